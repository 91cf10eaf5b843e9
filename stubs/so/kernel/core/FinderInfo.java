/* Stand-in for the host platform: a finder, its search and view fields, its display settings and its search. */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;

import so.i18n.IntlObj;

public abstract class FinderInfo {
	/** A search or view field: its path in the document, its label and its type. */
	public record Column(String path, IntlObj label, String type) {
	}

	private KDocument document;
	private final List<Column> searchFields = new ArrayList<>();
	private final List<Column> viewFields = new ArrayList<>();
	private final Map<String, Object> display = new LinkedHashMap<>();

	protected abstract void define_FinderModel();

	/** Binds the finder to the first document that defines it and builds its model once. */
	void bind(KDocument doc) {
		if (document == null) {
			document = doc;
			define_FinderModel();
		}
	}

	public DataField de(String name) {
		return document.de(name);
	}

	protected void addFinder_SearchFld(DataField field, IntlObj label, String type) {
		searchFields.add(new Column(field.getHumanName(), label, type));
	}

	protected void addFinder_ViewFld(DataField field, IntlObj label) {
		viewFields.add(new Column(field.getHumanName(), label, null));
	}

	/** A host search: the view-field contents of each document whose search fields hold the values. */
	public List<List<Object>> find(List<? extends KDocument> documents, Object... values) {
		List<List<Object>> found = new ArrayList<>();
		for (KDocument doc : documents)
			if (IntStream.range(0, values.length).allMatch(i -> Objects.equals(values[i], field(doc, searchFields.get(i)).getContent())))
				found.add(viewFields.stream().map(column -> field(doc, column).getContent()).toList());
		return found;
	}

	private static DataField field(DataSet set, Column column) {
		String[] names = column.path().split("\\.");
		for (int i = 0; i < names.length - 1; i++)
			set = set.ds(names[i]);
		return set.de(names[names.length - 1]);
	}

	protected void setDefaultSize(int width, int height) {
		display.put("defaultSize", List.of(width, height));
	}

	protected void setDefaultCriteriaSize(int width, int height) {
		display.put("defaultCriteriaSize", List.of(width, height));
	}

	protected void setResultBackground(java.awt.Color color) {
		display.put("resultBackground", color);
	}

	protected void setResultGridColor(java.awt.Color color) {
		display.put("resultGridColor", color);
	}

	protected void setShowGrid(boolean show) {
		display.put("showGrid", show);
	}

	protected void setShowHorizontalLines(boolean show) {
		display.put("showHorizontalLines", show);
	}

	protected void setShowVerticalLines(boolean show) {
		display.put("showVerticalLines", show);
	}

	protected void setRowMargin(int margin) {
		display.put("rowMargin", margin);
	}
}
