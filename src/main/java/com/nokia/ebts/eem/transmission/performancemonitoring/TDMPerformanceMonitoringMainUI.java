/*
 * Builds the Swing panel for choosing and viewing TDM performance-monitoring reports: a report
 * selector, type, interface, interval and format combo boxes, an empty report area, save, print,
 * refresh and reset buttons, and a hidden info label and icon. Each widget is created lazily by
 * its getter and cached in a field, so the calls that start from initialize build the whole tree
 * once and later getter calls return the same instances. Nearly every widget that takes input
 * registers the controller given to the constructor as its item or action listener; the interface
 * combo box registers none. The reset button's enabled state passes through an inner handler that
 * maps the button to a security feature and checks the current user's access level for it.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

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
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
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
import java.awt.event.KeyEvent;
import java.util.HashMap;

/**
 * <code> TDMPerformanceMonitoringMainUI </code> is the panel for TDM
 * performance monitoring reports; user actions are forwarded to its controller
 * 
 */
public class TDMPerformanceMonitoringMainUI extends EMPanel {

	/**
	 * Receives the item and action events of the widgets that register it; it is read while the
	 * widgets are built, so it must hold the controller before initialize runs.
	 */
	private TDMMainPerformanceMonitoringUIController myTDMPerformanceMonitoringUIController = null;

	private EMPanel myMainPanel = null;

	private EMPanel myReportForPanel = null;

	private EMPanel myReportDetailsPanel = null;

	private EMLabel myReportForLbl = null;

	private EMComboBoxEDT myReportForComboBox = null;

	private EMLabel myReportTypeLbl = null;

	private EMComboBoxEDT myReportTypeComboBox = null;
	
	private EMComboBoxEDT myReportTypeComboBoxForE2E = null;

	private EMLabel myTDMInterfaceLbl = null;

	private EMComboBoxEDT myTDMInterfaceComboBox = null;

	private EMLabel myReportIntervalLbl = null;

	private EMComboBoxEDT myReportIntervalComboBox = null;

	private EMLabel myReportFormatLbl = null;

	private EMComboBoxEDT myReportFormatComboBox = null;

	private EMLabel myPlatyPerfReportLabel = null;

	private EMPanel myReportPanel = null;

	private EMPanel myButtonPanel = null;

	private EMButton myRefreshButton = null;

	private EMPanel savePrintButtonPanel = null;

	private EMButton saveButton = null;

	private EMButton printButton = null;

    private EMButton myResetCountersButton = null;

	private EMMultiLineLabel infoLabel;	

	public EMLabel myInfoIcon = null;

    /**
     * Decides whether the reset button may be enabled; it is read inside getMyResetCountersButton,
     * so it has to exist before the widget tree is built.
     */
    private TDMPerformanceMonitoringUIComponentToUALCFeatureMapHandler myUALCHandler = null;

	/**
	 * Creates the panel for the given controller
	 */
	public TDMPerformanceMonitoringMainUI(TDMMainPerformanceMonitoringUIController ctrlRef) {
		super();
        // Created before initialize because building the reset button calls getComponentState on
        // this handler; in the other order that call would hit a null field and throw a
        // NullPointerException.
        myUALCHandler = new TDMPerformanceMonitoringUIComponentToUALCFeatureMapHandler();
		// Assigned before initialize so that the listener each getter registers is this controller
		// and not the still-null field.
		myTDMPerformanceMonitoringUIController = ctrlRef;
		initialize();
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(900, 307));
		this.setPreferredSize(new Dimension(784, 307));
		// The main panel is built first, and its getter already adds the button panel to it.
		this.add(getMyMainPanel(), java.awt.BorderLayout.CENTER);
		// Swing removes a component from its old parent when it is added to another, so this call
		// takes the button panel out of the main panel and puts it on the south edge of this
		// panel.
		this.add(getMyButtonPanel(), java.awt.BorderLayout.SOUTH);
	}

	/**
	 * This method initializes myMainPanel
	 * @return EMPanel
	 */
	private EMPanel getMyMainPanel() {
		if (myMainPanel == null) {
			myMainPanel = EMPanel.getInstance();
			// With no layout manager, every child is placed only by the bounds its own getter
			// sets, so changing one child's position means editing the Rectangle in that getter.
			myMainPanel.setLayout(null);
			myMainPanel.setSize(new Dimension(784, 507));
			myMainPanel.setPreferredSize(new Dimension(784, 507));
			myMainPanel.add(getMyReportForPanel(), null);
			myMainPanel.add(getMyReportDetailsPanel(), null);
			myMainPanel.add(getMyReportPanel(), null);
			// This placement lasts only until initialize adds the same panel to the south edge of
			// the outer panel, which moves it there.
			myMainPanel.add(getMyButtonPanel(), null);
			myMainPanel.add(getSavePrintButtonPanel(),null);
			myMainPanel.add(getMyInfoLabel(), null);
			myMainPanel.add(getInfoIcon(), null);
			myMainPanel.add(getPerfReportsLabel(), null);
		}
		return myMainPanel;
	}
	
	/**
	 * Public, and the icon is also a public field, so code elsewhere can show it next to the info
	 * label; the icon sits at x 129 and the label starts at x 152, both at y 435.
	 */
	public EMLabel getInfoIcon() {
		if(myInfoIcon == null){
			myInfoIcon = EMLabel.getInstance();
			myInfoIcon.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myInfoIcon.setBounds(new Rectangle(129, 435, 16, 16));
			myInfoIcon.setVisible(false);
			
		}
		return myInfoIcon;
	}

	/**
	 * This method initializes myReportForPanel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMyReportForPanel() {
		if (myReportForPanel == null) {
      // The label has no getter of its own and is built here, so it is created exactly once,
      // together with its panel.
      myReportForLbl = EMLabel.getInstance();
      // The label ends at x 44, and the combo box placed at x 47 follows it with a small gap.
      myReportForLbl.setBounds(new Rectangle(4, 14, 40, 16));
      myReportForLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
      myReportForLbl.setText("Report:");

			myReportForPanel = EMPanel.getInstance();
			myReportForPanel.setLayout(null);
			myReportForPanel.setBounds(new Rectangle(6, 36, 226, 43));
			myReportForPanel.add(myReportForLbl, null);
			myReportForPanel.add(getMyReportForComboBox(), null);
		}
		return myReportForPanel;
	}

	/**
	 * This method initializes myReportDetailsPanel
	 * 
	 * @return EMPanel
	 */
	public EMPanel getMyReportDetailsPanel() {
		if (myReportDetailsPanel == null) {
      // Left-aligned FlowLayout places the children in the order they are added, each at its
      // preferred size, which is why the getters below set preferred sizes.
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setHgap(5);
      flowLayout.setAlignment(FlowLayout.LEFT);
      flowLayout.setVgap(10);
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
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
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.insets = new Insets(12, 7, 11, 2);
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 9;
      gridBagConstraints.ipady = 4;
      gridBagConstraints.gridx = 0;
			myReportDetailsPanel = EMPanel.getInstance();
			myReportDetailsPanel.setLayout(flowLayout);
			// Starts at x 232, which is where the report-for panel ends (6 + 226), and uses the
			// same y and height, so the two panels form one row of selectors.
			myReportDetailsPanel.setBounds(new Rectangle(232, 36, 621, 43));
			myReportDetailsPanel.add(getMyReportTypeLbl(), null);
			myReportDetailsPanel.add(getMyReportTypeComboBox(), null);
			// Both type combo boxes share one slot; FlowLayout skips invisible components, so the
			// hidden E2E box takes no room until something makes it visible.
			myReportDetailsPanel.add(getMyReportTypeComboBoxForE2E(), null);
			myReportDetailsPanel.add(getMyTDMInterfaceLbl(), null);
			myReportDetailsPanel.add(getMyTDMInterfaceComboBox(), null);
			myReportDetailsPanel.add(getMyReportIntervalLbl(), null);
			myReportDetailsPanel.add(getMyReportIntervalComboBox(), null);
			myReportDetailsPanel.add(getMyReportFormatLbl(), null);
			myReportDetailsPanel.add(getMyReportFormatComboBox(), null);
		}
		return myReportDetailsPanel;
	}

	/**
	 * This method initializes myReportTypeLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyReportTypeLbl() {
		if (myReportTypeLbl == null) {
			myReportTypeLbl = EMLabel.getInstance();
			myReportTypeLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Only the preferred size matters under the parent's FlowLayout.
			myReportTypeLbl.setPreferredSize(new Dimension(29, 20));
			myReportTypeLbl.setText("Type:");
		}
		return myReportTypeLbl;
	}

	/**
	 * This method initializes myReportFormatLbl
	 * 
	 * @return EMLabel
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
	 * This method initializes myReportIntervalLbl
	 * 
	 * @return EMLabel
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
	 * This method initializes myTDMInterfaceLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyTDMInterfaceLbl() {
		if (myTDMInterfaceLbl == null) {
			myTDMInterfaceLbl = EMLabel.getInstance();
			myTDMInterfaceLbl.setFont(new Font("Dialog", Font.PLAIN, 12));
			myTDMInterfaceLbl.setPreferredSize(new Dimension(50, 20));
			myTDMInterfaceLbl.setText("Interface:");
		}
		return myTDMInterfaceLbl;
	}

	/**
	 * This method initializes myReportForComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyReportForComboBox() {
		// The box is sized and placed with explicit values because its parent panel has no layout
		// manager.
		if (myReportForComboBox == null) {
			myReportForComboBox = EMComboBoxEDT.getInstance();
			myReportForComboBox.setSize(new Dimension(178, 20));
			myReportForComboBox.setLocation(new Point(47, 11));
			myReportForComboBox.addItem("G.826");
			// The second entry is added only when the delay feature is supported, so the box may
			// hold just one item and index 1 may not exist.
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TDM_E2EDELAY)) {
				myReportForComboBox.addItem("Delay measurement channel");
			}
			// The command string is set on the box itself, so the controller can read it from the
			// box when it handles events.
			myReportForComboBox.setActionCommand("Report For");
			// A change of selection sends the controller an ItemEvent for the item that is
			// deselected and another for the item that is selected, so it receives two events for
			// each change.
			myReportForComboBox.addItemListener(myTDMPerformanceMonitoringUIController);
		}
		return myReportForComboBox;
	}

	/**
	 * This method initializes myReportTypeComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyReportTypeComboBox() {
		if (myReportTypeComboBox == null) {
			myReportTypeComboBox = EMComboBoxEDT.getInstance();
			myReportTypeComboBox.setPreferredSize(new Dimension(85, 20));
			// History comes first and Counters second, the same items in the same order as the E2E
			// type box.
			myReportTypeComboBox.addItem("History");
			myReportTypeComboBox.addItem("Counters");
			myReportTypeComboBox.addItemListener(myTDMPerformanceMonitoringUIController);
		}
		return myReportTypeComboBox;
	}

	private EMLabel getPerfReportsLabel() {
	      if(myPlatyPerfReportLabel == null)  {
	            myPlatyPerfReportLabel = EMLabel.getInstance();
	            myPlatyPerfReportLabel.setForeground(new Color(0, 0, 102));
	            // The title text comes from the resource bundle, and the component name makes the
	            // label easy to find by name.
	            myPlatyPerfReportLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PERF_REPORT_TITLE));
	            myPlatyPerfReportLabel.setName("PERF_REPORT_TITLE");
	            myPlatyPerfReportLabel.setBounds(new Rectangle(12, 11, 131, 16));
	            myPlatyPerfReportLabel.setFont(EpsilonTheme.getFontC());
	        }
	        return myPlatyPerfReportLabel;
	  }
	
	
	/**
	 * A second type selector with the same items and listener as the regular one, created hidden,
	 * so code elsewhere can show one box and hide the other.
	 */
	public EMComboBoxEDT getMyReportTypeComboBoxForE2E() {
		if (myReportTypeComboBoxForE2E == null) {
			myReportTypeComboBoxForE2E = EMComboBoxEDT.getInstance();
			myReportTypeComboBoxForE2E.setSize(new Dimension(85, 20));
			myReportTypeComboBoxForE2E.setPreferredSize(new Dimension(85, 20));
			myReportTypeComboBoxForE2E.addItem("History");
			myReportTypeComboBoxForE2E.addItem("Counters");
			myReportTypeComboBoxForE2E.addItemListener(myTDMPerformanceMonitoringUIController);
			// Starts hidden, so only the regular type box is laid out at first.
			myReportTypeComboBoxForE2E.setVisible(false);
		}
		return myReportTypeComboBoxForE2E;
	}


	/**
	 * This method initializes myTDMInterfaceComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyTDMInterfaceComboBox() {
		if (myTDMInterfaceComboBox == null) {
			myTDMInterfaceComboBox = EMComboBoxEDT.getInstance();
			myTDMInterfaceComboBox.setPreferredSize(new Dimension(85, 20));
			myTDMInterfaceComboBox.addItem("IF1");
			myTDMInterfaceComboBox.addItem("IF2");
			myTDMInterfaceComboBox.addItem("IF3");
			myTDMInterfaceComboBox.addItem("IF4");
			
			// On GF hardware the loop adds IF5 to IF8 (itf runs 5, 6, 7, 8), giving eight
			// interfaces; otherwise the box lists only IF1 to IF4.
			if(BTSName.isGF()){
				for (int itf = 5; itf < 9; itf++) {
					myTDMInterfaceComboBox.addItem("IF" + itf);
				}

			}
		}
		// No listener is registered on this box, so a change of interface sends the controller no
		// event; it has to read the selection when it needs it.
		return myTDMInterfaceComboBox;
	}

	/**
	 * This method initializes myReportIntervalComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyReportIntervalComboBox() {
		if (myReportIntervalComboBox == null) {
			myReportIntervalComboBox = EMComboBoxEDT.getInstance();
			myReportIntervalComboBox.setPreferredSize(new Dimension(85, 20));
			// The entries are the strings from the enum constants, the MIN_15_HISTORY one first
			// and then HOUR_24_HISTORY; the controller receives these strings as the selected
			// items.
			myReportIntervalComboBox.addItem(PMReportInterval.MIN_15_HISTORY.getPMReportInterval());
			myReportIntervalComboBox.addItem(PMReportInterval.HOUR_24_HISTORY.getPMReportInterval());
			myReportIntervalComboBox.addItemListener(myTDMPerformanceMonitoringUIController);
		}
		return myReportIntervalComboBox;
	}

	/**
	 * This method initializes myReportFormatComboBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyReportFormatComboBox() {
		if (myReportFormatComboBox == null) {
			myReportFormatComboBox = EMComboBoxEDT.getInstance();
			myReportFormatComboBox.setPreferredSize(new Dimension(65, 20));
			// The two entries are constants that the controller can compare the selection against,
			// TABLE first and GRAPH second.
			myReportFormatComboBox.addItem(TransmissionConstants.TABLE);
			myReportFormatComboBox.addItem(TransmissionConstants.GRAPH);
			myReportFormatComboBox.addItemListener(myTDMPerformanceMonitoringUIController);
		}
		return myReportFormatComboBox;
	}

	/**
	 * This method initializes myReportPanel
	 * 
	 * @return EMPanel
	 */
	public EMPanel getMyReportPanel() {
		if (myReportPanel == null) {
			myReportPanel = EMPanel.getInstance();
			myReportPanel.setLayout(null);
			// Starts at y 81, just below the selector row that ends at 79 (36 + 43), and is 352
			// tall, reaching y 433, so it ends just above the info icon and label at y 435.
			myReportPanel.setBounds(new Rectangle(0, 81 , 899, 352));
			// Left empty with no layout manager; the report content is placed into it by code
			// elsewhere, which reaches it through this public getter.
			myReportPanel.setOpaque( true );
		}
		return myReportPanel;
	}

	/**
	 * This method initializes infoLabel
	 * 
	 * @return EMMultiLineLabel
	 */
	public EMMultiLineLabel getMyInfoLabel() {
		if (infoLabel == null) {
			infoLabel = EMMultiLineLabel.getInstance();
			
			// Created empty and hidden; code elsewhere sets the text and shows it through this
			// getter.
			infoLabel.setText("");
			infoLabel.setFont(EpsilonTheme.getFontA());
			infoLabel.setForeground(EpsilonTheme.getSystemText());
			infoLabel.setVisible(false);
			infoLabel.setBounds(new Rectangle(152, 435, 679, 31));
			infoLabel.setOpaque( true );
		}
		return infoLabel;
	}

	/**
	 * This method initializes myButtonPanel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getMyButtonPanel() {
		if (myButtonPanel == null) {
			myButtonPanel = EMPanel.getInstance();
			myButtonPanel.setLayout(null);
			// These bounds apply only while the panel sits in the main panel's null layout; once
			// initialize moves it to the south edge, BorderLayout uses the preferred height of 50.
			myButtonPanel.setBounds(new Rectangle(0, 15, 755, 33));
			myButtonPanel.setPreferredSize(new Dimension(755, 50));
			myButtonPanel.add(getMyRefreshButton(), null);
						
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			// The reset button sits at x 450 on the same row as the refresh button at x 38.
			myButtonPanel.add(getMyResetCountersButton(), null);
		}
		return myButtonPanel;
	}

	/**
	 * This method initializes myRefreshButton
	 * 
	 * @return EMButton
	 */
	public EMButton getMyRefreshButton() {
		if (myRefreshButton == null) {
			myRefreshButton = EMButton.getInstance();
			myRefreshButton.setBounds(new Rectangle(38, 11, 102, 28));
			myRefreshButton.setText("");
			myRefreshButton.setName("refreshButton");
			// The controller handles every button through one action listener and tells them apart
			// by command strings: refreshButton here, and Save, Print and Reset Counters on the
			// other buttons.
			myRefreshButton.setActionCommand("refreshButton");
			myRefreshButton.addActionListener(myTDMPerformanceMonitoringUIController);
		}
		return myRefreshButton;
	}

	private EMPanel getSavePrintButtonPanel() {
		if (savePrintButtonPanel == null) {
			savePrintButtonPanel = EMPanel.getInstance();
			savePrintButtonPanel.setLayout(null);
			// Placed near the top right of the main panel, 84 wide, holding the save button at x 6
			// and the print button at x 40 inside it.
			savePrintButtonPanel.setBounds(new Rectangle(676, 4, 84, 28));
			savePrintButtonPanel.add(getSaveButton(),null);
			savePrintButtonPanel.add(getPrintButton(),null);
		}
		return savePrintButtonPanel;
	}
	
	private EMButton getSaveButton() {
		if(saveButton == null){
			saveButton = EMButton.getInstance();
			
			saveButton.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));			
			saveButton.setRolloverEnabled(true);
			saveButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			saveButton.setBorder(EpsilonTheme.getEmptyBorder());
			saveButton.setName("Save");
			saveButton.setActionCommand("Save");
			saveButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORM_SAVE));
			saveButton.setOpaque( false );
			saveButton.setBounds(new Rectangle(6, 3, 27, 22));
			saveButton.setPreferredSize(new Dimension(20, 20));
			saveButton.addActionListener(myTDMPerformanceMonitoringUIController); 
		}
		return saveButton;
	}
			
	private EMButton getPrintButton() {
		if(printButton == null) {
			printButton = EMButton.getInstance(); 
			printButton = EMButton.getInstance();
			printButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));			
			printButton.setRolloverEnabled(true);
			printButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			printButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORM_PRINT));
			printButton.setBorder(EpsilonTheme.getEmptyBorder());
			printButton.setName("Print");
			printButton.setActionCommand("Print");
			printButton.setSize(18, 18);
			printButton.setOpaque( false );
			printButton.setBounds(new Rectangle(40, 3, 27, 22));
			printButton.setMnemonic(KeyEvent.VK_UNDEFINED);
			printButton.setPreferredSize(new Dimension(20, 20));
		
			// Sends the Print command to the same controller that handles Save.
			printButton.addActionListener(myTDMPerformanceMonitoringUIController); 
		}
		
		return printButton;
	}
	
	public EMButton getMyResetCountersButton() {
		if (myResetCountersButton == null) {
			myResetCountersButton = EMButton.getInstance();
			myResetCountersButton.setBounds(new Rectangle(450, 11, 102, 28));
			myResetCountersButton.setActionCommand("Reset Counters");
			myResetCountersButton.setText("Reset");
			myResetCountersButton.setName("Reset Counters");
			// Hidden at first; code elsewhere decides when the reset button is shown.
			myResetCountersButton.setVisible(false);
			myResetCountersButton.addActionListener(myTDMPerformanceMonitoringUIController);
			// Asking with true means the button starts enabled only when the user has Read_Write
			// access to the mapped feature.
			myResetCountersButton.setEnabled(myUALCHandler
	                .getComponentState(UIComponentCode.TDM_PERF_MONIT_UI_RESET_COUNT_BTN, true));
		}
		return myResetCountersButton;
	}

    /**
     * Enables the reset button only when status is true and the user has Read_Write access; a
     * false status always disables it. For example, status true with Read_Only access gives false.
     */
    public void setResetBtnState(boolean status) {
	EMLogger.logMethodEntry();
	boolean state = false;
	EMLogger.logMethodExit();
	// The handler applies the access check, so callers pass the state they want and never set the
	// button directly.
	state = myUALCHandler.getComponentState(UIComponentCode.TDM_PERF_MONIT_UI_RESET_COUNT_BTN, status);
	getMyResetCountersButton().setEnabled(state);
    }
    
    /**
     * Gives code that holds only this panel a way to reach the controller that handles its events.
     */
    public TDMMainPerformanceMonitoringUIController getMyCntrlerRef() {
    	return myTDMPerformanceMonitoringUIController;
    }

    /**
     * Maps UI component codes to the security features that control them; the map holds a single
     * entry, for the reset-counters button.
     */
    private class TDMPerformanceMonitoringUIComponentToUALCFeatureMapHandler {

	private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

	public TDMPerformanceMonitoringUIComponentToUALCFeatureMapHandler() {
	    // Capacity 1 matches the single entry put below.
	    myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
	    myComponentToFeatureMap.put(UIComponentCode.TDM_PERF_MONIT_UI_RESET_COUNT_BTN,
		    FeatureUnderUALC.Performance_Counters);
	}

	/**
	 * Method returns the enabled state of the component, limited by the
	 * user's access level for the mapped feature
	 * 
	 * @param componentID component whose state is requested
	 * @param desiredValue state the caller wants
	 * @return desiredValue with Read_Write access, otherwise false
	 */
	public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
	    // Returns desiredValue only under Read_Write access; any other access level turns a true
	    // request into false. For example, a true request with Read_Only access returns false.
	    EMLogger.logMethodEntry();
	    // A disabled request is kept regardless of access rights
	    if (desiredValue == false) {
		return desiredValue;
	    }
	    boolean returnValue = desiredValue;
	    FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
	    // The access level is looked up for the feature the component is mapped to, at the time of
	    // the call, so a change in the user's rights applies the next time a state is requested.
	    UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
	    if (accessLevel == UserAccessLevels.Read_Write) {
		EMLogger.logMethodEntry();
		returnValue = desiredValue;
	    } else if (accessLevel == UserAccessLevels.Read_Only) {
		EMLogger.logMethodEntry();
		// desiredValue is always true here, since a false request returned earlier, so this branch
		// and the next both return false.
		returnValue = !desiredValue;
	    } else {
		EMLogger.logMethodEntry();
		returnValue = !desiredValue;
	    }
	    return returnValue;
	}
    }
}
