// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/**
	 * From now on the server calls each @EventHandler method of the listener with its events.
	 */
	void registerEvents(Listener listener, Plugin plugin);
}
