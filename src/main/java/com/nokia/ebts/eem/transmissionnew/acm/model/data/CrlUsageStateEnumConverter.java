package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * <code>CrlUsageStateEnumConverter</code> implements decoding and encoding between
 * integers and CRL Distribution points Source enum
 * 
 *
 */
public class CrlUsageStateEnumConverter implements DataConverter<CrlSourceStateEnum> {
	/**
	 * Decode method for this object
	 * 
	 * @param source
	 *            Input byte array containing the value.
	 * @return Returns the decoded CRL source state enum.
	 */
	@Override
	public CrlSourceStateEnum decode(byte[] source, int offset, int length) throws ConversionException {
		// Only the single byte at offset is read and length is not used: 0 gives DISABLED, 1 gives
		// ENABLED, anything else gives a ConversionException.
		CrlSourceStateEnum stateValue = CrlSourceStateEnum.DISABLED;
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");

			int state = 0;
			if (offset < source.length) {
				state = source[offset];
			} else {
				// An ArrayIndexOutOfBoundsException is not an IllegalArgumentException, so it
				// escapes the catch below without being wrapped; a negative offset throws the same
				// way from the array read.
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			if (state == 0) {
				stateValue = CrlSourceStateEnum.DISABLED;
			} else if (state == 1) {
				stateValue = CrlSourceStateEnum.ENABLED;
			} else{
				throw new IllegalArgumentException("State is not valid");
			}
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return stateValue;
	}

	/**
	 * encoding method for this object
	 * 
	 * @param source
	 *            Command string in which the search string is replaced.
	 * @return Returns a new command string with the search string replaced by the state value.
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString, CrlSourceStateEnum replacement)
			throws ConversionException {

		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfNull(searchString, "searchString");
			GeneralUtil.checkIfEmpty(searchString, "searchString");

			// Every occurrence of searchString is replaced with the decimal code, so ENABLED
			// writes "1"; a null replacement throws NullPointerException, which is not caught.
			return new Q1CommandString(source.toString().replace(searchString, Integer.toString(replacement.getState())));

		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
