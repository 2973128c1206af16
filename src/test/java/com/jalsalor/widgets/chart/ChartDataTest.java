/*
 * Checks the axis ranges that AxisFactory.createDoubleAxis derives from data, and XYDataSet's
 * refusal of duplicate series names. The factory is reached only through static calls. The second
 * test therefore builds two axes in a row to show that the first axis's negative range does not
 * leak into the next one.
 */
package com.jalsalor.widgets.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYSeries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Rules of the chart data the performance graphs draw.
 */
public class ChartDataTest {

    @Test
    public void doubleAxisStartsAtZeroAndCoversTheLargestValue() {
        List<Double> data = new ArrayList<Double>(Arrays.asList(12.0, 3.5, 47.0));
        // For 12, 3.5 and 47, all non-negative, the minimum is expected to be exactly 0. The
        // maximum only needs to reach 47, which leaves room for rounding up to a tick.
        Axis axis = AxisFactory.createDoubleAxis(0, "Load", data);
        assertEquals(0.0, ((Double) axis.getMinValue()).doubleValue(), 0.0);
        assertTrue(((Double) axis.getMaxValue()).doubleValue() >= 47.0);
    }

    /** An all-zero counter graph drawn after a graph of negative RSSI values keeps its own range. */
    @Test
    public void anAllZeroAxisAfterANegativeAxisKeepsItsOwnRange() {
        // The result is discarded. The call only runs the factory on a range of -110 to -95 first.
        AxisFactory.createDoubleAxis(0, "RSSI", new ArrayList<Double>(Arrays.asList(-110.0, -95.0)));
        Axis axis = AxisFactory.createDoubleAxis(0, "Count", new ArrayList<Double>(Arrays.asList(0.0, 0.0)));
        // All-zero data gives a zero-width range, expected to be widened to -0.1 through 0.1. The
        // 1e-9 tolerance absorbs floating error.
        assertEquals(-0.1, ((Double) axis.getMinValue()).doubleValue(), 1e-9);
        assertEquals(0.1, ((Double) axis.getMaxValue()).doubleValue(), 1e-9);
    }

    /**
     * The second add must throw only because the name "A" repeats; its times and values differ
     * from the first series.
     */
    @Test(expected = IllegalArgumentException.class)
    public void dataSetRefusesASecondSeriesOfTheSameName() {
        XYDataSet dataSet = new XYDataSet();
        dataSet.add(XYSeries.create("A", Arrays.asList("t1"), Arrays.asList(1.0)));
        dataSet.add(XYSeries.create("A", Arrays.asList("t2"), Arrays.asList(2.0)));
    }
}
