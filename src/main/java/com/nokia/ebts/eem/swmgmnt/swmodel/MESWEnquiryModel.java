package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

import java.util.ArrayList;

/**
 *         Class - MESWEnquiryModel Models the required data which is populated
 *         as a part of sw inventory command.Sub units are clubbed based on
 *         sub-unit type.Also higher level data relevant to SW enquiry command
 *         is also captured
 * 
 */
public class MESWEnquiryModel extends SWEnquiryModel {
	
	// Holds the running sw version string of the 2G FRM/RRH sub unit which is having radio-master as "2G" or "FRM 2G" respectively.
	private String runningVersion2GSWMaster = "";
	/**
	 * The updator fills this from the first 2G master's standby version. It is the only standby
	 * field that holds a real version.
	 */
	private String standbyVersion2GSWMaster = "";
	
	// Holds the running sw version string of the 3G FRM/RRH sub unit which is having radio-master as "3G" or "FRM 3G" respectively.
	private String runningVersion3GSWMaster = "";
	/**
	 * The updator always sets this to the not-applicable message rather than a version.
	 */
	private String standbyVersion3GSWMaster = "";
	
	// Holds the list of FRMs having radio-master type as 2G or FRM 2G
	private ArrayList<BTSObject> frm2GSWMasterList = new ArrayList<BTSObject>();
	
	// Holds the list of FRMs having radio-master type as 3G or FRM 3G
	private ArrayList<BTSObject> frm3GSWMasterList = new ArrayList<BTSObject>();
	
	// Holds the list of FRMs having radio-master type as LTE or FRM 4G
	private ArrayList<BTSObject> frmLTESWMasterList = new ArrayList<BTSObject>();
	
	// Holds the running sw version string of the LTE FRM/RRH sub unit which is having radio-master as "LTE" or "4G" or "FRM 4G" respectively.
	private String runningVersionLTESWMaster = "";
	/**
	 * The updator always sets this to the not-applicable message rather than a version.
	 */
	private String standbyVersionLTESWMaster = "";
	
	// Flag to identify whether RRH/FRM has assigned as 3G Radio Master
	private boolean frmDetected3GSWMaster = false;
	
	// Flag to identify whether FRM has assigned as 2G Radio Master
	private boolean frmDetected2GSWMaster = false;
	
	// Flag to identify whether RRH/FRM has assigned as LTE Radio Master
	private boolean frmDetectedLTESWMaster = false;
	
	// Get - Results in the running sw version string of the 2G FRM/RRH sub unit which is having radio-master as "2G" or "FRM 2G" respectively.
	public String getRunningVersion2GSWMaster() {
		return runningVersion2GSWMaster;
	}
	
	// Set- In case of present of 2G Radio Master in the BTS, this API should be called with running sw version string of the 2G radio master sub unit
	public void setRunningVersion2GSWMaster(String radioVersion2GSW) {
		runningVersion2GSWMaster = radioVersion2GSW;
	}
	
	// Get - Results in the standby sw version string of the 2G FRM/RRH sub unit which is having radio-master as "2G" or "FRM 2G" respectively.
	public String getStandbyVersion2GSWMaster() {
		return standbyVersion2GSWMaster;
	}
	
	// Set- In case of present of 2G Radio Master in the BTS, this API should be called with standby sw version string of the 2G radio master sub unit
	public void setStandbyVersion2GSWMaster(String standbyVersion2GSW) {
		standbyVersion2GSWMaster = standbyVersion2GSW;
	}
	
	// Get - Results in the running sw version string of the 3G FRM/RRH sub unit which is having radio-master as "3G" or "FRM 3G" respectively.
	public String getRunningVersion3GSWMaster() {
		return runningVersion3GSWMaster;
	}

	// Set- In case of present of 3G Radio Master in the BTS, this API should be called with running sw version string of the 3G radio master sub unit
	public void setRunningVersion3GSWMaster(String radioVersion3GSW) {
		runningVersion3GSWMaster = radioVersion3GSW;
	}
	
	// Get - Results in the standby sw version string of the 3G FRM/RRH sub unit which is having radio-master as "3G" or "FRM 3G" respectively.
	public String getStandbyVersion3GSWMaster() {
		return standbyVersion3GSWMaster;
	}

	// Set- In case of present of 3G Radio Master in the BTS, this API should be called with standby sw version string of the 3G radio master sub unit
	public void setStandbyVersion3GSWMaster(String standbyVersion3GSW) {
		standbyVersion3GSWMaster = standbyVersion3GSW;
	}
	
	// Get - Results in list of FRMs/RRHs having radio-master type as 2G or FRM 2G
	public ArrayList<BTSObject> getFRM2GSWMasterList() {
		return frm2GSWMasterList;
	}

	// Set - List of FRMs/RRHs having radio-master type as 2G or FRM 2G
	public void setFRM2GSWMasterList(ArrayList<BTSObject> frm2GSWMasterList) {
		// Keeps the caller's list itself, so later changes to that list show here. The updator may
		// pass null here, so the getter can return null.
		this.frm2GSWMasterList = frm2GSWMasterList;
	}
	
	// Get - Results in list of FRMs/RRHs having radio-master type as 3G or FRM 3G
	public ArrayList<BTSObject> getFRM3GSWMasterList() {
		return frm3GSWMasterList;
	}

	// Set - List of FRMs/RRHs having radio-master type as 3G or FRM 3G
	public void setFRM3GSWMasterList(ArrayList<BTSObject> frm3GSWMasterList) {
		// Keeps the caller's list itself. The updator may pass null here when it gets no sub-unit
		// list.
		this.frm3GSWMasterList = frm3GSWMasterList;
	}

	// Get - Results in true if one of the FRM/RRH is having radio-master as "2G" or "FRM 2G" otherwise results in flase
	public boolean isFrmDetected2GSWMaster() {
		return frmDetected2GSWMaster;
	}
	
	// Set- In case of present 2G Radio Master in the BTS, this API should be called with typeDetection flag as true
	public void setFrmDetected2GSWMaster(boolean frmDetected2GSWMaster) {
		this.frmDetected2GSWMaster = frmDetected2GSWMaster;
	}
	
	// Get - Results in true if one of the FRM/RRH is having radio-master as "3G" or "FRM 3G" otherwise results in  flase
	public boolean isFrmDetected3GSWMaster() {
		return frmDetected3GSWMaster;
	}
	
	// Set- In case of present 3G Radio Master in the BTS, this API should be called with typeDetection flag as true
	public void setFrmDetected3GSWMaster(boolean frmDetected3GSWMaster) {
		this.frmDetected3GSWMaster = frmDetected3GSWMaster;
	}
	
	// Set - List of FRMs/RRHs having radio-master type as LTE or FRM 4G
	public void setFRMLTESWMasterList(ArrayList<BTSObject> frmLTESWMasterList1)
	{
		// Keeps the caller's list itself. The updator may pass null here when it gets no sub-unit
		// list.
		this.frmLTESWMasterList = frmLTESWMasterList1;
	}
	
	// Set - the running sw version string of the LTE FRM/RRH sub unit which is having radio-master as "LTE" or "4G" or "FRM 4G" respectively.
	public void setRunningVersionLTESWMaster(String runningVersionLTESWMaster1)
	{
		this.runningVersionLTESWMaster = runningVersionLTESWMaster1;
	}
	
	// Set - standby sw version string of the LTE FRM/RRH sub unit which is having radio-master as "LTE" or "4G" or "FRM 4G" respectively.
	public void setStandbyVersionLTESWMaster(String standbyVersionLTESWMaster1)
	{
		this.standbyVersionLTESWMaster = standbyVersionLTESWMaster1;
	}
	
	// Set- In case of present LTE Radio Master in the BTS, this API should be called with typeDetection flag as true
	public void setFrmDetectedLTESWMaster(boolean frmDetectedLTESWMaster1)
	{
		this.frmDetectedLTESWMaster = frmDetectedLTESWMaster1;
	}
	
	// Get - Results in the running sw version string of the LTE FRM/RRH sub unit which is having radio-master as "LTE" or "4G" or "FRM 4G" respectively.
	public String getRunningVersionLTESWMaster()
	{
		return runningVersionLTESWMaster;
	}
	
	// Get - Results in the standby sw version string of the LTE FRM/RRH sub unit which is having radio-master as "LTE" or "4G" or "FRM 4G" respectively.
	public String getStandbyVersionLTESWMaster()
	{
		return standbyVersionLTESWMaster;
	}
	
	// Get - Results in list of FRMs/RRHs having radio-master type as LTE or FRM 4G
	public ArrayList<BTSObject> getFRMLTESWMasterList()
	{
		return frmLTESWMasterList;
	}
	
	// Get - Results in true if one of the FRM/RRH is having radio-master as "LTE" or "4G" or "FRM 4G" otherwise results in  flase
	public boolean isFrmDetectedLTESWMaster()
	{
		return frmDetectedLTESWMaster;
	}
	
	/**
	 * Each call checks the model with a new SWEnquiryValidator.
	 */
	@Override
	public void validate()
	{	
		SWEnquiryValidator swEnquiryValidator = new SWEnquiryValidator();
		swEnquiryValidator.validate(this);
	}

}
