package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * The StringConverter class is used to convert the received message from TRS
 * or Encode the message to TRS. This class provides method to decode the
 * received byte[] to String and also to encode a string to Q1CommandString
 * 
 * 
 */
public class StringConverter implements DataConverter<String> {

	/**
	 * Method to encode the String into a Q1CommandString
	 * 
	 * @param source
	 *            The input String
	 * @param searchString
	 *            The string to be searched
	 * @param replacement
	 *            The String to be replaced
	 * @throws ConversionException
	 */
	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,
			String replacement) throws ConversionException {

		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// All three arguments must be non-empty, so the text cannot be replaced by an empty
			// string.
			GeneralUtil.checkIfEmpty(replacement, "replacement");

			// String.replace substitutes every occurrence, not only the first.
			return new Q1CommandString(source.toString().replace(searchString,
					replacement));

		} catch (Exception exception) {
			// Any exception, a NullPointerException included, becomes a ConversionException.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

	/**
	 * Method to decode the received byte[] to String
	 * 
	 * @param source
	 *            byte[] required to be decoded to String
	 * @param offset
	 *            offset value from where data is required to parsed
	 * @param length
	 *            length of data to be decoded
	 * @return String from the byte array
	 * @throws ConversionException
	 */
	@Override
	public String decode(byte[] source, int offset, int length)
			throws ConversionException {
		try {
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			// Bytes are decoded with the platform default charset. An offset or length outside the
			// array throws, and the error is converted below. Interning returns the canonical
			// instance, so equal results are the same object.
			return new String(source, offset, length).intern();
		} catch (Exception exception) {

			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
