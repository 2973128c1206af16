package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

/**
 * Class to store the cmp data in scf
 */
public class CMP {

    /**
     * enum for BTSCertificateType
     */
    public enum DeleteCertTypeEnum {

        BTS_CERTIFICATE, CA_CERTIFICATE;
    }

    /**
     * enum for certInitSequStatus
     */
    public enum InitSeqEnum {

        /**
         * NONE means no initialisation sequence is chosen. The constructor starts both renew and
         * fetch selections at NONE.
         */
        FETCH_NEW_CERT, REN_EXT_CERT, NONE;
    }

    /**
     * enum for downLoadCertStatus
     */
    public enum DownLoadCertEnum {

        /**
         * NONE means no download is chosen. The constructor starts both CRL and CA download
         * selections at NONE.
         */
        CERT_REVKL_LIST, CA_CERT_CR, NONE;
    }

    /** CMP State */
    private State cmpState;

    /** IPSEC state */
    private State ipSecState;

    /** CMP Authentication IP */
    private IPAddress cmpAuthIP;

    /** CMP Authentication Port */
    private String cmpAuthPort;

    /** Repository IP */
    private IPAddress repositoryIP;

    /** Repository Port */
    private String repositoryPort;

    /** To store BTS certificate data */
    protected EMX509Certificate btsCertificate = null;

    /** To store CA certificate of old CA cert with new BTS cert */
    private EMX509Certificate oldWithNewCACertificate = null;

    /** To store CA certificate of new CA cert with new BTS cert */
    private EMX509Certificate newWithNewCACertificate = null;

    /** check state of current node bts root certificate delete */
    private boolean isBtsCertDelete = false;


    /** check state of current node new ca certificate delete */
    private boolean isNewCACertDelete = false;

    /** check state of current node old ca certificate delete */
    private boolean isOldCACertDelete = false;

    /** PSK CA Cert slot state */
    protected CertificateState pskCaAndRefnumCertState;

    /** BTS Cert and Private Key slot state */
    private CertificateState btsCertAndPrivateKeyState;

    /** Old CA ( signer ) with new Bts cert */
    private CertificateState caOldWithNewCertState;

    /** New CA ( signer ) with new Bts cert */
    private CertificateState caNewWithNewCertState;

    /** Renew existing bts certificate */
    private InitSeqEnum renewBtsCertSelected;

    /** Fetch new certificate */
    private InitSeqEnum fetchNewCertSelected;

    /** Download certificate revocation list */
    private DownLoadCertEnum downLoadCRLSelected;

    /** Download CA certificate */
    private DownLoadCertEnum downLoadCASelected;

    /** m-plane secured */
    private boolean isMplaneSecured;

    /** timer value for download */
    private String downLoadTimer;

    /** Certificate data */
    CertificateData certificateData;

    /** Is certificate deleting */
    boolean isCertToBeDeleted;

    /** String EMPTY. */
    final String EMPTY = "";

    /**
     * Constructor
     */
    public CMP() {
        // A new instance has CMP enabled, and its addresses, ports and timer are empty strings
        // rather than null. ipSecState and the three certificates are not set here and stay null
        // until a setter runs.
        cmpState = State.ENABLED;
        cmpAuthIP = new IPAddress(EMPTY);
        cmpAuthPort = EMPTY;
        repositoryIP = new IPAddress(EMPTY);
        repositoryPort = EMPTY;
        downLoadTimer = EMPTY;
        // All four certificate slot states start INVALID until loaded state is set from outside.
        pskCaAndRefnumCertState = CertificateState.INVALID;
        btsCertAndPrivateKeyState = CertificateState.INVALID;
        caOldWithNewCertState = CertificateState.INVALID;
        caNewWithNewCertState = CertificateState.INVALID;
        renewBtsCertSelected = InitSeqEnum.NONE;
        fetchNewCertSelected = InitSeqEnum.NONE;
        downLoadCRLSelected = DownLoadCertEnum.NONE;
        downLoadCASelected = DownLoadCertEnum.NONE;
        // Each instance gets its own CertificateData. copy() later replaces it with a shared
        // reference.
        certificateData = new CertificateData();
    }

    /**
     * get cmpState
     * 
     * @return cmpState
     */
    public State getCmpState() {
        return cmpState;
    }

    /**
     * set cmpState
     * 
     * @param cmpState
     */
    public void setCmpState( final State cmpState ) {
        this.cmpState = cmpState;
    }

    /**
     * Get CMP Authentication IP
     * 
     * @return cmpAuthIP
     */
    public IPAddress getCmpAuthIP() {
        return cmpAuthIP;
    }

    /**
     * Set CMP Authentication IP
     * 
     * @param cmpAuthIP
     */
    public void setCmpAuthIP( final IPAddress cmpAuthIP ) {
        this.cmpAuthIP = cmpAuthIP;
    }

    /**
     * Get CMP Authentication Port
     * 
     * @return cmpAuthPort
     */
    public String getCmpAuthPort() {
        return cmpAuthPort;
    }

    /**
     * Set CMP Authentication PORT
     * 
     * @param cmpAuthPort
     */
    public void setCmpAuthPort( final  String cmpAuthPort ) {
        this.cmpAuthPort = cmpAuthPort;
    }

    /**
     * Get Repository IP
     * 
     * @return repositoryIP
     */
    public IPAddress getRepositoryIP() {
        return repositoryIP;
    }

    /**
     * get IPSec State
     * 
     * @return ipSecState
     */
    public State getIpSecState() {
        return ipSecState;
    }

    /**
     * Set IP Security State
     * 
     * @param ipSecState
     */
    public void setIpSecState( final State ipSecState ) {
        this.ipSecState = ipSecState;
    }

    /**
     * Set Repository IP
     * 
     * @param repositoryIP
     */
    public void setRepositoryIP( final IPAddress repositoryIP ) {
        this.repositoryIP = repositoryIP;
    }

    /**
     * Get repositoryPort
     * 
     * @return repositoryPort
     */
    public String getRepositoryPort() {
        return repositoryPort;
    }

    /**
     * Set Repository Port
     * 
     * @param repositoryPort
     */
    public void setRepositoryPort( final String repositoryPort ) {
        this.repositoryPort = repositoryPort;
    }

    /**
     * get Renew certificate selection
     * 
     * @return renewBtsCertSelected
     */
    public InitSeqEnum getRenewCertSelected() {
        return renewBtsCertSelected;
    }

    /**
     * set renew certificate selection
     * 
     * @param initSeqSelected
     */
    public void setRenewCertSelected( final InitSeqEnum initSeqSelected ) {
        // This writes renewBtsCertSelected; the getter/setter names drop "Bts".
        this.renewBtsCertSelected = initSeqSelected;
    }

    /**
     * get isCertToBeDeleted
     * 
     * @return isCertToBeDeleted
     */
    public boolean isCertificateToBeDeleted() {
        return isCertToBeDeleted;
    }

    /**
     * set isCertToBeDeleted
     * 
     * @param state
     */
    public void setCertificateToBeDeleted( final boolean state) {
        // isCertToBeDeleted is package-private and defaults to false. copy() does not carry it
        // over.
        this.isCertToBeDeleted = state;
    }

    /**
     * get certificate data
     * 
     * @return certificateData
     */
    public CertificateData getCertificateData() {
        return certificateData;
    }

    /**
     * set certificate data
     * 
     * @param certificateData
     */
    public void setCertificateData( final CertificateData certificateData ) {
        this.certificateData = certificateData;
    }

    /**
     * get pskCaAndRefnumCertState
     * 
     * @return pskCaAndRefnumCertState
     */
    public CertificateState getPskCaAndRefnumCertState() {
        return pskCaAndRefnumCertState;
    }

    /**
     * set pskCaAndRefnumCertState
     * 
     * @param pskCaAndRefnumCertState
     */
    public void setPskCaAndRefnumCertState(
            final CertificateState pskCaAndRefnumCertState ) {
        this.pskCaAndRefnumCertState = pskCaAndRefnumCertState;
    }

    /**
     * get caOldWithNewCertState
     * 
     * @return caOldWithNewCertState
     */
    public CertificateState getCaOldWithNewCertState() {
        return caOldWithNewCertState;
    }

    /**
     * set caOldWithNewCertState
     * 
     * @param caOldWithNewCertState
     */
    public void setCaOldWithNewCertState(
            final CertificateState caOldWithNewCertState ) {
        this.caOldWithNewCertState = caOldWithNewCertState;
    }

    /**
     * get caNewWithNewCertState
     * 
     * @return caNewWithNewCertState
     */
    public CertificateState getCaNewWithNewCertState() {
        return caNewWithNewCertState;
    }

    /**
     * set caNewWithNewCertState
     * 
     * @param caNewWithNewCertState
     */
    public void setCaNewWithNewCertState(
            final CertificateState caNewWithNewCertState ) {
        this.caNewWithNewCertState = caNewWithNewCertState;
    }

    /**
     * get btsCertAndPrivateKeyState
     * 
     * @return btsCertAndPrivateKeyState
     */
    public CertificateState getBtsCertAndPrivateKeyState() {
        return btsCertAndPrivateKeyState;
    }

    /**
     * set btsCertAndPrivateKeyState
     * 
     * @param btsCertAndPrivateKeyState
     */
    public void setBtsCertAndPrivateKeyState(
            final CertificateState btsCertAndPrivateKeyState ) {
        this.btsCertAndPrivateKeyState = btsCertAndPrivateKeyState;
    }

    /**
     * get downLoadCRLSelected
     * 
     * @return downLoadCRLSelected
     */
    public DownLoadCertEnum getDownLoadCRLSelected() {
        return downLoadCRLSelected;
    }

    /**
     * set downLoadCRLSelected
     * 
     * @param downLoadCertSelected
     */
    public void setDownLoadCRLSelected(
            final DownLoadCertEnum downLoadCertSelected ) {
        // This writes downLoadCRLSelected, even though the parameter is named
        // downLoadCertSelected.
        this.downLoadCRLSelected = downLoadCertSelected;
    }

    /**
     * get fetchNewCertSelected
     * 
     * @return fetchNewCertSelected
     */
    public InitSeqEnum getFetchNewCertSelected() {
        return fetchNewCertSelected;
    }

    /**
     * set fetchNewCertSelected
     * 
     * @param fetchNewCertSelected
     */
    public void setFetchNewCertSelected( final InitSeqEnum fetchNewCertSelected ) {
        this.fetchNewCertSelected = fetchNewCertSelected;
    }

    /**
     * get downLoadCASelected
     * 
     * @return downLoadCASelected
     */
    public DownLoadCertEnum getDownLoadCASelected() {
        return downLoadCASelected;
    }

    /**
     * set downLoadCASelected
     * 
     * @param downLoadCASelected
     */
    public void setDownLoadCASelected(
            final DownLoadCertEnum downLoadCASelected ) {
        this.downLoadCASelected = downLoadCASelected;
    }

    /**
     * get downLoadTimer
     * 
     * @return downLoadTimer
     */
    public String getDownLoadTimer() {
        return downLoadTimer;
    }

    /**
     * set downLoadTimer
     * 
     * @param downLoadTimer
     */
    public void setDownLoadTimer( final String downLoadTimer ) {
        this.downLoadTimer = downLoadTimer;
    }

    /**
     * get btsCertificate
     * 
     * @return btsCertificate
     */
    public EMX509Certificate getBtsCertificate() {
        return btsCertificate;
    }

    /**
     * set btsCertificate
     * 
     * @param btsCertificate
     */
    public void setBtsCertificate( final EMX509Certificate btsCertificate ) {
        this.btsCertificate = btsCertificate;
    }

    /**
     * get oldWithNewCACertificate
     * 
     * @return oldWithNewCACertificate
     */
    public EMX509Certificate getOldWithNewCACertificate() {
        return oldWithNewCACertificate;
    }

    /**
     * set oldWithNewCACertificate
     * 
     * @param oldWithNewCACertificate
     */
    public void setOldWithNewCACertificate(
            final EMX509Certificate oldWithNewCACertificate ) {
        this.oldWithNewCACertificate = oldWithNewCACertificate;
    }

    /**
     * get newWithNewCACertificate
     * 
     * @return newWithNewCACertificate
     */
    public EMX509Certificate getNewWithNewCACertificate() {
        return newWithNewCACertificate;
    }

    /**
     * set newWithNewCACertificate
     * 
     * @param newWithNewCACertificate
     */
    public void setNewWithNewCACertificate(
            final EMX509Certificate newWithNewCACertificate ) {
        this.newWithNewCACertificate = newWithNewCACertificate;
    }

    /**
     * is bts certificated deleted
     * 
     * @return isBtsCertDelete
     */
    public boolean isBtsCertDelete() {
        return isBtsCertDelete;
    }

    /**
     * set isBtsCertDelete
     * 
     * @param isBtsCertDelete
     */
    public void setBtsCertDelete( final boolean isBtsCertDelete ) {
        this.isBtsCertDelete = isBtsCertDelete;
    }

    /**
     * is new ca certificated deleted
     * 
     * @return isNewCACertDelete
     */
    public boolean isNewCACertDelete() {
        return isNewCACertDelete;
    }

    /**
     * set isNewCACertDelete
     * 
     * @param isNewCACertDelete
     */
    public void setNewCACertDelete( final boolean isNewCACertDelete ) {
        this.isNewCACertDelete = isNewCACertDelete;
    }

    /**
     * is old ca certificated deleted
     * 
     * @return isOldCACertDelete
     */
    public boolean isOldCACertDelete() {
        return isOldCACertDelete;
    }

    /**
     * set isOldCACertDelete
     * 
     * @param isOldCACertDelete
     */
    public void setOldCACertDelete( final boolean isOldCACertDelete ) {
        this.isOldCACertDelete = isOldCACertDelete;
    }

    /**
     * is mplane secured
     * 
     * @return isMplaneSecured
     */
    public boolean isMplaneSecured() {
        return isMplaneSecured;
    }

    /**
     * set isMplaneSecured
     * 
     * @param isMplaneSecured
     */
    public void setMplaneSecured( final boolean isMplaneSecured ) {
        this.isMplaneSecured = isMplaneSecured;
    }


    /**
     * Get String value for cmpState
     * 
     * @return cmpstatVal
     */
    public String getCmpStateStringVal() {
        // Only State.ENABLED yields the enabled text. Any other state, including null, yields the
        // disabled text.
        String cmpstatVal = EMPTY;

        if ( cmpState == State.ENABLED ) {
            cmpstatVal = TransmissionUtilities
                    .getMessage( ResourceBundleType.CMP_ENABLED );
        } else {
            cmpstatVal = TransmissionUtilities
                    .getMessage( ResourceBundleType.CMP_DISABLED );
        }
        return cmpstatVal;
    } 
  
    
    /**
     * Copies this object's values into the given instance
     * 
     * @param ref
     * @return cmp
     */
    
    public CMP copy(CMP ref){
        // No new object is made. The values are written into ref and the same ref is returned, so
        // a null ref throws at the first setter call.
        CMP cmp =ref;
        // Setters run one by one, so a failure part-way leaves ref with a mix of old and copied
        // values.
        cmp.setCmpState(this.getCmpState());
        cmp.setIpSecState(this.getIpSecState());
        // The IPAddress object itself is assigned, so both instances share it afterwards. The same
        // holds for repositoryIP, the certificates and certificateData.
        cmp.setCmpAuthIP(this.getCmpAuthIP());
        cmp.setCmpAuthPort(this.getCmpAuthPort());
        cmp.setRepositoryIP(this.getRepositoryIP());
        cmp.setRepositoryPort(this.getRepositoryPort());
        cmp.setBtsCertificate(this.getBtsCertificate());
        cmp.setOldWithNewCACertificate(this.getOldWithNewCACertificate());
        cmp.setNewWithNewCACertificate(this.getNewWithNewCACertificate());
        cmp.setBtsCertDelete(this.isBtsCertDelete());
        cmp.setOldCACertDelete(this.isOldCACertDelete());
        cmp.setNewCACertDelete(this.isNewCACertDelete());
        cmp.setPskCaAndRefnumCertState(this.getPskCaAndRefnumCertState());
        cmp.setBtsCertAndPrivateKeyState(this.getBtsCertAndPrivateKeyState());
        cmp.setCaOldWithNewCertState(this.getCaOldWithNewCertState());
        cmp.setCaNewWithNewCertState(this.getCaNewWithNewCertState());
        cmp.setRenewCertSelected(this.getRenewCertSelected());
        cmp.setFetchNewCertSelected(this.getFetchNewCertSelected());
        cmp.setDownLoadCRLSelected(this.getDownLoadCRLSelected());
        cmp.setDownLoadCASelected(this.getDownLoadCASelected());
        cmp.setDownLoadTimer(this.getDownLoadTimer());
        // After this call both instances hold the same CertificateData, so a change through one is
        // seen by the other.
        cmp.setCertificateData(this.getCertificateData());
        // isCertToBeDeleted is not among the copied fields, so ref keeps its own value.
        cmp.setMplaneSecured(this.isMplaneSecured());
        return cmp;
    }

}
