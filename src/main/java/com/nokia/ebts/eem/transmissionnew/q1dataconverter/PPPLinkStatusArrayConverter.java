package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPLinkStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The PPPLinkStatusArrayConverter class is used to decode the received
 * byte[] to a list of PPPLinkStatus objects
 * 
 * 
 */
public class PPPLinkStatusArrayConverter {

	/**
	 * Method to decode the received byte[] to a list of PPPLinkStatus
	 * 
	 * @param source
	 *            byte[] required to be decoded, 4 bytes per link status
	 * @param offset
	 *            offset value that must lie within the array
	 * @param length
	 *            ignored, the whole array length is used
	 * @return List of PPPLinkStatus from the byte array
	 * @throws ConversionException
	 */
	public List<PPPLinkStatus> decode(byte[] source, int offset, int length)
			throws ConversionException {

		// Records are always read from index 0; offset is only checked against the array length
		// and never used as a start position.
		List<PPPLinkStatus> PPPLinkStatusArray = 
				new  ArrayList<PPPLinkStatus>();

		try {
			String strCheck = "";
			// An empty array prints as "[]", which leaves strCheck empty so the emptiness check
			// rejects it.
			if (!Arrays.toString(source).equals("[]")) {
				strCheck = Arrays.toString(source);
			}

			GeneralUtil.checkIfEmpty(strCheck, "source");

			// The caller's length is ignored and replaced by the full array length.
			length = source.length;
			if (length <= offset) {
				throw new ArrayIndexOutOfBoundsException(
						"Offset is greater than array length");
			}
			int i = 0;
			// Each status takes 4 bytes: bundle ID, SB, start TS and status. For example, 8 bytes
			// give two statuses.
			while (i < length) {
				
				PPPLinkStatus pppLinkStatus = new PPPLinkStatus();
				pppLinkStatus.setBundleID(
						new NormalIntConverter().decode(source, i, 1));
				pppLinkStatus.setSB(
						new NormalIntConverter().decode(source, i+1, 1));
				pppLinkStatus.setStartTS(
						new NormalIntConverter().decode(source, i+2, 1));
				pppLinkStatus.setStatus(
						new NormalIntConverter().decode(source, i+3, 1));
				
				PPPLinkStatusArray.add(pppLinkStatus);

				i += 4;
			}
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return PPPLinkStatusArray;

	}

	    
}
