/*
 * Defines seven fixed cabling options, each holding the display string passed to its private
 * constructor. Because the constructor is private, these constants are the only instances and can
 * be compared by reference.
 */
package com.nokia.ebts.eem.commissioning.util;

/**
 * @class CablingOption
 */
public class CablingOption
{
    private String myCablingOptionStr = null;

    private CablingOption(String CablingOptionStr) {
        // Interning makes equal option strings share one String instance.
        myCablingOptionStr = new String(CablingOptionStr).intern();
    }

    public static final CablingOption CABLING_OPTION_TX = new CablingOption("Tx");
    public static final CablingOption CABLING_OPTION_RX_MAIN = new CablingOption("Rx Main");
    public static final CablingOption CABLING_OPTION_RX_DIV = new CablingOption("Rx Div");
    public static final CablingOption CABLING_OPTION_ANTENNA = new CablingOption("ANT");
    public static final CablingOption CABLING_OPTION_ALL = new CablingOption("Cabling");
    public static final CablingOption CABLING_OPTION_ERROR = new CablingOption("Error");
    public static final CablingOption CABLING_OPTION_NO_ERROR = new CablingOption("No Error");

    public String getCablingOptionString() {
        return myCablingOptionStr;
    }
}
