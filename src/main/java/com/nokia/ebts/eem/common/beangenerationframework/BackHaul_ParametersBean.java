/*
 * Holds three backhaul parameter values as strings, defaulting to "" in the constructor, with a
 * get and a setMy accessor for each.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class BackHaul_ParametersBean
{
   String myBU1;
   String myBU2;
   String myDLCIR;

    public BackHaul_ParametersBean()
    {
        myBU1 = "";
        myBU2 = "";
        myDLCIR = "";
    }

    public String getBU1() {
        return myBU1;
    }

    public void setMyBU1(String myBU1) {
        this.myBU1 = myBU1;
    }

    public String getBU2() {
        return myBU2;
    }

    public void setMyBU2(String myBU2) {
        this.myBU2 = myBU2;
    }

    public String getDLCIR() {
        return myDLCIR;
    }

    public void setMyDLCIR(String myDLCIR) {
        this.myDLCIR = myDLCIR;
    }


}
