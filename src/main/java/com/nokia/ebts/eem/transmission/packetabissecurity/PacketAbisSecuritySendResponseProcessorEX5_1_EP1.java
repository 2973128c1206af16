/*
 * Fetches packet abis security data for this software level and parses each response into the data
 * object carried by the running Q1 operation. fetch builds a new command creator, picks its fetch
 * mode from IPSec support, and hands the creator to the inherited transmission processor. With it
 * go a fresh data object and the operation type. handleMessage is the response side: each response
 * is matched with the operation's last sent command and parsed into that operation's data.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreatorEX5_1_EP1;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1ParserEX5_1_EP1;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PacketAbisSecuritySendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

import java.util.ArrayList;

/**
 * Processor class of packet Abis security for EX5 EP1. This class contains
 * fetch and send logics for packet Abis security in EX5 EP1.
 * 
 */
public class PacketAbisSecuritySendResponseProcessorEX5_1_EP1 extends PacketAbisSecuritySendResponseProcessor implements Q1ResponseHandler {
    
    /**
     * Replaced on every fetch; setQ1Operation configures whichever instance is current.
     */
    private PacketAbisSecurityQ1CmdCreatorEX5_1_EP1 myPASQ1CmdCreator;

    public PacketAbisSecuritySendResponseProcessorEX5_1_EP1(TRSSendResponseProcessor myTRSSendResponseProcessor) {
        super(myTRSSendResponseProcessor);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    
    /**
     * Method used for fetching Packet abis security data.(EX5.1 EP1)
     * 
     * @param handleController
     *            Reference of the controller invoking the packet abis security
     *            fetch request.
     * @throws EMException
     *             Used to send the local exception occured, if any.
     * 
     */
    public void fetch(ControllerInterfaceEx handleController) throws EMException {
        EMLogger.logMethodEntry();
        myPASQ1CmdCreator = new PacketAbisSecurityQ1CmdCreatorEX5_1_EP1();

        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PACKET_ABIS_SECURITY;

        // Must follow the assignment above, because setQ1Operation dereferences myPASQ1CmdCreator.
        setQ1Operation();

        ArrayList myCreatorList = new ArrayList();
        TransmissionFetchDataModel myTransFetchData = new TransmissionFetchDataModel();
        myCreatorList.add(myPASQ1CmdCreator);// adding Q1CmdCreator to the
                                             // ArrayList to create commands

        myTransFetchData.setMyPacketAbisSecurityData(new PacketAbisSecurityDataEX5_1_EP1());
        // A new data object is attached on each fetch, so values from an earlier fetch are not
        // carried into this one.
        myTransFetchData.setQ1OpType(myQ1OperationType);
        // myTRSSendRespProcessor is inherited from the superclass; it receives the creator list,
        // the controller and the fetch data model.
        myTRSSendRespProcessor.createPostFetchCommands(myCreatorList, handleController, myTransFetchData);
        EMLogger.logMethodExit();
    }


    /**
     * Method decides Q1 operation mode.
     * 
     */
    private void setQ1Operation() {
        // With IPSec supported the creator is set to FetchAll; otherwise it requests firewall data
        // only.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
        } else {
            myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
        }
    }

    @Override
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
        // A new parser is created for each response.
        PacketAbisSecurityQ1ParserEX5_1_EP1 q1Parser = new PacketAbisSecurityQ1ParserEX5_1_EP1();
        PacketAbisSecurityDataEX5_1_EP1 myPacketAbisSecurityData = myCurrentQ1Operation.getFetchdata().getPacketAbisSecurityDataEX5_1_EP1();
        // The response is read against the operation's last sent command, which tells the parser
        // what the reply answers.
        Q1Command lastQ1Command = myCurrentQ1Operation.getLastQ1Command();
        // Parsing writes into the data object in place; nothing is returned.
        q1Parser.parseUpdateModel(lastQ1Command, q1Response, myPacketAbisSecurityData);
        EMLogger.logMethodExit();
    }
}
