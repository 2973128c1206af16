package com.nokia.em.poseidon.services.snapshot;

import com.nokia.em.poseidon.plugin.application.AppDescription;

import java.net.URL;

/**
 * A part of the program that saves its own data into a snapshot. The snapshot service finds the
 * mediators among the runtime's objects, asks each chosen one to save into its own folder and
 * waits until each one reports its result with
 * {@link PSnapshotServiceImpl#mediatorFinished(PSnapshotMediator, boolean)}.
 */
public interface PSnapshotMediator {

    /**
     * @return the description of the mediator; its "internalName" names the mediator's folder
     *         in the snapshot and its "publicName" is shown to the user
     */
    AppDescription getDescription();

    /**
     * Saves the mediator's data. The result is reported to the service when saving ends.
     *
     * @param theUrl the folder the data goes to
     * @param theLevel how much is saved
     */
    void saveSnapshot(URL theUrl, PSnapshotConst.SNAPSHOT_LEVEL theLevel);

    /** Stops a saving in progress. */
    void cancelSnapshotSaving();

    /** @return true while the mediator is still working on its saving */
    boolean stillAlive();
}
