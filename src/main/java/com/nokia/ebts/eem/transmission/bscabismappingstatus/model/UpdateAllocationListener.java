package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

/**
 * UpdateAllocationListener
 * 
 */
public interface UpdateAllocationListener {

    /**
     * Called when the BSC Abis mapping status model has been updated
     */
    void notifyBSCABisMappingStatusModelUpdated();

    /**
     * Sets whether the fetch ongoing icon is shown
     * 
     * @param theBoolean
     */
    void setFetchOngoingIcon(boolean theBoolean);
}
