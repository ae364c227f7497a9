// Bukkit API stand-in: chat colours, whose text is the colour code.
package org.bukkit;

public enum ChatColor {
	GRAY, GREEN, RED;

	@Override
	public String toString() {
		return "\u00a7" + "7ac".charAt(ordinal());
	}
}
