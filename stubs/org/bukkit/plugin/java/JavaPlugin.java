// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
  private File dataFolder;
  private FileConfiguration config;
  public final void init(File dataFolder) { this.dataFolder = dataFolder; }
  public void onEnable() {}
  public Server getServer() { return Bukkit.getServer(); }
  public File getDataFolder() { return dataFolder; }
  public Command getCommand(String name) { return getServer().getPluginCommand(name); }
  /**
   * This reads only the data-folder file; Bukkit also loads defaults from the plugin's bundled
   * config.yml.
   */
  public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(new File(dataFolder, "config.yml"))); }
  public void saveConfig() { getConfig().save(); }
}
