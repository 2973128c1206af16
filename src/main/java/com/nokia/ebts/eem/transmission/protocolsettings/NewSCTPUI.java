/*
 * Builds a fixed-position Swing form for SCTP association settings and lets a controller drive its
 * validation feedback. The constructor stores the controller before calling initialize(), so each
 * lazily created input field can register it as a key, focus or action listener. getEMPanel1()
 * creates every label, field, error icon and the two bottom message panels once and places them on
 * a null-layout child panel. updateProtocolSettingsUI writes a ProtocolSettingsData record into
 * the controls, and validation results come back through the set...FldBackground methods,
 * changeErrorIconVisibility and the message methods. nextBtnEnableLogic reads that state back and
 * passes only when no text field has the red background and none is empty.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Outer page panel holding one child panel, built by getEMPanel1, that carries every control; all
 * positions and sizes are absolute pixels, so moving a row means editing the coordinates of its
 * label, input, unit label and error icon together.
 */
public class NewSCTPUI extends EMPanel implements FocusListener {

    /**
     * GUI for SCTP Settings
     */
    private static final long serialVersionUID = 8634558052981635084L;

    private ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder myBuilder = null;

    /*
     * MAIN PANEL
     */
    public EMPanel myPlatyProtocolSettingsPnl = null;
    public EMPanel myPlatyProtocolSettingsPnl1 = null;
    private EMLabel myPlatyTransmissionMediumLbl = null;
    private EMLabel myPlatyProtocolSettingsLbl = null;
    /**
     * Starts as OFFLINE, but the constructor replaces it with the caller's state; within this
     * class it is only written by the constructor and setter and read by the getter.
     */
    private EMState myEMState = EMState.OFFLINE;

    private EMLabel myPlatySCTPIUASettingsLbl1 = null;
    private EMComboBoxEDT myPlatyTransmissionMediumData = null;
    private EMLabel myPlatyMinimumSCTPPortLbl = null;
    private EMTextField myPlatyMinimumSCTPPortData = null;
    private EMLabel myPlatyMaxRetransAssocLbl = null;
    private EMComboBoxEDT myPlatyMaxRetransAssocData = null;
    private EMLabel myPlatyHeartBeatIntervalLbl = null;
    private EMTextField myPlatyHeartBeatIntervalData = null;
    private EMLabel myPlatySelectiveAckPeriodLbl = null;
    private EMTextField myPlatySelectiveAckPeriodData = null;
    private EMLabel myPlatyMinRetransTimeoutLbl = null;
    private EMTextField myPlatyMinRetransTimeoutData = null;
    private EMLabel myPlatyMaxRetransTimeoutLbl = null;
    private EMTextField myPlatyMaxRetransTimeoutData = null;
    private EMLabel myPlatyInitialRetransTimeoutLbl = null;
    private EMTextField myPlatyInitialRetransTimeoutData = null;
    private EMLabel myPlatyMaxRetransAttemptsLbl = null;
    private EMComboBoxEDT myPlatyMaxRetransAttemptsData = null;
    private EMLabel myPlatyIUKAckTimerLbl = null;
    private EMComboBoxEDT myPlatyIUKAckTimerData = null;
    private EMCheckBox myPlatySCTPBundlingLbl = null;
    /**
     * Unit labels shown to the right of the timing inputs; each gets its text from a
     * resource-bundle key, and their y positions tie each one to the row of the field it
     * qualifies.
     */
    private JLabel UintjLabel = null;
    private JLabel UintjLabel1 = null;
    private JLabel UintjLabel11 = null;
    private JLabel UintjLabel2 = null;
    private JLabel UintjLabel3 = null;
    private JLabel UintjLabel4 = null;

    /* --- MESSAGE PANEL Start--- */
    private EMPanel myPlatyInfoMsgPnl = null;
    /**
     * Two bottom message areas, each a small null-layout panel holding an icon label and a text
     * label; the info area sits at y 340 and the error area at y 420, and both start hidden.
     */
    private EMPanel myPlatyErrorMsgPnl = null;
    private EMLabel myPlatyInfoMessageLbl = null;
    private EMLabel myPlatyErrorMessageLbl = null;
    private EMLabel myPlatyInfoLblinMsgPnl = null;
    private EMLabel myPlatyErrorLblinMsgPnl = null;
    // --MESSAGE PANEL END--

    private EMLabel minimumSCTPPortTextFieldInfoIconLbl;
    /**
     * One error icon per validated text field, each hidden at creation and shown either by
     * changeErrorIconVisibility or by the matching set...FldBackground method when the field turns
     * red.
     */
    private EMLabel minimumSCTPPortTextFieldErrorIconLbl;
    private EMLabel heartBeatIntervalTextFieldErrorIconLbl;
    private EMLabel selectiveAckPeriodTextFieldErrorIconLbl;
    private EMLabel minRetransTimeoutTextFieldErrorIconLbl;
    private EMLabel maxRetransTimeoutTextFieldErrorIconLbl;
    private EMLabel initialRetransTextFieldErrorIconLbl;
    /**
     * Receives key, focus and action events from the input fields, so it must be assigned before
     * any field getter runs; package-private so other classes in this package can reach it.
     */
    ProtocolSettingsUIController myProtocolSettingsUIController = null;

    /**
     * The controller is stored before initialize() on purpose: initialize builds the fields and
     * each getter hands myProtocolSettingsUIController to addKeyListener, addFocusListener or
     * addActionListener, and AWT ignores a null listener, so the reverse order would leave every
     * field silently unwired.
     */
    public NewSCTPUI(ProtocolSettingsModel protocolSettingsModel, ProtocolSettingsUIController protocolSettingsUIController,
            EMState emState) {
        myEMState = emState;
        myProtocolSettingsUIController = protocolSettingsUIController;
        initialize();
    }

    public EMState getMyEMState() {
        return myEMState;
    }

    /**
     * Only replaces the stored state; nothing in this class rebuilds, enables or disables controls
     * when it changes.
     */
    public void setMyEMState(EMState eMState) {
        myEMState = eMState;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        // The outer panel reports a preferred height of 682 while its own size is 501x525; the
        // child panel added below is 500x522 at (0,1), so it almost exactly covers the outer
        // bounds.
        this.setPreferredSize(new Dimension(512, 682));
        // With a null layout each child keeps exactly the bounds set on it, and nothing is resized
        // or re-flowed when the container changes size.
        this.setLayout(null);
        this.setSize(new Dimension(501, 525));
        this.setLocation(new Point(0, 0));
        // The first call to getEMPanel1 builds the whole form; any later call returns the same
        // cached panel, so adding it again does not create a second copy.
        this.add(getEMPanel1(), null);
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes emPanel1
     * 
     * @return EMPanel
     */
    EMPanel getEMPanel1() {
        // Lazy construction guarded on the panel field, so this block runs once per instance. The
        // error icons, unit labels and message panels exist only after it has run, and methods
        // such as changeErrorIconVisibility and setErrorIconsInvisible dereference those icon
        // fields directly, relying on the constructor having already called this through
        // initialize().
        if (myPlatyProtocolSettingsPnl == null) {

            minimumSCTPPortTextFieldErrorIconLbl = EMLabel.getInstance();
            minimumSCTPPortTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Each error icon is 20x20; this one sits at x 357, just past the field's right edge
            // (239 + 115 = 354), while the other five sit at x 381, after the unit labels that
            // begin at x 368.
            minimumSCTPPortTextFieldErrorIconLbl.setBounds(new Rectangle(357, 62, 20, 20));
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);

            minimumSCTPPortTextFieldInfoIconLbl = EMLabel.getInstance();
            minimumSCTPPortTextFieldInfoIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            // Uses exactly the same bounds as the min-port error icon, so showing both at once
            // places one on top of the other.
            minimumSCTPPortTextFieldInfoIconLbl.setBounds(new Rectangle(357, 62, 20, 20));
            minimumSCTPPortTextFieldInfoIconLbl.setVisible(false);

            heartBeatIntervalTextFieldErrorIconLbl = EMLabel.getInstance();
            heartBeatIntervalTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            heartBeatIntervalTextFieldErrorIconLbl.setBounds(new Rectangle(381, 112, 20, 20));
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);

            selectiveAckPeriodTextFieldErrorIconLbl = EMLabel.getInstance();
            selectiveAckPeriodTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            selectiveAckPeriodTextFieldErrorIconLbl.setBounds(new Rectangle(381, 137, 20, 20));
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);

            minRetransTimeoutTextFieldErrorIconLbl = EMLabel.getInstance();
            minRetransTimeoutTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            minRetransTimeoutTextFieldErrorIconLbl.setBounds(new Rectangle(381, 162, 20, 20));
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);

            maxRetransTimeoutTextFieldErrorIconLbl = EMLabel.getInstance();
            maxRetransTimeoutTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            maxRetransTimeoutTextFieldErrorIconLbl.setBounds(new Rectangle(381, 187, 20, 20));
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);

            initialRetransTextFieldErrorIconLbl = EMLabel.getInstance();
            initialRetransTextFieldErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            initialRetransTextFieldErrorIconLbl.setBounds(new Rectangle(381, 212, 20, 20));
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            UintjLabel4 = new JLabel();
            UintjLabel4.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SEC_STRING));
            // This is the only unit label with the seconds text and it sits on the IUK ack timer
            // row (y 287); the five labels below carry the millisecond text on rows 112, 137, 162,
            // 187 and 212, the five timing fields.
            UintjLabel4.setLocation(new Point(368, 287));
            UintjLabel4.setSize(new Dimension(25, 16));

            UintjLabel3 = new JLabel();
            UintjLabel3.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
            UintjLabel3.setLocation(new Point(368, 212));
            UintjLabel3.setSize(new Dimension(20, 16));

            UintjLabel2 = new JLabel();
            UintjLabel2.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
            UintjLabel2.setLocation(new Point(368, 187));
            UintjLabel2.setSize(new Dimension(20, 16));

            UintjLabel11 = new JLabel();
            UintjLabel11.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
            UintjLabel11.setLocation(new Point(368, 162));
            UintjLabel11.setSize(new Dimension(20, 16));

            UintjLabel1 = new JLabel();
            UintjLabel1.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
            UintjLabel1.setLocation(new Point(368, 137));
            UintjLabel1.setSize(new Dimension(20, 16));

            UintjLabel = new JLabel();
            UintjLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MILLI_SEC_STRING));
            UintjLabel.setLocation(new Point(368, 112));
            UintjLabel.setSize(new Dimension(20, 16));

            /*
             * SCTP Association Settings
             */
            myPlatyIUKAckTimerLbl = EMLabel.getInstance();
            // Rows follow a 25-pixel grid from y 12: header 12, SCTP title 37, min port 62, medium
            // 87, heartbeat 112, selective ack 137, min RTO 162, max RTO 187, initial RTO 212, max
            // retrans per association 237, max retrans attempts 262, IUK ack timer 287, bundling
            // checkbox 312. Labels start at x 12 and inputs at x 239.
            myPlatyIUKAckTimerLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIUKAckTimerLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_IUA));
            myPlatyIUKAckTimerLbl.setSize(new Dimension(229, 20));
            myPlatyIUKAckTimerLbl.setLocation(new Point(12, 287));
            myPlatyIUKAckTimerLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyMaxRetransAttemptsLbl = EMLabel.getInstance();
            myPlatyMaxRetransAttemptsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMaxRetransAttemptsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS));
            myPlatyMaxRetransAttemptsLbl.setSize(new Dimension(209, 20));
            myPlatyMaxRetransAttemptsLbl.setLocation(new Point(12, 262));
            myPlatyMaxRetransAttemptsLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyInitialRetransTimeoutLbl = EMLabel.getInstance();
            myPlatyInitialRetransTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInitialRetransTimeoutLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_INIT_RETRANS_TIMEOUT));
            myPlatyInitialRetransTimeoutLbl.setSize(new Dimension(198, 20));
            myPlatyInitialRetransTimeoutLbl.setLocation(new Point(12, 212));
            myPlatyInitialRetransTimeoutLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyMaxRetransTimeoutLbl = EMLabel.getInstance();
            myPlatyMaxRetransTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMaxRetransTimeoutLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS_TIMEOUT));
            myPlatyMaxRetransTimeoutLbl.setSize(new Dimension(212, 20));
            myPlatyMaxRetransTimeoutLbl.setLocation(new Point(12, 187));
            myPlatyMaxRetransTimeoutLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyMinRetransTimeoutLbl = EMLabel.getInstance();
            myPlatyMinRetransTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMinRetransTimeoutLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MIN_RETRANS_TIMEOUT));
            myPlatyMinRetransTimeoutLbl.setSize(new Dimension(190, 20));
            myPlatyMinRetransTimeoutLbl.setLocation(new Point(12, 162));
            myPlatyMinRetransTimeoutLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatySelectiveAckPeriodLbl = EMLabel.getInstance();
            myPlatySelectiveAckPeriodLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySelectiveAckPeriodLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_ACK_PERIOD));
            myPlatySelectiveAckPeriodLbl.setSize(new Dimension(186, 20));
            myPlatySelectiveAckPeriodLbl.setLocation(new Point(12, 137));
            myPlatySelectiveAckPeriodLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyHeartBeatIntervalLbl = EMLabel.getInstance();
            myPlatyHeartBeatIntervalLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeartBeatIntervalLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_HEART_BEAT_INTERVAL));
            myPlatyHeartBeatIntervalLbl.setSize(new Dimension(196, 20));
            myPlatyHeartBeatIntervalLbl.setLocation(new Point(12, 112));
            myPlatyHeartBeatIntervalLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyMaxRetransAssocLbl = EMLabel.getInstance();
            myPlatyMaxRetransAssocLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMaxRetransAssocLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MAX_RETRANS_ASSOCIATION));
            myPlatyMaxRetransAssocLbl.setSize(new Dimension(216, 20));
            myPlatyMaxRetransAssocLbl.setLocation(new Point(12, 237));
            myPlatyMaxRetransAssocLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyMinimumSCTPPortLbl = EMLabel.getInstance();
            myPlatyMinimumSCTPPortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyMinimumSCTPPortLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MIN_SCTPPORT));
            myPlatyMinimumSCTPPortLbl.setSize(new Dimension(229, 20));
            myPlatyMinimumSCTPPortLbl.setLocation(new Point(12, 62));
            myPlatyMinimumSCTPPortLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatySCTPIUASettingsLbl1 = EMLabel.getInstance();
            // The two title labels use the theme's FontC and panel background, unlike the row
            // labels, which use a fixed plain 12-point font.
            myPlatySCTPIUASettingsLbl1.setFont(EpsilonTheme.getFontC());
            myPlatySCTPIUASettingsLbl1.setForeground(EpsilonTheme.getSystemText());
            myPlatySCTPIUASettingsLbl1.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SCTP));
            myPlatySCTPIUASettingsLbl1.setSize(new Dimension(229, 20));
            myPlatySCTPIUASettingsLbl1.setLocation(new Point(12, 37));
            myPlatySCTPIUASettingsLbl1.setBackground(EpsilonTheme.getNewUserBackground());

            /*
             * PROTOCOL SETUP header
             */
            myPlatyProtocolSettingsLbl = EMLabel.getInstance();
            myPlatyProtocolSettingsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_HEADER));
            myPlatyProtocolSettingsLbl.setName("PROTOCOL_SETTINGS_HEAD");
            myPlatyProtocolSettingsLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyProtocolSettingsLbl.setFont(EpsilonTheme.getFontC());
            myPlatyProtocolSettingsLbl.setLocation(new Point(12, 12));
            myPlatyProtocolSettingsLbl.setSize(new Dimension(229, 20));
            myPlatyProtocolSettingsLbl.setForeground(EpsilonTheme.getSystemText());
            /*
             * EM Panel
             */

            myPlatyTransmissionMediumLbl = EMLabel.getInstance();
            // The child panel also uses a null layout; its preferred size of 400x390 is smaller
            // than the 500x522 size set on it, which only matters to a parent layout that asks for
            // the preferred size.
            myPlatyProtocolSettingsPnl = EMPanel.getInstance();
            myPlatyProtocolSettingsPnl.setLayout(null);
            myPlatyProtocolSettingsPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyProtocolSettingsPnl.setLocation(new Point(0, 1));
            myPlatyProtocolSettingsPnl.setPreferredSize(new Dimension(400, 390));
            myPlatyProtocolSettingsPnl.setSize(500, 522);

            /*
             * Label "Transmission Medium"
             */

            myPlatyTransmissionMediumLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_TRANS_MEDIUM));
            myPlatyTransmissionMediumLbl.setLocation(new Point(12, 87));
            myPlatyTransmissionMediumLbl.setSize(new Dimension(229, 20));
            myPlatyTransmissionMediumLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissionMediumLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));

            myPlatyProtocolSettingsPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyProtocolSettingsPnl.setVisible(true);

            // Children are appended in this order, and Swing paints lower-index children on top,
            // so where bounds overlap the labels and fields added first cover the message panels
            // and icons added last.
            myPlatyProtocolSettingsPnl.add(myPlatyTransmissionMediumLbl, null);
            myPlatyProtocolSettingsPnl.add(myPlatyProtocolSettingsLbl, null);
            myPlatyProtocolSettingsPnl.add(myPlatySCTPIUASettingsLbl1, null);
            // The getter call both creates and returns the component, so each field is built at
            // the moment it is added to the panel.
            myPlatyProtocolSettingsPnl.add(getmyPlatyTransmissionMediumData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyMinimumSCTPPortLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyMinimumSCTPPortData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyMaxRetransAssocLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyMaxRetransAssocData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyHeartBeatIntervalLbl, null);
            myPlatyProtocolSettingsPnl.add(myPlatySelectiveAckPeriodLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatySelectiveAckPeriodData(), null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyHeartBeatIntervalData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyMinRetransTimeoutLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyMinRetransTimeoutData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyMaxRetransTimeoutLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyMaxRetransTimeoutData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyInitialRetransTimeoutLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyInitialRetransTimeoutData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyMaxRetransAttemptsLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyMaxRetransAttemptsData(), null);
            myPlatyProtocolSettingsPnl.add(myPlatyIUKAckTimerLbl, null);
            myPlatyProtocolSettingsPnl.add(getmyPlatyIUKAckTimerData(), null);
            myPlatyProtocolSettingsPnl.add(getmyPlatySCTPBundlingLbl(), null);

            myPlatyProtocolSettingsPnl.add(UintjLabel, null);
            myPlatyProtocolSettingsPnl.add(UintjLabel1, null);
            myPlatyProtocolSettingsPnl.add(UintjLabel11, null);
            myPlatyProtocolSettingsPnl.add(UintjLabel2, null);
            myPlatyProtocolSettingsPnl.add(UintjLabel3, null);
            myPlatyProtocolSettingsPnl.add(UintjLabel4, null);
            // The error panel (y 420) and the info panel (y 340) occupy separate strips inside the
            // 522-pixel-high child panel, so both can be visible at once.
            myPlatyProtocolSettingsPnl.add(getMyPlatyErrorMsgPnl(), null);
            myPlatyProtocolSettingsPnl.add(getMyPlatyInfoMsgPnl(), null);

            // Adding the icons here is what makes them part of the form; their hidden state comes
            // from creation and is changed only through the methods further down.
            myPlatyProtocolSettingsPnl.add(minimumSCTPPortTextFieldInfoIconLbl, null);
            myPlatyProtocolSettingsPnl.add(minimumSCTPPortTextFieldErrorIconLbl, null);
            myPlatyProtocolSettingsPnl.add(heartBeatIntervalTextFieldErrorIconLbl, null);
            myPlatyProtocolSettingsPnl.add(selectiveAckPeriodTextFieldErrorIconLbl, null);
            myPlatyProtocolSettingsPnl.add(minRetransTimeoutTextFieldErrorIconLbl, null);
            myPlatyProtocolSettingsPnl.add(maxRetransTimeoutTextFieldErrorIconLbl, null);
            myPlatyProtocolSettingsPnl.add(initialRetransTextFieldErrorIconLbl, null);

        }
        return myPlatyProtocolSettingsPnl;
    }

    /**
     * This method initializes the heart beat interval text field
     * 
     * @return EMTextField
     */

    EMTextField getmyPlatyHeartBeatIntervalData() {
        if (myPlatyHeartBeatIntervalData == null) {
            myPlatyHeartBeatIntervalData = EMTextField.getInstance();
            // Marked as a mandatory entry; the default 1000 goes with the millisecond unit label
            // on this row, and the controller listens for key and focus events on the field.
            myPlatyHeartBeatIntervalData.setMandatoryEntry(true);
            myPlatyHeartBeatIntervalData.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeartBeatIntervalData.setText("1000");
            myPlatyHeartBeatIntervalData.setSize(new Dimension(115, 20));
            myPlatyHeartBeatIntervalData.setLocation(new Point(239, 112));
            myPlatyHeartBeatIntervalData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyHeartBeatIntervalData.setHorizontalAlignment(SwingConstants.RIGHT);
            myPlatyHeartBeatIntervalData.setName("Heart Beat Interval Data");
            // Key and focus events go to the controller, which is where typed values are checked;
            // this panel only reflects the result through setHbIntFldBackground and the error
            // icon.
            myPlatyHeartBeatIntervalData.addKeyListener(myProtocolSettingsUIController);
            myPlatyHeartBeatIntervalData.addFocusListener(myProtocolSettingsUIController);
        }
        return myPlatyHeartBeatIntervalData;
    }

    EMTextField getmyPlatySelectiveAckPeriodData() {
        if (myPlatySelectiveAckPeriodData == null) {
            myPlatySelectiveAckPeriodData = EMTextField.getInstance();
            myPlatySelectiveAckPeriodData.setMandatoryEntry(true);
            myPlatySelectiveAckPeriodData.setForeground(EpsilonTheme.getSystemText());

            // The default depends on the transmission medium selected at the moment this field is
            // first built: index 0 gives 120, index 1 gives 300, index 2 gives 400, and any other
            // index, such as the fourth item, leaves the text as EMTextField created it. The
            // medium getter is called here directly, so the combo exists even if this field is
            // built first, and later medium changes do not update this text.
            if (getmyPlatyTransmissionMediumData().getSelectedIndex() == 0) {
                myPlatySelectiveAckPeriodData.setText("120");
            }
            if (getmyPlatyTransmissionMediumData().getSelectedIndex() == 1) {
                myPlatySelectiveAckPeriodData.setText("300");
            }
            if (getmyPlatyTransmissionMediumData().getSelectedIndex() == 2) {
                myPlatySelectiveAckPeriodData.setText("400");
            }
            myPlatySelectiveAckPeriodData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatySelectiveAckPeriodData.setSize(new Dimension(115, 20));
            myPlatySelectiveAckPeriodData.setLocation(new Point(239, 137));
            myPlatySelectiveAckPeriodData.setHorizontalAlignment(SwingConstants.RIGHT);

            myPlatySelectiveAckPeriodData.setName("Selective Ack Period Data");
            myPlatySelectiveAckPeriodData.addKeyListener(myProtocolSettingsUIController);
            myPlatySelectiveAckPeriodData.addFocusListener(myProtocolSettingsUIController);

        }
        return myPlatySelectiveAckPeriodData;
    }

    EMTextField getmyPlatyMinRetransTimeoutData() {
        if (myPlatyMinRetransTimeoutData == null) {
            myPlatyMinRetransTimeoutData = EMTextField.getInstance();
            myPlatyMinRetransTimeoutData.setMandatoryEntry(true);
            myPlatyMinRetransTimeoutData.setForeground(EpsilonTheme.getSystemText());
            // Defaults are 150 for the minimum, 400 for the maximum (line below this getter) and
            // 200 for the initial timeout, so the initial value starts between the other two.
            myPlatyMinRetransTimeoutData.setText("150");

            myPlatyMinRetransTimeoutData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyMinRetransTimeoutData.setSize(new Dimension(115, 20));
            myPlatyMinRetransTimeoutData.setLocation(new Point(239, 162));
            myPlatyMinRetransTimeoutData.setHorizontalAlignment(SwingConstants.RIGHT);

            myPlatyMinRetransTimeoutData.setName("Min Retrans Timeout Data");
            myPlatyMinRetransTimeoutData.addKeyListener(myProtocolSettingsUIController);
            myPlatyMinRetransTimeoutData.addFocusListener(myProtocolSettingsUIController);

        }
        return myPlatyMinRetransTimeoutData;
    }

    EMTextField getmyPlatyMaxRetransTimeoutData() {
        if (myPlatyMaxRetransTimeoutData == null) {
            myPlatyMaxRetransTimeoutData = EMTextField.getInstance();
            myPlatyMaxRetransTimeoutData.setMandatoryEntry(true);
            myPlatyMaxRetransTimeoutData.setForeground(EpsilonTheme.getSystemText());
            // Default maximum retransmission timeout; validated by the controller through the key
            // and focus listeners added below.
            myPlatyMaxRetransTimeoutData.setText("400");

            myPlatyMaxRetransTimeoutData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyMaxRetransTimeoutData.setSize(new Dimension(115, 20));
            myPlatyMaxRetransTimeoutData.setLocation(new Point(239, 187));
            myPlatyMaxRetransTimeoutData.setHorizontalAlignment(SwingConstants.RIGHT);

            myPlatyMaxRetransTimeoutData.setName("Max Retrans Timeout Data");
            myPlatyMaxRetransTimeoutData.addKeyListener(myProtocolSettingsUIController);
            myPlatyMaxRetransTimeoutData.addFocusListener(myProtocolSettingsUIController);

        }
        return myPlatyMaxRetransTimeoutData;
    }

    EMTextField getmyPlatyInitialRetransTimeoutData() {
        if (myPlatyInitialRetransTimeoutData == null) {
            myPlatyInitialRetransTimeoutData = EMTextField.getInstance();
            myPlatyInitialRetransTimeoutData.setMandatoryEntry(true);
            myPlatyInitialRetransTimeoutData.setForeground(EpsilonTheme.getSystemText());
            // Default initial retransmission timeout, 200, which lies between the 150 minimum and
            // the 400 maximum defaults.
            myPlatyInitialRetransTimeoutData.setText("200");
            myPlatyInitialRetransTimeoutData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyInitialRetransTimeoutData.setSize(new Dimension(115, 20));
            myPlatyInitialRetransTimeoutData.setLocation(new Point(239, 212));
            myPlatyInitialRetransTimeoutData.setHorizontalAlignment(SwingConstants.RIGHT);

            myPlatyInitialRetransTimeoutData.setName("Initial Retrans Timeout Data");
            myPlatyInitialRetransTimeoutData.addKeyListener(myProtocolSettingsUIController);
            myPlatyInitialRetransTimeoutData.addFocusListener(myProtocolSettingsUIController);

        }

        return myPlatyInitialRetransTimeoutData;
    }

    EMTextField getmyPlatyMinimumSCTPPortData() {
        if (myPlatyMinimumSCTPPortData == null) {
            myPlatyMinimumSCTPPortData = EMTextField.getInstance();
            myPlatyMinimumSCTPPortData.setMandatoryEntry(true);
            myPlatyMinimumSCTPPortData.setForeground(EpsilonTheme.getSystemText());
            // Default minimum SCTP port is 49152; like the other text fields it is mandatory and
            // is validated by the controller on key and focus events.
            myPlatyMinimumSCTPPortData.setText("49152");

            myPlatyMinimumSCTPPortData.setSize(new Dimension(115, 20));
            myPlatyMinimumSCTPPortData.setLocation(new Point(239, 62));
            myPlatyMinimumSCTPPortData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyMinimumSCTPPortData.setHorizontalAlignment(SwingConstants.RIGHT);
            // Explicitly focusable so the controller's focus listener receives focus-lost events
            // when the user leaves the field.
            myPlatyMinimumSCTPPortData.setFocusable(true);
            myPlatyMinimumSCTPPortData.setName("Min SCTP Port Data");
            myPlatyMinimumSCTPPortData.addKeyListener(myProtocolSettingsUIController);
            myPlatyMinimumSCTPPortData.addFocusListener(myProtocolSettingsUIController);
        }

        return myPlatyMinimumSCTPPortData;
    }

    EMComboBoxEDT getmyPlatyTransmissionMediumData() {
        if (myPlatyTransmissionMediumData == null) {
            // Items are added in a fixed order, and getmyPlatySelectiveAckPeriodData depends on
            // that order because it maps indexes 0, 1 and 2 to its three default values; the
            // fourth item has no default of its own there.
            myPlatyTransmissionMediumData = EMComboBox.getInstance();
            myPlatyTransmissionMediumData.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissionMediumData.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_FAST));
            myPlatyTransmissionMediumData.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_MEDIUM));
            myPlatyTransmissionMediumData.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SATELLITE));
            myPlatyTransmissionMediumData.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_USER));

            myPlatyTransmissionMediumData.setSize(new Dimension(115, 20));
            myPlatyTransmissionMediumData.setLocation(new Point(239, 87));
            myPlatyTransmissionMediumData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // No listener is attached to this combo here, so changing the medium does not by
            // itself change any other field in this class.
            myPlatyTransmissionMediumData.setHorizontalAlignment(SwingConstants.RIGHT);

        }

        return myPlatyTransmissionMediumData;
    }

    EMComboBoxEDT getmyPlatyMaxRetransAssocData() {
        if (myPlatyMaxRetransAssocData == null) {
            myPlatyMaxRetransAssocData = EMComboBox.getInstance();
            myPlatyMaxRetransAssocData.setForeground(EpsilonTheme.getSystemText());
            // Offers the values 1 to 10 as strings; updateProtocolSettingsUI selects by
            // String.valueOf of the model value, so only values in this range match an item.
            myPlatyMaxRetransAssocData.addItem("1");
            myPlatyMaxRetransAssocData.addItem("2");
            myPlatyMaxRetransAssocData.addItem("3");
            myPlatyMaxRetransAssocData.addItem("4");
            myPlatyMaxRetransAssocData.addItem("5");
            myPlatyMaxRetransAssocData.addItem("6");
            myPlatyMaxRetransAssocData.addItem("7");
            myPlatyMaxRetransAssocData.addItem("8");
            myPlatyMaxRetransAssocData.addItem("9");
            myPlatyMaxRetransAssocData.addItem("10");
            // Index 4 is the fifth item, so the combo starts showing "5".
            myPlatyMaxRetransAssocData.setSelectedIndex(4);
            myPlatyMaxRetransAssocData.setSize(new Dimension(115, 20));
            myPlatyMaxRetransAssocData.setLocation(new Point(239, 237));
            myPlatyMaxRetransAssocData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyMaxRetransAssocData.setHorizontalAlignment(SwingConstants.RIGHT);
            // Uses an action listener rather than a key listener because the value changes by
            // selection, not typing.
            myPlatyMaxRetransAssocData.addActionListener(myProtocolSettingsUIController);
            myPlatyMaxRetransAssocData.addFocusListener(myProtocolSettingsUIController);
        }

        return myPlatyMaxRetransAssocData;
    }

    EMComboBoxEDT getmyPlatyMaxRetransAttemptsData() {
        if (myPlatyMaxRetransAttemptsData == null) {
            myPlatyMaxRetransAttemptsData = EMComboBoxEDT.getInstance();
            myPlatyMaxRetransAttemptsData.setForeground(EpsilonTheme.getSystemText());
            // Offers the values 1 to 5 as strings, matched by updateProtocolSettingsUI through
            // String.valueOf of the model value.
            myPlatyMaxRetransAttemptsData.addItem("1");
            myPlatyMaxRetransAttemptsData.addItem("2");
            myPlatyMaxRetransAttemptsData.addItem("3");
            myPlatyMaxRetransAttemptsData.addItem("4");
            myPlatyMaxRetransAttemptsData.addItem("5");

            // Index 3 is the fourth item, so the combo starts showing "4".
            myPlatyMaxRetransAttemptsData.setSelectedIndex(3);
            myPlatyMaxRetransAttemptsData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyMaxRetransAttemptsData.setSize(new Dimension(115, 20));
            myPlatyMaxRetransAttemptsData.setLocation(new Point(239, 262));
            myPlatyMaxRetransAttemptsData.setHorizontalAlignment(SwingConstants.RIGHT);
            myPlatyMaxRetransAttemptsData.addActionListener(myProtocolSettingsUIController);
            myPlatyMaxRetransAttemptsData.addFocusListener(myProtocolSettingsUIController);
        }

        return myPlatyMaxRetransAttemptsData;
    }

    EMComboBoxEDT getmyPlatyIUKAckTimerData() {
        if (myPlatyIUKAckTimerData == null) {
            myPlatyIUKAckTimerData = EMComboBoxEDT.getInstance();
            myPlatyIUKAckTimerData.setForeground(EpsilonTheme.getSystemText());

            // Offers 2 to 5; no index is selected explicitly and no listener is attached, so the
            // controller is not notified when the user changes this value.
            myPlatyIUKAckTimerData.addItem("2");
            myPlatyIUKAckTimerData.addItem("3");
            myPlatyIUKAckTimerData.addItem("4");
            myPlatyIUKAckTimerData.addItem("5");
            myPlatyIUKAckTimerData.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyIUKAckTimerData.setSize(new Dimension(115, 20));
            myPlatyIUKAckTimerData.setLocation(new Point(239, 287));
            myPlatyIUKAckTimerData.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return myPlatyIUKAckTimerData;
    }

    EMCheckBox getmyPlatySCTPBundlingLbl() {

        if (myPlatySCTPBundlingLbl == null) {
            // A checkbox that also carries its own text, so it needs no separate label; it sits
            // alone on the last row at y 312.
            myPlatySCTPBundlingLbl = EMCheckBox.getInstance();
            myPlatySCTPBundlingLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCTPBundlingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTINGS_SCTP_BUNDLING));
            myPlatySCTPBundlingLbl.setSize(new Dimension(114, 20));
            myPlatySCTPBundlingLbl.setLocation(new Point(12, 312));
            myPlatySCTPBundlingLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            // Starts selected; updateProtocolSettingsUI later overrides this from the model's
            // bundling string.
            myPlatySCTPBundlingLbl.setSelected(true);
        }
        return myPlatySCTPBundlingLbl;

    }

    /*
     * SCTP Association settings END
     */
    // Start for Info Panel
    // Used for showing Info Message in the Bottom Panel
    public EMPanel getMyPlatyInfoMsgPnl() {
        // Builds the info strip once: an info icon at (9,13) beside a text label at (31,4), on a
        // 482x50 panel that starts hidden. getMyPlatyInfoMessageLbl is called here, so the text
        // label exists whenever this panel does.
        if (myPlatyInfoMsgPnl == null) {
            myPlatyInfoLblinMsgPnl = EMLabel.getInstance();
            myPlatyInfoLblinMsgPnl.setLocation(new Point(9, 13));
            myPlatyInfoLblinMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyInfoLblinMsgPnl.setSize(new Dimension(18, 17));
            myPlatyInfoLblinMsgPnl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myPlatyInfoLblinMsgPnl.setText("");
            myPlatyInfoLblinMsgPnl.setVisible(true);

            myPlatyInfoMsgPnl = EMPanel.getInstance();
            myPlatyInfoMsgPnl.setLayout(null);
            myPlatyInfoMsgPnl.setBounds(new Rectangle(1, 340, 482, 50));
            myPlatyInfoMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyInfoMsgPnl.add(getMyPlatyInfoMessageLbl(), null);
            myPlatyInfoMsgPnl.add(myPlatyInfoLblinMsgPnl, null);
            // Hidden until showInfoSCTPMessage is called with two different values.
            myPlatyInfoMsgPnl.setVisible(false);

        }
        return myPlatyInfoMsgPnl;
    }

    // Used for showing Warning/Error Message in the Bottom Panel
    public EMPanel getMyPlatyErrorMsgPnl() {
        // Same structure as the info strip but with the error icon; it is shown by showInfoMessage
        // and hidden by hideInfoMessage or changeErrorIconVisibility(0, ...).
        if (myPlatyErrorMsgPnl == null) {
            myPlatyErrorLblinMsgPnl = EMLabel.getInstance();
            myPlatyErrorLblinMsgPnl.setLocation(new Point(9, 13));
            myPlatyErrorLblinMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyErrorLblinMsgPnl.setSize(new Dimension(18, 17));
            myPlatyErrorLblinMsgPnl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrorLblinMsgPnl.setText("");
            myPlatyErrorLblinMsgPnl.setVisible(true);

            myPlatyErrorMsgPnl = EMPanel.getInstance();
            myPlatyErrorMsgPnl.setLayout(null);
            myPlatyErrorMsgPnl.setBounds(new Rectangle(1, 420, 482, 50));
            myPlatyErrorMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyErrorMsgPnl.add(getMyPlatyErrorMessageLbl(), null);
            myPlatyErrorMsgPnl.add(myPlatyErrorLblinMsgPnl, null);
            // The icon label inside is left visible; only the panel's own visibility decides
            // whether anything shows at start.
            myPlatyErrorMsgPnl.setVisible(false);
        }
        return myPlatyErrorMsgPnl;
    }

    // Used for displaying Warning/Error Message in Bottom Panel
    public EMLabel getMyPlatyErrorMessageLbl() {
        if (myPlatyErrorMessageLbl == null) {
            // A 426x41 label leaves room for more than one line of text beside the 18x17 icon.
            myPlatyErrorMessageLbl = EMLabel.getInstance();
            myPlatyErrorMessageLbl.setLocation(new Point(31, 4));
            myPlatyErrorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyErrorMessageLbl.setFont(EpsilonTheme.getFontA());
            // Uses the theme's error colour; showInfoMessage sets this colour again each time it
            // shows text.
            myPlatyErrorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyErrorMessageLbl.setSize(new Dimension(426, 41));
            myPlatyErrorMessageLbl.setText("");
            myPlatyErrorMessageLbl.setVisible(true);
        }
        return myPlatyErrorMessageLbl;
    }

    // To display Info Message in Bottom Panel
    public EMLabel getMyPlatyInfoMessageLbl() {
        if (myPlatyInfoMessageLbl == null) {
            myPlatyInfoMessageLbl = EMLabel.getInstance();
            myPlatyInfoMessageLbl.setLocation(new Point(31, 4));
            myPlatyInfoMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyInfoMessageLbl.setFont(EpsilonTheme.getFontA());
            // Created with the error colour, but showInfoSCTPMessage switches it to the system
            // text colour whenever it shows a message.
            myPlatyInfoMessageLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyInfoMessageLbl.setSize(new Dimension(426, 41));
            myPlatyInfoMessageLbl.setText("");
            myPlatyInfoMessageLbl.setVisible(true);
        }
        return myPlatyInfoMessageLbl;
    }

    /**
     * Make Error Icons visible or invisible on the basis of there position
     * 
     * @param position
     * @param visibility
     */
    public void changeErrorIconVisibility(int position, boolean visibility) {
        // Shows at most one field error icon: positions 1 to 6 are min port, heartbeat, selective
        // ack, min RTO, max RTO and initial RTO. The chosen icon takes the visibility argument and
        // the other five are always hidden, so (3, true) shows only the selective-ack icon and (3,
        // false) leaves none visible.
        EMLogger.logMethodEntry();
        switch (position) {
        // Position 0 ignores the visibility argument, hides all six icons and also hides and
        // clears the error message strip through hideInfoMessage.
        case 0:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            hideInfoMessage();
            break;
        case 1:

            minimumSCTPPortTextFieldErrorIconLbl.setVisible(visibility);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(false);
            break;

        case 2:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(visibility);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            break;
        case 3:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(visibility);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            break;
        case 4:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(visibility);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            break;
        case 5:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(visibility);
            initialRetransTextFieldErrorIconLbl.setVisible(false);

            break;
        case 6:
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
            initialRetransTextFieldErrorIconLbl.setVisible(visibility);

            break;

        // Any other position, negative or above 6, only logs an error and leaves every icon as it
        // was.
        default:
            EMLogger.logError("get Wrong Icon position ");
            break;
        }

        EMLogger.logMethodExit();

    }

    /**
     * Update the UI from the given ProtocolSettingsData
     * 
     * @param myProtocolSettingsData
     */
    public void updateProtocolSettingsUI(ProtocolSettingsData myProtocolSettingsData) {

        // Copies each model value into its control by String.valueOf; text fields take the string
        // directly, while the combos select the item whose text matches.
        ProtocolSettingsData myprotocoldata = myProtocolSettingsData;
        getmyPlatyHeartBeatIntervalData().setText(String.valueOf(myprotocoldata.getHeartBeatInterval()));
        getmyPlatyInitialRetransTimeoutData().setText(String.valueOf(myprotocoldata.getInitialRetransTimeout()));
        // For example, an IUK ack timer of 3 selects the item "3"; the combo only lists 2 to 5.
        getmyPlatyIUKAckTimerData().setSelectedItem(String.valueOf(myprotocoldata.getIUKAckTimer()));
        getmyPlatyMaxRetransAssocData().setSelectedItem(String.valueOf(myprotocoldata.getMaxRetransAssoc()));
        getmyPlatyMaxRetransAttemptsData().setSelectedItem(String.valueOf(myprotocoldata.getMaxRetransAttempts()));
        getmyPlatyMaxRetransTimeoutData().setText(String.valueOf(myprotocoldata.getMaxRetransTimeout()));
        getmyPlatyMinimumSCTPPortData().setText(String.valueOf(myprotocoldata.getMinimumSCTPPort()));
        getmyPlatyMinRetransTimeoutData().setText(String.valueOf(myprotocoldata.getMinRetransTimeout()));
        // Only the exact lowercase string "true" checks the box; any other text, such as "TRUE" or
        // "1", unchecks it, and a null value throws a NullPointerException at equals.
        if (myprotocoldata.getSCTPBundling().equals("true")) {
            getmyPlatySCTPBundlingLbl().setSelected(true);
        } else {
            getmyPlatySCTPBundlingLbl().setSelected(false);
        }

        // Overwrites whatever default the selective-ack getter chose from the medium index when
        // the field was first built.
        getmyPlatySelectiveAckPeriodData().setText(String.valueOf(myprotocoldata.getSelectiveAckPeriod()));

        // The medium is set last and matched as a string against the four localized items added in
        // getmyPlatyTransmissionMediumData.
        getmyPlatyTransmissionMediumData().setSelectedItem(String.valueOf(myprotocoldata.getTransmissionMedium()));
    }

    /**
     * Passing Color.RED itself marks the field invalid and shows its error icon; any other colour
     * hides the icon. The test compares references, so a separately built Color with the same red
     * value counts as valid here and in nextBtnEnableLogic.
     */
    public void setMinSCTPPortFldBackground(Color bgColor) {

        if (bgColor == Color.RED) {
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(true);
        } else {
            minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
        }
        // The background is applied after the icon so that nextBtnEnableLogic, which reads the
        // background, sees the same state the icon shows.
        getmyPlatyMinimumSCTPPortData().setBackground(bgColor);
    }

    /**
     * Same rule as the min-port method: Color.RED shows the minimum retransmission timeout icon,
     * any other colour hides it, and the colour becomes the field background.
     */
    public void setMinRTOFldBackground(Color bgColor) {
        if (bgColor == Color.RED) {
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(true);
        } else {
            minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
        }
        getmyPlatyMinRetransTimeoutData().setBackground(bgColor);

    }

    /**
     * Same rule for the maximum retransmission timeout field and its icon.
     */
    public void setMaxRTOFldBackground(Color bgColor) {
        if (bgColor == Color.RED) {
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(true);
        } else {
            maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
        }
        getmyPlatyMaxRetransTimeoutData().setBackground(bgColor);
    }

    /**
     * Same rule for the initial retransmission timeout field and its icon.
     */
    public void setInitRTOFldBackground(Color bgColor) {
        if (bgColor == Color.RED) {
            initialRetransTextFieldErrorIconLbl.setVisible(true);
        } else {
            initialRetransTextFieldErrorIconLbl.setVisible(false);
        }
        getmyPlatyInitialRetransTimeoutData().setBackground(bgColor);
    }

    /**
     * Same rule for the selective-ack period field and its icon.
     */
    public void setSelAckFldBackground(Color bgColor) {
        if (bgColor == Color.RED) {
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(true);
        } else {
            selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
        }
        getmyPlatySelectiveAckPeriodData().setBackground(bgColor);
    }

    /**
     * Same rule for the heartbeat interval field and its icon.
     */
    public void setHbIntFldBackground(Color bgColor) {
        if (bgColor == Color.RED) {
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(true);
        } else {
            heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
        }
        getmyPlatyHeartBeatIntervalData().setBackground(bgColor);
    }

    /**
     * Shows the info strip only when value1 and value2 differ and otherwise hides it, so a caller
     * can pass an entered value and a reference value and let this decide. Both upper- and
     * lowercase BR tags in the message become newlines before display.
     */
    public void showInfoSCTPMessage(String Bind_Messageforsctp, String value1, String value2) {
        Bind_Messageforsctp = Bind_Messageforsctp.replaceAll("<BR>", "\n");
        Bind_Messageforsctp = Bind_Messageforsctp.replaceAll("<br>", "\n");
        // Compared as strings, so "49152" and "49152 " count as different; a null value2 throws a
        // NullPointerException here.
        if (!value2.equals(value1)) {

            getMyPlatyInfoMsgPnl().setVisible(true);
            getMyPlatyInfoMessageLbl().setForeground(EpsilonTheme.getSystemText());
            getMyPlatyInfoMessageLbl().setVisible(true);
            getMyPlatyInfoMessageLbl().setText(Bind_Messageforsctp);
            // The icon label only exists after getMyPlatyInfoMsgPnl has run, which the first line
            // of this branch guarantees.
            myPlatyInfoLblinMsgPnl.setVisible(true);

        } else {
            // The hide branch also hides the min-port info icon, which this method never shows
            // itself.
            minimumSCTPPortTextFieldInfoIconLbl.setVisible(false);
            getMyPlatyInfoMsgPnl().setVisible(false);
            getMyPlatyInfoMessageLbl().setVisible(false);
            myPlatyInfoLblinMsgPnl.setVisible(false);
        }
    }

    /**
     * Despite its name this drives the error strip, not the info strip, and it is the counterpart
     * of hideInfoMessage.
     */
    public void showInfoMessage(String message) {

        // An empty message does nothing, so whatever the error strip showed before stays visible;
        // a null message throws a NullPointerException.
        if (!message.equals("")) {
            message = message.replaceAll("<BR>", "\n");
            message = message.replaceAll("<br>", "\n");
            getMyPlatyErrorMsgPnl().setVisible(true);
            getMyPlatyErrorMessageLbl().setForeground(EpsilonTheme.getErrorField());
            getMyPlatyErrorMessageLbl().setVisible(true);
            // Both BR tag spellings have already been turned into newlines above, and the colour
            // is reset on every call.
            getMyPlatyErrorMessageLbl().setText(message);
            myPlatyErrorLblinMsgPnl.setVisible(true);
        }
    }

    /**
     * Hides the error strip and clears its text; changeErrorIconVisibility(0, ...) calls this as
     * well.
     */
    public void hideInfoMessage() {

        getMyPlatyErrorMsgPnl().setVisible(false);
        getMyPlatyErrorMessageLbl().setVisible(false);
        getMyPlatyErrorMessageLbl().setText("");
        myPlatyErrorLblinMsgPnl.setVisible(false);
    }

    /**
     * Hides all six field error icons without touching the message strips, unlike
     * changeErrorIconVisibility(0, ...), which also hides the error strip.
     */
    public void setErrorIconsInvisible() {

        minimumSCTPPortTextFieldErrorIconLbl.setVisible(false);
        heartBeatIntervalTextFieldErrorIconLbl.setVisible(false);
        selectiveAckPeriodTextFieldErrorIconLbl.setVisible(false);
        minRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
        maxRetransTimeoutTextFieldErrorIconLbl.setVisible(false);
        initialRetransTextFieldErrorIconLbl.setVisible(false);

    }

    /**
     * Decides whether the form may advance: it needs both no red background on the six text fields
     * and no empty text in them. The combos and the checkbox are not checked here.
     */
    public boolean nextBtnEnableLogic() {
        boolean nextLogic = true;
        // Red is detected by reference to Color.RED, matching how the set...FldBackground methods
        // mark a field invalid.
        if ((getmyPlatyMinimumSCTPPortData().getBackground() != Color.RED)
                && (getmyPlatyHeartBeatIntervalData().getBackground() != Color.RED)
                && (getmyPlatySelectiveAckPeriodData().getBackground() != Color.RED)
                && (getmyPlatyMinRetransTimeoutData().getBackground() != Color.RED)
                && (getmyPlatyMaxRetransTimeoutData().getBackground() != Color.RED)
                && (getmyPlatyInitialRetransTimeoutData().getBackground() != Color.RED)) {

            // An empty field fails even when not red, so clearing the heartbeat field without
            // leaving it, before the controller marks it, still returns false. Whitespace-only
            // text counts as non-empty.
            if ((!getmyPlatyMinimumSCTPPortData().getText().equals(""))
                    && (!getmyPlatyHeartBeatIntervalData().getText().equals(""))
                    && (!getmyPlatySelectiveAckPeriodData().getText().equals(""))
                    && (!getmyPlatyMinRetransTimeoutData().getText().equals(""))
                    && (!getmyPlatyMaxRetransTimeoutData().getText().equals(""))
                    && (!getmyPlatyInitialRetransTimeoutData().getText().equals(""))) {

                nextLogic = true;
            } else {
                nextLogic = false;
            }
        } else {
            nextLogic = false;
        }

        return nextLogic;

    }

    /**
     * Both FocusListener callbacks do nothing; the fields in this class register the controller,
     * not this panel, as their focus listener.
     */
    @Override
    public void focusGained(FocusEvent e) {

    }

    @Override
    public void focusLost(FocusEvent e) {

    }

}
