// Bukkit API stand-in: a task the server runs later.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLater(JavaPlugin plugin, long ticks) {
		plugin.getServer().runTaskLater(this, ticks);
	}
}
