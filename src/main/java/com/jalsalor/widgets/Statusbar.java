package com.jalsalor.widgets;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * The status bar at the bottom of a window; its user area takes the program's status labels.
 */
public class Statusbar extends PPanel {

    private static final long serialVersionUID = 1L;
    private final JPanel myUserArea = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 2));

    /** An empty status bar. */
    public Statusbar() {
        super(new BorderLayout());
        setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, UIManager.getColor("controlShadow")));
        myUserArea.setOpaque(false);
        add(myUserArea, BorderLayout.CENTER);
    }

    /** @return the panel the program fills */
    public JPanel getUserArea() {
        return myUserArea;
    }
}
