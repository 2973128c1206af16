/*
 * Builds a fixed-layout Swing screen for packet Abis security settings and fills it from shared
 * state. The screen has a heading strip, a tabbed body (IPSec values, transmission-plane tables
 * and firewall controls) and a Refresh/Send button bar. Each widget is created lazily by its own
 * getter and cached in a field, so repeated calls return the same component, and initialize stacks
 * the three areas with BorderLayout. When the Observer callback notifyUpdate fires, update pulls
 * the current PacketAbisSecurityData from the builder's StateQuery and copies it into labels,
 * table models and FireWallUI controls. The first update appends table rows and later ones
 * overwrite them by index; after showFirewallUIOnly, update refreshes only the firewall controls.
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
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.view.FireWallUI;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

/**
 * The PacketAbisSecurity panel shows the IPSec, transmission plane and Firewall settings.
 */
public class PacketAbisSecurityUI extends EMPanel implements Observer {
    private static final long serialVersionUID = -6850674926169995138L;
    // Structure contains all fields of PacketAbisSecurity screen
    private PacketAbisSecurityData myPacketAbisSecurityData;
    /**
     * Source of the screen's data; update calls get() on it each time and keeps the result in
     * myPacketAbisSecurityData.
     */
    private StateQuery<PacketAbisSecurityData> myStateQuery;
    /**
     * Shared builder instance; the constructor uses it only to obtain myStateQuery.
     */
    private PacketAbisSecurityBuilder myBuilder;

    /**
     * Containers are built on first request by their getters; null means not yet built.
     */
    private EMPanel myMainPanel = null;
    private EMPanel myHeadingPanel = null;
    private EMPanel myButtonPanel = null;
    private EMTabbedPane myPASecurityTabbedPane;
    private EMPanel myIPSecPanel;
    private EMPanel myTransmPlane;
    private FireWallUI myFirewallPlane;

    private EMLabel myHeadingLabel = null;
    private EMLabel myIKEAUTHLabel = null;
    private EMLabel myIKEAUTHText = null;
    private EMLabel myENCRYPTALGLabel = null;
    private EMLabel myENCRYPTALGText = null;

    //IKE section
    private EMLabel mySAIKERekeyTimeLabel = null;
    private EMLabel mySAIKERekeyHourLabel = null;
    private EMLabel mySAIKERekeyTimeText = null;

    //IPSec Section
    private EMLabel mySAIPSecRekeyTimeLabel = null;
    private EMLabel mySAIPSecRekeyMinsLabel = null;
    private EMLabel mySAIPSecRekeyTimeText = null;

    private EMButton myRefreshButton = null;
    private EMButton mySendButton = null;

    //Tunnel IP Settings table
    private EMTable myTunnelIPSettingsTable;
    private TunnelIPSettingsTableModel myTunnelIPModel;
    /**
     * True until the first full update has appended the table rows; after that update only
     * overwrites existing rows by index.
     */
    private boolean myfirstLaunch = true;

    //Plane Settings table
    private EMTable myPlaneSettingsTable;
    private PlaneSettingsTableModel myPlaneSettingsModel;
    /**
     * Scratch size reused by every builder method; each one reassigns it before use, so no builder
     * depends on another builder's value.
     */
    Dimension d = null;
    private EMLabel myGlobalIpSecLabel = null;
    private EMLabel myGlobalIPSecurityText = null;

    // Transmission Plane tab
    private EMLabel myTunnelIPSettingHeadingLabel = null;
    private EMLabel myPlaneSettingsHeading = null;
    private EMLabel myMPlaneTimerLabel = null;
    private EMLabel myMPlaneTimerText = null;
    private EMLabel myMinsLabel = null;
    EMScrollPane myTunnelIPSettingsScrollPane = null;
    EMScrollPane myPlaneSettingsScrollPane = null;
    private EMButton myPlatyLicenceCtrlBtn = null;

    private EMLabel myICMPModeLabel;
    private EMCheckBox myICMPredirectCheckbox;
    private EMCheckBox myPacketFilterCheckbox;
    private EMComboBoxEDT myICMPModeCombo;
    /**
     * Set by showFirewallUIOnly; while true, update skips the IPSec and transmission-plane widgets
     * and refreshes only the firewall controls.
     */
    private boolean myIsFireWallOnly = false;

    /**
     * <ul>
     * <li>
     * This is the constructor of PacketAbisSecurity class. It calls the initialization method.
     * </li>
     * </ul>
     * @param pASUIController
     * @throws EMException
     */
    public PacketAbisSecurityUI(final PacketAbisSecurityUIController pASUIController) throws EMException {
        super();
        // The table models must exist before initialize runs, because the table builders call
        // setModel and then read columns by index from the generated column model.
        myTunnelIPModel = new TunnelIPSettingsTableModel();

        myPlaneSettingsModel = new PlaneSettingsTableModel();

        // The state query is fetched here, before any update call, because update dereferences
        // myStateQuery without a null check.
        myBuilder = PacketAbisSecurityBuilder.getInstance();
        myStateQuery = myBuilder.getPacketAbisSecurityModel();

        // A null controller is only logged and construction continues; the controller is not
        // stored or used afterwards.
        if (null == pASUIController) {
            EMLogger.logError(
                "Null controller instance for " + "Packet Abis security");
        }
        // Builds the whole component tree now, so every getter afterwards returns an existing
        // widget.
        initialize();
    }

    /**
     * <ul>
     * <li>Initialise the Packet Abis Security screen</li>
     * </ul>
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // BorderLayout stacks heading (34 high), body (580) and buttons (46); 34 + 580 + 46 = 660
        // pixels of the 680-pixel preferred height.
        this.setLayout(new BorderLayout());
        d = new Dimension(512,680);
        this.setPreferredSize(d);
        this.setSize(d);
        // The heading panel is built before the body. Its global IP security labels are later
        // added again to the IPSec tab, and the last add decides which container finally holds
        // them.
        this.add(getHeadingPanel(),BorderLayout.NORTH);
        this.add(getPASecurityPanel(),BorderLayout.CENTER);
        this.add(getPASecurityButtonPanel(),BorderLayout.SOUTH);
        EMLogger.logMethodExit();

    }

    private TunnelIPSettingsTableModel getMyTunnelIPModel() {
        return myTunnelIPModel;
    }

    private PlaneSettingsTableModel getMyPlaneSettingsModel() {
        return myPlaneSettingsModel;
    }
    /**
     * <ul>
     * <li>The method create the heading panel.</li>
     * </ul>
     * @return The Heading panel where we have headinglabel
     */
    private EMPanel getHeadingPanel() {
        if (null == myHeadingPanel) {
            myHeadingPanel = EMPanel.getInstance();
            // With a null layout the children keep the exact bounds set in their own getters; the
            // panel's size does not rearrange them.
            myHeadingPanel.setLayout(null);
            d = new Dimension(512, 34);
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
            myGlobalIPSecurityText = EMLabel.getInstance();
            // setSize replaces only the width and height of these bounds, so the label ends at x
            // 121, y 6, 158 wide and 20 high.
            myGlobalIPSecurityText.setBounds(new Rectangle(121, 6, 90, 20));
            // Value labels use the fixed RGB(0,0,102) colour, while caption labels use the theme's
            // system text colour, so values stand apart from their captions.
            myGlobalIPSecurityText.setForeground(new Color(0, 0, 102));
            myGlobalIPSecurityText.setSize(158, 20);
            myGlobalIPSecurityText
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return myGlobalIPSecurityText;
    }

    private EMLabel getMyGlobalIpSecLabel() {
        if (null == myGlobalIpSecLabel) {
            myGlobalIpSecLabel = EMLabel.getInstance();
            myGlobalIpSecLabel.setBounds(new Rectangle(12, 6, 90, 20));
            myGlobalIpSecLabel.setForeground(EpsilonTheme.getSystemText());
            myGlobalIpSecLabel.setSize(158, 20);
            myGlobalIpSecLabel
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Caption text comes from the resource bundle via TransmissionUtilities, so the shown
            // wording depends on the active locale bundle.
            myGlobalIpSecLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_GLOBALIP));
        }
        return myGlobalIpSecLabel;
    }

    /**
     * <ul>
     * <li>This method draw a Panel at the bottom of the PacketAbisSecurity Panel.</li>
     * This panel has been used to place buttons.
     * </ul>
     * @return The panel where we have the Refresh and Send buttons.
     */
    public EMPanel getPASecurityButtonPanel() {
        if (null == myButtonPanel) {
            myButtonPanel = EMPanel.getInstance();
            // Null layout: the Refresh and Send buttons keep the locations set in their getters.
            myButtonPanel.setLayout(null);
            d = new Dimension(512, 46);
            myButtonPanel.setSize(d);
            myButtonPanel.setPreferredSize(d);
            myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // Minimum, maximum and preferred sizes are all pinned to 512 by 46, so the
            // BorderLayout south slot keeps this height when the window resizes.
            myButtonPanel.setMaximumSize(d);
            myButtonPanel.setMinimumSize(d);
            myButtonPanel.setPreferredSize(d);
            myButtonPanel.add(getMyRefreshButton());
            myButtonPanel.add(getMySendButton());
        }
        return myButtonPanel;
    }

    /**
     * <ul>
     * <li>This method draw the Refresh button.</li>
     * </ul>
     * @return The Refresh button
     */
    public EMButton getMyRefreshButton() {
        if (null == myRefreshButton) {
            myRefreshButton = EMButton.getInstance();
            myRefreshButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN));
            d = new Dimension(79,24);
            myRefreshButton.setSize(d);
            // Placed at the left edge of the 512-wide button bar; Send mirrors it on the right.
            myRefreshButton.setLocation(12,8);
            myRefreshButton.setFont(new Font("Dialog", 0, 12));
            myRefreshButton.setPreferredSize(d);
            // Label and tooltip come from resource bundle keys. Click handling is not wired here,
            // so whoever owns the screen must attach listeners through the public getter.
            myRefreshButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
        }
        return myRefreshButton;
    }

    /**
     * <ul>
     * <li>This method draw the Send button.</li>
     * </ul>
     * @return The Send button
     */
    public EMButton getMySendButton() {
        if (null == mySendButton) {
            mySendButton = EMButton.getInstance();
            mySendButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
            d = new Dimension(79,24);
            mySendButton.setSize(d);
            // Right-aligned: x 430 plus width 79 ends at 509, just inside the 512-wide bar.
            mySendButton.setLocation(430,8);
            mySendButton.setPreferredSize(d);
            mySendButton.setFont(new Font("Dialog", 0, 12));
            mySendButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
        }
        return mySendButton;
    }

    /**
     * <ul>
     * <li>The method creates the body of PacketAbisSecurity panel, holding the tabbed pane.</li>
     * </ul>
     * @return The Panel where we have Packet Abis Security content.
     */
    private EMPanel getPASecurityPanel() {
        if (null == myMainPanel) {
            myMainPanel = EMPanel.getInstance();
            myMainPanel.setName("Main Panel");
            // Null layout, so the tabbed pane's own setLocation and setSize decide where it sits
            // inside the 580-high body.
            myMainPanel.setLayout(null);
            d = new Dimension(512, 580);
            myMainPanel.setSize(d);
            myMainPanel.setPreferredSize(d);
            myMainPanel.add(getPASecurityTabbedPane());
    
        }
        return myMainPanel;
    }

    /**             
     * <ul>
     * <li>This method initializes myPASecurityTabbedPane
     * </ul>
     * 
     * @return EMTabbedPane
     */
    public EMTabbedPane getPASecurityTabbedPane() {
        if (null == myPASecurityTabbedPane) {
            myPASecurityTabbedPane = EMTabbedPane.getInstance();
            d = new Dimension(512, 440);
            myPASecurityTabbedPane.setPreferredSize(d);
            myPASecurityTabbedPane.setFont(EpsilonTheme.getFontA());
            myPASecurityTabbedPane.setSize(d);
            // The pane starts 4 pixels below the top of the body and is 440 high, leaving the rest
            // of the 580-pixel body empty.
            myPASecurityTabbedPane.setLocation(new Point(0, 4));
            // Tabs are added in a fixed order, giving index 0 for IPSec, 1 for transmission plane
            // and 2 for firewall.
            myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IPSEC),
                                          new EMImageIcon(""),
                                          getIPSecPanel());
            myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TRANS_PLANE),
                                          new EMImageIcon(""),
                                          getTransmPlane());
            myPASecurityTabbedPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING),
                                          new EMImageIcon(""),
                                          getFirewallPanel());
    
        }
        return myPASecurityTabbedPane;
    }

    /**
     * <ul>
     * <li>Shows only the Firewall tab and hides the global IP security items and the licence button.</li>
     * <li>When offline, the button panel is hidden as well.</li>
     * </ul>
     * 
     * @param isOffline boolean
     */
    public void showFirewallUIOnly(boolean isOffline) {
        
        // removeAll drops every tab, including the IPSec and transmission-plane tabs. The firewall
        // tab is then re-added with the same cached FireWallUI instance, so its control state is
        // kept.
        getPASecurityTabbedPane().removeAll();
        getPASecurityTabbedPane().addTab(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING),
                new EMImageIcon(""),
                getFirewallPanel());
        // These widgets show data the firewall-only mode does not refresh, so they are hidden
        // rather than left with stale text.
        getMyGlobalIpSecLabel().setVisible(false);
        getMyGlobalIPSecurityText().setVisible(false);
        getLicenceCtrlBtn().setVisible(false);
        // When offline, the whole Refresh/Send bar is hidden; online, the buttons stay available.
        if(isOffline){
            getPASecurityButtonPanel().setVisible(false);
        }
        // Must be set before the next update call; update reads this flag to decide whether to
        // touch the IPSec and plane widgets.
        myIsFireWallOnly = true;
    }
    
    /**
     * <ul>
     * <li>This method creates the Firewall panel.</li>
     * </ul>
     * @return The Firewall panel
     */
    public FireWallUI getFirewallPanel() {
        // A single FireWallUI is created and reused, so the normal tab set, the firewall-only tab
        // and update all work on the same controls.
        if(null == myFirewallPlane){
            myFirewallPlane = new FireWallUI();
        }
        return myFirewallPlane;
    }

    /**
     * <ul>
     * <li>This method creates the Transmission Plane UI panel.</li>
     * </ul>
     * @return The Transmission Plane panel
     */
    private Component getTransmPlane() {
        if(null == myTransmPlane){
            myTransmPlane = EMPanel.getInstance();
            // Null layout: the two scroll panes and two headings are positioned absolutely. The
            // tunnel block sits at y 8 to 117 and the plane block at y 125 to 292.
            myTransmPlane.setLayout(null);
            d = new Dimension(512, 440);
            myTransmPlane.setSize(d);
            myTransmPlane.setPreferredSize(new Dimension(512, 550));
            myTransmPlane.add(getMyTunnelIPSettingsScrollPane());
            myTransmPlane.add(getMyPlaneSettingsScrollPane());
            myTransmPlane.add(getMyTunnelIPSettingHeadingLabel());
            myTransmPlane.add(getMyPlaneSettingsHeading());
        }
        return myTransmPlane;
    }
    private EMScrollPane getMyTunnelIPSettingsScrollPane() {
        if (null == myTunnelIPSettingsScrollPane) {
            myTunnelIPSettingsScrollPane = EMScrollPane.getInstance();
            // The parent uses a null layout, so this size, not the 460 by 60 preferred size,
            // decides the visible area. Three 20-pixel rows take 60 of the 80 pixels, and the
            // header uses the rest.
            myTunnelIPSettingsScrollPane.setSize(460, 80);
            myTunnelIPSettingsScrollPane.setLocation(new Point(12, 37));
            myTunnelIPSettingsScrollPane.setPreferredSize(new Dimension(460, 60));
            // With no vertical scrollbar, any rows beyond the visible height are clipped rather
            // than scrolled.
            myTunnelIPSettingsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            // The table is the viewport view, so the table's own setLocation and setSize are
            // overridden by the viewport's layout.
            myTunnelIPSettingsScrollPane.setViewportView(getTunnelIPSettingsTable());
        }
        return myTunnelIPSettingsScrollPane;
    }

    private EMScrollPane getMyPlaneSettingsScrollPane() {
        if (null == myPlaneSettingsScrollPane) {
            myPlaneSettingsScrollPane = EMScrollPane.getInstance();
            // Six 20-pixel plane rows fill 120 of these 140 pixels, leaving room for the header;
            // no vertical scrollbar is available for more rows.
            myPlaneSettingsScrollPane.setSize(460, 140);
            myPlaneSettingsScrollPane.setLocation(new Point(12, 152));
            myPlaneSettingsScrollPane.setPreferredSize(new Dimension(460, 120));
            myPlaneSettingsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            myPlaneSettingsScrollPane.setViewportView(getPlaneSettingsTable());
        }
        return myPlaneSettingsScrollPane;
    }

    private EMLabel getMyTunnelIPSettingHeadingLabel() {
        if (null == myTunnelIPSettingHeadingLabel) {
            myTunnelIPSettingHeadingLabel = EMLabel.getInstance();
            myTunnelIPSettingHeadingLabel.setBounds(new Rectangle(12, 8, 186, 24));
            myTunnelIPSettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            // setSize overrides the Rectangle's 186 by 24, leaving the heading at x 12, y 8, 158
            // wide and 20 high.
            myTunnelIPSettingHeadingLabel.setSize(158, 20);
            myTunnelIPSettingHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myTunnelIPSettingHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
        }
        return myTunnelIPSettingHeadingLabel;
    }

    private EMLabel getMyPlaneSettingsHeading() {
        if (null == myPlaneSettingsHeading) {
            myPlaneSettingsHeading = EMLabel.getInstance();
            // Sits at y 125, just above the plane-settings scroll pane at y 152.
            myPlaneSettingsHeading.setBounds(new Rectangle(12, 125, 90, 20));
            myPlaneSettingsHeading.setForeground(EpsilonTheme.getSystemText());
            myPlaneSettingsHeading.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlaneSettingsHeading.setText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));
        }
        return myPlaneSettingsHeading;
    }

    public EMLabel getMyMPlaneTimerText() {
        if (null == myMPlaneTimerText) {
            myMPlaneTimerText = EMLabel.getInstance();
            // setSize narrows this to 20 by 20 at x 228, y 298; the text starts empty until a
            // caller sets it through the public getter.
            myMPlaneTimerText.setBounds(new Rectangle(228, 298, 25, 20));
            myMPlaneTimerText.setForeground(new Color(0, 0, 102));
            myMPlaneTimerText.setSize(20, 20);
            myMPlaneTimerText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myMPlaneTimerText.setText("");
        }
        return myMPlaneTimerText;
    }

    private EMTable getTunnelIPSettingsTable() {
        if(null == myTunnelIPSettingsTable) {
            myTunnelIPSettingsTable = EMTable.getInstance();
            // setModel rebuilds the column model from the table model, so the getColumn(4) call
            // below needs the model to report at least five columns. Fewer columns make getColumn
            // throw.
            myTunnelIPSettingsTable.setModel(getMyTunnelIPModel());
            myTunnelIPSettingsTable.setLocation(new Point(12, 37));
            d = new Dimension(460,80);
            myTunnelIPSettingsTable.setSize(d);
    
            myTunnelIPSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // Only this last auto-resize mode is in effect. It spreads width changes over all
            // columns, so the preferred widths below are scaled to fit the viewport.
            myTunnelIPSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
            myTunnelIPSettingsTable.setToolTipText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
            myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
            myTunnelIPSettingsTable.setRowHeight(20);
            myTunnelIPSettingsTable.setFont(EpsilonTheme.getFontA());
            myTunnelIPSettingsTable.setShowHorizontalLines(false);
            myTunnelIPSettingsTable.setShowVerticalLines(true);
            // Both row and column selection are off, so the table only displays values and never
            // highlights a selection.
            myTunnelIPSettingsTable.setRowSelectionAllowed(false);
            myTunnelIPSettingsTable.setColumnSelectionAllowed(false);
            myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
            // Header reordering and resizing are both off, so model column indices always match
            // on-screen positions and the fixed widths stay.
            myTunnelIPSettingsTable.getTableHeader().setReorderingAllowed(false);
            myTunnelIPSettingsTable.getTableHeader().setResizingAllowed(false);
            myTunnelIPSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            myTunnelIPSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            myTunnelIPSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));
            myTunnelIPSettingsTable.setName(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_TUNNEL_IP));
    
            // Column indices 0 to 4 follow the order in TunnelIPSettingsTableModel.
            TableColumn myTunnelIPColumn0 = myTunnelIPSettingsTable.getColumnModel().getColumn(0);
            TableColumn myTunnelIPColumn1 = myTunnelIPSettingsTable.getColumnModel().getColumn(1);
            TableColumn myTunnelIPColumn2 = myTunnelIPSettingsTable.getColumnModel().getColumn(2);
            TableColumn myTunnelIPColumn3 = myTunnelIPSettingsTable.getColumnModel().getColumn(3);
            TableColumn myTunnelIPColumn4 = myTunnelIPSettingsTable.getColumnModel().getColumn(4);
            
            // Preferred widths total 70 + 110 + 110 + 110 + 100 = 500 pixels. The viewport is 460
            // wide, so auto-resize shrinks them to fit.
            myTunnelIPColumn0.setPreferredWidth(70);
            myTunnelIPColumn1.setPreferredWidth(110);
            myTunnelIPColumn2.setPreferredWidth(110);
            myTunnelIPColumn3.setPreferredWidth(110);
            myTunnelIPColumn4.setPreferredWidth(100);
    
        }
        return myTunnelIPSettingsTable;
    }

    private EMTable getPlaneSettingsTable() {
        if(null == myPlaneSettingsTable) {
            myPlaneSettingsTable = EMTable.getInstance();
            // As with the tunnel table, setModel creates the column model, and getColumn(3) below
            // needs at least four model columns.
            myPlaneSettingsTable.setModel(getMyPlaneSettingsModel());
            myPlaneSettingsTable.setLocation(new Point(12, 152));
            
            d = new Dimension(460,140);
            myPlaneSettingsTable.setSize(d);
            myPlaneSettingsTable.setRowHeight(20);
    
            myPlaneSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlaneSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
            myPlaneSettingsTable.setFont(EpsilonTheme.getFontA());
            myPlaneSettingsTable.setRowSelectionAllowed(false);
            myPlaneSettingsTable.setColumnSelectionAllowed(false);
            // Horizontal and vertical grid lines are both drawn here, unlike the tunnel table,
            // which shows only vertical lines.
            myPlaneSettingsTable.setShowHorizontalLines(true);
            myPlaneSettingsTable.setShowVerticalLines(true);
            myPlaneSettingsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            myPlaneSettingsTable.setShowGrid(true);
            myPlaneSettingsTable.setRowHeight(20);
            myPlaneSettingsTable.getTableHeader().setReorderingAllowed(false);
            // Users may drag column borders in this table, but they still cannot reorder columns,
            // so indices used by updateRow stay aligned.
            myPlaneSettingsTable.getTableHeader().setResizingAllowed(true);
            myPlaneSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            myPlaneSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));
            myPlaneSettingsTable.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));
            myPlaneSettingsTable.setSurrendersFocusOnKeystroke(true);
            myPlaneSettingsTable.setName(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_PLANE_SETTINGS));
            
            TableColumn myPlaneSettingsColumn0 = myPlaneSettingsTable.getColumnModel().getColumn(0);
            TableColumn myPlaneSettingsColumn1 = myPlaneSettingsTable.getColumnModel().getColumn(1);
            TableColumn myPlaneSettingsColumn2 = myPlaneSettingsTable.getColumnModel().getColumn(2);
            TableColumn myPlaneSettingsColumn3 = myPlaneSettingsTable.getColumnModel().getColumn(3);
            
            // Preferred widths total 150 + 50 + 175 + 75 = 450 pixels, close to the 460-wide
            // viewport, so auto-resize changes them only slightly.
            myPlaneSettingsColumn0.setPreferredWidth(150);
            myPlaneSettingsColumn1.setPreferredWidth(50);
            myPlaneSettingsColumn2.setPreferredWidth(175);
            myPlaneSettingsColumn3.setPreferredWidth(75);
        }
        return myPlaneSettingsTable;
    }

    // Methods for IP Security tab
    /**
     * <ul>
     * <li>This method creates the IPSec panel.</li>
     * </ul>
     * @return The IPSec panel
     */
    private EMPanel getIPSecPanel() {
        if(null == myIPSecPanel)
        {
            myIPSecPanel = EMPanel.getInstance();
            // Null layout: captions sit at x 12 (158 wide) and values at x 176, with rows at y 23,
            // 40, 57 and 74, 17 pixels apart.
            myIPSecPanel.setLayout(null);
            d = new Dimension(500, 440);
            myIPSecPanel.setSize(d);
            myIPSecPanel.setPreferredSize(d);
            // A Swing component can have only one parent. Adding the global IP security label and
            // text here takes them out of the heading panel, where getHeadingPanel placed them
            // first.
            myIPSecPanel.add(getMyGlobalIpSecLabel(), null);
            myIPSecPanel.add(getMyGlobalIPSecurityText(), null);
            myIPSecPanel.add(getMyIKEAUTHLabel());
            myIPSecPanel.add(getMyIKEAUTHText());
            myIPSecPanel.add(getMyENCRYPTALGLabel());
            myIPSecPanel.add(getMyENCRYPTALGText());
            myIPSecPanel.add(getMySAIKERekeyTimeLabel());
            myIPSecPanel.add(getMySAIKERekeyTimeText());
            myIPSecPanel.add(getMySAIKERekeyHourLabel());
            myIPSecPanel.add(getMySAIPSecRekeyTimeLabel());
            myIPSecPanel.add(getMySAIPSecRekeyTimeText());
            // The hours and minutes unit labels sit at x 196, just right of the 22-wide rekey
            // values at x 176.
            myIPSecPanel.add(getmySAIPSecRekeyMinsLabel());
        }
        return myIPSecPanel;
    }
    
    /**
     * <ul>
     * <li>Gets heading Label for Packet Abis Security screen</li>
     * </ul>
     * @return The heading label
     */
    private EMLabel getHeadingLabel()
    {
        if(null == myHeadingLabel)
        {
            myHeadingLabel = EMLabel.getInstance();
            myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            // Bold and placed at x 12, y 8 inside the 34-high heading panel.
            myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));

            myHeadingLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PA_SECURITY_TITLE));
            // A fixed component name, independent of the translated text, lets the label be found
            // by name.
            myHeadingLabel.setName("PA_SECURITY_TITLE");
        }
        return myHeadingLabel;
    }

    public EMButton getLicenceCtrlBtn()
    {
        if(myPlatyLicenceCtrlBtn == null)
        {
            myPlatyLicenceCtrlBtn = EMButton.getInstance();

            // The 33 by 33 button is placed at x 475, near the right end of the 512-wide heading.
            // No text or icon is set here, so callers supply its look and action through the
            // public getter.
            myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
            myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.setVisible(true);
        }
        return myPlatyLicenceCtrlBtn;
    }

    private EMLabel getMyIKEAUTHLabel()
    {
        if(null == myIKEAUTHLabel)
        {

            myIKEAUTHLabel = EMLabel.getInstance();
            myIKEAUTHLabel.setForeground(EpsilonTheme.getSystemText());
            myIKEAUTHLabel.setSize(158, 20);
            // First caption row at y 23; each following row is 17 pixels lower.
            myIKEAUTHLabel.setLocation(12, 23);
            myIKEAUTHLabel
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
            myIKEAUTHLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_AUTHENTICATION));
        }
        return myIKEAUTHLabel;
    }

    public EMLabel getMyIKEAUTHText()
    {
        if (null == myIKEAUTHText) {
            myIKEAUTHText = EMLabel.getInstance();
            // Text stays empty until update copies the IKE authentication type from the state
            // object.
            myIKEAUTHText.setForeground(new Color(0, 0, 102));
            myIKEAUTHText.setSize(132, 20);
            myIKEAUTHText.setLocation(new Point(176, 23));
            myIKEAUTHText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return myIKEAUTHText;
    }

    private EMLabel getMyENCRYPTALGLabel()
    {
        if (null == myENCRYPTALGLabel) {

            myENCRYPTALGLabel = EMLabel.getInstance();
            myENCRYPTALGLabel.setForeground(EpsilonTheme.getSystemText());
            myENCRYPTALGLabel.setSize(158, 20);
            myENCRYPTALGLabel.setLocation(12, 40);
            myENCRYPTALGLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myENCRYPTALGLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_ENCRYP));

        }
        return myENCRYPTALGLabel;
    }

    public EMLabel getMyENCRYPTALGText()
    {
        if(null == myENCRYPTALGText)
        {
            myENCRYPTALGText = EMLabel.getInstance();
            myENCRYPTALGText.setForeground(new Color(0, 0, 102));
            myENCRYPTALGText.setSize(132, 20);
            myENCRYPTALGText.setLocation(176, 40);

            // An empty border adds no insets, so the text starts exactly at x 176 like the other
            // value labels.
            myENCRYPTALGText.setBorder(BorderFactory.createEmptyBorder());
            myENCRYPTALGText
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return myENCRYPTALGText;
    }

    private EMLabel getMySAIKERekeyTimeLabel()
    {
        if(null == mySAIKERekeyTimeLabel)
        {
            mySAIKERekeyTimeLabel = EMLabel.getInstance();
            mySAIKERekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIKERekeyTimeLabel.setSize(158, 20);
            mySAIKERekeyTimeLabel.setLocation(12, 57);
            mySAIKERekeyTimeLabel
                .setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            mySAIKERekeyTimeLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IKE_REKEY));
        }
        return mySAIKERekeyTimeLabel;
    }

    private EMLabel getMySAIKERekeyHourLabel()
    {
        if (null == mySAIKERekeyHourLabel) {
            mySAIKERekeyHourLabel = EMLabel.getInstance();
            mySAIKERekeyHourLabel.setForeground(new Color(0, 0, 102));
            // Shows the hours unit after the IKE rekey value; its text comes from the bundle, not
            // from the state object.
            mySAIKERekeyHourLabel.setSize(20, 20);
            mySAIKERekeyHourLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_HRS));

            mySAIKERekeyHourLabel.setLocation(196, 57);
            mySAIKERekeyHourLabel
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return mySAIKERekeyHourLabel;
    }

    public EMLabel getMySAIKERekeyTimeText()
    {
        if (null == mySAIKERekeyTimeText) {
            mySAIKERekeyTimeText = EMLabel.getInstance();
            mySAIKERekeyTimeText.setForeground(new Color(0, 0, 102));
            // Only 22 pixels wide, so it holds a short number; update writes the IKE rekey time
            // here as text.
            mySAIKERekeyTimeText.setSize(22, 20);
            mySAIKERekeyTimeText.setLocation(new Point(176, 57));
            mySAIKERekeyTimeText
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return mySAIKERekeyTimeText;
    }

    private EMLabel getMySAIPSecRekeyTimeLabel()
    {
        if (null == mySAIPSecRekeyTimeLabel) {
            mySAIPSecRekeyTimeLabel = EMLabel.getInstance();
            mySAIPSecRekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIPSecRekeyTimeLabel.setSize(158, 20);
            mySAIPSecRekeyTimeLabel.setLocation(12, 74);
            mySAIPSecRekeyTimeLabel
                .setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            mySAIPSecRekeyTimeLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_IPSEC_REKEY));
        }
        return mySAIPSecRekeyTimeLabel;
    }

    public EMLabel getMySAIPSecRekeyTimeText()
    {
        if (null == mySAIPSecRekeyTimeText) {
            mySAIPSecRekeyTimeText = EMLabel.getInstance();
            mySAIPSecRekeyTimeText.setForeground(new Color(0, 0, 102));
            // Same 22-pixel width as the IKE rekey value; update writes the IPSec rekey time here.
            mySAIPSecRekeyTimeText.setSize(22, 20);
            mySAIPSecRekeyTimeText.setBorder(BorderFactory.createEmptyBorder());
            mySAIPSecRekeyTimeText.setLocation(new Point(176, 74));
            mySAIPSecRekeyTimeText
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return mySAIPSecRekeyTimeText;
    }

    private EMLabel getmySAIPSecRekeyMinsLabel()
    {
        if (null == mySAIPSecRekeyMinsLabel) {
            mySAIPSecRekeyMinsLabel = EMLabel.getInstance();
            mySAIPSecRekeyMinsLabel.setForeground(new Color(0, 0, 102));
            // Minutes unit label, 30 wide, placed after the IPSec rekey value at the same row (y
            // 74).
            mySAIPSecRekeyMinsLabel.setSize(30, 20);
            mySAIPSecRekeyMinsLabel.setText(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_MINS));

            mySAIPSecRekeyMinsLabel.setLocation(196, 74);
            mySAIPSecRekeyMinsLabel
                .setFont(new Font(
                    "Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return mySAIPSecRekeyMinsLabel;
    }

    // Packet Abis Security Response/Ack/Nack
    @Override
    public void notifyUpdate()
    {
        // Every state change reported to this observer triggers a full refresh from the current
        // state snapshot.
        update();
    }

    /**
     * Acknowledgements of sent commands leave the screen unchanged.
     */
    @Override
    public void notifyAck()
    {

    }

    /**
     * Negative acknowledgements are not shown here; the command string is not used.
     */
    @Override
    public void notifyNack(String command)
    {

    }
    
    // Refreshes the screen from the current Packet Abis Security state
    public void update()
    {
        // Takes a fresh snapshot on every call; all widgets below read from this one object, so
        // they show a consistent set of values.
        myPacketAbisSecurityData = myStateQuery.get();
        // In firewall-only mode the IPSec and plane widgets have been removed from the tabs, so
        // only the firewall section below is refreshed.
        if(!myIsFireWallOnly){
            getMyIKEAUTHText().setText(myPacketAbisSecurityData.getMyIKEAuthType());
            getMyENCRYPTALGText().setText(myPacketAbisSecurityData.getMyIKESAEncryptType());
            // The empty-string prefix turns the rekey value into display text; for example, a
            // value of 8 becomes "8".
            getMySAIKERekeyTimeText().setText("" + myPacketAbisSecurityData.getMyIKESARekeyTime());
            getMySAIPSecRekeyTimeText().setText("" + myPacketAbisSecurityData.getMyIPSecSARekeyTime());
            getMyGlobalIPSecurityText().setText(myPacketAbisSecurityData.getMyGlobalIPSec());

            // On the first call the models are empty, so rows are appended. Tunnel rows are added
            // in the order M, CUT and SSE (indices 0 to 2), and plane rows in the order M, C, user
            // data, user voice, top and SSE (indices 0 to 5). The refresh branch overwrites
            // exactly these indices, so both branches must keep the same order.
            if (myfirstLaunch && (getMyTunnelIPModel() != null)) {
                // The flag is cleared before the rows are appended, so later calls take the
                // refresh branch and never add duplicate rows.
                myfirstLaunch = false;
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
                //This is Refresh flow
                getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyMplaneTunnelIPData(), 0);
                getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMyCUTplaneTunnelIPData(), 1);
                getMyTunnelIPModel().updateRow(myPacketAbisSecurityData.getMySSEplaneTunnelIPData(), 2);

                // Plane rows 0 to 5 must already exist from the first-launch branch; updateRow
                // addresses them by fixed index.
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyMPlaneSettingsData(), 0);
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyCPlaneSettingsData(), 1);
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyUserPlaneDataSettingsData(), 2);
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyUserPlaneVoiceSettingsData(), 3);
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMyTopPlaneSettingsData(), 4);
                getMyPlaneSettingsModel().updateRow(myPacketAbisSecurityData.getMySSEPlaneSettingsData(), 5);
                
                // updateUI reinstalls each table's look-and-feel delegate, which revalidates and
                // repaints it so the overwritten cell values are redrawn.
                getPlaneSettingsTable().updateUI();
                getTunnelIPSettingsTable().updateUI();
            }
        }
        
        //Firewall Section
        getFirewallPanel().getMyICMPModeCombo().setSelectedItem(myPacketAbisSecurityData.getMyFirewallData().getICMPMode().
                                                                          getMyIcmpModeTypeStr());
        // The checkbox is ticked only when the state value is exactly 1; any other value leaves it
        // unticked. The same rule applies to the packet filter below.
        getFirewallPanel().getMyICMPredirectCheckbox().setSelected(
                             myPacketAbisSecurityData.getMyFirewallData().getIcmpRedirectState().getState() == 1);
        getFirewallPanel().getMyPacketFilterCheckbox().setSelected(
                            myPacketAbisSecurityData.getMyFirewallData().getPacketFilterState().getState() == 1);
    }

}
