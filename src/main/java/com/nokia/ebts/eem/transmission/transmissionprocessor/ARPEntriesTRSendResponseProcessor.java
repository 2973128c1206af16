/*
 * Handles the ARP-entry fetch exchange for a transmission processor. fetchARPEntries puts one ARP
 * command creator in a list and passes it, with a fresh fetch data model, to the shared
 * TRSSendResponseProcessor. handleMessage parses each response into the operation's ARPRequestData
 * and, on the first response only, asks a new command creator to queue the follow-up fetch
 * commands. postOperationComplete and commandSendFailed pass results on to a controller cast to
 * ARPRequestTRSProcessorInterface. Every collaborator comes from the inner builder, so a caller
 * can swap them all by passing its own builder to the two-argument constructor.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPCommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;
import java.util.HashMap;

/** 
 * This class implements ARPTRSFetchRequestInterface interface.
 */
public class ARPEntriesTRSendResponseProcessor implements ARPTRSFetchRequestInterface{

	/** Reference to the ARPEntriesTRSendResponseProcessorBuilder object.*/
	private ARPEntriesTRSendResponseProcessorBuilder myBuilder = null;
	
	/** Reference to the TRSSendResponseProcessor object.*/
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	
	/**
	 * Uses a real builder, so each collaborator is newly created or, for the parser, taken from
	 * its shared instance.
	 */
	public ARPEntriesTRSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor ){
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		myBuilder = new ARPEntriesTRSendResponseProcessorBuilder();
		// Starts as an ARPRequestData holding two empty maps; handleMessage reads its data from
		// the operation, not from this field.
		myArpRequestData = myBuilder.getARPRequestData();
	}
	
	/**
	 * The builder's getARPRequestData is called at once, so a mocked builder must expect that call
	 * before construction.
	 */
	public ARPEntriesTRSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor,  ARPEntriesTRSendResponseProcessorBuilder myBuilder ){
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		this.myBuilder = myBuilder;
		myArpRequestData = myBuilder.getARPRequestData();
	}
	/** Reference to the TransmissionFetchDataModel object.*/
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	
	/** Reference to the ARPRequestData object.*/
	private ARPRequestData myArpRequestData = null;
	/**
	 * (@inheritDoc) 
	 * @throws EMException 
	 */
	@Override
	public void fetchARPEntries(ControllerInterface controllerInterface ) throws EMException {
		EMLogger.logMethodEntry();
		// A new model is made on every call and kept in the field, then passed with the
		// one-element creator list to createPostFetchCommands.
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		ArrayList creatorList = new ArrayList(); 
		ARPCommandCreator  myARPCommandCreator = myBuilder.getARPRequestQ1CommandCreator();
		creatorList.add(myARPCommandCreator);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList,controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();
	}
	
	@Override
	public void stopQ1Operation(ControllerInterface controller) {
		myTRSSendResponseProcessor.stopQ1Operation(controller);
	}

	
	
	 /** This method handles an incoming message received from BTS and parses the ARP entires of BTS model. 
     * 
     * @param myCurrentQ1Operation Q1Operation holding the fetched ARP data.
     * @param message Q1Response containing the Q1 message returned by BTS.
     * @throws EMException 
     */
  	public void handleMessage(Q1Operation myCurrentQ1Operation , Q1Response message ) throws EMException{
  		EMLogger.logMethodEntry();
  		ARPRequestData myARPEnteriesFetchedData = myCurrentQ1Operation.getFetchdata().getMyARPRequestData();
  		// Only the first response (nothing fetched yet) triggers the follow-up fetch commands
  		boolean initialRequest = true;
  		// The last fetched index stays 0 until a response has been parsed; for example, an index
  		// of 1 means this is not the initial request and no follow-up commands are created.
  		if (myARPEnteriesFetchedData.getArpLastIndexFetched() != 0) {
  			initialRequest = false;
  		}
  		
  		// Check for null q1 response 
  		if(message == null){
  			EMLogger.logError("null Q1Response found ");
  			EMLogger.logMethodExit();
  			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
  		}
  		// The command type is widened to int with its sign kept, so a short of 0xffec (-20)
  		// matches case -0x14.
  		int messageType = message.getCommandType();
  		ARPParser myARPParser = myBuilder.getARPParser();
  		switch(messageType) {
  			case -0x14: 
  				
  				// Parsing happens for every matching response, and before any follow-up commands
  				// are created.
  				myARPParser.parseUpdateModelForQ1_ARP(message,myARPEnteriesFetchedData);
  				if (initialRequest) {
  					// Builds a new ARPCommandCreator here, separate from the one that
  					// fetchARPEntries passes on.
  					myBuilder.getARPCommandCreator().createFetchCommands(myCurrentQ1Operation,myARPEnteriesFetchedData);
  					initialRequest = false;
  				}
  				break;
  			// Any other command type is logged and thrown as INVALID_ARGUMENT, and the parser is
  			// not called.
  			default:
  				EMLogger.logError(messageType+" is Invalid command id for ARP Enteries");
  				EMLogger.logMethodExit();
  				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType+" is Invalid command id for ARP Enteries");
  		}
  	}

	/** (@inheritDoc)*/
	public void postOperationComplete(ControllerInterface ARPRequestsDataModel, TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation) {
	    // The cast throws ClassCastException if the controller does not implement
	    // ARPRequestTRSProcessorInterface.
	    ARPRequestTRSProcessorInterface myARPRequestTRSProcessorInterface = (ARPRequestTRSProcessorInterface)ARPRequestsDataModel;
	    if(myCurrentQ1Operation.isFetchOperation()){
	    	myARPRequestTRSProcessorInterface.q1FetchOperationComplete(fetchedData.getMyARPRequestData());
	    }
	    else {
			// A non-fetch operation is only logged; the controller is not told.
			EMLogger.logError("Invalid Operation ");
		}
		
    }

	/** (@inheritDoc)*/
	public void commandSendFailed(Q1Operation q1operation, String command) {
		// The controller comes from the operation itself and gets the failed command string as it
		// is.
		ARPRequestTRSProcessorInterface myARPRequestTRSProcessorInterface = (ARPRequestTRSProcessorInterface) q1operation.getController();
		myARPRequestTRSProcessorInterface.commandSendFailed(q1operation, command);
	}

	
	
	 /**
     * This class is responsible to get the reference to other classes.
     */
	protected class ARPEntriesTRSendResponseProcessorBuilder {
		/**
		 * Both creator getters return a new ARP_REQUEST creator on each call; because they are
		 * separate methods, a mocked builder can return a different creator from each.
		 */
		public ARPCommandCreator getARPCommandCreator(){
			return new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
		}
		public ARPCommandCreator getARPRequestQ1CommandCreator(){
			return new ARPCommandCreator(FunctionalityIDType.ARP_REQUEST);
		}
		
		public ARPParser getARPParser(){
			// Returns the shared parser instance, not a new parser.
			return ARPParser.getInstance();
		}
		
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
			return new TransmissionFetchDataModel();
		}
		
		public ARPRequestData getARPRequestData(){
			return new ARPRequestData(new HashMap < Integer, String>(), new HashMap < Integer, String>());
		}
	}
	
}
