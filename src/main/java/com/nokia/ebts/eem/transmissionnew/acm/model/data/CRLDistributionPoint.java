/*
 * Mutable holder for a CRL distribution point's id and its primary and secondary addresses, with a
 * field-by-field copy used when loading points into a table.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

public class CRLDistributionPoint implements Cloneable {

    private int crldpId;
    private String crldpPrimary = null;
    private String crldpSecondary = null;

    public CRLDistributionPoint() {

    }

    public CRLDistributionPoint(int id,  String crldpPrimary, String crldpSecondary) {
        this.crldpId = id;
        this.crldpPrimary =  crldpPrimary;
        this.crldpSecondary = crldpSecondary;
    }

    public int getCrldpId() {
        return crldpId;
    }

    public void setCrldpId(int crldpId) {
        this.crldpId = crldpId;
    }

    public String getCrldpPrimary() {
        return this.crldpPrimary;
    }

    public void setCrldpPrimary(String crldpPrimary) {
        this.crldpPrimary = crldpPrimary;
    }

    public String getCrldpSecondary() {
        return this.crldpSecondary;
    }

    public void setCrldpSecondary(String crldpSecondary) {
        this.crldpSecondary = crldpSecondary;
    }

    /**
     * super.clone copies the id and the two String references. Strings cannot change, so setters
     * on the copy leave the source untouched. If cloning fails, the failure is logged and null is
     * returned.
     */
    public CRLDistributionPoint getCopy() {
        CRLDistributionPoint copyCRLDistributionPoint = null;
        try {
            copyCRLDistributionPoint = (CRLDistributionPoint) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logFatal("CRLDistributionPoint class should be cloneable",
                    e);
        }
        return copyCRLDistributionPoint;
    }
    
    /**
     * Every point is accepted.
     */
    public boolean isValid() {
        return true;
    }
}
