/*
 * Builds the Q1 request that fetches the CU-plane gateway address and parses its reply into an
 * MPlane holding just that one field. MPlaneQ1CommandCreator queues the request, and
 * MPlaneQ1ResponseHandler builds the Response when a reply of this type comes back.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

public class GetCUPlaneGatewayIPAddressCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			// The type byte 0xA4 reads as -92 as a signed Java byte, which is the value the
			// response handler's matching case tests for.
			super(0, (byte) 0xA4, "M Plane Settings Refactored", new Q1CommandString("k:10,1,2,3,0"));
		}
	}

	public class Response extends Q1CommandNew.Response {
		private MPlane mPlane = new MPlane();

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			try {
				// Decodes from offset 0 with a last argument of 4; no later bytes of the reply are
				// read.
				mPlane.setCuPlaneGatewayIP(
						(IPAddress) new IPAddressConverter().decode(response.getData(), 0, (byte) 0x04));

			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// A conversion failure surfaces as a parsing exception, which the response handler
				// turns into an EMException.
				throw new Q1ResponseParsingException(exception.getMessage());
			}

		}

		public IPAddress getCUPlaneGatewayIP() {
			return mPlane.getCuPlaneGatewayIP();
		}
	}
}
