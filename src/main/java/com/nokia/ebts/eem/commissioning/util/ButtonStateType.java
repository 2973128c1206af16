/*
 * Maps a boolean enabled flag to one of two shared constants, ENABLED and DISABLED, each carrying
 * a label string and the flag. getButtonStateType builds its lookup map on the first call.
 */
package com.nokia.ebts.eem.commissioning.util;

import java.util.HashMap;

/**
 * This class is typesafe enum. It will give button state Types.
 *
 */
public class ButtonStateType
{

    private String myButtonStateTypeStr = null;
    private boolean myButtonStatus;
    /**
     * Built lazily on the first getButtonStateType call.
     */
    private static HashMap<Boolean,ButtonStateType> buttonStateTypeMap = null;

    private ButtonStateType(String ButtonStateTypeStr, boolean status) {
        // The label is interned, so equal labels share one String instance.
        myButtonStateTypeStr = new String(ButtonStateTypeStr).intern();
        myButtonStatus = status;
    }

    public static final ButtonStateType ENABLED      = new ButtonStateType("ENABLED",true);
    public static final ButtonStateType DISABLED     = new ButtonStateType("DISABLED",false);

    public String getButtonStateTypeString() {
        return myButtonStateTypeStr;
    }

    public boolean getButtonStatus() {
        return myButtonStatus;
    }

    /**
     * TRUE returns ENABLED and FALSE returns DISABLED; a null argument finds no entry and returns
     * null.
     */
    public static ButtonStateType getButtonStateType(Boolean buttonState) {
        if(buttonStateTypeMap == null) {
            buttonStateTypeMap = new HashMap<Boolean,ButtonStateType>();
            buttonStateTypeMap.put(Boolean.FALSE, ButtonStateType.DISABLED);
            buttonStateTypeMap.put(Boolean.TRUE, ButtonStateType.ENABLED);
        }

        return (ButtonStateType) buttonStateTypeMap.get(buttonState);
    }
}
