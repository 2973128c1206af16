/*
 * Builds and fills a modal details dialog that shows, for two Ethernet interfaces, the advertised
 * and negotiated port speed, clock mode and duplex mode, plus the product properties of an SFP
 * module. An inner builder reads port and SFP data from the shared TRSCommonData singleton and
 * falls back to new empty objects when it holds none. The builder also creates the controller that
 * listens to the Fetch and Close buttons. The constructor creates every label panel first and then
 * writes the interface values from live data. In snapshot state it then overwrites those values
 * with snapshot data taken from the owning PSN settings view. initializeUI repeats that filling,
 * lays out the panels and shows the dialog, and refreshSFPUI later re-reads the SFP data into
 * labels that already exist.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PSNPortDetailsWindowUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * 
 * Dialog showing the details of the External Interfaces (EIF1, EIF2)
 * and the SFP properties.
 * 
 */

public class PSNPortDetailsWindowUI extends EMDialog
{


	/**
	 * Root panel holding the headings and the three sub-panels; getPortDetailsPanel creates it
	 * once and then returns the same instance, so the constructor's call and initializeUI's call
	 * share one panel.
	 */
	protected EMPanel portDetailsPanel = null;

	/**
	 * Heading labels are given their text once, when the panels are built; they are not rewritten
	 * afterwards.
	 */
	protected EMLabel propertiesHeadingLabel = null;
	protected EMLabel eif1HeadingLabel = null;
	protected EMLabel eif2HeadingLabel = null;
	private EMLabel eif3HeadingLabel = null;
	/**
	 * Each SFP property has a caption label whose text comes from the resource bundle and a value
	 * label (the FieldLabel fields) whose text comes from an SFPProductInfo; all are null until
	 * getSFPProductInfoPanel runs.
	 */
	protected EMLabel vendorNameLabel = null;
	protected EMLabel vendorNameFieldLabel = null;
	protected EMLabel partNumberLabel = null;
	protected EMLabel partNumberFieldLabel = null;
	protected EMLabel revisionInfoLabel = null;
	protected EMLabel revisionInfoFieldLabel = null;
	protected EMLabel complianceCodeLabel = null;
	protected EMLabel complianceCodeFieldLabel = null;
	protected EMLabel connectorTypeLabel = null;
	protected EMLabel connectorTypeFieldLabel = null;
	protected EMLabel vendorSerialNumberLabel = null;
	protected EMLabel vendorSerialNumberFieldLabel = null;
	/**
	 * Panel built by getSFPProductInfoPanel that holds the SFP heading and the six caption/value
	 * rows.
	 */
	protected EMPanel eif3ProductInfoPanel = null;
	/**
	 * Button panel and its Fetch and Close buttons, each created lazily the first time
	 * initializeUI asks for the panel.
	 */
	private EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyBtnClose = null;
	private EMButton myPlatyFetchBtn =null;

	/**
	 * Inner builder that supplies data and the controller; the constructor assigns it from
	 * getBuilder, and every later data read goes through it.
	 */
	protected PSNPortDetailsWindowUIBuilder myBuilder = null;
	/**
	 * Controller created by the builder from this dialog and the PSN model; it is registered as
	 * the action listener of both buttons, so it must exist before the button panel is built.
	 */
	private PSNPortDetailsWindowUIController myUIController = null;
	private PhysicalIFSettingsPSNChangeInterface myPSNModelRef = null;
	/**
	 * SFP data whose fields fill the value labels; read in the constructor before the panels are
	 * built and replaced by refreshSFPUI.
	 */
	protected SFPProductInfo sfpProdInfoReference = null;
	/**
	 * Dialog width and height, read at the end of initializeUI.
	 */
	private int origX,origY;
	/**
	 * Dialog screen position, read at the end of initializeUI.
	 */
	private int origInitialX,origInitialY;
	/**
	 * Reference to this dialog, set in the constructor before the builder creates the controller,
	 * because getUIControllerReference passes it to the controller's constructor.
	 */
	private EMDialogEDT myDlg = null;
	// Extended Details GUI
	private EMPanel eif1ExtendedPanel = null;
	/**
	 * Panel built by getEIF2ExtendedPanel with the speed, clock mode and duplex rows for the
	 * second interface.
	 */
	private EMPanel eif2ExtendedPanel = null;
	/**
	 * Heading labels here hold fixed captions, while the matching TextLabel fields hold values
	 * written by initializeEIF1Info, initializeEIF2Info and the snapshot updaters.
	 */
	private EMLabel ethernetPortSpeedAdEIF1HeadingLabel = null;
	private EMLabel ethernetPortSpeedNegEIF1HeadingLabel = null;
	protected EMLabel ethernetPortSpeedAdEIF1TextLabel = null;
	protected EMLabel ethernetPortSpeedNegEIF1TextLabel = null;
	private EMLabel portDuplexModeForEIF1HeadingLabel = null;
	protected EMLabel portDuplexModeForEIF1TextLabel = null;
	private EMLabel ethernetPortSpeedAdEIF2HeadingLabel = null;
	private EMLabel ethernetPortSpeedNegEIF2HeadingLabel = null;
	protected EMLabel ethernetPortSpeedAdEIF2TextLabel = null;
	protected EMLabel ethernetPortSpeedNegEIF2TextLabel = null;
	protected EMLabel portDuplexModeForEIF2HeadingLabel = null;
	protected EMLabel portDuplexModeForEIF2TextLabel = null;
	/**
	 * Captions in column 0 of each interface panel that mark the advertised row (row 0) and the
	 * negotiated row (row 1).
	 */
	private EMLabel portAdvertisedEIF1Label = null;
	private EMLabel portAdvertisedEIF2Label = null;
	private EMLabel portNegotiatedEIF1Label = null;
	private EMLabel portNegotiatedEIF2Label = null;
	/**
	 * Clock mode captions placed in column 4 of each interface panel, one for the advertised row
	 * and one for the negotiated row.
	 */
	private EMLabel AdClockModeEIF1HeadingLabel = null;
	private EMLabel NegClockModeEIF1HeadingLabel = null;
	private EMLabel AdClockModeEIF2HeadingLabel = null;
	private EMLabel NegClockModeEIF2HeadingLabel = null;
	/**
	 * Clock mode values, sharing a grid cell with the matching caption and pushed to its right by
	 * a larger left inset.
	 */
	protected EMLabel AdClockModeEIF1TextLabel = null;
	protected EMLabel NegClockModeEIF1TextLabel = null;
	protected EMLabel AdClockModeEIF2TextLabel = null;
	protected EMLabel NegClockModeEIF2TextLabel = null;

	/**
	 * Fast Ethernet data for each port, the source of the duplex mode; reloaded from the builder
	 * on every initializeEIF1Info or initializeEIF2Info call.
	 */
	protected FastEthernetPortData myFE1Data  = null;
	protected FastEthernetPortData myFE2Data = null;
	/**
	 * Ethernet port data for each port, the source of advertised and negotiated speed and clock
	 * mode; reloaded on every fill call.
	 */
	protected EthernetPortData myFE1PortData = null;
	protected EthernetPortData myFE2PortData = null;
	// data shown when in snapshot state
	private SFPProductInfo mySFPProductInfoForSnapshot = null;
	/**
	 * Snapshot data copied from the PSN settings view by initializeForSnapshot only in snapshot
	 * state; outside that state these stay null unless a setter stores a value.
	 */
	private FastEthernetPortData myFE1PortDataForSnapshot = null;
	private FastEthernetPortData myFE2PortDataForSnapshot = null;
	private FastEthernetPortData myFE3PortDataForSnapshot = null;
	/**
	 * Snapshot Ethernet data for EIF1 and EIF2; updateDetailScreenForSnapshot pairs each with the
	 * Fast Ethernet snapshot data of the same port.
	 */
	private EthernetPortData e1PortDataForSnapshot = null;
	private EthernetPortData e2PortDataForSnapshot = null;
	/**
	 * Unit type and mode are read once in the constructor and decide which branch the fill methods
	 * take to build the speed and clock texts.
	 */
	protected PIUType piuType = null;
	protected ModeType modeType = null;
	/**
	 * Editing state taken from the PSN settings view; the value SNAPSHOT switches on snapshot data
	 * and disables the Fetch button. Being public, other code can also write it directly.
	 */
	public EMState emState = null;
	/**
	 * Read-only Ethernet port service used by autoNegUsage to look up a port's auto negotiation
	 * usage.
	 */
	protected EthernetPortServiceHandlerImmutableInterface pisServiceHandler=null;


	public PSNPortDetailsWindowUI(EMFrame parent, PhysicalIFSettingsPSNUI pisPSNUI, 
			PhysicalIFSettingsPSNChangeInterface pisPSNModelRef)
	{
		super(parent, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		EMLogger.logMethodEntry();
		// Title and location are applied to the parent frame here, not to this dialog; the
		// dialog's own title is set in initializeUI.
		parent.setTitle("Details");
		parent.setLocation(190,80);
		// myBuilder is still null at this point, so getBuilder returns a new inner builder bound
		// to this instance.
		myBuilder = getBuilder();
		
		// The SFP reference must be loaded before getPortDetailsPanel below, because building the
		// SFP panel reads its vendor name, serial number and the other fields.
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();
		myFE1Data = myBuilder.getFE1Data();
	    myFE2Data = myBuilder.getFE2Data();

		myFE1PortData = myBuilder.getFE1PortData();
		myFE2PortData = myBuilder.getFE2PortData();
		// The model and the self reference must be assigned before getUIControllerReference, which
		// passes both to the controller; calling it earlier would hand the controller nulls.
		myPSNModelRef = pisPSNModelRef; 
		emState = pisPSNUI.getEMState();		
		myDlg = this;
		myUIController = myBuilder.getUIControllerReference();
		// Builds every panel and label now, so the fill calls below write into existing labels;
		// the returned panel is only added to the dialog later, in initializeUI.
		getPortDetailsPanel();
		// The unit type, mode and service handler must be set before initializeEIF1Info and
		// initializeEIF2Info, which branch on the first two and call autoNegUsage through the
		// handler.
		piuType = TransmissionUtilities.getCurrentPIUType();
		modeType = TransmissionUtilities.getMyModeType();
		pisServiceHandler = myBuilder.getIMMutableEthernetPortServiceHandler();
		// Live values are written first; in snapshot state the two calls after them overwrite
		// whatever the snapshot data supplies, so the snapshot wins.
		initializeEIF1Info();
	    initializeEIF2Info();
	    initializeForSnapshot(pisPSNUI);
	    updateDetailScreenForSnapshot();
		EMLogger.logMethodExit();
	}

	/**
	 * Method is used to get the values of variable defined for snapshot data.
	 */
	protected void initializeForSnapshot(PhysicalIFSettingsPSNUI pisPSNUI ) {
		// Only in snapshot state are the six snapshot fields copied from the PSN settings view; in
		// any other state they keep their current values.
		if(emState == EMState.SNAPSHOT)	
		{
			e1PortDataForSnapshot = pisPSNUI.getE1PortDataForSnapshot();
			e2PortDataForSnapshot = pisPSNUI.getE2PortDataForSnapshot();
			myFE1PortDataForSnapshot = pisPSNUI.getFE1PortDataForSnapshot();
			myFE2PortDataForSnapshot = pisPSNUI.getFE2PortDataForSnapshot();
			myFE3PortDataForSnapshot = pisPSNUI.getFE3PortDataForSnapshot();
			mySFPProductInfoForSnapshot  = pisPSNUI.getSFPPropertiesForSnapshot();
		}
	}

	/**
	 * Initialize all UI components.
	 * 
	 */
	public void initializeUI()
	{
		EMLogger.logMethodEntry();
		// Writes the interface values again from the current builder data and then reapplies
		// snapshot data, so changes made since construction show and snapshot values still take
		// precedence.
		initializeEIF1Info();
	    initializeEIF2Info();
	    updateDetailScreenForSnapshot();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

		// The details panel goes to the WEST region and the button panel to the SOUTH region; the
		// button panel and its buttons are created on this first request.
		this.setLayout(new BorderLayout());
		// Closing the window disposes the dialog instead of only hiding it.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.add(getPortDetailsPanel(),BorderLayout.WEST);
		this.add(getMyPlatyBtnPnl(),BorderLayout.SOUTH);


		// pack, called further down, resizes the dialog to the preferred size of its contents, so
		// the final size comes from the layout rather than from this 500 by 500 setting.
		this.setSize(new Dimension(500,500));
		this.setTitle("Details");
		((Frame)(this.getOwner())).setIconImage(new EMImageIcon(ImagesPath.BTS_MANAGER_APPLICON_16_IMG).getImage());
		// The fixed setLocation call made afterwards decides the final position, replacing the one
		// computed relative to the main window.
		setLocationRelativeTo(EMUI.getInstance());
		// Application modality blocks input to the other windows of the application while the
		// dialog is shown.
		this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		this.setLocation(180, 90);
		this.pack();
		// Because the dialog is modal, setVisible(true) blocks the calling thread until the dialog
		// is hidden or disposed, so the size and position below are read only at that point.
		this.setVisible(true);
		origX = getSize().width;
		origY = getSize().height;
		origInitialX = getX();
		origInitialY = getY();
		EMLogger.logMethodExit();
	}

	/**
	 * Get PSNPortDetailsWindowUIBuilder object
	 */
	protected PSNPortDetailsWindowUIBuilder getBuilder() 
	{
		// Returns the existing builder when there is one, otherwise a new one that is not stored
		// here; the constructor stores the result, so any later call returns that same builder.
		if(null == myBuilder)
		{
			return new PSNPortDetailsWindowUIBuilder();
		}
		return myBuilder;
	}

	/**
	 * This method gives the portDetailsPanel which contains the values of the External
	 * Interface(EIF1,EIF2) property and SFP properties
	 */
	protected EMPanel getPortDetailsPanel()
	{   
		EMLogger.logMethodEntry();
		// Lazily builds one GridBag column with six rows: row 0 holds the details heading, rows 1
		// and 2 the EIF1 heading and panel, rows 3 and 4 the EIF2 heading and panel, and row 5 the
		// SFP panel. Every cell is anchored north-west with a 15-pixel left and a 12-pixel bottom
		// inset.
		if (portDetailsPanel == null)
		{
			portDetailsPanel = EMPanel.getInstance();
			portDetailsPanel.setBackground(EpsilonTheme.getNewUserBackground());
			portDetailsPanel.setLayout(new GridBagLayout());
			portDetailsPanel.setSize(450 , 500);

			propertiesHeadingLabel = EMLabel.getInstance();
			propertiesHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			propertiesHeadingLabel.setFont(EpsilonTheme.getFontC());
			// getString looks up the text through TransmissionUtilities.getMessage with the given
			// resource key.
			propertiesHeadingLabel.setText(getString(ResourceBundleType.PIF_DETAILS_HEADING_LABEL));
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(0, 15, 12, 0);


			eif1HeadingLabel = EMLabel.getInstance();
			eif1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			eif1HeadingLabel.setFont(EpsilonTheme.getFontC());
			// The heading joins the Ethernet interface text and the EIF1 text with two spaces
			// between them.
			eif1HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE)+ "  "+getString(ResourceBundleType.EIF1));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0, 15, 12, 0);

			// Row 2 holds the EIF1 interface panel and spans three grid columns.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridwidth = 3;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 15, 12, 0);

			eif2HeadingLabel = EMLabel.getInstance();
			eif2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			eif2HeadingLabel.setFont(EpsilonTheme.getFontC());
			eif2HeadingLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE)+ "  "+getString(ResourceBundleType.EIF2));
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 15, 12, 0);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints3.gridwidth = 3;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 15, 12, 0);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(0, 15, 12, 0);

			// Building the sub-panels inside these add calls is what creates all interface and SFP
			// labels; the fill methods depend on this having run first.
			portDetailsPanel.add(propertiesHeadingLabel,gridBagConstraints1);
			portDetailsPanel.add(eif1HeadingLabel,gridBagConstraints2);
			portDetailsPanel.add(getEIF1ExtendedPanel(),gridBagConstraints3);
			portDetailsPanel.add(eif2HeadingLabel,gridBagConstraints4);
			portDetailsPanel.add(getEIF2ExtendedPanel(),gridBagConstraints5);
			portDetailsPanel.add(getSFPProductInfoPanel(),gridBagConstraints6);

		}
		EMLogger.logMethodExit();
		return portDetailsPanel;
	}

	/** 
	 * The function gives the panel containing the properties details regarding
	 * External Interface 1
	 */
	protected EMPanel getEIF1ExtendedPanel()
	{
		EMLogger.logMethodEntry();
		// Lazily builds the EIF1 grid: column 0 holds the Advertised, Negotiated and duplex
		// captions in rows 0 to 2, column 1 holds speed captions and values, and column 4 holds
		// clock mode captions and values. Columns 2 and 3 hold no component, so GridBagLayout
		// gives them no width.
		if (eif1ExtendedPanel == null)
		{
			eif1ExtendedPanel = EMPanel.getInstance();
			eif1ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif1ExtendedPanel.setLayout(new GridBagLayout());

			portAdvertisedEIF1Label = EMLabel.getInstance();
			portAdvertisedEIF1Label.setForeground(EpsilonTheme.getSystemText());
			portAdvertisedEIF1Label.setFont(EpsilonTheme.getFontA());
			portAdvertisedEIF1Label.setText(getString(ResourceBundleType.PORT_ADVERTISED_LBL));
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets =  new Insets(0, 0, 0, 0);
			eif1ExtendedPanel.add(portAdvertisedEIF1Label,gridBagConstraints1);

			portNegotiatedEIF1Label= EMLabel.getInstance();
			portNegotiatedEIF1Label.setForeground(EpsilonTheme.getSystemText());
			portNegotiatedEIF1Label.setFont(EpsilonTheme.getFontA());
			portNegotiatedEIF1Label.setText(getString(ResourceBundleType.PORT_NEGOTIATED_LBL));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets =  new Insets(0, 0, 0, 0);
			eif1ExtendedPanel.add(portNegotiatedEIF1Label,gridBagConstraints2);

			// The speed caption sits in column 1 with a 10-pixel left inset; the value label added
			// later shares this cell.
			ethernetPortSpeedAdEIF1HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedAdEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());

			ethernetPortSpeedAdEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedAdEIF1HeadingLabel.setText(getString(ResourceBundleType.PORT_SPEED_LBL));

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(0, 10, 0, 0);
			eif1ExtendedPanel.add(ethernetPortSpeedAdEIF1HeadingLabel,gridBagConstraints3);

			ethernetPortSpeedNegEIF1HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedNegEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetPortSpeedNegEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedNegEIF1HeadingLabel.setText(getString(ResourceBundleType.PORT_SPEED_LBL));

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets =  new Insets(0, 10, 0, 0);

			eif1ExtendedPanel.add(ethernetPortSpeedNegEIF1HeadingLabel,gridBagConstraints4);

			// The value shares cell (1, 0) with its caption but has an 80-pixel left inset instead
			// of 10, so it is drawn 70 pixels further right; it stays empty until
			// initializeEIF1Info writes to it.
			ethernetPortSpeedAdEIF1TextLabel = EMLabel.getInstance();
			ethernetPortSpeedAdEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedAdEIF1TextLabel.setFont(EpsilonTheme.getFontA());	    
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets =  new Insets(0, 80, 0, 0);
			eif1ExtendedPanel.add(ethernetPortSpeedAdEIF1TextLabel,gridBagConstraints5);

			ethernetPortSpeedNegEIF1TextLabel = EMLabel.getInstance();
			ethernetPortSpeedNegEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedNegEIF1TextLabel.setFont(EpsilonTheme.getFontA());	  
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets =  new Insets(0, 80, 0, 0);
			eif1ExtendedPanel.add(ethernetPortSpeedNegEIF1TextLabel,gridBagConstraints6);

			// The clock caption is placed at column 4 with a 20-pixel left inset; its value label
			// shares the cell with a 95-pixel inset, which puts the value 75 pixels to the right
			// of the caption.
			AdClockModeEIF1HeadingLabel = EMLabel.getInstance();
			AdClockModeEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			AdClockModeEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			AdClockModeEIF1HeadingLabel.setText(getString(ResourceBundleType.CLOCK_MODE_LBL));

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 4;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets =  new Insets(0, 20, 0, 0);
			eif1ExtendedPanel.add(AdClockModeEIF1HeadingLabel,gridBagConstraints7);

			NegClockModeEIF1HeadingLabel = EMLabel.getInstance();
			NegClockModeEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			NegClockModeEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			NegClockModeEIF1HeadingLabel.setText(getString(ResourceBundleType.CLOCK_MODE_LBL));

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 4;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets =  new Insets(0, 20, 0, 0);

			eif1ExtendedPanel.add(NegClockModeEIF1HeadingLabel,gridBagConstraints8);

			AdClockModeEIF1TextLabel = EMLabel.getInstance();
			AdClockModeEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			AdClockModeEIF1TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 4;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets =  new Insets(0, 95, 0, 0);

			eif1ExtendedPanel.add(AdClockModeEIF1TextLabel,gridBagConstraints9);

			NegClockModeEIF1TextLabel = EMLabel.getInstance();
			NegClockModeEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			NegClockModeEIF1TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 4;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets =  new Insets(0, 95, 0, 0);

			eif1ExtendedPanel.add(NegClockModeEIF1TextLabel,gridBagConstraints10);

			// Row 2 holds the duplex caption in column 0 and its value in column 1 with a 10-pixel
			// inset, so these two do not share a cell.
			portDuplexModeForEIF1HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF1HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			portDuplexModeForEIF1HeadingLabel.setFont(EpsilonTheme.getFontA());
			portDuplexModeForEIF1HeadingLabel.setText(getString(ResourceBundleType.PORT_DUPLEX_MODE));

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets =  new Insets(0, 0, 0, 0);
			eif1ExtendedPanel.add(portDuplexModeForEIF1HeadingLabel,gridBagConstraints11);

			portDuplexModeForEIF1TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF1TextLabel.setForeground(EpsilonTheme.getBlack());
			portDuplexModeForEIF1TextLabel.setFont(EpsilonTheme.getFontA());
			// This starting text is replaced in the constructor, because initializeEIF1Info writes
			// the duplex label in both of its branches.
			portDuplexModeForEIF1TextLabel.setText("full");

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets =  new Insets(0, 10, 0, 0);
			eif1ExtendedPanel.add(portDuplexModeForEIF1TextLabel,gridBagConstraints12);
			eif1ExtendedPanel.setVisible(true);

		}
		EMLogger.logMethodExit();
		return eif1ExtendedPanel;
	}

	/** 
	 * The function gives the panel containing the properties details regarding
	 * External Interface 2
	 */
	protected EMPanel getEIF2ExtendedPanel()
	{
		EMLogger.logMethodEntry();
		// Builds the same grid as the EIF1 panel, with the same columns and insets, for the EIF2
		// labels; here the duplex value starts without text.
		if (eif2ExtendedPanel == null)
		{
			eif2ExtendedPanel = EMPanel.getInstance();
			eif2ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif2ExtendedPanel.setLayout(new GridBagLayout());

			portAdvertisedEIF2Label = EMLabel.getInstance();
			portAdvertisedEIF2Label.setForeground(EpsilonTheme.getSystemText());
			portAdvertisedEIF2Label.setFont(EpsilonTheme.getFontA());
			portAdvertisedEIF2Label.setText(getString(ResourceBundleType.PORT_ADVERTISED_LBL));

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets =  new Insets(0, 0, 0, 0);
			eif2ExtendedPanel.add(portAdvertisedEIF2Label,gridBagConstraints1);

			portNegotiatedEIF2Label= EMLabel.getInstance();
			portNegotiatedEIF2Label.setForeground(EpsilonTheme.getSystemText());
			portNegotiatedEIF2Label.setFont(EpsilonTheme.getFontA());
			portNegotiatedEIF2Label.setText(getString(ResourceBundleType.PORT_NEGOTIATED_LBL));

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets =  new Insets(0, 0, 0, 0);
			eif2ExtendedPanel.add(portNegotiatedEIF2Label,gridBagConstraints2);

			ethernetPortSpeedAdEIF2HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedAdEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetPortSpeedAdEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedAdEIF2HeadingLabel.setText(getString(ResourceBundleType.PORT_SPEED_LBL));

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets =  new Insets(0, 10, 0, 0);
			eif2ExtendedPanel.add(ethernetPortSpeedAdEIF2HeadingLabel,gridBagConstraints3);

			ethernetPortSpeedNegEIF2HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedNegEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetPortSpeedNegEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			ethernetPortSpeedNegEIF2HeadingLabel.setText(getString(ResourceBundleType.PORT_SPEED_LBL));

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets =  new Insets(0, 10, 0, 0);

			eif2ExtendedPanel.add(ethernetPortSpeedNegEIF2HeadingLabel,gridBagConstraints4);

			ethernetPortSpeedAdEIF2TextLabel = EMLabel.getInstance();
			ethernetPortSpeedAdEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedAdEIF2TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets =  new Insets(0, 80, 0, 0);

			eif2ExtendedPanel.add(ethernetPortSpeedAdEIF2TextLabel,gridBagConstraints5);

			ethernetPortSpeedNegEIF2TextLabel = EMLabel.getInstance();
			ethernetPortSpeedNegEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			ethernetPortSpeedNegEIF2TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets =  new Insets(0, 80, 0, 0);
			eif2ExtendedPanel.add(ethernetPortSpeedNegEIF2TextLabel,gridBagConstraints6);

			AdClockModeEIF2HeadingLabel = EMLabel.getInstance();
			AdClockModeEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			AdClockModeEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			AdClockModeEIF2HeadingLabel.setText(getString(ResourceBundleType.CLOCK_MODE_LBL));

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 4;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets =  new Insets(0, 20, 0, 0);
			eif2ExtendedPanel.add(AdClockModeEIF2HeadingLabel,gridBagConstraints7);

			NegClockModeEIF2HeadingLabel = EMLabel.getInstance();
			NegClockModeEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());
			NegClockModeEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			NegClockModeEIF2HeadingLabel.setText(getString(ResourceBundleType.CLOCK_MODE_LBL));

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 4;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets =  new Insets(0, 20, 0, 0);

			eif2ExtendedPanel.add(NegClockModeEIF2HeadingLabel,gridBagConstraints8);

			AdClockModeEIF2TextLabel = EMLabel.getInstance();
			AdClockModeEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			AdClockModeEIF2TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 4;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets =  new Insets(0, 95, 0, 0);

			eif2ExtendedPanel.add(AdClockModeEIF2TextLabel,gridBagConstraints9);

			NegClockModeEIF2TextLabel = EMLabel.getInstance();
			NegClockModeEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			NegClockModeEIF2TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 4;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets =  new Insets(0, 95, 0, 0);

			eif2ExtendedPanel.add(NegClockModeEIF2TextLabel,gridBagConstraints10);

			portDuplexModeForEIF2HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF2HeadingLabel.setForeground(EpsilonTheme.getSystemText());     
			portDuplexModeForEIF2HeadingLabel.setFont(EpsilonTheme.getFontA());
			portDuplexModeForEIF2HeadingLabel.setText(getString(ResourceBundleType.PORT_DUPLEX_MODE));

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets =  new Insets(0, 0, 0, 0);
			eif2ExtendedPanel.add(portDuplexModeForEIF2HeadingLabel,gridBagConstraints11);

			portDuplexModeForEIF2TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF2TextLabel.setForeground(EpsilonTheme.getBlack());
			portDuplexModeForEIF2TextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;

			gridBagConstraints12.insets =  new Insets(0, 10, 0, 0);
			eif2ExtendedPanel.add(portDuplexModeForEIF2TextLabel,gridBagConstraints12);

			eif1ExtendedPanel.setVisible(true);
		}
		EMLogger.logMethodExit();
		return eif2ExtendedPanel;
	}

	/**
	 * The function returns the panel which contains the properties value
	 * related to the SFP values
	 */
	protected EMPanel getSFPProductInfoPanel() 
	{
		EMLogger.logMethodEntry();
		// Lazily builds a two-column grid: row 0 holds the SFP heading, and rows 1 to 6 pair a
		// caption in column 0 with a value in column 1 for vendor name, serial number, part
		// number, revision, compliance code and connector type.
		if (eif3ProductInfoPanel == null)
		{
			eif3ProductInfoPanel = EMPanel.getInstance();
			eif3ProductInfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif3ProductInfoPanel.setSize(new Dimension(450, 200));	
			eif3ProductInfoPanel.setLayout(new GridBagLayout());

			eif3HeadingLabel = EMLabel.getInstance();
			eif3HeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SFP_PROPERTIES_TITLE));
			eif3HeadingLabel.setFont(EpsilonTheme.getFontC());
			eif3HeadingLabel.setForeground(EpsilonTheme.getSystemText());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(0, 0, 12, 0);

			vendorNameLabel = EMLabel.getInstance();
			vendorNameLabel.setForeground(EpsilonTheme.getSystemText());  
			vendorNameLabel.setName("VendorNameLbl");  
			vendorNameLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_NAME));
			vendorNameLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0, 0, 0, 0);

			vendorNameFieldLabel = EMLabel.getInstance();
			vendorNameFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			// Value texts are read from sfpProdInfoReference at build time; refreshSFPUI and
			// updateSFPPropertiesForSnapshot later rewrite these same labels.
			vendorNameFieldLabel.setText(sfpProdInfoReference.getVendorName());
			vendorNameFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 1;
			gridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints22.insets = new Insets(0, 0, 0, 0);

			vendorSerialNumberLabel = EMLabel.getInstance();
			vendorSerialNumberLabel.setForeground(EpsilonTheme.getSystemText());  
			vendorSerialNumberLabel.setName("VendorSerialNoLbl");  
			vendorSerialNumberLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_SERIAL_NO));
			vendorSerialNumberLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 0, 0, 0);

			vendorSerialNumberFieldLabel = EMLabel.getInstance();
			vendorSerialNumberFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			vendorSerialNumberFieldLabel.setText(sfpProdInfoReference.getVendorSerialNumber());
			vendorSerialNumberFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridy = 2;
			gridBagConstraints33.gridx = 1;
			gridBagConstraints33.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints33.insets = new Insets(0, 0, 0, 0);

			partNumberLabel = EMLabel.getInstance();
			partNumberLabel.setForeground(EpsilonTheme.getSystemText());
			partNumberLabel.setName("PartNoLbl");
			partNumberLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_PART_NUMBER));
			partNumberLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 0, 0, 0);                                                                                                                                                                                 

			partNumberFieldLabel = EMLabel.getInstance();
			partNumberFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			partNumberFieldLabel.setText(sfpProdInfoReference.getPartNumber());
			partNumberFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.gridy = 3;
			gridBagConstraints44.gridx = 1;
			gridBagConstraints44.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints44.insets = new Insets(0, 0, 0, 0);  

			revisionInfoLabel = EMLabel.getInstance();
			revisionInfoLabel.setForeground(EpsilonTheme.getSystemText()); 
			revisionInfoLabel.setName("RevisionInfoLbl");
			revisionInfoLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_REVISION_INFO));
			revisionInfoLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 0; 
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);

			revisionInfoFieldLabel = EMLabel.getInstance();
			revisionInfoFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			revisionInfoFieldLabel.setText(sfpProdInfoReference.getRevisionInfo());
			revisionInfoFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
			gridBagConstraints55.gridy = 4;
			gridBagConstraints55.gridx = 1;
			gridBagConstraints55.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints55.insets = new Insets(0, 0, 0, 0);

			complianceCodeLabel = EMLabel.getInstance();
			complianceCodeLabel.setForeground(EpsilonTheme.getSystemText());  
			complianceCodeLabel.setName("ComplianceCodeTypeLbl");
			complianceCodeLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_COMPLIANCE_CODE));
			complianceCodeLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridx = 0; 
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 0);

			complianceCodeFieldLabel = EMLabel.getInstance();
			complianceCodeFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			// The compliance code and the connector type are objects, so their display text comes
			// from their own string getters.
			complianceCodeFieldLabel.setText(
					sfpProdInfoReference.getComplianceCode().getComplianceCodeString());

			complianceCodeFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
			gridBagConstraints66.gridy = 5;
			gridBagConstraints66.gridx = 1;
			gridBagConstraints66.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints66.insets = new Insets(0, 0, 0, 0);

			connectorTypeLabel = EMLabel.getInstance();
			connectorTypeLabel.setForeground(EpsilonTheme.getSystemText()); 
			connectorTypeLabel.setName("ConnectorTypeLbl");
			connectorTypeLabel.setText(TransmissionUtilities.
					getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_CONNECTOR_TYPE));
			connectorTypeLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.gridx = 0; 
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7.insets = new Insets(0, 0, 0, 0);

			connectorTypeFieldLabel = EMLabel.getInstance();
			connectorTypeFieldLabel.setForeground(EpsilonTheme.getBlack()); 
			connectorTypeFieldLabel.setText(
					sfpProdInfoReference.getConnectorType().getConnectorTypeString());
			connectorTypeFieldLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
			gridBagConstraints77.gridy = 6;
			gridBagConstraints77.gridx = 1;
			gridBagConstraints77.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints77.insets = new Insets(0, 0, 0, 0);

			// Components are added in row order, caption then value; each one's position comes
			// from its constraints rather than from the order of the add calls.
			eif3ProductInfoPanel.add(eif3HeadingLabel, gridBagConstraints1);
			eif3ProductInfoPanel.add(vendorNameLabel, gridBagConstraints2);
			eif3ProductInfoPanel.add(vendorNameFieldLabel, gridBagConstraints22);
			eif3ProductInfoPanel.add(vendorSerialNumberLabel, gridBagConstraints3);
			eif3ProductInfoPanel.add(vendorSerialNumberFieldLabel, gridBagConstraints33);
			eif3ProductInfoPanel.add(partNumberLabel, gridBagConstraints4);
			eif3ProductInfoPanel.add(partNumberFieldLabel,gridBagConstraints44);
			eif3ProductInfoPanel.add(revisionInfoLabel,gridBagConstraints5);
			eif3ProductInfoPanel.add(revisionInfoFieldLabel,gridBagConstraints55);
			eif3ProductInfoPanel.add(complianceCodeLabel,gridBagConstraints6);
			eif3ProductInfoPanel.add(complianceCodeFieldLabel,gridBagConstraints66);
			eif3ProductInfoPanel.add(connectorTypeLabel,gridBagConstraints7);
			eif3ProductInfoPanel.add(connectorTypeFieldLabel,gridBagConstraints77);
		}
		EMLogger.logMethodExit();
		return eif3ProductInfoPanel;
	}

	/**
	 * The function update the port details screen for snapshot data.
	 */
	private void updateDetailScreenForSnapshot() 
	{
		// Runs only in snapshot state and updates EIF1, EIF2 and the SFP panel in turn. Each
		// updater catches its own exceptions, so a failure in one does not stop the others.
		if(emState == EMState.SNAPSHOT){
		updateEIF1PropertiesForSnapshot(myFE1PortDataForSnapshot,e1PortDataForSnapshot);
		updateEIF2PropertiesForSnapshot(myFE2PortDataForSnapshot,e2PortDataForSnapshot);
		updateSFPPropertiesForSnapshot(mySFPProductInfoForSnapshot);
		}
	}
	
	/**
	 * Overwrites the EIF2 value labels with snapshot data. Speeds and clock modes come from the
	 * Ethernet data and the duplex mode from the Fast Ethernet data. A label is written only when
	 * its source value is non-null, so a missing value leaves the live text in place.
	 */
	private void updateEIF2PropertiesForSnapshot(FastEthernetPortData fe2PortDataForSnapshot,EthernetPortData ePortDataForSnapshot) 
	{
		try
		{
			// If the snapshot Ethernet data is null, this first call throws; the exception is
			// caught below and none of the five EIF2 labels changes.
			PortSpeedType advPortSpeedType = ePortDataForSnapshot.getMyPortSpeed();
		    if(advPortSpeedType !=null){
		    	String advPortSpeed =  advPortSpeedType.getPortSpeedTypeStrForDisplay();
		    	// getStr turns the text NA, in any letter case, into the resource-bundle
		    	// not-available message and passes any other text through unchanged.
		    	ethernetPortSpeedAdEIF2TextLabel.setText(getStr(advPortSpeed));
		    }
		    ClockModeType advClockModeType = ePortDataForSnapshot.getMyClockMode();
		    if(advClockModeType != null){
		    	String advClockMode = advClockModeType.getClockModeTypeStrForDisplay();
		    	AdClockModeEIF2TextLabel.setText(getStr(advClockMode));
		    }
		    PortSpeedType negPortSpeedType = ePortDataForSnapshot.getMyNegPortSpeed();
		    if(negPortSpeedType !=null){
			    // The negotiated speed uses getSpeedTypeString, while the advertised speed above
			    // uses the display form getPortSpeedTypeStrForDisplay.
			    String negPortSpeed = negPortSpeedType.getSpeedTypeString();
		    	ethernetPortSpeedNegEIF2TextLabel.setText(getStr(negPortSpeed));
		    }
		    NegClockModeType negClockModeType = ePortDataForSnapshot.getMyNegClockMode();
		    if(negClockModeType != null){
		    	String negClockMode = negClockModeType.getClockModeTypeStrForDisplay();
		    	NegClockModeEIF2TextLabel.setText(getStr(negClockMode));
		    }
		    DuplexModeType duplexModeType = fe2PortDataForSnapshot.getMyDuplexMode();
		    if(duplexModeType !=null){
		    	String duplexModeStr =  duplexModeType.getDuplexModeTypeStrForDisplay();
		    	// getDuplexModeStr maps None, in any letter case, to the not-available message.
		    	portDuplexModeForEIF2TextLabel.setText(getDuplexModeStr(duplexModeStr));
		    }
		}
		catch(Exception e)
		{
			// Any exception is logged and not rethrown; labels written before the failure keep
			// their new text and the rest keep their previous text.
			EMLogger.logError("Error when update EIF2 Properties For Snapshot",e);
		}
	}

	/**
	 * Works like the EIF2 snapshot update, writing the EIF1 labels from the FE1 Fast Ethernet
	 * snapshot data and the E1 Ethernet snapshot data; null values are skipped and exceptions are
	 * logged.
	 */
	private void updateEIF1PropertiesForSnapshot(FastEthernetPortData fe1PortDataForSnapshot,EthernetPortData ePortDataForSnapshot) 
	{
		try
		{
			PortSpeedType advPortSpeedType = ePortDataForSnapshot.getMyPortSpeed();
		    if(advPortSpeedType !=null){
		    	String advPortSpeed =  advPortSpeedType.getPortSpeedTypeStrForDisplay();
		    	ethernetPortSpeedAdEIF1TextLabel.setText(getStr(advPortSpeed));
		    }
		    ClockModeType advClockModeType = ePortDataForSnapshot.getMyClockMode();
		    if(advClockModeType != null){
		    	String advClockMode = advClockModeType.getClockModeTypeStrForDisplay();
		    	AdClockModeEIF1TextLabel.setText(getStr(advClockMode));
		    }
		    PortSpeedType negPortSpeedType = ePortDataForSnapshot.getMyNegPortSpeed();
		    if(negPortSpeedType !=null){
			    String negPortSpeed = negPortSpeedType.getSpeedTypeString();
		    	ethernetPortSpeedNegEIF1TextLabel.setText(getStr(negPortSpeed));
		    }
		    NegClockModeType negClockModeType = ePortDataForSnapshot.getMyNegClockMode();
		    if(negClockModeType != null){
		    	String negClockMode = negClockModeType.getClockModeTypeStrForDisplay();
		    	NegClockModeEIF1TextLabel.setText(getStr(negClockMode));
		    }
		    DuplexModeType duplexModeType = fe1PortDataForSnapshot.getMyDuplexMode();
		    if(duplexModeType !=null){
		    	String duplexModeStr =  duplexModeType.getDuplexModeTypeStrForDisplay();
		    	portDuplexModeForEIF1TextLabel.setText(getDuplexModeStr(duplexModeStr));
		    }
		}
	    catch(Exception e)
	    {
		    EMLogger.logError("Error when update EIF1 Properties For Snapshot",e);
	    }
	    }
	
   /**
    * The method returns duplex Mode string.
    * @param duplexModeStr
    */
   public String getDuplexModeStr(String duplexModeStr)
   {
	   // Returns the resource-bundle not-available message for None in any letter case, for
	   // example NONE, and returns any other input unchanged; a null argument fails the
	   // equalsIgnoreCase test and is returned as null.
	   String result = "";
	   if ("None".equalsIgnoreCase(duplexModeStr))
		{
			result = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		}
		else
		{
			result = duplexModeStr;
		}
		return  result;
   }

	/**
	 * This Method is used for validation corresponding to string name "NA".
	 * @param portSpeedStr
	 */
	private String getStr(String portSpeedStr) 
	{
		// Maps NA, in any letter case, for example na, to the not-available message and returns
		// any other text unchanged. The argument must not be null, because equalsIgnoreCase is
		// called on it.
		String result = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		if (portSpeedStr.equalsIgnoreCase("NA"))
		{
			result = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
		}
		else
		{
			result = portSpeedStr;
		}
		return  result;
	}

	/**
	 * The function returns the button panel consisting of Fetch and Close buttons
	 *
	 */
	private EMPanel getMyPlatyBtnPnl()
	{
		EMLogger.logMethodEntry();
		// Lazily builds a fixed 512 by 50 panel with Fetch in column 0 and Close in column 1. A
		// negative ipadx narrows each button below its preferred width: Fetch is laid out at 120 -
		// 44 = 76 pixels and Close at 90 - 20 = 70 pixels.
		if (myPlatyBtnPnl == null)
		{
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(new GridBagLayout());
			myPlatyBtnPnl.setMinimumSize(new Dimension(512, 50));
			myPlatyBtnPnl.setMaximumSize(new Dimension(512, 50));
			myPlatyBtnPnl.setPreferredSize(new Dimension(512, 50));
			myPlatyBtnPnl.setName("ButtonPanel");
			myPlatyBtnPnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipadx = -44;
			gridBagConstraints1.insets  = new Insets(7, 10, 5, 43);
			// The large right inset on Fetch (43) and left inset on Close (44) keep a wide gap
			// between the two buttons.
			myPlatyBtnPnl.add(getMyPlatyFetchBtn(),gridBagConstraints1);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.ipadx = -20;
			gridBagConstraints2.insets  = new Insets(7, 44, 5, 15);
			myPlatyBtnPnl.add(getMyPlatyCloseBtn(),gridBagConstraints2);
			myPlatyBtnPnl.setVisible(true);
		}
		EMLogger.logMethodExit();
		return myPlatyBtnPnl;
	}

	private EMButton getMyPlatyFetchBtn()
	{
		EMLogger.logMethodEntry();
		// Creates a fixed 120 by 25 button whose text and tooltip come from the resource bundle.
		// Its component name marks it as the port-details refresh action for the shared
		// controller, which must already exist when the listener is registered.
		if (null == myPlatyFetchBtn)
		{

			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setMinimumSize(new Dimension(120, 25));
			myPlatyFetchBtn.setMaximumSize(new Dimension(120, 25));
			myPlatyFetchBtn.setPreferredSize(new Dimension(120, 25));
			myPlatyFetchBtn.setText(getMessageFromResourceBundle(
					ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
			myPlatyFetchBtn.setToolTipText(
					getMessageFromResourceBundle(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
			myPlatyFetchBtn.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS_REFRESH.toString());
			myPlatyFetchBtn.addActionListener(myUIController);
			// Must run after the button has been assigned above, because
			// disableFetchButtonInSnapshot calls setEnabled on the field.
			disableFetchButtonInSnapshot();
		}
		EMLogger.logMethodExit();
		return myPlatyFetchBtn;

	} 
	private void disableFetchButtonInSnapshot()
	{
		// Only disables the button in snapshot state; nothing here enables it again, so in any
		// other state it keeps its default enabled state.
		if(emState == EMState.SNAPSHOT){
			myPlatyFetchBtn.setEnabled(false);
		}	
	}
	/**
	 * The function returns the button Close
	 */
	private EMButton getMyPlatyCloseBtn()
	{
		EMLogger.logMethodEntry();
		if (myPlatyBtnClose == null)
		{
			// Creates a fixed 90 by 25 Close button with text from the resource bundle. It shares
			// the controller with Fetch, and its component name tells the two apart.
			myPlatyBtnClose = EMButton.getInstance();
			myPlatyBtnClose.setMinimumSize(new Dimension(90, 25));
			myPlatyBtnClose.setMaximumSize(new Dimension(90, 25));
			myPlatyBtnClose.setPreferredSize(new Dimension(90, 25));
			myPlatyBtnClose.setText(getMessageFromResourceBundle(
					ResourceBundleType.ERROR_POPUP_CLOSE_BTN));
			myPlatyBtnClose.setName(PhysicalIFSettingsUIComponentsEnum.CLOSE.toString());
			myPlatyBtnClose.addActionListener(myUIController);
		}   
		EMLogger.logMethodExit();
		return myPlatyBtnClose;
	}

	/**
	 * The function gives the string from Resource bundle corresponding to object passed.
	 * @param rsBunType
	 */
	protected String getString(ResourceBundleType rsBunType)
	{
		// Looks up the text through TransmissionUtilities.getMessage; getMessageFromResourceBundle
		// reads EMResourceBundle instead.
		return TransmissionUtilities.getMessage(rsBunType);
	}

	/**
	 * The function returns true only when the auto negotiation usage of
	 * the given port is "no"; false otherwise or on error.
	 */
	protected boolean autoNegUsage(PortIDType portId) {
		// Returns true only when the handler reports AUTO_NEGOTIATION_USAGE_NO for the port; a
		// null answer or any other value gives false, and an EMException is logged and also gives
		// false. For example, NO gives true and YES gives false.
		try{
			if(pisServiceHandler.getANUsageType(portId) == null||
					pisServiceHandler.getANUsageType(portId) != AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO){
				return false;    
			}
			return true;
		} catch (EMException e) {
			EMLogger.logError("Exception Occured: Returning False :"+e,e);	
			return false;
		}
	}

	/**
	 * Fills the five EIF1 value labels from the builder's current FE1 data. The labels must
	 * already exist, so getEIF1ExtendedPanel has to run before this. The static
	 * TransmissionUtilities.eif1Usage decides whether the port shows values at all.
	 */
	public void initializeEIF1Info() {
		EMLogger.logMethodEntry();
		// The builder falls back to new empty objects, so both fields are non-null when
		// TRSCommonData holds no data and the calls below need no null check on them.
		myFE1Data  = myBuilder.getFE1Data();	 
		myFE1PortData = myBuilder.getFE1PortData(); 
		if(TransmissionUtilities.eif1Usage == InterfaceUsageType.INTERFACE_USAGE_YES) {	    
			// First branch: for any unit type other than TYPE_PWE_B_E1 and TYPE_PWE_B_E1T1, the
			// advertised speed is always the 100BASE-T display text and the advertised clock mode
			// is always Not available, whatever the port data holds.
			if(piuType != PIUType.TYPE_PWE_B_E1 && piuType != PIUType.TYPE_PWE_B_E1T1) {

				ethernetPortSpeedAdEIF1TextLabel.setText(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
				if(myFE1PortData.getMyNegPortSpeed() != null) {
					ethernetPortSpeedNegEIF1TextLabel.setText(
							myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {
					ethernetPortSpeedNegEIF1TextLabel.setText("Not available") ;
				}
				AdClockModeEIF1TextLabel.setText("Not available");
				// The negotiated clock mode is shown only when it is non-null and the negotiated
				// speed is BASE_1000_T; for example, a negotiated speed of BASE_100_T gives Not
				// available even when a clock mode is set.
				if(myFE1PortData.getMyNegClockMode() != null && 
						myFE1PortData.getMyNegPortSpeed() != null && 
						(myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)) { 

					NegClockModeEIF1TextLabel.setText(
							myFE1PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				}else {

					NegClockModeEIF1TextLabel.setText("Not available");
				}



			} else if((modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode)
					&& autoNegUsage(PortIDType.Port_FE1)){				
				// Second branch: the unit is TYPE_PWE_B_E1 or TYPE_PWE_B_E1T1, the mode is
				// PAoPSNMode or PAoPSN_relayMode, and FE1 auto negotiation usage is NO. It fills
				// the labels exactly like the first branch. autoNegUsage is reached only when the
				// mode matches, because of short-circuit evaluation.
				ethernetPortSpeedAdEIF1TextLabel.setText(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
				if(myFE1PortData.getMyNegPortSpeed() != null) {
					ethernetPortSpeedNegEIF1TextLabel.setText(
							myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {

					ethernetPortSpeedNegEIF1TextLabel.setText("Not available");
				}
				//show clock mode Advertised:text label to NA in Extended panel                   
				AdClockModeEIF1TextLabel.setText("Not available");

				if(myFE1PortData.getMyNegClockMode() != null && 
						myFE1PortData.getMyNegPortSpeed() != null && 
						(myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)){

					NegClockModeEIF1TextLabel.setText(
							myFE1PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				} else {
					NegClockModeEIF1TextLabel.setText("Not available");
				}
			} else {

				// Third branch: reached for example with TYPE_PWE_B_E1 in PAoPSNMode when auto
				// negotiation usage is YES. Here the advertised speed and clock mode come from the
				// port data rather than from fixed text.
				if(myFE1PortData.getMyPortSpeed() != null) {
					ethernetPortSpeedAdEIF1TextLabel.setText(
							myFE1PortData.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {
					ethernetPortSpeedAdEIF1TextLabel.setText("Not available");
				}
				if(myFE1PortData.getMyNegPortSpeed() != null){
					ethernetPortSpeedNegEIF1TextLabel.setText(
							myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {
					ethernetPortSpeedNegEIF1TextLabel.setText("Not available");
				}


				// Advertised clock mode is shown only when the advertised speed is BASE_1000_T,
				// mirroring the rule for the negotiated clock mode below.
				if(myFE1PortData.getMyClockMode() != null && 
						myFE1PortData.getMyPortSpeed() != null && 
						(myFE1PortData.getMyPortSpeed() == PortSpeedType.BASE_1000_T)) {

					AdClockModeEIF1TextLabel.setText(myFE1PortData.getMyClockMode().getClockModeTypeStrForDisplay());
				} else {
					AdClockModeEIF1TextLabel.setText("Not available");
				}

				if(myFE1PortData.getMyNegClockMode() != null && 
						myFE1PortData.getMyNegPortSpeed() != null && 
						(myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)) {

					NegClockModeEIF1TextLabel.setText(
							myFE1PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				} else {
					NegClockModeEIF1TextLabel.setText("Not available");
				}
			}

			if(myFE1PortData.getMyNegPortSpeed() !=  null){
				if(myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_100_T || 
						myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T ) {

					portDuplexModeForEIF1TextLabel.setText(
							DuplexModeType.FULL_DUPLEX.getDuplexModeTypeStrForDisplay() );
				} else {
					portDuplexModeForEIF1TextLabel.setText("Not available");
				}
			} else {
				portDuplexModeForEIF1TextLabel.setText("Not available");
			}

			// The duplex label shows the Fast Ethernet data's duplex display text when it has one,
			// and Not available when its duplex mode is null.
			if(myFE1Data.getMyDuplexMode() !=  null ) {

				portDuplexModeForEIF1TextLabel.setText(
						myFE1Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay() );
			} else {
				portDuplexModeForEIF1TextLabel.setText("Not available");
			}				
		}
		else
		{
			// When EIF1 is not in use, all five labels show the literal text Not available, which
			// is not the resource-bundle message used by getStr.
			ethernetPortSpeedAdEIF1TextLabel.setText("Not available");
			ethernetPortSpeedNegEIF1TextLabel.setText("Not available");
			AdClockModeEIF1TextLabel.setText("Not available");
			NegClockModeEIF1TextLabel.setText("Not available");
			portDuplexModeForEIF1TextLabel.setText("Not available");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the five EIF2 value labels with the same three-branch rules as initializeEIF1Info,
	 * using the FE2 data, eif2Usage and FE2 auto negotiation usage; the EIF2 panel must already be
	 * built.
	 */
	public void initializeEIF2Info(){

		EMLogger.logMethodEntry();
		myFE2Data  = myBuilder.getFE2Data(); 
		myFE2PortData = myBuilder.getFE2PortData(); 
		// Values are shown only when the static eif2Usage is INTERFACE_USAGE_YES; any other value
		// leads to the all-Not-available branch at the end.
		if(TransmissionUtilities.eif2Usage == InterfaceUsageType.INTERFACE_USAGE_YES) { 

			// For unit types other than the two PWE_B types, the advertised speed is fixed to the
			// 100BASE-T display text and the advertised clock mode to Not available.
			if(piuType != PIUType.TYPE_PWE_B_E1 && piuType != PIUType.TYPE_PWE_B_E1T1) {

				ethernetPortSpeedAdEIF2TextLabel.setText(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
				if(myFE2PortData.getMyNegPortSpeed() != null) {
					ethernetPortSpeedNegEIF2TextLabel.setText(
							myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else{
					ethernetPortSpeedNegEIF2TextLabel.setText("Not available");
				}

				AdClockModeEIF2TextLabel.setText("Not available");

				if(myFE2PortData.getMyNegClockMode() != null && 
						myFE2PortData.getMyNegPortSpeed() != null &&
						(myFE2PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)) {

					NegClockModeEIF2TextLabel.setText(
							myFE2PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				}else {
					NegClockModeEIF2TextLabel.setText("Not available");
				}
			}
			else if((modeType == ModeType.PAoPSNMode ||	modeType == ModeType.PAoPSN_relayMode) && 
					autoNegUsage(PortIDType.Port_FE2))
			{	
				// PAoPSN or relay mode with FE2 auto negotiation usage NO fills the labels the
				// same way as the branch above.
				ethernetPortSpeedAdEIF2TextLabel.setText(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
				if(myFE2PortData.getMyNegPortSpeed() != null) {
					ethernetPortSpeedNegEIF2TextLabel.setText(
							myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {

					ethernetPortSpeedNegEIF2TextLabel.setText("Not available");
				}

				AdClockModeEIF2TextLabel.setText("Not available");
				if(myFE2PortData.getMyNegClockMode() != null  && 
						myFE2PortData.getMyNegPortSpeed() != null && 
						(myFE2PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)) {

					NegClockModeEIF2TextLabel.setText(
							myFE2PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				} else{
					NegClockModeEIF2TextLabel.setText("Not available");
				}
			}   
			else{
				// Remaining case: the advertised values come from the port data, and each clock
				// mode is shown only when its matching speed is BASE_1000_T.
				if(myFE2PortData.getMyPortSpeed() != null) {

					ethernetPortSpeedAdEIF2TextLabel.setText(
							myFE2PortData.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
				} else {

					ethernetPortSpeedAdEIF2TextLabel.setText("Not available");
				}
				if(myFE2PortData.getMyNegPortSpeed() != null) {
					ethernetPortSpeedNegEIF2TextLabel.setText(
							myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
				} else{

					ethernetPortSpeedNegEIF2TextLabel.setText("Not available");
				}

				if(myFE2PortData.getMyClockMode() != null && 
						myFE2PortData.getMyPortSpeed() != null && 
						(myFE2PortData.getMyPortSpeed() ==  PortSpeedType.BASE_1000_T)) {

					AdClockModeEIF2TextLabel.setText(
							myFE2PortData.getMyClockMode().getClockModeTypeStrForDisplay());
				} else{

					AdClockModeEIF2TextLabel.setText("Not available");
				}

				if(myFE2PortData.getMyNegClockMode() != null && 
						myFE2PortData.getMyNegPortSpeed() != null && 
						(myFE2PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T )) {

					NegClockModeEIF2TextLabel.setText(
							myFE2PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
				}else {

					NegClockModeEIF2TextLabel.setText("Not available");	
				}
			}

			if(myFE2PortData.getMyNegPortSpeed() !=  null){
				if(myFE2PortData.getMyNegPortSpeed() != PortSpeedType.BASE_100_T && 
						myFE2PortData.getMyNegPortSpeed() != PortSpeedType.BASE_1000_T) {
					portDuplexModeForEIF2TextLabel.setText("Not available");
				}else {
					portDuplexModeForEIF2TextLabel.setText(
							DuplexModeType.FULL_DUPLEX.getDuplexModeTypeStrForDisplay() );
				}
			}else {
				portDuplexModeForEIF2TextLabel.setText("Not available");
			}

			// As for EIF1, the duplex label shows the Fast Ethernet data's duplex mode, or Not
			// available when it is null.
			if(myFE2Data.getMyDuplexMode() !=  null ) {

				portDuplexModeForEIF2TextLabel.setText(
						myFE2Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay() );
			} else {
				portDuplexModeForEIF2TextLabel.setText("Not available");
			}
		}
		else{ 
			// When EIF2 is not in use, all five labels show the literal text Not available.
			ethernetPortSpeedAdEIF2TextLabel.setText("Not available");
			ethernetPortSpeedNegEIF2TextLabel.setText("Not available");
			AdClockModeEIF2TextLabel.setText("Not available");
			NegClockModeEIF2TextLabel.setText("Not available");
			portDuplexModeForEIF2TextLabel.setText("Not available");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The function refreshes the SFP UI to show the updated values
	 * corresponding to SFP attribute
	 */
	public void refreshSFPUI() 
	{

		// Replaces the stored SFP reference with the builder's current one and rewrites the six
		// value labels from it without any NA mapping; the SFP panel must already be built, or the
		// label fields are still null.
		sfpProdInfoReference = myBuilder.getSFPProductInfoReference();
		vendorNameFieldLabel.setText(sfpProdInfoReference.getVendorName());
		vendorSerialNumberFieldLabel.setText(sfpProdInfoReference.getVendorSerialNumber());
		partNumberFieldLabel.setText(sfpProdInfoReference.getPartNumber());
		connectorTypeFieldLabel.setText(sfpProdInfoReference.getConnectorType().getConnectorTypeString());
		complianceCodeFieldLabel.setText(sfpProdInfoReference.getComplianceCode().getComplianceCodeString());
		revisionInfoFieldLabel.setText(sfpProdInfoReference.getRevisionInfo());

	}

	/**
	 * The function gives the string from Resource bundle corresponding to 
	 * object passed.
	 * 
	 * @param bundleType
	 * @return String corresponding to the Object
	 */
	public String getMessageFromResourceBundle(ResourceBundleType bundleType)
	{
		EMLogger.logMethodEntry();
		// Reads the text straight from EMResourceBundle; the button texts and tooltip use this
		// lookup.
		return EMResourceBundle.getMessage(bundleType);
	}

	/**
	 * Non-static inner class, so it can read the outer dialog's fields; getUIControllerReference
	 * uses myDlg and myPSNModelRef, which the constructor assigns before calling it.
	 */
	protected class PSNPortDetailsWindowUIBuilder 
	{

		/**
		 * The function returns the SFP product info held in TRSCommonData,
		 * or an empty one when none is available
		 * @return SFPProductInfo
		 */
		private SFPProductInfo getSFPProductInfoReference()
		{
			// Returns the SFP info held by TRSCommonData, or a new empty SFPProductInfo when there
			// is none, so the panel builder can call its getters.
			if(TRSCommonData.getInstance().getSFPProductInfo() !=null )
			{
				return TRSCommonData.getInstance().getSFPProductInfo();
			}
			return new SFPProductInfo();
		}
		/**
		 * The function creates the UI Controller for the PSN Port Details Window
		 * @return PSNPortDetailsWindowUIController
		 */
		private PSNPortDetailsWindowUIController getUIControllerReference() 
		{
			// Creates a new controller on each call; the constructor calls this once and keeps the
			// result for both buttons.
			return new PSNPortDetailsWindowUIController(myDlg,myPSNModelRef);
		}

		/**
		 *The function returns the ethernetPortData (RO)of the FE1 port
		 */
		protected EthernetPortData getFE1PortData()
		{
			// Returns the FE1 Ethernet port data from TRSCommonData, or a new empty
			// EthernetPortData when none is stored, so the fill methods can call its getters.
			if( TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1)!=null)
			{
				return  TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1);
			}
			return new EthernetPortData();
		}
		/**
		 *The function returns the ethernetPortData (RO)of the FE2 port
		 */
		protected EthernetPortData getFE2PortData()
		{
			// Same as the FE1 lookup, but for the FE2 Ethernet port data.
			if( TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2)!=null)
			{
				return  TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2);
			}
			return new EthernetPortData();
		}

		/**
		 *The function returns the FastEthernetPortData of the FE1 port
		 */
		protected FastEthernetPortData getFE1Data()
		{
			// Returns the FE1 Fast Ethernet data from TRSCommonData, or a new empty
			// FastEthernetPortData, which is the source of the duplex mode.
			if( TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1)!=null)
			{
				return  TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
			}
			return new FastEthernetPortData();
		}
		/**
		 *The function returns the FastEthernetPortData of the FE2 port
		 */
		protected FastEthernetPortData getFE2Data()
		{
			// Same as the FE1 lookup, but for the FE2 Fast Ethernet data.
			if( TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2)!=null)
			{
				return  TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
			}
			return new FastEthernetPortData();
		}
		/**
		 *This method is used to get reference EthernetPortServiceHandlerImmutableInterface.
		 * @return EthernetPortServiceHandlerImmutableInterface
		 */
		public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() 
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the read-only Ethernet port service from the ModelDataBuilder singleton; the
			// entry and exit are logged before the call is made.
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
	}

	/**
	 * Writes the six SFP value labels from the given info. If the argument is null, the first
	 * getter throws, the exception is logged and no label changes; otherwise labels written before
	 * a failure keep their new text.
	 */
	public void updateSFPPropertiesForSnapshot(SFPProductInfo scfProductInfo) {
		try
		{
			String vendorName = scfProductInfo.getVendorName();
			vendorNameFieldLabel.setText(vendorName);
			vendorSerialNumberFieldLabel.setText(scfProductInfo.getVendorSerialNumber());
			partNumberFieldLabel.setText(scfProductInfo.getPartNumber());
			revisionInfoFieldLabel.setText(scfProductInfo.getRevisionInfo());
			complianceCodeFieldLabel.setText(scfProductInfo.getComplianceCode().getComplianceCodeString());
			connectorTypeFieldLabel.setText(scfProductInfo.getConnectorType().getConnectorTypeString());
		}
		catch(Exception e)
		{
			EMLogger.logError("Error when update SFP Properties For Snapshot",e);
		}
	}

	/**
	 * Only stores the value; it reaches the labels when updateDetailScreenForSnapshot runs in
	 * snapshot state, from initializeUI, unless the constructor's initializeForSnapshot has
	 * already replaced it.
	 */
	public void setSFPPropertiesForSnapshot(SFPProductInfo sfpProductInfo) 
	{
		mySFPProductInfoForSnapshot = sfpProductInfo;
	}

	/**
	 * Returns the FE1 Fast Ethernet snapshot data, null unless it was set in snapshot state or
	 * through the setter.
	 */
	public FastEthernetPortData getFE1PortDataForSnapshot()
	{
		return myFE1PortDataForSnapshot;
	}
	
	/**
	 * Only stores the data; the EIF1 duplex label shows it after the next snapshot update in
	 * initializeUI.
	 */
	public void setFE1PortDataForSnapshot(
			FastEthernetPortData myFE1PortDataForSnapshot)
	{
		EMLogger.logMethodEntry();
		this.myFE1PortDataForSnapshot = myFE1PortDataForSnapshot;
		EMLogger.logMethodExit();
	}
	
	public FastEthernetPortData getFE2PortDataForSnapshot()
	{
		return myFE2PortDataForSnapshot;
	}
	
	/**
	 * Only stores the data; the EIF2 duplex label shows it after the next snapshot update in
	 * initializeUI.
	 */
	public void setFE2PortDataForSnapshot(
			FastEthernetPortData myFE2PortDataForSnapshot)
	{
		EMLogger.logMethodEntry();
		this.myFE2PortDataForSnapshot = myFE2PortDataForSnapshot;
		EMLogger.logMethodExit();
	}
	
	public EthernetPortData getE1PortDataForSnapshot()
	{
		return e1PortDataForSnapshot;
	}
	
	/**
	 * Stores the EIF1 Ethernet snapshot data, which supplies the speeds and clock modes at the
	 * next snapshot update.
	 */
	public void setE1PortDataForSnapshot(EthernetPortData e1PortDataForSnapshot) 
	{
		EMLogger.logMethodEntry();
		this.e1PortDataForSnapshot = e1PortDataForSnapshot;
		EMLogger.logMethodExit();
	}
    public EthernetPortData getE2PortDataForSnapshot()
    {
    	return e2PortDataForSnapshot;
    }
    /**
     * Stores the EIF2 Ethernet snapshot data, which supplies the speeds and clock modes at the
     * next snapshot update.
     */
    public void setE2PortDataForSnapshot(EthernetPortData e2PortDataForSnapshot) 
    {
    	EMLogger.logMethodEntry();
    	this.e2PortDataForSnapshot = e2PortDataForSnapshot;
    	EMLogger.logMethodExit();
    }
    
	/**
	 * Returns the FE3 Fast Ethernet snapshot data, copied from the PSN settings view in snapshot
	 * state or stored through the setter.
	 */
	public FastEthernetPortData getFE3PortDataForSnapshot()
	{
		return myFE3PortDataForSnapshot;
	}
	
	public void setFE3PortDataForSnapshot(
			FastEthernetPortData myFE3PortDataForSnapshot) 
	{
		EMLogger.logMethodEntry();
		this.myFE3PortDataForSnapshot = myFE3PortDataForSnapshot;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the state captured from the PSN settings view in the constructor, or whatever has
	 * since been written to the public field.
	 */
	public EMState getEmState()
	{
		return emState;
	}
}
