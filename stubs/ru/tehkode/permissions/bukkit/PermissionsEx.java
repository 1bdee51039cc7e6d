// Stand-in for PermissionsEx: the pex command, kept in memory; a user has the prefix and permissions of their group.
package ru.tehkode.permissions.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class PermissionsEx implements CommandExecutor {
  static Map<String, String> groups = new HashMap<>();
  static Map<String, String> prefixes = new HashMap<>();
  static Map<String, Set<String>> permissions = new HashMap<>();
  String group;

  // a user, seen through their group
  public static PermissionsEx getUser(Player player) {
    PermissionsEx user = new PermissionsEx();
    user.group = groups.get(player.getName());
    return user;
  }

  public String getPrefix() { return prefixes.getOrDefault(group, ""); }

  public boolean has(String permission) {
    return permissions.getOrDefault(group, new HashSet<>()).contains(permission);
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // No sender permission is checked here, unlike PermissionsEx.
    String line = String.join(" ", args);
    // Only these six forms are handled; every other subcommand answers Unknown command.
    if (line.matches("user \\S+ group set \\S+")) {
      groups.put(args[1], args[4]);
    } else if (line.matches("group \\S+ create")) {
      permissions.put(args[1], new HashSet<>());
    } else if (line.matches("group \\S+ delete")) {
      permissions.remove(args[1]);
      prefixes.remove(args[1]);
    } else if (line.matches("group \\S+ prefix \\S+")) {
      prefixes.put(args[1], args[3]);
    } else if (line.matches("group \\S+ add \\S+")) {
      permissions.computeIfAbsent(args[1], group -> new HashSet<>()).add(args[3]);
    } else if (line.matches("group \\S+ remove \\S+")) {
      permissions.getOrDefault(args[1], new HashSet<>()).remove(args[3]);
    } else {
      sender.sendMessage("Unknown command");
    }
    return true;
  }
}
