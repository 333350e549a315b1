/*
 * On enable, writes the default config if missing, stores the Vault economy provider in a static
 * field, then registers the lootchest executor and a smallOpen listener.
 */
package com.Garvivel.MoneyChest;

import com.Garvivel.MoneyChest.Commands.lootchestCMD;
import com.Garvivel.MoneyChest.Events.smallOpen;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Economy economy;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        economy = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
        getCommand("lootchest").setExecutor(new lootchestCMD());
        getServer().getPluginManager().registerEvents(new smallOpen(), this);
    }
}
