package com.jalsalor.widgets.chart.data;

import com.jalsalor.widgets.chart.renderers.AbstractBaseGraphRenderer;

import java.awt.Color;
import java.util.List;

/**
 * A series that carries its own renderer. The create factories leave the renderer null.
 */
public class CompositeXYSeries extends XYSeries
{
    // Graph to paint this Series
    private AbstractBaseGraphRenderer renderer;

    /**
     * Row 0 holds the x values and row 1 the y values. A 1-row array throws
     * ArrayIndexOutOfBoundsException, and any rows after the second are ignored. Double input
     * gives Double pairs, which later select Double axes.
     */
    public static CompositeXYSeries create(String name, double[][] xyValues)
    {
        if (xyValues[0].length != xyValues[1].length)
        {
            throw new IllegalArgumentException("There must an equal number"
            +" of x and y values!");
        }

        CompositeXYSeries series = new CompositeXYSeries(name);

        for (int i = 0; i < xyValues[0].length; i++)
        {
            series.addXYPair(new XYPair(xyValues[0][i], xyValues[1][i]));
        }

        return series;
    }

    /**
     * Long input gives Long pairs, which later select Long axes.
     */
    public static CompositeXYSeries create(String name, long[][] xyValues)
    {
        if (xyValues[0].length != xyValues[1].length)
        {
            throw new IllegalArgumentException("There must an equal number"
            +" of x and y values!");
        }

        CompositeXYSeries series = new CompositeXYSeries(name);

        for (int i = 0; i < xyValues[0].length; i++)
        {
            series.addXYPair(new XYPair(xyValues[0][i], xyValues[1][i]));
        }

        return series;
    }

    /**
     * The values are interleaved as x0, y0, x1, y1. For example, {1, 10, 2, 20} gives (1,10) and
     * (2,20). An odd length is rejected.
     */
    public static CompositeXYSeries create(String name, long[] xyValues)
    {
        if (xyValues.length % 2 != 0)
        {
            throw new IllegalArgumentException("There must an equal number"
            +" of x and y values!");
        }

        CompositeXYSeries series = new CompositeXYSeries(name);

        for (int i = 0; i < xyValues.length; i+=2)
        {
            series.addXYPair(new XYPair(xyValues[i], xyValues[i+1]));
        }

        return series;
    }

    public static CompositeXYSeries create(String name, Color c,
                                         double[][] xyValues)
    {
        // A null color leaves the series uncolored, so ChartFactory assigns it one.
        CompositeXYSeries series = create(name, xyValues);
        series.setColor(c);

        return series;
    }

    public static CompositeXYSeries create(String name, Color c,
                                         long[][] xyValues)
    {
        CompositeXYSeries series = create(name, xyValues);
        series.setColor(c);

        return series;
    }

    /**
     * An empty array yields a series with no pairs. XYDataSet.add skips such a series without an
     * error.
     */
    public static CompositeXYSeries create(String name, double[] xyValues)
    {
        if (xyValues.length % 2 != 0)
        {
            throw new IllegalArgumentException("There must an equal number"
            +" of x and y values!");
        }

        CompositeXYSeries series = new CompositeXYSeries(name);

        for (int i = 0; i < xyValues.length; i+=2)
        {
            series.addXYPair(new XYPair(xyValues[i], xyValues[i+1]));
        }

        return series;
    }

    public static CompositeXYSeries create(String name, List<Object> xValues,
                                         List<Object> yValues)
    {
        if (xValues.size() != yValues.size())
        {
            throw new IllegalArgumentException("There must an equal number"
            +" of x and y values!");
        }

        CompositeXYSeries series = new CompositeXYSeries(name);

        // Elements are wrapped as they are, so their runtime types decide the axis kind.
        for (int i = 0; i < xValues.size(); i++)
        {
            series.addXYPair(new XYPair(xValues.get(i), yValues.get(i)));
        }

        return series;
    }

    public static CompositeXYSeries create(String name, Color c,
                                         List<Object> xValues,
                                         List<Object> yValues)
    {
        CompositeXYSeries series = create(name, xValues, yValues);
        series.setColor(c);

        return series;
    }

    /**
     * Constructs a series named after the given series.
     * @param series The series whose name is used.
     * @param r The renderer to use for this series.
     */
    public CompositeXYSeries(XYSeries series, AbstractBaseGraphRenderer r)
    {
        // Only the name is taken from the given series. Its pairs and color are not.
        this(series.getName(), r);
    }

    /**
     * Constructs a series with the specified name.
     *
     * @param name The name to use for this series.
     */
    public CompositeXYSeries(String name)
    {
        super(name);
    }

    /**
     * Constructs a series.
     * @param name The name to use for this series.
     * @param r The renderer to use for this series.
     */
    public CompositeXYSeries(String name, AbstractBaseGraphRenderer r)
    {
        super(name);
        renderer = r;
    }

    /**
     * Used to display a particular data set.
     *
     * @return The graph renderer to use to draw this data set.
     */
    public AbstractBaseGraphRenderer getRenderer()
    {
        return renderer;
    }

    /**
     * Sets the renderer used to display this particular data set.
     *
     * @param rend The renderer used to display this data set.
     */
    public void setRenderer(AbstractBaseGraphRenderer rend)
    {
        renderer = rend;
    }
}
