// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
