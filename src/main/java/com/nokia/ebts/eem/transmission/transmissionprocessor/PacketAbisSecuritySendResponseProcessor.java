/*
 * Prepares Q1 command creators for packet Abis security fetches and sends, posts fetches through
 * the shared TRSSendResponseProcessor, and routes responses and completions back to the
 * controller. fetch chooses a fetch mode from IPSec support. addCommand then attaches the data
 * object created at construction, together with the operation type, to a new fetch model.
 * handleMessage passes the command id and response to a parser that updates the data held in the
 * operation's fetch model. postOperationComplete notifies the controller only for a completed
 * FETCH_PACKET_ABIS_SECURITY.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisSecurityQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissioncommon.Q1CmdParser;
import com.nokia.ebts.eem.transmission.transmissioncommon.SendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationMode;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

import java.util.ArrayList;

public class PacketAbisSecuritySendResponseProcessor implements SendResponseProcessor<PacketAbisSecurityData>, Q1ResponseHandler {

	private PacketAbisSecuritySendResponseProcessorBuilder myBuilder;
	protected TRSSendResponseProcessor myTRSSendRespProcessor;
	/**
	 * Created once in initialize and attached to every fetch, so successive fetches fill the same
	 * instance.
	 */
	private PacketAbisSecurityData myPacketAbisSecurityData;
	/**
	 * The latest creator made by fetch, sendNodeLevelFetch or send; each of those calls replaces
	 * it.
	 */
	private PacketAbisSecurityQ1CmdCreator myPASQ1CmdCreator;
	PacketAbisSecurityBuilder pasBuilder;
	
	
	public PacketAbisSecuritySendResponseProcessor(
			TRSSendResponseProcessor tRSSendResponseProcessor)  {
		initialize(tRSSendResponseProcessor, new PacketAbisSecuritySendResponseProcessorBuilder());
	}

	/**
	 * If creating the data fails, the error is logged and myPacketAbisSecurityData stays null,
	 * which addCommand then places in the fetch model.
	 */
	private void initialize(TRSSendResponseProcessor tRSSendRespProcessor, 
			PacketAbisSecuritySendResponseProcessorBuilder pASSendRespBuilder) {
		myTRSSendRespProcessor=tRSSendRespProcessor;
		myBuilder=pASSendRespBuilder;
		pasBuilder = PacketAbisSecurityBuilder.getInstance();
		try{
			myPacketAbisSecurityData=myBuilder.getPacketAbisSecurityData();
		}
		catch (EMException myEx)
		{
			EMLogger.logError("Exception in getting PacketAbisSecurityData instance",myEx);
			EMLogger.logMethodExit();
		}
		
	}

	@Override
	public void fetch(ControllerInterface dataModel) throws EMException {
		EMLogger.logMethodEntry();
		myPASQ1CmdCreator=myBuilder.getPacketAbisSecurityQ1CommandCreator(FunctionalityIDType.PACKET_ABIS_SECURITY);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PACKET_ABIS_SECURITY;
		// When BTSSWPackageVersion reports IPSec support the whole configuration is fetched;
		// otherwise only the firewall part is fetched.
		if (BTSSWPackageVersion.getInstance().isIPSecSupported()){
			myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchAll);
		}else{
			myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.FetchFireWallOnly);
		}
		addCommand(myPASQ1CmdCreator, dataModel, myQ1OperationType);
		EMLogger.logMethodExit();
	}

	/**
	 * The operation type stored here is the one postOperationComplete checks; only
	 * FETCH_PACKET_ABIS_SECURITY leads to a controller callback.
	 */
	private void addCommand(
		PacketAbisSecurityQ1CmdCreator myPASQ1CmdCreator,
		ControllerInterface controller,
		Q1OperationType myQ1OperationType)
		throws EMException {
		EMLogger.logMethodEntry();
		TransmissionFetchDataModel myTransFetchData=myBuilder.getTransmissionFetchDataModel();
		ArrayList<PacketAbisSecurityQ1CmdCreator> myCreatorList = new ArrayList<PacketAbisSecurityQ1CmdCreator>();
		myCreatorList.add(myPASQ1CmdCreator);
		myTransFetchData.setMyPacketAbisSecurityData(myPacketAbisSecurityData);
		myTransFetchData.setQ1OpType(myQ1OperationType);
		this.myTRSSendRespProcessor.createPostFetchCommands(myCreatorList, controller,myTransFetchData);
		EMLogger.logMethodExit();
	}	

	/**
	 * A null argument of either kind raises INVALID_ARGUMENT. Otherwise the creator gets
	 * SendNodeLevel mode and the caller's data, runs createSendCommands into a local list, and is
	 * then appended to creatorList for the caller to post.
	 */
	public void sendNodeLevelFetch(TransmissionSendDataModel transmissionData,
			ArrayList creatorList) throws EMException {
		EMLogger.logMethodEntry();
		
		 if( transmissionData ==null || creatorList==null){
			 			 
			EMLogger.logError("Parameters passed is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Parameters passed is null");
		 }
		 myPASQ1CmdCreator=myBuilder.getPacketAbisSecurityQ1CommandCreator(FunctionalityIDType.PACKET_ABIS_SECURITY);		
		 ArrayList<Q1Command> myCommands=new ArrayList<Q1Command>();
		 myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendNodeLevel);
		 myPASQ1CmdCreator.setData(transmissionData.getMyPASData());
		 myPASQ1CmdCreator.createSendCommands(myCommands);
		 creatorList.add(myPASQ1CmdCreator);
		 			
		EMLogger.logMethodExit();
	}
	
	@Override
	public void send(ControllerInterface patransportDataModel, PacketAbisSecurityData paData)
			throws EMException {
		EMLogger.logMethodEntry();
		myPASQ1CmdCreator=myBuilder.getPacketAbisSecurityQ1CommandCreator(FunctionalityIDType.PACKET_ABIS_SECURITY);
		Q1OperationType myQ1OperationType = Q1OperationType.SEND_PACKET_ABIS_SECURITY;
		ArrayList<Q1Command> myCommands=new ArrayList<Q1Command>();
		myPASQ1CmdCreator.setMyQ1OperationMode(Q1OperationMode.SendAll);
		myPASQ1CmdCreator.createSendCommands(myCommands);
		
		EMLogger.logMethodExit();
		
	}

	/**
	 * Unlike the PWE processor, there is no switch here: the parser receives the command id and
	 * decides how to update the data taken from the operation's fetch model.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response)
	throws EMException {
		EMLogger.logMethodEntry();
		
		int messageType = q1Response.getCommandType();
		Q1CmdParser<PacketAbisSecurityData> muQ1Parser= myBuilder.getPacketAbisSecurityParser();
		PacketAbisSecurityData myPacketAbisSecurityData = myCurrentQ1Operation.getFetchdata().getMyPacketAbisSecurityData();
		muQ1Parser.parseUpdateModel(messageType, q1Response, myPacketAbisSecurityData);		  
				
		EMLogger.logMethodExit();
	}

	/**
	 * Every getter returns a new object, including the parser.
	 */
	protected class PacketAbisSecuritySendResponseProcessorBuilder {
		
		public PacketAbisSecurityQ1CmdCreator getPacketAbisSecurityQ1CommandCreator(FunctionalityIDType functionalalityIDType) {
			 return new PacketAbisSecurityQ1CmdCreator();
		}
		
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException{
			return new TransmissionFetchDataModel();
		}
		
		public PacketAbisSecurityData getPacketAbisSecurityData() throws EMException{
			return new PacketAbisSecurityData();
		}
		public PacketAbisSecurityQ1Parser getPacketAbisSecurityParser(){
			
			return new PacketAbisSecurityQ1Parser();
		}
	

	}
	/**
	 * The controller must implement PacketAbisSecurityTRSProcessorInterface. Only a fetch of type
	 * FETCH_PACKET_ABIS_SECURITY is reported; any other fetch type and every non-fetch operation
	 * are only logged as errors.
	 */
	public void postOperationComplete(ControllerInterface controllerInterface,
			TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation) {
		
		EMLogger.logMethodEntry();
		PacketAbisSecurityTRSProcessorInterface myPASSendRespProcessor = (PacketAbisSecurityTRSProcessorInterface)controllerInterface;
		
		if (myCurrentQ1Operation.isFetchOperation()) {
			if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PACKET_ABIS_SECURITY) {
				myPASSendRespProcessor.q1FetchOperationComplete(fetchedData.getMyPacketAbisSecurityData());
				
			}
			else {
				EMLogger.logError("Operation Type is not supported");
			}
			
		}
		else {
			EMLogger.logError("Send operation not supported");
					
		}
		EMLogger.logMethodExit();
	}

	public void commandSendFailed(Q1Operation myQ1Operation,
			String errorMessage) {
		EMLogger.logMethodEntry();
		// The failure is passed to the operation's own controller, which must implement
		// PacketAbisSecurityTRSProcessorInterface or the cast throws ClassCastException.
		PacketAbisSecurityTRSProcessorInterface myPASTRSProcessor = (PacketAbisSecurityTRSProcessorInterface)myQ1Operation.getController();
		myPASTRSProcessor.commandSendFailed(myQ1Operation,errorMessage);
		EMLogger.logMethodExit();
		
	}

}
