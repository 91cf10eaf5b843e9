/* Stand-in for the host platform: historized reference rows, in memory, each with its validity. */
package un.kernel.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

public class ArefHTCompatible {
	private record Row(Date from, Date to, Map<String, Object> cells) {
		boolean validOn(Date date) {
			return date == null || (from == null || !date.before(from)) && (to == null || !date.after(to));
		}
	}

	private final Map<String, List<Row>> tables = new HashMap<>();

	/** Puts a row into the table, valid from and to the given dates, both included; a null bound is open. */
	public void put(String table, Date from, Date to, Map<String, Object> cells) {
		tables.computeIfAbsent(table, name -> new ArrayList<>()).add(new Row(from, to, cells));
	}

	/** True when a row of the table that is valid on the date holds the values in the columns. */
	public boolean contains(String table, Date date, String[] columns, Object[] values) {
		return tables.getOrDefault(table, List.of()).stream().anyMatch(row -> row.validOn(date)
				&& IntStream.range(0, columns.length).allMatch(i -> Objects.equals(values[i], row.cells().get(columns[i]))));
	}
}
