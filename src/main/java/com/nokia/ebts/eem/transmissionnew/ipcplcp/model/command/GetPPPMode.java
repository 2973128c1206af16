package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Get PPP mode command of the IPCP/LCP options status view: the mode code (1 PPP, 2 ML, 3 MC2,
 * 4 MC4) as GetPPPModeCommand of the PPP configuration reads it.
 */
public class GetPPPMode extends Q1CommandNew {

	/**
	 * The request; command type 4 routes the reply to case 4 of IPCPLCPQ1ResponseHandler.
	 */
	public class Request extends Q1CommandNew.Request {
		/**
		 * @throws Q1RequestCreationException when the request cannot be created
		 */
		public Request() throws Q1RequestCreationException {
			super((short) 0, (short) 4, "IPCP LCP Options Status", new Q1CommandString("k:10,5,7,0"));
		}
	}

	/**
	 * The response.
	 */
	public class Response extends Q1CommandNew.Response {

		/**
		 * Creates an empty response; Parse reads the data.
		 */
		public Response() {
			super();
		}

		/**
		 * Reads the PPP mode code from the first byte of the response into the given data.
		 * 
		 * @param response the response data
		 * @param ipcplcpdata the data to fill
		 * @return the given data with the PPP mode set
		 * @throws Q1ResponseParsingException when the mode cannot be decoded
		 */
		public IPCPLCPOptionsStatus Parse(Q1ResponseData response, IPCPLCPOptionsStatus ipcplcpdata)
				throws Q1ResponseParsingException {
			try {
				ipcplcpdata.setPppMode(new NormalIntConverter().decode(response.getData(), 0, 1));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
			return ipcplcpdata;
		}
	}
}
