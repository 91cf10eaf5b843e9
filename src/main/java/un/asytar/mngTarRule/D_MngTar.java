/*
 * Document "MngTar" is keyed on INSTANCE_ID, which holds the string "RUL_TYP". It has the NAM and
 * LNG header fields and the numbered list RUL of DS_MngRulTyp rows, and searches use F_MngTar. One
 * shared row manager handles both the add-row and delete-row events, and R_ChkExistCOD checks for
 * repeated rule names on data verify.
 */
package un.asytar.mngTarRule;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.rules.KR_NumberedSubDocumentManager;

/**
 * Document de gestion des types de règles.
 */
public final class D_MngTar extends KDocument implements C_MngTar
{
	private static final long serialVersionUID = 1L;

	public D_MngTar()
	{
		super("MngTar");
	}

	public void define_DataModel()
	   {   key (INSTANCE_ID);
	       add(NAM);
	       add(LNG);
	       // Passing this gives each row its owner for reference lookups.
	       numberedItm(RUL, new DS_MngRulTyp(this));
	   }

	public void define_FinderModel()
	{
		define_Finder(F_MngTar.finder);
	}
	public void define_ReferenceModel()
	{
	}
	   public void define_ClientBusinessRule()
	   {   // Contrôle de la ligne courante.
		  // The manager is tied to the RUL list and to the two action codes it answers to. The
		  // same instance is registered for both events below.
		  KR_NumberedSubDocumentManager ins_row = new KR_NumberedSubDocumentManager(ds(RUL), ACT_TYP_NEW,  ACT_TYP_DEL); 
          addRule(ins_row, ACT_TYP_NEW);
          addRule(ins_row, ACT_TYP_DEL);
          addRule(new R_ChkExistCOD(),   KernelEventConstants.DATA_VERIFY);
	   }
	
}
