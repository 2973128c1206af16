package com.jalsalor.widgets.chart;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * The area renderers paint a graph in: its bounds, the pixel positions of values on the axes,
 * and the tool tips of painted shapes.
 */
public interface GraphArea {

    /** @return the bounds of the graph area */
    Rectangle getBounds();

    /** @return the x pixel of a horizontal axis value */
    double getXAxisPositionForValue(Object aXAxisValue);

    /** @return the y pixel of a left axis value */
    double getLeftYAxisPositionForValue(Object aYAxisValue);

    /** @return the y pixel of a right axis value */
    double getRightYAxisPositionForValue(Object aYAxisValue);

    /** @return the first x pixel graphs use */
    double getAdjustedGraphXStart();

    /** @return the last x pixel graphs use */
    double getAdjustedGraphXEnd();

    /** Shows the value as tool tip over the shape. */
    void addToolTip(Shape shape, String value);

    /** Removes all tool tips. */
    void removeToolTips();

    /** Shows a tool tip over a highlighted range. */
    void addHighlightToolTip(Object startPoint, Object endPoint, String value);
}
