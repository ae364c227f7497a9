/*
 * Hands out ten fixed nicks and tracks which are in use, so no two players show the same one at
 * once. RandomNick claims a free nick for a player and sets both the display name and the tab-list
 * name. resetName releases the claim by matching the current display name and restores the real
 * name. The listeners pair the two calls around autonick on, off and quit.
 */
package de.quavitro.nick;

import java.util.Random;

import org.bukkit.entity.Player;

public class NickAPI {

	// indices 1..10 mark which nick is currently taken
	public static boolean[] names = new boolean[11];
	
	public static void Nick(Player p, String name) {
		p.setDisplayName(name);
		p.setPlayerListName(name);
	}
	
	public static void RandomNick(Player p) {
		// all ten nicks taken: keep the own name
		for(int i = 1; names[i]; i++) {
			if(i == 10) {
				return;
			}
		}
		
		// Draws 0 to 9 and maps it to index draw + 1, so a draw of 3 picks index 4. A taken nick
		// makes the method call itself for a new draw, so with nine nicks taken each draw has a
		// one in ten chance to land on the free one.
		switch (new Random().nextInt(10)) {
		case 0: {
			
			if(!names[1]) {
				p.setDisplayName("HundekuchenPVP");
				p.setPlayerListName("HundekuchenPVP");
				names[1] = true;
			}else {
				RandomNick(p);
			}
			
			break;
		}
		case 1: {
			if(!names[2]) {
				p.setDisplayName("oreoisscheise");
				p.setPlayerListName("oreoisscheise");
				names[2] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 2: {
			if(!names[3]) {
				p.setDisplayName("Dneriszufame");
				p.setPlayerListName("Dneriszufame");
				names[3] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 3: {
			if(!names[4]) {
				p.setDisplayName("Bierfasstr\u00e4ger");
				p.setPlayerListName("Bierfasstr\u00e4ger");
				names[4] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		
		case 4: {
			if(!names[5]) {
				p.setDisplayName("ichheise");
				p.setPlayerListName("ichheise");
				names[5] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 5: {
			if(!names[6]) {
				p.setDisplayName("2343455");
				p.setPlayerListName("2343455");
				names[6] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 6: {
			if(!names[7]) {
				p.setDisplayName("xXL\u00f6ffelXx");
				p.setPlayerListName("xXL\u00f6ffelXx");
				names[7] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 7: {
			if(!names[8]) {
				p.setDisplayName("ichkannixs");
				p.setPlayerListName("ichkannixs");
				names[8] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 8: {
			if(!names[9]) {
				p.setDisplayName("L\u00f6ffelMitte");
				p.setPlayerListName("L\u00f6ffelMitte");
				names[9] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		case 9: {
			if(!names[10]) {
				p.setDisplayName("LogischerL\u00f6ffel");
				p.setPlayerListName("LogischerL\u00f6ffel");
				names[10] = true;
			}else {
				RandomNick(p);
			}
			break;
		}
		}
		
	}
	
	
	public static void resetName(Player p) {
		// Only the nick matching the current display name is freed; a player who is not nicked
		// matches none and just gets the real name back.
		if(p.getDisplayName().equals("LogischerL\u00f6ffel")) {
			names[10] = false;
		}else {
			if(p.getDisplayName().equals("L\u00f6ffelMitte")) {
				names[9] = false;
			}else {
				if(p.getDisplayName().equals("ichkannixs")) {
					names[8] = false;
				}else {
					if(p.getDisplayName().equals("xXL\u00f6ffelXx")) {
						names[7] = false;
					}else {
						if(p.getDisplayName().equals("2343455")) {
							names[6] = false;
						}else {
							if(p.getDisplayName().equals("ichheise")) {
								names[5] = false;
							}else {
								if(p.getDisplayName().equals("Bierfasstr\u00e4ger")) {
									names[4] = false;
								}else {
									if(p.getDisplayName().equals("Dneriszufame")) {
										names[3] = false;
									}else {
										if(p.getDisplayName().equals("oreoisscheise")) {
											names[2] = false;
										}else {
											if(p.getDisplayName().equals("HundekuchenPVP")) {
												names[1] = false;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		p.setDisplayName(p.getName());
		p.setPlayerListName(p.getName());
	}
	
	
	
	
}
