/*
 * Builds and shows a modal pop-up that lists the speed and duplex mode of two Ethernet ports and
 * the product data of an SFP module, with a fetch button and a close button. The inner builder
 * reads the port and SFP data from the TRSCommonData singleton and gets the controller from a
 * factory. When a lookup finds nothing, the builder falls back to a fresh empty object, and when
 * the factory fails it returns null. The full constructors first store the data and references,
 * then build the panels lazily, fill the port labels unless BTSName.isFC() is true, and finally
 * lay out and show the window. updateSFPProductInfo later rewrites the SFP value labels from fresh
 * data.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PortDetailsWindowUIControllerFactory;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 *
 *         Class defines UI of pop-up window that is used to show the SFP information
 *
 */
public class PortDetailsDisplayWindowUI extends EMDialog {

	private static final long serialVersionUID = 1L;
	protected EMPanel portDetailsPanel = null;
	protected EMLabel propertiesHeadingLabel = null;
	/**
	 * Section headings of the two Ethernet port rows; their text joins the interface name and the
	 * port name with two spaces.
	 */
	protected EMLabel eif1HeadingLabel = null,eif2HeadingLabel = null;
	private EMLabel eif3HeadingLabel = null;
	private EMLabel vendorNameLabel = null;
	private EMLabel vendorNameFieldLabel = null;
	private EMLabel partNumberLabel = null;
	private EMLabel partNumberFieldLabel = null;
	private EMLabel revisionInfoLabel = null;
	private EMLabel revisionInfoFieldLabel = null;
	private EMLabel complianceCodeLabel = null;
	private EMLabel complianceCodeFieldLabel = null;
	private EMLabel connectorTypeLabel = null;
	private EMLabel connectorTypeFieldLabel = null;
	private EMLabel vendorSerialNumberLabel = null;
	private EMLabel vendorSerialNumberFieldLabel = null;
	/**
	 * Lazily built grid holding the SFP heading and six name/value label pairs; created once and
	 * reused by getPortDetailsPanel.
	 */
	private EMPanel eif3ProductInfoPanel = null;
	/**
	 * Lazily built bottom panel holding the fetch and close buttons.
	 */
	protected EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyBtnClose = null;
	private EMButton myPlatyFetchBtn = null;
	/**
	 * Inner builder that supplies the SFP info, port data and controller; each constructor that
	 * uses it creates a new one.
	 */
	protected PortDetailsDisplayWindowUIBuilder myBuilder = null;
	/**
	 * Action listener of both buttons and the target of showDetailsUI's fetch call; null if the
	 * factory threw EMException.
	 */
	protected PortDetailsWindowUIController myUIController = null;
	/**
	 * Model reference handed to the controller factory, so it must be set before
	 * getUIControllerReference runs.
	 */
	protected PhysicalIFSettingsCommonChangeInterface myCommonModelRef = null;
	/**
	 * SFP data read once when the SFP panel is built and replaced on each updateSFPProductInfo
	 * call.
	 */
	protected SFPProductInfo sfpProdInfoReference = null;
	   
	/**
	 * Two-by-two grid for the first port: speed and duplex headings in column 0, their values in
	 * column 1.
	 */
	private EMPanel  eif1ExtendedPanel = null;
	private EMLabel ethernetPortSpeedForEIF1HeadingLabel = null;
	private EMLabel ethernetPortSpeedForEIF1TextLabel = null;
	private EMLabel portDuplexModeForEIF1HeadingLabel = null;
	private EMLabel portDuplexModeForEIF1TextLabel = null;
	
	private EMPanel  eif2ExtendedPanel = null;
	private EMLabel ethernetPortSpeedForEIF2HeadingLabel = null;
	private EMLabel ethernetPortSpeedForEIF2TextLabel = null;
	private EMLabel portDuplexModeForEIF2HeadingLabel = null;
	private EMLabel portDuplexModeForEIF2TextLabel = null;
	
	/**
	 * Port data for the two Ethernet rows; the builder never returns null, so the label code can
	 * call their getters directly.
	 */
	protected FastEthernetPortData myFE1Data = null;
	protected FastEthernetPortData myFE2Data = null;
	/**
	 * Points to this dialog so the inner builder can pass it to the controller factory.
	 */
	protected PortDetailsDisplayWindowUI myDlg = null;
	
	protected EMCheckBox portDetailAutoRefreshCheckBox = null;

	/**
	 * @param parent
	 * @param pisPAoPSNUI
	 * @param pisPAoPSNModelRef
	 */
	public PortDetailsDisplayWindowUI(JFrame parent,
						PhysicalIFSettingsPAoPSNUI pisPAoPSNUI, PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef) {
		// Passes a default title constant and true, so the dialog is modal; initializeUI later
		// sets the visible title to "Details".
		super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		EMLogger.logMethodEntry();
		myBuilder = new PortDetailsDisplayWindowUIBuilder(); // supplies the dialog's data and controller
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();
		myFE1Data = myBuilder.getFE1Data();
		myFE2Data = myBuilder.getFE2Data();
		// Both assignments must come before getUIControllerReference, because the builder passes
		// myDlg and myCommonModelRef to the factory at that moment.
		myCommonModelRef = pisPAoPSNModelRef;
		myDlg = this;
		myUIController = myBuilder.getUIControllerReference();
		// Both branches build the whole panel, which creates the value labels; only the non-FC
		// branch then fills the port speed and duplex labels from the port data.
		if(BTSName.isFC()) {
			getPortDetailsPanel();
			updatePortDetailTable();
		}else {
			getPortDetailsPanel();
			initializeEIF1Info();
			initializeEIF2Info();
		}
		// Lays out and shows the window; since the dialog is modal, setVisible(true) inside blocks
		// until the dialog is closed, so the constructor returns only then.
		initializeUI();
		EMLogger.logMethodExit();
	}
	
	/**
	 * @param parent
	 */
	public PortDetailsDisplayWindowUI(EMFrame parent) {
		// Minimal constructor: builds no panels and leaves the builder, data, model and controller
		// null, so methods that read them need those fields set first.
		super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		this.setLocationRelativeTo(parent); // set dialog at center position of parent frame 
	}
	
	/**
	 * @param parent
	 * @param pisCommonModelRef
	 */
	public PortDetailsDisplayWindowUI(EMFrame parent,
						PhysicalIFSettingsCommonChangeInterface pisCommonModelRef) {
		super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		EMLogger.logMethodEntry();
		myBuilder = new PortDetailsDisplayWindowUIBuilder(); // supplies the dialog's data and controller
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();
		
		// The builder never returns null, so this depends only on the static sfpPresent flag; when
		// no SFP is present, every field becomes an "Unknown" value before the SFP panel reads
		// them.
		if(!PhysicalIFSettingsPAoPSNUI.sfpPresent && sfpProdInfoReference != null) {
			
			sfpProdInfoReference.setPartNumber("Unknown");
			sfpProdInfoReference.setRevisionInfo("Unknown");
			sfpProdInfoReference.setVendorName("Unknown");
			sfpProdInfoReference.setVendorSerialNumber("Unknown");
			sfpProdInfoReference.SetComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN);
			sfpProdInfoReference.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN);
		}
		
		myFE1Data = myBuilder.getFE1Data();
		myFE2Data = myBuilder.getFE2Data();
		// The model and dialog references are stored before the controller is requested, for the
		// same reason as in the other full constructor.
		myCommonModelRef = pisCommonModelRef;
		myDlg = this;
		myUIController = myBuilder.getUIControllerReference();
		// Same build order as the other full constructor: the panel first, so the labels exist
		// before any code writes into them.
		if(BTSName.isFC()) {
			getPortDetailsPanel();
			updatePortDetailTable();
		}else {
			getPortDetailsPanel();
			initializeEIF1Info();
			initializeEIF2Info();
		}
		initializeUI();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only logs entry and exit, so in FC mode the Ethernet value labels stay empty after
	 * construction.
	 */
	public void updatePortDetailTable() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method is responsible for any initializations before showing the UI. 
	 */
	public void showDetailsUI() {
		// Shows the dialog again after a refresh; the controller is asked for current Ethernet
		// settings first, because setVisible(true) on a modal dialog does not return until it
		// closes.
		EMLogger.logMethodEntry();
		// The window must have application modality
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		myUIController.fetchEthernetSettingsForDetailsUI();
		setVisible(true);
		EMLogger.logMethodExit();
	}
	/**
	 * Initializes UI.
	 */
	protected void initializeUI() {
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
	    // Port details go on the west side and the button bar on the south side of a border
	    // layout.
	    setLayout(new BorderLayout());
	    
	    // Closing the window disposes of the dialog rather than only hiding it.
	    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		add(getPortDetailsPanel(), BorderLayout.WEST);
		add(getMyPlatyBtnPnl(),	BorderLayout.SOUTH);
		setTitle("Details");
		((Frame)this.getOwner()).setIconImage(new EMImageIcon(ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		// Fixed screen position; pack() then sizes the window to the preferred size of its panels,
		// and setResizable(false) keeps that size.
		this.setLocation(180,90);
		this.setSize(new Dimension(300, 390));
		this.pack();
		this.setResizable(false);
		// Shows the window; this call blocks until the modal dialog is closed.
		this.setVisible(true);
	}
	
	/** This method initializes portDetailsPanel	
	 * 	
	 * @return the port details panel	
	 */
	protected EMPanel getPortDetailsPanel() {
		// Built only on the first call; the constructors and initializeUI both call it, and later
		// calls return the same panel.
		if (portDetailsPanel == null) {
			portDetailsPanel = EMPanel.getInstance();
			portDetailsPanel.setBackground(EpsilonTheme.getNewUserBackground());
			portDetailsPanel.setLayout(new GridBagLayout());	
			propertiesHeadingLabel = EMLabel.getInstance();
			propertiesHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			propertiesHeadingLabel.setFont(EpsilonTheme.getFontC());
			propertiesHeadingLabel.setText(getString(ResourceBundleType.PIF_DETAILS_HEADING_LABEL));
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			// Row 0 gets a 12-pixel top and left margin; rows 1 to 4 have no top margin and 10
			// pixels below, and the last row has 12 pixels below.
			gridBagConstraints1.insets = new Insets(12, 12, 10, 0);
			eif1HeadingLabel = EMLabel.getInstance();
			eif1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			eif1HeadingLabel.setFont(EpsilonTheme.getFontC());
			eif1HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) + "  " +getString(ResourceBundleType.EIF1));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0, 12, 10, 0);
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 12, 10, 0);

			eif2HeadingLabel = EMLabel.getInstance();
			eif2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			eif2HeadingLabel.setFont(EpsilonTheme.getFontC());
			eif2HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) + "  " +getString(ResourceBundleType.EIF2));
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 12, 10, 0);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 12, 10, 0);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(0, 12, 12, 0);
			
			// Single column in row order: overall heading, first port heading, first port grid,
			// second port heading, second port grid, SFP panel.
			portDetailsPanel.add(propertiesHeadingLabel, gridBagConstraints1);
			portDetailsPanel.add(eif1HeadingLabel, gridBagConstraints2);
			portDetailsPanel.add(getEIF1ExtendedPanel(), gridBagConstraints3);
			portDetailsPanel.add(eif2HeadingLabel, gridBagConstraints4);
			portDetailsPanel.add(getEIF2ExtendedPanel(), gridBagConstraints5);
			portDetailsPanel.add(getSFPProductInfoPanel(), gridBagConstraints6);
		}
		
		return portDetailsPanel;
	}
	
	/**
	 * Built on the first call; creates the four labels that initializeEIF1Info writes into, so it
	 * must run before that method.
	 */
	private EMPanel getEIF1ExtendedPanel() {
		if (eif1ExtendedPanel == null) {
			eif1ExtendedPanel = EMPanel.getInstance();
			eif1ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif1ExtendedPanel.setLayout(new GridBagLayout());
			
			ethernetPortSpeedForEIF1HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetPortSpeedForEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedForEIF1HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_PORT_SPEED));
			GridBagConstraints c01 = new GridBagConstraints();
			c01.gridy = 0;
			c01.gridx = 0;
			c01.anchor = GridBagConstraints.WEST;
			c01.insets = new Insets(0, 0, 0, 0);
			// A negative ipady makes the speed row 5 pixels shorter than the label's natural
			// height; the second port's grid uses 6.
			c01.ipady = -5;
			eif1ExtendedPanel.add(ethernetPortSpeedForEIF1HeadingLabel, c01);
			
			// Value label left empty here; initializeEIF1Info fills it.
			ethernetPortSpeedForEIF1TextLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedForEIF1TextLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c02 = new GridBagConstraints();
			c02.gridy = 0;
			c02.gridx = 1;
			c02.anchor = GridBagConstraints.WEST;
			// A 12-pixel left margin separates each value from its heading.
			c02.insets = new Insets(0, 12, 0, 0);
			eif1ExtendedPanel.add(ethernetPortSpeedForEIF1TextLabel, c02);
						
			portDuplexModeForEIF1HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			portDuplexModeForEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			portDuplexModeForEIF1HeadingLabel.setText(getString(ResourceBundleType.PORT_DUPLEX_MODE));
			GridBagConstraints c03 = new GridBagConstraints();
			c03.gridy = 1;
			c03.gridx = 0;
			c03.anchor = GridBagConstraints.WEST;
			c03.insets = new Insets(0, 0, 0, 0);
			eif1ExtendedPanel.add(portDuplexModeForEIF1HeadingLabel, c03);
			
			portDuplexModeForEIF1TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			portDuplexModeForEIF1TextLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c04 = new GridBagConstraints();
			c04.gridy = 1;
			c04.gridx = 1;
			c04.anchor = GridBagConstraints.WEST;
			c04.insets = new Insets(0, 12, 0, 0);
			eif1ExtendedPanel.add(portDuplexModeForEIF1TextLabel, c04);
			
			eif1ExtendedPanel.setVisible(true);
		}
		return eif1ExtendedPanel;
	}
	
	/**
	 * Mirror of getEIF1ExtendedPanel for the second port; creates the labels that
	 * initializeEIF2Info fills.
	 */
	private EMPanel getEIF2ExtendedPanel() {
		if (eif2ExtendedPanel == null) {
			eif2ExtendedPanel = EMPanel.getInstance();
			eif2ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif2ExtendedPanel.setLayout(new GridBagLayout());
			
			ethernetPortSpeedForEIF2HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetPortSpeedForEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedForEIF2HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_PORT_SPEED));
			GridBagConstraints c01 = new GridBagConstraints();
			c01.gridy = 0;
			c01.gridx = 0;
			c01.anchor = GridBagConstraints.WEST;
			c01.insets = new Insets(0, 0, 0, 0);
			c01.ipady = -6;
			eif2ExtendedPanel.add(ethernetPortSpeedForEIF2HeadingLabel, c01);
			
			ethernetPortSpeedForEIF2TextLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedForEIF2TextLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c02 = new GridBagConstraints();
			c02.gridy = 0;
			c02.gridx = 1;
			c02.anchor = GridBagConstraints.WEST;
			c02.insets = new Insets(0, 12, 0, 0);
			eif2ExtendedPanel.add(ethernetPortSpeedForEIF2TextLabel, c02);
			
			portDuplexModeForEIF2HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			portDuplexModeForEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			portDuplexModeForEIF2HeadingLabel.setText(getString(ResourceBundleType.PORT_DUPLEX_MODE));
			GridBagConstraints c03 = new GridBagConstraints();
			c03.gridy = 1;
			c03.gridx = 0;
			c03.anchor = GridBagConstraints.WEST;
			c03.insets = new Insets(0, 0, 0, 0);
			eif2ExtendedPanel.add(portDuplexModeForEIF2HeadingLabel, c03);
			
			portDuplexModeForEIF2TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			portDuplexModeForEIF2TextLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c04 = new GridBagConstraints();
			c04.gridy = 1;
			c04.gridx = 1;
			c04.anchor = GridBagConstraints.WEST;
			c04.insets = new Insets(0, 12, 0, 0);
			eif2ExtendedPanel.add(portDuplexModeForEIF2TextLabel, c04);
			
			eif2ExtendedPanel.setVisible(true);
		}
		return eif2ExtendedPanel;
	}
	
	/**
	 * Returns the SFP product info panel. If the panel has not been created yet, it
	 * creates the panel and return the reference.
	 * 
	 * @return a reference to the SFP product info panel
	 */
	private EMPanel getSFPProductInfoPanel() {
		// Built on the first call. Values are copied from sfpProdInfoReference at this moment, so
		// sfpProdInfoReference must already be set, and later changes show only through
		// updateSFPProductInfo.
		if (eif3ProductInfoPanel == null) {
			eif3ProductInfoPanel = EMPanel.getInstance();
			eif3ProductInfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif3ProductInfoPanel.setSize(new Dimension(300,200));
			eif3ProductInfoPanel.setLayout(new GridBagLayout());
			eif3HeadingLabel = EMLabel.getInstance();
			// Texts for the heading and names come from TransmissionUtilities.getMessage.
			eif3HeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SFP_PROPERTIES_TITLE));
			eif3HeadingLabel.setFont(EpsilonTheme.getFontC());
			eif3HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			GridBagConstraints c01 = new GridBagConstraints();
			c01.gridy = 0;
			c01.gridx = 0;
			c01.anchor = GridBagConstraints.NORTHWEST;
			// Row 0 holds the heading with 10 pixels below it; rows 1 to 6 pair a name in column 0
			// with its value in column 1.
			c01.insets = new Insets(0, 0, 10, 0);

			// Vendor Name

			vendorNameLabel = EMLabel.getInstance();
			vendorNameLabel.setForeground(EpsilonTheme.getSystemText());
			// Each name label gets a fixed component name; the value labels get none.
			vendorNameLabel.setName("VendorNameLbl");
			vendorNameLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_NAME));
			vendorNameLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c02 = new GridBagConstraints();
			c02.gridy = 1;
			c02.gridx = 0;
			c02.anchor = GridBagConstraints.NORTHWEST;
			c02.insets = new Insets(0, 0, 0, 0);

			vendorNameFieldLabel = EMLabel.getInstance();
			vendorNameFieldLabel.setForeground(EpsilonTheme.getBlack());
			// Vendor name value as stored in the SFP info, or "Unknown" when a constructor or
			// updateSFPProductInfo replaced it.
			vendorNameFieldLabel.setText(sfpProdInfoReference.getVendorName());
			vendorNameFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c022 = new GridBagConstraints();
			c022.gridy = 1;
			c022.gridx = 1;
			c022.anchor = GridBagConstraints.NORTHWEST;
			c022.insets = new Insets(0, 0, 0, 0);

			// Part Number

			partNumberLabel = EMLabel.getInstance();
			partNumberLabel.setForeground(EpsilonTheme.getSystemText());
			partNumberLabel.setName("PartNoLbl");
			partNumberLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_PART_NUMBER));
			partNumberLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c03 = new GridBagConstraints();
			c03.gridy = 2;
			c03.gridx = 0;
			c03.anchor = GridBagConstraints.NORTHWEST;
			c03.insets = new Insets(0, 0, 0, 0);

			partNumberFieldLabel = EMLabel.getInstance();
			partNumberFieldLabel.setForeground(EpsilonTheme.getBlack());
			partNumberFieldLabel.setText(sfpProdInfoReference.getPartNumber());
			partNumberFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c033 = new GridBagConstraints();
			c033.gridy = 2;
			c033.gridx = 1;
			c033.anchor = GridBagConstraints.NORTHWEST;
			c033.insets = new Insets(0, 0, 0, 0);

			// Revision Info

			revisionInfoLabel = EMLabel.getInstance();
			revisionInfoLabel.setForeground(EpsilonTheme.getSystemText());
			revisionInfoLabel.setName("RevisionInfoLbl");
			revisionInfoLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_REVISION_INFO));
			revisionInfoLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c04 = new GridBagConstraints();
			c04.gridy = 3;
			c04.gridx = 0;
			c04.anchor = GridBagConstraints.NORTHWEST;
			c04.insets = new Insets(0, 0, 0, 0);

			revisionInfoFieldLabel = EMLabel.getInstance();
			revisionInfoFieldLabel.setForeground(EpsilonTheme.getBlack());
			revisionInfoFieldLabel.setText(sfpProdInfoReference.getRevisionInfo());
			revisionInfoFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c044 = new GridBagConstraints();
			c044.gridy = 3;
			c044.gridx = 1;
			c044.anchor = GridBagConstraints.NORTHWEST;
			c044.insets = new Insets(0, 0, 0, 0);

			// Compliance Code

			complianceCodeLabel = EMLabel.getInstance();
			complianceCodeLabel.setForeground(EpsilonTheme.getSystemText());
			complianceCodeLabel.setName("ComplianceCodeTypeLbl");
			complianceCodeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_COMPLIANCE_CODE));
			complianceCodeLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c05 = new GridBagConstraints();
			c05.gridy = 4;
			c05.gridx = 0;
			c05.anchor = GridBagConstraints.NORTHWEST;
			c05.insets = new Insets(0, 0, 0, 0);

			complianceCodeFieldLabel = EMLabel.getInstance();
			complianceCodeFieldLabel.setForeground(EpsilonTheme.getBlack());
			// Compliance code and connector type are enums shown through their own display
			// strings.
			complianceCodeFieldLabel.setText(sfpProdInfoReference.getComplianceCode().getComplianceCodeString());
			complianceCodeFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c055 = new GridBagConstraints();
			c055.gridy = 4;
			c055.gridx = 1;
			c055.anchor = GridBagConstraints.NORTHWEST;
			c055.insets = new Insets(0, 0, 0, 0);

			// Connector Type

			connectorTypeLabel = EMLabel.getInstance();
			connectorTypeLabel.setForeground(EpsilonTheme.getSystemText());
			connectorTypeLabel.setName("ConnectorTypeLbl");
			connectorTypeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_CONNECTOR_TYPE));
			connectorTypeLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c06 = new GridBagConstraints();
			c06.gridy = 5;
			c06.gridx = 0;
			c06.anchor = GridBagConstraints.NORTHWEST;
			c06.insets = new Insets(0, 0, 0, 0);

			connectorTypeFieldLabel = EMLabel.getInstance();
			connectorTypeFieldLabel.setForeground(EpsilonTheme.getBlack());
			connectorTypeFieldLabel.setText(sfpProdInfoReference.getConnectorType().getConnectorTypeString());
			connectorTypeFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c066 = new GridBagConstraints();
			c066.gridy = 5;
			c066.gridx = 1;
			c066.anchor = GridBagConstraints.NORTHWEST;
			c066.insets = new Insets(0, 0, 0, 0);

			// Vendor Serial Number

			vendorSerialNumberLabel = EMLabel.getInstance();
			vendorSerialNumberLabel.setForeground(EpsilonTheme.getSystemText());
			vendorSerialNumberLabel.setName("VendorSerialNoLbl");
			vendorSerialNumberLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_SERIAL_NO));
			vendorSerialNumberLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c07 = new GridBagConstraints();
			c07.gridy = 6;
			c07.gridx = 0;
			c07.anchor = GridBagConstraints.NORTHWEST;
			c07.insets = new Insets(0, 0, 0, 0);

			vendorSerialNumberFieldLabel = EMLabel.getInstance();
			vendorSerialNumberFieldLabel.setForeground(EpsilonTheme.getBlack());
			vendorSerialNumberFieldLabel.setText(sfpProdInfoReference.getVendorSerialNumber());
			vendorSerialNumberFieldLabel.setFont(EpsilonTheme.getFontA());
			GridBagConstraints c077 = new GridBagConstraints();
			c077.gridy = 6;
			c077.gridx = 1;
			c077.anchor = GridBagConstraints.NORTHWEST;
			c077.insets = new Insets(0, 0, 0, 0);

			// Add the parts to content
			eif3ProductInfoPanel.add(eif3HeadingLabel, c01);
			// Components are added in the same row order as their constraints, name before value
			// in each row.
			eif3ProductInfoPanel.add(vendorNameLabel, c02);
			eif3ProductInfoPanel.add(vendorNameFieldLabel, c022);
			eif3ProductInfoPanel.add(partNumberLabel, c03);
			eif3ProductInfoPanel.add(partNumberFieldLabel, c033);
			eif3ProductInfoPanel.add(revisionInfoLabel, c04);
			eif3ProductInfoPanel.add(revisionInfoFieldLabel, c044);
			eif3ProductInfoPanel.add(complianceCodeLabel, c05);
			eif3ProductInfoPanel.add(complianceCodeFieldLabel, c055);
			eif3ProductInfoPanel.add(connectorTypeLabel, c06);
			eif3ProductInfoPanel.add(connectorTypeFieldLabel, c066);
			eif3ProductInfoPanel.add(vendorSerialNumberLabel, c07);
			eif3ProductInfoPanel.add(vendorSerialNumberFieldLabel, c077);
		}
		return eif3ProductInfoPanel;
	}
	
	/**
	 * @return the button panel, created on first use
	 */
	protected EMPanel getMyPlatyBtnPnl() {
		// Built on the first call; fixed at 300 by 50 pixels through equal minimum, maximum and
		// preferred sizes.
		if (myPlatyBtnPnl == null) {
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(new GridBagLayout());
			myPlatyBtnPnl.setMinimumSize(new Dimension(300, 50));
			myPlatyBtnPnl.setMaximumSize(new Dimension(300, 50));
			myPlatyBtnPnl.setPreferredSize(new Dimension(300, 50));
			myPlatyBtnPnl.setName("ButtonPanel");
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			GridBagConstraints cp = new GridBagConstraints();
			cp.gridy = 0;
			cp.gridx = 0;
			// Fetch button in column 0; the negative ipadx narrows its cell by 44 pixels, and the
			// insets push the close button to the right.
			cp.ipadx = -44;
			cp.insets = new Insets(7, 20, 5, 43);
			
			GridBagConstraints oc = new GridBagConstraints();
			oc.gridy = 0;
			oc.gridx = 1;
			// Close button in column 1, narrowed by 30 pixels with an 82-pixel left margin.
			oc.ipadx = -30;
			oc.insets = new Insets(7, 82, 5, 18);
			myPlatyBtnPnl.setVisible(true);
			myPlatyBtnPnl.add(getMyPlatyFetchBtn(), cp);
			myPlatyBtnPnl.add(getMyPlatyCloseBtn(), oc);			
		}
		
		return myPlatyBtnPnl;

	}
	
	/**
	 * @return the fetch button, created on first use
	 */
	public EMButton getMyPlatyFetchBtn() {
		// Built on the first call; its text and tooltip come from EMResourceBundle, unlike the
		// labels, which use TransmissionUtilities.
		if(null == myPlatyFetchBtn) {
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setMinimumSize(new Dimension(120, 25));
			myPlatyFetchBtn.setMaximumSize(new Dimension(120, 25));
			myPlatyFetchBtn.setPreferredSize(new Dimension(120, 25));
			myPlatyFetchBtn.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
			myPlatyFetchBtn.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
			// Both buttons share one listener, myUIController, and each gets a distinct component
			// name from PhysicalIFSettingsUIComponentsEnum.
			myPlatyFetchBtn.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS_REFRESH.toString());
			// Registers whatever the builder returned, which is null if controller creation
			// failed.
			myPlatyFetchBtn.addActionListener(myUIController);
		}
		return myPlatyFetchBtn;
	}
	
	/**
	 * @return the close button, created on first use
	 */
	protected EMButton getMyPlatyCloseBtn() {
		// Built on the first call; its minimum width is 100 while its preferred and maximum widths
		// are 110.
		if(myPlatyBtnClose == null) {
			myPlatyBtnClose = EMButton.getInstance();
			myPlatyBtnClose.setMinimumSize(new Dimension(100, 25));
			myPlatyBtnClose.setMaximumSize(new Dimension(110, 25));
			myPlatyBtnClose.setPreferredSize(new Dimension(110, 25));
			myPlatyBtnClose.setText(getMessageFromResourceBundle(ResourceBundleType.ERROR_POPUP_CLOSE_BTN));
			myPlatyBtnClose.setName(PhysicalIFSettingsUIComponentsEnum.CLOSE.toString());
			myPlatyBtnClose.addActionListener(myUIController);
		
		}
		return myPlatyBtnClose;
	}
	
	/**
	 * Refreshes the six SFP value labels from freshly read data. It does nothing in FC mode, and
	 * it needs the labels that getSFPProductInfoPanel creates, which both full constructors build.
	 */
	public void updateSFPProductInfo() {

		if (BTSName.isFC()) {
			return;
		}
		// Re-reads the SFP info, so data stored in TRSCommonData since construction is picked up.
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();

		if (sfpProdInfoReference != null) {
			// Same substitution as in the EMFrame model constructor: with no SFP present, every
			// shown field reads "Unknown".
			if (!PhysicalIFSettingsPAoPSNUI.sfpPresent) {
				sfpProdInfoReference.setPartNumber("Unknown");
				sfpProdInfoReference.setRevisionInfo("Unknown");
				sfpProdInfoReference.setVendorName("Unknown");
				sfpProdInfoReference.setVendorSerialNumber("Unknown");
				sfpProdInfoReference.SetComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN);
				sfpProdInfoReference.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN);
			}
			// Writes each value label in the same order as the panel rows.
			vendorNameFieldLabel.setText(sfpProdInfoReference.getVendorName());
			partNumberFieldLabel.setText(sfpProdInfoReference.getPartNumber());
			revisionInfoFieldLabel.setText(sfpProdInfoReference.getRevisionInfo());
			complianceCodeFieldLabel.setText(sfpProdInfoReference.getComplianceCode().getComplianceCodeString());
			connectorTypeFieldLabel.setText(sfpProdInfoReference.getConnectorType().getConnectorTypeString());
			vendorSerialNumberFieldLabel.setText(sfpProdInfoReference.getVendorSerialNumber());
		}

	}
	
	/**
	 * Text lookup for the panel labels, through TransmissionUtilities.getMessage.
	 */
	protected String getString(ResourceBundleType rsBunType) {
		return TransmissionUtilities.getMessage(rsBunType);
	}
	
	/********************************************************************************************************
	 * 							PortDetailsDisplayWindowUIBuilder class
	 ********************************************************************************************************/
	
	/**
	 * Instances of this class are responsible for building the components of
	 * PortDetailsDisplayWindowUI class -- Factory
	 * 
	 */
	
	protected class PortDetailsDisplayWindowUIBuilder {

		/**
		 * Default constructor
		 */
		protected PortDetailsDisplayWindowUIBuilder() {
			
		}
		
		/**
		 * Returns the SFP info stored in TRSCommonData, or a new empty SFPProductInfo when none is
		 * stored, so it never returns null.
		 */
		protected SFPProductInfo getSFPProductInfoReference() {
			if(TRSCommonData.getInstance().getSFPProductInfo() != null) {
				return TRSCommonData.getInstance().getSFPProductInfo();
			} else {
			 	return new SFPProductInfo();
			}			
		}

		/**
		 * Reads the outer myDlg and myCommonModelRef when called, so a call made before they are
		 * assigned passes null.
		 */
		protected PortDetailsWindowUIController getUIControllerReference() {
			try
			{
				return PortDetailsWindowUIControllerFactory.getportDetailsWindowUIController(myDlg, myCommonModelRef);
			}
			catch(EMException e)
			{
				// On EMException it logs and returns null; the buttons then get a null listener,
				// and showDetailsUI would fail with a NullPointerException at the fetch call.
				EMLogger.logInfo("can not create Port Detail Windows UI Controller");
				EMLogger.logError(e.getStackTrace().toString(), e);
				return null;
			}
		}
		
		/**
		 * Prefers the Port_FE1_FC entry, then the Port_FE1 entry, then a new empty
		 * FastEthernetPortData; for example, with only Port_FE1 stored, that entry is returned.
		 */
		protected FastEthernetPortData getFE1Data() {
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1_FC) != null) {
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1_FC);
			}
			else if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1) != null) {
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
			} else {
				return new FastEthernetPortData();
			}
		}
		
		/**
		 * Same lookup order as getFE1Data for the second port: Port_FE2_FC, then Port_FE2, then a
		 * new empty object.
		 */
		protected FastEthernetPortData getFE2Data() {
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2_FC) != null) {
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2_FC);
			}
			else if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2) != null) {
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
			} else {
				return new FastEthernetPortData();
			}
		}
		
		/**
		 * Returns the stored optical info for the Port_EIF3_SFP index only when the SB72 existence
		 * check is true and an entry exists; otherwise it returns a new empty SFPProductInfo.
		 */
		protected SFPProductInfo getEIF3Info(){
			if (TransmissionUtilities.getSFPExistenceSB72() && TRSCommonData.getInstance().getOpticalPortInfo(PortIDType.Port_EIF3_SFP.getInt()) !=null) {
				return TRSCommonData.getInstance().getOpticalPortInfo(PortIDType.Port_EIF3_SFP.getInt());
			} else {
				return new SFPProductInfo();
			}	
		}
		
		/**
		 * Same as getEIF3Info for the Port_EIF4_SFP index, gated by the SB71 existence check.
		 */
		protected SFPProductInfo getEIF4Info() {
			if (TransmissionUtilities.getSFPExistenceSB71() && TRSCommonData.getInstance().getOpticalPortInfo(PortIDType.Port_EIF4_SFP.getInt()) != null) {
				return TRSCommonData.getInstance().getOpticalPortInfo(PortIDType.Port_EIF4_SFP.getInt());
			} else {
				return new SFPProductInfo();
			}
		}
	}
	
	/**
	 * Fills the first port's speed and duplex value labels from myFE1Data and shows "Not
	 * available" for any value that is null. It must run after getEIF1ExtendedPanel has created
	 * the labels.
	 */
	private void initializeEIF1Info(){
		if(myFE1Data.getMyPortSpeed() != null) {
			ethernetPortSpeedForEIF1TextLabel.setText(myFE1Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
		} else {
			ethernetPortSpeedForEIF1TextLabel.setText("Not available");
		}

		if(myFE1Data.getMyDuplexMode() != null) {
			portDuplexModeForEIF1TextLabel.setText(myFE1Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
		} else {
			portDuplexModeForEIF1TextLabel.setText("Not available");
		}
	}
	
	/**
	 * Same as initializeEIF1Info, but for the second port's labels and myFE2Data.
	 */
	private void initializeEIF2Info(){
		if(myFE2Data.getMyPortSpeed() != null) {
			ethernetPortSpeedForEIF2TextLabel.setText(myFE2Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
		} else {
			ethernetPortSpeedForEIF2TextLabel.setText("Not available");
		}
		
		if(myFE2Data.getMyDuplexMode() != null) {
			portDuplexModeForEIF2TextLabel.setText(myFE2Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
		} else {
			portDuplexModeForEIF2TextLabel.setText("Not available");
		}
	}
	
	/**
	 * Logs method entry only and returns the EMResourceBundle text for the key.
	 */
	public String getMessageFromResourceBundle(ResourceBundleType bundle){
		EMLogger.logMethodEntry();
		return EMResourceBundle.getMessage(bundle);
	}
	
	/**
	 * Always reports false in this class.
	 */
	public boolean isPowerMeasurementAutoRefreshSelected() {
		return false;
	}
	/**
	 * Returns null in this class, so callers must check before using the result.
	 */
	public EMCheckBox getMyPlatyAutoRefreshChkBox() {
		return null;
	} 
}
