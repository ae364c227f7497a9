// Bukkit API stand-in: a player's items, the first of them held in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * The hand is always the first item, not a chosen slot.
	 */
	public ItemStack getItemInHand() {
		return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0);
	}

	public void remove(Material type) {
		items.removeIf(item -> item.getType() == type);
	}

	public void addItem(ItemStack item) {
		items.add(item);
	}
}
