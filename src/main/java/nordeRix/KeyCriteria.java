package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Prefix category: magic prefixes, each with the id a NIP file may write instead.
 * A NIP file's [prefix] number is 747, the count of magic suffixes, plus the magic prefix id.
 */
public final class KeyCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	/**
	 * The same map, named for ModifierLine's lookup of a prefix.
	 */
	public static final LinkedHashMap prefixes = criteriaMap;

	static {
		criteriaMap.put("cobalt", "816");
		criteriaMap.put("prismatic", "811");
		criteriaMap.put("fortuitous", "790");
		criteriaMap.put("jeweler's", "1169");
		criteriaMap.put("fletcher's", "848");
		criteriaMap.put("burning", "1189");
		criteriaMap.put("sparking", "1190");
		criteriaMap.put("chilling", "1191");
		criteriaMap.put("lionbranded", "1213");
		criteriaMap.put("godly", "897");
		criteriaMap.put("cruel", "941");
		criteriaMap.put("toxic", "1305");
	}
}
