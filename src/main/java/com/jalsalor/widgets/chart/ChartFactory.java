package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.chart.data.XYDataSet;
import com.jalsalor.widgets.chart.data.XYPair;
import com.jalsalor.widgets.chart.data.XYSeries;
import com.jalsalor.widgets.chart.impl.AxisModel;
import com.jalsalor.widgets.chart.impl.ChartView;
import com.jalsalor.widgets.chart.renderers.CascadedAreaGraphRenderer;
import com.jalsalor.widgets.chart.renderers.CascadedColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.ClusteredColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.ColumnGraphRenderer;
import com.jalsalor.widgets.chart.renderers.LineGraphRenderer;
import com.jalsalor.widgets.chart.renderers.StackedAreaGraphRenderer;

import java.awt.Color;
import java.util.Random;

/**
 * A convenience class for creating {@linkplain Chart charts} and
 * the necessary {@linkplain Axis axis}.
 *
 */
public class ChartFactory
{
    /**
     * Series without their own color take these in index order: series 0 gets the first entry,
     * series 5 the last. From series 6 on, createDefaultView and createCompositeChart pick a
     * random color instead.
     */
    protected static final Color[] DEFAULT_CHART_COLORS =
    {
        new Color(0, 207, 0),       // Some Shade of GREEN
        new Color(255, 153, 0),     // ORANGE
        new Color(0, 218, 204),     // Some Shade of CYAN
        new Color(74, 121, 184),    // Dark Blue
        new Color(91, 0, 133),      // Some Shade of PURPLE
        new Color(217, 0, 0)        // Some Shade of RED
    };


    /**
     * Creates a two-dimensional line chart using the specified data.
     * @param parent The parent of this chart
     * @param xAxisLabel The label of the horizontal axis
     * @param yAxisLabel The label of the vertical axis
     * @param dataSet The data set to plot
     * @param showLegend Determines whether or not the legend is shown
     * @param showLabels Determines whether or not value labels are shown
     * @return The new Graph to plot the data
     */
    public static Chart createXYLineChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, boolean showLegend, boolean showLabels)
    {
        Chart v = createDefaultView(parent, xAxisLabel, yAxisLabel, dataSet,
                                new LineGraphRenderer(), showLegend, showLabels);
        // The "GraphType" value is the only per-chart-type setting this method makes. Every other
        // setting comes from createDefaultView.
        v.setProperty("GraphType", "LineGraph");

        return v;
    }

    /**
     * Creates a two-dimensional column chart using the specified data.
     * @param parent The parent of this chart
     * @param xAxisLabel The label of the horizontal axis
     * @param yAxisLabel The label of the vertical axis
     * @param dataSet The data set to plot
     * @param showLegend Determines whether or not the legend is shown
     * @param showLabels Determines whether or not value labels are shown
     * @return The new Graph to plot the data
     */
    public static Chart createXYColumnChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, boolean showLegend, boolean showLabels)
    {
        Chart v = createDefaultView(parent, xAxisLabel, yAxisLabel, dataSet,
                                new ColumnGraphRenderer(), showLegend, showLabels);
        // Column charts set "spaceonaxisend". The line and stacked area charts leave it unset.
        v.setProperty("spaceonaxisend", true);
        v.setProperty("GraphType", "ColumnGraph");

        return v;
    }

    /**
     * Creates a two-dimensional stacked area chart using the specified data.
     * @param parent The parent of this chart
     * @param xAxisLabel The label of the horizontal axis
     * @param yAxisLabel The label of the vertical axis
     * @param dataSet The data set to plot
     * @param showLegend Determines whether or not the legend is shown
     * @param showLabels Determines whether or not value labels are shown
     * @return The new Graph to plot the data
     */
    public static Chart createXYStackedAreaChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, boolean showLegend, boolean showLabels)
    {
        Chart v = createDefaultView(parent, xAxisLabel, yAxisLabel, dataSet,
                                new StackedAreaGraphRenderer(), showLegend, showLabels);
        v.setProperty("GraphType", "StackedAreaGraph");

        return v;
    }

    /**
     * Creates a two-dimensional clustered column chart using the specified data.
     * @param parent The parent of this chart
     * @param xAxisLabel The label of the horizontal axis
     * @param yAxisLabel The label of the vertical axis
     * @param dataSet The data set to plot
     * @param showLegend Determines whether or not the legend is shown
     * @param showLabels Determines whether or not value labels are shown
     * @return The new Graph to plot the data
     */
    public static Chart createXYClusteredColumnChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, boolean showLegend, boolean showLabels)
    {
        Chart v = createDefaultView(parent, xAxisLabel, yAxisLabel, dataSet,
                                new ClusteredColumnGraphRenderer(), showLegend, showLabels);
        v.setProperty("spaceonaxisend", true);
        v.setProperty("GraphType", "ClusteredColumnGraph");

        return v;
    }

    /**
     * Builds a chart with a caller-supplied renderer. GraphType is taken from the renderer's
     * class: CascadedAreaGraphRenderer is tested first, then CascadedColumnGraphRenderer. Any
     * other renderer is tagged "OtherGraphType".
     */
    public static Chart createChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, GraphRenderer renderer, boolean showLegend,
                       boolean showLabels)
    {


        Chart v = createDefaultView(parent, xAxisLabel, yAxisLabel, dataSet,
                                    renderer, showLegend, showLabels);
        if (renderer instanceof CascadedAreaGraphRenderer)
        {
            v.setProperty("GraphType", "CascadedAreaGraph");
        }
        else if (renderer instanceof CascadedColumnGraphRenderer)
        {
            v.setProperty("GraphType", "CascadedColumnGraph");
        }
        else
        {
            v.setProperty("GraphType", "OtherGraphType");
        }

        return v;
    }


    /**
     * Creates the horizontal, vertical axis and chart objects and associates them.
     *  Sets <code>showlegend</code> from the given flag.
     */
    private static Chart createDefaultView(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, GraphRenderer renderer, boolean showLegend,
                       boolean showLabels)
    {
        // The axis kinds are chosen from the first pair of the first series only. A Double or Long
        // x or y value gives an axis over the distinct values of all series. Any other type gives
        // an axis over the values of the longest series. The other pairs are not examined. A data
        // set with no series throws IndexOutOfBoundsException here. XYDataSet.add never stores a
        // series without pairs, so a stored series has a first pair.
        AxisModel xAxisModel = null, yAxisModel = null;

        // Is the data Double, Long, or something else?
        // Use the properties of the first value
        XYPair xyPair =
        (XYPair) dataSet.getAllSeries().get(0).getXYPairs().get(0);
        
        if (xyPair.getX() instanceof Double)
        {
            xAxisModel =
            (AxisModel) AxisFactory.createDoubleAxis(2,
                                         xAxisLabel,
                                         dataSet.getXValues());
        }
        else if (xyPair.getX() instanceof Long)
        {
            xAxisModel =
            (AxisModel) AxisFactory.createLongAxis(2,
                                       xAxisLabel,
                                       dataSet.getXValues());
        }
        else
        {
            xAxisModel =
            (AxisModel) AxisFactory.createAxis(2,
                                   xAxisLabel,
                                   dataSet.getDefaultXAxisValues());
        }

        if (xyPair.getY() instanceof Double)
        {
            yAxisModel =
            (AxisModel) AxisFactory.createDoubleAxis(0,
                                   yAxisLabel,
                                        dataSet.getYValues());
        }
        else if (xyPair.getY() instanceof Long)
        {
            yAxisModel =
            (AxisModel) AxisFactory.createLongAxis(0,
                                       yAxisLabel,
                                       dataSet.getYValues());
        }
        else
        {
            yAxisModel =
            (AxisModel) AxisFactory.createAxis(0,
                                   yAxisLabel,
                                   dataSet.getDefaultYAxisValues());
        }

        ChartView v = new ChartView(parent, xAxisModel, yAxisModel, null);
        // Both axis models report to the view as a listener.
        yAxisModel.addAxisModelListener(v);
        xAxisModel.addAxisModelListener(v);

        for (int i = 0; i < dataSet.getAllSeries().size(); i++)
        {
            XYSeries series = (XYSeries)dataSet.getAllSeries().get(i);
            // A color the caller already set is kept. Assigned colors are written into the
            // caller's series objects and stay after this call.
            if (series.getColor() == null)
            {
                // The seed adds the series index, so series handled within the same millisecond
                // still get different sequences.
                Random r = new Random(System.currentTimeMillis() + i);
                series.setColor(i < DEFAULT_CHART_COLORS.length ?
                                DEFAULT_CHART_COLORS[i] :
                                new Color(r.nextInt(255),
                                            r.nextInt(255),
                                            r.nextInt(255)));
            }
        }

        // The data set goes in together with the chosen renderer. showLegend is applied only after
        // this call.
        v.setDataSet(dataSet, true, renderer, showLabels);
        v.setProperty("showlegend", showLegend);
        
        // By default, follow the property constant value
               v.setProperty("AllowAccessoryMouseFunctions",
                       ChartConstants.DEFAULT_CHART_ALLOW_ACCESSORY_MOUSE_FUNCTIONS);
        return v;
    }

    /**
     * Creates a chart whose series are drawn by their own renderers.
     */
    public static Chart createCompositeChart(Object parent, String xAxisLabel, String yAxisLabel,
                       XYDataSet dataSet, boolean showLegend, boolean showLabels)
    {
        // Axis selection matches createDefaultView. A data set with no series throws
        // IndexOutOfBoundsException here.
        AxisModel xAxisModel = null, yAxisModel = null;

        // Is the data Double, Long, or something else?
        // Use the properties of the first value
        XYPair xyPair =
        (XYPair) dataSet.getAllSeries().get(0).getXYPairs().get(0);
        
        if (xyPair.getX() instanceof Double)
        {
            xAxisModel =
            (AxisModel) AxisFactory.createDoubleAxis(2,
                                         xAxisLabel,
                                         dataSet.getXValues());
        }
        else if (xyPair.getX() instanceof Long)
        {
            xAxisModel =
            (AxisModel) AxisFactory.createLongAxis(2,
                                       xAxisLabel,
                                       dataSet.getXValues());
        }
        else
        {
            xAxisModel =
            (AxisModel) AxisFactory.createAxis(2,
                                   xAxisLabel,
                                   dataSet.getDefaultXAxisValues());
        }

        if (xyPair.getY() instanceof Double)
        {
            yAxisModel =
            (AxisModel) AxisFactory.createDoubleAxis(0,
                                   yAxisLabel,
                                        dataSet.getYValues());
        }
        else if (xyPair.getY() instanceof Long)
        {
            yAxisModel =
            (AxisModel) AxisFactory.createLongAxis(0,
                                       yAxisLabel,
                                       dataSet.getYValues());
        }
        else
        {
            yAxisModel =
            (AxisModel) AxisFactory.createAxis(0,
                                   yAxisLabel,
                                   dataSet.getDefaultYAxisValues());
        }

        // Unlike createDefaultView, this method does not register the view with the axis models.
        ChartView v = new ChartView(parent, xAxisModel, yAxisModel, null);

        for (int i = 0; i < dataSet.getAllSeries().size(); i++)
        {
            XYSeries series = (XYSeries)dataSet.getAllSeries().get(i);
            if (series.getColor() == null)
            {
                Random r = new Random(System.currentTimeMillis() + i);
                series.setColor(i < DEFAULT_CHART_COLORS.length ?
                                DEFAULT_CHART_COLORS[i] :
                                new Color(r.nextInt(255),
                                            r.nextInt(255),
                                            r.nextInt(255)));
            }
        }

        // No renderer is passed here. This call takes only the data set and the label flag.
        v.setDataSet(dataSet, true, showLabels);
        v.setProperty("showlegend", showLegend);
        v.setProperty("GraphType", "CompositeGraph");

        return v;
    }
}
