package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * The notes element of a snapshot description (snapshotDesc.xml).
 */
public class Notes {

    private final String myNotes;

    /** @param theNotes the text of the element */
    public Notes(String theNotes) {
        myNotes = theNotes;
    }

    /** @return the text of the element */
    public String getNotes() {
        return myNotes;
    }
}
