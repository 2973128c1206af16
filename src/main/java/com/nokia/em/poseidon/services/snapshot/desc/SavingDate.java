package com.nokia.em.poseidon.services.snapshot.desc;

/**
 * The savingDate element of a snapshot description (snapshotDesc.xml).
 */
public class SavingDate {

    private final String mySavingDate;

    /** @param theSavingDate the text of the element */
    public SavingDate(String theSavingDate) {
        mySavingDate = theSavingDate;
    }

    /** @return the text of the element */
    public String getSavingDate() {
        return mySavingDate;
    }
}
