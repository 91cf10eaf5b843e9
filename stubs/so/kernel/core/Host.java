/* Stand-in for the host platform: the errors that rules set during the current host action. */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public final class Host {
	/** One error: its text and the fields that it names. */
	public record Message(String text, List<DataField> fields) {
	}

	private static final List<Message> errors = new ArrayList<>();
	private static int depth;

	private Host() {
	}

	/** Runs a host action; an outermost action starts with an empty error list, a nested one keeps it. */
	public static void act(Runnable action) {
		if (depth++ == 0)
			errors.clear();
		try {
			action.run();
		} finally {
			depth--;
		}
	}

	public static void addError(String text, List<DataField> fields) {
		errors.add(new Message(text, fields));
	}

	/** The errors of the last host action. */
	public static List<Message> getErrors() {
		return List.copyOf(errors);
	}
}
