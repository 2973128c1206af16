/*
 * Turns physical-interface-settings requests for the Ethernet interface into Q1 command creators,
 * hands them to a shared TRSSendResponseProcessor, and routes the replies back to the controller.
 * Each fetch method builds a new fetch-data model linked to a new fetched-data model, sets one
 * PhysicalIFSettingsQ1Operation on a creator, tags the model with a Q1OperationType and calls
 * createPostFetchCommands. The operation is chosen by mode or by which ports are in use.
 * handleMessage parses each Q1Response by its command type into the fetched-data model carried by
 * the running Q1Operation. postOperationComplete and commandSendFailed then pick a controller
 * callback from that stored Q1OperationType. The inner builder supplies the factory products,
 * parser and models, and the second constructor lets a caller pass its own builder.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.LineInterfaceQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactoryInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Besides the builder and the shared processor, the only state kept is the models from the latest
 * fetch call, so anything tied to an earlier request must be read from its Q1Operation rather than
 * from these fields.
 */
public class PhysicalIFSettingsSendResponseProcessor implements PhysicalIFSettingsSendFetchRequestInterface{

	/**
	 * Source of every command creator, parser and model used here; each constructor sets it and no
	 * method reassigns it.
	 */
	protected PhysicalIFSettingsSendResponseBuilder myBuilder = null;
	/**
	 * Shared processor that queues and sends the creators; every fetch, send and stop call in this
	 * class ends in one of its methods.
	 */
	protected TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * Fetched-data model of the most recent fetch call; each fetch method replaces it, and it
	 * stays null if the factory call in a constructor fails.
	 */
	protected PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData = null;

	/**
	 *Used for passing to post fetch command creator
	 */
	protected TransmissionFetchDataModel myTransmissionFetchDataModel = null;

	/**
	 * Each call returns whatever the factory, singleton or constructor gives, so
	 * getTransmissionFetchDataModel and getLIFQ1CmdCreator return a new object every time. Being a
	 * non-static inner class, an instance can only be created with an enclosing processor.
	 */
	protected class PhysicalIFSettingsSendResponseBuilder{

		public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator(){
			// Creators come from the shared factory and are always requested for the Ethernet
			// interface functionality.
			Q1CommandCreatorFactoryInterface factory = Q1CommandCreatorFactory.getCommandCreatorFactory();
			return factory.getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType.ETHERNET_INTERFACE);
		}

		public PhysicalIFSettingsParser getPhysicalInterfaceSettingsParser(){
			return PhysicalIFSettingsParser.getInstance();
		}

		/**
		 * The EMException thrown here is caught and logged by both constructors but propagates out
		 * of every fetch method.
		 */
		public PhysicalIFSettingsFetchedDataModel getPhysicalIFSettingsFetchedData() throws EMException{
			return PhysicalIFSettingsFetchedDataModelFactory.getPhysicalIFSettingsFetchedDataModel();
		}

		public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
			return new TransmissionFetchDataModel();
		}

		/**
		 * Built directly with its constructor rather than through the command creator factory,
		 * again for the Ethernet interface.
		 */
		public LineInterfaceQ1CmdCreator getLIFQ1CmdCreator() {
			return new LineInterfaceQ1CmdCreator(FunctionalityIDType.ETHERNET_INTERFACE);
		}
	}

	/**
	 * A failure to obtain the fetched-data model is logged, not thrown, so construction always
	 * completes. This constructor creates no TransmissionFetchDataModel.
	 */
	public PhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor processor){

		myTRSSendResponseProcessor = processor;
		myBuilder = new PhysicalIFSettingsSendResponseBuilder();
		try {
			myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		} catch (EMException e) {
			EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance", e);
		}
	}

	/**
	 * Uses the supplied builder for every collaborator and, on success, links a new fetch-data
	 * model to the fetched-data model. An EMException is logged and may leave either field null; a
	 * null builder makes the first call throw NullPointerException.
	 */
	public PhysicalIFSettingsSendResponseProcessor(TRSSendResponseProcessor processor, PhysicalIFSettingsSendResponseBuilder myBuilder){

		myTRSSendResponseProcessor = processor;
		this.myBuilder = myBuilder;
		try {
			myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
			myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
			myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);
		} catch (EMException e) {
			EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance", e);
		}
	}

	/**
	 * Requests every physical interface setting. A new pair of models is built per call, so
	 * results of an earlier request are not mixed into this one. The fetched-data model must be
	 * attached before the model is handed on, because handleMessage reads it back through the
	 * operation's fetch data.
	 */
	@Override
	public void fetchPhysicalInterfaceSettingsUsage(ControllerInterface controllerInterface) throws EMException{

		EMLogger.logMethodEntry();
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		// Both PAoPSN modes get the PAoPSN variant of the full fetch; any other mode, including a
		// null mode, falls through to FetchAll.
		if ((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) ||
			((TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) ) ) {
			myPhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN);
		}
		else {
			myPhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
		}
		myArrayPhysicalIFSettingsCreator.add(myPhysicalIFSettingsCreator);
		// This tag decides which callback postOperationComplete calls on success and which one
		// commandSendFailed calls on failure.
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Same request as fetchPhysicalInterfaceSettingsUsage, but always uses FetchAll whatever the
	 * mode. It carries the same Q1 operation type, so success and failure are reported through the
	 * same callbacks.
	 */
	@Override
	public void fetchPhysicalInterfaceSettingsUsageStatus(ControllerInterface controllerInterface) throws EMException {
		EMLogger.logMethodEntry();
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		myPhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);

		myArrayPhysicalIFSettingsCreator.add(myPhysicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);

		EMLogger.logMethodExit();

	}

	/**
	 * Picks one display-property operation covering exactly the ports whose usage is
	 * INTERFACE_USAGE_YES. The data must be an EthernetPortServiceHandler, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void fetchPortDisplayStatus(ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data) throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		// Any usage value other than INTERFACE_USAGE_YES, including null, counts as not in use in
		// the tests below.
		InterfaceUsageType usage_FE1 = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE1);
		InterfaceUsageType usage_FE2 = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE2);
		InterfaceUsageType usage_SFP = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_SFP);

		// Tests run from three ports down to one, so a combination always wins over a single port.
		// Example: FE1 YES, FE2 NO, SFP YES fails the first two tests and matches the third,
		// giving FetchEthernetPortDisplayPropForFE1SFP.
		if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
		}
		else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
		}
		else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP);
		}
		else if(usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP);
		}
		else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
		}
		else if(usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
		}
		else if(usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP);
		}
		else{
			// With no port in use nothing is queued, so no completion or failure callback follows;
			// the new models built above stay in the fields.
			return;
		}

		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);
		// Completion goes to the display-status callback, unlike
		// fetchEthernetPortsDisplayProperties, which uses the same port selection but a different
		// tag.
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Fetches only the Tx/Rx values. The REFRESH_TX_RX_POWER tag routes success and failure to the
	 * power-measurement callbacks instead of the general physical-IF-settings ones.
	 */
	@Override
	public void fetchRxTxPowerMeasurement(ControllerInterface controllerInterface) throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator myPhysicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		myPhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchOnlyTXRx);

		myArrayPhysicalIFSettingsCreator.add(myPhysicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.REFRESH_TX_RX_POWER);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);

		EMLogger.logMethodExit();

	}

	/**
	 * Delegates entirely to the shared processor; this class keeps no queue of its own to clear.
	 */
	@Override
	public void stopQ1Operation(ControllerInterface cntrl) {

		myTRSSendResponseProcessor.stopQ1Operation(cntrl);
	}

	/**
	 * Parses one Q1 response into the fetched-data model carried by the operation that issued the
	 * command, not into the myPhysicalIFSettingsFetchedData field. A newer fetch replacing the
	 * field therefore does not redirect replies meant for an older request. The operation and its
	 * fetch data are read before the message is checked, so both must be non-null.
	 */
	public void handleMessage(Q1Operation myCurrentQ1Operation,Q1Response message) throws EMException{
		EMLogger.logMethodEntry();

		PhysicalIFSettingsFetchedDataModel myphySettingsFetchedData = myCurrentQ1Operation.getFetchdata().getMyPhysicalIFSettingsFetchedData();

		// A null response is logged and thrown as NULL_PARAM_ERROR_CODE before the parser is
		// obtained, leaving the model untouched.
		if(message == null){
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
		}
		// The command type selects both the parser method and the port it writes to. Several
		// parser methods serve more than one port and differ only in the PortIDType passed.
		int messageType = message.getCommandType();
		// Obtained through the builder on every call; the default builder returns the parser's
		// shared instance.
		PhysicalIFSettingsParser q1Parser = myBuilder.getPhysicalInterfaceSettingsParser();
		switch(messageType)
		{
		case -105:
			q1Parser.parseUpdateModelForQ1_FetchANUsage(message, myphySettingsFetchedData,PortIDType.Port_FE1);
			break;

		case -106:
			q1Parser.parseUpdateModelForQ1_FetchANUsage(message, myphySettingsFetchedData,PortIDType.Port_FE2);
			break;

		case -120:
			q1Parser.parseUpdateModelForQ1FetchCIRValue(message, myphySettingsFetchedData,PortIDType.Port_SFP);
			break;

		case -114:
			q1Parser.parseUpdateModelForQ1FetchIPUsage(message, myphySettingsFetchedData,PortIDType.Port_SFP);
			break;

		case -112:
			q1Parser.parseUpdateModelForQ1FetchIPUsage(message, myphySettingsFetchedData,PortIDType.Port_FE1);
			break;

		case -113:
			q1Parser.parseUpdateModelForQ1FetchIPUsage(message, myphySettingsFetchedData,PortIDType.Port_FE2);
			break;

		case -119:
			q1Parser.parseUpdateModelForQ1FetchCIRValue(message, myphySettingsFetchedData,PortIDType.Port_FE2);
			break;

		case -118:
			q1Parser.parseUpdateModelForQ1FetchCIRValue(message, myphySettingsFetchedData,PortIDType.Port_FE1);
			break;
		case 3:
			q1Parser.parseUpdateModelForQ1FetchEPUsage(message, myphySettingsFetchedData,PortIDType.Port_SFP);
			break;

		case 1:
			q1Parser.parseUpdateModelForQ1FetchEPUsage(message, myphySettingsFetchedData,PortIDType.Port_FE1);
			break;

		case 2:
			q1Parser.parseUpdateModelForQ1FetchEPUsage(message, myphySettingsFetchedData, PortIDType.Port_FE2);
			break;

		case 4:
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValue(message, myphySettingsFetchedData,PortIDType.Port_FE1);
			break;

		case 5:
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValue(message, myphySettingsFetchedData,PortIDType.Port_FE2);
			break;

		case 6:
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValue(message, myphySettingsFetchedData,PortIDType.Port_SFP);
			break;

		case 7:
			q1Parser.parseUpdateModelForQ1FetchLinkSpeed(message, myphySettingsFetchedData, PortIDType.Port_FE1);
			break;

		case 8:
			q1Parser.parseUpdateModelForQ1FetchLinkSpeed(message, myphySettingsFetchedData, PortIDType.Port_FE2);
			break;

		// This parser, the port-role parser and the display-usage parsers below take no port
		// argument.
		case 11:
			q1Parser.parseUpdateModelForQ1_FetchMacAddress(message, myphySettingsFetchedData);
			break;

		case 9:
			q1Parser.parseUpdateModelForQ1_FetchClockSlection(message, myphySettingsFetchedData, PortIDType.Port_FE1);
			break;

		case 10:
			q1Parser.parseUpdateModelForQ1_FetchClockSlection(message, myphySettingsFetchedData, PortIDType.Port_FE2);
			break;

		// The SFP Tx and Rx parsers and the FE1 port-status parser also receive the current
		// operation, besides the message and the model.
		case 91:
			q1Parser.parseUpdateModelForQ1_SFP_Fetch_TX(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;

		case 22:
			q1Parser.parseUpdateModelForQ1FetchNEClockSlection(message, myphySettingsFetchedData, PortIDType.Port_FE1);
			break;

		case 23:
			q1Parser.parseUpdateModelForQ1FetchNEClockSlection(message, myphySettingsFetchedData, PortIDType.Port_FE2);
			break;

		case 25:
			q1Parser.parseUpdateModelForQ1FetchNELinkSpeed(message, myphySettingsFetchedData, PortIDType.Port_FE1);
			break;

		case 26:
			q1Parser.parseUpdateModelForQ1FetchNELinkSpeed(message, myphySettingsFetchedData, PortIDType.Port_FE2);
			break;

		case 100:
			q1Parser.parseUpdateModelForQ1_SFP_Fetch_RX(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;

		case -107:
			q1Parser.parseUpdateModelForQ1_FetchPortRoles(message, myphySettingsFetchedData);
			break;

		case 117:
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_FE1(message, myphySettingsFetchedData);
			break;
		case 108:
			q1Parser.parseUpdateModelForQ1_FE1_PortStatus(message, myphySettingsFetchedData, myCurrentQ1Operation);
			break;
		case 118:
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_SFP(message, myphySettingsFetchedData);
			break;
		case -76:
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_FE2(message, myphySettingsFetchedData);
			break;
		case -77:
			q1Parser.parseUpdateModelForQ1_FE2_PortStatus(message, myphySettingsFetchedData);
			break;

		// Any command type not listed is logged and thrown as INVALID_ARGUMENT, and nothing is
		// written to the model.
		default:
		{
			EMLogger.logError(messageType+ "is Invalid command id for Physical IF Settings feature");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType +" is Invalid command id for APhysical IF Settings feature");
		}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Reports the end of a queued operation to the controller, which must implement
	 * PhysicalIFSettingsTRSProcessorInterface or the cast throws ClassCastException. Fetch
	 * operations pass the whole port-keyed settings map to a callback chosen by the Q1 operation
	 * type stored in the fetch data. Non-fetch operations get the send-complete callback with no
	 * data.
	 */
	public void postOperationComplete(ControllerInterface cntrl,TransmissionFetchDataModel fetchedData, Q1Operation myCurrentQ1Operation) {

		EMLogger.logMethodEntry();

		PhysicalIFSettingsTRSProcessorInterface physicalIFSettingsTRSProcessorIF = (PhysicalIFSettingsTRSProcessorInterface) cntrl;
		// fetchedData is only dereferenced on this branch, so a completion that is not a fetch
		// does not read it.
		if(myCurrentQ1Operation.isFetchOperation()){
			PhysicalIFSettingsFetchedDataModel fetchDataModel = fetchedData.getMyPhysicalIFSettingsFetchedData();
			HashMap<PortIDType,PhysicalIFSettingsData> physicalIFSettingsDataMap = fetchDataModel.getMyHaspMapForPhysicalIFSettingsData();
			// The Tx/Rx refresh also reports the full map, not only the SFP entry.
			if(fetchedData.getQ1OpType() == Q1OperationType.REFRESH_TX_RX_POWER){
				physicalIFSettingsDataMap.get(PortIDType.Port_SFP);

				physicalIFSettingsTRSProcessorIF.q1FetchOperationForRxTxPowerMeasurementComplete(physicalIFSettingsDataMap);
			}

			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForPhysicalIFSettings(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForDisplayStatus(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_ETHERNET_AUTO_NEGOTIATION){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForEthernetAutoNegotiation(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_LINK_SPEED){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForEthernetPortLinkSpeed(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_CLOCK_MODE){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForEthernetPortClockMode(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_SFP_PHYSICAL_IF_SETTINGS){
				physicalIFSettingsTRSProcessorIF.q1FetchOperationCompleteForSFPProperties(physicalIFSettingsDataMap);
			}
			else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PWE_ARP_SIR){
				// nothing is reported for this operation type
			}
			else{
				// Fetch types not listed, such as FETCH_FE1_PHYSICAL_IF_SETTINGS, reach this
				// branch, and the controller receives no completion callback.
				EMLogger.logError("Wrong Q1 operation Type passed");
			}
		}
		else{
			physicalIFSettingsTRSProcessorIF.q1SendOperationCompleteForPhysicalIFSettings();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sends every setting from the given data through a single SendAll creator. No fetch-data
	 * model is built, and createPostSendCommands is used in place of createPostFetchCommands.
	 */
	@Override
	public void sendPhysicalInterfaceSettings(ControllerInterface cntrl ,
			EthernetPortServiceHandlerImmutableInterface data)throws EMException {

		EMLogger.logMethodEntry();

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendAll);
		// The creator receives the caller's handler reference directly.
		physicalIFSettingsCreator.setSendData(data);
		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);

		//Post operation stuff
		myTRSSendResponseProcessor.createPostSendCommands(myArrayPhysicalIFSettingsCreator,cntrl);
		EMLogger.logMethodExit();
	}

	/**
	 * Routes a send failure to the controller held by the operation, which must implement
	 * PhysicalIFSettingsTRSProcessorInterface. Only REFRESH_TX_RX_POWER has its own callback; each
	 * other listed fetch type uses the general physical-IF-settings failure callback.
	 */
	public void commandSendFailed(Q1Operation q1operation, String commandName) {

		EMLogger.logMethodEntry();
		PhysicalIFSettingsTRSProcessorInterface myPhysicalIFSettingsTRSProcessorInterface;
		myPhysicalIFSettingsTRSProcessorInterface = (PhysicalIFSettingsTRSProcessorInterface) q1operation.getController();

		TransmissionFetchDataModel fetchData = q1operation.getFetchdata();
		if(fetchData != null){

			if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.REFRESH_TX_RX_POWER){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForRxTxPowerMeasurement(commandName);
			}

			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_FE1_PHYSICAL_IF_SETTINGS){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_SFP_PHYSICAL_IF_SETTINGS){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_LINK_SPEED){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_ETHERNET_AUTO_NEGOTIATION){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else if (q1operation.getFetchdata().getQ1OpType() == Q1OperationType.FETCH_ETHERNET_PORT_CLOCK_MODE){

				myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
			}
			else {
				// Operation types not listed above are only logged and the controller is not
				// notified.
				EMLogger.logError("Unexpected Q1 operation");
			}
		}
		else{
			// An operation with no fetch data still reports through the general failure callback,
			// so the controller hears of the failure without any type check.
			myPhysicalIFSettingsTRSProcessorInterface.commandSendFailedForPhysicalIFSettings(commandName);
		}


		EMLogger.logMethodExit();

	}

	@Override
	public void fetchEthernetPortsPropertiesForDisplayOnly(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data)throws EMException {
	}

	/**
	 * Same port selection as fetchPortDisplayStatus, but the mode is checked first. The model is
	 * tagged FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES, so completion goes to the Ethernet port
	 * display properties callback. The data must be an EthernetPortServiceHandler or the casts
	 * below throw.
	 */
	@Override
	public void fetchEthernetPortsDisplayProperties(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data)throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		InterfaceUsageType usage_FE1 = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE1);
		InterfaceUsageType usage_FE2 = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE2);
		InterfaceUsageType usage_SFP = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_SFP);

		// In either PAoPSN mode the helper below makes the choice, using the same
		// three-to-one-port precedence as the else branch.
		if ((TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) ||
			((TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) ) ){
			setMyPhysicalIFSettingQ1OperationForPAoPSNMode(usage_FE1,usage_FE2,usage_SFP,physicalIFSettingsCreator);
		}
		else {
			if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
			}
			else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
			}
			else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP);
			}
			else if(usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP);
			}
			else if(usage_FE1 == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
			}
			else if(usage_FE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
			}
			else if(usage_SFP == InterfaceUsageType.INTERFACE_USAGE_YES){
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP);
			}
			else{
				// Outside the PAoPSN modes, no port in use means nothing is queued and no callback
				// follows.
				return;
			}
		}

		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * The creator's FetchAutoNegotiation operation decides what is read. The
	 * FETCH_ETHERNET_AUTO_NEGOTIATION tag selects the matching completion callback, while a
	 * failure goes to the general callback.
	 */
	@Override
	public void fetchEthernetAutoNegotiationInfo(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data)throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAutoNegotiation);

		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_AUTO_NEGOTIATION);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();

	}

	/**
	 * Same pattern for link speed: FetchLinkSpeed on the creator, and
	 * FETCH_ETHERNET_PORT_LINK_SPEED selects the link-speed completion callback and the general
	 * failure callback.
	 */
	@Override
	public void fetchEthernetlinkSpeedInfo(ControllerInterface controllerInterface,EthernetPortServiceHandlerImmutableInterface data)throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchLinkSpeed);

		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_PORT_LINK_SPEED);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Same pattern for clock mode: FetchClockModeSelection on the creator, and
	 * FETCH_ETHERNET_PORT_CLOCK_MODE selects the clock-mode completion callback and the general
	 * failure callback.
	 */
	@Override
	public void fetchEthernetClockModeInfo(ControllerInterface controllerInterface,EthernetPortServiceHandlerImmutableInterface data)throws EMException {
		EMLogger.logMethodEntry();

		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList myArrayPhysicalIFSettingsCreator = new ArrayList<>();
		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchClockModeSelection);

		myArrayPhysicalIFSettingsCreator.add(physicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_PORT_CLOCK_MODE);
		myTRSSendResponseProcessor.createPostFetchCommands(myArrayPhysicalIFSettingsCreator, controllerInterface,myTransmissionFetchDataModel);
		EMLogger.logMethodExit();

	}

	/**
	 * Appends a SendAll creator to a list the caller owns, so these settings travel with the
	 * caller's other commands; nothing is sent here. A null argument is logged and thrown as
	 * INVALID_ARGUMENT before the list is touched.
	 */
	public void addPhysicalIFSettingsCommands(TransmissionSendDataModel transmissionData,ArrayList arrayQ1Creators) throws EMException
	{
		EMLogger.logMethodEntry();

		if(transmissionData == null || arrayQ1Creators == null){

			EMLogger.logError("Parameters passed is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Parameters passed is null");
		}

		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.SendAll);
		// The payload is the physical IF settings part of the send model, not the whole model.
		physicalIFSettingsCreator.setSendData(transmissionData.getPhysicalIFSettingsData());
		arrayQ1Creators.add(physicalIFSettingsCreator);
		EMLogger.logMethodExit();
	}
	/**
	 * Sets on the given creator the display-property operation for the ports in use, testing three
	 * ports, then two, then one. Example: only FE2 and SFP YES gives
	 * FetchEthernetPortDisplayPropForFE2SFP; if none is YES the creator is left unchanged.
	 */
	public void setMyPhysicalIFSettingQ1OperationForPAoPSNMode( InterfaceUsageType usageFE1,InterfaceUsageType usageFE2,InterfaceUsageType usageSFP, PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator){
		if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usageSFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES && usageSFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP);
		}
		else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES && usageSFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
		}
		else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
		}
		else if(usageSFP == InterfaceUsageType.INTERFACE_USAGE_YES){
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP);
		}
		else{
			return;
		}

	}
}
