package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Level category: item levels 1 to 99.
 */
public final class ItemCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		for (int i = 1; i <= 99; i++) {
			criteriaMap.put(String.valueOf(i), String.valueOf(i));
		}
	}
}
