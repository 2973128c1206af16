/*
 * Builds the Q1 request for the two U-plane supervision timers and turns the reply into timer
 * strings plus enabled or disabled states on a private MPlane. The getters expose those four
 * values, which the response handler copies one by one into the fetch data's MPlane.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetUPlaneSuperVisionTimersCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			// As a signed byte, 0xA3 reads as -93, the value of the handler's third case.
			super(0, (byte) 0xA3, "M Plane Settings Refactored", new Q1CommandString("k:10,13,0"));
		}
	}

	public class Response extends Q1CommandNew.Response {

		private MPlane mPlane = new MPlane();

		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			try {
				// The data timer is read from offset 2 and the voice timer from offset 0, each
				// with a last argument of 2, so the voice value comes first in the reply.
				int uPlaneDataPcktTimerValue = (Integer) new NormalIntConverter().decode(response.getData(), 2,
						(byte) 0x02);
				int uPlaneVoicePcktTimerValue = (Integer) new NormalIntConverter().decode(response.getData(), 0,
						(byte) 0x02);

				// A raw value of 0 means supervision is off, so 0 gives "0" and DISABLED while 30
				// gives "30" and ENABLED. The voice branch below follows the same rule.
				if (uPlaneDataPcktTimerValue == 0) {
					mPlane.setUPlaneDataTimerValue("0");
					mPlane.setUPlaneDataSuperVisionState(State.DISABLED);
				} else {
					mPlane.setUPlaneDataTimerValue(String.valueOf(uPlaneDataPcktTimerValue));
					mPlane.setUPlaneDataSuperVisionState(State.ENABLED);
				}
				if (uPlaneVoicePcktTimerValue == 0) {
					mPlane.setUPlaneVoiceTimerValue("0");
					mPlane.setUPlaneVoiceSuperVisionState(State.DISABLED);
				} else {
					mPlane.setUPlaneVoiceTimerValue(String.valueOf(uPlaneVoicePcktTimerValue));
					mPlane.setUPlaneVoiceSuperVisionState(State.ENABLED);
				}

			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}

		public String getUPlaneDataTimer() {
			return mPlane.getUPlaneDataTimerValue();
		}

		public String getUPlaneVoiceTimer() {
			return mPlane.getUPlaneVoiceTimerValue();
		}

		public State getUPlaneDataSupervisionState() {
			return mPlane.getUPlaneDataSuperVisionState();
		}

		public State getUPlaneVoiceSupervisionState() {
			return mPlane.getUPlaneVoiceSuperVisionState();
		}
	}
}
