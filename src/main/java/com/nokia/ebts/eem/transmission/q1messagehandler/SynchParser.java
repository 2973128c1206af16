package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SyncOutputData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IntegerListConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parser used to parse response received from BTS for synchronization related
 * operation
 * 
 **/
public class SynchParser extends Q1Parser {

	private static final String SYNCHPARSER_UNHANDLED_MESSAGE = "Synch Parser : Unhandled message type received";

	private static final String ERROR_NULL_ARGUMENT_DATA = "Null Argument Data for Synch Parser";

	/** An instance of the Synchronization parser */
	private static SynchParser theSynchParser = null;

	/** Minimum size of STRUCT_PS_MCB_RELAY */
	private static final int SIZE_OF_STRUCT_EPS_XCBS = 6;

	/**
	 * Size in bytes of one MCB/LCB status table entry.
	 */
	private static final int SIZE_OF_STRUCT_EPS_XCB2_TABLE = 10;

	/** EPSMCBSourcesItem value indicating IF2/IF1 */
	private static final int INDEX_MCB_RX = 3;

	/** EPSLCBSourcesItem value indicating IF2/IF1 */
	private static final int INDEX_LCB_RX = 7;

	/** PWE SYNC : Length of TOP operational state */
	private static final int LENGTH_OF_TOP_OPER_STATE = 1;

	/** PWE SYNC : Length of PWE sync Unicast Trans Duration */
	private static final int LENGTH_OF_UNICAST_TRANS_DURATION = 2;

	/** PWE SYNC : Length of SSM q.quality level */
	private static final int LENGTH_OF_SSM_QUALITY_LEVEL = 3;

	/** PWE SYNC : Length of TOP master IP Address */
	private static final int LENGTH_OF_TOP_MASTER_IP_ADDRESS = 4;

	/** PWE SYNC : Parsing error message */
	private static final String ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA = "PWE Sync : Null Argument Data";

	/**
	 * Synchronization parser
	 **/
	protected SynchParser() {
	}

	/**
	 * Creates a static instance of the SynchParser class, that will be
	 * available throught the lifecycle of the application.
	 * 
	 * 
	 * @return the SynchParser singleton instance
	 **/
	public static synchronized SynchParser getInstance() {
		// Synchronized with deleteInstance, so callers never see a half-created instance.
		if (null == theSynchParser) {
			theSynchParser = new SynchParser();
		}

		return theSynchParser;
	}

	/**
	 * Deletes the SynchParser object.
	 * 
	 **/
	public static synchronized void deleteInstance() {
		// The next getInstance call creates a fresh parser.
		theSynchParser = null;
	}

	/**
	 * Parses the response according to the commandType and updates the model
	 * instances. Multiple model instances (SyncSourcesItem, priority list) are
	 * updated according to the command type received.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param activeSynch
	 *            : SyncSourcesItem(Active synchSource) to be updated
	 * @param priorityList
	 *            : Priority list for synchronization sources
	 * @throws EMException
	 **/
	public void parseUpdateModel(Q1Response q1Response, SyncSourcesItem activeSynch, ArrayList priorityList,
			TransmissionFetchDataModel fetchedDataVsRequested) throws EMException {
		EMLogger.logMethodEntry();
		// fetchedDataVsRequested is dereferenced before the argument checks, so it must not be
		// null.
		ArrayList listForMCBLCB = fetchedDataVsRequested.getMCBList();
		byte[] data = null;
		if ((null == q1Response) || (null == q1Response.getData()) || (null == activeSynch) || (null == priorityList)) {

			EMLogger.logError(ERROR_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_NULL_ARGUMENT_DATA);
		} else {
			int messageType = q1Response.getCommandType();

			data = q1Response.getData();

			// Each command type goes to exactly one handler. Any type not listed throws after
			// logging the type.
			switch (messageType) {
			case 11:
				this.updatePriorityList(data, priorityList);
				break;
			case 12:
				this.updateActiveSynchSource(data, activeSynch, fetchedDataVsRequested);
				break;
			case -90:
				this.update2MHzClockFetchResponse(data, fetchedDataVsRequested);
				break;
			case 80:
				this.handleMCBLCBFetchResponse(listForMCBLCB, data);
				break;
			case 7:
				this.parseUpdateModelForToPMasterIPaddress(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 16:
				this.parseUpdateModelForSyncMsgRate(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 18:
				this.parseUpdateModelForSyncMsgTimeInterval(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 20:
				this.parseUpdateModelForAnnouceMsgRate(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 22:
				this.parseUpdateModelForUnicastTransDuration(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 9:
				// Must be processed before command type 7, because the master IP handler reads the
				// state set here.
				this.parseUpdateModelForToPOperationState(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 8:
				this.parseUpdateModelForToPMonitoringState(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			case 3:
				this.parseUpdateModelForTopProfileSelection(q1Response, fetchedDataVsRequested.getTopAndSyncData());
				break;
			default:
				EMLogger.logError(SYNCHPARSER_UNHANDLED_MESSAGE + messageType);
				throw new EMException(SYNCHPARSER_UNHANDLED_MESSAGE);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates telecom profile, accepted clock values and PTP domain number of
	 * the TOP sync data model.
	 * 
	 * @param q1Response
	 * @param pweSyncData
	 * @throws EMException
	 */
	private void parseUpdateModelForTopProfileSelection(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {
		if ((null == q1Response) || (null == q1Response.getData())) {

			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			// Only the EX5_1 model takes these fields. For any other model the response is
			// accepted and nothing is written.
			if (pweSyncData instanceof ToPSyncEdataModelEX5_1) {
				// Layout: byte 0 telecom profile, bytes 1 to 5 accepted clock values, byte 6 PTP
				// domain number, so seven bytes are read. A ConversionException is reported as
				// INVALID_ARGUMENT.
				try {
					((ToPSyncEdataModelEX5_1) pweSyncData).setTelecomProfile(TransmissionUtilities
							.getTelecomProfile(new NormalIntConverter().decode(q1Response.getData(), 0, 1)));
					((ToPSyncEdataModelEX5_1) pweSyncData).setAcceptedClockValList(new IntegerListConverter()
							.decode(q1Response.getData(), 1, 5));
					((ToPSyncEdataModelEX5_1) pweSyncData).setPtpDomainNo(new NormalIntConverter().decode(
							q1Response.getData(), 6, 1));
				} catch (ConversionException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
				}
			}
		}
	}

	/* ********************************************** MCB/LCB ********************************* */

	/**
	 * Updates the MCB/LCB status map of the model with the MCB and LCB status
	 * received from TRS for the two configured MCB/LCB source items.
	 * 
	 * @param model
	 * @param dataBytes
	 * @throws EMException
	 */
	public void handleMCBLCBStatusResponse(TransmissionFetchDataModel model, byte[] dataBytes) throws EMException {
		EMLogger.logMethodEntry();

		// Exactly two configured MCB/LCB source items are required, since item1 and item2 are read
		// from fixed positions.
		if ((null == model) || (null == model.getMcbLcbSourcItem()) || (model.getMcbLcbSourcItem().length != 2)
				|| (null == model.getMyMCBLCBStatusMap())) {
			EMLogger.logError("null data or invalid length data present");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "null data or invalid length data present");
		}

		// The response must be whole 10-byte table entries. An empty array passes and leaves the
		// map unchanged.
		if (null == dataBytes || (dataBytes.length % SIZE_OF_STRUCT_EPS_XCB2_TABLE) != 0) {
			EMLogger.logError("null  or invalid length resp");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "null  or invalid length resp");
		}

		HashMap map = model.getMyMCBLCBStatusMap();
		MCBLCBSourceItem[] mcbLcbItems = model.getMcbLcbSourcItem();
		int indexForMCBLCBItem = 0;
		MCBLCBSourceItem item1 = mcbLcbItems[indexForMCBLCBItem++];
		MCBLCBSourceItem item2 = mcbLcbItems[indexForMCBLCBItem];

		// each table entry starts with one offset for FE, followed by the interface id
		for (int i = 1; i < dataBytes.length; i += SIZE_OF_STRUCT_EPS_XCB2_TABLE) {
			// Within an entry, offset 1 is the interface id, offset 4 the MCB status and offset 8
			// the LCB status. Example: the second entry starts at 10, so i is 11, MCB is read at
			// 14 and LCB at 18.
			if (item1.getMyInterfaceID().getInt() == dataBytes[i]) {
				item1.getMcbBitPos();
				item1.getLcbBitPos();
				TimeSlotDataType mcbStatus = TimeSlotDataType.convertToTimeSlotDataType(String.valueOf(dataBytes[i
						+ INDEX_MCB_RX]));
				TimeSlotDataType lcbStatus = TimeSlotDataType.convertToTimeSlotDataType(String.valueOf(dataBytes[i
						+ INDEX_LCB_RX]));
				// Keyed by interface id, so a later entry for the same interface overwrites an
				// earlier one.
				map.put(item1.getMyInterfaceID(), new TimeSlotDataType[] { mcbStatus, lcbStatus });
			}
			// Not an else branch: both items are compared with every entry, and entries matching
			// neither are ignored.
			if (item2.getMyInterfaceID().getInt() == dataBytes[i]) {
				item2.getMcbBitPos();
				item2.getLcbBitPos();
				TimeSlotDataType mcbStatus = TimeSlotDataType.convertToTimeSlotDataType(String.valueOf(dataBytes[i
						+ INDEX_MCB_RX]));
				TimeSlotDataType lcbStatus = TimeSlotDataType.convertToTimeSlotDataType(String.valueOf(dataBytes[i
						+ INDEX_LCB_RX]));
				map.put(item2.getMyInterfaceID(), new TimeSlotDataType[] { mcbStatus, lcbStatus });
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method directly updates ArrayList created in
	 * getAllDataFromMiddleWare of TransmissionFetchDataModel.
	 * 
	 * The ArrayList is updated based on the data received from TRS preset in
	 * byte array.
	 * 
	 * @param listForMCBLCB
	 * @param dataBytes
	 * @throws EMException
	 */
	private void handleMCBLCBFetchResponse(ArrayList listForMCBLCB, byte[] dataBytes) throws EMException {
		EMLogger.logMethodEntry();

		MCBLCBSourceItem itemToAdd = null;

		if (null == listForMCBLCB) {
			EMLogger.logError("null MCB LCB Source Item List found");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null MCB LCB Source Item List found");
		}

		// The data must be whole 6-byte records. An empty array passes and adds nothing.
		if (null == dataBytes || (dataBytes.length % SIZE_OF_STRUCT_EPS_XCBS) != 0) {
			EMLogger.logError("null or invalid length dataBytes ");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "null or invalid length dataBytes ");
		}

		int indexTracker = 0;// for checking on whole of dataBytes.length
		boolean isMCBLCBSettingPresent = false;
		while (indexTracker < dataBytes.length) {
			// Records made only of zero bytes are skipped and produce no item.
			isMCBLCBSettingPresent = TransmissionUtilities.isNonZeroBytePresent(dataBytes, indexTracker, indexTracker
					+ SIZE_OF_STRUCT_EPS_XCBS - 1);

			if (isMCBLCBSettingPresent) {
				itemToAdd = this.parseAndCreateMCBLCBSourceItem(dataBytes, indexTracker);

				// A record whose MCB and LCB bits both failed to convert yields null and is not
				// added.
				if (null != itemToAdd) {
					// Items are appended in record order to the existing list; the list is never
					// cleared here.
					listForMCBLCB.add(itemToAdd);
				}
			}

			indexTracker += SIZE_OF_STRUCT_EPS_XCBS;
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Reads one 6-byte record at indexTracker: offset 0 FE, 1 interface id, 2 MCB time slot, 3 MCB
	 * bit, 5 LCB bit; offset 4 is not read. The pre-increments change only the local copy, so the
	 * caller advances by the record size itself.
	 */
	private MCBLCBSourceItem parseAndCreateMCBLCBSourceItem(byte[] dataBytes, int indexTracker) throws EMException {
		EMLogger.logMethodEntry();
		InterfaceIDType intId = null;
		SignalTimeSlotType mcbTS = null;
		BitType mcbBit = null;
		BitType lcbBit = null;
		try {
			// one offset for FE
			intId = InterfaceIDType.getTsc(dataBytes[++indexTracker] + "");
			mcbTS = SignalTimeSlotType.getTsc(dataBytes[++indexTracker] + "");
			mcbBit = BitType.convertToBitType(dataBytes[++indexTracker]);
		} catch (EMException e) {
			// A failure ends the remaining reads of this block, so later fields stay null; the LCB
			// bit is still tried below.
			EMLogger.logError("MCB/LCB bit received is null", e);
		}
		try {
			// indexTracker now points at offset 3 of the record, so plus 2 reads offset 5.
			lcbBit = BitType.convertToBitType(dataBytes[indexTracker + 2]);
		} catch (EMException e) {
			EMLogger.logError("MCB/LCB bit received is null", e);
		}
		MCBLCBSourceItem toRet = null;
		// An item is built when at least one bit converted, even if the interface id or time slot
		// stayed null.
		if (!(null == mcbBit && null == lcbBit)) {

			toRet = new MCBLCBSourceItem();

			toRet.setMyInterfaceID(intId);
			toRet.setTimeSlot(mcbTS);
			toRet.setMcbBitPos(mcbBit);
			toRet.setLcbBitPos(lcbBit);
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/* *********************************************** */

	/**
	 * Updates the active synchronization source passed as argument with the
	 * received data
	 * 
	 * @param q1Data
	 *            : Data received from the BTS
	 * @param activeSynch
	 *            : synchronization source to be updated
	 * @param fetchDataModel
	 * @throws EMException
	 **/
	private void updateActiveSynchSource(byte[] q1Data, SyncSourcesItem activeSynch,
			TransmissionFetchDataModel fetchDataModel) throws EMException {
		EPSQ1NActiveTiming q1Timing = new EPSQ1NActiveTiming();
		q1Timing.getActiveSynchronizationSource(q1Data, activeSynch, fetchDataModel);
	}

	/**
	 * Updates the 2 MHz clock output state of the fetch data model
	 * 
	 * @param q1Data
	 *            : Data received from the BTS
	 * @param fetchDataModel
	 * @throws EMException
	 **/
	private void update2MHzClockFetchResponse(byte[] q1Data, TransmissionFetchDataModel fetchDataModel)
			throws EMException {
		EPSQ1NActiveTiming q1Timing = new EPSQ1NActiveTiming();
		q1Timing.getSync2MhzClockStatus(q1Data, fetchDataModel);
	}

	/**
	 * Updates ArrayList passed as argument with synchronization source priority
	 * list
	 * 
	 * @param q1Data
	 *            : Data received from the BTS
	 * @param priorityList
	 *            : list of synchronization sources to be updated
	 * @throws EMException
	 **/
	private void updatePriorityList(byte[] q1Data, ArrayList priorityList) throws EMException {
		EPSQ1NActiveTiming q1Timing = new EPSQ1NActiveTiming();
		q1Timing.getSynchSourcePriorityList(q1Data, priorityList);
	}

	/**
	 * Updates TOP operation state of the TOP sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : Data model of TOP & PSync (Sync Configuration)
	 * @throws EMException
	 **/
	public void parseUpdateModelForToPOperationState(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData())
				|| (q1Response.getData().length != LENGTH_OF_TOP_OPER_STATE)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			int topOperState = data[0];
			// Only the exact value 1 enables; any other byte, negative ones included, disables.
			if (1 == topOperState) {
				pweSyncData.setTopOperationState(State.ENABLED);
			} else {
				pweSyncData.setTopOperationState(State.DISABLED);
			}
		}
	}

	/**
	 * Updates TOP monitor state of the TOP sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync model
	 * @throws EMException
	 **/
	public void parseUpdateModelForToPMonitoringState(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		// The monitoring state shares the 1-byte length of the operation state.
		if ((null == q1Response) || (null == q1Response.getData())
				|| (q1Response.getData().length != LENGTH_OF_TOP_OPER_STATE)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			int topMonitoringState = data[0];
			if (1 == topMonitoringState) {
				pweSyncData.setTopMonitoringState(State.ENABLED);
			} else {
				pweSyncData.setTopMonitoringState(State.DISABLED);
			}
		}
	}

	/**
	 * Updates TOP Master IP address of the TOP sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync Model
	 * @throws EMException
	 **/
	public void parseUpdateModelForToPMasterIPaddress(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData())
				|| (q1Response.getData().length != LENGTH_OF_TOP_MASTER_IP_ADDRESS)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			// The 4 bytes are read as one int and turned back into bytes to form the dotted
			// address string.
			int masterIPAddress = TransmissionUtilities.getInt(data, 0);

			// Convert Integer to byte[]
			byte[] byteIP = TransmissionUtilities.getBytes(masterIPAddress);

			// Convert byte[] to IP Address.
			String masterIPAddressString = TransmissionUtilities.convertToDottedNotation(byteIP);
			IPAddress myMasterIPAddress = new IPAddress(masterIPAddressString);

			// The master IP is stored only when the TOP operation state already in the model is
			// ENABLED. The operation state response (command type 9) therefore has to be parsed
			// before this one, or the address is dropped without an error.
			if (pweSyncData.getTopOperationState() == State.ENABLED) {
				pweSyncData.setToPMasterIP(myMasterIPAddress);
			}

		}
	}

	/**
	 * Updates Sync Message Rate of the PWE Sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync Model
	 * @throws EMException
	 **/
	public void parseUpdateModelForSyncMsgRate(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (q1Response.getData().length != 1)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			int syncMsgRate = MessageUtil.byteArrayTOInt(data);

			// Accepted range is 4 to 128 inclusive. Out-of-range values throw and leave the model
			// unchanged.
			if (syncMsgRate >= 4 && syncMsgRate <= 128) {
				pweSyncData.setSyncMessageRate(syncMsgRate);

			} else {
				EMLogger.logError("Out of Range value received for PW Sync Message  Rate"
						+ Integer.valueOf(syncMsgRate).toString());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Out of Range value received for PW Sync Message Rate = "
								+ Integer.valueOf(syncMsgRate).toString());
			}
		}

	}

	/**
	 * Updates Sync Message Time Interval of the PWE Sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync Model
	 * @throws EMException
	 **/
	public void parseUpdateModelForSyncMsgTimeInterval(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (q1Response.getData().length != 1)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			int syncMsgInterval = data[0];

			// Accepted range is 1 to 10 inclusive. data[0] is a signed byte, so values above 127
			// arrive negative and are rejected.
			if (syncMsgInterval >= 1 && syncMsgInterval <= 10) {
				pweSyncData.setSyncMessageTimeInterval(syncMsgInterval);

			} else {
				EMLogger.logError("Out of Range value received for PW Sync Message  Time Interval"
						+ Integer.valueOf(syncMsgInterval).toString());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Out of Range value received for PW Sync Message Time Interval = "
								+ Integer.valueOf(syncMsgInterval).toString());
			}
		}

	}

	/**
	 * Updates Announce Message Rate of the PWE Sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync Model
	 * @throws EMException
	 **/
	public void parseUpdateModelForAnnouceMsgRate(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData()) || (q1Response.getData().length != 1)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			int announceMsgInterval = data[0];

			// Accepted range is 1 to 32 inclusive. Out-of-range values throw and leave the model
			// unchanged.
			if (announceMsgInterval >= 1 && announceMsgInterval <= 32) {
				pweSyncData.setAnnounceMessageRate(announceMsgInterval);

			} else {
				EMLogger.logError("Out of Range value received for PW Sync Announce Message  Rate"
						+ Integer.valueOf(announceMsgInterval).toString());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Out of Range value received for PW Sync Announce Message Rate = "
								+ Integer.valueOf(announceMsgInterval).toString());
			}

		}

	}

	/**
	 * Updates Unicast transmission duration of the PWE Sync data model.
	 * 
	 * @param q1Response
	 *            : response from BTS
	 * @param pweSyncData
	 *            : TOP & PWE Sync Model
	 * @throws EMException
	 **/
	public void parseUpdateModelForUnicastTransDuration(Q1Response q1Response, ToPSyncEdataModel pweSyncData)
			throws EMException {

		if ((null == q1Response) || (null == q1Response.getData())
				|| (q1Response.getData().length != LENGTH_OF_UNICAST_TRANS_DURATION)) {
			EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
		} else {
			byte[] data = q1Response.getData();
			// Two bytes from offset 0, stored without a range check.
			int unicastTransDuration = TransmissionUtilities.getShortValue(data, 0);

			pweSyncData.setUnicastTransmissionDuration(unicastTransDuration);
		}
	}

	/**
	 * Mapping of the synchronization source values received from TRS to the
	 * synchronization types.
	 */
	public enum EPSQ1NActiveTimingEnum {

		/**
		 * Declaration order is part of the lookup in getSynchronizationSource, which takes the
		 * first exact or bit-subset match.
		 */
		SYNC_SOURCE_NONE(0x00000000, SynchType.TYPE_NONE),

		SYNC_SOURCE_INTERNAL(0x00100000, SynchType.TYPE_INTERNAL_TIMING),
		SYNC_SOURCE_BTS_SYNC(0x00010000, SynchType.TYPE_SYNC_INPUT),
		SYNC_SOURCE_2_MZ(0x01000000, SynchType.TYPE_2_MHZ_CLOCK),

		/**
		 * A receive clock source is any value within the low 16 bits: FE number in bits 8 to 15,
		 * SB number in bits 0 to 7.
		 */
		SYNC_SOURCE_RX_CLOCK_MASK(0x0000FFFF, SynchType.TYPE_RX_CLOCK),

		SYNC_SOURCE_TOP(0x00020000, SynchType.TYPE_TOP),
		SYNC_SOURCE_TOP_PHASE(0x00040000, SynchType.TYPE_TOP_PHASE),
		SYNC_SOURCE_SYNC_E_IF71(0x00030047, SynchType.TYPE_SYNC_E),
		SYNC_SOURCE_SYNC_E_IF72(0x00030048, SynchType.TYPE_SYNC_E),
		SYNC_SOURCE_SYNC_E_IF73(0x00030049, SynchType.TYPE_SYNC_E),
		SYNC_SOURCE_SYNC_E_IF75(0x0003004B, SynchType.TYPE_SYNC_E),
		SYNC_SOURCE_SYNC_E_IF76(0x0003004C, SynchType.TYPE_SYNC_E);

		SynchType mySynchType = SynchType.TYPE_NONE;

		int mySynchvalue = 0;

		EPSQ1NActiveTimingEnum(int myValue, SynchType mySynch) {
			this.mySynchType = mySynch;
			this.mySynchvalue = myValue;
		}

	}

	/**
	 * Parses the synchronization source related data received from TRS
	 * (priority list, active source and 2 MHz clock output state).
	 * 
	 **/

	protected class EPSQ1NActiveTiming {

		/** Masks for the number of the iron-synchronized Abis interface */
		private static final int SYNC_SOURCE_SB_NUMBER_MASK = 0x000000FF;

		/** Masks for the number of the iron-synchronized Abis interface */
		private static final int SYNC_SOURCE_FE_NUMBER_MASK = 0x0000FF00;

		/* Size of Synch Source related attribute in bytes */
		private static final int SYNC_SOURCE_SIZE_IN_BYTES = 4;

		/* Size of Synch Prioity related attribute in bytes */
		private static final int SYNC_PRIORITY_MESSAGE_BYTES = 16;

		/* Size of Active Synch Source related attribute in bytes */
		private static final int ACTIVE_SYNC_SOURCE_MESSAGE_BYTES = 5;

		/* Index of Priority of Active Synch Source */
		private static final int ACTIVE_SYNCH_PRIO_INDEX = 0;

		/* Index of Type of Active Synch Source */
		private static final int ACTIVE_SYNCH_TYPE_INDEX = 1;

		/** Invalid size Msg: Expected size doesn't match with TRS size */
		private static final String INVALID_SYNCH_PRIORITY_DATA_SIZE = "Invalid Size for Synch Priority data from TRS";

		/** Invalid Active Synch Source Data Size */
		private static final String INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE = "Invalid Size for Active Synch Source data from TRS";

		/** Error Msg : Invalid synchronization source */
		private static final String SYNCH_SOURCE_INVALID_INTERFACE_NUMBER = "Invalid Synch Source Interface ";

		private static final String SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE = "Invalid Synchronization source type from TRS ";

		private static final int SYNC_2MHZ_CLOCK_OUTPUT_STATE_MESSAGE_BYTES = 1;

		private static final String INVALID_SYNC_2MHZ_OUTPUT_CLOCK_STATE_DATA_SIZE = "Invalid Size for Synch 2MHz Output Clock data from TRS";

		private int[] mySourcePriorityList = null;

		private static final int TWO_MHZ_CLOCK_ENABLE = 1;
		private static final int TWO_MHZ_CLOCK_DISABLE = 0;

		/**
		 * These must keep the same values as the Sync-E constants of EPSQ1NActiveTimingEnum,
		 * because the exact match compares against the enum and then branches on these.
		 */
		private static final int SYNC_SOURCE_SYNC_E_IF71 = 0x00030047;
		private static final int SYNC_SOURCE_SYNC_E_IF72 = 0x00030048;
		private static final int SYNC_SOURCE_SYNC_E_IF73 = 0x00030049;
		private static final int SYNC_SOURCE_SYNC_E_IF75 = 0x0003004B;
		private static final int SYNC_SOURCE_SYNC_E_IF76 = 0x0003004C;

		EPSQ1NActiveTiming() {
		}

		/**
		 * This method is used to obtain the data for the Synchronization source
		 * of all the priorities. Based on the priority no added to the priority
		 * list the current Synchronization source is returned.
		 * 
		 * @param dataFromTRS
		 *            : Data from TRS
		 * @param priorityList
		 *            : List to which synchronization source fetched is added
		 *            based on the priority of the synchronization source
		 * 
		 * @throws EMException
		 *             If any exception during synchronization source retrieval
		 */
		public void getSynchSourcePriorityList(byte[] dataFromTRS, ArrayList priorityList) throws EMException {
			SyncSourcesItem synchSource = null;

			// Extract Synch Priority data from byte array received from TRS
			this.extractSynchPriorityData(dataFromTRS);

			// Priorities 1 to 4 read slots 0 to 3 of mySourcePriorityList, so
			// extractSynchPriorityData must run first.
			for (int priority = 1; priority <= 4; priority++) {
				// get Synchronization source from priority data pair
				synchSource = getSynchronizationSource(priority, mySourcePriorityList[priority - 1], null);
				// Priorities without a source are skipped. The list can hold fewer than four
				// items, and a position need not equal the priority; each item carries its own
				// priority ID.
				if (synchSource.getSyncType() != SynchType.TYPE_NONE) {
					priorityList.add(synchSource);
				}
			}
		}

		/**
		 * This method retrieves active synch source from Q1 data
		 * 
		 * @param dataFromTRS
		 *            : Q1 data from TRS
		 * @param synchItem
		 *            : Active Synch Source to be populated
		 * @param fetchedDataModel
		 * @throws EMException
		 */
		public void getActiveSynchronizationSource(byte[] dataFromTRS, SyncSourcesItem synchItem,
				TransmissionFetchDataModel fetchedDataModel) throws EMException {
			int priority = 0;
			int sourceType = 0;

			// Layout: byte 0 is the priority, bytes 1 to 4 the source value. On a wrong size
			// during a refresh, only a log entry is written and synchItem is left as it was.
			if (ACTIVE_SYNC_SOURCE_MESSAGE_BYTES != dataFromTRS.length) {
				EMLogger.logError(INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE + " Expected "
						+ ACTIVE_SYNC_SOURCE_MESSAGE_BYTES + " Received " + dataFromTRS.length);

				// An invalid size is only tolerated when refreshing the active synch source
				if (fetchedDataModel.getQ1OpType() != Q1OperationType.REFRESH_ACTIVE_SYNCH_SOURCE) {
					throw new EMException(INVALID_ACTIVE_SYNCH_SOURCE_DATA_SIZE + " Expected "
							+ ACTIVE_SYNC_SOURCE_MESSAGE_BYTES + " Received " + dataFromTRS.length);
				}
			} else {
				// Get the Priority of the Active Synch Source
				priority = dataFromTRS[ACTIVE_SYNCH_PRIO_INDEX];
				// Get the Synch Source integer
				sourceType = TransmissionUtilities.getInt(dataFromTRS, ACTIVE_SYNCH_TYPE_INDEX);
				// Get the SyncSourcesItem for the active synch source
				getSynchronizationSource(priority, sourceType, synchItem);
			}

		}

		/**
		 * This method is used to obtain the type of Synchronization source for
		 * the given priority and source value and returns the corresponding
		 * sync source item
		 * 
		 * 
		 * @param priority
		 *            : Priority of synchronization source extracted from
		 *            dataFromTRS
		 * @param sourceType
		 *            : Value extracted from byte array received from TRS
		 * @param synchItem
		 *            : Synchronization source item
		 * 
		 * @throws EMException
		 *             If any exception during synchronization source retrieval
		 */
		public SyncSourcesItem getSynchronizationSource(int priority, int sourceType, SyncSourcesItem synchItem)
				throws EMException {
			SynchType synchType = null;
			InterfaceIDType interfaceNumber = null;

			// Iterate through the EPSQ1NActiveTiming enum to match the sourceType
			for (EPSQ1NActiveTimingEnum syncEnum : EPSQ1NActiveTimingEnum.values()) {
				// If exact match found
				if (sourceType == syncEnum.mySynchvalue) {
					// Sync-E codes are matched exactly and get a fixed interface. IF71 maps to
					// IF_1 when BTSName.isGF() is true and to IF_2 otherwise.
					synchType = syncEnum.mySynchType;
					// This is to handle the matching of Sync-E sources
					if (SYNC_SOURCE_SYNC_E_IF71 == sourceType) {
						interfaceNumber = BTSName.isGF() ? InterfaceIDType.IF_1 : InterfaceIDType.IF_2;
					} else if (SYNC_SOURCE_SYNC_E_IF72 == sourceType) {
						interfaceNumber = InterfaceIDType.IF_3;
					} else if (SYNC_SOURCE_SYNC_E_IF73 == sourceType) {
						interfaceNumber = InterfaceIDType.IF_1;
					} else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_SYNCTYPE_IN_PRIORITY)
                            && SYNC_SOURCE_SYNC_E_IF75 == sourceType) {
						// IF75 and IF76 get an interface only while SIR_SYNCTYPE_IN_PRIORITY is
						// supported. Without it the item is still typed Sync-E, but its interface
						// stays null.
						interfaceNumber = InterfaceIDType.IF_5;
					} else if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_SYNCTYPE_IN_PRIORITY)
                            && SYNC_SOURCE_SYNC_E_IF76 == sourceType) {
						interfaceNumber = InterfaceIDType.IF_6;
					}
					// The walk stops at the first match, exact or partial, so reordering the enum
					// constants can change which type a value resolves to.
					break;
				}
				// If partial match found,Sync Source Type is having value on
				// right most 5 hex digits
				else if ((syncEnum.mySynchvalue & sourceType) == sourceType) {
					// Partial match: every set bit of sourceType must also be set in the enum
					// value. The walk follows declaration order, so 0x0000010B fails NONE,
					// INTERNAL, BTS_SYNC and 2_MZ and first matches RX_CLOCK_MASK (0x0000FFFF). A
					// partial match is kept only if its FE and SB numbers validate; otherwise this
					// throws instead of falling back to TYPE_NONE.
					synchType = syncEnum.mySynchType;
					// Get the interface number
					interfaceNumber = validateSynchSourceInterfaceNumber(sourceType);
					break;
				}
			}

			// If no match found
			if (synchType == null) {
				// A value that matches nothing is only logged and reported as TYPE_NONE. The
				// priority list then leaves it out.
				EMLogger.logError(SYNCH_SOURCE_INVALID_SYNCH_SOURCE_TYPE + sourceType);
				// Set synchtype as none.
				synchType = SynchType.TYPE_NONE;
			}
			// The active source fills the caller's item in place. The priority list passes null
			// and gets a new item per priority.
			if (null == synchItem) {
				synchItem = new SyncSourcesItem();
			}
			synchItem.setMySyncType(synchType);
			synchItem.setPriorityID(priority);
			synchItem.setInterface(interfaceNumber);
			return synchItem;
		}

		/**
		 * This method is used to validate the FE and SB number returned and
		 * return interfaceIdentifier in the event of valid number returned.
		 * 
		 * @param sourceType
		 *            : data that needs to be parsed
		 * @throws EMException
		 * 
		 */
		private InterfaceIDType validateSynchSourceInterfaceNumber(int sourceType) throws EMException {
			// Example: 0x0000010B gives FE number 1 (bits 8 to 15) and SB number 11 (bits 0 to 7).
			int feNumber = (sourceType & SYNC_SOURCE_FE_NUMBER_MASK) >> 8;
			int sbNumber = sourceType & SYNC_SOURCE_SB_NUMBER_MASK;
			InterfaceIDType interfaceId = null;

			// Accepted SB numbers are 1 to 16 and 21 to 28, and the FE number must equal the line
			// interface FE number. Anything else throws.
			if (0 < sbNumber && (sbNumber <= 16 || (21 <= sbNumber && sbNumber <= 28))
					&& feNumber == TransmissionConstants.LINE_INTERFACE_FE_NUMBER.getFENumberVal()) {
				interfaceId = InterfaceIDType.getTsc(("" + sbNumber));
			} else {
				EMLogger.logError(SYNCH_SOURCE_INVALID_INTERFACE_NUMBER + " SB# " + sbNumber + " FE# " + feNumber);
				throw new EMException(SYNCH_SOURCE_INVALID_INTERFACE_NUMBER + " Number " + sbNumber + " FE# "
						+ feNumber);
			}
			return interfaceId;
		}

		/**
		 * This method is used to divide the byte array received from TRS
		 * containing synchronization priority details of various
		 * synchronization source into integer values containing
		 * synchronization source interface number and source type. This data
		 * could later be used to determine the synchronization source.
		 * 
		 * @param dataFromTRS
		 *            : Data received from TRS
		 * @throws EMException
		 *             In case the dataFromTRS is not of valid size
		 */
		private void extractSynchPriorityData(byte[] dataFromTRS) throws EMException {

			int start = 0;
			int priority = 0;

			// if the size of the message received is not equal to the actual
			// synch priority data of 16 bytes
			if (SYNC_PRIORITY_MESSAGE_BYTES != dataFromTRS.length) {
				EMLogger.logError(INVALID_SYNCH_PRIORITY_DATA_SIZE + " Expected : " + SYNC_PRIORITY_MESSAGE_BYTES
						+ " Actual : " + dataFromTRS.length);
				throw new EMException(INVALID_SYNCH_PRIORITY_DATA_SIZE + " Expected : " + SYNC_PRIORITY_MESSAGE_BYTES
						+ " Actual : " + dataFromTRS.length);
			}

			// Size of synchronization source data to be read is of four bytes
			mySourcePriorityList = new int[4];

			// Example: the 16 bytes split into four 4-byte source values at offsets 0, 4, 8 and
			// 12, stored for priorities 1 to 4.
			while (start < SYNC_PRIORITY_MESSAGE_BYTES) {
				// Get the sync prio data of 4 bytes in integer format from
				// start position
				mySourcePriorityList[priority] = TransmissionUtilities.getInt(dataFromTRS, start);
				start += SYNC_SOURCE_SIZE_IN_BYTES;
				priority++;
			}
		}

		/**
		 * This method reads the 2 MHz clock output state received from TRS and
		 * stores it in the fetch data model. An invalid size is only logged.
		 * 
		 * @param dataFromTRS
		 *            : Data received from TRS
		 * @param fetchedDataModel
		 * @throws EMException
		 */
		public void getSync2MhzClockStatus(byte[] dataFromTRS, TransmissionFetchDataModel fetchedDataModel)
				throws EMException {

			// if the size of the message received is not equal to the
			// SYNC_2MHZ_CLOCK_OUTPUT_STATE_MESSAGE_BYTES
			if (SYNC_2MHZ_CLOCK_OUTPUT_STATE_MESSAGE_BYTES != dataFromTRS.length) {
				// A wrong size is only logged; the model keeps whatever output data it had.
				EMLogger.logError(INVALID_SYNC_2MHZ_OUTPUT_CLOCK_STATE_DATA_SIZE + " Expected 1 Received "
						+ dataFromTRS.length);
			} else {
				// Values other than 1 and 0 leave the model unchanged.
				if (dataFromTRS[0] == TWO_MHZ_CLOCK_ENABLE) {
					fetchedDataModel.setSyncOutputData(new SyncOutputData(TwoMHzClockOutputEnum.ENABLED));
				} else if (dataFromTRS[0] == TWO_MHZ_CLOCK_DISABLE) {
					fetchedDataModel.setSyncOutputData(new SyncOutputData(TwoMHzClockOutputEnum.DISABLED));
				}
			}
		}

	}

}
