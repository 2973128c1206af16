/*
 * Sends the physical interface settings fetch for this variant and parses the replies.
 * fetchPhysicalInterfaceSettingsUsage links the builder's settings data to the fetch model,
 * prepares one command creator whose operation depends on the transmission mode, and hands it to
 * the shared send processor. handleMessage then routes each reply by command type: three types
 * update FE1, FE2 or SFP link speed and duplex, and every other type goes to the parent handler.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.PhysicalIFSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PhysicalIFSettingsSendResponseProcessorEX5 extends PhysicalIFSettingsSendResponseProcessor {

	
	public PhysicalIFSettingsSendResponseProcessorEX5(
			TRSSendResponseProcessor myTRSSendResponseProcessor) {
		super(myTRSSendResponseProcessor);
	}
	@Override
	public void fetchPhysicalInterfaceSettingsUsage(ControllerInterface controllerInterface) throws EMException{
		EMLogger.logMethodEntry();

    	 // Both models come from myBuilder, and the settings data is attached to the fetch model
    	 // before any command is created, so the fetch model carries it along with the request.
    	 myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
	     myPhysicalIFSettingsFetchedData = myBuilder. getPhysicalIFSettingsFetchedData();
	    
	    myTransmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(myPhysicalIFSettingsFetchedData);
	    
	    ArrayList creatorList = new ArrayList<>();
	    
	    PhysicalIFSettingsQ1CmdCreator PhysicalIFSettingsCreator = myBuilder.getPhysicalIFSettingsQ1CmdCreator();
	    // Any of the four PAoPSN or PWE modes, plain or relay, selects FetchAllForPAoPSN; every
	    // other mode falls back to FetchAll.
	    if(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode || 
	    		TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode ||
	    		TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode || 
	    		TransmissionUtilities.getMyModeType() == ModeType.PWEMode){
	    	
	    	PhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAllForPAoPSN);

	    }else{
	    	
	    	PhysicalIFSettingsCreator.setmyPhysicalIFSettingsQ1Operation(PhysicalIFSettingsQ1Operation.FetchAll);
	    }
	    
	    // The creator gets the read-only Ethernet port service handler as its send data before it
	    // is added to the list.
	    EthernetPortServiceHandlerImmutableInterface portServiceInterface = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
	    PhysicalIFSettingsCreator.setSendData(portServiceInterface);
	    creatorList.add(PhysicalIFSettingsCreator);
		myTransmissionFetchDataModel.setQ1OpType(Q1OperationType.FETCH_ALL_PHYSICAL_IF_SETTINGS);

	    // The list holds exactly one creator, so createPostFetchCommands receives a single fetch
	    // built from the operation chosen above.
	    myTRSSendResponseProcessor.createPostFetchCommands(creatorList, controllerInterface, myTransmissionFetchDataModel);
	    
	    
	
		EMLogger.logMethodExit();
	}
	
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response message) throws EMException{
		
		EMLogger.logMethodEntry();
		// Replies are parsed into the settings model held by the current operation's fetch data,
		// so every case below updates that same object.
		PhysicalIFSettingsFetchedDataModel myphySettingsFetchedData = myCurrentQ1Operation.getFetchdata().getMyPhysicalIFSettingsFetchedData();
		
		
		// On a null reply the method logs its own exit before throwing, because the exit log at
		// the end is not reached on this path.
		if(message==null) {
			
			  EMLogger.logError("null Q1Response found ");
			  EMLogger.logMethodExit();				  
			  throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
		}
		
		int messageType = message.getCommandType();
		PhysicalIFSettingsParser q1Parser = myBuilder.getPhysicalInterfaceSettingsParser();
		
		// The command type picks the port: 27 updates FE1, 28 updates FE2 and 29 updates SFP, each
		// through the same speed and duplex parser call.
		switch (messageType) {

			case 27:
			    
				q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex(message,myphySettingsFetchedData,PortIDType.Port_FE1);
				break;
			
			case 28:
			    
				q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex(message,myphySettingsFetchedData,PortIDType.Port_FE2);
				break;
			
			case 29:
				
				q1Parser.parseUpdateModelForQ1FetchNELinkSpeed_Duplex(message,myphySettingsFetchedData,PortIDType.Port_SFP);
				break;
	        // Any other command type is passed to the parent handleMessage with the same operation
	        // and reply, so this subclass only takes over the three port cases.
	        default:
				
	        	super.handleMessage(myCurrentQ1Operation, message);
				
				break;
 	    }
		
		EMLogger.logMethodExit();
		
	}
	
}
