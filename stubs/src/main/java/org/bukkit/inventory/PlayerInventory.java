// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public interface PlayerInventory {
	/**
	 * True when the slots together hold at least amount of the item's material and data value.
	 */
	boolean containsAtLeast(ItemStack item, int amount);

	ItemStack getItemInHand();

	/**
	 * Takes the stack's amount of its material and data value from whichever slots hold it.
	 */
	void removeItem(ItemStack item);
}
