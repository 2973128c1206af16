package com.jalsalor.widgets.text;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Writes the offset of a time zone from GMT at a point in time, daylight saving included, as
 * "GMT+hh:mm".
 */
public final class TimeZoneFormatter {

    private TimeZoneFormatter() {
    }

    /** @return the offset of the zone at the date, as "GMT+hh:mm" */
    public static String formatGMTText(TimeZone zone, Date date) {
        int minutes = zone.getOffset(date.getTime()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format("GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }

    /** @return the offset of the calendar's zone at its time */
    public static String formatGMTText(Calendar calendar) {
        return formatGMTText(calendar.getTimeZone(), calendar.getTime());
    }
}
