/*
 * Holds one synchronization source entry: its priority, interface, sync type, clock recovery state
 * and algorithm, display name and icon state. A new item starts from invalidateData, which sets
 * priority to -9999 and clears the interface and sync type. copy() builds a new item through the
 * setters and carries over every field, while clone() copies fields directly and then replaces the
 * interface with one looked up again from its ID. getString and isEqual both branch on the sync
 * type: RX clock and SyncE entries are shown and matched by their interface, and all other types
 * by the type alone. Items sort by priority ID through compareTo, while equals and hashCode stay
 * identity-based.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * To store data for Sync Source Item
 * 
 */
public class SyncSourcesItem implements Cloneable,Comparable<SyncSourcesItem>{

	/**
	 * Icon state codes stored through setIconState; this class only stores and returns them and
	 * never interprets them.
	 */
	public static final int IN_USE_ICON         = 0;
	public static final int NOT_IN_USE_ICON     = 1;
	public static final int NO_ICON             = 2;
	public static final int ERROR_ICON			= 3;
	
	/**
	 * Sort key used by compareTo; -9999 after invalidateData means no priority has been set.
	 */
	private int priorityID;
	private int pweID;
	private ClkRecoveryStateType clockRecoveryState;
	
	/**
	 * Not set by invalidateData, so a new item holds 0, which equals IN_USE_ICON.
	 */
	private int myIconState;
	private SynchType syncType;
	private InterfaceIDType myInterface;
	private String myInterfaceName;
	/**
	 * Like pweID and clockRecoveryState, this field is not reset by invalidateData.
	 */
	private AdaptiveClkRecoveryAlgoType myRecoveryAlgorithmType = null;
	
	/**
	 * Initialize all the variables
	 */
	public SyncSourcesItem() {
		EMLogger.logMethodEntry();
		// The constructor relies on invalidateData for the starting values of priority, interface,
		// sync type and name.
		invalidateData();
		EMLogger.logMethodExit();
	}
	/**
	 * @return InterfaceIDType
	 * 
	 */
	public InterfaceIDType getMyInterface() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInterface;
	}

	/**
	 * @return InterfaceIDType
	 */
	public InterfaceIDType getInterface() {
		return getMyInterface();
	}

	/**
	 * this method sets interface type
	 * 
	 * @param interfaceType
	 */
	public void setInterface(InterfaceIDType interfaceType) {
		EMLogger.logMethodEntry();
		myInterface = interfaceType;
		EMLogger.logMethodExit();
	}

	/**
	 * this method returns the Priority ID
	 * 
	 * @return int
	 */
	public int getPriorityID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return priorityID;
	}
	

	/**
	 * this method sets the Priority ID
	 * 
	 * @param priorityID
	 */
	public void setPriorityID(int priorityID) {
		EMLogger.logMethodEntry();
		this.priorityID = priorityID;
		EMLogger.logMethodExit();
	}

	/**
	 * this method returns the PWE ID
	 * 
	 * @return int
	 */
	public int getPweID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return pweID;
	}
	
	/**
	 * this method sets PWE ID.
	 * @param pweID
	 */
	public void setPweID(int pweID) {
		EMLogger.logMethodEntry();
		this.pweID = pweID;
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @return clockRecoveryState
	 */
	public ClkRecoveryStateType getClockRecoveryState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return clockRecoveryState;
	}
	/**
	 * 
	 * @param clockRecoveryState
	 */
	public void setClockRecoveryState(ClkRecoveryStateType clockRecoveryState) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		this.clockRecoveryState = clockRecoveryState;
	}
	
	/**
	 * this method returns the Sync Type
	 * 
	 * @return SynchType
	 */
	public SynchType getSyncType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return syncType;
	}

	/**
	 * this method sets Sync Type.
	 * @param syncType
	 */
	public void setMySyncType(SynchType syncType) {
		EMLogger.logMethodEntry();
		this.syncType = syncType;
		EMLogger.logMethodExit();
	}

	/**
	 * this method invalidates the current values of Sync Item
	 */
	public void invalidateData() {
		EMLogger.logMethodEntry();
		// Only priority, interface, sync type and name are reset; calling this on a used item
		// keeps its PWE ID, recovery state, algorithm and icon state.
		priorityID = 	-9999;
		myInterface = null;
		syncType = null;
		// The name is reset to the default string constant, not to null.
		myInterfaceName = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
		EMLogger.logMethodExit();
	}

	public String getMyInterfaceName() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInterfaceName;
	}

	public void setMyInterfaceName(String ifName) {
		EMLogger.logMethodEntry();
		this.myInterfaceName =ifName;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Copy Synch items.
	 * @return sync item copy.
	 */
	public SyncSourcesItem copy(){
		EMLogger.logMethodEntry();
		// The new item starts from invalidateData(). Every field is then set from this item below.
		SyncSourcesItem copySyncItem = new SyncSourcesItem();
		// The interface, recovery state, sync type and algorithm objects are shared with this item
		// by reference, not duplicated.
		copySyncItem.setInterface(myInterface);
		copySyncItem.setPriorityID(this.priorityID);
		copySyncItem.setPweID(this.pweID);
		copySyncItem.setClockRecoveryState(this.clockRecoveryState);
		copySyncItem.setMySyncType(this.syncType);
		copySyncItem.setMyRecoveryAlgorithmType(myRecoveryAlgorithmType);
		copySyncItem.setMyInterfaceName(myInterfaceName);
		copySyncItem.setIconState(myIconState);		
		EMLogger.logMethodExit();
		return copySyncItem;
	}
	
	public AdaptiveClkRecoveryAlgoType getMyRecoveryAlgorithmType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRecoveryAlgorithmType;
	}

	public void setMyRecoveryAlgorithmType(
			AdaptiveClkRecoveryAlgoType myRecoveryAlgorithmType) {
		EMLogger.logMethodEntry();
		this.myRecoveryAlgorithmType = myRecoveryAlgorithmType;
		EMLogger.logMethodExit();
	}

	/**
	 * Clone the SyncSourcesItem
	 * 
	 * @return SyncSourcesItem
	 * @exception CloneNotSupportedException
	 */
	@Override
	public SyncSourcesItem clone() throws CloneNotSupportedException {
		// super.clone copies every field, including priority and icon state; only the interface is
		// then replaced.
		SyncSourcesItem clonedItem = (SyncSourcesItem) super.clone();
		InterfaceIDType ifIdType = null;
		try
		{
			if(myInterface != null)
			{
				// The clone gets the object that InterfaceIDType.getTsc returns for this
				// interface's ID, which may be a different object from myInterface; a null
				// interface stays null.
				ifIdType = InterfaceIDType.getTsc(myInterface.getInterfaceID());
			}
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// An EMException from the lookup becomes a CloneNotSupportedException, so callers
			// handle only the declared exception.
			throw new CloneNotSupportedException("couldn't do cloning because: "+e.getMessage());
		}
		clonedItem.setInterface(ifIdType);
		return clonedItem;
	}

	public String getString() {
		EMLogger.logMethodEntry();
		// RX clock and SyncE items show their interface name; any other type shows its display
		// string, or the localized unknown message when the type is null.
		if (this.getSyncType() == SynchType.TYPE_RX_CLOCK) {
			EMLogger.logMethodExit();
			return getMyInterfaceName();
		} else if (this.getSyncType() == SynchType.TYPE_SYNC_E) {
			return getMyInterfaceName();
		} else {
			EMLogger.logMethodExit();
			return (this.getSyncType() == null ? TransmissionUtilities.getMessage(ResourceBundleType.SYNC_TYPE_UNKNOWN)
					: this.getSyncType().getSynchTypeStrForDisplay())
					;
		}
	}
	
	/**
	 * 
	 * @param destItem
	 * @return true if this item is equal to destItem.
	 */
	public boolean isEqual(SyncSourcesItem destItem){
		boolean equality = false;
		// Sync types must be the same object; when they differ, the result is false.
		if(this.getSyncType() == destItem.getSyncType()){
			if (this.getSyncType() == SynchType.TYPE_RX_CLOCK) {
				// RX clock items need both interfaces to be non-null and either the same getInt()
				// value or names that match ignoring case and surrounding spaces; for example, "
				// ETH1" and "eth1 " match.
				if (null != this.getInterface()
						&& null != destItem.getInterface()
						&& (this.getInterface().getInt() == destItem
								.getInterface().getInt() || this.getInterface()
								.getInterfaceName().trim().equalsIgnoreCase(
										destItem.getInterface()
												.getInterfaceName().trim()))){
					equality = true;
				}
			} else if (this.getSyncType() == SynchType.TYPE_SYNC_E) {
				// SyncE items match only on getInt(); interface names are not compared.
				if (null != this.getInterface()
						&& null != destItem.getInterface()
						&& (this.getInterface().getInt() == destItem
								.getInterface().getInt())){
					equality = true;
				}
			} else {
				// For any other type, including both types being null, the type alone decides;
				// priority and interface are ignored.
				equality = true;
			}
		}
		return equality;
	}
	
	/**
	 * this method returns the state of the Icon.
	 * 
	 * @return int
	 */
	public int getIconState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIconState;
	}

	/**
	 * this method sets state of the Icon.
	 * 
	 * @param state
	 */
	public void setIconState(int state) {
		EMLogger.logMethodEntry();
		this.myIconState = state;
		EMLogger.logMethodExit();
	}
	@Override
	public int compareTo(SyncSourcesItem obj) {
		// Ascending priority: for example, 1 sorts before 3, and an invalidated item with -9999
		// sorts first.
		int lastCmp = Integer.valueOf(priorityID).compareTo(obj.priorityID);
        return lastCmp;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Identity comparison only; isEqual is the content-based check.
		return super.equals(obj);
	}
	
	@Override
	public int hashCode() {		
		return super.hashCode();
	}

}
