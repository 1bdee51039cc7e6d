/*
 * Checks the configured row strings against a 16-character limit, and can start a repeating
 * broadcast that asks for them to be shortened.
 */
package me.DorlaTro.ScoreBoardTB.Utils;

import me.DorlaTro.ScoreBoardTB.Core;

import org.bukkit.Bukkit;

public class Check {

	public static boolean No16Error() {
		boolean valid = true;
		for(int row = 1; row <= 14; row++) {
			// If any of the keys "1" to "14" holds a value longer than 16 characters, the result
			// is false.
			if(Core.plugin.getConfig().getString(Integer.toString(row)).length() > 16) {
				valid = false;
			}
		}
		return valid;
	}
	
	public static void message() {
		Core.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(Core.plugin, new Runnable() {
			public void run() {
				Bukkit.broadcastMessage(Core.prefix + "§FA string in your config is more than 16 characters pleas fix it!");
			}
		}, 100L, 100L);
	}
}
