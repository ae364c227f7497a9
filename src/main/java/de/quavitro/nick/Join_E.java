/*
 * On join, gives players with lobby.youtuber a name tag showing their autonick state, read from
 * the static lists in Main. Unlisted players are put in Main.off, and players in Main.on also get
 * a random nick. On quit every player's nick is released, so a rejoin draws a fresh one.
 */
package de.quavitro.nick;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Join_E implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(p.hasPermission("lobby.youtuber")) {
			if(!Main.on.contains(p.getName()) && !Main.off.contains(p.getName())) {
				// first join: autonick starts switched off
				Main.off.add(p.getName());
				
				// Any name tags already held are removed first so the player ends up with a single
				// toggle tag.
				p.getInventory().remove(Material.NAME_TAG);
				
				ItemStack nick = new ItemStack(Material.NAME_TAG);
				ItemMeta nm = nick.getItemMeta();
				nm.setDisplayName(ChatColor.GRAY + "Autonick: " + ChatColor.RED + "OFF");
				nick.setItemMeta(nm);
				p.getInventory().addItem(nick);
				
				
				
			}else {
				if(Main.on.contains(p.getName())) {
					p.getInventory().remove(Material.NAME_TAG);
					ItemStack nick = new ItemStack(Material.NAME_TAG);
					ItemMeta nm = nick.getItemMeta();
					nm.setDisplayName(ChatColor.GRAY + "Autonick: " + ChatColor.GREEN + "ON");
					// The enchantment only marks the ON tag; level 0 is passed with the level
					// restriction check ignored.
					nm.addEnchant(Enchantment.LURE, 0, true);
					nick.setItemMeta(nm);
					p.getInventory().addItem(nick);
					NickAPI.RandomNick(p);
				}else {
					if(Main.off.contains(p.getName())) {
						p.getInventory().remove(Material.NAME_TAG);
						
						ItemStack nick = new ItemStack(Material.NAME_TAG);
						ItemMeta nm = nick.getItemMeta();
						nm.setDisplayName(ChatColor.GRAY + "Autonick: " + ChatColor.RED + "OFF");
						nick.setItemMeta(nm);
						p.getInventory().addItem(nick);
					}
				}
			}
		}
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// frees the nick, a rejoin takes a new one
		NickAPI.resetName(e.getPlayer());
	}
	
}
