// Stand-in for a Bukkit scoreboard: as text, its sidebar's title, then the entries, highest score first.
package org.bukkit.scoreboard;

public class Scoreboard {
  Objective sidebar;

  public Objective registerNewObjective(String name, String criteria) { return new Objective(this); }

  public String toString() {
    StringBuilder text = new StringBuilder(sidebar.title);
    sidebar.scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score)
        .forEach(entry -> text.append(" | ").append(entry.getKey()));
    return text.toString();
  }
}
