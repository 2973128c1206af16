package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.ProtocolSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.ProtocolSettingsQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

/**
 * Posts the Q1 fetch of BFD protocol settings through the TRS send/response processor, parses the
 * replies into a BFD data object and reports the result to a controller, which must implement
 * ProtocolSettingsTRSProcessorInterface.
 */
public class ProtocolSettingsSendResponseProcessor implements ProtocolSettingsFetchRequestInterface 
{
	/**
	 * transmission results data
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	/**
	 * A builder class to create dependent classes
	 */
	private ProtocolSettingsSendResponseProcessorBuilder myBuilder = null;
	
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	
	private ProtocolSettingsBFDData myProtocolSettingsBFDData = null;

    public ProtocolSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor) 
    {    	
   	   // Uses a new default builder; initialize creates the BFD data object that every later fetch
   	   // parses into.
   	   this.initialize(myTRSSendResponseProcessor, new ProtocolSettingsSendResponseProcessorBuilder());
    }
    
    /**
     *  Constructor taking a builder; initialization uses the passed builder
     * @param myTRSSendResponseProcessor
     * @param myBuilder
     */
    public ProtocolSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor, ProtocolSettingsSendResponseProcessorBuilder myBuilder) 
    {    	
    	EMLogger.logInfo("Initializing for production code"); 
    	
    	this.initialize(myTRSSendResponseProcessor, myBuilder);
    }
 
    /**
     * 
     * @param myTRSSendResponseProcessor
     * @param myBuilder
     */
	private void initialize(
			TRSSendResponseProcessor myTRSSendResponseProcessor,
			ProtocolSettingsSendResponseProcessorBuilder myBuilder) 
	{
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		this.myBuilder = myBuilder;
		try
		{
			// A builder failure is only logged; the BFD data then stays null, and that null is
			// attached to every fetch model.
			myProtocolSettingsBFDData = myBuilder.getProtocolSettingsBFDData();
		} 
		catch (EMException e) 
		{
			EMLogger.logError("Exception in getting ProtocolSettingsData instance", e);
		}
	}

	/**
	 * this method adds fetch command  
	 * into the send response data model to fetch protocol settings from BTS
	 * 
	 * @param controllerInterface callback object
	 * in case of success of send operation on Q1 device
	 * @throws EMException  
	 */
	@Override
	public void fetchProtocolSettings(ControllerInterface controllerInterface) throws EMException {
		EMLogger.logMethodEntry();
		//create the command Creator
		ProtocolSettingsQ1CmdCreator myProtocolSettingsQ1CmdCreator = myBuilder.getProtocolSettingsQ1CmdCreator(FunctionalityIDType.PROTOCOL_SETTING);
		Q1OperationType myQ1OperationType=Q1OperationType.FETCH_PROTOCOL_SETTINGS; 
		// The creator's operation picks which Q1 command is built. The operation type is stored in
		// the fetch model so that postOperationComplete can route the result.
		myProtocolSettingsQ1CmdCreator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
		
		//add to send response processor
		addCommand(myProtocolSettingsQ1CmdCreator, controllerInterface, myQ1OperationType);

	}

	/**
	 * Method to add command to get response
	 * 
	 * @param myProtocolSettingsQ1CmdCreator
	 * @param handlingController
	 * @param myQ1OperationType
	 * @throws EMException
	 */
	private void addCommand(
			ProtocolSettingsQ1CmdCreator myProtocolSettingsQ1CmdCreator,
			ControllerInterface handlingController, Q1OperationType myQ1OperationType)
			throws EMException {
		// One creator per fetch, in the list form createPostFetchCommands takes.
		ArrayList creatorList = new ArrayList();
		creatorList.add(myProtocolSettingsQ1CmdCreator);
		// A fresh fetch model is taken per call, but it always carries the same BFD data object,
		// so successive fetches write into one shared result.
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myTransmissionFetchDataModel.setMyProtocolSettingsBFDData(myProtocolSettingsBFDData);
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList, handlingController, myTransmissionFetchDataModel);
	}
    

	/** 
     * 
     * This method parses received response and updates cached model 
     * 
     * @param  message
     * the received message
     * @throws EMException
     */
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException 
	{
		EMLogger.logMethodEntry();
		 // Replies go into the BFD data held by this operation's fetch model, not into the field.
		 // Read before the null check, so a null operation or fetch model fails here first.
		 ProtocolSettingsBFDData myProtocolSettingsBFDData = myCurrentQ1Operation.getFetchdata().getMyProtocolSettingsBFDData();

		 if(message==null)
		 {
			    String myErrorMsg = "null Q1Response found ";
			    EMLogger.logError(myErrorMsg);
			    EMLogger.logMethodExit();
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,myErrorMsg);
		 }

		 int messageType = message.getCommandType();
		 ProtocolSettingsQ1Parser q1Parser = myBuilder.getProtocolSettingsQ1Parser();
		 switch(messageType)
	      {
		      // Only command type -109 is accepted for this feature; any other type raises
		      // INVALID_ARGUMENT and leaves the data unchanged.
		      case -109  :   
		    	  		q1Parser.parseUpdateModel_BFDParameters(message,myProtocolSettingsBFDData);
		    	  		break;
		      default:
		    	  EMLogger.logMethodExit();
		    	  throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType + " is Invalid command id for Protocol Settings feature");
	      }
	}


	/**
	 * 
	 * This method handles operation failed scenario
	 * 
     * @param  q1operation
	 * @param  command send operation failure
	 * 
	 *  @return void
	 */
	
	public void commandSendFailed(Q1Operation q1operation, String command) 
	{
		// The operation's controller must implement ProtocolSettingsTRSProcessorInterface,
		// otherwise the cast throws ClassCastException.
		ProtocolSettingsTRSProcessorInterface myProtocolSettingsTRSProcessorInterface = (ProtocolSettingsTRSProcessorInterface) q1operation.getController();
		myProtocolSettingsTRSProcessorInterface.commandSendFailed(q1operation, command); 
	}
	
	/**
	 * 
	 * This method handles the controller call back for Q1 operations
	 * 
     * @param  ControllerDataModel
	 * @param  myCurrentQ1Operation 
	 * 
	 *  @return void
	 */
	public void postOperationComplete(ControllerInterface ControllerDataModel,
			TransmissionFetchDataModel fetchedData,  Q1Operation myCurrentQ1Operation ) 
	{
		ProtocolSettingsTRSProcessorInterface myProtocolSettingsTRSProcessorInterface=(ProtocolSettingsTRSProcessorInterface)ControllerDataModel;
		if(myCurrentQ1Operation.isFetchOperation())
		{
			// Only FETCH_PROTOCOL_SETTINGS leads to a callback; other fetch types and all send
			// operations are only logged, and the controller is not notified.
			if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PROTOCOL_SETTINGS)
				myProtocolSettingsTRSProcessorInterface.q1FetchOperationComplete(fetchedData.getMyProtocolSettingsBFDData());
			else
			{
				EMLogger.logError("Q1 operation type is not supportedby ProtocolSettingsSendResponseProcessor");
			}
		}
		else
		{
			EMLogger.logError("Send operation is not supported for Protocol settings ");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * Protocol settings send and response Processor builder 
	 *
	 */
	protected class ProtocolSettingsSendResponseProcessorBuilder 
	{
		/**
		 * 
		 * @return protocol settings command creator
		 */
		public ProtocolSettingsQ1CmdCreator getProtocolSettingsQ1CmdCreator(FunctionalityIDType functionalalityIDType) {
			return new ProtocolSettingsQ1CmdCreator(functionalalityIDType) ;
		}
		/**
		 * 
		 * @return protocol setting parser instance
		 */
		public ProtocolSettingsQ1Parser getProtocolSettingsQ1Parser() {
			// Returns the shared parser instance rather than a new one per message.
			return ProtocolSettingsQ1Parser.getInstance() ;
		}
		/**
		 *
		 * @return protocolsetting data
		 * @throws EMException
		 */
		public ProtocolSettingsBFDData getProtocolSettingsBFDData() throws EMException 
		{
			return new ProtocolSettingsBFDData();
		}
		/**
		 * 
		 * @return fetch data model
		 * @throws EMException
		 */
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
			return new TransmissionFetchDataModel();
		}
		
	}
 
}
