package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandsAndResponsesTest.answer;

import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Q1 answers read into the transmission models: the user plane oldest data answer hands its
 * counters to the performance data; a counter answer without records leaves the counters as they
 * were; a Q1 management protection answer naming an interface that has no EOC item is read
 * without a failure.
 */
public class UserPlaneAndQ1MgmtAnswersTest {

    @Test
    public void theUserPlaneOldestDataAnswerGivesTheCounters() throws Exception {
        UserPlanePerfData perfData = new UserPlanePerfData();
        // One record: sent RTP voice packets (code 320), a valid time stamp, the count 7.
        PerformanceMonitoringUserPlaneQ1Parser.getInstance().parseUpdateModel(answer((short) 49,
                (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x40,
                (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0x03, (byte) 0xE8,
                (byte) 0, (byte) 0, (byte) 0, (byte) 7), perfData);
        assertNotNull(perfData.getMyInfiniteCounters());
        // The counters keep packets ten to a count.
        assertEquals(70, perfData.getMyInfiniteCounters().getMySentRTPVoicePackets());
    }

    /** One record with a valid time stamp: the measurement code, the time stamp 1000, the count 7. */
    private static byte[] record(int theCode) {
        return new byte[] {0, 0, (byte) (theCode >> 8), (byte) theCode,
                0, 0, 0, 0, 0, 0, (byte) 0x03, (byte) 0xE8, 0, 0, 0, 7};
    }

    @Test
    public void anEmptyCounterAnswerLeavesTheCountersAsTheyWere() throws Exception {
        // Each parser first reads one counter with a record, then every counter command and the
        // current data command (49) without records, as a unit whose clock is not set answers.
        SLAPerfData sla = new SLAPerfData();
        PerformanceMonitoringSLAParser slaParser = new PerformanceMonitoringSLAParser();
        slaParser.parseUpdateModel(answer((short) -38, record(243)), sla);
        for (short command : new short[] {-38, -39, -51}) {
            slaParser.parseUpdateModel(answer(command), sla);
        }
        assertEquals(7, sla.getInfinitecounter().getDelayVariationAverage());

        TDME2EPerfData tdmE2E = new TDME2EPerfData();
        PerformanceMonitoringTDME2EQ1Parser tdmE2EParser = new PerformanceMonitoringTDME2EQ1Parser();
        tdmE2EParser.parseUpdateModel(answer((short) -120, record(360)), tdmE2E);
        for (short command : new short[] {-125, 49, -122, -121, -120, -124, -123, -127}) {
            tdmE2EParser.parseUpdateModel(answer(command), tdmE2E);
        }
        assertEquals(7, tdmE2E.getInfinitecounter().getMyFailedMsmts());

        PAoPSNTrafficPerfData traffic = new PAoPSNTrafficPerfData();
        PerformanceMonitoringTrafficQ1Parser trafficParser = new PerformanceMonitoringTrafficQ1Parser();
        trafficParser.parseUpdateModel(answer((short) -120, record(347)), traffic);
        for (short command : new short[] {-122, -123, -120, -121, 49}) {
            trafficParser.parseUpdateModel(answer(command), traffic);
        }
        // Packets are kept ten to a count, here and in the user plane counters.
        assertEquals(70, traffic.getMyInfiniteCounters().getMyUplinkIPPackets());

        PAoPSNUtilizationPerfData utilization = new PAoPSNUtilizationPerfData();
        PerformanceMonitoringUtilizationQ1Parser utilizationParser = new PerformanceMonitoringUtilizationQ1Parser();
        utilizationParser.parseUpdateModel(answer((short) -100, record(350)), utilization);
        for (short command = -111; command <= -100; command++) {
            utilizationParser.parseUpdateModel(answer(command), utilization);
        }
        utilizationParser.parseUpdateModel(answer((short) 49), utilization);
        assertEquals(7, utilization.getMyInfiniteCounters().getUL_IP_Utilization_0_25());

        UserPlanePerfData userPlane = new UserPlanePerfData();
        PerformanceMonitoringUserPlaneQ1Parser userPlaneParser = new PerformanceMonitoringUserPlaneQ1Parser();
        userPlaneParser.parseUpdateModel(answer((short) -77, record(320)), userPlane);
        for (short command = -82; command <= -65; command++) {
            userPlaneParser.parseUpdateModel(answer(command), userPlane);
        }
        userPlaneParser.parseUpdateModel(answer((short) 49), userPlane);
        assertEquals(70, userPlane.getMyInfiniteCounters().getMySentRTPVoicePackets());

        PWEE2EPerfData pweE2E = new PWEE2EPerfData();
        PerformanceMonitoringPWEE2EQ1Parser pweE2EParser = new PerformanceMonitoringPWEE2EQ1Parser();
        pweE2EParser.parseUpdateModel(answer((short) -120, record(360)), pweE2E);
        for (short command : new short[] {-127, -125, -122, -121, -120, 49}) {
            pweE2EParser.parseUpdateModel(answer(command), pweE2E);
        }
        assertEquals(7, pweE2E.getInfinitecounter().getMyFailedMsmts());
    }

    @Test
    public void aProtectionOfAnInterfaceWithoutEOCIsRead() throws Exception {
        Q1Mgmtmo q1Mgmt = new Q1Mgmtmo();
        q1Mgmt.setEocSettingItemList(new ArrayList());
        // Interface 5 protected by interface 6, while no EOC item is held for interface 5.
        Q1MgmtParser.getInstance().parseUpdateModel(answer((short) 85, (byte) 1, (byte) 5, (byte) 1, (byte) 6),
                q1Mgmt, null, null);
        assertEquals(0, q1Mgmt.getEocSettingItemList().size());
    }
}
