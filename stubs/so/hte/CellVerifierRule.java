/* Stand-in for the host platform: a verifier of one cell of a table editor's page. */
package so.hte;

public interface CellVerifierRule {
	void verify(Object val, RestrictedDataPage page, int rowidx, int colidx);
}
