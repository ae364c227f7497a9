// Minecraft server stand-in: loads the plugin of plugin.yml, lets players join and click, counts ticks.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	public Server() throws Exception {
		Properties plugin = new Properties();
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			// Parses plugin.yml as Java properties, so only flat lines like main: are understood,
			// where Bukkit reads it as YAML and requires name and version.
			plugin.load(in);
		}
		JavaPlugin main = (JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance();
		main.init(this);
		main.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Scheduling lives on the server here and takes no plugin; in Bukkit it goes through the
	 * scheduler from getScheduler.
	 */
	public void runTaskLater(Runnable task, long ticks) {
		tasks.computeIfAbsent(tick + ticks, t -> new ArrayList<>()).add(task);
	}

	// a known name quits, then rejoins with its items, under its own name
	public Player join(String name, String... permissions) throws ReflectiveOperationException {
		if (players.containsKey(name)) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(name)));
		}
		Player player = players.computeIfAbsent(name, n -> new Player(n, permissions));
		player.setDisplayName(name);
		player.setPlayerListName(name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void click(String name) throws ReflectiveOperationException {
		pluginManager.callEvent(new PlayerInteractEvent(players.get(name)));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			List<Runnable> due = tasks.remove(++tick);
			if (due != null) {
				due.forEach(Runnable::run);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] word = in.nextLine().trim().split(" +");
			switch (word[0]) {
			case "join":
				server.join(word[1], Arrays.copyOfRange(word, 2, word.length));
				break;
			case "click":
				server.click(word[1]);
				break;
			case "tick":
				server.tick(Integer.parseInt(word[1]));
				break;
			default:
				continue;
			}
			for (Player player : server.players.values()) {
				ItemStack hand = player.getInventory().getItemInHand();
				System.out.println(player.getName() + ": " + player.getDisplayName() + ", " + player.getPlayerListName() + ", "
						+ hand.getType() + (hand.hasItemMeta() ? " " + hand.getItemMeta().getDisplayName() + " " + hand.getItemMeta().getEnchants() : ""));
			}
		}
	}
}
