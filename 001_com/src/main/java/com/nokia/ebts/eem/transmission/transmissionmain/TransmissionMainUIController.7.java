package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.SwingUtilities;

public class TransmissionMainUIController extends TransmissionBaseController
                implements ControllerInterface, AlarmNotificationInterface,
                TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
                Q1PortSettingsSetInterface, GenericNotificationInterface,
                PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
                MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface,
                TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {

    /**
     * Set when a fetch must be compared with an existing model; cleared after each node-level
     * fetch.
     */
    private boolean myAutomaticFetchRequiredFlag = false;
    private boolean myAutomaticFetchAfterSendFailFlag = false;
    
    /** Current active TSC Menu Item */
    private MenuItemIdTSC myCurrentItemTSC = null;
    
    //for node operations screen
    private NodeOperationsUI            myNodeOperationsUI;
 	private TransmissionMainQ1FetchOperationType myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
 	
 	//title bar UI
 	private TransmissionTitleBarUI myTransmissionTitleBarUI;
 	private TRSCommonData myTRSCommonData = null;

 	//For Comm status change
 	private boolean isBTSCommStateChanged = false;
 	private boolean isUserSelectedToKeepSettingsForCommStateChange = false;
 	private ModeType pweModeType = null;
 	/**
 	 * Starts true and is updated only after a node fetch with TDM support.
 	 */
 	private boolean isMCBLCBDataComplete = true;
 	
    /**
     * True only while the save/discard prompt after going online is shown.
     */
    private boolean myStateFrmOfflineToOnline = false;
    
    private List<CrossConnBankListner> crossConnBankListner;  
    
    /**
     * Applies a fetch that follows a comm-state change, either comparing with kept settings or
     * replacing the model. Returns the possibly cleared traffic-fetch result.
     */
    private boolean handleBTSStateChangedScenario(SCFDataModel fetchedScfData,
			boolean piutypeModeSupported, boolean trafficFetchSuccess,
			CrossConn8kmo activeBank) {
		clearAllTxControllersEditFlags();
		clearAllNavigationEditIcons();
		
		if (isUserSelectedToKeepSettingsForCommStateChange){
			if(interfaceSwitchListnerList != null){
			    for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
			        interfaceSwitchListnerList.get(i).compareModel(fetchedScfData);
			    }
			}
			// The user chose to keep their settings. The fetched data is compared against them
			// instead of replacing the current model, so traffic fetch is reported as failed.
			trafficFetchSuccess = false;
			if(interfaceSwitchListnerList!=null){
		        for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
		        	interfaceSwitchListnerList.get(i).makeCreateDeleteListsForFetch(fetchedScfData,true);
		        }
		    }
			
		} else {
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			// The cross-connection list is skipped only for a PWE-capable PIU in PWEMode.
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
		}
		// Both flags are reset on either branch, so the next fetch takes the ordinary path.
		isBTSCommStateChanged = false;
		isUserSelectedToKeepSettingsForCommStateChange = false;
		return trafficFetchSuccess;
	}
    /**
     * Asks the user to save or discard, then replaces the current model with the fetched one.
     */
    private void handleAutomaticFetch(SCFDataModel fetchedScfData,
                final boolean piutypeModeSupported, CrossConn8kmo activeBank) {
        boolean isModelCompAllowed = isModelsComparisonAllowed(fetchedScfData);
        if(isModelCompAllowed && myEMState == EMState.REMOTELY_ONLINE){
        	removeProgressIndication();
        	// This is true only while the save/discard dialog is open.
        	myStateFrmOfflineToOnline = true;
			
			try {
				// invokeAndWait blocks this thread until the save/discard dialog is answered.
				// Swing throws an Error if it is called on the event dispatch thread, so this path
				// must run off it.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						saveOrDiscardConfiguration(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PIU_MATCH));
					}
				});
			} catch (InterruptedException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			} catch (InvocationTargetException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}

			myStateFrmOfflineToOnline = false;
			
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
        } else {
        	removeProgressIndication();
        	myStateFrmOfflineToOnline = true;
			
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						saveOrDiscardConfiguration(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PIU_MATCH));
					}
				});
			} catch (InterruptedException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			} catch (InvocationTargetException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}
			
			myStateFrmOfflineToOnline = false;
			createEmptySyncList(fetchedScfData);
			createAbisLists(fetchedScfData);
			createQ1ManagementList(fetchedScfData);
			if (!piutypeModeSupported
					|| (piutypeModeSupported && pweModeType != ModeType.PWEMode)) {
			    createCrossConnectionList(fetchedScfData);
			}			
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
			modelUpdatePostActions();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
        }
    }
    
	/**
	 * Chooses how fetched data merges into the current model. Returns false when the fetch is only
	 * compared rather than applied.
	 */
	private boolean updateSCFModelFromFetchedDataModel(
			final boolean piutypeModeSupported, SCFDataModel fetchedScfData,
			boolean trafficFetchSuccess, CrossConn8kmo activeBank) {
		// The checks run in this order: failed send, then comm-state change, then automatic fetch.
		// Each needs an existing latest model. With no latest model, the fetched data always
		// becomes the current model.
		if(mySCFModelInstanceHandler.getLatestScfModel() != null && myAutomaticFetchAfterSendFailFlag){
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
			
			if(interfaceSwitchListnerList != null){
			    for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
			        interfaceSwitchListnerList.get(i).compareModel(fetchedScfData);
			    }
			}
			// Here the fetched model is only compared and turned into create/delete lists. The
			// current model is not replaced, and traffic fetch is reported as failed to the
			// caller.
			trafficFetchSuccess = false;
			if(interfaceSwitchListnerList!=null){
		        for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
		        	interfaceSwitchListnerList.get(i).makeCreateDeleteListsForFetch(fetchedScfData,false);
		        }
		    }
			
        } else if(mySCFModelInstanceHandler.getLatestScfModel() != null && isBTSCommStateChanged){
        	trafficFetchSuccess = handleBTSStateChangedScenario(fetchedScfData, piutypeModeSupported, trafficFetchSuccess, activeBank);
        } else if(mySCFModelInstanceHandler.getLatestScfModel() != null && myAutomaticFetchRequiredFlag){
        	handleAutomaticFetch(fetchedScfData, piutypeModeSupported, activeBank);
        } else {
		    createEmptySyncList(fetchedScfData);
		    createAbisLists(fetchedScfData);
		    createQ1ManagementList(fetchedScfData);
			if(!piutypeModeSupported || (piutypeModeSupported && pweModeType != ModeType.PWEMode)){
				createCrossConnectionList(fetchedScfData);
			}
			mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);

			modelUpdatePostActions();
			clearAllTxControllersEditFlags();
			clearAllNavigationEditIcons();
			updateCommonPDHAllocations(MoAttributeTagOperationValueType.EXIST, activeBank);
			
		}
		return trafficFetchSuccess;
	}
    /**
     * Handles a completed fetch only when the pending operation is node level. It fills the
     * fetched model, updates controllers and UI, and may resend or start a further fetch.
     */
    private void handleNodeLevelFetch(
			TransmissionFetchDataModel fetchedData) {
		if (TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH == myTransmissionMainQ1FetchOperationType) {
			boolean trafficFetchSuccess = true;
			// With no data, only the progress indication is removed. Flags and buttons keep their
			// previous state.
			if (fetchedData == null) {
				EMLogger.logError("responseData of Node level fetched is null");
				EMLogger.logMethodExit();
				EMLogger.logError("q1FetchOperationsComplete: 2.1");
				removeProgressIndication();
				EMLogger.logError("q1FetchOperationsComplete: 2.2");
				return;
			}
			SCFDataModel fetchedScfData = fetchedData.getSCFData();
			// The mode is set in the fetched model before any association reads it. It may be
			// null.
			fetchedScfData.getMyTRScmData().getMyTRENEmo().setMyModeType(pweModeType);
			if(pweModeType != null){
				EMLogger.logError("mode type to set in EM model" + pweModeType.getModeTypeStrForDisplay());
			}
			TransmissionMainAssociations tempMainAssociation = new TransmissionMainAssociations(fetchedScfData);
			try {
				tempMainAssociation
						.setPiuType(TransmissionUtilities
								.getPIUTypeFromBTSModel());
			} catch (EMException e) {
				EMLogger.logError("Unable to get PIU Type from BTS Model" + e, e);
				// Returns with the flags and UI buttons unchanged; the caller still continues its
				// own post-fetch steps.
				return;
			}
			// Index 0 holds the product code and index 1 the serial number, so the array needs at
			// least two entries.
			String [] strings = TransmissionUtilities.fetchPIUPropertiesBTSModel();
			PIUData piuData = fetchedData.getPiuData();
			piuData.setProductCode(strings[0]);
			piuData.setProductSerialNumber(strings[1]);
			clearAllTxControllersErrorFlags();
			clearAllNavigationErrorIcons();
			CrossConnectionModel crossConModel = null;
			CrossConn8kmo inActiveBank = null;
			CrossConn8kmo activeBank = null;
			boolean piutypeModeSupported = false;
			// If the PIU lookup fails, the flag stays false and processing continues as for a
			// non-PWE PIU.
			try{
				piutypeModeSupported = TransmissionUtilities.isPIUTypePWE(tempMainAssociation.getPiuType());
			} catch(EMException e1){
				removeProgressIndication();
				EMLogger.logError("Exception in getting piu from BTS Model.", e1);
			}
			
			boolean isTDMModeSupported=isTDMModeSupported(tempMainAssociation);
			boolean piutypeNOPIU = tempMainAssociation.getPiuType()==PIUType.TYPE_NOPIU;
			// Only one mode update runs. PAoPSN needs no PIU or a PWE-capable PIU, and the relay
			// and PAoTDM modes depend on the mode alone. A null mode updates nothing.
			if (piutypeModeSupported && pweModeType == ModeType.PWEMode) {
				EMLogger.logError("updating PEW mode model");
			    updateForPWE(fetchedData);
			} 
			else if ((piutypeNOPIU || piutypeModeSupported) && pweModeType == ModeType.PAoPSNMode) {
				EMLogger.logError("updating paopsn mode model");
				updateForPAoPSN(fetchedData);
			}else if (pweModeType == ModeType.PWE_relayMode) {
				EMLogger.logError("updating Pwe relay mode model");
			    updateForPWERelay(fetchedData);
			}
			else if(pweModeType == ModeType.PAoTDMMode){
				EMLogger.logError("updating Paotdm mode model");
				updateForPAoTDM(fetchedData);
			}
			else if(pweModeType == ModeType.PAoPSN_relayMode){
				EMLogger.logError("updating Paopsn relay mode model");
				updateForPAoPSNRelay(fetchedData);
			}
			// Cross connections are loaded only with TDM support and either an FC BTS or a fitted
			// PIU. Otherwise activeBank stays null when the model is updated below.
			if(isTDMModeSupported && (BTSName.isFC()||!piutypeNOPIU)){
				EMLogger.logError("updating TDM model");
				crossConModel = fetchedData.getCrossConnModel();
				inActiveBank = crossConModel.getInactiveBank();
				activeBank = crossConModel.getActiveBank();
				myCommonPDHAllocCtrl.deleteCondition();
				CrossConnAssociations crossConAssoc = new CrossConnAssociations(
						fetchedScfData);
				crossConAssoc.setCrossConnections(inActiveBank,
						MoAttributeTagOperationValueType.EXIST);
			}
			
			// This must follow setCrossConnections, because the fetched model, inactive bank
			// included, may become the current model here.
			trafficFetchSuccess = updateSCFModelFromFetchedDataModel(piutypeModeSupported,
					fetchedScfData, trafficFetchSuccess, activeBank);
			
			myTransmissionMainAssociations.updateSCFInstance(fetchedScfData);
			SyncSourcesItem activeSyncSource = fetchedData.getActiveSyncSource();

			// The active sync source must be non-null when TDM is supported. Its interface name is
			// resolved against the fetched model.
			if(isTDMModeSupported){
				InterfaceIDType ifID = activeSyncSource.getMyInterface();
				LineInterfaceAssociations lifAssoc = new LineInterfaceAssociations(fetchedScfData);
				String ifName = lifAssoc.getInterfaceName(ifID);
				activeSyncSource.setMyInterfaceName(ifName);
			}
			myTRSCommonData.setActiveSyncSource(activeSyncSource);
			fetchedData.getIFLoopData();
			// activeBank is re-read here even when the FC/PIU condition above skipped the bank
			// load. Whenever TDM is supported, the fetched cross-connection model must be
			// non-null.
			if(isTDMModeSupported){
				CrossConnectionModel crossConnModel = fetchedData.getCrossConnModel();
				activeBank = crossConnModel.getActiveBank();
				BankIDType activeBankID = crossConnModel.getActiveBankID();
				CrossConnAssociations crossConAssoc = new CrossConnAssociations(fetchedScfData);
				if(crossConnBankListner!=null){
					for (int i = 0; i < crossConnBankListner.size(); i++) {
						crossConnBankListner.get(i).dumpActiveBank(activeBank,activeBankID);
					}
				}
				
			    if (myCommonPDHAllocCtrl != null) {
	        		myCommonPDHAllocCtrl.updateActiveAllocation(activeBank);
	        	}
			}
        
			if (myTRSControllerList != null) {
				Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
				while (itr.hasNext()) {
					ControllerInterface myCntl = itr.next();
					if (myCntl != null && myCntl.getControllerID() != null) {
						EMLogger.logError(" controller name "	+ myCntl.getControllerID().getControllerString());
					}
                    ((TRSControllerNotify)myCntl).updateDataFromInitialFetch(fetchedData);
				}
			}
			updateUI();
			updateInterfacesErrorIcon();
			switchNavigationBtnState(3);
			myTransmissionTitleBarUI.enableOpenBtn(true);
			myTransmissionTitleBarUI.enableSaveBtn(true);
			myTransmissionTitleBarUI.enableSendBtn(true);
			if(myNodeOperationsUI != null){
				myNodeOperationsUI.enableSendAllBtn(true);
				myNodeOperationsUI.enableOnlineOpenBtn(true);
				myNodeOperationsUI.enableOnlineSaveBtn(true);
			}

			myAutomaticFetchRequiredFlag = false;
			// A fetch that followed a failed send triggers one resend. The flag is cleared before
			// the resend and again after it, so it is always false when this method moves on.
			if (myAutomaticFetchAfterSendFailFlag){
				myAutomaticFetchAfterSendFailFlag = false;
				sendNodeConfigurations();
			}
			myAutomaticFetchAfterSendFailFlag = false;

			// This reads the latest model, not fetchedScfData. On the keep-settings and send-fail
			// paths, that is still the user's model.
			SynchAssociations assoc = new SynchAssociations(mySCFModelInstanceHandler.getLatestScfModel());
			Synchronizationmo synchMO = assoc.getSynchMo(MoAttributeTagOperationValueType.EXIST);

			if(isTDMModeSupported){
				// Recomputed only with TDM support; otherwise the previous value is kept.
				isMCBLCBDataComplete = isMCBLCBDataComplete(synchMO);
			}
			// The follow-up BTS fetch is started only with TDM support. The progress indication is
			// removed whether or not it starts.
			if(isTDMModeSupported){
				try {
					startFetchOperationFromBTS();
					removeProgressIndication();
				} catch (EMException e) {
					EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
					EMLogger.logError("q1FetchOperationsComplete: 4.1", e);
					removeProgressIndication();
					EMLogger.logError("q1FetchOperationsComplete: 4.2", e);
					
					String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
					String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
					showErrorPopupDialog(alertTitle, message, dialogTitle);
				}
			} else {
				removeProgressIndication();				
			}
			
		} else {
			EMLogger.logInfo("Call was not for node level info");
			// A fetch that was not node level is consumed here. The type reverts, so the next
			// completion is handled as a node-level fetch.
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
		}
	}

	private boolean isTDMModeSupported(TransmissionMainAssociations tempMainAssociation) {
		boolean piutypeModeSupported = false;
		try{
			piutypeModeSupported = TransmissionUtilities.isPIUTypePWE(tempMainAssociation.getPiuType());
		} catch(EMException e1){
			removeProgressIndication();
			EMLogger.logError("Exception in getting piu from BTS Model.", e1);
		}
		// This reduces to "PIU supports PWE and the mode is PWEMode", the same test that skips the
		// cross-connection list elsewhere. If the PIU lookup throws, the flag stays false, so TDM
		// counts as supported and the progress indication is removed.
		if(piutypeModeSupported && (!piutypeModeSupported || pweModeType == ModeType.PWEMode)){
			return false;
		}
		return true;
	}
	/**
     * Receives operations complete notification.
     * 
     * @param fetchedData - Initial Node fetched data model
     */
    public void q1FetchOperationsComplete(TransmissionFetchDataModel fetchedData) {
        handleNodeLevelFetch(fetchedData);
        // For PWE, PWE relay and PAoPSN relay modes, the in-use pseudowire list and controllers
        // are rebuilt from the latest model. This also runs when the node fetch above returned
        // early.
        if ((pweModeType == ModeType.PWEMode || pweModeType == ModeType.PWE_relayMode || pweModeType ==ModeType.PAoPSN_relayMode) &&
        		mySCFModelInstanceHandler.getLatestScfModel() != null) {
        	PseudoWireConfigmo pwConfigMo = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyPseudoWireConfigmo();
        	myCommonPDHAllocCtrl.updateAllocation(pwConfigMo);
                    
        	if(pwConfigMo!=null){
        		ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
	        	ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
	        	Iterator it = list.iterator();
	        	while(it.hasNext()){
	        		PWSettingsItem item = (PWSettingsItem) it.next();
	        		if(item.getPwInUse() == PWInUseType.PW_INUSE_YES){
	        			pwInUseList.add(item.getPwID());
	        		}
	        	}
	        	TransmissionUtilities.setInUsePseudoWire(pwInUseList); 			
        	}
        			
			updateEthernetFEPanel();
			if (myTRSControllerList != null) {
				Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
				while (itr.hasNext()) {
					ControllerInterface myCntl = itr.next();
        			((TRSControllerNotify) myCntl).initializeModelDataFromSCF();
        		}
        	}
        }
    	// PIU mode radio buttons are locked while remotely online and unlocked otherwise, but only
    	// when the PIU UI is a PIURadioButtonUI.
    	if(myEMState == EMState.REMOTELY_ONLINE){
    		if(myTransmissionMainUI.getTransmissionPIUUI() instanceof  PIURadioButtonUI ){
    		((PIURadioButtonUI)myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(false);
    		}
    	} else if(myTransmissionMainUI.getTransmissionPIUUI() instanceof  PIURadioButtonUI ){
    		((PIURadioButtonUI)myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(true);
    	}

        updateExistingTRSCmData();
        
        //now update active functionality
        updateActiveFunctionalityUI();
       
        // This re-applies the current TSC item after the UI refresh. It may still be null.
        changeActiveFunctionality(myCurrentItemTSC);
        
        if(null != mySVGAdapter){
        	mySVGAdapter.setTransmissionReference(this);
        }
    }
}
