package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.ie.InformationElement;

/**
 * Interface which defines various implementation for BTS_HW_SERIAL_NUMBER IE parsing
 * 
 * 
 */
public interface HWUnitSerialNumberParserIF {
 
	/**
	 * @param IE BTS_HW_SERIAL_NUMBER ie 
	 * @return serial number
	 */
	public abstract byte[] getSerialNumberFromIE(InformationElement IE);

}
