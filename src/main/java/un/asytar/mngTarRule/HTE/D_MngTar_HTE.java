/*
 * Abstract editor over the SET_UP_RULES_HTE table, with subclasses choosing a RuleType. The shared
 * editor is keyed on RUL_NAM and has six more columns and three date restrictions. A cell verifier
 * rewrites RUL_TYP with the subclass's type code, so one table can hold several rule kinds.
 */
package un.asytar.mngTarRule.HTE;

import so.hte.CellVerifierRule;
import so.hte.FromNowRestriction;
import so.hte.IntervalRestriction;
import so.hte.NowRestriction;
import so.hte.RestrictedDataPage;
import so.i18n.IntlObj;

import un.asyref.core.D_AWHTE;

public abstract class D_MngTar_HTE extends D_AWHTE
{
	private static final long serialVersionUID = 1L;

   public D_MngTar_HTE()
   {
      super("SET_UP_RULES_HTE");
   }
   
   /**
    * Each subclass returns a fixed constant, and the RUL_TYP verifier below writes its code.
    */
   public abstract RuleType getRuleType();

   public void defineAWSharedEditor()
   {
      addKey("RUL_NAM");
      addColumn("RUL_TYP");
      addColumn("RUL_PRI");
      addColumn("RUL_RNK");
      addColumn("RUL_DSC");
      addColumn("RUL_NTS");
      addColumn("RUL_JAV_DSC");
      addRestriction(new FromNowRestriction(this));
      addRestriction(new IntervalRestriction(this));
      addRestriction(new NowRestriction(this));
      // The rule type column always takes the type of this editor
      addCellVerifier("RUL_TYP", new CellVerifierRule(){
         public void verify(Object val, RestrictedDataPage page, int rowidx, int colidx)
         {
            // The entered value is ignored and the cell is overwritten. In D_MngTarItemRules_HTE,
            // for example, any input becomes 3.
            page.get(rowidx).set(colidx, getRuleType().getType());
         }
      });
   }
   
   /**
    * RUL_RNK, RUL_NTS and RUL_JAV_DSC are skipped, so those three columns may stay empty. Every
    * other column index gets the rule.
    */
   public void addNonEmptyRule(int colidx, CellVerifierRule rule){
      if (colidx != getColumnIndex("RUL_RNK") && colidx != getColumnIndex("RUL_NTS") && colidx != getColumnIndex("RUL_JAV_DSC")){
         addCellVerifierAtColumn(colidx, rule);
      }
   }

   /**
    * Looks up the text in the un.asytar message bundle.
    */
   public String lng(String s)
   {
      return IntlObj.createMessage("un.asytar", s);
   }

 }
