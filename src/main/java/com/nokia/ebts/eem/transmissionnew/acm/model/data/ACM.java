/*
 * Holds the ACM certificate configuration on top of the inherited CMP/LDAP protection settings. It
 * keeps certificate update timers, CRL settings, CRL distribution points, and the root, old root,
 * sub-CA, CRLDP, additional and trust chain certificates. It also keeps flags for pending key
 * update, CRL update and certificate deletion. The add methods append or set a certificate and
 * then fire a named event through the PropertyChangeSupport, as does setIpSecState. copy() starts
 * from a fresh ACM, lets the superclass fill its fields, then copies the ACM values across,
 * sharing most object references with the source.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;

import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

public class ACM extends CMPLDAPProtectionBeanEX5_1EP3 implements Observable {

    private int btsCertificateUpdateTime;
    private int caCertificateUpdateTime;
    private int peerTrustChainReauthTimer;
    private String rootCASource;
    private String cmpDirectory;

    private String caSubjectName;
    private CrlSourceStateEnum crlUsageEnabled;
    private int crlUpdatePeriod;
    private String crlSource;
    /**
     * Never reassigned, only cleared and refilled by setCrldpDistributionPointList, so a reference
     * returned by getCrldpDistributionPointList keeps seeing later contents.
     */
    private ArrayList<com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint> crldpDistributionPointList = new ArrayList<>();
    private boolean downloadOnlyCACert;
    /**
     * Starts true and only its setter changes it; copy() does not carry it over, so a copy always
     * starts with true.
     */
    private boolean crldpIDUpdated = true;
    private ACMCertificateTableModel acmCertificateModel;
    private com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPointsTableModel acmCRLDPModel;

    private EMX509Certificate oldRootCACertificate = null;
    private EMX509Certificate rootCACertificate = null;
    /**
     * Unlike the distribution point list, these certificate lists are replaced wholesale by their
     * setters, so a reference taken from a getter no longer reflects this ACM after a set call.
     */
    private ArrayList<EMX509Certificate> subCACertificates = new ArrayList<EMX509Certificate>();
    private ArrayList<EMX509Certificate> crldpCACertificates = new ArrayList<EMX509Certificate>();
    private ArrayList<EMX509Certificate> additionalCACertificates = new ArrayList<EMX509Certificate>();
    private ArrayList<EMX509Certificate> trustChainCertificates = new ArrayList<EMX509Certificate>();

    /**
     * Package-private, so classes in this package can reach it directly; copy() hands this same
     * instance to the copy.
     */
    ACMCertificateData acmCertificateData;
    final String EMPTY = "";
    private boolean cmpKeyUdpate = false;
    private boolean initializeKeyUdpate = false;
    private boolean triggerCRLUpdate = false;
    private boolean deleteCertificate = false;
    /**
     * Every event fired here carries this ACM as its source; listeners are attached through
     * getPropertyChangeSupport.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private CmpLdapFallbackSettings myFallbackSettings;
    private EMX509Certificate certificateToDelete;
    /**
     * The four certificate states start as INVALID and change only through their setters.
     */
    private CertificateState oldRootCACertificateState;
    private CertificateState subCALevel1CertificateState ;
    private CertificateState subCALevel2CertificateState ;
    private CertificateState subCALevel3CertificateState ;
    
    public ACM() {
        // A new ACM starts with pkix as its directory, its own certificate data and fallback
        // settings, and each tracked certificate state set to INVALID.
        cmpDirectory = "pkix";
        acmCertificateData = new ACMCertificateData();
        myFallbackSettings = new CmpLdapFallbackSettings();
        oldRootCACertificateState = CertificateState.INVALID;
        subCALevel1CertificateState = CertificateState.INVALID;
        subCALevel2CertificateState = CertificateState.INVALID;
        subCALevel3CertificateState = CertificateState.INVALID;
    }

    

    /**
     * @return the initializeKeyUdpate
     */
    public boolean isInitializeKeyUdpate() {
        return initializeKeyUdpate;
    }

    /**
     * @param initializeKeyUdpate the initializeKeyUdpate to set
     */
    public void setInitializeKeyUdpate(boolean initializeKeyUdpate) {
        this.initializeKeyUdpate = initializeKeyUdpate;
    }

    /**
     * @return the cmpKeyUdpate
     */
    public boolean isCmpKeyUdpate() {
        return cmpKeyUdpate;
    }

    /**
     * @param cmpKeyUdpate the cmpKeyUdpate to set
     */
    public void setCmpKeyUdpate(boolean cmpKeyUdpate) {
        this.cmpKeyUdpate = cmpKeyUdpate;
    }


    @Override
    public void setRepositoryIP(IPAddress repositoryIP) {
        super.setRepositoryIP(repositoryIP);
    }


    @Override
    public void setRepositoryPort(String repositoryPort) {
        super.setRepositoryPort(repositoryPort);
    }


    public void setCmpDirectory(String cmpDirectory) {
        this.cmpDirectory = cmpDirectory;
    }


    @Override
    public void setCmpAuthIP(IPAddress cmpAuthIP) {
        super.setCmpAuthIP(cmpAuthIP);
    }


    @Override
    public void setCmpAuthPort(String cmpAuthPort) {
        super.setCmpAuthPort(cmpAuthPort);
    }


    @Override
    public void setCmpAndLdapMode(String cmpAndLdapMode) {
        super.setCmpAndLdapMode(cmpAndLdapMode);
    }


    @Override
    public void setCmpState(State cmpState) {
        super.setCmpState(cmpState);
    }


    public int getBtsCertificateUpdateTime() {
        return btsCertificateUpdateTime;
    }

    public void setBtsCertificateUpdateTime(int btsCertificateUpdateTime) {
        this.btsCertificateUpdateTime = btsCertificateUpdateTime;
    }

    public int getCaCertificateUpdateTime() {
        return caCertificateUpdateTime;
    }

    public void setCaCertificateUpdateTime(int caCertificateUpdateTime) {
        this.caCertificateUpdateTime = caCertificateUpdateTime;
    }

    public int getPeerTrustChainReauthTimer() {
        return peerTrustChainReauthTimer;
    }

    public void setPeerTrustChainReauthTimer(int peerTrustChainReAuthTimer) {
        this.peerTrustChainReauthTimer = peerTrustChainReAuthTimer;
    }

    public String getRootCASource() {
        return rootCASource;
    }

    public void setRootCASource(String rootCASource) {
        this.rootCASource = rootCASource;
    }

    public String getCmpDirectory() {
        return cmpDirectory;
    }


    public String getCaSubjectName() {
        return caSubjectName;
    }

    public void setCaSubjectName(String caSubjectName) {
        this.caSubjectName = caSubjectName;
    }


    /**
     * Reads the same field as getCrlUsageEnabled, so the two accessors always agree.
     */
    public CrlSourceStateEnum isCrlUsageEnabled() {
        return crlUsageEnabled;
    }

    public void setCrlUsageEnabled(CrlSourceStateEnum crlUsageEnabled) {
        this.crlUsageEnabled = crlUsageEnabled;
    }

    public int getCrlUpdatePeriod() {
        return crlUpdatePeriod;
    }

    public void setCrlUpdatePeriod(int crlUpdatePeriod) {
        this.crlUpdatePeriod = crlUpdatePeriod;
    }

    public String getCrlSource() {
        return crlSource;
    }

    public void setCrlSource(String crlSource) {
        this.crlSource = crlSource;
    }

    public boolean isCrldpIDUpdated() {
        return crldpIDUpdated;
    }

    public void setCrldpIDUpdated(boolean crldpIDUpdated) {
        this.crldpIDUpdated = crldpIDUpdated;
    }

    public ArrayList<CRLDistributionPoint> getCrldpDistributionPointList() {
        return crldpDistributionPointList;
    }

    /**
     * Keeps the existing list instance: it empties it, then copies in the elements of the
     * argument, so the caller's list itself is not retained. A null argument clears the list and
     * then throws NullPointerException from addAll.
     */
    public void setCrldpDistributionPointList(List<CRLDistributionPoint> crldpDistributionPointList) {
        this.crldpDistributionPointList.clear();
        this.crldpDistributionPointList.addAll(crldpDistributionPointList);
    }

    public ACMCertificateData getAcmCertificateData() {
        return acmCertificateData;
    }

    public void setAcmCertificateData(ACMCertificateData acmCertificateData) {
        this.acmCertificateData = acmCertificateData;
    }

    public boolean isDownloadOnlyCACert() {
        return downloadOnlyCACert;
    }

    public void setDownloadOnlyCACert(boolean downloadOnlyCACert) {
        this.downloadOnlyCACert = downloadOnlyCACert;
    }

    public ArrayList<EMX509Certificate> getSubCACertificates() {
        return subCACertificates;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up here.
     */
    public void setSubCACertificates(ArrayList<EMX509Certificate> subCACertificates) {
        this.subCACertificates = subCACertificates;
    }

    public ArrayList<EMX509Certificate> getCrldpCACertificates() {
        return crldpCACertificates;
    }

    public void setCrldpCACertificates(ArrayList<EMX509Certificate> crldpCACertificates) {
        this.crldpCACertificates = crldpCACertificates;
    }

    public ArrayList<EMX509Certificate> getAdditionalCACertificates() {
        return additionalCACertificates;
    }

    public void setAdditionalCACertificates(ArrayList<EMX509Certificate> additionalCACertificates) {
        this.additionalCACertificates = additionalCACertificates;
    }

    public EMX509Certificate getOldRootCACertificate() {
        return oldRootCACertificate;
    }

    public void setOldRootCACertificate(EMX509Certificate oldRootCACertificate) {
        this.oldRootCACertificate = oldRootCACertificate;
    }

    public EMX509Certificate getRootCACertificate() {
        return rootCACertificate;
    }

    public void setRootCACertificate(EMX509Certificate rootCACertificate) {
        this.rootCACertificate = rootCACertificate;
    }

    public CrlSourceStateEnum getCrlUsageEnabled() {
        return crlUsageEnabled;
    }

    public com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPointsTableModel getAcmCRLDPModel() {
        return acmCRLDPModel;
    }

    public void setAcmCRLDPModel(com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPointsTableModel acmCRLDPModel) {
        this.acmCRLDPModel = acmCRLDPModel;
    }

    public ACMCertificateTableModel getAcmCertificateModel() {
        return acmCertificateModel;
    }

    public void setAcmCertificateModel(ACMCertificateTableModel acmCertificateModel) {
        this.acmCertificateModel = acmCertificateModel;
    }

    /**
     * Returns the live list; adding to it directly fires no event, unlike
     * addTrustChainCertificates.
     */
    public ArrayList<EMX509Certificate> getTrustChainCertificates() {
        return trustChainCertificates;
    }

    /**
     * Fires TRUST_CHAIN_CERTIFICATE with the added certificate as the old value and the whole list
     * as the new value, so listeners read the updated list from the new value.
     */
    public void addTrustChainCertificates(EMX509Certificate newTrustChainCertificate) {
        getTrustChainCertificates().add(newTrustChainCertificate);
        propertyChangeSupport.firePropertyChange("TRUST_CHAIN_CERTIFICATE", newTrustChainCertificate, trustChainCertificates);
    }
    
    /**
     * Same pattern as addTrustChainCertificates, firing CRLDP_CERTIFICATE with the
     * crldpCACertificates list as the new value.
     */
    public void addCrldpCertificate(EMX509Certificate newCrldpCertificate) {
        getCrldpCACertificates().add(newCrldpCertificate);
        propertyChangeSupport.firePropertyChange("CRLDP_CERTIFICATE", newCrldpCertificate, crldpCACertificates);
    }

    /**
     * Same pattern again, firing ADDITIONAL_CA_CERTIFICATE with the additionalCACertificates list
     * as the new value.
     */
    public void addAdditionalCaCertificate(EMX509Certificate newAdditionalCaCertificate) {
        getAdditionalCACertificates().add(newAdditionalCaCertificate);
        propertyChangeSupport.firePropertyChange("ADDITIONAL_CA_CERTIFICATE", newAdditionalCaCertificate, additionalCACertificates);
    }
    
    /**
     * Replaces rather than appends: the single old root CA certificate is set first, so the
     * OLD_ROOT_CA_CERTIFICATE event reports null as old value and the stored certificate as new
     * value.
     */
    public void addOldRootCACertificates(EMX509Certificate oldRootCACertificate) {
        this.setOldRootCACertificate(oldRootCACertificate);
        propertyChangeSupport.firePropertyChange("OLD_ROOT_CA_CERTIFICATE", null, this.oldRootCACertificate);
    }

    /**
     * Exposes the support object so listeners can subscribe to TRUST_CHAIN_CERTIFICATE,
     * CRLDP_CERTIFICATE, ADDITIONAL_CA_CERTIFICATE, OLD_ROOT_CA_CERTIFICATE and IPSEC, the
     * property names fired in this class.
     */
    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public void setTrustChainCertificates(ArrayList<EMX509Certificate> trustChainCertificates) {
        this.trustChainCertificates = trustChainCertificates;
    }

    /**
     * @return the myFallbackSettings
     */
    public CmpLdapFallbackSettings getMyFallbackSettings() {
        return myFallbackSettings;
    }

    /**
     * @param myFallbackSettings the myFallbackSettings to set
     */
    public void setMyFallbackSettings(CmpLdapFallbackSettings myFallbackSettings) {
        this.myFallbackSettings = myFallbackSettings;
    }

    /**
     * @return the triggerCRLUpdate
     */
    public boolean isTriggerCRLUpdate() {
        return triggerCRLUpdate;
    }

    /**
     * @param triggerCRLUpdate the triggerCRLUpdate to set
     */
    public void setTriggerCRLUpdate(boolean triggerCRLUpdate) {
        this.triggerCRLUpdate = triggerCRLUpdate;
    }

    /**
     * @return the deleteCertificate
     */
    public boolean isDeleteCertificate() {
        return deleteCertificate;
    }

    /**
     * @param deleteCertificate the deleteCertificate to set
     */
    public void setDeleteCertificate(boolean deleteCertificate) {
        this.deleteCertificate = deleteCertificate;
    }

    /**
     * @return the certificateToDelete
     */
    public EMX509Certificate getCertificateToDelete() {
        return certificateToDelete;
    }

    /**
     * @param certificateToDelete the certificateToDelete to set
     */
    public void setCertificateToDelete(EMX509Certificate certificateToDelete) {
        this.certificateToDelete = certificateToDelete;
    }


    @Override
    public void register(Observer observer) {
    }

    @Override
    public void deregister(Observer observer) {
    }

    @Override
    public CMP copy() {
        // super.copy fills the inherited fields of a fresh ACM; its result is cast back to ACM so
        // that the ACM-specific values below can be set on it.
        ACM acm = (ACM) super.copy(new ACM());
        acm.setCmpState(getCmpState());
        // Object-valued properties are passed by reference, so the certificate data, the
        // certificate lists and the fallback settings end up shared between this ACM and the copy.
        acm.setAcmCertificateData(getAcmCertificateData());
        acm.setBtsCertificateUpdateTime(getBtsCertificateUpdateTime());
        acm.setPeerTrustChainReauthTimer(getPeerTrustChainReauthTimer());
        acm.setCaCertificateUpdateTime(getCaCertificateUpdateTime());
        acm.setAdditionalCACertificates(getAdditionalCACertificates());
        acm.setCrldpCACertificates(getCrldpCACertificates());
        acm.setSubCACertificates(getSubCACertificates());
        acm.setRootCACertificate(getRootCACertificate());
        acm.setOldRootCACertificate(getOldRootCACertificate());
        acm.setBtsCertificate(getBtsCertificate());
        acm.setTrustChainCertificates(getTrustChainCertificates());
        acm.setRootCASource(getRootCASource());
        acm.setCmpLdapBtsIpAddr(getCmpLdapBtsIpAddr());
        acm.setCmpAndLdapMode(getCmpAndLdapMode());
        acm.setCmpAuthIP(getCmpAuthIP());
        acm.setCmpAuthPort(getCmpAuthPort());
        acm.setRepositoryIP(getRepositoryIP());
        acm.setRepositoryPort(getRepositoryPort());
        acm.setMyFallbackSettings(getMyFallbackSettings());
        acm.setCmpDirectory(getCmpDirectory());
        acm.setPskCaAndRefnumCertState(getPskCaAndRefnumCertState());
        acm.setCaSubjectName(getCaSubjectName());
        acm.setCrlSource(getCrlSource());
        acm.setCrlUsageEnabled(getCrlUsageEnabled());
        acm.setCrlUpdatePeriod(getCrlUpdatePeriod());
        // The distribution point list is the exception: its setter copies the elements into the
        // copy's own list, so the two ACMs hold separate lists.
        acm.setCrldpDistributionPointList(getCrldpDistributionPointList());
        acm.setOldRootCACertificateState(getOldRootCACertificateState());
        acm.setSubCALevel1CertificateState(getSubCALevel1CertificateState());
        acm.setSubCALevel2CertificateState(getSubCALevel2CertificateState());
        acm.setSubCALevel3CertificateState(getSubCALevel3CertificateState());
        // Fields not set above keep the constructor defaults in the copy: the key update, CRL
        // update and delete flags, downloadOnlyCACert, crldpIDUpdated, certificateToDelete and
        // both table models.
        return acm;
    }
    
    @Override
    public void setIpSecState(State ipSecState) {
        // The event fires before super stores the new value, so getIpSecState still returns the
        // previous state as the old value; PropertyChangeSupport skips the event when old and new
        // are equal and non-null.
        propertyChangeSupport.firePropertyChange("IPSEC", getIpSecState(), ipSecState);
        super.setIpSecState(ipSecState);
    }

    /**
     * @return the oldRootCACertificateState
     */
    public CertificateState getOldRootCACertificateState() {
        return oldRootCACertificateState;
    }

    /**
     * @param oldRootCACertificateState the oldRootCACertificateState to set
     */
    public void setOldRootCACertificateState(CertificateState oldRootCACertificateState) {
        this.oldRootCACertificateState = oldRootCACertificateState;
    }

    /**
     * @return the subCALevel1CertificateState
     */
    public CertificateState getSubCALevel1CertificateState() {
        return subCALevel1CertificateState;
    }

    /**
     * @param subCALevel1CertificateState the subCALevel1CertificateState to set
     */
    public void setSubCALevel1CertificateState(CertificateState subCALevel1CertificateState) {
        this.subCALevel1CertificateState = subCALevel1CertificateState;
    }

    /**
     * @return the subCALevel2CertificateState
     */
    public CertificateState getSubCALevel2CertificateState() {
        return subCALevel2CertificateState;
    }

    /**
     * @param subCALevel2CertificateState the subCALevel2CertificateState to set
     */
    public void setSubCALevel2CertificateState(CertificateState subCALevel2CertificateState) {
        this.subCALevel2CertificateState = subCALevel2CertificateState;
    }

    /**
     * @return the subCALevel3CertificateState
     */
    public CertificateState getSubCALevel3CertificateState() {
        return subCALevel3CertificateState;
    }

    /**
     * @param subCALevel3CertificateState the subCALevel3CertificateState to set
     */
    public void setSubCALevel3CertificateState(CertificateState subCALevel3CertificateState) {
        this.subCALevel3CertificateState = subCALevel3CertificateState;
    }
}
