// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit;

public enum Material {
    AIR, ENDER_CHEST
}
