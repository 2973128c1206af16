/*
 * Pairs a bundle number with an integer status and converts that status to and from text through
 * Mapping.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.common.btsdata.Mapping;

public class PPPBundleStatus {

    int BundleSB;
    int status;

    public PPPBundleStatus() {
    }

    public PPPBundleStatus(int BundleSB, int status) {
        this.BundleSB = BundleSB;
        this.status = status;
    }

    public int getBundleSB() {
        return BundleSB;
    }

    public void setBundleSB(int bundleSB) {
        this.BundleSB = bundleSB;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {

        String ret = Mapping.getPPPBundleStatusStr(this.getStatus());

        return ret;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus(String statusStr) {
        // Text goes through Mapping.getPPPBundleStatusInt and then the int setter, so both setters
        // store the same integer form.
        this.setStatus(Mapping.getPPPBundleStatusInt(statusStr));
    }
}
