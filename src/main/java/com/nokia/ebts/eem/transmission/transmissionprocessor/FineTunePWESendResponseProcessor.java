/*
 * Prepares the command creators that send or fetch the fine-tune pseudo-wire settings and hands
 * them to a TRSSendResponseProcessor. These settings are the type of service, the VLAN and ToP
 * VLAN priority bits, and the per-pseudo-wire jitter buffer, frame count, payload and usage. Each
 * public send or refresh call first rebuilds the fetch models through initialise, then sets
 * isRefreshOperation. Only after that does it ask the private getters for creators, because each
 * getter reads that flag to pick a fetch or a send operation. Replies go through handleMessage,
 * which routes each by command type to the pseudo-wire or tunnel parser and fills the operation's
 * fetch data. postOperationComplete and commandSendFailed then report back to the controller, cast
 * to FineTunePWETRSProcessorInterface.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWETRSProcessorInterface;
import com.nokia.ebts.eem.transmission.modifypwe.PWFineTuneData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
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
import com.nokia.ebts.eem.transmission.q1messagehandler.VlanSettingsQ1CommandCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PWETunnelSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.PseudoWireCommandsType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.util.VLANSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class FineTunePWESendResponseProcessor implements
		FineTunePWESendFetchRequestInterface {

	/**
	 * Sole source of command creators and parsers; it is assigned only by a constructor.
	 */
	private FineTunePWESendResponseProcessorBuilder builder = null;

	/**
	 * Receives the finished creator lists through createPostSendCommands or
	 * createPostFetchCommands, and receives stop requests.
	 */
	private TRSSendResponseProcessor trsSendResponseProcessor = null;

	private PhysicalIFSettingsFetchedDataModel physicalIFSettingsFetchedData = null;

	/**
	 * initialise gives this map exactly eight keys, PSEUDO_WIRE_1 to PSEUDO_WIRE_8, and attaches
	 * it to transmissionFetchDataModel.
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettingsData = null;

	private PWETunnelSettingsData pweTunnelSettingsData = null;

	private TransmissionFetchDataModel transmissionFetchDataModel = null;

	private PWETunnelsSettingsParser pweTunnelSettingsParser = null;

	private PseudoWireParser pseudoWireParser = null;

	/**
	 * Starts false and is set by each public send or refresh call before any creator is built. It
	 * keeps its value until the next such call, so the creator getters and commandSendFailed all
	 * see the mode of the latest call.
	 */
	private boolean isRefreshOperation = false;

	/**
	 * Every command creator it yields uses FINE_TUNE_PWE as the functionality id. Being
	 * non-static, it needs an enclosing processor instance. The physical interface creator comes
	 * from Q1CommandCreatorFactory and two of the parsers come from getInstance, while the other
	 * creators, the pseudo-wire parser and the data objects are constructed on each call.
	 */
	public class FineTunePWESendResponseProcessorBuilder {

		public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CmdCreator() {
			return Q1CommandCreatorFactory.getCommandCreatorFactory()
					.getPhysicalIFSettingsQ1CommandCreator(
							FunctionalityIDType.FINE_TUNE_PWE);
		}

		public PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsQ1CmdCreator() {
			return new PWETunnelSettingsQ1CommandCreator(
					FunctionalityIDType.FINE_TUNE_PWE);
		}

		public VlanSettingsQ1CommandCreator getVLANSettingsQ1CmdCreator() {
			return new VlanSettingsQ1CommandCreator(
					FunctionalityIDType.FINE_TUNE_PWE);
		}

		public PseudoWireCommandCreater getPseudoWireCommandCreater() {
			return new PseudoWireCommandCreater(
					FunctionalityIDType.FINE_TUNE_PWE);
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

		public PWETunnelSettingsData getPWETunnelSettingsData() {
			return new PWETunnelSettingsData();
		}

		/**
		 * initialise calls this once per pseudo wire, so no two map entries share an object.
		 */
		public PseudoWireSettingsData getPseudoWireSettingsData()
				throws EMException {

			return new PseudoWireSettingsData();
		}

		public TransmissionFetchDataModel getTransmissionFetchDataModel()
				throws EMException {
			return new TransmissionFetchDataModel();
		}

	}

	/**
	 * Whatever the given builder returns becomes every creator, parser and model this instance
	 * works with.
	 */
	public FineTunePWESendResponseProcessor(
			TRSSendResponseProcessor trsSendResponseProcessor,
			FineTunePWESendResponseProcessorBuilder builder) {
		this.trsSendResponseProcessor = trsSendResponseProcessor;
		this.builder = builder;
	}

	public FineTunePWESendResponseProcessor(
			TRSSendResponseProcessor trsSendResponseProcessor) {
		this.trsSendResponseProcessor = trsSendResponseProcessor;

		builder = new FineTunePWESendResponseProcessorBuilder();
	}

	/**
	 * Rebuilds the fetch models from scratch on every send or refresh. If the builder throws
	 * EMException, the exception is only logged and the method returns normally. Fields meant to
	 * be set after the failing call then keep their previous values, which are null on the first
	 * use.
	 */
	private void initialise() {
		try {
			transmissionFetchDataModel = builder
					.getTransmissionFetchDataModel();
			physicalIFSettingsFetchedData = builder
					.getPhysicalIFSettingsFetchedData();
			transmissionFetchDataModel
					.setMyPhysicalIFSettingsFetchedData(physicalIFSettingsFetchedData);
			pseudoWireSettingsData = new HashMap<PWIDType, PseudoWireSettingsData>();
			PWIDType[] pwId = { PWIDType.PSEUDO_WIRE_1,
					PWIDType.PSEUDO_WIRE_2, PWIDType.PSEUDO_WIRE_3,
					PWIDType.PSEUDO_WIRE_4, PWIDType.PSEUDO_WIRE_5,
					PWIDType.PSEUDO_WIRE_6, PWIDType.PSEUDO_WIRE_7,
					PWIDType.PSEUDO_WIRE_8 };
			for (int i = 0; i < pwId.length; i++) {
				PseudoWireSettingsData pwData = builder
						.getPseudoWireSettingsData();
				pseudoWireSettingsData.put(pwId[i], pwData);
			}
			transmissionFetchDataModel
					.setPseudoWireSettingsForAllPW(pseudoWireSettingsData);
			pweTunnelSettingsData = builder.getPWETunnelSettingsData();
			transmissionFetchDataModel
					.setMyPWETunnelSettingsData(pweTunnelSettingsData);
			pweTunnelSettingsParser = builder.getPWETunnelSettingsParser();
			pseudoWireParser = builder.getPseudoWireSettingsParser();
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in getting PhysicalSettingsFetchedData instance",
					e);
		}

	}

	@Override
	public void stopQ1Operation(ControllerInterface fineTunePWEDataModel) {
		trsSendResponseProcessor.stopQ1Operation(fineTunePWEDataModel);
	}

	/**
	 * In refresh mode the map is ignored and may be null; the creator is only told to fetch all
	 * pseudo wires. In send mode pwInfoMap must be non-null. Each entry becomes a new
	 * PseudoWireSettingsData with the new jitter buffer size, frame count, payload map, usage, id
	 * and the VIR subtype. An empty map hands the creator an empty settings map.
	 */
	private PseudoWireCommandCreater getPseudoWireCmdCreator(
			HashMap<PWIDType, PWFineTuneData> pwInfoMap) throws EMException {
		PseudoWireCommandCreater pseudoWireCommandCreater = builder
				.getPseudoWireCommandCreater();
		if (isRefreshOperation) {
			pseudoWireCommandCreater
					.setMyPseudoWireCommandsType(PseudoWireCommandsType.FETCH_FINE_TUNE_ALL_PW);
		} else {
			HashMap<PWIDType, PseudoWireSettingsData> pwDataMap = new HashMap<PWIDType, PseudoWireSettingsData>();
			Set pwIdSet = pwInfoMap.keySet();
			Iterator it = pwIdSet.iterator();
			while (it.hasNext()) {
				PWIDType pwId = (PWIDType) it.next();
				PWFineTuneData fineTuneData = pwInfoMap.get(pwId);
				PseudoWireSettingsData pwSettings = new PseudoWireSettingsData();
				pwSettings.setMyJitterbufferSize(fineTuneData
						.getNewJitterBuferSize());
				pwSettings.setFramesPerPWPacket(fineTuneData.getNewNoOfFrames());
				pwSettings.setPwPackePayloadMap(fineTuneData.getPayLoadMap());
				pwSettings.setPwId(pwId);
				pwSettings.setUsage(fineTuneData.getUsageType());
				// The VIR subtype is looked up from the id's toString(). A failure is logged and
				// rethrown, which ends sendFineTunePWESettings before any list is posted.
				try {
					pwSettings.setVirIFSBType(VIRInterfaceSBType.getTsc(pwId
							.toString()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					throw e;
				}
				pwDataMap.put(pwId, pwSettings);

			}
			pseudoWireCommandCreater
					.setMyPseudoWireCommandsType(PseudoWireCommandsType.SEND_FINE_TUNE_ALL_PW);
			pseudoWireCommandCreater.setMyHashpMapForPWSettings(pwDataMap);
		}
		return pseudoWireCommandCreater;
	}

	/**
	 * typeOfService is used only in send mode, where it is wrapped in a TypeOfService inside a new
	 * PWETunnelSettingsData from the builder. Refresh callers pass null, and only FetchTOS is set.
	 */
	private PWETunnelSettingsQ1CommandCreator getPWETunnelSettingsCmdCreator(
			String typeOfService) {
		EMLogger.logMethodEntry();
		PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCmdCreator = builder
				.getPWETunnelSettingsQ1CmdCreator();
		if (isRefreshOperation) {
			pweTunnelSettingsCmdCreator
					.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.FetchTOS);
		} else {
			PWETunnelSettingsData myPWETunnelSettingsData = null;
			pweTunnelSettingsCmdCreator
					.setPWETunnelSettingsQ1Operation(PWETunnelSettingsQ1Operation.SendTOS);
			myPWETunnelSettingsData = builder.getPWETunnelSettingsData();
			TypeOfService serviceType = new TypeOfService();
			serviceType.setTypeOfServiceString(typeOfService);
			myPWETunnelSettingsData.setTypeOfService(serviceType);
			pweTunnelSettingsCmdCreator
					.setMySendPWETunnelSettingsData(myPWETunnelSettingsData);
		}

		return pweTunnelSettingsCmdCreator;
	}

	/**
	 * Writes into the given operation's fetch data rather than into this object's fields. Command
	 * types -15, -13, -12 and -8 each update one pseudo wire: the interface id of the operation's
	 * last command is mapped to a PWIDType, and that id's map entry goes to the parser. Types -1,
	 * 104 and 105 update the tunnel settings, and 104 and 105 share one parser method. Any other
	 * type raises EMException after logging.
	 */
	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response message) throws EMException {
		EMLogger.logMethodEntry();
		// Both models are read before the null check, so myCurrentQ1Operation and its fetch data
		// must be non-null even when message is null.
		PWETunnelSettingsData pweTunnelSettingsData = myCurrentQ1Operation
				.getFetchdata().getMyPWETunnelSettingsData();
		HashMap<PWIDType, PseudoWireSettingsData> pwSettingsData = myCurrentQ1Operation
				.getFetchdata().getPseudoWireSettingsForAllPW();
		if (message == null) {
			EMLogger.logError("null Q1Response found ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null Q1Response found ");
		}
		int messageType = message.getCommandType();
		InterfaceIDType interfaceIDType = null;
		PWIDType pweId = null;
		switch (messageType) {
		case -15:
			interfaceIDType = myCurrentQ1Operation.getLastQ1Command()
					.getInterfaceId();
			pweId = TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
			// If the id has no entry in the map, get returns null and that null is what the parser
			// receives.
			pseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(message,
					pwSettingsData.get(pweId));
			break;
		case -13:
			interfaceIDType = myCurrentQ1Operation.getLastQ1Command()
					.getInterfaceId();
			pweId = TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
			pseudoWireParser.parseUpdateModelForQ1_Frame_Number(message,
					pwSettingsData.get(pweId));
			break;
		case -12:
			interfaceIDType = myCurrentQ1Operation.getLastQ1Command()
					.getInterfaceId();
			pweId = TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
			pseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(message,
					pwSettingsData.get(pweId));
			break;
		case -8:
			interfaceIDType = myCurrentQ1Operation.getLastQ1Command()
					.getInterfaceId();
			pweId = TransmissionUtilities.getPWIdTYpe(interfaceIDType.getInt());
			pseudoWireParser.parseUpdateModelForQ1_PW_Status(message,
					pwSettingsData.get(pweId));
			break;
		case -1:
			pweTunnelSettingsParser.parseUpdateModel_TOS(message,
					pweTunnelSettingsData);
			break;
		case 104:
			pweTunnelSettingsParser.parseUpdateModelForQ1_VlanSettings(message,
					pweTunnelSettingsData);
			break;
		case 105:
			pweTunnelSettingsParser.parseUpdateModelForQ1_VlanSettings(message,
					pweTunnelSettingsData);
			break;
		default:
			EMLogger.logError(messageType
					+ "is Invalid command id for PWE Status Settings feature");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
					+ " is Invalid command id for PWE Status Settings feature");

		}
	}

	/**
	 * The controller must implement FineTunePWETRSProcessorInterface, or the cast throws
	 * ClassCastException. After a fetch it reports the type of service, the VLAN bits and a
	 * summary for each pseudo wire; after a send it only signals completion.
	 */
	public void postOperationComplete(ControllerInterface controller,
			TransmissionFetchDataModel fetchedData,
			Q1Operation myCurrentQ1Operation) {
		FineTunePWETRSProcessorInterface fineTunePWETRSProcessorInterface = (FineTunePWETRSProcessorInterface) controller;
		if (myCurrentQ1Operation.isFetchOperation()) {
			HashMap<PWIDType, PseudoWireSettingsData> pwDataMap = fetchedData
					.getPseudoWireSettingsForAllPW();
			VlanPriorityValueType vlanPbits = null;
			ToPVlanPriorityValueType topVlanPbits = null;
			PWETunnelSettingsData pweTunnelSettingsData = fetchedData
					.getMyPWETunnelSettingsData();
			// Both kinds of bits are reported only when VLAN usage is INTERFACE_USAGE_YES;
			// otherwise both are passed as null. The tunnel data, its VLAN settings and its type
			// of service must all be non-null.
			if (pweTunnelSettingsData.getVlanSettingsData().getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
				vlanPbits = pweTunnelSettingsData.getVlanSettingsData()
						.getVLANPBits();
				topVlanPbits = pweTunnelSettingsData.getVlanSettingsData()
						.getToPVLANPBits();
			}
			PWETunnelSettingsData tunnelSettingsData = fetchedData
					.getMyPWETunnelSettingsData();
			String typeOfService = tunnelSettingsData.getTypeOfService()
					.getTypeOfServiceString();
			// Gets one entry per key of the fetched map, for example eight when the map came from
			// initialise. Only the id, jitter buffer size, frame count and status are copied;
			// payload and usage are not reported.
			HashMap<PWIDType, PWFineTuneData> fineTuneMap = new HashMap<PWIDType, PWFineTuneData>();
			Set pwIdSet = pwDataMap.keySet();
			Iterator it = pwIdSet.iterator();
			while (it.hasNext()) {
				PWIDType pwId = (PWIDType) it.next();
				PseudoWireSettingsData pwData = pwDataMap.get(pwId);
				PWFineTuneData fineTuneData = new PWFineTuneData();
				fineTuneData.setInterfaceId(pwId);
				fineTuneData.setJitterBufferSize(pwData
						.getMyJitterbufferSize());
				fineTuneData.setNoOfFrames(pwData.getFramesPerPWPacket());
				fineTuneData.setPWStatus(pwData.getPwStatus());
				fineTuneMap.put(pwId, fineTuneData);

			}
			fineTunePWETRSProcessorInterface
					.q1RefreshOperationCompleteForFineTunePWESettings(
							typeOfService, vlanPbits, topVlanPbits,
							fineTuneMap);
		} else {
			fineTunePWETRSProcessorInterface
					.q1SendOperationCompleteForFineTunePWESettings();
		}
	}

	/**
	 * The callback is chosen by isRefreshOperation, meaning the mode of this instance's latest
	 * send or refresh call, not by anything in q1operation.
	 */
	public void commandSendFailed(Q1Operation q1operation, String command) {
		FineTunePWETRSProcessorInterface fineTuneTRSTRSProcessorInterface = (FineTunePWETRSProcessorInterface) q1operation
				.getController();
		if (isRefreshOperation)
			fineTuneTRSTRSProcessorInterface
					.commandSendFailedForFineTunePWERefreshRequest(command);
		else
			fineTuneTRSTRSProcessorInterface
					.commandSendFailedForFineTunePWESendRequest(command);
	}

	/**
	 * initialise must run first, and the flag must be false before any getter runs. One VLAN
	 * creator is added for each non-null kind of bits, so the list holds two to four creators. For
	 * example, vlanPBits set and topVlanPBits null gives the list VLAN, tunnel, pseudo wire.
	 */
	@Override
	public void sendFineTunePWESettings(ControllerInterface dataModel,
			String typeOfService, VlanPriorityValueType vlanPBits,
			ToPVlanPriorityValueType topVlanPBits,
			HashMap<PWIDType, PWFineTuneData> pwInfoMap) throws EMException {
		EMLogger.logMethodEntry();
		initialise();
		isRefreshOperation = false;
		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
		PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCreator = getPWETunnelSettingsCmdCreator(typeOfService);
		PseudoWireCommandCreater pseueoWireCmdCreator = getPseudoWireCmdCreator(pwInfoMap);
		VlanSettingsQ1CommandCreator vlanSettingsQ1CmdCreator;
		if (vlanPBits != null) {
			vlanSettingsQ1CmdCreator = getVlanSettingsQ1CmdCreator(vlanPBits);
			creatorList.add(vlanSettingsQ1CmdCreator);
		}
		if (topVlanPBits != null) {
			vlanSettingsQ1CmdCreator = getVlanSettingsQ1CmdCreator(topVlanPBits);
			creatorList.add(vlanSettingsQ1CmdCreator);
		}
		creatorList.add(pweTunnelSettingsCreator);
		creatorList.add(pseueoWireCmdCreator);
		trsSendResponseProcessor
				.createPostSendCommands(creatorList, dataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * In send mode this marks VLAN usage as INTERFACE_USAGE_YES and carries the bits in a new
	 * VlanSettingsData. In refresh mode it sets only the fetch operation and ignores the value.
	 */
	private VlanSettingsQ1CommandCreator getVlanSettingsQ1CmdCreator(
			VlanPriorityValueType vlanPBits) {
		EMLogger.logMethodEntry();
		VlanSettingsQ1CommandCreator vlanSettingsQ1CmdCreator;
		vlanSettingsQ1CmdCreator = builder.getVLANSettingsQ1CmdCreator();
		if (isRefreshOperation) {
			vlanSettingsQ1CmdCreator
					.setVLANSettingsQ1Operation(VLANSettingsQ1Operation.FetchVLANPBits);
		} else {
			vlanSettingsQ1CmdCreator
					.setVLANSettingsQ1Operation(VLANSettingsQ1Operation.SendVLANPBits);

			VlanSettingsData vlanData = new VlanSettingsData();
			if (vlanPBits != null) {
				vlanData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
				vlanData.setVLANPBits(vlanPBits);
			}
			vlanSettingsQ1CmdCreator.setVlanSettingsSendData(vlanData);
		}
		EMLogger.logMethodExit();
		return vlanSettingsQ1CmdCreator;
	}

	/**
	 * Same pattern for the ToP VLAN bits. Which overload runs is decided at compile time by the
	 * argument's declared type.
	 */
	private VlanSettingsQ1CommandCreator getVlanSettingsQ1CmdCreator(
			ToPVlanPriorityValueType topVlanPBits) {
		EMLogger.logMethodEntry();
		VlanSettingsQ1CommandCreator vlanSettingsQ1CmdCreator;
		vlanSettingsQ1CmdCreator = builder.getVLANSettingsQ1CmdCreator();
		if (isRefreshOperation) {
			vlanSettingsQ1CmdCreator
					.setVLANSettingsQ1Operation(VLANSettingsQ1Operation.FetchToPVLANPBits);
		} else {
			vlanSettingsQ1CmdCreator
					.setVLANSettingsQ1Operation(VLANSettingsQ1Operation.SendToPVLANPBits);

			VlanSettingsData vlanData = new VlanSettingsData();
			if (topVlanPBits != null) {
				vlanData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
				vlanData.setToPVLANPBits(topVlanPBits);
			}
			vlanSettingsQ1CmdCreator.setVlanSettingsSendData(vlanData);
		}
		EMLogger.logMethodExit();
		return vlanSettingsQ1CmdCreator;
	}

	/**
	 * Fetches the type of service, all pseudo wires and, only when vlanPBits is non-null, the VLAN
	 * bits; the presence of the argument matters, not its value. Passing null to the pseudo-wire
	 * getter is valid because the flag is already true.
	 */
	@Override
	public void refreshFineTunePWESettings(ControllerInterface dataModel,
			VlanPriorityValueType vlanPBits) throws EMException {
		EMLogger.logMethodEntry();
		initialise();
		isRefreshOperation = true;
		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
		PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCreator = getPWETunnelSettingsCmdCreator(null);
		VlanSettingsQ1CommandCreator vlanSettingsQ1CmdCreator;
		if (vlanPBits != null) {
			vlanSettingsQ1CmdCreator = getVlanSettingsQ1CmdCreator(vlanPBits);
			creatorList.add(vlanSettingsQ1CmdCreator);

		}
		PseudoWireCommandCreater pseueoWireCmdCreator = getPseudoWireCmdCreator(null);
		creatorList.add(pweTunnelSettingsCreator);
		creatorList.add(pseueoWireCmdCreator);
		trsSendResponseProcessor.createPostFetchCommands(creatorList,
				dataModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Same as the overload above, except that the optional creator fetches the ToP VLAN bits, so
	 * one call fetches at most one kind of bits.
	 */
	@Override
	public void refreshFineTunePWESettings(ControllerInterface dataModel,
			ToPVlanPriorityValueType topVlanPBits) throws EMException {
		EMLogger.logMethodEntry();
		initialise();
		isRefreshOperation = true;
		ArrayList<Q1CmdCreator> creatorList = new ArrayList<Q1CmdCreator>();
		PWETunnelSettingsQ1CommandCreator pweTunnelSettingsCreator = getPWETunnelSettingsCmdCreator(null);
		VlanSettingsQ1CommandCreator vlanSettingsQ1CmdCreator;
		if (topVlanPBits != null) {
			vlanSettingsQ1CmdCreator = getVlanSettingsQ1CmdCreator(topVlanPBits);
			creatorList.add(vlanSettingsQ1CmdCreator);
		}
		PseudoWireCommandCreater pseueoWireCmdCreator = getPseudoWireCmdCreator(null);
		creatorList.add(pweTunnelSettingsCreator);
		creatorList.add(pseueoWireCmdCreator);
		trsSendResponseProcessor.createPostFetchCommands(creatorList,
				dataModel);
		EMLogger.logMethodExit();
	}

}
