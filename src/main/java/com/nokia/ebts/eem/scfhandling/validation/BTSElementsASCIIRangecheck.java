/*
 * Checks text values character by character against allowed character sets and reports the outcome
 * either as a boolean or as a ValRes with a localized reason. validateStringWithASCIIRange picks
 * the 7-bit or 8-bit boolean check by maxBits, and validateStringWithNonSupportedFTMCharacters
 * applies its own stricter set. Each check records the character it rejected in the shared static
 * field, which callers read through the ValRes reason or getUnsupportedCharacter. That field is
 * shared by every call on every thread, so it must be read right after the check that set it.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSElementsASCIIRangecheck {
	static char theNonSupportedCharacter;

	/**
	 * A null text fails with no reason set; a maxBits other than 7 or 8 succeeds without
	 * inspecting the text. Example: "a<b" with maxBits 7 gives failure and the reason
	 * "<description>:<".
	 */
	public static ValRes validateStringWithASCIIRange(String txtElement,
			int maxBits) {
		ValRes myValResult = new ValRes();
		if (txtElement != null) {
			switch (maxBits) {
			case 7:
				if (ValidateStringBits_7(txtElement)) { // valid range then set
														// result to success
					myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
				} else {
					myValResult.setValidationResult(ResultType.VALRES_FAILURE);
					// The appended character comes from the static field that ValidateStringBits_7
					// set just before returning false.
					myValResult
							.setReason(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_7_BITS_RANGE_DESCRIPTION)
									+ ":" + theNonSupportedCharacter);
				}
				break;
			case 8:
				if (ValidateStringBits_8(txtElement)) {
					myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
				} else {
					myValResult.setValidationResult(ResultType.VALRES_FAILURE);
					myValResult
							.setReason(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION)
									+ ":" + theNonSupportedCharacter);
				}
				break;
			default:
				myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
				break;
			}
		} else {
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return myValResult;
	}

	/**
	 * Validate the string tag against 7 bits range
	 */
	public static boolean ValidateStringBits_7(String txtElement) {
		if (null != txtElement) {
			// Scanning a reversed copy means the reported character is the rightmost offending
			// one: "a&b<" reverses to "<b&a" and reports '<'.
			String reversedPassedStr = new StringBuffer(txtElement).reverse()
					.toString();

			for (int i = 0; i < reversedPassedStr.length(); i++) {
				char ch = reversedPassedStr.charAt(i);
				// Any char above 0x7f is rejected here.
				if (ch < 0x00 || ch > 0x7f) {
					theNonSupportedCharacter = ch;
					return false;
				}
				// This also rejects the control range 0x00–0x1f and the markup characters &, < and
				// >, leaving 0x20–0x7f minus those three as the accepted set.
				if (ch >= 0x00 && ch <= 0x1f || ch >= 0x81 && ch <= 0xa0
						|| ch == '&' || ch == '<' || ch == '>' || ch == 0x80
						|| ch == 0xff) {
					theNonSupportedCharacter = ch;
					return false;
				}
			}
		}
		// Null and empty strings reach this line and pass.
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Validate the string tag against 8 bits range
	 */
	public static boolean ValidateStringBits_8(String txtElement) {
		if (null != txtElement) {
			String reversedPassedStr = new StringBuffer(txtElement).reverse()
					.toString();

			for (int i = 0; i < reversedPassedStr.length(); i++) {
				char ch = reversedPassedStr.charAt(i);
				// Chars above 0xff are rejected here.
				if (ch < 0x00 || ch > 0xff) {
					theNonSupportedCharacter = ch;
					return false;
				}
				// This also rejects 0x00–0x1f, 0x80–0xa0, 0xff and &, <, >, so the accepted set is
				// 0x20–0x7f and 0xa1–0xfe minus those three markup characters.
				if (ch >= 0x00 && ch <= 0x1f || ch == 0xff || ch >= 0x81
						&& ch <= 0xa0 || ch == '&' || ch == '<' || ch == '>'
						|| ch == 0x80) {
					theNonSupportedCharacter = ch;
					return false;
				}
			}
		}

		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Rejects a wider set than the 8-bit check (it adds 0x7f, the comma and 0xad) but does not
	 * test for chars above 0xff, so those pass. A null string returns success.
	 */
	public static ValRes validateStringWithNonSupportedFTMCharacters(
			String txtElement) {
		ValRes myValResult = new ValRes();
		// Initially set the valres to success, we will make it failure only if
		// there is invalid character
		myValResult.setValidationResult(ResultType.VALRES_SUCCESS);

		if (null != txtElement) {
			String reversedPassedStr = new StringBuffer(txtElement).reverse()
					.toString();

			for (int i = 0; i < reversedPassedStr.length(); i++) {
				char ch = reversedPassedStr.charAt(i);
				if (ch >= 0x00 && ch <= 0x1f || ch == 0xff || ch == 0x7f
						|| ch == '&' || ch == '<' || ch == '>' || ch == 0x80
						|| ch == ',' || ch >= 0x81 && ch <= 0xa0 || ch == 0xad) {
					theNonSupportedCharacter = ch;
					myValResult.setValidationResult(ResultType.VALRES_FAILURE);
					myValResult
							.setReason(CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.STRING_CHAR_NOT_SUPPORTED_BY_FTM)
									+ ":" + ch);
					return myValResult;
				}else{
					myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
				}
			}
		}

		EMLogger.logMethodExit();
		return myValResult;
	}
	
	
	/**
	 * Function to retrieve the unsupported character.
	 * */
	public static char getUnsupportedCharacter(){
		
		return theNonSupportedCharacter;
	}
}
