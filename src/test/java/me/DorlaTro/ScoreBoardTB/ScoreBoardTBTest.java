/*
 * Runs end-to-end tests. Each test starts org.bukkit.Bukkit in its own JVM, types console lines
 * into it, and checks substrings of the printed log and their order. run sets up config.yml,
 * drives the process and returns its whole output once it ends. sidebar and config build the
 * expected boards and custom configs.
 */
package me.DorlaTro.ScoreBoardTB;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class ScoreBoardTBTest {
  // starts the stand-in server in target/ and types the lines into its console; a number waits that many ms
  static String run(String config, Object... lines) throws Exception {
    // The server's working directory is target, so this is the config.yml in the plug-in's data
    // folder under plugins. Deleting it first means a null config leaves the plug-in on its
    // bundled defaults.
    File file = new File("target/plugins/ScoreBoardTB/config.yml");
    file.delete();
    if (config != null) {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), config.getBytes("UTF-8"));
    }
    File log = new File("target/server.log");
    Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
        System.getProperty("java.class.path"), "org.bukkit.Bukkit").directory(new File("target")).redirectErrorStream(true)
        .redirectOutput(log).start();
    PrintStream in = new PrintStream(server.getOutputStream(), true);
    for (Object line : lines) {
      if (line instanceof Integer) Thread.sleep((Integer) line);
      else in.println(line);
    }
    // Closing standard input ends the server's read loop. The server then clears its tasks and
    // calls onDisable, so waitFor can return.
    in.close();
    server.waitFor();
    return new String(Files.readAllBytes(log.toPath()), "UTF-8");
  }

  static String sidebar(String player, String rank, int online) {
    // Player.sendMessage puts the player's name in front of each board line. Objective keys scores
    // by entry text, so equal blanks would merge into one row; each blank row therefore uses a
    // longer run of spaces than the one before.
    return "[" + player + "] sidebar: §c§lScoreBoardTB |   | §6Speler: | §f" + player + " |      | §6Rank: | " + rank
        + " |         | §6Online: | §f" + online + " |            | §6Server: | §fScoreBoardTB |               | §7§m------------\n";
  }

  static String config(String lastRow) {
    String config = "h: Titel\n";
    for (int row = 1; row < 14; row++) config += "'" + row + "': rij" + row + "\n";
    return config + "'14': '" + lastRow + "'\n";
  }

  @Test
  void sidebarOnJoinCountsOneFewerAfterQuit() throws Exception {
    String out = run(null, "join Alice", "join Bob", "quit Bob", 5500);
    // Player prints a sidebar only when its text changes. So the log opens with Alice's board at
    // one online and then at two, and after Bob quits it ends with her board back at one.
    assertTrue(out.startsWith(sidebar("Alice", "§8Player", 1) + sidebar("Alice", "§8Player", 2)), out);
    assertTrue(out.endsWith(sidebar("Alice", "§8Player", 1)), out);
  }

  @Test
  void editedConfigIsShown() throws Exception {
    String out = run(config("&a%player%"), "join Alexander_de_Wit");
    // The last row is expected to be cut to 16 characters. §a plus the 16-letter name makes 18,
    // which is over the limit that Objective.getScore enforces, leaving §aAlexander_de_W.
    assertTrue(out.contains(" sidebar: Titel | rij1 | rij2 | rij3 | rij4 | rij5 | rij6 | rij7 | rij8 | rij9 | rij10"
        + " | rij11 | rij12 | rij13 | §aAlexander_de_W\n"), out);
  }

  @Test
  void longRowStopsSidebarAndWarns() throws Exception {
    String out = run(config("12345678901234567"), "join Alice", 5500);
    assertTrue(!out.contains("sidebar") && out.contains("[Alice] §c§l[ScoreBoardTB] §FA string in your config"), out);
  }

  @Test
  void commandsDrivePermissionsExAndShowOnNextUpdate() throws Exception {
    // Bob has no permission, so he is refused. zetprefix without a group prints its usage, and
    // Carol never joined. A line with no player name goes to the console. Once vip holds
    // scoreboardtb.admin, Bob may create test.
    String out = run(null, "join Alice", "join Bob", "op Alice", "Bob /maakgroep vip", "Alice /zetprefix",
        "Alice /geefrank Carol vip", "Alice /maakgroep vip", "Alice /zetprefix vip &6$VIP", "Alice /geefrank Bob vip",
        "Alice /geefperm vip scoreboardtb.admin", "Bob /maakgroep test", "maakgroep staf", 5500,
        "Alice /verwijdergroep vip", 5500);
    for (String answer : new String[] {"[Bob] §c§l[ScoreBoardTB] §fGeen Permissions", "gebruik: /zetprefix (groep)",
        "Die speler is niet online!", "genaamd staf", "[Bob] §c§l[ScoreBoardTB] §fJe hebt een groep aangemaakt genaamd test"}) {
      assertTrue(out.contains(answer), out);
    }
    // The order checks need Bob's board to show the vip prefix only after the rank message, and to
    // show the default rank again only after the group is deleted.
    int given = out.indexOf(sidebar("Bob", "§6$VIP", 2));
    assertTrue(given > out.indexOf("rank gegeven!"), out);
    assertTrue(out.indexOf(sidebar("Bob", "§8Player", 2), given) > out.indexOf("groep verwijderd"), out);
  }

  @Test
  void verwijderrankPutsDefaultRankBack() throws Exception {
    String out = run(null, "join Alice", "op Alice", "Alice /zetprefix vip &6VIP", "Alice /geefrank Alice vip", 5500,
        "Alice /verwijderrank Alice", 5500);
    assertTrue(out.endsWith("rank verwijderd!\n" + sidebar("Alice", "§8Player", 1)), out);
  }

  @Test
  void verwijderpermTakesPermissionAway() throws Exception {
    String out = run(null, "join Alice", "join Bob", "op Alice", "Alice /geefperm vip scoreboardtb.admin",
        "Alice /geefrank Bob vip", "Alice /verwijderperm vip scoreboardtb.admin", "Bob /maakgroep test");
    assertTrue(out.endsWith("[Bob] §c§l[ScoreBoardTB] §fGeen Permissions\n"), out);
  }
}
