/*
 * Builds and drives a Swing panel for viewing and adjusting climate and fan control: a
 * control-mode selector, climate profile and fan vendor id read-outs, a read-only fan table, a
 * refresh button, and a slider, text field and button for entering a fan value. The constructor
 * creates the access-level handler and then calls initialize, which lays out every widget and
 * forces the lazily built ones into existence, so all later methods can use the fields directly.
 * Callers then move the panel between states: placeholders, fan not required, fan control hidden,
 * or a known control mode. Each state toggles which widgets are visible and enabled. In the row
 * for the control mode, the value label and the combo box are shown alternately. The Set-speed
 * button is enabled only when the caller asks for it and the user's access level for climate
 * control is Read_Write. A public static flag records whether the last value the user entered was
 * rejected.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.ClimateControlMode;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSlider;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Climate control and fan panel
 */
public class ClimateAndFanSettingPanel extends EMPanel {

    /** Fan speed slider */
    private EMSlider myJFanValSlider = null;

    /** Set Fan speed Button */
    private EMButton myPlatySetFanSpeedBtn = null;

    /** Slider stop value label */
    private EMLabel myPlatySliderStopValLbl = null;

    /** Slider Maximised value */
    private EMLabel myPlatySliderMaxValLbl = null;

    /** Fan value */
    private EMTextField myPlatyFanValTextField = null;

    /** RPM to stop */
    private EMLabel myPlatyZeroToStopLabl = null;

    /** JFan Table */
    private EMTable myJFanTable = null;

    /**
     * Sort wrapper over myFanTableModel; the table is built on this sorter rather than on the
     * model directly, and getTableClimateTableSorter exposes it so callers can translate between
     * view rows and model rows.
     */
    private PTableModelSorter myJfanTableSorter = null;

    /** JFan Table Scroll Pane */
    private EMScrollPane myJFanTableScrollPane = null;

    /** Current Fan Setting */
    private EMLabel myPlatyCurrFanSettingsLbl = null;

    /** Control mode label */
    private EMLabel myPlatyControlModeLbl = null;

    /** Control mode value label */
    private EMLabel myPlatyControlModeValLbl = null;

    /** Refresh Button */
    private EMButton myPlatyRefreshBtn = null;

    /** Percentage label */
    private EMLabel myPlatyPercentageLbl = null;

    /** Fan unsupported info label */
    private EMLabel myPlatyFanUnsupportedInfoLbl = null;

    /** Set Climate profile label */
    private EMLabel myPlatyClimateProfileLbl = null;

    /** Climate profile value label */
    private EMLabel myPlatyClimProfileValLbl = null;

    /** Set Fan Max label */
    private EMLabel myPlatySetFanMaxRPMLbl = null;

    /** Hold value if value enter by user in not valid */
    public static boolean myUserFanValueErrorFlag = false;

    /**
     * Holds the fan rows shown in the table. It starts empty in getJFanTable and is wholly
     * replaced by each setFanTableValues call.
     */
    private FanTableModel myFanTableModel = null;

    /**
     * Three header texts built in getJFanTable and passed again on every setDataVector call, so
     * the model keeps exactly three columns.
     */
    private String[] myFanTableCols = null;

    /**
     * Filled only by disableFanControlArea, which copies the constant here and then shows it in
     * both the mode and profile value labels.
     */
    private String FAN_NOT_REQUIRED = null;

    /** Fan Vendor Id Label */
    private EMLabel myFanVendorIdLbl = null;

    /** Fan Vendor Id value Label */
    private EMLabel myFanVendorIdValLbl = null;

    /**
     * Lists the three control modes as strings. It shares a grid cell with
     * myPlatyControlModeValLbl, and the state methods keep exactly one of the two visible.
     */
    private EMComboBoxEDT myControlModeValComboBox = null;

    /**
     * Must exist before initialize runs, because getSetFanSpeedBtn, which initialize calls, asks
     * this handler for the button's enabled state.
     */
    private ClimateControlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * The handler is assigned first on purpose; swapping these two lines would cause a
     * NullPointerException inside getSetFanSpeedBtn during initialize.
     */
    public ClimateAndFanSettingPanel() {
        myUALCHandler = new ClimateControlUIComponentToUALCFeatureMapHandler();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    public void initialize() {

        // Builds one GridBagConstraints per widget and then adds them all. Rows 0 to 9 run top to
        // bottom: heading; the control-mode row; profile; vendor id; table; refresh; set-value
        // caption; slider row; slider end labels; zero-to-stop hint. Columns 0 to 4 run left to
        // right.
        EMLogger.logMethodEntry();

        // Zero to stop information label Constraints
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.insets = new Insets(2, 4, 17, 6);
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 9;
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        gridBagConstraints19.gridwidth = 2;

        // Slider max value label Constraints
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.insets = new Insets(2, 2, 1, 25);
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 8;
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.gridwidth = 2;

        // Slider stop value label Constraints
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.insets = new Insets(2, 12, 1, 82);
        gridBagConstraints17.gridy = 8;
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.gridx = 0;

        // Set Fan Speed Button Constraints
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.insets = new Insets(5, 3, 1, 40);
        gridBagConstraints16.gridy = 7;
        gridBagConstraints16.anchor = GridBagConstraints.EAST;
        // A horizontal weight of 1.0 makes column 4 take all the spare width, and the EAST anchor
        // pins the button to the right edge, 40 pixels in from the inset.
        gridBagConstraints16.weightx = 1.0;
        gridBagConstraints16.gridx = 4;

        // Percentage Label Constraints
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.insets = new Insets(7, 3, 2, 3);
        gridBagConstraints15.gridy = 7;
        gridBagConstraints15.ipadx = 5;
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        gridBagConstraints15.gridx = 3;

        // Fan Speed Text Field Constraints
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.fill = GridBagConstraints.NONE;
        gridBagConstraints14.gridx = 2;
        gridBagConstraints14.gridy = 7;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.insets = new Insets(7, 3, 2, 3);

        // Fan Slider Constraints
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.fill = GridBagConstraints.NONE;
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 7;
        // A negative ipadx of -16 makes the slider 16 pixels narrower than its preferred 166-pixel
        // width, about 150 pixels, leaving room for the text field in column 2.
        gridBagConstraints13.ipadx = -16;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.insets = new Insets(7, 12, 3, 3);

        // Fan Setting Max RPM Label Constraints
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.insets = new Insets(6, 12, 5, 3);
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 6;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.gridwidth = 2;

        // Fan Refresh Button Constraints
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.insets = new Insets(5, 3, 3, 40);
        gridBagConstraints11.gridy = 5;
        gridBagConstraints11.anchor = GridBagConstraints.EAST;
        // Uses the same weight and EAST anchor as the Set-speed button, so Refresh lines up with
        // it in column 4.
        gridBagConstraints11.weightx = 1.0;
        gridBagConstraints11.gridx = 4;

        // Fan Scroll Pane Constraints
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.fill = GridBagConstraints.NONE;
        gridBagConstraints10.gridwidth = 5;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 4;
        // Spans all five columns but does not stretch (fill NONE), and ipadx -20 trims the scroll
        // pane about 20 pixels below its preferred 330 width.
        gridBagConstraints10.ipadx = -20;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.insets = new Insets(3, 12, 1, 40);

        // Fan Vendor Id value constraints
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        // A left inset of -29 pulls the vendor id value 29 pixels left into the gap after the
        // column-0 label, so it lines up with the profile and mode values, which use the same -29.
        gridBagConstraints9.insets = new Insets(3, -29, 3, 72);
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.gridwidth = 4;

        // Fan Vendor Id label constraints
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.insets = new Insets(3, 12, 3, 4);
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.gridx = 0;

        // Climate Profile value label Constraints
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.insets = new Insets(3, -29, 3, 72);
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.gridwidth = 4;

        // Climate Profile Label Constraints
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.insets = new Insets(3, 12, 3, 4);
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.gridx = 0;

        // Constraints for the mode combo box, in cell (1,1) spanning four columns. The mode value
        // label below is placed in the same cell, and only one of the two is visible at a time.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridwidth = 4;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.insets = new Insets(5, -29, 3, 72);

        // Constraints for the mode value label, in the same cell as the combo box. The larger
        // right inset of 155 keeps the short text from widening the column.
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.insets = new Insets(8, -29, 5, 155);
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.gridwidth = 4;
        // Constraints for the "Control mode" caption at (0,1).
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(8, 12, 5, 4);
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.gridx = 0;
        // Constraints for the fan-unsupported label, which also starts at (0,1) and spans three
        // columns over the mode caption and values. A vertical weight of 1.0 gives row 1 all spare
        // height, and the NORTH anchor keeps the label at the top of that space when the fan
        // widgets are hidden.
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new Insets(8, 12, 5, 26);
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.anchor = GridBagConstraints.NORTH;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.gridwidth = 3;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(12, 12, 4, 2);
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.gridx = 0;

        // Current Fan Settings Label
        myPlatyCurrFanSettingsLbl = EMLabel.getInstance();
        myPlatyCurrFanSettingsLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyCurrFanSettingsLbl.setFont(EpsilonTheme.getFontC());
        myPlatyCurrFanSettingsLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL);
        myPlatyCurrFanSettingsLbl.setPreferredSize(new Dimension(120, 16));
        myPlatyCurrFanSettingsLbl.setVerticalAlignment(SwingConstants.TOP);

        // Fan Not Supported Information Label
        myPlatyFanUnsupportedInfoLbl = EMLabel.getInstance();
        myPlatyFanUnsupportedInfoLbl.setPreferredSize(new Dimension(163, 16));
        myPlatyFanUnsupportedInfoLbl.setText(BTSControlConstants.FAN_CTRL_NOT_SUPPORTED);
        myPlatyFanUnsupportedInfoLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
        myPlatyFanUnsupportedInfoLbl.setForeground(EpsilonTheme.getSystemText());

        // Control Mode label
        myPlatyControlModeLbl = EMLabel.getInstance();
        myPlatyControlModeLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyControlModeLbl.setFont(EpsilonTheme.getFontA());
        myPlatyControlModeLbl.setText(BTSControlConstants.CLIMCTRL_UI_CTRL_MODE_COMBO_BOX);
        myPlatyControlModeLbl.setPreferredSize(new Dimension(118, 16));

        // Control Mode Value label
        myPlatyControlModeValLbl = EMLabel.getInstance();
        myPlatyControlModeValLbl.setFont(EpsilonTheme.getFontA());
        myPlatyControlModeValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_MANUAL_RPM_LBL);
        myPlatyControlModeValLbl.setPreferredSize(new Dimension(102, 16));

        // Set Climate Profile label
        myPlatyClimateProfileLbl = EMLabel.getInstance();
        myPlatyClimateProfileLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyClimateProfileLbl.setFont(EpsilonTheme.getFontA());
        myPlatyClimateProfileLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL);
        myPlatyClimateProfileLbl.setPreferredSize(new Dimension(118, 16));

        // Climate Profile Value Lable
        myPlatyClimProfileValLbl = EMLabel.getInstance();
        myPlatyClimProfileValLbl.setFont(EpsilonTheme.getFontA());
        myPlatyClimProfileValLbl.setText("");
        myPlatyClimProfileValLbl.setPreferredSize(new Dimension(110, 16));

        // Fan Vendor Id Label
        myFanVendorIdLbl = EMLabel.getInstance();

        myFanVendorIdLbl.setText(BTSControlConstants.FAN_VENDOR_ID_LBL + ":");
        myFanVendorIdLbl.setFont(EpsilonTheme.getFontA());
        myFanVendorIdLbl.setForeground(EpsilonTheme.getSystemText());
        myFanVendorIdLbl.setPreferredSize(new Dimension(118, 16));

        // Fan Vendor Id Value lable
        myFanVendorIdValLbl = EMLabel.getInstance();
        myFanVendorIdValLbl.setFont(EpsilonTheme.getFontA());

        myFanVendorIdValLbl.setText("");
        myFanVendorIdValLbl.setPreferredSize(new Dimension(111, 16));

        // Set Fan Max RPM Lable
        myPlatySetFanMaxRPMLbl = EMLabel.getInstance();
        myPlatySetFanMaxRPMLbl.setFont(EpsilonTheme.getFontA());
        myPlatySetFanMaxRPMLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatySetFanMaxRPMLbl.setPreferredSize(new Dimension(150, 16));
        myPlatySetFanMaxRPMLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_LBL);

        // Percentage Lable
        myPlatyPercentageLbl = EMLabel.getInstance();
        myPlatyPercentageLbl.setFont(EpsilonTheme.getFontA());
        myPlatyPercentageLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_PRCTG_LBL);
        myPlatyPercentageLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyPercentageLbl.setPreferredSize(new Dimension(16, 21));

        // Rpm to stop label
        myPlatyZeroToStopLabl = EMLabel.getInstance();
        myPlatyZeroToStopLabl.setForeground(EpsilonTheme.getSystemText());
        myPlatyZeroToStopLabl.setFont(EpsilonTheme.getFontD());
        myPlatyZeroToStopLabl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_SETZEROINFO_LBL);
        myPlatyZeroToStopLabl.setPreferredSize(new Dimension(152, 14));

        // Slider mimimised value label
        myPlatySliderStopValLbl = EMLabel.getInstance();
        myPlatySliderStopValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_ZEROMIN_LBL);
        myPlatySliderStopValLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatySliderStopValLbl.setFont(EpsilonTheme.getFontD());
        myPlatySliderStopValLbl.setPreferredSize(new Dimension(40, 16));

        // Slider maisimmised value label
        myPlatySliderMaxValLbl = EMLabel.getInstance();
        myPlatySliderMaxValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_HNDRDMAX_LBL);
        myPlatySliderMaxValLbl.setFont(EpsilonTheme.getFontD());
        myPlatySliderMaxValLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatySliderMaxValLbl.setPreferredSize(new Dimension(40, 16));

        // Panel settings
        setLayout(new GridBagLayout());
        setBackground(EpsilonTheme.getNewUserBackground());
        add(myPlatyCurrFanSettingsLbl, gridBagConstraints1);
        add(myPlatyFanUnsupportedInfoLbl, gridBagConstraints2);
        add(myPlatyControlModeLbl, gridBagConstraints3);
        add(myPlatyControlModeValLbl, gridBagConstraints4);
        // The getter calls here create the combo box, scroll pane (and with it the table), refresh
        // button, slider, text field and Set-speed button. After initialize, methods such as
        // setDefaults use these fields directly and rely on them being non-null.
        add(getClimateControlModeComBox(), gridBagConstraints5);
        add(myPlatyClimateProfileLbl, gridBagConstraints6);
        add(myPlatyClimProfileValLbl, gridBagConstraints7);
        add(myFanVendorIdLbl, gridBagConstraints8);
        add(myFanVendorIdValLbl, gridBagConstraints9);
        add(getFanTableScrollPane(), gridBagConstraints10);
        add(getRefreshBtn(), gridBagConstraints11);
        add(myPlatySetFanMaxRPMLbl, gridBagConstraints12);
        add(getFanValSlider(), gridBagConstraints13);
        add(getPlatypusTextField(), gridBagConstraints14);
        add(myPlatyPercentageLbl, gridBagConstraints15);
        add(getSetFanSpeedBtn(), gridBagConstraints16);
        add(myPlatySliderStopValLbl, gridBagConstraints17);
        add(myPlatySliderMaxValLbl, gridBagConstraints18);
        add(myPlatyZeroToStopLabl, gridBagConstraints19);
        EMLogger.logMethodExit();
    }

    /**
     * @return Fan Value Slider
     */
    public EMSlider getFanValSlider() {

        EMLogger.logMethodEntry();

        // Built only on first call. Later calls return the same slider, so the settings below are
        // applied once.
        if (myJFanValSlider == null) {
            myJFanValSlider = EMSlider.getInstance();
            myJFanValSlider.setPreferredSize(new Dimension(166, 20));
            myJFanValSlider.setMinimum(0);
            // The range is 0 to 100. setFanRPMVal and setUserEnteredFanValid push text-field
            // numbers into it; with a standard bounded range model, a number outside this range is
            // clamped, for example 150 becomes 100.
            myJFanValSlider.setMaximum(100);
            myJFanValSlider.setPaintTrack(true);
            myJFanValSlider.setFilled(true);
            myJFanValSlider.setBackground(EpsilonTheme.getNewUserBackground());

            myJFanValSlider.setMajorTickSpacing(0);
            myJFanValSlider.setMinorTickSpacing(0);
            myJFanValSlider.setPaintTicks(false);
            myJFanValSlider.setPaintLabels(false);
            // Starts at 0 to match the "0" placed in the text field by getPlatypusTextField.
            myJFanValSlider.setValue(0);
            myJFanValSlider.setFont(EpsilonTheme.getFontA());
        }

        EMLogger.logMethodExit();
        return myJFanValSlider;
    }

    /**
     * @return Set Fan Speed Rpm
     */
    public EMButton getSetFanSpeedBtn() {

        EMLogger.logMethodEntry();

        if (myPlatySetFanSpeedBtn == null) {
            myPlatySetFanSpeedBtn = EMButton.getInstance();
            myPlatySetFanSpeedBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_BTN);
            // The action command equals the button text, so a shared action listener can tell this
            // button apart from Refresh by its command string.
            myPlatySetFanSpeedBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_BTN);
            myPlatySetFanSpeedBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatySetFanSpeedBtn.setFont(EpsilonTheme.getFontA());
            // Passing false makes getComponentState return false without checking access, so the
            // button always starts disabled. Only setClimateControlMode can enable it later.
            myPlatySetFanSpeedBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.CLIMATE_FAN_SET_SPEED_BTN,
                    false));
            myPlatySetFanSpeedBtn.setPreferredSize(new Dimension(91, 24));
        }

        EMLogger.logMethodExit();
        return myPlatySetFanSpeedBtn;
    }

    /**
     * @return JTextField
     */
    public EMTextField getPlatypusTextField() {

        EMLogger.logMethodEntry();

        if (myPlatyFanValTextField == null) {
            myPlatyFanValTextField = EMTextField.getInstance();
            myPlatyFanValTextField.setFont(EpsilonTheme.getFontA());
            myPlatyFanValTextField.setBorder(BorderFactory.createEtchedBorder());
            myPlatyFanValTextField.setPreferredSize(new Dimension(30, 21));
            // Starts at "0" to match the slider's initial value.
            myPlatyFanValTextField.setText("0");
        }

        EMLogger.logMethodExit();
        return myPlatyFanValTextField;
    }

    /**
     * @return JFanTable
     */
    private EMTable getJFanTable() {
        EMLogger.logMethodEntry();

        if (myJFanTable == null) {
            myFanTableCols = new String[3];
            myFanTableCols[0] = BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL;
            myFanTableCols[1] = BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL;
            myFanTableCols[2] = BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL;
            // A zero-row array, so the table starts empty until setFanTableValues supplies rows.
            String[][] data = new String[0][];
            myFanTableModel = new FanTableModel(data, myFanTableCols);
            myFanTableModel.setColumnIdentifiers(myFanTableCols);
            myJfanTableSorter = new PTableModelSorter(myFanTableModel);
            myJFanTable = EMTable.getInstance(myJfanTableSorter);
            myJFanTable.getTableHeader().setForeground(EpsilonTheme.getSystemText());
            myJFanTable.getTableHeader().setFont(EpsilonTheme.getFontA());
            myJFanTable.setRowHeight(17);
            myJFanTable.setFont(EpsilonTheme.getFontA());
            myJFanTable.setRowSelectionAllowed(true);
            myJFanTable.setColumnSelectionAllowed(false);
            myJFanTable.getTableHeader().setReorderingAllowed(false);
            myJFanTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With auto-create off, later setDataVector calls keep the existing TableColumn
            // objects. This lets a header renamed by changeColumnName survive a table refresh
            // instead of falling back to the model's column names.
            myJFanTable.setAutoCreateColumnsFromModel(false);

            // Minimum widths of 38 + 115 + 95 = 248 pixels fit inside the scroll pane's preferred
            // width of 330, so all three columns show without horizontal scrolling.
            myJFanTable.getColumnModel().getColumn(0).setPreferredWidth(38);
            myJFanTable.getColumnModel().getColumn(0).setMinWidth(38);
            myJFanTable.getColumnModel().getColumn(1).setPreferredWidth(115);
            myJFanTable.getColumnModel().getColumn(1).setMinWidth(115);
            myJFanTable.getColumnModel().getColumn(2).setPreferredWidth(95);
            myJFanTable.getColumnModel().getColumn(2).setMinWidth(95);

        }
        EMLogger.logMethodExit();
        return myJFanTable;
    }

    /**
     * @return JFanTable Scroll pane
     */
    private EMScrollPane getFanTableScrollPane() {
        EMLogger.logMethodEntry();

        if (myJFanTableScrollPane == null) {
            myJFanTableScrollPane = EMScrollPane.getInstance();
            myJFanTableScrollPane.setPreferredSize(new Dimension(330, 80));
            // Calling getJFanTable here is what first creates the table, its model and its sorter.
            // setFanTableValues depends on this having run.
            myJFanTableScrollPane.setViewportView(getJFanTable());
        }
        EMLogger.logMethodExit();
        return myJFanTableScrollPane;
    }

    /**
     * @return Refresh Button
     */
    public EMButton getRefreshBtn() {
        EMLogger.logMethodEntry();

        if (myPlatyRefreshBtn == null) {
            myPlatyRefreshBtn = EMButton.getInstance();
            myPlatyRefreshBtn.setText(BTSControlConstants.CLIMCTRL_UI_TXT_REFRESH_BTN);
            myPlatyRefreshBtn.setActionCommand(BTSControlConstants.CLIMCTRL_UI_TXT_REFRESH_BTN);
            myPlatyRefreshBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyRefreshBtn.setFont(EpsilonTheme.getFontA());
            myPlatyRefreshBtn.setPreferredSize(new Dimension(91, 24));
        }
        EMLogger.logMethodExit();
        return myPlatyRefreshBtn;
    }

    /**
     * Set slider and Label Based on control mode
     * 
     * @param climCtrlMode
     */
    public void setClimateControlMode(ClimateControlMode climCtrlMode) {

        EMLogger.logMethodEntry();

        // Once a real mode is known, the placeholder label gives way to the selectable combo box
        // in the same grid cell.
        myPlatyControlModeValLbl.setVisible(false);
        myControlModeValComboBox.setVisible(true);
        // Selection works by string, so this needs the mode's toString to match one of the three
        // entries added in getClimateControlModeComBox.
        myControlModeValComboBox.setSelectedItem(climCtrlMode.toString());
        String FanSpeedIncMainLbl = null;
        String FanSpeedMinLbl = null;
        String FanSpeedMaxLbl = null;

        // Enabled and disable slider and text box
        myJFanValSlider.setEnabled(!climCtrlMode.isAutomatic());
        // Automatic mode locks the slider and text field. Both manual modes unlock them.
        myPlatyFanValTextField.setEnabled(!climCtrlMode.isAutomatic());
        // The button is requested as enabled only for a manual mode. Even then, getComponentState
        // turns it on only if access is Read_Write.
        myPlatySetFanSpeedBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLIMATE_FAN_SET_SPEED_BTN, !climCtrlMode.isAutomatic()));

        // Change label on slider and fan panel depending of control mode
        // selected
        if (climCtrlMode == ClimateControlMode.MANUAL_RPM) {
            myPlatyPercentageLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_PRCTG_LBL);
            FanSpeedIncMainLbl = BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_LBL;
            FanSpeedMinLbl = BTSControlConstants.CLIMCTRL_UI_TXT_ZEROMIN_LBL;
            FanSpeedMaxLbl = BTSControlConstants.CLIMCTRL_UI_TXT_HNDRDMAX_LBL;
            myPlatySetFanMaxRPMLbl.setText(FanSpeedIncMainLbl);
            myPlatySliderStopValLbl.setText(FanSpeedMinLbl);
            myPlatySliderMaxValLbl.setText(FanSpeedMaxLbl);
            // Column 1 of the fan table shows commanded RPM in RPM mode and commanded PWM in PWM
            // mode; changeColumnName renames only that header.
            changeColumnName(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL);

        }
        if (climCtrlMode == ClimateControlMode.MANUAL_PWM) {
            // In PWM mode the percentage label is blanked with a single space.
            myPlatyPercentageLbl.setText(" ");
            FanSpeedIncMainLbl = BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_PWM_LBL;
            FanSpeedMinLbl = BTSControlConstants.CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL;
            FanSpeedMaxLbl = BTSControlConstants.CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL;
            myPlatySetFanMaxRPMLbl.setText(FanSpeedIncMainLbl);
            myPlatySliderStopValLbl.setText(FanSpeedMinLbl);
            myPlatySliderMaxValLbl.setText(FanSpeedMaxLbl);
            changeColumnName(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL);

        }
        if (climCtrlMode == ClimateControlMode.AUTOMATIC) {
            FanSpeedIncMainLbl = BTSControlConstants.CLIMCTRL_UI_TXT_SETFAN_RPM_LBL;
            myPlatySetFanMaxRPMLbl.setText(FanSpeedIncMainLbl);
            changeColumnName(BTSControlConstants.CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL);

        }
        // Enabled Refresh button to Fan panel
        myPlatyRefreshBtn.setEnabled(true);
        // Previous state of User entered Fan value
        myUserFanValueErrorFlag = false;

        EMLogger.logMethodExit();

    }

    /**
     * @param newName
     *            changing fan table column name depending on control mode
     */
    private void changeColumnName(String newName) {
        // Model column 1 is the commanded-value column. It is converted to a view index so the
        // lookup stays correct even if the view order differs from the model.
        int model = 1;
        int columnCmd = model;

        int viewColumn = getJFanTable().convertColumnIndexToView(columnCmd);
        TableColumn column = getJFanTable().getColumnModel().getColumn(viewColumn);
        column.setHeaderValue(newName);

        // The header is repainted so the new text appears immediately, without waiting for the
        // next table repaint.
        getJFanTable().getTableHeader().repaint();
    }

    /**
     * Update flag and slider value after Set Speed Button clicked
     * 
     * @param isValid
     */
    public void setUserEnteredFanValid(boolean isValid) {

        EMLogger.logMethodEntry();
        // On a valid value, the flag is cleared, the field returns to black on white, and the
        // slider follows the typed number. For example, "40" moves the slider to 40.
        if (isValid) {
            myUserFanValueErrorFlag = false;
            myPlatyFanValTextField.setForeground(Color.BLACK);
            myPlatyFanValTextField.setBackground(Color.WHITE);
            // An empty field leaves the slider where it is. A non-empty field must hold an
            // integer, or Integer.parseInt throws NumberFormatException to the caller.
            if (!myPlatyFanValTextField.getText().equals("")) {
                myJFanValSlider.setValue(Integer.parseInt(myPlatyFanValTextField.getText()));
            }
        } else {
            // On an invalid value, the flag is set and the field turns white on red. The slider is
            // not changed.
            myUserFanValueErrorFlag = true;
            myPlatyFanValTextField.setBackground(Color.RED);
            myPlatyFanValTextField.setForeground(Color.WHITE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Values inside Fan table
     * 
     * @param values
     *            table rows
     * @param isValid
     *            unused
     */
    public void setFanTableValues(String[][] values, boolean isValid) {
        EMLogger.logMethodEntry();
        // Replaces every row in a single call and passes the stored headers again so the column
        // count stays three. The table's own columns, and any renamed header, are kept because
        // auto-create is off.
        myFanTableModel.setDataVector(values, myFanTableCols);
        EMLogger.logMethodExit();
    }

    /**
     * Set Fan unsupported Lable Visible or Invisible
     * 
     * @param isVisible
     */
    public void setFanNotSupportedInfoLabel(boolean isVisible) {
        EMLogger.logMethodEntry();
        myPlatyFanUnsupportedInfoLbl.setVisible(isVisible);
        EMLogger.logMethodExit();
    }

    /**
     * Set default values
     */
    public void setDefaults() {

        // Resets the panel to a "mode unknown" state: every fan widget visible, placeholder text
        // in the mode and profile values, and all input controls disabled.
        EMLogger.logMethodEntry();

        // Turn On all Fan panel components
        setVisibleFanControlArea(true);
        // Show the control mode label instead of the combo box
        myPlatyControlModeValLbl.setVisible(true);
        myControlModeValComboBox.setVisible(false);
        myPlatyControlModeValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_QUESTION_MARK);
        myPlatyClimProfileValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_QUESTION_MARK);
        // Refresh stays disabled in this state. setClimateControlMode is where it is turned back
        // on.
        myPlatyRefreshBtn.setEnabled(false);
        myPlatySetFanSpeedBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLIMATE_FAN_SET_SPEED_BTN, false));
        myJFanValSlider.setEnabled(false);
        myPlatyFanValTextField.setEnabled(false);
        // Also clears the error flag and restores the text field's normal colours.
        setUserEnteredFanValid(true);

        EMLogger.logMethodExit();
    }

    /**
     * Like setDefaults, but Refresh is left enabled, the Set-speed button's state is not touched,
     * and widget visibility is not changed, so the user can still ask for fresh data.
     */
    public void disableFanControl() {
        EMLogger.logMethodEntry();

        // Show the control mode label instead of the combo box
        myPlatyControlModeValLbl.setVisible(true);
        myControlModeValComboBox.setVisible(false);
        myPlatyControlModeValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_QUESTION_MARK);
        myPlatyClimProfileValLbl.setText(BTSControlConstants.CLIMCTRL_UI_TXT_QUESTION_MARK);
        myPlatyRefreshBtn.setEnabled(true);
        myJFanValSlider.setEnabled(false);
        myPlatyFanValTextField.setEnabled(false);
        setUserEnteredFanValid(true);
        EMLogger.logMethodExit();
    }

    /**
     * Puts the panel in a "fan not required" state: the same text goes in both value labels, and
     * Refresh, Set-speed, the slider and the text field are all disabled.
     */
    public void disableFanControlArea() {

        EMLogger.logMethodEntry();

        // Show the control mode label instead of the combo box
        myPlatyControlModeValLbl.setVisible(true);
        myControlModeValComboBox.setVisible(false);
        FAN_NOT_REQUIRED = BTSControlConstants.FAN_NOT_REQUIRED;
        myPlatyControlModeValLbl.setText(FAN_NOT_REQUIRED);
        myPlatyClimProfileValLbl.setText(FAN_NOT_REQUIRED);
        myPlatyRefreshBtn.setEnabled(false);
        myPlatySetFanSpeedBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLIMATE_FAN_SET_SPEED_BTN, false));
        myJFanValSlider.setEnabled(false);
        myPlatyFanValTextField.setEnabled(false);
        setUserEnteredFanValid(true);

        EMLogger.logMethodExit();
    }

    /**
     * Shows or hides every fan widget together. The mode value label is always hidden here,
     * whatever isVisible is, so when showing, the combo box is the visible mode widget. isVisible
     * is unboxed for each setVisible call, so passing null throws NullPointerException.
     */
    public void setVisibleFanControlArea(Boolean isVisible) {
        EMLogger.logMethodEntry();

        // Change areas visibility
        myPlatyControlModeLbl.setVisible(isVisible);
        myPlatyControlModeValLbl.setVisible(false);
        myControlModeValComboBox.setVisible(isVisible);
        myPlatyClimateProfileLbl.setVisible(isVisible);
        myPlatyClimProfileValLbl.setVisible(isVisible);
        myFanVendorIdLbl.setVisible(isVisible);
        myFanVendorIdValLbl.setVisible(isVisible);
        myJFanTableScrollPane.setVisible(isVisible);
        myPlatyRefreshBtn.setVisible(isVisible);
        myPlatySetFanMaxRPMLbl.setVisible(isVisible);
        myJFanValSlider.setVisible(isVisible);
        myPlatySliderStopValLbl.setVisible(isVisible);
        myPlatySliderMaxValLbl.setVisible(isVisible);
        myPlatyFanValTextField.setVisible(isVisible);
        myPlatyPercentageLbl.setVisible(isVisible);
        myPlatySetFanSpeedBtn.setVisible(isVisible);
        myPlatyZeroToStopLabl.setVisible(isVisible);
        // Changing visibility also clears any earlier input error and restores the text field's
        // colours.
        setUserEnteredFanValid(true);

        // The panel shrinks from 362 to 150 pixels wide when the fan area is hidden, leaving room
        // mainly for the fan-unsupported label.
        if (isVisible == true) {
            setPreferredSize(new Dimension(362, 330));
        } else {
            setPreferredSize(new Dimension(150, 330));

        }
        EMLogger.logMethodExit();
    }

    /**
     * Set Climate value and control mode
     * 
     * @param climProfile
     *            Climate profile
     * @param mode
     *            Mode
     */
    public void setClimateSetingValues(String climProfile, String mode) {

        EMLogger.logMethodEntry();

        // The profile text is set before the mode is parsed, so it is updated even when the mode
        // string is rejected.
        myPlatyClimProfileValLbl.setText(climProfile);

        try {
            // getTsc turns the mode string into a ClimateControlMode. If it throws EMException,
            // the error is only logged and the mode widgets, enabled states and labels stay as
            // they were.
            setClimateControlMode(ClimateControlMode.getTsc(mode));
        } catch (EMException e) {
            EMLogger.logError("Invalid Mode", e);
        }

        EMLogger.logMethodExit();

    }

    /**
     * @return Value fro set fan box
     */
    public String getFanRPMtextBoxVal() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the raw text, which may be empty or non-numeric. Callers must validate it before
        // use, and report the result back through setUserEnteredFanValid.
        return myPlatyFanValTextField.getText();
    }

    public EMTextField getFanRPMtextBox() {

        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyFanValTextField;
    }

    /**
     * 
     * Set value fro set fan box
     */
    public void setFanRPMVal(String val) {

        EMLogger.logMethodEntry();

        // 0 is the fallback slider position when val cannot be parsed.
        int intVal = 0;
        try {

            intVal = Integer.parseInt(val);

        } catch (NumberFormatException e) {
            EMLogger.logInfo("Invalid value in Fan RPM text box=" + val);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The text field always shows val exactly as given. For example, "75" sets both the field
        // and the slider to 75, while "abc" shows "abc" in the field and moves the slider to 0.
        myPlatyFanValTextField.setText(val);
        myJFanValSlider.setValue(intVal);
        EMLogger.logMethodExit();
    }

    /**
     * @return Slider value
     */
    public int getFanRPMtextSliderVal() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The slider's value can differ from the text field. The field is pushed into the slider
        // only by setFanRPMVal and by setUserEnteredFanValid(true).
        return myJFanValSlider.getValue();
    }

    /**
     * @return Control mode combo box
     */
    public EMComboBoxEDT getControlModeComBox() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myControlModeValComboBox;
    }

    /**
     * Climate control mode combo box
     * 
     * @return
     */
    public EMComboBoxEDT getClimateControlModeComBox() {

        EMLogger.logMethodEntry();

        if (myControlModeValComboBox == null) {
            myControlModeValComboBox = EMComboBoxEDT.getInstance();
            myControlModeValComboBox.setFont(EpsilonTheme.getFontA());
            myControlModeValComboBox.setPreferredSize(new Dimension(110, 21));

            // The entries are the toString forms of the three modes, in the order Automatic,
            // Manual RPM, Manual PWM, so the selected item is always one of these strings.
            DefaultComboBoxModel cmModel = new DefaultComboBoxModel<>();

            cmModel.addElement(ClimateControlMode.AUTOMATIC.toString());
            cmModel.addElement(ClimateControlMode.MANUAL_RPM.toString());
            cmModel.addElement(ClimateControlMode.MANUAL_PWM.toString());

            myControlModeValComboBox.setModel(cmModel);
            // Manual RPM is the initial selection, matching the label text and slider captions
            // that initialize sets up.
            myControlModeValComboBox.setSelectedItem(ClimateControlMode.MANUAL_RPM.toString());
            myControlModeValComboBox.setVisible(true);
            // The action command lets a shared action listener recognise events coming from this
            // combo box.
            myControlModeValComboBox
                    .setActionCommand(BTSControlConstants.CLIMCTRL_UI_CTRL_MODE_COMBO_BOX);
        }

        EMLogger.logMethodExit();

        return myControlModeValComboBox;

    }

    /**
     * Get value of selected mode
     * 
     * @return name of the selected control mode
     */
    public String getSelectedControlMode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The cast to String holds because the model only ever receives toString results. The
        // caller must turn the string back into a mode, for example with
        // ClimateControlMode.getTsc.
        return (String) myControlModeValComboBox.getSelectedItem();
    }

    /**
     * Set selected mode
     * 
     * @param climCtrlMode
     *            Control Mode
     */
    public void setSelectedControlMode(ClimateControlMode climCtrlMode) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // This only changes the combo box selection. Labels, enabled states and the column header
        // are updated only by setClimateControlMode.
        myControlModeValComboBox.setSelectedItem(climCtrlMode.toString());
    }

    /**
     * Custom table model to make table cells non-editable
     */
    private class FanTableModel extends DefaultTableModel {

        public FanTableModel(Object[][] data, Object[] columnNames) {
            super(data, columnNames);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return false; // all cells false
        }
    }

    /**
     * Returns FAN Table data
     * 
     * @return shallow copy of the vector of row vectors holding the table's data values
     */

    public Vector getCopyOfFanDataModelValues() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Callers can add or remove rows in the returned vector without changing the model. The
        // row vectors inside it are still the model's own, so editing a row's contents changes the
        // table data.
        return (Vector) myFanTableModel.getDataVector().clone();
    }

    /**
     * @return Fan Vendor Id value Label
     */
    public EMLabel getFanVendorIdValLbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFanVendorIdValLbl;
    }

    /**
     * Returns the sorter the table is built on. It is null until getJFanTable has run, which
     * initialize does.
     */
    public PTableModelSorter getTableClimateTableSorter() {
        return myJfanTableSorter;

    }

    /**
     * This class maps the UI components to UALC features respectively
     */
    private class ClimateControlUIComponentToUALCFeatureMapHandler {
        /**
         * Map of UI components and UALC features
         */
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public ClimateControlUIComponentToUALCFeatureMapHandler() {
            // Only one widget, the Set-speed button, is mapped, and it maps to the climate control
            // feature.
            this.myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(UIComponentCode.CLIMATE_FAN_SET_SPEED_BTN,
                    FeatureUnderUALC.Climate_control);
        }

        /**
         * Returns true only when desiredValue is true and the user's access level for the mapped
         * feature is Read_Write. With Read_Only or any other level, the true request becomes
         * false. For example, (set-speed, true) with Read_Write gives true, and with Read_Only
         * gives false.
         */
        public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
            EMLogger.logMethodEntry();
            boolean desiredStateWRTUALC = false;
            // A requested false is returned unchanged and no access level is looked up. Only
            // setClimateControlMode requests true, for the manual modes.
            if (!desiredValue) {
                desiredStateWRTUALC = desiredValue;
            } else {
                // Looks up the feature for the widget and then asks the security controller for
                // the user's access level to that feature.
                FeatureUnderUALC featureName = this.myComponentToFeatureMap.get(componentID);
                UserAccessLevels accessLevel = EMSecurityController.getUALCHandler()
                        .getFeatureAccessLevel(featureName);
                // With desiredValue true at this point, only Read_Write keeps the request; the
                // Read_Only branch and the final branch both give false.
                if (UserAccessLevels.Read_Write == accessLevel) {
                    desiredStateWRTUALC = desiredValue;
                    EMLogger.logMethodEntry();
                } else if (accessLevel == UserAccessLevels.Read_Only) {
                    desiredStateWRTUALC = !desiredValue;
                    EMLogger.logMethodEntry();
                } else {
                    desiredStateWRTUALC = !desiredValue;
                    EMLogger.logMethodEntry();
                }
            }
            return desiredStateWRTUALC;
        }
    }
}
