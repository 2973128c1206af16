package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;

import java.util.ArrayList;

/**
 * This is Remote Connection Attribute Table class.
 * 
 *
 */
public class RemoteConnectionMO extends Attribute{

	/**
	 * This is null until set. The getter then hands out this same list, so caller changes affect
	 * this object.
	 */
	private ArrayList<RemoteConnectionsItem> myRemoteConnectionsItemList = null;
	
	/**
	 * Get remote connection item table.
	 * @return ArrayList<RemoteConnectionsItem>
	 */
	public ArrayList<RemoteConnectionsItem> getMyRemoteConnectionsItemList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRemoteConnectionsItemList;
	}
	
	/**
	 * Set remote connection item table.
	 * @param myRemoteConnectionsItemList - ArrayList<RemoteConnectionsItem>
	 */
	public void setMyRemoteConnectionsItemList(
			ArrayList<RemoteConnectionsItem> myRemoteConnectionsItemList) {
		EMLogger.logMethodEntry();
		// Keeps the caller's list itself, not a copy.
		this.myRemoteConnectionsItemList = myRemoteConnectionsItemList;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Copy remote connection item table.
	 * @return ArrayList<RemoteConnectionsItem> - copies of all items, empty if no table is set
	 */

	public ArrayList<RemoteConnectionsItem> copyRemoteConnectionsItemList() {
		// Always returns a new list, which is empty when no table is set.
		EMLogger.logMethodEntry();
		ArrayList<RemoteConnectionsItem> copyRemoteConnectionsItemList = new ArrayList<RemoteConnectionsItem>();
		if (myRemoteConnectionsItemList != null) {
			for (int i = 0; i < myRemoteConnectionsItemList.size(); i++) {
				// Since i equals the current size, add(i, ...) appends, so order is kept. A null
				// element would throw NullPointerException.
				copyRemoteConnectionsItemList.add(i, myRemoteConnectionsItemList.get(i).copy());
			}
		}
		EMLogger.logMethodExit();
		return copyRemoteConnectionsItemList;
	}	
}
