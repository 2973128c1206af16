/*
 * Builds Q1 command strings for Ethernet performance monitoring on one port and appends them as
 * Q1Command objects to a caller's list. A caller first sets the interface and operation through
 * setCommandData, then calls createFetchCommands. That method sends history operations to one
 * helper and counter fetches to another. It clears both fields after a successful run, so they
 * must be set again before each fetch. createSendCommands builds the counter reset commands from
 * the port and stats type and leaves the state as it is. Commands for codes 113 and 114 are added
 * only when the ETHERNET_DATA_EP3 feature is supported.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * PerformanceMonitoringEthernetCmdCreator class is derived from Q1CmdCreator Class
 * PerformanceMonitoringEthernetCmdCreator class class is responsible for creating a Q1 message command for Ethernet Performance Monitoring
 */



public class PerformanceMonitoringEthernetCmdCreator extends Q1CmdCreator {

    /**
     * Defaults to IF_1, but clear() sets it to null. After the first successful
     * createFetchCommands, the two-argument setCommandData must run again before another fetch.
     */
    private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;

    /**
     * Null until set. createFetchCommands picks the history or counter path from this value and
     * throws for anything else, including null.
     */
    private PMOperationType myOperationType;

    /**
     * The create methods and both helpers test this value. With any other value,
     * createSendCommands throws, the counter helper adds nothing but still returns true, and the
     * history helper returns false.
     */
    private PerformanceMonitoringType myEthernetPerformanceStatsType = PerformanceMonitoringType.ETHERNET_PERF_MONITOR;
    /**
     * These are tokens in Q1CMD_FETCH_PM_HISTORY_ETHERNET that the history helper replaces.
     * replaceAll treats them as regular expressions, and because they hold only letters they match
     * literally.
     */
    private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
    private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
    private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";

    /**
     * History fetch template. SB becomes the port byte, FMC and LMC the first and last measurement
     * codes, OPCODE the operation code and TS zero. For example, codes 110 to 112 with port byte p
     * and operation code c give "15,1,p,110,112,c,0" before addHeaderNTrailer wraps it.
     */
    private static final String Q1CMD_FETCH_PM_HISTORY_ETHERNET = "15,1,SB,FMC,LMC,OPCODE,TS";

    /**
     * Reports Fetch Commands for ethernet
     */
    private static final String Q1CMD_FETCH_RECIEVED_ETHERNET_PACKETS_ETHERNET = "8,4,SB,110,0";
    /**
     * The counter fetch strings differ only in measurement code, 110 to 114, and end in 0. The
     * reset strings below use the same codes but end in 1.
     */
    private static final String Q1CMD_FETCH_ERROR_PACKETS_ETHERNET = "8,4,SB,111,0";
    private static final String Q1CMD_FETCH_TRANSMITTED_PACKETS_ETHERNET = "8,4,SB,112,0";
    private static final String Q1CMD_FETCH_RECEIVED_ETHERNET_OCTETS = "8,4,SB,113,0";
    private static final String Q1CMD_FETCH_TRANSMITTED_ETHERNET_OCTETS = "8,4,SB,114,0";
    /**
     *  Report Reset Commands
     */

    private static final String Q1CMD_RESET_TRANSMITTED_ETHERNET_OCTETS = "8,4,SB,114,1";
    /**
     * Declaration order has no effect on send order: createSendCommands emits 110, 111 and 112,
     * then 113 and 114.
     */
    private static final String Q1CMD_RESET_ETHERNET_PWE_RECEIVED = "8,4,SB,110,1";
    private static final String Q1CMD_RESET_ETHERNET_PWE_ERRORED = "8,4,SB,111,1";
    private static final String Q1CMD_RESET_ETHERNET_PWE_TRANSMITTED = "8,4,SB,112,1";
    private static final String Q1CMD_RESET_RECEIVED_ETHERNET_OCTETS = "8,4,SB,113,1";

    /**
     * The Q1 byte of this port replaces SB in every command. It defaults to Port_FE1 and clear()
     * does not reset it.
     */
    private PortIDType portIDType = PortIDType.Port_FE1;


    /**
     * Constructor
     *
     * @param idType   Functionality IDType
     * @param fenumber FE number
     */
    public PerformanceMonitoringEthernetCmdCreator(FunctionalityIDType idType,
                                                   FENumberTSC fenumber) {
        // The package id and FE number are handed to the Q1CmdCreator base; this class keeps no
        // copy of them.
        setPackageId(idType);
        setFENumber(fenumber);
    }




    /**
     * This method sets the command data for interface id and operation type
     *
     * @param interfaceId      interface Type Id
     * @param operation        operation to be perform
     * @throws EMException
     */

    public synchronized void setCommandData(InterfaceIDType interfaceId, PMOperationType operation)
            throws EMException {
        // Both arguments are checked before either field is written, so a rejected call leaves the
        // earlier interface and operation in place.
        if (interfaceId == null || operation == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }

        myInterfaceId = interfaceId;
        myOperationType = operation;
    }

    /**
     * Changes only the operation and, unlike the two-argument form, is not synchronized. Because
     * clear() also nulls the interface, this call alone cannot prepare a fetch that follows an
     * earlier successful one.
     */
    public void setCommandData(PMOperationType operation)
            throws EMException {
        if (operation == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD setCommandData");
        }
        myOperationType = operation;
    }

    /**
     * This method will clear all the variable.
     */
    @Override
    public void clear() {
        // Resets only the interface and operation; portIDType and the stats type keep their values
        // between commands.
        myInterfaceId = null;
        myOperationType = null;
    }


    /**
     * Methods creates Q1 Message counter fetch command or history fetch command
     * according to PM operation type
     *
     * @param cmdList The Array list is used to insert Q1 messages
     *
     * @return true if a Q1 fetch message command is created successfully; otherwise false
     * @throws EMException
     */

    @Override
    synchronized public boolean createFetchCommands(ArrayList cmdList)
            throws EMException {
        EMLogger.logMethodEntry();

        boolean valueToReturn = false;
        if (cmdList == null) {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
        }

        // The interface is null either because it was never set through setCommandData or because
        // clear() ran after an earlier successful fetch.
        if (myInterfaceId == null) {
            String errructInfo = "InterfaceTypeID not Set";
            EMLogger.logError(errructInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    errructInfo);
        }


        // Both history types go to one helper, which then picks the command id. COUNTER_FETCH goes
        // to the counter helper. TUNNEL_COUNTERS is accepted by that helper but reaches the else
        // branch here and throws.
        if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH ||
                myOperationType == PMOperationType.MIN15_HISTORY_FETCH) {
            valueToReturn = createEthernetHistoryFetchCMD(cmdList);
        } else if (myOperationType == PMOperationType.COUNTER_FETCH) {
            valueToReturn = createEthernetCounterFetchCmd(cmdList);
        } else {

            String myerror = "myOperationType not Set or For Resetting";
            EMLogger.logError(myerror);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    myerror);
        }

        // clear() runs only after a helper returns without throwing. After an exception the
        // interface and operation stay set; after success the caller must set them again.
        clear();
        EMLogger.logMethodExit();

        return valueToReturn;
    }



    /**
     * Methods created Q1 Message command to reset different counters of Ethernet Transmission
     * with ports
     *
     * @param cmdList The Array list is used to insert Q1 messages
     *
     * @return true if a Q1 reset message command is created successfully; otherwise false
     * @throws EMException
     */

    @Override
    synchronized public boolean createSendCommands(ArrayList cmdList)
            throws EMException {
        EMLogger.logMethodEntry();

        boolean valueToReturn = false;

        if (cmdList == null) {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL ARGUMENT PASSED TO METHOD createSendCommands");
        }

        // Each reset follows the same steps: take the template, wrap it with addHeaderNTrailer,
        // then replace SB with the port byte, so the replacement runs over the wrapped string. The
        // short values are passed unchanged to getQ1Command as the command type.
        if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
            String cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_RECEIVED;
            cmdLossReset = addHeaderNTrailer(cmdLossReset);
            cmdLossReset = cmdLossReset.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            Q1Command Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short) -69);
            cmdList.add(Losscommand);

            cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_ERRORED;
            cmdLossReset = addHeaderNTrailer(cmdLossReset);
            cmdLossReset = cmdLossReset.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short) -69);
            cmdList.add(Losscommand);

            cmdLossReset = Q1CMD_RESET_ETHERNET_PWE_TRANSMITTED;
            cmdLossReset = addHeaderNTrailer(cmdLossReset);
            cmdLossReset = cmdLossReset.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short) -69);
            cmdList.add(Losscommand);

            // The octet resets for codes 113 and 114 are added only where ETHERNET_DATA_EP3 is
            // supported, so the list grows by three or five commands.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {

                cmdLossReset = Q1CMD_RESET_RECEIVED_ETHERNET_OCTETS;
                cmdLossReset = addHeaderNTrailer(cmdLossReset);
                cmdLossReset = cmdLossReset.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
                Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short) -72);
                cmdList.add(Losscommand);

                cmdLossReset = Q1CMD_RESET_TRANSMITTED_ETHERNET_OCTETS;
                cmdLossReset = addHeaderNTrailer(cmdLossReset);
                cmdLossReset = cmdLossReset.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
                Losscommand = getQ1Command(myInterfaceId, cmdLossReset.getBytes(), (short) -71);
                cmdList.add(Losscommand);
            }


            // Returns true whenever it does not throw. Unlike createFetchCommands, this method
            // does not clear the interface or operation.
            valueToReturn = true;
        } else {
            String myerror = "Command Type not set";
            EMLogger.logError(myerror);
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
                    myerror);
        }


        return valueToReturn;
    }





    /**
     * Builds counter fetch commands for the current port. It throws when the list is null, the
     * interface is unset, or the operation is neither COUNTER_FETCH nor TUNNEL_COUNTERS, and
     * otherwise returns true whether or not it adds anything.
     */
    private boolean createEthernetCounterFetchCmd(ArrayList<Q1Command> cmdList) throws EMException {

        EMLogger.logMethodEntry();

        boolean valueToReturn = false;
        if (cmdList == null || myInterfaceId == null ||
                !(myOperationType == PMOperationType.COUNTER_FETCH || myOperationType == PMOperationType.TUNNEL_COUNTERS)) {

            EMLogger.logError("NULL Command List or Wrong PMOperation Type in createCounterFetchCmd");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "NULL Command List or Wrong PMOperation Type in createReportFetchCmd");
        }

        if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {


            // Here SB is replaced before addHeaderNTrailer, the opposite order from the reset
            // commands.
            String cmdTransmittedString = Q1CMD_FETCH_RECIEVED_ETHERNET_PACKETS_ETHERNET;
            cmdTransmittedString = cmdTransmittedString.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            cmdTransmittedString = addHeaderNTrailer(cmdTransmittedString);
            Q1Command fetchTransmittedCntr = getQ1Command(myInterfaceId, cmdTransmittedString.getBytes(), (short) -25);

            String cmdString = Q1CMD_FETCH_TRANSMITTED_PACKETS_ETHERNET;
            cmdString = cmdString.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            cmdString = addHeaderNTrailer(cmdString);
            Q1Command fetchCtrlSlipEvntCntr = getQ1Command(myInterfaceId, cmdString.getBytes(), (short) -50);

            String cmdStringLineCode = Q1CMD_FETCH_ERROR_PACKETS_ETHERNET;
            cmdStringLineCode = cmdStringLineCode.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            cmdStringLineCode = addHeaderNTrailer(cmdStringLineCode);
            Q1Command fetchLineCodeViolationEvntCntr = getQ1Command(myInterfaceId, cmdStringLineCode.getBytes(), (short) -26);


            // Both octet commands are always built but are appended only when the feature check
            // below passes.
            String cmdEthernetRXOct = Q1CMD_FETCH_RECEIVED_ETHERNET_OCTETS;
            cmdEthernetRXOct = cmdEthernetRXOct.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            cmdEthernetRXOct = addHeaderNTrailer(cmdEthernetRXOct);
            Q1Command fetchEthernetRXOct = getQ1Command(myInterfaceId, cmdEthernetRXOct.getBytes(), (short) -72);


            String cmdEthernetTXOct = Q1CMD_FETCH_TRANSMITTED_ETHERNET_OCTETS;
            cmdEthernetTXOct = cmdEthernetTXOct.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            cmdEthernetTXOct = addHeaderNTrailer(cmdEthernetTXOct);
            Q1Command fetchEthernetTXOct = getQ1Command(myInterfaceId, cmdEthernetTXOct.getBytes(), (short) -71);

            

            // Append order differs from build order. Three commands are added as 111, 110, 112,
            // and with the feature 113 and 114 follow.
            cmdList.add(fetchLineCodeViolationEvntCntr);
            cmdList.add(fetchTransmittedCntr);
            cmdList.add(fetchCtrlSlipEvntCntr);


            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {
                cmdList.add(fetchEthernetRXOct);
                cmdList.add(fetchEthernetTXOct);
            }
        } else {

            // No commands are added on this branch, yet valueToReturn is still set to true below.
            EMLogger.logInfo("Fetching Counters for FIFA, " +
                    " FIFA does not support Line Code Violation and Control Slip ");
        }
        valueToReturn = true;


        return valueToReturn;


    }






    /**
     * Builds a history fetch for codes 110 to 112 and, with the feature, a second one for 113 to
     * 114. It returns false and adds nothing when the stats type is not ETHERNET_PERF_MONITOR, and
     * throws when the list is null, the interface is unset, or the operation is not a history
     * type.
     */
    private boolean createEthernetHistoryFetchCMD(ArrayList<Q1Command> cmdList) throws EMException {

        EMLogger.logMethodEntry();

        boolean valueToReturn = false;

        if (cmdList == null || myInterfaceId == null ||
                !(myOperationType == PMOperationType.HRS24_HISTORY_FETCH ||
                        myOperationType == PMOperationType.MIN15_HISTORY_FETCH)) {

            EMLogger.logError("NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "NULL Command List or myInterfaceId or Wrong PMOperation Type in createReportFetchCmd");
        }


        if (myEthernetPerformanceStatsType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {


            EMLogger.logMethodEntry();


            String cmdStringForTT_ES = Q1CMD_FETCH_PM_HISTORY_ETHERNET;

            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("SB",String.valueOf(
                    TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            // The FMC to LMC range 110 to 112 covers received, errored and transmitted packets in
            // one command.
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                    Long.toString(110L)); //Ethernet Recieved
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,
                    Long.toString(112L));   //Ethernet Transmitted
            // The operation code comes from the current operation type, so the 15-minute and
            // 24-hour fetches differ here as well as in the command id.
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForTT_ES = cmdStringForTT_ES.replaceAll("TS", Long.toString(0L));
            cmdStringForTT_ES = addHeaderNTrailer(cmdStringForTT_ES);


            String cmdStringForSecondCmd = Q1CMD_FETCH_PM_HISTORY_ETHERNET;

            cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll("SB", String.valueOf(TransmissionUtilities.getQ1OperationPortIDByte(portIDType)));
            // The second command covers the octet counters, 113 to 114, with the same port,
            // operation code and zero in TS.
            cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                    Long.toString(113L)); //Ethernet  RXOctets
            cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,
                    Long.toString(114L));   //Ethernet TXOctets
            cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll(OPERATION_CODE_PLACE_HOLDER, Integer.toString(myOperationType.getOperationCodeForCommand()));
            cmdStringForSecondCmd = cmdStringForSecondCmd.replaceAll("TS", Long.toString(0L));
            cmdStringForSecondCmd = addHeaderNTrailer(cmdStringForSecondCmd);


            // The command id is 0x30 for HRS24_HISTORY_FETCH and 0x2F for MIN15_HISTORY_FETCH, and
            // both commands use it.
            short commandId = (short) 0x30;
            if(myOperationType== PMOperationType.MIN15_HISTORY_FETCH)
            {
                commandId = (short) 0x2F;
            }
            	Q1Command pmReportFetchCmdFirst = getQ1Command(myInterfaceId, cmdStringForTT_ES.getBytes(),
                    commandId);

            Q1Command pmReportFetchCmdSecond = getQ1Command(myInterfaceId, cmdStringForSecondCmd.getBytes(),
                    commandId);



            cmdList.add(pmReportFetchCmdFirst);

            // The first command is always added. The second is appended only with
            // ETHERNET_DATA_EP3, so one or two commands are added.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3)) {
                cmdList.add(pmReportFetchCmdSecond);
            }
                valueToReturn = true;

            EMLogger.logMethodExit();
        }
        return valueToReturn;
    }

    public PerformanceMonitoringType getMyEthernetPerformanceStatsType() {
        return myEthernetPerformanceStatsType;
    }

    /**
     * Setting any value other than ETHERNET_PERF_MONITOR changes what all three create paths do.
     */
    public void setMyEthernetPerformanceStatsType(PerformanceMonitoringType myEthernetPerformanceStatsType) {
        this.myEthernetPerformanceStatsType = myEthernetPerformanceStatsType;
    }



    /**
     * Takes effect on the next create call, because each command looks up the port byte when it is
     * built.
     */
    public void setPortIDType(PortIDType portIDType) {
        this.portIDType = portIDType;
    }
}
