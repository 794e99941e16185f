package nordeRix;

import java.util.LinkedHashMap;

/**
 * The values of the Name category: item names, each with the id a NIP file may write instead.
 */
public final class ClassCriteria {
	public static final LinkedHashMap criteriaMap = new LinkedHashMap();

	static {
		criteriaMap.put("amulet", "520");
		criteriaMap.put("ring", "522");
		criteriaMap.put("perfectdiamond", "586");
		criteriaMap.put("smallcharm", "603");
		criteriaMap.put("largecharm", "604");
		criteriaMap.put("grandcharm", "605");
		criteriaMap.put("elrune", "610");
		criteriaMap.put("ralrune", "617");
		criteriaMap.put("helrune", "624");
		criteriaMap.put("istrune", "633");
		criteriaMap.put("berrune", "639");
		criteriaMap.put("jahrune", "640");
		criteriaMap.put("zodrune", "642");
		criteriaMap.put("jewel", "643");
	}
}
