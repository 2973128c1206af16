package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandsAndResponsesTest.answer;

import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Q1 answers read into the transmission models: the user plane oldest data answer hands its
 * counters to the performance data; a Q1 management protection answer naming an interface that
 * has no EOC item is read without a failure.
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
