/*
 * Builds loop test report bytes as a header followed by fixed-size result slots, with every empty
 * slot filled with 0xFF, then fills chosen slots and checks how they are read. The first test
 * judges a whole report through LoopTestResponseModel; the second hands only the slot bytes,
 * without the header, to TRXPathLoopTestResultBlock.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A loop test report from the base station is judged by the test state of its result blocks.
 */
public class LoopTestResponseModelTest
{
    /**
     * Header bytes left at zero ahead of the first slot.
     */
    private static final int HEADER = 6;
    /**
     * Offset of the failure reason inside one slot, counted from the slot's first byte, which
     * holds the test state.
     */
    private static final int FAILURE_REASON_OFFSET = 23;

    /** A report of the given number of result slots, all empty (0xFF). */
    private static byte[] report(int slots)
    {
        byte[] data = new byte[HEADER + slots * TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE];
        Arrays.fill(data, HEADER, data.length, (byte) -1);
        return data;
    }

    private static void setSlot(byte[] data, int slot, int state, int failureReason)
    {
        int start = HEADER + slot * TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE;
        // Zeroes the whole slot so that it no longer reads as empty, then writes only the state
        // and the reason.
        Arrays.fill(data, start, start + TRXPathLoopTestResultBlockData.BLOCK_DATA_SIZE, (byte) 0);
        data[start] = (byte) state;
        data[start + FAILURE_REASON_OFFSET] = (byte) failureReason;
    }

    @Test
    public void failedReportCarriesTheBaseStationsReason() throws Exception
    {
        BTSName.setMyBTS("ME");
        byte[] data = report(TRXPathLoopTestResultBlock.MAX_REPLICAS);
        // Slot 0 gets state 3 and reason 16; every other slot stays at 0xFF.
        setSlot(data, 0, 3, 16);

        LoopTestResponseModel model = new LoopTestResponseModel();
        model.byteArrayToReportData(data);

        assertEquals(TestStatusType.FAIL_STATUS, model.getStatus());
        assertEquals(NackReasonType.NACK_GEN_BAD_CMD, model.getFailureReason());
    }

    @Test
    public void gfResultBlockReadsAllTwelveSlots()
    {
        byte[] data = report(TRXPathLoopTestResultBlock.MAX_REPLICAS_OTHER);
        setSlot(data, 0, 1, 0);
        // Slot 9 writes no node id; the 0xFF slots are skipped, so slot 9 becomes the second entry
        // and reads node id 10, one more than its slot index.
        setSlot(data, 9, 2, 0);

        // The header is cut off first because the block is given only the slot bytes.
        List<TRXPathLoopTestResultBlockData> results = new TRXPathLoopTestResultBlock(
                Arrays.copyOfRange(data, HEADER, data.length)).getResultBlockDataList();

        assertEquals(2, results.size());
        assertEquals(10, results.get(1).getNodeId());
        assertEquals(2, results.get(1).getTestState());
    }
}
