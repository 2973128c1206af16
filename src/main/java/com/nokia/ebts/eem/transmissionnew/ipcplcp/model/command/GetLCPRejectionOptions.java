/*
 * Builds a per-bundle Q1 request for LCP rejection options and decodes the reply into a
 * caller-supplied IPCPLCPOptionsStatus. The Request constructor encodes the bundle id into the
 * command template. Parse stores the decoded rejection options array in the given holder and
 * returns it. IPCPLCPQ1CommandCreator creates this request for every bundle it matches in the IPCP
 * bundle states, whether or not that bundle is PPP_OPENED.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LCPRejectionOptionsStatusConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetLCPRejectionOptions extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {
		public Request(int BundleId) throws Q1RequestCreationException {
			super((short) 0, (short) 8, "IPCP LCP Options Status", new Q1CommandString("k:10,5,6,5,bundleID"));
			try {
				// NormalIntConverter.encode fills the template's "bundleID" entry with the given
				// integer, and the returned command replaces the template. The creator passes
				// bundle id plus 10, so bundle 5 arrives here as 15.
				setQ1Command(new NormalIntConverter().encode(getQ1Command(), "bundleID", BundleId));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// If encoding fails, no Request is built; the creator turns this
				// Q1RequestCreationException into an EMException.
				throw new Q1RequestCreationException(exception.getMessage());
			}

		}
	}

	public class Response extends Q1CommandNew.Response {

		public Response() {
			super();
		}

		public IPCPLCPOptionsStatus Parse(Q1ResponseData response, IPCPLCPOptionsStatus ipcplcpdata)
				throws Q1ResponseParsingException {
			try {
				// LCPRejectionOptionsStatusConverter decodes the reply data from offset 0 into the
				// holder's rejection options array.
				ipcplcpdata.setLCPRejectionOptionsStatusArray(
						(new LCPRejectionOptionsStatusConverter()).decode(response.getData(), 0, 128));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
			// The same holder comes back, updated only when decoding succeeded.
			return ipcplcpdata;
		}

	}

}
