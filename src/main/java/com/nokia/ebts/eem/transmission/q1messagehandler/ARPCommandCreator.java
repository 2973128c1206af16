package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * This class creates ARP Fetch Commands.
 * 
 * 
 */
public class ARPCommandCreator extends Q1CmdCreator {
    /**
     * The initial fetch ends with index 0, so it asks for the table from the first entry.
     * Follow-up commands reuse the Q1CMD_ARP prefix with a non-zero index.
     */
    private static final String Q1CMD_ARP_INITIAL =
              "6,2,8,1,0"; /*
                            * Command with Group Identifier 1 (Initiate ARP
                            * Table Fetch)
                            */

    private static final String Q1CMD_ARP =
              "6,2,8,1"; /*
                          * 6,2,8,1,xxxx where xxxx will be decided by request
                          */

    static private final String ERROR_ARP_NO_COMMAND_LIST =
            "The command list passed to ARP Command Creator is NULL";

    /**
     * This is the number of ARP entries one response carries. It sets the index step between
     * follow-up commands and the number of chunks.
     */
    private static final int MAX_ARP_PER_RESPONSE = 90;

    /**
     * Supplies the TransmissionFetchDataModel. The two-argument constructor lets a test inject a
     * mock builder here.
     */
    private ARPCommandCreatorBuilder myBuilder =
            null;

    /**
     * Constructor of ARPCommandCreator.
     * 
     * @param packageId
     *            Identifier of the class that is using this object.
     */
    public ARPCommandCreator(final FunctionalityIDType packageId) {
        setFENumber(TransmissionConstants.PWE_FE);
        setPackageId(packageId);
        myBuilder = new ARPCommandCreatorBuilder();
    }

    /**
     * Works like the one-argument constructor, but the builder comes from the caller, so tests can
     * control which fetch data model is returned.
     */
    public ARPCommandCreator(final FunctionalityIDType packageId,
                             final ARPCommandCreatorBuilder builder) {
        setFENumber(TransmissionConstants.PWE_FE);
        setPackageId(packageId);
        myBuilder = builder;
    }

    /**
     * Adds Q1 Commands to get ARP response
     * 
     * @param q1CommandList
     *            new Q1Commands created for get request.(output)
     * @throws EMException
     */
    private void addARPFetchCommands(final ArrayList q1CommandList)
            throws EMException {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;

        command = Q1CMD_ARP_INITIAL;
        commandId = -20;

        // Header and trailer are added to the text before it is turned into bytes for the command.
        command = addHeaderNTrailer(command);
        q1Cmd =
                getQ1Command(null, command.getBytes(),
                             commandId);

        TransmissionFetchDataModel transmissionFetchDataModel =
                myBuilder
                        .getTransmissionFetchDataModel();

        transmissionFetchDataModel
                .setQ1OpType(Q1OperationType.FETCH_PWE_ARP_SIR);
       
        q1CommandList.add(q1Cmd);
        

    }

    /**
     * Adds Q1 Commands to get ARP response
     * 
     * @param q1CommandList
     *            new Q1Commands created for get request.(output)
     */
    private void addARPFetchCommands(final List q1CommandList,int index) {
        Q1Command q1Cmd = null;
        String command = null;
        short commandId = 0;

        // Example: index 90 gives "6,2,8,1,90" before the header and trailer are added.
        command =
                Q1CMD_ARP + "," + index; /*
                 * index needs to be passed to fetch next ARP Table entries of MAX
                 * 90,(for fetching ARP Entries between 0,90 the index will pass
                 * 90,)
                 */
        commandId = -20;

        command = addHeaderNTrailer(command);
        q1Cmd =
                getQ1Command(null, command.getBytes(),
                             commandId);

        
        try {
            TransmissionFetchDataModel transmissionFetchDataModel = new TransmissionFetchDataModel();
            
            transmissionFetchDataModel
                    .setQ1OpType(Q1OperationType.FETCH_PWE_ARP_SIR);
        }
        catch (EMException e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        q1CommandList.add(q1Cmd);
    }

    @Override
    public void clear() {

    }

    /**
     * Adds exactly one command, the initial fetch at index 0, and returns true. A null list throws
     * INVALID_ARGUMENT before anything is added.
     */
    @Override
    public boolean createFetchCommands(final ArrayList q1CommandList)
            throws EMException {

        if (null == q1CommandList) {
            EMLogger.logError(ERROR_ARP_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                  ERROR_ARP_NO_COMMAND_LIST);
        }
        addARPFetchCommands(q1CommandList);

        return true;
    }

    /**
     * Creates Q1 Commands to get ARP response
     * 
     * @param q1CommandList
     *            new Q1CommandList created for get request.(output)
     * @throws EMException
     */
    public void createFetchCommands(final List q1CommandList,int index)
            throws EMException {
        // A null list is rejected before any command is built.
        if (null == q1CommandList) {
            EMLogger.logError(ERROR_ARP_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                  ERROR_ARP_NO_COMMAND_LIST);
        }
        addARPFetchCommands(q1CommandList,index);
    }

    /**
     * Always returns false because ARP has no send commands.
     */
    @Override
    public boolean createSendCommands(final ArrayList arrQ1Command)
            throws EMException {
        /*
         * No Need kept empty implementation
         */
        return false;
    }

    /**
     * creates fetch commands for ARP For more than 90 ARP Entries. For more than
     * 90, the entries are fetched in Chunks of 90.
     * 
     * @param q1Operation
     */
    public void createFetchCommands(final Q1Operation q1Operation,
                                    final ARPRequestData data) {
        
        int numArpEntries;
        int numCommands;
        // Follow-up fetches start at index 90, because the initial command covers the first 90
        // entries.
        int index=MAX_ARP_PER_RESPONSE;
        numArpEntries =
                data.getTotalNumOfArpEntries();

        // 90 or fewer entries fit in the first response, so no follow-up command is added. data
        // must not be null.
        if (numArpEntries <= MAX_ARP_PER_RESPONSE) {
            return;
        }

        numCommands =
                getNumberOfCommands(numArpEntries);

        // Example: 200 entries give 2 commands, at index 90 and 180.
        for (int j = 1; j <= numCommands; j++) {
            try {
                /*
                 * index needs to be passed to fetch next ARP Table entries of
                 * MAX 90,(for fetching ARP Entries between 0,90 the index will
                 * pass 90,)
                 */
                createFetchCommands(q1Operation.getCommands(), index);
               // The index advances only after a command has been added.
               index += MAX_ARP_PER_RESPONSE; 
            }
             catch (final EMException exception) {
                EMLogger.logError("Error creating Q1 command.", exception);
                // Stops at the first failure. Commands already added stay in the list.
                break;
            }

           
        }

       
    }

    /**
     * This API will be used to find number of additional ARP commands required
     * after the first 90 ARP entries.
     * 
     * Ex. For 200 ARP entries 2 further commands are required (index 90 and
     * 180).
     * 
     * @param numArpEntries
     * @return number of additional commands needs to be fired for particular
     *         set of ARP entries
     */
    private int getNumberOfCommands(final int numArpEntries) {
        int numCommands = 0;

        // This computes ceil(n / 90) - 1. Examples: 200 gives 2, 180 gives 1 (index 90 only), 91
        // gives 1.
        if (numArpEntries % MAX_ARP_PER_RESPONSE != 0) {
            numCommands = numArpEntries / MAX_ARP_PER_RESPONSE;
        }
        else {
            numCommands =
                    (numArpEntries / MAX_ARP_PER_RESPONSE) - 1;
        }
        return numCommands;
    }
    
    /**
     * Inner class whose method a test can mock, so the creator's fetch data model can be replaced.
     */
    protected class ARPCommandCreatorBuilder {
        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
            return new TransmissionFetchDataModel();
        }
    }
}
