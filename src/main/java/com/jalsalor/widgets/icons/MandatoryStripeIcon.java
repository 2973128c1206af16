package com.jalsalor.widgets.icons;

import com.jalsalor.laf.util.GradientUtils;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The stripe that marks a field whose required entry is missing, painted with the
 * "TextField.stripeGradient" colors; as high as the component it is painted on.
 */
public class MandatoryStripeIcon implements Icon {

    private static final int WIDTH = 5;
    private int myHeight = 16;

    /** {@inheritDoc} */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        myHeight = c.getHeight();
        GradientUtils.drawHorizontalGradient((JComponent) c, g, "TextField.stripeGradient", x, y, WIDTH, c.getHeight());
    }

    /** {@inheritDoc} */
    public int getIconWidth() {
        return WIDTH;
    }

    /** {@inheritDoc} */
    public int getIconHeight() {
        return myHeight;
    }
}
