package com.nokia.ebts.eem.common.communication;

/*
 * <b>Classname</b>			: MasterTRX 
 * <br><b>Package</b>			: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: TRX Identity of the master TRX.
 */
public class MasterTRX {

	/**
	 * Identity of TRX
	 **/
	private int myTRXId = 0;

	/**
	 * Default Constructor
	 **/
	public MasterTRX() {
	}

	/**
	 * Parametrized Constructor
	 * 
	 * @param argMasterTRX
	 **/
	public MasterTRX(MasterTRX argMasterTRX) {
		// Only one int is copied, so later changes to either object do not affect the other. A
		// null argument throws NullPointerException.
		myTRXId = argMasterTRX.myTRXId;
	}

	/**
	 * public int
	 * <br><b>Function name</b> 	: getTRXId 
	 * <br><b>Description</b>	: Gets the TRX Id 
	 * @return int
	 **/
	public int getTRXId() {
		return myTRXId;
	}

	/**
	 * public void 
	 * <br><b>Function name</b> 	: setTRXId 
	 * <br><b>Description</b> 	: Sets TRX id
	 * @param argTRXId: Id of TRX
	 **/
	public void setTRXId(int argTRXId) {
		myTRXId = argTRXId;
	}
}
