// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
