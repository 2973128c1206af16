/*
 * Asks each selected holder whether it accepts the event's desired state. The inherited handleCall
 * returns false as soon as one holder refuses.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateHolder;
import com.nokia.em.poseidon.services.state.PStateManager;

public class CanChangeStateCall extends AbstractStateCall {
	
	public CanChangeStateCall(PStateManager stateManager) {
		super(stateManager);
	}
	
	public boolean doCall(PStateHolder holder, PStateEvent event) throws PStateException {
		return holder.canChangeState(event.getDesiredState());
	}
}
