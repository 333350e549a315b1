// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
