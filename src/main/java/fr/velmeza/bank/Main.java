/*
 * Plugin entry point: on enable it stores the static instance, writes the default config when
 * config.yml is absent, then registers the listener and the /bank executor.
 */
package fr.velmeza.bank;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
        extends JavaPlugin
{
  public static String prefix = "§3[§b§lOmegaBank§f§3] ";
  public static Main instance;
  
  public void onEnable() {
    // Must come before setUpConfig and the handlers, which all reach the plugin through
    // getInstance.
    instance = this;
    setUpConfig();
    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(new InventoryListener(), this);
    getCommand("bank").setExecutor(new BankCommand());
  }
  
  public void onDisable() {
  }
  
  public static Main getInstance() { return instance; }
  
  public static void setUpConfig() {
    File config = new File(getInstance().getDataFolder(), "config.yml");
    if (!config.exists()) {
      getInstance().getConfig().options().copyDefaults(true);
      getInstance().saveConfig();
    }
  }
}
