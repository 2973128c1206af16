package com.nokia.em.launcher.ui;

/**
 * Sub controller that receives the events of the main controller.
 */
public interface CLContollerListener
{
    /**
     * Called for each event that the main controller passes on.
     * 
     * @param event the event
     */
    void processCLControllerEvent(CLControllerEvent event);
}
