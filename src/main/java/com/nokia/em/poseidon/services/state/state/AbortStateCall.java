/*
 * Cancels a pending state change: the inherited handleCall picks the holders, and doCall tells
 * each one to cancel.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateHolder;
import com.nokia.em.poseidon.services.state.PStateManager;

public class AbortStateCall extends AbstractStateCall {
	
	public AbortStateCall(PStateManager stateManager) {
		super(stateManager);
	}
	
	public boolean doCall(PStateHolder holder, PStateEvent event) throws PStateException {
		holder.cancelStateChange(event);
		// It always returns true, so every selected holder is told to cancel.
		return true;
	}
}
