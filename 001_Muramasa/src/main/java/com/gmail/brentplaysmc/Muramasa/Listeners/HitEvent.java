/*
 * Listens for one player damaging another. When the attacker holds an iron sword named as
 * ItemCommand names it (case ignored), the victim's food level drops by one if the victim is still
 * alive.
 */
package com.gmail.brentplaysmc.Muramasa.Listeners;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class HitEvent implements Listener {
	@EventHandler
	public void onHit(EntityDamageByEntityEvent event) {
		if(event.getDamager() instanceof Player && event.getEntity() instanceof Player) {
			if(((Player) event.getDamager()).getItemInHand() != null) {
				ItemStack item = ((Player) event.getDamager()).getItemInHand();
				// hasDisplayName is checked first, so an unnamed iron sword is ignored before its
				// name is read.
				if(item.getType() == Material.IRON_SWORD && item.getItemMeta().hasDisplayName()) {
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "Muramasa")) {
						if(!(event.getEntity().isDead())) {
							Player damaged = ((Player) event.getEntity());
							// A hit with the Muramasa drains one food point from the victim
							int foodlevel = damaged.getFoodLevel();
							// At a food level of zero the value is left as it is, so it never goes
							// below zero.
							if(foodlevel > 0) {
								damaged.setFoodLevel(foodlevel - 1);
							}
						} 
					} 
				} 
			}
		}
	}
}
