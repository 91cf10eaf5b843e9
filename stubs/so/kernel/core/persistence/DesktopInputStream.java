/* Stand-in for the host platform: the stream that a document is loaded back from the desktop with. */
package so.kernel.core.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class DesktopInputStream extends ObjectInputStream {
	public DesktopInputStream(InputStream in) throws IOException {
		super(in);
	}
}
