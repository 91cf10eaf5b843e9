/*
 * Verify rule that checks all fifteen MAJ.VAL fields on each call and flags every filled one that
 * is not a plain decimal number.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * Each filled majoration value (MAJ.VAL.T01 to T15) is a number.
 */
public class R_CheckTaxValues extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		DataSet val = e.getDataField().getDocument().ds("MAJ").ds("VAL");
		for (int i = 1; i <= 15; i++) {
			// %02d pads, so i = 1 gives T01 and i = 15 gives T15.
			DataField field = val.de(String.format("T%02d", i));
			String value = field.getString("");
			// Accepts 12, -3 and 12.5 but rejects 1., .5, 1e3 and +4; null and empty are skipped.
			if (!"".equals(value) && !value.matches("-?\\d+(\\.\\d+)?"))
				setError(field, field.getHumanName() + " " + lng("should be a number"), KernelEventConstants.DATA_VERIFY);
		}
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
