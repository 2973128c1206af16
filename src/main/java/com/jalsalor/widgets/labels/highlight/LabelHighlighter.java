package com.jalsalor.widgets.labels.highlight;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * Highlights ranges of a label's text; the label keeps it in its "OrangeTouch.highlighter"
 * client property and has it paint behind and over the text.
 */
public interface LabelHighlighter {

    /** Highlights the characters from fromIndex up to toIndex with the painter. */
    void addHighlight(int fromIndex, int toIndex, LabelHighlightPainter painter);

    /** Drops all highlights. */
    void removeAllHighlights();

    /** Paints the highlights behind the text. */
    void paint(Graphics graphics, JLabel label, Rectangle visibleRect);

    /** Paints the highlights over the text. */
    void paintForeground(Graphics graphics, JLabel label, Rectangle visibleRect);
}
