/* Stand-in for the host platform: the stream that a document is stored on the desktop with. */
package so.kernel.core.persistence;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class DesktopOutputStream extends ObjectOutputStream {
	public DesktopOutputStream(OutputStream out) throws IOException {
		super(out);
	}
}
