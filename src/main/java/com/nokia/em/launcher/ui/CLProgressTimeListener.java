package com.nokia.em.launcher.ui;

/**
 * Listener of the elapsed time of a manager start up.
 */
public interface CLProgressTimeListener
{
    /**
     * Called when the elapsed time changes.
     * 
     * @param time the elapsed time as text, e.g. "00:12"
     */
    void updateTime(String time);
}
