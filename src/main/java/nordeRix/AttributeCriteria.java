package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Class category: item classes, each with the id a NIP file may write instead.
 */
public final class AttributeCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("normal", "0");
		criteriaMap.put("exceptional", "1");
		criteriaMap.put("elite", "2");
	}
}
