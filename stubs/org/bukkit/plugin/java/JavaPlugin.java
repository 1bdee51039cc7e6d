// Stand-in for Bukkit's JavaPlugin: its config.yml in its data folder, its commands and its server.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
  public File dataFolder;
  FileConfiguration config;

  public void onEnable() {}

  public void onDisable() {}

  public Bukkit getServer() { return Bukkit.getServer(); }

  public Command getCommand(String name) { return getServer().getCommand(name); }

  public void saveDefaultConfig() {
    // Writes the defaults re-dumped as YAML, where Bukkit copies the bundled config.yml unchanged.
    if (!new File(dataFolder, "config.yml").exists()) getConfig().copyDefaults(true).save();
  }

  public FileConfiguration getConfig() {
    if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
    return config;
  }

  public void saveConfig() { getConfig().save(); }
}
