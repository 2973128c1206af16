/*
 * Builds Q1 command creators for PWE tunnel settings fetches and sends, hands them to the shared
 * TRSSendResponseProcessor, and later routes Q1 responses and completion callbacks back to the
 * requesting controller. The fetch methods first configure a creator with an operation. addCommand
 * then wraps that creator in a one-element list with a new TransmissionFetchDataModel, which
 * carries the current settings data and the operation type. Each response is parsed by its command
 * id into the settings data held in the operation's fetch model. postOperationComplete reads the
 * stored operation type to choose which controller callback to fire. The inner builder supplies
 * the creators, parser, data and fetch models.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

public class PWETunnelSettingsSendResponseProcessor implements
		PWETunnelSettingsSendFetchRequestInterface {
	/**
	 * Source of every creator, parser, data object and fetch model used here; the package-private
	 * constructor lets a different builder be injected.
	 */
	private PWETunnelSettingsSendResponseBuilder myBuilder = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * Settings data attached to every fetch. The builder creates it at construction and
	 * fetchPWEPeerStatus replaces it, so a later fetchPWETunnelSettings or fetchMACAddress fills
	 * whichever object the last peer-status call stored.
	 */
	private PWETunnelSettingsData myPWETunnelSettingsData = null;
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	
	public PWETunnelSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor) {
		initialize(myTRSSendResponseProcessor, new PWETunnelSettingsSendResponseBuilder() );
	}
	
	PWETunnelSettingsSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor, PWETunnelSettingsSendResponseBuilder myBuilder) {
		initialize(myTRSSendResponseProcessor, myBuilder );		
	}
	
	/**
	 * If the builder throws, the error is only logged and myPWETunnelSettingsData stays null until
	 * fetchPWEPeerStatus sets it; addCommand passes the field on to the fetch model unchanged.
	 */
	private void initialize(TRSSendResponseProcessor myTRSSendResponseProcessor, PWETunnelSettingsSendResponseBuilder myBuilder) {
		this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
		this.myBuilder = myBuilder;
		try {
			myPWETunnelSettingsData = myBuilder.getPWETunnelSettingsData();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting PWETunnelSettingsData instance", e);
		}
		
	}
	
	/**
	 * Asks only for peer reachability. The caller's data is set on the creator and also stored in
	 * the field, so results land in existPWETunnelData and arrive at
	 * q1FetchReachabilityStatusOperationComplete.
	 */
	@Override
	public void fetchPWEPeerStatus(ControllerInterface handlingController ,PWETunnelSettingsData existPWETunnelData) throws EMException {
		EMLogger.logMethodEntry();
		//Template preparation for Q1Operation of PWETunnelSettingsQ1CommandCreator class 
		PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNEL);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY;
		myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchOnlyPeerReachability);
		myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(existPWETunnelData);
		// Must come before addCommand, which reads this field into the fetch model; otherwise the
		// reply would update the previous data object.
		myPWETunnelSettingsData = existPWETunnelData;	
		addCommand(myPWETunnelSettingsQ1CommandCreator, handlingController, myQ1OperationType );
	}
	
	/**
	 * Fetches every setting with no data set on the creator; results go into the object currently
	 * in myPWETunnelSettingsData and are reported through q1FetchOperationComplete.
	 */
	@Override
	public void fetchPWETunnelSettings(ControllerInterface handlingController) throws EMException {
		EMLogger.logMethodEntry();
		//Template preparation for Q1Operation of PWETunnelSettingsQ1CommandCreator class 
		PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNEL);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS;
		myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchAll);
		addCommand(myPWETunnelSettingsQ1CommandCreator, handlingController, myQ1OperationType );
	}

	/**
	 * Makes a new fetch model on each call. The operation type stored here is what
	 * postOperationComplete later compares to pick the callback, and the settings data is what
	 * handleMessage fills.
	 */
	private void addCommand(PWETunnelSettingsQ1CommandCreator pweTunnelSettingsQ1CommandCreator,
			ControllerInterface handlingController, Q1OperationType myQ1OperationType ) throws EMException {
		ArrayList creatorList = new ArrayList();
		creatorList.add(pweTunnelSettingsQ1CommandCreator);
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myTransmissionFetchDataModel.setMyPWETunnelSettingsData(myPWETunnelSettingsData);
		myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
		this.myTRSSendResponseProcessor.createPostFetchCommands(creatorList, handlingController, myTransmissionFetchDataModel);
	}

	/**
	 * Sends use the PWE_TUNNELSETTINGS functionality id, while fetches use PWE_TUNNEL. No fetch
	 * model is attached, so completion takes the non-fetch branch of postOperationComplete.
	 */
	@Override
	public void sendPWETunnelSettings(ControllerInterface physicalIFSettingsDataModel, PWETunnelSettingsData pweTunnelSettingsData) throws EMException {
		EMLogger.logMethodEntry();
		
		ArrayList creatorList = new ArrayList();
		PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNELSETTINGS);	
		myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(pweTunnelSettingsData);
		creatorList.add(myPWETunnelSettingsQ1CommandCreator);
		this.myTRSSendResponseProcessor.createPostSendCommands(creatorList, physicalIFSettingsDataModel);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Appends a send creator to the caller's list without posting it. A null argument of either
	 * kind raises INVALID_ARGUMENT before anything is added.
	 */
	public void addPWETunnelSettingsQ1Commands(TransmissionSendDataModel transmissionData, ArrayList creatorList) throws EMException {
		EMLogger.logMethodEntry();
		if (transmissionData == null || creatorList == null) {
			EMLogger.logError("Parameters passed is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Parameters passed is null");
		}
		PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNELSETTINGS);	
		myPWETunnelSettingsQ1CommandCreator.setMySendPWETunnelSettingsData(transmissionData.getPweTunnelSettingsData());
		creatorList.add(myPWETunnelSettingsQ1CommandCreator);
		EMLogger.logMethodExit();
	}

	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		// This is the object that addCommand placed in the fetch model, so parsed values reach the
		// data the caller holds.
		PWETunnelSettingsData myPWETunnelSettingsData = myCurrentQ1Operation.getFetchdata().getMyPWETunnelSettingsData();
		if (message == null) {
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
		}
		int messageType = message.getCommandType();
		PWETunnelsSettingsParser q1Parser = myBuilder.getPWETunnelsSettingsParser();
		// dispatch on the Q1 command id of the response
		switch (messageType) {
		case 0:
			q1Parser.parseUpdateModel_PSNTunnel(message, myPWETunnelSettingsData);
			break;
		case -1:
			q1Parser.parseUpdateModel_TOS(message, myPWETunnelSettingsData);
			break;
		case -2:
			q1Parser.parseUpdateModel_GateWayAddress(message, myPWETunnelSettingsData);
			break;
		case -3:
			q1Parser.parseUpdateModel_ICMPreply(message, myPWETunnelSettingsData);
			break;
		case 127:
			q1Parser.parseUpdateModel_ICMPMODE(message, myPWETunnelSettingsData);
			break;
		// Ids 102 through 105 all go to the same VLAN parser, which receives the whole message.
		case 102:
			q1Parser.parseUpdateModelForQ1_VlanSettings(message, myPWETunnelSettingsData);
			break;
		case 103:
			q1Parser.parseUpdateModelForQ1_VlanSettings(message, myPWETunnelSettingsData);
			break;
		case 104:
			q1Parser.parseUpdateModelForQ1_VlanSettings(message, myPWETunnelSettingsData);
			break;
		case 105:
			q1Parser.parseUpdateModelForQ1_VlanSettings(message, myPWETunnelSettingsData);
			break;
		case 109:
			q1Parser.parseUpdateModelForQ1_MacAddress(message, myPWETunnelSettingsData);
			break;
		// Any id not listed above is rejected with INVALID_ARGUMENT and nothing is parsed.
		default:
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType + " is Invalid command id for pwe Tunnel Settings feature");
		}
	}

	public void commandSendFailed(Q1Operation q1operation, String command) {
		// The operation's controller must implement PWETunnelSettingsTRSProcessorInterface, or
		// this cast throws ClassCastException.
		PWETunnelSettingsTRSProcessorInterface myPWETunnelSettingsTRSProcessorInterface = (PWETunnelSettingsTRSProcessorInterface)q1operation.getController();
		myPWETunnelSettingsTRSProcessorInterface.commandSendFailed(q1operation,command);
		
	}

	/**
	 * The first argument is cast to the TRS processor interface. Fetches are dispatched on the
	 * stored operation type; an unmatched type is only logged. Every non-fetch operation ends in
	 * q1SendOperationComplete.
	 */
	public void postOperationComplete(ControllerInterface PhysicalIFSettingsDataModel, TransmissionFetchDataModel fetchedData, Q1Operation  myCurrentQ1Operation) {
		PWETunnelSettingsTRSProcessorInterface myPWETunnelSettingsTRSProcessorInterface = (PWETunnelSettingsTRSProcessorInterface)PhysicalIFSettingsDataModel;
		if (myCurrentQ1Operation.isFetchOperation()) {
			if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS) {
				myPWETunnelSettingsTRSProcessorInterface.q1FetchOperationComplete(fetchedData.getMyPWETunnelSettingsData());
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY ) {
				myPWETunnelSettingsTRSProcessorInterface.q1FetchReachabilityStatusOperationComplete(fetchedData.getMyPWETunnelSettingsData());
				
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_MAC_ADDRESS) {
				myPWETunnelSettingsTRSProcessorInterface.q1FetchMacAddressOperationComplete(fetchedData.getMyPWETunnelSettingsData());
			}
			else {
				EMLogger.logError("Q1 operation type is not supportedby PWETunnelSettingsProcessor");
			}
			
		}
		else {
			myPWETunnelSettingsTRSProcessorInterface.q1SendOperationComplete();
		}
		EMLogger.logMethodExit();

	}
	
	
	/**
	 * Each getter returns a new object, except the parser, which comes from
	 * PWETunnelsSettingsParser.getInstance().
	 */
	protected class PWETunnelSettingsSendResponseBuilder {
		public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType functionalalityIDType) {
			return new PWETunnelSettingsQ1CommandCreator(functionalalityIDType);
		}

		public PWETunnelsSettingsParser getPWETunnelsSettingsParser() {			
			return PWETunnelsSettingsParser.getInstance();
		}
		
		public PWETunnelSettingsData getPWETunnelSettingsData() throws EMException  {
			return new PWETunnelSettingsData();
		}
		
		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
			return new TransmissionFetchDataModel();
		}

	}

	@Override
	public void stopQ1Operation(ControllerInterface cntrl) {
		myTRSSendResponseProcessor.stopQ1Operation(cntrl);	
	}

	
	
	/**
	 * Fetches the peer MAC address.
	 * 
	 */
	@Override
	public void fetchMACAddress(ControllerInterface handlingController)	throws EMException {
		// Like fetchPWETunnelSettings, this sets no data on the creator. The reply fills the
		// current field object and is reported through q1FetchMacAddressOperationComplete.
		EMLogger.logMethodEntry();
		PWETunnelSettingsQ1CommandCreator myPWETunnelSettingsQ1CommandCreator = myBuilder.getPWETunnelSettingsQ1CommandCreator(FunctionalityIDType.PWE_TUNNEL);
		Q1OperationType myQ1OperationType = Q1OperationType.FETCH_MAC_ADDRESS;
		myPWETunnelSettingsQ1CommandCreator.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.MacAddress);
		addCommand(myPWETunnelSettingsQ1CommandCreator, handlingController, myQ1OperationType );
	}
	
	

}
