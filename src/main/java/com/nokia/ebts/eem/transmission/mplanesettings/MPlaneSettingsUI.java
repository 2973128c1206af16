/*
 * Builds a Swing form for four IPv4 settings (BTS IP, subnet mask, BSC IP, gateway IP), each with
 * a label, a text field and a hidden error icon, plus a hidden error-message panel and a row of
 * send and fetch buttons. The controller passed to the constructor is registered as key listener
 * on every field and action listener on both buttons, so user input and button presses all flow to
 * it. Data flows the other way through notifyUpdate, updateMPlaneSettingsUI and
 * initializeForTransmission, which copy address strings from an MPlaneSettingsData into the
 * fields; notifyUpdate and initializeForTransmission then ask the controller to validate. Error
 * icons are toggled by number through changeErrorIconVisibility. Every component comes from a lazy
 * getter, so it is created and configured once and later calls return the same instance.
 */
package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * MPlaneSettingsUI class extends EMPanel and is a default UI component for Mplanesettings View.
 * 
 * UI contents are Mplane settings fields, send and fetch buttons
 * 
 */
public class MPlaneSettingsUI extends EMPanel implements MPlaneSettingsModelListenerInterface {

    /**
     * Fixed serialization id for this panel class.
     */
    private static final long serialVersionUID = -2162002144792677401L;

    /* MPLANE query interface */
    private MPlaneSettingsQueryInterface myMPlaneSettingsQueryInterface = null;

    /* UI components */
    // Main Panel
    private EMPanel jPanel = null;
    private EMPanel mainPanel = null;
    private EMLabel MPlaneSettingsTitleLbl = null;
    private EMLabel BTSIPAddressLbl = null;
    private EMTextField btsIpAddressTextField = null;
    private EMLabel subnetMaskLbl = null;
    private EMTextField subnetMaskTextField = null;
    private EMLabel bscIPAddressLbl = null;
    private EMTextField bscIpAddressTextField = null;
    private EMLabel gatewayIPAddressLbl = null;
    private EMTextField gatewayIPAddressTextField = null;
    private EMPanel myPlatyBtnPnl = null;
    private EMButton myPlatyBtnSend = null;
    private EMButton myPlatyFetchBtn = null;
    private EMPanel myPlatyErrorMsgPnl = null;
    private EMLabel myPlatyErrorMessageLbl = null;
    private EMLabel myPlatyErrorLblinMsgPnl = null;
    /**
     * Shared listener for key events on the four fields and action events on both buttons; it is
     * also called back to revalidate after data is loaded.
     */
    private MPlaneSettingsUIController myMPlaneSettingsUIController = null;
    /**
     * Error icon labels sit at x 307, just right of their fields, and stay hidden until
     * changeErrorIconVisibility shows them.
     */
    private EMLabel btsIpAddressTextFieldErrorIconLbl = null;
    private EMLabel subnetMaskTextFieldErrorIconLbl = null;
    private EMLabel bscIpAddressTextFieldErrorIconLbl = null;
    private EMLabel gatewayIPAddressTextFieldErrorIconLbl = null;
    
    /**
     * Constructor for MPlaneSettingsUI
     * 
     * @param datamodel
     *            MPlaneSettingsQueryInterface
     * @param ctrlRef
     *            MPlaneSettingsUIController
     */
    public MPlaneSettingsUI(final MPlaneSettingsQueryInterface datamodel,
            final MPlaneSettingsUIController ctrlRef) {

        // The query interface is stored before initialize runs; initializeForTransmission later
        // reads the current settings data from it.
        myMPlaneSettingsQueryInterface = datamodel;

        // Must be assigned before initialize, because the getters register this controller as a
        // listener; AWT ignores a null listener, so the controller would never get events if the
        // order were swapped.
        myMPlaneSettingsUIController = ctrlRef;
        // Builds the whole component tree at once, so every field and icon exists before any
        // update or visibility call.
        initialize();
    }

    /**
     * laying out the settings panel and the button panel
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        // Settings form goes in the centre and the button row along the bottom edge.
        this.setLayout(new BorderLayout());
        this.add(getEMPanel(), BorderLayout.CENTER);
        this.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        EMLogger.logMethodExit();
    }

    /**
     * creating a Panel in which labels and Fields are displayed
     * 
     * @return EMPanel holding the labels, fields and error icons of MPlaneSettings
     */
    private EMPanel getEMPanel() {

        // Lazy creation: repeat calls return the same panel and do not add the children a second
        // time.
        if (jPanel == null) {

            jPanel = EMPanel.getInstance();

            // With a null layout nothing is sized automatically, so each child getter must set its
            // own bounds (or location and size); a child without them would have zero size and not
            // show.
            jPanel.setLayout(null);
            jPanel.setSize(new Dimension(512, 507));
            jPanel.setMinimumSize(new Dimension(4, 20));
            // Rows sit at y 36, 61, 86 and 111, 25 pixels apart, with labels at x 11, fields at x
            // 138 and icons at x 307; a field 159 wide ends at 297, leaving a 10 pixel gap before
            // its icon.
            jPanel.add(getMPlaneSettingsTitleLbl(), null);
            jPanel.add(getBTSIPAddressLbl(), null);
            jPanel.add(getBtsIpAddressTextField(), null);
            jPanel.add(getSubnetMaskLbl(), null);
            jPanel.add(getSubnetMaskTextField(), null);
            jPanel.add(getBscIPAddressLbl(), null);
            jPanel.add(getBscIpAddressTextField(), null);
            jPanel.add(getGatewayIPAddressLbl(), null);
            jPanel.add(getGatewayIPAddressTextField(), null);
            // The error message panel is placed at y 392, well below the four rows, inside the
            // same absolute-layout panel.
            jPanel.add(getMyPlatyErrorMsgPnl(), null);

            // Icons are added after the fields they mark and are created hidden.
            jPanel.add(getBtsIpAddressTextFieldErrorIconLbl(), null);
            jPanel.add(getSubnetMaskTextFieldErrorIconLbl(), null);
            jPanel.add(getBscIpAddressTextFieldErrorIconLbl(), null);
            jPanel.add(getGatewayIPAddressTextFieldErrorIconLbl(), null);
        }

        return jPanel;
    }

    private EMLabel getGatewayIPAddressTextFieldErrorIconLbl() {

        if (null == gatewayIPAddressTextFieldErrorIconLbl) {

            gatewayIPAddressTextFieldErrorIconLbl = EMLabel.getInstance();
            // Fourth row (y 111), a 20 by 20 icon next to the gateway field.
            gatewayIPAddressTextFieldErrorIconLbl
                    .setBounds(new Rectangle(307, 111, 20, 20));
            gatewayIPAddressTextFieldErrorIconLbl
                    .setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            gatewayIPAddressTextFieldErrorIconLbl.setVisible(false);
        }

        return gatewayIPAddressTextFieldErrorIconLbl;
    }

    private EMLabel getBscIpAddressTextFieldErrorIconLbl() {

        if (null == bscIpAddressTextFieldErrorIconLbl) {

            bscIpAddressTextFieldErrorIconLbl = EMLabel.getInstance();
            // Third row (y 86), next to the BSC field.
            bscIpAddressTextFieldErrorIconLbl.setBounds(new Rectangle(307, 86,
                    20, 20));
            bscIpAddressTextFieldErrorIconLbl.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            bscIpAddressTextFieldErrorIconLbl.setVisible(false);
        }

        return bscIpAddressTextFieldErrorIconLbl;
    }

    private EMLabel getSubnetMaskTextFieldErrorIconLbl() {

        if (null == subnetMaskTextFieldErrorIconLbl) {

            subnetMaskTextFieldErrorIconLbl = EMLabel.getInstance();
            subnetMaskTextFieldErrorIconLbl.setName("subnetMaskTextFieldErrorIconLbl"); //$NON-NLS-1$
            // Location plus size here gives the same 20 by 20 box at (307, 61) that setBounds
            // gives the other icons.
            subnetMaskTextFieldErrorIconLbl.setLocation(new Point(307, 61));
            subnetMaskTextFieldErrorIconLbl.setSize(new Dimension(20, 20));
            subnetMaskTextFieldErrorIconLbl.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            subnetMaskTextFieldErrorIconLbl.setVisible(false);
        }

        return subnetMaskTextFieldErrorIconLbl;
    }

    private EMLabel getBtsIpAddressTextFieldErrorIconLbl() {

        if (null == btsIpAddressTextFieldErrorIconLbl) {
            
            btsIpAddressTextFieldErrorIconLbl = EMLabel.getInstance();
            // First row (y 36), next to the BTS field.
            btsIpAddressTextFieldErrorIconLbl.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            btsIpAddressTextFieldErrorIconLbl.setSize(new Dimension(20, 20));
            btsIpAddressTextFieldErrorIconLbl.setLocation(new Point(307, 36));
            btsIpAddressTextFieldErrorIconLbl.setVisible(false);
        }

        return btsIpAddressTextFieldErrorIconLbl;
    }

    private EMLabel getGatewayIPAddressLbl() {

        if (null == gatewayIPAddressLbl) {

            gatewayIPAddressLbl = EMLabel.getInstance();
            // Label texts are hard-coded strings, unlike the button texts, which come from
            // resource bundles.
            gatewayIPAddressLbl.setBounds(new Rectangle(11, 111, 159, 20));
            gatewayIPAddressLbl.setText("Gateway IP address : ");
            gatewayIPAddressLbl.setFont(EpsilonTheme.getFontA());
            gatewayIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
        }

        return gatewayIPAddressLbl;
    }

    private EMLabel getSubnetMaskLbl() {

        if (null == subnetMaskLbl) {

            subnetMaskLbl = EMLabel.getInstance();
            subnetMaskLbl.setBounds(new Rectangle(11, 61, 159, 20));
            subnetMaskLbl.setText("Subnet mask :");
            subnetMaskLbl.setFont(EpsilonTheme.getFontA());
            subnetMaskLbl.setForeground(EpsilonTheme.getSystemText());
        }

        return subnetMaskLbl;
    }

    private EMLabel getBTSIPAddressLbl() {

        if (null == BTSIPAddressLbl) {

            BTSIPAddressLbl = EMLabel.getInstance();
            BTSIPAddressLbl.setBounds(new Rectangle(11, 36, 159, 20));
            BTSIPAddressLbl.setText("BTS IP address :");
            BTSIPAddressLbl.setFont(EpsilonTheme.getFontA());
            BTSIPAddressLbl.setForeground(EpsilonTheme.getSystemText());
        }

        return BTSIPAddressLbl;
    }

    private EMLabel getMPlaneSettingsTitleLbl() {

        if (null == MPlaneSettingsTitleLbl) {

            MPlaneSettingsTitleLbl = EMLabel.getInstance();
            // Under the parent's null layout only the bounds set below decide the shown size (191
            // by 20); these 154 by 16 hints matter only to code that asks for them.
            MPlaneSettingsTitleLbl.setMaximumSize(new Dimension(154, 16));
            MPlaneSettingsTitleLbl.setMinimumSize(new Dimension(154, 16));
            MPlaneSettingsTitleLbl.setPreferredSize(new Dimension(154, 16));
            MPlaneSettingsTitleLbl.setBounds(new Rectangle(12, 8, 191, 20));
            MPlaneSettingsTitleLbl.setText("Management plane settings");
            // The title uses FontC, while the field labels use FontA.
            MPlaneSettingsTitleLbl.setFont(EpsilonTheme.getFontC());
            MPlaneSettingsTitleLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return MPlaneSettingsTitleLbl;
    }

    /**
     * creating a EMTextField to enter the ipv4 address in BTS field of MPLANESettings
     * 
     * @return EMTextField for btsIPAddressTextField
     */
    public EMTextField getBtsIpAddressTextField() {

        if (btsIpAddressTextField == null) {

            btsIpAddressTextField = EMTextField.getInstance();
            btsIpAddressTextField.setSize(new Dimension(159, 20));
            btsIpAddressTextField.setLocation(new Point(138, 36));
            btsIpAddressTextField.setName("BTS IP address"); //$NON-NLS-1$
            // Marked mandatory, as are the subnet mask and BSC fields; the gateway field is not.
            btsIpAddressTextField.setMandatoryEntry(true);

            // The controller receives every key event typed into this field.
            btsIpAddressTextField.addKeyListener(myMPlaneSettingsUIController);
        }

        return btsIpAddressTextField;
    }

    /**
     * creating a EMTextField to enter the ipv4 address in SUBNET (Mask) filed of Mplane settings
     * 
     * @return EMTextField for SubnetMaskTextField
     */
    public EMTextField getSubnetMaskTextField() {

        if (subnetMaskTextField == null) {

            subnetMaskTextField = EMTextField.getInstance();
            subnetMaskTextField.setSize(new Dimension(159, 20));
            subnetMaskTextField.setLocation(new Point(138, 61));
            subnetMaskTextField.setName("Subnetmask IP"); //$NON-NLS-1$
            subnetMaskTextField.setMandatoryEntry(true);

            // Same shared controller as the other fields, so key handling cannot tell fields apart
            // by listener.
            subnetMaskTextField.addKeyListener(myMPlaneSettingsUIController);
        }
        return subnetMaskTextField;
    }

    /**
     * creating a EMLabel for displaying lable in BSC IP address field
     * 
     * @return EMLabel for bscIPAddressLbl
     */
    private EMLabel getBscIPAddressLbl() {

        if (bscIPAddressLbl == null) {

            bscIPAddressLbl = EMLabel.getInstance();
            bscIPAddressLbl.setText("BSC IP address :"); //$NON-NLS-1$
            bscIPAddressLbl.setBounds(new Rectangle(11, 86, 159, 20));
            bscIPAddressLbl.setFont(EpsilonTheme.getFontA());
            bscIPAddressLbl.setForeground(EpsilonTheme.getSystemText());

        }
        return bscIPAddressLbl;
    }

    /**
     * creating a EMTextField to enter the ipv4 address in BSC IP address filed of Mplaneseetings
     * 
     * @return EMTextField for bscIpAddressTextField
     */
    public EMTextField getBscIpAddressTextField() {

        if (bscIpAddressTextField == null) {

            bscIpAddressTextField = EMTextField.getInstance();
            bscIpAddressTextField.setSize(new Dimension(159, 20));
            bscIpAddressTextField.setLocation(new Point(138, 86));
            bscIpAddressTextField.setName("BSC IP address"); //$NON-NLS-1$
            bscIpAddressTextField.setMandatoryEntry(true);

            // Registered like the other fields so keystrokes here also reach the controller.
            bscIpAddressTextField.addKeyListener(myMPlaneSettingsUIController);

        }
        return bscIpAddressTextField;
    }

    /**
     * creating a EMTextField to enter the ipv4 address in GatewayIP address filed of Mplaneseetings
     * 
     * @return EMTextField for gatewayIPAddressTextField
     */
    public EMTextField getGatewayIPAddressTextField() {

        if (gatewayIPAddressTextField == null) {

            gatewayIPAddressTextField = EMTextField.getInstance();
            gatewayIPAddressTextField.setSize(new Dimension(159, 20));
            gatewayIPAddressTextField.setLocation(new Point(138, 111));
            // No setMandatoryEntry call, so this field keeps the EMTextField default.
            gatewayIPAddressTextField.setName("Gateway IP"); //$NON-NLS-1$

            gatewayIPAddressTextField.addKeyListener(myMPlaneSettingsUIController);

            // Starting text applies only at creation; the update methods later overwrite it with
            // data from the model.
            gatewayIPAddressTextField.setText("0.0.0.0"); //$NON-NLS-1$

        }
        return gatewayIPAddressTextField;
    }

    /**
     * creating a Panel to display send and fetch button on MPLANESETTINGS
     * 
     * @return The myPlatyBtnPnl, a JPanel contains send and fetch buttons
     */
    public EMPanel getMyPlatyBtnPnl() {

        if (myPlatyBtnPnl == null) {

            myPlatyBtnPnl = EMPanel.getInstance();

            EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
            // Horizontal margin of 18 pixels between the buttons laid out in the row.
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // The send button is added before the fetch button; the BorderLayout constants are
            // passed as constraints to EMRowAlignLayout.
            myPlatyBtnPnl.add(getMyPlatyBtnSend(), BorderLayout.EAST);
            myPlatyBtnPnl.add(getMyPlatyFetchBtn(), BorderLayout.WEST);

        }
        return myPlatyBtnPnl;
    }

    /**
     * creating a button to send the settings
     * 
     * @return EMButton for send button in Mplane view
     */
    public EMButton getMyPlatyBtnSend() {

        if (myPlatyBtnSend == null) {

            myPlatyBtnSend = EMButton.getInstance();

            // Send texts come through TransmissionUtilities, while the fetch button uses
            // getMessageFromResourceBundle.
            myPlatyBtnSend.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
            myPlatyBtnSend.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
            // Style 0 is Font.PLAIN, at 12 points.
            myPlatyBtnSend.setFont(new Font("Dialog", 0, 12)); //$NON-NLS-1$
			// The controller listens to both buttons, so it tells them apart by action command:
			// this string for send, "Fetch" for fetch.
			myPlatyBtnSend.setActionCommand("MPLANE SETTINGS SEND"); //$NON-NLS-1$
            myPlatyBtnSend.addActionListener(myMPlaneSettingsUIController);
        }
        return myPlatyBtnSend;
    }

    /**
     * creating a button to fetch the settings
     * 
     * @return EMButton for fetch button in Mplane view
     */
    private EMButton getMyPlatyFetchBtn() {

        if (myPlatyFetchBtn == null) {

            myPlatyFetchBtn = EMButton.getInstance();
            myPlatyFetchBtn.setFont(new Font("Dialog", 0, 12)); //$NON-NLS-1$
            // The button title reuses a fetch label key; the tool tip uses a different key.
            myPlatyFetchBtn.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
            myPlatyFetchBtn.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
            myPlatyFetchBtn.setActionCommand("Fetch"); //$NON-NLS-1$
            // Same controller instance as for the send button; the "Fetch" command above
            // distinguishes the event.
            myPlatyFetchBtn.addActionListener(myMPlaneSettingsUIController);
        }
        return myPlatyFetchBtn;
    }

    /**
     * creating a panel to show error message in mplanesettings view
     * 
     * @return myPlatyErrorMsgPnl For error message Panel in Mplane settings
     */
    public EMPanel getMyPlatyErrorMsgPnl() {

        if (myPlatyErrorMsgPnl == null) {

            // The icon inside the error panel has no getter of its own and is created here
            // together with the panel, so it is only reachable through the panel.
            myPlatyErrorLblinMsgPnl = EMLabel.getInstance();
            myPlatyErrorLblinMsgPnl.setLocation(new Point(4, 18));
            myPlatyErrorLblinMsgPnl.setSize(new Dimension(18, 17));
            myPlatyErrorLblinMsgPnl
                    .setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

            myPlatyErrorLblinMsgPnl.setText(""); //$NON-NLS-1$
            // Both child labels are visible, so showing the panel alone reveals the icon and
            // message together.
            myPlatyErrorLblinMsgPnl.setVisible(true);

            myPlatyErrorMsgPnl = EMPanel.getInstance();

            myPlatyErrorMsgPnl.setLayout(null);
            // Absolute bounds inside the main panel: x 8, y 392, 482 by 50, with the icon at (4,
            // 18) and the message to its right.
            myPlatyErrorMsgPnl.setBounds(new Rectangle(8, 392, 482, 50));
            myPlatyErrorMsgPnl.add(getMyPlatyErrorMessageLbl(), null);
            myPlatyErrorMsgPnl.add(myPlatyErrorLblinMsgPnl, null);

            // Hidden at start; whoever reports an error must make this panel visible and set the
            // message text.
            myPlatyErrorMsgPnl.setVisible(false);

        }
        return myPlatyErrorMsgPnl;
    }

    /**
     * displaying error message description
     * 
     * @return EMLabel for message error Label in Mplane
     */
    public EMLabel getMyPlatyErrorMessageLbl() {

        if (myPlatyErrorMessageLbl == null) {

            myPlatyErrorMessageLbl = EMLabel.getInstance();
            // Starts at x 31, right of the 18-pixel-wide icon at x 4, and is 41 high so wrapped or
            // two-line messages fit within the 50-high panel.
            myPlatyErrorMessageLbl.setLocation(new Point(31, 4));
            myPlatyErrorMessageLbl.setFont(EpsilonTheme
                    .getFontA());
            myPlatyErrorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyErrorMessageLbl.setSize(new Dimension(426, 41));
            // Empty until an error is reported.
            myPlatyErrorMessageLbl.setText(""); //$NON-NLS-1$
            myPlatyErrorMessageLbl.setVisible(true);
        }
        return myPlatyErrorMessageLbl;
    }

    /**
     * This function will notify if ACK is received from node
     */
    @Override
    public void notifyAck() {
        
    }
    
    /**
     * this function is used if negative acknowledgement from node
     * 
     * @param command String command that was answered with NACK
     */
    @Override
    public void notifyNack(final String command) {
        
    }
    
    /**
     * This function will notify if fetch command is executed
     */
    @Override
    public void notifyMacAddFetch() {
        
    }

    /**
     * notify for updating updation at runtime
     * 
     * @param isUpdateForPeerReachability Boolean return status for peer reachability
     * @param mplaneData MPlaneSettingsData return status MPlaneSettings data
     */
    @Override
    public void notifyUpdate(boolean isUpdateForPeerReachability, MPlaneSettingsData mplaneData) {

        // mplaneData and each of its four address objects must be non-null here; a null one throws
        // NullPointerException before the controller is called.
        MPlaneSettingsData myMPlaneSettingsData = mplaneData;

        // All four fields are overwritten, including with a null string if the model holds one.
        getBtsIpAddressTextField().setText(
                myMPlaneSettingsData.getBtsIPAddress().getIPAddressString());
        getSubnetMaskTextField().setText(
                myMPlaneSettingsData.getSubnetMask().getIPAddressString());
        getBscIpAddressTextField().setText(
                myMPlaneSettingsData.getBscIPAddress().getIPAddressString());
        getGatewayIPAddressTextField().setText(
                myMPlaneSettingsData.getGatewayIPAddress().getIPAddressString());

        // Validation runs last so the controller sees all four new values at once rather than a
        // half-updated form.
        myMPlaneSettingsUIController.validateAndUpdateUI();
    }

    /**
     * method to hide or show error icons
     * 
     * @param position
     *            1 = BTS IP, 2 = BSC IP, 3 = gateway IP, 4 = subnet mask
     * @param visibility
     *            true to show the icon
     */
    public void changeErrorIconVisibility(final int position,
            final boolean visibility) {

        EMLogger.logMethodEntry();

        // The numbering does not follow screen order: 2 is BSC (third row) and 4 is subnet mask
        // (second row).
        switch (position) {

        case 1:

            // The icon fields are set during construction through initialize, so they are non-null
            // by the time this runs.
            btsIpAddressTextFieldErrorIconLbl.setVisible(visibility);
            break;
        case 2:
            bscIpAddressTextFieldErrorIconLbl.setVisible(visibility);
            break;
        case 3:
            gatewayIPAddressTextFieldErrorIconLbl.setVisible(visibility);
            break;
        case 4:
            subnetMaskTextFieldErrorIconLbl.setVisible(visibility);
            break;
        default:
            // Any other position only logs an error; no icon changes.
            EMLogger.logError("get Wrong Icon position "); //$NON-NLS-1$
            break;
        }

        EMLogger.logMethodExit();

    }

    /**
     * method for updating the updation in fetch operation.
     * 
     * @param myMPlaneSettingsData INPUT FOR THE METHOD updateMPlaneSettingsUI
     */
    public void updateMPlaneSettingsUI(MPlaneSettingsData myMPlaneSettingsData) {
        
        MPlaneSettingsData mymplaneSettingsData = myMPlaneSettingsData;
        
        // A field is only overwritten when the address string is non-null, so a null keeps the
        // text already shown; the address objects themselves must be non-null. Unlike
        // notifyUpdate, this method does not call the controller to validate.
        if(mymplaneSettingsData.getGatewayIPAddress().getIPAddressString() != null)
            getGatewayIPAddressTextField().setText(mymplaneSettingsData.getGatewayIPAddress().getIPAddressString());
        
        if(mymplaneSettingsData.getBtsIPAddress().getIPAddressString() != null)
            getBtsIpAddressTextField().setText(mymplaneSettingsData.getBtsIPAddress().getIPAddressString());

        if(mymplaneSettingsData.getSubnetMask().getIPAddressString() != null) {
            // For example, a stored subnet string "-9999" becomes "", so the mandatory subnet
            // field appears empty; any other string is shown as is.
            String temp = mymplaneSettingsData.getSubnetMask().getIPAddressString();
            // -9999 marks an unset subnet mask; show it as empty
            if(temp.equals(String.valueOf(-9999))) {
                temp = "";  //$NON-NLS-1$
            }
            getSubnetMaskTextField().setText(temp);
        }
            
        // Same null rule as above: a null BSC string leaves the field as it was.
        if(mymplaneSettingsData.getBscIPAddress().getIPAddressString() != null)
            getBscIpAddressTextField().setText(mymplaneSettingsData.getBscIPAddress().getIPAddressString());
    }
    
    /**
     * method for updating infor at the time of transmission
     */
    public void initializeForTransmission() {
        
        // Reads the current model from the query interface stored in the constructor.
        MPlaneSettingsData myMPlaneSettingsData = myMPlaneSettingsQueryInterface.getMyMPlaneSettingsData();

        // Here the check is on the address object, not its string, so a non-null object whose
        // string is null still writes null into the field.
        if (myMPlaneSettingsData.getBtsIPAddress() != null)
            getBtsIpAddressTextField().setText(myMPlaneSettingsData.getBtsIPAddress().getIPAddressString());

        if (myMPlaneSettingsData.getSubnetMask() != null)
            getSubnetMaskTextField().setText(myMPlaneSettingsData.getSubnetMask().getIPAddressString());

        if (myMPlaneSettingsData.getBscIPAddress() != null)
            getBscIpAddressTextField().setText(myMPlaneSettingsData.getBscIPAddress().getIPAddressString());

        if (myMPlaneSettingsData.getGatewayIPAddress() != null)
            getGatewayIPAddressTextField().setText(myMPlaneSettingsData.getGatewayIPAddress().getIPAddressString());

        // Revalidates after all four fields are filled, as notifyUpdate does.
        myMPlaneSettingsUIController.validateAndUpdateUI();
    }

    /**
     * To get the message corresponding to the bundle type for Resource bundle
     * 
     * @param bundleType
     *            the resource bundle type to look up
     * @return the message for the bundle type
     */
    public String getMessageFromResourceBundle(ResourceBundleType bundleType) {

        // Logs method entry only; the message lookup is returned directly, with no exit log.
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundleType);
    }
}
