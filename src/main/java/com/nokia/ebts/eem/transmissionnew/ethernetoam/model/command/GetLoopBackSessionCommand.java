/*
 * Reads the stored loop back session. Request always sends the fixed string "k:16,2,2" with 0, 30
 * and the ETHERNET_OAM functionality id. Response decodes the reply into one
 * LoopBackSessionConfig. That is the type GetLoopBackResultsCommand accepts as input.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LoopBackSessionConverter;

public class GetLoopBackSessionCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// This command has no outer state, so the request content is the same every time.
			super( 0, 30, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,2,2"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private LoopBackSessionConfig lbSession = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// The entire data array is passed to the converter, from offset 0 to its length.
				lbSession = new LoopBackSessionConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// The full exception is logged, and only its message travels on in the parsing
				// exception.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public LoopBackSessionConfig getLbSession() {
			return lbSession;
		}
		public void setLbSession(LoopBackSessionConfig lbSession) {
			this.lbSession = lbSession;
		}
	}
	
}
