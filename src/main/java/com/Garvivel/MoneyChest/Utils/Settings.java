/*
 * Reads the plugin's two messages and each chest tier's name and prize range from Main's config.
 * The values are held as constants used by the command, the giveChest item builders and the click
 * listener. Every value is read once, when the class is initialized.
 */
package com.Garvivel.MoneyChest.Utils;

import com.Garvivel.MoneyChest.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Settings {
    /**
     * The config is fetched during class initialization. Because the fields below are static
     * finals, they keep the values from that moment and do not follow later changes to the config.
     */
    private static FileConfiguration config = Main.getPlugin(Main.class).getConfig();


    //MESSAGES
    public static final String NO_PERMS = ChatColor.translateAlternateColorCodes('&', config.getString("Messages.No_Permission"));
    /**
     * '&' color codes become Minecraft formatting codes, so "&a" text shows green. The
     * {Money_Prize} placeholder in this message is filled in by the click listener.
     */
    public static final String OPENING_CHEST = ChatColor.translateAlternateColorCodes('&', config.getString("Messages.Opening_Chest"));


    //SMALL CHEST
    public static final String SMALL_NAME = ChatColor.translateAlternateColorCodes('&', config.getString("LootChest.Small.Name"));
    /**
     * Min and max are whole-dollar bounds, both inclusive in the prize draw. The draw needs MAX to
     * be at least MIN.
     */
    public static final int SMALL_MIN = config.getInt("LootChest.Small.Min_Value");
    public static final int SMALL_MAX = config.getInt("LootChest.Small.Max_Value");
    //MEDIUM CHEST
    public static final String MEDIUM_NAME = ChatColor.translateAlternateColorCodes('&', config.getString("LootChest.Medium.Name"));
    /**
     * These two numbers also appear in the medium chest's lore, so changing them changes which
     * existing items count as medium chests.
     */
    public static final int MEDIUM_MIN = config.getInt("LootChest.Medium.Min_Value");
    public static final int MEDIUM_MAX = config.getInt("LootChest.Medium.Max_Value");
    //LARGE CHEST
    public static final String LARGE_NAME = ChatColor.translateAlternateColorCodes('&', config.getString("LootChest.Large.Name"));
    public static final int LARGE_MIN = config.getInt("LootChest.Large.Min_Value");
    public static final int LARGE_MAX = config.getInt("LootChest.Large.Max_Value");
    //GIANT CHEST
    public static final String GIANT_NAME = ChatColor.translateAlternateColorCodes('&', config.getString("LootChest.Giant.Name"));
    public static final int GIANT_MIN = config.getInt("LootChest.Giant.Min_Value");
    public static final int GIANT_MAX = config.getInt("LootChest.Giant.Max_Value");
}
