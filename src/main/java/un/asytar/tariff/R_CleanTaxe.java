package un.asytar.tariff;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * A changed tax input makes the computed tax lines and total stale, so they are cleared.
 */
public class R_CleanTaxe extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void apply(KernelEvent e) {
		DataSet tax = e.getDataField().getDocument().ds("TAX");
		((KNumberedSubDataSet) tax.ds("LIN")).removeAllElements();
		tax.de("TOT").tryToSetContent(null);
	}
}
