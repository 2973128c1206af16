/*
 * Builds the fixed Q1 request for the TDM maximum packet size and turns the reply bytes into an
 * int on a caller-supplied IPCPLCPOptionsStatus. Parse returns the same holder it was given.
 * IPCPLCPQ1CommandCreator adds this request last in its default fetch batch.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;

public class GetTDMMaxPacketSize extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super((short) 0, (short) 5, "IPCP LCP Options Status", new Q1CommandString("k:10,5,5,0"));

		}
	}

	public class Response extends Q1CommandNew.Response {

		public Response() {
			super();
		}

		public IPCPLCPOptionsStatus Parse(Q1ResponseData response, IPCPLCPOptionsStatus ipcplcpdata)
				throws Q1ResponseParsingException {
			byte[] getTDMMaxPacketSize;
			try {
				getTDMMaxPacketSize = response.getData();
				// The whole reply byte array goes to MessageUtil.byteArrayTOInt, not an offset
				// range, so that helper alone decides how the bytes map to the int.
				ipcplcpdata.setTdmMaxPacketSize(MessageUtil.byteArrayTOInt(getTDMMaxPacketSize));

			} catch (EMException e) {
				// An EMException is logged and not rethrown, so Parse still returns the holder
				// with its packet size unchanged, and the caller sees no failure.
				EMLogger.logError("EMEXception Caught" + e.getMessage(), e);
			}
			return ipcplcpdata;
		}

	}

}
