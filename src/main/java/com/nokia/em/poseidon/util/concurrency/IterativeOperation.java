package com.nokia.em.poseidon.util.concurrency;

/**
 * Interface implemented by iterative operations. 
 */
public interface IterativeOperation {
    /**
     * Any status other than INCOMPLETE ends the operation.
     */
    enum Status {COMPLETE, INCOMPLETE}
    Status doIteration();
}
