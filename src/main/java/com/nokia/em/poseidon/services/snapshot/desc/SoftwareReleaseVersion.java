package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * The softwareReleaseVersion element of a snapshot description (snapshotDesc.xml).
 */
public class SoftwareReleaseVersion {

    private final String mySoftwareReleaseVersion;

    /** @param theSoftwareReleaseVersion the text of the element */
    public SoftwareReleaseVersion(String theSoftwareReleaseVersion) {
        mySoftwareReleaseVersion = theSoftwareReleaseVersion;
    }

    /** @return the text of the element */
    public String getSoftwareReleaseVersion() {
        return mySoftwareReleaseVersion;
    }
}
