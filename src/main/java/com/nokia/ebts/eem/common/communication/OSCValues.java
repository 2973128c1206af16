package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: OSCValues 
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class provides information to calculate the OSC related tlv.
 */
public class OSCValues {

	/**
	 * Current OSC adjustment value
	 **/
	private int myOSCCurrentAdjValue;

	/**
	 * Permanent OSC adjustment value
	 **/
	private int myOSCPermanentAdjValue;

	/**
	 * Oven oscillator state
	 **/
	private int myOvenOscState;

	/**
	 * OSC adjustment state
	 **/
	private int myOSCAdjustmentState;

	/**
	 * Default constructor
	 **/
	public OSCValues() {
		// All four values start at 0. An object that was never set cannot be told apart from one
		// whose values were set to zero.
		myOSCCurrentAdjValue = 0;
		myOSCPermanentAdjValue = 0;
		myOvenOscState = 0;
		myOSCAdjustmentState = 0;
	}

	/**
	 * Copy constructor
	 * 
	 * @param argOSCValues
	 **/
	public OSCValues(OSCValues argOSCValues) {
		// All four fields are primitives, so the copy is independent: a later setter call on
		// either object does not affect the other. A null argument throws NullPointerException.
		myOSCCurrentAdjValue = argOSCValues.myOSCCurrentAdjValue;
		myOSCPermanentAdjValue = argOSCValues.myOSCPermanentAdjValue;
		myOvenOscState = argOSCValues.myOvenOscState;
		myOSCAdjustmentState = argOSCValues.myOSCAdjustmentState;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getOSCCurrentAdjValue 
	 * <br><b>Description</b> 		: Gets OSC Current adjustment
	 * @return int 
	 **/
	public int getOSCCurrentAdjValue() {
		return myOSCCurrentAdjValue;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getOSCPermanentAdjValue 
	 * <br><b>Description</b> 		: Gets OSC permanent Adjustment
	 * @return int 
	 **/
	public int getOSCPermanentAdjValue() {
		return myOSCPermanentAdjValue;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getOvenOscState 
	 * <br><b>Description</b> 		: Gets the oven OSC State
	 * @return int 
	 **/
	public int getOvenOscState() {
		return myOvenOscState;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getOSCAdjustmentState 
	 * <br><b>Description</b> 		: Gets OSC Adjustment state
	 * @return int 
	 **/
	public int getOSCAdjustmentState() {
		return myOSCAdjustmentState;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setOSCCurrentAdjValue 
	 * <br><b>Description</b> 		: Sets OSC Current adjustment
	 * @param argOSCCurrentAdjValue : int
	 **/
	public void setOSCCurrentAdjValue(int argOSCCurrentAdjValue) {
		// No range check is done, so any int, including a negative one, is stored as given. The
		// same holds for the other three setters.
		myOSCCurrentAdjValue = argOSCCurrentAdjValue;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setOSCPermanentAdjValue 
	 * <br><b>Description</b> 		: Sets OSC permanent adjustment
	 * @param argOSCPermanentAdjValue: int
	 **/
	public void setOSCPermanentAdjValue(int argOSCPermanentAdjValue) {
		myOSCPermanentAdjValue = argOSCPermanentAdjValue;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setOvenOscState 
	 * <br><b>Description</b> 		: Sets oven OSC state
	 * @param argOvenOscState : int
	 **/
	public void setOvenOscState(int argOvenOscState) {
		myOvenOscState = argOvenOscState;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setOSCAdjustmentState 
	 * <br><b>Description</b> 		: Sets OSC adjustment state
	 * @param argOSCAdjustmentState : int
	 **/
	public void setOSCAdjustmentState(int argOSCAdjustmentState) {
		myOSCAdjustmentState = argOSCAdjustmentState;
	}
}
