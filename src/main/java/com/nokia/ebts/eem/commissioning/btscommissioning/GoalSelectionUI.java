/*
 * Builds the goal selection screen of BTS commissioning as a panel with no layout manager, showing
 * one of three sub-panels picked by the BTS state passed to initialize: online commissioned,
 * online uncommissioned or offline. Most controls are created on first request by their getters
 * and reused afterwards, and the sub-panel builders pull them in through those getters and group
 * the radio buttons. The two online sub-panels write their labels into one shared set of fields,
 * so each keeps a snapshot array that initialize copies back. The default-setup methods then reset
 * visibility, enablement and selection, and they expect initialize to have built the matching
 * sub-panel first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPanelMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;

/**
 * Holds one sub-panel at a time as its child. The sub-panels are kept in fields after their first
 * build, so switching state with initialize reuses them with whatever text, selection and
 * enablement they last had, and the default-setup methods are what reset those.
 */
public class GoalSelectionUI extends EMPanel
{
    
    /**
     * Sub-panel for a BTS that is online and commissioned; null until
     * getPlatyOnlineCommOperationPnl first runs, then kept for the life of this object.
     */
    private EMPanel myPlatyOnlineCommOperationPnl = null;

    /**
     * Counterpart for an online, uncommissioned BTS; built once by
     * getPlatyOnlineUnCommOperationPnl and reused by later initialize calls.
     */
    private EMPanel myPlatyOnlineUnCommOperationPnl = null;

    /**
     * Offline sub-panel. Unlike the online pair it has its own heading and help label fields, so
     * building it leaves the shared online label fields untouched.
     */
    private EMPanel myPlatyOfflineOperationPnl = null;

    private EMRadioButton myJEWTemplateCommRadioBtn = null;
 
    private EMRadioButton myJEWTemplateUnCommRadioBtn = null;
    
    private EMRadioButton myJEWHwTemplateCommRadioBtn = null;

    private EMRadioButton myJEWTransmissionTemplateCommRadioBtn = null;

    /**
     * Radio button of the offline sub-panel and the sole member of its button group.
     */
    private EMRadioButton myJSCFCreateRadioBtn = null;
    
    /**
     * Created disabled; setDefaultSetupForOffline enables it and checks it for FC or GF.
     */
    private EMCheckBox myJCompleteSCFCheckBox = null;
    
    private EMRadioButton myJSCFCommRadioBtn = null;
    
    private EMRadioButton myJSCFUnCommRadioBtn = null;

    private EMRadioButton myJManuallyCommRadioBtn = null;    

    private EMRadioButton myJManuallyUnCommRadioBtn = null; 

    private EMRadioButton myJUndoCommRadioBtn = null;   
    
    private EMRadioButton myJUndoUnCommRadioBtn = null;
    
    /**
     * Traffic bypass option on the commissioned sub-panel. It is created disabled, and
     * setDefaultSetupForOnlineCommissioned unchecks and disables it again on every call.
     */
    private EMCheckBox myJTrafficBypassCheckBox = null;
    
    /**
     * One check box placed on both online sub-panels. Since a component can have one parent, it
     * sits on whichever online panel added it last, which initialize arranges for the panel it
     * shows.
     */
    private EMCheckBox myJForcefulRecomCheckBox = null;
    
    /**
     * Heading of the online sub-panel that the shared fields currently reference; the offline
     * heading lives in its own field, so an offline build does not replace it.
     */
    private EMMultiLineLabel myPlatyHeadingLabel = null;
    
    private EMMultiLineLabel myPlatyHeadingOfflineLabel = null;
    
    private EMLabel myPlatyHwFileLbl = null;
    
    private EMLabel myPlatyTransmissionFileLbl = null;
    
    private EMLabel myPlatySCFFileLbl = null;
    
    private EMMultiLineLabel myPlatyEWHwTemplateCommHlpOfflineLbl = null;
    
    private EMMultiLineLabel myPlatyEWTransTemplateCommHlpOfflineLbl = null;
    
    private EMMultiLineLabel myPlatySCFCommHlpOfflineLbl = null;
    
    
    private EMMultiLineLabel myPlatyEWTemplateCommHlpLbl = null;
    
    private EMMultiLineLabel myPlatySCFCommHlpLbl = null;
    
    private EMMultiLineLabel myPlatyManuallyCommHlpLbl = null;   
    
    private EMMultiLineLabel myPlatyCommStandaloneHlpLbl = null;
    
    private EMMultiLineLabel myPlatyUnCommStandaloneHlpLbl = null;
    
    private EMMultiLineLabel myPlatyUndoCommHlpLbl = null;   
    
    /**
     * Wide multi-line area near the bottom of the commissioned sub-panel; no text is set on it in
     * this class, so its content comes through the public getter.
     */
    private EMPanelMultiLineLabel myPlatyFallbackScfPathLbl = null;
    
    /**
     * Uncommissioned counterpart of the fallback area, held under its own field so the two online
     * panels keep separate instances.
     */
    private EMPanelMultiLineLabel myPlatyUncommissBTSSCF = null;
    
    private EMButton myPlatyHwBrowseBtn = null;
    
    private EMButton myPlatyTransmissionBrowseBtn = null;
    
    private EMButton myPlatySCFBrowseBtn = null;
    
    private EMButton myPlatyHwUnCommBrowseBtn = null;
    
    private EMButton myPlatyTransmissionUnCommBrowseBtn = null;
    
    private EMButton myPlatySCFUnCommBrowseBtn = null;
    
    /**
     * Path fields start disabled when created; the default-setup methods enable the ones their
     * sub-panel uses.
     */
    private EMTextField myPlatyHwTemplatePathTxtFld = null;
    
    private EMTextField myPlatyTransmissionTemplatePathTxtFld = null;
    
    private EMTextField myPlatySCFPathTxtFld = null;
    
    private EMTextField myPlatyHwTemplatePathUnCommTxtFld = null;
    
    private EMTextField myPlatyTransmissionTemplatePathUnCommTxtFld = null;
    
    private EMTextField myPlatySCFPathUnCommTxtFld = null;
    
    /**
     * Records the state given to the most recent initialize call.
     */
    private BTSStateType myState = null;
    
    /**
     * Component name that initialize gives to this panel.
     */
    private String GOAL_SELECTION = "Goal Selection";    
   
    private EMCheckBox myJCommStandaloneChkBox = null;
    
    private EMCheckBox myJUnCommStandaloneChkBox = null;
    
    /**
     * Created in the constructor, so it exists before any getter can reach
     * setJUndoCommRadioBtnState.
     */
    private GoalSelectionUIComponentToUALCFeatureMapHandler myUALCHandler = null;
    
    /**
     * Snapshot of the eight shared label references taken when the commissioned sub-panel is
     * built, in the order getOnlineLabels uses; null until that build.
     */
    private Object[] myCommLabels = null;
    
    /**
     * Snapshot for the uncommissioned sub-panel, taken at its build and read back by initialize
     * for the uncommissioned state.
     */
    private Object[] myUnCommLabels = null;

	/**
	 * This method initializes myJCommStandaloneChkBox
	 * 
	 * @return EMCheckBox
	 */
	public EMCheckBox getCommStandaloneChkBox() {
		// Built once. If getInstance throws, the field stays null, the error is logged, null is
		// returned and the next call tries again; if a later setter throws instead, the partly
		// configured box is kept and returned from then on.
		if (myJCommStandaloneChkBox == null) {
			try {
				myJCommStandaloneChkBox = EMCheckBox.getInstance();
				myJCommStandaloneChkBox.setName("CommStandaloneChkBox");
				// Absolute bounds are needed because the commissioned sub-panel has no layout
				// manager; y 250 lines the box up with the standalone help label placed at
				// 455,250.
				myJCommStandaloneChkBox.setBounds(new Rectangle(12,250,201,20));
                // The same bundle key is used by the uncommissioned box, so both show the same
                // caption.
                myJCommStandaloneChkBox.setText(CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_COMM_STANDALONE_LABEL));
                myJCommStandaloneChkBox.setFont(EpsilonTheme.getFontA());
                myJCommStandaloneChkBox.setForeground(EpsilonTheme.getSystemText());
                myJCommStandaloneChkBox.setFocusPainted(false);
			}
			catch (Exception ioe) {
                EMLogger.logError(ioe.getMessage(), ioe);
			}
		}
		return myJCommStandaloneChkBox;
	}
    /**
     * This method initializes myJUnCommStandaloneChkBox
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getUnCommStandaloneChkBox() {
        // Same lazy build and failure handling as getCommStandaloneChkBox, but a separate
        // instance, because the uncommissioned sub-panel needs its own box.
        if (myJUnCommStandaloneChkBox == null) {
            try {
                myJUnCommStandaloneChkBox = EMCheckBox.getInstance();
                myJUnCommStandaloneChkBox.setName("UnCommStandaloneChkBox");
                // Row y 240 matches the uncommissioned standalone help label at 455,240, ten
                // pixels higher than the commissioned pair.
                myJUnCommStandaloneChkBox.setBounds(new Rectangle(12, 240, 210, 20));
                myJUnCommStandaloneChkBox.setText(CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_COMM_STANDALONE_LABEL));
                myJUnCommStandaloneChkBox.setFont(EpsilonTheme.getFontA());
                myJUnCommStandaloneChkBox.setForeground(EpsilonTheme.getSystemText());
                myJUnCommStandaloneChkBox.setFocusPainted(false);
            } catch (Exception ioe) {
                EMLogger.logError(ioe.getMessage(), ioe);
            }
        }
        return myJUnCommStandaloneChkBox;
    }

    /**
     * Creates only the access handler; sub-panels and controls wait for initialize and the
     * getters.
     */
    public GoalSelectionUI()
    {
        EMLogger.logMethodEntry();
        myUALCHandler = new GoalSelectionUIComponentToUALCFeatureMapHandler();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Rebuilds this panel's contents for a BTS state. A null state throws NullPointerException at
     * the first equals call, and a state matching none of the three branches leaves the panel
     * empty after removeAll. Call it before the matching setDefaultSetup method, which needs the
     * sub-panel's labels in the shared fields.
     */
    public void initialize(BTSStateType btsState)
    {
        EMLogger.logMethodEntry();
        // Drops the sub-panel shown by the previous call, so repeated calls show one sub-panel
        // instead of stacking them.
        removeAll();
        myState = btsState;
        this.setPreferredSize(new Dimension(710, 409));
        // With no layout manager, the child's placement comes from each sub-panel's own
        // setLocation and setSize, and the CENTER constraint passed below has no effect.
        this.setLayout(null);
        this.setName(GOAL_SELECTION);
 
        if (btsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE))
        {
            this.add(getPlatyOnlineCommOperationPnl(), BorderLayout.CENTER);
            // Added again on each call because the same check box is also placed on the
            // uncommissioned panel; adding it here moves it back. This has to follow the panel
            // getter, which is what fills the panel field on first use.
            myPlatyOnlineCommOperationPnl.add(getJForcefulRecomCheckBox(), null);
            // Points the shared label fields back at this panel's labels, e.g. after building the
            // uncommissioned panel moved them; the getter just above sets myCommLabels on its
            // first build, so the array is non-null here.
            setOnlineLabels(myCommLabels);
        }
        else if (btsState.equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE))
        {
            this.add(getPlatyOnlineUnCommOperationPnl(), BorderLayout.CENTER);
            // Mirror of the commissioned branch: reclaims the shared forceful check box for the
            // uncommissioned panel.
            myPlatyOnlineUnCommOperationPnl.add(getJForcefulRecomCheckBox(), null);
            // Restores the uncommissioned labels into the shared fields so later text setters and
            // default setup reach this panel.
            setOnlineLabels(myUnCommLabels);
        }
        else if (btsState.equals(BTSStateType.EM_OFFLINE))
        {
            // The offline panel has its own label fields, so the shared online fields keep
            // pointing at whichever online panel last held them.
            this.add(getPlatyOfflineOperationPnl(), BorderLayout.CENTER);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds the commissioned sub-panel on first call and returns the same instance afterwards.
     * Building it also moves the shared label fields to the new labels, so calling it directly,
     * outside initialize, redirects later label writes to this panel.
     */
    public EMPanel getPlatyOnlineCommOperationPnl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyOnlineCommOperationPnl == null)
        {
            // These label fields are shared with the uncommissioned panel and are replaced
            // whenever either online panel is first built, and initialize points them back at the
            // labels of the panel it shows. The label getters, the two text setters and the
            // default-setup methods all act on whatever these fields hold at that moment.
            myPlatyHeadingLabel = EMMultiLineLabel.getInstance();
            myPlatyEWTemplateCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatySCFCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyManuallyCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyUndoCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyHwFileLbl = EMLabel.getInstance();
            myPlatyTransmissionFileLbl = EMLabel.getInstance();
            myPlatySCFFileLbl = EMLabel.getInstance();
            
            myPlatyOnlineCommOperationPnl = EMPanel.getInstance();
            myPlatyOnlineCommOperationPnl.setLayout(null);
            // Set size 708x480 is taller than the preferred 708x409; the fallback area at y 348
            // with height 130 ends at 478, inside the set size.
            myPlatyOnlineCommOperationPnl.setSize(708, 480);
            myPlatyOnlineCommOperationPnl.setLocation(0, 0);
            myPlatyOnlineCommOperationPnl.setPreferredSize(new Dimension(708, 409));
            
            myPlatyHeadingLabel.setFont(EpsilonTheme.getFontC());
            myPlatyHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeadingLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HEADING_LABEL));
            myPlatyHeadingLabel.setName("COMM_GOAL_SEL_HEADING_LABEL");
            myPlatyHeadingLabel.setPreferredSize(new Dimension(315, 20));
            myPlatyHeadingLabel.setBounds(12, 12, 388, 40);
            
            myPlatyHwFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyHwFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyHwFileLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_LABEL));
            myPlatyHwFileLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyHwFileLbl.setBounds(38, 84, 140, 20);
            
            myPlatyTransmissionFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyTransmissionFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissionFileLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_TRANSMISSION_FILE_LABEL));
            myPlatyTransmissionFileLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyTransmissionFileLbl.setBounds(38, 114, 140, 20);
            
            
            myPlatySCFFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatySCFFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCFFileLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_LABEL));
            myPlatySCFFileLbl.setPreferredSize(new Dimension(324, 59));
            myPlatySCFFileLbl.setBounds(38, 84, 140, 20);
            
           
            
            myPlatyEWTemplateCommHlpLbl.setFont(EpsilonTheme.getFontA());
                      
            myPlatyEWTemplateCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEWTemplateCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyEWTemplateCommHlpLbl.setBounds(455, 60, 290, 68);
            
            myPlatySCFCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatySCFCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCFCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_COMM_HLP_LABEL));
            myPlatySCFCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            // Help labels form a right-hand column from x 455, each level with the option it
            // describes: SCF radio at y 58 with help at 60, manual at 130, undo at 180.
            myPlatySCFCommHlpLbl.setBounds(455, 60, 250, 68);
            
            
            myPlatyManuallyCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyManuallyCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyManuallyCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_MANUAL_COMM_HLP_LABEL));            
            myPlatyManuallyCommHlpLbl.setPreferredSize(new Dimension(274, 59));
            myPlatyManuallyCommHlpLbl.setMinimumSize(new Dimension(274, 59));
            myPlatyManuallyCommHlpLbl.setBounds(455, 130, 230, 60);
            
            myPlatyUndoCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyUndoCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyUndoCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNDO_COMM_HLP_LABEL));
            myPlatyUndoCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyUndoCommHlpLbl.setBounds(455, 180, 265, 60);
            
            myPlatyOnlineCommOperationPnl.add(myPlatyHeadingLabel, null);
            
            // The getters create controls here if not already created, so the SCF radio's FC or GF
            // default selection is decided at this point on a first build.
            myPlatyOnlineCommOperationPnl.add(getJSCFRadioBtn(), null);
            myPlatyOnlineCommOperationPnl.add(myPlatySCFFileLbl, null);
            myPlatyOnlineCommOperationPnl.add(getMyPlatySCFPathTxtFld(), null);
            myPlatyOnlineCommOperationPnl.add(getMyPlatySCFBrowseBtn(), null);
            
            myPlatyOnlineCommOperationPnl.add(getJManualRadioBtn(), null);
            myPlatyOnlineCommOperationPnl.add(getJUndoCommRadioBtn(), null);
            // Traffic bypass appears only on the commissioned panel; the uncommissioned builder
            // does not add it.
            myPlatyOnlineCommOperationPnl.add(getJTrafficBypassCheckBox(), null);
            myPlatyOnlineCommOperationPnl.add(myPlatyEWTemplateCommHlpLbl, null);
            myPlatyOnlineCommOperationPnl.add(myPlatySCFCommHlpLbl, null);
            myPlatyOnlineCommOperationPnl.add(myPlatyManuallyCommHlpLbl, null);
            myPlatyOnlineCommOperationPnl.add(myPlatyUndoCommHlpLbl, null);
            myPlatyOnlineCommOperationPnl.add(getMyPlatyCommStandaloneHlpLbl(), null);                        
            myPlatyOnlineCommOperationPnl.add(getMyPlatyFallbackScfPathLbl(), null);
            // Added here and again in initialize; the second add matters once the uncommissioned
            // panel has taken the box.
            myPlatyOnlineCommOperationPnl.add(getJForcefulRecomCheckBox(),null);
            myPlatyOnlineCommOperationPnl.add(getCommStandaloneChkBox(),null);
            
            // Makes SCF, manual and undo mutually exclusive on this panel; the uncommissioned
            // panel uses a separate group holding its own three buttons.
            EMButtonGroup buttonGroup = EMButtonGroup.getInstance();
            buttonGroup.add(getJSCFRadioBtn());
            buttonGroup.add(getJManualRadioBtn());
            buttonGroup.add(getJUndoCommRadioBtn());
            // Taken after the eight labels were created above and before anything else reassigns
            // them; initialize restores the fields from this array.
            myCommLabels = getOnlineLabels();
            
            

        }
        EMLogger.logMethodExit();
        return myPlatyOnlineCommOperationPnl;
    }
    
    /**
     * Resets the commissioned sub-panel's options. It reads myPlatySCFFileLbl directly, so an
     * online panel must already be built, and it should follow initialize for the commissioned
     * state, or the label it styles belongs to the uncommissioned panel.
     */
    public void setDefaultSetupForOnlineCommissioned()
    {
        EMLogger.logMethodEntry();
        // Checking if the BTS is FC or GF and enabling the radio buttons
        if(BTSName.isFC() || BTSName.isGF()) {
            getJSCFRadioBtn().setVisible(true);
            getJSCFRadioBtn().setEnabled(true);
            getJSCFRadioBtn().setSelected(true);
            myPlatySCFFileLbl.setVisible(true);
            myPlatySCFFileLbl.setEnabled(true);
            getMyPlatySCFPathTxtFld().setVisible(true);
            getMyPlatySCFPathTxtFld().setEnabled(true);
            getMyPlatySCFBrowseBtn().setVisible(true);
            getMyPlatySCFBrowseBtn().setEnabled(true);
        }
        else {
            // Other BTS types keep the SCF option visible and selectable but grey out its file
            // label, path field and browse button; the radio's current selection is left as it
            // was.
            getJSCFRadioBtn().setVisible(true);
            getJSCFRadioBtn().setEnabled(true);
            myPlatySCFFileLbl.setVisible(true);
            myPlatySCFFileLbl.setEnabled(false);
            getMyPlatySCFPathTxtFld().setVisible(true);
            getMyPlatySCFPathTxtFld().setEnabled(false);
            getMyPlatySCFBrowseBtn().setVisible(true);
            getMyPlatySCFBrowseBtn().setEnabled(false);
        }
        
        getJManualRadioBtn().setVisible(true);
        getJManualRadioBtn().setEnabled(true);
        
        getJUndoCommRadioBtn().setVisible(true);
        // Undo ends up enabled only when the access check allows it; see
        // setJUndoCommRadioBtnState.
        setJUndoCommRadioBtnState(true);
        
        // Shown but unchecked and disabled on every call, whatever state it had before.
        getJTrafficBypassCheckBox().setVisible(true);
        getJTrafficBypassCheckBox().setSelected(false);
        getJTrafficBypassCheckBox().setEnabled(false);        
        EMLogger.logMethodExit();
    }
    
    /**
     * Same build-once pattern as the commissioned getter, with uncommissioned texts and slightly
     * different bounds; it adds the uncommissioned SCF path field, browse button and radios rather
     * than the commissioned ones.
     */
    public EMPanel getPlatyOnlineUnCommOperationPnl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyOnlineUnCommOperationPnl == null)
        {
            // Reassigns the same fields the commissioned panel uses, so until initialize shows the
            // commissioned panel again, changes made through them reach this panel's labels.
            myPlatyHeadingLabel = EMMultiLineLabel.getInstance();
            myPlatyEWTemplateCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatySCFCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyManuallyCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyUndoCommHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyHwFileLbl = EMLabel.getInstance();
            myPlatyTransmissionFileLbl = EMLabel.getInstance();
            myPlatySCFFileLbl = EMLabel.getInstance();
            
            myPlatyOnlineUnCommOperationPnl = EMPanel.getInstance();
            myPlatyOnlineUnCommOperationPnl.setLayout(null);
            // Height 449 covers the bottom area at y 343 with height 103, which ends at 446.
            myPlatyOnlineUnCommOperationPnl.setSize(708, 449);
            myPlatyOnlineUnCommOperationPnl.setLocation(0, 0);
            myPlatyOnlineUnCommOperationPnl.setPreferredSize(new Dimension(708, 409));
            
            myPlatyHeadingLabel.setFont(EpsilonTheme.getFontC());
            myPlatyHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeadingLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNCOMM_HEADING_LABEL));
            myPlatyHeadingLabel.setPreferredSize(new Dimension(315, 20));
            myPlatyHeadingLabel.setBounds(12, 12, 398, 40);
            
            myPlatyHwFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyHwFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyHwFileLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyHwFileLbl.setBounds(34, 80, 140, 20);
            
            myPlatyTransmissionFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyTransmissionFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransmissionFileLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyTransmissionFileLbl.setBounds(34, 110, 140, 20);
            
            
            myPlatySCFFileLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatySCFFileLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCFFileLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_LABEL));
            myPlatySCFFileLbl.setPreferredSize(new Dimension(324, 59));
            // Width 100 here versus 140 on the commissioned panel; the uncommissioned SCF path
            // field starts at x 68.
            myPlatySCFFileLbl.setBounds(34, 84, 100, 20);
            
           
            
            myPlatyEWTemplateCommHlpLbl.setFont(EpsilonTheme.getFontA());
                      
            myPlatyEWTemplateCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEWTemplateCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyEWTemplateCommHlpLbl.setBounds(460, 60, 304, 60);
            
            myPlatySCFCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatySCFCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCFCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_UNCOMM_HLP_LABEL));
            myPlatySCFCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatySCFCommHlpLbl.setBounds(460, 60, 324, 60);
            
            
            myPlatyManuallyCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyManuallyCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyManuallyCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_MANUAL_UNCOMM_HLP_LABEL));            
            myPlatyManuallyCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyManuallyCommHlpLbl.setBounds(460, 130, 230, 60);
            
            myPlatyUndoCommHlpLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyUndoCommHlpLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyUndoCommHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNDO_UNCOMM_HLP_LABEL));
            myPlatyUndoCommHlpLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyUndoCommHlpLbl.setBounds(460, 180, 265, 60);
            
            myPlatyOnlineUnCommOperationPnl.add(myPlatyHeadingLabel, null);
            
            // Controls fetched through the UnComm getters are separate instances, so selection,
            // text and enablement here do not affect the commissioned panel.
            myPlatyOnlineUnCommOperationPnl.add(getJSCFUnCommRadioBtn(), null);
            myPlatyOnlineUnCommOperationPnl.add(myPlatySCFFileLbl, null);
            myPlatyOnlineUnCommOperationPnl.add(getMyPlatySCFPathUnCommTxtFld(), null);
            myPlatyOnlineUnCommOperationPnl.add(getMyPlatySCFUnCommBrowseBtn(), null);
            
            myPlatyOnlineUnCommOperationPnl.add(getJManualUnCommRadioBtn(), null);
            myPlatyOnlineUnCommOperationPnl.add(getJUndoUnCommRadioBtn(), null);
            myPlatyOnlineUnCommOperationPnl.add(myPlatySCFCommHlpLbl, null);
            myPlatyOnlineUnCommOperationPnl.add(myPlatyManuallyCommHlpLbl, null);
            myPlatyOnlineUnCommOperationPnl.add(getMyPlatyUnCommissScfPathLbl(), null);
            myPlatyOnlineUnCommOperationPnl.add(myPlatyUndoCommHlpLbl, null);
            myPlatyOnlineUnCommOperationPnl.add(getMyPlatyUnCommStandaloneHlpLbl(), null);
            // The shared forceful check box moves onto this panel when this line runs, leaving the
            // commissioned panel without it until initialize adds it back.
            myPlatyOnlineUnCommOperationPnl.add(getJForcefulRecomCheckBox(), null);
            myPlatyOnlineUnCommOperationPnl.add(getUnCommStandaloneChkBox(), null);
            
            // Separate group, so selecting an option here leaves the commissioned panel's radio
            // selection alone.
            EMButtonGroup buttonGroup = EMButtonGroup.getInstance();
            buttonGroup.add(getJSCFUnCommRadioBtn());
            buttonGroup.add(getJManualUnCommRadioBtn());
            buttonGroup.add(getJUndoUnCommRadioBtn());
            // Snapshot of the labels just created; initialize copies it back into the shared
            // fields for the uncommissioned state.
            myUnCommLabels = getOnlineLabels();
            

        }
        EMLogger.logMethodExit();
        return myPlatyOnlineUnCommOperationPnl;
    }
    
    
    
    /**
     * Resets the uncommissioned options. Like its commissioned counterpart it dereferences the
     * shared label fields, so an online panel must be built, and initialize for the uncommissioned
     * state should run first so the labels it touches are this panel's.
     */
    public void setDefaultSetupForOnlineUnCommissioned()
    {
        EMLogger.logMethodEntry();
        // Defaulting the FileLabels, TextFields and Buttons
        myPlatyHwFileLbl.setVisible(true);
        myPlatyHwFileLbl.setEnabled(true);
        // The hardware and transmission path fields and browse buttons are made visible and
        // enabled here, overriding the disabled state they were created with.
        getMyPlatyHwTemplatePathUnCommTxtFld().setVisible(true);
        getMyPlatyHwTemplatePathUnCommTxtFld().setEnabled(true);
        getMyPlatyHwUnCommBrowseBtn().setVisible(true);
        getMyPlatyHwUnCommBrowseBtn().setEnabled(true);
        
        myPlatyTransmissionFileLbl.setVisible(true);
        myPlatyTransmissionFileLbl.setEnabled(true);
        getMyPlatyTransmissionTemplatePathUnCommTxtFld().setVisible(true);
        getMyPlatyTransmissionTemplatePathUnCommTxtFld().setEnabled(true);
        getMyPlatyTransmissionUnCommBrowseBtn().setVisible(true);
        getMyPlatyTransmissionUnCommBrowseBtn().setEnabled(true);

        
        
        // Checking if the BTS is FC or GF and enabling the radio buttons
        if(BTSName.isFC() || BTSName.isGF()) {
            getJSCFUnCommRadioBtn().setVisible(true);
            getJSCFUnCommRadioBtn().setEnabled(true);
            getJSCFUnCommRadioBtn().setSelected(true);
            myPlatySCFFileLbl.setVisible(true);
            myPlatySCFFileLbl.setEnabled(true);
            getMyPlatySCFPathUnCommTxtFld().setVisible(true);
            getMyPlatySCFPathUnCommTxtFld().setEnabled(true);
            getMyPlatySCFUnCommBrowseBtn().setVisible(true);
            getMyPlatySCFUnCommBrowseBtn().setEnabled(true);
        }
        else {
            // Non-FC, non-GF BTS: the SCF option stays selectable but its file label, path field
            // and browse button are greyed out, and the radio's selection is not changed.
            getJSCFUnCommRadioBtn().setVisible(true);
            getJSCFUnCommRadioBtn().setEnabled(true);
            myPlatySCFFileLbl.setVisible(true);
            myPlatySCFFileLbl.setEnabled(false);
            getMyPlatySCFPathUnCommTxtFld().setVisible(true);
            getMyPlatySCFPathUnCommTxtFld().setEnabled(false);
            getMyPlatySCFUnCommBrowseBtn().setVisible(true);
            getMyPlatySCFUnCommBrowseBtn().setEnabled(false);
        }                

        getJManualUnCommRadioBtn().setVisible(true);
        getJManualUnCommRadioBtn().setEnabled(true);
        
        // The uncommissioned undo option is enabled directly, without the access-level check
        // applied to the commissioned one.
        getJUndoUnCommRadioBtn().setVisible(true);
        getJUndoUnCommRadioBtn().setEnabled(true);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds the offline sub-panel once and reuses it. Its labels have their own fields, so it can
     * be built at any time without disturbing the online panels' shared label references.
     */
    public EMPanel getPlatyOfflineOperationPnl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyOfflineOperationPnl == null)
        {
            myPlatyHeadingOfflineLabel = EMMultiLineLabel.getInstance();
            myPlatyEWHwTemplateCommHlpOfflineLbl = EMMultiLineLabel.getInstance();
            myPlatyEWTransTemplateCommHlpOfflineLbl = EMMultiLineLabel.getInstance();
            myPlatySCFCommHlpOfflineLbl = EMMultiLineLabel.getInstance();
            
            myPlatyOfflineOperationPnl = EMPanel.getInstance();
            myPlatyOfflineOperationPnl.setLayout(null);
            // Set size 708x409 with preferred 708x459; the lowest child added below, the SCF help
            // label, ends at y 64 + 99 = 163.
            myPlatyOfflineOperationPnl.setSize(708, 409);
            myPlatyOfflineOperationPnl.setLocation(0, 0);
            myPlatyOfflineOperationPnl.setPreferredSize(new Dimension(708, 459));
            
            myPlatyHeadingOfflineLabel.setFont(EpsilonTheme.getFontC());
            myPlatyHeadingOfflineLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeadingOfflineLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_OFFLINE_HEADING_LABEL));
            myPlatyHeadingOfflineLabel.setPreferredSize(new Dimension(315, 20));
            myPlatyHeadingOfflineLabel.setBounds(12, 12, 368, 40);
            
           
            
            myPlatyEWHwTemplateCommHlpOfflineLbl.setFont(EpsilonTheme.getFontA());
                      
            myPlatyEWHwTemplateCommHlpOfflineLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEWHwTemplateCommHlpOfflineLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyEWHwTemplateCommHlpOfflineLbl.setBounds(340, 64, 285, 48);
            
            myPlatyEWTransTemplateCommHlpOfflineLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatyEWTransTemplateCommHlpOfflineLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEWTransTemplateCommHlpOfflineLbl.setPreferredSize(new Dimension(324, 59));
            myPlatyEWTransTemplateCommHlpOfflineLbl.setBounds(340, 122, 285, 47);
            
            myPlatySCFCommHlpOfflineLbl.setFont(EpsilonTheme.getFontA());
            
            myPlatySCFCommHlpOfflineLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySCFCommHlpOfflineLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_COMM_HLP_OFFLINE_LABEL));
            myPlatySCFCommHlpOfflineLbl.setPreferredSize(new Dimension(324, 59));
            // The SCF help text at x 340 sits right of the create radio, which spans x 12 to 212.
            myPlatySCFCommHlpOfflineLbl.setBounds(340, 64, 360, 99);
            
            
            myPlatyOfflineOperationPnl.add(myPlatyHeadingOfflineLabel, null);
            myPlatyOfflineOperationPnl.add(getJSCFCreateRadioBtn(), null);
            myPlatyOfflineOperationPnl.add(getMyJCompleteSCFCheckBox(), null);
            myPlatyOfflineOperationPnl.add(myPlatySCFCommHlpOfflineLbl, null);
            
            EMButtonGroup buttonGroup = EMButtonGroup.getInstance();
            buttonGroup.add(getJSCFCreateRadioBtn());
        }
        EMLogger.logMethodExit();
        return myPlatyOfflineOperationPnl;
    }
    
    /**
     * Needs no earlier build: the getters create the radio and check box if missing, and no shared
     * label field is read.
     */
    public void setDefaultSetupForOffline()
    {
        EMLogger.logMethodEntry();
        getJSCFCreateRadioBtn().setVisible(true);
        getJSCFCreateRadioBtn().setEnabled(true);
        getJSCFCreateRadioBtn().setSelected(true);
        
        getMyJCompleteSCFCheckBox().setVisible(true);
        getMyJCompleteSCFCheckBox().setEnabled(true);
        // The complete-SCF box is enabled for every BTS type but pre-checked only for FC or GF;
        // e.g. a BTS that is neither gets it enabled and unchecked.
        if(BTSName.isFC() || BTSName.isGF()) {
            getMyJCompleteSCFCheckBox().setSelected(true);
        }
        else {
            getMyJCompleteSCFCheckBox().setSelected(false);
        }
        EMLogger.logMethodExit();

    }
    
    /**
     * Built once with selection cleared; later calls return the same button unchanged.
     */
    public EMRadioButton getJEWTemplateRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJEWTemplateCommRadioBtn == null)
        {
            myJEWTemplateCommRadioBtn = EMRadioButton.getInstance();
            myJEWTemplateCommRadioBtn.setName("JEWTemplateCommRadioBtn");
            myJEWTemplateCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWTemplateCommRadioBtn.setBounds(12, 58, 301, 20);
            myJEWTemplateCommRadioBtn
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_EW_COMM_LABEL));
            myJEWTemplateCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJEWTemplateCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJEWTemplateCommRadioBtn.setFocusPainted(false);
            myJEWTemplateCommRadioBtn.setSelected(false);
           
        }
        EMLogger.logMethodExit();
        return myJEWTemplateCommRadioBtn;
    }
    
    public EMRadioButton getJEWTemplateUnCommRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJEWTemplateUnCommRadioBtn == null)
        {
            myJEWTemplateUnCommRadioBtn = EMRadioButton.getInstance();
            myJEWTemplateUnCommRadioBtn.setName("myJEWTemplateUnCommRadioBtn");
            myJEWTemplateUnCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWTemplateUnCommRadioBtn.setBounds(12, 54, 301, 20);
            myJEWTemplateUnCommRadioBtn
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_EW_UNCOMM_LABEL));
            myJEWTemplateUnCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJEWTemplateUnCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJEWTemplateUnCommRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJEWTemplateUnCommRadioBtn;
    }
    
    /**
     * Caption comes from an offline bundle key; built once with focus painting off like the other
     * radios.
     */
    public EMRadioButton getJEWHwTemplateRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJEWHwTemplateCommRadioBtn == null)
        {
            myJEWHwTemplateCommRadioBtn = EMRadioButton.getInstance();
            myJEWHwTemplateCommRadioBtn.setName("myJEWHwTemplateCommRadioBtn");
            myJEWHwTemplateCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWHwTemplateCommRadioBtn.setBounds(12, 64, 264, 20);
            myJEWHwTemplateCommRadioBtn
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_EW_HW_COMM_OFFLINE_LABEL));
            myJEWHwTemplateCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJEWHwTemplateCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJEWHwTemplateCommRadioBtn.setFocusPainted(false);
           
        }
        EMLogger.logMethodExit();
        return myJEWHwTemplateCommRadioBtn;
    }
    
    public EMRadioButton getJEWTransmissionTemplateRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJEWTransmissionTemplateCommRadioBtn == null)
        {
            myJEWTransmissionTemplateCommRadioBtn = EMRadioButton.getInstance();
            myJEWTransmissionTemplateCommRadioBtn.setName("myJEWTransmissionTemplateCommRadioBtn");
            myJEWTransmissionTemplateCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJEWTransmissionTemplateCommRadioBtn.setBounds(12, 120, 279, 20);
            myJEWTransmissionTemplateCommRadioBtn
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_EW_TRS_COMM_OFFLINE_LABEL));
            myJEWTransmissionTemplateCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJEWTransmissionTemplateCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJEWTransmissionTemplateCommRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJEWTransmissionTemplateCommRadioBtn;
    }
    
    /**
     * The FC or GF test runs once, at creation; later calls return the button as it is, and
     * setDefaultSetupForOnlineCommissioned selects it again for FC or GF.
     */
    public EMRadioButton getJSCFRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJSCFCommRadioBtn == null)
        {
            myJSCFCommRadioBtn = EMRadioButton.getInstance();
            myJSCFCommRadioBtn.setName("myJSCFCommRadioBtn");
            myJSCFCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJSCFCommRadioBtn.setBounds(12, 58, 301, 20);
            myJSCFCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_COMM_LABEL));
            myJSCFCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJSCFCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJSCFCommRadioBtn.setFocusPainted(false);
            //Selecting SCF as the default for FC and GF
            if(BTSName.isFC() || BTSName.isGF()) {
                myJSCFCommRadioBtn.setSelected(true);
            }
        }
        EMLogger.logMethodExit();
        return myJSCFCommRadioBtn;
    }
    
    /**
     * Same once-only FC or GF default as getJSCFRadioBtn, applied to the uncommissioned instance;
     * setDefaultSetupForOnlineUnCommissioned reapplies it.
     */
    public EMRadioButton getJSCFUnCommRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJSCFUnCommRadioBtn == null)
        {
            myJSCFUnCommRadioBtn = EMRadioButton.getInstance();
            myJSCFUnCommRadioBtn.setName("myJSCFUnCommRadioBtn");
            myJSCFUnCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJSCFUnCommRadioBtn.setBounds(12, 58, 201, 20);
            myJSCFUnCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_UNCOMM_LABEL));
            myJSCFUnCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJSCFUnCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJSCFUnCommRadioBtn.setFocusPainted(false);
            //Selecting SCF as the default for FC and GF
            if(BTSName.isFC() || BTSName.isGF()) {
                myJSCFUnCommRadioBtn.setSelected(true);
            }
        }
        EMLogger.logMethodExit();
        return myJSCFUnCommRadioBtn;
    }

    /**
     * Offline SCF radio; created unselected, and setDefaultSetupForOffline selects it.
     */
    public EMRadioButton getJSCFCreateRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJSCFCreateRadioBtn == null)
        {
            myJSCFCreateRadioBtn = EMRadioButton.getInstance();
            myJSCFCreateRadioBtn.setName("myJSCFCreateRadioBtn");
            myJSCFCreateRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJSCFCreateRadioBtn.setBounds(12, 60, 200, 20);
            myJSCFCreateRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_COMM_OFFLINE_LABEL));
            myJSCFCreateRadioBtn.setFont(EpsilonTheme.getFontA());
            myJSCFCreateRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJSCFCreateRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJSCFCreateRadioBtn;
    }
    
    public EMRadioButton getJManualRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJManuallyCommRadioBtn == null)
        {
            myJManuallyCommRadioBtn = EMRadioButton.getInstance();
            myJManuallyCommRadioBtn.setName("myJManuallyCommRadioBtn");
            myJManuallyCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJManuallyCommRadioBtn.setBounds(12, 130, 201, 20);
            myJManuallyCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_MANUAL_COMM_LABEL));
            myJManuallyCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJManuallyCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJManuallyCommRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJManuallyCommRadioBtn;
    }
    
    public EMRadioButton getJManualUnCommRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJManuallyUnCommRadioBtn == null)
        {
            myJManuallyUnCommRadioBtn = EMRadioButton.getInstance();
            myJManuallyUnCommRadioBtn.setName("myJManuallyUnCommRadioBtn");
            myJManuallyUnCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJManuallyUnCommRadioBtn.setBounds(12, 130, 201, 20);
            myJManuallyUnCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_MANUAL_UNCOMM_LABEL));
            myJManuallyUnCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJManuallyUnCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJManuallyUnCommRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJManuallyUnCommRadioBtn;
    }
    
    /**
     * Builds the commissioned undo radio once; its enabled state at creation comes from the access
     * check rather than a fixed value.
     */
    public EMRadioButton getJUndoCommRadioBtn()
    {
        if (myJUndoCommRadioBtn == null)
        {
            myJUndoCommRadioBtn = EMRadioButton.getInstance();
            myJUndoCommRadioBtn.setName("myJUndoCommRadioBtn");
            
            // Must come after the field is assigned, because setJUndoCommRadioBtnState
            // dereferences myJUndoCommRadioBtn; moving it earlier would throw
            // NullPointerException.
            setJUndoCommRadioBtnState(true);
            myJUndoCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJUndoCommRadioBtn.setBounds(12, 180, 201, 20);
            myJUndoCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNDO_COMM_LABEL));
            myJUndoCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJUndoCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJUndoCommRadioBtn.setFocusPainted(false);
        }
        return myJUndoCommRadioBtn;
    }
    
    /**
     * Enables the commissioned undo radio only if true is asked for and the access handler grants
     * it; e.g. true with Read_Only access leaves it disabled, and false disables it without
     * consulting access levels. The button must already exist, so getJUndoCommRadioBtn has to have
     * run once.
     */
    public void setJUndoCommRadioBtnState(boolean inState)
    {
        myJUndoCommRadioBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.GOAL_SELECTION_UI_UNDO_COMM_RADIO_BTN,
                inState));
    }
    
    public EMRadioButton getJUndoUnCommRadioBtn()
    {
        EMLogger.logMethodEntry();
        if (myJUndoUnCommRadioBtn == null)
        {
            myJUndoUnCommRadioBtn = EMRadioButton.getInstance();
            myJUndoUnCommRadioBtn.setName("myJUndoUnCommRadioBtn");
            myJUndoUnCommRadioBtn.setPreferredSize(new Dimension(20, 20));
            myJUndoUnCommRadioBtn.setBounds(12, 180, 341, 20);
            myJUndoUnCommRadioBtn.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_UNDO_UNCOMM_LABEL));
            myJUndoUnCommRadioBtn.setFont(EpsilonTheme.getFontA());
            myJUndoUnCommRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJUndoUnCommRadioBtn.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJUndoUnCommRadioBtn;
    }

    public EMCheckBox getJTrafficBypassCheckBox()
    {
        EMLogger.logMethodEntry();
        if (myJTrafficBypassCheckBox == null)
        {
            myJTrafficBypassCheckBox = EMCheckBox.getInstance();
            myJTrafficBypassCheckBox.setName("myJTrafficBypassCheckBox");
            // Created disabled; setDefaultSetupForOnlineCommissioned keeps it so.
            myJTrafficBypassCheckBox.setEnabled(false);
            myJTrafficBypassCheckBox.setPreferredSize(new Dimension(20, 20));
            myJTrafficBypassCheckBox.setBounds(38, 200, 225, 20);
            myJTrafficBypassCheckBox
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_TRAFFIC_BYPASS_CAP_LABEL));
            myJTrafficBypassCheckBox.setFont(EpsilonTheme.getFontA());
            myJTrafficBypassCheckBox.setForeground(EpsilonTheme.getSystemText());
            myJTrafficBypassCheckBox.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJTrafficBypassCheckBox;
    }
    
    public EMCheckBox getJForcefulRecomCheckBox()
    {
        EMLogger.logMethodEntry();
        if (myJForcefulRecomCheckBox == null)
        {
            myJForcefulRecomCheckBox = EMCheckBox.getInstance();
            myJForcefulRecomCheckBox.setName("myJForcefulRecomCheckBox");
            // Created enabled; no default-setup method in this class changes its enablement.
            myJForcefulRecomCheckBox.setEnabled(true);
            myJForcefulRecomCheckBox.setPreferredSize(new Dimension(20, 20));
            myJForcefulRecomCheckBox.setBounds(12, 180, 180, 20);
            myJForcefulRecomCheckBox
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FORCEFUL_RECOMM_LABEL));
            myJForcefulRecomCheckBox.setFont(EpsilonTheme.getFontA());
            myJForcefulRecomCheckBox.setForeground(EpsilonTheme.getSystemText());
            myJForcefulRecomCheckBox.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJForcefulRecomCheckBox;
    }
    
    public EMCheckBox getMyJCompleteSCFCheckBox()
    {
        EMLogger.logMethodEntry();
        if (myJCompleteSCFCheckBox == null)
        {
            myJCompleteSCFCheckBox = EMCheckBox.getInstance();
            myJCompleteSCFCheckBox.setName("myJCompleteSCFCheckBox");
            // Starts disabled and stays so until setDefaultSetupForOffline enables it.
            myJCompleteSCFCheckBox.setEnabled(false);
            myJCompleteSCFCheckBox.setPreferredSize(new Dimension(20, 20));
            myJCompleteSCFCheckBox.setBounds(30, 80, 200, 20);
            myJCompleteSCFCheckBox
                    .setText(CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_COMPLETE_SCF_OFFLINE_LABEL));
            myJCompleteSCFCheckBox.setFont(EpsilonTheme.getFontA());
            myJCompleteSCFCheckBox.setForeground(EpsilonTheme.getSystemText());
            myJCompleteSCFCheckBox.setFocusPainted(false);
        }
        EMLogger.logMethodExit();
        return myJCompleteSCFCheckBox;
    }
    
    public EMTextField getMyPlatyHwTemplatePathTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatyHwTemplatePathTxtFld == null)
        {
            myPlatyHwTemplatePathTxtFld = EMTextField.getInstance();
            myPlatyHwTemplatePathTxtFld.setName("myPlatyHwTemplatePathTxtFld");
            // Disabled at creation; the commissioned default setup does not enable this hardware
            // field.
            myPlatyHwTemplatePathTxtFld.setEnabled(false);
            myPlatyHwTemplatePathTxtFld.setBounds(142,84,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatyHwTemplatePathTxtFld;
    }
    
    public EMTextField getMyPlatyHwTemplatePathUnCommTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatyHwTemplatePathUnCommTxtFld == null)
        {
            myPlatyHwTemplatePathUnCommTxtFld = EMTextField.getInstance();
            myPlatyHwTemplatePathUnCommTxtFld.setName("myPlatyHwTemplatePathUnCommTxtFld");
            // Disabled at creation; setDefaultSetupForOnlineUnCommissioned enables it.
            myPlatyHwTemplatePathUnCommTxtFld.setEnabled(false);
            myPlatyHwTemplatePathUnCommTxtFld.setBounds(138,80,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatyHwTemplatePathUnCommTxtFld;
    }
    
    public EMTextField getMyPlatyTransmissionTemplatePathTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatyTransmissionTemplatePathTxtFld == null)
        {
            myPlatyTransmissionTemplatePathTxtFld = EMTextField.getInstance();
            myPlatyTransmissionTemplatePathTxtFld.setName("myPlatyTransmissionTemplatePathTxtFld");
            myPlatyTransmissionTemplatePathTxtFld.setEnabled(false);
            myPlatyTransmissionTemplatePathTxtFld.setBounds(142,114,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatyTransmissionTemplatePathTxtFld;
    }
    
    public EMTextField getMyPlatyTransmissionTemplatePathUnCommTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatyTransmissionTemplatePathUnCommTxtFld == null)
        {
            myPlatyTransmissionTemplatePathUnCommTxtFld = EMTextField.getInstance();
            myPlatyTransmissionTemplatePathUnCommTxtFld.setName("myPlatyTransmissionTemplatePathUnCommTxtFld");
            myPlatyTransmissionTemplatePathUnCommTxtFld.setEnabled(false);
            myPlatyTransmissionTemplatePathUnCommTxtFld.setBounds(138,110,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatyTransmissionTemplatePathUnCommTxtFld;
    }
    
    public EMTextField getMyPlatySCFPathTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatySCFPathTxtFld == null)
        {
            myPlatySCFPathTxtFld = EMTextField.getInstance();
            myPlatySCFPathTxtFld.setName("myPlatySCFPathTxtFld");
            // Disabled at creation; enabled by setDefaultSetupForOnlineCommissioned for FC or GF.
            myPlatySCFPathTxtFld.setEnabled(false);
            myPlatySCFPathTxtFld.setBounds(72,84,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatySCFPathTxtFld;
    }
    
    public EMTextField getMyPlatySCFPathUnCommTxtFld()
    {
        EMLogger.logMethodEntry();
        if (myPlatySCFPathUnCommTxtFld == null)
        {
            myPlatySCFPathUnCommTxtFld = EMTextField.getInstance();
            myPlatySCFPathUnCommTxtFld.setName("myPlatySCFPathUnCommTxtFld");
            // Disabled at creation; enabled by setDefaultSetupForOnlineUnCommissioned for FC or
            // GF.
            myPlatySCFPathUnCommTxtFld.setEnabled(false);
            myPlatySCFPathUnCommTxtFld.setBounds(68,84,180,20);
        }
        EMLogger.logMethodExit();
        return myPlatySCFPathUnCommTxtFld;
    }
    
    public EMButton getMyPlatyHwBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatyHwBrowseBtn == null)
        {
            myPlatyHwBrowseBtn = EMButton.getInstance();
            myPlatyHwBrowseBtn.setName("myPlatyHwBrowseBtn");
            myPlatyHwBrowseBtn.setBounds(334, 84, 85, 20);
            myPlatyHwBrowseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyHwBrowseBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE));
        }
        EMLogger.logMethodExit();
        return myPlatyHwBrowseBtn;
    }
    
    public EMButton getMyPlatyHwUnCommBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatyHwUnCommBrowseBtn == null)
        {
            myPlatyHwUnCommBrowseBtn = EMButton.getInstance();
            myPlatyHwUnCommBrowseBtn.setName("myPlatyHwUnCommBrowseBtn");
            myPlatyHwUnCommBrowseBtn.setBounds(334, 80, 85, 20);
            myPlatyHwUnCommBrowseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyHwUnCommBrowseBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE));
        }
        EMLogger.logMethodExit();
        return myPlatyHwUnCommBrowseBtn;
    }
    
    public EMButton getMyPlatyTransmissionBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatyTransmissionBrowseBtn == null)
        {
            myPlatyTransmissionBrowseBtn = EMButton.getInstance();
            myPlatyTransmissionBrowseBtn.setName("myPlatyTransmissionBrowseBtn");
            myPlatyTransmissionBrowseBtn.setBounds(334, 114, 85, 20);
            myPlatyTransmissionBrowseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyTransmissionBrowseBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE));
        }
        EMLogger.logMethodExit();
        return myPlatyTransmissionBrowseBtn;
    }
    
    public EMButton getMyPlatyTransmissionUnCommBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatyTransmissionUnCommBrowseBtn == null)
        {
            myPlatyTransmissionUnCommBrowseBtn = EMButton.getInstance();
            myPlatyTransmissionUnCommBrowseBtn.setName("myPlatyTransmissionUnCommBrowseBtn");
            myPlatyTransmissionUnCommBrowseBtn.setBounds(334, 110, 85, 20);
            myPlatyTransmissionUnCommBrowseBtn.setFont(EpsilonTheme.getFontA());
            String lsTranUnCommBrowseTxt = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE);
            myPlatyTransmissionUnCommBrowseBtn.setText(lsTranUnCommBrowseTxt);
            // The bundle text must hold at least one character, since its first character becomes
            // the button's keyboard mnemonic.
            myPlatyTransmissionUnCommBrowseBtn.setMnemonic(lsTranUnCommBrowseTxt.charAt(0));
        }
        EMLogger.logMethodExit();
        return myPlatyTransmissionUnCommBrowseBtn;
    }
    
    public EMButton getMyPlatySCFBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatySCFBrowseBtn == null)
        {
            myPlatySCFBrowseBtn = EMButton.getInstance();
            myPlatySCFBrowseBtn.setName("myPlatySCFBrowseBtn");
            myPlatySCFBrowseBtn.setBounds(264, 84, 85, 20);
            myPlatySCFBrowseBtn.setFont(EpsilonTheme.getFontA());
            myPlatySCFBrowseBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE));
        }
        EMLogger.logMethodExit();
        return myPlatySCFBrowseBtn;
    }
    
    public EMButton getMyPlatySCFUnCommBrowseBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatySCFUnCommBrowseBtn == null)
        {
            myPlatySCFUnCommBrowseBtn = EMButton.getInstance();
            myPlatySCFUnCommBrowseBtn.setName("myPlatySCFUnCommBrowseBtn");
            myPlatySCFUnCommBrowseBtn.setBounds(260, 84, 85, 20);
            myPlatySCFUnCommBrowseBtn.setFont(EpsilonTheme.getFontA());
            String lsSCFUnCommBrowseTxt = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE);
            myPlatySCFUnCommBrowseBtn.setText(lsSCFUnCommBrowseTxt);
            // Same mnemonic rule: the first character of the bundle text is used, so that text
            // must be non-empty.
            myPlatySCFUnCommBrowseBtn.setMnemonic(lsSCFUnCommBrowseTxt.charAt(0));
        }
        EMLogger.logMethodExit();
        return myPlatySCFUnCommBrowseBtn;
    }
    
    
    /**
     * Created once with no text; the commissioned builder adds it near the bottom of that panel.
     */
    public EMPanelMultiLineLabel getMyPlatyFallbackScfPathLbl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyFallbackScfPathLbl == null)
        {
            myPlatyFallbackScfPathLbl = EMPanelMultiLineLabel.getInstance();
            myPlatyFallbackScfPathLbl.setName("myPlatyFallbackScfPathLbl");
            myPlatyFallbackScfPathLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFallbackScfPathLbl.setPreferredSize(new Dimension(344, 145));
            myPlatyFallbackScfPathLbl.setBounds(12, 348, 724, 130);
        }
        EMLogger.logMethodExit();
        return myPlatyFallbackScfPathLbl;
                
    }
    
    public EMPanelMultiLineLabel getMyPlatyUnCommissScfPathLbl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyUncommissBTSSCF == null)
        {
            myPlatyUncommissBTSSCF = EMPanelMultiLineLabel.getInstance();
            myPlatyUncommissBTSSCF.setName("myPlatyUncommissBTSSCF");
            myPlatyUncommissBTSSCF.setFont(EpsilonTheme.getFontA());
           
            myPlatyUncommissBTSSCF.setPreferredSize(new Dimension(344, 129));
            myPlatyUncommissBTSSCF.setBounds(12, 343, 724, 103);
          
        }
        EMLogger.logMethodExit();
        return myPlatyUncommissBTSSCF;
    }
    
    /**
     * Returns null until an online panel has been built. After that, it returns the label of the
     * online panel most recently built or shown by initialize.
     */
    public EMLabel getMyPlatyHwFileLbl()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyHwFileLbl;
    }
    
    /**
     * Follows the same null-until-built and last-shown-panel rule as getMyPlatyHwFileLbl.
     */
    public EMLabel getMyPlatyTransmissionFileLbl()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyTransmissionFileLbl;
    }
    
    /**
     * Same sharing rule; note the commissioned and uncommissioned panels each add their own SCF
     * file label, and this returns the one currently held.
     */
    public EMLabel getMyPlatySCFFileLbl()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatySCFFileLbl;
    }
    
    /**
     * Created once and placed beside the commissioned standalone check box at row y 250.
     */
    public EMMultiLineLabel getMyPlatyCommStandaloneHlpLbl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyCommStandaloneHlpLbl == null)
        {
            myPlatyCommStandaloneHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyCommStandaloneHlpLbl.setName("myPlatyCommStandaloneHlpLbl");
            myPlatyCommStandaloneHlpLbl.setFont(EpsilonTheme.getFontA());
            myPlatyCommStandaloneHlpLbl.setForeground(EpsilonTheme.getSystemText());
            
             myPlatyCommStandaloneHlpLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_COMM_STANDALONE_HLP_LABEL));
            myPlatyCommStandaloneHlpLbl.setPreferredSize(new Dimension(274, 59));
            myPlatyCommStandaloneHlpLbl.setBounds(455, 250, 265, 26);
        }
        EMLogger.logMethodExit();
        return myPlatyCommStandaloneHlpLbl;
    }
    
    /**
     * Separate instance with the same help text as the commissioned one, placed at row y 240
     * beside the uncommissioned box.
     */
    public EMMultiLineLabel getMyPlatyUnCommStandaloneHlpLbl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyUnCommStandaloneHlpLbl == null)
        {
            myPlatyUnCommStandaloneHlpLbl = EMMultiLineLabel.getInstance();
            myPlatyUnCommStandaloneHlpLbl.setName("myPlatyUnCommStandaloneHlpLbl");
            myPlatyUnCommStandaloneHlpLbl.setFont(EpsilonTheme.getFontA());
            myPlatyUnCommStandaloneHlpLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyUnCommStandaloneHlpLbl.setText(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_COMM_STANDALONE_HLP_LABEL));
            myPlatyUnCommStandaloneHlpLbl.setPreferredSize(new Dimension(274, 59));
            myPlatyUnCommStandaloneHlpLbl.setBounds(455, 240, 270, 26);
        }
        EMLogger.logMethodExit();
        return myPlatyUnCommStandaloneHlpLbl;
    }
    
    
    
    /**
     * Shares its target label with setUndoCommissioningText, so whichever of the two runs last
     * decides the text shown.
     */
    public void setForcefullyRecommissioningText(String recommisText)
    {
    	EMLogger.logMethodEntry();
    	// Writes the undo help label of the online panel most recently built or shown. It throws
    	// NullPointerException if neither online panel has been built yet.
    	myPlatyUndoCommHlpLbl.setText(recommisText);
    	EMLogger.logMethodExit();
    }
    
    
    
    /**
     * Same label and same precondition as setForcefullyRecommissioningText; with the
     * uncommissioned panel current, the text lands on that panel's undo help label instead.
     */
    public void setUndoCommissioningText(String undoCommText)
    {
    	EMLogger.logMethodEntry();
    	myPlatyUndoCommHlpLbl.setText(undoCommText);
    	EMLogger.logMethodExit();
    }
    
    /**
     * Packs the eight shared label references into a new array, heading first and SCF file label
     * last; setOnlineLabels reads by these indices, so the two must change together.
     */
    private Object[] getOnlineLabels()
    {
        return new Object[] {myPlatyHeadingLabel, myPlatyEWTemplateCommHlpLbl, myPlatySCFCommHlpLbl,
                myPlatyManuallyCommHlpLbl, myPlatyUndoCommHlpLbl, myPlatyHwFileLbl,
                myPlatyTransmissionFileLbl, myPlatySCFFileLbl};
    }
    
    /**
     * Restores the fields from a snapshot by fixed index, casting each element; a null array
     * throws NullPointerException and one shorter than eight throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setOnlineLabels(Object[] labels)
    {
        myPlatyHeadingLabel = (EMMultiLineLabel) labels[0];
        myPlatyEWTemplateCommHlpLbl = (EMMultiLineLabel) labels[1];
        myPlatySCFCommHlpLbl = (EMMultiLineLabel) labels[2];
        myPlatyManuallyCommHlpLbl = (EMMultiLineLabel) labels[3];
        myPlatyUndoCommHlpLbl = (EMMultiLineLabel) labels[4];
        myPlatyHwFileLbl = (EMLabel) labels[5];
        myPlatyTransmissionFileLbl = (EMLabel) labels[6];
        myPlatySCFFileLbl = (EMLabel) labels[7];
    }
    
    /**
     * Maps UI components to the access-controlled feature that governs them and turns a desired
     * enabled state into the one the current user may have.
     */
    private class GoalSelectionUIComponentToUALCFeatureMapHandler
    {
    	private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public GoalSelectionUIComponentToUALCFeatureMapHandler()
        {   
        	// Holds a single mapping, the commissioned undo radio to SCF_Commissioning.
        	myComponentToFeatureMap = new HashMap <EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> (1);
        	myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.GOAL_SELECTION_UI_UNDO_COMM_RADIO_BTN, EMSecurityConstants.FeatureUnderUALC.SCF_Commissioning);
            
        }
        
        /**
         * Returns the desired value only if the mapped feature's access level is Read_Write,
         * otherwise false. Trace: true with Read_Write gives true, true with Read_Only gives
         * false, true with any other level gives false, and false returns false at once.
         */
        public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue)
        {
            
            if(false == desiredValue) // if its not required for desired state, don't check further 
            {
                return desiredValue;
            }
            
            // A code missing from the map yields null here, and that null is passed on to
            // getFeatureAccessLevel.
            final EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            
            final EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
    
            if(EMSecurityConstants.UserAccessLevels.Read_Write.equals(accessLevel))
            {
                return desiredValue;
            }
            
            // Both this branch and the fallthrough return the negation, which is false because
            // desiredValue is true past the first check.
            if(EMSecurityConstants.UserAccessLevels.Read_Only.equals(accessLevel))
            {
                return !desiredValue;
            }
            
            return !desiredValue;
        }
        
    }
}
