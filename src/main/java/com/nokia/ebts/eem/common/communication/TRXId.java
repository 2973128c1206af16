/*
 * Holds a TRX id, a diversity type and a node id as mutable ints, each -1 until its setter is
 * called.
 */
package com.nokia.ebts.eem.common.communication;

public class TRXId {
    private int myTRXID = -1;
    private int myDiversityType = -1;
    private int myNodeId = -1;

    public TRXId() {
    }

    /**
     * Copies all three fields, so later setters on either object leave the other unchanged;
     * argTRXId must not be null.
     */
    public TRXId(TRXId argTRXId) {
        this.myTRXID = argTRXId.myTRXID;
        this.myDiversityType = argTRXId.myDiversityType;
        this.myNodeId = argTRXId.myNodeId;
    }

    public int getTRXID() {
        return myTRXID;
    }

    public int getDiversityType() {
        return myDiversityType;
    }

    public int getNodeId() {
        return myNodeId;
    }

    public void setTRXID(int argTRXID) {
        myTRXID = argTRXID;
    }

    public void setDiversityType(int argDiversityType) {
        myDiversityType = argDiversityType;
    }

    public void setNodeId(int argNodeId) {
        myNodeId = argNodeId;
    }

}
