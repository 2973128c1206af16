package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityManager;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;

import java.util.ArrayList;

/**
 * Below class is to create Q1 Command for Packet ABIS security
 * 
 * In addition to the tunnel IP settings, plane IPSec states and global IPSec
 * state, it fetches the IPSec mode (10,10,1,3,0), the IKE configurations
 * (10,10,3,3,x,0 with x = 1..3) and the Child SA configurations
 * (10,10,8,x,1,0 with x = 1..6).
 */
public class PacketAbisSecurityQ1CmdCreatorEX5_1_EP1 extends
        PacketAbisSecurityQ1CmdCreator
{

    /**
     * Fetched only by this creator, right after the global IPSec state.
     */
    private static final String Q1CMD_FETCH_IPSEC_MODE = "10,10,1,3,0";

    /**
     * This method will create the Q1 command for fetching Ipsec Mode
     * 
     * @return Q1command for fetching Ipsec Mode
     */
    private Q1Command createFetchIPSECMode()
    {
        return createCommand(Q1CMD_FETCH_IPSEC_MODE,
                             (short) -149);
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
        // Unlike the parent, this fetch set has no IKE encryption type, rekey time or IPSec to IKE
        // assignment commands. It adds the IPSec mode, IKE and Child SA configuration commands
        // instead. With IPSec support that is 3 + 7 + 1 + 1 + 3 + 6 = 21 commands before the
        // firewall ones.
        EMLogger.logMethodEntry();
        GeneralUtil.checkIfNull(q1CmdList, "q1CmdList");
        adjustOperationForFetching();
        if (myQ1OperationMode == Q1OperationMode.FetchAll)
        {

            // Create Fetch commands for IPSec
            createTunnelIPSettingCommands(q1CmdList);
            createIPSecStateforPlanes(q1CmdList);

            // Create Global IPSecurity Commands
            createGlobalIPSecState(q1CmdList);

            // added to fetch the IPSec Mode
            q1CmdList.add(createFetchIPSECMode());

            // Created commands to fetch IKE configurations
            createFetchIKEConfiguration(q1CmdList);

            // created commands to fetch Child SA Configurations
            createFetchChildSAConfiguration(q1CmdList);
        }

        // Firewall
        PacketAbisSecurityManager myFirewallobject = new PacketAbisSecurityManager();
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

        return true;
    }

    /**
     * This method creates the Fetch command for Child SA configuration
     * 
     * @param q1CmdList
     *            Q1 commandlist which holds the Q1commands
     */
    private void createFetchChildSAConfiguration(ArrayList q1CmdList)
    {

        // Builds 10,10,8,1,1,0 through 10,10,8,6,1,0, all six with id -152.
        for (int i = 1; i <= 6; i++)
        {
            Q1Command q1CMD = createCommand("10,10,8," + i + ",1,0",
                                            (short) -152);
            q1CmdList.add(q1CMD);
        }

    }

    /**
     * This creates fetch command for IKE configrations
     * 
     * @param q1CmdList
     *            Q1 commandlist which holds the Q1commands
     */
    private void createFetchIKEConfiguration(ArrayList q1CmdList)
    {
        EMLogger.logMethodEntry();

        // Builds 10,10,3,3,1,0 through 10,10,3,3,3,0, all three with id -151.
        for (int i = 1; i <= 3; i++)
        {
            Q1Command q1CMD = createCommand("10,10,3,3,"
                    + i + ",0", (short) -151);
            q1CmdList.add(q1CMD);
        }

        EMLogger.logMethodExit();

    }

}
