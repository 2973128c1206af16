package com.jalsalor.widgets.about;

/**
 * A window the about box controller shows: the about dialog or the about splash screen.
 */
public interface View {

    /** @param controller the controller the view reports to */
    void setController(AboutBoxController controller);

    /** @param visible true to show the window */
    void setVisible(boolean visible);

    /** Releases the window. */
    void dispose();
}
