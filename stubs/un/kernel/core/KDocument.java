/* Stand-in for the host platform: a document over historized reference tables, with the date it reads each at. */
package un.kernel.core;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KDocument extends so.kernel.core.KDocument {
	private static final long serialVersionUID = 1L;
	private final Map<String, Date> historizedDates = new LinkedHashMap<>();

	public KDocument(String name) {
		super(name);
	}

	public void define_CrossImplHTModel() {
	}

	@Override
	protected void define_Model() {
		super.define_Model();
		define_CrossImplHTModel();
	}

	/** The event table serves the host's server, which this stand-in has not. */
	public void defineHistorizedTable(String table, String eventTable) {
		historizedDates.put(table, null);
	}

	/** Each historized table, with the date at which the document reads it. */
	public Map<String, Date> getHistorizedDates() {
		return historizedDates;
	}
}
