/*
 * Names the SSM quality levels with ids 1 to 11 and their display texts; toString returns the
 * text, so PRC prints with a trailing space.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

public enum QualityLevel {
    PRC(1, "PRC "),
    EEC1(2, "EEC1"),
    EEC2(3, "EEC2"),
    SSU_A(4, "SSU-A"),
    SSU_B(5, "SSU-B"),
    DNU(6, "DNU"),
    NR(7, "NR"),
    NE(8, "NE"),
    INVALID(9, "INVALID"),
    PRS(10, "PRS"),
    STRATUM2(11, "STRATUM2");

    int ID;
    String description;

    private QualityLevel(int id, String description) {
        this.ID = id;
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public int getID() {
    	return ID;
    }
}
