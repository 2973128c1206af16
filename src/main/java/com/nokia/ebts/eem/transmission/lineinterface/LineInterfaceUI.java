/*
 * Builds and drives the Swing panel for viewing and editing one line interface: E1 or T1 line
 * settings, an interface name field with inline error feedback, two licence buttons, and a
 * timeslot probing grid of eight bit cells. Each widget is created lazily by a private getter the
 * first time it is asked for, and initialize, run from the controller constructor, builds the
 * whole tree through getPlatyBtnPanel and getLIFSettingPnl. Every interactive widget registers the
 * one controller given to the constructor as its listener and tags its events with an action
 * command string, so user input flows to that controller, which pushes state back through the
 * public setters, display and enable methods. Both places that set the Send button's enabled state
 * pass it through the inner access-level handler first. The accessors read widget fields directly,
 * so they assume initialize has already built them.
 */
package com.nokia.ebts.eem.transmission.lineinterface;

import static com.nokia.ebts.eem.common.constants.ImagesPath.ERROR_IMG;
import static com.nokia.ebts.eem.common.constants.ImagesPath.INFO_IMG;
import static com.nokia.ebts.eem.common.constants.ImagesPath.LICENCE_WARNING_IMG;
import static com.nokia.ebts.eem.common.constants.ImagesPath.TRS_LICENSING_IMG;
import static com.nokia.ebts.eem.common.constants.ResourceBundleType.*;

import com.nokia.ebts.eem.common.emcomponents.EMBox;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.SwingConstants;

/**
 * This class creates the Line Interface UI panel
 */
public class LineInterfaceUI extends EMPanel {

    private Dimension myButtonDimension = new Dimension(120, 25);
    /**
     * Receives the action events from every button, check box and combo box here and the key
     * events of the interface name field. The lazy getters read this field when they register
     * listeners, so it must be assigned before initialize runs, as the controller constructor
     * does.
     */
    private LineInterfaceUIController myControllerRef = null;

    private EMButton myFetchTSBtn = null;

    private EMLabel myFramingFormatLbl = null;
    private EMCheckBox myJCRCInUseChkBox = null;
    private EMComboBoxEDT myJFramingFormatCmbBox = null;
    private EMCheckBox myJInterfaceInUseChkBox = null;

    /**
     * Built inside getPlatyT1Pnl, where it shares one grid cell with the line length combo box;
     * displayNetworkInterfaceSettings and displayDSX1InterfaceSettings decide which of the two is
     * shown.
     */
    private EMComboBoxEDT myJLineBuildoutCbBox = null;
    private EMComboBoxEDT myJLineCodeCmbBox = null;
    private EMComboBoxEDT myJLineLenghtCmbBox = null;
    private EMComboBoxEDT myJT1InterfaceTypeCmbBox = null;
    private EMLabel myPlatyBitNumberLbl = null;
    private EMLabel myPlatyBitValueLbl = null;
    /**
     * Holds the Send and Fetch buttons; it is created hidden and appears only after
     * setButtonPanelVisible(true).
     */
    private EMPanel myPlatyBtnPnl = null;
    private EMButton myPlatyBtnSend = null;
    /**
     * The Cell...NoLbl labels form the bottom row of the timeslot grid and show the bit numbers,
     * while the Cell...ValueLbl labels form the row above and show one bit each; cell One is
     * leftmost and cell Eight rightmost.
     */
    private EMLabel myPlatyCellEightNoLbl = null;
    private EMLabel myPlatyCellEightValueLbl = null;
    private EMLabel myPlatyCellFiveNoLbl = null;
    private EMLabel myPlatyCellFiveValueLbl = null;
    private EMLabel myPlatyCellFourNoLbl = null;
    private EMLabel myPlatyCellFourValueLbl = null;
    private EMLabel myPlatyCellOneNoLbl = null;
    private EMLabel myPlatyCellOneValueLbl = null;
    private EMLabel myPlatyCellSevenNoLbl = null;
    private EMLabel myPlatyCellSevenValueLbl = null;
    private EMLabel myPlatyCellSixNoLbl = null;
    private EMLabel myPlatyCellSixValueLbl = null;
    private EMLabel myPlatyCellThreeNoLbl = null;
    private EMLabel myPlatyCellThreeValueLbl = null;
    private EMLabel myPlatyCellTwoNoLbl = null;
    private EMLabel myPlatyCellTwoValueLbl = null;
    /**
     * The E1 and T1 panels are placed over the same area of the setting panel, and
     * displayE1SettingsPnl and displayT1SettingsPnl always show one while hiding the other.
     */
    private EMPanel myPlatyE1Pnl = null;
    private EMButton myPlatyFetchBtn = null;
    private EMLabel myPlatyFuncIFNameLbl = null;
    private EMLabel myPlatyIFNoLbl = null;
    private EMLabel myPlatyLblInterfaceName = null;
    private EMLabel myPlatyLineBuildoutLbl = null;
    private EMLabel myPlatyLineCodeLbl = null;
    private EMLabel myPlatyLineInterfacePnlLbl = null;
    private EMLabel myPlatyLineLengthLbl = null;
    private EMPanel myPlatyPnlLIFSetting = null;
    private EMLabel myPlatyT1IFTypeLbl = null;

    private EMPanel myPlatyT1Pnl = null;
    private EMLabel myPlatyTimeslotNumberLbl = null;
    private EMLabel myPlatyTSDataLbl = null;
    private EMPanel myTimeslotProbingPanel = null;
    private EMComboBoxEDT myTSSelectionCmbBox = null;

    /**
     * Info line with an icon; created hidden and toggled only through setInfoLblVisible.
     */
    private EMLabel myPlatyInfoLbl = null;

    private EMPanel myTextPanel = null;
    private EMPanel myErrorPanel = null;
    private EMTextField myPlatyInterfaceNameTxtFld = null;
    /**
     * Error icon shown to the right of the interface name field; showErrorLabel sets its icon and
     * hideErrorLabel clears it.
     */
    private EMLabel myInterfaceNameErrorIconLbl = null;
    /**
     * Fixed-width horizontal strut sharing the icon's grid column, so the row keeps its width
     * whether or not the icon label shows anything.
     */
    private Component myErrorIconSpaceFillerCmpnt;
    /**
     * Message line under the settings, filled by showErrorLabel and hidden by hideErrorLabel.
     */
    private EMLabel myErrorlbl = null;
    private EMButton myPlatyLicenceCtrlBtn = null;
    /**
     * Interface ID from the last setInterfaceInfo call; it stays null until that call and is what
     * getInterfaceID returns.
     */
    private String myIFID = null;
    private EMButton myPlatyLicWarnBtn = null;
    /**
     * Filters the Send button's enabled state by access level. It is created in the constructor
     * before initialize because getPlatySendBtn, reached during initialize, already calls it.
     */
    private LineInterfaceUIComponentToUALCFeatureMapHandler myUALCHandler = null;
    /**
     * Replaced by a fresh instance on every updateTooltipForDisabledComponents call; nothing else
     * here reads it.
     */
    private IntelligentTooltipText intelligentTooltipText = null;
    /**
     * Auto check box of the timeslot probing panel, created by getAutoChkbox.
     */
    private EMCheckBox myJAutoChkBox = null;

    /**
     * Maps UI component codes to the access-controlled feature they belong to and turns a wanted
     * enabled state into the state the current user is allowed. The map holds exactly one entry,
     * for the Send button.
     */
    private class LineInterfaceUIComponentToUALCFeatureMapHandler {

        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public LineInterfaceUIComponentToUALCFeatureMapHandler() {
            // Capacity 1 matches the single entry put on the next line.
            myComponentToFeatureMap = new HashMap<>(1);
            myComponentToFeatureMap.put(UIComponentCode.LINE_INTERFACE_UI_SEND_BTN, FeatureUnderUALC.Line_Interface_Settings);
        }

        /**
         * Returns the enabled state a component may take. A false request is returned at once
         * without any lookup; a true request is looked up in the map, and the feature's access
         * level from the security controller decides: Read_Write keeps true, while Read_Only or
         * any other level gives false. So the result is true only when both the request and the
         * access level allow it.
         */
        public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
            EMLogger.logMethodEntry();
            if (!desiredValue) {
                // No change required
                return desiredValue;
            }
            // Only LINE_INTERFACE_UI_SEND_BTN is mapped, so that is the only component code that
            // finds a feature here.
            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            // Get Feature access right
            UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

            if (accessLevel == UserAccessLevels.Read_Write) {
                // read write access, the desired state is allowed
                EMLogger.logMethodEntry();
                return desiredValue;
            } else if (accessLevel == UserAccessLevels.Read_Only) {
                // read only access keeps the component disabled
                EMLogger.logMethodEntry();
                // desiredValue is known to be true at this point, so negating it always yields
                // false.
                return !desiredValue;
            } else {
                // any other access level keeps the component disabled
                EMLogger.logMethodEntry();
                return !desiredValue;
            }
        }
    }

    /**
     * Creates the UI with the given controller
     *
     * @param ctrlRef
     */
    public LineInterfaceUI(LineInterfaceUIController ctrlRef) {
        // The handler must exist before initialize, which reaches getPlatySendBtn through
        // getPlatyBtnPanel and calls the handler there.
        myUALCHandler = new LineInterfaceUIComponentToUALCFeatureMapHandler();
        myControllerRef = ctrlRef;
        // Builds every widget in one pass; after this call all widget fields used by the public
        // methods are non-null.
        initialize();
    }

    /**
     * Creates no controller, handler or widgets, so each method that touches a widget field needs
     * the other constructor to have been used instead.
     */
    public LineInterfaceUI() {
    }

    /**
     * Clear out timeslot related data.
     */
    public void clearTimeslotData() {
        // Blanks all eight bit value cells, the same result setTimeslotData gives for a null
        // argument; the bit number row underneath keeps its labels.
        myPlatyCellOneValueLbl.setText("");
        myPlatyCellTwoValueLbl.setText("");
        myPlatyCellThreeValueLbl.setText("");
        myPlatyCellFourValueLbl.setText("");
        myPlatyCellFiveValueLbl.setText("");
        myPlatyCellSixValueLbl.setText("");
        myPlatyCellSevenValueLbl.setText("");
        myPlatyCellEightValueLbl.setText("");
    }

    /**
     * Disables the interface name field, the CRC check box, all four T1 combo boxes and the
     * matching labels. The interface-in-use check box and the Send button are left alone here;
     * enableInterfaceInUseChkBox and enableSendBtn control them.
     */
    public void disablePnl() {

        myPlatyInterfaceNameTxtFld.setEnabled(false);
        myJCRCInUseChkBox.setEnabled(false);
        myJFramingFormatCmbBox.setEnabled(false);
        myJLineCodeCmbBox.setEnabled(false);
        myJT1InterfaceTypeCmbBox.setEnabled(false);
        myJLineBuildoutCbBox.setEnabled(false);
        myJLineLenghtCmbBox.setEnabled(false);

        // Labels are dimmed together with their fields so the whole settings block looks inactive.
        myPlatyLblInterfaceName.setEnabled(false);
        myPlatyT1IFTypeLbl.setEnabled(false);
        myPlatyLineBuildoutLbl.setEnabled(false);
        myPlatyLineLengthLbl.setEnabled(false);
        myFramingFormatLbl.setEnabled(false);
        myPlatyLineCodeLbl.setEnabled(false);
    }

    /**
     * Enables the DSX-1 interface specific Settings
     */
    public void displayDSX1InterfaceSettings() {
        // Shows the line length row and hides the line buildout row; both sit in the same grid
        // cell of the T1 panel, so exactly one must be visible.
        myPlatyLineLengthLbl.setVisible(true);
        myJLineLenghtCmbBox.setVisible(true);
        myPlatyLineBuildoutLbl.setVisible(false);
        myJLineBuildoutCbBox.setVisible(false);
    }

    /**
     * Makes E1 settings pannel visible
     */
    public void displayE1SettingsPnl() {
        // The two panels overlap in the setting panel, so showing one always hides the other.
        myPlatyE1Pnl.setVisible(true);
        myPlatyT1Pnl.setVisible(false);
    }

    /**
     * Enables the network interface specific setting.
     */
    public void displayNetworkInterfaceSettings() {
        // Counterpart of displayDSX1InterfaceSettings: shows the buildout row and hides the length
        // row in their shared cell.
        myPlatyLineBuildoutLbl.setVisible(true);
        myJLineBuildoutCbBox.setVisible(true);
        myPlatyLineLengthLbl.setVisible(false);
        myJLineLenghtCmbBox.setVisible(false);
    }

    /**
     * Makes T1 settings pannel visible
     */
    public void displayT1SettingsPnl() {
        // Mirror of displayE1SettingsPnl for the overlapping T1 panel.
        myPlatyT1Pnl.setVisible(true);
        myPlatyE1Pnl.setVisible(false);
    }

    /**
     * Re-enables the same set of fields and labels that disablePnl turns off; the interface-in-use
     * check box and Send button are still handled by their own methods.
     */
    public void enablePnl() {

        myPlatyInterfaceNameTxtFld.setEnabled(true);
        myJCRCInUseChkBox.setEnabled(true);
        myJFramingFormatCmbBox.setEnabled(true);
        myJLineCodeCmbBox.setEnabled(true);
        myJT1InterfaceTypeCmbBox.setEnabled(true);
        myJLineBuildoutCbBox.setEnabled(true);
        myJLineLenghtCmbBox.setEnabled(true);

        myPlatyLblInterfaceName.setEnabled(true);
        myPlatyLblInterfaceName.setEnabled(true);
        myPlatyT1IFTypeLbl.setEnabled(true);
        myPlatyLineBuildoutLbl.setEnabled(true);
        myPlatyLineLengthLbl.setEnabled(true);
        myFramingFormatLbl.setEnabled(true);
        myPlatyLineCodeLbl.setEnabled(true);
    }

    /**
     * This method initializes the CRC in use check box
     *
     * @return EMCheckBox
     */
    private EMCheckBox getCRCInUseChkbox() {
        // Like every lazy getter here, the box is built only on the first call; later calls return
        // the same instance so listeners are never added twice.
        if (myJCRCInUseChkBox == null) {
            myJCRCInUseChkBox = EMCheckBox.getInstance();
            myJCRCInUseChkBox.setText(TransmissionUtilities.getMessage(CRC_MODE));
            myJCRCInUseChkBox.setFont(EpsilonTheme.getFontA());
            myJCRCInUseChkBox.setForeground(EpsilonTheme.getSystemText());
            // The controller tells events apart by action command strings such as this one, so
            // renaming one needs the matching change in the controller.
            myJCRCInUseChkBox.setActionCommand("CRC_MODE");
            myJCRCInUseChkBox.addActionListener(myControllerRef);
        }
        return myJCRCInUseChkBox;
    }

    /**
     * @return 'fetch' button
     */
    private EMButton getFetchBtn() {
        if (myPlatyFetchBtn == null) {
            myPlatyFetchBtn = EMButton.getInstance();
            // The component name and action command differ from the field name; code that looks
            // this button up by name must use the string set here.
            myPlatyFetchBtn.setName("myPlatyBtnRefresh");
            myPlatyFetchBtn.setText(TransmissionUtilities.getMessage(TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchBtn.setToolTipText(TransmissionUtilities.getMessage(LINE_INTERFACE_BTN_REFRESH_TIPS));
            myPlatyFetchBtn.addActionListener(myControllerRef);
            myPlatyFetchBtn.setActionCommand("LINE_INTERFACE_BTN_FETCH");
        }
        return myPlatyFetchBtn;
    }

    /**
     * @return the myFetchTSBtn
     */
    public EMButton getFetchTSBtn() {
        // Public and lazy, so the controller may ask for it before or after initialize and gets
        // the same button. Its bounds place it at x 253 to 395 in the null-layout timeslot panel,
        // right of the timeslot combo (x 138 to 228) and left of the Auto check box at x 400.
        if (myFetchTSBtn == null) {
            myFetchTSBtn = EMButton.getInstance();
            myFetchTSBtn.setText(TransmissionUtilities.getMessage(FETCH_TIMESLOT));
            myFetchTSBtn.setName("FETCH_TIMESLOT_BTN");
            myFetchTSBtn.setActionCommand("FETCH_TIMESLOT_BTN");
            myFetchTSBtn.setToolTipText(TransmissionUtilities.getMessage(FETCH_TIMESLOT_TIPS));
            myFetchTSBtn.setPreferredSize(new Dimension(142, 25));
            myFetchTSBtn.setMinimumSize(new Dimension(142, 25));
            myFetchTSBtn.setBounds(new Rectangle(253, 8, 142, 25));
            myFetchTSBtn.addActionListener(myControllerRef);
        }
        return myFetchTSBtn;
    }

    /**
     * This method initializes the framing format combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getFramingFormatCmbBox() {
        if (myJFramingFormatCmbBox == null) {
            // The two entries come from EMResourceBundle, so setT1FramingFormat must be given
            // exactly these localized strings for a match.
            String[] framingFormat = {EMResourceBundle.getMessage(FRAMING_FORMAT_ESF),
                EMResourceBundle.getMessage(FRAMING_FORMAT_SF)};
            myJFramingFormatCmbBox = EMComboBoxEDT.getInstance(framingFormat);
            myJFramingFormatCmbBox.setActionCommand("FRAMING_FORMAT");
            myJFramingFormatCmbBox.setFont(EpsilonTheme.getFontA());
            myJFramingFormatCmbBox.addActionListener(myControllerRef);
        }
        return myJFramingFormatCmbBox;
    }

    /**
     * @return Interface Name
     */
    public String getInterfaceName() {
        // Requires the name field built by initialize; returns the text as typed, without
        // trimming.
        return myPlatyInterfaceNameTxtFld.getText();
    }

    /**
     * This method initializes the interface in use check box
     *
     * @return EMCheckBox
     */
    public EMCheckBox getJChkBoxInterfaceInUse() {
        // Public and lazy; placed at (25, 75) by bounds because the setting panel uses no layout
        // manager.
        if (myJInterfaceInUseChkBox == null) {
            myJInterfaceInUseChkBox = EMCheckBox.getInstance();
            myJInterfaceInUseChkBox.setFont(EpsilonTheme.getFontA());
            myJInterfaceInUseChkBox.setText(TransmissionUtilities.getMessage(INTERFACE_STATUS));
            myJInterfaceInUseChkBox.setName("InterfaceInUseChkBox");
            myJInterfaceInUseChkBox.setForeground(EpsilonTheme.getSystemText());
            myJInterfaceInUseChkBox.setBounds(new Rectangle(25, 75, 114, 24));
            myJInterfaceInUseChkBox.addActionListener(myControllerRef);
            myJInterfaceInUseChkBox.setActionCommand("INTERFACE_STATUS");
        }
        return myJInterfaceInUseChkBox;

    }

    /**
     * Setting interface Name TextField error background
     *
     * @param blnInvalid
     */
    void setIFNameTxtFieldErrorBackGround(boolean blnInvalid) {
        // true paints the error background on the name field and false restores white;
        // setInterfaceFieldUpdate does the same as the false branch.
        if (blnInvalid) {
            myPlatyInterfaceNameTxtFld.setBackground(EpsilonTheme.getErrorField());
        } else {
            myPlatyInterfaceNameTxtFld.setBackground(EpsilonTheme.getWhite());
        }
    }

    /**
     * Shows the given error text together with an error icon
     *
     * @param strErrorString
     */
    void showErrorLabel(String strErrorString) {
        // Sets the message text, colours it with the error colour and gives both the message and
        // the icon label next to the name field an error icon. The icon label is also made visible
        // and enabled, since it is created disabled.
        myErrorlbl.setText(strErrorString);
        myErrorlbl.setForeground(EpsilonTheme.getErrorField());
        myErrorlbl.setIcon(new EMImageIcon(ERROR_IMG));
        myInterfaceNameErrorIconLbl.setIcon(new EMImageIcon(ERROR_IMG));
        myInterfaceNameErrorIconLbl.setVisible(true);
        myInterfaceNameErrorIconLbl.setEnabled(true);
        myErrorlbl.setVisible(true);
    }

    /**
     * Toggles only the icon beside the name field and repaints its text panel; the message line is
     * not touched.
     */
    void updateErrorIcon(boolean showIcon) {

        myInterfaceNameErrorIconLbl.setVisible(showIcon);
        myTextPanel.repaint();
    }

    /**
     * Clears the icon label's image and sets its text to a single space rather than hiding it, so
     * it still occupies its place, while the message line is hidden.
     */
    void hideErrorLabel() {
        myInterfaceNameErrorIconLbl.setText(" ");
        myInterfaceNameErrorIconLbl.setIcon(null);
        myErrorlbl.setVisible(false);
    }

    /**
     * This method initializes the line buildout combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getJLineBuildoutCbBox() {

        if (myJLineBuildoutCbBox == null) {
            // The four buildout choices are fixed literals, not localized, in steps of 7.5 dBm
            // from 0.0 down to -22.5; setT1LineBuildout must pass one of these exact strings.
            String[] lineBuildout = {"0.0 dBm", "-7.5 dBm", "-15.0 dBm", "-22.5 dBm"};
            myJLineBuildoutCbBox = EMComboBoxEDT.getInstance(lineBuildout);
            myJLineBuildoutCbBox.setFont(EpsilonTheme.getFontA());
            myJLineBuildoutCbBox.addActionListener(myControllerRef);
            myJLineBuildoutCbBox.setActionCommand("LINE_BUILDOUT");
            // Created visible, like the line length box; until one of the
            // display...InterfaceSettings methods runs both are shown in their shared cell.
            myJLineBuildoutCbBox.setVisible(true);
        }
        return myJLineBuildoutCbBox;
    }

    /**
     * This method initializes the line length combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getJLineLengthCbBox() {
        if (myJLineLenghtCmbBox == null) {
            // Five literal range strings in feet; setT1LineLength must use the exact text of one
            // of them.
            String[] lineLength = {"0 - 133 ft", "133 - 266 ft", "266 - 399 ft", "399 - 533 ft", "533 - 655 ft"};
            myJLineLenghtCmbBox = EMComboBoxEDT.getInstance(lineLength);
            myJLineLenghtCmbBox.setFont(EpsilonTheme.getFontA());
            myJLineLenghtCmbBox.addActionListener(myControllerRef);
            myJLineLenghtCmbBox.setActionCommand("LINE_LENGTH");
            myJLineLenghtCmbBox.setVisible(true);
        }
        return myJLineLenghtCmbBox;
    }

    /**
     * This method initializes the line interface setting panel
     *
     * @return EMPanel
     */
    private EMPanel getLIFSettingPnl() {
        // Builds the main settings panel once and adds all its child panels and widgets. The
        // labels made here and the children built by the nested getters all exist once this call
        // returns.
        if (myPlatyPnlLIFSetting == null) {
            GridBagConstraints cellAtFifthColumn = new GridBagConstraints();
            cellAtFifthColumn.gridx = 5;
            cellAtFifthColumn.gridy = 0;
            cellAtFifthColumn.insets = new Insets(0, 0, 0, 5);
            GridBagConstraints cellAtFourthColumnRow4 = new GridBagConstraints();
            cellAtFourthColumnRow4.gridx = 4;
            cellAtFourthColumnRow4.anchor = GridBagConstraints.SOUTHWEST;
            cellAtFourthColumnRow4.insets = new Insets(0, 16, 10, 0);
            cellAtFourthColumnRow4.gridy = 4;
            GridBagConstraints cellFillRow4 = new GridBagConstraints();
            cellFillRow4.gridx = 1;
            cellFillRow4.anchor = GridBagConstraints.SOUTHWEST;
            cellFillRow4.fill = GridBagConstraints.HORIZONTAL;
            cellFillRow4.insets = new Insets(12, 25, 7, 0);
            cellFillRow4.weightx = 1.0D;
            cellFillRow4.gridy = 4;
            GridBagConstraints spanningCellRow5 = new GridBagConstraints();
            GridBagConstraints cellColumn3Row4 = new GridBagConstraints();
            GridBagConstraints cellColumn1Row4 = new GridBagConstraints();
            myPlatyFuncIFNameLbl = EMLabel.getInstance();
            myPlatyIFNoLbl = EMLabel.getInstance();
            myPlatyLineInterfacePnlLbl = EMLabel.getInstance();
            myPlatyInfoLbl = EMLabel.getInstance();
            myPlatyPnlLIFSetting = EMPanel.getInstance();
            // With no layout manager, every child of this panel is positioned only by its own
            // setBounds call.
            myPlatyPnlLIFSetting.setLayout(null);

            myPlatyLblInterfaceName = EMLabel.getInstance();
            myPlatyLblInterfaceName.setText(TransmissionUtilities.getMessage(INTERFACE_NAME));
            myPlatyLblInterfaceName.setFont(EpsilonTheme.getFontA());
            // Places the Interface Name label at (48, 109), level with the name text panel placed
            // at (134, 107).
            myPlatyLblInterfaceName.setBounds(new Rectangle(48, 109, 92, 16));
            myPlatyLblInterfaceName.setForeground(EpsilonTheme.getSystemText());

            myPlatyLblInterfaceName.setFont(EpsilonTheme.getFontA());
            // Preferred size is wider than the 512-pixel minimum; the outer frame sizes itself to
            // 512 by 450.
            myPlatyPnlLIFSetting.setPreferredSize(new Dimension(741, 409));

            myPlatyPnlLIFSetting.setMinimumSize(new Dimension(512, 409));
            myPlatyLineInterfacePnlLbl.setText(TransmissionUtilities.getMessage(LINE_INTERFACE));

            myPlatyLineInterfacePnlLbl.setName("LINE_INTERFACE");
            myPlatyLineInterfacePnlLbl.setBounds(new Rectangle(10, 10, 156, 16));
            myPlatyLineInterfacePnlLbl.setFont(EpsilonTheme.getFontC());
            myPlatyLineInterfacePnlLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIFNoLbl.setFont(EpsilonTheme.getFontA());
            // Under the null layout these bounds give the label zero size; setInterfaceInfo still
            // sets its text.
            myPlatyIFNoLbl.setBounds(new Rectangle(0, 0, 0, 0));
            myPlatyFuncIFNameLbl.setText("");

            myPlatyFuncIFNameLbl.setName("IFNameLbl");
            // The functional interface name shown near the top, filled by setInterfaceInfo.
            myPlatyFuncIFNameLbl.setBounds(new Rectangle(28, 46, 350, 16));
            myPlatyFuncIFNameLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFuncIFNameLbl.setPreferredSize(new Dimension(350, 16));
            myPlatyFuncIFNameLbl.setMinimumSize(new Dimension(350, 16));
            myPlatyFuncIFNameLbl.setMaximumSize(new Dimension(400, 16));

            // Also given zero bounds at creation, and kept hidden until setInfoLblVisible(true).
            myPlatyInfoLbl.setText(TransmissionUtilities.getMessage(REMOTE_DISABLED_FIELD_INFO));
            myPlatyInfoLbl.setBounds(new Rectangle(0, 0, 0, 0));
            myPlatyInfoLbl.setIcon(new EMImageIcon(INFO_IMG));
            myPlatyInfoLbl.setIconTextGap(4);
            myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoLbl.setPreferredSize(new Dimension(477, 16));
            cellColumn1Row4.gridx = 1;
            cellColumn1Row4.gridy = 4;
            cellColumn1Row4.ipadx = 0;
            cellColumn1Row4.ipady = 0;
            cellColumn1Row4.insets = new Insets(10, 55, 1, 9);
            cellColumn1Row4.anchor = GridBagConstraints.WEST;
            cellColumn3Row4.gridx = 3;
            cellColumn3Row4.gridy = 4;
            cellColumn3Row4.weightx = 1.0;
            cellColumn3Row4.fill = GridBagConstraints.HORIZONTAL;
            cellColumn3Row4.ipadx = 0;
            cellColumn3Row4.ipady = 0;
            cellColumn3Row4.insets = new Insets(15, 35, 0, 77);
            cellColumn3Row4.anchor = GridBagConstraints.WEST;
            spanningCellRow5.gridx = 1;
            spanningCellRow5.gridy = 5;
            spanningCellRow5.ipadx = 0;
            spanningCellRow5.ipady = 0;
            spanningCellRow5.gridwidth = 3;
            spanningCellRow5.insets = new Insets(5, 41, 110, 30);
            spanningCellRow5.anchor = GridBagConstraints.CENTER;
            myPlatyPnlLIFSetting.add(myPlatyIFNoLbl, null);
            // Added hidden, so the info line starts out absent from view.
            myPlatyInfoLbl.setVisible(false);
            myPlatyPnlLIFSetting.add(myPlatyInfoLbl, null);
            // Building the E1 and T1 panels here also builds the CRC check box and all four T1
            // combo boxes, which the enable and setter methods use.
            myPlatyPnlLIFSetting.add(getPlatyE1Pnl(), null);
            myPlatyPnlLIFSetting.add(getPlatyT1Pnl(), null);
            myPlatyPnlLIFSetting.add(myPlatyLineInterfacePnlLbl, null);
            myPlatyPnlLIFSetting.add(myPlatyFuncIFNameLbl, null);
            myPlatyPnlLIFSetting.add(getJChkBoxInterfaceInUse(), null);
            myPlatyPnlLIFSetting.add(myPlatyLblInterfaceName, null);
            // Building this panel also creates the eight cell value labels, the timeslot combo
            // box, the Fetch timeslot button and the Auto check box.
            myPlatyPnlLIFSetting.add(getTimeslotProbingPanel(), null);
            // Creates the interface name field and the error icon label beside it.
            myPlatyPnlLIFSetting.add(getmyTextPanel(), null);
            // Creates the error message line used by showErrorLabel and hideErrorLabel.
            myPlatyPnlLIFSetting.add(getmyErrorPanel(), null);
            // The licence control and licence warning buttons get identical bounds, so they occupy
            // the same spot; their visibility is set separately through setLicCtrlVisibility and
            // setLicWarnVisibility.
            myPlatyPnlLIFSetting.add(getLicenceCtrlBtn(), null);
            myPlatyPnlLIFSetting.add(getLicWarningBtn(), null);

        }
        return myPlatyPnlLIFSetting;
    }

    /**
     * This method initializes the licence control button
     *
     * @return EMButton
     */
    private EMButton getLicenceCtrlBtn() {
        if (myPlatyLicenceCtrlBtn == null) {
            myPlatyLicenceCtrlBtn = EMButton.getInstance();
            // Fixed 33 by 33 square at (475, 9) in the top-right area of the setting panel, the
            // same rectangle as the warning button.
            myPlatyLicenceCtrlBtn.setBounds(new Rectangle(475, 9, 33, 33));
            myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.setSize(new Dimension(33, 33));
            myPlatyLicenceCtrlBtn.addActionListener(myControllerRef);
            myPlatyLicenceCtrlBtn.setActionCommand("LICENCE_CONTROLLED_BTN");
            myPlatyLicenceCtrlBtn.setIcon(new EMImageIcon(TRS_LICENSING_IMG));
        }
        return myPlatyLicenceCtrlBtn;
    }

    /**
     * @param toolTip
     */
    public void setLicCtrlToolTip(String toolTip) {
        // A null tooltip is replaced by an empty string before being set.
        if (toolTip == null) {
            toolTip = "";
        }
        myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
    }

    /**
     * @param isVisible
     */
    public void setLicCtrlVisibility(boolean isVisible) {
        // Touches the field directly, so the button must already have been built by initialize.
        myPlatyLicenceCtrlBtn.setVisible(isVisible);
    }

    private EMButton getLicWarningBtn() {
        if (myPlatyLicWarnBtn == null) {
            myPlatyLicWarnBtn = EMButton.getInstance();
            // Same 33 by 33 square as the licence control button.
            myPlatyLicWarnBtn.setBounds(new Rectangle(475, 9, 33, 33));
            myPlatyLicWarnBtn.setMinimumSize(new Dimension(33, 33));
            myPlatyLicWarnBtn.setMaximumSize(new Dimension(33, 33));
            myPlatyLicWarnBtn.setPreferredSize(new Dimension(33, 33));
            myPlatyLicWarnBtn.setSize(new Dimension(33, 33));
            myPlatyLicWarnBtn.setIcon(new EMImageIcon(LICENCE_WARNING_IMG));
            myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
            // Starts hidden, unlike the licence control button; the controller shows it through
            // setLicWarnVisibility.
            myPlatyLicWarnBtn.setVisible(false);
            myPlatyLicWarnBtn.addActionListener(myControllerRef);
        }
        return myPlatyLicWarnBtn;
    }

    /**
     * @param toolTip
     */
    public void setLicWarnToolTip(String toolTip) {
        // Same null-to-empty handling as setLicCtrlToolTip.
        if (toolTip == null) {
            toolTip = "";
        }
        myPlatyLicWarnBtn.setToolTipText(toolTip);
    }

    /**
     * @param isVisible
     */
    public void setLicWarnVisibility(boolean isVisible) {
        // Needs the button built by initialize, like setLicCtrlVisibility.
        myPlatyLicWarnBtn.setVisible(isVisible);
    }

    /**
     * This method initializes the line code combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getLineCodeCmbBox() {

        if (myJLineCodeCmbBox == null) {
            // Localized entries from EMResourceBundle; setT1LineCode must pass one of these exact
            // strings.
            String[] lineCode = {EMResourceBundle.getMessage(LINE_CODE_AMI), EMResourceBundle.getMessage(LINE_CODE_B8)};
            myJLineCodeCmbBox = EMComboBoxEDT.getInstance(lineCode);
            myJLineCodeCmbBox.setActionCommand("LINE_CODE");
            myJLineCodeCmbBox.setFont(EpsilonTheme.getFontA());
            myJLineCodeCmbBox.addActionListener(myControllerRef);
        }
        return myJLineCodeCmbBox;
    }

    /**
     * This method initializes the timeslot selection combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getMyTSSelection() {

        if (myTSSelectionCmbBox == null) {
            // Created empty; setE1TimeslotsComboBoxItems or setT1TimeslotsComboBoxItems fills it.
            myTSSelectionCmbBox = EMComboBoxEDT.getInstance();
            // At most four entries show at once in the drop-down; the rest are scrolled.
            myTSSelectionCmbBox.setMaximumRowCount(4);
            myTSSelectionCmbBox.setFont(EpsilonTheme.getFontA());
            myTSSelectionCmbBox.setEnabled(true);
            myTSSelectionCmbBox.setPreferredSize(new Dimension(50, 20));
            myTSSelectionCmbBox.setMinimumSize(new Dimension(50, 20));
            myTSSelectionCmbBox.setMaximumSize(new Dimension(50, 20));
            // The bounds decide its placement in the null-layout panel, at x 138 to 228.
            myTSSelectionCmbBox.setBounds(new Rectangle(138, 10, 90, 20));
            myTSSelectionCmbBox.setActionCommand("TIMESLOT_SELECTION_CMBBOX");
            myTSSelectionCmbBox.addActionListener(myControllerRef);
        }
        return myTSSelectionCmbBox;
    }

    /**
     * @return button Panel
     */
    private EMPanel getPlatyBtnPanel() {
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            // The send button goes to the East side and fetch to the West, with an 18-pixel
            // horizontal margin from setHMargin.
            EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPnl.add(getPlatySendBtn(), "East");
            myPlatyBtnPnl.add(getFetchBtn(), "West");
            // Hidden by default; the controller reveals it with setButtonPanelVisible.
            myPlatyBtnPnl.setVisible(false);
        }
        return myPlatyBtnPnl;
    }

    /**
     * This method initializes the E1 settings panel
     *
     * @return EMPanel
     */
    private EMPanel getPlatyE1Pnl() {
        if (myPlatyE1Pnl == null) {
            // Holds only the CRC check box; the 320-pixel right inset pushes the box to the left
            // edge of the panel.
            GridBagConstraints crcCheckBoxConstraints = new GridBagConstraints();
            myPlatyE1Pnl = EMPanel.getInstance();
            myPlatyE1Pnl.setLayout(new GridBagLayout());
            // Placed at x 38 and y 137, overlapping the T1 panel at x 46 and y 137; the
            // display...SettingsPnl methods keep only one of them visible.
            myPlatyE1Pnl.setBounds(38, 137, 442, 30);
            myPlatyE1Pnl.setPreferredSize(new Dimension(384, 54));
            myPlatyE1Pnl.setMinimumSize(new Dimension(384, 54));
            crcCheckBoxConstraints.gridx = 0;
            crcCheckBoxConstraints.gridy = 0;
            crcCheckBoxConstraints.ipadx = 30;
            crcCheckBoxConstraints.ipady = -2;
            crcCheckBoxConstraints.insets = new Insets(0, 0, 5, 320);
            myPlatyE1Pnl.add(getCRCInUseChkbox(), crcCheckBoxConstraints);
        }
        return myPlatyE1Pnl;
    }

    /**
     * This method initializes the send button
     *
     * @return EMButton
     */
    private EMButton getPlatySendBtn() {
        if (myPlatyBtnSend == null) {
            myPlatyBtnSend = EMButton.getInstance();
            // The Send button starts enabled only when the access handler allows it; a request for
            // true gives false unless the user has Read_Write access.
            myPlatyBtnSend.setEnabled(
                    myUALCHandler.getComponentState(UIComponentCode.LINE_INTERFACE_UI_SEND_BTN, true));
            myPlatyBtnSend.setText(TransmissionUtilities.getMessage(TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatyBtnSend.setToolTipText(TransmissionUtilities.getMessage(TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
            myPlatyBtnSend.addActionListener(myControllerRef);
            myPlatyBtnSend.setActionCommand("LINE_INTERFACE_BTN_SEND");
        }
        return myPlatyBtnSend;
    }

    /**
     * This method initializes the T1 settings panel
     *
     * @return EMPanel
     */
    private EMPanel getPlatyT1Pnl() {
        if (myPlatyT1Pnl == null) {
            // Builds the four-row T1 grid: framing format in row 0, line code in row 1, interface
            // type in row 2 and the shared buildout or length row 3.
            myPlatyT1Pnl = EMPanel.getInstance();

            myPlatyT1IFTypeLbl = EMLabel.getInstance();
            myPlatyLineBuildoutLbl = EMLabel.getInstance();
            myPlatyLineLengthLbl = EMLabel.getInstance();

            GridBagConstraints framingLabelConstraints = new GridBagConstraints();
            GridBagConstraints framingComboConstraints = new GridBagConstraints();
            GridBagConstraints lineCodeComboConstraints = new GridBagConstraints();
            GridBagConstraints t1TypeComboConstraints = new GridBagConstraints();
            GridBagConstraints t1TypeLabelConstraints = new GridBagConstraints();
            GridBagConstraints lineCodeLabelConstraints = new GridBagConstraints();
            GridBagConstraints lineLabelRow3Constraints = new GridBagConstraints();
            GridBagConstraints lineValueRow3Constraints = new GridBagConstraints();

            // Panel creation and attribute setting of every panel component started
            myPlatyT1Pnl.setLayout(new GridBagLayout());
            // Created visible, so T1 shows by default until displayE1SettingsPnl is called.
            myPlatyT1Pnl.setVisible(true);
            myPlatyT1Pnl.setPreferredSize(new Dimension(384, 130));
            myPlatyT1Pnl.setMinimumSize(new Dimension(384, 130));
            myPlatyT1Pnl.setBounds(46, 137, 384, 130);
            // Create Framing Label
            myFramingFormatLbl = EMLabel.getInstance(TransmissionUtilities.getMessage(FRAMING_FORMAT));
            myFramingFormatLbl.setFont(EpsilonTheme.getFontA());
            myFramingFormatLbl.setForeground(EpsilonTheme.getSystemText());
            // Create LineCode Label
            myPlatyT1IFTypeLbl = EMLabel.getInstance();
            myPlatyLineCodeLbl = EMLabel.getInstance();
            myPlatyLineCodeLbl.setText(TransmissionUtilities.getMessage(LINE_CODE));
            myPlatyLineCodeLbl.setFont(EpsilonTheme.getFontA());
            myPlatyLineCodeLbl.setForeground(EpsilonTheme.getSystemText());
            // Create Transmission interface type Label
            myPlatyT1IFTypeLbl.setText(TransmissionUtilities.getMessage(TI_INTERFACE_TYPE));
            myPlatyT1IFTypeLbl.setFont(EpsilonTheme.getFontA());
            myPlatyT1IFTypeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyT1IFTypeLbl.setPreferredSize(new Dimension(115, 16));
            myPlatyT1IFTypeLbl.setMaximumSize(new Dimension(115, 16));
            myPlatyT1IFTypeLbl.setMinimumSize(new Dimension(115, 16));

            // All row labels get fixed widths of 110 or 115 pixels so the combo boxes in column 1
            // line up.
            myPlatyLineBuildoutLbl.setPreferredSize(new Dimension(110, 16));
            myPlatyLineLengthLbl.setPreferredSize(new Dimension(110, 16));
            myPlatyLineCodeLbl.setPreferredSize(new Dimension(115, 16));
            myPlatyLineCodeLbl.setMaximumSize(new Dimension(115, 16));
            myPlatyLineCodeLbl.setMinimumSize(new Dimension(115, 16));
            myFramingFormatLbl.setPreferredSize(new Dimension(115, 16));
            myFramingFormatLbl.setMaximumSize(new Dimension(115, 16));
            myFramingFormatLbl.setMinimumSize(new Dimension(115, 16));

            // Create Line Buildout Label
            myPlatyLineBuildoutLbl.setText(TransmissionUtilities.getMessage(LINE_BUILDOUT));
            myPlatyLineBuildoutLbl.setFont(EpsilonTheme.getFontA());
            myPlatyLineBuildoutLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyLineBuildoutLbl.setMaximumSize(new Dimension(110, 16));
            myPlatyLineBuildoutLbl.setMinimumSize(new Dimension(110, 16));
            // Create Line Length Label
            myPlatyLineLengthLbl.setText(TransmissionUtilities.getMessage(LINE_LENGTH));
            myPlatyLineLengthLbl.setFont(EpsilonTheme.getFontA());
            myPlatyLineLengthLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyLineLengthLbl.setMaximumSize(new Dimension(110, 16));
            myPlatyLineLengthLbl.setMinimumSize(new Dimension(110, 16));
            // Create GridBagConstraints for Framing Label
            framingLabelConstraints.gridx = 0;
            framingLabelConstraints.gridy = 0;
            framingLabelConstraints.insets = new Insets(10, 2, 10, 8);
            // Create GridBagConstraints for Framing Combo
            framingComboConstraints.gridx = 1;
            framingComboConstraints.gridy = 0;
            framingComboConstraints.weightx = 1.0;
            framingComboConstraints.fill = GridBagConstraints.HORIZONTAL;
            framingComboConstraints.ipadx = 0;
            framingComboConstraints.ipady = 0;
            framingComboConstraints.insets = new Insets(10, 0, 6, 44);
            // Create GridBagConstraints for Line Code Combo
            lineCodeComboConstraints.gridx = 1;
            lineCodeComboConstraints.gridy = 1;
            lineCodeComboConstraints.weightx = 1.0;
            lineCodeComboConstraints.fill = GridBagConstraints.HORIZONTAL;
            lineCodeComboConstraints.ipadx = 0;
            lineCodeComboConstraints.ipady = 0;
            lineCodeComboConstraints.insets = new Insets(6, 0, 6, 44);
            // Create GridBagConstraints for T1 Type Combo
            t1TypeComboConstraints.gridx = 1;
            t1TypeComboConstraints.gridy = 2;
            t1TypeComboConstraints.weightx = 1.0;
            t1TypeComboConstraints.fill = GridBagConstraints.HORIZONTAL;
            t1TypeComboConstraints.ipadx = 0;
            t1TypeComboConstraints.ipady = 0;
            t1TypeComboConstraints.insets = new Insets(6, 0, 6, 44);
            // Create GridBagConstraints for T1 Type Label
            t1TypeLabelConstraints.gridx = 0;
            t1TypeLabelConstraints.gridy = 2;
            t1TypeLabelConstraints.insets = new Insets(6, 2, 10, 8);
            // Create GridBagConstraints for Line Code Label
            lineCodeLabelConstraints.gridx = 0;
            lineCodeLabelConstraints.gridy = 1;
            lineCodeLabelConstraints.insets = new Insets(6, 2, 10, 8);
            // Create GridBagConstraints for line Label in 3rd Row
            lineLabelRow3Constraints.gridx = 0;
            // A single constraints object is reused for both row-3 labels, which puts the buildout
            // and length labels in the same cell.
            lineLabelRow3Constraints.gridy = 3;
            lineLabelRow3Constraints.ipadx = 0;
            lineLabelRow3Constraints.insets = new Insets(6, 0, 14, 10);
            // Create GridBagConstraints for line Value in 3rd Row
            lineValueRow3Constraints.gridx = 1;
            lineValueRow3Constraints.gridy = 3;
            lineValueRow3Constraints.weightx = 1.0;
            lineValueRow3Constraints.fill = GridBagConstraints.HORIZONTAL;
            // Row 3 combo boxes get 99 pixels of internal padding but a 155-pixel right inset, so
            // they end up narrower than the combo boxes in rows 0 to 2.
            lineValueRow3Constraints.ipadx = 99;
            lineValueRow3Constraints.ipady = 0;
            lineValueRow3Constraints.insets = new Insets(6, 0, 10, 155);
            // Adding Panel components; buildout and length share the 3rd row
            myPlatyT1Pnl.add(myFramingFormatLbl, framingLabelConstraints);
            myPlatyT1Pnl.add(getFramingFormatCmbBox(), framingComboConstraints);
            myPlatyT1Pnl.add(getLineCodeCmbBox(), lineCodeComboConstraints);
            myPlatyT1Pnl.add(getT1InterfaceTypeCmbBox(), t1TypeComboConstraints);
            myPlatyT1Pnl.add(myPlatyT1IFTypeLbl, t1TypeLabelConstraints);
            myPlatyT1Pnl.add(myPlatyLineCodeLbl, lineCodeLabelConstraints);
            // GridBagLayout copies the constraints when a component is added, so reusing one
            // object places both components in the same cell without sharing state; both start
            // visible.
            myPlatyT1Pnl.add(myPlatyLineBuildoutLbl, lineLabelRow3Constraints);
            myPlatyT1Pnl.add(getJLineBuildoutCbBox(), lineValueRow3Constraints);
            myPlatyT1Pnl.add(myPlatyLineLengthLbl, lineLabelRow3Constraints);
            myPlatyT1Pnl.add(getJLineLengthCbBox(), lineValueRow3Constraints);

        }
        return myPlatyT1Pnl;
    }

    public String getSelectedTimeslot() {
        // The cast holds because both item loaders add the strings from getSignalTimeSlotStr.
        return (String) myTSSelectionCmbBox.getSelectedItem();
    }

    public String getT1FramingFormat() {
        // Returns the selected localized framing string as shown; callers compare against
        // EMResourceBundle messages.
        return (String) myJFramingFormatCmbBox.getSelectedItem();
    }

    /**
     * @return the selected T1 interface type
     */
    public String getT1InterfaceType() {
        // Returns the localized Network or DSX1 text, as loaded by getT1InterfaceTypeCmbBox.
        return (String) myJT1InterfaceTypeCmbBox.getSelectedItem();
    }

    /**
     * This method initializes the T1 interface type combo box
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getT1InterfaceTypeCmbBox() {
        if (myJT1InterfaceTypeCmbBox == null) {
            // Entries come from EMResourceBundle, so setT1InterfaceType must pass the same
            // localized strings.
            String[] t1IntefaceTypes = {EMResourceBundle.getMessage(T1_INTERFACE_TYPE_NETWORK),
                EMResourceBundle.getMessage(T1_INTERFACE_TYPE_DSX1)};
            myJT1InterfaceTypeCmbBox = EMComboBoxEDT.getInstance(t1IntefaceTypes);
            myJT1InterfaceTypeCmbBox.setActionCommand("T1_INTERFACE_TYPE");
            myJT1InterfaceTypeCmbBox.setFont(EpsilonTheme.getFontA());
            myJT1InterfaceTypeCmbBox.addActionListener(myControllerRef);
        }
        return myJT1InterfaceTypeCmbBox;
    }

    public String getT1LineBuildout() {
        // Returns one of the literal dBm strings from getJLineBuildoutCbBox.
        return (String) myJLineBuildoutCbBox.getSelectedItem();
    }

    public String getT1LineCode() {
        return (String) myJLineCodeCmbBox.getSelectedItem();
    }

    public String getT1LineLength() {
        // Returns one of the literal foot ranges from getJLineLengthCbBox.
        return (String) myJLineLenghtCmbBox.getSelectedItem();
    }

    /**
     * This method initializes the timeslot probing panel.
     *
     */
    private EMPanel getTimeslotProbingPanel() {

        // Builds the probing panel once: eight bit value cells over eight bit number cells, plus
        // the timeslot selector, Fetch button and Auto check box along the top.
        if (myTimeslotProbingPanel == null) {
            myPlatyBitNumberLbl = EMLabel.getInstance();
            myPlatyBitValueLbl = EMLabel.getInstance();
            myPlatyCellFiveNoLbl = EMLabel.getInstance();
            myPlatyCellEightNoLbl = EMLabel.getInstance();
            myPlatyCellThreeNoLbl = EMLabel.getInstance();
            myPlatyCellEightValueLbl = EMLabel.getInstance();
            myPlatyCellSevenNoLbl = EMLabel.getInstance();
            myPlatyCellTwoNoLbl = EMLabel.getInstance();
            myPlatyCellFourNoLbl = EMLabel.getInstance();
            myPlatyCellSixNoLbl = EMLabel.getInstance();
            myPlatyCellOneNoLbl = EMLabel.getInstance();
            myPlatyCellFourValueLbl = EMLabel.getInstance();
            myPlatyCellFiveValueLbl = EMLabel.getInstance();
            myPlatyCellSevenValueLbl = EMLabel.getInstance();
            myPlatyCellSixValueLbl = EMLabel.getInstance();
            myPlatyCellThreeValueLbl = EMLabel.getInstance();
            myPlatyCellTwoValueLbl = EMLabel.getInstance();
            myPlatyCellOneValueLbl = EMLabel.getInstance();
            myPlatyTSDataLbl = EMLabel.getInstance();
            myPlatyTimeslotNumberLbl = EMLabel.getInstance();
            myTimeslotProbingPanel = EMPanel.getInstance();

            // Row captions sit at x 15; the timeslot number caption is level with the combo box at
            // y 10 and the data caption with the value row at y 44.
            myPlatyTimeslotNumberLbl.setPreferredSize(new Dimension(115, 20));
            myPlatyTimeslotNumberLbl.setBounds(new Rectangle(15, 10, 115, 20));
            myPlatyTSDataLbl.setPreferredSize(new Dimension(115, 20));
            myPlatyTSDataLbl.setBounds(new Rectangle(15, 44, 115, 20));
            // The bit value caption sits just left of the value row at y 44, and the bit number
            // caption left of the number row at y 69.
            myPlatyBitValueLbl.setPreferredSize(new Dimension(67, 25));
            myPlatyBitValueLbl.setBounds(new Rectangle(154, 44, 67, 25));
            myPlatyBitNumberLbl.setPreferredSize(new Dimension(80, 25));
            myPlatyBitNumberLbl.setBounds(new Rectangle(153, 69, 80, 25));
            myPlatyBitNumberLbl.setMinimumSize(new Dimension(80, 25));
            myPlatyBitNumberLbl.setMaximumSize(new Dimension(80, 25));
            // Null layout, so all the cells below are positioned by their bounds.
            myTimeslotProbingPanel.setLayout(null);

            myPlatyTimeslotNumberLbl.setText(TransmissionUtilities.getMessage(TIMESLOT_NUMBER));
            myPlatyTimeslotNumberLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTimeslotNumberLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTSDataLbl.setText(TransmissionUtilities.getMessage(TIMESLOT_DATA));
            myPlatyTSDataLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTSDataLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTSDataLbl.setMaximumSize(new Dimension(115, 20));
            myPlatyTSDataLbl.setMinimumSize(new Dimension(115, 20));

            // Each value cell is 25 by 25 at y 44, starting at x 253 and stepping 25 pixels: cell
            // n sits at 253 + 25 * (n - 1), for example cell Four at 328 and cell Eight at 428.
            myPlatyCellOneValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellOneValueLbl.setBounds(new Rectangle(253, 44, 25, 25));
            // The border frames each cell so empty cells still show as boxes.
            myPlatyCellOneValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellOneValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellOneValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellOneValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellOneValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellOneValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellTwoValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellTwoValueLbl.setBounds(new Rectangle(278, 44, 25, 25));
            myPlatyCellTwoValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellTwoValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellTwoValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellTwoValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellTwoValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellTwoValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellThreeValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellThreeValueLbl.setBounds(new Rectangle(303, 44, 25, 25));
            myPlatyCellThreeValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellThreeValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellThreeValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellThreeValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellThreeValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellThreeValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellSixValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellSixValueLbl.setBounds(new Rectangle(378, 44, 25, 25));
            myPlatyCellSixValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellSixValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellSixValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellSixValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellSixValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellSixValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellSevenValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellSevenValueLbl.setBounds(new Rectangle(403, 44, 25, 25));
            myPlatyCellSevenValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellSevenValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellSevenValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellSevenValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellSevenValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellSevenValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellFiveValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellFiveValueLbl.setBounds(new Rectangle(353, 44, 25, 25));
            myPlatyCellFiveValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellFiveValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellFiveValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellFiveValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellFiveValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellFiveValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellFourValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellFourValueLbl.setBounds(new Rectangle(328, 44, 25, 25));
            myPlatyCellFourValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellFourValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellFourValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellFourValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellFourValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellFourValueLbl.setPreferredSize(new Dimension(25, 25));
            // Number cells use the same x positions as the value cells but sit one row lower at y
            // 69, so each number lines up under its bit.
            myPlatyCellOneNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_1));
            myPlatyCellOneNoLbl.setBounds(new Rectangle(253, 69, 25, 25));
            myPlatyCellOneNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellOneNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellOneNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellOneNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellOneNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellOneNoLbl.setPreferredSize(new Dimension(25, 25));

            myPlatyCellSixNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_6));
            myPlatyCellSixNoLbl.setBounds(new Rectangle(378, 69, 25, 25));
            myPlatyCellSixNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellSixNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellSixNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellSixNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellSixNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellSixNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellFourNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_4));
            myPlatyCellFourNoLbl.setBounds(new Rectangle(328, 69, 25, 25));
            myPlatyCellFourNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellFourNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellFourNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellFourNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellFourNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellFourNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellTwoNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_2));
            myPlatyCellTwoNoLbl.setBounds(new Rectangle(278, 69, 25, 25));
            myPlatyCellTwoNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellTwoNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellTwoNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellTwoNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellTwoNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellTwoNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellSevenNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_7));
            myPlatyCellSevenNoLbl.setBounds(new Rectangle(403, 69, 25, 25));
            myPlatyCellSevenNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellSevenNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellSevenNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellSevenNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellSevenNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellSevenNoLbl.setPreferredSize(new Dimension(25, 25));
            // Same 25-pixel grid step as the others: cell Eight is the last column, at x 428 and
            // ending at 453.
            myPlatyCellEightValueLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellEightValueLbl.setBounds(new Rectangle(428, 44, 25, 25));
            myPlatyCellEightValueLbl.setBorder(EpsilonTheme.getProgressBarBorder());
            myPlatyCellEightValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellEightValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellEightValueLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellEightValueLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellEightValueLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellThreeNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_3));
            myPlatyCellThreeNoLbl.setBounds(new Rectangle(303, 69, 25, 25));
            myPlatyCellThreeNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellThreeNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellThreeNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellThreeNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellThreeNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellThreeNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellEightNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_8));
            myPlatyCellEightNoLbl.setBounds(new Rectangle(428, 69, 25, 25));
            myPlatyCellEightNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellEightNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellEightNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellEightNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellEightNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellEightNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyCellFiveNoLbl.setText(TransmissionUtilities.getMessage(ROW_LBL_5));
            myPlatyCellFiveNoLbl.setBounds(new Rectangle(353, 69, 25, 25));
            myPlatyCellFiveNoLbl.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyCellFiveNoLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyCellFiveNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCellFiveNoLbl.setMaximumSize(new Dimension(25, 25));
            myPlatyCellFiveNoLbl.setMinimumSize(new Dimension(25, 25));
            myPlatyCellFiveNoLbl.setPreferredSize(new Dimension(25, 25));
            myPlatyTimeslotNumberLbl.setMaximumSize(new Dimension(115, 20));
            myPlatyTimeslotNumberLbl.setMinimumSize(new Dimension(115, 20));

            // Captions come from the transmission message bundle through TransmissionUtilities.
            myPlatyBitValueLbl.setText(TransmissionUtilities.getMessage(BIT_VALUE));
            myPlatyBitValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyBitValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyBitValueLbl.setMinimumSize(new Dimension(67, 25));
            myPlatyBitValueLbl.setMaximumSize(new Dimension(67, 25));

            myPlatyBitNumberLbl.setText(TransmissionUtilities.getMessage(BIT_NUMBER));
            myPlatyBitNumberLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyBitNumberLbl.setFont(EpsilonTheme.getFontA());

            // Positioned at (11, 293) under the T1 settings, 467 by 110; it starts hidden and is
            // shown by setTimeslotPnlVisible.
            myTimeslotProbingPanel.setBounds(11, 293, 467, 110);
            myTimeslotProbingPanel.setPreferredSize(new Dimension(457, 110));
            myTimeslotProbingPanel.setVisible(false);
            // These three top-row controls are built through their getters, so the fields used by
            // setEnableFetchTSBtn and setEnableTimeSlotComboBx exist once this panel exists.
            myTimeslotProbingPanel.add(getFetchTSBtn(), null);
            myTimeslotProbingPanel.add(getMyTSSelection(), null);
            myTimeslotProbingPanel.add(getAutoChkbox(), null);

            // Add order does not affect placement here, since each cell carries its own bounds.
            myTimeslotProbingPanel.add(myPlatyCellOneValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellTwoValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellThreeValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellSixValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellSevenValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellFiveValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellFourValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellOneNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellSixNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellFourNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellTwoNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellSevenNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellThreeNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellFiveNoLbl, null);
            myTimeslotProbingPanel.add(myPlatyTimeslotNumberLbl, null);
            myTimeslotProbingPanel.add(myPlatyTSDataLbl, null);
            myTimeslotProbingPanel.add(myPlatyBitValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyBitNumberLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellEightValueLbl, null);
            myTimeslotProbingPanel.add(myPlatyCellEightNoLbl, null);

        }
        return myTimeslotProbingPanel;
    }

    private void initialize() {
        // Lays out the two top-level areas in a one-column grid and triggers construction of every
        // child widget.
        EMLogger.logMethodEntry();
        // The UI is made up of two panels: the button panel holding the
        // Send/Fetch buttons and the line interface setting panel.
        GridBagConstraints lifSettingConstraints = new GridBagConstraints();
        GridBagConstraints btnPanelConstraints = new GridBagConstraints();

        // The outer panel is fixed at 512 by 450 through preferred, current and minimum sizes.
        setLayout(new GridBagLayout());
        setPreferredSize(new Dimension(512, 450));
        setSize(512, 450);
        setMinimumSize(new Dimension(512, 450));
        // The button panel goes in row 1 and stretches to full width.
        btnPanelConstraints.gridx = 0;
        btnPanelConstraints.gridy = 1;
        btnPanelConstraints.ipadx = 0;
        btnPanelConstraints.insets = new Insets(0, 0, 0, 0);
        btnPanelConstraints.weightx = 1.0;
        btnPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

        // The settings panel takes row 0 and, with both weights at 1.0, receives the spare space,
        // anchored top-left.
        lifSettingConstraints.gridx = 0;
        lifSettingConstraints.gridy = 0;
        lifSettingConstraints.ipadx = 0;
        lifSettingConstraints.weighty = 1.0;
        lifSettingConstraints.weightx = 1.0;
        lifSettingConstraints.anchor = GridBagConstraints.NORTHWEST;

        // The button panel is added first but still lands below the settings, because position
        // comes from gridy, not from add order.
        add(getPlatyBtnPanel(), btnPanelConstraints);
        add(getLIFSettingPnl(), lifSettingConstraints);

        EMLogger.logMethodExit();
    }

    public boolean isCRCInUseSelected() {
        // Needs the CRC box built by initialize.
        return myJCRCInUseChkBox.isSelected();
    }

    public boolean isInterfaceInUseSelected() {
        return myJInterfaceInUseChkBox.isSelected();
    }

    public void setButtonPanelVisible(boolean state) {
        // Needs the button panel built by initialize; it is the only place that shows it after
        // creation.
        myPlatyBtnPnl.setVisible(state);
    }

    public void setCRCInUse(boolean state) {
        // Sets the check box without going through the user; whether this fires the CRC_MODE
        // action depends on the check box class.
        myJCRCInUseChkBox.setSelected(state);
    }

    public void setE1TimeslotsComboBoxItems() {
        // Clears old entries first, so switching between E1 and T1 never leaves a mix of lists.
        myTSSelectionCmbBox.removeAllItems();
        // The E1 list has 32 entries, ZERO through THIRTYONE, while the T1 list loaded by
        // setT1TimeslotsComboBoxItems has 24, ONE through TWENTYFOUR.
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.ZERO.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.ONE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWO.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THREE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FOUR.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FIVE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SIX.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SEVEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.EIGHT.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.NINE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.ELEVEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWELVE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THIRTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FOURTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FIFTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SIXTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SEVENTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.EIGHTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.NINETEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTY.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYONE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYTWO.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYTHREE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYFIVE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYSIX.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYSEVEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYEIGHT.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYNINE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THIRTY.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THIRTYONE.getSignalTimeSlotStr());
    }

    public void setInterfaceInfo(String ifID, String ifName) {
        // Builds the number label as the INTERFACE message, a space and the ID; for ifID "3" the
        // text ends in " 3".
        myPlatyIFNoLbl.setText(
                TransmissionUtilities.getMessage(INTERFACE) + " " + ifID);
        myPlatyFuncIFNameLbl.setText(ifName);
        // Stored for getInterfaceID; the name is kept only as label text.
        myIFID = ifID;

    }

    /**
     * This method gets the Interface ID
     */
    public String getInterfaceID() {
        // null until setInterfaceInfo has been called.
        return myIFID;
    }

    public void setInterfaceInUse(boolean state) {
        // Sets the check box state; enabling is separate, through enableInterfaceInUseChkBox.
        myJInterfaceInUseChkBox.setSelected(state);
    }

    public void enableInterfaceInUseChkBox(boolean state) {
        // This check box is not covered by enablePnl or disablePnl, so its enabled state is set
        // only here.
        myJInterfaceInUseChkBox.setEnabled(state);
    }

    /**
     * Updates the tooltip for the transmission ui screen component.
     *
     * @param disableList the list of components to be disabled.
     * @param componentDisableReason component disabled because of which reason.
     * @throws EMException
     */
    public void updateTooltipForDisabledComponents(ArrayList disableList,
            ComponentDisableReasonEnum componentDisableReason) throws EMException {
        // A new helper is made on each call; any exception it throws reaches the caller as
        // EMException.
        intelligentTooltipText = new IntelligentTooltipText();
        intelligentTooltipText.updateTooltipForDisabledComponents(disableList, componentDisableReason);
    }

    /**
     * @param state
     */
    public void setInfoLblVisible(boolean state) {
        // Shows or hides the info label placed with zero bounds in getLIFSettingPnl.
        myPlatyInfoLbl.setVisible(state);
    }

    public void setInterfaceName(String interfaceName) {
        // Replaces the field's text; no validation or error highlighting happens here.
        myPlatyInterfaceNameTxtFld.setText(interfaceName);
    }

    public void setT1FramingFormat(String framingFormat) {
        // Selection works by matching the localized string loaded into the combo box, so the
        // argument must be that exact text.
        myJFramingFormatCmbBox.setSelectedItem(framingFormat);
    }

    public void setT1InterfaceType(String interfaceType) {
        // Changing the type here does not itself call displayNetworkInterfaceSettings or
        // displayDSX1InterfaceSettings; those are separate calls.
        myJT1InterfaceTypeCmbBox.setSelectedItem(interfaceType);
    }

    public void setT1LineBuildout(String buildoutValue) {
        // Expects one of the four literal dBm strings, such as "-7.5 dBm".
        myJLineBuildoutCbBox.setSelectedItem(buildoutValue);
    }

    public void setT1LineCode(String lineCode) {
        myJLineCodeCmbBox.setSelectedItem(lineCode);
    }

    public void setT1LineLength(String length) {
        // Expects one of the five literal foot ranges, such as "133 - 266 ft".
        myJLineLenghtCmbBox.setSelectedItem(length);
    }



    /**
     * to updated the mandatory box
     *
     */
    public void setInterfaceFieldMandatory() {
        // Marks the interface name as a required entry on the text field.
        myPlatyInterfaceNameTxtFld.setMandatoryEntry(true);
    }
    /**
     * to update myPlatyInterfaceNameTxtFld
     */
    public void setInterfaceFieldUpdate() {
        // Restores the plain white background, the same as
        // setIFNameTxtFieldErrorBackGround(false).
        myPlatyInterfaceNameTxtFld.setBackground(EpsilonTheme.getWhite());
    }

    public void enableSendBtn(boolean state) {
        // The requested state is filtered by the access handler: enableSendBtn(true) gives an
        // enabled button only with Read_Write access, and false always disables it.
        myPlatyBtnSend.setEnabled(
                myUALCHandler.getComponentState(UIComponentCode.LINE_INTERFACE_UI_SEND_BTN, state));
    }

    public void setT1TimeslotsComboBoxItems() {
        // Clears the list first so earlier E1 entries do not remain.
        myTSSelectionCmbBox.removeAllItems();
        // T1 numbering starts at ONE, so ZERO is missing from this list and 24 entries are loaded
        // in total.
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.ONE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWO.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THREE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FOUR.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FIVE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SIX.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SEVEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.EIGHT.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.NINE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.ELEVEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWELVE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.THIRTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FOURTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.FIFTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SIXTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.SEVENTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.EIGHTEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.NINETEEN.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTY.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYONE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYTWO.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYTHREE.getSignalTimeSlotStr());
        myTSSelectionCmbBox.addItem(SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotStr());
    }

    public void setTimeslotData(TimeSlotDataType[] timeslotData) {
        // A non-null array needs at least eight elements; indices 0 to 7 fill cells One to Eight
        // and any further elements are ignored.
        if (timeslotData != null) {
            // Each element may be null; getTimeSlotStr turns a null element into an empty cell
            // instead of failing.
            myPlatyCellOneValueLbl.setText(getTimeSlotStr(timeslotData[0]));
            myPlatyCellTwoValueLbl.setText(getTimeSlotStr(timeslotData[1]));
            myPlatyCellThreeValueLbl.setText(getTimeSlotStr(timeslotData[2]));
            myPlatyCellFourValueLbl.setText(getTimeSlotStr(timeslotData[3]));
            myPlatyCellFiveValueLbl.setText(getTimeSlotStr(timeslotData[4]));
            myPlatyCellSixValueLbl.setText(getTimeSlotStr(timeslotData[5]));
            myPlatyCellSevenValueLbl.setText(getTimeSlotStr(timeslotData[6]));
            myPlatyCellEightValueLbl.setText(getTimeSlotStr(timeslotData[7]));
        } else {
            // A null array blanks all eight cells, the same as clearTimeslotData.
            myPlatyCellOneValueLbl.setText("");
            myPlatyCellTwoValueLbl.setText("");
            myPlatyCellThreeValueLbl.setText("");
            myPlatyCellFourValueLbl.setText("");
            myPlatyCellFiveValueLbl.setText("");
            myPlatyCellSixValueLbl.setText("");
            myPlatyCellSevenValueLbl.setText("");
            myPlatyCellEightValueLbl.setText("");

        }

    }

    /**
     * @param timeslot
     */
    private String getTimeSlotStr(TimeSlotDataType timeslot) {
        // Maps a null slot to an empty string; otherwise the slot's own display string is shown.
        if (timeslot == null) {
            return "";

        } else {
            return timeslot.getTimeSlotDataTypeStr();
        }

    }

    /**
     * @param state
     */
    public void setTimeslotPnlVisible(boolean state) {
        // Needs the probing panel built by initialize.
        myTimeslotProbingPanel.setVisible(state);
    }

    /**
     * @param selectedTimeSlot the selectedTimeSlot to set
     */
    void setSelectedTimeSlot(SignalTimeSlotType selectedTimeSlot) {

        // Selects by the display string from getSignalTimeSlotStr, the same strings the two item
        // loaders add; a null argument would fail when the string is fetched.
        myTSSelectionCmbBox.setSelectedItem(selectedTimeSlot.getSignalTimeSlotStr());
    }

    /**
     * @param state
     */
    void setEnableFetchTSBtn(boolean state) {
        // Uses the field directly, so getFetchTSBtn must have run, as initialize does through the
        // probing panel.
        myFetchTSBtn.setEnabled(state);

    }

    /**
     * @param state
     */
    void setEnableTimeSlotComboBx(boolean state) {
        // Needs the combo box built during initialize.
        myTSSelectionCmbBox.setEnabled(state);

    }

    private EMPanel getmyTextPanel() {
        if (myTextPanel == null) {
            // Lays out the name field in column 0 and the error icon and filler strut in column 2
            // of a one-row grid.
            GridBagConstraints gBagConstraints2 = new GridBagConstraints();
            gBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
            gBagConstraints2.gridy = 0;
            gBagConstraints2.gridx = 2;
            gBagConstraints2.weightx = 1.0D;
            gBagConstraints2.fill = GridBagConstraints.NONE;
            gBagConstraints2.insets = new Insets(4, 15, 2, 2);
            GridBagConstraints gBagConstraints1 = new GridBagConstraints();
            gBagConstraints1.anchor = GridBagConstraints.NORTH;
            gBagConstraints1.gridx = 0;
            gBagConstraints1.gridy = 0;
            gBagConstraints1.ipady = 0;
            gBagConstraints1.insets = new Insets(0, 16, 2, 12);
            myTextPanel = EMPanel.getInstance();
            myTextPanel.setLayout(new GridBagLayout());
            myTextPanel.setMaximumSize(new Dimension(350, 25));
            myTextPanel.setMinimumSize(new Dimension(350, 25));
            myTextPanel.setPreferredSize(new Dimension(350, 25));
            // The null-layout parent places this panel at (134, 107), 280 wide, to the right of
            // the Interface Name label.
            myTextPanel.setBounds(new Rectangle(134, 107, 280, 25));
            myTextPanel.add(getmyPlatyInterfaceNameTxtFld(), gBagConstraints1);
            // Replaces the insets set above before the constraints are first used, so only these
            // values take effect for the icon label.
            gBagConstraints2.insets = new Insets(5, 10, 0, 0);
            // A 21-pixel strut keeps column 2 from collapsing when the error icon label shows
            // nothing.
            myErrorIconSpaceFillerCmpnt = EMBox.createHorizontalStrut(21);
            myTextPanel.add(getmyInterfaceNameErrorIconLbl(), gBagConstraints2);
            // The strut uses its own constraints in the same cell as the icon label, anchored east
            // with no fill.
            myTextPanel.add(myErrorIconSpaceFillerCmpnt, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
                    GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }
        return myTextPanel;
    }

    private EMLabel getmyInterfaceNameErrorIconLbl() {
        if (myInterfaceNameErrorIconLbl == null) {
            // Starts empty, visible but disabled; showErrorLabel later enables it and sets the
            // icon.
            myInterfaceNameErrorIconLbl = EMLabel.getInstance();
            myInterfaceNameErrorIconLbl.setText("");
            myInterfaceNameErrorIconLbl.setMaximumSize(new Dimension(50, 16));
            myInterfaceNameErrorIconLbl.setMinimumSize(new Dimension(50, 16));
            myInterfaceNameErrorIconLbl.setPreferredSize(new Dimension(50, 16));
            myInterfaceNameErrorIconLbl.setVisible(true);
            myInterfaceNameErrorIconLbl.setEnabled(false);
        }
        return myInterfaceNameErrorIconLbl;
    }

    private EMTextField getmyPlatyInterfaceNameTxtFld() {
        if (myPlatyInterfaceNameTxtFld == null) {
            // The field is fixed at 220 by 20 through its maximum, preferred and minimum sizes.
            myPlatyInterfaceNameTxtFld = EMTextField.getInstance();
            myPlatyInterfaceNameTxtFld.setText("");
            myPlatyInterfaceNameTxtFld.setName("InterfaceNameTxtFld");
            myPlatyInterfaceNameTxtFld.setMaximumSize(new Dimension(220, 20));
            myPlatyInterfaceNameTxtFld.setPreferredSize(new Dimension(220, 20));
            myPlatyInterfaceNameTxtFld.setMinimumSize(new Dimension(220, 20));
			// The controller also listens to key events here, which is how typed input reaches it.
			myPlatyInterfaceNameTxtFld.addKeyListener(myControllerRef);
        }
        return myPlatyInterfaceNameTxtFld;
    }

    private EMPanel getmyErrorPanel() {
        if (myErrorPanel == null) {
            // Placed at (2, 380) near the bottom of the settings panel, below the timeslot probing
            // panel.
            myErrorPanel = EMPanel.getInstance();
            myErrorPanel.setMaximumSize(new Dimension(350, 25));
            myErrorPanel.setMinimumSize(new Dimension(350, 25));
            myErrorPanel.setPreferredSize(new Dimension(350, 25));

            myErrorPanel.setLayout(new GridBagLayout());
            myErrorPanel.setBounds(new Rectangle(2, 380, 350, 25));
            myErrorlbl = EMLabel.getInstance();

            GridBagConstraints errorLabelConstraints = new GridBagConstraints();
            errorLabelConstraints.gridx = 0;
            errorLabelConstraints.gridy = 0;
            errorLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            errorLabelConstraints.insets = new Insets(0, 0, 0, 10);
            // A fixed default message; showErrorLabel overwrites it with the text it is given.
            myErrorlbl.setText("Illegal Character Comma(,) use in Interface name text filed");
            myErrorlbl.setFont(EpsilonTheme.getFontA());
            myErrorlbl.setPreferredSize(new Dimension(425, 25));
            myErrorPanel.add(myErrorlbl, errorLabelConstraints);

            // Starts hidden, so nothing shows until showErrorLabel is called.
            myErrorlbl.setVisible(false);
        }
        return myErrorPanel;
    }
    
 /**
  * To get the JAutoChkbox instance
  *
  */
 public EMCheckBox getAutoChkbox() {
     // Public and lazy; the probing panel calls it during initialize, so later callers get the
     // same instance.
     EMLogger.logMethodEntry();
     if (myJAutoChkBox == null) {
         myJAutoChkBox = EMCheckBox.getInstance();
         myJAutoChkBox.setName("myJAutoChkBox");
         myJAutoChkBox.setText("Auto");
         // Placed at x 400 in the probing panel, just right of the Fetch timeslot button.
         myJAutoChkBox.setBounds(new Rectangle(400, 8, 200, 20));
         myJAutoChkBox.setActionCommand("myJAutoChkBox");
         myJAutoChkBox.addActionListener(myControllerRef);
     }
     EMLogger.logMethodExit();
     return myJAutoChkBox;
 }
 
 /**
  * Sets Timeslot data to labels
  */
 public void setTimeslotData(com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotDataType timeslotData) {
     // Overload for a second timeslot data type whose eight bit getters feed the cells directly:
     // getBit0 goes to cell One through getBit7 to cell Eight, so if getBit3 returns 1, cell Four
     // reads 1. A null argument blanks all eight cells, as in the array version.
     EMLogger.logMethodEntry();
     if (timeslotData != null) {
         // String.valueOf turns each bit value into cell text, so any value the getter returns is
         // shown as is.
         myPlatyCellOneValueLbl.setText(String.valueOf(timeslotData.getBit0()));
         myPlatyCellTwoValueLbl.setText(String.valueOf(timeslotData.getBit1()));
         myPlatyCellThreeValueLbl.setText(String.valueOf(timeslotData.getBit2()));
         myPlatyCellFourValueLbl.setText(String.valueOf(timeslotData.getBit3()));
         myPlatyCellFiveValueLbl.setText(String.valueOf(timeslotData.getBit4()));
         myPlatyCellSixValueLbl.setText(String.valueOf(timeslotData.getBit5()));
         myPlatyCellSevenValueLbl.setText(String.valueOf(timeslotData.getBit6()));
         myPlatyCellEightValueLbl.setText(String.valueOf(timeslotData.getBit7()));

     } else {
         myPlatyCellOneValueLbl.setText("");
         myPlatyCellTwoValueLbl.setText("");
         myPlatyCellThreeValueLbl.setText("");
         myPlatyCellFourValueLbl.setText("");
         myPlatyCellFiveValueLbl.setText("");
         myPlatyCellSixValueLbl.setText("");
         myPlatyCellSevenValueLbl.setText("");
         myPlatyCellEightValueLbl.setText("");
     }
     EMLogger.logMethodExit();
 }

}
