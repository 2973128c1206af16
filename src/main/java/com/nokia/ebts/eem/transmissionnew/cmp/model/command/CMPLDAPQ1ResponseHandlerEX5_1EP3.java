/*
 * Parses the three extra fallback and address responses queued by the EX5_1EP3 command creator.
 * The parent handler runs first, covering the base CMP and mode types; then types 17, 18 and 19
 * are each parsed by their own command's response class into the CMP object of the operation's
 * fetch data. In each case Parse receives the current CMP and its result is stored back, so all
 * three results accumulate on the fetch data in turn.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.Vector;

public class CMPLDAPQ1ResponseHandlerEX5_1EP3 extends CMPLDAPQ1ResponseHandler {
	public CMPLDAPQ1ResponseHandlerEX5_1EP3(Vector<Observer> responseInterestobservers) {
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
			switch (q1Response.getCommandType()) {
			// Type 17 is parsed by the fallback certificate-authority parameter response.
			case 17:
			{
				GetFallbackCertAuthParamCommand Q1GetFallbackAuthParamCmd = new GetFallbackCertAuthParamCommand();
				GetFallbackCertAuthParamCommand.Response responseQ1GetFallbackAuthParams = Q1GetFallbackAuthParamCmd.new Response();
				TransmissionFetchDataModel fetchedDataQ1GetFallbackAuthParams = myCurrentQ1Operation.getFetchdata();
				CMP cmpQ1GetFallbackAuthParams = fetchedDataQ1GetFallbackAuthParams.getMyCMP();
				fetchedDataQ1GetFallbackAuthParams.setMyCMP(responseQ1GetFallbackAuthParams.Parse(q1responseData, cmpQ1GetFallbackAuthParams));
				break;
			}

			// Type 18 is parsed by the fallback certificate-repository parameter response.
			case 18:
			{
				GetFallbackCertRepoParamCommand Q1GetFallbackRepParamCmd = new GetFallbackCertRepoParamCommand();
				GetFallbackCertRepoParamCommand.Response responseQ1GetFallbackRepParams = Q1GetFallbackRepParamCmd.new Response();
				TransmissionFetchDataModel fetchedDataQ1GetFallbackRepParams = myCurrentQ1Operation.getFetchdata();
				CMP cmpQ1GetFallbackRepParams = fetchedDataQ1GetFallbackRepParams.getMyCMP();
				fetchedDataQ1GetFallbackRepParams.setMyCMP(responseQ1GetFallbackRepParams.Parse(q1responseData, cmpQ1GetFallbackRepParams));
				break;
			}
			// Type 19 is parsed by the BTS IP address response.
			case 19:
			{
				GetCMPLDAPBTSIPAddresssCommand getCMPLDAPBTSIPAddresssCommand = new GetCMPLDAPBTSIPAddresssCommand();
				GetCMPLDAPBTSIPAddresssCommand.Response response = getCMPLDAPBTSIPAddresssCommand.new Response();
				TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
				CMP cmp = fetchedData.getMyCMP();
				fetchedData.setMyCMP(response.Parse(q1responseData, cmp));
				break;
			}
			default:
				// Any type other than 17, 18 or 19 logs an error here, after the parent has
				// already processed it.
				EMLogger.logError("Invalid CMP Command ID received from response");
			}
		} catch (Q1ResponseParsingException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			// Parse failures are rethrown as EMException, as in the parent.
			throw new EMException(exception.getMessage());
		}
	}
}
