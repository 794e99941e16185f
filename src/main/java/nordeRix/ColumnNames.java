/*
 * Shares one ColumnNameMap, built when this class is first used, so whether Color is present
 * depends on NipperMain.botName at that moment.
 */
package nordeRix;

import java.util.LinkedHashMap;

public final class ColumnNames {
	public static final LinkedHashMap columns = new ColumnNameMap();
}
