package com.nokia.ebts.eem.transmissionnew.q1dataconverter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmissionnew.common.data.Plane;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * The PlaneConverter class is used to set the plane ID in q1string
 * 
 * 
 */
public class PlaneConverter {

	/**
	 * This method is responsible to set the plane ID in the message
	 * 
	 * @param source
	 *            The message string
	 * @param searchString
	 *            The string to be searched
	 * @param replacement
	 *            The plane whose ID is inserted
	 * @throws ConversionException
	 */
	public Q1CommandString encode(Q1CommandString source, String searchString,
			Plane replacement) throws ConversionException {

		try {
			// Only IllegalArgumentException is converted, so other runtime errors reach the caller
			// unchanged.
			GeneralUtil.checkIfEmpty(source.toString(), "source");
			GeneralUtil.checkIfEmpty(searchString, "searchString");
			// String.replace substitutes every occurrence of searchString, not only the first. The
			// plane must not be null, because it is not checked here.
			return new Q1CommandString(source.toString().replace(searchString,
					String.valueOf(replacement.getID())));
		} catch (IllegalArgumentException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new ConversionException(exception.getMessage());
		}
	}

}
