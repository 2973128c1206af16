package com.nokia.em.poseidon.frameworks.progress.step;

import java.util.EventObject;

/**
 * Tells that a step of a step progress has changed: its state or its name.
 */
public class PStepProgressEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final PStepProgressTask myUpdatedTask;

    /**
     * @param theSource the progress source
     * @param theUpdatedTask the step that changed
     */
    public PStepProgressEvent(Object theSource, PStepProgressTask theUpdatedTask) {
        super(theSource);
        myUpdatedTask = theUpdatedTask;
    }

    /** @return the step that changed */
    public PStepProgressTask getUpdatedTask() {
        return myUpdatedTask;
    }
}
