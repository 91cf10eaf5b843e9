/* Stand-in for the host platform: an event, with its source, its field and its code. */
package so.kernel.core;

public class KernelEvent {
	private final Object source;
	private final DataField dataField;
	private final int code;

	public KernelEvent(Object source, DataField dataField, int code) {
		this.source = source;
		this.dataField = dataField;
		this.code = code;
	}

	public Object getSource() {
		return source;
	}

	public DataField getDataField() {
		return dataField;
	}

	public int getCode() {
		return code;
	}
}
