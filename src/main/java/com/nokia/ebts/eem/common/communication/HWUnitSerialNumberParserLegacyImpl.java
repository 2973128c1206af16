/*
 * Extracts a serial number from an IE by skipping leading ASCII '0' bytes and copying the
 * remaining bytes into a buffer sized by the IE's length value.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.ie.InformationElement;

/**
 * HW Serial Number parser which skips leading '0' characters
 */
public class HWUnitSerialNumberParserLegacyImpl implements
		HWUnitSerialNumberParserIF {

	
	private static final int CHAR_ZERO = 0x30; 

	
	/**
	 * Returns serial number from BTS_HW_SERIAL_NUMBER IE.
	 * Here leading zeros are ignored.
	 */
	@Override
	public byte[] getSerialNumberFromIE(InformationElement element) {
      
	
		byte[] contents;
		int loopCount;
		
		int lenghtValue=element.getLengthValue();
		contents = new byte[lenghtValue];
		byte[] tempContents = new byte[lenghtValue];
		contents = element.getContentArray();
		// Copying is bounded by the shorter of the declared length and the actual content, so null
		// or short content leaves zero bytes.
		int available = (null == contents) ? 0 : Math.min(lenghtValue, contents.length);
		
		for (loopCount = 0; loopCount < available; loopCount++) {
			if (contents[loopCount] == CHAR_ZERO)
				continue;
			break;
		}
		
		// Example: content "0012" with length 4 gives {'1','2',0,0}. Each skipped zero leaves a
		// trailing zero byte.
		int i = 0;
		for (; loopCount < available; loopCount++) {
			tempContents[i++] = contents[loopCount];
		}

		
		
	
		return tempContents ;	
	}

}
