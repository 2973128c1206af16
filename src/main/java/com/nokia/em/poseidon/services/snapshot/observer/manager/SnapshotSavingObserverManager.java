package com.nokia.em.poseidon.services.snapshot.observer.manager;

import com.nokia.em.poseidon.services.snapshot.event.SaveSnapshotServiceEvent;
import com.nokia.em.poseidon.services.snapshot.listener.SaveSnapshotServiceListener;

import java.util.ArrayList;
import java.util.List;

/** The class is managing all the observable classes for save snapshot. */
public final class SnapshotSavingObserverManager {

    /**
     * Shared by all callers because every member is static; it stays null until the first
     * addListener.
     */
    private static List<SaveSnapshotServiceListener> listeners;

    /** It will add the incoming listener into the listener list.
     *
     * @param listener the incoming listener */
    public static void addListener(SaveSnapshotServiceListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not checked, so a listener added twice receives every event twice.
        listeners.add(listener);
    }

    /** It will remove all the listeners from the list. */
    public static void removeAll() {
        if (listeners != null) {
            // The list itself is kept, so later addListener calls reuse it.
            listeners.clear();
        }
    }

    /** The method will notify all listeners when there is something relevant. Basically all the events are
     * transported by the event. That is catched here. */
    public static void notifyListeners(SaveSnapshotServiceEvent state) {
        if (listeners != null && !listeners.isEmpty()) {
            // Iterating a copy lets a callback add listeners or call removeAll without a
            // ConcurrentModificationException; listeners added during a notification only see
            // later events.
            List<SaveSnapshotServiceListener> copyOfListeners = new ArrayList<>(listeners);
            for (SaveSnapshotServiceListener listener : copyOfListeners) {
                // state.getState() must not be null, and a state matching none of the branches
                // reaches no listener.
                if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.UPDATE_TASK)) {
                    listener.handleUpdateTasks(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.CANCEL)) {
                    listener.handleCancel(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.OPERATION_COMPLETED)) {
                    listener.handleCompleted(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.STARTED)) {
                    listener.handleStarted(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.FAILED)) {
                    listener.handleFailed(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.UPDATE_PROGRESS)) {
                    listener.handleUpdateProgress(state.getData());
                }
                else if (state.getState().equals(SaveSnapshotServiceEvent.SAVE_SNAPSHOT_EVENT_STATE.UPDATE_DESCRIPTION)) {
                    listener.handleUpdateDescription(state.getData());
                }
            }
        }
    }
}
