/*
 * Adds a smelt command that turns the whole stack a player holds into its furnace product at once,
 * charging one plain coal per item taken from anywhere in the inventory. onEnable writes the
 * config defaults to disk, and onCommand reads the Prefix, Coalmessage, Smeltablemessage and Exp
 * values from that config while it runs. A call passes a player check, a permission check and a
 * coal check, then walks an if-else chain on the held item's type. The first branch that matches
 * swaps the held stack, removes the coal and messages the player. The boolean returned tells
 * Bukkit whether to follow up with the command's usage text.
 */
package com.gmail.brentplaysmc;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates the single instance and calls onEnable, onDisable and onCommand on it, so none of
 * these is called from inside the class.
 */
public class Smelter extends JavaPlugin {
	/**
	 * Writes to the shared logger named "Minecraft" rather than the plugin's own logger, so these
	 * lines carry no plugin tag of their own; each message adds the plugin name itself.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Smelter plugin;
	@Override
	public void onDisable() {
		// The name logged comes from the plugin's description file, so it changes if that file is
		// renamed.
		PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " Has Been Disabled!"+" Message the developer on skype if there is any problems! @SamplePluginDev");
	}
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled! Plugin by SampleDev :)");
        // copyDefaults(true) merges any default values bundled with the plugin into the live
        // config, and saveConfig then writes the result to disk. Keys an admin has already set
        // keep their values, and keys that are missing are filled in.
        getConfig().options().copyDefaults(true);
        saveConfig();
        }
	/**
	 * Only the smelt command does anything. Every path but a smelt returns false, so Bukkit also
	 * sends the usage text from plugin.yml after the plugin's own message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// The console and command blocks get no message of their own here, only the usage text
		// that the false return brings.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		
		// Built on each call from the Prefix setting, and used only by the two failure messages.
		// Each success message rebuilds the same text inline. If Prefix is not set, string
		// concatenation prints the word null in its place.
		String prefix = ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]";
		// Compares the registered command name, not the typed label, so aliases of smelt also
		// reach this branch.
		if (cmd.getName().equalsIgnoreCase("smelt")) {
			// Runs before anything is read from the hand or inventory, so a player without the
			// permission loses nothing.
			if (!player.hasPermission("smelt.use")) {
				player.sendMessage(ChatColor.DARK_RED + "You need the permission smelt.use!");
				return false;
			}
	
	//AMOUNTOFITEM
	
	int amountglobal = player.getItemInHand().getAmount();
	// The coal check comes before the type check. A player holding an item that cannot be smelted,
	// without enough coal, gets Coalmessage rather than Smeltablemessage. The check counts plain
	// coal, not charcoal, as removeItem takes it, across the whole inventory, not one slot.
	// Holding 20 sand needs at least 20 coal anywhere.
	if (player.getInventory().containsAtLeast(new ItemStack(Material.COAL, amountglobal), amountglobal)){		
					    
						// Each branch reads the held type again, and the first match wins. A type
						// listed in no branch falls through to the final else, and only after the
						// coal check has already passed.
						if (player.getInventory().getItemInHand().getType().equals(Material.RAW_CHICKEN)){
							
							//ITEM CHICKEN 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
							// The same count as amountglobal, read again. Because nothing has
							// changed the hand since then, the coal the check found still covers
							// it.
							int amount = player.getItemInHand().getAmount();
							
							ItemStack cooked = new ItemStack(Material.COOKED_CHICKEN, amount);
							
							ItemStack coal = new ItemStack(Material.COAL, amount);
							
							PlayerInventory pi = player.getInventory();
							  
							  // Replaces the whole held stack with a new one of the same size, so
							  // 5 raw chicken become 5 cooked chicken. Anything else the held
							  // stack carried, such as its name or lore, does not carry over.
							  player.setItemInHand(cooked);
							  
							  // removeItem takes plain coal from whatever slots hold it until the
							  // amount is met, so 5 coal split as 3 and 2 across two slots both
							  // empty. The hand never holds coal in a branch that matches, so the
							  // coal removed always comes from other slots.
							  pi.removeItem(coal);
						  
						  // The item name in the message is a fixed string rather than the
						  // material's name.
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"RAW_CHICKEN"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			 }
			     else

					    	if (player.getInventory().getItemInHand().getType().equals(Material.RAW_BEEF)){
					    				     
							//ITEM RAWBEEF
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  ItemStack cooked = new ItemStack(Material.COOKED_BEEF, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);
						  
						  PlayerInventory pi = player.getInventory();
							
							  
							  player.setItemInHand(cooked);
							  
							  pi.removeItem(coal);
							 

						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"RAW_BEEF"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else

					    	if (player.getInventory().getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() < 2){
					    	
							//ITEM RAW FISH
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  // A clownfish or pufferfish fails the durability test, misses every
						  // later branch and ends in the final else with Smeltablemessage.
						  int amount = player.getItemInHand().getAmount();
						  // Raw fish 0 (cod) and 1 (salmon) cook into cooked fish of the same data
						  // value; clownfish (2) and pufferfish (3) do not cook.
						  ItemStack cooked = new ItemStack(Material.COOKED_FISH, amount, player.getItemInHand().getDurability());
						  // The coal cost stays one per item here as in every branch; only the
						  // cooked stack keeps the raw fish's data value.
						  ItemStack coal = new ItemStack(Material.COAL, amount);
						  
						  PlayerInventory pi = player.getInventory();
							
							  
							  player.setItemInHand(cooked);
							  
							  pi.removeItem(coal);
							 
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"RAW_FISH"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				
					      
			}
			     else

					    	if (player.getInventory().getItemInHand().getType().equals(Material.PORK)){
					    	
						  // ITEM RAW PORK
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // The message below says RAW_PORK although the material checked is PORK.
						  ItemStack cooked = new ItemStack(Material.GRILLED_PORK, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);

						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"RAW_PORK"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else 
			    	 
			    	if (player.getInventory().getItemInHand().getType().equals(Material.IRON_ORE)){
			    			     
					  // ITEM IRON ORE
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Iron and gold ore follow the same one-coal-per-item rule as food, with
						  // no experience given.
						  ItemStack cooked = new ItemStack(Material.IRON_INGOT, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"IRON_ORE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	if (player.getInventory().getItemInHand().getType().equals(Material.GOLD_ORE)){
			    	 
					  //ITEM GOLD ORE
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  ItemStack cooked = new ItemStack(Material.GOLD_INGOT, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"GOLD_ORE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else 
			    	if (player.getInventory().getItemInHand().getType().equals(Material.NETHERRACK)){
			 		
					  //ITEM NETHERRACK
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Netherrack becomes nether brick items, not nether brick blocks.
						  ItemStack cooked = new ItemStack(Material.NETHER_BRICK_ITEM, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"NETHERRACK"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	 	 
			    	if (player.getInventory().getItemInHand().getType().equals(Material.CLAY)){
			    	
					  //ITEM CLAY 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // CLAY is the clay block, so the result is hardened clay blocks, matched
						  // one to one.
						  ItemStack cooked = new ItemStack(Material.HARD_CLAY, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"CLAY"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	if (player.getInventory().getItemInHand().getType().equals(Material.COBBLESTONE)){
					    					
					  //ITEM COBBLESTONE 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Cobblestone becomes plain stone, one block for each block held.
						  ItemStack cooked = new ItemStack(Material.STONE, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"COBBLESTONE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else 
			    	 if (player.getInventory().getItemInHand().getType().equals(Material.SAND)){
					    		
					  //ITEM SAND 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Sand becomes glass blocks at the same count.
						  ItemStack cooked = new ItemStack(Material.GLASS, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);

						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"SAND"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	if (player.getInventory().getItemInHand().getType().equals(Material.EMERALD_ORE)){
					    					
					  //ITEM EMERALD ORE
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Emerald ore gives one emerald per ore, charged at one coal each like
						  // every other branch.
						  ItemStack cooked = new ItemStack(Material.EMERALD, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"EMERALD_ORE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	if (player.getInventory().getItemInHand().getType().equals(Material.QUARTZ_ORE)){
					   					
					  // ITEM QUARTZ ORE 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Nether quartz ore gives one quartz per ore.
						  ItemStack cooked = new ItemStack(Material.QUARTZ, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"QUARTZ_ORE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

					      

			}
			     else
			    	 if (player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_ORE)){
					    		
					  //ITEM DIAMOND ORE 
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  ItemStack cooked = new ItemStack(Material.DIAMOND, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);
						  // Only the diamond branch grants experience, and it gives the flat Exp
						  // level count once per command, not per ore. With Exp at 5, smelting 1
						  // ore or 64 ore both add 5 levels. If Exp is not set, getInt yields 0
						  // and no levels are added.
						  player.giveExpLevels(getConfig().getInt("Exp"));
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"DIAMOND_ORE"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

			}
			     else
			    	if (player.getInventory().getItemInHand().getType().equals(Material.POTATO_ITEM)){
					  // ITEM POTATO
							player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
						  int amount = player.getItemInHand().getAmount();
						  // Potatoes are the last type in the chain; any type after this point
						  // reaches the Smeltablemessage branch.
						  ItemStack cooked = new ItemStack(Material.BAKED_POTATO, amount);
						  ItemStack coal = new ItemStack(Material.COAL, amount);						  
						  PlayerInventory pi = player.getInventory();
							
						  player.setItemInHand(cooked);
							  
						  pi.removeItem(coal);
						  
						  player.sendMessage(ChatColor.DARK_RED+"["+ChatColor.YELLOW+getConfig().getString("Prefix")+ChatColor.DARK_RED+"]"+ChatColor.YELLOW+ " You have smelted your " + ChatColor.RED +"POTATO"+ChatColor.YELLOW+" at the cost of " + amount + " coal.");				

					      
    } else {
		 // Reached only when the player already has enough coal and the held type matched no
		 // branch. No item, coal or sound is taken or played.
		 player.sendMessage(prefix+ChatColor.YELLOW+ " "+getConfig().getString("Smeltablemessage"));
		 return false;
			   
		 }
	}else
	{
		 // Shown whenever the coal count falls short, whatever the player holds.
		 player.sendMessage(prefix+ChatColor.YELLOW+ " "+getConfig().getString("Coalmessage"));
		 return false;
	}
	// Reached only after a branch has smelted the stack. It is the one true return, so only a
	// completed smelt suppresses the usage text.
	return true;
}
			// Any other command name routed to this plugin gets false, so Bukkit sends that
			// command's usage text.
			return false;
			
	}
	}
