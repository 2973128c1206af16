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
  public static final String DATE_FORMAT_NOW = "dd.MM.yyyy 'at' HH:mm:ss z";

  /**
   * Get's the current date time
   * 
   * @return the current date and time formatted with DATE_FORMAT_NOW
   */
  public static String now() {
    Calendar cal = Calendar.getInstance();
    // z adds the default time-zone name.
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
    return sdf.format(cal.getTime());
  }

  public static void main(String[] arg) {
    EMLogger.logInfo("Now : " + DateUtil.now());
  }
}
