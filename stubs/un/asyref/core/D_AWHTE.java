/* Stand-in for the host platform: a shared table editor, its columns, verifiers and date modes, and saving a page. */
package un.asyref.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.kernel.core.Host;
import un.kernel.core.KDocument;

public abstract class D_AWHTE extends KDocument {
	private static final long serialVersionUID = 1L;
	private final List<String> columns = new ArrayList<>();
	private final Map<Integer, List<CellVerifierRule>> verifiers = new TreeMap<>();
	private final List<Object> restrictions = new ArrayList<>();

	public D_AWHTE(String table) {
		super(table);
	}

	public abstract void defineAWSharedEditor();

	/** After the editor's columns are defined, every column is offered the non-empty verifier. */
	@Override
	protected void define_Model() {
		super.define_Model();
		defineAWSharedEditor();
		CellVerifierRule nonEmpty = (val, page, rowidx, colidx) -> {
			if (val == null || val.toString().isEmpty())
				Host.addError("row " + (rowidx + 1) + ", " + columns.get(colidx) + ": empty", List.of());
		};
		for (int colidx = 0; colidx < columns.size(); colidx++)
			addNonEmptyRule(colidx, nonEmpty);
	}

	/** The key is the first column. */
	public void addKey(String name) {
		columns.add(0, name);
	}

	public void addColumn(String name) {
		columns.add(name);
	}

	public int getColumnIndex(String name) {
		return columns.indexOf(name);
	}

	public void addCellVerifier(String name, CellVerifierRule rule) {
		addCellVerifierAtColumn(getColumnIndex(name), rule);
	}

	public void addCellVerifierAtColumn(int colidx, CellVerifierRule rule) {
		verifiers.computeIfAbsent(colidx, index -> new ArrayList<>()).add(rule);
	}

	public void addNonEmptyRule(int colidx, CellVerifierRule rule) {
		addCellVerifierAtColumn(colidx, rule);
	}

	public void addRestriction(Object restriction) {
		restrictions.add(restriction);
	}

	public List<Object> getRestrictions() {
		return restrictions;
	}

	/** A host action: runs each column's verifiers, in the order they were added, on every cell; gives the errors. */
	public List<Host.Message> save(RestrictedDataPage page) {
		Host.act(() -> verifiers.forEach((colidx, rules) -> {
			for (CellVerifierRule rule : rules)
				for (int rowidx = 0; rowidx < page.size(); rowidx++)
					rule.verify(page.get(rowidx).get(colidx), page, rowidx, colidx);
		}));
		return Host.getErrors();
	}
}
