/*
 * Builds, once per instance, the list of transmission controllers for PAoP-SN with relay, and
 * returns that cached list on every later call. It takes no PIU input, so the T1/E1 and line
 * interface controllers are always included. Cross-connection, pseudowire tunnel, pseudowire
 * settings and interface loop controllers are also included, with PWE synchronization filling the
 * synchronization slot. A CrossConnMainController is created at the start so it can be passed into
 * the pseudowire settings controller, and a single PhysicalIFSettingsUIController feeds the TDM
 * and PAoP-SN physical interface controllers. getARPControllerRef looks up or creates the ARP
 * controller, and isControllerListEmpty reports whether a build produced any entry.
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
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsUIController;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringControllerFactory;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIControllerFactory;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsTDMController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIControllerFactory;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationUIController;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMControllerFactory;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerFactory;
import com.nokia.ebts.eem.transmissionnew.lmport.controller.LMPSettingsController;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;

import java.util.ArrayList;
import java.util.List;

/**
 * "PAoP-SN with Relay" specific controllers.
 */
public class PAoPSNRelayModeFactory implements  TRSModeInterface{

    /**
     * Cached result of the first build; it is null until getControllerList runs and is
     * package-private.
     */
    List<ControllerInterface> trsControllerList=null;
    
    /**
     * State and context are read only on the first call; the list built then is returned on every
     * later call, whatever the arguments. Example: a first call with LAUNCHED_STANDALONE and
     * REMOTELY_ONLINE includes every conditional controller, with the C/M-plane one only if IPSec
     * is supported. A standalone OFFLINE call leaves out all of them.
     */
    @Override
    public List<ControllerInterface> getControllerList(EMState myState, ContextType myContextType) {
        // Once the field is assigned, this class never resets it, so the build runs at most once
        // per instance.
        if(trsControllerList==null){
            trsControllerList = new ArrayList<ControllerInterface>();
            
            //Cross-Connection Main User Interface Controller
                CrossConnMainController crossConnMainCntrRef = (CrossConnMainController)
                                InstanceCreator.createInstance(CrossConnMainController.class.getName(), 
                                        new Object[] {myContextType});
  

            //PIU Properties User Interface Controller (launched out of commissioning)
               if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                              (myState == EMState.SNAPSHOT)) {
                   // PIU properties come first here, and only for a standalone online launch or
                   // SNAPSHOT. The cross-connection controller created just above is held back and
                   // added later.
                   trsControllerList.add((PIUPropertiesUIController)InstanceCreator.createInstance(PIUPropertiesUIController.class.getName()));
               }
    
            //Physical Interface Settings User Interface Controller
               PhysicalIFSettingsUIController physicalIFSettingsCntRef = 
                                   new PhysicalIFSettingsUIControllerFactory().getPhysicalIFSettingsUIController(myContextType);
               // The base physical interface controller is reused as the constructor argument of
               // the TDM and PAoP-SN controllers below.
               trsControllerList.add(physicalIFSettingsCntRef);
            
            // T1/E1 Settings
            PhysicalIFSettingsTDMController physicalIFSettingsT1E1Ref = (PhysicalIFSettingsTDMController) 
                                    InstanceCreator.createInstance(PhysicalIFSettingsTDMController.class.getName(), 
                                            new Object[] {physicalIFSettingsCntRef}, 
                                            new Class[] {PhysicalIFSettingsUIController.class});
            // T1/E1 settings are added unconditionally here, since this factory has no PIU check.
            trsControllerList.add(physicalIFSettingsT1E1Ref);
            
            // Line Interface
            LineInterfaceUIController lineInterfaceUIControllerRef = (LineInterfaceUIController) InstanceCreator.createInstance(LineInterfaceUIController.class.getName(), new Object[] {myContextType});
            // The line interface controller is also unconditional and is created with the context
            // type.
            trsControllerList.add(lineInterfaceUIControllerRef);

            // Built from the same base controller instance as the TDM controller, with its
            // parameter type stated as PhysicalIFSettingsUIController.
            PhysicalIFSettingsPAoPSNController physicalIFSettingsPAoPSNRef = (PhysicalIFSettingsPAoPSNController)
                                    InstanceCreator.createInstance(PhysicalIFSettingsPAoPSNController.class.getName(), 
                                            new Object[] {physicalIFSettingsCntRef}, 
                                            new Class[] {PhysicalIFSettingsUIController.class});
            trsControllerList.add(physicalIFSettingsPAoPSNRef);
                        
             //Synchronization User Interface Controller
                PWESynchronizationUIController pwessynchronizationController = (PWESynchronizationUIController) 
                                        InstanceCreator.createInstance(PWESynchronizationUIController.class.getName(), new Object[] {myContextType});
                // The PWE synchronization controller fills the synchronization slot in relay mode.
                trsControllerList.add(pwessynchronizationController);
                
            //Packet Transport
                trsControllerList.add(PacketAbisSecurityUIControllerFactory.createController(myContextType, myState));
            
            // IPSec support picks MPlaneController; otherwise InstanceCreator builds an object for
            // the ContainerInterface name, so one of the two is added.
            if(BTSSWPackageVersion.getInstance().isIPSecSupported()){
                trsControllerList.add(new MPlaneController(myContextType));
            }else{
                trsControllerList.add((ContainerInterface) InstanceCreator.createInstance(ContainerInterface.class.getName(), new Object[] {myContextType}));
            }
            
            // The packet Abis transport container is added in every state and context.
            trsControllerList.add(new PacketAbisTransportContainer(myContextType));
            
            //Pseudowire tunnel settings User Interface Controller
               PWETunnelSettingsUIController pweTunnelCntrRef = (PWETunnelSettingsUIController) InstanceCreator.createInstance(PWETunnelSettingsUIController.class.getName(), new Object[] {myContextType});
               // Pseudowire tunnel settings are added with no condition.
               trsControllerList.add(pweTunnelCntrRef);
                
            //Pseudowire settings User Interface Controller
               PseudoWireSettingsUIController pseudoWireCntrRef = (PseudoWireSettingsUIController) 
                                InstanceCreator.createInstance(PseudoWireSettingsUIController.class.getName(),
                                        new Object[] { myContextType, crossConnMainCntrRef }, 
                                            new Class[] { ContextType.class, CrossConnMainController.class });
               // The pseudowire settings controller receives the cross-connection controller
               // created at the start. The explicit Class array gives ContextType and
               // CrossConnMainController as the two parameter types.
               trsControllerList.add(pseudoWireCntrRef);
               
               // The cross-connection controller joins the list only now, after the pseudowire
               // settings that hold it. If its creation gave null, that null is added here and
               // stripped at the end.
               trsControllerList.add(crossConnMainCntrRef);
               
               // Ethernet monitoring is added with no condition.
               trsControllerList.add(EthernetMonitoringControllerFactory.getEthernetMonitoringController(myContextType));
               
           //CU Plane Settings User Interface Controller                
                if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                         ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                               (myState == EMState.SNAPSHOT)) {
                   // CU plane settings are limited to standalone online or SNAPSHOT, so a
                   // commissioning launch gets them only in SNAPSHOT.
                   trsControllerList.add((CUPlaneSettingsUIController)InstanceCreator.createInstance(CUPlaneSettingsUIController.class.getName()));
               }

               //Protocol Settings User Interface Controller
               if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                       ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                             (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) ||   
                               (myState == EMState.SNAPSHOT)) {  
                   // Protocol settings also accept any LAUNCHED_IN_COMMISSIONING context
                   // regardless of state.
                   trsControllerList.add((ProtocolSettingsUIController) InstanceCreator.createInstance(ProtocolSettingsUIController.class.getName(), new Object[] {myContextType}));
               }
               
               //(C)M-Plane Controller                
              if ((BTSSWPackageVersion.getInstance().isIPSecSupported()
                      && ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE) || (myState == EMState.SNAPSHOT))) || 
                      ((myState == EMState.OFFLINE) && (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING))) { 
                  // Entered with IPSec support and an online or SNAPSHOT state, or with OFFLINE in
                  // commissioning. The ACM feature then chooses between the ACM and CMP
                  // controller, so at most one is added.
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
                    // The S-SE plane uses the same rule as protocol settings.
                    trsControllerList.add((SSEPlaneController) InstanceCreator.createInstance(SSEPlaneController.class.getName(), new Object[] {myContextType} ));
              }
              
              // ARP, interface loop and performance monitoring share the
              // standalone-online-or-SNAPSHOT rule; an EMRuntimeException from getARPControllerRef
              // propagates out of the build.
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) || 
                              (myState == EMState.SNAPSHOT)) {
                  //  ARP Parameters
                  trsControllerList.add(getARPControllerRef());
                  //Interface Loop
                     trsControllerList.add((InterfaceLoopUIController)InstanceCreator.createInstance(InterfaceLoopUIController.class.getName()));
                     // Performance Monitoring User Interface Controller
                     trsControllerList.add((PAoPSNMainPerformanceMonitoringUIController) InstanceCreator.createInstance(PAoPSNMainPerformanceMonitoringUIController.class.getName(), new Object[] {myContextType}));
              }
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                      (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) ||
                              (myState == EMState.SNAPSHOT)) {
                  // Ethernet OAM also admits commissioning launches, and its factory gets both
                  // context and state.
                  trsControllerList.add((ControllerInterface) EthernetOAMControllerFactory.createController(myContextType, myState));
              }
              // LMP settings, the QoS aware switch and ring protection are added with no
              // condition.
              trsControllerList.add((LMPSettingsController) InstanceCreator.createInstance(LMPSettingsController.class.getName(), new Object[] {myContextType}));
              // QoS Aware Ethernet Backhaul Switch 
              trsControllerList.add((QoSAwareEthernetSwitchController) InstanceCreator.createInstance(QoSAwareEthernetSwitchController.class.getName(), new Object[] {myContextType}));
              // Ring Protection
              trsControllerList.add((RingProtectionUIController) InstanceCreator.createInstance(RingProtectionUIController.class.getName(), new Object[] {myContextType}));
              // Ring Information
              if(((myContextType == ContextType.LAUNCHED_STANDALONE) && 
                      ((myState == EMState.LOCALLY_ONLINE) || (myState == EMState.REMOTELY_ONLINE))) ||
                              (myState == EMState.SNAPSHOT)) {
                  // Ring information is limited to standalone online or SNAPSHOT.
                  trsControllerList.add((RingInformationUIController) InstanceCreator.createInstance(RingInformationUIController.class.getName(), new Object[] {myContextType}));
              }
               
               
            //Remove null entries, if any
            while(trsControllerList.remove(null));
            
        }// Controller list
        
        // Each remove(null) in the loop before this return deletes one null and returns true, so
        // the loop repeats until none remain.
        return trsControllerList;
    }
    
    /**
     * Looks up the ARP controller by ARP_REQUEST_CONTROLLER_ID and falls back to creating it when
     * the lookup throws EMException; here that lookup failure is logged as an error. Whatever is
     * returned is cast to ARPRequestUIController.
     */
    private ControllerInterface getARPControllerRef(){
        try { 
            ControllerInterface ctrlRef = (ARPRequestUIController)ControllerRepository.getController
            (ControllerId.ARP_REQUEST_CONTROLLER_ID);
            return ctrlRef;
        }catch(EMException eme){
            //Controller may not be instantiated, do the instantiation
            EMLogger.logError(eme.getStackTrace().toString(), eme);
            
            // And try again
            try{
                // Retry through the repository's creator with the same id.
                ControllerInterface ctrlRef = (ARPRequestUIController)ControllerRepository.getCreateControllerInstance().create
                (ControllerId.ARP_REQUEST_CONTROLLER_ID);
                return ctrlRef;
            }catch(EMException ex){
                EMLogger.logFatal("failed to instantiate ARPRequestUIController", ex);
                // A creation failure is logged as fatal and rethrown as EMRuntimeException
                // wrapping the cause, which ends getControllerList.
                throw new EMRuntimeException(ex,"failed to instantiate ARPRequestUIController");
            }
        }
    }
    
    /*
     * Returns true when the controller list has not been built yet.
     */
    @Override
    public boolean isControllerListEmpty() {
        // True before the first build, and afterwards only if the built list has no entries.
        if(trsControllerList != null)
            return trsControllerList.isEmpty();
        return true;
    }
    
}
