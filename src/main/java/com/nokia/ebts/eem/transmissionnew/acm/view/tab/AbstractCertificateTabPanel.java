/*
 * Builds the shared layout of a certificate tab and keeps its three expiry and reauth spinners in
 * step with the ACM object held by the state model. The constructor lays out three areas in order:
 * a tree-table area and an install area filled by subclass hooks, then an expiration settings
 * panel with CA, BTS and peer-reauth spinners. Spinner edits only notify the controller with a
 * field; the controller later calls getUpdatedField to copy that spinner into the ACM, while
 * updateView and updateGuiFromModel push ACM values back. Tree rebuilds are queued on the Swing
 * event thread and read the shared rootCertificate and acmCertificateTableModel fields.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableButtonsPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableNode;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.CustomTreeTable;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationAction;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

/**
 * Abstract class to hold the overall structure of the certificate tab panels.
 *        Common methods and functions are placed here to avoid code duplication
*/
public abstract class AbstractCertificateTabPanel extends EMPanel {
    private static final long serialVersionUID = -60591574350581444L;

	/**
	 * Never assigned in this class; it stays null until a subclass sets it, and
	 * getCmpInUseCheckBox returns it as is.
	 */
	protected EMCheckBox cmpInUseCheckBox;
	protected EMPanel treeTablePanel;
	protected ACMCertificateTableButtonsPanel certificateTableButtonsPanel;
	/**
	 * The three error icons are created lazily by their getters, and are first created while the
	 * spinner rows are built.
	 */
	private EMLabel caCertificateExpiryErrorIcon;
	private EMLabel btsCertificateExpiryErrorIcon;
	private EMLabel peerTrustChainReauthTimerErrorIcon;
	protected EMPanel expirationSettingsPanel;
	
	/**
	 * Assigned lazily by getErrorMessageLblCertificateTab; createErrorMessageLabel also runs that
	 * getter, so later calls return this same instance.
	 */
	protected EMLabel errorMessageLblCertificatesTab;
	/**
	 * Created together with the message label but never added to any panel in this class.
	 */
	protected EMLabel commonErrorIconLblCertificatesTab; 
	
	protected EMSpinner btsCertificateSpinner;
	protected EMSpinner caCertificateSpinner;
	protected EMSpinner peerTrustChainReauthTimerSpinner;
	/**
	 * Source of the ACM object; getACM and setRootCertificate only read it when it is an ACMModel.
	 */
	protected StateQuery<CMP> model;
	
	/** Stores the BTS trust chain Root Cert.
	 * We need this to find and display the root cert at the top of the tree.
	*/
	protected EMX509Certificate rootCertificate;
	/**
	 * Never assigned here, so it must be set before a queued tree rebuild runs, or
	 * UpdateTreeRunnable fails on its first use.
	 */
	protected ACMCertificateTableModel acmCertificateTableModel;
	protected ACMController acmController;

    /**
     * The abstract create hooks run from this constructor, so subclass overrides execute before
     * the subclass's own field initializers and constructor body. The spinner rows call getACM()
     * here, so the model must be an ACMModel already holding a non-null ACM.
     */
    public AbstractCertificateTabPanel(final ACMController acmController, final StateQuery<CMP> model) {
    	this.acmController = acmController;
    	this.model = model;
	
    	// Top and left padding of 12 px with none at bottom and right; fillx lets the rows stretch
    	// to the panel width.
    	setLayout(new MigLayout("insets 12 12 0 0,fillx")); //NON-NLS
		
		
		// TOP PANEL
		createTreeTablePanel();
		
		// BUTTONS PANEL
		createInstallCertificatesPanel();
		 
	   // SPINNERS PANEL
		createExpirationSettingsPanel();
	}
	
	/**
	 * Runs last when the expiration panel is built, so "span" puts the message label on its own
	 * row below the three spinner rows.
	 */
	private void createErrorMessageLabel() {
		errorMessageLblCertificatesTab = getErrorMessageLblCertificateTab();
		commonErrorIconLblCertificatesTab = getCommonErrorIconCertificateTab();
		expirationSettingsPanel.add(errorMessageLblCertificatesTab, "span");
	}
	
	public EMLabel getErrorMessageLblCertificateTab() {
		if(errorMessageLblCertificatesTab == null) {
			errorMessageLblCertificatesTab = EMLabel.getInstance();
			errorMessageLblCertificatesTab.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorMessageLblCertificatesTab.setLocation(new java.awt.Point(31, 178));
			errorMessageLblCertificatesTab.setBackground(EpsilonTheme.getNewUserBackground());
			errorMessageLblCertificatesTab.setFont(EpsilonTheme.getFontA());
			errorMessageLblCertificatesTab.setForeground(EpsilonTheme.getErrorField());
			errorMessageLblCertificatesTab.setSize(new Dimension(450, 25));
			errorMessageLblCertificatesTab.setText(""); // NON-NLS
			errorMessageLblCertificatesTab.setVisible(false);
		}
		return errorMessageLblCertificatesTab;
	}
	
	public EMLabel getCommonErrorIconCertificateTab() {
		if(commonErrorIconLblCertificatesTab == null) {
			commonErrorIconLblCertificatesTab = EMLabel.getInstance();
			commonErrorIconLblCertificatesTab.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			commonErrorIconLblCertificatesTab.setBounds(new java.awt.Rectangle(12,382,17,20));
			commonErrorIconLblCertificatesTab.setVisible(false);
		}
		return commonErrorIconLblCertificatesTab;
	}
	
	
	/**
	 * Added first and spanning the full width, so it sits above the install and expiration areas;
	 * the two abstract hooks below add their content into it.
	 */
	private void createTreeTablePanel() {
		this.treeTablePanel = EMPanel.getInstance();
		this.treeTablePanel.setLayout(new MigLayout("insets 0 0 0 0,fillx")); //NON-NLS
		add(this.treeTablePanel, "growx,span"); //NON-NLS
		
		createCMPInUseCheckBoxOrCMPInUseLabel();
	
		createBtsCertificatesLabel();
		
		createCertificateTableButtonsPanel();
	}

	protected abstract void createCMPInUseCheckBoxOrCMPInUseLabel();
	
	/**
	 * Sets a label for BTS Certificate tree table.
	 */
	private void createBtsCertificatesLabel() {
		EMLabel btsCertificatesLabel = EMLabel.getInstance();
		btsCertificatesLabel.setForeground(EpsilonTheme.getSystemText());
		btsCertificatesLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		btsCertificatesLabel.setText("BTS Certificates:");
		treeTablePanel.add(btsCertificatesLabel, "wrap");
	}
	
	protected abstract void createCertificateTableButtonsPanel();

		
	/**
	 * Sets the trust chain root certificate from those of the imported certs in BTS Trust Chain Certificates.
	 * Null if no BTS Trust Chain Certificate is loaded to BTS.
	 */
	protected void setRootCertificate() {
		// Only the first certificate whose subject and issuer common names are both non-null and
		// equal is taken. For example, with [A subject X issuer Y, B subject Y issuer Y], B
		// becomes the root. If a non-empty list has no such certificate, the previous
		// rootCertificate is kept.
		if (model instanceof ACMModel) {
			ACM acm = (ACM)model.get();

			if (acm != null) {
				for (EMX509Certificate emx509Certificate : acm.getTrustChainCertificates()) {
					if (emx509Certificate.getIssuerCommonName() != null && emx509Certificate.getSubjectCommonName() != null
							&& emx509Certificate.getSubjectCommonName().equals(emx509Certificate.getIssuerCommonName())) {
						rootCertificate = emx509Certificate;
						break;
					}
				}

				// Only an empty list clears the root, so removing every certificate also removes
				// the root row from the tree.
				if (acm.getTrustChainCertificates().isEmpty()) {
					rootCertificate = null;
				}
			}
		}
	}
	
	/**
	 * Creates the install certificates panel; implemented by subclasses.
	 */
	protected abstract void createInstallCertificatesPanel();
		
	/**
	 * The call order fixes the grid rows: heading, CA row, BTS row, peer reauth row, then the
	 * error message row. This panel is attached to the tab inside createBtsCertificateSpinner, not
	 * here, so an override of that method must still add it.
	 */
	private void createExpirationSettingsPanel()
	{
		expirationSettingsPanel = EMPanel.getInstance();

		// Zero gaps at the outer edges of the column and row constraints, so the settings align
		// with the tab's own insets.
		expirationSettingsPanel.setLayout(new MigLayout("", "0[][][]0", "0[][][]0")); //NON-NLS

		createExpirationSettingsLabel();
		createCaCertificateSpinner();
		createBtsCertificateSpinner();
		createPeerTrustChainReauthTimerSpinner();
		createErrorMessageLabel();
	}
	
	private void createExpirationSettingsLabel() {
		EMLabel expirationSettingsLabel = EMLabel.getInstance();
		expirationSettingsLabel.setHorizontalAlignment(SwingConstants.LEFT);
		expirationSettingsLabel.setForeground(EpsilonTheme.getSystemText());
		expirationSettingsLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		expirationSettingsLabel.setText("Expiration Settings:");
		// "wrap" leaves the heading alone on the first row.
		expirationSettingsPanel.add(expirationSettingsLabel, "wrap");
	}
	
	/**
	 * Configures and sets the BTS Certificate spinner to BTS Certificate Panel.
	 */
	protected void createBtsCertificateSpinner() {
		EMLabel btsCertificateExpiryLabel = EMLabel.getInstance();
		btsCertificateExpiryLabel.setForeground(EpsilonTheme.getSystemText());
		btsCertificateExpiryLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		btsCertificateExpiryLabel.setText("BTS certificate expiry alarm:");
		expirationSettingsPanel.add(btsCertificateExpiryLabel);
		
		btsCertificateSpinner = EMSpinner.getInstance();
		expirationSettingsPanel.add(btsCertificateSpinner);
		
		EMLabel daysBeforeBtsExpirationLabel = EMLabel.getInstance();
		daysBeforeBtsExpirationLabel.setForeground(EpsilonTheme.getSystemText());
		daysBeforeBtsExpirationLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		daysBeforeBtsExpirationLabel.setText("days before expiration [1...4999]");
		expirationSettingsPanel.add(daysBeforeBtsExpirationLabel);
		// The BTS row holds label, spinner, unit label and its error icon, and then wraps with a
		// 10 px gap before the next row.
		expirationSettingsPanel.add(getBTSCertificateExpiryErrorIcon(), "gap before 10px, wrap 10px");
		// Bounds of 1 to 4999 days match the range printed in the unit label; the model only steps
		// within them.
		SpinnerNumberModel sm = new SpinnerNumberModel();
		sm.setMinimum(1);
		sm.setMaximum(4999);
		btsCertificateSpinner.setModel(sm);
		// getUpdatedField casts this value back to Integer, so the ACM getter must supply an
		// Integer value.
		btsCertificateSpinner.setValue(getACM().getBtsCertificateUpdateTime());
		// Adding the expiration panel here, as the second row built, means it is attached before
		// the peer reauth row is added to it.
		add(expirationSettingsPanel);
		
		// Registered after the initial setValue, so building the row does not notify the
		// controller; later changes, including those made by setSpinners, do.
		btsCertificateSpinner.addChangeListener(new ChangeListener(){			
			public void stateChanged(ChangeEvent e) {
				acmController.fireStateChange(ACMField.BTS_CERT_EXPIRY_TIMER_FIELD);
			}
		});
	}
	
	/**
	 * Configures and sets the CA Certificate spinner to BTS Certificate Panel.
	 */
	protected void createCaCertificateSpinner() {
		EMLabel caCertificateExpiryLabel = EMLabel.getInstance();
		caCertificateExpiryLabel.setForeground(EpsilonTheme.getSystemText());
		caCertificateExpiryLabel.setText("CA certificate expiry alarm:");
		caCertificateExpiryLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		expirationSettingsPanel.add(caCertificateExpiryLabel);
		
		caCertificateSpinner = EMSpinner.getInstance();
		SpinnerNumberModel sm = new SpinnerNumberModel();
		sm.setMinimum(1);
		sm.setMaximum(4999);
		caCertificateSpinner.setModel(sm);
		// The ACM value is applied before the listener exists, so loading it fires no state
		// change.
		caCertificateSpinner.setValue(getACM().getCaCertificateUpdateTime());
		expirationSettingsPanel.add(caCertificateSpinner);
		EMLabel daysBeforeExpirationLabel = EMLabel.getInstance();
		daysBeforeExpirationLabel.setForeground(EpsilonTheme.getSystemText());
		daysBeforeExpirationLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		daysBeforeExpirationLabel.setText("days before expiration [1...4999]");
		expirationSettingsPanel.add(daysBeforeExpirationLabel);
		expirationSettingsPanel.add(getCACertificateExpiryErrorIcon(), "gap before 10px, wrap 10px");
		
		// The CA spinner reports CA_CERT_EXPIRY_TIMER_FIELD, which getUpdatedField handles as id
		// 38.
		caCertificateSpinner.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				acmController.fireStateChange(ACMField.CA_CERT_EXPIRY_TIMER_FIELD);
			}
		});
	}
	
	/**
	 * Configures and sets the peer trust chain reauth timer spinner.
	 */	
	protected void createPeerTrustChainReauthTimerSpinner() {
		EMLabel peerTrustChainReauthTimerLabel  = EMLabel.getInstance();
		peerTrustChainReauthTimerLabel.setForeground(EpsilonTheme.getSystemText());
		peerTrustChainReauthTimerLabel.setText("Peer trust chain reauth timer:");
		peerTrustChainReauthTimerLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		expirationSettingsPanel.add(peerTrustChainReauthTimerLabel);
		
		peerTrustChainReauthTimerSpinner = EMSpinner.getInstance();
		peerTrustChainReauthTimerSpinner.setToolTipText("BTS will check the peer certificate expiry/trust chain validity periodically. The periodicity can be configured by this field." +   //NON-NLS
				"Note that BTS checks Revocation only during Tunnel SA Establishment or when a new CRL is downloaded on BTS");  //NON-NLS
		SpinnerNumberModel sm = new SpinnerNumberModel();
		// The range is in seconds: 18000 is 5 hours and 86400 is 24 hours, matching the unit label
		// text.
		sm.setMinimum(18000);
		sm.setMaximum(86400);
		peerTrustChainReauthTimerSpinner.setModel(sm);
		peerTrustChainReauthTimerSpinner.setValue(getACM().getPeerTrustChainReauthTimer());
		expirationSettingsPanel.add(peerTrustChainReauthTimerSpinner);
		EMLabel secondsBeforePeerCertCheckStartsLabel  = EMLabel.getInstance();
		secondsBeforePeerCertCheckStartsLabel.setForeground(EpsilonTheme.getSystemText());
		secondsBeforePeerCertCheckStartsLabel.setFont(new java.awt.Font("Nokia Sans Wide Regular", 0, 12)); // NON-NLS
		secondsBeforePeerCertCheckStartsLabel.setText("seconds [18000...86400]");
		expirationSettingsPanel.add(secondsBeforePeerCertCheckStartsLabel);
		// Plain "wrap" with no gap, so the error message row follows straight after this last
		// spinner row.
		expirationSettingsPanel.add(getpeerTrustChainReauthTimerErrorIcon(), "gap before 10px, wrap");
		
		peerTrustChainReauthTimerSpinner.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				acmController.fireStateChange(ACMField.PEER_TRUST_CHAIN_REAUTH_TIMER_FIELD);
			}
		});
	}
	
	public EMCheckBox getCmpInUseCheckBox() {
		return cmpInUseCheckBox;
	}
	
	/**
	 * Ids 38, 39 and 51 map to the CA, BTS and peer reauth spinners; any other id gives null, so
	 * callers must handle a null component.
	 */
	public Component getComponentFromField(Field field) {

		Component component = null;

		switch (field.getId()) {
			
			case 38:
				component = caCertificateSpinner;
				break;
			case 39:
				component = btsCertificateSpinner;
				break;
			case 51:
				component = peerTrustChainReauthTimerSpinner;
				break;
	
			default:
				break;
		}

		return component;
	}
	
	/**
	 * Updates the view with the given ACM object.
	 * 
	 * @param acm
	 *            the object to be printed on view.
	 */
	public void  updateView(ACM acm) {

		// Spinners update at once on the calling thread, while the tree rebuild is only queued and
		// happens later.
		setSpinners(acm);
		resetTreeModel(acm);
	}
	
	/**
	 * Null checks allow for subclass overrides of the create methods that leave a spinner unset.
	 * Setting a spinner to a different value fires its change listener, so this refresh also
	 * notifies the controller.
	 */
	private void setSpinners(ACM acm) {
		
		if (caCertificateSpinner != null) {
			caCertificateSpinner.setValue(acm.getCaCertificateUpdateTime());
		}

		if (btsCertificateSpinner != null) {
			btsCertificateSpinner.setValue(acm.getBtsCertificateUpdateTime());
		}
		
		if (peerTrustChainReauthTimerSpinner != null) {
			peerTrustChainReauthTimerSpinner.setValue(acm.getPeerTrustChainReauthTimer());
		}
	}
	
	/**
	 * Resets the view tree likely different certificates are imported and
	 * installed.
	 * 
	 * @param acm
	 *            the ACM containing the new list of certificates
	 */
	protected void resetTreeModel(final ACM acm) {
		// invokeLater queues the rebuild even when called on the event thread, so the tree still
		// shows the old certificates until queued events run.
		SwingUtilities.invokeLater(new UpdateTreeRunnable(acm));
	}
	
	/**
	 * All three spinner fields share the one tab message label; any other id returns null.
	 */
	public EMLabel getErrorMessageLabelFromField(Field field) {
		EMLabel errormessageLabel = null;
		
		switch (field.getId()) {
		// CA Certificate
		case 38:
		// BTS Certificate
		case 39:
		// Peer trust chain reauth timer
		case 51:
			errormessageLabel = getErrorMessageLblCertificateTab();
			break;
		default:
			break;
		}
		
		return errormessageLabel;
	}
	
	
	/**
	 * A null action leaves the view unchanged. Each action field with id 38, 39 or 51 reloads all
	 * three spinners from the current ACM, so several such fields reload them more than once;
	 * other ids are ignored.
	 */
	public void updateGuiFromModel(ValidationResults results) {		
		
		ValidationAction action = results.getAction();
		
		if (action == null) {
			return;
		} else {
			List<Field> actionFields = action.getActionFields();
			
			for (Field field : actionFields) {
				
				switch (field.getId()) {
					
					// CA Certificate
					case 38:
						// BTS Certificate
					case 39:
						// Peer trust chain reauth timer
					case 51:
						setSpinners(getACM());
						break;
				}					
			}
		}				
	}

	/**
	 * Copies only the spinner for the given field into the ACM, then returns the model's ACM. For
	 * an unknown id nothing is copied but the ACM is still returned. The model must be an
	 * ACMModel, since getACM() returns null otherwise.
	 */
	public ACM getUpdatedField(Field field) {		
		switch (field.getId()) {
			// CA Certificate
			case 38:
				getACM().setCaCertificateUpdateTime((Integer) caCertificateSpinner.getValue());
				break;
	
			// BTS Certificate
			case 39:
				getACM().setBtsCertificateUpdateTime((Integer) btsCertificateSpinner.getValue());
				break;
				//peer trust chain reauth timer
			case 51:
				getACM().setPeerTrustChainReauthTimer((Integer) peerTrustChainReauthTimerSpinner.getValue());
				break;
			
			
			default:
				break;
		}
		return (ACM)model.get();
	}

	/**
	 * Getter for the ACM domain object
	 * 
	 * @return the ACM object of domain model, or null if the model is not
	 *         an ACM model
	 */
	protected ACM getACM() {
		// The instanceof check guards the cast; any other StateQuery gives null.
		if (model instanceof ACMModel) {
			return (ACM)model.get();
		} else {
			return null;
		}
	}

	/**
	 * Returns the CA Certificate error icon.
	 */
	public EMLabel getCACertificateExpiryErrorIcon() {
		// Created hidden, so validation code must make it visible; all three icons use the same
		// bounds.
		if (this.caCertificateExpiryErrorIcon == null) {
			this.caCertificateExpiryErrorIcon = EMLabel.getInstance();
			this.caCertificateExpiryErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			this.caCertificateExpiryErrorIcon.setBounds(new java.awt.Rectangle(12, 382, 17, 20));
			this.caCertificateExpiryErrorIcon.setVisible(false);
		}
		return this.caCertificateExpiryErrorIcon;
	}
	
	/**
	 * Returns the BTS Certificate error icon.
	 */
	public EMLabel getBTSCertificateExpiryErrorIcon() {
		if (this.btsCertificateExpiryErrorIcon == null) {
			this.btsCertificateExpiryErrorIcon = EMLabel.getInstance();
			this.btsCertificateExpiryErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			this.btsCertificateExpiryErrorIcon.setBounds(new java.awt.Rectangle(12, 382, 17, 20));
			this.btsCertificateExpiryErrorIcon.setVisible(false);
		}
		return this.btsCertificateExpiryErrorIcon;
	}
	
	/**
	 * Returns the peer trust chain reauth timer error icon.
	 */
	public EMLabel getpeerTrustChainReauthTimerErrorIcon() {
		if (this.peerTrustChainReauthTimerErrorIcon == null) {
			this.peerTrustChainReauthTimerErrorIcon = EMLabel.getInstance();
			this.peerTrustChainReauthTimerErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			this.peerTrustChainReauthTimerErrorIcon.setBounds(new java.awt.Rectangle(12, 382, 17, 20));
			this.peerTrustChainReauthTimerErrorIcon.setVisible(false);
		}
		return this.peerTrustChainReauthTimerErrorIcon;
	}

	/**
	 * Holds the ACM given to resetTreeModel for the certificate lists, while the root certificate
	 * is looked up again from the model when run() executes.
	 */
	private class UpdateTreeRunnable implements Runnable {
		private final ACM acm;
		private UpdateTreeRunnable(ACM acm) {
			this.acm = acm;
		}

		@Override
		public void run() {
			// Must run before the root node is built, because the block below reads the
			// rootCertificate it sets.
			setRootCertificate();

			// An empty trust chain is passed on as null rather than as an empty list.
			if(acm.getTrustChainCertificates().isEmpty()) {
				acmCertificateTableModel.setBtsTrustChainCertificates(null);
			} else {
				acmCertificateTableModel.setBtsTrustChainCertificates(acm.getTrustChainCertificates());
			}

			// A synthetic top node built from an empty certificate replaces the previous tree
			// root; the real certificates become its children.
			ACMCertificateTableNode treeRootNode = new ACMCertificateTableNode(new EMX509Certificate(), true);
			acmCertificateTableModel.setRoot(treeRootNode);

			// Children are added in a fixed order: trust chain root, CRLDP CA certificates,
			// additional CA certificates, then the old root CA certificate.
			if (rootCertificate != null) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(rootCertificate));
			}

			// Both certificate lists are iterated directly, so the ACM must return non-null lists.
			for (EMX509Certificate crldpCertificate : acm.getCrldpCACertificates()) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(crldpCertificate));
			}

			for (EMX509Certificate additionalCaCertificate : acm.getAdditionalCACertificates()) {
				treeRootNode.getChildList().add(new ACMCertificateTableNode(additionalCaCertificate));
			}

			if(acm.getOldRootCACertificate()!=null) {
				treeRootNode.getChildList().add(
						new ACMCertificateTableNode(
								acm.getOldRootCACertificate()));
			}

			((CustomTreeTable) certificateTableButtonsPanel.getMyTableTreePanel().getTreeTable())
					.resetTableModel(acmCertificateTableModel);

			// Runs after the table model has been reset, so the button state is computed against
			// the rebuilt tree.
			certificateTableButtonsPanel.updateButtonsState();
		}
	}
}
