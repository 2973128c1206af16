package com.jalsalor.laf;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalInternalFrameUI;

/**
 * Internal frame delegate of the look and feel.
 */
public class NetInternalFrameUI extends MetalInternalFrameUI {

    /** @param frame the frame served */
    public NetInternalFrameUI(JInternalFrame frame) {
        super(frame);
    }

    /** @return a new delegate */
    public static ComponentUI createUI(JComponent c) {
        return new NetInternalFrameUI((JInternalFrame) c);
    }
}
