package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringTRSResponseInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

/**
 * This class implements the EthernetMonitoringSendRequestInterface and
 * EthernetMonitoringFetchRequestInterface. This class is responsible for
 * processing the send and fetch requests for Ethernet Monitoring and
 * passing them to the TRSSendResponseProcessor for execution.
 */
public class EthernetMonitoringSendFetchResponseProcessor implements EthernetMonitoringSendRequestInterface,
        EthernetMonitoringFetchRequestInterface {

    private EthernetMonitoringSendFetchResponseProcessorBuilder myBuilder;

    private TRSSendResponseProcessor myTRSSendResponseProcessor;

    /**
     * This holds only the model of the most recent fetch and is replaced on each
     * fetchEthernetMonitoringSettings call.
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel;

    private EthernetMonitoringQ1FetchedDataModel myEthernetMonitoringData;

    public EthernetMonitoringSendFetchResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor) {
        myTRSSendResponseProcessor = trsSendResponseProcessor;
        // The default builder is a non-static inner class, so it is bound to this instance.
        myBuilder = new EthernetMonitoringSendFetchResponseProcessorBuilder();
    }

    /*
     * Creates an instance that uses the given builder
     */
    public EthernetMonitoringSendFetchResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor,
            EthernetMonitoringSendFetchResponseProcessorBuilder builder) {
        // The caller's builder decides which creators, parsers and data models this processor
        // uses.
        myTRSSendResponseProcessor = trsSendResponseProcessor;
        myBuilder = builder;
    }

    /**
     * Method to send the EthernetMonitoringSettings
     * 
     * @param controllerInf reference to ControllerInterface that invoked this API
     * @param monitoringData Ethernet Monitoring data to send
     * @param q1OprType operation type of Settings
     */
    @Override
    public void sendEthernetMonitoringSettings(ControllerInterface controllerInf,
            EthernetMonitoringImmutableDataInterface monitoringData, EthernetMonitoringSettingsQ1OperationType q1OprType)
            throws EMException {

        EMLogger.logMethodEntry();

        // createPostSendCommands takes an ordered list. Each send method here queues exactly one
        // command.
        ArrayList<EthernetMonitoringQ1CommandCreator> q1CreatorList = new ArrayList<EthernetMonitoringQ1CommandCreator>();
        // Prepare TRS command to be sent.
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
                .getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        eMonitoringQ1CommandCreator.setSendData(monitoringData);
        eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(q1OprType);
        // Add the command to the ordered list.
        q1CreatorList.add(eMonitoringQ1CommandCreator);

        // Enqueue to create query to send,update transaction id and send data
        myTRSSendResponseProcessor.createPostSendCommands(q1CreatorList, controllerInf);
        EMLogger.logMethodExit();
    }

    /**
     * Method to send the Ethernet Monitoring state
     * 
     * @param controllerInf reference to ControllerInterface that invoked this API
     * @param monitoringData Ethernet Monitoring data to send
     */
    @Override
    public void sendEthernetMonitoringState(ControllerInterface controllerInf,
            EthernetMonitoringImmutableDataInterface monitoringData) throws EMException {
        EMLogger.logMethodEntry();

        ArrayList<EthernetMonitoringQ1CommandCreator> q1CreatorList = new ArrayList<EthernetMonitoringQ1CommandCreator>();
        // Prepare TRS command to be sent. Operation is always SEND_MON_STATE.
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
                .getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        eMonitoringQ1CommandCreator.setSendData(monitoringData);
        // Unlike the settings and configuration sends, the operation type is fixed here instead of
        // coming from the caller.
        eMonitoringQ1CommandCreator
                .setEthernetMonitoringSettingsQ1Operation(EthernetMonitoringSettingsQ1OperationType.SEND_MON_STATE);
        // Add the command to the ordered list.
        q1CreatorList.add(eMonitoringQ1CommandCreator);

        // Enqueue to create query to send,update transaction id and send data
        myTRSSendResponseProcessor.createPostSendCommands(q1CreatorList, controllerInf);
        EMLogger.logMethodExit();
    }

    /**
     * Method to send the Ethernet Monitoring configuration
     * 
     * @param controllerInf reference to ControllerInterface that invoked this API
     * @param monitoringData Ethernet Monitoring data to send
     * @param q1OprType operation type of Configuration
     */
    @Override
    public void sendEthernetMonitoringConfiguration(ControllerInterface controllerInf,
            EthernetMonitoringImmutableDataInterface monitoringData, EthernetMonitoringSettingsQ1OperationType q1OprType)
            throws EMException {
        EMLogger.logMethodEntry();

        ArrayList<EthernetMonitoringQ1CommandCreator> q1CreatorList = new ArrayList<EthernetMonitoringQ1CommandCreator>();
        // Prepare TRS command to be sent.
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
                .getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        eMonitoringQ1CommandCreator.setSendData(monitoringData);
        // The steps are the same as for the settings send. Only the operation type given by the
        // caller sets the two apart.
        eMonitoringQ1CommandCreator.setEthernetMonitoringSettingsQ1Operation(q1OprType);
        // Add the command to the ordered list.
        q1CreatorList.add(eMonitoringQ1CommandCreator);

        // Enqueue to create query to send,update transaction id and send data
        myTRSSendResponseProcessor.createPostSendCommands(q1CreatorList, controllerInf);
        EMLogger.logMethodExit();
    }

    /**
     * Notifies the controller that the current Q1 operation is complete,
     * passing the fetched data for fetch operations.
     */
    public void postOperationComplete(ControllerInterface cntlrInterface, TransmissionFetchDataModel fetchedData,
            Q1Operation currentQ1Operation) {
        EMLogger.logMethodEntry();
        // The controller must implement EthernetMonitoringTRSResponseInterface. Any other
        // controller makes this cast throw ClassCastException before either callback is made.
        EthernetMonitoringTRSResponseInterface trsResponseInterface = (EthernetMonitoringTRSResponseInterface) cntlrInterface;
        // A fetch hands the collected data to the controller. A send only signals completion and
        // passes no data.
        if (currentQ1Operation.isFetchOperation()) {
            EthernetMonitoringQ1FetchedDataModel monitoringData = fetchedData.getEthernetMonitoringData();

            trsResponseInterface.q1FetchOperationComplete(monitoringData);
        } else {
            trsResponseInterface.q1SendOperationComplete();
        }

        EMLogger.logMethodExit();

    }

    /**
     * Stops the Q1 Operation of the given controller.
     */
    @Override
    public void stopQ1Operation(ControllerInterface cntrl) {

        // The call is only delegated. Nothing held here is cleared, so the fetch fields still
        // refer to the last fetch.
        myTRSSendResponseProcessor.stopQ1Operation(cntrl);
    }

    /**
     * Method to fetch the Ethernet Monitoring settings.
     * 
     * @param modelRef reference to Controller that will be notified when fetch
     *          operation is complete
     * @throws EMException if the fetch data model cannot be created
     */
    @Override
    public void fetchEthernetMonitoringSettings(ControllerInterface modelRef) throws EMException {
        EMLogger.logMethodEntry();
        // Create new TransmissionFetchDataModel to represent current fetch operation. 
        myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel(); 
        // A fresh data model is created for each fetch. A second fetch started before the first
        // completes replaces these fields, but the model already passed for the first operation is
        // not changed.
        myEthernetMonitoringData = new EthernetMonitoringQ1FetchedDataModel(); 
        // The data model is attached before the commands are queued, so responses for this
        // operation have a model to be parsed into.
        myTransmissionFetchDataModel.setEthernetMonitoringData(myEthernetMonitoringData);  
        ArrayList<EthernetMonitoringQ1CommandCreator> creatorList = new ArrayList<EthernetMonitoringQ1CommandCreator>();
        // A fetch creator gets no send data and no settings operation. What is fetched is set by
        // the Q1 operation type below.
        EthernetMonitoringQ1CommandCreator eMonitoringQ1CommandCreator = myBuilder
                .getEthernetMonitoringQ1CommandCreator(FunctionalityIDType.ETHERNET_MONITORING);
        creatorList.add(eMonitoringQ1CommandCreator);
        // The type is set before the data model is handed to createPostFetchCommands.
        myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_MONITORING); 
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList, modelRef, myTransmissionFetchDataModel);

        EMLogger.logMethodExit();
    }

    /**
     * Notifies the controller of the Q1 operation that sending the given
     * command failed.
     */
    public void commandSendFailed(Q1Operation q1operation, String command) {
        // The same cast rule as in postOperationComplete applies: the operation's controller must
        // implement the response interface.
        EthernetMonitoringTRSResponseInterface ethMonitoringDataModel = (EthernetMonitoringTRSResponseInterface) q1operation
                .getController();
        ethMonitoringDataModel.commandSendFailed(command);
    }

    /**
     * Parses a received Q1 response into the Ethernet Monitoring fetched data
     * of the current operation.
     * 
     * @param myCurrentQ1Operation Current Q1 Operation
     * @param message Received Q1 message
     * @throws EMException if the message is null or has an unknown command type
     */
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
        EMLogger.logMethodEntry();

        // This check comes before the fetch-data check, so a null response fails for send
        // operations as well as fetch operations.
        if (message == null) {
            EMLogger.logError("null Q1Response found ");
            // Exit is logged here because the throw skips the rest of the method.
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
        }

        // Only operations that carry fetch data are parsed. A response for an operation without
        // fetch data is ignored without error, so the parser never writes into a null model.
        if (myCurrentQ1Operation.getFetchdata() != null) {

            EthernetMonitoringQ1FetchedDataModel ethenetMonitoringFetchedData = myCurrentQ1Operation.getFetchdata()
                    .getEthernetMonitoringData();

            // Get the command Type from the Q1Response
            int messageType = message.getCommandType();

            // Instantiate the parser
            EthernetMonitoringQ1Parser q1Parser = myBuilder.getEthernetMonitoringQ1Parser();

            switch (messageType) {
            // FE1 settings
            case -80:
                // The GF/FULL_GE test runs before the FC test, so a BTS that passes it uses the GF
                // layout even if it would also match FC. Only the GF parser also receives the
                // current operation.
                if (BTSName.isGF() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
                    q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_GF(message, ethenetMonitoringFetchedData, myCurrentQ1Operation);
                } else if (BTSName.isFC()) {
                    q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1_FC(message,
                            ethenetMonitoringFetchedData);
                } else {
                    q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(message,
                            ethenetMonitoringFetchedData);
                }
                break;
            // FE2 settings
            case -81:
                // FE2 has only an FC layout and a default layout. The GF/FULL_GE test is not
                // applied to this command type.
                if (BTSName.isFC()) {
                    q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2_FC(message,
                            ethenetMonitoringFetchedData);
                } else {
                    q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(
                            message, ethenetMonitoringFetchedData);
                }
                break;
            // SFP settings
            case -82:
                q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(message,
                        ethenetMonitoringFetchedData);
                break;
            // PWE settings
            case -83:
                q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(message,
                        ethenetMonitoringFetchedData);
                break;
            // Ethernet Monitoring state
            case -88:
                q1Parser.parseUpdateModelForQ1_DisplayEthernetMonitoringState(message, ethenetMonitoringFetchedData);
                break;
            // Any other command type stops parsing with INVALID_ARGUMENT. Data that earlier
            // responses already wrote into the model stays in place.
            default:
                /*
                 * message type doesn't contain any of the existing commands
                 */
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, (messageType
                        + " is Invalid command id for Ethernet Monitoring Settings feature"));
            }
        }
    }

    /**
     * Class to build EthernetMonitoringQ1CommandCreator, EthernetMonitoringQ1Parser, 
     * EthernetMonitoringQ1FetchedDataModel and TransmissionFetchDataModel object for
     * handle the Ethernet Monitoring Read command
     */
    protected class EthernetMonitoringSendFetchResponseProcessorBuilder {
        /**
         * builds the TransmissionFetchDataModel
         * 
         * @return constructed TransmissionFetchDataModel object
         * @throws EMException if the model cannot be created
         */
        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
            return new TransmissionFetchDataModel();
        }

        /**
         * builds EthernetMonitoringQ1CommandCreator
         * 
         * @param packageId of command
         * @return constructed EthernetMonitoringQ1CommandCreator object
         */
        public EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator(FunctionalityIDType packageId) {
            // Each call asks the factory for a creator for the given functionality ID. This class
            // always passes ETHERNET_MONITORING.
            return EthernetMonitoringQ1CommandCreatorFactory.getEthernetMonitoringQ1CommandCreator(packageId);

        }

        /**
         * builds the EthernetMonitoringQ1Parser
         * 
         * @return constructed EthernetMonitoringQ1Parser object
         */
        public EthernetMonitoringQ1Parser getEthernetMonitoringQ1Parser() {
            return EthernetMonitoringQ1Parser.getInstance();
        }

        /**
         * builds EthernetMonitoringQ1FetchedDataModel
         * 
         * @return constructed EthernetMonitoringQ1FetchedDataModel object
         */
        public EthernetMonitoringQ1FetchedDataModel getEthMonitorQ1FetchedData() {
            return new EthernetMonitoringQ1FetchedDataModel();
        }
    }
}
