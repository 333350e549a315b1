/*
 * Turns a click with a chest item into money. On any left or right click, the held item must be an
 * ender chest whose display name and lore match one of the four giveChest templates, tried in the
 * order small, medium, large, giant. A match takes one chest off the held stack and cancels the
 * click. It then draws a whole-number prize within that tier's Settings range, deposits it through
 * Main.economy, and sends the OPENING_CHEST message with the prize filled in.
 */
package com.Garvivel.MoneyChest.Events;

import com.Garvivel.MoneyChest.Main;
import com.Garvivel.MoneyChest.Utils.Settings;
import com.Garvivel.MoneyChest.Utils.giveChest;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class smallOpen implements Listener {
    /**
     * Display names are compared ignoring case, and lore is compared exactly, line by line. The
     * template lore holds the tier's min and max, so a chest whose range line differs does not
     * match. hasDisplayName and hasLore are checked first, so items lacking either are rejected
     * before their values are compared.
     */
    private static boolean matchesChest(ItemMeta im, ItemStack chest) {
        ItemMeta cm = chest.getItemMeta();
        return im.hasDisplayName() && im.getDisplayName().equalsIgnoreCase(cm.getDisplayName())
                && im.hasLore() && im.getLore().equals(cm.getLore());
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Player p = e.getPlayer();
        // The stack size is taken here, before any checks, so the decrement below starts from the
        // count held at the moment of the click.
        int iihamt = p.getItemInHand().getAmount();
        // Only PHYSICAL actions, such as stepping on a pressure plate, are left out.
        if(e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if(p.getItemInHand().getType() == Material.ENDER_CHEST) {
                if(p.getItemInHand().hasItemMeta()) {
                    ItemMeta im = p.getItemInHand().getItemMeta();
                    // The tiers are tried in a fixed order and the first match wins. Two tiers
                    // configured with the same name and the same range would therefore always open
                    // as small.
                    if (matchesChest(im, giveChest.small())) {
                        int namt = iihamt - 1;
                        // With two or more chests held, the stack shrinks by one. With exactly
                        // one, namt is 0 and the else branch removes the stack instead of setting
                        // its amount to zero.
                        if(namt > 0) {
                            p.getItemInHand().setAmount(namt);
                            // Cancelling stops the click from doing anything else with the held
                            // ender chest, such as placing it as a block.
                            e.setCancelled(true);
                            Random ran = new Random();
                            // nextInt(MAX - MIN + 1) yields 0 to MAX - MIN, so adding MIN gives a
                            // whole number from MIN to MAX inclusive. With MIN 100 and MAX 500
                            // this is nextInt(401) + 100, which gives 100 to 500. If MAX is below
                            // MIN, the bound is zero or negative and nextInt throws
                            // IllegalArgumentException.
                            float amt = ran.nextInt(Settings.SMALL_MAX - Settings.SMALL_MIN + 1) + Settings.SMALL_MIN;
                            Main.economy.depositPlayer(p, amt);
                            // The prize is a float, so a draw of 250 appears in the message as
                            // "$250.0".
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        } else {
                            p.getInventory().remove(p.getItemInHand());
                            e.setCancelled(true);
                            Random ran = new Random();
                            float amt = ran.nextInt(Settings.SMALL_MAX - Settings.SMALL_MIN + 1) + Settings.SMALL_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        }
                    } else if (matchesChest(im, giveChest.medium())) {
                        int namt = iihamt - 1;
                        if(namt > 0) {
                            p.getItemInHand().setAmount(namt);
                            e.setCancelled(true);
                            Random ran = new Random();
                            // Same draw as the small tier, over MEDIUM_MIN to MEDIUM_MAX
                            // inclusive.
                            float amt = ran.nextInt(Settings.MEDIUM_MAX - Settings.MEDIUM_MIN + 1) + Settings.MEDIUM_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        } else {
                            p.getInventory().remove(p.getItemInHand());
                            e.setCancelled(true);
                            Random ran = new Random();
                            float amt = ran.nextInt(Settings.MEDIUM_MAX - Settings.MEDIUM_MIN + 1) + Settings.MEDIUM_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        }
                    } else if (matchesChest(im, giveChest.large())) {
                        int namt = iihamt - 1;
                        if(namt > 0) {
                            p.getItemInHand().setAmount(namt);
                            e.setCancelled(true);
                            Random ran = new Random();
                            // Same draw, over LARGE_MIN to LARGE_MAX inclusive.
                            float amt = ran.nextInt(Settings.LARGE_MAX - Settings.LARGE_MIN + 1) + Settings.LARGE_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        } else {
                            p.getInventory().remove(p.getItemInHand());
                            e.setCancelled(true);
                            Random ran = new Random();
                            float amt = ran.nextInt(Settings.LARGE_MAX - Settings.LARGE_MIN + 1) + Settings.LARGE_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        }
                    } else if (matchesChest(im, giveChest.giant())) {
                        int namt = iihamt - 1;
                        if(namt>0) {
                            p.getItemInHand().setAmount(namt);
                            e.setCancelled(true);
                            Random ran = new Random();
                            // Same draw, over GIANT_MIN to GIANT_MAX inclusive.
                            float amt = ran.nextInt(Settings.GIANT_MAX - Settings.GIANT_MIN + 1) + Settings.GIANT_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        } else {
                            p.getInventory().remove(p.getItemInHand());
                            e.setCancelled(true);
                            Random ran = new Random();
                            float amt = ran.nextInt(Settings.GIANT_MAX - Settings.GIANT_MIN + 1) + Settings.GIANT_MIN;
                            Main.economy.depositPlayer(p, amt);
                            p.sendMessage(Settings.OPENING_CHEST.replace("{Money_Prize}", "$" + amt));
                        }

                    }
                }
            }
        }
    }
}
