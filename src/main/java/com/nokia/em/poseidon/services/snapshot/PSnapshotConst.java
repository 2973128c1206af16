package com.nokia.em.poseidon.services.snapshot;

/**
 * Constants of the snapshot service.
 */
public final class PSnapshotConst {

    /** How much a snapshot holds: each mediator decides what it saves at each level. */
    public enum SNAPSHOT_LEVEL {
        /** The data the user normally needs. */
        NORMAL,
        /** All the data and logs the mediators can save. */
        FULL
    }

    private PSnapshotConst() {
        // NOP
    }
}
