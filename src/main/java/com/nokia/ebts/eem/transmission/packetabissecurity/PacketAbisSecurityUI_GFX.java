/*
 * Builds a Swing panel that shows packet security settings taken from a shared state model. The
 * panel has a heading strip, a three-tab centre and a button strip with refresh and send buttons.
 * The tabs hold IPsec values, the tunnel IP and plane settings tables, and the firewall ICMP mode
 * and packet-filter controls. Each component is built lazily by its getter on first call and kept
 * in a field, so the constructor's call to initialize assembles the whole tree and later calls
 * reuse the same instances. As an Observer, the panel responds to notifyUpdate by calling update,
 * which pulls the current data from the state query into labels, tables and firewall controls;
 * showFirewallUIOnly narrows both the tabs shown and what update writes.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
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
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

/**
 * Observer of the packet security state model; the buttons are exposed through public getters and
 * get no listeners in this class.
 */
public class PacketAbisSecurityUI_GFX extends EMPanel implements Observer{


	
	private static final long serialVersionUID = -6850674926169995138L;
	
	/**
	 * Snapshot last read from the state query by update; it stays null until update first runs.
	 */
	private PacketAbisSecurityData myPacketAbisSecurityData;
	/**
	 * Source of the displayed data, taken from the builder singleton in the constructor; update
	 * reads it with get() on every call.
	 */
	private StateQuery<PacketAbisSecurityData> myStateQuery;
	private PacketAbisSecurityBuilder myBuilder;

	private EMPanel myMainPanel = null;
	private EMPanel myHeadingPanel = null;
	private EMPanel myButtonPanel = null;
	private EMTabbedPane myPASecurityTabbedPane;
	private EMPanel myIPSecPanel;
	private EMPanel myTransmPlane;
	private EMPanel myFirewallPlane;
	
	private EMLabel myHeadingLabel = null;
	
	private EMLabel myIKEAUTHLabel = null;
	private EMLabel myIKEAUTHText = null;
	private EMLabel myENCRYPTALGLabel = null;
	private EMLabel myENCRYPTALGText = null;
	private EMLabel mySAIKERekeyTimeLabel = null;
	private EMLabel mySAIKERekeyHourLabel = null;
	private EMLabel mySAIKERekeyTimeText = null;
	private EMLabel mySAIPSecRekeyTimeLabel = null;
	private EMLabel mySAIPSecRekeyMinsLabel = null;
	private EMLabel mySAIPSecRekeyTimeText = null;
	
	private EMButton myRefreshButton = null;
	private EMButton mySendButton = null;
	
	private EMTable myTunnelIPSettingsTable;
	private	TunnelIPSettingsTableModel myTunnelIPModel;
	/**
	 * True until update first fills the tables with addRow; after that update overwrites rows in
	 * place by index instead of appending.
	 */
	private boolean myfirstLaunch;
			   
	private	EMTable myPlaneSettingsTable;
	private	PlaneSettingsTableModel myPlaneSettingsModel;
	
	/**
	 * Scratch Dimension reassigned by most getters just before use, so after construction it only
	 * holds whatever size the last getter set.
	 */
	Dimension d = null;
	
	private EMLabel myGlobalIpSecLabel = null;
	private EMLabel myGlobalIPSecurityText = null;
	private EMLabel myTunnelIPSettingHeadingLabel = null;
	private EMLabel myPlaneSettingsHeading = null;
	private EMLabel myMPlaneTimerLabel= null;
	private EMLabel myMPlaneTimerText = null;
	private EMLabel myMinsLabel = null;
	
	EMScrollPane myTunnelIPSettingsScrollPane = null;
	EMScrollPane myPlaneSettingsScrollPane = null;
	
    private EMButton myPlatyLicenceCtrlBtn =null; 
	
    private EMLabel myICMPModeLabel;
	private EMCheckBox myPacketFilterCheckbox;
	private EMComboBoxEDT myICMPModeCombo;
	/**
	 * Set by showFirewallUIOnly and not cleared anywhere in this class; while true, update skips
	 * the IPsec labels, the global text and both tables.
	 */
	private boolean myIsFireWallOnly = false;
	
	/**
	 * The controller argument is only checked for null and logged, not stored; construction goes
	 * on even when it is null.
	 */
	public PacketAbisSecurityUI_GFX(PacketAbisSecurityUIController_GFX pASUIController) throws EMException {
		myfirstLaunch = true;
		// Both table models must exist before initialize runs, because the table getters bind them
		// with setModel and then read their columns by index.
		myTunnelIPModel = new TunnelIPSettingsTableModel();
		myPlaneSettingsModel = new PlaneSettingsTableModel();
		myBuilder=PacketAbisSecurityBuilder.getInstance();
		myStateQuery = myBuilder.getPacketAbisSecurityModel();
		if (null == pASUIController) {
			EMLogger.logError("Null controller instance for Packet Abis security");
		}
		// Builds every child component eagerly through the getters; no data is shown until update
		// is called.
		initialize();
	}

	private void initialize() {
		EMLogger.logMethodEntry();
		setLayout(new BorderLayout());
		// Overall size 512x680 leaves room for the heading (50), centre (580) and button strip
		// (46): 50+580+46 = 676, within 680.
		d = new Dimension(512, 680);
		setPreferredSize(d);
		setSize(d);
		// BorderLayout gives NORTH and SOUTH their preferred heights and stretches CENTER into
		// what is left.
		this.add(getHeadingPanel(), BorderLayout.NORTH);
		this.add(getPASecurityPanel(), BorderLayout.CENTER);
		this.add(getPASecurityButtonPanel(), BorderLayout.SOUTH);
		EMLogger.logMethodExit();
	}

	private TunnelIPSettingsTableModel getMyTunnelIPModel() {
		return myTunnelIPModel;
	}

	private PlaneSettingsTableModel getMyPlaneSettingsModel() {
		return myPlaneSettingsModel;
	}

	
	private EMPanel getHeadingPanel() {
		if (null == myHeadingPanel) {
			myHeadingPanel = EMPanel.getInstance();
			// Null layout, so each child label and button must carry its own bounds; the getters
			// set those bounds.
			myHeadingPanel.setLayout(null);
			d = new Dimension(512, 50);
			myHeadingPanel.setSize(d);
			myHeadingPanel.setPreferredSize(d);
			myHeadingPanel.add(getHeadingLabel());
			myHeadingPanel.add(getMyGlobalIpSecLabel(), null);
			myHeadingPanel.add(getMyGlobalIPSecurityText(), null);
			myHeadingPanel.add(getLicenceCtrlBtn(), null);

		}
		return myHeadingPanel;
	}

	public EMLabel getMyGlobalIPSecurityText() {
		if (null == myGlobalIPSecurityText) {
			myGlobalIPSecurityText  = EMLabel.getInstance();
			// setSize on the next lines replaces the width and height given here, so the label
			// ends at x=121, y=32 with size 158x20, not 90x20.
			myGlobalIPSecurityText.setBounds(new Rectangle(121, 32, 90, 20));
			myGlobalIPSecurityText.setForeground(new Color(0, 0, 102));
			myGlobalIPSecurityText.setSize(158, 20);
				// Text stays empty until update copies the global IPsec value into it.
				myGlobalIPSecurityText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

		}
		return myGlobalIPSecurityText;
	}

	private EMLabel getMyGlobalIpSecLabel() {
		if (null == myGlobalIpSecLabel) {
			myGlobalIpSecLabel = EMLabel.getInstance();
			// As with the value label, setSize below turns these 90x20 bounds into 158x20 at x=12,
			// y=32.
			myGlobalIpSecLabel.setBounds(new Rectangle(12, 32, 90, 20));
			myGlobalIpSecLabel.setForeground(EpsilonTheme.getSystemText());
			myGlobalIpSecLabel.setSize(158, 20);

				myGlobalIpSecLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			// Text comes from the resource bundle, so the label wording depends on the loaded
			// locale.
			myGlobalIpSecLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_GLOBALIP));

		}
		return myGlobalIpSecLabel;
	}


	public EMPanel getPASecurityButtonPanel() {
		if (null == myButtonPanel) {
			myButtonPanel = EMPanel.getInstance();
			// Null layout: refresh sits at x=12 and send at x=430; with width 79 the send button
			// ends at 509, inside the 512-wide strip.
			myButtonPanel.setLayout(null);
			d = new Dimension(512, 46);
			myButtonPanel.setSize(d);
			myButtonPanel.setPreferredSize(d);
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			// Minimum, maximum and preferred size are all pinned to 512x46 so the BorderLayout
			// cannot stretch the strip vertically.
			myButtonPanel.setMaximumSize(d);
			myButtonPanel.setMinimumSize(d);
			myButtonPanel.setPreferredSize(d);
			myButtonPanel.add(getMyRefreshButton());
			myButtonPanel.add(getMySendButton());
			
		}
		return myButtonPanel;
	}

	public EMButton getMyRefreshButton() {
		if (null == myRefreshButton) {
			myRefreshButton = EMButton.getInstance();

			myRefreshButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN));
			// Fixed 79x24 size, matching the send button, so both fit the 46-pixel strip at y=8.
			d = new Dimension(79, 24);
			myRefreshButton.setSize(d);
			myRefreshButton.setLocation(12, 8);

			myRefreshButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			myRefreshButton.setPreferredSize(d);
			myRefreshButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
		}
		return myRefreshButton;
	}

	public EMButton getMySendButton() {
		if (null == mySendButton) {
			mySendButton = EMButton.getInstance();

			// Label and tooltip text both come from the resource bundle keys below.
			mySendButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
			d = new Dimension(79, 24);
			mySendButton.setSize(d);
			mySendButton.setLocation(430, 8);

			mySendButton.setPreferredSize(d);
			mySendButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			mySendButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
		}
		return mySendButton;
	}
	
	private EMPanel getPASecurityPanel(){
		if(null == myMainPanel){
			myMainPanel = EMPanel.getInstance();
			myMainPanel.setName("Main Panel");
			myMainPanel.setLayout(null);
			d = new Dimension(512, 580);
			myMainPanel.setSize(d);
			myMainPanel.setPreferredSize(d);
			// The tabbed pane is the only child of this null-layout panel and positions itself
			// through its own location.
			myMainPanel.add(getPASecurityTabbedPane());
		}
		return myMainPanel;
	}
	public EMTabbedPane getPASecurityTabbedPane(){
		if(null == myPASecurityTabbedPane){
			myPASecurityTabbedPane = EMTabbedPane.getInstance();
			d = new Dimension(512, 440);
			myPASecurityTabbedPane.setPreferredSize(d);
			myPASecurityTabbedPane.setFont(EpsilonTheme.getFontA());
			myPASecurityTabbedPane.setSize(d);
			// Offset 4 pixels down inside the 580-high main panel, with a 440-pixel height.
			myPASecurityTabbedPane.setLocation(new Point(0, 4));
			// Tabs are added in the order IPsec, transmission plane, firewall, so their indices
			// are 0, 1 and 2 unless showFirewallUIOnly rebuilds them.
			myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IPSEC), new EMImageIcon(""), getIPSecPanel());
			myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TRANS_PLANE), new EMImageIcon(""), getTransmPlane());
			myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""), getFirewallPanel());
		}
		return myPASecurityTabbedPane;
	}
	
	public void showFirewallUIOnly(boolean isOffline){
		// removeAll drops every tab, and the firewall tab is then added back alone, so repeated
		// calls still leave exactly one tab.
		getPASecurityTabbedPane().removeAll();
		getPASecurityTabbedPane().addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""), getFirewallPanel());
		//hide components which are not used in firewall only mode
		getMyGlobalIpSecLabel().setVisible(false);
		// The global IPsec value and the licence button are hidden because update no longer fills
		// them in this mode.
		getMyGlobalIPSecurityText().setVisible(false);
		getLicenceCtrlBtn().setVisible(false);
		// The refresh and send buttons are hidden only when offline; online, the button strip
		// stays visible.
		if(isOffline){
			getPASecurityButtonPanel().setVisible(false);
		}
		// From here on update writes only the firewall controls; if this runs before the first
		// update, the tables never receive their rows.
		myIsFireWallOnly = true;
	}
	
	/**
	 * Null layout with the ICMP label and combo on the first row (y=12) and the packet-filter
	 * checkbox below at y=38.
	 */
	private EMPanel getFirewallPanel() {
		if(null == myFirewallPlane) {
			myFirewallPlane = EMPanel.getInstance();
			myFirewallPlane.setLayout(null);
			d = new Dimension(500, 440);
			myFirewallPlane.setSize(d);
			myFirewallPlane.setPreferredSize(d);
			myFirewallPlane.add(getMyICMPModeLabel());
			myFirewallPlane.add(getMyICMPModeCombo());
			// The checkbox is placed on the panel only outside PAoTDMMode, but update still
			// creates and sets it through its getter, so its state is kept either way.
			if( ModeType.PAoTDMMode!= TransmissionUtilities.getMyModeType() ) {
				myFirewallPlane.add(getMyPacketFilterCheckbox());
			}
		}
		return myFirewallPlane;
	}

	public EMComboBoxEDT getMyICMPModeCombo() {
		if(null == myICMPModeCombo) {
			myICMPModeCombo = EMComboBox.getInstance();
			myICMPModeCombo.setForeground(EpsilonTheme.getSystemText());
			myICMPModeCombo.setSize(94, 20);
			myICMPModeCombo.setLocation(96, 12);
				myICMPModeCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
				// Items are added in the order enabled, disabled, automatic, so index 0 (enabled)
				// is preset until update selects by display string.
				myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_ENABLED));
				myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_DISABLED));
				myICMPModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_AUTOMATIC));
				// Initial selection before any data arrives; update later selects the item whose
				// text matches the firewall ICMP mode string.
				myICMPModeCombo.setSelectedIndex(0);
		}
		return myICMPModeCombo;
	}
	
	public EMCheckBox getMyPacketFilterCheckbox() {
		if(null == myPacketFilterCheckbox) {
			// Checked state is written only by update, selected when the firewall packet-filter
			// state equals 1.
			myPacketFilterCheckbox = EMCheckBox.getInstance();
			myPacketFilterCheckbox.setForeground(EpsilonTheme.getSystemText());
			myPacketFilterCheckbox.setSize(158, 18);
			myPacketFilterCheckbox.setLocation(12, 38);
				myPacketFilterCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
				myPacketFilterCheckbox.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER));
		}
		return myPacketFilterCheckbox;
	}
	
	private EMLabel getMyICMPModeLabel() {
		if(null == myICMPModeLabel) {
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
	 * Null layout holding the two scroll panes and their heading labels at fixed coordinates.
	 */
	private Component getTransmPlane() {
		if(null == myTransmPlane){
			myTransmPlane = EMPanel.getInstance();
			myTransmPlane.setLayout(null);
			d = new Dimension(512,440);
			myTransmPlane.setSize(d);
			// Preferred height 550 is larger than the 440 set as size just above.
			myTransmPlane.setPreferredSize(new Dimension(512, 550));
			// Vertical layout: tunnel heading at y=8, tunnel table 37 to 117, plane heading at
			// 125, plane table 152 to 292.
			myTransmPlane.add(getMyTunnelIPSettingsScrollPane());
			myTransmPlane.add(getMyPlaneSettingsScrollPane());
			myTransmPlane.add(getMyTunnelIPSettingHeadingLabel());
			myTransmPlane.add(getMyPlaneSettingsHeading());
		}
		return myTransmPlane;
	}
	
	private EMScrollPane getMyTunnelIPSettingsScrollPane(){
		if(null == myTunnelIPSettingsScrollPane){
			myTunnelIPSettingsScrollPane = EMScrollPane.getInstance();
			myTunnelIPSettingsScrollPane.setSize(460, 80);
			myTunnelIPSettingsScrollPane.setLocation(new Point(12, 37));
			myTunnelIPSettingsScrollPane.setPreferredSize(new Dimension(460, 60));
			// No vertical scroll bar, so the 80-pixel pane must fit the header plus three 20-pixel
			// rows (60 pixels) that update adds.
			myTunnelIPSettingsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			myTunnelIPSettingsScrollPane.setViewportView(getTunnelIPSettingsTable());
		}
		return myTunnelIPSettingsScrollPane;
	}
	
	private EMScrollPane getMyPlaneSettingsScrollPane(){
		if(null == myPlaneSettingsScrollPane){
			myPlaneSettingsScrollPane = EMScrollPane.getInstance();
			myPlaneSettingsScrollPane.setSize(460, 140);
			myPlaneSettingsScrollPane.setLocation(new Point(12, 152));
			myPlaneSettingsScrollPane.setPreferredSize(new Dimension(460, 120));
			// No vertical scroll bar here either; the six 20-pixel rows update adds need 120
			// pixels plus the header inside the 140-pixel pane.
			myPlaneSettingsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			myPlaneSettingsScrollPane.setViewportView(getPlaneSettingsTable());
		}
		return myPlaneSettingsScrollPane;
	}
	
	private EMLabel getMyTunnelIPSettingHeadingLabel(){
		if(null == myTunnelIPSettingHeadingLabel){
			myTunnelIPSettingHeadingLabel = EMLabel.getInstance();
			myTunnelIPSettingHeadingLabel.setBounds(new Rectangle(12, 8, 186, 24));
			myTunnelIPSettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			// setSize overrides the 186x24 bounds above, leaving the heading at 158x20.
			myTunnelIPSettingHeadingLabel.setSize(158, 20);

				myTunnelIPSettingHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
				myTunnelIPSettingHeadingLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));

		}
		return myTunnelIPSettingHeadingLabel;
	}
	
	private EMLabel getMyPlaneSettingsHeading(){
		if(null == myPlaneSettingsHeading){
			myPlaneSettingsHeading = EMLabel.getInstance();
			myPlaneSettingsHeading.setBounds(new Rectangle(12, 125, 90, 20));
			myPlaneSettingsHeading.setForeground(EpsilonTheme.getSystemText());

				myPlaneSettingsHeading.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

			myPlaneSettingsHeading.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));
		}
		return myPlaneSettingsHeading;
	}
	
	private EMLabel getMyMPlaneTimerLabel(){
		if(null == myMPlaneTimerLabel){
			myMPlaneTimerLabel = EMLabel.getInstance();
			// Placed at y=298, just below the plane settings table, which ends at 152+140 = 292.
			myMPlaneTimerLabel.setBounds(new Rectangle(12, 298, 206, 20));
			myMPlaneTimerLabel.setForeground(EpsilonTheme.getSystemText());

				myMPlaneTimerLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

			myMPlaneTimerLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TIMER_MPLANE));
		}
		return myMPlaneTimerLabel;
	}
	
	public EMLabel getMyMPlaneTimerText(){
		  if(null == myMPlaneTimerText){
			  myMPlaneTimerText  = EMLabel.getInstance();
			  // setSize below narrows the 25-pixel width to 20; the text starts empty.
			  myMPlaneTimerText.setBounds(new Rectangle(228, 298, 25, 20));
			  myMPlaneTimerText.setForeground(new Color(0, 0, 102));
			  myMPlaneTimerText.setSize(20, 20);

			    
					   myMPlaneTimerText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			  
			  myMPlaneTimerText.setText("");
			  }
		 return myMPlaneTimerText;
		 }
	
	private EMTable getTunnelIPSettingsTable() {
		if (null == myTunnelIPSettingsTable) {
			myTunnelIPSettingsTable = EMTable.getInstance();
			// Binding the model first is required: the getColumn calls below read columns 0 to 4
			// from it and fail if it has fewer than five.
			myTunnelIPSettingsTable.setModel(getMyTunnelIPModel());
			myTunnelIPSettingsTable.setLocation(new Point(12, 37));
			d = new Dimension(460, 80);
			myTunnelIPSettingsTable.setSize(d);
			myTunnelIPSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// The second setAutoResizeMode call replaces the first, so all columns are resized
			// together.
			myTunnelIPSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myTunnelIPSettingsTable.setToolTipText(TransmissionUtilities.
					getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
			myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
			myTunnelIPSettingsTable.setRowHeight(20);
			myTunnelIPSettingsTable.setFont(EpsilonTheme.getFontA());
			myTunnelIPSettingsTable.setShowHorizontalLines(false);
			myTunnelIPSettingsTable.setShowVerticalLines(true);
			myTunnelIPSettingsTable.setRowSelectionAllowed(false);
			myTunnelIPSettingsTable.setColumnSelectionAllowed(false);
			myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
			// Header reordering and resizing are both disabled, so the column order and widths set
			// below stay as configured.
			myTunnelIPSettingsTable.getTableHeader().setReorderingAllowed(false);
			myTunnelIPSettingsTable.getTableHeader().setResizingAllowed(false);
			myTunnelIPSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myTunnelIPSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myTunnelIPSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));

			myTunnelIPSettingsTable.setName(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
			TableColumn myTunnelIPColumn0 = myTunnelIPSettingsTable
					.getColumnModel().getColumn(0);
			TableColumn myTunnelIPColumn1 = myTunnelIPSettingsTable
					.getColumnModel().getColumn(1);
			TableColumn myTunnelIPColumn2 = myTunnelIPSettingsTable
					.getColumnModel().getColumn(2);
			TableColumn myTunnelIPColumn3 = myTunnelIPSettingsTable
					.getColumnModel().getColumn(3);
			TableColumn myTunnelIPColumn4 = myTunnelIPSettingsTable
					.getColumnModel().getColumn(4);
			
			// Preferred widths add up to 20+110+110+110+100 = 450 inside a 460-wide table;
			// auto-resize spreads the difference across all columns.
			myTunnelIPColumn0.setPreferredWidth(20); 
			myTunnelIPColumn1.setPreferredWidth(110); 
			myTunnelIPColumn2.setPreferredWidth(110); 
			myTunnelIPColumn3.setPreferredWidth(110); 
			myTunnelIPColumn4.setPreferredWidth(100); 
		}
		return myTunnelIPSettingsTable;
	}
	
	
	private EMTable getPlaneSettingsTable() {
		if (null == myPlaneSettingsTable) {
			myPlaneSettingsTable = EMTable.getInstance();
			// Must precede the getColumn calls below, which read columns 0 to 3 from this model.
			myPlaneSettingsTable.setModel(getMyPlaneSettingsModel());
			myPlaneSettingsTable.setLocation(new Point(12, 152));
			d = new Dimension(460, 140);
			myPlaneSettingsTable.setSize(d);
			myPlaneSettingsTable.setRowHeight(20);
			myPlaneSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// This call wins over the one above, so all columns resize together.
			myPlaneSettingsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			myPlaneSettingsTable.setFont(EpsilonTheme.getFontA());
			myPlaneSettingsTable.setRowSelectionAllowed(false);
			myPlaneSettingsTable.setColumnSelectionAllowed(false);
			myPlaneSettingsTable.setShowHorizontalLines(true);
			myPlaneSettingsTable.setShowVerticalLines(true);
			myPlaneSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlaneSettingsTable.setShowGrid(true);
			myPlaneSettingsTable.setRowHeight(20);
			myPlaneSettingsTable.getTableHeader().setReorderingAllowed(false);
			// Unlike the tunnel table, users may drag column widths here, but they still cannot
			// reorder columns.
			myPlaneSettingsTable.getTableHeader().setResizingAllowed(true);
			myPlaneSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			myPlaneSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));
			myPlaneSettingsTable.setToolTipText(TransmissionUtilities.
					getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));
			myPlaneSettingsTable.setSurrendersFocusOnKeystroke(true);
			myPlaneSettingsTable.setName(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));

			TableColumn myPlaneSettingsColumn0 = myPlaneSettingsTable.getColumnModel().getColumn(0);
			TableColumn myPlaneSettingsColumn1 = myPlaneSettingsTable.getColumnModel().getColumn(1);
			TableColumn myPlaneSettingsColumn2 = myPlaneSettingsTable.getColumnModel().getColumn(2);
			TableColumn myPlaneSettingsColumn3 = myPlaneSettingsTable.getColumnModel().getColumn(3);
			
			// Preferred widths total 150+50+175+75 = 450 for the 460-wide table.
			myPlaneSettingsColumn0.setPreferredWidth(150); 
			myPlaneSettingsColumn1.setPreferredWidth(50);
			myPlaneSettingsColumn2.setPreferredWidth(175);
			myPlaneSettingsColumn3.setPreferredWidth(75);
			
			
		}
		return myPlaneSettingsTable;
	}

	private EMPanel getIPSecPanel() {
		if (null == myIPSecPanel) {
			myIPSecPanel = EMPanel.getInstance();
			// Null layout in a grid of rows at y=6, 23, 40 and 57 (17 pixels apart), with names at
			// x=12 and values at x=176.
			myIPSecPanel.setLayout(null);
			d = new Dimension(500, 440);
			myIPSecPanel.setSize(d);
			myIPSecPanel.setPreferredSize(d);
			myIPSecPanel.add(getMyIKEAUTHLabel());
			myIPSecPanel.add(getMyIKEAUTHText());
			myIPSecPanel.add(getMyENCRYPTALGLabel());
			myIPSecPanel.add(getMyENCRYPTALGText());
			myIPSecPanel.add(getMySAIKERekeyTimeLabel());
			myIPSecPanel.add(getMySAIKERekeyTimeText());
			// The hour and minute unit labels sit at x=196, to the right of the 22-pixel-wide
			// rekey time values that start at x=176.
			myIPSecPanel.add(getMySAIKERekeyHourLabel());
			myIPSecPanel.add(getMySAIPSecRekeyTimeLabel());
			myIPSecPanel.add(getMySAIPSecRekeyTimeText());
			myIPSecPanel.add(getmySAIPSecRekeyMinsLabel());

		}
		return myIPSecPanel;
	}

	private EMLabel getHeadingLabel() {
		if (null == myHeadingLabel) {
			myHeadingLabel = EMLabel.getInstance();
			myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			// Bold heading at the top left of the 50-pixel heading strip, above the global IPsec
			// row at y=32.
			myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));

			myHeadingLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PA_SECURITY_TITLE));
			// A fixed component name, separate from the localized text, so the label can be found
			// by name.
			myHeadingLabel.setName("PA_SECURITY_TITLE");
			
		}
		return myHeadingLabel;
	}
	
	 public EMButton getLicenceCtrlBtn(){
		 if (myPlatyLicenceCtrlBtn==null){
			 myPlatyLicenceCtrlBtn=EMButton.getInstance();
			 // 33x33 at x=475 ends at 508, inside the 512-wide heading; no text or icon is set in
			 // this class.
			 myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
			 myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
			 myPlatyLicenceCtrlBtn.setVisible(true);
		 }
		return myPlatyLicenceCtrlBtn;
		 }



	
	private EMLabel getMyIKEAUTHLabel() {
		if (null == myIKEAUTHLabel) {
			myIKEAUTHLabel = EMLabel.getInstance();
			myIKEAUTHLabel.setForeground(EpsilonTheme.getSystemText());
			myIKEAUTHLabel.setSize(158, 20);
			myIKEAUTHLabel.setLocation(12, 6);

				myIKEAUTHLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			myIKEAUTHLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_IKE_AUTHENTICATION));
		}
		return myIKEAUTHLabel;
	}

	public EMLabel getMyIKEAUTHText() {
		if (null == myIKEAUTHText) {
			myIKEAUTHText = EMLabel.getInstance();
			myIKEAUTHText.setForeground(new Color(0, 0, 102));
			myIKEAUTHText.setSize(132, 20);
			myIKEAUTHText.setLocation(new Point(176, 6));

				myIKEAUTHText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

		}
		return myIKEAUTHText;
	}

	private EMLabel getMyENCRYPTALGLabel() {
		if (null == myENCRYPTALGLabel) {
			myENCRYPTALGLabel = EMLabel.getInstance();
			myENCRYPTALGLabel.setForeground(EpsilonTheme.getSystemText());
			myENCRYPTALGLabel.setSize(158, 20);
			myENCRYPTALGLabel.setLocation(12, 23);

				myENCRYPTALGLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			myENCRYPTALGLabel
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PABIS_SEC_IKE_ENCRYP));
		}
		return myENCRYPTALGLabel;
	}

	public EMLabel getMyENCRYPTALGText() {
		if (null == myENCRYPTALGText) {
			myENCRYPTALGText = EMLabel.getInstance();
			myENCRYPTALGText.setForeground(new Color(0, 0, 102));
			myENCRYPTALGText.setSize(132, 20);
			myENCRYPTALGText.setLocation(176, 23);
			myENCRYPTALGText.setBorder(BorderFactory.createEmptyBorder());

				myENCRYPTALGText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

		}
		return myENCRYPTALGText;
	}

	private EMLabel getMySAIKERekeyTimeLabel() {
		if (null == mySAIKERekeyTimeLabel) {
			mySAIKERekeyTimeLabel = EMLabel.getInstance();
			mySAIKERekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIKERekeyTimeLabel.setSize(158, 20);
			mySAIKERekeyTimeLabel.setLocation(12, 40);

				mySAIKERekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			mySAIKERekeyTimeLabel.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PABIS_SEC_IKE_REKEY));
		}
		return mySAIKERekeyTimeLabel;
	}

	private EMLabel getMySAIKERekeyHourLabel() {
		if (null == mySAIKERekeyHourLabel) {
			mySAIKERekeyHourLabel = EMLabel.getInstance();
			mySAIKERekeyHourLabel.setForeground(new Color(0, 0, 102));
			mySAIKERekeyHourLabel.setSize(20, 20);
			// Unit text comes from the resource bundle, while the hour value itself goes in the
			// separate time label.
			mySAIKERekeyHourLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_HRS));
			mySAIKERekeyHourLabel.setLocation(196, 40);

			 
				mySAIKERekeyHourLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
				
			
			
			
		}
		return mySAIKERekeyHourLabel;
	}

	public EMLabel getMySAIKERekeyTimeText() {
		if (null == mySAIKERekeyTimeText) {
			mySAIKERekeyTimeText = EMLabel.getInstance();
			mySAIKERekeyTimeText.setForeground(new Color(0, 0, 102));
			// Only 22 pixels wide, so the rekey time written by update must be short to fit before
			// the unit label.
			mySAIKERekeyTimeText.setSize(22, 20);
			mySAIKERekeyTimeText.setLocation(new Point(176, 40));

				mySAIKERekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
		}
		return mySAIKERekeyTimeText;
	}

	private EMLabel getMySAIPSecRekeyTimeLabel() {
		if (null == mySAIPSecRekeyTimeLabel) {
			// Row 4 of the IPsec grid, at y=57, lines up with its value and minute label.
			mySAIPSecRekeyTimeLabel = EMLabel.getInstance();
			mySAIPSecRekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
			mySAIPSecRekeyTimeLabel.setSize(158, 20);
			mySAIPSecRekeyTimeLabel.setLocation(12, 57);

				mySAIPSecRekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			mySAIPSecRekeyTimeLabel
					.setText(TransmissionUtilities
							.getMessage(ResourceBundleType.PABIS_SEC_IPSEC_REKEY));
		}
		return mySAIPSecRekeyTimeLabel;
	}

	public EMLabel getMySAIPSecRekeyTimeText() {
		if (null == mySAIPSecRekeyTimeText) {
			mySAIPSecRekeyTimeText = EMLabel.getInstance();
			mySAIPSecRekeyTimeText.setForeground(new Color(0, 0, 102));
			mySAIPSecRekeyTimeText.setSize(22, 20);
			mySAIPSecRekeyTimeText.setBorder(BorderFactory.createEmptyBorder());

			// Same row as the IPsec rekey label (y=57); filled by update with the numeric rekey
			// time as text.
			mySAIPSecRekeyTimeText.setLocation(new Point(176, 57));

				mySAIPSecRekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

		}
		return mySAIPSecRekeyTimeText;
	}

	private EMLabel getmySAIPSecRekeyMinsLabel() {
		if (null == mySAIPSecRekeyMinsLabel) {
			mySAIPSecRekeyMinsLabel = EMLabel.getInstance();
			mySAIPSecRekeyMinsLabel.setForeground(new Color(0, 0, 102));
			// Minute unit label, 30 pixels wide, on the same row as the IPsec rekey value.
			mySAIPSecRekeyMinsLabel.setSize(30, 20);
			mySAIPSecRekeyMinsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_MINS));
			mySAIPSecRekeyMinsLabel.setLocation(196, 57);

			
				mySAIPSecRekeyMinsLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
			
			
		}
		return mySAIPSecRekeyMinsLabel;
	}

	@Override
	public void notifyUpdate() {
		// Every model change notice leads to a full reread and redraw through update.
		update();		
	}

	@Override
	public void notifyAck() {
		//dO NOTHING
	}

	@Override
	public void notifyNack(String command) {
		//dO NOTHING
	}

	public void update() {
		// Reads a fresh snapshot each time; the fields below all come from this one object.
		myPacketAbisSecurityData = myStateQuery.get();
		if(!myIsFireWallOnly){
		getMyIKEAUTHText().setText(myPacketAbisSecurityData.getMyIKEAuthType());
		getMyENCRYPTALGText().setText(myPacketAbisSecurityData.getMyIKESAEncryptType());
		// The numeric rekey times are turned into text by concatenating with an empty string.
		getMySAIKERekeyTimeText().setText(""+myPacketAbisSecurityData.getMyIKESARekeyTime());
		getMySAIPSecRekeyTimeText().setText(""+myPacketAbisSecurityData.getMyIPSecSARekeyTime());
		getMyGlobalIPSecurityText().setText(myPacketAbisSecurityData.getMyGlobalIPSec());
		// On the first run rows are appended: three tunnel IP rows and six plane rows, in the
		// order that the index-based updates below expect.
		if(myfirstLaunch && getMyTunnelIPModel()!=null ) {
			myfirstLaunch=false;
			getMyTunnelIPModel().addRow(myPacketAbisSecurityData.getMyMplaneTunnelIPData());
			getMyTunnelIPModel().addRow(myPacketAbisSecurityData.getMyCUTplaneTunnelIPData());
			getMyTunnelIPModel().addRow(myPacketAbisSecurityData.getMySSEplaneTunnelIPData());
			
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMyMPlaneSettingsData());
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMyCPlaneSettingsData());
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMyUserPlaneDataSettingsData());
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData());
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMyTopPlaneSettingsData());
			getMyPlaneSettingsModel().addRow(myPacketAbisSecurityData.getMySSEPlaneSettingsData());
		} else {
			getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyMplaneTunnelIPData(),0);
			getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyCUTplaneTunnelIPData(),1);
			getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMySSEplaneTunnelIPData(),2);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyMPlaneSettingsData(),0);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyCPlaneSettingsData(),1);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyUserPlaneDataSettingsData(),2);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData(),3);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyTopPlaneSettingsData(),4);
			getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMySSEPlaneSettingsData(),5);
			// Both tables are refreshed with updateUI after the in-place row writes so they
			// redraw.
			getPlaneSettingsTable().updateUI();
			getTunnelIPSettingsTable().updateUI();
		}
		}
		// Selects the combo entry by its display string, so the mode text must match one of the
		// three bundle strings added in getMyICMPModeCombo.
		getMyICMPModeCombo().setSelectedItem(myPacketAbisSecurityData.getMyFirewallData().getICMPMode().getMyIcmpModeTypeStr());
		// Only a state value of 1 checks the box; any other value clears it.
		getMyPacketFilterCheckbox().setSelected(myPacketAbisSecurityData.getMyFirewallData().getPacketFilterState().getState()==1);
	}
}
