package com.jalsalor.widgets.commandbar;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PToolButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JPanel;

/**
 * A bar of command buttons above a view: actions added at the West (left) or East (right) side
 * become tool buttons showing icon and text.
 */
public class CommandBar extends PPanel {

    private static final long serialVersionUID = 1L;
    private final JPanel myWest = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
    private final JPanel myEast = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));

    /** An empty bar. */
    public CommandBar() {
        super(new BorderLayout());
        setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
        myWest.setOpaque(false);
        myEast.setOpaque(false);
        add(myWest, BorderLayout.WEST);
        add(myEast, BorderLayout.EAST);
    }

    /**
     * @param action the command
     * @param side BorderLayout.WEST ("West") or BorderLayout.EAST ("East")
     * @return the button made for it
     */
    public PToolButton add(Action action, String side) {
        PToolButton button = new PToolButton(action);
        (BorderLayout.EAST.equals(side) ? myEast : myWest).add(button);
        revalidate();
        return button;
    }

    /** @return the button made for the action, at the West side */
    public PToolButton add(Action action) {
        return add(action, BorderLayout.WEST);
    }
}
