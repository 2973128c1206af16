/*
 * Builds Q1 command strings for physical interface settings and appends them to a caller's list.
 * createSendCommands checks that send data is set, then uses the current operation to choose which
 * send commands to add; the other methods build fetch (get) commands. Each per-port method walks
 * the ports of the shared fetched-data model and skips any port with no entry in theSBMap. For
 * each remaining port it fills the SB and value placeholders of a comma-separated template and
 * passes the result, with a command id, to formKCommand. Port role is sent as a single command
 * that covers several ports.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModelFactory;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

public class PhysicalIFSettingsQ1CmdCreatorGF
extends PhysicalIFSettingsQ1CmdCreatorEX42MP1 {
/* Q1 Command Constants */
    protected final static String     PORT_ROLE                           = "Port_role";
    /**
     * Template for sending port roles: the PORT_ROLE text at its end is the placeholder that gets
     * replaced with a comma-led list of role digits.
     */
    protected final static String     Q1CMD_SEND_PORT_ROLE                = "6,12,5,1"+PORT_ROLE;

    /**
     * Maps each supported port to its SB code, the value put into per-port templates; ports
     * missing here get no per-port commands. Because the map is static, all instances and
     * subclasses share it.
     */
    protected static HashMap<PortIDType, String> theSBMap = new HashMap<PortIDType, String>();

    public PhysicalIFSettingsQ1CmdCreatorGF(FunctionalityIDType package_id){
        super(package_id);
        // Refills the shared map on every construction; putting the same keys again leaves the
        // contents unchanged.
        initializeSBMap();
    }

    private void initializeSBMap(){
        theSBMap.put(PortIDType.Port_Outdoor_EIF1, "71");
        theSBMap.put(PortIDType.Port_Outdoor_EIF2, "73");
        theSBMap.put(PortIDType.Port_Outdoor_Virtual_EIF5, "75");
        theSBMap.put(PortIDType.Port_Outdoor_Virtual_EIF6, "76");
    }

    public boolean createSendCommands(ArrayList q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        // The mode type is read again on every call, before any command is built.
        myModeType = TransmissionUtilities.getMyModeType();
        // Missing send data aborts the call before anything is added to the list.
        if(null == myPhysicalIFSettingsSendData) {
            EMLogger.logError("Physical IF Settings data not set");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                  "Physical IF Settings data not set");
        }
        if (myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendAll)) {
            addSendAllCommands(q1CommandList);
        } else if (myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendPIUModeType)) {
            addSendPIUModeType(q1CommandList, myPIUModeType);
        } else if (myPhysicalIFSettingsQ1Operation.equals(PhysicalIFSettingsQ1Operation.SendPIUModeTypeAndSendAll)) {
            addSendPIUModeType(q1CommandList, myPIUModeType);
            addSendPortUsages(q1CommandList);
        } else {
            EMLogger.logError("Invalid  Q1 commands create operation");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "Invalid  Q1 commands create operation");
        }
        // clear() runs only when building succeeded; an exception from any helper skips it.
        clear();
        EMLogger.logMethodExit();
        return true;
    }


    /**
     * Adds the send commands for the send all operation:
     * 1. Send Port Role
     * For each port with a known SB (SFP ports only if an SFP is detected):
     * 2. Send Port Usage
     * 3. Send Port Type
     * 4. Send IngressPolicingType
     * 5. Send EgressPolicingType
     * 6. Send IngressCIR
     * 7. Send EgressCIR
     * For each non-SFP port:
     * 8. Send ANU
     * 9. Send LinkSpeed
     * 10. Send Selection Mode
     */
    protected void addSendAllCommands(ArrayList<Q1Command> q1CommandList) throws EMException {
        EMLogger.logMethodEntry();

        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                                .getPhysicalIFSettingsFetchedDataModel();
        // Port role is added first and once, before any per-port command.
        addSendPortRole(q1CommandList);

        // Ports are visited in the key iteration order of the fetched model's map; for each port,
        // the commands below are added in a fixed order.
        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            // SFP status comes from the fetched settings, not from the send data.
            boolean sfp = myPhysicalIFSettingsData.getPortType(portID) == PortType.PORT_TYPE_SFP;
            if(sb != null) {
                // Worked cases: an RJ45 port gets all nine commands, an SFP port with a detected
                // module gets only these six, and an SFP port with no module gets none.
                if(!sfp || (sfp && myPhysicalIFSettingsData.isSFPPortDetected(portID))) {
                    addSendPortUsage(q1CommandList, portID, sb, (short)119);
                    addSetPortType(q1CommandList, portID, sb, (short)-78);
                    addSendIgressUsage(q1CommandList, portID, sb, (short)-115);
                    addSendEgressUsage(q1CommandList, portID, sb, (short)12);
                    addSendIngressCIRValue(q1CommandList, portID, sb, (short)-121);
                    addSendEgressCIRValue(q1CommandList, portID, sb, (short)15);
                }
                // Auto-negotiation, link speed and selection mode are sent only for ports that are
                // not SFP.
                if(!sfp) {
                    addSendANUsage(q1CommandList, portID, sb, (short)-102);
                    addSendPortLinkSpeed(q1CommandList, portID, sb, (short)18);
                    addSendSelectionMode(q1CommandList, portID, sb, (short)20);
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Add Send Port Role
     */
    protected void addSendPortRole(ArrayList<Q1Command> q1CommandList) {
       // Same text as Q1CMD_SEND_PORT_ROLE: the command prefix followed directly by the
       // placeholder.
       String portRole = "6,12,5,1"+PORT_ROLE;
       String port_Role_Str = "";

       try {
           String port_Role = "";
           PortRoleType portRoleType = null;
           PortIDType pidt = null;
           // Port ids 1, 2, 3, 5 and 6 are covered, in that order, giving five role digits; id 4
           // is skipped. Example: backhaul, access switched, port 3 not in use, no role,
           // monitoring gives ',1,2,0,0,4'.
           for(int port_id = 1; port_id <= 6; port_id++) {
              if(port_id == 4) {
                  continue;
              }
              pidt = PortIDType.getFromPortId(port_id);
                 // An id that does not resolve, or port 3 when its Ethernet port is not in use,
                 // gets role 0 without reading the send data.
                 if((pidt==null) || (port_id == 3 && !isEthPortInUse(pidt))){ // Port 3 reports role 0 when not in use
                     port_Role = "0";
                 } else {
                     portRoleType = myPhysicalIFSettingsSendData.getPortRoleType(pidt);
                     if(portRoleType != null) {
                         // Role types map to digits 1 to 4 in this order: backhaul, access
                         // switched, QoS IPsec scheduled, monitoring; any other type becomes 0.
                         if (portRoleType.getPortRoleTypeStr() == PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()) {
                             port_Role = "1";
                         } else if (portRoleType.getPortRoleTypeStr() == PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr()) {
                             port_Role = "2";
                         } else if (portRoleType.getPortRoleTypeStr() == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr()) {
                             port_Role = "3";
                         } else if (portRoleType.getPortRoleTypeStr() == PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr()) {
                             port_Role = "4";
                         } else {
                             port_Role = "0";
                         }
                     } else {
                         port_Role = "0";
                     }
                 }
                 // Every branch above sets a digit, so each visited port adds one comma-led entry.
                 if(!port_Role.equals("")) {
                     port_Role_Str = (port_Role_Str+","+port_Role);
                 }
           }
       } catch(EMException e) {
           // A failure stops the loop, but a command is still added with the roles gathered up to
           // that point.
           EMLogger.logError("Exception while sending Port Role"+e, e);
       }
       if(!port_Role_Str.equals("")) {
           // With the example above, the command becomes '6,12,5,1,1,2,0,0,4'.
           portRole = portRole.replaceAll(PORT_ROLE, port_Role_Str);
       }
       // Exactly one role command is added per call.
       q1CommandList.add(formKCommand(portRole.toString(),(short) -104));
    }

    /**
     * Add Send Port Usage
     */
    protected void addSendPortUsages(ArrayList<Q1Command> q1CommandList) throws EMException {
        // Adds only port usage: one command per port that has an SB, using the same SFP-detection
        // filter as addSendAllCommands.
        EMLogger.logMethodEntry();

        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                                .getPhysicalIFSettingsFetchedDataModel();
        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            // As in addSendAllCommands, ports missing from theSBMap are skipped.
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            boolean sfp = myPhysicalIFSettingsData.getPortType(portID) == PortType.PORT_TYPE_SFP;
            if(!sfp || (sfp && myPhysicalIFSettingsData.isSFPPortDetected(portID))) {
                addSendPortUsage(q1CommandList, portID, sb, (short)119);
            }
        }
    }


    /**
     * Add Get Commands for Node Level Request
     */
    protected void addGetCommandsForNodeLevelFetch(ArrayList q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                            .getPhysicalIFSettingsFetchedDataModel();
        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            // Each port with an SB gets a usage display and then a port type query; SFP state is
            // not checked here.
            addDisplayPortUsage(q1CommandList, sb, (short)117);
            addGetPortType(q1CommandList, sb, (short)-76);
        }
        // Port role is fetched once, after all per-port queries.
        addGetPortRole(q1CommandList);
        EMLogger.logMethodExit();
    }

    /**
     * Add Get Commands for PAoP SN Request
     */
    public void addGetCommandsOnlyForPAoPSNMode(ArrayList<Q1Command> q1CommandList, boolean isSFPPresent)
    throws EMException {
        EMLogger.logMethodEntry();

        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                            .getPhysicalIFSettingsFetchedDataModel();

        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            // Each port with an SB gets these six queries whatever its type; the Tx/Rx power query
            // is added only when the port is SFP and a module is detected.
            addDisplayPortUsage(q1CommandList, sb, (short)117);
            addGetPortType(q1CommandList, sb, (short)-76);
            addGetIngressPolicingType(q1CommandList, sb, (short)-112);
            addGetIngressCIR(q1CommandList, sb, (short)-118);
            addGetEgressPolicingType(q1CommandList, sb, (short)1);
            addGetEgressCIR(q1CommandList, sb, (short)4);
            if(myPhysicalIFSettingsData.isSFPPort(portID)
                    && myPhysicalIFSettingsData.isSFPPortDetected(portID)) {
                addTxRxPowerQ1Command(q1CommandList, sb);
            }
        }
        // The port role query comes last, once per call.
        addGetPortRole(q1CommandList);
        EMLogger.logMethodExit();
    }

    protected void addGetPortType(ArrayList<Q1Command> q1CommandList, String sb, short commandId) {
        EMLogger.logMethodEntry();
        String command = "6,12,100,SB,4,0";
        // Example: sb '73' gives '6,12,100,73,4,0'.
        command = command.replaceAll("SB", sb);
        q1CommandList.add(formKCommand(command, commandId));
        EMLogger.logMethodExit();
    }

    protected void addSetPortType(ArrayList<Q1Command> q1CommandList, PortIDType portID, String sb, short commandId)
    throws EMException {
        EMLogger.logMethodEntry();
        String command = "6,12,100,SB,4,1,TYPE";
        // The default value is 2, or 1 when the send data (not the fetched settings) marks the
        // port as SFP. Example: an SFP port on sb '71' gives '6,12,100,71,4,1,1'.
        int type = 2;
        if(myPhysicalIFSettingsSendData.getPort(portID).getPortType() == PortType.PORT_TYPE_SFP) {
            type = 1;
        }
        command = command.replaceAll("SB", sb);
        command = command.replaceAll("TYPE", Integer.toString(type));
        q1CommandList.add(formKCommand(command, commandId));
        EMLogger.logMethodExit();
    }


    protected void addAutoNegotiationCommmands(ArrayList<Q1Command> q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                            .getPhysicalIFSettingsFetchedDataModel();

        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            boolean inUse = myPhysicalIFSettingsData.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
            boolean rj45 = myPhysicalIFSettingsData.getPortType(portID) == PortType.PORT_TYPE_RJ45;
            // Only ports that are in use and have an RJ45 connector get the auto-negotiation
            // query.
            if(inUse && rj45) {
                addGetANUsage(q1CommandList, sb, (short)-105);
            }
        }
        EMLogger.logMethodExit();
    }

    protected void addLinkSpeedCommmands(ArrayList<Q1Command> q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                            .getPhysicalIFSettingsFetchedDataModel();

        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            boolean inUse = myPhysicalIFSettingsData.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
            boolean rj45 = myPhysicalIFSettingsData.getPortType(portID) == PortType.PORT_TYPE_RJ45;
            boolean autoNegEnabled = myPhysicalIFSettingsData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;

            // NE link speed is queried for every in-use RJ45 port; the link speed query is added
            // only when auto-negotiation is also on.
            if(inUse && rj45) {
                addGetNELinkSpeed(q1CommandList, sb, (short)27);
                if(autoNegEnabled) {
                    addGetLinkSpeed(q1CommandList, sb, (short)7);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    protected void addClockModeCommmands(ArrayList<Q1Command> q1CommandList) throws EMException {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsFetchedDataModel pisFetchedData = PhysicalIFSettingsFetchedDataModelFactory
                                                            .getPhysicalIFSettingsFetchedDataModel();
        for(PortIDType portID: pisFetchedData.getMyHaspMapForPhysicalIFSettingsData().keySet()) {
            String sb = theSBMap.get(portID);
            if(sb == null) {
                continue;
            }
            boolean inUse = myPhysicalIFSettingsData.getInterfaceType(portID) == InterfaceUsageType.INTERFACE_USAGE_YES;
            boolean rj45 = myPhysicalIFSettingsData.getPortType(portID) == PortType.PORT_TYPE_RJ45;
            boolean autoNegEnabled = myPhysicalIFSettingsData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
            boolean speed1000 = myPhysicalIFSettingsData.getPortSpeed(portID) == PortSpeedType.BASE_1000_T;

            // Both clock selection queries need all four conditions; for example, an in-use RJ45
            // port with auto-negotiation on but another speed gets neither.
            if(rj45 && inUse && autoNegEnabled && speed1000) {
                addGetClockSelection(q1CommandList, sb, (short)9);
                addGetNEClockSelection(q1CommandList, sb, (short)22);
            }
        }
        EMLogger.logMethodExit();
    }
}//------------END of class PhysicalIFSettingsQ1CmdCreatorGF------------//
