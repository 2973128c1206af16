package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityManager;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class creates the Q1 Commands for Packet ABIS Security.
 * 
 * Fetch commands cover the IKE/IPSec settings, the ESP tunnel IP addresses,
 * the IPSec states of the planes, the global IPSec state and the assignment
 * of IPSec policies to IKE connections. The firewall fetch commands are added
 * through the PacketAbisSecurityManager.
 * 
 * Send commands cover the pre shared key, the ICMP mode, the ICMP redirect
 * state and the packet filtering state.
 */
public class PacketAbisSecurityQ1CmdCreator extends Q1CmdCreator
{

    /**
     * Indicates whether the user has invoked send of global firewall commands
     * through SCF load
     */
    private boolean isSendForSCFLoad = false;

    /**
     * Protected so the subclass can branch on it. Fetching always overwrites it from the BTS
     * software. Sending reads it as set, and a mode that was never set (null) takes the non
     * SendAll branch.
     */
    protected Q1OperationMode myQ1OperationMode;

    /**
     * Each command string is a comma separated field list that createCommand wraps with header and
     * trailer. The fetch constants differ only in their trailing fields. For example, the plane
     * IPSec states run from 10,10,1,1,2,0 for MPlane to 10,10,1,1,7,0 for TopPlane, with
     * 10,10,1,1,1,0 for the global state.
     */
    private static final String Q1CMD_FETCH_IKE_ENCRYPT_TYPE = "10,10,3,2,0";
    private static final String Q1CMD_FETCH_IPSEC_REKEY_TIME = "10,10,1,2,1,0";
    private static final String Q1CMD_FETCH_SA_IKE_REKEY_TIME = "10,10,1,2,2,0";
    private static final String Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_MPLANE = "10,10,6,0,1";
    private static final String Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_CUTPLANE = "10,10,6,0,2";
    private static final String Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_SSEPLANE = "10,10,6,0,3";
    private static final String Q1CMD_FETCH_ENCRYPTION_TYPE = "10,10,5,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_MPLANE = "10,10,1,1,2,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_CPLANE = "10,10,1,1,3,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_USERPLANEDATA = "10,10,1,1,4,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_USERPLANEVOICE = "10,10,1,1,5,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_SSEPLANE = "10,10,1,1,6,0";
    private static final String Q1CMD_FETCH_IPSEC_STATE_TOPPLANE = "10,10,1,1,7,0";
    private static final String Q1CMD_FETCH_IPSECURITY_STATE = "10,10,1,1,1,0";
    private static final String Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_MPLANE = "10,10,7,0,1";
    private static final String Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_CUTPLANE = "10,10,7,0,2";
    private static final String Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_SSEPLANE = "10,10,7,0,3";

    /**
     * Must be set through setData before createSendCommands runs in any mode other than SendAll.
     * The ICMP and packet filtering commands dereference it, and a null here throws
     * NullPointerException.
     */
    private PacketAbisSecurityData myPASData;
    /**
     * Constructor. It Sets the Q1 FEnumber and Q1 PID
     */
    public PacketAbisSecurityQ1CmdCreator()
    {
        // Entity zero is the creator's default FE number. Only the ICMP mode command is
        // readdressed, in createCommandWithFENumberOne.
        setFENumber(FENumberTSC.TRS_ENTITY_ZERO);
        setPackageId(FunctionalityIDType.PACKET_ABIS_SECURITY);
    }

    /**
     * Wraps the field string with header and trailer and turns it into bytes with the platform
     * default charset. The command id is passed through unchanged. Protected so the subclass
     * builds its commands the same way.
     */
    protected Q1Command createCommand(String commandString, short commandId)
    {
        EMLogger.logMethodEntry();
        Q1Command myCommand = null;
        StringBuffer myCommandBuffer = new StringBuffer();
        myCommandBuffer.append(addHeaderNTrailer(commandString));
        myCommand = getQ1Command(null, myCommandBuffer.toString().getBytes(),
                                 commandId);

        EMLogger.logMethodExit();
        return myCommand;
    }

    /**
     * Creates a Q1 Command for Fetching the IKE Encryption Type
     * 
     * @return a Q1 command for fetching IKE Encryption Type
     */
    private Q1Command createFetchIKEEncryptionTypeCommand()
    {
        return createCommand(Q1CMD_FETCH_IKE_ENCRYPT_TYPE,
                             (short) -109);
    }

    /**
     * Creates a Q1 Command for Fetching the IPSec Rekey Time
     * 
     * @return a Q1 command for fetching IPSec Rekey Time
     */
    private Q1Command createFetchIPSecSARekeyTimeCommand()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_REKEY_TIME,
                             (short) -110);
    }

    /**
     * Creates a Q1 Command for Fetching the IKE SA Rekey Time
     * 
     * @return a Q1 command for fetching IKE SA Rekey Time
     */
    private Q1Command createFetchIKESARekeyTimeCommand()
    {
        return createCommand(Q1CMD_FETCH_SA_IKE_REKEY_TIME,
                             (short) -111);
    }

    /**
     * Creates a Q1 Command for Fetching the ESP Tunnel IPAddresses for MPlane
     * 
     * @return a Q1 command for fetching ESP Tunnel IPAddresses for MPlane
     */
    private Q1Command createFetchESPTunnelIPAddressesForMPlane()
    {
        return createCommand(Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_MPLANE,
                             (short) -112);
    }

    /**
     * Creates a Q1 Command for Fetching the ESP Tunnel IPAddresses for SSE
     * Plane
     * 
     * @return a Q1 command for fetching ESP Tunnel IPAddresses for SSE Plane
     */
    private Q1Command createFetchESPTunnelIPAddressesForSSEPlane()
    {
        return createCommand(Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_SSEPLANE,
                             (short) -113);
    }

    /**
     * Creates a Q1 Command for Fetching the ESP Tunnel IPAddresses for CUT
     * Plane
     * 
     * @return a Q1 command for fetching ESP Tunnel IPAddresses for CUT Plane
     */
    private Q1Command createFetchESPTunnelIPAddressesForCUTPlane()
    {
        return createCommand(Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_CUTPLANE,
                             (short) -114);
    }

    /**
     * Creates a Q1 Command for Get Encryption Type
     * 
     * @return a Q1 command for Get the encryption type
     */
    private Q1Command createFetchEncryptionTypes()
    {
        return createCommand(Q1CMD_FETCH_ENCRYPTION_TYPE,
                             (short) -115);
    }

    /**
     * Creates a Q1 Command for fetching the MPlaneIpsec state
     * 
     * @return a Q1 command for fetching the MPlaneIpsec state
     */
    private Q1Command createFetchMPlaneIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_MPLANE,
                             (short) -116);
    }

    /**
     * Creates a Q1 Command for fetching the CPlaneIpsec state
     * 
     * @return a Q1 command for fetching the CPlaneIpsec state
     */
    private Q1Command createFetchCPlaneIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_CPLANE,
                             (short) -117);
    }

    /**
     * Creates a Q1 Command for fetching the User Plane Data Ipsec state
     * 
     * @return a Q1 command for fetching the User Plane Data Ipsec state
     */
    private Q1Command createFetchUserPlaneDataIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_USERPLANEDATA,
                             (short) -118);
    }

    /**
     * Creates a Q1 Command for fetching the User Plane Voice Ipsec state
     * 
     * @return a Q1 command for fetching the User Plane Voice Ipsec state
     */
    private Q1Command createFetchUserPlaneVoiceIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_USERPLANEVOICE,
                             (short) -119);
    }

    /**
     * Creates a Q1 Command for fetching the SSEPlane Ipsec state
     * 
     * @return a Q1 command for fetching the SSEplane Ipsec state
     */
    private Q1Command createFetchSSEPlaneIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_SSEPLANE,
                             (short) -120);
    }

    /**
     * Creates a Q1 Command for fetching the TopPlane Ipsec state
     * 
     * @return a Q1 command for fetching the TopPlane Ipsec state
     */
    private Q1Command createFetchTopPlaneIPSecState()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_STATE_TOPPLANE,
                             (short) -121);
    }

    /**
     * Creates a Q1 Command for fetching the Global IPSecurity
     * 
     * @return a Q1 command for fetching the Global IPSecurity state
     */
    private Q1Command createGlobalIPSecurityCommand()
    {
        return createCommand(Q1CMD_FETCH_IPSECURITY_STATE,
                             (short) -122);
    }

    /**
     * Creates a Q1 Command for fetching the assignment of IPsec Policies to
     * IKE connection for MPlane
     * 
     * @return a Q1 command for fetching the assignment
     */
    private Q1Command createIPSecToIKEAssignmentCommandForMPlane()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_MPLANE,
                             (short) -90);
    }

    /**
     * Creates a Q1 Command for fetching the assignment of IPsec Policies to
     * IKE connection for CUT Plane
     * 
     * @return a Q1 command for fetching the assignment
     */
    private Q1Command createIPSecToIKEAssignmentCommandForCUTPlane()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_CUTPLANE,
                             (short) -91);
    }

    /**
     * Creates a Q1 Command for fetching the assignment of IPsec Policies to
     * IKE connection for SSE Plane
     * 
     * @return a Q1 command for fetching the assignment
     */
    private Q1Command createIPSecToIKEAssignmentCommandForSSEPlane()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_SSEPLANE,
                             (short) 92);
    }

    /**
     * Creates a Q1 Command for sending of Pre Shared Key
     * 
     * @return a Q1 command for sending the Pre Shared Key
     */
    private Q1Command createSendPreSharedKey()
    {
        // A null or blank file name produces no command. Null is returned, and createSendCommands
        // adds that null to the list as it is.
        if (PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME == null
                || "".equalsIgnoreCase(PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME.trim()))
        {
            return null;
        }
        StringBuffer myPSKFileName = new StringBuffer();
        try
        {
            BufferedReader myBr;
            // FileReader decodes the file with the platform default charset.
            myBr = new BufferedReader(new FileReader(PacketAbisSecurityBuilder.SEND_PSK_FILE_NAME));
            String myString;
            // Lines are joined with no separator, so a file holding "ab" and "cd" on two lines
            // contributes "abcd".
            while ((myString = myBr.readLine()) != null)
            {
                myPSKFileName.append(myString);
            }
            // Releasing the resources used to read the input file.
            myBr.close();
        }
        catch (FileNotFoundException myEx)
        {
            // A read failure produces no command. Null is returned, as for a blank file name.
            EMLogger.logError("The pre shared key file is not available"
                    + myEx.getMessage(), myEx);
            return null;
        }
        catch (IOException myEx)
        {
            EMLogger.logError("IO error in pre shared key file "
                    + myEx.getMessage(), myEx);
            return null;
        }
        // Pre Shared Key
        return createCommand("10,10,3,3,1," + myPSKFileName.toString(),
                             (short) -122);
    }

    /**
     * Creates the required Q1 fetch commands and add them to the Q1 command
     * list.
     * 
     * @param q1CmdList
     *            The q1CmdList to hold the resultant Q1 fetch commands
     * @return true if the fetch commands are added to the Q1 command list.
     */
    @Override
    public boolean createFetchCommands(ArrayList q1CmdList)
    {
        EMLogger.logMethodEntry();
        GeneralUtil.checkIfNull(q1CmdList, "q1CmdList");
        // Replaces any mode set earlier through setMyQ1OperationMode, so what is fetched depends
        // only on whether the BTS software supports IPSec.
        adjustOperationForFetching();
        // FetchAll adds 17 commands in this order: 3 IKE/IPSec settings, 3 tunnel addresses, 7
        // plane state commands, 1 global state and 3 policy assignments.
        if (myQ1OperationMode == Q1OperationMode.FetchAll)
        {

            // Create Fetch commands for IPSec
            createIPSecCommand(q1CmdList);
            createTunnelIPSettingCommands(q1CmdList);
            createIPSecStateforPlanes(q1CmdList);

            // Create Global IPSecurity Commands
            createGlobalIPSecState(q1CmdList);

            // assignment of IPsec policies to IKE connection is done
            q1CmdList.add(createIPSecToIKEAssignmentCommandForMPlane());
            q1CmdList.add(createIPSecToIKEAssignmentCommandForCUTPlane());
            q1CmdList.add(createIPSecToIKEAssignmentCommandForSSEPlane());
        }

        // Firewall
        PacketAbisSecurityManager myFirewallobject = new PacketAbisSecurityManager();
        // Firewall fetch commands are added in every mode. An EMException is only logged, so the
        // IPSec commands already in the list stay and true is still returned.
        try
        {
            myFirewallobject.createFetchCommands(q1CmdList);
        }
        catch (EMException e)
        {
            EMLogger.logError("Error adding the Firewall fetch commands"
                    + e.getMessage(), e);
        }

        EMLogger.logMethodExit();

        // Always true; failures show only in the log.
        return true;
    }

    /**
     * Adjust the operation mode for the fetching command creation based on the
     * BTS software.
     */
    protected void adjustOperationForFetching()
    {
        // Without IPSec support only the firewall commands are fetched.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported())
        {
            setMyQ1OperationMode(Q1OperationMode.FetchAll);
        }
        else
        {
            setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
        }
    }

    /**
     * This methods creates fetch command for global IPSec state
     * 
     * @param q1CmdList
     *            holds the q1 commands
     */
    protected void createGlobalIPSecState(ArrayList q1CmdList)
    {
        // Checks support on its own, so a caller outside the FetchAll path gets nothing added when
        // IPSec is unsupported.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported())
        {
            // Global IPSecurity
            q1CmdList.add(createGlobalIPSecurityCommand());
        }
    }

    /**
     * This method is to create fetch commands for Ipsec on Planes
     * 
     * @param q1CmdList
     *            the q1commands list to store the fetch command
     */
    protected void createIPSecStateforPlanes(ArrayList q1CmdList)
    {
        // The encryption types command comes first. The planes follow in the order of the fifth
        // field of their command strings, 2 through 7.
        EMLogger.logMethodEntry();

        // This command is for get encryption types
        q1CmdList.add(createFetchEncryptionTypes());

        // IPSec state for MPlane
        q1CmdList.add(createFetchMPlaneIPSecState());

        // IPSec state for CPlane
        q1CmdList.add(createFetchCPlaneIPSecState());

        // IPSec state User for Plane data
        q1CmdList.add(createFetchUserPlaneDataIPSecState());

        // IPSec state User for Plane Voice
        q1CmdList.add(createFetchUserPlaneVoiceIPSecState());

        // IPSec state for SSEPlane
        q1CmdList.add(createFetchSSEPlaneIPSecState());

        // IPSec state for TopPlane
        q1CmdList.add(createFetchTopPlaneIPSecState());

        EMLogger.logMethodExit();
    }

    /**
     * Creates fetch commands for Tunnel IP Settings
     * 
     * @param q1CmdList
     *            Q1 command list contains all the fetch commands for PAS
     */
    protected void createTunnelIPSettingCommands(ArrayList q1CmdList)
    {
        // The order MPlane, CUT plane, SSE plane matches the last field 1, 2, 3 of the command
        // strings.
        EMLogger.logMethodEntry();
        // tunnel IP Setting
        q1CmdList.add(createFetchESPTunnelIPAddressesForMPlane());
        q1CmdList.add(createFetchESPTunnelIPAddressesForCUTPlane());
        q1CmdList.add(createFetchESPTunnelIPAddressesForSSEPlane());

        EMLogger.logMethodExit();
    }

    /**
     * Creates Fetch commands for the IKE encryption type and the IPSec and IKE
     * SA rekey times
     * 
     * @param q1CmdList
     *            the q1CommandList to hold the Q1 Commands for fetch
     */
    private void createIPSecCommand(ArrayList q1CmdList)
    {
        // IKE Encryption Type
        q1CmdList.add(createFetchIKEEncryptionTypeCommand());

        // IPSec Rekey Time
        q1CmdList.add(createFetchIPSecSARekeyTimeCommand());

        // IKE SA Rekey Time
        q1CmdList.add(createFetchIKESARekeyTimeCommand());
    }

    /**
     * Creates the required Q1 send commands and add them to the Q1 command
     * list.
     * 
     * @param q1CmdList
     *            The q1CmdList to hold the resultant Q1 send commands
     * @return true if the send commands are added to the Q1 command list.
     * @throws EMException
     */
    @Override
    public boolean createSendCommands(ArrayList q1CmdList) throws EMException
    {

        EMLogger.logMethodEntry();
        GeneralUtil.checkIfNull(q1CmdList, "q1CmdList");
        // SendAll sends only the pre shared key and then drops to SendNodeLevel, so the next call
        // on the same creator sends the ICMP and packet filtering commands instead. Every other
        // mode, including null, takes the else branch, which needs setData first.
        if (myQ1OperationMode == Q1OperationMode.SendAll)
        {
            // Pre Shared Key
            q1CmdList.add(createSendPreSharedKey());
            setMyQ1OperationMode(Q1OperationMode.SendNodeLevel);
        }
        else
        {
            // ICMPMode
            q1CmdList.add(createSendICMPMode());
            q1CmdList.add(createSendICMPRedirect());
            // Packet filtering is not sent in PAoTDM mode
            if (ModeType.currentModeType() != ModeType.PAoTDMMode)
            {
                q1CmdList.add(createSendPacketFiltering());
            }
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This method will create the Q1 command for ICMPRedirect Filteres
     * 
     * @return Q1command for icmp redirect
     */
    private Q1Command createSendICMPRedirect()
    {
        // SendICMProute
        return createCommand("10,10,4,2,1,"
                + myPASData.getMyFirewallData().getIcmpRedirectState().getState(),
                             (short) -124);
    }

    /**
     * This method will create the Q1 command for sending packet Filteres
     * 
     * @return Q1command for packet filtering
     */
    private Q1Command createSendPacketFiltering()
    {
        // Send Packet Filtering
        return createCommand("10,10,4,1,1,"
                + myPASData.getMyFirewallData().getPacketFilterState().getState(),
                             (short) -125);
    }

    /**
     * This method will create the Q1 command for sending firewall icmp mode
     * 
     * @return Q1command for icmp mode
     */

    private Q1Command createSendICMPMode()
    {
        // SendICMPmode
        return createCommandWithFENumberOne("6,2,7,1,1,"
                + myPASData.getMyFirewallData().getICMPMode().getState(),
                                            (short) -123);
    }

    /**
     * Same as createCommand, except that the built command is readdressed to FE number one. The
     * creator's own FE number stays zero.
     */
    private Q1Command createCommandWithFENumberOne(String commandString,
                                                   short commandId)
    {
        EMLogger.logMethodEntry();
        Q1Command myCommand = null;
        StringBuffer myCommandBuffer = new StringBuffer();
        myCommandBuffer.append(addHeaderNTrailer(commandString));
        myCommand = getQ1Command(null, myCommandBuffer.toString().getBytes(),
                                 commandId);
        // The command is addressed to FE number one instead of the default.
        myCommand.setFENumber(FENumberTSC.TRS_ENTITY_ONE);
        EMLogger.logMethodExit();
        return myCommand;
    }

    /**
     * createFetchCommands overwrites this value, and createSendCommands changes SendAll to
     * SendNodeLevel.
     */
    public void setMyQ1OperationMode(Q1OperationMode q1OperationMode)
    {
        myQ1OperationMode = q1OperationMode;
    }

    /**
     * The data object is kept by reference and read only when send commands are built.
     */
    public void setData(PacketAbisSecurityData myPASData)
    {
        this.myPASData = myPASData;

    }

    /**
     * Nothing to clear for this creator.
     */
    @Override
    public void clear()
    {
    }

    /**
     * Indicates whether the user has invoked send of global firewall commands
     * through SCF load
     * 
     * @return true, if the user has invoked send of global firewall commands
     *         through SCF load
     */
    public boolean isSendForSCFLoad()
    {
        return isSendForSCFLoad;
    }

    /**
     * Sets a boolean value to indicate user has invoked send of global firewall
     * commands through SCF load
     * 
     * @param isSendForSCFLoad
     *            indicates whether the user has invoked send of global firewall
     *            commands through SCF load
     */
    public void setSendForSCFLoad(boolean isSendForSCFLoad)
    {
        this.isSendForSCFLoad = isSendForSCFLoad;
    }
}
