package com.jalsalor.laf;

import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Arrow button that scrolls the tabs of a tabbed pane.
 */
public class NetTabScrollButton extends BasicArrowButton {

    private static final long serialVersionUID = 1L;

    /** @param direction NORTH, SOUTH, EAST or WEST */
    public NetTabScrollButton(int direction) {
        super(direction, UIManager.getColor("TabbedPane.background"), UIManager.getColor("TabbedPane.shadow"),
                UIManager.getColor("TabbedPane.darkShadow"), UIManager.getColor("TabbedPane.highlight"));
        setFocusable(false);
    }
}
