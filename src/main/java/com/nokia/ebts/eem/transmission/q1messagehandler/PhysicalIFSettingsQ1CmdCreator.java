package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceUsageUtil;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

/**
 * This class is responsible for Physical Interface Settings command creation.
 */
public abstract class PhysicalIFSettingsQ1CmdCreator extends Q1CmdCreator {
    /**
     * Starts as FetchAll; clear() sets it to null.
     */
    protected PhysicalIFSettingsQ1Operation myPhysicalIFSettingsQ1Operation = PhysicalIFSettingsQ1Operation.FetchAll;

    protected static final String Q1CMD_CONGESTION_STATUS = "6,12,100,SB,4";

    protected static final String PORT_TYPE = "TYPE";
   
    /**
     * "TYPE" is the PORT_TYPE placeholder; "SB" is the port number.
     */
    protected static final String Q1CMD_SET_PORT_TYPE = "6,12,100,SB,4,1,TYPE";
    
    protected static final String Q1CMD_GET_PORT_TYPE = "6,12,100,SB,4,0";
    
    protected static final String Q1CMD_TX_POWER_MEASUREMENT = "6,12,100,SB,6,1";
    
    protected static final String Q1CMD_RX_POWER_MEASUREMENT = "6,12,100,SB,6,2";
    
    private static final String Q1CMD_GET_ACTIVE_PORT = "6,12,1,0";

    protected static final String Q1CMD_PORT_STATUS = "6,12,17,SB,0";

    private static final String Q1CMD_MAC_ADD = "6,12,100,SB,3";

    private static final String Q1CMD_SEND_ACTIVE_PORT = "6,12,1,1,SB";

    protected static final String Q1CMD_DISPLAY_USE_OF_PORT = "6,12,100,SB,1,0";

    protected static final String Q1CMD_SEND_USE_OF_PORT = "6,12,100,SB,1,USEPORT";

    private static final String Q1CMD_SEND_PIU_MODE_TYPE = "6,2,6,1,MODE";

    protected static final String Q1CMD_SEND_AN_USAGE_TYPE = "6,12,7,SB,1,USEANSTATE";
    
    /**
     * These placeholder names must match the text in Q1CMD_SEND_PORT_ROLE exactly, or replaceAll
     * leaves them in the command.
     */
    protected static final String EIF1_PORT_ROLE_PLACE_HOLDER = "EIF1_PORT_ROLE_PLACE_HOLDER";
    
    protected static final String EIF2_PORT_ROLE_PLACE_HOLDER = "EIF2_PORT_ROLE_PLACE_HOLDER";
    
  private static final String EIF3_PORT_ROLE_PLACE_HOLDER = "EIF3_PORT_ROLE_PLACE_HOLDER";
  
    protected static final String Q1CMD_SEND_PORT_ROLE = "6,12,5,1,EIF1_PORT_ROLE_PLACE_HOLDER,EIF2_PORT_ROLE_PLACE_HOLDER,EIF3_PORT_ROLE_PLACE_HOLDER";
    protected static final String Q1CMD_GET_AN_USAGE_TYPE = "6,12,7,SB,0";
    
    protected static final String Q1CMD_GET_PORT_ROLE_TYPE = "6,12,5,0";

    private static final String Q1CMD_GET_MAC_ADDRESS = "6,12,16,0";

    protected EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsSendData = null;

    private PhysicalIFSettingsData myPhysicalIFSettingsData = null;

    protected ModeType myPIUModeType = null;

    protected PortRoleType myPortRoleType = null;

    protected MIVCheckUtility myMIVcheckUtil = null;
    
    protected static final String Q1CMD_GET_INGRESS_POLICING_TYPE = "6,12,9,SB,0";
    
    protected static final String INGRESS_USAGE_PLACE_HOLDER = "INGRESS_USAGE_PLACE_HOLDER";
    
    /**
     * Both "SB" and INGRESS_USAGE_PLACE_HOLDER are replaced in addSendIgressUsage; the usage is
     * "1" when policing is enabled and "0" otherwise.
     */
    protected static final String Q1CMD_SEND_INGRESS_POLICING_TYPE = "6,12,9,SB,1,"+INGRESS_USAGE_PLACE_HOLDER;
    
    protected static final String Q1CMD_GET_INGRESS_DL_CIR = "6,12,10,1,SB,0";
    
    protected static final String CIR_PLACE_HOLDER = "CIR_PLACE_HOLDER";
    
    /**
     * "SB" takes the port and CIR_PLACE_HOLDER takes the CIR value as a string.
     */
    protected static final String Q1CMD_SEND_INGRESS_DL_CIR = "6,12,10,1,SB,1,"+CIR_PLACE_HOLDER;

    protected static final String ERROR_PHYSICAL_IF_SETTINGS_NO_COMMAND_LIST = "Command List is NULL for Physical Interface";

    protected boolean isSFPPresent;

    protected ModeType myModeType;
    
    protected PortRoleType portRoleForEIF1;
    protected PortRoleType portRoleForEIF2;
    protected PortRoleType portRoleForEIF3;
    
    private String cirValueForEIF1;
    private String cirValueForEIF2;
    private String cirValueForEIF3;
    
    /**
     * These codes are sent for port usage and port role; NOT_EXISTING is not sent by any method in
     * this class.
     */
    protected static final String NOT_EXISTING = "0";
    protected static final String BACKHAUL_VAL = "1";
    protected static final String ACCESS_SWITCHED_VAL = "2";
    protected static final String  ACCESS_QoS_IPSEC_SCHEDULED_VAL = "3";
    
    protected static final String  MONITORING_VAL = "4";

    private ArrayList<Integer> portsInUsage = new ArrayList<Integer>();
   
    /**
     * Constructor
     * 
     * @param packageId
     */
    public PhysicalIFSettingsQ1CmdCreator(final FunctionalityIDType packageId) {
        super();
        // Every command from this creator targets the PWE_FE unit.
        setFENumber(TransmissionConstants.PWE_FE);
        setPackageId(packageId);
    }

    /**
     * clearing out the data
     */
    @Override
    public void clear() {
        // Only the operation is reset, and it becomes null rather than the FetchAll default. A new
        // operation must be set before reuse; all other fields keep their values.
        myPhysicalIFSettingsQ1Operation = null;

    }

    /**
     * Creates the fetch commands
     */
    @Override
    public abstract boolean createFetchCommands(ArrayList commandList) throws EMException;

    
    protected void addTxRxPowerQ1Command(final ArrayList<Q1Command> commandList, final String port) {
        EMLogger.logMethodEntry();
        String txPremeasurement = Q1CMD_TX_POWER_MEASUREMENT;
        String rxPremeasurement = Q1CMD_RX_POWER_MEASUREMENT;
        short txCmdId=91;
        short rxCmdId=100;

        // replaceAll treats "SB" as a regex, and it appears once in each template. For example,
        // port "73" gives "6,12,100,73,6,1" with id 91 and "6,12,100,73,6,2" with id 100.
        txPremeasurement = txPremeasurement.replaceAll("SB", port);
        rxPremeasurement = rxPremeasurement.replaceAll("SB", port);
        
        commandList.add(formKCommand(txPremeasurement, txCmdId));
        commandList.add(formKCommand(rxPremeasurement, rxCmdId));
        EMLogger.logMethodExit();
    }
    
    protected void addDisplayPortStatus(final ArrayList q1CommandList, final PortIDType portID) throws EMException {
        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;

        command = Q1CMD_PORT_STATUS;
        command = addHeaderNTrailer(command);
        // Header and trailer are added before "SB" is substituted. Only Port_FE1 ("71", id 108)
        // and Port_FE2 ("72", id -77) are accepted; any other port, including Port_SFP or null,
        // throws.
        if (portID == PortIDType.Port_FE1) {
            commandId = 108;
            command = command.replaceAll("SB", "71");
        } else if (portID == PortIDType.Port_FE2) {
            commandId = -77;
            command = command.replaceAll("SB", "72");
        } else {
            throw new EMException("Unexpected Ethernet PortIDType" + portID);
        }

        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        q1CommandList.add(q1Cmd);
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 command to fetch Auto Negotiation Usage type
     * 
     * @param commandList
     *            List of commands
     * @param port
     *            port
     * @param command
     *            command id
     * @throws EMException
     *             Exception
     */
    protected void addGetANUsage(final ArrayList<Q1Command> commandList, final String port, final short command) throws EMException {
        EMLogger.logMethodEntry();
        String myCommand = Q1CMD_GET_AN_USAGE_TYPE;
        myCommand = myCommand.replaceAll("SB", port);
        commandList.add(formKCommand(myCommand, command));
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 command to fetch Port Role
     * 
     * @param commandList
     *            List of commands
     */
    protected void addGetPortRole(final ArrayList<Q1Command> commandList) {
        EMLogger.logMethodEntry();
        String myCommand = null;
        short command = 0;
        myCommand = Q1CMD_GET_PORT_ROLE_TYPE;
        command = -107;
        commandList.add(formKCommand(myCommand, command));
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 commands to fetch Port Role and MAC Address
     * 
     * @param commandList
     *            List of commands
     */
    protected void addGetPortRoleAndMACaddress(final ArrayList<Q1Command> commandList) {
        EMLogger.logMethodEntry();
        // The port role command is always added before the MAC address command.
        addGetPortRole(commandList);
        addGetMacAddress(commandList);
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 command to fetch MAC Address
     * 
     * @param q1CommandList
     *            List of commands
     */
    protected void addGetMacAddress(final ArrayList<Q1Command> q1CommandList) {
        EMLogger.logMethodEntry();
        String command = null;
        // The byte id is widened to short for formKCommand, so 11 is sent as 11.
        byte commandId = 0;

        command = Q1CMD_GET_MAC_ADDRESS;
        commandId = 11;
        q1CommandList.add(formKCommand(command, commandId));
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 command to fetch Ingress Policing type
     * 
     * @param commandList
     *            List of commands
     * @param port
     *            port
     * @param command
     *            command id
     * @throws EMException
     *             Exception
     */
    protected void addGetIngressPolicingType(final ArrayList<Q1Command> commandList, final String port, final short command) throws EMException {
        EMLogger.logMethodEntry();
        String myCommand = Q1CMD_GET_INGRESS_POLICING_TYPE;
        myCommand = myCommand.replaceAll("SB", port);
        commandList.add(formKCommand(myCommand, command));
        EMLogger.logMethodExit();
    }

    /**
     * This function creates Q1 command to fetch Ingress DL CIR value
     * 
     * @param commandList
     *            List of commands
     * @param port
     *            port
     * @param command
     *            command id
     * @throws EMException
     *             Exception
     */
    protected void addGetIngressCIR(final ArrayList<Q1Command> commandList, final String port, final short command) throws EMException {
        EMLogger.logMethodEntry();
        String myCommand = Q1CMD_GET_INGRESS_DL_CIR;
        myCommand = myCommand.replaceAll("SB", port);
        commandList.add(formKCommand(myCommand, command));
        EMLogger.logMethodExit();
    }

    /**
     * Creates the send commands
     */
    @Override
    public abstract boolean createSendCommands(ArrayList commandList) throws EMException;

    /**
     * This function creates Q1 commands to send mode type
     * 
     * @param commandList
     *            List of commands
     * @param mode
     *            mode of command
     * @throws EMException
     *             Exception
     */
    protected void addSendPIUModeType(final ArrayList commandList, final ModeType mode) throws EMException {

        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;
        String command = Q1CMD_SEND_PIU_MODE_TYPE;
        short commandId = 0;
        int myPorttoSet = 0;
        commandId = -79;
        command = addHeaderNTrailer(command);

        // Only these six modes map to a code, 1 to 6. Any other value, null included, throws, and
        // no command is added.
        if (mode == ModeType.PWEMode) {
            command = command.replaceAll("MODE", "2");
        } else if (mode == ModeType.TDMMode) {
            command = command.replaceAll("MODE", "1");
        } else if (mode == ModeType.PAoTDMMode) {
            command = command.replaceAll("MODE", "3");
        } else if (mode == ModeType.PAoPSNMode) {
            command = command.replaceAll("MODE", "4");
        } else if (mode == ModeType.PWE_relayMode) {
            command = command.replaceAll("MODE", "5");
        } else if (mode == ModeType.PAoPSN_relayMode) {
            command = command.replaceAll("MODE", "6");
        } else {

            throw new EMException("Unexpected PIU mode type" + mode);
        }
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        commandList.add(q1Cmd);

        EMLogger.logMethodExit();
    }

    /**
     * Setting the data required for fetching the data
     * 
     * @param myPhysicalIFSettingsSendData
     */
    public void setSendData(final EthernetPortServiceHandlerImmutableInterface myPhysicalIFSettingsSendData) {
        // This must be set before any send or usage method runs, since they all read from it.
        this.myPhysicalIFSettingsSendData = myPhysicalIFSettingsSendData;
    }

    /**
     * This function creates Q1 commands to send Use of Port
     * 
     * @param commandList
     *            List of commands
     * @param portID
     *            port id
     * @param command
     *            command id
     * @throws EMException
     *             Exception
     */
    protected void addSendPortUsage(final ArrayList<Q1Command> commandList, final PortIDType portID, final String port, final short command) throws EMException {
        EMLogger.logMethodEntry();
        String myCommand = Q1CMD_SEND_USE_OF_PORT;
        String inuse = ACCESS_SWITCHED_VAL;
        // Only INTERFACE_USAGE_YES sends BACKHAUL_VAL "1". Every other usage, including null,
        // sends ACCESS_SWITCHED_VAL "2", never NOT_EXISTING.
        InterfaceUsageType interfaceUsageType = myPhysicalIFSettingsSendData.getInterfaceType(portID);
        if (interfaceUsageType == InterfaceUsageType.INTERFACE_USAGE_YES) {
            inuse = BACKHAUL_VAL;
        }
        // This also records the usage in the static InterfaceUsageUtil fields. That happens before
        // the command is built, so it applies even if the command is never sent.
        setInterfaceUsages(portID, interfaceUsageType);
        myCommand = myCommand.replaceAll("SB", port);
        myCommand = myCommand.replaceAll("USEPORT", inuse);
        commandList.add(formKCommand(myCommand, command));
        EMLogger.logMethodExit();

    }

    /**
     * This function creates Q1 commands to send Auto Negotiation Usage type
     * 
     * @param commandList
     *            List of commands
     * @param portID
     *            port id
     * @param command
     *            command id
     * 
     * @throws EMException
     *             Exception
     */
    protected void addSendANUsage(final ArrayList<Q1Command> commandList, final PortIDType portID, final String port, final short command) throws EMException {
      EMLogger.logMethodEntry();
      String anInUse = "0";
      String myCommand = Q1CMD_SEND_AN_USAGE_TYPE;

      // Only AUTO_NEGOTIATION_USAGE_YES sends "1"; any other value sends "0".
      if (myPhysicalIFSettingsSendData.getANUsageType(portID) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
          anInUse = "1";
      }

      myCommand = myCommand.replaceAll("SB", port);
      myCommand = myCommand.replaceAll("USEANSTATE", anInUse);

      commandList.add(formKCommand(myCommand, command));

      EMLogger.logMethodExit();
      
      
      
      }
    
    
    protected void addSendPortRole(final ArrayList<Q1Command> commandList) {
        String myCommand = Q1CMD_SEND_PORT_ROLE;
        short command = 0;
        command = -104;
  
         // Entries stay null until the role lookups succeed.
         String[] myPortRoleStr =new String[3];
        
      try {
        portRoleForEIF1 =  myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_FE1);
        portRoleForEIF2=   myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_FE2);
        portRoleForEIF3=   myPhysicalIFSettingsSendData.getPortRoleType(PortIDType.Port_SFP);
       
        
          // Any role other than the three matched here, null included, is sent as MONITORING_VAL
          // "4". The same mapping is repeated below for EIF2 (Port_FE2) and EIF3 (Port_SFP).
          if (portRoleForEIF1 == PortRoleType.PORT_ROLE_BACKHAUL) {
              myPortRoleStr[0] = BACKHAUL_VAL;
          } else if (portRoleForEIF1 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
              myPortRoleStr[0] = ACCESS_SWITCHED_VAL;
          } else if (portRoleForEIF1 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
              myPortRoleStr[0] = ACCESS_QoS_IPSEC_SCHEDULED_VAL;
          }else//PORT_ROLE_MONITORING
          {
              myPortRoleStr[0] = MONITORING_VAL;
          }
        
        
          if (portRoleForEIF2 == PortRoleType.PORT_ROLE_BACKHAUL) {
              myPortRoleStr[1] = BACKHAUL_VAL;
          } else if (portRoleForEIF2 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
              myPortRoleStr[1] = ACCESS_SWITCHED_VAL;
          } else if (portRoleForEIF2 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
              myPortRoleStr[1] = ACCESS_QoS_IPSEC_SCHEDULED_VAL;
          }else//PORT_ROLE_MONITORING
          {
              myPortRoleStr[1] = MONITORING_VAL;
          }
        
 
        
        
          if (portRoleForEIF3 == PortRoleType.PORT_ROLE_BACKHAUL) {
              myPortRoleStr[2] = BACKHAUL_VAL;
          } else if (portRoleForEIF3 == PortRoleType.PORT_ROLE_ACCESS_SWITCHED) {
              myPortRoleStr[2] = ACCESS_SWITCHED_VAL;
          } else if (portRoleForEIF3 == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED) {
              myPortRoleStr[2] = ACCESS_QoS_IPSEC_SCHEDULED_VAL;
          }else//PORT_ROLE_MONITORING
          {
              myPortRoleStr[2] = MONITORING_VAL;
          }

      } catch (EMException emExption) {
         EMLogger.logError("Unable to get the port role", emExption);
         return;
      }
      
      
      // Each placeholder name occurs exactly once in Q1CMD_SEND_PORT_ROLE and none is a prefix of
      // another, so the three replacements do not interfere. For example, roles backhaul,
      // access-switched and monitoring give "6,12,5,1,1,2,4".
      myCommand = myCommand.replaceAll(EIF1_PORT_ROLE_PLACE_HOLDER, myPortRoleStr[0]);
      myCommand = myCommand.replaceAll(EIF2_PORT_ROLE_PLACE_HOLDER, myPortRoleStr[1]);
      myCommand = myCommand.replaceAll(EIF3_PORT_ROLE_PLACE_HOLDER, myPortRoleStr[2]);
      commandList.add(formKCommand(myCommand, command));
      }

    /**
     * Method to get the status of the port
     * @param portID
     */
    protected boolean isEthPortInUse(PortIDType portID) {
      if (portID != null) {
        try {
           boolean isPortInUse = (InterfaceUsageType.INTERFACE_USAGE_YES == myPhysicalIFSettingsSendData
                   .getInterfaceType(portID));
           // Configured usage alone is not enough for the port whose getInt() is 3; it counts as
           // in use only if isSFPPortDetected also reports it. A null portID or an EMException
           // from the lookups gives false.
           if(isPortInUse && (portID.getInt() == 3)) {
             isPortInUse = myPhysicalIFSettingsSendData.isSFPPortDetected(portID);
           }
           return isPortInUse;
        } catch (EMException emEx) {
          EMLogger.logError(emEx.getStackTrace().toString(), emEx);
          return false;
        }
      }
      return false;
    }

    /**
     * This function creates Q1 commands to send Ingress Policing usage
     * 
     * @param commandList
     *            List of commands
     * @param portID
     *            port id
     * @param command
     *            command id
     * @throws EMException
     *             Exception
     */
    protected void addSendIgressUsage(final ArrayList<Q1Command> commandList, final PortIDType portID, final String port, final short command) throws EMException {
      EMLogger.logMethodEntry();

      String anInUse = "0";
      String myCommand = Q1CMD_SEND_INGRESS_POLICING_TYPE;

      // Only INGRESS_POLICING_ENABLED sends "1"; any other value sends "0".
      if (myPhysicalIFSettingsSendData.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED) {
        anInUse = "1";
      }
      myCommand = myCommand.replaceAll("SB", port);
      myCommand = myCommand.replaceAll(INGRESS_USAGE_PLACE_HOLDER, anInUse);
      commandList.add(formKCommand(myCommand, command));

      EMLogger.logMethodExit();
    }

    
    protected void addSendIngressCIRValue(final ArrayList<Q1Command> commandList, final PortIDType portID, final String port, final short commandID)
        throws EMException {
      EMLogger.logMethodEntry();

      String myCommand = Q1CMD_SEND_INGRESS_DL_CIR;

      String cirVal = myPhysicalIFSettingsSendData.getIngressDLCIRValue(portID);
      boolean isIngressEnabled =
          (myPhysicalIFSettingsSendData.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED);
      // The CIR command is added only when policing is enabled and the value is non-null and
      // non-empty; otherwise the list is left unchanged. cirVal is passed as a replaceAll
      // replacement, so a '$' or '\' in it is treated as a group reference or escape, not as text.
      if ((isIngressEnabled) && (cirVal != null) && (!cirVal.equals(PortRoleTableConstants.EMPTY_STRING))) {
        myCommand = myCommand.replaceAll("SB", port);
        myCommand = myCommand.replaceAll(CIR_PLACE_HOLDER, cirVal);
        commandList.add(formKCommand(myCommand, commandID));
      }
      EMLogger.logMethodExit();
    }

    protected void addDisplayPortUsage(final ArrayList<Q1Command> commandList, final String port, final short command) throws EMException {
      EMLogger.logMethodEntry();
      String myCommand = Q1CMD_DISPLAY_USE_OF_PORT;
      myCommand = myCommand.replaceAll("SB", port);
      commandList.add(formKCommand(myCommand, command));
      EMLogger.logMethodExit();
    }


    /**
     * This Function sets the Q1 operation of this handler
     */

    public void setmyPhysicalIFSettingsQ1Operation(final PhysicalIFSettingsQ1Operation myPhysicalIFSettingsQ1Operation) {
        this.myPhysicalIFSettingsQ1Operation = myPhysicalIFSettingsQ1Operation;
    }

    /**
     * This Function sets the Mode type
     */

    public void setPIUModeType(final ModeType modeType) {
        myPIUModeType = modeType;
    }

    /**
     * This Function sets the Port Role type
     */
    public void setPortRoleType(final PortRoleType portRoleType) {
        myPortRoleType = portRoleType;
    }
    
    protected abstract void addGetCommandsOnlyForPAoPSNMode(ArrayList<Q1Command> commandList, boolean signalOnly) throws EMException;

    /**
     * Sets interface usage value
     * 
     * @param portId
     *            Port Id
     * @param interfaceUsage
     *            Interface Usage
     */
    protected void setInterfaceUsages(final PortIDType portId, final InterfaceUsageType interfaceUsage) {
        if (portId == PortIDType.Port_FE1) {
            // These are static fields, so the value is shared by every creator instance. An
            // unknown port is logged and nothing is stored.
            InterfaceUsageUtil.eif1Usage = interfaceUsage;
        } else if (portId == PortIDType.Port_FE2) {
            InterfaceUsageUtil.eif2Usage = interfaceUsage;
        } else if (portId == PortIDType.Port_SFP) {
            InterfaceUsageUtil.eif3Usage = interfaceUsage;
        } else {
            EMLogger.logError("Invalid port id received");
        }
    }

    /**
     * Sets interface usage value
     * 
     * @param portId
     *            Port Id
     * @param isInUse
     *            In Usage
     */
    protected void setInterfaceUsages(final int portId, final boolean isInUse) {
        // portId is used directly as an array index into a shared static array. A value outside
        // its bounds throws ArrayIndexOutOfBoundsException.
        InterfaceUsageUtil.eifUsed[portId] = isInUse;
    }

    /**
     * This function forms Ethernet Q1 Command
     * 
     * @param myCommand
     * @param command
     * @return
     */
    protected Q1Command formKCommand(String myCommand, final short command) {
        Q1Command q1Cmd = null;

        // Every command built through this method gets its header and trailer here. Callers must
        // pass the bare template, or the wrapping is applied twice. getBytes() uses the platform
        // default charset; the digits and commas encode the same under any ASCII-compatible
        // charset.
        myCommand = addHeaderNTrailer(myCommand);
        q1Cmd = getQ1Command(null, myCommand.getBytes(), command);

        return q1Cmd;
    }

    /**
     * This function creates Q1 commands to fetch Node Level Data.
     * 
     * @param commandList
     *            List of commands
     * @throws EMException
     *             Exception
     */
    protected void addGetCommandsForNodeLevelFetch(ArrayList q1CommandList) throws EMException {
        // The order of the list follows this sequence: SFP usage ("73", id 118) only when
        // isSFPPresent is set, then EIF1 usage ("71", id 117), then port role and MAC only in the
        // PAoPSN modes, then EIF2 usage ("72", id -76) only when the feature check passes.
        if (isSFPPresent)
        {
        	addDisplayPortUsage(q1CommandList, "73", (short) 118);
        	
        }
        else
        {
        	EMLogger.logInfo("SFP not detected");
        }
        //Display use of port
        addDisplayPortUsage(q1CommandList, "71", (short) 117);
        // Port role and MAC address are fetched only in PAoPSN and PAoPSN relay modes; myModeType
        // null skips them.
        if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoPSN_relayMode)
        {
          addGetPortRoleAndMACaddress(q1CommandList);
        }
        if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.Q1_DISPLAY_PORT_USAGE_FE2)) {
            addDisplayPortUsage(q1CommandList, "72", (short) -76);
        }
    }


    /**
     * This function is used to add commands related to eif1 port.
     * @param q1CommandList
     */
    protected abstract void addEIF1PortCommands(ArrayList q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to eif2 port.
     * @param q1CommandList
     */
    protected abstract void addEIF2PortCommands(ArrayList q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to sfp port.
     * @param q1CommandList
     */
    protected abstract void addSFPPortCommands(ArrayList q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to both eif1 and sfp port.
     * @param q1CommandList
     */
    protected abstract void addEIF1SFPPortCommands(ArrayList q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to both eif2 and sfp port.
     * @param q1CommandList
     */
    protected abstract void addEIF2SFPPortCommands(ArrayList q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to both eif1 and eif2 port.
     * @param q1CommandList
     */
    protected abstract void addEIF1EIF2PortCommands(ArrayList q1CommandList) throws EMException;
 
    /**
     * This function is used to add port status commands related to both eif1 and eif2 port.
     * @param q1CommandList
     */
    protected abstract void addEIF1EIF2PortStatusCommands(ArrayList<Q1Command> q1CommandList) throws EMException;

    /**
     * This function is used to add commands related to eif1,eif2 and also sfp port.
     * @param q1CommandList
     */
    protected abstract void addEIF1EIF2SFPPortCommmands(ArrayList q1CommandList) throws EMException;
    /**
     * The list is stored and returned by reference, so changes by the caller are seen here and the
     * other way round.
     */
    public void setPortsInUsage(ArrayList<Integer> portsInUsage) {
      this.portsInUsage = portsInUsage;
    }
    public ArrayList<Integer> getPortsInUsage() {
      return portsInUsage;
    }

}
