// Stand-in for Bukkit's Player: the members the plug-ins call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	PlayerInventory getInventory();

	boolean isOp();

	boolean hasPermission(String permission);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Location getLocation();

	void giveExpLevels(int levels);

	int getFoodLevel();

	void setFoodLevel(int level);
}
