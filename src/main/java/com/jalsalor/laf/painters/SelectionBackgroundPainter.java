/*
 * Paints a gradient selection background with a rounded contour around it, and also acts as a
 * Color, so it can be stored and read wherever a plain color is expected. The gradient uses the
 * whole color array, while the Color value itself is the array's fourth element.
 */
package com.jalsalor.laf.painters;

import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Background/Selection.background painter
 * <ul>
 *  <li>selection background is painted using gradient (dual, linear)
 * </ul>
 */
public class SelectionBackgroundPainter extends Color implements BackgroundPainter {
    private Color[] myColors;

    public SelectionBackgroundPainter(Color[] colors) {
        // Requires at least four colors; the fourth supplies this object's own RGB value, which
        // getPrimaryColor returns.
        super(colors[3].getRGB());
        myColors = colors;
    }

    Color getPrimaryColor() {
       return this;
    }

    public Color[] getColors() {
        return myColors;
    }

    public void paintBackground(Graphics g, JComponent c) {
        // The gradient is drawn with the width reduced by 4 and the height by 1, starting at an x
        // offset of 2.
        GradientUtils.drawDoubleGradient(c, g,  getColors(), c.getWidth() - 4, c.getHeight() - 1, 2,0);
    }

    public void paintBorderContour(final Graphics g,
                                    final JComponent c,
                                    final int width,
                                    final int height) {
        // TODO: optimize for speed -> for example NetRect
        NetUtils.drawRoundedRect(g,UIManager.getColor("MenuItem.selectionBorderColor"),1,0,width -3, height - 1,6+1);
    }

    /**
     * Mark this SelectionBackgroundPainter as UIResource
     */
    public static class UIResource extends SelectionBackgroundPainter implements javax.swing.plaf.UIResource {
        public UIResource(Color[] colors) {
            super(colors);
        }
    }

}
