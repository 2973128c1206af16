package com.jalsalor.widgets.balloon;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Delegate of a balloon: an internal frame without title bar or frame decoration; the balloon's
 * border paints its shape.
 */
public class BalloonUI extends BasicInternalFrameUI {

    /** @param frame the balloon */
    public BalloonUI(JInternalFrame frame) {
        super(frame);
    }

    /** @return a delegate for the balloon */
    public static ComponentUI createUI(JComponent c) {
        return new BalloonUI((JInternalFrame) c);
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        setNorthPane(null);
        c.setOpaque(false);
    }

    @Override
    protected void installMouseHandlers(JComponent c) {
        // The balloon is moved by its own mouse adapter, not by frame borders.
    }
}
