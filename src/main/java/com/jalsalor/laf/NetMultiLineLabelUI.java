package com.jalsalor.laf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.JTextComponent;

/**
 * Delegate of a multi-line label: a wrapping, read only, transparent text area in the label's
 * font and colors.
 */
public class NetMultiLineLabelUI extends BasicTextAreaUI {

    /** @return a new delegate */
    public static ComponentUI createUI(JComponent c) {
        return new NetMultiLineLabelUI();
    }

    @Override
    protected void installDefaults() {
        super.installDefaults();
        JTextComponent c = getComponent();
        LookAndFeel.installColorsAndFont(c, "Label.background", "Label.foreground", "Label.font");
        c.setOpaque(false);
        c.setEditable(false);
        c.setFocusable(false);
        c.setBorder(null);
    }

    @Override
    protected void paintSafely(Graphics g) {
        NetLookAndFeel.toggleTextAntialiasing(g);
        super.paintSafely(g);
    }
}
