package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Holds a radio module's software and state properties, all kept as strings. Every field starts as
 * an empty string, so a new bean returns "" rather than null from each getter until a setter is
 * called.
 */
public class RadioModuleSWPropertiesBean {
	private String myModuleIdentifier = new String();
	private String myRunningSWVersion = new String();
	private String myStandbySWVersion = new String();
	private String myRadioMaster = new String();
	private String mySharedStatus = new String();
	/**
	 * Numeric-looking values such as the chain position are stored as text, so a plain string
	 * comparison puts "10" before "9" unless the value is parsed first.
	 */
	private String myPositionInChain = new String();
	private String myNodeId = new String();
	private String myIPAddress = new String();
	private String myCommissionedState = new String();
	private String myResetType = new String();
	private String myOperationalState = new String();
	private String myLoopProtectionStatus = new String();
	private String myProtectingPort = new String();
	/**
	 * MCPA power is text like the other fields. No unit, format or range is enforced here.
	 */
	private String myMCPAPower = new String();

	/**
	 * Get myModuleIdentifier
	 * 
	 * @return String
	 */
	public String getModuleIdentifier() {
		return myModuleIdentifier;
	}

	/**
	 * Get myRunningSWVersion
	 * 
	 * @return String
	 */
	public String getRunningSWVersion() {
		return myRunningSWVersion;
	}

	/**
	 * Get myStandbySWVersion
	 * 
	 * @return String
	 */
	public String getStandbySWVersion() {
		return myStandbySWVersion;
	}

	/**
	 * Get myRadioMaster
	 * 
	 * @return String
	 */
	public String getRadioMaster() {
		return myRadioMaster;
	}

	/**
	 * Get mySharedStatus
	 * 
	 * @return String
	 */
	public String getSharedStatus() {
		return mySharedStatus;
	}

	/**
	 * Get myPositionInChain
	 * 
	 * @return String
	 */
	public String getPositionInChain() {
		return myPositionInChain;
	}

	/**
	 * Get myNodeId
	 * 
	 * @return String
	 */
	public String getNodeId() {
		return myNodeId;
	}
	
	/**
	 * Get myIPAddress
	 * 
	 * @return String
	 */
	public String getIPAddress() {
		return myIPAddress;
	}

	/**
	 * @return the myCommissionedState
	 */
	public String getCommissionedState() {
		return myCommissionedState;
	}

	/**
	 * @return the myResetType
	 */
	public String getResetType() {
		return myResetType;
	}

	/**
	 * @return the myOperationalState
	 */
	public String getOperationalState() {
		return myOperationalState;
	}

	/**
	 * @return the myLoopProtectionStatus
	 */
	public String getLoopProtectionStatus() {
		return myLoopProtectionStatus;
	}

	/**
	 * @return the myProtectingPort
	 */
	public String getProtectingPort() {
		return myProtectingPort;
	}

	/**
	 * @return the myMCPAPower
	 */
	public String getMCPAPower() {
		return myMCPAPower;
	}
	
	/**
	 * Set myModuleIdentifier
	 * 
	 * @param argModuleIdentifier
	 */
	public void setModuleIdentifier(String argModuleIdentifier) {
		// Setters store the argument as given, with no trimming or validation. Passing null
		// replaces the empty default, and the matching getter then returns null.
		this.myModuleIdentifier = argModuleIdentifier;
	}

	/**
	 * Set myRunningSWVersion
	 * 
	 * @param argRunningSWVersion
	 */
	public void setRunningSWVersion(String argRunningSWVersion) {
		this.myRunningSWVersion = argRunningSWVersion;
	}

	/**
	 * Set myStandbySWVersion
	 * 
	 * @param argStandbySWVersion
	 */
	public void setStandbySWVersion(String argStandbySWVersion) {
		this.myStandbySWVersion = argStandbySWVersion;
	}

	/**
	 * Set myRadioMaster
	 * 
	 * @param argRadioMaster
	 */
	public void setRadioMaster(String argRadioMaster) {
		this.myRadioMaster = argRadioMaster;
	}

	/**
	 * Set mySharedStatus
	 * 
	 * @param argSharedStatus
	 */
	public void setSharedStatus(String argSharedStatus) {
		this.mySharedStatus = argSharedStatus;
	}

	/**
	 * Set myPositionInChain
	 * 
	 * @param argPositionInChain
	 */
	public void setPositionInChain(String argPositionInChain) {
		this.myPositionInChain = argPositionInChain;
	}

	/**
	 * Set myNodeId
	 * 
	 * @param argNodeId
	 */
	public void setNodeId(String argNodeId) {
		this.myNodeId = argNodeId;
	}
	
	/**
	 * Set myIPAddress
	 * 
	 * @param argIPAddress
	 */
	public void setIPAddress(String argIPAddress) {
		this.myIPAddress = argIPAddress;
	}

	/**
	 * @param argCommissionedState the myCommissionedState to set
	 */
	public void setCommissionedState(String argCommissionedState) {
		this.myCommissionedState = argCommissionedState;
	}

	/**
	 * @param argResetType the myResetType to set
	 */
	public void setResetType(String argResetType) {
		this.myResetType = argResetType;
	}

	/**
	 * @param argOperationalState the myOperationalState to set
	 */
	public void setOperationalState(String argOperationalState) {
		this.myOperationalState = argOperationalState;
	}

	/**
	 * @param argLoopProtectionStatus the myLoopProtectionStatus to set
	 */
	public void setLoopProtectionStatus(String argLoopProtectionStatus) {
		this.myLoopProtectionStatus = argLoopProtectionStatus;
	}

	/**
	 * @param argProtectingPort the myProtectingPort to set
	 */
	public void setProtectingPort(String argProtectingPort) {
		this.myProtectingPort = argProtectingPort;
	}

	/**
	 * @param argMCPAPower the myMCPAPower to set
	 */
	public void setMCPAPower(String argMCPAPower) {
		this.myMCPAPower = argMCPAPower;
	}
}
