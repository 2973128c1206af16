package com.nokia.em.poseidon.util.concurrency;

import java.util.concurrent.Executor;

/**
 * Wrapper class for SwingWorker which by default does background operations
 * inside the ThreadPool so there are no unnecessary threads.
 */
public abstract class SwingWorker extends com.jalsalor.widgets.util.SwingWorker {
    /**
     * Creates a new instance of the class.
     */
    public SwingWorker() {
        // Background work runs in the shared ThreadPool by default; subclasses can pass another
        // executor to the protected constructor.
        this(ThreadPool.getInstance());
    }
    
    /**
     * Creates a new instance of the class with a custom executor.
     * 
     * @param executor Executor that's used to perform background operations of
     *            SwingWorker.
     */
    protected SwingWorker(Executor executor) {
        setExecutor(executor);
    }
}
