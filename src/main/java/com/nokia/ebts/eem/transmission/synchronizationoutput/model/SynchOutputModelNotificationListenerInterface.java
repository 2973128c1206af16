package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

/**
 * The SynchOutputModelNotificationListenerInterface interface allows the implementing interface to listen for 
 * outgoing notifications from the Model to update the Sync output settings.
 *  
 */
public interface SynchOutputModelNotificationListenerInterface {

	/**
	 * This method is implemented to notify when the UI is updated.
	 */
	public void notifyUIUpdate();
	
    
	
    /**
     * This method is implemented to notify the change in model.
     */
    public void notifyUpdate();
}
