/*
 * Asks one snapshot mediator to cancel its snapshot saving when run as a Callable, logging the
 * mediator's public name before making the request.
 */
package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.services.snapshot.PSnapshotMediator;

import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;

public class Canceller implements Callable {

    private PSnapshotMediator myMediator;
    
    public Canceller(PSnapshotMediator mediator) {
        myMediator = mediator;
    }

    @Override
    public Boolean call() {
        LogManager.getLogger(getClass()).debug("Requesting mediator to cancel snapshot saving, mediator: " + myMediator.getDescription().getStringProperty("publicName"));
        myMediator.cancelSnapshotSaving();
        // TRUE is returned unconditionally once cancelSnapshotSaving returns, so it signals that
        // the request was made, not whether the mediator actually stopped.
        return Boolean.TRUE;
    }

}
