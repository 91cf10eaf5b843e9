/*
 * One row of the RUL list in D_MngTar, holding six fields. R_NAM, PRY and DOV are checked as
 * mandatory on data verify. A row counts as empty when R_NAM is blank. Reference lookups are
 * passed to the owning D_MngTar. That back-reference is transient and is written and read
 * explicitly during desktop persistence.
 */
package un.asytar.mngTarRule;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;
import so.kernel.core.rules.KR_DataMandatory;

public class DS_MngRulTyp extends KNumberedSubDocument implements C_MngTar{
	private static final long serialVersionUID = 1L;
	/**
	 * Set by the one-argument constructor or by loadDesktop. It stays null after the no-argument
	 * constructor alone.
	 */
	private transient D_MngTar doc=null;

	public DS_MngRulTyp(D_MngTar doc) {
		this();
		this.doc=doc;
	}
   
   public DS_MngRulTyp() {
   }
	
	public void define_DataModel(){
		add (R_TYP);
		add (R_NAM);
		add (PRY);
		add (DSC);
		add (DOV);
		add (EOV);		
	}	
	
	/**
	 * Only the name decides emptiness. A name of spaces alone counts as empty, whatever the other
	 * fields hold.
	 */
	public boolean isEmpty(){
		return de(R_NAM).getString("").trim().equals("");
	}
 
	public void define_ClientBusinessRule(){		
		de(R_NAM).addRule(KR_DataMandatory.sharedInstance(),   KernelEventConstants.DATA_VERIFY );
		de(PRY).addRule(KR_DataMandatory.sharedInstance(),   KernelEventConstants.DATA_VERIFY );
		de(DOV).addRule(KR_DataMandatory.sharedInstance(),   KernelEventConstants.DATA_VERIFY );
	}

	/**
	 * Requires doc to be set, because the call goes straight to the owner's reference model.
	 */
	public final DefaultReferenceModel ref(String s)
	{
		return this.doc.ref(s);
	}

	@Override
	public void saveDesktop(DesktopOutputStream sos) throws IOException {
		super.saveDesktop(sos);
		// The owner is written after the superclass state, and loadDesktop must read it back in
		// that same order.
		sos.writeObject(doc);
	}
	@Override
	public void loadDesktop(DesktopInputStream sis) throws IOException,ClassNotFoundException {
		super.loadDesktop(sis);
		doc = (D_MngTar)sis.readObject();
	}
	
}
