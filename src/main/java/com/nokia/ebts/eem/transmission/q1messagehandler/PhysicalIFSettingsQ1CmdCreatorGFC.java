/*
 * Adapts the command creator to a setup with two virtual Ethernet ports, whose SB codes are 71 and
 * 72. The constructor lets the parent fill the shared static SB map and then replaces it with a
 * map holding only those two ports. As a result, every inherited per-port loop sees just the two
 * ports. Because the map is static, other instances see the replacement too. The port role, port
 * status and NE link speed commands are rewritten to cover only these two ports.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.HashMap;

public class PhysicalIFSettingsQ1CmdCreatorGFC extends PhysicalIFSettingsQ1CmdCreatorGF {

    /**
     * Method to initialize sb map for GFC.
     * Uses the virtual ports as Ethernet ports.
     */
    private void initializeSBMapFC(){
        // A new map is assigned rather than the old one being cleared, so the four entries the
        // parent constructor just added are dropped.
        theSBMap = new HashMap<PortIDType, String>();
        theSBMap.put(PortIDType.Port_Virtual_EIF1, "71");
        theSBMap.put(PortIDType.Port_Virtual_EIF2, "72");
    }

    public PhysicalIFSettingsQ1CmdCreatorGFC(FunctionalityIDType package_id) {
        super(package_id);
        // Runs after the parent constructor has filled the map, so the two-port map is the one
        // that remains.
        initializeSBMapFC();
    }
    /**
     * Add Send Port Role
     */
    protected void addSendPortRole(ArrayList<Q1Command> q1CommandList) {
       String portRole = "6,12,5,1"+PORT_ROLE;
       String port_Role_Str = "";

       try {
           String port_Role = "";
           PortRoleType portRoleType = null;
           PortIDType pidt = null;

           // Roles are sent for ports 1 and 2 only
           for(int port_id = 1; port_id <= 2; port_id++) {
              // Example: backhaul on port 1 and access switched on port 2 give the command
              // '6,12,5,1,1,2'.
              pidt = PortIDType.getFromPortId(port_id);
                 if((pidt==null) || (port_id == 3 && !isEthPortInUse(pidt))){
                     port_Role = "0";
                 } else {
                     portRoleType = myPhysicalIFSettingsSendData.getPortRoleType(pidt);
                     if(portRoleType != null) {
                         // Uses the same digit mapping as the parent: 1 to 4 for the four known
                         // roles, and 0 for any other role or an unset one.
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
                 if(!port_Role.equals("")) {
                     port_Role_Str = (port_Role_Str+","+port_Role);
                 }
           }
       } catch(EMException e) {
           // On failure, the roles collected so far are still sent in one command.
           EMLogger.logError("Exception while sending Port Role"+e, e);
       }
       if(!port_Role_Str.equals("")) {
           portRole = portRole.replaceAll(PORT_ROLE, port_Role_Str);
       }
       q1CommandList.add(formKCommand(portRole.toString(),(short) -104));
    }

    /**
     * Overridden method to use the virtual PortIds for FC.
     * Send Ethernet Port status of Port FE1 and Port FE2
     */
    public void addEIF1EIF2PortStatusCommands(ArrayList<Q1Command> q1CommandList)
    throws EMException {
        InterfaceUsageType usageFe1 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_Virtual_EIF1);

        InterfaceUsageType usageFe2 = myPhysicalIFSettingsData.getInterfaceType(PortIDType.Port_Virtual_EIF2);

        // Each virtual port is checked on its own: an in-use port gets a status display followed
        // by an NE link speed query, with EIF1 handled first.
        if(usageFe1 == InterfaceUsageType.INTERFACE_USAGE_YES) {
            addDisplayPortStatus(q1CommandList, PortIDType.Port_Virtual_EIF1);
            addGetNELinkSpeed(q1CommandList, PortIDType.Port_Virtual_EIF1);
        }

        if(usageFe2 == InterfaceUsageType.INTERFACE_USAGE_YES) {
            addDisplayPortStatus(q1CommandList, PortIDType.Port_Virtual_EIF2);
            addGetNELinkSpeed(q1CommandList, PortIDType.Port_Virtual_EIF2);
        }
   }


    /**
     * Overridden method to use virtual port ids for EIF.
     * Send Get NE link speed for the given Ethernet port
     */
    protected void addGetNELinkSpeed(ArrayList<Q1Command> q1CommandList, PortIDType portID)
    throws EMException {
        EMLogger.logMethodEntry();
        String command = null;
        // The id fits in a byte and is widened to short when the command is formed.
        byte commandId = 0;

        command = "6,12,14,SB,2";

        // Example: EIF2 gives '6,12,14,72,2' with command id 28.
        if(portID == PortIDType.Port_Virtual_EIF1) {
            commandId = 27;
            command = command.replaceAll("SB", "71");
        } else if(portID == PortIDType.Port_Virtual_EIF2) {
            commandId = 28;
            command = command.replaceAll("SB", "72");
        }
        q1CommandList.add(formKCommand(command, (short)commandId));

        EMLogger.logMethodExit();
    }

    /**
     * Adds the display port status command for the given virtual Ethernet port.
     * @throws EMException if the port is not a virtual Ethernet port
     */
    protected void addDisplayPortStatus(ArrayList q1CommandList, PortIDType portID)
    throws EMException {
        EMLogger.logMethodEntry();

        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;

        command = "6,12,17,SB,0";
        // The header and trailer are added before SB is replaced, so the replacement runs over the
        // wrapped string.
        command = addHeaderNTrailer(command);
        if(portID == PortIDType.Port_Virtual_EIF1) {
            commandId = 108;
            command = command.replaceAll("SB", "71");
        } else if (portID == PortIDType.Port_Virtual_EIF2) {
            commandId = -77;
            command = command.replaceAll("SB", "72");
        } else {
            // Any port other than the two virtual ones throws, and nothing is added to the list.
            throw new EMException("Unexpected Ethernet PortIDType"+portID);
        }

        // The Q1Command is built directly from the wrapped string's bytes in the platform default
        // charset, not through formKCommand.
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Cmd);

        EMLogger.logMethodExit();
    }
}//------------END of class PhysicalIFSettingsQ1CmdCreatorGFC------------//
