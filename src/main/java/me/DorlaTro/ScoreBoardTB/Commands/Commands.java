/*
 * Handles seven admin commands for ranks, groups, prefixes and group permissions by turning their
 * arguments into console commands for the pex permissions plugin and a setrank command. Each
 * branch checks the scoreboardtb.admin permission first, then the argument count. Only one exact
 * count runs anything, and other non-zero counts send no message. Messages reuse the prefix from
 * Core.
 */
package me.DorlaTro.ScoreBoardTB.Commands;

import me.DorlaTro.ScoreBoardTB.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	public static String prefix = "§a§l[§c§lScoreBoard§f§lTB§a§l]§f ";
	
	
	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
	
		// Expects a player name and a rank; with one argument or with three or more, nothing
		// happens and no message is sent.
		if(cmd.getName().equalsIgnoreCase("geefrank")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fVul een Geldige Spelersnaam in!");
			}
			else if(args.length == 2) {
				// The target must be online; returning early here stops both console commands from
				// running.
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage(Core.prefix + "§fDie speler is niet online!");
					return true;
				}
				// These run as the console, so they take effect whatever the sender's own pex
				// rights. The pex group change comes before setrank, e.g. "/geefrank bob vip"
				// dispatches "pex user bob group set vip" and then "setrank bob vip".
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[0] + " group set " + args[1]);
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setrank " + args[0] + " " + args[1]);
				p.sendMessage(Core.prefix + "§fJe hebt "+ target.getDisplayName() +" "+ args[1] +" rank gegeven!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("verwijderrank")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fVul een Geldige Spelersnaam in!");
			}
			else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					p.sendMessage(Core.prefix + "§fDie speler is niet online!");
					return true;
				}
				// Resets to the pex default group and a fixed rank text instead of taking a rank
				// argument.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[0] + " group set default");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "setrank " + args[0] + " &lSpeler");
				p.sendMessage(Core.prefix + "§fJe hebt "+ target.getDisplayName() +" zijn rank verwijderd!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("maakgroep")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fgebruik: /maakgroep (groep)");
			}
			else if(args.length == 1) {
				// There is no online or existence check here; the group name is passed straight to
				// pex.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[0] + " create");
				p.sendMessage(Core.prefix + "§fJe hebt een groep aangemaakt genaamd "+ args[0]);
			}
		}
		if(cmd.getName().equalsIgnoreCase("verwijdergroep")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fgebruik: /verwijder groep (groep)");
			}
			else if(args.length == 1) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[0] + " delete");
				p.sendMessage(Core.prefix + "§fJe hebt een groep verwijderd genaamd "+ args[0]);
			}
		}
		if(cmd.getName().equalsIgnoreCase("zetprefix")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fgebruik: /zetprefix (groep)");
			}
			else if(args.length == 2) {
				// The prefix must be a single argument, so a prefix typed with spaces gives more
				// than two arguments and is ignored.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[0] + " prefix " + args[1]);
				p.sendMessage(Core.prefix + "§fJe hebt de prefix veranderd! naar "+ args[1]);
			}
		}
		if(cmd.getName().equalsIgnoreCase("geefperm")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fgebruik: /geefperm (groep) (perm)");
			}
			else if(args.length == 2) {
				// args[0] is the group and args[1] the permission node; the same pair drives
				// removal below.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[0] + " add " + args[1]);
				p.sendMessage(Core.prefix + "§fJe hebt de perm "+ args[1] +" toegevoegd aan de group "+ args[0]);
			}
		}
		if(cmd.getName().equalsIgnoreCase("verwijderperm")) {
			if(!p.hasPermission("scoreboardtb.admin")) {
				p.sendMessage(Core.prefix + "§fGeen Permissions");
			}
			else if(args.length == 0) {
				p.sendMessage(Core.prefix + "§fgebruik: /verwijderperm (groep) (perm)");
			}
			else if(args.length == 2) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[0] + " remove " + args[1]);
				p.sendMessage(Core.prefix + "§fJe hebt de perm "+ args[1] +" verwijderd van de group "+ args[0]);
			}
		}
		// Always true, so Bukkit never prints the plugin.yml usage text, even for argument counts
		// no branch handles.
		return true;
	}	
}
