package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.ie.InformationElement;

/**
 * HW Serial Number parser which skips everything up to and including the
 * first space character
 */
public class HWUnitSerialNumberWithSpaceParserImpl implements
		HWUnitSerialNumberParserIF {

	private static final int CHAR_SPACE = 32;

	/**
	 * Returns serial number from BTS_HW_SERIAL_NUMBER IE.
	 * Here the part before the first space, and the space itself, is ignored.
	 */
	
	@Override
	public byte[] getSerialNumberFromIE(InformationElement element) {

		byte[] contents;

		int lenghtValue = element.getLengthValue();
		contents = new byte[lenghtValue];
		byte[] tempContents = new byte[lenghtValue];
		int spaceindex=0;

		contents = element.getContentArray();
		// Uses at most the declared length; null content gives an all-zero array of that length.
		int available = (null == contents) ? 0 : Math.min(lenghtValue, contents.length);

		// With no space, spaceindex stays 0 and the whole content is copied.
		for (int loopCount = 0; loopCount < available; loopCount++) {
			if (contents[loopCount] == CHAR_SPACE) {
				spaceindex=loopCount+1;
				break;
			}
		}

		int i = 0;
		// The result keeps the declared length. Example: "AB 1234" gives "1234" followed by three
		// zero bytes.
		for (; spaceindex < available; spaceindex++) {
			tempContents[i++] = contents[spaceindex];
		}

		return tempContents;

	}

}
