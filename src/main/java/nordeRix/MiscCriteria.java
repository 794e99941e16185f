package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Quality category: item qualities, each with the id a NIP file may write instead.
 */
public final class MiscCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("lowquality", "1");
		criteriaMap.put("normal", "2");
		criteriaMap.put("superior", "3");
		criteriaMap.put("magic", "4");
		criteriaMap.put("set", "5");
		criteriaMap.put("rare", "6");
		criteriaMap.put("unique", "7");
		criteriaMap.put("crafted", "8");
	}
}
