/*
 * Routes each Q1 reply to the parser for its command type and copies the parsed M-plane values
 * into the current operation's fetch data. Only the three read types are handled: -91, -92 and -93
 * are the signed forms of 0xA5, 0xA4 and 0xA3. Any other type, including replies to the write
 * requests, falls through the switch with no effect. Parsing failures are logged and rethrown as
 * EMException.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class MPlaneQ1ResponseHandler implements Q1ResponseHandler {
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {

		try {

			Q1ResponseData responseData;

			switch (q1Response.getCommandType()) {

			// 1. Response for MPlaneIPAddresses
			case -91: {

				responseData = new Q1ResponseData(q1Response.getData());
				GetMPlaneIPAddressesCommand getMPLaneIPCommand = new GetMPlaneIPAddressesCommand();
				GetMPlaneIPAddressesCommand.Response getMPlaneIPResponse = getMPLaneIPCommand.new Response(responseData);
				// Stores the parsed MPlane object itself, which holds only the four IP fields. The
				// two cases below set their values on it, so they depend on this reply having been
				// handled first.
				myCurrentQ1Operation.getFetchdata().setMyRefactoredMPlane(getMPlaneIPResponse.getMPlane());

			}
				break;

			// 2. Response for CUPlaneGatewayIPAddress
			case -92: {

				responseData = new Q1ResponseData(q1Response.getData());
				GetCUPlaneGatewayIPAddressCommand getCUPlaneIpAddressCommand = new GetCUPlaneGatewayIPAddressCommand();
				GetCUPlaneGatewayIPAddressCommand.Response getCUPlaneIpAddressResponse = getCUPlaneIpAddressCommand.new Response(
						responseData);
				// Only the gateway field is taken from the reply's own MPlane; the rest of the
				// fetch data's MPlane is kept.
				myCurrentQ1Operation.getFetchdata().getMyRefactoredMPlane().setCuPlaneGatewayIP(getCUPlaneIpAddressResponse.getCUPlaneGatewayIP());
			}

				break;

			// 3. Response for UPlane SuperVision Timers
			case -93: {

				responseData = new Q1ResponseData(q1Response.getData());
				GetUPlaneSuperVisionTimersCommand getUPlaneTimerCommand = new GetUPlaneSuperVisionTimersCommand();
				GetUPlaneSuperVisionTimersCommand.Response getupLaneTimerResponse = getUPlaneTimerCommand.new Response(
						responseData);
				// All four timer values are copied field by field rather than replacing the
				// MPlane, so the IP and gateway values already stored are kept.
				myCurrentQ1Operation.getFetchdata().getMyRefactoredMPlane().setUPlaneDataTimerValue(getupLaneTimerResponse.getUPlaneDataTimer());

				myCurrentQ1Operation.getFetchdata().getMyRefactoredMPlane().setUPlaneDataSuperVisionState(getupLaneTimerResponse.getUPlaneDataSupervisionState());

				myCurrentQ1Operation.getFetchdata().getMyRefactoredMPlane().setUPlaneVoiceSuperVisionState(getupLaneTimerResponse.getUPlaneVoiceSupervisionState());

				myCurrentQ1Operation.getFetchdata().getMyRefactoredMPlane().setUPlaneVoiceTimerValue(getupLaneTimerResponse.getUPlaneVoiceTimer());

			}
				break;
			}
		} catch (Q1ResponseParsingException responseParsingException) {
			EMLogger.logError(responseParsingException.getStackTrace().toString(), responseParsingException);
			throw new EMException(responseParsingException.getMessage());
		}
	}
}
