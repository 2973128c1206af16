/*
 * Draws a scrollbar arrow button in layers: a state-dependent double gradient or a flat fill, then
 * a triangular arrow built from one-pixel lines, the inherited border, corner pixels in the shadow
 * color and, on rollover, a two-color frame. paint picks the colors and a gradient key from the
 * enabled, armed and rollover states, then hands off to one of four direction helpers that share
 * the same geometry arguments. A pressed button shifts the arrow one pixel right and down.
 * getPreferredSize adds one pixel along the scroll axis.
 */
package com.jalsalor.laf.scrollbar;

import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalScrollButton;

/**
 * A rewritten version of Metal L&F class "MetalScrollButton"
 */
public final class NetArrowButton extends MetalScrollButton {
    /**
     * These colors are read from UIManager once, when the class loads, so later changes to those
     * defaults reach neither existing nor new buttons.
     */
    private static Color theShadowColor = UIManager.getColor("ScrollBar.darkShadow");
    private static Color theNormalArrowColor = UIManager.getColor("ScrollBar.normalArrow");
    private static Color theDisabledArrowColor = UIManager.getColor("ScrollBar.disabledArrow");

    public NetArrowButton(final int direction, final int width) {
        super(direction, width, true);
        setBorder(BorderFactory.createLineBorder(NetTheme.COLOR_BLUE_5));
    }

    /**
     * Paints the gradient background, the direction arrow and the rollover frame.
     * The arrow size is a quarter of the button height.
     */
    public void paint(Graphics g) {
        // The enabled state is taken from the parent scrollbar rather than from the button itself.
        boolean enabled = getParent().isEnabled();
        boolean pressed = getModel().isArmed();
        boolean rollover = getModel().isRollover();
        Color arrowColor = enabled ? theNormalArrowColor : theDisabledArrowColor;
        Color shadowColor = enabled ? theShadowColor : theDisabledArrowColor;
        int width = getWidth();
        int height = getHeight();
        // For a height of 17 the arrow is (17 + 1) / 4 = 4 lines deep.
        int arrowSize = (height + 1) / 4;
        String gradientKey = null;
        // Pressed takes priority over rollover. A disabled button leaves the key null, which is
        // not used because the disabled branch below fills with the control color instead.
        if (pressed) {
            gradientKey = "ScrollBar.nsnArrowButtonPressedGradient";
        } else if (rollover) {
            gradientKey = "ScrollBar.nsnArrowButtonRolloverGradient";
        } else if (enabled) {
            gradientKey = "ScrollBar.nsnArrowButtonGradient";
        }
        if (enabled) {
            GradientUtils.drawDoubleGradient(this, g, gradientKey, 0, 0, getWidth(), getHeight());
        } else {
            g.setColor(NetLookAndFeel.getControl());
            g.fillRect(0, 0, width, height);
        }
        if (getDirection() == NORTH) {
            paintNorth(g, enabled, arrowColor, shadowColor, pressed, width, height, arrowSize);
        } else if (getDirection() == SOUTH) {
            paintSouth(g, enabled, arrowColor, shadowColor, pressed, width, height, arrowSize);
        } else if (getDirection() == EAST) {
            paintEast(g, enabled, arrowColor, shadowColor, pressed, width, height, arrowSize);
        } else if (getDirection() == WEST) {
            paintWest(g, enabled, arrowColor, shadowColor, pressed, width, height, arrowSize);
        }
        // The rollover frame is skipped while the button is pressed, so the pressed gradient shows
        // without a frame.
        if (rollover && !pressed) {
            final Dimension size = getSize();
            NetUtils.draw2ColorRect(
                    g, // graphic context
                    UIManager.getColor("Button.rolloverColor"), // outer color description
                    UIManager.getColor("Button.rolloverColor2"), // inner color description
                    1, 1, size.width - 2, size.height - 2
            );
        }
    }

    private void paintWest(Graphics g, boolean enabled, Color arrowColor, Color shadowColor, boolean pressed, int width, int height, int arrowSize) {
        g.setColor(arrowColor);
        final int pressedModifier = pressed ? 1 : 0;
        // Column i spans from y - i to y + i + 1, so the lines grow taller to the right and the
        // tip points west; with width 17 and arrowSize 4, the tip sits at x = 14 / 2 - 1 = 6.
        int x = (width + 1 - arrowSize) / 2 - 1 + pressedModifier;
        int y = height / 2 - 1 + pressedModifier;

        for (int i = 0; i < arrowSize; i++) {
            g.drawLine(x + i, y - i, x + i, y + i + 1);
        }
        // The border is painted after the arrow, and then the two right-hand corners are
        // overwritten with single shadow pixels.
        paintBorder(g);
        g.setColor(shadowColor);
        g.drawLine(width - 1, 0, width - 1, 0);
        g.drawLine(width - 1, height - 1, width - 1, height - 1);
    }

    private void paintEast(Graphics g, boolean enabled, Color arrowColor, Color shadowColor, boolean pressed, int width, int height, int arrowSize) {
        g.setColor(arrowColor);
        final int pressedModifier = pressed ? 1 : 0;
        // Starts at the right end of the arrow and steps left, so the tip points east; with width
        // 17 and arrowSize 4, x = 7 + 4 - 1 = 10.
        int x = (width + 1 - arrowSize) / 2 + arrowSize + pressedModifier - 1;
        int y = height / 2 - 1 + pressedModifier;

        for (int i = 0; i < arrowSize; i++) {
            g.drawLine(x - i, y - i, x - i, y + i + 1);
        }
        paintBorder(g);
        g.setColor(shadowColor);
        g.drawLine(0, 0, 0, 0);
        g.drawLine(0, height - 1, 0, height - 1);
    }

    private void paintNorth(Graphics g, boolean enabled, Color arrowColor, Color shadowColor, boolean pressed, int width, int height, int arrowSize) {
        g.setColor(arrowColor);
        final int pressedModifier = pressed ? 1 : 0;
        // Rows widen downward from y, so the tip points north, centered on x = width / 2 - 1.
        final int y = (height + 1 - arrowSize) / 2 - 1 + pressedModifier;
        final int x = width / 2 - 1 + pressedModifier;

        for (int i = 0; i < arrowSize; i++) {
            g.drawLine(x - i, y + i, x + i + 1, y + i);
        }
        paintBorder(g);
        g.setColor(shadowColor);
        g.drawLine(width - 1, height - 1, width - 1, height - 1);
        g.drawLine(0, height - 1, 0, height - 1);

        if (getParent() instanceof JComponent) {
            JComponent parent = (JComponent) getParent();
            // Inside a combo box popup scrollbar, the top-left pixel is repainted in the theme
            // blue.
            if (Boolean.TRUE.equals(parent.getClientProperty("ScrollBar.comboBoxPopup"))) {
                g.setColor(NetTheme.COLOR_BLUE_5);
                g.drawLine(0, 0, 0, 0);
            }
        }
    }

    private void paintSouth(Graphics g, boolean enabled, Color arrowColor, Color shadowColor, boolean pressed, int width, int height, int arrowSize) {
        g.setColor(arrowColor);
        final int pressedModifier = pressed ? 1 : 0;
        // Rows start at the bottom of the arrow and widen upward, so the tip points south.
        final int y = (height + 1 - arrowSize) / 2 + arrowSize - 1 + pressedModifier;
        final int x = width / 2 - 1 + pressedModifier;

        for (int i = 0; i < arrowSize; i++) {
            g.drawLine(x - i, y - i, x + i + 1, y - i);
        }
        paintBorder(g);
        g.setColor(shadowColor);
        g.drawLine(0, 0, 0, 0);
        g.drawLine(width - 1, 0, width - 1, 0);
        if (getParent() instanceof JComponent) {
            JComponent parent = (JComponent) getParent();
            // In a combo box popup, both bottom corners are also painted in the theme blue.
            if (Boolean.TRUE.equals(parent.getClientProperty("ScrollBar.comboBoxPopup"))) {
                g.setColor(NetTheme.COLOR_BLUE_5);
                g.drawLine(width - 1, height - 1, width - 1, height - 1);
                g.drawLine(0, height - 1, 0, height - 1);
            }
        }
    }

    public Dimension getPreferredSize() {
        // The button is one pixel longer along the scroll axis than across it, and an unknown
        // direction yields a zero size.
        int buttonWidth = getButtonWidth();

        if (getDirection() == NORTH) {
            return new Dimension(buttonWidth, buttonWidth + 1);
        } else if (getDirection() == SOUTH) {
            return new Dimension(buttonWidth, buttonWidth + 1);
        } else if (getDirection() == EAST) {
            return new Dimension(buttonWidth + 1, buttonWidth);
        } else if (getDirection() == WEST) {
            return new Dimension(buttonWidth + 1, buttonWidth);
        } else {
            return new Dimension(0, 0);
        }
    }
}
