// Stand-in for a player on a Minecraft server: an operator flag, granted permissions, 36 slots
// (slot 0 is the hand), a food level and an experience level. What the player is told or hears is
// printed with the player's name. The player is also its own inventory.
package standin;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ConsolePlayer implements Player, PlayerInventory {
	private final String name;
	private final PrintStream out;
	private final ItemStack[] slots = new ItemStack[36];
	private final Set<String> permissions = new HashSet<String>();
	private boolean op;
	private int foodLevel = 20;
	private int expLevel;

	public ConsolePlayer(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	/**
	 * Puts the stack in the first empty slot other than the hand.
	 */
	public void give(ItemStack item) {
		for (int i = 1; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
		}
		throw new IllegalStateException(name + "'s inventory is full");
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	public PlayerInventory getInventory() {
		return this;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		out.println(name + ": " + ConsoleServer.plain(message));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println(name + " hears " + sound);
	}

	public Location getLocation() {
		return new Location();
	}

	public void giveExpLevels(int levels) {
		expLevel += levels;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	/**
	 * Nothing here deals damage, so a player never dies.
	 */
	public boolean isDead() {
		return false;
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		int held = 0;
		for (ItemStack slot : slots) {
			if (similar(slot, item)) {
				held += slot.getAmount();
			}
		}
		return held >= amount;
	}

	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (similar(slots[i], item)) {
				int taken = Math.min(left, slots[i].getAmount());
				left -= taken;
				slots[i].setAmount(slots[i].getAmount() - taken);
				if (slots[i].getAmount() == 0) {
					slots[i] = null;
				}
			}
		}
	}

	private static boolean similar(ItemStack slot, ItemStack item) {
		return slot != null && slot.getType() == item.getType() && slot.getDurability() == item.getDurability();
	}

	/**
	 * One line: the hand, the other slots that hold something, the food and experience levels.
	 */
	public String show() {
		StringBuilder line = new StringBuilder(name + " holds " + describe(getItemInHand()) + "; slots:");
		for (int i = 1; i < slots.length; i++) {
			if (slots[i] != null) {
				line.append(" ").append(i).append("=").append(describe(slots[i]));
			}
		}
		return line.append("; food ").append(foodLevel).append("; level ").append(expLevel).toString();
	}

	private static String describe(ItemStack item) {
		String displayName = item.getItemMeta().getDisplayName();
		return item.getAmount() + " " + item.getType() + (item.getDurability() == 0 ? "" : ":" + item.getDurability()) + (displayName == null ? "" : " \"" + ConsoleServer.plain(displayName) + "\"");
	}
}
