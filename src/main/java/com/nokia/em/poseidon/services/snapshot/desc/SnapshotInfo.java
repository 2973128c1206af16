package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * What a snapshot description (snapshotDesc.xml) tells about a snapshot, with the name of its
 * file and the version of the manager it is opened in.
 */
public class SnapshotInfo {

    private Notes myNotes;
    private String myFileName;
    private SavingDate mySavingDate;
    private UserName myUserName;
    private ManagerShortName myManagerShortName;
    private SoftwareReleaseVersion mySoftwareReleaseVersion;
    private String myOpeningVersion;

    /** @return the user's notes, or null */
    public Notes getNotes() {
        return myNotes;
    }

    /** @param theNotes the user's notes */
    public void setNotes(Notes theNotes) {
        myNotes = theNotes;
    }

    /** @return the URL encoded name of the snapshot file, or null */
    public String getFileName() {
        return myFileName;
    }

    /** @param theFileName the URL encoded name of the snapshot file */
    public void setFileName(String theFileName) {
        myFileName = theFileName;
    }

    /** @return when the snapshot was saved, or null */
    public SavingDate getSavingDate() {
        return mySavingDate;
    }

    /** @param theSavingDate when the snapshot was saved */
    public void setSavingDate(SavingDate theSavingDate) {
        mySavingDate = theSavingDate;
    }

    /** @return who saved the snapshot, or null */
    public UserName getUserName() {
        return myUserName;
    }

    /** @param theUserName who saved the snapshot */
    public void setUserName(UserName theUserName) {
        myUserName = theUserName;
    }

    /** @return the short name of the manager that saved it, or null */
    public ManagerShortName getManagerShortName() {
        return myManagerShortName;
    }

    /** @param theManagerShortName the short name of the manager that saved it */
    public void setManagerShortName(ManagerShortName theManagerShortName) {
        myManagerShortName = theManagerShortName;
    }

    /** @return the release of the manager that saved it, or null */
    public SoftwareReleaseVersion getSoftwareReleaseVersion() {
        return mySoftwareReleaseVersion;
    }

    /** @param theVersion the release of the manager that saved it */
    public void setSoftwareReleaseVersion(SoftwareReleaseVersion theVersion) {
        mySoftwareReleaseVersion = theVersion;
    }

    /** @return the release of the manager the snapshot is opened in, or null */
    public String getOpeningVersion() {
        return myOpeningVersion;
    }

    /** @param theOpeningVersion the release of the manager the snapshot is opened in */
    public void setOpeningVersion(String theOpeningVersion) {
        myOpeningVersion = theOpeningVersion;
    }
}
