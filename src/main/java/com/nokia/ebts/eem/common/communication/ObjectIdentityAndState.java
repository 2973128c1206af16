package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: ObjectIdentityAndState 
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class provides the TRX state and identity information.
 */
public class ObjectIdentityAndState {

	/**
	 * TRX Identity
	 **/
	private ObjectIdentity myObjectIdentity;

	/**
	 * TRX State
	 **/
	private ObjectCurrentState myObjectCurrentState;

	/**
	 * Default constructor
	 **/
	public ObjectIdentityAndState() {
		// Both parts start as new default objects, so the getters never return null unless a
		// setter stores null.
		myObjectIdentity = new ObjectIdentity();
		myObjectCurrentState = new ObjectCurrentState();
	}

	/**
	 * Copy constructor; shares the identity and state objects of the source
	 * 
	 * @param argObjectIdentityAndState
	 **/
	public ObjectIdentityAndState(ObjectIdentityAndState argObjectIdentityAndState) {
		// Unlike the ObjectIdentity copy constructor, this copies no values. Calling a setter on
		// the shared identity or state through either object changes both.
		myObjectIdentity = argObjectIdentityAndState.myObjectIdentity;
		myObjectCurrentState = argObjectIdentityAndState.myObjectCurrentState;
	}

	/**
	 * public ObjectIdentity
	 * <br><b>Function name</b> 		: getObjectIdentity 
	 * <br><b>Description</b> 		: Gets TRX object identity 
	 * @return ObjectIdentity
	 **/
	public ObjectIdentity getObjectIdentity() {
		return myObjectIdentity;
	}

	/**
	 * public ObjectCurrentState
	 * <br><b>Function name</b> 		: getObjectCurrentState  
	 * <br><b>Description</b> 		: Gets the TRX state
	 * @return ObjectCurrentState
	 **/
	public ObjectCurrentState getObjectCurrentState() {
		return myObjectCurrentState;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setObjectIdentity 
	 * <br><b>Description</b> 		: Sets TRX object identity 
	 * @param argObjectIdentity: ObjectIdentity
	 **/
	public void setObjectIdentity(ObjectIdentity argObjectIdentity) {
		// The reference is stored without a copy or a null check. Later changes made by the caller
		// to that ObjectIdentity show here.
		myObjectIdentity = argObjectIdentity;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setObjectCurrentState
	 * <br><b>Description</b> 		: Sets TRX object state
	 * @param argObjectCurrentState : ObjectCurrentState
	 **/
	public void setObjectCurrentState(ObjectCurrentState argObjectCurrentState) {
		myObjectCurrentState = argObjectCurrentState;
	}
}
