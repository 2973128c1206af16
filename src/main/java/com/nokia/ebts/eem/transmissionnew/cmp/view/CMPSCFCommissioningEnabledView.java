/*
 * Builds a fixed-layout panel for the certificate management protocol (CMP) when it is enabled,
 * and keeps it in step with a CMP model. The panel shows state labels for the BTS certificate, the
 * old and new CA certificates and the PSK CA reference, plus text fields with browse buttons for
 * three certificate files. Each component is created lazily by its getter, and getManagementPanel
 * assembles the whole tree on its first call. The view receives CMP data through update or
 * updateView, which write the state labels and then call refresh. refresh reads the inherited
 * model and currentEMState to recompute which fields are mandatory or enabled and whether the
 * IPsec error is shown, while getUpdatedData copies typed paths back into the model's certificate
 * data.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * Presentation layer for CMP certificate management
 */
public class CMPSCFCommissioningEnabledView extends CMPSCFCommissioningView {

    private static final long serialVersionUID = 6887126540323852563L;
    /**
     * Every component field below starts null and is built once by its getter, so code must go
     * through the getters: a field read directly may still be null before the panel is assembled.
     */
    private EMPanel managementPanel = null;
    private EMPanel mainPanel = null;
    private EMLabel certificateLabel = null;

    private EMLabel certProtocolLabel = null;
    private EMLabel protocolValLabel = null;
    private EMPanel certificateLabelPanel = null;
    private EMLabel btsCertLabel = null;
    private EMLabel btsCertValueLabel = null;


    private EMLabel caOldLabel = null;
    private EMLabel caOldValueLabel = null;
    private EMLabel caNewLabel = null;
    private EMLabel caNewValueLabel = null;

    private EMPanel pskCARefnumPanel = null;
    private EMPanel caCertificatePanel = null;
    private EMLabel caCertificateLabel = null;
    private EMLabel oldNewLabel = null;
    private EMLabel newNewLabel = null;
    /**
     * Path inputs for the old CA certificate signed with the new key and the new CA certificate
     * signed with the new key; the browse buttons below sit beside them on the same rows.
     */
    private EMTextField oldNewText = null;
    private EMTextField newNewText = null;
    private EMButton oldNewBrowseBtn = null;
    private EMButton newNewBrowseBtn = null;
    private EMLabel pskCARefnumLabel = null;
    private EMLabel pskCARefnumValueLabel = null;
    private EMLabel caRefnumLabel = null;
    private EMTextField pskCAText = null;
    private EMButton pskCABrowseBtn = null;
    /**
     * Message label under the certificate panels; it holds text only while refresh finds IPsec
     * disabled.
     */
    private EMLabel errorLabel = null;
    /**
     * Error icon next to the CMP state label; it is hidden unless updateErrorNotification is
     * called with true.
     */
    private EMLabel errorIconLabel = null;

    
    /**
     * Pushes one CMP snapshot into the labels, then calls refresh, which recomputes the mandatory
     * flags and error display from the model rather than from cmpData.
     */
    @Override
    public void updateView(CMP cmpData) {
    	// With a null CMP state the state label keeps its previous text, which is empty before the
    	// first non-null update.
    	if(cmpData.getCmpState() != null)
    	{    
    		getCMPState().setText(TransmissionUtilities.getMessage(ResourceBundleType.CMP_ENABLED));
    		// Besides the label text, this writes ENABLED into the certificate data of the passed
    		// object whatever the CMP state was, so the model changes as a side effect of
    		// displaying it.
    		cmpData.getCertificateData().setCmpState(State.ENABLED);
    		
    	}

    	//Refreshing Certificate Labels
        getPskCARefnumValueLabel().setText(cmpData.getPskCaAndRefnumCertState().getStateString());
        // Each certificate state object supplies its own display string; a null state here would
        // throw before refresh runs.
        getBtsCertValueState().setText(cmpData.getBtsCertAndPrivateKeyState().getStateString());
        getCaOldValueState().setText(cmpData.getCaOldWithNewCertState().getStateString());
        getCANewValueState().setText(cmpData.getCaNewWithNewCertState().getStateString());
        
        // Runs after the labels are set, so the error text and mandatory flags reflect the model
        // at the end of the update.
        refresh();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#setListeners()
     */
    @Override
    public void setListeners() {
        // The three focus listeners are inherited fields; each text field reports to its own
        // listener, so edits to one path are checked on their own when focus moves.
        getPskCAAndRefnumText().addFocusListener(pskCaAndRefnumFieldListener);
        getOldWithNewText().addFocusListener(caOldWithNewFieldListener);
        getNewWithNewText().addFocusListener(caNewWithNewFieldListener);
    }
    

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getManagementPanel()
     */
    @Override
    public EMPanel getManagementPanel() {
        // The first call builds the whole tree, and later calls return the same panel. Child
        // getters that touch managementPanel depend on the assignment below happening first.
        if (managementPanel == null) {
            managementPanel = EMPanel.getInstance();
            // With a null layout nothing is positioned automatically, so every child added here
            // needs explicit bounds or it will not appear.
            managementPanel.setLayout(null);
            managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
            managementPanel.setBounds(new Rectangle(1, 0, 511, 541));
            // Panels stack top to bottom: main area at y 1, certificate states at y 65, PSK row at
            // y 178, CA certificate rows at y 228, and the error label at y 360.
            managementPanel.add(getMainPanel(), null);
            managementPanel.add(getCertificateLabelPanel(), null);
            managementPanel.add(getPskCARefnumPanel(), null);
            managementPanel.add(getCaCertificatePanel(), null);
            managementPanel.add(getErrorLabel(), null);
        }
        return managementPanel;
    }

    private EMLabel getErrorLabel() {
        if (errorLabel == null) {
            errorLabel = EMLabel.getInstance();
            // Placed at y 360, below the CA certificate panel, which ends at 228 + 103 = 331 in
            // the same parent.
            errorLabel.setBounds(new Rectangle(9, 360, 381, 45));
            errorLabel.setBackground(EpsilonTheme.getNewUserBackground());
            errorLabel.setFont(EpsilonTheme.getFontA());
            errorLabel.setForeground(EpsilonTheme.getErrorField());
            // Starts empty, so no message shows until refresh decides the IPsec state is disabled.
            errorLabel.setText("");
            errorLabel.setEnabled(true);
        }
        return errorLabel;
    }

    private EMPanel getMainPanel() {
        if (mainPanel == null) {
     	   // Creates the icon before the panel; the later call when adding it returns the same
     	   // instance because the getter is lazy.
     	   getTimerErrorIcon();
            mainPanel = EMPanel.getInstance();
            mainPanel.setLayout(null);
            // This sets the outer managementPanel's background, so the getter relies on
            // getManagementPanel having assigned managementPanel before its first call.
            managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // The 63-pixel height fits the heading at y 10 and the protocol row at y 40.
            mainPanel.setBounds(new Rectangle(1, 1, 508, 63));
            mainPanel.add(getCertificateLabel(), null);
            mainPanel.add(getCMPProtocolLbl(), null);
            mainPanel.add(getCMPState(), null);
            mainPanel.add(getTimerErrorIcon(), null);
        }
        return mainPanel;
    }
    
	/**
	 * Method provide the label object of error icon
	 * 
	 * @return Timer Error label
	 */
	private EMLabel getTimerErrorIcon() {
		if (errorIconLabel == null) {
			errorIconLabel = EMLabel.getInstance();
			// The x position 314 puts the icon just past the state label, which spans 216 to 216 +
			// 88 = 304 on the same row.
			errorIconLabel.setBounds(new Rectangle(314, 41, 16, 16));
			errorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// Stays hidden until updateErrorNotification(true) shows it.
			errorIconLabel.setVisible(false);
		}
		return errorIconLabel;
	}

    private EMLabel getCertificateLabel() {
        if (certificateLabel == null) {
            certificateLabel = EMLabel.getInstance();
            certificateLabel.setForeground(EpsilonTheme.getSystemText());
            // Bold 12-point text marks the section heading, while the row labels use the plain
            // style.
            certificateLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            certificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CERTIFICATES));
            certificateLabel.setName("CERT_CERTIFICATES");//$NON-NLS-1$
            certificateLabel.setBounds(new Rectangle(10, 10, 118, 21));
        }
        return certificateLabel;
    }

    private EMLabel getCMPProtocolLbl() {
        if (certProtocolLabel == null) {
            certProtocolLabel = EMLabel.getInstance();
            certProtocolLabel.setForeground(EpsilonTheme.getSystemText());
            certProtocolLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            certProtocolLabel.setBounds(new Rectangle(10, 40, 193, 20));
            certProtocolLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_MNGMT_PROTOCOL));
        }
        return certProtocolLabel;
    }

    /**
     * Holds the CMP protocol state text. No text is set here; updateView fills it only when the
     * data carries a non-null CMP state.
     */
    private EMLabel  getCMPState() {
        if (protocolValLabel == null) {
            protocolValLabel = EMLabel.getInstance();
            protocolValLabel.setForeground(Color.black);
            protocolValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            protocolValLabel.setBounds(new Rectangle(216, 40, 88, 20));
            
        }
        return protocolValLabel;
    }

    private EMPanel getCertificateLabelPanel() {
        if (certificateLabelPanel == null) {
            certificateLabelPanel = EMPanel.getInstance();
            certificateLabelPanel.setLayout(null);
            // This also targets managementPanel, so the same ordering rule as in getMainPanel
            // applies here.
            managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // Rows inside this panel sit at y 3 (PSK), 29 (BTS certificate), 55 (old CA) and 81
            // (new CA). Names go at x 10 and values at about x 216.
            certificateLabelPanel.setBounds(new Rectangle(2, 65, 506, 109));
            certificateLabelPanel.add(getBTSCertLbl(), null);
            certificateLabelPanel.add(getBtsCertValueState(), null);  
            certificateLabelPanel.add(getCAOldLbl(), null);
            certificateLabelPanel.add(getCaOldValueState(), null);  
            certificateLabelPanel.add(getCANewLbl(), null);
            certificateLabelPanel.add(getCANewValueState(), null);  
            certificateLabelPanel.add(getPskCARefnumLbl(), null);
            certificateLabelPanel.add(getPskCARefnumValueLabel(), null);  
        }
        return certificateLabelPanel;
    }

    private EMLabel getBTSCertLbl() {
        if (btsCertLabel == null) {
            btsCertLabel = EMLabel.getInstance();
            btsCertLabel.setForeground(EpsilonTheme.getSystemText());
            btsCertLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            btsCertLabel.setBounds(new Rectangle(10, 29, 193, 20));
            // setSize keeps the location from setBounds (10, 29) but replaces the size, so the
            // label ends up 188 by 17 instead of 193 by 20.
            btsCertLabel.setSize(new Dimension(188, 17));      
            btsCertLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE_PRIVATE_KEY));
        }
        return btsCertLabel;
    }

    private EMLabel getBtsCertValueState() {
        if (btsCertValueLabel == null) {
            btsCertValueLabel = EMLabel.getInstance();
            btsCertValueLabel.setForeground(Color.black);
            btsCertValueLabel.setBounds(new Rectangle(217, 29, 145, 20));
            btsCertValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return btsCertValueLabel;
    }

    
    private EMLabel getCAOldLbl() {
        if (caOldLabel == null) {
            caOldLabel = EMLabel.getInstance();
            caOldLabel.setForeground(EpsilonTheme.getSystemText());
            caOldLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            caOldLabel.setBounds(new Rectangle(10, 55, 193, 20));
            // A colon is appended to the resource text, so the bundle entry itself carries no
            // trailing colon.
            caOldLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD)+":");
        }
        return caOldLabel;
    }

    private EMLabel getCaOldValueState() {
        if (caOldValueLabel == null) {
            caOldValueLabel = EMLabel.getInstance();
            caOldValueLabel.setForeground(Color.black);
            caOldValueLabel.setBounds(new Rectangle(217, 55, 145, 20));
            caOldValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            
        }
        return caOldValueLabel;
    }

    private EMLabel getCANewLbl() {
        if (caNewLabel == null) {
            caNewLabel = EMLabel.getInstance();
            caNewLabel.setForeground(EpsilonTheme.getSystemText());
            caNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            caNewLabel.setBounds(new Rectangle(10, 81, 193, 20));
            caNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW)+":");
        }
        return caNewLabel;
    }

    private EMLabel getCANewValueState() {
        if (caNewValueLabel == null) {
            caNewValueLabel = EMLabel.getInstance();
            caNewValueLabel.setForeground(Color.black);
            caNewValueLabel.setBounds(new Rectangle(216, 81, 145, 20));
            caNewValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return caNewValueLabel;
    }

    private EMPanel getPskCARefnumPanel() {
        if (pskCARefnumPanel == null) {
            pskCARefnumPanel = EMPanel.getInstance();
            pskCARefnumPanel.setLayout(null);
            pskCARefnumPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // A 45-pixel strip holding one row: label, PSK CA path field and browse button.
            pskCARefnumPanel.setBounds(new Rectangle(1, 178, 503, 45));
            pskCARefnumPanel.add(getCaRefnumLabel(), null);
            pskCARefnumPanel.add(getPskCAAndRefnumText(), null);
            pskCARefnumPanel.add(getPskCABrowseBtn(), null);
        }
        return pskCARefnumPanel;
    }

    private EMPanel getCaCertificatePanel() {
        if (caCertificatePanel == null) {
            caCertificatePanel = EMPanel.getInstance();
            caCertificatePanel.setLayout(null);
            caCertificatePanel.setBackground(EpsilonTheme.getNewUserBackground());
            // Its 103-pixel height holds the heading at y 6 and the two path rows at y 45 and 70.
            caCertificatePanel.setBounds(new Rectangle(0, 228, 504, 103));
            caCertificatePanel.add(getCaCertificateLbl(), null);
            caCertificatePanel.add(getOldNewLbl(), null);
            caCertificatePanel.add(getNewNewLbl(), null);
            caCertificatePanel.add(getOldWithNewText(), null);
            caCertificatePanel.add(getNewWithNewText(), null);
            caCertificatePanel.add(getOldWithNewBrowseBtn(), null);
            caCertificatePanel.add(getNewWithNewBrowseBtn(), null);
        }
        return caCertificatePanel;
    }

    private EMLabel getCaCertificateLbl() {
        if (caCertificateLabel == null) {
            caCertificateLabel = EMLabel.getInstance();
            caCertificateLabel.setForeground(EpsilonTheme.getSystemText());
            caCertificateLabel.setBounds(new Rectangle(10, 6, 112, 21));
            caCertificateLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            caCertificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE));
        }
        return caCertificateLabel;
    }

    private EMLabel getOldNewLbl() {
        if (oldNewLabel == null) {
            oldNewLabel = EMLabel.getInstance();
            oldNewLabel.setForeground(EpsilonTheme.getSystemText());
            oldNewLabel.setBounds(new Rectangle(10, 45, 112, 20));
            oldNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            oldNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_OLD));
        }
        return oldNewLabel;
    }

    private EMLabel getNewNewLbl() {
        if (newNewLabel == null) {
            newNewLabel = EMLabel.getInstance();
            newNewLabel.setForeground(EpsilonTheme.getSystemText());
            newNewLabel.setBounds(new Rectangle(10, 70, 111, 20));
            newNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            newNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_NEW));
        }
        return newNewLabel;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getOldWithNewText()
     */
    @Override
    public EMTextField getOldWithNewText() {
        // Public so the inherited controller logic can read the typed path and attach listeners.
        // The field is not mandatory when created, and refresh may later disable it.
        if (oldNewText == null) {
            oldNewText = EMTextField.getInstance();
            oldNewText.setForeground(EpsilonTheme.getSystemText());
            oldNewText.setBounds(new Rectangle(135, 45, 252, 20));
            oldNewText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return oldNewText;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getNewWithNewText()
     */
    @Override
    public EMTextField getNewWithNewText() {
        if (newNewText == null) {
            newNewText = EMTextField.getInstance();
            newNewText.setForeground(EpsilonTheme.getSystemText());
            newNewText.setBounds(new Rectangle(135, 70, 253, 20));
            newNewText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return newNewText;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getOldWithNewBrowseBtn()
     */
    @Override
    public EMButton getOldWithNewBrowseBtn() {
        if (oldNewBrowseBtn == null) {
            oldNewBrowseBtn = EMButton.getInstance();
            oldNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
            oldNewBrowseBtn.setBounds(new Rectangle(397, 45, 84, 20));
            oldNewBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // The button text and tooltip come from the resource bundle, so their wording changes
            // with the locale.
            oldNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
            oldNewBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
        }
        return oldNewBrowseBtn;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getNewWithNewBrowseBtn()
     */
    @Override
    public EMButton getNewWithNewBrowseBtn() {
        if (newNewBrowseBtn == null) {
            newNewBrowseBtn = EMButton.getInstance();
            newNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
            newNewBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            newNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
            newNewBrowseBtn.setBounds(new Rectangle(397, 70, 84, 20));
        }
        return newNewBrowseBtn;
    }

    private EMLabel getPskCARefnumLbl() {
        if (pskCARefnumLabel == null) {
            pskCARefnumLabel = EMLabel.getInstance();
            pskCARefnumLabel.setForeground(EpsilonTheme.getSystemText());
            pskCARefnumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            pskCARefnumLabel.setBounds(new Rectangle(10, 3, 193, 20));
            pskCARefnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
        }
        return pskCARefnumLabel;
    }

    /**
     * Value text for the PSK CA state, written by updateView from the PSK CA and reference number
     * certificate state.
     */
    private EMLabel getPskCARefnumValueLabel() {
        if (pskCARefnumValueLabel == null) {
        	pskCARefnumValueLabel =  EMLabel.getInstance();
        	pskCARefnumValueLabel.setForeground(Color.black);
        	pskCARefnumValueLabel.setBounds(new Rectangle(216, 3, 145, 20));
        	pskCARefnumValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return pskCARefnumValueLabel;
    }

    private EMLabel getCaRefnumLabel() {
        if (caRefnumLabel == null) {
            caRefnumLabel = EMLabel.getInstance();
            caRefnumLabel.setForeground(EpsilonTheme.getSystemText());
            caRefnumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            caRefnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
            // The y offset 11 lines this label up with the PSK text field and browse button in the
            // same strip.
            caRefnumLabel.setBounds(new Rectangle(10, 11, 121, 20));
        }
        return caRefnumLabel;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getPskCAAndRefnumText()
     */
    @Override
    public EMTextField getPskCAAndRefnumText() {
        if (pskCAText == null) {
            pskCAText = EMTextField.getInstance();
            pskCAText.setForeground(EpsilonTheme.getSystemText());
            pskCAText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            pskCAText.setBounds(new Rectangle(135, 11, 252, 20));
            // Starts mandatory; refresh then clears or keeps this flag depending on the IPsec
            // state, the PSK certificate state and remote online mode.
            pskCAText.setMandatoryEntry(true);
            
        }
        return pskCAText;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getPskCABrowseBtn()
     */
    @Override
    public EMButton getPskCABrowseBtn() {
        if (pskCABrowseBtn == null) {
            pskCABrowseBtn = EMButton.getInstance();
            pskCABrowseBtn.setBounds(new Rectangle(397, 11, 84, 20));
            pskCABrowseBtn.setForeground(EpsilonTheme.getSystemText());
            pskCABrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            pskCABrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
            pskCABrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
        }
        return pskCABrowseBtn;
    }

    @Override
    public void update(Observable o, Object data) {
        // Any payload that is not a CMP instance is ignored, so other notifications leave the view
        // unchanged.
        if (data instanceof CMP) {
            CMP cmp = (CMP) data;
            updateView(cmp);
        }
    }

    @Override
    public CMP getUpdatedData(CMPField field) {
      // The entered text is written into the object that model.get() returns, and that same object
      // is returned to the caller.
      CMP cmp = model.get();
        // The field id chooses which path to copy. For example, id 7 stores the old-with-new field
        // text as the old CA certificate, and any id other than 4, 7 or 8 returns the data
        // unchanged.
        switch (field.getId()) {
           case 4: //PSK CA
               cmp.getCertificateData().setPskCaRefNum(getPskCAAndRefnumText().getText());
               break;
           case 7: //Old CA certificate signed with new
                cmp.getCertificateData().setOldWithNewCACertificate(getOldWithNewText().getText());
                break;
            case 8://New CA certificate signed with new
                cmp.getCertificateData().setNewWithNewCACertificate(getNewWithNewText().getText());
                break;
            default:
                break;
        }
        return cmp;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getBtsCertificateBrowseBtn()
     */
    @Override
    public EMButton getBtsCertificateBrowseBtn() {
        EMLogger.logInfo("Unimplemented method called");
        return null;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getBtsPrivateKeyBrowseBtn()
     */
    @Override
    public EMButton getBtsPrivateKeyBrowseBtn() {
        EMLogger.logInfo("Unimplemented method called");
        return null;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getBTSCertificateText()
     */
    @Override
    public EMTextField getBTSCertificateText() {
        EMLogger.logInfo("Unimplemented method called");
        return null;
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmissionnew.cmp.view.CMPSCFCommissioningView#getBtsPvtKeyText()
     */
    @Override
    public EMTextField getBtsPvtKeyText() {
        EMLogger.logInfo("Unimplemented method called");
        return null;
    }

    /**
     * Dynamic refreshing of UI and related field on different events
     */
    @Override
    public void refresh() {
        // A null IPsec state does not match the disabled check below, so it falls into the else
        // branch and counts as valid.
        State myIPSecState = model.get().getIpSecState();
        CMP cmp = model.get();
        // The numeric state codes are compared with CertificateState.INSTALLED.getStateNum() to
        // decide whether a file still needs entering.
        int pskCACertState = cmp.getPskCaAndRefnumCertState().getStateNum();
        int caNewWithNewCertState = cmp.getCaNewWithNewCertState().getStateNum();

        // The comparison uses string forms and ignores case, so any IPsec state whose toString
        // equals DISABLED's takes this branch.
        if (null != myIPSecState && myIPSecState.toString().equalsIgnoreCase(State.DISABLED.toString())) {
                getPskCAAndRefnumText().setMandatoryEntry(false);
                getNewWithNewText().setMandatoryEntry(false);
                
                // Shows the IPsec message and marks the IPsec/CMP combination invalid, with
                // neither path field mandatory.
                updateErrorNotification(true);
            
        } else {
                // Clears any earlier IPsec error before the mandatory flags are set again.
                updateErrorNotification(false);
                // The PSK CA path starts mandatory and stays so unless its certificate is already
                // installed. The new-with-new path is set non-mandatory in this branch.
                getPskCAAndRefnumText().setMandatoryEntry(true);
                getNewWithNewText().setMandatoryEntry(false);
                // An installed PSK CA certificate needs no new file. For example, if
                // pskCACertState equals INSTALLED's number, the field becomes optional.
                if (pskCACertState == CertificateState.INSTALLED.getStateNum()) {
                	getPskCAAndRefnumText().setMandatoryEntry(false);
                }
                if (caNewWithNewCertState == CertificateState.INSTALLED.getStateNum()) {
                    getNewWithNewText().setMandatoryEntry(false);
                }
        }
        // Runs last so that the remote online restrictions override any mandatory flags set above.
        remoteCertificatesConfiguration();
    }

    /**
     * Configuration of UI fields enable/disable 
     */
    private void remoteCertificatesConfiguration(){
        // Applies only in REMOTELY_ONLINE; in any other state this method leaves every field's
        // enabled and mandatory flags as refresh set them.
        if(currentEMState == EMState.REMOTELY_ONLINE){
            CMP cmp = model.get();
            // Both CA path fields and their browse buttons are disabled in this mode, so the
            // new-with-new path is also made optional to avoid requiring input that cannot be
            // given.
            getNewWithNewText().setMandatoryEntry(false);
            getOldWithNewText().setEnabled(false);
            getNewWithNewText().setEnabled(false);
            getOldWithNewBrowseBtn().setEnabled(false);
            getNewWithNewBrowseBtn().setEnabled(false);
            // The PSK CA path stays editable only when the data reports a secured m-plane;
            // otherwise it is disabled, made optional and its browse button turned off.
            if(!cmp.isMplaneSecured()){
                getPskCAAndRefnumText().setMandatoryEntry(false);
                getPskCAAndRefnumText().setEnabled(false);
                getPskCABrowseBtn().setEnabled(false);
            }

        }   
    }
    
    /**
     * Updates the UI and sets the valid flag for IPSec errors.
     * @param isError boolean input for error validation
     */
    private void updateErrorNotification(boolean isError){
        // On error the message and icon are shown and the inherited IPsec/CMP validity flag is set
        // false. Otherwise all three are cleared, so each call fully replaces the previous error
        // display.
        if(isError){
            getErrorLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.CMP_SCF_IPSEC_VALIDATION_MESSAGE));
            getTimerErrorIcon().setVisible(true);
            setIPSecCMPValid(false);
        }else{
            getErrorLabel().setText("");
            getTimerErrorIcon().setVisible(false);
            setIPSecCMPValid(true);
        }
    }
}
