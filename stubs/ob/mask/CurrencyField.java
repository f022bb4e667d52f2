// Stand-in for the outside masked edit field library: a small working replacement with only the
// members this project calls.
package ob.mask;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 *	A currency amount field; its mask is a DecimalFormat pattern with US symbols
 */
public class CurrencyField extends MaskedField {

	/** Makes an empty field with the mask "$#,##0.00". */
	public CurrencyField() {
		super("$#,##0.00");
	}

	/** The amount laid out by the mask, e.g. "$12.05". */
	protected String format(String data) {
		return new DecimalFormat(m_sMask, DecimalFormatSymbols.getInstance(Locale.US)).format(amount(data));
	}

	/** The amount in the field with two decimals, e.g. "12.05". */
	public Object getData() {
		return amount(getText()).toPlainString();
	}

	/** The whole dollars of the amount in the field. */
	public int getDollars() {
		return amount(getText()).intValue();
	}

	/** The cents of the amount in the field, 0 to 99. */
	public int getCents() {
		return amount(getText()).remainder(BigDecimal.ONE).abs().movePointRight(2).intValue();
	}

	/** The amount in a text: its digits, point and minus sign (none: 0), with two decimals. */
	private static BigDecimal amount(String text) {
		String s = text.replaceAll("[^0-9.-]", "");
		return new BigDecimal(s.isEmpty() ? "0" : s).setScale(2, RoundingMode.HALF_UP);
	}
}
