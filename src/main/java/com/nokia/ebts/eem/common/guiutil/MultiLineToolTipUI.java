package com.nokia.ebts.eem.common.guiutil;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tool tip look of {@link MultiLineToolTip}: the text is shown one line for each line break
 * ("\n" or an HTML &lt;br&gt; tag). A text that starts with &lt;html&gt; is left to the HTML
 * rendering of the standard tool tip.
 */
public class MultiLineToolTipUI extends BasicToolTipUI
{
    /**
     * Returns the lines of the tool tip text, or null when the standard look draws it.
     * @param theComponent the tool tip
     * @return the lines, or null
     */
    private static String[] getLines(JComponent theComponent)
    {
        String text = ((JToolTip) theComponent).getTipText();
        if (null == text || text.trim().toLowerCase().startsWith("<html>"))
        {
            return null;
        }
        return text.split("\r?\n|(?i)<br\\s*/?>", -1);
    }

    /**
     * Paints the lines below each other.
     * @param theGraphics the graphics
     * @param theComponent the tool tip
     */
    @Override
    public void paint(Graphics theGraphics, JComponent theComponent)
    {
        String[] lines = getLines(theComponent);
        if (null == lines)
        {
            super.paint(theGraphics, theComponent);
            return;
        }
        theGraphics.setFont(theComponent.getFont());
        theGraphics.setColor(theComponent.getForeground());
        FontMetrics metrics = theGraphics.getFontMetrics();
        Insets insets = theComponent.getInsets();
        int y = insets.top + metrics.getAscent();
        for (String line : lines)
        {
            theGraphics.drawString(line, insets.left + 3, y);
            y += metrics.getHeight();
        }
    }

    /**
     * Returns the size of the widest line by the number of lines.
     * @param theComponent the tool tip
     * @return the preferred size
     */
    @Override
    public Dimension getPreferredSize(JComponent theComponent)
    {
        String[] lines = getLines(theComponent);
        if (null == lines)
        {
            return super.getPreferredSize(theComponent);
        }
        FontMetrics metrics = theComponent.getFontMetrics(theComponent.getFont());
        Insets insets = theComponent.getInsets();
        int width = 0;
        for (String line : lines)
        {
            width = Math.max(width, metrics.stringWidth(line));
        }
        return new Dimension(width + insets.left + insets.right + 6,
            metrics.getHeight() * lines.length + insets.top + insets.bottom);
    }
}
