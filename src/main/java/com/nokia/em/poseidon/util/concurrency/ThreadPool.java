package com.nokia.em.poseidon.util.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * The shared pool of daemon threads that runs the platform's background tasks.
 * </p>
 */
public final class ThreadPool implements Executor
{
    private static ThreadPool theInstance;

    private final ExecutorService myExecutor;

    private ThreadPool()
    {
        final AtomicInteger count = new AtomicInteger();
        myExecutor = Executors.newCachedThreadPool(new ThreadFactory()
        {
            @Override
            public Thread newThread(Runnable theRunnable)
            {
                Thread thread = new Thread(theRunnable, "Poseidon pool " + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * @return the pool
     */
    public static synchronized ThreadPool getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new ThreadPool();
        }
        return theInstance;
    }

    /**
     * Runs a task in a pool thread.
     *
     * @param theTask the task
     */
    @Override
    public void execute(Runnable theTask)
    {
        myExecutor.execute(theTask);
    }
}
