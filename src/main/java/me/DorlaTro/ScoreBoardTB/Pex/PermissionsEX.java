/*
 * Gets a player's chat prefix from the PermissionsEx user record for that player.
 */
package me.DorlaTro.ScoreBoardTB.Pex;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionsEX
{
  public static String getprefix(Player p)
  {
    return PermissionsEx.getUser(p).getPrefix();
  }
}
