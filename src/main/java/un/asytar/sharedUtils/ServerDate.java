package un.asytar.sharedUtils;

import java.util.Date;

import so.kernel.core.KernelEvent;

import un.kernel.core.KDocument;

/**
 * The date of the server, which is the machine that this runs on.
 */
public class ServerDate extends Date {
	private static final long serialVersionUID = 1L;

	public void initServerDate(KDocument doc, KernelEvent e) {
		setTime(System.currentTimeMillis());
	}
}
