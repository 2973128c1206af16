package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

/**
 * Factory class for info messsages.
 * Based on the given power value a specific Info Message handler is returned.
 */

public class InfoMessageHandlerFactory {

    private static InfoMsgHandler infoMsgHandler;

    /**
     * Method to return type of Info Message based on power.
     * @param power  power value
     */

    public static InfoMsgHandler getInfoMessageHandler(String power) {
        // A null string throws NullPointerException, and a non-numeric one throws
        // NumberFormatException.
        double powerVal = Double.parseDouble(power);

        // The boundary value is inclusive: "13.3" gets IBWInfoMsgHandler, which shows nothing,
        // while "13.4" gets NoInfoMsgHandler.
        if (powerVal <= 13.3) {
            infoMsgHandler = new IBWInfoMsgHandler();
        } else {
            infoMsgHandler = new NoInfoMsgHandler();
        }
        return infoMsgHandler;
    }

}
