/*
 * Holds the metadata of one saved snapshot (manager and MIV versions, manager type and name,
 * descriptions, user, notes, saving date, split parts and a saving-failed record) and maps it to
 * and from a root XML element named snapshotInfo through JAXB. Each setter only stores its
 * argument and each getter returns the field unchanged, so nothing is validated or converted here.
 */
package com.nokia.ebts.eem.application.snapshots.model.savingmodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the private fields directly, not through the accessors.
 * Every propOrder entry must match a field name exactly, or creating the JAXBContext fails; the
 * list also fixes the order of child elements on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapshotInfo", propOrder = {
		"managerVersion",
		"mivVersion",
		"managerType",
		"softwareReleaseVersion",
		"managerShortName",
		"snapshotDescription",
		"systemDescription",
		"userName",
		"notes",
		"savingDate",
		"splitParts",
		"savingFailed"
})
@XmlRootElement(name = "snapshotInfo")
public class SnapshotsInfo {

	// The required flag marks the element as mandatory in a generated schema; a null field is
	// simply omitted when marshalling.
	@XmlElement(required = true)
	private ManagerVersion managerVersion;	
	
	@XmlElement(required = true)
	private MIVVersion mivVersion;	
	
	@XmlElement(required = true)
	private String managerType;
		
	@XmlElement(required = true)
	private String softwareReleaseVersion;
	
	@XmlElement(required = true)
	private String managerShortName;
	
	@XmlElement(required = true)
	private String snapshotDescription;
	
	@XmlElement(required = true)
	private SystemDescription systemDescription;
	
	@XmlElement(required = true)
	private String userName;
	
	@XmlElement(required = true)
	private String notes;
	
	// Kept as plain text, so this class imposes no date format.
	@XmlElement(required = true)
	private String savingDate;
	
	// Also plain text; no numeric parsing or range check happens here.
	@XmlElement(required = true)
	private String splitParts;
	
	@XmlElement(required = true)
	private SavingFailed savingFailed;
	

	public ManagerVersion getManagerVersion() {
		return managerVersion;
	}

	public void setManagerVersion(ManagerVersion managerVersion) {
		this.managerVersion = managerVersion;
	}

	public String getManagerType() {
		return managerType;
	}

	public void setManagerType(String managerType) {
		this.managerType = managerType;
	}

	public String getSoftwareReleaseVersion() {
		return softwareReleaseVersion;
	}

	public void setSoftwareReleaseVersion(String softwareReleaseVersion) {
		this.softwareReleaseVersion = softwareReleaseVersion;
	}

	public String getManagerShortName() {
		return managerShortName;
	}

	public void setManagerShortName(String managerShortName) {
		this.managerShortName = managerShortName;
	}

	public String getSnapshotDescription() {
		return snapshotDescription;
	}

	public void setSnapshotDescription(String snapshotDescription) {
		this.snapshotDescription = snapshotDescription;
	}

	public SystemDescription getSystemDescription() {
		return systemDescription;
	}

	public void setSystemDescription(SystemDescription systemDescription) {
		this.systemDescription = systemDescription;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getSavingDate() {
		return savingDate;
	}

	public void setSavingDate(String savingDate) {
		this.savingDate = savingDate;
	}

	public String getSplitParts() {
		return splitParts;
	}

	public void setSplitParts(String splitParts) {
		this.splitParts = splitParts;
	}

	public SavingFailed getSavingFailed() {
		return savingFailed;
	}

	public void setSavingFailed(SavingFailed savingFailed) {
		this.savingFailed = savingFailed;
	}

	/**
	 * @return the mivVersion
	 */
	public MIVVersion getMivVersion() {
		// These accessors sit last, but the element still comes second in the XML because
		// propOrder, not member order, sets the sequence.
		return mivVersion;
	}

	/**
	 * @param mivVersion the mivVersion to set
	 */
	public void setMivVersion(MIVVersion mivVersion) {
		this.mivVersion = mivVersion;
	}	
}
