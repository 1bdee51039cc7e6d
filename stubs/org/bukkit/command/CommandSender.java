// Stand-in for a Bukkit command sender: this one is the console.
package org.bukkit.command;

public class CommandSender {
  public void sendMessage(String message) { System.out.println(message); }

  // the console may do anything
  public boolean hasPermission(String permission) { return true; }
}
