/*
 * Holds the protocol settings data, the BFD data fetched from the transmission side and a list of
 * SCTP configuration entries, and passes fetch results on to registered listeners. Setup happens
 * only in the standalone launch context, where the constructor gets the main UI controller, a new
 * BFD data object and a send/response processor, creates the listener list and registers this
 * object in the controller repository. fetchProtocolSettingsFromTRS hands this object to that
 * processor, and q1FetchOperationComplete and commandSendFailed take the results. The SCTP list is
 * read by blocking in getSctpConfigDataLst until either conf data callback sets a shared flag and
 * wakes the waiting thread.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.interfaces.ConfDataRegisterForNotification;
import com.nokia.ebts.eem.confdata.interfaces.QueryConfDataInterface;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.ProtocolSettingsFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * This Model class holds the two core data objects viz. The Protocol Settings Data and the Protocol Settings BFD Data
 * object.
 * 
 *
 */

public class ProtocolSettingsModel implements ProtocolSettingsChangeInterface, ControllerInterface,
ProtocolSettingsTRSProcessorInterface, ConfDataNotificationInterface {
	/**
	 * Supplies each collaborator the model creates or looks up, so all of that construction goes
	 * through one object.
	 */
	private ProtocolSettingsModelBuilder myBuilder = null;
	private ContextType myContextType = null;
	private ProtocolSettingsFetchRequestInterface myProtocolSettingsSendResponseProcessor = null;
	private ProtocolSettingsData protocolSettingsData = null;
	private ProtocolSettingsBFDData protocolSettingsBFDData = null;
	private ArrayList<SCTPConfigData> protocolSettingsCPlaneData = null;
	private TransmissionBaseController myTRSBaseController = null;
	private ArrayList<ProtocolSettingsModelListenerInterface> myListenersList = null;
	/**
	 * Written by both notification callbacks and read in the wait loop, all inside methods
	 * synchronized on this object. It is never reset to false, so once the first response arrives,
	 * later calls to getSctpConfigDataLst do not wait.
	 */
	private boolean hasConfDataBeenRecieved = false;

	protected class ProtocolSettingsModelBuilder {
		public ProtocolSettingsSCFCommunicator makeNewSCFCommunicator(TransmissionBaseController base)
				throws EMException {
			// Each call builds a new communicator bound to the given controller.
			return new ProtocolSettingsSCFCommunicator(base);
		}
		
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Casts the repository entry, so an entry of another type raises ClassCastException.
			return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		public ProtocolSettingsFetchRequestInterface getProtocolSettingsSendResponseProcessorInstance() {
			return TRSSendResponseProcessor.getInstance().getProtocolSettingsSendResponseProcessor();
		}
		
		public ProtocolSettingsBFDData getProtocolSettingsBFDData() {
			// Returns a newly constructed object on each call.
			return new ProtocolSettingsBFDData();
		}
	}

	/**
	 * Package-private, so only classes in this package can create the model; in the standalone
	 * context, construction also registers it in the repository.
	 */
	ProtocolSettingsModel(ContextType contextType) throws EMException {
		EMLogger.logMethodEntry();
		myContextType = contextType;
		myBuilder = new ProtocolSettingsModelBuilder();
		initialize();		
		EMLogger.logMethodExit();
	}

	/**
	 * Outside the standalone context nothing here runs, yet register, fetchProtocolSettingsFromTRS
	 * and q1FetchOperationComplete depend on the listener list and processor created in this
	 * block.
	 */
	private void initialize() throws EMException {
		// The model is only set up when launched standalone.
		if (myContextType == ContextType.LAUNCHED_STANDALONE) {
			
			myTRSBaseController = myBuilder.getTransmissionMainUIControllerRef();
			
			// Create the protocol settings BFD data object 
			protocolSettingsBFDData = myBuilder.getProtocolSettingsBFDData();
			
			myProtocolSettingsSendResponseProcessor = myBuilder.getProtocolSettingsSendResponseProcessorInstance();

			myListenersList = new ArrayList<ProtocolSettingsModelListenerInterface>();
			
			// Register with the Controller Repository.
			ControllerRepository.register(ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID, this);
		}
	}

	
	/**
	 * Initializes the protocol settings data from the SCF data model.
	 * @throws EMException
	 */
    @Override
	public void initializeModelFromSCFDataModel() throws EMException {
		// Read the SCF values and create a protocol settings data object
		ProtocolSettingsSCFCommunicator scfCommunicator = myBuilder.makeNewSCFCommunicator(myTRSBaseController);
		// Replaces any earlier data object on each call; myTRSBaseController is set only when the
		// context was standalone.
		protocolSettingsData = scfCommunicator.getProtocolSettingsDataFromSCFDataModel();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsChangeInterface#initializeModelForCPlane(com.nokia.ebts.eem.common.controller.EMState)
	 */
	@Override
	public void initializeModelForCPlane(EMState currentState) throws EMException {
		EMLogger.logMethodEntry();
		// Loads only once, so a list already set by an earlier call or by
		// setProtocolSettingsCPlaneData is kept.
		if (null == protocolSettingsCPlaneData)	{
			// In SNAPSHOT state the list stays null, and this call neither registers for conf data
			// nor waits on it.
			if (currentState != EMState.SNAPSHOT) {
				//getting from Mib confdataHandling
				//copying the value so that we can safely modify reference to it's members
				protocolSettingsCPlaneData = getSctpConfigDataLst();
				
			}		
		}
		EMLogger.logMethodExit();
	}

	public ProtocolSettingsData getMyProtocolSettingsData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return protocolSettingsData;
	}

	public ProtocolSettingsBFDData getMyProtocolSettingsBFDData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return protocolSettingsBFDData;
	}

	/**
	 * This method is used to register the listeners.
	 * @param listener
	 */
	public void register(ProtocolSettingsModelListenerInterface listener) {
		// The list allows duplicates, so a listener registered twice is notified twice.
		myListenersList.add(listener);
	}

	/**
	 * This method is used to fetch the BFD data from the TRS via Q1 operation.
	 * This data is then used for displaying in the table for BFD monitoring with other protocol
	 * settings data
	 */
	public void fetchProtocolSettingsFromTRS() {
		EMLogger.logMethodEntry();
		try {
			// Only an EMException thrown while the request is being made is caught here; in that
			// case each listener gets notifyNack with an empty string.
			myProtocolSettingsSendResponseProcessor.fetchProtocolSettings(this);
		} catch (EMException e) {
			EMLogger.logError("Error fetching Protocol Settings from TRS", e);
			Iterator it = myListenersList.iterator();
			while (it.hasNext()) {
				ProtocolSettingsModelListenerInterface listener = (ProtocolSettingsModelListenerInterface) it.next();
				listener.notifyNack("");
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Like the other lifecycle stubs below, this logs an error and returns a fixed value without
	 * acting.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		// The same id under which initialize registers this object.
		return ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and not should have been called");
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method is empty and should not have been called");
		EMLogger.logMethodExit();
	}
	/**
	 * This method receives the updated Protocol Settings BFD Data.
	 * @param myPSBFDData
	 */	
	@Override
	public void q1FetchOperationComplete(ProtocolSettingsBFDData myPSBFDData) {
		EMLogger.logMethodEntry();
		// The field is replaced before listeners are told, so a listener that calls
		// getMyProtocolSettingsBFDData sees the new object.
		protocolSettingsBFDData = myPSBFDData;
		Iterator it = myListenersList.iterator();
		while (it.hasNext()) {
			ProtocolSettingsModelListenerInterface listener = (ProtocolSettingsModelListenerInterface) it.next();
			listener.notifyUpdate(myPSBFDData);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method throws a pop up dialog, if the Q1 operation which queries the remote host about the Protocol Settings and
	 * BFD Data displayed in the Protocol Settings UI failed.
	 */
	@Override
	public void commandSendFailed(Q1Operation q1Operation, String command) {
		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		// The description text is appended directly after the failed command string.
		String message = command + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PROTOCOL_SETTINGS_TITLE);
		try {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces the BFD data without notifying listeners, unlike q1FetchOperationComplete.
	 */
	public void setProtocolSettingsBFDData(ProtocolSettingsBFDData myPSBFDData) {
		protocolSettingsBFDData = myPSBFDData;
	}

	public void stopQ1Operation(boolean isUserStop) {}

	/**
	 * @return the protocolSettingsCPlaneData
	 */
	public ArrayList<SCTPConfigData> getProtocolSettingsCPlaneData() {
		// Null until initializeModelForCPlane loads it outside SNAPSHOT or a caller sets it.
		return protocolSettingsCPlaneData;
	}

	/**
	 * @param myCPlaneData the protocolSettingsCPlaneData to set
	 */
	public void setProtocolSettingsCPlaneData(ArrayList<SCTPConfigData> myCPlaneData) {
		EMLogger.logMethodEntry();
		protocolSettingsCPlaneData = myCPlaneData;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the SCTP ConfigDataLst from mibRoot of confhandling controller
	 * 
	 * @return ArrayList<SCTPConfigData>
	 */
	public synchronized ArrayList<SCTPConfigData> getSctpConfigDataLst() {
		EMLogger.logMethodEntry();
		// Returned even when loading fails, so on error callers get an empty list, not null.
		ArrayList<SCTPConfigData> sctpConfigDataLst = new ArrayList<SCTPConfigData>();
		try {
			// The conf data handling controller is cast to both QueryConfDataInterface and
			// ConfDataRegisterForNotification, so it must implement both.
			ControllerInterface ctrl = ControllerRepository.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID);
			QueryConfDataInterface myqueryConfDataInterface = (QueryConfDataInterface) ctrl;
			ConfDataRegisterForNotification confNotifyIf = null;
			confNotifyIf = (ConfDataRegisterForNotification) ctrl;
			// Registering before the request means the reply's notification reaches this object.
			// Because this thread holds the monitor until wait(), a callback arriving on another
			// thread blocks until the wait releases it, so the notify cannot be missed.
			confNotifyIf.register(this);	
			myqueryConfDataInterface.getConfDataFromBTS();
			// The loop re-checks the flag after each wakeup. A timeout notification also ends the
			// wait, after which whatever queryConfData returns is used.
			while (!hasConfDataBeenRecieved) {
				EMLogger.logError("Waiting for BTS CONFDATA Response");
				wait();
			} 
			// A null response or a null SCTP array leaves the returned list empty.
			BTS_CONF_DATA_RES baseConfDataRes = myqueryConfDataInterface.queryConfData();
			if (null != baseConfDataRes) {
				if (null != baseConfDataRes.getSCTPConfigData()) {
					// The entries are shared with the response; only the list holding them is new.
					for (SCTPConfigData sctpCfgData : baseConfDataRes.getSCTPConfigData()) {
						sctpConfigDataLst.add(sctpCfgData);
					}
				}
			}	
		} 
		catch (EMException e1) {
			EMLogger.logError("An exception occurs",e1);
		} 
        catch (InterruptedException e) {
            EMLogger.logError("An exception occurs",e);
        }
		return sctpConfigDataLst;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface#notifyConfDataUpdate()
	 */
	@Override
	public synchronized void notifyConfDataUpdate() {
		EMLogger.logMethodEntry();
		hasConfDataBeenRecieved = true;
		notifyAll();
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface#notifyConfDataTimeOut()
	 */
	@Override
	public synchronized void notifyConfDataTimeOut() {
		EMLogger.logMethodEntry();
		// A timeout sets the same flag as a real update, so the waiting thread cannot tell the two
		// apart.
		hasConfDataBeenRecieved = true;
		notifyAll();
		EMLogger.logMethodExit();
	}

}
