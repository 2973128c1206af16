package com.nokia.ebts.eem.sm.authorization;

/**
 * Widget ids derive from the UI id times 5: id 20 gives base 100, so the two buttons are 100 and
 * 101.
 */
public class SecurityConstants {

    // The SecurityConstants contain the widget IDs for the components under Security Management
    public static final int CLOCK_CONTROL_UI_ID = 20;  // Only base widget is controlled
    public static final int CLOCK_CONTROL_UI_BASE = CLOCK_CONTROL_UI_ID * 5; //uses base wid = 100

    public static final int ENABLE_BTS_ADJUSTMENT_BTN_ID = CLOCK_CONTROL_UI_BASE;  // EnableButton wid
    public static final int SAVE_AS_CALIBERATED_BTN_ID = CLOCK_CONTROL_UI_BASE + 1; // SaveAsCaliberated wid
}
