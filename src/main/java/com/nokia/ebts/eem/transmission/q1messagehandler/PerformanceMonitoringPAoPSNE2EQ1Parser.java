package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

/** 
 * 
 * PerformanceMonitoringParser parses the data received by sent command 
 * and updates the data structure in the Performance Monitoring Data Model
 * 
 **/
public class PerformanceMonitoringPAoPSNE2EQ1Parser {
   

	private static final int ONE_BYTE_MASK = 0xFF;
	private static final int HALF_BYTE_MASK = 0x0F;
    /**
     * Size of an integer
     */
    private static final int SIZE_OF_U32 = 4;
    
    
    /**
     * Size of Long(U64)
     */
    private static final int SIZE_OF_U64 = 8;
    
    /**
     * Size in bytes of one measurement record in the response data
     */
    private static final int SIZE_STRUC_NOK_DATA = 16;
    
    /**
     * Number of historical commands
     */
    private static final int NO_OF_HIST_CMDS = 5;

    /**
     * counts history results
     */
    private int cntOfHistCmds = 0;
 
    
    /**
     * Single shared instance: the map, the current entry and the history counter carry over
     * between calls. Responses from different command sequences therefore mix if their calls
     * interleave.
     */
    private static final PerformanceMonitoringPAoPSNE2EQ1Parser thePMParser = new PerformanceMonitoringPAoPSNE2EQ1Parser();
    
    private TreeMap<Long, PAoPSNE2EHistoryData> myTreeMap;

    /**
     * Starts true and is set back to true by each parse that creates a new map.
     */
    private boolean myIsFirstChunkAlreadyFetched = true;    

    private final PAoPSNE2ECounters e2eCounters = new PAoPSNE2ECounters();

    private PAoPSNE2EHistoryData e2eHistoryData = null;
    

    protected PerformanceMonitoringPAoPSNE2EQ1Parser() {
    };
    
    public static PerformanceMonitoringPAoPSNE2EQ1Parser getInstance()
    {
    	return thePMParser;
    }


    /**
	 * 
	 * Method to Parse the Response and Update the Performance Monitoring Data
	 * 
	 * @param q1Response
	 *            command response whose data has to be parsed
	 * @param thePAoPSNE2EPerfData
	 *            the data model to be updated
	 * 
	 */

	public void parseUpdateModel(Q1Response q1Response, PAoPSNE2EPerfData thePAoPSNE2EPerfData) throws EMException {   
		
		EMLogger.logMethodEntry();
		// The data model is checked before the response, so a call with both null reports
		// NULL_PARAM_ERROR_CODE.
		if (thePAoPSNE2EPerfData == null) {
			final String logErrInfo = "NULL Performance Monitoring Data passed";
			EMLogger.logError(logErrInfo);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrInfo);
		}
		
		if ((q1Response == null) || (q1Response.getData() == null) ) {
			final String logErrInfo = "NULL Q1Response or its response data is null";
			EMLogger.logError(logErrInfo);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrInfo);
		}
		
		short commandId = q1Response.getCommandType();
		byte[] dataBytes = q1Response.getData();
		
		switch (commandId) {
		//-----------Sum of processing delays, SW1 infinite counter -------------
		case -110:
			parseSignalQualityReports(dataBytes);			
			// e2eHistoryData is the entry touched by the last record with a valid time in this
			// response. If no record had a valid time, it is null and the counter is left as it was.
			if (null != e2eHistoryData) e2eCounters.setMySumOfProcDelaysForSW1(e2eHistoryData.getMySumOfProcessingDelays());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//-----------Sum of processing delays, SW5 infinite counter -------------	
		case -111:
			parseSignalQualityReports(dataBytes);			
			if (null != e2eHistoryData) e2eCounters.setMySumOfProcDelaysForSW5(e2eHistoryData.getMySumOfProcessingDelays());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;			
			
		//--------Number of successfully measured Rt delay variations, SW1 infinite counter -------------		
		case -108:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMyNoOfSuccMsrdRTVariationsForSW1(e2eHistoryData.getMyNoOfSuccMsrdRTVariations());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//--------Number of successfully measured Rt delay variations, SW5 infinite counter -------------			
		case -109:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMyNoOfSuccMsrdRTVariationsForSW5(e2eHistoryData.getMyNoOfSuccMsrdRTVariations());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//--------Sum of Rt delay variations, SW1 infinite counter -------------			
		case -106:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySumOfRTVariationsForSW1(e2eHistoryData.getMySumOfRTVariations());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//--------Sum of Rt delay variations, SW5 infinite counter -------------	
		case -107:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySumOfRTVariationsForSW5(e2eHistoryData.getMySumOfRTVariations());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//--------Sum of Rt delay measurements, SW1 infinite counter -------------				
		case -104:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySumOfRTripDelayMsmtsForSW1(e2eHistoryData.getMySumOfRTripDelayMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//--------Sum of Rt delay measurements, SW5 infinite counter -------------				
		case -105:			
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySumOfRTripDelayMsmtsForSW5(e2eHistoryData.getMySumOfRTripDelayMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;			
		//----------Number of successful Rt delay msmts, SW1 infinite counter -------------				
		case -102:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySuccessRTripDelayMsmtsForSW1(e2eHistoryData.getMySuccessRTripDelayMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//----------Number of successful Rt delay msmts, SW5 infinite counter -------------		
		case -103:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMySuccessRTripDelayMsmtsForSW5(e2eHistoryData.getMySuccessRTripDelayMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//-----------Number of failed Rt delay msmts, SW1 infinite counter -------------				
		case -100:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMyFailedMsmtsForSW1(e2eHistoryData.getMyFailedMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
		//-----------Number of failed Rt delay msmts, SW5 infinite counter -------------			
		case -101:
			parseSignalQualityReports(dataBytes);
			if (null != e2eHistoryData) e2eCounters.setMyFailedMsmtsForSW5(e2eHistoryData.getMyFailedMsmts());
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			break;
			
		//-----------Calculating PAoPSN History of measurements for all the counters for 15 min interval -------------				
		case 47:	
			parseSignalQualityReports(dataBytes);
			if (myIsFirstChunkAlreadyFetched == true) {
				ArrayList<PAoPSNE2EHistoryData> topweList = new ArrayList<PAoPSNE2EHistoryData>();
				// The list follows TreeMap order, so entries come out in ascending timestamp
				// order.
				copyFromSignalStatsToE2E(topweList);
				for(PAoPSNE2EHistoryData paopsnData: topweList)	{
					// Delay and variation fields of the listed entries are multiplied by 100, e.g.
					// 37 becomes 3700. Counts such as failed or successful measurements are left
					// as they are.
					paopsnData.setMySumOfRTripDelayMsmts((paopsnData.getMySumOfRTripDelayMsmts())*100);
					paopsnData.setMyMaxRTripDelayMsmts((paopsnData.getMyMaxRTripDelayMsmts())*100);
					paopsnData.setMyMinRTripDelayMsmts((paopsnData.getMyMinRTripDelayMsmts())*100);
					paopsnData.setMyMaxRTVariationInInterval((paopsnData.getMyMaxRTVariationInInterval())*100);
					paopsnData.setMySumOfRTVariations((paopsnData.getMySumOfRTVariations())*100);
					paopsnData.setMyMaxRTAvgInSW1((paopsnData.getMyMaxRTAvgInSW1())*100);
					paopsnData.setMyMaxRTAvgInSW5((paopsnData.getMyMaxRTAvgInSW5())*100);
					paopsnData.setMyMinRTVariationInInterval((paopsnData.getMyMinRTVariationInInterval())*100);
					paopsnData.setMySumOfProcessingDelays((paopsnData.getMySumOfProcessingDelays())*100);
				}
				thePAoPSNE2EPerfData.set15MinE2EHistory(topweList);	
				// The counter is shared by commands 47 and 48. The map is kept and keeps merging
				// chunks for four history responses, and is only discarded on every fifth (counts
				// 5, 10, ...).
				cntOfHistCmds++;
				if (cntOfHistCmds%NO_OF_HIST_CMDS == 0) {
					refreshTreeMap();					
				}
			}
			break;
			
			
		//-----------Calculating PAoPSN History of measurements for all the counters for 24 Hrs interval -------------				
		case 48:			
			parseSignalQualityReports(dataBytes);
			if (myIsFirstChunkAlreadyFetched == true) {
				ArrayList<PAoPSNE2EHistoryData> topweList = new ArrayList<PAoPSNE2EHistoryData>();
				copyFromSignalStatsToE2E(topweList);
				for(PAoPSNE2EHistoryData paopsnData: topweList)	{
					paopsnData.setMySumOfRTripDelayMsmts((paopsnData.getMySumOfRTripDelayMsmts())*100);
					paopsnData.setMyMaxRTripDelayMsmts((paopsnData.getMyMaxRTripDelayMsmts())*100);
					paopsnData.setMyMinRTripDelayMsmts((paopsnData.getMyMinRTripDelayMsmts())*100);
					paopsnData.setMyMaxRTVariationInInterval((paopsnData.getMyMaxRTVariationInInterval())*100);
					paopsnData.setMySumOfRTVariations((paopsnData.getMySumOfRTVariations())*100);
					paopsnData.setMyMaxRTAvgInSW1((paopsnData.getMyMaxRTAvgInSW1())*100);
					paopsnData.setMyMaxRTAvgInSW5((paopsnData.getMyMaxRTAvgInSW5())*100);
					paopsnData.setMyMinRTVariationInInterval((paopsnData.getMyMinRTVariationInInterval())*100);
					paopsnData.setMySumOfProcessingDelays((paopsnData.getMySumOfProcessingDelays())*100);
				}
				thePAoPSNE2EPerfData.set24HrsE2EHistory(topweList);
				cntOfHistCmds++;
				if (cntOfHistCmds%NO_OF_HIST_CMDS == 0) {
					refreshTreeMap();					
				}
			}				
			break;
			
			
		//-----------Calculating PAoPSN Latest available measurements for all the counters -------------				
		case 49:
			parseSignalQualityReports(dataBytes);
			// lastKey is the largest, i.e. latest, timestamp in the map. When no record had a
			// valid time, the map is empty and the counters are left as they were.
			if (!myTreeMap.isEmpty()) {
				PAoPSNE2EHistoryData topweObject = myTreeMap.get(myTreeMap.lastKey());
				/*For 1-min infinite counters.*/
				e2eCounters.setMyFailedMsmtsForSW1(topweObject.getMyFailedMsmts());
				/*For 5-min infinite counters.*/
				e2eCounters.setMyFailedMsmtsForSW5(topweObject.getMyFailedMsmts());
				e2eCounters.setMySuccessRTripDelayMsmtsForSW1(topweObject.getMySuccessRTripDelayMsmts());
				e2eCounters.setMyNoOfSuccMsrdRTVariationsForSW1(topweObject.getMyNoOfSuccMsrdRTVariations());
				e2eCounters.setMySumOfRTVariationsForSW1(topweObject.getMySumOfRTVariations());
				e2eCounters.setMyPMFlag(topweObject.getMyPMFlag());
				e2eCounters.setMyTimeStamp(topweObject.getMyTimeStamp());
			}
			thePAoPSNE2EPerfData.setInfinitecounter(e2eCounters);
			refreshTreeMap();
			
			break;
			
		// An unknown command id throws before any parsing, leaving the map as it was.
		default:
			final String logErrorInfo = "Invalid Command Id";
			EMLogger.logError(logErrorInfo);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrorInfo);
		}

		return ;
	}
	

	private void refreshTreeMap() throws EMException{
		// Reaching here without a map means no parse has run since the last refresh.
		if (myTreeMap == null) {
			final String logErrorInfo = "invalid state of PerformanceMonitoringParser";
			EMLogger.logError(logErrorInfo);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, logErrorInfo);
		}
		// Dropping the map makes the next parse start a new one and set the first-chunk flag back
		// to true.
		myTreeMap = null;
		myIsFirstChunkAlreadyFetched = false;
	}
	/**
	 * copy Data from Signal Statistic Data Type Data based on timestamp to PAoPSN data type.
	 * @param topweList
	 * @throws EMException
	 */
	private void copyFromSignalStatsToE2E(ArrayList<PAoPSNE2EHistoryData> topweList) throws EMException {

		PAoPSNE2EHistoryData tempObject;
		if (myTreeMap != null && topweList != null) {
			// Get the values of the map
			Collection<PAoPSNE2EHistoryData> collect = (Collection<PAoPSNE2EHistoryData>) myTreeMap.values();
			// Get the iterator
			Iterator<PAoPSNE2EHistoryData> itr = collect.iterator();
			while (itr.hasNext()) {
				//get the operand
				tempObject = itr.next();
				//copy and add to arraylist
				topweList.add(new PAoPSNE2EHistoryData(tempObject));
			}
		} else {
			final String logErrInfo = "null TreeMap or ArrayList is passed";
			EMLogger.logError(logErrInfo);
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, logErrInfo);
		}
	}

    /**
     * Parses the data received by the sent signal quality report command and
     * collects the records by time stamp
     * 
     * @param dataBytes
     *            an array of bytes which need to be processed
     * 
     * @throws EMException
     *             Exception which represents the error occured during the
     *             parsing
     */

    private void parseSignalQualityReports(
    		byte[] dataBytes)
            throws EMException {
    	EMLogger.logMethodEntry();
    	
        // The length must be a whole number of 16-byte records, so its low four bits must be zero.
        // 32 bytes pass as 2 records, while 20 bytes are rejected. An empty array passes and
        // parses as zero records.
        if (dataBytes == null || (dataBytes.length & HALF_BYTE_MASK) != 0) {
            final String logErrorInfo = "Invalid Response Data received";
            EMLogger.logError(logErrorInfo);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, logErrorInfo);
        }
        e2eHistoryData = null;
        // start a new map for the first chunk
        if (myTreeMap == null) {
        	myTreeMap = new TreeMap<Long, PAoPSNE2EHistoryData>();
        	myIsFirstChunkAlreadyFetched = true;
        }
        
        // Shifting right by 4 divides by the 16-byte record size, e.g. 48 bytes give 3 records.
        int numOfRecords = dataBytes.length >> 4;

        MeasurementData measurementData;
        int index = 0;
        int indexInDataBytes = 0;
        
        long timeStamp;
        long valueOfMC;
        long msmntCode;
        
        while (index < numOfRecords)
        {        	
        	measurementData = new MeasurementData(dataBytes, indexInDataBytes);
        	timeStamp= measurementData.getTimestamp();
        	// Records with an invalid time are skipped entirely, but the offset still moves on by
        	// 16.
        	if(TransmissionUtilities.isValidTime(timeStamp)) {
	        	msmntCode = measurementData.getMeasurementCode();
	        	valueOfMC = measurementData.getCounter();
	        	e2eHistoryData = null;
	        	Long keyInMap = Long.valueOf(timeStamp);
	        	if (!measurementData.hasData()) {
					final String logInfo = "Measurement data, has no valid data.";
					EMLogger.logInfo(logInfo);
					// Records sharing a timestamp fill the same entry, each setting one field. If
					// the same code repeats for a timestamp, the later value overwrites the
					// earlier one.
					if (myTreeMap.containsKey(keyInMap)) {
						e2eHistoryData = (PAoPSNE2EHistoryData) myTreeMap.get(keyInMap);
					} else {
						e2eHistoryData = new PAoPSNE2EHistoryData();
						e2eHistoryData.setMyTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, e2eHistoryData);
					}
					// A not-ready result still creates the entry and stores 0 in the coded field,
					// so the timestamp appears in the history.
					setMCValuesToSignalStatistics(e2eHistoryData, msmntCode, 0);
					// The flag reflects only the last record seen for a timestamp, overwriting
					// flags from earlier records.
					setPMFlag(e2eHistoryData, measurementData);
				} else {
					if (myTreeMap.containsKey(keyInMap)) {
						e2eHistoryData = (PAoPSNE2EHistoryData) myTreeMap.get(keyInMap);
					} else {
						e2eHistoryData = new PAoPSNE2EHistoryData();
						e2eHistoryData.setMyTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, e2eHistoryData);
					}
					setMCValuesToSignalStatistics(e2eHistoryData, msmntCode, valueOfMC);
					setPMFlag(e2eHistoryData, measurementData);
				}
        	}
        	index++;
      	//move the pointer for next measurment record
        indexInDataBytes += SIZE_STRUC_NOK_DATA;
        }
        EMLogger.logMethodExit();
        return;
    }


    /**
	 * Stores the counter value in the field selected by the measurement code.
	 * @param stat
	 * @param msmntCode
	 * @param valueOfMC
	 * @throws EMException
	 */
	private void setMCValuesToSignalStatistics(PAoPSNE2EHistoryData stat, long msmntCode, long valueOfMC) throws EMException {
		// The cast cannot lose bits because the code is already masked to 24 bits.
		switch((int)msmntCode){
			case 360:
				stat.setMyFailedMsmts(valueOfMC);
				break;
			case 361:
				stat.setMySuccessRTripDelayMsmts(valueOfMC);
				break;
			case 362:
				stat.setMySumOfRTripDelayMsmts(valueOfMC);
				break;
			case 363:
				stat.setMySumOfRTVariations(valueOfMC);
				break;
			case 364:
				stat.setMyNoOfSuccMsrdRTVariations(valueOfMC);
				break;
			case 365:
				stat.setMyMaxRTripDelayMsmts(valueOfMC);
				break;
			case 366:
				stat.setMyMinRTripDelayMsmts(valueOfMC);
				break;
			case 367:
				stat.setMyMaxRTAvgInSW1(valueOfMC);
				break;
			case 368:
				stat.setMyMaxRTAvgInSW5(valueOfMC);
				break;
			case 369:
				stat.setMyMaxRTVariationInInterval(valueOfMC);
				break;
			case 370:
				stat.setMyMinRTVariationInInterval(valueOfMC);
				break;
			case 373:
				stat.setMySumOfProcessingDelays(valueOfMC);
				break;
			// Any other code, including 371 and 372, throws. The map is refreshed first, so the
			// records already merged into it are dropped.
			default:
				final String lofErrorInfo = "MSMT CODE RECEIVED IS OUT OF RANGE";
				EMLogger.logError(lofErrorInfo);
				refreshTreeMap();
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, lofErrorInfo);				
		}
	}
	
	/**
	 * Sets the PM flag of the history data from the state bits of the measurement.
	 * @param data
	 * @param measurementData
	 */
	private void setPMFlag(PAoPSNE2EHistoryData data, MeasurementData measurementData) {
		
		if (measurementData != null) {
			// Precedence is not ready, then suspect, then no realtime. A record with several flags
			// gets only the first that applies.
			if(!measurementData.hasData) {
				data.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
			} else if (measurementData.hasSuspect) {
				data.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
			} else if (measurementData.hasNoRealtime) {
				data.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
			} else {
				data.setMyPMFlag(TransmissionConstants.OK);
			}
		} else {
			final String logErrInfo = "Null parameter passed";
			EMLogger.logError(logErrInfo);
		}
	}
	
	
	/**
     * An internal class for parsing measurement data
     */
	protected class MeasurementData {
		/**
		 * Offset of the measurement code. Its low 24 bits hold the code,
		 * the bits above hold the state flags.
		 */
		private static final int MACHINE_CODE_INDEX = 0;
		/**
		 * Offset of the 64-bit time stamp
		 */
		private static final int TIMESTAMP_INDEX = 4;

		/**
		 * Offset of the counter value
		 */
		private static final int COUNTER_INDEX = 12;
		
 		
 		private long myTimestamp;
 		private long myCounter;
 		private long myMeasurementCode;	
 		
 		/**
		 * Length of one measurement record.<br>
		 * The masks below flag the state of the result; if none of them is set
		 * the result is OK.
		*/
 		private static final int MY_DATA_LENGTH = 16;
 		/* low 24 bits hold the measurement code */
 		private static final int MEASUREMENT_MASK = 0x00FFFFFF;
 		/** Means: if bit 24 is set => Precision problems during measurement of the entity (suspect measurement)*/
 		private static final int SUSPECT_MASK = 0x01000000;
 		/** Means: if bit 25 is set => Existence of realtime problems during measurement of the entity*/
 		private static final int NOREALTIME_MASK = 0x02000000;
 		/** Means: if bit 26 is set => Result (measurement) is not ready*/
 		private static final int NODATA_MASK = 0x04000000;
 		
 		private boolean hasData = true;
 		private boolean hasSuspect = false;
 		private boolean hasNoRealtime = false;
 		
 		
 		 /**
 		  * This initialize the fields from given byte array.<br>
 		  * THis constructor assumes single data in message.
 		  * @param data
 		 * @throws EMException 
 		  */
 		public MeasurementData(byte[] data) throws EMException{
         	// This form accepts exactly one 16-byte record, nothing longer.
         	if(null == data || MY_DATA_LENGTH != data.length)
         	{
     			final String messString = "Too small message";
 				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messString);
         	}
 			intialise(data,0);
 		}
 		
 		 /**
 		  * This initialize the fields from given byte array with index.<br>
 		  * @param data
 		  * @param i
 		  * @throws EMException 
 		  */
 		public MeasurementData(byte[] data, int i) throws EMException{
        	// Accepts any array that has at least 16 bytes from offset i onward.
        	if(null == data || MY_DATA_LENGTH + i > data.length )
        	{
     			final String messString = "Too small message";
 				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messString);
        	}
 			intialise(data, i);
 		}
 		/**
 		 * This initialise all the fields. 
 		 * @param data
 		 * @param index
 		 */
 		private void intialise(byte[] data, int index){
 			// The 32-bit word at offset 0 carries the code in bits 0-23 and state flags in bits
 			// 24-26. For example, 0x05000168 yields code 360 with both the no-data and suspect
 			// flags set.
 			myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX+index);
			myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX+index);
			myTimestamp = getLong(data, TIMESTAMP_INDEX+index);
			
			TimeZone tzone = TimeZone.getDefault();
			int offset = tzone.getOffset(myTimestamp);
 			final String logInfo = "Offset from UTC including both Raw Offset"+
 					"and Daylight Saving Time"; 

 			EMLogger.logInfo(logInfo + offset);

 			// The timestamp is shifted by the default time zone's offset at that instant (raw plus
 			// daylight saving). For example, on a UTC+1 host 3,600,000 ms are subtracted.
 			myTimestamp -= offset; 			 			
 			
			// hasData, hasSuspect and hasNoRealtime are each recomputed from the code word, so no
			// value from the field initialisers survives.
			if((myMeasurementCode & NODATA_MASK) != 0) {
				hasData = false;
			} else {
				hasData = true;
			}
			
			if((myMeasurementCode & SUSPECT_MASK) != 0) {
				hasSuspect = true;
			} else {
				hasSuspect = false;
			}
			if((myMeasurementCode & NOREALTIME_MASK) != 0) {
				hasNoRealtime = true;
			} else {
				hasNoRealtime = false;
			}	
			// Masking must come after the flag tests, otherwise bits 24-26 would already be
			// cleared.
			myMeasurementCode &= MEASUREMENT_MASK;				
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
 	 * 
 	 * Utility Method to get a 64-bit value from and array of bytes starting at
 	 * index represented in the HOST SWAPPED format
 	 * 
 	 * @param dataStream
 	 *            The byte stream
 	 * @param index
 	 *            The index from which the 64-bit value has to read
 	 * 
 	 * @return The 64-bit value from index represented in the host swapped format
 	 */

 	public static long getLong(byte[] dataStream, int index) {

 		long intValue = 0;
 		int shiftBytes = 0;

 		final int byteCount = 8;

 		// If fewer than 8 bytes remain from index, the method returns 0 instead of throwing.
 		if (null != dataStream && dataStream.length >= index + SIZE_OF_U64) {
 			// Reads big-endian: the last byte (index+7) is shifted by 0 and the first (index) by
 			// 56. For example, bytes 00 00 00 00 00 00 01 02 give 0x0102 = 258.
 			for (int byteNo = byteCount; byteNo > 0; byteNo--) {

 				long currentByte = (long) dataStream[index + byteNo - 1];
 				// Without the 0xFF mask the byte would sign-extend, and a byte such as 0x80 would
 				// fill every higher bit of the result with ones.
 				currentByte = currentByte & ONE_BYTE_MASK;
 				currentByte = currentByte << shiftBytes;
 				intValue = intValue | currentByte;
 				shiftBytes = shiftBytes + 8;				
 			}
 		}
 		return intValue;
 	}

}
