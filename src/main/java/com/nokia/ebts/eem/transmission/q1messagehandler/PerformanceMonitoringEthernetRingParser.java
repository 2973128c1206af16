/*
 * Decodes binary Q1 performance-monitoring responses for an Ethernet ring into PWEEthernetRingData
 * records and stores them on an EthernetRingPerfData model. parseUpdateModel picks an action by
 * command type, and every branch first calls parseSignalQualityReports. That method cuts the
 * payload into 16-byte MeasurementData records and merges them by timestamp into a TreeMap.
 * History commands copy the map into a list and publish it. Counter commands copy one value from
 * the last parsed record into a shared counters object. The map, the chunk flag and the counters
 * live in the one shared instance and carry over between calls, so the order in which responses
 * arrive matters.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

public class PerformanceMonitoringEthernetRingParser extends Q1Parser {
    private static final int ONE_BYTE_MASK  = 0xFF;

    private static final int HALF_BYTE_MASK = 0xF;
    /**
     * Size of Unsigned Int
     */
    private static final int SIZE_OF_U32    = 4;

    private static final int SIZE_OF_U64    = 8;

    /**
     * Byte stride of one record in the payload; it matches MeasurementData.MY_DATA_LENGTH and the
     * multiple-of-16 length check.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    
    /**
     * Single shared instance returned by getInstance, so every caller shares the map, the chunk
     * flag and the counters below.
     */
    private static final PerformanceMonitoringEthernetRingParser thePMParser = 
        new PerformanceMonitoringEthernetRingParser();

    /**
     * Timestamp (Long) to merged record; null between publications and created again by the next
     * parseSignalQualityReports call.
     */
    private TreeMap myTreeMap = null;

    /**
     * Every parse overwrites this before it is read: false after the chunk that created the map,
     * true after a chunk that added to an existing map.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;
    
    /**
     * Record touched by the last valid-timestamp entry of the latest parse, or null if that parse
     * kept no entry; the counter commands read from it.
     */
    private PWEEthernetRingData pweEthernetRingData = null;
    
    /**
     * One object reused for all three counter commands, so each keeps the values set by the other
     * two.
     */
    private PWEEthernetRingCounters pweEthernetRingCounters = new PWEEthernetRingCounters();
    
    /**
     * Created again on each parseUpdateModel call; its EP3 check decides whether a lone history
     * chunk is published at once.
     */
    private MIVCheckUtility myMIVcheckUtil=null;

    protected PerformanceMonitoringEthernetRingParser() {
    }

    public static PerformanceMonitoringEthernetRingParser getInstance() {
        return thePMParser;
    }

    public void parseUpdateModel(Q1Response q1Response, EthernetRingPerfData performanceMonitoringData)
        throws EMException {
        EMLogger.logMethodEntry();

        // Both argument checks throw before any parser state changes.
        if (null == performanceMonitoringData) {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "NULL Performance Monitoring Data passed");
        }

        if (null == q1Response || null == q1Response.getData()) {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                "NULL Q1Response or its response data is null");
        }
        short cmdId = q1Response.getCommandType();
        byte[] data = q1Response.getData();
        
        myMIVcheckUtil = new MIVCheckUtility();
        EMLogger.logInfo("is MIV Less Than EP3 = "+ myMIVcheckUtil.isMIVLessThanEP3());
        switch (cmdId) {
        
        // latest 15 minutes history
        case 47:{
        	// Without the EP3 condition, the first chunk only creates and fills the map and is not
        	// published. The next 47 or 48 response sets the flag, adds to the same map and
        	// publishes both chunks together. When isMIVLessThanEP3 is true, every chunk is
        	// published by itself.
        	parseSignalQualityReports(data);
        	if(myIsFirstChunkAlreadyFetched ||myMIVcheckUtil.isMIVLessThanEP3()){
        		ArrayList<PWEEthernetRingData> latestData = new ArrayList<PWEEthernetRingData>();
        		copyFromSignalStatsToEthernet(latestData);
        		performanceMonitoringData.set15MinEthernetRingHistory(latestData);
        		// Clears the map so the next response starts a new history instead of merging into
        		// one already published.
        		refreshTreeMap();
        	}
        	break;
        }
        
        // latest 24 hours history
        case 48:{
        	// Same flow as the 15-minute case, but the result goes to the 24-hour setter.
        	parseSignalQualityReports(data);
        	if(myIsFirstChunkAlreadyFetched ||myMIVcheckUtil.isMIVLessThanEP3()){
        		ArrayList<PWEEthernetRingData> latestData = new ArrayList<PWEEthernetRingData>();
        		copyFromSignalStatsToEthernet(latestData);
        		performanceMonitoringData.set24HrsEthernetRingHistory(latestData);
        		refreshTreeMap();
        	}
        	break;
        }
        
        // transmitted ETH BPDU counter
        case -132:{
                parseSignalQualityReports(data);               
                // The value comes from the record of the last valid-timestamp entry. If no entry
                // had a valid time, the previous counter value is kept.
                if (null != pweEthernetRingData) {
                    pweEthernetRingCounters.setMyTransmittedETHBPDU(pweEthernetRingData.getMyTransmittedETHBPDU());
                }
                // The same counters object is passed each time, carrying whatever the other
                // counter commands set earlier.
                performanceMonitoringData.setInfinitecounter(pweEthernetRingCounters);
                // Counter responses are not merged across chunks; the map is always reset here.
                refreshTreeMap();
                break;
            }
        // received ETH BPDU counter
        case -133:{
        	parseSignalQualityReports(data); 
        	if (null != pweEthernetRingData) {
        		pweEthernetRingCounters.setMyReceivedETHBPDU(pweEthernetRingData.getMyReceivedETHBPDU());
        	}
        	performanceMonitoringData.setInfinitecounter(pweEthernetRingCounters);
        	refreshTreeMap();
        	break;
        }
        
        // port state transitions counter
        case -134:{
        	parseSignalQualityReports(data); 
        	if (null != pweEthernetRingData) {
        		pweEthernetRingCounters.setMyPortStateTrans(pweEthernetRingData.getMyPortStateTrans());
        	}
        	performanceMonitoringData.setInfinitecounter(pweEthernetRingCounters);
        	refreshTreeMap();
        	break;
        }
        
        // An unknown command throws before parsing, so the map and flag keep their earlier state.
        default : {
            EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                "Unhandled Performance Monitoring Response");    
         }         
        
        }
        EMLogger.logMethodExit(); 
    }

    /**
     * Reset the TreeMap after copying it into the array
     */
    private void refreshTreeMap() throws EMException {
        // Reached only after a parse, which always leaves a map, so this throw marks a call made
        // outside that order.
        if (null == myTreeMap) {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                "invalid state of PerformanceMonitoringParser");
        }
        myTreeMap = null;
        myIsFirstChunkAlreadyFetched = false;
    }

    /**
     * Copy the parsed signal quality reports to specified Array
     * 
     * @param toEthernetList
     *            Non <code>null</code> arrayList of <code>PWEEthernetRingData</code>
     *            elements
     */
    private void copyFromSignalStatsToEthernet(ArrayList toEthernetList)
        throws EMException {
        // On either null this throws and the caller's list is left untouched.
        if (null == myTreeMap || null == toEthernetList) {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "null TreeMap or ArrayList is passed");
        }
        // TreeMap values come in ascending key order, so the list is sorted from oldest to newest
        // timestamp.
        Collection collect = myTreeMap.values();
        Iterator itr = collect.iterator();
        while (itr.hasNext()) {
        	PWEEthernetRingData data = (PWEEthernetRingData)itr.next();
            toEthernetList.add(data);
        }
    }

    /**
     * Method to parse the signal quality reports.
     * 
     * @param dataBytes
     *            Series of bytes that has to be parsed.
     * @throws EMException
     *             If any validation check fails
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException {
        EMLogger.logMethodEntry();
        
        // Masking with 0x0F tests for a whole number of 16-byte records; for example, 40 bytes
        // gives 8 and is rejected, while 48 gives 0 and passes.
        if (null == dataBytes || ((dataBytes.length & 0x0F) != 0)) {
            // This means that the size of this packet is not a multiple of 16
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                "Invalid Response Data received");
        }
        // A null map means this is the first chunk since the last reset; an existing map means
        // this chunk continues it.
        if (myTreeMap == null) {
            myTreeMap = new TreeMap();
            myIsFirstChunkAlreadyFetched = false;
        } else {
            myIsFirstChunkAlreadyFetched = true;
        }
        pweEthernetRingData = null;
        // Shifting right by 4 divides by 16, so 48 bytes gives 3 records read at offsets 0, 16 and
        // 32.
        int numOfRecords = dataBytes.length >> 4;
        int index = 0;
        int indexInDataBytes = 0;
        while (index < numOfRecords) {
            MeasurementData measurementData = new MeasurementData(dataBytes,
                indexInDataBytes);
            long timeStamp = measurementData.getTimestamp();

            /*
             * The purpose of this filter is to discard invalid time records.
             */
            if (!TransmissionUtilities.isValidTime(timeStamp)){
                // Records with an invalid time are skipped without touching the map, but the
                // offset still moves on by one record.
                index++;
                indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
                continue;
            }
            long msmntCode = measurementData.getMeasurementCode();
            long valueOfMC = measurementData.getCounter();
            pweEthernetRingData = null;
            // Entries that share a timestamp go into one record, each code filling its own field,
            // so three codes at one time yield a single PWEEthernetRingData.
            Long keyInMap = timeStamp;
            if (!measurementData.hasData()) {
                EMLogger.logInfo("Measurement data, has no valid data.");
                if (!myTreeMap.containsKey(keyInMap)) {
                	pweEthernetRingData = new PWEEthernetRingData();
                	pweEthernetRingData.setTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, pweEthernetRingData);
                } else {
                	pweEthernetRingData = (PWEEthernetRingData) myTreeMap.get(keyInMap);
                }
                // A no-data entry still creates or updates its record, but it stores 0 instead of
                // the raw counter bytes.
                setMCValuesToSignalStatiscs(pweEthernetRingData, msmntCode, 0);
                setPMFlag(pweEthernetRingData, measurementData);
            } else {
                if (!myTreeMap.containsKey(keyInMap)) {
                	pweEthernetRingData = new PWEEthernetRingData();
                	pweEthernetRingData.setTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, pweEthernetRingData);
                } else {
                	pweEthernetRingData = (PWEEthernetRingData) myTreeMap.get(keyInMap);
                }
                setMCValuesToSignalStatiscs(pweEthernetRingData, msmntCode, valueOfMC);
                setPMFlag(pweEthernetRingData, measurementData);
            }
            index++;
            indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Set Value of Measurement Id to corresponding Signal Stats
     * 
     * @param stat
     * @param msmntCode
     * @param valueOfMC
     * @throws EMException
     */
    private void setMCValuesToSignalStatiscs(PWEEthernetRingData stat,
            long msmntCode, long valueOfMC) throws EMException {
        // Only codes 374, 375 and 376 are accepted. Any other code throws and ends the parse, and
        // records already put in the map stay there.
        switch ((int) msmntCode) {
            // transmitted ETH BPDU
            case 374:
                stat.setMyTransmittedETHBPDU(valueOfMC);
                break;
            // received ETH BPDU
            case 375:
                stat.setMyReceivedETHBPDU(valueOfMC);
            	break;
            // port state transitions
            case 376:
                stat.setMyPortStateTrans(valueOfMC);
            	break;
            default:
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "MSMT CODE RECEIVED IS OUT OF RANGE");
        }
    }

    /**
     * Set the Performance Monitoring flag of the corresponding Signal Stats
     * 
     * @param data
     * @param measurementData
     */
    private void setPMFlag(PWEEthernetRingData data,
        MeasurementData measurementData) {
        // Flags are checked in priority order: no data, then suspect, then no real time, then OK.
        // A later entry with the same timestamp overwrites the flag of an earlier one.
        if (null != measurementData) {
            if (!measurementData.hasData) {
                data.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
            } else if (measurementData.hasSuspect) {
                data.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            } else if (measurementData.hasNoRealtime) {
                data.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            } else {
                data.setMyPMFlag(TransmissionConstants.OK);
            }
        } else {
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * This is the class that can hold measurement result.
     */
    protected class MeasurementData {
        /**
         * Record layout: bytes 0–3 hold the code word, 4–11 the timestamp and 12–15 the counter,
         * each offset relative to the record start.
         */
        private static final int MACHINE_CODE_INDEX = 0;

        private static final int TIMESTAMP_INDEX = 4;

        private static final int COUNTER_INDEX = 12;

        private static final int MY_DATA_LENGTH = 16;

        /**
         * The low 24 bits carry the measurement code, and bits 24, 25 and 26 flag suspect, no real
         * time and no data.
         */
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;

        private static final int SUSPECT_MASK = 0x01000000;

        private static final int NOREALTIME_MASK = 0x02000000;

        private static final int NODATA_MASK = 0x04000000;

        /**
         * Defaults are replaced by intialise in both constructors.
         */
        private boolean hasData = true;

        private boolean hasSuspect = false;

        private boolean hasNoRealtime = false;

        private long myTimestamp;

        private long myCounter;

        private long myMeasurementCode;

        /**
         * Accepts only an array of exactly one record.
         */
        public MeasurementData(byte[] data) throws EMException {
            if ((null == data) || (MY_DATA_LENGTH != data.length)) {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Too small message");
            }
            intialise(data, 0);
        }

        public MeasurementData(byte[] data, int index) throws EMException {
            // Requires a full 16 bytes from index onward; for example, index 32 needs a length of
            // at least 48.
            if ((null == data) || ((MY_DATA_LENGTH + index) > data.length)) {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Too small message");
            }
            intialise(data, index);
        }

        private void intialise(byte[] data, int index) {
            myMeasurementCode = TransmissionUtilities.getInt(data,
                MACHINE_CODE_INDEX + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data,
                COUNTER_INDEX + index);
            // Read as eight big-endian bytes by getLong below.
            myTimestamp = getLong(data, TIMESTAMP_INDEX + index);
            TimeZone tz = TimeZone.getDefault();
            // TimeZone.getOffset returns milliseconds for that instant, including daylight saving.
            // At UTC+1 it is 3600000, so the stored timestamp moves one hour earlier.
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offset"
                + "and Daylight Saving Time" + offset);
            myTimestamp = myTimestamp - offset;

            // The flags are read from the raw code word before the mask below strips them.
            if ((myMeasurementCode & NODATA_MASK) != 0) {
                hasData = false;
            } else {
                hasData = true;
            }
            if ((myMeasurementCode & SUSPECT_MASK) != 0) {
                hasSuspect = true;
            } else {
                hasSuspect = false;
            }
            if ((myMeasurementCode & NOREALTIME_MASK) != 0) {
                hasNoRealtime = true;
            } else {
                hasNoRealtime = false;
            }
            // For example, 0x04000176 sets no data and leaves code 0x176, which is 374, the
            // transmitted BPDU code.
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
        }

        public boolean hasData() {
            return hasData;
        }

        public long getCounter() {
            return myCounter;
        }

        public void setCounter(long counter) {
            this.myCounter = counter;
        }

        public long getMeasurementCode() {
            return myMeasurementCode;
        }

        public void setMeasurementCode(long measurementCode) {
            this.myMeasurementCode = measurementCode;
        }

        public long getTimestamp() {
            return myTimestamp;
        }

        public void setMyTimestamp(long timestamp) {
            this.myTimestamp = timestamp;
        }

    }

	/**
	 * A function to access on a long value from a given data contained over a byte stream
	 * 
	 * @param dataStream
	 *            the source containing the data of long
	 * @param index
	 *            the position from where the long has to be read
	 * @return long value read from the data stream
	 */
	public static long getLong(byte[] dataStream, int index) {
	    long intValue = 0;
	    int shiftBytes = 0;
	    int longSize = 8;
	    
	    // A null array, or fewer than eight bytes from index, returns 0 instead of throwing.
	    if (null != dataStream && dataStream.length >= index + longSize) {
	    	// The last of the eight bytes is read first with shift 0, so the byte at index ends up
	    	// most significant; for example, bytes 00 00 00 00 00 00 01 02 give 258.
	    	for(int byteNo = longSize; byteNo > 0; byteNo--){
				long currentByte = dataStream[index + byteNo - 1] & 0xFF;
				currentByte <<= shiftBytes;
		        intValue |= currentByte;
				shiftBytes += 8;
			}
	    }
	    return intValue;
	}
}
