/*
 * Plugin entry point: stores itself in a static field for other classes, loads the default config,
 * starts the scoreboard updater when a check passes, and binds the seven admin commands to
 * Commands.
 */
package me.DorlaTro.ScoreBoardTB;

import me.DorlaTro.ScoreBoardTB.Commands.Commands;
import me.DorlaTro.ScoreBoardTB.Event.ScoreBoardUpdater;
import me.DorlaTro.ScoreBoardTB.Utils.Check;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core
  extends JavaPlugin
{
  public static Core plugin;
  public static String prefix = "§c§l[ScoreBoardTB] ";
  
  public void onEnable()
  {
    // Set first because GetString reads the config through Core.plugin.
    plugin = this;
    saveDefaultConfig();
    getConfig().options().copyDefaults(true);
    if (Check.No16Error())
    {
      Bukkit.getServer().getPluginManager().registerEvents(new ScoreBoardUpdater(), this);
      ScoreBoardUpdater.autoupdate();
    }
    else
    {
      Check.message();
    }
    // Each command name must be declared in plugin.yml or getCommand returns null.
    getCommand("geefrank").setExecutor(new Commands());
    getCommand("verwijderrank").setExecutor(new Commands());
    getCommand("maakgroep").setExecutor(new Commands());
    getCommand("verwijdergroep").setExecutor(new Commands());
    getCommand("zetprefix").setExecutor(new Commands());
    getCommand("geefperm").setExecutor(new Commands());
    getCommand("verwijderperm").setExecutor(new Commands());
  }
  
  public void onDisable()
  {
    saveConfig();
    plugin = null;
  }
}
