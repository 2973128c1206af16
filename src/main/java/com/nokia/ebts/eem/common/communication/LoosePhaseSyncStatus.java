/*
 * Wraps one integer loose phase sync status that starts at 0, with a copy constructor that takes
 * an independent snapshot of another instance.
 */
package com.nokia.ebts.eem.common.communication;

public class LoosePhaseSyncStatus 
{
	private int myLoosePhaseSyncStatus = 0;
	
	public LoosePhaseSyncStatus(){
		
	}
	public LoosePhaseSyncStatus(LoosePhaseSyncStatus argLoosePhaseSyncStatus) {
		myLoosePhaseSyncStatus = argLoosePhaseSyncStatus.myLoosePhaseSyncStatus;		
	}
		
	public int getLoosePhaseSyncStatus() {
		return myLoosePhaseSyncStatus;
	}
	
	public void setLoosePhaseSyncStatus(int argLoosePhaseSyncStatus) {
		myLoosePhaseSyncStatus = argLoosePhaseSyncStatus;
	}
}
