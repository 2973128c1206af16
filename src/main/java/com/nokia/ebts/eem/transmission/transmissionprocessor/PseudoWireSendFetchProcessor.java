/*
 * Turns pseudo-wire send and fetch requests into command creators, posts them through the shared
 * TRSSendResponseProcessor, parses each fetched response into a per-PW settings object, and
 * reports completion to the controller. The constructors build a fetch data model holding one
 * fresh PseudoWireSettingsData for every PWIDType in PWIDType's map. Each fetch first swaps in a
 * new model from the builder and tags it with a Q1OperationType. That tag, read back from the
 * operation's fetch data, is what postOperationComplete uses to pick the callback.
 * fetchCurrentPseudoWireStatus stores the requested PW ID in a field, and postOperationComplete
 * later reads that field, so the two share state across calls.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireDataFetchInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireDataSendInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One instance serves both the send interface and the fetch interface, and all commands go out
 * through the TRSSendResponseProcessor given at construction.
 */
public class PseudoWireSendFetchProcessor implements PseudoWireDataSendInterface,PseudoWireDataFetchInterface 
{
	/**
	 * A builder class to create dependent classes
	 */
	private PseudoWireSendFetchProcessorBuilder myBuilder = null;
	/**
	 * processor that creates and posts the Q1 commands
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * pseudo wire settings data
	 */
	private PseudoWireSettingsData myPseudoWireSettingsData = null;
	/**
	 * parsed response data model
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;

	/**
	 * Written only by fetchCurrentPseudoWireStatus and read by postOperationComplete to pick one
	 * PW's data for both fetch types. It keeps its last value between calls and stays null until a
	 * status fetch has run.
	 */
	private PWIDType pseudoWireID = null;
	
	/**
	 * 	Constructor to initialize the builder for PseudoWireSendFetchProcessorBuilder 
	 * @param myTRSSendResponseProcessor
	 */
    public PseudoWireSendFetchProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor) 
    {    	
   	   this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
   	   myBuilder = new PseudoWireSendFetchProcessorBuilder();   
   	   // An EMException from the builder is only logged, so the object is still constructed,
   	   // holding whatever fields were assigned before the throw.
   	   try 
   	   {
   		   myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		   HashMap<PWIDType,PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType,PseudoWireSettingsData>();
		   // The values of this raw map are used, not its keys; each PWIDType value becomes one
		   // key of the new map.
		   HashMap myPWIDsMap =  PWIDType.getPWIDTypeMap();
		   Collection<PWIDType> pwIDValSet = myPWIDsMap.values();
		   Iterator<PWIDType> myKeySetIterator = pwIDValSet.iterator();
		   
		   while(myKeySetIterator.hasNext())
		   {
			   PWIDType pseudoWireID =  myKeySetIterator.next();
			   // Each PW gets its own new settings instance, so fields parsed for one PW never
			   // land in another PW's object. If the same PWIDType value appears twice, the later
			   // put overwrites the earlier one.
			   mypseudoWireHashMap.put(pseudoWireID, myBuilder.getPseudoWireSettingsData());
		   }
		   myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		
	   }
   	   catch (EMException e) 
	   {
		   EMLogger.logError("Exception in getting PWETunnelSettingsData instance", e);
	   }
    }
    
    /**
     * 
     * @param myTRSSendResponseProcessor
     * @param Builder
     */
    public PseudoWireSendFetchProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor, PseudoWireSendFetchProcessorBuilder Builder) 
    {    	
    	// Same setup as the first constructor, but every object comes from the passed builder, and
    	// myPseudoWireSettingsData is also filled in.
    	this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
    	myBuilder = Builder;
	    try 
	    {
	    	myPseudoWireSettingsData = myBuilder.getPseudoWireSettingsData();
			myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
			HashMap<PWIDType,PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType,PseudoWireSettingsData>();
			HashMap myPWIDsMap =  PWIDType.getPWIDTypeMap();
			Collection pwIDKeySet = myPWIDsMap.values();
			Iterator myKeySetIterator = pwIDKeySet.iterator();
			while(myKeySetIterator.hasNext())
			{
				PWIDType pseudoWireID =  (PWIDType) myKeySetIterator.next();	
				mypseudoWireHashMap.put(pseudoWireID, myBuilder.getPseudoWireSettingsData());

			}
			myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);

		} catch (EMException e) 
		{
			EMLogger.logError("Exception in getting PWETunnelSettingsData instance", e);
		}
    }
 
    /**
     * This method used to create Send Commands
     * @param controllerInterface call back to send the request
     * @throws EMException 
     */
	@Override
	public void sendPseudoWireSettings(ControllerInterface controllerInterface, HashMap<PWIDType,PseudoWireSettingsData> pseudoWireDataMap) throws EMException 
	{
		EMLogger.logMethodEntry();
		// A single creator carries the whole PW-to-settings map with SEND_ALL_PW_SETTINGS. It is
		// posted as a send command with no fetch model, so on completion postOperationComplete
		// takes its non-fetch branch and calls q1SendOperationCompleteForPWSettings.
		ArrayList<PseudoWireCommandCreater> creatorList = new ArrayList<PseudoWireCommandCreater>();
		PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
		myPseudoWireCommandCreater.setMyHashpMapForPWSettings(pseudoWireDataMap);
		myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.SEND_ALL_PW_SETTINGS);
		creatorList.add(myPseudoWireCommandCreater);
		myTRSSendResponseProcessor.createPostSendCommands(creatorList, controllerInterface);
		EMLogger.logMethodExit();
	}

	  /**
	  * utility method to add commands for PseudoWire settings
	  * @param transmissionData 
	  * @param creatorList
	  * @throws EMException
	  */
	public void addPseudoWireSendCommands(TransmissionSendDataModel transmissionData,ArrayList creatorList) throws EMException
	{ 
		// Unlike sendPseudoWireSettings, this posts nothing; it only appends the creator to the
		// caller's list so it can be batched with other creators.
		EMLogger.logMethodEntry();
		// Both arguments are required, and a null either way throws INVALID_ARGUMENT before any
		// creator is built.
		if (( transmissionData == null) || ( creatorList == null)){
				EMLogger.logError("Parameters passed is null");
				EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Parameters passed is null");
		}
		PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
		myPseudoWireCommandCreater.setMyHashpMapForPWSettings(transmissionData.getPseudoWireDataHashMap());
		myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.SEND_ALL_PW_SETTINGS);
		
		creatorList.add(myPseudoWireCommandCreater);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will fetch for PseudoWire settings data
	 * @param controllerInterface 
	 * @throws EMException 
	 */
	@Override
	public void fetchPseudoWireSettings(ControllerInterface controllerInterface) throws EMException 
	{
		EMLogger.logMethodEntry();
		// A new model for each fetch, so every posted fetch carries its own model instance rather
		// than the one used by the previous fetch.
		reinitializeTRSFetchDataModel();
		ArrayList<PseudoWireCommandCreater> creatorList = new ArrayList<PseudoWireCommandCreater>();
		PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
		myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_ALL_PW_SETTINGS);
		Q1OperationType myQ1OperationType=Q1OperationType.FETCH_PW_SETTINGS; 
		// false asks for the full settings of all PWs, whereas fetchCurrentPseudoWireStatus passes
		// true to ask only for status.
		myPseudoWireCommandCreater.setFetchOnlyPWStatus(false);
		creatorList.add(myPseudoWireCommandCreater);
		// postOperationComplete compares this tag to choose between the settings callback and the
		// status callback.
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList, controllerInterface, myTransmissionFetchDataModel);
	}

	/**
	 * This method will fetch for current PseudoWire status data
	 * @param controller 
	 * @param pseudoWireID 
	 * @throws EMException 
	 */
	@Override
	public void fetchCurrentPseudoWireStatus(ControllerInterface controller, PWIDType pseudoWireID) throws EMException 
	{
		EMLogger.logMethodEntry();
		// Stored before posting so that postOperationComplete can later pick this PW's entry from
		// the fetched map.
		this.pseudoWireID = pseudoWireID;
		reinitializeTRSFetchDataModel();
		ArrayList<PseudoWireCommandCreater> creatorList = new ArrayList<PseudoWireCommandCreater>();
		PseudoWireCommandCreater myPseudoWireCommandCreater = myBuilder.getPseudoWireCommandCreater();
		myPseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_SINGLE_PW_STATUS);
		Q1OperationType myQ1OperationType=Q1OperationType.FETCH_PW_STATUS; 
		// A null pseudoWireID throws NullPointerException here, after the field has already been
		// overwritten with null.
		myPseudoWireCommandCreater.setMyInterfaceNumber(pseudoWireID.getInt());
		myPseudoWireCommandCreater.setFetchOnlyPWStatus(true);
		creatorList.add(myPseudoWireCommandCreater);
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList, controller, myTransmissionFetchDataModel);
	}
   
	/** 
     * 
     * This method parses received response and updates cached model 
     * 
     * @param  message
     * the received message
     * @throws EMException
     */
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		// The response carries no PW ID of its own, so the target is found from the interface ID
		// of the command last taken from the operation's list, mapped through PWIDType.getTsc. The
		// settings object is then looked up in the operation's fetch data, and this lookup runs
		// before the null-message check.
		InterfaceIDType myInterfacePWIDtype = myCurrentQ1Operation.getLastQ1Command().getInterfaceId();
		PWIDType myPWIDType = PWIDType.getTsc(myInterfacePWIDtype.getInterfaceID());
		PseudoWireSettingsData myPseudoWireSettingsData = (PseudoWireSettingsData) myCurrentQ1Operation.getFetchdata().getPseudoWireSettingsForAllPW().get(myPWIDType);

		if(message==null)
		 {
			    String myErrorMsg = "null Q1Response found ";
			    EMLogger.logError(myErrorMsg);
			    EMLogger.logMethodExit();
	            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,myErrorMsg);
		 }
		 
		 int messageType = message.getCommandType();
		 PseudoWireParser q1Parser = myBuilder.getPseudoWireParser();
		 // Each command type sends the response to one parser method, which updates the looked-up
		 // settings object in place. Types -17 and -9 share the uplink port parser, and types -18
		 // and -10 share the downlink port parser.
		 switch(messageType)
	      {
		      case -15  :   
		    	  		q1Parser.parseUpdateModelForQ1_Use_Of_PW(message,myPseudoWireSettingsData);
		    	  		break;
		      case -17  :
		    	  		q1Parser.parseUpdateModelForQ1_Uplink_Port_Id(message,myPseudoWireSettingsData);
		    	  		break;
		      case -18  :
		    	  		q1Parser.parseUpdateModelForQ1_Downlink_Port_Id(message,myPseudoWireSettingsData);
		    	  		break;
		      case -14  :
		    	  		q1Parser.parseUpdateModelForQ1_Payload_Map(message,myPseudoWireSettingsData);
		    	  		break;
		      case -13  :
		    	  		q1Parser.parseUpdateModelForQ1_Frame_Number(message,myPseudoWireSettingsData);
		    	  		break;
		      case -12  :
		    	  		q1Parser.parseUpdateModelForQ1_Jiffer_Buffer_Size(message,myPseudoWireSettingsData);
		    	  		break;
		      case -8  :
		    	  		q1Parser.parseUpdateModelForQ1_PW_Status(message,myPseudoWireSettingsData);
		    	  		break;
		       
		      case -9  :
		    	  		q1Parser.parseUpdateModelForQ1_Uplink_Port_Id(message,myPseudoWireSettingsData);
		    	  		break;
		      case -10  :
		    	  		q1Parser.parseUpdateModelForQ1_Downlink_Port_Id(message,myPseudoWireSettingsData); 
		    	  		break;
		      // Any command type not listed is logged and rejected with INVALID_ARGUMENT, and the
		      // model is left unchanged.
		      default:
		    	  EMLogger.logError(messageType + "is Invalid command id for pwe Tunnel Settings feature");
		    	  EMLogger.logMethodExit();  
		    	  throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType + " is Invalid command id for pwe Tunnel Settings feature");
	      } 
	}

	/**
	 * 
	 * This method handles the controller callback
	 * 
     * @param  controller
	 * @param  fetchedData post operation fetched data
	 * @param  myCurrentQ1Operation
	 * 
	 */
	public void postOperationComplete(ControllerInterface controller,TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation ) 
	{
		// The controller must implement PseudoWireSettingsTRSProcessorInterface, otherwise this
		// cast throws ClassCastException.
		PseudoWireSettingsTRSProcessorInterface myPseudoWireSettingsTRSProcessorInterface=(PseudoWireSettingsTRSProcessorInterface)controller;
		
		if(myCurrentQ1Operation.isFetchOperation())
		{
			if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PW_SETTINGS)
			{
				// A settings fetch reports two things: the single entry keyed by the pseudoWireID
				// field, and the whole map for all PWs.
				PseudoWireSettingsFetchDataModel myPseudoWireSettingsFetchDataModel = new PseudoWireSettingsFetchDataModel();
				myPseudoWireSettingsFetchDataModel.setPseudoWireSettingsData((PseudoWireSettingsData) fetchedData.getPseudoWireSettingsForAllPW().get(pseudoWireID));
				myPseudoWireSettingsFetchDataModel.setPseudoWireDataMap(fetchedData.getPseudoWireSettingsForAllPW());
				myPseudoWireSettingsTRSProcessorInterface.q1FetchOperationCompleteForPWSettings(myPseudoWireSettingsFetchDataModel);
			}
			else if(fetchedData.getQ1OpType()==Q1OperationType.FETCH_PW_STATUS)
			{
			   // A status fetch reports only the single entry for the PW stored by
			   // fetchCurrentPseudoWireStatus.
			   PseudoWireSettingsFetchDataModel myPseudoWireSettingsFetchDataModel = new PseudoWireSettingsFetchDataModel();
			   myPseudoWireSettingsFetchDataModel.setPseudoWireSettingsData((PseudoWireSettingsData) fetchedData.getPseudoWireSettingsForAllPW().get(pseudoWireID));
			   myPseudoWireSettingsTRSProcessorInterface.q1FetchOperationCompleteForPWCurrentStatus(myPseudoWireSettingsFetchDataModel);
			}
			else
			{
				// Any other fetch type is only logged, and no controller callback is made.
				EMLogger.logError("Q1 Operation type is not valid for PseudoWireSendFetchProcessor");
			}
		}
		else
		{
			// A non-fetch operation is a send, and it is acknowledged without any data.
			myPseudoWireSettingsTRSProcessorInterface.q1SendOperationCompleteForPWSettings();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * PseudoWire settings Send and fetch processor Builder 
	 *
	 */
	protected class PseudoWireSendFetchProcessorBuilder 
	{

		/**
		 * Every call returns a new instance, and the constructors rely on this to give each PW its
		 * own object.
		 */
		public PseudoWireSettingsData getPseudoWireSettingsData() 
		{
			return new PseudoWireSettingsData();
		}
		
		/**
		 * 
		 * @return fetch data model
		 * @throws EMException
		 */
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException 
		{
			return new TransmissionFetchDataModel();
		}
		/**
		 * 
		 * @return pseudo wire command creator instance
		 */
		public PseudoWireCommandCreater getPseudoWireCommandCreater()
		{

			return new PseudoWireCommandCreater(FunctionalityIDType.PSEUDO_WIRE) ;
		}
		/**
		 *
		 * @return pseudo wire parser instance
		 */
		public PseudoWireParser getPseudoWireParser()
		{

			return PseudoWireParser.getInstance() ;
		}
		
	}
       
	/**
	 * 
	 * This method will handle the operation failed scenario
	 * 
     * @param  q1operation contains the failed operation context
	 * @param  command fetch operation failure
	 * 
	 *  @return void
	 */
	public void commandSendFailed(Q1Operation q1operation, String command) 
	{
		// The controller comes from the failed operation itself rather than from a parameter, and
		// it must implement PseudoWireSettingsTRSProcessorInterface.
		PseudoWireSettingsTRSProcessorInterface myPseudoWireSettingsTRSProcessorInterface =  (PseudoWireSettingsTRSProcessorInterface) q1operation.getController();
		myPseudoWireSettingsTRSProcessorInterface.commandSendFailed(q1operation, command); 
	}
	
	/**
	 * this method stops the q1 operation of the given controller
	 * @param cntrl
	 */
	@Override
	public void stopQ1Operation(ControllerInterface cntrl)
	{
		// Delegates to the shared processor; this class itself holds no per-controller operation
		// state.
		myTRSSendResponseProcessor.stopQ1Operation(cntrl);
	}

	/**
	 * This method is used to set new transmission data model
	 */
	private void reinitializeTRSFetchDataModel() {
		// If the builder throws, the error is logged and the previous model stays in use.
		try {
			myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		} catch (EMException e) 
		{
			EMLogger.logError("Exception in getting PWETunnelSettingsData instance", e);
		}
	}
	
}
