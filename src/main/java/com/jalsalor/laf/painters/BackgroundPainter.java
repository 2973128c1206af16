package com.jalsalor.laf.painters;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A background color that paints itself: text component delegates let it paint the background
 * and the border contour instead of filling with the color.
 */
public interface BackgroundPainter {

    /** Paints the background of the component. */
    void paintBackground(Graphics g, JComponent c);

    /** Paints the contour of the border of the component at the size. */
    void paintBorderContour(Graphics g, JComponent c, int width, int height);
}
