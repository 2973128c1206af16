/*
 * Holds a cmpState plus five string fields for a certificate, its private key, a reference number
 * and two CA certificates, with plain getters and setters. The constructor sets every string field
 * to EMPTY, while cmpState stays null until it is set. getNumberOfCACertificates counts how many
 * of the two CA strings hold text, and copy builds a field-by-field duplicate.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.transmissionnew.common.data.State;

public class CertificateData {
    protected State cmpState;
    protected String pskCaRefNum;
    protected String btsCertificate;
    protected String btsPrivateKey;
    private String oldWithNewCACertificate;
    private String newWithNewCACertificate;

    public CertificateData() {
        // String fields start empty rather than null, so getNumberOfCACertificates can call trim
        // on both CA fields straight after construction.
        pskCaRefNum = EMPTY;
        btsCertificate = EMPTY;
        btsPrivateKey = EMPTY;
        oldWithNewCACertificate = EMPTY;
        newWithNewCACertificate = EMPTY;
    }

    public State getCmpState() {
        return cmpState;
    }

    public void setCmpState(State cmpState) {
        this.cmpState = cmpState;
    }

    public String getPskCaRefNum() {
        return pskCaRefNum;
    }

    public void setPskCaRefNum(String pskCaRefNum) {
        this.pskCaRefNum = pskCaRefNum;
    }

    public String getBtsCertificate() {
        return btsCertificate;
    }

    public void setBtsCertificate(String btsCertificate) {
        this.btsCertificate = btsCertificate;
    }

    public String getBtsPrivateKey() {
        return btsPrivateKey;
    }

    public void setBtsPrivateKey(String btsPrivateKey) {
        this.btsPrivateKey = btsPrivateKey;
    }

    public String getOldWithNewCACertificate() {
        return oldWithNewCACertificate;
    }

    public void setOldWithNewCACertificate(String oldWithNewCACertificate) {
        this.oldWithNewCACertificate = oldWithNewCACertificate;
    }

    public String getNewWithNewCACertificate() {
        return newWithNewCACertificate;
    }

    public void setNewWithNewCACertificate(String newWithNewCACertificate) {
        this.newWithNewCACertificate = newWithNewCACertificate;
    }

    /**
     * Gives 0, 1 or 2: each CA string counts once if it has any non-whitespace text, e.g. old set
     * to certificate text and new left as "  " gives 1.
     */
    public int getNumberOfCACertificates() {
        int numOfCertificate = 0;
        if (!oldWithNewCACertificate.trim().equals(EMPTY)) {
            numOfCertificate++;
        }
        if (!newWithNewCACertificate.trim().equals(EMPTY)) {
            numOfCertificate++;
        }
        return numOfCertificate;
    }

    /**
     * Though declared after the constructor, this instance field is initialised before the
     * constructor body runs, so the constructor assigns the empty string.
     */
    final String EMPTY = "";

    /**
     * Strings are immutable, so the copy's string fields stay independent of the original, while
     * the State object is shared with the original rather than duplicated.
     */
    public CertificateData copy() {
        CertificateData certData = new CertificateData();
        certData.cmpState = this.cmpState;
        certData.pskCaRefNum = this.pskCaRefNum;
        certData.btsCertificate = this.btsCertificate;
        certData.btsPrivateKey = this.btsPrivateKey;
        certData.oldWithNewCACertificate = this.oldWithNewCACertificate;
        certData.newWithNewCACertificate = this.newWithNewCACertificate;
        return certData;
    }
}
