/* Stand-in for the host platform: a document, opened in the host's order. */
package so.kernel.core;

public abstract class KDocument extends DataSet {
	private static final long serialVersionUID = 1L;
	private transient FinderInfo finder;

	/** The name is the host's registry name; this stand-in keeps no registry. */
	public KDocument(String name) {
	}

	public void define_ReferenceModel() {
	}

	public void define_FinderModel() {
	}

	protected void define_Model() {
		define_DataModel();
		define_ReferenceModel();
		define_FinderModel();
	}

	/** A host action: builds the document, registers its rules, then fires DOCUMENT_INIT. */
	public void open() {
		Host.act(() -> {
			define_Model();
			define_ClientBusinessRule();
			fire(KernelEventConstants.DOCUMENT_INIT);
		});
	}

	public void define_Finder(FinderInfo finder) {
		this.finder = finder;
		finder.bind(this);
	}

	public FinderInfo getFinder() {
		return finder;
	}

	/** No document of this stand-in defines a reference model, so there is none to give. */
	public DefaultReferenceModel ref(String name) {
		return null;
	}
}
