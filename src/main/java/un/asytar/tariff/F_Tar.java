/*
 * Declares the tariff finder, with instance_Id as its one search field, typed as a string, and its
 * one view column, labelled through the un.asytar bundle.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Finds tariff documents by their key.
 */
public final class F_Tar extends FinderInfo implements C_Tar
{
	protected void define_FinderModel()
	{
		// Search
		addFinder_SearchFld(de("instance_Id"), lng("Tariff"), "so.kernel.core.types.String");
		// View
		addFinder_ViewFld(de("instance_Id"), lng("Tariff"));
	}

	private static IntlObj lng(String s)
	{
		return new IntlObj("un.asytar", s);
	}

}
