/*
 * Turns byte arrays into Java values: text, hex strings, ints, longs and booleans. toInt and
 * toBoolean go through toHexString and parse the result as base 16. toLong reads the bytes
 * directly as a big-endian number, and byteArrayToInt hands the work to MessageUtil.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Util class to convert byte array to java objects
 */
public class ConvertUtil {

	private static final int NUM_BYTES_IN_LONG = 8;
	/**
	 * Masks a byte to its unsigned value 0..255 before it is widened or shifted.
	 */
	private static final int ONE_BYTE_MASK = 0xFF;
	private static final int NUM_BYTES_IN_INT = 4;


	/**
	 * Each nonzero byte becomes the char with the same unsigned value, and zero bytes are dropped
	 * wherever they sit, not only at the end.
	 */
	public static String toString(byte[] data) {
		StringBuilder dataStr = new StringBuilder();
		for(byte b : data){
			if(b != 0){
				dataStr.append((char)(b & 0xFF));
			}
		}
		return dataStr.toString();
	}
	
	public static int toInt(byte[] data) {
		// Example: {0x01, 0x2C} gives "012c", which parses to 300. A value above 0x7FFFFFFF, such
		// as {0x80, 0, 0, 0}, makes parseInt throw NumberFormatException.
		return Integer.parseInt(toHexString(data), 16);
	}

	public static int byteArrayToInt(byte[] data) {
		int ret = -1;
		try {
			ret = MessageUtil.byteArrayTOInt(data);
		} catch (EMException e) {
			// After the failure is logged, the method returns -1.
			EMLogger.logError("Cannot convert a array to int",e);
		}
		
		return ret;
	}
	
	public static long toLong(byte[] data) {
		
		return ConvertUtil.byteArrayTOLong(data);
	}

	public static long byteArrayTOLong(byte[] theMsgBuffer) {
		if(!checkByteArrayForNullAndZeroLength(theMsgBuffer)) {
			EMLogger.logError(" Data received (Byte[]) is either null or it's length is zero");
			return -9999;  // Ideally throw an exception ? Almost everywhere - if the exception is thrown then we can't assign a value
			// dud value can be fatal.
		}
		long fLongValue = 0;
		int iCount;
		int bitShifter;
		long g;
		
		int length = NUM_BYTES_IN_LONG;
		if(theMsgBuffer.length < NUM_BYTES_IN_LONG){
			length = theMsgBuffer.length;
		}
		for (iCount = 0; iCount < length; iCount++)
		{
			g = (long) (theMsgBuffer[iCount] & ONE_BYTE_MASK);

			// Reads at most the first 8 bytes, big-endian. For {0x01, 0x02} the length is 2, so
			// 0x01 shifts by 8 and 0x02 by 0, giving 258.
			bitShifter = ((length - 1 - iCount) * 8);
			fLongValue = fLongValue | (g << bitShifter);
		}
		return fLongValue;
	}
	
	public static boolean checkByteArrayForNullAndZeroLength(byte byteArray[]){
		if(byteArray == null || byteArray.length == 0) {
			return false;
		}
		return true;
	}

	public static String toHexString(byte[] data) {
		StringBuilder dataStr = new StringBuilder();
		for(byte b : data){
			// two hex digits per byte, so multi-byte values keep their leading zeros
			String hex = Integer.toHexString(b & 0xFF);
			if(hex.length() < 2){
				dataStr.append('0');
			}
			dataStr.append(hex);
		}
		return dataStr.toString();
	}

	public static boolean toBoolean(byte[] data) {
		// True only when the bytes parse to exactly 1, as with {0x00, 0x01}; {0x02} gives false.
		return (toInt(data) == 1);

	}

}
