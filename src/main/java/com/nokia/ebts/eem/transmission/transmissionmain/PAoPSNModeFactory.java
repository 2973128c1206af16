/*
 * Builds, once per instance, the list of transmission controllers used in PAoP-SN mode, and hands
 * back that same cached list on every later call. getControllerList creates each controller
 * through InstanceCreator, through dedicated factories or by direct construction. It decides which
 * ones to include from the launch context, the element manager state, the PIU type given to the
 * constructor, and feature and IPSec support checks. A single PhysicalIFSettingsUIController is
 * created first and passed into the TDM and PAoP-SN physical interface controllers, so it must
 * exist before them. getARPControllerRef fetches the ARP controller from ControllerRepository and
 * creates it if the lookup fails; isControllerListEmpty reports whether a build has produced
 * anything.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ContainerInterface;
import com.nokia.ebts.eem.common.controller.ControllerFactory;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsUIController;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringControllerFactory;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerFactory;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsTDMController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerFactory;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMControllerFactory;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerFactory;
import com.nokia.ebts.eem.transmissionnew.lmport.controller.LMPSettingsController;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;

import java.util.ArrayList;
import java.util.List;

/**
 * "PAoP-SN" specific controllers.
 */
public class PAoPSNModeFactory implements TRSModeInterface {

    /**
     * PIU type fixed at construction; getControllerList reads it only to decide whether the T1/E1
     * controllers are left out.
     */
    private PIUType currentPIU;
    
    /**
     * Only stores the PIU type; nothing is built until getControllerList is first called.
     */
    public PAoPSNModeFactory(PIUType myPIU){
        currentPIU=myPIU;
    }

    /**
     * Cached result of the first getControllerList call, where null means not built yet. It is
     * package-private, so code in the same package can also read or replace it.
     */
    List<ControllerInterface> trsControllerList=null;

    
    /**
     * Builds the list only while trsControllerList is null, so myState and myContextType matter
     * only on the first call; later calls return the same list object even with different
     * arguments. Additions run in a fixed order, and null results are stripped before returning.
     * Example: a first call with LAUNCHED_IN_COMMISSIONING and OFFLINE leaves out PIU properties,
     * CU plane, ARP, performance monitoring and ring information. It still adds protocol settings,
     * S-SE plane and Ethernet OAM, plus the ACM or CMP controller through the offline
     * commissioning branch.
     */
    @Override
    public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
        // Guard for the one-time build: once the list exists, even if it ended up empty, this
        // method does not rebuild it.
        if(trsControllerList==null){
            // The list is assigned to the field before any addition, so the field already refers
            // to it while it is being filled.
            trsControllerList = new ArrayList<ControllerInterface>();

            //Physical Interface Settings User Interface Controller
                PhysicalIFSettingsUIController physicalIFSettingsCntRef = 
                                new PhysicalIFSettingsUIControllerFactory().getPhysicalIFSettingsUIController(myContextType);
                // This base physical interface controller is added unconditionally and reused
                // below as the constructor argument of the TDM and PAoP-SN physical interface
                // controllers.
                trsControllerList.add(physicalIFSettingsCntRef);
    
            // T1/E1 related controllers are skipped without PIU when E1/T1 is supported in PAoP-SN
            if(!(currentPIU==PIUType.TYPE_NOPIU && InstanceCreator.isFeatureSupported(FeatureTypeEnum.E1T1_SUPPORTED_IN_PAOPSN))){
                
                // PIU Properties
                if(((myContextType == ContextType.LAUNCHED_STANDALONE) 
                        && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE)))
                        || (myState == EMState.SNAPSHOT) ){
                    // This runs inside the T1/E1 block, which is skipped just when the PIU is
                    // TYPE_NOPIU and E1T1_SUPPORTED_IN_PAOPSN is supported; TYPE_NOPIU without
                    // that feature still enters it. PIU properties are then added only for a
                    // standalone launch that is locally or remotely online, or for SNAPSHOT in any
                    // context, so standalone OFFLINE gets none.
                    trsControllerList.add((PIUPropertiesUIController)InstanceCreator.createInstance(PIUPropertiesUIController.class.getName()));
                }
                
                // T1/E1 Settings
                PhysicalIFSettingsTDMController physicalIFSettingsT1E1Ref = (PhysicalIFSettingsTDMController) 
                                    InstanceCreator.createInstance(PhysicalIFSettingsTDMController.class.getName(), 
                                            new Object[] {physicalIFSettingsCntRef}, 
                                            new Class[] {PhysicalIFSettingsUIController.class});
                // The TDM controller is created with the same PhysicalIFSettingsUIController
                // instance added above, and its parameter type is given explicitly as
                // PhysicalIFSettingsUIController.
                trsControllerList.add(physicalIFSettingsT1E1Ref);
                
                // Line Interface
                LineInterfaceUIController lineInterfaceUIControllerRef = (LineInterfaceUIController) InstanceCreator.createInstance(LineInterfaceUIController.class.getName(), new Object[] {myContextType});
                // The line interface controller is created with the context type and is the last
                // member of the T1/E1 block.
                trsControllerList.add(lineInterfaceUIControllerRef);

            }
                        
                 // This sits outside the T1/E1 block, so it is added whatever the PIU type; it
                 // shares the base physical interface controller with the TDM controller.
                 PhysicalIFSettingsPAoPSNController physicIFSettingsPAoPSNRef = (PhysicalIFSettingsPAoPSNController)
                                     InstanceCreator.createInstance(PhysicalIFSettingsPAoPSNController.class.getName(), 
                                             new Object[] {physicalIFSettingsCntRef}, 
                                             new Class[] {PhysicalIFSettingsUIController.class});
                 trsControllerList.add(physicIFSettingsPAoPSNRef);              
  
                 //Synchronization User Interface Controller
                 SynchronizationController synchronizationController = (SynchronizationController) 
                                     InstanceCreator.createInstance(SynchronizationController.class.getName(), new Object[] {myContextType});
                 // The synchronization controller is built with the context type and added with no
                 // condition.
                 trsControllerList.add(synchronizationController);
                 
            //Packet Transport
                trsControllerList.add(PacketAbisSecurityUIControllerFactory.createController(myContextType, myState));

                // IPSec support decides which object fills the management plane slot: an
                // MPlaneController when it is supported, otherwise whatever InstanceCreator
                // creates for the ContainerInterface name.
                if(BTSSWPackageVersion.getInstance().isIPSecSupported()){
                    trsControllerList.add(new MPlaneController(myContextType));
                }else{
                    trsControllerList.add((ContainerInterface) InstanceCreator.createInstance(ContainerInterface.class.getName(), new Object[] {myContextType}));
                }
                
                // The packet Abis transport container is added regardless of state or context.
                trsControllerList.add(new PacketAbisTransportContainer(myContextType));
                
                    // Ethernet Monitoring
                    trsControllerList.add(EthernetMonitoringControllerFactory.getEthernetMonitoringController(myContextType));
                
                //CU Plane Settings User Interface Controller                
                 if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                          ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                                (myState == EMState.SNAPSHOT)) {
                    // Same standalone-online-or-SNAPSHOT rule as PIU properties, so a
                    // commissioning launch gets CU plane settings only in SNAPSHOT.
                    trsControllerList.add((CUPlaneSettingsUIController)InstanceCreator.createInstance(CUPlaneSettingsUIController.class.getName()));
                }

                //Protocol Settings User Interface Controller
                if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                        ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                              (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) ||   
                                (myState == EMState.SNAPSHOT)) {  
                    // A wider rule than for CU plane: any LAUNCHED_IN_COMMISSIONING context
                    // qualifies too, whatever the state.
                    trsControllerList.add((ProtocolSettingsUIController) InstanceCreator.createInstance(ProtocolSettingsUIController.class.getName(), new Object[] {myContextType}));
                }
                
                //(C)M-Plane Controller                
               if ((BTSSWPackageVersion.getInstance().isIPSecSupported()
                       && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE) || (myState == EMState.SNAPSHOT))) || 
                       ((myState == EMState.OFFLINE) && (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING))) { 
                   // Reached when IPSec is supported and the state is online or SNAPSHOT, or when
                   // OFFLINE comes with a commissioning launch; standalone OFFLINE gets neither.
                   // The ACM feature check then picks the ACM controller over the CMP controller,
                   // so at most one of them is added.
                   if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)){
                       trsControllerList.add(ACMControllerFactory.getACMControllerInstance(myContextType));
                   }else{
                       trsControllerList.add(ControllerFactory.getControllerFactory().getCMPControllerInstance(myContextType));
                   }
               }
               
               //S-SE Plane Controller
               if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) || 
                              (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) ||
                                (myState == EMState.SNAPSHOT)) {  
                     // The S-SE plane uses the same rule as protocol settings: standalone online,
                     // any commissioning launch, or SNAPSHOT.
                     trsControllerList.add((SSEPlaneController) InstanceCreator.createInstance(SSEPlaneController.class.getName(), new Object[] {myContextType} ));
               }
               
              // ARP and performance monitoring share the standalone-online-or-SNAPSHOT rule. An
              // EMRuntimeException from getARPControllerRef propagates out of getControllerList.
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) || 
                              (myState == EMState.SNAPSHOT)) {
                  // ARP Parameters
                  trsControllerList.add(getARPControllerRef());
                  // Performance Monitoring User Interface Controller
                  trsControllerList.add((PAoPSNMainPerformanceMonitoringUIController) InstanceCreator.createInstance(PAoPSNMainPerformanceMonitoringUIController.class.getName(), new Object[] {myContextType}));
              }
               
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                      (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) ||
                              (myState == EMState.SNAPSHOT)) {
                  // Ethernet OAM uses the rule that also admits commissioning launches, and its
                  // factory receives the state as well as the context.
                  trsControllerList.add((ControllerInterface) EthernetOAMControllerFactory.createController(myContextType, myState));
              }
              // LMP settings, the QoS aware switch and ring protection are added without any state
              // or context condition.
              trsControllerList.add((LMPSettingsController) InstanceCreator.createInstance(LMPSettingsController.class.getName(), new Object[] {myContextType}));
              // QoS Aware Ethernet Backhaul Switch 
              trsControllerList.add((QoSAwareEthernetSwitchController) InstanceCreator.createInstance(QoSAwareEthernetSwitchController.class.getName(), new Object[] {myContextType}));
              // Ring Protection
              trsControllerList.add((RingProtectionUIController) InstanceCreator.createInstance(RingProtectionUIController.class.getName(), new Object[] {myContextType}));
              // Ring Information
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                              (myState == EMState.SNAPSHOT)) {
                  // Ring information is limited to a standalone online launch or SNAPSHOT.
                  trsControllerList.add((RingInformationUIController) InstanceCreator.createInstance(RingInformationUIController.class.getName(), new Object[] {myContextType}));
              }
              
              
            //Remove null entries, if any
            while(trsControllerList.remove(null));
            
        }// Controller list

        // Each remove(null) in the empty-bodied loop before this return deletes one null entry and
        // returns true while one was found. The loop therefore ends only when no nulls remain, and
        // a freshly built list holds no null controllers.
        return trsControllerList;
    }
    
    /**
     * Returns the controller registered under ARP_REQUEST_CONTROLLER_ID, creating it through the
     * repository's creator when the lookup throws EMException, and logs that lookup failure as a
     * warning. Either result is cast to ARPRequestUIController, so the object under that id must
     * be of that type.
     */
    private ControllerInterface getARPControllerRef(){
        try { 
            ControllerInterface ctrlRef = (ARPRequestUIController)ControllerRepository.getController
            (ControllerId.ARP_REQUEST_CONTROLLER_ID);
            return ctrlRef;
        }catch(EMException eme){
            //Controller may not be instantiated, do the instantiation
            EMLogger.logWarning(eme.getStackTrace().toString(), eme);
            
            // And try again
            try{
                // Second attempt: creation through getCreateControllerInstance with the same id.
                ControllerInterface ctrlRef = (ARPRequestUIController)ControllerRepository.getCreateControllerInstance().create
                (ControllerId.ARP_REQUEST_CONTROLLER_ID);
                return ctrlRef;
            }catch(EMException ex){
                EMLogger.logFatal("failed to instantiate ARPRequestUIController", ex);
                // A failed creation is logged as fatal and rethrown unchecked with the cause
                // wrapped, which stops getControllerList.
                throw new EMRuntimeException(ex,"failed to instantiate ARPRequestUIController");
            }
        }
    }

    /*
     * Returns true when the controller list has not been built yet.
     */
    @Override
    public boolean isControllerListEmpty() {
        // Reports true before the first build; after it, true only if the built list has no
        // entries.
        if(trsControllerList != null)
            return trsControllerList.isEmpty();
        return true;
    }    
}
