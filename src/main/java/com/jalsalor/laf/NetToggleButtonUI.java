package com.jalsalor.laf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

/**
 * Toggle button delegate of the look and feel: antialiased text.
 */
public class NetToggleButtonUI extends MetalToggleButtonUI {

    private static final NetToggleButtonUI theToggleButtonUI = new NetToggleButtonUI();

    /** @return the shared delegate */
    public static ComponentUI createUI(JComponent c) {
        return theToggleButtonUI;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        NetLookAndFeel.toggleTextAntialiasing(g);
        super.paint(g, c);
    }
}
