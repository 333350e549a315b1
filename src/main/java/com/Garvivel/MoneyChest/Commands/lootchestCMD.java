/*
 * Handles the /lootchest command, which hands a player a stack of chests of one of four tiers. A
 * player sender must hold LootChest.give; other senders, such as the console, skip that check and
 * otherwise take the same steps. The arguments are checked in order: how many there are and
 * whether the amount is numeric, then the word "give", then whether the target is online, then the
 * tier name. The tier name picks the giveChest method that builds the stack and adds it to the
 * target's inventory.
 */
package com.Garvivel.MoneyChest.Commands;

import com.Garvivel.MoneyChest.Utils.Settings;
import com.Garvivel.MoneyChest.Utils.giveChest;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lootchestCMD implements CommandExecutor {
    // True when the amount argument is a whole number that Integer.parseInt takes.
    private static boolean isAmount(String amt) {
        // Parsing is the whole test, so "0", "-5" and "+3" pass. A value beyond the int range,
        // such as "3000000000", fails.
        try {
            Integer.parseInt(amt);
            return true;
        } catch(NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            // A missing permission returns true, so Bukkit does not also print the command's usage
            // text.
            if(!p.hasPermission("LootChest.give")){
                p.sendMessage(Settings.NO_PERMS);
                return true;
            }
            // "give", a player name, a type and a whole-number amount are all needed before they are
            // read.
            if(args.length <= 3 || !isAmount(args[3])){
                p.sendMessage(ChatColor.RED + "Wrong use of command! Please use: /lootchest give player type amount");
                return true;
            }
            // args[0] is compared ignoring case, so "GIVE" also works. Any other first word falls
            // through to the final return false.
            if(args[0].equalsIgnoreCase("give")){
                Player target = Bukkit.getPlayer(args[1]);
                // A null result means no player matched the name given in args[1]. Every failure
                // after the checks above still returns true, so only the custom message is shown.
                if(target == null || !target.isOnline()){
                    p.sendMessage(ChatColor.RED + "That player is not online or does not exist! Please try again.");
                    return true;
                }
                // Tier names are matched ignoring case. A word that is none of small, medium,
                // large or giant reaches the final return false.
                if(args[2].equalsIgnoreCase("small")){
                    // Parsing again here cannot throw, because isAmount has already accepted
                    // args[3].
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveSmall(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "small MoneyChest");
                    return true;
                }
                if(args[2].equalsIgnoreCase("medium")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveMedium(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "medium MoneyChest");
                    return true;
                }
                // For example, "/lootchest give <name> large 3" reaches this branch and calls
                // giveLarge(target, 3).
                if(args[2].equalsIgnoreCase("large")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveLarge(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "large MoneyChest");
                    return true;
                }
                if(args[2].equalsIgnoreCase("giant")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveGiant(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "giant MoneyChest");
                    return true;
                }
            }
        } else {
            // Non-player senders follow the same path as players without the permission check, and
            // every reply goes to sender.
            if(args.length <= 3 || !isAmount(args[3])){
                sender.sendMessage(ChatColor.RED + "Wrong use of command! Please use: /lootchest give player type amount");
                return true;
            }
            if(args[0].equalsIgnoreCase("give")){
                Player target = Bukkit.getPlayer(args[1]);
                if(target == null || !target.isOnline()){
                    sender.sendMessage(ChatColor.RED + "That player is not online or does not exist! Please try again.");
                    return true;
                }
                if(args[2].equalsIgnoreCase("small")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveSmall(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "small MoneyChest");
                    return true;
                }
                if(args[2].equalsIgnoreCase("medium")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveMedium(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "medium MoneyChest");
                    return true;
                }
                if(args[2].equalsIgnoreCase("large")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveLarge(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "large MoneyChest");
                    return true;
                }
                if(args[2].equalsIgnoreCase("giant")){
                    int amt = Integer.parseInt(args[3]);
                    giveChest.giveGiant(target, amt);
                    sender.sendMessage(ChatColor.GOLD + "Successfully gave player" + ChatColor.GREEN + "giant MoneyChest");
                    return true;
                }
            }
        }




        // Reached when args[0] is not "give" or args[2] names no known tier. Returning false makes
        // Bukkit show the command's usage text.
        return false;
    }
}
