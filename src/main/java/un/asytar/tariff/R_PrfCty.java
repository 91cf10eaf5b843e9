package un.asytar.tariff;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.VerifierDelegator;

/**
 * The preference (TAX.PRF.COD) must be allowed for the country (TAX.CTY.COD) on the document date.
 */
public class R_PrfCty extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		D_Tar doc = (D_Tar) field.getDocument();
		String prf = doc.ds("TAX").ds("PRF").de("COD").getString("");
		String cty = doc.ds("TAX").ds("CTY").de("COD").getString("");
		// Nothing is looked up until both codes are filled.
		if ("".equals(prf) || "".equals(cty))
			return;

		Date date = (Date) doc.ds("IDE").de("DAT").getContent();
		if (!VerifierDelegator.getVerifier(doc).contains("UN_PRF_CTY", date, new String[] { "PRF_COD", "CTY_COD" },
				new Object[] { prf, cty }))
			setError(field, lng("This preference is not allowed for this country"), KernelEventConstants.DATA_VERIFY);
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
