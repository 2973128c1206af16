package com.nokia.em.poseidon.gui.snapshot;

/**
 * Why a snapshot cannot be saved now, shown in the balloon of the save button: a header and the
 * details.
 */
public class PSaveSnapshotInAvailabilityDetails {

    private final String myHeader;
    private final String myDetails;

    /**
     * @param theHeader the header of the balloon
     * @param theDetails the text of the balloon
     */
    public PSaveSnapshotInAvailabilityDetails(String theHeader, String theDetails) {
        myHeader = theHeader;
        myDetails = theDetails;
    }

    /** @return the header of the balloon */
    public String getHeader() {
        return myHeader;
    }

    /** @return the text of the balloon */
    public String getDetails() {
        return myDetails;
    }
}
