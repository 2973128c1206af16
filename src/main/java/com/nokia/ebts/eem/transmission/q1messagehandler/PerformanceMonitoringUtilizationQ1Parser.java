/*
 * Decodes performance-monitoring utilization payloads from Q1 responses and stores the results in
 * a utilization model. parseUpdateModel checks its arguments. Each command it handles then passes
 * the payload to parseSignalQualityReports, which reads the payload as 16-byte records through
 * MeasurementData. It merges every record with a valid timestamp into a TreeMap ordered by
 * timestamp, setting one field per measurement code. Depending on the command, the model then
 * receives one counter, every counter from the earliest entry, or the whole map as a history list.
 * The map, the last touched entry, the fetch flag and the call count belong to the one shared
 * instance and persist between calls, until refreshTreeMap drops the map so the next parse starts
 * empty.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Parses and does data store for Performance Monitoring parameter of
 * Q1 interface.
 *
 */


public class PerformanceMonitoringUtilizationQ1Parser extends Q1Parser {

    // Mask for one byte extraction
    private static final int ONE_BYTE_MASK = 0xff;

    /**
     * Keeps the low four bits of a value, for example 0x3C & 0x0f = 0x0C.
     */
    private static final int HALF_BYTE_MASK = 0x0f;
    // Size of U32
    private static final int SIZE_OF_U32 = 4;
    // Size of U64
    private static final int SIZE_OF_U64 = 8;

    /**
     * Byte length of one record, the same as MeasurementData.MY_DATA_LENGTH and the 16-byte step
     * used when walking a payload.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;

    /*
     * Only instance of Performance Monitoring Parser
     */
    private static final PerformanceMonitoringUtilizationQ1Parser thePMParser = new PerformanceMonitoringUtilizationQ1Parser();

    /**
     * Records of the current or accumulated payloads, keyed by corrected timestamp, so iteration
     * runs from oldest to newest. It is null after refreshTreeMap and is created again by the next
     * parseSignalQualityReports call.
     */
    private TreeMap<Long, PAoPSNUtilizationHistoryData> myTreeMap;

    /**
     * Set true whenever parseSignalQualityReports creates a new map and false when refreshTreeMap
     * drops it, so after a parse that returns normally it is true.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;

    /**
     * The same counters object is updated and handed to the model on every call, so fields set by
     * earlier commands keep their values until a later command overwrites them.
     */
    private PAoPSNUtilizationCounters utilizationCounters = new PAoPSNUtilizationCounters();

    /**
     * Entry touched by the last record with a valid timestamp in the latest payload;
     * parseSignalQualityReports resets it to null first.
     */
    private PAoPSNUtilizationHistoryData utilizationHistoryData = null;

    /**
     * Counts history responses for commands 47 and 48 together and is never reset, so the refresh
     * every fifth call is shared across both commands.
     */
    private int count = 0;

    /*
     * Constructor of the singleton Performance Monitoring Parser
     */
    protected PerformanceMonitoringUtilizationQ1Parser() {

    }

    /**
     * Only method to get the instance of th PM Parser
     *
     * @return PerformanceMonitoringUtilizationQ1Parser instance
     */
    public static PerformanceMonitoringUtilizationQ1Parser getInstance() {

        // Every caller gets this instance, created when the class loads, so all calls share its
        // map, counters and count.
        return thePMParser;
    }

    /*
     * Parse and Update Model
     */
    /**
     * Parse and update model
     *
     * @param q1Response            response object of Q1 interface with Command Id and payload
     *                              information
     * @param PAoPSNPerformanceData model for the Utilization History
     * @throws EMException if null model or null response data received, or the data is invalid
     */
    public void parseUpdateModel(Q1Response q1Response, PAoPSNUtilizationPerfData PAoPSNPerformanceData)
            throws EMException {
        EMLogger.logMethodEntry();

        // The model is checked first, so a call with both a null model and a null response reports
        // NULL_PARAM_ERROR_CODE.
        if (null == PAoPSNPerformanceData) {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Performance Monitoring Data passed");
        }

        // The || stops before getData() when the response itself is null.
        if (null == q1Response || null == q1Response.getData()) {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "NULL Q1Response or its response data is null");
        }
        short commandId = q1Response.getCommandType();
        byte[] dataBytes = q1Response.getData();
        // Commands -100 to -111 each refresh one counter, 47 and 48 publish history lists, and 49
        // refreshes all counters at once.
        switch (commandId) {
            /*
             * For Present Utilization History
             */
            case -105:
                // Every single-counter case follows the same steps: parse, copy one field of the
                // last valid entry into the shared counters, push the counters to the model, then
                // drop the map.
                parseSignalQualityReports(dataBytes);
                // utilizationHistoryData is the entry for the last record with a valid timestamp
                // in this response. It is null if this response has no such record, and the
                // counter is then left as it was.
                if (null != utilizationHistoryData) utilizationCounters.setDL_IP_Utilization_0_25(utilizationHistoryData.getDL_IP_Utilization_0_25());
                // Only one field changed above. For example, -105 followed by -106 leaves both the
                // 0-25 and the 25-50 downlink fields holding their latest values.
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                // Dropping the map here means the next response starts from an empty map instead
                // of merging into this one.
                refreshTreeMap();
                break;
            case -106:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setDL_IP_Utilization_25_50(utilizationHistoryData.getDL_IP_Utilization_25_50());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -107:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setDL_IP_Utilization_50_75(utilizationHistoryData.getDL_IP_Utilization_50_75());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -108:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setDL_IP_Utilization_75_90(utilizationHistoryData.getDL_IP_Utilization_75_90());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -109:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setDL_IP_Utilization_90_100(utilizationHistoryData.getDL_IP_Utilization_90_100());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -100:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setUL_IP_Utilization_0_25(utilizationHistoryData.getUL_IP_Utilization_0_25());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -101:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setUL_IP_Utilization_25_50(utilizationHistoryData.getUL_IP_Utilization_25_50());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -102:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setUL_IP_Utilization_50_75(utilizationHistoryData.getUL_IP_Utilization_50_75());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -103:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setUL_IP_Utilization_75_90(utilizationHistoryData.getUL_IP_Utilization_75_90());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -104:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setUL_IP_Utilization_90_100(utilizationHistoryData.getUL_IP_Utilization_90_100());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;
            case -111:
                parseSignalQualityReports(dataBytes);
                // Command -111 feeds the downlink peak and -110 the uplink peak, from measurement
                // codes 339 and 338.
                if (null != utilizationHistoryData) utilizationCounters.setPeak_Downlink_Bandwidth(utilizationHistoryData.getPeak_Downlink_Bandwidth());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;

            case -110:
                parseSignalQualityReports(dataBytes);
                if (null != utilizationHistoryData) utilizationCounters.setPeak_Uplink_Bandwidth(utilizationHistoryData.getPeak_Uplink_Bandwidth());
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;


            /*
             * For Present history Data
             */
            case 47:
                // History records merge into whatever map is still held, so entries from earlier
                // 47 or 48 responses remain until the fifth-call refresh.
                parseSignalQualityReports(dataBytes);
                if (true == myIsFirstChunkAlreadyFetched) {
                    // The list receives the map values in ascending timestamp order, so the oldest
                    // interval comes first; a new list is built for each call.
                    ArrayList<PAoPSNUtilizationHistoryData> top24NHList = new ArrayList<PAoPSNUtilizationHistoryData>();
                    copyFromSignalStatsToUtilization(top24NHList);
                    PAoPSNPerformanceData.setMy15MinUtilizationHistory(top24NHList);
                    count++;
                    // With count starting at 0, calls 1 to 4 publish growing lists from the kept
                    // map, and call 5 publishes and then drops it; calls 10, 15 and so on repeat
                    // this.
                    if (count % 5 == 0) {
                        refreshTreeMap();
                    }
                }
                break;

            case 48:
                parseSignalQualityReports(dataBytes);
                if (true == myIsFirstChunkAlreadyFetched) {
                    // Same steps as command 47, but the list goes to the 24-hour history and the
                    // same count decides the refresh.
                    ArrayList<PAoPSNUtilizationHistoryData> top96NHList = new ArrayList<PAoPSNUtilizationHistoryData>();
                    copyFromSignalStatsToUtilization(top96NHList);
                    PAoPSNPerformanceData.setMy24HrsUtilizationHistory(top96NHList);
                    count++;
                    if (count % 5 == 0) {
                        refreshTreeMap();
                    }
                }

                break;

            case 49:
                parseSignalQualityReports(dataBytes);
                // Takes the entry with the earliest timestamp. An empty map, when no record in
                // this payload had a valid timestamp, leaves the counters as they were.
                if (!myTreeMap.isEmpty()) {
                    // firstKey is the smallest timestamp, so the oldest entry in the map, which
                    // may still hold history records, supplies all fourteen values.
                    PAoPSNUtilizationHistoryData presentDataFromMap = myTreeMap.get(myTreeMap.firstKey());
                    utilizationCounters.setUL_IP_Utilization_0_25(presentDataFromMap.getUL_IP_Utilization_0_25());
                    utilizationCounters.setUL_IP_Utilization_25_50(presentDataFromMap.getUL_IP_Utilization_25_50());
                    utilizationCounters.setUL_IP_Utilization_50_75(presentDataFromMap.getUL_IP_Utilization_50_75());
                    utilizationCounters.setUL_IP_Utilization_75_90(presentDataFromMap.getUL_IP_Utilization_75_90());
                    utilizationCounters.setUL_IP_Utilization_90_100(presentDataFromMap.getUL_IP_Utilization_90_100());
                    utilizationCounters.setDL_IP_Utilization_0_25(presentDataFromMap.getDL_IP_Utilization_0_25());
                    utilizationCounters.setDL_IP_Utilization_25_50(presentDataFromMap.getDL_IP_Utilization_25_50());
                    utilizationCounters.setDL_IP_Utilization_50_75(presentDataFromMap.getDL_IP_Utilization_50_75());
                    utilizationCounters.setDL_IP_Utilization_75_90(presentDataFromMap.getDL_IP_Utilization_75_90());
                    utilizationCounters.setDL_IP_Utilization_90_100(presentDataFromMap.getDL_IP_Utilization_90_100());
                    utilizationCounters.setMyPMFlag(presentDataFromMap.getMyPMFlag());
                    utilizationCounters.setMyTimeStamp(presentDataFromMap.getMyTimeStamp());
                    utilizationCounters.setPeak_Uplink_Bandwidth(presentDataFromMap.getPeak_Uplink_Bandwidth());
                    utilizationCounters.setPeak_Downlink_Bandwidth(presentDataFromMap.getPeak_Downlink_Bandwidth());
                }
                // The counters are pushed even when the map was empty, so the model then receives
                // the values from earlier commands.
                PAoPSNPerformanceData.setMyInfiniteCounters(utilizationCounters);
                refreshTreeMap();
                break;

            default:
                // An unknown command is only logged: no exception is thrown, the model is left
                // alone and the map is not touched.
                EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
                EMLogger.logMethodExit();
                break;
        }


        EMLogger.logMethodExit();
    }

    /*
     * Refreshes the tree map
     */
    private void refreshTreeMap() throws EMException {
        // Being called with no map present is treated as an invalid state rather than ignored.
        if (myTreeMap == null) {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
        }
        // Clearing the map and the flag together makes the next parse create a fresh map and set
        // the flag back to true.
        myTreeMap = null;
        myIsFirstChunkAlreadyFetched = false;
    }

    /*
     * Copy info from Signal stats to Utilization History
     */
    private void copyFromSignalStatsToUtilization(ArrayList<PAoPSNUtilizationHistoryData> topweList) throws EMException {

        // Both the map and the target list must exist; the list is filled in place, not replaced.
        if (myTreeMap == null || topweList == null) {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
        }

        PAoPSNUtilizationHistoryData utilHist = null;
        // TreeMap.values() iterates in ascending key order, which gives the list its time
        // ordering.
        Collection<PAoPSNUtilizationHistoryData> collect = myTreeMap.values();
        Iterator<PAoPSNUtilizationHistoryData> itr = collect.iterator();
        while (itr.hasNext()) {
            utilHist = itr.next();
            topweList.add(utilHist);
        }
    }

    /*
     * Parse Signal Quality Reports
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException {


        // The length check rejects any size that is not a multiple of 16, for example 20 bytes. An
        // empty array passes and yields zero records, leaving the map as it was.
        EMLogger.logMethodEntry();
        // Check boundary condition and that chunk size is of 16 bytes
        if (null == dataBytes || 0 != (dataBytes.length & 0x00000000f)) {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Response Data received");
        }



        // Cleared before the loop so that a payload with no valid-timestamp record leaves it null,
        // which the single-counter cases test before copying.
        utilizationHistoryData = null;

        // Initialize Tree Map if it is first time
        if (null == myTreeMap) {
            // A map is created only when none is held, which is after a refresh or on the first
            // call; otherwise records merge into the existing entries.
            myTreeMap = new TreeMap<Long, PAoPSNUtilizationHistoryData>();
            myIsFirstChunkAlreadyFetched = true;
        }

        // Get number of records
        int numOfRecords = dataBytes.length >> 4;

        // Rip down all the records
        int index = 0, indexInDataBytes = 0;
        // numOfRecords is the length divided by 16. For example, a 48-byte payload gives 3 records
        // read at offsets 0, 16 and 32.
        while (index < numOfRecords) {

            // Extract all the fields and get the data in location attribute
            MeasurementData measurementData = new MeasurementData(dataBytes, indexInDataBytes);

            // Records without a valid time stamp are not passed to the cache
            long timeStamp = measurementData.getTimestamp();
            // A record that fails isValidTime is skipped but still advances both the count and the
            // offset, so later records stay aligned.
            if (TransmissionUtilities.isValidTime(timeStamp)) {
                // Prepare Counters name
                long msmntCode = measurementData.getMeasurementCode();
                long valueOfMC = measurementData.getCounter();

                // Reset so that, after the loop, the field refers only to an entry touched by a
                // valid record of this payload.
                utilizationHistoryData = null;
                // Records sharing a timestamp land in one entry, each filling the field for its
                // own measurement code.
                Long keyInMap = timeStamp;
                // A record flagged as having no data still creates or reuses its timestamp entry,
                // so the interval shows up in the history with a zero counter.
                if (!measurementData.hasData()) {
                    EMLogger.logInfo("Measurement data, has no valid data.");
                    if (false == myTreeMap.containsKey(keyInMap)) {
                        // Create a map entry for a new time stamp
                        utilizationHistoryData = new PAoPSNUtilizationHistoryData();
                        utilizationHistoryData.setMyTimeStamp(timeStamp);
                        myTreeMap.put(keyInMap, utilizationHistoryData);
                    } else {
                        utilizationHistoryData = myTreeMap.get(keyInMap);
                    }
                    // No valid data, so the counter is stored as 0
                    setMCValuesToSignalStatistics(utilizationHistoryData, msmntCode, 0);
                    // The PM flag is per entry, so the last record for a timestamp decides it. For
                    // example, an OK record after a suspect one leaves OK.
                    setPMFlag(utilizationHistoryData, measurementData);

                } else {
                    // The same entry lookup as the branch above, but the real counter value is
                    // stored.
                    if (false == myTreeMap.containsKey(keyInMap)) {
                        // Create a map entry for a new time stamp
                        utilizationHistoryData = new PAoPSNUtilizationHistoryData();
                        utilizationHistoryData.setMyTimeStamp(timeStamp);
                        myTreeMap.put(keyInMap, utilizationHistoryData);
                    } else {
                        utilizationHistoryData = myTreeMap.get(keyInMap);
                    }
                    // Set values in Signal statistics
                    setMCValuesToSignalStatistics(utilizationHistoryData, msmntCode, valueOfMC);
                    setPMFlag(utilizationHistoryData, measurementData);

                }


            }
            index++;
            // The byte offset moves in step with index, so record n always starts at n*16.
            indexInDataBytes += 16;
        }
        EMLogger.logMethodExit();
        return;
    }

    /*
     * Set Measurement code
     */
    private void setMCValuesToSignalStatistics(PAoPSNUtilizationHistoryData stat, long msmntCode, long valueOfMC)
            throws EMException {
        // Location operation on meausrement code
        switch ((int) msmntCode) {
            // Codes 350-354 fill the uplink utilization bands and 355-359 the downlink bands, in
            // the same order as the field names.
            case 350:
                stat.setUL_IP_Utilization_0_25(valueOfMC);
                break;
            case 351:
                stat.setUL_IP_Utilization_25_50(valueOfMC);
                break;
            case 352:
                stat.setUL_IP_Utilization_50_75(valueOfMC);
                break;
            case 353:
                stat.setUL_IP_Utilization_75_90(valueOfMC);
                break;
            case 354:
                stat.setUL_IP_Utilization_90_100(valueOfMC);
                break;
            case 355:
                stat.setDL_IP_Utilization_0_25(valueOfMC);
                break;
            case 356:
                stat.setDL_IP_Utilization_25_50(valueOfMC);
                break;
            case 357:
                stat.setDL_IP_Utilization_50_75(valueOfMC);
                break;
            case 358:
                stat.setDL_IP_Utilization_75_90(valueOfMC);
                break;
            case 359:
                stat.setDL_IP_Utilization_90_100(valueOfMC);
                break;
            // Codes 338 and 339 carry the peak uplink and peak downlink bandwidth.
            case 338:
                stat.setPeak_Uplink_Bandwidth(valueOfMC);
                break;
            case 339:
                stat.setPeak_Downlink_Bandwidth(valueOfMC);
                break;
            // An unknown code aborts the rest of the payload. The map is refreshed first, so
            // records parsed before it are dropped.
            default:
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                // Because refresh runs before the throw, a later call starts with a new map.
                refreshTreeMap();
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "MSMT CODE RECEIVED IS OUT OF RANGE");
        }
    }

    /*
     * Set PM flag for MC
     */
    private void setPMFlag(PAoPSNUtilizationHistoryData data,
                           MeasurementData measurementData) {
        // The checks are ordered, so no-data outranks suspect, and suspect outranks no-realtime.
        // For example, a record with both the suspect and no-realtime bits set gets
        // SUSPECT_INTERVAL.
        if (null != measurementData) {
            // These flags are read as fields directly; they were fixed when the record was
            // decoded.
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

    // Class Measurement Data
    protected class MeasurementData {

        // Machine code index in response data bytes
        private static final int MACHINE_CODE_INDEX = 0;

        // Time stamp index in response data bytes
        private static final int TIMESTAMP_INDEX = 4;

        // Counter index in response data bytes
        private static final int COUNTER_INDEX = 12;

        // Data length of each record obtained from PAoPSN
        private static final int MY_DATA_LENGTH = 16;

        /**
         * Keeps the low 24 bits of the code word after the three flag bits in the top byte have
         * been read.
         */
        private static final int MEASUREMENT_MASK = 0x00ffffff;

        /**
         * Defaults that intialise overwrites for each record: data present, not suspect, with a
         * real-time stamp.
         */
        private boolean hasData = true;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;
        /**
         * Flag bits in the first word. For example, 0x0400015E has NODATA set and code 0x15E,
         * which is 350.
         */
        private static final int SUSPECT_MASK = 0x01000000;
        private static final int NOREALTIME_MASK = 0x02000000;
        private static final int NODATA_MASK = 0x04000000;
        // Time stamp received from PAoPSN, corrected by the local time zone offset
        private long myTimestamp;

        // Counter
        private long myCounter;

        // Measurement code
        private long myMeasurementCode;

        // this is constructor without offset. it suppose that
        // data starts at 0 location
        public MeasurementData(byte[] data) throws EMException {
            // This constructor needs a buffer of exactly 16 bytes, one record starting at offset
            // 0.
            if (null == data || MY_DATA_LENGTH != data.length) {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }

            intialise(data, 0);
        }

        // this is a constructor with offset parameter
        // which says the location number from which data
        // is to be taken
        public MeasurementData(byte[] data, int index) throws EMException {
            // The offset form only needs 16 bytes from index onward. In a 48-byte buffer, index 32
            // is accepted and index 33 is rejected.
            if (null == data || MY_DATA_LENGTH + index > data.length) {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }

            intialise(data, index);
        }

        // intialisation
        private void intialise(byte[] data, int index) {
            // The flag bits are still in the code word here; they are tested below before being
            // masked off.
            myMeasurementCode = TransmissionUtilities.getLongUnsigned(data, MACHINE_CODE_INDEX + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + index);
            // The timestamp is read as eight bytes, most significant first, starting right after
            // the code word.
            myTimestamp = PerformanceMonitoringUtilizationQ1Parser.getLong(data, TIMESTAMP_INDEX + index);
            TimeZone tz = TimeZone.getDefault();
            // TimeZone.getOffset takes milliseconds and returns the zone offset, including
            // daylight saving, in force at that instant.
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time" + offset);
            // Subtracting the offset turns a local-time value into UTC. For example, in a zone at
            // UTC+2 the value drops by 7,200,000 milliseconds.
            myTimestamp = myTimestamp - offset;
            if (0 != (myMeasurementCode & NODATA_MASK)) {
                hasData = false;
            } else hasData = true;

            if (0 != (myMeasurementCode & SUSPECT_MASK)) {
                hasSuspect = true;
            } else hasSuspect = false;

            if (0 != (myMeasurementCode & NOREALTIME_MASK)) {
                hasNoRealtime = true;
            } else hasNoRealtime = false;

            // Masking last means getMeasurementCode returns only the code, so the switch in
            // setMCValuesToSignalStatistics sees 350 rather than 0x0400015E.
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
        }

        public boolean hasData() {
            return hasData;
        }

        // counter
        public long getCounter() {
            return myCounter;
        }

        public void setCounter(long counter) {
            myCounter = counter;
        }

        // measurement code
        public long getMeasurementCode() {
            return myMeasurementCode;
        }

        public void setMeasurementCode(long measurementCode) {
            myMeasurementCode = measurementCode;
        }

        // timestamp
        public long getTimestamp() {
            return myTimestamp;
        }

        public void setMyTimestamp(long timestamp) {
            myTimestamp = timestamp;
        }
    }

    /**
     * Builds a big-endian long from eight bytes at index: the byte at index+7 lands in bits 0-7
     * and the byte at index lands in bits 56-63.
     */
    public static long getLong(final byte[] dataStream, final int index) {
        long intValue = 0;
        int shiftBytes = 0;
        /* one long is out of eight bytes */
        int longSize = 8;
        // A null stream, or fewer than eight bytes from index, gives 0 instead of an exception.
        if (null != dataStream && dataStream.length >= index + longSize) {
            for (int byteNo = longSize; byteNo > 0; byteNo--) {
                // Masking with 0xFF stops sign extension. Without it, byte 0x80 would widen to a
                // negative long and set every higher bit.
                long currentByte = dataStream[index + byteNo - 1] & 0xFF;
                // The shift grows by 8 for each byte, moving from the last byte toward the first.
                // For example, bytes ending 01 02 give 0x0102, which is 258.
                currentByte <<= shiftBytes;
                intValue |= currentByte;
                shiftBytes += 8;
            }
        }
        return intValue;
    }
}
