/*
 * Builds the Q1 write request that sends the four M-plane addresses of an MPlane; Response accepts
 * the reply without reading it. Each encode call receives the command produced by the previous
 * call, so the four named tokens in the command string are filled one after another.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

public class SetMPlaneIPAddressesCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {
		public Request(MPlane mPlane) throws Q1RequestCreationException {
			super(0, (byte) 0xA6, "M Plane Settings Refactored", new Q1CommandString(
					"k:10,1,1,1,btsIP,subnetMask,gatewayIP,remoteIP"));
			try {
				// Token names must match those in the command string. The gatewayIP token takes
				// the M-plane gateway; the CU-plane gateway is sent by a separate request.
				setQ1Command(new IPAddressConverter().encode(this.getQ1Command(), "btsIP", mPlane.getBtsIP()));
				setQ1Command(new IPAddressConverter().encode(this.getQ1Command(), "subnetMask",
						mPlane.getSubnetMask()));
				setQ1Command(new IPAddressConverter().encode(this.getQ1Command(), "gatewayIP",
						mPlane.getMPlaneGatewayIP()));
				setQ1Command(new IPAddressConverter().encode(this.getQ1Command(), "remoteIP",
						mPlane.getRemoteIP()));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}

	public class Response extends Q1CommandNew.Response {
		/**
		 * The constructor reads nothing, so a reply of any length or content is accepted.
		 */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			// No response data is parsed.
		}
	}
}
