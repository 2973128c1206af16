package com.nokia.em.launcher.model;

/**
 * Listener of the manager child process that the model has started.
 */
public interface CLModelListener
{
    /**
     * Called when the manager process has ended without a legal exit.
     */
    void notifyChildExitedUnexpectedly();
}
