/*
 * Keeps a VLAN-in-use flag and a list of VLAN IDs with no repeats, and builds the default choice
 * list of every ID from MIN to MAX followed by the disabled marker.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.List;

public class VlanIdConfiguration {
	public final static int MIN = 0;
	public final static int MAX = 4094;
	public final static int SIGNIFICATION_VLANID_DISABLED = 4095;
	public final static String STRING_SIGNIFICATION_VLANID_DISABLED = "4095";
	private boolean vlanInUsed;
	private List<Integer> vlanIdList;
	
	
	public static List<Integer> getDefaultVlanIdList() {
		List<Integer> defaultList = new ArrayList<Integer>();
		
		for (int i = MIN; i <= MAX; i++)
			defaultList.add(i);
		
		// The marker 4095 goes after the range, so the default list has 4096 entries and the
		// marker is the last one.
		defaultList.add(SIGNIFICATION_VLANID_DISABLED);
		
		return defaultList;
	}

	public List<Integer> getVlanIdList() {
		return vlanIdList;
	}

	public boolean isVlanInUsed() {
		return vlanInUsed;
	}
	
	public void setVlanInUsed(boolean vlanInUsed) {
		EMLogger.logMethodEntry();
		this.vlanInUsed = vlanInUsed;
		EMLogger.logMethodExit();
	}

	/**
	 * The list is created on the first add, so getVlanIdList returns null until then. An ID that
	 * is already listed is ignored.
	 */
	public void addVlanId(int vlanID) {
		if (null == vlanIdList)
			vlanIdList = new ArrayList<Integer>();
		
		if (vlanIdList.contains(vlanID))
			return;
		
		vlanIdList.add(vlanID);
	}
	
	/**
	 * A non-numeric string is logged and skipped instead of being thrown to the caller.
	 */
	public void addVlanIdSkipError(String vlanId) {
		try{
			addVlanId(Integer.parseInt(vlanId));
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
