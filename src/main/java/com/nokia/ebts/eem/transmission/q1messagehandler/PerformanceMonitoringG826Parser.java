package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * PerformanceMonitoringParser is responsible for setting the response
 * message parameters in the Performance Monitoring model object after
 * actually parsing the response message.
 */
public class PerformanceMonitoringG826Parser extends Q1Parser {
	
    /** Mask used to extract rightmost byte from the integer */
	private static final int ONE_BYTE_MASK = 0x000000FF;

    /** Mask used to extract rightmost half byte from the integer */
	private static final int HALF_BYTE_MASK = 0x0000000F;
    
    /** Size of an unsigned integer */
    private static final int SIZE_OF_U32 = 4;
    
    /** Size of an unsigned 64 bit integer */
    private static final int SIZE_OF_U64 = 8;
    
    /** Size of nok_pm_data struct - the length of a data chunk */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;

    /** Single instance of the PerformanceMonitoringParser */
    private static final PerformanceMonitoringG826Parser thePMParser =
    new PerformanceMonitoringG826Parser();
	
	/**
	 * Record most recently filled by parseSignalQualityReports, i.e. the one for the last entry
	 * with a valid timestamp. The single-counter cases read it after parsing.
	 */
	private PWEG826Data pweData = null;
    
    /**
     * Returned to the caller by reference through data.setInfinitecounter, so later single-counter
     * commands keep updating that same object until case 49 replaces it.
     */
    private PWEG826Counters pweG826Counters = new PWEG826Counters();
	
	/**
	 * Records keyed by Long timestamp, so values iterate oldest first. It builds up across calls
	 * and is discarded by refreshTreeMap.
	 */
	private TreeMap myTreeMap;
	
	/**
	 * True once parseSignalQualityReports runs while a map from an earlier call still exists.
	 */
	private boolean myIsFirstChunkAlreadyFetched = false;
    
    /**
     * Default constructor used to have a singleton instance of
     * PerformanceMonitoringParser
     */
    protected PerformanceMonitoringG826Parser() {
        //Nothing to do
		
    }
    
    /**
	 * Method returns reference to PerformanceMonitoringParser
	 * @return PerformanceMonitoringParser Reference
	 */
	public static PerformanceMonitoringG826Parser getInstance() {
        // One shared instance, so the map, flag and counters above carry over from one call to the
        // next.
        return thePMParser;
    }

	/**
	 * Parses the data from Q1 Response, sets into the Performance
	 * Monitoring data, a POJO.
	 * @param q1Response: Q1 Response containing all parameters received
	 * from the Access Node
	 * @param data: Performance Monitoring data to be updated
	 * @throws EMException: In case of invalid parameters
	 */
	public void parseUpdateModel(Q1Response q1Response,
                                 G826PerfData data) throws EMException {
        EMLogger.logMethodEntry();
        if (data == null) {
			EMLogger.logError("NULL Performance Monitoring Data passed");
			EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "NULL Performance Monitoring Data passed");
        }
        if (q1Response != null && q1Response.getData() != null) {
            short commandId = q1Response.getCommandType();
            byte[] dataBytes = q1Response.getData();
            switch (commandId) {
				// Available seconds
				case -62 :
	                // Only the field matching this command is copied. The other counter fields
	                // keep what earlier commands stored.
	                parseSignalQualityReports(dataBytes);
				    if (pweData != null) pweG826Counters.setAvailableTime(pweData.getAvailableTime());
                    data.setInfinitecounter(pweG826Counters);
					// Drops the map so the next command starts with an empty one. The map was just
					// created by the parse, so this never finds it null.
					refreshTreeMap();
					break;
					
				// Total seconds
				case -61 :
                    parseSignalQualityReports(dataBytes);
					if (pweData != null) pweG826Counters.setTotalTime(pweData.getTotalTime());
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
					
				// Errored blocks
				case -66 :
                    parseSignalQualityReports(dataBytes);
					if (pweData != null) pweG826Counters.setErroredBlocks(pweData.getErroredBlocks());
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
					
				// Background block errors
				case -65 :
                    parseSignalQualityReports(dataBytes);
					if (pweData != null) pweG826Counters.setBackgroundBlockErrors(pweData.getBackgroundBlockErrors());
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
					
				// Errored seconds
				case -63 :
                    parseSignalQualityReports(dataBytes);
					if (pweData != null) pweG826Counters.setErroredSeconds(pweData.getErroredSeconds());
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
						
				// Severely errored seconds
				case -64:
                    parseSignalQualityReports(dataBytes);
					if (pweData != null) pweG826Counters.setSeverelyErroredSeconds(pweData.getSeverelyErroredSeconds());
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
					
				// 15 minute quality results
				case 47:
                    parseSignalQualityReports(dataBytes);
					// The first call only seeds the map. The history list is built on a later
					// call, and that list includes the records from every chunk received so far.
					if(myIsFirstChunkAlreadyFetched)
					{
						ArrayList<PWEG826Data> list = new ArrayList<PWEG826Data>();
						// Entries go in ascending timestamp order.
						copyFromSignalStatsToPWE(list);
						data.set15MinG826History(list);
						refreshTreeMap();
					}
					break;
					
				// 24 hour quality results
				case 48:
                    parseSignalQualityReports(dataBytes);
					if(myIsFirstChunkAlreadyFetched)
					{
						ArrayList<PWEG826Data> list = new ArrayList<PWEG826Data>();
						copyFromSignalStatsToPWE(list);
						data.set24HrsG826History(list);
						refreshTreeMap();
					}
					break;
					
				// Current quality results
				case 49:
                    parseSignalQualityReports(dataBytes);
                    // When no record had a valid timestamp, the map is empty and the counters are
                    // left as they were.
                    if (!myTreeMap.isEmpty()) {
                        //Then fetch the record with the lowest time stamp
						PWEG826Data stats = (PWEG826Data)myTreeMap.get(myTreeMap.firstKey());
                        // A fresh object, so the result holds only this record's values and not the
                        // totals from the single-counter commands.
                        pweG826Counters = new PWEG826Counters();
                        pweG826Counters.setAvailableTime(stats.getAvailableTime());
                        pweG826Counters.setBackgroundBlockErrors(stats.getBackgroundBlockErrors());
                        pweG826Counters.setErroredBlocks(stats.getErroredBlocks());
                        pweG826Counters.setErroredSeconds(stats.getErroredSeconds());
                        pweG826Counters.setPMFlag(stats.getPMFlag());
                        pweG826Counters.setSeverelyErroredSeconds(stats.getSeverelyErroredSeconds());
                        pweG826Counters.setTimeStamp(stats.getTimeStamp());
                        pweG826Counters.setTotalTime(stats.getTotalTime());
                    }
                    data.setInfinitecounter(pweG826Counters);
					refreshTreeMap();
					break;
				
				// Line code violations
				case 50 :
                    // The counter number selects the field: 1 is line code violations, 2 is
                    // control slips, 3 is frame sync bit errors. It reads the counters object set
                    // by an earlier command; if none was set, that call throws.
                    parseOtherCounters(dataBytes, data.getInfinitecounter(), 1);
					break;
					
				// Bit errors
				case 51 :
                    parseOtherCounters(dataBytes, data.getInfinitecounter(), 3);
					break;
					
				// Controlled slips
				case 52 :
                    parseOtherCounters(dataBytes, data.getInfinitecounter(), 2);
					break;
					
				default:
					EMLogger.logError("Received Command Id Does Not Belong to Perf. " +
									  "Monitoring");
					EMLogger.logMethodExit();
                    break;
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                                  "NULL Q1Response or its response data is null");
        }
    }
	

	private void parseOtherCounters(byte[] dataBytes, PWEG826Counters infinitecounter, int counterNum)throws EMException
	{
		EMLogger.logMethodEntry();
		
		if(infinitecounter == null)
		{
			EMLogger.logError("null infinite Counters passed in parseOtherCounters");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                          			"null infinite Counters passed in parseOtherCounters");
		}
		
		// Exactly one 16-byte record is accepted here, unlike the multi-record reports.
		if(dataBytes == null || dataBytes.length != 16)
		{
			EMLogger.logError("invalid length for " +" Counter num = " +counterNum);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                          			"invalid length for " +" Counter num = " +counterNum);
		}
		MeasurementData measurementData = new MeasurementData(dataBytes);
		// A record flagged as having no data leaves the stored counter unchanged.
		if(measurementData.hasData())
		{
			long counter = measurementData.getCounter();
			if(counterNum==1)
				infinitecounter.setMyLineCodeViolationCounter(counter);
			else if(counterNum==2)
				infinitecounter.setMyControlSlipEventCounter(counter);
			else if(counterNum==3)
				infinitecounter.setMyFrameSynchBitErrorCounter(counter);
			else
			{
			EMLogger.logError("Invalid Counter Number passed to the method");
			throw new IllegalArgumentException("Invalid Counter Number passed to the method");
			}
			
		}
		else
		{
			EMLogger.logInfo("Measuremement data, doesn't have valid data.");
		}

		EMLogger.logMethodExit();
		return;
	}

    private void refreshTreeMap() throws EMException {
		if (myTreeMap == null) {
			EMLogger.logError("invalid state of PerformanceMonitoringParser");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"invalid state of PerformanceMonitoringParser");
		}
		// Resets both fields, so the next parse creates a new map and the flag stays false for
		// that first chunk.
		myTreeMap = null;
		myIsFirstChunkAlreadyFetched = false;
	}
	
	/** Copies from treemap to arraylist in chronological order
	* if present.
	*/
	private void copyFromSignalStatsToPWE(ArrayList topweList)
		throws EMException {
		if (myTreeMap == null || topweList == null) {
			EMLogger.logError("null TreeMap or ArrayList is passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
				"null TreeMap or ArrayList is passed");
		}
		// TreeMap.values() follows key order, so the list comes out chronological.
		Collection collect = myTreeMap.values();
		for (Iterator itr = collect.iterator(); itr.hasNext();) {
			PWEG826Data data = (PWEG826Data) itr.next();
			topweList.add(data);
		}

	}
	/**This method goes through all the 16 bytes Q1 response data.
	 * Gets the time stamp, measurement code, counter, and stores in a treemap according it's time stamp.
	 * 1) Checks for the number of 16 bytes packets in the response data from base station.
	 * 2) For each 16 byte packet, measurement gets the time stamp, counter and measurement code.
	 * 3) Checks whether it already contain key as time stamp, if not create a PWEG826Data object and fill the fields with corresponding 
	 * time stamp, measurement code and counter.  
	 * @param dataBytes -  ByteData received from Base Station 
	 */
	private void parseSignalQualityReports(byte[] dataBytes)
		throws EMException {
		EMLogger.logMethodEntry();
		// The low four bits are non-zero unless the length is a multiple of 16. For example, 48
		// passes and 40 fails. An empty array passes and adds no records.
		if (dataBytes == null || (dataBytes.length & HALF_BYTE_MASK) != 0) {
			EMLogger.logError("Invalid Response Data received");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Invalid Response Data received");
		} else {
			if (myTreeMap == null) {
				myTreeMap = new TreeMap();
			} else
				myIsFirstChunkAlreadyFetched = true;

			pweData = null;
			// Dividing by 16 gives one record per struct, e.g. 48 bytes gives 3 records.
			int numOfRecords = dataBytes.length >> 4;
			int indexInDataBytes = 0;
			for (int i = 0; i < numOfRecords; i++) {
				MeasurementData measurementData = new MeasurementData(
						dataBytes, indexInDataBytes);
				long timeStamp = measurementData.getTimestamp();
				// A record with an invalid time is skipped, but the offset below still advances,
				// so the following records stay aligned.
				if (TransmissionUtilities.isValidTime(timeStamp)) {
					long msmntCode = measurementData.getMeasurementCode();
					long valueOfMC = measurementData.getCounter();
					pweData = null;
					// Records with the same timestamp merge into one PWEG826Data. Each record
					// fills the field chosen by its measurement code.
					Long keyInMap = timeStamp;
					if(!measurementData.hasData())
					{
					EMLogger.logInfo("Measurement data, has no valid data.");
					if (!myTreeMap.containsKey(keyInMap)) {
						pweData = new PWEG826Data();
						pweData.setTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, pweData);
					} else {
						//Get the PWE obj from tree map and then set values.
						pweData = (PWEG826Data) myTreeMap.get(keyInMap);
					}
					// A no-data record still creates its timestamp entry and stores 0 in its
					// field.
					setMCValuesToSignalStatiscs(pweData, msmntCode, 0);
					// When several records share a timestamp, the last one's flag wins.
					setPMFlag(pweData,measurementData);
					
					}
					else
					{
					
					if (!myTreeMap.containsKey(keyInMap)) {
						pweData = new PWEG826Data();
						pweData.setTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, pweData);
					} else {
						//Get the PWE obj from tree map and then set values.
						pweData = (PWEG826Data) myTreeMap.get(keyInMap);
					}
					
					setMCValuesToSignalStatiscs(pweData, msmntCode, valueOfMC);
					setPMFlag(pweData,measurementData);
					}
				}
				
				indexInDataBytes = indexInDataBytes + SIZE_OF_STRUCT_NOK_PM_DATA;
			}
		}
		EMLogger.logMethodExit();
	}

	/** Sets Performance Monitoring values into a PWEG826Data object
	 * 	
	 *   @param stat the object to update
	 *   @param msmntCode the measurement code selecting the field
	 *   @param valueOfMC the value to set
	 *   
	 *   Sets the Measurement code value into appropriate field of PWEG826Data Object   
	 */

	private void setMCValuesToSignalStatiscs(PWEG826Data stat,
			long msmntCode, long valueOfMC) throws EMException {
		EMLogger.logMethodEntry();
		// The code was masked to 24 bits, so the int cast keeps its value. An unknown code aborts
		// the whole parse, and the map is refreshed first, so records already added are dropped.
		switch ((int) msmntCode) {
		case 1:
			stat.setTotalTime(valueOfMC);
			break;
		case 2:
			stat.setAvailableTime(valueOfMC);
			break;
		case 3:
			stat.setErroredSeconds(valueOfMC);
			break;
		case 4:
			stat.setSeverelyErroredSeconds(valueOfMC);
			break;
		case 5:
			stat.setBackgroundBlockErrors(valueOfMC);
			break;
		case 6:
			stat.setErroredBlocks(valueOfMC);
			break;
		default:
			EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
			EMLogger.logMethodExit();
			refreshTreeMap();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"MSMT CODE RECEIVED IS OUT OF RANGE");
		}
		EMLogger.logMethodExit();

	}
	
	private void setPMFlag(PWEG826Data data, MeasurementData measurementData)
	{
		
			if(measurementData != null)
			{
				
				// Precedence is no data first, then suspect, then no real-time stamp.
				if(!measurementData.hasData)
				{
					data.setPMFlag(TransmissionConstants.NO_READY_RESULT);
				}
				else if(measurementData.hasSuspect){
					data.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
				}
				else if(measurementData.hasNoRealtime)
				{
					data.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
				}
				else
				{
					data.setPMFlag(TransmissionConstants.OK);
				}
			}
			else
			{
				EMLogger.logError("Null parameter passed");
			}
	
	}
	
	/** Inner class used for representation of
	 *  nok_pm_data structure
	 *  Each chunk will be 16 bytes, and this class would assist in providing struct-ish
	 *  representation..
	 *  Here there are three fields measurementCode (4 bytes), timeStamp (8 bytes)
	 *  and counter (4 bytes).
	 *  Points to remember: 
	 *   1. Bits 24 to 26 of measurementCode are flag bits.
	 *   2. 24 LSBs of measurementCode are Actual Measurement Code as passed at Q1Layer.
	 */
	protected class MeasurementData {
		/** DataLength in bytes */
		private static final int MY_DATA_LENGTH = 16;

		/** Offset for timestamp */
		private static final int TIMESTAMP_INDEX = 4;
		
		/**
		 * Record layout: bytes 0-3 are the code, 4-11 the timestamp, 12-15 the counter, matching
		 * the offsets here.
		 */
		private static final int MACHINE_CODE_INDEX = 0; //First 4 bytes of MachineCode

		/** Offset for getting the counter Field */
		private static final int COUNTER_INDEX = 12;
		
		private static final int MEASUREMENT_MASK = 0x00FFFFFF; //Extract 24 bits from LSB. ignore rest
		
		private static final int SUSPECT_MASK = 0x01000000; //Check for bit 24. i.e. suspect interval
		
		private static final int NOREALTIME_MASK = 0x02000000; //Check for bit 25. i.e. no Realtime stamp
		
		private static final int NODATA_MASK = 0x04000000; //Check for bit 26. i.e. no ready result
		
		private  boolean	 hasData = true;
		
		private  boolean	 hasSuspect = false;
		
		private  boolean	 hasNoRealtime = false;
		
		/**Time Stamp*/
		private long myTimestamp;

		/** counter of each data */
		private long myCounter;

		/** the measurement code as it is sent at the Q1 layer */
		private long myMeasurementCode;
		
		/**
		 * Creates a MeasurementData from a 16-bytes buffer.
		 * 
		 * @param data
		 *           the 16-bytes buffer to read the measurement data from.
		 *          
		 * @throws EMException
		 *              in case data is null or has a wrong length.
		 */
		public MeasurementData(final byte[] data) throws EMException {
			if (null == data || MY_DATA_LENGTH != data.length) {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
			}
			intialise(data, 0);
		}

		/**
		 * Creates a MeasurementData filled from the 16-bytes message buffer with offset i.
		 * 
		 * @param data
		 *           the buffer to read the measurement data from.
		 * @param index
		 *           the offset to read the data from.
		 * 
		 * @throws EMException
		 *              in case data is null or has a wrong length.
		 */
		public MeasurementData(final byte[] data, final int index) throws EMException {
			// The record must fit completely: for index 32, the buffer needs at least 48 bytes.
			if (null == data || MY_DATA_LENGTH + index > data.length) {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
			}
			intialise(data, index);
		}

		private void intialise(final byte[] data, final int index) {
				
		myMeasurementCode = TransmissionUtilities.getLongUnsigned(data, MACHINE_CODE_INDEX
					+ index);
		myCounter = TransmissionUtilities.getLongUnsigned(data,COUNTER_INDEX + index);
		// This is read big-endian through getLong. It returns 0 if the 8 bytes do not fit.
		myTimestamp = getLong(data, TIMESTAMP_INDEX +index);
		//Remove the default time zone offset from the time stamp
		TimeZone tz = TimeZone.getDefault();
		// The offset is in milliseconds and depends on the instant, so it includes daylight
		// saving. For UTC+2 it is 7200000, which moves the stamp back two hours.
		int offset = tz.getOffset(myTimestamp);
		EMLogger.logInfo("Offset from UTC including both Raw Offset" +"and Daylight Saving Time"+offset);
		myTimestamp = myTimestamp - offset;
		/*We would mask out maskBits from measurementCode after getting Suspect IntervalNoRealtimeStamp and NoReady Result
		 */
		if((myMeasurementCode & NODATA_MASK)!=0){
			hasData = false;
		}
		else
			hasData = true;
		if((myMeasurementCode & SUSPECT_MASK)!= 0)
			hasSuspect = true;
		else
			hasSuspect = false;
		if((myMeasurementCode & NOREALTIME_MASK) != 0)
		{
			hasNoRealtime = true;
			
		}
		else
			hasNoRealtime = false;
		
	
	//Mask out the masks.
		myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;

		}
		
		/** @return the hasData */
		public boolean hasData() {
			return hasData;
		}

		/**
		 * @return Gets the infiniteCounter field of PMData i.e. counters.
		 */
		public long getCounter() {
			return myCounter;
		}

		/**
		 * Sets the infiniteCounter field of PMData
		 * 
		 * @param counter
		 *            to set
		 */
		public void setCounter(final long counter) {
			myCounter = counter;
		}

		/**
		 * @return Gets the measurementCode field of PMData
		 */
		public long getMeasurementCode() {
			return myMeasurementCode;
		}

		/**
		 * Sets the myMeasurementCode field of PMData
		 * 
		 * @param measurementCode
		 *            to set
		 */
		public void setMeasurementCode(final long measurementCode) {
			myMeasurementCode = measurementCode;
		}

		
		/**
		 * @return Gets the timestamp field of PMData
		 */
		public long getTimestamp() {

			return myTimestamp;
		}
		
		
		

		/**
		 * Sets the myTimestamp field of PMData
		 * 
		 * @param timestamp
		 *            to set
		 */
		public void setMyTimestamp(final long timestamp) {
			myTimestamp = timestamp;
		}

	}

	/**
	 * Returns a long value present in the input array from given index
	 * 
	 * @param dataStream
	 *           byte array containing the bytes to be converted to
	 *           long
	 * @param index
	 *           offset of the first byte to convert
	 * 
	 * @return long converted from given bytes array
	 */

	public static long getLong( byte[] dataStream, int index ) {
		long intValue = 0;
		int shiftBytes = 0;

		int longSize = SIZE_OF_U64;
		if ( null != dataStream && dataStream.length >= index + longSize ) {
			for ( int byteNo = longSize; byteNo > 0; byteNo-- ) {
				// The mask stops sign extension of each byte. The last byte is least significant:
				// ending in 0x01 0x02 gives 258.
				long currentByte = dataStream[ index + byteNo - 1 ] & ONE_BYTE_MASK;
				currentByte <<= shiftBytes;
				// The first byte is shifted by 56, so a first byte of 0x80 or above makes the
				// result negative.
				intValue |= currentByte;

				// Add 8 bits to the shiftbyte.
				shiftBytes = shiftBytes + 8;
			}
		}

		return intValue;

	}
	
}
