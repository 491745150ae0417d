// Stand-in for Bukkit's Server: the part a plug-in reaches to register its listeners.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
