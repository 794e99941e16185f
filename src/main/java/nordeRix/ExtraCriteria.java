package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Color category, used by kolbot: item colours, each with the id a NIP file may write instead.
 */
public final class ExtraCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("black", "3");
		criteriaMap.put("lightblue", "4");
		criteriaMap.put("darkblue", "5");
		criteriaMap.put("crystalblue", "6");
		criteriaMap.put("lightred", "7");
		criteriaMap.put("darkred", "8");
		criteriaMap.put("crystalred", "9");
		criteriaMap.put("darkgreen", "11");
		criteriaMap.put("crystalgreen", "12");
		criteriaMap.put("lightyellow", "13");
		criteriaMap.put("darkyellow", "14");
		criteriaMap.put("lightgold", "15");
		criteriaMap.put("darkgold", "16");
		criteriaMap.put("lightpurple", "17");
		criteriaMap.put("orange", "19");
		criteriaMap.put("white", "20");
	}
}
