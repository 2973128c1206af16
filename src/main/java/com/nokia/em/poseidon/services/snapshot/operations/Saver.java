/*
 * Runnable that gives one mediator its target URL and snapshot level and asks it to save its
 * snapshot, logging the mediator's public name and URL first.
 */
package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.services.snapshot.PSnapshotConst;
import com.nokia.em.poseidon.services.snapshot.PSnapshotMediator;

import java.net.URL;

import org.apache.logging.log4j.LogManager;

public class Saver implements Runnable {

    private PSnapshotMediator myMediator;
    private URL myMediatorUrl;
    private PSnapshotConst.SNAPSHOT_LEVEL myLevel = null;
    
    public Saver(PSnapshotMediator mediator, URL mediatorUrl, PSnapshotConst.SNAPSHOT_LEVEL level) {
        myMediator = mediator;
        myMediatorUrl = mediatorUrl;
        myLevel = level;
    }

    @Override
    public void run() {
        LogManager.getLogger(this.getClass()).debug("Requesting mediator to save snapshot, mediator: " + myMediator.getDescription().getStringProperty("publicName") + " URL: " + myMediatorUrl);
        // Nothing is returned or caught here, so an exception from saveSnapshot propagates to the
        // thread running this Saver.
        myMediator.saveSnapshot(myMediatorUrl, myLevel);
    }

}
