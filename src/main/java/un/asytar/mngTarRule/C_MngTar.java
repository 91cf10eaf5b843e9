package un.asytar.mngTarRule;

/**
 * Définitions des constantes s'appliquant aux noms, codes, libellés...
 */
public interface C_MngTar
{
	// WORKFLOW
	final static String ST_POSTED		= "Created";
	/**
	 * ST_ARCHIVE is null, so compare it with == or keep it as the argument of equals, never as the
	 * receiver.
	 */
	final static String ST_ARCHIVE		= null;
	
	// ONCHANGE
	final static String	OC_RETRIEVE 	= "Retrieve";
	
	// CUSTOM_OP
	final static String	OP_VIEW 		   	 = "View";
	final static String	OP_DESIGN 			 = "Design";
	final static String	OP_POST 		   	 = "Post";
	final static String	OP_AMEND_POSTED		 = "Amend Posted";
	
	final static int OI_POST 			  	= 257;
	final static int OI_AMEND_POSTED 	  	= 259;
	final static int OI_REGISTER_POSTED 	= 260;
	
	final static int CHK_CMP			= 2037;
	final static int MEN_TYP_NEW		= 1025;
	/**
	 * ACT_TYP_NEW and ACT_TYP_DEL are the events on which D_MngTar adds and removes rule rows.
	 */
	final static int ACT_TYP_NEW		= 1026;
	final static int MEN_TYP_DEL		= 1027;
	final static int ACT_TYP_DEL		= 1028;
	
	final static String	RUL_TYP			= "RUL_TYP";	// Entête : Rule Type
	/**
	 * INSTANCE_ID has the same value as RUL_TYP, so keying on INSTANCE_ID keys the document on the
	 * RUL_TYP field.
	 */
	final static String	INSTANCE_ID		= "RUL_TYP";
	final static String	R_TYP	    	= "R_TYP";	// Sous-document : Rule Type
	final static String	R_NAM	    	= "R_NAM";	// Sous-document : Nom de la règle
	/**
	 * COD is not in the row data model, and R_ChkExistCOD compares R_NAM despite its name.
	 */
	final static String	COD	    		= "COD";	// Sous-document : Code de la règle
	final static String	DSC	    		= "DSC";	// Sous-document : Description de la règle
	final static String	NAM	    		= "NAM";	// Entête : Rule Type
	final static String	RUL	    		= "RUL";	// Liste des règles
	final static String	PRY				= "PRY";
	final static String	DOV				= "DOV";
	final static String EOV				= "EOV";
	final static String LNG				= "LNG";
}
