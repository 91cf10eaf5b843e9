/*
 * JUnit tests of the tariff document. They cover opening, IDE.DAT feeding the historized tables
 * and note finders, the note, preference, currency, decimal and majoration checks, and the
 * clearing of computed taxes. Each test opens a fresh document and compares the fields named in
 * Host.getErrors, expecting them to cover only the latest entry.
 */
package un.asytar.tariff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Host;
import so.kernel.core.KNumberedSubDataSet;
import un.kernel.core.VerifierDelegator;

public class TarTest {
	/**
	 * A fixed instant, so that date equality checks give the same result on every run.
	 */
	private static final Date DAT = new Date(1_700_000_000_000L);

	private static D_Tar open() {
		D_Tar doc = new D_Tar();
		doc.open();
		return doc;
	}

	private static List<DataField> errorFields() {
		return Host.getErrors().stream().flatMap(error -> error.fields().stream()).toList();
	}

	@Test
	public void opensWithItsModel() {
		D_Tar doc = open();
		assertEquals(21, doc.getHistorizedDates().size());
		assertEquals(TimeZone.getDefault().getID(), doc.de("TMZ").getContent());
		assertTrue(doc.de("WDE").getContent() instanceof Date);
		assertFalse(doc.ds("IDE").de("DFR").isEnabled());
		assertFalse(doc.ds("IDE").de("DTO").isEnabled());
		assertTrue(doc.ds("IDE").de("DAT").isDateType());
		assertTrue(doc.ds("MAJ").ds("VAL").de("T15").isEnabled());
	}

	@Test
	public void documentDateSetsTheDateOfEachHistorizedTable() {
		D_Tar doc = open();
		doc.ds("IDE").de("DAT").tryToSetContent(DAT);
		// Entering IDE.DAT sets the date of all 21 historized tables to it.
		assertEquals(Collections.nCopies(21, DAT), List.copyOf(doc.getHistorizedDates().values()));
	}

	@Test
	public void noteFindersReadAtTheDocumentDate() {
		D_Tar doc = open();
		doc.ds("IDE").de("DAT").tryToSetContent(DAT);
		for (String code : new String[] { "CSE", "CCH", "COT" }) {
			// Opening a finder fires its rules, and each note finder is expected to read at
			// IDE.DAT afterwards.
			doc.ds("NOT").de(code).getAttachedFinder().open();
			assertEquals(DAT, doc.ds("NOT").de(code).getAttachedFinder().getDate());
		}
	}

	@Test
	public void noteTextOrDescriptionNeedsItsCode() {
		D_Tar doc = open();
		DataSet not = doc.ds("NOT");
		// Each group holds the text, code and description of one note.
		for (String[] group : new String[][] { { "CHP2", "CCH", "DCH" }, { "SEC2", "CSE", "DSE" }, { "OTH", "COT", "DOT" } }) {
			not.de(group[0]).tryToSetContent("text");
			assertEquals(List.of(not.de(group[1])), errorFields());
			not.de(group[1]).tryToSetContent("C1");
			assertTrue(errorFields().isEmpty());
			// Clearing the text and code leaves the description as the only filled input, which
			// must flag the code again.
			not.de(group[0]).tryToSetContent(null);
			not.de(group[1]).tryToSetContent(null);
			not.de(group[2]).tryToSetContent("description");
			assertEquals(List.of(not.de(group[1])), errorFields());
		}
	}

	@Test
	public void taxInputsAreChecked() {
		D_Tar doc = open();
		// GSP with FR is the only allowed pair. FRF is on record from the epoch until 1 ms before
		// DAT, and EUR has a null end.
		VerifierDelegator.getVerifier(doc).put("UN_PRF_CTY", new Date(0), null, Map.of("PRF_COD", "GSP", "CTY_COD", "FR"));
		VerifierDelegator.getVerifier(doc).put("UN_CUR_TAB", new Date(0), new Date(DAT.getTime() - 1), Map.of("CUR_COD", "FRF"));
		VerifierDelegator.getVerifier(doc).put("UN_CUR_TAB", new Date(0), null, Map.of("CUR_COD", "EUR"));
		// IDE.DAT is entered first, so every lookup below reads at DAT.
		doc.ds("IDE").de("DAT").tryToSetContent(DAT);
		DataSet tax = doc.ds("TAX");
		tax.ds("PRF").de("COD").tryToSetContent("GSP");
		// R_PrfCty looks nothing up while CTY.COD is empty.
		assertTrue("no country yet", errorFields().isEmpty());
		tax.ds("CTY").de("COD").tryToSetContent("DE");
		// DE is not paired with GSP, and the error lands on CTY.COD because that is the field that
		// fired.
		assertEquals(List.of(tax.ds("CTY").de("COD")), errorFields());
		tax.ds("CTY").de("COD").tryToSetContent("FR");
		assertTrue(errorFields().isEmpty());

		tax.ds("CUR").de("COD").tryToSetContent("EUR");
		assertTrue(errorFields().isEmpty());
		tax.ds("CUR").de("COD").tryToSetContent("FRF");
		assertEquals("not valid on IDE.DAT", List.of(tax.ds("CUR").de("COD")), errorFields());

		tax.ds("TYP").de("DEC").tryToSetContent("1.25");
		tax.ds("TYP").de("PRC").tryToSetContent("12");
		assertTrue(errorFields().isEmpty());
		// 1.255 has three decimals and abc is not a number. R_DecPrc checks both fields on each
		// event, so the PRC entry reports both fields.
		tax.ds("TYP").de("DEC").tryToSetContent("1.255");
		tax.ds("TYP").de("PRC").tryToSetContent("abc");
		assertEquals(List.of(tax.ds("TYP").de("DEC"), tax.ds("TYP").de("PRC")), errorFields());
	}

	@Test
	public void changedTaxInputClearsComputedTaxes() {
		D_Tar doc = open();
		DataSet tax = doc.ds("TAX");
		// For each input in turn, TOT is filled and one line added, then changing the input must
		// empty TAX.LIN and TOT.
		assertCleared(tax, tax.de("RAT"), "5");
		assertCleared(tax, tax.ds("CUS").de("COD"), "0101");
		assertCleared(tax, doc.ds("IDE").de("DAT"), DAT);
	}

	private static void assertCleared(DataSet tax, DataField input, Object value) {
		KNumberedSubDataSet lines = (KNumberedSubDataSet) tax.ds("LIN");
		tax.de("TOT").tryToSetContent("100");
		lines.addRow();
		// The value must differ from the current content, because an equal value fires no
		// DATA_VERIFY and clears nothing.
		input.tryToSetContent(value);
		assertEquals(0, lines.size());
		assertNull(tax.de("TOT").getContent());
	}

	@Test
	public void majorationTaxesAreChecked() {
		D_Tar doc = open();
		DataField t01 = doc.ds("MAJ").ds("TXE").de("T01");
		t01.tryToSetContent("VAT");
		assertTrue(errorFields().isEmpty());
		t01.tryToSetContent("");
		// An emptied T01 is flagged as mandatory.
		assertEquals(List.of(t01), errorFields());

		DataSet val = doc.ds("MAJ").ds("VAL");
		val.de("T01").tryToSetContent("12.5");
		assertTrue(errorFields().isEmpty());
		// 12.5 passed for VAL.T01, while x is not a number, so T15 is the only field flagged.
		val.de("T15").tryToSetContent("x");
		assertEquals(List.of(val.de("T15")), errorFields());
	}

	@Test
	public void findsByKey() {
		D_Tar first = open();
		first.de("instance_Id").tryToSetContent("T1");
		D_Tar second = open();
		second.de("instance_Id").tryToSetContent("T2");
		// Only the document whose instance_Id is T2 matches, giving one row with that key.
		assertEquals(List.of(List.of("T2")), second.getFinder().find(List.of(first, second), "T2"));
	}
}
