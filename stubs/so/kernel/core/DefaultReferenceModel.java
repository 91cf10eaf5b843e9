/* Stand-in for the host platform: the type of a field's reference model; no document here defines one. */
package so.kernel.core;

import java.io.Serializable;

public class DefaultReferenceModel implements Serializable {
	private static final long serialVersionUID = 1L;
}
