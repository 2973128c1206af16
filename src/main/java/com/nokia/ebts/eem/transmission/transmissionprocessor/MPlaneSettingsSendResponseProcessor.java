/*
 * Queues M-plane settings Q1 commands on a shared TRSSendResponseProcessor and routes each
 * response and completion callback back to the controller that asked for it. A fetch builds a
 * command creator and a fresh fetch data model. The model carries the held MPlaneSettingsData and
 * the FETCH_M_PLANE_SETTINGS operation type, and both go to createPostFetchCommands. A send puts
 * the caller's data on a creator and passes it to createPostSendCommands. handleMessage parses a
 * response into the data attached to the current operation. postOperationComplete then reports
 * either the fetched data or send completion to the controller, which must implement
 * MPlaneSettingsTRSProcessorInterface.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.MPlaneSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

public class MPlaneSettingsSendResponseProcessor implements
        MPlaneSettingsSendFetchRequestInterface
{
    /*
     * Private members
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
    /**
     * Source of creators, data models and the parser; it is set only through initialize, so every
     * method using it needs the one-argument constructor to have run.
     */
    private MPlaneSettingsSendResponseProcessorBuilder myBuilder = null;
    /**
     * Shared processor that posts the command lists and to which stop requests are delegated.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
    /**
     * Created once in initialize and attached to every fetch data model built by addCommand, so
     * each fetch hands this same instance onward.
     */
    private MPlaneSettingsData myMPlaneSettingsData = null;
    
    /**
     * Normal Constructor
     */
    public MPlaneSettingsSendResponseProcessor()
    {
        // Do nothing
    }
    
    /**
     * Creates the processor with the default builder.
     * 
     * @param myTRSSendResponseProcessor processor used to post the Q1 commands
     */
    public MPlaneSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor)
    {
        // A fresh builder is passed; initialize also uses it to create the settings data.
        initialize(myTRSSendResponseProcessor, new MPlaneSettingsSendResponseProcessorBuilder());
    }
    
    /**
     * Builds a creator with no send data and tags the fetch with FETCH_M_PLANE_SETTINGS, the type
     * postOperationComplete checks before delivering fetched data.
     */
    @Override
    public void fetchMPlaneSettings(ControllerInterface handlingController) throws EMException
    {
        EMLogger.logMethodEntry();
        
        final MPlaneSettingsQ1CmdCreator myPATransportQ1CmdCreator = 
                myBuilder.getPAQ1CommandCreator(FunctionalityIDType.M_PLANE_SETTING);
        
        final Q1OperationType myQ1OperationType = Q1OperationType.FETCH_M_PLANE_SETTINGS;
        addCommand(myPATransportQ1CmdCreator, handlingController, myQ1OperationType);
    }

    /**
     * Unlike a fetch, no fetch data model or operation type is attached; the single creator
     * carries the data, and the first argument is what createPostSendCommands receives as the
     * controller.
     */
    @Override
    public void sendMPlaneSettings(ControllerInterface patransportDataModel,
            MPlaneSettingsData patransportData) throws EMException
    {
        final ArrayList<MPlaneSettingsQ1CmdCreator> creatorList = new ArrayList<MPlaneSettingsQ1CmdCreator>();
        MPlaneSettingsQ1CmdCreator myPATransportQ1CmdCreator = 
                myBuilder.getPAQ1CommandCreator(FunctionalityIDType.M_PLANE_SETTING);
        
        myPATransportQ1CmdCreator.setSendData(patransportData);
        creatorList.add(myPATransportQ1CmdCreator);
        myTRSSendResponseProcessor.createPostSendCommands(creatorList, patransportDataModel);
    }
    
    /**
     * Each getter returns a new object except the parser, which comes from
     * MPlaneSettingsParser.getInstance; being a protected, non-final inner class, it can be
     * subclassed to substitute these objects.
     */
    protected class MPlaneSettingsSendResponseProcessorBuilder
    {
        public MPlaneSettingsQ1CmdCreator getPAQ1CommandCreator(FunctionalityIDType functionalalityIDType)
        {
            return new MPlaneSettingsQ1CmdCreator(functionalalityIDType);
        }
        
        public TransmissionFetchDataModel getTransmissionFetchDataModel()
                throws EMException
        {
            return new TransmissionFetchDataModel();
        }
        
        public MPlaneSettingsData getMPlaneSettingsData()
                throws EMException
        {
            return new MPlaneSettingsData();
        }
        
        public MPlaneSettingsParser getPATransportSettingsParser()
        {
            return MPlaneSettingsParser.getInstance();
        }
        
    }
    
    /**
     * Stores both collaborators, then asks the builder for the settings data; if that throws, the
     * error is only logged and the field stays null, so later fetch models carry null.
     */
    private void initialize(TRSSendResponseProcessor myTRSSendResponseProcessor,
            MPlaneSettingsSendResponseProcessorBuilder myBuilder)
    {
        this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
        this.myBuilder = myBuilder;
        
        try
        {
            myMPlaneSettingsData = myBuilder.getMPlaneSettingsData();
        }
        catch(EMException e)
        {
            EMLogger.logError("Exception in getting PWETunnelSettingsData instance", e);
        }
    }
    
    /**
     * Wraps the one creator in a new list and posts it together with a fetch data model that holds
     * the shared settings data and the given operation type.
     */
    private void addCommand(
            MPlaneSettingsQ1CmdCreator paTransportQ1CmdCreator,
            ControllerInterface handlingController, 
            Q1OperationType myQ1OperationType) 
                    throws EMException
    {
        final ArrayList<MPlaneSettingsQ1CmdCreator> creatorList = new ArrayList<MPlaneSettingsQ1CmdCreator>();
        creatorList.add(paTransportQ1CmdCreator);
        
        // A new model is built for every call and replaces the field, so the field only ever
        // refers to the most recent fetch.
        myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
        /* set the Data */
        myTransmissionFetchDataModel.setMyMPlaneSettingsData(myMPlaneSettingsData);
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList, handlingController,
                myTransmissionFetchDataModel);
    }

    /**
     * The operation's controller is cast to MPlaneSettingsTRSProcessorInterface, so a controller
     * not implementing it raises ClassCastException here.
     */
    public void commandSendFailed(Q1Operation q1operation, String command)
    {
        MPlaneSettingsTRSProcessorInterface myPATransportTRSProcessorInterface = 
                (MPlaneSettingsTRSProcessorInterface)q1operation.getController();
        myPATransportTRSProcessorInterface.commandSendFailed(q1operation, command);
    }

    /**
     * Three outcomes: a fetch tagged FETCH_M_PLANE_SETTINGS delivers the fetched data, a fetch
     * with any other type does nothing, and a non-fetch operation reports send completion.
     */
    public void postOperationComplete(ControllerInterface controllerInterface,
            TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation)
    {
        MPlaneSettingsTRSProcessorInterface myPATransportTRSProcessorInterface = 
                (MPlaneSettingsTRSProcessorInterface)controllerInterface;
        
        if(myCurrentQ1Operation.isFetchOperation())
        {
            if(fetchedData.getQ1OpType() == Q1OperationType.FETCH_M_PLANE_SETTINGS)
            {
                myPATransportTRSProcessorInterface.q1FetchOperationComplete(
                        fetchedData.getMyMPlaneSettingsData());
            }
        }
        else
        {
            myPATransportTRSProcessorInterface.q1SendOperationComplete();
        }
        
    }

    /**
     * Appends one creator carrying the send model's M-plane data to a caller-owned list, letting
     * it be batched with other commands. If either argument is null, the exit is logged before an
     * INVALID_ARGUMENT EMException is thrown.
     */
    public void addPATransportQ1Commands(TransmissionSendDataModel transmissionData,
            ArrayList creatorList) throws EMException
    {
        EMLogger.logMethodEntry();
        if(transmissionData != null && creatorList != null)
        {
            MPlaneSettingsQ1CmdCreator myPATransportQ1CmdCreator = 
                    myBuilder.getPAQ1CommandCreator(FunctionalityIDType.M_PLANE_SETTING);
            
            myPATransportQ1CmdCreator.setSendData(transmissionData.getmyMplaneSettingsData());
            
            creatorList.add(myPATransportQ1CmdCreator);
        }
        else
        {
            EMLogger.logError("Parameters passed is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                    "Parameters passed is null");
        }
        EMLogger.logMethodExit();
    }

    public void stopQ1Operation(ControllerInterface cntrl) 
    {
        myTRSSendResponseProcessor.stopQ1Operation(cntrl);
    }

    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message)
            throws EMException
    {
        EMLogger.logMethodEntry();
        // This runs before the null check on message, so the current operation must have fetch
        // data even when message is null.
        final MPlaneSettingsData paData =
                myCurrentQ1Operation.getFetchdata().getMyMPlaneSettingsData();

        if(message == null)
        {
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null Q1Response found ");
        }
        
        final int messageType = message.getCommandType();

        // The parser writes into paData, the object attached to the operation's fetch data, rather
        // than returning a new one.
        MPlaneSettingsParser q1Parser = myBuilder.getPATransportSettingsParser();

        switch (messageType) {
        // command id of the M-plane settings response
        case -91:
            q1Parser.parseUpdateModelForQ1_PATransportIpSettings(
                    message, paData);
            break;

        // Any other command id leaves paData untouched and fails with INVALID_ARGUMENT.
        default:
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
                    + " is Invalid command id for PA Transport Settings feature");
        }
    }
}
