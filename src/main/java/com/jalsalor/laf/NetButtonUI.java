package com.jalsalor.laf;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

/**
 * Button delegate of the look and feel: antialiased text, and a button marked
 * "OrangeTouch.readOnly" paints as disabled while read only is enabled for it.
 */
public class NetButtonUI extends MetalButtonUI {

    private static final NetButtonUI theButtonUI = new NetButtonUI();

    /** @return the shared delegate */
    public static ComponentUI createUI(JComponent c) {
        return theButtonUI;
    }

    /**
     * @return true when the button's read only state shows; subclasses without a read only look
     *         return false
     */
    protected boolean isReadOnlyEnabled(AbstractButton b) {
        return true;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        NetLookAndFeel.toggleTextAntialiasing(g);
        AbstractButton b = (AbstractButton) c;
        if (isReadOnlyEnabled(b) && ClientPropertyUtil.booleanValue(b, "OrangeTouch.readOnly") && b.isEnabled()) {
            b.getModel().setEnabled(false);
            super.paint(g, c);
            b.getModel().setEnabled(true);
        } else {
            super.paint(g, c);
        }
    }
}
