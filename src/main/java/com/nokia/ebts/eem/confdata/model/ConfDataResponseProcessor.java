package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.commoninterface.ep_abis;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.confdata.control.ConfDataControllerInterface;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LegacyHexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Processes the BTS answer to the configuration data command (command 60) that
 * ConfDataCommandSender sends, and hands the decoded BTS_CONF_DATA_RES to the configuration data
 * model through updateConfData.
 * <p>
 * No specification of this answer is in the code, so its record layout follows the data classes
 * and the ep_abis tags: the answer is a list of information elements, each tagged with the
 * ep_abis tag of its record kind (TAG_ABIS_MAPPING, TAG_TRS_LICENSING, TAG_SCTP_PARAMETERS, ...).
 * A record holds the arguments of its data class's constructor in their declared order: an int
 * or a numeric String takes four octets (the int width MessageUtil.byteArrayTOInt reads), a
 * boolean one octet (1 = true, as in the licence answer), an IPv4 address four octets. A licence
 * record follows the licence answer's layout (code 2, validity 1, data 4 octets). A unit record
 * starts with TAG_OBJ_ID (object type 2 octets, object number and sub-number 1 octet each, as in
 * InfoStatusReport); the unit's single-valued elements that follow it, up to the next
 * TAG_OBJ_ID, are read whole. ep_abis holds no tag for BFD parameters and EDAP, so those two
 * lists stay empty.
 */
public class ConfDataResponseProcessor extends ResponseProcessor {

	/** Mask used to read a byte of the received packet as unsigned */
	private static final int UNSIGNED_VAL = 0xff;
	/** Octets of an int or numeric String field */
	private static final int INT_FIELD = 4;
	/** Octets of a boolean field */
	private static final int BOOLEAN_FIELD = 1;
	/** Octets of an IPv4 address field */
	private static final int IPV4_FIELD = 4;
	/** Octets of the licence code, validity and data of a licence record */
	private static final int LICENCE_CODE = 2;
	private static final int LICENCE_VALIDITY = 1;
	private static final int LICENCE_DATA = 4;
	/** Octets of the object type in a TAG_OBJ_ID element */
	private static final int OBJECT_TYPE = 2;
	/** A flag octet of this value means true */
	private static final int VALID = 1;

	private ConfDataResponseProcessorBuilder myBuilder = null;

	/** Unit record whose elements are being read, null before the first TAG_OBJ_ID */
	private BaseConfData myCurrentUnit = null;

	/**
	 * Default Constructor
	 */
	public ConfDataResponseProcessor() {
		EMLogger.logMethodEntry();
		myBuilder = new ConfDataResponseProcessorBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor using the given builder
	 * @param inBuilder builder for the services this processor uses
	 */
	public ConfDataResponseProcessor(ConfDataResponseProcessorBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * Strips the command header, decodes the answer and removes the command from the reference
	 * table. The answer is routed here by the reference number of the sent command.
	 * @param responseData the message context holding the answer
	 */
	@Override
	public synchronized void processResponse(MessageContext responseData) {
		EMLogger.logMethodEntry();
		byte[] responseMsgBytes = null;
		short refNo;
		try {
			refNo = ((BTSMessageContext) responseData).getReferenceNo();
			detachCommandHeader((BTSMessageContext) responseData);
			responseMsgBytes = responseData.getTlvobject();
		} catch (Exception e) {
			EMLogger.logError(e.getMessage(), e);
			return;
		}
		EMLogger.logInfo("Configuration data response received, message type " + (myReceivedMessageType & UNSIGNED_VAL));
		processConfDataResponse(responseMsgBytes, refNo);

		CmdHandler tempCmdHandler = myBuilder.getCmdHandler();
		try {
			tempCmdHandler.deleteFromRefTable(refNo);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Cancels the command timer, decodes the records and passes them to the model.
	 * @param responseMsgBytes answer without command header
	 * @param refNo reference number of the command
	 */
	private void processConfDataResponse(byte[] responseMsgBytes, short refNo) {
		EMLogger.logMethodEntry();
		try {
			myBuilder.cancelTimerbyRefNumber(refNo);
			ConfDataResponseProcessorInterface confDataModel = ((ConfDataControllerInterface) myBuilder
					.getController(ControllerId.CONF_DATA_HANDLING_CONTROLLER_ID)).getConfDataModelforResponse();

			InformationElement[] confDataIEs = myBuilder.getIEListFromByteArray(responseMsgBytes);
			confDataModel.updateConfData(extractConfData(confDataIEs));

			String desc = myBuilder.getMessage(ResourceBundleType.EVENT_BTS_CONF_DATA_RESPONSE_RECEIVED);
			ApplicationEventLogInterface eventController = (ApplicationEventLogInterface) myBuilder
					.getEventControllerInstance();
			eventController.addEvent(new Event(EventType.EVENT_TYPE_INFO, desc));
		} catch (EMException e) {
			EMLogger.logError(e.getCode() + " : " + e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reads every record of the answer into a new BTS_CONF_DATA_RES. A record of wrong length
	 * aborts the whole answer, so no partial data reaches the model.
	 * @param confDataIEs the information elements of the answer
	 * @return the decoded configuration data
	 * @throws EMException for a record of invalid length
	 */
	private BTS_CONF_DATA_RES extractConfData(InformationElement[] confDataIEs) throws EMException {
		EMLogger.logMethodEntry();
		ConfData units = myBuilder.getConfDataInstance();
		ArrayList<BSCLicenceData> licences = new ArrayList<BSCLicenceData>();
		ArrayList<AbisMappingData> abisMappings = new ArrayList<AbisMappingData>();
		ArrayList<BTSObjectMappingData> objectMappings = new ArrayList<BTSObjectMappingData>();
		ArrayList<TraffictoDSCPMappingConfigData> trafficMappings = new ArrayList<TraffictoDSCPMappingConfigData>();
		ArrayList<ULShapingParametersConfigData> ulShaping = new ArrayList<ULShapingParametersConfigData>();
		ArrayList<TrafficSchedulingConfigData> scheduling = new ArrayList<TrafficSchedulingConfigData>();
		ArrayList<SCTPConfigData> sctp = new ArrayList<SCTPConfigData>();
		ArrayList<MCPPPConfigData> mcppp = new ArrayList<MCPPPConfigData>();
		ArrayList<UDPConfigData> udp = new ArrayList<UDPConfigData>();
		ArrayList<BackHaulUtilizationConfigData> backHaul = new ArrayList<BackHaulUtilizationConfigData>();
		ArrayList<PacketLossMonitoringConfigData> packetLoss = new ArrayList<PacketLossMonitoringConfigData>();
		ArrayList<CongestionControlConfigData> congestionControl = new ArrayList<CongestionControlConfigData>();
		ArrayList<CongestionReactionConfigData> congestionReaction = new ArrayList<CongestionReactionConfigData>();
		ArrayList<MultiplexingParametersConfigData> multiplexing = new ArrayList<MultiplexingParametersConfigData>();
		ArrayList<PSUplaneMultiplexingParametersConfigData> psMultiplexing = new ArrayList<PSUplaneMultiplexingParametersConfigData>();
		ArrayList<PDVParametersConfigData> pdv = new ArrayList<PDVParametersConfigData>();
		ArrayList<DSCPtoVlanConfigData> dscpToVlan = new ArrayList<DSCPtoVlanConfigData>();
		ArrayList<IPAddressConfigData> ipAddresses = new ArrayList<IPAddressConfigData>();
		ArrayList<PacketAbisIFParametersConfigData> packetAbisIF = new ArrayList<PacketAbisIFParametersConfigData>();
		ArrayList<LocalSwitchingConfigData> localSwitching = new ArrayList<LocalSwitchingConfigData>();
		List<CSDAPInformation> csdaps = new ArrayList<CSDAPInformation>();
		ArrayList<TXQueueHandlingData> txQueue = new ArrayList<TXQueueHandlingData>();

		myCurrentUnit = null;
		for (int i = 0; i < confDataIEs.length; i++) {
			byte[] c = myBuilder.getContentArray(confDataIEs[i]);
			switch (confDataIEs[i].getTag()) {
			case ep_abis.TAG_OBJ_ID:
				myCurrentUnit = addUnit(units, c);
				break;
			case ep_abis.TAG_TRS_LICENSING:
				checkLength(c, LICENCE_CODE + LICENCE_VALIDITY + LICENCE_DATA, "TRS licensing");
				licences.add(new BSCLicenceData(readField(c, 0, LICENCE_CODE),
						(c[LICENCE_CODE] & UNSIGNED_VAL) == VALID,
						readField(c, LICENCE_CODE + LICENCE_VALIDITY, LICENCE_DATA)));
				break;
			case ep_abis.TAG_ABIS_MAPPING:
				checkLength(c, 6 * INT_FIELD, "Abis mapping");
				abisMappings.add(new AbisMappingData(readInt(c, 0), readInt(c, 1), readInt(c, 2), readInt(c, 3),
						readInt(c, 4), readInt(c, 5)));
				break;
			case ep_abis.TAG_OBJECT_MAPPING:
				checkLength(c, 2 * INT_FIELD, "object mapping");
				objectMappings.add(new BTSObjectMappingData(readInt(c, 0), readInt(c, 1)));
				break;
			case ep_abis.TAG_TRAFFIC_TO_DSCP_MAPPING:
				checkLength(c, 6 * INT_FIELD, "traffic to DSCP mapping");
				TraffictoDSCPMappingConfigData traffic = (TraffictoDSCPMappingConfigData) units.addObject(
						UnitTypeTSC.TRAFFIC, trafficMappings.size());
				traffic.setUplaneCSMapping(readInt(c, 0));
				traffic.setUplanePSMapping(readInt(c, 1));
				traffic.setCplaneMapping(readInt(c, 2));
				traffic.setMplaneMapping(readInt(c, 3));
				traffic.setSiteSupportTrafficMapping(readInt(c, 4));
				traffic.setClockSyncMapping(readInt(c, 5));
				trafficMappings.add(traffic);
				break;
			case ep_abis.TAG_UL_SHAPING_PARAM:
				checkLength(c, 3 * INT_FIELD, "UL shaping");
				ulShaping.add(new ULShapingParametersConfigData(readText(c, 0), readText(c, 1), readText(c, 2)));
				break;
			case ep_abis.TAG_TRAFFIC_SCHEDULING:
				checkLength(c, 5 * INT_FIELD, "traffic scheduling");
				scheduling.add(new TrafficSchedulingConfigData(readText(c, 0), readText(c, 1), readText(c, 2),
						readText(c, 3), readText(c, 4)));
				break;
			case ep_abis.TAG_SCTP_PARAMETERS:
				checkLength(c, 9 * INT_FIELD, "SCTP parameters");
				sctp.add(new SCTPConfigData(readText(c, 0), readText(c, 1), readText(c, 2), readText(c, 3),
						readText(c, 4), readText(c, 5), readText(c, 6), readText(c, 7), readText(c, 8)));
				break;
			case ep_abis.TAG_MC_PPP_CLASS_MAP:
				checkLength(c, 6 * INT_FIELD, "MC-PPP class map");
				mcppp.add(new MCPPPConfigData(readText(c, 0), readText(c, 1), readText(c, 2), readText(c, 3),
						readText(c, 4), readText(c, 5)));
				break;
			case ep_abis.TAG_UDP:
				checkLength(c, 2 * INT_FIELD, "UDP");
				udp.add(new UDPConfigData(readInt(c, 0), readInt(c, 1)));
				break;
			case ep_abis.TAG_BACKHAUL_UTIL_MON_PARAM:
				checkLength(c, 3 * INT_FIELD, "backhaul utilization");
				backHaul.add(new BackHaulUtilizationConfigData(readInt(c, 0), readInt(c, 1), readInt(c, 2)));
				break;
			case ep_abis.TAG_PACKET_LOSS_MONITOR_PARAM:
				checkLength(c, 2 * INT_FIELD, "packet loss monitoring");
				packetLoss.add(new PacketLossMonitoringConfigData(readInt(c, 0), readInt(c, 1)));
				break;
			case ep_abis.TAG_CONGESTION_CONTROL:
				checkLength(c, INT_FIELD, "congestion control");
				congestionControl.add(new CongestionControlConfigData(readInt(c, 0)));
				break;
			case ep_abis.TAG_CONGESTION_REACTION_HYSTERESIS_PARAM:
				checkLength(c, 4 * INT_FIELD, "congestion reaction");
				congestionReaction.add(new CongestionReactionConfigData(readInt(c, 0), readInt(c, 1), readInt(c, 2),
						readInt(c, 3)));
				break;
			case ep_abis.TAG_MULTIPLEXING_PARAM:
				checkLength(c, 2 * INT_FIELD, "multiplexing");
				multiplexing.add(new MultiplexingParametersConfigData(readText(c, 0), readInt(c, 1)));
				break;
			case ep_abis.TAG_PS_MULTIPLEXING_PARAM:
				checkLength(c, BOOLEAN_FIELD + 2 * INT_FIELD, "PS U-plane multiplexing");
				psMultiplexing.add(new PSUplaneMultiplexingParametersConfigData((c[0] & UNSIGNED_VAL) == VALID,
						Integer.toString(readField(c, BOOLEAN_FIELD, INT_FIELD)),
						readField(c, BOOLEAN_FIELD + INT_FIELD, INT_FIELD)));
				break;
			case ep_abis.TAG_PDV_ID:
				checkLength(c, INT_FIELD, "PDV");
				pdv.add(new PDVParametersConfigData(readInt(c, 0)));
				break;
			case ep_abis.TAG_DSCP_TO_VLAN_PRIORITY_MAPPING:
				checkLength(c, 6 * INT_FIELD, "DSCP to VLAN priority mapping");
				dscpToVlan.add(new DSCPtoVlanConfigData(readText(c, 0), readText(c, 1), readText(c, 2),
						readText(c, 3), readText(c, 4), readText(c, 5)));
				break;
			case ep_abis.TAG_IP_ADDRESSES:
				checkLength(c, 3 * IPV4_FIELD, "IP addresses");
				ipAddresses.add(new IPAddressConfigData(readIP(c, 0), readIP(c, 1), readIP(c, 2)));
				break;
			case ep_abis.TAG_PACKET_ABIS_IF_PARAMS:
				checkLength(c, IPV4_FIELD, "packet Abis interface parameters");
				packetAbisIF.add(new PacketAbisIFParametersConfigData(readIP(c, 0)));
				break;
			case ep_abis.TAG_LOCAL_SWITCHING_CONFIGURATION:
				checkLength(c, INT_FIELD + IPV4_FIELD + INT_FIELD, "local switching");
				localSwitching.add(new LocalSwitchingConfigData(readText(c, 0), readIP(c, 1), readText(c, 2)));
				break;
			case ep_abis.TAG_CSDAP_INFO:
				checkLength(c, 5 * INT_FIELD, "CSDAP information");
				csdaps.add(readCSDAP(c));
				break;
			case ep_abis.TAG_TX_QUEUE_HANDLING_PARAM:
				checkLength(c, 4 * INT_FIELD, "TX queue handling");
				txQueue.add(new TXQueueHandlingData(readInt(c, 0), readInt(c, 1), readInt(c, 2), readInt(c, 3)));
				break;
			default:
				readUnitElement(confDataIEs[i].getTag(), c);
				break;
			}
		}
		myCurrentUnit = null;
		EMLogger.logMethodExit();
		return new BTS_CONF_DATA_RES(units.getObjects(), licences, abisMappings, new ArrayList<EDAP>(),
				trafficMappings, ulShaping, scheduling, sctp, mcppp, udp, backHaul, packetLoss, congestionControl,
				congestionReaction, multiplexing, psMultiplexing, pdv, dscpToVlan,
				new ArrayList<BFDParametersConfigData>(), localSwitching, ipAddresses, packetAbisIF, objectMappings,
				csdaps, txQueue);
	}

	/**
	 * Starts a unit record from a TAG_OBJ_ID element. ABIS_BCF, ABIS_BTS (a sector) and ABIS_TRX
	 * objects are kept, with the object number as unit index; for other object types the
	 * following elements are skipped.
	 * @param units the unit records read so far
	 * @param content content of the TAG_OBJ_ID element
	 * @return the new unit record, or null for another object type
	 * @throws EMException for an element of invalid length
	 */
	private BaseConfData addUnit(ConfData units, byte[] content) throws EMException {
		checkLength(content, OBJECT_TYPE + 2, "object identity");
		int objectType = readField(content, 0, OBJECT_TYPE);
		int objectNumber = content[OBJECT_TYPE] & UNSIGNED_VAL;
		BaseConfData unit = null;
		if (objectType == ep_abis.ABIS_BCF) {
			unit = units.addObject(UnitTypeTSC.BCF, objectNumber);
		} else if (objectType == ep_abis.ABIS_BTS) {
			unit = units.addObject(UnitTypeTSC.SECTOR, objectNumber);
			((BTSConfigurationData) unit).setBTSId(objectNumber);
		} else if (objectType == ep_abis.ABIS_TRX) {
			unit = units.addObject(UnitTypeTSC.TRX, objectNumber);
		} else {
			EMLogger.logWarning("Object type " + objectType + " in configuration data is not shown");
		}
		return unit;
	}

	/**
	 * Stores a single-valued element of the current unit record. The tags are those of the
	 * ep_abis primitive message elements; an element of any other tag, or one outside a unit
	 * record, is only logged.
	 * @param tag tag of the element
	 * @param content content of the element
	 * @throws EMException for an empty element
	 */
	private void readUnitElement(int tag, byte[] content) throws EMException {
		if (myCurrentUnit instanceof TRXConfigurationData) {
			TRXConfigurationData trx = (TRXConfigurationData) myCurrentUnit;
			switch (tag) {
			case ep_abis.TAG_BTS_ARFN:
				trx.setArfn(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_BSIC:
				trx.setBSIC(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_TSC:
				trx.setTSC(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_HOPPING_MODE:
				trx.setHoppingMode(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_FRAME_NUM:
				trx.setFrameNumber(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_CH_CONF_PER_TS:
				trx.setFUChannelConfigurationperTimeslot(content);
				return;
			case ep_abis.TAG_TRX_STARTING_MODE:
				trx.setTrxStaringMode(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_DTRX_USAGE_VALUES:
				trx.setDTRXInfo(myBuilder.byteArrayTOInt(content));
				return;
			default:
				break;
			}
		} else if (myCurrentUnit instanceof BTSConfigurationData) {
			BTSConfigurationData bts = (BTSConfigurationData) myCurrentUnit;
			switch (tag) {
			case ep_abis.TAG_HOPPING_MODE:
				bts.setHoppingMode(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_ANT_DIV:
				bts.setDiversity(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_STIRC_OPTION_SETTINGS:
				bts.setSTIRCOptionSetting(myBuilder.byteArrayTOInt(content));
				return;
			default:
				break;
			}
		} else if (myCurrentUnit instanceof BCFConfigurationData) {
			BCFConfigurationData bcf = (BCFConfigurationData) myCurrentUnit;
			switch (tag) {
			case ep_abis.TAG_RX_DIFF_LIMIT:
				bcf.setRXDiffLimit(myBuilder.byteArrayTOInt(content));
				return;
			case ep_abis.TAG_RANDOM_FILL_BITS_USAGE:
				bcf.setMyRandomFillBitsUsed(myBuilder.byteArrayTOInt(content));
				return;
			default:
				break;
			}
		}
		EMLogger.logInfo("Configuration data element " + tag + " is not shown");
	}

	/**
	 * Reads a CSDAP record and adds it to the current BCF record, if there is one.
	 * @param content content of the TAG_CSDAP_INFO element
	 * @return the CSDAP information
	 * @throws EMException for a conversion error
	 */
	private CSDAPInformation readCSDAP(byte[] content) throws EMException {
		CSDAPInformation csdap = new CSDAPInformation();
		csdap.setCsdapId(readText(content, 0));
		csdap.setAbisInterface(readText(content, 1));
		csdap.setTimeSlotOffset(readText(content, 2));
		csdap.setPoolStart(readText(content, 3));
		csdap.setPoolEnd(readText(content, 4));
		if (myCurrentUnit instanceof BCFConfigurationData) {
			((BCFConfigurationData) myCurrentUnit).putCsdapInformation(csdap.getCsdapId(), csdap);
		}
		return csdap;
	}

	/**
	 * @throws EMException with INVALID_RESPONSE when the record is not of the expected length
	 */
	private void checkLength(byte[] content, int expected, String record) throws EMException {
		if (content == null || content.length != expected) {
			throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of " + record
					+ " record in configuration data response");
		}
	}

	/**
	 * @return the unsigned value of width octets starting at offset
	 */
	private int readField(byte[] content, int offset, int width) throws EMException {
		byte[] field = new byte[width];
		System.arraycopy(content, offset, field, 0, width);
		return myBuilder.byteArrayTOInt(field);
	}

	/**
	 * @return the int at field position index of a record of int fields
	 */
	private int readInt(byte[] content, int index) throws EMException {
		return readField(content, index * INT_FIELD, INT_FIELD);
	}

	/**
	 * @return the decimal text of the int at field position index
	 */
	private String readText(byte[] content, int index) throws EMException {
		return Integer.toString(readInt(content, index));
	}

	/**
	 * @return the dotted IPv4 address at field position index
	 */
	private String readIP(byte[] content, int index) {
		return LegacyHexUtil.ipDecode(content, index * IPV4_FIELD);
	}

	@Override
	public void sendPagSize(double mySize) {
	}

	/**
	 * Hands out the services this processor uses, so a test can replace them.
	 */
	protected class ConfDataResponseProcessorBuilder {

		/**
		 * @param controllerId controller id
		 * @return the controller for the id
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId controllerId) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(controllerId);
		}

		/**
		 * @return the application event controller
		 * @throws EMException
		 */
		public ControllerInterface getEventControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		/**
		 * @param messageByte the answer without command header
		 * @return its information elements
		 * @throws EMException
		 */
		public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEListFromByteArray(messageByte);
		}

		/**
		 * @param refNo reference number of the command
		 * @throws EMException
		 */
		public void cancelTimerbyRefNumber(short refNo) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			EMTimer.cancelTimerbyRefNumber(refNo);
		}

		/**
		 * @return a new command handler
		 */
		public CmdHandler getCmdHandler() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CmdHandler();
		}

		/**
		 * @return a new, empty set of unit records
		 */
		public ConfData getConfDataInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ConfData();
		}

		/**
		 * @param ie information element
		 * @return its content
		 */
		public byte[] getContentArray(InformationElement ie) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ie.getContentArray();
		}

		/**
		 * @param inputByteArray big-endian octets
		 * @return their value
		 * @throws EMException
		 */
		public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(inputByteArray);
		}

		/**
		 * @param key resource bundle key
		 * @return the message for the key
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}
	}
}
