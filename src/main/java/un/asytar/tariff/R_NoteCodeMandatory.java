/*
 * Verify rule bound at construction to one note's text, code and description fields. It puts the
 * error on the code when either of the other two is filled and the code is empty, whatever field
 * fired.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 * A note text or description needs its code.
 */
public class R_NoteCodeMandatory extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;
	private DataField text;
	private DataField code;
	private DataField description;

	public R_NoteCodeMandatory(DataField text, DataField code, DataField description) {
		this.text = text;
		this.code = code;
		this.description = description;
	}

	public void apply(KernelEvent e) {
		// With text set to "text" and an empty code, the code is flagged; with text and
		// description both null, the rule passes whatever the code.
		if ((!"".equals(text.getString("")) || !"".equals(description.getString(""))) && "".equals(code.getString("")))
			setError(code, code.getHumanName() + " " + lng("is mandatory"), KernelEventConstants.DATA_VERIFY);
	}

	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
}
