/*
 * Holds two server IP address strings for an SCF managed object alongside the shared Attribute
 * data, and copies itself through clone. Equality and hashing look only at these two addresses, so
 * instances with different Attribute values but the same addresses compare equal and hash alike.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class IDNSmo extends Attribute implements Cloneable {

    private String serverIpAddress;
    private String serverIpAddress2;

    public String getServerIpAddress() {
        return serverIpAddress;
    }

    public void setServerIpAddress(String serverIpAddress) {
        this.serverIpAddress = serverIpAddress;
    }

    public String getServerIpAddress2() {
        return serverIpAddress2;
    }

    public void setServerIpAddress2(String serverIpAddress2) {
        this.serverIpAddress2 = serverIpAddress2;
    }

    /**
     * Relies on super.clone(); if cloning is refused, the exception is logged as fatal and null is
     * returned instead of being thrown.
     */
    public IDNSmo copy() {

        EMLogger.logMethodEntry();
        IDNSmo copyIDNSmo = null;
        try {
            copyIDNSmo = (IDNSmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logFatal("IDNSmo class should be cloneable", e);
        }

        EMLogger.logMethodExit();
        return copyIDNSmo;
    }

    @Override
    public int hashCode() {
        // The 31-based combination treats a null address as 0; with both addresses null the result
        // is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((serverIpAddress == null) ? 0 : serverIpAddress.hashCode());
        result = prime * result + ((serverIpAddress2 == null) ? 0 : serverIpAddress2.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means a subclass instance never equals an IDNSmo, even with the
        // same addresses.
        if (getClass() != obj.getClass())
            return false;
        IDNSmo other = (IDNSmo) obj;
        if (serverIpAddress == null) {
            if (other.serverIpAddress != null)
                return false;
        } else if (!serverIpAddress.equals(other.serverIpAddress))
            return false;
        if (serverIpAddress2 == null) {
            if (other.serverIpAddress2 != null)
                return false;
        } else if (!serverIpAddress2.equals(other.serverIpAddress2))
            return false;
        return true;
    }

}
