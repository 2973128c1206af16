package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * The userName element of a snapshot description (snapshotDesc.xml).
 */
public class UserName {

    private final String myUserName;

    /** @param theUserName the text of the element */
    public UserName(String theUserName) {
        myUserName = theUserName;
    }

    /** @return the text of the element */
    public String getUserName() {
        return myUserName;
    }
}
