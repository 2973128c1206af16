package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: ObjectCurrentState
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class provides the TRX current object status
 */
public class ObjectCurrentState {

	/**
	 * Current TRX state
	 **/
	private int myCurrentState;

	/**
	 * Default Constructor
	 **/
	public ObjectCurrentState() {
		// The state starts at 0, so an object that was never set reports 0.
		myCurrentState = 0;
	}

	/**
	 * Parametrized Constructor
	 * 
	 * @param argObjectCurrentState
	 **/
	public ObjectCurrentState(ObjectCurrentState argObjectCurrentState) {
		// Copies the int, so the objects stay independent. A null argument throws
		// NullPointerException.
		myCurrentState = argObjectCurrentState.myCurrentState;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getCurrentState 
	 * <br><b>Description</b> 		: Gets the TRX current state
	 * @return int
	 **/
	public int getCurrentState() {
		return myCurrentState;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setCurrentState 
	 * <br><b>Description</b> 		: Sets the TRX current state
	 * @param argCurrentState : int
	 **/
	public void setCurrentState(int argCurrentState) {
		myCurrentState = argCurrentState;
	}
}
