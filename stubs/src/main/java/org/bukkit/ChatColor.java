// Stand-in for Bukkit's ChatColor: the colours the plug-ins use, each joined to text as its code.
package org.bukkit;

public enum ChatColor {
	WHITE('f'), RED('c'), DARK_RED('4'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
