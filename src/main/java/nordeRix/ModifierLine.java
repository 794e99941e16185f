package nordeRix;

/**
 * Holds one modifier line: its kind, the stat text and value, and an optional note.
 */
public final class ModifierLine {
	String kind = "";
	String stat = "";
	String value = "";
	String note = null;
	
	/**
	 * Constructs a new ModifierLine with the given parameters.
	 * 
	 * @param kind String bracketed kind, e.g. "[suffix]"
	 * @param stat String placed between the kind and the value
	 * @param value String value of the stat
	 * @param note String note
	 */
	public ModifierLine(String kind, String stat, String value, String note) {
		this.kind = kind;
		this.stat = stat;
		this.value = value;
		this.note = note;
	}
	
	/**
	 * Constructs a new ModifierLine with the given parameters and no note.
	 * 
	 * @param kind String bracketed kind, e.g. "[suffix]"
	 * @param stat String placed between the kind and the value
	 * @param value String value of the stat
	 */
	public ModifierLine(String kind, String stat, String value) {
		this.kind = kind;
		this.stat = stat;
		this.value = value;
	}
	
	/**
	 * Cleans up the ModifierLine and returns an expanded representation
	 * as a String.
	 * 
	 * @return expanded String representation of the ModifierLine
	 */
	@Override
	public final String toString() {
		char kindChars[] = kind.toCharArray();
		// kind must be at least two characters, e.g. "[suffix]" becomes "[Suffix]". A shorter kind
		// throws ArrayIndexOutOfBoundsException.
		kindChars[1] = Character.toUpperCase(kindChars[1]);
		
		// Values such as "-5", "+3" or "1.5" pass unchanged. A non-numeric value of another kind
		// must be non-empty, or chars[0] throws.
		if (!value.matches("[-+]?\\d+(\\.\\d+)?")) { // Only non-numeric values are looked up or capitalized
			if (kind.equals("[suffix]")) {
				value = (String) SetCriteria.suffixes.get(value);
			} else if (kind.equals("[prefix]")) {
				value = (String) KeyCriteria.prefixes.get(value);
			} else {
				char chars[] = value.toCharArray();
				chars[0] = Character.toUpperCase(chars[0]);
				value = String.valueOf(chars);
			}
		}
		
		String s = "";
		// Expands into four clauses joined by &&, e.g. stat S and value V give "[Fireresist] S V
		// && [Coldresist] S V && [Lightresist] S V && [Poisonresist] S V".
		if (kind.equals("[allresist]")) { // Convert [allresist] to all four types of resist
			s = "[Fireresist] " + stat + " " + value + " && ";
			s += "[Coldresist] " + stat + " " + value + " && ";
			s += "[Lightresist] " + stat + " " + value + " && ";
			s += "[Poisonresist] " + stat + " " + value;
		} else {
			s = String.valueOf(kindChars) + " " + stat + " " + value;
		}
		
		if (note != null) {
			// The note is padded with one space on each side.
			s += " " + note + " ";
		}
		return s;
	}
}
