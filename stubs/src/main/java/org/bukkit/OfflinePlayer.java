// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit;

public interface OfflinePlayer {
    String getName();

    boolean isOnline();
}
