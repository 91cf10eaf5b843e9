/*
 * Builds the market-value document's fields, then attaches its rules: one on DOCUMENT_INIT, and
 * DATA_VERIFY checks on IDE.DT2 and IDE.COD.
 */
package un.asytar.mktVal;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.KDocument;

/**
 * Market-value document: the fields that its rules read.
 */
public final class D_Mrk extends KDocument implements C_Mrk {
	private static final long serialVersionUID = 1L;

	public D_Mrk() {
		super("Mrk");
	}

	public void define_DataModel() {
		add("TMZ");
		add("WDE").setDateType();
		add("DT1").setDateType();
		DataSet ide = seg("IDE");
		ide.add("DT2").setDateType();
		ide.add("COD");
	}

	public void define_ClientBusinessRule() {
		addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
		ds("IDE").de("DT2").addRule(new R_Chk_Date2(), KernelEventConstants.DATA_VERIFY);
		// MrkTest expects IDE.COD to be found in UN_TAR_TAB at the working date, and an empty code
		// to pass.
		ds("IDE").de("COD").addRule(new R_DataExist("UN_TAR_TAB", "COD"), KernelEventConstants.DATA_VERIFY);
	}
}
