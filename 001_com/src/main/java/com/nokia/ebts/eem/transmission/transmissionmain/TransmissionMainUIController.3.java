package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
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
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.hubmanager.LaunchFlexiHubManagerUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.Iterator;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Launches the transmission main view and the Flexi hub manager, and picks what each launch does
 * from the commissioning, fetch and snapshot state.
 */
public class TransmissionMainUIController
		extends TransmissionBaseController
		implements ControllerInterface, AlarmNotificationInterface,
		TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
		Q1PortSettingsSetInterface,
		GenericNotificationInterface,
		PIUModeTRSSendResponseProcessorInterface,
		SCFUpdateNotificationInterface,
		MivMismatchNotificationInterface,
		PAoPSNPerformanceMonitoringInterface,
		PWEPerformanceMonitoringInterface,
		PerformanceMonitoringInterface,
		TunnelNotificationInterface,
		IPCPLCPInterface,
		EthernetOAMCounterInterface,
                LoopAlarmNotifier{

	/**
	 * When set, the next launch fetches the node configuration instead of just switching
	 * functionality.
	 */
	private boolean myAutomaticFetchRequiredFlag=false;
	private TransmissionMainUIControllerBuilder myBuilder;
	private LaunchFlexiHubManagerUIController myFlexiHubManagerUIController = null;
	private MenuItemIdTSC myNextFunctionality = null;
	private MenuItemIdTSC myCurrentItemTSC=null;
	private boolean isIFswitched;
	private TransmissionTitleBarUI myTransmissionTitleBarUI;

	/*
	 * Indicates if btsCommisioningState has changed
	 */
	private boolean isBTSCommStateChanged = false;
	/*
	 * myQ1PortSettingsFetchRequired flag indicates if Q1 Port Settings have to be fetched.
	 */
	private boolean myQ1PortSettingsFetchRequiredFlag = false;
	private String bcfId = null;
	private boolean isMannualTREOperation;

	/**
	 * Set elsewhere and consumed by the launch with UNDO_COMMISSIONING_DONE, which then resets it
	 * to null.
	 */
	private ModeType myChangedPIUMode;
	/*
	 * This field will keep SCF file name selected in snapshots
	 * to populate data once Transmission UI get loaded.
	 */
	private String mySCFFileNameForSnapshots = null;

	/**
	 * When false, a snapshot launch shows an error and returns null.
	 */
	private boolean isPIUAvailableInSnapshot = true;
    @Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem){
		
		// Selection is cleared only after an earlier launch: when another menu item is opened, or
		// the same item is reopened after an interface switch.
		if(mySVGAdapter!=null && myCurrentItemTSC!=null && (!myCurrentItemTSC.equals(menuItem) || (isIFswitched && myCurrentItemTSC.equals(menuItem)))){
			mySVGAdapter.clearSelection();
		}
		
		// Checked before any state changes, so a rejected snapshot launch leaves the current item
		// untouched and the caller gets null instead of components.
		if(myEMState == EMState.SNAPSHOT && !isPIUAvailableInSnapshot()){
			showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE), 
					TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND),
					TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));
			return null;
		}
		
		// Must run before myCurrentItemTSC is overwritten, because it compares the previous item
		// with the new one.
		setEquipmentViewSelection(menuItem);		
		myCurrentItemTSC=menuItem;
		
		super.setContextType(ContextType.LAUNCHED_STANDALONE);
		EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE) ;
		
		TransmissionUtilities.myContext = ContextType.LAUNCHED_STANDALONE;
		TransmissionUtilities.myEMState = myEMState;
		
		// The SCF instance must be set before getModeType reads it.
		if (myTransmissionMainAssociations.getSCFInstance() == null){
			SCFDataModel currentSCF = SCFModelInstanceHandler.getCurrentSCFModel();
			myTransmissionMainAssociations.updateSCFInstance(currentSCF);
		}
		ModeType piuModeType = getModeType(ContextType.LAUNCHED_STANDALONE); 
		/*
		 * Initializing the controllers here as a back up.
		 */
		
		try {
			initializeControllers();
		} catch (EMException e1) {
			EMLogger.logError("Exception : Can't initialize controllers"+e1.getMessage(), e1);
		}
		
		boolean switchUI=true;
		if(menuItem.equals(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER)){
			
			EMLogger.logInfo("Hub Manager launch requested");
			// The hub manager supplies its own components; the title bar, licences and snapshot
			// loading below are skipped.
			return myFlexiHubManagerUIController.launchUI(menuItem);			
		}
	
		if(myTransmissionTitleBarUI == null){
			myTransmissionTitleBarUI = new TransmissionTitleBarUI(this);
		}
		
		PIUType piuType = myTransmissionMainAssociations.getPiuType();
		
		// The main UI is built only on the first launch, so the PIU type seen then decides its
		// layout for later launches.
		if (myTransmissionMainUI == null) {
			clearValues();
			myTransmissionMainUI = 	myBuilder.getTransmissionMainUI(this);
			theTransmissionMainUI=myTransmissionMainUI;
			setSVGAdapter(piuType, piuModeType);
			if(piuType==PIUType.TYPE_FLEXBUS)
				myTransmissionMainUI.initializeForTransmissionFIFA(mySVGAdapter);
			else if(piuType==PIUType.TYPE_PWE_E1T1){
				//Need to initialise ethernet FE Panel
				handlePIUTypePWEE1(piuType);
			} else if(piuType==PIUType.TYPE_PWE_E1){
				//Need to initialise ethernet FE Panel
				handlePIUTypePWEE1(piuType);
			}else{

				//Need to get the active interface type
				InterfaceModeType interfaceMode = null;
				try {
				// Looks up the interface mode of the first interface; on failure the mode stays
				// null and the UI is updated with null.
				interfaceMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType.getTsc(Integer.valueOf(myTransmissionMainAssociations.getStartingIndexofInterfaces()).toString()));
				} catch (EMException e) {
					EMLogger.logError("Error in getting value from Interface ID TSC", e);
				}
				
				myTransmissionMainUI.updateUI(piuType, piuModeType, interfaceMode, mySVGAdapter);
			}
			updateTitleBarNavigationBar();
		}
		
		TransmissionUtilities.setMyModeType(piuModeType);
		TransmissionUtilities.setPIUType(piuType);
		

		// Only one path runs, in this priority: commissioning state change (only with a latest SCF
		// model), automatic fetch, Q1 port fetch (not during a manual TRE operation), plain
		// switch.
		if(mySCFModelInstanceHandler.getLatestScfModel()!= null && isBTSCommStateChanged){
            switchUI = handleBTSCommissioningStateChanged(menuItem);
			// When the commissioning state handler declines the switch, null is returned and
			// licences are not registered.
			if(!switchUI)
				return null;
			
		}else if(myAutomaticFetchRequiredFlag){
			handleAutomaticFetchRequired(menuItem);
			
		}else if(myQ1PortSettingsFetchRequiredFlag && !isMannualTREOperation){
			handleQ1PortSettingsFetchRequired(menuItem);
			
		}else{
			
			// A manual TRE operation drops any pending Q1 port settings fetch.
			if(isMannualTREOperation) {
				isMannualTREOperation = false;
				myQ1PortSettingsFetchRequiredFlag = false;
			}
				
			myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
			
            changeActiveFunctionality(menuItem);
			
			updateUI();
			
			if(mySCFModelInstanceHandler.getLatestScfModel()!= null)
				updateInterfacesErrorIcon();
		}
	

		// Without an SCF model the commissioning flag would stay set, so it is reset here.
		if(mySCFModelInstanceHandler.getLatestScfModel()== null && isBTSCommStateChanged)
			isBTSCommStateChanged = false;

		try {
			if (myTRSControllerList != null) {
				
				Iterator itr = myTRSControllerList.iterator();	
				
				while (itr.hasNext()) {
					ControllerInterface myCntl = (ControllerInterface) itr.next();				
					// Every entry must also implement TRSControllerNotify; the cast is unchecked
					// and only EMException is caught.
					Map<LicenceCode, Licence> licenceInfo = ((TRSControllerNotify)myCntl).getLicenceInfo();
					if(licenceInfo != null){				
						
						for (Map.Entry<LicenceCode, Licence> entry: licenceInfo.entrySet()) {
							LicenceCode licenceCode = entry.getKey();
							Licence licence = entry.getValue();
							getTrsLicensingFactoryReference().registerToLicenceFactory(licenceCode, licence);
						}				
					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Cannot register Licences with License Factory...", e);
		}
		
		// Index 0 holds the scroll pane and index 1 the title bar.
		JComponent[] components = new JComponent[2];
		components[0] = myTransmissionMainUI.getScrollPane();
		components[1] = myTransmissionTitleBarUI;
		myLicensingNotificationHandlerRef = myBuilder.getLicensingNotificationHandler(ContextType.LAUNCHED_STANDALONE);
		
		// The SCF file is loaded now, but the UI refresh is queued to run after this method
		// returns.
		if (myEMState == EMState.SNAPSHOT && mySCFFileNameForSnapshots != null) {
			populateSCFFile(mySCFFileNameForSnapshots);
			Runnable updateUI = new Runnable() {
				public void run() {
					updateUI();
				}
			};
			myBuilder.invokeLater(updateUI);
		} 
		
		return components;
	}
	
	private void setEquipmentViewSelection(MenuItemIdTSC menuItem){
		// && binds tighter than ||, so a set isIFswitched moves the selection even on the first
		// launch, when myCurrentItemTSC is still null.
		if(myCurrentItemTSC!=null && !myCurrentItemTSC.equals(menuItem) || isIFswitched){
			if(menuItem.equals(MenuItemIdTSC.LINE_INTERFACE_SETTINGS)){
                InterfaceIDSuper interfaceSelected = InterfaceIDType.IF_1;
				setModeTypeEquipmentSelection(interfaceSelected);
				
			} else if(menuItem.equals(MenuItemIdTSC.PSEUDO_WIRE) ||
					  menuItem.equals(MenuItemIdTSC.PPP_MENU_ITEM)||
					  menuItem.equals(MenuItemIdTSC.PPP_MENU_PROTECT)||
					  menuItem.equals(MenuItemIdTSC.TRAFFIC_ALLOCATION)|| 
					  menuItem.equals(MenuItemIdTSC.ABIS_PROTECTION)){
                InterfaceIDSuper interfaceSelected = new PseudowireIDType("1");
				setModeTypeEquipmentSelection(interfaceSelected);
			}
			
		}else if(myCurrentItemTSC!=null && myCurrentItemTSC.equals(menuItem)){
			// Reopening the same item ends the interface switch state.
			isIFswitched=false;
		}
	}
	
	private void setModeTypeEquipmentSelection(final InterfaceIDSuper interfaceSelected) {
		if(mySVGAdapter!=null){
			// The selection change is deferred to the Swing event thread.
			Runnable doRun = new Runnable() {
				  public void run() {
					  mySVGAdapter.setSelectedState(interfaceSelected);
				  }
				};
			SwingUtilities.invokeLater(doRun);
		}
	}
	
	private void handlePIUTypePWEE1(PIUType piuType) {
		InterfaceModeType interfaceModeType = null;
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		
		// Only PWE mode also refreshes the Ethernet FE panel; any other mode passes a null
		// interface mode.
		if(piuModeType == ModeType.PWEMode ) {
			interfaceModeType = InterfaceModeType.MODE_PSEUDO_WIRE;
			updateEthernetFEPanel();
		} else if (piuModeType == ModeType.TDMMode ) {
			interfaceModeType = InterfaceModeType.MODE_E1_75;
		} else if (piuModeType == ModeType.PAoPSNMode ) {
			interfaceModeType = InterfaceModeType.MODE_PSEUDO_WIRE;
		}
		
		myTransmissionMainUI.updateUI(piuType, piuModeType, interfaceModeType, mySVGAdapter);
	}
	
	private void updateTitleBarNavigationBar() {
		if(myEMState == EMState.OFFLINE){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.TX_OFFLINE_TITLE);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addOfflineBtns();
		}else if(myEMState == EMState.SNAPSHOT){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.EMUI_TRANSMISSION);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addSnapshotDescriptionLabel();
			myTransmissionTitleBarUI.addOfflineBtns();
			// In snapshot state the title bar offers offline buttons, but no new node can be
			// created.
			myTransmissionTitleBarUI.getNewNodeBtn().setEnabled(false);
		}else if(myEMState == EMState.LOCALLY_ONLINE ||
				myEMState == EMState.REMOTELY_ONLINE ){
			String title = TransmissionUtilities.getMessage(ResourceBundleType.TX_ONLINE_TITLE);
			myTransmissionTitleBarUI.setTitle(title);
			myTransmissionTitleBarUI.addOnlineBtns();
			/*
			 * Navigation bar btn state change according to online
			 */
			switchNavigationBtnState(3);
			
			try {
				BTSModelInterface btsModel = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
				bcfId = Mapping.getBCFIdStr(btsModel.getBCFId());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
				// The title falls back to this text when the BCF id cannot be read.
				bcfId = "Unknown";
			}
		}else{
			EMLogger.logError("EMState is not applicable for UI State");
		}
	}
	
	private boolean handleBTSCommissioningStateChanged(MenuItemIdTSC functionality){
		boolean switchUI=true;
		// With no active functionality yet, the node operation view is opened and the interfaces
		// panel hidden.
		if(myActiveFunctionality == null){
			launchNodeOperation();
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);
		}
		
		myNextFunctionality = functionality;
		switchUI=handleBTSCommStateChangeAction();
		return switchUI;
	}
	
	private void handleAutomaticFetchRequired(MenuItemIdTSC functionality){
		
		if(myActiveFunctionality == null){
			launchNodeOperation();
			myTransmissionMainUI.getInterfacesPnl().setVisible(false);
		}
		
		myNextFunctionality = functionality;
		
		// Until the MIV version is known a timer waits; then PWE_MODE_CONFIG support decides which
		// configuration fetch runs.
		if(ObjectModel.getReference().getMIVVersion() != null)
		{
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
			{
				fetchNodeConfigurations();
			}
			else{
				EMLogger.logError("handleAutomaticFetchRequired");
				fetchPWEModeConfigurations();
			}
		}
		else
		{	
			startTimerForMIVNotNull();
		}        
    }
	
	private void handleQ1PortSettingsFetchRequired(MenuItemIdTSC functionality){
		myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
        changeActiveFunctionality(functionality);
		updateUI();
		updateInterfacesEditIcon();
		updateInterfacesErrorIcon();
		// The flag is cleared before fetching, and offline state never fetches.
		myQ1PortSettingsFetchRequiredFlag = false;
		//Call fetch Q1 Port settings if required.
		if(myEMState != EMState.OFFLINE)
			fetchQ1portSettings();
		
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {		
		JComponent component[]=null;
	    /* If UNDO Commissioning is done and scf has PWE or TDM Mode, trigger TRE SCF send to change PIU mode */
		if ((launchContext == LaunchContext.UNDO_COMMISSIONING_DONE) && (myEMState!=EMState.OFFLINE)) {
			try { 
				if (myChangedPIUMode == ModeType.PWEMode) {
					// Cleared before launching so the launch takes the normal path instead of an
					// automatic fetch, and the mode change request below is sent afterwards.
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToPWE();
				}else if (myChangedPIUMode == ModeType.TDMMode) {
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToTDM();
				}else if (myChangedPIUMode == ModeType.PAoPSNMode) {
					myAutomaticFetchRequiredFlag=false;
					component = launchUI(menuItem);
					sendPIUModeChangeToPAoPSN();
				}else if (myChangedPIUMode == ModeType.PAoTDMMode) {
					// Nothing to be done for PAoTDM mode
				}else{
					EMLogger.logError("Unexpected PIU Mode Type");
					// For a mode not listed here, the flag is set so the launch fetches the node
					// configuration.
					myAutomaticFetchRequiredFlag = true;
					component = launchUI(menuItem);
				}
			} catch (EMException e) {
				// Only the send methods throw EMException here, so after a failed send the UI may
				// be launched a second time, now with an automatic fetch.
				myAutomaticFetchRequiredFlag=true;
				component = launchUI(menuItem);
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			// The pending mode is used once; later launches with this context send nothing.
			myChangedPIUMode = null;
			return component;
		} else {
			return  launchUI(menuItem);
		}
	}	

	/**
	 * On failure the progress indication is removed and the exception rethrown so the caller can
	 * fall back to an automatic fetch.
	 */
	private void sendPIUModeChangeToPWE() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_PWE_IN_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToPWE(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
	}	
	
	private void sendPIUModeChangeToPAoPSN() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_TDM_IN_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToPAoPSN(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getMessage(),e);
			throw e;
		}
	}	
	
	private void sendPIUModeChangeToTDM() throws EMException { 
		try {
			showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE_TO_TDM_IN_PROGRESS), FunctionalityIDType.E1T1_INTERFACE_SETTINGS);
			myBuilder.getTRSSendResponseProcessorInstance().sendPIUModeChangeToTDM(this);
		} catch (EMException e) {
			removeProgressIndication();
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
	}
	
	/**
	 * Called when the PIU mode change completes; the flag is set and the node configuration
	 * fetched to match the new mode.
	 */
	public void q1PIUModeChangeOperationComplete() {
		myAutomaticFetchRequiredFlag = true;	
		EMLogger.logError(" q1PIUModeChangeOperationComplete ");
		removeProgressIndication();
	/* Initiate a sequence of procedures for the user interface to resemble current node state.*/
		if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)){
			fetchNodeConfigurations();
		}
		else{
			// Automatic fetch for PWE mode configurations
			fetchPWEModeConfigurations();
		}
	}
}
