/* Stand-in for the host platform: the FromNow date mode of a table editor; this stand-in lists it and filters nothing. */
package so.hte;

import so.kernel.core.KDocument;

public class FromNowRestriction {
	public FromNowRestriction(KDocument editor) {
	}
}
