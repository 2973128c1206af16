/*
 * Builds Q1 command creators for Packet Abis transport fetch, send and path MTU operations and
 * hands them to a shared TRSSendResponseProcessor. It then parses the replies and reports
 * completion back to the controller. Each fetch method sets an operation code on a creator, and
 * addCommand packs it with a fresh TransmissionFetchDataModel that carries the operation type and
 * the object the replies are written into. handleMessage routes each reply by its command type to
 * a parser method. postOperationComplete reads the stored operation type to choose which
 * controller callback gets the result.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PacketAbisTransportQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficMappingQ1CmdCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PacketAbisTransportQ1Operation;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

public class PacketAbisTransportSendResponseProcessor implements PacketAbisTransportFetchRequestInterface{

    /**
     * Replaced on each addCommand call, so it refers only to the model of the most recent fetch.
     */
    private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
    private PacketAbisTransportSendResponseProcessorBuilder myBuilder = null;
    private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
    /**
     * Created once in initialize and attached to every non-PMTU fetch model, so replies to
     * successive fetches are parsed into this same object.
     */
    private PacketAbisTransportData myPATransportData = null;
    /**
     * Starting discovery state attached to path MTU discovery requests; the builder supplies
     * PMTUD_INVALID_CONFIG.
     */
    private PMTUDiscoveryState myPMTUDiscState;
    /**
     * Value the fetch model holds for the path MTU result until a reply is parsed into it.
     */
    private static final int INITIAL_PMTU_RESULT = 0;

    public PacketAbisTransportSendResponseProcessor(TRSSendResponseProcessor myTRSSendResponseProcessor) {
        initialize(myTRSSendResponseProcessor, new PacketAbisTransportSendResponseProcessorBuilder());
    }

    /**
     * If the builder throws EMException, the error is logged and not rethrown, and
     * myPATransportData and myPMTUDiscState stay null; if getPATransportData throws,
     * getPMTUDiscState is never called.
     */
    private void initialize(TRSSendResponseProcessor myTRSSendResponseProcessor, PacketAbisTransportSendResponseProcessorBuilder myBuilder) {
        this.myTRSSendResponseProcessor = myTRSSendResponseProcessor;
        this.myBuilder = myBuilder;
        try {
            myPATransportData = myBuilder.getPATransportData();
            myPMTUDiscState = myBuilder.getPMTUDiscState();
        } catch (EMException e) {
            EMLogger.logError("Exception in getting PacketAbisTransportData instance", e);
        }
    }


    @Override
    public void fetchPacketAbisSettings(ControllerInterface handlingController) throws EMException  {
        EMLogger.logMethodEntry();
        // The three FETCH_PA_TRANSPORT methods differ only in the operation code set on the
        // creator. All three share the operation type, so their replies land in myPATransportData
        // and complete through q1FetchOperationComplete.
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PA_TRANSPORT;
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAll);
        addCommand(myPacketAbisTransportQ1CmdCreator, handlingController, myQ1OperationType);
    }

    @Override
    public void fetchShapingandSchedulingSettings(ControllerInterface handlingController) throws EMException  {
        EMLogger.logMethodEntry();
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PA_TRANSPORT;
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchAllForShapingandScheduling);
        addCommand(myPacketAbisTransportQ1CmdCreator, handlingController, myQ1OperationType);
    }

    public void fetchAllCommandCommissioning(ControllerInterface handlingController) throws EMException  {
        EMLogger.logMethodEntry();
        PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PA_TRANSPORT;
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchCommissioningAll);
        addCommand(myPacketAbisTransportQ1CmdCreator, handlingController, myQ1OperationType);
    }

    private void addCommand(PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator, ControllerInterface handlingController,
                Q1OperationType myQ1OperationType) throws EMException  {
        // For fetches built here the creator list always holds exactly one creator.
        ArrayList creatorList = new ArrayList();
        creatorList.add(myPacketAbisTransportQ1CmdCreator);
        // Each request gets a new model, so the operation type and result slots of successive
        // requests do not overwrite each other.
        myTransmissionFetchDataModel = myBuilder.getTransmissionFetchDataModel();
        // Exactly one payload is set for each type. FETCH_PA_TRANSPORT and any other non-PMTU type
        // get the shared transport data, START_PMTU_DISCOVERY_PA_TRANSPORT gets the starting
        // discovery state, and FETCH_PMTU_RESULT_PA_TRANSPORT gets result 0. For example,
        // startPathMTU yields a model whose discovery state is PMTUD_INVALID_CONFIG and whose
        // transport data is not set here.
        if(myQ1OperationType!=Q1OperationType.START_PMTU_DISCOVERY_PA_TRANSPORT && myQ1OperationType!= Q1OperationType.FETCH_PMTU_RESULT_PA_TRANSPORT) {
        	myTransmissionFetchDataModel.setMyPATransportData(myPATransportData);
        } else {
        	if(myQ1OperationType == Q1OperationType.START_PMTU_DISCOVERY_PA_TRANSPORT) {
        		myTransmissionFetchDataModel.setPmtuDiscState(myPMTUDiscState);
        	} else if(myQ1OperationType == Q1OperationType.FETCH_PMTU_RESULT_PA_TRANSPORT) {
        		myTransmissionFetchDataModel.setPmtuResult(INITIAL_PMTU_RESULT);
        	}
        }		
        // postOperationComplete branches on this type to pick the callback, so it must be set
        // before the model is handed on.
        myTransmissionFetchDataModel.setQ1OpType(myQ1OperationType);
        myTRSSendResponseProcessor.createPostFetchCommands(creatorList, handlingController, myTransmissionFetchDataModel);
    }

    /**
     * Appends two creators to the caller's list, the transport creator first and then the traffic
     * VLAN mapping creator, both fed the same PA transport data from transmissionData. If
     * transmissionData or creatorList is null, the error is logged and INVALID_ARGUMENT is thrown,
     * leaving the list unchanged.
     */
    public void addPATransportQ1Commands(TransmissionSendDataModel transmissionData,ArrayList creatorList) throws EMException {
        EMLogger.logMethodEntry();
        if(transmissionData != null && creatorList != null){
            PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
            myPacketAbisTransportQ1CmdCreator.setSendPacketAbisTransportData(transmissionData.getMyPATransportData());
            TrafficMappingQ1CmdCreator myTrafficVlanIdMappingQ1CmdCreator = myBuilder.getTrafficVlanQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
            myTrafficVlanIdMappingQ1CmdCreator.setSendTrafficVlanData(transmissionData.getMyPATransportData());
            creatorList.add(myPacketAbisTransportQ1CmdCreator);
            creatorList.add(myTrafficVlanIdMappingQ1CmdCreator);
            EMLogger.logMethodExit();
        }else{
            EMLogger.logError("Parameters passed is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Parameters passed is null");
        }
    }

    /**
     * The fetch data is read from the operation before the message is checked, so
     * myCurrentQ1Operation and its fetch data must be non-null even when the message is null.
     */
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
        EMLogger.logMethodEntry();
        PacketAbisTransportData myPacketAbisTransportData = myCurrentQ1Operation.getFetchdata().getMyPATransportData();
        TransmissionFetchDataModel myFetchedDataRef = myCurrentQ1Operation.getFetchdata();
        if (message != null) {
            int messageType = message.getCommandType();
            PacketAbisTransportQ1Parser q1Parser = myBuilder.getPATransportParser();
            // The PMTU result and discovery state parsers (-124 and -123) receive the whole fetch
            // model. Every other case writes into the PA transport data taken from that model.
            switch (messageType) {
            case -124:
				q1Parser.parseUpdateModelForPMTUResult(message, myFetchedDataRef);
				break;
			case -123:
				q1Parser.parseUpdateModelForPMTUDiscoveryState(message, myFetchedDataRef);
				break;
            case -122:
				q1Parser.parseUpdateModelForTrafficDropPeriods(message, myPacketAbisTransportData);
				break;
			case -121:
                q1Parser.parseUpdateModelForPLThresholdParams(message, myPacketAbisTransportData);
                break;
			case -120:
                q1Parser.parseUpdateModelForBUThresholdParams(message, myPacketAbisTransportData);
                break;
			case -119:
                q1Parser.parseUpdateModelForCCState(message, myPacketAbisTransportData);
                break;
			case -116:
                q1Parser.parseUpdateModelForAggrUplinkCIRValue(message, myPacketAbisTransportData);
                break;
			case -115:
                q1Parser.parseUpdateModelForAggrUplinkUsageState(message, myPacketAbisTransportData);
                break;
			case -114:
				q1Parser.parseUpdateModelForSchedulingWeightage(message, myPacketAbisTransportData);
				break;
			case -113:
				q1Parser.parseUpdateModelForIntCIRandCBSValues(message, myPacketAbisTransportData);
				break;
			case -112:
				q1Parser.parseUpdateModelForInternalUplinkUsageState(message, myPacketAbisTransportData);
				break;
			case -111:
				q1Parser.parseUpdateModelDSCPVlanPriorityMapping(message, myPacketAbisTransportData);
				break;				
			case -110:
				q1Parser.parseUpdateModelDSCPClassMapping(message, myPacketAbisTransportData);
				break;				
			case -97:
				q1Parser.parseUpdateModel_ForTrafficVlanIdMapping(message,myPacketAbisTransportData);
                break;
			case -93:
			    q1Parser.parseUpdateModel_MTUSize(message,myPacketAbisTransportData);
			    break;
            // Any command type not listed throws INVALID_ARGUMENT with the type in the text; a
            // type of -100, for example, gives "-100 is Invalid command id for Packet Abis
            // Transport Settings feature".
            default:
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType + " is Invalid command id for Packet Abis Transport Settings feature");
            }
        } else {
            // A null reply is logged and rejected with NULL_PARAM_ERROR_CODE rather than
            // INVALID_ARGUMENT.
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null Q1Response found ");
        }
    }

    /**
     * Reports a failed send to the operation's controller, which must implement
     * PacketAbisTransportTRSProcessorInterface or the cast throws ClassCastException. When the
     * last response's data delimiter is '&', the error text that getErrorCodesFromdata extracts
     * from that response replaces the passed command string. Otherwise the string is forwarded
     * unchanged, and with no last response nothing is reported.
     */
    public void commandSendFailed(Q1Operation q1operation, String command) {
        PacketAbisTransportTRSProcessorInterface myPacketAbisTransportTRSProcessorInterface = (PacketAbisTransportTRSProcessorInterface) q1operation.getController();
        Q1Response lastQ1Response = q1operation.getLastQ1Response();
        if(lastQ1Response != null){
            byte myDataDelimiter = lastQ1Response.getMyDataDelimiter();
            TRSSendResponseProcessor myTRSSendResponseProcessor = this.myTRSSendResponseProcessor;
            if(myDataDelimiter == '&') {
                command = this.myTRSSendResponseProcessor.getErrorCodesFromdata(lastQ1Response).getError();
                myPacketAbisTransportTRSProcessorInterface.commandSendFailed(q1operation, command);
            } else {
            	myPacketAbisTransportTRSProcessorInterface.commandSendFailed(q1operation, command);
            }
        }
    }

   /**
    * The controller parameter is cast to PacketAbisTransportTRSProcessorInterface, so a controller
    * of any other type causes ClassCastException.
    */
   public void postOperationComplete(ControllerInterface PhysicalIFSettingsDataModel, TransmissionFetchDataModel fetchedData,Q1Operation myCurrentQ1Operation) {
       EMLogger.logMethodEntry();
       PacketAbisTransportTRSProcessorInterface myPacketAbisTransportTRSProcessorInterface = (PacketAbisTransportTRSProcessorInterface) PhysicalIFSettingsDataModel ;
        // For fetches, the operation type stored by addCommand selects both the callback and its
        // payload: the transport data, the discovery state or the PMTU result. Any other fetch
        // type is only logged, so the controller gets no completion call. Non-fetch operations
        // complete through q1SendOperationComplete.
        if (myCurrentQ1Operation.isFetchOperation()) {
            if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PA_TRANSPORT) {
                myPacketAbisTransportTRSProcessorInterface.q1FetchOperationComplete( fetchedData.getMyPATransportData());
            }else if (fetchedData.getQ1OpType() == Q1OperationType.START_PMTU_DISCOVERY_PA_TRANSPORT) {
            	myPacketAbisTransportTRSProcessorInterface.q1PMTUDiscoveryStatusComplete(fetchedData.getPmtuDiscState());
            }else if (fetchedData.getQ1OpType() == Q1OperationType.FETCH_PMTU_RESULT_PA_TRANSPORT) {
            	myPacketAbisTransportTRSProcessorInterface.q1FetchOperationCompleteForPMTUResult(fetchedData.getPmtuResult());
            }else {
                EMLogger.logError("Q1 operation type is not supportedby PacketAbisTransportTRSProcessor");
            }
        } else {
            myPacketAbisTransportTRSProcessorInterface.q1SendOperationComplete();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Unlike addPATransportQ1Commands, this queues only the transport creator without a traffic
     * VLAN mapping creator. No fetch model is built, since createPostSendCommands takes just the
     * list and the controller.
     */
    @Override
    public void sendPacketAbisSettings(ControllerInterface paTransportDataModel, PacketAbisTransportData paTransportData) throws EMException {
        EMLogger.logMethodEntry();
        ArrayList creatorList = new ArrayList();
        PacketAbisTransportQ1CmdCreator myPATransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        myPATransportQ1CmdCreator.setSendPacketAbisTransportData(paTransportData);
        creatorList.add(myPATransportQ1CmdCreator);
		myTRSSendResponseProcessor.createPostSendCommands(creatorList, paTransportDataModel);
        EMLogger.logMethodExit();
    }

    @Override
    public void stopQ1Operation(ControllerInterface cntrl){
       myTRSSendResponseProcessor.stopQ1Operation(cntrl);
    }
    
    /**
     * Supplies every collaborator. Creators, transport data and fetch models are new on each call,
     * the parser is the shared instance from getInstance, and the starting discovery state is
     * always PMTUD_INVALID_CONFIG.
     */
    protected class PacketAbisTransportSendResponseProcessorBuilder {
        public PacketAbisTransportQ1CmdCreator getPATransportQ1CmdCreator(FunctionalityIDType functionalalityIDType) {
            return Q1CommandCreatorFactory.getCommandCreatorFactory().getPacketAbisTransportQ1CmdCreator(functionalalityIDType);
        }
        
        public PMTUDiscoveryState getPMTUDiscState() {
            return PMTUDiscoveryState.PMTUD_INVALID_CONFIG;
        }
        public TrafficMappingQ1CmdCreator getTrafficVlanQ1CmdCreator(FunctionalityIDType functionalalityIDType) {
            return new TrafficMappingQ1CmdCreator(functionalalityIDType);
        }
        public PacketAbisTransportQ1Parser getPATransportParser() {
            return PacketAbisTransportQ1Parser.getInstance();
        }
        public PacketAbisTransportData getPATransportData()throws EMException {
            return new PacketAbisTransportData();
        }
        public TransmissionFetchDataModel getTransmissionFetchDataModel() throws EMException {
            return new TransmissionFetchDataModel();
        }
    }


	@Override
	public void fetchPMTUFromTRS(ControllerInterface handlingController) throws EMException {

		// FETCH_PMTU_RESULT_PA_TRANSPORT makes addCommand store result 0 in the fetch model;
		// postOperationComplete passes the model's result to
		// q1FetchOperationCompleteForPMTUResult.
		PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.fetchPMTU );
        Q1OperationType myQ1OperationType = Q1OperationType.FETCH_PMTU_RESULT_PA_TRANSPORT;
        addCommand(myPacketAbisTransportQ1CmdCreator, handlingController, myQ1OperationType);
		
	}

	@Override
	public void startPathMTU(ControllerInterface handlingController) throws EMException {

		// START_PMTU_DISCOVERY_PA_TRANSPORT makes addCommand attach PMTUD_INVALID_CONFIG as the
		// discovery state; postOperationComplete hands the model's state to
		// q1PMTUDiscoveryStatusComplete.
		PacketAbisTransportQ1CmdCreator myPacketAbisTransportQ1CmdCreator = myBuilder.getPATransportQ1CmdCreator(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        Q1OperationType myQ1OperationType = Q1OperationType.START_PMTU_DISCOVERY_PA_TRANSPORT;
        myPacketAbisTransportQ1CmdCreator.setPacketAbisTransportQ1Operation(PacketAbisTransportQ1Operation.startPathMTU);
        addCommand(myPacketAbisTransportQ1CmdCreator, handlingController, myQ1OperationType);
	}	
}
