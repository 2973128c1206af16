/*
 * Builds and drives the certificate-management panel: a heading above two tabs, one for CMP
 * authority and repository addresses plus certificate files, and one for installed-certificate
 * status and deletion choices. The model pushes CMP snapshots and ValidationResults through
 * update, which refreshes the widgets or hands validation to the action handler, while the
 * controller pulls edits back through getUpdatedData by field id. Widgets are created lazily by
 * their getters, all during construction, so setListeners must run after construction and after
 * the listener setters. Many branches depend on the controller's currentEMState: OFFLINE and
 * SNAPSHOT never build or touch the certificate file rows, and REMOTELY_ONLINE locks most of them.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import net.miginfocom.swing.MigLayout;

/**
 * Acts as an Observer of the model, rendering each CMP it is sent, and as a ViewQuery, so the
 * controller can ask for a CMP updated with the widget value behind a given field.
 */
public class CMPCommissioningView extends EMPanel implements Observer, ViewQuery<CMP> {

	private static final long serialVersionUID = -673010826998345010L;

	/**
	 * Scratch size shared by several builders; each one overwrites it before use, so its value
	 * after construction is just whatever the last builder set.
	 */
	protected Dimension dim = null;

	private EMTabbedPane myCMPTabbedPane = null;
	// Configuration Panel
	protected EMPanel myConfigPanel = null;
	/**
	 * Holds the second, management tab: the install-status panel, the view button and the deletion
	 * check boxes.
	 */
	private EMPanel myDeletionPanel = null;
	private EMLabel myIKEAuthModeText = null;
	/**
	 * Enables or disables CMP; its item events go to the enable-CMP listener once setListeners
	 * runs.
	 */
	protected EMCheckBox myCmpCheckBox;

	/**
	 * Action command of the CMP check box, so a shared listener can tell its events apart from
	 * those of other controls.
	 */
	public static final String CMP_CHK_BOX = "CMP CheckBox";
	protected EMTextField myAuthIPText = null;
	protected EMTextField myAuthPortText = null;
	protected EMTextField myRepIPText = null;
	protected EMTextField myRepPortText = null;
	protected EMTextField myPSKCAText = null;
	protected EMButton myPSKCABrowseBtn = null;
	protected EMTextField myBTSCftText = null;
	protected EMButton myBTSCftBrowseBtn = null;
	protected EMTextField myBTSPvtKeyText = null;
	protected EMButton myBTSPvtKeyBrowseBtn = null;
	protected EMTextField myOldNewText = null;
	protected EMButton myOldNewBrowseBtn = null;
	protected EMTextField myNewNewText = null;
	protected EMButton myNewNewBrowseBtn = null;

	/**
	 * Per-field error icons for the authority and repository rows; they are created hidden and
	 * nothing in this class shows them.
	 */
	protected EMLabel certAuthIPAddressErrorIcon = null;
	protected EMLabel certAuthPortErrorIcon = null;
	protected EMLabel certRepIPAddressErrorIcon = null;
	protected EMLabel certRepPortErrorIcon = null;
	protected EMLabel errorMessageLbl = null;

	/**
	 * Besides receiving events, its currentEMState decides whether the certificate file rows and
	 * status widgets exist at all.
	 */
	protected CMPController myCertMgmtCntrl;

	/**
	 * These listeners are only stored by the setters below; setListeners attaches the ones it
	 * uses, so the setters must be called first.
	 */
	CMPController.CertAuthIPFieldListener certAuthIPFieldListener;
	CMPController.CertRepIPFieldListener certRepIpFieldListener;
	CMPController.CertAuthPortFieldListener certAuthPortFieldListener;
	CMPController.CertRepPortFieldListener certRepPortFieldListener;
	CMPController.PSKCAAndRefnumFieldListener pskCaAndRefnumFieldListener;
	CMPController.BTSCertificateFieldListener btsCertificateFieldListener;
	CMPController.BTSPrivateKeyFieldListener btsPrivateKeyFieldListener;
	CMPController.CAOldWithNewFieldListener caOldWithNewFieldListener;
	CMPController.CANewWithNewFieldListener caNewWithNewFieldListener;
	CMPController.BTSCertRadioBtnListener btsCertRadioBtnListener;
	CMPController.CACertRadioBtnListener caCertRadioBtnListener;
	CMPController.DeleteBtnActionListener deleteBtnActionListener;
	CMPController.SerialNumberFieldListener serialNumberFieldListener;
	CMPController.IssuerNameFieldListener issuerNameFieldListener;
	CMPController.EnableCMPFieldListener enableCMPFieldListener;
	CMPController.BTSCertRadioBtnListener btsCertDeleteCheckBoxListener;
	CMPController.OldCACertCheckBoxListener oldCACertCheckBoxListener;
	CMPController.NewCACertCheckBoxListener newCACertCheckBoxListener;
	CMPController.ViewCertificateBtnActionListener viewCertificateBtnActionListener;

	/**
	 * Source of the current CMP; getCMPData and refresh read it again on every call instead of
	 * caching a copy.
	 */
	StateQuery<CMP> model;
	
	/**
	 * Turns ValidationResults into visible feedback; built in the constructor through an
	 * overridable factory.
	 */
	ValidatorActionHandler actionHandler;

	private EMPanel certificateInstallPanel = null;

	protected EMLabel pskRefnumLabel = null;
	protected EMLabel btsCertificateLabel = null;
	protected EMLabel caCertOldWithNewLabel = null;
	protected EMLabel caCertNewWithOldLabel = null;

	protected EMLabel pskRefnumValLabel = null;
	protected EMLabel btsCertValLabel = null;
	protected EMLabel caCertOldValLabel = null;
	protected EMLabel caCertNewValLabel = null;

	private EMPanel certDeletePanel = null;
	private EMLabel delCertificateLabel = null;

	/**
	 * Deletion choices on the management tab; updateCMPView enables each one only when its
	 * certificate is reported as installed.
	 */
	protected EMCheckBox btsCertChkBox = null;
	protected EMCheckBox caCertOldChkBox = null;
	protected EMCheckBox caCertNewChkBox = null;

	private EMPanel buttonPanel = null;

	protected EMButton certViewBtn = null;

	/**
	 * Status text meaning a certificate is absent; updateCMPView and isCMPCertificateInstalled
	 * compare state strings against this exact String instance with ==.
	 */
	private static final String NOT_INSTALLED = "Not installed";

	private EMLabel commonErrorIconLabel = null;

	/**
	 * Set only through setCurrentEMState and read only by remoteCertificatesConfiguration; it is
	 * separate from the controller's currentEMState used by every other branch.
	 */
	private EMState currentEMState;

	protected EMLabel authIPLabel;

	protected EMLabel authPortLabel;

	protected EMLabel repPortLabel;

	protected EMLabel repIPLabel;

	protected EMLabel pskCALabel;

	protected EMLabel refnumLabel;

	protected EMLabel pvtKeyLabel;

	protected EMLabel caCftLabel;

	protected EMLabel oldNewLabel;

	protected EMLabel newNewLabel;
	
	
	/**
	 * Order matters: the controller and model are stored before the handler factory and initialize
	 * read them, and the view registers as an observer before its widgets exist.
	 */
	public CMPCommissioningView(CMPController controller, StateQuery<CMP> model) {
		super();
		this.myCertMgmtCntrl = controller;
		this.model = model;
		// Created before registering with the model so validation results delivered through update
		// always find a handler.
		actionHandler = getCMPValidationActionHandler();
		model.register(this);
		// Builds every tab, so after this returns all lazily created widgets needed by
		// setListeners exist, except those skipped in OFFLINE or SNAPSHOT.
		initialize();

	}
	
	/**
	 * Subclasses can return their own handler; it runs from the constructor, before any subclass
	 * field initializers have run.
	 */
	protected CMPCommissioningValidationActionHandler getCMPValidationActionHandler() {
		return new CMPCommissioningValidationActionHandler(this);
	}

	/**
	 * Wraps the null-layout main panel in a BorderLayout so the main panel fills this view.
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
		this.setLayout(new BorderLayout());
		// Preferred and actual size are both 512 by 700, larger than the 512 by 600 main panel
		// placed inside.
		dim = new Dimension(512, 700);
		this.setPreferredSize(dim);
		this.setSize(dim);
		this.add(getCMPanel(), BorderLayout.CENTER);
		EMLogger.logMethodExit();
	}

	/**
	 * Built anew on every call; the main panel uses a null layout, so the 512 by 27 size set here,
	 * not the preferred size, decides what is shown.
	 */
	private EMPanel getHeadingPanel() {
		EMPanel myHeadingPanel = EMPanel.getInstance();
		myHeadingPanel.setLayout(null);
		dim = new Dimension(20, 30);
		myHeadingPanel.setSize(new Dimension(512, 27));
		myHeadingPanel.setPreferredSize(dim);
		EMLabel myHeadingLabel = EMLabel.getInstance();
		myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
		myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
		myHeadingLabel.setBounds(new Rectangle(12, 5, 156, 18));
		myHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CERTIFICATES));
		myHeadingLabel.setName("CERT_CERTIFICATES");
		myHeadingPanel.add(myHeadingLabel);
		return myHeadingPanel;
	}

	/**
	 * Uses a null layout, so each child must carry its own size and location: the tabbed pane
	 * starts at y 25 and the heading strip at the origin.
	 */
	private EMPanel getCMPanel() {
		EMPanel myMainPanel = EMPanel.getInstance();
		myMainPanel.setName("Main Panel");
		myMainPanel.setLayout(null);
		dim = new Dimension(512, 600);
		myMainPanel.setSize(dim);
		myMainPanel.setPreferredSize(dim);
		myMainPanel.add(getCMPTabbedPane());
		myMainPanel.add(getHeadingPanel());
		return myMainPanel;
	}

	/**
	 * Built once; the configuration tab is added first and the management tab second, so they sit
	 * at tab indexes 0 and 1.
	 */
	public EMTabbedPane getCMPTabbedPane() {

		if (null == myCMPTabbedPane) {
			myCMPTabbedPane = EMTabbedPane.getInstance();
			dim = new Dimension(512, 460);
			myCMPTabbedPane.setPreferredSize(dim);
			myCMPTabbedPane.setFont(EpsilonTheme.getFontA());
			myCMPTabbedPane.setSize(new Dimension(512, 600));
			myCMPTabbedPane.setLocation(new Point(0, 25));
			myCMPTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CONFIG), new EMImageIcon(""),
					getConfigurationPanel());
			myCMPTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.CERT_MANAGEMENT), new EMImageIcon(""),
					getManagementPanel());

		}
		return myCMPTabbedPane;
	}

	/**
	 * Assembles three stacked rows in a single-column MigLayout: the IKE mode and CMP check box,
	 * the authority and repository grid, then a null-layout panel with the certificate file rows
	 * and error message.
	 */
	private EMPanel getConfigurationPanel() {
		if (null == myConfigPanel) {
			myConfigPanel = EMPanel.getInstance();
			myConfigPanel.setLayout(new MigLayout("insets 0", "[]", "[][]"));
			EMPanel panel_0 = EMPanel.getInstance();
			// The wrap constraint makes the CMP check box fall onto a second row, and its cell
			// spec spans two columns so it can be wider than the label above it.
			panel_0.setLayout(new MigLayout("insets 15 11 0 0, wrap", "[left]", "[]4[]"));
			panel_0.add(getMyIKEAuthLabel(), "cell 0 0");
			panel_0.add(getMyIKEAuthModeText(), "cell 1 0");
			panel_0.add(getCmpCheckBox(), "cell 0 1 2, gapx 0px");
			EMPanel panel_1 = EMPanel.getInstance();
			// Three columns for label, 114-pixel text field and error icon, separated by 12-pixel
			// gaps; the addXxx methods below rely on this column count.
			panel_1.setLayout(new MigLayout("insets 0 29 0 0", "[]12[114]12[]", "[]6[]6[]6[]"));
			// Extension hook runs first, so anything a subclass adds lands in panel_1 ahead of the
			// authority and repository rows.
			addCMPandLDAPComponenet(panel_1);

			addCertificateConfigurationComponent(panel_1);
			// Null layout, so the certificate file rows below keep the absolute positions set in
			// their getters.
			EMPanel panel = EMPanel.getInstance();
			panel.setLayout(null);
			// This local dim shadows the field for the rest of the block, so the 500 by 440
			// assigned further down does not touch the field either.
			Dimension dim = new Dimension(500, 240);
			panel.setSize(dim);
			panel.setPreferredSize(dim);
			panel.add(getErrorMessageLbl());
			panel.add(getCommonErrorIcon(), null);
			// In OFFLINE and SNAPSHOT the certificate file rows are never added and their getters
			// never called here, so those widgets stay null; setListeners and updateCMPView use
			// the same check to avoid them.
			if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE
					&& myCertMgmtCntrl.currentEMState != EMState.SNAPSHOT) {
				panel.add(getPSKCALabel());
				panel.add(getPSKCAText());
				panel.add(getPSKCABrowseBtn());
				panel.add(getBTSCftLabel());
				panel.add(getBTSCftText());
				panel.add(getBTSCftBrowseBtn());
				panel.add(getBTSPvtKeyLabel());
				panel.add(getBTSPvtKeyText());
				panel.add(getBTSPvtKeyBrowseBtn());
				panel.add(getCACftHeading());
				panel.add(getOldNewLabel());
				panel.add(getOldNewText());
				panel.add(getOldNewBrowseBtn());
				panel.add(getNewNewLabel());
				panel.add(getNewNewText());
				panel.add(getNewNewBrowseBtn(), null);
			}
			dim = new Dimension(500, 440);

			myConfigPanel.setSize(dim);
			myConfigPanel.setPreferredSize(dim);
			myConfigPanel.add(panel_0, "cell 0 0,grow");
			myConfigPanel.add(panel_1, "cell 0 1,grow");
			myConfigPanel.add(panel, "cell 0 2,grow");

		}

		return myConfigPanel;

	}

	/**
	 * Adds four rows of label, text field and error icon; each icon carries wrap, so every row
	 * ends after its third component to match panel_1's three columns.
	 */
	protected void addCertificateConfigurationComponent(EMPanel panel_1) {

		panel_1.add(getAuthIPLabel());
		panel_1.add(getAuthIPText(), "grow");
		panel_1.add(getAuthIPAddressErrorIcon(), "wrap");
		panel_1.add(getAuthPortLabel());
		panel_1.add(getAuthPortText(), "grow");
		panel_1.add(getAuthPortErrorIcon(), "wrap");
		panel_1.add(getRepIPLabel());
		panel_1.add(getRepIPText(), "grow");
		panel_1.add(getRepIPAddressErrorIcon(), "wrap");
		panel_1.add(getRepPortLabel());
		panel_1.add(getRepPortText(), "grow");
		panel_1.add(getRepPortErrorIcon(), "wrap");

	}

	/**
	 * Does nothing here beyond entry and exit logging; subclasses override it to put extra rows
	 * into panel_1.
	 */
	protected void addCMPandLDAPComponenet(EMPanel panel_1) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

	}

	/**
	 * Hidden error icon placed absolutely at (12, 382) in whatever null-layout panel adds it.
	 */
	public EMLabel getCommonErrorIcon() {
		if (commonErrorIconLabel == null) {
			commonErrorIconLabel = EMLabel.getInstance();
			commonErrorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			commonErrorIconLabel.setBounds(new Rectangle(12, 382, 17, 20));
			commonErrorIconLabel.setVisible(false);

		}
		return commonErrorIconLabel;
	}

	/**
	 * Not cached, unlike the other getters: each call returns a fresh label.
	 */
	protected EMLabel getMyIKEAuthLabel() {

		EMLabel myIKEAuthLabel = EMLabel.getInstance();
		myIKEAuthLabel.setForeground(EpsilonTheme.getSystemText());
		myIKEAuthLabel.setSize(143, 20);
		myIKEAuthLabel.setLocation(12, 13);
		myIKEAuthLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		myIKEAuthLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_IKE_AUTHENTICATION));
		return myIKEAuthLabel;
	}

	/**
	 * Always shows the fixed text X.509.
	 */
	public EMLabel getMyIKEAuthModeText() {

		if (null == myIKEAuthModeText) {
			myIKEAuthModeText = EMLabel.getInstance();
			myIKEAuthModeText.setForeground(EpsilonTheme.getSystemText());
			myIKEAuthModeText.setSize(43, 20);
			myIKEAuthModeText.setLocation(new Point(159, 13));
			myIKEAuthModeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myIKEAuthModeText.setText("X.509");
		}
		return myIKEAuthModeText;
	}

	public EMCheckBox getCmpCheckBox() {
		if (myCmpCheckBox == null) {
			myCmpCheckBox = EMCheckBox.getInstance();
			myCmpCheckBox.setBounds(new Rectangle(12, 34, 260, 20));
			myCmpCheckBox.setForeground(EpsilonTheme.getSystemText());
			myCmpCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myCmpCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_ENABLE_CMP));
			myCmpCheckBox.setActionCommand(CMP_CHK_BOX);
		}
		return myCmpCheckBox;
	}

	/**
	 * Inside panel_1's MigLayout the size and location set here are replaced when the layout runs;
	 * only font, colour and text take effect.
	 */
	private EMLabel getAuthIPLabel() {

		if (authIPLabel == null) {
			authIPLabel = EMLabel.getInstance();
			authIPLabel.setForeground(EpsilonTheme.getSystemText());
			authIPLabel.setSize(180, 20);
			authIPLabel.setLocation(34, 58);
			authIPLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			authIPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_AUTHORITY_IP));

		}

		return authIPLabel;
	}

	/**
	 * Starts disabled and mandatory; cmpEnabled turns it on and cmpDisabled off again, and the
	 * same pattern holds for the other three address and port fields.
	 */
	public EMTextField getAuthIPText() {

		if (myAuthIPText == null) {
			myAuthIPText = EMTextField.getInstance();
			myAuthIPText.setForeground(EpsilonTheme.getSystemText());
			myAuthIPText.setSize(114, 20);
			myAuthIPText.setLocation(226, 58);
			myAuthIPText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myAuthIPText.setMandatoryEntry(true);
			myAuthIPText.setEnabled(false);
		}
		return myAuthIPText;
	}

	private EMLabel getAuthPortLabel() {

		if (authPortLabel == null) {
			authPortLabel = EMLabel.getInstance();
			authPortLabel.setForeground(EpsilonTheme.getSystemText());
			authPortLabel.setSize(180, 20);
			authPortLabel.setLocation(34, 84);
			authPortLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			authPortLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_AUTHORITY_PORT));
		}

		return authPortLabel;
	}

	public EMTextField getAuthPortText() {
		if (myAuthPortText == null) {
			myAuthPortText = EMTextField.getInstance();
			myAuthPortText.setForeground(EpsilonTheme.getSystemText());
			myAuthPortText.setSize(114, 20);
			myAuthPortText.setLocation(226, 84);
			myAuthPortText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myAuthPortText.setMandatoryEntry(true);
			myAuthPortText.setEnabled(false);
		}
		return myAuthPortText;
	}

	protected EMLabel getRepIPLabel() {
		if (repIPLabel == null) {
			repIPLabel = EMLabel.getInstance();
			repIPLabel.setForeground(EpsilonTheme.getSystemText());
			repIPLabel.setSize(180, 20);
			repIPLabel.setLocation(34, 110);
			repIPLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			repIPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_REPOSITORY_IP));
		}

		return repIPLabel;
	}

	public EMTextField getRepIPText() {

		if (myRepIPText == null) {
			myRepIPText = EMTextField.getInstance();
			myRepIPText.setForeground(EpsilonTheme.getSystemText());
			myRepIPText.setSize(114, 20);
			myRepIPText.setLocation(226, 110);
			myRepIPText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myRepIPText.setMandatoryEntry(true);
			myRepIPText.setEnabled(false);
		}
		return myRepIPText;
	}

	protected EMLabel getRepPortLabel() {
		if (repPortLabel == null) {
			repPortLabel = EMLabel.getInstance();
			repPortLabel.setForeground(EpsilonTheme.getSystemText());
			repPortLabel.setSize(180, 20);
			repPortLabel.setLocation(34, 136);
			repPortLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			repPortLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_REPOSITORY_PORT));
		}

		return repPortLabel;
	}

	public EMTextField getRepPortText() {
		if (myRepPortText == null) {
			myRepPortText = EMTextField.getInstance();
			myRepPortText.setForeground(EpsilonTheme.getSystemText());
			myRepPortText.setSize(114, 20);
			myRepPortText.setLocation(226, 136);
			myRepPortText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myRepPortText.setMandatoryEntry(true);
			myRepPortText.setEnabled(false);
		}
		return myRepPortText;
	}

	/**
	 * Lives in the null-layout certificate panel, so its bounds are used as given; its row sits at
	 * y 0, with the field at x 171 and the browse button at x 406.
	 */
	public EMLabel getPSKCALabel() {

		if (pskCALabel == null) {
			pskCALabel = EMLabel.getInstance();
			pskCALabel.setForeground(EpsilonTheme.getSystemText());
			pskCALabel.setSize(147, 20);
			pskCALabel.setLocation(12, 0);
			pskCALabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			pskCALabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
		}

		return pskCALabel;
	}

	/**
	 * Disabled until cmpEnabled runs outside OFFLINE; remoteCertificatesConfiguration can lock it
	 * again when the management plane is not secured.
	 */
	public EMTextField getPSKCAText() {

		if (myPSKCAText == null) {
			myPSKCAText = EMTextField.getInstance();
			myPSKCAText.setForeground(EpsilonTheme.getSystemText());
			myPSKCAText.setSize(223, 20);
			myPSKCAText.setLocation(171, 0);
			myPSKCAText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myPSKCAText.setMandatoryEntry(true);
			myPSKCAText.setEnabled(false);
		}
		return myPSKCAText;
	}

	public EMButton getPSKCABrowseBtn() {

		if (myPSKCABrowseBtn == null) {
			myPSKCABrowseBtn = EMButton.getInstance();
			myPSKCABrowseBtn.setForeground(EpsilonTheme.getSystemText());
			myPSKCABrowseBtn.setSize(80, 20);
			myPSKCABrowseBtn.setLocation(406, 0);
			myPSKCABrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myPSKCABrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			myPSKCABrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
		}
		return myPSKCABrowseBtn;
	}

	/**
	 * Stores into refnumLabel even though it shows the BTS certificate caption.
	 */
	protected EMLabel getBTSCftLabel() {

		if (refnumLabel == null) {
			refnumLabel = EMLabel.getInstance();
			refnumLabel.setForeground(EpsilonTheme.getSystemText());
			refnumLabel.setSize(147, 20);
			refnumLabel.setLocation(12, 26);
			refnumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			refnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
		}

		return refnumLabel;
	}

	/**
	 * Unlike the PSK field it starts enabled; cmpEnabled disables it and cmpDisabled re-enables
	 * it.
	 */
	public EMTextField getBTSCftText() {

		if (myBTSCftText == null) {
			myBTSCftText = EMTextField.getInstance();
			myBTSCftText.setForeground(EpsilonTheme.getSystemText());
			myBTSCftText.setSize(223, 20);
			myBTSCftText.setLocation(171, 26);
			myBTSCftText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myBTSCftText.setMandatoryEntry(true);
		}

		return myBTSCftText;
	}

	public EMButton getBTSCftBrowseBtn() {

		if (myBTSCftBrowseBtn == null) {
			myBTSCftBrowseBtn = EMButton.getInstance();
			myBTSCftBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			myBTSCftBrowseBtn.setSize(80, 20);
			myBTSCftBrowseBtn.setLocation(406, 26);
			myBTSCftBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myBTSCftBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			myBTSCftBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
		}
		return myBTSCftBrowseBtn;
	}

	protected EMLabel getBTSPvtKeyLabel() {

		if (pvtKeyLabel == null) {
			pvtKeyLabel = EMLabel.getInstance();
			pvtKeyLabel.setForeground(EpsilonTheme.getSystemText());
			pvtKeyLabel.setSize(147, 20);
			pvtKeyLabel.setLocation(12, 52);
			pvtKeyLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			pvtKeyLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_KEY));
		}

		return pvtKeyLabel;
	}

	public EMTextField getBTSPvtKeyText() {
		if (myBTSPvtKeyText == null) {
			myBTSPvtKeyText = EMTextField.getInstance();
			myBTSPvtKeyText.setForeground(EpsilonTheme.getSystemText());
			myBTSPvtKeyText.setSize(223, 20);
			myBTSPvtKeyText.setLocation(171, 52);
			myBTSPvtKeyText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myBTSPvtKeyText.setMandatoryEntry(true);

		}
		return myBTSPvtKeyText;
	}

	public EMButton getBTSPvtKeyBrowseBtn() {

		if (myBTSPvtKeyBrowseBtn == null) {
			myBTSPvtKeyBrowseBtn = EMButton.getInstance();
			myBTSPvtKeyBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			myBTSPvtKeyBrowseBtn.setSize(80, 20);
			myBTSPvtKeyBrowseBtn.setLocation(406, 52);
			myBTSPvtKeyBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myBTSPvtKeyBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			myBTSPvtKeyBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
		}
		return myBTSPvtKeyBrowseBtn;
	}

	/**
	 * Bold section heading for the two CA certificate rows, which sit at y 116 and 142 below it.
	 */
	protected EMLabel getCACftHeading() {

		if (caCftLabel == null) {
			caCftLabel = EMLabel.getInstance();
			caCftLabel.setForeground(EpsilonTheme.getSystemText());
			caCftLabel.setSize(120, 20);
			caCftLabel.setLocation(12, 84);
			caCftLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			caCftLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE));
		}

		return caCftLabel;
	}

	protected EMLabel getOldNewLabel() {

		if (oldNewLabel == null) {
			oldNewLabel = EMLabel.getInstance();
			oldNewLabel.setForeground(EpsilonTheme.getSystemText());
			oldNewLabel.setSize(94, 20);
			oldNewLabel.setLocation(12, 116);
			oldNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			oldNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_OLD));
		}

		return oldNewLabel;
	}

	/**
	 * The only certificate field that gets neither a mandatory flag nor a disabled state here;
	 * refresh and the remote configuration later force it to optional.
	 */
	public EMTextField getOldNewText() {

		if (myOldNewText == null) {
			myOldNewText = EMTextField.getInstance();
			myOldNewText.setForeground(EpsilonTheme.getSystemText());
			myOldNewText.setSize(203, 20);
			myOldNewText.setLocation(118, 116);
			myOldNewText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}

		return myOldNewText;
	}

	public EMButton getOldNewBrowseBtn() {
		if (myOldNewBrowseBtn == null) {
			myOldNewBrowseBtn = EMButton.getInstance();
			myOldNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			myOldNewBrowseBtn.setSize(80, 20);
			myOldNewBrowseBtn.setLocation(333, 116);
			myOldNewBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myOldNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			myOldNewBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
		}
		return myOldNewBrowseBtn;
	}

	protected EMLabel getNewNewLabel() {

		if (newNewLabel == null) {
			newNewLabel = EMLabel.getInstance();
			newNewLabel.setForeground(EpsilonTheme.getSystemText());
			newNewLabel.setSize(94, 20);
			newNewLabel.setLocation(12, 142);
			newNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			newNewLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_NEW));
		}

		return newNewLabel;
	}

	public EMTextField getNewNewText() {

		if (myNewNewText == null) {
			myNewNewText = EMTextField.getInstance();
			myNewNewText.setForeground(EpsilonTheme.getSystemText());
			myNewNewText.setSize(203, 20);
			myNewNewText.setLocation(118, 142);
			myNewNewText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myNewNewText.setMandatoryEntry(true);
			myNewNewText.setEnabled(true);
		}

		return myNewNewText;
	}

	/**
	 * Uses setBounds where its siblings call setSize and setLocation; the result, 80 by 20 at
	 * (333, 142), is the same pattern.
	 */
	public EMButton getNewNewBrowseBtn() {
		if (myNewNewBrowseBtn == null) {
			myNewNewBrowseBtn = EMButton.getInstance();
			myNewNewBrowseBtn.setForeground(EpsilonTheme.getSystemText());
			myNewNewBrowseBtn.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myNewNewBrowseBtn.setLabel(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE));
			myNewNewBrowseBtn.setBounds(new Rectangle(333, 142, 80, 20));
			myNewNewBrowseBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BROWSE_FILE));
			myNewNewBrowseBtn.setEnabled(true);
		}
		return myNewNewBrowseBtn;
	}

	/**
	 * Initializes the Management panel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getManagementPanel() {

		if (null == myDeletionPanel) {
			myDeletionPanel = EMPanel.getInstance();
			myDeletionPanel.setLayout(null);
			dim = new Dimension(500, 440);
			myDeletionPanel.setSize(dim);
			myDeletionPanel.setPreferredSize(dim);

			myDeletionPanel.add(getCertificateInstallPanel(), null);
			myDeletionPanel.add(getButtonPanel(), null);
			myDeletionPanel.add(getCertDeletePanel(), null);

		}
		return myDeletionPanel;
	}

	/**
	 * The icon column starts at x 352, which is the text field at x 226 plus its 114 width plus a
	 * 12-pixel gap, matching panel_1's column spec.
	 */
	public EMLabel getAuthIPAddressErrorIcon() {
		if (null == certAuthIPAddressErrorIcon) {
			certAuthIPAddressErrorIcon = EMLabel.getInstance();
			certAuthIPAddressErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			certAuthIPAddressErrorIcon.setSize(new Dimension(20, 20));
			certAuthIPAddressErrorIcon.setLocation(new Point(352, 58));
			certAuthIPAddressErrorIcon.setVisible(false);
		}
		return certAuthIPAddressErrorIcon;
	}

	public EMLabel getAuthPortErrorIcon() {
		if (null == certAuthPortErrorIcon) {
			certAuthPortErrorIcon = EMLabel.getInstance();
			certAuthPortErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			certAuthPortErrorIcon.setSize(new Dimension(20, 20));
			certAuthPortErrorIcon.setLocation(new Point(352, 84));
			certAuthPortErrorIcon.setVisible(false);
		}
		return certAuthPortErrorIcon;
	}

	public EMLabel getRepIPAddressErrorIcon() {
		if (null == certRepIPAddressErrorIcon) {
			certRepIPAddressErrorIcon = EMLabel.getInstance();
			certRepIPAddressErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			certRepIPAddressErrorIcon.setSize(new Dimension(20, 20));
			certRepIPAddressErrorIcon.setLocation(new Point(352, 110));
			certRepIPAddressErrorIcon.setVisible(false);
		}
		return certRepIPAddressErrorIcon;
	}

	public EMLabel getRepPortErrorIcon() {
		if (null == certRepPortErrorIcon) {
			certRepPortErrorIcon = EMLabel.getInstance();
			certRepPortErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			certRepPortErrorIcon.setSize(new Dimension(20, 20));
			certRepPortErrorIcon.setLocation(new Point(352, 136));
			certRepPortErrorIcon.setVisible(false);
		}
		return certRepPortErrorIcon;
	}

	/**
	 * Created visible with an empty text; since it carries the error image as icon, callers change
	 * its text to report a problem.
	 */
	public EMLabel getErrorMessageLbl() {
		if (errorMessageLbl == null) {
			errorMessageLbl = EMLabel.getInstance();
			errorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorMessageLbl.setLocation(new Point(31, 178));
			errorMessageLbl.setFont(EpsilonTheme.getFontA());
			errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
			errorMessageLbl.setSize(new Dimension(450, 25));
			errorMessageLbl.setText("");
			errorMessageLbl.setVisible(true);

		}
		return errorMessageLbl;
	}

	/**
	 * Pushes a CMP snapshot into the widgets: the CMP check box, the address fields, and online
	 * only the status labels and deletion boxes, then calls refresh, which re-reads the model
	 * rather than this argument.
	 */
	public void updateCMPView(CMP cmpData) {

		// When the CMP state is null, both the check box and the certificate data's CMP state are
		// left as they were.
		if (cmpData.getCmpState() != null) {
			if (cmpData.getCmpState().toString().equals(State.ENABLED.toString())) {
				myCmpCheckBox.setSelected(true);

				// Also writes into the CMP passed in, keeping its certificate data's CMP state in
				// line with the top-level state.
				cmpData.getCertificateData().setCmpState(State.ENABLED);
			} else {
				myCmpCheckBox.setSelected(false);

				cmpData.getCertificateData().setCmpState(State.DISABLED);
			}
		}
		// Reads fields directly instead of through getters, so the address rows must already
		// exist, as they do after construction.
		updateCACRConfiguration(cmpData);
		// Same guard as getConfigurationPanel: the status labels are filled only in states where
		// the configuration tab built the certificate rows.
		if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE
				&& myCertMgmtCntrl.currentEMState != EMState.SNAPSHOT) {

			getPskRefnumValLbl().setText(cmpData.getPskCaAndRefnumCertState().getStateString());
			getBtsCertValLbl().setText(cmpData.getBtsCertAndPrivateKeyState().getStateString());
			getCaCertOldValLbl().setText(cmpData.getCaOldWithNewCertState().getStateString());
			getCACertNewValLbl().setText(cmpData.getCaNewWithNewCertState().getStateString());

			// A deletion box is enabled only when its state string is not the NOT_INSTALLED
			// instance; for example a BTS state of Not installed greys out the BTS deletion box.
			if (cmpData.getBtsCertAndPrivateKeyState().getStateString() == this.NOT_INSTALLED) {
				getBtsCertChkBox().setEnabled(false);
			} else {
				getBtsCertChkBox().setEnabled(true);
			}

			if (cmpData.getCaOldWithNewCertState().getStateString() == this.NOT_INSTALLED) {
				getCaCertOldChkBox().setEnabled(false);
			} else {
				getCaCertOldChkBox().setEnabled(true);
			}

			if (cmpData.getCaNewWithNewCertState().getStateString() == this.NOT_INSTALLED) {
				getCaCertNewChkBox().setEnabled(false);
			} else {
				getCaCertNewChkBox().setEnabled(true);
			}

			// Viewing is possible as soon as any of the three checked certificates is present; see
			// isCMPCertificateInstalled.
			getCertViewBtn().setEnabled(isCMPCertificateInstalled(cmpData));

			// Selection is restored from the model after enabling, so a disabled box can still
			// show the stored choice.
			getBtsCertChkBox().setSelected(cmpData.isBtsCertDelete());
			getCaCertOldChkBox().setSelected(cmpData.isOldCACertDelete());
			getCaCertNewChkBox().setSelected(cmpData.isNewCACertDelete());
		}
		refresh();

	}

	/**
	 * Each setter runs only for a non-null value, so a missing address or port leaves whatever
	 * text the field already holds; subclasses can override to fill further fields.
	 */
	protected void updateCACRConfiguration(CMP cmpData) {
		if (cmpData.getCmpAuthIP() != null) {
			myAuthIPText.setText(cmpData.getCmpAuthIP().toString());
		}

		if (cmpData.getCmpAuthPort() != null) {
			myAuthPortText.setText(cmpData.getCmpAuthPort());
		}

		if (cmpData.getRepositoryIP() != null) {
			myRepIPText.setText(cmpData.getRepositoryIP().toString());
		}

		if (cmpData.getRepositoryPort() != null) {
			myRepPortText.setText(cmpData.getRepositoryPort());
		}
	}

	/**
	 * True when at least one of the BTS, old-with-new and new-with-new states differs from
	 * NOT_INSTALLED; the PSK state plays no part, so only PSK installed still yields false.
	 */
	private boolean isCMPCertificateInstalled(CMP cmpData) {

		boolean installed = false;
		if (cmpData.getBtsCertAndPrivateKeyState().getStateString() != this.NOT_INSTALLED
				|| cmpData.getCaOldWithNewCertState().getStateString() != this.NOT_INSTALLED
				|| cmpData.getCaNewWithNewCertState().getStateString() != this.NOT_INSTALLED) {
			installed = true;
		}
		return installed;
	}

	@Override
	public void update(Observable o, Object data) {
		// Model notifications carry either a CMP snapshot or validation results; any other payload
		// is ignored.
		if (data instanceof CMP) {
			CMP cmpData = (CMP) data;
			updateCMPView(cmpData);
		} else if (data instanceof ValidationResults)
			updateDataValidityView((ValidationResults) data);
	}

	/**
	 * Passes the results straight to the action handler chosen in the constructor.
	 */
	private void updateDataValidityView(ValidationResults results) {
		actionHandler.takeValidationAction(results);

	}

	@Override
	public CMP getUpdatedData(Field field) {
		// Starts from the model's current CMP, changes it in place for the one field, and returns
		// that same object.
		CMP cmp = getCMPData();

		// Field ids select which widget to read; ids not listed fall through to default and return
		// the model's CMP unchanged.
		switch (field.getId()) {

		case 0: // certificate authority IP
			// The raw text is wrapped as an IPAddress without any check here; checking is done
			// elsewhere, by whatever produces ValidationResults.
			cmp.setCmpAuthIP(new IPAddress(getAuthIPText().getText()));
			break;
		case 1: // certificate authority port
			cmp.setCmpAuthPort(getAuthPortText().getText());
			break;
		case 2: // repository IP
			cmp.setRepositoryIP(new IPAddress(getRepIPText().getText()));
			break;
		case 3: // repository port
			cmp.setRepositoryPort(getRepPortText().getText());
			break;
		case 4: // PSK CA and reference number
			cmp.getCertificateData().setPskCaRefNum(getPSKCAText().getText());
			break;
		case 5: // BTS certificate
			cmp.getCertificateData().setBtsCertificate(getBTSCftText().getText());
			break;
		case 6: // BTS private key
			cmp.getCertificateData().setBtsPrivateKey(getBTSPvtKeyText().getText());
			break;
		case 7: // old-with-new CA certificate
			cmp.getCertificateData().setOldWithNewCACertificate(getOldNewText().getText());
			break;
		case 8: // new-with-new CA certificate
			cmp.getCertificateData().setNewWithNewCACertificate(getNewNewText().getText());
			break;
		case 14: // BTS certificate deletion check box
			boolean state = getBtsCertChkBox().isSelected();
			cmp.setBtsCertDelete(state);
			break;
		case 16: // CMP enable check box
			boolean cmpState = getCmpCheckBox().isSelected();
			// Both the top-level and certificate-data CMP states are written, mirroring
			// updateCMPView, so the two never disagree after an edit.
			if (cmpState) {
				cmp.setCmpState(State.ENABLED);
				cmp.getCertificateData().setCmpState(State.ENABLED);
			} else {
				cmp.setCmpState(State.DISABLED);
				cmp.getCertificateData().setCmpState(State.DISABLED);
			}
			break;
		case 23: // old CA certificate deletion check box
			boolean oldState = getCaCertOldChkBox().isSelected();
			cmp.setOldCACertDelete(oldState);
			break;
		case 24: // new CA certificate deletion check box
			boolean newState = getCaCertNewChkBox().isSelected();
			cmp.setNewCACertDelete(newState);
			break;
		default:
			break;
		}
		return cmp;
	}


	/**
	 * Each setter below only stores its listener; none attaches it, which is left to setListeners
	 * and updateCACRListeners.
	 */
	public void setCertAuthIPFieldListener(CMPController.CertAuthIPFieldListener certAuthIPFieldListener) {
		this.certAuthIPFieldListener = certAuthIPFieldListener;
	}

	public void setCertAuthPortFieldListener(CMPController.CertAuthPortFieldListener certAuthPortFieldListener) {
		this.certAuthPortFieldListener = certAuthPortFieldListener;
	}

	public void setCertRepIPFieldListener(CMPController.CertRepIPFieldListener certRepIPFieldListener) {
		this.certRepIpFieldListener = certRepIPFieldListener;
	}

	public void setCertRepPortFieldListener(CMPController.CertRepPortFieldListener certRepPortFieldListener) {
		this.certRepPortFieldListener = certRepPortFieldListener;
	}

	public void setPskCaAndRefnumFieldListener(CMPController.PSKCAAndRefnumFieldListener pskCaAndRefnumFieldListener) {
		this.pskCaAndRefnumFieldListener = pskCaAndRefnumFieldListener;
	}

	public void setBtsCertificateFieldListener(CMPController.BTSCertificateFieldListener btsCertificateFieldListener) {
		this.btsCertificateFieldListener = btsCertificateFieldListener;
	}

	public void setBtsPrivateKeyFieldListener(CMPController.BTSPrivateKeyFieldListener btsPrivateKeyFieldListener) {
		this.btsPrivateKeyFieldListener = btsPrivateKeyFieldListener;
	}

	public void setCaOldWithNewFieldListener(CMPController.CAOldWithNewFieldListener caOldWithNewFieldListener) {
		this.caOldWithNewFieldListener = caOldWithNewFieldListener;
	}

	public void setCaNewWithNewFieldListener(CMPController.CANewWithNewFieldListener caNewWithNewFieldListener) {
		this.caNewWithNewFieldListener = caNewWithNewFieldListener;
	}

	public void setBTSCertRadioBtnListener(CMPController.BTSCertRadioBtnListener btsCertRadioBtnListener) {
		this.btsCertRadioBtnListener = btsCertRadioBtnListener;
	}

	public void setCACertRadioBtnListener(CMPController.CACertRadioBtnListener caCertRadioBtnListener) {
		this.caCertRadioBtnListener = caCertRadioBtnListener;
	}

	public void setDeleteBtnListener(CMPController.DeleteBtnActionListener deleteBtnActionListener) {
		this.deleteBtnActionListener = deleteBtnActionListener;
	}

	public void setSerialNoFieldListener(CMPController.SerialNumberFieldListener serialNumberFieldListener) {
		this.serialNumberFieldListener = serialNumberFieldListener;
	}

	public void setIssuerNameFieldListener(CMPController.IssuerNameFieldListener issuerNameFieldListener) {
		this.issuerNameFieldListener = issuerNameFieldListener;
	}

	public void setEnableCMPFieldListener(CMPController.EnableCMPFieldListener issuerNameFieldListener) {
		this.enableCMPFieldListener = issuerNameFieldListener;
	}

	/**
	 * This field has the BTS radio-button listener type but is attached to the BTS deletion check
	 * box as an item listener in setListeners.
	 */
	public void setBtsCertDeleteCheckBoxListener(CMPController.BTSCertRadioBtnListener certRadioBtnListener) {
		this.btsCertDeleteCheckBoxListener = certRadioBtnListener;
	}

	public void setOldCACertCheckBoxListener(CMPController.OldCACertCheckBoxListener oldCACertCheckBoxListener) {
		this.oldCACertCheckBoxListener = oldCACertCheckBoxListener;
	}

	public void setNewCACertCheckBoxListener(CMPController.NewCACertCheckBoxListener newCACertCheckBoxListener) {
		this.newCACertCheckBoxListener = newCACertCheckBoxListener;
	}

	public void setViewCertificateBtnActionListener(
			CMPController.ViewCertificateBtnActionListener viewCertificateBtnActionListener) {
		this.viewCertificateBtnActionListener = viewCertificateBtnActionListener;
	}

	/**
	 * Call once, after construction and after the listener setters; calling it again would
	 * register each listener a second time.
	 */
	public void setListeners() {
		// The CMP check box always exists, so its listener is attached in every state.
		myCmpCheckBox.addItemListener(enableCMPFieldListener);
		// The address and port listeners go through a protected method so subclasses can attach
		// listeners for extra fields.
		updateCACRListeners();		
		// Guarded like getConfigurationPanel because in OFFLINE and SNAPSHOT the certificate
		// fields, deletion boxes and view button are never touched by the builders.
		if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE
				&& myCertMgmtCntrl.currentEMState != EMState.SNAPSHOT) {
			// The PSK, BTS and new-with-new fields get both key and focus listeners; the
			// old-with-new field gets a focus listener only.
			myPSKCAText.addKeyListener(pskCaAndRefnumFieldListener);
			myPSKCAText.addFocusListener(pskCaAndRefnumFieldListener);
			myBTSCftText.addFocusListener(btsCertificateFieldListener);
			myBTSPvtKeyText.addFocusListener(btsPrivateKeyFieldListener);
			myOldNewText.addFocusListener(caOldWithNewFieldListener);
			myNewNewText.addFocusListener(caNewWithNewFieldListener);
			myBTSCftText.addKeyListener(btsCertificateFieldListener);
			myBTSPvtKeyText.addKeyListener(btsPrivateKeyFieldListener);
			myNewNewText.addKeyListener(caNewWithNewFieldListener);

			btsCertChkBox.addItemListener(btsCertDeleteCheckBoxListener);
			caCertOldChkBox.addItemListener(oldCACertCheckBoxListener);
			caCertNewChkBox.addItemListener(newCACertCheckBoxListener);
			certViewBtn.addActionListener(viewCertificateBtnActionListener);

		}

	}

	/**
	 * Each address or port field uses one listener object for both focus and key events.
	 */
	protected void updateCACRListeners() {
		myAuthIPText.addFocusListener(certAuthIPFieldListener);
		myAuthIPText.addKeyListener(certAuthIPFieldListener);

		myAuthPortText.addFocusListener(certAuthPortFieldListener);
		myAuthPortText.addKeyListener(certAuthPortFieldListener);

		myRepIPText.addFocusListener(certRepIpFieldListener);
		myRepIPText.addKeyListener(certRepIpFieldListener);

		myRepPortText.addFocusListener(certRepPortFieldListener);
		myRepPortText.addKeyListener(certRepPortFieldListener);
	}

	/**
	 * Unlike update, this routes results to the handler's focus-gain action.
	 */
	public void updateContextChangeInDataValidityView(ValidationResults results) {
		actionHandler.takeValidationActionForFocusGain(results);

	}

	/**
	 * Switches the view to CMP mode: address and port fields become editable, the PSK path becomes
	 * required, and the BTS certificate and key become locked and optional.
	 */
	public void cmpEnabled() {
		getAuthIPText().setEnabled(true);
		getAuthPortText().setEnabled(true);
		getRepIPText().setEnabled(true);
		getRepPortText().setEnabled(true);
		// Only OFFLINE is excluded, not SNAPSHOT; the getters create any certificate widget not
		// built yet, so this block is valid in either state.
		if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE) {
			getPSKCAText().setEnabled(true);
			getPSKCAText().setMandatoryEntry(true);
			getPSKCABrowseBtn().setEnabled(true);
			getNewNewText().setMandatoryEntry(false);
			getBTSCftText().setEnabled(false);
			getBTSCftBrowseBtn().setEnabled(false);
			getBTSPvtKeyText().setEnabled(false);
			getBTSPvtKeyBrowseBtn().setEnabled(false);
			getBTSCftText().setMandatoryEntry(false);
			getBTSPvtKeyText().setMandatoryEntry(false);
		}
		// Runs last so a REMOTELY_ONLINE view re-locks what this method just enabled.
		remoteCertificatesConfiguration();
	}

	/**
	 * The mirror of cmpEnabled: without CMP, the PSK path is locked while the BTS certificate, key
	 * and new-with-new CA file become required and editable.
	 */
	public void cmpDisabled() {
		getAuthIPText().setEnabled(false);
		getAuthPortText().setEnabled(false);

		getRepIPText().setEnabled(false);
		getRepPortText().setEnabled(false);
		if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE) {
			getPSKCAText().setEnabled(false);
			getPSKCABrowseBtn().setEnabled(false);
			getNewNewText().setMandatoryEntry(true);
			getBTSCftText().setEnabled(true);
			getBTSCftBrowseBtn().setEnabled(true);
			getBTSPvtKeyText().setEnabled(true);
			getBTSPvtKeyBrowseBtn().setEnabled(true);
			getBTSCftText().setMandatoryEntry(true);
			getBTSPvtKeyText().setMandatoryEntry(true);
		}
		// As in cmpEnabled, the remote lockdown is applied after the local settings so it wins.
		remoteCertificatesConfiguration();
	}

	/**
	 * This method initializes certificateInstallPanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getCertificateInstallPanel() {
		if (certificateInstallPanel == null) {
			certificateInstallPanel = EMPanel.getInstance();
			certificateInstallPanel.setLayout(null);
			certificateInstallPanel.setBounds(new Rectangle(0, 0, 331, 107));
			certificateInstallPanel.add(getPskRefnumLabel(), null);
			certificateInstallPanel.add(getBtsCertLabel(), null);
			certificateInstallPanel.add(getCAOldCertLabel(), null);
			certificateInstallPanel.add(getCANewCertLabel(), null);
			certificateInstallPanel.add(getPskRefnumValLbl(), null);
			certificateInstallPanel.add(getBtsCertValLbl(), null);
			certificateInstallPanel.add(getCaCertOldValLbl(), null);
			certificateInstallPanel.add(getCACertNewValLbl(), null);
		}
		return certificateInstallPanel;
	}

	/**
	 * Text stays empty until updateCMPView writes the model's state string into it.
	 */
	protected EMLabel getCACertNewValLbl() {
		if (caCertNewValLabel == null) {
			caCertNewValLabel = EMLabel.getInstance();
			caCertNewValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertNewValLabel.setBounds(new Rectangle(185, 68, 100, 16));
			caCertNewValLabel.setForeground(EpsilonTheme.getBlack());
		}
		return caCertNewValLabel;
	}

	protected EMLabel getCaCertOldValLbl() {
		if (caCertOldValLabel == null) {
			caCertOldValLabel = EMLabel.getInstance();
			caCertOldValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertOldValLabel.setBounds(new Rectangle(185, 51, 100, 16));
			caCertOldValLabel.setForeground(EpsilonTheme.getBlack());
		}
		return caCertOldValLabel;
	}

	protected EMLabel getBtsCertValLbl() {
		if (btsCertValLabel == null) {
			btsCertValLabel = EMLabel.getInstance();
			btsCertValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			btsCertValLabel.setBounds(new Rectangle(185, 34, 100, 16));
			btsCertValLabel.setForeground(EpsilonTheme.getBlack());
		}
		return btsCertValLabel;
	}

	protected EMLabel getPskRefnumValLbl() {
		if (pskRefnumValLabel == null) {
			pskRefnumValLabel = EMLabel.getInstance();
			pskRefnumValLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			pskRefnumValLabel.setBounds(new Rectangle(185, 17, 100, 16));
			pskRefnumValLabel.setForeground(EpsilonTheme.getBlack());
		}
		return pskRefnumValLabel;
	}

	private EMLabel getCANewCertLabel() {
		if (caCertNewWithOldLabel == null) {
			caCertNewWithOldLabel = EMLabel.getInstance();
			caCertNewWithOldLabel.setForeground(EpsilonTheme.getSystemText());
			caCertNewWithOldLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertNewWithOldLabel.setBounds(new Rectangle(12, 67, 163, 16));
			// A colon is appended to the bundle text here, while the matching deletion check box
			// uses the same bundle key without it.
			caCertNewWithOldLabel.setText(
					TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW) + ":");
		}
		return caCertNewWithOldLabel;
	}

	private EMLabel getCAOldCertLabel() {
		if (caCertOldWithNewLabel == null) {
			caCertOldWithNewLabel = EMLabel.getInstance();
			caCertOldWithNewLabel.setForeground(EpsilonTheme.getSystemText());
			caCertOldWithNewLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertOldWithNewLabel.setBounds(new Rectangle(12, 50, 156, 16));
			caCertOldWithNewLabel.setText(
					TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD) + ":");
		}
		return caCertOldWithNewLabel;
	}

	private EMLabel getBtsCertLabel() {
		if (btsCertificateLabel == null) {
			btsCertificateLabel = EMLabel.getInstance();
			btsCertificateLabel.setForeground(EpsilonTheme.getSystemText());
			btsCertificateLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			btsCertificateLabel.setBounds(new Rectangle(12, 33, 117, 16));
			btsCertificateLabel.setText(
					TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE) + ":");
		}
		return btsCertificateLabel;
	}

	private EMLabel getPskRefnumLabel() {
		if (pskRefnumLabel == null) {
			pskRefnumLabel = EMLabel.getInstance();
			pskRefnumLabel.setForeground(EpsilonTheme.getSystemText());
			pskRefnumLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			pskRefnumLabel.setBounds(new Rectangle(12, 16, 117, 16));
			pskRefnumLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_PSK));
		}
		return pskRefnumLabel;
	}

	/**
	 * The caption label is recreated only together with the panel, inside this same null check.
	 */
	private EMPanel getCertDeletePanel() {
		if (certDeletePanel == null) {

			delCertificateLabel = EMLabel.getInstance();
			delCertificateLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_DELETION));
			delCertificateLabel.setForeground(EpsilonTheme.getSystemText());
			delCertificateLabel.setBounds(new Rectangle(13, 2, 101, 16));
			delCertificateLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

			certDeletePanel = EMPanel.getInstance();
			certDeletePanel.setLayout(null);
			// Starts two pixels left of the tab edge and at y 107, directly under the 107-pixel
			// install panel.
			certDeletePanel.setBounds(new Rectangle(-2, 107, 335, 167));

			certDeletePanel.add(delCertificateLabel, null);
			certDeletePanel.add(getBtsCertChkBox(), null);
			certDeletePanel.add(getCaCertOldChkBox(), null);
			certDeletePanel.add(getCaCertNewChkBox(), null);
		}
		return certDeletePanel;
	}

	/**
	 * Disabled by updateCMPView when the BTS certificate is not installed; its selection maps to
	 * field id 14 in getUpdatedData.
	 */
	protected EMCheckBox getBtsCertChkBox() {
		if (btsCertChkBox == null) {
			btsCertChkBox = EMCheckBox.getInstance();
			btsCertChkBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			btsCertChkBox.setBounds(new Rectangle(13, 25, 110, 21));
			btsCertChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_BTS_CERTIFICATE));
		}
		return btsCertChkBox;
	}

	protected EMCheckBox getCaCertOldChkBox() {
		if (caCertOldChkBox == null) {
			caCertOldChkBox = EMCheckBox.getInstance();
			caCertOldChkBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertOldChkBox.setBounds(new Rectangle(13, 43, 187, 21));
			caCertOldChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_OLD));
		}
		return caCertOldChkBox;
	}

	protected EMCheckBox getCaCertNewChkBox() {
		if (caCertNewChkBox == null) {
			caCertNewChkBox = EMCheckBox.getInstance();
			caCertNewChkBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			caCertNewChkBox.setBounds(new Rectangle(13, 62, 188, 21));
			caCertNewChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_CA_CERTIFICATE_NEW));
		}
		return caCertNewChkBox;
	}

	/**
	 * Holds only the view button, placed to the right of the status labels.
	 */
	private EMPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = EMPanel.getInstance();

			buttonPanel.setLayout(null);
			buttonPanel.setBounds(new Rectangle(338, 33, 153, 63));

			buttonPanel.add(getCertViewBtn(), null);
			
		}
		return buttonPanel;
	}

	/**
	 * Starts disabled; updateCMPView enables it only when isCMPCertificateInstalled returns true.
	 */
	protected EMButton getCertViewBtn() {
		if (certViewBtn == null) {
			certViewBtn = EMButton.getInstance();
			certViewBtn.setBounds(new Rectangle(12, 27, 132, 23));
			certViewBtn.setFont(EpsilonTheme.getFontA());
			certViewBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CERT_VIEW));
			certViewBtn.setEnabled(false);

		}
		return certViewBtn;
	}

	/**
	 * Only remoteCertificatesConfiguration reads this value; the other state checks use the
	 * controller's currentEMState.
	 */
	public void setCurrentEMState(EMState currentEMState) {
		this.currentEMState = currentEMState;
	}

	/**
	 * Recomputes which fields are enabled and required from the model's IPSec state, CMP state and
	 * install states, then applies the remote lockdown last.
	 */
	public void refresh() {
		// Two separate model reads; both should yield the same CMP unless the model changes
		// between them.
		State myIPSecState = getCMPData().getIpSecState();
		CMP cmp = getCMPData();
		if (myCertMgmtCntrl.currentEMState != EMState.OFFLINE
				&& myCertMgmtCntrl.currentEMState != EMState.SNAPSHOT) {

			// Install states are compared by number against CertificateState.INSTALLED, not by the
			// text shown in the labels.
			int pskState = cmp.getPskCaAndRefnumCertState().getStateNum();
			int btsCertState = cmp.getBtsCertAndPrivateKeyState().getStateNum();
			int caNewWithNewCertState = cmp.getCaNewWithNewCertState().getStateNum();
			// CMP stays usable unless IPSec is explicitly DISABLED, ignoring case; a null IPSec
			// state counts as usable.
			if (null == myIPSecState || !myIPSecState.toString().equalsIgnoreCase(State.DISABLED.toString())) {

				setCMPState(true);

				// First sets the requirements for the CMP mode, then clears them for files already
				// installed; for example, with CMP DISABLED and the BTS state INSTALLED, the BTS
				// fields are set mandatory and then made optional again.
				if (cmp.getCmpState() == State.ENABLED) {

					getPSKCAText().setMandatoryEntry(true);
					getPSKCABrowseBtn().setEnabled(true);
				} else if (cmp.getCmpState() == State.DISABLED) {
					getBTSCftText().setMandatoryEntry(true);
					getBTSPvtKeyText().setMandatoryEntry(true);
					getNewNewText().setMandatoryEntry(true);
					getPSKCABrowseBtn().setEnabled(false);
				}

				if (pskState == CertificateState.INSTALLED.getStateNum()) {
					getPSKCAText().setMandatoryEntry(false);
				}

				if (btsCertState == CertificateState.INSTALLED.getStateNum()) {
					getBTSCftText().setMandatoryEntry(false);
					getBTSPvtKeyText().setMandatoryEntry(false);
				}

				if (caNewWithNewCertState == CertificateState.INSTALLED.getStateNum()) {
					getNewNewText().setMandatoryEntry(false);
				}
				// The old-with-new CA file is always optional while IPSec is usable.
				getOldNewText().setMandatoryEntry(false);
				
			} else {
				// With IPSec DISABLED nothing is required, and setCMPState(false) unticks and
				// disables the CMP check box.
				getPSKCAText().setMandatoryEntry(false);
				getBTSCftText().setMandatoryEntry(false);
				getBTSPvtKeyText().setMandatoryEntry(false);
				getOldNewText().setMandatoryEntry(false);
				getNewNewText().setMandatoryEntry(false);
				setCMPState(false);
			}

		} else { // OFFLINE or SNAPSHOT mode
			// Only the CMP check box is adjusted here, since the certificate rows do not exist in
			// these states.
			if (null == myIPSecState || !myIPSecState.toString().equalsIgnoreCase(State.DISABLED.toString())) {

				setCMPState(true);
				
			} else {
				setCMPState(false);
			}

		}
		// Last step so the remote lockdown overrides every field decision made above.
		remoteCertificatesConfiguration();
	}

	/**
	 * Returns whatever model.get returns; the new CMP made first is replaced at once.
	 */
	private CMP getCMPData() {
		CMP cmpData = new CMP();
		cmpData = model.get();
		return cmpData;
	}

	/**
	 * In REMOTELY_ONLINE all BTS and CA file fields and their buttons are disabled and optional;
	 * the PSK row is locked too unless the CMP reports a secured management plane.
	 */
	private void remoteCertificatesConfiguration() {

		// Uses this view's own state from setCurrentEMState, so nothing happens here until that
		// setter has been called with REMOTELY_ONLINE.
		if (this.currentEMState == EMState.REMOTELY_ONLINE) {
			CMP cmp = getCMPData();
			getBTSCftText().setMandatoryEntry(false);
			getBTSPvtKeyText().setMandatoryEntry(false);
			getOldNewText().setMandatoryEntry(false);
			getNewNewText().setMandatoryEntry(false);
			getBTSCftText().setEnabled(false);
			getBTSCftBrowseBtn().setEnabled(false);
			getBTSPvtKeyText().setEnabled(false);
			getBTSPvtKeyBrowseBtn().setEnabled(false);
			getOldNewText().setEnabled(false);
			getOldNewBrowseBtn().setEnabled(false);
			getNewNewText().setEnabled(false);
			getNewNewBrowseBtn().setEnabled(false);
			// The PSK row is left as the caller set it when the management plane is secured, so
			// cmpEnabled can still make it editable remotely.
			if (!cmp.isMplaneSecured()) {
				getPSKCAText().setMandatoryEntry(false);
				getPSKCAText().setEnabled(false);
				getPSKCABrowseBtn().setEnabled(false);
			}
		}
	}

	/**
	 * Enables or disables the CMP check box; when disabling it also unticks the box and shows the
	 * IPSec validation message as a tooltip explaining why.
	 */
	private void setCMPState(boolean state) {
		getCmpCheckBox().setEnabled(state);		
		if (state) {
			// A null tooltip removes the explanation set when the box was last disabled.
			getCmpCheckBox().setToolTipText(null);
			
		} else {
			getCmpCheckBox().setSelected(false);
			getCmpCheckBox().setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.CERT_IPSEC_VALIDATION_MESSAGE));
		}
	}
}
