package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static org.junit.Assert.assertEquals;

import com.jalsalor.widgets.chart.Axis;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * PWE Ethernet performance monitoring, 15 minute history as a graph: an entry whose counters are
 * not available (-1, shown as NA in the table) is not plotted as a count, so the value axes keep
 * starting at zero.
 */
public class PWEEthernetGraphAxisTest {

    @Test
    public void aNotAvailableCounterLeavesTheValueAxesAtZero() throws Exception {
        PWEEthernetUIHelper helper = PWEEthernetUIHelper.getInstance();
        List<PWEEthernetData> history = new ArrayList<PWEEthernetData>();
        history.add(new PWEEthernetData(1000, 3, 900, 0, 1300000000000L, "", 5000, 4000));
        history.add(new PWEEthernetData(-1, -1, 900, 0, 1300000900000L, "", 5000, 4000));

        // The steps of showHistory15MinGraphFormat, without the main view it updates.
        Method createMyGraphData = PWEEthernetUIHelper.class.getDeclaredMethod("createMyGraphData", List.class);
        createMyGraphData.setAccessible(true);
        createMyGraphData.invoke(helper, history);
        PaPerformanceGraphPanel graph = ((PWEEthernetGraphPanel) field(helper, PWEEthernetUIHelper.class, "graphPanel")).getGraphPanel();
        helper.createGraphAxis(graph.getMyBarGraphDataSet(), graph.getMyLineGraphDataSet());

        assertEquals(0.0, ((Number) ((Axis) field(graph, PaPerformanceGraphPanel.class, "LeftVerticalAxis")).getMinValue()).doubleValue(), 0.0);
        assertEquals(0.0, ((Number) ((Axis) field(graph, PaPerformanceGraphPanel.class, "RightVerticalAxis")).getMinValue()).doubleValue(), 0.0);
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
