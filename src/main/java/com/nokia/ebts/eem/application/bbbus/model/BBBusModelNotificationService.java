package com.nokia.ebts.eem.application.bbbus.model;

import com.nokia.ebts.eem.application.bbbus.view.BBBusUINotificationInterface;

/**
 * BBBusModel ignores duplicate registrations and only logs removal of a handler that was never
 * added.
 */
public interface BBBusModelNotificationService
{
    /** Method to register for notifications of baseband bus attribute */
    public void addNotificationListener(BBBusUINotificationInterface gui);
    
    /** Method to unregister for notifications of baseband bus attribute */
    public void removeNotificationListener(BBBusUINotificationInterface gui);        
}
