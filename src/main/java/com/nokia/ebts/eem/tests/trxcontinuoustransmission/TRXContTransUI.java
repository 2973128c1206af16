/*
 * Builds and caches the component tree of the TRX continuous transmission panel: a header, a
 * parameter area and a bar with start and stop buttons. The parameter area holds the TRX selector,
 * a warning text, an alert label and a progress strip that starts hidden. Every getter creates its
 * component on the first call and returns the cached one after that, so calling getPlatyTrxContPnl
 * assembles the whole tree through the other getters. init clears most cached references so that
 * the next build makes fresh components. It does not clear the progress panel, its bar, its status
 * labels or the timer label, so those same instances are reused. The timer text always goes to
 * whichever label is stored as current, and the progress methods expect getMyProgressPanel to have
 * run first.
 */
package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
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

/** The UI Model class for TRX Continuous Transmission test Panel */
public class TRXContTransUI {

    /**
     * Root panel returned by init and getPlatyTrxContPnl. It holds the header in NORTH, the
     * parameter panel in CENTER and the button panel in SOUTH.
     */
    private EMPanel myPlatyTrxContPnl = null;
    private EMPanel myPlatyParameterPnl = null;
    private EMPanel myPlatyButtonPnl = null;
    private EMLabel myPlatyTRXLbl = null;
    private EMComboBox myJTRXCbBox = null;
    private EMMultiLineLabel myMultiLineSuggestionLbl = null;
    private EMLabel myPlatyWarnIconLbl = null;
    private EMLabel myPlatyAlertLbl = null;
    private EMButton myPlatyStartBtn = null;
    private EMButton myPlatyStopBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;
    private EMProgressBar myIndeterminateProgressBar = null;
    /**
     * Width used in the progress bar's bounds; the other bound values are fixed literals.
     */
    private final static int myProgressBarWidth = 688;
    /**
     * Created once by getMyProgressPanel and left hidden. setVisbleProgressBar dereferences it, so
     * it must already exist when that method is called.
     */
    private EMPanel myProgressPanel = null;
    private EMLabel myProgressBarLabel = null;
    /**
     * Shared by getCountDownTimerSecLabel and setCurrentTimerLabel. Once setCurrentTimerLabel has
     * stored a label here, the lazy getter returns that label and does not create another one.
     */
    private EMTimerLabel myCountDownTimerSecLabel = null;
    private EMLabel myTestStatusLabel = null;
    private String IntialTimeFormin = "00:";
    private EMPanel myPlatyComponentPanel = null;
    private EMPanel myPlatyWarningPanel = null;
    private EMPanel myPlatyContinuousTransHeaderPanel=null;
    private EMLabel myPlatyContinuousTransLabel=null;
    
    /**
     * Resets the cached components and builds the main panel anew.
     * 
     * @return EMPanel
     */
    public EMPanel init() {

        // Nulling these fields makes each lazy getter build a new instance on its next call. The
        // progress panel, progress bar, progress labels and timer label are not in this list and
        // keep their existing objects.
        myPlatyTrxContPnl = null;
        myPlatyParameterPnl = null;
        myPlatyButtonPnl = null;
        myPlatyTRXLbl = null;
        myJTRXCbBox = null;
        myMultiLineSuggestionLbl = null;
        myPlatyWarnIconLbl = null;
        myPlatyAlertLbl = null;
        myPlatyStartBtn = null;
        myPlatyStopBtn = null;
        myPlatyHelpBtn = null;
        myPlatyComponentPanel=null;
        myPlatyWarningPanel= null;
        myPlatyContinuousTransHeaderPanel=null;
        myPlatyContinuousTransLabel=null;
        
        // Rebuilding starts at the root getter, which in turn calls the header, parameter and
        // button panel getters. The parameter panel getter then calls the component and warning
        // panel getters.
        return getPlatyTrxContPnl();
    }

    /**
     * Returns the alert label, creating it on first use.
     * 
     * @return EMLabel
     */
    public EMLabel getPlatyAlertLbl() {
        // Built once with an error icon and empty text. Because it is visible from the start, the
        // icon shows even before any text is set.
        if (null == myPlatyAlertLbl) {
            myPlatyAlertLbl = EMLabel.getInstance();

            myPlatyAlertLbl.setName("TRX_CONT_TRANS_PlatyAlertLbl");
            myPlatyAlertLbl.setPreferredSize(new Dimension(335, 16));
            myPlatyAlertLbl.setText("");
            myPlatyAlertLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAlertLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyAlertLbl.setVisible(true);
        }
        return myPlatyAlertLbl;
    }

    /**
     * Returns the indeterminate progress bar, creating it on first use.
     * 
     * @return EMProgressBar
     */
    private EMProgressBar getIndeterminateProgressBar() {
        if (myIndeterminateProgressBar == null) {
            myIndeterminateProgressBar = EMProgressBar.getInstance();
            // Absolute bounds at x 41, y 44, with myProgressBarWidth (688) as the width and 27 as
            // the height.
            myIndeterminateProgressBar.setBounds(new Rectangle(41, 44, myProgressBarWidth, 27));
            // Indeterminate mode animates without a current value, so no progress count ever has
            // to be supplied.
            myIndeterminateProgressBar.setIndeterminate(true);
            myIndeterminateProgressBar.setVisible(true);
        }
        return myIndeterminateProgressBar;
    }
    
    /**
     * Lazily builds the hidden progress strip. It holds the status label, the request text, the
     * indeterminate bar and the countdown label, in that left-to-right order.
     */
    public EMPanel getMyProgressPanel() {
        
        if (null == myProgressPanel) {
            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();

            myProgressPanel = EMPanel.getInstance();
            myProgressPanel.setBackground(new Color(230, 230, 230));
            // The strip stays hidden until setVisbleProgressBar(true) is called.
            myProgressPanel.setVisible(false);
            
            horizontalLayout.setHGap(6);
            horizontalLayout.setHMargin(0);
            horizontalLayout.setVMargin(0);
            horizontalLayout.setVerticalAlignment(0);
            myProgressPanel.setLayout(horizontalLayout);
            
            // These two labels are created only inside this branch, so they are built once for the
            // life of this object.
            myTestStatusLabel = EMLabel.getInstance();
            myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
            myTestStatusLabel.setFont(EpsilonTheme.getFontC());
            myTestStatusLabel.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);

            myProgressBarLabel = EMLabel.getInstance();
            myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
            myProgressBarLabel.setFont(EpsilonTheme.getFontA());
            myProgressBarLabel.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);
            
            myProgressPanel.add(myTestStatusLabel);
            myProgressPanel.add(myProgressBarLabel);
            myProgressPanel.add(getIndeterminateProgressBar());
            // getCountDownTimerSecLabel creates the label only if no timer label is stored yet.
            // Otherwise it returns the label that is already current.
            myProgressPanel.add(getCountDownTimerSecLabel());
            // Records the label that was just added as current, so that setCountDownTimerSecLabel
            // writes to the label this panel shows.
            setCurrentTimerLabel(getCountDownTimerSecLabel());
        }
        return myProgressPanel;
    }

    /**
     * Sets the timer label currently in use.
     * 
     * @param currentLabel
     */
    public void setCurrentTimerLabel(EMTimerLabel currentLabel) {
        // Only the reference changes. The progress panel keeps the label it added in
        // getMyProgressPanel, so a replacement label shows text only if it is placed in a
        // container elsewhere.
        myCountDownTimerSecLabel = currentLabel;
    }

    /**
     * Returns the timer label currently in use.
     * 
     * @return EMTimerLabel
     */
    public EMTimerLabel getCurrentTimerLabel() {
        // Returns null until getMyProgressPanel or setCurrentTimerLabel has stored a label.
        return myCountDownTimerSecLabel;
    }
    
    /**
     * Returns the count down timer label, creating it on first use.
     * 
     * @return EMTimerLabel
     */
    private EMTimerLabel getCountDownTimerSecLabel() {

        // Because the field is shared with setCurrentTimerLabel, a label set earlier is returned
        // here instead of a new one.
        if (myCountDownTimerSecLabel == null) {
            myCountDownTimerSecLabel = EMTimerLabel.getInstance();
           
            myCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
            
            myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
           
        }
        return myCountDownTimerSecLabel;
    }

    /**
     * Creates a new count down timer label.
     * 
     * @return EMTimerLabel
     */
    public EMTimerLabel getNewCountDownTimerSecLabel() {

        // Always returns a new label with the same colour and font and never stores it. To make it
        // the current label, pass it to setCurrentTimerLabel.
        EMTimerLabel newCountDownTimerSecLabel = EMTimerLabel.getInstance();
           
        newCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
        newCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());

        return newCountDownTimerSecLabel;
    }
    
    /**
     * Shows or hides the progress panel.
     * 
     * @param isVisible
     */
    public void setVisbleProgressBar(boolean isVisible) {
        
        // Precondition: the progress panel must already exist, normally through init or
        // getPlatyTrxContPnl; otherwise this line throws NullPointerException.
        myProgressPanel.setVisible(isVisible);
    }
    
    /**
     * Sets the text of the count down timer label.
     * 
     * @param timeInSec
     */
    public void setCountDownTimerSecLabel(final String timeInSec) {
        // Writes to the current timer label, which is null until the progress panel has been built
        // or a label has been set.
        myCountDownTimerSecLabel.setText(timeInSec);
    }
    
    /**
     * Formats a number of seconds as "minutes : seconds".
     * 
     * @param time seconds
     * @return String
     */
    public String getTimerSecToString(int time) {
        
        // Builds "MM : SS" with spaces around the colon. For example, 125 gives "0" + 2 + " : "
        // and then 5 is padded, giving "02 : 05"; 45 gives "00 : 45".
        String timeToString = null;
        if (time >= 60) {
            // Only one "0" is prefixed to the minutes, so 600 seconds gives "010 : 00" and a
            // minute count of 10 or more shows three digits.
            timeToString = "0" + Integer.toString(time / 60) + " : ";
            // From here on, time holds only the leftover seconds, 0 to 59, for the padding step.
            time = time % 60;
        } else {
            timeToString = "00" + " : ";
        }

        // A quotient of zero means a single-digit value (0 to 9), which is padded to two digits.
        // For example, 7 becomes "07".
        if (time / 10 == 0) {
            timeToString = timeToString + "0" + Integer.toString(time);
        } else {
            timeToString = timeToString + Integer.toString(time);
        }
        return timeToString;
    }
    
    /**
     * Returns the TRX combo box, creating it on first use.
     * 
     * @return {@link EMComboBox}
     */
    public EMComboBox getJTRXCbBox() {
        if (null == myJTRXCbBox) {

            myJTRXCbBox = new EMComboBox();
            myJTRXCbBox.setName("TRX_CONT_TRANS_JTRXCbBox");
            // Preferred, maximum and minimum sizes are all 105 by 21, which fixes the box size
            // whatever layout it sits in.
            myJTRXCbBox.setPreferredSize(new Dimension(105, 21));
            myJTRXCbBox.setMaximumSize(new Dimension(105, 21));
            myJTRXCbBox.setMinimumSize(new Dimension(105, 21));
            myJTRXCbBox.setBackground(EpsilonTheme.getWhite());
            myJTRXCbBox.setFont(EpsilonTheme.getFontA());
            // TRXListRenderer decides how each TRX entry is drawn in the list.
            myJTRXCbBox.setRenderer(new TRXListRenderer());
        }

        // This exit log runs on every call, not only when the box is created.
        EMLogger.logMethodExit();
        return myJTRXCbBox;
    }

    /**
     * Returns the main panel, creating it on first use.
     * 
     * @return {@link EMPanel}
     */
    public EMPanel getPlatyTrxContPnl() {
        // Logs entry on every call. The nested getters run only the first time, while the root
        // field is null.
        EMLogger.logMethodEntry();
        if (null == myPlatyTrxContPnl) {
            myPlatyTrxContPnl = EMPanel.getInstance();
            myPlatyTrxContPnl.setName("TRX_CONT_TRANS_PlatyPnl");
            myPlatyTrxContPnl.setPreferredSize(new Dimension(545, 400));
            myPlatyTrxContPnl.setLayout(new BorderLayout());
            myPlatyTrxContPnl.setBorder(EpsilonTheme.getEmptyBorder());
            // The header goes north, the parameters fill the centre, and the buttons sit south at
            // their preferred height.
            myPlatyTrxContPnl.add(getPlatyContinuousTransHeader(), BorderLayout.NORTH);
           myPlatyTrxContPnl.add(getPlatyParameterPnl(), BorderLayout.CENTER);
           myPlatyTrxContPnl.add(getPlatyButtonPnl(), BorderLayout.SOUTH);
           
        }
        return myPlatyTrxContPnl;
    }
    
    /**
     * Returns the header panel, creating it on first use.
     * 
     * @return EMPanel
     */
    private EMPanel getPlatyContinuousTransHeader() {

        if (null == myPlatyContinuousTransHeaderPanel) {

            // Vertical layout for the header, with 12 px horizontal margin, 8 px vertical margin
            // and a 12 px gap.
            EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
            myPlatyContinuousTransHeaderPanel = EMPanel.getInstance();
            myPlatyContinuousTransHeaderPanel.setName("TRX_ContinuousTransmissionHeaderPnl");
            myPlatyContinuousTransHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyContinuousTransHeaderPanel.setBorder(EpsilonTheme.getEmptyBorder());
            verticalLayout.setHMargin(12);
            verticalLayout.setVMargin(8);
            verticalLayout.setVgap(12);
            verticalLayout.setHorizontalAlignment(0);
            myPlatyContinuousTransHeaderPanel.setLayout(verticalLayout);
            
            
            myPlatyContinuousTransLabel = EMLabel.getInstance();
            myPlatyContinuousTransLabel.setName("BCCH_PlatyTRXTestHeaderLbl");
            myPlatyContinuousTransLabel.setText(TestsConstants.TESTS_TRXCONTINUOUS_HEADER_LABEL);
            myPlatyContinuousTransLabel.setFont(EpsilonTheme.getFontC());
            myPlatyContinuousTransLabel.setForeground(EpsilonTheme.getSystemText());

            myPlatyContinuousTransHeaderPanel.add(myPlatyContinuousTransLabel, null);
        }

        return myPlatyContinuousTransHeaderPanel;
    }

    /**
     * Returns the button panel, creating it on first use.
     * 
     * @return {@link EMPanel}
     */
    public EMPanel getPlatyButtonPnl() {
        if (null == myPlatyButtonPnl) {
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setName("TRX_CONT_TRANS_PlatyButtonPnl");
            myPlatyButtonPnl.setPreferredSize(new Dimension(581, 41));
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // With a null layout the buttons are positioned only by their setLocation and setSize
            // calls. Start spans x 196 to 266 and Stop starts at 271, leaving a 5 px gap.
            myPlatyButtonPnl.setLayout(null);
            myPlatyButtonPnl.add(getPlatyStartBtn(), null);
            myPlatyButtonPnl.add(getPlatyStopBtn(), null);
        }
        // Logs exit on every call, including calls where the panel is already cached.
        EMLogger.logMethodExit();
        return myPlatyButtonPnl;
    }

    /**
     * Returns the help button, creating it on first use.
     * 
     * @return {@link EMHelpButton}
     */
    public EMHelpButton getPlatyHelpBtn() {
        EMLogger.logMethodEntry();
        if (null == myPlatyHelpBtn) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setName("TRX_CONT_TRANS_PlatyHelpBtn");
            myPlatyHelpBtn.setSize(24, 24);
            // Absolute position and size (24 by 24 at 543, 8), which take effect only in a
            // container with a null layout.
            myPlatyHelpBtn.setLocation(543, 8);
            myPlatyHelpBtn.setToolTipText(TestsConstants.TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP);
        }
        return myPlatyHelpBtn;
    }

    /**
     * Returns the parameter panel, creating it on first use.
     * 
     * @return EMPanel
     */
    public EMPanel getPlatyParameterPnl() {
        if (null == myPlatyParameterPnl) {
            myPlatyParameterPnl = EMPanel.getInstance();
            myPlatyParameterPnl.setName("TRX_CONT_TRANS_PlatyParameterPnl");
            myPlatyParameterPnl.setLayout(new GridBagLayout());
            myPlatyParameterPnl.setPreferredSize(new Dimension(581, 229));
            myPlatyParameterPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyParameterPnl.setBorder(EpsilonTheme.getEmptyBorder());
            
            
            // The TRX label, suggestion label and warning icon are created here directly rather
            // than through lazy getters. getPlatyComponentsPanel and getPlatyWarningPanel read
            // these fields, so those two must not run before this block, or they would add null
            // components.
            myPlatyTRXLbl = EMLabel.getInstance();
            myPlatyTRXLbl.setName("TRX_CONT_TRANS_PlatyTRXLbl");
            myPlatyTRXLbl.setText(TestsConstants.TRX_NUMBER_LABEL);
            myPlatyTRXLbl.setPreferredSize(new Dimension(74, 22));
            myPlatyTRXLbl.setMaximumSize(new Dimension(74, 22));
            myPlatyTRXLbl.setMinimumSize(new Dimension(74, 22));
            myPlatyTRXLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTRXLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXLbl.setHorizontalTextPosition(10);

            // Its preferred size is 500 by 35 and its text comes from a shared suggestion
            // constant.
            myMultiLineSuggestionLbl = EMMultiLineLabel.getInstance();
            myMultiLineSuggestionLbl.setName("TRX_CONT_TRANS_MultiLineSuggestionLbl");
            myMultiLineSuggestionLbl.setPreferredSize(new Dimension(500, 35));
            myMultiLineSuggestionLbl.setText(TestsConstants.BCCH_SUGGESTION_LABEL);
            myMultiLineSuggestionLbl.setFont(EpsilonTheme.getFontA());
            myMultiLineSuggestionLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyWarnIconLbl = EMLabel.getInstance();
            myPlatyWarnIconLbl.setName("TRX_CONT_TRANS_PlatyWarnIconLbl");
            myPlatyWarnIconLbl.setPreferredSize(new Dimension(32, 32));
            myPlatyWarnIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING32_IMG));
            
            // A separate constraints object is used for each cell: the selector row is row 0 and
            // the warning area is row 1.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(3, 12, 6, 6);
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            // Weights of 1.0 make this cell take all the spare space, so with NORTHWEST anchoring
            // the TRX row stays at the top left and the warning area is pushed to the bottom.
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.weighty = 1.0;            
            
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.insets = new Insets(12, 12, 0, 6);
            // Zero weights keep the warning area at its fixed 581 by 80 size, anchored to the
            // bottom left.
            gridBagConstraints2.weighty = 0.0;
            gridBagConstraints2.weightx = 0.0;
            gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;          
            
            
            // Order matters here: both of these panels depend on the labels created earlier in
            // this method.
            myPlatyParameterPnl.add(getPlatyComponentsPanel(), gridBagConstraints1);
            myPlatyParameterPnl.add(getPlatyWarningPanel(), gridBagConstraints2);
            
        }
        return myPlatyParameterPnl;
    }
    
    /**
     * Returns the panel holding the TRX label and combo box, creating it on first use.
     * 
     * @return EMPanel
     */
    protected EMPanel getPlatyComponentsPanel() {
        if (null == myPlatyComponentPanel) {
            myPlatyComponentPanel = EMPanel.getInstance();
            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
            horizontalLayout.setHGap(12);
            horizontalLayout.setHMargin(0);
            horizontalLayout.setVMargin(0);
            horizontalLayout.setVerticalAlignment(0);
            myPlatyComponentPanel.setLayout(horizontalLayout);
            // Uses the field directly, without a getter, so it relies on getPlatyParameterPnl
            // having created myPlatyTRXLbl first.
            myPlatyComponentPanel.add(myPlatyTRXLbl);
            myPlatyComponentPanel.add(getJTRXCbBox());
            // Fixed at 198 by 27: the 74 px label plus the 12 px gap plus the 105 px combo box
            // comes to 191 px, which fits within that width.
            myPlatyComponentPanel.setPreferredSize(new Dimension(198, 27));
            myPlatyComponentPanel.setMaximumSize(new Dimension(198, 27));
            myPlatyComponentPanel.setMinimumSize(new Dimension(198, 27));
        }
        return myPlatyComponentPanel;
    }
    
    /**
     * Returns the panel holding the warning, alert and progress components, creating it on first use.
     * 
     * @return EMPanel
     */
    private EMPanel getPlatyWarningPanel() {
        if (null == myPlatyWarningPanel) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            myPlatyWarningPanel = EMPanel.getInstance();
            // An inner row panel that places the warning icon and the suggestion text side by side
            // without gaps.
            EMPanel tempPanel = EMPanel.getInstance();
            EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
            horizontalLayout.setVMargin(0);
            horizontalLayout.setHMargin(0);
            horizontalLayout.setHGap(0);
            horizontalLayout.setVerticalAlignment(0);
            myPlatyWarningPanel.setPreferredSize(new Dimension(581, 80));
            myPlatyWarningPanel.setMaximumSize(new Dimension(581, 80));
            myPlatyWarningPanel.setMinimumSize(new Dimension(581, 80));
    
            myPlatyWarningPanel.setLayout(new GridBagLayout());
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(11, 0, 6, 0);
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
           	// Row 1 has a 12 px bottom inset and no weight, so it sits directly under the
           	// suggestion row.
           	gridBagConstraints2.insets = new Insets(0, 0, 12, 0);
            gridBagConstraints2.weighty = 0.0;
            gridBagConstraints2.weightx = 0.0;
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;      
            tempPanel.setLayout(horizontalLayout);
            tempPanel.add(myPlatyWarnIconLbl);
            tempPanel.add(myMultiLineSuggestionLbl);
            myPlatyWarningPanel.add(tempPanel,gridBagConstraints1);
			// The alert label and the progress panel use the same constraints, so both occupy the
			// cell at row 1. GridBagLayout copies constraints when a component is added, so
			// reusing the object is allowed.
			myPlatyWarningPanel.add(getPlatyAlertLbl(), gridBagConstraints2);
			myPlatyWarningPanel.add(getMyProgressPanel(),gridBagConstraints2);
        }
        return myPlatyWarningPanel;
    }

    /**
     * Returns the start button, creating it on first use.
     * 
     * @return EMButton
     */
    public EMButton getPlatyStartBtn() {
        if (null == myPlatyStartBtn) {
            myPlatyStartBtn = EMButton.getInstance();
            myPlatyStartBtn.setName("TRX_CONT_TRANS_PlatyStartBtn");
            // Under the button panel's null layout, setSize (70 by 25) and setLocation decide the
            // geometry; the 85 px preferred width has no effect there.
            myPlatyStartBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStartBtn.setText(TestsConstants.START_LABEL);
            myPlatyStartBtn.setEnabled(true);
            myPlatyStartBtn.setLocation(196, 8);
            myPlatyStartBtn.setSize(70, 25);
        }
        return myPlatyStartBtn;
    }

    /**
     * Returns the stop button, creating it on first use.
     * 
     * @return {@link EMButton}
     */
    public EMButton getPlatyStopBtn() {
        if (null == myPlatyStopBtn) {
            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setName("TRX_CONT_TRANS_PlatyStopBtn");
            myPlatyStopBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStopBtn.setText(TestsConstants.STOP_LABEL);
            myPlatyStopBtn.setEnabled(true);
            myPlatyStopBtn.setSize(70, 25);
            // Placed 5 px to the right of the start button, whose 70 px width ends at x 266.
            myPlatyStopBtn.setLocation(271, 8);
        }
        return myPlatyStopBtn;
    }

}
