package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CUPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.InterfaceLoopQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.ProtocolSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocQ1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CUPlaneSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PacketAbisTransportQ1Operation;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds the lists of fetch command creators for the different node configuration
 * modes and hands them on for post-fetch processing.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {
	
	/**
	 * Every fetch method gets its creators from this builder, so it must be non-null before any of
	 * them runs, or a NullPointerException follows.
	 */
	private TRSSendResponseProcessorBuilder myBuilder = null;	

    /**
     * Fetch the PWE node configuration parameters i.e Physical IF settings, SFP Properties,
     * Ethernet Monitoring, Pseudowire Settings, PWE Tunnel Settings, SyncPWEQ1Commands,
     * Traffic Allocation, Interface Loop, ARP, Ethernet OAM and LMP Settings.
     * @param handlingController : TransmissionMainUIController
     * @param isMIVLessThanEP3 : when true, Ethernet Monitoring is not fetched
     * @throws EMException
     */
    public void fetchNodeConfigurationForPWE(ControllerInterface handlingController, boolean isMIVLessThanEP3)
            throws EMException {
        EMLogger.logMethodEntry();
        ArrayList creatorList = new ArrayList();

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);

        // The SFP properties creator is added only when an SFP module is reported present. The
        // same condition guards it in every mode.
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }

        // Ethernet Monitoring is skipped when the MIV is below EP3; the PAoPSN and relay modes
        // always add it.
        if(!isMIVLessThanEP3){
            EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
            creatorList.add(eMonitoringQ1CommandCreator);
        }

        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();
        PWIDType pseudoWireID = null;

        // One creator is added for each PWID entry, and it is set to fetch that single pseudowire.
        // Order follows HashMap iteration, not key order. An empty map adds no pseudowire
        // creators. Keys must be Strings or the cast fails.
        while (myKeySetIterator.hasNext()) {
            String myCurrentKey = (String) myKeySetIterator.next();
            pseudoWireID = (PWIDType) myPWIDsMap.get(myCurrentKey);

            PseudoWireCommandCreater myPseudoWireCommandCreater = 
                    myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.
                    setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = 
            myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        // Each SyncPWE creator carries one command set type. The priority list and the 2 MHz clock
        // status each need their own creator with its own setter call.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorForPriorityList = myBuilder.getSyncPWEQ1CommandCreator();
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorForPriorityList.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreatorForPriorityList);
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);

        TrafficAllocQ1CmdCreator trafficCreator = myBuilder.getTrafficQ1CmdCreator();
        // Traffic allocation is fetched for every TRX number that TransmissionUtilities reports.
        trafficCreator.setFetchData(TransmissionUtilities.getAllTRXNumbers());
        creatorList.add(trafficCreator);

        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();

        // PWE mode always asks for exactly 8 interface ids with no PIU type and no mode. Relay
        // mode instead uses the highest interface id of the BTS.
        int noOfInterfaces = 8;
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);

        ARPCommandCreator myARPCommandCreator;
        // A new ARP creator is made directly instead of through the builder. It is always added,
        // with no condition.
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);

        // The Ethernet OAM creator is added only when the feature is supported. The repository
        // entry must be a ControllerInterfaceEx, or the cast throws ClassCastException.
        if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_OAM)){
            ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)
                    ControllerRepository.getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
            creatorList.add(controllerInterfaceEx.getCommandCreator());
        }

        // The LMP settings creator is added unconditionally, with the same cast requirement as the
        // Ethernet OAM controller.
        ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)
                ControllerRepository.getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
        creatorList.add(controllerInterfaceEx.getCommandCreator());

        // All creators are collected first and registered in a single call. The same list then
        // drives createPostFetchCommands.
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        // The creators reach createPostFetchCommands in the order they were added above.
        createPostFetchCommands(creatorList, handlingController);
        EMLogger.logMethodExit();
    }

    /**
     * Fetch the entire PAoPSN node configuration parameters i.e Line Interface, 
     * Physical IF settings, CU Plane Setting, Protocol Setting, Packet Abis Transport,
     * the SFP Parameters, ARP and Ethernet Monitoring. 
     * @param handlingController : TransmissionMainUIController
     * @throws EMException Q1ERROR
     */
    public void fetchNodeConfigurationForPAoPSN(ControllerInterface handlingController, List myTRSControllers) 
        throws EMException {
      
        ArrayList creatorList = new ArrayList();
        System.out.println(" fetchNodeConfigurationForPAoPSN");
        // A GF BTS that has a PIU fetches line interfaces in PAoPSN mode. Every other case fetches
        // them in TDM mode.
        if(BTSName.isGF() && !PIUType.isNoPiu()) {
            LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

            // The highest interface id sets how many line interface ids are fetched.
            InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
            int interfaceNo = ifId.getInt();

            // This branch runs only when isGF() is true, so the conditional always picks
            // PAoPSNMode; the else branch differs only by using TDMMode.
            lifCreator.setFetchData(
                    TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                    TransmissionUtilities.getPIUTypeFromBTSModel(), 
                    BTSName.isGF() ? ModeType.PAoPSNMode : ModeType.TDMMode));
            creatorList.add(lifCreator);
            
        } else {
        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();

        lifCreator.setFetchData(
                TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);
        }

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);
        
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
                myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        // Protocol settings are fetched only as BFD parameters, not as a full fetch. The PAoTDM
        // and relay modes do the same.
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);        
        
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = 
                 myBuilder.getPacketAbisTransportQ1CmdCreator();
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAll);
        creatorList.add(myPacketAbisTransportQ1CmdCreator);        
        // A null controller list adds nothing. Only controllers that implement
        // ControllerInterfaceEx contribute a creator; any others are skipped without notice.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if (myCntl instanceof ControllerInterfaceEx) {
					creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
				}
			}
        }
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }
        
        
        ARPCommandCreator myARPCommandCreator;
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
        
        
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        
        fetchCreatorList.addFetchCreatorList(creatorList);
               
        createPostFetchCommands(creatorList, handlingController);
        
    }
    
    /**
     * Fetch the entire PAoTDM node configuration parameters i.e CU Plane Setting, 
     * Protocol Setting and the SFP Parameters. 
     * @param handlingController : TransmissionMainUIController
     * @throws EMException Q1ERROR
     */
     public void fetchNodeConfigurationForPAoTDM(ControllerInterface handlingController, List myTRSControllers) 
        throws EMException {

        // The context type is stored before any creator is built, so everything below runs with
        // the online transmission context already set.
        TransmissionUtilities.storeContextType(EMStateUtil.EMContextState.TRANSMISSION_ONLINE);

        ArrayList creatorList = new ArrayList();
        // This is the same controller filtering as in the other modes, but here these creators
        // come first in the list, ahead of CU plane and protocol settings.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
        	while(itr.hasNext()){
        		myCntl = (ControllerInterface)itr.next();
        		if (myCntl instanceof ControllerInterfaceEx)
        			creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
        	}
        }
        
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
            myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }

        // The list returned here replaces creatorList, so createPostFetchCommands gets the
        // returned list rather than the one built above. This mode never calls
        // getTRSFetchCreatorList itself.
        creatorList = addCommonFetchNodeCfgsCreator(creatorList);

        createPostFetchCommands(creatorList, handlingController);        
     }
    
    /**
     * Fetch the entire node configuration parameters i.e Physical IF settings, 
     * SyncPWEQ1Commands, Protocol Settings,
     * Pseudowire Setting., Interface Loop and SFP Properties.
     * 
     * @param handlingController
     *            ControllerInterface TransmissionMainUIController
     * @param myTRSControllers
     *            controllers whose command creators are added to the fetch
     * @throws EMException
     */
    public void fetchNodeConfigurationForPAoPSNRelayMode(ControllerInterface handlingController, List myTRSControllers)
            throws EMException {
        
        ArrayList creatorList = new ArrayList();

        PacketAbisSecurityQ1CmdCreator myPacketAbisSecurityQ1CmdCreator = 
            myBuilder.getPacketAbisSecurityCmdCreator();
        // With IPSec support the whole security configuration is fetched. Without it, only the
        // firewall part is requested.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
        } else {
            myPacketAbisSecurityQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
        }
        creatorList.add(myPacketAbisSecurityQ1CmdCreator);

        PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
                myBuilder.getPhysicalIFSettingsQ1CmdCreator();
        physicalIFSettingsCreator.
                setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
        creatorList.add(physicalIFSettingsCreator);
             
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = 
            myBuilder.getCUPlaneSettingsQ1CmdCreator();
        myCUPlaneSettingsQ1CmdCreator.setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        creatorList.add(myCUPlaneSettingsQ1CmdCreator);
        
        ProtocolSettingsQ1CmdCreator myProtocolSettingQ1CmdCreator = 
            myBuilder.getProtocolSettingsQ1CmdCreator();
        myProtocolSettingQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        creatorList.add(myProtocolSettingQ1CmdCreator);        
        
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = 
                 myBuilder.getPacketAbisTransportQ1CmdCreator();
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAll);
        creatorList.add(myPacketAbisTransportQ1CmdCreator);       
                
        // Controller creators are appended after the packet abis transport creator and before the
        // SyncPWE creators.
        if(myTRSControllers != null){
        	Iterator itr = myTRSControllers.iterator();
        	ControllerInterface myCntl = null;
			while(itr.hasNext()){
				myCntl = (ControllerInterface)itr.next();
				if (myCntl instanceof ControllerInterfaceEx) {
					creatorList.add(((ControllerInterfaceEx)myCntl).getCommandCreator());    
				}
			}
        }
        
        // The priority list and 2 MHz clock status creators are taken from the builder separately,
        // as in PWE mode.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        creatorList.add(mySyncPWEQ1CommandCreator);
        
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreatorFor2MhzClock = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreatorFor2MhzClock.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.TwoMhzClockStatus);
        creatorList.add(mySyncPWEQ1CommandCreatorFor2MhzClock);
        
        if(TransmissionUtilities.getSFPModuleExistence()){
            SFPProportiesCommandCreator mySFPProportiesCommandCreator = 
                myBuilder.getSFPQ1CmdCreator();
            creatorList.add(mySFPProportiesCommandCreator);
        }
        
        
        ARPCommandCreator myARPCommandCreator;
        myARPCommandCreator = new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
        creatorList.add(myARPCommandCreator);
                
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder.getEthernetMonitoringQ1CommandCreator();
        creatorList.add(eMonitoringQ1CommandCreator);
        
        // The list is registered with the fetch creator list here, before the PWE tunnel,
        // cross-connect, line interface, interface loop and pseudowire creators below are appended
        // to the same list object; createPostFetchCommands still receives all of them.
        TRSFetchCreatorListAbstract fetchCreatorList = myBuilder.getTRSFetchCreatorList();
        fetchCreatorList.addFetchCreatorList(creatorList);

        PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = 
            myBuilder.getPWETunnelSettingsQ1CommandCreator();
        myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
        creatorList.add(myPWETunnelSettingsQ1CommandCreator);

        CrossConnCmdCreator crossConnCreator = myBuilder.getCrossConnCmdCreator();
        
        // The cross-connect fetch is given null as its first argument, together with both XC bank
        // ids.
        crossConnCreator.setFetchData(null, BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2);    
        creatorList.add(crossConnCreator);
        
        // handlingController must be a TransmissionMainUIController here, or this cast throws
        // ClassCastException before the line interface and pseudowire creators are added.
        TransmissionMainUIController txMainUIController = 
            (TransmissionMainUIController) handlingController;

        LineInterfaceQ1CmdCreator lifCreator = myBuilder.getLineInterfaceQ1CmdCreator();

        InterfaceIDType ifId = TransmissionUtilities.getHighestInterfaceId();
        int interfaceNo = ifId.getInt();
        
        lifCreator.setFetchData(TransmissionUtilities.getAllInterfaceIds(interfaceNo,
                TransmissionUtilities.getPIUTypeFromBTSModel(), ModeType.TDMMode));
        creatorList.add(lifCreator);
        
        InterfaceLoopQ1CmdCreator ifCreator = myBuilder.getInterfaceLoopQ1CmdCreator();

        // This count comes from the highest interface id, the same value as interfaceNo above, so
        // the loop fetch and the line interface fetch cover the same id range.
        int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
        ifCreator.setFetchCommandData(TransmissionUtilities.getAllInterfaceIds(noOfInterfaces, null, null));
        creatorList.add(ifCreator);
       
        
        HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
        Set pwIDKeySet = myPWIDsMap.keySet();
        Iterator myKeySetIterator = pwIDKeySet.iterator();
        PWIDType pseudoWireID = null;

        // This is the same per-pseudowire expansion as in PWE mode: one FETCH_SINGLE_PW_SETTINGS
        // creator per PWID map entry.
        while (myKeySetIterator.hasNext()) {
            String myCurrentKey = (String) myKeySetIterator.next();
            pseudoWireID = (PWIDType) myPWIDsMap.get(myCurrentKey);

            PseudoWireCommandCreater myPseudoWireCommandCreater = 
                    myBuilder.getPseudoWireCommandCreater();
            myPseudoWireCommandCreater.
                    setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_SETTINGS);
            myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
            creatorList.add(myPseudoWireCommandCreater);
        }
        createPostFetchCommands(creatorList, handlingController);     

        
    }
   
}
