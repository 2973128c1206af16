package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoringDatalevelController;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import java.text.DateFormat;
import java.util.Date;
import static org.junit.Assert.assertEquals;

/**
 * Assertion helpers that compare transmission snapshot counters, history data and time stamps
 * against the values read from the populated model objects.
 */
public class SnapshotTransmisstionPopulatorTest {

    /**
     * Shared formatter for every time-stamp check in the history helpers. It must be assigned
     * before any of them runs, because a null field makes the format call throw
     * NullPointerException. DateFormat keeps mutable state and is not thread-safe, so these
     * helpers should not run from parallel threads while they share this one instance. The
     * expected end-time strings depend on its pattern, locale and time zone.
     */
    private DateFormat dtFormat;

    /**
     * Compares a utilization counter model against the raw utilization counters. It covers the
     * downlink and uplink utilization bands plus peak bandwidth in each direction. The model value
     * is the expected argument and the raw value, after the controller check, is the actual one,
     * so a failure message reports the model value as expected. No time stamp or PM flag is
     * involved, so dtFormat is not used and nothing is declared to throw.
     */
    private void assertUnilizationCounter(UTILIZATIONPerformanceMonitoringCounterType counterBf,
                                          PAoPSNUtilizationCounters counterAf){
        assertEquals("counterAf.getDL_IP_Utilization_0_25()'s not match", counterBf.getDownlinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(counterAf.getDL_IP_Utilization_0_25()));
        assertEquals("counterAf.getDL_IP_Utilization_25_50()'s not match", counterBf.getDownlinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_25_50()));
        assertEquals("counterAf.getDL_IP_Utilization_50_75()'s not match", counterBf.getDownlinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_50_75()));
        assertEquals("counterAf.getDL_IP_Utilization_75_90()", counterBf.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_75_90()));
        assertEquals("counterAf.getDL_IP_Utilization_90_100()'s not match", counterBf.getDownlinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_90_100()));
        assertEquals("counterAf.getPeak_Downlink_Bandwidth()'s not match", counterBf.getPeakDownlinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getPeak_Downlink_Bandwidth()));
        assertEquals("counterAf.getPeak_Uplink_Bandwidth()'s not match", counterBf.getPeakUplinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getPeak_Uplink_Bandwidth()));
        assertEquals("counterAf.getUL_IP_Utilization_0_25()'s not match", counterBf.getUplinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_0_25()));
        assertEquals("counterAf.getUL_IP_Utilization_25_50()'s not match", counterBf.getUplinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_25_50()));
        assertEquals("counterAf.getUL_IP_Utilization_50_75()'s not match", counterBf.getUplinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_50_75()));
        assertEquals("counterAf.getDL_IP_Utilization_75_90()'s not match", counterBf.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_75_90()));
        assertEquals("counterAf.getUL_IP_Utilization_90_100()'s not match", counterBf.getUplinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_90_100()));
    }

    /**
     * Compares one utilization history entry with its model row: end time first, then PM flag,
     * then every band and peak value. The JUnit assertion stops at the first mismatch, so later
     * fields go unchecked once an earlier one fails.
     */
    private void assertUnitilizationHistoryData(UTILIZATIONSerialType util1, PAoPSNUtilizationHistoryData util2) throws Exception{
        // The time stamp is handed to format as it is, while the traffic and user-plane helpers
        // first wrap a millisecond value in a Date. Keep each call matched to its getter's type.
        // The formatted text then passes through substituteCommaWithSpaceAndFormatDate before
        // being compared with the end time, so the expected string must be in that converted form.
        assertEquals("util2.getMyTimeStamp()'s not match", util1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(util2.getMyTimeStamp())));
        // The PM flag is compared directly, with no controller check, so the model must carry
        // exactly the value the history data returns.
        assertEquals("util2.getMyPMFlag()'s not match", util1.getPMFlag(), util2.getMyPMFlag());
        assertEquals("util2.getDL_IP_Utilization_0_25()'s not match", util1.getDownlinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_0_25()));
        assertEquals("util2.getDL_IP_Utilization_25_50()'s not match", util1.getDownlinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_25_50()));
        assertEquals("util2.getDL_IP_Utilization_50_75()'s not match", util1.getDownlinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_50_75()));
        assertEquals("util2.getDL_IP_Utilization_75_90()", util1.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_75_90()));
        assertEquals("util2.getDL_IP_Utilization_90_100()'s not match", util1.getDownlinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_90_100()));
        assertEquals("util2.getPeak_Downlink_Bandwidth()'s not match", util1.getPeakDownlinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getPeak_Downlink_Bandwidth()));
        assertEquals("util2.getPeak_Uplink_Bandwidth()'s not match", util1.getPeakUplinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getPeak_Uplink_Bandwidth()));
        assertEquals("util2.getUL_IP_Utilization_0_25()'s not match", util1.getUplinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_0_25()));
        assertEquals("util2.getUL_IP_Utilization_25_50()'s not match", util1.getUplinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_25_50()));
        assertEquals("util2.getUL_IP_Utilization_50_75()'s not match", util1.getUplinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_50_75()));
        assertEquals("util2.getDL_IP_Utilization_75_90()'s not match", util1.getUplinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_75_90()));
        assertEquals("util2.getUL_IP_Utilization_90_100()'s not match", util1.getUplinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_90_100()));
    }

    /**
     * Compares the traffic counter model with the raw traffic counters for downlink and uplink
     * octets and packets. Each raw value passes through a controller static check before the
     * comparison, so the model must hold the converted value rather than the raw number.
     */
    private void assertTrafficCounter(TRAFFICPerformanceMonitoringCounterType trafficCounterBf,
                                      PAoPSNTrafficCounters trafficCounterAf){
        assertEquals("trafficCounterAf.getMyDownlinkIPOctets()'s not match", trafficCounterBf.getDownlinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(trafficCounterAf.getMyDownlinkIPOctets()));
        assertEquals("trafficCounterAf.getMyDownlinkIPPackets()'s not match", trafficCounterBf.getDownlinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyDownlinkIPPackets()));
        assertEquals("trafficCounterAf.getMyUplinkIPOctets()'s not match", trafficCounterBf.getUplinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyUplinkIPOctets()));
        assertEquals("trafficCounterAf.getMyUplinkIPPackets()'s not match", trafficCounterBf.getUplinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyUplinkIPPackets()));

    }

    /**
     * Same order as the utilization history helper, applied to one traffic history entry: end
     * time, PM flag, then octets and packets in each direction.
     */
    private void assertTrafficHistoryData(TRAFFICSerialType t1, PAoPSNTrafficHistoryData t2) throws Exception{
        // new Date reads the raw time stamp as milliseconds since the epoch. A value given in
        // seconds, such as 1000 for one second past the epoch, would format to a moment in 1970,
        // and the end-time comparison would fail.
        assertEquals("t2.getMyTimeStamp()'s not match", t1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(t2.getMyTimeStamp()))));
        // PM flag compared without conversion, as in the utilization history helper.
        assertEquals("t2.getMyPMFlag()'s not match", t1.getPMFlag(), t2.getMyPMFlag());
        assertEquals("t2.getMyDownlinkIPOctets()'s not match", t1.getDownlinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyDownlinkIPOctets()));
        assertEquals("t2.getMyDownlinkIPPackets()'s not match", t1.getDownlinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyDownlinkIPPackets()));
        assertEquals("t2.getMyUplinkIPOctets()'s not match", t1.getUplinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyUplinkIPOctets()));
        assertEquals("t2.getMyUplinkIPPackets()'s not match", t1.getUplinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyUplinkIPPackets()));
    }

    /**
     * Compares live user-plane counters for data and voice traffic: data octets and RTP packets,
     * voice RTP packets, and UDP octets and packets. Every field here uses checkValidCounterValue,
     * while the history helper below uses checkValidHistoryValue for the matching fields. Keep
     * each helper on its own check when adding a field.
     */
    private void assertUserPlaneCounters(USERPLANEPerformanceMonitoringCounterType u1, UserPlaneCounters u2){
        assertEquals("u2.getMyReceivedDataOctets()'s not match", u1.getUserPlaneDataOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedDataOctets()));
        assertEquals("u2.getMySentDataOctets()'s not match", u1.getUserPlaneDataOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentDataOctets()));
        assertEquals("u2.getMyLostRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyLostRTPDataPackets()));
        assertEquals("u2.getMyReceivedEarlyRTPDataPackets()'s not match",u1.getUserPlaneDataRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedEarlyRTPDataPackets()));
        assertEquals("u2.getMyReceivedLateRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedLateRTPDataPackets()));
        assertEquals("u2.getMyReceivedRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedRTPDataPackets()));
        assertEquals("u2.getMySentRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentRTPDataPackets()));
        assertEquals("u2.getMyLostRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyLostRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedEarlyRTPVoicePackets()));
        assertEquals("u2.getMyReceivedLateRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedLateRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedEarlyRTPVoicePackets()));
        assertEquals("u2.getMySentRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentRTPVoicePackets()));
        assertEquals("u2.getMyReceivedUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedUDPVoiceOctets()));
        assertEquals("u2.getMySentUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentUDPVoiceOctets()));
        assertEquals("u2.getMyReceivedUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedUDPVoicePackets()));
        assertEquals("u2.getMySentUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentUDPVoicePackets()));
    }

    /**
     * Compares one user-plane history entry with its model row. Like the other history helpers, it
     * declares throws Exception and runs the date conversion; the counter helpers do neither.
     */
    private void assertUserPlaneHistoryData(USERSerialType u1, UserPlaneHistoryData u2) throws Exception{
        // Uses the same millisecond-to-Date conversion as the traffic history helper, so this raw
        // time stamp must also be in milliseconds.
        assertEquals("u2.getMyTimeStamp()'s not match", u1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(u2.getMyTimeStamp()))));
        // PM flag compared without conversion, matching the other history helpers.
        assertEquals("u2.getMyPMFlag()'s not match", u1.getPMFlag(), u2.getMyPMFlag());
        assertEquals("u2.getMyReceivedDataOctets()'s not match", u1.getUserPlaneDataOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedDataOctets()));
        assertEquals("u2.getMySentDataOctets()'s not match", u1.getUserPlaneDataOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentDataOctets()));
        assertEquals("u2.getMyLostRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyLostRTPDataPackets()));
        assertEquals("u2.getMyReceivedEarlyRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedEarlyRTPDataPackets()));
        assertEquals("u2.getMyReceivedLateRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedLateRTPDataPackets()));
        assertEquals("u2.getMyReceivedRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedRTPDataPackets()));
        assertEquals("u2.getMySentRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentRTPDataPackets()));
        assertEquals("u2.getMyLostRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyLostRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedEarlyRTPVoicePackets()));
        assertEquals("u2.getMyReceivedLateRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedLateRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedRTPVoicePackets()));
        assertEquals("u2.getMySentRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentRTPVoicePackets()));
        assertEquals("u2.getMyReceivedUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedUDPVoiceOctets()));
        assertEquals("u2.getMySentUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentUDPVoiceOctets()));
        assertEquals("u2.getMyReceivedUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedUDPVoicePackets()));
        assertEquals("u2.getMySentUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentUDPVoicePackets()));
    }
}
