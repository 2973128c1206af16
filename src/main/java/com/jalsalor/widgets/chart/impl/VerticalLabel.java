package com.jalsalor.widgets.chart.impl;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * A label drawn turned a quarter: bottom to top, or top to bottom when clockwise. Used for the
 * Y axis labels of a chart.
 */
public class VerticalLabel extends JComponent {

    private static final long serialVersionUID = 1L;
    private String myText;
    private final boolean myClockwise;

    /**
     * @param text the label text
     * @param clockwise true to read top to bottom
     * @param chart the chart the label belongs to
     */
    public VerticalLabel(String text, boolean clockwise, ChartView chart) {
        myText = text == null ? "" : text;
        myClockwise = clockwise;
        setOpaque(false);
    }

    /** @return the label text */
    public String getText() {
        return myText;
    }

    /** @param text the label text */
    public void setText(String text) {
        myText = text == null ? "" : text;
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.getHeight() + 2, fm.stringWidth(myText) + 4);
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setFont(getFont());
        g2.setColor(getForeground());
        FontMetrics fm = g2.getFontMetrics();
        int textWidth = fm.stringWidth(myText);
        if (myClockwise) {
            g2.translate((getWidth() - fm.getHeight()) / 2 + fm.getDescent(), (getHeight() - textWidth) / 2);
            g2.rotate(Math.PI / 2);
        } else {
            g2.translate((getWidth() + fm.getHeight()) / 2 - fm.getDescent(), (getHeight() + textWidth) / 2);
            g2.rotate(-Math.PI / 2);
        }
        g2.drawString(myText, 0, 0);
        g2.dispose();
    }
}
