package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * IP Address bean Class.
 */
public class IPAddressesBean {
	
	/** BTS CU Plane Address */
	String myBTSCUPlane_Address;
	
	/** BSC Voice Address */
	String myBSCVoice_Address;
	
	/** BSC Data Address */
	String myBSCData_Address = "";
	
	/** BSC ControlPlane Address */
	String myBSCControlPlane_Address;
	
	/** CUPlane Gateway Address */
	String myCUPlane_GateWay_Address;
	
	/**
	 * The constructor empties four fields, and the data address is initialized at its declaration.
	 * So all five getters return "" on a new bean.
	 */
	public IPAddressesBean() {
		myBSCVoice_Address = "";
		myBTSCUPlane_Address = "";
		myBSCControlPlane_Address = "";
		myCUPlane_GateWay_Address = "";
	}
	
	/**
	 * Returns the BTS CU Plane address.
	 */
	public String getBTSCUPlane_Address() {
		// Fields are package-private, so classes in this package can read or change them without
		// these accessors.
		return myBTSCUPlane_Address;
	}
	
	/**
	 * Sets BTS CU Plane address.
	 * @param argBTSCUPlane_Address BTS CU Plane Address to be set. 
	 */
	public void setMyBTSCUPlane_Address(final String argBTSCUPlane_Address) {
		// Stores the value without an address format check. Passing null makes the matching getter
		// return null.
		this.myBTSCUPlane_Address = argBTSCUPlane_Address;
	}
	
	/**
	 * Returns BSC Voice address.
	 */
	public String getBSCVoice_Address() {
		return myBSCVoice_Address;
	}
	
	/**
	 * Sets BSC Voice address.
	 * @param argBSCVoice_Address BSC Voice Address to be set. 
	 */
	public void setMyBSCVoice_Address(final String argBSCVoice_Address) {
		this.myBSCVoice_Address = argBSCVoice_Address;
	}
	
	/**
	 * Returns BSC Data address.
	 */
	public String getBSCData_Address() {
		return myBSCData_Address;
	}
	
	/**
	 * Sets BSC Data address.
	 * @param argBSCData_Address BSC Data address to be set. 
	 */
	public void setMyBSCData_Address(final String argBSCData_Address) {
		this.myBSCData_Address = argBSCData_Address;
	}
	
	/**
	 * Returns BSC Control Plane address.
	 */
	public String getBSCControlPlane_Address() {
		return myBSCControlPlane_Address;
	}
	
	/**
	 * Sets BSC Control Plane address.
	 * @param argBSCControlPlane_Address BSC Control Plane address to be set. 
	 */
	public void setMyBSCControlPlane_Address(
			final String argBSCControlPlane_Address) {
		this.myBSCControlPlane_Address = argBSCControlPlane_Address;
	}
	
	/**
	 * Returns CU Plane Gateway address.
	 */
	public String getCUPlane_GateWay_Address() {
		return myCUPlane_GateWay_Address;
	}
	
	/**
	 * Sets CU Plane Gateway address.
	 * @param mycUPlane_GateWay_Address CU Plane Gateway address to be set. 
	 */
	public void setMyCUPlane_GateWay_Address(
			final String mycUPlane_GateWay_Address) {
		// Setters carry the My prefix and getters do not, so JavaBeans introspection sees separate
		// read-only and write-only properties.
		myCUPlane_GateWay_Address = mycUPlane_GateWay_Address;
	}
}
