/*
 * Builds the Q1 write request that sends the CU-plane gateway address of a given MPlane. The value
 * is encoded under the name cuPlaneGatewayIP, the same token that ends the command string. The
 * encoded command then replaces the one built by the superclass constructor.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

public class SetCUPlaneGatewayIPAddressCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request(MPlane mPlane) throws Q1RequestCreationException {
			super(0, (byte) 0xA7, "M Plane Settings Refactored", new Q1CommandString(
					"k:10,1,2,3,1,cuPlaneGatewayIP"));
			try {
				setQ1Command(new IPAddressConverter().encode(this.getQ1Command(), "cuPlaneGatewayIP",
						mPlane.getCuPlaneGatewayIP()));
				// The two log lines are guarded so that a null command or a null gateway address
				// does not throw while logging. By this point, encode has already been called with
				// whatever the getter returned.
				if(getQ1Command() != null)
				EMLogger.logError("Q1Command to be set is :"+getQ1Command().toString());
				if(mPlane.getCuPlaneGatewayIP() != null)
				EMLogger.logError("CUPlaneGateway ip is :"+mPlane.getCuPlaneGatewayIP().toString());
				
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}
}
