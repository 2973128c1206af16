package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to create the Q1 commands for Ethernet Monitoring
 * 
 */
public class EthernetMonitoringQ1CommandCreator extends Q1CmdCreator
{
    /**
     * Ethernet Monitoring data used to form the Q1 message 
     */
    private EthernetMonitoringImmutableDataInterface myEMonitoringData = null;
    
    /**
     * Q1 operation to execute 
     */
    protected EthernetMonitoringSettingsQ1OperationType myEthMonitorSettingsQ1Operation = EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH;
    
    /**
     * Shared by the fetch and send paths whenever the command list passed in is null.
     */
    private static final String ERROR_ETHERNET_MONITORING_NO_COMMAND_LIST = 
          "Command List is NULL for Ethernet Monitoring";
    
    // Macros
    private static final String INUSE = "INUSE";
    /**
     * Placeholder tokens for the set commands. They differ from the bare "SB" token in the get and
     * delete templates, so each template is filled only by its own replace calls.
     */
    private static final String SB_DESTINATION = "SB_DESTIN";
    private static final String SB_SOURCE = "SB_SOURCE";
    
    // Commands
    private static final String Q1CMD_GET_MONITORING_SETTINGS    = "6,12,3,SB,0";
    /**
     * Filled by replacing both tokens. For example, a source SB number "3" and a destination SB
     * number "5" give "6,12,3,3,1,5". The egress template differs only in the 2 before the
     * destination.
     */
    private static final String Q1CMD_SET_INGRESS_DESTINATION_PORT = "6,12,3,"+SB_SOURCE+",1,"+SB_DESTINATION;
    private static final String Q1CMD_SET_EGRESS_DESTINATION_PORT = "6,12,3,"+SB_SOURCE+",2,"+SB_DESTINATION;
    private static final String Q1CMD_DELETE_INGRESS_DESTINATION_PORT   = "6,12,3,SB,3";
    private static final String Q1CMD_DELETE_EGRESS_DESTINATION_PORT = "6,12,3,SB,4";
    
    /**
     * Status is read and written with one command for the whole device, not per port.
     */
    private static final String Q1CMD_GET_MONITORING_STATUS = "6,12,4,0";
    private static final String Q1CMD_SET_MONITORING_STATE = "6,12,4"+","+INUSE;
    
    /**
     * Constructor of EthernetMonitoringQ1CommandCreator
     * @param packageId Package Id
     */
    public EthernetMonitoringQ1CommandCreator(FunctionalityIDType packageId)
    {
        // Every instance uses the same FE number; only the package id varies.
        setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
        setPackageId(packageId);
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#clear()
     */
    @Override
    public void clear()
    {
        // Resets the operation to null, not to the SEND_ALL_BOTH default. A later
        // createSendCommands then throws if no data is set; with data set, it logs an error and
        // adds nothing.
        myEthMonitorSettingsQ1Operation = null;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#createFetchCommands(java.util.ArrayList)
     */
    @Override
    public boolean createFetchCommands(ArrayList list) throws EMException
    {
        EMLogger.logMethodEntry();
        boolean createSuccess = false;
        
        if (null == list)
        {
            EMLogger.logError(ERROR_ETHERNET_MONITORING_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_ETHERNET_MONITORING_NO_COMMAND_LIST);
        }
        
        // The INTERNAL_MONITORING_PORT feature switches fetching to the two FC front panel ports.
        // Otherwise settings are read for FE1, FE2, SFP and PWE. Status is fetched in both cases.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERNAL_MONITORING_PORT))
        {
            addEthernetMonitoringFetchCommandsFC(list);
        }
        else
        {
            addEthernetMonitoringFetchCommands(list);
        }
        EMLogger.logInfo("Q1 commands added for fetching Ethernet Monitoring");
        // True whenever no exception was thrown.
        createSuccess = true;
        EMLogger.logMethodExit();
        return createSuccess;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator#createSendCommands(java.util.ArrayList)
     */
    @Override
    public boolean createSendCommands(ArrayList q1CommandList) throws EMException
    {
        boolean createSuccess = false;
        if (null == q1CommandList)
        {
            EMLogger.logError(ERROR_ETHERNET_MONITORING_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_ETHERNET_MONITORING_NO_COMMAND_LIST);
        }
        // Data is needed by every operation except DELETE_ALL_MONITORING, whose delete commands
        // never read it. A null operation also needs data here.
        if ((null == myEMonitoringData) && 
            (myEthMonitorSettingsQ1Operation != 
                EthernetMonitoringSettingsQ1OperationType.DELETE_ALL_MONITORING))
        {
            EMLogger.logError("Ethernet Monitoring data not set");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Ethernet Monitoring data not set");
        }
        
        // Send All Monitoring Settings include the monitoring settings and the monitoring state 
        if ((myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH) || 
            (myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_ALL_EGRESS) || 
            (myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_ALL_INGRESS))
        { 
            // This branch picks the FC variant by BTSName.isFC(), while the settings-only and
            // delete branches pick it by the INTERNAL_MONITORING_PORT feature.
            if (BTSName.isFC())
            {
                addSetEthMonitoringSettingsFC(q1CommandList);
            }
            else
            {
                addSetEthMonitoringSettings(q1CommandList);
            }
            // The state command follows the settings commands, so it goes after them in the list.
            addSetEthernetMonitoringState(q1CommandList);   
        }
        // Send Monitoring Settings can be both the ingress and egress settings or any one of them
        else if ((myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH) || 
                (myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS) || 
                (myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_INGRESS))
        {
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERNAL_MONITORING_PORT))
            {
                addSetEthMonitoringSettingsFC(q1CommandList);
            }
            else
            {
                addSetEthMonitoringSettings(q1CommandList);
            }
        } 
        else if (myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.DELETE_ALL_MONITORING)
        {
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.INTERNAL_MONITORING_PORT))
            {
                addDeletetEthMonitoringSettingsFC(q1CommandList);
            }
            else
            {
                addDelIngressDestinationPorts(q1CommandList);
                addDelEgressDestinationPorts(q1CommandList);
            }
        }
        else if (myEthMonitorSettingsQ1Operation == 
               EthernetMonitoringSettingsQ1OperationType.SEND_MON_STATE)
        {
            addSetEthernetMonitoringState(q1CommandList);
        }
        else
        {
            // An unknown or null operation adds nothing but still returns true.
            EMLogger.logError("Invalid Ethernet monitoring q1 opeation type, Nothing to send");
        }
        createSuccess = true;
        return createSuccess;
    }
    
    /**
     * Add the Q1 command to delete the  ingress and egress destination for Front panel ports (FE1_FC and FE2_FC)
     * 
     * @param q1CommandList Command list where Q1 Command for FC is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    private void addDeletetEthMonitoringSettingsFC(ArrayList q1CommandList) throws EMException
    {
        // The FC delete path covers only FE1_FC and FE2_FC, egress before ingress, and needs no
        // monitoring data.
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE1_FC);
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE2_FC);
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE1_FC);
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE2_FC);        
    }
    
    /**
     * Add the Q1 command to set the  ingress and egress destination for Front panel ports (FE1_FC and FE2_FC)
     * 
     * @param q1CommandList Command list where Q1 Command for FC is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    private void addSetEthMonitoringSettingsFC(ArrayList q1CommandList) throws EMException
    {
        
        boolean isIngressCmdNeeded = false;
        boolean isEgressCmdNeeded  = false;
        // Send Monitoring Settings can be both the ingress 
        // and egress settings or any one of them
        if ((myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH) || 
            (myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH))
        {
            // Delete commands go into the list before the set commands. Each port's old
            // destination is cleared first, and then only the configured sources get a
            // destination.
            addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE1_FC);
            addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE2_FC);
            addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE1_FC);
            addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE2_FC);
            isIngressCmdNeeded = true;
            isEgressCmdNeeded  = true;
        }
        else if (((myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_ALL_EGRESS) || 
                (myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS)))
        {
            addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE1_FC);
            addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE2_FC);
            isEgressCmdNeeded  = true;
        }
        else if (((myEthMonitorSettingsQ1Operation == 
                  EthernetMonitoringSettingsQ1OperationType.SEND_ALL_INGRESS) || 
                  (myEthMonitorSettingsQ1Operation == 
                  EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_INGRESS)))
        {
            addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE1_FC);
            addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE2_FC);
            isIngressCmdNeeded = true;
        } 
        // With none of the six send operations matched, both flags stay false and nothing is set.
        addCurrentPortMonitoringConfiguration(q1CommandList, isIngressCmdNeeded, isEgressCmdNeeded);  
    }
    
    /**
     * Sets the data needed to construct the Q1 message
     * @param eMonitoringData Interface to access Ethernet Monitoring data
     */
    public void setSendData(EthernetMonitoringImmutableDataInterface eMonitoringData)
    {
        myEMonitoringData = eMonitoringData;
    }
    
    /**
     * Add the Q1 command to get the device's Ethernet Monitoring Settings 
     * for Front panel port FE1(FE_PORT-1) and FE2(FE_PORT-2), SFP(SFP_PORT-1) and PWE(PWE_PORT-1) 
     * and Monitoring Status
     * 
     * @param list Command list where Q1 Command is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    protected void addEthernetMonitoringFetchCommands(ArrayList list) throws EMException
    {
        // Each port gets its own command id, -80 to -83. The FC fetch reuses -80 and -81 for its
        // two ports.
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_FE1, 
                (short) -80);
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_FE2, 
                (short) -81);
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_SFP, 
                (short) -82);
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_PWE, 
                (short) -83);
        addDisplayEthernetMonitoringStatus(list);
    }

    /**
     * Add the Q1 command to get the device's Ethernet Monitoring Settings 
     * for Front panel ports (FE1_FC and FE2_FC) and Monitoring Status
     * 
     * @param list Command list where Q1 Command for FC is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    private void addEthernetMonitoringFetchCommandsFC(ArrayList list) throws EMException
    {
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_FE1_FC, 
                (short) -80);
        addDisplayEthernetMonitoringSettings(list, PortIDType.Port_FE2_FC, 
                (short) -81);
        addDisplayEthernetMonitoringStatus(list);
    }
    
    /**
     * Add the Q1 command to get the device's Ethernet Monitoring Settings 
     * for the given port
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @param portIDType Port whose settings are fetched
     * @param commandId Id of the Q1 command
     */
    protected void addDisplayEthernetMonitoringSettings(ArrayList<Q1Command> q1CommandList, 
            PortIDType portIDType, short commandId)
    {
        EMLogger.logMethodEntry();
        String command  = Q1CMD_GET_MONITORING_SETTINGS;
        // replaceAll swaps every "SB" in the template for the port's SB number.
        command = command.replaceAll("SB",portIDType.getSBNumberAsString());
        q1CommandList.add(formKCommand(command,commandId));
        EMLogger.logMethodExit();
    }

    /**
     * Add the Q1 command to get the device's Ethernet Monitoring status 
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    protected void addDisplayEthernetMonitoringStatus(ArrayList<Q1Command> q1CommandList)
    throws EMException{
        
        Q1Command q1Cmd = null; 
        String command = null;
        short commandId = 0;
               
        command = Q1CMD_GET_MONITORING_STATUS;
        // Header and trailer are added by the base class before the bytes are taken. The status
        // get uses id -88.
        command = addHeaderNTrailer(command);
        commandId = -88;
        q1Cmd = getQ1Command(null,command.getBytes(),commandId); 
        q1CommandList.add(q1Cmd);   
    } 
    
    /**
     * Add the Q1 command to set the device's Ethernet Monitoring state 
     * i.e. In use or Not In Use
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    private void addSetEthernetMonitoringState(ArrayList<Q1Command> q1CommandList)
    throws EMException{
        
        Q1Command q1Cmd = null; 
        String command = null;
        short commandId = 0;
        command = Q1CMD_SET_MONITORING_STATE;
        command = addHeaderNTrailer(command);
        commandId = -89;
        
        // Needs monitoring data; createSendCommands checks this for every operation that reaches
        // here. Enabled writes 1, disabled writes 2.
        if (myEMonitoringData.isMonitoringEnabled())
        {
            // The token is replaced after the header and trailer are added, so any "INUSE" text in
            // them would be replaced too.
            command = command.replaceAll(INUSE, "1");
        }
        else
        {
            command = command.replaceAll(INUSE, "2");
        }
        q1Cmd = getQ1Command(null,command.getBytes(),commandId); 
        q1CommandList.add(q1Cmd); 
    }
    
    /**
     * Add the Q1 command to set the ingress monitoring destination 
     * for the given source port
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @param portIDType Source port
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    protected void addSetIngressDestination(ArrayList<Q1Command> q1CommandList, PortIDType portIDType) 
    throws EMException{
        EMLogger.logMethodEntry();
        
        String command  = Q1CMD_SET_INGRESS_DESTINATION_PORT;
        short commandId = -84;
        // All ingress source ports share one destination. If it has no port id, no command is
        // added for this source and no error is raised.
        PortIDType ingressDestPort = myEMonitoringData.getIngressDestinationPort().getPortID();
        
        if (ingressDestPort != null)
        {
            command = command.replaceAll(SB_SOURCE, portIDType.getSBNumberAsString());
            command = command.replaceAll(SB_DESTINATION, ingressDestPort.getSBNumberAsString());
            q1CommandList.add(formKCommand(command,commandId)); 
        }
        EMLogger.logMethodExit(); 
    }
    
    /**
     * Add the Q1 command to set the egress monitoring destination 
     * for the given source port
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @param portIDType Source port
     */
    protected void addSetEgressDestination(ArrayList<Q1Command> q1CommandList, PortIDType portIDType) 
    {
        EMLogger.logMethodEntry();
            
        String command  = Q1CMD_SET_EGRESS_DESTINATION_PORT;
        short commandId = -85;
        // Same rule as ingress: a missing destination port id silently skips the command. Uses id
        // -85.
        PortIDType egressDestPort = myEMonitoringData.getEgressDestinationPort().getPortID();
        
        if (egressDestPort != null)
        {
            command = command.replaceAll(SB_SOURCE, portIDType.getSBNumberAsString());
            command = command.replaceAll(SB_DESTINATION, egressDestPort.getSBNumberAsString());
            q1CommandList.add(formKCommand(command,commandId)); 
        }
        
        EMLogger.logMethodExit(); 
    }
    
    /**
     * Add the Q1 command to delete the egress monitoring destination 
     * for the given port
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @param portIDType Source port
     */
    protected void addDeleteEgressDestination(ArrayList<Q1Command> q1CommandList, PortIDType portIDType) 
    {
        EMLogger.logMethodEntry();
        String command  = Q1CMD_DELETE_EGRESS_DESTINATION_PORT;
        short commandId = -87;
        // The egress delete uses id -87 and the ingress delete -86. Neither reads monitoring data.
        command = command.replaceAll("SB",portIDType.getSBNumberAsString());
        q1CommandList.add(formKCommand(command,commandId));
        EMLogger.logMethodExit(); 
    }
    
    /**
     * Add the Q1 command to delete the ingress monitoring destination 
     * for the given port
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @param portIDType Source port
     */
    protected void addDeleteIngressDestination(ArrayList<Q1Command> q1CommandList, PortIDType portIDType) 
    {
        EMLogger.logMethodEntry();
        String command  = Q1CMD_DELETE_INGRESS_DESTINATION_PORT;
        short commandId = -86;
        
        command = command.replaceAll("SB",portIDType.getSBNumberAsString());
        q1CommandList.add(formKCommand(command,commandId));
        EMLogger.logMethodExit(); 
    }
    
    /**
     * Sets the operation to be performed. (SEND_MON_STATE,SEND_MON_SETTINGS_INGRESS,
     * SEND_MON_SETTINGS_EGRESS,SEND_MON_SETTINGS_BOTH,DELETE_ALL_MONITORING,
     * SEND_ALL_INGRESS,SEND_ALL_EGRESS,SEND_ALL_BOTH).
     * 
     * @param operationType Operation type
     */
    public void setEthernetMonitoringSettingsQ1Operation(EthernetMonitoringSettingsQ1OperationType operationType){
        myEthMonitorSettingsQ1Operation = operationType;      
    }

    /**
     * Add the Q1 command to set the device's Ethernet Monitoring Settings 
     * for Front panel port FE1(FE_PORT-1) and FE2(FE_PORT-2), SFP(SFP_PORT-1) and PWE(PWE_PORT-1) 
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     * @throws EMException if an exception occurs while creating proper the Q1 message 
     */
    private void addSetEthMonitoringSettings(ArrayList<Q1Command> q1CommandList) throws EMException
    {
        
        boolean isIngressCmdNeeded = false;
        boolean isEgressCmdNeeded  = false;
        // Send Monitoring Settings can be both the ingress 
        // and egress settings or any one of them
        if ((myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH) || 
            (myEthMonitorSettingsQ1Operation == 
            EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH))
        {
            // The non-FC path clears all four ports (FE1, FE2, SFP, PWE) before setting. It uses
            // the same egress-then-ingress order as the FC variant.
            addDelEgressDestinationPorts(q1CommandList);
            addDelIngressDestinationPorts(q1CommandList);
            isIngressCmdNeeded = true;
            isEgressCmdNeeded  = true;
        }
        else if (((myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_ALL_EGRESS) || 
                (myEthMonitorSettingsQ1Operation == 
                EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS)))
        {
            addDelEgressDestinationPorts(q1CommandList);
            isEgressCmdNeeded  = true;
        }
        else if (((myEthMonitorSettingsQ1Operation == 
                  EthernetMonitoringSettingsQ1OperationType.SEND_ALL_INGRESS) || 
                  (myEthMonitorSettingsQ1Operation == 
                  EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_INGRESS)))
        {
            addDelIngressDestinationPorts(q1CommandList);
            isIngressCmdNeeded = true;    
        }       
        addCurrentPortMonitoringConfiguration(q1CommandList, isIngressCmdNeeded, isEgressCmdNeeded);
    }

    /**
     * Add the Q1 command to delete the device's Ethernet Monitoring egress destination 
     * for Front panel port FE1(FE_PORT-1) and FE2(FE_PORT-2), SFP(SFP_PORT-1) and PWE(PWE_PORT-1) 
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     */
    protected void addDelEgressDestinationPorts(ArrayList<Q1Command> q1CommandList)
    {
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE1);
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_FE2);
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_SFP);
        addDeleteEgressDestination(q1CommandList, PortIDType.Port_PWE);
    }
    
    /**
     * Add the Q1 command to delete the device's Ethernet Monitoring ingress destination 
     * for Front panel port FE1(FE_PORT-1) and FE2(FE_PORT-2), SFP(SFP_PORT-1) and PWE(PWE_PORT-1) 
     * 
     * @param q1CommandList Command list where Q1 Command is to be added
     */
    protected void addDelIngressDestinationPorts(ArrayList<Q1Command> q1CommandList)
    {
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE1);
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_FE2);
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_SFP);
        addDeleteIngressDestination(q1CommandList, PortIDType.Port_PWE);
    }
    
    /**
     * This method adds the Q1 commands to add configured monitoring settings
     *  
     * @param q1CommandList  Command List
     * @param isIngressCmdNeeded Flag to add the ingress destination commands
     * @param isEgressCmdNeeded Flag to add the egress destination commands
     * @throws EMException If unable to get the Ingress and Egress source port
     */
    protected void addCurrentPortMonitoringConfiguration(ArrayList<Q1Command> q1CommandList, 
        boolean isIngressCmdNeeded, boolean isEgressCmdNeeded) throws EMException
    {
        Set<EthernetPort> ingressSourcePorts = null;
        Set<EthernetPort> egressSourcePorts  = null;
        // A null or empty source set adds no command. Null entries and entries without a port id
        // are skipped. One set command is added per remaining source, in the set's iteration
        // order.
        if (isIngressCmdNeeded)
        {
             ingressSourcePorts =  myEMonitoringData.getIngressSourceSet();
             if (null != ingressSourcePorts && !ingressSourcePorts.isEmpty())
             {
                 Iterator<EthernetPort> ethernetPortItr = ingressSourcePorts.iterator();
                 EthernetPort ethernetPort = null;
                 while (ethernetPortItr.hasNext())
                 {
                     ethernetPort = ethernetPortItr.next();
                     if (ethernetPort != null && ethernetPort.getPortID() != null)
                     {
                         addSetIngressDestination(q1CommandList, ethernetPort.getPortID());
                     }
                 }
             }          
        }
        else
        {
            // Logged when the ingress flag is false, not when the set is null.
            EMLogger.logInfo("Ingress source ports null");
        }
        if (isEgressCmdNeeded)
        {
            egressSourcePorts =  myEMonitoringData.getEgressSourceSet();
            if (null != egressSourcePorts && !egressSourcePorts.isEmpty())
            {
                Iterator<EthernetPort> ethernetPortItr = egressSourcePorts.iterator();
                EthernetPort ethernetPort = null;
                while (ethernetPortItr.hasNext())
                {
                    ethernetPort = ethernetPortItr.next();
                    if (ethernetPort != null && ethernetPort.getPortID() != null)
                    {
                        addSetEgressDestination(q1CommandList, ethernetPort.getPortID());
                    }
                }
            }            
        }
        else
        {
            // Logged when the egress flag is false, not when the set is null.
            EMLogger.logInfo("Egress source ports null");
        }
    }
    
    /**
     * Forms the Q1 command with header and trailer for the given command string
     */
    protected Q1Command formKCommand(String command, short commandId){
    
        Q1Command q1Cmd = null; 
        // Every per-port get, set and delete command passes through here. The template must
        // already have its tokens replaced.
        command = addHeaderNTrailer(command);
        q1Cmd = getQ1Command(null,command.getBytes(),commandId); 
        return q1Cmd; 
        
    }
}
