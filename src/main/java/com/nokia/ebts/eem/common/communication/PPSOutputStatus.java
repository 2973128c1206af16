package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: PPSOutputStatus 
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class provides the MCPA 1PPS output status.
 */
public class PPSOutputStatus {

	/**
	 * MCPA 1PPS Output status
	 **/
	private int myStatus;

	/**
	 * Default Constructor
	 **/
	public PPSOutputStatus() {
		// The status starts at 0, so an object that was never set reports 0.
		myStatus = 0;
	}

	/**
	 * Parametrized Constructor
	 * 
	 * @param argPPSOutputStatus
	 **/
	public PPSOutputStatus(PPSOutputStatus argPPSOutputStatus) {
		// Copies the int, so the objects stay independent. A null argument throws
		// NullPointerException.
		myStatus = argPPSOutputStatus.myStatus;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 	: getStatus 
	 * <br><b>Description</b>	: Gets the MCPA 1PPS output status
	 * @return int
	 **/
	public int getStatus() {
		return myStatus;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 	: setStatus 
	 * <br><b>Description</b> 	: Sets the MCPA 1PPS output status
	 * @param argStatus :int
	 **/
	public void setStatus(int argStatus) {
		myStatus = argStatus;
	}
}
