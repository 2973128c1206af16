package com.nokia.em.launcher.model;

import java.util.LinkedHashMap;

/**
 * Listener of the progress tasks of a manager start up.
 */
public interface CLProgressListener
{
    /**
     * Called when a progress task of the model has changed.
     * 
     * @param tasks the progress tasks by id, in their order of display
     */
    void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks);
}
