package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Suffix category: magic suffixes, each with the id a NIP file may write instead.
 */
public final class SetCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	/**
	 * The same map, named for ModifierLine's lookup of a suffix.
	 */
	public static final LinkedHashMap suffixes = criteriaMap;

	static {
		criteriaMap.put("ofthewhale", "320");
		criteriaMap.put("oflife", "4");
		criteriaMap.put("ofvita", "338");
		criteriaMap.put("offortune", "74");
		criteriaMap.put("ofgoodluck", "291");
		criteriaMap.put("ofhaste", "113");
		criteriaMap.put("ofspeed", "114");
		criteriaMap.put("ofthemagus", "23");
		criteriaMap.put("ofquickness", "19");
		criteriaMap.put("ofthetitan", "111");
		criteriaMap.put("oflowerresistance", "594");
		criteriaMap.put("ofsacrifice", "604");
	}
}
