/*
 * Builds the commissioning view for packet Abis security settings: a Swing panel with a heading
 * strip and a tabbed pane holding an IPSec tab, a transmission plane tab with a three-row tunnel
 * IP table and a six-row plane settings table, and a firewall tab. Each component is created on
 * the first call to its getter and placed with absolute bounds inside null-layout panels, so the
 * constructor's single call to initialize builds the whole component tree.
 * updatePASCommissioningUI then copies a PacketAbisSecurityData object into these components,
 * mapping IPSec modes to On/Off and adding tunnel ID choices for tunnel rows that are not blank.
 * It also reads and writes static flags and saved tunnel rows on PacketAbisSecurityBuilder, so
 * what it shows depends on what those fields held before the call.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRenderer;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.transmissioncommon.Observer;
import com.nokia.ebts.eem.transmission.transmissioncommon.StateQuery;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The three Observer callbacks near the end have empty bodies, so data reaches this panel only
 * when updatePASCommissioningUI is called on it.
 */
public class PacketAbisSecurityCommissioningUI extends EMPanel implements Observer {

	private static final long serialVersionUID = -6850674926169995138L;
	private PacketAbisSecurityData myPacketAbisSecurityData;
	private StateQuery<PacketAbisSecurityData> myStateQuery;
	/**
	 * Builder singleton taken in the constructor; the update methods also read and reset the
	 * public static flags and saved tunnel rows held on PacketAbisSecurityBuilder.
	 */
	private PacketAbisSecurityBuilder myBuilder;

	private EMPanel myMainPanel;
	private EMPanel myHeadingPanel;
	private EMTabbedPane myPASecurityTabbedPane;
	/**
	 * Contents of the three tabs; each of these panels uses a null layout, so every child added to
	 * them needs explicit bounds.
	 */
	private EMPanel myIPSecPanel, myTransmPlane, myFirewallPlane;

	/* IPSEC Panel Components */
	private EMLabel myHeadingLabel;
	private EMLabel myIKEAUTHLabel, myIKEAUTHText;
	private EMLabel myENCRYPTALGLabel;
	private EMComboBoxEDT myENCRYPTALGText;
	private EMLabel mySAIKERekeyTimeLabel, mySAIKERekeyHourLabel;
	private EMTextField mySAIKERekeyTimeText;
	private EMLabel mySAIPSecRekeyTimeLabel, mySAIPSecRekeyMinsLabel;
	private EMTextField mySAIPSecRekeyTimeText;

	/* Transmission Plane Components */
	private EMTable myTunnelIPSettingsTable;
	/**
	 * Created when the object is created, before initialize runs, so getTunnelIPSettingsTable can
	 * bind it on its first call; updatePASCommissioningUI writes tunnel rows 0 to 2 into it.
	 */
	private TunnelIPSettingsCommissioningTableModel myTunnelIPModel = new TunnelIPSettingsCommissioningTableModel();

	private EMMultiSpanCellTable myPlaneSettingsTable;
	/**
	 * Also created before initialize; getPlaneSettingsTable reads its cell attribute to merge the
	 * tunnel ID cells of rows 1 to 4.
	 */
	private PlaneSettingsCommissioningTableModel myPlaneSettingsModel = new PlaneSettingsCommissioningTableModel();
	/**
	 * Scratch Dimension reused by most builder methods: each one replaces it before setting sizes,
	 * so after construction it holds whichever size was set last.
	 */
	Dimension d;

	private EMLabel myTunnelIPSettingHeadingLabel, myPlaneSettingsHeading;
	private EMLabel myMPlaneTimerLabel;
	private EMTextField myMPlaneTimerText;
	private EMLabel myMinsLabel;
	EMScrollPane myTunnelIPSettingsScrollPane, myPlaneSettingsScrollPane;
	private EMLabel preSharedKeyLabel;

	/*IPSEC Global enable checkbox*/
	private EMCheckBox myGlobalIPSecCheckBox;

	private EMTextField mySourceIPComboField;
	/**
	 * Editors for tunnel table columns 1 to 4; each column gets its own text field because one
	 * DefaultCellEditor wraps one component.
	 */
	private EMTextField myTunnelIPTableTxtFld1, myTunnelIPTableTxtFld2, myTunnelIPTableTxtFld3, myTunnelIPTableTxtFld4;
	/**
	 * Editors for plane settings columns 1 to 3 (IPSec mode, SA encryption algorithm, tunnel ID);
	 * the item list of Fld4 grows by one tunnel ID for each tunnel row found not blank.
	 */
	private EMComboBoxEDT myPlaneSettingsTableFld2, myPlaneSettingsTableFld3, myPlaneSettingsTableFld4;

	/**
	 * One delete/undo button per tunnel IP row. Within this class, the matching
	 * PacketAbisSecurityBuilder.DEL_BTNn_STS flag is set true together with the delete icon and
	 * false together with the undo icon.
	 */
	private EMButton deleteUndoRow1Button = null;
	private EMButton deleteUndoRow2Button = null;
	private EMButton deleteUndoRow3Button = null;
	
	/**
	 * Both licence buttons get the same bounds in the heading strip; the warning button starts
	 * hidden and the control button starts visible, so at first only the control button shows in
	 * that spot.
	 */
	private EMButton myPlatyLicWarnBtn = null;
	private EMButton myPlatyLicenceCtrlBtn = null;

	/**
	 * Error icons beside the tunnel rows and the plane rows, plus a bottom icon and message pair
	 * on the transmission plane tab; all icons start hidden.
	 */
	private EMLabel tunnelIPRow1ErrorLbl = null;
	private EMLabel tunnelIPRow2ErrorLbl = null;
	private EMLabel tunnelIPRow3ErrorLbl = null;
	private EMLabel managementPlaneErrorLbl = null;
	private EMLabel controlPlaneErrorLbl = null;
	private EMLabel siteSupportErrorLbl = null;
	private EMLabel bottomErrorLbl = null;
	private EMLabel bottomErrorMsgLbl = null;

	private EMLabel bottomMPlaneErrorLbl = null;
	private EMLabel bottomMPlaneErrorMsgLbl = null;
	private EMLabel myMPlaneTimerErrorLbl = null;
	private EMLabel myIKESARekeyTimeErrorLbl = null;
	private EMLabel myBottomIKESARekeyTimeErrorMsgLbl = null;
	/**
	 * The IKE and IPSec SA bottom icon and message pairs share the same bounds on the IPSec tab,
	 * so showing both at once draws one over the other.
	 */
	private EMLabel myBottomSAIKERekeyErrorLbl = null;
	private EMLabel myBottomIPSecSARekeyTimeErrorMsgLbl = null;
	private EMLabel myBottomIPSecSARekeyErrorLbl = null;
	private EMLabel myIPSecSARekeyTimeErrorLbl = null;

	private EMLabel myICMPModeLabel;
	private EMCheckBox myICMPredirectCheckbox;
	private EMCheckBox myPacketFilterCheckbox;
	private EMComboBoxEDT myICMPModeCombo;

	/**
	 * Takes the builder singleton and its model, then builds the full component tree; any
	 * EMException declared here would come from those builder calls or from initialize.
	 */
	public PacketAbisSecurityCommissioningUI(PacketAbisSecurityUIController pASUIController) throws EMException {
		myBuilder = PacketAbisSecurityBuilder.getInstance();
		myStateQuery = myBuilder.getPacketAbisSecurityModel();
		// A null controller is logged as an error but does not stop construction; the controller
		// is not otherwise used in this constructor.
		if (null == pASUIController) {
			EMLogger.logError("Null controller instance for Packet Abis security");
		}
		initialize();
	}

	/**
	 * Lays out the panel once: the heading strip goes NORTH and the tab host goes CENTER of a
	 * BorderLayout.
	 */
	private void initialize() {
		EMLogger.logMethodEntry();
		setLayout(new BorderLayout());
		// 512 by 680 overall; the heading is 34 high and the main panel 580 high, so the NORTH and
		// CENTER parts together ask for 614 of the 680.
		d = new Dimension(512, 680);
		setPreferredSize(d);
		setSize(d);
		add(getHeadingPanel(), BorderLayout.NORTH);
		add(getPASecurityPanel(), BorderLayout.CENTER);
		EMLogger.logMethodExit();
	}

	public TunnelIPSettingsCommissioningTableModel getMyTunnelIPModel() {
		return myTunnelIPModel;
	}

	public PlaneSettingsCommissioningTableModel getMyPlaneSettingsModel() {
		return myPlaneSettingsModel;
	}

	/**
	 * This method initializes myHeadingPanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getHeadingPanel() {
		// Lazy build: the panel and its children are made on the first call only, so later calls
		// return the same instance and never add children twice.
		if (null == myHeadingPanel) {
			myHeadingPanel = EMPanel.getInstance();
			myHeadingPanel.setLayout(null);
			d = new Dimension(512, 34);
			myHeadingPanel.setSize(d);
			myHeadingPanel.setPreferredSize(d);
			myHeadingPanel.add(getHeadingLabel());
			// The null constraint is ignored here because this panel has no layout manager; the
			// child's own bounds place it.
			myHeadingPanel.add(getLicWarningBtn(), null);
			myHeadingPanel.add(getLicenceCtrlBtn(), null);
		}
		return myHeadingPanel;
	}

	private EMButton getLicWarningBtn() {
		if (myPlatyLicWarnBtn == null) {
			myPlatyLicWarnBtn = EMButton.getInstance();
			// Placed at x 475 in a 512-wide strip, near the right edge.
			myPlatyLicWarnBtn.setBounds(new Rectangle(475, 9, 33, 33));
			myPlatyLicWarnBtn.setSize(new Dimension(33, 33));
			myPlatyLicWarnBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
			// Starts hidden; it sits at the same bounds as the licence control button.
			myPlatyLicWarnBtn.setVisible(false);
		}
		return myPlatyLicWarnBtn;
	}

	/**
	 * Starts visible; setLicCtrlVisibility and showFirewallUIOnly change that later.
	 */
	public EMButton getLicenceCtrlBtn() {
		if (myPlatyLicenceCtrlBtn == null) {
			myPlatyLicenceCtrlBtn = EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
			myPlatyLicenceCtrlBtn.setVisible(true);
		}
		return myPlatyLicenceCtrlBtn;
	}
	
	/**
	 * Uses the field directly rather than the getter, so it needs getLicenceCtrlBtn to have run
	 * first; the constructor does this through getHeadingPanel.
	 */
	public void setLicCtrlVisibility(boolean isVisible){
		EMLogger.logMethodEntry();
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes myMainPanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getPASecurityPanel() {
		if (null == myMainPanel) {
			myMainPanel = EMPanel.getInstance();
			myMainPanel.setName("Main Panel");
			// Null layout: the tabbed pane below is placed by its own location (0, 4) and size 512
			// by 440.
			myMainPanel.setLayout(null);
			d = new Dimension(512, 580);
			myMainPanel.setSize(d);
			myMainPanel.setPreferredSize(d);
			myMainPanel.add(getPASecurityTabbedPane());
		}
		return myMainPanel;
	}

	/**
	 * Creates the tabbed pane holding the IPSec, transmission plane and firewall tabs.
	 */
	public EMTabbedPane getPASecurityTabbedPane() {
		// Tabs are added in a fixed order, IPSec at index 0, Transmission Plane at 1 and the
		// firewall tab at 2; only the firewall title comes from the resource bundle, the first two
		// are literal text.
		if (null == myPASecurityTabbedPane) {
			myPASecurityTabbedPane = EMTabbedPane.getInstance();
			d = new Dimension(512, 440);
			myPASecurityTabbedPane.setPreferredSize(d);
			myPASecurityTabbedPane.setFont(EpsilonTheme.getFontA());
			myPASecurityTabbedPane.setSize(d);
			myPASecurityTabbedPane.setLocation(new Point(0, 4));
			myPASecurityTabbedPane.addTab("IPSec", new EMImageIcon(""), getIPSecPanel());
			myPASecurityTabbedPane.addTab("Transmission Plane", new EMImageIcon(""), getTransmPlane());
			myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""), getFirewallPanel());
		}
		return myPASecurityTabbedPane;
	}

	private EMPanel getFirewallPanel() {
		if (null == myFirewallPlane) {
			myFirewallPlane = EMPanel.getInstance();
			myFirewallPlane.setLayout(null);
			d = new Dimension(500, 440);
			myFirewallPlane.setSize(d);
			myFirewallPlane.setPreferredSize(d);
			myFirewallPlane.add(getMyICMPModeLabel());
			myFirewallPlane.add(getMyICMPModeCombo());
			myFirewallPlane.add(getMyICMPredirectCheckbox());
			myFirewallPlane.add(getMyPacketFilterCheckbox());
		}
		return myFirewallPlane;
	}

	public EMComboBoxEDT getMyICMPModeCombo(){
		// Items are added in the order Enabled, Disabled, Automatic; updatePASCommissioningUI
		// relies on this order by selecting index state minus 1.
		if (null == myICMPModeCombo) {
			myICMPModeCombo=EMComboBox.getInstance();
			myICMPModeCombo.setForeground(EpsilonTheme.getSystemText());
			myICMPModeCombo.setSize(94,20);
			myICMPModeCombo.setLocation(96,12);
			myICMPModeCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_ENABLED));
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_DISABLED));
			myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_AUTOMATIC));
			// Selects the first item, Enabled, until data is loaded.
			myICMPModeCombo.setSelectedIndex(0);
		}
		return myICMPModeCombo;
	}
	/**
	 * The firewall tab stacks its controls at x 12: mode label and combo at y 12, the ICMP
	 * redirect box at y 38 and this packet filter box at y 62.
	 */
	public EMCheckBox getMyPacketFilterCheckbox(){
		if (null==myPacketFilterCheckbox){
			myPacketFilterCheckbox=EMCheckBox.getInstance();
			myPacketFilterCheckbox.setForeground(EpsilonTheme.getSystemText());
			myPacketFilterCheckbox.setSize(158,18);
			myPacketFilterCheckbox.setLocation(12,62);
			myPacketFilterCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myPacketFilterCheckbox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER));
		}
		return myPacketFilterCheckbox;
	}
	/**
	 * Selected by updatePASCommissioningUI only when the firewall data's ICMP redirect state
	 * equals 1.
	 */
	public EMCheckBox getMyICMPredirectCheckbox(){
		if (null==myICMPredirectCheckbox){
			myICMPredirectCheckbox=EMCheckBox.getInstance();
			myICMPredirectCheckbox.setForeground(EpsilonTheme.getSystemText());
			myICMPredirectCheckbox.setSize(158,18);
			myICMPredirectCheckbox.setLocation(12,38);
			myICMPredirectCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPredirectCheckbox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ENABLE_ICMP_REDIRECT));
		}
		return myICMPredirectCheckbox;
	}
	
	private EMLabel getMyICMPModeLabel() {
		if (null == myICMPModeLabel) {
			myICMPModeLabel = EMLabel.getInstance();
			myICMPModeLabel.setForeground(EpsilonTheme.getSystemText());
			myICMPModeLabel.setSize(72, 20);
			myICMPModeLabel.setLocation(12, 12);
			myICMPModeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myICMPModeLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_LABEL));
		}
		return myICMPModeLabel;
	}

	/**
	 * Vertical plan of this tab: tunnel heading at y 8, tunnel table at y 37 (80 high), plane
	 * heading at y 125, plane table at y 152 (150 high) and the bottom error row at y 360.
	 */
	private Component getTransmPlane() {
		if (null == myTransmPlane) {
			myTransmPlane = EMPanel.getInstance();
			myTransmPlane.setLayout(null);
			d = new Dimension(512, 440);
			myTransmPlane.setSize(d);
			myTransmPlane.setPreferredSize(new Dimension(512, 550));

			myTransmPlane.add(getMyTunnelIPSettingsScrollPane());
			myTransmPlane.add(getMyPlaneSettingsScrollPane());
			myTransmPlane.add(getMyTunnelIPSettingHeadingLabel());
			myTransmPlane.add(getMyPlaneSettingsHeading());
			myTransmPlane.add(getDeleteUndoRow1Button(), null);
			myTransmPlane.add(getDeleteUndoRow2Button(), null);
			myTransmPlane.add(getDeleteUndoRow3Button(), null);

			// The plane error icons, bottom error pair and tunnel row error icons are added here
			// but start hidden or empty; the upload methods reveal them.
			myTransmPlane.add(getMyManagementPlaneErrorLbl(), null);
			myTransmPlane.add(getMyControlPlaneErrorLbl(), null);
			myTransmPlane.add(getMySiteSupportErrorLbl(), null);
			myTransmPlane.add(getMyBottomErrorLbl(), null);
			myTransmPlane.add(getMyBottomErrorMsgLbl(), null);
			myTransmPlane.add(getMyTunnelIPRow1ErrorLbl(), null);
			myTransmPlane.add(getMyTunnelIPRow2ErrorLbl(), null);
			myTransmPlane.add(getMyTunnelIPRow3ErrorLbl(), null);
		}
		return myTransmPlane;
	}

	/**
	 * The tunnel row error icons sit at x 492, right of the delete/undo buttons at x 473, at y 56,
	 * 77 and 98, a step of 21 per row, matching the buttons.
	 */
	public EMLabel getMyTunnelIPRow1ErrorLbl() {
		if (null == tunnelIPRow1ErrorLbl) {
			tunnelIPRow1ErrorLbl = EMLabel.getInstance();
			tunnelIPRow1ErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			tunnelIPRow1ErrorLbl.setBounds(new Rectangle(492, 56, 17, 17));
			tunnelIPRow1ErrorLbl.setVisible(false);
		}
		return tunnelIPRow1ErrorLbl;
	}

	public EMLabel getMyTunnelIPRow2ErrorLbl() {
		if (null == tunnelIPRow2ErrorLbl) {
			tunnelIPRow2ErrorLbl = EMLabel.getInstance();
			tunnelIPRow2ErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			tunnelIPRow2ErrorLbl.setBounds(new Rectangle(492, 77, 17, 17));
			tunnelIPRow2ErrorLbl.setVisible(false);
		}
		return tunnelIPRow2ErrorLbl;
	}

	public EMLabel getMyTunnelIPRow3ErrorLbl() {
		if (null == tunnelIPRow3ErrorLbl) {
			tunnelIPRow3ErrorLbl = EMLabel.getInstance();
			tunnelIPRow3ErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			tunnelIPRow3ErrorLbl.setBounds(new Rectangle(492, 98, 17, 17));
			tunnelIPRow3ErrorLbl.setVisible(false);
		}
		return tunnelIPRow3ErrorLbl;
	}

	/**
	 * The y values 170, 190 and 270 step 20 per row, matching rows 0, 1 and 5 of the plane
	 * settings table (170 + 5 × 20 = 270); the upload methods show this icon for row 0, the next
	 * for row 1 and the site support icon for row 5.
	 */
	public EMLabel getMyManagementPlaneErrorLbl() {
		if (null == managementPlaneErrorLbl) {
			managementPlaneErrorLbl = EMLabel.getInstance();
			managementPlaneErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			managementPlaneErrorLbl.setBounds(new Rectangle(473, 170, 18, 18));
			managementPlaneErrorLbl.setVisible(false);
		}
		return managementPlaneErrorLbl;
	}

	public EMLabel getMyControlPlaneErrorLbl() {
		if (null == controlPlaneErrorLbl) {
			controlPlaneErrorLbl = EMLabel.getInstance();
			controlPlaneErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			controlPlaneErrorLbl.setBounds(new Rectangle(473, 190, 18, 18));
			controlPlaneErrorLbl.setVisible(false);
		}
		return controlPlaneErrorLbl;
	}

	public EMLabel getMySiteSupportErrorLbl() {
		if (null == siteSupportErrorLbl) {
			siteSupportErrorLbl = EMLabel.getInstance();
			siteSupportErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			siteSupportErrorLbl.setBounds(new Rectangle(473, 270, 18, 18));
			siteSupportErrorLbl.setVisible(false);
		}
		return siteSupportErrorLbl;
	}

	public EMLabel getMyMPlaneTimerErrorLbl() {
		if (null == myMPlaneTimerErrorLbl) {
			myMPlaneTimerErrorLbl = EMLabel.getInstance();
			myMPlaneTimerErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myMPlaneTimerErrorLbl.setBounds(new Rectangle(317, 298, 18, 18));
			myMPlaneTimerErrorLbl.setVisible(false);
		}
		return myMPlaneTimerErrorLbl;
	}

	/**
	 * Bottom icon and message share y 360 below the plane table; the message starts 24 pixels to
	 * the right of the icon.
	 */
	public EMLabel getMyBottomErrorLbl() {
		if (null == bottomErrorLbl) {
			bottomErrorLbl = EMLabel.getInstance();
			bottomErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			bottomErrorLbl.setBounds(new Rectangle(12, 360, 18, 18));
			bottomErrorLbl.setVisible(false);
		}
		return bottomErrorLbl;
	}

	public EMLabel getMyBottomErrorMsgLbl() {
		if (null == bottomErrorMsgLbl) {
			bottomErrorMsgLbl = EMLabel.getInstance();
			bottomErrorMsgLbl.setBounds(new Rectangle(36, 360, 400, 18));
			bottomErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
			// Visible from the start but with no text, so nothing shows until the upload methods
			// set the message.
			bottomErrorMsgLbl.setVisible(true);
		}
		return bottomErrorMsgLbl;
	}

	/**
	 * Scroll pane 460 by 80 at (12, 37); with the vertical bar turned off, the three 20-pixel rows
	 * and the header must fit in that height.
	 */
	private EMScrollPane getMyTunnelIPSettingsScrollPane() {
		if (null == myTunnelIPSettingsScrollPane) {
			myTunnelIPSettingsScrollPane = EMScrollPane.getInstance();
			myTunnelIPSettingsScrollPane.setSize(460, 80);
			myTunnelIPSettingsScrollPane.setLocation(new Point(12, 37));
			myTunnelIPSettingsScrollPane.setPreferredSize(new Dimension(460, 60));
			myTunnelIPSettingsScrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_NEVER);
			myTunnelIPSettingsScrollPane.setViewportView(getTunnelIPSettingsTable());
		}
		return myTunnelIPSettingsScrollPane;
	}

	/**
	 * 460 by 150 with no border and no vertical bar; six 20-pixel rows need 120 pixels of that
	 * height.
	 */
	private EMScrollPane getMyPlaneSettingsScrollPane() {
		if (null == myPlaneSettingsScrollPane) {
			myPlaneSettingsScrollPane = EMScrollPane.getInstance();
			myPlaneSettingsScrollPane.setSize(460, 150);
			myPlaneSettingsScrollPane.setLocation(new Point(12, 152));
			myPlaneSettingsScrollPane.setPreferredSize(new Dimension(460, 150));
			myPlaneSettingsScrollPane.setBorder(BorderFactory.createEmptyBorder());
			myPlaneSettingsScrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_NEVER);
			myPlaneSettingsScrollPane.setViewportView(getPlaneSettingsTable());
		}

		return myPlaneSettingsScrollPane;
	}

	/**
	 * This method initializes myTunnelIPSettingHeadingLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyTunnelIPSettingHeadingLabel() {
		// setSize after setBounds keeps the location (12, 8) and makes the label 158 by 20.
		if (null == myTunnelIPSettingHeadingLabel) {
			myTunnelIPSettingHeadingLabel = EMLabel.getInstance();
			myTunnelIPSettingHeadingLabel.setBounds(new Rectangle(12, 8, 186, 24));
			myTunnelIPSettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myTunnelIPSettingHeadingLabel.setSize(158, 20);
			myTunnelIPSettingHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myTunnelIPSettingHeadingLabel.setText("Tunnel IP settings:");
		}
		return myTunnelIPSettingHeadingLabel;
	}

	/**
	 * This method initializes myPlaneSettingsHeading
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlaneSettingsHeading() {
		if (null == myPlaneSettingsHeading) {
			myPlaneSettingsHeading = EMLabel.getInstance();
			myPlaneSettingsHeading.setBounds(new Rectangle(12, 125, 90, 20));
			myPlaneSettingsHeading.setForeground(EpsilonTheme.getSystemText());
			myPlaneSettingsHeading.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myPlaneSettingsHeading.setText("Plane settings:");
		}
		return myPlaneSettingsHeading;
	}

	/**
	 * This method initializes myMPlaneTimerLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	public EMLabel getMyMPlaneTimerLabel() {
		// Starts disabled; this getter is public so other code can place and enable it, as it is
		// not added to a panel here.
		if (null == myMPlaneTimerLabel) {
			myMPlaneTimerLabel = EMLabel.getInstance();
			myMPlaneTimerLabel.setBounds(new Rectangle(12, 298, 206, 20));
			myMPlaneTimerLabel.setForeground(EpsilonTheme.getSystemText());
			myMPlaneTimerLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myMPlaneTimerLabel.setText("Timer for management plane (probe):");
			myMPlaneTimerLabel.setEnabled(false);
		}
		return myMPlaneTimerLabel;
	}

	/**
	 * This method initializes myMinsLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	public EMLabel getMyMinsLabel() {
		if (null == myMinsLabel) {
			myMinsLabel = EMLabel.getInstance();
			myMinsLabel.setBounds(new Rectangle(285, 298, 26, 20));
			myMinsLabel.setForeground(new Color(0, 0, 102));
			myMinsLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myMinsLabel.setText("min");
			myMinsLabel.setEnabled(false);
		}
		return myMinsLabel;
	}

	/**
	 * Builds the tunnel IP table over myTunnelIPModel: row 0 comes from M-plane tunnel data, row 1
	 * from CU-T-plane data and row 2 from SSE-plane data, with source IP, subnet mask, destination
	 * IP and gateway IP in columns 1 to 4.
	 */
	public EMTable getTunnelIPSettingsTable() {
		if (null == myTunnelIPSettingsTable) {

			myTunnelIPSettingsTable = EMTable.getInstance();
			myTunnelIPSettingsTable.setModel(getMyTunnelIPModel());
			myTunnelIPSettingsTable.setLocation(new Point(12, 37));
			d = new Dimension(450, 80);
			myTunnelIPSettingsTable.setSize(d);
			myTunnelIPSettingsTable.setPreferredSize(d);
			// Only the last of these two calls takes effect, so every column shares any width
			// change.
			myTunnelIPSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myTunnelIPSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myTunnelIPSettingsTable.setFont(EpsilonTheme.getFontA());
			myTunnelIPSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));
			myTunnelIPSettingsTable.setShowHorizontalLines(false);
			myTunnelIPSettingsTable.setShowVerticalLines(true);

			// Row and column selection are both off, so clicks only start cell edits.
			myTunnelIPSettingsTable.setRowSelectionAllowed(false);
			myTunnelIPSettingsTable.setColumnSelectionAllowed(false);
			myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
			// Header reordering and resizing are off, which keeps column indexes 0 to 4 fixed for
			// setValueAt and the cell editors.
			myTunnelIPSettingsTable.getTableHeader().setReorderingAllowed(false);
			myTunnelIPSettingsTable.getTableHeader().setResizingAllowed(false);
			myTunnelIPSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myTunnelIPSettingsTable.setToolTipText("Tunnel IP settings");
			myTunnelIPSettingsTable.setRowHeight(20);
			myTunnelIPSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myTunnelIPSettingsTable.getTableHeader().setForeground(EpsilonTheme.getBlack());

			myTunnelIPSettingsTable.setName("Tunnel IP settings");
			// Records column 1 as the editing column; this does not itself start an edit.
			myTunnelIPSettingsTable.setEditingColumn(1);

			TableColumn myTunnelIPColumn0 = myTunnelIPSettingsTable.getColumnModel().getColumn(0);
			TableColumn myTunnelIPColumn1 = myTunnelIPSettingsTable.getColumnModel().getColumn(1);
			TableColumn myTunnelIPColumn2 = myTunnelIPSettingsTable.getColumnModel().getColumn(2);
			TableColumn myTunnelIPColumn3 = myTunnelIPSettingsTable.getColumnModel().getColumn(3);
			TableColumn myTunnelIPColumn4 = myTunnelIPSettingsTable.getColumnModel().getColumn(4);

			// Preferred widths add up to 20 + 3 × 110 + 100 = 450, the width given to the table.
			myTunnelIPColumn0.setPreferredWidth(20);
			myTunnelIPColumn1.setPreferredWidth(110);
			myTunnelIPColumn2.setPreferredWidth(110);
			myTunnelIPColumn3.setPreferredWidth(110);
			myTunnelIPColumn4.setPreferredWidth(100);

			DefaultCellEditor myCol1 = new DefaultCellEditor(getMyTunnelIPTableTxtFld1());
			// A DefaultCellEditor over a text field normally starts on a double click; setting the
			// count to 1 lets a single click open the editor.
			myCol1.setClickCountToStart(1);
			DefaultCellEditor myCol2 = new DefaultCellEditor(getMyTunnelIPTableTxtFld2());
			myCol2.setClickCountToStart(1);
			DefaultCellEditor myCol3 = new DefaultCellEditor(getMyTunnelIPTableTxtFld3());
			myCol3.setClickCountToStart(1);
			DefaultCellEditor myCol4 = new DefaultCellEditor(getMyTunnelIPTableTxtFld4());
			myCol4.setClickCountToStart(1);

			myTunnelIPColumn1.setCellEditor(myCol1);
			myTunnelIPColumn2.setCellEditor(myCol2);
			myTunnelIPColumn3.setCellEditor(myCol3);
			myTunnelIPColumn4.setCellEditor(myCol4);
			
			// Focus listener from the shared table utility, given the table it serves.
			TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myTunnelIPSettingsTable);
			myTunnelIPSettingsTable.addFocusListener(myFocusListener);

		}
		return myTunnelIPSettingsTable;
	}

	/**
	 * Plain text field with no validation here; the value typed is stored by the table model.
	 */
	public EMTextField getMyTunnelIPTableTxtFld1() {
		if (null == myTunnelIPTableTxtFld1) {
			myTunnelIPTableTxtFld1 = EMTextField.getInstance();
		}
		return myTunnelIPTableTxtFld1;
	}

	public EMTextField getMyTunnelIPTableTxtFld2() {
		if (null == myTunnelIPTableTxtFld2) {
			myTunnelIPTableTxtFld2 = EMTextField.getInstance();
		}
		return myTunnelIPTableTxtFld2;
	}

	public EMTextField getMyTunnelIPTableTxtFld3() {
		if (null == myTunnelIPTableTxtFld3) {
			myTunnelIPTableTxtFld3 = EMTextField.getInstance();
		}
		return myTunnelIPTableTxtFld3;
	}

	public EMTextField getMyTunnelIPTableTxtFld4() {
		if (null == myTunnelIPTableTxtFld4) {
			myTunnelIPTableTxtFld4 = EMTextField.getInstance();
		}
		return myTunnelIPTableTxtFld4;
	}

	/**
	 * IPSec mode editor with On and Off, Off selected; the update methods write the same two
	 * strings into column 1.
	 */
	public EMComboBoxEDT getMyPlaneSettingsTableFld2() {
		if (null == myPlaneSettingsTableFld2) {
			myPlaneSettingsTableFld2 = EMComboBoxEDT.getInstance();
			myPlaneSettingsTableFld2.addItem("On");
			myPlaneSettingsTableFld2.addItem("Off");
			myPlaneSettingsTableFld2.setSelectedIndex(1);
			myPlaneSettingsTableFld2.setSize(50, 20);
			myPlaneSettingsTableFld2.setName("IPSEC_MODE");
			myPlaneSettingsTableFld2.setActionCommand("Probe");
		}
		return myPlaneSettingsTableFld2;
	}

	/**
	 * Same two algorithm strings as the IKE combo on the IPSec tab, in the same order.
	 */
	public EMComboBoxEDT getMyPlaneSettingsTableFld3() {
		if (null == myPlaneSettingsTableFld3) {
			myPlaneSettingsTableFld3 = EMComboBoxEDT.getInstance();
			myPlaneSettingsTableFld3.addItem("AES-128-CBC");
			myPlaneSettingsTableFld3.addItem("3DES-192-CBC");
			myPlaneSettingsTableFld3.setName("SA encryption algorithm");
			myPlaneSettingsTableFld3.setActionCommand("SA encryption algorithm");
		}
		return myPlaneSettingsTableFld3;
	}

	/**
	 * Starts with a single empty item so a tunnel ID cell can show no tunnel; IDs "1", "2" and "3"
	 * are appended later, each at most once.
	 */
	public EMComboBoxEDT getMyPlaneSettingsTableFld4() {
		if (null == myPlaneSettingsTableFld4) {
			myPlaneSettingsTableFld4 = EMComboBoxEDT.getInstance();
			myPlaneSettingsTableFld4.addItem("");
			myPlaneSettingsTableFld4.setSize(75, 20);
			myPlaneSettingsTableFld4.setPreferredSize(new Dimension(75, 20));

			myPlaneSettingsTableFld4.setActionCommand("Tunnel ID");
		}
		return myPlaneSettingsTableFld4;
	}

	/**
	 * Builds the six-row plane settings table: rows 0 to 5 are filled from M-plane, C-plane, user
	 * plane data, user plane voice, top plane and SSE-plane data, with IPSec mode, SA algorithm
	 * and tunnel ID in columns 1 to 3.
	 */
	public EMMultiSpanCellTable getPlaneSettingsTable() {
		if (null == myPlaneSettingsTable) {
			myPlaneSettingsTable = EMMultiSpanCellTable.getInstance(getMyPlaneSettingsModel());

			myPlaneSettingsTable.setModel(getMyPlaneSettingsModel());
			myPlaneSettingsTable.setLocation(new Point(12, 152));
			d = new Dimension(450, 150);
			myPlaneSettingsTable.setSize(d);
			myPlaneSettingsTable.setPreferredSize(d);
			myPlaneSettingsTable.setRowHeight(20);
			// As with the tunnel table, only the last of these two calls takes effect.
			myPlaneSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlaneSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myPlaneSettingsTable.setFont(EpsilonTheme.getFontA());
			myPlaneSettingsTable.setRowSelectionAllowed(true);
			myPlaneSettingsTable.setColumnSelectionAllowed(true);
			myPlaneSettingsTable.setShowHorizontalLines(true);
			myPlaneSettingsTable.setShowVerticalLines(true);
			myPlaneSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlaneSettingsTable.setShowGrid(true);
			myPlaneSettingsTable.setRowHeight(20);
			myPlaneSettingsTable.setForeground(EpsilonTheme.getSystemText());

			myPlaneSettingsTable.getTableHeader().setReorderingAllowed(false);
			myPlaneSettingsTable.getTableHeader().setResizingAllowed(false);
			myPlaneSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myPlaneSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));

			myPlaneSettingsTable.setToolTipText("Plane settings");
			myPlaneSettingsTable.setSurrendersFocusOnKeystroke(true);
			myPlaneSettingsTable.setName("Plane settings");

			myPlaneSettingsTable.setEditingColumn(1);

			TableColumn myPlaneSettingsColumn0 = myPlaneSettingsTable.getColumnModel().getColumn(0);
			TableColumn myPlaneSettingsColumn1 = myPlaneSettingsTable.getColumnModel().getColumn(1);
			TableColumn myPlaneSettingsColumn2 = myPlaneSettingsTable.getColumnModel().getColumn(2);
			TableColumn myPlaneSettingsColumn3 = myPlaneSettingsTable.getColumnModel().getColumn(3);

			// Preferred widths add up to 150 + 50 + 175 + 75 = 450, the width given to the table.
			myPlaneSettingsColumn0.setPreferredWidth(150);
			myPlaneSettingsColumn1.setPreferredWidth(50);
			myPlaneSettingsColumn2.setPreferredWidth(175);
			myPlaneSettingsColumn3.setPreferredWidth(75);

			DefaultCellEditor myCol1 = new DefaultCellEditor(getMyPlaneSettingsTableFld2());
			myCol1.setClickCountToStart(1);
			DefaultCellEditor myCol2 = new DefaultCellEditor(getMyPlaneSettingsTableFld3());
			myCol2.setClickCountToStart(1);
			DefaultCellEditor myCol3 = new DefaultCellEditor(getMyPlaneSettingsTableFld4());
			myCol3.setClickCountToStart(1);

			myPlaneSettingsColumn1.setCellEditor(myCol1);
			myPlaneSettingsColumn2.setCellEditor(myCol2);
			myPlaneSettingsColumn3.setCellEditor(myCol3);

			// Rows 1 to 4 share a single merged tunnel ID cell
			CellSpan cellAttr = (CellSpan) getMyPlaneSettingsModel().getCellAttribute();
			// Row 1 is the only row of the span whose tunnel ID is taken from data; the update
			// methods write an empty string into column 3 of rows 2 to 4.
			cellAttr.combine(new int[] { 1, 2, 3, 4 }, new int[] { 3 });
			TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myPlaneSettingsTable);
			myPlaneSettingsTable.addFocusListener(myFocusListener);

		}
		return myPlaneSettingsTable;
	}

	/**
	 * This method initializes myIPSecPanel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getIPSecPanel() {
		// Controls stack at x 12 with values at x 176: global checkbox at y 6, IKE authentication
		// at y 31, encryption algorithm at y 54, IKE rekey at y 79 and IPSec rekey at y 102.
		if (null == myIPSecPanel) {
			myIPSecPanel = EMPanel.getInstance();
			myIPSecPanel.setLayout(null);
			d = new Dimension(500, 440);
			myIPSecPanel.setSize(d);
			myIPSecPanel.setPreferredSize(d);
			myIPSecPanel.add(getMyGlobalIPSecCheckBox(), null);
			myIPSecPanel.add(getMyIKEAUTHLabel());
			myIPSecPanel.add(getMyIKEAUTHText());
			myIPSecPanel.add(getMyENCRYPTALGLabel());
			myIPSecPanel.add(getMyENCRYPTALGText());
			myIPSecPanel.add(getMySAIKERekeyTimeLabel());
			myIPSecPanel.add(getMySAIKERekeyTimeText());
			myIPSecPanel.add(getMySAIKERekeyHourLabel());
			myIPSecPanel.add(getMySAIPSecRekeyTimeLabel());
			myIPSecPanel.add(getMySAIPSecRekeyTimeText());
			myIPSecPanel.add(getmySAIPSecRekeyMinsLabel());
			
			myIPSecPanel.add(getMyIKESARekeyTimeErrorLbl(), null);
			myIPSecPanel.add(getMyIPSecSARekeyTimeErrorLbl(), null);
			
			myIPSecPanel.add(getMyBottomIKESARekeyTimeErrorMsgLbl(), null);
			myIPSecPanel.add(getMyBottomIKESARekeyTimeErrorLbl(), null);
			myIPSecPanel.add(getMyBottomIPSecSARekeyTimeErrorLbl(), null);
			myIPSecPanel.add(getMyBottomIPSecSARekeyTimeErrorMsgLbl(), null);
		}
		return myIPSecPanel;
	}

	public EMLabel getMyIKESARekeyTimeErrorLbl() {
		if (null == myIKESARekeyTimeErrorLbl) {
			myIKESARekeyTimeErrorLbl = EMLabel.getInstance();
			myIKESARekeyTimeErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// Placed at x 265, just after the "hrs" label that runs from x 240 to 260; the IPSec
			// icon at x 272 sits after the "mins" label that runs from 240 to 270.
			myIKESARekeyTimeErrorLbl.setBounds(new Rectangle(265, 78, 18, 18));
			myIKESARekeyTimeErrorLbl.setVisible(false);
		}
		return myIKESARekeyTimeErrorLbl;
	}

	public EMLabel getMyIPSecSARekeyTimeErrorLbl() {
		if (null == myIPSecSARekeyTimeErrorLbl) {
			myIPSecSARekeyTimeErrorLbl = EMLabel.getInstance();
			myIPSecSARekeyTimeErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myIPSecSARekeyTimeErrorLbl.setBounds(new Rectangle(272, 103, 18, 18));
			myIPSecSARekeyTimeErrorLbl.setVisible(false);
		}
		return myIPSecSARekeyTimeErrorLbl;
	}

	public EMLabel getMyBottomIKESARekeyTimeErrorMsgLbl() {
		if (null == myBottomIKESARekeyTimeErrorMsgLbl) {
			myBottomIKESARekeyTimeErrorMsgLbl = EMLabel.getInstance();
			myBottomIKESARekeyTimeErrorMsgLbl.setBounds(new Rectangle(36, 385, 460, 18));
			myBottomIKESARekeyTimeErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
			myBottomIKESARekeyTimeErrorMsgLbl.setVisible(false);
		}
		return myBottomIKESARekeyTimeErrorMsgLbl;
	}

	public EMLabel getMyBottomIKESARekeyTimeErrorLbl() {
		if (null == myBottomSAIKERekeyErrorLbl) {
			myBottomSAIKERekeyErrorLbl = EMLabel.getInstance();
			myBottomSAIKERekeyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myBottomSAIKERekeyErrorLbl.setBounds(new Rectangle(12, 385, 18, 18));
			myBottomSAIKERekeyErrorLbl.setVisible(false);
		}
		return myBottomSAIKERekeyErrorLbl;
	}

	
	public EMLabel getMyBottomIPSecSARekeyTimeErrorMsgLbl() {
		if (null == myBottomIPSecSARekeyTimeErrorMsgLbl) {
			myBottomIPSecSARekeyTimeErrorMsgLbl = EMLabel.getInstance();
			myBottomIPSecSARekeyTimeErrorMsgLbl.setBounds(new Rectangle(36, 385, 460, 18));
			myBottomIPSecSARekeyTimeErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
			myBottomIPSecSARekeyTimeErrorMsgLbl.setVisible(false);
		}
		return myBottomIPSecSARekeyTimeErrorMsgLbl;
	}

	public EMLabel getMyBottomIPSecSARekeyTimeErrorLbl() {
		if (null == myBottomIPSecSARekeyErrorLbl) {
			myBottomIPSecSARekeyErrorLbl = EMLabel.getInstance();
			myBottomIPSecSARekeyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myBottomIPSecSARekeyErrorLbl.setBounds(new Rectangle(12, 385, 18, 18));
			myBottomIPSecSARekeyErrorLbl.setVisible(false);
		}
		return myBottomIPSecSARekeyErrorLbl;
	}
	
	/**
	 * This method initializes myHeadingLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getHeadingLabel() {
		if (null == myHeadingLabel) {
			myHeadingLabel = EMLabel.getInstance();
			myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));
			myHeadingLabel.setText("Packet Abis security");
		}
		return myHeadingLabel;
	}

	/**
	 * This method initializes myIKEAUTHLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyIKEAUTHLabel() {
		if (null == myIKEAUTHLabel) {
			myIKEAUTHLabel = EMLabel.getInstance();
			myIKEAUTHLabel.setForeground(EpsilonTheme.getSystemText());
			myIKEAUTHLabel.setSize(158, 20);
			myIKEAUTHLabel.setLocation(12, 31);
			myIKEAUTHLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myIKEAUTHLabel.setText("IKE authentication:");
		}
		return myIKEAUTHLabel;
	}

	/**
	 * This method initializes myIKEAUTHText
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	public EMLabel getMyIKEAUTHText() {
		if (null == myIKEAUTHText) {
			myIKEAUTHText = EMLabel.getInstance();
			myIKEAUTHText.setForeground(EpsilonTheme.getSystemText());
			myIKEAUTHText.setSize(112, 20);
			myIKEAUTHText.setLocation(new Point(176, 31));
			myIKEAUTHText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			// Default text; updatePASCommissioningUIForIKEAuthType falls back to the same string
			// when the data has none.
			myIKEAUTHText.setText("X.509");
		}
		return myIKEAUTHText;
	}

	/**
	 * This method initializes myENCRYPTALGLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyENCRYPTALGLabel() {
		if (null == myENCRYPTALGLabel) {
			myENCRYPTALGLabel = EMLabel.getInstance();

			myENCRYPTALGLabel.setForeground(EpsilonTheme.getSystemText());
			myENCRYPTALGLabel.setSize(158, 20);
			myENCRYPTALGLabel.setLocation(12, 54);
			myENCRYPTALGLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myENCRYPTALGLabel.setText("IKE SA encryption algorithm:");
		}
		return myENCRYPTALGLabel;
	}

	/**
	 * This method initializes myENCRYPTALGText
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
	 */
	public EMComboBoxEDT getMyENCRYPTALGText() {
		if (null == myENCRYPTALGText) {
			myENCRYPTALGText = EMComboBoxEDT.getInstance();
			myENCRYPTALGText.setForeground(EpsilonTheme.getSystemText());
			myENCRYPTALGText.setSize(112, 20);
			myENCRYPTALGText.setLocation(176, 54);
			myENCRYPTALGText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			// Index 0 is AES-128-CBC and index 1 is 3DES-192-CBC;
			// updatePASCommissioningUIForENCRYPTALG picks by index, so this order must stay.
			myENCRYPTALGText.addItem("AES-128-CBC");
			myENCRYPTALGText.addItem("3DES-192-CBC");
		}
		return myENCRYPTALGText;
	}

	/**
	 * This method initializes mySAIKERekeyTimeLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMySAIKERekeyTimeLabel() {
		if (null == mySAIKERekeyTimeLabel) {
			mySAIKERekeyTimeLabel = EMLabel.getInstance();

			mySAIKERekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIKERekeyTimeLabel.setSize(158, 20);
			mySAIKERekeyTimeLabel.setLocation(12, 79);
			mySAIKERekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			mySAIKERekeyTimeLabel.setText("IKE SA rekey time:");
		}
		return mySAIKERekeyTimeLabel;
	}

	/**
	 * This method initializes mySAIKERekeyHourLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMySAIKERekeyHourLabel() {
		if (null == mySAIKERekeyHourLabel) {
			mySAIKERekeyHourLabel = EMLabel.getInstance();
			mySAIKERekeyHourLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIKERekeyHourLabel.setSize(20, 20);
			mySAIKERekeyHourLabel.setText("hrs");
			mySAIKERekeyHourLabel.setLocation(240, 78);
			mySAIKERekeyHourLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return mySAIKERekeyHourLabel;
	}

	/**
	 * This method initializes mySAIKERekeyTimeText
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
	 */
	public EMTextField getMySAIKERekeyTimeText() {
		if (null == mySAIKERekeyTimeText) {
			mySAIKERekeyTimeText = EMTextField.getInstance();
			mySAIKERekeyTimeText.setForeground(EpsilonTheme.getSystemText());
			mySAIKERekeyTimeText.setSize(56, 20);
			mySAIKERekeyTimeText.setLocation(new Point(176, 79));
			mySAIKERekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			// Default of 24 hours; updatePASCommissioningUIForIKESARekeyTime uses the same value
			// when the data has none, so change both together.
			mySAIKERekeyTimeText.setText("24");
		}
		return mySAIKERekeyTimeText;
	}

	/**
	 * This method initializes mySAIPSecRekeyTimeLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMySAIPSecRekeyTimeLabel() {
		if (null == mySAIPSecRekeyTimeLabel) {
			mySAIPSecRekeyTimeLabel = EMLabel.getInstance();
			mySAIPSecRekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIPSecRekeyTimeLabel.setSize(158, 20);
			mySAIPSecRekeyTimeLabel.setLocation(12, 102);
			mySAIPSecRekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			mySAIPSecRekeyTimeLabel.setText("IPSec SA rekey time:");
		}
		return mySAIPSecRekeyTimeLabel;
	}

	/**
	 * This method initializes mySAIPSecRekeyTimeText
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMTextField
	 */
	public EMTextField getMySAIPSecRekeyTimeText() {
		if (null == mySAIPSecRekeyTimeText) {
			mySAIPSecRekeyTimeText = EMTextField.getInstance();
			mySAIPSecRekeyTimeText.setForeground(EpsilonTheme.getSystemText());
			mySAIPSecRekeyTimeText.setSize(56, 20);
			mySAIPSecRekeyTimeText.setLocation(new Point(176, 102));
			mySAIPSecRekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			// Default of 5 minutes, repeated in updatePASCommissioningUIForIPSecSARekeyTime for
			// data with no value.
			mySAIPSecRekeyTimeText.setText("5");
		}
		return mySAIPSecRekeyTimeText;
	}

	/**
	 * This method initializes mySAIPSecRekeyMinsLabel
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getmySAIPSecRekeyMinsLabel() {
		if (null == mySAIPSecRekeyMinsLabel) {
			mySAIPSecRekeyMinsLabel = EMLabel.getInstance();
			mySAIPSecRekeyMinsLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIPSecRekeyMinsLabel.setSize(30, 20);
			mySAIPSecRekeyMinsLabel.setText("mins");
			mySAIPSecRekeyMinsLabel.setLocation(240, 102);
			mySAIPSecRekeyMinsLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return mySAIPSecRekeyMinsLabel;
	}

	@Override
	public void notifyUpdate() {
	}

	@Override
	public void notifyAck() {
	}

	@Override
	public void notifyNack(String command) {
	}

	/**
	 * This method initializes myGlobalIPSecCheckBox
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getMyGlobalIPSecCheckBox() {
		// Action command "Global IPSec CheckBox" identifies events from this box to listeners that
		// check the command string.
		if (myGlobalIPSecCheckBox == null) {
			myGlobalIPSecCheckBox = EMCheckBox.getInstance();
			myGlobalIPSecCheckBox.setBounds(new Rectangle(12, 6, 169, 20));
			myGlobalIPSecCheckBox.setText("Global IP Security");
			myGlobalIPSecCheckBox.setForeground(EpsilonTheme.getSystemText());
			myGlobalIPSecCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			myGlobalIPSecCheckBox.setActionCommand("Global IPSec CheckBox");
		}
		return myGlobalIPSecCheckBox;
	}

	/**
	 * Updates the IPSec, transmission plane and firewall components from the given Packet Abis security data.
	 * 
	 * @param myPASData the data to show
	 * @param isIgnoreIPSec true to update only the firewall settings
	 */
	public void updatePASCommissioningUI(PacketAbisSecurityData myPASData, boolean isIgnoreIPSec) {
		// IPSec and transmission plane settings are skipped when isIgnoreIPSec is set
		if (false == isIgnoreIPSec) {
			// The whole IPSec and transmission plane refresh runs only when the data carries an
			// IKE authentication type; without one, only the firewall lines at the end change the
			// view.
			if (null != myPASData.getMyIKEAuthType()) {

				updatePASCommissioningUIForGlobalIPSec(myPASData);

				updatePASCommissioningUIForIKEAuthType(myPASData);

				updatePASCommissioningUIForENCRYPTALG(myPASData);

				updatePASCommissioningUIForIKESARekeyTime(myPASData);

				updatePASCommissioningUIForIPSecSARekeyTime(myPASData);

				// setting the first row of TunnelIPSetting table using the data from myPASData
				TunnelIPSettingRowData myTunnelRow1 = myPASData.getMyMplaneTunnelIPData();
				// Column 0 is left alone; columns 1 to 4 take source IP, subnet mask, destination
				// IP and gateway IP.
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMySourceIP(), 0, 1); // Source IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMySubnetMask(), 0, 2); // Subnet Mask
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMyDesinationIP(), 0, 3); // Destination IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMyGatewayIP(), 0, 4); // Gateway IP

				// A row counts as blank only when all four values trim to empty; each getter must
				// return a non-null string, since trim is called on each.
				if ("".equals(myTunnelRow1.getMySourceIP().trim()) && "".equals(myTunnelRow1.getMySubnetMask().trim())
						&& "".equals(myTunnelRow1.getMyDesinationIP().trim())
						&& "".equals(myTunnelRow1.getMyGatewayIP().trim())) {
					// do nothing
				} else {
					// A row with any value enables its delete button and offers tunnel ID "1" in
					// the tunnel ID editor.
					UpdatePlaneSettingsTableForFirstTunnelRow();
				}

				// setting the second row of TunnelIPSetting table using the data from myPASData
				TunnelIPSettingRowData myTunnelRow2 = myPASData.getMyCUTplaneTunnelIPData();
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMySourceIP(), 1, 1); // Source IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMySubnetMask(), 1, 2); // Subnet Mask
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMyDesinationIP(), 1, 3); // Destination IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMyGatewayIP(), 1, 4); // Gateway IP

				if ("".equals(myTunnelRow2.getMySourceIP().trim()) && "".equals(myTunnelRow2.getMySubnetMask().trim())
						&& "".equals(myTunnelRow2.getMyDesinationIP().trim())
						&& "".equals(myTunnelRow2.getMyGatewayIP().trim())) {
					// do nothing
				} else {
					UpdatePlaneSettingsTableForSecondTunnelRow();
				}

				// setting the third row of TunnelIPSetting table using the data from myPASData
				TunnelIPSettingRowData myTunnelRow3 = myPASData.getMySSEplaneTunnelIPData();
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMySourceIP(), 2, 1); // Source IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMySubnetMask(), 2, 2); // Subnet Mask
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMyDesinationIP(), 2, 3); // Destination IP
				getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMyGatewayIP(), 2, 4); // Gateway IP

				if ("".equals(myTunnelRow3.getMySourceIP().trim()) && "".equals(myTunnelRow3.getMySubnetMask().trim())
						&& "".equals(myTunnelRow3.getMyDesinationIP().trim())
						&& "".equals(myTunnelRow3.getMyGatewayIP().trim())) {
					// do nothing
				} else {
					UpdatePlaneSettingsTableForThirdTunnelRow();
				}

				// update for mplane settings data
				updatePASCommissioningUIForMPlaneSettingsData(myPASData);

				// update for cplane settings data
				updatePASCommissioningUIForCPlaneSettingsData(myPASData);

				// update for user plane data settings data
				updatePASCommissioningUIForUserPlaneDataSettingsData(myPASData);

				// update for user plane voice settings data
				updatePASCommissioningUIForUserPlaneVoiceSettingsData(myPASData);

				// update for top plane settings data
				updatePASCommissioningUIForTopPlaneSettingsData(myPASData);

				// Merging Plane settings table values
				getMyPlaneSettingsModel().updateForMergedColumnsInPlaneSettingsTable(myPASData);

				// update for sse plane settings data
				updatePASCommissioningUIForSSEPlaneSettingsData(myPASData);

				// With the upload flag set, saved tunnel rows on the builder are checked against
				// the tunnel IDs just written into the plane table; otherwise the saved rows and
				// all delete and check flags are reset.
				if (PacketAbisSecurityBuilder.UPLOAD_SEL_STS) {
					updatePASCommissioningUIForUploadFromBTS();
				}
				else {
					// Clearing the saved rows means a later upload pass finds nothing to check
					// until they are stored again.
					PacketAbisSecurityBuilder.myTunnelRow1 = null;
					PacketAbisSecurityBuilder.myTunnelRow2 = null;
					PacketAbisSecurityBuilder.myTunnelRow3 = null;
					// Restores the delete icon on all three buttons, undoing the undo icon that
					// the upload methods may have set.
					getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
					getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
					getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
					PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
					PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
					PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
					PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
					PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
					PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
					PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
					PacketAbisSecurityBuilder.PLANE_CHECK3 = true;
					// Only the three plane error icons are hidden here; the bottom error pair
					// keeps whatever state it had.
					getMyManagementPlaneErrorLbl().setVisible(false);
					getMyControlPlaneErrorLbl().setVisible(false);
					getMySiteSupportErrorLbl().setVisible(false);
				}
			}
		}
		// Runs whatever isIgnoreIPSec is. The state is turned into an index by subtracting 1:
		// state 1 selects Enabled, 2 Disabled and 3 Automatic (3 − 1 = 2).
		getMyICMPModeCombo().setSelectedIndex(myPASData.getMyFirewallData().getICMPMode().getState()-1);
		// Both checkboxes are selected only when their state equals exactly 1; any other value
		// clears them.
		getMyICMPredirectCheckbox().setSelected(myPASData.getMyFirewallData().getIcmpRedirectState().getState()==1);
		getMyPacketFilterCheckbox().setSelected(myPASData.getMyFirewallData().getPacketFilterState().getState()==1);
	}

	/**
	 * Fills row 5 of the plane table; it is called after the merged columns of rows 1 to 4 are
	 * refreshed, and row 5 lies outside that span, so it keeps its own tunnel ID from the data.
	 */
	private void updatePASCommissioningUIForSSEPlaneSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow6 = myPASData.getMySSEPlaneSettingsData();
		// A null mode or "Disabled" shows Off and "Enabled" shows On; any other string is written
		// as it stands, for example "Bypass" would appear unchanged.
		if ((null == myPlaneRow6.getMyIPSecMode()) || (myPlaneRow6.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
		} else if (myPlaneRow6.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 5, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMyIPSecMode(), 5, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow6.getMySAEncryptAlg()) {
			// A null algorithm is shown as the text "NULL" for this row.
			getPlaneSettingsTable().getModel().setValueAt("NULL", 5, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMySAEncryptAlg(), 5, 2);
		}

		// Setting the Value for Tunnel Id
		getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMyTunnelId(), 5, 3);
	}

	/**
	 * Fills row 4; its tunnel ID cell is set empty because row 4 is inside the merged span of rows
	 * 1 to 4.
	 */
	private void updatePASCommissioningUIForTopPlaneSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow5 = myPASData.getMyTopPlaneSettingsData();
		if ((null == myPlaneRow5.getMyIPSecMode()) || (myPlaneRow5.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
		} else if (myPlaneRow5.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 4, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow5.getMyIPSecMode(), 4, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow5.getMySAEncryptAlg()) {
			getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow5.getMySAEncryptAlg(), 4, 2);
		}

		getPlaneSettingsTable().getModel().setValueAt("", 4, 3);
	}

	/**
	 * Fills row 3; unlike rows 1, 2, 4 and 5, a null algorithm here defaults to AES-128-CBC rather
	 * than "NULL".
	 */
	private void updatePASCommissioningUIForUserPlaneVoiceSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow4 = myPASData.getMyUserPlaneVoiceSettingsData();
		if ((null == myPlaneRow4.getMyIPSecMode()) || (myPlaneRow4.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
		} else if (myPlaneRow4.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 3, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow4.getMyIPSecMode(), 3, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow4.getMySAEncryptAlg()) {
			getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow4.getMySAEncryptAlg(), 3, 2);
		}

		getPlaneSettingsTable().getModel().setValueAt("", 3, 3);
	}

	/**
	 * Fills row 2; its tunnel ID is set empty because the merged cell shows row 1's value.
	 */
	private void updatePASCommissioningUIForUserPlaneDataSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow3 = myPASData.getMyUserPlaneDataSettingsData();

		if ((null == myPlaneRow3.getMyIPSecMode()) || (myPlaneRow3.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
		} else if (myPlaneRow3.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 2, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow3.getMyIPSecMode(), 2, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow3.getMySAEncryptAlg()) {
			getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow3.getMySAEncryptAlg(), 2, 2);
		}

		getPlaneSettingsTable().getModel().setValueAt("", 2, 3);

	}

	/**
	 * Fills row 1; its tunnel ID is written into the cell that spans rows 1 to 4.
	 */
	private void updatePASCommissioningUIForCPlaneSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow2 = myPASData.getMyCPlaneSettingsData();

		// Setting the Value for IPSEC Mode
		if ((null == myPlaneRow2.getMyIPSecMode()) || (myPlaneRow2.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
		} else if (myPlaneRow2.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 1, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMyIPSecMode(), 1, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow2.getMySAEncryptAlg()) {
			getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMySAEncryptAlg(), 1, 2);
		}

		// Setting the Value for Tunnel Id
		getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMyTunnelId(), 1, 3);

	}

	/**
	 * Fills row 0; a null algorithm defaults to AES-128-CBC, as for row 3.
	 */
	private void updatePASCommissioningUIForMPlaneSettingsData(PacketAbisSecurityData myPASData) {
		PlaneSettingsRowData myPlaneRow1 = myPASData.getMyMPlaneSettingsData();

		// Setting the Value for IPSEC Mode
		if ((null == myPlaneRow1.getMyIPSecMode()) || (myPlaneRow1.getMyIPSecMode().equals("Disabled"))) {
			getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
		} else if (myPlaneRow1.getMyIPSecMode().equals("Enabled")) {
			getPlaneSettingsTable().getModel().setValueAt("On", 0, 1);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMyIPSecMode(), 0, 1);
		}

		// Setting the Value for SA Encryption algorithm
		if (null == myPlaneRow1.getMySAEncryptAlg()) {
			getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
		} else {
			getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMySAEncryptAlg(), 0, 2);
		}

		// Setting the Value for Tunnel Id
		getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMyTunnelId(), 0, 3);

	}

	/**
	 * Enables the row 3 delete button, sets its flag to delete state and offers tunnel ID "3" in
	 * the editor, adding it only once.
	 */
	private void UpdatePlaneSettingsTableForThirdTunnelRow() {
		boolean itemPresent = false;

		getDeleteUndoRow3Button().setEnabled(true);
		PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
		// Linear search of the editor's items; because IDs are never removed here, repeated
		// updates find the item and skip adding it.
		for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
			if ("3".equals(getMyPlaneSettingsTableFld4().getItemAt(i))) {
				itemPresent = true;
				break;
			}
		}
		if (false == itemPresent) {
			// Appended at the end: starting from [""], rows 1 and 3 not blank give ["", "1", "3"].
			getMyPlaneSettingsTableFld4().addItem("3");
		}

	}

	/**
	 * Same steps as for row 3, for tunnel ID "2" and the row 2 button and flag.
	 */
	private void UpdatePlaneSettingsTableForSecondTunnelRow() {
		boolean itemPresent = false;

		getDeleteUndoRow2Button().setEnabled(true);
		PacketAbisSecurityBuilder.DEL_BTN2_STS = true;

		for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
			if ("2".equals(getMyPlaneSettingsTableFld4().getItemAt(i))) {
				itemPresent = true;
				break;
			}
		}
		if (false == itemPresent) {
			getMyPlaneSettingsTableFld4().addItem("2");
		}

	}

	/**
	 * Same steps as for row 3, for tunnel ID "1" and the row 1 button and flag.
	 */
	private void UpdatePlaneSettingsTableForFirstTunnelRow() {
		boolean itemPresent = false;

		getDeleteUndoRow1Button().setEnabled(true);
		PacketAbisSecurityBuilder.DEL_BTN1_STS = true;

		for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
			if ("1".equals(getMyPlaneSettingsTableFld4().getItemAt(i))) {
				itemPresent = true;
				break;
			}
		}
		if (false == itemPresent) {
			getMyPlaneSettingsTableFld4().addItem("1");
		}

	}

	/**
	 * A null value falls back to "5"; any other string, empty or not, is shown as given.
	 */
	private void updatePASCommissioningUIForIPSecSARekeyTime(PacketAbisSecurityData myPASData) {
		// Update for IPSec SA Rekey Time
		if (null == myPASData.getMyIPSecSARekeyTime()) {
			getMySAIPSecRekeyTimeText().setText("5");
		} else {
			getMySAIPSecRekeyTimeText().setText(myPASData.getMyIPSecSARekeyTime());
		}
	}

	/**
	 * A null value falls back to "24"; any other string is shown as given.
	 */
	private void updatePASCommissioningUIForIKESARekeyTime(PacketAbisSecurityData myPASData) {
		// Update for IKE SA Rekey Time
		if (null == myPASData.getMyIKESARekeyTime()) {
			getMySAIKERekeyTimeText().setText("24");
		} else {
			getMySAIKERekeyTimeText().setText(myPASData.getMyIKESARekeyTime());
		}
	}

	private void updatePASCommissioningUIForENCRYPTALG(PacketAbisSecurityData myPASData) {
		// Update for IKE SA Encryption alg
		if (null == myPASData.getMyIKESAEncryptType()) {
			getMyENCRYPTALGText().setSelectedIndex(0);
		} else {
			// The match is exact and case-sensitive, so any value other than "AES-128-CBC", such
			// as "aes-128-cbc", selects index 1, 3DES-192-CBC.
			getMyENCRYPTALGText().setSelectedIndex(
					myPASData.getMyIKESAEncryptType().equals("AES-128-CBC") ? 0 : 1);
		}
	}

	private void updatePASCommissioningUIForGlobalIPSec(PacketAbisSecurityData myPASData) {
		// To set the Global IPSec CheckBox With default Data
		if (null == myPASData.getMyGlobalIPSec()) {
			getMyGlobalIPSecCheckBox().setSelected(false);
		} else {
			// Compared ignoring case with the string form of the map entry for key "true"; a null
			// value in the data clears the checkbox.
			getMyGlobalIPSecCheckBox().setSelected(
					myPASData.getMyGlobalIPSec().equalsIgnoreCase(GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString()));
		}
	}

	private void updatePASCommissioningUIForIKEAuthType(PacketAbisSecurityData myPASData) {
		// To set the IKE authentication text with default Data
		if (null == myPASData.getMyIKEAuthType()) {
			getMyIKEAUTHText().setText("X.509");
		} else {
			getMyIKEAUTHText().setText(myPASData.getMyIKEAuthType());
		}
	}

	/**
	 * Each saved tunnel row on the builder is handled only if it is not null; the three checks are
	 * independent, so any mix of them can run.
	 */
	private void updatePASCommissioningUIForUploadFromBTS() {
		if (null != PacketAbisSecurityBuilder.myTunnelRow1) {
			updatePASCommissioningUIForUploadFromBTSForFirstTunnelRow();
		}
		if (null != PacketAbisSecurityBuilder.myTunnelRow2) {
			updatePASCommissioningUIForUploadFromBTSForSecondTunnelRow();
		}
		if (null != PacketAbisSecurityBuilder.myTunnelRow3) {
			updatePASCommissioningUIForUploadFromBTSForThirdTunnelRow();
		}
	}

	private void updatePASCommissioningUIForUploadFromBTSForThirdTunnelRow() {
		// A saved row whose four fields all trim to empty is skipped; a row with any value
		// switches its button to undo and checks the plane rows that carry a tunnel ID.
		if ("".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP().trim())) {
			// Do nothing
		} else {
			// The flag goes to false together with the undo icon, the state the else branch of
			// updatePASCommissioningUI resets.
			PacketAbisSecurityBuilder.DEL_BTN3_STS = false;
			getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
			getDeleteUndoRow3Button().setEnabled(true);
			// Only rows 0, 1 and 5 are checked, the rows whose tunnel ID comes from data; the cell
			// value must not be null since toString is called on it.
			if (("3".equals(getPlaneSettingsTable().getModel().getValueAt(0, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				// The cast needs the table's renderer for this cell to be a PlaneSettingsRenderer;
				// setInfo tags cell (0, 3) with "Error".
				getMyManagementPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			}
			if (("3".equals(getPlaneSettingsTable().getModel().getValueAt(1, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMyControlPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			}
			// Row 5 errors show the site support icon at y 270; the bottom message text is the
			// same for all three rows.
			if (("3".equals(getPlaneSettingsTable().getModel().getValueAt(5, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMySiteSupportErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
			}			
			// After the error checks, tunnel ID "3" is offered in the editor if it is missing.
			boolean itemPresent = false;
			for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
				if (("3".equals(getMyPlaneSettingsTableFld4().getItemAt(i)))) {
					itemPresent = true;
					break;
				}
			}
			if (false == itemPresent) {
				getMyPlaneSettingsTableFld4().addItem("3");
			}
		}
	}

	/**
	 * Same checks as the third-row method, for a saved row 2 and tunnel ID "2": for example, if
	 * cell (1, 3) reads "2", the control plane icon and bottom error show.
	 */
	private void updatePASCommissioningUIForUploadFromBTSForSecondTunnelRow() {
		if ("".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP().trim())) {
			// Do nothing
		} else {
			PacketAbisSecurityBuilder.DEL_BTN2_STS = false;
			getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
			getDeleteUndoRow2Button().setEnabled(true);

			if (("2".equals(getPlaneSettingsTable().getModel().getValueAt(0, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMyManagementPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			}
			if (("2".equals(getPlaneSettingsTable().getModel().getValueAt(1, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMyControlPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			}
			if (("2".equals(getPlaneSettingsTable().getModel().getValueAt(5, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMySiteSupportErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
			}
			boolean itemPresent = false;
			for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
				if (("2".equals(getMyPlaneSettingsTableFld4().getItemAt(i)))) {
					itemPresent = true;
					break;
				}
			}
			if (false == itemPresent) {
				getMyPlaneSettingsTableFld4().addItem("2");
			}

		}
	}

	/**
	 * Same checks as the third-row method, for a saved row 1 and tunnel ID "1".
	 */
	private void updatePASCommissioningUIForUploadFromBTSForFirstTunnelRow() {
		if ("".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP().trim())) {
			// Do Nothing
		} else {
			PacketAbisSecurityBuilder.DEL_BTN1_STS = false;
			getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
			getDeleteUndoRow1Button().setEnabled(true);

			if (("1".equals(getPlaneSettingsTable().getModel().getValueAt(0, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMyManagementPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			}
			if (("1".equals(getPlaneSettingsTable().getModel().getValueAt(1, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMyControlPlaneErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			}
			if (("1".equals(getPlaneSettingsTable().getModel().getValueAt(5, 3).toString().trim()))) {
				getMyBottomErrorLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setVisible(true);
				getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
				getMySiteSupportErrorLbl().setVisible(true);
				((PlaneSettingsRenderer)getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
			}
			boolean itemPresent = false;
			for (int i = 0; i < getMyPlaneSettingsTableFld4().getItemCount(); i++) {
				if (("1".equals(getMyPlaneSettingsTableFld4().getItemAt(i)))) {
					itemPresent = true;
					break;
				}
			}
			if (false == itemPresent) {
				getMyPlaneSettingsTableFld4().addItem("1");
			}

		}
	}

	/**
	 * Starts disabled with the delete icon; the update methods enable it once tunnel row 1 has any
	 * value.
	 */
	public EMButton getDeleteUndoRow1Button() {
		if (deleteUndoRow1Button == null) {
			deleteUndoRow1Button = EMButton.getInstance();
			deleteUndoRow1Button.setBounds(new Rectangle(473, 56, 18, 18));
			deleteUndoRow1Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			deleteUndoRow1Button.setEnabled(false);
			deleteUndoRow1Button.setActionCommand("Delete Btn 1");

		}
		return deleteUndoRow1Button;
	}

	public EMButton getDeleteUndoRow2Button() {
		if (deleteUndoRow2Button == null) {
			deleteUndoRow2Button = EMButton.getInstance();
			deleteUndoRow2Button.setBounds(new Rectangle(473, 77, 18, 18));
			deleteUndoRow2Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			deleteUndoRow2Button.setEnabled(false);
			deleteUndoRow2Button.setActionCommand("Delete Btn 2");

		}
		return deleteUndoRow2Button;
	}

	public EMButton getDeleteUndoRow3Button() {
		if (deleteUndoRow3Button == null) {
			deleteUndoRow3Button = EMButton.getInstance();
			deleteUndoRow3Button.setBounds(new Rectangle(473, 98, 18, 18));
			deleteUndoRow3Button.setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
			deleteUndoRow3Button.setEnabled(false);
			deleteUndoRow3Button.setActionCommand("Delete Btn 3");

		}
		return deleteUndoRow3Button;
	}

	/**
	 * Removes all three tabs and adds back only the firewall tab, so it becomes index 0; the IPSec
	 * and transmission plane panels stay built but are no longer shown. The global IPSec checkbox
	 * and the licence control button are hidden too.
	 */
	public void showFirewallUIOnly(){
		this.getPASecurityTabbedPane().removeAll();
		this.getPASecurityTabbedPane().addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""), getFirewallPanel());
		this.getMyGlobalIPSecCheckBox().setVisible(false);
		this.getLicenceCtrlBtn().setVisible(false);
	}

}
