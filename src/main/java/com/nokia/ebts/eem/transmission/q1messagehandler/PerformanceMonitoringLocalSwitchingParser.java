/*
 * Decodes performance-monitoring responses made of 16-byte records into local-switching counter
 * data and pushes the result into a LocalSwitchingPerfData model. parseUpdateModel checks its
 * inputs and hands the payload to parseSignalQualityReports, which splits it into MeasurementData
 * records and merges their values by timestamp into an ordered map. It then either copies one
 * scaled counter from the last merged record into the shared counters object, or copies the whole
 * map into a 15-minute or 24-hour history list. The map, its fetch flag, the counters object and a
 * call count all live in the single instance from getInstance and carry over between calls, and
 * refreshTreeMap discards the map so the next response starts a new one.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Parsing state is held in instance fields, so each result depends on which responses the shared
 * instance has already seen.
 */
public class PerformanceMonitoringLocalSwitchingParser extends Q1Parser
{
    private static final int ONE_BYTE_MASK = 0xFF;
    /**
     * Masks the low four bits of the payload length; any of them set means the length is not a
     * whole number of 16-byte records.
     */
    private static final int HALF_BYTE_MASK = 0x0F;
    private static final int SIZE_OF_U32 = 4;
    private static final int SIZE_OF_U64 = 8;
    /**
     * Bytes per record: a 4-byte code word, an 8-byte timestamp and a 4-byte counter, matching the
     * offsets used in MeasurementData.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
    private static final PerformanceMonitoringLocalSwitchingParser thePMParser = new PerformanceMonitoringLocalSwitchingParser();
    /**
     * Records merged so far, keyed by timestamp so values() yields them in ascending time order;
     * null between refreshTreeMap and the next parse, which creates a new map.
     */
    private TreeMap<Long, LocalSwitchingHistoryData> myTreeMap;
    /**
     * Record touched by the last valid-time measurement of the latest parse, or null if none had a
     * valid time; the negative command ids read their single counter from it.
     */
    private LocalSwitchingHistoryData localSwitchingData = null;
    /**
     * One object reused on every call and handed to the model each time, so a value set by one
     * command id stays in it while later ids set other fields.
     */
    private LocalSwitchingCounters localSwitchingCounters =  new LocalSwitchingCounters();
    /**
     * Set true whenever parsing creates a new map and false by refreshTreeMap; the history cases
     * only publish while it is true.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;
    /**
     * Counts published history responses of either kind; every fourth one refreshes the map, so up
     * to four responses accumulate into one history list.
     */
    private int count = 0;

    protected PerformanceMonitoringLocalSwitchingParser()
    {
    }
    
    public static PerformanceMonitoringLocalSwitchingParser getInstance()
    {
        return thePMParser;
    }
     
    /**
     * Dispatches on the response's command type. A null model, response or payload throws before
     * any state changes. Each negative id sets one infinite counter and then refreshes the map, so
     * each such response is merged into a fresh map, while ids 47 and 48 publish the map contents
     * as history.
     */
    public void parseUpdateModel(Q1Response q1Response, 
            LocalSwitchingPerfData localSwitchingPerfData) throws EMException
    {
        EMLogger.logMethodEntry();
        if(localSwitchingPerfData == null)
        {
            EMLogger.logError("NULL Performance Monitoring Data passed");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "NULL Performance Monitoring Data passed");
        }
        if(q1Response == null || q1Response.getData() == null)
        {
            EMLogger.logError("NULL Q1Response or its response data is null");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "NULL Q1Response or its response data is null");
        }
        short commandId = q1Response.getCommandType();
        //Get the Data Byte Array to be parsed from the Q1Response
        byte[] dataBytes = q1Response.getData();
        // Each case parses before acting, so a malformed payload throws before the model is
        // touched.
        switch(commandId)
        {//MAC Resource Performance Monitoring
        case -25 :
        {
            parseSignalQualityReports(dataBytes);
            // Example: a last merged record with 57 received RTP packets stores 570; if no record
            // had a valid time the counter keeps its earlier value but the object is still handed
            // to the model.
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneRTPPacketsReceived(localSwitchingData.getMyRxRTPVoicePacket()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            // Drops the map so the next response does not merge into these records.
            refreshTreeMap();
        }break;
        case -26 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneRTPPacketsLost(localSwitchingData.getMyRTPVoicePacketsLost()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -27 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneRTPPacketsReceivedTooEarly(localSwitchingData.getMyRxRTPEarlyVoicePackets()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -28 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneRTPPacketsReceivedTooLate(localSwitchingData.getMyRxRTPLateVoicePackets()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -29 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneRTPPacketsSend(localSwitchingData.getMyTxRTPVoicePackets()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -31 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneUDPPacketsReceived(localSwitchingData.getMyRxUDPVoicePackets()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -30 :
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setCSUPlaneUDPPacketsSend(localSwitchingData.getMyTxUDPVoicePackets()*10);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -33 :
        {
            parseSignalQualityReports(dataBytes);
            // Octet counters are scaled by 1000 rather than 10, so 12 becomes 12000.
            if(localSwitchingData != null) localSwitchingCounters.setOctectsReceivedWithinCSUPlaneUDPPackets(localSwitchingData.getMyRxUDPVoiceOctets()*1000);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        case -32 : 
        {
            parseSignalQualityReports(dataBytes);
            if(localSwitchingData != null) localSwitchingCounters.setOctectsSendWithinCSUPlaneUDPPackets(localSwitchingData.getMyTxUDPVoiceOctets()*1000);
            localSwitchingPerfData.setMyInfiniteCounters(localSwitchingCounters);
            refreshTreeMap();
        }break;
        // The 15-minute list is copied unscaled, and entries from earlier responses since the last
        // refresh appear again in each published list.
        case 47:
        {//15 min
            parseSignalQualityReports(dataBytes);
            if(myIsFirstChunkAlreadyFetched == true)
            {
                ArrayList<LocalSwitchingHistoryData> LocalSwitching15Mmins = new ArrayList<LocalSwitchingHistoryData>();
                copyFromSignalStatsToPWE(LocalSwitching15Mmins);
                localSwitchingPerfData.setMy15MinLocalSwitchingHistory(LocalSwitching15Mmins);
                count++;
                // The count is shared with the 24-hour case; on the fourth history response, for
                // example, the map is dropped so the next one starts empty.
                if(count%4 == 0)
                {
                    refreshTreeMap();
                }
            }
        }break;
        case 48:
        {//24hrs
            parseSignalQualityReports(dataBytes);
            if(myIsFirstChunkAlreadyFetched == true)
            {
                ArrayList<LocalSwitchingHistoryData> localSwitching24Hrs = new ArrayList<LocalSwitchingHistoryData>();
                copyFromSignalStatsToPWE(localSwitching24Hrs);
                // Scaling works on the new objects in the list, so the map entries keep their raw
                // values and are not scaled twice when the map is copied again on a later
                // response.
                for (LocalSwitchingHistoryData localSwitchingHistoryData : localSwitching24Hrs) {
                    localSwitchingHistoryData.setMyRxRTPVoicePacket(localSwitchingHistoryData.getMyRxRTPVoicePacket()*10);
                    localSwitchingHistoryData.setMyRTPVoicePacketsLost(localSwitchingHistoryData.getMyRTPVoicePacketsLost()*10);
                    localSwitchingHistoryData.setMyRxRTPEarlyVoicePackets(localSwitchingHistoryData.getMyRxRTPEarlyVoicePackets()*10);
                    localSwitchingHistoryData.setMyRxRTPLateVoicePackets(localSwitchingHistoryData.getMyRxRTPLateVoicePackets()*10);
                    localSwitchingHistoryData.setMyTxRTPVoicePackets(localSwitchingHistoryData.getMyTxRTPVoicePackets()*10);
                    localSwitchingHistoryData.setMyTxUDPVoicePackets(localSwitchingHistoryData.getMyTxUDPVoicePackets()*10);
                    localSwitchingHistoryData.setMyRxUDPVoicePackets(localSwitchingHistoryData.getMyRxUDPVoicePackets()*10);
                    localSwitchingHistoryData.setMyTxUDPVoiceOctets(localSwitchingHistoryData.getMyTxUDPVoiceOctets()*1000);
                    localSwitchingHistoryData.setMyRxUDPVoiceOctets(localSwitchingHistoryData.getMyRxUDPVoiceOctets()*1000);
                }
                localSwitchingPerfData.setMy24HrsLocalSwitchingHistory(localSwitching24Hrs);
                count++;
                if(count%4 == 0)
                {
                    refreshTreeMap();
                }
            }
        }break;
        // Unknown ids throw without parsing the payload, so the map and counters stay as they
        // were.
        default :
        {
            EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Unhandled Performance Monitoring Response");
        }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Ends the current accumulation by nulling the map and clearing the flag. Calling it when the
     * map is already null throws and leaves state unchanged.
     */
    private void refreshTreeMap() throws EMException
    {
        if(myTreeMap == null)
        {
            EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                    "invalid state of PerformanceMonitoringParser");
        }
        myTreeMap = null;
        myIsFirstChunkAlreadyFetched = false;
    }
    
    /**
     * Appends a new LocalSwitchingHistoryData built from each map value, in ascending timestamp
     * order, so the caller gets objects separate from the map entries. Throws if no map exists or
     * the list is null; an empty map leaves the list unchanged.
     */
    private void copyFromSignalStatsToPWE(ArrayList<LocalSwitchingHistoryData> localSwitchingList)
            throws EMException {
                if(myTreeMap == null || localSwitchingList == null)
        {
                    EMLogger.logError("null TreeMap or ArrayList is passed");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                            "null TreeMap or ArrayList is passed");

                }
                Collection<LocalSwitchingHistoryData> collect = myTreeMap.values();
                Iterator<LocalSwitchingHistoryData> itr = collect.iterator();
        while (itr.hasNext()) {
                    LocalSwitchingHistoryData data = itr.next();
                    localSwitchingList.add(new LocalSwitchingHistoryData(data));

                }

            }
    
    /**
     * Validates the payload length, creates the map if needed and merges every record whose
     * timestamp passes isValidTime, skipping the rest. A zero-length payload passes the check and
     * merges nothing, leaving localSwitchingData null.
     */
    private void parseSignalQualityReports(byte[] dataBytes) throws EMException
    {   
        EMLogger.logMethodEntry();
        // Example: 48 bytes gives 48 & 0x0F = 0 and is accepted; 40 bytes gives 8 and throws.
        if(dataBytes == null || (dataBytes.length & HALF_BYTE_MASK) != 0)
        {
            EMLogger.logError("Invalid Response Data received");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Invalid Response Data received");
        }
        if(myTreeMap == null)
        {
            myTreeMap = new TreeMap<Long, LocalSwitchingHistoryData>();
            myIsFirstChunkAlreadyFetched = true;
        }
        // Shifting right by four divides by 16, so 48 bytes gives three records at offsets 0, 16
        // and 32.
        int numOfRecords = dataBytes.length >> 4;
        // Cleared before the loop so a payload with no valid-time record leaves it null and the
        // counter cases skip their update.
        localSwitchingData = null;
        for(int index = 0, indexInDataBytes = 0 ;index<numOfRecords;index++,indexInDataBytes+=SIZE_OF_STRUCT_NOK_PM_DATA)
        {
            MeasurementData measurementData =
                        new MeasurementData(dataBytes, indexInDataBytes);
            long timeStamp = measurementData.getTimestamp();
            // The timestamp tested here already has the local time-zone offset removed by
            // MeasurementData.
            if(TransmissionUtilities.isValidTime(timeStamp)) 
            {
                long msmntCode = measurementData.getMeasurementCode();
                long valueOfMC = measurementData.getCounter();
                 localSwitchingData = null;
                Long keyInMap  = timeStamp;
                // Both branches find or create the entry for this timestamp. Several records with
                // the same timestamp but different codes fill different fields of one entry, and a
                // repeated code overwrites the earlier value.
                if(!measurementData.hasData())
                {
                    EMLogger.logInfo("Measurement data, has no valid data.");
                    
                    if(!myTreeMap.containsKey(keyInMap))
                    {
                        localSwitchingData = new LocalSwitchingHistoryData();
                        localSwitchingData.setMyTimeStamp(timeStamp);
                        myTreeMap.put(keyInMap, localSwitchingData);
                    }
                    else{
                        localSwitchingData = myTreeMap.get(keyInMap);
                    }
                    //always put the value even if it is a default value
                    setMCValuesToSignalStatiscs(localSwitchingData, msmntCode, 0);
                    // The flag is overwritten by each record for this timestamp, so the entry
                    // keeps the flag of the last one merged.
                    setPMFlag(localSwitchingData,measurementData);
                }
                else{
                    if(!myTreeMap.containsKey(keyInMap))
                    {
                        localSwitchingData = new LocalSwitchingHistoryData();
                        localSwitchingData.setMyTimeStamp(timeStamp);
                        myTreeMap.put(keyInMap, localSwitchingData);
                    }
                    else{
                        localSwitchingData = myTreeMap.get(keyInMap);
                    }
                    setMCValuesToSignalStatiscs(localSwitchingData, msmntCode, valueOfMC);
                    setPMFlag(localSwitchingData,measurementData);
                }
            }
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Stores the value in the field chosen by the masked measurement code, so code 321 sets
     * received RTP voice packets and 332 transmitted UDP voice octets. The cast to int is exact
     * because the code has been masked to 24 bits.
     */
    private void setMCValuesToSignalStatiscs(LocalSwitchingHistoryData signalInfo,
            long msmntCode, long valueOfMC) throws EMException
            {
        // An unknown code throws and abandons the rest of the response. The map is refreshed
        // first, so records already merged are dropped.
        switch((int)msmntCode)
        {
            case 321 :
                signalInfo.setMyRxRTPVoicePacket(valueOfMC);
                break;
            case 324 :
                signalInfo.setMyRTPVoicePacketsLost(valueOfMC);
                break;
            case 323 :
                signalInfo.setMyRxRTPEarlyVoicePackets(valueOfMC);
                break;
            case 322 :
                signalInfo.setMyRxRTPLateVoicePackets(valueOfMC);
                break;
            case 320 :
                signalInfo.setMyTxRTPVoicePackets(valueOfMC);
                break;
            case 330 :
                signalInfo.setMyTxUDPVoicePackets(valueOfMC);
                break;
            case 331 :
                signalInfo.setMyRxUDPVoicePackets(valueOfMC);
                break;
            case 332 :
                signalInfo.setMyTxUDPVoiceOctets(valueOfMC);
                break;
            case 333 :
                signalInfo.setMyRxUDPVoiceOctets(valueOfMC);
                break;
            default :
                EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
                refreshTreeMap();
                throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "MSMT CODE RECEIVED IS OUT OF RANGE");
        }
    }
    
    /**
     * Chooses the flag by priority: no data gives NO_READY_RESULT; otherwise suspect wins over
     * no-realtime, and with neither the flag is OK. A null measurement only logs and leaves the
     * flag unchanged.
     */
    private void setPMFlag(LocalSwitchingHistoryData signalHistoryData,MeasurementData measurementData)
    {
        if(measurementData != null)
        {
            if(!measurementData.hasData)
            {
                signalHistoryData.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
            }
            else{
                if(measurementData.hasSuspect)
                {
                    signalHistoryData.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
                }
                else if(measurementData.hasNoRealtime)
                {
                    signalHistoryData.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
                }
                else{
                    signalHistoryData.setMyPMFlag(TransmissionConstants.OK);
                }
            }
            
        }
        else{
            EMLogger.logError("Null parameter passed");
        }
        
    }
    
    /**
     * Decodes one 16-byte record: a code word whose bits 24 to 26 carry the suspect, no-realtime
     * and no-data flags and whose low 24 bits are the measurement code, then an 8-byte timestamp
     * and a 4-byte unsigned counter.
     */
    @SuppressWarnings("unused")
    protected class MeasurementData
    {
        private static final int MACHINE_CODE_INDEX   = 0; //size=4
        private static final int TIMESTAMP_INDEX      = 4; //size=8
        private static final int COUNTER_INDEX        = 12;//size=4
        private static final int MY_DATA_LENGTH        = 16;
        /**
         * Keeps the low 24 bits once the flag bits are read, so 0x04000141 yields code 321 with
         * the no-data flag set.
         */
        private static final int MEASUREMENT_MASK     = 0x0FFFFFF;
        private static final int SUSPECT_MASK         = 0x1000000;
        private static final int NOREALTIME_MASK      = 0x2000000;
        private static final int NODATA_MASK          = 0x4000000;
        /**
         * Defaults describe a record with data and no suspect or no-realtime marking; intialise
         * sets all three from the code word.
         */
        private boolean hasData = true;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;

        
        
        private long myTimestamp;
        private long myCounter;
        private long myMeasurementCode;
        
        
        /**
         * Requires exactly one record of 16 bytes.
         */
        public MeasurementData(byte[] data) throws EMException
        {
            if((null == data) || (MY_DATA_LENGTH != data.length))
           {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Too small message");
            }
            intialise(data, 0);
        }
        
        /**
         * Reads a record starting at index; the array may be longer but must hold 16 bytes from
         * there.
         */
        public MeasurementData(byte[] data, int index) throws EMException
        {
            if((null == data) || (MY_DATA_LENGTH+index > data.length))
           {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"Too small message");
            }
            intialise(data, index);
        }
        
        /**
         * The code word is read with TransmissionUtilities.getInt, the counter as an unsigned
         * big-endian 32-bit value and the timestamp as a big-endian 64-bit value.
         */
        private void intialise(byte[] data, int index)
        {
            myMeasurementCode = (TransmissionUtilities.getInt(data, (0+index)));
            myCounter = (getLongUnsigned(data, (COUNTER_INDEX+index)));
            myTimestamp = (PerformanceMonitoringLocalSwitchingParser.getLong(data, (TIMESTAMP_INDEX+index)));
            // getOffset treats the timestamp as milliseconds since the epoch and returns the
            // default zone's offset at that instant, daylight saving included; subtracting an
            // offset of 3600000, for example, moves the timestamp one hour earlier.
            TimeZone tz = TimeZone.getDefault();
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time"+offset);
            
            myTimestamp -= offset; 
            // The flag bits are tested before the mask below clears them.
            if((myMeasurementCode & NODATA_MASK) !=0)
            {
                hasData = false;
            }
            else{
                hasData = true;
            }
            
            if((myMeasurementCode & SUSPECT_MASK) !=0)
            {
                hasSuspect = true;
            }
            else{
                hasSuspect = false;
            }
            
            if((myMeasurementCode & NOREALTIME_MASK) !=0)
            {
                hasNoRealtime = true;
            }
            else{
                hasNoRealtime = false;
            }
            
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
           
        }
        
        /**
         * Combines four bytes, most significant first, into a non-negative long, so 00 00 01 2C
         * gives 300. Returns 0 if the array is null or too short.
         */
        public long getLongUnsigned(byte[] dataStream, int index)
        {
            long intValue=0;
            long currentByte=0;
            int shiftBytes = 0;
            int byteNo = SIZE_OF_U32;
            if(null != dataStream && dataStream.length >= (index+SIZE_OF_U32))
            {
                byteNo = SIZE_OF_U32;
                while(byteNo>0)
                {
                    // Starts from the last byte with shift 0, so each earlier byte lands eight
                    // bits higher.
                    currentByte = dataStream[index+byteNo-1] & 0xff;
                    currentByte = (currentByte)<<shiftBytes;
                    intValue |= currentByte;
                    shiftBytes += 8;
                    byteNo --;
                }
            }
            return intValue;
        }
        
        public boolean hasData()
        {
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
    }
    
    /**
     * Same big-endian assembly over eight bytes; the first byte ends up in the top eight bits, so
     * a first byte of 0x80 or above gives a negative result. Returns 0 if the array is null or
     * fewer than eight bytes remain.
     */
    public static long getLong(byte[] dataStream, int index)
    {
        long intValue=0;
        long currentByte=0;
        int shiftBytes = 0;
        int byteNo = SIZE_OF_U64;
        if(null != dataStream && dataStream.length >= (index+SIZE_OF_U64))
        {
            byteNo = SIZE_OF_U64;
            while(byteNo>0)
            {
                currentByte = dataStream[index+byteNo-1] & 0xff;
                currentByte = (currentByte)<<shiftBytes;
                intValue |= currentByte;
                shiftBytes += 8;
                byteNo --;
            }
        }
        return intValue;
    }
    

}
