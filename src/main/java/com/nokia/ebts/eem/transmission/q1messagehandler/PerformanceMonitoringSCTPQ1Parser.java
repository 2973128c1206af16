package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * PerformanceMonitoringSCTPQ1Parser is parser for Q1 commands and created in 
 * Singleton pattern 
 */
public class PerformanceMonitoringSCTPQ1Parser extends Q1Parser {
	
	/****************************************************************
	 * Constants definition
	 ****************************************************************/
	 
	 /** "&0x0000000ff" used for 1 byte mask */
	 private static final int ONE_BYTE_MASK 	= 0x0000000FF;
	 /** "&0x00000000f" used for half byte mask */
	 private static final int HALF_BYTE_MASK 	= 0x00000000F;
	 /** 4 bytes for an int value */
	 private static final int SIZE_OF_U32 		= 4;
	 /** 8 bytes for an long value */
	 private static final int SIZE_OF_U64 		= 8;
	 /** Measurement data stored in structure having 4 bytes of MC followed by 8 bytes of Timestamp and 4 bytes of Counter */
	 private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;//4 bytes + 8 bytes + 4 bytes
	 
	 /**
	  * This single instance holds all the parse state below. The map, the counters and the call
	  * count therefore carry over from one response to the next, for every caller.
	  */
	 private static final PerformanceMonitoringSCTPQ1Parser thePMParser = new PerformanceMonitoringSCTPQ1Parser();
	 /**
	  * True whenever myTreeMap is non-null. It is set when the map is created, and only
	  * refreshTreeMap clears it, together with the map.
	  */
	 private boolean 										myIsFirstChunkAlreadyFetched = true;
	 /**
	  * Records are keyed by their zone-adjusted timestamp. TreeMap keeps them in ascending order,
	  * so firstKey is the earliest. The map lives until refreshTreeMap drops it.
	  */
	 private TreeMap<Long, SCTPHistoryData> 				myTreeMap;
	 private SCTPCounters									sctpCounters = new SCTPCounters();
	 private SCTPHistoryData								sctpHistoryData = null;
	 /**
	  * Counts history responses of both kinds (47 and 48) together. The map is dropped only when
	  * the count becomes even, so two history responses in a row go into one map: call 1 keeps it
	  * and call 2 clears it.
	  */
	 private long											count = 0;
	 
	 protected PerformanceMonitoringSCTPQ1Parser()
	 {
	 }
	 
	/**
	 * Method used to get the singleton instance of this class
	 * @return PerformanceMonitoringSCTPQ1Parser SCTP parser object
	 */
	 public static PerformanceMonitoringSCTPQ1Parser getInstance()
	 {
	 	return thePMParser;
	 }

	/**
	 * Method used to parse the response data and updating the data models of
	 * respective interfaces
	 * 
	 * @param q1Response Q1Response to be parsed for updating the model
	 * @param pmData the model which needs to be updated
	 * @throws EMException
	 */
	public void parseUpdateModel(Q1Response q1Response, SCTPPerfData pmData) throws EMException {
		
		EMLogger.logMethodEntry();
		if (null == pmData) {
			EMLogger.logError("NULL Performance Monitoring Data passed");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE,"NULL Performance Monitoring Data passed");
		}
		
		if (null == q1Response || null == q1Response.getData()) {
			EMLogger.logError("NULL Q1Response or its response data is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"NULL Q1Response or its response data is null");
		}
		
		short commandId =( short )q1Response.getCommandType();
		byte[] dataBytes = q1Response.getData();

		
		switch( commandId) {
			
		// sctpHistoryData is the entry touched by the last record in this response that had a
		// valid timestamp. Each counter case sets only its own field. sctpCounters is shared, so
		// the object handed to pmData keeps the other fields from earlier responses.
		case -124:
			parseSignalQualityReports(dataBytes);
			if (null != sctpHistoryData) sctpCounters.setMyRetransmittedPackets(sctpHistoryData.getMyRetransmittedPackets());
			pmData.setInfinitecounter(sctpCounters);
			refreshTreeMap();
			break;
			
		case -123:
			parseSignalQualityReports(dataBytes);
			if (null != sctpHistoryData) sctpCounters.setMySentOctets(sctpHistoryData.getMySentOctets());
			pmData.setInfinitecounter(sctpCounters);
			refreshTreeMap();
			break;
			
		case -122:
			parseSignalQualityReports(dataBytes);
			if (null != sctpHistoryData) sctpCounters.setMyReceivedOctet(sctpHistoryData.getMyReceivedOctet());
			pmData.setInfinitecounter(sctpCounters);
			refreshTreeMap();
			break;
			
		case -121:
			parseSignalQualityReports(dataBytes);
			if (null != sctpHistoryData) sctpCounters.setMySentPackets(sctpHistoryData.getMySentPackets());
			pmData.setInfinitecounter(sctpCounters);
			refreshTreeMap();
			break;
			
		case -120:
			parseSignalQualityReports(dataBytes);
			if (null != sctpHistoryData) sctpCounters.setMyReceivedPackets(sctpHistoryData.getMyReceivedPackets());
			pmData.setInfinitecounter(sctpCounters);	
			refreshTreeMap();
			break;
			
		case 47:
			//15 min history data
			parseSignalQualityReports(dataBytes);
			if(myIsFirstChunkAlreadyFetched){
				ArrayList<SCTPHistoryData> sctphistorylist = new ArrayList<SCTPHistoryData>();
				copyFromSignalStatsToSCTP( sctphistorylist );
				pmData.set15MinSCTPHistory(sctphistorylist);
				count ++;
				if( count % 2 == 0)
				{
					refreshTreeMap();
				}
			}
			break;
			
		case 48:
			//24 hrs history data
			parseSignalQualityReports(dataBytes);
			if(myIsFirstChunkAlreadyFetched)
			{
				ArrayList<SCTPHistoryData> sctphistorylist = new ArrayList<SCTPHistoryData>();
				copyFromSignalStatsToSCTP( sctphistorylist );
				pmData.set24HrsSCTPHistory(sctphistorylist);
				count ++;
				if( count % 2 == 0)
				{
					refreshTreeMap();
				}
			}
			break;
			
		case 49:
			parseSignalQualityReports(dataBytes);
			// The entry with the earliest timestamp supplies every counter. If all records were
			// skipped, the map is empty and the counters are left as they were.
			if (!myTreeMap.isEmpty()) {
				SCTPHistoryData stats = myTreeMap.get(myTreeMap.firstKey());
				sctpCounters.setMyReceivedPackets(stats.getMyReceivedPackets());
				sctpCounters.setMySentPackets(stats.getMySentPackets());
				sctpCounters.setMyReceivedOctet(stats.getMyReceivedOctet());
				sctpCounters.setMySentOctets(stats.getMySentOctets());
				sctpCounters.setMyRetransmittedPackets(stats.getMyRetransmittedPackets());
				sctpCounters.setMyPMFlag(stats.getMyPMFlag());
				sctpCounters.setMyTimeStamp(stats.getMyTimeStamp());
			}
			pmData.setInfinitecounter(sctpCounters);
			refreshTreeMap();
			break;
			
		default:
			EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
			EMLogger.logMethodExit();
			break;
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Drops the accumulated records so that the next parse starts a new map. Every call here
	 * follows a parse, which always leaves the map non-null, so the error branch is not reached
	 * from parseUpdateModel.
	 */
	private void refreshTreeMap() throws EMException {
		if(null == myTreeMap) {
			EMLogger.logError("invalid state of PerformanceMonitoringParser");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,"invalid state of PerformanceMonitoringParser");
		}
		myTreeMap = null;
		myIsFirstChunkAlreadyFetched = false;
	}
	
	/**
	 * Appends a new SCTPHistoryData built from each map value, in ascending timestamp order.
	 * Anything already in the list stays ahead of them.
	 */
	private void copyFromSignalStatsToSCTP(ArrayList<SCTPHistoryData> topweList) throws EMException {
		if( null == myTreeMap || null == topweList) {
			EMLogger.logError("null TreeMap or ArrayList is passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null TreeMap or ArrayList is passed");
		}
		SCTPHistoryData weStatistics = null;
		Collection<SCTPHistoryData> collect = myTreeMap.values();
		Iterator<SCTPHistoryData> itr = collect.iterator();
		while(itr.hasNext()){
			weStatistics = itr.next();
			topweList.add(new SCTPHistoryData(weStatistics));
		}
	}

	/**
	 * Splits the data into 16-byte records and merges them into myTreeMap. The length must be a
	 * multiple of 16, meaning its low four bits must be zero: 48 bytes gives 3 records, and 40 is
	 * rejected. An empty array passes and adds nothing.
	 */
	private void parseSignalQualityReports(byte[] dataBytes ) throws EMException {
		EMLogger.logMethodEntry();
		int numOfRecords = 0;
		//check whether the data is in multiple of predefined measurement data structure NOK OSWP PM DATA
		if ( null == dataBytes || 0 != (HALF_BYTE_MASK&dataBytes.length) ) {
			EMLogger.logError("Invalid Response Data received");
			EMLogger.logMethodExit();
			throw new EMException( EMErrorCodes.INVALID_ARGUMENT,"Invalid Response Data received");
		}
		
		if( null == myTreeMap) { 
			myTreeMap = new TreeMap<Long, SCTPHistoryData>();
			myIsFirstChunkAlreadyFetched = true;
		}
		
		// Shifting by 4 divides by 16, for example 48 >> 4 = 3.
		numOfRecords = dataBytes.length >> 4;
		int processStartIndex = 0;
		sctpHistoryData = null;

		for( int num =0; num < numOfRecords; num++, processStartIndex += SIZE_OF_STRUCT_NOK_PM_DATA ) {
			/* Convert Measurement data to MeasurementData(each record). A MeasurementData is a trace by gateway and is equal to
			 * 16 bytes- 4 bytes measurement code (least 24 bits) + 8 timestamp + 4 counter
			 */
			MeasurementData measurementData = new MeasurementData(dataBytes,processStartIndex);
			
			long timeStamp = measurementData.getTimestamp();
			// A record with an invalid time is skipped entirely. It gets no map entry and leaves
			// sctpHistoryData as it is, null when no valid record came before it.
			if(!TransmissionUtilities.isValidTime(timeStamp)){
				continue;
			}
			long msmntCode = measurementData.getMeasurementCode();
			long valueOfMC = measurementData.getCounter();
		
			sctpHistoryData = null;
			// Records that share a timestamp merge into one entry, with each measurement code
			// filling its own field. For example, codes 340 and 341 at the same time give one
			// entry holding both received and sent packets.
			Long keyInMap = timeStamp;
			//Creating the required objects if it is a new object
			if( !measurementData.hasData() ) {
				EMLogger.logInfo("Measurement data, has no valid data.");
				if(!myTreeMap.containsKey(keyInMap)) {
					
					sctpHistoryData = new SCTPHistoryData();
					sctpHistoryData.setMyTimeStamp( timeStamp);
					myTreeMap.put(keyInMap,sctpHistoryData);
					
				}
				else{
					 sctpHistoryData = myTreeMap.get(keyInMap);
				}
				/*
				 *Setting the MC values to the objects, zero as there is no valid data
				 */
				setMCValuesToSignalStatistics(sctpHistoryData, msmntCode, 0);
				// The flag is overwritten by every record at this timestamp, so the last record
				// processed decides it.
				setPMFlag( sctpHistoryData, measurementData);
			}
			else {
				if(!myTreeMap.containsKey(keyInMap)) {
					
					sctpHistoryData = new SCTPHistoryData();
					sctpHistoryData.setMyTimeStamp( timeStamp);
					myTreeMap.put(keyInMap,sctpHistoryData);
					
				}
				else {
					 sctpHistoryData = myTreeMap.get(keyInMap);
				}
				/*
				 *Setting the MC values to the objects
				 */
				setMCValuesToSignalStatistics(sctpHistoryData, msmntCode, valueOfMC);
				setPMFlag( sctpHistoryData,measurementData);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Maps codes 340 to 344 onto fields. Any other code throws and ends the parse, but records
	 * already merged stay in myTreeMap. The cast to int loses no bits, because the code was
	 * already masked to 24 bits.
	 */
	private void setMCValuesToSignalStatistics(SCTPHistoryData stat, long msmntCode, long valueOfMC) throws EMException {
	
		switch( (int)msmntCode) {
			//setting values according to the interface association with respective MC
			case 340:
				stat.setMyReceivedPackets(valueOfMC);
				break;
			case 341:
				stat.setMySentPackets(valueOfMC);
				break;
			case 342:
				stat.setMyReceivedOctet(valueOfMC);
				break;
			case 343:
				stat.setMySentOctets(valueOfMC);
				break;
			case 344:
				stat.setMyRetransmittedPackets(valueOfMC);
				break;
			default:
				EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
				throw new EMException( EMErrorCodes.INVALID_CONFIG_PARAMETERS,"MSMT CODE RECEIVED IS OUT OF RANGE");
		}
	}
	
	/**
	 * Method is used to set the PMFlag of the history data from the flags of the measurement data
	 * @param stat - represent the SCTPHistoryData  
	 * @param measurementData - represent the MeasurementData(each record). A MeasurementData is a trace by gateway and is equal to 
	 * 16 bytes- 4 bytes measurement code (least 24 bits) + 8 timestamp + 4 counter
	 */
	private void setPMFlag( SCTPHistoryData stat, MeasurementData measurementData ){
		
		// Only one flag is stored. Precedence is no data, then suspect, then no real-time stamp,
		// then OK. A null measurement is only logged and leaves stat unchanged.
		if( null != measurementData){
			//If there is no valid data
			if( !measurementData.hasData ){
				stat.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
			}
			else if( measurementData.hasSuspect ){
				stat.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
			}
			else if( measurementData.hasNoRealtime ){
				stat.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
			}
			else{
				stat.setMyPMFlag(TransmissionConstants.OK);
			}
			return;
		}
		EMLogger.logError("Null parameter passed");
	}	 
		/**
		* MeasurementData will contain the measurement log which is equal to 4bytes m_iMachineCode,long long m_nTimestamp,long m_nCounter
		*/	
		protected class MeasurementData {
		
			/**
			 * One record is 16 bytes: the code word at offset 0, the timestamp at 4 and the
			 * counter at 12. The code word holds the measurement code in its low 24 bits and flags
			 * in bits 24 to 26. For example, 0x04000154 is code 340 with the no-data flag set.
			 */
			private static final int MACHINE_CODE_INDEX = 0;
			private static final int TIMESTAMP_INDEX	= 4;
			private static final int COUNTER_INDEX 		= 12;
			private static final int MY_DATA_LENGTH 	= 16;
			
			private static final int MEASUREMENT_MASK 	= 0x00FFFFFF;
			private static final int SUSPECT_MASK 		= 0x01000000;
			private static final int NOREALTIME_MASK 	= 0x02000000;
			private static final int NODATA_MASK 		= 0x04000000;
	
			private long myMeasurementCode;
			private long myCounter;
			private long myTimestamp;
			private boolean hasData = true;
			private boolean hasSuspect = false;
			private boolean hasNoRealtime = false;
		
/**
* MeasurementData is created from an array of bytes; from each index depending upon the information given 
* by <CODE> MACHINE_CODE_INDEX, TIMESTAMP_INDEX, COUNTER_INDEX, MY_DATA_LENGTH </CODE> the fields of MeasurementData are set 
* @param data the bytes of exactly one record
* @throws EMException
*/		
	
			public MeasurementData(byte[] data) throws EMException {
				if( null == data || MY_DATA_LENGTH != data.length ){
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
				}
				intialise(data, MACHINE_CODE_INDEX);
			}
				
			/**
			 * Unlike the one-argument form, this accepts a longer array but needs index + 16
			 * bytes. For example, index 32 requires at least 48.
			 */
			public MeasurementData(byte[] data, int index) throws EMException {
				if( null == data || MY_DATA_LENGTH +index> data.length ){
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
				}
				
				intialise(data, index);
			}
			
/**
* Reads the record starting at the given index of the byte array; depending 
* upon <CODE> MACHINE_CODE_INDEX, TIMESTAMP_INDEX, COUNTER_INDEX </CODE> the fields of MeasurementData are set
* @param data the bytes to read
* @param index start index of the record
*/				
			private void intialise(byte[] data, int index){
				
				// The flags are tested on the raw code word before the final mask clears bits 24
				// and up. Reversing that order would leave all three flags false.
				myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX +index);
				myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX +index);
				myTimestamp = PerformanceMonitoringSCTPQ1Parser.getLong(data, TIMESTAMP_INDEX +index);
				TimeZone tz = TimeZone.getDefault();
				int offset = tz.getOffset(myTimestamp);
				EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time"+offset);
				// Shifts the timestamp back by the JVM default zone's offset at that instant,
				// daylight saving included. For a zone at UTC+2 that is 7,200,000 ms. The same
				// data parsed under another default zone gives different map keys.
				myTimestamp = myTimestamp - offset;
				//intialise the flag
				if( (myMeasurementCode & MeasurementData.NODATA_MASK ) != 0 ){
					hasData = false;
				}
				else{
					hasData = true;
				}
				if( (myMeasurementCode & MeasurementData.SUSPECT_MASK ) != 0 ){
					hasSuspect = true;
				}
				else{
					hasSuspect = false;
				}
				if( (myMeasurementCode & MeasurementData.NOREALTIME_MASK ) != 0 ){
					hasNoRealtime = true;
				}
				else{
					hasNoRealtime = false;
				}
				//reset measurement code
				myMeasurementCode = myMeasurementCode & MeasurementData.MEASUREMENT_MASK;
			}
	
			public boolean hasData(){
				return hasData;
			}
	
			/**
* It return the counter value
*/
			public long getCounter() {
				return myCounter;
			}
			
			public void setCounter(long counter) {
				myCounter = counter;
			}
			
			public long getMeasurementCode() {
				return myMeasurementCode;
			}
			
			public void setMeasurementCode(long measurementCode) {
				myMeasurementCode = measurementCode;
			}
			
			public long getTimestamp() {
				return myTimestamp;
			}
			
			public void setMyTimestamp(long timestamp) {
				myTimestamp = timestamp;
			}
	
		}
		
/**
 * Reads 8 bytes starting at index as a big-endian long, so bytes 00 00 00 00 00 00 01 02 give 258.
 * A set top bit yields a negative value. Null or too-short input returns 0, which cannot be told
 * apart from a real zero.
 */
public static long getLong( byte[] dataStream, int index ) {
			
//intValue accumulates the converted bytes.
//iLongContainer is temporary container of the current shifted byte
			long intValue = 0;
			long iLongContainer = 0;
			int shiftBytes = 0;
		
			int longSize = SIZE_OF_U64;
			
			if (null == dataStream || dataStream.length < index + longSize){
				return intValue; 
			}
		
//network byte order: the first (left most) byte is the most significant
			for (int byteNo = longSize; byteNo > 0; byteNo--) {
				// The mask stops sign extension. Without it, byte 0xFF would become -1 and set all
				// the high bits.
				iLongContainer = dataStream[index + byteNo - 1] & ONE_BYTE_MASK;
				iLongContainer = iLongContainer << shiftBytes;
				intValue = intValue | iLongContainer;
				shiftBytes += 8;
			}
				return intValue;
}		
}
