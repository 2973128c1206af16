/*
 * Holds three integers set at construction, each of which can be read and replaced through its own
 * getter and setter, with no checks on their values.
 */
package com.nokia.ebts.eem.confdata.model;

public class BackHaulUtilizationConfigData {

    /**
     * These fields are package-private, so classes in this package can read or change them
     * directly without going through the setters.
     */
    int myBU1;
    int myBU2; 
    int myDLCIR;
    
    public BackHaulUtilizationConfigData(int bu1, int bu2, int dLCIR) {
        super();
        this.myBU1 = bu1;
        this.myBU2 = bu2;
        this.myDLCIR = dLCIR;
    }
    
    public int getMyBU1() {
        return myBU1;
    }
    public void setMyBU1(int myBU1) {
        this.myBU1 = myBU1;
    }
    public int getMyBU2() {
        return myBU2;
    }
    public void setMyBU2(int myBU2) {
        this.myBU2 = myBU2;
    }
    public int getMyDLCIR() {
        return myDLCIR;
    }
    public void setMyDLCIR(int myDLCIR) {
        this.myDLCIR = myDLCIR;
    } 
}
