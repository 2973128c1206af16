/*
 * Sorts each Q1 response by its command type and copies the parsed values into the current
 * operation's fetch data. Type 1 decodes address and mask into a new LMPSettings and stores it as
 * the operation's LMP data. Type 2 decodes routing usage and sets it on the LMP data already
 * stored. Other types are ignored, and a parsing failure is rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * Implementation of Q1ResponseHandler to hanlde Q1 Responses received for
 * LMPPage.
 */

public class LMPQ1ResponseHandler implements Q1ResponseHandler {

	/**
	 * Implementation of handleMessage(). <br>
	 * This method gets the Q1 responses and populates the Operation with data using setters.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {

		try {
			// There is no default branch, so any type other than 1 or 2 is silently skipped.
			switch (q1Response.getCommandType()) {
			case 1:{
				
				// The Response decodes bytes 0 to 3 as the address and bytes 4 to 7 as the mask.
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				GetPublicLMPIPSubnetmaskCommand getLMPIPSubnetmaskCmnd = new GetPublicLMPIPSubnetmaskCommand();
				 
				GetPublicLMPIPSubnetmaskCommand.Response  response = getLMPIPSubnetmaskCmnd.new Response(q1responseData);
				// Replaces the whole LMP data, so routing usage resets to the LMPSettings default,
				// DISABLED; a type 2 value handled earlier is lost.
				myCurrentQ1Operation.getFetchdata().setLmpData(response.getLMPSettings());
				break;
			}
			case 2:{
				Q1ResponseData q1responseDataQ1GetLmpRouting = new Q1ResponseData(q1Response.getData());
				GetLMPRoutingStateCommand getLMPRoutingCmnd = new GetLMPRoutingStateCommand();
				GetLMPRoutingStateCommand.Response responseQ1GetLmpRouting = getLMPRoutingCmnd.new Response(q1responseDataQ1GetLmpRouting);				
				// Updates the stored object in place, keeping the address and mask that case 1
				// decoded.
				myCurrentQ1Operation.getFetchdata().getLmpData().setIpRoutingUsage(responseQ1GetLmpRouting.getIPRoutingUsage());
				
				break;
			}
			}
		}catch (Q1ResponseParsingException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
		}
	}

}
