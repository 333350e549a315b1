// Stand-in for the Bukkit API of a Minecraft server (see the README), not the real host.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, OfflinePlayer {
    ItemStack getItemInHand();

    PlayerInventory getInventory();
}
