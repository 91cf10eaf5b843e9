/* Example: does the host's part for a tariff document D_Tar on the stand-in and prints what comes back. */
import java.util.Date;
import java.util.Map;

import so.kernel.core.DataField;
import so.kernel.core.Host;
import un.asytar.tariff.D_Tar;
import un.kernel.core.VerifierDelegator;

public class TariffExample {
	public static void main(String[] args) {
		D_Tar doc = new D_Tar();
		// Both rows run from the epoch with a null end, so EUR and USD are on record for the
		// currency lookups below.
		VerifierDelegator.getVerifier(doc).put("UN_CUR_TAB", new Date(0), null, Map.of("CUR_COD", "EUR"));
		VerifierDelegator.getVerifier(doc).put("UN_CUR_TAB", new Date(0), null, Map.of("CUR_COD", "USD"));
		doc.open();
		System.out.println("TMZ: " + doc.de("TMZ").getContent());
		System.out.println("WDE: " + doc.de("WDE").getContent());
		// IDE.DAT is entered first because the currency check reads its date.
		enter(doc.ds("IDE").de("DAT"), new Date());
		enter(doc.ds("TAX").ds("CUR").de("COD"), "EUR");
		// XYZ was never registered, so the errors printed for it should name TAX.CUR.COD.
		enter(doc.ds("TAX").ds("CUR").de("COD"), "XYZ");
	}

	private static void enter(DataField field, Object value) {
		field.tryToSetContent(value);
		System.out.println(field + " = " + value + ": errors " + Host.getErrors());
	}
}
