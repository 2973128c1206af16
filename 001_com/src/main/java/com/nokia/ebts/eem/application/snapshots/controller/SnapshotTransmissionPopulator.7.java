package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase1MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhaseType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import java.util.ArrayList;

/**
 * Converts snapshot transmission model objects into performance data objects. Each parse method
 * keeps 15-minute history, 24-hour (or 1-minute) history and running counters apart, and reports
 * any failure by returning null.
 */
public class SnapshotTransmissionPopulator {

	/**
	 * Supplies the ToPPhasePerfData object that parseToPPhasePerfData fills in. It must be set
	 * before that method runs, because the call to it sits outside the method's try block.
	 */
	protected SnapshotTransmissionPopulatorBuilder myBuilder;

	/**
	 * Builds user plane data from 15-minute history, 24-hour history and the counter block. If any
	 * part is missing or fails to parse, null is returned instead of a partial result.
	 */
	private UserPlanePerfData parseUserPlanePerfData(USERPLANEType userplane) {
		UserPlanePerfData ret = new UserPlanePerfData();

		try {
			ArrayList<UserPlaneHistoryData> userPlanHistory15Min = new ArrayList<UserPlaneHistoryData>();
			// A null 15-minute history or serial list throws here. The catch below then turns the
			// whole result into null.
			for (USERSerialType userSerialType : userplane.getUSERPLANE15MinHistory().getSerial()) {
				UserPlaneHistoryData item = UserPlaneHistoryData.parseUserPlaneHistoryData(
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsReceived()),
						userSerialType.getEndTime(),
						userSerialType.getPMFlag());
				// Entries the factory rejects are dropped, so the list can be shorter than the
				// serial list and its indexes do not match it.
				if (item != null) {
					userPlanHistory15Min.add(item);
				}
			}
			ret.setMy15MinUserPlaneHistory(userPlanHistory15Min);
			// This loop must pass the same arguments in the same order as the 15-minute loop,
			// since both feed the same factory.
			ArrayList<UserPlaneHistoryData> userPlanHistory24Hrs = new ArrayList<UserPlaneHistoryData>();
			for (USERSerialType userSerialType : userplane.getUSERPLANE24HrsHistory().getSerial()) {
				UserPlaneHistoryData item = UserPlaneHistoryData.parseUserPlaneHistoryData(
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsReceived()), 
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsReceived()),
						userSerialType.getEndTime(),
						userSerialType.getPMFlag());
				if (item != null) {
					userPlanHistory24Hrs.add(item);
				}
			}
			ret.setMy24HrsUserPlaneHistory(userPlanHistory24Hrs);
			// The counter block is read only after both histories are stored. If it is null, the
			// dereference below throws and the histories already set are discarded along with ret.
			USERPLANEPerformanceMonitoringCounterType counterType = userplane.getUSERPLANEPerformanceMonitoringCounter();
			// The positional order here does not follow the history calls. Check each slot against
			// the parameter list of parseUserPlaneCounters before moving any argument.
			UserPlaneCounters counter =  UserPlaneCounters.parseUserPlaneCounters(
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsLost()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
					"0",
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsLost()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataOctetsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataOctetsTransmitted()),
					checkValidHistoryValueToString(counterType.getPSUserPlaneDataPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getPSUserPlaneDataPacketsReceived()),
					"0",
					"0");
			// A null counter object leaves the infinite counters unset, but the histories are
			// still returned.
			if (counter != null) {
				ret.setMyInfiniteCounters(counter);
			}

		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Callers must treat null as "no user plane data"; a partly filled object is never
			// returned.
			ret = null;
		}

		return ret;
	}

	/**
	 * Unlike the other parse methods, this fills the builder's shared object rather than a new
	 * one. It also checks each part for null, so missing parts are skipped instead of failing the
	 * whole result.
	 */
	private ToPPhasePerfData parseToPPhasePerfData(ToPPhaseType topPhase) {
		// Outside the try, so a null myBuilder throws to the caller instead of yielding null.
		ToPPhasePerfData topPhaseData = this.myBuilder.getToPPhasePerfData();

		try {
			// A null topPhase returns the builder's object unchanged, keeping whatever it held
			// before.
			if (topPhase != null) {
				if (topPhase.getToPPhase15MinHistory() != null) {
					ArrayList<ToPPhase15MinHistoryData> topPhaseHistory15Min = new ArrayList<ToPPhase15MinHistoryData>();
					// The ToP histories are iterated directly, with no serial wrapper as in the
					// other types.
					for (ToPPhase15MinHistoryType topPhase15MinHistoryType : topPhase.getToPPhase15MinHistory()) {
						ToPPhase15MinHistoryData item = ToPPhase15MinHistoryData.parseToPPhase15MinHistoryData(
							checkValidHistoryValueToString(topPhase15MinHistoryType.getRecievedToPSyncMessages()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPSyncLockSeconds()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPMinimumPhaseError()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPMaximumPhaseError()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPAveragePhaseError()),
							topPhase15MinHistoryType.getEndTime(),
							topPhase15MinHistoryType.getPMFlag());
						if (item != null) {
							topPhaseHistory15Min.add(item);
						}						
					}
					topPhaseData.set15MinToPPhaseHistory(topPhaseHistory15Min);
				}
				if (topPhase.getToPPhase1MinHistory() != null) {
					ArrayList<ToPPhase1MinHistoryData> topPhaseHistory1Min = new ArrayList<ToPPhase1MinHistoryData>();
					for (ToPPhase1MinHistoryType topPhase1MinHistoryType : topPhase.getToPPhase1MinHistory()) {
						// 1-minute entries carry only the phase errors and an end time, with no PM
						// flag.
						ToPPhase1MinHistoryData item = ToPPhase1MinHistoryData.parseToPPhase1MinHistoryData( 
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPMinimumPhaseError()),
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPMaximumPhaseError()),
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPAveragePhaseError()),
								topPhase1MinHistoryType.getEndTime());
						if (item != null) {
							topPhaseHistory1Min.add(item);
						}
					}
					topPhaseData.set1MinToPPhaseHistory(topPhaseHistory1Min);
				}
				if (topPhase.getToPPhasePerformanceMonitoringCounter() != null) {
					TOPPerformanceMonitoringCounterType counterType = topPhase.getToPPhasePerformanceMonitoringCounter();
					// Lock status and unicast negotiation are passed through as received. The lock
					// value goes through the float check and String.valueOf, and the rate and
					// transition count go through the history check.
					ToPCounters topPhaseCounter = ToPCounters.parseToPCounters(
							counterType.getTopLockStatus(),
							String.valueOf(checkValidFloatValue(counterType.getTopLockValue())),
							checkValidHistoryValueToString(counterType.getTopSyncMsgRate()),
							counterType.getTopUnicastMsgNeg(),
							checkValidHistoryValueToString(counterType.getTopNoOfLockTrans()));					
					// Set without a null check, unlike the other counters, so whatever
					// parseToPCounters returns replaces the previous value.
					topPhaseData.setInfiniteCounters(topPhaseCounter);
				}
			}
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Lists set before the failure stay on the builder's object, even though null is
			// returned here.
			topPhaseData = null;
		}

		return topPhaseData;
	}

	/**
	 * Builds traffic data with the same shape and failure rule as the user plane method. Missing
	 * history or counter parts throw and make the result null.
	 */
	private PAoPSNTrafficPerfData parseTrafficPlanePerfData(TRAFFICType traffic) {
		PAoPSNTrafficPerfData ret = new PAoPSNTrafficPerfData();

		try {
			ArrayList<PAoPSNTrafficHistoryData> trafficHistory15Min = new ArrayList<PAoPSNTrafficHistoryData>();
			for (TRAFFICSerialType serial : traffic.getTRAFFIC15MinHistory().getSerial()) {
				// The third and fourth arguments are downlink octets and then packets, the reverse
				// of the uplink pair.
				PAoPSNTrafficHistoryData item = PAoPSNTrafficHistoryData.parsePAoPSNTrafficHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPPackets()),
					checkValidHistoryValueToString(serial.getUplinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPPackets()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					trafficHistory15Min.add(item);
				}
			}
			ret.setMy15MinTrafficHistory(trafficHistory15Min);
			ArrayList<PAoPSNTrafficHistoryData> trafficHistory24Hrs = new ArrayList<PAoPSNTrafficHistoryData>();
			// Must stay in step with the 15-minute loop, including the reversed downlink order.
			for (TRAFFICSerialType serial : traffic.getTRAFFIC24HrsHistory().getSerial()) {
				PAoPSNTrafficHistoryData item = PAoPSNTrafficHistoryData.parsePAoPSNTrafficHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPPackets()),
					checkValidHistoryValueToString(serial.getUplinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPPackets()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					trafficHistory24Hrs.add(item);
				}
			}
			ret.setMy24HrsTrafficHistory(trafficHistory24Hrs);
			// A null counter block throws after both histories are stored, and the histories are
			// then discarded.
			TRAFFICPerformanceMonitoringCounterType counterType = traffic.getTRAFFICPerformanceMonitoringCounter();
			PAoPSNTrafficCounters counter = PAoPSNTrafficCounters.parsePAoPSNTrafficCounters(
					checkValidHistoryValueToString(counterType.getUplinkIPPackets()),
					checkValidHistoryValueToString(counterType.getUplinkIPOctets()),
					checkValidHistoryValueToString(counterType.getDownlinkIPOctets()),
					checkValidHistoryValueToString(counterType.getDownlinkIPPackets()),
					"0", "0");  //N/A
			if (counter!= null) {
				ret.setMyInfiniteCounters(counter);
			}
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}

	/**
	 * Builds utilization data: five uplink and five downlink utilization bands, then peak uplink
	 * and downlink bandwidth. The failure rule is the same as for traffic.
	 */
	private PAoPSNUtilizationPerfData parseUtilizationPerfData(UTILIZATIONType utilization) {
		PAoPSNUtilizationPerfData ret = new PAoPSNUtilizationPerfData();

		try {
			ArrayList<PAoPSNUtilizationHistoryData> util15Min = new ArrayList<PAoPSNUtilizationHistoryData>();
			for (UTILIZATIONSerialType serial : utilization.getUTILIZATION15MinHistory().getSerial()) {
				// Band order is 0-25, 25-50, 50-75, 75-90, 90-100, uplink first and then downlink.
				// The factory takes these positionally.
				PAoPSNUtilizationHistoryData item = PAoPSNUtilizationHistoryData.parsePAoPSNUtilizationHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getPeakUplinkBandwidth()),
					checkValidHistoryValueToString(serial.getPeakDownlinkBandwidth()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					util15Min.add(item);
				}
			}
			ret.setMy15MinUtilizationHistory(util15Min);
			ArrayList<PAoPSNUtilizationHistoryData> util24Hrs = new ArrayList<PAoPSNUtilizationHistoryData>();
			// Must pass the same twelve values in the same order as the 15-minute loop.
			for (UTILIZATIONSerialType serial : utilization.getUTILIZATION24HrsHistory().getSerial()) {
				PAoPSNUtilizationHistoryData item = PAoPSNUtilizationHistoryData.parsePAoPSNUtilizationHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getPeakUplinkBandwidth()),
					checkValidHistoryValueToString(serial.getPeakDownlinkBandwidth()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					util24Hrs.add(item);
				}
			}
			ret.setMy24HrsUtilizationHistory(util24Hrs);
			UTILIZATIONPerformanceMonitoringCounterType counterType = utilization.getUTILIZATIONPerformanceMonitoringCounter();
			// The same twelve values as the history entries, followed by two fixed "0" arguments.
			PAoPSNUtilizationCounters counter = PAoPSNUtilizationCounters.parsePAoPSNUtilizationCounters(
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization0To25()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization25To50()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization50To75()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization75To90()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization90To100()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization0To25()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization25To50()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization50To75()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization75To90()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization90To100()),
				checkValidHistoryValueToString(counterType.getPeakUplinkBandwidth()),
				checkValidHistoryValueToString(counterType.getPeakDownlinkBandwidth()), "0", "0"); // N/A
			if (counter != null) {
				ret.setMyInfiniteCounters(counter);
			}
		} catch(Exception ex) {
			// Any failure above, including a null counter block, discards the histories already
			// stored and returns null.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}

}
