package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * This class serves to represent System Extension Module information.
 *
 */
public class SystemExtensionModulePropertiesBean {


	/**
	 * Every field starts as a new empty string, so getters on a fresh bean return non-null values.
	 */
	private String myModuleIdentifier = new String();
	private String myProductCode = new String();
	private String mySerialNumber = new String();
	private String myHardwareVersion = new String();
	private String myHardwareStatus = new String();
	private String mySoftwareState = new String();
	private String mySoftwareVersion = new String();
	/**
	 * Kept as free text. No set of allowed colours is checked here.
	 */
	private String myLEDColor = new String();
	
	/**
	 * Getter for module identifier.
	 * @return String module identifier.
	 */
	public String getModuleIdentifier() {
		return myModuleIdentifier;
	}
	/**
	 * Getter for module product code.
	 * @return String product code
	 */
	public String getProductCode() {
		return myProductCode;
	}
	/**
	 * Getter for serial number.
	 * @return String serial number
	 */
	public String getSerialNumber() {
		return mySerialNumber;
	}
	/**
	 * Getter for hardware version.
	 * @return String hardware version
	 */
	public String getHardwareVersion() {
		return myHardwareVersion;
	}
	/**
	 * Getter for hardware status.
	 * @return String hardware status
	 */
	public String getHardwareStatus() {
		return myHardwareStatus;
	}
	/**
	 * Getter for software state.
	 * @return String software state
	 */
	public String getSoftwareState() {
		return mySoftwareState;
	}
	/**
	 * Getter for software version.
	 * @return String software version
	 */
	public String getSoftwareVersion() {
		return mySoftwareVersion;
	}
	/**
	 * Getter for LED color.
	 * @return String LED color
	 */
	public String getLEDColor() {
		return myLEDColor;
	}
	/**
	 * Setter for module identifier.
	 * @param argModuleIdentifier
	 */
	public void setModuleIdentifier(final String argModuleIdentifier) {
		// Setters store their argument without checks, so a null or blank value reaches the getter
		// unchanged and replaces the initial empty string.
		myModuleIdentifier = argModuleIdentifier;
	}
	/**
	 * Setter for module product code.
	 * @param argProductCode
	 */
	public void setProductCode(final String argProductCode) {
		myProductCode = argProductCode;
	}
	/**
	 * Setter for serial number.
	 * @param argSerialNumber
	 */
	public void setSerialNumber(final String argSerialNumber) {
		mySerialNumber = argSerialNumber;
	}
	/**
	 * Setter for hardware version.
	 * @param argHardwareVersion
	 */
	public void setHardwareVersion(final String argHardwareVersion) {
		myHardwareVersion = argHardwareVersion;
	}
	/**
	 * Setter for hardware status.
	 * @param argHardwareStatus
	 */
	public void setHardwareStatus(final String argHardwareStatus) {
		myHardwareStatus = argHardwareStatus;
	}
	/**
	 * Setter for software state.
	 * @param argSoftwareState
	 */
	public void setSoftwareState(final String argSoftwareState) {
		mySoftwareState = argSoftwareState;
	}
	/**
	 * Setter for software version.
	 * @param argSoftwareVersion
	 */
	public void setSoftwareVersion(final String argSoftwareVersion) {
		mySoftwareVersion = argSoftwareVersion;
	}
	/**
	 * Setter for LED color.
	 * @param argLEDColor
	 */
	public void setLEDColor(final String argLEDColor) {
		myLEDColor = argLEDColor;
	}
}
