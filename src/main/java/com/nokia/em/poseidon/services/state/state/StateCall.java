/*
 * Contract every state call implements: handleCall runs the call for one event and returns whether
 * it succeeded.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;

public interface StateCall
{
	boolean handleCall(PStateEvent event, boolean excludeSource) 
		throws PStateException, CloneNotSupportedException;
}
