/*
 * Handles SFP-related Q1 traffic with the TRS. fetchSFPProductInfo builds a one-element list of
 * command creators and tags a new TransmissionFetchDataModel with FETCH_SFP_PHYSICAL_IF_SETTINGS.
 * It then hands the list, the model and the controller to the shared TRSSendResponseProcessor.
 * Replies come back through handleMessage, which picks a parser method by command type. Send
 * failures and fetch completion are passed on to the controller, cast to
 * SFPPropertiesTRSSendResponseProcessorInterface. A nested builder supplies the creator, the model
 * and the parser, so tests can swap them in through the second constructor.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesCommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

/**
 * This class is used for processing various send and response communication 
 * with TRS for SFP related operations.
 * 
 * @see SFPPropertiesFetchRequestInterface
 */
public class SFPPropertiesTRSSendResponseProcessor implements SFPPropertiesFetchRequestInterface {
	/**
	 * The shared processor that fetchSFPProductInfo and stopQ1Operation delegate to. It is
	 * package-private, so classes in the same package can reach it.
	 */
	TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	
	/**
	 * The source of the creator, the model and the parser. handleMessage asks it for a parser on
	 * every call rather than caching one.
	 */
	private SFPPropertiesTRSSendResponseProcessorBuilder myBuilder = null;
	
	/**
	 * The production constructor, which builds its own real builder.
	 */
	public SFPPropertiesTRSSendResponseProcessor(TRSSendResponseProcessor sendResponseProcessor) {
		super();
		this.myTRSSendResponseProcessor = sendResponseProcessor;
		this.myBuilder = new SFPPropertiesTRSSendResponseProcessorBuilder();
	}
	
	/**
	 * This is used for testing purpose
	 * 
	 * @param sendResponseProcessor
	 * @param builder
	 */
	public SFPPropertiesTRSSendResponseProcessor(TRSSendResponseProcessor sendResponseProcessor, SFPPropertiesTRSSendResponseProcessorBuilder builder) {
		super();
		this.myTRSSendResponseProcessor = sendResponseProcessor;
		this.myBuilder = builder;
	}

	/**
	 * The controller of the operation must implement
	 * SFPPropertiesTRSSendResponseProcessorInterface. Otherwise the cast throws ClassCastException
	 * before the failure is reported.
	 */
	public void commandSendFailed(Q1Operation currentOperation, String failedCommand)
	{
		SFPPropertiesTRSSendResponseProcessorInterface mySFPPropertiesTRSSendResponseProcessorInterface = 
				(SFPPropertiesTRSSendResponseProcessorInterface)currentOperation.getController();
		mySFPPropertiesTRSSendResponseProcessorInterface.commandSendFailed(failedCommand);
	}
	
	/**
	 * A seam for tests: each method obtains its object from a factory, a singleton or the new
	 * operator. Tests can mock it and pass it to the second constructor.
	 */
	protected class SFPPropertiesTRSSendResponseProcessorBuilder
	{
		 public SFPProportiesCommandCreator getPIUModeQ1CommandCreator() {
			 // Returns whatever creator the factory gives for SFP_PRODUCT_INFO.
			 return SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO);
		 }
		 
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException
		{
			 return new TransmissionFetchDataModel();
		}
		
		public SFPPropertiesParser getSFPPropertiesParser()
		{
			return SFPPropertiesParser.getInstance();
		}
	}
	
	/**
	 * Passes the SFP related Q1 response to the matching parser method 
	 * depending on its command type.
	 */
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		
		// The parser is fetched before the null check, so a null message still costs one builder
		// call. The EasyMock test relies on this when it records its expectations.
		SFPPropertiesParser mySFPPropertiesParser = myBuilder.getSFPPropertiesParser();
		
		// A null message is logged and rejected with NULL_PARAM_ERROR_CODE; no parser method runs.
		if (message == null)
		{
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ") ;		
		}
		
		int messageType = message.getCommandType();
		
		// Types 121, -22 and -21 all update the display info. The two negative types also pass the
		// EIF3 or the EIF4 SFP port, while 121 uses the two-argument form. Types 100 and 91 go to
		// the Rx and the Tx power parsers, which do not receive the operation. Any other value,
		// such as 15, throws INVALID_ARGUMENT.
		switch(messageType)
		{		
		
			case 121:	
			
				mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(message, myCurrentQ1Operation);				
				break;
				
			case -22:	
				
				mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(message, myCurrentQ1Operation,PortIDType.Port_EIF3_SFP);				
				break;			
				
			case -21:	
				
				mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(message, myCurrentQ1Operation,PortIDType.Port_EIF4_SFP);				
				break;
				
			case 100:	
				
				mySFPPropertiesParser.parseSFPRxPower(message);				
				break;
			case 91:	
				
				mySFPPropertiesParser.parseSFPTxPower(message);				
				break;
				
			default:
				
				EMLogger.logError(messageType + "is Invalid command id for SFP Product info") ;

				EMLogger.logMethodExit();				
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType + "is Invalid command id for SFP Product info");	
		}
	}
	
	@Override
	public void fetchSFPProductInfo(ControllerInterface cntrl) throws EMException {		
		EMLogger.logMethodEntry();
		
		// A raw list holding exactly one creator, which is the form createPostFetchCommands
		// accepts here.
		ArrayList creatorList = new ArrayList<>();
		SFPProportiesCommandCreator mySFPProportiesCommandCreator = myBuilder.getPIUModeQ1CommandCreator();
		
		TransmissionFetchDataModel transmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		// The operation type is set before the hand-off, so the delegate receives an already
		// tagged model.
		transmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_SFP_PHYSICAL_IF_SETTINGS);
		
		creatorList.add(mySFPProportiesCommandCreator);
		
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList, cntrl, transmissionFetchDataModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The model is not read. controllerRef must implement
	 * SFPPropertiesTRSSendResponseProcessorInterface, or the cast throws.
	 */
	public void fetchOperationComplete(ControllerInterface controllerRef, TransmissionFetchDataModel model)
	{
		SFPPropertiesTRSSendResponseProcessorInterface mySFPPropertiesTRSSendResponseProcessorInterface = 
				(SFPPropertiesTRSSendResponseProcessorInterface)controllerRef;
		mySFPPropertiesTRSSendResponseProcessorInterface.q1FetchOperationCompleteForSFPInformation();
	}
	
	@Override
	public void stopQ1Operation(ControllerInterface cntrl)
	{
		// A pure delegation to the shared processor, with nothing done locally.
		myTRSSendResponseProcessor.stopQ1Operation(cntrl);
		
	}
}
