/* Stand-in for the host platform: what an error is set on. */
package so.kernel.core;

import java.util.List;

public interface MessageDestination {
	List<DataField> fields();
}
