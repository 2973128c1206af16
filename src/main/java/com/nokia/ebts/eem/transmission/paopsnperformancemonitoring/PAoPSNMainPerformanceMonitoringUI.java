/*
 * Builds a performance monitoring screen from fixed-pixel panels: a report selector, a row of
 * report detail selectors, an empty report area, save/print and refresh/reset buttons, and an info
 * icon and label that start hidden. The controller passed to the constructor is registered as
 * listener on six of the ten combo boxes and on all four buttons. Its current mode type and PIU
 * type decide which report items appear and which interface or pseudowire selector joins the
 * detail row. Each component is built lazily by a getter on its first call, so the constructor
 * must store the controller, sync type and access handler before initialize() runs. The report
 * interval list switches between two item sets through update methods that detach the controller
 * while they edit it. The reset button's enabled state comes from the user's access level for
 * performance counters, read through an inner handler.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;

/**
 * Keeps every component in a field that starts null and is filled by its getter. Public getters
 * hand the same instances to other code, and private getters build containers used only inside
 * this panel.
 */
public class PAoPSNMainPerformanceMonitoringUI extends EMPanel {

	private static final long serialVersionUID = 7895278512616873111L;

	/**
	 * Set once in the constructor. It supplies the current mode and PIU type and listens to combos
	 * and buttons, so it must be non-null before any getter runs.
	 */
	private PAoPSNMainPerformanceMonitoringUIController myPAoPSNMainPerformanceMonitoringUIController = null;

	// UI Components
	private EMPanel myMainPanel = null;

	private EMPanel myReportForPanel = null;

	private EMPanel myReportDetailsPanel = null;

	private EMLabel myReportForLbl = null;

	private EMComboBoxEDT myReportForComboBox = null;

	private EMLabel myReportTypeLbl = null;

	private EMComboBoxEDT myReportTypeComboBox = null;
	
	/**
	 * Alternative report-type selector holding only Counters. It starts hidden and sits in the
	 * detail row beside the regular type selector.
	 */
	private EMComboBoxEDT myReportTypeComboBoxForToP = null;

	private EMLabel myPseudowireLbl = null;

	/**
	 * PW1 to PW8 selector. It is added to the detail row only in PAoPSN mode and is created
	 * hidden.
	 */
	private EMComboBoxEDT myPseudoWireComboBox = null;

	private EMLabel myPlatyPerfReportLabel = null;

	/**
	 * Selector used only in relay mode, listing IF1 to IF4 followed by PW1 to PW8, twelve items in
	 * all.
	 */
	private EMComboBoxEDT myIFComboBoxForRelay = null;

	/**
	 * Selector used only in PAoTDM mode, listing IF1 to IF4.
	 */
	private EMComboBoxEDT myIFComboBoxForPAoTDM = null;

	private EMLabel myInterfaceLabel = null;

	private EMLabel myEthernetInterfaceLbl = null;

	private EMComboBoxEDT myEthernetInterfaceComboBox = null;

	private EMLabel myReportIntervalLbl = null;

	private EMComboBoxEDT myReportIntervalComboBox = null;

	private EMLabel myReportFormatLbl = null;

	
	private EMComboBoxEDT myReportFormatComboBox = null;
	
	private EMPanel myReportPanel = null;

	private EMPanel myButtonPanel = null;

	private EMButton myRefreshButton = null;

	private EMPanel savePrintButtonPanel = null;

	private EMButton saveButton = null;

	private EMButton printButton = null;

	private EMButton myResetCountersButton = null;

	/**
	 * Public and hidden at creation. It is placed below the report area, beside the info icon.
	 */
	public EMMultiLineLabel EthernetInfoLabel = null;

	public EMLabel myInfoIcon = null;
	
	/**
	 * These five strings are resolved once per instance while fields initialise, before the
	 * constructor body runs. getMyReportForComboBox compares the PIU type's display string with
	 * them to decide whether a ToP item may be offered.
	 */
	private String FIQB = TransmissionUtilities
			.getMessage(ResourceBundleType.FIQB);

	private String FIYB = TransmissionUtilities
			.getMessage(ResourceBundleType.FIYB);
	
	private String FTIF = TransmissionUtilities.getMessage(
			ResourceBundleType.FTIF);
	
	private String FIIF = TransmissionUtilities.getMessage(
			ResourceBundleType.FIIF);
	
	private String NOPIU = TransmissionUtilities.getMessage(
			ResourceBundleType.STR_NOPIU);
	
	/**
	 * The peer IP label and its combo start hidden, and the combo gets no items here.
	 */
	private EMLabel myPeerIPLabel = null;
	
	private EMComboBoxEDT myPeerIPComboBox = null;
	
	// Security - Set component state based on UALC
	private PAoPSNPerformanceMonitoringUIComponentToUALCFeatureMapHandler myUALCHandler = null;
	
	//Synch Type
	private SynchType mySyncType=null;


	/**
	 * Creates the panel.
	 * 
	 * @param cntrlerRef
	 *            - reference to the controller class.
	 * @param syncType
	 *            - synch type used to choose the ToP report item
	 */
	public PAoPSNMainPerformanceMonitoringUI(
			PAoPSNMainPerformanceMonitoringUIController cntrlerRef, SynchType syncType) {

		// Security
		myUALCHandler = new PAoPSNPerformanceMonitoringUIComponentToUALCFeatureMapHandler();

		// Order matters: myUALCHandler, the controller and the sync type are all read by getters
		// that initialize() triggers. getMyResetCountersButton uses the handler, each combo
		// registers the controller, and addTopSyncComboBoxItem reads mySyncType.
		myPAoPSNMainPerformanceMonitoringUIController = cntrlerRef;

		mySyncType=syncType;
		
		initialize();
	}

	/**
	 * This method initializes the panel
	 * 
	 */
	private void initialize() {

		this.setLayout(new BorderLayout());
		// Fixed 1000x690 size; the child panels below are placed by absolute pixel bounds inside
		// this area.
		this.setSize(new Dimension(1000, 690));
		this.setPreferredSize(new Dimension(1000, 690));
		// Building the main panel cascades through nearly every getter. After construction, the
		// only fields still null are the interface and pseudowire selectors that the current mode
		// did not choose.
		this.add(getMyMainPanel(), java.awt.BorderLayout.CENTER);
		// getMyButtonPanel returns the same instance that getMyMainPanel has already added to the
		// main panel.
		this.add(getMyButtonPanel(), java.awt.BorderLayout.SOUTH);
	}

	/**
	 * This method initializes myMainPanel
	 * 
	 * @return EpsilonPanel myMainPanel
	 */
	private EMPanel getMyMainPanel() {

		if (myMainPanel == null) {

			myMainPanel = EMPanel.getInstance();

			// Null layout: each child's setBounds fixes its place, so a changed coordinate in any
			// getter can make neighbours overlap.
			myMainPanel.setLayout(null);

			myMainPanel.setSize(new Dimension(1000, 690));

			myMainPanel.setPreferredSize(new Dimension(1000, 690));

			myMainPanel.add(getMyReportForPanel(), null);

			myMainPanel.add(getMyReportDetailsPanel(), null);

			myMainPanel.add(getMyReportPanel(), null);

			myMainPanel.add(getMyButtonPanel(), null);

			myMainPanel.add(getSavePrintButtonPanel(), null);

			myMainPanel.add(getInfoIcon(), null);

			myMainPanel.add(getMyInfoLabel(), null);
			
			myMainPanel.add(getPerfReportsLabel(), null);
		}

		return myMainPanel;
	}

	/**
	 * This method initializes myReportForPanel
	 * 
	 * @return EpsilonPanel myReportForPanel
	 */
	private EMPanel getMyReportForPanel() {

		if (myReportForPanel == null) {

			myReportForLbl = EMLabel.getInstance();
			myReportForLbl.setBounds(new Rectangle(6, 10, 41, 20));
			myReportForLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myReportForLbl.setText("Report:");

			myReportForPanel = EMPanel.getInstance();
			myReportForPanel.setLayout(null);
			// Starts at x=6 and is 231 wide, so it ends at x=237, exactly where the detail row
			// begins. The label (6 to 47) and the combo (48 to 230) fit inside it.
			myReportForPanel.setBounds(new Rectangle(6, 36, 231, 43));
			myReportForPanel.add(myReportForLbl, null);
			myReportForPanel.add(getMyReportForComboBox(), null);
		}

		return myReportForPanel;
	}

	/**
	 * This method initializes myReportDetailsPanel
	 * 
	 * @return EpsilonPanel myReportDetailsPanel
	 */
	public EMPanel getMyReportDetailsPanel() {

		if (myReportDetailsPanel == null) {

			// FlowLayout places the row's controls left to right in the order they are added, so
			// the add order below is the order on screen. The 11-pixel gap above and below fits
			// 20-pixel controls into the 43-pixel row (11+20+11=42).
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING);
			flowLayout.setVgap(11);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

			// Column 7 - Row 0
			gridBagConstraints7.gridx = 7;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipadx = 27;
			gridBagConstraints7.ipady = -5;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(12, 3, 11, 14);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(12, 4, 11, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 7;
			gridBagConstraints6.ipady = 4;
			gridBagConstraints6.gridx = 6;

			// Column 5 - Row 0
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 5;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 54;
			gridBagConstraints5.ipady = -5;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.insets = new Insets(12, 3, 11, 3);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(12, 5, 11, 2);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.ipadx = 5;
			gridBagConstraints4.ipady = 4;
			gridBagConstraints4.gridx = 4;

			// Column 3 - Row 0
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 3;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipadx = 54;
			gridBagConstraints3.ipady = -5;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(12, 2, 11, 4);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(12, 2, 11, 2);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipadx = 10;
			gridBagConstraints2.ipady = 4;
			gridBagConstraints2.gridx = 2;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 54;
			gridBagConstraints1.ipady = -5;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(12, 3, 11, 1);

			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			gridBagConstraints0.insets = new Insets(12, 7, 11, 2);
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 9;
			gridBagConstraints0.ipady = 4;
			gridBagConstraints0.gridx = 0;

			myReportDetailsPanel = EMPanel.getInstance();

			myReportDetailsPanel.setLayout(flowLayout);
			// Same y and height as the report-for panel, starting at x=237, right after it.
			myReportDetailsPanel.setBounds(new Rectangle(237, 36, 850, 43));

			// The type label and combo must come first, then the pseudowire and interface labels.
			// The mode branch below refers to their fields directly, which works only because
			// these getters have already filled them.
			myReportDetailsPanel.add(getMyReportTypeLbl());

			myReportDetailsPanel.add(getMyReportTypeComboBox());

			myReportDetailsPanel.add(getMyPseudowireLbl());
			
			myReportDetailsPanel.add(getMyInterfaceLbl());
						
			myReportDetailsPanel.add(getMyPeerIPLabel(), null);
			
			// The ToP type combo is added hidden, next to the regular type combo, so the two can
			// be swapped by toggling visibility without rebuilding the row.
			myReportDetailsPanel.add(getMyReportTypeComboBoxForToP(), getMyReportTypeComboBoxForToP().getName());
			
			myReportDetailsPanel.add(getMyPeerIPComboBox(), null);
			
			// Only one mode-specific selector is added, after the peer IP combo. In relay mode it
			// is the IF1 to IF4 plus PW1 to PW8 combo, in PAoTDM the IF1 to IF4 combo, and in
			// PAoPSN the pseudowire combo. Any other mode adds none of them and leaves the
			// interface label visible.
			if (ModeType.PAoPSN_relayMode == myPAoPSNMainPerformanceMonitoringUIController
					.getMyCurrentModeType()) {
				myReportDetailsPanel.add(getMyIFComboBoxForRelay());
				// The pseudowire label was already created hidden; this keeps it hidden whichever
				// getter ran first.
				myPseudowireLbl.setVisible(false);
			} else if (ModeType.PAoTDMMode == myPAoPSNMainPerformanceMonitoringUIController
					.getMyCurrentModeType()) {
				myReportDetailsPanel.add(getMyIFComboBoxForPAoTDM());
				myPseudowireLbl.setVisible(false);
			}
			else if (ModeType.PAoPSNMode == myPAoPSNMainPerformanceMonitoringUIController
					.getMyCurrentModeType()){
				myReportDetailsPanel.add(getMyPseudoWireComboBox());
				// In PAoPSN mode the interface label is hidden. The pseudowire combo added just
				// above was itself created hidden.
				myInterfaceLabel.setVisible(false);
				
			}

			// In every mode, the Ethernet interface, interval and format controls follow the
			// mode-specific selector.
			myReportDetailsPanel.add(getMyEthernetInterfaceLbl());

			myReportDetailsPanel.add(getMyEthernetInterfaceComboBox());

			myReportDetailsPanel.add(getMyReportIntervalLbl());

			myReportDetailsPanel.add(getMyReportIntervalComboBox());

			myReportDetailsPanel.add(getMyReportFormatLbl(), getMyReportFormatLbl().getName());

			myReportDetailsPanel.add(getMyReportFormatComboBox());
		}

		return myReportDetailsPanel;
	}

	/**
	 * This method is used to get myReportTypeLbl.
	 * 
	 * @return EpsilonLabel myReportTypeLbl
	 */
	public EMLabel getMyReportTypeLbl() {

		if (myReportTypeLbl == null) {

			myReportTypeLbl = EMLabel.getInstance();
			myReportTypeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myReportTypeLbl.setPreferredSize(new Dimension(29, 20));
			myReportTypeLbl.setText("Type:");
		}

		return myReportTypeLbl;
	}

	/**
	 * This method is used to get myReportFormatLbl.
	 * 
	 * @return EpsilonLabel myReportFormatLbl
	 */
	public EMLabel getMyReportFormatLbl() {
		if (myReportFormatLbl == null) {
			myReportFormatLbl = EMLabel.getInstance();
			myReportFormatLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myReportFormatLbl.setPreferredSize(new Dimension(42, 20));
			myReportFormatLbl.setText("Format:");
		}
		return myReportFormatLbl;
	}

	/**
	 * This method is used to get myReportIntervalLbl.
	 * 
	 * @return EpsilonLabel myReportIntervalLbl
	 */
	public EMLabel getMyReportIntervalLbl() {
		if (myReportIntervalLbl == null) {
			myReportIntervalLbl = EMLabel.getInstance();
			myReportIntervalLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myReportIntervalLbl.setPreferredSize(new Dimension(42, 20));
			myReportIntervalLbl.setText("Interval:");
		}
		return myReportIntervalLbl;
	}

	/**
	 * This method is used to get myEthernetInterfaceLbl.
	 * 
	 * @return EpsilonLabel myEthernetInterfaceLbl
	 */
	public EMLabel getMyEthernetInterfaceLbl() {
		if (myEthernetInterfaceLbl == null) {
			myEthernetInterfaceLbl = EMLabel.getInstance();
			// Under the detail row's FlowLayout, the preferred size of 99x20 decides this label's
			// size and place, and the layout overrides these bounds.
			myEthernetInterfaceLbl.setBounds(new Rectangle(138, 12, 82, 20));
			myEthernetInterfaceLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myEthernetInterfaceLbl.setPreferredSize(new Dimension(99, 20));
			myEthernetInterfaceLbl.setText("Ethernet Interface:");
			myEthernetInterfaceLbl.setVisible(true);
		}
		return myEthernetInterfaceLbl;
	}

	/**
	 * This method is used to get myPseudowireLbl.
	 * 
	 * @return EpsilonLabel myPseudowireLbl
	 */
	public EMLabel getMyPseudowireLbl() {
		if (myPseudowireLbl == null) {
			myPseudowireLbl = EMLabel.getInstance();
			myPseudowireLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPseudowireLbl.setPreferredSize(new Dimension(72, 20));
			myPseudowireLbl.setText("Pseudo wire:");
			// Created hidden; the detail row never shows it in relay or PAoTDM mode.
			myPseudowireLbl.setVisible(false);
		}
		return myPseudowireLbl;
	}
	


	/**
	 * Visible by default; only the PAoPSN branch of the detail row hides it.
	 */
	public EMLabel getMyInterfaceLbl() {
		if (myInterfaceLabel == null) {
			myInterfaceLabel = EMLabel.getInstance();
			myInterfaceLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			myInterfaceLabel.setPreferredSize(new Dimension(72, 20));
			myInterfaceLabel.setText("Interface:");
			
		}
		return myInterfaceLabel;
	}

	/**
	 * This method is used to get myReportForComboBox.
	 * 
	 * @return EpsilonComboBoxEDT myReportForComboBox
	 */
	public EMComboBoxEDT getMyReportForComboBox() {

		if (myReportForComboBox == null) {

			myReportForComboBox = EMComboBoxEDT.getInstance();

			myReportForComboBox.setSize(new Dimension(182, 20));
			myReportForComboBox.setLocation(new Point(48, 10));

			// The mode is read once, so the item list reflects the mode at creation time and does
			// not change if the mode changes later.
			ModeType modeType = myPAoPSNMainPerformanceMonitoringUIController
					.getMyCurrentModeType();

			// Example for PAoPSNMode on a BTS that is neither FC nor GF, with MODE_TYPES_2
			// supported: no G.826 and no SLA, then Ethernet, Ethernet Ring, Ethernet OAM, the five
			// fixed items, Local switching and possibly a ToP item.
			if (ModeType.PAoPSNMode != modeType) {
				myReportForComboBox.addItem("G.826");
			}

			if (ModeType.PAoPSN_relayMode == modeType) {
				myReportForComboBox.addItem("SLA");
			}

			// In PAoTDM mode none of the Ethernet, Ethernet Ring or Ethernet OAM items are added.
			// The OAM check below also excludes PAoTDM through its list of modes.
			if (ModeType.PAoTDMMode != modeType) {
				myReportForComboBox.addItem("Ethernet");
				if (!BTSName.isFC() && !BTSName.isGF()) {
					myReportForComboBox.addItem("Ethernet Ring");
				}
			}

			//ETHERNET OAM : MLCS->PAoTDM-nothing.
			//				 PAoPSN->PWE,PAoPSN3in1.
			//				 FC,GF->Nothing.
			if (!BTSName.isFC() && !BTSName.isGF()) {
				// Ethernet OAM needs all three: a BTS that is neither FC nor GF, the MODE_TYPES_2
				// feature, and one of the four listed modes.
				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.MODE_TYPES_2)){
					if (modeType == ModeType.PAoPSN_relayMode
							|| modeType == ModeType.PAoPSNMode
							|| modeType == ModeType.PWE_relayMode
							|| modeType == ModeType.PWEMode) {

						myReportForComboBox.addItem("Ethernet OAM");
					}
				}
				

			}

			// These five items are added in every mode and for every BTS type.
			myReportForComboBox.addItem("SCTP");
			myReportForComboBox.addItem("User plane");
			myReportForComboBox.addItem("Packet Abis traffic");
			myReportForComboBox.addItem("Packet Abis utilization");
			myReportForComboBox.addItem("Delay measurement channel");
			if (!BTSName.isFC()) {
				myReportForComboBox.addItem("Local switching");
			}
			
			// Net effect: a ToP item is considered when the PIU display string equals any of FIQB,
			// FIYB, FTIF, FIIF or NOPIU. Any other PIU type gets no ToP item.
			if(!(FIQB.equals(myPAoPSNMainPerformanceMonitoringUIController.getMyCurrentPIUType().getDisplayString())) && !(FIYB.equals(myPAoPSNMainPerformanceMonitoringUIController.getMyCurrentPIUType().getDisplayString())))
			{
			if(FTIF.equals(myPAoPSNMainPerformanceMonitoringUIController.getMyCurrentPIUType().getDisplayString()) || FIIF.equals(myPAoPSNMainPerformanceMonitoringUIController.getMyCurrentPIUType().getDisplayString()))
					{
							addTopSyncComboBoxItem();
					}
					else if(NOPIU.equals((myPAoPSNMainPerformanceMonitoringUIController.getMyCurrentPIUType()).getDisplayString()))
					{
						addTopSyncComboBoxItem();
					}
			}
			else{		
				addTopSyncComboBoxItem();
				
					}
			
			// The controller is registered only after all items are in place, so the initial fill
			// does not reach it as item events.
			myReportForComboBox.setActionCommand("Report For");
			myReportForComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}

		return myReportForComboBox;
	}


	/**
	 * This function adds the ToP item to the report combo box based on the SyncType
	 */
	private void addTopSyncComboBoxItem() {
		// TYPE_TOP_PHASE together with the TOP_PHASE_SYNC feature gives ToP_PHASE. TYPE_TOP, or
		// any sync type on a GF BTS, gives ToP_IEEE. TYPE_TOP_PHASE without the feature therefore
		// adds ToP_IEEE only on GF, and otherwise nothing is added.
		if ((mySyncType == SynchType.TYPE_TOP_PHASE)
                && InstanceCreator.isFeatureSupported(
                    FeatureTypeEnum.TOP_PHASE_SYNC)) {
			myReportForComboBox.addItem(TransmissionConstants.ToP_PHASE);
		} else if((mySyncType == SynchType.TYPE_TOP)||(BTSName.isGF())) {
			myReportForComboBox.addItem(TransmissionConstants.ToP_IEEE);
		}
	}

	/**
	 * This method is used to get myReportTypeComboBox.
	 * 
	 * @return EpsilonComboBoxEDT myReportTypeComboBox
	 */
	public EMComboBoxEDT getMyReportTypeComboBox() {
		if (myReportTypeComboBox == null) {
			myReportTypeComboBox = EMComboBoxEDT.getInstance();
			myReportTypeComboBox.setSize(new Dimension(85, 20));
			myReportTypeComboBox.setPreferredSize(new Dimension(85, 20));
			myReportTypeComboBox.addItem("History");
			myReportTypeComboBox.addItem("Counters");
			// As with the other combos, the listener is registered after the History and Counters
			// items are added.
			myReportTypeComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportTypeComboBox;
	}
	
	/**
	 * Title shown at the top left of the main panel, above the report-for panel at y=36. The
	 * component name lets it be found by name.
	 */
	private EMLabel getPerfReportsLabel() {
		if (myPlatyPerfReportLabel == null) {
			myPlatyPerfReportLabel = EMLabel.getInstance();
			myPlatyPerfReportLabel.setForeground(new Color(0, 0, 102));
			myPlatyPerfReportLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PERF_REPORT_TITLE));
			myPlatyPerfReportLabel.setName("PERF_REPORT_TITLE");
			myPlatyPerfReportLabel.setBounds(new Rectangle(12, 11, 131, 16));
			myPlatyPerfReportLabel.setFont(EpsilonTheme.getFontC());
		}
		return myPlatyPerfReportLabel;
	}
	
	
	/**
	 * This method is used to get myReportTypeComboBoxForToP.
	 * 
	 * @return EpsilonComboBoxEDT myReportTypeComboBoxForToP
	 */
	public EMComboBoxEDT getMyReportTypeComboBoxForToP() {
		if (myReportTypeComboBoxForToP == null) {
			myReportTypeComboBoxForToP = EMComboBoxEDT.getInstance();
			myReportTypeComboBoxForToP.setSize(new Dimension(85, 20));
			myReportTypeComboBoxForToP.setPreferredSize(new Dimension(85, 20));
			myReportTypeComboBoxForToP.addItem("Counters");
			myReportTypeComboBoxForToP
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
			// Hidden until something makes it visible, typically in place of the History/Counters
			// combo.
			myReportTypeComboBoxForToP.setVisible(false);
		}
		return myReportTypeComboBoxForToP;
	}

	/**
	 * This method is used to get myPseudoWireComboBox
	 * 
	 * @return EpsilonComboBoxEDT myPseudoWireComboBox
	 */
	public EMComboBoxEDT getMyPseudoWireComboBox() {
		if (myPseudoWireComboBox == null) {
			myPseudoWireComboBox = EMComboBoxEDT.getInstance();
			myPseudoWireComboBox.addItem("PW1");
			myPseudoWireComboBox.addItem("PW2");
			myPseudoWireComboBox.addItem("PW3");
			myPseudoWireComboBox.addItem("PW4");
			myPseudoWireComboBox.addItem("PW5");
			myPseudoWireComboBox.addItem("PW6");
			myPseudoWireComboBox.addItem("PW7");
			myPseudoWireComboBox.addItem("PW8");
			myPseudoWireComboBox.setSize(new Dimension(85, 20));
			myPseudoWireComboBox.setPreferredSize(new Dimension(85, 20));
			// Created hidden even in PAoPSN mode, the only mode that adds it to the row.
			myPseudoWireComboBox.setVisible(false);
		}
		return myPseudoWireComboBox;
	}
	
	/**
	 * This method is used to get myIFComboBoxForPAoTDM.
	 * 
	 * @return EpsilonComboBoxEDT myIFComboBoxForPAoTDM
	 */
	public EMComboBoxEDT getMyIFComboBoxForPAoTDM() {
		if (myIFComboBoxForPAoTDM == null) {
			myIFComboBoxForPAoTDM = EMComboBoxEDT.getInstance();
			myIFComboBoxForPAoTDM.addItem("IF1");
			myIFComboBoxForPAoTDM.addItem("IF2");
			myIFComboBoxForPAoTDM.addItem("IF3");
			myIFComboBoxForPAoTDM.addItem("IF4");

			myIFComboBoxForPAoTDM.setSize(new Dimension(85, 20));
			myIFComboBoxForPAoTDM.setPreferredSize(new Dimension(85, 20));

		}
		return myIFComboBoxForPAoTDM;
	}

	/**
	 * This method is used to get myIFComboBoxForRelay.
	 * 
	 * @return EpsilonComboBoxEDT myIFComboBoxForRelay
	 */
	public EMComboBoxEDT getMyIFComboBoxForRelay() {
		// No listener is registered here or on the PAoTDM interface combo, so their selection
		// changes do not reach the controller directly.
		if (myIFComboBoxForRelay == null) {

			myIFComboBoxForRelay = EMComboBoxEDT.getInstance();
			myIFComboBoxForRelay.addItem("IF1");
			myIFComboBoxForRelay.addItem("IF2");
			myIFComboBoxForRelay.addItem("IF3");
			myIFComboBoxForRelay.addItem("IF4");
			myIFComboBoxForRelay.addItem("PW1");
			myIFComboBoxForRelay.addItem("PW2");
			myIFComboBoxForRelay.addItem("PW3");
			myIFComboBoxForRelay.addItem("PW4");
			myIFComboBoxForRelay.addItem("PW5");
			myIFComboBoxForRelay.addItem("PW6");
			myIFComboBoxForRelay.addItem("PW7");
			myIFComboBoxForRelay.addItem("PW8");

			myIFComboBoxForRelay.setSize(new Dimension(85, 20));
			myIFComboBoxForRelay.setPreferredSize(new Dimension(85, 20));

		}
		return myIFComboBoxForRelay;
	}

	/**
	 * This method is used to get myEthernetInterfaceComboBox.
	 * 
	 * @return EpsilonComboBoxEDT myEthernetInterfaceComboBox
	 */
	public EMComboBoxEDT getMyEthernetInterfaceComboBox() {
		// Unlike the other combos it starts with no items, and the controller is already
		// registered on it.
		if (myEthernetInterfaceComboBox == null) {
			myEthernetInterfaceComboBox = EMComboBoxEDT.getInstance();
			myEthernetInterfaceComboBox.setSize(85, 20);
			myEthernetInterfaceComboBox.setPreferredSize(new Dimension(85, 20));
			myEthernetInterfaceComboBox.setVisible(true);

			myEthernetInterfaceComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);

		}

		return myEthernetInterfaceComboBox;
	}

	/**
	 * This method is used to get myReportIntervalComboBox.
	 * 
	 * @return EpsilonComboBoxEDT myReportIntervalComboBox
	 */
	public EMComboBoxEDT getMyReportIntervalComboBox() {
		if (myReportIntervalComboBox == null) {
			myReportIntervalComboBox = EMComboBoxEDT.getInstance();
			myReportIntervalComboBox.setPreferredSize(new Dimension(85, 20));

			// Default list order: 15-minute history, then 24-hour history. The two update methods
			// below swap the second entry for 1-minute history and back.
			myReportIntervalComboBox.addItem(PMReportInterval.MIN_15_HISTORY
					.getPMReportInterval());
			myReportIntervalComboBox.addItem(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval());

			myReportIntervalComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportIntervalComboBox;
	}

	/**
	 * This method is use to update the report interval combobox based on the
	 * scf
	 * Update Report Interval combo box for "Top" and "Top & phase"
	 */
	public void updateReportIntervalComboBoxForToPPhase() {
		// The controller is detached while items are added and removed, so these edits do not
		// reach it as item events. It is reattached at the end. The combo must already exist,
		// which construction guarantees.
		myReportIntervalComboBox.removeItemListener(myPAoPSNMainPerformanceMonitoringUIController);

		//Add 1 min comboBox item		
		if (!isItemExists(PMReportInterval.MIN_1_HISTORY
				.getPMReportInterval())) {						
			// Example: [15 min, 24 h] becomes [15 min, 24 h, 1 min] here, then [15 min, 1 min]
			// after the removal below. A second call changes nothing, because both steps check for
			// the item first.
			myReportIntervalComboBox.addItem(PMReportInterval.MIN_1_HISTORY
					.getPMReportInterval());
		} 
		//Remove 24Hour comboBox item
		if (isItemExists(PMReportInterval.HOUR_24_HISTORY
				.getPMReportInterval())) {						
			myReportIntervalComboBox.removeItem(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval());
		} 

		myReportIntervalComboBox.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);		
	}

	/**
	 * Reverse of updateReportIntervalComboBoxForToPPhase: [15 min, 1 min] becomes [15 min, 24 h].
	 * It also uses existence checks, so it can be called repeatedly and skips items already in the
	 * wanted state.
	 */
	public void updateReportIntervalComboBoxForAll() {
		myReportIntervalComboBox.removeItemListener(myPAoPSNMainPerformanceMonitoringUIController);

		//Add 24 hour comboBox item
		if (!isItemExists(PMReportInterval.HOUR_24_HISTORY
				.getPMReportInterval())) {
			// 24-hour history is appended at the end, so after a round trip it again sits after
			// 15-minute history.
			myReportIntervalComboBox.addItem(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval());
		} 
		//Remove 1min comboBox item
		if (isItemExists(PMReportInterval.MIN_1_HISTORY
				.getPMReportInterval())) {
			myReportIntervalComboBox.removeItem(PMReportInterval.MIN_1_HISTORY
					.getPMReportInterval());
		}

		// Reattached only after both edits, so the controller sees just the user's later
		// selections.
		myReportIntervalComboBox.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
	}

	/**
	 * This method is used to check if a item exist in combobox
	 * 
	 * @param item
	 * @return boolean
	 * 	 */
	private boolean isItemExists(String item) {
		// Linear scan of the interval combo only, comparing the given string by equals against
		// each item. The loop stops at the first match.
		boolean isExist = false;

		for (int index = 0; index < myReportIntervalComboBox.getItemCount()
				&& !isExist; index++) {
			if (item.equals(myReportIntervalComboBox.getItemAt(index))) {
				isExist = true;
			}
		}

		return isExist;
	}

	/**
	 * This method is used to get myReportFormatComboBox.
	 * 
	 * @return EpsilonComboBoxEDT myReportFormatComboBox
	 */
	public EMComboBoxEDT getMyReportFormatComboBox() {
		if (myReportFormatComboBox == null) {
			myReportFormatComboBox = EMComboBoxEDT.getInstance();
			myReportFormatComboBox.setPreferredSize(new Dimension(65, 20));
			// TABLE first, then GRAPH. The controller is registered after both are added.
			myReportFormatComboBox.addItem(TransmissionConstants.TABLE);
			myReportFormatComboBox.addItem(TransmissionConstants.GRAPH);
			myReportFormatComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportFormatComboBox;
	}

	
	/**
	 * This method is used to get myReportPanel.
	 * 
	 * @return EpsilonPanel myReportPanel
	 */
	public EMPanel getMyReportPanel() {
		// Starts empty and has no layout manager, so anything placed in it needs explicit bounds.
		// It spans y=79 to 579, directly below the 43-pixel selector rows that start at y=36.
		if (myReportPanel == null) {
			myReportPanel = EMPanel.getInstance();
			myReportPanel.setLayout(null);
			myReportPanel.setBounds(new Rectangle(6, 79, 1000, 500));
			myReportPanel.setOpaque(true);
		}
		return myReportPanel;
	}

	/**
	 * This method is used to get EthernetInfoLabel.
	 * 
	 * @return EMMultiLineLabel EthernetInfoLabel
	 */
	public EMMultiLineLabel getMyInfoLabel() {
		// Hidden at creation, placed at y=625 below the report area. Other code sets its text and
		// visibility through this public getter or the public field.
		if (EthernetInfoLabel == null) {
			EthernetInfoLabel = EMMultiLineLabel.getInstance();

			EthernetInfoLabel.setText("");
			EthernetInfoLabel.setFont(EpsilonTheme.getFontA());
			EthernetInfoLabel.setForeground(EpsilonTheme.getSystemText());
			EthernetInfoLabel.setVisible(false);
			EthernetInfoLabel.setBounds(new Rectangle(102, 625, 679, 33));
			EthernetInfoLabel.setOpaque(true);
		}
		return EthernetInfoLabel;
	}

	/**
	 * This method is used to get myInfoIcon.
	 * 
	 * @return EpsilonLabel myInfoIcon
	 */
	public EMLabel getInfoIcon() {
		// Hidden at creation, just left of the info label. It is also reachable through a public
		// field.
		if (myInfoIcon == null) {
			myInfoIcon = EMLabel.getInstance();
			myInfoIcon
					.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myInfoIcon.setBounds(new Rectangle(79, 552, 160, 160));
			myInfoIcon.setVisible(false);
		}

		return myInfoIcon;
	}

	/**
	 * This method is used to get myButtonPanel.
	 * 
	 * @return EpsilonPanel myButtonPanel
	 */
	private EMPanel getMyButtonPanel() {
		if (myButtonPanel == null) {

			myButtonPanel = EMPanel.getInstance();
			myButtonPanel.setLayout(null);
			// setBounds serves the null-layout main panel, and the preferred size of 755x50 serves
			// the BorderLayout south region of this panel. Both refer to this single instance.
			myButtonPanel.setBounds(new Rectangle(0, 15, 755, 33));
			myButtonPanel.setPreferredSize(new Dimension(755, 50));
			// Refresh sits at x=38 and reset at x=450, both 102x28 at y=11.
			myButtonPanel.add(getMyRefreshButton(), null);
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myButtonPanel.add(getMyResetCountersButton(), null);
		}
		return myButtonPanel;
	}

	/**
	 * This method is used to get myRefreshButton.
	 * 
	 * @return EpsilonButton myRefreshButton
	 */
	public EMButton getMyRefreshButton() {
		if (myRefreshButton == null) {
			myRefreshButton = EMButton.getInstance();
			myRefreshButton.setBounds(new Rectangle(38, 11, 102, 28));
			myRefreshButton.setText("");
			myRefreshButton.setName("refreshButton");
			// The controller receives "refreshButton" as the event's action command and can tell
			// this button apart from the others by it.
			myRefreshButton.setActionCommand("refreshButton");
			myRefreshButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myRefreshButton;
	}

	/**
	 * This method is used to get savePrintButtonPanel.
	 * 
	 * @return EpsilonPanel savePrintButtonPanel
	 */
	private EMPanel getSavePrintButtonPanel() {
		if (savePrintButtonPanel == null) {
			savePrintButtonPanel = EMPanel.getInstance();
			savePrintButtonPanel.setLayout(null);
			// Small 84x28 strip at the top right of the selector area. The save button sits at x=6
			// and print at x=40 inside it.
			savePrintButtonPanel.setBounds(new Rectangle(676, 4, 84, 28));
			savePrintButtonPanel.add(getSaveButton(), null);
			savePrintButtonPanel.add(getPrintButton(), null);
		}
		return savePrintButtonPanel;
	}

	/**
	 * This method is used to get saveButton
	 * 
	 * @return EpsilonButton saveButton
	 */
	private EMButton getSaveButton() {
		if (saveButton == null) {

			saveButton = EMButton.getInstance();
			saveButton
					.setIcon(new EMImageIcon(
							ImagesPath.SAVE_ENABLED20_IMG));
			saveButton.setRolloverEnabled(true);
			saveButton
					.setRolloverIcon(new EMImageIcon(
							ImagesPath.SAVE_ROLLOVER));
			saveButton.setBorder(EpsilonTheme.getEmptyBorder());
			saveButton.setName("Save");
			// Action command "Save" identifies this button's events to the shared controller
			// listener.
			saveButton.setActionCommand("Save");
			saveButton.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.PERFORM_SAVE));
			saveButton.setOpaque(false);
			saveButton.setBounds(new Rectangle(6, 3, 27, 22));
			saveButton.setPreferredSize(new Dimension(20, 20));
			saveButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return saveButton;
	}

	/**
	 * This method is used to get printButton.
	 * 
	 * @return EpsilonButton printButton
	 */
	private EMButton getPrintButton() {
		if (printButton == null) {

			printButton = EMButton.getInstance();
			printButton = EMButton.getInstance();

			printButton
					.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			printButton.setRolloverEnabled(true);
			printButton
					.setRolloverIcon(new EMImageIcon(
							ImagesPath.PRINT_ROLLOVER));
			printButton.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.PERFORM_PRINT));
			printButton.setBorder(EpsilonTheme.getEmptyBorder());
			printButton.setName("Print");
			// Action command "Print" identifies this button's events to the shared controller
			// listener.
			printButton.setActionCommand("Print");
			printButton.setSize(18, 18);
			printButton.setOpaque(false);
			printButton.setBounds(new Rectangle(40, 3, 27, 22));
			printButton.setMnemonic(0);
			printButton.setPreferredSize(new Dimension(20, 20));
			printButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);

		}

		return printButton;
	}

	/**
	 * This method is used to get myResetCountersButton.
	 * 
	 * @return EpsilonButton myResetCountersButton
	 */
	public EMButton getMyResetCountersButton() {
		if (myResetCountersButton == null) {
			myResetCountersButton = EMButton.getInstance();
			myResetCountersButton.setBounds(new Rectangle(450, 11, 102, 28));
			myResetCountersButton.setActionCommand("Reset Counters");
			myResetCountersButton.setText("Reset");
			myResetCountersButton.setName("Reset Counters");
			// Created hidden, and separately enabled or disabled by access level. Visibility and
			// enabled state are independent.
			myResetCountersButton.setVisible(false);
			myResetCountersButton
					.setToolTipText(TransmissionUtilities
							.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_RESET_BTN_TIP));
			myResetCountersButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);

			// Security - Set component state based on UALC
			myResetCountersButton
					.setEnabled(myUALCHandler
							.getComponentState(
									EMSecurityConstants.UIComponentCode.PAoPSN_PERF_MONIT_UI_RESET_COUNT_BTN,
									true));

		}

		return myResetCountersButton;
	}

	/**
	 * This method resets the reset button state based on the user access level
	 * 
	 * @param status
	 *            - component state
	 */
	public void setResetBtnState(boolean status) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// Example: status false disables the button regardless of access. Status true enables it
		// only with Read_Write access for the mapped feature, and any other level disables it.
		getMyResetCountersButton()
				.setEnabled(
						myUALCHandler
								.getComponentState(
										EMSecurityConstants.UIComponentCode.PAoPSN_PERF_MONIT_UI_RESET_COUNT_BTN,
										status));
	}

	/**
	 * This method is used to get myCntrlerRef.
	 * 
	 * @return PAoPSNMainPerformanceMonitoringUIController myCntrlerRef
	 */
	public PAoPSNMainPerformanceMonitoringUIController getMyCntrlerRef() {
		// Returns the controller given to the constructor.
		return myPAoPSNMainPerformanceMonitoringUIController;
	}
	
	/**
	 * Hidden at creation, with a 60x20 preferred size so it keeps a fixed width in the FlowLayout
	 * row.
	 */
	public EMLabel getMyPeerIPLabel() {
		
		if (myPeerIPLabel == null) {
			
			myPeerIPLabel = EMLabel.getInstance();
			myPeerIPLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPeerIPLabel.setPreferredSize(new Dimension(60, 20));
			myPeerIPLabel.setText("Peer IP:");
			myPeerIPLabel.setVisible(false);
		}
		
		return myPeerIPLabel;
	}
	
	/**
	 * Hidden at creation and given no items here; its preferred width of 120 makes it wider than
	 * the 85-pixel selectors.
	 */
	public EMComboBoxEDT getMyPeerIPComboBox() {
		
		if (myPeerIPComboBox == null) {
			
			myPeerIPComboBox = EMComboBoxEDT.getInstance();
			myPeerIPComboBox.setSize(new Dimension(120, 20));
			myPeerIPComboBox.setPreferredSize(new Dimension(120, 20));
			myPeerIPComboBox.setVisible(false);
		}
		
		return myPeerIPComboBox;
	}

	/**
	 * Inner class mapping the UI components of this panel to the features
	 * under UALC, so that the state of those components can be set from the
	 * user access level.
	 */
	private class PAoPSNPerformanceMonitoringUIComponentToUALCFeatureMapHandler {

		/**
		 * Maps each UI component code to the feature whose access level governs it. It is filled
		 * once in the constructor.
		 */
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

		/**
		 * This is a Constructor used for initializing the
		 * myComponentToFeatureMap,its value cannot be null.
		 */
		public PAoPSNPerformanceMonitoringUIComponentToUALCFeatureMapHandler() {

			// Initial capacity 1 matches the single entry put below, the reset counters button
			// mapped to Performance_Counters.
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(
					1);

			myComponentToFeatureMap
					.put(EMSecurityConstants.UIComponentCode.PAoPSN_PERF_MONIT_UI_RESET_COUNT_BTN,
							EMSecurityConstants.FeatureUnderUALC.Performance_Counters);
		}

		/**
		 * This method returns the viewing status for a UI component based on
		 * UAC
		 * 
		 * @param componentID
		 *            - UI component ID
		 * @param desiredValue
		 *            - desired value for the status
		 * 
		 * @return boolean
		 */
		public boolean getComponentState(
				EMSecurityConstants.UIComponentCode componentID,
				boolean desiredValue) {

			EMLogger.logMethodEntry();

			EMSecurityConstants.FeatureUnderUALC featureName;

			// A false desired value short-circuits to false without looking up the feature, so
			// access level can only turn a component off, never on.
			if (!desiredValue) {
				return desiredValue;
			}

			// Get the FeatureName from the component name
			featureName = myComponentToFeatureMap.get(componentID);

			// Get the user access level for the Feature

			EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController
					.getUALCHandler().getFeatureAccessLevel(featureName);

			// Read_Write returns the desired value (true here). Read_Only and every other level
			// return its negation, false, since false was already handled above.
			if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {
				EMLogger.logMethodEntry();
				return desiredValue;

			} else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
				EMLogger.logMethodEntry();
				return !desiredValue;

			} else {
				EMLogger.logMethodEntry();
				return !desiredValue;
			}
		}
	}
}
