/*
 * Decodes performance-monitoring responses made of 16-byte measurement records and writes the
 * results into a TDME2EPerfData model. parseUpdateModel picks a handling by command id, and every
 * handled branch first runs parseSignalQualityReports. That method decodes each record through the
 * inner MeasurementData class and merges records that share a timestamp into one TDME2EHistoryData
 * entry of a TreeMap keyed by timestamp. Single-counter commands copy one field of the last valid
 * record into a shared TDME2ECounters object, while history commands turn the whole map into a
 * list. The map, the last-record reference, the counters and a chunk counter live in one shared
 * instance, and refreshTreeMap must only run after a parse has created the map.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * @brief       This class is responsible for parsing data and updating model
 *              class for TDM end-to-end Performance Monitoring Data.
 * 
 */

public class PerformanceMonitoringTDME2EQ1Parser {

    
    /**
     * Set true each time parseSignalQualityReports creates a fresh map and set false by
     * refreshTreeMap; history commands publish a list only while it is true.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;
    /**
     * Kept across calls: each single-counter command updates one of its fields, so the object
     * passed to setInfinitecounter holds values gathered from successive commands.
     */
    private TDME2ECounters e2eCounters  = new TDME2ECounters();
    /**
     * Entry of the last valid record of the latest parse, or null when that parse found no valid
     * record; single-counter commands read from it.
     */
    private TDME2EHistoryData e2eHistoryData = null;
    /**
     * Keyed by adjusted timestamp, so values() and firstKey() follow ascending time order; null
     * between a refresh and the next parse.
     */
    private TreeMap<Long,TDME2EHistoryData> myTreeMap;
    /**
     * Counts published history lists for the 15-minute and 24-hour commands together; the map is
     * dropped on every third one, so up to three responses accumulate into one list.
     */
    private int count = 0;

    protected PerformanceMonitoringTDME2EQ1Parser() {

    }

    /**
     * Returns the single instance created at class load, so all callers share its map, counters
     * and chunk count.
     */
    public static PerformanceMonitoringTDME2EQ1Parser getInstance() {
        return thePMParser;
    }

    private static final PerformanceMonitoringTDME2EQ1Parser thePMParser = new PerformanceMonitoringTDME2EQ1Parser();

    /**
     * This method parses the given response and updates the model
     * TDME2EPerfData
     * 
     * @param q1Response
     *            response from node
     * @param data
     *            model class of TDME2EPerfData
     * @throws EMException
     *             if response or model is null, if the response data is
     *             invalid, or if the command id is unknown.
     */
    public void parseUpdateModel(Q1Response q1Response, TDME2EPerfData data)
            throws EMException {
        EMLogger.logMethodEntry();
        if (data == null) {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL Performance Monitoring Data passed");
        }

        if (q1Response == null || q1Response.getData() == null) {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "NULL Q1Response or its response data is null");
        }
        short commandId = q1Response.getCommandType();
        byte[] dataBytes = q1Response.getData();

        // Each handled id parses the records first; the default branch throws without touching the
        // map or the counters.
        switch (commandId) {
        case -125:
        	parseSignalQualityReports(dataBytes);
        	// Example: a last-record fill level of 7 is stored as 700. With no valid record the
        	// counter keeps its earlier value but is still published.
        	if (e2eHistoryData != null) e2eCounters.setMyJitterBufferFillLevelMsmts(e2eHistoryData.getMyJitterBufferFillLevelMsmts() * 100);
    		data.setInfinitecounter(e2eCounters);
    		// Drops the map so the next command starts a new one; it does not throw here because a
    		// successful parse always leaves a map.
    		refreshTreeMap();
        	break;
        	
        case 49:
         	
        	// Clearing the map first makes the parse build a fresh one, so entries left from an
        	// unfinished history sequence cannot become the first key.
        	myTreeMap = null;
        	parseSignalQualityReports(dataBytes);
        	// With no valid record the map is empty and the counters are left as they were.
        	if (!myTreeMap.isEmpty()) {
                // firstKey is the earliest timestamp, so the oldest record set wins; with entries
                // at 1000 and 2000 only the values stored under 1000 are copied.
                TDME2EHistoryData stats = myTreeMap.get(myTreeMap.firstKey());
        		e2eCounters.setMyFailedMsmts(stats.getMyFailedMsmts());
        		// Round-trip delay extremes are scaled by 100, while the failed and successful
        		// measurement counts are copied unscaled.
        		e2eCounters.setMyMaxRTripDelayMsmts(stats.getMyMaxRTripDelayMsmts() * 100);
        		e2eCounters.setMyMinRTripDelayMsmts(stats.getMyMinRTripDelayMsmts() * 100);
        		e2eCounters.setMySuccessRTripDelayMsmts(stats.getMySuccessRTripDelayMsmts());
        		e2eCounters.setMyPMFlag(stats.getMyPMFlag());
        		e2eCounters.setMyTimeStamp(stats.getMyTimeStamp());
        	}
        	data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        case 47:
        	
        	parseSignalQualityReports(dataBytes);
        	// The flag is true here whenever the map was created by this parse or by an earlier
        	// one not yet refreshed.
        	if(myIsFirstChunkAlreadyFetched){
        		ArrayList<TDME2EHistoryData> list = new ArrayList<TDME2EHistoryData>();
    	   		// Builds new TDME2EHistoryData objects from the map entries in ascending timestamp
    	   		// order, and the scaling below is applied to these objects.
    	   		copyFromSignalStatsToE2E(list);
    	   		for(TDME2EHistoryData tdmData:list){
    	   			// Sums, extremes, jitter fill level and processing delays are scaled by 100,
    	   			// so 25 becomes 2500; the failed, successful and fill-level-count fields stay
    	   			// unscaled.
    	   			tdmData.setMySumOfRTripDelayMsmts(tdmData.getMySumOfRTripDelayMsmts()*100);
    	   			tdmData.setMyMaxRTripDelayMsmts(tdmData.getMyMaxRTripDelayMsmts()*100);
    	   			tdmData.setMyMinRTripDelayMsmts(tdmData.getMyMinRTripDelayMsmts()*100);
    	   			tdmData.setMyJitterBufferFillLevelMsmts(tdmData.getMyJitterBufferFillLevelMsmts()*100);
    	   			tdmData.setMySumOfProcessingDelays(tdmData.getMySumOfProcessingDelays()*100);
    	   		}
    	   		data.set15MinE2EHistory(list);
    	   		count++;
    	   		// At count 1 or 2 the map is kept and the next history response adds to it; at 3,
    	   		// 6, 9 and so on it is dropped, so the next response starts a new list.
    	   		if(count % 3 == 0)
    	   			refreshTreeMap();
        	}
        	break;
        	
        case 48:
        	
        	// Same flow as the 15-minute case, but the list goes to the 24-hour history and
        	// advances the same shared count.
        	parseSignalQualityReports(dataBytes);
        	if(myIsFirstChunkAlreadyFetched){
        		ArrayList<TDME2EHistoryData> list = new ArrayList<TDME2EHistoryData>();
    	   		copyFromSignalStatsToE2E(list);
    	   		for(TDME2EHistoryData tdmData:list){
    	   			tdmData.setMySumOfRTripDelayMsmts(tdmData.getMySumOfRTripDelayMsmts()*100);
    	   			tdmData.setMyMaxRTripDelayMsmts(tdmData.getMyMaxRTripDelayMsmts()*100);
    	   			tdmData.setMyMinRTripDelayMsmts(tdmData.getMyMinRTripDelayMsmts()*100);
    	   			tdmData.setMyJitterBufferFillLevelMsmts(tdmData.getMyJitterBufferFillLevelMsmts()*100);
    	   			tdmData.setMySumOfProcessingDelays(tdmData.getMySumOfProcessingDelays()*100);
    	   		}
    	   		data.set24HrsE2EHistory(list);
    	   		count++;
    	   		if(count % 3 == 0)
    	   			refreshTreeMap();
        	} 
        	break;
        	
        case -122:
        	
        	parseSignalQualityReports(dataBytes);
        	// Sum of round-trip delays from the last valid record, scaled by 100.
        	if (e2eHistoryData != null) e2eCounters.setMySumOfRTripDelayMsmts(e2eHistoryData.getMySumOfRTripDelayMsmts() * 100);
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        case -121:
        	
        	parseSignalQualityReports(dataBytes);
        	// Successful measurement count from the last valid record, copied unscaled.
        	if (e2eHistoryData != null) e2eCounters.setMySuccessRTripDelayMsmts(e2eHistoryData.getMySuccessRTripDelayMsmts());
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        case -120:
        	
        	parseSignalQualityReports(dataBytes);
        	// Failed measurement count from the last valid record, copied unscaled.
        	if (e2eHistoryData != null) e2eCounters.setMyFailedMsmts(e2eHistoryData.getMyFailedMsmts());
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        	
        case -124:
        	
        	parseSignalQualityReports(dataBytes);
        	// Minimum round-trip delay from the last valid record, scaled by 100.
        	if (e2eHistoryData != null) e2eCounters.setMyMinRTripDelayMsmts(e2eHistoryData.getMyMinRTripDelayMsmts() * 100);
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        case -123:
        	
        	parseSignalQualityReports(dataBytes);
        	// Maximum round-trip delay from the last valid record, scaled by 100.
        	if (e2eHistoryData != null) e2eCounters.setMyMaxRTripDelayMsmts(e2eHistoryData.getMyMaxRTripDelayMsmts() * 100);
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        case -127:
        	
        	parseSignalQualityReports(dataBytes);
        	// Sum of processing delays from the last valid record, scaled by 100.
        	if (e2eHistoryData != null) e2eCounters.setMySumOFProcDelayMsmts(e2eHistoryData.getMySumOfProcessingDelays() * 100);
    		data.setInfinitecounter(e2eCounters);
    		refreshTreeMap();
        	break;
        	
        
        default: {
        	    EMLogger.logError("Invalid Command Id");
        	    EMLogger.logMethodExit();
        	    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid Command Id received");
        	}
    }
        
    }

    /**
     * This method parses given byte array and sets the values in the
     * corresponding TDME2EHistoryData record
     * 
     * @param dataBytes
     *            response bytes
     * @throws EMException
     *             for invalid data
     */

    private void parseSignalQualityReports(byte[] dataBytes) throws EMException {
        EMLogger.logMethodEntry();

        // The length must be a multiple of 16 because its low four bits are masked: 48 bytes pass
        // and 50 fail. An empty array passes and yields zero records.
        if (dataBytes == null || (dataBytes.length & 0x0F) != 0) {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Invalid Response Data received");
        }

        // A null map starts a new collection cycle, while an existing map is kept so successive
        // history responses add to it.
        if (myTreeMap == null) {
        	
            myTreeMap = new TreeMap<Long, TDME2EHistoryData>();
            myIsFirstChunkAlreadyFetched = true;
        }

        int offsetInFile = 0;
        // Shifting by 4 divides by 16, so 48 bytes give 3 records.
        int numOfRecords = dataBytes.length >> 4;
        MeasurementData measurementData;
        int index = 0;
        // Cleared before the loop so that a response with no valid record leaves it null.
        e2eHistoryData = null;
        while (index < numOfRecords) {

             measurementData = new MeasurementData(dataBytes, offsetInFile);
             long timeStamp = measurementData.getTimestamp();
             // Records whose timestamp fails the validity check are skipped but still advance the
             // offset by one record, keeping the later records aligned.
             if (!TransmissionUtilities.isValidTime(timeStamp)) {
                 index++;
                 offsetInFile += SIZE_OF_STRUCT_NOK_PM_DATA;
                 continue;
             }
            long msmntCode = measurementData.getMeasurementCode();
            long valueOfMC = measurementData.getCounter();
            
            // Reset for every valid record, so after the loop this refers to the record of the
            // last valid one. If no record is valid, it stays null.
            e2eHistoryData = null;

            Long key = timeStamp;

            if (!measurementData.hasData()) {
                EMLogger.logInfo("Measurement data, has no valid data.");

                // Records with the same timestamp merge into one entry, each code filling its own
                // field; a repeated code overwrites the earlier value.
                if (!myTreeMap.containsKey(key)) {
                	e2eHistoryData = new TDME2EHistoryData();
                	e2eHistoryData.setMyTimeStamp(timeStamp);
                	myTreeMap.put(key, e2eHistoryData);
                } else {
                   e2eHistoryData = myTreeMap.get(key);
                }

                // A record flagged as having no data still sets its field, with the value 0.
                setMCValuesToSignalStatistics(e2eHistoryData, msmntCode, 0);
                // Every record sets the PM flag, so the last record for a timestamp decides the
                // flag of that entry.
                setPMFlag(e2eHistoryData, measurementData);
            } else {
                
                if (!myTreeMap.containsKey(key)) {
                	e2eHistoryData = new TDME2EHistoryData();
                	e2eHistoryData.setMyTimeStamp(timeStamp);
                	myTreeMap.put(key, e2eHistoryData);
                } else {
                	e2eHistoryData = myTreeMap.get(key);
                }
                // An unknown measurement code throws here and stops the loop; the map is refreshed
                // first, so the records already added are dropped.
                setMCValuesToSignalStatistics(e2eHistoryData, msmntCode,
                        valueOfMC);
                setPMFlag(e2eHistoryData, measurementData);
            }
            ++index;
            // Advances by 16 bytes, one record.
            offsetInFile += ((1 << 4));
        }
        EMLogger.logMethodExit();
    }

    
 
    /**
     * Helper method to reset the function specific member variables
     * 
     * @throws EMException
     */
    private void refreshTreeMap() throws EMException {
        // Throws when the map is already null, so every call must follow a parse; clearing the
        // flag lets the next parse set it again when it creates the map.
        if (myTreeMap != null) {
            myTreeMap = null;
            myIsFirstChunkAlreadyFetched = false;
        } else {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "invalid state of PerformanceMonitoringParser");
        }

    }
    
    /**
     * This method copies the TreeMap values into the given ArrayList 
     * @param topweList takes ArrayList
     * @throws EMException
     */
    
    private void copyFromSignalStatsToE2E(ArrayList<TDME2EHistoryData> topweList) throws EMException {
    	
    	// Appends entries in ascending timestamp order and throws if no map exists, which is the
    	// state right after a refresh.
    	if(myTreeMap != null && topweList != null){
    		Collection<TDME2EHistoryData> collect = myTreeMap.values();
    		Iterator<TDME2EHistoryData> itr = collect.iterator();
    		while (itr.hasNext()) {
    		 
    			TDME2EHistoryData data = itr.next(); 
    			topweList.add(new TDME2EHistoryData(data));
    		}
    		
    	} else {
    		
    		EMLogger.logError("null TreeMap or ArrayList is passed");
    		throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null TreeMap or ArrayList is passed");
    	}
    }
    
    /**
     * This method sets the counter value of the given measurement code to
     * the TDME2EHistoryData model class
     * 
     * @param stat
     *            TDME2EHistoryData object
     * @param msmntCode
     *            measurement code
     * @param valueOfMC
     *            value of MC
     * @throws EMException
     *             if passed msmcode invalid
     */
    private void setMCValuesToSignalStatistics(TDME2EHistoryData stat,
            long msmntCode, long valueOfMC) throws EMException {
        // Only the lower 24 bits reach this switch, so a raw code word of 0x01000168 arrives as
        // 360 and sets the failed measurement count.
        switch ((int) msmntCode) {

        case 360:
            stat.setMyFailedMsmts(valueOfMC);
            break;
       
        case 361:
            stat.setMySuccessRTripDelayMsmts(valueOfMC);
            break;

        case 362:
            stat.setMySumOfRTripDelayMsmts(valueOfMC);
            break;

        case 365:
            stat.setMyMaxRTripDelayMsmts(valueOfMC);
            break;

        case 366:
            stat.setMyMinRTripDelayMsmts(valueOfMC);
            break;
            
        case 371:
            stat.setMyJitterBufferFillLevelMsmts(valueOfMC);
            break;

        case 372:
            stat.setMyNoOfJBFLevelsMsrd(valueOfMC);
            break;
            
        case 373:
       	 	stat.setMySumOfProcessingDelays(valueOfMC);
            break;

        default:
            EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
            // After this refresh the next parse starts a new map and sets the chunk flag again.
            refreshTreeMap();
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "MSMT CODE RECEIVED IS OUT OF RANGE");
        }

    }

    /**
     * This method sets PMFlag to TDME2EHistoryData model class based on
     * measurement data.
     * 
     * @param sqStat
     *            TDME2EHistoryData object
     * @param msdata
     *            Measurement Data object
     */
    private void setPMFlag(TDME2EHistoryData sqStat, MeasurementData msdata) {

        // Flags are checked in priority order: no data, then suspect, then no real-time stamp; a
        // record with both the suspect and no-realtime bits gets SUSPECT_INTERVAL. A null record
        // only logs and leaves the entry unchanged.
        if (msdata != null) {
            if (!msdata.hasData) {
                sqStat.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
            } else if (msdata.hasSuspect) {
                sqStat.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            } else if (msdata.hasNoRealtime) {
                sqStat.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            } else {
                sqStat.setMyPMFlag(TransmissionConstants.OK);
            }
        } else {
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * @brief This class is responsible for parsing a MeasurementData record.
     */
    protected class MeasurementData {

        /**
         * Parses a MeasurementData record
         * 
         * @param data
         *            source data from response buffer
         * @throws EMException
         *             - if data size is not equal to MY_DATA_LENGTH
         */
        public MeasurementData(byte[] data) throws EMException {
            // Accepts only a buffer of exactly 16 bytes and decodes it from its start.
            if (null != data 
                    && MY_DATA_LENGTH == data.length) {
                intialise(data, 0);
            } else {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Too small message");
            }
        }

        public MeasurementData(byte[] data, int index) throws EMException {
            // Requires index + 16 <= length, so a 48-byte buffer accepts index 32 but not 40.
            if (null != data 
                    && MY_DATA_LENGTH + index <= data.length) {
                intialise(data, index);
            } else {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Too small message");
            }
        }

        private void intialise(byte[] data, int index) {
            
            // Record layout: the code word starts at byte 0, the timestamp fills bytes 4 to 11 and
            // the counter starts at byte 12.
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX
                    + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX
                    + index);
            // The timestamp is read with this file's big-endian getLong.
            myTimestamp = PerformanceMonitoringTDME2EQ1Parser.getLong(data, TIMESTAMP_INDEX
            		+ index);
            
            TimeZone tz = TimeZone.getDefault();
            
            // getOffset treats the value as milliseconds since the epoch and includes daylight
            // saving; subtracting an offset of 3,600,000 moves the time back one hour.
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offset" + "and Daylight Saving Time" + offset);
            myTimestamp -= offset;

            // Bits 24, 25 and 26 carry the suspect, no-realtime and no-data flags, and they are
            // read before the code word is masked.
            if ((myMeasurementCode & NODATA_MASK) != 0)
                hasData = false;
            else
                hasData = true;

            if ((myMeasurementCode & SUSPECT_MASK) != 0)
                hasSuspect = true;
            else
                hasSuspect = false;

            if ((myMeasurementCode & NOREALTIME_MASK) != 0)
                hasNoRealtime = true;
            else
                hasNoRealtime = false;
            /*
             * Only the lower 24 bits form the measurement code
             */
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
        }

        

        public boolean hasData() {
            return hasData;
        }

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

        private boolean hasData = true;

        private boolean hasSuspect = false;

        private boolean hasNoRealtime = false;

        private long myMeasurementCode;

        private long myCounter;

        private long myTimestamp;

        private static final int MACHINE_CODE_INDEX = 0;

        private static final int TIMESTAMP_INDEX = 4;

        private static final int COUNTER_INDEX = 12;

        private static final int MEASUREMENT_MASK = 0x00FFFFFF;

        private static final int SUSPECT_MASK = 0x01000000;

        private static final int NOREALTIME_MASK = 0x02000000;

        private static final int NODATA_MASK = 0x04000000;

        /**
         * One record's size, equal to SIZE_OF_STRUCT_NOK_PM_DATA in the outer class.
         */
        private static final int MY_DATA_LENGTH = 16;

    }
    
    
    private static final int ONE_BYTE_MASK = 0x000000FF;

    private static final int HALF_BYTE_MASK = 0x0000000F;

    private static final int SIZE_OF_U32 = 4;

    private static final int SIZE_OF_U64 = 8;

    /**
     * Record stride used when a record with an invalid time is skipped.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    
    /**
     * Reads 8 bytes starting at index as a big-endian long; returns 0 if the
     * stream is null or too short.
     */
    public static long getLong(byte[] dataStream, int index) {

        // The loop walks from the last of the eight bytes with shift 0 to the first with shift 56,
        // so bytes 00 00 00 00 00 00 01 02 give 258.
        int shift = 0;
        long intValue = 0;

        if ((null != dataStream) && (dataStream.length >= index + 8)) {
            for (int byteNo = SIZE_OF_U64; byteNo > 0; byteNo--) {
                // Masking with 0xFF keeps each byte unsigned so that sign extension cannot set the
                // higher bits.
                long currentByte = (dataStream[index + byteNo - 1] & ONE_BYTE_MASK);
                long tempvalue = (currentByte << shift);
                intValue |= tempvalue;
                shift += 8;
            }
        }

        return intValue;
    }
}
