// Stand-in for Bukkit's scoreboard manager.
package org.bukkit.scoreboard;

public class ScoreboardManager {
  public Scoreboard getNewScoreboard() { return new Scoreboard(); }
}
