/*
 * Builds a fixed-size Swing dialog that shows clock sync and oscillator status, a DAC word slider
 * and text field, and buttons to adjust, save as calibrated and apply a word. Call initialize
 * first: it builds the content panel, which creates every label that the setters, getters and
 * error methods later use. Each button and the slider get their enabled state from an inner
 * handler that checks the user's access level for oscillator management. Two buttons also depend
 * on a feature flag and on authorization states read through a builder that a caller can replace.
 * No action listeners are attached here; callers reach the controls through the public getters.
 */
package com.nokia.ebts.eem.btscontrol.clockcontrol;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSlider;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.EMAuthorization;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

/**
 * This class represents the Clock Control UI.
 */
public class ClockControlUI extends EMDialogEDT implements Runnable,
        ComponentListener{

    /**
     * Root panel used as the content pane. It is built only once, so its layout follows the
     * currMIV value of the first getContentPanel call.
     */
    private EMPanel myPlatyContentPanel = null;

    private EMPanel myPlatyBtnPanel = null;

    private EMHelpButton myPlatyHelpBtn = null;

    private EMPanel myPlatyTopPanel = null;

    private EMLabel myPlatyOscStateLbl = null;

    private EMLabel myPlatyOscStateValLbl = null;

    private EMLabel myPlatyAdjLbl = null;

    private EMLabel myPlatyAdjValLbl = null;

    /**
     * Stays null when SWCR_2612 is unsupported or getBTSAdjustmentBtn returns null.
     * setBTSAdjustmentButtonState and setPlatyBTSAdjustmentTextBtn use it directly, so they need
     * it to exist.
     */
    private EMButton myPlatyAdjBtn = null;

    private EMLabel myPlatyPermDACWrdLbl = null;

    private EMLabel myPlatyPermDACWrdValLbl = null;

    /**
     * Created lazily by getJDACWordSlider. setJDACWordSlider uses it directly, so the top panel
     * must already be built.
     */
    private EMSlider myJNewDACWrdSlider = null;

    /**
     * Set from getSaveAsPermBtn, which returns null when component 101 is reported as enabled for
     * the customer. setSaveAsPermanentBtnState needs it to be non-null.
     */
    private EMButton myPlatyMakeCalibratedBtn = null;

    private EMButton myPlatyMakeCurrentBtn = null;

    /**
     * The field the user types a new DAC word into. The error methods recolour it: white on red
     * while an error shows, black on white once cleared.
     */
    private EMTextField myPlatyNewDacWrdText = null;

    private EMButton myPlatyRefreshBtn = null;

    private EMButton myPlatyCloseBtn = null;

    private EMLabel myPlatyCurrDACWrdLbl = null;

    private EMLabel myPlatyCurrDACWrdValLbl = null;

    private EMLabel myPlatyDACRangeLbl = null;

    private EMLabel myPlatyErrIconLbl = null;

    private EMLabel myPlatyErrStrLbl = null;

    private EMLabel myPlatyErrMsgIconLbl = null;
  
    private EMLabel    myWarningLabel = null;

    private EMPanel mySyncSourcePanel = null;

    /**
     * True from showInvalidDacWordError until the next clearInvalidDacWordError. Clearing does
     * nothing while it is false, which makes the clear call in initialize do nothing on the first
     * build.
     */
    private boolean myIsErrorShown;

    /**
     * Source of per-component authorization states for isEnabledForCustomer. Either the default
     * builder or the one passed to the second constructor.
     */
    private ClockControlUIBuilder myBuilder = null;

    private final static int COMP_STATE_FACTOR = 1000;

    /**
     * The one image used for every error icon that showInvalidDacWordError sets.
     */
    private static final String ERROR_ICON_PATH = ImagesPath.ERROR_IMG;

    private EMLabel myPlatySyncStateLbl = null;

    private EMLabel myPlatySyncStateValLbl = null;

    /**
     * Created here, unlike most labels, which getTopPanel creates. So the sync source label and
     * its value label exist even when currMIV keeps their panel off screen, and the sync source
     * getter and setter still work.
     */
    private EMLabel myPlatySyncSourceLbl = EMLabel.getInstance();

    private EMLabel myPlatySyncSourceValLbl = EMLabel.getInstance();

    private EMHelpButton myPlatySyncHelpBtn = null;

    /**
     * Height captured in initialize after the dialog has been sized. componentResized restores it.
     */
    private int origMainY;

    /**
     * Width captured in initialize together with origMainY. The two are only ever used as a pair.
     */
    private int origMainX;

    /** Handler for features Under UALC. */
    private ClockControlUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /** Instance of BTS Parameter Information Interface */
    private BTSParamInfoInterface btsParamInfoInterface;

    /**
     * This class introduces the various features that are to be controlled by
     * UALC module a mapping table is provided to link them to appropriate UALC
     * features.
     */
    private class ClockControlUIComponentToUALCFeatureMapHandler {
        /**
         * Maps the four access-controlled controls to the feature whose access level decides them.
         * All four map to Oscillator_Management. A code missing from the map looks up a null
         * feature.
         */
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        /**
         * This constructor creates a mapping table to link each component to a
         * certain feature that is under UALC.
         */
        public ClockControlUIComponentToUALCFeatureMapHandler() {
            // Capacity 4 matches the four entries put below.
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(4);
            myComponentToFeatureMap.put(UIComponentCode.CLOCK_UI_ADJ_BTN,
                    FeatureUnderUALC.Oscillator_Management);
            myComponentToFeatureMap.put(UIComponentCode.CLOCK_UI_MAKE_CAL_BTN,
                    FeatureUnderUALC.Oscillator_Management);
            myComponentToFeatureMap.put(UIComponentCode.CLOCK_UI_MAKE_CUR_BTN,
                    FeatureUnderUALC.Oscillator_Management);
            myComponentToFeatureMap.put(UIComponentCode.CLOCK_UI_OSC_SLIDER,
                    FeatureUnderUALC.Oscillator_Management);
        }

        /**
         * This method returns the state of a component taking into account the
         * level of user access defined for the feature that the component
         * falls under.
         * 
         * @param componentID
         *            enum identifier for a particular component.
         * @param desiredValue
         *            the state expected if no user access level control.
         */
        public boolean getComponentState(UIComponentCode componentID,
                boolean desiredValue) {
            // Returns false whenever desiredValue is false. When desiredValue is true, it returns
            // true only for Read_Write; Read_Only and every other level give false. So the handler
            // can only narrow the requested state, never widen it.
            EMLogger.logMethodEntry();
            // no change to the state if it is disabled or invisible.
            if (false == desiredValue) {
                return desiredValue;
            }

            // get the level of user access for the feature enabled by the
            // component
            FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);

            // Undetermined behavior:
            // this can occur if UALC module fails (not initialized)
            // or if developer fails to do the mapping properly (null means no
            // mapping found).

            // based on access level determine the final state and return here.
            UserAccessLevels accessLevel = EMSecurityController
                    .getUALCHandler()
                    .getFeatureAccessLevel(featureName);
            if (accessLevel == UserAccessLevels.Read_Write) {
                EMLogger.logMethodEntry();
                return desiredValue;
            } else if (accessLevel == UserAccessLevels.Read_Only) {
                EMLogger.logMethodEntry();
                // desiredValue is known to be true here, so the negation always yields false and
                // read-only users get a disabled control.
                return !desiredValue;
            } else { // Hidden or Not Found
                EMLogger.logMethodEntry();
                return !desiredValue;
            }
        }
    } // end of class ClockControlUIComponentToUALCFeatureMapHandler

    /**
     * This constructor is used to create an instance of ClockControlUI
     * 
     * @param parentFrame
     * 
     */
    public ClockControlUI(JFrame parentFrame) {
 
    	// The parent frame, the title from the constants and the flag true go to EMDialogEDT.
    	// Creating the handler here lets the button getters consult access levels from the first
    	// build on.
    	super(parentFrame,
                BTSControlConstants.CLKCTRL_UI_TXT_CLOCK_CONTROL, true);
        EMLogger.logMethodEntry();
        // The default builder sends component-state queries to EMAuthorization.getComponentState.
        // The second constructor lets a caller supply a different builder.
        myBuilder = new ClockControlUIBuilder();
        myUALCHandler = new ClockControlUIComponentToUALCFeatureMapHandler();
        EMLogger.logMethodExit();
    }

    /**
     * Same setup as the other constructor, but takes an EMFrame parent and an injected builder,
     * which isEnabledForCustomer then uses for every lookup. A null builder gives a
     * NullPointerException in isEnabledForCustomer, not the EMException that method catches.
     */
    public ClockControlUI(EMFrame parentFrame, ClockControlUIBuilder builderRef) {
        super(parentFrame,
                BTSControlConstants.CLKCTRL_UI_TXT_CLOCK_CONTROL, true);
        EMLogger.logMethodEntry();
        myBuilder = builderRef;
        myUALCHandler = new ClockControlUIComponentToUALCFeatureMapHandler();
        EMLogger.logMethodExit();
    }

    /**
     * This method will initialize the clock control UI
     * 
     * @param currMIV if true, the sync source panel is not shown
     * @param btsParamInfoInterface 
     */
    public void initialize(boolean currMIV,
    		BTSParamInfoInterface btsParamInfoInterface) {
        EMLogger.logMethodEntry();
        
        // Must be stored before setContentPane. Building the top panel can call
        // getBTSAdjustmentBtn, which reads the launching mode from this interface.
        this.btsParamInfoInterface = btsParamInfoInterface;
        // Builds the whole component tree. currMIV only takes effect on the first call, because
        // the content panel is cached.
        setContentPane(getContentPanel(currMIV));
        // The dialog is 505 by 451 pixels. Its content panel is held at 469 by 406.
        setSize(505, 451);
        setMinimumSize(new Dimension(505, 451));
        setPreferredSize(new Dimension(505, 451));
        setResizable(false);
        // The error flag is still false during the first initialize, so this only restores the
        // normal look if initialize runs again after an error was shown.
        clearInvalidDacWordError();
        // Captured after setSize so that componentResized has a valid target size: 505 by 451.
        origMainX = getSize().width;
        origMainY = getSize().height;
        // Registered last, after the size fields are set, so no resize event can restore a zero
        // size.
        addComponentListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * This method returns content pane
     * 
     * @return EMPanel The content pane of the clock control UI
     */
    private EMPanel getContentPanel(boolean currentMIV) {
        EMLogger.logMethodEntry();
        if (myPlatyContentPanel == null) {
            /*
             * These are the constraints to add the different panels to the
             * content panel
             */
            GridBagConstraints syncSourcePanelConstraints = new GridBagConstraints();
            // Content rows: sync source panel at row 0, top panel at row 1, button panel at row 2.
            // The row numbers, not the order of add calls, decide the vertical order.
            syncSourcePanelConstraints.gridx = 0;
            syncSourcePanelConstraints.gridy = 0;
            syncSourcePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            syncSourcePanelConstraints.anchor = GridBagConstraints.NORTH;
            syncSourcePanelConstraints.weightx = 1.0d;

            GridBagConstraints topPanelConstraints = new GridBagConstraints();
            topPanelConstraints.gridx = 0;
            topPanelConstraints.gridy = 1;
            topPanelConstraints.fill = GridBagConstraints.BOTH;
            // Only the top panel has a vertical weight, so it takes any spare height between the
            // sync source strip and the buttons.
            topPanelConstraints.weighty = 1.0d;

            GridBagConstraints btnPanelConstraints = new GridBagConstraints();
            btnPanelConstraints.gridx = 0;
            btnPanelConstraints.gridy = 2;
            btnPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            btnPanelConstraints.anchor = GridBagConstraints.SOUTH;
            btnPanelConstraints.weightx = 1.0d;

            /* Now let's create the content panel */
            myPlatyContentPanel = EMPanel.getInstance();
            myPlatyContentPanel.setPreferredSize(new Dimension(469, 406));
            myPlatyContentPanel.setMaximumSize(new Dimension(469, 406));
            myPlatyContentPanel.setMinimumSize(new Dimension(469, 406));
            myPlatyContentPanel.setLayout(new GridBagLayout());
            myPlatyContentPanel.add(getBtnPanel(), btnPanelConstraints);
            // getTopPanel must run before getSyncSourcePanel. It creates myPlatySyncStateLbl,
            // which getSyncSourcePanel resizes; in the reverse order that field would still be
            // null.
            myPlatyContentPanel.add(getTopPanel(), topPanelConstraints);

            // When currentMIV is true, row 0 stays empty and the top panel sits directly above the
            // buttons.
            if (!currentMIV) {
                myPlatyContentPanel.add(getSyncSourcePanel(),
                        syncSourcePanelConstraints);

            }
        }
        EMLogger.logMethodEntry();
        return myPlatyContentPanel;
    }

    /**
     * Lazily builds the bottom strip with the help, refresh and close buttons in columns 0, 1 and
     * 2 of one row. The close button's 250-pixel left inset pushes it toward the right end of the
     * 469-pixel strip.
     */
    private EMPanel getBtnPanel() {
        EMLogger.logMethodEntry();
        if (myPlatyBtnPanel == null) {

            GridBagConstraints helpBtnConstraints = new GridBagConstraints();
            GridBagConstraints closeBtnConstraints = new GridBagConstraints();
            GridBagConstraints refreshBtnConstraints = new GridBagConstraints();

            /* Now let's create the button panel */
            myPlatyBtnPanel = EMPanel.getInstance();
            myPlatyBtnPanel.setLayout(new GridBagLayout());
            myPlatyBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyBtnPanel.setSize(new Dimension(469, 41));
            myPlatyBtnPanel.setPreferredSize(new Dimension(469, 41));
            myPlatyBtnPanel.setMaximumSize(new Dimension(469, 41));

            refreshBtnConstraints.gridx = 1;
            refreshBtnConstraints.gridy = 0;
            refreshBtnConstraints.insets = new java.awt.Insets(12, 15, 12, 6);
            closeBtnConstraints.gridx = 2;
            closeBtnConstraints.gridy = 0;
            closeBtnConstraints.insets = new java.awt.Insets(12, 250, 12, 20);
            helpBtnConstraints.gridx = 0;
            helpBtnConstraints.gridy = 0;
            helpBtnConstraints.insets = new java.awt.Insets(12, 18, 12, 5);

            myPlatyBtnPanel.add(getRefreshBtn(), refreshBtnConstraints);
            myPlatyBtnPanel.add(getCloseBtn(), closeBtnConstraints);
            myPlatyBtnPanel.add(getHelpBtn(), helpBtnConstraints);
        }
        EMLogger.logMethodExit();
        return myPlatyBtnPanel;
    }

    /**
     * Returns the instance of the Help Button
     * 
     * @return {@link EMHelpButton} the help button instance
     */
    public EMHelpButton getHelpBtn() {

        EMLogger.logMethodEntry();
        if (myPlatyHelpBtn == null) {

            // The help button is 24 pixels square. Its action command and tooltip both come from
            // the help constants, so a listener can tell it apart from the sync help button by
            // command.
            myPlatyHelpBtn = EMHelpButton.getInstance();

            myPlatyHelpBtn.setPreferredSize(new java.awt.Dimension(24, 24));
            myPlatyHelpBtn.setMaximumSize(new java.awt.Dimension(24, 24));
            myPlatyHelpBtn.setMinimumSize(new java.awt.Dimension(24, 24));
            myPlatyHelpBtn.setActionCommand(BTSControlConstants.CLKCTRL_UI_TXT_HELP);
            myPlatyHelpBtn.setToolTipText(BTSControlConstants.CLKCTRL_UI_TXT_HELP_TOOLTIP);
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;
    }

    /**
     * This method updated the content panel by adding a panel to display the
     * sync source
     * 
     * @return EMPanel Returns the panel to display sync source.
     */
    private EMPanel getSyncSourcePanel() {
        // Builds the strip that shows the sync source label and value side by side. The value
        // label holds whatever setSyncSourceValLbl last set.
        if (null == mySyncSourcePanel) {
            mySyncSourcePanel = EMPanel.getInstance();
            myPlatySyncSourceLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySyncSourceLbl.setFont(EpsilonTheme.getFontA());
            myPlatySyncSourceLbl
                    .setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatySyncSourceLbl
                    .setText(BTSControlConstants.CLKCTRL_UI_TXT_SYNC_SOURCE);
            myPlatySyncStateLbl.setPreferredSize(new java.awt.Dimension(126,
                    16));
            myPlatySyncStateLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            EMHorizontalLayout horizLayout = EMHorizontalLayout.getInstance();
            // A 38-pixel margin on each side and a 66-pixel gap between the label and its value
            // set the 469 by 52 strip's horizontal spacing.
            horizLayout.setHMargin(38);
            horizLayout.setVMargin(38);
            horizLayout.setHGap(66);
            horizLayout.setVerticalAlignment(0);
            mySyncSourcePanel.setLayout(horizLayout);
            mySyncSourcePanel.setSize(469, 52);
            mySyncSourcePanel.setPreferredSize(new java.awt.Dimension(469, 52));
            mySyncSourcePanel.add(myPlatySyncSourceLbl);
            mySyncSourcePanel.add(myPlatySyncSourceValLbl);
        }
        return mySyncSourcePanel;
    }

    /**
     * Lazily builds the status grid. Rows 0 to 5 hold label and value pairs for sync state,
     * adjustment, oscillator, calibrated word, current word and DAC range. Row 6 holds the slider,
     * the new-word field, the error icon and the apply button. Row 7 holds the error text and row
     * 8 the warning. Column 3 holds the action buttons.
     */
    private EMPanel getTopPanel() {
        if (myPlatyTopPanel == null) {

            myPlatyTopPanel = EMPanel.getInstance();
            // Every status label is created here. Any setter or getter that reads these fields
            // needs this method to have run through initialize.
            myPlatyCurrDACWrdLbl = EMLabel.getInstance();
            myPlatyErrMsgIconLbl = EMLabel.getInstance();
            myPlatyErrIconLbl = EMLabel.getInstance();
            myPlatySyncStateLbl = EMLabel.getInstance();
            myPlatyAdjLbl = EMLabel.getInstance();
            myPlatyOscStateLbl = EMLabel.getInstance();
            myPlatyPermDACWrdLbl = EMLabel.getInstance();
            myPlatySyncStateValLbl = EMLabel.getInstance();
            myPlatyAdjValLbl = EMLabel.getInstance();
            myPlatyOscStateValLbl = EMLabel.getInstance();
            myPlatyPermDACWrdValLbl = EMLabel.getInstance();
            myPlatyCurrDACWrdValLbl = EMLabel.getInstance();
            myPlatyDACRangeLbl = EMLabel.getInstance();
            myPlatyErrStrLbl = EMLabel.getInstance();
            myWarningLabel = EMLabel.getInstance();

            /* let's add all the components to the top panel */
            myPlatyTopPanel.setLayout(new GridBagLayout());
            myPlatyTopPanel.setSize(469, 313);
            myPlatyTopPanel.setPreferredSize(new Dimension(469, 313));
            myPlatyTopPanel.setMaximumSize(new Dimension(469, 313));

            /*
             * These are the constraints to add the different controls to the
             * top panel
             */
            GridBagConstraints adjBtnConstraints = new GridBagConstraints();
            GridBagConstraints makeCalibratedConstraints = new GridBagConstraints();
            GridBagConstraints setAsCurrentConstraints = new GridBagConstraints();
            GridBagConstraints newWordConstraints = new GridBagConstraints();
            GridBagConstraints unusedErrMsgConstraints = new GridBagConstraints();
            GridBagConstraints currDACWrdLblConstraints = new GridBagConstraints();
            GridBagConstraints syncHelpConstraints = new GridBagConstraints();
            GridBagConstraints errStrConstraints = new GridBagConstraints();
            GridBagConstraints syncStateLblConstraints = new GridBagConstraints();
            GridBagConstraints adjLblConstraints = new GridBagConstraints();
            GridBagConstraints oscLblConstraints = new GridBagConstraints();
            GridBagConstraints permDACLblConstraints = new GridBagConstraints();
            GridBagConstraints spareConstraints = new GridBagConstraints();
            GridBagConstraints syncStateValConstraints = new GridBagConstraints();
            GridBagConstraints adjValConstraints = new GridBagConstraints();
            GridBagConstraints oscValConstraints = new GridBagConstraints();
            GridBagConstraints permDACValConstraints = new GridBagConstraints();
            GridBagConstraints currDACValConstraints = new GridBagConstraints();
            GridBagConstraints dacRangeConstraints = new GridBagConstraints();
            GridBagConstraints sliderConstraints = new GridBagConstraints();
            GridBagConstraints errIconConstraints = new GridBagConstraints();
            GridBagConstraints warningConstraints = new GridBagConstraints();

        
            /* The constraints for sync state label are defined here */
            syncStateLblConstraints.gridx = 0;
            syncStateLblConstraints.gridy = 0;
            syncStateLblConstraints.insets = new java.awt.Insets(0, 0, 14, 0);

            /* The constraints for adjustment label are defined here */
            adjLblConstraints.insets = new java.awt.Insets(0, 0, 12, 0);

            /* The constraints for oscillator state label are defined here */
            oscLblConstraints.insets = new java.awt.Insets(0, 0, 10, 0);

            /* The constraints for Permanent DAC Word label are defined here */
            permDACLblConstraints.insets = new java.awt.Insets(7, 0, 7, 0);

            /*
             * The constraints for Current DAC Word label are defined here
             */
            currDACWrdLblConstraints.insets = new java.awt.Insets(7, 0, 7, 0);

            /*
             * The constraints for DAC range label are defined here
             */
            dacRangeConstraints.insets = new java.awt.Insets(7, 0, 7, 0);

            /* The constraints for DAC word slider are defined here */
            sliderConstraints.insets = new java.awt.Insets(7, 0, 7, 0);

            // next section in second column
            syncStateValConstraints.insets = new java.awt.Insets(0, 0, 14, 0);

            adjValConstraints.insets = new java.awt.Insets(0, 0, 12, 0);

            oscValConstraints.insets = new java.awt.Insets(0, 0, 10, 0);

            /*
             * The constraints for the adjustment button are defined here
             */
            adjBtnConstraints.gridx = 3;
            adjBtnConstraints.gridy = 1;
            adjBtnConstraints.insets = new java.awt.Insets(7, 5, 7, 5);

            /*
             * The constraints for the make calibrated and make current
             * buttons are defined here
             */

            makeCalibratedConstraints.gridx = 3;
            // The save-as-calibrated button shares row 4 with the current DAC word it would save.
            makeCalibratedConstraints.gridy = 4;
            makeCalibratedConstraints.insets = new java.awt.Insets(7, 5, 7, 5);

            setAsCurrentConstraints.gridx = 3;
            setAsCurrentConstraints.gridy = 6;
            setAsCurrentConstraints.insets = new java.awt.Insets(7, 5, 7, 5);

            /*
             * The constraints for the new DAC Word text field are defined here
             */

            newWordConstraints.gridx = 1;
            newWordConstraints.gridy = 6;
            newWordConstraints.weightx = 1.0d;
            newWordConstraints.fill = GridBagConstraints.HORIZONTAL;

            unusedErrMsgConstraints.gridx = 0;
            unusedErrMsgConstraints.gridy = 7;

            // Error message icon label
            myPlatyErrMsgIconLbl.setText("");
            myPlatyErrMsgIconLbl.setPreferredSize(new java.awt.Dimension(20,
                    20));
            myPlatyErrMsgIconLbl.setMaximumSize(new java.awt.Dimension(20, 20));

            myPlatySyncStateLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySyncStateLbl.setFont(EpsilonTheme.getFontA());
            myPlatySyncStateLbl
                    .setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatySyncStateLbl
                    .setText(BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE);
            myPlatySyncStateLbl.setPreferredSize(new java.awt.Dimension(126, 16));
            myPlatySyncStateLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            // DAC Range label
            dacRangeConstraints.gridx = 0;
            dacRangeConstraints.gridy = 5;
            myPlatyDACRangeLbl.setFont(EpsilonTheme.getFontA());
            myPlatyDACRangeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDACRangeLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatyDACRangeLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_DAC_RANGE);
            myPlatyDACRangeLbl.setPreferredSize(new java.awt.Dimension(126, 16));
            myPlatyDACRangeLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            // Current DAC Word Label
            currDACWrdLblConstraints.gridx = 0;
            currDACWrdLblConstraints.gridy = 4;
            myPlatyCurrDACWrdLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyCurrDACWrdLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCurrDACWrdLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_CURRENT_WORD);
            myPlatyCurrDACWrdLbl.setPreferredSize(new java.awt.Dimension(126,16));
            myPlatyCurrDACWrdLbl.setMaximumSize(new java.awt.Dimension(126,16));

            // Sync Source Help Button
            syncHelpConstraints.gridx = 2;
            syncHelpConstraints.gridy = 0;

            // Error string label
            errStrConstraints.gridx = 0;
            errStrConstraints.gridy = 7;
            // The error text spans columns 0 to 2, so a long message can run under the slider, the
            // field and the icon without widening column 0.
            errStrConstraints.gridwidth = 3;
            errStrConstraints.anchor = GridBagConstraints.WEST;
            errStrConstraints.insets = new java.awt.Insets(7, 10, 7, 0);
            
            sliderConstraints.gridx = 0;
            sliderConstraints.gridy = 6;
            sliderConstraints.weightx = 1.0D;
            sliderConstraints.fill = GridBagConstraints.HORIZONTAL;
            
            errIconConstraints.gridx = 2;
            errIconConstraints.gridy = 6;
           
            warningConstraints.gridx = 0;
            warningConstraints.gridy = 8;
            // The warning spans all four columns and is placed in row 8, below the error text.
            warningConstraints.gridwidth = 4;
            warningConstraints.anchor = GridBagConstraints.WEST;
            warningConstraints.insets = new java.awt.Insets(7, 10, 7, 0);
            
            myWarningLabel.setText( BTSControlConstants.CLKCTRL_UI_DAC_WARINING_TXT );
            myWarningLabel.setPreferredSize(new java.awt.Dimension(460, 16));
            myWarningLabel.setMaximumSize(new java.awt.Dimension(460, 16));
            // Unlike the error text, the warning is set once here, in red. No method in this class
            // changes or hides it.
            myWarningLabel.setForeground(Color.RED);
            myWarningLabel.setFont( EpsilonTheme.getFontC() );            

            // Clear the error icon initially
            myPlatyErrIconLbl.setText("");
            myPlatyErrIconLbl.setPreferredSize(new java.awt.Dimension(20, 20));
            myPlatyErrIconLbl.setMaximumSize(new java.awt.Dimension(20, 20));

            /* The constraints for Adjustment label are defined here */

            adjLblConstraints.gridx = 0;
            adjLblConstraints.gridy = 1;
            myPlatyAdjLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyAdjLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAdjLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT);
            myPlatyAdjLbl.setPreferredSize(new java.awt.Dimension(126, 16));
            myPlatyAdjLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            /* The constraints for Oscillator State label are defined here */

            oscLblConstraints.gridx = 0;
            oscLblConstraints.gridy = 2;
            myPlatyOscStateLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyOscStateLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOscStateLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatyOscStateLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_OSCILLATOR);
            myPlatyOscStateLbl.setPreferredSize(new java.awt.Dimension(126, 16));
            myPlatyOscStateLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            /*
             * The constraints for Permanent DAC Word label start are defined
             * here
             */

            permDACLblConstraints.gridx = 0;
            permDACLblConstraints.gridy = 3;
            myPlatyPermDACWrdLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPermDACWrdLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPermDACWrdLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatyPermDACWrdLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_CALIBRATED_WORD);
            myPlatyPermDACWrdLbl.setPreferredSize(new java.awt.Dimension(126, 16));
            myPlatyPermDACWrdLbl.setMaximumSize(new java.awt.Dimension(126, 16));

            /* The constraints for a spare value field; not used */

            spareConstraints.gridx = 0;
            spareConstraints.gridy = 4;

            // Next column constraints
            syncStateValConstraints.gridx = 1;
            syncStateValConstraints.gridy = 0;

            myPlatySyncStateValLbl.setText("");
            myPlatySyncStateValLbl.setFont(EpsilonTheme.getFontA());
            myPlatySyncStateValLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatySyncStateValLbl.setPreferredSize(new java.awt.Dimension(
                    116, 16));
            myPlatySyncStateValLbl.setMaximumSize(new java.awt.Dimension(116,
                    16));

            adjValConstraints.gridx = 1;
            adjValConstraints.gridy = 1;

            myPlatyAdjValLbl.setText("");
            myPlatyAdjValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyAdjValLbl
                    .setPreferredSize(new java.awt.Dimension(116, 16));
            myPlatyAdjValLbl.setMaximumSize(new java.awt.Dimension(116, 16));

            oscValConstraints.gridx = 1;
            oscValConstraints.gridy = 2;
            myPlatyOscStateValLbl.setText("");
            myPlatyOscStateValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyOscStateValLbl
                    .setHorizontalTextPosition(SwingConstants.LEFT);

            myPlatyOscStateValLbl.setPreferredSize(new java.awt.Dimension(116,
                    16));
            myPlatyOscStateValLbl.setMaximumSize(new java.awt.Dimension(116, 16));

            permDACValConstraints.gridx = 1;
            permDACValConstraints.gridy = 3;
            myPlatyPermDACWrdValLbl.setText("");
            myPlatyPermDACWrdValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPermDACWrdValLbl
                    .setHorizontalTextPosition(SwingConstants.LEFT);

            myPlatyPermDACWrdValLbl.setPreferredSize(new java.awt.Dimension(
                    116, 16));
            myPlatyPermDACWrdValLbl.setMaximumSize(new java.awt.Dimension(116,
                    16));

            currDACValConstraints.gridx = 1;
            currDACValConstraints.gridy = 4;
            myPlatyCurrDACWrdValLbl.setText("");
            myPlatyCurrDACWrdValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCurrDACWrdValLbl
                    .setHorizontalTextPosition(SwingConstants.LEFT);

            myPlatyCurrDACWrdValLbl.setPreferredSize(new java.awt.Dimension(
                    116, 16));
            myPlatyCurrDACWrdValLbl.setMaximumSize(new java.awt.Dimension(116,
                    16));

            myPlatyErrStrLbl.setHorizontalTextPosition(SwingConstants.TRAILING);

            myPlatyTopPanel.add(myPlatyAdjLbl, adjLblConstraints);
            myPlatyTopPanel.add(myPlatyAdjValLbl, adjValConstraints);
            myPlatyTopPanel.add(getSetAsCurrentBtn(), setAsCurrentConstraints);
            myPlatyTopPanel.add(myPlatyCurrDACWrdLbl, currDACWrdLblConstraints);
            myPlatyTopPanel.add(myPlatySyncStateLbl, syncStateLblConstraints);
            myPlatyTopPanel.add(myPlatySyncStateValLbl,
                    syncStateValConstraints);
            myPlatyTopPanel.add(myPlatyOscStateLbl, oscLblConstraints);
            // Adds the calibrated-word label and value in row 3 only under SWCR_2612. Otherwise
            // that row stays empty, and setPlatyPermWordValueLbl updates a label that is not on
            // screen.
            addDAC(permDACLblConstraints, permDACValConstraints);
            myPlatyTopPanel.add(myPlatyOscStateValLbl, oscValConstraints);

            myPlatyTopPanel.add(myPlatyCurrDACWrdValLbl, currDACValConstraints);

            myPlatyTopPanel.add(getJDACWordSlider(), sliderConstraints);
            myPlatyTopPanel.add(myPlatyDACRangeLbl, dacRangeConstraints);
            myPlatyTopPanel.add(myPlatyErrIconLbl, errIconConstraints);
            myPlatyTopPanel.add(getNewWordTxtFld(), newWordConstraints);
            myPlatyTopPanel.add(getSyncHelpBtn(), syncHelpConstraints);

            // add error string label
            myPlatyTopPanel.add(myPlatyErrStrLbl, errStrConstraints);
            myPlatyTopPanel.add(myWarningLabel, warningConstraints);
          

            // Adds the adjustment and save-as-calibrated buttons at column 3, rows 1 and 4. This
            // happens only when the feature is supported and the getters return a button.
            addEnableAndCaliberateButton(adjBtnConstraints, makeCalibratedConstraints);
        }
        return myPlatyTopPanel;
    }

    /**
     * 
     * @param adjBtnConstraints
     * @param makeCalibratedConstraints
     */
    private void addEnableAndCaliberateButton(
            GridBagConstraints adjBtnConstraints,
            GridBagConstraints makeCalibratedConstraints) {
        // When SWCR_2612 is not supported, neither button is created, and both fields stay null
        // for the setters that use them.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
            myPlatyAdjBtn = getBTSAdjustmentBtn();
            if( myPlatyAdjBtn != null ) {
                myPlatyTopPanel.add(myPlatyAdjBtn, adjBtnConstraints);
            }
        
            // Calls getSaveAsPermBtn, which queries the builder for component 101, once here and
            // again in the add below.
            myPlatyMakeCalibratedBtn = getSaveAsPermBtn();
            if( myPlatyMakeCalibratedBtn != null ){
                myPlatyTopPanel.add(getSaveAsPermBtn(),
                    makeCalibratedConstraints);
            }
        }
    }

    /**
     * 
     * @param permDACLblConstraints
     * @param permDACValConstraints
     */
    private void addDAC(GridBagConstraints permDACLblConstraints,
            GridBagConstraints permDACValConstraints) {
        // The feature check matches addEnableAndCaliberateButton, so the calibrated-word row and
        // its save button appear or disappear together.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
            myPlatyTopPanel.add(myPlatyPermDACWrdLbl, permDACLblConstraints);
            myPlatyTopPanel.add(myPlatyPermDACWrdValLbl, permDACValConstraints);
        }
    }

    /**
     * Shows the invalid-word state: error icons, a white-on-red field, a red message, and a
     * disabled apply button. Passing false to getComponentState always returns false, whatever the
     * access level. Needs the top panel to be built, because the labels used here are created in
     * getTopPanel.
     */
    public void showInvalidDacWordError() {
        EMLogger.logMethodEntry();
        myPlatyErrIconLbl.setIcon(new EMImageIcon(ERROR_ICON_PATH));
        myPlatyErrIconLbl.setIconTextGap(0);
        myPlatyErrMsgIconLbl.setIcon(new EMImageIcon(ERROR_ICON_PATH));
        // Goes through the getter so the field exists even if this runs before the field has been
        // created.
        myPlatyNewDacWrdText = getNewWordTxtFld();
        myPlatyNewDacWrdText.setForeground(Color.WHITE);
        myPlatyNewDacWrdText.setBackground(Color.RED);
        myPlatyErrStrLbl.setIcon(new EMImageIcon(ERROR_ICON_PATH));
        myPlatyErrStrLbl.setText(BTSControlConstants.CLKCTRL_UI_TXT_DAC_INVALID_VAL);
        myPlatyErrStrLbl.setForeground(Color.RED);

        myPlatyErrStrLbl.setFont(EpsilonTheme.getFontA());
        myPlatyMakeCurrentBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLOCK_UI_MAKE_CUR_BTN, false));
        // Lets clearInvalidDacWordError know there is something to undo.
        myIsErrorShown = true;
        EMLogger.logMethodExit();
    }

    /**
     * Undoes showInvalidDacWordError only when the flag is set, so calling it repeatedly or with
     * no error shown has no effect.
     */
    public void clearInvalidDacWordError() {
        EMLogger.logMethodEntry();
        if (myIsErrorShown) {
            myPlatyErrIconLbl.setIcon(new EMImageIcon(""));
            myPlatyErrMsgIconLbl.setIcon(new EMImageIcon(""));
            myPlatyErrStrLbl.setText("");
            myPlatyErrStrLbl.setIcon(new EMImageIcon(""));
            myPlatyNewDacWrdText.setForeground(Color.BLACK);
            myPlatyNewDacWrdText.setBackground(Color.WHITE);
            // Re-enables apply only if the user has Read_Write access to oscillator management.
            // For any other level it stays disabled.
            myPlatyMakeCurrentBtn.setEnabled(myUALCHandler.getComponentState(
                    UIComponentCode.CLOCK_UI_MAKE_CUR_BTN, true));
            myIsErrorShown = false;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the instance of the Set As BTS Adjustment Button
     * 
     * @return {@link EMButton} the set as BTS Adjustment button instance
     */
    public EMButton getBTSAdjustmentBtn() {
    	
    	EMLogger.logMethodEntry();

    	// Builds the button when the launching mode is EP, or when isEnabledForCustomer(100) is
    	// false, meaning the builder returned 1 for combined id 20100 or threw EMException.
    	// Otherwise it returns null and caches nothing, so the check runs again on the next call.
    	if((LaunchingModeBTSType.EP == btsParamInfoInterface.getLaunchingModeBTSType()) 
    		|| !isEnabledForCustomer(100)) {
    		if (myPlatyAdjBtn == null) {

    			myPlatyAdjBtn = EMButton.getInstance();
    			// Starts enabled only for Read_Write access on oscillator management.
    			myPlatyAdjBtn.setEnabled(myUALCHandler.getComponentState(
    					UIComponentCode.CLOCK_UI_ADJ_BTN,
    					true));
    			myPlatyAdjBtn.setFont(EpsilonTheme.getFontA());
    			myPlatyAdjBtn.setSize(new java.awt.Dimension(133, 23));
    			myPlatyAdjBtn.setPreferredSize(new java.awt.Dimension(133, 23));
    			myPlatyAdjBtn.setMinimumSize(new java.awt.Dimension(133, 23));
    			myPlatyAdjBtn.setMaximumSize(new java.awt.Dimension(133, 23));
    			// The text starts as the disable label, while the action command stays the
    			// adjustment constant. setPlatyBTSAdjustmentTextBtn changes only the text, so
    			// listeners should match on the command.
    			myPlatyAdjBtn.setText(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
    			myPlatyAdjBtn.setActionCommand(BTSControlConstants.CLKCTRL_UI_TXT_BTS_ADJUSTMENT);

    		}
    		EMLogger.logMethodExit();
    		return myPlatyAdjBtn;
    	} else {
    		return null;
    	}
    }

    /**
     * Used To Set the State of the BTS Adjustment Button
     * 
     * @param inState -
     *            the state of the BTS Adjustment button
     */
    public void setBTSAdjustmentButtonState(boolean inState) {
        // The requested state is filtered through the access check: asking for true yields true
        // only for Read_Write users.
        myPlatyAdjBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLOCK_UI_ADJ_BTN, inState));
    }

    /**
     * Returns the instance of the JDACWord Slider
     * 
     * @return {@link EMSlider} the JDACWord Slider instance
     */
    public EMSlider getJDACWordSlider() {
        EMLogger.logMethodEntry();
        if (myJNewDACWrdSlider == null) {
            myJNewDACWrdSlider = EMSlider.getInstance();
            myJNewDACWrdSlider.setMinimum(0);
            // The slider covers 0 to 4095 inclusive, 4096 positions.
            myJNewDACWrdSlider.setMaximum(4095);
            myJNewDACWrdSlider.setSnapToTicks(false);
            // Neither ticks nor labels are painted and snapping is off, so the 615 spacing has no
            // visible effect and any integer in the range can be chosen.
            myJNewDACWrdSlider.setMajorTickSpacing(615);
            myJNewDACWrdSlider.setPaintTrack(true);
            myJNewDACWrdSlider.setPaintTicks(false);
            myJNewDACWrdSlider.setPaintLabels(false);
            myJNewDACWrdSlider.setMinorTickSpacing(0);
            myJNewDACWrdSlider.setOrientation(JSlider.HORIZONTAL);
            myJNewDACWrdSlider.setEnabled(myUALCHandler.getComponentState(
                    UIComponentCode.CLOCK_UI_OSC_SLIDER, true));
            myJNewDACWrdSlider.setFilled(true);
            myJNewDACWrdSlider.setPreferredSize(new java.awt.Dimension(190, 25));
            myJNewDACWrdSlider.setMinimumSize(new java.awt.Dimension(190, 25));
            // A fixed component name that lets code find the slider by name.
            myJNewDACWrdSlider.setName("EM_ClockUI_DAC_Slider");
        }
        EMLogger.logMethodExit();
        return myJNewDACWrdSlider;
    }

    /**
     * Returns the instance of the Save As Permanent Button
     * 
     * @return {@link EMButton} the Save As Permanent button instance
     */
    public EMButton getSaveAsPermBtn() {

        EMLogger.logMethodEntry();

        // Checked on every call, even after the button is cached. If component 101 is reported as
        // enabled, meaning the builder returned a state other than 1 for 20101, the method returns
        // null.
        if(isEnabledForCustomer(101)){
            return null;
        }
        
        if (myPlatyMakeCalibratedBtn == null) {

            myPlatyMakeCalibratedBtn = EMButton.getInstance();
            myPlatyMakeCalibratedBtn.setEnabled(myUALCHandler
                    .getComponentState(UIComponentCode.CLOCK_UI_MAKE_CAL_BTN,
                            true));
            myPlatyMakeCalibratedBtn.setSize(new java.awt.Dimension(133, 23));
            myPlatyMakeCalibratedBtn.setPreferredSize(new java.awt.Dimension(
                    133, 23));
            myPlatyMakeCalibratedBtn.setMinimumSize(new java.awt.Dimension(133,
                    23));
            myPlatyMakeCalibratedBtn.setMaximumSize(new java.awt.Dimension(133,
                    23));
            myPlatyMakeCalibratedBtn.setFont(EpsilonTheme.getFontA());
            myPlatyMakeCalibratedBtn.setText(BTSControlConstants.SAVE_CURRENT_AS_CALIBRATED);
        }
        EMLogger.logMethodExit();
        return myPlatyMakeCalibratedBtn;
    }

    /**
     * Used To Set the State of the Set As Permanent Button
     * 
     * @param inState -
     *            the state of the Set As Permanent button
     */
    public void setSaveAsPermanentBtnState(boolean inState) {
        // Like the other state setters, requesting true enables the button only under Read_Write
        // access.
        myPlatyMakeCalibratedBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLOCK_UI_MAKE_CAL_BTN, inState));
    }

    /**
     * Returns the instance of the set As Current Button
     * 
     * @return {@link EMButton} the set As Current button instance
     */
    public EMButton getSetAsCurrentBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyMakeCurrentBtn == null) {
            // The apply button is created even without the feature flag. The error methods toggle
            // it, so it must exist before showInvalidDacWordError runs.
            myPlatyMakeCurrentBtn = EMButton.getInstance();
            myPlatyMakeCurrentBtn.setEnabled(myUALCHandler.getComponentState(
                    UIComponentCode.CLOCK_UI_MAKE_CUR_BTN, true));
            myPlatyMakeCurrentBtn.setSize(new java.awt.Dimension(133, 23));
            myPlatyMakeCurrentBtn
                    .setPreferredSize(new java.awt.Dimension(133, 23));
            myPlatyMakeCurrentBtn
                    .setMinimumSize(new java.awt.Dimension(133, 23));
            myPlatyMakeCurrentBtn
                    .setMaximumSize(new java.awt.Dimension(133, 23));
            myPlatyMakeCurrentBtn.setFont(EpsilonTheme.getFontA());
            myPlatyMakeCurrentBtn.setText(BTSControlConstants.CLKCTRL_UI_TXT_APPLY);
        }
        EMLogger.logMethodExit();
        return myPlatyMakeCurrentBtn;
    }

    /**
     * Used To Set the State of the set As Current Button
     * 
     * @param inState -
     *            the state of the set As Current button
     */
    public void setSetAsCurrentBtnState(boolean inState) {
        // showInvalidDacWordError and clearInvalidDacWordError also set this button's state, so a
        // later call here can override the error-driven disable.
        myPlatyMakeCurrentBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.CLOCK_UI_MAKE_CUR_BTN, inState));
    }

    /**
     * Returns the instance of the New Word Text Field
     * 
     * @return {@link EMTextField} the New Word Text instance
     */
    public EMTextField getNewWordTxtFld() {
        EMLogger.logMethodEntry();
        // Created on first use by getTopPanel or by showInvalidDacWordError, whichever comes
        // first.
        if (myPlatyNewDacWrdText == null) {
            myPlatyNewDacWrdText = EMTextField.getInstance();
            myPlatyNewDacWrdText.setFont(EpsilonTheme.getFontA());
            myPlatyNewDacWrdText.setText("");
            myPlatyNewDacWrdText.setPreferredSize(new java.awt.Dimension(80, 25));
            myPlatyNewDacWrdText.setMinimumSize(new java.awt.Dimension(80, 25));
        }
        EMLogger.logMethodExit();
        return myPlatyNewDacWrdText;
    }

    /**
     * Returns the instance of the Refresh Button
     * 
     * @return {@link EMButton} the Refresh button instance
     */
    public EMButton getRefreshBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyRefreshBtn == null) {
            myPlatyRefreshBtn = EMButton.getInstance();
            myPlatyRefreshBtn.setFont(EpsilonTheme.getFontA());
            myPlatyRefreshBtn.setPreferredSize(new java.awt.Dimension(90, 25));
            myPlatyRefreshBtn.setText(BTSControlConstants.CLKCTRL_UI_TXT_REFRESH);
        }
        EMLogger.logMethodExit();
        return myPlatyRefreshBtn;
    }

    /**
     * Returns the instance of the sync help button
     * 
     * @return {@link EMHelpButton} the sync help button instance
     */
    public EMHelpButton getSyncHelpBtn() {
        if (myPlatySyncHelpBtn == null) {
            myPlatySyncHelpBtn = EMHelpButton.getInstance();
            myPlatySyncHelpBtn.setPreferredSize(new java.awt.Dimension(24, 24));
            myPlatySyncHelpBtn.setMinimumSize(new java.awt.Dimension(24, 24));
            myPlatySyncHelpBtn.setMaximumSize(new java.awt.Dimension(24, 24));
            myPlatySyncHelpBtn.setToolTipText(BTSControlConstants.CLKCTRL_UI_CON_HELP);
            myPlatySyncHelpBtn
                    .setActionCommand(BTSControlConstants.CLKCTRL_UI_CON_HELP);
        }
        return myPlatySyncHelpBtn;
    }

    /**
     * Returns the instance of the Close Button
     * 
     * @return {@link EMButton} the Close button instance
     */
    public EMButton getCloseBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyCloseBtn == null) {
            myPlatyCloseBtn = EMButton.getInstance();
            myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCloseBtn.setPreferredSize(new java.awt.Dimension(90, 25));
            myPlatyCloseBtn.setText(BTSControlConstants.CLKCTRL_UI_TXT_CLOSE);
        }
        EMLogger.logMethodExit();
        return myPlatyCloseBtn;
    }

    /**
     * Sets the value of Adjustment value
     * 
     * @param btsAdjustmentValue
     */
    public void setPlatyBTSAdjustmentValueLbl(String btsAdjustmentValue) {
        EMLogger.logMethodEntry();
        myPlatyAdjValLbl.setText(btsAdjustmentValue);
        EMLogger.logMethodExit();
    }

    /**
     * Gets the value of Adjustment value
     * 
     * @return the value of Adjustment value Label.
     */
    public String getBTSAdjustmentValueLbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyAdjValLbl.getText();
    }

    /**
     * Sets the value of new Dac value
     * 
     * @param dacValue
     */
    public void setPlatyNewWordTxtFld(String dacValue) {
        EMLogger.logMethodEntry();
        // Replaces the field text without validating it. Validation and error display are left to
        // the caller through the error methods.
        myPlatyNewDacWrdText.setText(dacValue);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the value of the DAC word slider
     * 
     * @param sliderValue
     */
    public void setJDACWordSlider(int sliderValue) {
        EMLogger.logMethodEntry();
        // The slider and the text field are not linked here. Callers that want them to agree must
        // set both.
        myJNewDACWrdSlider.setValue(sliderValue);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the value of Perm value
     * 
     * @param permWrodValue
     */
    public void setPlatyPermWordValueLbl(String permWrodValue) {
        EMLogger.logMethodEntry();
        // The extra parentheses have no effect; the string is shown as given.
        myPlatyPermDACWrdValLbl.setText((permWrodValue));
        EMLogger.logMethodExit();
    }

    /**
     * Gets value of Perm value label
     * 
     * @return value of Perm value label
     */
    public String getPermWordValueTextLbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyPermDACWrdValLbl.getText();
    }

    /**
     * Sets the Oscillator state
     * 
     * @param oscStateValue
     */
    public void setPlatyOscStateValueTextLbl(String oscStateValue) {
        EMLogger.logMethodEntry();
        myPlatyOscStateValLbl.setText(oscStateValue);
        EMLogger.logMethodExit();
    }

    /**
     * Gets the value of Oscillator state
     * 
     * @return value of Oscillator state
     */
    public String getOscStateValueTextLbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyOscStateValLbl.getText();
    }

    /**
     * Sets the value for the Current Word
     * 
     * @param currentWordValue
     */
    public void setPlatyCurrentWordValueTextLbl(String currentWordValue) {
        EMLogger.logMethodEntry();
        myPlatyCurrDACWrdValLbl.setText(currentWordValue);
        EMLogger.logMethodExit();
    }

    /**
     * Gets the value of Current Word
     * 
     * @return value of Current Word
     */
    public String getCurrentWordValueTextLbl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyCurrDACWrdValLbl.getText();
    }

    /**
     * Sets the visible text in the Adjustment button.
     * 
     * @param buttonText
     */
    public void setPlatyBTSAdjustmentTextBtn(String buttonText) {
        EMLogger.logMethodEntry();
        // Changes the visible caption only; the action command set at creation stays the same.
        myPlatyAdjBtn.setText(buttonText);
        EMLogger.logMethodExit();
    }

    /**
     * 
     * Invoking this method will return whether the feature is enabled for this
     * customer or not.
     * 
     * @param compId
     * @return true/false
     */
    private boolean isEnabledForCustomer(int compId) {
        // Adds 20000 to compId before the lookup, so 100 becomes 20100. State 1 returns false. Any
        // other state logs the id and returns true. An EMException is logged and also yields
        // false.
        try {
            int state = myBuilder.getComponentState(20000
                    + compId);
            if (state == 1)
                return false;
            EMLogger.logInfo("Added R&D component [id=" + compId + "]");
            return true;
        } catch (EMException e) {
            EMLogger.logError("Authorization failed for R&D component [id="
                    + compId + "]", e);
        }
        return false;
    }

    /**
     * @return sync state value
     */
    public String getSyncStateValLbl() {
        return myPlatySyncStateValLbl.getText();
    }

    /**
     * @param syncStateVal
     */
    public void setSyncStateValLbl(String syncStateVal) {
        // The label is created in getTopPanel, so this needs initialize to have run.
        this.myPlatySyncStateValLbl.setText(syncStateVal);
    }

    /**
     * @return sync source value
     */
    public String getSyncSourceValLbl() {
        return myPlatySyncSourceValLbl.getText();
    }

    /**
     * @param syncSourceVal
     */
    public void setSyncSourceValLbl(String syncSourceVal) {
        // Works even when currMIV hid the sync source panel, because this label is created with
        // the field. The text is just not shown in that case.
        this.myPlatySyncSourceValLbl.setText(syncSourceVal);
    }

    @Override
    public void run() {
        // The Runnable entry point only makes the dialog visible, so the caller chooses which
        // thread performs the show.
        EMLogger.logMethodEntry();
        this.setVisible(true);
        EMLogger.logMethodExit();
    }

    /**
     * A thin wrapper around the static authorization lookup. The second constructor can take a
     * subclass instance to replace the lookup.
     */
    protected class ClockControlUIBuilder {
        public ClockControlUIBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

		public int getComponentState(final int combinedID)
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The combined id is passed through unchanged. Any EMException reaches
            // isEnabledForCustomer, which logs it.
            return EMAuthorization.getComponentState(combinedID);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent
     * )
     */
    @Override
    public void componentResized(ComponentEvent event) {
        // Any resize is undone by restoring the size captured in initialize, which keeps the
        // layout at its fixed pixel sizes even though the dialog is already not resizable.
        this.setSize(origMainX, origMainY);
        this.repaint();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent
     * )
     */
    @Override
    public void componentMoved(ComponentEvent event) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent
     * )
     */
    @Override
    public void componentShown(ComponentEvent event) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent
     * )
     */
    @Override
    public void componentHidden(ComponentEvent event) {
    }

} // End of Class
