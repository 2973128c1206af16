package com.nokia.ebts.eem.transmission.commonallocations;

import java.util.List;

/**
 * Callbacks for allocation conflicts. There are two kinds, active and possible, and each has an
 * occurred and a cleared call. applyNotification is passed to every call.
 */
public interface CommonPDHAllocationConflictListener {

   /**
    * After this call the UI shall inform the user about the existence of the signal assignment which contradicts with the PW assignment. 
    * The GUI shall also update reactively the possible listbox values for signal assignments: only those Type4 signals shall appear where there is no contradiction with the Active PW assignment.
    */
	public void activeAllocationConflictsOcurred(List theConflictingSignals, boolean applyNotification);
	
	/**
	 * After this call the UI shall inform the user about the existence of the signal assignment which contradicts with the BcFr assignment. 
	 * The GUI also shall update reactively the possible AIO assignments: only those shall appear which are compatible with Active assignments. 
	 * @param theConflictingSignals
	 */
	public void possibleAllocationConflictsOcurred(List theConflictingSignals, boolean applyNotification);
	
	/**
	 * Cleared counterpart of activeAllocationConflictsOcurred. It carries no signal list.
	 */
	public void activeAllocationConflictsCleared(boolean applyNotification);
	
	public void possibleAllocationConflictsCleared(boolean applyNotification);

}
