package com.nokia.ebts.eem.scfhandling.scfutil;

public class IPAddress {

    private String ipAddress = "";

    /**
     * @return ipAddress
     */
    public String getIPAddressString() {
        return ipAddress;
    }

    /**
     * Sets the address; the invalid markers "-999" and "-9999" are stored as empty.
     * 
     * @param ipAddress
     */
    public void setIPAddressString(String ipAddress) {
        this.ipAddress = ipAddress;
        // "-999" and "-9999" are stored as empty text; a null argument throws NullPointerException
        // here.
        if (ipAddress.equals("-999") || ipAddress.equals("-9999")) {
            this.ipAddress = "";
        }

    }

}
