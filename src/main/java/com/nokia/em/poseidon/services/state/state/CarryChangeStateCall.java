/*
 * Carries out a state change in two passes over the same event. First every selected holder is
 * asked whether it can change, and the change pass runs only if that first pass returns true.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateManager;

public class CarryChangeStateCall implements StateCall {
	private StateCall myCanChangeStateCall;
	private StateCall myChangeStateCall;
	
	public CarryChangeStateCall(PStateManager stateManager) {
		myCanChangeStateCall = new CanChangeStateCall(stateManager);
		myChangeStateCall = new ChangeStateCall(stateManager);
	}
	
	public boolean handleCall(PStateEvent event, boolean excludeSource) throws PStateException, CloneNotSupportedException {
		if (myCanChangeStateCall.handleCall(event, excludeSource)) {
			return myChangeStateCall.handleCall(event, excludeSource);
		} else {
			// A single refusal means no holder's changeState is called.
			return false;
		}
	}
}
