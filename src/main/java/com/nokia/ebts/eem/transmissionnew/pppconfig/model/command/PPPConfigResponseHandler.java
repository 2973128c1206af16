/*
 * Routes Q1 responses for PPP configuration by command type: type 21, the Get PPP Mode reply, is
 * decoded and its mode string stored in the current operation's fetched PPP data, while type 22,
 * the Set reply, is only logged. Any other command type passes through the switch with no effect.
 * A parsing failure is logged and rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class PPPConfigResponseHandler implements Q1ResponseHandler {

	 @Override
	  public void handleMessage(final Q1Operation myCurrentQ1Operation, final Q1Response q1Response) throws EMException 
	  {

	    try 
	    {
	      switch (q1Response.getCommandType()) 
	      {

	        // get PPP mode
	        case 21:
	        {
	          final Q1ResponseData q1responseData= new Q1ResponseData(q1Response.getData());

	          final GetPPPModeCommand getPPPMode = new GetPPPModeCommand();
	          // Decodes the value at the start of the response data into "PPP", "ML", "MC2" or
	          // "MC4"; for example 3 becomes "MC2", and any number outside 1 to 4 becomes "MC4".
	          final GetPPPModeCommand.Response response = getPPPMode.new Response(q1responseData);
	          // When the operation has no fetch data or no PPP part, the decoded mode is dropped
	          // without error.
	          if (myCurrentQ1Operation.getFetchdata() != null && myCurrentQ1Operation.getFetchdata().getPppData()!=null) 
	          {
	            myCurrentQ1Operation.getFetchdata().getPppData().setPppMode(response.getPppMode());
	          }
	          break;
	        }
	        // set PPP mode
	        case 22:
	        {
	          EMLogger.logInfo("handling message for Q1_SET_PPP_MODE");
	          break;
	        }
	      }
	    } 
	    catch (final Q1ResponseParsingException exception) 
	    {
	      EMLogger.logError(exception
	              .getStackTrace().toString(), exception);
	      throw new EMException(exception.getMessage());
	    }
	  }
}
