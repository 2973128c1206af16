/*
 * Decodes binary performance-monitoring responses into user-plane counters and histories on a
 * UserPlanePerfData model. Each response body is a run of 16-byte records, and each record carries
 * a measurement code with three status bits, a timestamp and a counter value. parseUpdateModel
 * runs parseSignalQualityReports, which merges the records into a map keyed by timestamp. The
 * command id then picks one of three outputs: a single infinite counter, a scaled 15-minute or
 * 24-hour history list, or every counter from the oldest entry. The one shared instance keeps the
 * map, the counters, the last touched entry and a call count between calls, so the order of calls
 * changes the results.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;

public class PerformanceMonitoringUserPlaneQ1Parser extends Q1Parser
{

	/**
	 * History calls per refresh cycle when the packet-switch user-plane feature is supported.
	 */
	private static final int NUMBER_OF_K1_COMMANDS_GF = 7;
	
	/**
	 * History calls per refresh cycle when that feature is not supported.
	 */
	private static final int NUMBER_OF_K1_COMMANDS_EX = 6;
	
	/** bit mask for one byte */
	private static final int ONE_BYTE_MASK = 0x000000FF;
	/** bit mask for half byte */
	private static final int HALF_BYTE_MASK = 0x0000000F;
	/** Length of U32 */
	private static final int SIZE_OF_U32 = 4;
	/** Length of U64 */
	private static final int SIZE_OF_U64 = 8;
	
	/**
	 * Length of one record, and so the step between records in a response body.
	 */
	private static final int SIZE_OF_STRUCT_NOK_PM_DATA = 16;
	
	/**
	 * Single instance returned by getInstance, so every caller shares the fields below.
	 */
	private static final PerformanceMonitoringUserPlaneQ1Parser thePMParser = new PerformanceMonitoringUserPlaneQ1Parser();
	
	/**
	 * Entries keyed by time-zone-adjusted timestamp, iterated in ascending order. The field is
	 * null after refreshTreeMap and is rebuilt by the next parseSignalQualityReports.
	 */
	private TreeMap<Long,UserPlaneHistoryData> myTreeMap;
	
	/**
	 * Set true when a new map is created and false by refreshTreeMap; the history cases test it
	 * right after parsing.
	 */
	private boolean myIsFirstChunkAlreadyFetched = true;
		
	/**
	 * One counters object reused for every call and set on every model passed in, so values
	 * written by earlier responses stay until overwritten.
	 */
	private UserPlaneCounters userPlaneCounters = new UserPlaneCounters();
	
	/**
	 * Entry touched by the last record with a valid timestamp in the most recent parse, or null if
	 * no record had one.
	 */
	private UserPlaneHistoryData userPlaneHistoryData=null; 	
	
	/**
	 * Counts history responses for commands 47 and 48 together; the map is cleared each time it
	 * reaches a multiple of the cycle length.
	 */
	private int count = 0;
	
	public static PerformanceMonitoringUserPlaneQ1Parser getInstance(){
		return thePMParser;
	}
	
	/**
	 * Utility method to be used for static response conversion to Model Object
	 * @param q1Response
	 * @param userPlanePerfData
	 * @throws EMException
	 */
	public void parseUpdateModel(Q1Response q1Response,UserPlanePerfData userPlanePerfData) throws EMException{
		EMLogger.logMethodEntry();
		if ( null == userPlanePerfData ) {
			EMLogger.logError("NULL Performance Monitoring Data passed");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"NULL Performance Monitoring Data passed");
		}
		/** Validate Q1Response */
		if (q1Response == null || q1Response.getData()==null) {
			EMLogger.logError("NULL Q1Response or its response data is null");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"NULL Q1Response or its response data is null");
		}
		short commandId = q1Response.getCommandType();
		byte[] dataBytes = q1Response.getData();
		switch (commandId) {
		// Each negative command id parses, copies one field from the last touched entry into the
		// shared counters, publishes them and clears the map, so the next response starts from an
		// empty map.
		case -79:	/** get sel. counter : sent UDP volume ,in octets */
			parseSignalQualityReports(dataBytes);
			// Only this one field of the shared counters object changes, and only when the response
			// has a record with a valid timestamp; fields set by earlier responses are kept.
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentDataOctets(userPlaneHistoryData.getMySentDataOctets());
			// The same counters instance is set on the model each time rather than a fresh object.
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -80:	/** get sel. counter : received UDP volume ,in octets */
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedDataOctets(userPlaneHistoryData.getMyReceivedDataOctets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -67:	/** get sel. counter : sent voice UDP packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentUDPVoicePackets(userPlaneHistoryData.getMySentUDPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -68:	/** get sel. counter : sent voice UDP octets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentUDPVoiceOctets(userPlaneHistoryData.getMySentUDPVoiceOctets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -65:	/** get sel. counter : received voice UDP packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedUDPVoicePackets(userPlaneHistoryData.getMyReceivedUDPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -66:	/** get sel. counter : received voice UDP octets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedUDPVoiceOctets(userPlaneHistoryData.getMyReceivedUDPVoiceOctets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -77:	/** get sel. counter : sent RTP voice packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentRTPVoicePackets(userPlaneHistoryData.getMySentRTPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -78:	/** get sel. counter : sent RTP Data packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentRTPDataPackets(userPlaneHistoryData.getMySentRTPDataPackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -69:	/** get sel. counter : received RTP voice packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedRTPVoicePackets(userPlaneHistoryData.getMyReceivedRTPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -70:	/** get sel. counter : lost RTP voice packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyLostRTPVoicePackets(userPlaneHistoryData.getMyLostRTPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -72:	/** get sel. counter : received early RTP voice packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedEarlyRTPVoicePackets(userPlaneHistoryData.getMyReceivedEarlyRTPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -71:	/** get sel. counter : received late RTP voice packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedLateRTPVoicePackets(userPlaneHistoryData.getMyReceivedLateRTPVoicePackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		
		case -73:	/** get sel. counter : received RTP Data packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedRTPDataPackets(userPlaneHistoryData.getMyReceivedRTPDataPackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
			
		case  -74:	/** get sel. counter : lost RTP Data packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyLostRTPDataPackets(userPlaneHistoryData.getMyLostRTPDataPackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case  -76:
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedEarlyRTPDataPackets(userPlaneHistoryData.getMyReceivedEarlyRTPDataPackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case  -75:
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedLateRTPDataPackets(userPlaneHistoryData.getMyReceivedLateRTPDataPackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -82:	/** get sel. counter : sent PS UDP packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMySentPSDataPackets(userPlaneHistoryData.getMySentPSUDPpackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		case -81:	/** get sel. counter : received PS UDP packets*/
			parseSignalQualityReports(dataBytes);
			if (null != userPlaneHistoryData) userPlaneCounters.setMyReceivedPSDataPackets(userPlaneHistoryData.getMyReceivedPSUDPpackets());
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			refreshTreeMap();
			break;
		// History responses may arrive over several calls. The map is kept between them, so each
		// call publishes every entry collected so far and not only this response's records.
		case 47:	/** 15 minutes history */
			parseSignalQualityReports(dataBytes);
			//chunk of data arrived	
			if(myIsFirstChunkAlreadyFetched){
				ArrayList<UserPlaneHistoryData> my15MinUserPlaneHistoryList = new ArrayList<UserPlaneHistoryData>();
				copyFromSignalStatsToUserPlane(my15MinUserPlaneHistoryList);
				//Multiply by 100
				for(UserPlaneHistoryData signalStatistics: my15MinUserPlaneHistoryList)
				{
					// Only the four octet fields are scaled here; a stored value of 12 becomes
					// 1200. Packet counts are kept as received.
					signalStatistics.setMyReceivedDataOctets(signalStatistics.getMyReceivedDataOctets()*100);
					signalStatistics.setMyReceivedUDPVoiceOctets(signalStatistics.getMyReceivedUDPVoiceOctets()*100);
					signalStatistics.setMySentDataOctets(signalStatistics.getMySentDataOctets()*100);
					signalStatistics.setMySentUDPVoiceOctets(signalStatistics.getMySentUDPVoiceOctets()*100);
				}
				
				userPlanePerfData.setMy15MinUserPlaneHistory(my15MinUserPlaneHistoryList);
				// Shared with the 24-hour case, so mixing 47 and 48 responses moves the refresh
				// point for both.
				count++;
				int numberOfK1Iterfaces = NUMBER_OF_K1_COMMANDS_EX;
				
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)){
					numberOfK1Iterfaces=NUMBER_OF_K1_COMMANDS_GF;
				}
				
				// Without the feature the cycle is 6, so the map is kept for counts 1 to 5 and
				// cleared at 6, 12 and so on; with it, at 7, 14 and so on.
				if(count%numberOfK1Iterfaces==0){
					refreshTreeMap();
				}
				
			}
			break;
		case 48:	/** 24 hours history */
			parseSignalQualityReports(dataBytes);
			//chunk of data arrived	
			if(myIsFirstChunkAlreadyFetched){
				ArrayList<UserPlaneHistoryData> my24HrsUserPlaneHistoryList = new ArrayList<UserPlaneHistoryData>();
				copyFromSignalStatsToUserPlane(my24HrsUserPlaneHistoryList);
				// Octet fields are scaled by 1000 and packet fields by 10; a stored count of 5
				// lost packets becomes 50.
				for(UserPlaneHistoryData utopwe: my24HrsUserPlaneHistoryList){
					utopwe.setMyLostRTPDataPackets(utopwe.getMyLostRTPDataPackets()*10);
					utopwe.setMyLostRTPVoicePackets(utopwe.getMyLostRTPVoicePackets()*10);
					utopwe.setMyReceivedDataOctets(utopwe.getMyReceivedDataOctets()*1000);
					utopwe.setMyReceivedEarlyRTPDataPackets(utopwe.getMyReceivedEarlyRTPDataPackets()*10);
					utopwe.setMyReceivedEarlyRTPVoicePackets(utopwe.getMyReceivedEarlyRTPVoicePackets()*10);
					utopwe.setMyReceivedLateRTPDataPackets(utopwe.getMyReceivedLateRTPDataPackets()*10);
					utopwe.setMyReceivedLateRTPVoicePackets(utopwe.getMyReceivedLateRTPVoicePackets()*10);
					utopwe.setMyReceivedRTPDataPackets(utopwe.getMyReceivedRTPDataPackets()*10);
					utopwe.setMyReceivedRTPVoicePackets(utopwe.getMyReceivedRTPVoicePackets()*10);
					utopwe.setMyReceivedUDPVoiceOctets(utopwe.getMyReceivedUDPVoiceOctets()*1000);
					utopwe.setMyReceivedUDPVoicePackets(utopwe.getMyReceivedUDPVoicePackets()*10);
					utopwe.setMySentDataOctets(utopwe.getMySentDataOctets()*1000);
					utopwe.setMySentRTPDataPackets(utopwe.getMySentRTPDataPackets()*10);
					utopwe.setMySentRTPVoicePackets(utopwe.getMySentRTPVoicePackets()*10);
					utopwe.setMySentUDPVoiceOctets(utopwe.getMySentUDPVoiceOctets()*1000);
					utopwe.setMySentUDPVoicePackets(utopwe.getMySentUDPVoicePackets()*10);
					utopwe.setMySentPSUDPpackets(utopwe.getMySentPSUDPpackets()*10);
					utopwe.setMyReceivedPSUDPpackets(utopwe.getMyReceivedPSUDPpackets()*10);
				}
			
				userPlanePerfData.setMy24HrsUserPlaneHistory(my24HrsUserPlaneHistoryList);
				count++;
				
				int numberOfK1Iterfaces = NUMBER_OF_K1_COMMANDS_EX;
				
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)){
					numberOfK1Iterfaces=NUMBER_OF_K1_COMMANDS_GF;
				}
				if(count%numberOfK1Iterfaces==0){
					refreshTreeMap();
				}
				
			}
			break;
			
		case 49:	/** oldest data: copied to the infinite counters */
			parseSignalQualityReports(dataBytes);
			
			// Takes the entry with the smallest timestamp and copies every counter from it. With no
			// record with a valid timestamp the map is empty and the counters are left as they were.
			if (!myTreeMap.isEmpty()) {
				UserPlaneHistoryData utopwe = myTreeMap.get(myTreeMap.firstKey());
				userPlaneCounters.setMyReceivedUDPVoicePackets(utopwe.getMyReceivedUDPVoicePackets());
				userPlaneCounters.setMyReceivedUDPVoiceOctets(utopwe.getMyReceivedUDPVoiceOctets());
				userPlaneCounters.setMySentUDPVoicePackets(utopwe.getMySentUDPVoicePackets());
				userPlaneCounters.setMySentUDPVoiceOctets(utopwe.getMySentUDPVoiceOctets());
				userPlaneCounters.setMyReceivedRTPVoicePackets(utopwe.getMyReceivedRTPVoicePackets());
				userPlaneCounters.setMyLostRTPVoicePackets(utopwe.getMyLostRTPVoicePackets());
				userPlaneCounters.setMyReceivedEarlyRTPVoicePackets(utopwe.getMyReceivedEarlyRTPVoicePackets());
				userPlaneCounters.setMyReceivedLateRTPVoicePackets(utopwe.getMyReceivedLateRTPVoicePackets());
				userPlaneCounters.setMyReceivedRTPDataPackets(utopwe.getMyReceivedRTPDataPackets());
				userPlaneCounters.setMyLostRTPDataPackets(utopwe.getMyLostRTPDataPackets());
				userPlaneCounters.setMyReceivedEarlyRTPDataPackets(utopwe.getMyReceivedEarlyRTPDataPackets());
				userPlaneCounters.setMyReceivedLateRTPDataPackets(utopwe.getMyReceivedLateRTPDataPackets());
				userPlaneCounters.setMySentRTPVoicePackets(utopwe.getMySentRTPVoicePackets());
				userPlaneCounters.setMySentRTPDataPackets(utopwe.getMySentRTPDataPackets());
				userPlaneCounters.setMyReceivedDataOctets(utopwe.getMyReceivedDataOctets());
				userPlaneCounters.setMySentDataOctets(utopwe.getMySentDataOctets());
				userPlaneCounters.setMyReceivedPSDataPackets(utopwe.getMyReceivedPSUDPpackets());
				userPlaneCounters.setMySentPSDataPackets(utopwe.getMySentPSUDPpackets());
			}
			// Published even when the map was empty, so the model then gets counters left over
			// from earlier calls.
			userPlanePerfData.setMyInfiniteCounters(userPlaneCounters);
			
			
			refreshTreeMap();
			
			break;		
		// Nothing is parsed for an unknown id, so the map and the count keep their state.
		default:
			EMLogger.logError("Received Command Id Does Not Belong to Perf. Monitoring");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Invalid Q1Response or its response data is null");
		
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the caller's list from the map in ascending timestamp order and throws if the map was
	 * cleared or the list is null.
	 */
	private void copyFromSignalStatsToUserPlane(
		ArrayList<UserPlaneHistoryData> topweList) throws EMException {
		if(myTreeMap == null || topweList == null){
			EMLogger.logError("null TreeMap or ArrayList is passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null TreeMap or ArrayList is passed");
		}
		Collection<UserPlaneHistoryData> collect = myTreeMap.values();
		Iterator<UserPlaneHistoryData> itr = collect.iterator();
		UserPlaneHistoryData temp1;
		while(itr.hasNext()){
			temp1 = itr.next();
			topweList.add(new UserPlaneHistoryData(temp1));
		}		
	}

	/**
	 * Validates the body, creates the map if needed, then merges every record with a valid
	 * timestamp into it. Records with the same timestamp share one entry and each fills its own
	 * field.
	 */
	private void parseSignalQualityReports(byte[] dataBytes) throws EMException {
		EMLogger.logMethodEntry();
		// The low four bits of the length must be zero, so the length must be a multiple of 16. 32
		// passes and 40 throws; an empty array passes and yields no records.
		if (dataBytes == null || (dataBytes.length & HALF_BYTE_MASK) != 0) {
			EMLogger.logError("Invalid Response Data received");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Invalid Response Data received");
		}
		// A null map means refreshTreeMap ran or this is the first call, so a new accumulation
		// starts here.
		if(myTreeMap == null){
			myTreeMap = new TreeMap<Long,UserPlaneHistoryData>();
			myIsFirstChunkAlreadyFetched = true;
		}
		int recordCount = ( dataBytes.length >> 4 ); /** Divide by 16 */				
		
		int recordNumber = 0; 
		int index = 0;			
		// Reset so a body with no valid-timestamp record leaves it null and the single-counter
		// cases skip their setter.
		userPlaneHistoryData = null;
		/** For each nokia Q1 counter : set the 
		respective counter in the history data map keyed by timestamp*/						
		for (recordNumber = 0; recordNumber < recordCount; recordNumber++) {
			// The constructor checks that 16 bytes remain from index; the length check above
			// already makes this hold for every record.
			MeasurementData measurementData = new MeasurementData(dataBytes,index);			
			long timeStamp=measurementData.getTimestamp();
			
			// Records that fail the time check are skipped without touching the map, but index
			// still advances past them.
			if(TransmissionUtilities.isValidTime(timeStamp))
			{
				long msmntCode = measurementData.getMeasurementCode();
				long valueOfMC = measurementData.getCounter();
				userPlaneHistoryData=null;	
		        Long keyInMap = timeStamp;
				
		        if(measurementData.hasData()){
					if(!myTreeMap.containsKey(keyInMap)){
						userPlaneHistoryData = new UserPlaneHistoryData();
						userPlaneHistoryData.setMyTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, userPlaneHistoryData);
					}else{
						userPlaneHistoryData = myTreeMap.get(keyInMap);
					}
					setMCValuesToSignalStatistics(userPlaneHistoryData,msmntCode,valueOfMC);
					setPMFlag(userPlaneHistoryData,measurementData);					
				}
				else{//No Data
					EMLogger.logInfo("Measurement data, has no valid data.");
					if(!myTreeMap.containsKey(keyInMap)){
						userPlaneHistoryData = new UserPlaneHistoryData();
						userPlaneHistoryData.setMyTimeStamp(timeStamp);
						myTreeMap.put(keyInMap, userPlaneHistoryData);
					}else{
						userPlaneHistoryData = myTreeMap.get(keyInMap);
					}
					// A record flagged as having no data stores 0 for its code, replacing any
					// earlier value for that timestamp and code.
					setMCValuesToSignalStatistics(userPlaneHistoryData,msmntCode,0);
					setPMFlag(userPlaneHistoryData,measurementData);					
				}
				
		         
			}					
			// Advances by the fixed record length whether or not the record was used.
			index +=SIZE_OF_STRUCT_NOK_PM_DATA;			
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Drops the map so the next parse starts empty. Calling it while the map is already null
	 * throws, which a second refresh without a parse in between would do.
	 */
	private void refreshTreeMap() throws EMException {
		if(myTreeMap == null) {
			EMLogger.logError("invalid state of PerformanceMonitoringParser");
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "invalid state of PerformanceMonitoringParser");
		}		
		myTreeMap = null;
		myIsFirstChunkAlreadyFetched = false;
	}

	/**
	 * Writes the value into the one field its code selects and leaves the entry's other fields as
	 * they were. Because the default case clears the map before throwing, an unknown code mid-body
	 * discards everything parsed so far, including earlier calls' history.
	 */
	private void setMCValuesToSignalStatistics(
		UserPlaneHistoryData utopwe, long msmntCode, long valueOfMC)
		throws EMException {
		
			// Codes 320 to 335 and 398 to 399 are accepted; any other code refreshes the map, so
			// the records parsed so far are dropped, and throws.
			switch((int)msmntCode)
			{
			case 320:/* sent RTP voice packets */
				utopwe.setMySentRTPVoicePackets(valueOfMC);
				
				break;
			case 321:/* received RTP voice packets */
				utopwe.setMyReceivedRTPVoicePackets(valueOfMC);
				break;
			case 322:/* received late RTP voice packets */
				utopwe.setMyReceivedLateRTPVoicePackets(valueOfMC);
				break;
			case 323:/* received early RTP voice packets */
				utopwe.setMyReceivedEarlyRTPVoicePackets(valueOfMC);
				break;
			case 324:/* lost RTP voice packets */
				utopwe.setMyLostRTPVoicePackets(valueOfMC);
				break;
			case 325:/* sent RTP Data packets */
				utopwe.setMySentRTPDataPackets(valueOfMC);
				break;
			case 326:/* received RTP Data packets */
				utopwe.setMyReceivedRTPDataPackets(valueOfMC);
				break;
			case 327:/* received late RTP Data packets */
				utopwe.setMyReceivedLateRTPDataPackets(valueOfMC);
				break;
			case 328:/* received early RTP Data packets */
				utopwe.setMyReceivedEarlyRTPDataPackets(valueOfMC);
				break;
			case 329:/* lost RTP Data packets */
				utopwe.setMyLostRTPDataPackets(valueOfMC);
				break;
			case 330:/* sent voice UDP packets */
				utopwe.setMySentUDPVoicePackets(valueOfMC);
				break;
			case 331:/* received voice UDP packets */
				utopwe.setMyReceivedUDPVoicePackets(valueOfMC);
				break;
			case 332:/* sent voice UDP octets */
				utopwe.setMySentUDPVoiceOctets(valueOfMC);
				break;
			case 333:/* received voice UDP octets */
				utopwe.setMyReceivedUDPVoiceOctets(valueOfMC);
				break;
			case 334:/* sent UDP octets */
				utopwe.setMySentDataOctets(valueOfMC);
				break;
			case 335:/* received UDP octets */
				utopwe.setMyReceivedDataOctets(valueOfMC);
				break;
			case 398:/* sent PS UDP packets */
				utopwe.setMySentPSUDPpackets(valueOfMC);
				break;
			case 399:/* received PS UDP packets */
				utopwe.setMyReceivedPSUDPpackets(valueOfMC);
				break;
				
			default:
				EMLogger.logError("MSMT CODE RECEIVED IS OUT OF RANGE");
				refreshTreeMap();
				throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "MSMT CODE RECEIVED IS OUT OF RANGE");
			}
			
		
		
	}
	
	/**
	 * Sets one status per entry with priority no data, then suspect, then no real time, then OK.
	 * Each record overwrites it, so the last record for a timestamp decides the entry's flag.
	 */
	private void setPMFlag(UserPlaneHistoryData signalStatistics, MeasurementData data){
		if(data != null){
			if(!data.hasData){
				signalStatistics.setMyPMFlag(TransmissionConstants.NO_READY_RESULT);
			}else if(data.hasSuspect){
				signalStatistics.setMyPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
			}else if(data.hasNoRealtime){
				signalStatistics.setMyPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
			}else{
				signalStatistics.setMyPMFlag(TransmissionConstants.OK);
			}
		}else{
			EMLogger.logError("Null parameter passed");
		}
	}
	
	/**
	 * One 16-byte record: the measurement code with status bits at offset 0, an 8-byte timestamp
	 * at offsets 4 to 11 and the counter from offset 12.
	 */
	protected class MeasurementData {
		private static final int MACHINE_CODE_INDEX = 0;
		private static final int TIMESTAMP_INDEX = 4;
		private static final int COUNTER_INDEX = 12;
		private static final int MY_DATA_LENGTH = 16;		
		/**
		 * Low 24 bits hold the code; bits 24, 25 and 26 are the suspect, no-real-time and no-data
		 * flags.
		 */
		private static final int MEASUREMENT_MASK = 0xFFFFFF;
		private static final int SUSPECT_MASK = 0x1000000;
		private static final int NOREALTIME_MASK = 0x2000000;
		private static final int NODATA_MASK = 0x4000000;
		
		private boolean hasData = true;
		private boolean hasSuspect = false;
		private boolean hasNoRealtime = false;
		
		private long myTimestamp;
		private long myCounter;
		private long myMeasurementCode;

		/**
		 * Constructor for a single 16 byte record
		 * 
		 * @param data
		 * @throws EMException
		 */
		public MeasurementData(byte[] data) throws EMException {
			// Accepts only an array of exactly 16 bytes.
			if (null != data && MY_DATA_LENGTH == data.length) {
				intialise(data, 0);
			} else {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Too small message");
			}
		}
		
		public MeasurementData(byte[] data, int index) throws EMException {
			// Accepts any array with at least 16 bytes from index onward.
			if (null != data && (MY_DATA_LENGTH + index) <= data.length) {
				intialise(data, index);
			} else {
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
						"Too small message");
			}
		}

		private void intialise(byte[] data, int index) {
			// The raw code, status bits included, is read first so the flag tests below can see
			// them before masking.
			myMeasurementCode = TransmissionUtilities.getInt(data, MACHINE_CODE_INDEX + index);
			myCounter = TransmissionUtilities.getLongUnsigned(data, COUNTER_INDEX + index);
			// Read big-endian by the getLong method of the enclosing class.
			myTimestamp = (long)getLong(data, TIMESTAMP_INDEX + index);
			
	        TimeZone tz = TimeZone.getDefault();
	        
	        // getOffset treats the value as milliseconds since the epoch and returns the zone's
	        // offset at that instant, daylight saving included. With an offset of 7200000 the
	        // stored timestamp is two hours earlier than the raw one.
	        int offset = tz.getOffset(myTimestamp); 
	        EMLogger.logInfo("Offset from UTC including both Raw Offsetand Daylight Saving Time"+offset);
	        myTimestamp = myTimestamp - offset; 
			//checking the state of 24,25,26.
			if((myMeasurementCode & NODATA_MASK) != 0){
				hasData = false;
			}else{
				hasData = true;
			}
			if((myMeasurementCode & SUSPECT_MASK) != 0){
				hasSuspect = true;
			} else{
				hasSuspect = false;
			}
			if((myMeasurementCode & NOREALTIME_MASK)!= 0){
				hasNoRealtime = true;
			}else{
				hasNoRealtime = false;
			}
			
			//keep only the measurement code bits
			myMeasurementCode = myMeasurementCode &  MEASUREMENT_MASK;
		}

		
		
		/**
		 * checks if ready measurement data exists
		 * 
		 * @return true if data is ready
		 */
		public boolean hasData() {
			return hasData;
		}
		/**
		 * getter method for counter
		 * 
		 * @return counter
		 */
		public long getCounter() {
			return myCounter;
		}
		/**
		 * setter method for counter
		 * 
		 * @param counter
		 */
		public void setCounter(long counter) {
			myCounter = counter;
		}
		/**
		 * getter method for machinecode
		 * 
		 * @return get machine code
		 */
		public long getMeasurementCode() {
			return myMeasurementCode;
		}
		/**
		 * setter method for MachineCode
		 * 
		 * @param measurementCode
		 */
		public void setMeasurementCode(long measurementCode) {
			myMeasurementCode = measurementCode;
		}
		
		/**
		 * getter method for Timestamp
		 * 
		 * @return get Timestamp
		 */
		public long getTimestamp() {
			return myTimestamp;
		}

		/**
		 * setter method for Timestamp
		 * 
		 * @param timestamp
		 */
		public void setMyTimestamp(long timestamp) {
			myTimestamp = timestamp;
		}
	}
	
	/**
	 * Reads eight bytes from index as a big-endian value, so the byte at index is the most
	 * significant. If fewer than eight bytes remain, or the array is null, it returns 0.
	 */
	public static long getLong(byte[] dataStream, int index) {
		long intValue=0;
		int shiftBytes = 0;
		int longSize = SIZE_OF_U64;


		if (null != dataStream && dataStream.length >= (index + longSize)) {
			for (int byteNo = longSize; byteNo > 0; byteNo--) {

				long currentByte = dataStream[index + byteNo - 1];			
				currentByte = currentByte & ONE_BYTE_MASK;

				// The loop starts at the last byte with shift 0 and adds 8 per step. For bytes 00
				// 00 00 00 00 00 01 02 the result is 0x0102, which is 258.
				currentByte = currentByte << shiftBytes; // Move it to correct byte position

				intValue |= currentByte;

				shiftBytes += 8;	
			}

		}
		// A first byte of 0x80 or above sets the sign bit, so the result can be negative.
		return intValue;

	}
}
