/*
 * Decodes Q1 response payloads that carry signalling, EDAP, CSDAP and end-to-end delay
 * allocations, and writes them into the termination, mapping and delay managed objects.
 * parseUpdateModel picks a handler by the response's command type. Each handler checks its managed
 * objects, creates any missing target list, then passes the raw bytes to a private inner decoder
 * class. Each decoder copies the bytes into fields, flags whether any byte is non-zero, and fills
 * a model item only in that case, so an all-zero record adds no item. Filled items go to one
 * shared TrafficAssociations object, except OMUSIG, which is written straight into the termination
 * object.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CsdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EdapAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TDMAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CarrierIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapID;
import com.nokia.ebts.eem.scfhandling.scfutil.CsdapTsOffset;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A single shared instance is handed out by getInstance; the constructor is protected so other
 * code goes through that method.
 */
public class TrafficAllocParser extends Q1Parser
{
	/**
	 * Created lazily on the first getInstance call and kept until deleteInstance sets it back to
	 * null.
	 */
	private static TrafficAllocParser theTrafficAllocParser = null;

	public static final String TRAFFICPARSER_UNHANDLED_MESSAGE = " TrafficParser: Unhandled message type received ";
	public static final String ERROR_NULL_ARGUMENT_DATA = "Null Argument Data For Traffic Parser";

	/**
	 * Payload sizes in bytes: OMUSIG, TRXSIG and EDAP messages must match their size exactly,
	 * while CSDAP and E2E messages are cut into records of the given size.
	 */
	private static final int OMUSIG_DATA_SIZE = 6;
	private static final int TRXSIG_DATA_SIZE = 9;
	private static final int EDAP_DATA_SIZE =5;
	private static final int CSDAP_DATA_SIZE=6;
	/**
	 * Upper bound on a CSDAP payload, so at most 24 / 6 = 4 records are decoded per message.
	 */
	private static final int CSDAP_DATA_MAX_SIZE = 24;		// 4 csdap data (6bytes each)
	private static final int E2E_DATA_SIZE=4;
	private static final int E2E_DATA_MAX_SIZE = 16;		// 4 e2edelay data (4bytes each)

	/**
	 * Built once per parser with a null argument; every handler except OMUSIG passes its decoded
	 * items to this object, which links them into the managed objects.
	 */
	private TrafficAssociations myTrafficAsTion = null;

	int countEdap=0;
	int countCsdap=0;

	protected TrafficAllocParser()
	{
		myTrafficAsTion = new TrafficAssociations(null);
	}

	/**
	 * Not synchronized, unlike deleteInstance, so the lazy creation relies on callers not racing
	 * on the first call.
	 */
	public static TrafficAllocParser getInstance()
	{
		if(null==theTrafficAllocParser)
		{
			theTrafficAllocParser =new TrafficAllocParser();
		}
		return theTrafficAllocParser;
	}

	/**
	 * Dropping the reference makes the next getInstance build a new parser with a new
	 * TrafficAssociations object.
	 */
	public static synchronized void deleteInstance()
	{
		theTrafficAllocParser=null;
	}

	/**
	 * Entry point: rejects a null response, then routes the response data to one update method by
	 * command type. Any EMException from a handler propagates to the caller unchanged.
	 */
	public void parseUpdateModel(Q1Response q1Response, AbisTerminationmo termMo,
			AbisMappingmo mapMo, ABDELMmo abdelmMo) throws EMException 
	{
		EMLogger.logMethodEntry();

		byte[] data = null;
		int messageType;

		if(null == q1Response)
		{
			EMLogger.logError(ERROR_NULL_ARGUMENT_DATA);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_NULL_ARGUMENT_DATA);
		}

		messageType = q1Response.getCommandType();

		data = q1Response.getData();

		// Each case label carries its own message name; any other command type is logged and
		// raised as INVALID_CONFIG_PARAMETERS.
		switch(messageType)
		{
			case 17: // OMUSIG
				updateOMUSIG(data, termMo);
				break;
			case 20: // TRXSIG
				updateTRXSIG(data, termMo, mapMo);
				break;
			case 72: // EDAP
				updateEDAP(data, mapMo, termMo);
				break;
			case 101: // CSDAP
				updateCsdap(data, mapMo, termMo);
				break;
			case 105: // E2E delay
				updateE2EDelay(data, abdelmMo, termMo);
				break;
			default:
				EMLogger.logError(TRAFFICPARSER_UNHANDLED_MESSAGE + messageType);
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, TRAFFICPARSER_UNHANDLED_MESSAGE);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Decodes exactly one 5-byte EDAP record and adds it to the mapping object's EDAP pool through
	 * the associations object.
	 */
	private void updateEDAP(byte[] data, AbisMappingmo mapMo, AbisTerminationmo termMo) throws EMException
	{
		EMLogger.logMethodEntry();

		if((null==mapMo) || (null==termMo))
		{
			EMLogger.logError("null AbisMappingMo or AbisTerminationMo");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null AbisMappingMo or AbisTerminationMo");
		}

		// The list is created here so that the associations object always finds a non-null list to
		// add the item to.
		if(null==mapMo.getEdapAllocationsItemList())
		{
			mapMo.setEdapAllocationsItemList(new ArrayList<EdapAllocationsItem>());
		}

		// A fresh decoder per call matters because EDAPData never clears its allocated flag, so a
		// reused one would keep a true flag from an earlier record.
		EDAPData edapSignal= new EDAPData();

		edapSignal.setDataFromTRS(data);

		EdapAllocationsItem item = new EdapAllocationsItem();
		boolean flag = edapSignal.addEDAPSignal(item);

		if(flag)
		{
			// Unlike CSDAP and E2E, the EDAP payload holds no interface number, so the interface
			// is looked up from the TRX ID built out of the module and carrier bytes.
			InterfaceIDType interfaceID = myTrafficAsTion.getSignalInterfaceID(item.getTrxId(),
					mapMo, termMo);
			if(null == interfaceID)
			{
				EMLogger.logError("no InterfaceIDType exists for EDAP signal @ SignalTRXID "
						+ item.getTrxId());
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
						"no InterfaceIDType exists for EDAP signal @ SignalTRXID "+item.getTrxId());
			}
			else
			{
				myTrafficAsTion.addEDAPPool(item,interfaceID, mapMo, termMo);
			}
		}
		else
		{
			EMLogger.logInfo("all 0 bytes found");
		}

	}

	/* CSDAP shall be associated with a MO */
	private void updateCsdap(byte[] data, AbisMappingmo mapMo, AbisTerminationmo termMo)
			throws EMException {

		// Splits the payload into 6-byte CSDAP records and adds each allocated one to the mapping
		// object's CSDAP pool. Integer division sets the record count, so a 14-byte payload gives
		// 2 records and its last 2 bytes are not read.
		EMLogger.logMethodEntry();

		if ((null == mapMo) || (null == termMo)) {
			EMLogger.logError("null AbisMappingMo or AbisTerminationMo");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null AbisMappingMo or AbisTerminationMo");
		}
		// A null payload is not caught here; data.length would throw a NullPointerException before
		// the EMException could be raised.
		if (data.length > CSDAP_DATA_MAX_SIZE) {// 4 csdaps of 6 bytes each
			EMLogger.logError("Wrong data received for CSDAP");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"null or wrong length data");
		}

		if (null == mapMo.getMyCsdapAllocationsItemList()) {
			mapMo.setMyCsdapAllocationsItemList(new ArrayList<CsdapAllocationsItem>());
		}

		CsdapData csdapSignal = new CsdapData();

		int dataLen = data.length;
		int count = 0, i = 0;
		// Number of CSDAPs based on single CSDAP data size(6 bytes)
		int No_OF_CSDAP = dataLen / CSDAP_DATA_SIZE;
		// One buffer is reused for every record; each arraycopy overwrites all 6 bytes, and the
		// decoder copies them again, so no bytes carry over between records.
		byte[] tempData = new byte[CSDAP_DATA_SIZE];

		/**
		 * Based CSDAP to extract its attributes
		 */
		while (No_OF_CSDAP > 0) {
			// Byte offset of the current record, e.g. the third record (count 2) starts at 2 * 6 =
			// 12 and covers bytes 12 to 17.
			i = count * CSDAP_DATA_SIZE;
			System.arraycopy(data, i, tempData, 0, CSDAP_DATA_SIZE);
			CsdapAllocationsItem item = new CsdapAllocationsItem();
			// Call to extract byte data into fields
			csdapSignal.setDataFromTRS(tempData);

			// The same decoder serves every record; setDataFromTRS resets its allocated flag and
			// reassigns every field each time, so no state leaks between records.
			boolean flag = csdapSignal.addCsdapSignal(item);

			if (flag) 
			{
				// The interface comes from the record's own Abis interface byte, set on the item
				// by addCsdapSignal.
				InterfaceIDType interfaceID = item.getMyInterfaceId();
				
				if (null == interfaceID) {
					EMLogger.logError("no InterfaceIDType exists for CSDAP "
							+ item.getMyInterfaceId());
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
							"no InterfaceIDType exists for CSDAP signal"
									+ item.getMyInterfaceId());
				} 
				else 
				{
					myTrafficAsTion
							.addCsdapPool(item, interfaceID, mapMo, termMo);
				}
			} 
			else {
				EMLogger.logInfo("all 0 bytes found");

			}

			count++;
			No_OF_CSDAP--;
		}
	}

	/* E2E shall be associated with a MO */
	private void updateE2EDelay(byte[] data, ABDELMmo abdelmMo, AbisTerminationmo termMo) throws EMException
	{
		// Splits the payload into 4-byte delay-channel records and adds each allocated one to the
		// ABDELM object. Unlike the other handlers, a null termination object is not checked here
		// and is passed on as is.
		EMLogger.logMethodEntry();

		if(null==abdelmMo)
		{
			EMLogger.logError("null ABDELM Mo");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null ABDELM Mo");
		}

		if(data.length > 24)
		{
			EMLogger.logError("Wrong data received for CSDAP");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null or wrong length data");
		}

		if(null==abdelmMo.getMyTDMAllocationsItem())
		{
			abdelmMo.setMyTDMAllocationsItem(new ArrayList<TDMAllocationsItem>());
		}

		E2EDelayData e2eSignal= new E2EDelayData();

		int dataLen = data.length;
		int count = 0, i=0;
		// E.g. a 16-byte payload gives 16 / 4 = 4 records; a 10-byte payload gives 2, and its last
		// 2 bytes are not read.
		int No_OF_E2E = dataLen/E2E_DATA_SIZE;
		byte[] tempData = new byte[E2E_DATA_SIZE];

		/**
		 * Based E2E to extract its attributes
		 */
		while(No_OF_E2E > 0)
		{

			i = count*E2E_DATA_SIZE;

			System.arraycopy(data, i, tempData, 0, E2E_DATA_SIZE);

			TDMAllocationsItem e2eItem = new TDMAllocationsItem();

			// The decoder is reused across iterations; setDataFromTRS clears its allocated flag
			// each time before scanning the new bytes.
			e2eSignal.setDataFromTRS(tempData);

			boolean flag = e2eSignal.addE2EDelaySignal(e2eItem);

			if(flag)
			{
				// Taken from the first byte of the record, converted by addE2EDelaySignal.
				InterfaceIDType interfaceID = e2eItem.getMyAbisInterfaceId();

				if(null == interfaceID)
				{
					EMLogger.logError("no InterfaceIDType exists for E2E "
							+ e2eItem.getMyAbisInterfaceId());
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
							"no InterfaceIDType exists for CSDAP signal"
							+ e2eItem.getMyAbisInterfaceId());
				}
				else
				{
					myTrafficAsTion.addE2ESiganlPool(e2eItem,interfaceID, abdelmMo, termMo);
				}
			}
			else {
				EMLogger.logInfo("all 0 bytes found");
			}
			count++;
			No_OF_E2E--;
		}
	}

	/* Writes the OMUSIG allocation into the termination MO */
	private void updateOMUSIG(byte[] q1Data, AbisTerminationmo termMo) throws EMException
	{
		// Performs no null check of its own; the decoder's add method throws for a null
		// termination object after the length check has passed.
		EPSOMUSIGData epOMUSIGData = new EPSOMUSIGData();
		epOMUSIGData.setDataFromTRS(q1Data);
		epOMUSIGData.addToAbisTeminationManagedObject(termMo);
	}

	/* TRX's shall be associated with a MO */
	private void updateTRXSIG(byte[] q1Data, AbisTerminationmo termMo,
			AbisMappingmo mapMo) throws EMException
	{
		// Decodes one 9-byte TRXSIG record into a new Abis signal item and registers it with the
		// associations object together with the interface taken from byte 1.
		EMLogger.logMethodEntry();

		if(null==termMo || null == mapMo)
		{
			EMLogger.logError("null Mo passed");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Mo passed");
		}

		// Both lists are read before any are created, so a missing list is replaced with an empty
		// one before the associations object uses it.
		ArrayList referList = termMo.getMyReferenceTimeslotsList();
		ArrayList abisSignalList = mapMo.getAbisSignalAllocationsItemList();

		if(null==referList)
		{
			termMo.setMyReferenceTimeslotsList(new ArrayList<>());
		}
		if(null==abisSignalList)
		{
			mapMo.setAbisSignalAllocationsItemList(new ArrayList<AbisSignalAllocationsItem>());
		}

		AbisSignalAllocationsItem abisItem = new AbisSignalAllocationsItem();

		EPSTRXSIGData epTRXSIGData = new EPSTRXSIGData();

		epTRXSIGData.setDataFromTRS(q1Data);

		InterfaceIDType interfaceID = null;
		// Index 1 is read only after setDataFromTRS has confirmed exactly 9 bytes, so the access
		// cannot go out of bounds. The byte is signed, so values above 127 become negative
		// strings.
		if (q1Data[1] != 0)
		{
			interfaceID = InterfaceIDType.getTsc(""+q1Data[1]);
		}
		else
		{
			EMLogger.logInfo(" 0 byte for Interface Number");
		}

		boolean flag = epTRXSIGData.addToAbisSignalItem(abisItem);

		if(flag)
		{
			// interfaceID stays null when byte 1 is zero and is passed on as null in that case.
			myTrafficAsTion.addAbisSignal(abisItem,interfaceID, mapMo, termMo);
		}
		else
		{
			EMLogger.logInfo("all 0 bytes for found");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Holds one 4-byte delay-channel record: interface, start time slot, start bit and end bit,
	 * each read as an unsigned byte.
	 */
	private class E2EDelayData
	{
		private short myAbisIf =-1; //Abis interface number
		private short myStartTimeSlot =-1; //Time slot number
		private short myStartBit =-1; //Start bit inside a time slot
		private short myEndBit =-1; //End bit inside a time slot

		private boolean myE2EChannelAllocated = false;

		private void setDataFromTRS(byte[] trsData) throws EMException
		{
			/* Check null and size of the trsdata*/
			if(trsData == null || trsData.length > E2E_DATA_SIZE)
			{
				EMLogger.logError("null or wrong length data");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null or wrong length data");
			}

			// The caller in this class always passes exactly 4-byte chunks, which is what the zero
			// scan below and the four reads assume.
			byte[] data = Arrays.copyOf(trsData, trsData.length);
			// Cleared on each call because updateE2EDelay reuses one instance for every record.
			myE2EChannelAllocated = false;

			for( int index = 0; index < E2E_DATA_SIZE; index ++)
			{
				if( data[index] != 0)
				{
					myE2EChannelAllocated = true;
					break;
				}
			}

			int indexInStruct = 0;

			// Masking with 0xff reads the bytes as unsigned, e.g. 0xF0 becomes 240, not -16.
			myAbisIf = (short)(data[indexInStruct++] & 0xff);
			myStartTimeSlot = (short)(data[indexInStruct++] & 0xff);
			myStartBit = (short)(data[indexInStruct++] & 0xff);
			myEndBit = (short)(data[indexInStruct] & 0xff);

		}

		private boolean addE2EDelaySignal(TDMAllocationsItem item) throws EMException
		{

			if(myE2EChannelAllocated)
			{
				SignalTimeSlotType startTS = SignalTimeSlotType.getTsc(Integer.toString(myStartTimeSlot));
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(Integer.toString(myAbisIf));
				SignalPosType startPos = SignalPosType.getTsc(Short.toString(myStartBit));

				// The start bit is mapped to a column, then to an odd SCF position, e.g. column 3
				// gives 2 * 3 + 1 = 7. The end bit is decoded but not used here.
				int pos = 2 * SignalPosType.getColumnForPos(startPos) + 1;

				item.setMyAbisInterfaceId(interfaceId);
				item.setMyTimeSlot(startTS);
				// Width is fixed at 16K for every delay channel, whatever the end bit says.
				item.setMySignalWidth(SignalWidthType.WIDTH_16K);
				item.setMySignalPosition(SignalPosType.getTscForSCF(Integer.toString(pos)));

			}

			return myE2EChannelAllocated;
		}


	}

	private class CsdapData
	{
		/**
		 * The two ID bytes, the raw time slots and the signed offset are kept next to the derived
		 * ID and the offset-adjusted start and end slots.
		 */
		private short csdapIdFirst=-1;
		private short csdapIdSecond=-1;
		private short csdapId=-1;
		private short abisIf=-1;
		private short csdapTsOffset = -1;
		private short startTimeSlot =-1;
		private short endTimeSlot =-1;

		private short myStartTimeSlot=-1;
		private short myEndTimeSlot=-1;

		/**
		 * Replaced on every setDataFromTRS call.
		 */
		private CsdapTsOffset csdapOffset = new CsdapTsOffset();

		private boolean myCSDAPAllocated = false;

		private void setDataFromTRS(byte[] trsData) throws EMException
		{
			/* Check null and size of the trsdata*/
			if(trsData == null || trsData.length > CSDAP_DATA_SIZE)
			{
				EMLogger.logError("null or wrong length data");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null or wrong length data");
			}

			byte[] data = Arrays.copyOf(trsData, trsData.length);
			// Reset per record because updateCsdap reuses one instance in its loop.
			myCSDAPAllocated = false;

			for( int i = 0; i < CSDAP_DATA_SIZE ; i ++)
			{
				int size = data.length;

				if( data[i] != 0)
				{
					myCSDAPAllocated = true;
					break;
				}
			}

			int index = 0;

			// The two bytes form a big-endian 16-bit ID, e.g. 0x01 then 0x02 gives (1 << 8) + 2 =
			// 258.
			csdapIdFirst = (short)(data[index++] & 0xff);
			csdapIdSecond = (short)(data[index++] & 0xff);
			/*Calculated by shifting first ID by 8 bits and adding the second ID*/
			csdapId = (short)((csdapIdFirst << 8) + (csdapIdSecond & 0xff));
			abisIf = (short)(data[index++] & 0xff);

			//convert from hw id to logical id
			if( abisIf > 8
				&& BTSName.isGF())
			{
				// Only applied when BTSName.isGF() holds, e.g. interface byte 11 becomes 3; values
				// of 8 or less are never shifted.
				abisIf -= 8;
			}

			// Unlike the other fields, this byte is not masked, so the offset keeps its sign, e.g.
			// 0xFE is read as -2.
			csdapTsOffset = (short)(data[index++]);

			startTimeSlot = (short)(data[index++] & 0xff);
			// Start and end slots are shifted by the signed offset, e.g. a raw start of 10 with an
			// offset of -2 gives slot 8.
			myStartTimeSlot = (short)(startTimeSlot + csdapTsOffset);

			endTimeSlot = (short)(data[index++] & 0xff);
			myEndTimeSlot = (short)(endTimeSlot + csdapTsOffset);

			// A new offset object is made for each record, so an item that holds the object it was
			// given is not changed when later records are decoded.
			csdapOffset = new CsdapTsOffset();
			csdapOffset.setMyCsdapTsOffset(csdapTsOffset);
		}

		private boolean addCsdapSignal(CsdapAllocationsItem item) throws EMException
		{

			// Only allocated records fill the item; otherwise the item is left as created, and the
			// caller just logs the all-zero case.
			if(myCSDAPAllocated)
			{
				item.setMyCsdapTSOffset(csdapOffset);
				SignalTimeSlotType startTS = SignalTimeSlotType.getTsc(Integer.toString(myStartTimeSlot));
				SignalTimeSlotType endTS = SignalTimeSlotType.getTsc(Integer.toString(myEndTimeSlot));
				InterfaceIDType interfaceId = InterfaceIDType.getTsc(Integer.toString(abisIf));
				CsdapID csdapID = CsdapID.getTsc(csdapId);

				item.setMyCsdapID(csdapID);
				item.setMyInterfaceId(interfaceId);
				item.setMyCsdapEndTS(endTS);
				item.setMyCsdapStartTS(startTS);


			}
			return myCSDAPAllocated;
		}


	}

	/**
	 * Holds one EDAP record: module ID, carrier ID and start and end time slots, read as unsigned
	 * bytes.
	 */
	private class EDAPData {
		private short myModuleId = -1;
		private short myCarrierId = -1;
		private short myStartTimeSlot = -1;
		private short myEndTimeSlot = -1;

		private boolean myEDAPAllocated = false;

		private void setDataFromTRS(byte[] trsData) throws EMException {

			/* Check null and size of the trsdata*/
			if(null == trsData || trsData.length != EDAP_DATA_SIZE)
			{
				EMLogger.logError("null or wrong length data");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null or wrong length data");
			}

			byte[] data = Arrays.copyOf(trsData, trsData.length);

			// The flag is only ever set to true, never cleared, so this relies on updateEDAP
			// creating a fresh instance for each message.
			for( int i = 0; i < EDAP_DATA_SIZE ; i ++)
			{
				if( data[i] != 0)
				{
					myEDAPAllocated = true;
					break;
				}
			}

			int index = 0;

			// Four of the five bytes are read; the fifth byte only counts toward the all-zero
			// check above.
			myModuleId = (short)(data[index++] & 0xff);
			myCarrierId = (short)(data[index++] & 0xff);
			myStartTimeSlot = (short)(data[index++] & 0xff);
			myEndTimeSlot = (short)(data[index] & 0xff);


		}

		private boolean addEDAPSignal(EdapAllocationsItem item) throws EMException

		{
			if(myEDAPAllocated)
			{
				// The TRX ID is computed from the module ID and the carrier type, then converted
				// to its signal TRX ID form for the item.
				CarrierIDType carrierID = CarrierIDType.getTsc(Integer.toString(myCarrierId));
				int trxIDNo = TransmissionUtilities.calculateTRXId(myModuleId, carrierID);
				SignalTrxIDType trxID = SignalTrxIDType.convertToTSC(trxIDNo);
				SignalTimeSlotType startTS = SignalTimeSlotType.getTsc(Integer.toString(myStartTimeSlot));
				SignalTimeSlotType endTS = SignalTimeSlotType.getTsc(Integer.toString(myEndTimeSlot));

				item.setEdapEndTS(endTS);
				item.setMyEdapStartTS(startTS);
				item.setTrxId(trxID);

			}
			return myEDAPAllocated;
		}

	}

	/**
	 * Holds one 9-byte TRXSIG record; fields are kept as raw signed bytes, unlike the masked
	 * fields of the CSDAP, EDAP and E2E decoders.
	 */
	private class EPSTRXSIGData
	{
		/**
		 * Fixed byte positions in the record. The FE number and status bytes are stored but not
		 * used when the item is filled.
		 */
		private static final int FE_NUMBER_INDEX = 0;
		private static final int SB_NUMBER_INDEX = 1;
		private static final int MODULE_ID_INDEX = 2; //ME-Id
		private static final int CARRIER_ID_INDEX = 3;
		private static final int TIME_SLOT_INDEX = 4; //abs. time-slot number
		private static final int START_BIT_INDEX = 5; //bit number inside a time-slot
		private static final int DATA_RATE_INDEX = 6;
		private static final int FIRST_DATA_TIMESLOT_INDEX = 7; //abs. data time-slot number
		private static final int TRXSIG_STATUS_INDEX = 8;

		private byte myFeNumber = 0;
		private byte mySBNumber = 0;
		private byte myModuleId = 0 ;
		private byte myCarrierId = 0;
		private byte myTimeSlot = 0;
		private byte myStartBit = 0;
		private byte myDataRate = 0;
		private byte myDataFirstTS = 0;
		private byte myTRXSIGStatus = 0;

		private boolean myTRXSIGAllocated = false;

		
		private void setDataFromTRS(byte[] trsData) throws EMException
		{
			/* Check null and size of the trsdata*/
			if((trsData == null) || (trsData.length != TRXSIG_DATA_SIZE))
			{
				EMLogger.logError("null or wrong length data bytes");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"null or wrong length data bytes");
			}
			
			byte[] data = Arrays.copyOf(trsData, trsData.length);
			// Cleared so that only the bytes of the current record decide whether the signal is
			// allocated.
			myTRXSIGAllocated = false;

			for( int index = 0; index < TRXSIG_DATA_SIZE; index ++)
			{
				if( data[index] != 0)
				{
					myTRXSIGAllocated = true;
					break;
				}
			}


			myFeNumber = data[FE_NUMBER_INDEX];
			mySBNumber = data[SB_NUMBER_INDEX];
			myModuleId = data[MODULE_ID_INDEX];
			myCarrierId = data[CARRIER_ID_INDEX];
			myTimeSlot = data[TIME_SLOT_INDEX];
			myStartBit = data[START_BIT_INDEX];
			myDataRate = data[DATA_RATE_INDEX];
			myDataFirstTS = data[FIRST_DATA_TIMESLOT_INDEX];
			myTRXSIGStatus = data[TRXSIG_STATUS_INDEX];


		}

		/**
		 * Every signal field of the item is set to null first, so an all-zero record leaves the
		 * item empty, not partly filled.
		 */
		public boolean addToAbisSignalItem(	AbisSignalAllocationsItem abisSignalItem) throws EMException
		{
			abisSignalItem.setMyAbisSigID(null);
			abisSignalItem.setMyAbisSigPos(null);
			abisSignalItem.setMyAbisSigWidth(null);
			abisSignalItem.setMyAbisSigTS(null);
			abisSignalItem.setMyAbisTrafficTS(null);

			if(myTRXSIGAllocated)
			{
				SignalPosType signalPosition = SignalPosType.getTsc(""+myStartBit);
				abisSignalItem.setMyAbisSigPos(signalPosition);
				SignalWidthType signalWidth = SignalWidthType.getTsc(""+myDataRate);
				abisSignalItem.setMyAbisSigWidth(signalWidth);
				SignalTimeSlotType trxsigTS = SignalTimeSlotType.getTsc(""+myTimeSlot);
				abisSignalItem.setMyAbisSigTS(trxsigTS);
				SignalTimeSlotType trafficTS = SignalTimeSlotType.getTsc(""+myDataFirstTS);
				abisSignalItem.setMyAbisTrafficTS(trafficTS);

				// The TRX ID is built the same way as for EDAP, from the module ID and the carrier
				// type.
				CarrierIDType carrier = CarrierIDType.getTsc(""+myCarrierId);
				int trxID = TransmissionUtilities.calculateTRXId(myModuleId,carrier);

				SignalTrxIDType idType = SignalTrxIDType.convertToTSC(trxID);
				abisSignalItem.setMyAbisSigID(idType);

			}

			return myTRXSIGAllocated;
		}

	}



	/**
	 * Holds one 6-byte OMUSIG record and writes it straight into the termination object's OMUSIG
	 * fields.
	 */
	private class EPSOMUSIGData
	{
		private static final int FE_NUMBER_INDEX = 0;
		private static final int SB_NUMBER_INDEX = 1;
		private static final int TIME_SLOT_INDEX = 2; //abs. time-slot number
		private static final int START_BIT_INDEX = 3; //bit number inside a time-slot
		private static final int DATA_RATE_INDEX = 4;
		private static final int OMUSIG_STATUS_INDEX = 5;

		private byte myFeNumber;
		private byte mySbNumber;
		private byte myTimeSlot;
		private byte myStartBit;
		private byte myDataRate;
		private byte myOmusigBlockedFromUse;
		private boolean myOMUSIGAllocated = false;


		
		private void setDataFromTRS(byte[] trsData) throws EMException
		{
			/* Check null and size of the trsdata*/
			if((trsData == null) || (trsData.length != OMUSIG_DATA_SIZE))
			{
				EMLogger.logError("null or wrong length data bytes");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
						"null or wrong length data bytes");
			}

			byte[] data = Arrays.copyOf(trsData, trsData.length);
			// Cleared so that a decoder used more than once judges each record only by its own
			// bytes.
			myOMUSIGAllocated = false;

			for( int i = 0; i < OMUSIG_DATA_SIZE; i ++)
			{
				if( data[i] != 0)
				{
					myOMUSIGAllocated = true;
					break;
				}
			}

			// The FE number and status bytes are stored but not written to the termination object.
			myFeNumber = data[FE_NUMBER_INDEX];
			mySbNumber = data[SB_NUMBER_INDEX];
			myTimeSlot = data[TIME_SLOT_INDEX];
			myStartBit = data[START_BIT_INDEX];
			myDataRate = data[DATA_RATE_INDEX];
			myOmusigBlockedFromUse = data[OMUSIG_STATUS_INDEX];

		}

		/**
		 * Returns whether the record was allocated; updateOMUSIG does not use the result.
		 */
		private boolean addToAbisTeminationManagedObject(AbisTerminationmo termMO) throws EMException
		{
			EMLogger.logMethodEntry();

			if(termMO == null)
			{
				EMLogger.logError("null AbisTerminationMo passed");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"null AbisTerminationMo passed");
			}
			else
			{
				// The four OMUSIG fields are set to null first, so an all-zero record removes any
				// earlier OMUSIG allocation from the termination object.
				termMO.setMyOmusigInterface(null);
				termMO.setMyOmusigPos(null);
				termMO.setMyOmusigWidth(null);
				termMO.setMyOmusigTS(null);

				if(myOMUSIGAllocated)
				{

					// The interface comes from the SB number byte, the same byte position that
					// updateTRXSIG uses for its interface.
					InterfaceIDType interfaceIdType = InterfaceIDType.getTsc(""+mySbNumber);
					termMO.setMyOmusigInterface(interfaceIdType);
					SignalPosType signalPosition = SignalPosType.getTsc(""+myStartBit);
					termMO.setMyOmusigPos(signalPosition);
					SignalWidthType signalWidth = SignalWidthType.getTsc(""+myDataRate);
					termMO.setMyOmusigWidth(signalWidth);
					SignalTimeSlotType sTS = SignalTimeSlotType.getTsc(""+myTimeSlot);
					termMO.setMyOmusigTS(sTS);

				}

			}
			EMLogger.logMethodExit();
			return (myOMUSIGAllocated);
		}
	}
}
