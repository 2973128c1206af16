package com.nokia.em.poseidon.gui.common.taskview;

import com.jalsalor.widgets.PPanel;

import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;

/**
 * The button row at the bottom of a task view: the buttons right aligned.
 */
public class PTaskViewButtonBar extends PPanel {

    private static final long serialVersionUID = 1L;

    /** @param theButtons the buttons, left to right */
    public PTaskViewButtonBar(AbstractButton[] theButtons) {
        setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 0));
        setBorder(BorderFactory.createEmptyBorder(6, 12, 12, 6));
        for (AbstractButton button : theButtons) {
            add(button);
        }
    }
}
