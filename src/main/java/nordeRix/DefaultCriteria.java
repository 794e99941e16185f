package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Type category: item types, each with the id a NIP file may write instead.
 */
public final class DefaultCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("shield", "2");
		criteriaMap.put("armor", "3");
		criteriaMap.put("ring", "10");
		criteriaMap.put("amulet", "12");
		criteriaMap.put("charm", "13");
		criteriaMap.put("boots", "15");
		criteriaMap.put("gloves", "16");
		criteriaMap.put("belt", "19");
		criteriaMap.put("gem", "20");
		criteriaMap.put("helm", "37");
		criteriaMap.put("anyarmor", "50");
		criteriaMap.put("anyshield", "51");
		criteriaMap.put("jewel", "58");
		criteriaMap.put("rune", "74");
		criteriaMap.put("circlet", "75");
		criteriaMap.put("smallcharm", "82");
		criteriaMap.put("mediumcharm", "83");
		criteriaMap.put("largecharm", "84");
	}
}
