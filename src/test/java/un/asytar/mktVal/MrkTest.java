/*
 * JUnit tests of the market-value document. Each test opens a fresh document, enters values
 * through tryToSetContent and compares the fields named in Host.getErrors, expecting them to cover
 * only the latest entry. Table rows for the code check go into the document's verifier, with
 * validity ranges set relative to the current time.
 */
package un.asytar.mktVal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.Host;
import un.kernel.core.VerifierDelegator;

public class MrkTest {
	/**
	 * 86,400,000 ms.
	 */
	private static final long DAY = 24 * 3600 * 1000L;

	private static D_Mrk open() {
		D_Mrk doc = new D_Mrk();
		doc.open();
		return doc;
	}

	private static List<DataField> errorFields() {
		return Host.getErrors().stream().flatMap(error -> error.fields().stream()).toList();
	}

	@Test
	public void openingSetsServerTimeZoneAndDate() {
		long before = System.currentTimeMillis();
		D_Mrk doc = open();
		assertEquals(TimeZone.getDefault().getID(), doc.de("TMZ").getContent());
		// Opening also records TMZ, and below WDE, as their original content.
		assertEquals(doc.de("TMZ").getContent(), doc.de("TMZ").getOriginalContent());
		Date wde = (Date) doc.de("WDE").getContent();
		// WDE must fall between the instants read before and after opening.
		assertTrue(wde.getTime() >= before && wde.getTime() <= System.currentTimeMillis());
		assertEquals(wde, doc.de("WDE").getOriginalContent());
	}

	@Test
	public void codeMustExistOnTheWorkingDate() {
		D_Mrk doc = open();
		long now = System.currentTimeMillis();
		// 0101 runs from a day ago with a null end and passes. 0102 ran from nine days ago to two
		// days ago, so it has expired now and is flagged.
		VerifierDelegator.getVerifier(doc).put("UN_TAR_TAB", new Date(now - DAY), null, Map.of("COD", "0101"));
		VerifierDelegator.getVerifier(doc).put("UN_TAR_TAB", new Date(now - 9 * DAY), new Date(now - 2 * DAY), Map.of("COD", "0102"));
		DataField cod = doc.ds("IDE").de("COD");
		cod.tryToSetContent("0101");
		assertTrue(errorFields().isEmpty());
		cod.tryToSetContent("0102");
		assertEquals(List.of(cod), errorFields());
		// An empty code is not checked.
		cod.tryToSetContent("");
		assertTrue(errorFields().isEmpty());
	}

	@Test
	public void endDateNotOnAnEarlierDay() {
		D_Mrk doc = open();
		Calendar day = Calendar.getInstance();
		// Only the day counts. With DT1 at 15:00, DT2 at 09:00 on the same day passes, and the
		// previous day fails.
		day.set(2026, Calendar.MARCH, 20, 15, 0);
		DataField dt2 = doc.ds("IDE").de("DT2");
		dt2.tryToSetContent(day.getTime());
		assertTrue("DT1 still empty", errorFields().isEmpty());
		doc.de("DT1").tryToSetContent(day.getTime());
		day.set(Calendar.HOUR_OF_DAY, 9);
		dt2.tryToSetContent(day.getTime());
		assertTrue("same day, earlier hour", errorFields().isEmpty());
		day.add(Calendar.DAY_OF_MONTH, -1);
		dt2.tryToSetContent(day.getTime());
		assertEquals(List.of(dt2), errorFields());
		dt2.tryToSetContent(null);
		assertTrue(errorFields().isEmpty());
		// A disabled DT2 is not checked, even on the earlier day.
		dt2.setEnabled(false);
		dt2.tryToSetContent(day.getTime());
		assertTrue(errorFields().isEmpty());
	}
}
