package com.jalsalor.widgets.progress.views;

/**
 * What the user did in a progress view: the action of the button pressed, a dialog close, or a
 * rebuild of the view.
 */
public class ProgressGuiEvent {

    private final String myAction;

    /** @param action the action name */
    public ProgressGuiEvent(String action) {
        myAction = action;
    }

    /** @return the action name */
    public String getAction() {
        return myAction;
    }
}
