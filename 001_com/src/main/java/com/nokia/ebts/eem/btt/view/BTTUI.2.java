package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;
import javax.swing.SpinnerNumberModel;

/**
 * Holds the trace tool's controls. Each one is built lazily by its own getter and cached in a
 * field that stays null until that first call. Every getter that reads a message goes through
 * myBuilder, so the builder must be assigned before the first such call.
 */
public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener {

    private EMRadioButton myLevel2TraceRadioButton = null;
    private EMRadioButton myLevel3TraceRadioButton = null;
    private EMRadioButton myLoadFileRadioButton = null;
    private EMRadioButton myPCMFreqDacWordTraceRadioButton = null;
    private EMRadioButton myUkptTraceRadioButton = null;
    private EMTextField myUkptTraceTextField = null;
    private EMButton myInputFileButton = null;
    private EMComboBoxEDT myTRXSelectionComboBox = null;
    private EMComboBoxEDT myTriggerTypeComboBox = null;
    private EMRadioButton myStartAtRadioButton = null;
    private EMRadioButton myStartAfterRadioButton = null;
    private EMTextField myOutputFileTextField = null;
    private EMHelpButton myPlatyHelpBtn = null;
    private EMSpinner myHourSpinnerForTraceStarterForBTSTime = null;
    private EMSpinner myMinSpinnerForTraceStarterForBTSTime = null;
    private EMSpinner mySecSpinnerForTraceStarterForBTSTime = null;
    private EMSpinner myHourSpinnerForTraceStartAfter = null;
    private EMSpinner myMinSpinnerForTraceStartAfter = null;
    private EMSpinner mySecSpinnerForTraceStartAfter = null;

    /**
     * Null until assigned elsewhere. The help button, all radio buttons, both text fields, the
     * input button and both combo boxes dereference it while being built.
     */
    private BTTUIBuilder myBuilder = null;
    
    /**
     * Read once, when the instance is created. The output file name is appended straight to this
     * value with no separator added, so the value must end in one for the file to land inside that
     * directory.
     */
    private String myDefaultSavepath = System.getProperty("user_emhome.dir");

    /**
     * @return the hour spinner for the start-at BTS time
     */
    private EMSpinner getTraceStartAtBTSTimeHourSpinner() {
        EMLogger.logMethodEntry();
        // Built once. Later calls skip this block and return the cached spinner, so these settings
        // are never reapplied.
        if (myHourSpinnerForTraceStarterForBTSTime == null) {
            // Hours run 0 to 23 in steps of 1, starting at 0.
            myHourSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 23, 1));
            myHourSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.HOUR_SPINNER_FOR_START_TIME.getbttUIConstant());
            // Starts disabled, like all six time spinners; none of these getters enables it.
            myHourSpinnerForTraceStarterForBTSTime.setEnabled(false);
            myHourSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            myHourSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 22));
            // The three start-at spinners share y 44 and step right by their 60 px width (605,
            // 665, 725), so hour, minute and second sit edge to edge.
            myHourSpinnerForTraceStarterForBTSTime.setLocation(605, 44);
            myHourSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myHourSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the minutes spinner for the start-at BTS time
     */
    private EMSpinner getTraceStartAtBTSTimeMinSpinner() {
        EMLogger.logMethodEntry();
        if (myMinSpinnerForTraceStarterForBTSTime == null) {
            // Minutes run 0 to 59, starting at 0.
            myMinSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            myMinSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.MIN_SPINNER_FOR_START_TIME.getbttUIConstant());
            myMinSpinnerForTraceStarterForBTSTime.setEnabled(false);
            myMinSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            myMinSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 27));
            myMinSpinnerForTraceStarterForBTSTime.setLocation(665, 44);
            myMinSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myMinSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the seconds spinner for the start-at BTS time
     */
    private EMSpinner getTraceStarterAtBTSTimeSecSpinner() {
        EMLogger.logMethodEntry();
        if (mySecSpinnerForTraceStarterForBTSTime == null) {
            // Seconds run 0 to 59, so the start-at fields together cover 00:00:00 through
            // 23:59:59.
            mySecSpinnerForTraceStarterForBTSTime = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            mySecSpinnerForTraceStarterForBTSTime.setName(BTTUIComponents.SEC_SPINNER_FOR_START_TIME.getbttUIConstant());
            mySecSpinnerForTraceStarterForBTSTime.setEnabled(false);
            mySecSpinnerForTraceStarterForBTSTime.setFont(EpsilonTheme.getFontA());
            mySecSpinnerForTraceStarterForBTSTime.setPreferredSize(new Dimension(67, 2));
            mySecSpinnerForTraceStarterForBTSTime.setLocation(725, 44);
            mySecSpinnerForTraceStarterForBTSTime.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return mySecSpinnerForTraceStarterForBTSTime;
    }

    /**
     * @return the hour spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterHourSpinner() {
        EMLogger.logMethodEntry();
        if (myHourSpinnerForTraceStartAfter == null) {
            // Uses the same 0 to 23 hour range as the start-at group, so the longest delay these
            // spinners can express is 23:59:59.
            myHourSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 23, 1));
            myHourSpinnerForTraceStartAfter.setName(BTTUIComponents.HOUR_SPINNER_FOR_START_AFTER.getbttUIConstant());
            myHourSpinnerForTraceStartAfter.setEnabled(false);
            myHourSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            myHourSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 22));
            // The start-after row uses x 205, 265 and 325, again 60 px apart. It begins to the
            // right of the start-after radio button, which spans x 61 to 161.
            myHourSpinnerForTraceStartAfter.setLocation(205, 44);
            myHourSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myHourSpinnerForTraceStartAfter;
    }

    /**
     * @return the minutes spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterMinSpinner() {
        EMLogger.logMethodEntry();
        if (myMinSpinnerForTraceStartAfter == null) {
            myMinSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            myMinSpinnerForTraceStartAfter.setName(BTTUIComponents.MIN_SPINNER_FOR_START_AFTER.getbttUIConstant());
            myMinSpinnerForTraceStartAfter.setEnabled(false);
            myMinSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            myMinSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 27));
            myMinSpinnerForTraceStartAfter.setLocation(265, 44);
            myMinSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return myMinSpinnerForTraceStartAfter;
    }

    /**
     * @return the seconds spinner for the start-after delay
     */
    private EMSpinner getTraceStartAfterSecSpinner() {
        EMLogger.logMethodEntry();
        if (mySecSpinnerForTraceStartAfter == null) {
            mySecSpinnerForTraceStartAfter = EMSpinner.getInstance(new SpinnerNumberModel(0, 0, 59, 1));
            mySecSpinnerForTraceStartAfter.setName(BTTUIComponents.SEC_SPINNER_FOR_START_AFTER.getbttUIConstant());
            mySecSpinnerForTraceStartAfter.setEnabled(false);
            mySecSpinnerForTraceStartAfter.setFont(EpsilonTheme.getFontA());
            mySecSpinnerForTraceStartAfter.setPreferredSize(new Dimension(67, 2));
            mySecSpinnerForTraceStartAfter.setLocation(325, 44);
            mySecSpinnerForTraceStartAfter.setSize(60, 20);
        }
        EMLogger.logMethodExit();
        return mySecSpinnerForTraceStartAfter;
    }

    private EMHelpButton getHelpBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyHelpBtn == null) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            // Unlike the spinners, the help button gets an action command here rather than a
            // component name.
            myPlatyHelpBtn.setActionCommand(BTTUIComponents.HELP_BUTTON.getbttUIConstant());
            myPlatyHelpBtn.setLocation(14, 6);
            myPlatyHelpBtn.setSize(29, 29);
            // Requires myBuilder to be set, since the tooltip text comes from its messages.
            myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.BTT_HELP_TOOLTIP));
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * This method initializes myLevel2TraceRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStandardBTSTraceRadioButton() {
        EMLogger.logMethodEntry();
        // The field and action command say level 2, while the label and method name say standard
        // BTS trace. Code matching on the action command sees LEVEL2_RADIO_BUTTON.
        if (myLevel2TraceRadioButton == null) {
            myLevel2TraceRadioButton = EMRadioButton.getInstance();
            // Every radio button here gets the same fixed 230, 230, 230 gray background.
            myLevel2TraceRadioButton.setBackground(new Color(230, 230, 230));
            myLevel2TraceRadioButton.setActionCommand(BTTUIComponents.LEVEL2_RADIO_BUTTON.getbttUIConstant());
            // Sits at y 25, on the same row as the level-3 button at x 370.
            myLevel2TraceRadioButton.setBounds(new Rectangle(200, 25, 81, 21));
            myLevel2TraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLevel2TraceRadioButton.setFont(EpsilonTheme.getFontA());
            myLevel2TraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.STANDARD_BTS_TRACE_LABEL));
            myLevel2TraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LEVEL_2_INTERFACES));
        }
        EMLogger.logMethodExit();
        return myLevel2TraceRadioButton;
    }

    /**
     * This method initializes myLevel3TraceRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getLevel3TraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myLevel3TraceRadioButton == null) {
            myLevel3TraceRadioButton = EMRadioButton.getInstance();
            myLevel3TraceRadioButton.setBackground(new Color(230, 230, 230));
            myLevel3TraceRadioButton.setActionCommand(BTTUIComponents.LEVEL3_TRACE_RADIO_BUTTON.getbttUIConstant());
            myLevel3TraceRadioButton.setBounds(new Rectangle(370, 25, 81, 21));
            myLevel3TraceRadioButton.setFont(EpsilonTheme.getFontA());
            myLevel3TraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLevel3TraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.LEVEL3_TRACE_LABEL));
            myLevel3TraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LEVEL_3_INTERFACES));
        }
        EMLogger.logMethodExit();
        return myLevel3TraceRadioButton;
    }

    /**
     * This method initializes myLoadFileRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getLoadFileRadioButton() {
        EMLogger.logMethodEntry();
        if (myLoadFileRadioButton == null) {
            myLoadFileRadioButton = EMRadioButton.getInstance();
            myLoadFileRadioButton.setBackground(new Color(230, 230, 230));
            myLoadFileRadioButton.setActionCommand(BTTUIComponents.CUSTOM_FILE_RADIO_BUTTON.getbttUIConstant());
            // The left-column options step down 25 px at a time: UKPT at y 50, PCM DAC word at 75,
            // load file at 100.
            myLoadFileRadioButton.setBounds(new Rectangle(38, 100, 150, 21));
            myLoadFileRadioButton.setFont(EpsilonTheme.getFontA());
            myLoadFileRadioButton.setForeground(EpsilonTheme.getSystemText());
            myLoadFileRadioButton.setText(myBuilder.getMessage(ResourceBundleType.LOAD_TRACE_INPUT_FILE_LABEL));
        }
        EMLogger.logMethodExit();
        return myLoadFileRadioButton;
    }

    //PCM frequency DAC word trace RadioButton
    private EMRadioButton getPCMFreqDacwordTraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myPCMFreqDacWordTraceRadioButton == null) {
            myPCMFreqDacWordTraceRadioButton = EMRadioButton.getInstance();
            myPCMFreqDacWordTraceRadioButton.setBackground(new Color(230, 230, 230));
            myPCMFreqDacWordTraceRadioButton.setActionCommand(BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON.getbttUIConstant());
            myPCMFreqDacWordTraceRadioButton.setBounds(new Rectangle(38, 75, 300, 21));
            myPCMFreqDacWordTraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myPCMFreqDacWordTraceRadioButton.setFont(EpsilonTheme.getFontA());
            myPCMFreqDacWordTraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.PCM_FREQ_DAC_WORD_TRACE));
            // Label and tooltip read the same bundle key, so the tooltip repeats the visible text.
            myPCMFreqDacWordTraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.PCM_FREQ_DAC_WORD_TRACE));
        }
        EMLogger.logMethodExit();
        return myPCMFreqDacWordTraceRadioButton;
    }

    private EMRadioButton getUkptTraceRadioButton() {
        EMLogger.logMethodEntry();
        if (myUkptTraceRadioButton == null) {
            myUkptTraceRadioButton = EMRadioButton.getInstance();
            myUkptTraceRadioButton.setBackground(new Color(230, 230, 230));
            myUkptTraceRadioButton.setActionCommand(BTTUIComponents.UKPT_TRACE_RADIO_BUTTON.getbttUIConstant());
            myUkptTraceRadioButton.setBounds(new Rectangle(38, 50, 160, 21));
            myUkptTraceRadioButton.setForeground(EpsilonTheme.getSystemText());
            myUkptTraceRadioButton.setFont(EpsilonTheme.getFontA());
            myUkptTraceRadioButton.setText(myBuilder.getMessage(ResourceBundleType.UKPT_TRACE));
            // As with the PCM button, the tooltip is the same message as the label.
            myUkptTraceRadioButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.UKPT_TRACE));
        }
        EMLogger.logMethodExit();
        return myUkptTraceRadioButton;
    }

    public EMTextField getUkptTraceTextField() {
        EMLogger.logMethodEntry();
        if (myUkptTraceTextField == null) {
            myUkptTraceTextField = EMTextField.getInstance();
            myUkptTraceTextField.setName(BTTUIComponents.UKPT_TRACE_TEXTBOX.getbttUIConstant());
            // Sits on the UKPT radio button's row at y 50. It starts 7 px after that button's
            // right edge: 38 + 160 = 198, and 205 - 198 = 7.
            myUkptTraceTextField.setBounds(new Rectangle(205, 50, 250, 21));
            myUkptTraceTextField.setForeground(EpsilonTheme.getSystemText());
            myUkptTraceTextField.setFont(EpsilonTheme.getFontA());
            // The initial text is a bundle message rather than empty, so anything reading the
            // field gets that text until the user edits it.
            myUkptTraceTextField.setText(myBuilder.getMessage(ResourceBundleType.L_UKPT_TRACE));
            // The action command repeats the component name constant.
            myUkptTraceTextField.setActionCommand(BTTUIComponents.UKPT_TRACE_TEXTBOX.getbttUIConstant());
        }
        EMLogger.logMethodExit();
        return myUkptTraceTextField;
    }

    /**
     * This method initializes myInputFileButton
     *
     * @return EMButton
     */
    private EMButton getInputFileButton() {
        EMLogger.logMethodEntry();
        if (myInputFileButton == null) {
            myInputFileButton = EMButton.getInstance();
            myInputFileButton.setActionCommand(BTTUIComponents.INPUT_FILE_BUTTON.getbttUIConstant());
            myInputFileButton.setBackground(EpsilonTheme.getNewUserBackground());
            myInputFileButton.setFont(EpsilonTheme.getFontA());
            // Placed at y 130, just under the load-file radio button, which ends at y 121.
            myInputFileButton.setBounds(new Rectangle(65, 130, 97, 19));
            myInputFileButton.setText(myBuilder.getMessage(ResourceBundleType.TRACE_INPUT_FILE));
            myInputFileButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.LOAD_INPUT_FILE));
            // Starts disabled; nothing in this getter enables it.
            myInputFileButton.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myInputFileButton;
    }

    /**
     * This method initializes myTRXSelectionComboBox
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getSelectUnitComboBoxForTRXSelection() {
        EMLogger.logMethodEntry();
        if (myTRXSelectionComboBox == null) {
            myTRXSelectionComboBox = EMComboBoxEDT.getInstance();
            myTRXSelectionComboBox.setActionCommand(BTTUIComponents.LOAD_TRACE_COMBO_BOX.getbttUIConstant());
            myTRXSelectionComboBox.setForeground(Color.black);
            myTRXSelectionComboBox.setFont(EpsilonTheme.getFontA());
            // The name is a literal string, not a BTTUIComponents constant, so changes to those
            // constants don't reach it.
            myTRXSelectionComboBox.setName("BTS_Trace_Tool_myTRXSelectionComboBox");
            myTRXSelectionComboBox.setBounds(new Rectangle(185, 164, 85, 22));
            // Created with no items and disabled. Its entries are drawn by the renderer the
            // builder supplies.
            myTRXSelectionComboBox.setEnabled(false);
            myTRXSelectionComboBox.setRenderer(myBuilder.getTRXCellRendererInstance());
        }
        EMLogger.logMethodExit();
        return myTRXSelectionComboBox;
    }

    /**
     * This method initializes myTriggerTypeComboBox
     *
     * @return EMComboBoxEDT
     */
    private EMComboBoxEDT getTriggerTypeComboBox() {
        EMLogger.logMethodEntry();
        if (myTriggerTypeComboBox == null) {
            // The trigger box holds exactly one entry when built: the TRIGGER_SELECTION_TYPE
            // message.
            Vector<String> triggerTypeComboBoxContents = new Vector<String>();
            triggerTypeComboBoxContents.add(myBuilder.getMessage(
                        ResourceBundleType.TRIGGER_SELECTION_TYPE));
            myTriggerTypeComboBox =  EMComboBoxEDT.getInstance(triggerTypeComboBoxContents);
            myTriggerTypeComboBox.setActionCommand(BTTUIComponents.TRIGER_TYPE_COMBO_BOX.getbttUIConstant());
            myTriggerTypeComboBox.setForeground(Color.black);
            myTriggerTypeComboBox.setFont(EpsilonTheme.getFontA());
            myTriggerTypeComboBox.setBounds(new Rectangle(185, 211, 70, 19));
        }
        EMLogger.logMethodExit();
        return myTriggerTypeComboBox;
    }

    /**
     * This method initializes myStartAtRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStartAtRadioButton() {
        EMLogger.logMethodEntry();
        if (myStartAtRadioButton == null) {
            myStartAtRadioButton = EMRadioButton.getInstance();
            myStartAtRadioButton.setBackground(new Color(230, 230, 230));
            myStartAtRadioButton.setActionCommand(BTTUIComponents.START_AT_RADIO_BUTTON.getbttUIConstant());
            // On row y 27 at x 455, with its right edge at 585, left of its spinners at x 605.
            myStartAtRadioButton.setBounds(new Rectangle(455, 27, 130, 21));
            myStartAtRadioButton.setForeground(EpsilonTheme.getSystemText());
            myStartAtRadioButton.setFont(EpsilonTheme.getFontA());
            myStartAtRadioButton.setText(myBuilder.getMessage(ResourceBundleType.START_AT_LABEL));
        }
        EMLogger.logMethodExit();
        return myStartAtRadioButton;
    }

    /**
     * This method initializes myStartAfterRadioButton
     *
     * @return EMRadioButton
     */
    private EMRadioButton getStartAfterRadioButton() {
        EMLogger.logMethodEntry();
        if (myStartAfterRadioButton == null) {
            myStartAfterRadioButton = EMRadioButton.getInstance();
            myStartAfterRadioButton.setBackground(new Color(230, 230, 230));
            myStartAfterRadioButton.setActionCommand(BTTUIComponents.START_AFTER_RADIO_BUTTON.getbttUIConstant());
            myStartAfterRadioButton.setBounds(new Rectangle(61, 27, 100, 21));
            myStartAfterRadioButton.setText(myBuilder.getMessage(ResourceBundleType.START_AFTER_LABEL));
            myStartAfterRadioButton.setForeground(EpsilonTheme.getSystemText());
            myStartAfterRadioButton.setFont(EpsilonTheme.getFontA());
            // Start-after is the only control selected at creation, making it the default start
            // mode even though its spinners start disabled.
            myStartAfterRadioButton.setSelected(true);
        }
        EMLogger.logMethodExit();
        return myStartAfterRadioButton;
    }

    private EMTextField getOutputFileTextField() {
        EMLogger.logMethodEntry();
        if (myOutputFileTextField == null) {
            myOutputFileTextField = EMTextField.getInstance();
            myOutputFileTextField.setName(BTTUIComponents.OUTPUT_TEXT_FIELD.getbttUIConstant());
            myOutputFileTextField.setBackground(EpsilonTheme.getWhite());
            myOutputFileTextField.setFont(EpsilonTheme.getFontA());
            // With a property value of "/home/u/", this yields "/home/u/BTS Traces.trc". The file
            // name itself contains a space.
            myOutputFileTextField.setText(myDefaultSavepath + "BTS Traces.trc");
            // The widest control here: 545 px starting at x 185, so it ends at x 730.
            myOutputFileTextField.setBounds(new Rectangle(185, 425, 545, 19));
        }
        EMLogger.logMethodExit();
        return myOutputFileTextField;
    }

}
