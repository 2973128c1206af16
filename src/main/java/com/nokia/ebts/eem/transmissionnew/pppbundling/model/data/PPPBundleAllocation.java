/*
 * Holds one PPP bundle's allocation data: its id and IP address, lists of bundles, addresses, link
 * statuses and bundle statuses, and two raw byte buffers. Getters hand out the live lists and
 * arrays. Setters differ: three list setters append, the status-list setter replaces, and the byte
 * setters store a copy.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PPPBundleAllocation {

    int BundleID;
    IPAddress BundleIPAddress;
    List<PPPBundle> PPPBundleArray = new ArrayList<PPPBundle>();
    /**
     * Starts as 64 zero bytes; the setter replaces it with a copy whose length follows the
     * argument.
     */
    byte[] PPPBundleByteArray = new byte[64];                 // byte data
    List<IPAddress> IPAddressArray = new ArrayList<IPAddress>();
    byte[] IPAddressByteArray = new byte[256];                //byte data
    List<PPPLinkStatus> PPPLinkStatusArray = new ArrayList<PPPLinkStatus>();
    List<PPPBundleStatus> PPPBundleStatusArray = new ArrayList<PPPBundleStatus>();

    public int getBundleID() {
        return BundleID;
    }

    public void setBundleID(int bundleID) {
        this.BundleID = bundleID;
    }

    public IPAddress getBundleIPAddress() {
        return BundleIPAddress;
    }

    public void setBundleIPAddress(IPAddress bundleIPAddress) {
        this.BundleIPAddress = bundleIPAddress;
    }

    /**
     * The live list is returned, so a caller's edits change this object directly.
     */
    public List<PPPBundle> getPPPBundleArray() {
        return PPPBundleArray;
    }

    /**
     * Appends rather than replaces: setting [a] and then [b] leaves [a, b], and a null argument
     * makes addAll throw NullPointerException.
     */
    public void setPPPBundleArray(List<PPPBundle> bundleArray) {
        this.PPPBundleArray.addAll(bundleArray);
    }

    public byte[] getPPPBundleByteArray() {
        return PPPBundleByteArray;
    }

    public void setPPPBundleByteArray(byte[] bundleByteArray) {

        // Copying keeps later changes to the caller's array out of this object.
        this.PPPBundleByteArray = Arrays.copyOf(bundleByteArray, bundleByteArray.length);
    }

    public List<IPAddress> getIPAddressArray() {
        return IPAddressArray;
    }

    public void setIPAddressArray(List<IPAddress> addressArray) {
        this.IPAddressArray.addAll(addressArray);
    }

    public byte[] getIPAddressByteArray() {
        return IPAddressByteArray;
    }

    public void setIPAddressByteArray(byte[] addressByteArray) {

        this.IPAddressByteArray = Arrays.copyOf(addressByteArray, addressByteArray.length);
    }

    public List<PPPLinkStatus> getPPPLinkStatusArray() {
        return PPPLinkStatusArray;
    }

    public void setPPPLinkStatusArray(List<PPPLinkStatus> pppLinkStatusArray) {
        this.PPPLinkStatusArray.addAll(pppLinkStatusArray);
    }

    public List<PPPBundleStatus> getPPPBundleStatusArray() {
        return PPPBundleStatusArray;
    }

    public void setPPPBundleStatusArray(List<PPPBundleStatus> bundleStatusArray) {
        // Unlike the other list setters, this keeps the caller's list itself, so both sides see
        // later edits.
        this.PPPBundleStatusArray = bundleStatusArray;
    }
}
