/*
 * Column names used by the rule editors, plus two integer operation codes. DO_COMPILE is 2024 and
 * GET_MAX_RNK is 3024.
 */
package un.asytar.mngTarRule.HTE;

/**
 * Définitions des constantes s'appliquant aux noms, codes, libellés...
 */
public interface C_MngTar_HTE
{
	/**
	 * These match the literal column names that D_MngTar_HTE registers. RUL_NAM is the key, and
	 * the remaining names are plain columns.
	 */
	final static String RUL_TYP       = "RUL_TYP";
	final static String RUL_NAM       = "RUL_NAM";
	final static String RUL_PRI       = "RUL_PRI";
	final static String RUL_RNK       = "RUL_RNK";
	final static String LNG           = "LNG";
	final static String RUL_DSC       = "RUL_DSC";
	final static String RUL_JAV_DSC   = "RUL_JAV_DSC";
	final static int    DO_COMPILE    = 2024;
	final static String RUL_NTS       = "RUL_NTS";
	final static String MAX_RNK	      = "MAX_RNK";
	final static int GET_MAX_RNK	  = 3024;
	
}
