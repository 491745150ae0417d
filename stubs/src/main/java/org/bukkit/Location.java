// Stand-in for Bukkit's Location. The server stand-in has no world, so a place holds nothing.
package org.bukkit;

public class Location {
}
