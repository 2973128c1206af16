package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SynchOutputDataModel;

import org.junit.Test;

/**
 * A processor built around a TRS send response processor fetches through that processor, with
 * the given model as the receiver of the reply.
 */
public class SynchOutputSendResponseProcessorTest {

    @Test
    public void fetchGoesThroughTheGivenProcessorToTheGivenModel() throws Exception {
        final ControllerInterface[] fetchedFor = new ControllerInterface[1];
        TRSSendResponseProcessor trsProcessor = new TRSSendResponseProcessor() {
            @Override
            public void fetchSynchSettings(ControllerInterface iController) {
                fetchedFor[0] = iController;
            }
        };
        SynchOutputDataModel model = new SynchOutputDataModel();

        new SynchOutputSendResponseProcessor(trsProcessor).fetchSynchSettings(model);

        assertSame(model, fetchedFor[0]);
    }
}
