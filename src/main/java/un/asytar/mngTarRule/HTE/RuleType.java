/*
 * Links each kind of rule editor to the integer code written into RUL_TYP and to its banner text.
 * Only TARIFF_TYPE's banner goes through message lookup, which happens once when the enum is
 * initialised.
 */
package un.asytar.mngTarRule.HTE;

import so.i18n.IntlObj;

public enum RuleType
{
   GLOBAL_TYPE(2, "Global Rules Management"),
   ITEM_TYPE(3, "Item Rules Management"),
   TARIFF_TYPE(1, lng("Tariff Column Management")),
   VALUATION_TYPE(4, "Valuation Note Rules Management");

   private int type;
   private String name;
   private RuleType(int typ, String humanName)
   {
      type = typ;
      name = humanName;
   }
   public int getType()
   {
      return type;
   }
   public String getRuleManagementBanner(){
      return name;
   }
 
   /**
    * Static, so it can be called from the constant initialisers above.
    */
   private static String lng(String s)
   {
      return IntlObj.createMessage("un.asytar", s);
   }

}
