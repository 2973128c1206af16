package com.jalsalor.widgets.chart.impl;

import com.jalsalor.widgets.chart.GraphRenderer;
import com.jalsalor.widgets.chart.data.XYSeries;

import java.awt.Color;

/**
 * One graph of a chart: a series, the Y axis it is drawn against, its renderer and whether it is
 * shown (its legend check box).
 */
public class GraphModel {

    private final XYSeries mySeries;
    private final boolean myUseLeftYAxis;
    private final GraphRenderer myRenderer;
    private boolean myGraphShown = true;

    /**
     * @param series the series drawn
     * @param useLeftYAxis true to draw against the left Y axis
     * @param renderer the renderer that paints the series
     */
    public GraphModel(XYSeries series, boolean useLeftYAxis, GraphRenderer renderer) {
        mySeries = series;
        myUseLeftYAxis = useLeftYAxis;
        myRenderer = renderer;
    }

    /** @return the series name */
    public String getGraphName() {
        return mySeries.getName();
    }

    /** @return the legend tool tip: the series name */
    public String getToolTipText() {
        return mySeries.getName();
    }

    /** @return the renderer */
    public GraphRenderer getGraphRenderer() {
        return myRenderer;
    }

    /** @return true when the graph is painted */
    public boolean isGraphShown() {
        return myGraphShown;
    }

    /** @param shown true to paint the graph */
    public void setGraphShown(boolean shown) {
        myGraphShown = shown;
    }

    /** @return true when drawn against the left Y axis */
    public boolean isUseLeftYAxis() {
        return myUseLeftYAxis;
    }

    /** @return true when drawn against the left Y axis */
    public boolean getUseLeftYAxis() {
        return myUseLeftYAxis;
    }

    /** @return the color of the graph */
    public Color getGraphColor() {
        return mySeries.getColor();
    }

    /** @param color the color of the graph */
    public void setGraphColor(Color color) {
        mySeries.setColor(color);
    }

    /** @return the value marker type of the graph */
    public int getValueMarkerType() {
        return mySeries.getValueMarkerType();
    }

    /** @param type the value marker type of the graph */
    public void setValueMarkerType(int type) {
        mySeries.setValueMarkerType(type);
    }

    /** @return the series, set to the Y axis of this model */
    public XYSeries toSeries() {
        mySeries.setUseLeftYAxis(myUseLeftYAxis);
        return mySeries;
    }
}
