package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * PAoPSN performance monitoring, history as a graph with no history data (FC and GF stations): the
 * placeholder graph is built from the placeholder series. Extends TransmissionUtilities only to
 * reach its builder, which here holds back the tasks queued for the event thread.
 */
public class PAoPSNHistoryGraphWithoutDataTest extends TransmissionUtilities {

    /**
     * The G826 placeholder graph, built off the event thread, gets its axes from the placeholder
     * series before the queued tasks run.
     */
    @Test
    public void theG826PlaceholderGraphGetsItsAxes() throws Exception {
        final List<Runnable> theQueued = new ArrayList<Runnable>();
        setBuilder(new TransmissionUtilitiesBuilder() {
            @Override
            public void invokeLater(Runnable theTask) {
                theQueued.add(theTask);
            }
        });
        try {
            PAoPSNG826UIHelper theHelper = new PAoPSNG826UIHelper();
            theHelper.createDefaultGraphData();
            theHelper.createGraphComponents();
            PaPerformanceGraphPanel theGraph = ((PAoPSNG826GraphPanel) field(theHelper, PAoPSNG826UIHelper.class, "graphPanel")).getGraphPanel();
            assertNotNull(field(theGraph, PaPerformanceGraphPanel.class, "LeftVerticalAxis"));
            assertNotNull(field(theGraph, PaPerformanceGraphPanel.class, "RightVerticalAxis"));
        } finally {
            setBuilder(new TransmissionUtilitiesBuilder());
        }
    }

    private static Object field(Object theOwner, Class<?> theType, String theName) throws Exception {
        Field theField = theType.getDeclaredField(theName);
        theField.setAccessible(true);
        return theField.get(theOwner);
    }
}
