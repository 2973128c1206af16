package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.command.PPPQ1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Transmission settings, PPP bundle allocation page: the fetch answers stored in the fetched
 * data of the running Q1 operation.
 */
public class PPPBundlingFetchAnswersTest {

    @Test
    public void theLinkStatusesAreKeptWhenTheFirstLinkIsInNoBundle() throws Exception {
        // The PPP data a PAoTDM fetch starts with; the constructor the fetch uses also reads the
        // running manager's controllers.
        TransmissionFetchDataModel fetchedData = new TransmissionFetchDataModel((PMOperationType) null);
        fetchedData.setPppDat(new PPPDomainData());
        Q1Operation fetch = new Q1Operation(null, new ArrayList(), true, fetchedData);
        // Link status answer (command 9), four bytes a link: bundle, SB, start timeslot, status.
        // The first link is in no bundle (0), the second in bundle 11.
        byte[] links = {0, 9, 1, 0, 11, 9, 5, 1};
        byte[] frame = new byte[links.length + 5];
        frame[1] = '1';
        frame[3] = (byte) links.length;
        System.arraycopy(links, 0, frame, 4, links.length);
        frame[frame.length - 1] = '\r';
        Q1Response answer = new Q1Response(frame);
        answer.setCommandType((short) 9);

        new PPPQ1ResponseHandler().handleMessage(fetch, answer);

        assertEquals(2, fetchedData.getPppData().getpppLinkStatusArray().size());
        assertEquals(11, fetchedData.getPppData().getpppLinkStatusArray().get(1).getBundleID());
    }
}
