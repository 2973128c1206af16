package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * Converts the given byte array into CertificateState object
 * 
 */
public class CertificateStateConverter implements DataConverter<CertificateState> {

	/**
	 * Converts the byte array into CertificateState object
	 * @param source
	 * @param offset
	 * @param length
	 * @return CertificateState
	 * @throws ConversionException
	 */
	public CertificateState decode(byte[] source, int offset, int length) throws ConversionException {
		CertificateState certificateState = null;
		int state = 0;
		try {
			// A null source fails here with NullPointerException, which the catch below turns into
			// ConversionException.
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			if (offset >= source.length) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			// The byte is sign extended, so 0xFF reaches getCertificateState as -1.
			state = source[offset];
			certificateState = CertificateState.getCertificateState(state);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return certificateState;
	}

	/**
	 * Encode method
	 * @param source
	 * @param searchString
	 * @param replacement
	 * @return null
	 * @throws ConversionException
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString, CertificateState replacement)
			throws ConversionException {
		return null;
	}
}
