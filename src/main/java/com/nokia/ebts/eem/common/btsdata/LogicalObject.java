/*
 * Holds the state codes, id, parent id and flags of a logical BTS object. Its constructors are
 * package-private, so only same-package subclasses can create one, and the copy constructor clones
 * all eight fields after the BTSObject copy. Two predicates classify the object state code, and
 * object state and DFCA state start at the EMDefaultConstants default value rather than zero.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.log.EMLogger;

public abstract class LogicalObject extends BTSObject {
	private int myDeviceState;
	private int myObjectState = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	private int myID;
	private int myParent;
	private boolean myVirtual = false;
	private int myCommissState;
	private int myDFCAState = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
	private boolean isPartOfSectorConfiguration;
	
	LogicalObject(){
	}
	
	/**
	 * copy ctor
	 * @param logicalObj
	 */
	LogicalObject(LogicalObject logicalObj){
		super(logicalObj);
		myDeviceState = logicalObj.myDeviceState;
		myObjectState = logicalObj.myObjectState;
		myID = logicalObj.myID;
		myParent = logicalObj.myParent;
		myVirtual = logicalObj.myVirtual;
		myCommissState = logicalObj.myCommissState;
		myDFCAState = logicalObj.myDFCAState;
		isPartOfSectorConfiguration = logicalObj.isPartOfSectorConfiguration;
	}

	
	public int getDeviceState() {
		return myDeviceState;
	}
	public void setDeviceState(int newState) {
		myDeviceState = newState;
	}
	public int getObjectState() {
		return myObjectState;
	}
	public void setObjectState(int newObjectState) {
		myObjectState = newObjectState;
	}
	public int getID() {
		return myID;
	}
	public void setID(int newID) {
		myID = newID;
	}
	public int getParent() {
		return myParent;
	}
	public void setParent(int newParent) {
		myParent = newParent;
	}
	public boolean isVirtual() {
		return myVirtual;
	}
	public void setVirtual(boolean newVirtual) {
		myVirtual = newVirtual;
	}
	public int getCommissState() {
		return myCommissState;
	}
	public void setCommissState(int newCommissState) {
		myCommissState = newCommissState;
	}
	
	public boolean isPartOfSectorConfiguration() {
		return isPartOfSectorConfiguration;
	}
	
	public void setPartOfSectorConfiguration(boolean partOfSectorConfiguration) {
		isPartOfSectorConfiguration = partOfSectorConfiguration;
	}
	
	public int getDFCAState() {
		return myDFCAState;
	}
	
	public void setDFCAState(int newDFCAState) {
		myDFCAState = newDFCAState;
	}
	public boolean isObjectState()
	{
		int objectState = getObjectState();
		boolean objState = false;
		// Accepts codes 2, 4, 5 and 17; any other code returns false and writes an info log line
		// on every call.
		if (objectState == 2 || objectState == 4 || objectState == 5 || objectState == 17) {
			objState = true;
		}
		else
		{
			EMLogger.logInfo("Object state condition doesnt met");
		}
		return objState;
	}
	/**
	 * This Method returns whether object is in shutdown, powersave or default state 	
	 */
	public boolean isShutdownOrPowersaveOrDefaultState()
	{

		boolean objState = false;
		
		// Reads the field directly, so a subclass override of getObjectState is not consulted
		// here, unlike isObjectState. A newly constructed object returns true because its object
		// state starts at the default value.
		if(myObjectState == 4 ||
				myObjectState == 5 ||
				myObjectState == EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() ){
			
			objState = true;

		}
		return objState;
	}
}
