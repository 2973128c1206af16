/*
 * Decodes a response that holds two zero-terminated text fields into one CRLDistributionPoint with
 * id 0. The primary CRL distribution point starts at offset and the secondary starts at byte 256.
 * encode returns null.
 */
package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class CRLDPIdInformationPopulator implements DataConverter<CRLDistributionPoint>{

	final byte[] COMMAND_TERMINATOR = {0x0D};
	final byte[] NULL_CHAR = {0x00};

	final String COMMAND_TERMINATOR_STRING = new String(COMMAND_TERMINATOR).intern();
	/**
	 * Encoding is not supported.
	 * 
	 * @return null
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString, CRLDistributionPoint replacement) throws ConversionException {
		return null;
	}


	/**
	 * Reads the primary and secondary CRL distribution point strings.
	 * @param source
	 * @param offset
	 * @param length
	 * @return CRL distribution point with primary and secondary values
	 */
	public CRLDistributionPoint decode(byte[] source, int offset, int length) throws ConversionException {

		String primary = createStringFromByteArray(source, offset, length);
		// The same length serves as the end index for both fields, so a length of 256 or less
		// leaves the secondary empty.
		String secondary = createStringFromByteArray(source, 256, length);  // Starts from 256. 
		CRLDistributionPoint crldpPoint = new CRLDistributionPoint(0,primary,secondary);
		return crldpPoint;
	}

	private String createStringFromByteArray(byte[] source, int offset, int length) {
		int i = 0;
		byte [] stringData = new byte[256];
		// length is an exclusive end index into source, not a count. Copying stops there or at the
		// first zero byte, and trim then drops the unused zero padding of the 256-byte buffer.
		if(offset < length) {
			for(int j = offset; j < length; j++) {
				if(source[j] == 0) {
					break;
				}
				stringData[i] = source[j];
				i++;
			}
		}
		return new String(stringData).trim();
	}
}
