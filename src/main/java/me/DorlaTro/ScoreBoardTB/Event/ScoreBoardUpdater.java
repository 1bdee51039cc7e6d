/*
 * Rebuilds every online player's scoreboard through SetScoreboard.setScoreboard whenever anyone
 * joins or quits, and on a repeating timer. Calling autoupdate starts that timer, and each further
 * call would schedule another task.
 */
package me.DorlaTro.ScoreBoardTB.Event;

import me.DorlaTro.ScoreBoardTB.Core;
import me.DorlaTro.ScoreBoardTB.SetScoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/*
 * Automatycznie updateuje tablice co 5 sekund.
 */
public class ScoreBoardUpdater implements Listener {

	@EventHandler
	public static void join(PlayerJoinEvent e) {
		// All online players are refreshed, not only the one joining, so every board is rebuilt at
		// once.
		for(Player p: Bukkit.getServer().getOnlinePlayers()) {
			SetScoreboard.setScoreboard(p);
		}
	}
	@EventHandler
	public static void quit(PlayerQuitEvent e) {
		for(Player p: Bukkit.getServer().getOnlinePlayers()) {
			SetScoreboard.setScoreboard(p);
		}
	}
	
	public static void autoupdate() {
		// This is a synchronous task, so it runs on the main server thread. It first runs after
		// 100 ticks and then repeats every 100 ticks.
		Core.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(Core.plugin, new Runnable() {
			public void run() {
				for(Player p: Bukkit.getServer().getOnlinePlayers()) {
					SetScoreboard.setScoreboard(p);
				}
			}
		}, 100L, 100L);
	}
}
