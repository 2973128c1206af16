/*
 * Holds three BFD parameter values as strings for a report, with a get and a setMy accessor for
 * each.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class BFDParametersBean
{
   /**
    * Package-private, so classes in this package can also read and write these fields directly.
    */
   String myBFD_Pckt_Rcvd;
   String myMin_Intrvl_Send_BFD_Pckts;
   String myMin_Intrvl_Rcv_BFD_Pckts;

    /**
     * Starts every value as "" so the getters never return null before a setter runs.
     */
    public BFDParametersBean()
    {
        myBFD_Pckt_Rcvd = "";
        myMin_Intrvl_Send_BFD_Pckts = "";
        myMin_Intrvl_Rcv_BFD_Pckts = "";
    }

    public String getBFD_Pckt_Rcvd() {
        return myBFD_Pckt_Rcvd;
    }

    public void setMyBFD_Pckt_Rcvd(String myBFD_Pckt_Rcvd) {
        this.myBFD_Pckt_Rcvd = myBFD_Pckt_Rcvd;
    }

    public String getMin_Intrvl_Send_BFD_Pckts() {
        return myMin_Intrvl_Send_BFD_Pckts;
    }

    public void setMyMin_Intrvl_Send_BFD_Pckts(String myMin_Intrvl_Send_BFD_Pckts) {
        this.myMin_Intrvl_Send_BFD_Pckts = myMin_Intrvl_Send_BFD_Pckts;
    }

    public String getMin_Intrvl_Rcv_BFD_Pckts() {
        return myMin_Intrvl_Rcv_BFD_Pckts;
    }

    public void setMyMin_Intrvl_Rcv_BFD_Pckts(String myMin_Intrvl_Rcv_BFD_Pckts) {
        this.myMin_Intrvl_Rcv_BFD_Pckts = myMin_Intrvl_Rcv_BFD_Pckts;
    }
}
