// Stand-in for the outside masked edit field library: a small working replacement with only the
// members this project calls.
package ob.mask;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 *	A date field; its mask is a SimpleDateFormat pattern
 */
public class DateField extends MaskedField {

	/** Makes an empty field with the mask "MM/dd/yyyy". */
	public DateField() {
		super("MM/dd/yyyy");
	}

	/** A date that parses with the mask, laid out by it; any other text as given. */
	protected String format(String data) {
		SimpleDateFormat f = new SimpleDateFormat(m_sMask);
		try {
			return f.format(f.parse(data));
		} catch (ParseException e) {
			return data;
		}
	}
}
