/*
 * Builds the Swing screen for a test pattern test and keeps every component in a field. The screen
 * has a TRX selector and, for each of eight time slots, a column with a check box, five combo
 * boxes, an ARFN text field and Tx and Rx value labels, with a Start/Stop bar beneath. Each getter
 * creates its component on the first call and returns the same instance after that, so the build
 * order is set by which getter calls which. init clears most fields and calls
 * getPlatyTestPatternPnl. That method places the data panel (a null layout with fixed pixel
 * positions) and the button panel in a BorderLayout. The modulation list has to be supplied before
 * that build, and the progress panel, alert label and timer label have to exist before the helpers
 * that show them or set their text are called.
 */
package com.nokia.ebts.eem.tests.testpatterntransmission;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TRXListRenderer;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

/**
 * This class defines all components for Test Pattern Transmission test.
 *
 */
public class TestPatternUI {

    /**
     * Modulation types supported.
     */
    protected String[] myModulationValString;

    /**
     * Data patterns supported.
     */
    private String[] myDataPatternValString = { TestsConstants.DATA_PATTERN_VALUE_00_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_01_SEQ, TestsConstants.DATA_PATTERN_VALUE_10_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_11_SEQ, TestsConstants.DATA_PATTERN_VALUE_511_SEQ,
            TestsConstants.DATA_PATTERN_VALUE_MAX_SEQ };

    /**
     * Test Pattern Transmission panels
     */
    protected EMPanel myPlatyTestPatternDataPnl = null;
    /**
     * Each panel stays null until its getter builds it; init sets these back to null so the next
     * build starts fresh.
     */
    private EMPanel myPlatyTestPatternBtnPnl = null;
    private EMPanel myPlatyTestPatternPnl = null;
    private EMPanel myProgressPanel = null;

    /**
     * Test Pattern Transmission Generic UI Labels
     */
    private EMLabel myPlatyTRXNumberLbl = null;
    /**
     * Row labels for the data panel; each is created by its own getter and placed at x 12 at a
     * fixed y that lines up with its row of per-slot controls.
     */
    private EMLabel myPlatyTSControlInfoLbl = null;
    private EMLabel myPlatyTimeSlotLbl = null;
    private EMLabel myPlatyModulationLbl = null;
    private EMLabel myPlatyDataPatternLbl = null;
    private EMLabel myPlatyTrngSeqLbl = null;
    private EMLabel myPlatyOSCTrngSeqLbl = null;
    protected EMLabel myMultiLinePowerControlRangeLbl = null;
    protected EMLabel myPlatyARFNLbl = null;
    protected EMLabel myPlatyTxLbl = null;
    protected EMLabel[] myPlatyTxValueLbl = null;
    protected EMLabel myPlatyRxLbl = null;
    protected EMLabel[] myPlatyRxValueLbl = null;
    protected EMLabel myPlatyAlertLbl = null;
    private EMLabel myProgressBarLabel = null;
    private EMLabel myTestStatusLabel = null;
    private EMLabel oscDataPatternLabel = null;
    /**
     * The label that setCountDownTimerSecLabel writes to. getMyProgressPanel sets it, and
     * setCurrentTimerLabel can swap it later, so it need not be the label shown in the progress
     * panel.
     */
    private EMTimerLabel myCountDownTimerSecLabel = null;

    /**
     * Test Pattern UI Controls
     */
    private EMComboBoxEDT myJTRXNumberCbBox = null;
    /**
     * Each per-slot array is null until getPlatyTestPatternDataPnl allocates it with eight slots,
     * one per time-slot column; the indexed getters then fill each slot on first use.
     */
    protected EMCheckBox[] myJTimeSlotChkBox = null;
    protected EMComboBoxEDT[] myJModulationCbBox = null;
    protected EMComboBoxEDT[] myJDataPatternCbBox = null;
    protected EMComboBoxEDT[] myJTrngSeqCbBox = null;
    protected EMComboBoxEDT[] myJOSCTrngSeqCbBox = null;
    protected EMComboBoxEDT[] oscDataPatternComboBox = null;
    protected EMComboBoxEDT[] myJPowerControlRangeCbBox = null;
    protected EMTextField[] myPlatyARFNTxtFld = null;
    /**
     * Created by getIndeterminateProgressBar and placed only inside the progress panel; init does
     * not clear it, so the same bar is reused across rebuilds.
     */
    private EMProgressBar myIndeterminateProgressBar = null;
    private EMButton myPlatyStartBtn = null;
    private EMButton myPlatyStopBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;

    private static final int myProgressBarWidth = 188;
    /**
     * Padding prefix used by getTimerSecToString for single-digit minutes and seconds.
     */
    private final String zero = "0";
    private String IntialTimeFormin = "00:";

    /**
     * Stores the caller's array itself rather than a copy, so later edits to that array show up in
     * any model built after them; setModulationListModel clones instead. Combo boxes that already
     * exist keep the entries their model was given.
     */
    protected void updateModulationValString(String[] ModulationValString) {
        myModulationValString = ModulationValString;
    }

    /**
     * Clears the cached components, so the getPlatyTestPatternPnl call below builds a new tree
     * with new controls and newly allocated per-slot arrays. Some fields are not cleared: the
     * progress panel, its two labels, its bar, the timer label and the OSC data pattern label.
     * Those same instances are reused and, through Swing's add, moved into the new data panel. The
     * modulation array is also kept, so it need not be given again.
     */
    public EMPanel init() {
        myPlatyTRXNumberLbl = null;
        myJTRXNumberCbBox = null;
        myPlatyTSControlInfoLbl = null;
        myPlatyTimeSlotLbl = null;
        myJTimeSlotChkBox = null;
        myPlatyModulationLbl = null;
        myJModulationCbBox = null;
        myPlatyDataPatternLbl = null;
        myJDataPatternCbBox = null;
        myPlatyTrngSeqLbl = null;
        myJTrngSeqCbBox = null;
        myPlatyOSCTrngSeqLbl = null;
        myJOSCTrngSeqCbBox = null;
        myMultiLinePowerControlRangeLbl = null;
        myJPowerControlRangeCbBox = null;
        myPlatyARFNLbl = null;
        myPlatyARFNTxtFld = null;
        myPlatyTxLbl = null;
        myPlatyTxValueLbl = null;
        myPlatyRxLbl = null;
        myPlatyRxValueLbl = null;
        myPlatyAlertLbl = null;
        myPlatyStartBtn = null;
        myPlatyStopBtn = null;
        myPlatyHelpBtn = null;
        myPlatyTestPatternDataPnl = null;
        myPlatyTestPatternBtnPnl = null;
        myPlatyTestPatternPnl = null;
        myPlatyTestPatternDataPnl = null;
        // The top-level field was cleared above, so this call always builds a new top-level panel
        // rather than returning a cached one.
        return this.getPlatyTestPatternPnl();
    }

    /**
     * Creates and returns a combo box model for list of modulation types supported.
     * @return : ComboBoxModel which holds all modulation types supported.
     */
    protected DefaultComboBoxModel getModulationListModel() {
        // Returns a new model on every call. DefaultComboBoxModel holds the selected item, so one
        // shared model would make all eight modulation boxes change together. The model copies its
        // entries from the array when it is created, so the array must be set before this is
        // called.
        return new DefaultComboBoxModel<String>(myModulationValString);
    }

    public void setModulationListModel(String[] myModulationValString) {
        // Keeps a clone, so changes the caller makes to its own array afterwards do not reach
        // models built later. A null argument throws at the clone call.
        this.myModulationValString = (String[]) myModulationValString.clone();
    }

    /**
     * Creates and returns a combo box model list of data patterns supported.
     * @return ComboBoxModel which holds all data patterns supported.
     */
    protected DefaultComboBoxModel getDataPatternListModel() {
        // The six fixed entries serve both the data pattern row and the OSC data pattern row, each
        // box with its own model and selection.
        return new DefaultComboBoxModel<String>(myDataPatternValString);
    }

    /**
     * Creates and returns a combo box model for list of training sequences.
     * @return ComboBoxModel which holds all Training sequences supported.
     */
    private DefaultComboBoxModel getTrngSeqListModel() {
        EMLogger.logMethodEntry();
        // Builds eight entries, "0" through "7", as strings; a new list and model per call keeps
        // each column's selection separate.
        Vector<String> trngSeqList = new Vector<String>();
        for (int i = 0; i <= 7; i++) {
            trngSeqList.add("" + i);
        }
        EMLogger.logMethodExit();
        return new DefaultComboBoxModel<String>(trngSeqList);
    }

    /**
     * Creates and returns a combo box model for list of OSC training sequences.
     * @return ComboBoxModel which holds all OSC Training sequences supported.
     */
    private DefaultComboBoxModel getOSCTrngSeqListModel() {
        EMLogger.logMethodEntry();
        // The same eight entries "0" through "7" as the training sequence list, built as a
        // separate list and model for the OSC row.
        Vector<String> oscTrngSeqList = new Vector<String>();
        for (int i = 0; i <= 7; i++) {
            oscTrngSeqList.add("" + i);
        }
        EMLogger.logMethodExit();
        return new DefaultComboBoxModel<String>(oscTrngSeqList);
    }

    /**
     * Creates and returns a combo box model for list of Power Control Range values supported.
     * @return ComboBoxModel which holds Power control values supported
     */
    protected DefaultComboBoxModel getPowerListModel() {
        EMLogger.logMethodEntry();
        // Sixteen entries, "0" through "15"; getJPowerControlRangeCbBox later preselects "15", the
        // last of them.
        Vector<String> powerList = new Vector<String>();
        for (int i = 0; i <= 15; i++) {
            powerList.add("" + i);
        }
        EMLogger.logMethodExit();
        return new DefaultComboBoxModel<String>(powerList);
    }

    /**
     * Creates and returns Alert Label
     * @return Alert Label
     */
    public EMLabel getPlatyAlertLbl() {
        // Built once and visible from the start, at (9, 356) in the data panel's null layout,
        // below the Rx row at y 330. It uses the error colour and error icon. setVisibleAlertLabel
        // reads the field with no null check, so this getter must have run first.
        if (null == myPlatyAlertLbl) {
            myPlatyAlertLbl = EMLabel.getInstance();
            myPlatyAlertLbl.setName("TestPattern_PlatyErrorLbl");
            myPlatyAlertLbl.setText(TestsConstants.TEST_PATTERN_ALERT_LABEL);
            myPlatyAlertLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyAlertLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyAlertLbl.setVisible(true);
            // setBounds gives the position and the 420x16 size the null layout uses; the preferred
            // size on the next line matters only to a layout manager.
            myPlatyAlertLbl.setBounds(new Rectangle(9, 356, 420, 16));
            myPlatyAlertLbl.setPreferredSize(new Dimension(420, 16));

        }
        return myPlatyAlertLbl;
    }

    /**
     * Creates and returns Tx values Label
     * @return Tx Value Label at particular index position
     */
    public EMLabel getPlatyTxValueLbl(final int index) {
        // The array is allocated only in getPlatyTestPatternDataPnl, so calling this any earlier
        // fails on a null array. index must be 0 to 7, because the array has eight slots.
        if (null == myPlatyTxValueLbl[index]) {
            myPlatyTxValueLbl[index] = EMLabel.getInstance();
            myPlatyTxValueLbl[index].setName("TestPattern_PlatyTxValueLbl" + index);
            // Starts empty; the Tx value is written into this label later through the public
            // getter.
            myPlatyTxValueLbl[index].setText("");
            myPlatyTxValueLbl[index].setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyTxValueLbl[index].setFont(EpsilonTheme.getFontA());
            myPlatyTxValueLbl[index].setPreferredSize(new Dimension(57, 20));
            myPlatyTxValueLbl[index].setMinimumSize(new Dimension(57, 20));
            myPlatyTxValueLbl[index].setMaximumSize(new Dimension(57, 20));
            // setBounds supplies the 57x20 size, and the setLocation call below then replaces its
            // position. Only the size from this call takes effect.
            myPlatyTxValueLbl[index].setBounds(new Rectangle(167, 18, 57, 20));
            // x is 40 + (58 * index + 60), which is 100 + 58 * index. Column 0 starts at 100 and
            // column 7 at 506, and the 57-pixel width leaves a 1-pixel gap between columns. y 302
            // matches the Tx row label.
            myPlatyTxValueLbl[index].setLocation(40 + (58 * index + 60), 302);
        }
        return myPlatyTxValueLbl[index];
    }

    /**
     * Created once. Indeterminate mode animates with no value range, so this class never sets a
     * progress value.
     */
    private EMProgressBar getIndeterminateProgressBar() {
        EMLogger.logMethodEntry();
        if (myIndeterminateProgressBar == null) {
            myIndeterminateProgressBar = EMProgressBar.getInstance();
            myIndeterminateProgressBar.setIndeterminate(true);
            myIndeterminateProgressBar.setVisible(true);
        }
        EMLogger.logMethodExit();
        return myIndeterminateProgressBar;
    }

    /**
     * Built once, on the first call that getPlatyTestPatternDataPnl makes. The result is a hidden
     * 600x80 panel at (12, 450). Its MigLayout row holds, from left to right, the status label,
     * the request label, the bar and the countdown label in cells 0 to 3. setVisbleProgressBar
     * shows or hides the panel and depends on this call having run.
     */
    public EMPanel getMyProgressPanel() {
        if (null == myProgressPanel) {
            myProgressPanel = EMPanel.getInstance();
            // MigLayout arranges the four children by their cell constraints, unlike the null
            // layout of the data panel around it.
            myProgressPanel.setLayout(new MigLayout());
            myProgressPanel.setSize(new Dimension(600, 80));
            myProgressPanel.setLocation(new Point(12, 450));
            myProgressPanel.setVisible(false);
            myProgressPanel.setOpaque(true);

            myTestStatusLabel = EMLabel.getInstance();
            myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
            myTestStatusLabel.setFont(EpsilonTheme.getFontC());
            myTestStatusLabel.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);
            myProgressBarLabel = EMLabel.getInstance();
            myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
            myProgressBarLabel.setFont(EpsilonTheme.getFontA());
            myProgressBarLabel.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);
            // Creates a new timer label every time, replacing any label stored earlier through
            // setCurrentTimerLabel or getCountDownTimerSecLabel. The getCountDownTimerSecLabel
            // call below then returns this same instance, because the field is no longer null.
            myCountDownTimerSecLabel = EMTimerLabel.getInstance();
            myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
            myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
            myProgressPanel.add(myTestStatusLabel, "cell 0 0");
            myProgressPanel.add(myProgressBarLabel, "cell 1 0");
            myProgressPanel.add(getIndeterminateProgressBar(), "cell 2 0");
            myProgressPanel.add(getCountDownTimerSecLabel(), "cell 3 0");
            // Records the label just placed in cell 3 as the current one, so
            // setCountDownTimerSecLabel updates the visible countdown.
            setCurrentTimerLabel(getCountDownTimerSecLabel());
        }
        return myProgressPanel;
    }

    /**
     * Points setCountDownTimerSecLabel at another label, for example one from
     * getNewCountDownTimerSecLabel. This method adds the label to no panel, so the caller has to
     * place it for it to be seen.
     */
    public void setCurrentTimerLabel(EMTimerLabel currentLabel) {
        myCountDownTimerSecLabel = currentLabel;
    }

    /**
     * Unlike getCountDownTimerSecLabel, this never creates a label. It returns null until a label
     * has been set or the progress panel has been built.
     */
    public EMTimerLabel getCurrentTimerLabel() {
        return myCountDownTimerSecLabel;
    }

    /**
     * Creates a styled label only when none is current. Otherwise it returns the current one,
     * which may be a label installed through setCurrentTimerLabel.
     */
    public EMTimerLabel getCountDownTimerSecLabel() {
        if (myCountDownTimerSecLabel == null) {
            myCountDownTimerSecLabel = EMTimerLabel.getInstance();
            myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
            myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
        }
        return myCountDownTimerSecLabel;
    }

    /**
     * Returns a new label on every call, styled like the countdown label, without storing it in
     * any field.
     */
    public EMTimerLabel getNewCountDownTimerSecLabel() {
        EMTimerLabel newCountDownTimerSecLabel = EMTimerLabel.getInstance();
        newCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
        newCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
        return newCountDownTimerSecLabel;
    }

    /**
     * myProgressPanel is used with no null check, so this throws NullPointerException if
     * getMyProgressPanel has not built the panel yet.
     */
    public void setVisbleProgressBar(boolean isVisible) {
        EMLogger.logMethodEntry();
        myProgressPanel.setVisible(isVisible);
        EMLogger.logMethodExit();
    }

    /**
     * Depends on getPlatyAlertLbl having created the label, because the field is dereferenced
     * directly.
     */
    public void setVisibleAlertLabel(boolean isVisible) {
        myPlatyAlertLbl.setVisible(isVisible);
    }

    /**
     * Writes to whichever label is current, and setCurrentTimerLabel may have swapped that label;
     * the usual input is a string from getTimerSecToString.
     */
    public void setCountDownTimerSecLabel(String timeInSec) {
        myCountDownTimerSecLabel.setText(timeInSec);
    }

    /**
     * Turns a count of seconds into minutes and seconds separated by " : ". For 125, the minutes 2
     * give "02 : " and the leftover 5 gives "02 : 05". For 42, the under-a-minute branch gives "00
     * : " and then "42", so the result is "00 : 42".
     */
    public String getTimerSecToString(int time) {

        String timeToString = null;
        // At 60 seconds or more, the minutes get one zero in front, and time is reduced to the
        // leftover seconds so the padding step below sees only 0 to 59.
        if (time >= 60) {
            timeToString = zero + Integer.toString((time / 60)) + " : ";
            time = time % 60;
        } else {
            timeToString = "00 : ";
        }
        // time / 10 is 0 exactly for 0 to 9 seconds, which then get a zero in front: 7 becomes
        // "07", while 35 is appended as it is.
        if ((time / 10) == 0) {
            timeToString = timeToString + zero + Integer.toString(time);
        } else {
            timeToString = timeToString + Integer.toString(time);
        }
        return timeToString;
    }

    /**
     * Creates and returns Rx values Label
     * @return Rx Value Label at particular index position
     */
    public EMLabel getPlatyRxValueLbl(final int index) {
        // Same preconditions as the Tx getter: the array must already be allocated and index must
        // be 0 to 7. The x formula gives the same column as the Tx label, at y 330, the Rx row.
        if (null == myPlatyRxValueLbl[index]) {
            myPlatyRxValueLbl[index] = EMLabel.getInstance();
            myPlatyRxValueLbl[index].setName("TestPattern_PlatyRxValueLbl" + index);
            myPlatyRxValueLbl[index].setText("");
            myPlatyRxValueLbl[index].setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyRxValueLbl[index].setFont(EpsilonTheme.getFontA());
            myPlatyRxValueLbl[index].setPreferredSize(new Dimension(57, 20));
            myPlatyRxValueLbl[index].setMinimumSize(new Dimension(57, 20));
            myPlatyRxValueLbl[index].setMaximumSize(new Dimension(57, 20));
            myPlatyRxValueLbl[index].setBounds(new Rectangle(167, 18, 57, 20));
            myPlatyRxValueLbl[index].setLocation(40 + (58 * index + 60), 330);
        }
        return myPlatyRxValueLbl[index];
    }

    /**
     * Creates and returns Data Pattern combo box
     * @return Data Pattern combo box at particular index position
     */
    public EMComboBoxEDT getJDataPatternCbBox(final int index) {
        // Data pattern row at y 128, in the same 100 + 58 * index column. It starts disabled and
        // non-editable, and this class never enables it.
        if (null == myJDataPatternCbBox[index]) {
            myJDataPatternCbBox[index] = EMComboBoxEDT.getInstance();
            myJDataPatternCbBox[index].setName("TestPattern_JDataPatternCbBox" + index);
            myJDataPatternCbBox[index].setFont(EpsilonTheme.getFontA());
            myJDataPatternCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJDataPatternCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJDataPatternCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJDataPatternCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJDataPatternCbBox[index].setLocation(40 + (58 * index + 60), 128);
            myJDataPatternCbBox[index].setEditable(false);
            myJDataPatternCbBox[index].setEnabled(false);
            // Each box receives its own new model from getDataPatternListModel, so selecting a
            // pattern in one slot leaves the other slots unchanged.
            myJDataPatternCbBox[index].setModel(this.getDataPatternListModel());
        }
        return myJDataPatternCbBox[index];
    }

    /**
     * Creates and returns Training Sequence combo box
     * @return Training Sequence combo box at particular index position
     */
    public EMComboBoxEDT getJTrngSeqCbBox(final int index) {
        // Training sequence row at y 156, using the eight-entry list. Like the other per-slot
        // combo boxes it starts disabled.
        if (null == myJTrngSeqCbBox[index]) {
            myJTrngSeqCbBox[index] = EMComboBoxEDT.getInstance();
            myJTrngSeqCbBox[index].setName("TestPattern_JTrngSeqCbBox" + index);
            myJTrngSeqCbBox[index].setFont(EpsilonTheme.getFontA());
            myJTrngSeqCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJTrngSeqCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJTrngSeqCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJTrngSeqCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJTrngSeqCbBox[index].setLocation(40 + (58 * index + 60), 156);
            myJTrngSeqCbBox[index].setEditable(false);
            myJTrngSeqCbBox[index].setEnabled(false);
            myJTrngSeqCbBox[index].setModel(this.getTrngSeqListModel());
        }
        return myJTrngSeqCbBox[index];
    }

    /**
     * Creates and returns OSC Training Sequence combo box
     * @return OSC Training Sequence combo box at particular index position
     */
    public EMComboBoxEDT getJOSCTrngSeqCbBox(final int index) {
        // OSC training sequence row at y 184, filled from its own list of eight entries.
        if (null == myJOSCTrngSeqCbBox[index]) {
            myJOSCTrngSeqCbBox[index] = EMComboBoxEDT.getInstance();
            myJOSCTrngSeqCbBox[index].setName("TestPattern_JOSCTrngSeqCbBox" + index);
            myJOSCTrngSeqCbBox[index].setFont(EpsilonTheme.getFontA());
            myJOSCTrngSeqCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJOSCTrngSeqCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJOSCTrngSeqCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJOSCTrngSeqCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJOSCTrngSeqCbBox[index].setLocation(40 + (58 * index + 60), 184);
            myJOSCTrngSeqCbBox[index].setEditable(false);
            myJOSCTrngSeqCbBox[index].setEnabled(false);
            myJOSCTrngSeqCbBox[index].setModel(this.getOSCTrngSeqListModel());
        }
        return myJOSCTrngSeqCbBox[index];
    }

    /**
     * Second data pattern row at y 210, beside the OSC data pattern label. Like the other indexed
     * getters, it needs the array from getPlatyTestPatternDataPnl and an index from 0 to 7.
     */
    public EMComboBoxEDT getOSCDataPatternComboBox(final int index) {
        if (null == oscDataPatternComboBox[index]) {
            oscDataPatternComboBox[index] = EMComboBoxEDT.getInstance();
            oscDataPatternComboBox[index].setName("TestPattern_JDataPatternCbBox" + index);
            oscDataPatternComboBox[index].setFont(EpsilonTheme.getFontA());
            oscDataPatternComboBox[index].setPreferredSize(new Dimension(57, 20));
            oscDataPatternComboBox[index].setMinimumSize(new Dimension(57, 20));
            oscDataPatternComboBox[index].setMaximumSize(new Dimension(57, 20));
            oscDataPatternComboBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            oscDataPatternComboBox[index].setLocation(40 + (58 * index + 60), 210);
            oscDataPatternComboBox[index].setEditable(false);
            oscDataPatternComboBox[index].setEnabled(false);
            // Uses the same six data patterns as getJDataPatternCbBox, but through a separate
            // model, so the two rows select independently.
            oscDataPatternComboBox[index].setModel(this.getDataPatternListModel());
        }
        return oscDataPatternComboBox[index];
    }

    /**
     * Creates and returns Modulation type combo box
     * @return Modulation type combo box at particular index position
     */
    public EMComboBoxEDT getJModulationCbBox(final int index) {
        // Modulation row at y 100. Its model is copied from myModulationValString when the box is
        // first built, so the modulation list must be set before the data panel is built.
        if (null == myJModulationCbBox[index]) {
            myJModulationCbBox[index] = EMComboBoxEDT.getInstance();
            myJModulationCbBox[index].setName("TestPattern_JModulationCbBox" + index);
            myJModulationCbBox[index].setFont(EpsilonTheme.getFontA());
            myJModulationCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJModulationCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJModulationCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJModulationCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJModulationCbBox[index].setLocation(40 + (58 * index + 60), 100);
            myJModulationCbBox[index].setEditable(false);
            myJModulationCbBox[index].setEnabled(false);
            myJModulationCbBox[index].setModel(this.getModulationListModel());
        }
        return myJModulationCbBox[index];
    }

    /**
     * Creates and returns Power Control combo box
     * @return Power Control combo box at particular index position
     */
    public EMComboBoxEDT getJPowerControlRangeCbBox(final int index) {
        // Power control range row at y 244, holding the sixteen entries "0" to "15".
        if (null == myJPowerControlRangeCbBox[index]) {
            myJPowerControlRangeCbBox[index] = EMComboBoxEDT.getInstance();
            myJPowerControlRangeCbBox[index].setName("TestPattern_JPowerControlRangeCbBox" + index);
            myJPowerControlRangeCbBox[index].setFont(EpsilonTheme.getFontA());
            myJPowerControlRangeCbBox[index].setPreferredSize(new Dimension(57, 20));
            myJPowerControlRangeCbBox[index].setMinimumSize(new Dimension(57, 20));
            myJPowerControlRangeCbBox[index].setMaximumSize(new Dimension(57, 20));
            myJPowerControlRangeCbBox[index].setBounds(new Rectangle(167, 18, 57, 20));
            myJPowerControlRangeCbBox[index].setLocation(40 + (58 * index + 60), 244);
            myJPowerControlRangeCbBox[index].setEditable(false);
            myJPowerControlRangeCbBox[index].setEnabled(false);
            myJPowerControlRangeCbBox[index].setModel(this.getPowerListModel());
            // Must come after setModel, because the selection is stored in the model: a selection
            // made before setModel would be lost when the model is replaced.
            myJPowerControlRangeCbBox[index].setSelectedItem("15");
        }
        return myJPowerControlRangeCbBox[index];
    }

    /**
     * Creates and returns Time Slots Checkbox
     * @return Time Slot check box at particular index position
     */
    public EMCheckBox getJTimeSlot(final int index) {

        // Check box row at y 72, at x 98 + 58 * index, two pixels left of the combo columns below
        // it. The text is TS_LABEL followed by the slot index 0 to 7. Under the null layout the
        // 50x25 size from setBounds applies, not the 57x22 preferred size.
        if (null == myJTimeSlotChkBox[index]) {
            myJTimeSlotChkBox[index] = EMCheckBox.getInstance();
            myJTimeSlotChkBox[index].setName("TestPattern_JTimeSlotChkBox" + index);
            myJTimeSlotChkBox[index].setText(TestsConstants.TS_LABEL + index);
            myJTimeSlotChkBox[index].setForeground(EpsilonTheme.getSystemText());
            myJTimeSlotChkBox[index].setFont(EpsilonTheme.getFontA());
            myJTimeSlotChkBox[index].setBackground(EpsilonTheme.getNewUserBackground());
            myJTimeSlotChkBox[index].setPreferredSize(new Dimension(57, 22));
            myJTimeSlotChkBox[index].setMinimumSize(new Dimension(57, 22));
            myJTimeSlotChkBox[index].setMaximumSize(new Dimension(57, 22));
            myJTimeSlotChkBox[index].setBounds(new Rectangle(167, 218, 50, 25));
            myJTimeSlotChkBox[index].setLocation(58 + (58 * index + 40), 72);
        }
        return myJTimeSlotChkBox[index];
    }

    /**
     * Creates and returns TRX Number to select the TRX for which test to be performed
     * @return TRX Combo Box to select relevant TRX.
     */
    public EMComboBoxEDT getJTRXNumberCbBox() {
        // Created once with a custom renderer and no items; this class never sets its list. It
        // sits at (93, 12), beside the TRX label that runs from x 12 to 94, and its visible size
        // is the 99x22 from setSize.
        if (null == myJTRXNumberCbBox) {
            myJTRXNumberCbBox = EMComboBoxEDT.getInstance();
            myJTRXNumberCbBox.setName("TestPattrern_JTRXNumberCbBox");
            myJTRXNumberCbBox.setFont(EpsilonTheme.getFontA());
            myJTRXNumberCbBox.setPreferredSize(new Dimension(85, 22));
            myJTRXNumberCbBox.setLocation(new Point(93, 12));
            myJTRXNumberCbBox.setSize(new Dimension(99, 22));
            myJTRXNumberCbBox.setRenderer(new TRXListRenderer());
        }
        return myJTRXNumberCbBox;
    }

    /**
     * Creates and returns ARFN data entry text field
     * @return ARFN data entry field at particular index position
     */
    public EMTextField getPlatyARFNTxtFld(final int index) {
        // ARFN row at y 274. The field starts empty, disabled and right-aligned, like the value
        // labels in the rows below it.
        if (null == myPlatyARFNTxtFld[index]) {
            myPlatyARFNTxtFld[index] = EMTextField.getInstance();
            myPlatyARFNTxtFld[index].setName("TestPattern_PlatyARFNTxtFld" + index);
            myPlatyARFNTxtFld[index].setText("");
            myPlatyARFNTxtFld[index].setPreferredSize(new Dimension(57, 20));
            myPlatyARFNTxtFld[index].setMinimumSize(new Dimension(57, 20));
            myPlatyARFNTxtFld[index].setMaximumSize(new Dimension(57, 20));
            myPlatyARFNTxtFld[index].setBounds(new Rectangle(167, 18, 57, 20));
            myPlatyARFNTxtFld[index].setLocation(40 + (58 * index + 60), 274);
            myPlatyARFNTxtFld[index].setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyARFNTxtFld[index].setFont(EpsilonTheme.getFontA());
            myPlatyARFNTxtFld[index].setEnabled(false);
        }
        return myPlatyARFNTxtFld[index];
    }

    /**
     * Creates and returns Help button for Test Pattern Transmission
     * @return Help Button
     */
    public EMHelpButton getPlatyHelpBtn() {
        // Created once at (543, 8) with a fixed 24x24 size. Those coordinates take effect only
        // inside a parent that has a null layout.
        if (null == myPlatyHelpBtn) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setName("TestPattern_PlatyHelpBtn");
            myPlatyHelpBtn.setLocation(543, 8);
            myPlatyHelpBtn.setSize(24, 24);
            myPlatyHelpBtn.setToolTipText(TestsConstants.TEST_PATTERN_TRANSMIS_HELP_TOOLTIP);
        }
        return myPlatyHelpBtn;

    }

    /**
     * Creates and returns Start Button for initiating Test Pattern Transmission
     * @return Start Button
     */
    public EMButton getPlatyStartBtn() {
        // Start sits at x 196 and Stop at x 271 in the button panel's null layout. Each is 70
        // pixels wide, which leaves a 5-pixel gap between them. Under that layout the 85x25
        // preferred size is not used.
        if (null == myPlatyStartBtn) {
            myPlatyStartBtn = EMButton.getInstance();
            myPlatyStartBtn.setName("TestPattern_PlatyStartBtn");
            myPlatyStartBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStartBtn.setText(TestsConstants.START_LABEL);
            myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStartBtn.setEnabled(true);
            myPlatyStartBtn.setSize(70, 25);
            myPlatyStartBtn.setLocation(196, 8);
        }
        return myPlatyStartBtn;
    }

    /**
     * Creates and returns Stop Button for Ending Test Pattern Transmission
     * @return Stop Button
     */
    public EMButton getPlatyStopBtn() {
        // Built the same way as Start, 75 pixels further right; both buttons start enabled.
        if (null == myPlatyStopBtn) {
            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setName("TestPattern_PlatyStopBtn");
            myPlatyStopBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStopBtn.setText(TestsConstants.STOP_LABEL);
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStopBtn.setEnabled(true);
            myPlatyStopBtn.setSize(70, 25);
            myPlatyStopBtn.setLocation(271, 8);
        }
        return myPlatyStopBtn;
    }

    /**
     * Creates and returns Panel to hold Start and Stop buttons for Test Pattern Transmission
     * @return Panel to hold Start and Stop buttons for Test Pattern Transmission
     */
    public EMPanel getPlatyTestPatternBtnPnl() {

        // Uses a null layout, so each button keeps the bounds its getter set. The 581x41 preferred
        // size gives the panel its height in the SOUTH slot of the main BorderLayout.
        if (null == myPlatyTestPatternBtnPnl) {
            myPlatyTestPatternBtnPnl = EMPanel.getInstance();
            myPlatyTestPatternBtnPnl.setName("TestPattern_PlatyTestPatternBtnPnl");
            myPlatyTestPatternBtnPnl.setPreferredSize(new Dimension(581, 41));
            myPlatyTestPatternBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyTestPatternBtnPnl.setLayout(null);
            myPlatyTestPatternBtnPnl.add(getPlatyStartBtn(), null);
            myPlatyTestPatternBtnPnl.add(getPlatyStopBtn(), null);
        }
        return myPlatyTestPatternBtnPnl;
    }

    /**
     * Creates and returns Label for TRX Number
     * @return :TRX Number Label
     */
    protected EMLabel getPlatyTRXNumberLbl() {
        // Placed at (12, 12), level with the TRX combo box at y 12, with a 82x22 size for the null
        // layout.
        if (null == myPlatyTRXNumberLbl) {
            myPlatyTRXNumberLbl = EMLabel.getInstance();
            myPlatyTRXNumberLbl.setName("TestPattern_PlatyTRXLbl");
            myPlatyTRXNumberLbl.setText(TestsConstants.TRX_NUMBER_LABEL);
            myPlatyTRXNumberLbl.setPreferredSize(new Dimension(82, 22));
            myPlatyTRXNumberLbl.setMinimumSize(new Dimension(82, 22));
            myPlatyTRXNumberLbl.setMaximumSize(new Dimension(82, 22));
            myPlatyTRXNumberLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTRXNumberLbl.setSize(new Dimension(82, 22));
            myPlatyTRXNumberLbl.setLocation(new Point(12, 12));
            myPlatyTRXNumberLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyTRXNumberLbl;
    }

    /**
     * Creates and returns Label for Time slot columns in Test Pattern data Panel
     * @return Time slot columns in Test Pattern data Panel
     */
    protected EMLabel getPlatyTSControlInfoLbl() {
        // Heading at y 44, between the TRX row at 12 and the time-slot row at 72. It uses FontC,
        // the same font as the progress status label.
        if (null == myPlatyTSControlInfoLbl) {
            myPlatyTSControlInfoLbl = EMLabel.getInstance();
            myPlatyTSControlInfoLbl.setName("TestPattern_PlatyTSControlInfoLbl");
            myPlatyTSControlInfoLbl.setText(TestsConstants.TSCONTROL_INFO_LABEL);
            myPlatyTSControlInfoLbl.setPreferredSize(new Dimension(145, 16));
            myPlatyTSControlInfoLbl.setMaximumSize(new Dimension(145, 16));
            myPlatyTSControlInfoLbl.setMaximumSize(new Dimension(145, 16));
            myPlatyTSControlInfoLbl.setFont(EpsilonTheme.getFontC());
            myPlatyTSControlInfoLbl.setSize(new Dimension(148, 22));
            myPlatyTSControlInfoLbl.setLocation(new Point(12, 44));
            myPlatyTSControlInfoLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyTSControlInfoLbl;
    }

    /**
     * Creates and returns Time Slot label
     * @return Time Slot Label
     */
    protected EMLabel getPlatyTimeSlotLbl() {
        // Placed at y 72 to line up with the row of time-slot check boxes.
        if (null == myPlatyTimeSlotLbl) {
            myPlatyTimeSlotLbl = EMLabel.getInstance();
            myPlatyTimeSlotLbl.setName("TestPattern_PlatyTimeSlotLbl");
            myPlatyTimeSlotLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyTimeSlotLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyTimeSlotLbl.setMaximumSize(new Dimension(75, 22));
            myPlatyTimeSlotLbl.setText(TestsConstants.TIME_SLOT_LABEL);
            myPlatyTimeSlotLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTimeSlotLbl.setSize(new Dimension(75, 22));
            myPlatyTimeSlotLbl.setLocation(new Point(12, 72));
            myPlatyTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyTimeSlotLbl;
    }

    /**
     * Creates and returns Modulation type label
     * @return Modulation type label
     */
    protected EMLabel getPlatyModulationLbl() {
        // Placed at y 100 to line up with the modulation combo boxes.
        if (null == myPlatyModulationLbl) {
            myPlatyModulationLbl = EMLabel.getInstance();
            myPlatyModulationLbl.setName("TestPattern_PlatyModulationLbl");
            myPlatyModulationLbl.setText(TestsConstants.MODULATION_LABEL);
            myPlatyModulationLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyModulationLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyModulationLbl.setMaximumSize(new Dimension(75, 22));
            myPlatyModulationLbl.setFont(EpsilonTheme.getFontA());
            myPlatyModulationLbl.setSize(new Dimension(75, 22));
            myPlatyModulationLbl.setLocation(new Point(12, 100));
            myPlatyModulationLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyModulationLbl;
    }

    /**
     * Creates and returns Data Pattern Label
     * @return Data Pattern Label
     */
    protected EMLabel getPlatyDataPatternLbl() {
        // Placed at y 128 to line up with the data pattern combo boxes. Under the null layout its
        // visible size is the 75x22 from setSize.
        if (null == myPlatyDataPatternLbl) {
            myPlatyDataPatternLbl = EMLabel.getInstance();
            myPlatyDataPatternLbl.setName("TestPattern_PlatyDataPatternLbl");
            myPlatyDataPatternLbl.setText(TestsConstants.DATA_PATTERN_LABEL);
            myPlatyDataPatternLbl.setFont(EpsilonTheme.getFontA());
            myPlatyDataPatternLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDataPatternLbl.setPreferredSize(new Dimension(75, 52));
            myPlatyDataPatternLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyDataPatternLbl.setSize(new Dimension(75, 22));
            myPlatyDataPatternLbl
                    .setLocation(new Point(12, 128));
            myPlatyDataPatternLbl.setMaximumSize(new Dimension(75, 22));
        }
        return myPlatyDataPatternLbl;
    }

    /**
     * Creates and returns Training Sequence Label
     * @return Training Sequence Label
     */
    protected EMLabel getPlatyTrngSeqLbl() {
        // Placed at y 156 to line up with the training sequence combo boxes.
        if (null == myPlatyTrngSeqLbl) {
            myPlatyTrngSeqLbl = EMLabel.getInstance();
            myPlatyTrngSeqLbl.setName("TestPattern_PlatyTrngSeqLbl");
            myPlatyTrngSeqLbl.setText(TestsConstants.TRAINING_SEQ_LABEL);
            myPlatyTrngSeqLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyTrngSeqLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyTrngSeqLbl.setMaximumSize(new Dimension(75, 22));
            myPlatyTrngSeqLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTrngSeqLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTrngSeqLbl.setHorizontalTextPosition(SwingConstants.LEADING);
            myPlatyTrngSeqLbl.setSize(new Dimension(75, 22));
            myPlatyTrngSeqLbl.setLocation(new Point(12, 156));
            myPlatyTrngSeqLbl.setHorizontalAlignment(SwingConstants.LEADING);
        }
        return myPlatyTrngSeqLbl;
    }

    /**
     * Creates and returns OSC Training Sequence Label
     * @return OSC Training Sequence Label
     */
    public EMLabel getPlatyOSCTrngSeqLbl() {
        // Placed at y 184 to line up with the OSC training sequence combo boxes, with a wider
        // 105-pixel size.
        if (null == myPlatyOSCTrngSeqLbl) {
            myPlatyOSCTrngSeqLbl = EMLabel.getInstance();
            myPlatyOSCTrngSeqLbl.setName("TestPattern_PlatyOSCTrngSeqLbl");
            myPlatyOSCTrngSeqLbl.setText(TestsConstants.OSC_TRAINING_SEQ_LABEL);
            myPlatyOSCTrngSeqLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOSCTrngSeqLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOSCTrngSeqLbl.setSize(new Dimension(105, 22));
            myPlatyOSCTrngSeqLbl
                    .setLocation(new Point(12, 184));
            myPlatyOSCTrngSeqLbl.setPreferredSize(new Dimension(105, 22));
            myPlatyOSCTrngSeqLbl.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return myPlatyOSCTrngSeqLbl;
    }

    /**
     * Placed at y 212 for the OSC data pattern row. init does not clear this field, so the same
     * label is reused whenever the screen is rebuilt.
     */
    public EMLabel getOSCDataPatternLabel() {
        if (null == oscDataPatternLabel) {
            oscDataPatternLabel = EMLabel.getInstance();
            oscDataPatternLabel.setName("TestPattern_PlatyOSCDataPatternLbl");
            oscDataPatternLabel.setText(TestsConstants.OSC_DATA_PATTERN_LABEL);
            oscDataPatternLabel.setForeground(EpsilonTheme.getSystemText());
            oscDataPatternLabel.setFont(EpsilonTheme.getFontA());
            oscDataPatternLabel.setSize(new Dimension(105, 22));
            oscDataPatternLabel.setLocation(new Point(12, 212));
            oscDataPatternLabel.setPreferredSize(new Dimension(105, 22));
        }
        return oscDataPatternLabel;
    }

    /**
     * Creates and returns Power Control Range Label
     * @return Power Control Range Label
     */
    protected EMLabel getPowerControlRangeLbl() {
        // Placed at y 244, level with the power control range combo boxes, with a 120x22 size.
        if (null == myMultiLinePowerControlRangeLbl) {
            myMultiLinePowerControlRangeLbl = EMLabel.getInstance();
            myMultiLinePowerControlRangeLbl.setName("TestPattern_MultiLinePowerControlRangeLbl");
            myMultiLinePowerControlRangeLbl.setText(TestsConstants.MULTILINE_POWER_LABEL);
            myMultiLinePowerControlRangeLbl.setForeground(EpsilonTheme.getSystemText());
            myMultiLinePowerControlRangeLbl.setFont(EpsilonTheme.getFontA());
            myMultiLinePowerControlRangeLbl.setPreferredSize(new Dimension(120, 22));
            myMultiLinePowerControlRangeLbl.setMinimumSize(new Dimension(120, 22));
            myMultiLinePowerControlRangeLbl.setLocation(new Point(12, 244));
            myMultiLinePowerControlRangeLbl.setSize(new Dimension(120, 22));
            myMultiLinePowerControlRangeLbl.setMaximumSize(new Dimension(120, 22));
        }
        return myMultiLinePowerControlRangeLbl;
    }

    /**
     * Creates and returns Label for ARFN
     * @return ARFN Label
     */
    protected EMLabel getPlatyARFNLbl() {
        // Placed at y 274, level with the ARFN text fields.
        if (null == myPlatyARFNLbl) {
            myPlatyARFNLbl = EMLabel.getInstance();
            myPlatyARFNLbl.setName("TestPattern_PlatyARFNLbl");
            myPlatyARFNLbl.setText(TestsConstants.ARFN_LABEL);
            myPlatyARFNLbl.setFont(EpsilonTheme.getFontA());
            myPlatyARFNLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyARFNLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyARFNLbl.setLocation(new Point(12, 274));
            myPlatyARFNLbl.setSize(new Dimension(75, 22));
            myPlatyARFNLbl.setHorizontalAlignment(SwingConstants.LEADING);
        }
        return myPlatyARFNLbl;
    }

    /**
     * Creates and returns the TX Label
     * @return TX Label
     */
    protected EMLabel getPlatyTxLbl() {
        // Its visible height is the 16 given by setSize, not the 22 of the preferred size, because
        // the null layout uses only the actual size.
        if (null == myPlatyTxLbl) {
            myPlatyTxLbl = EMLabel.getInstance();
            myPlatyTxLbl.setName("TestPattern_PlatyTxLbl");
            myPlatyTxLbl.setText(TestsConstants.TX_LABEL);
            myPlatyTxLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTxLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTxLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyTxLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyTxLbl.setMaximumSize(new Dimension(75, 22));
            // Placed at (12, 302), level with the Tx value row.
            myPlatyTxLbl.setLocation(new Point(12, 302));
            myPlatyTxLbl.setSize(new Dimension(75, 16));
            myPlatyTxLbl.setHorizontalAlignment(SwingConstants.LEADING);
        }
        return myPlatyTxLbl;
    }

    /**
     * Creates and returns the RX Label
     * @return RX Label
     */
    protected EMLabel getPlatyRxLbl() {
        // Placed at y 330, level with the Rx value labels, and 98 pixels wide under the null
        // layout.
        if (null == myPlatyRxLbl) {
            myPlatyRxLbl = EMLabel.getInstance();
            myPlatyRxLbl.setName("TestPattern_PlatyRxLbl");
            myPlatyRxLbl.setText(TestsConstants.RX_LABEL);
            myPlatyRxLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyRxLbl.setMinimumSize(new Dimension(75, 22));
            myPlatyRxLbl.setMaximumSize(new Dimension(75, 22));
            myPlatyRxLbl.setFont(EpsilonTheme.getFontA());
            myPlatyRxLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyRxLbl.setHorizontalTextPosition(SwingConstants.LEADING);
            myPlatyRxLbl.setSize(new Dimension(98, 22));
            myPlatyRxLbl.setLocation(new Point(12, 330));
            myPlatyRxLbl.setHorizontalAlignment(SwingConstants.LEADING);
        }
        return myPlatyRxLbl;
    }

    /**
     * PlatyTestPatternDataPnl sub-panel is to hold components of Test Pattern Transmission.
     * @return Panel which holds components of Test Pattern Screen.
     */
    public EMPanel getPlatyTestPatternDataPnl() {
        // Builds the body once. It adds the row labels at x 12, the hidden progress panel, the TRX
        // combo box and the alert label, then the eight per-slot columns. Every position comes
        // from the component's own getter, because this panel has a null layout.
        EMLogger.logMethodEntry();
        if (null == myPlatyTestPatternDataPnl) {
            myPlatyTestPatternDataPnl = EMPanel.getInstance();
            myPlatyTestPatternDataPnl.setName("TestPattern_PlatyTestPatternDataPnl");
            myPlatyTestPatternDataPnl.setPreferredSize(new Dimension(595, 359));
            myPlatyTestPatternDataPnl.setBorder(EpsilonTheme.getEmptyBorder());

            myPlatyTestPatternDataPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyTestPatternDataPnl.setLayout(null);
            myPlatyTestPatternDataPnl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            // This later call replaces the 595x359 preferred size set above, so the panel reports
            // 581x359.
            myPlatyTestPatternDataPnl.setPreferredSize(new Dimension(581, 359));
            myPlatyTestPatternDataPnl.add(getPlatyTRXNumberLbl(), null);

            myPlatyTestPatternDataPnl.add(getPlatyTSControlInfoLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyTimeSlotLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyModulationLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyDataPatternLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyTrngSeqLbl(), null);
            myPlatyTestPatternDataPnl.add(getPowerControlRangeLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyARFNLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyTxLbl(), null);
            myPlatyTestPatternDataPnl.add(getPlatyRxLbl(), null);
            // On the first build, getMyProgressPanel creates the progress panel here. After init
            // it returns the kept instance, and add moves that instance into this new panel.
            myPlatyTestPatternDataPnl.add(getMyProgressPanel(), null);

            myPlatyTestPatternDataPnl.add(this.getJTRXNumberCbBox(), null);
            myPlatyTestPatternDataPnl.add(getPlatyOSCTrngSeqLbl(), null);
            myPlatyTestPatternDataPnl.add(getOSCDataPatternLabel(), null);
            myPlatyTestPatternDataPnl.add(getPlatyAlertLbl(), null);

            myPlatyTestPatternDataPnl.add(this.getJTRXNumberCbBox(), null);

            // One column of controls per time slot
            myJTimeSlotChkBox = new EMCheckBox[8];
            // These allocations must come before the loop, because every indexed getter reads its
            // array slot and would fail on a null array. Since every slot starts null, a rebuild
            // after init creates new per-slot controls.
            myJModulationCbBox = new EMComboBoxEDT[8];
            myJDataPatternCbBox = new EMComboBoxEDT[8];
            myJTrngSeqCbBox = new EMComboBoxEDT[8];
            myJOSCTrngSeqCbBox = new EMComboBoxEDT[8];
            oscDataPatternComboBox = new EMComboBoxEDT[8];
            myJPowerControlRangeCbBox = new EMComboBoxEDT[8];
            myPlatyARFNTxtFld = new EMTextField[8];
            myPlatyTxValueLbl = new EMLabel[8];
            myPlatyRxValueLbl = new EMLabel[8];

            // The bound 8 matches the array sizes. For each index, the getters create the column's
            // ten controls at x positions that step by 58 pixels, and add places them on this
            // panel.
            for (int i = 0; i < 8; i++) {
                myPlatyTestPatternDataPnl.add(getJTimeSlot(i), null);
                myPlatyTestPatternDataPnl.add(getJModulationCbBox(i), null);
                myPlatyTestPatternDataPnl.add(getJDataPatternCbBox(i), null);
                myPlatyTestPatternDataPnl.add(getJTrngSeqCbBox(i), null);
                myPlatyTestPatternDataPnl.add(getJOSCTrngSeqCbBox(i), null);
                myPlatyTestPatternDataPnl.add(getOSCDataPatternComboBox(i), null);
                myPlatyTestPatternDataPnl.add(getJPowerControlRangeCbBox(i), null);
                myPlatyTestPatternDataPnl.add(getPlatyARFNTxtFld(i), null);
                myPlatyTestPatternDataPnl.add(getPlatyTxValueLbl(i), null);
                myPlatyTestPatternDataPnl.add(getPlatyRxValueLbl(i), null);
            }
        }
        EMLogger.logMethodExit();
        return myPlatyTestPatternDataPnl;
    }

    /**
     * Creates and sets the properties for Panel which is main container for Test Pattern Transmission.
     *  This container holds two sub panels Data panel and Buttons Panel
     * @return Panel which holds TestPattern Panel
     */
    public EMPanel getPlatyTestPatternPnl() {
        // Top-level container. The data panel fills CENTER, and the button panel takes its
        // preferred 41-pixel height in SOUTH. Preferred, minimum and maximum sizes are all fixed
        // at 800x500.
        EMLogger.logMethodEntry();
        if (null == myPlatyTestPatternPnl) {
            myPlatyTestPatternPnl = EMPanel.getInstance();
            myPlatyTestPatternPnl.setName("TestPattern_PlatyTestPatternPnl");
            myPlatyTestPatternPnl.setLayout(new BorderLayout());
            myPlatyTestPatternPnl.setPreferredSize(new Dimension(800, 500));
            myPlatyTestPatternPnl.setMinimumSize(new Dimension(800, 500));
            myPlatyTestPatternPnl.setMaximumSize(new Dimension(800, 500));
            myPlatyTestPatternPnl.add(getPlatyTestPatternDataPnl(), BorderLayout.CENTER);
            myPlatyTestPatternPnl.add(getPlatyTestPatternBtnPnl(), BorderLayout.SOUTH);
        }
        EMLogger.logMethodExit();
        return myPlatyTestPatternPnl;
    }

}
