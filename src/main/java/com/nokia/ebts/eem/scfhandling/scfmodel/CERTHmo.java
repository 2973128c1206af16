/*
 * Holds the parameter values of one CERTH MO: CRL source and usage state, update intervals for BTS
 * and CA certificates and CRLs, a trust-chain reauthentication timer, the root CA certificate and
 * CRL source, CMP directory settings and a list of CRL distribution points. The constructor stamps
 * default version EX4.1, marks the object for a CREATE operation and then calls
 * fillDefaultValues(), so a new instance is already populated for creation. copy() duplicates the
 * object through super.clone() and adds no copying of its own.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;

import java.util.ArrayList;

public class CERTHmo extends Attribute implements Cloneable
{
    private CRLSourceEnum crlSource;
    private CrlSourceStateEnum crlUsageEnabled;
    private int btsCertificateUpdateTime;
    private int crlUpdatePeriod;
    private int caCertificateUpdateTime;
    private int peerTrustChainReauthTimer;
    private RootCACertAndCRLSourceEnum rootCaCertAndCrlSource;
    private String caSubjectName;
    private String cmpDirectory;
    /**
     * Defaults to the same value as cmpDirectory but is set on its own; changing one never updates
     * the other.
     */
    private String cmpDirectoryFallback;
    /**
     * Starts as an empty list, so the getter returns non-null unless the setter is given null; the
     * getter and setter pass the list itself, so changes made through the returned list alter this
     * object.
     */
    private ArrayList<CRLDistributionPoint> crlDistributionList = new ArrayList<>();

    public CERTHmo()
    {
        EMLogger.logMethodEntry();
        setDefaultVersion("EX4.1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        fillDefaultValues();
        EMLogger.logMethodExit();
    }

    /**
     * Public, so it can be called again to reset to defaults; it overwrites nine fields but leaves
     * caSubjectName (null on a new object) and crlDistributionList as they are.
     */
    public void fillDefaultValues() {
        // The two enum defaults are looked up by index through each enum's own factory method, 0
        // here and 1 for the root source below.
        this.crlSource = CRLSourceEnum.getCrlSource(0);
        this.crlUsageEnabled = CrlSourceStateEnum.DISABLED;
        this.btsCertificateUpdateTime = 30;
        this.caCertificateUpdateTime = 90;
        this.peerTrustChainReauthTimer = 86400;
        this.crlUpdatePeriod = 15;
        this.rootCaCertAndCrlSource = RootCACertAndCRLSourceEnum.getRootSource(1);
        this.cmpDirectory = "pkix";
        this.cmpDirectoryFallback = "pkix";
    }

    public int getBtsCertificateUpdateTime() {
        return btsCertificateUpdateTime;
    }

    public void setBtsCertificateUpdateTime(final int btsCertificateUpdateTime) {
        this.btsCertificateUpdateTime = btsCertificateUpdateTime;
    }

    public int getCaCertificateUpdateTime() {
        return caCertificateUpdateTime;
    }

    public void setCaCertificateUpdateTime(final int caCertificateUpdateTime) {
        this.caCertificateUpdateTime = caCertificateUpdateTime;
    }

    public int getPeerTrustChainReauthTimer() {
        return peerTrustChainReauthTimer;
    }

    public void setPeerTrustChainReauthTimer(int peerTrustChainReauthTimer) {
        this.peerTrustChainReauthTimer = peerTrustChainReauthTimer;
    }

    public CRLSourceEnum getCrlSource() {
        return crlSource;
    }

    public void setCrlSource(final CRLSourceEnum crlSource) {
        this.crlSource = crlSource;
    }

    public CrlSourceStateEnum getCrlUsageEnabled() {
        return crlUsageEnabled;
    }

    public void setCrlUsageEnabled(final CrlSourceStateEnum crlUsageEnabled) {
        this.crlUsageEnabled = crlUsageEnabled;
    }

    public int getCrlUpdatePeriod() {
        return crlUpdatePeriod;
    }

    public void setCrlUpdatePeriod(final int crlUpdatePeriod) {
        this.crlUpdatePeriod = crlUpdatePeriod;
    }

    public RootCACertAndCRLSourceEnum getRootCaCertAndCrlSource() {
        return rootCaCertAndCrlSource;
    }

    public void setRootCaCertAndCrlSource(RootCACertAndCRLSourceEnum rootCaCertAndCrlSource) {
        this.rootCaCertAndCrlSource = rootCaCertAndCrlSource;
    }

    public String getCaSubjectName() {
        return caSubjectName;
    }

    public void setCaSubjectName(final String caSubjectName) {
        this.caSubjectName = caSubjectName;
    }

    public String getCmpDirectory() {
        return cmpDirectory;
    }

    public void setCmpDirectory(final String cmpDirectory) {
        this.cmpDirectory = cmpDirectory;
    }

    public String getCmpDirectoryFallback() {
        return cmpDirectoryFallback;
    }

    public void setCmpDirectoryFallback(final String cmpDirectoryFallback) {
        this.cmpDirectoryFallback = cmpDirectoryFallback;
    }

    /**
     * @return List of CRL distribution points
     */
    public ArrayList<CRLDistributionPoint> getCrlDistributionList() {
        return crlDistributionList;
    }

    /**
     * @param crlDistributionList List of CRL distribution points
     */
    public void setCrlDistributionList(ArrayList<CRLDistributionPoint> crlDistributionList) {
        this.crlDistributionList = crlDistributionList;
    }

    /**
     * copy() method for CERTHMo
     */

    public CERTHmo copy() {
        EMLogger.logMethodEntry();
        CERTHmo copyCERTHMo = null;
        try
            {
                // Nothing here rebuilds crlDistributionList, so the copy's list is whatever
                // super.clone() leaves in that field.
                copyCERTHMo = (CERTHmo) super.clone();
            }
        catch ( CloneNotSupportedException e )
            {
                // On failure the error is logged as fatal and null is returned, so callers get
                // null rather than an exception.
                EMLogger.logFatal("CERTHMo class should be cloneable", e);
            }
        EMLogger.logMethodExit();
        return copyCERTHMo;
    }

}
