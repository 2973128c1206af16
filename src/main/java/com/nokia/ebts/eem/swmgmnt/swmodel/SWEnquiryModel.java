package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
* 
* Abstract base class for software enquiry models.
* 
*/
public abstract class SWEnquiryModel
{
	
	/**
	 * Available running package of ME.
	 */
	private Hashtable<String,String> myRunningPackage;
	
	/**
	 * Available Active package of ME.
	 */
	private Hashtable<String,String> myActivePackage;
	
	/**
	 * Available standby package of ME.
	 */
	private Hashtable<String,String> myStandbyPackage;
	/**
	 * Running Package version.
	 */
	private String myRunningPkgVersion = new String( SWUtil.getMessage( ResourceBundleType.SW_VERSION_UNKNOWN ) );
	
	/**
	 * Active Package version.
	 */
	private String myActivePkgVersion = new String( SWUtil.getMessage( ResourceBundleType.SW_VERSION_UNKNOWN ) );

	/**
	 * Standby Package version.
	 */
	private String myStandbyPkgVersion = new String( SWUtil.getMessage( ResourceBundleType.SW_VERSION_UNKNOWN ) );
	
	/**
	 * 
	 * Hold units details like unit id, swmaster type, running version, and standby version.
	 * 
	 */
	private ArrayList<SubUnitSWDetails> subUnitSWDetails;
	
	/**
	 * 
	 * hold SW version error type for 2G SW master (running)
	 * 
	 */
	private SWEnquiryErrorType errorTypeRunning2GSWMaster;
	
	/**
	 * 
	 * hold SW version error type for 2G SW master (standby)
	 * 
	 */
	private SWEnquiryErrorType errorTypeStandby2GSWMaster;
	
	/**
	 * 
	 * hold SW version error type for 3G SW master (running); also used for LTE
	 *  
	 */
	private SWEnquiryErrorType errorTypeRunning3GSWMaster;
	
	/**
	 * 
	 * Constructor
	 * 
	 */
	public SWEnquiryModel()
	{
		// All three package tables and the sub unit list start empty rather than null, so the add
		// methods and getters work before any response has been applied.
		myRunningPackage = new Hashtable<String, String>();
		myActivePackage = new Hashtable<String, String>();
		myStandbyPackage = new Hashtable<String, String>();
		subUnitSWDetails = new ArrayList<SubUnitSWDetails>();
	}//end of SWEnquiryModel().
	
	/**
	 * Update the running package's data.
	 * 
	 * @param fileIdentity <b>String type</b>. File name and extension.
	 * @param fileVersion <b>String type</b>. File Version.
	 */
	public void addDataToRunningPackage(String fileIdentity, String fileVersion) {
		
		// Hashtable rejects null keys and values, so an entry missing either part is dropped
		// silently. A repeated file identity replaces the earlier version.
		if(fileIdentity != null && fileVersion != null) {
			
			myRunningPackage.put(fileIdentity, fileVersion);
		}
	} //end of addDataToRunningPackage()

	/**
	 * Returns runningPackage
	 * @return runningPackage
	 */
	public Hashtable<String, String> getRunningPackage() {
		
		// Returns the live table, not a copy. After updateRunningPkg this is the same object as
		// the active or standby table, so changes through either reference show in both.
		return this.myRunningPackage;
	} //end of getRunningPackage()

	/**
	 * Update the active package's data.
	 * 
	 * @param fileIdentity <b>String type</b>. File name and extension.
	 * @param fileVersion <b>String type</b>. File Version.
	 */
	public void addDataToActivePackage(String fileIdentity, String fileVersion) {
		
		if(fileIdentity != null && fileVersion != null) {
			
			myActivePackage.put(fileIdentity, fileVersion);
		}
	} //end of addDataToActivePackage()

	/**
	 * Returns ActivePackage
	 * @return ActivePackage
	 */
	public Hashtable<String, String> getActivePackage() {
		
		// Live table; once it has been passed to updateRunningPkg, entries added here also appear
		// in the running package.
		return myActivePackage;
	} //end of getActivePackage()

	/**
	 * Update the standby package's data.
	 * 
	 * @param fileIdentity <b>String type</b>. File name and extension.
	 * @param fileVersion <b>String type</b>. File Version.
	 */
	public void addDataToStandbyPackage(String fileIdentity, String fileVersion) {
		
		if(fileIdentity != null && fileVersion != null) {
			
			myStandbyPackage.put(fileIdentity, fileVersion);
		}
	} //end of addDataToStandbyPackage()

	/**
	 * Returns StandbyPackage
	 * @return StandbyPackage
	 */
	public Hashtable<String, String> getStandbyPackage() {
		
		// Live table; once passed to updateRunningPkg, it is shared with the running package.
		return myStandbyPackage;
	} //end of getStandbyPackage()

	/**
	 * Gets the activePkgVersion.
	 *
	 * @return activePkgVersion <b> String</b>
	 */
	public String getActivePkgVersion() {
		
		// Holds the unknown-version message until the updater sets it from the first active file
		// entry.
		return myActivePkgVersion;
	} //end of getActivePkgVersion()

	/**
	 * Sets the activePkgVersion.
	 *
	 * @param activePkgVersion <b> String</b>
	 */
	public void setActivePkgVersion(String activePkgVersion) {
		
		this.myActivePkgVersion = activePkgVersion;
	} //end of setActivePkgVersion()

	/**
	 * Gets the runningPkgVersion.
	 *
	 * @return runningPkgVersion <b> String</b>
	 */
	public String getRunningPkgVersion() {
		
		return myRunningPkgVersion;
	} //end of getRunningPkgVersion()

	/**
	 * Sets the runningPkgVersion.
	 *
	 * @param runningPkgVersion <b> String</b>
	 */
	public void setRunningPkgVersion(String runningPkgVersion) {
		
		this.myRunningPkgVersion = runningPkgVersion;
	} //end of setRunningPkgVersion()

	/**
	 * Replaces the running package details with the given package,
	 * e.g. the active or standby package.
	 * 
	 * @param runningPkgHash package details to use as running package.
	 */
	public void updateRunningPkg(Hashtable<String,String> runningPkgHash) {
		
		// Keeps the given reference instead of copying it, so the running package shares its
		// entries with the table passed in. A null argument is stored as is.
		myRunningPackage = runningPkgHash;
	} //end of updateRunningPkg()

	/**
	 * Gets the standbyPkgVersion.
	 *
	 * @return standbyPkgVersion <b> String</b>
	 */
	public String getStandbyPkgVersion() {
		return myStandbyPkgVersion;
	} //end of getStandbyPkgVersion()

	/**
	 * Sets the standbyPkgVersion.
	 *
	 * @param standbyPkgVersion <b> String</b>
	 */
	public void setStandbyPkgVersion(String standbyPkgVersion) {
		this.myStandbyPkgVersion = standbyPkgVersion;
	} //end of setStandbyPkgVersion()

	/** Sets sub unit detail.
	 * @param subunitList
	 */
	public void setSubUnitList(ArrayList<SubUnitSWDetails> subunitList) {
		// Replaces the list by reference; a null argument is stored and later returned by
		// getSubUnitList.
		subUnitSWDetails = subunitList;
	} //end of setSubUnitList()

	/** Returns sub unit list.
	 * @return ArrayList<SubUnitSWDetails>
	 */
	public ArrayList<SubUnitSWDetails> getSubUnitList() {
		
		return subUnitSWDetails;
	} //end of getSubUnitList()
	
	/**
	 * 
	 * This abstract method forces the sub class to implement validate() method.  
	 * 
	 */
	public abstract void validate();
	
	/**
	 * 
	 * Returns 2GSWMasterVersionErrorType error is found while validating or No error present.
	 * 
	 * @return SWEnquiryErrorType type object.
	 */
	public SWEnquiryErrorType get2GSWMasterRunningErrorType() {
		
		// Null until validate or the setter assigns a value.
		return errorTypeRunning2GSWMaster;
	}
	
	/**
	 * 
	 * This method method is used to set 2G software version error type e.g. Multiple version detected. 
	 * 
	 * @param errorType for 2G software version.
	 * 
	 */
	public void set2GSWMasterRunningErrorType(SWEnquiryErrorType errorType) {
		
		errorTypeRunning2GSWMaster = errorType;
	}
	
	/**
	 * 
	 * Returns 3GSWMasterVersionErrorType error is found while validating or No error present.
	 * 
	 * @return SWEnquiryErrorType type object.
	 */
	public SWEnquiryErrorType get3GSWMasterRunningErrorType() {
		
		// Shares its field with the LTE running error type, so it returns whichever of the two
		// setters ran last.
		return errorTypeRunning3GSWMaster;
	}
	
	/**
	 * 
	 * This method method is used to set 3G software version error type e.g. Multiple version detected. 
	 * 
	 * @param errorType for 3G software version.
	 * 
	 */
	public void set3GSWMasterRunningErrorType(SWEnquiryErrorType errorType) {
		
		errorTypeRunning3GSWMaster = errorType;
	}
	
	/**
	 * Returns the 2G SW master standby version error type.
	 * 
	 * @return SWEnquiryErrorType type object.
	 */
	public SWEnquiryErrorType get2GSWMasterStandbyErrorType() {
		
		return errorTypeStandby2GSWMaster;
	}
	
	/**
	 * Sets the 2G SW master standby version error type.
	 * 
	 * @param errorType for 2G standby software version.
	 */
	public void set2GSWMasterStandbyErrorType(SWEnquiryErrorType errorType) {
		
		errorTypeStandby2GSWMaster = errorType;
	}
	
	/**
	 * Sets the LTE SW master running version error type; shares the 3G running error type.
	 * 
	 * @param errorType for LTE software version.
	 */
	public void setLTESWMasterRunningErrorType(SWEnquiryErrorType errorType) {
		
		// Writes the same field as set3GSWMasterRunningErrorType; the later call overwrites the
		// earlier result.
		errorTypeRunning3GSWMaster = errorType;
	}
	
	/**
	 * Returns the LTE SW master running version error type; shares the 3G running error type.
	 * 
	 * @return SWEnquiryErrorType type object.
	 */
	public SWEnquiryErrorType getLTESWMasterRunningErrorType() {
		
		return errorTypeRunning3GSWMaster;
	}
}//end of SWEnquiryModel class.
