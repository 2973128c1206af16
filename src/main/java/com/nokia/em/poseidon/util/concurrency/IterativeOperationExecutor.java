package com.nokia.em.poseidon.util.concurrency;

import com.nokia.em.poseidon.util.timer.SwingIdleTracker;
import com.nokia.em.poseidon.util.timer.TimerService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;

/**
 * This class allows one to run iterative operations (implement IterativeOperation 
 * interface) in EDT whenever it becomes idle.
 * After each iteration the executor waits at least the minimum wait time
 * ({@link #DEFAULT_MINIMUM_WAIT} by default) before waiting for the EDT to
 * become idle again, in order to make all other GUI actions possible.  
 */
public final class IterativeOperationExecutor {
    /**
     * OFF means no listener is registered. The waiting states mean the idle tracker or the timer
     * holds this executor as a listener.
     */
    private enum State {OFF, WAITING_FOR_IDLE, WAITING_MINIMUM_WAIT}
    
    /**
     * The milliseconds to wait after each operation iteration. 
     */
    public static final int DEFAULT_MINIMUM_WAIT = 500;
    
    /**
     * The milliseconds to wait for the EDT idleness before executing operation.
     */
    public static final int DEFAULT_IDLE_WAIT = 1;
    private static final IterativeOperationExecutor theSingletonInstance = 
        new IterativeOperationExecutor();
    
    public static IterativeOperationExecutor getInstance() {
        return theSingletonInstance;
    }
    
    private final Executor myExecutor = new Executor();
    private int myIdleWait = DEFAULT_IDLE_WAIT;
    private int myLastIndex;
    private int myMinimumWait = DEFAULT_MINIMUM_WAIT;
    private List<IterationRunner> myOperations = new ArrayList<IterationRunner>(10);
    /**
     * Starts false, so added operations do not run until start() is called.
     */
    private boolean myRunning;
    
    private IterativeOperationExecutor() {
    }

    /**
     * This method adds {@link IterativeOperation} whose
     * {@link IterativeOperation#doIteration()} will be executed iteratively,
     * unless the operation has already been added.
     * 
     * @param operation operation to add
     */
    public void add(IterativeOperation operation) {
        synchronized(myOperations) {
            // Duplicates are found by identity, not equals.
            if (operation != null && find(operation) < 0) {
                myOperations.add(new IterationRunner(operation));
                myExecutor.start();
            }
        }
    }
    
    /**
     * Removes the operation from this executor and runs
     * {@link IterativeOperation#doIteration()} as long as it returns {@link IterativeOperation.Status#INCOMPLETE}.
     * @param operation to finish execution for.
     */
    public void finish(IterativeOperation operation) {
        // Runs all remaining iterations on the caller's thread, blocking until one returns
        // something other than INCOMPLETE.
        remove(operation);
        IterativeOperation.Status status;
        do {
            status = operation.doIteration();
        } while(status == IterativeOperation.Status.INCOMPLETE);
    }

    /**
     * Removes the IterativeOperation from the list of entities to execute.
     * The IterativeOperation is not canceled, only it's reference is removed from this executor. 
     * 
     * @param operation operation to remove
     */
    public void remove(IterativeOperation operation) {
        synchronized(myOperations) {
            int index = find(operation);
            if (index >= 0) {
                myOperations.remove(index);
            }
        }
    }

    /**
     * Starts executor
     */
    public void start() {
        synchronized(myOperations) {
            myRunning = true;
            myExecutor.start();
        }
    }
    
    /**
     * Stops executor
     */
    public void stop() {
        synchronized(myOperations) {
            myRunning = false;
            myExecutor.stop();
        }
    }
    
    private int find(IterativeOperation operation) {
        if (operation != null) {
            int i = myOperations.size();
            while (--i >= 0) {
                if (myOperations.get(i).getOperation() == operation) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    private final class Executor implements ActionListener {
        private boolean myExecuting;
        private State myState = State.OFF;
        
        @Override
        public void actionPerformed(ActionEvent event) {
            synchronized(myOperations) {
                // This sets the state to OFF; a later add or start registers the listener again.
                if (!myRunning || myOperations.isEmpty()) {
                    stop();
                } else if (!myExecuting) {
                    if (myState == State.WAITING_FOR_IDLE) {
                        // Operations run from the end of the list backwards; with 3 operations the
                        // order is 2, 1, 0, 2 and so on. The reset also covers removals that left
                        // the index past the end.
                        if (myLastIndex == 0 || myLastIndex > myOperations.size()) {
                            myLastIndex = myOperations.size();
                        }

                        myExecuting = true;
                        myOperations.get(--myLastIndex).execute();

                        do {
                            try {
                                // This thread blocks until the EDT runs the iteration and
                                // notifies, so this callback must arrive off the EDT. wait
                                // releases the lock, which lets the iteration call remove.
                                myOperations.wait();
                                myExecuting = false;
                            } catch (InterruptedException ex) {
                                // do nothing
                            }
                        } while (myExecuting);
                        
                        // stop() may have run while this thread waited, in which case nothing is
                        // scheduled.
                        if (myState != State.OFF) {
                            myState = State.WAITING_MINIMUM_WAIT;
                            // Pauses myMinimumWait ms (500 by default) before waiting for idle
                            // again, so other GUI work can run between iterations.
                            TimerService.getInstance().startTimer(this, myMinimumWait, false, 1);
                        }
                    } else if (myState == State.WAITING_MINIMUM_WAIT) {
                        myState = State.WAITING_FOR_IDLE;
                        SwingIdleTracker.getInstance().addTimeOutListener(this, myIdleWait);
                    }
                }
            }
        }
        
        public void start() {
            if (myRunning && !myOperations.isEmpty() && myState == State.OFF) {
                myState = State.WAITING_FOR_IDLE;
                // While an iteration is in progress no listener is added here; the executing
                // branch schedules the next step when it finishes.
                if (!myExecuting) {
                    SwingIdleTracker.getInstance().addTimeOutListener(this, myIdleWait);
                }
            }
        }

        public void stop() {
            myState = State.OFF;
            SwingIdleTracker.getInstance().removeTimeOutListener(this);
            TimerService.getInstance().stopTimer(this);
        }
    }
    
    private final class IterationRunner implements Runnable {
        private final IterativeOperation myOperation;
        private long myQueuedTime;
        
        public IterationRunner(IterativeOperation operation) {
            myOperation = operation;
        }
        
        public void execute() {
            myQueuedTime = System.nanoTime();
            SwingUtilities.invokeLater(this);
        }
        
        public IterativeOperation getOperation() {
            return myOperation;
        }
        
        @Override
        public void run() {
            try {
                // skip the iteration if the EDT took too long to get to it
                long edtBusyness = System.nanoTime() - myQueuedTime;
                // An iteration reached more than 10 ms (10,000,000 ns) after being queued is
                // skipped. The operation stays in the list and is tried again in a later round.
                if (edtBusyness < 10000000L && myOperation.doIteration() != IterativeOperation.Status.INCOMPLETE) {
                    IterativeOperationExecutor.this.remove(myOperation);
                }
            } catch (Throwable ex) {
                LogManager.getLogger(getClass()).error(
                        "Executing iteration on \"" + myOperation.getClass().getName() + "\" failed", 
                        ex
                );
                // An operation that throws is dropped and never run again.
                IterativeOperationExecutor.this.remove(myOperation);
            } finally {
                synchronized(myOperations) {
                    // Always notifies, even after a skip or failure, so the executor thread
                    // waiting in actionPerformed is released.
                    myOperations.notify();
                }
            }
        }
    }
}
