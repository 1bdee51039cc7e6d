/*
 * Gives one player a fresh sidebar scoreboard whose title and fourteen rows come from GetString.
 */
package me.DorlaTro.ScoreBoardTB;

import me.DorlaTro.ScoreBoardTB.Config.GetString;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class SetScoreboard
{
  public static void setScoreboard(Player p)
  {
    // A new board on each call replaces the player's previous one, so no old rows linger.
    Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
    
    Objective obj = board.registerNewObjective("Score", "dummy");
    obj.setDisplaySlot(DisplaySlot.SIDEBAR);
    obj.setDisplayName(GetString.getDisplayName());
    
    // Row 1 gets the highest score, 14, so the descending sidebar shows rows in config order.
    getScore(obj, p, GetString.GetRow(1, p)).setScore(14);
    getScore(obj, p, GetString.GetRow(2, p)).setScore(13);
    getScore(obj, p, GetString.GetRow(3, p)).setScore(12);
    getScore(obj, p, GetString.GetRow(4, p)).setScore(11);
    getScore(obj, p, GetString.GetRow(5, p)).setScore(10);
    getScore(obj, p, GetString.GetRow(6, p)).setScore(9);
    getScore(obj, p, GetString.GetRow(7, p)).setScore(8);
    getScore(obj, p, GetString.GetRow(8, p)).setScore(7);
    getScore(obj, p, GetString.GetRow(9, p)).setScore(6);
    getScore(obj, p, GetString.GetRow(10, p)).setScore(5);
    getScore(obj, p, GetString.GetRow(11, p)).setScore(4);
    getScore(obj, p, GetString.GetRow(12, p)).setScore(3);
    getScore(obj, p, GetString.GetRow(13, p)).setScore(2);
    getScore(obj, p, GetString.GetRow(14, p)).setScore(1);
    

    p.setScoreboard(board);
  }
  
  /**
   * Entries are cut to 16 characters; two rows that match after cutting share one entry, so the
   * later setScore wins and a line disappears.
   */
  public static Score getScore(Objective obj, Player p, String data)
  {
    return obj.getScore(data.length() > 16 ? data.substring(0, 16) : data);
  }
}
