package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import org.junit.Test;

/**
 * Performance monitoring counter answers with no records (nothing with a valid time), read by the
 * Q1 parsers as the Ethernet parser reads them: without a failure, and the counters are handed on.
 */
public class PerformanceMonitoringParserTest {

    /** An answer as the link brings it: 0, frame format '1', size 0 on two bytes, CR. */
    private static Q1Response emptyAnswer(int theCommand) {
        Q1Response response = new Q1Response(new byte[] {0, '1', 0, 0, '\r'});
        response.setCommandType((short) theCommand);
        return response;
    }

    @Test
    public void anEmptyTDMInfiniteCounterAnswerIsRead() throws Exception {
        TDMG826PerfData perfData = new TDMG826PerfData();
        new PerformanceMonitoringParser().parseUpdateModel(emptyAnswer(49), perfData);
        assertNotNull(perfData.getMyInfiniteCounters());
    }

    @Test
    public void anEmptyCounterAnswerIsRead() throws Exception {
        // Available seconds of a pseudowire.
        G826PerfData g826 = new G826PerfData();
        new PerformanceMonitoringG826Parser().parseUpdateModel(emptyAnswer(-62), g826);
        assertNotNull(g826.getInfinitecounter());

        // Received RTP packets of local switching.
        LocalSwitchingPerfData localSwitching = new LocalSwitchingPerfData();
        new PerformanceMonitoringLocalSwitchingParser().parseUpdateModel(emptyAnswer(-25), localSwitching);
        assertNotNull(localSwitching.getMyInfiniteCounters());

        // Lost packets of a pseudowire.
        PWEPerfData pwe = new PWEPerfData();
        new PerformanceMonitoringPWEParser().parseUpdateModel(emptyAnswer(-73), pwe,
                Q1OperationType.FETCH_PWE_PERFORMANCE);
        assertNotNull(pwe.getInfinitecounter());

        // Sum of processing delays, PAoPSN end to end.
        PAoPSNE2EPerfData paopsnE2E = new PAoPSNE2EPerfData();
        new PerformanceMonitoringPAoPSNE2EQ1Parser().parseUpdateModel(emptyAnswer(-110), paopsnE2E);
        assertNotNull(paopsnE2E.getInfinitecounter());
    }
}
