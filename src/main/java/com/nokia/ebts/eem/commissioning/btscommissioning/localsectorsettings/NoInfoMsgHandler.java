package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

/**
 * Handles the condition where No info message box is to be displayed to user.
 */
public class NoInfoMsgHandler implements InfoMsgHandler {

    @Override
    public void displayInfoMsg(LocalSectorUIHelper myUI) {

        // "No message" means hiding the info panel, so text left from an earlier handler stays out
        // of view.
        myUI.getInstanceUI().getFxeeInfoPanel().setVisible(false);
    }
}
