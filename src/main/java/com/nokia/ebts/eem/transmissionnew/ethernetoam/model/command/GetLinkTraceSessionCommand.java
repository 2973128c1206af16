/*
 * Reads the stored link trace session. Request takes no parameters and always sends "k:16,5,2"
 * with 39 and the ETHERNET_OAM functionality id. Response decodes the reply into one
 * LinkTraceSessionConfig. That is the same type GetLinkTraceResultCommand takes in its
 * constructor.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LinkTraceSessionConverter;

public class GetLinkTraceSessionCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// Nothing from the outer command goes into this string, so a Request can be built at
			// any time without any prior setup.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 39, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,5,2"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private LinkTraceSessionConfig ltSession = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// The whole data array, from offset 0 to its length, is decoded into a single
				// session config.
				ltSession = new LinkTraceSessionConverter().decode(response.getData(), 0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// A decode failure is logged with the full exception and rethrown as a parsing
				// exception that carries only its message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
				
		}
		
		public LinkTraceSessionConfig getLtSession() {
			return ltSession;
		}
		public void setLtSession(LinkTraceSessionConfig ltSession) {
			this.ltSession = ltSession;
		}
	}
}
