// Stand-in for PlaceholderAPI, with one expansion: %player_name%.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
  public static String setPlaceholders(Player player, String text) {
    return text.replace("%player_name%", player.getName());
  }
}
