/*
 * Fetches pseudo-wire emulation status over Q1. fetchPWEStatusType builds fresh data models
 * through the builder, then passes an ordered list of command creators to the shared
 * TRSSendResponseProcessor: peer reachability (only when a peer IP is given), then status for all
 * pseudo-wires, then the PW clock recovery state. Each response comes back through handleMessage,
 * which sends it by command type to a parser that updates the fetch data of the current Q1
 * operation. On completion, postOperationComplete hands the per-PW map, tunnel reachability, clock
 * recovery map and active sync source to the controller. Stop requests and send failures are
 * passed on to the send/response processor or the controller.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsQ1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireCommandCreater;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactory;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.SyncPWEQ1CommandSetType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;

public class PWEStatusSendResponseProcessor implements PWEStatusFetchRequestInterface {

    /**
     * Source of every collaborator and data object; the one-argument constructor creates a default
     * builder, while the two-argument one lets a caller supply its own.
     */
    private PWEStatusSendResponseProcessorBuilder   builder                         = null;
    /**
     * Shared processor that sends the command list and is told to stop operations; this class only
     * delegates to it.
     */
    private TRSSendResponseProcessor                trsSendResponseProcessor        = null;

    private PhysicalIFSettingsFetchedDataModel      physicalIFSettingsFetchedData = null;
    /**
     * Per-pseudo-wire settings keyed by PW id. It is created once per processor and refilled by
     * initialise with a new object for each of the eight ids.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettingsData        = null;
    private PWETunnelSettingsData                   pweTunnelSettingsData           = null;

    private TransmissionFetchDataModel transmissionFetchDataModel   = null;

    private PhysicalIFSettingsParser phyIFParser = null;
    private PWETunnelsSettingsParser pweTunnelSettingsParser = null;
    private PseudoWireParser pseudoWireParser = null;
    private SyncPWEQ1Parser          syncPWEParser = null;

    /**
     * Assigned only in postOperationComplete, from the TRSCommonData singleton rather than from
     * the fetched data.
     */
    private HashMap<PWIDType, ClockRecoveryStateData> clockRecoveryStateDataMap = null;
    
    /**
     * Constructor
     * @param trsSendResponseProcessor
     * @param builder
     */
    public PWEStatusSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor, PWEStatusSendResponseProcessorBuilder builder) {
        this.trsSendResponseProcessor = trsSendResponseProcessor;
        this.builder = builder;
        this.pseudoWireSettingsData = new HashMap<PWIDType, PseudoWireSettingsData>();
    }

    public PWEStatusSendResponseProcessor(TRSSendResponseProcessor trsSendResponseProcessor) {
        this.trsSendResponseProcessor = trsSendResponseProcessor;
        this.builder =  new PWEStatusSendResponseProcessorBuilder();
        this.pseudoWireSettingsData = new HashMap<PWIDType, PseudoWireSettingsData>();
    }

    /**
     * Must run before the command creators are built and before handleMessage, because it sets the
     * tunnel data and all four parsers used there. The fetch model is obtained first because the
     * later setters store the new objects in it. If the builder throws EMException, the error is
     * only logged and the remaining assignments are skipped, so fields keep their previous values
     * (null on the first call).
     */
    private void initialise() {
        try {
            this.transmissionFetchDataModel =  builder.getTransmissionFetchDataModel();
            this.physicalIFSettingsFetchedData =  builder.getPhysicalIFSettingsFetchedData();
            transmissionFetchDataModel.setMyPhysicalIFSettingsFetchedData(physicalIFSettingsFetchedData);

            PWIDType[] pwId = { PWIDType.PSEUDO_WIRE_1, PWIDType.PSEUDO_WIRE_2,
                    PWIDType.PSEUDO_WIRE_3, PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5, PWIDType.PSEUDO_WIRE_6,
                    PWIDType.PSEUDO_WIRE_7, PWIDType.PSEUDO_WIRE_8 };
            // Each PW gets its own settings object, so a parser writing one PW's response cannot
            // change another PW's entry.
            for (int i = 0; i < pwId.length; i++) {
                PseudoWireSettingsData pwData = builder.getPseudoWireSettingsData();
                pseudoWireSettingsData.put(pwId[i], pwData);
            }
            transmissionFetchDataModel.setPseudoWireSettingsForAllPW(pseudoWireSettingsData);

            this.pweTunnelSettingsData =  builder.getPWETunnelSettingsData();
            transmissionFetchDataModel.setMyPWETunnelSettingsData(pweTunnelSettingsData);
            
            this.phyIFParser        = builder.getPhysicalInterfaceSettingsParser();
            this.pweTunnelSettingsParser = builder.getPWETunnelSettingsParser();
            this.pseudoWireParser = builder.getPseudoWireSettingsParser();
            this.syncPWEParser      = builder.getSyncPWEParser();
        } catch (EMException e) {
            EMLogger.logError("Exception in getting PhysicalSettingsFetchedData instance", e);
        }
    }

	/**
	 * Factory for creators, parsers and data objects, all configured for
	 * FunctionalityIDType.PWE_STATUS. The command creators and data objects are created anew on
	 * each call. The physical-interface, tunnel and sync parsers come from getInstance, while the
	 * pseudo-wire parser is a new object on each call.
	 */
	public class PWEStatusSendResponseProcessorBuilder {
		public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator() {
			return Q1CommandCreatorFactory
					.getCommandCreatorFactory()
					.getPhysicalIFSettingsQ1CommandCreator(
							FunctionalityIDType.PWE_STATUS);
		}

		public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CmdCreator() {
			return new PWETunnelSettingsQ1CommandCreator(
					FunctionalityIDType.PWE_STATUS);
		}

		public PseudoWireCommandCreater getPseudoWireCommandCreater() {
			return new PseudoWireCommandCreater(FunctionalityIDType.PWE_STATUS);
		}

		public PhysicalIFSettingsParser getPhysicalInterfaceSettingsParser() {
			return PhysicalIFSettingsParser.getInstance();
		}

		public PWETunnelsSettingsParser getPWETunnelSettingsParser() {
			return PWETunnelsSettingsParser.getInstance();
		}

		public PseudoWireParser getPseudoWireSettingsParser() {
			return new PseudoWireParser();
		}

		public PhysicalIFSettingsFetchedDataModel getPhysicalIFSettingsFetchedData()
				throws EMException {
			return PhysicalIFSettingsFetchedDataModelFactory
					.getPhysicalIFSettingsFetchedDataModel();
		}

		public PWETunnelSettingsData getPWETunnelSettingsData()
				throws EMException {
			return new PWETunnelSettingsData();
		}

		public PseudoWireSettingsData getPseudoWireSettingsData()
				throws EMException {
			return new PseudoWireSettingsData();
		}

		public TransmissionFetchDataModel getTransmissionFetchDataModel()
				throws EMException {
			return new TransmissionFetchDataModel();
		}

		public SyncPWEQ1CommandCreator getSyncPWEQ1CommandCreator() {
			return new SyncPWEQ1CommandCreator(FunctionalityIDType.PWE_STATUS);
		}

		public SyncPWEQ1Parser getSyncPWEParser() {
			return SyncPWEQ1Parser.getInstance();
		}

		/**
		 * Converts a command's interface id to a PW key through its integer value, so
		 * handleMessage can find the matching entry in the per-PW map.
		 */
		public PWIDType getPWIdTYpe(InterfaceIDType interfaceIDType) {
			return TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
		}
	}

	/**
	 * Passes stop requests straight to the shared send/response processor.
	 */
	@Override
	public void stopQ1Operation(ControllerInterface dataModel) {
		trsSendResponseProcessor.stopQ1Operation(dataModel);
	}

    private PseudoWireCommandCreater getPseudoWireCmdCreator() {
        PseudoWireCommandCreater pseudoWireCommandCreater = builder.getPseudoWireCommandCreater();
        // Selects the command set that fetches status for all pseudo-wires rather than a single
        // one.
        pseudoWireCommandCreater.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_ALL_PW_STATUS);
        return pseudoWireCommandCreater;
    }

    /**
     * Writes the peer IP into the pweTunnelSettingsData field, so initialise must have set that
     * field first. The creator receives the same object that initialise stored in the fetch model.
     */
    private PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsCmdCreator(IPAddress peerIPAddress) {
        PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCmdCreator = builder.getPWETunnelSettingsQ1CmdCreator();
        pweTunnelSettingsData.setPeerIPAddress(peerIPAddress);
        pweTunnelSettingsCmdCreator.setMySendPWETunnelSettingsData(pweTunnelSettingsData);
        pweTunnelSettingsCmdCreator
                .setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchOnlyPeerReachability);
        return pweTunnelSettingsCmdCreator;
    }

    private SyncPWEQ1CommandCreator getPWESyncQ1CommandCreator() {
        SyncPWEQ1CommandCreator syncCommandCreator = builder.getSyncPWEQ1CommandCreator();
        // Selects the command set that fetches only the PW clock recovery state.
        syncCommandCreator.setMySyncPWEQ1CommandSetType(SyncPWEQ1CommandSetType.FetchPWClockRecoveryState);
        return syncCommandCreator;
    }

    /**
     * Updates the operation's fetch data from one Q1 response. The data is read from
     * myCurrentQ1Operation, not from this object's fields, while the parsers come from the fields
     * set by initialise.
     */
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
        EMLogger.logMethodEntry();

        PhysicalIFSettingsFetchedDataModel phySettingsFetchedData = myCurrentQ1Operation.getFetchdata()
                .getMyPhysicalIFSettingsFetchedData();
        PWETunnelSettingsData pweTunnelSettingsData = myCurrentQ1Operation.getFetchdata().getMyPWETunnelSettingsData();
        HashMap<PWIDType, PseudoWireSettingsData> pwSettingsData = myCurrentQ1Operation.getFetchdata()
                .getPseudoWireSettingsForAllPW();
        // The null check comes after the fetch data lookups, so a null operation fails before a
        // null message is reported.
        if (message == null) {
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
        }
        int messageType = message.getCommandType();
        InterfaceIDType interfaceIDType = null;
        PWIDType pweId = null;
        // Dispatch on the Q1 command type of the response
        switch (messageType) {
        case 100:
            phyIFParser.parseUpdateModelForQ1_SFP_Fetch_RX(message, phySettingsFetchedData, myCurrentQ1Operation);
            break;
        case 91:
            phyIFParser.parseUpdateModelForQ1_SFP_Fetch_TX(message, phySettingsFetchedData, myCurrentQ1Operation);
            break;
        case -3:
            pweTunnelSettingsParser.parseUpdateModel_ICMPreply(message, pweTunnelSettingsData);
            break;
        case -15:
            // PW-specific responses are matched to a pseudo-wire through the interface id of the
            // last command sent. For example, if that id maps to PSEUDO_WIRE_3, the PSEUDO_WIRE_3
            // entry is updated. If the map has no entry for the key, the parser receives null.
            interfaceIDType = myCurrentQ1Operation.getLastQ1Command().getInterfaceId();
            pweId = builder.getPWIdTYpe(interfaceIDType);
            pseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(message, pwSettingsData.get(pweId));
            break;
        case -8:
            interfaceIDType = myCurrentQ1Operation.getLastQ1Command().getInterfaceId();
            pweId = builder.getPWIdTYpe(interfaceIDType);
            pseudoWireParser.parseUpdateModelForQ1_PW_Status(message, pwSettingsData.get(pweId));
            break;
        case 12:
            // This case passes the active sync source and priority list from the fetch data to the
            // sync parser together with the fetch data itself.
            syncPWEParser.parseUpdateModel(message, myCurrentQ1Operation.getFetchdata().getActiveSyncSource() , myCurrentQ1Operation.getFetchdata().getSynchPriorityList(), myCurrentQ1Operation.getFetchdata());
            break;
        case -59:
            syncPWEParser.parseUpdateModelForPWRecoveryState(message, myCurrentQ1Operation);
            break;
        // Any other command type is logged and rejected with INVALID_ARGUMENT, which ends
        // processing of that response.
        default:
            EMLogger.logError(messageType + "is Invalid command id for PWE Status Settings feature");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
                    + " is Invalid command id for PWE Status Settings feature");
        }
	}

	public void postOperationComplete(ControllerInterface controller,
			TransmissionFetchDataModel fetchedData,
			Q1Operation myCurrentQ1Operation) {
		EMLogger.logMethodEntry();
		// The controller must implement PWEStatusTRSProcessorInterface; otherwise the cast throws
		// ClassCastException.
		PWEStatusTRSProcessorInterface pweStatusTRSProcessorInterface = (PWEStatusTRSProcessorInterface) controller;
		HashMap<PWIDType, PseudoWireSettingsData> pwMap = fetchedData
				.getPseudoWireSettingsForAllPW();
		PWETunnelSettingsData tunnelSettingsData = fetchedData
				.getMyPWETunnelSettingsData();
		// The map is also kept in the field, and each call replaces the previous value.
		clockRecoveryStateDataMap = TRSCommonData.getInstance()
				.getMyClkRecoveryStateType();
	    SyncSourcesItem syncSource = fetchedData.getActiveSyncSource();
	    
	    // Only the reachability status is taken from the tunnel data, while the whole per-PW map
	    // is passed on.
	    pweStatusTRSProcessorInterface.q1RefreshOperationCompleteForPWEStatus(pwMap,tunnelSettingsData.getMyReachabilityStatusTSC(), clockRecoveryStateDataMap, syncSource);
		EMLogger.logMethodExit();
	}

    /**
     * Reports the failed command text to the controller of the operation that failed, not to a
     * controller held by this object.
     */
    public void commandSendFailed(Q1Operation q1operation, String command) {
        PWEStatusTRSProcessorInterface pweStatusTRSProcessorInterface = (PWEStatusTRSProcessorInterface) q1operation.getController();
        pweStatusTRSProcessorInterface.commandSendFailedForPWEStatus(command);
    }

    @Override
    public void fetchPWEStatusType(ControllerInterface dataModel, IPAddress peerIPAddress) throws EMException {
        EMLogger.logMethodEntry();
        // Runs on every fetch, so each request works on new data objects and a new per-PW entry
        // for each id.
        this.initialise();
        ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
        PseudoWireCommandCreater pseueoWireCmdCreator = this.getPseudoWireCmdCreator();
        SyncPWEQ1CommandCreator commandCreator = this.getPWESyncQ1CommandCreator();
        // Without a peer IP, no reachability command is queued and the list holds only the PW
        // status and clock recovery creators.
        if (peerIPAddress!=null) {
            PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCreator = this.getPWETunnelSettingsCmdCreator(peerIPAddress);
            creatorList.add(pweTunnelSettingsCreator);
        }
        // Adding in this order makes the list read: reachability (if any), then PW status, then
        // clock recovery.
        creatorList.add(pseueoWireCmdCreator);
        creatorList.add(commandCreator);
        try {
            trsSendResponseProcessor.createPostFetchCommands(creatorList, dataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            throw e;
        }
        EMLogger.logMethodExit();
    }
}
