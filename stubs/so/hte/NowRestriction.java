/* Stand-in for the host platform: the Now date mode of a table editor; this stand-in lists it and filters nothing. */
package so.hte;

import so.kernel.core.KDocument;

public class NowRestriction {
	public NowRestriction(KDocument editor) {
	}
}
