/*
 * Builds the ender chest items that stand for each chest tier. Each item carries its tier's
 * configured display name and a five-line lore whose third line shows the prize range from
 * Settings. The give methods build a stack of the requested size and add it to a player's
 * inventory. small, medium, large and giant build a single template item that the click listener
 * compares with held items. Matching checks both name and lore, so each give method and its
 * template must produce identical lore.
 */
package com.Garvivel.MoneyChest.Utils;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class giveChest {
    //GIVE DIFFERENT TYPES
    public static void giveSmall(Player p, int amt) {
        // amt comes straight from the command, and the stack is created at that size with no
        // bounds check here.
        ItemStack is = new ItemStack(Material.ENDER_CHEST, amt);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(Settings.SMALL_NAME);
        ArrayList<String> l = new ArrayList<>();
        // The blank first and fourth lines are part of the lore, so they are part of what a held
        // chest must match.
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        // With SMALL_MIN 10 and SMALL_MAX 50, this line reads "$10 - $50" in gold.
        l.add(ChatColor.GOLD + "$" + Settings.SMALL_MIN + " - $" + Settings.SMALL_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        // addItem hands back what did not fit, so the player hears of chests that were not given.
        if(!p.getInventory().addItem(is).isEmpty()){
            p.sendMessage(ChatColor.RED + "Your inventory is full, so some MoneyChests could not be given!");
        }
    }

    public static void giveMedium(Player p, int amt) {
        ItemStack is = new ItemStack(Material.ENDER_CHEST, amt);
        ItemMeta im = is.getItemMeta();
        // Same layout as giveSmall, with the medium name and range.
        im.setDisplayName(Settings.MEDIUM_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.MEDIUM_MIN + " - $" + Settings.MEDIUM_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        if(!p.getInventory().addItem(is).isEmpty()){
            p.sendMessage(ChatColor.RED + "Your inventory is full, so some MoneyChests could not be given!");
        }
    }

    public static void giveLarge(Player p, int amt) {
        ItemStack is = new ItemStack(Material.ENDER_CHEST, amt);
        ItemMeta im = is.getItemMeta();
        // Same layout as giveSmall, with the large name and range.
        im.setDisplayName(Settings.LARGE_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.LARGE_MIN + " - $" + Settings.LARGE_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        if(!p.getInventory().addItem(is).isEmpty()){
            p.sendMessage(ChatColor.RED + "Your inventory is full, so some MoneyChests could not be given!");
        }
    }

    public static void giveGiant(Player p, int amt) {
        ItemStack is = new ItemStack(Material.ENDER_CHEST, amt);
        ItemMeta im = is.getItemMeta();
        // Same layout as giveSmall, with the giant name and range.
        im.setDisplayName(Settings.GIANT_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.GIANT_MIN + " - $" + Settings.GIANT_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        if(!p.getInventory().addItem(is).isEmpty()){
            p.sendMessage(ChatColor.RED + "Your inventory is full, so some MoneyChests could not be given!");
        }
    }


    //CHECK DIFFERENCE
    public static ItemStack small() {
        // Built with an amount of one. Only its meta matters, because the listener compares name
        // and lore and ignores the count.
        ItemStack is = new ItemStack(Material.ENDER_CHEST);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(Settings.SMALL_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.SMALL_MIN + " - $" + Settings.SMALL_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        return is;
    }

    public static ItemStack medium() {
        ItemStack is = new ItemStack(Material.ENDER_CHEST);
        ItemMeta im = is.getItemMeta();
        // The name and lore must stay in step with giveMedium, or chests it gives will no longer
        // open.
        im.setDisplayName(Settings.MEDIUM_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.MEDIUM_MIN + " - $" + Settings.MEDIUM_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        return is;
    }

    public static ItemStack large() {
        ItemStack is = new ItemStack(Material.ENDER_CHEST);
        ItemMeta im = is.getItemMeta();
        // The name and lore must stay in step with giveLarge.
        im.setDisplayName(Settings.LARGE_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.LARGE_MIN + " - $" + Settings.LARGE_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        return is;
    }

    public static ItemStack giant() {
        ItemStack is = new ItemStack(Material.ENDER_CHEST);
        ItemMeta im = is.getItemMeta();
        // The name and lore must stay in step with giveGiant.
        im.setDisplayName(Settings.GIANT_NAME);
        ArrayList<String> l = new ArrayList<>();
        l.add(" ");
        l.add(ChatColor.LIGHT_PURPLE + "This item contains between: ");
        l.add(ChatColor.GOLD + "$" + Settings.GIANT_MIN + " - $" + Settings.GIANT_MAX);
        l.add(" ");
        l.add(ChatColor.DARK_RED + "HINT: " + ChatColor.GRAY + "Click to open");
        im.setLore(l);
        is.setItemMeta(im);
        return is;
    }
}
