/*
 * Parses text with a SimpleDateFormat pattern, turning a parse failure into
 * IllegalArgumentException.
 */
package tmtemplate.tmUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TmTimestamp {
	public static Date getDateFromTimeStamp(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
