/* Stand-in for the host platform: a field with its content, original content and flags. */
package so.kernel.core;

import java.util.List;
import java.util.Objects;

public class DataField extends DataElement implements MessageDestination {
	private static final long serialVersionUID = 1L;
	Object content;
	private Object originalContent;
	private boolean enabled = true;
	private boolean dateType;
	private AttachedFinder attachedFinder;

	public Object getContent() {
		return content;
	}

	public Object getOriginalContent() {
		return originalContent;
	}

	public void changeOriginalContent() {
		originalContent = content;
	}

	public String getString(String def) {
		return content == null ? def : content.toString();
	}

	/** A host action: a value entered; DATA_VERIFY fires when the content changed. */
	public void tryToSetContent(Object value) {
		Host.act(() -> {
			if (!Objects.equals(value, content)) {
				content = value;
				fire(KernelEventConstants.DATA_VERIFY);
			}
		});
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public DataField setDateType() {
		dateType = true;
		return this;
	}

	public boolean isDateType() {
		return dateType;
	}

	/** The finder's name, column and title serve the host's window, which this stand-in has not. */
	public void setAttachedFinder(String finder, String column, String title) {
		attachedFinder = new AttachedFinder();
	}

	public AttachedFinder getAttachedFinder() {
		return attachedFinder;
	}

	public List<DataField> fields() {
		return List.of(this);
	}

	public String toString() {
		return getHumanName();
	}
}
