package com.nokia.ebts.eem.transmissionnew.lmport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * This class implements the Q1Request for the setting IP Routing Usage
 * State of Local Management Settings MO of BTS.  
 *
 */

public class SetLMPRoutingStateCommand extends Q1CommandNew {

	/**
	 * Nested request class for SetLMPRoutingStateRequest.
	 *
	 */
	public class Request extends Q1CommandNew.Request {

	

		/**
		 * Creates the {@link Request}. 
		 * 
		 * @throws Q1RequestCreationException
		 */
		public Request(LMPSettings lmpSettings) throws Q1RequestCreationException  {
			// The state placeholder in the command string is filled from the routing usage below.
			// LMPQ1CommandCreator sends this command before the address and mask command.
			super(0, 4, "Local management settings", new Q1CommandString("k:10,1,5,2,1,state"));
			
			try {
				// lmpSettings must not be null. An encoding failure becomes a
				// Q1RequestCreationException.
				setQ1Command(new NormalIntConverter().encode(getQ1Command(), "state", lmpSettings.getIpRoutingUsage()
						.getState()));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
			
		}
	}
}
