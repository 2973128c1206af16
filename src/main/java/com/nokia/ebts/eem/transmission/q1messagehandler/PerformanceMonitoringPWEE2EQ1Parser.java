package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Used for parsing the PM data received and to update the model
 *
 */
public class PerformanceMonitoringPWEE2EQ1Parser
{

    /**
     * used while masking
     */
    private static final int ONE_BYTE_MASK = 0xFF;

    /**
     * half byte mask
     */
    private static final int HALF_BYTE_MASK = 0xF; 

    /**
     * Size of an integer
     */
    private static final int SIZE_OF_U32 = 4;
    
    /**
     * Size of Long
     */
    private static final int SIZE_OF_U64 = 8;

    /**
     * Size of struct nok_performance_monitoring_data
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    
    /**
     * Instance of PerformanceMonitoringParser
     */
    private static final PerformanceMonitoringPWEE2EQ1Parser thePMParser = new PerformanceMonitoringPWEE2EQ1Parser();
    
    /**
     * TreeMap for caching the data received from BTS
     */
    private TreeMap <Long,PWEE2EHistoryData> myTreeMap;

    /**
     * To determine if this is the first message of a transaction
     */
    private boolean myIsFirstChunkAlreadyFetched = true;

    /**
     * One instance is shared across all responses, because the parser is a single shared object.
     */
    private PWEE2ECounters e2eCounters =  new PWEE2ECounters();

    /**
     * Holds the map entry updated by the most recent record of the current chunk that had a valid timestamp.
     */
    private PWEE2EHistoryData e2eHistoryData = null;
    
    /**
     * Count of no of Hist Commands received. 
     */
    private int cntOfHistCmds = 0;
    
    /**
     * The number of History Command 
     */
    private static final int NO_OF_HIST_CMDS = 3;

    /**
     * Protected Constructor
     */
    protected PerformanceMonitoringPWEE2EQ1Parser() {}

    /**
     * This function returns the instance of PerformanceMonitoringParser. In order
     * to make this class as Singleton. Designed this way.
     * @return PerformanceMonitoringParser
     **/
    public static PerformanceMonitoringPWEE2EQ1Parser getInstance()
    {
        // All state in this object, including the cached map and the history command count, is
        // shared by every caller.
        return thePMParser;
    }
    
    /**
     * This method is used to extract the PM data from the response and update the 
     * same in PWEE2EPerfData.
     * @param q1Response - Response from the BTS
     * @param data - PWEE2EPerfData
     * @throws EMException 
     */
    public void parseUpdateModel(Q1Response q1Response, 
    		PWEE2EPerfData data) throws EMException
    {
        EMLogger.logMethodEntry();
        /* check if passed argument is NULL */
        if (null == data)
        {
            // data is checked before q1Response, so when both are null the error code is
            // NULL_PARAM_ERROR_CODE.
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Performance Monitoring Data passed");
        }

        /* check if passed argument is NULL */
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "NULL Q1Response" +
                    " or its response data is null");
        }

        // Only the listed command ids are handled; any other id throws before any parsing, so the
        // cached map and counters are left as they were.
        short commandId = q1Response.getCommandType();
        byte [] dataBytes = q1Response.getData();
        switch (commandId)
        {
        /* Counter Values */
            case -127:
                {
                    /* parse the data bytes into the TreeMap, keyed by timestamp */
                    parseSignalQualityReports(dataBytes);

                    // Uses the entry touched by the last record with a valid timestamp, not a
                    // total over the chunk. When the chunk has no valid record, the counter is left
                    // as it was.
                    if (null != e2eHistoryData) e2eCounters.setMySumOfProcDelaysMsrd(e2eHistoryData.getMySumOfProcessingDelays());

                    // The same e2eCounters instance is passed every time, so fields set by earlier
                    // commands stay in it.
                    data.setInfinitecounter(e2eCounters);

                    // flushing the treemap to free it's memory
                    refreshTreeMap();
                    break;
                }
            
            case -125:
            {
                /* parse the data bytes into the TreeMap, keyed by timestamp */
                parseSignalQualityReports(dataBytes);

                if (null != e2eHistoryData) e2eCounters.setMyJitterBufferFillLevelMsmts(e2eHistoryData.getMyJitterBufferFillLevelMsmts());

                data.setInfinitecounter(e2eCounters);

                // flushing the treemap to free it's memory
                refreshTreeMap();
                break;
            }

            case -122:
            {
                /* parse the data bytes into the TreeMap, keyed by timestamp */
                parseSignalQualityReports(dataBytes);

                if (null != e2eHistoryData) e2eCounters.setMySumOfRTripDelayMsmts(e2eHistoryData.getMySumOfRTripDelayMsmts());

                data.setInfinitecounter(e2eCounters);

                // flushing the treemap to free it's memory
                refreshTreeMap();
                break;
            }

            case -121:
            {
                /* parse the data bytes into the TreeMap, keyed by timestamp */
                parseSignalQualityReports(dataBytes);

                if (null != e2eHistoryData) e2eCounters.setMySuccessRTripDelayMsmts(e2eHistoryData.getMySuccessRTripDelayMsmts());

                data.setInfinitecounter(e2eCounters);

                // flushing the treemap to free it's memory
                refreshTreeMap();
                break;
            }

            case -120:
            {
                /* parse the data bytes into the TreeMap, keyed by timestamp */
                parseSignalQualityReports(dataBytes);

                if (null != e2eHistoryData) e2eCounters.setMyFailedMsmts(e2eHistoryData.getMyFailedMsmts());

                data.setInfinitecounter(e2eCounters);

                // flushing the treemap to free it's memory
                refreshTreeMap();
                break;
            }
            /* Historical Data */
            case 47:
                {
                    parseSignalQualityReports(dataBytes);
                    if(myIsFirstChunkAlreadyFetched)
                    {
                        ArrayList<PWEE2EHistoryData> list = new ArrayList<PWEE2EHistoryData>();
                        copyFromSignalStatsToE2E(list);
                        for(PWEE2EHistoryData pweData : list)
                        {
                            // Scaling by 100 applies to the new list entries, not the objects held
                            // in the map. For example, 12 becomes 1200.
                            pweData.setMySumOfRTripDelayMsmts(pweData.getMySumOfRTripDelayMsmts() * 100L);
                            pweData.setMyMaxRTripDelayMsmts(pweData.getMyMaxRTripDelayMsmts() * 100L);
                            pweData.setMyMinRTripDelayMsmts(pweData.getMyMinRTripDelayMsmts() * 100L);
                            pweData.setMyJitterBufferFillLevelMsmts(pweData.getMyJitterBufferFillLevelMsmts() * 100L);
                            pweData.setMySumOfProcessingDelays(pweData.getMySumOfProcessingDelays() * 100L);
                        }
                        
                        // The list is in ascending timestamp order because it is copied from the
                        // TreeMap's values.
                        data.set15MinE2EHistory(list);

                        // The count is never reset, and flushes by other commands don't change it,
                        // so the map is cleared on every third history command overall. Until then
                        // each list also contains the entries of earlier history chunks.
                        cntOfHistCmds ++;
                        if(cntOfHistCmds % NO_OF_HIST_CMDS == 0)
                        {
                            // flushing the treemap to free it's memory
                            refreshTreeMap();
                        }
                    }
                    break;    
                }

            case 48:
                {
                    /* parse the data bytes into the TreeMap, keyed by timestamp */
                    parseSignalQualityReports(dataBytes);
                    if(myIsFirstChunkAlreadyFetched)
                    {
                        ArrayList<PWEE2EHistoryData> list = new ArrayList<PWEE2EHistoryData>();
                        copyFromSignalStatsToE2E(list);
                        for(PWEE2EHistoryData pweData : list)
                        {
                            pweData.setMySumOfRTripDelayMsmts(pweData.getMySumOfRTripDelayMsmts() * 100L);
                            pweData.setMyMaxRTripDelayMsmts(pweData.getMyMaxRTripDelayMsmts() * 100L);
                            pweData.setMyMinRTripDelayMsmts(pweData.getMyMinRTripDelayMsmts() * 100L);
                            pweData.setMyJitterBufferFillLevelMsmts(pweData.getMyJitterBufferFillLevelMsmts() * 100L);
                            pweData.setMySumOfProcessingDelays(pweData.getMySumOfProcessingDelays() * 100L);
                        }
                        
                        data.set24HrsE2EHistory(list);

                        cntOfHistCmds ++;
                        if(cntOfHistCmds % NO_OF_HIST_CMDS == 0)
                        {
                            // flushing the treemap to free it's memory
                            refreshTreeMap();
                        }
                    }
                    break;    
                }
            case 49:
            {
                /* parse the data bytes into the TreeMap, keyed by timestamp */
                parseSignalQualityReports(dataBytes);

                /* take the entry with the earliest timestamp */
                if (!myTreeMap.isEmpty())
                {
                    PWEE2EHistoryData stats  = myTreeMap.get(myTreeMap.firstKey());
                    e2eCounters.setMyFailedMsmts(stats.getMyFailedMsmts());
                    e2eCounters.setMySuccessRTripDelayMsmts(stats.getMySuccessRTripDelayMsmts());
                    e2eCounters.setMyJitterBufferFillLevelMsmts(stats.getMyJitterBufferFillLevelMsmts());
                    e2eCounters.setMySumOfProcDelaysMsrd(stats.getMySumOfProcessingDelays());
                    // Copies the flag and timestamp of the earliest entry along with its counters.
                    e2eCounters.setMyPMFlag(stats.getMyPMFlag());
                    e2eCounters.setMyTimeStamp(stats.getMyTimeStamp());
                }

                data.setInfinitecounter(e2eCounters);

                // flushing the treemap to free it's memory
                refreshTreeMap();
                break;
            }
            
            default:
            {
                EMLogger.logError("Invalid Command Id");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Command Id received");
            }
        }
    }

    /**
     * Flush complete cached data populated so far 
     */
    private void refreshTreeMap() throws EMException
    {
        // Each caller parses first, and parsing always creates the map, so this is only reached
        // after a parse.
        if(null == myTreeMap)
        {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, 
                    "invalid state of PerformanceMonitoringParser");
        }

        // flushing the treemap to free it's memory
        myTreeMap   = null;
        // The next parse sees the null map, creates a new one and sets the flag back to true.
        myIsFirstChunkAlreadyFetched =   false;// reset 
    }



    /**
     * This method will parse the data received from BTS and update the TreeMap
     * @param dataBytes received in the response of Q1Response
     * @throws EMException 
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException
    {
        EMLogger.logMethodEntry();

        /* the data bytes length must be a multiple of the record size */
        if ((null == dataBytes) 
                || (0 != (dataBytes.length & HALF_BYTE_MASK))) 
        {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Response Data received");
        }

        // The map persists between calls until refreshTreeMap clears it, so later chunks merge
        // into entries from earlier ones.
        if(null == myTreeMap)
        {
            myTreeMap   = new TreeMap <Long,PWEE2EHistoryData> (); 
            myIsFirstChunkAlreadyFetched =   true; 
        }

        /* indexInDataBytes is the index in the byte array dataBytes.
         * it points to the start of the next record every time
         * create MeasurementData and update the history data for its timestamp */  
        int numOfRecords = (dataBytes.length >> 4);
        // Shifting right by 4 divides by the record size, so 48 bytes gives 3 records.
        int index = 0, indexInDataBytes = 0;
        e2eHistoryData = null;

        while(index < numOfRecords)
        {
            MeasurementData measurementData  = new MeasurementData(dataBytes, indexInDataBytes);
            long timeStamp = measurementData.getTimestamp();

            // Records with an invalid timestamp are skipped, but the offset still advances by a
            // full record so the next record stays aligned.
            if (false == TransmissionUtilities.isValidTime(timeStamp)) 
            {
                index++;
                indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA; 
                continue;
            }

            long msmntCode = measurementData.getMeasurementCode();
            long valueOfMC = measurementData.getCounter();
            e2eHistoryData = null;//reset
            // Records sharing a timestamp merge into one entry. A repeated measurement code for
            // the same timestamp overwrites the earlier value.
            Long keyInMap = timeStamp;
            // check for NO_DATA flag and log that there is no data for this interval
            if (false == measurementData.hasData())
            {
                EMLogger.logInfo("Measurement data, has no valid data.");
                if(false == myTreeMap.containsKey(keyInMap))
                {    
                    e2eHistoryData = new PWEE2EHistoryData();
                    e2eHistoryData.setMyTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, e2eHistoryData);
                }
                else
                    e2eHistoryData   = myTreeMap.get(keyInMap);

                // A no-data record still creates the entry for its timestamp, stores 0 in the
                // field for its code, and marks the entry's PM flag.
                setMCValuesToSignalStatistics( e2eHistoryData , msmntCode ,   0); 
                setPMFlag(e2eHistoryData,measurementData);
            }
            else
            {
                if(false == myTreeMap.containsKey(keyInMap))
                {    
                    e2eHistoryData = new PWEE2EHistoryData();
                    e2eHistoryData.setMyTimeStamp(timeStamp);
                    myTreeMap.put(keyInMap, e2eHistoryData);
                }
                else
                    e2eHistoryData = myTreeMap.get(keyInMap);

                setMCValuesToSignalStatistics( e2eHistoryData , msmntCode , valueOfMC  );
                setPMFlag(e2eHistoryData,measurementData);
            }
            
            index++;
            indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
        }
        EMLogger.logMethodExit();
    }


    /**
     * Dispatch based on Measurement Code and store the value in the matching field
     * @param stat  , history data to update
     * @param msmntCode , measurement code , do switch(MC) and then dispatch 
     * @param valueOfMC , value to store
     * @throws EMException 
     */
    private void setMCValuesToSignalStatistics(PWEE2EHistoryData  stat, long msmntCode , long valueOfMC) throws EMException
    {

        // The flag bits were already masked off, so the code fits in 24 bits and the int cast
        // loses nothing.
        switch((int)msmntCode) 
        {
            case 360:
                {
                    stat.setMyFailedMsmts(valueOfMC);  
                    break;
                }

            case 361:
                {    
                    stat.setMySuccessRTripDelayMsmts(valueOfMC);  
                    break;
                }
            case 362:
                {    
                    stat.setMySumOfRTripDelayMsmts(valueOfMC);  
                    break;
                }
            case 365:
                {    
                    stat.setMyMaxRTripDelayMsmts(valueOfMC);  
                    break;
                }
            case 366:
                {    
                    stat.setMyMinRTripDelayMsmts(valueOfMC);  
                    break;
                }
            case 371:
                {    
                    stat.setMyJitterBufferFillLevelMsmts(valueOfMC);  
                    break;
                }
            case 372:
                {    
                    stat.setMyNoOfJBFLevelsMsrd(valueOfMC);  
                    break;
                }
            case 373:
                {    
                    stat.setMySumOfProcessingDelays(valueOfMC);  
                    break;
                }
            default:
                {
                    EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                    // An unknown code aborts the whole parse part way; the map is refreshed
                    // first, so entries already put into it are dropped.
                    refreshTreeMap();
                    throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, 
                            "MSMT CODE RECEIVED IS OUT OF RANGE");
                }
        }// end of switch-case
    }// end of method
    
    private void copyFromSignalStatsToE2E(ArrayList<PWEE2EHistoryData> topweList) throws EMException
    {
        // The map is null only if no parse has happened since the last flush.
        if(null == myTreeMap || null == topweList)
        {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"null TreeMap or ArrayList is passed");
        }

        Collection <PWEE2EHistoryData> collect = myTreeMap.values();
        Iterator <PWEE2EHistoryData> itr       =   collect.iterator();

        while (itr.hasNext())
        {
            PWEE2EHistoryData data = itr.next();
            // Each map value is wrapped in a new object, so later changes to list entries don't
            // reach the map entries.
            topweList.add(new PWEE2EHistoryData(data));
        }                
    }// end of method copyFromSignalStatsToE2E

    private void setPMFlag(final PWEE2EHistoryData data, final MeasurementData measurementData)
    {
        //set pmflag only if data is not null
        if( null != measurementData )
        {
            // Precedence is no data, then suspect, then no realtime; only one flag is stored even
            // if several bits are set.
            if( !measurementData.hasData )
            {
                data.setMyPMFlag( TransmissionConstants.NO_READY_RESULT );
            }
            else if( measurementData.hasSuspect )
            {
                data.setMyPMFlag( TransmissionConstants.SUSPECT_INTERVAL );
            }
            else if( measurementData.hasNoRealtime )
            {
                data.setMyPMFlag( TransmissionConstants.NO_REALTIME_STAMP );
            }
            else
            {
                data.setMyPMFlag( TransmissionConstants.OK );
            }
        }
        else
        {
            EMLogger.logError("Null parameter passed");
        }

    }

    /**
     * <p>Stores one word of PM data.</p>    
     */
    protected class MeasurementData
    {

        /**
         * Index in raw data to start of measurement code
         */
        private static final int MACHINE_CODE_INDEX = 0;

        /**
         * Index in raw data of timestamp field
         */
        private static final int TIMESTAMP_INDEX = 4;

        /**
         * Index in raw data of counter field
         */
        private static final int COUNTER_INDEX = 12;

        /**
         * Length of measurement data
         */
        private static final int MY_DATA_LENGTH = 16;

        /**
         * Measurement code mask
         */
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;

        /**
         * Suspect flag mask
         */
        private static final int SUSPECT_MASK = 0x01000000;

        /**
         * No realtime flag mask
         */
        private static final int NOREALTIME_MASK = 0x02000000;

        /**
         * No data flag mask
         */
        private static final int NODATA_MASK = 0x04000000;

        /**
         * Data available flag
         */
        private boolean hasData = true;;

        /**
         * Suspect flag
         */
        private boolean hasSuspect = false; 

        /**
         * No realtime flag
         */
        private boolean hasNoRealtime = false; 

        /**
         * Timestamp 
         */
        private long myTimestamp;

        /**
         * counter 
         */
        private long myCounter;

        /**
         * measurement code
         */
        private long myMeasurementCode;

        /**
         * <p>Constructor to extract individual fields from raw PM data element</p>
         * @param data Raw PM data
         * @throws EMException 
         */
        public MeasurementData(byte[] data) throws EMException
        {
            // This constructor accepts only an array that is exactly one record long.
            if( null == data || MY_DATA_LENGTH !=  data.length)
            {
                throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Too small message" );
            }
            intialise(data,0);
        }

        public MeasurementData(byte[] data, int Index) throws EMException
        {
            // Needs a full 16-byte record starting at Index within the array.
            if( null == data || MY_DATA_LENGTH + Index > data.length )
            {
                throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Too small message" );
            }
            intialise(data,Index);
        }

        private void intialise( final byte[] data,final int Index )
        {
            myMeasurementCode = TransmissionUtilities.getInt(data,MACHINE_CODE_INDEX + Index);
            myCounter = TransmissionUtilities.getLongUnsigned(data,COUNTER_INDEX + Index);
            // The timestamp field spans bytes 4-11 and the counter starts at byte 12, inside the
            // 16-byte record. The code word holds both the flags and the measurement code.
            myTimestamp = getLong(data, TIMESTAMP_INDEX + Index);

            //UTC-based timestamp
            TimeZone tz = TimeZone.getDefault();
            // TimeZone.getOffset takes milliseconds since the epoch, so the field is treated as
            // milliseconds. For example, with a default zone two hours ahead of UTC, 7,200,000 is
            // subtracted.
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offset"
                    + "and Daylight Saving Time" + offset);
            myTimestamp -= offset;

            // measurement data available flag
            if ((myMeasurementCode & NODATA_MASK) != 0)
            {
                hasData = false;
            }
            else
            {
                hasData = true;
            }

            // suspect flag
            if ((myMeasurementCode & SUSPECT_MASK) != 0)
            {
                hasSuspect = true;
            }
            else
            {
                hasSuspect = false;
            }

            // realtimeflag
            if ((myMeasurementCode & NOREALTIME_MASK) != 0)
            {
                hasNoRealtime = true;
            }
            else
            {
                hasNoRealtime = false;
            }

            //mask the flag bits and keep only measruement code
            myMeasurementCode &= MEASUREMENT_MASK;
        }


        /**
         * This method is used to check if NODATA flag set for measurement
         * @return hasData
         */
        public boolean hasData()
        {
            return hasData;
        }



        /**
         * @return myCounter
         */
        public long getCounter() 
        {
            return myCounter;
        }
        /**
         * @param counter  Counter to set.
         */
        public void setCounter(long counter) 
        {
            this.myCounter = counter;
        }
        /**
         * @return myMeasurementCode
         */
        public long getMeasurementCode() 
        {
            return myMeasurementCode;
        }
        /**
         * @param measurementCode Measurement code to set.
         */
        public void setMeasurementCode(long measurementCode) 
        {
            this.myMeasurementCode = measurementCode;
        }
        /**
         * @return myTimestamp
         */
        public long getTimestamp() 
        {
            return myTimestamp;
        }
        /**
         * @param timestamp Timestamp to set.
         */
        public void setMyTimestamp(long timestamp) 
        {
            this.myTimestamp = timestamp;
        }

    }
   
    
    
    /**
     * <p>
     * Convenience method. Extracts long from byte array, with bounds
     * checking.
     * </p>
     * @param dataStream byte array to read long from
     * @param index index to read long from
     * @return long extracted
     */
    public static long getLong(byte[] dataStream, int index)
    {
        long intValue = 0;
        int shiftBytes = 0;
        long maskedValue= 0;
        int byteNo,limit;

        // A null array, or fewer than eight bytes from index, returns 0 rather than throwing.
        if (null != dataStream && dataStream.length >=  index + SIZE_OF_U64 ) 
        {
            limit = SIZE_OF_U64;
            for (byteNo = limit; byteNo > 0; byteNo--) 
            {
                maskedValue = ((dataStream[index + byteNo - 1] & ONE_BYTE_MASK));
                maskedValue=maskedValue<<shiftBytes;
                // Builds a big-endian value: the last of the eight bytes lands in bits 0-7 and the
                // first in bits 56-63. For example, bytes 00 00 00 00 00 00 01 00 give 256.
                intValue = intValue | maskedValue;
                shiftBytes = shiftBytes + 8;
            }
        }
        return intValue;
    }

}
