package com.gmail.brentplaysmc.Muramasa.Listeners;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class RegisterEvents {
	// Registers each listener with the server for the given plugin.
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for(Listener listener : listeners) {
			plugin.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
}
