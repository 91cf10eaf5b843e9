/* Stand-in for the host platform: a data set of fields, segments and row lists, by name and in order. */
package so.kernel.core;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DataSet extends DataElement {
	private static final long serialVersionUID = 1L;
	Map<String, DataElement> items = new LinkedHashMap<>();

	public DataField add(String name) {
		return put(name, new DataField());
	}

	/** The key is kept as a field like the others: this stand-in stores no document by its key. */
	public DataField key(String name) {
		return add(name);
	}

	public DataSet seg(String name) {
		return put(name, new DataSet());
	}

	public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument template) {
		return put(name, new KNumberedSubDataSet(template));
	}

	public DataSet ds(String name) {
		return (DataSet) item(name);
	}

	public DataField de(String name) {
		return (DataField) item(name);
	}

	public void define_DataModel() {
	}

	public void define_ClientBusinessRule() {
	}

	/** Writes each field's content and each segment and row list, in the order of the model. */
	public void saveDesktop(DesktopOutputStream out) throws IOException {
		for (DataElement item : items.values())
			if (item instanceof DataField)
				out.writeObject(((DataField) item).content);
			else
				((DataSet) item).saveDesktop(out);
	}

	public void loadDesktop(DesktopInputStream in) throws IOException, ClassNotFoundException {
		for (DataElement item : items.values())
			if (item instanceof DataField)
				((DataField) item).content = in.readObject();
			else
				((DataSet) item).loadDesktop(in);
	}

	private <T extends DataElement> T put(String name, T item) {
		item.name = name;
		item.parent = this;
		items.put(name, item);
		return item;
	}

	private DataElement item(String name) {
		DataElement item = items.get(name);
		if (item == null)
			throw new IllegalArgumentException("no element " + name + (getHumanName() == null ? "" : " in " + getHumanName()));
		return item;
	}
}
