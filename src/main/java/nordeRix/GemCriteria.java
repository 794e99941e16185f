package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Flag category: item flags, each with the id a NIP file may write instead.
 */
public final class GemCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("identified", "0x10");
		criteriaMap.put("ethereal", "0x400000");
		criteriaMap.put("eth", "0x400000");
		criteriaMap.put("runeword", "0x4000000");
	}
}
