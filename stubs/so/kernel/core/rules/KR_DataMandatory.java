/* Stand-in for the host platform: the shared rule that a field is not left empty. */
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public final class KR_DataMandatory extends Rule {
	private static final long serialVersionUID = 1L;
	private static final KR_DataMandatory instance = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance() {
		return instance;
	}

	public void apply(KernelEvent event) {
		DataField field = event.getDataField();
		if (field.getString("").isEmpty())
			setError(field, field.getHumanName() + " is mandatory", event.getCode());
	}
}
