/*
 * Holds a list of local connection items as an attribute, and hands it out either as the stored
 * list or as a new list built item by item.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;

import java.util.ArrayList;

public class LocalConnectionMO extends Attribute {

	private ArrayList<LocalConnectionsItem> myLocalConnectionsItemList = null;

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object; it is
	 * null until a list is set.
	 */
	public ArrayList<LocalConnectionsItem> getMyLocalConnectionsList() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLocalConnectionsItemList;
	}

	public void setMyLocalConnectionsList(ArrayList<LocalConnectionsItem> localConnectionsItemList) {
		EMLogger.logMethodEntry();
		this.myLocalConnectionsItemList = localConnectionsItemList;
		EMLogger.logMethodExit();
	}

	/**
	 * This method copies the list of WBTS Local Connections List from the MO to
	 * a new list.
	 * 
	 * @param <b>none</b>
	 * @return <b> ArrayList&lt;LocalConnectionsItem;&gt; </b> -
	 *         copyLocalConnectionsItemList
	 */
	public ArrayList<LocalConnectionsItem> copyLocalConnectionsItemList() {
		EMLogger.logMethodEntry();

		ArrayList<LocalConnectionsItem> copyLocalConnectionsItemList = new ArrayList<LocalConnectionsItem>();
		// A null stored list yields an empty new list rather than null.
		if (this.myLocalConnectionsItemList != null) {
			for (int i = 0; i < this.myLocalConnectionsItemList.size(); i++) {
				// Each element is replaced by the result of its own copy method, keeping the
				// original order.
				copyLocalConnectionsItemList.add(i, myLocalConnectionsItemList.get(i).copy());
			}
		}
		EMLogger.logMethodExit();
		return copyLocalConnectionsItemList;
	}
}
