package com.jalsalor.widgets.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

/**
 * Runs {@link #construct()} away from the event thread and then {@link #finished()} on the
 * event thread, where {@link #get()} hands over the result. By default each worker starts its
 * own daemon thread; {@link #setExecutor(Executor)} hands the work to a pool instead.
 *
 * @param <T> the result type
 */
public abstract class SwingWorker<T> {

    private Executor myExecutor;
    private final FutureTask<T> myTask;

    /**
     * Creates a worker that has not started yet.
     */
    public SwingWorker() {
        myTask = new FutureTask<T>(new Callable<T>() {
            public T call() throws Exception {
                return construct();
            }
        }) {
            @Override
            protected void done() {
                if (!isCancelled()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            finished();
                        }
                    });
                }
            }
        };
    }

    /**
     * Computes the result; runs away from the event thread.
     *
     * @return the result
     * @throws Exception when the work fails; get() rethrows it wrapped
     */
    protected abstract T construct() throws Exception;

    /**
     * Runs on the event thread once construct() has ended, unless the worker was cancelled.
     */
    protected void finished() {
    }

    /** @param executor the executor that runs construct() */
    public void setExecutor(Executor executor) {
        myExecutor = executor;
    }

    /** Starts the work. */
    public void start() {
        if (myExecutor != null) {
            myExecutor.execute(myTask);
        } else {
            Thread thread = new Thread(myTask, "SwingWorker");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * @return the result of construct(), waiting for it
     * @throws InterruptedException when the wait is interrupted
     * @throws ExecutionException when construct() failed
     */
    public T get() throws InterruptedException, ExecutionException {
        return myTask.get();
    }

    /**
     * Cancels the work; finished() then does not run.
     *
     * @param mayInterrupt true to interrupt the running construct()
     * @return false when the work had already ended
     */
    public boolean cancel(boolean mayInterrupt) {
        return myTask.cancel(mayInterrupt);
    }

    /** @return true when cancelled */
    public boolean isCancelled() {
        return myTask.isCancelled();
    }

    /** @return true when the work has ended */
    public boolean isDone() {
        return myTask.isDone();
    }
}
