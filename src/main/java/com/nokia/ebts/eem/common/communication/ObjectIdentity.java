package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: ObjectIdentity 
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class provides the TRX identification related information.
 */
public class ObjectIdentity {

	/**
	 * TRX object type
	 **/
	private int myObjectType;

	/**
	 * TRX object number
	 **/
	private int myObjectNumber;

	/**
	 * TRX object sub number
	 **/
	private int myObjectSubNumber;

	/**
	 * Default constructor
	 **/
	public ObjectIdentity() {
		// All three fields start at 0 until set, so an unset identity reads as type 0, number 0
		// and sub number 0.
		myObjectType = 0;
		myObjectNumber = 0;
		myObjectSubNumber = 0;
	}

	/**
	 * Copy constructor
	 * 
	 * @param argObjectIdentity
	 **/
	public ObjectIdentity(ObjectIdentity argObjectIdentity) {
		// Copies the three ints, so the copy does not change when the source does. A null argument
		// throws NullPointerException.
		myObjectType = argObjectIdentity.myObjectType;
		myObjectNumber = argObjectIdentity.myObjectNumber;
		myObjectSubNumber = argObjectIdentity.myObjectSubNumber;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getObjectType 
	 * <br><b>Description</b> 		: Gets TRX object type
	 * @return int
	 **/
	public int getObjectType() {
		return myObjectType;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getObjectNumber 
	 * <br><b>Description</b> 		: Gets TRX Object Number
	 * @return int
	 **/
	public int getObjectNumber() {
		return myObjectNumber;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 		: getObjectSubNumber 
	 * <br><b>Description</b> 		: Gets the TRX object sub Number
	 * @return int
	 **/
	public int getObjectSubNumber() {
		return myObjectSubNumber;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setObjectType 
	 * <br><b>Description</b> 		: Sets TRX object type
	 * @param argObjectType : int
	 **/
	public void setObjectType(int argObjectType) {
		// OMUStartedReport sets the type from the first two content bytes of tag 64. The number
		// and sub number each come from one unsigned byte, so they range from 0 to 255.
		myObjectType = argObjectType;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setObjectNumber 
	 * <br><b>Description</b> 		: Sets TRX object number
	 * @param argObjectNumber : int
	 **/
	public void setObjectNumber(int argObjectNumber) {
		myObjectNumber = argObjectNumber;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setObjectSubNumber 
	 * <br><b>Description</b> 		: Sets TRX object sub number
	 * @param argObjectSubNumber : int
	 **/
	public void setObjectSubNumber(int argObjectSubNumber) {
		myObjectSubNumber = argObjectSubNumber;
	}
}
