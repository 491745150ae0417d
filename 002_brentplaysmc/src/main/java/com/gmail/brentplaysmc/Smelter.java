/*
 * Adds a smelt command that turns the stack in a player's hand into its smelted result at once,
 * paying one coal per item from anywhere in the inventory. onCommand runs on the server thread. It
 * turns away non-players and players still in the cantdoCommand list, then adds the caller to that
 * list and starts a Countdown thread that removes them five seconds later. Only after that does it
 * check the typed label, the smelt.use permission and the coal supply, and a chain of material
 * checks then picks the result type. The wait list is the only state shared between the command
 * and the Countdown threads, and onEnable prepares the config whose Prefix value appears in each
 * success message.
 */
package com.gmail.brentplaysmc;

import java.util.ArrayList;
import java.util.List;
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
 * Bukkit creates one instance of this class when it loads the plugin and sends the plugin's
 * commands to onCommand.
 */
public class Smelter extends JavaPlugin {
	
	/**
	 * Players on the five-second wait. The same list object is handed to every Countdown, which
	 * removes its player from a separate thread. contains and remove compare with equals, so the
	 * player is found again on a later call.
	 */
	private List<Player> cantdoCommand = new ArrayList<Player>();
	
	/**
	 * This is the logger named Minecraft, so the enable and disable lines go to the server's log.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Smelter plugin;
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled! Message the developer on skype if there is any problems! @SampleAuthor00");
		
	}

	@Override
	public void onEnable() {
		
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " Has Been Enabled! " + "Plugin by SampleAuthor :)");
		// copyDefaults(true) copies the default values into the live config, and saveConfig writes
		// the result, so the file on disk holds the Prefix key that each success message reads.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only players can run this; any other sender is turned away, with the usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;
		
		// This check comes before everything else, so a waiting player gets only this message,
		// even with a wrong alias or without permission.
		if (cantdoCommand.contains(player)) {
			player.sendMessage(ChatColor.DARK_RED + "You need to wait five seconds between smelts!");
			return true;
		}
		
		// This reply, the listing and the Countdown all happen before the label, permission and
		// coal checks below. A call that later fails any of those checks still puts the player on
		// the five-second wait.
		player.sendMessage("done");
		
		// A player on the wait has been turned away above, so each player is listed at most once.
		cantdoCommand.add(player);
		
		// Each call gets its own Countdown, so another player's call cannot replace this player.
		Countdown d = new Countdown();
		// setList must run before the thread starts. Without it the Countdown removes the player
		// from its own empty list, and this player stays blocked.
		d.setList(cantdoCommand);
		d.setPlayer(player);
		
		// The sleep runs on its own thread, so onCommand returns without holding up the server.
		// One thread is started for each accepted call.
		new Thread(d).start();
		

		 // commandLabel is the alias the player typed, so any other alias of this command falls
		 // through to the final return false.
		 if (commandLabel.equalsIgnoreCase("smelt")) { 
      	   if (player instanceof Player) {
              // A missing smelt.use ends the call here with true, so no usage text is shown and
              // nothing is taken.
              if(!player.hasPermission("smelt.use")) { 
         	 //Message if player does not have permission
         	player.sendMessage(ChatColor.DARK_RED+"You need the permission smelt.use!");
         	return true;
              }
          } else {
         	player.sendMessage(ChatColor.DARK_RED+"You need the permission smelt.use!");
          }
		   // The cost is one coal per item in the held stack. containsAtLeast counts plain coal, not
		   // charcoal, across all slots, as removeItem takes it, so holding 32 iron ore needs at
		   // least 32 coal anywhere in the inventory. With too little coal, no branch runs and the
		   // method returns false.
		   int amountglobal = player.getItemInHand().getAmount();
		   if (player.getInventory().containsAtLeast(new ItemStack(Material.COAL, amountglobal), amountglobal) == true) {
		   // The held type picks exactly one branch. Each branch reads the stack amount again, and
		   // that equals amountglobal because nothing has changed in between.
		   if(player.getInventory().getItemInHand().getType().equals(Material.RAW_CHICKEN)) {  
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // Example: 10 raw chicken become 10 cooked chicken. setItemInHand replaces the
		       // whole hand stack first, then removeItem takes 10 coal from whatever slots hold
		       // it.
		       ItemStack cooked = new ItemStack(Material.COOKED_CHICKEN, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   // Prefix is read from the config on each call. If the key has no value, getString
			   // returns null and the message shows the text null between the brackets.
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "RAW_CHICKEN" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.RAW_BEEF)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.COOKED_BEEF, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "RAW_BEEF" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.RAW_FISH) && player.getItemInHand().getDurability() < 2) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // Raw fish 0 (cod) and 1 (salmon) cook into cooked fish of the same data value;
		       // clownfish (2) and pufferfish (3) do not cook.
		       ItemStack cooked = new ItemStack(Material.COOKED_FISH, amount, player.getItemInHand().getDurability());
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "RAW_FISH" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.PORK)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.GRILLED_PORK, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "RAW_PORK" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.IRON_ORE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.IRON_INGOT, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "IRON_ORE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.GOLD_ORE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.GOLD_INGOT, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "GOLD_ORE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.NETHERRACK)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // NETHER_BRICK_ITEM is the single brick item, not the nether brick block, and one
		       // is given per netherrack.
		       ItemStack cooked = new ItemStack(Material.NETHER_BRICK_ITEM, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "NETHERRACK" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.CLAY)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // CLAY is the clay block, and it becomes HARD_CLAY one for one.
		       ItemStack cooked = new ItemStack(Material.HARD_CLAY, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "CLAY" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.COBBLESTONE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.STONE, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "COBBLESTONE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.SAND)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.GLASS, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "SAND" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.EMERALD_ORE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // Each ore in this branch and the two after it yields exactly one gem, at the same
		       // cost of one coal.
		       ItemStack cooked = new ItemStack(Material.EMERALD, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "EMERALD_ORE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.QUARTZ_ORE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.QUARTZ, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "QUARTZ_ORE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_ORE)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       ItemStack cooked = new ItemStack(Material.DIAMOND, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "DIAMOND_ORE" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else if(player.getInventory().getItemInHand().getType().equals(Material.POTATO_ITEM)) {
			   player.playSound(player.getLocation(), Sound.FIRE, 2, 1);
		       int amount = player.getItemInHand().getAmount();
		       // POTATO_ITEM is the held potato, while Material.POTATO is the crop block, so this
		       // branch matches only the item.
		       ItemStack cooked = new ItemStack(Material.BAKED_POTATO, amount);
		       ItemStack coal = new ItemStack(Material.COAL, amount);
	      	   PlayerInventory pi = player.getInventory();
		       player.setItemInHand(cooked);
			   pi.removeItem(coal);
			   player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.YELLOW + getConfig().getString("Prefix") + ChatColor.DARK_RED + "]" + 
					   ChatColor.YELLOW + " You have smelted your " + ChatColor.RED + "POTATO" + ChatColor.YELLOW + " at the cost of " + amount + " coal.");
		   } else {
			   // An item that cannot be smelted: false, so Bukkit sends the usage text.
			   return false;
		   }
		   
       // Reached after a smelt.
       return true;
       }
       return false;
		 }
		 // This is reached when the typed label is not smelt.
		 return false;
	}
	
	/**
	 * Holds one player and the shared wait list, sleeps five seconds on its own thread, then
	 * removes that player from the list. onCommand fills it through setList and setPlayer before
	 * starting the thread, and getList hands back whichever list was set last.
	 */
	public class Countdown implements Runnable {
		
		/**
		 * This stays null until setPlayer is called. The list holds no nulls, so removing null
		 * changes nothing and no one's wait would end.
		 */
		public Player player1 = null;
		/**
		 * It starts as its own empty list and setList replaces it with the plugin's list. The
		 * reference is shared with no copy, so the remove in run changes the plugin's list.
		 */
		public List<Player> cantdoCommand1 = new ArrayList<Player>();
		
		public void setPlayer(Player player) {
			player1 = player;
		}
		
		public void setList(List<Player> list) {
			cantdoCommand1 = list;
		}
		
		public List<Player> getList() {
			return cantdoCommand1;
		}

		// Waits five seconds, then lets the player use the command again
		@Override
		public void run() {
			try {
				// 5000 ms is the five seconds named in the wait message.
				Thread.sleep(5000);
				// This runs on the Countdown thread, not the server thread, against the same
				// ArrayList that onCommand reads and adds to. If the sleep throws, the empty catch
				// skips this remove and the player stays on the list.
				cantdoCommand1.remove(player1);
			} catch (Exception e) {}
			
		}
		
	}
		 
	}
