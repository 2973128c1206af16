package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;

import java.util.ArrayList;

/**
 * Class for converting between the {@link LinkLCPState} object and the bytearray  
 */


public class LinkLCPStateArrayConverter {

	/**
	 * Decode the received data from the NE and populate the Collection of LinkLCPState objects 
	 * @param the source data that was received from the NE 
	 * @param the starting offset for processing
	 * @param the length to read from the source
	 * @return the Collection of LinkLCPState objects
	 * @throws ConversionException
	 */
	
	public ArrayList<LinkLCPState> decode(byte[] source, int offset, int length) throws ConversionException{
		ArrayList<LinkLCPState> lcpLinkStateArray = new ArrayList<LinkLCPState>();		
		try {
			
			// Walks 4-byte records from offset to the end of source. A null source throws
			// NullPointerException here, outside the catch.
			for (int i = offset; i < source.length; ) {
				LinkLCPState lcpLinkState = new LinkLCPState();
				// Byte 0 is stored minus 10, e.g. a raw 12 is stored as 2.
				lcpLinkState.setBundleSB(new NormalIntConverter().decode(source,i, 1) - 10);
				lcpLinkState.setIntrface(new NormalIntConverter().decode(source,i+1, 1));
				lcpLinkState.setStartTimeslot(new NormalIntConverter().decode(source,i+2, 1));
				lcpLinkState.setState(new NormalIntConverter().decode(source,i+3, 1));	
				lcpLinkStateArray.add(lcpLinkState);
				i = i + 4;
			}
		}catch(IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			throw new ConversionException(exception.getMessage());
		}	
		return lcpLinkStateArray;
	}
}
