/*
 * Builds the Q1 request that writes the IP routing state of an IPRoutes model; its response type
 * adds nothing to the base response.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;

public class SetIPRoutingStateCommand extends Q1CommandNew 
{
	
	public class Request extends Q1CommandNew.Request {

		public Request(IPRoutes ipRoutes) throws Q1RequestCreationException {
			super ( 0, 3, "IP Routing", new Q1CommandString( "k:10,16,1,1,ipRoutingState") );		
			
			try {							
		        // StateConverter fills the template's ipRoutingState placeholder from the model's
		        // state. A conversion failure is logged as a warning and raised as
		        // Q1RequestCreationException, so no partly encoded request is returned.
		        setQ1Command(new StateConverter().encode(this.getQ1Command(), "ipRoutingState" , ipRoutes.getIpRoutingState() ));										
			} catch (ConversionException e) {
				EMLogger.logWarning( "ConversionException" , e);
				throw new Q1RequestCreationException(e.getMessage());
			}
		}
		
	}
	
	public class Response extends Q1CommandNew.Response
	{
		public Response() 
		{
			super();
		}
	}

}
