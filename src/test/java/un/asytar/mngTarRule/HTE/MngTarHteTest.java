/*
 * JUnit tests of the four rule-table editors, each opened before use. They pin the shared column
 * order, the three date restrictions, and each editor's rule type and banner. They also check what
 * save does to a page: it writes the editor's type into every row and reports empty mandatory
 * cells.
 */
package un.asytar.mngTarRule.HTE;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import so.hte.FromNowRestriction;
import so.hte.IntervalRestriction;
import so.hte.NowRestriction;
import so.hte.RestrictedDataPage;
import so.kernel.core.Host;

public class MngTarHteTest {
	/**
	 * Expected at column indices 0 to 6, in this order.
	 */
	private static final List<String> COLUMNS = List.of("RUL_NAM", "RUL_TYP", "RUL_PRI", "RUL_RNK", "RUL_DSC", "RUL_NTS",
			"RUL_JAV_DSC");

	private static List<D_MngTar_HTE> openEditors() {
		List<D_MngTar_HTE> editors = List.of(new D_MngTarTariffRules_HTE(), new D_MngTarGlobalRules_HTE(),
				new D_MngTarItemRules_HTE(), new D_MngTarValuationNoteRules_HTE());
		editors.forEach(D_MngTar_HTE::open);
		return editors;
	}

	@Test
	public void opensEachEditor() {
		List<D_MngTar_HTE> editors = openEditors();
		for (D_MngTar_HTE editor : editors) {
			for (int i = 0; i < COLUMNS.size(); i++)
				assertEquals(i, editor.getColumnIndex(COLUMNS.get(i)));
			assertEquals(List.of(FromNowRestriction.class, IntervalRestriction.class, NowRestriction.class),
					editor.getRestrictions().stream().map(Object::getClass).toList());
		}
		// Rule types run from 1 to 4 in the order of openEditors.
		assertEquals(List.of(1, 2, 3, 4), editors.stream().map(editor -> editor.getRuleType().getType()).toList());
		assertEquals(List.of("Tariff Column Management", "Global Rules Management", "Item Rules Management",
				"Valuation Note Rules Management"),
				editors.stream().map(editor -> editor.getRuleType().getRuleManagementBanner()).toList());
	}

	@Test
	public void savingSetsTheTypeAndReportsEmptyCells() {
		for (D_MngTar_HTE editor : openEditors()) {
			RestrictedDataPage page = new RestrictedDataPage();
			page.add(new ArrayList<>(Arrays.asList("R1", "9", "1", "1", "Rule one", "note", "java")));
			// A blank row with a null type, so only this row produces errors.
			page.add(new ArrayList<>(Arrays.asList("", null, "", "", "", "", "")));
			List<Host.Message> errors = editor.save(page);
			int type = editor.getRuleType().getType();
			// Column 1 is RUL_TYP, which save overwrites in every row, the null one included.
			assertEquals(type, page.get(0).get(1));
			assertEquals(type, page.get(1).get(1));
			// Rows are numbered from 1, and empty RUL_RNK, RUL_NTS and RUL_JAV_DSC cells are not
			// reported.
			assertEquals(List.of("row 2, RUL_NAM: empty", "row 2, RUL_PRI: empty", "row 2, RUL_DSC: empty"),
					errors.stream().map(Host.Message::text).toList());
		}
	}
}
