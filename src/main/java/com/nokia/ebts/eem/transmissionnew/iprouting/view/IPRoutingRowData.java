/*
 * Holds one row of the IP routing table as strings plus UI flags, and lets the table model read
 * and write cells by column type through getValueAt and setValueAt. The two methods branch on the
 * same columns, so a column added to one needs the matching branch in the other. The edit, delete
 * and route-state flags travel with the row so the converter can rebuild the model route.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;

import java.awt.Rectangle;

public class IPRoutingRowData {

	private int routeId;

	private String remoteIP = null;

	private String subnetMask = null;

	private String nextHopIP = null;

	private String bundleId = null;
	
	private String outgoingIfSB = null;

	IPRoutingTableView myIPRoutingTableView = null;
	
	private EMButton undoButton = null;
	
	private boolean markedForDelete = false;
	
	private boolean edited = false;
	
	private boolean errorInData = false;
	
	RouteState routeState;
	
	private  boolean deletable = false;


	/**
	 * routeState stays null and deletable stays false until the caller sets them.
	 */
	public IPRoutingRowData(int routeId, String remoteIP, String subnetMask,
			String nextHopIP, String outgoingIpSB) {
		super();
		this.routeId = routeId;
		this.remoteIP = remoteIP;
		this.subnetMask = subnetMask;
		this.nextHopIP = nextHopIP;
		this.outgoingIfSB = outgoingIpSB;
		this.edited = false;
		this.errorInData = false;
		this.markedForDelete = false;
	}

	/**
	 * Leaves every string null and all flags false.
	 */
	public IPRoutingRowData() {
	}

	/**
	 * Values for columns other than DELETE are cast to String, so a non-string value throws
	 * ClassCastException. The undo-indicator column and any unlisted column are ignored.
	 */
	public void setValueAt(Object obj, IPRoutingColumnType columnID) {
		if (columnID != IPRoutingColumnType.EDIT_UNDO_INDICATOR) {
			if (columnID == IPRoutingColumnType.REMOTE_IP) {
				setRemoteIP((String) obj);
			} else if (columnID == IPRoutingColumnType.SUBNET_MASK) {
				setSubnetMask((String) obj);
			} else if (columnID == IPRoutingColumnType.NEXT_HOP_IP) {
				setNextHopIP((String) obj);
			} else if (columnID == IPRoutingColumnType.BUNDLE_ID) {
			    // The BUNDLE_ID column edits outgoingIfSB, not the bundleId field.
			    setOutgoingIfSB((String) obj);
			}else if (columnID == IPRoutingColumnType.DELETE) {
				// Compares the text form, so Boolean.TRUE and "true" both mark the row, and any
				// other value clears the mark. A null value throws NullPointerException.
				if("true".equals(obj.toString()))
					setMarkedForDelete(true);
				else
					setMarkedForDelete(false);
			} 
		}

	}

	/**
	 * Returns null for the undo-indicator column and any column without a branch. DELETE yields a
	 * Boolean.
	 */
	public Object getValueAt(IPRoutingColumnType columnID) {
		Object toBeReturned = null;
		if (columnID != IPRoutingColumnType.EDIT_UNDO_INDICATOR) {
			if (columnID == IPRoutingColumnType.REMOTE_IP) {
				toBeReturned = getRemoteIP();
			} else if (columnID ==  IPRoutingColumnType.SUBNET_MASK) {
				toBeReturned = getSubnetMask();
			} else if (columnID == IPRoutingColumnType.NEXT_HOP_IP) {
				toBeReturned = getNextHopIP();
			} else if (columnID == IPRoutingColumnType.BUNDLE_ID) {
			    toBeReturned = getOutgoingIfSB();
			} else if (columnID == IPRoutingColumnType.DELETE) {
				toBeReturned = isMarkedForDelete();
			} 			
		}
		return toBeReturned;
	}

	
	public String getRemoteIP() {
		return remoteIP;
	}
	
	/**
	 * Creates the button on the first call and returns the same instance afterward, with fixed 18
	 * by 18 bounds.
	 */
	public EMButton getUndoButton() {
		if (undoButton == null) {
			undoButton = EMButton.getInstance();			
			undoButton.setBounds(new Rectangle(473, 56, 18, 18));
			undoButton.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
			undoButton.setEnabled(true);
		}
		return undoButton;
	}

	/**
	 * Does the same lazy creation as getUndoButton. Both share one field, so whichever runs first
	 * builds the button and the other returns it.
	 */
	public EMButton setUndoButton(){
		if (undoButton == null) {
			undoButton = EMButton.getInstance();			
			undoButton.setBounds(new Rectangle(473, 56, 18, 18));
			undoButton.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
			undoButton.setEnabled(true);
		}
		return undoButton;
	}

	
	
	public void setRemoteIP(String remoteIP) {
		this.remoteIP = remoteIP;
	}

	
	public String getSubnetMask() {
		return subnetMask;
	}

	
	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getNextHopIP() {
		return nextHopIP;
	}

	public void setNextHopIP(String nextHopIP) {
		this.nextHopIP = nextHopIP;
	}

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}	

	public boolean isDataEdited() {
		return edited;
	}

	public void setDataEdited(boolean dataEdited) {
		this.edited = dataEdited;
	}
	
	public boolean isErrorInData() {
		return errorInData;
	}

	
	public void setErrorInData(boolean errorInData) {
		this.errorInData = errorInData;
	}
	
	public boolean isMarkedForDelete() {
		return markedForDelete;
	}

	
	public void setMarkedForDelete(boolean markedForDelete) {
		this.markedForDelete = markedForDelete;
	}

	public int getRouteId() {
		return routeId;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public boolean isDeletable() {
		return deletable;
	}

	public void setDeletable(boolean deletable) {
		this.deletable = deletable;
	}
	
	public String toString() {
		return remoteIP+","+subnetMask+","+nextHopIP;
	}

	public RouteState getRouteState() {
		return routeState;
	}

	public void setRouteState(RouteState routeState) {
		this.routeState = routeState;
	}

	public String getOutgoingIfSB() {
		return outgoingIfSB;
	}

	public void setOutgoingIfSB(String outGoingIfSBId) {
		this.outgoingIfSB = outGoingIfSBId;
	}
}
