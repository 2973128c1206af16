/*
 * Turns PW synchronization requests into Q1 send or fetch commands, passes them to a
 * TRSSendResponseProcessor, parses the device responses by command type, and reports completion or
 * failure to the controller. Each request method gets a fresh command creator from the builder,
 * sets the command set type, and hands a one-element list to createPostSendCommands or
 * createPostFetchCommands. The three numbered fetch methods also tag a new
 * TransmissionFetchDataModel with an operation type, which postOperationComplete reads back
 * through fetchedData to choose the controller callback. Send requests and failures are told apart
 * through the currentQ1OperationType field, so callbacks follow the most recent request made on
 * this instance.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESyncTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PWESyncSendResponseProcessor is responsible for sending the user settings to
 * PW Synchronization, handling the response received from device and
 * notifying the controller
 */
public class PWESyncSendResponseProcessor implements
        PWESyncSendFetchRequestInterface {

    /**
     * Supplies the command creator, parser and fetch model used by every request and response
     * method; the two-argument constructor lets a test pass in a mocked builder.
     */
    private PWESyncSendResponseProcessorBuilder myBuilder = null;

    /**
     * Receives the command lists built here and is the target of stopQ1Operation.
     */
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
    /**
     * Replaced at the start of every request method; fetch requests pass it to
     * createPostFetchCommands, so the operation type stored on it travels with the fetch.
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
    /**
     * Kind of the last request made, read by postOperationComplete for send operations and by
     * commandSendFailed; null means a priority-list send or an already reported failure.
     */
    private Q1OperationType currentQ1OperationType = null;

    public PWESyncSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor, PWESyncSendResponseProcessorBuilder builder) {

        myTRSSendResponseProcessor = trsSendResponseProcessor;
        myBuilder = builder;

        try {

            // If the builder throws, the error is only logged and the field stays null until a
            // request method creates a new model.
            myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

        } catch (EMException e) {
            EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance",e);
        }

    }
    /**
     * Constructor for PWESyncSendResponseProcessor
     * 
     * @param trsSendResponseProcessor
     */
    public PWESyncSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor) {

        myTRSSendResponseProcessor = trsSendResponseProcessor;
        // With this constructor no fetch model exists yet; the first request method creates one
        // through the builder.
        myBuilder = new PWESyncSendResponseProcessorBuilder();
    }
	
	/**
	 * Sends the chosen adaptive clock recovery algorithm as a single send command; the operation
	 * type set here makes postOperationComplete call q1OperationCompleteForSendClkRecoveryMode
	 * instead of the generic send callback.
	 */
	@Override
	public void sendSyncClkRecoveryMode(AdaptiveClkRecoveryAlgoType clkRecoveryAlgoType, ControllerInterface dataModel)
			throws EMException {
		EMLogger.logMethodEntry();

		try {
			myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

		} catch (EMException e) {
			EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance", e);

		}

		ArrayList<Q1CmdCreator> q1CommandCreatorList = 	new ArrayList<>();
		SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
		(mySyncPWEQ1CommandCreator).setRecoveryAlgomode(clkRecoveryAlgoType);
		(mySyncPWEQ1CommandCreator).setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendClockRecoverMode);
		q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);
		// Recorded before the commands are handed over, so the completion and failure callbacks
		// that read the field see this send and not an earlier request.
		currentQ1OperationType = Q1OperationType.SEND_PWE_CLOCK_RECOVERY_MODE;
		myTRSSendResponseProcessor.createPostSendCommands(q1CommandCreatorList, dataModel);

		EMLogger.logMethodExit();
	}


    /**
     * Method for Sending the Synchronization priority list to eNB and get
     * response from eNB.
     * 
     * @param syncSourcesItemList
     * @param dataModel
     * @throws EMException 
     */
    @Override
    public void sendSyncPriorityList(ArrayList<SyncSourcesItem> syncSourcesItemList,
            ControllerInterface dataModel) throws EMException {

        EMLogger.logMethodEntry();

        try {

            myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

        } catch (EMException e) {
            EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance",e);
        }

        ArrayList<Q1CmdCreator> q1CommandCreatorList = new ArrayList<Q1CmdCreator>();

        // Sends the priority list as a send command. This method clears
        // currentQ1OperationType.
        currentQ1OperationType = null;
        // Only the priority list is supplied; the other two send-data arguments are left null.
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        mySyncPWEQ1CommandCreator.setSendData(syncSourcesItemList, null, null);
        mySyncPWEQ1CommandCreator
                .setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.SendSyncPriorityList);

        q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);

        // Completion is reported through q1OperationCompleteForSendPWESynchSettings, because
        // currentQ1OperationType is null for this send.
        myTRSSendResponseProcessor.createPostSendCommands(q1CommandCreatorList, dataModel);
        EMLogger.logMethodExit();

    }

    /**
     * Method for creating the fetch command for fetching the synchronization
     * data
     * @throws EMException 
     */
    @Override
    public void fetchPWSyncSettings(ControllerInterface dataModel) throws EMException {
        EMLogger.logMethodEntry();

        try {

            myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

        } catch (EMException e) {
            EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance",e);

        }
        ArrayList<Q1CmdCreator> q1CommandCreatorList = new ArrayList<Q1CmdCreator>();
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();

        // Stored on the model because postOperationComplete picks the fetch callback from
        // fetchedData.getQ1OpType(); the field copy is what commandSendFailed checks, and this
        // type is not one of its polling types.
        myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_PWE_SYNC_SETTINGS);

        currentQ1OperationType = Q1OperationType.FETCH_PWE_SYNC_SETTINGS;

        (mySyncPWEQ1CommandCreator)
                .setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPriorityList);
        q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);
        // Unlike the send methods, the fetch model goes along with the commands so the parsed
        // results can land in it.
        myTRSSendResponseProcessor.createPostFetchCommands(q1CommandCreatorList, dataModel,
                myTransmissionFetchDataModel);
        EMLogger.logMethodExit();
    }

    /**
     * Method to create fetch request command for getting active SyncSource
     * @throws EMException 
     */
    @Override
    public void getActiveSyncSource(ControllerInterface dataModel) throws EMException {

        try {

            myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

        } catch (EMException e) {
            EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance",e);

        }

        ArrayList<Q1CmdCreator> q1CommandCreatorList = new ArrayList<Q1CmdCreator>();
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        try {
        	myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE);
        	currentQ1OperationType = Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE;            
        } catch (NullPointerException ex){
        	EMLogger.logError("Null instance of TransmissionFetchDataModel",ex);
        	throw new EMException("Failure in sending Fetch Active Sync Source Command");
        }
        (mySyncPWEQ1CommandCreator)
                .setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchActiveSyncSource);
        q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);
        // A send failure for this operation type is reported through commandSendFailedForPolling.
        myTRSSendResponseProcessor.createPostFetchCommands(q1CommandCreatorList, dataModel,
                myTransmissionFetchDataModel);
    }

    /**
     * Method for creating the fetch  command for active source and PW Clock 
     * recovery state
     * @param dataModel
     * @throws EMException
     */
    @Override
    public void getActiveSyncSourceAndPWClkRecoveryState(
            ControllerInterface dataModel) throws EMException {

        try {

            myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

        } catch (EMException e) {
            EMLogger
                    .logError("Exception in getting PhysicalSettingsFetchedData instance", e);

        }

        ArrayList<Q1CmdCreator> q1CommandCreatorList = new ArrayList<Q1CmdCreator>();
        SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
        try {
        	// On completion this type reports both the active sync source from the fetch data and
        	// the clock recovery state map held in TRSCommonData.
        	myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE);
        	currentQ1OperationType = Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE;            
        } catch (NullPointerException ex){
        	EMLogger.logError("Null instance of TransmissionFetchDataModel",ex);
        	throw new EMException("Failure in sending Fetch Active Sync Source Command");
        }

        (mySyncPWEQ1CommandCreator)
                .setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPWClockRecoveryState);
        q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);
        myTRSSendResponseProcessor.createPostFetchCommands(q1CommandCreatorList, dataModel,
                myTransmissionFetchDataModel);
    }

    /**
     * Method for creating the fetch  command for PW Clock recovery state
     * @param dataModel
     * @throws EMException
     */
	@Override
	public void getPWClockRecoveryState(ControllerInterface dataModel) throws EMException {
	
		try {
			
			myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
			
		} catch (EMException e) {
			EMLogger
					.logError("Exception in getting PhysicalSettingsFetchedData instance", e);
			
		}

		ArrayList<Q1CmdCreator> q1CommandCreatorList = new ArrayList<Q1CmdCreator>();
		SyncPWEQ1CommandCreator mySyncPWEQ1CommandCreator = myBuilder.getSyncPWEQ1CommandCreator();
		try {
			// On completion this type triggers q1OperationCompleteForClockRecoveryStateForSIR,
			// which takes no data, and a send failure goes through the polling path.
			myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR);
			currentQ1OperationType = Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR;            
		} 
		catch (NullPointerException ex){
			EMLogger.logError("Null instance of TransmissionFetchDataModel",ex);
			throw new EMException("Failure in sending Fetch Active Sync Source Command");
		}

		(mySyncPWEQ1CommandCreator)
		.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchClockRecoveryState);
		q1CommandCreatorList.add(mySyncPWEQ1CommandCreator);
		myTRSSendResponseProcessor.createPostFetchCommands(q1CommandCreatorList, dataModel,
				myTransmissionFetchDataModel);
	}

	
    /**
     * Method to stop Q1 operation. This gets called in abort conditions.
     * 
     * @param controllerInterface
     */
	@Override
	public void stopQ1Operation(ControllerInterface controllerInterface)
	{
        // Delegates entirely; currentQ1OperationType is left unchanged here.
        myTRSSendResponseProcessor.stopQ1Operation(controllerInterface);
	}
	
    /**
     * Method for parsing the response and updating the response
     * 
     * @param myCurrentQ1Operation
     * @param message
     * @throws EMException
     * @throws ConversionException 
     */
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message)
            throws EMException, ConversionException {
        // Routes one device response to the parser method for its command type, writing results
        // into the fetch data of the current operation.
        EMLogger.logMethodEntry();

        // A null response is rejected with NULL_PARAM_ERROR_CODE before the parser is looked up.
        if (message == null) {
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
        }

        int messageType = message.getCommandType();

        // Taken from the builder on every message; the default builder returns the parser's shared
        // instance.
        SyncPWEQ1Parser q1Parser = myBuilder.getSyncPWEQ1Parser();
        switch (messageType) {
            // Command types 11, 12 and -90 share one parse call that receives the active sync
            // source, the priority list and the whole fetch data model.
            case 11:
                q1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata()
                        .getActiveSyncSource(), myCurrentQ1Operation.getFetchdata()
                        .getSynchPriorityList(), myCurrentQ1Operation.getFetchdata());
                break;
            case 12:
                q1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata()
                        .getActiveSyncSource(), myCurrentQ1Operation.getFetchdata()
                        .getSynchPriorityList(), myCurrentQ1Operation.getFetchdata());
                break;
            case -90:
                q1Parser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata()
                        .getActiveSyncSource(), myCurrentQ1Operation.getFetchdata()
                        .getSynchPriorityList(), myCurrentQ1Operation.getFetchdata());
                break;
            case 7:
                // The cases from 7 through 29 each update one field of the ToP and sync data model
                // taken from the fetch data.
                q1Parser.parseUpdateModelForToPMasterIPaddress(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 8:
                q1Parser.parseUpdateModelForToPMonitoringState(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 9:
                q1Parser.parseUpdateModelForToPOperationState(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 16:
                q1Parser.parseUpdateModelForSyncMsgRate(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 18:
                q1Parser.parseUpdateModelForSyncMsgTimeInterval(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 20:
                q1Parser.parseUpdateModelForAnnouceMsgRate(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 36:
                q1Parser.parseUpdateModelForDelayMessageRate(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 22:
                q1Parser.parseUpdateModelForUnicastTransDuration(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 25:
                q1Parser.parseUpdateModelForToPDiffSerValue(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 27:
                q1Parser.parseUpdateModelForSsmSateForSyncE(message, myCurrentQ1Operation
                        .getFetchdata().getTopAndSyncData());
                break;
            case 29:
                q1Parser.parseUpdateModelForSsmRTO(message, myCurrentQ1Operation.getFetchdata()
                        .getTopAndSyncData());
                break;
            case 31:
				q1Parser.parseUpdateModelForQualityLevelSSM(message,
						myCurrentQ1Operation.getFetchdata()
								.getTopAndSyncData());
				// Command type 31 is the only case that also publishes the whole ToP and sync data
				// model into the TRSCommonData singleton.
				TRSCommonData.getInstance().setPweSyncData(myCurrentQ1Operation.getFetchdata().getTopAndSyncData());
				break;
            case -60:
                // This parse call gets only the message and no fetch data target.
                q1Parser.parseUpdateModelForPWRecoveryAlgoMode(message);
                break;                
            case -59:
            	// The whole operation is passed here, not just its fetch data.
            	q1Parser.parseUpdateModelForPWRecoveryState(message,myCurrentQ1Operation);
                break;            	
            default:
                // Any other type, for example 5, is logged and raised as INVALID_ARGUMENT with the
                // text "5 is Invalid command id ...".
                String errorMessage = messageType + "is Invalid command id for Physical IF Settings feature";
                EMLogger.logError(errorMessage);
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
                        + " is Invalid command id for APhysical IF Settings feature");
        }
    }

    /**
     * Method that should be invoked when current Q1 operation is completed.
     * Notifies the controller according to the type of the completed operation.
     * 
     * @param dataModel: dataModel used to make call to controller.
     * @param fetchedData
     * @param myCurrentQ1Operation
     */
    public void postOperationComplete(ControllerInterface dataModel,
            TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation) {

    	// The controller must implement PWESyncTRSProcessorInterface; any other controller makes
    	// this cast throw ClassCastException.
    	PWESyncTRSProcessorInterface myPWESyncTRSProcessorInterface = (PWESyncTRSProcessorInterface) dataModel;

        

        // Fetch operations are told apart by the type stored on fetchedData; a fetch carrying any
        // other type reaches no callback.
        if (myCurrentQ1Operation.isFetchOperation()) {

            if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE) {
                SyncSourcesItem activeSyncSource = myCurrentQ1Operation.getFetchdata()
                        .getActiveSyncSource();
                myPWESyncTRSProcessorInterface
                        .q1OperationCompleteForActiveSyncSource(activeSyncSource);
            } else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_SYNC_SETTINGS){
                ArrayList<SyncSourcesItem> prioritySourceList = myCurrentQ1Operation.getFetchdata()
                        .getSynchPriorityList();
                // The algorithm type comes from the TRSCommonData singleton, not from the fetch
                // data of this operation.
                AdaptiveClkRecoveryAlgoType adaptiveClkRecoveryAlgoType  = 
                		TRSCommonData.getInstance().getMyAdaptiveClkRecoveryAlgoType();
                myPWESyncTRSProcessorInterface
                        .q1OperationCompleteForFetchPWESynchSettings(prioritySourceList, adaptiveClkRecoveryAlgoType);
            }

            else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE)
            {

                SyncSourcesItem activeSyncSource = myCurrentQ1Operation.getFetchdata()
                        .getActiveSyncSource();
                // The per-PW clock recovery state map, keyed by PWIDType, is also read from
                // TRSCommonData.
                HashMap<PWIDType,ClockRecoveryStateData> clkRecoveryStateType = 
                		TRSCommonData.getInstance().getMyClkRecoveryStateType();
                
				myPWESyncTRSProcessorInterface
                        .q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
                                activeSyncSource, clkRecoveryStateType);

            }
            else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR)
            {

				myPWESyncTRSProcessorInterface
                        .q1OperationCompleteForClockRecoveryStateForSIR();

            }            
        } else if (currentQ1OperationType == Q1OperationType.SEND_PWE_CLOCK_RECOVERY_MODE) {
			myPWESyncTRSProcessorInterface.q1OperationCompleteForSendClkRecoveryMode();

        } else {
            myPWESyncTRSProcessorInterface.q1OperationCompleteForSendPWESynchSettings();
        }

        EMLogger.logMethodExit();
    }
    
    public void notifyFetchClockRecoveryStateCompletionForSIR()
    {
    }

    /**
     * Method that should be invoked when the command sending process fails.
     * Polling fetch operations are reported through commandSendFailedForPolling,
     * all other operations through commandSendFailed of the controller.
     * 
     * @param q1operation: operation whose controller is notified
     * @param exceptionMessage: message passed on to the controller
     */
    public void commandSendFailed(Q1Operation q1operation, String exceptionMessage) {
    	// The controller comes from the failed operation, not from a request argument, and must
    	// implement PWESyncTRSProcessorInterface.
    	PWESyncTRSProcessorInterface myPWESyncTRSProcessorInterface = (PWESyncTRSProcessorInterface) q1operation.getController();

    	if(currentQ1OperationType == Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE || //Polling fetch commands are reported separately to the controller
				currentQ1OperationType == Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE ||
				currentQ1OperationType == Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE_FOR_SIR) {

    		myPWESyncTRSProcessorInterface.commandSendFailedForPolling(exceptionMessage);
    		// Cleared after reporting, so a later completion or failure is not attributed to this
    		// failed operation.
    		currentQ1OperationType = null;
    	}else{

    		myPWESyncTRSProcessorInterface.commandSendFailed(q1operation, exceptionMessage);
    		// Cleared here too; for example, a failed clock recovery mode send is reported through
    		// commandSendFailed and the field becomes null.
    		currentQ1OperationType = null;    		
    	}
    }
    
    /**
     * Builder class for creating required helpers.
     */
    protected class PWESyncSendResponseProcessorBuilder {

        /**
         * A new creator per call keeps settings such as the recovery mode or the send data from
         * carrying over to the next request.
         */
        public SyncPWEQ1CommandCreator getSyncPWEQ1CommandCreator() {
            return new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_SYNC_PWE);
        }

        public SyncPWEQ1Parser getSyncPWEQ1Parser() {
            return SyncPWEQ1Parser.getInstance();
        }

        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {

            // Declared as throwing EMException, which every request method catches and logs; each
            // call yields a distinct model.
            return new TransmissionFetchDataModel();
        }
    }

}
