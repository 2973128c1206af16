package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * This class is basically to parse any date using the format passed
 * </p>
 */
public class DateUtility {

  /** Format in which EM UI will show date */
  public static final String EM_DATE_FORMAT = "dd MMM yyyy HH:mm:ss.SSS";

  /**
   * This function parses the Date of string type using the format in which
   * String is passed.
   * 
   * @param dateStr
   *          String
   * @param dateFormat
   *          String
   * @return Date date object containing parsed date
   */
  public static Date parseDate( String dateStr, String dateFormat ) {
    // Returns null instead of throwing when dateStr does not match dateFormat; the failure is only
    // logged. DateFormat.parse is lenient by default and ignores text after the match.
    EMLogger.logMethodEntry();
    Date returnDate = null;
    // A new formatter is built on every call because the pattern varies. It is kept in a
    // local variable.
    SimpleDateFormat formatter = new SimpleDateFormat( dateFormat );

    try {
      returnDate = formatter.parse( dateStr );
    }
    catch( ParseException e ) {
      EMLogger.logError( "ParseException while parsing: " + dateStr
          + " using format " + dateFormat, e );
    }

    EMLogger.logMethodExit();
    return returnDate;
  }// parseDate()

  /**
   * This function formats the date using EM_DATE_FORMAT.
   * 
   * @param date
   *          Date
   * @return String returns the string formatted according to specified format.
   */
  public static String formatDate( Date date ) {
    String formttedDateStr = null;// just as default

    // HH is the 24-hour clock, SSS is milliseconds, and MMM is the month abbreviation of the
    // default locale.
    SimpleDateFormat formatter = new SimpleDateFormat( EM_DATE_FORMAT );

    formttedDateStr = formatter.format( date );

    return formttedDateStr;
  }// formatDate(Date date)

  /**
   * This function formats the date with the formatting string passed.
   * If formatting string is not valid then it returns an empty string
   * @param date Date
   * @param dateFormat String
   * @return String returns the string formatted according to specified format.
   */
  public static String formatDate( Date date, String dateFormat ){
    String formttedDateStr = null;// just as default
    String defaultDateFormat = "";
    
    // Any exception, such as a pattern SimpleDateFormat rejects, gives an empty string instead of
    // propagating.
    try{
      SimpleDateFormat formatter = new SimpleDateFormat( dateFormat );
      formttedDateStr = formatter.format( date );
    }
    catch( Exception e ){      
      EMLogger.logError( "Invalid DATE FORMAT received from hardware", e );
      formttedDateStr = defaultDateFormat;      
    }
    return formttedDateStr;
  }// formatDate(Date date, String dateFormat)
}
