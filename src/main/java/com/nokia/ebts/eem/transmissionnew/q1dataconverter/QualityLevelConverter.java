package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.QualityLevel;

/**
 * The QualityLevelConverter class is used to convert the QualityLevel from
 * byte[] message
 * 
 * 
 */
public class QualityLevelConverter implements DataConverter<QualityLevel> {

	/**
	 * This method decodes the QualityLevel from byte array
	 * 
	 * @param source
	 *            The byte[] message array
	 * @param offset
	 *            The offset from which message is to be parsed
	 * @param length
	 *            length of message to be parsed
	 * @throws ConversionException
	 */
	@Override
	public QualityLevel decode(byte[] source, int offset, int length)
			throws ConversionException {

		QualityLevel[] valueArray = QualityLevel.values();
		// A zero byte keeps this default.
		QualityLevel returnVal = QualityLevel.NR;
		int val = 0;
		// Every exception, including a bad index from an out-of-range byte, becomes a
		// ConversionException.
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");

			if (offset >= source.length) {
				throw new ArrayIndexOutOfBoundsException(
						"Offset is greater than array length");
			}

			// The byte is signed, so val lies in -128..127.
			val = source[offset];

			// 0 means NR, otherwise the value is the 1-based enum position
			if (val != 0) {
				// For example, byte 1 gives the first constant and 2 the second. A negative value,
				// or one above the constant count, makes the array lookup fail.
				returnVal = valueArray[val - 1];
			}
			return returnVal;
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

	/**
	 * Encoding of the QualityLevel is not supported
	 * 
	 * @param source
	 *            The Q1CommandString
	 * @param searchString
	 *            the String to be replaced in destination string
	 * @param replacement
	 *            new value
	 * @return always null
	 * @throws ConversionException
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,
			QualityLevel replacement) throws ConversionException {
		// Always null, so the result cannot be used to build a command.
		return null;

	}

}
