/* Stand-in for the host platform: a list of numbered rows, counted from 1. */
package so.kernel.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class KNumberedSubDataSet extends DataSet {
	private static final long serialVersionUID = 1L;
	private final KNumberedSubDocument template;
	private final List<KNumberedSubDocument> rows = new ArrayList<>();

	KNumberedSubDataSet(KNumberedSubDocument template) {
		this.template = template;
	}

	public KNumberedSubDocument at(int number) {
		return rows.get(number - 1);
	}

	public Enumeration<KNumberedSubDocument> getAllElements() {
		return Collections.enumeration(rows);
	}

	public int size() {
		return rows.size();
	}

	public KNumberedSubDocument addRow() {
		KNumberedSubDocument row = template.newRow(this);
		rows.add(row);
		return row;
	}

	/** Removes the row that holds the field. */
	public void removeRowOf(DataField field) {
		for (DataElement element = field; element != null; element = element.parent)
			if (element.parent == this)
				rows.remove(element);
	}

	public void removeAllElements() {
		rows.clear();
	}

	@Override
	public void saveDesktop(DesktopOutputStream out) throws IOException {
		out.writeInt(rows.size());
		for (KNumberedSubDocument row : rows)
			row.saveDesktop(out);
	}

	@Override
	public void loadDesktop(DesktopInputStream in) throws IOException, ClassNotFoundException {
		rows.clear();
		for (int count = in.readInt(); count > 0; count--)
			addRow().loadDesktop(in);
	}
}
