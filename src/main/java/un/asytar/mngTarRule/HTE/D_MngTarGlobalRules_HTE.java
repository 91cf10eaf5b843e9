/*
 * Rule editor whose rows always get type code 2 (GLOBAL_TYPE) in RUL_TYP.
 */
package un.asytar.mngTarRule.HTE;

public class D_MngTarGlobalRules_HTE extends D_MngTar_HTE
{
	private static final long serialVersionUID = 1L;

	@Override
	public RuleType getRuleType()
	{
		return RuleType.GLOBAL_TYPE;
	}

	   public void define_CrossImplHTModel()
	{
	}
}
