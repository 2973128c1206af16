/*
 * Builds a Swing panel for packet Abis security commissioning and fills it from a
 * PacketAbisSecurityData snapshot. A heading strip holds the title, the global IPSec checkbox and
 * two licence buttons stacked on the same spot. Below it a tabbed pane holds IPSec,
 * transmission-plane and firewall tabs, all laid out with fixed bounds on null layouts. Each
 * component comes from a lazy getter that creates it once and caches it in a field, so the panels
 * built in initialize and the update methods share the same instances. updatePASCommissioningUI
 * copies the data into the fields, rows 0 to 2 of the tunnel IP table and rows 0 to 5 of the plane
 * settings table, then reads or resets tunnel and status state held in static fields of
 * PacketAbisSecurityBuilder.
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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController_GFX;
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
import javax.swing.table.TableColumn;

/**
 * Only this outer panel uses a layout manager: BorderLayout, with the heading at NORTH and the
 * tabbed area at CENTER. Every inner panel uses a null layout with fixed pixel bounds. Moving a
 * table therefore means moving, by hand, the error icons, delete/undo buttons and headings that
 * line up with its rows.
 */
public class PacketAbisSecurityCommissioningUI_GFX extends EMPanel implements Observer {

    private static final long serialVersionUID = -6850674926169995138L;

    private PacketAbisSecurityData myPacketAbisSecurityData;

    /**
     * Model taken from the builder in the constructor, before initialize builds any component.
     */
    private StateQuery<PacketAbisSecurityData> myStateQuery;

    /**
     * Builder singleton fetched in the constructor. The update code also reads and writes static
     * fields of the builder class: the saved tunnel rows, the delete-button flags and the check
     * flags. Those fields are shared by every user of the class rather than held per panel.
     */
    private PacketAbisSecurityBuilder myBuilder;

    private EMPanel myMainPanel;

    private EMPanel myHeadingPanel;

    private EMTabbedPane myPASecurityTabbedPane;

    private EMPanel myIPSecPanel;

    private EMPanel myTransmPlane;

    private EMPanel myFirewallPlane;

    private EMLabel myHeadingLabel;

    private EMLabel myIKEAUTHLabel;

    private EMLabel myIKEAUTHText;

    private EMLabel myENCRYPTALGLabel;

    private EMComboBoxEDT myENCRYPTALGText;

    private EMLabel mySAIKERekeyTimeLabel;

    private EMLabel mySAIKERekeyHourLabel;

    private EMTextField mySAIKERekeyTimeText;

    private EMLabel mySAIPSecRekeyTimeLabel;

    private EMLabel mySAIPSecRekeyMinsLabel;

    private EMTextField mySAIPSecRekeyTimeText;

    private EMTable myTunnelIPSettingsTable;

    private TunnelIPSettingsCommissioningTableModel myTunnelIPModel;

    private EMMultiSpanCellTable myPlaneSettingsTable;

    private PlaneSettingsCommissioningTableModel myPlaneSettingsModel;

    /**
     * Scratch size reused by initialize and several getters. Each one assigns it just before use,
     * so after construction it holds only the last size assigned and has no meaning of its own.
     */
    Dimension dimension;

    private EMLabel myTunnelIPSettingHeadingLabel;

    private EMLabel myPlaneSettingsHeading;

    private EMLabel myMPlaneTimerLabel;

    private EMTextField myMPlaneTimerText;

    private EMLabel myMinsLabel;

    /**
     * Package-visible scroll pane wrapping the tunnel IP table, built by
     * getMyTunnelIPSettingsScrollPane.
     */
    EMScrollPane myTunnelIPSettingsScrollPane;

    EMScrollPane myPlaneSettingsScrollPane;

    private EMLabel preSharedKeyLabel;

    private EMCheckBox myGlobalIPSecCheckBox;

    private EMTextField mySourceIPComboField;

    /*
     * Tunnel IP Settings Table Elements
     */
    private EMTextField myTunnelIPTableTxtSource;

    private EMTextField myTunnelIPTableTxtSubnet;

    private EMTextField myTunnelIPTableTxtDestination;

    private EMTextField myTunnelIPTableTxtGateway;

    /*
     * Plane Settings Table Elements
     */
    private EMComboBoxEDT myPlaneSettingsTableFldIPSec;

    private EMComboBoxEDT myPlaneSettingsTableFldSAEncrypt;

    private EMComboBoxEDT myPlaneSettingsTableFldTunnelID;

    /**
     * One delete/undo button per tunnel IP row, rows 0 to 2. The update code swaps the icon
     * between the delete and undo images and keeps the builder's DEL_BTN1_STS to DEL_BTN3_STS
     * flags in step: it sets true beside the delete icon and false beside the undo icon.
     */
    private EMButton deleteUndoRow1Button = null;

    private EMButton deleteUndoRow2Button = null;

    private EMButton deleteUndoRow3Button = null;

    /**
     * The warning and licence control buttons share the same 33x33 bounds at the right of the
     * heading. The warning starts hidden and the control starts visible, so which one shows
     * depends only on their visibility flags.
     */
    private EMButton myPlatyLicWarnBtn = null;

    private EMButton myPlatyLicenceCtrlBtn = null;

    /**
     * Error icons beside tunnel IP rows 0 to 2, at y 56, 77 and 98, the same heights as the three
     * delete/undo buttons.
     */
    private EMLabel tunnelIPRow1ErrorLbl = null;

    private EMLabel tunnelIPRow2ErrorLbl = null;

    private EMLabel tunnelIPRow3ErrorLbl = null;

    /**
     * Error icons for plane settings rows 0, 1 and 5, the rows whose tunnel ID cell is filled from
     * the data. The upload path shows one when that row's tunnel ID equals the number of a filled
     * saved tunnel row.
     */
    private EMLabel managementPlaneErrorLbl = null;

    private EMLabel controlPlaneErrorLbl = null;

    private EMLabel siteSupportErrorLbl = null;

    /**
     * Icon and message pair in the bottom strip of the transmission tab, both at y 360, with the
     * icon at x 12 and the message at x 36.
     */
    private EMLabel bottomErrorLbl = null;

    private EMLabel bottomErrorMsgLbl = null;

    private EMLabel bottomMPlaneErrorLbl = null;

    private EMLabel bottomMPlaneErrorMsgLbl = null;

    private EMLabel myMPlaneTimerErrorLbl = null;

    /**
     * Error icon next to the IKE SA rekey hours field on the IPSec tab.
     */
    private EMLabel myIKESARekeyTimeErrorLbl = null;

    /**
     * The IKE and IPSec rekey bottom icon/message pairs use identical bounds on the IPSec tab. If
     * both pairs are visible at once, they draw over each other.
     */
    private EMLabel myBottomIKESARekeyTimeErrorMsgLbl = null;

    private EMLabel myBottomSAIKERekeyErrorLbl = null;

    private EMLabel myBottomIPSecSARekeyTimeErrorMsgLbl = null;

    private EMLabel myBottomIPSecSARekeyErrorLbl = null;

    private EMLabel myIPSecSARekeyTimeErrorLbl = null;

    private EMLabel myICMPModeLabel;

    /**
     * Added to the firewall tab only outside PAoTDMMode, yet always created and set by
     * updatePASCommissioningUI.
     */
    private EMCheckBox myPacketFilterCheckbox;

    private EMComboBoxEDT myICMPModeCombo;

    /**
     * Constructor
     */
    public PacketAbisSecurityCommissioningUI_GFX(final PacketAbisSecurityUIController_GFX pASUIController)
            throws EMException {
        // Both table models must exist before initialize. Building the tables calls
        // getMyTunnelIPModel and getMyPlaneSettingsModel, which return these fields without
        // creating them.
        myTunnelIPModel = new TunnelIPSettingsCommissioningTableModel();
        myPlaneSettingsModel = new PlaneSettingsCommissioningTableModel();
        myBuilder = PacketAbisSecurityBuilder.getInstance();
        myStateQuery = myBuilder.getPacketAbisSecurityModel();
        // A null controller is only logged. Construction continues, and the controller argument is
        // not kept in any field.
        if (null == pASUIController) {
            EMLogger.logError("Null controller instance for Packet Abis security");
        }
        // Builds the heading and the tabbed area through the lazy getters, so every component
        // placed on those panels exists once the constructor returns.
        initialize();
    }

    private void initialize() {
        EMLogger.logMethodEntry();
        setLayout(new BorderLayout());
        // The outer panel is 512 wide, the same width as the heading, the main panel and the tab
        // pane built below.
        dimension = new Dimension(512, 680);
        setPreferredSize(dimension);
        setSize(dimension);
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

    private EMPanel getHeadingPanel() {
        if (null == myHeadingPanel) {
            myHeadingPanel = EMPanel.getInstance();
            // Null layout: the title sits at (12,8), the global IPSec checkbox below it at
            // (12,32), and both licence buttons are stacked at (475,9).
            myHeadingPanel.setLayout(null);
            dimension = new Dimension(512, 50);
            myHeadingPanel.setSize(dimension);
            myHeadingPanel.setPreferredSize(dimension);
            myHeadingPanel.add(getHeadingLabel());
            myHeadingPanel.add(getMyGlobalIPSecCheckBox(), null);
            myHeadingPanel.add(getLicWarningBtn(), null);
            myHeadingPanel.add(getLicenceCtrlBtn(), null);
        }
        return myHeadingPanel;
    }

    private EMButton getLicWarningBtn() {

        if (myPlatyLicWarnBtn == null) {

            // Created hidden. Its action command LICENCE_WARNING_BTN identifies it in action
            // events.
            myPlatyLicWarnBtn = EMButton.getInstance();
            myPlatyLicWarnBtn.setBounds(new Rectangle(475, 9, 33, 33));
            myPlatyLicWarnBtn.setSize(new Dimension(33, 33));
            myPlatyLicWarnBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
            myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
            myPlatyLicWarnBtn.setVisible(false);

        }
        return myPlatyLicWarnBtn;
    }

    /**
     * For getting the PlatformLicenceControl Button from Packet Abis Security ui
     * 
     * @return the licence control button
     */
    public EMButton getLicenceCtrlBtn() {

        // Unlike the warning button, this one gets no icon or action command here and starts
        // visible.
        if (myPlatyLicenceCtrlBtn == null) {

            myPlatyLicenceCtrlBtn = EMButton.getInstance();
            myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
            myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.setVisible(true);

        }
        return myPlatyLicenceCtrlBtn;
    }

    /**
     * For showing or hiding the PlatformLicenceControl Button from Packet Abis Security ui
     * 
     * @param isVisible
     */
    public void setLicCtrlVisibility(boolean isVisible) {
        EMLogger.logMethodEntry();
        // Uses the field directly, so getLicenceCtrlBtn must have run first. initialize does that
        // through getHeadingPanel, so the call is valid any time after construction.
        myPlatyLicenceCtrlBtn.setVisible(isVisible);
        EMLogger.logMethodExit();
    }

    /**
     * The main panel is 512x580 with a null layout and holds only the tab pane.
     */
    private EMPanel getPASecurityPanel() {
        if (null == myMainPanel) {
            myMainPanel = EMPanel.getInstance();
            myMainPanel.setName("Main Panel");
            myMainPanel.setLayout(null);
            dimension = new Dimension(512, 580);
            myMainPanel.setSize(dimension);
            myMainPanel.setPreferredSize(dimension);
            // The tab pane, 440 high, is placed 4 px down inside this panel.
            myMainPanel.add(getPASecurityTabbedPane());
        }
        return myMainPanel;
    }

    public EMTabbedPane getPASecurityTabbedPane() {
        if (null == myPASecurityTabbedPane) {
            myPASecurityTabbedPane = EMTabbedPane.getInstance();
            dimension = new Dimension(512, 440);
            myPASecurityTabbedPane.setPreferredSize(dimension);
            myPASecurityTabbedPane.setFont(EpsilonTheme.getFontA());
            myPASecurityTabbedPane.setSize(dimension);
            myPASecurityTabbedPane.setLocation(new Point(0, 4));
            // Tab order fixes the indices: 0 is IPSec, 1 is Transmission Plane, and 2 is the
            // firewall tab, whose title comes from the resource bundle. showFirewallUIOnly removes
            // all three and re-adds only the firewall tab, which then sits at index 0.
            myPASecurityTabbedPane.addTab("IPSec", new EMImageIcon(""), getIPSecPanel());
            myPASecurityTabbedPane.addTab("Transmission Plane", new EMImageIcon(""), getTransmPlane());
            myPASecurityTabbedPane.addTab(TransmissionUtilities
                    .getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""),
                    getFirewallPanel());
            
        }
        return myPASecurityTabbedPane;
    }

    /**
     * Built once. showFirewallUIOnly adds this same cached panel back as the only tab.
     */
    private EMPanel getFirewallPanel() {
        if (null == myFirewallPlane) {
            myFirewallPlane = EMPanel.getInstance();
            myFirewallPlane.setLayout(null);
            dimension = new Dimension(500, 440);
            myFirewallPlane.setSize(dimension);
            myFirewallPlane.setPreferredSize(dimension);
            myFirewallPlane.add(getMyICMPModeLabel());
            myFirewallPlane.add(getMyICMPModeCombo());
            // The packet filter checkbox is left off the panel in PAoTDMMode.
            // updatePASCommissioningUI still creates and sets it, so its state changes even when
            // it is not shown. The mode is read only once, when this panel is first built.
            if (ModeType.currentModeType() != ModeType.PAoTDMMode) {
                myFirewallPlane.add(getMyPacketFilterCheckbox());
            }
        }
        return myFirewallPlane;
    }

    public EMComboBoxEDT getMyICMPModeCombo() {
        if (null == myICMPModeCombo) {
            myICMPModeCombo = EMComboBox.getInstance();
            myICMPModeCombo.setForeground(EpsilonTheme.getSystemText());
            myICMPModeCombo.setSize(94, 20);
            myICMPModeCombo.setLocation(96, 12);
            myICMPModeCombo.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            
            // Item order is relied on. updatePASCommissioningUI selects index ICMP state minus 1,
            // so state 1 picks the enabled text, 2 the disabled text and 3 the automatic text.
            myICMPModeCombo.addItem(TransmissionUtilities
                    .getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_ENABLED));
            myICMPModeCombo
                    .addItem(TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_DISABLED));
            myICMPModeCombo.addItem(TransmissionUtilities
                    .getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_ITEM_AUTOMATIC));
            // Starts on the first item, the enabled text, until an update selects another.
            myICMPModeCombo.setSelectedIndex(0);
        }
        return myICMPModeCombo;
    }

    public EMCheckBox getMyPacketFilterCheckbox() {
        if (null == myPacketFilterCheckbox) {
            myPacketFilterCheckbox = EMCheckBox.getInstance();
            myPacketFilterCheckbox.setForeground(EpsilonTheme.getSystemText());
            // Sits below the ICMP row at (12,38). The ICMP label at (12,12) and this combo at
            // (96,12) share the row above.
            myPacketFilterCheckbox.setSize(158, 18);
            myPacketFilterCheckbox.setLocation(12, 38);
            myPacketFilterCheckbox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPacketFilterCheckbox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PABIS_SEC_ENABLE_PAKCET_FILTER));
        }
        return myPacketFilterCheckbox;
    }

    private EMLabel getMyICMPModeLabel() {
        if (null == myICMPModeLabel) {
            myICMPModeLabel = EMLabel.getInstance();
            myICMPModeLabel.setForeground(EpsilonTheme.getSystemText());
            myICMPModeLabel.setSize(72, 20);
            myICMPModeLabel.setLocation(12, 12);
            myICMPModeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myICMPModeLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PABIS_SEC_ICMP_MODE_LABEL));
        }
        return myICMPModeLabel;
    }

    private Component getTransmPlane() {
        if (null == myTransmPlane) {
            myTransmPlane = EMPanel.getInstance();
            myTransmPlane.setLayout(null);
            dimension = new Dimension(512, 440);
            myTransmPlane.setSize(dimension);
            myTransmPlane.setPreferredSize(new Dimension(512, 550));
            // Scroll panes come first, then headings, delete/undo buttons and error labels. With a
            // null layout nothing is arranged automatically, so each child depends on the bounds
            // set in its own getter.
            myTransmPlane.add(getMyTunnelIPSettingsScrollPane());
            myTransmPlane.add(getMyPlaneSettingsScrollPane());
            myTransmPlane.add(getMyTunnelIPSettingHeadingLabel());
            myTransmPlane.add(getMyPlaneSettingsHeading());
            myTransmPlane.add(getDeleteUndoRow1Button(), null);
            myTransmPlane.add(getDeleteUndoRow2Button(), null);
            myTransmPlane.add(getDeleteUndoRow3Button(), null);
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
     * @return the tunnelIPRow1ErrorLbl
     */
    public EMLabel getMyTunnelIPRow1ErrorLbl() {
        if (null == tunnelIPRow1ErrorLbl) {
            tunnelIPRow1ErrorLbl = EMLabel.getInstance();
            tunnelIPRow1ErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Created hidden. The row 1 and row 2 icons repeat it 21 px lower each time (56, 77,
            // 98), at x 492 just right of the delete/undo buttons at x 473.
            tunnelIPRow1ErrorLbl.setBounds(new Rectangle(492, 56, 17, 17));
            tunnelIPRow1ErrorLbl.setVisible(false);
        }
        return tunnelIPRow1ErrorLbl;
    }

    /**
     * @return the tunnelIPRow2ErrorLbl
     */
    public EMLabel getMyTunnelIPRow2ErrorLbl() {
        if (null == tunnelIPRow2ErrorLbl) {
            tunnelIPRow2ErrorLbl = EMLabel.getInstance();
            tunnelIPRow2ErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            tunnelIPRow2ErrorLbl.setBounds(new Rectangle(492, 77, 17, 17));
            tunnelIPRow2ErrorLbl.setVisible(false);
        }
        return tunnelIPRow2ErrorLbl;
    }

    /**
     * @return the tunnelIPRow3ErrorLbl
     */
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
     * @return the managementPlaneErrorLbl
     */
    public EMLabel getMyManagementPlaneErrorLbl() {
        if (null == managementPlaneErrorLbl) {
            managementPlaneErrorLbl = EMLabel.getInstance();
            managementPlaneErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Row 0 icon at y 170. The control-plane icon is one 20 px row lower at 190. The site
            // support icon at 270 is five rows below row 0 (170 + 5 x 20), which matches plane
            // rows 0, 1 and 5.
            managementPlaneErrorLbl.setBounds(new Rectangle(473, 170, 18, 18));
            managementPlaneErrorLbl.setVisible(false);
        }
        return managementPlaneErrorLbl;
    }

    /**
     * @return the controlPlaneErrorLbl
     */
    public EMLabel getMyControlPlaneErrorLbl() {
        if (null == controlPlaneErrorLbl) {
            controlPlaneErrorLbl = EMLabel.getInstance();
            controlPlaneErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            controlPlaneErrorLbl.setBounds(new Rectangle(473, 190, 18, 18));
            controlPlaneErrorLbl.setVisible(false);
        }
        return controlPlaneErrorLbl;
    }

    /**
     * @return the siteSupportErrorLbl
     */
    public EMLabel getMySiteSupportErrorLbl() {
        if (null == siteSupportErrorLbl) {
            siteSupportErrorLbl = EMLabel.getInstance();
            siteSupportErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            siteSupportErrorLbl.setBounds(new Rectangle(473, 270, 18, 18));
            siteSupportErrorLbl.setVisible(false);
        }
        return siteSupportErrorLbl;
    }

    /**
     * @return the myMPlaneTimerErrorLbl
     */
    public EMLabel getMyMPlaneTimerErrorLbl() {
        if (null == myMPlaneTimerErrorLbl) {
            myMPlaneTimerErrorLbl = EMLabel.getInstance();
            myMPlaneTimerErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Placed on the y 298 row after the min label at x 285, on the same row as the
            // management-plane timer label at x 12.
            myMPlaneTimerErrorLbl.setBounds(new Rectangle(317, 298, 18, 18));
            myMPlaneTimerErrorLbl.setVisible(false);
        }
        return myMPlaneTimerErrorLbl;
    }

    /**
     * @return the bottomErrorLbl
     */
    public EMLabel getMyBottomErrorLbl() {
        if (null == bottomErrorLbl) {
            bottomErrorLbl = EMLabel.getInstance();
            bottomErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Shares the strip at y 360 with its message label at x 36. The upload path shows both
            // together when a plane row points at a filled saved tunnel's ID.
            bottomErrorLbl.setBounds(new Rectangle(12, 360, 18, 18));
            bottomErrorLbl.setVisible(false);
        }
        return bottomErrorLbl;
    }

    /**
     * @return the bottomErrorMsgLbl
     */
    public EMLabel getMyBottomErrorMsgLbl() {
        if (null == bottomErrorMsgLbl) {
            bottomErrorMsgLbl = EMLabel.getInstance();
            bottomErrorMsgLbl.setBounds(new Rectangle(36, 360, 400, 18));
            bottomErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
            // Starts visible but with no text, so it takes up the strip without showing anything
            // until a message is set.
            bottomErrorMsgLbl.setVisible(true);
        }
        return bottomErrorMsgLbl;
    }

    private EMScrollPane getMyTunnelIPSettingsScrollPane() {
        if (null == myTunnelIPSettingsScrollPane) {
            myTunnelIPSettingsScrollPane = EMScrollPane.getInstance();
            // 460x80 at (12,37), under the heading at y 8. The vertical scroll bar is never shown,
            // so rows that do not fit in 80 px cannot be scrolled to.
            myTunnelIPSettingsScrollPane.setSize(460, 80);
            myTunnelIPSettingsScrollPane.setLocation(new Point(12, 37));
            myTunnelIPSettingsScrollPane.setPreferredSize(new Dimension(460, 60));
            myTunnelIPSettingsScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            myTunnelIPSettingsScrollPane.setViewportView(getTunnelIPSettingsTable());
        }
        return myTunnelIPSettingsScrollPane;
    }

    private EMScrollPane getMyPlaneSettingsScrollPane() {
        if (null == myPlaneSettingsScrollPane) {
            myPlaneSettingsScrollPane = EMScrollPane.getInstance();
            myPlaneSettingsScrollPane.setSize(460, 150);
            myPlaneSettingsScrollPane.setLocation(new Point(12, 152));
            myPlaneSettingsScrollPane.setPreferredSize(new Dimension(460, 150));
            // Starts at y 152, below the Plane settings heading at y 125, and has no border. Like
            // the tunnel pane, it never shows a vertical scroll bar.
            myPlaneSettingsScrollPane.setBorder(BorderFactory.createEmptyBorder());
            myPlaneSettingsScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            myPlaneSettingsScrollPane.setViewportView(getPlaneSettingsTable());
        }
        return myPlaneSettingsScrollPane;
    }

    private EMLabel getMyTunnelIPSettingHeadingLabel() {
        if (null == myTunnelIPSettingHeadingLabel) {
            myTunnelIPSettingHeadingLabel = EMLabel.getInstance();
            // setBounds gives 186x24, then setSize shrinks it to 158x20 while keeping the (12,8)
            // position.
            myTunnelIPSettingHeadingLabel.setBounds(new Rectangle(12, 8, 186, 24));
            myTunnelIPSettingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            myTunnelIPSettingHeadingLabel.setSize(158, 20);
            myTunnelIPSettingHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myTunnelIPSettingHeadingLabel.setText("Tunnel IP settings:");
        }
        return myTunnelIPSettingHeadingLabel;
    }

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

    public EMLabel getMyMPlaneTimerLabel() {
        if (null == myMPlaneTimerLabel) {
            myMPlaneTimerLabel = EMLabel.getInstance();
            myMPlaneTimerLabel.setBounds(new Rectangle(12, 298, 206, 20));
            myMPlaneTimerLabel.setForeground(EpsilonTheme.getSystemText());
            myMPlaneTimerLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myMPlaneTimerLabel.setText("Timer for management plane (probe):");
            // Created disabled, as is the min unit label beside it at x 285 on the same y 298 row.
            myMPlaneTimerLabel.setEnabled(false);
        }
        return myMPlaneTimerLabel;
    }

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

    public EMTable getTunnelIPSettingsTable() {

        if (null == myTunnelIPSettingsTable) {
            myTunnelIPSettingsTable = EMTable.getInstance();
            // Bound to the tunnel IP model created in the constructor. updatePASCommissioningUI
            // writes the data's Mplane, CUTplane and SSEplane tunnel rows into rows 0, 1 and 2.
            // Columns 1 to 4 receive source IP, subnet mask, destination IP and gateway IP.
            myTunnelIPSettingsTable.setModel(getMyTunnelIPModel());
            myTunnelIPSettingsTable.setLocation(new Point(12, 37));
            dimension = new Dimension(450, 80);
            myTunnelIPSettingsTable.setSize(dimension);
            myTunnelIPSettingsTable.setPreferredSize(dimension);
            myTunnelIPSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myTunnelIPSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
            myTunnelIPSettingsTable.setFont(EpsilonTheme.getFontA());
            myTunnelIPSettingsTable.getTableHeader().setForeground(new Color(0, 0, 102));
            myTunnelIPSettingsTable.setShowHorizontalLines(false);
            myTunnelIPSettingsTable.setShowVerticalLines(true);
            // Rows and columns cannot be selected, so cells are reached only by editing.
            // setSurrendersFocusOnKeystroke sends typed keys straight into the editor field.
            myTunnelIPSettingsTable.setRowSelectionAllowed(false);
            myTunnelIPSettingsTable.setColumnSelectionAllowed(false);
            myTunnelIPSettingsTable.setSurrendersFocusOnKeystroke(true);
            // Header columns can neither be dragged nor resized, so view column indices stay equal
            // to model indices and the widths set below hold.
            myTunnelIPSettingsTable.getTableHeader().setReorderingAllowed(false);
            myTunnelIPSettingsTable.getTableHeader().setResizingAllowed(false);
            myTunnelIPSettingsTable.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myTunnelIPSettingsTable.setToolTipText("Tunnel IP settings");
            myTunnelIPSettingsTable.setRowHeight(20);
            myTunnelIPSettingsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            myTunnelIPSettingsTable.getTableHeader().setForeground(EpsilonTheme.getBlack());
            myTunnelIPSettingsTable.setName("Tunnel IP settings");
            myTunnelIPSettingsTable.setEditingColumn(1);

            // The model must report at least five columns, since getColumn fails for an index past
            // the end.
            TableColumn myTunnelIPColumn0 = myTunnelIPSettingsTable.getColumnModel().getColumn(0);
            TableColumn myTunnelIPColumn1 = myTunnelIPSettingsTable.getColumnModel().getColumn(1);
            TableColumn myTunnelIPColumn2 = myTunnelIPSettingsTable.getColumnModel().getColumn(2);
            TableColumn myTunnelIPColumn3 = myTunnelIPSettingsTable.getColumnModel().getColumn(3);
            TableColumn myTunnelIPColumn4 = myTunnelIPSettingsTable.getColumnModel().getColumn(4);

            /*
             * Setting column Width of Tunnel IP Setting Table
             */
            myTunnelIPColumn0.setPreferredWidth(20);
            // Widths add up to the 450 px table width: 20 + 3 x 110 + 100 = 450. The narrow column
            // 0 gets no editor.
            myTunnelIPColumn1.setPreferredWidth(110);
            myTunnelIPColumn2.setPreferredWidth(110);
            myTunnelIPColumn3.setPreferredWidth(110);
            myTunnelIPColumn4.setPreferredWidth(100);

            DefaultCellEditor myCol1 = new DefaultCellEditor(getMyTunnelIPTableTxtSource());
            // A DefaultCellEditor wrapping a text field starts editing on a double click by
            // default; a count of 1 makes a single click enough. Each editor wraps its own cached
            // field, so the public getters below return the live editor components.
            myCol1.setClickCountToStart(1);

            DefaultCellEditor myCol2 = new DefaultCellEditor(getMyTunnelIPTableTxtSubnet());
            myCol2.setClickCountToStart(1);

            DefaultCellEditor myCol3 = new DefaultCellEditor(getMyTunnelIPTableTxtDestination());
            myCol3.setClickCountToStart(1);

            DefaultCellEditor myCol4 = new DefaultCellEditor(getMyTunnelIPTableTxtGateway());
            myCol4.setClickCountToStart(1);

            myTunnelIPColumn1.setCellEditor(myCol1);
            myTunnelIPColumn2.setCellEditor(myCol2);
            myTunnelIPColumn3.setCellEditor(myCol3);
            myTunnelIPColumn4.setCellEditor(myCol4);

            /* Adding focus listener to Table */
            TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myTunnelIPSettingsTable);
            // Added inside the lazy branch, so repeated getter calls do not stack focus listeners
            // on the table.
            myTunnelIPSettingsTable.addFocusListener(myFocusListener);
        }
        return myTunnelIPSettingsTable;
    }

    public EMTextField getMyTunnelIPTableTxtSource() {
        if (null == myTunnelIPTableTxtSource) {
            // Bare text field used as the column 1 editor. The next three getters follow the same
            // pattern for columns 2 to 4.
            myTunnelIPTableTxtSource = EMTextField.getInstance();
        }
        return myTunnelIPTableTxtSource;
    }

    public EMTextField getMyTunnelIPTableTxtSubnet() {
        if (null == myTunnelIPTableTxtSubnet) {
            myTunnelIPTableTxtSubnet = EMTextField.getInstance();
        }
        return myTunnelIPTableTxtSubnet;
    }

    public EMTextField getMyTunnelIPTableTxtDestination() {
        if (null == myTunnelIPTableTxtDestination) {
            myTunnelIPTableTxtDestination = EMTextField.getInstance();
        }
        return myTunnelIPTableTxtDestination;
    }

    public EMTextField getMyTunnelIPTableTxtGateway() {
        if (null == myTunnelIPTableTxtGateway) {
            myTunnelIPTableTxtGateway = EMTextField.getInstance();
        }
        return myTunnelIPTableTxtGateway;
    }

    public EMComboBoxEDT getMyPlaneSettingsTableFldIPSec() {
        if (null == myPlaneSettingsTableFldIPSec) {
            // Items On and Off are the same strings the plane update methods write into column 1,
            // and Off at index 1 is the default. Its name is IPSEC_MODE and its action command is
            // Probe.
            myPlaneSettingsTableFldIPSec = EMComboBoxEDT.getInstance();
            myPlaneSettingsTableFldIPSec.addItem("On");
            myPlaneSettingsTableFldIPSec.addItem("Off");
            myPlaneSettingsTableFldIPSec.setSelectedIndex(1);
            myPlaneSettingsTableFldIPSec.setSize(50, 20);
            myPlaneSettingsTableFldIPSec.setName("IPSEC_MODE");
            myPlaneSettingsTableFldIPSec.setActionCommand("Probe");
        }
        return myPlaneSettingsTableFldIPSec;
    }

    public EMComboBoxEDT getMyPlaneSettingsTableFldSAEncrypt() {
        if (null == myPlaneSettingsTableFldSAEncrypt) {
            // Offers AES-128-CBC and 3DES-192-CBC for column 2 of the plane table, the same pair
            // as the IKE SA encryption combo on the IPSec tab.
            myPlaneSettingsTableFldSAEncrypt = EMComboBoxEDT.getInstance();
            myPlaneSettingsTableFldSAEncrypt.addItem("AES-128-CBC");
            myPlaneSettingsTableFldSAEncrypt.addItem("3DES-192-CBC");
            myPlaneSettingsTableFldIPSec.setName("SA encryption algorithm");
            myPlaneSettingsTableFldSAEncrypt.setActionCommand("SA encryption algorithm");
        }
        return myPlaneSettingsTableFldSAEncrypt;
    }

    public EMComboBoxEDT getMyPlaneSettingsTableFldTunnelID() {
        if (null == myPlaneSettingsTableFldTunnelID) {
            // Starts with only a blank item, the same value written into the tunnel ID cells of
            // rows 2 to 4. The tunnel-row helpers append 1, 2 or 3 when the matching tunnel row
            // has data, each at most once.
            myPlaneSettingsTableFldTunnelID = EMComboBoxEDT.getInstance();
            myPlaneSettingsTableFldTunnelID.addItem("");
            myPlaneSettingsTableFldTunnelID.setSize(75, 20);
            myPlaneSettingsTableFldTunnelID.setPreferredSize(new Dimension(75, 20));
            myPlaneSettingsTableFldTunnelID.setActionCommand("Tunnel ID");
        }
        return myPlaneSettingsTableFldTunnelID;
    }

    public EMMultiSpanCellTable getPlaneSettingsTable() {
        if (null == myPlaneSettingsTable) {
            // The multi-span table receives the plane model at creation, and setModel then binds
            // the same model again.
            myPlaneSettingsTable = EMMultiSpanCellTable.getInstance(getMyPlaneSettingsModel());

            myPlaneSettingsTable.setModel(getMyPlaneSettingsModel());
            myPlaneSettingsTable.setLocation(new Point(12, 152));
            dimension = new Dimension(450, 150);
            myPlaneSettingsTable.setSize(dimension);
            myPlaneSettingsTable.setPreferredSize(dimension);
            myPlaneSettingsTable.setRowHeight(20);

            myPlaneSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlaneSettingsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);

            myPlaneSettingsTable.setFont(EpsilonTheme.getFontA());
            // With both row and column selection on, clicks select single cells, unlike the tunnel
            // table, where selection is off.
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

            // Columns 1 to 3 hold IPSec On/Off, SA encryption and tunnel ID, as written by the
            // update methods. Column 0 gets no editor.
            TableColumn myPlaneSettingsColumn0 = myPlaneSettingsTable.getColumnModel().getColumn(0);
            TableColumn myPlaneSettingsColumn1 = myPlaneSettingsTable.getColumnModel().getColumn(1);
            TableColumn myPlaneSettingsColumn2 = myPlaneSettingsTable.getColumnModel().getColumn(2);
            TableColumn myPlaneSettingsColumn3 = myPlaneSettingsTable.getColumnModel().getColumn(3);

            /*
             * Setting column Width of Plane Settings Table
             */
            myPlaneSettingsColumn0.setPreferredWidth(150);
            // Widths 150 + 50 + 175 + 75 = 450 fill the table width.
            myPlaneSettingsColumn1.setPreferredWidth(50);
            myPlaneSettingsColumn2.setPreferredWidth(175);
            myPlaneSettingsColumn3.setPreferredWidth(75);

            // Each editable column wraps one cached combo and starts editing on a single click.
            // The tunnel ID editor's item list grows as tunnel rows gain data, and every row
            // shares that one list.
            DefaultCellEditor myCol1 = new DefaultCellEditor(getMyPlaneSettingsTableFldIPSec());
            myCol1.setClickCountToStart(1);

            DefaultCellEditor myCol2 = new DefaultCellEditor(getMyPlaneSettingsTableFldSAEncrypt());
            myCol2.setClickCountToStart(1);

            DefaultCellEditor myCol3 = new DefaultCellEditor(getMyPlaneSettingsTableFldTunnelID());
            myCol3.setClickCountToStart(1);

            myPlaneSettingsColumn1.setCellEditor(myCol1);
            myPlaneSettingsColumn2.setCellEditor(myCol2);
            myPlaneSettingsColumn3.setCellEditor(myCol3);

            CellSpan cellAttr = (CellSpan) getMyPlaneSettingsModel().getCellAttribute();
            // Passes rows 1 to 4 and column 3 to the span attribute, merging the tunnel ID cells
            // of those rows. The update code matches this: it writes a tunnel ID only into row 1
            // of the group and blank text into rows 2 to 4. The cast requires the model's cell
            // attribute to be a CellSpan.
            cellAttr.combine(new int[] { 1, 2, 3, 4 }, new int[] { 3 });

            /* Adding focus listener to Table */
            TableFocusListenerUtility myFocusListener = new TableFocusListenerUtility(myPlaneSettingsTable);
            myPlaneSettingsTable.addFocusListener(myFocusListener);
        }
        return myPlaneSettingsTable;
    }

    /**
     * This method initializes the IPSec tab panel
     * 
     * @return the IPSec panel
     */
    private EMPanel getIPSecPanel() {
        if (null == myIPSecPanel) {
            myIPSecPanel = EMPanel.getInstance();
            myIPSecPanel.setLayout(null);
            dimension = new Dimension(500, 440);
            myIPSecPanel.setSize(dimension);
            myIPSecPanel.setPreferredSize(dimension);
            // IPSec tab grid: rows at y 6, 29, 54 and 77. Captions sit at x 12, values at x 176,
            // unit labels at x 240, and the error icons just after the units at x 265 and 272.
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
            // The two bottom icon/message pairs for IKE SA and IPSec SA rekey time share one strip
            // at y 360, icon at x 12 and message at x 36. All four labels start hidden.
            myIPSecPanel.add(getMyBottomIKESARekeyTimeErrorMsgLbl(), null);
            myIPSecPanel.add(getMyBottomIKESARekeyTimeErrorLbl(), null);
            myIPSecPanel.add(getMyBottomIPSecSARekeyTimeErrorLbl(), null);
            myIPSecPanel.add(getMyBottomIPSecSARekeyTimeErrorMsgLbl(), null);
        }
        return myIPSecPanel;
    }

    /**
     * @return the myIKESARekeyTimeErrorLbl
     */
    public EMLabel getMyIKESARekeyTimeErrorLbl() {
        if (null == myIKESARekeyTimeErrorLbl) {
            myIKESARekeyTimeErrorLbl = EMLabel.getInstance();
            myIKESARekeyTimeErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myIKESARekeyTimeErrorLbl.setBounds(new Rectangle(265, 53, 18, 18));
            myIKESARekeyTimeErrorLbl.setVisible(false);
        }
        return myIKESARekeyTimeErrorLbl;
    }

    /**
     * @return the myIPSecSARekeyTimeErrorLbl
     */
    public EMLabel getMyIPSecSARekeyTimeErrorLbl() {
        if (null == myIPSecSARekeyTimeErrorLbl) {
            myIPSecSARekeyTimeErrorLbl = EMLabel.getInstance();
            myIPSecSARekeyTimeErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myIPSecSARekeyTimeErrorLbl.setBounds(new Rectangle(272, 78, 18, 18));
            myIPSecSARekeyTimeErrorLbl.setVisible(false);
        }
        return myIPSecSARekeyTimeErrorLbl;
    }

    /**
     * @return the myBottomIKESARekeyTimeErrorMsgLbl
     */
    public EMLabel getMyBottomIKESARekeyTimeErrorMsgLbl() {
        if (null == myBottomIKESARekeyTimeErrorMsgLbl) {
            myBottomIKESARekeyTimeErrorMsgLbl = EMLabel.getInstance();
            myBottomIKESARekeyTimeErrorMsgLbl.setBounds(new Rectangle(36, 360, 460, 18));
            myBottomIKESARekeyTimeErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
            myBottomIKESARekeyTimeErrorMsgLbl.setVisible(false);
        }
        return myBottomIKESARekeyTimeErrorMsgLbl;
    }

    /**
     * @return the myBottomSAIKERekeyErrorLbl
     */
    public EMLabel getMyBottomIKESARekeyTimeErrorLbl() {
        if (null == myBottomSAIKERekeyErrorLbl) {
            myBottomSAIKERekeyErrorLbl = EMLabel.getInstance();
            myBottomSAIKERekeyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myBottomSAIKERekeyErrorLbl.setBounds(new Rectangle(12, 360, 18, 18));
            myBottomSAIKERekeyErrorLbl.setVisible(false);
        }
        return myBottomSAIKERekeyErrorLbl;
    }

    /**
     * @return the myBottomIPSecSARekeyTimeErrorMsgLbl
     */
    public EMLabel getMyBottomIPSecSARekeyTimeErrorMsgLbl() {
        if (null == myBottomIPSecSARekeyTimeErrorMsgLbl) {
            myBottomIPSecSARekeyTimeErrorMsgLbl = EMLabel.getInstance();
            myBottomIPSecSARekeyTimeErrorMsgLbl.setBounds(new Rectangle(36, 360, 460, 18));
            myBottomIPSecSARekeyTimeErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
            myBottomIPSecSARekeyTimeErrorMsgLbl.setVisible(false);
        }
        return myBottomIPSecSARekeyTimeErrorMsgLbl;
    }

    /**
     * @return the myBottomIPSecSARekeyErrorLbl
     */
    public EMLabel getMyBottomIPSecSARekeyTimeErrorLbl() {
        if (null == myBottomIPSecSARekeyErrorLbl) {
            myBottomIPSecSARekeyErrorLbl = EMLabel.getInstance();
            myBottomIPSecSARekeyErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myBottomIPSecSARekeyErrorLbl.setBounds(new Rectangle(12, 360, 18, 18));
            myBottomIPSecSARekeyErrorLbl.setVisible(false);
        }
        return myBottomIPSecSARekeyErrorLbl;
    }

    private EMLabel getHeadingLabel() {
        if (null == myHeadingLabel) {
            myHeadingLabel = EMLabel.getInstance();
            myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            // Bold title. The other text labels in this class use the plain style at size 12.
            myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));
            myHeadingLabel.setText("Packet Abis security");
        }
        return myHeadingLabel;
    }

    private EMLabel getMyIKEAUTHLabel() {
        if (null == myIKEAUTHLabel) {
            myIKEAUTHLabel = EMLabel.getInstance();
            myIKEAUTHLabel.setForeground(EpsilonTheme.getSystemText());
            myIKEAUTHLabel.setSize(158, 20);
            myIKEAUTHLabel.setLocation(12, 6);
            myIKEAUTHLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myIKEAUTHLabel.setText("IKE authentication:");
        }

        return myIKEAUTHLabel;
    }

    public EMLabel getMyIKEAUTHText() {
        if (null == myIKEAUTHText) {
            myIKEAUTHText = EMLabel.getInstance();
            myIKEAUTHText.setForeground(EpsilonTheme.getSystemText());
            myIKEAUTHText.setSize(112, 20);
            myIKEAUTHText.setLocation(new Point(176, 6));
            myIKEAUTHText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Display only, not an editor. X.509 is the initial text and also the value shown when
            // the data's IKE auth type is null.
            myIKEAUTHText.setText("X.509");
        }
        return myIKEAUTHText;
    }

    private EMLabel getMyENCRYPTALGLabel() {
        if (null == myENCRYPTALGLabel) {
            myENCRYPTALGLabel = EMLabel.getInstance();
            myENCRYPTALGLabel.setForeground(EpsilonTheme.getSystemText());
            myENCRYPTALGLabel.setSize(158, 20);
            myENCRYPTALGLabel.setLocation(12, 29);
            myENCRYPTALGLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myENCRYPTALGLabel.setText("IKE SA encryption algorithm:");
        }
        return myENCRYPTALGLabel;
    }

    public EMComboBoxEDT getMyENCRYPTALGText() {
        if (null == myENCRYPTALGText) {
            myENCRYPTALGText = EMComboBoxEDT.getInstance();
            myENCRYPTALGText.setForeground(EpsilonTheme.getSystemText());
            myENCRYPTALGText.setSize(112, 20);
            myENCRYPTALGText.setLocation(176, 29);
            myENCRYPTALGText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Index 0 is AES-128-CBC and index 1 is 3DES-192-CBC.
            // updatePASCommissioningUIForENCRYPTALG depends on this order.
            myENCRYPTALGText.addItem("AES-128-CBC");
            myENCRYPTALGText.addItem("3DES-192-CBC");
        }
        return myENCRYPTALGText;
    }

    private EMLabel getMySAIKERekeyTimeLabel() {
        if (null == mySAIKERekeyTimeLabel) {
            mySAIKERekeyTimeLabel = EMLabel.getInstance();
            mySAIKERekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIKERekeyTimeLabel.setSize(158, 20);
            mySAIKERekeyTimeLabel.setLocation(12, 54);
            mySAIKERekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            mySAIKERekeyTimeLabel.setText("IKE SA rekey time:");
        }
        return mySAIKERekeyTimeLabel;
    }

    private EMLabel getMySAIKERekeyHourLabel() {
        if (null == mySAIKERekeyHourLabel) {
            mySAIKERekeyHourLabel = EMLabel.getInstance();
            mySAIKERekeyHourLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIKERekeyHourLabel.setSize(20, 20);
            mySAIKERekeyHourLabel.setText("hrs");
            mySAIKERekeyHourLabel.setLocation(240, 53);
            mySAIKERekeyHourLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
        }
        return mySAIKERekeyHourLabel;
    }

    public EMTextField getMySAIKERekeyTimeText() {
        if (null == mySAIKERekeyTimeText) {
            mySAIKERekeyTimeText = EMTextField.getInstance();
            mySAIKERekeyTimeText.setForeground(EpsilonTheme.getSystemText());
            mySAIKERekeyTimeText.setSize(56, 20);
            mySAIKERekeyTimeText.setLocation(new Point(176, 54));
            mySAIKERekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Initial text 24, read in the hours unit shown beside it. The same value is restored
            // when the data has no IKE SA rekey time.
            mySAIKERekeyTimeText.setText("24");
        }
        return mySAIKERekeyTimeText;
    }

    private EMLabel getMySAIPSecRekeyTimeLabel() {
        if (null == mySAIPSecRekeyTimeLabel) {
            mySAIPSecRekeyTimeLabel = EMLabel.getInstance();
            mySAIPSecRekeyTimeLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIPSecRekeyTimeLabel.setSize(158, 20);
            mySAIPSecRekeyTimeLabel.setLocation(12, 77);
            mySAIPSecRekeyTimeLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            mySAIPSecRekeyTimeLabel.setText("IPSec SA rekey time:");
        }
        return mySAIPSecRekeyTimeLabel;
    }

    public EMTextField getMySAIPSecRekeyTimeText() {
        if (null == mySAIPSecRekeyTimeText) {
            mySAIPSecRekeyTimeText = EMTextField.getInstance();
            mySAIPSecRekeyTimeText.setForeground(EpsilonTheme.getSystemText());
            mySAIPSecRekeyTimeText.setSize(56, 20);
            mySAIPSecRekeyTimeText.setLocation(new Point(176, 77));
            mySAIPSecRekeyTimeText.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Initial text 5, in minutes per the mins label. It is restored when the data has no
            // IPSec SA rekey time.
            mySAIPSecRekeyTimeText.setText("5");
        }
        return mySAIPSecRekeyTimeText;
    }

    private EMLabel getmySAIPSecRekeyMinsLabel() {
        if (null == mySAIPSecRekeyMinsLabel) {
            mySAIPSecRekeyMinsLabel = EMLabel.getInstance();
            mySAIPSecRekeyMinsLabel.setForeground(EpsilonTheme.getSystemText());
            mySAIPSecRekeyMinsLabel.setSize(30, 20);
            mySAIPSecRekeyMinsLabel.setText("mins");
            mySAIPSecRekeyMinsLabel.setLocation(240, 77);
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
    public void notifyNack(final String string) {

    }

    public EMCheckBox getMyGlobalIPSecCheckBox() {
        if (myGlobalIPSecCheckBox == null) {
            myGlobalIPSecCheckBox = EMCheckBox.getInstance();
            myGlobalIPSecCheckBox.setBounds(new Rectangle(12, 32, 169, 20));
            myGlobalIPSecCheckBox.setText("Global IP Security");
            myGlobalIPSecCheckBox.setForeground(EpsilonTheme.getSystemText());
            myGlobalIPSecCheckBox.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // The action command Global IPSec CheckBox identifies it in action events.
            // updatePASCommissioningUIForGlobalIPSec sets its checked state from the data.
            myGlobalIPSecCheckBox.setActionCommand("Global IPSec CheckBox");
        }
        return myGlobalIPSecCheckBox;
    }

    public void updatePASCommissioningUI(final PacketAbisSecurityData myPASData, boolean isIgnoreIPSec) {
        // The IPSec and transmission parts run only when the caller does not ask to ignore IPSec
        // and the data carries an IKE auth type. The firewall part at the end runs in every case.
        // myPASData itself must not be null, because both paths read from it.
        if (!isIgnoreIPSec && myPASData.getMyIKEAuthType() != null) {
            updatePASCommissioningUIForGlobalIPSec(myPASData);
            updatePASCommissioningUIForIKEAuthType(myPASData);
            updatePASCommissioningUIForENCRYPTALG(myPASData);
            updatePASCommissioningUIForIKESARekeyTime(myPASData);
            updatePASCommissioningUIForIPSecSARekeyTime(myPASData);

            // Each tunnel row is copied field by field into columns 1 to 4 of its model row: row 0
            // gets the Mplane tunnel data, row 1 CUTplane and row 2 SSEplane.
            TunnelIPSettingRowData myTunnelRow1 = myPASData.getMyMplaneTunnelIPData();
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMySourceIP(), 0, 1);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMySubnetMask(), 0, 2);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMyDesinationIP(), 0, 3);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow1.getMyGatewayIP(), 0, 4);

            if (!"".equals(myTunnelRow1.getMySourceIP().trim()) || !"".equals(myTunnelRow1.getMySubnetMask().trim())
                    || !"".equals(myTunnelRow1.getMyDesinationIP().trim())
                    || !"".equals(myTunnelRow1.getMyGatewayIP().trim())) {
                // A filled tunnel row makes its tunnel ID selectable
                UpdatePlaneSettingsTableForFirstTunnelRow();
            }

            // Same copy and filled test for the second tunnel row, which makes tunnel ID 2
            // available.
            TunnelIPSettingRowData myTunnelRow2 = myPASData.getMyCUTplaneTunnelIPData();
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMySourceIP(), 1, 1);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMySubnetMask(), 1, 2);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMyDesinationIP(), 1, 3);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow2.getMyGatewayIP(), 1, 4);

            if (!"".equals(myTunnelRow2.getMySourceIP().trim()) || !"".equals(myTunnelRow2.getMySubnetMask().trim())
                    || !"".equals(myTunnelRow2.getMyDesinationIP().trim())
                    || !"".equals(myTunnelRow2.getMyGatewayIP().trim())) {
                UpdatePlaneSettingsTableForSecondTunnelRow();
            }

            TunnelIPSettingRowData myTunnelRow3 = myPASData.getMySSEplaneTunnelIPData();
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMySourceIP(), 2, 1);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMySubnetMask(), 2, 2);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMyDesinationIP(), 2, 3);
            getTunnelIPSettingsTable().getModel().setValueAt(myTunnelRow3.getMyGatewayIP(), 2, 4);

            if (!"".equals(myTunnelRow3.getMySourceIP().trim()) || !"".equals(myTunnelRow3.getMySubnetMask().trim())
                    || !"".equals(myTunnelRow3.getMyDesinationIP().trim())
                    || !"".equals(myTunnelRow3.getMyGatewayIP().trim())) {

                UpdatePlaneSettingsTableForThirdTunnelRow();

            }

            // Plane rows are written in table order, each with its own helper, starting with the
            // M-plane in row 0.
            updatePASCommissioningUIForMPlaneSettingsData(myPASData);

            updatePASCommissioningUIForCPlaneSettingsData(myPASData);

            updatePASCommissioningUIForUserPlaneDataSettingsData(myPASData);

            updatePASCommissioningUIForUserPlaneVoiceSettingsData(myPASData);

            updatePASCommissioningUIForTopPlaneSettingsData(myPASData);

            // Runs after rows 0 to 4 are written and before row 5. Anything it writes into rows 1
            // to 4 is therefore not overwritten by the blank tunnel IDs set there.
            getMyPlaneSettingsModel().updateForMergedColumnsInPlaneSettingsTable(myPASData);

            updatePASCommissioningUIForSSEPlaneSettingsData(myPASData);

            /* Upload from BTS case */
            if (PacketAbisSecurityBuilder.UPLOAD_SEL_STS) {
                // UPLOAD_SEL_STS is a static flag on the builder. When it is set, the builder's
                // saved tunnel rows are checked against the plane table; otherwise all tunnel row
                // state and flags are reset below.
                updatePASCommissioningUIForUploadFromBTS();
            } else {

                // Reset the tunnel row states
                PacketAbisSecurityBuilder.myTunnelRow1 = null;
                // With the saved rows cleared, a later call made with UPLOAD_SEL_STS set skips
                // every row until the builder's rows are assigned again.
                PacketAbisSecurityBuilder.myTunnelRow2 = null;
                PacketAbisSecurityBuilder.myTunnelRow3 = null;
                getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
                getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
                getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));

                // Delete icons go with true delete flags here, the opposite of the upload path,
                // which sets false together with an undo icon.
                PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
                PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
                PacketAbisSecurityBuilder.DEL_BTN3_STS = true;

                // The plane error, tunnel IP and plane check flags are all reset to true. They are
                // static, so the reset is seen by every user of the builder class.
                PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;
                PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
                PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;

                PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;

                PacketAbisSecurityBuilder.PLANE_CHECK1 = true;
                PacketAbisSecurityBuilder.PLANE_CHECK2 = true;
                PacketAbisSecurityBuilder.PLANE_CHECK3 = true;

                // Set the visibility of Error Msg to FALSE
                getMyManagementPlaneErrorLbl().setVisible(false);
                // Hides the icons on plane rows 0, 1 and 5, the rows the upload path can mark.
                getMyControlPlaneErrorLbl().setVisible(false);
                getMySiteSupportErrorLbl().setVisible(false);
            }
        }

        // Firewall UI Update and State Update
        getMyICMPModeCombo().setSelectedIndex(myPASData.getMyFirewallData().getICMPMode().getState() - 1);
        // Together with the ICMP selection just above, this firewall refresh runs on every call,
        // even when the IPSec part was skipped. ICMP state is 1-based while the combo is 0-based,
        // so a state of 2 selects index 1, the disabled item. The checkbox is ticked only for
        // packet filter state 1. The firewall data and its two states must be non-null.
        getMyPacketFilterCheckbox().setSelected(myPASData.getMyFirewallData().getPacketFilterState().getState() == 1);
    }

    private void updatePASCommissioningUIForSSEPlaneSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow6 = myPASData.getMySSEPlaneSettingsData();
        // Row 5: an IPSec mode of null or Disabled shows Off, Enabled shows On, and any other
        // string is copied as is. The other plane rows use the same mapping on their own row
        // index.
        if ((null == myPlaneRow6.getMyIPSecMode() || myPlaneRow6.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
        } else if (myPlaneRow6.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 5, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMyIPSecMode(), 5, 1);
        }

        // A missing SA algorithm shows the text NULL here, as for rows 1, 2 and 4. Rows 0 and 3
        // fall back to AES-128-CBC instead.
        if (null == myPlaneRow6.getMySAEncryptAlg()) {
            getPlaneSettingsTable().getModel().setValueAt("NULL", 5, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMySAEncryptAlg(), 5, 2);

        }

        // Row 5 keeps its own tunnel ID from the data, like rows 0 and 1, and lies outside the
        // rows 1 to 4 span.
        getPlaneSettingsTable().getModel().setValueAt(myPlaneRow6.getMyTunnelId(), 5, 3);

    }

    private void updatePASCommissioningUIForTopPlaneSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow5 = myPASData.getMyTopPlaneSettingsData();
        if ((null == myPlaneRow5.getMyIPSecMode() || myPlaneRow5.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
        } else if (myPlaneRow5.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 4, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow5.getMyIPSecMode(), 4, 1);
        }

        if (null == myPlaneRow5.getMySAEncryptAlg()) {
            getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow5.getMySAEncryptAlg(), 4, 2);

        }

        // Row 4's tunnel ID cell is blanked because it is part of the span combined over rows 1 to
        // 4.
        getPlaneSettingsTable().getModel().setValueAt("", 4, 3);

    }

    private void updatePASCommissioningUIForUserPlaneVoiceSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow4 = myPASData.getMyUserPlaneVoiceSettingsData();
        if ((null == myPlaneRow4.getMyIPSecMode() || myPlaneRow4.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
        } else if (myPlaneRow4.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 3, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow4.getMyIPSecMode(), 3, 1);
        }

        if (null == myPlaneRow4.getMySAEncryptAlg()) {
            // Unlike rows 1, 2, 4 and 5, a missing algorithm on this row defaults to AES-128-CBC.
            getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow4.getMySAEncryptAlg(), 3, 2);

        }

        // Blank tunnel ID, as for rows 2 and 4, inside the rows 1 to 4 span.
        getPlaneSettingsTable().getModel().setValueAt("", 3, 3);

    }

    private void updatePASCommissioningUIForUserPlaneDataSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow3 = myPASData.getMyUserPlaneDataSettingsData();
        if ((null == myPlaneRow3.getMyIPSecMode() || myPlaneRow3.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
        } else if (myPlaneRow3.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 2, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow3.getMyIPSecMode(), 2, 1);
        }

        if (null == myPlaneRow3.getMySAEncryptAlg()) {
            getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow3.getMySAEncryptAlg(), 2, 2);
        }
        getPlaneSettingsTable().getModel().setValueAt("", 2, 3);
    }

    private void updatePASCommissioningUIForCPlaneSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow2 = myPASData.getMyCPlaneSettingsData();
        if ((null == myPlaneRow2.getMyIPSecMode() || myPlaneRow2.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
        } else if (myPlaneRow2.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 1, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMyIPSecMode(), 1, 1);
        }

        if (null == myPlaneRow2.getMySAEncryptAlg()) {
            getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMySAEncryptAlg(), 1, 2);
        }
        // The C-plane tunnel ID goes into row 1, the first row of the merged rows 1 to 4. It is
        // written before the row 2 to 4 helpers blank their own cells.
        getPlaneSettingsTable().getModel().setValueAt(myPlaneRow2.getMyTunnelId(), 1, 3);
    }

    private void updatePASCommissioningUIForMPlaneSettingsData(final PacketAbisSecurityData myPASData) {
        PlaneSettingsRowData myPlaneRow1 = myPASData.getMyMPlaneSettingsData();
        if ((null == myPlaneRow1.getMyIPSecMode() || myPlaneRow1.getMyIPSecMode().equals("Disabled"))) {
            getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
        } else if (myPlaneRow1.getMyIPSecMode().equals("Enabled")) {
            getPlaneSettingsTable().getModel().setValueAt("On", 0, 1);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMyIPSecMode(), 0, 1);
        }

        if (null == myPlaneRow1.getMySAEncryptAlg()) {
            // The M-plane row defaults to AES-128-CBC when no algorithm is given.
            getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
        } else {
            getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMySAEncryptAlg(), 0, 2);
        }
        // Row 0's tunnel ID is copied straight from the data. The upload path later compares it,
        // as trimmed text, with 1, 2 and 3.
        getPlaneSettingsTable().getModel().setValueAt(myPlaneRow1.getMyTunnelId(), 0, 3);
    }

    /**
     * Marks tunnel ID 3 as in use: enables button 3, sets DEL_BTN3_STS to true and appends 3 to
     * the tunnel ID combo only if a scan of its items finds no exact match. Repeated updates
     * therefore never add a duplicate. The button icon is left untouched; the caller's branch sets
     * it afterwards.
     */
    private void UpdatePlaneSettingsTableForThirdTunnelRow() {
        boolean itemPresent = false;
        getDeleteUndoRow3Button().setEnabled(true);
        PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
        // The scan does not stop at a match; it only decides whether the item already exists.
        for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
            if ("3".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                itemPresent = true;
            }
        }
        if (!itemPresent) {
            getMyPlaneSettingsTableFldTunnelID().addItem("3");
        }

    }

    /**
     * Same steps as the third-row helper, for button 2, DEL_BTN2_STS and tunnel ID 2.
     */
    private void UpdatePlaneSettingsTableForSecondTunnelRow() {
        boolean itemPresent = false;
        getDeleteUndoRow2Button().setEnabled(true);
        PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
        for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
            if ("2".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                itemPresent = true;
            }
        }
        if (!itemPresent) {
            getMyPlaneSettingsTableFldTunnelID().addItem("2");
        }
    }

    /**
     * Same steps for button 1, DEL_BTN1_STS and tunnel ID 1. IDs are appended in the order the
     * rows are found filled. On a fresh combo with only rows 0 and 2 filled, the items become
     * blank, 1, 3.
     */
    private void UpdatePlaneSettingsTableForFirstTunnelRow() {
        boolean itemPresent = false;
        getDeleteUndoRow1Button().setEnabled(true);
        PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
        for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
            if ("1".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                itemPresent = true;
            }
        }
        if (!itemPresent) {
            getMyPlaneSettingsTableFldTunnelID().addItem("1");
        }
    }

    /**
     * A null rekey time restores the default text 5. Any other string is shown as given, with no
     * range check here.
     */
    private void updatePASCommissioningUIForIPSecSARekeyTime(final PacketAbisSecurityData myPASData) {
        if (null == myPASData.getMyIPSecSARekeyTime()) {
            getMySAIPSecRekeyTimeText().setText("5");
        } else {
            getMySAIPSecRekeyTimeText().setText(myPASData.getMyIPSecSARekeyTime());
        }

    }

    /**
     * Null restores 24. Otherwise the data's text is shown unchanged, with no range check here.
     */
    private void updatePASCommissioningUIForIKESARekeyTime(final PacketAbisSecurityData myPASData) {
        if (null == myPASData.getMyIKESARekeyTime()) {
            getMySAIKERekeyTimeText().setText("24");
        } else {
            getMySAIKERekeyTimeText().setText(myPASData.getMyIKESARekeyTime());
        }

    }

    /**
     * Null selects index 0, AES-128-CBC. Otherwise only the exact text AES-128-CBC selects index
     * 0. Every other value, for example 3DES-192-CBC or a lower-case aes-128-cbc, selects index 1.
     */
    private void updatePASCommissioningUIForENCRYPTALG(final PacketAbisSecurityData myPASData) {
        if (null == myPASData.getMyIKESAEncryptType()) {
            getMyENCRYPTALGText().setSelectedIndex(0);
        } else {
            getMyENCRYPTALGText().setSelectedIndex(myPASData.getMyIKESAEncryptType().equals("AES-128-CBC") ? 0 : 1);
        }

    }

    /**
     * Null clears the checkbox. Otherwise the box is ticked when the data string equals, ignoring
     * case, the value GlobalIPSecStateStrMap holds for key true. That map needs a non-null entry
     * for true, since toString is called on it.
     */
    private void updatePASCommissioningUIForGlobalIPSec(final PacketAbisSecurityData myPASData) {
        if (null == myPASData.getMyGlobalIPSec()) {
            getMyGlobalIPSecCheckBox().setSelected(false);
        } else {
            getMyGlobalIPSecCheckBox().setSelected(
                    myPASData.getMyGlobalIPSec().equalsIgnoreCase(
                            GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString()));
        }

    }

    /**
     * Null shows the default X.509. Any other auth type text is shown directly in the label.
     */
    private void updatePASCommissioningUIForIKEAuthType(final PacketAbisSecurityData myPASData) {
        if (null == myPASData.getMyIKEAuthType()) {
            getMyIKEAUTHText().setText("X.509");
        } else {
            getMyIKEAUTHText().setText(myPASData.getMyIKEAuthType());
        }
    }

    /**
     * Each of the builder's three saved tunnel rows is handled only when non-null, and
     * independently, so a missing row 1 does not stop rows 2 and 3.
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

    /**
     * Handles the builder's saved row 3 when any of its four fields is non-blank, which is the
     * negated all-blank test. It switches button 3 to the undo icon with DEL_BTN3_STS false. It
     * then flags every plane row among 0, 1 and 5 whose tunnel ID reads 3: the bottom icon and
     * message appear, the row's own icon shows, and its renderer cell (row, 3) is set to Error.
     * Finally, ID 3 is added to the tunnel ID combo if missing.
     */
    private void updatePASCommissioningUIForUploadFromBTSForThirdTunnelRow() {
        if (!("".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow3
                .getMyGatewayIP().trim()))) {
            PacketAbisSecurityBuilder.DEL_BTN3_STS = false;
            getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_NORMAL_IMG));
            getDeleteUndoRow3Button().setEnabled(true);

            // Tunnel ID cells are compared as trimmed text, so a cell holding " 3 " matches too.
            // The cell value must be non-null for toString. The cast requires the column 3
            // renderer to be a PlaneSettingsRenderer.
            if ("3".equals((getPlaneSettingsTable().getModel().getValueAt(0, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyManagementPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
            }
            if ("3".equals((getPlaneSettingsTable().getModel().getValueAt(1, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyControlPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
            }
            // Rows 2 to 4 are not checked: they lie inside the rows 1 to 4 span and their tunnel
            // ID cells are blank.
            if ("3".equals((getPlaneSettingsTable().getModel().getValueAt(5, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMySiteSupportErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
            }
            boolean itemPresent = false;
            for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
                if ("3".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent = true;
                }
            }
            if (!itemPresent) {
                getMyPlaneSettingsTableFldTunnelID().addItem("3");
            }
        }
    }

    /**
     * Same steps as the row 3 handler, for the builder's saved row 2, button 2, DEL_BTN2_STS and
     * tunnel ID 2.
     */
    private void updatePASCommissioningUIForUploadFromBTSForSecondTunnelRow() {
        if (!("".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow2
                .getMyGatewayIP().trim()))) {
            PacketAbisSecurityBuilder.DEL_BTN2_STS = false;
            getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_NORMAL_IMG));
            getDeleteUndoRow2Button().setEnabled(true);
            // All three plane checks write the same bottom message. Several matches still leave
            // one message, while each matching row gets its own icon.
            if ("2".equals((getPlaneSettingsTable().getModel().getValueAt(0, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyManagementPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
            }
            if ("2".equals((getPlaneSettingsTable().getModel().getValueAt(1, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyControlPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
            }
            if ("2".equals((getPlaneSettingsTable().getModel().getValueAt(5, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMySiteSupportErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
            }
            boolean itemPresent = false;
            for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
                if ("2".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent = true;
                }
            }
            if (!itemPresent) {
                getMyPlaneSettingsTableFldTunnelID().addItem("2");
            }
        }
    }

    /**
     * Same steps for saved row 1, button 1, DEL_BTN1_STS and tunnel ID 1. The upload pass calls
     * this handler first, so when IDs 1 and 2 are both added to a combo lacking them, 1 comes
     * before 2.
     */
    private void updatePASCommissioningUIForUploadFromBTSForFirstTunnelRow() {
        if (!("".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask().trim())
                && "".equals(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP().trim()) && "".equals(PacketAbisSecurityBuilder.myTunnelRow1
                .getMyGatewayIP().trim()))) {
            PacketAbisSecurityBuilder.DEL_BTN1_STS = false;
            getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_NORMAL_IMG));
            getDeleteUndoRow1Button().setEnabled(true);

            if ("1".equals((getPlaneSettingsTable().getModel().getValueAt(0, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyManagementPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
            }
            if ("1".equals((getPlaneSettingsTable().getModel().getValueAt(1, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMyControlPlaneErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
            }
            if ("1".equals((getPlaneSettingsTable().getModel().getValueAt(5, 3).toString()).trim())) {
                getMyBottomErrorLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setVisible(true);
                getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
                getMySiteSupportErrorLbl().setVisible(true);
                ((PlaneSettingsRenderer) getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
            }
            boolean itemPresent = false;
            for (int i = 0; i < getMyPlaneSettingsTableFldTunnelID().getItemCount(); i++) {
                if ("1".equals(getMyPlaneSettingsTableFldTunnelID().getItemAt(i))) {
                    itemPresent = true;
                }
            }
            if (!itemPresent) {
                getMyPlaneSettingsTableFldTunnelID().addItem("1");
            }
        }
    }

    /**
     * Created disabled with the delete icon. A tunnel row helper or the upload path enables it
     * once row 0 has data. Its bounds (473,56) line it up with tunnel row 0 and that row's error
     * icon at x 492.
     */
    public EMButton getDeleteUndoRow1Button() {
        if (null == deleteUndoRow1Button) {
            deleteUndoRow1Button = EMButton.getInstance();
            deleteUndoRow1Button.setBounds(new Rectangle(473, 56, 18, 18));
            deleteUndoRow1Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
            deleteUndoRow1Button.setEnabled(false);
            deleteUndoRow1Button.setActionCommand("Delete Btn 1");
        }
        return deleteUndoRow1Button;
    }

    /**
     * Same as button 1, one 21 px row lower at y 77, for tunnel row 1. Button 3 follows at y 98
     * for tunnel row 2.
     */
    public EMButton getDeleteUndoRow2Button() {
        if (null == deleteUndoRow2Button) {
            deleteUndoRow2Button = EMButton.getInstance();
            deleteUndoRow2Button.setBounds(new Rectangle(473, 77, 18, 18));
            deleteUndoRow2Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
            deleteUndoRow2Button.setEnabled(false);
            deleteUndoRow2Button.setActionCommand("Delete Btn 2");
        }
        return deleteUndoRow2Button;
    }

    public EMButton getDeleteUndoRow3Button() {
        if (null == deleteUndoRow3Button) {
            deleteUndoRow3Button = EMButton.getInstance();
            deleteUndoRow3Button.setBounds(new Rectangle(473, 98, 18, 18));
            deleteUndoRow3Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
            deleteUndoRow3Button.setEnabled(false);
            deleteUndoRow3Button.setActionCommand("Delete Btn 3");
        }
        return deleteUndoRow3Button;
    }

    // Shows only the firewall tab and hides the global IPSec and licence controls
    public void showFirewallUIOnly() {
        // removeAll drops all three tabs from the pane, but the IPSec and transmission panels stay
        // cached in their fields, so their getters keep returning the same detached instances. The
        // firewall tab is then the only tab, at index 0.
        getPASecurityTabbedPane().removeAll();
        getPASecurityTabbedPane().addTab(
                TransmissionUtilities.getMessage(ResourceBundleType.PABIS_SEC_FIREWALL_HEADING), new EMImageIcon(""),
                getFirewallPanel());
        // Hides the global IPSec checkbox and the licence control button. The licence warning
        // button's visibility is not changed here.
        getMyGlobalIPSecCheckBox().setVisible(false);
        getLicenceCtrlBtn().setVisible(false);
    }
}
