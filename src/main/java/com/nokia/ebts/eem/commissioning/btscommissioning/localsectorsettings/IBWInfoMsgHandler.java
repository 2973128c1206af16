package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

/**
 * Info message handler for low values in the handler factory.
 * No Info message is shown.
 */

public class IBWInfoMsgHandler implements InfoMsgHandler {

    /**
     * Displays Info Message.
     * @param myUI     reference to user interface
     */

    @Override
    public void displayInfoMsg(LocalSectorUIHelper myUI) {
        // Do Nothing
    }

}
