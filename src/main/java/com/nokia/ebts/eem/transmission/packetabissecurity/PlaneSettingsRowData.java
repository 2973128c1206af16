/*
 * Holds one row of the plane settings table, keeping traffic, IPsec mode, SA encryption algorithm
 * and tunnel id as display strings in private fields. Setters take either strings or integer
 * codes, which are mapped to display text, and getValueAt chooses the field to return by column
 * type.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import java.util.Vector;

public final class PlaneSettingsRowData extends Vector {

    private String myTraffic;

    private String myIPSecMode;

    private String mySAEncryptAlg;

    /**
     * Both the constructor and setMyTunnelId ignore null, so this stays a string and starts as
     * empty.
     */
    private String myTunnelId = "";

    public PlaneSettingsRowData(String myTraffic, String myIPSecMode, String mySAEncryptAlg,
                    String myTunnelId) {

        // initialize all data
        this.myTraffic = myTraffic;
        this.myIPSecMode = myIPSecMode;
        this.mySAEncryptAlg = mySAEncryptAlg;
        if (myTunnelId != null) {
            this.myTunnelId = myTunnelId;
        }
    }

    public String getMyTraffic() {

        return myTraffic;
    }

    public void setMyTraffic(String myTraffic) {

        this.myTraffic = myTraffic;
    }

    public String getMyIPSecMode() {

        return myIPSecMode;
    }

    /**
     * Codes 0, 1 and 2 map to Off, On and Probe; any other code, such as 3, leaves the current
     * mode unchanged.
     */
    public void setMyIPSecMode(int myIPSecMode) {

        if (myIPSecMode == 0) {
            this.myIPSecMode = "Off";
        } else if (myIPSecMode == 1) {
            this.myIPSecMode = "On";
        } else if (myIPSecMode == 2) {
            this.myIPSecMode = "Probe";
        }
    }

    public void setMyIPSecMode(String myIPSecMode) {

        this.myIPSecMode = myIPSecMode;
    }

    public String getMySAEncryptAlg() {

        return mySAEncryptAlg;
    }

    /**
     * Unlike the IPsec setter, an unknown code is not ignored: anything but 1 or 2, including 0,
     * stores the text NULL.
     */
    public void setMySAEncryptAlg(int mySAEncryptAlg) {

        if (mySAEncryptAlg == 1) {
            this.mySAEncryptAlg = "AES-128-CBC";
        } else if (mySAEncryptAlg == 2) {
            this.mySAEncryptAlg = "3DES-192-CBC";
        } else {
            this.mySAEncryptAlg = "NULL";
        }
    }

    public void setMySAEncryptAlg(String mySAEncryptAlg) {

        this.mySAEncryptAlg = mySAEncryptAlg;
    }

    public String getMyTunnelId() {

        return myTunnelId;
    }

    public void setMyTunnelId(String myTunnelId) {

        if (myTunnelId != null) {
            this.myTunnelId = myTunnelId;
        }
    }

    /**
     * 
     * This method fetches the value of row object set to a column
     * 
     * @param myColumnType - the column to get the value of
     * @return the value of the column, or an empty string for an unknown column
     */
    public Object getValueAt(PlaneSettingsColumnType myColumnType) {

        Object myObject = null;
        // Columns are compared by identity with the four constants, and any other value, null
        // included, falls through to the empty string.
        if (myColumnType == PlaneSettingsColumnType.TRAFFIC) {
        	myObject = getMyTraffic();
        } else if (myColumnType == PlaneSettingsColumnType.IPSEC) {
        	myObject = getMyIPSecMode();
        } else if (myColumnType == PlaneSettingsColumnType.SA_ENCRYPT_ALG) {
        	myObject = getMySAEncryptAlg();
        } else if (myColumnType == PlaneSettingsColumnType.TUNNEL_ID) {
        	myObject = getMyTunnelId();
        } else {
        	myObject = "";
        }
        return myObject;
    }
}
