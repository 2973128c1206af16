package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <p>
 * Utility Class to get the Current time/date
 * </p>
 */
public class DateUtil {

  /** Date format String 'As on' Format */
  public static final String DATE_FORMAT_NOW = "dd.MM.yyyy 'at' hh:mm:ss z";

  /**
   * Get's the current date time
   * 
   * @return the current date and time formatted with DATE_FORMAT_NOW
   */
  public static String now() {
    Calendar cal = Calendar.getInstance();
    // hh is the 12-hour clock and the pattern has no am/pm field, so 14:05:09 prints as 02:05:09.
    // z adds the default time-zone name.
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
    return sdf.format(cal.getTime());
  }

  public static void main(String[] arg) {
    EMLogger.logInfo("Now : " + DateUtil.now());
  }
}
