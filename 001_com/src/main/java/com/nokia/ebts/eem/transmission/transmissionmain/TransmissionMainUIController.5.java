package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchSCFCommunicator;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * UI controller for the transmission main view. It copies fetched TRS data into the SCF data model
 * for the PAoPSN relay and PWE cases.
 */
public class TransmissionMainUIController extends TransmissionBaseController
                       implements ControllerInterface, AlarmNotificationInterface,
							TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
							Q1PortSettingsSetInterface, GenericNotificationInterface,
							PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
							MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface,
							PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,
							IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {
	
    private TransmissionMainUIControllerBuilder myBuilder;
    
	/**
	 * Writes the fetched ToP and sync data through SynchAssociations built on the fetched SCF
	 * data. Any exception is logged and not rethrown.
	 */
	private void updateTopDataForPAoTDMInSyncMO(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();
    	
    	SynchAssociations synchAssociation = new SynchAssociations(fetchedScfData);
    	        
        ToPSyncEdataModel topDataForPAoTDM = fetchedData.getTopAndSyncData();
        
        try {
        	synchAssociation.setToPandSyncEdata(topDataForPAoTDM);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	// writes the fetched TRS data to SCF.
	private void updateForPAoPSNRelay(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();

        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
        // The Ethernet port mo is built fresh from the Ethernet monitoring data and replaces the
        // one in the fetched SCF data.
        EthernetPortmo myEthernetPortMo = new EthernetPortmo ();
        
        updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);
        
        SCFDataModel currentSCFDataModel = null;
        try {

            // getting the latest SCF instance
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            // updating the SCF instance with transmission data
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
            // getting the latest SCF instance again
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();

            // The Ethernet interface settings are applied only after the SCF model handler has
            // taken the fetched data.
            updateForEthernetInterfaceSettings(fetchedData, fetchedScfData);
            
            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);
            // The empty sync list is created in fetchedScfData before the priority list is
            // applied. The same fetched list is then set twice, first tagged EXIST and then tagged
            // UPDATE.
            createEmptySyncList(fetchedScfData);
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST, fetchedData.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, fetchedData.getSynchPriorityList());
            setCurrentSCFDataModel(currentSCFDataModel);
            
        } catch (EMException e) {
            // On failure, nothing further is written and no refresh listener is notified.
            EMLogger.logError(e.getMessage(), e);
            return;
        }


        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.getPseudoWireConfigAssociations(fetchedScfData);


        // A fresh config mo replaces whatever pseudo wire config the fetched SCF data held.
        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();

        //Fill out the PWIDType attribute
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();

        //Get the keys from the map and add one settings item per PW ID.
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        Iterator it = myPWIDTypeSet.iterator ();

        // Adds one settings item for each entry in the PWIDType map, in the map's key order. The
        // item's ID comes from the map value, not from the key.
        while (it.hasNext ())
        {
            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            myPWSettingsItem.setPwID(PWIDType.getPWIDTypeMap().get(it.next()));

            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);

        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        // Get all the PW data from fetchedData.
        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = fetchedData.getPseudoWireSettingsForAllPW();

        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        // Write the data for each PW.
        it = myPWIDTypeSet.iterator ();

        while (it.hasNext ()) {
            PseudoWireSettingsData myPseudoWireDateToWrite = (PseudoWireSettingsData)myPseudoWireHashMap.get(it.next());
            try {
                // The first failing pseudo wire stops the method. Pseudo wires later in the
                // iteration, the tunnel settings and the refresh notification are then all
                // skipped.
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                return;
            }
        }

        // Write the pseudo wire tunnel parameters
        try {
        	// An empty tunnel list is installed, and the config mo is attached again, before
        	// writePWETunnelSettings runs on it.
        	ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
        	myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
        	fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(fetchedData.getMyPWETunnelSettingsData());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return;
        }
        
        // Refresh listeners are notified only when every write in this method has succeeded.
        notifyAllRefreshListener();
        
	}

    // writes the fetched TRS data to SCF.
	private void updateForPWE(TransmissionFetchDataModel fetchedData) {
    	
    	SCFDataModel fetchedScfData = fetchedData.getSCFData();

        EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
        EthernetPortmo myEthernetPortMo = new EthernetPortmo ();
        
        updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
        
        fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);


        /* --======== Physical IF setting Data update=============--*/
        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(fetchedScfData);
        
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData.
                getMyPhysicalIFSettingsFetchedData();

        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel.getMyHaspMapForPhysicalIFSettingsData();

        try {
            EthernetPortServiceHandlerMutableInterface ethernetPortData = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();

            // The FE1 and FE2 entries must be present in the fetched map, because get() is
            // dereferenced directly. SFP is the only port checked for absence.
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getInterfaceUsage());
            ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getInterfaceUsage());

            // Port roles are written only when PORT_FE_AND_SFP is supported. Interface usage is
            // written either way.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
            {
        		ethernetPortData.setPortRoleType(PortIDType.Port_FE1, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getMyPortRole());
        		ethernetPortData.setPortRoleType(PortIDType.Port_FE2, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getMyPortRole());
            }

        	// The SFP port is optional: with no entry, neither its usage nor its role is set.
        	if(myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP) != null)
            {
        		ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getInterfaceUsage());
        		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PORT_FE_AND_SFP))
                {
        			ethernetPortData.setPortRoleType(PortIDType.Port_SFP, myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getMyPortRole());
                }
        	}
        	
        	myPhysicalIFSettingsAssociations.writePISPWEDataInSCF(ethernetPortData);
        }
        catch (EMException e) {
            // A Physical IF failure is only logged. The method still goes on to write the pseudo
            // wire data, whereas pseudo wire failures below return at once.
            EMLogger.logError("Error in setting Physical IF Settings data in SCF data model",e);
        }
        
        PseudoWireConfigAssociations myPseudoWireConfigAssociations = myBuilder.getPseudoWireConfigAssociations(fetchedScfData);

        PseudoWireConfigmo myPseudoWireConfigmo = new PseudoWireConfigmo();

        //Fill out the PWIDType attribute
        ArrayList<PWSettingsItem> myPWSettings = new ArrayList<PWSettingsItem>();

        //Get the keys from the map and add one settings item per PW ID.
        Set myPWIDTypeSet = PWIDType.getPWIDTypeMap().keySet();
        Iterator it = myPWIDTypeSet.iterator();

        while (it.hasNext()) {
            PWSettingsItem myPWSettingsItem = new PWSettingsItem();
            myPWSettingsItem.setPwID(PWIDType.getPWIDTypeMap().get(it.next()));

            myPWSettings.add(myPWSettingsItem);
        }
        myPseudoWireConfigmo.setMyPWSettings(myPWSettings);

        fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);

        // Get all the PW data from fetchedData.
        HashMap<PWIDType, PseudoWireSettingsData> myPseudoWireHashMap = fetchedData.getPseudoWireSettingsForAllPW();

        myPWIDTypeSet = myPseudoWireHashMap.keySet();

        // Write the data for each PW.
        it = myPWIDTypeSet.iterator();

        while (it.hasNext()) {
            PseudoWireSettingsData myPseudoWireDateToWrite = (PseudoWireSettingsData)myPseudoWireHashMap.get(it.next());
            try {
                myPseudoWireConfigAssociations.writePseudoWireSettings(myPseudoWireDateToWrite);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                return;
            }
        }
        try {
        	ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = new ArrayList<PSNTunnelConfigItem>();
        	myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(myPSNTunnelConfigItemlist);
        	fetchedScfData.getMyTRScmData().setMyPseudoWireConfigmo(myPseudoWireConfigmo);
            myPseudoWireConfigAssociations.writePWETunnelSettings(fetchedData.getMyPWETunnelSettingsData());
            // Only the PWE path writes the ToP DiffServ value from the top-and-sync data. A
            // failure here also prevents the SCF model update below.
            myPseudoWireConfigAssociations.writeToPDiffSerValue(fetchedData.getTopAndSyncData());
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}


		// Unlike the PAoPSN relay path, the SCF model handler is updated only after every pseudo
		// wire and tunnel write above has succeeded. Any earlier failure returns before
		// updateCurrentScfModel is reached.
		SCFDataModel currentSCFDataModel = null;
        try {

            // getting the latest SCF instance
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            // updating the SCF instance with transmission data
            mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
            // getting the latest SCF instance again
            currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            
            PWESynchSCFCommunicator scfCommunicator = myBuilder.getPWESynchSCFCommunicator(this);
            scfCommunicator.setSCFDataModel(currentSCFDataModel);
            createEmptySyncList(fetchedScfData);
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST, fetchedData.getSynchPriorityList());
            scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, fetchedData.getSynchPriorityList());
            setCurrentSCFDataModel(currentSCFDataModel);
            // Listeners are notified only after the SCF model has been updated and set as current.
            notifyAllRefreshListener();
            
            
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            return;
        }
        
	}
}
