/*
 * Extends the inherited certificate data with the ACM chain pieces. These are text fields for the
 * root CA, CRLDP CA, additional CA anchor and trust chain, plus string lists of sub-CA, CRLDP CA
 * and additional CA entries. The count methods walk these lists, and getNumberofChainCertsToSend
 * combines the BTS certificate, private key, root CA and sub-CA count. copy() builds a new
 * instance field by field.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;

import java.util.ArrayList;
import java.util.Iterator;

public class ACMCertificateData extends CertificateData {

    private String btsTrustChain;
    private String crldpCA;
    private String additionalCAAnchor;
    private String rootCA;
    /**
     * The three lists start empty; their setters store the given list itself rather than a copy.
     */
    private ArrayList<String> subCAList = new ArrayList<String>(); 
    private ArrayList<String> CRLDPCAList = new ArrayList<String>();
    private ArrayList<String> additionalCAAnchorList = new ArrayList<String>();
    private String caForCRLDPs;

    final String EMPTY = "";

    /**
     * Four of the string fields start as empty strings; caForCRLDPs is not set here and starts
     * null.
     */
    public ACMCertificateData() {
        super();
        btsTrustChain =EMPTY;
        additionalCAAnchor = EMPTY;
        rootCA = EMPTY;
        crldpCA = EMPTY;
    }

    public String getBtsTrustChain() {
        return btsTrustChain;
    }
    public void setBtsTrustChain(String btsTrustChain) {
        this.btsTrustChain = btsTrustChain;
    }
    public String getAdditionalCAAnchor() {
        return additionalCAAnchor;
    }
    public void setAdditionalCAAnchor(String additionalCAAnchor) {
        this.additionalCAAnchor = additionalCAAnchor;
    }
    public String getCaForCRLDPs() {
        return caForCRLDPs;
    }
    public void setCaForCRLDPs(String caForCRLDPs) {
        this.caForCRLDPs = caForCRLDPs;
    }

    public String getRootCA() {
        return rootCA;
    }

    public void setRootCA(String rootCA) {
        this.rootCA = rootCA;
    }

    public String getCrldpCA() {
        return crldpCA;
    }

    public void setCrldpCA(String crldpCA) {
        this.crldpCA = crldpCA;
    }

    public ArrayList<String> getSubCAList() {
        return subCAList;
    }

    public void setSubCAList(ArrayList<String> subCAList) {
        this.subCAList = subCAList;
    }

    public ArrayList<String> getCRLDPCAList() {
        return CRLDPCAList;
    }

    public void setCRLDPCAList(ArrayList<String> cRLDPCAList) {
        this.CRLDPCAList = cRLDPCAList;
    }

    public ArrayList<String> getAdditionalCAList() {
        return additionalCAAnchorList;
    }

    public void setAdditionalCAList(ArrayList<String> additionalCAList) {
        this.additionalCAAnchorList = additionalCAList;
    }

    /**
     * Counts each of the three fields only when it is non-null and not just whitespace, then adds
     * getNumberOfSubCACertificates. Example: certificate and key set, rootCA blank, two sub-CA
     * entries gives 1 + 1 + 0 + 2 = 4.
     */
    public int getNumberofChainCertsToSend(){
        int certCount =0;
        if(null != btsCertificate && !btsCertificate.trim().isEmpty())
            certCount++; // if personal certificate exists
        if(null != btsPrivateKey && !btsPrivateKey.trim().isEmpty())
            certCount++; // if privateKey exists
        if(null != rootCA && !rootCA.trim().isEmpty())
            certCount++; // if root certificate exists
        certCount = certCount + getNumberOfSubCACertificates();
        return certCount;
    }
    public int getNumberOfCRLDPCACertificates(){
        int numOfCRLDPCACertificate=0;
        Iterator<String> cRLDPCaItr = getCRLDPCAList().iterator();
        while(cRLDPCaItr.hasNext()){
            if(null!=cRLDPCaItr.next().toString().trim())
                numOfCRLDPCACertificate++;
        }
        return numOfCRLDPCACertificate;
    }
    public int getNumberOfSubCACertificates(){
        int numOfSubCACertificate=0;
        Iterator<String> subCAItr = getSubCAList().iterator();
        while(subCAItr.hasNext()){
            if(null!=subCAItr.next().toString().trim())numOfSubCACertificate++;
        }
        return numOfSubCACertificate;
    }
    public int getNumberOfAdditionalCACertificates(){
        int numOfAdditionalCACertificate=0;
        Iterator<String> addCAItr ;
        // An empty list skips the walk and returns 0.
        if(getAdditionalCAList().size()>0){   
            addCAItr = getAdditionalCAList().iterator();
            while(addCAItr.hasNext()){
                if(null!=addCAItr.next().toString().trim())numOfAdditionalCACertificate++;
            }
        }
        return numOfAdditionalCACertificate;
    }
    /**
     * The three lists are shared with the source, not duplicated.
     */
    @Override
    public ACMCertificateData copy() {
        // The inherited cmpState, pskCaRefNum, btsCertificate and btsPrivateKey are copied along
        // with the ACM fields; copying the String references is enough because Strings are
        // immutable.
        ACMCertificateData certData = new ACMCertificateData();
        certData.cmpState = this.cmpState;
        certData.pskCaRefNum = this.pskCaRefNum;
        certData.btsCertificate = this.btsCertificate;
        certData.btsPrivateKey = this.btsPrivateKey;
        certData.rootCA = this.rootCA;
        certData.subCAList = this.subCAList;
        certData.CRLDPCAList = this.CRLDPCAList;
        certData.additionalCAAnchorList = this.additionalCAAnchorList;
        certData.btsTrustChain = this.btsTrustChain;
        certData.additionalCAAnchor = this.additionalCAAnchor;
        certData.crldpCA = this.crldpCA;
        certData.caForCRLDPs = this.caForCRLDPs;
        return certData;
    }
}
