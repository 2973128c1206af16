/*
 * Handles the reply to the continuity check status request, operation 40 in
 * EthernetOAMContinuityCheckQ1CommandCreator. The payload is wrapped, parsed by
 * GetContinuityCheckStatusCommand.Response and stored on the operation's fetch data. Any other
 * command type is ignored. A parse failure is logged and rethrown as an EMException with the same
 * message.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * Contains logic that handles the results of a Q1 command issued
 * <p>
 *
 */
public class EthernetOAMContinuityCheckResponseHandler implements Q1ResponseHandler{
	/**
	 * Kept only through the getter and setter; handleMessage does not read it.
	 */
	private EthernetOAMContinuityCheckQ1CommandCreator cmdCreator = null;


	/**
	 * @return the cmdCreator
	 */
	public EthernetOAMContinuityCheckQ1CommandCreator getCmdCreator() {
		return cmdCreator;
	}

	/**
	 * @param cmdCreator the cmdCreator to set
	 */
	public void setCmdCreator(EthernetOAMContinuityCheckQ1CommandCreator cmdCreator) {
		this.cmdCreator = cmdCreator;
	}



	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {


		try{
		switch (q1Response.getCommandType()) {

		// continuity check status
		case 40:
			Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
			// The no-argument command is used here only as the outer instance for its inner
			// Response class.
			GetContinuityCheckStatusCommand ccStatusCmd = new GetContinuityCheckStatusCommand();

			GetContinuityCheckStatusCommand.Response response = ccStatusCmd.new Response(q1responseData);
			// The parsed status overwrites whatever continuity check value the fetch data held
			// before.
			myCurrentQ1Operation.getFetchdata().setContinuityCheck(response.getContinuityCheck());
			break;

		default:
			break;
		}
		}catch(Q1ResponseParsingException exception){
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}
}
