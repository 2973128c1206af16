package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.transmission.util.BundleIdType;

/**
 * ComboBxDataItem class holds data required
 * to be displayed for each Bundle ID in the JComboBox
 *
 */
public class ComboBxDataItem {
    public BundleIdType myBundleId;
    public int status;

    /**
     * Constructor
     */
    public ComboBxDataItem() {
    }

    /**
     * Constructor
     * @param bundleId
     * @param status
     */
    public ComboBxDataItem(BundleIdType bundleId, int status) {
        this.myBundleId = bundleId;
        this.status = status;
    }

    /**
     * toString implementation
     */
    @Override
    public String toString() {
        // The combo box shows this text, so an item without a bundle id shows an empty string
        // rather than null.
        if (myBundleId != null)
            return this.myBundleId.getBundleID();
        else
            return "";
    }
}
