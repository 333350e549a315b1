// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.plugin;

public interface Plugin {
}
