package com.jalsalor.widgets.systeminfo;

/**
 * Shows the system information window.
 */
public class SystemInfoController {

    private SystemInfoView myView;

    /** @param view the window shown */
    public void setView(SystemInfoView view) {
        myView = view;
    }

    /** Shows the window. */
    public void showRequest() {
        myView.setLocationRelativeTo(myView.getOwner());
        myView.setVisible(true);
    }

    /** Closes the window. */
    public void closeRequest() {
        myView.setVisible(false);
        myView.dispose();
    }
}
