/*
 * Verify rule that checks both TAX.TYP.DEC and TAX.TYP.PRC on each call, whichever field fired, so
 * each bad field gets its own error.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * TAX.TYP.DEC and TAX.TYP.PRC, when filled, are numbers of at most two decimals.
 */
public class R_DecPrc extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		DataSet typ = e.getDataField().getDocument().ds("TAX").ds("TYP");
		check(typ.de("DEC"));
		check(typ.de("PRC"));
	}

	private void check(DataField field) {
		String value = field.getString("");
		// 1.25 and 12 pass, 1.255 fails on its third decimal and abc fails outright; null and
		// empty are skipped.
		if (!"".equals(value) && !value.matches("-?\\d+(\\.\\d{1,2})?"))
			setError(field, field.getHumanName() + " " + lng("should be a number with at most two decimals"),
					KernelEventConstants.DATA_VERIFY);
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
