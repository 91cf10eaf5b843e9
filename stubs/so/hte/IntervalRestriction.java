/* Stand-in for the host platform: the Interval date mode of a table editor; this stand-in lists it and filters nothing. */
package so.hte;

import so.kernel.core.KDocument;

public class IntervalRestriction {
	public IntervalRestriction(KDocument editor) {
	}
}
