package com.nokia.em.poseidon.frameworks.progress.step;

import java.util.List;

/**
 * Follows a step progress: the steps it has, each step's changes and its end.
 */
public interface PStepProgressListener {

    /** @param theTasks the top level steps of the progress */
    void setProgressTasks(List<PStepProgressTask> theTasks);

    /** @param theEvent a step changed its state */
    void taskUpdated(PStepProgressEvent theEvent);

    /** @param theEvent the progress ended; the event holds its last step */
    void operationCompleted(PStepProgressEvent theEvent);

    /** @param theEvent the progress ended with an error */
    void operationFailed(PStepProgressErrorEvent theEvent);
}
