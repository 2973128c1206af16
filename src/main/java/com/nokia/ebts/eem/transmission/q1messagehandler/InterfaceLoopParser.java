package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Turns Q1 responses for the interface loop into IFLoopModel fields. It handles only command type
 * 5 (active loop type) and command type 7 (loop control timeout). It is a lazily created
 * singleton.
 */
public class InterfaceLoopParser extends Q1Parser {
	/*
	 * No Loop Type
	 */
	private static final int NO_LOOP = 0;
	/*
	 * Loop Type towards Interface
	 */
	private static final int LOOP_TO_INTERFACE_LINE = 1;
	/*
	 * Loop Type towards Equipment
	 */
	private static final int LOOP_TO_EQUIPMENT = 2;
	/*
	 * Loop Type towards Interface Payload
	 */
	private static final int LOOP_TO_INTERFACE_PAYLOAD = 3;
	
	/*
	 * Error messages for Parsing the Interface Loop Messages
	 */
	private static final String ERROR_IFLOOP_INVALID_LOOP_TYPE = " Invalid Interface Loop Type from TRS ";
	private static final String ERROR_IFLOOP_UNHANDLED_MESSAGE = "IFLoop Parser: Unhandled IF Loop message ";
	private static final String ERROR_IFLOOP_INVALID_CONTROL_TIMEOUT_VALUE = "IFLoopParser : Invalid Loop Control timeout value ";
	private static final String ERROR_IFLOOP_NULL_ARGUMENT_DATA = "IF Loop Parser: Null Argument Data";

	

	/*
	 * Attributes of the InterfaceLoopParser Class
	 */
	private static InterfaceLoopParser theIFLoopParser = null;

	/*
	 * Protected Constructor
	 */
	protected InterfaceLoopParser() {

	}

	/**
	 * Method used to obtain the Singleton Object of the InterfaceLoopParser
	 * 
	 * @return the Singleton Object of the InterfaceLoopParser
	 */
	public static synchronized InterfaceLoopParser getInstance() {
		// The instance is built on first use under the class lock. After deleteInstance(), the
		// next call builds a new one.
		if (null == theIFLoopParser) {
			theIFLoopParser = new InterfaceLoopParser();
		}
		return theIFLoopParser;
	}

	/**
	 * Method used to delete the Singleton instance of the InterfaceLoopParser
	 * class
	 */
	public static synchronized void deleteInstance() {
		theIFLoopParser = null;
	}

	/**
	 * The method is called in order to parse the response object get fields
	 * set in IFLoopModel
	 * 
	 * @param q1Response
	 *            - response object sent from the device
	 * @param ifLoopModel
	 *            - to be populated with the data in strings returned from the device	 
	 * @throws EMException
	 */
	public void parseUpdateModel(Q1Response q1Response, IFLoopModel ifLoopModel)
			throws EMException {
		EMLogger.logMethodEntry();
		byte[] data = null;
		// The response, its data and the model must all be non-null. Otherwise INVALID_ARGUMENT is
		// thrown and the model is left untouched.
		if ((null != q1Response) && (null != (data = q1Response.getData()))
				&& null != ifLoopModel) {
			int messageType = q1Response.getCommandType();

			data = q1Response.getData();
			// These cases match the command ids InterfaceLoopQ1CmdCreator gives its fetch
			// commands: 5 for the loop type display and 7 for the control timeout.
			switch (messageType) {

			case 5:
				updateLoopStatus(data, ifLoopModel);
				break;
			case 7:
				updateLoopControlTimeout(data, ifLoopModel);
				break;

			// Any other command type is rejected, including the send command ids 1 to 4 and 8.
			default:
				EMLogger.logError(ERROR_IFLOOP_UNHANDLED_MESSAGE + messageType);
				throw new EMException(ERROR_IFLOOP_UNHANDLED_MESSAGE
						+ " " + messageType);

			}
		} else {
			EMLogger.logError(ERROR_IFLOOP_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					ERROR_IFLOOP_NULL_ARGUMENT_DATA);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the Interface Loop Type on which the loop has been
	 * activated
	 * 
	 * @param q1Data
	 *            - response object sent from the device
	 * @param ifLoopModel
	 *            - to be populated with the data in strings returned from the device	
	 * @throws EMException
	 */
	private void updateLoopStatus(byte[] q1Data, IFLoopModel ifLoopModel)
			throws EMException {
		// Only the first byte is read. An empty array ends in ArrayIndexOutOfBoundsException, not
		// EMException.
		byte loopType = q1Data[0];
		InterfaceLoopType ifLoop = null;
		// Reported codes are 0 = no loop, 1 = interface line, 2 = equipment, 3 = payload. They
		// differ from the digits used to set a loop: equipment is reported as 2 but set with
		// "5,2,<id>,3".
		if (LOOP_TO_EQUIPMENT == loopType) {
			ifLoop = InterfaceLoopType.LOOP_TO_EQUIPMENT;
		} else if (LOOP_TO_INTERFACE_LINE == loopType) {
			ifLoop = InterfaceLoopType.LOOP_TO_INTERFACE_LINE;
		} else if (LOOP_TO_INTERFACE_PAYLOAD == loopType) {
			ifLoop = InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD;
		} else if (NO_LOOP == loopType) {
			ifLoop = InterfaceLoopType.NO_LOOP;
		} else {
			EMLogger.logError(ERROR_IFLOOP_INVALID_LOOP_TYPE + ":" + loopType);
			throw new EMException(ERROR_IFLOOP_INVALID_LOOP_TYPE);
		}
		
		// Reached only for codes 0 to 3, so an unknown code leaves the active loop type unchanged.
		ifLoopModel.setActiveLoopType(ifLoop);	
	}

	/**
	 * This method sets the timeout value for Loop Control
	 * 
	 * @param q1Data
	 *            - response object sent from the device
	 * @param ifLoopModel
	 *            - to be populated with the data in strings returned from the device	
	 * @throws EMException
	 */

	private void updateLoopControlTimeout(byte[] q1Data, IFLoopModel ifLoopModel)
			throws EMException {

		int timeout = TransmissionUtilities.getInt(q1Data, 0);
		String str = null;
				
		// Accepted range is 60 to 6000 inclusive, the same bounds the send side enforces. A value
		// of 300 is stored as "300"; 59 or 6001 throws and leaves the loop time unchanged.
		if ((timeout >= 60)
				&& (timeout <= 6000)) {
			str = Integer.toString(timeout);
			ifLoopModel.setLoopTime(str);
		} else {
			EMLogger.logError(ERROR_IFLOOP_INVALID_CONTROL_TIMEOUT_VALUE
					+ timeout);
			throw new EMException(ERROR_IFLOOP_INVALID_CONTROL_TIMEOUT_VALUE
					+ timeout);
		}		
	}

}
