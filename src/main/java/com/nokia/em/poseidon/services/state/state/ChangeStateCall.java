/*
 * Applies the event's state change to each selected holder and logs each call at trace level.
 * doCall returns true, so the walk does not stop early.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateHolder;
import com.nokia.em.poseidon.services.state.PStateManager;

public class ChangeStateCall extends AbstractStateCall {
	
	public ChangeStateCall(PStateManager stateManager) {
		super(stateManager);
	}
	
	public boolean doCall(PStateHolder holder, PStateEvent event) throws PStateException {
		myLogger.trace("ChangeStateCall Calling holder" + holder + " to change State with event " + event);
		holder.changeState(event);
		// A PStateException from a holder passes out through handleCall.
		return true;
	}
}
