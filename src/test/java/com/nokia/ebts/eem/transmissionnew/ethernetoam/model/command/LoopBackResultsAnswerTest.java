package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;

import org.junit.Test;

/**
 * The station's answer to the Ethernet OAM loop back results request, as the transmission settings
 * read it.
 */
public class LoopBackResultsAnswerTest {

    @Test
    public void anAnswerWithNoResultYetKeepsItsAssociation() throws Exception {
        // Domain 1, association 2, VLAN priority 0, MAC 00-1A-2B-3C-4D-5E, no transaction result.
        byte[] answer = { 1, 2, 0, 0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E };

        LoopBackResultEX5 results = new GetOAMLoopBackResultsCommand().new Response(
                new Q1ResponseData(answer)).getLoopBackResults();

        assertEquals(Integer.valueOf(2), results.getAssocId());
        assertTrue(results.getTransactionResults().isEmpty());
    }
}
