/*
 * Builds the Swing form for a TRX test: a titled header, a grid of parameter controls (TRX,
 * timeslot, modulation, IDD, beam, node id, ARFN, Tx and Rx), an alert line with a hideable
 * progress strip, and a start button row. init() clears most cached component fields and returns
 * the root panel from getPlatyTRXTestPnl(), which assembles the tree through nested getters. Each
 * getter creates its component once and then hands back that same instance. Callers use the public
 * getters to read selections or fill values, and drive the progress strip with
 * setVisbleProgressBar, setCountDownTimerSecLabel and getTimerSecToString. The progress strip, its
 * labels, the header and the beam controls are not cleared by init(), so they survive a rebuild.
 */
package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TRXListRenderer;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.SwingConstants;

public class TRXTestUI {

    // Panels
    private EMPanel myPlatyTRXTestPnl = null;
    /**
     * Holds the components grid above the alert and progress area; built by getPlatyParameterPnl
     * and cleared by init().
     */
    private EMPanel myPlatyParameterPnl = null;
    /**
     * Holds only the start button, which is placed by absolute coordinates because this panel's
     * layout is null.
     */
    private EMPanel myPlatyButtonPnl = null;

    // Labels
    private EMLabel myPlatyTRXLbl = null;
    /**
     * Created unconditionally in setLabelProperties rather than by a lazy getter, so it stays null
     * until getPlatyParameterPnl has run.
     */
    private EMLabel myPlatyTimeSlotLbl = null;
    private EMLabel myPlatyModulationLbl = null;

    // ComboBoxes
    private EMComboBoxEDT myJTRXCbBox = null;

    /**
     * Entry i of myTimSlotValString is TestsConstants.TIMESLOT_0 followed by the digit i, for i
     * from 0 to 7, so this box lists eight entries in ascending order.
     */
    private EMComboBoxEDT myJTimeSlotCbBox = null;
    /**
     * Its model is built from myModulationValString, so the box offers exactly those two entries
     * in array order.
     */
    private EMComboBoxEDT myJMOdulationCbBox = null;

    // Labels
    private EMLabel myPlatyAlertLbl = null;

    // Buttons
    private EMButton myPlatyStartBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;

    // Other variables
    private String[] myTimSlotValString = { TestsConstants.TIMESLOT_0 + String.valueOf(0),
        TestsConstants.TIMESLOT_0 + String.valueOf(1), TestsConstants.TIMESLOT_0 + String.valueOf(2),
        TestsConstants.TIMESLOT_0 + String.valueOf(3), TestsConstants.TIMESLOT_0 + String.valueOf(4),
        TestsConstants.TIMESLOT_0 + String.valueOf(5), TestsConstants.TIMESLOT_0 + String.valueOf(6),
        TestsConstants.TIMESLOT_0 + String.valueOf(7) };
    /**
     * The order here is the order shown in the modulation box, and the first entry becomes the
     * initial selection.
     */
    private String[] myModulationValString = { TestsConstants.MODULATION_GMSK, TestsConstants.MODULATION_8PSK };

    // Label for node id
    private EMLabel myNodeIdLbl = null;
    /**
     * Holds the label created by getPlatyNodeLblForLeanGsm, which is placed in the same grid cell
     * as myNodeIdLbl.
     */
    private EMLabel myBeamIdLbl = null;

    // combo box for Node id
    private EMComboBoxEDT myNodeIdComboBox = null;

    /**
     * Created in setLabelProperties and added to the grid directly as a field, not through a
     * getter.
     */
    private EMLabel myPlatyARFNLbl = null;

    /**
     * Shares one grid cell with myPlatyARFNValLbl; this field starts visible while the value label
     * starts hidden.
     */
    private EMTextField myPlatyARFNTxtFld = null;

    private EMLabel myPlatyARFNValLbl = null;

    private EMLabel myPlatyTxLbl = null;

    private EMLabel myPlatyIDDTRXLbl = null;

    /**
     * Offers two fixed entries added in getJIDDTRXCbBox; it shares row 3 of the grid with the beam
     * controls.
     */
    private EMComboBoxEDT myJIDDTRXCbBox = null;

    private EMLabel myPlatyBeamLbl = null;

    /**
     * Sits in the same grid cells as the IDD box and starts hidden; init() does not clear it, so
     * the instance is reused across rebuilds.
     */
    private EMComboBoxEDT myJBeamCbBox = null;

    private EMLabel myPlatyRxLbl = null;

    /**
     * Both value labels start with empty text and trailing alignment; nothing in this class sets
     * their text afterwards.
     */
    private EMLabel myPlatyTxValLbl = null;
    private EMLabel myPlatyRxValLbl = null;

    /**
     * Not cleared by init(), so the same bar stays inside the reused progress panel across
     * rebuilds.
     */
    private EMProgressBar myIndeterminateProgressBar = null;

    /**
     * Width in pixels passed to the progress bar's bounds.
     */
    private static final int myProgressBarWidth = 688;

    /**
     * Starts hidden; setVisbleProgressBar shows or hides it, which requires this field to have
     * been built first.
     */
    private EMPanel myProgressPanel = null;

    private EMLabel myProgressBarLabel = null;

    /**
     * Assigned by getMyProgressPanel unconditionally and by getCountDownTimerSecLabel only when
     * null, so the instance in the panel is the one created when the panel was built.
     */
    private EMTimerLabel myCountDownTimerSecLabel = null;

    private EMLabel myTestStatusLabel = null;

    private String IntialTimeFormin = "00:";

    // Panel to contain progress bar.
    private EMPanel myPlatyProgressBarPanel = null;

    /**
     * Grid of label and control pairs built once by getComponentsPanel; init() clears it so the
     * next build creates a new grid.
     */
    private EMPanel myPlatyComponentsPanel = null;

    // Label of TRX test header
    private EMLabel myTRXTestHeaderLaabel = null;

    // Panel of TRX test header
    private EMPanel myTRXTestHeaderPanel = null;


    // ----------- Public Constructors : START -------------
    /**
     * Default constructor TRXTestUI.
     */
    public TRXTestUI() {
        // Only logs entry and exit; no components exist until init() or getPlatyTRXTestPnl() is
        // called.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    // ----------- Public Constructors : END -------------

    public EMPanel init() {

        // Panels
        myPlatyTRXTestPnl = null;
        // Clearing these fields makes every matching lazy getter build a fresh instance on its
        // next call, so the whole form below the root is recreated.
        myPlatyParameterPnl = null;
        myPlatyButtonPnl = null;

        // Labels
        myPlatyTRXLbl = null;
        myPlatyTimeSlotLbl = null;
        myPlatyModulationLbl = null;

        // ComboBoxes
        myJTRXCbBox = null;
        myJTimeSlotCbBox = null;
        myJMOdulationCbBox = null;

        // Labels
        myPlatyAlertLbl = null;

        // Buttons
        myPlatyStartBtn = null;
        myPlatyHelpBtn = null;

        // Labels
        myNodeIdLbl = null;
        myBeamIdLbl = null;

        // combo box for Node id
        myNodeIdComboBox = null;

        myPlatyARFNLbl = null;
        myPlatyARFNTxtFld = null;
        myPlatyARFNValLbl = null;

        myPlatyTxLbl = null;
        myPlatyRxLbl = null;

        myPlatyTxValLbl = null;
        myPlatyRxValLbl = null;

        myPlatyIDDTRXLbl = null;
        myJIDDTRXCbBox = null;

        myPlatyComponentsPanel = null;
        myPlatyProgressBarPanel = null;

        // Rebuilds the tree from the cleared fields; myProgressPanel with its bar and labels, the
        // header panel, and the beam label and box were not cleared, so their existing instances
        // are placed into the new panels.
        return getPlatyTRXTestPnl();

    }

    /**
     * Modulation String values get added in Model. This method defines the List values to list
     * model for JModulation combo box.
     * 
     * @return - List model object.
     */
    private DefaultComboBoxModel getModulationListModel() {
        // A new model is built on each call, but getJModulationCbBox calls this only when it
        // creates the box, so the box keeps one model for its lifetime.
        return new DefaultComboBoxModel<>(myModulationValString);
    }

    /**
     * JTimeSlotCbBox String values get added in Model. This method defines the List values to list
     * model for JTimeSlot combo box.
     * 
     * @return - List model object.
     */
    private DefaultComboBoxModel getTimeslotListModel() {
        // DefaultComboBoxModel built from a non-empty array selects its first element, so the
        // timeslot box starts on the entry for digit 0.
        return new DefaultComboBoxModel<>(myTimSlotValString);
    }

    /**
     * Gets the JModulationCbBox object.
     * 
     * @return - JComboBoxEDT object.
     */
    public EMComboBoxEDT getJModulationCbBox() {
        // Preferred, minimum and maximum sizes are all pinned to 100 by 22 so the grid cannot
        // stretch or shrink the box.
        if (null == myJMOdulationCbBox) {
            myJMOdulationCbBox = EMComboBoxEDT.getInstance();
            myJMOdulationCbBox.setName("TRXTest_JMOdulationCbBox");
            myJMOdulationCbBox.setPreferredSize(new Dimension(100, 22));
            myJMOdulationCbBox.setMaximumSize(new Dimension(100, 22));
            myJMOdulationCbBox.setMinimumSize(new Dimension(100, 22));
            myJMOdulationCbBox.setFont(EpsilonTheme.getFontA());
            myJMOdulationCbBox.setModel(getModulationListModel());
        }
        return this.myJMOdulationCbBox;
    }

    /**
     * Gets the JTimeSlotCbBox object.
     * 
     * @return - JTimeSlotCbBox object.
     */
    public EMComboBoxEDT getJTimeSlotCbBox() {
        // Same pinning as the modulation box but 21 pixels high; the model is set last, after font
        // and sizes.
        if (null == myJTimeSlotCbBox) {
            myJTimeSlotCbBox = EMComboBoxEDT.getInstance();
            myJTimeSlotCbBox.setName("TRXTest_JTimeSlotCbBox");
            myJTimeSlotCbBox.setFont(EpsilonTheme.getFontA());
            myJTimeSlotCbBox.setPreferredSize(new Dimension(100, 21));
            myJTimeSlotCbBox.setMinimumSize(new Dimension(100, 21));
            myJTimeSlotCbBox.setMaximumSize(new Dimension(100, 21));
            myJTimeSlotCbBox.setModel(getTimeslotListModel());
        }
        return this.myJTimeSlotCbBox;
    }

    /**
     * Gets the JTRXCbBox object.
     * 
     * @return - JTRXCbBox object.
     */
    public EMComboBoxEDT getJTRXCbBox() {
        // No model or items are set here, so the box starts empty; setSelectedIndex(-1) leaves it
        // with no selection, and TRXListRenderer draws whatever entries are added later.
        if (null == myJTRXCbBox) {
            myJTRXCbBox = EMComboBoxEDT.getInstance();
            myJTRXCbBox.setName("TRXTest_JTRXCbBox");
            myJTRXCbBox.setPreferredSize(new Dimension(100, 21));
            myJTRXCbBox.setMinimumSize(new Dimension(100, 21));
            myJTRXCbBox.setMaximumSize(new Dimension(100, 21));
            myJTRXCbBox.setFont(EpsilonTheme.getFontA());
            myJTRXCbBox.setRenderer(new TRXListRenderer());
            myJTRXCbBox.setSelectedIndex(-1);
        }
        return this.myJTRXCbBox;
    }

    /**
     * Gets the JAlertLbl object.
     * 
     * @return - JAlertLbl object.
     */
    public EMLabel getPlatyAlertLbl() {
        // Starts visible with the theme's error colour and the error icon; getProgressBarPanel
        // stacks it above the progress strip.
        if (null == myPlatyAlertLbl) {
            myPlatyAlertLbl = EMLabel.getInstance();
            myPlatyAlertLbl.setName("TRXTest_PlatyAlertLbl");
            myPlatyAlertLbl.setPreferredSize(new Dimension(565, 16));
            myPlatyAlertLbl.setText(TestsConstants.TRX_TEST_ALERT_LABEL);
            myPlatyAlertLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAlertLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyAlertLbl.setVisible(true);
        }
        return this.myPlatyAlertLbl;
    }

    private EMProgressBar getIndeterminateProgressBar() {

        // Built once with the bar set indeterminate and visible up front, so whether it shows
        // depends only on the visibility of myProgressPanel.
        if (this.myIndeterminateProgressBar == null) {
            this.myIndeterminateProgressBar = EMProgressBar.getInstance();
            this.myIndeterminateProgressBar.setBounds(new Rectangle(41, 44, myProgressBarWidth, 27));
            this.myIndeterminateProgressBar.setIndeterminate(true);
            this.myIndeterminateProgressBar.setVisible(true);
        }
        return this.myIndeterminateProgressBar;
    }

    private EMPanel getMyProgressPanel() {

        // Built hidden; the four children are added below in this order: status label, request
        // text, bar, timer label.
        if (null == this.myProgressPanel) {

            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
            myProgressPanel = EMPanel.getInstance();
            myProgressPanel.setBackground(new Color(230, 230, 230));
            myProgressPanel.setVisible(false);
            // A 6-pixel gap between children and no margins keep the strip compact inside the
            // 12-pixel margins of the enclosing vertical panel.
            horizontalLayout.setHGap(6);
            horizontalLayout.setHMargin(0);
            horizontalLayout.setVMargin(0);
            horizontalLayout.setVerticalAlignment(0);
            myProgressPanel.setLayout(horizontalLayout);
            this.myTestStatusLabel = EMLabel.getInstance();
            this.myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
            this.myTestStatusLabel.setFont(EpsilonTheme.getFontC());
            this.myTestStatusLabel.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);
            myProgressBarLabel = EMLabel.getInstance();
            myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
            myProgressBarLabel.setFont(EpsilonTheme.getFontA());
            myProgressBarLabel.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);
            // Assigned here unconditionally, replacing any label an earlier
            // getCountDownTimerSecLabel call created; the getter call at the end of this block
            // then returns this same instance. Obtain the timer label only after the panel exists
            // so the caller holds the one that is displayed.
            this.myCountDownTimerSecLabel = EMTimerLabel.getInstance();

            this.myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
            this.myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
            this.myProgressPanel.add(this.myTestStatusLabel);
            this.myProgressPanel.add(this.myProgressBarLabel);
            this.myProgressPanel.add(getIndeterminateProgressBar());
            this.myProgressPanel.add(getCountDownTimerSecLabel());

        }
        return this.myProgressPanel;
    }

    public EMTimerLabel getCountDownTimerSecLabel() {

        // Creates a label only if getMyProgressPanel has not run yet; such a label is replaced
        // when the panel is later built and is never added to it.
        if (this.myCountDownTimerSecLabel == null) {

            this.myCountDownTimerSecLabel = EMTimerLabel.getInstance();
            this.myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
            this.myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
        }

        return this.myCountDownTimerSecLabel;
    }

    public void setVisbleProgressBar(boolean isVisible) {

        // Precondition: getMyProgressPanel must have run, through init() or getPlatyTRXTestPnl();
        // otherwise myProgressPanel is null and this throws NullPointerException.
        this.myProgressPanel.setVisible(isVisible);
    }

    public void setCountDownTimerSecLabel(String timeInSec) {
        // Same precondition on the timer label field; the text is shown exactly as passed, so
        // callers format it first, for example with getTimerSecToString.
        this.myCountDownTimerSecLabel.setText(timeInSec);
    }

    /**
     * Formats a count of seconds as a minutes part, the separator " : ", and a two-digit seconds
     * part. Examples: 125 gives "02 : 05", 45 gives "00 : 45", 0 gives "00 : 00".
     */
    public String getTimerSecToString(int time) {

        EMLogger.logMethodEntry();
        String timeToString = null;
        // For 125: the minutes part is "0" + "2" + " : ", giving "02 : ", and time becomes the
        // remainder 5.
        if (time >= 60) {
            timeToString = "0" + Integer.toString(time / 60) + " : ";
            time = time % 60;
        } else {
            timeToString = "00 : ";
        }
        // Pads single-digit seconds with a zero: 5 becomes "05", while 45 is appended as "45".
        if (time / 10 == 0) {
            timeToString = timeToString + "0" + Integer.toString(time);
        } else {
            timeToString = timeToString + Integer.toString(time);
        }

        EMLogger.logMethodExit();
        return timeToString;
    }

    /**
     * Gets the button panel object.
     * 
     * @return - button panel object.
     */
    public EMPanel getPlatyButtonPnl() {
        // With a null layout the start button's own setSize and setLocation decide where it sits;
        // its preferred size plays no part in placement here.
        if (null == myPlatyButtonPnl) {
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setName("TRXTest_PlatyButtonPnl");
            myPlatyButtonPnl.setPreferredSize(new Dimension(581, 41));
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyButtonPnl.setLayout(null);
            myPlatyButtonPnl.add(getPlatyStartBtn(), null);

        }
        return this.myPlatyButtonPnl;
    }

    /**
     * This method creates myPlatyParameterPnl
     * 
     * @return EMPanel
     */

    public EMPanel getPlatyParameterPnl() {
        // Two-row grid: row 0 holds the components panel with both weights at 1, so it takes the
        // extra space and pins to the top-left; row 1 holds the alert and progress area with
        // weight 0, kept at its natural size in the bottom-left.
        if (null == myPlatyParameterPnl) {
        	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            
            myPlatyParameterPnl = EMPanel.getInstance();
            myPlatyParameterPnl.setName("TRXTest_PlatyParameterPnl");
            myPlatyParameterPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyParameterPnl.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyParameterPnl.setLayout(new GridBagLayout());
            // Must run before getComponentsPanel, which adds the label fields created here
            // directly; without this call those fields are null and Container.add would throw
            // NullPointerException. Each run replaces those label fields with new instances.
            setLabelProperties();

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints1.fill = GridBagConstraints.NONE;
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints1.weightx = 1.0;
            
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
            gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints2.weighty = 0;
            gridBagConstraints2.weightx = 0;
           
            myPlatyParameterPnl.add(getComponentsPanel(), gridBagConstraints1);

            myPlatyParameterPnl.add(getProgressBarPanel(), gridBagConstraints2);

        }
        return this.myPlatyParameterPnl;
    }

    /**
     * This method returns Panel which contains progress bar.
     * 
     * @return EMPanel
     */
    private EMPanel getProgressBarPanel() {

        // Vertical stack with 12-pixel margins and gap: the alert label on top, the progress strip
        // below it.
        if (null == myPlatyProgressBarPanel) {
            EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
            myPlatyProgressBarPanel = EMPanel.getInstance();
            verticalLayout.setHMargin(12);
            verticalLayout.setVMargin(12);
            verticalLayout.setVgap(12);
            verticalLayout.setHorizontalAlignment(0);
            myPlatyProgressBarPanel.setLayout(verticalLayout);
            myPlatyProgressBarPanel.add(getPlatyAlertLbl());
            // After a second init() this returns the progress panel built the first time, because
            // init() does not clear myProgressPanel.
            myPlatyProgressBarPanel.add(getMyProgressPanel());
        }
        return myPlatyProgressBarPanel;

    }

    private EMPanel getComponentsPanel() {

    	GridBagConstraints gridBagConstraints1 = null;
    	GridBagConstraints gridBagConstraints2 = null;
    	GridBagConstraints gridBagConstraints3 = null;
    	GridBagConstraints gridBagConstraints4 = null;
    	GridBagConstraints gridBagConstraints5 = null;
    	GridBagConstraints gridBagConstraints6 = null;
    	GridBagConstraints gridBagConstraints7 = null;
    	GridBagConstraints gridBagConstraints8 = null;
    	GridBagConstraints gridBagConstraints9 = null;
    	GridBagConstraints gridBagConstraints10 = null;
    	GridBagConstraints gridBagConstraints11 = null;
    	GridBagConstraints gridBagConstraints12 = null;
    	GridBagConstraints gridBagConstraints13 = null;
    	GridBagConstraints gridBagConstraints14 = null;
    	GridBagConstraints gridBagConstraints15 = null;
    	GridBagConstraints gridBagConstraints16 = null;
        // Constraints are filled only on the first build; later calls skip this block and return
        // the cached panel.
        if (null == myPlatyComponentsPanel) {
            myPlatyComponentsPanel = EMPanel.getInstance();
            gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints16 = new GridBagConstraints();
            // Constraints for row 4, shared by both node id labels so they occupy the same cell.
            GridBagConstraints platyNodeLblGridBagConstraints = new GridBagConstraints();

            platyNodeLblGridBagConstraints.gridx = 0;
            platyNodeLblGridBagConstraints.gridy = 4;
            platyNodeLblGridBagConstraints.insets = new Insets(3, 12, 3, 6);
            platyNodeLblGridBagConstraints.anchor = GridBagConstraints.WEST;
            
            GridBagConstraints nodeCbBoxGridBagConstraints = new GridBagConstraints();
            nodeCbBoxGridBagConstraints.gridx = 1;
            nodeCbBoxGridBagConstraints.gridy = 4;
            nodeCbBoxGridBagConstraints.insets = new Insets(3, 6, 3, 6);
            nodeCbBoxGridBagConstraints.anchor = GridBagConstraints.WEST;

            myPlatyComponentsPanel.setLayout(new GridBagLayout());

            // Column 0 holds labels and column 1 holds controls; rows 0 to 2 carry TRX, timeslot
            // and modulation.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(0, 12, 3, 0);
            gridBagConstraints1.anchor = GridBagConstraints.WEST;

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.insets = new Insets(3, 12, 3, 6);
            gridBagConstraints2.anchor = GridBagConstraints.WEST;

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.insets = new Insets(3, 11, 3, 7);
            gridBagConstraints3.anchor = GridBagConstraints.WEST;

            // Controls in rows 0 to 3 have weightx 1, so extra horizontal space goes to column 1
            // rather than to the labels.
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.weightx = 1.0D;
            gridBagConstraints4.insets = new Insets(0, 6, 3, 0);
            gridBagConstraints4.anchor = GridBagConstraints.WEST;

            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.weightx = 1.0D;
            gridBagConstraints5.insets = new Insets(3, 6, 3, 0);
            gridBagConstraints5.anchor = GridBagConstraints.WEST;

            gridBagConstraints6.gridx = 1;
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.weightx = 1.0D;
            gridBagConstraints6.insets = new Insets(3, 6, 3, 0);
            gridBagConstraints6.anchor = GridBagConstraints.WEST;

            // The row 3 label cell spans eight columns; gridBagConstraints15 repeats these values
            // so the beam label lands in the same cell.
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 3;
            gridBagConstraints7.gridwidth = 8;
            gridBagConstraints7.insets = new Insets(3, 11, 3, 7);
            gridBagConstraints7.anchor = GridBagConstraints.WEST;

            gridBagConstraints8.gridx = 1;
            gridBagConstraints8.gridy = 3;
            gridBagConstraints8.insets = new Insets(3, 6, 3, 0);
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.weightx = 1.0D;

            gridBagConstraints9.gridx = 0;
            gridBagConstraints9.gridy = 5;
            gridBagConstraints9.weightx = 1.0D;
            gridBagConstraints9.insets = new Insets(3, 12, 3, 7);
            gridBagConstraints9.anchor = GridBagConstraints.WEST;

            gridBagConstraints10.gridx = 1;
            gridBagConstraints10.gridy = 5;
            gridBagConstraints10.insets = new Insets(3, 6, 3, 0);
            gridBagConstraints10.anchor = GridBagConstraints.WEST;

            // Rows 6 and 7 hold the Tx and Rx labels with their value labels beside them in column
            // 1.
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 6;
            gridBagConstraints11.insets = new Insets(3, 12, 6, 6);
            gridBagConstraints11.anchor = GridBagConstraints.WEST;

            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.gridy = 6;
            gridBagConstraints12.insets = new Insets(6, 6, 3, 6);
            gridBagConstraints12.anchor = GridBagConstraints.WEST;

            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 7;
            gridBagConstraints13.insets = new Insets(0, 11, 6, 6);
            gridBagConstraints13.anchor = GridBagConstraints.WEST;

            gridBagConstraints14.gridy = 7;
            gridBagConstraints14.anchor = GridBagConstraints.WEST;
            gridBagConstraints14.insets = new Insets(6, 6, 6, 42);
            gridBagConstraints14.gridx = 1;

            // Same values as gridBagConstraints7, and gridBagConstraints16 matches
            // gridBagConstraints8, so the beam label and box overlay the IDD label and box; the
            // beam pair starts hidden, leaving the IDD pair in view.
            gridBagConstraints15.gridx = 0;
            gridBagConstraints15.gridy = 3;
            gridBagConstraints15.gridwidth = 8;
            gridBagConstraints15.insets = new Insets(3, 11, 3, 7);
            gridBagConstraints15.anchor = GridBagConstraints.WEST;

            gridBagConstraints16.gridx = 1;
            gridBagConstraints16.gridy = 3;
            gridBagConstraints16.insets = new Insets(3, 6, 3, 0);
            gridBagConstraints16.anchor = GridBagConstraints.WEST;
            gridBagConstraints16.weightx = 1.0D;
  
            // The three label fields here come from setLabelProperties and must already be
            // non-null when this block runs.
            myPlatyComponentsPanel.add(myPlatyTRXLbl, gridBagConstraints1);
            myPlatyComponentsPanel.add(myPlatyTimeSlotLbl, gridBagConstraints2);
            myPlatyComponentsPanel.add(myPlatyModulationLbl, gridBagConstraints3);
            myPlatyComponentsPanel.add(getJTRXCbBox(), gridBagConstraints4);
            myPlatyComponentsPanel.add(getJTimeSlotCbBox(), gridBagConstraints5);
            myPlatyComponentsPanel.add(getJModulationCbBox(), gridBagConstraints6);
            myPlatyComponentsPanel.add(getPlatyIDDTRXLbl(), gridBagConstraints7);
            myPlatyComponentsPanel.add(getJIDDTRXCbBox(), gridBagConstraints8);
            // Both node id labels share one cell
                myPlatyComponentsPanel.add(getPlatyNodeLbl(), platyNodeLblGridBagConstraints);
            
                // Neither node id getter sets its label hidden, so both are visible in that cell
                // at creation.
                myPlatyComponentsPanel.add(getPlatyNodeLblForLeanGsm(), platyNodeLblGridBagConstraints);
            // The node id box starts hidden and has no entries set here.
            myPlatyComponentsPanel.add(getNodeIdComboBox(), nodeCbBoxGridBagConstraints);
                myPlatyComponentsPanel.add(myPlatyARFNLbl, gridBagConstraints9);
                myPlatyComponentsPanel.add(getPlatyARFNTxtFld(), gridBagConstraints10);
                // Reusing gridBagConstraints10 works because GridBagLayout copies constraints when
                // a component is added; the value label overlays the text field and starts hidden,
                // so the editable field is what shows.
                myPlatyComponentsPanel.add(getPlatyARFNValLbl(), gridBagConstraints10);
                myPlatyComponentsPanel.add(myPlatyTxLbl, gridBagConstraints11);
                myPlatyComponentsPanel.add(getPlatyTxValLbl(), gridBagConstraints12);
                myPlatyComponentsPanel.add(myPlatyRxLbl, gridBagConstraints13);
                myPlatyComponentsPanel.add(getPlatyRxValLbl(), gridBagConstraints14);
                myPlatyComponentsPanel.add(getPlatyBeamLbl(), gridBagConstraints15);
                myPlatyComponentsPanel.add(getJBeamCbBox(), gridBagConstraints16);

        }
        return this.myPlatyComponentsPanel;
    }

    /**
     * Creates seven labels unconditionally, unlike the lazy getters, so each call replaces those
     * fields with new instances.
     */
    private void setLabelProperties() {
        // Initializing Labels
        myPlatyTRXLbl = EMLabel.getInstance();
        myPlatyTRXLbl.setName("TRXTest_PlatyTRXLbl");
        myPlatyTRXLbl.setText(TestsConstants.TRX_NUMBER_LABEL);
        myPlatyTRXLbl.setFont(EpsilonTheme.getFontA());
        myPlatyTRXLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyTRXLbl.setPreferredSize(new Dimension(80, 21));
        myPlatyTRXLbl.setMaximumSize(new Dimension(80, 21));
        myPlatyTRXLbl.setMinimumSize(new Dimension(80, 21));

        myPlatyTimeSlotLbl = EMLabel.getInstance();
        myPlatyTimeSlotLbl.setName("TRXTest_PlatyTimeSlotLbl");
        myPlatyTimeSlotLbl.setText(TestsConstants.TIME_SLOT_LABEL);
        myPlatyTimeSlotLbl.setFont(EpsilonTheme.getFontA());
        myPlatyTimeSlotLbl.setPreferredSize(new Dimension(72, 21));
        myPlatyTimeSlotLbl.setMaximumSize(new Dimension(72, 21));
        myPlatyTimeSlotLbl.setMinimumSize(new Dimension(72, 21));
        myPlatyTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());

        myPlatyModulationLbl = EMLabel.getInstance();
        myPlatyModulationLbl.setName("TRXTest_PlatyModulationLbl");
        myPlatyModulationLbl.setText(TestsConstants.MODULATION_LABEL);
        myPlatyModulationLbl.setFont(EpsilonTheme.getFontA());
        myPlatyModulationLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyModulationLbl.setPreferredSize(new Dimension(72, 21));
        myPlatyModulationLbl.setMaximumSize(new Dimension(72, 21));
        myPlatyModulationLbl.setMinimumSize(new Dimension(72, 21));

        myPlatyARFNLbl = EMLabel.getInstance();
        myPlatyARFNLbl.setName("TRXTest_PlatyARFNLbl");
        myPlatyARFNLbl.setText(TestsConstants.ARFN_LABEL);
        myPlatyARFNLbl.setFont(EpsilonTheme.getFontA());
        myPlatyARFNLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyARFNLbl.setPreferredSize(new Dimension(50, 21));
        myPlatyARFNLbl.setMinimumSize(new Dimension(50, 21));
        myPlatyARFNLbl.setMaximumSize(new Dimension(50, 21));
        myPlatyARFNLbl.setHorizontalAlignment(SwingConstants.LEADING);

        myPlatyTxLbl = EMLabel.getInstance();
        myPlatyTxLbl.setName("TRXTestPlatyTxLbl");
        myPlatyTxLbl.setText(TestsConstants.TX_LABEL);
        myPlatyTxLbl.setFont(EpsilonTheme.getFontA());
        myPlatyTxLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyTxLbl.setPreferredSize(new Dimension(50, 21));
        myPlatyTxLbl.setMinimumSize(new Dimension(50, 21));
        myPlatyTxLbl.setMaximumSize(new Dimension(50, 21));
        myPlatyTxLbl.setHorizontalAlignment(SwingConstants.LEADING);

        myPlatyRxLbl = EMLabel.getInstance();
        myPlatyRxLbl.setName("TRXTest_PlatyRxLbl");
        myPlatyRxLbl.setText(TestsConstants.RX_LABEL);
        myPlatyRxLbl.setFont(EpsilonTheme.getFontA());
        myPlatyRxLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyRxLbl.setHorizontalTextPosition(SwingConstants.LEADING);

        myPlatyRxLbl.setPreferredSize(new Dimension(70, 21));
        myPlatyRxLbl.setMinimumSize(new Dimension(70, 21));
        myPlatyRxLbl.setMaximumSize(new Dimension(70, 21));

        // Assigned here before getComponentsPanel calls getPlatyIDDTRXLbl, so that getter returns
        // this leading-aligned instance.
        myPlatyIDDTRXLbl = EMLabel.getInstance();
        myPlatyIDDTRXLbl.setName("TRXTestPlatyIDDTRXLbl");
        myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
        myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());
        myPlatyIDDTRXLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyIDDTRXLbl.setPreferredSize(new Dimension(72, 21));
        myPlatyIDDTRXLbl.setMaximumSize(new Dimension(72, 21));
        myPlatyIDDTRXLbl.setMinimumSize(new Dimension(72, 21));
        myPlatyIDDTRXLbl.setHorizontalAlignment(SwingConstants.LEADING);

    }

    /**
     * Gets the myPlatyStartBtn object.
     * 
     * @return - myPlatyStartBtn object.
     */
    public EMButton getPlatyStartBtn() {
        // Size 70 by 25 at 230,8 is what the null-layout button panel uses for placement.
        if (null == myPlatyStartBtn) {
            myPlatyStartBtn = EMButton.getInstance();
            myPlatyStartBtn.setName("TRXTest_PlatyStartBtn");
            myPlatyStartBtn.setPreferredSize(new Dimension(85, 23));
            myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStartBtn.setText(TestsConstants.START_LABEL);
            myPlatyStartBtn.setEnabled(true);
            myPlatyStartBtn.setSize(70, 25);
            myPlatyStartBtn.setLocation(230, 8);

        }
        return this.myPlatyStartBtn;
    }

    /**
     * Gets the myPlatyTRXTestPnl object.
     * 
     * @return - myPlatyTRXTestPnl object.
     */
    public EMPanel getPlatyTRXTestPnl() {

        // Header on top, parameter area in the centre, button row at the bottom; calling this
        // without init() returns the cached root if one exists.
        if (null == myPlatyTRXTestPnl) {
            myPlatyTRXTestPnl = EMPanel.getInstance();
            myPlatyTRXTestPnl.setName("TRXTest_PlatyTRXTestPnl");
            myPlatyTRXTestPnl.setPreferredSize(new Dimension(350, 179));
            myPlatyTRXTestPnl.setLayout(new BorderLayout());
            myPlatyTRXTestPnl.add(getTRXTestHeaderLabel(), BorderLayout.NORTH);
            myPlatyTRXTestPnl.add(getPlatyParameterPnl(), BorderLayout.CENTER);
            myPlatyTRXTestPnl.add(getPlatyButtonPnl(), BorderLayout.SOUTH);
        }
        return this.myPlatyTRXTestPnl;
    }

    /**
     * This is to set header panel for TRX test.
     * 
     * @return - TRX Header Label
     */
    private EMPanel getTRXTestHeaderLabel() {

        // Returns the header panel wrapping the title label, not the label itself; built once and
        // not cleared by init().
        if (null == myTRXTestHeaderPanel) {
            EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
            myTRXTestHeaderPanel = EMPanel.getInstance();
            myTRXTestHeaderPanel.setName("TRXTest_PlatyTRXTestHeaderPnl");
            myTRXTestHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myTRXTestHeaderPanel.setBorder(EpsilonTheme.getEmptyBorder());
            verticalLayout.setHMargin(12);
            verticalLayout.setVMargin(8);
            verticalLayout.setVgap(12);
            verticalLayout.setHorizontalAlignment(0);
            myTRXTestHeaderPanel.setLayout(verticalLayout);

            myTRXTestHeaderLaabel = EMLabel.getInstance();
            myTRXTestHeaderLaabel.setName("TRXTest_PlatyTRXTestHeaderLbl");
            myTRXTestHeaderLaabel.setText(TestsConstants.TESTS_TRXTEST_HEADER_LABEL);
            myTRXTestHeaderLaabel.setFont(EpsilonTheme.getFontC());
            myTRXTestHeaderLaabel.setForeground(EpsilonTheme.getSystemText());

            myTRXTestHeaderPanel.add(myTRXTestHeaderLaabel, null);
        }

        return myTRXTestHeaderPanel;
    }

    /**
     * Gets the myPlatyARFNTxtFld object.
     * 
     * @return - myPlatyARFNTxtFld object.
     */

    public EMTextField getPlatyARFNTxtFld() {
        // Starts empty and right-aligned; shares its grid cell with myPlatyARFNValLbl.
        if (null == myPlatyARFNTxtFld) {
            myPlatyARFNTxtFld = EMTextField.getInstance();
            myPlatyARFNTxtFld.setName("TRXTest_PlatyARFNTxtFld");
            myPlatyARFNTxtFld.setText("");
            myPlatyARFNTxtFld.setPreferredSize(new Dimension(100, 21));
            myPlatyARFNTxtFld.setMinimumSize(new Dimension(100, 21));
            myPlatyARFNTxtFld.setMaximumSize(new Dimension(100, 21));
            myPlatyARFNTxtFld.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyARFNTxtFld.setFont(EpsilonTheme.getFontA());

        }
        return myPlatyARFNTxtFld;
    }

    /**
     * Gets the myPlatyARFNValLbl object.
     * 
     * @return - myPlatyARFNValLbl object.
     */

    public EMLabel getPlatyARFNValLbl() {
        // Hidden at creation and placed over the ARFN text field in the same cell.
        if (null == myPlatyARFNValLbl) {
            myPlatyARFNValLbl = EMLabel.getInstance();
            myPlatyARFNValLbl.setName("TRXTest_PlatyARFNValLbl");
            myPlatyARFNValLbl.setText("");
            myPlatyARFNValLbl.setPreferredSize(new Dimension(100, 21));
            myPlatyARFNValLbl.setMaximumSize(new Dimension(100, 21));
            myPlatyARFNValLbl.setMinimumSize(new Dimension(100, 21));
            myPlatyARFNValLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyARFNValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyARFNValLbl.setVisible(false);
        }
        return myPlatyARFNValLbl;
    }

    /**
     * Gets the myPlatyTxValLbl object.
     * 
     * @return - myPlatyTxValLbl object.
     */

    public EMLabel getPlatyTxValLbl() {
        // Pinned to 100 by 21 and right-aligned so values line up with the Rx value label below
        // it.
        if (null == myPlatyTxValLbl) {
            myPlatyTxValLbl = EMLabel.getInstance();
            myPlatyTxValLbl.setName("TRXTest_PlatyTxValLbl");
            myPlatyTxValLbl.setText("");
            myPlatyTxValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTxValLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyTxValLbl.setPreferredSize(new Dimension(100, 21));
            myPlatyTxValLbl.setMaximumSize(new Dimension(100, 21));
            myPlatyTxValLbl.setMinimumSize(new Dimension(100, 21));

        }
        return myPlatyTxValLbl;
    }

    /**
     * Gets the myPlatyRxValLbl object.
     * 
     * @return - myPlatyRxValLbl object.
     */

    public EMLabel getPlatyRxValLbl() {
        if (null == myPlatyRxValLbl) {
            myPlatyRxValLbl = EMLabel.getInstance();
            myPlatyRxValLbl.setName("TRXTest_PlatyRxValLbl");
            myPlatyRxValLbl.setText("");
            myPlatyRxValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyRxValLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyRxValLbl.setPreferredSize(new Dimension(100, 21));
            myPlatyRxValLbl.setMaximumSize(new Dimension(100, 21));
            myPlatyRxValLbl.setMinimumSize(new Dimension(100, 21));

        }
        return myPlatyRxValLbl;
    }

    /**
     * Gets the myPlatyIDDTRXLbl object.
     * 
     * @return - myPlatyIDDTRXLbl object.
     */

    public EMLabel getPlatyIDDTRXLbl() {
        // Runs only when myPlatyIDDTRXLbl is null; on the normal build path setLabelProperties has
        // already set it, so this trailing-aligned setup is bypassed.
        if (null == myPlatyIDDTRXLbl) {
            myPlatyIDDTRXLbl = EMLabel.getInstance();
            myPlatyIDDTRXLbl.setName("TRXTestPlatyIDDTRXLbl");
            myPlatyIDDTRXLbl.setText(TestsConstants.IDD_DP_STATUS);
            myPlatyIDDTRXLbl.setFont(EpsilonTheme.getFontA());
            myPlatyIDDTRXLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyIDDTRXLbl.setPreferredSize(new Dimension(72, 21));
            myPlatyIDDTRXLbl.setMinimumSize(new Dimension(72, 21));
            myPlatyIDDTRXLbl.setMaximumSize(new Dimension(72, 21));
        }
        return myPlatyIDDTRXLbl;
    }

    /**
     * Gets the myPlatyBeamLbl object.
     * 
     * @return - myPlatyBeamLbl object.
     */

    public EMLabel getPlatyBeamLbl() {
        // Hidden at creation; unlike most controls here it is given no component name.
        if (null == myPlatyBeamLbl) {
            myPlatyBeamLbl = EMLabel.getInstance();
            myPlatyBeamLbl.setText(TestsConstants.BEAM_DP);
            myPlatyBeamLbl.setFont(EpsilonTheme.getFontA());
            myPlatyBeamLbl.setHorizontalAlignment(SwingConstants.TRAILING);
            myPlatyBeamLbl.setPreferredSize(new Dimension(55, 21));
            myPlatyBeamLbl.setMinimumSize(new Dimension(55, 21));
            myPlatyBeamLbl.setMaximumSize(new Dimension(55, 21));
            myPlatyBeamLbl.setVisible(false);
        }
        return myPlatyBeamLbl;
    }

    /**
     * Gets the JIDDTRXCbBox object.
     * 
     * @return - JIDDTRXCbBox object.
     */
    public EMComboBoxEDT getJIDDTRXCbBox() {
        // Two fixed entries in order, main then auxiliary; no other items are added here.
        if (null == myJIDDTRXCbBox) {
            myJIDDTRXCbBox = EMComboBoxEDT.getInstance();
            myJIDDTRXCbBox.setName("TRXTestJIDDTRXCbBox");
            myJIDDTRXCbBox.setFont(EpsilonTheme.getFontA());
            myJIDDTRXCbBox.setPreferredSize(new Dimension(100, 21));
            myJIDDTRXCbBox.setMaximumSize(new Dimension(100, 21));
            myJIDDTRXCbBox.setMinimumSize(new Dimension(100, 21));
            myJIDDTRXCbBox.setBackground(EpsilonTheme.getWhite());
            myJIDDTRXCbBox.addItem(TestsConstants.IDD_MAIN);
            myJIDDTRXCbBox.addItem(TestsConstants.IDD_AUXILIARY);
        }
        return this.myJIDDTRXCbBox;
    }

    public EMComboBoxEDT getJBeamCbBox() {
        // Hidden at creation and not cleared by init(), so calls after a rebuild return this same
        // box.
        if (null == myJBeamCbBox) {
            myJBeamCbBox = EMComboBoxEDT.getInstance();
            myJBeamCbBox.setFont(EpsilonTheme.getFontA());
            myJBeamCbBox.setPreferredSize(new Dimension(100, 21));
            myJBeamCbBox.setMaximumSize(new Dimension(100, 21));
            myJBeamCbBox.setMinimumSize(new Dimension(100, 21));
            myJBeamCbBox.setBackground(EpsilonTheme.getWhite());
            myJBeamCbBox.addItem(TestsConstants.BEAM_1);
            myJBeamCbBox.addItem(TestsConstants.BEAM_2);
            myJBeamCbBox.setVisible(false);
        }
        return this.myJBeamCbBox;
    }

    public EMLabel getPlatyNodeLbl() {
        // Shares its grid cell with the label from getPlatyNodeLblForLeanGsm; both are 140 by 21,
        // so either fills the cell alike.
        if (myNodeIdLbl == null) {
            myNodeIdLbl = EMLabel.getInstance();
            myNodeIdLbl.setName("TRXTest_NodeIdLbl");
            myNodeIdLbl.setText(TestsConstants.TRXTESTUI_NODE_ID_LABEL);
            myNodeIdLbl.setFont(EpsilonTheme.getFontA());
            myNodeIdLbl.setPreferredSize(new Dimension(140, 21));
            myNodeIdLbl.setMaximumSize(new Dimension(140, 21));
            myNodeIdLbl.setMinimumSize(new Dimension(140, 21));
            myNodeIdLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return this.myNodeIdLbl;
    }

    // Node id label used for leanGSM
    public EMLabel getPlatyNodeLblForLeanGsm() {
        // Stored in myBeamIdLbl; created once and cleared by init() along with myNodeIdLbl.
        if (myBeamIdLbl == null) {
            myBeamIdLbl = EMLabel.getInstance();
            myBeamIdLbl.setName("TRXTest_LeanGsm_NodeIdLbl");
            myBeamIdLbl.setText(TestsConstants.TRXTEST_LEANGSM_NODE_ID_LABEL);
            myBeamIdLbl.setFont(EpsilonTheme.getFontA());
            myBeamIdLbl.setPreferredSize(new Dimension(140, 21));
            myBeamIdLbl.setMaximumSize(new Dimension(140, 21));
            myBeamIdLbl.setMinimumSize(new Dimension(140, 21));
            myBeamIdLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return this.myBeamIdLbl;
    }

    /**
     * Gets the myNodeIdComboBox object.
     * 
     * @return - myNodeIdComboBox object.
     */
    public EMComboBoxEDT getNodeIdComboBox() {
        // Hidden at creation, with no model or items set here.
        if (null == myNodeIdComboBox) {
        	myNodeIdComboBox = EMComboBoxEDT.getInstance();
            myNodeIdComboBox.setName("TRXTest_JTimeSlotCbBox");
            myNodeIdComboBox.setFont(EpsilonTheme.getFontA());
            myNodeIdComboBox.setPreferredSize(new Dimension(50, 21));
            myNodeIdComboBox.setMinimumSize(new Dimension(50, 21));
            myNodeIdComboBox.setMaximumSize(new Dimension(50, 21));
            myNodeIdComboBox.setVisible(false);
        }
        return this.myNodeIdComboBox;
    }

    /**
     * Pairs a display label with a byte value for use as a combo box item; toString returns the
     * label, so renderers that rely on toString show it, and getValue yields the byte. Being a
     * non-static inner class, each instance is tied to an enclosing TRXTestUI.
     */
    public class CellNodeIdCbBoxItem {

        private String myLbl;

        private byte myVl;

        /**
         * Stores both arguments as given, with no check on the label.
         */
        public CellNodeIdCbBoxItem(String lbl, byte vl) {
            this.myLbl = lbl;
            this.myVl = vl;
        }

        @Override
        public String toString() {
            return this.myLbl;
        }

        public byte getValue() {
            return this.myVl;
        }
    }

}
