/* Stand-in for the host platform: a rule, applied on the events it is registered for. */
package so.kernel.core;

import java.io.Serializable;
import java.util.stream.Stream;

public abstract class Rule implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract void apply(KernelEvent event);

	public void setError(MessageDestination destination, String message, int eventCode) {
		Host.addError(message, destination.fields());
	}

	public void setError(MessageDestination destination, String message, DataField focusField) {
		Host.addError(message, destination.fields());
	}

	public MessageDestination getList(MessageDestination[] destinations) {
		return () -> Stream.of(destinations).flatMap(destination -> destination.fields().stream()).toList();
	}
}
