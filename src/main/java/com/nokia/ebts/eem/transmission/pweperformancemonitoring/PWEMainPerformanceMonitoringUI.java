package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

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
 * Class to represent the Main UI for PWE Performance monitoring.
 */
public class PWEMainPerformanceMonitoringUI extends EMPanel {

	// This member will communicate with the models and perform operations.
	private PWEMainPerformanceMonitoringUIController myPAoPSNMainPerformanceMonitoringUIController = null;

	// Panel containing all the other components.
	private EMPanel myMainPanel = null;

	// Panel containing the Report for
	private EMPanel myReportForPanel = null;

	// Panel containing the report details selection.
	private EMPanel myReportDetailsPanel = null;

	// Label for 'Report For'
	private EMLabel myReportForLbl = null;

	// Combo box for 'Report For'.
	private EMComboBoxEDT myReportForComboBox = null;

	// Label for Report Type.
	private EMLabel myReportTypeLbl = null;

	// ComboBox for Report type.
	private EMComboBoxEDT myReportTypeComboBox = null;

	// ComboBox for Report type if the Report For is PWE/VPWE.
	private EMComboBoxEDT myReportTypeForPWEComboBox = null;

	// ComboBox for Report type if the Report For is ToPPhase.
	private EMComboBoxEDT myReportTypeComboBoxForToP = null;

	// PseudoWireId Label.
	private EMLabel myPseudowireLbl = null;

	// Interface ID Label.
	private EMLabel myInterfaceIdLbl = null;

	// PseudoWireId combo box.
	private EMComboBoxEDT myPseudoWireComboBox = null;

	// Performance report title label.
	private EMLabel myPlatyPerfReportLabel = null;

	// Interface ID combo box.
	private EMComboBoxEDT myInterfaceIdComboBox = null;

	// Ethernet Interface Label.
	private EMLabel myEthernetInterfaceLbl = null;

	// Ethernet Interface combo box.
	private EMComboBoxEDT myEthernetInterfaceComboBox = null;

	// Ethernet Instance ID Label.
	private EMLabel myEthernetInstanceIdLbl = null;

	// Ethernet Instance ID ComboBox.
	private EMComboBoxEDT myEthernetInstanceIdComboBox = null;

	// Label for the Report Interval.
	private EMLabel myReportIntervalLbl = null;

	// ComboBox for the Report Interval.
	private EMComboBoxEDT myReportIntervalComboBox = null;

	// Label for the Report format.
	private EMLabel myReportFormatLbl = null;

	// ComboBox for the Report Format.
	private EMComboBoxEDT myReportFormatComboBox = null;

	// Panel which will hold the report.
	private EMPanel myReportPanel = null;

	// Panel holding the buttons.
	private EMPanel myButtonPanel = null;

	// Refresh button.
	private EMButton myRefreshButton = null;

	// Reset counters button.
	private EMButton myResetCountersButton = null;

	private EMPanel savePrintButtonPanel = null;

	// save button for export.
	private EMButton saveButton = null;

	// print button for export.
	private EMButton printButton = null;

	// PIU type display strings for which ToP options are shown.
	private String FIQB = TransmissionUtilities.getMessage(ResourceBundleType.FIQB);

	/**
	 * These field initializers run before the constructor body, so both strings are ready when
	 * initialize() builds the Report combo.
	 */
	private String FIYB = TransmissionUtilities.getMessage(ResourceBundleType.FIYB);

	// ETHERNET Infolabel.
	public EMMultiLineLabel EthernetInfoLabel = null;

	// Information Icon
	public EMLabel myInfoIcon = null;

	// Sync type used to display / hide ToP menu options.
	private SynchType mySyncType = null;

	private PWEPerformanceMonitoringUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	/**
	 * Constructor
	 * 
	 * @param ctrlRef
	 *            - Perfromance Monitoring UI controller Reference.
	 * @param syncType
	 *            - Sync type.
	 */
	public PWEMainPerformanceMonitoringUI(final PWEMainPerformanceMonitoringUIController ctrlRef,
			SynchType syncType) {

		// The handler must exist before initialize(), because building the reset button asks it
		// for the button's enabled state.
		myUALCHandler = new PWEPerformanceMonitoringUIComponentToUALCFeatureMapHandler();
		// The controller and sync type are assigned before initialize(), since the getters
		// register the controller as a listener and read both. ctrlRef must be non-null, because
		// building the Report combo calls it.
		myPAoPSNMainPerformanceMonitoringUIController = ctrlRef;

		mySyncType = syncType;

		initialize();

	}

	/**
	 * Method to call other methods to draw the UI.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());

		this.setSize(new Dimension(1000, 507));
		this.setPreferredSize(new Dimension(1000, 507));
		this.add(getMyMainPanel(), BorderLayout.CENTER);
		// getMyMainPanel has already added the button panel to the main panel. Adding it here
		// afterwards moves it, since an AWT component has only one parent, so it ends up in the
		// SOUTH region. Swapping these two lines would leave it inside the null-layout main panel
		// instead.
		this.add(getMyButtonPanel(), BorderLayout.SOUTH);

	}

	/**
	 * Method to return the Main Panel.
	 * 
	 * @return - Main Panel member.
	 */
	public EMPanel getMyMainPanel() {
		if (myMainPanel == null) {
			myMainPanel = EMPanel.getInstance();
			// With a null layout, each child keeps the bounds it sets itself. The Report For panel
			// spans x 6 to 246, and the details panel starts at 247. Both run from y 36 to 79,
			// where the report panel begins. The report panel ends at 426, just above the info
			// icon at 427.
			myMainPanel.setLayout(null);
			myMainPanel.setSize(new Dimension(1000, 507));
			myMainPanel.setPreferredSize(new Dimension(1000, 507));
			myMainPanel.add(getMyReportForPanel(), null);
			myMainPanel.add(getMyReportDetailsPanel(), null);
			myMainPanel.add(getMyReportPanel(), null);
			myMainPanel.add(getMyButtonPanel(), null);
			myMainPanel.add(getSavePrintButtonPanel(), null);

			// The info label and icon start hidden, with the label empty. They sit side by side,
			// the icon at x 129 to 145 and the label from 152.
			myMainPanel.add(getMyInfoLabel(), null);
			myMainPanel.add(getInfoIcon(), null);
			myMainPanel.add(getPerfReportsLabel(), null);

		}

		return myMainPanel;
	}

	/**
	 * Method to return the ReportFor Panel.
	 * 
	 * @return - reportForPanel.
	 */
	private EMPanel getMyReportForPanel() {
		if (myReportForPanel == null) {
			myReportForLbl = EMLabel.getInstance();
			// The label spans x 6 to 54. The combo starts at 57 with width 181, ending at 238,
			// inside the panel's width of 240.
			myReportForLbl.setBounds(new Rectangle(6, 10, 48, 20));
			myReportForLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myReportForLbl.setText("Report:");
			myReportForPanel = EMPanel.getInstance();
			myReportForPanel.setLayout(null);
			myReportForPanel.setBounds(new Rectangle(6, 36, 240, 43));
			myReportForPanel.add(myReportForLbl, null);
			myReportForPanel.add(getMyReportForComboBox(), null);
		}
		return myReportForPanel;
	}

	/**
	 * Method to return the Report Details panel.
	 * 
	 * @return - Report Details Panel member.
	 */
	public EMPanel getMyReportDetailsPanel() {
		if (myReportDetailsPanel == null) {
			// A vertical gap of 11 puts the 20-pixel controls near the middle of the 43-pixel
			// panel, with 11 above and 12 below.
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			flowLayout.setVgap(11);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 7;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.ipadx = 27;
			gridBagConstraints7.ipady = -5;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.insets = new Insets(12, 3, 11, 14);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(12, 4, 11, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 7;
			gridBagConstraints6.ipady = 4;
			gridBagConstraints6.gridx = 6;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 5;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 54;
			gridBagConstraints5.ipady = -5;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.insets = new Insets(12, 3, 11, 3);
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(12, 5, 11, 2);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.ipadx = 5;
			gridBagConstraints4.ipady = 4;
			gridBagConstraints4.gridx = 4;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 3;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipadx = 54;
			gridBagConstraints3.ipady = -5;
			gridBagConstraints3.weightx = 1.0D;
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
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(12, 3, 11, 1);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(12, 7, 11, 2);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 9;
			gridBagConstraints.ipady = 4;
			gridBagConstraints.gridx = 0;
			myReportDetailsPanel = EMPanel.getInstance();
			myReportDetailsPanel.setLayout(flowLayout);
			myReportDetailsPanel.setBounds(new Rectangle(247, 36, 850, 43));
			// FlowLayout places children left to right in the order added and skips invisible
			// ones. The controls for each report choice therefore share one row by toggling
			// visibility, not by being re-added. Bounds set on these children are overridden, and
			// only their preferred sizes matter.
			myReportDetailsPanel.add(getMyReportTypeLbl());
			myReportDetailsPanel.add(getMyReportTypeComboBox());
			myReportDetailsPanel.add(getMyReportTypeForPweComboBox());
			myReportDetailsPanel.add(getMyInterfaceIdLbl());
			myReportDetailsPanel.add(getMyPseudowireLbl());
			myReportDetailsPanel.add(getMyInterfaceIdComboBox());
			myReportDetailsPanel.add(getMyPseudoWireComboBox());
			// This will be set visible when ToPPhase is selected from
			// Report For combo.
			myReportDetailsPanel.add(getMyReportTypeComboBoxForToP());
			myReportDetailsPanel.add(getMyEthernetInterfaceLbl());
			myReportDetailsPanel.add(getMyEthernetInterfaceComboBox());
			myReportDetailsPanel.add(getMyReportIntervalLbl());
			myReportDetailsPanel.add(getMyReportIntervalComboBox());
			myReportDetailsPanel.add(getMyReportFormatLbl());
			myReportDetailsPanel.add(getMyReportFormatComboBox());
		}
		return myReportDetailsPanel;
	}

	/**
	 * Method to return the MyReportTypeLbl.
	 * 
	 * @return - myreportTypeLbl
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
	 * Method to return the MyReportFormatLbl.
	 * 
	 * @return - myReportFormatLbl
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
	 * Method to return the MyReportIntervalLbl.
	 * 
	 * @return - myReportIntervalLbl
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
	 * Method to return the Ethernet Interface label.
	 * 
	 * @return - myEthernetInterfaceLbl.
	 */
	public EMLabel getMyEthernetInterfaceLbl() {
		if (myEthernetInterfaceLbl == null) {
			myEthernetInterfaceLbl = EMLabel.getInstance();
			myEthernetInterfaceLbl.setBounds(new Rectangle(138, 12, 82, 20));
			myEthernetInterfaceLbl
					.setFont(new Font("Dialog", Font.PLAIN, 12));
			myEthernetInterfaceLbl.setPreferredSize(new Dimension(99, 20));
			myEthernetInterfaceLbl.setText("Ethernet Interface:");
			myEthernetInterfaceLbl.setVisible(false);
		}
		return myEthernetInterfaceLbl;
	}

	/**
	 * Method to return the Perf report Label.
	 * 
	 * @return - myPlatyPerfReportLabel.
	 */
	private EMLabel getPerfReportsLabel() {
		if (myPlatyPerfReportLabel == null) {
			myPlatyPerfReportLabel = EMLabel.getInstance();
			myPlatyPerfReportLabel.setForeground(new Color(0, 0, 102));
			myPlatyPerfReportLabel
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PERF_REPORT_TITLE));
			myPlatyPerfReportLabel.setName("PERF_REPORT_TITLE");
			myPlatyPerfReportLabel.setBounds(new Rectangle(12, 11, 131, 16));
			myPlatyPerfReportLabel.setFont(EpsilonTheme.getFontC());
		}

		return myPlatyPerfReportLabel;
	}

	/**
	 * Method to return the PseudoWire label.
	 * 
	 * @return - myPseudowireLbl.
	 */
	public EMLabel getMyPseudowireLbl() {
		if (myPseudowireLbl == null) {
			myPseudowireLbl = EMLabel.getInstance();
			myPseudowireLbl.setBounds(new Rectangle(138, 12, 82, 20));
			myPseudowireLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPseudowireLbl.setPreferredSize(new Dimension(72, 20));
			myPseudowireLbl.setText("Pseudo wire:");
		}
		return myPseudowireLbl;
	}

	/**
	 * Method to return the interface Id label.
	 * 
	 * @return - myInterfaceIdLbl.
	 */
	public EMLabel getMyInterfaceIdLbl() {
		if (myInterfaceIdLbl == null) {
			myInterfaceIdLbl = EMLabel.getInstance();
			myInterfaceIdLbl.setBounds(new Rectangle(138, 12, 82, 20));
			myInterfaceIdLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myInterfaceIdLbl.setPreferredSize(new Dimension(72, 20));
			myInterfaceIdLbl.setText("Interface:");
			myInterfaceIdLbl.setVisible(false);
		}
		return myInterfaceIdLbl;
	}

	/**
	 * Method to return the Combo box for 'ReportFor'.
	 * 
	 * @return - myReportForComboBox.
	 */
	public EMComboBoxEDT getMyReportForComboBox() {
		if (myReportForComboBox == null) {
			myReportForComboBox = EMComboBoxEDT.getInstance();
			myReportForComboBox.setSize(new Dimension(181, 20));
			myReportForComboBox.setLocation(new Point(57, 10));
			myReportForComboBox.addItem("G.826");
			myReportForComboBox.addItem("SLA");
			myReportForComboBox.addItem("PWE");
			myReportForComboBox.addItem("Ethernet");
			// Entries are appended in order and depend on the BTS and feature checks, so the index
			// of an entry such as Delay measurement channel is not fixed.
			if (!(BTSName.isGF()))
				myReportForComboBox
						.addItem("Ethernet Ring");
			// Ethernet OAM
			if (!(BTSName.isFC())) {
				if (CompatibilityChecker.isFeatureSupported(
						FeatureTypeEnum.ETHERNET_OAM_2))
					myReportForComboBox.addItem("Ethernet OAM");
			}
			// Check whether Delay Measurement should be allowed on the BTS.
			boolean isMIVGreaterThanEP3 = false;
            isMIVGreaterThanEP3 = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TDM_E2EDELAY_2);
			
			if (isMIVGreaterThanEP3
					|| CompatibilityChecker
							.isFeatureSupported(FeatureTypeEnum.TDM_E2EDELAY_2)) {
				myReportForComboBox.addItem("Delay measurement channel");
			}

			// The ToP entry is added only for a known PIU type whose display string equals FIQB or
			// FIYB. Even then it is added only for TYPE_TOP or TYPE_TOP_PHASE, and any other sync
			// type adds nothing. At most one ToP entry is added.
			if (myPAoPSNMainPerformanceMonitoringUIController
					.getMyCurrentPIUType() != null) {
				/*
				 * The ToP options are shown only when the PIU is FIQB or FIYB,
				 * depending on the sync type.
				 */
				if ((FIQB.equals(myPAoPSNMainPerformanceMonitoringUIController
						.getMyCurrentPIUType().getDisplayString()))
						|| (FIYB
								.equals(myPAoPSNMainPerformanceMonitoringUIController
										.getMyCurrentPIUType()
										.getDisplayString()))) {
					if (mySyncType == SynchType.TYPE_TOP) {
						myReportForComboBox
								.addItem(TransmissionConstants.ToP_IEEE);
					} else if (mySyncType == SynchType.TYPE_TOP_PHASE) {
						myReportForComboBox
								.addItem(TransmissionConstants.ToP_PHASE);
					}
				}

			}

			// The listener is registered after all items are in place, so filling the list is not
			// reported to the controller. The items are fixed when the combo is first built, and
			// later calls return the same list.
			myReportForComboBox
					.setActionCommand("Report For");
			myReportForComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportForComboBox;
	}

	/**
	 * Method to return the Combo box for ReportType.
	 * 
	 * @return - myReportTypeComboBox.
	 */
	public EMComboBoxEDT getMyReportTypeComboBox() {
		if (myReportTypeComboBox == null) {
			myReportTypeComboBox = EMComboBoxEDT.getInstance();
			myReportTypeComboBox.setSize(new Dimension(85, 20));
			myReportTypeComboBox.setPreferredSize(new Dimension(85, 20));
			myReportTypeComboBox.addItem("History");
			myReportTypeComboBox.addItem("Counters");
			myReportTypeComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportTypeComboBox;
	}

	/**
	 * Method to return the Combo box for ReportType if the ReportFor selection
	 * is PWE/VPWE.
	 * 
	 * @return - myReportTypeForPWEComboBox.
	 */
	public EMComboBoxEDT getMyReportTypeForPweComboBox() {
		if (myReportTypeForPWEComboBox == null) {
			myReportTypeForPWEComboBox = EMComboBoxEDT.getInstance();
			myReportTypeForPWEComboBox.setSize(new Dimension(85, 20));
			myReportTypeForPWEComboBox.setPreferredSize(new Dimension(85, 20));
			myReportTypeForPWEComboBox
					.addItem(TransmissionConstants.PWE_HISTORY);
			myReportTypeForPWEComboBox
					.addItem(TransmissionConstants.PWE_COUNTERS);
			myReportTypeForPWEComboBox.addItem("Tunnel History");
			myReportTypeForPWEComboBox.addItem("Tunnel Counters");
			// It is hidden at start, which leaves the plain History/Counters combo visible in the
			// row.
			myReportTypeForPWEComboBox.setVisible(false);
			myReportTypeForPWEComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportTypeForPWEComboBox;
	}

	/**
	 * Method to return the Combo box for ReportType if the ReportFor
	 * selection is ToPPhase.
	 * 
	 * @return - myReportTypeComboBoxForToP.
	 */
	public EMComboBoxEDT getMyReportTypeComboBoxForToP() {
		if (myReportTypeComboBoxForToP == null) {
			myReportTypeComboBoxForToP = EMComboBoxEDT.getInstance();
			myReportTypeComboBoxForToP.setSize(new Dimension(85, 20));
			myReportTypeComboBoxForToP.setPreferredSize(new Dimension(85, 20));
			myReportTypeComboBoxForToP.addItem("Counters");
			myReportTypeComboBoxForToP
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
			myReportTypeComboBoxForToP.setVisible(false);
		}
		return myReportTypeComboBoxForToP;
	}

	/**
	 * Method to return the combo box for Pseudo Wire Instance.
	 * 
	 * @return - myPseudoWireComboBox.
	 */
	public EMComboBoxEDT getMyPseudoWireComboBox() {
		if (myPseudoWireComboBox == null) {
			myPseudoWireComboBox = EMComboBoxEDT.getInstance();
			myPseudoWireComboBox.addItem("1");
			myPseudoWireComboBox.addItem("2");
			myPseudoWireComboBox.addItem("3");
			myPseudoWireComboBox.addItem("4");
			myPseudoWireComboBox.addItem("5");
			myPseudoWireComboBox.addItem("6");
			myPseudoWireComboBox.addItem("7");
			myPseudoWireComboBox.addItem("8");
			myPseudoWireComboBox.setSize(new Dimension(85, 20));
			myPseudoWireComboBox.setPreferredSize(new Dimension(85, 20));
		}
		return myPseudoWireComboBox;
	}

	/**
	 * Method to return the combo box for Interface Id.
	 * 
	 * @return - myInterfaceIdComboBox.
	 */
	public EMComboBoxEDT getMyInterfaceIdComboBox() {
		if (myInterfaceIdComboBox == null) {
			myInterfaceIdComboBox = EMComboBoxEDT.getInstance();
			myInterfaceIdComboBox.setBounds(new Rectangle(220, 12, 85, 20));
			myInterfaceIdComboBox.addItem("PW1");
			myInterfaceIdComboBox.addItem("PW2");
			myInterfaceIdComboBox.addItem("PW3");
			myInterfaceIdComboBox.addItem("PW4");
			myInterfaceIdComboBox.addItem("PW5");
			myInterfaceIdComboBox.addItem("PW6");
			myInterfaceIdComboBox.addItem("PW7");
			myInterfaceIdComboBox.addItem("PW8");
			myInterfaceIdComboBox.setPreferredSize(new Dimension(85, 20));
			myInterfaceIdComboBox.setVisible(false);
		}
		return myInterfaceIdComboBox;
	}

	/**
	 * Method to return the Ethernet Interface combo box.
	 * 
	 * @return - myEthernetInterfaceComboBox.
	 */
	public EMComboBoxEDT getMyEthernetInterfaceComboBox() {
		if (myEthernetInterfaceComboBox == null) {
			myEthernetInterfaceComboBox = EMComboBoxEDT.getInstance();
			myEthernetInterfaceComboBox.setBounds(new Rectangle(224, 12, 85,
					20));
			myEthernetInterfaceComboBox.setSize(85, 20);
			myEthernetInterfaceComboBox.setPreferredSize(new Dimension(85, 20));
			myEthernetInterfaceComboBox.addItem("EIF1");
			myEthernetInterfaceComboBox.addItem("EIF2");

			myEthernetInterfaceComboBox.setVisible(false);
			myEthernetInterfaceComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myEthernetInterfaceComboBox;
	}

	/**
	 * Method to return the combo box for Report Interval.
	 * 
	 * @return - myReportIntervalComboBox.
	 */
	public EMComboBoxEDT getMyReportIntervalComboBox() {
		if (myReportIntervalComboBox == null) {
			myReportIntervalComboBox = EMComboBoxEDT.getInstance();
			// The list starts with 15 min and 24 hour. The two update methods below swap the
			// 24-hour and 1-minute entries.
			myReportIntervalComboBox.setPreferredSize(new Dimension(85, 20));
			myReportIntervalComboBox
					.addItem(PMReportInterval.MIN_15_HISTORY
							.getPMReportInterval());
			myReportIntervalComboBox.addItem(PMReportInterval.HOUR_24_HISTORY
					.getPMReportInterval());
			myReportIntervalComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);

		}
		return myReportIntervalComboBox;
	}

	/**
	 * Method to return the combo box for Report Format.
	 * 
	 * @return - myReportFormatComboBox.
	 */
	public EMComboBoxEDT getMyReportFormatComboBox() {
		if (myReportFormatComboBox == null) {
			myReportFormatComboBox = EMComboBoxEDT.getInstance();
			myReportFormatComboBox.setPreferredSize(new Dimension(65, 20));
			myReportFormatComboBox.addItem(TransmissionConstants.TABLE);
			myReportFormatComboBox.addItem(TransmissionConstants.GRAPH);
			myReportFormatComboBox
					.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myReportFormatComboBox;
	}

	/**
	 * Method to return the Report Panel.
	 * 
	 * @return - myReportPanel.
	 */
	public EMPanel getMyReportPanel() {
		if (myReportPanel == null) {
			myReportPanel = EMPanel.getInstance();
			myReportPanel.setLayout(null);
			myReportPanel.setBounds(new Rectangle(4, 79, 892, 347));
			myReportPanel.setOpaque(true);
		}
		return myReportPanel;
	}

	/**
	 * Method to return the Button Panel.
	 * 
	 * @return - myButtonPanel.
	 */
	private EMPanel getMyButtonPanel() {
		if (myButtonPanel == null) {
			myButtonPanel = EMPanel.getInstance();
			myButtonPanel.setLayout(null);
			myButtonPanel.setBounds(new Rectangle(0, 15, 755, 33));
			// In the SOUTH region the layout replaces the bounds, and only the preferred height
			// counts. A height of 50 fits the refresh button at y 18 with height 28 (bottom at
			// 46), which the bound height of 33 would cut off. The region stretches to the full
			// 1000 width, so the reset button at x 763 to 865 still shows beyond 755.
			myButtonPanel.setPreferredSize(new Dimension(755, 50));
			myButtonPanel.add(getMyRefreshButton(), null);
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myButtonPanel.add(getMyResetCountersButton(), null);
		}
		return myButtonPanel;
	}

	/**
	 * Method to return the Info Label.
	 * 
	 * @return - Info multi line label.
	 */
	public EMMultiLineLabel getMyInfoLabel() {

		if (EthernetInfoLabel == null) {
			EthernetInfoLabel = new EMMultiLineLabel();
			EthernetInfoLabel.setText("");
			EthernetInfoLabel.setFont(EpsilonTheme.getFontA());
			EthernetInfoLabel.setForeground(EpsilonTheme.getSystemText());
			EthernetInfoLabel.setVisible(false);
			EthernetInfoLabel.setBounds(new Rectangle(152, 425, 679, 33));

			EthernetInfoLabel.setOpaque(true);
		}
		return EthernetInfoLabel;
	}

	/**
	 * Method to return the Info Icon.
	 * 
	 * @return the MyInfoIcon
	 */
	public EMLabel getInfoIcon() {
		if (myInfoIcon == null) {
			myInfoIcon = EMLabel.getInstance();
			myInfoIcon.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myInfoIcon.setBounds(new Rectangle(129, 427, 16, 16));
			myInfoIcon.setVisible(false);
		}
		return myInfoIcon;
	}

	/**
	 * Method to return the refresh button.
	 * 
	 * @return - myRefreshButton.
	 */
	public EMButton getMyRefreshButton() {
		if (myRefreshButton == null) {
			myRefreshButton = EMButton.getInstance();
			myRefreshButton.setBounds(new Rectangle(35, 18, 102, 28));
			myRefreshButton.setText("");
			myRefreshButton.setName("refreshButton");
			// Every button shares the controller as its action listener, so the action command is
			// what tells this button's events apart.
			myRefreshButton
					.setActionCommand("refreshButton");
			myRefreshButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);
		}
		return myRefreshButton;
	}


	/**
	 * This method initializes save/print buttons dynamic panel
	 * 
	 * @return savePrintButtonPanel
	 */
	private EMPanel getSavePrintButtonPanel() {
		if (savePrintButtonPanel == null) {
			savePrintButtonPanel = EMPanel.getInstance();
			savePrintButtonPanel.setLayout(null);
			// A panel width of 84 holds the save button at x 6 to 33 and the print button at 40 to
			// 67.
			savePrintButtonPanel.setBounds(new Rectangle(676, 4, 84, 28));
			savePrintButtonPanel.add(getSaveButton(), null);
			savePrintButtonPanel.add(getPrintButton(), null);

		}
		return savePrintButtonPanel;
	}

	/**
	 * Button for save content onto text file.
	 * 
	 * @return saveButton.
	 */
	private EMButton getSaveButton() {
		if (saveButton == null) {
			saveButton = EMButton.getInstance();
			saveButton.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
			saveButton.setRolloverEnabled(true);
			saveButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			saveButton.setBorder(EpsilonTheme.getEmptyBorder());
			saveButton.setName("Save");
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
	 * Button for print the content.
	 * 
	 * @return printButton.
	 */
	private EMButton getPrintButton() {
		if (printButton == null) {
			printButton = EMButton.getInstance();
			printButton = EMButton.getInstance();
			printButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			printButton.setRolloverEnabled(true);
			printButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			printButton.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.PERFORM_PRINT));
			printButton.setBorder(EpsilonTheme.getEmptyBorder());
			printButton.setName("Print");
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
	 * Method to return the Reset Counters button.
	 * 
	 * @return - myResetCountersButton.
	 */
	public EMButton getMyResetCountersButton() {
		if (myResetCountersButton == null) {
			myResetCountersButton = EMButton.getInstance();
			myResetCountersButton.setBounds(new Rectangle(763, 11, 102, 28));
			myResetCountersButton
					.setActionCommand("Reset Counters");
			myResetCountersButton
					.setText("Reset");
			myResetCountersButton
					.setName("Reset Counters");
			// The button is hidden until it is shown elsewhere. It starts enabled only when the
			// user has Read_Write access to Performance_Counters.
			myResetCountersButton.setVisible(false);
			myResetCountersButton
					.addActionListener(myPAoPSNMainPerformanceMonitoringUIController);
			myResetCountersButton
					.setEnabled(myUALCHandler
							.getComponentState(
									EMSecurityConstants.UIComponentCode.PWE_PERF_MONIT_UI_RESET_COUNT_BTN,
									true));
		}
		return myResetCountersButton;
	}

	/**
	 * Method to update the Reportinterval combo box if
	 * selected value is ToP_PHASE.For ToP Phase,only 1 min needs to be shown on
	 * Report Interval.
	 */
	public void updateReportIntervalComboBoxForToPPhase() {
		// The listener is detached while entries change, so the controller hears none of the
		// intermediate adds and removes, and it is attached again at the end. Both existence
		// checks make repeated calls harmless, since no entry is ever added twice. Starting from
		// 15 min and 24 hour, the list becomes 15 min then 1 min.
		myReportIntervalComboBox
				.removeItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		if (!isItemExists(PMReportInterval.MIN_1_HISTORY
				.getPMReportInterval())) {
			myReportIntervalComboBox
					.addItem(PMReportInterval.MIN_1_HISTORY
							.getPMReportInterval());
		}
		if (isItemExists(PMReportInterval.HOUR_24_HISTORY
				.getPMReportInterval())) {
			myReportIntervalComboBox
					.removeItem(PMReportInterval.HOUR_24_HISTORY
							.getPMReportInterval());
		}
		myReportIntervalComboBox
				.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
	}

	/**
	 * Method to update the Reportinterval combo box for All types except
	 * ToPPhase.For ToP Phase only 1 min needs to ne shown.
	 */
	public void updateReportIntervalComboBoxForAll() {
		// This uses the same detach, edit and reattach pattern. The 24-hour entry is appended at
		// the end, so after a ToP Phase round trip the list is 15 min then 24 hour again, the
		// initial order.
		myReportIntervalComboBox
				.removeItemListener(myPAoPSNMainPerformanceMonitoringUIController);
		if (!isItemExists(PMReportInterval.HOUR_24_HISTORY
				.getPMReportInterval())) {
			myReportIntervalComboBox
					.addItem(PMReportInterval.HOUR_24_HISTORY
							.getPMReportInterval());
		}
		if (isItemExists(PMReportInterval.MIN_1_HISTORY
				.getPMReportInterval())) {
			myReportIntervalComboBox
					.removeItem(PMReportInterval.MIN_1_HISTORY
							.getPMReportInterval());
		}
		myReportIntervalComboBox
				.addItemListener(myPAoPSNMainPerformanceMonitoringUIController);
	}

	/**
	 * Handy method will check whether item exists.
	 * 
	 * @param item
	 *            - item.
	 * @return boolean - TRUE if item exists.
	 */
	private boolean isItemExists(final String item) {
		boolean isExist = false;
		// The loop stops at the first match. The item must be non-null, because equals is called
		// on it.
		for (int index = 0; index < myReportIntervalComboBox.getItemCount()
				&& !isExist; index++) {
			if (item.equals(myReportIntervalComboBox.getItemAt(index))) {
				isExist = true;
			}

		}
		return isExist;
	}

	/**
	 * The method will set the action button state.
	 * 
	 * @param status
	 *            - Status of the button.
	 */
	public void setResetBtnState(final boolean status) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		// A false status always disables the button. A true status enables it only with Read_Write
		// access, as decided in getComponentState.
		getMyResetCountersButton()
				.setEnabled(
						myUALCHandler.getComponentState(
								EMSecurityConstants.UIComponentCode.PWE_PERF_MONIT_UI_RESET_COUNT_BTN,
								status));
	}

	/**
	 * The method will return the controller instance.
	 */
	public PWEMainPerformanceMonitoringUIController getMyCntrlerRef() {
		return myPAoPSNMainPerformanceMonitoringUIController;
	}

	/**
	 * Handler for feature to component map.
	 */
	private class PWEPerformanceMonitoringUIComponentToUALCFeatureMapHandler {
		/**
		 * Maps a UI component code to the UALC feature whose access level gates it.
		 */
		private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

		/**
		 * Default constructor for feature to component map.
		 */
		public PWEPerformanceMonitoringUIComponentToUALCFeatureMapHandler() {
			myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(
					1);

			myComponentToFeatureMap
					.put(EMSecurityConstants.UIComponentCode.PWE_PERF_MONIT_UI_RESET_COUNT_BTN,
							EMSecurityConstants.FeatureUnderUALC.Performance_Counters);
		}

		/**
		 * The method will return the state of the component after comparing
		 * with the ualc state and desired state of the component.
		 * 
		 * @param componentID
		 *            - Component uuid
		 * @param desiredValue
		 *            - Needed value from controller.
		 */
		public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID,
				boolean desiredValue) {

			EMLogger.logMethodEntry();

			boolean returnValue = false;

			// A false request is returned at once, whatever the access level, so the component is
			// always disabled then. Only a true request is checked against the feature's access
			// level.
			if (!desiredValue) {
				return desiredValue;
			}

			// The map holds a single entry, for the PWE reset button. Any other component code
			// looks up null here.
			EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap
					.get(componentID);

			EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController
					.getUALCHandler().getFeatureAccessLevel(featureName);

			// Only Read_Write keeps the requested true. Read_Only and every other level give
			// false. So (true, Read_Write) gives true, and every other pair gives false.
			if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {

				EMLogger.logMethodEntry();

				returnValue = desiredValue;
			} else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {

				EMLogger.logMethodEntry();

				returnValue = !desiredValue;
			} else {

				EMLogger.logMethodEntry();

				returnValue = !desiredValue;
			}

			return returnValue;
		}
	}
}
