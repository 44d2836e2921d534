package tmtemplate.tmUtils;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

public class TmDatum {
	/** Heute als yyyy-MM-dd. */
	public static String getCurDatumToDb() {
		return LocalDate.now().toString();
	}

	/** Das Datum plus amount im Feld calendarField, wie Calendar.add. */
	public static Date getDatum_Plus(Date datum, int calendarField, int amount) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(datum);
		cal.add(calendarField, amount);
		return cal.getTime();
	}
}
