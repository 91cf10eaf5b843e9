/*
 * Verify rule that looks up the TAX.CUR.COD value in UN_CUR_TAB at the date held by IDE.DAT. It
 * puts any error on the currency field, not on the field that fired.
 */
package un.asytar.tariff;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.VerifierDelegator;

/**
 * The currency (TAX.CUR.COD) must be known on the document date.
 */
public class R_VAL_Cur extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		D_Tar doc = (D_Tar) e.getDataField().getDocument();
		DataField field = doc.ds("TAX").ds("CUR").de("COD");
		String cur = field.getString("");
		// An empty currency is not looked up.
		if ("".equals(cur))
			return;

		Date date = (Date) doc.ds("IDE").de("DAT").getContent();
		// In TarTest, FRF, on record until 1 ms before IDE.DAT, fails, while EUR, with no end
		// date, passes.
		if (!VerifierDelegator.getVerifier(doc).contains("UN_CUR_TAB", date, new String[] { "CUR_COD" }, new Object[] { cur }))
			setError(field, field.getHumanName() + " " + lng("not found"), KernelEventConstants.DATA_VERIFY);
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
