package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.DataConverter;

/**
 * The StateConverter class is used to convert the State from
 * byte[] message or into Q1CommandString
 * 
 *
 */

public class StateConverter implements DataConverter<State> {

	/**
	 * This method decodes the State from message byte[]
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
	public State decode(byte[] source, int offset, int length)
			throws ConversionException {
		int state = 0;
		// This default is returned only for a zero byte. Every other path sets or throws.
		State stateValue = State.DISABLED;
		try {

			GeneralUtil.checkIfEmpty(source.toString(), "source");
			// This exception is not an IllegalArgumentException, so it is not converted below.
			if (offset >= source.length) {
				throw new ArrayIndexOutOfBoundsException(
						"Offset is greater than array length");
			}
			
			state =  source[offset];
			
			if (state == 0) {
				stateValue = State.DISABLED;
			} else if (state == 1) {
				stateValue = State.ENABLED;
			} else {
				// Only 0 and 1 are valid. Other bytes are rethrown below as a ConversionException.
				throw new IllegalArgumentException("State is not valid");
			}
			return stateValue;
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

	/**
	 * This method encodes the State to Q1CommandString
	 * 
	 * @param source
	 *            The Q1CommandString
	 * @param searchString
	 *            the String to be replaced in destination string
	 * @param replacement
	 *            new value
	 * @return Q1CommandString
	 * @throws ConversionException
	 */

	@Override
	public Q1CommandString encode(Q1CommandString source, String searchString,
			State replacement) throws ConversionException {

		try {

			GeneralUtil.checkIfEmpty(source.toString(), "source");
			// searchString is checked for null before its emptiness check.
			GeneralUtil.checkIfNull(searchString, "searchString");
			GeneralUtil.checkIfEmpty(searchString, "searchString");

			// Every occurrence is replaced by the numeric state. A null replacement is not
			// checked.
			return new Q1CommandString(source.toString().replace(searchString,
					Integer.toString(replacement.getState())));

		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}

	}

}
