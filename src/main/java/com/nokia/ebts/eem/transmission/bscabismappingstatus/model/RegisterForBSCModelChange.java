package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;

/**
 * RegisterForBSCModelChange
 * 
 */
public interface RegisterForBSCModelChange {

    /**
     * Register method
     * 
     * @param listener
     */
    public void register(UpdateAllocationListener listener);

    /**
     * De-register method
     * 
     * @param listener
     */
    public void deregister(UpdateAllocationListener listener);
}
