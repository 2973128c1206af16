package com.jalsalor.widgets.navigation;

import javax.swing.Action;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * A button of a navigation panel: the action's icon above its text; one button of a panel is
 * selected at a time.
 */
public class NavigationButton extends JToggleButton {

    private static final long serialVersionUID = 1L;

    /** @param action the action of the button; gives icon, text and name */
    public NavigationButton(Action action) {
        super(action);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setFocusPainted(false);
        setContentAreaFilled(false);
        Object name = action == null ? null : action.getValue(Action.NAME);
        if (name != null) {
            setName(name.toString());
        }
    }
}
