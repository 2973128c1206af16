/*
 * Paints tree selection like the base selection painter but with different insets. The gradient
 * starts one pixel in and is two pixels narrower than the component. The rounded contour starts at
 * the origin and spans the full width and height less one pixel.
 */
package com.jalsalor.laf.painters;

import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Tree.selectionBackground painter
 * <ul>
 *   <li>paints selection background
 * </ul>
 */
public class TreeSelectionBackgroundPainter extends SelectionBackgroundPainter {
    public TreeSelectionBackgroundPainter(Color[] colors) {
        super(colors);
    }


    public void paintBackground(Graphics g, JComponent c) {
        // Compared with the base painter, the x offset is 1 instead of 2 and the width shrinks by
        // 2 instead of 4.
        GradientUtils.drawDoubleGradient(c, g, getColors(), c.getWidth() - 2, c.getHeight() - 1, 1, 0);
    }

    public void paintBorderContour(final Graphics g,
                                    final JComponent c,
                                    final int width,
                                    final int height) {
        // TODO: optimize for speed -> for example NetRect
        NetUtils.drawRoundedRect(g,UIManager.getColor("MenuItem.selectionBorderColor"),0,0,width - 1, height - 1,6+1);
    }

    /**
     * Mark this TreeSelectionBackgroundPainter as UIResource
     */
    public static class UIResource extends TreeSelectionBackgroundPainter implements javax.swing.plaf.UIResource {
        public UIResource(Color[] colors) {
            super(colors);
        }
    }
}
