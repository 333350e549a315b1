// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit;

import org.bukkit.entity.Player;

import standin.Host;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /**
     * Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) {
        return ((Host) server).players.get(name.toLowerCase());
    }
}
