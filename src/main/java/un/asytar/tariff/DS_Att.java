package un.asytar.tariff;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KNumberedSubDocument;

/**
 * One attached document of ATD.DOC; reference lookups go through the parent document.
 */
public class DS_Att extends KNumberedSubDocument implements C_Tar {
	private static final long serialVersionUID = 1L;
	private D_Tar doc;

	public DS_Att(D_Tar doc) {
		this.doc = doc;
	}

	public void define_DataModel() {
		add("COD");
		add("DSC");
	}

	public final DefaultReferenceModel ref(String s) {
		return doc.ref(s);
	}
}
