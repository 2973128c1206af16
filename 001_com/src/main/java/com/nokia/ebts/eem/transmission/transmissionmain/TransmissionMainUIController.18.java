package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHOAMMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Controller for the transmission main view. It receives BTS, SCF, alarm and monitoring
 * notifications and forwards them to the screens and sub-controllers.
 */
public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface,
		AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface, MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface, IPCPLCPInterface,EthernetOAMCounterInterface,LoopAlarmNotifier{
	/*** Flag to enable the BSC ABIS mapping update automatic fetch ***/
	private boolean myAutomaticFetchRequiredFlag = false;

	/** Builder class instance used to hold and launch the controller dependent classes */
	private TransmissionMainUIControllerBuilder myBuilder;
	/*** BSC ABIS mapping status UI dialog controller ***/
	private BSCAbisMappingStatusUIController myBSCAbisMappingStatusUIController = null;
	/*** Whether the error message is to be removed from the popup of abis mapping update ***/
	private boolean isErrorMSgToBeRemoveFromAbisMapping = true;
	
	BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * This helper method is for creating SCF data model for PAoPSN mode
	 */
	private SCFDataModel copySCFModelForPAoPSNMode(SCFDataModel oldModel) {
		SCFDataModel fallBackScfDataModel = null;
		
		BaseStationModelDispatcher myBaseStationModelDispatcher = null;

		try {
			myBaseStationModelDispatcher = (BaseStationModelDispatcher)myBuilder.getBaseStationModelDispatcherInstance();
			fallBackScfDataModel =  myBaseStationModelDispatcher.getSCFModel();
		} catch (EMException e) {
			EMLogger.logError("Exception occured while getting latest scf model ",e);
		}
				
		SCFDataModel newModel = null;
		newModel = new SCFDataModel();

		// Sub-Mos added to SCF
		TRScmData trsCmData = new TRScmData();
		ArrayList synchList = new ArrayList();
		ArrayList crossConnectionList =  new ArrayList();
		

		newModel.setMyTRScmData(trsCmData);

		newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
		newModel.getCMData().setMyTypeAtrb("plan");

		// Mos added to TRSCM Data
		trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
		trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);

		oldModel.getMyTRScmData().getMySynchronizationmo();

		ArrayList sync = null;
		ArrayList mcblcb = null;

		// The synch sources are copied from the existing SCF model instance
		SynchAssociations syncAsso = new SynchAssociations(oldModel);

		// When there is no UPDATE synch MO, sync and mcblcb stay null, and those nulls are set on
		// the new synch MO below.
		Synchronizationmo mo =  syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);

		if (mo!=null) {
			sync = mo.getSyncSourceItemList();
			mcblcb = mo.getMCBLCBSourceItemList();
		}

		Synchronizationmo updateSyncMo = TransmissionUtilities.getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1");

		// For these PIU types the ToP sync eData is copied as well
		PIUType piuType = oldModel.getTRENE().getPiuType();

		// The ToP sync eData is copied only for these four PIU types. For any other type the new
		// synch MO keeps what getNewSynchsMO gave it.
		if ((PIUType.TYPE_PWE_B_E1 == piuType)
				|| (PIUType.TYPE_PWE_B_E1T1 == piuType)
				|| (PIUType.TYPE_NOPIU == piuType)
				|| (PIUType.TYPE_ETH_E1T1 == piuType)) {
			ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE).copy();
			updateSyncMo.setToPSyncEdata(topSyncEdata);
		}

		updateSyncMo.setSyncSourceItemList(sync);
		updateSyncMo.setMCBLCBSourceItemList(mcblcb);


		if (mo != null) {
			updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
		}

		// A copy is stored, so later changes to updateSyncMo do not reach the list.
		synchList.add(updateSyncMo.copy());

		trsCmData.setMySynchronizationmo(synchList);


		// The Unitmo is taken from the dispatcher's latest model when that lookup succeeded; if
		// the lookup threw, fallBackScfDataModel stays null and this step is skipped.
		if(fallBackScfDataModel != null && fallBackScfDataModel.getMyTRScmData().getMyUnitmo() != null )
		{
			trsCmData.setMyUnitmo(fallBackScfDataModel.getMyTRScmData().getMyUnitmo().copy());
		}
		
		newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
		ModeType modeType = myTransmissionMainAssociations.getModeType();

		// The cross-connection list is attached only in relay mode. It is attached before the MO
		// is added, and because it is the same list object, the added MO is visible through
		// trsCmData.
		if(modeType == ModeType.PAoPSN_relayMode){
			trsCmData.setMyCrossConnList(crossConnectionList);
			CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.CREATE,"1");
			crossConnectionList.add(createCrossMo);
		}
		
		// The Ethernet port MO is always set, even when the old model has none; then it is an
		// empty UPDATE MO.
		EthernetPortmo updateEthernetPortMO = TransmissionUtilities.getNewEthernetPortMO(MoAttributeTagOperationValueType.UPDATE);
		if(null != oldModel.getMyTRScmData().getMyEthernetPortmo())
		{
			EthernetPortmo oldEthernetPortMO = oldModel.getMyTRScmData().getMyEthernetPortmo().copy();
			updateEthernetPortMO.setPortInterfaceSettingsItemList(oldEthernetPortMO.getPortInterfaceSettingsItemList());
			updateEthernetPortMO.setMonitoringEnabled(oldEthernetPortMO.getMonitoringEnabled());
		}
		trsCmData.setMyEthernetPortmo(updateEthernetPortMO);
		
		// The SSE plane MO is always set with CREATE and inherits only the old plane list.
		SSEPlaneMO newSSEPlaneMO = TransmissionUtilities.getNewSSEPlaneMO(MoAttributeTagOperationValueType.CREATE,"1");
		if(null != oldModel.getMyTRScmData().getMySSEPlaneMo())
		{
			SSEPlaneMO oldSSEPlaneMO = oldModel.getMyTRScmData().getMySSEPlaneMo().copy();
			newSSEPlaneMO.setMySSEPlaneList(oldSSEPlaneMO.getSSEPlaneList());
		}
		trsCmData.setMySSEPlaneMo(newSSEPlaneMO);

		// Unlike the Ethernet and SSE MOs, the pseudo-wire config is set only when the old model
		// has one.
		PseudoWireConfigmo updatePseudoWireConfigMO = TransmissionUtilities.getNewPseudoWireConfigMO(MoAttributeTagOperationValueType.UPDATE);
		if(null != oldModel.getMyTRScmData().getMyPseudoWireConfigmo())
		{
			PseudoWireConfigmo oldPseudoWireConfigMO = oldModel.getMyTRScmData().getMyPseudoWireConfigmo().copy();
			updatePseudoWireConfigMO.setMyPSNTunnelConfigItemList(oldPseudoWireConfigMO.getMyPSNTunnelConfigItemList());
			updatePseudoWireConfigMO.setMyPWSettings(oldPseudoWireConfigMO.getMyPWSettings());

			// every pseudo wire is bound to the tunnel identifier
			ArrayList<PWSettingsItem> pseudoWireSettings = updatePseudoWireConfigMO.getMyPWSettings();
			Iterator it = pseudoWireSettings.iterator();
			PWSettingsItem item;
			while (it.hasNext()){			
				item = (PWSettingsItem) it.next();
				item.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
			}
			trsCmData.setMyPseudoWireConfigmo(updatePseudoWireConfigMO);
		}
		
		if(null != oldModel.getMyTRScmData().getMyPATransportMo())
		{
			// PA transport, ETH OAM, ETH QOS and Unit MOs are passed on without copy(), unlike the
			// MOs above.
			PATransportMo myPATransportMo = oldModel.getMyTRScmData().getMyPATransportMo();
			newModel.getMyTRScmData().setMyPATransportMo(myPATransportMo);
		}
		

		if(null != oldModel.getMyTRScmData().getMyETHOAMMo())
		{
			ETHOAMMo myETHOAMMo = oldModel.getMyTRScmData().getMyETHOAMMo();
			newModel.getMyTRScmData().setMyETHOAMMo(myETHOAMMo);
		}
		
		if(null != oldModel.getMyTRScmData().getMyETHQOSMo())
		{
			ETHQOSmo myETHQOSMo = oldModel.getMyTRScmData().getMyETHQOSMo();
			newModel.getMyTRScmData().setMyETHQOSMo(myETHQOSMo);

		}
		
		if(null != oldModel.getMyTRScmData().getMyUnitmo()){
			Unitmo unitmo = oldModel.getMyTRScmData().getMyUnitmo();
			// newModel's TRScmData is the same trsCmData set above, so when the old model has a
			// Unitmo it replaces the fallback copy from the dispatcher model, and it is passed on
			// without copy().
			newModel.getMyTRScmData().setMyUnitmo(unitmo);
		}
		
		trsCmData.setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
		return newModel;

	}

	/**
	 * This method returns BTS state
	 */
	@Override
	public BTSStateType getBTSState() {

		BTSStateType btsstate = BTSStateType.EM_OFFLINE;

		BTSModelInterface myBTSModelRef = null ;
		// If the BTS model lookup throws, the state stays 0 and the BTS is reported as
		// uncommissioned, not as invalid.
		int bcfcommstate = 0 ;
		
		try 
		{
			myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
			bcfcommstate = myBTSModelRef.getBCFCommissioningState() ;
		} 
		catch (EMException e) 
		{			
			EMLogger.logError("Application reference not found..", e);
		}

		// 1 means commissioned and 0 means uncommissioned. Any other value is logged and
		// EM_OFFLINE is returned. When EM is offline, EM_OFFLINE is returned either way.
		if(bcfcommstate == 1)
		{
			if (myEMState == EMState.OFFLINE) {
				btsstate = BTSStateType.EM_OFFLINE;
				EMLogger.logInfo("BTS is Commissioned and in offline mode");
			} else {
				btsstate = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
				EMLogger.logInfo("BTS is Commissioned and in online mode");
			}
		}
		else if(bcfcommstate == 0)
		{
			if (myEMState == EMState.OFFLINE) {
				btsstate = BTSStateType.EM_OFFLINE;
				EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
			} else {
				btsstate = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
				EMLogger.logInfo("BTS is UNCommissioned and in online mode");
			}
		}
		else
		{
			EMLogger.logError(" BTS Commissioned state returned Not Valid");
		}

		return btsstate;

	}



	/**
	 * This is implementation of the abstract method querying EM state processor
	 */
	@Override
	public EMState getEMState() {
		return myEMState;
	}


	public BTSParamInfoInterface  getBTSParamInfoInterface() {
		return btsParamInfoInterface;
	}
	
	/**
	 * @brief This method returns the myActiveFunctionality.
	 * @return the myActiveFunctionality
	 */
	@Override
	public MenuItemIdTSC getActiveFunctionality() {
		return myActiveFunctionality;
	}

	@Override
	public  void  notifySCFUpdate() {

		// A refresh happens only while automatic fetch is off.
		if (!myAutomaticFetchRequiredFlag) {
			getAndUpdateSCFData();
		}
	}

	/**
	 * This method is used get SCF data and updating the other Transmission screens
	 */
	private void getAndUpdateSCFData() {
		SCFModelDispatcherInterface scfModelDispatchRef = null;
		SCFDataModel tempSCFModel = null;
		try {
			// If the cast target cannot be obtained, the reference stays null and no screen is
			// updated.
			scfModelDispatchRef = (SCFModelDispatcherInterface)myBuilder.getBaseStationUIController();
		} catch (EMException e) {
			EMLogger.logError("unable to get BaseStationUIController reference ", e);
		}

		if(scfModelDispatchRef != null) {
			tempSCFModel = scfModelDispatchRef.getSCFModel();
			if (tempSCFModel == null) {
				EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
			} else {
				// The traffic associations are pointed at the fetched model before the EXIST MOs
				// are read from it.
				TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(tempSCFModel);
				tempTrafficAsso.updateSCFInstance(tempSCFModel);
				AbisTerminationmo abisTerminationmoOfSCF = tempTrafficAsso
						.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
				AbisMappingmo abisMappingMoOfSCF = tempTrafficAsso
						.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);

				if (null != abisTerminationmoOfSCF) {
					// The copies from the fetched model are written into the handler's latest
					// model. The fetched model itself is never edited here.
					SCFDataModel scfDataModel = mySCFModelInstanceHandler
							.getLatestScfModel();
					myTrafficAssociation.updateSCFInstance(scfDataModel);
					AbisTerminationmo abisTerminationmo = abisTerminationmoOfSCF
							.copy();
					// Distinguished names are set to fixed values, whatever name the fetched MO
					// carried.
					abisTerminationmo.setMyDistNameAtrb("TRE_NE1/ABIS_TERMINATION3");
					if (null != scfDataModel && null != scfDataModel.getMyTRScmData() 
							&& null != scfDataModel.getMyTRScmData().getMyAbisTerminationList()
							&& !scfDataModel.getMyTRScmData().getMyAbisTerminationList().isEmpty()) {
						ArrayList abisTermList = scfDataModel.getMyTRScmData()
								.getMyAbisTerminationList();
						int atIndex = getAbisTermExistMoIndex(abisTermList);

						// If the fetched model has no EXIST AbisMapping, nothing is written, even
						// when an AbisTermination was found.
						if (null != abisMappingMoOfSCF) {
							AbisMappingmo abisMappingMo = abisMappingMoOfSCF
									.copy();
							abisMappingMo
									.setMyDistNameAtrb("TRE_NE1/ABIS_MAPPING3");
							ArrayList abisList = scfDataModel.getMyTRScmData()
									.getMyAbisMappingList();
							int amIndex = getAbisMappingExistMoIndex(abisList);
							// Both EXIST instances must be found. Each is replaced in place, at
							// the same index, so list order is kept; otherwise the handler's model
							// is left unchanged.
							if (atIndex != -1 && amIndex != -1) {
								abisTermList.remove(atIndex);
								abisTermList.add(atIndex, abisTerminationmo);
								abisList.remove(amIndex);
								abisList.add(amIndex, abisMappingMo);

								// The handler stores the edited model before the PDH allocation
								// and the active screen are refreshed from the new AT and AM
								// copies.
								mySCFModelInstanceHandler
										.updateCurrentScfModel(scfDataModel);

								/* update the mappings as per the new scf value */
								myCommonPDHAllocCtrl.updateAllocation(
										abisMappingMo, abisTerminationmo);

								updateActiveFunctionalityUI();
							} else {
								EMLogger.logError(" Exist AT and AM instance not found"
												+ "in SCF data model fetched from SCFhandling subsystem ");
							}
						}
					}
				}
			}
	}
}


	/**
	 * Returns the index of the first non-null entry whose operation is EXIST, or -1 for an empty
	 * list or no match.
	 */
	private int getAbisTermExistMoIndex(ArrayList<AbisTerminationmo> abisTermList) {
		for (int index = 0, listSize = abisTermList.size(); index < listSize; index++) {
			AbisTerminationmo atMo = abisTermList.get(index);
			if (null != atMo
					&& atMo.getMyOperationAtrb().equals(
							MoAttributeTagOperationValueType.EXIST)) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Returns the index of the first non-null entry whose operation is EXIST, or -1 for an empty
	 * list or no match.
	 */
	private int getAbisMappingExistMoIndex(ArrayList<AbisMappingmo> abisMappingList) {
		for (int index = 0, listSize = abisMappingList.size(); index < listSize; index++) {
			AbisMappingmo amMo = abisMappingList.get(index);
			if (null != amMo
					&& amMo.getMyOperationAtrb().equals(
							MoAttributeTagOperationValueType.EXIST)) {
				return index;
			}
		}
		return -1;
	}

	/*
	 * Forwards the interface selection to the traffic controller
	 */
	@Override
	public void notifyInterfaceSelection(InterfaceIDType intId)
	{
		// Selections are dropped when no traffic controller is available.
		if(getTrafficCtrlRef()!=null)
		{
			getTrafficCtrlRef().handleInterfaceSelection(intId);
		}
	}

	/*
	 * Forwards the interface unselection to the traffic controller
	 */
	@Override
	public void notifyInterfaceUnSelection(InterfaceIDType intId)
	{
		// Unselections are dropped when no traffic controller is available.
		if(getTrafficCtrlRef()!=null)
		{
			getTrafficCtrlRef().handleInterfaceUnSelection(intId);
		}
	}
	
	@Override
	public void removeMsgFromAbisMapping(boolean msgToBeRemoved) {
		// The flag is stored even when no dialog exists, so isErrMsgRemove reflects the last
		// request.
		this.isErrorMSgToBeRemoveFromAbisMapping = msgToBeRemoved;
		// updates the change in abis mapping popup state
		if(null != myBSCAbisMappingStatusUIController)
		{
			myBSCAbisMappingStatusUIController.removeErrorMsg(msgToBeRemoved);
		}
	}
	
	@Override
	public boolean isErrMsgRemove() {
		return isErrorMSgToBeRemoveFromAbisMapping;
	}

	// Api to update E1 in use for both in ABIS and PW mode
	@Override
	public void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType ifType){
		// Ignored until the main UI exists.
		if (null != myTransmissionMainUI ) {
			myTransmissionMainUI.updateE1InUseIconForPWEMode(isInUse, ifType);
		}
	}
	@Override
	public void notifyMIVMismatch() {
		saveOrDiscardConfiguration("");
	}

	/**
	 * Method compare the online state with the previous configuration to perform mode toggle.
	 * @param tempScfModel copied SCF model
	 */
	private void processSCFWhenOnline(SCFDataModel tempScfModel) {
		// piuType holds whether the PIU is PWE. If the lookup throws, it stays false and the
		// mode-toggle check is skipped.
		boolean piuType = false;
		String dialogTitle = null,message = null, title = null;
		try {
			piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
		} catch (EMException e1) {
			EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
		}
		// A mode toggle takes precedence: its popup is shown and no other check runs.
		if(piuType && isModeToggeled(tempScfModel)){
			title = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_TOGGLED);
			message = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_MSG);
			dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showInfoPopupDialog(title, message, dialogTitle);
			return;
		}
		// The OMUSIG and PW checks run only when EM is remotely online.
		if (myEMState == EMState.REMOTELY_ONLINE) {
			/***Check for OMUSIG signal type and interface****/
			if(!isOMUSIGSignalIdentical(tempScfModel) || !isOMUSIGInterfaceInUse(tempScfModel)){
				title = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);
				message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
				dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				showInfoPopupDialog(title, message, dialogTitle);
				return;
			}
			/*****Check for the PW setting changes*****/
			piuType =  false;
			// The PIU type is read again here; if that throws, the PW settings check is skipped.
			try {
				piuType =  TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
			} catch (EMException e1) {
				EMLogger.logError("Not able to get PIU Type from BTSmodel",e1);
			}

			if(piuType &&  TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode){
				boolean isPWESettingsChanged = false;
				if(pweSettingsChangedListner != null){
					for(int i=0;i < pweSettingsChangedListner.size();i++){
						isPWESettingsChanged = pweSettingsChangedListner.get(i).compareModel(tempScfModel);
					}
				}	
				// At most one popup is shown per call, because each check returns after its popup.
				if(isPWESettingsChanged) {
					title = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_CHANGED);
					message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_MSG);
					dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
					showInfoPopupDialog(title, message, dialogTitle);
					return;
				}
			}
		}			
	}
	
}
