/*
 * Holds the package id for a creator of Q1 unit mode commands; the private no-argument constructor
 * logs an error and throws, so an instance can only be built with a package id.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

public class PWEModeQ1CommandCreator {

	/*
	 * Q1CMD: <FE number>,<functionality ID>,<mode parameter type>,
	 * <parameter type(0)>
	 */
	private final static String Q1CMD_GET_UNIT_MODE_TYPE = "6,2,6,0";

	/*
	 * Q1CMD: <FE number>,<functionality ID>,<mode parameter type>,
	 * <parameter type(1)>,<mode>
	 */
	private final static String Q1CMD_SET_UNIT_MODE_TYPE = "6,2,6,1,mode";

	/**
	 * Assigned by setPackageId from the public constructor; it keeps whatever was passed, null
	 * included.
	 */
	private FunctionalityIDType myPackageId = null;

	private final static String ERROR_INVALID_CONSTRUCTOR_INVOKED = "Invalid Default Constructor invoked. Use the one with Argument";

	/*
	 * default constructor.
	 */
	private PWEModeQ1CommandCreator() throws EMException {
		EMLogger.logError(ERROR_INVALID_CONSTRUCTOR_INVOKED);
		throw new EMException(EMErrorCodes.DEPRECATED_API_INVOKED,
				ERROR_INVALID_CONSTRUCTOR_INVOKED);
	}

	/*
	 * parametrized constructor.
	 */

	public PWEModeQ1CommandCreator(FunctionalityIDType packageId) {
		// Goes through the protected setter rather than the field, so a subclass that overrides
		// setPackageId already sees the id during construction.
		this.setPackageId(packageId);
	}

	protected void setPackageId(FunctionalityIDType packageId) {
		this.myPackageId = packageId;
	}

}
