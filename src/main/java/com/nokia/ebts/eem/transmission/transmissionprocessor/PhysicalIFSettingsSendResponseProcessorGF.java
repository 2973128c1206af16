/*
 * Handles physical interface settings for the GF variant. handleMessage routes each Q1 response by
 * command type to a PhysicalIFSettingsParser method that updates the fetched-data model of the
 * current operation. The two fetch methods queue commands through the TRS send/response processor.
 * Here the parsers receive the current operation rather than a port ID, and command types 27 and
 * 28 share one parser. Each fetch method acts only in PAoPSNMode, where it queues an SFP
 * product-info creator followed by the physical interface settings creator carrying the port data;
 * the two methods differ only in the operation and the operation type they set.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesCommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPProportiesCommandCreator;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PhysicalIFSettingsSendResponseProcessorGF extends PhysicalIFSettingsSendResponseProcessor{

	public PhysicalIFSettingsSendResponseProcessorGF(
			TRSSendResponseProcessor myTRSSendResponseProcessor) {
		super(myTRSSendResponseProcessor);
	}
	
	public PhysicalIFSettingsSendResponseProcessorGF(
			TRSSendResponseProcessor myTRSSendResponseProcessor,PhysicalIFSettingsSendResponseBuilder myBuilder) {
		super(myTRSSendResponseProcessor,myBuilder);
	}
	
	

	/**
	 * Follows the same null check, dispatch and rejection steps as the FC handler, with a smaller
	 * set of command types.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation,Q1Response message) throws EMException {

		EMLogger.logMethodEntry();
		// The model is read from the operation's fetch data, so the response updates the model
		// attached to the operation passed in.
		PhysicalIFSettingsFetchedDataModel myphySettingsFetchedData = myCurrentQ1Operation.getFetchdata().getMyPhysicalIFSettingsFetchedData();
		if(message == null){
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
		}
		int messageType = message.getCommandType();
		PhysicalIFSettingsParser q1Parser = myBuilder.getPhysicalInterfaceSettingsParser();

		// Example: a response of type 28 goes to parseUpdateModelForQ1FetchNELinkSpeed_Duplex_GF
		// exactly as type 27 does, and no port is named in the call, so that parser has only the
		// response, the model and the operation to work from.
		switch (messageType) {
		case 117: 
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case -76: 
			q1Parser.parseUpdateModelForQ1_GetPortType(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case -107: 
			q1Parser.parseUpdateModelForQ1_FetchPortRoles_GF(message,myphySettingsFetchedData);
			break;
		case -112: 
			q1Parser.parseUpdateModelForQ1FetchIPUsage_GF(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case -105: 
			q1Parser.parseUpdateModelForQ1_FetchANUsage_GF(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case 7: 
			q1Parser.parseUpdateModelForQ1FetchADLinkSpeed_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;	 
		case 27: 
		case 28:	
			q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case 9:
			q1Parser.parseUpdateModelForQ1_FetchClockSlection_AD_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;	
		case 22: 
			q1Parser.parseUpdateModelForQ1FetchNEClockSlection_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case -118: 
			q1Parser.parseUpdateModelForQ1FetchCIRValue_GF(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		// SFP RX and TX arrive here as command types 100 and 91, each with a single parser and no
		// per-port split.
		case 100:
			q1Parser.parseUpdateModelForQ1_SFP_Fetch_RX_GF(message, myphySettingsFetchedData, myCurrentQ1Operation);
			break;
		case 91:
			q1Parser.parseUpdateModelForQ1_SFP_Fetch_TX_GF(message, myphySettingsFetchedData, myCurrentQ1Operation);
			break;
		case 4: 
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValue_GF(message,myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case 1: 
			q1Parser.parseUpdateModelForQ1FetchEPUsage_GF(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		case 108: 
			q1Parser.parseUpdateModelForQ1_GF_PortStatus(message, myphySettingsFetchedData,myCurrentQ1Operation);
			break;
		// Unknown command types are logged and raised as INVALID_ARGUMENT instead of being
		// skipped.
		default: 
			EMLogger.logError(messageType + "is Invalid command id for Physical IF Settings feature");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType + " is Invalid command id for APhysical IF Settings feature");
		}
		EMLogger.logMethodExit();		
	}

	/**
	 * Outside PAoPSNMode, including PAoPSN_relayMode, this method only prepares the models and
	 * queues no commands.
	 */
	@Override
	public void fetchEthernetPortsDisplayProperties(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data) throws EMException {
		EMLogger.logMethodEntry();
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
				myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
		{	
			// The SFP product-info creator goes into the list first, ahead of the physical
			// interface settings creator, in the list handed to createPostFetchCommands.
			SFPProportiesCommandCreator sfpCmd = SFPPropertiesCommandCreatorFactory.
					getSFPPropertiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO);
			creatorList.add(sfpCmd);
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(
					PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN);
			// The port data is handed to the creator itself instead of being read here to pick an
			// operation, as the FC variant does.
			physicalIFSettingsCreator.setSendData(data);

			creatorList.add(physicalIFSettingsCreator);
			myTransmissionFetchDataModel.setQ1OpType(
					Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES);
			myTRSSendResponseProcessor.createPostFetchCommands(creatorList, 
					controllerInterface, myTransmissionFetchDataModel);
			EMLogger.logMethodExit();	
			
	
		}

	}

	/**
	 * Runs the same steps as fetchEthernetPortsDisplayProperties but requests
	 * FetchEthernetPropForFE1FE2Only, and again queues nothing outside PAoPSNMode.
	 */
	@Override
	public void fetchEthernetPortsPropertiesForDisplayOnly(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data) throws EMException {
		
		EMLogger.logMethodEntry();
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
				myBuilder.getPhysicalIFSettingsQ1CmdCreator();
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
		{	
			SFPProportiesCommandCreator sfpCmd = SFPPropertiesCommandCreatorFactory.
					getSFPPropertiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO);
			creatorList.add(sfpCmd);
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(
					PhysicalIFSettingsQ1Operation.FetchEthernetPropForFE1FE2Only);
			physicalIFSettingsCreator.setSendData(data);

			creatorList.add(physicalIFSettingsCreator);
			// The creator list has the same two-entry order as the display-properties fetch, but
			// the model is tagged with FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS instead.
			myTransmissionFetchDataModel.setQ1OpType(
					Q1OperationType.FETCH_DISPLAY_STATUS_PHYSICAL_IF_SETTINGS);
			myTRSSendResponseProcessor.createPostFetchCommands(creatorList, 
					controllerInterface, myTransmissionFetchDataModel);
			EMLogger.logMethodExit();	
			
	
		}
	}

}
