/*
 * Lets an operator player rename the iron sword in their hand to a white "Muramasa", the same name
 * HitEvent checks for when one player hits another.
 */
package com.gmail.brentplaysmc.Muramasa.Commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("muramasa")) {
			// Console and other non-player senders get false with no message, because only a
			// player has a hand to check.
			if(!(sender instanceof Player)) {
				return false;
			}
			Player player = (Player) sender;
			if(player.isOp()) {
				if(player.getItemInHand() != null) {
					if(player.getItemInHand().getType() == Material.IRON_SWORD) {
						ItemStack sword = player.getItemInHand();
						ItemMeta swordmeta = sword.getItemMeta();
						// HitEvent compares the display name to this same ChatColor.WHITE +
						// "Muramasa" string, ignoring case, so both places must stay in step.
						swordmeta.setDisplayName(ChatColor.WHITE + "Muramasa");
						sword.setItemMeta(swordmeta);
						player.setItemInHand(sword);
						player.sendMessage(ChatColor.RED + "You have successfully created a Muramasa!");
						return true;
					}
				}
				// A success has returned above, so success and this error are never both sent.
				if(player.getItemInHand() == null || player.getItemInHand().getType() != Material.IRON_SWORD) {
					player.sendMessage(ChatColor.RED + "To make a Muramasa, you need to hold an ironsword!");	
				}
			}
			if(!player.isOp()) {
				player.sendMessage(ChatColor.RED + "You need to be op to use this command!");
			}
		}
		// Every path except a successful rename ends here with false, including the op and sword
		// error paths.
		return false;
	}
}
