/*
 * Builds each kind of state call for a given manager and returns a new instance each time. The
 * factory hands them out typed as StateCall, which also makes the package-private notify call
 * reachable.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateManager;

public class StateCallFactory
{
	public static StateCall createAbortStateCall(PStateManager stateManager) {
		return new AbortStateCall(stateManager);
	}
		
	public static StateCall createCanChangeStateCall(PStateManager stateManager) {
		return new CanChangeStateCall(stateManager);
	}
	
	public static StateCall createCarryChangeStateCall(PStateManager stateManager) {
		return new CarryChangeStateCall(stateManager);
	}
	
	public static StateCall createChangeStateCall(PStateManager stateManager) {
		return new ChangeStateCall(stateManager);
	}
	
	public static StateCall createNotifyStateCall(PStateManager stateManager) {
		return new NotifyStateCall(stateManager);
	}
}
