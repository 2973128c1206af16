/*
 * Builds the Q1 commands that fetch and send control/user plane settings, and reads the TRS
 * replies for a fetch. fetchCUPlaneSettings creates a FetchAll command creator. It hands that
 * creator to the TRSSendResponseProcessor together with a new TransmissionFetchDataModel, which
 * holds this instance's CUPlaneSettingsData and the fetch operation type. handleMessage sends each
 * reply, by command type, to a CUPlaneSettingsParser that fills the data carried by the current
 * operation, and postOperationComplete passes the fetched data to the controller. For the send
 * path, addCUPlaneQ1Commands adds a creator holding the data to send to a list supplied by the
 * caller.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.CUPlaneSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.CUPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.CUPlaneSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class is mainly used to fetch the CU Plane Settings.
 * 
 * 
 */

public class CUPlaneSettingsSendResponseProcessor implements
        CUPlaneSettingsFetchRequestInterface {
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
    /**
     * Replaced by a new model on each fetch, so it holds only the most recent one.
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
    /**
     * Created once during initialization and attached to every fetch, so successive fetches
     * through this instance fill the same object.
     */
    private CUPlaneSettingsData myCUPlaneSettingsData = null;
    private CUPlaneSettingsSendResponseProcessorBuilder myBuilder = null;

    public CUPlaneSettingsSendResponseProcessor(
            TRSSendResponseProcessor myTRSSendResponseProcessor) {

        initialize(myTRSSendResponseProcessor,
                new CUPlaneSettingsSendResponseProcessorBuilder());
    }

    /**
     * The builder argument is not used; a default builder is always created.
     */
    public CUPlaneSettingsSendResponseProcessor(
            TRSSendResponseProcessor myTRSSendResponseProcessor,
            CUPlaneSettingsSendResponseProcessorBuilder myBuilder) {

        EMLogger.logInfo("Initializing for production code");
        initialize(myTRSSendResponseProcessor,
                new CUPlaneSettingsSendResponseProcessorBuilder());
    }

    private void initialize(
            TRSSendResponseProcessor myTRSSendResponseProcessor,
            CUPlaneSettingsSendResponseProcessorBuilder myBuilder) {
        this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
        this.myBuilder = myBuilder;

        // If creating the data object fails, the error is only logged and the field stays null, so
        // later fetches attach null data.
        try {
            myCUPlaneSettingsData = myBuilder.getCUPlaneSettingsData();
        } catch (EMException e) {
            EMLogger.logError(
                    "Exception in getting CUPlaneSettingsData instance", e);
        }
    }

    @Override
    public void fetchCUPlaneSettings(ControllerInterface handlingController)
            throws EMException {
        EMLogger.logMethodEntry();
        // Each fetch gets a new creator from InstanceCreator, and it is set to FetchAll before
        // being queued.
        CUPlaneSettingsQ1CmdCreator myCUPlaneSettingsQ1CmdCreator = getCUPlaneSettingsQ1CmdCreator(FunctionalityIDType.CU_PLANE_SETTINGS);
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_CU_PLANE_SETTINGS;

        myCUPlaneSettingsQ1CmdCreator
                .setCUPlaneSettingsQ1Operation(CUPlaneSettingsQ1Operation.FetchAll);
        addCommand(myCUPlaneSettingsQ1CmdCreator, handlingController,
                myQ1OperationType);
    }

    /**
     * Add the command generated from Q1 command creator to create Q1 command
     * and insert Controller fetch Data and Q1 Operation Type to Post fetch
     * commands
     */
    private void addCommand(CUPlaneSettingsQ1CmdCreator myq1cmdcreator,
            ControllerInterface handlingController, Q1OperationType myQ1OperationType)
            throws EMException {

        // The TRS processor takes a list of creators; for a fetch it holds just this one.
        ArrayList creatorList = new ArrayList<>();
        creatorList.add(myq1cmdcreator);
        myTransmissionFetchDataModel = myBuilder
                .getTransmissionFetchDataModel();
        // set Fetch Data
        myTransmissionFetchDataModel.setMyCUPlaneSettingsData(myCUPlaneSettingsData);
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);

        // Running the commands and routing the replies is left to the TRS processor.
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList,
                handlingController, myTransmissionFetchDataModel);
    }

    /**
     * Create Q1 command creator object for send Control/User Plane Settings
     * Send Case
     * 
     * @param transmissionData
     *            Send Data
     * @param creatorList
     *            Command creator list to which sendCUPlaneCmdCreator is added
     * @throws EMException
     */
    public void addCUPlaneQ1Commands(TransmissionSendDataModel transmissionData,
            ArrayList creatorList) throws EMException {
        EMLogger.logMethodEntry();
        // Null arguments are rejected with INVALID_ARGUMENT before anything is added, so the
        // caller's list is unchanged on error.
        if (transmissionData == null || creatorList == null) {
            String errMsg = "Parameters passed is null";
            EMLogger.logError(errMsg);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, errMsg);
        }
        // Unlike the fetch path, no operation is set on this creator; it only receives the data to
        // send.
        CUPlaneSettingsQ1CmdCreator sendCUPlaneCmdCreator = getCUPlaneSettingsQ1CmdCreator(FunctionalityIDType.CU_PLANE_SETTINGS);
        sendCUPlaneCmdCreator.setMySendCUPlaneSettingsData(transmissionData
                .getMyCUPlaneSettingsData());
        creatorList.add(sendCUPlaneCmdCreator);
        EMLogger.logMethodExit();
    }

    /**
     * Handle the response from TRS for fetch process
     * 
     * @param myCurrentQ1Operation
     * @param message
     *            Response received from TRS
     */
    public void handleMessage(Q1Operation myCurrentQ1Operation,
            Q1Response message) throws EMException {
        EMLogger.logMethodEntry();
        // The data comes from the current operation's fetch model, not from this instance's field,
        // so each reply updates whatever data that operation carries.
        CUPlaneSettingsData myCUPlaneSettingsData = myCurrentQ1Operation.getFetchdata()
                .getMyCUPlaneSettingsData();
        if (message == null) {
            String errMsg = "null Q1Response found ";
            EMLogger.logError(errMsg);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, errMsg);
        }

        // Command types are compared as negative ints such as -99. Each case parses one part of
        // the settings into the data object, except -95, which gives the parser the whole
        // operation instead.
        int messageType = message.getCommandType();
        CUPlaneSettingsParser q1Parser = getCUPlaneSettingsParser();

        switch (messageType) {
        /* UDP Mux(Fetch) */
        case -99:
            q1Parser.parseUpdateModel_UDP_MUX_port(message,
                    myCUPlaneSettingsData);
            break;

        /* URemoteIP Fetch */
        case -98:
            q1Parser.parseUpdateModel_URemote_IP(message,
                    myCUPlaneSettingsData);
            break;

        /* CRemoteIP Fetch */
        case -95:
            q1Parser.parseUpdateModel_CRemoteIP(message, myCurrentQ1Operation);
            break;

        /* RTP */
        case -101:
            q1Parser.parseUpdateModel_RTP(message,
                    myCUPlaneSettingsData);
            break;

        /* BTSIPs address Fetch */
        case -94:
            q1Parser.parseUpdateModel_BTSIPs(message,
                    myCUPlaneSettingsData);
            break;

        /* PS U-plane RTP */
        case -102:
            // For -102 the last command sent, the reply and its raw data bytes are logged at error
            // level before parsing.
            EMLogger.logError(">>>>> K Command:: " + new String(myCurrentQ1Operation.getLastQ1Command().getCommand()));
            EMLogger.logError(">>>>> Response:" + message);
            if(null != message)
            {
                EMLogger.logError(">>>>> Response Data:" + Arrays.toString(message.getData()));
            }
            q1Parser.parseUpdateModel_PS_UPLANE_RTP(message,
                    myCUPlaneSettingsData);
            break;

        // Any other command type throws INVALID_ARGUMENT with the type in the message, and the
        // reply is not parsed.
        default:
        	EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType 
            	+ " is Invalid command id for Control/User plane Settings feature");
        }
        
    }

    public void commandSendFailed(Q1Operation q1operation, String command) {
        // The operation's controller must implement CUPlaneSettingsTRSProcessorInterface; the
        // operation and command text are passed to it unchanged.
        CUPlaneSettingsTRSProcessorInterface myCUPlaneSettingsTRSProcessorInterface = (CUPlaneSettingsTRSProcessorInterface) q1operation.getController();
        myCUPlaneSettingsTRSProcessorInterface.commandSendFailed(q1operation, command); 
    }
    /**
     * Method to notify the Controller about the operation complete This method
     * is invoked Send or Fetch operation complete
     * 
     * @param cuPlaneSettingsDataModel
     *            Hander of the operation
     * @param postfetchdata
     *            Fetch-Data object
     * @param myCurrentQ1Operation
     *            Q1 Operation
     */
    public void postOperationComplete(
            ControllerInterface cuPlaneSettingsDataModel,
            TransmissionFetchDataModel postfetchdata,
            Q1Operation myCurrentQ1Operation) {
        // Cast controller to CUPlaneSettingsTRSProcessorInterface
        CUPlaneSettingsTRSProcessorInterface myCUPlaneSettingsTRSProcessorInterface = (CUPlaneSettingsTRSProcessorInterface) cuPlaneSettingsDataModel;
        // Only a completed fetch of type FETCH_CU_PLANE_SETTINGS reaches the controller, with the
        // data held in postfetchdata. A send, or a fetch of another type, is only logged and the
        // controller gets no callback.
        if (myCurrentQ1Operation.isFetchOperation()) {
            if (postfetchdata.getQ1OpType() == Q1OperationType.FETCH_CU_PLANE_SETTINGS) {
                myCUPlaneSettingsTRSProcessorInterface
                        .q1FetchOperationComplete(postfetchdata.getMyCUPlaneSettingsData());
            } else {
            	EMLogger.logError("Q1 operation type is not supportedby CUPlaneSettingsProcessor");
            }
        } else {
        	EMLogger.logError("Send operation is not supported for Control/User plane settings ");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates a CUPlaneSettingsQ1CmdCreator through InstanceCreator
     * 
     * @param functionalityIDType
     * @return CUPlaneSettingsQ1CmdCreator
     */
    public static CUPlaneSettingsQ1CmdCreator getCUPlaneSettingsQ1CmdCreator(
            FunctionalityIDType functionalityIDType) {
        // Creates the creator by class name through InstanceCreator, with the functionality id as
        // the only constructor argument.
        return (CUPlaneSettingsQ1CmdCreator) InstanceCreator
                .createInstance(
                        CUPlaneSettingsQ1CmdCreator.class.getName(),
                        new Object[] { functionalityIDType });
    }

    /**
     * Creates a CUPlaneSettingsParser through InstanceCreator
     * 
     * @return CUPlaneSettingsParser
     */
    public static CUPlaneSettingsParser getCUPlaneSettingsParser() {
        // Obtained again for each handleMessage call, by class name and with no constructor
        // arguments.
        return (CUPlaneSettingsParser) InstanceCreator
                .createInstance(CUPlaneSettingsParser.class.getName());
    }

    /**
     * This is a wrapper class for all the API which is called by the
     * constructor
     */
    protected class CUPlaneSettingsSendResponseProcessorBuilder {

        /**
         * Wrapper for cuplanesettings constructor.
         * 
         * @throws EMException
         */
        public CUPlaneSettingsData getCUPlaneSettingsData()
                throws EMException {
            return new CUPlaneSettingsData();
        }

        /**
         * Wrapper for TransmissionFetchDataModel constructor.
         * 
         * @throws EMException
         */
        public TransmissionFetchDataModel getTransmissionFetchDataModel()
                throws EMException {
            // A new model for every fetch, so an earlier operation keeps its own model.
            return new TransmissionFetchDataModel();
        }
    }

    public void stopQ1Operation(ControllerInterface cntrl) {
        // Stopping is left entirely to the TRS processor for the given controller.
        myTRSSendResponseProcessor.stopQ1Operation(cntrl);
    }
}
