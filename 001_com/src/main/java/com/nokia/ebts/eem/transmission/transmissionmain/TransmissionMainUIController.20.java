package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Transmission main view controller. It copies fetched Ethernet interface settings into the SCF
 * model, resets the model on clearMos, and forwards SIR fetches and model updates to the
 * TRSControllerNotify entries of myTRSControllerList. It also keeps the listener lists for loop
 * alarms, interface switches, cross-connect banks and line interface edits.
 */
public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface,
			BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface,
			PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,MivMismatchNotificationInterface,
			PAoPSNPerformanceMonitoringInterface,PWEPerformanceMonitoringInterface,PerformanceMonitoringInterface,TunnelNotificationInterface,IPCPLCPInterface,EthernetOAMCounterInterface, LoopAlarmNotifier{

	private TransmissionMainUIControllerBuilder myBuilder;
	private GenericNotificationInterface myGenericNotification = null; 
	private HashMap<PortIDType ,String> macAddressMapForSnapshot = null;
	private boolean isPIUAvailableInSnapshot = true;
	private List<LoopAlarmObserver> myLoopAlarmObserver;
    private List<CrossConnBankListner> crossConnBankListner;
	
	/**
	 * The builder's instance is tried first, then a new controller is created. Returns null when
	 * both attempts fail.
	 */
	public LicensingController getLicensingController() {
		try{
			return myBuilder.getLicensingControllerInstance();
		}
		catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			try {
				return myBuilder.createLicensingController();
			}catch (Exception exception) {
				EMLogger.logError("Error when get LicensingController", exception);
			}
		}
		return null;
	}
	
	public void addElementToMacAddressMapForSnapshot(PortIDType portID, String macAddress){
		// Values equal to the localized "not available" text are ignored, compared without regard
		// to case. Such ports therefore have no entry rather than a placeholder.
		if(!EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE).equalsIgnoreCase(macAddress)){
			macAddressMapForSnapshot.put(portID, macAddress);
		}	
	}

	public HashMap<PortIDType ,String> getMacAddressMapForSnapshot(){
		return macAddressMapForSnapshot;
	}
	
	public boolean isPIUAvailableInSnapshot() {
		return isPIUAvailableInSnapshot;
	}

	public void setPIUAvailableInSnapshot(boolean isPIUAvailableInSnapshot) {
		this.isPIUAvailableInSnapshot = isPIUAvailableInSnapshot;
	}


	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList,
			boolean isSigIfPresent) {
	}

	@Override
	public void possibleAllocationConflictsCleared(boolean isSigIfPresent) {
	}

	
	private void updateForEthernetInterfaceSettingsFC(TransmissionFetchDataModel fetchedData, SCFDataModel fetchedScfData){
		PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData.getMyPhysicalIFSettingsFetchedData();
    	HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData();
    	PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);

    	try {
    		EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
    		PhysicalIFSettingsData physicalIfSettingsData = null;
    		Set<PortIDType> portSet = myHaspMapForPhysicalIFSettingsData.keySet();
    		Iterator<PortIDType> portIt = portSet.iterator();
    		while (portIt.hasNext()) {
    			PortIDType portIDType = portIt.next();
    			physicalIfSettingsData = myHaspMapForPhysicalIFSettingsData.get(portIDType);
    			PortType portType = PortType.PORT_TYPE_RJ45;

    			// Only the EIF3 and EIF4 SFP port IDs are treated as SFP. Every other port
    			// defaults to RJ45.
    			if (PortIDType.Port_EIF3_SFP.equals(portIDType) || PortIDType.Port_EIF4_SFP.equals(portIDType)) {
    				portType = PortType.PORT_TYPE_SFP;
    			}

    			InterfaceUsageType usageType = physicalIfSettingsData.getInterfaceUsage();
    			PortRoleType portRoleType = physicalIfSettingsData.getMyPortRole();
    			EgressPolicingType egressPolicingType = physicalIfSettingsData.getMyEgressPolicingType();
    			String egressCIRValue = physicalIfSettingsData.getMyEgressULCIR();
    			IngressPolicingType ingressPolicingType = physicalIfSettingsData.getMyIngressPolicingType();
    			String ingressCIRValue = physicalIfSettingsData.getMyIngressDLCIR();
    			AutoNegotiationUsageType autoNegotiationUsage = physicalIfSettingsData.getMyANUsage();
    			
    			ethernetPortData.setInterfaceUsage(portIDType, usageType);
    			ethernetPortData.setPortRoleType(portIDType, portRoleType);
    			ethernetPortData.setEgressPolicingType(portIDType, egressPolicingType);
    			ethernetPortData.setEgressULCIRValue(portIDType, egressCIRValue);
    			ethernetPortData.setIngressPolicingType(portIDType, ingressPolicingType);
    			ethernetPortData.setIngressDLCIRValue(portIDType, ingressCIRValue);
    			ethernetPortData.setANUsageType(portIDType, autoNegotiationUsage);
    			ethernetPortData.setPortType(portIDType, portType);
    		}
    		// All ports are written in one call after the loop. An EMException is only logged, so
    		// the SCF model may keep the old values for every port.
    		myPhysicalIFSettingsAssociations.writePISPAoPSNDataInSCF(ethernetPortData, true);
    	} catch (EMException e) {
    		EMLogger.logError("Error in setting Ethernet IF Settings data in SCF data model", e);
    	}
		
	}
	
	
	private void updateForEthernetInterfaceSettings_GF(TransmissionFetchDataModel fetchedData, SCFDataModel fetchedScfData) {

		EMLogger.logMethodEntry();

		HashMap<PortIDType, PhysicalIFSettingsData> ethernetHashMap = fetchedData.getMyPhysicalIFSettingsFetchedData().getMyHaspMapForPhysicalIFSettingsData();

		PhysicalIFSettingsAssociations pisAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);

		EthernetPortServiceHandlerImmutableInterface pisServiceHander = myBuilder.getImmutableEthernetPortServiceHandler();

		try {
			for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : ethernetHashMap.entrySet()) {
				// The handler must return a GigabitPort for every fetched port ID. Only
				// EMException is caught here, so any other failure propagates to the caller.
				GigabitPort port = (GigabitPort) pisServiceHander.getPort(entry.getKey());
				copyInterfaceValues(port, entry.getValue());
			}

			pisAssociations.writePISPAoPSNDataInSCF(pisServiceHander, true);
		} catch (EMException ex) {

			EMLogger.logError("Exception: " + ex.getMessage(), ex);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Only port ID, usage, role and type are copied. Policing, CIR and auto-negotiation values are
	 * left as they are on the destination. The type comes from the runtime class of the source,
	 * not from its port ID.
	 */
	private void copyInterfaceValues(GigabitPort portDest, PhysicalIFSettingsData portSource) {
		PortType portType = PortType.PORT_TYPE_RJ45;

		if (portSource instanceof PhysicalIFSettingsSFPData) {
			portType = PortType.PORT_TYPE_SFP;
		}

		portDest.setPortID(portSource.getInterfaceType());
		portDest.setUsageState(portSource.getInterfaceUsage());
		portDest.setPortRoleType(portSource.getMyPortRole());
		portDest.setPortType(portType);
	}

	private void setDefaultRP301(SCFDataModel scfDataModel) {
        // isRP3 is a static flag, so every reader sees the last value written here. When online
        // with no SFP module, RP3 is forced on without looking at the model.
        if (myEMState != EMState.OFFLINE &&//Handling  for offline mode
                !getSFPModuleExistence()) {
            PhysicalIFSettingsPAoPSNUIListener.isRP3 = true;
        } else if (scfDataModel != null) {
            ArrayList<PortInterfaceSettingsItemList> items = scfDataModel.getMyTRScmData().getMyEthernetPortmo()
                    .getPortInterfaceSettingsItemList();
            Iterator<PortInterfaceSettingsItemList> it = items.iterator();
            while (it.hasNext()) {
                PortInterfaceSettingsItemList item = it.next();
                // The port checked depends on the hardware variant: EIF2 on outdoor units, EIF5 on
                // indoor units. Only the first matching item is used. If none matches, or
                // scfDataModel is null, isRP3 keeps its previous value.
                if ((HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Outdoor_EIF2)
                        || (!HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Indoor_EIF5)) {
                    boolean isRJ45 = item.getMyportType() != PortType.PORT_TYPE_SFP ;
                    boolean isFree = item.getPortInUse() != InterfaceUsageType.INTERFACE_USAGE_YES;
                    // Example: an SFP port that is in use gives false. An RJ45 port, or any port
                    // not in use, gives true.
                    PhysicalIFSettingsPAoPSNUIListener.isRP3 = isRJ45 || isFree;
                    break;
                }
            }
        }

	}

	
	
	public void clearMos(){
		SCFDataModel oldScf = mySCFModelInstanceHandler.getLatestScfModel();
		SCFDataModel myNULLscf = new SCFDataModel();
		TRENEmo treneMo = null;
		if(oldScf != null){
			treneMo = oldScf.getTRENE(); 
		}
		ModeType trsModeType = null;
		if(treneMo != null){
			trsModeType = treneMo.getTrsMode();
		}
		// The mode is taken from the old model's TRENE when one exists. Otherwise it falls back to
		// the current mode type.
		if(trsModeType == null){
			trsModeType = ModeType.currentModeType();
		}
		
		// The empty model is installed before the PAoPSN branch fills it, so it is installed even
		// when that branch does not run.
		mySCFModelInstanceHandler.updateCurrentScfModel(myNULLscf);
		// The transport data is carried over from the old model, so it must exist
		if(trsModeType != null &&  trsModeType.equals(ModeType.PAoPSNMode) && oldScf != null){
			myNULLscf.setMyTRScmData(oldScf.getMyTRScmData());
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneLocalIpAddress("");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneSubnetMask(null);
			myNULLscf.getMyTRScmData().getMyPATransportMo().setMPlaneRemoteIpAddress("");
			// The gateway and both packet timers are set to fixed values rather than cleared. All
			// other M-plane addresses and every unicast master address are emptied or nulled.
			myNULLscf.getMyTRScmData().getMyPATransportMo().setCuPlaneGatewayIpAddress("0.0.0.0");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setUPlaneDataPktTimerValue("2000");
			myNULLscf.getMyTRScmData().getMyPATransportMo().setUPlaneVoicePktTimerValue("2000");
			ArrayList<Synchronizationmo> syncMoList = myNULLscf.getMyTRScmData().getMySynchronizationmo();
			for(Synchronizationmo syncMo : syncMoList){
				syncMo.setUnicastMasterIpAddress(null);
			}
			if(myTRSControllerList != null){
				Iterator itr = myTRSControllerList.iterator();
				ControllerInterface myCntl = null;
				while(itr.hasNext()){
					myCntl = (ControllerInterface)itr.next();
					if(myCntl instanceof TRSControllerNotify){
						((TRSControllerNotify) myCntl).update(myNULLscf);
					}
				}
			}
		}
	}
	
	
	
	
	@Override
	public boolean isCCupdated() {
		return false;
	}



	@Override
	public void fetchSIRDatas(
			GenericNotificationInterface genericNotification,
			EMControllerNotificationsConstants notificationRequest,
			PIUType piuType)  throws EMException{
		if(myTRSControllerList != null){
			Iterator itr = myTRSControllerList.iterator();
			ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if(myCntl instanceof TRSControllerNotify){
					((TRSControllerNotify) myCntl).fetchDataForSIR(genericNotification, notificationRequest, piuType);
				}
			}
		}
		// The notification is stored only after every forward succeeds. If a controller throws
		// EMException, the previous value is kept.
		myGenericNotification = genericNotification;
	}

	@Override
	public void register(LoopAlarmObserver obj) {
		if(myLoopAlarmObserver == null){
			myLoopAlarmObserver = new ArrayList<LoopAlarmObserver>();
		}
		if(obj != null){
			myLoopAlarmObserver.add(obj);
		}

	}

	@Override
	public void deregister(LoopAlarmObserver obj) {
		if(myLoopAlarmObserver != null){
			if(obj != null){
				myLoopAlarmObserver.remove(obj);
			}
		}

	}
	@Override
	public void handleError(boolean loopAlarm) {

	}
	@Override
	public void registerInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		if(interfaceSwitchListnerList== null){
			interfaceSwitchListnerList = new ArrayList<InterfaceSwitchActionListner>();
		}
		if(obj != null){
			interfaceSwitchListnerList.add(obj);
		}

	}

	@Override
	public void deregisterInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
		if(interfaceSwitchListnerList != null){
			if(obj != null){
				interfaceSwitchListnerList.remove(obj);
			}
		}
	}
	
	@Override
	public void registerCrossConnBankListner(CrossConnBankListner obj) {
        if (crossConnBankListner == null) {
            crossConnBankListner = new ArrayList<CrossConnBankListner>();
        }
        if (obj != null) {
            crossConnBankListner.add(obj);
        }
	}

	@Override
	public void deregisterCrossConnBankListner(CrossConnBankListner obj) {
        if (crossConnBankListner != null) {
            if (obj != null) {
                crossConnBankListner.remove(obj);
            }
        }
	}

    @Override
    public void registerLIFEditListner(EditLIFListener obj) {
        if (lineInterfaceNotifierList == null) {
            lineInterfaceNotifierList = new ArrayList<EditLIFListener>();
        }
        if (obj != null) {
            lineInterfaceNotifierList.add(obj);
        }

    }

    @Override
    public void deregisterLIFEditListner(EditLIFListener obj) {
        if (lineInterfaceNotifierList != null) {
            if (obj != null) {
                lineInterfaceNotifierList.remove(obj);
            }
        }
    }
	
}
