/*
 * Builds the offline routing view on the event thread, adds an empty route through the model in
 * the same task, and checks that the route count label reads 1.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmissionnew.iprouting.model.service.IPRoutingModel;

import java.util.EventListener;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Transmission settings, IP routing page: the count of routing entries.
 */
public class IPRoutingViewTest {

    private IPRoutingView view;

    @Test
    public void addingARouteUpdatesTheRouteCount() throws Exception {
        final IPRoutingModel model = new IPRoutingModel();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view = new IPRoutingView(model, IPRoutingViewType.TRANSMISSION_OFFLINE);
                // The listener map is given before initialize. It is empty, so no ViewComponent
                // gets a listener from the test.
                view.setEventListeners(new HashMap<ViewComponent, EventListener>());
                view.initialize();
                model.addEmptyNewRoute();
            }
        });

        // The label is read after invokeAndWait returns, so changes made inside the task are
        // visible. Events that the task itself posted are not awaited.
        assertEquals("1", view.getCountOfRoutingEntriesLbl().getText());
    }
}
