/*
 * Tells each registered state listener that a state changed. It walks the manager's listener list
 * rather than its holders, and it does not look at the event's level.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateListener;
import com.nokia.em.poseidon.services.state.PStateManager;

import org.apache.logging.log4j.LogManager;

class NotifyStateCall implements StateCall {
	private PStateManager myStateManager;
	
	public NotifyStateCall(PStateManager stateManager) {
		myStateManager = stateManager;
	}
	
	public boolean doCall(PStateListener listener, PStateEvent event)  {
		LogManager.getLogger(this.getClass()).trace("NotifyStateCall Notified holder" + listener + " of a state with event " + event);
		listener.stateChanged(event);
		return true;
	}
	
	public boolean handleCall(PStateEvent event, boolean excludeSource) throws PStateException, CloneNotSupportedException {
		for (PStateListener listener : myStateManager.getStateListeners()) {
			// The skip compares references with ==, unlike the equals test used for holders in the
			// abstract base.
			if (excludeSource && (listener == event.getSource())) {
				continue;
			} else {
				doCall(listener, event);
			}
		}		
		// It always returns true, so listeners cannot veto. Each listener gets the same event
		// instance, not a clone.
		return true;
	}
}
