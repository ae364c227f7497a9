/*
 * Plugin entry point that registers both listeners and holds the state they share.
 */
package de.quavitro.nick;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main pl;
	
	/**
	 * Player names with autonick on or off; the handlers move a name between the two lists.
	 */
	public static ArrayList<String> on = new ArrayList<>();
	public static ArrayList<String> off = new ArrayList<>();
	
	
	
	@Override
	public void onEnable() {
		pl = this;
		
		getServer().getPluginManager().registerEvents(new Interact_E(), pl);
		getServer().getPluginManager().registerEvents(new Join_E(), pl);
	}
	
}
