package com.nokia.em.poseidon.services.snapshot.event;

/**
 * An event of a snapshot saving, handed to the listeners of
 * {@link com.nokia.em.poseidon.services.snapshot.observer.manager.SnapshotSavingObserverManager}:
 * its state, and its data (the list of tasks for UPDATE_TASK, else the step progress event).
 */
public class SaveSnapshotServiceEvent {

    /** What happened. */
    public enum SAVE_SNAPSHOT_EVENT_STATE {
        /** The tasks of the saving are known. */
        UPDATE_TASK,
        /** A task was cancelled. */
        CANCEL,
        /** The saving ended. */
        OPERATION_COMPLETED,
        /** A task started. */
        STARTED,
        /** The saving failed. */
        FAILED,
        /** A task ended. */
        UPDATE_PROGRESS,
        /** The text of a task changed. */
        UPDATE_DESCRIPTION
    }

    private final SAVE_SNAPSHOT_EVENT_STATE myState;
    private final Object myData;

    /**
     * @param theState what happened
     * @param theData the tasks or the step progress event
     */
    public SaveSnapshotServiceEvent(SAVE_SNAPSHOT_EVENT_STATE theState, Object theData) {
        myState = theState;
        myData = theData;
    }

    /** @return what happened */
    public SAVE_SNAPSHOT_EVENT_STATE getState() {
        return myState;
    }

    /** @return the tasks or the step progress event */
    public Object getData() {
        return myData;
    }
}
