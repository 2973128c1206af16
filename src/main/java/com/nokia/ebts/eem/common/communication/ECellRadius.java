/*
 * Carries an E-cell radius alongside a logical object type and index, as three ints that start at
 * zero. The copy constructor reads another instance's fields directly, so null throws
 * NullPointerException, and each setter replaces one field independently.
 */
package com.nokia.ebts.eem.common.communication;

public class ECellRadius {

    private int myLogicalObjectType;
    private int myLogicalObjectIndex;
    /**
     * Stored exactly as given; this class enforces no unit, sign or range.
     */
    private int myECellRadius;


    public ECellRadius() {
        super();
        myLogicalObjectType     = 0;
        myLogicalObjectIndex    = 0;
        myECellRadius           = 0;
    }

    public ECellRadius(ECellRadius argECellRadius) {
        super();

        myLogicalObjectType     = argECellRadius.myLogicalObjectType;
        myLogicalObjectIndex    = argECellRadius.myLogicalObjectIndex;
        myECellRadius           = argECellRadius.myECellRadius;
    }

    public int getLogicalObjectType() {
        return myLogicalObjectType;
    }

    public int getLogicalObjectIndex() {
        return myLogicalObjectIndex;
    }

    public int getECellRadius() {
        return myECellRadius;
    }

    public void setLogicalObjectType(int argLogicalObjectType) {
        myLogicalObjectType = argLogicalObjectType;
    }

    public void setLogicalObjectIndex(int argLogicalObjectIndex) {
        myLogicalObjectIndex = argLogicalObjectIndex;
    }

    public void setECellRadius(int argECellRadius) {
        myECellRadius = argECellRadius;
    }

}
