package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

/**
 * Info Message Interface that provides the display info message method
 */
public interface InfoMsgHandler {

    /**
     * Displays the info message on the given user interface.
     *
     * @param myUI                        reference to user interface
     */
    void displayInfoMsg(LocalSectorUIHelper myUI);

}
