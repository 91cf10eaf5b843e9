/*
 * JUnit tests of the tariff-rule management document. They cover its RUL row list, grown by firing
 * ACT_TYP_NEW and shrunk by ACT_TYP_DEL, the mandatory and duplicate checks on row names, the
 * finder by NAM, and saving and loading through byte streams. Errors are read after each entry,
 * and the tests expect them to reflect only the latest action.
 */
package un.asytar.mngTarRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

import so.kernel.core.Host;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class MngTarTest implements C_MngTar {
	private static D_MngTar open() {
		D_MngTar doc = new D_MngTar();
		doc.open();
		return doc;
	}

	private static KNumberedSubDataSet rows(D_MngTar doc) {
		return (KNumberedSubDataSet) doc.ds(RUL);
	}

	/** Adds a row per name through ACT_TYP_NEW and enters its R_NAM. */
	private static D_MngTar withRows(String... names) {
		D_MngTar doc = open();
		for (String name : names) {
			doc.fire(ACT_TYP_NEW);
			// Rows are numbered from 1 and the new row is the last one, so its index is size().
			rows(doc).at(rows(doc).size()).de(R_NAM).tryToSetContent(name);
		}
		return doc;
	}

	@Test
	public void opensWithItsModel() {
		D_MngTar doc = open();
		doc.de(RUL_TYP).tryToSetContent("T");
		doc.de(NAM).tryToSetContent("Tariff");
		doc.de(LNG).tryToSetContent("en");
		assertEquals(0, rows(doc).size());
		assertTrue(Host.getErrors().isEmpty());
	}

	@Test
	public void addsAndDeletesRows() {
		D_MngTar doc = open();
		doc.fire(ACT_TYP_NEW);
		doc.fire(ACT_TYP_NEW);
		// The second ACT_TYP_NEW adds nothing because row 1's R_NAM is still empty.
		assertEquals("no new row while the last one is empty", 1, rows(doc).size());
		rows(doc).at(1).de(R_NAM).tryToSetContent("A");
		doc.fire(ACT_TYP_NEW);
		rows(doc).at(2).de(R_NAM).tryToSetContent("B");
		// fire walks from the field up through its row and the document. A delete fired on any
		// field of row 1 therefore removes that row, and B moves to index 1.
		rows(doc).at(1).de(DSC).fire(ACT_TYP_DEL);
		assertEquals(1, rows(doc).size());
		assertEquals("B", rows(doc).at(1).de(R_NAM).getContent());
	}

	@Test
	public void rowFieldsMandatoryOrNot() {
		D_MngTar doc = withRows("A");
		for (String name : new String[] { R_NAM, PRY, DOV, DSC, EOV }) {
			// Entering x and then an empty value fires DATA_VERIFY twice, and the errors read
			// afterwards show the empty state.
			rows(doc).at(1).de(name).tryToSetContent("x");
			rows(doc).at(1).de(name).tryToSetContent("");
			List<Host.Message> errors = Host.getErrors();
			// R_NAM, PRY and DOV each give one error on that field; DSC and EOV give none.
			boolean mandatory = !name.equals(DSC) && !name.equals(EOV);
			assertEquals(name, mandatory ? 1 : 0, errors.size());
			if (mandatory)
				assertEquals(rows(doc).at(1).de(name), errors.get(0).fields().get(0));
		}
	}

	@Test
	public void duplicateNamesFlagBothRows() {
		// Rows 1 and 3 share the name B, while row 2 does not clash.
		D_MngTar doc = withRows("B", "A", "B");
		Host.Message error = Host.getErrors().get(0);
		assertEquals(List.of(rows(doc).at(1).de(R_NAM), rows(doc).at(3).de(R_NAM)), error.fields());
		// Pins the exact ending of the text, spacing included.
		assertTrue(error.text(), error.text().endsWith("Number 1and Number3"));
	}

	@Test
	public void blankOrOtherCaseNamesAreNoDuplicates() {
		D_MngTar doc = withRows("Rule", "rule");
		assertTrue(Host.getErrors().isEmpty());
		// Two blank names form no duplicate, and the errors read after row 2 is blanked are
		// expected to leave out row 1.
		rows(doc).at(1).de(R_NAM).tryToSetContent("");
		rows(doc).at(2).de(R_NAM).tryToSetContent("");
		// Only the blank R_NAM itself is reported, as mandatory.
		assertEquals(List.of(rows(doc).at(2).de(R_NAM)), Host.getErrors().get(0).fields());
		assertEquals(1, Host.getErrors().size());
	}

	@Test
	public void findsByName() {
		D_MngTar tariff = open();
		tariff.de(NAM).tryToSetContent("Tariff");
		D_MngTar item = open();
		item.de(NAM).tryToSetContent("Item");
		// find returns one list of view columns per match, and only the document whose NAM is Item
		// matches.
		assertEquals(List.of(List.of("Item")), item.getFinder().find(List.of(tariff, item), "Item"));
	}

	@Test
	public void storesOnDesktopAndLoadsBack() throws Exception {
		D_MngTar doc = withRows("A", "B");
		doc.de(NAM).tryToSetContent("Tariff");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DesktopOutputStream out = new DesktopOutputStream(bytes)) {
			doc.saveDesktop(out);
		}
		D_MngTar loaded = open();
		// The fresh document opens with no rows, so the two rows and their names come from the
		// saved bytes.
		loaded.loadDesktop(new DesktopInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals("Tariff", loaded.de(NAM).getContent());
		assertEquals(2, rows(loaded).size());
		assertEquals("B", rows(loaded).at(2).de(R_NAM).getContent());
		// ref() goes through the row's document, which loadDesktop restores.
		((DS_MngRulTyp) rows(loaded).at(1)).ref(R_NAM);
		((DS_MngRulTyp) rows(loaded).at(2)).ref(R_NAM);
	}
}
