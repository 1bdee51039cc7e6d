// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

public class PlayerQuitEvent {}
