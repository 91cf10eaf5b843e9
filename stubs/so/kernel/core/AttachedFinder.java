/* Stand-in for the host platform: a field's attached finder, its rules and the date at which it reads. */
package so.kernel.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttachedFinder implements Serializable {
	private static final long serialVersionUID = 1L;
	private final List<Rule> rules = new ArrayList<>();
	private Date date;

	public void addRule(Rule rule) {
		rules.add(rule);
	}

	/** A host action: opening the finder fires its rules with the finder as the event's source. */
	public void open() {
		Host.act(() -> {
			KernelEvent event = new KernelEvent(this, null, KernelEventConstants.FINDER_INIT);
			for (Rule rule : rules)
				rule.apply(event);
		});
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
