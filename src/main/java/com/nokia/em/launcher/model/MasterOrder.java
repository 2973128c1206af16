package com.nokia.em.launcher.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The representation of a master order.
 */
public class MasterOrder {
	
	private String myManagerType;
	private List<String> myMasterOrder;
	
	
	/**
	 * 
	 * @param  managerType the manager type
	 * @param  masterOrder the master order
	 */
	public MasterOrder(String managerType,List<String> masterOrder) {
		myManagerType =managerType;
		// The caller's list is stored as passed, so later changes to it show up in
		// getMasterOrderList.
		myMasterOrder = masterOrder;
	}
	
	/**
	 * Default constructor 
	 */
	public MasterOrder() {
		// The manager type stays null here; only the list gets a default.
		myMasterOrder = new ArrayList<String>();
	}
	
	/**
	 * 
	 * @return managerType
	 */
	public String getManagerType()
	{
		return myManagerType;
	}
	/**
	 * 
	 * @return ordered list of command line elements
	 */
	public List<String> getMasterOrderList(){
		return myMasterOrder;
	}
	
	
}
