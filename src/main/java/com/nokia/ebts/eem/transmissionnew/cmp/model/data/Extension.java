package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One X.509 v3 extension of a certificate as the certificate viewer shows it: its object
 * identifier, display name, value lines and whether it is marked critical.
 */
public class Extension {

    /**
     * Object identifier, e.g. "2.5.29.15" for key usage.
     */
    private String myOid;

    /**
     * Name shown in the certificate viewer.
     */
    private String myDisplayName;

    /**
     * Value lines shown in the certificate viewer.
     */
    private List<String> myValue = new ArrayList<String>();

    /**
     * Whether the certificate marks the extension critical.
     */
    private boolean myCritical;

    /**
     * @return the object identifier
     */
    public String getOid() {
        return myOid;
    }

    /**
     * @param theOid the object identifier
     */
    public void setOid(String theOid) {
        myOid = theOid;
    }

    /**
     * @return the name shown in the certificate viewer
     */
    public String getDisplayName() {
        return myDisplayName;
    }

    /**
     * @param theDisplayName the name shown in the certificate viewer
     */
    public void setDisplayName(String theDisplayName) {
        myDisplayName = theDisplayName;
    }

    /**
     * @return the value lines
     */
    public List<String> getValue() {
        return myValue;
    }

    /**
     * @param theValue the value lines
     */
    public void setValue(List<String> theValue) {
        myValue = theValue;
    }

    /**
     * @return whether the extension is critical
     */
    public boolean isCritical() {
        return myCritical;
    }

    /**
     * @param isCritical whether the extension is critical
     */
    public void setCritical(boolean isCritical) {
        myCritical = isCritical;
    }
}
