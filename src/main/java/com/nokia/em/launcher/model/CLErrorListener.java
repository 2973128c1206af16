package com.nokia.em.launcher.model;

/**
 * Listener of the errors and confirmation requests that the connection launcher model shows.
 */
public interface CLErrorListener
{
    /**
     * Called when the model shows an error, or clears the shown error with <code>null</code>.
     * 
     * @param error the error to show, or null
     */
    void updateError(ErrorInfo error);
}
