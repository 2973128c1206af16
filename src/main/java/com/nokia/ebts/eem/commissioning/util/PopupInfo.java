/*
 * Abstract contract supplying a popup's heading, title, description and button labels.
 */
package com.nokia.ebts.eem.commissioning.util;

public abstract class PopupInfo{
    public abstract String getPopupHeading();
    public abstract String getPopupTitle();
    public abstract String getPopupDesc();
    public abstract String [] getPopupButtons();
}
