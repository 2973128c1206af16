package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/*!
 @class        BBBusNonKeyAtt
 This class contains non Key attributes for building the install base vector tree.
*/


public class BBBusNonKeyAtt {
	//!Contains the list of RFMTiming for the respective RFM		
	private ArrayList<RFMTiming>myRFMTimingList;
	
	//!Contains the list of SMTiming for the respective SM
	private ArrayList<SMTiming> mySMTimingList;
	
	//!Contains the list of Routing data of the respective Digital Interface Device
	private ArrayList<Routing>myRoutingList;
	
	//!Contains the list of valid capacity alloc rules between the RP3 and TRX
	private ArrayList<CapacityAllocRules>myRulesList;
	
	//!contains the reg a and b view results
	private RegisterViews myViews;
	
	//!Constructor defined for class
	public BBBusNonKeyAtt(){
		// Every list starts empty and the RegisterViews is created fresh, so the getters on a new
		// object never return null.
		myRFMTimingList = new ArrayList<RFMTiming>();
		mySMTimingList = new ArrayList<SMTiming>();
		myRoutingList = new ArrayList<Routing>();
		myRulesList = new ArrayList<CapacityAllocRules>();
		myViews = new RegisterViews();
	}
	
	//! getRFMTimingList method to get RFMTiming List for the respective RFM
	public ArrayList<RFMTiming> getRFMTimingList() {
		// Returns the live list, so entries added to it become part of this object.
		return myRFMTimingList;
	}
	
	//! getSMTimingList method to get SMTiming List for the respective SM
	public ArrayList<SMTiming> getSMTimingList() {
		return mySMTimingList;
	}

	//! getRoutingList method to get the Routing List of the respective RI Device
	public ArrayList<Routing> getRoutingList() {
		return myRoutingList;
	}

	//! getRulesList method to get Valid Capacity Alloc Rules between the RP3 and TRX
	public ArrayList<CapacityAllocRules> getRulesList() {
		return myRulesList;
	}
	
	//! getViews method to get the RegisterViews for Reg Views
	public RegisterViews getViews(){
		return myViews;
	}
	
	//! copy constructor 
	public BBBusNonKeyAtt(BBBusNonKeyAtt arg_BBBusNonKeyAtt){
		
		// All four lists and the RegisterViews are shared with the source, not copied. Adding to a
		// list through one object shows through the other.
		this.myRFMTimingList = arg_BBBusNonKeyAtt.myRFMTimingList;
		this.mySMTimingList = arg_BBBusNonKeyAtt.mySMTimingList;
		this.myRoutingList = arg_BBBusNonKeyAtt.myRoutingList;
		this.myRulesList = arg_BBBusNonKeyAtt.myRulesList;
		this.myViews = arg_BBBusNonKeyAtt.myViews;
	}
	
	//! setRFMTimingList method to set RFMTiming List for the respective RFM
	public void setRFMTimingList(ArrayList<RFMTiming> arg_RFMTimingList) {
		// Stores the given list itself. Null is accepted and later returned by the getter.
		this.myRFMTimingList = arg_RFMTimingList;
	}

	//!  setSMTimingList method to set SMTiming List for the respective SM
	public void setSMTimingList(ArrayList<SMTiming> arg_SMTimingList) {
		this.mySMTimingList = arg_SMTimingList;
	}

	//! setRoutingList method to set the routing List of the respective Digital Interface Device
	public void setRoutingList(ArrayList<Routing> arg_RoutingList) {
		this.myRoutingList = arg_RoutingList;
	}

	//! setRulesList method to set valid capacity alloc rules between the RP3 and TRX
	public void setRulesList(ArrayList<CapacityAllocRules> arg_RulesList) {
		this.myRulesList = arg_RulesList;
	}
	
	//! setViews method to set the Register Views for Reg A and B
	public void setViews(RegisterViews arg_Views){
		this.myViews = arg_Views;
	}
}
