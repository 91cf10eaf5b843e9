/* Stand-in for the host platform: adds and removes the rows of a numbered list on two action events. */
package un.kernel.core.rules;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_NumberedSubDocumentManager extends Rule {
	private static final long serialVersionUID = 1L;
	private final KNumberedSubDataSet rows;
	private final int newCode;
	private final int delCode;

	public KR_NumberedSubDocumentManager(DataSet rows, int newCode, int delCode) {
		this.rows = (KNumberedSubDataSet) rows;
		this.newCode = newCode;
		this.delCode = delCode;
	}

	/** newCode appends a row unless the last row is empty; delCode removes the row that holds the event's field. */
	public void apply(KernelEvent event) {
		if (event.getCode() == newCode && (rows.size() == 0 || !rows.at(rows.size()).isEmpty()))
			rows.addRow();
		else if (event.getCode() == delCode)
			rows.removeRowOf(event.getDataField());
	}
}
