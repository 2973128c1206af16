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
        Axis axis = AxisFactory.createDoubleAxis(0, "Load", data);
        assertEquals(0.0, ((Double) axis.getMinValue()).doubleValue(), 0.0);
        assertTrue(((Double) axis.getMaxValue()).doubleValue() >= 47.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void dataSetRefusesASecondSeriesOfTheSameName() {
        XYDataSet dataSet = new XYDataSet();
        dataSet.add(XYSeries.create("A", Arrays.asList("t1"), Arrays.asList(1.0)));
        dataSet.add(XYSeries.create("A", Arrays.asList("t2"), Arrays.asList(2.0)));
    }
}
