package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * Two Q1 commands sent from two threads overlap: each takes the read lock and gives it back when
 * it completes, so an SCF download can suspend the Q1 operations afterwards.
 */
public class TRSMenuCommandOperationRuleTest {

    private static final LockReason COMMAND = LockReason.Q1_COMMAND_OPERATION_IN_PROGRESS;

    private final TRSMenuCommandOperationRule myRule = TRSMenuCommandOperationRule.getInstance();

    /** One thread of its own, a daemon, so that a suspend that never gets the lock cannot hold up the run. */
    private static ExecutorService aThread() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(Runnable theTask) {
                Thread thread = new Thread(theTask);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @After
    public void dropTheRule() {
        TRSMenuCommandOperationRule.deleteInstance();
    }

    @Test
    public void aSuspendGetsThroughAfterTwoOverlappingCommandsComplete() throws Exception {
        ExecutorService first = aThread();
        ExecutorService second = aThread();
        Callable<Boolean> take = new Callable<Boolean>() {
            public Boolean call() {
                return myRule.isQ1CmdOperationAllowed(COMMAND);
            }
        };
        Callable<Boolean> complete = new Callable<Boolean>() {
            public Boolean call() {
                return myRule.Q1CmdOperationCompleted(COMMAND);
            }
        };
        assertTrue(first.submit(take).get());
        assertTrue(second.submit(take).get());
        assertTrue("The first command did not give the lock back", first.submit(complete).get());
        assertTrue(second.submit(complete).get());

        ExecutorService download = aThread();
        download.submit(new Runnable() {
            public void run() {
                myRule.suspendQ1CmdOperations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
            }
        }).get(10, TimeUnit.SECONDS);
        download.submit(new Runnable() {
            public void run() {
                myRule.resumeQ1CmdOperations(LockReason.SCF_DOWNLOAD_IN_PROGRESS);
            }
        }).get();
    }
}
