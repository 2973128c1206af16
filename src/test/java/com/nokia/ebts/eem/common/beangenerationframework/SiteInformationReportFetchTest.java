/*
 * Checks two adapters the site information report fetches from. SCFModelAdapter is not handed any
 * SCF: fetchSCTPData must return the SCTP object held by a CrossConnDataSubLevelController section
 * that processed an SCF. TRSDataAdapter gets its controller through a builder; here the controller
 * answers inside fetchTRSData, and two fetches in a row must both end within the timeout.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.siteinformationreport.CrossConnDataSubLevelController;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Site information report: the adapters that hand the SCF and the transmission data to the bean
 * generation.
 */
public class SiteInformationReportFetchTest {

    /**
     * A report section holds the SCF the station sent; the SCTP fetch reads it like the other
     * fetches do.
     */
    @Test
    public void theSCTPFetchReadsTheReceivedSCF() {
        CrossConnDataSubLevelController section = new CrossConnDataSubLevelController();
        // The section is disposed in finally whether or not the asserts pass.
        try {
            SCFDataModel received = new SCFDataModel();
            received.setSCTPMo(new SCTPmo());
            // The section keeps the received SCF, and the adapter created after it reads from
            // there.
            section.processSCFData(received);

            SCFModelAdapter adapter = new SCFModelAdapter();
            ArrayList<SCTPmo> sctp = adapter.fetchSCTPData();

            assertEquals(1, sctp.size());
            // assertSame requires the very object the section holds, not an equal one.
            assertSame(section.getSCFData().getSCTP(), sctp.get(0));
        } finally {
            section.dispose();
        }
    }

    /**
     * The transmission controller answers at once, before the fetch starts waiting; the fetch
     * still ends.
     */
    @Test(timeout = 10000)
    public void aReplyBeforeTheWaitEndsTheFetch() {
        final List<EMControllerNotificationsConstants> requests = new ArrayList<EMControllerNotificationsConstants>();
        // fetchTRSData records the request and notifies the listener inside the call, so the reply
        // arrives before the adapter could begin to wait.
        final TransmissionMainUIController transmission = new TransmissionMainUIController() {
            @Override
            public void fetchTRSData(TRSDataNotificationInterface theListener,
                    EMControllerNotificationsConstants theRequest) {
                requests.add(theRequest);
                theListener.notify(theRequest);
            }
        };
        TRSDataAdapter adapter = new TRSDataAdapter(new TRSDataAdapter.TRSDataAdapterBuilderInterface() {
            @Override
            public ControllerInterface getController(ControllerId controller_id) {
                return transmission;
            }

            // customWait does nothing, so the fetch goes straight to its wait for the reply.
            @Override
            public void customWait() {
            }
        });

        // The second fetch runs only if the first ended, so both requests in the list show neither
        // hung.
        adapter.fetchSFPPropertiesData();
        adapter.fetchACMPropertiesData();

        // With the 10000 ms timeout, a fetch that waits for a reply already given fails the test
        // instead of blocking forever.
        assertEquals(Arrays.asList(EMControllerNotificationsConstants.SFP_PROPERTIES_SIR,
                EMControllerNotificationsConstants.CERTIFICATE_MANAGEMENT_SETTING_SIR), requests);
    }
}
