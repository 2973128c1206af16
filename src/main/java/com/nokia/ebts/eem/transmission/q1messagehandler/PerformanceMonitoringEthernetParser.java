/*
 * Decodes performance-monitoring responses carrying Ethernet counters and stores the results in an
 * EthernetPerfData model. parseUpdateModel picks a branch by the response's command type, and
 * every branch first runs parseSignalQualityReports. That method cuts the payload into 16-byte
 * records, decodes each with MeasurementData, and merges them into a TreeMap keyed by timestamp,
 * filled through setMCValuesToSignalStatiscs and setPMFlag. Single-counter branches copy one field
 * of the last valid record into a shared counters object, while history branches copy the whole
 * map into a list. The map, the chunk flag and the counters object live in the shared singleton
 * and persist between calls until refreshTreeMap drops the map.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Only one instance exists, reached through getInstance, so the map and counter state below are
 * shared by every caller.
 */
public class PerformanceMonitoringEthernetParser  extends Q1Parser
{
    private static final int ONE_BYTE_MASK = 0xFF;
    private static final int HALF_BYTE_MASK = 0x0F;
    private static final int SIZE_OF_U32 = 4;
    private static final int SIZE_OF_U64 = 8;
    /**
     * Length of one record in the response; the payload length check (low four bits zero) and the
     * shift by 4 that counts records both depend on this being 16.
     */
    private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;

    //field to store information regarding object used for collecting all the counter information.
    private static final PerformanceMonitoringEthernetParser thePMParser = new PerformanceMonitoringEthernetParser();
    
    //treemap field used for caching and synchronization of MC received from ECP
    private TreeMap<Long, PWEEthernetData> myTreeMap = null;
    
    //field used for knowing the receiving of signal statistics response and 15min and 24 hr perf mon response are not simultaneous
    private boolean myIsFirstChunkAlreadyFetched = true;
    /**
     * Entry for the last record whose timestamp passed validation during the latest parse; the
     * single-counter branches read one field from it.
     */
    private PWEEthernetData pweEthernetData = null;
    
    /**
     * Created once and never replaced, so each single-counter response updates one field and keeps
     * the values set by earlier responses of the other kinds.
     */
    private PWEEthernetCounters pweEthernetCounters = new PWEEthernetCounters();

    //Constructors
    protected PerformanceMonitoringEthernetParser()
    {
        super();
    }

    //Public methods
    /**
     * This method  is used to get the instance of the the PerformanceMonitoringEthernetParser
     * 
     * 
     * @return      returns PerformanceMonitoringEthernetParser
     * 
     */
    public static PerformanceMonitoringEthernetParser getInstance()
    {
        return thePMParser;
    }

    /**This method when invoked independently for all the counters i.e Received Packets, Received Error Packets, 
     * Transmitted Packets, ER Octets and ET Octets 
     * @param q1Response
     * @param ethernetperf
     * @throws EMException
     */
    public void parseUpdateModel(Q1Response q1Response, EthernetPerfData ethernetperf) throws EMException
    {
    	// Both arguments are checked before the payload is parsed, so a bad call leaves the cached
    	// map untouched.
    	EMLogger.logMethodEntry();
        
        if(null == ethernetperf )
        {
        	EMLogger.logError("NULL Performance Monitoring Data passed");
        	EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Performance Monitoring Data passed");
        }
        
        if(null == q1Response || null == q1Response.getData() )
        {
        	EMLogger.logError("NULL Q1Response or its response data is null");
        	EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "NULL Q1Response or its response data is null");
        }
        
        short commandId = q1Response.getCommandType();
        byte[] dataBytes = q1Response.getData();
        // Five command types each update one field of the cumulative counters, 0x30 fills the
        // 24-hour history and 0x2f fills the 15-minute history; any other type throws.
        switch(commandId)
        {
            case -50: 
            {
                parseSignalQualityReports(dataBytes);
              
                // If no record in the payload had a valid timestamp, pweEthernetData is null and
                // the counter keeps its previous value, but the counters object is still stored on
                // the model.
                if(null != pweEthernetData) pweEthernetCounters.setTransmittedPackets(pweEthernetData.getTransmittedPackets());
                ethernetperf.setInfinitecounter(pweEthernetCounters);
                
               // The map is only needed while this response is handled, so it is dropped; the next
               // response starts with an empty map.
               refreshTreeMap();
                break;
            }
            
            case -26:
            {
                parseSignalQualityReports(dataBytes);
               
                if(null != pweEthernetData) pweEthernetCounters.setReceivedErrorPackets(pweEthernetData.getReceivedErrorPackets());
                ethernetperf.setInfinitecounter(pweEthernetCounters);
                
                refreshTreeMap();
                break;
            }    
            case -25:
            {
                parseSignalQualityReports(dataBytes);
                if(null != pweEthernetData) pweEthernetCounters.setReceivedPackets(pweEthernetData.getReceivedPackets());
                ethernetperf.setInfinitecounter(pweEthernetCounters);
                
                refreshTreeMap();
                break;
            }
            case -72:
            {
                parseSignalQualityReports(dataBytes);
                if(null != pweEthernetData) pweEthernetCounters.setEROctets(pweEthernetData.getMyEROctets());
                ethernetperf.setInfinitecounter(pweEthernetCounters);
                refreshTreeMap();
                break;
            }
            case -71:
            {
                parseSignalQualityReports(dataBytes);
                if(null != pweEthernetData) pweEthernetCounters.setETOctets(pweEthernetData.getMyETOctets());
                
                ethernetperf.setInfinitecounter(pweEthernetCounters);
                refreshTreeMap();
                break;
            }
            case 0x30:
            {
                parseSignalQualityReports(dataBytes);
                //at the first Perm Mon fetch request, its not required to convert the treemap to array list of ps data
                if( myIsFirstChunkAlreadyFetched || !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))
                {
                   ArrayList<PWEEthernetData> pweetherneList24Hrs = new ArrayList<PWEEthernetData> ();
                   // The map's values come out in ascending timestamp order, so the history list
                   // is sorted oldest first.
                   copyFromSignalStatsToEthernet(pweetherneList24Hrs);
                   
                   for(PWEEthernetData data: pweetherneList24Hrs)
				 {
					 // Example: a stored received-packets value of 7 becomes 7000 before the list
					 // goes to the model. The received-error-packets field is not scaled here.
					 data.setReceivedPackets(data.getReceivedPackets()*1000);
					 data.setTransmittedPackets(data.getTransmittedPackets()*1000);
					 data.setMyEROctets(data.getMyEROctets()*1000);
					 data.setMyETOctets(data.getMyETOctets()*1000);
				 }
                   
                   ethernetperf.set24HrsEthernetHistory(pweetherneList24Hrs);
                    refreshTreeMap();
                    break;
                }
                else
                {
                    // The map is not refreshed, so the records of this first chunk stay cached and
                    // are merged with the next chunk's records.
                    break;
                }
            }
            case 0x2f:
            {
                parseSignalQualityReports(dataBytes);
                if( myIsFirstChunkAlreadyFetched || !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.ETHERNET_DATA_EP3))
                {
                    ArrayList<PWEEthernetData> pweetherneList15Min = new ArrayList<PWEEthernetData> ();
                    copyFromSignalStatsToEthernet(pweetherneList15Min);
                   
                   for(PWEEthernetData data: pweetherneList15Min)
				 {
                	   // Only the two octet counters are multiplied, by 100, in the 15-minute
                	   // history. The packet counters are passed on as received.
                	   data.setMyEROctets(data.getMyEROctets()*100);
                	   data.setMyETOctets(data.getMyETOctets()*100);
				 }
                   ethernetperf.set15MinEthernetHistory(pweetherneList15Min);
                    refreshTreeMap();
                    break;
                }
                else
                {
                    break;
                }
            }
            default:
            {
            	EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
            	EMLogger.logMethodExit();
                // The command type has no branch here, yet parseSignalQualityReports is not run,
                // so the cached map is left as it was.
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Unhandled Performance Monitoring Response");
            }
        }
        
        EMLogger.logMethodExit();
    }

	/**
     * This private method  is used to refresh the tree map
     * and also reset  myIsFirstChunkAlreadyFetched flag
     * 
     *  
     */
    private void refreshTreeMap() throws EMException
    {
    	// The map is set to null, not cleared, so parseSignalQualityReports sees null next time
    	// and treats the following response as a first chunk. Each parseUpdateModel branch calls
    	// this only after parsing has created the map.
    	if( myTreeMap != null)
    	{
    		myTreeMap = null;
    		myIsFirstChunkAlreadyFetched = false;
    	}
    	else
    	{
    		EMLogger.logError("invalid state of PerformanceMonitoringParser");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
    	}
    }

	/**
     * This private method  is used to copy the signal stats values to ethernet counters
     * 
     * @param       List of ethernet counters
     * 
     */
    private void copyFromSignalStatsToEthernet(ArrayList<PWEEthernetData> ethernetList) throws EMException
    {
	// Each entry is copied through the PWEEthernetData copy constructor, so the scaling applied by
	// the caller works on the list's objects rather than on the map's entries.
	if( null == myTreeMap || null== ethernetList)
	{
		EMLogger.logError("null TreeMap or ArrayList is passed");
        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
	}
    Collection<PWEEthernetData> collect = myTreeMap.values();
    Iterator<PWEEthernetData> itr = collect.iterator();
    while(itr.hasNext())
    {
    	PWEEthernetData data = itr.next();
    	ethernetList.add(new PWEEthernetData(data));
    }
    }

    /**
     * This private method  is used to parse the ethernet data
     * 
     * @param       byte array ethernet data
     * 
     */

    private void parseSignalQualityReports(byte dataBytes[]) throws EMException
    {
    	EMLogger.logMethodEntry();
        
        // Rejects a null payload and any length that is not a multiple of 16. An empty array
        // passes and yields zero records.
        if(dataBytes == null || ( dataBytes.length & 0x0F) != 0)
        {
        	EMLogger.logError("Invalid Response Data received");
        	EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid Response Data received");
        }
        // The flag records whether a previous chunk is still cached. A fresh map means a first
        // chunk (false), and an existing map means a second chunk (true).
        if( null == myTreeMap )
        {
        	myTreeMap = new TreeMap<Long, PWEEthernetData>();
        	myIsFirstChunkAlreadyFetched = false;
        }
        else
        {
        	myIsFirstChunkAlreadyFetched = true;
        }
        // Example: a 48-byte payload gives 3 records, read at offsets 0, 16 and 32.
        int numOfRecords = (dataBytes.length >> 4);
        pweEthernetData = null;
        for(int index =0, indexInDataBytes = 0;index < numOfRecords; index++, indexInDataBytes += SIZE_OF_STRUCT_NOK_PM_DATA)
        {
        	// Decoding the flags and the time-zone adjustment happens inside this constructor, so
        	// the timestamp below is already shifted.
        	MeasurementData measurementData = new MeasurementData(dataBytes, indexInDataBytes);
        	long timeStamp = measurementData.getTimestamp();
        	//check for valid timeStamp
            if(!TransmissionUtilities.isValidTime(timeStamp))
            {
                // A record with a bad timestamp is skipped entirely and creates no map entry.
                continue;
            }
            long msmntCode = measurementData.getMeasurementCode();
            long valueOfMC = measurementData.getCounter();
            // After the loop this field refers to the entry of the last record whose timestamp
            // passed validation. If no record passes, it stays null.
            pweEthernetData = null;
            
            // Records with the same timestamp share one entry. Example: records with codes 0x6E,
            // 0x70 and 0x71 at one timestamp fill three fields of a single PWEEthernetData. The PM
            // flag of that entry is whatever the last of those records sets.
            Long keyInMap = (Long)timeStamp;
            //msmntData has no data, then MC = 0 and No Flag Bit is Set
            if(!measurementData.hasData())
            {
                EMLogger.logInfo("Measurement data, has no valid data.");
                if( !myTreeMap.containsKey(keyInMap))
                {
                	pweEthernetData = new PWEEthernetData();
                	pweEthernetData.setTimeStamp(timeStamp);
                	myTreeMap.put(keyInMap, pweEthernetData);
                }
                else
                {
                	pweEthernetData = myTreeMap.get(keyInMap);
                }
                
                // A record flagged as having no data still creates or updates its entry, storing 0
                // for its counter and marking the flag as no ready result.
                setMCValuesToSignalStatiscs(pweEthernetData, msmntCode, 0L);
                setPMFlag(pweEthernetData, measurementData);
            }
            //msment has valid data
            else
            {
            	if( !myTreeMap.containsKey(keyInMap))
                {
                	pweEthernetData = new PWEEthernetData();
                	pweEthernetData.setTimeStamp(timeStamp);
                	myTreeMap.put(keyInMap, pweEthernetData);
                }
                else
                {
                	pweEthernetData = myTreeMap.get(keyInMap);
                }
                // An unknown measurement code throws from here and stops the loop, leaving the map
                // with the entries added so far.
                setMCValuesToSignalStatiscs(pweEthernetData, msmntCode, valueOfMC);
                setPMFlag(pweEthernetData, measurementData);
                
                
            }
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * This private method  is used to set the values to signal statistics
     * 
     * @param       PWEthernet Data
     *              Measurement Code
     *              counterValue
     * 
     */
    private void setMCValuesToSignalStatiscs(PWEEthernetData stat, long code, long counterValue) throws EMException
    {
           
        // The code has already had its flag bits removed by MeasurementData, so only the low 24
        // bits are compared. Example: a raw value of 0x0400006F arrives here as 0x6F.
        switch((int)code)
        {
            case 0x6E:
            {
                stat.setReceivedPackets(counterValue);
            
                break;
            }
            
            case 0x6F:
            {
                stat.setReceivedErrorPackets(counterValue);
                
                break;
            }
            case 0x70:
            {
                stat.setTransmittedPackets(counterValue);
               
                break;
            }
            
                
            case 0x71:
            {
                stat.setMyEROctets(counterValue);
                break;
            }
            
            case 0x72:
            {
                stat.setMyETOctets(counterValue);
                break;
            }
            
            default:
            {
            	EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
            	throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "MSMT CODE RECEIVED IS OUT OF RANGE");
            }
        }
    }

    
    /**
     * This private method  is used to set the PM flag of Ethernet Data
     * 
     * @param       PWEthernet data
     * 
     */
    
    private void setPMFlag(PWEEthernetData data, MeasurementData measurementData)
    {
        // The checks run in order of priority, so a record without data is marked no ready result
        // even if its suspect or no-real-time bit is also set.
        if( null != measurementData)
        {
            if( !measurementData.hasData)
            {
                data.setPMFlag(TransmissionConstants.NO_READY_RESULT);
            }
            else if( measurementData.hasSuspect)
            {
                data.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
            }
            else if( measurementData.hasNoRealtime)
            {
                data.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
            }
            else
            {
                data.setPMFlag(TransmissionConstants.OK);
            }
        }
        else
        {
            EMLogger.logError("Null parameter passed");
        }
    }


//////////
    /**
     * Performance Monitoring Data helper class
     *
     */
//////////     
    protected class MeasurementData
    {
        //Constants
        //index of attributes within the byte stream
        private static final int MACHINE_CODE_INDEX = 0;
        /**
         * Byte layout of one record: measurement code and flags from offset 0, timestamp as eight
         * big-endian bytes from offset 4, counter from offset 12.
         */
        private static final int TIMESTAMP_INDEX = 4;
        private static final int COUNTER_INDEX = 12;
        private static final int MY_DATA_LENGTH = 16;//including RFU
        
        //Masks
        private static final int MEASUREMENT_MASK = 0x00FFFFFF;
        /**
         * Flag bits 24, 25 and 26 share the four-byte word with the measurement code, which keeps
         * only the lower 24 bits after MEASUREMENT_MASK is applied.
         */
        private static final int SUSPECT_MASK = 0x01000000; 
        private static final int NOREALTIME_MASK = 0x02000000; 
        private static final int NODATA_MASK = 0x04000000 ;
       
        /**
         * These defaults are always overwritten by intialise, since each constructor either throws
         * or calls it.
         */
        private boolean hasData = true;
        private boolean hasSuspect = false;
        private boolean hasNoRealtime = false;
        
        private long myTimestamp;
        private long myCounter;
        private long myMeasurementCode;

        public MeasurementData(byte[] data)throws EMException
        {
            // This constructor needs exactly one 16-byte record, while the indexed one below
            // accepts a longer array.
            if(null == data || data.length != MY_DATA_LENGTH)
            {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
            
            intialise(data, 0);  
        }
        
        public MeasurementData(byte[] data , int initialIndex)throws EMException
        {
            // Needs 16 bytes starting at initialIndex. Example: initialIndex 32 requires an array
            // of at least 48 bytes.
            if(null == data || (MY_DATA_LENGTH + initialIndex) > data.length)
            {
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Too small message");
            }
            intialise(data, initialIndex);           
        }
        
        private void  intialise(byte[] data , int initialIndex)
        {
            myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + initialIndex);
            myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + initialIndex);
            // The timestamp uses this class's big-endian getLong, whereas the code and counter use
            // TransmissionUtilities readers.
            myTimestamp = getLong(data, TIMESTAMP_INDEX + initialIndex);
            
            //timestamp adjustment
            TimeZone tz = TimeZone.getDefault();
            // The offset is taken at the record's own time, so daylight-saving changes are
            // included. Example: an offset of 3600000 ms moves the timestamp back by one hour.
            int offset = tz.getOffset(myTimestamp);
            EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time" + offset);
            myTimestamp = myTimestamp - offset;
            
            if((myMeasurementCode & NODATA_MASK) != 0 )
            {
                hasData = false;
            }
            else
            {
                hasData = true;
            }
            if((myMeasurementCode & SUSPECT_MASK) != 0 )
            {
                hasSuspect = true;
            }
            else
            {
                hasSuspect = false;
            }
            if((myMeasurementCode & NOREALTIME_MASK) != 0 )
            {
                hasNoRealtime = true;
            }
            else
            {
                hasNoRealtime = false;
            }
            // Masking happens after the three flag tests, because it removes the bits they read.
            myMeasurementCode = myMeasurementCode & MEASUREMENT_MASK;
        }
        
        public boolean hasData()
        {
            return hasData;
        }
        
        public long getCounter()
        {
            return  myCounter;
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
    }
/////////
    /**
     * This method   is used to read byte and put it in long
     *
     *
     * @param 
     * byte[] inputStream
     * integer start position of the number
     * 
     * @return 
     * long converted value
     * 
     */
/////////
    
    public static long getLong(byte[] dataStream, int startingIndex)
    {
        /*
         Each byte is masked before ORing it into the long, otherwise a negative
         byte value would be sign extended and set all the higher order bits.
         */
        long value = 0;
        // Bytes are read from the last of the eight to the first, and the shift grows by 8 each
        // step. The byte at startingIndex therefore ends up most significant, which gives a
        // big-endian result.
        int shift=0;
        int sizeOfLong=8;
        
        if( null != dataStream )
        {
        	// A null array or fewer than eight bytes from startingIndex returns 0 without an
        	// error, which cannot be told apart from a real zero value.
        	if(dataStream.length >= (startingIndex+ sizeOfLong))
            {
	            // Copying bytes in the big endian format
	            for(int index = sizeOfLong; index > 0; --index)
	            {
	                // Example: a byte of 0xFF is read as -1; masking turns it into 255, so only
	                // its own eight bits are set instead of every higher bit of the long.
	                long current = dataStream[startingIndex + index-1] & ONE_BYTE_MASK;
	                current = current << shift;
	                value = value | current;
	                shift+=8;
	            }
            }
        }
        return value;
    }
}
