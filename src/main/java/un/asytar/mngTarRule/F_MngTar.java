package un.asytar.mngTarRule;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Description du critère et des résultats.
 */
public final class F_MngTar extends FinderInfo implements C_MngTar
{
	/**
	 * This single shared instance is what D_MngTar.define_FinderModel registers.
	 */
	public final static F_MngTar finder = new F_MngTar();
	/**
    Définition des critères.
	 */
	protected void define_FinderModel()
	{
		setDefaultSize(600,450);
		setDefaultCriteriaSize(500,400);
		// Search
		addFinder_SearchFld(de(NAM), 		lng("Rule Type"), "so.kernel.core.types.String");
		// View
		addFinder_ViewFld	(de(NAM), lng("Rule Type"));
		Color gris_moyen = new Color( 187, 187, 187 );
		// Results show only vertical separators, on a white background.
		setResultBackground(Color.white);
		setResultGridColor(gris_moyen);
		setShowGrid(false);                 // Affichage de la grille
		setShowHorizontalLines(false);      // Affichage des lignes horizontales
		setShowVerticalLines(true);         // Affichage des lignes verticales
		setRowMargin(1);                    // Marge entre les lignes
	}

	//--- Utilisation des RESSOURCES
	private static IntlObj lng(String s)
	{
		// Unlike the lng helpers in the rules, this returns an IntlObj rather than a resolved
		// String.
		return new IntlObj("un.asytar", s);
	}

}
