/*
 * Builds and refreshes a fixed-layout Swing panel for certificates. Read-only labels show the CMP
 * state, the authority and repository addresses and ports, and the install state of four
 * certificates. Radio buttons, check boxes, a timer field and a view button let the user pick an
 * update, delete or no-change action. initialize lays out the panel once through lazy getters and
 * then calls updateView, which copies the model from modelQuery into the labels and enables only
 * the options whose certificate is installed. certficateAction switches between the three action
 * modes, and getUpdatedData writes one widget's state back into the same model object, chosen by
 * field id.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Every widget is a field built by its own getter and placed at absolute pixel bounds on
 * managementPanel; model access goes through the inherited modelQuery, and listeners come from
 * inherited fields.
 */
public class CMPTransmissionEnabledView extends NewCMPTransmissionView
{

	/**
	 * Root panel with a null layout, built once by getManagementPanel and placed in the center of
	 * this view.
	 */
	protected EMPanel managementPanel = null;
	private EMPanel headingPanel = null;
	private EMLabel headingLabel = null;
	private EMLabel cmpProtocolLabel = null;
	protected EMLabel certAuthIPLabel = null;
	protected EMLabel certRepoIPLabel = null;
	/**
	 * The value labels from here through caNewValLbl are the only labels whose text updateView
	 * rewrites; caption labels get their text once from the message bundle.
	 */
	protected EMLabel authIPValLabel = null;
	protected EMLabel repoIPValLabel = null;
	protected EMLabel authIPPortLabel = null;
	protected EMLabel repoIPPortLabel = null;	
	protected EMLabel authPortValLbl = null;
	protected EMLabel repoPortValLbl = null;
	private EMLabel cmpStateLbl = null;
	protected EMLabel pskRefnumLabel = null;
	protected EMLabel btsCertLabel = null; 
	protected EMLabel caOldLabel = null; 
	protected EMLabel caCertNewLabel = null; 
	protected EMLabel pskRfnumValLbl = null;	
	protected EMLabel btsCertValLbl = null;	
	protected EMLabel caOldValLbl = null;
	protected EMLabel caNewValLbl = null;

	/**
	 * The update, delete and no-update buttons share actionButtonGroup; the three sub-options
	 * under update share updateCertButtonGroup; the three check boxes pick the certificates to
	 * delete.
	 */
	protected EMRadioButton updateCertRadioButton = null;
	protected EMRadioButton refNumPSKRadioButton = null;
	protected EMRadioButton existingBTSCARadioButton = null;
	protected EMRadioButton caCertRadioButton = null;
	protected EMRadioButton delCertRadioButton = null;
	protected EMCheckBox btsCertCheckBox = null; 
	protected EMCheckBox caCertOldCheckBox = null; 
	protected EMCheckBox caCertNewCheckBox = null; 
	
	protected EMRadioButton noUpdationRadioButton = null;
	protected EMLabel certRevocationLabel = null;
	protected EMCheckBox downloadCheckBox = null;
	protected EMLabel afterLabel = null;
	protected EMTextField downloadTimerTextField = null;
	protected EMLabel downloadSecLabel = null;
	protected EMButton viewCertButton = null;

	protected EMLabel port1ColonLabel = null;
	protected EMLabel port2ColonLabel = null;
	
	/**
	 * Keeps exactly one of update, delete and no update selected; no update starts selected.
	 */
	private EMButtonGroup actionButtonGroup = null;
	private EMButtonGroup updateCertButtonGroup = null;
	
	protected EMLabel errorMessageLbl = null;
	/**
	 * Error icon on the revocation timer row; getTimerErrorIcon builds it hidden.
	 */
	protected EMLabel certRepPortErrorIcon = null;
	
	/**
	 * This is the default constructor
	 * @param modelQuery
	 */
	public CMPTransmissionEnabledView(StateQuery<CMP> modelQuery)
	{
		// Only hands the model query to the parent; no widget exists until initialize runs.
		super(modelQuery);
	}

	@Override
	public void initialize()
	{
		// Preferred size (512x682) and current size (512x580) are set separately; the absolute
		// content below reaches y = 440 at the bottom of the error label.
		this.setPreferredSize(new Dimension(512, 682));
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(512, 580));				
		this.add(getManagementPanel(), BorderLayout.CENTER);				
		// First refresh runs after every widget exists, so value labels and enable states match
		// the model from the start.
		updateView();					
	}
	
	@Override
	public void updateView()
	{
		// Stores the current model in the inherited cmpData field; a null model leaves every
		// widget as it was.
		cmpData = modelQuery.get();
		if(null != cmpData){
			/*Update values to Labels and Text fields*/
			getCmpStateLabel().setText(cmpData.getCmpStateStringVal());
			// toString is called on both addresses, so the model must supply non-null IP objects
			// here.
			getAuthIpValueLabel().setText(cmpData.getCmpAuthIP().toString());
			getAuthPortValLabel().setText(String.valueOf(cmpData.getCmpAuthPort()));
			getRepoIPValueLabel().setText(cmpData.getRepositoryIP().toString());
			getRepoPortValueLabel().setText(String.valueOf(cmpData.getRepositoryPort()));
			getPSKRefnumStateLabel().setText(cmpData.getPskCaAndRefnumCertState().getStateString());
			getCertStateLabel().setText(cmpData.getBtsCertAndPrivateKeyState().getStateString());
			getCaOldLabel().setText(cmpData.getCaOldWithNewCertState().getStateString());
			getCaNewLabel().setText(cmpData.getCaNewWithNewCertState().getStateString());
			
			// Each certificate state is checked against the "Not installed" literal. If it
			// matches, its related options are forced off; otherwise they are enabled only when
			// their parent mode is selected, so sub-options stay disabled in no-update mode.
			// Example: BTS installed, delete selected, update not: the BTS delete check box is
			// enabled and the existing-BTS radio button keeps the state validateUpdateCertItems
			// left.
			if(cmpData.getBtsCertAndPrivateKeyState().getStateString() == "Not installed"){
				getExistingBTSCARadioButton().setEnabled(false);
				getBtsCertCheckBox().setEnabled(false);
			}
			else{
				if(getUpdateCertRadioButton().isSelected()){
					getExistingBTSCARadioButton().setEnabled(true);
				}
				if(getDelCertRadioButton().isSelected()){
					getBtsCertCheckBox().setEnabled(true);
				}
			}
			
			// Only the PSK reference-number update option depends on this state; it has no delete
			// check box.
			if(cmpData.getPskCaAndRefnumCertState().getStateString() == "Not installed"){					
				getRefNumPSKRadioButton().setEnabled(false);					
			}
			else{
				if(getUpdateCertRadioButton().isSelected()){
					getRefNumPSKRadioButton().setEnabled(true);					
				}
			}
			
			// The old and new CA states gate only their delete check boxes, and only in delete
			// mode.
			if(cmpData.getCaOldWithNewCertState().getStateString() == "Not installed"){
				getCaCertOldCheckBox().setEnabled(false);
			}
			else{
				if(getDelCertRadioButton().isSelected()){
					getCaCertOldCheckBox().setEnabled(true);
				}
			}
			
			if(cmpData.getCaNewWithNewCertState().getStateString() == "Not installed"){
				getCaCertNewCheckBox().setEnabled(false);
			}
			else{
				if(getDelCertRadioButton().isSelected()){
					getCaCertNewCheckBox().setEnabled(true);
				}
			}
			
			// The view button follows isCMPCertificateInstalled, which does not look at the PSK
			// state.
			getViewCertButton().setEnabled(isCMPCertificateInstalled(cmpData));
			// Check box selection is restored from the model's delete flags on every refresh,
			// overriding any clearing done just before by validateDeleteCertItems.
			getBtsCertCheckBox().setSelected(cmpData.isBtsCertDelete());
			getCaCertOldCheckBox().setSelected(cmpData.isOldCACertDelete());
			getCaCertNewCheckBox().setSelected(cmpData.isNewCACertDelete());
		}
		
	}
	
	/**
	 * Returns true when at least one of the BTS, old CA and new CA states differs from the "Not
	 * installed" literal. Example: BTS "Not installed", old CA in any other state, new CA "Not
	 * installed" gives true; all three "Not installed" gives false.
	 */
	private boolean isCMPCertificateInstalled(CMP cmpData){
		boolean installed = false;
		if( cmpData.getBtsCertAndPrivateKeyState().getStateString() != "Not installed" ||
			cmpData.getCaOldWithNewCertState().getStateString() != "Not installed" ||
			cmpData.getCaNewWithNewCertState().getStateString() != "Not installed" ){
			installed = true;
		}
		
		return installed;
	}
	
	private JPanel getManagementPanel(){

		if(managementPanel == null){
			// Builds the error icon first; its getter is lazy, so the add call at the end of this
			// block reuses the same instance.
			getTimerErrorIcon();
			managementPanel = EMPanel.getInstance();
			// With a null layout each child is placed by its own setBounds rectangle, so moving a
			// widget means editing its pixel coordinates.
			managementPanel.setLayout(null);
			managementPanel.setBackground(EpsilonTheme.getNewUserBackground());
			managementPanel.setBounds(new Rectangle(1, 0, 511, 541));
			managementPanel.add(getHeadingPanel(), null);
			// The caption getters build a new label on every call, so this block is the single
			// place they run.
			managementPanel.add(getProtocolLabel(), null);
			managementPanel.add(getAuthIpLabel(), null);
			managementPanel.add(getRepoIpLabel(), null);
			managementPanel.add(getAuthIpValueLabel(), null);
			managementPanel.add(getRepoIPValueLabel(), null);
			managementPanel.add(getAuthIPLabel(), null);
			managementPanel.add(getIPPortLabel(), null);
			managementPanel.add( getAuthPortValLabel(), null);
			managementPanel.add(getRepoPortValueLabel(), null);
			managementPanel.add(getCmpStateLabel(), null);
			managementPanel.add(getRefnumLabel(), null);
			managementPanel.add(getBtsCertLabel(), null);
			managementPanel.add(getCertOldLabel(), null);
			managementPanel.add(getCertNewLabel(), null);
			managementPanel.add(getPSKRefnumStateLabel(), null);
			managementPanel.add(getCertStateLabel(), null);
			managementPanel.add(getCaOldLabel(), null);
			managementPanel.add(getCaNewLabel(), null);
			
			// Group membership is set before the buttons are added; delete and no update are added
			// to the panel further down but already belong to this group.
			actionButtonGroup = EMButtonGroup.getInstance();
			actionButtonGroup.add(getUpdateCertRadioButton());
			actionButtonGroup.add(getDelCertRadioButton());
			actionButtonGroup.add(getNoUpdationRadioButton());
			managementPanel.add(getUpdateCertRadioButton(), null);
			
            // The three update sub-options exclude each other; all start disabled and are enabled
            // by certficateAction when update mode is chosen.
            updateCertButtonGroup = EMButtonGroup.getInstance();
            updateCertButtonGroup.add(getRefNumPSKRadioButton());
            updateCertButtonGroup.add(getExistingBTSCARadioButton());
            updateCertButtonGroup.add(getCaCertRadioButton());
			
			managementPanel.add(getRefNumPSKRadioButton(), null);
			managementPanel.add(getExistingBTSCARadioButton(), null);
			managementPanel.add(getCaCertRadioButton(), null);
			managementPanel.add(getDelCertRadioButton(), null);
			managementPanel.add(getBtsCertCheckBox(), null);
			managementPanel.add(getCaCertOldCheckBox(), null);
			managementPanel.add(getCaCertNewCheckBox(), null);
			managementPanel.add(getNoUpdationRadioButton(), null);
			managementPanel.add(getCertRevoLabel(), null);
			managementPanel.add(getDownloadCheckBox(), null);
			managementPanel.add(getDownloadAfterLabel(), null);
			managementPanel.add(getDownloadTimerTextField(), null);
			managementPanel.add(getdownloadSecLabel(), null);
			managementPanel.add(getViewCertButton(), null);
			managementPanel.add(getPort1ColonLabel(), null);
			managementPanel.add(getPort2ColonLabel(), null);
			managementPanel.add(getErrorMessageLbl(), null);
			managementPanel.add(getTimerErrorIcon(), null);

		}
		return managementPanel;
	}

	@Override
	public EMLabel getTimerErrorIcon() {
		// Created once and hidden; it sits on the timer row at y = 382.
		if(certRepPortErrorIcon == null){
			certRepPortErrorIcon = EMLabel.getInstance();
			certRepPortErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			certRepPortErrorIcon.setBounds(new Rectangle(160, 382, 28, 20));
			certRepPortErrorIcon.setVisible(false);
		}		
			return certRepPortErrorIcon;
	}
	
	@Override
	public EMLabel getErrorMessageLbl() {
		// Built once with empty text but visible, so showing an error only needs a text change; it
		// spans the panel width below the timer row.
		if (errorMessageLbl == null) {
			errorMessageLbl = EMLabel.getInstance();

			errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
			errorMessageLbl.setFont(EpsilonTheme.getFontA());
			errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
			errorMessageLbl.setBounds(new Rectangle(14, 406, 465, 34));
			errorMessageLbl.setText("");
			errorMessageLbl.setVisible(true);
		}

		return errorMessageLbl;
	}
	
	private EMLabel getPort2ColonLabel() {
		// Builds a new label on each call and overwrites the field; it sits at x = 317 on the
		// repository row (y = 62), between the address value (ending at x = 316) and the port
		// caption at x = 331.
		port2ColonLabel = EMLabel.getInstance();
		port2ColonLabel.setText(";");
		port2ColonLabel.setForeground(Color.black);
		port2ColonLabel.setBounds(new Rectangle(317, 62, 14, 16));
		port2ColonLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		
		return port2ColonLabel;
	}
	
	private EMLabel getPort1ColonLabel() {
		// Same as the repository-row separator, but on the authority row at y = 45; also rebuilt
		// on each call.
		port1ColonLabel = EMLabel.getInstance();
		port1ColonLabel.setText(";");
		port1ColonLabel.setForeground(Color.black);
		port1ColonLabel.setBounds(new Rectangle(317, 45, 14, 16));
		port1ColonLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		
		return port1ColonLabel;
	}
	private EMLabel getProtocolLabel()
	{
		// Rebuilt on each call; the protocol caption shares row y = 29 with cmpStateLbl at x =
		// 207.
		cmpProtocolLabel = EMLabel.getInstance();
		cmpProtocolLabel.setForeground(EpsilonTheme.getSystemText());
		cmpProtocolLabel.setHorizontalTextPosition(JLabel.LEFT);
		cmpProtocolLabel.setVerticalTextPosition(JLabel.TOP);
		cmpProtocolLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		cmpProtocolLabel.setBounds(new Rectangle(13, 29, 182, 16));
		cmpProtocolLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_MNGMT_PROTOCOL));
		
		return cmpProtocolLabel;
	}
	
	private EMLabel getAuthIpLabel()
	{
		certAuthIPLabel = EMLabel.getInstance();
		certAuthIPLabel.setForeground(EpsilonTheme.getSystemText());
		certAuthIPLabel.setHorizontalTextPosition(JLabel.LEFT);
		certAuthIPLabel.setVerticalTextPosition(JLabel.TOP);
		certAuthIPLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		certAuthIPLabel.setBounds(new Rectangle(19, 45, 170, 16));
		certAuthIPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_AUTHORITY_IP));
		
		return certAuthIPLabel;
	}
	
	private EMLabel getRepoIpLabel()
	{
		certRepoIPLabel = EMLabel.getInstance();
		certRepoIPLabel.setForeground(EpsilonTheme.getSystemText());
		certRepoIPLabel.setHorizontalTextPosition(JLabel.LEFT);
		certRepoIPLabel.setVerticalTextPosition(JLabel.TOP);
		certRepoIPLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		certRepoIPLabel.setBounds(new Rectangle(19, 62, 178, 16));
		certRepoIPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_REPOSITORY_IP));
		
		return certRepoIPLabel;
	}
	
	
	
	private EMLabel getAuthIpValueLabel()
	{
		// Lazy, so getManagementPanel and updateView work on one instance; only updateView sets
		// its text.
		if(authIPValLabel == null)
		{
			authIPValLabel = EMLabel.getInstance();
			authIPValLabel.setForeground(Color.black);			
			authIPValLabel.setBounds(new Rectangle(207, 45, 109, 20));
			authIPValLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));						
		}
		return authIPValLabel;
	}
	
	private EMLabel getRepoIPValueLabel()
	{
		if(repoIPValLabel == null)
		{
			repoIPValLabel = EMLabel.getInstance();
			repoIPValLabel.setForeground(Color.black);
			repoIPValLabel.setBounds(new Rectangle(207, 62, 109, 20));
			repoIPValLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));		
		}
		return repoIPValLabel;
	}
	
	
	private EMLabel getAuthIPLabel()
	{
		// Builds the port caption on the authority row (y = 45), left of the authority port value
		// at x = 367.
		authIPPortLabel = EMLabel.getInstance();
		authIPPortLabel.setForeground(EpsilonTheme.getSystemText());
		authIPPortLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		authIPPortLabel.setBounds(new Rectangle(331, 45, 25, 16));
		authIPPortLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PORT));
		
		return authIPPortLabel;
	}
	
	private EMLabel getIPPortLabel()
	{
		// Port caption on the repository row (y = 62), using the same message key as the authority
		// row.
		repoIPPortLabel = EMLabel.getInstance();
		repoIPPortLabel.setForeground(EpsilonTheme.getSystemText());
		repoIPPortLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		repoIPPortLabel.setBounds(new Rectangle(331, 62, 25, 16));
		repoIPPortLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PORT));
				
		return repoIPPortLabel;
	}
	

	private EMLabel getAuthPortValLabel()
	{		
		if(authPortValLbl == null)
		{
			authPortValLbl = EMLabel.getInstance();
			authPortValLbl.setForeground(Color.black);
			authPortValLbl.setBounds(new Rectangle(367, 45, 81, 16));
			authPortValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));						
		}
		return authPortValLbl;		
	}
	
	private EMLabel getRepoPortValueLabel()
	{
		if(repoPortValLbl == null)
		{
			repoPortValLbl = EMLabel.getInstance();
			repoPortValLbl.setForeground(Color.black);
			repoPortValLbl.setBounds(new Rectangle(367, 62, 81, 16));
			repoPortValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));						
		}
		return repoPortValLbl;		
	}
	
	private EMLabel getCmpStateLabel()
	{
		// Shows the CMP state string that updateView copies from the model.
		if(cmpStateLbl == null){
			cmpStateLbl = EMLabel.getInstance();
			cmpStateLbl.setForeground(Color.black);
			cmpStateLbl.setBounds(new Rectangle(207, 29, 81, 20));
			cmpStateLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		}
				
		return cmpStateLbl;
	}
	
	private EMLabel getRefnumLabel()
	{
		// The four certificate captions sit at y = 83, 100, 115 and 132, with their value labels
		// at x = 208 on nearly the same rows.
		pskRefnumLabel = EMLabel.getInstance();
		pskRefnumLabel.setForeground(EpsilonTheme.getSystemText());
		pskRefnumLabel.setHorizontalTextPosition(JLabel.LEFT);
		pskRefnumLabel.setVerticalTextPosition(JLabel.TOP);
		pskRefnumLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		pskRefnumLabel.setBounds(new Rectangle(14, 83, 117, 16));		
		pskRefnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
		return pskRefnumLabel;
	}
	
	private EMLabel getBtsCertLabel()
	{
		btsCertLabel = EMLabel.getInstance();
		btsCertLabel.setForeground(EpsilonTheme.getSystemText());
		btsCertLabel.setHorizontalTextPosition(JLabel.LEFT);
		btsCertLabel.setVerticalTextPosition(JLabel.TOP);
		btsCertLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		btsCertLabel.setBounds(new Rectangle(14, 100, 117, 16));		
		// A colon is appended to the bundle text here, while the BTS delete check box uses the
		// same key without it.
		btsCertLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE) + ":" );
		
		return btsCertLabel;
	}
	
	
	private EMLabel getCertOldLabel()
	{
		caOldLabel = EMLabel.getInstance();
		caOldLabel.setForeground(EpsilonTheme.getSystemText());
		caOldLabel.setHorizontalTextPosition(JLabel.LEFT);
		caOldLabel.setVerticalTextPosition(JLabel.TOP);
		caOldLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		caOldLabel.setBounds(new Rectangle(14, 115, 156, 16));		
		caOldLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD) + ":");
		
		return caOldLabel;
	}
	
	private EMLabel getCertNewLabel()
	{
		caCertNewLabel = EMLabel.getInstance();
		caCertNewLabel.setForeground(EpsilonTheme.getSystemText());
		caCertNewLabel.setHorizontalTextPosition(JLabel.LEFT);
		caCertNewLabel.setVerticalTextPosition(JLabel.TOP);
		caCertNewLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		caCertNewLabel.setBounds(new Rectangle(14, 132, 173, 16));		
		caCertNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW) + ":");
		
		return caCertNewLabel;
	}
	
	private EMLabel getPSKRefnumStateLabel()
	{
		// The state value labels are lazy; updateView fills each from its certificate state's
		// getStateString.
		if(pskRfnumValLbl == null)
		{
			pskRfnumValLbl = EMLabel.getInstance();
			pskRfnumValLbl.setForeground(Color.black);
			pskRfnumValLbl.setBounds(new Rectangle(208, 84, 92, 16));
			pskRfnumValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));				
		}		
		return pskRfnumValLbl;
	}
	
	
	private EMLabel getCertStateLabel()
	{
		if(btsCertValLbl == null)
		{
			btsCertValLbl = EMLabel.getInstance();
			btsCertValLbl.setForeground(Color.black);
			btsCertValLbl.setBounds(new Rectangle(208, 100, 92, 16));
			btsCertValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));				
		}
		
		return btsCertValLbl;
	}
	
	private EMLabel getCaOldLabel()
	{
		if(caOldValLbl == null)
		{
			caOldValLbl = EMLabel.getInstance();
			caOldValLbl.setForeground(Color.black);
			caOldValLbl.setBounds(new Rectangle(208, 114, 92, 16));
			caOldValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));				
		}
		
		return caOldValLbl;
	}
	
	private EMLabel getCaNewLabel()
	{
		if(caNewValLbl == null)
		{
			caNewValLbl = EMLabel.getInstance();
			caNewValLbl.setForeground(Color.black);
			caNewValLbl.setBounds(new Rectangle(208, 130, 92, 16));
			caNewValLbl.setFont(new Font("Nokia Sans Wide Regular", 0, 12));				
		}
		
		return caNewValLbl;
	}
	
	

	
	private EMLabel getCertRevoLabel()
	{
		// Bold caption at y = 339 heading the revocation block, above the download check box and
		// the timer row.
		if(certRevocationLabel == null)
		{
			certRevocationLabel = EMLabel.getInstance();
			certRevocationLabel.setForeground(EpsilonTheme.getSystemText());
			certRevocationLabel.setFont(new Font("Nokia Sans Wide Regular", 1, 12));
			certRevocationLabel.setBounds(new Rectangle(13, 339, 226, 19));
			certRevocationLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_REVOKATION));
		}
		
		return certRevocationLabel;
	}
	
	private EMLabel getDownloadAfterLabel()
	{
		// The timer row at y = 382 holds, from left: this caption, the timer field, the seconds
		// label and the error icon.
		if(afterLabel == null)
		{
			 afterLabel = EMLabel.getInstance();
			 afterLabel.setForeground(EpsilonTheme.getSystemText());
			 afterLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_AFTER));
			 afterLabel.setBounds(new Rectangle(34, 382, 36, 21));
			 afterLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		}
		
		return afterLabel;
	}
	
	private EMLabel getdownloadSecLabel()
	{
		if(downloadSecLabel == null)
		{
			 downloadSecLabel = EMLabel.getInstance();
			 downloadSecLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_SEC));					
			 downloadSecLabel.setForeground(Color.black);
			 downloadSecLabel.setBounds(new Rectangle(135, 382, 45, 20));
			 downloadSecLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));			 
		}
		
		return downloadSecLabel;
	}
	private EMPanel getHeadingPanel()
	{
		// The heading label is created inside the panel's null check, so both are built together
		// once; the heading panel takes the top 27 pixels, and content starts at y = 29.
		if (headingPanel == null )
		{
			headingLabel = EMLabel.getInstance();
			headingLabel.setBounds(new Rectangle(12, 6, 125, 21));
			headingLabel.setForeground(EpsilonTheme.getSystemText());
			headingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			headingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CERTIFICATES));
			headingLabel.setName("CERT_CERTIFICATES");
			headingPanel = EMPanel.getInstance();
			headingPanel.setLayout(null);
			headingPanel.setBounds(new Rectangle(1, 0, 511, 27));			
			headingPanel.add(headingLabel, null);			
		}
		return headingPanel;		
	}
	
	private EMRadioButton getUpdateCertRadioButton()
	{
		// Not disabled at creation, unlike its sub-options; updateView reads its selection to
		// decide whether update options may be enabled.
		if(updateCertRadioButton == null)
		{
			updateCertRadioButton = EMRadioButton.getInstance();
			updateCertRadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			updateCertRadioButton.setBounds(new Rectangle(13, 152, 153, 21));
			updateCertRadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_UPDATES));	
			updateCertRadioButton.addActionListener(updateCertActionListner);
		}
		
		return updateCertRadioButton;
	}
	
	private EMRadioButton getRefNumPSKRadioButton()
	{
		if(refNumPSKRadioButton == null)
		{
			refNumPSKRadioButton = EMRadioButton.getInstance();
			refNumPSKRadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			refNumPSKRadioButton.setBounds(new Rectangle(31, 174, 242, 21));
			refNumPSKRadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_REFNUM_PSK_BUTTON));
			refNumPSKRadioButton.addItemListener(refnumPSKCARadioBtnListener);
			// Starts disabled; validateUpdateCertItems(true) enables it, then updateView disables
			// it again if the PSK state is "Not installed".
			refNumPSKRadioButton.setEnabled(false);
		}
		
		return refNumPSKRadioButton;
	}
	
	private EMRadioButton getExistingBTSCARadioButton()
	{
		if(existingBTSCARadioButton == null)
		{
			existingBTSCARadioButton = EMRadioButton.getInstance();
			existingBTSCARadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			existingBTSCARadioButton.setBounds(new Rectangle(31, 192, 255, 21));
			existingBTSCARadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_EXISTING_BTS_BUTTON));
			existingBTSCARadioButton.addItemListener(existingBTSCertRadioBtnListener);
			// Starts disabled; enabled only in update mode while the BTS certificate state is not
			// "Not installed".
			existingBTSCARadioButton.setEnabled(false);
		}
		
		return existingBTSCARadioButton;
	}
	
	private EMRadioButton getCaCertRadioButton()
	{
		if(caCertRadioButton == null)
		{
			caCertRadioButton = EMRadioButton.getInstance();
			caCertRadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			caCertRadioButton.setBounds(new Rectangle(31, 210, 255, 21));
			caCertRadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_ONLY_CA_BUTTON));
			caCertRadioButton.addItemListener(onlyCACertRadioBtnListener);
			// Starts disabled, and updateView never changes it; only validateUpdateCertItems sets
			// its enabled state.
			caCertRadioButton.setEnabled(false);
		}
		
		return caCertRadioButton;
	}
	
	private EMRadioButton getDelCertRadioButton()
	{
		if(delCertRadioButton == null)
		{
			delCertRadioButton = EMRadioButton.getInstance();
			delCertRadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			delCertRadioButton.setBounds(new Rectangle(13, 232, 181, 21));
			delCertRadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_DELETION));
			// Not disabled at creation; its selection decides in updateView whether the three
			// delete check boxes may be re-enabled.
			delCertRadioButton.addActionListener(deleteCertActionListner);
		}
		
		return delCertRadioButton;
	}
	
	private EMCheckBox getBtsCertCheckBox()
	{
		if(btsCertCheckBox == null)
		{
			btsCertCheckBox = EMCheckBox.getInstance();
			btsCertCheckBox.setFont(new Font("Nokia Sans Wide Regular", 0, 12));		
			btsCertCheckBox.setBounds(new Rectangle(30, 250, 210, 21));
			btsCertCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
			btsCertCheckBox.addItemListener(btsCertDeleteCheckBoxListener);
			// Starts disabled; enabled in delete mode when the BTS certificate is installed, and
			// its selection mirrors the model's BTS delete flag.
			btsCertCheckBox.setEnabled(false);
		}
		
		return btsCertCheckBox;
	}
	
	private EMCheckBox getCaCertOldCheckBox()
	{
		if(caCertOldCheckBox == null)
		{
			caCertOldCheckBox = EMCheckBox.getInstance();
			caCertOldCheckBox.setFont(new Font("Nokia Sans Wide Regular", 0, 12));		
			caCertOldCheckBox.setBounds(new Rectangle(30, 270, 210, 21));
			caCertOldCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD));
			caCertOldCheckBox.addItemListener(oldCACertCheckBoxListener);
			caCertOldCheckBox.setEnabled(false);
		}
		
		return caCertOldCheckBox;
	}
	
	private EMCheckBox getCaCertNewCheckBox()
	{
		if(caCertNewCheckBox == null)
		{
			caCertNewCheckBox = EMCheckBox.getInstance();
			caCertNewCheckBox.setFont(new Font("Nokia Sans Wide Regular", 0, 12));		
			caCertNewCheckBox.setBounds(new Rectangle(30, 290, 210, 21));
			caCertNewCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW));
			caCertNewCheckBox.addItemListener(newCACertCheckBoxListener);
			caCertNewCheckBox.setEnabled(false);
		}
		
		return caCertNewCheckBox;
	}

	private EMRadioButton getNoUpdationRadioButton()
	{
		if(noUpdationRadioButton == null)
		{
			noUpdationRadioButton = EMRadioButton.getInstance();
			noUpdationRadioButton.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			noUpdationRadioButton.setBounds(new Rectangle(13, 312, 297, 21));
			noUpdationRadioButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_NO_UPDATION_BUTTON));
			// Selected from the start, so the initial mode is no change and every sub-option stays
			// disabled.
			noUpdationRadioButton.setSelected(true);
			noUpdationRadioButton.addActionListener(noUpdateDeleteCertActionListner);			
		}
			
		return noUpdationRadioButton;
	}
	
	private EMCheckBox getDownloadCheckBox()
	{
		if(downloadCheckBox == null)
		{
			downloadCheckBox = EMCheckBox.getInstance();
			downloadCheckBox.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
			downloadCheckBox.setBounds(new Rectangle(13, 358, 106, 21));
			downloadCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_DOWNLOAD));
			// getUpdatedData for id 17 enables the timer field only while this box is checked.
			downloadCheckBox.addItemListener(certRevDownloadRadioBtnistener);		
		}
		
		return downloadCheckBox;
	}
	
	@Override
	public EMTextField getDownloadTimerTextField()
	{
		if(downloadTimerTextField == null)
		{
			 downloadTimerTextField = EMTextField.getInstance();
			 // Disabled until the download box is checked, and marked mandatory. One listener
			 // object is registered for both focus and document events, so typing and focus
			 // changes reach the same handler.
			 downloadTimerTextField.setEnabled(false);
			 downloadTimerTextField.setMandatoryEntry(true);
			 downloadTimerTextField.setBounds(new Rectangle(76, 382, 53, 20));
			 downloadTimerTextField.addFocusListener(crlTimerFieldListener);
			 downloadTimerTextField.addDocumentListener(crlTimerFieldListener);
		}
		
		
		return downloadTimerTextField;
	}
	
	private EMButton getViewCertButton()
	{
		if(viewCertButton == null)
		{
			viewCertButton = EMButton.getInstance();
			viewCertButton.setFont(EpsilonTheme.getFontA());
			viewCertButton.setBounds(new Rectangle(377, 120, 125, 26));
			viewCertButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW));
			// Stays disabled until updateView finds at least one installed certificate.
			viewCertButton.setEnabled(false);
			viewCertButton.addActionListener(viewCertificateBtnActionListener);
		}		
		return viewCertButton;		
	}
	
	
	/**
	 * Observer callback does nothing here; refreshes come through updateView and certficateAction.
	 */
	@Override
	public void update(Observable o, Object arg)
	{
		
	}

	@Override
	public CMP getUpdatedData( Field field )
	{
		// Changes the live model object and returns that same object; unlike updateView there is
		// no null check. Ids without a case leave the model unchanged.
		CMP cmp = modelQuery.get();
		switch( field.getId() )
		{
		// Id 9 mirrors the PSK radio button: selected sets FETCH_NEW_CERT, otherwise NONE; id 10
		// does the same for renew with REN_EXT_CERT.
		case 9:
		{
			boolean state = getRefNumPSKRadioButton().isSelected();
			if(state){
				cmp.setFetchNewCertSelected(CMP.InitSeqEnum.FETCH_NEW_CERT);
				
			}
			else{
				cmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);				
			}
		}			
		break;
		case 10:
		{
			boolean renewState = getExistingBTSCARadioButton().isSelected();
			if(renewState){
				cmp.setRenewCertSelected(CMP.InitSeqEnum.REN_EXT_CERT);
			}
			else{
				cmp.setRenewCertSelected(CMP.InitSeqEnum.NONE);				
			}
		}
		break;		
		// Ids 14, 23 and 24 each copy one delete check box into its model flag and also reset the
		// fetch selection to NONE, so marking something for deletion drops a pending fetch.
		case 14:
		{
			boolean certState = getBtsCertCheckBox().isSelected();
			cmp.setBtsCertDelete(certState);
			cmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
		}		
		break;	
		// Besides updating the model, this branch enables or disables the timer field and moves
		// focus into it when enabled.
		case 17:
		{
			boolean revListState = getDownloadCheckBox().isSelected();
			if(revListState){
				getDownloadTimerTextField().setEnabled(true);
				cmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.CERT_REVKL_LIST);
				getDownloadTimerTextField().requestFocusInWindow();
			}else{
				getDownloadTimerTextField().setEnabled(false);
				cmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.NONE);				
			}
			
		}
		break;
		case 18:
		{
			boolean dwnldState = getCaCertRadioButton().isSelected();
			if(dwnldState){
				cmp.setDownLoadCASelected(CMP.DownLoadCertEnum.CA_CERT_CR);
			}
			else{
				cmp.setDownLoadCASelected(CMP.DownLoadCertEnum.NONE);				
			}
		}
		break;
		// Stores the timer text with surrounding whitespace trimmed; no numeric check happens
		// here.
		case 19:
		{
			cmp.setDownLoadTimer(getDownloadTimerTextField().getText().trim());			
		}
		break;
		case 23:
		{
			boolean oldCertState = getCaCertOldCheckBox().isSelected();
			cmp.setOldCACertDelete(oldCertState);
			cmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
		}		
		break;
		case 24:
		{			
			boolean newCertstate = getCaCertNewCheckBox().isSelected();
			cmp.setNewCACertDelete(newCertstate);
			cmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
		}		
		break;		
		default:
			break;
		
		}
		
		
		return cmp;
	}

	@Override
	public void certficateAction( CMPField field )
	{
		// Each case first resets which sub-options are enabled, then calls updateView so
		// certificate states can disable options again, then adjusts the model.
		switch( field.getId() )
		{
			case 20:
			{
				// Update mode: delete boxes are cleared and disabled and sub-options enabled, then
				// updateView disables those whose certificate is not installed. The PSK option is
				// selected and the model set to FETCH_NEW_CERT even when updateView has just
				// disabled that button.
				validateDeleteCertItems(false);
				validateUpdateCertItems(true);
				updateView();
				getRefNumPSKRadioButton().setSelected(true);
				CMP cmp = modelQuery.get();
				cmp.setFetchNewCertSelected(CMP.InitSeqEnum.FETCH_NEW_CERT);
			}
			break;
			case 21:
			{
				// Delete mode: check boxes are enabled before updateView so it can disable any
				// whose certificate is "Not installed" and reselect them from the model's delete
				// flags. The four update selections in the model are then reset to NONE.
				validateUpdateCertItems(false);
				validateDeleteCertItems(true);
				updateView();
				CMP delCmp = modelQuery.get();
				delCmp.setRenewCertSelected(CMP.InitSeqEnum.NONE);
				delCmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
				delCmp.setDownLoadCASelected(CMP.DownLoadCertEnum.NONE);
				delCmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.NONE);
			}
			break;
			case 22:
			{
				// No-change mode: both option sets are disabled, and updateView re-enables nothing
				// while neither update nor delete is selected. Update selections in the model are
				// reset; delete flags are left unchanged.
				validateUpdateCertItems(false);
				validateDeleteCertItems(false);
				updateView();
				CMP updateDelCmp = modelQuery.get();
				updateDelCmp.setRenewCertSelected(CMP.InitSeqEnum.NONE);
				updateDelCmp.setFetchNewCertSelected(CMP.InitSeqEnum.NONE);
				updateDelCmp.setDownLoadCASelected(CMP.DownLoadCertEnum.NONE);
				updateDelCmp.setDownLoadCRLSelected(CMP.DownLoadCertEnum.NONE);
			}
			break;
			default:
				break;
		}
		
	}
	

	private void validateDeleteCertItems(boolean state){
		// Clears every delete check box as well as setting its enabled state, so switching modes
		// drops visible deletion choices; model flags are not touched here.
		getBtsCertCheckBox().setSelected(false);
		getBtsCertCheckBox().setEnabled(state);
		getCaCertOldCheckBox().setSelected(false);
		getCaCertOldCheckBox().setEnabled(state);
		getCaCertNewCheckBox().setSelected(false);
		getCaCertNewCheckBox().setEnabled(state);
	}
	
	private void validateUpdateCertItems(boolean state){
		// Changes only the enabled state; a chosen sub-option stays selected within
		// updateCertButtonGroup.
		getRefNumPSKRadioButton().setEnabled(state);
		getExistingBTSCARadioButton().setEnabled(state);
		getCaCertRadioButton().setEnabled(state);
	}

	@Override
	public void updateComponentState()
	{
		// When update mode and the PSK option are both selected, calls the PSK item listener
		// directly with a SELECTED event built here, so its handling reruns without a user click.
		if(getUpdateCertRadioButton().isSelected() && getRefNumPSKRadioButton().isSelected()){
			refnumPSKCARadioBtnListener.itemStateChanged(new ItemEvent(refNumPSKRadioButton, 0, refNumPSKRadioButton, ItemEvent.SELECTED));			
		}
		
	}
	

}
