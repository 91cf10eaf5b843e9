/*
 * Fills the document's TMZ field with the server time zone and its WDE field with the server date.
 * After each value is set, it is marked as the field's original content.
 */
package un.asytar.mktVal;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;
import un.asytar.sharedUtils.ServerTimeZone;
import un.kernel.core.KDocument;

/**
 * Initializes the server time zone and the server date of the document.
 * 
 */
public class R_Init_Doc extends Rule implements C_Mrk {
	public R_Init_Doc() {
	}

	public void apply(KernelEvent e) {
		KDocument doc = (KDocument) e.getSource();
		ServerTimeZone s_tz = new ServerTimeZone(doc, e);
		doc.de("TMZ").tryToSetContent(s_tz.tz);
		// Without this step the start-up value would differ from the original content.
		doc.de("TMZ").changeOriginalContent();
		ServerDate s_date = new ServerDate();
		s_date.initServerDate(doc, e);
		doc.de("WDE").tryToSetContent(s_date);
		doc.de("WDE").changeOriginalContent();
	}
}
