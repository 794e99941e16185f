package nordeRix;

/**
 * One line of a NIP file: a section header, a rule parsed into its Criteria, or a line kept as it
 * was written.
 */
public final class NipperEntry {
	/**
	 * The line's text as shown in the tree and written back; a header's text has no "//".
	 */
	String text = "";
	boolean header = false;
	/**
	 * True when the text was parsed into criteria. Other entries are shown gray and italic.
	 */
	boolean plain = false;
	Criteria criteria = new Criteria();
}
