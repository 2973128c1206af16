/*
 * Builds the Q1 write request that sends the U-plane voice timer of an MPlane, encoding it under
 * the uPlaneCSTimerValue token after converting the stored string to an int.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class SetUPlaneVoiceTimerValueCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request(MPlane mPlane) throws Q1RequestCreationException {
			super(0, (byte) 0xA8, "M Plane Settings Refactored", new Q1CommandString("k:10,13,1,1,uPlaneCSTimerValue"));
			try {
				// A value such as "120" is sent as 120. A ConversionException from encoding
				// becomes a Q1RequestCreationException, while a NumberFormatException from parsing
				// passes through unchanged.
				setQ1Command(new NormalIntConverter().encode(this.getQ1Command(), "uPlaneCSTimerValue",
						Integer.parseInt(mPlane.getUPlaneVoiceTimerValue())));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}
}
