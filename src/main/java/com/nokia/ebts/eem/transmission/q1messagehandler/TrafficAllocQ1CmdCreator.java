/*
 * Builds Q1 command messages that display, delete and create Abis signalling allocations (OMUSIG,
 * TRXSIG, EDAP), plus displays of the CSDAP and E2E delay channel settings. A caller first stores
 * input with setSendData or setFetchData, then calls createSendCommands or createFetchCommands;
 * these append Q1Command objects to the caller's list and then call clear to drop the stored data.
 * Each command starts as a comma-separated template. replaceAll swaps its placeholder tokens for
 * values taken from the TRX number (module and carrier ids via TransmissionUtilities) or from the
 * termination and mapping objects. The result is wrapped by addHeaderNTrailer and turned into a
 * Q1Command with a fixed command id.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CarrierIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Arrays;

public class TrafficAllocQ1CmdCreator extends Q1CmdCreator {

    /**
     * Placeholder tokens for the TRXSIG traffic slot and the EDAP end slot. Neither contains any
     * shorter token such as TS, FE or CID, so earlier replaceAll passes leave them intact.
     */
    private static final String TRAFFIC_TIMESLOT_PLACE_HOLER = "trafficSLOT";
    private static final String END_TIME_SLOT_PLACE_HOLDER = "ENDSLOT";
    /**
     * Templates: the tokens FE, SB, MID, CID, TS, StBt and DtRt are replaced before sending, and
     * templates without tokens are sent as they stand after header and trailer are added.
     */
    private static final String Q1CMD_ABIS_DISPLAY_OMUSIG = "6,200,2,0";
    private static final String Q1CMD_ABIS_CREATE_OMUSIG = "6,200,2,1,FE,SB,TS,StBt,DtRt";
    private static final String Q1CMD_ABIS_DELETE_OMUSIG = "6,200,2,2";
    private static final String Q1CMD_ABIS_DISPLAY_TRXSIG = "6,200,3,0,MID,CID";
    private static final String Q1CMD_ABIS_DISPLAY_EDAP = "6,200,5,0,MID,CID";
    private static final String Q1CMD_ABIS_DISPLAY_CSDAP = "6,200,8,0";
    private static final String Q1CMD_ABIS_CREATE_TRXSIG = "6,200,3,1,FE,SB,MID,CID,TS,StBt,DtRt,"
            + TRAFFIC_TIMESLOT_PLACE_HOLER;
    private static final String Q1CMD_ABIS_CREATE_EDAP = "6,200,5,1,MID,CID,TS," + END_TIME_SLOT_PLACE_HOLDER;
    private static final String Q1CMD_ABIS_DELETE_TRXSIG = "6,200,3,2,MID,CID";
    private static final String Q1CMD_ABIS_DELETE_EDAP = "6,200,5,2,MID,CID";
    private static final String Q1CMD_ABIS_DISPLAY_E2E_DEALY_CHANNEL = "6,200,9,0";
    private static final String ERROR_ABIS_NO_COMMAND_LIST = "ABis CommandCreate Failed: Q1 Command List is NULL";
    private static final String ERROR_NO_ABIS_FETCH_DATA = "The Interface Ids array to  fetch the Abis Settings is null";
    private static final String ERROR_OMUSIG_PARAMETER_NULL = "Cannot Create Send command for OMUSIG. Some parameter is NULL ";
    private static final String ERROR_TRXSIG_DELETE_PARAMETER_NULL = "Cannot Create Delete TRXSIG Command. Some parameter is NULL ";
    private static final String ERROR_TRXSIG_CREATE_PARAMETER_NULL = "Cannot Create Create TRXSIG Command. Some parameter is NULL ";
    private static final String ERROR_EDAP_CREATE_PARAMETER_NULL = "Cannot Create Create EDAP Command. Some parameter is NULL ";
    /**
     * Send input set by setSendData: delete and create versions of the termination (OMUSIG
     * interface data) and mapping (TRXSIG/EDAP allocation) objects. Any of them may be null, and
     * that section of the send is then skipped.
     */
    private AbisTerminationmo myAbisTerminationDeleteData = null;
    private AbisTerminationmo myAbisTerminationCreateData = null;
    private AbisMappingmo myAbisMappingDeleteData = null;
    private AbisMappingmo myAbisMappingCreateData = null;
    /**
     * TRX numbers whose Abis settings are displayed; null until setFetchData runs and again after
     * clear.
     */
    private int[] myTRXNumbers = null;
    /**
     * Gates both OMUSIG deletion and OMUSIG creation; clear does not reset it, so it keeps its
     * value until the next setSendData.
     */
    private boolean myIsOMUSIGchanged = false;

    public TrafficAllocQ1CmdCreator(FunctionalityIDType packageId) {
        // The header FE number is fixed for this creator at construction, before the package id is
        // stored.
        setFENumber(TransmissionConstants.ABIS_ALLOCATIONS_CMD_HEADER_FE_NUMBER);
        setPackageId(packageId);
    }

    @Override
    public void setPackageId(FunctionalityIDType packageId) {
        // Only delegates to the superclass; the override adds no behaviour.
        super.setPackageId(packageId);
    }

    /**
     * This method should be invoked for deletion of the OMUSIG
     * 
     * @param q1CommandsList
     * @return boolean
     * @throws EMException
     */
    private boolean addOmusigDeleteCommand(ArrayList q1CommandsList) throws EMException {
        // Appends the single OMUSIG delete command; the template has no tokens, so nothing from
        // the stored data goes into it.
        EMLogger.logMethodEntry();
        boolean success = false;
        // A null list is rejected with NULL_PARAM_ERROR_CODE before anything is built.
        if (q1CommandsList == null) {
            EMLogger.logError(ERROR_ABIS_NO_COMMAND_LIST);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, ERROR_ABIS_NO_COMMAND_LIST);
        }

        String createCommand = Q1CMD_ABIS_DELETE_OMUSIG;
        // Command id 16 identifies the OMUSIG delete; ids here are fixed per command kind (15
        // create, 16 delete, 17 display).
        short commandId = 16;
        createCommand = addHeaderNTrailer(createCommand);
        // No interface id is passed for this command; only the TRXSIG create passes one.
        Q1Command cmd = getQ1Command(null, createCommand.getBytes(), commandId);
        q1CommandsList.add(cmd);
        // Reaching this line always yields true; failures surface only as exceptions.
        success = true;
        EMLogger.logMethodExit();
        return success;
    }

    /**
     * This method should be invoked for creating OMUSIG command
     * 
     * @return Q1Command
     * @throws EMException
     */
    private Q1Command addOMUSigCreateCommand() throws EMException {
        // Builds the OMUSIG create command from myAbisTerminationCreateData, so setSendData must
        // have supplied non-null create termination data.
        EMLogger.logMethodEntry();
        Q1Command toRet = null;

        if (myAbisTerminationCreateData == null) {
            EMLogger.logError("null AbisTerminationCreateData ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null AbisTermination mo for OMUSIG creation");
        }

        InterfaceIDType interfaceId = myAbisTerminationCreateData.getMyOmusigInterface();
        SignalTimeSlotType tsType = myAbisTerminationCreateData.getMyOmusigTS();
        SignalPosType psType = myAbisTerminationCreateData.getMyOmusigPos();
        SignalWidthType widthType = myAbisTerminationCreateData.getMyOmusigWidth();

        // All four OMUSIG values are required; if any is null, INVALID_CONFIG_PARAMETERS is thrown
        // instead of a partly filled command.
        if (interfaceId != null && tsType != null && psType != null && widthType != null) {
            String cmd = Q1CMD_ABIS_CREATE_OMUSIG;
            // Each replaceAll scans the whole string, so the order matters. For example, FE value
            // 1, interface "2", slot "3", position "4" and width "5" turn
            // "6,200,2,1,FE,SB,TS,StBt,DtRt" into "6,200,2,1,1,2,3,4,5".
            cmd = cmd.replaceAll("FE", Integer
                    .toString(TransmissionConstants.ABIS_ALLOCATIONS_FE_NUMBER.getFENumberVal()));
            cmd = cmd.replaceAll("SB", interfaceId.getInterfaceID());
            cmd = cmd.replaceAll("TS", tsType.getSignalTimeSlotStr());
            cmd = cmd.replaceAll("StBt", psType.getSignalPosTypeStr());
            cmd = cmd.replaceAll("DtRt", widthType.getSigWidth());
            cmd = addHeaderNTrailer(cmd);
            toRet = getQ1Command(null, cmd.getBytes(), (short) 15);
            EMLogger.logMethodExit();
            return toRet;
        }
        else {
            EMLogger.logError(ERROR_OMUSIG_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_OMUSIG_PARAMETER_NULL);
        }

    }

    /**
     * 
     * This method will fetch the configurations for OMUSIG, TRXSIG and EDAP interfaces
     * into the ArrayList
     * @param q1CommandsList
     * @return boolean
     * @throws EMException
     */
    private boolean addAbisDisplayCommands(ArrayList q1CommandsList) throws EMException {

        // Appends, per stored TRX, a TRXSIG display then an EDAP display, followed by one CSDAP,
        // one E2E delay and one OMUSIG display. For TRX numbers {a, b}, that is up to seven
        // commands in that order.
        EMLogger.logMethodEntry();
        boolean success = false;

        // Both a null list and unset TRX numbers stop the method before any command is added.
        if (q1CommandsList == null) {
            EMLogger.logError("null parameter encountered");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null parameter encountered");
        }

        // Null here means setFetchData was not called since the last clear, or the configured TRX
        // list it fetched was null.
        if (myTRXNumbers == null) {
            EMLogger.logError(ERROR_NO_ABIS_FETCH_DATA);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_NO_ABIS_FETCH_DATA);
        }
        int numTRXes = myTRXNumbers.length;
        
        for (int loopVar = 0; loopVar < numTRXes; loopVar++) {

            // Null is returned when no carrier id can be derived for the TRX; such TRXs are
            // skipped rather than failing the whole fetch.
            Q1Command q1CmdTRXSIG = getCommandDisplayForAbisSetting(myTRXNumbers[loopVar], true);
            if (null != q1CmdTRXSIG) {
                q1CommandsList.add(q1CmdTRXSIG);
            }

            Q1Command q1CmdEdap = getCommandDisplayForAbisSetting(myTRXNumbers[loopVar], false);
            if (null != q1CmdEdap) {
                q1CommandsList.add(q1CmdEdap);
            }
        }
        
        // The CSDAP and E2E delay commands are added without a null check, unlike the per-TRX
        // ones.
        Q1Command q1CmdCsdap = getCommandForDisplayCsdapSetting();
        q1CommandsList.add(q1CmdCsdap);
        
        Q1Command q1CmdForE2EDelay = getCommandForDisplayE2EDElaySetting();
        q1CommandsList.add(q1CmdForE2EDelay);

        // command for fetching the OMUSIG related configurations
        String fetchCommand = Q1CMD_ABIS_DISPLAY_OMUSIG;
        // The OMUSIG display, id 17, always goes last in the fetch list.
        short commandId = 17;
        fetchCommand = addHeaderNTrailer(fetchCommand);

        Q1Command q1Cmd = getQ1Command(null, fetchCommand.getBytes(), commandId);
        q1CommandsList.add(q1Cmd);
        success = true;
        EMLogger.logMethodExit();
        return success;
    }

    /**
     * This method creates Q1Command for deletion of abis signal for TRXSIG or EDAP
     * 
     * @param abisData
     * @param isForDeletingAbisSignal
     * @return Q1Command
     * @throws EMException
     */
    private Q1Command getAbisDeleteCommand(SignalTrxIDType abisData, boolean isForDeletingAbisSignal)
        throws EMException {

        // Builds one delete command for a TRX: the flag picks TRXSIG (true, id 19) or EDAP (false,
        // id 73); module and carrier ids come from the TRX number.
        EMLogger.logMethodEntry();
        Q1Command toRet = null;
        // A null TRX id is treated as bad configuration (INVALID_CONFIG_PARAMETERS), not as a null
        // parameter.
        if (abisData == null) {
            EMLogger.logError("null SignalTrxIDType found");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "null SignalTrxIDType found");
        }

        int trxId = abisData.getSignalTrxIDInt();
        CarrierIDType carrierId = TransmissionUtilities.calculateCarrierId(trxId);

        // Unlike the display builder, a missing carrier id here throws instead of returning null.
        if (carrierId != null) {
            int moduleId = TransmissionUtilities.calculateModuleId(trxId);
            String deleteCommand = null;
            short commandId = -1;

            if (isForDeletingAbisSignal) {
                deleteCommand = Q1CMD_ABIS_DELETE_TRXSIG;
                commandId = 19;
            }
            else {
                deleteCommand = Q1CMD_ABIS_DELETE_EDAP;
                commandId = 73;
            }

            // For example, module id 2 and carrier string "3" turn "6,200,5,2,MID,CID" into
            // "6,200,5,2,2,3".
            deleteCommand = deleteCommand.replaceAll("MID", Integer
                    .toString(moduleId));
            deleteCommand = deleteCommand.replaceAll("CID", carrierId
                    .getCarrierIDTypeStr());
            deleteCommand = addHeaderNTrailer(deleteCommand);

            toRet = getQ1Command(null, deleteCommand.getBytes(), commandId);
            EMLogger.logMethodExit();
            return toRet;
        }
        else {
            EMLogger.logError(ERROR_TRXSIG_DELETE_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_TRXSIG_DELETE_PARAMETER_NULL);
        }
    }

    /**
     * Creates the Q1Command displaying the TRXSIG or EDAP setting of a TRX
     * 
     * @param trxNumber
     * @param isForTRXSIG
     * @return Q1Command, or null if no carrier id could be calculated
     * @throws EMException
     */
    private Q1Command getCommandDisplayForAbisSetting(int trxNumber, boolean isForTRXSIG) throws EMException {

        // Builds the display command for one TRX: TRXSIG (id 20) when the flag is true, EDAP (id
        // 72) otherwise.
        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;

        // The module id is computed even when the carrier lookup fails; only a non-null carrier
        // leads to a command.
        int moduleId = TransmissionUtilities.calculateModuleId(trxNumber);
        CarrierIDType carrierId = TransmissionUtilities.calculateCarrierId(trxNumber);

        // With no carrier id, null is returned and the caller skips the TRX.
        if (carrierId != null) {
            String fetchCommand = null;
            short commandId = -1;
            
            if (isForTRXSIG) {
                fetchCommand = Q1CMD_ABIS_DISPLAY_TRXSIG;
                commandId = 20;
            }
            else {
                fetchCommand = Q1CMD_ABIS_DISPLAY_EDAP;
                commandId = 72;
            }
            
            // The empty-string concatenation converts the int module id to text, the same as
            // Integer.toString elsewhere.
            fetchCommand = fetchCommand.replaceAll("MID", "" + moduleId);
            fetchCommand = fetchCommand.replaceAll("CID", ""
                    + carrierId.getCarrierIDTypeStr());
            fetchCommand = addHeaderNTrailer(fetchCommand);
            q1Cmd = getQ1Command(null, fetchCommand.getBytes(), commandId);

        }
        EMLogger.logMethodExit();
        return q1Cmd;
    }
    
    /**
     * Builds the fixed CSDAP display command with id 101; it takes no TRX-dependent values.
     */
    private Q1Command getCommandForDisplayCsdapSetting() throws EMException {

        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;
        String fetchCommand = null;
        short commandId = -1;

        // The template constant is non-null, so this branch is always taken and id 101 is used.
        if (Q1CMD_ABIS_DISPLAY_CSDAP != null) {
            fetchCommand = Q1CMD_ABIS_DISPLAY_CSDAP;
            commandId = 101;
        }
        else {
            EMLogger.logError(ERROR_TRXSIG_DELETE_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_TRXSIG_DELETE_PARAMETER_NULL);
        }

        fetchCommand = addHeaderNTrailer(fetchCommand);
        q1Cmd = getQ1Command(null, fetchCommand.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Cmd;
    }
    
    /**
     * get Q1Command for displaying the E2E delay channel setting
     * @return Q1Command
     * @throws EMException
     */
    private Q1Command getCommandForDisplayE2EDElaySetting() throws EMException {

        // Builds the fixed E2E delay channel display command with id 105.
        EMLogger.logMethodEntry();
        Q1Command q1Cmd = null;
        String fetchCommand = null;
        short commandId = -1;
        
        // The constant is non-null, so the exception branch is not reached.
        if (Q1CMD_ABIS_DISPLAY_E2E_DEALY_CHANNEL != null) {
            fetchCommand = Q1CMD_ABIS_DISPLAY_E2E_DEALY_CHANNEL;
            commandId = 105;
        }
        else {
            EMLogger.logError(ERROR_TRXSIG_DELETE_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_TRXSIG_DELETE_PARAMETER_NULL);
        }
        
        fetchCommand = addHeaderNTrailer(fetchCommand);
        q1Cmd = getQ1Command(null, fetchCommand.getBytes(), commandId);
        EMLogger.logMethodExit();
        return q1Cmd;
    }

    /**
     * Adds the display commands for the Abis settings of all set TRXs and clears the stored data
     * 
     * @param q1CommandsList
     * @return boolean
     * @throws EMException
     */
    @Override
    public boolean createFetchCommands(ArrayList q1CommandsList) throws EMException {
        // Any exception from addAbisDisplayCommands skips clear, so the stored TRX numbers stay
        // until a later clear.
        boolean createSuccess = true;

        createSuccess = addAbisDisplayCommands(q1CommandsList);
        // Clearing resets the fetch TRX list and also all stored send data, so fetch and send
        // input must be set again before each use.
        clear();
        return createSuccess;
    }

    /**
     * This method will create Send commands for all the Interfaces in the Association
     * 
     * @param q1CommandsList
     * @return boolean
     * @throws EMException
     */
    @Override
    public boolean createSendCommands(ArrayList q1CommandsList) throws EMException {

        // Appends, in order: the OMUSIG delete, EDAP deletes, TRXSIG deletes, the OMUSIG create,
        // TRXSIG creates, then EDAP creates. Each section runs only if its stored data is present.
        EMLogger.logMethodEntry();
        boolean success = true;

        // A null list is rejected with INVALID_ARGUMENT before any stored data is read.
        if (q1CommandsList == null) {
            EMLogger.logError(ERROR_ABIS_NO_COMMAND_LIST);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_ABIS_NO_COMMAND_LIST);
        }
        // One TrafficAssociations instance, built with a null argument, is shared by all four
        // helpers to look up allocations.
        TrafficAssociations trafficAsTion = new TrafficAssociations(null);
        // OMUSIG deletion needs both delete termination data and the changed flag; if either is
        // missing, the info message is logged.
        if (myAbisTerminationDeleteData != null && myIsOMUSIGchanged) {
            if (myAbisTerminationDeleteData.getMyOmusigInterface() != null) {
                success = addOmusigDeleteCommand(q1CommandsList);
            }
            else {
                EMLogger.logError("No InterfaceIDType for OMUSIG");
            }
        }
        else {
            EMLogger.logInfo("null AbisTerminationMo for Deletion ");
        }

        // EDAP deletions are appended before TRXSIG deletions for the same mapping data.
        if (myAbisMappingDeleteData != null) {
            deleteEDAPCommand(myAbisMappingDeleteData, q1CommandsList, trafficAsTion);
            deleteTRXSIGCommand(myAbisMappingDeleteData, q1CommandsList, trafficAsTion);
        }
        else {
            EMLogger.logInfo("null AbisMappingMo for Deletion ");
        }

        if (myAbisTerminationCreateData != null) {
            // The OMUSIG create needs an interface id and the changed flag; the error branch is
            // also taken when only the flag is false.
            if (myAbisTerminationCreateData.getMyOmusigInterface() != null && myIsOMUSIGchanged) {
                Q1Command cmd = addOMUSigCreateCommand();
                q1CommandsList.add(cmd);
            }
            else {
                EMLogger.logError("No InterfaceIDType for OMUSIG for creation");
            }
        }
        else {
            EMLogger.logInfo("null AbisTerminationMo for Creation ");
        }

        // The create helpers build from the myAbisMappingCreateData and
        // myAbisTerminationCreateData fields; TRXSIG creates are appended before EDAP creates.
        if (myAbisMappingCreateData != null) {
            createTRXSIGCommand(myAbisMappingDeleteData, q1CommandsList, trafficAsTion);
            createEDAPCommand(myAbisMappingDeleteData, q1CommandsList, trafficAsTion);
        }
        else {
            EMLogger.logInfo("null AbisMappingMo for Creation ");
        }

        // Stored send data is dropped only after a run completes; if a helper throws first, the
        // list may hold some commands and the data is not cleared.
        clear();
        EMLogger.logMethodExit();
        // success starts true and addOmusigDeleteCommand only returns true, so a normal return is
        // always true.
        return success;
    }

    /**
     * Adds the TRXSIG create commands for the TRXs allocated in the create mapping data
     * 
     * @param myAbisMappingDeleteData
     * @param q1CommandsList
     * @param trafficAsTion
     * @throws EMException
     */
    private void createTRXSIGCommand(AbisMappingmo myAbisMappingDeleteData, ArrayList q1CommandsList,
            TrafficAssociations trafficAsTion) throws EMException {
        // For each TRX allocated in myAbisMappingCreateData, looks up its Abis signal item and its
        // signal interface id, and appends a TRXSIG create command.
        EMLogger.logMethodEntry();
        ArrayList listOfAbisItems = trafficAsTion.getAllocatedSignalTrxID(myAbisMappingCreateData);
        if (listOfAbisItems != null && listOfAbisItems.size() > 0) {
            int index;
            for (index = 0; index < listOfAbisItems.size(); index++) {
                SignalTrxIDType trxID = (SignalTrxIDType) listOfAbisItems.get(index);
                AbisSignalAllocationsItem item = trafficAsTion.getAbisSignal(trxID, myAbisMappingCreateData);

                // The interface id comes from both the create mapping and create termination data;
                // a null item or id makes getTRXSIGCreateCommand throw.
                InterfaceIDType id = trafficAsTion.getSignalInterfaceID(trxID, myAbisMappingCreateData,
                        myAbisTerminationCreateData);
                Q1Command cmd = getTRXSIGCreateCommand(item, id);
                q1CommandsList.add(cmd);
            }
        }
        else {
            EMLogger.logInfo("No allocated TRXs for TRXSIG");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Adds the EDAP create commands for the TRXs allocated in the create mapping data
     * 
     * @param myAbisMappingDeleteData
     * @param q1CommandsList
     * @param trafficAsTion
     * @throws EMException
     */
    private void createEDAPCommand(AbisMappingmo myAbisMappingDeleteData, ArrayList q1CommandsList,
            TrafficAssociations trafficAsTion) throws EMException {
        // For each TRX in the create mapping's EDAP list, fetches its EDAP pool item and appends
        // an EDAP create command; an empty or null list only logs.
        EMLogger.logMethodEntry();
        ArrayList listOfEdapItem = trafficAsTion.getAllocatedSignalTrxIDFromEdapList(myAbisMappingCreateData);
        if (listOfEdapItem != null && listOfEdapItem.size() > 0) {
            int index;
            for (index = 0; index < listOfEdapItem.size(); index++) {
                SignalTrxIDType trxID = (SignalTrxIDType) listOfEdapItem.get(index);
                // A null pool item is rejected inside getEDAPCreateCommand with
                // NULL_PARAM_ERROR_CODE.
                EdapAllocationsItem item = trafficAsTion.getEdapPool(trxID, myAbisMappingCreateData);
                Q1Command cmd = getEDAPCreateCommand(item);
                q1CommandsList.add(cmd);
            }
        }
        else {
            EMLogger.logInfo("no allocated TRXs for EDAP");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will add a TRXSIG delete command for each TRXID allocated in the
     * delete mapping data
     * 
     * @param myAbisMappingDeleteData
     * @param q1CommandsList
     * @param trafficAsTion
     * @throws EMException
     */
    private void deleteTRXSIGCommand(AbisMappingmo myAbisMappingDeleteData, ArrayList q1CommandsList,
            TrafficAssociations trafficAsTion) throws EMException {
        // The TRX ids come from the delete mapping data passed in; each becomes a TRXSIG delete
        // with id 19.
        EMLogger.logMethodEntry();
        ArrayList listOfAbisItems = trafficAsTion.getAllocatedSignalTrxID(myAbisMappingDeleteData);

        if (listOfAbisItems != null && listOfAbisItems.size() > 0) {
            int index;
            for (index = 0; index < listOfAbisItems.size(); index++) {
                SignalTrxIDType item = (SignalTrxIDType) listOfAbisItems.get(index);
                Q1Command cmd = getAbisDeleteCommand(item, true);
                q1CommandsList.add(cmd);
            }
        }
        else {
            EMLogger.logInfo("no TRXSIG to delete");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Adds an EDAP delete command for each TRXID allocated in the delete mapping data
     * 
     * @param myAbisMappingDeleteData
     * @param q1CommandsList
     * @param trafficAsTion
     * @throws EMException
     */
    private void deleteEDAPCommand(AbisMappingmo myAbisMappingDeleteData, ArrayList q1CommandsList,
            TrafficAssociations trafficAsTion) throws EMException {
        EMLogger.logMethodEntry();
        // EDAP deletions use the EDAP allocation list of the delete mapping rather than the signal
        // allocation list, and each becomes a delete with id 73.
        ArrayList listOfEdapItem = trafficAsTion.getAllocatedSignalTrxIDFromEdapList(myAbisMappingDeleteData);
        if (listOfEdapItem != null && listOfEdapItem.size() > 0) {
            int index;
            for (index = 0; index < listOfEdapItem.size(); index++) {
                SignalTrxIDType item = (SignalTrxIDType) listOfEdapItem.get(index);
                Q1Command cmd = getAbisDeleteCommand(item, false);
                q1CommandsList.add(cmd);
            }
        }
        else {
            EMLogger.logInfo("no EDAP to delete");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Create Q1Command for EDAP creation
     * 
     * @param item
     * @return Q1Command
     * @throws EMException
     */
    private Q1Command getEDAPCreateCommand(EdapAllocationsItem item) throws EMException {
        // Builds an EDAP create command (id 74) from the item's TRX id and its start and end
        // timeslots.
        EMLogger.logMethodEntry();
        Q1Command toRet = null;

        if (item == null) {
            EMLogger.logError("null parameter encountered");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null parameter encountered");
        }

        // Module and carrier ids are derived from the item's TRX number, the same way as for
        // deletes and displays.
        int trxIDNo = item.getTrxId().getSignalTrxIDInt();
        int moduleId = TransmissionUtilities.calculateModuleId(trxIDNo);
        CarrierIDType cId = TransmissionUtilities.calculateCarrierId(trxIDNo);
        SignalTimeSlotType startTS = item.getMyEdapStartTS();
        SignalTimeSlotType endTS = item.getEdapEndTS();

        // The carrier id and both timeslots must be present; otherwise INVALID_CONFIG_PARAMETERS
        // is thrown.
        if (cId != null && startTS != null && endTS != null) {
            String cmdString = Q1CMD_ABIS_CREATE_EDAP;

            cmdString = cmdString.replaceAll("MID", Integer
                    .toString(moduleId));
            cmdString = cmdString.replaceAll("CID", cId
                    .getCarrierIDTypeStr());
            // TS is replaced before ENDSLOT, and ENDSLOT contains no "TS". For example, module 1,
            // carrier "2", start "3" and end "7" give "6,200,5,1,1,2,3,7".
            cmdString = cmdString.replaceAll("TS", startTS
                    .getSignalTimeSlotStr());
            cmdString = cmdString.replaceAll(END_TIME_SLOT_PLACE_HOLDER, endTS.getSignalTimeSlotStr());
            cmdString = addHeaderNTrailer(cmdString);
            toRet = getQ1Command(null, cmdString.getBytes(), (short) 74);

            EMLogger.logMethodExit();
            return toRet;
        }
        else {
            EMLogger.logError(ERROR_EDAP_CREATE_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_EDAP_CREATE_PARAMETER_NULL);
        }
    }

    /**
     * Create Q1Command for TRXSIG creation
     * 
     * @param item
     * @param id
     * @return Q1Command
     * @throws EMException
     */
    private Q1Command getTRXSIGCreateCommand(AbisSignalAllocationsItem item, InterfaceIDType id) throws EMException {

        // Builds a TRXSIG create command (id 18) from the allocation item and its signal interface
        // id.
        EMLogger.logMethodEntry();
        Q1Command toRet = null;

        // A null item or interface id is a null-parameter error, raised before any value is read.
        if (item == null || id == null) {
            EMLogger.logError("null parameters encountered");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null parameters encountered");
        }

        int trxIDNo = item.getMyAbisSigID().getSignalTrxIDInt();
        int moduleId = TransmissionUtilities.calculateModuleId(trxIDNo);
        
        CarrierIDType cID = TransmissionUtilities.calculateCarrierId(trxIDNo);
        SignalTimeSlotType abisTS = item.getMyAbisSigTS();
        SignalPosType posType = item.getMyAbisSigPos();
        SignalWidthType widthType = item.getMyAbisSigWidth();
        SignalTimeSlotType trafficTS = item.getMyAbisTrafficTS();

        // All five derived values must be non-null; a single missing one throws
        // INVALID_CONFIG_PARAMETERS.
        if (cID != null && abisTS != null && posType != null && widthType != null && trafficTS != null) {
            String cmdString = Q1CMD_ABIS_CREATE_TRXSIG;
            // The tokens are replaced in template order; the traffic-slot placeholder contains
            // none of the earlier tokens, so it survives until its own pass.
            cmdString = cmdString.replaceAll("FE", Integer
                    .toString(TransmissionConstants.ABIS_ALLOCATIONS_FE_NUMBER.getFENumberVal()));
            cmdString = cmdString.replaceAll("SB", id
                    .getInterfaceID());
            cmdString = cmdString.replaceAll("MID", Integer
                    .toString(moduleId));
            cmdString = cmdString.replaceAll("CID", cID
                    .getCarrierIDTypeStr());
            cmdString = cmdString.replaceAll("TS", abisTS
                    .getSignalTimeSlotStr());
            cmdString = cmdString.replaceAll("StBt", posType
                    .getSignalPosTypeStr());
            cmdString = cmdString.replaceAll("DtRt", widthType.getSigWidth());
            cmdString = cmdString.replaceAll(TRAFFIC_TIMESLOT_PLACE_HOLER, trafficTS.getSignalTimeSlotStr());
            cmdString = addHeaderNTrailer(cmdString);
            // This is the only builder that passes the interface id into getQ1Command; the others
            // pass null.
            toRet = getQ1Command(id, cmdString.getBytes(), (short) 18);
            EMLogger.logMethodExit();
            return toRet;
        }
        else {
            EMLogger.logError(ERROR_TRXSIG_CREATE_PARAMETER_NULL);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, ERROR_TRXSIG_CREATE_PARAMETER_NULL);
        }
    }

    /**
     * Stores references for the next createSendCommands; any argument may be null, and that
     * section is then skipped with a log message.
     */
    public void setSendData(AbisTerminationmo delTerminationMo, AbisTerminationmo createTerminationMo,
            AbisMappingmo delMappingMo, AbisMappingmo createMappingMo,boolean isOMUSIGchanged) {
        myAbisTerminationDeleteData = delTerminationMo;
        myAbisTerminationCreateData = createTerminationMo;
        myAbisMappingDeleteData = delMappingMo;
        myAbisMappingCreateData = createMappingMo;
        myIsOMUSIGchanged = isOMUSIGchanged;
    }

    /**
     * Sets the TRX numbers whose Abis settings are to be fetched
     * 
     * @param trxNumbers
     * @throws EMException
     */
    public void setFetchData(int[] trxNumbers) throws EMException {
        // On GF with composite cells enabled, the argument is ignored and the configured TRX list
        // is used instead, without the empty check.
        if (BTSName.isGF() && BaseStationModelController.isCompositeCellEnable()) {
            myTRXNumbers = TransmissionUtilities.getConfiguredTRXList();
        } else {
            // Otherwise a null or empty array is rejected, so a fetch always has at least one TRX.
            if (null == trxNumbers || trxNumbers.length == 0) {
                EMLogger.logError(ERROR_NO_ABIS_FETCH_DATA);
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_NO_ABIS_FETCH_DATA);
            }
            // Copying means later changes to the caller's array do not affect the stored TRX
            // numbers.
            myTRXNumbers = Arrays.copyOf(trxNumbers, trxNumbers.length);
        }
    }

    /**
     * This method will clear all the important parameters
     */
    @Override
    public void clear() {
        // The OMUSIG changed flag is left as is; only the object references and the TRX list are
        // reset.
        myAbisMappingCreateData = null;
        myAbisMappingDeleteData = null;
        myAbisTerminationCreateData = null;
        myAbisTerminationDeleteData = null;
        myTRXNumbers = null;
    }
}
