/*
 * Builds and drives a Swing panel for tuning pseudo-wire tunnel settings: an editable
 * type-of-service field, a VLAN priority selector, eight wire buttons with status icons, and a
 * per-wire area for frames per packet and jitter buffer size with a µs/ms unit switch. The
 * constructor registers the panel with the data model, and each ack or change notification
 * re-reads that model through updateUIWithCurrentModel. Components are built lazily by getters
 * that initialize() and getJPanel() call in a fixed order, so labels must exist before the panels
 * that add them. Two validation results share one message label, and the jitter spinner's model is
 * rebuilt whenever the unit or frame count changes.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import com.jalsalor.widgets.text.NumberRangeValidator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/***********************************************************************************************************************
 * This class represents the fine tune PWE UI.
 **********************************************************************************************************************/

public class FineTunePWEUI extends EMPanel implements FineTunePWEDataModelChangeNotificationInterface {

    /***********************************************************************************************************************
     * Fields
     **********************************************************************************************************************/
    private static final long serialVersionUID = 1L;
    /**
     * Lazily built strip holding Send, Refresh and Close; getJPanel1 creates it on first call and
     * returns the same instance after that.
     */
    private EMPanel buttonPanel = null;
    private EMLabel fineTunePWEHeadingLbl = null;
    private EMLabel typeOfServiceLbl = null;
    private EMLabel vlanPbitsLbl = null;
    private EMLabel pwLbl = null;
    /**
     * Error icons beside the type-of-service field and the frames-per-packet field.
     * changeErrorIconVisibility addresses them as positions 1 and 2, and the two validation
     * handlers switch one on and the other off.
     */
    private EMLabel myPlatyTOSErrorIconLbl = null;
    private EMLabel myPlatyPWEPacketErrorIconLbl = null;
    private EMButton sendBtn = null;
    private EMButton refreshBtn = null;
    private EMButton closeBtn = null;
    private EMButton saveBtn = null;
    private EMButton printBtn = null;
    private EMPanel mainUIPanel = null;
    private EMPanel printSaveBtnPanel = null;
    private EMPanel pwSettingsPanel = null;
    /**
     * pwStatusValueLbl and the value labels below it exist only after getPWSettingsPanel has run.
     * updatePWSettingsPanelForCurrentPWSelected writes into them, so it needs the panel to have
     * been built first.
     */
    private EMLabel pwStatusLbl = null;
    private EMLabel framesPerPWPktLbl = null;
    private EMLabel pwStatusValueLbl = null;
    private EMLabel statusLbl = null;
    /**
     * The eight wire selector buttons are not declared in order. updatebkColorsForPWButtons finds
     * the one to highlight by comparing each button's text with currentPWSelectedId.toString().
     */
    private EMButton pw1Btn = null;
    private EMButton pw2Btn = null;
    private EMButton pw6Btn = null;
    private EMButton pw7Btn = null;
    private EMButton pw4Btn = null;
    private EMButton pw3Btn = null;
    private EMButton pw5Btn = null;
    private EMPanel pwStatusPanel1 = null;
    private EMPanel pwStatusPanel = null;
    private EMButton pw8Btn = null;
    private EMLabel legendsLbl = null;
    private EMLabel upLbl = null;
    private EMLabel notUpLbl = null;
    private EMLabel outOfUseLbl = null;
    /**
     * The same data-model object is held twice. This reference is used only to register for
     * notifications, and dataModelQueryInterface is used for every read.
     */
    private FineTunePWEDataModelChangeNotificationRegistrationInterface changeNotificationInterface;
    private FineTunePWEDataModelQueryInterface dataModelQueryInterface;
    /**
     * Wire whose settings the detail panel shows. It starts at wire 1, and setCurrentPWSelected
     * maps null back to wire 1, so the field is never left null.
     */
    private PWIDType currentPWSelectedId = PWIDType.PSEUDO_WIRE_1;
    /**
     * Editable combo whose editor text, not its selected item, is what validateTOSValue checks and
     * what updateUIWithCurrentModel fills in.
     */
    private EMComboBoxEDT typeOfServiceComboBox = null;
    private EMComboBoxEDT vlanPBitsComboBox = null;
    private EMLabel currentFramesPerPWPacketLbl = null;
    private EMLabel jitterBufferLbl = null;
    private EMLabel newframesPerPWPacketLbl = null;
    private EMLabel currentSizeLbl = null;
    private EMLabel newSizeLbl = null;
    private EMLabel currentJitterBufferSizeValueLbl = null;
    private EMLabel currentFramesPerPWPktVlaueLbl = null;
    /**
     * The spinner's model is replaced whenever the unit or frame count changes, so its numbers are
     * integers in µs mode and fractional in ms mode.
     */
    private EMSpinner jitterBufferSpinner = null;
    private EMLabel jitterBufferSignLbl = null;
    private EMComboBoxEDT unitsComboBox = null;
    /**
     * Single message line shared by the type-of-service and frames-per-packet validations. Each
     * handler clears it only when the other validation has no message pending.
     */
    private EMMultiLineLabel errorMsgLbl = null;
    private EMLabel errorIconLbl = null;
    private EMFormattedTextField framesPwePWPktTxtField = null;
    /**
     * Unit the spinner model is currently expressed in, starting as the micro-second sign. It must
     * equal one of the two strings placed in unitsComboBox, because updateJitterBufferSpinner
     * compares against those exact strings.
     */
    private String currentSelectedUnit = "\u00B5s";
    /**
     * Built in both constructors. It holds the component-to-feature map described on its class.
     */
    private FineTunePWEUIComponentToUALCFeatureMapHandler myUALCHandler;
    /**
     * Source of the validator and of localized text. The second constructor lets a caller provide
     * it, so every builder call below goes to whichever instance was given.
     */
    private FineTunePWEUIBuilder builder = null;
    /**
     * Empty text means no pending type-of-service error. handleValidationResponseForFramesPerPWPkt
     * reads it to decide whether it may blank the shared message line.
     */
    private String typeOfServiceErrorMessage = "";
    /**
     * Pending frames-per-packet error, held as the HTML-wrapped text currently shown. It is reset
     * to empty when the field is valid or blank so the type-of-service handler may clear the
     * shared label.
     */
    private String framesPerPWPktErrorMessage = "";
    private EMLabel unknownStateLbl = null;
    /**
     * Validator used by validateTOSValue. It is created once in the constructor through the
     * builder.
     */
    private PWETunnelSettingsValidations pweTunnelValidations;
    private EMHelpButton myPlatyHelpButton = null;
    /**
     * Hand-off slot for the jitter size that the deferred runnables in
     * updatePWSettingsPanelForCurrentPWSelected read when they run on the event dispatch thread.
     */
    private int myNewJitterBufferSize;

    /*************************************************************************************************************************************************
     * This Class is builder Class for Fine Tune PWE
     ******************************************************************************************************************************************************/
    public class FineTunePWEUIBuilder {

        /*******************************************************************************************************************
         * Constructor of the Fine Tune PWE UI builder.
         ******************************************************************************************************************/
        public FineTunePWEUIBuilder() {
        }

        /**
         * Factory for the tunnel-settings validator. The constructors call it once, so a
         * substituted builder decides which validator instance the panel uses for its whole life.
         */
        public PWETunnelSettingsValidations makePWETunnelSettingsValidations() {
            return new PWETunnelSettingsValidations();
        }

        /*************************************************************************************************************************************************
         * get Feature Access Level
         *
         * @param featureName
         *            feature under UALC
         * @return UserAccessLevels
         *************************************************************************************************************************************************/
        public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName) {
            // Delegates to the UALC handler held by EMSecurityController for the given feature and
            // returns its access level unchanged.
            return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
        }

        /**
         * Returns the map straight from VlanPriorityValueType. The raw HashMap type gives callers
         * no key or value typing.
         */
        public HashMap getVlanPriorityMap() {
            return VlanPriorityValueType.getVlanPriorityMap();
        }

        /*************************************************************************************************************************************************
         * Get Message from resource bundle
         *
         * @param resourceMsg
         * @return message
         *************************************************************************************************************************************************/
        public String getMessageFromResourceBundle(ResourceBundleType resourceMsg) {
            // Logs method entry, then resolves the localized text. Most captions in this panel
            // pass through here; the VLAN label, the legend heading, the wire 8 button and the
            // initial status value are literals instead.
            EMLogger.logMethodEntry();
            return EMResourceBundle.getMessage(resourceMsg);
        }
    }

    /*******************************************************************************************************************
     * Constructor of Fine Tune PWE UI. FineTunePWEUI.java
     ******************************************************************************************************************/
    public FineTunePWEUI(FineTunePWEDataModel dataModel) {
        // The builder is created first because the next steps use it, for the validator here and
        // for nearly every caption during initialize().
        this.builder = new FineTunePWEUIBuilder();
        this.myUALCHandler = new FineTunePWEUIComponentToUALCFeatureMapHandler();
        // Registering hands this panel to the model, which can then call the ack, nack and
        // change-notification methods below. The same object is also kept as the query interface.
        this.changeNotificationInterface = dataModel;
        changeNotificationInterface.register(this);
        this.dataModelQueryInterface = dataModel;
        // The validator must exist before any type-of-service validation runs. initialize() then
        // builds every component the update methods write into.
        pweTunnelValidations = builder.makePWETunnelSettingsValidations();
        initialize();
    }

    /*************************************************************************************************************************************************
     * Constructor taking a custom builder
     *************************************************************************************************************************************************/
    public FineTunePWEUI(FineTunePWEDataModel dataModel, FineTunePWEUIBuilder builder) {
        // Same sequence as the default constructor, but using the supplied builder. A null builder
        // fails at once with a NullPointerException when the validator is requested below.
        this.builder = builder;
        this.myUALCHandler = new FineTunePWEUIComponentToUALCFeatureMapHandler();
        this.changeNotificationInterface = dataModel;
        changeNotificationInterface.register(this);
        this.dataModelQueryInterface = dataModel;
        pweTunnelValidations = builder.makePWETunnelSettingsValidations();
        initialize();
    }

    /*************************************************************************************************************************************************
     * Update in the UI with Current Model
     *************************************************************************************************************************************************/
    public void updateUIWithCurrentModel() {
        // Reads the pending type of service and writes it into the combo's editor rather than
        // selecting a list item, so typed codes not among the two presets still appear. A null
        // value is logged and the combo is set to a single space.
        String tos = dataModelQueryInterface.getNewTypeOfService();
        if (tos != null) {
            getTypeOfServiceComboBox().getEditor().setItem(dataModelQueryInterface.getNewTypeOfService());
        } else {
            EMLogger.logError("tos null in data model");
            typeOfServiceComboBox.setSelectedItem(" ");
        }
        // A null VLAN priority hides both the combo and its label. No code in this class makes
        // them visible again, so they stay hidden after later refreshes.
        VlanPriorityValueType vlanPbit = dataModelQueryInterface.getNewVlanPbits();
        if (vlanPbit != null) {
            // Selection is by text, matching the toString() form that getVlanPBitsComboBox used
            // when it filled the list.
            vlanPBitsComboBox.setSelectedItem(dataModelQueryInterface.getNewVlanPbits().toString());
        } else {
            vlanPBitsComboBox.setVisible(false);
            vlanPbitsLbl.setVisible(false);
        }
        // Order of the redraw: status icons for all eight wires first, then the highlight for the
        // selected button, then the detail panel for that wire. The type-of-service check runs
        // last so the error display matches the text just loaded into the editor.
        setPWStatusIcons();
        updatebkColorsForPWButtons();
        updatePWSettingsPanelForCurrentPWSelected();
        validateTOSValue();
    }

    /***********************************************************************************************************************
     * Description: Validate the TOS value in the combo box editor and pass the response to
     * handleValidationResponseForTOS.
     **********************************************************************************************************************/
    private boolean validateTOSValue() {
        // Validates the raw editor text, so unsaved typing is checked as well. The handler updates
        // colours, icons and the shared message, and the returned flag equals response.isValid().
        String typeOfServiceString = getTypeOfServiceComboBox().getEditor().getItem().toString();
        ValidationResponse response = pweTunnelValidations.validateTOS(typeOfServiceString);
        handleValidationResponseForTOS(response);
        return response.isValid();
    }

    /*************************************************************************************************************************************************
     * Update PW Settings Panel For Current PW Selected
     *************************************************************************************************************************************************/
    protected void updatePWSettingsPanelForCurrentPWSelected() {
        // Status of the selected wire only. The other seven wires' statuses are shown by their
        // button icons, not here.
        PWStatusType pwStatusType = dataModelQueryInterface.getPseudoWireStatus(currentPWSelectedId);

        if ((pwStatusType == PWStatusType.INIT) || (pwStatusType == PWStatusType.DOWN)) {
            pwStatusValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.NOT_UP));
        } else {
            pwStatusValueLbl.setText(pwStatusType.getPWStatusStringValForDisplay());
        }
        // The three inputs are re-enabled first so that a wire viewed earlier with PW_INUSE_NO
        // does not leave them disabled. The in-use check at the end of the method disables them
        // again when needed.
        framesPwePWPktTxtField.setEnabled(true);
        jitterBufferSpinner.setEnabled(true);
        unitsComboBox.setEnabled(true);
        pwStatusValueLbl.setText(pwStatusType.getPWStatusStringValForDisplay());
        // Current frames-per-packet value, shown read-only. A null value is logged with the wire
        // number and shown as an empty label.
        TDMFramesPerPWPacketType noOfFrames = dataModelQueryInterface.getNoOfFramesPerPWPacket(currentPWSelectedId);
        if (noOfFrames != null) {
            currentFramesPerPWPktVlaueLbl.setText(noOfFrames.getTDMFramesPerPWPackStr());
        } else {
            EMLogger.logError("No of Frames per PW Packet null for PW = " + currentPWSelectedId.getInt());
            currentFramesPerPWPktVlaueLbl.setText("");
        }
        // Pending value for the editable text field. When it is null, the field keeps whatever
        // text it held, and that text still decides the spinner range in the methods below.
        TDMFramesPerPWPacketType newNoOfFrames = dataModelQueryInterface.getNewNoOfFramesPerPWPacket(currentPWSelectedId);
        if (newNoOfFrames != null) {
            framesPwePWPktTxtField.setText(newNoOfFrames.getTDMFramesPerPWPackStr());
        }
        // Zero is treated as not set and is logged. Otherwise the value is shown in µs with a ±
        // sign, for example 4000 becomes "± 4000 µs".
        int jitterbuffer = dataModelQueryInterface.getJitterBufferSize(currentPWSelectedId);
        if (jitterbuffer != 0) {
            currentJitterBufferSizeValueLbl.setText("\u00B1" + " " + jitterbuffer + " \u00B5s");
        } else {
            EMLogger.logError("Jitter Buffer not set for PW = " + currentPWSelectedId.getInt());
            currentJitterBufferSizeValueLbl.setText("");
        }
        // Pending jitter size in µs. The spinner is touched only when this is nonzero, so a zero
        // leaves the spinner showing its previous value.
        int newJitterBufferSize = dataModelQueryInterface.getNewJitterBufferSize(currentPWSelectedId);
        if (newJitterBufferSize != 0) {
            if (newJitterBufferSize == 0) {
                if (newNoOfFrames == TDMFramesPerPWPacketType.ONE) {
                    newJitterBufferSize = 7875;
                } else if (newNoOfFrames == TDMFramesPerPWPacketType.TWO) {
                    newJitterBufferSize = 15875;
                } else if (newNoOfFrames == TDMFramesPerPWPacketType.THREE) {
                    newJitterBufferSize = 23750;
                } else {
                    newJitterBufferSize = 24000;
                }
            }

            // Copied into a field because the local variable can be reassigned above, so the
            // anonymous Runnable cannot capture it. The runnable reads the field when it runs, so
            // if this method runs twice before the queue drains, both runnables use the later
            // value.
            myNewJitterBufferSize = newJitterBufferSize;
            // Both branches defer to the event dispatch thread and first set currentSelectedUnit
            // to the opposite unit, so that updateJitterBufferSpinner does not return early and
            // rebuilds the model for the unit already shown. In ms mode, 4000 is placed as µs and
            // then converted to 4.0 on a 0.125-step model.
            if (currentSelectedUnit.equals("ms")) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        currentSelectedUnit = "\u00B5s";
                        jitterBufferSpinner.setValue(myNewJitterBufferSize);
                        updateJitterBufferSpinner("ms");
                    }
                });
            } else {
                // In µs mode, for example, 4000 becomes 4.0 and is placed as if it were ms with
                // the unit marked "ms". updateJitterBufferSpinner then multiplies back to 4000 on
                // a 125-step µs model whose maximum follows the frames text.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        currentSelectedUnit = "ms";
                        float value = Float.valueOf(myNewJitterBufferSize) / 1000;
                        jitterBufferSpinner.setValue(new Float(value));
                        updateJitterBufferSpinner("\u00B5s");
                    }
                });
            }
        }
        // A wire reported as not in use shows its values but all three editable inputs are
        // disabled.
        if (dataModelQueryInterface.getPWUsage(currentPWSelectedId) == PWInUseType.PW_INUSE_NO) {
            framesPwePWPktTxtField.setEnabled(false);
            jitterBufferSpinner.setEnabled(false);
            unitsComboBox.setEnabled(false);
        }
    }

    /*************************************************************************************************************************************************
     * Update PW Button Background Colour
     *************************************************************************************************************************************************/
    protected void updatebkColorsForPWButtons() {
        // All eight buttons are reset to the normal background before one is highlighted, so only
        // one button carries the highlight colour after each call.
        pw1Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw2Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw3Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw4Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw5Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw6Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw7Btn.setBackground(EpsilonTheme.getNewUserBackground());
        pw8Btn.setBackground(EpsilonTheme.getNewUserBackground());
        // The match is textual: PWIDType's toString() must equal a button's caption. Seven
        // captions come from the resource bundle and wire 8's is the literal "8". If none matches,
        // wire 1 is highlighted.
        if (currentPWSelectedId.toString().equals(pw1Btn.getText())) {
            pw1Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw2Btn.getText())) {
            pw2Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw3Btn.getText())) {
            pw3Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw4Btn.getText())) {
            pw4Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw5Btn.getText())) {
            pw5Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw6Btn.getText())) {
            pw6Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw7Btn.getText())) {
            pw7Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else if (currentPWSelectedId.toString().equals(pw8Btn.getText())) {
            pw8Btn.setBackground(EpsilonTheme.getNewSecondary3());
        } else { // for making defult PW Btn active intially.
            pw1Btn.setBackground(EpsilonTheme.getNewSecondary3());
        }
    }

    /*************************************************************************************************************************************************
     * set all the icons in the panel according to the Pseudowire status of its id.
     *************************************************************************************************************************************************/
    private void setPWStatusIcons() {
        // Each wire follows the same four-way mapping. OUT_OF_USE, UP and UNKNOWN get their own
        // icon, and any other status, including INIT, DOWN or null, gets the not-up icon. A new
        // icon object is created on every call.
        PWStatusType statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_1);

        if (statusType == PWStatusType.OUT_OF_USE) {
            pw1Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw1Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw1Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw1Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        // Wire 2 repeats the mapping against its own button. The icons match the legend labels
        // built in getJPanel, so the legend explains every icon a button can show.
        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_2);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw2Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw2Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw2Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw2Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_3);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw3Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw3Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw3Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw3Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_4);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw4Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw4Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw4Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw4Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_5);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw5Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw5Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw5Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw5Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        // Wires 6 to 8 follow the same mapping. Their buttons start with the out-of-use icon until
        // the first call here replaces it.
        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_6);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw6Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw6Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw6Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw6Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_7);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw7Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw7Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw7Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw7Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

        statusType = dataModelQueryInterface.getPseudoWireStatus(PWIDType.PSEUDO_WIRE_8);
        if (statusType == PWStatusType.OUT_OF_USE) {
            pw8Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
        } else if (statusType == PWStatusType.UP) {
            pw8Btn.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
        } else if (statusType == PWStatusType.UNKNOWN) {
            pw8Btn.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
        } else {
            pw8Btn.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
        }

    }

    /*************************************************************************************************************************************************
     * This method initializes Fine Tune PWE UI.
     *************************************************************************************************************************************************/
    private void initialize() {
        // The outer layout has two rows. Row 0 holds the main panel and fills both directions with
        // weight 1.0, so it takes any extra height. Row 1 holds the button strip, which stretches
        // only horizontally and is anchored bottom-left.
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.weightx = 1.0D;
        gridBagConstraints4.gridy = 1;
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints3.weightx = 1.0D;
        gridBagConstraints3.weighty = 1.0D;
        gridBagConstraints3.gridy = 0;
        // These four labels are created here, before getJPanel runs, because getJPanel adds three
        // of them directly and getPwStatusPanel1 adds pwLbl. Creating them after the add calls
        // below would pass null into add.
        this.pwLbl = EMLabel.getInstance();
        this.pwLbl.setForeground(new java.awt.Color(0, 0, 102));
        // The PW label is positioned at (0, 10) inside the 42-pixel status stub, above the Status
        // label that getJPanel places at (1, 31).
        this.pwLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW));
        this.pwLbl.setSize(new java.awt.Dimension(27, 16));
        this.pwLbl.setLocation(new java.awt.Point(0, 10));
        this.pwLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
        this.vlanPbitsLbl = EMLabel.getInstance();
        this.vlanPbitsLbl.setForeground(new java.awt.Color(0, 0, 102));
        this.vlanPbitsLbl.setText("VLAN  P-bits");
        // The literal caption bypasses the builder, so it stays the same under any resource
        // bundle. Its bounds at y 58 line up with the VLAN combo at y 56.
        this.vlanPbitsLbl.setBounds(new java.awt.Rectangle(27, 58, 74, 16));
        this.vlanPbitsLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
        this.typeOfServiceLbl = EMLabel.getInstance();
        this.typeOfServiceLbl.setForeground(new java.awt.Color(0, 0, 102));
        this.typeOfServiceLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_TOS));
        // Positioned at y 34, in line with the type-of-service combo at y 32, which starts at x
        // 110.
        this.typeOfServiceLbl.setBounds(new java.awt.Rectangle(28, 34, 74, 16));
        this.typeOfServiceLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
        this.fineTunePWEHeadingLbl = EMLabel.getInstance();
        this.fineTunePWEHeadingLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 12));
        this.fineTunePWEHeadingLbl.setForeground(new java.awt.Color(0, 0, 102));
        this.fineTunePWEHeadingLbl.setBounds(new java.awt.Rectangle(14, 8, 124, 16));
        this.fineTunePWEHeadingLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.FINE_TUNE_PWE));
        // Fixed size of 414 by 400 pixels. The main panel's children use absolute coordinates, so
        // they keep their positions whatever size the layout gives.
        this.setSize(414, 400);
        this.setLayout(new GridBagLayout());
        this.setBackground(new java.awt.Color(230, 230, 230));
        // The main panel is added before the button strip. This order also creates every lazily
        // built component that the update methods later expect to be non-null.
        this.add(getJPanel(), gridBagConstraints3);
        this.add(getJPanel1(), gridBagConstraints4);
    }

    /*************************************************************************************************************************************************
     * This method initializes Button Panel
     *************************************************************************************************************************************************/
    private EMPanel getJPanel1() {
        // Three buttons in one row. The 77-pixel left inset on Send and the 82-pixel right inset
        // on Close pad the group inward from both edges, Close spans two grid rows, and ipadx
        // widens each button beyond its preferred size.
        if (buttonPanel == null) {
            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            gridBagConstraints30.insets = new java.awt.Insets(12, 4, 10, 82);
            gridBagConstraints30.gridy = 0;
            gridBagConstraints30.ipadx = 16;
            gridBagConstraints30.ipady = 2;
            gridBagConstraints30.gridheight = 2;
            gridBagConstraints30.gridx = 2;
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.insets = new java.awt.Insets(12, 4, 10, 4);
            gridBagConstraints17.gridy = 0;
            gridBagConstraints17.ipadx = 2;
            gridBagConstraints17.ipady = 2;
            gridBagConstraints17.gridx = 1;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.insets = new java.awt.Insets(12, 77, 10, 4);
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.ipadx = 18;
            gridBagConstraints5.ipady = 2;
            gridBagConstraints5.gridx = 0;

            // A one-pixel black matte border and a grey fill set the strip apart from the lighter
            // main panel above it.
            buttonPanel = EMPanel.getInstance();
            buttonPanel.setLayout(new GridBagLayout());
            buttonPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
            buttonPanel.setBackground(new Color(210, 210, 210));

            buttonPanel.add(getSendBtn(), gridBagConstraints5);
            buttonPanel.add(getRefreshBtn(), gridBagConstraints17);
            buttonPanel.add(getCloseBtn(), gridBagConstraints30);
        }
        return buttonPanel;

    }

    /*************************************************************************************************************************************************
     * This method creates the Send Button
     *************************************************************************************************************************************************/
    protected EMButton getSendBtn() {
        // setSendBtnEnabled calls this getter again. That works only because sendBtn is assigned
        // just above it; moving the enable call before the assignment would recurse until the
        // stack overflows.
        if (sendBtn == null) {
            sendBtn = EMButton.getInstance();
            setSendBtnEnabled(true);
            sendBtn.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            sendBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.SEND));
            sendBtn.setIcon(new EMImageIcon(ImagesPath.SEND_IMG));
        }
        return sendBtn;
    }

    /***********************************************************************************************************************
     * Sets the Send Button enabled.
     **********************************************************************************************************************/
    public void setSendBtnEnabled(boolean status) {

        // Going through the getter means a call made before the panel is built still creates the
        // button instead of failing on a null field.
        getSendBtn().setEnabled(status);
    }

    /*************************************************************************************************************************************************
     * This method initializes the Refresh Button
     *************************************************************************************************************************************************/
    protected EMButton getRefreshBtn() {
        // Refresh is created with text, font and the fetch icon. No listener is attached here, so
        // its action must be wired elsewhere.
        if (refreshBtn == null) {
            refreshBtn = EMButton.getInstance();
            refreshBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.REFRESH));
            refreshBtn.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            refreshBtn.setIcon(new EMImageIcon(ImagesPath.FETCH_IMG));
        }
        return refreshBtn;
    }

    /*************************************************************************************************************************************************
     * This method initializes the Close Button
     *************************************************************************************************************************************************/
    protected EMButton getCloseBtn() {
        // Close is the only button in the strip created without an icon.
        if (closeBtn == null) {
            closeBtn = EMButton.getInstance();
            closeBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.CLOSE));
            closeBtn.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
        }
        return closeBtn;
    }

    /*************************************************************************************************************************************************
     * This method builds Main UI Panel
     *************************************************************************************************************************************************/
    private EMPanel getJPanel() {
        // Uses a null layout, so every child needs explicit bounds; a child with no size set would
        // not appear. The legend labels sit in a column at about x 255, with rows at y 24, 42, 61
        // and 80.
        if (mainUIPanel == null) {
            this.unknownStateLbl = EMLabel.getInstance();
            unknownStateLbl.setForeground(new java.awt.Color(0, 0, 102));
            unknownStateLbl.setIcon(new EMImageIcon(ImagesPath.UNNKOWN_STATUS_IMG));
            unknownStateLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN));
            unknownStateLbl.setSize(new java.awt.Dimension(81, 16));
            unknownStateLbl.setLocation(new java.awt.Point(255, 80));
            unknownStateLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            // The error icon and the message line sit at y 316, just below the wire status area,
            // which ends at 97 + 217 = 314. Both start hidden until a validation handler shows
            // them.
            this.errorIconLbl = EMLabel.getInstance();
            errorIconLbl.setText("");
            errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
            errorIconLbl.setSize(new java.awt.Dimension(13, 16));
            errorIconLbl.setLocation(new java.awt.Point(7, 317));
            errorIconLbl.setVisible(false);
            errorIconLbl.setForeground(Color.red);
            // The multi-line label is 30 pixels high, so the HTML line breaks produced by the
            // frames handler can show two lines of text.
            this.errorMsgLbl = EMMultiLineLabel.getInstance();
            errorMsgLbl.setBounds(new java.awt.Rectangle(27, 316, 380, 30));
            errorMsgLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            errorMsgLbl.setForeground(Color.red);
            errorMsgLbl.setVisible(false);
            this.outOfUseLbl = EMLabel.getInstance();
            outOfUseLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.OUT_OF_USE));
            outOfUseLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            outOfUseLbl.setForeground(new java.awt.Color(0, 0, 102));
            outOfUseLbl.setSize(new java.awt.Dimension(79, 16));
            outOfUseLbl.setLocation(new java.awt.Point(255, 61));
            outOfUseLbl.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            this.notUpLbl = EMLabel.getInstance();
            notUpLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.NOT_UP));
            notUpLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            notUpLbl.setForeground(new java.awt.Color(0, 0, 102));
            notUpLbl.setSize(new java.awt.Dimension(64, 16));
            notUpLbl.setLocation(new java.awt.Point(256, 42));
            notUpLbl.setIcon(new EMImageIcon(ImagesPath.PW_NOT_UP_IMG));
            this.upLbl = EMLabel.getInstance();
            upLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.UP));
            upLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            upLbl.setForeground(new java.awt.Color(0, 0, 102));
            upLbl.setSize(new java.awt.Dimension(38, 16));
            upLbl.setLocation(new java.awt.Point(255, 24));
            upLbl.setIcon(new EMImageIcon(ImagesPath.PW_UP_IMG));
            this.legendsLbl = EMLabel.getInstance();
            legendsLbl.setText("Legends");
            legendsLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 12));
            legendsLbl.setBounds(new java.awt.Rectangle(254, 6, 55, 16));
            legendsLbl.setForeground(new java.awt.Color(0, 0, 102));
            // statusLbl must be created before getPwStatusPanel is called below, because that call
            // builds getPwStatusPanel1, which adds it.
            this.statusLbl = EMLabel.getInstance();
            statusLbl.setForeground(new java.awt.Color(0, 0, 102));
            statusLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
            statusLbl.setSize(new java.awt.Dimension(40, 16));
            statusLbl.setLocation(new java.awt.Point(1, 31));
            statusLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            mainUIPanel = EMPanel.getInstance();
            mainUIPanel.setLayout(null);
            mainUIPanel.setBackground(EpsilonTheme.getNewUserBackground());
            mainUIPanel.add(this.fineTunePWEHeadingLbl, null);
            mainUIPanel.add(this.typeOfServiceLbl, null);
            mainUIPanel.add(this.vlanPbitsLbl, null);
            // This single call builds the whole wire area: the settings panel with its spinner,
            // text field and unit combo, the status stub, and all eight buttons.
            mainUIPanel.add(getPwStatusPanel(), null);
            mainUIPanel.add(this.legendsLbl, null);
            mainUIPanel.add(this.upLbl, null);
            mainUIPanel.add(this.notUpLbl, null);
            mainUIPanel.add(this.outOfUseLbl, null);
            mainUIPanel.add(getTypeOfServiceComboBox(), null);
            mainUIPanel.add(getVlanPBitsComboBox(), null);
            mainUIPanel.add(this.errorMsgLbl, null);
            mainUIPanel.add(this.errorIconLbl, null);
            mainUIPanel.add(this.unknownStateLbl, null);
            // The help button and the type-of-service error icon are the last children added to
            // the main panel.
            mainUIPanel.add(getPlatyHelpButton(), null);
            mainUIPanel.add(getMyPlatyTOSErrorIconLbl(), null);
        }
        return mainUIPanel;
    }

    /**
     * setBounds fixes the location at (200, 32), and setSize then changes the size to 46 by 17.
     * That places the icon just right of the type-of-service combo, which ends at x 198.
     */
    private EMLabel getMyPlatyTOSErrorIconLbl() {
        if (myPlatyTOSErrorIconLbl == null) {
            myPlatyTOSErrorIconLbl = EMLabel.getInstance();
            myPlatyTOSErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyTOSErrorIconLbl.setBounds(new java.awt.Rectangle(200, 32, 88, 19));
            myPlatyTOSErrorIconLbl.setSize(new java.awt.Dimension(46, 17));
            myPlatyTOSErrorIconLbl.setVisible(false);
        }
        return myPlatyTOSErrorIconLbl;
    }

    /**
     * Lives inside pwSettingsPanel's coordinates at (240, 65), just right of the frames text
     * field, which ends at x 239. Its final size of 46 by 17 comes from setSize, which overrides
     * the width set by setBounds.
     */
    private EMLabel getMyPlatyPWEPacketErrorIconLbl() {
        if (myPlatyPWEPacketErrorIconLbl == null) {
            myPlatyPWEPacketErrorIconLbl = EMLabel.getInstance();
            myPlatyPWEPacketErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyPWEPacketErrorIconLbl.setBounds(new java.awt.Rectangle(240, 65, 39, 19));
            myPlatyPWEPacketErrorIconLbl.setSize(new java.awt.Dimension(46, 17));
            myPlatyPWEPacketErrorIconLbl.setVisible(false);
        }
        return myPlatyPWEPacketErrorIconLbl;
    }

    /**
     * Position 1 is the type-of-service icon and position 2 the frames-per-packet icon. Any other
     * number is only logged and changes nothing. Both getters build the icon if needed, so this
     * works even before the panel is fully built.
     */
    public void changeErrorIconVisibility(int position, boolean visibility) {
        EMLogger.logMethodEntry();

        switch (position) {
        case 1:
            getMyPlatyTOSErrorIconLbl().setVisible(visibility);
            break;
        case 2:
            getMyPlatyPWEPacketErrorIconLbl().setVisible(visibility);
            break;
        default:
            EMLogger.logError("get Wrong Icon position ");
            break;
        }
        EMLogger.logMethodExit();

    }

    /*************************************************************************************************************************************************
     * This method builds PW Settings Panel
     *************************************************************************************************************************************************/
    private EMPanel getPWSettingsPanel() {
        // The settings panel sits at (0, 46) inside pwStatusPanel, directly below the
        // 46-pixel-high button row. Its height of 171 makes 46 + 171 = 217, the full height of
        // pwStatusPanel.
        if (pwSettingsPanel == null) {
            this.jitterBufferSignLbl = EMLabel.getInstance();
            jitterBufferSignLbl.setForeground(new java.awt.Color(0, 0, 102));
            // The ± sign label at x 94 sits just left of the spinner, which starts at x 106.
            jitterBufferSignLbl.setText("\u00B1");
            jitterBufferSignLbl.setBounds(new java.awt.Rectangle(94, 137, 10, 16));
            jitterBufferSignLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 14));

            this.currentFramesPerPWPktVlaueLbl = EMLabel.getInstance();
            currentFramesPerPWPktVlaueLbl.setForeground(new java.awt.Color(0, 0, 102));
            currentFramesPerPWPktVlaueLbl.setText("");
            // Value labels for current frames and current jitter size start empty and are filled
            // by updatePWSettingsPanelForCurrentPWSelected.
            currentFramesPerPWPktVlaueLbl.setBounds(new java.awt.Rectangle(201, 46, 37, 16));
            currentFramesPerPWPktVlaueLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.currentJitterBufferSizeValueLbl = EMLabel.getInstance();
            currentJitterBufferSizeValueLbl.setForeground(new java.awt.Color(0, 0, 102));
            currentJitterBufferSizeValueLbl.setText("");
            currentJitterBufferSizeValueLbl.setBounds(new java.awt.Rectangle(106, 115, 66, 16));
            currentJitterBufferSizeValueLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.newSizeLbl = EMLabel.getInstance();
            newSizeLbl.setForeground(new java.awt.Color(0, 0, 102));
            newSizeLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.NEW_SIZE));
            newSizeLbl.setBounds(new java.awt.Rectangle(22, 136, 62, 16));
            newSizeLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.currentSizeLbl = EMLabel.getInstance();
            currentSizeLbl.setForeground(new java.awt.Color(0, 0, 102));
            currentSizeLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.CURRRENT_SIZE));
            currentSizeLbl.setBounds(new java.awt.Rectangle(22, 115, 73, 16));
            currentSizeLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.newframesPerPWPacketLbl = EMLabel.getInstance();
            newframesPerPWPacketLbl.setForeground(new java.awt.Color(0, 0, 102));
            newframesPerPWPacketLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.NEW_FRAMES_PER_PW_PACKET));
            newframesPerPWPacketLbl.setBounds(new java.awt.Rectangle(21, 67, 175, 16));
            newframesPerPWPacketLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.jitterBufferLbl = EMLabel.getInstance();
            jitterBufferLbl.setForeground(new java.awt.Color(0, 0, 102));
            jitterBufferLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_JITTER_BUFFER_SIZE));
            jitterBufferLbl.setBounds(new java.awt.Rectangle(6, 93, 137, 16));
            jitterBufferLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.currentFramesPerPWPacketLbl = EMLabel.getInstance();
            currentFramesPerPWPacketLbl.setForeground(new java.awt.Color(0, 0, 102));
            currentFramesPerPWPacketLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.CURRENT_FRAMES_PER_PW_PACKET));
            currentFramesPerPWPacketLbl.setBounds(new java.awt.Rectangle(21, 46, 176, 16));
            currentFramesPerPWPacketLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.pwStatusValueLbl = EMLabel.getInstance();
            pwStatusValueLbl.setForeground(new java.awt.Color(0, 0, 102));
            // Placeholder text until updatePWSettingsPanelForCurrentPWSelected writes the selected
            // wire's status.
            pwStatusValueLbl.setText("Out Of use");
            pwStatusValueLbl.setBounds(new java.awt.Rectangle(56, 0, 84, 15));
            pwStatusValueLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.framesPerPWPktLbl = EMLabel.getInstance();
            framesPerPWPktLbl.setForeground(new java.awt.Color(0, 0, 102));
            framesPerPWPktLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.FRAMES_PER_PW_PACKET));
            framesPerPWPktLbl.setBounds(new java.awt.Rectangle(7, 24, 136, 16));
            framesPerPWPktLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            this.pwStatusLbl = EMLabel.getInstance();
            pwStatusLbl.setForeground(new java.awt.Color(0, 0, 102));
            pwStatusLbl.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.PLAIN, 12));
            pwStatusLbl.setBounds(new java.awt.Rectangle(8, 0, 38, 16));
            pwStatusLbl.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.STATUS));
            pwSettingsPanel = EMPanel.getInstance();
            pwSettingsPanel.setLayout(null);
            pwSettingsPanel.setBackground(EpsilonTheme.getNewSecondary3());
            pwSettingsPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
            pwSettingsPanel.setLocation(new java.awt.Point(0, 46));
            pwSettingsPanel.setSize(new java.awt.Dimension(304, 171));

            pwSettingsPanel.add(this.pwStatusLbl, null);
            pwSettingsPanel.add(this.framesPerPWPktLbl, null);
            pwSettingsPanel.add(this.pwStatusValueLbl, null);
            pwSettingsPanel.add(this.currentFramesPerPWPacketLbl, null);
            pwSettingsPanel.add(this.jitterBufferLbl, null);
            pwSettingsPanel.add(this.newframesPerPWPacketLbl, null);
            pwSettingsPanel.add(this.currentSizeLbl, null);
            pwSettingsPanel.add(this.newSizeLbl, null);
            pwSettingsPanel.add(this.currentJitterBufferSizeValueLbl, null);
            pwSettingsPanel.add(this.currentFramesPerPWPktVlaueLbl, null);
            // getLabel returns a new label on every call, so this adds one extra empty label at
            // (108, 139), overlapping the spinner's area.
            pwSettingsPanel.add(getLabel(), null);
            // Creates the frames text field, its error icon, the spinner and the unit combo
            // through their getters. The validation handlers and the spinner methods use these
            // fields directly and rely on this panel having been built.
            pwSettingsPanel.add(getFramesPerPWPktValueTxtField(), null);
            pwSettingsPanel.add(getMyPlatyPWEPacketErrorIconLbl(), null);
            pwSettingsPanel.add(getjitterBufferSpinner(), null);
            pwSettingsPanel.add(this.jitterBufferSignLbl, null);
            pwSettingsPanel.add(getUnitComboBox(), null);
        }
        return pwSettingsPanel;
    }

    /*************************************************************************************************************************************************
     * This method represents PW 1 Button
     *************************************************************************************************************************************************/
    protected EMButton getPw1Btn() {
        // Wire 1 starts with a darker grey (210) than the other seven buttons (230).
        // updatebkColorsForPWButtons overwrites every button's background on the first model
        // update.
        if (pw1Btn == null) {
            pw1Btn = EMButton.getInstance();
            pw1Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_ONE));
            pw1Btn.setBackground(new java.awt.Color(210, 210, 210));
            pw1Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw1Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw1Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw1Btn.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 12));
            pw1Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            // The buttons tile the row 22 pixels apart at x 42, 64, 86, 108, 130, 152, 174 and
            // 196, starting where the 42-pixel status stub ends and finishing at x 218.
            pw1Btn.setLocation(new java.awt.Point(42, 0));
            pw1Btn.setSize(new java.awt.Dimension(22, 46));
            pw1Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw1Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw2Btn(); This method represents PW 2 Botton
     *************************************************************************************************************************************************/
    protected EMButton getPw2Btn() {
        // Starts with the out-of-use icon like every wire button, until setPWStatusIcons applies
        // the model's status.
        if (pw2Btn == null) {
            pw2Btn = EMButton.getInstance();
            pw2Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw2Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw2Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_TWO));
            pw2Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw2Btn.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 12));
            pw2Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw2Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw2Btn.setLocation(new java.awt.Point(64, 0));
            pw2Btn.setSize(new java.awt.Dimension(22, 46));
            pw2Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw2Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw6Btn(); This method represents PW 6 Botton
     *************************************************************************************************************************************************/
    protected EMButton getPw6Btn() {
        // Unlike wires 1 to 5, wires 6 to 8 get no explicit font here.
        if (pw6Btn == null) {
            pw6Btn = EMButton.getInstance();
            pw6Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw6Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_SIX));
            pw6Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw6Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw6Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw6Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw6Btn.setLocation(new java.awt.Point(152, 0));
            pw6Btn.setSize(new java.awt.Dimension(22, 46));
            pw6Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw6Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw7Btn(); This method represents PW 7 Button
     ****************************************************************************************************************************************************/
    protected EMButton getPw7Btn() {
        if (pw7Btn == null) {
            pw7Btn = EMButton.getInstance();
            pw7Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw7Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_SEVEN));
            pw7Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw7Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw7Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw7Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw7Btn.setLocation(new java.awt.Point(174, 0));
            pw7Btn.setSize(new java.awt.Dimension(22, 46));
            pw7Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));

        }
        return pw7Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw4Btn(); This method represents PW 4 Button
     *************************************************************************************************************************************************/
    protected EMButton getPw4Btn() {
        if (pw4Btn == null) {
            pw4Btn = EMButton.getInstance();
            pw4Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw4Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_FOUR));
            pw4Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw4Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw4Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw4Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw4Btn.setLocation(new java.awt.Point(108, 0));
            pw4Btn.setSize(new java.awt.Dimension(22, 46));
            pw4Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw4Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw3Btn(); This method represents PW 3 Button
     *************************************************************************************************************************************************/
    protected EMButton getPw3Btn() {
        if (pw3Btn == null) {
            pw3Btn = EMButton.getInstance();
            pw3Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw3Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_THREE));
            pw3Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw3Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw3Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw3Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw3Btn.setLocation(new java.awt.Point(86, 0));
            pw3Btn.setSize(new java.awt.Dimension(22, 46));
            pw3Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw3Btn;
    }

    /*************************************************************************************************************************************************
     * Function: getPw5Btn(); This method represents PW 5 Button
     *************************************************************************************************************************************************/
    protected EMButton getPw5Btn() {
        if (pw5Btn == null) {
            pw5Btn = EMButton.getInstance();
            pw5Btn.setBackground(new java.awt.Color(230, 230, 230));
            pw5Btn.setText(this.builder.getMessageFromResourceBundle(ResourceBundleType.PW_ID_FIVE));
            pw5Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw5Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw5Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw5Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw5Btn.setLocation(new java.awt.Point(130, 0));
            pw5Btn.setSize(new java.awt.Dimension(22, 46));
            pw5Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw5Btn;
    }

    /*************************************************************************************************************************************************
     * This method provides PW Status Panel 1
     *************************************************************************************************************************************************/
    private EMPanel getPwStatusPanel1() {
        // Left stub of the wire area, 42 by 46 pixels, holding the PW and Status captions. pwLbl
        // comes from initialize() and statusLbl from getJPanel, and both must exist before this
        // runs.
        if (pwStatusPanel1 == null) {

            pwStatusPanel1 = EMPanel.getInstance();
            pwStatusPanel1.setLayout(null);
            pwStatusPanel1.setBackground(new java.awt.Color(230, 230, 230));
            pwStatusPanel1.setLocation(new java.awt.Point(0, 0));
            pwStatusPanel1.setSize(new java.awt.Dimension(42, 46));
            pwStatusPanel1.add(this.pwLbl, null);
            pwStatusPanel1.add(this.statusLbl, null);
            pwStatusPanel1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pwStatusPanel1;
    }

    /*************************************************************************************************************************************************
     * This method provides PW Status Panel
     *************************************************************************************************************************************************/
    private EMPanel getPwStatusPanel() {
        // Container at (26, 97), 304 by 217 pixels, that holds the settings panel, the stub and
        // the eight buttons. Their coordinates are relative to this panel.
        if (pwStatusPanel == null) {
            pwStatusPanel = EMPanel.getInstance();
            pwStatusPanel.setLayout(null);
            pwStatusPanel.setBackground(new java.awt.Color(230, 230, 230));
            pwStatusPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
            pwStatusPanel.setLocation(new java.awt.Point(26, 97));
            pwStatusPanel.setSize(new java.awt.Dimension(304, 217));
            pwStatusPanel.add(getPWSettingsPanel(), null);
            pwStatusPanel.add(getPwStatusPanel1(), null);
            pwStatusPanel.add(getPw1Btn(), null);
            pwStatusPanel.add(getPw2Btn(), null);
            pwStatusPanel.add(getPw3Btn(), null);
            pwStatusPanel.add(getPw4Btn(), null);
            pwStatusPanel.add(getPw5Btn(), null);
            pwStatusPanel.add(getPw6Btn(), null);
            pwStatusPanel.add(getPw7Btn(), null);
            pwStatusPanel.add(getPw8Btn(), null);
        }
        return pwStatusPanel;
    }

    /*************************************************************************************************************************************************
     * Function: getPw8Btn(); This method represents PW 8 Button
     *************************************************************************************************************************************************/
    protected EMButton getPw8Btn() {
        if (pw8Btn == null) {
            pw8Btn = EMButton.getInstance();
            pw8Btn.setBackground(new java.awt.Color(230, 230, 230));
            // The caption is the literal "8" rather than bundle text, so wire 8 is highlighted
            // only when PWIDType.PSEUDO_WIRE_8's toString() is exactly "8".
            pw8Btn.setText("8");
            pw8Btn.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
            pw8Btn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            pw8Btn.setIcon(new EMImageIcon(ImagesPath.OUT_OF_USE_IMG));
            pw8Btn.setMargin(new java.awt.Insets(2, 2, 2, 2));
            pw8Btn.setLocation(new java.awt.Point(196, 0));
            pw8Btn.setSize(new java.awt.Dimension(22, 46));
            pw8Btn.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.BLACK));
        }
        return pw8Btn;
    }

    /*************************************************************************************************************************************************
     * Description: set the currently selected pseudo wire, defaulting to PW 1 when none is given.
     *************************************************************************************************************************************************/
    protected void setCurrentPWSelected(PWIDType pwid) {

        // Only stores the id. The highlight and the detail panel change when
        // updatebkColorsForPWButtons and updatePWSettingsPanelForCurrentPWSelected next run, for
        // example through updateUIWithCurrentModel.
        if (pwid == null) {
            this.currentPWSelectedId = PWIDType.PSEUDO_WIRE_1;
        } else {

            this.currentPWSelectedId = pwid;
        }
    }

    /*******************************************************************************************************************
     * Check Type Of Service Combo Box & Editable Property.
     ******************************************************************************************************************/

    protected EMComboBoxEDT getTypeOfServiceComboBox() {
        // Two preset codes are offered, but the combo is editable, so any text can be typed. That
        // text is what validateTOSValue reads from the editor.
        if (typeOfServiceComboBox == null) {
            typeOfServiceComboBox = EMComboBoxEDT.getInstance();
            typeOfServiceComboBox.setForeground(EpsilonTheme.getBlack());
            typeOfServiceComboBox.setFont(EpsilonTheme.getFontA());
            typeOfServiceComboBox.setBackground(EpsilonTheme.getWhite());
            typeOfServiceComboBox.setEnabled(true);
            typeOfServiceComboBox.setBounds(new java.awt.Rectangle(110, 32, 88, 19));
            typeOfServiceComboBox.addItem("000000");
            typeOfServiceComboBox.addItem("101110");

            // The cast requires the combo's editor component to be a JTextComponent. The editor
            // field is given a component name of its own.
            JTextComponent editor = (JTextComponent) typeOfServiceComboBox.getEditor().getEditorComponent();
            editor.setName("PWE Tunnel Diffserv");
            typeOfServiceComboBox.setEditable(true);
        }
        return typeOfServiceComboBox;
    }

    /**
     * Priorities are listed from 7 down to 0, so selecting index 0 shows value 7 until
     * updateUIWithCurrentModel selects the model's value.
     */
    protected EMComboBoxEDT getVlanPBitsComboBox() {
        if (this.vlanPBitsComboBox == null) {
            vlanPBitsComboBox = EMComboBoxEDT.getInstance();
            vlanPBitsComboBox.setForeground(EpsilonTheme.getBlack());
            vlanPBitsComboBox.setFont(EpsilonTheme.getFontA());
            vlanPBitsComboBox.setBackground(EpsilonTheme.getWhite());
            vlanPBitsComboBox.setBounds(new java.awt.Rectangle(110, 56, 88, 19));
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_7.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_6.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_5.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_4.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_3.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_2.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_1.toString());
            vlanPBitsComboBox.addItem(VlanPriorityValueType.VLANPRIORITYVALUE_0.toString());
            vlanPBitsComboBox.setSelectedIndex(0);
        }
        return vlanPBitsComboBox;
    }

    /*************************************************************************************************************************************************
     * This method creates a new label for the PW settings panel.
     *************************************************************************************************************************************************/
    public EMLabel getLabel() {
        // Creates a new label on every call instead of caching one. Each call also writes an entry
        // log line.
        EMLogger.logMethodEntry();
        EMLabel lbl = EMLabel.getInstance();
        lbl.setFont(EpsilonTheme.getFontA());
        lbl.setBounds(new java.awt.Rectangle(108, 139, 60, 21));
        lbl.setPreferredSize(new java.awt.Dimension(47, 2));
        return lbl;
    }

    /*************************************************************************************************************************************************
     * This method provides the jitter buffer size spinner
     *************************************************************************************************************************************************/
    protected EMSpinner getjitterBufferSpinner() {
        // No model is set here. The range and step come from updateJitterBufferSpinner or
        // updateJitterBufferSpinnerForNoOfFramesPerPWPkt, which replace the model.
        EMLogger.logMethodEntry();
        if (jitterBufferSpinner == null) {
            jitterBufferSpinner = EMSpinner.getInstance();
            jitterBufferSpinner.setFont(EpsilonTheme.getFontA());
            jitterBufferSpinner.setLocation(new java.awt.Point(106, 135));
            jitterBufferSpinner.setSize(new java.awt.Dimension(63, 21));
            jitterBufferSpinner.setPreferredSize(new java.awt.Dimension(47, 2));
        }

        EMLogger.logMethodExit();
        return jitterBufferSpinner;
    }

    /*******************************************************************************************************************
     * Check Unit Combo Box & Editable Property.
     ******************************************************************************************************************/
    protected EMComboBoxEDT getUnitComboBox() {
        // Offers µs first and ms second. Index 0 matches the initial currentSelectedUnit, and the
        // item strings are the same ones updateJitterBufferSpinner compares against.
        if (unitsComboBox == null) {
            unitsComboBox = EMComboBoxEDT.getInstance();
            unitsComboBox.setBackground(EpsilonTheme.getWhite());
            unitsComboBox.setForeground(EpsilonTheme.getBlack());
            unitsComboBox.setEnabled(true);
            unitsComboBox.setFont(EpsilonTheme.getFontA());
            unitsComboBox.setLocation(new Point(173, 136));
            unitsComboBox.setSize(new Dimension(48, 20));
            unitsComboBox.addItem("\u00B5s");
            unitsComboBox.addItem("ms");
            unitsComboBox.setSelectedIndex(0);

        }
        return unitsComboBox;
    }

    /***********************************************************************************************************************
     * Description: handle the validation response for the type of service; on success clear the error display, on
     * failure show the error message and icons.
     *
     * @param response
     *            validation response for the type of service
     **********************************************************************************************************************/
    protected void handleValidationResponseForTOS(ValidationResponse response) {
        // On success the field's background goes back to white and the TOS message is cleared. The
        // shared label is blanked only when no frames error is pending, so a frames error already
        // shown is not wiped.
        if (response.isValid()) {
            this.typeOfServiceComboBox.getEditor().getEditorComponent().setBackground(Color.white);
            typeOfServiceErrorMessage = "";
            if (framesPerPWPktErrorMessage == "") {
                errorMsgLbl.setText("");
                errorIconLbl.setVisible(false);
            }
            changeErrorIconVisibility(1, false);
        } else {
            // A failed check has three outcomes. Empty text is only marked as a mandatory entry
            // with no message. INCOMPLETE_OCTET is shown as not yet an error. Anything else shows
            // the validator's message.
            String typeOfService = this.getTypeOfServiceComboBox().getEditor().getItem().toString();
            if (typeOfService.equals("")) {
                this.typeOfServiceComboBox.setMandatoryEntry(true);
                typeOfServiceErrorMessage = "";
                if (framesPerPWPktErrorMessage == "") {
                    errorMsgLbl.setText("");
                    errorIconLbl.setVisible(false);
                }
                changeErrorIconVisibility(1, false);
            } else if (response.getMyValidationesponseType() == ValidationResponseType.INCOMPLETE_OCTET) {
                this.typeOfServiceComboBox.getEditor().getEditorComponent().setBackground(Color.white);
                if (framesPerPWPktErrorMessage == "") {
                    errorMsgLbl.setText("");
                    errorIconLbl.setVisible(false);
                }
                changeErrorIconVisibility(1, false);
            } else {
                // If the message is null, the label keeps its previous text but is still made
                // visible.
                typeOfServiceErrorMessage = response.getValidationResponseMessage();
                if (typeOfServiceErrorMessage != null) {
                    errorMsgLbl.setText(typeOfServiceErrorMessage);
                }
                errorMsgLbl.setVisible(true);
                errorIconLbl.setVisible(true);
                // Icon 2 is turned off so that only the icon of the field whose message now fills
                // the shared label is visible. The frames field's background is left unchanged.
                changeErrorIconVisibility(1, true);
                changeErrorIconVisibility(2, false);
                this.typeOfServiceComboBox.getEditor().getEditorComponent().setBackground(EpsilonTheme.getErrorField());
            }
        }
    }

    /*******************************************************************************************************************
     * Check Frames Per PW Packet Valid or not
     ******************************************************************************************************************/
    protected void handleValidationResponseForFramesPerPWPkt(PseudoWireSettingsValidationResponse response) {

        // Valid frames input clears the error state and re-enables the spinner and unit combo,
        // which the empty-field branch below may have disabled.
        if (response.isOperationValid()) {
            if (typeOfServiceErrorMessage == "") {
                errorMsgLbl.setText("");
                errorIconLbl.setVisible(false);
            }
            changeErrorIconVisibility(2, false);
            framesPwePWPktTxtField.setBackground(Color.white);
            jitterBufferSpinner.setEnabled(true);
            unitsComboBox.setEnabled(true);
            framesPerPWPktErrorMessage = "";
        } else {
            framesPerPWPktErrorMessage = response.getErrorMessage();
            // An empty field is marked as a mandatory entry. The spinner and unit combo are
            // disabled because their ranges are chosen from this field's text. The message is
            // reset so the TOS handler may clear the shared label.
            if (framesPwePWPktTxtField.getText().equals("")) {
                framesPwePWPktTxtField.setMandatoryEntry(true);
                jitterBufferSpinner.setEnabled(false);
                unitsComboBox.setEnabled(false);
                if (typeOfServiceErrorMessage == "") {
                    errorMsgLbl.setText("");
                    errorIconLbl.setVisible(false);
                }
                changeErrorIconVisibility(2, false);
                framesPerPWPktErrorMessage = "";
            } else if (framesPerPWPktErrorMessage != null) {
                // Wraps the message in red HTML and turns newlines into <br>, because HTML
                // rendering ignores raw newlines. For example "A\nB" becomes <html><FONT COLOR=
                // "FF0000">A<br>B</FONT></html>.
                framesPerPWPktErrorMessage = "<html><FONT COLOR= \"" + "FF0000" + "\">" + framesPerPWPktErrorMessage
                        + "</FONT></html>";
                framesPerPWPktErrorMessage = framesPerPWPktErrorMessage.replace("\n", "<br>");
                errorMsgLbl.setText(framesPerPWPktErrorMessage);
                errorMsgLbl.setForeground(Color.red);
                errorIconLbl.setVisible(true);
                errorMsgLbl.setVisible(true);
                // Shows the frames icon and hides the TOS icon, mirroring the TOS handler, so the
                // visible icon always belongs to the message in the label.
                changeErrorIconVisibility(2, true);
                changeErrorIconVisibility(1, false);
                framesPwePWPktTxtField.setBackground(EpsilonTheme.getErrorField());
            }
        }
    }

    /*************************************************************************************************************************************************
     * refresh successfully,call GUI update
     *************************************************************************************************************************************************/
    public void notifyAckForFineTunePWERefreshOperation() {
        // A successful refresh redraws everything from the model. The nack methods below do
        // nothing, so a failed refresh or send leaves the panel as it was.
        updateUIWithCurrentModel();
    }

    /*************************************************************************************************************************************************
     * send successfully,call GUI update
     *************************************************************************************************************************************************/
    public void notifyAckForFineTunePWESendOperation() {
        // A successful send also triggers a full redraw, so values the model accepted replace
        // whatever the fields held.
        updateUIWithCurrentModel();
    }

    /*************************************************************************************************************************************************
     * refresh failure; nothing is done here
     *************************************************************************************************************************************************/
    public void notifyNackForFineTunePWERefreshOperation(String errorMsg) {
    }

    /*************************************************************************************************************************************************
     * send failure; nothing is done here
     *************************************************************************************************************************************************/
    public void notifyNackForFineTunePWESendOperation(String errorMsg) {
    }

    /*************************************************************************************************************************************************
     * some field is changed,call GUI update to get the changed field information
     *************************************************************************************************************************************************/
    public void dataModelChangeNotication() {
        // Any model field change causes a full redraw rather than an update of only the changed
        // field.
        updateUIWithCurrentModel();
    }

    /**
     * The validator accepts 0 to 2^32 − 1, which is 4294967295. The spinner-range methods treat
     * only the texts "1", "2" and "3" specially, and any other accepted number gets the widest
     * range.
     */
    protected EMFormattedTextField getFramesPerPWPktValueTxtField() {
        if (framesPwePWPktTxtField == null) {
            framesPwePWPktTxtField = EMFormattedTextField.getInstance();
            framesPwePWPktTxtField.setBounds(new java.awt.Rectangle(200, 65, 39, 19));
            framesPwePWPktTxtField.setName("FRAMES_PER_PW_PKT");
            framesPwePWPktTxtField.addValidationListener(new NumberRangeValidator(0.0, Math.pow(2, 32) - 1));
        }
        return framesPwePWPktTxtField;
    }

    /**
     * Converts the spinner's value to the requested unit and installs a model for that unit.
     * Asking for the unit already in use returns at once. currentSelectedUnit is updated before
     * the branch, so the branch tests the target unit.
     */
    protected void updateJitterBufferSpinner(String unitType) {
        if (unitType.equalsIgnoreCase(currentSelectedUnit)) {
            return;
        }
        currentSelectedUnit = unitType;
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel();
        // Converting to µs: the spinner holds ms, so the value is multiplied by 1000, for example
        // 2.5 becomes 2500. intValue() truncates any fraction left over. Frames "1" allows
        // 125–8000, "2" allows 125–16000, and anything else allows 125–24000, all in steps of 125.
        if (currentSelectedUnit.equalsIgnoreCase("\u00B5s")) {
            Float value = Float.parseFloat(jitterBufferSpinner.getValue().toString());
            value = value * 1000;
            int intValue = value.intValue();
            if (framesPwePWPktTxtField.getText().equals("1")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 8000, 125);
            } else if (framesPwePWPktTxtField.getText().equals("2")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 16000, 125);
            } else if (framesPwePWPktTxtField.getText().equals("3")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 24000, 125);
            } else {
                spinnerModel = new SpinnerNumberModel(125, 125, 24000, 125);
            }
            jitterBufferSpinner.setModel(spinnerModel);
            jitterBufferSpinner.setValue(intValue);
        } else {
            jitterBufferSpinner.getValue().toString();
            // Converting to ms: the spinner's text must be a whole number, or parseInt throws
            // NumberFormatException. The model bounds are the µs ones divided by 1000, for example
            // 0.125–8 for frames "1".
            Integer value = Integer.parseInt(jitterBufferSpinner.getValue().toString());
            if (framesPwePWPktTxtField.getText().equals("1")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 8, 0.125);
            } else if (framesPwePWPktTxtField.getText().equals("2")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 16, 0.125);
            } else if (framesPwePWPktTxtField.getText().equals("3")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 24, 0.125);
            } else {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 24, 0.125);
            }
            jitterBufferSpinner.setModel(spinnerModel);
            // Dividing by 1000f keeps the fraction, so 2500 becomes 2.5 rather than 2.
            Float floatValue = value.intValue() / 1000f;
            jitterBufferSpinner.setValue(floatValue);
        }
    }

    /**
     * Called when the frame count changes. It keeps the current unit, installs the model for the
     * new count, and lowers the value to the new maximum when it is too large.
     */
    protected void updateJitterBufferSpinnerForNoOfFramesPerPWPktChange() {
        EMLogger.logMethodEntry();

        SpinnerNumberModel spinnerModel = new SpinnerNumberModel();
        if (currentSelectedUnit.equalsIgnoreCase("\u00B5s")) {
            // In µs mode the spinner's text must parse as an integer. For example, 20000 with
            // frames "1" gives a maximum of 8000, so the spinner is set to 8000.
            Integer value = Integer.parseInt(jitterBufferSpinner.getValue().toString());
            int maxValue = 0;
            if (framesPwePWPktTxtField.getText().equals("1")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 8000, 125);
                maxValue = 8000;
            } else if (framesPwePWPktTxtField.getText().equals("2")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 16000, 125);
                maxValue = 16000;
            } else if (framesPwePWPktTxtField.getText().equals("3")) {
                spinnerModel = new SpinnerNumberModel(125, 125, 24000, 125);
                maxValue = 24000;
            } else {
                spinnerModel = new SpinnerNumberModel(125, 125, 24000, 125);
                maxValue = 24000;
            }
            jitterBufferSpinner.setModel(spinnerModel);
            // Only the upper bound is enforced here. A value below the 125 minimum is passed
            // through unchanged.
            if (value.intValue() > maxValue) {
                jitterBufferSpinner.setValue(maxValue);
            } else {
                jitterBufferSpinner.setValue(value);
            }
        } else {
            // In ms mode the comparison uses floats. For example, 20.0 with frames "2" is lowered
            // to 16, and 12.5 is kept.
            Float value = Float.parseFloat(jitterBufferSpinner.getValue().toString());
            float maxValue = 0;
            if (framesPwePWPktTxtField.getText().equals("1")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 8, 0.125);
                maxValue = 8;
            } else if (framesPwePWPktTxtField.getText().equals("2")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 16, 0.125);
                maxValue = 16;
            } else if (framesPwePWPktTxtField.getText().equals("3")) {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 24, 0.125);
                maxValue = 24;
            } else {
                spinnerModel = new SpinnerNumberModel(0.125, 0.125, 24, 0.125);
                maxValue = 24;
            }
            jitterBufferSpinner.setModel(spinnerModel);
            if (value > maxValue) {
                jitterBufferSpinner.setValue(maxValue);
            } else {
                jitterBufferSpinner.setValue(value);
            }
        }
        EMLogger.logMethodExit();

    }

    /****************************************************************************
     * This class holds the component to UserAccessLevel -Feature mapping for Fine Tune PWE.
     ****************************************************************************/
    private class FineTunePWEUIComponentToUALCFeatureMapHandler {
        /**
         * Maps a UI component code to the feature under access control. It has one entry, linking
         * the Send button to Modify_PWE, so the initial capacity is 1.
         */
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        /***********************************************************************************************************************
         * Description: constructor
         **********************************************************************************************************************/
        public FineTunePWEUIComponentToUALCFeatureMapHandler() {
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.FINE_TUNE_PWE_SEND_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Modify_PWE);
        }

    }

    /*************************************************************************************************************************************************
     * Description: get the help button.
     *************************************************************************************************************************************************/
    public EMHelpButton getPlatyHelpButton() {
        // Placed at (383, 9), near the right edge of the 414-pixel panel, with a localized tooltip
        // and the component name "Help".
        if (myPlatyHelpButton == null) {
            myPlatyHelpButton = EMHelpButton.getInstance();
            myPlatyHelpButton.setBounds(new java.awt.Rectangle(383, 9, 24, 24));
            myPlatyHelpButton.setSize(24, 24);
            myPlatyHelpButton.setToolTipText(builder.getMessageFromResourceBundle(ResourceBundleType.PROPUI_HELP_TIP));
            myPlatyHelpButton.setName("Help");
        }
        return myPlatyHelpButton;
    }

    /*************************************************************************************************************************************************
     * Description: invoke help action.
     *************************************************************************************************************************************************/
    public void help() {
        EMLogger.logMethodEntry();
        try {
            // Opens the help topic for modifying pseudo-wire settings. An EMException is logged
            // with its message and not rethrown, so callers never see a help failure.
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_MODIFY_PWE);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();

    }

}
