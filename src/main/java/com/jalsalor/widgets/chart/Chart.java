package com.jalsalor.widgets.chart;

import javax.swing.JPanel;

/**
 * A chart: its axes, its named properties (colors, fonts, flags; see ChartConstants for the
 * defaults) and the component that shows it.
 */
public interface Chart {

    /** @return the axis of the type (0 left Y, 1 right Y, 2 horizontal) */
    Axis getAxis(int axisType);

    /** @param theAxis the axis replacing the one of its type */
    void setAxis(Axis theAxis);

    /** @return the value of the named property */
    Object getProperty(String aName);

    /** Sets a named property and repaints. */
    void setProperty(String aKey, Object aValue);

    /** @return the component showing the chart */
    JPanel getView();
}
