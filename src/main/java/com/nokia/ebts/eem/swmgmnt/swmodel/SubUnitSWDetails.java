package com.nokia.ebts.eem.swmgmnt.swmodel;

/**
 * Base class for subunit SW information model classes.
 * 
 */
abstract public class SubUnitSWDetails {
	/**
	 * Fields start as "", so the getters return an empty string until a setter runs. The setters
	 * store whatever they are given, null included, without checking.
	 */
	private String subUnitID = "";
	private String subUnitRunningVersion = "";
	private String subUnitStandbyVersion = "";

	/**
	 * Setter method for subunit Id.
	 * 
	 * @param id
	 */
	public void setID(String id) {
		// The ID is stored apart from the version fields, and changing one never touches the
		// others.
		this.subUnitID = id;
	}

	/**
	 * Getter method for subunit Id.
	 * 
	 * @return subunit Id
	 */
	public String getID() {
		return this.subUnitID;
	}

	/**
	 * Getter method for subunit running version.
	 * 
	 * @return subunit running version
	 */
	public String getRunningVersion() {
		return subUnitRunningVersion;
	}

	/**
	 * Setter method for subunit running version.
	 * 
	 * @param runningVersion
	 */
	public void setRunningVersion(String runningVersion) {
		subUnitRunningVersion = runningVersion;
	}

	/**
	 * Getter method for subunit standby version.
	 * 
	 * @return subunit standby version
	 */
	public String getStandbyVersion() {
		return subUnitStandbyVersion;
	}

	/**
	 * Setter method for subunit standby version.
	 * 
	 * @param standbyVersion
	 */
	public void setStandbyVersion(String standbyVersion) {
		subUnitStandbyVersion = standbyVersion;
	}
}
