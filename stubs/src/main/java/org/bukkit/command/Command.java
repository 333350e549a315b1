// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
