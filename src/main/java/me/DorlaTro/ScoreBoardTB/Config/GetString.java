/*
 * Builds the colored sidebar title and row texts from the plugin config, filling in the online
 * count, player name, pex rank prefix and PlaceholderAPI placeholders.
 */
package me.DorlaTro.ScoreBoardTB.Config;

import me.DorlaTro.ScoreBoardTB.Core;
import me.DorlaTro.ScoreBoardTB.Pex.PermissionsEX;
import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GetString
{
  public static String getDisplayName()
  {
    return ChatColor.translateAlternateColorCodes('&', Core.plugin.getConfig().getString("h"));
  }
  
  public static String GetRow(int row, Player p)
  {
    // Each row has its own config key, the row number as text, e.g. row 3 reads key "3".
    String info = Core.plugin.getConfig().getString(Integer.toString(row));
    info = info.replaceAll("%online%", Integer.toString(Bukkit.getServer().getOnlinePlayers().size()));
    info = info.replaceAll("%player%", p.getName());
    if (info.contains("%rank%"))
    {
      String prefix = PermissionsEX.getprefix(p);
      // An empty pex prefix falls back to a grey Player label.
      if (prefix.isEmpty())
      {
        info = info.replaceAll("%rank%", "§8Player");
      }
      else
      {
        info = info.replace("%rank%", prefix);
      }
    }
    if (info.contains("%empty%"))
    {
      info = info.replaceAll("%empty%", "");
      // pad with a row-dependent number of spaces so empty rows stay distinct scoreboard entries
      for (int i = 0; i < row; i++) {
        info = " " + info;
      }
    }
    // Placeholders are expanded before '&' codes are translated, so codes in their output get
    // colored too.
    info = PlaceholderAPI.setPlaceholders(p, info);
    return ChatColor.translateAlternateColorCodes('&', info);
  }
}
