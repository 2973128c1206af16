/*
 * Turns raw take-over payload bytes into a sent GPS device take-over mode command.
 * sendTakeOverRequest fetches a command sender, a response processor and a command handler from
 * the IDependency object, and passes all three plus the bytes to the sender. The default
 * constructor wires in Dependency, which creates a new sender and command handler on each call and
 * returns the shared response processor. The second constructor lets tests inject mocks.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.Arrays;

public class GPSMaintenanceAccessExternalScenarioHandler implements IGPSMaintenanceAccessExternalScenarioHandler {

	private IDependency dep = null;

	public GPSMaintenanceAccessExternalScenarioHandler() {
		dep = new Dependency();
	}

	public GPSMaintenanceAccessExternalScenarioHandler(IDependency dep) {
		this.dep = dep;
	}
	
	@Override
	public void sendTakeOverRequest(byte[] msgData) throws EMException {
		// The sender is fetched outside the try, so a failure here is not converted into
		// SEND_COMMAND_FAILED.
		GPSMaintenanceAccessCommandSender cmdSender = dep.getGPSMaintenanceAccessCommandSender();
		try {
			EMLogger.logError("sending msg to BTS, data:" +Arrays.toString(msgData));
			int refNum = 0;
			refNum = cmdSender.makeGPSDeviceTakeOverModeCmdRequestAndSend(msgData,
					dep.getEMAppRespProcessor(), dep.getCmdHandlerInstance());
			EMLogger.logError("message send to BTS, refNum:"+refNum);
		} catch (EMException exp) {
			EMLogger.logError("sendTakeOverRequest::Sending GPSDeviceTakeOverModeCmdRequest command to BTS failed, data: "
					+Arrays.toString(msgData), exp);
			// The original exception is only logged; callers see just the error code and this
			// fixed text.
			throw new EMException(EMErrorCodes.SEND_COMMAND_FAILED,
					"sending GPSDeviceTakeOverModeCmdRequest command to BTS failed");
		}
	}
	
	public interface IDependency {
		GPSMaintenanceAccessCommandSender getGPSMaintenanceAccessCommandSender();
		CmdHandler getCmdHandlerInstance();
		EMAppResponseProcessor getEMAppRespProcessor();
	}
	public class Dependency  implements IDependency {
		@Override
		public GPSMaintenanceAccessCommandSender getGPSMaintenanceAccessCommandSender() {
			return new GPSMaintenanceAccessCommandSender();
		}

		@Override
		public CmdHandler getCmdHandlerInstance() {
			return new CmdHandler();
		}

		@Override
		public EMAppResponseProcessor getEMAppRespProcessor() {
			return EMAppResponseProcessor.getInstance();
		}
	}
}
