/*
 * Builds the fixed Q1 request that fetches IPCP options status and decodes the reply into an
 * IPCPLCPOptionsStatus supplied by the caller. The Response is created empty, and Parse is then
 * called with the reply data. Parse writes the decoded array into the given holder and returns
 * that same object, so several command responses can fill one shared status holder.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPCPOptionsStatusArrayConverter;

public class GetIPCPOptionsStatuscommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super((short) 0, (short) 2, "IPCP LCP Options Status", new Q1CommandString("k:10,5,6,1"));
		}

	}

	public class Response extends Q1CommandNew.Response {

		public Response() {
			super();
		}

		public IPCPLCPOptionsStatus Parse(Q1ResponseData response, IPCPLCPOptionsStatus ipcplcpdata)
				throws Q1ResponseParsingException {
			try {
				// IPCPOptionsStatusArrayConverter decodes the reply data starting at offset 0, and
				// the result becomes the holder's IPCP options status array.
				ipcplcpdata.setIPCPOptionsStatusArray(new IPCPOptionsStatusArrayConverter().decode(response.getData(), 0, 128));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// On a conversion failure the setter is never reached, and the caller gets a
				// Q1ResponseParsingException instead of the holder.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
			return ipcplcpdata;
		}

	}

}
