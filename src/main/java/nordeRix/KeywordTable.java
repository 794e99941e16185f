/*
 * Maps each stat keyword usable in a complex keyword to its stat id. The LinkedHashMap keeps
 * insertion order, so anything iterating it sees this order.
 */
package nordeRix;

import java.util.LinkedHashMap;

/**
 * The stat keywords a complex keyword is built from, each with its stat id.
 */
public final class KeywordTable {
	/**
	 * Keys are the lowercase names written in brackets inside a complex keyword value, such as
	 * [fireresist]; the ids are stored as strings.
	 */
	public static final LinkedHashMap keywords = new LinkedHashMap();

	static {
		keywords.put("strength", "0");
		keywords.put("energy", "1");
		keywords.put("dexterity", "2");
		keywords.put("vitality", "3");
		keywords.put("maxhp", "7");
		keywords.put("maxmana", "9");
		keywords.put("enhanceddefense", "16");
		keywords.put("enhanceddamage", "18");
		keywords.put("tohit", "19");
		keywords.put("fireresist", "39");
		keywords.put("lightresist", "41");
		keywords.put("coldresist", "43");
		keywords.put("poisonresist", "45");
		keywords.put("lifeleech", "60");
		keywords.put("itemmagicbonus", "80");
		keywords.put("ias", "93");
		keywords.put("frw", "96");
		keywords.put("fhr", "99");
		keywords.put("fcr", "105");
		keywords.put("sockets", "194");
	}
}
