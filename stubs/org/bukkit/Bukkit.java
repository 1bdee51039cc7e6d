// Stand-in for a Minecraft server with the Bukkit API, and the start: it loads the plug-in and reads console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.bukkit.PermissionsEx;

// the one instance is the server and its scheduler
public class Bukkit {
  static Bukkit server = new Bukkit();
  static CommandSender console = new CommandSender();
  Map<String, Player> players = new LinkedHashMap<>();
  Map<String, Command> commands = new HashMap<>();
  Map<Runnable, long[]> tasks = new LinkedHashMap<>();
  PluginManager pluginManager = new PluginManager();

  public static Bukkit getServer() { return server; }

  /**
   * Looks up the exact name only; Bukkit's getPlayer also matches a case-insensitive prefix of an
   * online player's name.
   */
  public static Player getPlayer(String name) { return server.players.get(name); }

  public static CommandSender getConsoleSender() { return console; }

  public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }

  public static void broadcastMessage(String message) {
    // Only players get the message here; Bukkit's broadcast also shows it on the console.
    for (Player player : server.players.values()) player.sendMessage(message);
  }

  public static boolean dispatchCommand(CommandSender sender, String line) {
    if (sender == console) System.out.println("> " + line);
    String[] words = line.split(" ");
    Command command = server.commands.get(words[0]);
    if (command == null) sender.sendMessage("Unknown command");
    else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    // Returns true even when no command matched, where Bukkit returns false.
    return true;
  }

  public Collection<Player> getOnlinePlayers() { return players.values(); }

  public PluginManager getPluginManager() { return pluginManager; }

  public Bukkit getScheduler() { return this; }

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    tasks.put(task, new long[] {delay, period});
    return tasks.size();
  }

  public Command getCommand(String name) { return commands.get(name); }

  public static void main(String[] args) throws Exception {
    Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
      server.commands.put((String) name, new Command((String) name));
    }
    server.commands.put("pex", new Command("pex"));
    server.commands.get("pex").setExecutor(new PermissionsEx());
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
    plugin.dataFolder = new File("plugins", (String) description.get("name"));
    plugin.onEnable();
    // 20 ticks a second
    new Timer(true).scheduleAtFixedRate(new TimerTask() {
      public void run() {
        synchronized (server) {
          for (Map.Entry<Runnable, long[]> task : server.tasks.entrySet()) {
            long[] ticks = task.getValue();
            if (--ticks[0] > 0) continue;
            ticks[0] = ticks[1];
            try {
              task.getKey().run();
            } catch (Exception e) { e.printStackTrace(); }
          }
        }
      }
    }, 50, 50);
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String line = in.nextLine();
      String[] words = line.split(" ", 2);
      synchronized (server) {
        try {
          if (words[0].equals("join")) {
            server.players.put(words[1], new Player(words[1]));
            server.pluginManager.callEvent(new PlayerJoinEvent());
          } else if (words[0].equals("quit")) {
            server.pluginManager.callEvent(new PlayerQuitEvent());
            server.players.remove(words[1]);
          } else if (words[0].equals("op")) {
            getPlayer(words[1]).op = true;
          } else if (getPlayer(words[0]) != null && words[1].startsWith("/")) {
            dispatchCommand(getPlayer(words[0]), words[1].substring(1));
          } else {
            dispatchCommand(console, line);
          }
        } catch (Exception e) { e.printStackTrace(); }
      }
    }
    synchronized (server) {
      server.tasks.clear();
      plugin.onDisable();
    }
  }
}
