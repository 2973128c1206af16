/*
 * Checks that TransmissionUtilities maps performance report types to PM fetch operations and reads
 * a two-byte value from a byte array. Six tests each pass one constant of PWEPerformanceReportType
 * or PAoPSNPerformanceReportType to getPMOperationType and expect the 15-minute history, 1-minute
 * history or counter fetch. One test passes a report-type string with an interval string, and the
 * last reads two bytes from a fixed array. Each test builds its own input and shares no state with
 * the others.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test cases for testing Transmission utility class.
 */
public class TransmissionUtilitiesTest {

    /**
     * The enum overload is called inside a try block, so an EMException is logged and turned into
     * a failure by assertTrue(false) rather than ending the test with an error.
     */
    @Test
    public void testGetPMOperationTypePWEPerformanceReportTypeForToPPhase15MinHistory() {
        PWEPerformanceReportType myPWEPerformanceReportType = PWEPerformanceReportType.ToP_PHASE_15MIN_HISTORY;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPWEPerformanceReportType);
            Assert.assertEquals(PMOperationType.MIN15_HISTORY_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    @Test
    public void testGetPMOperationTypePWEPerformanceReportTypeForToPPhase1MinHistory() {
        PWEPerformanceReportType myPWEPerformanceReportType = PWEPerformanceReportType.ToP_PHASE_1MIN_HISTORY;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPWEPerformanceReportType);
            Assert.assertEquals(PMOperationType.MIN1_HISTORY_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    @Test
    public void testGetPMOperationTypePWEPerformanceReportTypeForToPPhaseCounters() {
        PWEPerformanceReportType myPWEPerformanceReportType = PWEPerformanceReportType.ToP_PHASE_COUNTERS;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPWEPerformanceReportType);
            Assert.assertEquals(PMOperationType.COUNTER_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    /**
     * The PAoPSN tests repeat the three PWE cases with PAoPSNPerformanceReportType and expect the
     * same operation types, so both report-type enums must map their ToP constants the same way.
     */
    @Test
    public void testGetPMOperationTypePAoPSNPerformanceReportTypeForToPPhase15MinHistory() {
        PAoPSNPerformanceReportType myPAoPSNPerformanceReportType = PAoPSNPerformanceReportType.ToP_PHASE_15MIN_HISTORY;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPAoPSNPerformanceReportType);
            Assert.assertEquals(PMOperationType.MIN15_HISTORY_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    @Test
    public void testGetPMOperationTypePAoPSNPerformanceReportTypeForToPPhase1MinHistory() {
        PAoPSNPerformanceReportType myPAoPSNPerformanceReportType = PAoPSNPerformanceReportType.ToP_PHASE_1MIN_HISTORY;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPAoPSNPerformanceReportType);
            Assert.assertEquals(PMOperationType.MIN1_HISTORY_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    @Test
    public void testGetPMOperationTypePAoPSNPerformanceReportTypeForToPPhaseCounters() {
        PAoPSNPerformanceReportType myPAoPSNPerformanceReportType = PAoPSNPerformanceReportType.ToP_PHASE_COUNTERS;
        try {
            PMOperationType operType = TransmissionUtilities.getPMOperationType(myPAoPSNPerformanceReportType);
            Assert.assertEquals(PMOperationType.COUNTER_FETCH, operType);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.assertTrue(false);
        }
    }

    @Test
    public void testGetPMOperationType() {
        // The string overload is called without a try block; "History" with the 1-minute interval
        // text from PMReportInterval must yield MIN1_HISTORY_FETCH.
        String reportType = "History";
        String interval = PMReportInterval.MIN_1_HISTORY.getPMReportInterval();
        PMOperationType operType = TransmissionUtilities.getPMOperationType(reportType, interval);
        Assert.assertEquals(PMOperationType.MIN1_HISTORY_FETCH, operType);
    }
    
    @Test
    public void testGetShort() {
        // Offset 2 selects bytes 0x03 and 0x20, and the expected 800 is 0x03 * 256 + 0x20 = 768 +
        // 32, so getShort must take the byte at the offset as the high byte and the next one as
        // the low byte, ignoring the leading 0x01 and 0x04.
        byte[] dataStream = new byte[4];
        dataStream[0] = (byte) 0x01;
        dataStream[1] = (byte) 0x04;
        dataStream[2] = (byte) 0x03;
        dataStream[3] = (byte) 0x20;

        junit.framework.Assert.assertEquals(800, TransmissionUtilities.getShort(dataStream, 2));
    }
}
