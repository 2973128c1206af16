package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * This class provides Basic Utility functionalities.
 * 
 *
 */
public final class GeneralUtil {

	private static final String IS_EMPTY = " is empty";
	private static final String EMPTY = "";

	/**
	 * number of octets in a subnet mask
	 */
	public static final int OCTET_VAL_LEN = 4;
	/**
	 * number of bits in an octet
	 */
	public static final int OCTET_VAL_LEN1 = 8;
	/**
	 * value of Subnet
	 */
	public static final int SUBNET_CONST = 255;

	private GeneralUtil() {

	}

	/**
	 * This method checks whether parameter value is null.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfNull(Object parameter, String parameterName) {
		if (null == parameter) {
			throw new IllegalArgumentException(parameterName + " is null");
		}
	}

	/**
	 * This method checks whether parameter value is positive or nagative.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfNotPositive(int parameter, String parameterName,
			int exclusion) {
		checkIfNull(parameter, parameterName);
		// The exclusion value is let through even when it is not positive. With exclusion -1, the
		// value -1 passes while 0 and -2 are rejected.
		if (exclusion != parameter && 0 >= parameter) {
			throw new IllegalArgumentException(parameterName
					+ " is not positive or " + exclusion);
		}
	}

	/**
	 * This method checks whether parameter value is positive or nagative.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfNotPositive(long parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		if (0L >= parameter) {
			throw new IllegalArgumentException(parameterName
					+ " is not positive");
		}
	}

	/**
	 * This method checks whether parameter value is NonNegative value.
	 * 
	 * @param parameter
	 * @param parameterName 	
	 */
	public static void checkIfNonNegative(long parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		if (0L > parameter) {
			throw new IllegalArgumentException(parameterName
					+ " is not NonNegative");
		}
	}

	/**
	 * This method checks whether parameter value is positive or nagative.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfNotPositive(String parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		// The IllegalArgumentException thrown inside the try is not caught below, because
		// NumberFormatException is its subclass, not its parent.
		try {
			// "+5" passes, while "0" and "-3" are rejected. Blanks and decimals such as "1.5" end
			// up as NumberFormatException.
			if (0 >= Integer.parseInt(parameter)) {
				throw new IllegalArgumentException(parameterName
						+ " is not positive");
			}
		} catch (NumberFormatException exception) {
			throw new IllegalArgumentException(parameterName
					+ " is not a valid number", exception);
		}
	}

	/**
	 * This method checks whether parameter value is empty.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void isCollectionNullOrEmpty(Collection parameter,
			String parameterName) {
		checkIfNull(parameter, parameterName);
		if (parameter.isEmpty()) {
			throwIllegalArgumentExceptionForEmptiNess(parameterName);
		}
	}

	/**
	 * This Method is to throw IllegalArgument Exception for Emptyness
	 * 
	 * @param parameterName
	 * @throws IllegalArgumentException
	 */
	private static void throwIllegalArgumentExceptionForEmptiNess(
			String parameterName) {
		throw new IllegalArgumentException(parameterName + IS_EMPTY);
	}

	/**
	 * This method checks whether parameter value is empty.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfEmpty(Object[] parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		if (parameter.length == 0) {
			throw new IllegalArgumentException(parameterName + IS_EMPTY);
		}
	}

	/**
	 * This method checks whether parameter value is empty.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfEmpty(Collection parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		if (parameter.isEmpty()) {
			throw new IllegalArgumentException(parameterName + IS_EMPTY);
		}
	}

	/**
	 * This method checks whether parameter value is empty.
	 * 
	 * @param parameter
	 *            parameter to be checked
	 * @param parameterName
	 *            name of parameter, used in exception message
	 */
	public static void checkIfEmpty(String parameter, String parameterName) {
		checkIfNull(parameter, parameterName);
		// Only the zero-length string counts as empty; a whitespace-only string passes.
		if (parameter.equals(EMPTY)) {
			throw new IllegalArgumentException(parameterName + IS_EMPTY);
		}
	}

	/**
	 * method to get date according to input date time value in String.
	 * 
	 * @param timestamp
	 *            the date passed as input String
	 * @return date in required format
	 */
	public static Date getDate(String timestamp) {
		Date date = null;
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe. Day
		// and month names are parsed in the default locale.
		DateFormat dateFormat = new SimpleDateFormat(
				"EEEE, MMM dd, yyyy HH:mm:ss");
		try {
			// Text that does not match the pattern is logged and the method returns null, so
			// callers must check for null.
			date = dateFormat.parse(timestamp);
		} catch (ParseException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return date;
	}

	/**
	 * method to get date according to input date time value in String.
	 * 
	 * @param date
	 *            input date
	 * @return date in String form
	 */
	public static String getDateString(Date date) {
		String dateString = null;
		DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy_HHmmss");
		try {
			// Any failure, such as a null date, is logged and the method returns null.
			dateString = dateFormat.format(date);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return dateString;
	}

	/**
	 * Counts the leading one bits of a dotted subnet mask, e.g.
	 * 255.255.255.0 gives 24; returns -9999 if the mask is invalid.
	 * 
	 * @param subNetMaskString
	 * @return int value
	 */
	public static int convertToIntegerForSubNetMask(String subNetMaskString) {
		final String EMPTY_SRING = "";
		EMLogger.logMethodEntry();
		// A null mask throws NullPointerException here. split drops trailing empty strings, so
		// "255.255.255." gives three parts and returns -9999.
		final String[] myOctetValues = subNetMaskString.split("\\.");
		if (myOctetValues.length != OCTET_VAL_LEN) {
			// -9999 is the invalid-mask sentinel. convertSubNetMaskIntegerToMaskString hands it
			// back as the string "-9999".
			return -9999;
		}
		boolean isTrailingZerosStarted = false;
		int myOctetInt = 0;
		int noOfOnesCount = 0;
		for (int i = 0; i < myOctetValues.length; i++) {
			String myOctetBinString = "";
			// An octet that is empty or contains a space is skipped and adds nothing. "255..255.0"
			// still splits into four parts.
			if (!myOctetValues[i].contains(" ")
					&& !myOctetValues[i].equals(EMPTY_SRING)) {
				try {
					myOctetInt = Integer.parseInt(myOctetValues[i]);
				} catch (NumberFormatException e) {
					EMLogger.logError("error in converting to integer", e);
					return -9999;
				}
				if (myOctetInt < 0 || myOctetInt > SUBNET_CONST) {
					return -9999;
				}
				// The value is range-checked above, so the binary string has at most 8 digits.
				myOctetBinString = Integer.toBinaryString(myOctetInt);
				final String myTemp = "0";
				// Left-pads to 8 digits so every octet has its leading zeros. For example, 1
				// becomes "00000001", which is rejected because a one follows zeros.
				while (myOctetBinString.length() < OCTET_VAL_LEN1) {
					myOctetBinString = myTemp.concat(myOctetBinString);
				}
				for (int j = 0; j < myOctetBinString.length(); j++) {
					if (myOctetBinString.charAt(j) == '1') {
						if (isTrailingZerosStarted) {
							return -9999;
						} else {
							noOfOnesCount++;
						}
					} else if (myOctetBinString.charAt(j) == '0') {
						isTrailingZerosStarted = true;
					} else {
						return -9999;
					}
				}
			}
		}
		EMLogger.logMethodExit();
		return noOfOnesCount;
	}

	/**
	 * This method will convert the subnet mask int value to subnet string
	 * format.
	 * 
	 * @param subNetMaskInteger
	 * @return subnet mask string
	 * @exception EMException
	 * 
	 */
	public static String convertSubNetMaskIntegerToMaskString(
			Integer subNetMaskInteger) throws EMException {

		EMLogger.logMethodEntry();
		final StringBuilder mySubNetMaskString = new StringBuilder("");
		// Unboxing a null argument throws NullPointerException.
		final int mySubnetMaskValue = subNetMaskInteger;
		if (-9999 == mySubnetMaskValue) {
			return String.valueOf(-9999);
		} else {
			int count = OCTET_VAL_LEN;
			double myIPAdeesInt;
			int mysubnetMask = mySubnetMaskValue;
			// Each full 8 bits of the prefix emits "255.". For example, 20 emits "255.255." and
			// leaves 4.
			while (mysubnetMask >= OCTET_VAL_LEN1) {
				mysubnetMask = mysubnetMask - OCTET_VAL_LEN1;
				myIPAdeesInt = Math.pow(2, OCTET_VAL_LEN1) - 1;
				mySubNetMaskString.append(String.valueOf((int) myIPAdeesInt)
						.toString());
				mySubNetMaskString.append(".");
				count--;
			}
			if (count > 0) {
				if (mysubnetMask > 0) {
					myIPAdeesInt = Math.pow(2, OCTET_VAL_LEN1 - mysubnetMask) - 1;
					myIPAdeesInt = SUBNET_CONST - myIPAdeesInt;
					mySubNetMaskString.append(String.valueOf((int) myIPAdeesInt)
							.toString());
					mySubNetMaskString.append(".");
					count--;
				}
				while (count > 0) {
					mySubNetMaskString.append("0");
					mySubNetMaskString.append(".");
					count--;
				}
				mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
			} else {
				mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
			}
		}
		return mySubNetMaskString.toString();
	}

	/**
	 * This method returns the string value of Date and time in the format
	 * yyyy-MM-dd'T'HH:mm:ss
	 * 
	 * @return String
	 * 
	 */
	public static String getCurrentDateTime() {
		// Both parts are taken from one Calendar instant so that the date and time agree. Default
		// time zone, with no offset in the output.
		final Calendar cal = Calendar.getInstance();
		final String DATE_FORMAT = "yyyy-MM-dd";
		final String TIME_FORMAT = "HH:mm:ss";
		final SimpleDateFormat sdf1 = new SimpleDateFormat(DATE_FORMAT);
		final SimpleDateFormat sdf2 = new SimpleDateFormat(TIME_FORMAT);
		final String date = sdf1.format(cal.getTime());
		final String time = sdf2.format(cal.getTime());
		final String dateTime = date + "T" + time;
		return dateTime;

	}

}
