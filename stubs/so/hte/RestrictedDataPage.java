/* Stand-in for the host platform: a page of a table editor, rows of cells by column index. */
package so.hte;

import java.util.ArrayList;
import java.util.List;

public class RestrictedDataPage extends ArrayList<List<Object>> {
	private static final long serialVersionUID = 1L;
}
