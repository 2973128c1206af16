package com.nokia.em.poseidon.services.state;

import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.state.state.StateCallFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State service: asks the registered holders whether they can change to a state, has them change
 * when none vetoes and cancels the change in all when one does, then tells the listeners.
 */
public class PStateManager implements Service {

    private final List<PStateHolder> myStateHolders = new CopyOnWriteArrayList<PStateHolder>();
    private final List<PStateListener> myStateListeners = new CopyOnWriteArrayList<PStateListener>();

    /** @param theHolder holder to take part in state changes */
    public void addStateHolder(PStateHolder theHolder) {
        if (theHolder != null && !myStateHolders.contains(theHolder)) {
            myStateHolders.add(theHolder);
        }
    }

    /** @param theHolder holder to leave out of state changes */
    public void removeStateHolder(PStateHolder theHolder) {
        myStateHolders.remove(theHolder);
    }

    /** @param theListener listener to tell of state changes */
    public void addStateListener(PStateListener theListener) {
        if (theListener != null && !myStateListeners.contains(theListener)) {
            myStateListeners.add(theListener);
        }
    }

    /** @param theListener listener to tell no more */
    public void removeStateListener(PStateListener theListener) {
        myStateListeners.remove(theListener);
    }

    /** @return the registered holders, in registration order */
    public List<PStateHolder> getStateHolders() {
        return myStateHolders;
    }

    /** @return the registered listeners, in registration order */
    public List<PStateListener> getStateListeners() {
        return myStateListeners;
    }

    /**
     * Changes the holders of the event's level to its desired state, the event's source left
     * out. When a holder vetoes, the change is cancelled in all of them and nothing is told.
     *
     * @param theEvent the change asked for
     * @return true when the change was carried out
     * @throws PStateException when a holder fails
     */
    public boolean changeState(PStateEvent theEvent) throws PStateException {
        try {
            if (!StateCallFactory.createCarryChangeStateCall(this).handleCall(theEvent, true)) {
                StateCallFactory.createAbortStateCall(this).handleCall(theEvent, true);
                return false;
            }
            StateCallFactory.createNotifyStateCall(this).handleCall(theEvent, true);
            return true;
        } catch (CloneNotSupportedException e) {
            throw new PStateException("Cannot hand on state event " + theEvent, e);
        }
    }

    @Override
    public void start() {
        // Holders and listeners register themselves; nothing to prepare.
    }

    @Override
    public void stop() {
        myStateHolders.clear();
        myStateListeners.clear();
    }
}
