/*
 * Handles physical interface settings for the FC variant in two directions. handleMessage routes
 * each Q1 response by its command type to a PhysicalIFSettingsParser method, which updates the
 * fetched-data model of the current operation and, for most types, is told the FE1_FC, FE2_FC,
 * EIF3_SFP or EIF4_SFP port the response belongs to. fetchEthernetPortsDisplayProperties reads
 * which of those four ports are in use on the TRS and picks one display-properties operation for
 * the command creator. It then passes that creator to the TRS send/response processor to build the
 * fetch commands. Both methods take their parser, command creator and data models from the builder
 * inherited from the superclass.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PhysicalIFSettingsSendResponseProcessorFC extends PhysicalIFSettingsSendResponseProcessor{

	public PhysicalIFSettingsSendResponseProcessorFC(
			TRSSendResponseProcessor myTRSSendResponseProcessor) {
		super(myTRSSendResponseProcessor);
	}
	
	/**
	 * Takes an explicit builder; every parser, command creator and data model used below comes
	 * from it.
	 */
	public PhysicalIFSettingsSendResponseProcessorFC(
			TRSSendResponseProcessor myTRSSendResponseProcessor,PhysicalIFSettingsSendResponseBuilder myBuilder) {
		super(myTRSSendResponseProcessor,myBuilder);
	}
	
	
	
	/**
	 * Dispatches one Q1 response by command type. Most port-specific data comes in pairs of
	 * command types that call the same parser method with Port_FE1_FC or Port_FE2_FC, so one
	 * parser method serves both ports.
	 */
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation,Q1Response message) throws EMException {

		EMLogger.logMethodEntry();
		// The target model comes from the operation's own fetch data, not from the builder, so the
		// response updates the model attached to the operation passed in.
		PhysicalIFSettingsFetchedDataModel myphySettingsFetchedData = myCurrentQ1Operation.getFetchdata().getMyPhysicalIFSettingsFetchedData();
		// A null response is logged and turned into an EMException with NULL_PARAM_ERROR_CODE
		// before any parser sees it.
		if(message == null){
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
		}
		int messageType = message.getCommandType();
		PhysicalIFSettingsParser q1Parser = myBuilder.getPhysicalInterfaceSettingsParser();

		// Example: command type -98 reaches parseUpdateModelForQ1_GetPortType_FC with Port_FE2_FC,
		// while -96 reaches the same method with Port_FE1_FC.
		switch (messageType) {
		// Types 117 and -76 use separate FE1 and FE2 parser methods instead of a port argument.
		case 117: 
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_FE1_FC(message,myphySettingsFetchedData);
			break;

		case -76: 
			q1Parser.parseUpdateModelForQ1_DisplayPortUsage_FE2_FC(message,myphySettingsFetchedData);
			break;

		case -96: 
			q1Parser.parseUpdateModelForQ1_GetPortType_FC(message, myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;
		case -98: 
			q1Parser.parseUpdateModelForQ1_GetPortType_FC(message, myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;	    


		// Type -107 passes no port; its parser takes only the response and the model.
		case -107: 
			q1Parser.parseUpdateModelForQ1_FetchPortRoles_FC(message,myphySettingsFetchedData);
			break;

		case -112: 
			q1Parser.parseUpdateModelForQ1FetchIPUsageFC(message, myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;

		case -113: 
			q1Parser.parseUpdateModelForQ1FetchIPUsageFC(message, myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break; 

		case -105: 
			q1Parser.parseUpdateModelForQ1_FetchANUsage_FC(message, myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;

		case -106: 
			q1Parser.parseUpdateModelForQ1_FetchANUsage_FC(message, myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;

		case -118: 
			q1Parser.parseUpdateModelForQ1FetchCIRValueFC(message, myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;	  

		case -119: 
			q1Parser.parseUpdateModelForQ1FetchCIRValueFC(message, myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;   

		case 27: 
			q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex_FC(message,myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;

		case 28: 
			q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex_FC(message,myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;

		case 4:
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValueFC(message,myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;

		case 5:
			q1Parser.parseUpdateModelForQ1FetchEgressCIRValueFC(message,myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;	    

		case 1: 
			q1Parser.parseUpdateModelForQ1FetchEPUsageFC(message, myphySettingsFetchedData,PortIDType.Port_FE1_FC);
			break;
		case 2: 
			q1Parser.parseUpdateModelForQ1FetchEPUsageFC(message, myphySettingsFetchedData,PortIDType.Port_FE2_FC);
			break;
		// The SFP RX and TX parsers get the current operation and the port's integer ID instead of
		// a PortIDType: -25 and -24 map to EIF3_SFP, and -26 and -23 map to EIF4_SFP.
		case -25:
			q1Parser.parseUpdateModelForQ1_SFP_FETH_RX_FC(message, myphySettingsFetchedData, myCurrentQ1Operation,PortIDType.Port_EIF3_SFP.getInt());
			break;
		case -26:
			q1Parser.parseUpdateModelForQ1_SFP_FETH_RX_FC(message, myphySettingsFetchedData, myCurrentQ1Operation,PortIDType.Port_EIF4_SFP.getInt());
			break;
		case -24:
			q1Parser.parseUpdateModelForQ1_SFP_FETH_TX_FC(message, myphySettingsFetchedData, myCurrentQ1Operation,PortIDType.Port_EIF3_SFP.getInt());
			break;
		case -23:
			q1Parser.parseUpdateModelForQ1_SFP_FETH_TX_FC(message, myphySettingsFetchedData, myCurrentQ1Operation,PortIDType.Port_EIF4_SFP.getInt());
			break;
		// Any other command type is logged and rejected with INVALID_ARGUMENT, so an unexpected
		// response ends handling with an exception instead of being ignored.
		default: 	
			EMLogger.logError(messageType + "is Invalid command id for Physical IF Settings feature");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,messageType + " is Invalid command id for APhysical IF Settings feature");
		}
		EMLogger.logMethodExit();		
	}

	/**
	 * Chooses one display-properties operation from the in-use flags of the four ports and sends
	 * it as a one-creator list.
	 */
	@Override
	public void fetchEthernetPortsDisplayProperties(
			ControllerInterface controllerInterface,
			EthernetPortServiceHandlerImmutableInterface data) throws EMException {
		EMLogger.logMethodEntry();
		myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();

		// The builder's fetched-data model is attached to the transmission model before any
		// command is created, so createPostFetchCommands receives a model that already holds it.
		myPhysicalIFSettingsFetchedData = myBuilder.getPhysicalIFSettingsFetchedData();
		myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);

		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();

		PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator = 
				myBuilder.getPhysicalIFSettingsQ1CmdCreator();

		// The casts require the passed data to be an EthernetPortServiceHandler; another
		// implementation of the interface throws ClassCastException here.
		InterfaceUsageType usageFE1 = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE1_FC);
		InterfaceUsageType usageFE2 =((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_FE2_FC);
		InterfaceUsageType usageEIF3SFP = ((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_EIF3_SFP);
		InterfaceUsageType usageEIF4SFP =((EthernetPortServiceHandler)data).getInterfaceTypeOnTRS(PortIDType.Port_EIF4_SFP);
		// Both PAoPSN modes use the helper's port pairing. Outside them, the branches are tested
		// top down, so the four-port case wins over the pairs, and the pairs win over single
		// ports. Example: FE1 and EIF4 in use, FE2 and EIF3 not, selects
		// FetchEthernetPortDisplayPropForFE1SFP. FE1 and EIF3 alone fall through to
		// FetchEthernetPortDisplayPropForFE1.
		if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode)
		{
			setMyPhysicalIFSettingQ1OperationForPAoPSNMode(usageFE1,usageFE2,
					usageEIF3SFP,usageEIF4SFP,physicalIFSettingsCreator);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES && 
				usageEIF3SFP == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(
					PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
		}
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP);
		}
		else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageEIF3SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP);
		}				
		else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
		}
		else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
		}
		else if(usageEIF3SFP== InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
		{
			physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP);
		} 
		else
		{
			// When none of the listed combinations is in use, nothing is queued and the model's
			// operation type is left unset by this call.
			return;
		}

		// On this path the list holds only this one creator.
		creatorList.add(physicalIFSettingsCreator);

		// The operation type is stored on the same model that createPostFetchCommands receives.
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ETHERNET_PORT_DISPLAY_PROPERTIES);
		myTRSSendResponseProcessor.createPostFetchCommands(creatorList, controllerInterface, myTransmissionFetchDataModel);
		EMLogger.logMethodExit();

	}

	/**
	 * Uses the same priority order as the non-PAoPSN branch, but pairs FE1 with EIF3 and FE2 with
	 * EIF4 for the SFP operations. Example: FE1 and EIF3 in use selects
	 * FetchEthernetPortDisplayPropForFE1SFP here. If no combination matches, this method sets
	 * nothing, and the caller goes on to queue the creator with whatever operation it already
	 * holds.
	 */
	private void setMyPhysicalIFSettingQ1OperationForPAoPSNMode(
			InterfaceUsageType usageFE1, 
			InterfaceUsageType usageFE2,
			InterfaceUsageType usageEIF3SFP, 
			InterfaceUsageType usageEIF4SFP,
			PhysicalIFSettingsQ1CmdCreator physicalIFSettingsCreator) {
		
		if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES && 
				usageEIF3SFP == InterfaceUsageType.INTERFACE_USAGE_YES &&
				usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(
						PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2SFP);
			}
			else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
					usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1FE2);
			}
			else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES &&
					usageEIF3SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1SFP);
			}
			else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES &&
					usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2SFP);
			}				
			else if(usageFE1 == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE1);
			}
			else if(usageFE2 == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForFE2);
			}
			else if(usageEIF3SFP== InterfaceUsageType.INTERFACE_USAGE_YES &&
					usageEIF4SFP == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				physicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchEthernetPortDisplayPropForSFP);
			}
					
		
	}

}
