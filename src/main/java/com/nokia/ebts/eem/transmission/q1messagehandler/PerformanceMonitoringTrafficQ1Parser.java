/*
 * Parses performance-monitoring responses made of fixed 16-byte measurement records into
 * per-timestamp traffic entries, and stores the results in a traffic data model. parseUpdateModel
 * picks the handling from the command type. Each branch first calls parseSignalQualityReports,
 * which decodes the records through MeasurementData and merges them into a map ordered by
 * timestamp. The branch then reads that map into the infinite counters or into a 15-minute or
 * 24-hour history list. The map, the last entry touched, the counters and a response count live in
 * the one shared instance and carry over between calls, and refreshTreeMap discards the map once
 * its contents have been delivered.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * All parsing state sits in instance fields of the one instance, so every caller of getInstance
 * shares it, and each response builds on what earlier ones left.
 */
public class PerformanceMonitoringTrafficQ1Parser extends Q1Parser 
{
    private static final int ONE_BYTE_MASK = 0x000000FF;
    private static final int HALF_BYTE_MASK = 0x0000000F;

    private static final int SIZE_OF_U32 = 4;
    /**
     * Width of the timestamp field read by getLong.
     */
    private static final int SIZE_OF_U64 = 8;
    /**
     * Stride between records, so record i starts at byte 16*i; for example, record 2 starts at
     * byte 32.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    
    private static final PerformanceMonitoringTrafficQ1Parser thePMParser = 
                                                   new PerformanceMonitoringTrafficQ1Parser();
    /**
     * Set true when parseSignalQualityReports creates a fresh map and false when refreshTreeMap
     * discards it. The history branches build a list only while it is true.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;

    /**
     * Entries keyed by the zone-adjusted record timestamp, so records for the same interval merge
     * into one entry and iteration runs oldest first. It is null once refreshed, until the next
     * parse creates it again.
     */
    private TreeMap<Long, PAoPSNTrafficHistoryData> myTreeMap;
    /**
     * Reused across calls. Each single-counter command overwrites only its own field, so the other
     * fields keep the values set by earlier commands or by the last command 49.
     */
    private PAoPSNTrafficCounters trafficCounters = new PAoPSNTrafficCounters();
    private PAoPSNTrafficHistoryData trafficHistoryData = null;

    /**
     * Counts history responses of commands 47 and 48 together. The map is discarded only when the
     * count is even, so the first response's records stay in the map and appear again in the next
     * history list. For example, after one 47 response the count is 1 and the map is kept; a
     * following 48 response makes it 2, its list holds the entries of both responses, and the map
     * is then cleared.
     */
    private int count = 0;


    protected PerformanceMonitoringTrafficQ1Parser()
    {
        // Singleton; obtain the instance through getInstance()
    }

    public static PerformanceMonitoringTrafficQ1Parser getInstance()
    {
        return thePMParser;
    }

    /**
     * Validates both arguments, decodes the payload into the map, and routes the result by command
     * type. A null data object throws NULL_PARAM_ERROR_CODE, and a null response or payload throws
     * INVALID_ARGUMENT. An unknown command is only logged, and data is left unchanged. Any
     * EMException from decoding propagates before data is modified.
     */
    public void parseUpdateModel(Q1Response q1Response, PAoPSNTrafficPerfData data)
            throws EMException
    {
        EMLogger.logMethodEntry();
        if (data != null)
        {
            if ( q1Response != null && q1Response.getData() != null)
            {
                short commandId = (short)q1Response.getCommandType();
                // A payload of any other type fails this cast with ClassCastException rather than
                // EMException.
                byte[] dataBytes = (byte[])q1Response.getData();
                switch (commandId)
                {
                   case -122:
                   case -123:
                   case -120:
                   case -121:
                       parseSignalQualityReports(dataBytes);
                       // Each of these commands copies one counter field from the last record
                       // parsed, and the other three fields keep what earlier calls set.
                       switch(commandId)
                       {
                          case -122:
                              // trafficHistoryData holds the entry for the last record with a
                              // valid timestamp from the current parse. It is null if no such
                              // record was parsed, and the counter is then left as it was.
                              if (trafficHistoryData != null) trafficCounters.setMyUplinkIPOctets(trafficHistoryData.getMyUplinkIPOctets());
                              data.setMyInfiniteCounters(trafficCounters);
                              // Discards the map so the next response starts from an empty one.
                              refreshTreeMap();
                          break;

                          case -123:
                              if (trafficHistoryData != null) trafficCounters.setMyDownlinkIPOctets(trafficHistoryData.getMyDownlinkIPOctets());
                              data.setMyInfiniteCounters(trafficCounters);
                              refreshTreeMap();
                          break;

                          case -120:
                              if (trafficHistoryData != null) trafficCounters.setMyUplinkIPPackets(trafficHistoryData.getMyUplinkIPPackets());
                              data.setMyInfiniteCounters(trafficCounters);
                              refreshTreeMap();

                          break;

                          case -121:
                              if (trafficHistoryData != null) trafficCounters.setMyDownlinkIPPackets(trafficHistoryData.getMyDownlinkIPPackets());
                              data.setMyInfiniteCounters(trafficCounters);
                              refreshTreeMap();
                          break;
                      }
                      break;

                   case 47:
                       parseSignalQualityReports(dataBytes);
                       // Builds the list only while the flag that parseSignalQualityReports set on
                       // creating the map is still true.
                       if(myIsFirstChunkAlreadyFetched)
                       {
                         ArrayList<PAoPSNTrafficHistoryData> list=new ArrayList<PAoPSNTrafficHistoryData>();
                         copyFromSignalStatsToTraffic(list);
                         for(PAoPSNTrafficHistoryData trafficData:list){  
                             // 15-minute values are scaled before delivery: octets are multiplied
                             // by 100, so 42 becomes 4200. Packet counts are left as received.
                             trafficData.setMyDownlinkIPOctets(trafficData.getMyDownlinkIPOctets()*100);
                             trafficData.setMyUplinkIPOctets(trafficData.getMyUplinkIPOctets()*100);
                         }
                         data.setMy15MinTrafficHistory(list);
                         // The count is shared with the 24-hour branch; the map is cleared only on
                         // every second history response.
                         count++;
                         if(count%2 ==0) {
                            refreshTreeMap();
                         }
                         
                         }
                       break;

                   case 48:
                       parseSignalQualityReports(dataBytes);
                       if(myIsFirstChunkAlreadyFetched)
                       {
                           ArrayList<PAoPSNTrafficHistoryData> list=new ArrayList<PAoPSNTrafficHistoryData>();
                           copyFromSignalStatsToTraffic(list);
                           // 24-hour values use larger factors, octets times 1000 and packets
                           // times 10, so 42 octets become 42000 and 42 packets become 420.
                           for(PAoPSNTrafficHistoryData trafficData:list){
                               trafficData.setMyDownlinkIPOctets(trafficData.getMyDownlinkIPOctets()*1000);
                               trafficData.setMyDownlinkIPPackets(trafficData.getMyDownlinkIPPackets()*10);
                               trafficData.setMyUplinkIPOctets(trafficData.getMyUplinkIPOctets()*1000);
                               trafficData.setMyUplinkIPPackets(trafficData.getMyUplinkIPPackets()*10);
                           }
                           data.setMy24HrsTrafficHistory(list);  
                           count++;
                           if(count%2 ==0){
                              refreshTreeMap();
                           }
                           
                       }
                       break;
                   
                   case 49:
                       parseSignalQualityReports(dataBytes);
                       // TreeMap orders keys ascending, so this takes the earliest timestamp. If
                       // no record in the response had a valid time, the map is empty and the
                       // counters are left as they were.
                       if (!myTreeMap.isEmpty())
                       {
                           PAoPSNTrafficHistoryData stats = myTreeMap.get(myTreeMap.firstKey());
                           // Copies all four counters plus the flag and timestamp, so this command
                           // replaces every field that the single-counter commands set.
                           trafficCounters.setMyUplinkIPOctets(stats.getMyUplinkIPOctets());
                           trafficCounters.setMyDownlinkIPOctets(stats.getMyDownlinkIPOctets());
                           trafficCounters.setMyDownlinkIPPackets(stats.getMyDownlinkIPPackets());
                           trafficCounters.setMyUplinkIPPackets(stats.getMyUplinkIPPackets());
                           trafficCounters.setMyPMFlag(stats.getMyPMFlag());
                           trafficCounters.setMyTimeStamp(stats.getMyTimeStamp());
                       }
                       data.setMyInfiniteCounters(trafficCounters);
                       refreshTreeMap();
                       break;


                   default:
                       EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
                       EMLogger.logMethodExit();
                } // end switch
            }
            else
            {
                EMLogger.logError("NULL Q1Response or its response data is null");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                      "NULL Q1Response or its response data is null");
            }
        }
        else
        {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                                  "NULL Performance Monitoring Data passed");
        }

        EMLogger.logMethodExit();
    }
    

    /**
     * Drops the accumulated map and clears the first-chunk flag. Calling it when there is no map
     * is treated as a state error, so it must follow a parseSignalQualityReports call that left a
     * map in place.
     */
    private void refreshTreeMap()throws EMException
    {
        if(myTreeMap == null){
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
        }
        myTreeMap = null;
        myIsFirstChunkAlreadyFetched=false;
    }
    
    /**
     * Appends one new history entry per map value, in ascending timestamp order, each built with
     * the constructor that takes an existing entry. The scaling in parseUpdateModel is applied to
     * these new objects. If the map or the list is null, it throws NULL_PARAM_ERROR_CODE.
     */
    private void copyFromSignalStatsToTraffic(ArrayList<PAoPSNTrafficHistoryData> topweList)
            throws EMException
    {
        if( myTreeMap != null && topweList != null){
            Collection<PAoPSNTrafficHistoryData> collect=myTreeMap.values();
            Iterator<PAoPSNTrafficHistoryData> itr=collect.iterator();

            while(itr.hasNext()){
                PAoPSNTrafficHistoryData data = (PAoPSNTrafficHistoryData)itr.next();
                topweList.add(new PAoPSNTrafficHistoryData(data));
            }
        } else {
            EMLogger.logError("null TreeMap or ArrayList is passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
        }
        return;
    }
    
    /**
     * Decodes a payload of whole 16-byte records and merges each into the map under its timestamp.
     * Null input, or a length that is not a multiple of 16, throws INVALID_ARGUMENT; the check
     * masks the low four bits, so 48 passes and 50 fails. A 48-byte payload holds 3 records, and
     * an empty array passes but adds nothing. Records whose timestamp fails isValidTime are
     * skipped.
     */
    private void parseSignalQualityReports(byte[] dataBytes)
            throws EMException
    {
        int indexInDataBytes = 0x0;

        EMLogger.logMethodEntry();

        if (dataBytes != null  && (dataBytes.length & 0x0F) == 0 )
        {
            // Reuses a map kept from an earlier history response; otherwise a fresh map is
            // started.
            if (myTreeMap == null)
            {
                myTreeMap = new TreeMap<Long, PAoPSNTrafficHistoryData>();
                myIsFirstChunkAlreadyFetched = true;
            }

            long msmntCode;
            long valueOfMC;

            // each record is SIZE_OF_STRUCT_NOK_PM_DATA (16) bytes long
            int numOfRecords = dataBytes.length >> 4;
            int record_index = 0;
            // Reset here so that a response with no valid records leaves it null, which the
            // single-counter branches check.
            trafficHistoryData = null;

            while (record_index < numOfRecords)
            {
                MeasurementData measurementData = new MeasurementData(
                                                                       dataBytes,
                                                                       indexInDataBytes);
                long timeStamp = measurementData.getTimestamp();
                if (TransmissionUtilities.isValidTime(timeStamp))
                {
                    msmntCode = measurementData.getMeasurementCode();
                    valueOfMC = measurementData.getCounter();
                    trafficHistoryData = null;
                    Long keyInMap = Long.valueOf(timeStamp);

                    // Both paths find or create the entry the same way. A no-data record stores 0
                    // for its measurement instead of the received counter, and setPMFlag then
                    // marks the entry NO_READY_RESULT.
                    if (!measurementData.hasData())
                    {
                        EMLogger.logInfo("Measurement data, has no valid data.");

                        // Records that share a timestamp share one entry, and each fills the field
                        // for its own measurement code.
                        if (!myTreeMap.containsKey(keyInMap))
                        {
                            trafficHistoryData = new PAoPSNTrafficHistoryData();
                            trafficHistoryData.setMyTimeStamp(timeStamp);
                            myTreeMap.put(keyInMap, trafficHistoryData);
                        }
                        else
                        {
                            trafficHistoryData = (PAoPSNTrafficHistoryData)myTreeMap
                                    .get(keyInMap);
                        }

                        setMCValuesToSignalStatistics(trafficHistoryData,
                                                      msmntCode, 0);
                        setPMFlag(trafficHistoryData, measurementData);
                    }
                    else
                    {

                        if (!myTreeMap.containsKey(keyInMap))
                        {
                            trafficHistoryData = new PAoPSNTrafficHistoryData();
                            trafficHistoryData.setMyTimeStamp(timeStamp);
                            myTreeMap.put(keyInMap, trafficHistoryData);
                        }
                        else
                        {
                            trafficHistoryData = (PAoPSNTrafficHistoryData)myTreeMap
                                    .get(keyInMap);
                        }

                        setMCValuesToSignalStatistics(trafficHistoryData,
                                                      msmntCode, valueOfMC);
                        setPMFlag(trafficHistoryData, measurementData);
                    }
                }

                record_index++;
                // Advances by the record size even for skipped records, so the next read stays
                // aligned.
                indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA;
            }// end while
        }
        else
        {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                                              "Invalid Response Data received");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Stores the value in the field chosen by the stripped measurement code: 345 is uplink octets,
     * 346 downlink octets, 347 uplink packets and 348 downlink packets.
     */
    private void setMCValuesToSignalStatistics(
                                                PAoPSNTrafficHistoryData stat,
                                                long msmntCode, long valueOfMC)
            throws EMException
    {
        switch ((int)msmntCode)
        {
            case 345:
                stat.setMyUplinkIPOctets(valueOfMC);
                break;
            case 346:
                stat.setMyDownlinkIPOctets(valueOfMC);
                break;
            case 347:
                stat.setMyUplinkIPPackets(valueOfMC);
                break;
            case 348:
                stat.setMyDownlinkIPPackets(valueOfMC);
                break;

            // An unknown code aborts the whole response. The map is refreshed first, so entries
            // already put into it are dropped.
            default:
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                refreshTreeMap();
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                                      "MSMT CODE RECEIVED IS OUT OF RANGE");
        }
    }

    /**
     * Sets the entry's flag by priority: no data first, then suspect, then no real-time stamp, and
     * OK otherwise. A record with both the suspect and the no-real-time bits set is marked
     * suspect. When several records share a timestamp, the last one decides the entry's flag.
     */
    private void setPMFlag(PAoPSNTrafficHistoryData data,
                           MeasurementData measurementData)
    {
        if (measurementData != null)
        {
            if (!measurementData.hasData)
            {
                data
                        .setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
            }
            else if (measurementData.hasSuspect)
            {
                data
                        .setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            }
            else if (measurementData.hasNoRealtime)
            {
                data
                        .setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            }
            else
            {
                data.setMyPMFlag(TransmissionConstants.OK);
            }
        }
        else
        {
            EMLogger.logError("Null parameter passed");
        }
    }

    /**
     * Decodes one 16-byte record: a word at offset 0 whose low 24 bits hold the measurement code
     * and whose higher bits hold status flags, an 8-byte timestamp at offset 4, and the counter at
     * offset 12.
     */
    protected class MeasurementData
    {
        private static final int MACHINE_CODE_INDEX = 0x00;
        private static final int TIMESTAMP_INDEX = 0x04;
        private static final int COUNTER_INDEX = 0x0C;
        private static final int MY_DATA_LENGTH = 0x10;
        /**
         * The status bits lie above the 24-bit code. For example, a word of 0x01000159 is marked
         * suspect and carries code 0x159, which is 345 (uplink octets).
         */
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;
        private static final int SUSPECT_MASK = 0x01000000;
        private static final int NOREALTIME_MASK = 0x02000000;
        private static final int NODATA_MASK = 0x04000000;

        /**
         * Requires exactly 16 bytes; any other length, or null, throws INVALID_ARGUMENT.
         */
        public MeasurementData(byte[] data) throws EMException
        {
            if (null != data && MY_DATA_LENGTH == data.length )
            {
               intialise(data,0x0);
            }
            else
            {
               throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                     "Too small message");
            }
        }
        
        /**
         * Reads the record that starts at index, which needs 16 bytes from there; for example,
         * index 32 needs an array of at least 48 bytes.
         */
        public MeasurementData(byte[] data, int index) throws EMException
        {
            if ( null != data && MY_DATA_LENGTH + index <= data.length )
            {
               intialise(data,index);
            }
            else
            {
               throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                     "Too small message");
            }

        }

        private void intialise(byte[] data, int index) throws EMException
        {
            myMeasurementCode = TransmissionUtilities
                    .getLongUnsigned(data, MACHINE_CODE_INDEX + index);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + index);
            // Reads the timestamp big-endian with getLong and treats it as milliseconds since the
            // epoch, which TimeZone.getOffset expects. The default zone's offset at that instant,
            // including daylight saving, is then subtracted. With an offset of one hour (3600000),
            // a value of 7200000 becomes 3600000.
            myTimestamp = getLong(data, TIMESTAMP_INDEX +index);
            TimeZone tz = TimeZone.getDefault();
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offset"
                    + "and Daylight Saving Time" + offset);
            myTimestamp -= offset;

            // measurement no data
            if ((myMeasurementCode & NODATA_MASK) != 0)
            {
                hasData = false;
            }
            else
            {
                hasData = true;
            }

            // measurement SUSPECT
            if ((myMeasurementCode & SUSPECT_MASK) != 0)
            {
                hasSuspect = true;
            }
            else
            {
                hasSuspect = false;
            }

            // measurement No Real time
            if ((myMeasurementCode & NOREALTIME_MASK) != 0)
            {
                hasNoRealtime = true;
            }
            else
            {
                hasNoRealtime = false;
            }

            // strip the flag bits, keeping the measurement code
            myMeasurementCode = (myMeasurementCode & MEASUREMENT_MASK);
            return;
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
            myCounter = counter;
        }

        public long getMeasurementCode()
        {
            return myMeasurementCode;
        }

        public void setMeasurementCode(long measurementCode)
        {
            myMeasurementCode = measurementCode;
        }

        public long getTimestamp()
        {
            return myTimestamp;
        }

        public void setMyTimestamp(long timestamp)
        {
            myTimestamp = timestamp;
        }

        private long myTimestamp;
        private long myCounter;
        private long myMeasurementCode;
        /**
         * These defaults are overwritten by intialise, which both constructors call on valid
         * input.
         */
        private boolean hasData = true;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;
    }
    
    /**
     * function return long value of byte array.
     * 
     * @param dataStream
     *            : input dataStream
     * @param mSrcPosition
     *            : input src position
     * @return long value of byte Array
     */
    public static long getLong(byte[] dataStream, int mSrcPosition)
    {
        // Reads 8 bytes big-endian from mSrcPosition. The loop starts at the last byte with a
        // shift of 0 and moves toward the first byte, adding 8 to the shift at each step, so bytes
        // 00 00 00 00 00 00 01 02 give 0x0102, which is 258. If the array is null or too short, 0
        // is returned with no error.
        long mIntValue = 0;

        long mValue = 0x0;
        int mBytesToShift = 0x0;
        int mBytes = SIZE_OF_U64;

        if (null != dataStream
                && dataStream.length >= mSrcPosition + mBytes)
        {
            for (int mByteNo = mBytes; mByteNo > 0; mByteNo--)
            {
                // The mask keeps the byte unsigned. Without it, a byte such as 0xFF would
                // sign-extend and set every higher bit of the result.
                mValue = (long)(dataStream[mSrcPosition + mByteNo - 1] & ONE_BYTE_MASK);

                mValue <<= mBytesToShift;
                mIntValue |= mValue;

                mBytesToShift += 8;
            }
        }

        return (mIntValue);
    }
}
