/*
 * Ordered category names, each mapped to its index as a digit string.
 */
package nordeRix;

import java.util.LinkedHashMap;

final class ColumnNameMap extends LinkedHashMap {
	ColumnNameMap() {
		put("Type", "0");
		put("Name", "1");
		put("Class", "2");
		put("Quality", "3");
		put("Flag", "4");
		put("Level", "5");
		put("Prefix", "6");
		put("Suffix", "7");
		// Color, index 8, is added only for kolbot.
		if (NipperMain.botName.equals("kolbot")) {
			put("Color", "8");
		}
	}
}
