package com.jalsalor.laf;

import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Arrow button of a spinner; NORTH increments, SOUTH decrements.
 */
public class NetSpinnerButton extends BasicArrowButton {

    private static final long serialVersionUID = 1L;

    /** @param direction NORTH or SOUTH */
    public NetSpinnerButton(int direction) {
        super(direction, UIManager.getColor("Spinner.background"), UIManager.getColor("controlShadow"),
                UIManager.getColor("controlDkShadow"), UIManager.getColor("controlLtHighlight"));
        setFocusable(false);
    }
}
