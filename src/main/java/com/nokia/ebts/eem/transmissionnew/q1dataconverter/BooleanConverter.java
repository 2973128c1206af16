package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

public class BooleanConverter implements DataConverter<Boolean> {
	/**
	 * Decode method converts parsed Q1 command response to Boolean value.
	 * 
	 * @param source
	 *            : source is response part which contains Boolean value.
	 * @param offset
	 * @param length
	 * @return Boolean value. False if source has 0x00 and True if source has
	 *         any other value.
	 */
	public Boolean decode(byte[] source, int offset, int length) throws ConversionException {
		// The result stays FALSE only until the byte at offset is read; any failure before that
		// ends in ConversionException instead.
		Boolean booleanState = Boolean.FALSE;
		int state = 0;
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			// An offset past the end is thrown here so it goes through the same logging and
			// ConversionException path as any other failure.
			if (offset >= source.length) {
				throw new ArrayIndexOutOfBoundsException("Offset is greater than array length");
			}
			state = source[offset];

			// Zero decodes to FALSE; every other byte, negative ones such as 0xFF included,
			// decodes to TRUE.
			booleanState = (state == 0) ? Boolean.FALSE : Boolean.TRUE;
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
		return booleanState;
	}

	public Q1CommandString encode(Q1CommandString source, String searchString, Boolean replacement)
			throws ConversionException {
		return null;
	}
}
