/*
 * Verify rule that flags MAJ.TXE.T01 when it is empty. It reaches the field through the event
 * field's document, so it works whichever field of that document carries it.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * The first majoration tax (MAJ.TXE.T01) is mandatory.
 */
public class R_CheckTax1Mandatory extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		DataField t01 = e.getDataField().getDocument().ds("MAJ").ds("TXE").de("T01");
		// A null content counts as empty.
		if ("".equals(t01.getString("")))
			setError(t01, t01.getHumanName() + " " + lng("is mandatory"), KernelEventConstants.DATA_VERIFY);
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
