/*
 * Builds the transmission variant of the automatic certificate management tab by overriding the
 * base panel's creation hooks and refresh method. Most hooks read the ACM from the model when it
 * is an ACMModel. Several fields are shown read-only or disabled, and the root CA source is a
 * plain label. The PSK refnum state comes from the controller's snapshot in SNAPSHOT state and
 * from the ACM otherwise. The two manual-trigger buttons are wired to controller listeners, and
 * their enabled state is recomputed from certificate states on creation and on every updateView.
 * The CA and CR configuration table models are created lazily and cached in inherited fields.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCaConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCrConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TransmissionCaConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TransmissionCrConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransmissionAutomaticManagementTabPanel extends AbstractAutomaticManagementTabPanel {

    private static final long serialVersionUID = -4591492831720342033L;
    /**
     * Set once at creation and refreshed in updateView only when the ACM has a non-null root CA
     * source, so a later null source keeps the previous text.
     */
    private EMLabel rootCaSourceValue;
    private EMLabel pskRefNumLabel;
    private EMLabel pskRefNumValue;
    /**
     * Created in createManualTriggerAndButtons and dereferenced without a null check by
     * updateCMPKeyUpdateButtonState, so that method must not run before the button exists.
     */
    private EMButton cmpKeyUpdateButton;
    private EMButton btnInitializeCertificates;
    
    public TransmissionAutomaticManagementTabPanel(ACMController acmController, StateQuery<CMP> model){
        // The download-only check box is only touched after super returns.
        super(model, acmController);
        // The check box state is set here only for an ACMModel whose root CA source is non-null;
        // otherwise it keeps its default enabled state.
        if(this.model instanceof ACMModel){
            ACMModel acmModel = (ACMModel)this.model;
            ACM acm = (ACM)acmModel.get();
            if( null!= acm.getRootCASource() ){
                disableDownloadOnlyCheckBox(acm);
            }
        }
    }

    @Override
    protected void createCaSourceComboOrTextField() {
        
        // A label replaces the base class's combo or text field, so the source can only be read
        // here, not chosen.
        rootCaSourceValue = EMLabel.getInstance();
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel)model;
            ACM acm = (ACM)acmModel.get(); 
            if( null != acm.getRootCASource() ){
                rootCaSourceValue.setText( acm.getRootCASource() );
            }
        }
        // The label is added even with no text, so the layout always keeps a value slot.
        topPanel.add(rootCaSourceValue, WRAP_VALUE);
    }
    
    @Override
    protected void createCmpLdapCrldpCombo(){
        /**
         * In transmission, the CMP LDAP CRLDP Protection can't be changed by the user.
         */
        super.createCmpLdapCrldpCombo();   
        cmpLdapCrldpProtectionComboValues.setEnabled(false);
    }
    
    @Override
    protected void createCmpLdapBtsIpAddressLabelAndText(){
        /**
        * In Transmission, the BTS IP address is not allowed change by user.
        */
        super.createCmpLdapBtsIpAddressLabelAndText();
        // The field is made both read-only and disabled, so it can neither be typed in nor
        // focused.
        cmpLdapBtsIpAddressTextField.setReadOnly(true);
        cmpLdapBtsIpAddressTextField.setEnabled(false);
    }
    
    /**
     * A CMP server source disables the check box and an LDAP server source enables it. Any other
     * value, including null, leaves its current state unchanged. The comparison calls equals on
     * the enum's string, so a null source is handled without a null check.
     */
    public void disableDownloadOnlyCheckBox(ACM acm){
        if ( RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString().equals(acm.getRootCASource()) ) {
            chckbxDownloadOnly.setEnabled(false);
        } else if ( RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString().equals(acm.getRootCASource()) ) {
            chckbxDownloadOnly.setEnabled(true);
        }
    }
    
    @Override
    protected void createDownloadOnlyCheckBox(){
        
        chckbxDownloadOnly =  EMCheckBox.getInstance();
        chckbxDownloadOnly.setForeground(EpsilonTheme.getSystemText());
        chckbxDownloadOnly.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        chckbxDownloadOnly.setText("Download only CA certificate");
        // Unlike the other hooks, this adds the check box to the panel itself rather than to
        // topPanel or bottomPanel.
        add(chckbxDownloadOnly, WRAP_VALUE);
        
        chckbxDownloadOnly.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Passes true on selection and false on deselection, and fires for programmatic
                // changes as well as clicks.
                acmController.downloadOnlyCACert(e.getStateChange() == ItemEvent.SELECTED);
            }
        });
    }
    
    @Override
    protected void createCaSubjectNameText(){
        caSubjectNameTextField = EMTextField.getInstance();
        caSubjectNameTextField.setColumns(20);
        // The field is marked mandatory yet read-only and disabled, so its text only ever comes
        // from the ACM.
        caSubjectNameTextField.setMandatoryEntry(true);
        caSubjectNameTextField.setReadOnly(true);
        caSubjectNameTextField.setEnabled(false);
        bottomPanel.add(caSubjectNameTextField, WRAP_VALUE);
        
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel)model;
            ACM acm = (ACM)acmModel.get(); 
            if( acm.getCaSubjectName() != null ){
                caSubjectNameTextField.setText( acm.getCaSubjectName() );
            }
        }
    }
    
    @Override
    protected void createPskRefNumLabelAndText(){
        pskRefNumLabel = EMLabel.getInstance();
        pskRefNumLabel.setForeground(EpsilonTheme.getSystemText());
        pskRefNumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        pskRefNumLabel.setText("PSK Refnum:");
        bottomPanel.add(pskRefNumLabel);
        
        pskRefNumValue = EMLabel.getInstance();
        CertificateState pskCaAndRefnumCertState;
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel)model;
            ACM acm = (ACM)acmModel.get(); 
            // In SNAPSHOT state the PSK refnum state comes from the controller's static snapshot
            // accessor instead of the ACM, matching the choice made in updateView.
            if(acmModel.getEMState() == EMState.SNAPSHOT){
                pskCaAndRefnumCertState = ACMController.getpskRefNumSnapShot();
            }else{
                pskCaAndRefnumCertState = acm.getPskCaAndRefnumCertState();
            } 
            if(acm != null && pskCaAndRefnumCertState != null){
                    pskRefNumValue.setText(pskCaAndRefnumCertState.getStateString());
            }
        }
        // Added even when empty, so the layout keeps the value slot next to the PSK Refnum
        // caption.
        bottomPanel.add(pskRefNumValue, WRAP_VALUE);
    }
    
    @Override
    protected void createManualTriggerAndButtons(){
        
        EMLabel manualTrigerringLabel = EMLabel.getInstance();
        manualTrigerringLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
        manualTrigerringLabel.setForeground(EpsilonTheme.getSystemText());
        manualTrigerringLabel.setText("Manual Triggering");
        bottomPanel.add(manualTrigerringLabel, WRAP_VALUE);
        
        cmpKeyUpdateButton = EMButton.getInstance();
        cmpKeyUpdateButton.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        cmpKeyUpdateButton.setForeground(EpsilonTheme.getSystemText());
        cmpKeyUpdateButton.setText("CMP Key Update");
        // The listener is an inner-class instance bound to this controller, so the button acts on
        // the same controller the panel was built with.
        cmpKeyUpdateButton.addActionListener(acmController.new CMPKeyUpdateBtnActionListener());
        bottomPanel.add(cmpKeyUpdateButton);
        
        btnInitializeCertificates = EMButton.getInstance();
        btnInitializeCertificates.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        btnInitializeCertificates.setForeground(EpsilonTheme.getSystemText());
        btnInitializeCertificates.setText("Initialize Certificates");
        btnInitializeCertificates.addActionListener(acmController.new InitializeCertificatesBtnActionListener());
        bottomPanel.add(btnInitializeCertificates, WRAP_VALUE);
        
        // Both state updates dereference the buttons, so they must run after the buttons are
        // created above. Each update enables its button and then disables it as needed.
        if(model instanceof ACMModel){
            ACMModel acmModel = (ACMModel)model;
            ACM acm = (ACM)acmModel.get(); 
            //Disable the CMP Key Update button if the Root or BTS certificate is not installed, or a Sub-CA certificate is revoked or expired.
            EMLogger.logError("createManualTriggerAndButtons: I am calling updateCMPKeyUpdateButtonState");
            updateCMPKeyUpdateButtonState(acm);
            // Disable the Initialize Certificates button
            updateInitializeCertificatesBtnState( acm );
        }
    }
    
    /**
     * Left empty, so this tab has no reference number or pre-shared key fields.
     */
    @Override
    protected void createRefNoAndPreSharedKeyLabelAndText() {
    }
    
    @Override
    public void updateView(ACM acm) {
        if( null != acm ){
            super.updateView(acm);
            // The null checks on the components cover calls made before the matching creation hook
            // has run.
            if( rootCaSourceValue != null && null != acm.getRootCASource() ){
                rootCaSourceValue.setText( acm.getRootCASource() );
            }
            
            if( caSubjectNameTextField != null && null != acm.getCaSubjectName() ){
                caSubjectNameTextField.setText( acm.getCaSubjectName() );
            }
            
            // Unlike the creation hooks, this casts without an instanceof check, so it assumes the
            // model is an ACMModel.
            ACMModel acmModel = (ACMModel)this.model;
            CertificateState pskCaAndRefnumCertState;
            if(acmModel.getEMState() == EMState.SNAPSHOT){
                pskCaAndRefnumCertState = ACMController.getpskRefNumSnapShot();
            }else{
                pskCaAndRefnumCertState = acm.getPskCaAndRefnumCertState();
            }
            if( pskRefNumValue != null && null != pskCaAndRefnumCertState && acm != null && pskCaAndRefnumCertState != null ){
                pskRefNumValue.setText( pskCaAndRefnumCertState.getStateString() );
            }
            
            //Disable the CMP Key Update button if the Root or BTS certificate is not installed, or a Sub-CA certificate is revoked or expired.
            EMLogger.logError("updateView: I am calling updateCMPKeyUpdateButtonState");
            // Both button states are recomputed on every refresh. The Initialize Certificates
            // check reads the PSK state from the ACM even in SNAPSHOT state, unlike the label
            // above.
            updateCMPKeyUpdateButtonState(acm);
            updateInitializeCertificatesBtnState(acm);
        }
    }
    
    @Override
    protected AbstractCaConfigurationTableModel getCAConfigurationModel(){
        // Built only on the first call and then cached, so later changes to root CA source, mode
        // or CMP state in the ACM do not rebuild it. The method returns null while the model is
        // not an ACMModel or holds no ACM.
        if ( caConfigurationTableModel == null && model instanceof ACMModel ){
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM) acmModel.get();
            if ( acm != null ){
                // The constructor gets the root CA source string, the CMP/LDAP mode mapped to its
                // enum, the CMP in-use flag, the controller and the ACM itself.
                caConfigurationTableModel = new TransmissionCaConfigurationTableModel(acm.getRootCASource(), CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()), acm.getCmpState().getBoolSate(), acmController, acm);
            }
        }
        return caConfigurationTableModel;
    }
    
    @Override
    protected AbstractCrConfigurationTableModel getCRConfigurationModel(){
        // Uses the same lazy, cached construction as the CA model, with the same arguments.
        if ( crConfigurationTableModel == null && model instanceof ACMModel ){
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM) acmModel.get();
            if ( acm != null ){
                crConfigurationTableModel = new TransmissionCrConfigurationTableModel(acm.getRootCASource(), CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()), acm.getCmpState().getBoolSate(), acmController, acm);
            }
        }
        return crConfigurationTableModel;
    }
    
    /**
     * The button is enabled first. Each check can only disable it, and a null state skips its check. Root and BTS
     * certificates disable it for any state other than INSTALLED. Sub-CA levels disable it only
     * when REVOKED or EXPIRED.
     */
    private void updateCMPKeyUpdateButtonState(ACM acm){
        // Resetting to enabled first lets a button disabled by an earlier refresh become usable
        // again once the states recover.
        cmpKeyUpdateButton.setEnabled( true );
        CertificateState rootCACertificateState = acm.getCaNewWithNewCertState();
        CertificateState btsCertificateState = acm.getBtsCertAndPrivateKeyState();
        CertificateState subCALevel1CertificateState = acm.getSubCALevel1CertificateState();
        CertificateState subCALevel2CertificateState = acm.getSubCALevel2CertificateState();
        CertificateState subCALevel3CertificateState = acm.getSubCALevel3CertificateState();
        
        // Example: root INSTALLED, BTS INSTALLED, sub-CA level 1 null and level 2 EXPIRED. The
        // first three checks pass or are skipped, the level 2 check disables the button, and level
        // 3 cannot re-enable it.
        if( null != rootCACertificateState && rootCACertificateState != CertificateState.INSTALLED ){
            EMLogger.logError("updateCMPKeyUpdateButtonState: I was disabled at rootCACertificateState");
            cmpKeyUpdateButton.setEnabled( false );
        }
        if( null != btsCertificateState && btsCertificateState != CertificateState.INSTALLED ){
            EMLogger.logError("updateCMPKeyUpdateButtonState: I was disabled at btsCertificateState");
            cmpKeyUpdateButton.setEnabled( false );
        }
        if( null != subCALevel1CertificateState && ((subCALevel1CertificateState == CertificateState.REVOKED) 
                                                 || (subCALevel1CertificateState == CertificateState.EXPIRED)) ){
            EMLogger.logError("updateCMPKeyUpdateButtonState: I was disabled at subCALevel1CertificateState");
            cmpKeyUpdateButton.setEnabled( false );
        }
        if( null != subCALevel2CertificateState && ((subCALevel2CertificateState == CertificateState.REVOKED) 
                                                 || (subCALevel2CertificateState== CertificateState.EXPIRED)) ){
            EMLogger.logError("updateCMPKeyUpdateButtonState: I was disabled at subCALevel2CertificateState");
            cmpKeyUpdateButton.setEnabled( false );
        }
        if( null != subCALevel3CertificateState && ((subCALevel3CertificateState == CertificateState.REVOKED) 
                                                 || (subCALevel3CertificateState== CertificateState.EXPIRED)) ){
            EMLogger.logError("updateCMPKeyUpdateButtonState: I was disabled at subCALevel3CertificateState");
            cmpKeyUpdateButton.setEnabled( false );
        }
    }
    
    /**
     * Starts enabled, and only a CR_LDAP_SERVER or CA_CMP_SERVER source can disable it, so a null
     * or other source leaves it enabled. Both sources disable the button when the PSK state is
     * known and not INSTALLED. LDAP also needs the CMP auth IP and port and the repository IP and
     * port, and CMP server also needs the auth IP, the port and a CA subject name.
     */
    private void updateInitializeCertificatesBtnState(ACM acm){
        btnInitializeCertificates.setEnabled( true );
        String rootCASourceString = acm.getRootCASource();
        String pskRefNumStateString = null;
        CertificateState certificateState = acm.getPskCaAndRefnumCertState();
        // A null PSK state leaves the string null, which makes the PSK checks below pass instead
        // of disabling the button.
        if(null!=certificateState) {
            pskRefNumStateString = acm.getPskCaAndRefnumCertState().getStateString();
        }
        if( null != rootCASourceString && rootCASourceString.equals(RootCACertAndCRLSourceEnum.CR_LDAP_SERVER.toString()) ){ 
            // States are compared by their display strings, not by enum identity.
            if( (null!=pskRefNumStateString) && (!pskRefNumStateString.equals(CertificateState.INSTALLED.getStateString())) ){
                btnInitializeCertificates.setEnabled( false );
            }

            if( null == acm.getCmpAuthIP() || null == acm.getCmpAuthPort() || 
                null == acm.getRepositoryIP() || null == acm.getRepositoryPort() ){
                btnInitializeCertificates.setEnabled( false );
            }
        }
        if( null != rootCASourceString && rootCASourceString.equals(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString()) ){ 
            if( (null!=pskRefNumStateString) && (!pskRefNumStateString.equals(CertificateState.INSTALLED.getStateString())) ){
                btnInitializeCertificates.setEnabled( false );
            }

            if( null == acm.getCmpAuthIP() || null == acm.getCmpAuthPort() ){
                btnInitializeCertificates.setEnabled( false );
            }
            
            // Example: CMP server source, PSK state null, auth IP and port set and subject name
            // null. Only this check fires, so the button ends up disabled.
            if(null == acm.getCaSubjectName()){
                btnInitializeCertificates.setEnabled(false);
            }
        }
    }
}
