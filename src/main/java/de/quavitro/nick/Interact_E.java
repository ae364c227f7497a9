/*
 * Toggles autonick when a player interacts while holding the toggle name tag. The green ON tag
 * with the player in Main.on moves them to Main.off and releases their nick. The red OFF tag with
 * the player in Main.off moves them back and draws a random nick. Either way, a tag showing the
 * new state is handed back 20 ticks later.
 */
package de.quavitro.nick;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Interact_E implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		
		// hasItemMeta guards getItemMeta, and the literal goes first so a missing display name
		// cannot throw.
		if(p.getInventory().getItemInHand().hasItemMeta()
				&& (ChatColor.GRAY + "Autonick: " + ChatColor.GREEN + "ON").equals(p
				.getInventory()
				.getItemInHand()
				.getItemMeta()
				.getDisplayName())) {
			// Holding the tag is not enough; the player must also be listed in Main.on.
			if(Main.on.contains(p.getName())) {
				
				// Takes every name tag out of the inventory, not just the held one, so only the
				// replacement tag remains.
				p.getInventory().remove(Material.NAME_TAG);
				p.sendMessage("off");
				Main.off.add(p.getName());
				Main.on.remove(p.getName());
				NickAPI.resetName(p);
				
				new BukkitRunnable() {
					@Override
					public void run() {
						ItemStack nick = new ItemStack(Material.NAME_TAG);
						ItemMeta nm = nick.getItemMeta();
						nm.setDisplayName(ChatColor.GRAY + "Autonick: " + ChatColor.RED + "OFF");
						nick.setItemMeta(nm);
						p.getInventory().addItem(nick);
					}
				}.runTaskLater(Main.pl, 20L);
				
			}
		}
		
		
				if(p.getInventory().getItemInHand().hasItemMeta()
						&& (ChatColor.GRAY + "Autonick: " + ChatColor.RED + "OFF").equals(p
						.getInventory()
						.getItemInHand()
						.getItemMeta()
						.getDisplayName())) {
					if(Main.off.contains(p.getName())) {
						
						p.getInventory().remove(Material.NAME_TAG);
						p.sendMessage("on");
						Main.on.add(p.getName());
						Main.off.remove(p.getName());
						
						new BukkitRunnable() {
							@Override
							public void run() {
								ItemStack nick = new ItemStack(Material.NAME_TAG);
								ItemMeta nm = nick.getItemMeta();
								nm.setDisplayName(ChatColor.GRAY + "Autonick: " + ChatColor.GREEN + "ON");
								nm.addEnchant(Enchantment.LURE, 0, true);
								nick.setItemMeta(nm);
								p.getInventory().addItem(nick);
							}
						}.runTaskLater(Main.pl, 20L);
						
						// The nick is set at once; only the tag waits for the scheduled task.
						NickAPI.RandomNick(p);
					}
				}
		
		
	}
	
	
}
