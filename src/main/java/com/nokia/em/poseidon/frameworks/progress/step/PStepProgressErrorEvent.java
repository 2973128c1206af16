package com.nokia.em.poseidon.frameworks.progress.step;

/**
 * Tells that a step progress ended with an error in the given step.
 */
public class PStepProgressErrorEvent extends PStepProgressEvent {

    private static final long serialVersionUID = 1L;

    private final Exception myError;

    /**
     * @param theSource the progress source
     * @param theUpdatedTask the step that failed
     * @param theError the failure
     */
    public PStepProgressErrorEvent(Object theSource, PStepProgressTask theUpdatedTask, Exception theError) {
        super(theSource, theUpdatedTask);
        myError = theError;
    }

    /** @return the failure */
    public Exception getError() {
        return myError;
    }
}
