/*
 * Drives the plugin through the stub Server and checks the autonick name tag: players with
 * lobby.youtuber get a tag on join, a click toggles autonick, turning it on gives one of ten
 * nicks, and the tag comes back 20 ticks after each click. Main.on, Main.off and NickAPI.names are
 * static and shared by all tests, so start resets them before each one.
 */
package de.quavitro.nick;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NickTest {

	/**
	 * These are the tag names as built from ChatColor.GRAY with RED or GREEN, in the stub's colour
	 * codes.
	 */
	static final String OFF = "\u00a77Autonick: \u00a7cOFF", ON = "\u00a77Autonick: \u00a7aON";
	/**
	 * This is the nick pool expected from NickAPI; the last test checks that ten players on at
	 * once take exactly this set.
	 */
	static final List<String> NICKS = Arrays.asList("HundekuchenPVP", "oreoisscheise", "Dneriszufame",
			"Bierfasstr\u00e4ger", "ichheise", "2343455", "xXL\u00f6ffelXx", "ichkannixs", "L\u00f6ffelMitte",
			"LogischerL\u00f6ffel");

	Server server;

	@BeforeEach
	void start() throws Exception {
		Main.on.clear();
		Main.off.clear();
		// Clearing the taken flags keeps nicks handed out in one test from staying unavailable in
		// the next.
		Arrays.fill(NickAPI.names, false);
		// A new Server loads and enables Main again, so each test starts with no players.
		server = new Server();
	}

	/**
	 * The stub inventory holds its first item in hand, or AIR when it is empty.
	 */
	static ItemStack hand(Player p) {
		return p.getInventory().getItemInHand();
	}

	static String tag(Player p) {
		// When the item has no meta, getItemMeta gives an empty one, so this yields a null name.
		return hand(p).getItemMeta().getDisplayName();
	}

	@Test
	void joinGivesYoutubersTheTagOfTheirAutonick() throws Exception {
		Player alice = server.join("alice", "lobby.youtuber");
		Player bob = server.join("bob");
		assertEquals(OFF, tag(alice));
		assertEquals(Material.AIR, hand(bob).getType());

		// Rejoining under the same name fires a quit and then a join, and the tag must be given
		// again with autonick still off.
		alice.getInventory().remove(Material.NAME_TAG);
		server.join("alice");
		assertEquals(OFF, tag(alice));
	}

	@Test
	void clickingOffTagTurnsAutonickOn() throws Exception {
		Player alice = server.join("alice", "lobby.youtuber");
		server.click("alice");
		assertEquals(Arrays.asList("alice"), Main.on);
		assertTrue(NICKS.contains(alice.getDisplayName()));

		// At 19 ticks the tag is gone; it returns as the ON tag with LURE exactly at tick 20.
		server.tick(19);
		assertEquals(Material.AIR, hand(alice).getType());
		server.tick(1);
		assertEquals(ON, tag(alice));
		assertTrue(hand(alice).getItemMeta().getEnchants().containsKey(Enchantment.LURE));
	}

	@Test
	void clickingOnTagTurnsAutonickOffAndFreesTheNick() throws Exception {
		Player alice = server.join("alice", "lobby.youtuber");
		server.click("alice");
		server.tick(20);
		server.click("alice");
		assertEquals("alice", alice.getDisplayName());
		assertEquals("alice", alice.getPlayerListName());
		// Turning autonick off frees the nick, so every taken flag is clear again.
		assertArrayEquals(new boolean[11], NickAPI.names);
		assertEquals(Arrays.asList("alice"), Main.off);

		server.tick(19);
		assertEquals(Material.AIR, hand(alice).getType());
		server.tick(1);
		assertEquals(OFF, tag(alice));
	}

	@Test
	void nickSetsDisplayAndTabListName() throws Exception {
		Player bob = server.join("bob");
		NickAPI.Nick(bob, "Steve");
		assertEquals("Steve", bob.getDisplayName());
		assertEquals("Steve", bob.getPlayerListName());
	}

	@Test
	void tenPlayersGetTheTenNicksAndFreeThemAll() throws Exception {
		List<Player> players = new ArrayList<>();
		// Eleven youtubers turn autonick on but the pool holds ten, so p10 keeps its own name.
		for (int i = 0; i < 11; i++) {
			players.add(server.join("p" + i, "lobby.youtuber"));
			server.click("p" + i);
		}
		assertEquals("p10", players.remove(10).getDisplayName());
		// p0 rejoins while autonick is on and gets the ON tag at once rather than OFF.
		server.join("p0");
		assertEquals(ON, tag(players.get(0)));
		HashSet<String> nicks = new HashSet<>();
		players.forEach(p -> nicks.add(p.getPlayerListName()));
		assertEquals(new HashSet<>(NICKS), nicks);

		// After 20 ticks every holder has its ON tag back, so each click turns autonick off.
		server.tick(20);
		for (Player p : players) {
			server.click(p.getName());
		}
		assertArrayEquals(new boolean[11], NickAPI.names);
	}

	@Test
	void clickWithoutMetaOrWithEmptyHandChangesNothing() throws Exception {
		Player alice = server.join("alice", "lobby.youtuber");
		// A name tag without meta, and then an empty hand, must both be ignored: alice stays off
		// and unnicked, and gets no tag back after 20 ticks.
		alice.getInventory().remove(Material.NAME_TAG);
		alice.getInventory().addItem(new ItemStack(Material.NAME_TAG));
		server.click("alice");
		alice.getInventory().remove(Material.NAME_TAG);
		server.click("alice");
		server.tick(20);
		assertEquals(Arrays.asList("alice"), Main.off);
		assertEquals("alice", alice.getDisplayName());
		assertEquals(Material.AIR, hand(alice).getType());
	}
}
