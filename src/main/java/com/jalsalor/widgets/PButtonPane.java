package com.jalsalor.widgets;

import com.jalsalor.widgets.layout.PButtonRowLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * The button area at the bottom of a dialog. Buttons added one by one form a row at the right,
 * all of one width. Given as groups, the leading group sits at the left, the center group in the
 * middle and the trailing group at the right.
 */
public class PButtonPane extends PPanel {

    private static final long serialVersionUID = 1L;

    /** An empty button row at the right. */
    public PButtonPane() {
        super(new PButtonRowLayout());
        setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
    }

    /**
     * @param leading buttons at the left, or null
     * @param center buttons in the middle, or null
     * @param trailing buttons at the right, or null
     */
    public PButtonPane(AbstractButton[] leading, AbstractButton[] center, AbstractButton[] trailing) {
        super(new BorderLayout());
        setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        addGroup(leading, FlowLayout.LEFT, BorderLayout.WEST);
        addGroup(center, FlowLayout.CENTER, BorderLayout.CENTER);
        addGroup(trailing, FlowLayout.RIGHT, BorderLayout.EAST);
    }

    private void addGroup(AbstractButton[] buttons, int alignment, String position) {
        if (buttons == null) {
            return;
        }
        JPanel group = new JPanel(new FlowLayout(alignment, 6, 6));
        group.setOpaque(false);
        for (AbstractButton button : buttons) {
            if (button != null) {
                group.add(button);
            }
        }
        add(group, position);
    }
}
