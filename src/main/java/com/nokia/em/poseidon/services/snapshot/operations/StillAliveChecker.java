/*
 * Callable that logs the mediator's public name, then returns the mediator's own stillAlive answer
 * boxed as a Boolean.
 */
package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.services.snapshot.PSnapshotMediator;

import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;

public class StillAliveChecker implements Callable {

    private PSnapshotMediator myMediator;
    
    public StillAliveChecker(PSnapshotMediator mediator) {
        myMediator = mediator;
    }

    @Override
    public Boolean call() {
        LogManager.getLogger(this.getClass()).debug("Querying the mediator whether its alive, mediator: " + myMediator.getDescription().getStringProperty("publicName"));
        // No exception is caught, so a failing stillAlive call surfaces to the caller instead of
        // becoming false.
        boolean value = myMediator.stillAlive();
        return value;
    }
}
