/*
 * Builds the Swing network-settings screen of a commissioning wizard: a heading above a one-tab
 * pane. The tab shows a grid-bag form of transmission choices and checkboxes beside a picture that
 * can be switched between a circuit-switched and a packet-switched image. Each component is
 * created lazily by its getter and cached in a field. Constructing the object calls initialize,
 * which reaches getPlatyNetworkSettingsPnl through the tab and settings-panel getters, so the
 * whole form is built once, at construction. Separately, getNcfPanel followed by
 * initializeNCFTabPnl assembles a panel of six headed, read-only, one-row tables.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * This class is the main UI class for the Network Settings Panel.
 *
 */
public class NetworkSettingsUI extends EMPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Registered as the action listener on the satellite ABIS and relay checkboxes and on both
     * mode combo boxes, at the moment each of them is created.
     */
    private TransmissionMainCommWizardUIController myControllerRef = null;

    /**
     * Holds a single tab. Creating it is what triggers building the form and the image panel.
     */
    private EMTabbedPane networkSettingsTabPnl = null;
    /**
     * Created empty by getNcfPanel. It gets its layout and children only when initializeNCFTabPnl
     * runs.
     */
    private EMPanel ncfPanel = null;
    /**
     * Wraps ncfTablePanel so that the six headed tables can scroll together inside a 650x360 area.
     */
    private EMScrollPane ncfScrollPane = null;
    private EMPanel ncfTablePanel = null;
    /**
     * Uses a null layout, so the form and the image panel each sit where their own bounds place
     * them.
     */
    private EMPanel nwSettingsPnl = null;

    // Panel with all the UI element in relation to Transmission Mode TDM vs
    // PACKET
    private EMPanel myPlatyNetworkSettingsPnl = null;
    /**
     * Assigned during the form build and holds both radio buttons, so selecting one deselects the
     * other.
     */
    private EMButtonGroup myRadioBtnGrp = null;
    private EMLabel myPlatyHeadingLabel1 = null;
    private EMRadioButton myJEWCircuitSwitchedRadioBtn = null;
    private EMLabel myPlatyTransmissonCktLbl = null;
    private EMComboBoxEDT myJCSModeComboBox = null;
    private EMRadioButton myJEWPacketSwitchedRadioBtn = null;
    private EMLabel myPlatyTransmissonPktLbl = null;
    private EMComboBoxEDT myJPSModeComboBox = null;

    private EMLabel ncfHeadingLabel = null;
    private EMLabel autoconHeading = null;
    private EMLabel certHeading = null;
    private EMLabel iprtHeading = null;
    private EMLabel ipnoHeading = null;
    private EMLabel ethlkHeading = null;
    private EMLabel ethifHeading = null;

    /**
     * Each table is built with exactly one row of empty strings. The CERT, IPRT, IPNO and AUTOCON
     * tables have four columns; the ETHLK and ETHIF tables have three.
     */
    private EMTable autoconTable = null;
    private EMTable certTable = null;
    private EMTable iprtTable = null;
    private EMTable ipnoTable = null;
    private EMTable ethlkTable = null;
    private EMTable ethifTable = null;

    /**
     * Column indices into a table's column model, used only when setting preferred widths. COL_3
     * is used only for the four-column tables.
     */
    private static final int COL_0 = 0;
    private static final int COL_1 = 1;
    private static final int COL_2 = 2;
    private static final int COL_3 = 3;


    /**
     * Written by initialize and setMyState. Both constructors pass this field's own value into
     * initialize while it is still null, so a new instance holds null until a state is supplied.
     */
    private BTSStateType myState = null;

    public TransmissionMainCommWizardUIController getMyControllerRef() {
        return myControllerRef;
    }

    /**
     * Replaces only the stored reference. Components that were already created keep whatever
     * listener they registered at creation, so a controller set here after construction does not
     * reach them.
     */
    public void setMyControllerRef(TransmissionMainCommWizardUIController myControllerRef) {
        this.myControllerRef = myControllerRef;
    }

    /**
     * Replaces only the stored reference. The form is built in the constructor, so after
     * construction the build step no longer overwrites a value set here. The two radio buttons
     * stay in the group that was created during the build.
     */
    public void setMyRadioBtnGrp(EMButtonGroup myRadioBtnGrp) {
        this.myRadioBtnGrp = myRadioBtnGrp;
    }

    /**
     * @param myPlatyNetworkSettingsPnl
     *            the myPlatyNetworkSettingsPnl to set
     */
    public void setMyPlatyNetworkSettingsPnl(EMPanel myPlatyNetworkSettingsPnl) {
        // Swaps only the cached reference. The form already added to nwSettingsPnl stays on
        // screen, while later getPlatyNetworkSettingsPnl calls return the new panel. Passing null
        // makes the next call build a new panel around the same cached child components.
        this.myPlatyNetworkSettingsPnl = myPlatyNetworkSettingsPnl;
    }

    public BTSStateType getMyState() {
        return myState;
    }

    public void setMyState(BTSStateType myState) {
        this.myState = myState;
    }

    private EMLabel myPlatySatelliteAbisText = null;// Satellite ABIS text Label
    private EMCheckBox myJEnableSatelliteAbisChkBox = null;// Checkbox for
                                                           // Enabling/Disabling
                                                           // Satellite ABIS
                                                           // configuration
    private EMCheckBox myJEnableRelayModeChkBox = null;// Checkbox for
                                                      // Enabling/Disabling
                                                      // Relay Mode
    private EMCheckBox myJEnableSwitchBackChkBox = null;// Checkbox for
                                                          // Enabling/Disabling
                                                          // switch back
    private EMMultiLineLabel myJLabelForSatelliteAbisInfo = null;// Satellite
                                                                 // ABIS Info
                                                                 // text Label
    private EMLabel iconLabel = null;

    /**
     * Label in front of the OMUSIG timeout spinner. It starts disabled, like the spinner.
     */
    private EMLabel myPlatyOMUSIGTimeoutLbl;
    private EMLabel myPlatyOMUSIGTimeoutMinLbl;

    /**
     * Hidden at creation. updateErrorNotification shows it or hides it together with the error
     * text.
     */
    private EMLabel errorIconLabel = null;

    private EMMultiLineLabel myJLabelForSatelliteAbisWarning = null;// Satellite
                                                                    // ABIS
                                                                    // Warning
                                                                    // text
                                                                    // Label

    private EMLabel errorLabel = null;
    /**
     * Shares the same grid cell and constraints as errorLabel. No method in this class sets its
     * text.
     */
    private EMLabel infoLabel = null;
    /**
     * Enabled state of this spinner decides whether updateErrorNotification can show the range
     * error.
     */
    private EMSpinner mySpinnerOMUSIGTimeout = null;

    /**
     * loadImage and loadImageFSM3 use this field directly. The label is created while the image
     * panel is built, which happens during construction.
     */
    private EMLabel imageIconLabel = null;
    private EMPanel imageIconPanel = null;

    /**
     * Lazily creates the label and returns the same instance on every later call.
     */
    public EMLabel getMyPlatyOMUSIGTimeoutLbl() {
        if (myPlatyOMUSIGTimeoutLbl == null) {
            myPlatyOMUSIGTimeoutLbl = EMLabel.getInstance();
            myPlatyOMUSIGTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOMUSIGTimeoutLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyOMUSIGTimeoutLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.OMUSIG_EST_TIME));
            myPlatyOMUSIGTimeoutLbl.setFont(EpsilonTheme.getFontA());
            // Starts disabled. Nothing in this class enables it, so enabling has to go through the
            // returned instance.
            myPlatyOMUSIGTimeoutLbl.setEnabled(false);
        }

        return myPlatyOMUSIGTimeoutLbl;
    }

    /**
     * The tab title and the heading label both come from the NETWORK_SETTINGS resource key.
     */
    public EMTabbedPane getNetworkSettingsTabPnl() {
        if (networkSettingsTabPnl == null) {
            networkSettingsTabPnl = EMTabbedPane.getInstance();
            networkSettingsTabPnl.setPreferredSize(new Dimension(700, 440));
            // Calling getNetworkSettingsPnl here builds the whole form the first time the tab pane
            // is requested.
            networkSettingsTabPnl.addTab(
                    CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.NETWORK_SETTINGS),
                    getNetworkSettingsPnl());
        }
        return networkSettingsTabPnl;
    }

    /**
     * Combines the form, placed at (0,0) with size 465x449, and the image panel at x 460 with
     * width 182, inside a panel that has no layout manager.
     */
    private EMPanel getNetworkSettingsPnl() {
        if (nwSettingsPnl == null) {
            nwSettingsPnl = EMPanel.getInstance();
            // A null layout means each child must carry its own size and location; the form and
            // the image panel both set theirs when they are created.
            nwSettingsPnl.setLayout(null);
            nwSettingsPnl
                    .add(getPlatyNetworkSettingsPnl());
            nwSettingsPnl.add(getImageIconPanelPanel());
        }
        return nwSettingsPnl;
    }

    /**
     * Unit label shown to the right of the spinner.
     */
    public EMLabel getMyPlatyOMUSIGTimeoutMinLbl() {
        if (myPlatyOMUSIGTimeoutMinLbl == null) {
            myPlatyOMUSIGTimeoutMinLbl = EMLabel.getInstance();
            myPlatyOMUSIGTimeoutMinLbl.setForeground(Color.black);
            myPlatyOMUSIGTimeoutMinLbl.setPreferredSize(new Dimension(324, 59));
            // Hard-coded text rather than a resource-bundle lookup.
            myPlatyOMUSIGTimeoutMinLbl.setText("min");
            myPlatyOMUSIGTimeoutMinLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOMUSIGTimeoutMinLbl.setEnabled(false);
        }

        return myPlatyOMUSIGTimeoutMinLbl;
    }

    /**
     * Error icon placed in the same grid cell as the spinner and the "min" label, separated from
     * them by its larger left inset.
     */
    private EMLabel getErrorIcon() {
        if (errorIconLabel == null) {
            errorIconLabel = EMLabel.getInstance();
            errorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIconLabel.setVisible(false);
        }

        return errorIconLabel;
    }

    /**
     * Lazily creates the OMUSIG timeout spinner and caches it. Entry and exit are logged on every
     * call, including calls that only return the cached spinner.
     */
    public EMSpinner getSpinnerOMUSIGTimeout() {
        EMLogger.logMethodEntry();

        if (mySpinnerOMUSIGTimeout == null) {
            mySpinnerOMUSIGTimeout = EMSpinner
                    .getInstance(new SpinnerNumberModel());
            mySpinnerOMUSIGTimeout.setFont(EpsilonTheme.getFontA());
            // One 60x22 size is applied as the preferred, current and minimum size, so the
            // grid-bag layout reserves the same width whichever size it consults.
            Dimension dim = new Dimension(60, 22);
            mySpinnerOMUSIGTimeout.setPreferredSize(dim);
            mySpinnerOMUSIGTimeout.setSize(dim);
            mySpinnerOMUSIGTimeout.setMinimumSize(dim);
            // While the spinner is disabled, updateErrorNotification always clears the error,
            // whatever flag it receives.
            mySpinnerOMUSIGTimeout.setEnabled(false);
        }

        EMLogger.logMethodExit();
        return mySpinnerOMUSIGTimeout;
    }

    /**
     * Unlike the satellite ABIS and relay checkboxes, this checkbox gets no action listener here;
     * it only carries an action command.
     */
    public EMCheckBox getJChkBoxSwitchBack() {
        if (myJEnableSwitchBackChkBox == null) {
            myJEnableSwitchBackChkBox = EMCheckBox.getInstance();
            myJEnableSwitchBackChkBox.setFont(EpsilonTheme.getFontA());
            myJEnableSwitchBackChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ENABLE_SWITCH_BACK));
            myJEnableSwitchBackChkBox.setForeground(Color.black);
            myJEnableSwitchBackChkBox.setActionCommand("ENABLE_SWITCH_BACK");
            // Starts disabled. Nothing in this class enables it.
            myJEnableSwitchBackChkBox.setEnabled(false);
        }
        return myJEnableSwitchBackChkBox;
    }

    /**
     * This method is used to check whether the switchback checkBox is checked
     * or not
     * 
     * @return true if switchback checkbox is checked else false
     */
    public boolean isSwitchBackSelected() {
        // Reads the field without a null check. The form build adds this checkbox unconditionally,
        // so it exists once the constructor has finished.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myJEnableSwitchBackChkBox.isSelected();
    }

    /**
     * Sets the selection directly on the field. It relies on construction having created the
     * checkbox, just as isSwitchBackSelected does.
     */
    public void setMyCheckBoxSwitchBack(boolean flagForSwitchBackCheckBox) {
        EMLogger.logMethodEntry();
        myJEnableSwitchBackChkBox.setSelected(flagForSwitchBackCheckBox);
        EMLogger.logMethodExit();
    }

    /**
     * Warning icon shown beside the satellite ABIS warning text. It is visible from creation until
     * setWarningforSatelliteAbis hides it.
     */
    public EMLabel getMyIconLabel() {
        if (iconLabel == null) {
            iconLabel = EMLabel.getInstance();
            iconLabel.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
        }
        return iconLabel;
    }

    /**
     * Visible from creation. setWarningforSatelliteAbis toggles it together with the warning icon.
     */
    public EMMultiLineLabel getMyJLabelForSatelliteAbisWarning() {
        if (myJLabelForSatelliteAbisWarning == null) {
            myJLabelForSatelliteAbisWarning = EMMultiLineLabel.getInstance();
            myJLabelForSatelliteAbisWarning.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.WARNING_FOR_SATELLITE_ABIS));
            myJLabelForSatelliteAbisWarning.setFont(EpsilonTheme.getFontA());
            myJLabelForSatelliteAbisWarning.setForeground(EpsilonTheme
                    .getSystemText());
        }
        return myJLabelForSatelliteAbisWarning;
    }

    /**
     * The 350x10 preferred and minimum size keeps its grid cell stable when the text switches
     * between empty and the range message.
     */
    private EMLabel getErrorLabel() {
        if (errorLabel == null) {
            errorLabel = EMLabel.getInstance();
            errorLabel.setFont(EpsilonTheme.getFontA());
            errorLabel.setForeground(EpsilonTheme.getErrorField());
            errorLabel.setPreferredSize(new Dimension(350, 10));
            errorLabel.setMinimumSize(new Dimension(350, 10));
            errorLabel.setText("");
            errorLabel.setEnabled(true);
        }
        return errorLabel;
    }

    /**
     * Same size rules as the error label, but drawn in the normal system text colour instead of
     * the error colour.
     */
    public EMLabel getInfoLabel() {
        if (infoLabel == null) {
            infoLabel = EMLabel.getInstance();
            infoLabel.setFont(EpsilonTheme.getFontA());
            infoLabel.setPreferredSize(new Dimension(350, 10));
            infoLabel.setMinimumSize(new Dimension(350, 10));
            infoLabel.setText("");
            infoLabel.setForeground(EpsilonTheme.getSystemText());
            infoLabel.setEnabled(true);
        }
        return infoLabel;
    }

    /**
     * This method initialise the MySatelliteAbisText for satellite abis
     * configuration.
     */
    public EMLabel getMyPlatySatelliteAbisText() {
        // Its preferred width of 350 is mostly taken back in the grid by a negative ipadx; see the
        // row-8 constraints.
        if (myPlatySatelliteAbisText == null) {
            myPlatySatelliteAbisText = EMLabel.getInstance();
            myPlatySatelliteAbisText.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SATELLITE_ABIS));
            myPlatySatelliteAbisText.setFont(EpsilonTheme.getFontC());
            myPlatySatelliteAbisText.setForeground(EpsilonTheme.getSystemText());
            myPlatySatelliteAbisText.setPreferredSize(new Dimension(350, 16));
            myPlatySatelliteAbisText.setMinimumSize(new Dimension(350, 16));
            myPlatySatelliteAbisText.setMaximumSize(new Dimension(400, 16));
        }
        return myPlatySatelliteAbisText;
    }

    /**
     * This method initialise the satellite ABIS info text for satellite abis
     * configuration.
     */
    public EMMultiLineLabel getMyJLabelForSatelliteAbisInfo() {
        // Multi-line explanatory text placed to the right of the satellite ABIS checkbox in row 9.
        if (myJLabelForSatelliteAbisInfo == null) {
            myJLabelForSatelliteAbisInfo = EMMultiLineLabel.getInstance();
            myJLabelForSatelliteAbisInfo.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.INFO_FOR_SATELLITE_ABIS));
            myJLabelForSatelliteAbisInfo.setFont(EpsilonTheme.getFontA());
            myJLabelForSatelliteAbisInfo.setForeground(EpsilonTheme
                    .getSystemText());
        }
        return myJLabelForSatelliteAbisInfo;
    }

    /**
     * This method initialise the checkbox for enabling or disabling satellite
     * abis configuration.
     */
    public EMCheckBox getJChkBoxSatelliteAbis() {
        // Registers myControllerRef at creation. Of the three checkboxes in the form, this is the
        // only one not disabled, so it is the only one the user can change right after
        // construction.
        EMLogger.logMethodEntry();
        if (myJEnableSatelliteAbisChkBox == null) {
            myJEnableSatelliteAbisChkBox = EMCheckBox.getInstance();
            myJEnableSatelliteAbisChkBox.addActionListener(myControllerRef);
            myJEnableSatelliteAbisChkBox.setFont(EpsilonTheme.getFontA());
            myJEnableSatelliteAbisChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ENABLE_SATELLITE_ABIS));
            myJEnableSatelliteAbisChkBox.setForeground(Color.black);
            // The action command lets the shared controller tell this checkbox's events apart from
            // the other components it listens to.
            myJEnableSatelliteAbisChkBox.setActionCommand("ENABLE_SATELLITE_ABIS");
        }
        return myJEnableSatelliteAbisChkBox;
    }

    /**
     * This method initialise the checkbox for enabling or disabling relay mode
     * configuration.
     */
    public EMCheckBox getJChkBoxRelayConfig() {
        // Registers myControllerRef at creation, with its own action command, like the satellite
        // ABIS checkbox.
        if (myJEnableRelayModeChkBox == null) {
            myJEnableRelayModeChkBox = EMCheckBox.getInstance();
            myJEnableRelayModeChkBox.addActionListener(myControllerRef);
            myJEnableRelayModeChkBox.setFont(EpsilonTheme.getFontA());
            myJEnableRelayModeChkBox.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.ENABLE_RELAY_MODE));
            myJEnableRelayModeChkBox.setForeground(Color.black);
            myJEnableRelayModeChkBox.setActionCommand("ENABLE_RELAY_MODE");
            // Starts disabled. Nothing in this class enables it.
            myJEnableRelayModeChkBox.setEnabled(false);
        }
        return myJEnableRelayModeChkBox;
    }

    /**
     * This method is used to check whether the relay mode checkBox is checked
     * or not
     * 
     * @return true if relay mode checkbox is checked else false
     */
    public boolean isRelayModeSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myJEnableRelayModeChkBox != null && myJEnableRelayModeChkBox.isSelected();
    }

    // Set the enable/disable for relay mode
    public void setMyCheckBoxRelayMode(boolean flagForRelayModeCheckBox) {
        EMLogger.logMethodEntry();
        if (myJEnableRelayModeChkBox != null) {
            myJEnableRelayModeChkBox.setSelected(flagForRelayModeCheckBox);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to check whether the satellite abis checkBox is
     * checked or not
     * 
     * @return true if satellite abis checkbox is checked else false
     */
    public boolean isSatelliteAbisEnabled() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Reads the field without a null check. The form build always adds this checkbox, so it
        // exists once the constructor has run.
        return myJEnableSatelliteAbisChkBox.isSelected();
    }

    // Set the enable/disable for satellite ABIS
    public void setMyCheckBoxSatAbis(boolean flagForSatAbisCheckBox) {
        EMLogger.logMethodEntry();
        // Updates only the checkbox selection. The warning labels change only through
        // setWarningforSatelliteAbis.
        myJEnableSatelliteAbisChkBox.setSelected(flagForSatAbisCheckBox);
        EMLogger.logMethodExit();
    }

    /**
     * This method will set the warning visibility for the user based on flag
     * true/false.
     */
    void setWarningforSatelliteAbis(boolean flag) {
        // Uses both warning fields directly. The build creates them, so this works once the
        // constructor has finished. Passing false hides both the text and the icon, and repaint
        // redraws the panel at once.
        myJLabelForSatelliteAbisWarning.setVisible(flag);
        iconLabel.setVisible(flag);
        repaint();
    }

    /**
     * Lazily built label in row 2, in front of the circuit-switched mode combo. Its text is the
     * TRANSMISSION_MODE entry with a colon appended.
     */
    public EMLabel getMyPlatyTransmissonCktLbl() {
        if (myPlatyTransmissonCktLbl == null) {
            myPlatyTransmissonCktLbl = EMLabel.getInstance();
            myPlatyTransmissonCktLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissonCktLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyTransmissonCktLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.TRANSMISSION_MODE)
                    + ":");
            myPlatyTransmissonCktLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyTransmissonCktLbl;
    }

    /**
     * Replaces only the cached reference. The label already placed in the form stays there.
     */
    public void setMyPlatyTransmissonCktLbl(EMLabel myPlatyTransmissonCktLbl) {
        this.myPlatyTransmissonCktLbl = myPlatyTransmissonCktLbl;
    }

    /**
     * Built the same way as the circuit-switched label, with identical text, but placed in row 6
     * in front of the packet-switched combo.
     */
    public EMLabel getMyPlatyTransmissonPktLbl() {
        if (myPlatyTransmissonPktLbl == null) {
            myPlatyTransmissonPktLbl = EMLabel.getInstance();
            myPlatyTransmissonPktLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissonPktLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyTransmissonPktLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.TRANSMISSION_MODE)
                    + ":");
            myPlatyTransmissonPktLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyTransmissonPktLbl;
    }

    /**
     * Replaces only the cached reference. The label already placed in the form stays there.
     */
    public void setMyPlatyTransmissonPktLbl(EMLabel myPlatyTransmissonPktLbl) {
        this.myPlatyTransmissonPktLbl = myPlatyTransmissonPktLbl;
    }

    /**
     * Builds the whole UI immediately, while myControllerRef is still null. The listening
     * components are therefore created without this class's controller, and a later
     * setMyControllerRef does not reach them.
     */
    public NetworkSettingsUI() {
        super();
        EMLogger.logMethodEntry();
        initialize(myState);
        EMLogger.logMethodExit();
    }

    public NetworkSettingsUI(TransmissionMainCommWizardUIController contRef) {
        super();
        EMLogger.logMethodEntry();
        // The controller must be stored before initialize runs, because the checkboxes and combo
        // boxes register it as their listener at the moment they are created during that call.
        myControllerRef = contRef;
        initialize(myState);
        EMLogger.logMethodExit();
    }

    /**
     * Placed at (2,2) with size 181x344 inside the null-layout image panel. It starts with the
     * circuit-switched image.
     */
    public EMLabel getImageIconLabel() {
        if (imageIconLabel == null) {
            imageIconLabel = EMLabel.getInstance();
            imageIconLabel.setIcon(new EMImageIcon(
                    ImagesPath.CIRCUIT_SWITCHED_NETWORK_IMG));
            imageIconLabel.setBounds(new Rectangle(2, 2, 181, 344));
        }
        return imageIconLabel;
    }

    /**
     * Chooses the image from the radio buttons. Circuit selected gives the circuit-switched image,
     * packet selected gives the packet-switched one, and when neither is selected the current icon
     * is left unchanged. It returns the same cached label in all cases.
     */
    public EMLabel loadImage() {
        if (getMyJEWCircuitSwitchedRadioBtn().isSelected()) {
            imageIconLabel.setIcon(new EMImageIcon(
                    ImagesPath.CIRCUIT_SWITCHED_NETWORK_IMG));
        } else if (getMyJEWPacketSwitchedRadioBtn().isSelected()) {
            imageIconLabel.setIcon(new EMImageIcon(
                    ImagesPath.PACKET_SWITCHED_NETWORK_IMG));
        }
        return imageIconLabel;
    }

    /**
     * The comparison ignores case: "NOPIU" or "nopiu" gives the packet-switched image. Any other
     * value, including null (for which equalsIgnoreCase returns false), gives the circuit-switched
     * image.
     */
    public EMLabel loadImageFSM3(String pIUType) {
        if ("NOPIU".equalsIgnoreCase(pIUType)) {
            imageIconLabel.setIcon(new EMImageIcon(
                    ImagesPath.PACKET_SWITCHED_NETWORK_IMG));
        } else {
            imageIconLabel.setIcon(new EMImageIcon(
                    ImagesPath.CIRCUIT_SWITCHED_NETWORK_IMG));
        }

        return imageIconLabel;
    }

    /**
     * Can be called again with a new state. removeAll runs first so that components are replaced
     * rather than stacked. Because every getter caches its result, a second call re-adds the same
     * heading and tab pane. The form is not rebuilt, so choices made on the first build, such as
     * whether the relay checkbox exists, stay as they were.
     */
    public void initialize(BTSStateType btsState) {
        EMLogger.logMethodEntry();
        removeAll();
        myState = btsState;
        this.setLayout(new BorderLayout());
        this.add(getMyPlatyHeadingLabel1(), BorderLayout.NORTH);
        this.add(getNetworkSettingsTabPnl(), BorderLayout.CENTER);
        // The overall size of 708x449 leaves room around the tab pane's preferred size of 700x440.
        this.setSize(new Dimension(708, 449));
        EMLogger.logMethodExit();
    }

    /**
     * Builds the form once on a grid-bag layout and caches it. All constraint objects are prepared
     * first and the components are then added row by row. Where several components share one grid
     * cell, their left insets keep them apart horizontally.
     */
    public EMPanel getPlatyNetworkSettingsPnl() {
        EMLogger.logMethodEntry();
        if (myPlatyNetworkSettingsPnl == null) {

            // Constraints 16a and 16b are identical: row 10, spanning three columns, filled. The
            // error label and the info label therefore sit in the same spot, one over the other.
            GridBagConstraints gridBagConstraints16a = new GridBagConstraints();
            gridBagConstraints16a.fill = GridBagConstraints.BOTH;
            gridBagConstraints16a.anchor = java.awt.GridBagConstraints.SOUTHWEST;
            gridBagConstraints16a.gridwidth = 3;
            gridBagConstraints16a.gridx = 0;
            gridBagConstraints16a.gridy = 10;
            gridBagConstraints16a.ipady = 12;
            gridBagConstraints16a.ipadx = 10;
            gridBagConstraints16a.weightx = 3.0D;
            gridBagConstraints16a.insets = new Insets(0, 35, 15, 5);
            GridBagConstraints gridBagConstraints16b = new GridBagConstraints();
            gridBagConstraints16b.fill = GridBagConstraints.BOTH;
            gridBagConstraints16b.anchor = java.awt.GridBagConstraints.SOUTHWEST;
            gridBagConstraints16b.gridwidth = 3;
            gridBagConstraints16b.gridx = 0;
            gridBagConstraints16b.gridy = 10;
            gridBagConstraints16b.ipady = 12;
            gridBagConstraints16b.ipadx = 10;
            gridBagConstraints16b.weightx = 3.0D;
            gridBagConstraints16b.insets = new Insets(0, 35, 15, 5);
            // Used by the satellite ABIS warning text: row 11, spanning four columns and filled. A
            // top inset of 60 pushes it below the row-9 info text.
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.fill = GridBagConstraints.BOTH;
            gridBagConstraints16.anchor = java.awt.GridBagConstraints.SOUTHWEST;
            gridBagConstraints16.gridwidth = 4;
            gridBagConstraints16.gridx = 0;
            gridBagConstraints16.gridy = 11;
            gridBagConstraints16.ipady = 12;
            gridBagConstraints16.ipadx = 10;
            gridBagConstraints16.weightx = 3.0D;
            gridBagConstraints16.insets = new Insets(60, 35, 2, 5);
            // Used by the warning icon at the left of row 11. Its top inset of 50 roughly lines it
            // up with the warning text beside it.
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.insets = new Insets(50, 12, 2, 9);
            gridBagConstraints15.anchor = GridBagConstraints.WEST;
            gridBagConstraints15.gridy = 11;
            gridBagConstraints15.gridx = 0;
            // Used by the satellite ABIS info text in row 9. A left inset of 166 places it beside
            // the checkbox, which shares row 9 with a left inset of 22.
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints14.gridwidth = 2;
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 9;
            gridBagConstraints14.ipady = 4;
            gridBagConstraints14.weightx = 1.0D;
            gridBagConstraints14.weighty = 1.0D;
            gridBagConstraints14.insets = new Insets(11, 166, 20, 20);
            // Used by the satellite ABIS checkbox in row 9.
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.insets = new Insets(8, 22, 2, 34);
            gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 9;

            // These values replace the ipady of 4 set earlier on constraint 14. The info text is
            // therefore laid out with ipadx 226 and ipady 1.
            gridBagConstraints14.ipadx = 226;
            gridBagConstraints14.ipady = 1;
            gridBagConstraints13.gridwidth = 2;
            // For a cell that is not filled, the grid-bag layout gives the component its preferred
            // width plus ipadx. The satellite ABIS heading is therefore 350 - 261 = 89 pixels
            // wide, plus insets.
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.insets = new Insets(4, 12, 2, 60);
            gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.gridy = 8;
            gridBagConstraints12.ipadx = -261;
            gridBagConstraints12.ipady = 4;
            gridBagConstraints12.gridwidth = 2;
            // Used by the relay checkbox in row 7, spanning three columns. The row stays empty
            // when the relay checkbox is not added.
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.insets = new Insets(0, 48, 0, 21);
            gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 7;
            gridBagConstraints11.ipadx = 8;
            gridBagConstraints11.ipady = 8;
            gridBagConstraints11.gridwidth = 3;
            // Used by the packet-switched combo in row 6, starting at a left inset of 160. With
            // ipadx 20 and its preferred width of 31, the combo is 51 pixels wide, because fill
            // stays NONE.
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints10.gridwidth = 2;
            gridBagConstraints10.gridx = 0;
            gridBagConstraints10.gridy = 6;
            gridBagConstraints10.ipady = 2;
            gridBagConstraints10.ipadx = 20;
            gridBagConstraints10.weightx = 1.0D;
            gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints10.insets = new Insets(2, 160, 2, 1);
            // Used by the packet-switched mode label in row 6. Its preferred height of 59 plus
            // ipady 15 makes it 74 pixels tall.
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.insets = new Insets(0, 39, 2, 5);
            gridBagConstraints9.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints9.gridy = 6;
            gridBagConstraints9.ipadx = 0;
            gridBagConstraints9.ipady = 15;
            gridBagConstraints9.gridx = 0;
            // Used by the packet-switched radio button in row 5. Its preferred width of 20 plus
            // ipadx 226 makes it 246 pixels wide.
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(2, 22, 2, 34);
            gridBagConstraints8.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 5;
            gridBagConstraints8.ipadx = 226;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.gridwidth = 2;
            // Used by the error icon. The spinner (left inset 88), the "min" label (156) and this
            // icon (180) all share cell (1,4). The spinner is 60 + 5 = 65 pixels wide, so it ends
            // at 153 and the label starts 3 pixels after it.
            GridBagConstraints gridBagConstraints7a = new GridBagConstraints();
            gridBagConstraints7a.insets = new Insets(2, 180, 2, 0);
            gridBagConstraints7a.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints7a.gridy = 4;
            gridBagConstraints7a.ipadx = 8;
            gridBagConstraints7a.ipady = 10;
            gridBagConstraints7a.gridx = 1;
            // Used by the "min" label in the shared cell (1,4).
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(2, 156, 2, 0);
            gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints7.gridy = 4;
            gridBagConstraints7.ipadx = 8;
            gridBagConstraints7.ipady = 10;
            gridBagConstraints7.gridx = 1;
            // Used by the spinner in the shared cell (1,4).
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints6.insets = new Insets(2, 88, 2, 0);
            gridBagConstraints6.gridy = 4;
            gridBagConstraints6.ipadx = 5;
            gridBagConstraints6.ipady = 5;
            gridBagConstraints6.gridx = 1;
            // Used by the OMUSIG timeout label, which spans columns 0 and 1 of row 4, the same row
            // whose column 1 holds the spinner group. Its width is 324 + 8 = 332 pixels.
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.insets = new Insets(2, 65, 9, 20);
            gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 8;
            gridBagConstraints5.ipady = 10;
            gridBagConstraints5.gridwidth = 2;
            // Used by the switch-back checkbox in row 3, spanning three columns.
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.insets = new Insets(0, 48, 0, 21);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 8;
            gridBagConstraints4.ipady = 8;
            gridBagConstraints4.gridwidth = 3;
            gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
            // Used by the circuit-switched combo in row 2, with the same 160-pixel left inset as
            // the packet-switched combo so the two line up.
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridwidth = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 20;
            gridBagConstraints3.ipady = 2;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.insets = new Insets(2, 160, 2, 1);
            gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
            // Used by the circuit-switched mode label in row 2, 74 pixels tall like its row-6
            // counterpart.
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.insets = new Insets(0, 39, 2, 5);
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 15;
            gridBagConstraints2.gridx = 0;
            // Used by the circuit-switched radio button in row 1, 246 pixels wide like the
            // packet-switched one.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(8, 22, 2, 34);
            gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 226;
            gridBagConstraints1.ipady = 1;
            gridBagConstraints1.gridwidth = 2;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(10, 12, 2, 49);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = -215;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 0.0D;
            // Size and location are set explicitly because the parent panel has no layout manager
            // to give them.
            myPlatyNetworkSettingsPnl = EMPanel.getInstance();
            myPlatyNetworkSettingsPnl.setLayout(new GridBagLayout());
            myPlatyNetworkSettingsPnl.setSize(465, 449);
            myPlatyNetworkSettingsPnl.setLocation(0, 0);
            myPlatyNetworkSettingsPnl.setPreferredSize(new java.awt.Dimension(
                    465, 449));
            // The order of the following adds follows the rows, from row 1 down to row 11, with
            // the error and info labels added last.
            myPlatyNetworkSettingsPnl.add(getMyJEWCircuitSwitchedRadioBtn(),
                    gridBagConstraints1);
            myPlatyNetworkSettingsPnl.add(getMyPlatyTransmissonCktLbl(),
                    gridBagConstraints2);
            myPlatyNetworkSettingsPnl.add(getMyJCSModeComboBox(),
                    gridBagConstraints3);

            myPlatyNetworkSettingsPnl.add(getJChkBoxSwitchBack(),
                    gridBagConstraints4);
            myPlatyNetworkSettingsPnl.add(getMyPlatyOMUSIGTimeoutLbl(),
                    gridBagConstraints5);
            myPlatyNetworkSettingsPnl.add(getSpinnerOMUSIGTimeout(),
                    gridBagConstraints6);
            myPlatyNetworkSettingsPnl.add(getMyPlatyOMUSIGTimeoutMinLbl(),
                    gridBagConstraints7);
            myPlatyNetworkSettingsPnl.add(getErrorIcon(), gridBagConstraints7a);

            myPlatyNetworkSettingsPnl.add(getMyJEWPacketSwitchedRadioBtn(),
                    gridBagConstraints8);
            myPlatyNetworkSettingsPnl.add(getMyPlatyTransmissonPktLbl(),
                    gridBagConstraints9);
            myPlatyNetworkSettingsPnl.add(getMyJPSModeComboBox(),
                    gridBagConstraints10);
            // The relay checkbox is created only on this path. isRelayModeSelected and
            // setMyCheckBoxRelayMode read the field directly, so they return false or do nothing
            // unless this branch has run, which needs a BTS that is neither GF nor FC.
            if (!(BTSName.isGF() || BTSName.isFC())) {
                myPlatyNetworkSettingsPnl.add(getJChkBoxRelayConfig(), gridBagConstraints11);
            }

            myPlatyNetworkSettingsPnl.add(getMyPlatySatelliteAbisText(),
                    gridBagConstraints12);
            myPlatyNetworkSettingsPnl.add(getJChkBoxSatelliteAbis(),
                    gridBagConstraints13);
            myPlatyNetworkSettingsPnl.add(
                    getMyJLabelForSatelliteAbisInfo(), gridBagConstraints14);
            myPlatyNetworkSettingsPnl.add(getMyIconLabel(), gridBagConstraints15);
            myPlatyNetworkSettingsPnl.add(
                    getMyJLabelForSatelliteAbisWarning(), gridBagConstraints16);

            myPlatyNetworkSettingsPnl.add(getErrorLabel(), gridBagConstraints16a);
            myPlatyNetworkSettingsPnl.add(getInfoLabel(), gridBagConstraints16b);

            // Created after both buttons exist. Only this group ties them together, so that
            // selecting one radio button clears the other.
            myRadioBtnGrp = EMButtonGroup.getInstance();
            myRadioBtnGrp.add(getMyJEWCircuitSwitchedRadioBtn());
            myRadioBtnGrp.add(getMyJEWPacketSwitchedRadioBtn());

        }
        EMLogger.logMethodExit();
        return myPlatyNetworkSettingsPnl;
    }

    /**
     * Heading shown above the tab pane, with a 10-pixel empty border and font C.
     */
    public EMLabel getMyPlatyHeadingLabel1() {
        if (myPlatyHeadingLabel1 == null) {
            myPlatyHeadingLabel1 = EMLabel.getInstance();
            myPlatyHeadingLabel1.setForeground(EpsilonTheme
                    .getSystemText());
            myPlatyHeadingLabel1.setBorder(new EmptyBorder(10, 10, 10, 10));
            myPlatyHeadingLabel1.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NETWORK_SETTINGS));
            myPlatyHeadingLabel1.setName("NETWORK_SETTINGS_HEADING");
            myPlatyHeadingLabel1.setFont(EpsilonTheme.getFontC());
        }
        return myPlatyHeadingLabel1;
    }

    /**
     * This method initialize myJEWCircuitSwitchedRadioBtn
     * 
     * @return the circuit switched network radio button
     */
    public EMRadioButton getMyJEWCircuitSwitchedRadioBtn() {
        // Uses a fixed plain 12-point "Dialog" font instead of a theme font. Its preferred width
        // of 20 is widened to 246 by the grid constraints.
        if (myJEWCircuitSwitchedRadioBtn == null) {
            myJEWCircuitSwitchedRadioBtn = EMRadioButton.getInstance();
            myJEWCircuitSwitchedRadioBtn
                    .setFont(new java.awt.Font("Dialog", 0, 12));
            myJEWCircuitSwitchedRadioBtn.setForeground(Color.black);
            myJEWCircuitSwitchedRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWCircuitSwitchedRadioBtn.setFocusPainted(false);
            myJEWCircuitSwitchedRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NS_CIRCUIT_SWITCHED_NETWORK));
        }
        return myJEWCircuitSwitchedRadioBtn;
    }

    /**
     * Always holds two items: index 0 is the TDM mode and index 1 is the packet Abis mode.
     */
    public EMComboBoxEDT getMyJCSModeComboBox() {
        if (myJCSModeComboBox == null) {
            myJCSModeComboBox = EMComboBoxEDT.getInstance();
            myJCSModeComboBox.setForeground(Color.black);
            myJCSModeComboBox.setFont(EpsilonTheme.getFontA());
            myJCSModeComboBox.setName("JCSModeComboBox");
            myJCSModeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.TDM_MODE_TYPE));
            myJCSModeComboBox
                    .addItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PACKET_ABIS_MODE_TYPE));
            // The controller is registered only after both items are added, so it is attached to a
            // list that is already populated.
            myJCSModeComboBox.addActionListener(myControllerRef);
        }
        return myJCSModeComboBox;
    }

    /**
     * This method initialize myJEWPacketSwitchedRadioBtn
     * 
     * @return the packet switched network radio button
     */
    public EMRadioButton getMyJEWPacketSwitchedRadioBtn() {
        // Same styling as the circuit-switched radio button. It is placed in row 5 and joins the
        // same button group.
        if (myJEWPacketSwitchedRadioBtn == null) {
            myJEWPacketSwitchedRadioBtn = EMRadioButton.getInstance();
            myJEWPacketSwitchedRadioBtn
                    .setFont(new java.awt.Font("Dialog", 0, 12));
            myJEWPacketSwitchedRadioBtn.setForeground(Color.black);
            myJEWPacketSwitchedRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWPacketSwitchedRadioBtn.setFocusPainted(false);
            myJEWPacketSwitchedRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NS_PACKET_SWITCHED_NETWORK));
        }
        return myJEWPacketSwitchedRadioBtn;
    }

    /**
     * The item list depends on the BTS type. When BTSName.isFC() is true it holds only the packet
     * Abis mode at index 0; otherwise it holds PWE at index 0 and packet Abis at index 1. Code
     * that works with indices has to allow for both layouts.
     */
    public EMComboBoxEDT getMyJPSModeComboBox() {
        if (myJPSModeComboBox == null) {
            myJPSModeComboBox = EMComboBoxEDT.getInstance();
            myJPSModeComboBox.setForeground(Color.black);
            myJPSModeComboBox.setFont(EpsilonTheme.getFontA());
            myJPSModeComboBox.setPreferredSize(new Dimension(31, 20));
            myJPSModeComboBox.setName("JPSModeComboBox");

            
            if (!BTSName.isFC()) {
                myJPSModeComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.PWE_MODE_TYPE));
            }
            myJPSModeComboBox
                    .addItem(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.PACKET_ABIS_MODE_TYPE));
            // As with the circuit-switched combo, the listener is added after the items.
            myJPSModeComboBox.addActionListener(myControllerRef);
        }
        return myJPSModeComboBox;
    }

    /**
     * Null-layout holder for the image label, placed at (460,3) with size 182x440 inside
     * nwSettingsPnl.
     */
    private EMPanel getImageIconPanelPanel() {
        if (imageIconPanel == null) {
            imageIconPanel = EMPanel.getInstance();
            imageIconPanel.setLayout(null);
            imageIconPanel.setBounds(new Rectangle(460, 3, 182, 440));
            imageIconPanel.add(getImageIconLabel());
        }
        return imageIconPanel;
    }

    /**
     * Worked cases: an invalid value with the spinner enabled sets the range message and shows the
     * icon. An invalid value with the spinner disabled clears both, as does any valid value. The
     * info label is never touched here.
     */
    public void updateErrorNotification(boolean isValid) {
        if (!isValid && this.getSpinnerOMUSIGTimeout().isEnabled()) {
            this.getErrorLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.VALID_OMUSIG_RANGE));
            this.getErrorIcon().setVisible(true);
        } else {
            this.getErrorLabel().setText("");
            this.getErrorIcon().setVisible(false);
        }
    }

    /**
     * Only creates the empty panel. Layout and contents come later from initializeNCFTabPnl.
     */
    public EMPanel getNcfPanel() {
        if (ncfPanel == null) {
            ncfPanel = EMPanel.getInstance();
        }

        return ncfPanel;
    }

    /**
     * Uses the ncfPanel field directly, so getNcfPanel must have been called before this method.
     * It gives the panel its own vertical layout, then adds the NCF heading above the shared
     * scroll pane.
     */
    public void initializeNCFTabPnl() {
        ncfPanel.setLayout(getlVerticalLayout());
        ncfPanel.setPreferredSize(new Dimension(700, 440));
        ncfPanel.add(getNCFHeadingLbl());
        ncfPanel.add(getNcfScrollPane());
    }

    /**
     * The four column titles come from the CMP resource keys. Widths are then set for the first
     * three columns, and the fourth keeps its default.
     */
    public EMTable getCERTTable() {
        if (certTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.CMP_DIRECTORY),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.CMP_SERVER_IP_ADDRESS),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.CMP_SUBJECT_NAME),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.CMP_SERVER_PORT), };

            // One row of four empty strings, matching the four column names, so the table shows a
            // single blank row.
            String data[][] = { { "", "", "", "" } };

            certTable = EMTable.getInstance();
            setTableProperties(certTable, columnNames, data);
            // Must come after setTableProperties, because the columns reached here come from the
            // model installed there.
            certTable.getTableHeader().getColumnModel().getColumn(COL_0)
                    .setPreferredWidth(40);
            certTable.getTableHeader().getColumnModel().getColumn(COL_1)
                    .setPreferredWidth(80);
            certTable.getTableHeader().getColumnModel().getColumn(COL_2)
                    .setPreferredWidth(140);

        }

        return certTable;
    }

    /**
     * Routing table with four columns whose preferred widths are 60, 80, 115 and 60.
     */
    public EMTable getIPRTTable() {
        if (iprtTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.IP_ROUTING_TABLE_IP),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.DEST_IP_ADDRESS),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.DEST_IP_PREFIX_LENGTH),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.GATEWAY_IP_ADDRESS), };

            // One row of four empty strings, matching the four column names.
            String data[][] = { { "", "", "", "" } };

            iprtTable = EMTable.getInstance();
            setTableProperties(iprtTable, columnNames, data);
            iprtTable.getTableHeader().getColumnModel().getColumn(COL_0)
                    .setPreferredWidth(60);
            iprtTable.getTableHeader().getColumnModel().getColumn(COL_1)
                    .setPreferredWidth(80);
            iprtTable.getTableHeader().getColumnModel().getColumn(COL_2)
                    .setPreferredWidth(115);
            iprtTable.getTableHeader().getColumnModel().getColumn(COL_3)
                    .setPreferredWidth(60);
        }

        return iprtTable;
    }

    /**
     * Four columns with preferred widths 90, 115, 105 and 40.
     */
    public EMTable getIPNOTable() {
        if (ipnoTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.OAM_PEER_IP_ADDRESS),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.PNP_SW_MEDIATOR_IP_ADDRESS),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.TLS_RENEGOTIATION_INTERVAL),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.TLS_MODE), };

            // One row of four empty strings, matching the four column names.
            String data[][] = { { "", "", "", "" } };

            ipnoTable = EMTable.getInstance();
            setTableProperties(ipnoTable, columnNames, data);
            ipnoTable.getTableHeader().getColumnModel().getColumn(COL_0)
                    .setPreferredWidth(90);
            ipnoTable.getTableHeader().getColumnModel().getColumn(COL_1)
                    .setPreferredWidth(115);
            ipnoTable.getTableHeader().getColumnModel().getColumn(COL_2)
                    .setPreferredWidth(105);
            ipnoTable.getTableHeader().getColumnModel().getColumn(COL_3)
                    .setPreferredWidth(40);

        }

        return ipnoTable;
    }

    /**
     * Three columns. No widths are set, so the columns keep their default sizing.
     */
    public EMTable getETHLKTable() {
        if (ethlkTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.ETHLK_ID),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.SPEED_DUPLEX),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.ADMINISTRATIVE_STATE), };

            // One row of three empty strings, matching the three column names.
            String data[][] = { { "", "", "" } };

            ethlkTable = EMTable.getInstance();
            setTableProperties(ethlkTable, columnNames, data);
        }

        return ethlkTable;
    }

    /**
     * Three columns with default widths, like the ETHLK table.
     */
    public EMTable getETHIFTable() {
        if (ethifTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.VLAN_ID),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.LOCAL_IP_PREFIX_LENGTH),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.LOCAL_IP_ADDRESS), };

            String data[][] = { { "", "", "" } };

            ethifTable = EMTable.getInstance();
            setTableProperties(ethifTable, columnNames, data);
        }

        return ethifTable;
    }

    /**
     * Creates a new scroll pane on every call; nothing is cached. Both scroll bars are turned off
     * and the size is 580x50, enough for the column header and the single row. Making the table
     * the viewport view is what lets its header appear above that row.
     */
    private EMScrollPane getScrollPane(EMTable ncfTable) {
        EMScrollPane ncfTableScrollPane = EMScrollPane.getInstance();
        ncfTableScrollPane
                .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ncfTableScrollPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        ncfTableScrollPane.setPreferredSize(new Dimension(580,50));
        ncfTableScrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        ncfTableScrollPane.setViewportView(ncfTable);

        return ncfTableScrollPane;
    }

    /**
     * Four columns with preferred widths 130, 20, 15 and 75.
     */
    public EMTable getAutoconTable() {
        if (autoconTable == null) {
            String columnNames[] = {
                    EMResourceBundle
                            .getMessage(ResourceBundleType.ID_SERVER_IP_ADDRESS),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.NE_ID),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.NE_TYPE),
                    EMResourceBundle
                            .getMessage(ResourceBundleType.NE_SW_VERSION), };

            // One row of four empty strings, matching the four column names.
            String data[][] = { { "", "", "", "" } };

            autoconTable = EMTable.getInstance();
            setTableProperties(autoconTable, columnNames, data);
            autoconTable.getTableHeader().getColumnModel().getColumn(COL_0)
                    .setPreferredWidth(130);
            autoconTable.getTableHeader().getColumnModel().getColumn(COL_1)
                    .setPreferredWidth(20);
            autoconTable.getTableHeader().getColumnModel().getColumn(COL_2)
                    .setPreferredWidth(15);
            autoconTable.getTableHeader().getColumnModel().getColumn(COL_3)
                    .setPreferredWidth(75);
        }

        return autoconTable;
    }

    /**
     * This method sets various properties for the tables being displayed.
     * <p>
     * @param ncfTable Instance of the EMTable whose properties have to be set.
     * @param columnNames Array containing the column headers of the table.
     * @param data Two-dimensional array of the data to be filled into the table.
     */
    private void setTableProperties(EMTable ncfTable, String[] columnNames,
            String[][] data) {
        // Turning off every kind of selection and focus leaves the table display-only.
        ncfTable.setCellSelectionEnabled(false);
        ncfTable.setColumnSelectionAllowed(false);
        ncfTable.setRowSelectionAllowed(false);
        ncfTable.setFocusable(false);
        // A size of 560x60 sits inside the 580x50 scroll pane that getScrollPane wraps around each
        // table.
        ncfTable.setSize(new Dimension(560, 60));
        // Turning off column reordering keeps the on-screen column order matching the model, so
        // the COL_ indices used for widths always refer to the intended column.
        ncfTable.getTableHeader().setReorderingAllowed(false);

        // The model takes its column count from columnNames and its rows from data. For example,
        // four names and a 1x4 data array give one row of four empty cells. Overriding
        // isCellEditable to return false blocks editing of every cell.
        DefaultTableModel tableModel = new DefaultTableModel(data, columnNames) {
            private static final long serialVersionUID = 3459037138886869337L;

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        ncfTable.setModel(tableModel);
    }

    /**
     * Heading for the CERT table, in font B.
     */
    private EMLabel getCERTHeading() {
        if (certHeading == null) {
            certHeading = EMLabel.getInstance();
            certHeading
                    .setForeground(EpsilonTheme.getSystemText());
            certHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            certHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.CERT_HEADING));
            certHeading.setFont(EpsilonTheme.getFontB());
            // This zero-width border replaces the 10-pixel border set above, so the heading sits
            // flush against the table below it. The same applies to every table heading.
            certHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return certHeading;
    }

    /**
     * Heading for the IPRT table, with the same styling and the same border replacement as the
     * other table headings.
     */
    private EMLabel getIPRTHeading() {
        if (iprtHeading == null) {
            iprtHeading = EMLabel.getInstance();
            iprtHeading
                    .setForeground(EpsilonTheme.getSystemText());
            iprtHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            iprtHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.IPRT_HEADING));
            iprtHeading.setFont(EpsilonTheme.getFontB());
            iprtHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return iprtHeading;
    }

    /**
     * Heading for the IPNO table, styled like the other table headings.
     */
    private EMLabel getIPNOHeading() {
        if (ipnoHeading == null) {
            ipnoHeading = EMLabel.getInstance();
            ipnoHeading
                    .setForeground(EpsilonTheme.getSystemText());
            ipnoHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            ipnoHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.IPNO_HEADING));
            ipnoHeading.setFont(EpsilonTheme.getFontB());
            ipnoHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return ipnoHeading;
    }

    /**
     * Heading for the ETHLK table, styled like the other table headings.
     */
    private EMLabel getETHLKHeading() {
        if (ethlkHeading == null) {
            ethlkHeading = EMLabel.getInstance();
            ethlkHeading
                    .setForeground(EpsilonTheme.getSystemText());
            ethlkHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            ethlkHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ETHLK_HEADING));
            ethlkHeading.setFont(EpsilonTheme.getFontB());
            ethlkHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return ethlkHeading;
    }

    /**
     * Heading for the ETHIF table, styled like the other table headings.
     */
    private EMLabel getETHIFHeading() {
        if (ethifHeading == null) {
            ethifHeading = EMLabel.getInstance();
            ethifHeading
                    .setForeground(EpsilonTheme.getSystemText());
            ethifHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            ethifHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.ETHIF_HEADING));
            ethifHeading.setFont(EpsilonTheme.getFontB());
            ethifHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return ethifHeading;
    }

    /**
     * Heading for the AUTOCON table, which is the first pair in the table panel.
     */
    private EMLabel getAutoconHeading() {
        if (autoconHeading == null) {
            autoconHeading = EMLabel.getInstance();
            autoconHeading
                    .setForeground(EpsilonTheme.getSystemText());
            autoconHeading.setBorder(new EmptyBorder(10, 10, 10, 10));
            autoconHeading.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.AUTOCON_HEADING));
            autoconHeading.setFont(EpsilonTheme.getFontB());
            autoconHeading.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        }

        return autoconHeading;
    }

    /**
     * Heading of the whole NCF panel. Unlike the table headings, it keeps its 10-pixel border,
     * uses font C and carries the component name "NCF".
     */
    private EMLabel getNCFHeadingLbl() {
        if (ncfHeadingLabel == null) {
            ncfHeadingLabel = EMLabel.getInstance();
            ncfHeadingLabel
                    .setForeground(EpsilonTheme.getSystemText());
            ncfHeadingLabel.setBorder(new EmptyBorder(10, 10, 10, 10));
            ncfHeadingLabel.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NCF_HEADING));
            ncfHeadingLabel.setName("NCF");
            ncfHeadingLabel.setFont(EpsilonTheme.getFontC());
        }

        return ncfHeadingLabel;
    }

    /**
     * This method returns a new vertical layout manager for the NCF panels.
     * <p>
     * @return Instance of the <code>EMVerticalLayout</code> for layout
     *         management.
     */
    public EMVerticalLayout getlVerticalLayout() {
        // A new layout is created on every call, so ncfPanel and ncfTablePanel each get their own
        // manager. The settings are a 7-pixel gap between children, a 5-pixel vertical margin and
        // centred children.
        EMVerticalLayout taskPanelVerticalLayout = new EMVerticalLayout();
        taskPanelVerticalLayout.setVgap(7);
        taskPanelVerticalLayout.setHorizontalAlignment(SwingConstants.CENTER);
        taskPanelVerticalLayout.setVMargin(5);

        return taskPanelVerticalLayout;
    }

    /**
     * Unlike the per-table scroll panes, this one keeps the default scroll-bar policies, so the
     * stack of tables can scroll within 650x360.
     */
    public EMScrollPane getNcfScrollPane() {
        if (ncfScrollPane == null) {
            ncfScrollPane = EMScrollPane.getInstance();
            ncfScrollPane.setPreferredSize(new Dimension(650, 360));
            ncfScrollPane.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            ncfScrollPane.setViewportView(getNcfTablePanel());
        }

        return ncfScrollPane;
    }

    /**
     * Adds six heading and table pairs in a fixed order: AUTOCON, CERT, IPRT, IPNO, ETHLK and
     * ETHIF. That makes twelve children in the vertical layout.
     */
    private EMPanel getNcfTablePanel() {
        if (ncfTablePanel == null) {
            ncfTablePanel = EMPanel.getInstance();
            ncfTablePanel.setLayout(getlVerticalLayout());
            ncfTablePanel.add(getAutoconHeading());
            // Each table gets its own new scroll pane from getScrollPane, so its header shows with
            // its row.
            ncfTablePanel.add(getScrollPane(getAutoconTable()));

            ncfTablePanel.add(getCERTHeading());
            ncfTablePanel.add(getScrollPane(getCERTTable()));

            ncfTablePanel.add(getIPRTHeading());
            ncfTablePanel.add(getScrollPane(getIPRTTable()));

            ncfTablePanel.add(getIPNOHeading());
            ncfTablePanel.add(getScrollPane(getIPNOTable()));

            ncfTablePanel.add(getETHLKHeading());
            ncfTablePanel.add(getScrollPane(getETHLKTable()));

            ncfTablePanel.add(getETHIFHeading());
            ncfTablePanel.add(getScrollPane(getETHIFTable()));
        }

        return ncfTablePanel;
    }
}
