/* Stand-in for the host platform: makes the rules that set the date at which a document reads a historized table. */
package un.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import un.kernel.core.KDocument;

public final class KR_HTSetDateFactory {
	private KR_HTSetDateFactory() {
	}

	/** The rule reads the date from the event's field; tmp is the host's scratch field, unused here. */
	public static Rule getSetDateRule(KDocument doc, String table, DataField tmp) {
		return new Rule() {
			private static final long serialVersionUID = 1L;

			public void apply(KernelEvent event) {
				doc.getHistorizedDates().put(table, (Date) event.getDataField().getContent());
			}
		};
	}
}
