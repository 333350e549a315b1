// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void remove(ItemStack item);
}
