package com.nokia.em.poseidon.frameworks.progress.step;

/**
 * Work that reports its progress in steps and may be cancelled.
 */
public interface PStepProgressSource {

    /** @return true while the work can be cancelled */
    boolean isCancellable();

    /** Cancels the work. */
    void cancel();
}
