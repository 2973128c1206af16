/*
 * Parses fetch responses for CMP-and-LDAP data. Each response first passes through the base CMP
 * handler; then command type 16 is parsed by the mode command's response parser into the CMP
 * object held in the operation's fetch data. Any other type logs an error at this level.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.Vector;

public class CMPLDAPQ1ResponseHandler extends CMPQ1ResponseHandler {

	public CMPLDAPQ1ResponseHandler(Vector<Observer> responseInterestobservers) {
		super(responseInterestobservers);
	}

	/**
	 * Process Response
	 */
	@SuppressWarnings("unchecked")
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
		super.handleMessage(myCurrentQ1Operation, q1Response);
		try {
			Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
			// Dispatches on the response's command type; only 16 is handled at this level.
			switch (q1Response.getCommandType()) {
			case 16:
			{
				GetCMPLDAPModeCommand getCMPLDAPModeCmd = new GetCMPLDAPModeCommand();
				GetCMPLDAPModeCommand.Response response = getCMPLDAPModeCmd.new Response();
				TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
				CMP cmp = fetchedData.getMyCMP();
				// Parse receives the current CMP and its result is stored back into the fetch
				// data, so later readers of getMyCMP see the parsed mode.
				fetchedData.setMyCMP(response.Parse(q1responseData, cmp));
				if (cmp.getCmpState() == State.DISABLED) {

				}
				break;
			}
			default:
				EMLogger.logError("Invalid CMP Command ID received from response");
			}
		} catch (Q1ResponseParsingException exception) {
			// Parse failures are logged and rethrown as EMException, ending handling of this
			// response.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}
}
