/*
 * Helpers for the performance view. They post events to the application event controller and look
 * up bundle texts, turning lookup failures into EMResourceBundleException. They also decode a
 * six-byte DD MONTH YY HH mm SS timestamp into display text, convert bytes to hex, and build the
 * report header and its parameter map. Controller and bundle access both go through the protected
 * static myBuilder, so assigning a BTSPerformanceUtilBuilder subclass to it changes where events
 * and texts come from.
 */
package com.nokia.ebts.eem.btsperformance.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class BTSPerformanceUtil {

	private static final boolean TRUE = true;
	
	private static final boolean FALSE = false;
	
	protected static BTSPerformanceUtilBuilder myBuilder = new BTSPerformanceUtilBuilder();
	
	public static void logEvent(EventType eventType, String descString){
		EMLogger.logMethodEntry();
		
		// Null input is only logged: no event is built, and the method-exit log is skipped on this
		// path.
		if (eventType == null || descString == null) {
			EMLogger.logError("Recieved null eventType ordescString");
		} else {
			ApplicationEventLogInterface eventLogger = null;
			// An EMException from building the event, fetching the controller or adding the event
			// is logged and not rethrown, so callers never see it.
			try {
				Event event = new Event(eventType, descString);
				eventLogger = myBuilder.getEventController();
				eventLogger.addEvent(event);
			} catch (EMException e) {
				EMLogger.logError("Not Able To Log Event" + e.getMessage());
			}
			EMLogger.logMethodExit();
		}
	}
	
	/**
	 * Converts the checked EMException into EMResourceBundleException, which must be unchecked
	 * because this method declares no throws clause.
	 */
	public static String getFromResourceBundle(ResourceBundleType key) {
		try {
			return myBuilder.getMessage(key);
		} catch (EMException e) {
			EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION + "String not found for" + key);
			throw new EMResourceBundleException(key);
		}
	}
	
	//format of timestamp is : DD|MONTH|YY|HH|mm|SS
	private static int getSecs(byte[] value) {
		// Each timestamp getter copies one byte, renders it as two hex digits and parses them back
		// in base 16, which gives the byte's unsigned value 0..255. For example, 0x17 becomes "17"
		// and then 23. The value array must hold at least six bytes.
		int nSec = 0;
		String tempSec;
		byte[] temp = new byte[1];
		temp[0] = value[5];
		tempSec = byteArrayToHexString(temp);
		nSec = Integer.parseInt(tempSec, 16);
		return nSec;
	}
	private static int getMin(byte[] value) {
		int nMin = 0;
		String tempMin;
		byte[] temp = new byte[1];
		temp[0] = value[4];
		tempMin = byteArrayToHexString(temp);
		nMin = Integer.parseInt(tempMin, 16);
		return nMin;
	}
	private static int getHour(byte[] value) {
		int nHour = 0;
		String tempHour;
		byte[] temp = new byte[1];
		temp[0] = value[3];
		tempHour = byteArrayToHexString(temp);
		nHour =  Integer.parseInt(tempHour, 16);	
		return nHour;
	}

	private static int getDay(byte[] value) { 
		int nDate = 0;
		String tempDate;
		byte[] temp = new byte[1];
		temp[0] = value[0];
		tempDate = byteArrayToHexString(temp);
		nDate = Integer.parseInt(tempDate, 16);
		return nDate;
	}

	private static int getMonth(byte[] value) {
		int nMonth = 0;
		String tempMonth;
		byte[] temp = new byte[1];
		temp[0] = value[1];
		tempMonth = byteArrayToHexString(temp);
		nMonth = Integer.parseInt(tempMonth, 16);
		return nMonth;
	}

	private static int getYear(byte[] value) {
		int nYear = 0;
		String tempYear;
		byte[] temp = new byte[1];
		temp[0] = value[2];
		tempYear = byteArrayToHexString(temp);
		nYear = Integer.parseInt(tempYear, 16);
		return nYear;
	}
	
    /**
     * Only an exact 1 gives true; 0, 2 and negative values all give false.
     */
    public static boolean getAlarmStatus(int alarmStatusValue) {
        if (alarmStatusValue == 1) {
            return TRUE;
        }
        return FALSE;
    }
    /**
     * Used to convert a byte array to a hex string
     * @param in byte array to be converted to hex
     * @return hex string, or null for a null or empty array
     */
    public static String byteArrayToHexString(byte[] in) {
		EMLogger.logMethodEntry();
		byte ch = 0x00;
		int i = 0;
		if (in == null || in.length <= 0)
			return null;
		String[] pseudo = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
		StringBuffer out = new StringBuffer(in.length * 2);
		while (i < in.length) {
			ch = (byte) (in[i] & 0xF0);
			// The byte is widened to int with its sign before the shift. For 0xA5, the masked 0xA0
			// (-96) shifts to a value whose low byte is 0xFA.
			ch = (byte) (ch >>> 4);
			// This mask is needed because of that sign extension: it turns 0xFA into 10, the digit
			// A. Without it, a byte with its top bit set would index pseudo with a negative value.
			ch = (byte) (ch & 0x0F);
			out.append(pseudo[ch]);
			ch = (byte) (in[i] & 0x0F);
			out.append(pseudo[ch]);

			i++;
		}
		String rslt = new String(out).intern();
		EMLogger.logInfo("The hexadecimal error code is = " + rslt);
		EMLogger.logMethodExit();
		return rslt;
	}
    
    private static String getTraceLogTimeTime(int nYear, int nMonth, int nDate, int nHour, int nMin, int nSec) {
		// GregorianCalendar is lenient by default, so out-of-range parts roll over; a zero-based
		// month of 12 becomes January of the next year.
		Calendar cal = new GregorianCalendar(nYear, nMonth, nDate, nHour, nMin, nSec);
		Date date = cal.getTime();
		// yy prints only the last two digits, so a year byte of 24, passed as year 24, still
		// prints "24". MMM uses the default locale's month abbreviation.
		DateFormat treDateFmt = new SimpleDateFormat("dd MMM yy HH:mm:ss");
		String treAlarmTime = "";
		treAlarmTime = treDateFmt.format(date);
		return treAlarmTime;
	}
    
    public static String getlogTimeStamp(byte[] timeStamp) {
		int nYear = -1;
		int nMonth = -1;
		int nDate = -1;
		int logHour = -1;
		int logMin = -1;
		int nSec = -1;
		nYear = getYear(timeStamp);
		nMonth = getMonth(timeStamp);
		// Calendar months are zero-based, so a month byte of 3 becomes 2, which formats as March.
		nMonth = nMonth - 1;
		nDate = getDay(timeStamp);
		logHour = getHour(timeStamp);
		logMin = getMin(timeStamp);
		nSec = getSecs(timeStamp);
		String logTime = getTraceLogTimeTime(nYear, nMonth, nDate, logHour, logMin, nSec);
		return logTime;
    }
	
	 protected static class BTSPerformanceUtilBuilder {

		public ApplicationEventLogInterface getEventController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		
	    public String getMessage(ResourceBundleType key) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		} 
	 }
	 /**
		 * To get Header Text Based On Platform And Report Option
		 * @return String
		 */
		public static String getPlatformBasedHeaderText(String option){
			// The prefix is chosen by BTSName.isGF(), then option and the suffix are appended. For
			// example, option "RSSI" yields the platform prefix followed by "RSSI BTS Performance
			// Report".
			StringBuilder header = new StringBuilder();
			if (BTSName.isGF()) {
				header.append(BTSPerformanceConstants.GF_PLATFORM);
			} else {
				header.append(BTSPerformanceConstants.ME_PLATFORM);
			}
			header.append(option);
			header.append(BTSPerformanceConstants.BTS_PERFORMANCE);
			return header.toString();
		}
		
		/**
		 * To Create Parameters For Report
		 * @return HashMap<String, String>
		 */
		public static HashMap<String, String> createParams(String option) {
			// Builds a new map on each call with two entries: "config/" under SUBREPORT_DIR and
			// the header text under PLATFORM_NAME.
			HashMap<String, String> parameters = new HashMap<String, String>();
			parameters.put(BTSPerformanceConstants.SUB_REPORT_STRING, BTSPerformanceConstants.CONFIG_STRING);
			parameters.put(BTSPerformanceConstants.PLATFORM_NAME, getPlatformBasedHeaderText(option));
			return parameters;
		}
}
