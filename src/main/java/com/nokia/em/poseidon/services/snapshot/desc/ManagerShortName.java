package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * The managerShortName element of a snapshot description (snapshotDesc.xml).
 */
public class ManagerShortName {

    private final String myManagerShortName;

    /** @param theManagerShortName the text of the element */
    public ManagerShortName(String theManagerShortName) {
        myManagerShortName = theManagerShortName;
    }

    /** @return the text of the element */
    public String getManagerShortName() {
        return myManagerShortName;
    }
}
