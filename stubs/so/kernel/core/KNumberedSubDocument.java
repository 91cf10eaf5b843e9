/* Stand-in for the host platform: one numbered row, made as a copy of its list's template. */
package so.kernel.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class KNumberedSubDocument extends DataSet implements Cloneable {
	private static final long serialVersionUID = 1L;

	/** Every field empty. */
	public boolean isEmpty() {
		return items.values().stream().allMatch(item -> !(item instanceof DataField) || ((DataField) item).getString("").isEmpty());
	}

	/** A copy that keeps what the constructor set and gets fields and rules of its own. */
	KNumberedSubDocument newRow(KNumberedSubDataSet list) {
		KNumberedSubDocument row;
		try {
			row = (KNumberedSubDocument) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
		row.parent = list;
		row.items = new LinkedHashMap<>();
		row.rules = new HashMap<>();
		row.define_DataModel();
		row.define_ClientBusinessRule();
		return row;
	}
}
