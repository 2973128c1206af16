package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.chart.data.XYPair;

import java.awt.Graphics2D;

/**
 * Paints the static label of one value point.
 */
public interface ValuePointRenderer {

    /** Paints the label of the pair at the pixel location, as the model says. */
    void paintValuePointLabel(XYPair xyPair, Graphics2D renderer, int xPixelLocation, int yPixelLocation,
            ValuePointModel model);
}
