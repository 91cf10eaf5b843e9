/*
 * Checks, when a date field changes, that the end date DT2 in the IDE sub-document does not fall
 * on an earlier calendar day than the document's begin date DT1. The check stops if the triggering
 * field is disabled or blank, or if either date is still empty. Any error is attached to DT2,
 * whichever field fired the rule.
 */
package un.asytar.mktVal;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Checks that the end date (DT2) is not before the begin date (DT1).
 */
public class R_Chk_Date2 extends Rule implements C_Mrk {
	public R_Chk_Date2() {
	}

	public void apply(KernelEvent event) {
		DataField field = event.getDataField();
		D_Mrk doc = (D_Mrk) field.getDocument();

		if (!field.isEnabled())
			return;

		if (field.getString("").equals(""))
			return;
		
		// DT2 is read from the IDE sub-document and DT1 from the document itself, not from the
		// field that raised the event.
		Date dateend   = (Date) doc.ds("IDE").de("DT2").getContent();
		Date datebeg   = (Date) doc.de("DT1").getContent();
		// Nothing is compared while the other date is still empty.
		if (dateend == null || datebeg == null)
			return;
		
		Calendar dateEND 	= Calendar.getInstance();		
		Calendar dateBEG 	= Calendar.getInstance();		
		dateEND.setTime(dateend);
		dateBEG.setTime(datebeg);
		int year1 	= dateBEG.get(Calendar.YEAR);
		int month1 	= dateBEG.get(Calendar.MONTH)+1;
		int day1 	= dateBEG.get(Calendar.DAY_OF_MONTH);

		int year2 	= dateEND.get(Calendar.YEAR);
		int month2 	= dateEND.get(Calendar.MONTH)+1;
		int day2 	= dateEND.get(Calendar.DAY_OF_MONTH);
		
		// Instants are compared first, and the day check then accepts a begin that is later on the
		// same day. For example, a begin of 15:00 and an end of 09:00 on the same date passes, but
		// an end one day earlier fails.
		if(dateBEG.after(dateEND))
			if (year1 == year2 && month1==month2 && day1 == day2) {
			}
			else 
				setError(doc.ds("IDE").de("DT2"), " "+lng("The end date should be equal or after the begin date")+" ",
							doc.ds("IDE").de("DT2"));
		
		}


	private static String lng(String s) {
        return IntlObj.createMessage("un.asytar", s);
     }
		
}
