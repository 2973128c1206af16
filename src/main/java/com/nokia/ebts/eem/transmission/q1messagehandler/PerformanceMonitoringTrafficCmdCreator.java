package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

/**
 * This class implements Command Creation of various types related to Performance
 * Reports like : Resetting Performance Stats, fetching Current Performance Statistics.
 *
 */
public class PerformanceMonitoringTrafficCmdCreator extends Q1CmdCreator {

    /**
     * This defaults to IF_1 only until the first clear(), which sets it to null.
     */
    private InterfaceIDType myInterfaceId = InterfaceIDType.IF_1;
    private PMOperationType myOperationType; //for history fetch or Counter Fetch using same class
    /**
     * Only PA_TRAFFIC_PERF_MONITOR produces commands. Any other value, including null, makes both
     * fetch and reset throw.
     */
    private PerformanceMonitoringType myPAoPSNPerformanceStatsType =
        PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR;

    // this constants will be replaced in command creators 
    private static final String FIRST_MSMT_CODE_PLACE_HOLDER = "FMC";
    private static final String LAST_MSMT_CODE_PLACE_HOLDER = "LMC";
    private static final String OPERATION_CODE_PLACE_HOLDER = "OPCODE";

    //COMMAND STRINGS PLACE HOLDERS
    private static final String Q1CMD_FETCH_PM_TRAFFIC_HISTORY =
        "15,1,5,FMC,LMC,OPCODE,TS";

    private static final String Q1CMD_COUNTER_RESET = "8,1,2";

    //To fetch  present counter values
    private static final String Q1CMD_FETCH_TRFFIC_COUNTERS = "8,1,1,5,FMC";

    public PerformanceMonitoringTrafficCmdCreator(
        FunctionalityIDType in_FuncId) {
        super();
        setPackageId(in_FuncId);
    }

    public PerformanceMonitoringTrafficCmdCreator(
        FunctionalityIDType in_funcId, FENumberTSC in_FeNumber) {

        new PerformanceMonitoringTrafficCmdCreator(in_funcId);

        setPackageId(in_funcId);
        setFENumber(in_FeNumber);
    }

    /**
     * This is used to clear the class members before setting new values.
     */
    @Override
    public void clear() {
        // myPAoPSNPerformanceStatsType is left unchanged, so the stats type survives across
        // commands.
        myInterfaceId = null;

        myOperationType = null;
    }

    /**
     * This Creates Fetch Command from the passed Command.
     * It is asssumed that
     * 1. Correct Command Data is Passed.
     * 2. setCommandData method is called before this method.
     *
     * @param out_CmdList is the list of commands to be added by this method
     *
     * @return  boolean value will return true if command was added.
     * 
     * @throws EMException if the list is null or the command data is not set
     */
    @Override
    public synchronized boolean createFetchCommands(ArrayList out_CmdList) throws EMException {

        EMLogger.logMethodEntry();

        // This stays false only if the chosen builder returns false. Both builders either return
        // true or throw.
        boolean valueToReturn = false;

        if (null == out_CmdList) {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createFetchCommands");
            EMLogger.logMethodExit();
            throw new EMException(
                EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "NULL ARGUMENT PASSED TO METHOD createFetchCommands");
        }


        if (null == myInterfaceId) {
            EMLogger.logError("InterfaceTypeID not Set");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "InterfaceTypeID not Set");
        }

        // Only the two history fetches and the counter fetch are built here. COUNTER_RESET, like a
        // null operation type, falls through to the exception and has to go through
        // createSendCommands instead.
        if ((myOperationType == PMOperationType.HRS24_HISTORY_FETCH) ||
            (myOperationType == PMOperationType.MIN15_HISTORY_FETCH)) {
            valueToReturn = createTrafficHistoryFetchCMD(out_CmdList);
        } else if (myOperationType == PMOperationType.COUNTER_FETCH) {

            valueToReturn = createTrafficCounterFetchCmd(out_CmdList);

        } else {

            EMLogger.logError("myOperationType not Set or For Resetting");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "myOperationType not Set or For Resetting");
        }

        // clear() runs only when a command was built, so a failed call keeps the state set
        // earlier. It also nulls myInterfaceId, so the two-argument setCommandData must be called
        // again before the next fetch; the one-argument form alone leads to the "InterfaceTypeID
        // not Set" error.
        clear();

        EMLogger.logMethodExit();

        return valueToReturn;
    }

    /**
     * This Creates Set Command for the passed Data.
     * It is asssumed that
     * 1. Correct Command Data is Passed.
     * 2. The operation type of the class is set to Counter Reset.
     * 3. setCommandData method is called before this method.
     *
     * @param out_CmdList is the list of commands to be added by this method
     *
     * @return boolean value will return true if command was added.
     * @throws EMException if the list is null or the command data is not set
     */
    @Override
    public synchronized boolean createSendCommands(ArrayList out_CmdList) throws EMException {

        EMLogger.logMethodEntry();

        //cmdCounterReset is a Q1Command String
        String cmdCounterReset = Q1CMD_COUNTER_RESET;

        //Validate the input PArameter

        if (null == out_CmdList) {
            EMLogger.logError("NULL ARGMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(
                EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "NULL ARGUMENT PASSED TO METHOD createSendCommands");
        }


        // A reset needs both the operation type set to COUNTER_RESET and an interface id. This
        // method does not call clear(), so the same state can be used for more than one reset.
        if ((myOperationType != PMOperationType.COUNTER_RESET) ||
            (myInterfaceId == null)) {
            EMLogger.logError("Invalid ARGUMENT PASSED TO METHOD createSendCommands");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "INVALID ARGUMENT PASSED TO METHOD createSendCommands");
        }

        // The command text is wrapped by addHeaderNTrailer before it is converted to bytes, so the
        // bytes sent include the header and trailer.
        if (myPAoPSNPerformanceStatsType ==
            PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR) {
            cmdCounterReset = addHeaderNTrailer(cmdCounterReset);

            // A reset sends a single command with id -128 on the interface that was set earlier.
            Q1Command Losscommand =
                getQ1Command(myInterfaceId, cmdCounterReset.getBytes(),
                             (short) -128);

            out_CmdList.add(Losscommand);

        } else {
            EMLogger.logError("Command Type not set");
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
                                  "Command Type not set");
        }


        // Every failure path above throws, so a normal return is always true.
        return true;
    }

    /**
     * This method is used to set the Data present in commands to the 
     * command creator.
     *
     * @param in_InterfaceId is the interface id of the command.
     * @param in_OperationType is the operation type of the command.
     *
     */
    public synchronized void setCommandData(InterfaceIDType in_InterfaceId,
                                            PMOperationType in_OperationType) throws EMException {
        //Validate the input parameter
        if ((null == in_InterfaceId) || (in_OperationType == null)) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "NULL ARGUMENT PASSED TO METHOD setCommandData");
        } else {
            myInterfaceId = in_InterfaceId;
            myOperationType = in_OperationType;
        }
    }

    /**
     * This method is used to set the Data present in commands to the 
     * command creator. Like in this particular case for Counter Reset.
     *
     * @param in_OperationType is the operation type of the command.
     *
     */
    public void setCommandData(
        PMOperationType in_OperationType) throws EMException {
        if (in_OperationType == null) {
            EMLogger.logError("NULL ARGUMENT PASSED TO METHOD setCommandData");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "NULL ARGUMENT PASSED TO METHOD setCommandData");
        } else {
            myOperationType = in_OperationType;
        }
    }


    /**
     * This is a private method to add the fetch commands for 
     * Traffic Counters Fetch
     * @param cmdList the list of commands to be added
     */
    private boolean createTrafficCounterFetchCmd(
        ArrayList<Q1Command> cmdList) throws EMException {
        //no need to validate because its a private member

        EMLogger.logMethodEntry();


        if (myPAoPSNPerformanceStatsType ==
            PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR) {

            // The counter template has only the FMC placeholder. For example, "8,1,1,5,FMC" with
            // code 345 becomes "8,1,1,5,345" before the header and trailer are added.
            String cmdUplinkOctets = Q1CMD_FETCH_TRFFIC_COUNTERS;

            // replaceAll takes a regular expression. The placeholders are plain letters with no
            // regex metacharacters, so they match literally.
            cmdUplinkOctets = cmdUplinkOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                         String.valueOf(345));

            cmdUplinkOctets = addHeaderNTrailer(cmdUplinkOctets);

            Q1Command fetchUplinkOctetsCntrCmd =
                getQ1Command(myInterfaceId, cmdUplinkOctets.getBytes(),
                             (short) -122);

            //DOWNLNK OCTS
            String cmdDownlinkOctets = Q1CMD_FETCH_TRFFIC_COUNTERS;

            cmdDownlinkOctets =
                    cmdDownlinkOctets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                 String.valueOf(346));

            cmdDownlinkOctets = addHeaderNTrailer(cmdDownlinkOctets);

            Q1Command fetchDownlinkOctetsCntrCmd =
                getQ1Command(myInterfaceId, cmdDownlinkOctets.getBytes(),
                             (short) -123);


            //UPLINK PACKETS
            String cmdUplinkPackts = Q1CMD_FETCH_TRFFIC_COUNTERS;

            cmdUplinkPackts = cmdUplinkPackts.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                         String.valueOf(347));

            cmdUplinkPackts = addHeaderNTrailer(cmdUplinkPackts);

            Q1Command fetchUplinkPacktsCntrCmd =
                getQ1Command(myInterfaceId, cmdUplinkPackts.getBytes(),
                             (short) -120);

            //DOWN LINK PACKETS
            String cmdDownLinkPackets = Q1CMD_FETCH_TRFFIC_COUNTERS;

            cmdDownLinkPackets =
                    cmdDownLinkPackets.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                  String.valueOf(348));

            cmdDownLinkPackets = addHeaderNTrailer(cmdDownLinkPackets);

            Q1Command fetchDownlinkPacketsCntrCmd =
                getQ1Command(myInterfaceId, cmdDownLinkPackets.getBytes(),
                             (short) -121);


            // The four commands are added only after all four are built, so if building any of
            // them throws, the caller's list is left untouched. They are added in the order uplink
            // octets, downlink octets, uplink packets, downlink packets.
            cmdList.add(fetchUplinkOctetsCntrCmd);

            cmdList.add(fetchDownlinkOctetsCntrCmd);

            cmdList.add(fetchUplinkPacktsCntrCmd);

            cmdList.add(fetchDownlinkPacketsCntrCmd);

        } else {
            EMLogger.logError("myOperationType not Set or For Resetting");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                  "myOperationType not Set or For Resetting");

        }

        EMLogger.logMethodExit();

        return true;
    }


    /**
     * This is a private method to add the fetch commands for 
     * Traffic History Fetch
     * @param cmdList the list of commands to be added
     */
    private boolean createTrafficHistoryFetchCMD(
        ArrayList<Q1Command> cmdList) throws EMException {
        //no need to validate because its a private member

        EMLogger.logMethodEntry();


        boolean valueToReturn = false;

        // The first command covers measurement codes 345 to 346 and the second covers 347 to 348.
        // For example, the template "15,1,5,FMC,LMC,OPCODE,TS" becomes "15,1,5,345,346,<operation
        // code>,0". The timestamp field is always 0.
        if (myPAoPSNPerformanceStatsType ==
            PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR) {
            //first command for 1st and 2nd
            //figure out a better way to represent msmtCode
            String cmdStringForTraffic = Q1CMD_FETCH_PM_TRAFFIC_HISTORY;

            //Replace First Measurable Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                   String.valueOf(345));

            //Replace Last Measurable Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,
                                                   String.valueOf(346));

            //Replace Operation Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(OPERATION_CODE_PLACE_HOLDER,
                                                   Integer.toString(myOperationType.getOperationCodeForCommand()));

            //replace Hour Timestamp
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll("TS", Long.toString(0));

            cmdStringForTraffic = addHeaderNTrailer(cmdStringForTraffic);

            short commandId;

            // Only the 24-hour fetch gets id 48. Any other operation that reaches here, which from
            // createFetchCommands can only be the 15-minute fetch, gets 47.
            if (myOperationType == PMOperationType.HRS24_HISTORY_FETCH) {

                commandId = (short) 48;

            } else {
                commandId = (short) 47;
            }

            Q1Command pmTrafficReportFetchCmd =
                getQ1Command(myInterfaceId, cmdStringForTraffic.getBytes(),
                             commandId);

            //create 2nd command for 3rd and 4th

            cmdStringForTraffic = Q1CMD_FETCH_PM_TRAFFIC_HISTORY;

            //Replace First Measurable Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(FIRST_MSMT_CODE_PLACE_HOLDER,
                                                   String.valueOf(347));

            //Replace Last Measurable Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(LAST_MSMT_CODE_PLACE_HOLDER,
                                                   String.valueOf(348));

            //Replace Operation Code
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll(OPERATION_CODE_PLACE_HOLDER,
                                                   Integer.toString(myOperationType.getOperationCodeForCommand()));

            //replace Hour Timestamp
            cmdStringForTraffic =
                    cmdStringForTraffic.replaceAll("TS", Long.toString(0));

            cmdStringForTraffic = addHeaderNTrailer(cmdStringForTraffic);

            Q1Command pmTrafficReportFetchCmd_2 =
                getQ1Command(myInterfaceId, cmdStringForTraffic.getBytes(),
                             commandId);


            // Both history commands are added together after both are built, so the list gets both
            // or neither. They carry the same command id.
            cmdList.add(pmTrafficReportFetchCmd);

            cmdList.add(pmTrafficReportFetchCmd_2);

            valueToReturn = true;

        } else {
            EMLogger.logError("Command Type not set");
            throw new EMException(EMErrorCodes.INCORRECT_FIELD_VALUE,
                                  "Command Type not set");
        }

        EMLogger.logMethodExit();

        return valueToReturn;
    }


    public synchronized PerformanceMonitoringType getMyTrafficPerformanceStatsType() {
        return myPAoPSNPerformanceStatsType;
    }

    /**
     * Setting a type other than PA_TRAFFIC_PERF_MONITOR makes every later create call throw.
     */
    public synchronized void setMyTrafficPerformanceStatsType(PerformanceMonitoringType myPAoPSNPerformanceStatsType) {
        this.myPAoPSNPerformanceStatsType = myPAoPSNPerformanceStatsType;
    }
}
