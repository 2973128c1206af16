package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class defines an item with a string and tooltip for the string.
 */
public class ItemWithToolTip {
    private String itemString;

    private String itemToolTip;

    /**
     * Public constructor, initializes private data members.
     */
    public ItemWithToolTip(String itemString, String itemToolTip) {
        EMLogger.logMethodEntry();
        this.itemString = itemString;
        this.itemToolTip = itemToolTip;
        EMLogger.logMethodExit();
    }

    /**
     * Returns only the item text, so list and combo renderers that call toString show the text
     * alone. The tooltip is read separately through getToolTipText.
     */
    @Override
    public String toString() {
        return itemString;
        
    }
    
    public String getToolTipText() {
        return itemToolTip;
    }

}
