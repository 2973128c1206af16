/*
 * Builds a fixed-layout form for certificate management while CMP is disabled, and keeps it in
 * step with a shared CMP model. Each component is created on first access by its getter, so
 * calling getManagementPanel once builds the whole tree of four stacked sub-panels. When the model
 * notifies, update passes it to updateView, which fills the state labels and then calls refresh.
 * refresh decides which inputs are mandatory and then disables all inputs when the element manager
 * is remotely online. In the other direction, getUpdatedData copies one text field's value back
 * into the model's certificate data, chosen by the field id.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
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

public class CMPSCFCommissioningDisabledView extends CMPSCFCommissioningView {
	/** For serialization */
	private static final long serialVersionUID = -7824204942491495803L;
	/**
	 * Every component field starts null and is assigned once by its getter, so the getters, not
	 * the fields, must be used so that the component is created before use.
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
	private EMPanel btsCertificatePrivateKeyPanel = null;
	private EMLabel btsCertificateLabel = null;
	private EMLabel pvtKeyLabel = null;
	private EMTextField btsCertificateText = null;
	private EMTextField btsPvtKeyText = null;
	private EMButton btsCertificateBrowseBtn = null;
	private EMButton btsPrivateKeyBrowseBtn = null;
	private EMPanel caCertificatePanel = null;
	private EMLabel caCertificateLabel = null;
	private EMLabel oldNewLabel = null;
	private EMLabel newNewLabel = null;	
	private EMTextField oldNewText = null;
	private EMTextField newNewText = null;
	private EMButton oldNewBrowseBtn = null;
	private EMButton newNewBrowseBtn = null;	

	/**
	 * Writes model state into the view. The protocol label shows the disabled text, and the
	 * certificate data is forced to DISABLED, only when the model already has a non-null CMP
	 * state. So this method also changes the model, not only the view. The three certificate state
	 * objects must be non-null, because getStateString is called on each one without a check.
	 */
	@Override
	public void updateView(CMP cmpModel) {
		if (cmpModel.getCmpState() != null) {
			getCMPState().setText(TransmissionUtilities.getMessage(ResourceBundleType.CMP_DISABLED));
			cmpModel.getCertificateData().setCmpState(State.DISABLED);
		}

		getBtsCertValueState().setText(cmpModel.getBtsCertAndPrivateKeyState().getStateString());
		getCaOldValueState().setText(cmpModel.getCaOldWithNewCertState().getStateString());
		getCANewValueState().setText(cmpModel.getCaNewWithNewCertState().getStateString());
		// Runs last, so the mandatory flags and enabled states are worked out after the labels
		// have been refreshed from the same model.
		refresh();
	}
	
	/**
	 * Attaches the inherited focus listeners to the four editable fields. The getters create the
	 * fields if they do not exist yet, so this can run before or after getManagementPanel.
	 */
	@Override
	public void setListeners() {
		getBTSCertificateText().addFocusListener(btsCertificateFieldListener);
		getBtsPvtKeyText().addFocusListener(btsPrivateKeyFieldListener);
		getOldWithNewText().addFocusListener(caOldWithNewFieldListener);
		getNewWithNewText().addFocusListener(caNewWithNewFieldListener);
	}

	/**
	 * Root panel with a null layout, so each child sits exactly at its own bounds. The children
	 * stack vertically: main at y 1 to 63, state rows at 65 to 146, BTS inputs at 148 to 207, and
	 * CA inputs at 209 to 311. This leaves the lower part of the 541-pixel-high root empty.
	 */
	@Override
	public EMPanel getManagementPanel() {
		if (managementPanel == null) {
			managementPanel = EMPanel.getInstance();
			managementPanel.setLayout(null);
			managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
			managementPanel.setBounds(new Rectangle(1, 0, 511, 541));
			managementPanel.add(getMainPanel(), null);
			managementPanel.add(getCertificateLabelPanel(), null);
			managementPanel.add(getBtsCertificatePrivateKeyPanel(), null);
			managementPanel.add(getCaCertificatePanel(), null);
		}
		return managementPanel;
	}

	/**
	 * Header strip holding the bold section title and the protocol name with its state value on
	 * one row at y 40.
	 */
	private EMPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = EMPanel.getInstance();
			mainPanel.setLayout(null);
			mainPanel.setBackground(EpsilonTheme.getNewUserBackground());
			mainPanel.setBounds(new Rectangle(1, 1, 508, 63));
			mainPanel.add(getCertificateLabel(), null);
			mainPanel.add(getCMPProtocolLbl(), null);
			mainPanel.add(getCMPState(), null);
		}
		return mainPanel;
	}

	private EMLabel getCertificateLabel() {
		if (certificateLabel == null) {
			certificateLabel = EMLabel.getInstance();
			certificateLabel.setForeground(EpsilonTheme.getSystemText());
			// Style 1 is Font.BOLD, and the other labels here use 0, Font.PLAIN.
			certificateLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 1, 12));
			certificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CERTIFICATES));
			certificateLabel.setName("CERT_CERTIFICATES");
			certificateLabel.setBounds(new Rectangle(10, 10, 118, 21));
		}
		return certificateLabel;
	}

	private EMLabel getCMPProtocolLbl() {
		if (certProtocolLabel == null) {
			certProtocolLabel = EMLabel.getInstance();
			certProtocolLabel.setForeground(EpsilonTheme.getSystemText());
			certProtocolLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			certProtocolLabel.setBounds(new Rectangle(10,40, 193, 20));
			certProtocolLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_MNGMT_PROTOCOL));
		}
		return certProtocolLabel;
	}
		
	/**
	 * Holds no text until updateView sets it, and sits in the value column at x 216 beside the
	 * protocol label.
	 */
	private EMLabel getCMPState() {
		if (protocolValLabel == null) {
			protocolValLabel = EMLabel.getInstance();
			protocolValLabel.setForeground(Color.black);
			protocolValLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			protocolValLabel.setBounds(new Rectangle(216, 40, 145, 20));
		}
		return protocolValLabel;
	}
	
	/**
	 * Three label and value rows for the certificate states, at y 3, 29 and 55, each 26 pixels
	 * apart. Captions sit at x 10 and values at x 216.
	 */
	private EMPanel getCertificateLabelPanel() {
		if (certificateLabelPanel == null) {
			certificateLabelPanel = EMPanel.getInstance();
			certificateLabelPanel.setLayout(null);
			certificateLabelPanel.setBackground(EpsilonTheme.getNewUserBackground());
			certificateLabelPanel.setBounds(new Rectangle(2, 65, 506, 82));
			certificateLabelPanel.add(getBTSCertLbl(), null);
			certificateLabelPanel.add(getBtsCertValueState(), null);
			certificateLabelPanel.add(getCAOldLbl(), null);
			certificateLabelPanel.add(getCaOldValueState(), null);
			certificateLabelPanel.add(getCANewLbl(), null);
			certificateLabelPanel.add(getCANewValueState(), null);
		}
		return certificateLabelPanel;
	}
	
	private EMLabel getBTSCertLbl() {
		if (btsCertLabel == null) {
			btsCertLabel = EMLabel.getInstance();
			btsCertLabel.setForeground(EpsilonTheme.getSystemText());
			btsCertLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			btsCertLabel.setBounds(new Rectangle(10, 3, 193, 20));
			// setSize keeps the location (10, 3) set just above but replaces the 193x20 size with
			// 188x17.
			btsCertLabel.setSize(new Dimension(188, 17));
			btsCertLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE_PRIVATE_KEY));
		}
		return btsCertLabel;
	}
	
	/**
	 * Value label for the BTS certificate and private key state. updateView fills it from
	 * getBtsCertAndPrivateKeyState.
	 */
	private EMLabel getBtsCertValueState() {
		if (btsCertValueLabel == null) {
			btsCertValueLabel = EMLabel.getInstance();
			btsCertValueLabel.setForeground(Color.black);
			btsCertValueLabel.setBounds(new Rectangle(216, 3, 145, 20));
			btsCertValueLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
		}
		return btsCertValueLabel;
	}
	
	private EMLabel getCAOldLbl() {
		if (caOldLabel == null) {
			caOldLabel = EMLabel.getInstance();
			caOldLabel.setForeground(EpsilonTheme.getSystemText());
			caOldLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			caOldLabel.setBounds(new Rectangle(10, 29, 193, 20));
			caOldLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD)+":");
		}
		return caOldLabel;
	}

	/**
	 * Value label for the old CA certificate state. updateView fills it from
	 * getCaOldWithNewCertState.
	 */
	private EMLabel getCaOldValueState() {
		if (caOldValueLabel == null) {
			caOldValueLabel = EMLabel.getInstance();
			caOldValueLabel.setForeground(Color.black);
			caOldValueLabel.setBounds(new Rectangle(216, 29, 145, 20));
			caOldValueLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
		}
		return caOldValueLabel;
	}

	private EMLabel getCANewLbl() {
		if (caNewLabel == null) {
			caNewLabel = EMLabel.getInstance();
			caNewLabel.setForeground(EpsilonTheme.getSystemText());
			caNewLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			caNewLabel.setBounds(new Rectangle(10, 55, 193, 20));
			caNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW)+":");
		}
		return caNewLabel;
	}

	/**
	 * Value label for the new CA certificate state. updateView fills it from
	 * getCaNewWithNewCertState.
	 */
	private EMLabel getCANewValueState() {
		if (caNewValueLabel == null) {
			caNewValueLabel = EMLabel.getInstance();
			caNewValueLabel.setForeground(Color.black);
			caNewValueLabel.setBounds(new Rectangle(216, 55, 145, 20));
			caNewValueLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));			
		}
		return caNewValueLabel;
	}
	
	/**
	 * Two input rows, at y 9 and 33, for the BTS certificate and the private key. Each row has a
	 * caption at x 10, a text field at x 135 or 136, and a browse button at x 397.
	 */
	private EMPanel getBtsCertificatePrivateKeyPanel() {
		if (btsCertificatePrivateKeyPanel == null) {
			btsCertificatePrivateKeyPanel = EMPanel.getInstance();
			btsCertificatePrivateKeyPanel.setLayout(null);
			btsCertificatePrivateKeyPanel.setBackground(EpsilonTheme.getNewUserBackground());
			btsCertificatePrivateKeyPanel.setBounds(new Rectangle(2, 148, 503, 60));
			btsCertificatePrivateKeyPanel.add(getBtsCertificateLbl(), null);
			btsCertificatePrivateKeyPanel.add(getPvtKeyLbl(), null);
			btsCertificatePrivateKeyPanel.add(getBTSCertificateText(), null);
			btsCertificatePrivateKeyPanel.add(getBtsPvtKeyText(), null);
			btsCertificatePrivateKeyPanel.add(getBtsCertificateBrowseBtn(), null);
			btsCertificatePrivateKeyPanel.add(getBtsPrivateKeyBrowseBtn(), null);
		}
		return btsCertificatePrivateKeyPanel;
	}
	
	private EMLabel getBtsCertificateLbl() {
		if (btsCertificateLabel == null) {
			btsCertificateLabel = EMLabel.getInstance();
			btsCertificateLabel.setForeground(EpsilonTheme.getSystemText());
			btsCertificateLabel.setBounds(new Rectangle(10, 9, 112, 20));
			btsCertificateLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			btsCertificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE) + ":");
		}
		return btsCertificateLabel;
	}
	
	private EMLabel getPvtKeyLbl() {
		if (pvtKeyLabel == null) {
			pvtKeyLabel = EMLabel.getInstance();
			pvtKeyLabel.setForeground(EpsilonTheme.getSystemText());
			pvtKeyLabel.setBounds(new Rectangle(10, 33, 112, 20));
			pvtKeyLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			pvtKeyLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_KEY));
		}
		return pvtKeyLabel;
	}	
	
	/**
	 * Public so that code outside this view can read the entered path. It starts as mandatory, but
	 * refresh may clear that flag.
	 */
	@Override
	public EMTextField getBTSCertificateText() {
		if (btsCertificateText == null) {
			btsCertificateText = EMTextField.getInstance();
			btsCertificateText.setForeground(EpsilonTheme.getSystemText());
			btsCertificateText.setBounds(new Rectangle(136, 9, 252, 20));
			btsCertificateText.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			// Only the initial value; every call to refresh recomputes it.
			btsCertificateText.setMandatoryEntry(true);
		}
		return btsCertificateText;
	}

	/**
	 * Private key path field. refresh treats it together with the BTS certificate field, so both
	 * are always mandatory or optional together.
	 */
	@Override
	public EMTextField getBtsPvtKeyText() {
		if (btsPvtKeyText == null) {
			btsPvtKeyText = EMTextField.getInstance();
			btsPvtKeyText.setForeground(EpsilonTheme.getSystemText());
			btsPvtKeyText.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			btsPvtKeyText.setBounds(new Rectangle(135, 33, 252, 20));
			btsPvtKeyText.setMandatoryEntry(true);
		}
		return btsPvtKeyText;
	}	
	
	/**
	 * Browse button for the BTS certificate, in the same row as its text field.
	 * remoteCertificatesConfiguration disables it when remotely online.
	 */
	@Override
	public EMButton getBtsCertificateBrowseBtn() {
		if (btsCertificateBrowseBtn == null) {
			btsCertificateBrowseBtn = EMButton.getInstance();
			btsCertificateBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			btsCertificateBrowseBtn.setBounds(new Rectangle(397, 9, 84, 20));
			btsCertificateBrowseBtn.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			btsCertificateBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			btsCertificateBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
		}
		return btsCertificateBrowseBtn;
	}

	@Override
	public EMButton getBtsPrivateKeyBrowseBtn() {
		if (btsPrivateKeyBrowseBtn == null) {
			btsPrivateKeyBrowseBtn = EMButton.getInstance();
			btsPrivateKeyBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			btsPrivateKeyBrowseBtn.setBounds(new Rectangle(397, 33, 84, 20));
			btsPrivateKeyBrowseBtn.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			btsPrivateKeyBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			btsPrivateKeyBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));			
		}
		return btsPrivateKeyBrowseBtn;
	}	
	
	/**
	 * CA input block with a bold title at y 6 and two rows at y 45 and 70, each a caption, a text
	 * field and a browse button.
	 */
	private EMPanel getCaCertificatePanel() {
		if (caCertificatePanel == null) {
			caCertificatePanel = EMPanel.getInstance();
			caCertificatePanel.setLayout(null);
			caCertificatePanel.setBackground(EpsilonTheme.getNewUserBackground());
			caCertificatePanel.setBounds(new Rectangle(0, 209, 504, 103));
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
			caCertificateLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 1, 12));
			caCertificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE));
		}
		return caCertificateLabel;
	}
	
	private EMLabel getOldNewLbl() {
		if (oldNewLabel == null) {
			oldNewLabel = EMLabel.getInstance();
			oldNewLabel.setForeground(EpsilonTheme.getSystemText());
			oldNewLabel.setBounds(new Rectangle(10, 45, 112, 20));
			oldNewLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			oldNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_OLD));
		}
		return oldNewLabel;
	}	
	
	private EMLabel getNewNewLbl() {
		if (newNewLabel == null) {
			newNewLabel = EMLabel.getInstance();
			newNewLabel.setForeground(EpsilonTheme.getSystemText());
			newNewLabel.setBounds(new Rectangle(10, 70, 111, 20));
			newNewLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			newNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_NEW));
		}
		return newNewLabel;
	}	

	/**
	 * The only editable field that is never marked mandatory. refresh does not touch its flag, so
	 * it stays optional in every state.
	 */
	@Override
	public EMTextField getOldWithNewText() {
		if (oldNewText == null) {
			oldNewText = EMTextField.getInstance();
			oldNewText.setForeground(EpsilonTheme.getSystemText());
			oldNewText.setBounds(new Rectangle(135, 45, 252, 20));
			oldNewText.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
		}
		return oldNewText;
	}
	
	/**
	 * Starts as mandatory. refresh clears the flag when IPsec is disabled or the new CA
	 * certificate is already installed.
	 */
	@Override
	public EMTextField getNewWithNewText() {
		if (newNewText == null) {
			newNewText = EMTextField.getInstance();
			newNewText.setForeground(EpsilonTheme.getSystemText());
			newNewText.setBounds(new Rectangle(135, 70, 253, 20));
			newNewText.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			newNewText.setMandatoryEntry(true);
		}
		return newNewText;
	}

	/**
	 * Browse button for the old CA certificate row, at x 397, y 45.
	 */
	@Override
	public EMButton getOldWithNewBrowseBtn() {
		if (oldNewBrowseBtn == null) {
			oldNewBrowseBtn = EMButton.getInstance();
			oldNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			oldNewBrowseBtn.setBounds(new Rectangle(397, 45, 84, 20));
			oldNewBrowseBtn.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			oldNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			oldNewBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));			
		}
		return oldNewBrowseBtn;
	}
	
	/**
	 * Browse button for the new CA certificate row, at x 397, y 70.
	 */
	@Override
	public EMButton getNewWithNewBrowseBtn() {
		if (newNewBrowseBtn == null) {
			newNewBrowseBtn = EMButton.getInstance();
			newNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			newNewBrowseBtn.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12));
			newNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			newNewBrowseBtn.setBounds(new Rectangle(397, 70, 84, 20));
		}
		return newNewBrowseBtn;
	}	
	
	/**
	 * Observer callback. Only a CMP payload triggers a redraw, and any other object, including
	 * null, is ignored because instanceof is false for it.
	 */
	@Override
	public void update(Observable o, Object data) {
		if (data instanceof CMP) {
			CMP cmpModel = (CMP) data;
			updateView(cmpModel);
		}
	}	

	/**
	 * Copies the text of exactly one input into the shared model and returns that same model
	 * instance, changed in place. For example, id 6 stores the private key field's text through
	 * setBtsPrivateKey. An id outside 5 to 8 returns the model unchanged.
	 */
	@Override
	public CMP getUpdatedData(CMPField field) {
		// This local hides the inherited model holder field, so the rest of the method works on
		// the object returned by get.
		CMP model = this.model.get();
		switch(field.getId()){
		case 5:
			model.getCertificateData().setBtsCertificate(getBTSCertificateText().getText());
			break;
		case 6:
			model.getCertificateData().setBtsPrivateKey(getBtsPvtKeyText().getText());
			break;
		case 7:
			model.getCertificateData().setOldWithNewCACertificate(getOldWithNewText().getText());
			break;
		case 8:
			model.getCertificateData().setNewWithNewCACertificate(getNewWithNewText().getText());
				break;			
		default:
			break;
		}
		return model;
	}

	@Override
	public EMButton getPskCABrowseBtn() {
		EMLogger.logInfo("Unimplemented method called");
		return null;
	}
	
	@Override
	public EMTextField getPskCAAndRefnumText() {
		EMLogger.logInfo("Unimplemented method called");
		return null;
	}	

	/**
	 * Recomputes which inputs are mandatory. If the IPsec state's text equals DISABLED, ignoring
	 * case, none of the three fields is mandatory. Otherwise each field is mandatory unless its
	 * certificate is already INSTALLED. For example, with IPsec enabled, the BTS certificate
	 * installed and the new CA certificate not installed, the certificate and key fields become
	 * optional and the new CA field stays mandatory.
	 */
	@Override
	public void refresh() {
		State myIPSecState = model.get().getIpSecState();
		CMP model = this.model.get();
		// State numbers are compared with CertificateState.INSTALLED.getStateNum, so only the
		// numeric value decides whether a certificate counts as installed.
		int btsCertState = model.getBtsCertAndPrivateKeyState().getStateNum();
		int caNewWithNewCertState = model.getCaNewWithNewCertState().getStateNum();
		// A null IPsec state fails this test and falls into the else branch, where the fields are
		// mandatory by default.
		if(null != myIPSecState && myIPSecState.toString().equalsIgnoreCase(State.DISABLED.toString())){
			getBTSCertificateText().setMandatoryEntry(false);				
			getBtsPvtKeyText().setMandatoryEntry(false);				
			getNewWithNewText().setMandatoryEntry(false);				
		} else {
			// All three flags are set to true first, and then cleared for installed certificates.
			// This ensures that a flag cleared by an earlier call is restored when the certificate
			// is no longer installed.
			getBTSCertificateText().setMandatoryEntry(true);
			getBtsPvtKeyText().setMandatoryEntry(true);
			getNewWithNewText().setMandatoryEntry(true);
			if(btsCertState == CertificateState.INSTALLED.getStateNum()){
				getBTSCertificateText().setMandatoryEntry(false);				
				getBtsPvtKeyText().setMandatoryEntry(false);							
			}
			if(caNewWithNewCertState == CertificateState.INSTALLED.getStateNum()){
				getNewWithNewText().setMandatoryEntry(false);						
			}
		}
		// Runs after the mandatory flags are set, so on every refresh the enabled state is applied
		// on top of the mandatory state.
		remoteCertificatesConfiguration();
	}
	
	/**
	 * Disables every text field and browse button when the inherited currentEMState is
	 * REMOTELY_ONLINE. No branch here sets them enabled again, so any re-enabling has to happen
	 * elsewhere.
	 */
	private void remoteCertificatesConfiguration() {
		if(currentEMState == EMState.REMOTELY_ONLINE) {
			getBTSCertificateText().setEnabled(false);
			getBtsPvtKeyText().setEnabled(false);
			getBtsCertificateBrowseBtn().setEnabled(false);
			getBtsPrivateKeyBrowseBtn().setEnabled(false);
			getOldWithNewText().setEnabled(false);
			getNewWithNewText().setEnabled(false);
			getOldWithNewBrowseBtn().setEnabled(false);
			getNewWithNewBrowseBtn().setEnabled(false);
		}
	}


}
