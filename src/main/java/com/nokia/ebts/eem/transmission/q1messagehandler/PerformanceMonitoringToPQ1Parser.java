package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.IOException;
import java.util.TimeZone;

/**
 * This class is responsible for parsing received Q1 responses of Performance Monitoring 
 * and updating the supplied ToPPerfData and ToPPhasePerfData Objects.
 *  
 */
public class PerformanceMonitoringToPQ1Parser 
{
    /*
     * Masks to prepare proper byte representations
     */
    private static final int ONE_BYTE_MASK = 0xFF;
    /**
     * The response length is ANDed with this to require a whole number of 16-byte records. Any of
     * the low four bits set means a partial record, e.g. 21 bytes leaves 5.
     */
    private static final int HALF_BYTE_MASK = 0x0F;
    
    /**
     * A U32 field takes 4 bytes and a U64 field takes 8, so one record is 4 + 8 + 4 = 16 bytes.
     */
    private static final int SIZE_OF_U32 = Integer.SIZE / 8;
    private static final int SIZE_OF_U64 = Long.SIZE / 8;
    // one record: measurement code (U32), timestamp (U64), counter (U32)
    private static final int SIZE_STRUC_NOK_DATA = SIZE_OF_U32 + SIZE_OF_U64 + SIZE_OF_U32; 
    
	// the singleton object for PerformanceMonitoringToPQ1Parser class
	private final static PerformanceMonitoringToPQ1Parser thePMParser = new PerformanceMonitoringToPQ1Parser();
	/** Object of ToPCounters */
	private final ToPCounters topCounters = new ToPCounters();
	
	/**
	 * gives the PerformanceMonitoringToPQ1Parser singleton instance
	 * @return PerformanceMonitoringToPQ1Parser instance
	 */
	public static PerformanceMonitoringToPQ1Parser getInstance() {
	    // Every caller shares this instance, and with it the single ToPCounters object, so values
	    // set by one call stay visible through every data object it was handed to.
	    return thePMParser;
	}

	/**
	 * empty constructor to make it singleton
	 */
	protected PerformanceMonitoringToPQ1Parser() {
	    // Protected rather than private, so subclasses and same-package code can still create
	    // instances besides the shared one.
	    super();
	}
	
	/**
	 * This method parses Q1 Response and updates the supplied ToPPerfData object.
	 * 
	 * @param q1Response
	 *            Q1 Response object
	 * @throws EMException
	 *             when invalid data is supplied
	 * @param data
	 *             performance data object
	 * 
	 */
	public void parseUpdateModel(Q1Response q1Response, ToPPerfData data) throws EMException {
	    
	    EMLogger.logMethodEntry();
	    
	    // The data object is checked first, so when both arguments are null the caller gets
	    // NULL_PARAM_ERROR_CODE, not INVALID_ARGUMENT.
	    if(data == null) {
	        String logErrInfo = "NULL Performance Monitoring Data passed";
	        EMLogger.logError(logErrInfo);
	        EMLogger.logMethodExit();
	        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,logErrInfo);
	    }
	      
	    if(q1Response == null || q1Response.getData() == null) {
	        String logErrInfo = "NULL Q1Response or its response data is null";
            EMLogger.logError(logErrInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,logErrInfo);
	    }
	    
	    // Only command types -101 to -105 are handled. Any other value, including positive ones,
	    // reaches the default branch and INVALID_ARGUMENT once the null checks have passed.
	    final short commandId = q1Response.getCommandType();
	    byte[] dataBytes = q1Response.getData();
	    
	    switch (commandId) {
	    // The payload is a list of 16-byte measurement records, and only the counter of the last
	    // record is kept.
	    case -105:
            final long myNoOfLockTrans = parseSignalQualityReports(dataBytes);
            topCounters.setMyNoOfLockTrans(myNoOfLockTrans);
            data.setInfinitecounter(topCounters);
            break;
	    case -104:
	        // Only the first payload byte is used, as an unsigned value 0..255. An empty payload
	        // throws ArrayIndexOutOfBoundsException rather than EMException.
	        final long syncRate = convToInt(dataBytes);
	        topCounters.setMySyncMsgRate(syncRate);
            data.setInfinitecounter(topCounters);
	        break;
	    case -103:
            final int unicastNeg = convToInt(dataBytes);
            topCounters.setMyUnicastMsgNeg(unicastNeg);
            data.setInfinitecounter(topCounters);
            break;
	    case -102:
	        // Stays 0 if the conversion throws IOException, which is only logged, so the lock
	        // value then becomes 0.0f instead of the call failing.
	        int convToInt = 0;
            try {
                convToInt = TransmissionUtilities.byteArrayToInt(dataBytes);
            } catch (IOException e) {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            // The four bytes are IEEE 754 single-precision bits, not an integer value; e.g.
            // 0x41840000 gives 16.5f.
            final float lockValue = Float.intBitsToFloat(convToInt);
            topCounters.setMyLockValue(lockValue);
            data.setInfinitecounter(topCounters);
	        break;
	    case -101:
            final int lockState = convToInt(dataBytes);
            topCounters.setMyLockStatus(lockState);
            data.setInfinitecounter(topCounters);
            break;
	    default:
	        String logErrorInfo = "Invalid Command Id";
	        EMLogger.logError(logErrorInfo);
	        EMLogger.logMethodExit();
	        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,logErrorInfo);
	    }
	    
	} // end of parseUpdateModel()
	

	
	/**
     * This method parses Q1 Response and updates the supplied ToPPhasePerfData object.
     * 
     * @param q1Response
     *            Q1 Response object
     * @throws EMException
     *             when invalid data is supplied
     * @param data
     *             performance data object
     * 
     */
    public void parseUpdateModel(Q1Response q1Response, ToPPhasePerfData data) throws EMException {
        
        // Same decoding as the ToPPerfData overload, differing only in the setter on the data
        // object, so a change to one switch has to be repeated in the other.
        EMLogger.logMethodEntry();
        
        if(data == null) {
            String logErrInfo = "NULL Performance Monitoring Data passed";
            EMLogger.logError(logErrInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,logErrInfo);
        }
          
        if(q1Response == null || q1Response.getData() == null) {
            String logErrInfo = "NULL Q1Response or its response data is null";
            EMLogger.logError(logErrInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,logErrInfo);
        }
        
        final short commandId = q1Response.getCommandType();
        byte[] dataBytes = q1Response.getData();
        
        switch (commandId) {
        case -105:
            final long myNoOfLockTrans = parseSignalQualityReports(dataBytes);
            topCounters.setMyNoOfLockTrans(myNoOfLockTrans);
            data.setInfiniteCounters(topCounters);
            break;
        case -104:
            final long syncRate = convToInt(dataBytes);
            topCounters.setMySyncMsgRate(syncRate);
            data.setInfiniteCounters(topCounters);
            break;
        case -103:
            final int unicastNeg = convToInt(dataBytes);
            topCounters.setMyUnicastMsgNeg(unicastNeg);
            data.setInfiniteCounters(topCounters);
            break;
        case -102:
            int convToInt = 0;
            try {
                convToInt = TransmissionUtilities.byteArrayToInt(dataBytes);
            } catch (IOException e) {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            final float lockValue = Float.intBitsToFloat(convToInt);
            topCounters.setMyLockValue(lockValue);
            data.setInfiniteCounters(topCounters);
            break;
        case -101:
            final int lockState = convToInt(dataBytes);
            topCounters.setMyLockStatus(lockState);
            data.setInfiniteCounters(topCounters);
            break;
        default:
            String logErrorInfo = "Invalid Command Id";
            EMLogger.logError(logErrorInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,logErrorInfo);
        }
        
    }
    

    /**
     * Every record's code must mask to 380 or the whole call fails. An empty array passes the
     * length check and yields 0.
     */
    private long parseSignalQualityReports(byte[] dataBytes) throws EMException {
        EMLogger.logMethodEntry();
        int indexInDataBytes, i, numOfRecords;
        long msmntCode, valueOfMC = 0;
        
        /* Check is received msg correct */ 
        if(dataBytes == null || (dataBytes.length & HALF_BYTE_MASK) != 0) {
            String logErrorInfo = "Invalid Response Data received";
            EMLogger.logError(logErrorInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,logErrorInfo);
        }
        
        MeasurementData measurementData = null;
        // Shifting by 4 divides by the 16-byte record size, e.g. 32 bytes give 2 records. This and
        // the loop step must stay in line with SIZE_STRUC_NOK_DATA.
        numOfRecords = dataBytes.length >> 4;
        indexInDataBytes = 0;
        
        // Loop through data bytes and get the counters
        for (i = 0; i < numOfRecords; i++, indexInDataBytes += SIZE_STRUC_NOK_DATA) {
            
            // The length check above guarantees each record fits, so the constructor's "Too small
            // message" case is not reached from this loop.
            measurementData = new MeasurementData(dataBytes, indexInDataBytes);
            measurementData.getTimestamp();
            msmntCode = measurementData.getMeasurementCode();
            valueOfMC = measurementData.getCounter();
            
            if(measurementData.hasData() == false) {
                String logInfo = "Measurement data, has no valid data.";
                EMLogger.logInfo(logInfo);
                // A record flagged as having no data contributes 0, but its measurement code is
                // still validated and can still throw.
                valueOfMC = 0;
                valueOfMC = setMCValuesToSignalStatistics(msmntCode,valueOfMC);
                
            }
            else {
               valueOfMC = setMCValuesToSignalStatistics(msmntCode, valueOfMC);
            }
        }
        EMLogger.logMethodExit();
        // Counters of earlier records are overwritten, not summed.
        return valueOfMC;
    } // ends parseSignalQualityReports()
    
    
    /**
     * Returns the counter unchanged when the masked code is 380, and throws
     * INVALID_CONFIG_PARAMETERS for any other code. The cast to int loses nothing because the code
     * has been masked to 24 bits.
     */
    private long setMCValuesToSignalStatistics(final long msmntCode, final long valueOfMC) throws EMException {
        
        switch ((int) msmntCode) {
            case 380:
                return valueOfMC;
            default:
                String lofErrorInfo = "MSMT CODE RECEIVED IS OUT OF RANGE";
                EMLogger.logError(lofErrorInfo);
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, lofErrorInfo);
        }
    }// end of setMCValuesToSignalStatistics
    
    
    private int convToInt(final byte[] dataBytes) {
        
        int convToInt = 0;
        // The mask stops sign extension, so a byte of -1 yields 255, not -1.
        convToInt |= (dataBytes[0] & ONE_BYTE_MASK);

        return convToInt;
    } // end of convToInt()


    /**
     * A single measurement record read from the response data
     * 
     */
    protected class MeasurementData {

        /**
         * Byte layout of a record: code at 0..3, timestamp at 4..11, counter at 12..15. That is 16
         * bytes in all, matching SIZE_STRUC_NOK_DATA.
         */
        private static final int MACHINE_CODE_INDEX = 0;
        private static final int TIMESTAMP_INDEX = 4;
        private static final int COUNTER_INDEX = 12;
        private static final int MY_DATA_LENGTH = 16;
        /**
         * The low 24 bits carry the code, and bit 26 (NODATA_MASK) flags a record without data.
         */
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;
        private static final int NODATA_MASK = 0x04000000;
        private boolean hasData = true;


        private long myTimestamp;
        private long myCounter;
        private long myMeasurementCode;

        /**
         * constructor of class MeasurementData
         */
        public MeasurementData(final byte[] data,final int index) throws EMException {
            // Rejects a record whose 16 bytes would run past the end of the array, e.g. index 16
            // needs at least 32 bytes.
            if (null == data || MY_DATA_LENGTH + index > data.length) {
                  String messString = "Too small message";
                  throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Too small message");
            }
            intialise(data, index);
        }

        private void intialise(final byte[] data,final int index) {
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + index);
            // Read most significant byte first. A short array would give 0 here, but the
            // constructor check has already ruled that out.
            myTimestamp = getLong(data, TIMESTAMP_INDEX + index);
            
            // Offset of the default time zone at the timestamp
            TimeZone tzone = TimeZone.getDefault();
            // The offset is in milliseconds, includes daylight saving, and is evaluated at the raw
            // value, so the timestamp is taken as milliseconds since the epoch.
            int offset = tzone.getOffset(myTimestamp);
            
            /* Converting to UTC */  
            final String logInfo = "Offset from UTC including both Raw Offset"
                    + "and Daylight Saving Time";
            EMLogger.logInfo(logInfo + offset);
            // With a default zone offset of 3,600,000 ms, a raw value of 3,600,000 becomes 0. The
            // result depends on the default time zone of the JVM.
            myTimestamp = myTimestamp - offset;
            // Must run before the mask below, which clears this flag bit.
            if ((myMeasurementCode & NODATA_MASK) != 0) {
                hasData = false;
            } else {
                hasData = true;
            }
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
        }

        /**
         * @return Returns if the current measurement data has valid data (false
         *         when the no-data flag is set in the measurement code)
         */
        public boolean hasData() {
            return hasData;
        }

        /**
         * Gets the counter of the measurement data
         * 
         * @return value
         */
        public long getCounter() {
            return myCounter;
        }

        /**
         * Sets the counter of the measurement data
         * 
         * @param counter
         */
        public void setCounter(final long counter) {
            myCounter = counter;
        }

        /**
         * Gets the measurement code of the measurement data
         * 
         * @return measurement code
         */
        public long getMeasurementCode() {
            return myMeasurementCode;
        }

        /**
         * Sets the measurement code value of measurement data
         * 
         * @param measurementCode
         */
        public void setMeasurementCode(final long measurementCode) {
            myMeasurementCode = measurementCode;
        }

        /**
         * Gets time stamp of measurement data
         * 
         * @return time stamp
         */
        public long getTimestamp() {
            return myTimestamp;
        }

        /**
         * Sets the time stamp value of measurement data
         * 
         * @param timestamp
         */
        public void setMyTimestamp(final long timestamp) {
            myTimestamp = timestamp;
        }

    }

    /**
     * get a LONG value of the given byte array
     * <p/>
     * The given data array is expected to be in big - endian format (MSB
     * first and LSB last). <br>
     * Behaviour: In case of null or too short array it returns value zero.
     * 
     * @param dataStream
     *            stream from which long value to be retrieved
     * @param index
     *            start point in a stream from where long value to be retrieved
     * @return converted LONG (unsigned)
     */
    public static long getLong(final byte[] dataStream,final int index) {
        long intValue = 0;
        int shiftBytes = 0;
        final int longSize = 8;

        // check for null or too small array
        if (null != dataStream && dataStream.length >= index + longSize) {
            // Walks from the last byte to the first so the byte at index ends up most significant;
            // e.g. bytes 00 00 00 00 00 00 01 02 give 258.
            for (int byteNo = longSize; byteNo > 0; byteNo--) {
                // Masking keeps each byte in 0..255; without it a negative byte would sign-extend
                // and set all higher bits. Because the value is a long, shifts up to 56 do not
                // wrap the way an int shift does past 31.
                final long currentByte = dataStream[index + byteNo - 1] & ONE_BYTE_MASK;
                intValue |= currentByte << shiftBytes;
                shiftBytes += 8;
            }
        }
        return intValue;
    } // end getLong()
    
}
