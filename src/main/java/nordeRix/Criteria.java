package nordeRix;

import java.util.ArrayList;

/**
 * The three parts of a rule, {properties} # {stats} # {maxquantity}, each a list of ModifierLine.
 */
public final class Criteria {
	ArrayList properties = new ArrayList();
	ArrayList stats = new ArrayList();
	ArrayList maxQuantity = new ArrayList();

	/**
	 * Joins the clauses of a part with " && " and the parts with " # ", leaving off empty trailing
	 * parts. Example: "[Type] == Ring && [Quality] == Unique # # [Maxquantity] == 1".
	 */
	@Override
	public final String toString() {
		ArrayList[] parts = { properties, stats, maxQuantity };
		int last = parts.length - 1;
		while (last > 0 && parts[last].isEmpty()) {
			last--;
		}
		String s = "";
		for (int i = 0; i <= last; i++) {
			if (i > 0) {
				s += " #";
			}
			for (int j = 0; j < parts[i].size(); j++) {
				s += (j > 0 ? " && " : (i > 0 ? " " : "")) + parts[i].get(j);
			}
		}
		return s;
	}
}
