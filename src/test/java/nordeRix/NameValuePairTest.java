/*
 * Checks that a rule file loads through NameValuePair into header, plain and raw entries and saves
 * back to the same text. It also checks the criteria text that parseCriteria builds, and how
 * Preference validates expression values.
 */
package nordeRix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class NameValuePairTest {

	@Test
	void nipFileLoadsIntoEntriesAndSavesBackLineForLine() throws Exception {
		String text = "// Rings\n"
				+ "[Type] == ring && [Quality] == unique # [Fireresist] >= 10 # [Maxquantity] == 1\n"
				+ "[Name] == berrune // keep every one\n"
				+ "([Type] == ring || [Type] == amulet) && [Quality] == rare\n";
		File in = new File(NipperMain.userDir, "in.nip");
		File out = new File(NipperMain.userDir, "out.nip");
		// The input gets an extra blank line before the berrune rule, yet four entries load and
		// the saved text has no blank line there, so blank lines are dropped.
		Files.writeString(in.toPath(), text.replace("\n[Name]", "\n\n[Name]"));
		ArrayList entries = NameValuePair.load(in.getPath(), null);

		assertEquals(4, entries.size());
		NipperEntry header = (NipperEntry) entries.get(0);
		NipperEntry rule = (NipperEntry) entries.get(1);
		NipperEntry commented = (NipperEntry) entries.get(2);
		NipperEntry raw = (NipperEntry) entries.get(3);
		assertTrue(header.header);
		assertEquals("Rings", header.text);
		assertTrue(rule.plain && !rule.header);
		assertEquals("[Type] == Ring && [Quality] == Unique # [Fireresist] >= 10 # [Maxquantity] == 1",
				rule.criteria.toString());
		assertTrue(commented.plain);
		assertEquals("[Name] == Berrune", commented.criteria.toString());
		// The parenthesised rule is neither header nor plain, yet it still saves unchanged.
		assertFalse(raw.plain || raw.header);

		NameValuePair.save(null, out.getPath(), "", entries);
		assertEquals(text, Files.readString(out.toPath()));
	}

	@Test
	void builtCriteriaLooksUpAffixesExpandsAllresistAndCapitalizes() {
		NipperEntry entry = NameValuePair.parseCriteria("[Prefix] == cobalt && [suffix] == ofthewhale # [AllResist] >= 20");
		// Affix names become numbers, and AllResist turns into four resist terms, each with the
		// same comparison and value.
		assertEquals("[Prefix] == 816 && [Suffix] == 320 # [Fireresist] >= 20 && [Coldresist] >= 20 && "
				+ "[Lightresist] >= 20 && [Poisonresist] >= 20", entry.criteria.toString());
		assertEquals("", NameValuePair.parseCriteria("# #").criteria.toString());
		// An empty middle section stays as "# #", so section positions are kept.
		assertEquals("[Type] == Ring # # [Maxquantity] == 1",
				NameValuePair.parseCriteria("[type] == ring # # [maxquantity] == 1").criteria.toString());
	}

	@Test
	void ruleThatDoesNotParseGivesNull() {
		// A dangling &&, a fourth section and arithmetic between keywords each make parseCriteria
		// return null.
		assertNull(NameValuePair.parseCriteria("[Type] == ring && # #"));
		assertNull(NameValuePair.parseCriteria("[Type] == ring # # # [Maxquantity] == 1"));
		assertNull(NameValuePair.parseCriteria("[Fireresist]+[Coldresist] >= 50"));
	}

	@Test
	void complexKeywordValueMustBeKeywordsAndNumbersJoinedByOperators() {
		Preference pref = new Preference();
		// A Preference value may combine keywords and numbers with operators, which a rule line
		// may not.
		pref.set("totalres", "[fireresist]+[coldresist]*2");
		assertTrue(pref.isValid());
		pref.set("totalres", "[fireresist]+");
		assertFalse(pref.isValid());
		pref.set("totalres", "");
		assertFalse(pref.isValid());
	}
}
