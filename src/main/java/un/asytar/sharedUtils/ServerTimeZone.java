package un.asytar.sharedUtils;

import java.util.TimeZone;

import so.kernel.core.KernelEvent;

import un.kernel.core.KDocument;

/**
 * The time zone of the server, which is the machine that this runs on.
 */
public class ServerTimeZone {
	public final String tz;

	public ServerTimeZone(KDocument doc, KernelEvent e) {
		tz = TimeZone.getDefault().getID();
	}
}
