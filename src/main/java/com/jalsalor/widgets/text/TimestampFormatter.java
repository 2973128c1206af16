package com.jalsalor.widgets.text;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Formats points in time for display, in the long date and time form of the default locale.
 */
public final class TimestampFormatter {

    private TimestampFormatter() {
    }

    /** @return the date and time in long form */
    public static String applyLongFormat(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(date);
    }

    /** @return the calendar's date and time in long form, in its time zone */
    public static String applyLongFormat(Calendar calendar) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
