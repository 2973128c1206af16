/*
 * Builds the Q1 request for the M-plane address block and parses its reply into four IP fields of
 * a fresh MPlane. The handler's case for this type stores that MPlane object as the fetch data's
 * MPlane, and the other two fetch responses then write into it.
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

public class GetMPlaneIPAddressesCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			// As a signed byte, 0xA5 reads as -91, the value of the handler's first case.
			super(0, (byte) 0xA5, "M Plane Settings Refactored", new Q1CommandString("k:10,1,1,0"));
		}
	}

	public class Response extends Q1CommandNew.Response {

		private MPlane mPlane = new MPlane();

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			try {
				// The fields sit back to back in the reply: the BTS address at offset 0, the
				// subnet mask at 4, the M-plane gateway at 8 and the remote address at 12. Each is
				// decoded with the same last argument of 4.
				mPlane.setBtsIP(new IPAddressConverter().decode(response.getData(), 0, (byte) 0x04));
				mPlane.setSubnetMask(new IPAddressConverter().decode(response.getData(), 4, (byte) 0x04));
				mPlane.setMPlaneGatewayIP(new IPAddressConverter().decode(response.getData(), 8,
						(byte) 0x04));
				mPlane.setRemoteIP(new IPAddressConverter().decode(response.getData(), 12, (byte) 0x04));

			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}

		}

		public MPlane getMPlane() {
			return mPlane;
		}

	}
}
