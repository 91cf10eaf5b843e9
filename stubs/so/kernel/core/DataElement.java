/* Stand-in for the host platform: what fields and data sets share, a name, the enclosing data set and rules. */
package so.kernel.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class DataElement implements Serializable {
	private static final long serialVersionUID = 1L;
	String name;
	DataSet parent;
	Map<Integer, List<Rule>> rules = new HashMap<>();

	public void addRule(Rule rule, int eventCode) {
		rules.computeIfAbsent(eventCode, code -> new ArrayList<>()).add(rule);
	}

	/** A host action: fires the event on this element's rules, then on those of each enclosing data set. */
	public void fire(int eventCode) {
		KernelEvent event = new KernelEvent(this, this instanceof DataField ? (DataField) this : null, eventCode);
		Host.act(() -> {
			for (DataElement element = this; element != null; element = element.parent)
				for (Rule rule : element.rules.getOrDefault(eventCode, List.of()))
					rule.apply(event);
		});
	}

	/** The top document, also for the fields of rows. */
	public KDocument getDocument() {
		return parent == null ? (KDocument) this : parent.getDocument();
	}

	/** The dotted path from the document. */
	public String getHumanName() {
		String path = parent == null ? null : parent.getHumanName();
		return path == null ? name : name == null ? path : path + "." + name;
	}
}
