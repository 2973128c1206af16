package com.nokia.ebts.eem.batchupload.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date utility class.It provides methods to convert String to date and date to
 * string.
 * 
 */
public final class DateUtil
{

    /**
     * this is private constructor as this is utility class.
     */
    private DateUtil()
    {
        // this is private constructor as this is utility class.
    }

    /**
     * This method parses the date and returns date object
     * 
     * @param timestamp
     *            date to be parsed
     * @return Date parsed date
     */
    public static Date getDate(final String timestamp)
    {
        Date date = null;
        // EEEE expects the full day name in the default locale. Text that does not parse is logged
        // and null is returned.
        final DateFormat dateFormat =
                new SimpleDateFormat("EEEE, MMM dd, yyyy HH:mm:ss");

        try
        {
            date = dateFormat.parse(timestamp);
        }
        catch (ParseException e)
        {
            EMLogger.logError(e.getLocalizedMessage(), e);
        }

        return date;
    }

    /**
     * This method converts the Date to String type
     * 
     * @param date
     *            date to be converted to String
     * @return String converted date
     */
    public static String getDateString(final Date date)
    {
        String dateString = null;
        // No spaces or colons in this pattern, so the result can sit in a file name.
        final DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy_HHmmss");

        try
        {
            // Any failure, such as a null date, is logged and null is returned.
            dateString = dateFormat.format(date);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getLocalizedMessage(), e);
        }
        return dateString;
    }
    /**
     * This method converts the Date to String type
     * 
     * @param date
     *            date to be converted to String
     * @return String converted date
     */
    public static String getFormatedDateString(final Date date)
    {
    	String dateString = null;
    	final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
    	
    	try
    	{
    		dateString = dateFormat.format(date);
    	}
    	catch (Exception e)
    	{
    		EMLogger.logError(e.getLocalizedMessage(), e);
    	}
    	return dateString;
    }
    
    /**
     * Builds a text of the days, hours and minutes left until the given date
     */
    public static String getRemainingDateString(final Date date)
    {
        String daysStr = null;
        String hrsStr = null;
        String mintsStr = null;
        String dateString = "";

        try
        {
            Date today = new Date();

            // A null date throws here, is caught and logged, and an empty string is returned.
            long diff = date.getTime() - today.getTime();

            // The +1 rounds a partial minute up. Example: 26 h 30 s ahead is 93,630,000 ms, giving
            // diffMins 1561, days 1, hours 2, mins 1 and "1day 2:1 hrs". Minutes are not
            // zero-padded.
            long diffMins = (long) (diff / (1000 * 60) + 1);
            long days = (long) (diffMins / 60 / 24);
            long hours = (long) (diffMins - (days * 60 * 24)) / 60;
            long mins = diffMins - (days * 60 * 24) - (hours * 60);

            if (days > 0)
            {
                dateString = (new StringBuilder()).append(days).append("day").toString();
                if (days > 1)
                    dateString = (new StringBuilder()).append(dateString).append("s").toString();
            }


            if (hours >= 0)
            {
                dateString = (new StringBuilder()).append(dateString).append(" ").append(hours).append(":")
                        .append(mins).append(" hr").toString();
            }

            // "hr" stays singular for 0 or 1 hour; "day" is singular only for exactly 1 day.
            if (hours > 1)
            {
                dateString = (new StringBuilder()).append(dateString).append("s").toString();
            }

        }
        catch (Exception exception)
        {
            EMLogger.logError("Exception in claculating remaining time " + exception, exception);
        }
        return dateString;
    }
}
