package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * This class is responsible for parsing the Q1 response messages.
 * It parses the Performance Monitoring parameters and updates the TDMG826PerfData object.
 */
public class PerformanceMonitoringParser extends Q1Parser {

    /**
     * Mask for turning a signed byte into its unsigned value from 0 to 255.
     */
    private static final int ONE_BYTE_MASK = 0xFF;
    /**
     * ANDing a length with this gives its remainder modulo 16, the size of one PM record.
     */
    private static final int HALF_BYTE_MASK = 0x0F; // 0000 1111
    private static final int SIZE_OF_U32 = 4;
    private static final int SIZE_OF_U64 = 8;

    /**
     * One record is 16 bytes: a 4-byte code at offset 0, an 8-byte timestamp at offset 4 and a
     * 4-byte counter at offset 12.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16; //(NOK_u32 + NOK_u64 + NOK_u32 ) 
    /**
     * There is one shared instance, so the map, flag and counters below are shared by every caller
     * and every command.
     */
    private static final PerformanceMonitoringParser thePMParser = new PerformanceMonitoringParser();
    private G826InfiniteCounters g826Counters = new G826InfiniteCounters();
    /**
     * Becomes true only when a second chunk of reports arrives while the map from the first chunk
     * still exists.
     */
    private boolean myIsFirstChunkAlreadyFetched = false;
    /**
     * Holds G826HistoryData by timestamp in ascending order across calls, until refreshTreeMap
     * clears it.
     */
    private TreeMap myTreeMap;

    //prohibiting instanciation
    protected PerformanceMonitoringParser() {
    }

    /**
     * This method returns the singleton instance of PerformanceMonitoringParser
     * @return - PerformanceMonitoringParser object
     */
    public static PerformanceMonitoringParser getInstance() {
        // The same instance is returned every time, so responses must be parsed one at a time.
        return thePMParser;
    }

    /**
     * This method parses the Q1Response object and updates the passed TDMG826PerfData object
     * @param aRsp - Q1Response object to be parsed
     * @param tdmG826PerfData - TDMG826PerfData object to be updated.
     * @throws EMException
     */
    public void parseUpdateModel(Q1Response aRsp, TDMG826PerfData tdmG826PerfData) throws EMException {
        EMLogger.logMethodEntry();
        if (tdmG826PerfData == null) {
            EMException exception = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Performance Monitoring Data passed");
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw exception;
        }

        if (aRsp == null || aRsp.getData() == null) {
            EMException exception = new EMException(EMErrorCodes.INVALID_ARGUMENT, "NULL Q1Response or its response data is null");
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw exception;
        }
        short commandId = aRsp.getCommandType();

        byte[] data = aRsp.getData();
        switch (commandId) {
            case 47: // 15 minute G826 history
                parseSignalQualityReports(data);
                // The history is published only on the second chunk. The first call just fills the
                // map, and the model is left unchanged.
                if (myIsFirstChunkAlreadyFetched) {
                    ArrayList<G826HistoryData> list = new ArrayList<G826HistoryData>();
                    copyFromSignalStatsToG826(list);
                    tdmG826PerfData.setMy15MinG826History(list);
                    // Clearing after publishing means the next response starts a new two-chunk
                    // cycle.
                    refreshTreeMap();
                }
                break;

            case 48: // 24 hours G826 history
                parseSignalQualityReports(data);
                if (myIsFirstChunkAlreadyFetched) {
                    ArrayList<G826HistoryData> list = new ArrayList<G826HistoryData>();
                    copyFromSignalStatsToG826(list);
                    tdmG826PerfData.setMy24HrsG826History(list);
                    refreshTreeMap();
                }
                break;

            case 49: // infinite time G826 counters
                parseSignalQualityReports(data);
                // Takes the entry with the earliest timestamp. If every record had an invalid
                // time, the map is empty and the counters are left as they were.
                if (!myTreeMap.isEmpty()) {
                    G826HistoryData stats = (G826HistoryData) myTreeMap.get(myTreeMap.firstKey());
                    g826Counters.setTotalTime(stats.getTotalTime());
                    g826Counters.setAvailableTime(stats.getAvailableTime());
                    g826Counters.setBackgroundBlockErrors(stats.getBackgroundBlockErrors());
                    g826Counters.setErroredBlocks(stats.getErroredBlocks());
                    g826Counters.setErroredSeconds(stats.getErroredSeconds());
                    g826Counters.setSeverelyErroredSeconds(stats.getSeverelyErroredSeconds());
                }
                // The same g826Counters object is handed to the model on every call, so earlier
                // models see later values.
                tdmG826PerfData.setMyInfiniteCounters(g826Counters);
                // This runs after every infinite-counter response, so those values always come
                // from a single chunk.
                refreshTreeMap();
                break;

            case 50: // line code violation counter
                // Counter numbers do not follow command order: 1 is line code violation, 2 is
                // control slip and 3 is frame synch bit error.
                parseOtherCounters(data, tdmG826PerfData.getMyInfiniteCounters(), 1);
                break;

            case 51: // frame synch bit error counter
                parseOtherCounters(data, tdmG826PerfData.getMyInfiniteCounters(), 3);
                break;

            case 52: // control slip event counter
                parseOtherCounters(data, tdmG826PerfData.getMyInfiniteCounters(), 2);
                break;

            default:
                EMException exception = new EMException(EMErrorCodes.INVALID_ARGUMENT, "Unhandled Performance Monitoring Response");
                EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
                EMLogger.logMethodExit();
                throw exception;
        }//switch

        EMLogger.logMethodExit();
    }

    /**
     * This method refreshes/renews the tree map containing the Signal quality results
     * @throws EMException
     */
    private void refreshTreeMap() throws EMException {
        // Calling this twice without a parse in between throws, because the map is already null.
        if (myTreeMap == null) {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
        }
        // Resetting both fields makes the next parseSignalQualityReports call count as a first
        // chunk.
        myTreeMap = null;
        myIsFirstChunkAlreadyFetched = false;
    }

    /**
     * This method parses the <i>dataBytes</i> and fills in counters present in the
     * <i>theInfiniteCounter</i>.
     * 
     * @param dataBytes
     * @param theInfiniteCounter
     * @param counterNum
     * @throws IllegalArgumentException
     * @throws EMException
     */
    private void parseOtherCounters(byte[] dataBytes, G826InfiniteCounters theInfiniteCounter, int counterNum) throws IllegalArgumentException, EMException {
        EMLogger.logMethodEntry();
        if (theInfiniteCounter == null) {
            EMLogger.logError("null infinite Counters passed in parseOtherCounters");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null infinite Counters passed in parseOtherCounters");
        }

        // These responses must hold exactly one 16-byte record.
        if (dataBytes == null || dataBytes.length != SIZE_OF_STRUCT_NOK_PM_DATA) {
            EMLogger.logError("invalid length for  Counter num = " + counterNum);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "invalid length for  Counter num = " + counterNum);
        }
        MeasurementData msmntData = new MeasurementData(dataBytes);

        // A record flagged as having no data leaves the existing counter value untouched.
        if (msmntData.hasData()) {
            //setting the counter value
            long value = msmntData.getCounter();
            if (counterNum == 1) {
                theInfiniteCounter.setLineCodeViolationCounter(value);
            } else if (counterNum == 2) {
                theInfiniteCounter.setControlSlipEventCounter(value);
            } else if (counterNum == 3) {
                theInfiniteCounter.setFrameSynchBitErrorCounter(value);
            } else {
                EMLogger.logError("Invalid Counter Number passed to the method");
                throw new IllegalArgumentException("Invalid Counter Number passed to the method");
            }

        } else {
            EMLogger.logInfo("Measuremement data, doesn't have valid data.");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method copies information from the TreeMap to passed ArrayList of objects of type G826History data
     * @param toG826List - ArrayList where to copy to
     * @throws EMException
     */
    private void copyFromSignalStatsToG826(ArrayList toG826List) throws EMException {
        // Values come out in ascending timestamp order because the map is a TreeMap.
        if ((myTreeMap == null) || (toG826List == null)) {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
        }

        Collection collect = myTreeMap.values();
        Iterator itr = collect.iterator();
        G826HistoryData data;

        //filling the history list
        while (itr.hasNext()) {
            data = (G826HistoryData) itr.next();
            toG826List.add(data);
        }

    }

    /**
     * This method parses the passed raw byte stream of Signal Qulaity reports and puts them in the TreeMap,
     * updating the entries already present for the same timestamp.
     * The raw data is converted to MeasurementData objects in the process.
     * @param msgData - Data to be parsed
     * @throws EMException - If an invalid dat has been recieved
     */
    private void parseSignalQualityReports(byte[] msgData) throws EMException {
        EMLogger.logMethodEntry();
        // The length must be a multiple of 16. For example, 48 bytes passes and 40 is rejected. An
        // empty array passes and adds no entries.
        if (msgData == null || ((msgData.length & HALF_BYTE_MASK) != 0)) {
            EMException exception = new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Response Data received");
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw exception;
        }

        // A null map marks the first chunk of a cycle. Any later call marks the chunk as not the
        // first.
        if (myTreeMap == null) {
            myTreeMap = new TreeMap();

        } else {
            myIsFirstChunkAlreadyFetched = true;
        }

        // Shifting right by 4 divides by 16, so 48 bytes gives 3 records.
        int noOfMsmts = (msgData.length >> 4);
        int offSet = 0;

        //to take each measurement from the byte array
        for (int i = 0; i < noOfMsmts; i++) {

            MeasurementData msmntData = new MeasurementData(msgData, offSet);
            long time = msmntData.getTimestamp();
            long mC = msmntData.getMeasurementCode();
            long value = msmntData.getCounter();

            G826HistoryData stats = null;
            // Records with an invalid time are skipped entirely, but the offset still moves on by
            // one record.
            if (TransmissionUtilities.isValidTime(time)) {
                Long key = Long.valueOf(time);
                // Records that share a timestamp are merged into one entry, each one filling the
                // field its measurement code selects.
                if (!msmntData.hasData()) {
                    EMLogger.logInfo("Measurement data, has no valid data.");
                    if (!myTreeMap.containsKey(key)) {
                        stats = new G826HistoryData();
                        stats.setTimeStamp(time);
                        myTreeMap.put(key, stats);
                    } else {
                        stats = (G826HistoryData) (myTreeMap.get(key));
                    }
                    // A record with no data stores 0, not the received counter.
                    this.setMCValuesToSignalStatiscs(stats, mC, 0);
                    // The flag is kept per timestamp, so the last record parsed for that timestamp
                    // sets it.
                    setPMFlag(stats, msmntData);
                } else {
                    if (!myTreeMap.containsKey(key)) {
                        stats = new G826HistoryData();
                        stats.setTimeStamp(time);
                        myTreeMap.put(key, stats);
                    } else {
                        stats = (G826HistoryData) (myTreeMap.get(key));
                    }
                    this.setMCValuesToSignalStatiscs(stats, mC, value);
                    setPMFlag(stats, msmntData);
                }
            }
            //length of struct equals 16
            offSet += 16;

        }//for loop

        EMLogger.logMethodExit();
    }

    /**
     * This method sets the measurement code values to their appropritate fields.
     * @param g826Statistics - Statistics object to set values to
     * @param mC - Measurement Code determining which field to set to
     * @param counter - Mmeasurement counter value to be set.
     * @throws EMException
     */
    private void setMCValuesToSignalStatiscs(G826HistoryData g826Statistics, long mC, long counter) throws EMException {
        // Only codes 1 to 6 are accepted. Any other code throws partway through the loop, and
        // the map is refreshed first, so entries already added are dropped.
        switch ((int) mC) {
            case 1:
                g826Statistics.setTotalTime(counter);
                break;
            case 2:
                g826Statistics.setAvailableTime(counter);
                break;
            case 3:
                g826Statistics.setErroredSeconds(counter);
                break;
            case 4:
                g826Statistics.setSeverelyErroredSeconds(counter);
                break;
            case 5:
                g826Statistics.setBackgroundBlockErrors(counter);
                break;
            case 6:
                g826Statistics.setErroredBlocks(counter);
                break;
            default:
                EMException exception = new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "MSMT CODE RECEIVED IS OUT OF RANGE");
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                refreshTreeMap();
                throw exception;
        }
    }

    /**
     * This method sets the PM information present in the received data to the statistics data.
     * @param stats - STatistics object to be updated
     * @param msmnt - measurement object from which to infer the status
     */
    private void setPMFlag(G826HistoryData stats, MeasurementData msmnt) {
        if (msmnt != null) {
            // Flags take precedence in this order: no data, then suspect, then no realtime.
            if (!msmnt.hasData) {
                stats.setPMFlag(TransmissionConstants.NO_READY_RESULT);
            } else if (msmnt.hasSuspect) {
                stats.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            } else if (msmnt.hasNoRealtime) {
                stats.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            } else {
                stats.setPMFlag(TransmissionConstants.OK);
            }
        } else {
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * This class is responsible for parsing the PM data from EBTS and converting it into the java data
     */
    protected class MeasurementData {

        private static final int MACHINE_CODE_INDEX = 0;
        private static final int TIMESTAMP_INDEX = 4;
        private static final int COUNTER_INDEX = 12;
        private static final int MY_DATA_LENGTH = 16;//byte array length

        /**
         * The low 24 bits hold the measurement code. Bits 24, 25 and 26 are the suspect,
         * no-realtime and no-data flags.
         */
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;
        private static final int SUSPECT_MASK = 0x01000000;
        private static final int NOREALTIME_MASK = 0x02000000;
        private static final int NODATA_MASK = 0x04000000;
        private long myMeasurementCode;
        private long myTimestamp;//UTC timestamp
        private long myCounter;
        private boolean hasData = true;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;

        /**
         * This constructor instanciates the MeasurementDataobject from one byte array sized 16
         */
        public MeasurementData(byte[] data) throws EMException {
            // This constructor needs exactly one record. The offset constructor accepts longer
            // arrays.
            if (null != data && MY_DATA_LENGTH == data.length) {
                intialise(data, 0);
            } else {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
        }

        /**
         * This constructor instanciates the MeasurementDataobject from one byte array
         */
        public MeasurementData(byte[] data, int offset) throws EMException {
            // The full 16 bytes starting at offset must lie inside the array.
            if (null != data && offset + MY_DATA_LENGTH <= data.length) {
                intialise(data, offset);
            } else {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
        }

        /**
         * This method parses the passed data and creates measurement data from it. It also allows to choose the index to start parsing from.
         * @param data - Data to be parsed
         * @param index - Index in data to start parsing from
         */
        private void intialise(byte[] data, int index) {
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + index);
            // The timestamp is read big-endian through getLong.
            myTimestamp = getLong(data, TIMESTAMP_INDEX + index);

            //converting the local timestamp to UTC timestamp
            TimeZone tz = TimeZone.getDefault();
            // The offset is looked up at the local time value itself, so daylight saving applies.
            // For example, in a zone at UTC+2, 7200000 is subtracted.
            int offsetFromUTC = tz.getOffset(myTimestamp);//handles Daylight saving
            EMLogger.logInfo("Offset from UTC including both Raw Offset" +
                    "and Daylight Saving Time" + offsetFromUTC);
            myTimestamp -= offsetFromUTC;

            if ((myMeasurementCode & NODATA_MASK) != 0) {
                this.hasData = false;
            } else {
                this.hasData = true;
            }
            if ((myMeasurementCode & SUSPECT_MASK) != 0) {
                this.hasSuspect = true;
            } else {
                hasSuspect = false;
            }
            if ((myMeasurementCode & NOREALTIME_MASK) != 0) {
                this.hasNoRealtime = true;
            } else {
                hasNoRealtime = false;
            }
            // Masking happens after the flags are read. For example, 0x04000003 gives no data with
            // code 3.
            myMeasurementCode &= MEASUREMENT_MASK;

        }

        /**
         * This method returns if the measurement data is valid or not
         * @return - true, if it is valid; otherwise false
         */
        public boolean hasData() {
            return hasData;
        }

        /**
         * This method get the current counter value
         * @return
         */
        public long getCounter() {
            return myCounter;
        }

        /**
         * This method sets the counter to passed value
         * @param aCounter
         */
        public void setCounter(long aCounter) {
            myCounter = aCounter;
        }

        /**
         * This method gets the latest measurement code stored
         * @return
         */
        public long getMeasurementCode() {
            return myMeasurementCode;
        }

        /**
         * This method set the measurement code to the passed value.
         * @param aMeasurementCode
         */
        public void setMeasurementCode(long aMeasurementCode) {
            myMeasurementCode = aMeasurementCode;
        }

        /**
         * This methods gets the timestamp discovered in the data
         * @return
         */
        public long getTimestamp() {
            return myTimestamp;
        }

        /**
         * This method sets the Timestamp to the passed value.
         * @param aTimestamp
         */
        public void setMyTimestamp(long aTimestamp) {
            myTimestamp = aTimestamp;
        }
    }

    private void setInfiniteCounters(G826HistoryData g826Stats, G826InfiniteCounters taskCntrs) {
        taskCntrs.setTotalTime(g826Stats.getTotalTime());
        taskCntrs.setAvailableTime(g826Stats.getAvailableTime());
        taskCntrs.setErroredSeconds(g826Stats.getErroredSeconds());
        taskCntrs.setSeverelyErroredSeconds(g826Stats.getSeverelyErroredSeconds());
        taskCntrs.setErroredBlocks(g826Stats.getErroredBlocks());
        taskCntrs.setBackgroundBlockErrors(g826Stats.getBackgroundBlockErrors());
    }

    /**
     * This method converts the bytes from received data to the unsigned form of the specified larger Integer.
     * This method works in universal manner. Preferable to use the specialized method
     * @param data
     * @param index
     * @return
     */
    public static long getLong(byte[] data, int index) {

        long aInteger = 0;
        int i = 0;
        int size = SIZE_OF_U64;
        // Returns 0 when the data is null or too short to hold 8 bytes from index.
        if (null != data && data.length >= index + size) {
            // The last byte is the least significant, so the value is big-endian. For example,
            // bytes ending 01 02 after six zero bytes give 258.
            for (int j = size; j > 0; j--) {
                // All 64 bits are filled, so a first byte of 0x80 or higher produces a negative
                // long.
                long intValue = data[index + j - 1] & ONE_BYTE_MASK;//Converting negative int to positive
                intValue = intValue << i;

                //Shift to next byte
                i += 8;
                aInteger |= intValue;
            }
        }

        return aInteger;
    }

}
