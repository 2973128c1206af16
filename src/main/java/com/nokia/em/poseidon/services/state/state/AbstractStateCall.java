/*
 * Base for state calls that visit the manager's state holders. handleCall keeps a holder only if
 * the desired state's level allows it and it is not the excluded source. It hands that holder a
 * clone of the event through the subclass's doCall. The first false result ends the walk and is
 * returned.
 */
package com.nokia.em.poseidon.services.state.state;

import com.nokia.em.poseidon.services.state.PPlugin;
import com.nokia.em.poseidon.services.state.PState;
import com.nokia.em.poseidon.services.state.PStateEvent;
import com.nokia.em.poseidon.services.state.PStateException;
import com.nokia.em.poseidon.services.state.PStateHolder;
import com.nokia.em.poseidon.services.state.PStateManager;

import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

abstract public class AbstractStateCall implements StateCall
{
	protected PStateManager myStateManager;
	protected Logger myLogger;
	
	public AbstractStateCall(PStateManager stateManager) {
		myStateManager = stateManager;
		myLogger = LogManager.getLogger(this.getClass());
	}
	
	/*
	 * Handles a single State Call.
	 */
	public boolean handleCall(PStateEvent event, boolean excludeSource) throws PStateException, CloneNotSupportedException 
	{
		boolean result;
		
		PState desiredState = event.getDesiredState();
		PStateHolder item = null;
		PState.Level level = desiredState.getLevel();
		PStateEvent eventToHandle = null;
		
		result = true;	
		
		Iterator iter = myStateManager.getStateHolders().iterator();
		
		// The walk stops at the first false; with no holders, or none matching, the result stays
		// true.
		while(iter.hasNext() && result)
		{
			item = (PStateHolder)iter.next();
			
			// A holder is skipped only when it equals both the event's plugin and its source.
			if(excludeSource
					&& item.equals(event.getPPlugin())
					&& item.equals(event.getSource()))
			{
				continue;
			}
			
			if(level == PState.Level.ALL
				|| (level == PState.Level.PLUGINS && item instanceof PPlugin)
				|| (level == PState.Level.LISTENERS && ! (item instanceof PPlugin)))
			{
				// Each holder gets a new clone of the event, never the instance that the caller
				// passed in.
				eventToHandle = (PStateEvent)event.clone();
				result = doCall(item, eventToHandle);
			}
		}
		
		return result;
	}

	/*
	 * Perform one State Call call.
	 */
	abstract protected boolean doCall(PStateHolder holder, PStateEvent event) throws PStateException;
}
