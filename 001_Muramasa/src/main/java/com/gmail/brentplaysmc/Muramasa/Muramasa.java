/*
 * Plugin entry point. On enable it stores itself in the static plugin field, binds the muramasa
 * command to ItemCommand and registers HitEvent through RegisterEvents; on disable it clears that
 * field.
 */
package com.gmail.brentplaysmc.Muramasa;

import com.gmail.brentplaysmc.Muramasa.Commands.ItemCommand;
import com.gmail.brentplaysmc.Muramasa.Listeners.HitEvent;
import com.gmail.brentplaysmc.Muramasa.Listeners.RegisterEvents;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Muramasa extends JavaPlugin {
	public static Plugin plugin;
	public void onDisable() {
		plugin = null;
	}
	
	public void onEnable() {
        plugin = this;
        getCommand("muramasa").setExecutor(new ItemCommand());
        RegisterEvents.registerEvents(plugin, new HitEvent());
	}
}
