/*
 * Decodes pseudowire performance-monitoring responses into PWEPerfData through one shared parser
 * instance. parseUpdateModel checks its arguments and branches on the command id. Each known
 * branch calls parseSignalQualityReports, which splits the payload into 16-byte records and merges
 * them by timestamp into one TreeMap of PWEData. Ids 47 and 48 publish the map as a 15-minute or
 * 24-hour history list, and the negative ids copy one counter of the last merged entry into a
 * running PWECounters. The map, chunk flag, last entry and counters are fields of the singleton,
 * so refreshTreeMap must end each completed sequence.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * The constructor is protected and getInstance returns the object built at class load, so every
 * caller of getInstance shares the same map, flag and counters.
 */
public class PerformanceMonitoringPWEParser extends Q1Parser {
    private static final int ONE_BYTE_MASK		= 0x000000FF;
    /**
     * Used to test the low four bits of a payload length; a nonzero result means the length is not
     * a multiple of 16.
     */
    private static final int HALF_BYTE_MASK		= 0x0F;
    private static final int SIZE_OF_U32		= 4; 
    private static final int SIZE_OF_U64		= 8; 
    /**
     * Each record in a response has this many bytes, which is why parseSignalQualityReports
     * requires a payload length that is a multiple of 16.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    
    private final static PerformanceMonitoringPWEParser thePMParser = new PerformanceMonitoringPWEParser();

    /**
     * Decoded form of one 16-byte record: a 4-byte code word at offset 0, an 8-byte timestamp at
     * offset 4 and a 4-byte counter at offset 12.
     */
    protected class MeasurementData{
        private final static int MACHINE_CODE_INDEX     = 0;
        private final static int TIMESTAMP_INDEX        = 4;
        private final static int COUNTER_INDEX          = 12;
        private final static int MY_DATA_LENGTH         = 16;

        /**
         * The low 24 bits of the code word hold the measurement code; bits 24, 25 and 26 are
         * status flags. For 0x0100012C the suspect bit is set and the code is 0x12C, or 300.
         */
        private final static int MEASUREMENT_MASK       = 0x00FFFFFF;
        private final static int SUSPECT_MASK           = 0x01000000;
        private final static int NOREALTIME_MASK        = 0x02000000;
        private final static int NODATA_MASK            = 0x04000000;


        /**
         * Set from the flag bits by intialise; hasData is true unless the no-data bit is present.
         */
        private boolean hasData = true ;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;
        private long myTimestamp;
        private long myCounter;
        private long myMeasurementCode;


        /**
         * Accepts only an array of exactly 16 bytes; a null or other-sized array throws
         * INVALID_ARGUMENT.
         */
        public MeasurementData(byte[] data) throws EMException
        {
            if(null != data && MY_DATA_LENGTH == data.length)
                intialise(data, 0);
            else throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Too small message");
        }

        /**
         * Reads a record starting at index and throws unless index plus 16 fits within the array,
         * so a 48-byte array allows an index of at most 32.
         */
        public MeasurementData(byte[] data, int index) throws EMException
        {
            if(null != data && MY_DATA_LENGTH + index <= data.length)
                intialise(data, index);
            else throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Too small message");
        }

        private void intialise(byte[] data, int index)
        {
            // The flag bits are still present in this value; they are masked off only at the end
            // of this method.
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + index);
            // The counter is read as four unsigned bytes, so it ranges from 0 to 4294967295 and is
            // never negative.
            myCounter = PerformanceMonitoringPWEParser.getLongUnsigned(data, COUNTER_INDEX + index);
            myTimestamp = PerformanceMonitoringPWEParser.getLong(data, TIMESTAMP_INDEX + index);
            TimeZone tz = TimeZone.getDefault();
            int offset=tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offset"
                    + "and Daylight Saving Time"+offset);
            // Subtracts the default zone's offset for that instant: in a zone at UTC+1 with no
            // daylight saving, 7200000 becomes 3600000. The stored result is the map key, so
            // records group into one interval only if they decode to the same value.
            myTimestamp-=offset;

            if ((myMeasurementCode & NODATA_MASK) != 0)
                hasData = false;
            else
            {
                hasData = true;
            }

            if ((myMeasurementCode & SUSPECT_MASK) != 0)
                hasSuspect = true;
            else
            {
                hasSuspect = false;
            }

            if ((myMeasurementCode & NOREALTIME_MASK) != 0)
                hasNoRealtime =true;
            else
            {
                hasNoRealtime = false;
            }

            // Must come after the three flag checks, because it clears the bits they read.
            myMeasurementCode &= MEASUREMENT_MASK;
        }

        public boolean hasData()
        {
            return hasData;
        }
        public long getCounter()
        {
            return myCounter;
        }
        public void setCounter(long counter)
        {
            this.myCounter = counter;
        }
        public long getMeasurementCode()
        {
            return myMeasurementCode;
        }
        public void setMeasurementCode(long measurementCode)
        {
            this.myMeasurementCode = measurementCode;
        }
        public long getTimestamp()
        {
            return myTimestamp;
        }
        public void setMyTimestamp(long timestamp)
        {
            this.myTimestamp = timestamp;
        }
    }

    protected PerformanceMonitoringPWEParser()
    {
    }

    public static PerformanceMonitoringPWEParser getInstance()
    {
        return thePMParser;
    }

    /**
     * Becomes true when parseSignalQualityReports finds the map already present, meaning a later
     * chunk is being merged into an earlier one; refreshTreeMap resets it.
     */
    private boolean myIsFirstChunkAlreadyFetched = false;

    /**
     * Running totals handed to pmData by the negative command ids. Each such call overwrites only
     * one field, so the other fields keep values from earlier calls, and the same instance is
     * passed every time.
     */
    private PWECounters pweCounters = new PWECounters();

    /**
     * Null between response sequences; the first parse of a sequence creates it and refreshTreeMap
     * sets it back to null. Keys are decoded timestamps, so values iterate in ascending time
     * order.
     */
    private TreeMap<Long,PWEData> myTreeMap;

    /**
     * The map entry touched by the last valid record of the latest parse, or null if that parse
     * had no record with a valid timestamp.
     */
    private PWEData pweData = null;


    /**
     * Checks pmData before the response, so a call with both null reports NULL_PARAM_ERROR_CODE.
     * An unknown command id throws INVALID_ARGUMENT before any parsing, leaving the map as it was.
     */
    public void parseUpdateModel( Q1Response q1Response, PWEPerfData pmData,
            Q1OperationType operationType ) throws EMException
    {
        EMLogger.logMethodEntry();
        if(pmData == null)
        {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL Performance Monitoring Data passed") ;
        }

        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "NULL Q1Response or its response data is null") ;
        }
        byte[] dataBytes = q1Response.getData();
        short commandId = q1Response.getCommandType();

        // Each negative id parses, copies one counter from the last touched entry into pweCounters
        // when there is one, hands pweCounters to pmData and clears the map. Ids -75 and -55 both
        // set the late count, -74 and -56 the early count, -73 and -54 the lost count, and -26
        // sets none.
        switch(commandId){
            case -75 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setMyLatePWPackets(pweData.getMyLatePWPackets());
                pmData.setInfinitecounter(pweCounters);
                // Cannot throw here, because the parse just before it created the map if it was
                // null.
                refreshTreeMap();
                break;
            case -74 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setMyEarlyPWPackets(pweData.getMyEarlyPWPackets());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -73 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setNumPacketsLost(pweData.getNumPacketsLost());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -57 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setReceivedPacketsWithLBitSet(pweData.getReceivedPacketsWithLBitSet());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -56 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setMyEarlyPWPackets(pweData.getMyEarlyPWPackets());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -55 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setMyLatePWPackets(pweData.getMyLatePWPackets());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -54 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setNumPacketsLost(pweData.getNumPacketsLost());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -53 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setReceivedPacketsWithIncorrectUDPPortId(pweData.getReceivedPacketsWithIncorrectUDPPortId());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -52 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setTransmittedPacketsInTunnels(pweData.getTransmittedPacketsInTunnels());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -32 :
                parseSignalQualityReports(dataBytes);
                if(null != pweData) pweCounters.setReceivedPacketsInTunnels(pweData.getReceivedPacketsInTunnels());
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            case -26 :
                parseSignalQualityReports(dataBytes);
                pmData.setInfinitecounter(pweCounters);
                refreshTreeMap();
                break;
            // Command 47 yields the 15-minute history list.
            case 47 :
                // A fetch first discards any map left from an unfinished sequence, so only this
                // response is published.
                if (operationType == Q1OperationType.FETCH_PWE_PERFORMANCE) {
                    if (null != myTreeMap) {
                        refreshTreeMap();
                    }
                    parseSignalQualityReports(dataBytes);
                    ArrayList<PWEData> topweList = new ArrayList<PWEData>();
                    // Fills the list with new PWEData objects built from each map entry in
                    // ascending timestamp order, so the published list holds objects separate from
                    // the map entries.
                    copyFromSignalStatsToPWE(topweList);
                    pmData.set15MinPWEHistory(topweList);
                    refreshTreeMap();
                    break;
                }
                // Outside a fetch, records merge into any map kept from an earlier chunk.
                parseSignalQualityReports(dataBytes);
                // When PWE_DATA_EP3 is supported, the first chunk only fills the map and returns
                // without publishing; the next call merges into that map, sets the flag and
                // publishes both chunks together. Without the feature every call publishes at
                // once.
                if((!myIsFirstChunkAlreadyFetched)
                        && (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)))
                    break;

                ArrayList<PWEData> pweDataList15 = new ArrayList<>();
                copyFromSignalStatsToPWE(pweDataList15);
                pmData.set15MinPWEHistory(pweDataList15);
                refreshTreeMap();
                break;

            // Command 48 yields the 24-hour history and follows the same fetch and chunk rules as
            // command 47.
            case 48 :
                if (operationType == Q1OperationType.FETCH_PWE_PERFORMANCE) {
                    if (null != myTreeMap) {
                        refreshTreeMap();
                    }
                    parseSignalQualityReports(dataBytes);
                    ArrayList<PWEData> pweDataList24 = new ArrayList<>();
                    copyFromSignalStatsToPWE(pweDataList24);

                    /** Scale the 24 hour tunnel packet counters */
                    for(PWEData myData : pweDataList24)
                    {
                        // Both tunnel packet counters are multiplied by 1000 in the 24-hour list
                        // only; a stored 12 is published as 12000.
                        myData.setReceivedPacketsInTunnels(myData.getReceivedPacketsInTunnels()*1000);
                        myData.setTransmittedPacketsInTunnels(myData.getTransmittedPacketsInTunnels()*1000);
                    }
                    pmData.set24HrsPWEHistory(pweDataList24);
                    refreshTreeMap();
                    break;
                }
                parseSignalQualityReports(dataBytes);
                if((!myIsFirstChunkAlreadyFetched)
                        && (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_DATA_EP3)))
                    break;

                ArrayList<PWEData> pweDataList24 = new ArrayList<>();
                copyFromSignalStatsToPWE(pweDataList24);

                /** Scale the 24 hour tunnel packet counters */
                for(PWEData myData : pweDataList24)
                {
                    myData.setReceivedPacketsInTunnels(myData.getReceivedPacketsInTunnels()*1000);
                    myData.setTransmittedPacketsInTunnels(myData.getTransmittedPacketsInTunnels()*1000);
                }
                pmData.set24HrsPWEHistory(pweDataList24);
                refreshTreeMap();
                break;
            default:
                EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Unhandled Performance Monitoring Response") ;
        }

        EMLogger.logMethodExit();
    }


    /**
     * Ends a sequence by dropping the map and clearing the chunk flag. Calling it when no map
     * exists throws INVALID_CONFIG_PARAMETERS, so each call needs a parse or a null check before
     * it.
     */
    private void refreshTreeMap() throws EMException
    {
        if(null != myTreeMap )
        {
            myTreeMap = null;
            myIsFirstChunkAlreadyFetched = false;
        }
        else
        {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "invalid state of PerformanceMonitoringParser");
        }
    }

    /**
     * Appends to topweList, so any items already in it stay ahead of the new ones. Throws if no
     * parse has created the map.
     */
    private void copyFromSignalStatsToPWE(ArrayList<PWEData> topweList) throws EMException
    {
        if(null == myTreeMap || null == topweList )
        {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null TreeMap or ArrayList is passed");
        }
        Collection<PWEData> collect = myTreeMap.values();
        Iterator<PWEData> itr = collect.iterator();
        while(itr.hasNext())
        {
            PWEData signalStatsData = itr.next();
            PWEData singalStats = new PWEData(signalStatsData);
            topweList.add(singalStats);
        }

    }

    /**
     * Merges records into myTreeMap, creating the map on the first chunk. A zero-byte payload
     * passes the check, creates an empty map and leaves pweData null.
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException
    {
        EMLogger.logMethodEntry();
        int numOfRecords;
        int i;
        int dataIndex;
        // Rejects any length that is not a multiple of 16: 40 & 15 is 8, so a 40-byte payload
        // throws, while 48 & 15 is 0 and passes.
        if( null == dataBytes || 0 != (dataBytes.length & HALF_BYTE_MASK))
        {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Invalid Response Data received");
        }
        else
        {
            if(null == myTreeMap)
                myTreeMap = new TreeMap<Long,PWEData>();
            else
                myIsFirstChunkAlreadyFetched = true;
            
            // Shifting right by four divides by 16, so 48 bytes give three records at offsets 0,
            // 16 and 32.
            numOfRecords = dataBytes.length >> 4;
            // Reset so the negative command ids see null when no record in this payload has a
            // valid time.
            pweData = null;
            for(i = 0, dataIndex = 0; i < numOfRecords;  i++, dataIndex += SIZE_OF_STRUCT_NOK_PM_DATA)
            {
                // The constructor's bounds check always passes here, because the loop covers only
                // whole 16-byte records.
                MeasurementData measurementData = new MeasurementData(dataBytes,dataIndex);
                long timeStamp = measurementData.getTimestamp();
                // Records whose time fails isValidTime are skipped and add nothing to the map.
                if(TransmissionUtilities.isValidTime(timeStamp))
                {
                    long msmntCode = measurementData.getMeasurementCode();
                    long valueOfMC = measurementData.getCounter();
                    pweData = null;
                    Long keyInMap = Long.valueOf(timeStamp);

                    // A record flagged as having no data still creates or updates its interval
                    // entry but stores 0 for its code; counters set by other records in that entry
                    // stay.
                    if(false == measurementData.hasData())
                    {
                        EMLogger.logInfo("Measurement data, has no valid data.");
                        if(!myTreeMap.containsKey(keyInMap))
                        {
                            pweData = new PWEData();
                            pweData.setTimeStamp(timeStamp);
                            myTreeMap.put(keyInMap, pweData);
                        }
                        else
                        {
                            pweData = myTreeMap.get(keyInMap);
                        }
                        setMCValuesToSignalStatiscs(pweData,msmntCode,0);
                        // Each record merged into an entry overwrites its flag, so the last record
                        // for a timestamp decides the PM flag.
                        setPMFlag(pweData,measurementData);
                    }
                    else
                    {
                        if(!myTreeMap.containsKey(keyInMap))
                        {
                            pweData = new PWEData();
                            pweData.setTimeStamp(timeStamp);
                            myTreeMap.put(keyInMap, pweData);
                        }
                        else
                        {
                            pweData = myTreeMap.get(keyInMap);
                        }
                        setMCValuesToSignalStatiscs(pweData,msmntCode,valueOfMC);
                        setPMFlag(pweData,measurementData);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void setMCValuesToSignalStatiscs(PWEData stat, long msmntCode, long valueOfMC) throws EMException
    {
        // An unlisted code throws in the middle of parsing. The map is refreshed first, so entries
        // from earlier records are dropped. Code 303 is accepted but stores nothing.
        switch((int)msmntCode)
        {
            // The int cast keeps the full value, since intialise masked the code to 24 bits. Each
            // code fills one PWEData field, and a later record with the same code and timestamp
            // replaces the earlier value.
            case 300:
                stat.setReceivedPacketsInTunnels(valueOfMC);
                break;
            case 301:
                stat.setTransmittedPacketsInTunnels(valueOfMC);
                break;
            case 302:
                stat.setReceivedPacketsWithIncorrectUDPPortId(valueOfMC);
                break;
            case 303:
                break;
            case 310:
                stat.setNumPacketsLost(valueOfMC);
                break;
            case 311:
                stat.setMyEarlyPWPackets(valueOfMC);
                break;
            case 312:
                stat.setMyLatePWPackets(valueOfMC);
                break;
            case 313:
                stat.setReceivedPacketsWithLBitSet(valueOfMC);
                break;
            default:
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                refreshTreeMap();
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "MSMT CODE RECEIVED IS OUT OF RANGE");

        }
    }

    /**
     * Picks one flag with precedence no-data, then suspect, then no-realtime, else OK; a record
     * with both the suspect and no-realtime bits is marked suspect.
     */
    private void setPMFlag(PWEData perfData, MeasurementData measurementData)
    {
        if(null != measurementData)
        {
            if(false == measurementData.hasData)
                perfData.setPMFlag(TransmissionConstants.NO_READY_RESULT);
            else if(true == measurementData.hasSuspect)
                perfData.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            else if(true == measurementData.hasNoRealtime)
                perfData.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            else
                perfData.setPMFlag(TransmissionConstants.OK);
        }
        else
            EMLogger.logError("Null parameter passed");
    }

    /**
     * Reads eight bytes at index as a big-endian value: the last byte is shifted by 0 bits and the
     * first by 56, so bytes 00 00 00 00 00 00 01 00 give 256. A first byte of 0x80 or more yields
     * a negative long. A null or too-short array returns 0 instead of throwing.
     */
    public static long getLong(byte[] dataStream, int index)
    {
        int byteNo = 0;
        long intValue = 0;
        int shiftBytes = 0;
        int longSize = SIZE_OF_U64;
        long currentByte;

        if(null != dataStream && dataStream.length >= (index + longSize))
        {
            for(byteNo = longSize; byteNo > 0; byteNo--)
            {
                currentByte = dataStream[index + (byteNo - 1)] & ONE_BYTE_MASK;
                currentByte = currentByte << shiftBytes;
                intValue |= currentByte;
                shiftBytes += 8;
            }
        }

        return intValue;
    }

    /**
     * Same big-endian loop over four bytes; because the result is built in a long, FF FF FF FF
     * gives 4294967295 rather than -1. A null or too-short array returns 0.
     */
    public static long getLongUnsigned(byte[] dataStream, int index)
    {
        int byteNo = 0;
        long intValue = 0;
        int shiftBytes = 0;
        int longSize = SIZE_OF_U32;
        long currentByte;

        if(null != dataStream && dataStream.length >= (index + longSize))
        {
            for(byteNo = longSize; byteNo > 0; byteNo--)
            {
                currentByte = dataStream[index + (byteNo - 1)] & ONE_BYTE_MASK;
                currentByte = currentByte << shiftBytes;
                intValue |= currentByte;
                shiftBytes += 8;
            }
        }

        return intValue;
    }

}
