/*
 * Shows a read-only summary of certificate management state and lets the user mark installed
 * certificates for deletion; the factory below builds it when the CMP state is disabled.
 * initialize builds a fixed-position panel through lazy getters, each creating its component once.
 * updateView then copies the model's state strings into value labels and sets the three delete
 * checkboxes' enabled and selected flags. getUpdatedData goes the other way, copying one
 * checkbox's selection back onto the model fetched from the state query. The online initializer
 * adds a refresh/apply-all bar built from listeners that must be set before it runs; offline no
 * bar exists, so the apply-all toggles do nothing.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * Defines reference to simplified disabled variant of CMP.
 */
public class CMPTransmissionDisabledView extends NewCMPTransmissionView {

    /**
     * Lazily built components: each stays null until its getter first runs, and from then on the
     * getter returns that same instance, so getters may be called in any order and repeatedly.
     */
    private EMPanel headingPanel = null;
    private EMLabel headingLabel = null;
    private EMPanel managementPanel = null;
    private EMLabel certProtocolLabel = null;
    private EMLabel pskRefnumLabel = null;
    private EMLabel btsCertLabel = null;
    private EMLabel caOldLabel = null;
    private EMLabel caNewLabel = null;
    private EMLabel protocolValLabel = null;
    private EMLabel pskValueLabel = null;
    private EMLabel btsCertValueLabel = null;
    private EMLabel caOldValueLabel = null;
    private EMLabel caNewValueLabel = null;
    private EMButton viewCertButton1 = null;

    private EMLabel delCertLabel = null;

    private EMCheckBox btsCertCheckBox = null;
    private EMCheckBox caCertOldCheckBox = null;
    private EMCheckBox caCertNewCheckBox = null;

    /**
     * Only assigned in initializeForTransmissionOnline; it stays null after the offline
     * initializer, which is why the apply-all toggles check it first.
     */
    private RefreshAndApplyAllActionPanel actionPanel;

    /**
     * These are held until initializeForTransmissionOnline passes their current values to the
     * action panel; setting a listener after that call only changes this field, not the panel
     * already built.
     */
    private ActionListener refreshActionListener = null;
    private ActionListener applyAllActionListener = null;
    
    /**
     * Only hands the query to the parent view; no components exist until initialize or one of the
     * transmission initializers runs.
     */
    public CMPTransmissionDisabledView(StateQuery<CMP> modelQuery) {
    	super(modelQuery);
    }
    
    /**
     * This function initializes and
     * lays out initial components of the view.
     * 
     */
    @Override
    public void initialize() {
        // The management panel takes the centre slot so that the online initializer can later add
        // its action bar to the south slot.
        this.setPreferredSize(new Dimension(512, 682));
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(512, 580));
        this.add(getManagementPanel(), BorderLayout.CENTER);
    	// Runs after the panel is built so the value labels and checkboxes show the model state as
    	// soon as the view appears.
    	updateView();
    }

    @Override
    public void updateView(){
        // Refetches the model on every call and keeps it in the inherited cmpData field, so each
        // refresh works on the latest snapshot from the query.
        cmpData = modelQuery.get();
    	
        getCMPState().setText(cmpData.getCmpStateStringVal());
        getPSKRefnumState().setText(cmpData.getPskCaAndRefnumCertState().getStateString());
        getBtsCertValueState().setText(cmpData.getBtsCertAndPrivateKeyState().getStateString());
        getCaOldValueState().setText(cmpData.getCaOldWithNewCertState().getStateString());
        getCANewValueState().setText(cmpData.getCaNewWithNewCertState().getStateString());

    	// Each delete checkbox's enabled flag follows its own certificate state, tested against
    	// the "Not installed" literal. For example, a BTS state other than that literal with both
    	// CA states equal to it enables only the BTS box.
    	if (cmpData.getBtsCertAndPrivateKeyState().getStateString() == "Not installed") {
			getBtsCertCheckBox().setEnabled(false);
		} else {
			getBtsCertCheckBox().setEnabled(true);
		}
		if (cmpData.getCaOldWithNewCertState().getStateString() == "Not installed") {
			getCaCertOldCheckBox().setEnabled(false);
		} else {
			getCaCertOldCheckBox().setEnabled(true);
		}
		if (cmpData.getCaNewWithNewCertState().getStateString() == "Not installed") {
			getCaCertNewCheckBox().setEnabled(false);
		} else {
			getCaCertNewCheckBox().setEnabled(true);
		}
		
		// Uses the same three tests, so the view button is enabled whenever at least one delete
		// checkbox was enabled above.
		getViewCertButton().setEnabled(isCMPCertificateInstalled(cmpData));

        // Selection comes from the model's delete flags and is applied to disabled boxes too, so a
        // disabled box still shows a check when its flag is set in the model.
        getBtsCertCheckBox().setSelected(cmpData.isBtsCertDelete());
        getCaCertOldCheckBox().setSelected(cmpData.isOldCACertDelete());
        getCaCertNewCheckBox().setSelected(cmpData.isNewCACertDelete());
    }

    /**
     * Returns true when any one of the three state strings differs from the "Not installed"
     * literal. It returns false only when all three match it, which is exactly the case where
     * updateView disables all three delete checkboxes.
     */
    private boolean isCMPCertificateInstalled(CMP cmpData) {
        boolean installed = false;
        if (cmpData.getBtsCertAndPrivateKeyState().getStateString() != "Not installed"
                || cmpData.getCaOldWithNewCertState().getStateString() != "Not installed"
                || cmpData.getCaNewWithNewCertState().getStateString() != "Not installed") {
            installed = true;
        }
        return installed;
    }
    
    /**
     * Holds only the bold heading label; the panel's layout is null, so the label sits at its
     * fixed bounds within the band at the top of the management panel.
     */
    private EMPanel getHeadingPanel() {
        if (headingPanel == null) {
            headingLabel = EMLabel.getInstance();
            headingLabel.setForeground(EpsilonTheme.getSystemText());
            headingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            headingLabel.setBounds(new Rectangle(11, 14, 124, 20));
            headingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CERTIFICATES));
            headingLabel.setName("CERT_CERTIFICATES");
            headingPanel = EMPanel.getInstance();
            headingPanel.setLayout(null);
            headingPanel.setBounds(new Rectangle(1, 1, 511, 38));
            headingPanel.add(headingLabel, null);
        }
        return headingPanel;
    }

    /**
     * Calling this the first time builds every child through its getter. With a null layout each
     * child stays at the bounds set in its getter: captions at x=12 and state values at x=205 on
     * rows 20 pixels apart from y=44, the heading band at the top, and the deletion caption and
     * checkboxes from y=163 down.
     */
    private EMPanel getManagementPanel() {
        if (managementPanel == null) {
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.insets = new Insets(9, 12, 338, 142);
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 9;
            gridBagConstraints14.ipadx = 19;
            gridBagConstraints14.ipady = -3;
            gridBagConstraints14.gridwidth = 2;
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.insets = new Insets(23, 12, 357, 142);
            gridBagConstraints13.gridwidth = 2;
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 8;
            gridBagConstraints13.ipadx = 19;
            gridBagConstraints13.ipady = -3;
            gridBagConstraints13.gridheight = 2;
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.insets = new Insets(4, 12, 8, 28);
            gridBagConstraints12.gridy = 8;
            gridBagConstraints12.ipadx = 59;
            gridBagConstraints12.ipady = -3;
            gridBagConstraints12.gridx = 0;
            managementPanel = EMPanel.getInstance();
            managementPanel.setLayout(null);
            managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
            managementPanel.setBounds(new Rectangle(-1, 38, 512, 485));
            managementPanel.add(getCMPProtocolLbl(), null);
            managementPanel.add(getPskRefnumLbl(), null);
            managementPanel.add(getBTSCertLbl(), null);
            managementPanel.add(getCAOldLbl(), null);
            managementPanel.add(getCANewLbl(), null);
            managementPanel.add(getCMPState(), null);
            managementPanel.add(getPSKRefnumState(), null);
            managementPanel.add(getBtsCertValueState(), null);
            managementPanel.add(getCaOldValueState(), null);
            managementPanel.add(getCANewValueState(), null);
            managementPanel.add(getViewCertButton(), null);
            managementPanel.add(getDeleteCertLabel(), null);
            managementPanel.add(getHeadingPanel(), null);
            managementPanel.add(getBtsCertCheckBox(), null);
            managementPanel.add(getCaCertOldCheckBox(), null);
            managementPanel.add(getCaCertNewCheckBox(), null);
        }
        return managementPanel;
    }
    
    /**
     * Caption column: this and the next four labels share x=12 and width 187 and step down 20
     * pixels per row, at y=44, 64, 84, 104 and 124.
     */
    private EMLabel getCMPProtocolLbl() {
        if (certProtocolLabel == null) {
            certProtocolLabel = EMLabel.getInstance();
            certProtocolLabel.setForeground(EpsilonTheme.getSystemText());
            certProtocolLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            certProtocolLabel.setVerticalTextPosition(SwingConstants.TOP);
            certProtocolLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            certProtocolLabel.setBounds(new Rectangle(12, 44, 187, 21));
            certProtocolLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_MNGMT_PROTOCOL));
        }
        return certProtocolLabel;
    }

    private EMLabel getPskRefnumLbl() {
        if (pskRefnumLabel == null) {
            pskRefnumLabel = EMLabel.getInstance();
            pskRefnumLabel.setForeground(EpsilonTheme.getSystemText());
            pskRefnumLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            pskRefnumLabel.setVerticalTextPosition(SwingConstants.TOP);
            pskRefnumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            pskRefnumLabel.setBounds(new Rectangle(12, 64, 187, 21));
            pskRefnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
        }
        return pskRefnumLabel;
    }

    private EMLabel getBTSCertLbl() {
        if (btsCertLabel == null) {
            btsCertLabel = EMLabel.getInstance();
            btsCertLabel.setForeground(EpsilonTheme.getSystemText());
            btsCertLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            btsCertLabel.setVerticalTextPosition(SwingConstants.TOP);
            btsCertLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            btsCertLabel.setBounds(new Rectangle(12, 84, 187, 21));
            // The colon is added here because the same bundle text is reused without one as the
            // BTS delete checkbox caption; the two CA captions follow the same pattern.
            btsCertLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE) + ":");
        }
        return btsCertLabel;
    }

    private EMLabel getCAOldLbl() {
        if (caOldLabel == null) {
            caOldLabel = EMLabel.getInstance();
            caOldLabel.setForeground(EpsilonTheme.getSystemText());
            caOldLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            caOldLabel.setVerticalTextPosition(SwingConstants.TOP);
            caOldLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            caOldLabel.setBounds(new Rectangle(12, 104, 187, 21));
            caOldLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD) + ":");
        }
        return caOldLabel;
    }

    private EMLabel getCANewLbl() {
        if (caNewLabel == null) {
            caNewLabel = EMLabel.getInstance();
            caNewLabel.setForeground(EpsilonTheme.getSystemText());
            caNewLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            caNewLabel.setVerticalTextPosition(SwingConstants.TOP);
            caNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            caNewLabel.setBounds(new Rectangle(12, 124, 187, 21));
            caNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW) + ":");
        }
        return caNewLabel;
    }

    /**
     * Value column: this label has no text of its own, since updateView sets it on every refresh.
     * It shares its row at y=44 with the protocol caption, and the next four value labels follow
     * the caption rows.
     */
    private EMLabel getCMPState() {
        if (protocolValLabel == null) {
            protocolValLabel = EMLabel.getInstance();
            protocolValLabel.setForeground(Color.black);
            protocolValLabel.setBounds(new Rectangle(205, 44, 132, 20));
            protocolValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return protocolValLabel;
    }

    private EMLabel getPSKRefnumState() {
        if (pskValueLabel == null) {
            pskValueLabel = EMLabel.getInstance();
            pskValueLabel.setForeground(Color.black);
            pskValueLabel.setBounds(new Rectangle(205, 64, 132, 20));
            pskValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return pskValueLabel;
    }

    private EMLabel getBtsCertValueState() {
        if (btsCertValueLabel == null) {
            btsCertValueLabel = EMLabel.getInstance();
            btsCertValueLabel.setForeground(Color.black);
            btsCertValueLabel.setBounds(new Rectangle(205, 84, 132, 20));
            btsCertValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return btsCertValueLabel;
    }

    private EMLabel getCaOldValueState() {
        if (caOldValueLabel == null) {
            caOldValueLabel = EMLabel.getInstance();
            caOldValueLabel.setForeground(Color.black);
            caOldValueLabel.setBounds(new Rectangle(205, 105, 132, 20));
            caOldValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return caOldValueLabel;
    }

    private EMLabel getCANewValueState() {
        if (caNewValueLabel == null) {
            caNewValueLabel = EMLabel.getInstance();
            caNewValueLabel.setForeground(Color.black);
            caNewValueLabel.setBounds(new Rectangle(205, 125, 132, 20));
            caNewValueLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return caNewValueLabel;
    }

    private EMLabel getDeleteCertLabel() {
        if (delCertLabel == null) {
            delCertLabel = EMLabel.getInstance();
            delCertLabel.setForeground(EpsilonTheme.getSystemText());
            delCertLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            delCertLabel.setBounds(new Rectangle(13, 163, 110, 16));
            delCertLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_DELETION));
        }
        return delCertLabel;
    }

    /**
     * Starts disabled, so the button cannot be used until updateView finds an installed
     * certificate. It sits at x=370, right of the value column, and clicks go to the listener
     * inherited from the parent view.
     */
    private EMButton getViewCertButton() {
        if (viewCertButton1 == null) {
            viewCertButton1 = EMButton.getInstance();
            viewCertButton1.setFont(EpsilonTheme.getFontA());
            viewCertButton1.setBounds(new Rectangle(370, 118, 125, 26));
            viewCertButton1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW));
            viewCertButton1.setEnabled(false);
            viewCertButton1.addActionListener(viewCertificateBtnActionListener);
        }
        return viewCertButton1;
    }
    
    /**
     * The three delete checkboxes stack below the deletion caption at y=183, 200 and 218. Each
     * registers a different inherited item listener, so a change in one box reaches only its own
     * handler.
     */
    private EMCheckBox getBtsCertCheckBox() {
        if (btsCertCheckBox == null) {
        	btsCertCheckBox = EMCheckBox.getInstance();
        	btsCertCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        	btsCertCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
        	btsCertCheckBox.setBounds(new Rectangle(13, 183, 166, 21));
        	btsCertCheckBox.addItemListener(btsCertDeleteCheckBoxListener);
        }
        return btsCertCheckBox;
    }
    
    
    private EMCheckBox getCaCertOldCheckBox() {
        if (caCertOldCheckBox == null) {
        	caCertOldCheckBox = EMCheckBox.getInstance();
        	caCertOldCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        	caCertOldCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD));
        	caCertOldCheckBox.setBounds(new Rectangle(13, 200, 229, 21));
            caCertOldCheckBox.addItemListener(oldCACertCheckBoxListener);
        }
        return caCertOldCheckBox;
    }
    
    private EMCheckBox getCaCertNewCheckBox() {
        if (caCertNewCheckBox == null) {
        	caCertNewCheckBox = EMCheckBox.getInstance();
        	caCertNewCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        	caCertNewCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW));
        	caCertNewCheckBox.setBounds(new Rectangle(13, 218, 243, 21));
            caCertNewCheckBox.addItemListener(newCACertCheckBoxListener);
        }
        return caCertNewCheckBox;
    }
    
    /**
     * Calls initialize first so the centre panel exists, then adds the action bar with whatever
     * refresh and apply-all listeners were set before this call.
     */
    @Override
	public void initializeForTransmissionOnline() {
		initialize();
		actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener, applyAllActionListener);
		this.add(actionPanel, BorderLayout.SOUTH);
	}

	/**
	 * Builds only the centre panel, so actionPanel stays null and the apply-all toggles have no
	 * effect.
	 */
	@Override
	public void initializeForTransmissionOffline() {
		initialize();
	}
	
	
	/**
	 * Does nothing when no action bar was created, for example after the offline initializer.
	 */
	@Override
	public void disableApplyAll() {
		if(actionPanel != null) {
			actionPanel.setApplyAllButtonState(false);
		}
	}

	@Override
	public void enableApplyAll() {
		if(actionPanel != null) {
			actionPanel.setApplyAllButtonState(true);
		}
	}



	@Override
	public void setRefreshActionListener(ActionListener refreshActionListener) {
		this.refreshActionListener = refreshActionListener;
	}

	@Override
	public void setApplyAllActionListener(ActionListener applyAllActionListener) {
		this.applyAllActionListener = applyAllActionListener;
	}


	@Override
	public void update(Observable o, Object arg) {
		
	}

	/**
	 * This view has no download timer field, so it returns null and callers have to allow for
	 * that.
	 */
	@Override
	public EMTextField getDownloadTimerTextField() {
		return null;
	}

	@Override
	public void certficateAction(CMPField field) {


	}

    @Override
    public EMLabel getErrorMessageLbl() {
        return null; //No such field present in disabled view
    }

    @Override
    public EMLabel getTimerErrorIcon() {
        return null; //No such field present in disabled view
    }

    /**
     * Fetches the model again and writes back only the delete flag whose checkbox matches the
     * field id; any other id returns the model unchanged. For example, id 23 copies the old-CA
     * checkbox selection into setOldCACertDelete.
     */
    @Override
    public CMP getUpdatedData(Field cmpFieldCode) {
        CMP cmp = modelQuery.get();
        // ids of the BTS, old CA and new CA certificate delete check boxes
        switch (cmpFieldCode.getId()) {
            case 14:
                boolean state = getBtsCertCheckBox().isSelected();
                cmp.setBtsCertDelete(state);
                break;
            case 23:
                boolean stateOldCaCertChkId = getCaCertOldCheckBox().isSelected();
                cmp.setOldCACertDelete(stateOldCaCertChkId);
                break;
            case 24:
                boolean stateNewCaCertChkId = getCaCertNewCheckBox().isSelected();
                cmp.setNewCACertDelete(stateNewCaCertChkId);
                break;
            default:
                break;
        }

        return cmp;
    }

}
