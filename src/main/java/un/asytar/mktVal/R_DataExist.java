/*
 * Checks that a field's non-empty text exists in one column of a reference table, as of the date
 * held in the document's WDE field. The lookup goes through the verifier that VerifierDelegator
 * supplies for the document. A miss reports the field's human name followed by "not found".
 */
package un.asytar.mktVal;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

/**
 * This rule checks whether the data in the field is present in the given reference table or not
 *  
 */
public class R_DataExist extends Rule implements C_Mrk {
	/**
	 * The table and column are fixed in the constructor, so each table and column pair needs its
	 * own rule instance.
	 */
	private String table;
	private String column;

	public R_DataExist(String tble, String col) {

		table = tble;
		column = col;
	}

	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		D_Mrk doc = (D_Mrk) field.getDocument();
		
		boolean found = false;
		String data = field.getString("");
		if ("".equals(data))
			return;

		// The WDE content is cast to Date and passed as the date at which the table is searched.
		Date curDat = (Date) doc.de("WDE").getContent();
		ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
		// The single column and value are wrapped in one-element arrays, so only that one column
		// must match.
		found = verifier.contains(table, curDat, new String[] { column }, new Object[] { data });

		if (!found)
			setError(field, field.getHumanName() + " " + lng("not found"), KernelEventConstants.DATA_VERIFY);

	}	
	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}


}
