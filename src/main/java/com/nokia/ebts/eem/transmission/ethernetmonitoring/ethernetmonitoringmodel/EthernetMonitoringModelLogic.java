/*
 * Keeps the Ethernet monitoring settings in step with the SCF data model, the user's edits and the
 * transmission unit. Edits from the view change the shared mutable monitoring data. After each
 * edit the data is revalidated, the error icon on controller listeners is set or cleared, and
 * every registered listener is notified. A copy of the data taken after loading from SCF or after
 * a fetch serves as the baseline; before a send, the current data is compared with it to choose
 * which Q1 operation to issue, if any. Fetch and send requests go through a mediator bound to this
 * object, and their completion callbacks rewrite the data, refresh the SCF model and notify
 * listeners.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringConfigData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringSendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Model logic for the monitoring view: it answers queries, applies changes and keeps listener
 * registrations. Every outside dependency (shared data, processors, dialogs, validator, SCF
 * communicator) is reached through myBuilder, so a builder subclass passed to the second
 * constructor can replace any of them.
 */
public class EthernetMonitoringModelLogic implements EthernetMonitoringQueryInterface, EthernetMonitoringChangeInterface, EthernetMonitoringRegisterInterface {

	/**
	 * Source of all collaborators; it is set before initiliaze runs, because initiliaze reads the
	 * processors through it.
	 */
	private EthernetMonitoringModelLogicBuilder myBuilder;

	private EthernetMonitoringFetchRequestInterface	myEMonitoringFetchRequestProcessor;

	private EthernetMonitoringSendRequestInterface	myEMonitoringSendRequestProcessor;

	/**
	 * Mediator created with this object as its argument; it is handed to every send, fetch and
	 * stop request on the processors.
	 */
	private EthernetMonitoringSendFetchMediator	myEMonitoringSendFetchMediator;
	
	/**
	 * Null until setTransmissionRef is called, yet the send path, isSendBtnEnabled and every SCF
	 * communicator use it, so it must be set before those calls.
	 */
	private TransmissionBaseController myTrsMainController;
	
	private ArrayList<EthernetMonitoringModelListenerInterface> myListenersList = new ArrayList<EthernetMonitoringModelListenerInterface>();

	/**
	 * Result of the latest validateDataModel call; it is null until the first validation, so
	 * getValidationResult returns null before then.
	 */
	private ValidationResult myValidationResult;
	
	/**
	 * Null until updateEMState or setCurrentEMState runs; stopQ1Operation treats null as not
	 * OFFLINE and sends the stop request.
	 */
	private EMState myEMState;
	
	/**
	 * Baseline snapshot used by checkTypeOfQ1OprNeeded; it is refreshed only by
	 * updateMonitoringDataForComparison, after an SCF load or a fetch, and stays null before the
	 * first one.
	 */
	private EthernetMonitoringImmutableDataInterface myEMonitoringDataAtBTS;
	
	/**
	 * Positions in the two-element lists built from fetched data: position 0 holds egress and
	 * position 1 holds ingress.
	 */
	private static final int EGRESS_INDEX = 0;
	private static final int INGRESS_INDEX = 1;
	private final boolean VALIDATE_USER_ACTION = true;

	/**
	 * Uses the default builder, so collaborators come from the real singletons and factories.
	 */
	public EthernetMonitoringModelLogic() {
		EMLogger.logMethodEntry();
		myBuilder = new EthernetMonitoringModelLogicBuilder();
		initiliaze();
		EMLogger.logMethodExit();
	}
	
	/**
	 * The builder must be ready before construction completes, because initiliaze calls it at once
	 * to look up the processors and build the mediator.
	 */
	public EthernetMonitoringModelLogic(EthernetMonitoringModelLogicBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		initiliaze();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Order matters: the shared data is first loaded from SCF, then copied as the new baseline,
	 * then validated and announced. If the SCF read throws, the baseline is not refreshed and
	 * listeners are not notified.
	 */
	@Override
	public void updateDataFromSCFModel() {
		
		EMLogger.logMethodEntry();
		try {
			updateMonitoringDataFromSCFData();
			updateMonitoringDataForComparison();
			actionOnDataUpdate();
		} catch (EMException e) {
			EMLogger.logError("Unable to update Shared Data from SCF Model. "+e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only validates, updates the error icon and notifies listeners; no data is loaded here.
	 */
	@Override
	public void initializeModelData() {

		actionOnDataUpdate();
	}
	
	/**
	 * Reads monitoring data out of the given SCF model without touching the shared data; returns
	 * null if the communicator throws.
	 */
	@Override
	public EthernetMonitoringImmutableDataInterface getMonitoringDataFromSCFModel(SCFDataModel scfDataModel) {
		EthernetMonitoringImmutableDataInterface monitoringData = null;
		EthernetMonitoringSCFCommunicator eMonitoringSCFCommunicator;
		try {
			eMonitoringSCFCommunicator = myBuilder.makeNewSCFCommunicator(myTrsMainController);
			monitoringData = eMonitoringSCFCommunicator.readMonitoringDataFromSCFData(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("Error in creating SCF Communicator. "+e.getMessage(), e);
		}
		return monitoringData;
	}
	
	/**
	 * Any running Q1 operation is stopped first, then the data is revalidated and written back to
	 * the SCF model. A failure in the SCF write is only logged.
	 */
	@Override
	public void suspendModel() {
		EMLogger.logMethodEntry();

		stopQ1Operation();
		validateDataModel();
		try {
			updateSCFDataModelFromSharedData();
		} catch (EMException e) {
			EMLogger.logError("Unable to update SCF Model. "+e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void setTransmissionRef(TransmissionBaseController trsMainRef) {
		EMLogger.logMethodEntry();
		this.myTrsMainController = trsMainRef;
		EMLogger.logMethodExit();
	}

	@Override
	public void registerListener(EthernetMonitoringModelListenerInterface listener) {
		EMLogger.logMethodEntry();
		// The list is created when the model is constructed, so the notify and icon helpers below
		// iterate over an empty list until a listener registers.
		if (myListenersList==null) {
			myListenersList = new ArrayList<EthernetMonitoringModelListenerInterface>();
		}
		if (null != listener) 
		{
			myListenersList.add(listener);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void deRegisterListener(EthernetMonitoringModelListenerInterface listener) {
		EMLogger.logMethodEntry();
		if (myListenersList!=null) {
			myListenersList.remove(listener);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * With true, the main controller sends the node configurations and the operation type is only
	 * computed and returned for the caller, with no monitoring request issued here. With false,
	 * the monitoring request that matches the computed type is sent.
	 */
	@Override
	public EthernetMonitoringSettingsQ1OperationType sendEthernetMonitoringSettingsToTRS(boolean sendMonitoringAlongWithOtherSettings) {
		EthernetMonitoringSettingsQ1OperationType q1OprType = EthernetMonitoringSettingsQ1OperationType.NONE;
		
		if (sendMonitoringAlongWithOtherSettings) {
			myTrsMainController.sendNodeConfigurations();
			q1OprType = checkTypeOfQ1OprNeeded();
		}
		else {
			q1OprType = sendMonitoringSettingsToTRS();
		}
		
		EMLogger.logMethodExit();
		return q1OprType;
	}

	/**
	 * The operation type is recomputed from the current shared data and baseline, and it picks one
	 * of three processor calls. The type is returned even when sending fails, so callers cannot
	 * tell a failed send from a successful one by the return value.
	 */
	private EthernetMonitoringSettingsQ1OperationType sendMonitoringSettingsToTRS() {
		EMLogger.logMethodEntry();
		EthernetMonitoringSettingsQ1OperationType q1OprType = EthernetMonitoringSettingsQ1OperationType.NONE;
		EthernetMonitoringImmutableDataInterface monitoringData = myBuilder.getImmutableEthernetMonitoringData();
		q1OprType = checkTypeOfQ1OprNeeded();
		try {
        // The SEND_ALL types cover a state change together with configuration changes, the
        // SEND_MON_SETTINGS types cover configuration-only changes, and SEND_MON_STATE covers a
        // state-only change.
        if((EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH == q1OprType) || 
        		(EthernetMonitoringSettingsQ1OperationType.SEND_ALL_EGRESS == q1OprType) ||
        		(EthernetMonitoringSettingsQ1OperationType.SEND_ALL_INGRESS == q1OprType)) {
        	//call sendEthernetMonitoringSettings
        	myEMonitoringSendRequestProcessor.sendEthernetMonitoringSettings(myEMonitoringSendFetchMediator, monitoringData, q1OprType);
        }
        else if((EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH == q1OprType) ||
        		(EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS == q1OprType) ||
        		(EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_INGRESS == q1OprType)) {
        	//call sendEthernetMonitoringConfiguration
        	myEMonitoringSendRequestProcessor.sendEthernetMonitoringConfiguration(myEMonitoringSendFetchMediator, monitoringData, q1OprType);
        }
        else if (EthernetMonitoringSettingsQ1OperationType.SEND_MON_STATE == q1OprType) {
        	//call sendEthernetMonitoringState
        	myEMonitoringSendRequestProcessor.sendEthernetMonitoringState(myEMonitoringSendFetchMediator, monitoringData);
        }
        else if (EthernetMonitoringSettingsQ1OperationType.NONE == q1OprType) {
        	EMLogger.logInfo("Nothing to send");
        }
		}
		catch (EMException exc) {
			// On failure the error is logged and an error dialog is shown. A failure while showing
			// the dialog is only logged.
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			try {
				String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
         	String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
         	String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);

			myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
		
		return q1OprType;
	}

	/*
	 * This method will first get the updated data from Shared Data of Ethernet Mointoring.
	 * Then compare it with the data stored in myEMonitoringDataAtBTS
	 * which was stored when data was fecthed from SCF or from BTS
	 */
	
	@Override
	public EthernetMonitoringSettingsQ1OperationType checkTypeOfQ1OprNeeded() {
		// Returns SEND_ALL_BOTH whenever no baseline exists yet. For example: the baseline has
		// monitoring disabled, and the user enables it and changes only the egress destination.
		// The state changes and egress differs while ingress matches, so the result is
		// SEND_ALL_EGRESS. Adding one egress source without toggling the state gives
		// SEND_MON_SETTINGS_EGRESS, and no change at all gives NONE.
		EMLogger.logMethodEntry();
		EthernetMonitoringImmutableDataInterface updatedData = myBuilder.getImmutableEthernetMonitoringData();
		EthernetMonitoringSettingsQ1OperationType q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH;
		boolean isStateChanged = false;
		boolean isEgressConfigChanged = false;
		boolean isIngessConfigChanged = false;
		
		if (null != myEMonitoringDataAtBTS) {
			
			if(updatedData.isMonitoringEnabled() != myEMonitoringDataAtBTS.isMonitoringEnabled())
				isStateChanged = true;
			
			// Despite their names, both helpers return true when the configurations differ, which
			// is why the results go into the Changed flags.
			isEgressConfigChanged = isEgressConfigurationSame(updatedData,myEMonitoringDataAtBTS);
			isIngessConfigChanged = isIngressConfigurationSame(updatedData,myEMonitoringDataAtBTS);
			
			if (isStateChanged) {
				if (isEgressConfigChanged && isIngessConfigChanged) {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH;
				}
				else if ((!isEgressConfigChanged) && (isIngessConfigChanged)){
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_INGRESS;
				}
				else if ((isEgressConfigChanged) && (!isIngessConfigChanged)) {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_EGRESS;
				}
				else {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_MON_STATE;
				}
			}
			else {
				if (isEgressConfigChanged && isIngessConfigChanged) {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH;
				}
				else if ((!isEgressConfigChanged) && (isIngessConfigChanged)){
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_INGRESS;
				}
				else if ((isEgressConfigChanged) && (!isIngessConfigChanged)) {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS;
				}
				else {
					q1OprType = EthernetMonitoringSettingsQ1OperationType.NONE;
				}
			}
		}
		EMLogger.logMethodExit();
		return q1OprType;
	}
	
	/**
	 * Returns true when the ingress destination is present on one side only, or when both are
	 * present with different port IDs. If the destinations match, the result comes from comparing
	 * the source sets. Two null destinations count as equal.
	 */
	private boolean isIngressConfigurationSame(EthernetMonitoringImmutableDataInterface updatedData, EthernetMonitoringImmutableDataInterface existingData) {
		EMLogger.logMethodEntry();
		boolean isDataDiff = false;

		if ( ((null != updatedData.getIngressDestinationPort()) && (null == existingData.getIngressDestinationPort()))
				|| (null == updatedData.getIngressDestinationPort()) && (null != existingData.getIngressDestinationPort())
				|| ((null != updatedData.getIngressDestinationPort()) && (null != existingData.getIngressDestinationPort())
						&& (updatedData.getIngressDestinationPort().getPortID() != existingData.getIngressDestinationPort()
								.getPortID()))) {
			isDataDiff = true;
		}
		else if(sourceSetCompare(updatedData.getIngressSourceSet(), existingData.getIngressSourceSet())) {
			isDataDiff = true;
		}

		EMLogger.logMethodExit();
		return isDataDiff;
	}

	/**
	 * Mirrors the ingress check for egress. It returns true on a differing destination (one side
	 * null, or different port IDs), and otherwise it defers to sourceSetCompare on the egress
	 * sources.
	 */
	private boolean isEgressConfigurationSame(EthernetMonitoringImmutableDataInterface updatedData, EthernetMonitoringImmutableDataInterface existingData) {
		EMLogger.logMethodEntry();
		boolean isDataDiff = false;
		
		if (((null != updatedData.getEgressDestinationPort()) && (null == existingData.getEgressDestinationPort()))
				|| (null == updatedData.getEgressDestinationPort()) && (null != existingData.getEgressDestinationPort())
				|| ((null != updatedData.getEgressDestinationPort()) && (null != existingData.getEgressDestinationPort())
						&& (updatedData.getEgressDestinationPort().getPortID() != existingData.getEgressDestinationPort()
								.getPortID()))) {
			isDataDiff = true;
		}
		else if (sourceSetCompare(updatedData.getEgressSourceSet(), existingData.getEgressSourceSet()) ) {
			isDataDiff = true;
		}
		EMLogger.logMethodExit();
		return isDataDiff;
	}

	
	/*
	 * Even if one port does not get match then method will return true
	 */
	private boolean sourceSetCompare(Set<EthernetPort> updatedSourceSet, Set<EthernetPort> existingSourceSet) {
		EMLogger.logMethodEntry();
		boolean isDataDiff = false;
		if (updatedSourceSet.size() != existingSourceSet.size()) {
	 		isDataDiff = true;
	 	}
	 	else {
	 		// Equal sizes make this check pass for both sets or fail for both, so only the case
	 		// where both sets are empty skips the loop.
	 		if ( (!updatedSourceSet.isEmpty()) && !existingSourceSet.isEmpty()) {
	 				
	 				Iterator<EthernetPort> itrUpdated = updatedSourceSet.iterator();
	 				while (itrUpdated.hasNext()) {
	 					boolean isPortPresentInOtherSet = false;
	 					EthernetPort portUpdated = itrUpdated.next();
	 					Iterator<EthernetPort> itrExisting = existingSourceSet.iterator();
	 					while (itrExisting.hasNext()) {
	 						EthernetPort portExisting = itrExisting.next();
	 						if (portUpdated.getPortID() == portExisting.getPortID()) {
	 							isPortPresentInOtherSet = true;
	 						}
	 					}
	 					if (false == isPortPresentInOtherSet) {
	 						isDataDiff = true;
	 						break;
	 					}
	 				}
	 			}
	 		}
		EMLogger.logMethodExit();
		return isDataDiff;
	}

	/**
	 * Stores a copy rather than the shared object, so later edits to the shared data show up as
	 * differences against this baseline. The copy is stamped with the current EM state.
	 */
	private void updateMonitoringDataForComparison() {
		EMLogger.logMethodEntry();
		myEMonitoringDataAtBTS = myBuilder.getImmutableEthernetMonitoringData().copy();
		myEMonitoringDataAtBTS.setCurrentEMState(getEMSate());
		EMLogger.logMethodExit();
	}
	
	@Override
	public void fetchConfigurationFromTRS() {
		EMLogger.logMethodEntry();
		
		try {
			notifyAllFetchStarted();
			try {
				myEMonitoringFetchRequestProcessor.fetchEthernetMonitoringSettings(myEMonitoringSendFetchMediator);
			}
			catch (EMException exc) {
				EMLogger.logError(exc.getStackTrace().toString(), exc);
				try {
					String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
	         		String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
	         		String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);

					myBuilder.showErrorDialog(alertTitle, message, dialogTitle);
				} catch (EMException e) {
					EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
				}
			}
		} catch (EMException exc) {
	 		EMLogger.logError("Fetching command not send as exception occured while showing progress bar.", exc);
	 	}
		
		EMLogger.logMethodExit();
	}
	

	@Override
	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();
		try {
			updateSCFDataModelFromSharedData();
			notifyModelStateChangeToListenersForSend();
		} catch (EMException e) {
			EMLogger.logError("Unable to update SCF Model. "+e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Completion callback for a fetch. The shared data is replaced by the fetched values and
	 * becomes the new baseline, then it is copied into SCF, validated and announced, and the error
	 * icon is updated. An SCF write failure skips validation, notification and the icon update.
	 */
	public void q1FetchOperationComplete(EthernetMonitoringQ1FetchedDataModel monitoringQ1FetchedData) {
		EMLogger.logMethodEntry();
		try {
			updateMonitoringDataFromFetchedData(monitoringQ1FetchedData);
			updateSCFDataModelFromSharedData();
			validateDataModel();
			notifyModelStateChangeToListenersForFetch();
			if (ValidationStateTSC.ERROR == myValidationResult.getValidationState()) {
				setNavigationErrorIcon();
			}
			else {
				clearNavigationErrorIcon();
			}
		} catch (EMException e) {
			EMLogger.logError("Unable to update SCF Model. "+e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateMonitoringState(boolean monitoringState) {
		EMLogger.logMethodEntry();
		
		EthernetMonitoringMutableDataInterface mutableData = myBuilder.getMutableEthernetMonitoringData();
		
		mutableData.setMonitoringEnabled(monitoringState);
		
		actionOnDataUpdate();

		EMLogger.logMethodExit();
	}

	@Override
	public void updateIngressSource(PortIDType portID, boolean compSelState) {
		EMLogger.logMethodEntry();
		
		EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		try {
			port = portData.getPort(portID);
			if (compSelState) {
				modelData.addIngressSourceToList(port);
			}
			else {
				modelData.removeIngressSourceFromList(port);
			}
			actionOnDataUpdate();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
		
	}

	@Override
	public void updateEgressSource(PortIDType portID, boolean selectionState) {
		EMLogger.logMethodEntry();
		
		EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		try {
			port = portData.getPort(portID);
			if (selectionState) {
				modelData.addEgressSourceToList(port);
			}
			else {
				modelData.removeEgressSourceFromList(port);
			}
			actionOnDataUpdate();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateIngressDestination(PortIDType portID) {
		EMLogger.logMethodEntry();
		
		EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		try {
			if (null != portID) {
				port = portData.getPort(portID);
				modelData.setIngressDestinationPort(port);
			}
			else {
				// Clearing the destination this way differs from a null destination, which the
				// comparison helpers treat as its own case.
				modelData.setIngressDestinationPort(portData.getPort(PortIDType.Port_NONE));
			}
			actionOnDataUpdate();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	
	}

	@Override
	public void updateEgressDestination(PortIDType portID) {
		EMLogger.logMethodEntry();
		
		EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		try {
			if (null != portID) {
				port = portData.getPort(portID);
				modelData.setEgressDestinationPort(port);
			}
			else {
				modelData.setEgressDestinationPort(portData.getPort(PortIDType.Port_NONE));
			}
			actionOnDataUpdate();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	
	}
	
	@Override
	public void updateEMState(EMState emState) {
		EMLogger.logMethodEntry();
		myEMState = emState;
		EMLogger.logMethodExit();
	}

	@Override
	public void updateSCFModel() {
		EMLogger.logMethodEntry();
		try {
			updateSCFDataModelFromSharedData();
		} catch (EMException e) {
			EMLogger.logError("Unable to update SCF Model. "+e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void updateValidationResult() {
		EMLogger.logMethodEntry();
		validateDataModel();
		EMLogger.logMethodExit();
	}

	@Override
	public EMState getEMSate() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEMState;
	}
	
	@Override
	public ValidationResult getValidationResult() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myValidationResult;
	}
	
	@Override
	public void stopQ1Operation() {
		EMLogger.logMethodEntry();
		if (EMState.OFFLINE != myEMState) {
			myEMonitoringSendRequestProcessor.stopQ1Operation(myEMonitoringSendFetchMediator);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public boolean isSendBtnEnabled() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTrsMainController.isSendBtnEnabled();
	}


	/**
	 * Runs from both constructors. It takes the fetch and send processors from the
	 * response-processor singleton and binds a new mediator to this object.
	 */
	private void initiliaze() {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsSendResponseProcessor = myBuilder.getTRSResponseProcessorRef();
		myEMonitoringFetchRequestProcessor = trsSendResponseProcessor.getEthernetMonitoringFetchRequestProcessor();
		myEMonitoringSendRequestProcessor = trsSendResponseProcessor.getEthernetMonitoringSendRequestProcessor();
		myEMonitoringSendFetchMediator = myBuilder.getEthernetMonitoringSendFetchMediator(this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * A new communicator is built for every call. The error is logged here and rethrown, so
	 * callers see it too.
	 */
	private void updateSCFDataModelFromSharedData() throws EMException {
		EthernetMonitoringSCFCommunicator eMonitoringSCFCommunicator = myBuilder.makeNewSCFCommunicator(myTrsMainController);
		try {
			eMonitoringSCFCommunicator.updateSCFDataModelFromSharedData();
		} catch (EMException e) {
			EMLogger.logError("Error in updating SCF Data Model"+e.getMessage(), e);
			throw e;
		}
	}

	
	
	/**
	 * Loads the shared monitoring data from SCF through a fresh communicator. The error is logged
	 * here and rethrown to updateDataFromSCFModel.
	 */
	private void updateMonitoringDataFromSCFData() throws EMException {
		EthernetMonitoringSCFCommunicator eMonitoringSCFCommunicator = myBuilder.makeNewSCFCommunicator(myTrsMainController);
		try {
			eMonitoringSCFCommunicator.updateMonitoringDataFromSCFData();
		} catch (EMException e) {
			EMLogger.logError("Error in updating SCF Data Model"+e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * The shared data is reset before being filled, so any destination or source absent from the
	 * fetched data ends up at its reset value. The final step makes the fetched data the
	 * comparison baseline.
	 */
	private void updateMonitoringDataFromFetchedData(EthernetMonitoringQ1FetchedDataModel monitoringQ1FetchedData) throws EMException {
		EMLogger.logMethodEntry();
		EthernetMonitoringMutableDataInterface mutableData = myBuilder.getMutableEthernetMonitoringData();
		
		mutableData.reset();

		mutableData.setMonitoringEnabled(monitoringQ1FetchedData.getEthMonitoringState());

		ArrayList<PortIDType> destList = getDestinationFromQ1FetchedData(monitoringQ1FetchedData);
		setDestinationToData(destList, mutableData);
		
		ArrayList<Set<PortIDType>> srcSetList = getSourceSetFromQ1FetchedData(monitoringQ1FetchedData);
		setSourceToData(srcSetList, mutableData);
		
		updateMonitoringDataForComparison();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns [egress, ingress]. Entries whose destination is Port_NONE or Port_PWE are skipped.
	 * If several entries qualify, the one visited last in the set's iteration wins, and a side
	 * with no qualifying entry stays null.
	 */
	private ArrayList<PortIDType> getDestinationFromQ1FetchedData(EthernetMonitoringQ1FetchedDataModel monitoringQ1FetchedData) {
		EMLogger.logMethodEntry();
		
		PortIDType egressDestID = null;
		PortIDType ingressDestID = null;

		//Get egress and ingress destination and put it in a list for returning
		Set<EthernetMonitoringConfigData> configDataSet = monitoringQ1FetchedData.getEthMonitoringConfigData();
		Iterator<EthernetMonitoringConfigData> itr = configDataSet.iterator();
		while(itr.hasNext()) {
			EthernetMonitoringConfigData configData = itr.next();
			if ((PortIDType.Port_NONE != configData.getEgressDestinationPort()) && (PortIDType.Port_PWE != configData.getEgressDestinationPort())) {
				egressDestID = configData.getEgressDestinationPort();
			}
			if ((PortIDType.Port_NONE != configData.getIngressDestinationPort()) && (PortIDType.Port_PWE != configData.getIngressDestinationPort())) {
				ingressDestID = configData.getIngressDestinationPort();
			}
		}
		
		ArrayList<PortIDType> destList = new ArrayList<PortIDType>();
		destList.add(egressDestID);
		destList.add(ingressDestID);
		EMLogger.logMethodExit();
		return destList;
		
	}

	/**
	 * Each fetched entry contributes its source port to the egress set when its egress destination
	 * is a real port, and to the ingress set under the same rule for ingress. For example, an
	 * entry with source P1, egress destination P5 and ingress destination Port_NONE adds P1 to the
	 * egress sources only.
	 */
	private ArrayList<Set<PortIDType>> getSourceSetFromQ1FetchedData(EthernetMonitoringQ1FetchedDataModel monitoringQ1FetchedData) {
		EMLogger.logMethodEntry();
		Set<PortIDType> egressSrcSet = new HashSet<PortIDType>();
		Set<PortIDType> ingressSrcSet = new HashSet<PortIDType>();
		
		//Get egress and ingress sources and put them in a list for returning
		Set<EthernetMonitoringConfigData> configDataSet = monitoringQ1FetchedData.getEthMonitoringConfigData();
		Iterator<EthernetMonitoringConfigData> itr = configDataSet.iterator();
		while(itr.hasNext()) {
			EthernetMonitoringConfigData configData = itr.next();
			if ((PortIDType.Port_NONE != configData.getEgressDestinationPort()) && (PortIDType.Port_PWE != configData.getEgressDestinationPort())) {
				egressSrcSet.add(configData.getSourcePort());
			}
			if ((PortIDType.Port_NONE != configData.getIngressDestinationPort()) && (PortIDType.Port_PWE != configData.getIngressDestinationPort())) {
				ingressSrcSet.add(configData.getSourcePort());
			}
		}
		
		ArrayList<Set<PortIDType>> sourceSetList = new ArrayList<Set<PortIDType>>();
		sourceSetList.add(egressSrcSet);
		sourceSetList.add(ingressSrcSet);
		EMLogger.logMethodExit();
		return sourceSetList;
		
	}

	/**
	 * A null slot leaves that destination at its reset value. Each side has its own try block, so
	 * a failed egress lookup still lets ingress be set.
	 */
	private void setDestinationToData(ArrayList<PortIDType> destList, EthernetMonitoringMutableDataInterface mutableData) {
		EMLogger.logMethodEntry();
		
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		if (!destList.isEmpty()) {
			try {
				if (null != destList.get(0)) {
					port = portData.getPort(destList.get(0));
					mutableData.setEgressDestinationPort(port);
				}
			} catch (EMException e) {
				EMLogger.logError("Unable to set egress destination.", e);
			}
			try {
				if (null != destList.get(1)) {
					port = portData.getPort(destList.get(1));
					mutableData.setIngressDestinationPort(port);
				}
			} catch (EMException e) {
				EMLogger.logError("Unable to set ingress destination.", e);
			}
		}
		EMLogger.logMethodExit();
		
	}
	

	/**
	 * Expects the list built by getSourceSetFromQ1FetchedData, with egress at position 0 and
	 * ingress at position 1. A port whose lookup fails is logged and skipped while the rest are
	 * still added.
	 */
	private void setSourceToData(ArrayList<Set<PortIDType>> srcSetList, EthernetMonitoringMutableDataInterface mutableData) {
		EMLogger.logMethodEntry();
		
		EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
		
		EthernetPort port = null;
		Set<PortIDType> srcSet = null;
		if (!srcSetList.isEmpty()) {
			srcSet = srcSetList.get(0);
			Iterator<PortIDType> itr = srcSet.iterator();
			while (itr.hasNext()) {
				PortIDType portId = itr.next();
				try {
					port = portData.getPort(portId);
					mutableData.addEgressSourceToList(port);
				} catch (EMException e) {
					EMLogger.logError("Unable to set egress source.", e);
				}
			}
			srcSet = srcSetList.get(1);
			itr = srcSet.iterator();
			while (itr.hasNext()) {
				PortIDType portId = itr.next();
				try {
					port = portData.getPort(portId);
					mutableData.addIngressSourceToList(port);
				} catch (EMException e) {
					EMLogger.logError("Unable to set ingress source.", e);
				}
			}
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Shared tail of every edit: validate, set or clear the navigation error icon from the result,
	 * then notify all listeners.
	 */
	private void actionOnDataUpdate() {
		validateDataModel();
		if (ValidationStateTSC.ERROR == myValidationResult.getValidationState()) {
			setNavigationErrorIcon();
		}
		else {
			clearNavigationErrorIcon();
		}
		notifyModelStateChangeToListeners();
	}

	/**
	 * A new validator comes from the factory each time, and it always checks the current shared
	 * data, not the baseline.
	 */
	private void validateDataModel() {
		EMLogger.logMethodEntry();
		EthernetMonitoringImmutableDataInterface monitoringDataToValidate = myBuilder.getImmutableEthernetMonitoringData();
		EthernetMonitoringValidator validator = myBuilder.makeNewEthernetMonitoringValidator();
		myValidationResult = validator.validateData(monitoringDataToValidate);
		EMLogger.logMethodExit();
	}


	private void notifyModelStateChangeToListeners() {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			listener.notifyModelStateChange();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fetch-complete counterpart of the general notification, called only from
	 * q1FetchOperationComplete.
	 */
	private void notifyModelStateChangeToListenersForFetch() {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			listener.notifyModelStateChangeForFetchComplete();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Send-complete counterpart, called only from q1SendOperationComplete after the SCF model is
	 * updated.
	 */
	private void notifyModelStateChangeToListenersForSend() {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			listener.notifyModelStateChangeForSendComplete();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Stops at the first listener that throws; the remaining listeners are not told, and the fetch
	 * is then skipped by the caller.
	 */
	private void notifyAllFetchStarted() throws EMException {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			listener.notifyFetchStarted();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only listeners that are EthernetMonitoringController instances receive the icon calls; other
	 * listeners are skipped.
	 */
	private void setNavigationErrorIcon() {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			if (listener instanceof EthernetMonitoringController) {
				listener.setNavigationErrorIcon();
			}
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Uses the same controller-only filter as setNavigationErrorIcon.
	 */
	private void clearNavigationErrorIcon() {
		EMLogger.logMethodEntry();
		Iterator<EthernetMonitoringModelListenerInterface> it = myListenersList.iterator();
		while (it.hasNext()) {
			EthernetMonitoringModelListenerInterface listener = it.next();
			if (listener instanceof EthernetMonitoringController) {
				listener.clearNavigationErrorIcon();
			}
		}
		EMLogger.logMethodExit();
	}
	

	
	/**
	 * Inner, non-static class, so it can only be created with an enclosing instance. Each getter
	 * for shared data goes through the ModelDataBuilder singleton on every call instead of caching
	 * it.
	 */
	protected class EthernetMonitoringModelLogicBuilder {
		public TRSSendResponseProcessor getTRSResponseProcessorRef() {
			return TRSSendResponseProcessor.getInstance();
		}
		
		/**
		 * The mediator receives the model logic passed in, through which it can reach the
		 * completion callbacks.
		 */
		public EthernetMonitoringSendFetchMediator getEthernetMonitoringSendFetchMediator(EthernetMonitoringModelLogic modelLogic) {
			return new EthernetMonitoringSendFetchMediator(modelLogic);
		}
		
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			return EMResourceBundle.getMessage(bundleType);
		}
		
		public void showErrorDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message,dialogTitle);
		}

		public EthernetMonitoringSCFCommunicator makeNewSCFCommunicator(TransmissionBaseController trsBaseController) {
			return new EthernetMonitoringSCFCommunicator(trsBaseController);
	 	}
		
		public EthernetMonitoringValidator makeNewEthernetMonitoringValidator() {
			return EthernetMonitoringValidatorFactory.getEthernetMonitoringValidator();
		}
		
		public EthernetMonitoringImmutableDataInterface getImmutableEthernetMonitoringData() {
		 	ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		 	return dataBuilder.getImmutableEthernetMonitoringData();
		 }
		
		public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
			ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		 	return dataBuilder.getMutableEthernetMonitoringData();
		}
		
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
			ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		 	return dataBuilder.getImmutableEthernetPortServiceHandler();
		}
	}

	@Override
	public void setCurrentEMState(EMState state) {
		myEMState = state;
	}

}
