package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/*
 * <p>Title: PerformanceMonitoringSLAParser</p>
 * <p>Description: This class extracts the eBTS response of SLA History and SLA Infinite Counter Commands into 
 * java objects.One object is parsed by one call of the method parseUpdateModel().</p>
 * 
 */
public class PerformanceMonitoringSLAParser extends Q1Parser {

    /**
     * Used to mask the lower or 1 byte from 4 bytes
     */
    private static final int ONE_BYTE_MASK                                  = 0xff;

    private static final int HALF_BYTE_MASK                                 = 0xf;

    /**
     * Used to get the size of EM_U32
     */
    private static final int SIZE_OF_U32                                    = 4;

    /**
     * Used to get the size of EM_U64
     */
    private static final int SIZE_OF_U64                                    = 8;

    /**
     * Used to get the size of one instance of EM_SH_PM_DATA
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA                     = 16;

    /**
     * Instance of this class
     */
    private static final PerformanceMonitoringSLAParser thePMParser         = new PerformanceMonitoringSLAParser();

    /**
     *  Stores the SLA values of the most recently parsed record
     */
    private PWESLAData                                  pweData             = null;
    /**
     * One counters object is reused for every infinite-counter response. Each of the three
     * commands sets only its own field, so the other two keep whatever earlier calls stored, and
     * every SLAPerfData receives this same instance.
     */
    private PWESLACounters                              pweSLACounters      = new PWESLACounters();

    /**
     * Holds the instance of TreeMap during construction of the SLA data list
     */
    private TreeMap                                     myTreeMap;
    /*
     * Holds the status flag
     */

    private boolean                                     myIsFirstChunkAlreadyFetched = true;

    /**
     * Creates the parser; use getInstance() to obtain the single instance
     */
    protected PerformanceMonitoringSLAParser() {
    }

    /**
     * Returns the singleton instance of the parser
     * 
     * @return PerformanceMonitoringSLAParser instance
     */
    public static PerformanceMonitoringSLAParser getInstance() {
        // The one shared instance keeps parse state (the map, the flag, pweData and
        // pweSLACounters) between calls, so calls to parseUpdateModel must not overlap.
        return thePMParser;
    }

    /**
     * This function parses the PM Counters Response of eBTS and copies it into supplied
     * object of the class SLAPerfData.
     * 
     * 
     * @param q1Response
     *            The eBTS response.
     * @param data
     *            Object of class SLAPerfData which will be updated to hold returned values.
     * @return void
     * 
     * @throws EMException
     *             if there is any error while parsing and updating the model.
     */
    public void parseUpdateModel(Q1Response q1Response, SLAPerfData data) throws EMException {
        EMLogger.logMethodEntry(); // start tracking this method activity

        if (null == data) {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Performance Monitoring Data passed");
        }

        if ((null == q1Response) || (null == q1Response.getData())) {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "NULL Q1Response or its response data is null");
        }

        short commandId = q1Response.getCommandType(); // get id of command
        byte[] dataBytes = q1Response.getData(); // get reponse data

        switch (commandId) {
        // SLA history, 24 hours
        case 48:

            parseSignalQualityReports(dataBytes);// copied the measurement data from 'dataBytes'
                                                 // into TreeMap.
            if (myIsFirstChunkAlreadyFetched == true) {
                // The flag is raised whenever parseSignalQualityReports creates a new map, so the
                // list is built from the map filled by this response.
                ArrayList<PWESLAData> tempPWESlaArray = new ArrayList<PWESLAData>();
                copyFromSignalStatsToPWE(tempPWESlaArray);// copied from TreeMap into ArrayList made of PWESLAData
                                                          // type objects.
                data.set24HrsSLAHistory(tempPWESlaArray);// copied the SLAHistoryData into class SLAPerfData.
                // Dropping the map makes the next response start a new list. The objects already
                // handed to the list are not affected.
                refreshTreeMap();
            }

            break;
        // SLA history, 15 minutes
        case 47:
            parseSignalQualityReports(dataBytes);// copied the measurement data from 'dataBytes'
                                                 // into TreeMap.
            if (myIsFirstChunkAlreadyFetched == true) {
                ArrayList<PWESLAData> tempPWESlaArray = new ArrayList<PWESLAData>();
                copyFromSignalStatsToPWE(tempPWESlaArray);// copied from TreeMap into ArrayList made of PWESLAData
                                                          // type objects.
                data.set15MinSLAHistory(tempPWESlaArray);// copied the SLAHistoryData into class SLAPerfData.
                refreshTreeMap();
            }
            break;

        // infinite - Average of the delay variation
        case -38:
            parseSignalQualityReports(dataBytes); // copied the measurement data from 'dataBytes' into TreeMap.
            // pweData is the entry of the last record in this response with a valid timestamp. It
            // is cleared at the start of each parse, so a response with no such record leaves it
            // null and the counter as it was.
            if (pweData != null) pweSLACounters.setDelayVariationAverage(pweData.getDelayVariationAverage());
            data.setInfinitecounter(pweSLACounters);
            refreshTreeMap();
            break;
        // infinite - Min of the delay variation
        case -39:
            parseSignalQualityReports(dataBytes); // copied the measurement data from 'dataBytes' into TreeMap.
            if (pweData != null) pweSLACounters.setDelayVariationMinimum(pweData.getDelayVariationMinimum());
            data.setInfinitecounter(pweSLACounters);
            refreshTreeMap();
            break;
        // infinite - Max of the delay variation
        case -51:
            parseSignalQualityReports(dataBytes); // copied the measurement data from 'dataBytes' into TreeMap.
            if (pweData != null) pweSLACounters.setDelayVariationMaximum(pweData.getDelayVariationMaximum());
            data.setInfinitecounter(pweSLACounters);
            refreshTreeMap();
            break;
        default:
            EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Unhandled Performance Monitoring Response");
        }
        EMLogger.logMethodExit();
    } // end of parseUpdateModel()

    /**
     * Flushes the TreeMap <br>
     * 
     * Should be called only if a SLAPerfData model's attributes have been initialized if myTreeMap is null,
     * INVALID_CONFIG_PARAMETERS thrown
     * 
     * @throws EMException
     *         <ul>
     *         <li>INVALID_CONFIG_PARAMETERS if the myTreeMap is null
     *         </ul>
     * 
     */
    private void refreshTreeMap() throws EMException {
        // if the state of the TreeMap isn't correct
        if (myTreeMap == null) {
            // The map is null here only if no parse preceded this call, because a successful parse
            // always leaves a map.
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
        }

        // otherwise delete the myTreeMap object and set this flag to false
        myTreeMap = null;
        // Clearing the flag marks that no map is being filled until the next parse creates one.
        myIsFirstChunkAlreadyFetched = false;
    }

    /**
     * Copies the data from TreeMap into the supplied ArrayList
     * 
     * @param topweList
     *            the ArrayList into which data is to be copied
     * @throws EMException
     *             when the TreeMap or the ArrayList is null
     */
    private void copyFromSignalStatsToPWE(ArrayList topweList) throws EMException {
        if (myTreeMap == null || topweList == null) { // ensure myTreemap is not null
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
        }
        // TreeMap values come out in ascending timestamp order, so the list runs oldest first. The
        // list holds the same objects as the map.
        Collection collect = myTreeMap.values();
        Iterator itr = collect.iterator();

        while (itr.hasNext()) {
            PWESLAData data = (PWESLAData) itr.next();
            topweList.add(data);
        }
    }

    /**
     * Converts raw data received from eBTS to SignalQualityReports TreeMap data structure
     * 
     * @param dataBytes
     *            the relevant response received from eBTS
     * @throws EMException
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException {
        // The response must be a whole number of 16-byte records. 48 bytes gives three records, 50
        // bytes is rejected, and an empty array passes with no records.
        EMLogger.logMethodEntry(); // start tracking this method activity

        // valid data sent from eBTS
        if (dataBytes == null || (dataBytes.length & 0xf) != 0) {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Response Data received");
        }

        // For the first measurement data set, create a TreeMap
        if (null == myTreeMap) {
            // A new map is started only after refreshTreeMap has cleared the previous one, and the
            // flag is raised together with it.
            myTreeMap = new TreeMap();
            // set this variable to true now since it has been processed at least once
            myIsFirstChunkAlreadyFetched = true;
        }

        // structure is by measurement
        // We have to get the result data out of bytes.
        // loop over bytes, record by record
        //
        int numOfRecords = (dataBytes.length >> 4);
        pweData = null;

        // each record is stored in the PWESLAData entry of its timestamp
        for (int index = 0, indexInDataBytes = 0; index < (numOfRecords); index++, indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA) {
            // Get code, time, count from a byte[]
            MeasurementData measurementData = new MeasurementData(dataBytes, indexInDataBytes);
            // The timestamp has already been shifted from local time in MeasurementData.
            long timeStamp = measurementData.getTimestamp();

            // Check for invalid values of timestamp.
            if (!TransmissionUtilities.isValidTime(timeStamp)) {
                // Records with an invalid timestamp are dropped without creating a map entry, and
                // pweData is not changed.
                continue;
            }
            // reinitialize variables
            long msmntCode = measurementData.getMeasurementCode();
            long valueOfMC = measurementData.getCounter();
            
            pweData = null;
            // Records sharing a timestamp merge into one PWESLAData. Each record sets one of the
            // three delay variation fields.
            Long keyInMap = timeStamp;
            if (!measurementData.hasData()) {
                EMLogger.logInfo("Measurement data, has no valid data.");
                if (!myTreeMap.containsKey(keyInMap)) {
                    // if timestamp is not in myTreeMap then create and initialise a new PWESLAData object.
                    pweData = new PWESLAData();
                    pweData.setTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, pweData);
                } else {
                    // if same timestamp occurs again, just set measurement code value to existing PWESLAData object.
                    // corresponding MeasurementCode.
                    pweData = (PWESLAData) myTreeMap.get(keyInMap);
                }
                // A no-data record still creates or updates the entry, but stores 0 instead of its
                // counter.
                setMCValuesToSignalStatiscs(pweData, msmntCode, 0);
                // For merged records, the flag of the last record with that timestamp is the one
                // kept.
                setPMFlag(pweData, measurementData);

            } else {

                if (!myTreeMap.containsKey(keyInMap)) {
                    // if timestamp is not in myTreeMap then create and initialise a new PWESLAData object.
                    pweData = new PWESLAData();
                    pweData.setTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, pweData);
                } else {
                    // if same timestamp occurs again, just set measurement code value to existing PWESLAData object.
                    // corresponding MeasurementCode.
                    pweData = (PWESLAData) myTreeMap.get(keyInMap);
                }
                setMCValuesToSignalStatiscs(pweData, msmntCode, valueOfMC);
                setPMFlag(pweData, measurementData);
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * Associates the given measurement code value with the SLA stats
     * 
     * @param stat
     *            the SLA stat whose value is to be associated
     * @param msmntCode
     *            the measurement code
     * @param valueOfMC
     *            the measurement value of the corresponding measurement code
     * @throws EMException
     *             if the measurement code is not a delay variation code
     */
    private void setMCValuesToSignalStatiscs(PWESLAData stat, long msmntCode, long valueOfMC) throws EMException {

        // After masking, the code fits in 24 bits, so the int cast loses nothing. Only codes 243,
        // 244 and 245 are accepted.
        switch ((int) msmntCode) {
        case 243:
            stat.setDelayVariationAverage(valueOfMC);
            break;
        case 244:
            stat.setDelayVariationMinimum(valueOfMC);
            break;
        case 245:
            stat.setDelayVariationMaximum(valueOfMC);
            break;
        default:
            // Throwing here stops the whole response. The map is dropped first, so records
            // already parsed are not carried into the next call.
            refreshTreeMap();
            EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "MSMT CODE RECEIVED IS OUT OF RANGE");
        }
    }

    /**
     * Sets the PM flag of the SLA data from the status bits of the measurement
     * 
     * @param data
     *            the SLA data whose flag is set
     * @param md
     *            the measurement holding the status bits
     */
    private void setPMFlag(PWESLAData data, MeasurementData md) {
        // Precedence is no-data, then suspect, then no-realtime. A record with both the suspect
        // and no-realtime bits is reported as suspect.
        if (md != null) {
            if (md.hasData == false) {
                data.setPMFlag(TransmissionConstants.NO_READY_RESULT);
            } else if (md.hasSuspect == true) {
                data.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            } else if (md.hasNoRealtime == true) {
                data.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            } else {
                data.setPMFlag(TransmissionConstants.OK);
            }
        } else {
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * An inner utility class for handling the actual raw data returned by the eBTS to extract the counters and other important
     * data.
     */
    protected class MeasurementData {
        // byte offsets of the fields within a measurement
        private static final int MACHINE_CODE_INDEX = 0;
        /**
         * Record layout: code word in bytes 0-3, timestamp in bytes 4-11, counter in bytes 12-15.
         * That is 16 bytes, matching SIZE_OF_STRUCT_NOK_PM_DATA.
         */
        private static final int TIMESTAMP_INDEX    = 4;
        private static final int COUNTER_INDEX      = 12;

        private static final int MY_DATA_LENGTH     = SIZE_OF_STRUCT_NOK_PM_DATA;

        // masks for special cases
        private static final int MEASUREMENT_MASK   = 0xFFFFFF;
        /**
         * Bits 24 to 26 of the code word are status flags above the 24-bit measurement code. For
         * example, 0x040000F3 has the no-data bit set and leaves code 243.
         */
        private static final int SUSPECT_MASK       = 1 << 24;
        private static final int NOREALTIME_MASK    = 1 << 25;
        private static final int NODATA_MASK        = 1 << 26;

        // fields that will actually contain significant model data
        private boolean          hasData            = true;          // true if has real data
        private boolean          hasSuspect         = false;
        private boolean          hasNoRealtime      = false;

        private long             myTimestamp;
        private long             myCounter;
        private long             myMeasurementCode;

        /**
         * 
         * Create a measurement data model object from a byte[] containing the data. No parsing is required by the user class.
         * 
         * @param data
         *            the byte data that should have been received from the eBTS.
         * @throws EMException
         *             if data is NULL, or the length of data is not exactly the length of one measurement.
         */
        public MeasurementData(final byte[] data) throws EMException {
            // This form takes exactly one record, so the array must be exactly 16 bytes long.
            if ((null == data) || (MY_DATA_LENGTH != data.length)) {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
            intialise(data, 0);
        }

        /**
         * Create a measurement data model object from an actual row element in the byte[].
         * 
         * This method just indexes on the input data by the offset that we want
         * 
         * @param data
         *            the actual data that the eBTS sends us
         * @param offset
         *            the index into the data where this measurements's data starts
         * @throws EMException
         *             if data is NULL or if there isn't a data description content at offset
         */
        public MeasurementData(final byte[] data, final int offset) throws EMException {
            // check for null data and that it's long enough for an entire measurement (offset based on 0) from offset
            if ((null == data) || (MY_DATA_LENGTH + offset > data.length)) {
                // The record must end inside the array. The parse loop always meets this, because
                // it only runs on lengths that are multiples of 16.
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
            intialise(data, offset);
        }

        /**
         * Initializes the counters field from the raw data
         * 
         * @param data
         *            the raw data from which the counters value is being extracted
         * @param offset
         *            byte offset to help ensure that the extraction starts at the right point in the data stream
         */
        private void intialise(final byte[] data, final int offset) {
            // The flags are tested on the full word below, and only then is the word masked down
            // to the code, so this order must be kept.
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + offset);

            // Read as unsigned, so bytes FF FF FF FF give 4294967295 rather than -1.
            myCounter = getLongUnsigned(data, COUNTER_INDEX + offset);

            myTimestamp = getLong(data, TIMESTAMP_INDEX + offset);

            TimeZone tz = TimeZone.getDefault();
            // The offset is looked up at the unadjusted instant and is in milliseconds. At UTC+2
            // it is 7200000, so the stored timestamp drops by two hours.
            int offsetFromUTC = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time" + offsetFromUTC);

            myTimestamp -= offsetFromUTC;

            // if these masks are set, the corresponding status is positive invert them because in the of NO DATA
            // flag, if raised, then there is no valid data
            if ((myMeasurementCode & MeasurementData.NODATA_MASK) != 0) {
                hasData = false;
            } else {
                hasData = true;
            }

            if ((myMeasurementCode & MeasurementData.SUSPECT_MASK) != 0) {
                hasSuspect = true;
            } else {
                hasSuspect = false;
            }

            if ((myMeasurementCode & MeasurementData.NOREALTIME_MASK) != 0) {
                hasNoRealtime = true;
            } else {
                hasNoRealtime = false;
            }

            // preserve the code because only the lower 24 bits contain the measurement code
            myMeasurementCode = (myMeasurementCode & MeasurementData.MEASUREMENT_MASK);
        }

        /**
         * Method returns a long value Parse from an unsigned bytes in a range of index.
         * 
         * @param dataStream
         * @param index
         * @return a long value.
         */
        public long getLongUnsigned(final byte[] dataStream, int index) {
            long intValue = 0;
            int shiftBytes = 0;
            final int longSize = SIZE_OF_U32;

            /* Check validity of parameters */
            if ((null != dataStream) && (dataStream.length >= index + longSize)) {
                /* Reverse the order of bytes while extracting */
                for (int byteNo = longSize; byteNo > 0; byteNo--) {
                    // Java bytes are signed. Without the mask, 0xFF would widen to -1 and set
                    // every higher bit of the result.
                    long currentByte = dataStream[index + byteNo - 1] & ONE_BYTE_MASK;
                    currentByte <<= shiftBytes;
                    intValue |= currentByte;
                    // Each step moves 8 bits further left. The last byte read lands highest, so
                    // the first byte in the array is the most significant.
                    shiftBytes += 1 << 3;
                }
            }

            // A missing or too-short array gives 0, which cannot be told apart from a real zero
            // counter.
            return intValue;
        }

        /**
         * hasData returns the flag denoting whether the corresponding measurement data is in proper.
         * 
         * @return boolean
         */
        public boolean hasData() {
            return hasData;
        }

        /**
         * Getter method for the counter field
         * 
         * @return long the value
         */
        public long getCounter() {
            return myCounter;
        }

        /**
         * Setter method for the counter field
         * 
         * @param counter
         *            ,the counters value
         */
        public void setCounter(long counter) {
            this.myCounter = counter;
        }

        /**
         * Getter method for measurementCode
         * 
         * @return long, the measurementCode field
         */
        public long getMeasurementCode() {
            return myMeasurementCode;
        }

        /**
         * Setter method for the measurementCode field
         * 
         * @param measurementCode
         *            the measurementCode field
         */
        public void setMeasurementCode(long measurementCode) {
            this.myMeasurementCode = measurementCode;
        }

        /**
         * Obtain the myTimestamp field
         * 
         * @return long, the myTimestamp field
         */
        public long getTimestamp() {
            return myTimestamp;
        }

        /**
         * Setter method for the myTimestamp field
         * 
         * @param timestamp
         *            the myTimestamp field
         */
        public void setMyTimestamp(long timestamp) {
            this.myTimestamp = timestamp;
        }

    }

    /**
     * Method returns a long value Parse from an unsigned bytes in a range of index.
     * 
     * @param dataStream
     * @param index
     * @return a long value.
     */
    public static long getLong(final byte[] dataStream, int index) {
        long intValue = 0;
        int shiftBytes = 0;
        final int longSize = SIZE_OF_U64;

        /* Check validity of parameters */
        if ((null != dataStream) && (dataStream.length >= index + longSize)) {
            /* Reverse the order of bytes while extracting */
            for (int byteNo = longSize; byteNo > 0; byteNo--) {
                // Big-endian, 8 bytes: 00 00 00 00 00 00 01 00 gives 256. A byte above 0x7F in the
                // first position makes the result negative.
                long currentByte = dataStream[index + byteNo - 1] & ONE_BYTE_MASK;
                currentByte <<= shiftBytes;
                intValue |= currentByte;
                shiftBytes += 1 << 3;
            }
        }

        return intValue;
    }

}
