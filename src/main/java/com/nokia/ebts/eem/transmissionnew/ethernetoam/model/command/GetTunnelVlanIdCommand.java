/*
 * Defines a Q1 Ethernet OAM query: the Request carries a fixed command string, and the Response
 * reads one tunnel VLAN id from the reply.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class GetTunnelVlanIdCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(1, 11, "Ethernet OAM", new Q1CommandString("k:6,11,81,4,2,0"));
		}
	}

	public class Response extends Q1CommandNew.Response {
		private int tunnelVlanId;

		public Response(final Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			// The id is the short value at the very start of the reply data; the constructor reads
			// nothing past it.
			tunnelVlanId = TransmissionUtilities.getShortValue(response.getData(), 0);
		}

		public int getTunnelVlanId() {
			return tunnelVlanId;
		}
	}
}
