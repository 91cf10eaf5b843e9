package un.asytar.tariff;

import java.util.Date;

import so.kernel.core.AttachedFinder;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * When an attached finder opens, it reads the historized tables at the date held by the given field.
 */
public class R_Init_Finder_Historized extends Rule implements C_Tar {
	private static final long serialVersionUID = 1L;
	private DataField date;

	public R_Init_Finder_Historized(DataField date) {
		this.date = date;
	}

	public void apply(KernelEvent e) {
		((AttachedFinder) e.getSource()).setDate((Date) date.getContent());
	}
}
