/*
 * Gathers RSSI sample-count data and RSSI measurements for site information report sub-levels,
 * blocking the calling thread until the matching callback arrives. getData requests the sample
 * count when none is cached, then calls processNextCommand, which requests the TRX-to-antenna
 * mapping and then the measurements. Each request is paired with a static flag that a notify
 * callback sets before calling notifyAll on the same instance. Results are held in static fields,
 * so every subclass instance shares one cache, and a later fetch is skipped while the sample count
 * or the reliable measurements are set. The inner builder supplies controllers, formatters and UI
 * pieces, and dispose clears the shared state once the instance counter returns to zero.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.RSSINotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RSSISampleCountNotificationInterface;
import com.nokia.ebts.eem.application.main.EMMainModelInterface;
import com.nokia.ebts.eem.application.rssi.RSSIInformationInterface;
import com.nokia.ebts.eem.application.rssi.RSSIResponseType;
import com.nokia.ebts.eem.application.rssi.RSSIUIController;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountController;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountInterface;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Hashtable;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public abstract class RSSIDataSublevelController extends SubLevelController
	implements RSSINotificationInterface, RSSISampleCountNotificationInterface {
	/* rssi measurement hash */
	private static TreeMap myNewestRSSIMeasurements = null;
	/**
	 * Besides holding data, a non-null value here tells processNextCommand that measurements are
	 * already cached; dispose sets it to null, which forces a new fetch.
	 */
	private static TreeMap myReliableRSSIMeasurements = null;
	private static TreeMap myRawRSSIMeasurements = null;
	/* rssi measurement hash with antenna ids */
	private static Hashtable myNewestRSSIMeasurementsWithAntennaIds = null;
	private static Hashtable myReliableRSSIMeasurementsWithAntennaIds = null;
	private static Hashtable myRawRSSIMeasurementsWithAntennaIds = null;
	/* rssi sample count */
	private static RSSISampleCountData myRSSISampleCountValue;

	/**
	 * Gathers every repository lookup, controller creation, resource lookup and Swing call behind
	 * overridable methods, so a caller can substitute its own builder through the protected
	 * constructor.
	 */
	protected class RSSIDataSublevelControllerBuilder {

		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance() {
			return ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		}

		public ReportFormatter getReportFormatter() {
			return new ReportFormatter();
		}

		/**
		 * Creates a new RSSI comparison controller instead of looking up a registered one; callers
		 * must still call init on it.
		 */
		public RSSIUIController getRSSICtrlRef() throws EMException {
			return (RSSIUIController) ControllerRepository.getCreateControllerInstance()
				.create(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
		}
		public RSSISampleCountController getRSSISampleCountController() throws EMException {
			return (RSSISampleCountController) ControllerRepository.getCreateControllerInstance()
				.create(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
		}

		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
			return new SiteInfoContentUI(title, hasChild, icon);
		}

		public String getMsgFromResBundle(final ResourceBundleType paramName) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(paramName);
		}

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			SwingUtilities.invokeLater(r);
		}

	}

	/**
	 * Static, so each construction replaces the builder used by every instance, and dispose can
	 * set it to null for all of them.
	 */
	private static RSSIDataSublevelControllerBuilder myBuilder = null;

	private RSSIInformationInterface myRSSICtrlIf = null;
	private RSSISampleCountInterface myRSSISampleCountIf = null;
	/**
	 * Version threshold. When the sample-count request timed out, a BTS reporting version 1.3
	 * still gets its measurements fetched, while one reporting 1.4 or higher does not.
	 */
	private float myRSSISampleCountBTSMIV = 1.4F;

	/* boolean flag to wait for response */

	private static boolean hasRSSIResponseReceived = false;
	/**
	 * The flags are static, but each wait/notifyAll pair locks this instance, so a callback only
	 * wakes threads that wait on the instance passed as the listener.
	 */
	private static boolean hasRSSISampleCountResponseReceived = false;
	protected static RSSIResponseType typeOfResponse = RSSIResponseType.RSSI_DISABLED_RESP;
	protected static RSSIResponseType typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_DISABLED_RESP;
	/**
	 * Only the no-argument constructor increments this; dispose decrements it and clears the
	 * shared caches when it reaches zero.
	 */
	private static int myChildsCounter = 0;

	private static boolean hasTRXToAntennaMappingResponseReceived = false;

	protected RSSIDataSublevelController() {
		myBuilder = new RSSIDataSublevelControllerBuilder();
		myChildsCounter++;
	}

	protected RSSIDataSublevelController(final RSSIDataSublevelControllerBuilder inBuilder) {
		myBuilder = inBuilder;
	}

	protected RSSIDataSublevelControllerBuilder getBuilder() {
		return myBuilder;
	}

	/**
	 * Synchronized because wait() needs this instance's monitor and releases it, letting the
	 * notify callbacks take the lock and set the flags. An interrupt during the wait is rethrown,
	 * and processNextCommand is then not run.
	 */
	protected synchronized void getData() throws InterruptedException {
		if (myRSSISampleCountValue==null){
			try {
				// A controller already registered in the repository is preferred; a new one is
				// created and initialised only when that lookup fails.
				myRSSISampleCountIf = (RSSISampleCountInterface) myBuilder
						.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logWarning(e.getStackTrace().toString(), e);
				GUIServicesInterface ctrl = null;
				try {
					ctrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				} catch (EMException e1) {
					EMLogger.logError(e1.getMessage(), e1);
					// Without the main controller the new controller cannot be initialised, so the
					// sample count is marked timed out and getData returns without running
					// processNextCommand.
					typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
					EMLogger.logMethodExit();
					return;
				}
				try {
					RSSISampleCountController rssiSampleCountCtrl = myBuilder.getRSSISampleCountController();
					try {
						// An init failure is only logged; the controller is still stored and used
						// for the request.
						rssiSampleCountCtrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
					} catch (EMException e2) {
						EMLogger.logError("Unable to initilase the controller", e2);
					}

					myRSSISampleCountIf = rssiSampleCountCtrl;
				} catch (EMException ex) {
					EMLogger.logFatal("failed to instantiate RSSISampleCountController", ex);
					// A creation failure becomes an unchecked exception, so the caller never
					// reaches the wait loop.
					throw new EMRuntimeException(ex, "failed to instantiate RSSISampleCountController");
				}
	
			}
			hasRSSISampleCountResponseReceived = false;
			myRSSISampleCountIf.getRSSISampleCountValue(this);

			// Loops on the static flag rather than a single wait, so a response that arrived
			// before waiting, or a spurious wakeup, is handled. The flag is cleared before each
			// request.
			while (!hasRSSISampleCountResponseReceived) {
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError("This thread is interrupted : getData()", e);
					throw e;
				}
	
			}
				
			EMLogger.logInfo("RSSISampleCount response have been received");
		}

		// Runs whether the sample count was cached or just fetched; typeOfRSSISampleCountResponse
		// decides whether measurements are requested.
		processNextCommand();
		EMLogger.logMethodExit();
	}

	private synchronized void processNextCommand() throws InterruptedException {
		float connectedBTSMIV = 0.0F;
		try {
			EMMainModelInterface mivModel = (EMMainModelInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// If the lookup fails, connectedBTSMIV stays 0.0, which is below 1.4, so a timed-out
			// sample count still leads to a fetch.
			connectedBTSMIV = mivModel.getEMMainModelRef().getBtsMIVVersion();
		} catch (EMException e) {
			EMLogger.logWarning("Unable to get the main application controller"
					+ "from the controller repository. Proceeding normally");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// Examples: VALID with no cached reliable map fetches; TIMEDOUT at version 1.3 fetches;
		// TIMEDOUT at version 1.5 or any DISABLED response skips, leaving typeOfResponse as it
		// was.
		if (((typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_VALID_RESP)
				|| (connectedBTSMIV < myRSSISampleCountBTSMIV && typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT))
				&& (myReliableRSSIMeasurements == null)) {
			try {
				myRSSICtrlIf = (RSSIInformationInterface) myBuilder
						.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				GUIServicesInterface ctrl = null;
				try {
					ctrl = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				} catch (EMException e1) {
					EMLogger.logError(e1.getMessage(), e1);
					// The measurement response is marked timed out, and the method returns before
					// any command is sent.
					typeOfResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
					EMLogger.logMethodExit();
					return;
				}
				try {
					RSSIUIController rssiUICtrl = myBuilder.getRSSICtrlRef();
					try {
						rssiUICtrl.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
					} catch (EMException e2) {
						EMLogger.logError("Unable to initialise the controller", e2);
					}

					myRSSICtrlIf = rssiUICtrl;
				} catch (EMException ex) {
					EMLogger.logFatal("failed to instantiate RSSIUIController", ex);
					throw new EMRuntimeException(ex, "failed to instantiate RSSIUIController");
				}
			}
			// The mapping request is sent and awaited before the measurement request is sent.
			sendTRXtoAntennaMappingCmd();
			hasRSSIResponseReceived = false;
			myRSSICtrlIf.getRSSIMeasurements(this);

			while (!hasRSSIResponseReceived) {
				try {
					wait();
				} catch (InterruptedException e) {
					EMLogger.logError("This thread is interrupted : processNextCommand()", e);
					// The listener reference is dropped before the interrupt is rethrown to
					// getData.
					handleInterrupt();
					throw e;
				}

			}
			EMLogger.logInfo("RSSI Measurements response have been received");
		}
	}

	private void sendTRXtoAntennaMappingCmd() throws InterruptedException {

		EMLogger.logMethodEntry();
		// Not synchronized itself; it is only called from processNextCommand, which already holds
		// the lock that wait() needs.
		myRSSICtrlIf.getTRXtoAntennaMappingInformation(this);
		while (!hasTRXToAntennaMappingResponseReceived) {
			try {
				wait();
			} catch (InterruptedException e) {
				EMLogger.logError("This thread is interrupted : sendTRXtoAntennaMappingCmd()", e);
				handleInterrupt();
				throw e;
			}

		}
		EMLogger.logMethodEntry();

	}

	private void handleInterrupt() {
		// Passes this instance to removeControllerRef on the RSSI controller; it is called only
		// from the interrupt handlers.
		myRSSICtrlIf.removeControllerRef(this);

	}

	/**
	 * Each of the six maps is pushed to the composite cell processor before any of them is cached.
	 * Once the reliable map is stored, processNextCommand stops requesting measurements.
	 */
	public synchronized void notifyRSSIMeasurements(final TreeMap newestRSSIVals, final TreeMap reliableRSSIVals,
		final TreeMap rawRSSIVals, final Hashtable newestRSSIValsWithAntennaIds,
		final Hashtable reliableRSSIValsWithAntennaIds, final Hashtable rawRSSIValsWithAntennaIds) {

		EMLogger.logMethodEntry();
		// If any update throws NullPointerException, nothing is cached and waiting threads are
		// released with a disabled response.
		try {
			ApplicationCompositeCellProcessor appCMSTProcessorInstance = myBuilder
				.getApplicationCompositeCellProcessorInstance();
			appCMSTProcessorInstance.updateRSSICompositeCellSector(newestRSSIVals);
			appCMSTProcessorInstance.updateRSSICompositeCellSector(reliableRSSIVals);
			appCMSTProcessorInstance.updateRSSICompositeCellSector(rawRSSIVals);
			appCMSTProcessorInstance.updateRSSICompositeCellSector(newestRSSIValsWithAntennaIds);
			appCMSTProcessorInstance.updateRSSICompositeCellSector(reliableRSSIValsWithAntennaIds);
			appCMSTProcessorInstance.updateRSSICompositeCellSector(rawRSSIValsWithAntennaIds);

			myNewestRSSIMeasurements = newestRSSIVals;
			myReliableRSSIMeasurements = reliableRSSIVals;
			myRawRSSIMeasurements = rawRSSIVals;
			myNewestRSSIMeasurementsWithAntennaIds = newestRSSIValsWithAntennaIds;
			myReliableRSSIMeasurementsWithAntennaIds = reliableRSSIValsWithAntennaIds;
			myRawRSSIMeasurementsWithAntennaIds = rawRSSIValsWithAntennaIds;
			typeOfResponse = RSSIResponseType.RSSI_VALID_RESP;

			hasRSSIResponseReceived = true;
			notifyAll();
		} catch (final NullPointerException e) {
			EMLogger.logError("ApplicationCompositeCellProcessor instance is not available at this moment!\n"
				+ e.getMessage(), e);
			typeOfResponse = RSSIResponseType.RSSI_DISABLED_RESP;
			hasRSSIResponseReceived = true;
			notifyAll();
		}
		EMLogger.logMethodExit();

	}

	public synchronized void notifyRSSISampleCountValue(RSSISampleCountData rssiSampleCountValue) {
	
			// A non-null value makes later getData calls skip the sample-count request. A null
			// argument is stored as well, so the next call asks again.
			myRSSISampleCountValue=rssiSampleCountValue;
			typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_VALID_RESP;
	
			hasRSSISampleCountResponseReceived = true;
			notifyAll();
		

	}
	public synchronized void notifyDisabledRSSIResponse() {

		// Nothing is cached, so the next processNextCommand sends the measurement request again if
		// the sample-count condition still holds.
		typeOfResponse = RSSIResponseType.RSSI_DISABLED_RESP;
		hasRSSIResponseReceived = true;
		notifyAll();
	}

	public synchronized void notifyTRXtoAntennaMappingResponseRecieved() {

		hasTRXToAntennaMappingResponseReceived = true;
		notifyAll();
	}

	public synchronized void notifyDisabledRSSISampleCountResponse(String nackReason) {
		// A DISABLED sample-count response fails both branches of the fetch condition, so no
		// measurements are requested.
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_DISABLED_RESP;
		hasRSSISampleCountResponseReceived = true;
		notifyAll();
	}

	public synchronized void notifyRSSIResponseTimeOut() {
		typeOfResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
		hasRSSIResponseReceived = true;
		notifyAll();

	}

	public synchronized void notifyRSSISampleCountResponseTimeOut() {
		// After a timeout, measurements are fetched only when the connected BTS version is below
		// myRSSISampleCountBTSMIV.
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
		hasRSSISampleCountResponseReceived = true;
		notifyAll();
	}

	/**
	 * Not synchronized. Only the last counted instance clears the newest and reliable maps and
	 * resets the flags, while the raw and antenna-id maps keep their references.
	 */
	public void dispose() {
		--myChildsCounter;
		if (myChildsCounter == 0) {
			if (null != myNewestRSSIMeasurements) {
				// clear() empties the map object itself, so any map reference a getter handed out
				// earlier also becomes empty.
				myNewestRSSIMeasurements.clear();
				myNewestRSSIMeasurements = null;
			}
			if (null != myReliableRSSIMeasurements) {
				myReliableRSSIMeasurements.clear();
				myReliableRSSIMeasurements = null;
			}

			hasRSSIResponseReceived = false;
			hasRSSISampleCountResponseReceived= false;
			hasTRXToAntennaMappingResponseReceived = false;
			myBuilder = null;
			myRSSICtrlIf = null;
		}
		// Runs on every dispose, not only the last one, so any remaining instance requests the
		// sample count again on its next getData.
		if (null != myRSSISampleCountValue) {
			myRSSISampleCountValue = null;
		}
		
	}

	/**
	 * Subclasses build their report text from the protected getters below, after getData has
	 * filled the shared caches.
	 */
	public abstract void fetchHeader();

	public abstract String fetchFormattedData();

	public abstract String appendFormattedDataToHeader(final String header);

	/**
	 * Returns the shared map itself, not a copy; it is null before the first successful fetch and
	 * after the last dispose.
	 */
	protected TreeMap getNewestRSSIMsrmntHash() {

		return myNewestRSSIMeasurements;
	}

	protected TreeMap getReliableRSSIMsrmntHash() {

		return myReliableRSSIMeasurements;

	}

	/**
	 * Unlike the newest and reliable maps, this one is not cleared by dispose, so it can still
	 * return data from an earlier fetch.
	 */
	protected TreeMap getRawRSSIMsrmntHash() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return myRawRSSIMeasurements;

	}

	protected Hashtable getNewestRSSIMsrmntHashWihtAntennaIds() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNewestRSSIMeasurementsWithAntennaIds;
	}

	protected Hashtable getReliableRSSIMsrmntHashWihtAntennaIds() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReliableRSSIMeasurementsWithAntennaIds;
	}

	protected Hashtable getRawRSSIMsrmntHashWihtAntennaIds() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRawRSSIMeasurementsWithAntennaIds;
	}

	/**
	 * Null until a sample-count response is stored, and again after any dispose.
	 */
	protected RSSISampleCountData getRSSISampleCountValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRSSISampleCountValue;
	}



}
