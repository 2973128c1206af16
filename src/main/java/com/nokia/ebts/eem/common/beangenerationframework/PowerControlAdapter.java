/*
 * Obtains the PDU control controller and turns its asynchronous power control fetch into a
 * blocking call. fetchPDUProperties clears a response flag, asks the controller to fetch
 * properties with this object as the listener, then waits on this object's monitor until notify or
 * processPowerControlTimeoutResponse sets the flag and wakes it. The data is then read through
 * getPowerControlTraceRespData; after a timeout it still holds whatever was stored earlier, or
 * null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.PowerControlNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlController;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWVersionEnquiryInformationInterface;
import com.nokia.ebts.eem.swmgmnt.swmodel.PowerControlInfo;

public class PowerControlAdapter implements ModelAdapterInterface, PowerControlNotificationInterface {
	private PDUControlController pduControlController = null;
	private PowerControlInfo myPowerControlInfo = null;
	/**
	 * Static, so one value is shared by every instance, and dispose on any instance resets it for
	 * all.
	 */
	protected static int typeOfResponse = 0;
	private PowerControlTraceRespData traceRespData = null;
	private PowerControlModelAdapterBuilderInterface myBuilder = null;
	private SWVersionEnquiryInformationInterface mySWCtrlIf = null;
	/**
	 * Guarded by this object's monitor; it is set false before each request and true by either
	 * callback.
	 */
	private boolean responseArrived = false;

	public PowerControlAdapter() {
		this.myBuilder = new PowerControlModelAdapterBuilder();
		this.init();
	}

	public PowerControlInfo fetchPowerControlInformation() {
		PowerControlInfo powerControlInfo = null;
		this.init();
		return powerControlInfo;
	}

	public void dispose() {
		myPowerControlInfo = null;
		typeOfResponse = 0;
		mySWCtrlIf = null;
	}

	@Override
	public void init() {
		try {
			pduControlController = (PDUControlController) ControllerRepository.getController(
					ControllerId.PDU_CONTROL_CONTROLLER_ID);
		} catch (EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			// If the lookup fails, a new controller is created through the repository's factory;
			// if that also fails, the checked error becomes an unchecked EMRuntimeException, so
			// the constructor fails too.
			try {
				pduControlController = (PDUControlController) ControllerRepository.getCreateControllerInstance()
						.create(ControllerId.PDU_CONTROL_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate PDUControlController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate PDUControlController");
			}
		}
	}

	public void fetchPDUProperties() {
		synchronized (this) {
			// The flag is cleared before the request is sent, so a callback that arrives before
			// the wait begins still leaves it true and the loop below skips waiting.
			responseArrived = false;
		}
		this.pduControlController.fetchPowerControlPropertiesFromModel(this);
		EMLogger.logInfo("Waiting for Power Control response");
		try {
			synchronized (this) {
				while (!responseArrived) {
					this.wait();
				}
			}
		} catch (InterruptedException e) {
			// On interrupt the method logs the error, runs handleInterrupt and returns normally,
			// so the caller cannot tell this case from a response arriving.
			EMLogger.logError("This thread is interrupted", e);
			handleInterrupt();
		}
		EMLogger.logInfo("Power Control response received");
	}

	private class PowerControlModelAdapterBuilder implements PowerControlModelAdapterBuilderInterface {
		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}
	}

	protected interface PowerControlModelAdapterBuilderInterface {
		public ControllerInterface getController(ControllerId controller_id) throws EMException;
	}

	@Override
	public void notify(PowerControlTraceRespData traceRespData) {
		// The data is stored before the flag is set under the lock, so the woken thread sees it
		// once it reacquires the monitor.
		this.traceRespData = traceRespData;
		synchronized (this) {
			responseArrived = true;
			this.notifyAll();
		}
	}

	@Override
	public void processPowerControlTimeoutResponse() {
		synchronized (this) {
			responseArrived = true;
			this.notifyAll();
		}
	}

	public PowerControlTraceRespData getPowerControlTraceRespData() {
		return traceRespData;
	}

	private void handleInterrupt() {
	}
}
