// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface PlayerInventory {
	/**
	 * True when the slots together hold at least amount of the material.
	 */
	boolean contains(Material material, int amount);

	ItemStack getItemInHand();

	/**
	 * Takes the stack's amount of its material from whichever slots hold it.
	 */
	void removeItem(ItemStack item);
}
