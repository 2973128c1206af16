package com.nokia.ebts.eem.common.viewframework.svgwidgets.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The only state is the static nonSupportedCharacter, shared by every caller and thread. Read it
 * right after the validate call whose result it belongs to.
 */
public class ASCIIRangeValidator {

	/**
	 * 0x00 is also what is stored when the rejected character is itself 0x00, so the boolean
	 * result, not this field, tells whether validation failed.
	 */
	public static char nonSupportedCharacter = 0x00;

	final static int bits_7 = 7;
	final static int bits_8 = 8;

	/**
	 * If a valid string is passed the method should return boolean true. In case the method
	 * encounters any non supported character it should return boolean false. The fort
	 * coming non supported character should be stored in the variable
	 * nonSupportedCharacter;
	 * 
	 * @param passedStr
	 *            - String passed for validation.
	 * @param bitNumber
	 *            - The number of bits my be 7 or 8.
	 * return boolean value - True in case it is valid, false if it is not valid.
	 */
	public static boolean validateStringForASCIIRange(String passedStr, int bitNumber) {
		// Reset to 0x00 in case the previous call has some valid char.
		nonSupportedCharacter = 0x00;
		// Any bitNumber other than 7 or 8 is logged and yields false.
		boolean returnVal = false;
		switch (bitNumber) {
		case bits_7:
			if (validate7BitCharacter(passedStr)) {
				returnVal = true;
			}
			break;
		case bits_8:
			if (validate8BitCharacter(passedStr)) {
				returnVal = true;
			}
			break;
		default:
			EMLogger.logError("Reached default in the switch, value passed " + bitNumber);
		}
		return returnVal;
	}

	/**
	 * Method takes the passed string and verify the range and also check for non printable
	 * characters.
	 * 
	 * @param passedStr
	 *            - String for verification.
	 * return boolean value - True for valid and false otherwise.
	 */
	public static boolean validate7BitCharacter(String passedStr) {
		boolean returnVal = true;
		// A null string counts as valid, and so does an empty one, since the loop never runs.
		if (null != passedStr) {
			/*
			 * As we need to part from the last characters we are reversing the string.
			 */
			String reversedPassedStr = new StringBuffer(passedStr).reverse().toString();
			// The scan runs from the end, so when several characters are rejected the one recorded
			// is the last in the original order. For "a<b>", '>' is stored, not '<'.
			for (int i = 0; i < reversedPassedStr.length(); i++) {
				char character = reversedPassedStr.charAt(i);
				/*
				 * Check for the 7 bit range.
				 */
				if (character < 0x00 || character > 0x7F) {
					returnVal = false;
					nonSupportedCharacter = character;
					break;
				}
				/*
				 * Control characters and characters that are not allowed.
				 */
				if ((((character >= 0x00) && (character <= 0x1F)) || ((character >= 0x81) && (character <= 0xA0))
						|| (character == 0x26) || (character == 0x3C) || (character == 0x3E) || (character == 0x80)
                        || (character == 0xFF))) {
					returnVal = false;
					nonSupportedCharacter = character;
					break;
				}
			}
		}
		return returnVal;
	}

	/**
	 * Method takes the passed string and verify the range and also check for non printable
	 * characters.
	 * 
	 * @param passedStr
	 *            - String for verification.
	 * return boolean value - True for valid and false otherwise.
	 */
	public static boolean validate8BitCharacter(String passedStr) {
		boolean returnVal = true;
		if (null != passedStr) {
			/*
			 * As we need to part from the last characters we are reversing the string.
			 */
			String reversedPassedStr = new StringBuffer(passedStr).reverse().toString();
			// As in the 7-bit check, scanning from the end records the last rejected character of
			// the original string.
			for (int i = 0; i < reversedPassedStr.length(); i++) {
				char character = reversedPassedStr.charAt(i);
				/**
				 * Check for the 8bit range. Range is taken as 0x00 to 0xff. No Control
				 * characters are allowed for 8 bit.
				 */
				if (character < 0x00 || character > 0xFF) {
					returnVal = false;
					nonSupportedCharacter = character;
					break;
				}
				/*
				 * Control characters and characters that are not allowed.
				 */
				if ((((character >= 0x00) && (character <= 0x1F)) || (character == 0xFF) || ((character >= 0x81) && (character <= 0xA0))
						|| (character == 0x26) || (character == 0x3C) || (character == 0x3E) || (character == 0x80))) {
						returnVal = false;
					nonSupportedCharacter = character;
					break;
				}
			}
		}
		return returnVal;
	}

	/**
	 * Returns the first non supported variable from the last validate operation.
	 * 
	 * @return the nonSupportedCharacter
	 */
	public static char getNonsupportedCharacter() {
		return nonSupportedCharacter;
	}

}
