package com.jalsalor.widgets.labels.highlight;

import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.Point2D;

import javax.swing.JLabel;

/**
 * Paints one highlighted range of a label, given the start and end points of the range.
 */
public interface LabelHighlightPainter {

    /** Paints behind the text. */
    void paint(Graphics graphics, JLabel label, Point2D startPoint, Point2D endPoint, Shape viewRect);

    /** Paints over the text. */
    void paintForeground(Graphics graphics, JLabel label, Point2D startPoint, Point2D endPoint, Shape viewRect);
}
