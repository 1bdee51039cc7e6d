// Stand-in for a Bukkit scoreboard objective: a title and a score for each entry.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
  Scoreboard board;
  String title;
  Map<String, Score> scores = new HashMap<>();

  Objective(Scoreboard board) { this.board = board; }

  // the sidebar is the only slot here
  public void setDisplaySlot(DisplaySlot slot) { board.sidebar = this; }

  public void setDisplayName(String name) { title = name; }

  // the server refuses an entry longer than 16 characters
  public Score getScore(String entry) {
    if (entry.length() > 16) throw new IllegalArgumentException(entry);
    return scores.computeIfAbsent(entry, key -> new Score());
  }
}
