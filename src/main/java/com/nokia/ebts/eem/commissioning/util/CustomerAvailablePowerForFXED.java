package com.nokia.ebts.eem.commissioning.util;

/**
 *<code><b>
 * description : CustomerAvailablePowerForFXED enumerates the configurations
 *               for which the customer available power for FXED is reduced.
 *
 *</b></code>
 */

public enum CustomerAvailablePowerForFXED {
    /**
     * Each key reads bandwidth, then a range label, then a trailing digit, joined by underscores.
     * Lookups match the whole key exactly, including spaces and case.
     */
    CONFIG_1("5 MHz_Less than or equal to 40MHz_4"),
    CONFIG_2("10 MHz_Less than or equal to 40MHz_4"),
    CONFIG_3("5 MHz_40MHz To 60MHz_4"),
    CONFIG_4("10 MHz_40MHz To 60MHz_3"),
    CONFIG_5("5 MHz_40MHz To 60MHz_3"),
    CONFIG_6("10 MHz_40MHz To 60MHz_4"),
    CONFIG_7("15 MHz_Less than or equal to 40MHz_2"),
    CONFIG_8("20 MHz_Less than or equal to 40MHz_2"),
    CONFIG_9("15 MHz_40MHz To 60MHz_2"),
    CONFIG_10("20 MHz_40MHz To 60MHz_2"),
    CONFIG_11("15 MHz_Less than or equal to 40MHz_3"),
    CONFIG_12("20 MHz_Less than or equal to 40MHz_3"),
    CONFIG_13("15 MHz_40MHz To 60MHz_3"),
    CONFIG_14("20 MHz_40MHz To 60MHz_3"),
    CONFIG_15("15 MHz_40MHz To 60MHz_1"),
    CONFIG_16("20 MHz_40MHz To 60MHz_1");
    
    private String config = null;

    /**
     * This constructor is to set the private variable
     */
    CustomerAvailablePowerForFXED(final String config) {
       this.config = config;
    }
    
    /**
     * This method returns the customer available power for the given
     * configuration: 52 if it is one of the listed configurations, else 60.
     * 
     * @param config
     * return Integer
     */
    public static Integer getCustomerAvailablePowerForFXED(final String config) {
        final CustomerAvailablePowerForFXED[] values = CustomerAvailablePowerForFXED
                .values();
        // The scan stops at the first match, and every listed key gives the same result.
        for (CustomerAvailablePowerForFXED customerAvailablePowerForFXED : values) {
            if (customerAvailablePowerForFXED.getConfig().equals(config)) {
                return 52;
            }
        }

        return 60;
    }
    

    /**
     * This method is to get the private variable
     * 
     * return String
     */
    public String getConfig() {
        return config;
    }

    /**
     * This method is to set the private variable
     * 
     * @param config
     * return void
     */
    public void setConfig(final String config) {
        this.config = config;
    }
}
