package un.asytar.tariff;

import so.kernel.core.KNumberedSubDocument;

/**
 * One computed tax line of TAX.LIN.
 */
public class DS_Tax extends KNumberedSubDocument implements C_Tar {
	private static final long serialVersionUID = 1L;

	public void define_DataModel() {
		add("COD");
		add("BAS");
		add("RAT");
		add("AMT");
	}
}
