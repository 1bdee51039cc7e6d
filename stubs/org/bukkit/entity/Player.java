// Stand-in for a Bukkit player: prints what it is sent and each change of its sidebar.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Player extends CommandSender {
  String name;
  String sidebar;
  public boolean op;

  public Player(String name) { this.name = name; }

  public String getName() { return name; }

  public String getDisplayName() { return name; }

  public boolean hasPermission(String permission) { return op || PermissionsEx.getUser(this).has(permission); }

  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

  public void setScoreboard(Scoreboard board) {
    if (!board.toString().equals(sidebar)) sendMessage("sidebar: " + (sidebar = board.toString()));
  }
}
