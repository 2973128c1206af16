/*
 * Decodes performance-monitoring response payloads into phase-error history entries and hands them
 * to a ToPPhasePerfData as ordered lists. parseUpdateModel dispatches by command type. Commands
 * 65, 66 and 67 go to parse1MinHistoryData, which reads 4-byte records followed by a counter and a
 * timestamp. Command 47 goes to parse15MinHistoryData, which reads 16-byte records through the
 * inner MeasurementData class. Each path merges records into its own TreeMap that outlives the
 * call, so several responses fill different fields of the same entries, and a call counter shared
 * by both paths drops a map after a set number of published chunks.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * This class provides a utility to parse the response byte array received
 * against a production of request for Performance Monitoring Data
 *
 */
public class PerformanceMonitoringToPPhaseQ1Parser extends Q1Parser {
	
	/**
	 * Keeps only the low 8 bits so a sign-extended byte contributes 0..255 in getLong; e.g. byte
	 * -1 becomes 255, not -1.
	 */
	private static final int ONE_BYTE_MASK = 0xFF;

	/**
	 * The low four bits of the response length must be zero, which means the length is a multiple
	 * of 16, the 15-minute record size.
	 */
	private static final int HALF_BYTE_MASK = 0x0F;
	
	/**
	 * Byte widths of the unsigned 32-bit and 64-bit fields, used to place the offsets inside
	 * MeasurementData.
	 */
	private static final int SIZE_OF_U32         = 4;

	private static final int SIZE_OF_U64         = 8;

	// Structure of NokiaPMData: Measurement Code (32 bits), Timestamp (64
	// bits), Counter (32 bits)
	private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;

	/**
	 * Since the history maps and the counter are instance fields, every caller of getInstance
	 * accumulates into the same state.
	 */
	private static final PerformanceMonitoringToPPhaseQ1Parser thePMParser = new PerformanceMonitoringToPPhaseQ1Parser();
	
	/**
	 * 15-minute entries keyed by adjusted timestamp; TreeMap ordering makes the published list
	 * ascending in time. It is null until the first 15-minute parse and again after each reset.
	 */
	private TreeMap<Long, ToPPhase15MinHistoryData> my15MinTreeMap;
	
	/**
	 * 1-minute entries keyed by record sequence number, so the minimum, maximum and average
	 * responses (commands 65, 66, 67) for the same number merge into one entry.
	 */
	private TreeMap<Long, ToPPhase1MinHistoryData> my1MinTreeMap;
	
	/**
	 * Gates publishing in parse15MinHistoryData; a reset clears it and the next call that rebuilds
	 * the map sets it again.
	 */
	private boolean myIsFirstChunkAlreadyFetched = true;
	
	/**
	 * Entry being updated in the parse loops; update1MinHistoryData writes through
	 * topPhase1MinHistoryData, so it must be assigned before that call.
	 */
	private ToPPhase15MinHistoryData topPhase15MinHistoryData = null; 
	private ToPPhase1MinHistoryData topPhase1MinHistoryData = null; 
	
	/**
	 * Chunks published since the last reset. Both parse paths increment it and both refresh
	 * methods zero it, so 1-minute and 15-minute calls move each other's reset point.
	 */
	private int count = 0;



	
	/**
	 * Returns the shared instance; the implicit public constructor also allows separate instances,
	 * as the tests use, each with its own maps.
	 */
	public static PerformanceMonitoringToPPhaseQ1Parser getInstance() {
		return thePMParser;
	}
	

      /**
      * constant phase error offset: phaseError = val - 10000000
      * 
      */


	private static final long PHASE_ERROR_OFFSET = 10000000;

	
	// number of received chunks after which the history map is reset
	private static final int ToP_PHASE_15MIN_PERF_CHUNKS = 2;
	/**
	 * With 3, a run of 1-minute calls takes count through 1, 2, 3, and the third one triggers
	 * refresh1MinTreeMap, which restarts the count at 0.
	 */
	private static final int ToP_PHASE_1MIN_PERF_CHUNKS = 3;

	/**
	 * Spacing between consecutive 1-minute records when their times are rebuilt from the single
	 * trailing timestamp.
	 */
	private static final int MILLIS_IN_ONE_MINUTE = 60000;
	
	/**
	 * A 1-minute response has 4-byte records, then a 2-byte counter, then an 8-byte timestamp of
	 * the last record; e.g. 18 bytes hold 2 records.
	 */
	private static final int LENGTH_COUNTER_VALUE = 2;

	private static final int LENGTH_LAST_RECORD_TIMESTAMP_VALUE = 8;
	
	private static final int SIZE_OF_COUNTER_RECORD = 4;





	
	/**
	 * Parses the response byte array received against a request for
	 * Performance Monitoring Data and updates the model
	 * 
	 * @param q1Response
	 *            Response holding the command type and the data bytes
	 * @param data
	 *            POJO which abstracts the perf data response byte stream
	 */



	public void parseUpdateModel(Q1Response q1Response,
			ToPPhasePerfData data) throws EMException {

		EMLogger.logMethodEntry();
		// The target is checked first, so a null data object fails with NULL_PARAM_ERROR_CODE even
		// when the response is also null.
		if(data == null){
			EMLogger.logError("NULL Performance Monitoring Data passed");
			EMLogger.logMethodExit();
			throw new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"NULL Performance Monitoring Data passed");
		}
		// A missing response or payload is reported as INVALID_ARGUMENT in the else branch below.
		if (null != q1Response && null != q1Response.getData()) {
			short commandId = q1Response.getCommandType();
			byte[] dataBytes = q1Response.getData();
			// Only the 1-minute path uses this formatter, to turn rebuilt epoch milliseconds into
			// text timestamps.
			DateFormat date = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
			
			switch(commandId)
			{
				// The id is passed on so update1MinHistoryData knows whether the values are
				// minimum, maximum or average phase errors.
				case 65:
				case 66:
				case 67:
					parse1MinHistoryData(dataBytes, date, commandId, data);
					break;
					
				case 47:
					parse15MinHistoryData(dataBytes, data);
					break;

				// Any other command id throws INVALID_CONFIG_PARAMETERS and leaves both maps
				// untouched.
				default:
					EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
					EMLogger.logMethodExit();
					throw new EMException(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Invalid Q1Response or its response data is null");
			}
		} else {
			EMLogger.logError("NULL Q1Response or its response data is null");
			EMLogger.logMethodExit();
			throw new EMException(
					EMErrorCodes.INVALID_ARGUMENT,
					"NULL Q1Response or its response data is null");
		}
	}		


	/**
	 * Records are read front to back from byte 0, while their keys and times come from the
	 * trailing counter and timestamp.
	 */
	private void parse1MinHistoryData(byte[] dataBytes, DateFormat date, short commandId, ToPPhasePerfData data) throws EMException {

		int posIndex = 0;


		// Created lazily here and dropped by refresh1MinTreeMap, so the first call after a reset
		// starts an empty history.
		if(my1MinTreeMap == null) {
			my1MinTreeMap = new TreeMap<Long, ToPPhase1MinHistoryData>();
		}

		int sizeOfDataResponse = dataBytes.length;
		// The counter sits just before the 8-byte timestamp: for 18 bytes it starts at 18 - 10 =
		// 8.
		int posIndexOfCounter = sizeOfDataResponse - (SIZE_OF_U64 + LENGTH_COUNTER_VALUE);
		int counterEnd = TransmissionUtilities.getShort(dataBytes, posIndexOfCounter);

		int sizeOfDataRecords = sizeOfDataResponse - (LENGTH_COUNTER_VALUE + LENGTH_LAST_RECORD_TIMESTAMP_VALUE);

		// Integer division drops leftover bytes: 8 record bytes give 2 records, and so would 10.
		int numberOfData =  sizeOfDataRecords / SIZE_OF_COUNTER_RECORD;

		//Minutes between a record and the last record, counted down to 0 for the last one
		int decreasingOfTime =  numberOfData;
		// On these early returns nothing is published and count is not advanced.
		if(0 == counterEnd || sizeOfDataRecords == 0) {
			return;
		}
		// Only a response with exactly one record whose four bytes are all zero counts as empty.
		if(isDataAllZERO(dataBytes, numberOfData)) {
			return;
		}
		// Keys run from counterEnd - numberOfData up to counterEnd - 1; with counterEnd 5 and 2
		// records the keys are 3 and 4.
		long counterNo = counterEnd - numberOfData;

		//Skip the counter and get time from the next byte 
		Long timeMilli = getLong(dataBytes, sizeOfDataResponse - (LENGTH_LAST_RECORD_TIMESTAMP_VALUE));
		/**Time stamp comes from board is UTC. We need to remove DST and Offset from the time stamp */
		TimeZone tz = TimeZone.getDefault();
		// getOffset includes daylight saving at that instant; e.g. an offset of 3600000 moves the
		// value back one hour.
		int offset = tz.getOffset(timeMilli);
		EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time" + offset);
		timeMilli = timeMilli - offset;
		// index and posIndex both advance by 4, so each pass reads the record at posIndex.
		for (int index = 0; index < sizeOfDataRecords; index += SIZE_OF_COUNTER_RECORD) {

			// Each record is an unsigned 32-bit value holding phase error plus 10000000; e.g.
			// 10000250 becomes 250 and 9999900 becomes -100.
			long phaseErrorOffset = TransmissionUtilities.getLongUnsigned(dataBytes, posIndex);
			long phaseError  = getPhaseError(phaseErrorOffset);

			// With 3 records and trailing time T, the predecrement below gives T-2min, T-1min and
			// T, so the last record carries the trailing timestamp.
			topPhase1MinHistoryData = null;

			//timestamps are generated based on received timestamp, by subtracting one minute per following record
			long milliTimeForCounter = timeMilli - (MILLIS_IN_ONE_MINUTE * (--decreasingOfTime));
			//Convert to expected time format
			String timeStamp = date.format(milliTimeForCounter);
			// An existing entry keeps its other phase fields and only gets a fresh timestamp,
			// which is how the minimum, maximum and average responses combine.
			if (!my1MinTreeMap.containsKey(counterNo)){
				topPhase1MinHistoryData = new ToPPhase1MinHistoryData();
				topPhase1MinHistoryData.setTimeStamp(timeStamp);
				my1MinTreeMap.put(counterNo++, topPhase1MinHistoryData);	
			}
			else {
				topPhase1MinHistoryData = my1MinTreeMap.get(counterNo++);
				topPhase1MinHistoryData.setTimeStamp(timeStamp);
			}	

			// Must follow the lookup above, since it writes into the entry held in
			// topPhase1MinHistoryData.
			update1MinHistoryData(phaseError, commandId);
			posIndex += SIZE_OF_COUNTER_RECORD;
		}		


		// Reads the same 2-byte counter as counterEnd.
		int counter = TransmissionUtilities.getShort(dataBytes, posIndexOfCounter);

		// The counter is static on ToPPhase1MinHistoryData and is only overwritten when
		// dataFromSIR reports false.
		if(!ToPPhase1MinHistoryData.dataFromSIR()) {
			ToPPhase1MinHistoryData.setCounter(counter);
		}

		ArrayList<ToPPhase1MinHistoryData> list = new ArrayList<ToPPhase1MinHistoryData>();

		// The list is rebuilt from the whole map in ascending key order, so it also includes
		// entries from earlier calls.
		copyFromSignalStatsToToPPhaseFor1Min(list);

		data.set1MinToPPhaseHistory(list);

		// The call that reaches the limit still publishes the full map before dropping it, so the
		// next call starts fresh.
		count++;
		if(count % ToP_PHASE_1MIN_PERF_CHUNKS == 0) {
			refresh1MinTreeMap();
		}
	}


	/**
	 * Checks only bytes 0 to 3, and only when there is exactly one record; two zero records return
	 * false.
	 */
	private boolean isDataAllZERO(byte[] dataBytes, int numberOfDataRecords) {
		if( numberOfDataRecords == 1 && dataBytes[0] == 0 && dataBytes[1] == 0  && dataBytes[2] == 0  && dataBytes[3] == 0) {
			return true;
		}
		
		return false;
	}


	
	/**
	 * Unknown ids leave the entry unchanged; parseUpdateModel routes only 65, 66 and 67 here.
	 */
	private void update1MinHistoryData(long phaseError,
			short commandId)	{
		
		switch(commandId)
		{
		case 65:

			topPhase1MinHistoryData.setToPMinimumPhaseError(phaseError);
			break;
			
		case 66:

			topPhase1MinHistoryData.setToPMaximumPhaseError(phaseError);
			break;
			
		case 67:

			topPhase1MinHistoryData.setToPAveragePhaseError(phaseError);
			break;
		}
		
	}
	
	/**
	 * A raw 10000000 means zero phase error.
	 */
	private long getPhaseError(long phaseErrorOffset) {
		return (phaseErrorOffset  - PHASE_ERROR_OFFSET);
	}
	
	/**
	 * Throws when no map exists, e.g. if called twice with no parse in between. The cleared flag
	 * is set again by the next parse15MinHistoryData, which rebuilds the map.
	 */
	private void refresh15MinTreeMap() throws EMException {
		if(my15MinTreeMap == null) {
			EMLogger.logError("invalid state of PerformanceMonitoringParser");
			throw new EMException(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"invalid state of PerformanceMonitoringParser");
		}
		my15MinTreeMap = null;
		
		myIsFirstChunkAlreadyFetched = false;
		count = 0;
	}

	/**
	 * Same contract as refresh15MinTreeMap, applied to the 1-minute map; it also zeroes the shared
	 * count.
	 */
	private void refresh1MinTreeMap() throws EMException {
		if(my1MinTreeMap == null) {
			EMLogger.logError("invalid state of PerformanceMonitoringParser");
			throw new EMException(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"invalid state of PerformanceMonitoringParser");
		}
		my1MinTreeMap = null;

		count = 0;
	}


	/**
	 * Each 16-byte record becomes a MeasurementData and is merged into the entry for its
	 * timestamp.
	 */
	private void parse15MinHistoryData(byte[] dataBytes, ToPPhasePerfData data) throws EMException {

		EMLogger.logMethodEntry();
		// 48 passes, 40 fails, and 0 passes but yields no records.
		if (null == dataBytes || (dataBytes.length & HALF_BYTE_MASK) != 0) {
			EMLogger.logError("Invalid Response Data received");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Invalid Response Data received");
		}
		if(my15MinTreeMap == null) {
			my15MinTreeMap = new TreeMap<Long, ToPPhase15MinHistoryData>();
			myIsFirstChunkAlreadyFetched = true;
		}
		
		
		// The received data is a sequence of records of
		// SIZE_OF_STRUCT_NOK_PM_DATA bytes each, grouped in the map by
		// their timestamp

		int numOfRecords = dataBytes.length >> 4;
		// numOfRecords is length / 16 via the shift; index counts records and indexInDataBytes is
		// their byte offset, e.g. record 2 starts at byte 32.
		int index = 0;
		int indexInDataBytes = 0;
		int measurementCode = 0;
		long counterValue = 0;
		long timestamp1970 = 0;

		while (index < numOfRecords) {

			MeasurementData measurementData;

			measurementData = new MeasurementData(dataBytes, indexInDataBytes);

			timestamp1970 = measurementData.getTimestamp();
			
			// Records whose adjusted timestamp fails isValidTime are skipped without creating an
			// entry.
			if(!TransmissionUtilities.isValidTime(timestamp1970))
			{
				index++;
				indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
				continue;
			}

			// MeasurementData has already stripped the flag bits, so only the 24-bit code reaches
			// the switch.
			measurementCode = (int) measurementData.getMeasurementCode();
			counterValue = measurementData.getCounter();

			topPhase15MinHistoryData = null;
			Long keyInMap = timestamp1970;

			// A no-data record still creates or reuses its timestamp entry, but passes 0 instead
			// of its counter as the raw value.
			if(!measurementData.hasData())
			{
				EMLogger.logInfo("Measurement data, has no valid data.");
				if (!my15MinTreeMap.containsKey(keyInMap)){
					topPhase15MinHistoryData = new ToPPhase15MinHistoryData();
					topPhase15MinHistoryData.setTimeStamp(timestamp1970);
					my15MinTreeMap.put(keyInMap, topPhase15MinHistoryData);	
				}
				else {
					topPhase15MinHistoryData = my15MinTreeMap.get(keyInMap);
				}	

				setMCValuesToSignalStatisticsFor15Min(
						topPhase15MinHistoryData, measurementCode, 0);
				// Records sharing a timestamp overwrite the flag in turn, so the last one's state
				// is kept.
				setPMFlag(topPhase15MinHistoryData, measurementData);
			} else {

				if (!my15MinTreeMap.containsKey(keyInMap)){
					topPhase15MinHistoryData = new ToPPhase15MinHistoryData();
					topPhase15MinHistoryData.setTimeStamp(timestamp1970);
					my15MinTreeMap.put(keyInMap, topPhase15MinHistoryData);	
				}
				else {
					topPhase15MinHistoryData = my15MinTreeMap.get(keyInMap);
				}	
				// An unknown code throws here and ends the chunk; records merged earlier stay in
				// the map, and nothing is published.
				setMCValuesToSignalStatisticsFor15Min(
						topPhase15MinHistoryData, measurementCode, counterValue);
				setPMFlag(topPhase15MinHistoryData, measurementData);
			}
			index++;
			indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
		}

		// Return the collected history as a list
		if(myIsFirstChunkAlreadyFetched) {
			ArrayList<ToPPhase15MinHistoryData> list = new ArrayList<ToPPhase15MinHistoryData>();
			copyFromSignalStatsToToPPhase(list);
			data.set15MinToPPhaseHistory(list);
			count++;
			if(count % ToP_PHASE_15MIN_PERF_CHUNKS == 0) {
				refresh15MinTreeMap();
			}

		}
		EMLogger.logMethodExit();

	}

	/**
	 * The offset is removed only for codes 381 to 383; codes 384 and 385 store the raw counter,
	 * and any other code throws.
	 */
	private void setMCValuesToSignalStatisticsFor15Min(
			ToPPhase15MinHistoryData stat, long msmntCode, long valueOfMC)
			throws EMException {
		long valueOfMCNoOffset = getPhaseError(valueOfMC);
		switch ((int) msmntCode) {

		case 381:
			stat.setToPMinimumPhaseError(valueOfMCNoOffset);	
			break;
		case 382:
			stat.setToPMaximumPhaseError(valueOfMCNoOffset);	
			break;
		case 383:
			stat.setToPAveragePhaseError(valueOfMCNoOffset);
			break;
			
			
		case 384: 
			stat.setReceivedToPSyncMessages(valueOfMC);	
			break;
			
		case 385:
			stat.setToPSyncLockSeconds(valueOfMC);
			break;

		default:
			EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"MSMT CODE RECEIVED IS OUT OF RANGE");

		}
	}	

	/**
	 * Adds values in ascending timestamp order; the list holds the same entry objects as the map,
	 * so later merges into those entries show up in it.
	 */
	private void copyFromSignalStatsToToPPhase(ArrayList<ToPPhase15MinHistoryData> dataList) throws EMException	{
		if(null == my15MinTreeMap || dataList== null)
		{	
			EMLogger.logError("null TreeMap or ArrayList is passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,   "null TreeMap or ArrayList is passed");
		}

		Collection<ToPPhase15MinHistoryData> collect = my15MinTreeMap.values();
		Iterator<ToPPhase15MinHistoryData> itr = collect.iterator();

		while(itr.hasNext())
		{
			ToPPhase15MinHistoryData data = itr.next();
			dataList.add(data);
		}
	}
	
	/**
	 * The 1-minute counterpart, ordered by sequence number.
	 */
	private void copyFromSignalStatsToToPPhaseFor1Min(ArrayList<ToPPhase1MinHistoryData> dataList) throws EMException	{
		if(null == my1MinTreeMap || dataList== null)
		{	
			EMLogger.logError("null TreeMap or ArrayList is passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,   "null TreeMap or ArrayList is passed");
		}

		Collection<ToPPhase1MinHistoryData> collect = my1MinTreeMap.values();
		Iterator<ToPPhase1MinHistoryData> itr = collect.iterator();

		while(itr.hasNext())
		{
			ToPPhase1MinHistoryData data = itr.next();
			dataList.add(data);
		}
	}

	
	/**
	 * No data takes priority, then suspect, then no real-time stamp, otherwise OK; a record with
	 * both the suspect and no-real-time bits gets SUSPECT_INTERVAL.
	 */
	private void setPMFlag(ToPPhase15MinHistoryData data,
			MeasurementData measurementData) {

				if(null != measurementData)
				{
					if(!measurementData.hasData)
					{
						data.setPMFlag(TransmissionConstants.NO_READY_RESULT);					
					}
					else 
				         if(measurementData.hasSuspect)
					{
						data.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
					}
					else
				         if(measurementData.hasNoRealtime)
					{
						data.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
					}else {
						data.setPMFlag(TransmissionConstants.OK);
					}
				}else
				{
					EMLogger.logError("Null parameter passed");		
				}	
			
	}

	/**
	 * Holds one 16-byte record: a 32-bit code word at offset 0, a 64-bit timestamp at 4 and an
	 * unsigned 32-bit counter at 12, with three status bits inside the code word.
	 */
	protected class MeasurementData {
		private static final int MACHINE_CODE_INDEX = 0; // to store measurement code 32 bits
		private static final int TIMESTAMP_INDEX = SIZE_OF_U32; //to store timestamp 64 bits
		private static final int COUNTER_INDEX = MACHINE_CODE_INDEX + SIZE_OF_U32 + SIZE_OF_U64; // to store counter  32 bits
		private static final int MY_DATA_LENGTH = SIZE_OF_U32 + SIZE_OF_U64
				+ SIZE_OF_U32;   //total length
		
		/**
		 * Bits 24, 25 and 26 carry suspect, no-real-time and no-data, and the low 24 bits are the
		 * code; e.g. 0x0400017D gives hasData false and code 381.
		 */
		private static final int MEASUREMENT_MASK = 0xFFFFFF;
		private static final int SUSPECT_MASK = 0x1000000;
		private static final int NOREALTIME_MASK = 0x2000000;
		private static final int NODATA_MASK = 0x4000000;
		
		private boolean hasData = true;
		private boolean hasSuspect = false;
		private boolean hasNoRealtime = false;
		private long myMeasurementCode;
		private long myTimestamp;
		private long myCounter;
		

		/**
		 * This constructor needs exactly 16 bytes; the indexed one only needs 16 bytes from index
		 * onward.
		 */
		public MeasurementData(byte[] data) throws EMException {
			if (null == data || MY_DATA_LENGTH != data.length) {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
						"Too small message");
			}
			intialise(data, 0);
		}

		public MeasurementData(byte[] data, int index) throws EMException {
			if (null == data || MY_DATA_LENGTH + index > data.length) {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
						"Too small message");
			}
			intialise(data, index);		
		}

		/**
		 * The timestamp gets the same local-offset shift as the 1-minute path, so 15-minute map
		 * keys are adjusted times.
		 */
		private void intialise(byte[] data, int index)
		{
			myMeasurementCode  = TransmissionUtilities.getInt(
					data, MACHINE_CODE_INDEX + index);
			myCounter = TransmissionUtilities.getLongUnsigned(
					data, COUNTER_INDEX + index);
			myTimestamp = getLong(data, TIMESTAMP_INDEX + index);
			
			/**Time stamp comes from board is UTC. We need to remove DST and Offset from the time stamp */
			TimeZone tz = TimeZone.getDefault();
			int offset = tz.getOffset(myTimestamp);
			EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time" + offset);
			myTimestamp = myTimestamp - offset;

			// The flags must be read before the mask at the end clears bits 24 to 26.
			if( (myMeasurementCode & NODATA_MASK) != 0 ) {
				hasData =false;
			}else
			{
				hasData =true;
			}
			
			if( (myMeasurementCode & SUSPECT_MASK) != 0 ) {
				hasSuspect =true;
			}else
			{
				hasSuspect =false;
			}
			

			if( (myMeasurementCode & NOREALTIME_MASK) != 0 ) {
				hasNoRealtime =true;
			}else
			{
				hasNoRealtime =false;
			}
			
			myMeasurementCode = (myMeasurementCode & MEASUREMENT_MASK);
		}
		
		

		// get whether the measurement data is valid or not
		public boolean hasData() {
			return hasData;
		}

		// get the counter corresponding to the measuremenet code
		public long getCounter() {
			return myCounter;
		}

		// set the counter corresponding to the measuremenet code
		public void setCounter(long counter) {
			this.myCounter = counter;
		}


		// get the current measuremenet code value
		public long getMeasurementCode() {
			return myMeasurementCode;
		}

		// set the current measurement code
		public void setMeasurementCode(long measurementCode) {
			this.myMeasurementCode = measurementCode;
		}

		/*
		 * get the timestamp, shifted by the local offset from UTC
		 */
		public long getTimestamp() {
			return myTimestamp;
		}

		/*
		 * set the timestamp
		 */
		public void setMyTimestamp(long timestamp) {
			this.myTimestamp = timestamp;
		}

	};
	
	/**
	 * Big-endian: reads the 8 bytes from last to first, shifting each by 8 more bits, so 00 00 00
	 * 00 00 00 01 00 yields 256. A null or too-short array returns 0, the same as a real zero.
	 */
	public static long getLong(byte[] dataStream, int index) {
		long intValue = 0;
		int shiftBytes = 0;
		int longSize = 8;
		if (null != dataStream && dataStream.length >= (index + longSize)) {
			for (int byteNo = longSize; byteNo > 0; byteNo--) {
				long currentByte = dataStream[index + byteNo - 1]
						& ONE_BYTE_MASK;
				currentByte <<= shiftBytes;
				intValue |= currentByte;
				shiftBytes += 8;
			}
		}
		return intValue;
	}
	
}
