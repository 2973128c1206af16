package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPasswordField;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.BTSPasswordValidations;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.GCSVersionType;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * <p>
 * RemoteConnectionUI
 * </p>
 * <p>
 * The class RemoteConnectionUI is resposible for providing remote connection
 * dialog for the EM Users.
 * </p>
 * 
 */
public class RemoteConnectionUI {
    // Variables
    // Dialog and Panel
    private EMDialogEDT myJConnectionDlg = null;

    // Text Fields ,Combo box and Password field of Remote Connect Dialog

    private EMTextField myPlatyIPAddrTxtFld = null;
    private EMTextField myPlatyPortNoTxtFld = null;
    private EMTextField myPlatyUsernameTxtFld = null;
    private EMPasswordField myJPasswordPwdFld = null;
    private EMComboBoxEDT myPlatyBSCIDComboBox = null;
    private EMComboBoxEDT myPlatyBCFIDComboBox = null;
    private EMTextField myPlatyBTSPollTimeoutTxtFld = null;
    private EMPasswordField myJBTSPasswordFld = null;
    private EMTextField myPlatyConnectionNameTxtFld = null;

    private EMButton myPlatyCancelBtn = null;
    private EMButton myPlatyConnectBtn = null;
    // Help Button
    private EMButton myPlatyHelpBtn = null;
    private EMButton myPlatyFetchBtn = null;
    // CheckBox
    private EMCheckBox myPlatyDefaultValuesChkBox = null;
    // Button
    private EMButton myPlatyConnectionToolBtn = null;

    // Panel
    private EMPanel myPlatyContentPane = null;
    private EMPanel myPlatyTopPnl = null;
    private EMPanel myPlatyButtonPnl = null;

    // Label
    private EMLabel myPlatyPortNoErrLbl = null;
    private EMLabel myPlatyBscIDErrLbl = null;
    private EMLabel myPlatyBcfIDErrLbl = null;
    private EMLabel myPlatyIPAddErrLbl = null;

    // to display the Errors on the UI
    private EMLabel myPlatyErrMsgLbl = null;
    // EM Version variable
    private EMVersionConstants myEMVersion;
    // GCSVersion reference variable
    private GCSVersionType myGcsVersion;
    // Builder to hold all platform dependent methods.
    private RemoteConnectionUIBuilder myBuilder = null;

    private EMLabel secLbl = null;
    private EMButton myPlatySaveBtn = null;
    private Vector myVectorOfButtons = null;

    /**
     * Constructor using the default builder.
     * 
     * @param gcsVersion
     *            the GCS version being used.
     */
    public RemoteConnectionUI(GCSVersionType gcsVersion) {
        EMLogger.logMethodEntry();
        // The default builder reads messages from EMResourceBundle and config values from
        // ConfigUtil, and it creates an EMDialogEDT.
        myBuilder = new RemoteConnectionUIBuilder();
        myGcsVersion = gcsVersion;
        myEMVersion = EMVersion.getMyLevel();
        EMLogger.logMethodExit();
    }

    /**
     * Parameterized constructor. This constructor allows to pass GUI Builder
     * for platform independent UI.
     * 
     * @param gcsVersion
     *            the GCS version being used.
     * @param builderInstance
     *            the Builder for particular platform.
     */
    public RemoteConnectionUI(GCSVersionType gcsVersion, RemoteConnectionUIBuilder builderInstance) {
        EMLogger.logMethodEntry();
        // All messages, config reads and the dialog itself come from this builder, and it is not
        // checked for null. A null builder fails at the first message lookup in initialize.
        // RemoteConnectionUIBuilder is an inner class, so any replacement instance is tied to an
        // existing RemoteConnectionUI.
        myBuilder = builderInstance;
        myGcsVersion = gcsVersion;
        myEMVersion = EMVersion.getMyLevel();
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the Remote Connection Dialog
     * 
     * @return JDialog the Remote Connection Dialog, or null if it has not been
     *         created yet.
     */
    public JDialog getMyJConnectionDlg() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the same dialog as getRemoteConnectionDialog.
        return myJConnectionDlg;
    }

    /**
     * This method is reponsible to render Remote connection dialog for the EM
     * User.
     */
    public void initialize() {
        EMLogger.logMethodEntry();

        // The main frame is used as the parent of the dialog.
        JFrame frm = null;
        GUIServicesInterface appIf = null;
        try {
            appIf = (GUIServicesInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            frm = appIf.getEMUIReference();
        } catch (EMException elog) {
            // On failure frm stays null. The dialog below is still created, with a null owner, and
            // its centring falls back to a fixed position.
            EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(), elog);
        }

        // Creating a EMDialog
        myJConnectionDlg = myBuilder.getEMDialog(frm, myBuilder.getMessage(ResourceBundleType.REMOTECONN_TITLE), true);
        myJConnectionDlg.setName("ConnectionMyJRemoteConnectionDlg");
        // Get the panel for the dialog.
        myJConnectionDlg.setResizable(false);
        // Building the content pane creates every field, button and the defaults checkbox.
        // setEditable, setDefaults, setBlanks and all public component getters depend on this call
        // having run.
        myJConnectionDlg.setContentPane(getPlatyContentPane());
        myJConnectionDlg.setFont(EpsilonTheme.getFontC());
        // pack must run before getSize is read below. The dialog is then centred on the main
        // frame. For example, a frame at (100, 50) sized 800x600 and a dialog of 360x500 give a
        // location of (100 + 440 / 2, 50 + 100 / 2) = (320, 100).
        myJConnectionDlg.pack();
        // Calculating and setting the location of the dialog
        try {

            // Bound the frm to a rectangle
            Rectangle bounds = frm.getBounds();

            // Finding out the size of the dialog
            Dimension size = myJConnectionDlg.getSize();

            // Setting the location of the dialog
            myJConnectionDlg.setLocation(bounds.x + (bounds.width - size.width) / 2,
                    bounds.y + (bounds.height - size.height) / 2);
        } catch (Exception ex) {
            // This is reached when the main frame could not be fetched, which leaves frm null and
            // makes getBounds throw. The dialog then falls back to the fixed position (200, 100).
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            myJConnectionDlg.setLocation(200, 100);
        }
        // The defaults checkbox is created while the content pane is built, so this check must
        // stay after setContentPane. When the configured auto-connectivity value is "true", the
        // defaulted fields start disabled.
        if (myPlatyDefaultValuesChkBox.isSelected()) {
            setEditable(false);
        } else {
            setEditable(true);
        }
        EMLogger.logMethodExit();
    }

    /*
     * This method creates a Panel , sets the layout to BorderLayout and returns
     * the same. This method is responsible to call the other methods to get the
     * required sub-panels.
     */

    private EMPanel getPlatyContentPane() {
        EMLogger.logMethodEntry();
        // The pane is built only once and later calls return the same one. A second initialize
        // therefore puts the existing fields, with their current values, into a new dialog.
        if (myPlatyContentPane == null) {
            myPlatyContentPane = EMPanel.getInstance();
            // Setting the layout to BorderLayout
            myPlatyContentPane.setLayout(new BorderLayout());

            // Adding sub-panels to the panel
            myPlatyContentPane.add(getPlatyTopPnl(), BorderLayout.CENTER);
            myPlatyContentPane.add(getPlatyButtonPnl(), BorderLayout.SOUTH);

        }
        // Returning the panel
        EMLogger.logMethodExit();
        return myPlatyContentPane;

    }

    /*
     * This method is responsible to return a panel. The method sets the layout
     * to GridBagLayout
     */
    private EMPanel getPlatyButtonPnl() {
        EMLogger.logMethodEntry();
        // checking if the panel is not instantiated.
        if (myPlatyButtonPnl == null) {
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setLayout(new GridBagLayout());
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // Preferred and minimum size are both 352x43. The 125 and 110 pixel left insets below
            // place Connect and Cancel side by side, with a gap before Help.
            myPlatyButtonPnl.setPreferredSize(new Dimension(352, 43));
            myPlatyButtonPnl.setMinimumSize(new Dimension(352, 43));

            GridBagConstraints connectButtonConstraints = new GridBagConstraints();
            connectButtonConstraints.gridx = 0;
            connectButtonConstraints.gridy = 0;
            connectButtonConstraints.insets = new Insets(0, 125, 0, 15);

            GridBagConstraints cancelButtonConstraints = new GridBagConstraints();
            cancelButtonConstraints.gridx = 1;
            cancelButtonConstraints.gridy = 0;
            cancelButtonConstraints.insets = new Insets(0, 0, 0, 0);

            GridBagConstraints helpButtonConstraints = new GridBagConstraints();
            helpButtonConstraints.gridx = 2;
            helpButtonConstraints.gridy = 0;
            helpButtonConstraints.insets = new Insets(0, 110, 0, 0);

            // Adding components to the panel
            myPlatyButtonPnl.add(this.getPlatyConnectButton(), connectButtonConstraints);
            myPlatyButtonPnl.add(getPlatyCancelButton(), cancelButtonConstraints);
            myPlatyButtonPnl.add(getPlatyHelpButton(), helpButtonConstraints);
        }
        // Returning the panel created
        EMLogger.logMethodExit();
        return myPlatyButtonPnl;
    }

    /*
     * This method is responsible to return the JPanel object.This method sets
     * the order of the Layout same as to what the actual appearance should be
     * in the dialog.
     */
    private EMPanel getPlatyTopPnl() {
        // Checking if the panel object is not equal to null
        if (myPlatyTopPnl == null) {
            // Checkbox and Label creation and initialization

            // Check Box for default Values
            myPlatyDefaultValuesChkBox = EMCheckBox.getInstance();
            myPlatyDefaultValuesChkBox.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_DEFAULTS));
            myPlatyDefaultValuesChkBox.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyDefaultValuesChkBox.setForeground(EpsilonTheme.getBlack());
            myPlatyDefaultValuesChkBox.setFont(EpsilonTheme.getFontA());
            // If the config value cannot be read, the checkbox falls back to unselected.
            String tempStr = "false";
            try {
                tempStr = myBuilder.getConfigValue(ConfigUtilType.REMOTE_CONN_AUTOCONNECTIVITY);
            } catch (EMException e) {
                EMLogger.logError("Exception thrown by ConfigUtil.Could not" +
                        "read value from config file." , e);
            }
            // Any letter case of "true" selects the box; every other value leaves it clear.
            myPlatyDefaultValuesChkBox.setSelected(tempStr.equalsIgnoreCase("true"));

            // Label for Remote Connection Parameters
            EMLabel remConnParamLbl = EMLabel.getInstance();
            remConnParamLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_REMCONNPARAM));
            remConnParamLbl.setForeground(EpsilonTheme.getSystemText());
            remConnParamLbl.setFont(EpsilonTheme.getFontC());

            // Label for Network Activation Parameters
            EMLabel netActParamLbl = EMLabel.getInstance();
            netActParamLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_NETACTPARAM));
            netActParamLbl.setForeground(EpsilonTheme.getSystemText());
            netActParamLbl.setFont(EpsilonTheme.getFontC());
            // Label for IP Address
            EMLabel ipAddrLbl = EMLabel.getInstance();
            ipAddrLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_IPADDR));
            ipAddrLbl.setForeground(EpsilonTheme.getSystemText());
            ipAddrLbl.setFont(EpsilonTheme.getFontA());
            // Label for Port number
            EMLabel portNoLbl = EMLabel.getInstance();
            portNoLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_PORTNO));
            portNoLbl.setForeground(EpsilonTheme.getSystemText());
            portNoLbl.setFont(EpsilonTheme.getFontA());
            portNoLbl.setMinimumSize(new Dimension(120, 20));

            // Label for BSC parameters
            EMLabel bscParamLbl = EMLabel.getInstance();
            bscParamLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_BSCPARAM));
            bscParamLbl.setForeground(EpsilonTheme.getSystemText());
            bscParamLbl.setFont(EpsilonTheme.getFontC());

            // Label for Username
            EMLabel usernameLbl = EMLabel.getInstance();
            usernameLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_USERNAME));
            usernameLbl.setForeground(EpsilonTheme.getSystemText());
            usernameLbl.setFont(EpsilonTheme.getFontA());
            // Label for Password
            EMLabel passwordLbl = EMLabel.getInstance();
            passwordLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_PASSWORD));
            passwordLbl.setForeground(EpsilonTheme.getSystemText());
            passwordLbl.setFont(EpsilonTheme.getFontA());
            // Label For BSCID
            EMLabel bscIDLbl = EMLabel.getInstance();
            bscIDLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_BSCID));
            bscIDLbl.setForeground(EpsilonTheme.getSystemText());
            bscIDLbl.setFont(EpsilonTheme.getFontA());
            // Label for BTS
            EMLabel btsParamLbl = EMLabel.getInstance();
            btsParamLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_BTSPARAM));
            btsParamLbl.setForeground(EpsilonTheme.getSystemText());
            btsParamLbl.setFont(EpsilonTheme.getFontC());
            // Label For BCFID
            EMLabel bcfIDLbl = EMLabel.getInstance();
            bcfIDLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_BCFID));
            bcfIDLbl.setForeground(EpsilonTheme.getSystemText());
            bcfIDLbl.setFont(EpsilonTheme.getFontA());
            // Label for Q1Addr
            EMLabel q1AddrLbl = EMLabel.getInstance();
            q1AddrLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_Q1ADDR));
            q1AddrLbl.setForeground(EpsilonTheme.getSystemText());
            q1AddrLbl.setFont(EpsilonTheme.getFontA());
            // Labl for Val
            EMLabel qiValLbl = EMLabel.getInstance();
            qiValLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_Q1VAL));
            qiValLbl.setFont(EpsilonTheme.getFontA());
            // Pollingtimeout
            EMLabel pollTimeoutLbl = EMLabel.getInstance();
            pollTimeoutLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_POLLTIMEOUT));
            pollTimeoutLbl.setForeground(EpsilonTheme.getSystemText());
            pollTimeoutLbl.setFont(EpsilonTheme.getFontA());
            // sec
            secLbl = EMLabel.getInstance();
            secLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_SEC));
            secLbl.setFont(EpsilonTheme.getFontA());
            // secLbl doubles as the poll timeout error marker: setErrorIcon and removeErrorIcon
            // swap this same icon for POLLTIMEOUT.
            secLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            secLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            // label for BTS password
            EMLabel platyBTSpasswordLbl = EMLabel.getInstance(myBuilder.getMessage(ResourceBundleType.CONN_PASSWORD));
            platyBTSpasswordLbl.setForeground(EpsilonTheme.getSystemText());
            platyBTSpasswordLbl.setPreferredSize(new Dimension(116, 20));
            platyBTSpasswordLbl.setFont(EpsilonTheme.getFontA());

            // Initialization of the error icons
            myPlatyPortNoErrLbl = EMLabel.getInstance();
            myPlatyPortNoErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            myPlatyBscIDErrLbl = EMLabel.getInstance();
            myPlatyBscIDErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            myPlatyBcfIDErrLbl = EMLabel.getInstance();
            myPlatyBcfIDErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            myPlatyIPAddErrLbl = EMLabel.getInstance();
            myPlatyIPAddErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

            // Grid Bag Constraints
            GridBagConstraints ipAddrFieldConstraints = new GridBagConstraints();
            GridBagConstraints remConnParamConstraints = new GridBagConstraints();
            GridBagConstraints netActParamConstraints = new GridBagConstraints();
            GridBagConstraints ipAddrLblConstraints = new GridBagConstraints();
            GridBagConstraints portNoFieldConstraints = new GridBagConstraints();
            GridBagConstraints usernameFieldConstraints = new GridBagConstraints();
            GridBagConstraints passwordFieldConstraints = new GridBagConstraints();
            GridBagConstraints bscIdFieldConstraints = new GridBagConstraints();
            GridBagConstraints bcfIdFieldConstraints = new GridBagConstraints();
            GridBagConstraints pollTimeoutFieldConstraints = new GridBagConstraints();
            GridBagConstraints portNoLblConstraints = new GridBagConstraints();
            GridBagConstraints bscParamLblConstraints = new GridBagConstraints();
            GridBagConstraints usernameLblConstraints = new GridBagConstraints();
            GridBagConstraints passwordLblConstraints = new GridBagConstraints();
            GridBagConstraints bscIdLblConstraints = new GridBagConstraints();
            GridBagConstraints btsParamLblConstraints = new GridBagConstraints();
            GridBagConstraints bcfIdLblConstraints = new GridBagConstraints();
            GridBagConstraints q1AddrLblConstraints = new GridBagConstraints();
            GridBagConstraints qiValLblConstraints = new GridBagConstraints();
            GridBagConstraints pollTimeoutLblConstraints = new GridBagConstraints();
            GridBagConstraints secLblConstraints = new GridBagConstraints();
            GridBagConstraints portNoErrLblConstraints = new GridBagConstraints();
            GridBagConstraints bscIdErrLblConstraints = new GridBagConstraints();
            GridBagConstraints bcfIdErrLblConstraints = new GridBagConstraints();
            GridBagConstraints ipAddErrLblConstraints = new GridBagConstraints();

            // Adding components to the panel
            myPlatyTopPnl = EMPanel.getInstance();
            myPlatyTopPnl.setLayout(new GridBagLayout());
            myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyTopPnl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // constraints for ip address text field
            ipAddrFieldConstraints.weightx = 1.0;
            // weighty 1.0 on most rows shares any extra height among them. Since the dialog is not
            // resizable, this only matters if it is given more than its packed size.
            ipAddrFieldConstraints.weighty = 1.0;
            ipAddrFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            ipAddrFieldConstraints.gridx = 1;
            ipAddrFieldConstraints.gridy = 2;
            ipAddrFieldConstraints.anchor = GridBagConstraints.WEST;
            ipAddrFieldConstraints.insets = new Insets(6, 12, 0, 0);
            ipAddrFieldConstraints.gridwidth = 1;
            // constraints for Remote connection parameters
            remConnParamConstraints.gridx = 0;
            remConnParamConstraints.gridy = 0;
            // Section titles span all three columns with a 15 pixel left inset. Headers inside
            // them use 36 and field labels use 60, which gives the visible indentation.
            remConnParamConstraints.insets = new Insets(12, 15, 0, 50);
            remConnParamConstraints.anchor = GridBagConstraints.WEST;
            remConnParamConstraints.gridwidth = 3;
            // constraints for Net act paramaters
            netActParamConstraints.gridx = 0;
            netActParamConstraints.gridy = 1;
            netActParamConstraints.anchor = GridBagConstraints.WEST;
            netActParamConstraints.insets = new Insets(9, 36, 0, 0);
            netActParamConstraints.weighty = 1.0;
            // constraints for IP Address label
            ipAddrLblConstraints.gridx = 0;
            ipAddrLblConstraints.gridy = 2;
            ipAddrLblConstraints.anchor = GridBagConstraints.WEST;
            ipAddrLblConstraints.fill = GridBagConstraints.HORIZONTAL;
            ipAddrLblConstraints.insets = new Insets(6, 60, 0, 0);
            ipAddrLblConstraints.weighty = 1.0;
            // constraints for port number textfield
            portNoFieldConstraints.weightx = 1.0;
            portNoFieldConstraints.weighty = 1.0;
            portNoFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            portNoFieldConstraints.gridx = 1;
            portNoFieldConstraints.gridy = 3;
            portNoFieldConstraints.anchor = GridBagConstraints.WEST;
            portNoFieldConstraints.insets = new Insets(6, 12, 0, 0);
            portNoFieldConstraints.gridwidth = 1;
            // constraints for BSC username text field
            usernameFieldConstraints.weightx = 1.0;
            usernameFieldConstraints.weighty = 1.0;
            usernameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            usernameFieldConstraints.gridy = 5;
            usernameFieldConstraints.gridx = 1;
            usernameFieldConstraints.insets = new Insets(6, 12, 0, 0);
            usernameFieldConstraints.gridwidth = 1;
            // constraints for BSC password text field
            passwordFieldConstraints.weightx = 1.0;
            passwordFieldConstraints.weighty = 1.0;
            passwordFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            passwordFieldConstraints.gridx = 1;
            passwordFieldConstraints.gridy = 6;
            passwordFieldConstraints.insets = new Insets(6, 12, 0, 0);
            passwordFieldConstraints.gridwidth = 1;
            // constraints for bsc id text field
            bscIdFieldConstraints.weightx = 1.0;
            bscIdFieldConstraints.weighty = 1.0;
            bscIdFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            bscIdFieldConstraints.gridx = 1;
            bscIdFieldConstraints.gridy = 7;
            bscIdFieldConstraints.insets = new Insets(6, 12, 0, 0);
            bscIdFieldConstraints.gridwidth = 1;
           
            // constraints for bcf id text field
            bcfIdFieldConstraints.weightx = 1.0;
            bcfIdFieldConstraints.weighty = 1.0;
            bcfIdFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            bcfIdFieldConstraints.gridx = 1;
            bcfIdFieldConstraints.gridy = 9;
            bcfIdFieldConstraints.insets = new Insets(6, 12, 0, 0);
            bcfIdFieldConstraints.gridwidth = 1;

            // constraints for poll timeout field
            pollTimeoutFieldConstraints.weightx = 1.0;
            pollTimeoutFieldConstraints.weighty = 1.0;
            pollTimeoutFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            pollTimeoutFieldConstraints.gridx = 1;
            pollTimeoutFieldConstraints.gridy = 11;
            pollTimeoutFieldConstraints.insets = new Insets(6, 12, 0, 0);

            // Constraints for port number label
            portNoLblConstraints.gridx = 0;
            portNoLblConstraints.gridy = 3;
            portNoLblConstraints.anchor = GridBagConstraints.WEST;
            portNoLblConstraints.fill = GridBagConstraints.HORIZONTAL;
            portNoLblConstraints.insets = new Insets(6, 60, 0, 0);
            portNoLblConstraints.weighty = 1.0;
            // BSC Parameters Label Constraints
            bscParamLblConstraints.gridx = 0;
            bscParamLblConstraints.gridy = 4;
            bscParamLblConstraints.insets = new Insets(9, 36, 0, 0);
            bscParamLblConstraints.anchor = GridBagConstraints.WEST;
            bscParamLblConstraints.weighty = 1.0;
            // constraints for username label
            usernameLblConstraints.gridx = 0;
            usernameLblConstraints.gridy = 5;
            usernameLblConstraints.insets = new Insets(6, 60, 0, 0);
            usernameLblConstraints.anchor = GridBagConstraints.WEST;
            usernameLblConstraints.weighty = 1.0;
            // password lable constraints
            passwordLblConstraints.insets = new Insets(6, 60, 0, 0);
            passwordLblConstraints.anchor = GridBagConstraints.WEST;
            passwordLblConstraints.gridx = 0;
            passwordLblConstraints.gridy = 6;
            passwordLblConstraints.weighty = 1.0;
            // bscid label constraints
            bscIdLblConstraints.insets = new Insets(6, 60, 0, 0);
            bscIdLblConstraints.anchor = GridBagConstraints.WEST;
            bscIdLblConstraints.gridy = 7;
            bscIdLblConstraints.gridx = 0;
            bscIdLblConstraints.weighty = 1.0;

            // btslabel constraints
            btsParamLblConstraints.insets = new Insets(9, 36, 0, 0);
            btsParamLblConstraints.anchor = GridBagConstraints.WEST;
            btsParamLblConstraints.gridx = 0;
            btsParamLblConstraints.gridy = 8;
            btsParamLblConstraints.weighty = 1.0;

            // bcf id label constraints
            bcfIdLblConstraints.insets = new Insets(6, 60, 0, 0);
            bcfIdLblConstraints.anchor = GridBagConstraints.WEST;
            bcfIdLblConstraints.gridy = 9;
            bcfIdLblConstraints.gridx = 0;

            // q1addr constraints
            q1AddrLblConstraints.insets = new Insets(6, 60, 0, 0);
            q1AddrLblConstraints.anchor = GridBagConstraints.WEST;
            q1AddrLblConstraints.gridx = 0;
            q1AddrLblConstraints.gridy = 10;
            q1AddrLblConstraints.weighty = 1.0;
            // Val Label Constraints
            qiValLblConstraints.anchor = GridBagConstraints.WEST;
            qiValLblConstraints.gridx = 1;
            qiValLblConstraints.gridy = 10;
            qiValLblConstraints.insets = new Insets(6, 12, 0, 0);
            qiValLblConstraints.gridwidth = 1;
            // poll timeout label constraints
            pollTimeoutLblConstraints.insets = new Insets(6, 60, 0, 0);
            pollTimeoutLblConstraints.anchor = GridBagConstraints.WEST;
            pollTimeoutLblConstraints.gridx = 0;
            pollTimeoutLblConstraints.gridy = 11;
            // sec label constraints
            secLblConstraints.gridx = 2;
            secLblConstraints.gridy = 11;
            secLblConstraints.insets = new Insets(6, 5, 0, 0);
            secLblConstraints.anchor = GridBagConstraints.WEST;
            secLblConstraints.weightx = 1.0;
            // portno/network icon constraints
            portNoErrLblConstraints.gridx = 2;
            portNoErrLblConstraints.gridy = 3;
            portNoErrLblConstraints.insets = new Insets(6, 6, 0, 0);
            portNoErrLblConstraints.anchor = GridBagConstraints.WEST;
            portNoErrLblConstraints.weightx = 1.0;
            // bscid label constraints
            bscIdErrLblConstraints.gridx = 2;
            bscIdErrLblConstraints.gridy = 7;
            bscIdErrLblConstraints.insets = new Insets(6, 6, 0, 0);
            bscIdErrLblConstraints.anchor = GridBagConstraints.WEST;
            bscIdErrLblConstraints.weightx = 1.0;
            // bcfID label constraints
            bcfIdErrLblConstraints.gridx = 2;
            bcfIdErrLblConstraints.gridy = 9;
            bcfIdErrLblConstraints.insets = new Insets(6, 6, 0, 0);
            bcfIdErrLblConstraints.anchor = GridBagConstraints.WEST;
            bcfIdErrLblConstraints.weightx = 1.0;
            // ipaddress label constraints
            ipAddErrLblConstraints.gridx = 2;
            ipAddErrLblConstraints.gridy = 2;
            ipAddErrLblConstraints.insets = new Insets(6, 6, 0, 0);
            ipAddErrLblConstraints.anchor = GridBagConstraints.WEST;
            ipAddErrLblConstraints.weightx = 1.0;

            // Adding label
            myPlatyTopPnl.add(myPlatyBscIDErrLbl, bscIdErrLblConstraints);
            myPlatyTopPnl.add(netActParamLbl, netActParamConstraints);
            myPlatyTopPnl.add(ipAddrLbl, ipAddrLblConstraints);
            myPlatyTopPnl.add(portNoLbl, portNoLblConstraints);
            myPlatyTopPnl.add(bscParamLbl, bscParamLblConstraints);
            myPlatyTopPnl.add(usernameLbl, usernameLblConstraints);
            myPlatyTopPnl.add(passwordLbl, passwordLblConstraints);
            myPlatyTopPnl.add(bscIDLbl, bscIdLblConstraints);
            myPlatyTopPnl.add(btsParamLbl, btsParamLblConstraints);
            myPlatyTopPnl.add(bcfIDLbl, bcfIdLblConstraints);
            myPlatyTopPnl.add(q1AddrLbl, q1AddrLblConstraints);

            // Adding text fields
            myPlatyTopPnl.add(getPlatyIPAddrTextField(), ipAddrFieldConstraints);
            myPlatyTopPnl.add(getPlatyPortNoTextField(), portNoFieldConstraints);
            myPlatyTopPnl.add(getPlatyUsernameTextField(), usernameFieldConstraints);
            myPlatyTopPnl.add(getJPasswordField(), passwordFieldConstraints);
            myPlatyTopPnl.add(getPlatyBSCIDComboBox(), bscIdFieldConstraints);
            myPlatyTopPnl.add(getPlatyBCFIDComboBox(), bcfIdFieldConstraints);
            myPlatyTopPnl.add(qiValLbl, qiValLblConstraints);

            myPlatyTopPnl.add(remConnParamLbl, remConnParamConstraints);
            // Adding error icons
            myPlatyTopPnl.add(myPlatyBcfIDErrLbl, bcfIdErrLblConstraints);
            myPlatyTopPnl.add(myPlatyIPAddErrLbl, ipAddErrLblConstraints);
            myPlatyTopPnl.add(myPlatyPortNoErrLbl, portNoErrLblConstraints);

            // Only the R&D version shows the poll timeout row. Any other level puts the BTS
            // password label and field into that same row 11, reusing the same constraints
            // objects.
            if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
                myPlatyTopPnl.add(pollTimeoutLbl, pollTimeoutLblConstraints);
                myPlatyTopPnl.add(getPlatyPollTimeoutTextField(), pollTimeoutFieldConstraints);
                myPlatyTopPnl.add(secLbl, secLblConstraints);
            }
            else {
                // the poll timeout field is created even though it is not shown
                getPlatyPollTimeoutTextField();
                // Outside the R&D version secLbl is never added to the panel, so POLLTIMEOUT icon
                // changes there have nothing visible to update. myJBTSPasswordFld is created only
                // on this branch.
                myPlatyTopPnl.add(platyBTSpasswordLbl, pollTimeoutLblConstraints);
                myPlatyTopPnl.add(getJBTSPasswordField(), pollTimeoutFieldConstraints);
            }

            // Remote Connection
            EMLabel fetchConnParamLbl = EMLabel.getInstance();
            fetchConnParamLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_FETCHCONNPARAM));
            fetchConnParamLbl.setForeground(EpsilonTheme.getSystemText());
            fetchConnParamLbl.setFont(EpsilonTheme.getFontC());

            // Connection Name Label
            EMLabel connNameLbl = EMLabel.getInstance();
            connNameLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_CONNNAME));
            connNameLbl.setForeground(EpsilonTheme.getSystemText());
            connNameLbl.setFont(EpsilonTheme.getFontA());

            // Sobriquet Info Label
            EMLabel sobriquetinfoLbl = EMLabel.getInstance(new EMImageIcon(ImagesPath.INFO_IMG), 10);
            sobriquetinfoLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_SOBRIQUETINFO));
            sobriquetinfoLbl.setFont(EpsilonTheme.getFontA());

            // Error Message Label
            myPlatyErrMsgLbl = EMLabel.getInstance();
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            myPlatyErrMsgLbl.setFont(EpsilonTheme.getFontA());
            myPlatyErrMsgLbl.setForeground(EpsilonTheme.getErrorField());

            // Layout Constraints.
            GridBagConstraints connectionNameFieldConstraints = new GridBagConstraints();
            GridBagConstraints fetchConnParamConstraints = new GridBagConstraints();
            GridBagConstraints connNameLblConstraints = new GridBagConstraints();
            GridBagConstraints fetchButtonConstraints = new GridBagConstraints();
            GridBagConstraints sobriquetInfoConstraints = new GridBagConstraints();
            GridBagConstraints connectionToolButtonConstraints = new GridBagConstraints();
            GridBagConstraints defaultValuesChkBoxConstraints = new GridBagConstraints();
            GridBagConstraints errMsgLblConstraints = new GridBagConstraints();

            // Connection Name Text Field Constraints
            connectionNameFieldConstraints.weightx = 1.0;
            connectionNameFieldConstraints.weighty = 1.0;
            connectionNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            connectionNameFieldConstraints.gridx = 1;
            connectionNameFieldConstraints.gridy = 13;
            connectionNameFieldConstraints.insets = new Insets(9, 12, 0, 0);

            // Fetch Connection Parameter Label Constraints
            fetchConnParamConstraints.gridx = 0;
            fetchConnParamConstraints.gridy = 12;
            fetchConnParamConstraints.gridwidth = 3;
            fetchConnParamConstraints.insets = new Insets(12, 15, 0, 50);
            fetchConnParamConstraints.anchor = GridBagConstraints.WEST;

            // Connection Name Lablel Constraints
            connNameLblConstraints.gridx = 0;
            connNameLblConstraints.gridy = 13;
            connNameLblConstraints.insets = new Insets(9, 36, 0, 0);
            connNameLblConstraints.anchor = GridBagConstraints.WEST;
            connNameLblConstraints.weighty = 1.0;

            // Fetch Button Constraints
            fetchButtonConstraints.weightx = 1.0;
            fetchButtonConstraints.weighty = 1.0;
            fetchButtonConstraints.gridx = 2;
            fetchButtonConstraints.gridy = 13;
            fetchButtonConstraints.insets = new Insets(9, 12, 0, 66);

            // Sobriquet Info Label Constraints
            sobriquetInfoConstraints.gridx = 0;
            sobriquetInfoConstraints.gridy = 14;
            sobriquetInfoConstraints.gridwidth = 3;
            sobriquetInfoConstraints.fill = GridBagConstraints.NONE;
            sobriquetInfoConstraints.insets = new Insets(9, 0, 0, 0);
            sobriquetInfoConstraints.weighty = 1.0;

            // Connection Tool Button Constraints
            connectionToolButtonConstraints.gridx = 0;
            connectionToolButtonConstraints.gridy = 15;
            connectionToolButtonConstraints.gridwidth = 3;
            connectionToolButtonConstraints.weighty = 1.0;
            connectionToolButtonConstraints.weightx = 1.0;
            connectionToolButtonConstraints.insets = new Insets(9, 0, 0, 0);

            // Default Values Check Box Constraints
            defaultValuesChkBoxConstraints.gridx = 0;
            defaultValuesChkBoxConstraints.gridy = 16;
            defaultValuesChkBoxConstraints.gridwidth = 3;
            defaultValuesChkBoxConstraints.weighty = 1.0;
            defaultValuesChkBoxConstraints.weightx = 1.0;
            defaultValuesChkBoxConstraints.insets = new Insets(9, 0, 0, 0);

            // Error Message Label Constraints
            errMsgLblConstraints.gridx = 0;
            errMsgLblConstraints.gridy = 17;
            errMsgLblConstraints.insets = new Insets(12, 15, 12, 0);
            errMsgLblConstraints.anchor = GridBagConstraints.WEST;
            errMsgLblConstraints.gridwidth = 3;
            errMsgLblConstraints.weighty = 1.0;

            // Adding components
            myPlatyTopPnl.add(fetchConnParamLbl, fetchConnParamConstraints);
            myPlatyTopPnl.add(connNameLbl, connNameLblConstraints);
            myPlatyTopPnl.add(this.getPlatyConnectionNameTextField(), connectionNameFieldConstraints);
            myPlatyTopPnl.add(getPlatyFetchButton(), fetchButtonConstraints);
            myPlatyTopPnl.add(sobriquetinfoLbl, sobriquetInfoConstraints);
            myPlatyTopPnl.add(getPlatyConnectionToolButton(), connectionToolButtonConstraints);
            // getDefaultValuesChkBox returns the box created at the top of this method, so that
            // creation must stay before this add.
            myPlatyTopPnl.add(getDefaultValuesChkBox(), defaultValuesChkBoxConstraints);
            myPlatyTopPnl.add(myPlatyErrMsgLbl, errMsgLblConstraints);

            // The IP error label is already in the panel. Adding it again with the same
            // constraints keeps it in row 2, column 2.
            myPlatyTopPnl.add(myPlatyIPAddErrLbl, ipAddErrLblConstraints);
        }
        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }

    /*
     * This method is responsible to retun a TextField object after initializing
     * it and setting its properties
     */

    private EMTextField getPlatyIPAddrTextField() {
        EMLogger.logMethodEntry();
        if (myPlatyIPAddrTxtFld == null) {
            myPlatyIPAddrTxtFld = EMTextField.getInstance();
            myPlatyIPAddrTxtFld.setPreferredSize(new Dimension(125, 20));
            myPlatyIPAddrTxtFld.setName("ConnectionMyNetActIPAddrTxtFld");
            myPlatyIPAddrTxtFld.setMandatoryEntry(true);
            myPlatyIPAddrTxtFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyIPAddrTxtFld;
    }

    /*
     * This method is responsible to retun a EMTextField object after initializing
     * it and setting its properties
     */
    private EMTextField getPlatyPortNoTextField() {
        EMLogger.logMethodEntry();
        if (myPlatyPortNoTxtFld == null) {
            myPlatyPortNoTxtFld = EMTextField.getInstance();
            myPlatyPortNoTxtFld.setPreferredSize(new Dimension(125, 20));
            myPlatyPortNoTxtFld.setName("ConnectionMyNetActPortNoTxtFld");
            myPlatyPortNoTxtFld.setMandatoryEntry(true);
            myPlatyPortNoTxtFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyPortNoTxtFld;
    }

    /*
     * This method is responsible to retun a TextField object after initializing
     * it and setting its properties
     */
    private EMTextField getPlatyUsernameTextField() {
        EMLogger.logMethodEntry();
        if (myPlatyUsernameTxtFld == null) {
            myPlatyUsernameTxtFld = EMTextField.getInstance();
            myPlatyUsernameTxtFld.setPreferredSize(new Dimension(125, 20));
            myPlatyUsernameTxtFld.setName("ConnectionMyBSCUsernameTxtFld");
            myPlatyUsernameTxtFld.setMandatoryEntry(true);
            myPlatyUsernameTxtFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyUsernameTxtFld;
    }

    /*
     * This method responsible to create a PasswordField and sets its properties
     */
    private EMPasswordField getJPasswordField() {
        EMLogger.logMethodEntry();
        if (myJPasswordPwdFld == null) {
            myJPasswordPwdFld = EMPasswordField.getInstance();
            myJPasswordPwdFld.setPreferredSize(new Dimension(125, 20));
            myJPasswordPwdFld.setName("ConnectionMyBSCPasswordTxtFld");
            myJPasswordPwdFld.setMandatoryEntry(true);
            myJPasswordPwdFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myJPasswordPwdFld;
    }

    /*
     * This method is responsible to create a ComboBox and set its properties
     */

    private EMComboBoxEDT getPlatyBSCIDComboBox() {
        EMLogger.logMethodEntry();
        if (myPlatyBSCIDComboBox == null) {
            myPlatyBSCIDComboBox = EMComboBoxEDT.getInstance();
            myPlatyBSCIDComboBox.setPreferredSize(new Dimension(125, 20));
            myPlatyBSCIDComboBox.setName("ConnectionMyBSCIDTxtFld");
            myPlatyBSCIDComboBox.setMandatoryEntry(true);
            // Editable, so an ID that is not in the list can be typed. Read the typed text through
            // getBSCIDComboBoxFieldValue.
            myPlatyBSCIDComboBox.setEditable(true);
            myPlatyBSCIDComboBox.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyBSCIDComboBox;
    }

    /*
     * This method is responsible to create a ComboBox and set its properties
     */

    private EMComboBoxEDT getPlatyBCFIDComboBox() {
        EMLogger.logMethodEntry();
        if (myPlatyBCFIDComboBox == null) {
            myPlatyBCFIDComboBox = EMComboBoxEDT.getInstance();
            myPlatyBCFIDComboBox.setPreferredSize(new Dimension(125, 20));
            myPlatyBCFIDComboBox.setName("ConnectionMyBCFIDTxtFld");
            // Editable, so an ID that is not in the list can be typed. Read the typed text through
            // getBCFIDComboBoxFieldValue.
            myPlatyBCFIDComboBox.setEditable(true);
            myPlatyBCFIDComboBox.setMandatoryEntry(true);
            myPlatyBCFIDComboBox.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyBCFIDComboBox;
    }

    /*
     * This method is responsible to return a TextField object and initializing
     * and setting the properties of the TextField.
     */
    private EMTextField getPlatyPollTimeoutTextField() {
        EMLogger.logMethodEntry();
        if (myPlatyBTSPollTimeoutTxtFld == null) {
            myPlatyBTSPollTimeoutTxtFld = EMTextField.getInstance();
            myPlatyBTSPollTimeoutTxtFld.setPreferredSize(new Dimension(125, 20));
            myPlatyBTSPollTimeoutTxtFld.setName("ConnectionMyRemotePollTimeoutTxtFld");
            myPlatyBTSPollTimeoutTxtFld.setMandatoryEntry(true);
            myPlatyBTSPollTimeoutTxtFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyBTSPollTimeoutTxtFld;
    }

    /*
     * This method is responsible for creating and setting the properties of
     * BTSPassword field for the Platy variant
     */
    
    private EMPasswordField getJBTSPasswordField() {
        EMLogger.logMethodEntry();
        if (myJBTSPasswordFld == null) {
            myJBTSPasswordFld = EMPasswordField.getInstance();
            myJBTSPasswordFld.setPreferredSize(new Dimension(125, 20));
            myJBTSPasswordFld.setName("ConnectionMyBTSPasswordFld");
            // Unlike the other password and text inputs, this field is not marked as a mandatory
            // entry.
            myJBTSPasswordFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myJBTSPasswordFld;
    }

    /*
     * This method is responsible for creating and setting the various
     * Connection Name text field properties
     */
    private EMTextField getPlatyConnectionNameTextField() {
        EMLogger.logMethodEntry();
        if (myPlatyConnectionNameTxtFld == null) {
            myPlatyConnectionNameTxtFld = EMTextField.getInstance();
            myPlatyConnectionNameTxtFld.setName("ConnectionMyConnectionNameTxtFld");
            myPlatyConnectionNameTxtFld.setPreferredSize(new Dimension(125, 20));
            // This is the only input given a minimum size. In a tight layout it can shrink to 30
            // pixels wide next to the Fetch button in row 13.
            myPlatyConnectionNameTxtFld.setMinimumSize(new Dimension(30, 20));
            myPlatyConnectionNameTxtFld.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyConnectionNameTxtFld;
    }

    /*
     * This method is responsible for creating and setting the various Fetch
     * button properties
     */
    private EMButton getPlatyFetchButton() {
        EMLogger.logMethodEntry();
        if (myPlatyFetchBtn == null) {
            myPlatyFetchBtn = EMButton.getInstance();
            myPlatyFetchBtn.setFont(EpsilonTheme.getFontA());
            myPlatyFetchBtn.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_FETCH));
            myPlatyFetchBtn.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyFetchBtn.setName("ConnectionMyPlatyFetchBtn");
            // Fetch starts disabled, and nothing in this class enables it.
            myPlatyFetchBtn.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myPlatyFetchBtn;
    }

    /*
     * This method is responsible for creating and setting the properties of
     * Connection Tool button
     */
    private EMButton getPlatyConnectionToolButton() {
        EMLogger.logMethodEntry();
        if (myPlatyConnectionToolBtn == null) {
            myPlatyConnectionToolBtn = EMButton.getInstance();
            myPlatyConnectionToolBtn.setFont(EpsilonTheme.getFontA());
            myPlatyConnectionToolBtn.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_CONNECTIONTOOL));
            myPlatyConnectionToolBtn.setName("ConnectionMyPlatyConnectionToolBtn");
            myPlatyConnectionToolBtn.setBackground(EpsilonTheme.getNewSecondary3());
        }

        EMLogger.logMethodExit();
        return myPlatyConnectionToolBtn;
    }

    /**
     * This method set the various property of the remote Connect Button
     */
    private EMButton getPlatyConnectButton() {
        EMLogger.logMethodEntry();
        if (myPlatyConnectBtn == null) {
            myPlatyConnectBtn = EMButton.getInstance();
            myPlatyConnectBtn.setIcon(new EMImageIcon(ImagesPath.REMOTECONNECTENABLED20_IMG));
            myPlatyConnectBtn.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_CONNECT));
            myPlatyConnectBtn.setIconTextGap(0);
            myPlatyConnectBtn.setMargin(new Insets(2, 2, 2, 2));
            myPlatyConnectBtn.setFont(EpsilonTheme.getFontA());
            myPlatyConnectBtn.setPreferredSize(new Dimension(80, 25));
            myPlatyConnectBtn.setMaximumSize(new Dimension(80, 25));
            myPlatyConnectBtn.setMinimumSize(new Dimension(25, 25));
            myPlatyConnectBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyConnectBtn.setName("ConnectionMyPlatyRemoteConnectionBtn");
            // Connect starts disabled, and nothing in this class enables it.
            myPlatyConnectBtn.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myPlatyConnectBtn;
    }

    /**
     * This method sets the properties of the Cancel Button
     */
    private EMButton getPlatyCancelButton() {
        EMLogger.logMethodEntry();
        if (myPlatyCancelBtn == null) {
            myPlatyCancelBtn = EMButton.getInstance();
            myPlatyCancelBtn.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_CANCEL));
            myPlatyCancelBtn.setMargin(new Insets(2, 2, 2, 2));
            myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCancelBtn.setPreferredSize(new Dimension(80, 25));
            myPlatyCancelBtn.setMaximumSize(new Dimension(80, 25));
            myPlatyCancelBtn.setMinimumSize(new Dimension(25, 25));
            myPlatyCancelBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyCancelBtn.setName("ConnectionMyPlatyRemoteCancelBtn");
        }
        // Returning Cancel button
        EMLogger.logMethodExit();
        return myPlatyCancelBtn;
    }

    // For Platy Varient
    /**
     * This method is used for setting the various properties of the Help Button
     */
    private EMButton getPlatyHelpButton() {
        EMLogger.logMethodEntry();
        if (myPlatyHelpBtn == null) {
            myPlatyHelpBtn = EMButton.getInstance();
            myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_HELP));
            myPlatyHelpBtn.setPreferredSize(new Dimension(25, 25));
            myPlatyHelpBtn.setMaximumSize(new Dimension(25, 25));
            myPlatyHelpBtn.setMinimumSize(new Dimension(25, 25));
            myPlatyHelpBtn.setName("ConnectionMyPlatyRemoteHelpBtn");
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * This method return the DefaultValueCheckBox
     * 
     * @return the myPlatyDefaultValuesChkBox
     */
    public EMCheckBox getDefaultValuesChkBox() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyDefaultValuesChkBox;
    }

    /**
     * This method return the DefaultValueCheckBoxValue
     * 
     * @return whether myPlatyDefaultValuesChkBox is selected
     */
    public boolean getDefaultValuesChkBoxValue() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Throws NullPointerException if called before initialize, since the checkbox is created
        // while the dialog is built.
        return myPlatyDefaultValuesChkBox.isSelected();
    }

    /**
     * This method sets the default values for the port number and, in the R&D
     * version, the poll timeout.
     */
    public void setDefaults() {
        // Network activation paramaters
        myPlatyPortNoTxtFld.setText("7878");
        // The poll timeout gets 15 only in the R&D version, the only one where its field is on
        // screen. The port value of 7878 set above applies to every version. Both fields must
        // already exist, so call this after initialize.
        if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
            // BTS paramaters
            myPlatyBTSPollTimeoutTxtFld.setText("15");
        }
    }

    /**
     * This method sets editability of the text fields that have default values
     * 
     * @param edit
     *            true if textfields are editable</br> false if textfields are
     *            not editable
     */
    public void setEditable(boolean edit) {
        // This mirrors setDefaults: only fields that receive defaults are toggled, and the poll
        // timeout only where it is shown. initialize calls this with the inverse of the defaults
        // checkbox.
        if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
            myPlatyBTSPollTimeoutTxtFld.setEnabled(edit);
        }
        myPlatyPortNoTxtFld.setEnabled(edit);
    }

    /**
     * This method sets the blank values for the text fields
     */
    public void setBlanks() {
        myPlatyIPAddrTxtFld.setText("");
        myPlatyUsernameTxtFld.setText("");
        myJPasswordPwdFld.setText("");
        myPlatyConnectionNameTxtFld.setText("");
        // The BTS password field is never created in the R&D version, and this guard limits
        // clearing it to the customer version. Port, poll timeout and the two ID combo boxes are
        // not cleared here.
        if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
            myJBTSPasswordFld.setText("");
        }
    }

    // Methods for getting the buttons in the dialog
    /**
     * This method returns the remote Connect Button
     * 
     * @return the myPlatyConnectBtn
     */

    public EMButton getRemoteConnectButton() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyConnectBtn;
    }

    /**
     * This method returns the Cancel button
     * 
     * @return the myPlatyCancelBtn
     */
    public EMButton getRemoteCancelButton() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyCancelBtn;
    }

    /**
     * This method returns the Help button
     * 
     * @return the myPlatyHelpBtn
     */
    public EMButton getRemoteHelpButton() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * This method returns the Fetch button
     * 
     * @return the myPlatyFetchBtn
     */

    public EMButton getFetchButton() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyFetchBtn;
    }

    /**
     * This method returns the Connection Tool button
     * 
     * @return the myPlatyConnectionToolBtn
     */
    public EMButton getConnectionToolButton() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyConnectionToolBtn;
    }

    // Methods for getting the different Text Fields of the dialog

    /**
     * Method for getting the IP Address Text Field
     * 
     * @return the myPlatyIPAddrTxtFld
     */

    public EMTextField getIPAddressTextField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Like every component getter here, this returns null until initialize has built the
        // dialog.
        return myPlatyIPAddrTxtFld;
    }

    /**
     * Method for getting the Port No Text Field
     * 
     * @return the myPlatyPortNoTxtFld
     */
    public EMTextField getPortNoTextField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyPortNoTxtFld;
    }

    /**
     * Method for getting the Username Text Field of BSC
     * 
     * @return the myPlatyUsernameTxtFld
     */

    public EMTextField getUsernameTextField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyUsernameTxtFld;
    }

    /**
     * Method for getting the Password Text Field of BSC
     * 
     * @return the myJPasswordPwdFld
     */
    public JPasswordField getPasswordField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myJPasswordPwdFld;
    }

    // for platy
    /**
     * Method for getting the BTS Password Text Field of BTS for Platy version
     * 
     * @return the myJBTSPasswordFld
     */
    public JPasswordField getBTSPasswordField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myJBTSPasswordFld;
    }

    // for platy
    public String getBTSPasswordFldValue() {
        // Reads the BTS password field, which exists only outside the R&D version.
        EMLogger.logMethodEntry();
        String retPswd = new String(myJBTSPasswordFld.getPassword()).intern();
        // a password of invalid length is cut to its first 15 characters
        if (!BTSPasswordValidations.isLengthValid(retPswd)) {
            retPswd = retPswd.substring(0, 15);
        }
        EMLogger.logMethodExit();
        return retPswd;
    }

    /**
     * Method for getting the BSCID Combo Box
     * 
     * @return the myPlatyBSCIDComboBox
     */
    public EMComboBoxEDT getBSCIDComboBoxField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyBSCIDComboBox;
    }

    /**
     * Method for getting the text of the BCFID Combo Box editor
     * 
     * @return the text entered in myPlatyBCFIDComboBox
     */
    public String getBCFIDComboBoxFieldValue() {
        EMLogger.logMethodEntry();
        // This reads the editor's text rather than the selected item, so text typed into the
        // editable combo box is returned even before it becomes a selection. It relies on the
        // editor component being a text component.
        JTextComponent ipText = (JTextComponent) this.getBCFIDComboBoxField().getEditor().getEditorComponent();
        EMLogger.logMethodExit();
        return ipText.getText();
    }

    /**
     * Method for getting the text of the BSCID Combo Box editor
     * 
     * @return the text entered in myPlatyBSCIDComboBox
     */
    public String getBSCIDComboBoxFieldValue() {
        EMLogger.logMethodEntry();
        // Like getBCFIDComboBoxFieldValue, this returns the typed text, not the selected item.
        JTextComponent ipText = (JTextComponent) this.getBSCIDComboBoxField().getEditor().getEditorComponent();
        EMLogger.logMethodExit();
        return ipText.getText();
    }

    /**
     * Method for getting the BCFID Combo Box
     * 
     * @return the myPlatyBCFIDComboBox
     */
    public EMComboBoxEDT getBCFIDComboBoxField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyBCFIDComboBox;
    }

    /**
     * Method for getting the BTS Poll Timeout Text Field
     * 
     * @return the myPlatyBTSPollTimeoutTxtFld
     */
    public EMTextField getBTSPollTimeoutTextField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyBTSPollTimeoutTxtFld;
    }

    /**
     * Method for getting the Connection Name Text Field
     * 
     * @return the myPlatyConnectionNameTxtFld
     */
    public EMTextField getConnectionNameTextField() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyConnectionNameTxtFld;
    }

    /**
     * This method returns Remote Connection Dialog
     * 
     * @return JDialog
     */
    public JDialog getRemoteConnectionDialog() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myJConnectionDlg;
    }

    // For Platy Varient
    /**
     * This method is called when the icon has to be changed when an error
     * occurs.
     * 
     * @param fieldName
     *            - Which field needs to be changed
     * @param state
     *            - true to set the error icon, false to remove it
     * @exception EMException -
     *                if fieldName is null
     */

    public void updateErrorIcon(FieldNameType fieldName, boolean state) throws EMException {
        EMLogger.logMethodEntry();
        // A null field name is rejected with NULL_PARAM_ERROR_CODE. NONE stands for "no field" and
        // leaves every icon unchanged.
        if (fieldName == null) {
            EMLogger.logError("Null paramter passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null paramter passed");
        }

        EMLogger.logInfo("Field name passed is " + fieldName + " and state passed is " + state);
        // true swaps in the error image and false restores the placeholder. The label itself is
        // never hidden.
        if (state) {
            EMLogger.logInfo("Set the error icon.");
            setErrorIcon(fieldName);
        } else {
            EMLogger.logInfo("Remove the error icon.");
            removeErrorIcon(fieldName);
        }
        EMLogger.logMethodExit();
    }

    // For Platy Varient

    /*
     * This method is called by the above method to change icon
     */
    private void setErrorIcon(FieldNameType fieldName) {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Field name passed is " + fieldName);
        // Only the per-field icon changes here. The message text under the form is set separately
        // through updateErrorMsg.
        if (fieldName == FieldNameType.PORTNUMBER) {

            // Setting the error icon for Port Number
            EMLogger.logInfo("Set the error icon for Port Number.");
            myPlatyPortNoErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

        } else if (fieldName == FieldNameType.BSCID) {

            // Set the error icon for BSCID
            EMLogger.logInfo("Set the error icon for BSC ID.");
            myPlatyBscIDErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        } else if (fieldName == FieldNameType.BCFID) {

            // Set the error icon for BCFID
            EMLogger.logInfo("Set the error icon for BCF ID.");
            myPlatyBcfIDErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

        } else if (fieldName == FieldNameType.IPADDRESS) {
            myPlatyIPAddErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        } else if (fieldName == FieldNameType.POLLTIMEOUT) {

            // Set the error icon for PollTimeout
            EMLogger.logInfo("Set the error icon for BTS PollTimeout.");
            // POLLTIMEOUT marks secLbl, the seconds label beside the field, rather than a label of
            // its own.
            secLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        } else if (fieldName == FieldNameType.NONE) {

            EMLogger.logInfo("No need to set any error icon as no field " + "is passed");
        } else {
            // Reached only for a FieldNameType value not listed above; the icons stay as they
            // were.
            EMLogger.logError("Code should not reach here.");
        }
        EMLogger.logMethodExit();

    }

    /*
     * This method is called by the above method to change icon
     */
    private void removeErrorIcon(FieldNameType fieldName) {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("Field name passed is " + fieldName);

        if (fieldName == FieldNameType.PORTNUMBER) {

            // Remove the error icon for Port Number
            EMLogger.logInfo("Remove the error icon for Port Number.");
            myPlatyPortNoErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

        } else if (fieldName == FieldNameType.BSCID) {
            // Remove the error icon for BSCID
            EMLogger.logInfo("Remove the error icon for BSC ID.");
            myPlatyBscIDErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
        } else if (fieldName == FieldNameType.BCFID) {
            // Remove the error icon for BCFID
            EMLogger.logInfo("Remove the error icon for BCF ID.");
            myPlatyBcfIDErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
        } else if (fieldName == FieldNameType.POLLTIMEOUT) {

            EMLogger.logInfo("Remove the error icon for BTS PollTimeout.");
            secLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
        } else if (fieldName == FieldNameType.IPADDRESS) {

            myPlatyIPAddErrLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

        } else if (fieldName == FieldNameType.NONE) {

            EMLogger.logInfo("No need to remove any error icon as no field " + "is passed");
        } else {
            EMLogger.logError("Code should not reach here.");
        }
        EMLogger.logMethodExit();
    }

    /*
     * This method is called to update the error messages from the calling
     * method.
     */

    public void updateErrorMsg(FieldNameType fieldName) throws EMException {
        EMLogger.logMethodEntry();

        if (fieldName == null) {
            EMLogger.logError("Null paramter passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null paramter passed");
        }

        EMLogger.logInfo("Field name passed is " + fieldName);
        if (fieldName == FieldNameType.PORTNUMBER) {

            // Sets the error message for Port Number
            EMLogger.logInfo("Sets the error message for Port Number.");
            // Every error case sets the error image together with its message text, so icon and
            // text always change as a pair.
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_PORTNO));

        } else if (fieldName == FieldNameType.BSCID) {
            // Sets the error message for the BSCID
            EMLogger.logInfo("Sets the error message for BSC ID.");
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_BSCID));
        } else if (fieldName == FieldNameType.BCFID) {
            // Sets the error message for the BCFID
            EMLogger.logInfo("Sets the error message for BCF ID.");
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            // Only GCS R42 gets the narrower BCF ID message. Any other version, including a null
            // one, gets the wider range message.
            if (myGcsVersion == GCSVersionType.R42) {
                EMLogger.logInfo("BCF ID range is 0-255.");
                myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_BCFID_GCSR42));
            }
            else{
                EMLogger.logInfo("BCF ID range is 0-32767.");
                myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_BCFID_GCSR50));
            }
        } else if (fieldName == FieldNameType.POLLTIMEOUT) {
            // Sets the error message for the PollTimeout
            EMLogger.logInfo("Sets the error message for BTS PollTimeout.");
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_POLLTIMEOUT));
        } else if (fieldName == FieldNameType.IPADDRESS) {

            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrMsgLbl.setText(myBuilder.getMessage(ResourceBundleType.REMOTECONN_ERROR_IPADDRESS));
        } else if (fieldName == FieldNameType.NONE) {

            // NONE clears the message and restores the placeholder icon; this is how a caller
            // removes a shown error.
            EMLogger.logInfo("Removes the error message as no field is passed.");
            myPlatyErrMsgLbl.setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            myPlatyErrMsgLbl.setText("");
        } else {
            // Reached only for a FieldNameType value not listed above; the message stays as it
            // was.
            EMLogger.logError("Code should not reach here.");
        }
        EMLogger.logMethodExit();
    }

    // Helper methods

    /**
     * This method sets the Remote Connection dialog Visible
     */
    public void setRemoteConnectDialogVisible(boolean visible) {
        EMLogger.logMethodEntry();
        // Because the dialog is modal, passing true blocks the calling thread until the dialog is
        // hidden. The dialog is null until initialize has run.
        myJConnectionDlg.setVisible(visible);
        EMLogger.logMethodExit();
    }

    /**
     * <br>
     * This method returns the list containing references to all components
     * that needs to be Enabled/Disabled.
     * </br>
     * 
     * @return ArrayList<JComponent>
     */
    public ArrayList<JComponent> getAllComponents() {
        EMLogger.logMethodEntry();
        // The list is built fresh on each call from the current field values. Before initialize
        // every entry is null. In the R&D version the BTS password entry is null as well, because
        // that field is only created for other version levels. The content pane itself is included
        // alongside its children.
        ArrayList<JComponent> remoteUIComponents = new ArrayList<JComponent>();
        remoteUIComponents.add(myJBTSPasswordFld);
        remoteUIComponents.add(myJPasswordPwdFld);
        remoteUIComponents.add(myPlatyBCFIDComboBox);
        remoteUIComponents.add(myPlatyBSCIDComboBox);
        remoteUIComponents.add(myPlatyBTSPollTimeoutTxtFld);
        remoteUIComponents.add(myPlatyConnectionNameTxtFld);
        remoteUIComponents.add(myPlatyConnectionToolBtn);
        remoteUIComponents.add(myPlatyDefaultValuesChkBox);
        remoteUIComponents.add(myPlatyCancelBtn);
        remoteUIComponents.add(myPlatyConnectBtn);
        remoteUIComponents.add(myPlatyFetchBtn);
        remoteUIComponents.add(myPlatyHelpBtn);
        remoteUIComponents.add(myPlatyIPAddrTxtFld);
        remoteUIComponents.add(myPlatyPortNoTxtFld);
        remoteUIComponents.add(myPlatyUsernameTxtFld);
        remoteUIComponents.add(myPlatyContentPane);
        EMLogger.logMethodExit();
        return remoteUIComponents;
    }

    /**
     * <b>RemoteConnectionUIBuilder</b> <br>
     * All UI related platform dependent methods should be added here.
     */
    protected class RemoteConnectionUIBuilder {
        public String getMessage(ResourceBundleType string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(string);
        }

        public String getConfigValue(ConfigUtilType param) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(param);
        }

        public EMDialogEDT getEMDialog(JFrame frm, String title, boolean modal) {
            return EMDialogEDT.getInstance(frm, title, modal);
        }
    }
}
