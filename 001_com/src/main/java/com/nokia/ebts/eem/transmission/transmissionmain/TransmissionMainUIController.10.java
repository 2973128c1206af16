package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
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
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
									MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface, IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {

	private TransmissionMainUIControllerBuilder myBuilder;
	private volatile boolean isAbisMappingEnabled = false;
	private boolean isDisplayed = false;
	private ModeType pweModeType = null;
	private PIUType myPIUType = null;
	private boolean isMCBLCBDataComplete = true;
	private boolean isNodeLevelFileRead;
	private String mySCFFileNameForSnapshots = null;
	private List<CrossConnBankListner> crossConnBankListner;
	
	/**@Summary : This method will read the SCF/Config File
	 * @param fileName(File Path of the SCF/Config File)*/
	private void populateSCFFile(String fileName) {
		// The mode is captured before the file is processed, so the extra-data popup below is
		// decided by the mode in effect before opening.
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		SCFDataModel tempScfModel = null;
		if (fileName != null) {
			try {
				tempScfModel = populateDataModelFromFilePath(fileName, FileType.COMPLETE_SCF);
				
			} catch (EMException e) {
				EMLogger.logError("Exception in Opening Node Configuration :", e);
				showErrorPopUpForErrorInParsingFile(e);
			}
			// A file without TRS common data is treated as having no node-level data, and only an
			// info popup is shown.
			if (tempScfModel != null && tempScfModel.getMyTRScmData() != null) {
				isNodeLevelFileRead = true;
				createAbisLists(tempScfModel);
				createEmptySyncList(tempScfModel);
				SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
				// Q1 management and cross-connection lists are built only when no model is loaded
				// yet or the loaded model is not in PWE mode.
				if(scfModel == null || ModeType.PWEMode != scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType()) {
					createQ1ManagementList(tempScfModel);
					createCrossConnectionList(tempScfModel);
				}
				if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
					processSCFWhenOnline(tempScfModel);
				}
				// When conflicts exist and the user declines, processing stops here. The online
				// SCF processing above has already run by this point.
				if(!isOpenAllowed(tempScfModel)){
					return;
				}
				if(piuModeType != ModeType.PAoPSNMode && tempScfModel!= null && tempScfModel.getModifiedInfoList() != null && !tempScfModel.getModifiedInfoList().isEmpty() && !isDisplayed){
					showInfoPopupForDataExtraThanNodeLevel(fileName,tempScfModel);
					// After the first time, the extra-data popup stays suppressed while
					// isDisplayed remains true.
					isDisplayed = true;
				}
				if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
					processOpenCondigWhenOnline(tempScfModel);
				} else if(myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT || myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION){
					processOpenConfigWhenOffLine(tempScfModel);
				}else{
					EMLogger.logError("EMState is not applicable for openExistingConfiguration operation");
				}
				// Active allocations are recomputed from the latest model after the online or
				// offline processing above has updated it.
				myCommonPDHAllocCtrl.setActiveAllocations(new CommonPDHAllocation(mySCFModelInstanceHandler.getLatestScfModel()));
				clearInterfaceSelection();
				mySelectedInterfaceRef = myTransmissionMainUI.getInterfaceUI(InterfaceIDType.IF_1);
				updateActiveFunctionalityUI();
				myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
				changeActiveFunctionality(myActiveFunctionality);
				updateUI();
				updateInterfacesEditIcon();
				updateInterfacesErrorIcon();
				//Send a notify to Interface controllers.
				if (myTRSControllerList != null) {
					Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
					while(itr.hasNext()) {
						ControllerInterface myCntl = itr.next();
						((TRSControllerNotify)myCntl).update(tempScfModel);
					}
				}
				clearAllNavigationEditIcons(); //After open SCF all tabs should comes without Icon
			} else {
				showInfoPopUpForNoNodeLevelData();
			}
		}
	}

	public void setSCFFileNameForSnapshots(String mySCFFileNameForSnapshots) {
		this.mySCFFileNameForSnapshots = mySCFFileNameForSnapshots;
	}

	private void processOpenConfigWhenOffLine(SCFDataModel tempScfModel) {
		myCommonPDHAllocCtrl.setOmusigOrBundleAllocated(true);
		clearAllNavigationErrorIcons();
		clearAllNavigationEditIcons();
		clearAllTxControllersEditFlags();
		ModeType previousModeType = null;
		// The previous mode is read before updateCurrentScfModel below stores the new model, so
		// the comparison at the relaunch check sees the old mode.
		if (null != mySCFModelInstanceHandler.getLatestScfModel() && null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()
				&& null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()) {
			previousModeType = mySCFModelInstanceHandler.getLatestScfModel()
					.getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		ModeType currentModeType = null;
		if(tempScfModel.getMyTRScmData() != null && tempScfModel.getMyTRScmData().getMyTRENEmo() != null) {
			currentModeType = tempScfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
		if(crossConnBankListner != null) {
			for (int i = 0; i < crossConnBankListner.size(); i++) {
				crossConnBankListner.get(i).clearActiveBank();
			}
		}
		modelUpdatePostActions();
		
		if (tempScfModel.getMyTRScmData() != null && tempScfModel.getMyTRScmData().getMyTRENEmo() != null) {
			pweModeType = tempScfModel.getMyTRScmData().getMyTRENEmo()
					.getMyModeType();
			myPIUType = tempScfModel.getMyTRScmData().getMyTRENEmo()
					.getPiuType();
			
		}
		// The mode and PIU type are published globally. If the file lacks TRENE data, the values
		// kept from an earlier open are published again.
		TRSCommonData.getInstance().setTrsModeType(pweModeType);
		TransmissionUtilities.setMyModeType(pweModeType);
		TransmissionUtilities.setPIUType(myPIUType);
		updateCommonPDHAllocationsForPWE();
		updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE, null);
		// The Q1 baud rate is taken from the file only on non-GF hardware and outside PWE mode.
		if(!BTSName.isGF() && !tempScfModel.getMyTRScmData().getMyTRENEmo().getMyModeType().equals(ModeType.PWEMode)) {
			updateQ1PortSettingsModel(tempScfModel);
		}
		clearAllTxControllersEditFlags();
		switchNavigationBtnState(2);
		if(nodeOpenSuccessListner != null) {
			for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
				nodeOpenSuccessListner.get(i).nodeOpenSuccess();
			}
		}
		// Because && binds tighter than ||, this relaunches the node view in two cases: offline or
		// snapshot when a previous mode was known and differs from the file's mode, or always
		// while a local or remote connection is being attempted.
		if ((myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT) && previousModeType != null && previousModeType != currentModeType
				|| myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION ) {
			myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
			suspendActiveFunctionality();
			launchNodeOperation();
			myTransmissionMainUI.getNavigationBar().setSelection(myActiveFunctionality);
		}
		// The Abis mapping flag is only ever set to true here and only in snapshot state; a "no"
		// value leaves it as it was.
		if (myEMState == EMState.SNAPSHOT) {
			DownloadAbisMappingStatusType abisMappingStatus = tempScfModel
					.getMyTRScmData().getMyTRENEmo()
					.getAbisMappingDownloadEnabled();
			if (abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES)) {
				isAbisMappingEnabled = true;
			}
		}
	}
	
	private boolean isModeToggeled(SCFDataModel scfDataModel){
		ModeType modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
		// This compares against the mode last stored in TRSCommonData by the offline open path.
		if(modeType == TRSCommonData.getInstance().getTrsModeType()){
			return false;	
		}		
		return true;
	}
	
	private boolean isOpenAllowed(SCFDataModel scfModel){
		boolean openAllowed = false;
		boolean isConflict = false;
		final String  alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_DIALOG_TITLE);
		String description = null;
		final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		final String yesBtn = TransmissionUtilities.getMessage(ResourceBundleType.YES);
		final String noBtn = TransmissionUtilities.getMessage(ResourceBundleType.NO);
		String option = null;
		if(myEMState == EMState.OFFLINE ||myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION ||
				myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION || myEMState == EMState.SNAPSHOT) {
			// Offline and snapshot states check only the SCF conflict; online states also check
			// import conflicts.
			isConflict = myCommonPDHAllocCtrl.isSCFModelConflicting(scfModel);
			description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_OFFLINE_DESC);
		} else {
			isConflict = (myCommonPDHAllocCtrl.isSCFModelConflicting(scfModel) || myCommonPDHAllocCtrl.isImportConflicting(scfModel));
			description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONFLICTS_ONLINE_DESC);
		}
		if (isConflict) {
			try {
				option = myBuilder.showConfirmationPopup(
						alertTitle, description, dialogTitle, yesBtn, noBtn);
				// Any answer other than the yes label, or an exception from the popup, leaves
				// openAllowed false.
				if (option.equals(noBtn)) {
					EMLogger.logInfo("User has rejected to import File due to Conflicts");
					openAllowed = false;
				}
				if (option.equals(yesBtn)) {
					EMLogger.logInfo("User has accepted to import File with conflicts");
					openAllowed = true;
				}
			} catch (EMException ex) {
				EMLogger.logError("Exception in showing Confirmation Popup dialog"+ex, ex);
				openAllowed = false;
			}
		} else {
			EMLogger.logInfo("No conflicts exist in File");
			openAllowed = true;
		}
		return openAllowed;
	}
	
	private void updateCommonPDHAllocationsForPWE() {
		// This runs only in PWE mode with a loaded model. updateAllocation is called even when the
		// pseudo-wire config is null.
		if (pweModeType == ModeType.PWEMode && mySCFModelInstanceHandler.getLatestScfModel() != null) {
			PseudoWireConfigmo pwConfigMo = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyPseudoWireConfigmo();
			myCommonPDHAllocCtrl.updateAllocation(pwConfigMo);
			if (pwConfigMo != null) {
				ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
				ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
				Iterator it = list.iterator();
				while (it.hasNext()) {
					PWSettingsItem item = (PWSettingsItem) it.next();
					// Only pseudo-wires marked PW_INUSE_YES are kept, and the list handed to
					// TransmissionUtilities replaces any earlier one.
					if(item.getPwInUse() == PWInUseType.PW_INUSE_YES) {
						pwInUseList.add(item.getPwID());
					}
				}
				TransmissionUtilities.setInUsePseudoWire(pwInUseList);
			}
			updateEthernetFEPanel();
			if(pweModeConfigureListner != null) {
				for (int i = 0; i < pweModeConfigureListner.size(); i++) {
					pweModeConfigureListner.get(i).fetchAllComplete();
				}
			}
		}
	}
	
	/**
	 * This method will process the Common Allocations and store the values in common pdh Allocation controller
	 * @param moAttribType
	 * @param activeBankMo
	 */
	@Override
	protected void updateCommonPDHAllocations(MoAttributeTagOperationValueType moAttribType, CrossConn8kmo activeBankMo) {
		EMLogger.logMethodEntry();
		// deleteCondition runs before any updateAllocation call in this method, so the allocations
		// are rebuilt in a fixed order: PWE, Abis, Q1, inactive bank, then sync.
		myCommonPDHAllocCtrl.deleteCondition();
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTrafficAssociation.updateSCFInstance(scfModel);
		if(null != scfModel && null != scfModel.getMyTRScmData() && null != scfModel.getMyTRScmData().getMyTRENEmo() && scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PWEMode){
			PseudoWireConfigAssociations pweConfigAsso = new PseudoWireConfigAssociations(scfModel);
			PseudoWireConfigmo pweConfigMo = pweConfigAsso.getPWEConfigMO();
			myCommonPDHAllocCtrl.updateAllocation(pweConfigMo);
		}
		AbisTerminationmo abisTerMo = myTrafficAssociation.getAbisTerminationMO(moAttribType);
		AbisMappingmo abisMappingMo = myTrafficAssociation.getAbisMappingMO(moAttribType);
		ABDELMmo abdelmMo = null;
		// A CREATE pass while online takes the Abis mapping and termination from the traffic
		// model's display objects instead of the association results fetched just above.
		if (moAttribType == MoAttributeTagOperationValueType.CREATE
				&& (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
			abisMappingMo = myTrafficModel.getDisplayAbisMappingMo();
			abisTerMo = myTrafficModel.getDisplayAbisTerminationMo();
		}
		if(null != scfModel && null != scfModel.getMyTRScmData() && null != scfModel.getMyTRScmData().getMyABDELMmo()) {
			abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
		}
		myQ1MgmtAssoc.updateSCFInstance(scfModel);
		Q1Mgmtmo q1Mgmtmo = myQ1MgmtAssoc.fetchQ1MgmtMo(moAttribType);
		CrossConnAssociations crossConnAssoc = new CrossConnAssociations(scfModel);
		CrossConn8kmo inactiveBankMo = crossConnAssoc.getCrossConnections(moAttribType);
		// The three-argument form is used only when the model has an ABDELM mo.
		if(abdelmMo != null){
			myCommonPDHAllocCtrl.updateAllocation(abisMappingMo, abisTerMo,abdelmMo);
		} else {
			myCommonPDHAllocCtrl.updateAllocation(abisMappingMo, abisTerMo);
		}
		myCommonPDHAllocCtrl.updateAllocation(q1Mgmtmo);
		Q1Mgmtmo q1MgmtMoCopy = null;
		// While online on CREATE, the EOC list is rebuilt from the current allocations and set on
		// a copy of the Q1 mo, not on the mo held by the association. If no Q1 mo exists,
		// updateAllocation receives null.
		if (moAttribType == MoAttributeTagOperationValueType.CREATE
				&& (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
			if(null != q1Mgmtmo){
				q1MgmtMoCopy = q1Mgmtmo.copy();
			}
			ArrayList eocList = new ArrayList();
			try{
				ArrayList eocTempList = myQ1MgmtAssoc.getCurrentAllocations();
				//copy with the no duplication to eoc list.
				for(int i=0; (null != eocTempList && i<eocTempList.size()); i++)
				{
					// Duplicates are dropped by equals(), keeping the first occurrence and the
					// original order.
					if(!eocList.contains(eocTempList.get(i)))
						eocList.add(eocTempList.get(i));
				}
				if(q1MgmtMoCopy != null){
					q1MgmtMoCopy.setEocSettingItemList(eocList);
				}
				myCommonPDHAllocCtrl.updateAllocation(q1MgmtMoCopy);
			}
			catch(EMException e){
				EMLogger.logError("Exception occured while setting display EOC setting list :"+e.getMessage(), e);
			}
		}
		myCommonPDHAllocCtrl.updateInactiveAllocation(inactiveBankMo);
		mySynchAssociations.updateSCFInstance(scfModel);
		Synchronizationmo syncMO = null;
		// CREATE reads the synchronization mo in its UPDATE form; every other operation reads the
		// EXIST form.
		if (MoAttributeTagOperationValueType.CREATE == moAttribType) {
			syncMO = mySynchAssociations.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
		} else {
			syncMO = mySynchAssociations.getSynchMo(MoAttributeTagOperationValueType.EXIST);
		}
		// This local shadows the isMCBLCBDataComplete field, so the field keeps its value; sync
		// allocations are only recorded when the MCB/LCB data passes the check.
		boolean isMCBLCBDataComplete = isMCBLCBDataComplete(syncMO);
		if(isMCBLCBDataComplete){
			myCommonPDHAllocCtrl.updateAllocation(syncMO);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * A null or empty list counts as complete. A list with exactly one item is incomplete, because
	 * a pair is required. An item with only one of the two bit positions set is also incomplete,
	 * e.g. mcb=3, lcb=null returns false; both null is accepted.
	 */
	private boolean isMCBLCBDataComplete(Synchronizationmo mo) {
		ArrayList mcbLcbList = mo.getMCBLCBSourceItemList();
		if(mcbLcbList != null) {
			if(!mcbLcbList.isEmpty() && mcbLcbList.size() < 2) {
				return false;
			}
			for (int i = 0; i < mcbLcbList.size(); i++) {
				MCBLCBSourceItem item = (MCBLCBSourceItem) mcbLcbList.get(i);
				if(item.getMcbBitPos() == null || item.getLcbBitPos() == null) {
					if(item.getMcbBitPos() != null || item.getLcbBitPos() != null) {
						return false;
					}
				}
			}
		} 
		return true;
	}
	
	private void updateQ1PortSettingsModel(SCFDataModel scfModel){
		Q1ManagementAssociations q1Assoc = new Q1ManagementAssociations(scfModel);
		BaudRateType baudRate = null;
		try {
			// If the baud rate cannot be converted, the edited baud rate in the shared Q1 model is
			// left unchanged.
			baudRate = BaudRateType.convertToBaudRateType(q1Assoc.getBaudRate());
			Q1PortSettingsModel.getQ1PortSettingsModel().setEditedBaudRate(baudRate);
		}catch (EMException e) {
			EMLogger.logError("Baud Rate is not available"+e,e);
		}
	}
	@Override
	protected void initializeInterfaceFlags() {
		try {
			SCFDataModel scfModel = null;
			// Nothing is initialised until a model is loaded.
			if(mySCFModelInstanceHandler != null && mySCFModelInstanceHandler.getLatestScfModel() != null){
				scfModel = mySCFModelInstanceHandler.getLatestScfModel();
				myTransmissionMainAssociations.updateSCFInstance(scfModel);			
				int ifCount = myTransmissionMainAssociations.getNoOfInterfaces();
				// Send a notify to Interface controllers.
				if (myTRSControllerList != null) {
					Iterator itr = myTRSControllerList.iterator();
					while (itr.hasNext()) {
						ControllerInterface myCntl = (ControllerInterface) itr.next();
						if (myCntl instanceof TRSControllerNotify) {
							((TRSControllerNotify) myCntl).initializeInterfaceFlags(ifCount);
						}
					}
				}
				myLineInterfaceAssoc.updateSCFInstance(scfModel);
				// The timeslot count comes from IF_1 alone and is applied to every interface: E1
				// (120 or 75) gives 32, T1_100 gives 25, and any other mode gives 0.
				InterfaceModeType ifMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType.IF_1);
				int timeslotCount = 0;
				if (ifMode == InterfaceModeType.MODE_E1_120 || ifMode == InterfaceModeType.MODE_E1_75) {
					timeslotCount = 32;
				}
				if (ifMode == InterfaceModeType.MODE_T1_100) {
					timeslotCount = 25;
				}
				if(myCommonPDHAllocCtrl != null) {
					myCommonPDHAllocCtrl.initialiseInterfacesInfo(ifCount, timeslotCount);
				}
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting interface count from TransmisssionMainAssociation", e);
		}
	}
	
}
