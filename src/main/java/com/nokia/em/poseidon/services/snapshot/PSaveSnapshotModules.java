package com.nokia.em.poseidon.services.snapshot;

/**
 * A module the user can choose to save into a snapshot: the data of one mediator.
 */
public class PSaveSnapshotModules {

    private final PSnapshotMediator myMediator;

    /** @param theMediator the mediator that saves the module */
    public PSaveSnapshotModules(PSnapshotMediator theMediator) {
        myMediator = theMediator;
    }

    /** @return the mediator that saves the module */
    public PSnapshotMediator getMediator() {
        return myMediator;
    }

    /** @return the name shown for the module */
    public String getName() {
        return myMediator.getDescription().getStringProperty("publicName");
    }

    @Override
    public String toString() {
        return getName();
    }
}
