/*
 * Builds the commissioning wizard's Swing layout: a right-aligned row of wizard buttons along the
 * bottom, an image panel on the left, and a scrolled step configuration panel in the center. It
 * also supplies a title bar, a navigation tree and its scroll pane, which callers fetch and place
 * themselves. Each getter creates its component on the first call, caches it in a field and
 * returns that same instance afterwards, so callers show, hide, enable or fill these shared
 * components rather than building new ones. initialize must run before the navigation tree is
 * built, because it creates the cell renderer that the tree installs. The Send SCF button's
 * enabled state passes through an inner handler, which turns a requested true into false unless
 * the user's access level for the mapped feature is read-write.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.ImagePanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * This is Main UI of the WizardUI
 */
public class WizardUI extends EMPanel{

	/**
	 * Construct the Wizard UI
	 */
	public WizardUI(){

		// Field initializers, including the one that sets muUALCHandler to null, run before this
		// constructor body. The handler assigned here therefore survives and is ready when
		// initialize builds the Send SCF button, which queries it.
		muUALCHandler = new WizardUIComponentToUALCFeatureMapHandler();

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	/**
	 * Button panel on the south panel
	 */
	private EMPanel myPlatyBtnPnl = null;
		
	/**
	 * Navigation panel on the west side
	 */
	private EMPanel myPlatyNavigationPnl = null;
	 
	/**
	 * Config panel where the steps will be displayed
	 */
	private EMPanel myPlatyConfigPnl = null;
		  
        /**
         * Back button available in button panel
         */
        private EMButton myPlatyBackBtn = null;
        
        /**
         * CommBts button available in button panel
         */
        private EMButton myPlatyCommBTSBtn = null;
        
	/**
	 * Next button available in buttons panel
	 */
	 private EMButton myPlatyNextBtn = null;
	 	
	 /**
	  * Preview button available in buttons panel
	  */
	 private EMButton myPlatySCFPreviewBtn = null;
	 
	 /**
	  * Cancel button available in buttons panel
	  */
	 private EMButton myPlatyCancelBtn = null;

        /**
         * Revert settings button available in buttons panel
         */
        private EMButton myPlatyRevertSettingsBtn = null;

         /**
          * Manual test button available in buttons panel
          */
        private EMButton myPlatyManualTestBtn = null;

        /**
         * PWE Monitor button available in buttons panel
         */
        private EMButton myMonitorPWEBtn = null;

        /**
         * PWE modify button available in buttons panel
         */
       private EMButton myModifyPWEConnBtn = null;

          /**
	   * Navigation image panel on the west side
	   */	 
        private ImagePanel myNavigationImagePnl = null;

	 /**
	  * Finish button is available in buttons panel
	  */
	 private EMButton myPlatyFinishBtn = null;
	 
         /**
          * The last button added to the navigation row; it is created with no text, no mnemonic
          * and no preferred size.
          */
         private EMButton myPlatyReturnToTransmissionBtn = null;

	 /**
	  * Send SCF button is available in buttons panel
	  */
	private EMButton myPlatySendSCFButton = null;

	/**
	 * Save and exit button is available in buttons panel
	 */
	private EMButton myPlatySaveSCFButton = null;
	 
	 /**
	  * Panel that shows title and the description of the Step
	  */
	 private EMPanel myPlatyViewInfoPnl = null;
	 
	 /**
	  * Button panel help button
	  */
	 private EMHelpButton myPlatyBtnPnlHelpBtn = null;

	/**
	 * JScrollPane container for main EM UI
	 */
	 private EMScrollPane myScrollPane = null;

	 /**
	  * Main EM panel
	  */	  
	 private EMPanel emPanel = null;
	  
	 /**
	  * Navigation EM panel
	  */	  
	 private EMPanel navigationEMPanel = null;
	  
	 /**
	  * EM scroll pane
	  */	  
	 private EMScrollPane emScrollPane = null;
	  
	 /**
	  * Navigation scroll pane
	  */
	 private EMScrollPane jNavigationScrollPane = null;
	
	/**
	 * Help button
	 */
	protected EMHelpButton myPlatyViewPnlHlpBtn = null;
         
        /**
         * Decides whether the Send SCF button may be enabled, based on the user's access level. It
         * is created in the constructor and read by getPlatySendSCFButton and
         * setPlatySendSCFButtonState.
         */
        private WizardUIComponentToUALCFeatureMapHandler muUALCHandler = null;


    /**
     * This method initializes the main EMView
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        setName("WizardUI");
        this.setLocation(0, 0);        
        // In BorderLayout the south button row keeps its preferred 41-pixel height and the west
        // panel its preferred 195-pixel width, and the center scroll pane gets whatever space
        // remains.
        this.setPreferredSize(new Dimension(712, 454 ));
        this.setLayout(new BorderLayout());		        
        this.add(getPlatyBtnPanel(), BorderLayout.SOUTH);
        this.add(getPlatyNavigationPnl(), BorderLayout.WEST);
        this.add(getEMScrollPane(), BorderLayout.CENTER);        
        // The renderer is created only here, after the panels are added. getMyjNavigationTree
        // installs this field, so a tree built before initialize receives null instead.
        myRenderer = new NavigationTreeCellRenderer();     
        // Lays out the three children that were just added.
        this.validate();
        EMLogger.logMethodExit();        
    }

    /**
     * Returns the field directly without creating it, so the result is null until getPlatyBtnPanel
     * or getPlatyBackBtn has run.
     */
    public EMButton getBackBtn() {
            return myPlatyBackBtn;
    }
	/**
	 * This method initializes myPlatyBtnPanel EMPanel
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getPlatyBtnPanel() {
		EMLogger.logMethodEntry();
 		// The row is built once; later calls return the cached panel without adding the buttons
 		// again.
 		if(myPlatyBtnPnl == null){
			// buttonFlowLayout is shared by the outer row and the inner navigation panel, so the
			// gap settings further down apply to both panels.
			FlowLayout helpFlowLayout = new FlowLayout();
			FlowLayout buttonFlowLayout = new FlowLayout();
			buttonFlowLayout.setAlignment(FlowLayout.RIGHT);
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(buttonFlowLayout);
			// The row asks for 1260x41, but in the south slot BorderLayout uses only the 41-pixel
			// height and stretches the width to fit the parent.
			myPlatyBtnPnl.setPreferredSize(new Dimension(1260,41));
					
			EMPanel navigationBtnPnl = EMPanel.getInstance();
			navigationBtnPnl.setPreferredSize(new Dimension(1260,41));
			navigationBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			navigationBtnPnl.setLayout(buttonFlowLayout);
			// The order of these adds sets the order on screen. FlowLayout places visible children
			// left to right and skips hidden ones. Every button starts hidden, so step code only
			// toggles visibility, and the shown buttons close up against the right edge.
			navigationBtnPnl.add(getPlatyBackBtn());	      	        
			navigationBtnPnl.add(getPlatyCommBTSBtn());
			navigationBtnPnl.add(getPlatyNextBtn());
			navigationBtnPnl.add(getPlatyFinishBtn());
			navigationBtnPnl.add(getPlatySendSCFButton());
			navigationBtnPnl.add(getPlatySaveSCFButton());
			navigationBtnPnl.add(getPlatyCancelBtn());	  
			navigationBtnPnl.add(getPlatySCFPreviewBtn());
                        navigationBtnPnl.add(getPlatyMonitorPWEBtn());
                        navigationBtnPnl.add(getPlatyRevertSettingsBtn());
                         navigationBtnPnl.add(getPlatyManualTestBtn());
                        navigationBtnPnl.add(getPlatyModifyPWEBtn());
                         navigationBtnPnl.add(getPlatyReturnToTransmissionBtn());


			// A 41x41 slot, left-aligned with no horizontal gap, placed to the right of the
			// navigation panel in the row.
			EMPanel helpBtnPnl = EMPanel.getInstance();
			helpBtnPnl.setLayout(helpFlowLayout);
			helpBtnPnl.setPreferredSize(new Dimension(41,41));

			// FlowLayout reads its gaps each time it lays out, so setting them after the adds
			// still takes effect. With zero gaps the buttons sit flush against each other and
			// against the panel edges.
			buttonFlowLayout.setHgap(0);
			buttonFlowLayout.setVgap(0);
			
			helpFlowLayout.setAlignment(FlowLayout.LEFT);
			helpFlowLayout.setHgap(0);
							
			// FlowLayout ignores the null constraint, so only the add order matters here.
			myPlatyBtnPnl.add(navigationBtnPnl, null);
			myPlatyBtnPnl.add(helpBtnPnl, null);
				
		}
		EMLogger.logMethodExit();
		return myPlatyBtnPnl;
	}

	/**
	 * This method initializes myPlatyNavigationPnl
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
    public EMPanel getPlatyNavigationPnl() {
        EMLogger.logMethodEntry();
        // Built once. The image panel is also kept in myNavigationImagePnl so that
        // getMyNavigationImagePnl can hand it out later.
        if(myPlatyNavigationPnl == null){
        		myNavigationImagePnl = new ImagePanel();
            myPlatyNavigationPnl = EMPanel.getInstance();
            myPlatyNavigationPnl.setLayout(new BorderLayout());
            myPlatyNavigationPnl.setPreferredSize(new Dimension(195,454));
				myNavigationImagePnl.setPreferredSize(new Dimension(195,454));            
				// With BorderLayout CENTER, the image panel fills the whole 195x454 navigation
				// area; index 0 makes it the first child.
				myPlatyNavigationPnl.add(myNavigationImagePnl, BorderLayout.CENTER, 0);				
        }
        EMLogger.logMethodExit();
        return myPlatyNavigationPnl;
    }

	/**
	 * This method initializes myPlatyConfigPnl
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getPlatyConfigPnl() {
		EMLogger.logMethodEntry();
		// Step panels are shown here. BorderLayout lets a single step panel fill the space, and
		// getEMScrollPane wraps this same panel as the center view.
		if(myPlatyConfigPnl == null) {
			myPlatyConfigPnl = EMPanel.getInstance();
			myPlatyConfigPnl.setLayout(new BorderLayout());
			myPlatyConfigPnl.setPreferredSize(new Dimension(450,400 ));
		}
		EMLogger.logMethodExit();
		return myPlatyConfigPnl;
	}

	/**
	 * This method initializes myPlatyBackBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatyBackBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyBackBtn == null){
			myPlatyBackBtn = EMButton.getInstance();
                        // The label comes from the resource bundle. If that text is empty,
                        // charAt(0) below throws StringIndexOutOfBoundsException before the button
                        // is finished.
                        String tmpName = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_BACK_BTN);
                        myPlatyBackBtn.setText(tmpName);
                        myPlatyBackBtn.setName("Back");
			// Replaced by setMnemonic('B') further down, so the shortcut is B whatever letter the
			// translated text starts with.
			myPlatyBackBtn.setMnemonic(tmpName.charAt(0));
			// Size and location last only until a layout manager runs. In the button row,
			// FlowLayout resets the bounds using the preferred 102x24 size.
			myPlatyBackBtn.setLocation(192, 8);
			myPlatyBackBtn.setSize(new Dimension(102,24));
			myPlatyBackBtn.setPreferredSize(new Dimension(102,24));
			myPlatyBackBtn.setMinimumSize(new Dimension(102,24));
			myPlatyBackBtn.setFont(EpsilonTheme.getFontA());
			// Hidden at creation, like every wizard button here, so it takes no space in the row
			// until step code shows it.
			myPlatyBackBtn.setVisible(false);
			myPlatyBackBtn.setIcon(new EMImageIcon(ImagesPath.LEFT_BASIC_IMG));
			myPlatyBackBtn.setMnemonic('B');
		}
		EMLogger.logMethodExit();
		return myPlatyBackBtn;
	}
	

	/**
	 * This method initializes myPlatyCommBTSBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatyCommBTSBtn() {
	    EMLogger.logMethodEntry();
	    if (myPlatyCommBTSBtn == null) {
	        myPlatyCommBTSBtn = EMButton.getInstance();
	        // 146 pixels wide, which leaves more room for its label than the 102-pixel Back
	        // button; its shortcut is M.
	        myPlatyCommBTSBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_COMM_BTS_BTN));
	        myPlatyCommBTSBtn.setName("Back");
	        myPlatyCommBTSBtn.setLocation(148, 8);
	        myPlatyCommBTSBtn.setSize(new Dimension(146,24));
	        myPlatyCommBTSBtn.setPreferredSize(new Dimension(146,24));
	        myPlatyCommBTSBtn.setMinimumSize(new Dimension(146,24));
	        myPlatyCommBTSBtn.setFont(EpsilonTheme.getFontA());
	        myPlatyCommBTSBtn.setVisible(false);
	        myPlatyCommBTSBtn.setIcon(new EMImageIcon(ImagesPath.LEFT_BASIC_IMG));
	        myPlatyCommBTSBtn.setMnemonic('M');
	    }
	    EMLogger.logMethodExit();
	    return myPlatyCommBTSBtn;
	}

	/**
	 * This method initializes myPlatyNextBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatyNextBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyNextBtn == null){
			myPlatyNextBtn = EMButton.getInstance();

			// As with Back, if this text is empty, charAt(0) throws; the mnemonic taken from it is
			// later replaced by N.
			String tmpName = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_NEXT_BTN);
			myPlatyNextBtn.setText(tmpName);
			myPlatyNextBtn.setIcon(new EMImageIcon(ImagesPath.RIGHT_BASIC_IMG));
			myPlatyNextBtn.setName("Next");
			myPlatyNextBtn.setMnemonic(tmpName.charAt(0));
			myPlatyNextBtn.setSize(new Dimension(102,24));
			myPlatyNextBtn.setPreferredSize(new Dimension(102,24));
			myPlatyNextBtn.setMinimumSize(new Dimension(102,24));
			myPlatyNextBtn.setLocation(299, 8);
			myPlatyNextBtn.setFont(EpsilonTheme.getFontA());
			myPlatyNextBtn.setVisible(false);
			// LEADING puts the text before the right-arrow icon, while Back keeps its left arrow
			// before the text.
			myPlatyNextBtn.setHorizontalTextPosition(SwingConstants.LEADING);
			myPlatyNextBtn.setMnemonic('N');
			
		}
		EMLogger.logMethodExit();
		return myPlatyNextBtn;
	}

	/**
	 * This method initializes myPlatySCFPreviewBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatySCFPreviewBtn() {
		EMLogger.logMethodEntry();
		// Created once with a fixed 102x24 size and shortcut P.
		if(myPlatySCFPreviewBtn == null){
			myPlatySCFPreviewBtn = EMButton.getInstance();
			myPlatySCFPreviewBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SCFPREVIEW_BTN));
			myPlatySCFPreviewBtn.setName("SCF Preview");
			myPlatySCFPreviewBtn.setSize(new Dimension(102,24));
			myPlatySCFPreviewBtn.setPreferredSize(new Dimension(102,24));
			myPlatySCFPreviewBtn.setMinimumSize(new Dimension(102,24));
			myPlatySCFPreviewBtn.setLocation(513, 8);
			myPlatySCFPreviewBtn.setFont(EpsilonTheme.getFontA());
			myPlatySCFPreviewBtn.setVisible(false);
			myPlatySCFPreviewBtn.setMnemonic('P');
		}
		EMLogger.logMethodExit();
		return myPlatySCFPreviewBtn;
	}

	/**
	 * This method initializes myPlatyCancelBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatyCancelBtn() {
		EMLogger.logMethodEntry();
		// Created once with a fixed 102x24 size and shortcut C.
		if(myPlatyCancelBtn == null){
			myPlatyCancelBtn = EMButton.getInstance();
			myPlatyCancelBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_CANCEL_BTN));
			myPlatyCancelBtn.setName("Cancel");
			myPlatyCancelBtn.setSize(new Dimension(102,24));
			myPlatyCancelBtn.setPreferredSize(new Dimension(102,24));
			myPlatyCancelBtn.setMinimumSize(new Dimension(102,24));
			myPlatyCancelBtn.setLocation(406, 8);
			myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
			myPlatyCancelBtn.setVisible(false);
			myPlatyCancelBtn.setMnemonic('C');
		}
		EMLogger.logMethodExit();
		return myPlatyCancelBtn;
	} 
        
        	/**
	 * This method initializes myPlatyRevertSettingsBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */
	public EMButton getPlatyRevertSettingsBtn() {
		EMLogger.logMethodEntry();
		// No mnemonic is set. At 142 pixels it is wider than the 102-pixel navigation buttons.
		if(myPlatyRevertSettingsBtn == null){
			myPlatyRevertSettingsBtn = EMButton.getInstance();
			myPlatyRevertSettingsBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN));
			myPlatyRevertSettingsBtn.setName("Revert Settings");
			myPlatyRevertSettingsBtn.setSize(new Dimension(142,24));
			myPlatyRevertSettingsBtn.setPreferredSize(new Dimension(142,24));
			myPlatyRevertSettingsBtn.setMinimumSize(new Dimension(142,24));
			myPlatyRevertSettingsBtn.setLocation(407, 8);
			myPlatyRevertSettingsBtn.setFont(EpsilonTheme.getFontA());
			myPlatyRevertSettingsBtn.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyRevertSettingsBtn;
	} 
        
        	/**
	 * This method initializes myPlatyManualTestBtn
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	 */

        
        	public EMButton getPlatyManualTestBtn() {
		EMLogger.logMethodEntry();
		// Same pattern as Revert Settings: 142 pixels wide, hidden, with no mnemonic.
		if(myPlatyManualTestBtn == null){
			myPlatyManualTestBtn = EMButton.getInstance();
			myPlatyManualTestBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_MANUALTEST_BTN));
			myPlatyManualTestBtn.setName("Manual Test");
			myPlatyManualTestBtn.setSize(new Dimension(142,24));
			myPlatyManualTestBtn.setPreferredSize(new Dimension(142,24));
			myPlatyManualTestBtn.setMinimumSize(new Dimension(142,24));
			myPlatyManualTestBtn.setLocation(554, 8);
			myPlatyManualTestBtn.setFont(EpsilonTheme.getFontA());
			myPlatyManualTestBtn.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyManualTestBtn;
	} 

	/**
	 * Navigation tree in the navigation panel
	 */
        private NavigationTreeModel myJNavigationTree = null;
    
        /**
         * Renderer used by the navigation tree; it is null until initialize runs.
         */
        private NavigationTreeCellRenderer myRenderer = null;
        
	/**
 	 * This method initializes myJNavigationTree
 	 *
 	 * @return the navigation tree
 	 */
    	public NavigationTreeModel getMyjNavigationTree() {
    		EMLogger.logMethodEntry();
        	if (myJNavigationTree == null) {

			// NavigationTreeModel is used as a JTree here: the root is hidden, expand handles are
			// shown, and every row is 25 pixels high.
			myJNavigationTree = new NavigationTreeModel();
			myJNavigationTree.setSize(new Dimension(185, 454));
			myJNavigationTree.setVisible(true);
			myJNavigationTree.setRootVisible(false);
			myJNavigationTree.setShowsRootHandles(true);
			myJNavigationTree.setRowHeight(25);

			// The cast assumes the installed look and feel provides BasicTreeUI or a subclass; any
			// other tree UI throws ClassCastException here.
			BasicTreeUI basicTreeUI = (BasicTreeUI)myJNavigationTree.getUI();
			// In pixels: 6 from the parent's left edge to the connecting line, then 3 from that
			// line to the child node, keeping the tree compact within its 185-pixel width.
			basicTreeUI.setRightChildIndent(3);
			basicTreeUI.setLeftChildIndent(6);
			// Client properties are hints that a look and feel may read; setting them changes
			// nothing else in the tree.
			myJNavigationTree.putClientProperty("JTree.lineStyle","Angled");
			myJNavigationTree.putClientProperty("OrangeTouch.hideTreeNodeSelectionBorder",true);
			myJNavigationTree.putClientProperty("OrangeTouch.paintHoverFrame",false);
            		// Installs whatever myRenderer holds at this moment, so this method must run
            		// after initialize.
            		myJNavigationTree.setCellRenderer(myRenderer);
            		// Single selection, so only one node can be selected at any time.
            		myJNavigationTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);


        	}
        	EMLogger.logMethodExit();
        	return myJNavigationTree ;
    	}
	
	
	 /**
	  * This method initializes myPlatyFinishBtn
	  *
	  * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	  */
	 public EMButton getPlatyFinishBtn() {
	  EMLogger.logMethodEntry();
	  if(myPlatyFinishBtn == null){
	   // No mnemonic is set. The text is set after sizing and does not change the fixed preferred
	   // 102x24 size.
	   myPlatyFinishBtn = EMButton.getInstance();
	   myPlatyFinishBtn.setSize(new Dimension(102,24));
	   myPlatyFinishBtn.setPreferredSize(new Dimension(102,24));
	   myPlatyFinishBtn.setMinimumSize(new Dimension(102,24));
	   myPlatyFinishBtn.setLocation(299, 8);
	   myPlatyFinishBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_FINISH_BTN));
	   myPlatyFinishBtn.setName("Finish");
	   myPlatyFinishBtn.setFont(EpsilonTheme.getFontA());
	   myPlatyFinishBtn.setVisible(false);
	  }
	  EMLogger.logMethodExit();
	  return myPlatyFinishBtn;
	 }
         
         /**
          * Created once, hidden, with the left-arrow icon. Because no preferred size is given, the
          * flow row uses the button's own computed preferred size rather than the 190x24 setSize.
          */
         public EMButton getPlatyReturnToTransmissionBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyReturnToTransmissionBtn == null){
			myPlatyReturnToTransmissionBtn = EMButton.getInstance();
			myPlatyReturnToTransmissionBtn.setName("Back");
			myPlatyReturnToTransmissionBtn.setLocation(104,8);
			myPlatyReturnToTransmissionBtn.setSize(new Dimension(190,24));
			myPlatyReturnToTransmissionBtn.setFont(EpsilonTheme.getFontA());
			myPlatyReturnToTransmissionBtn.setVisible(false);
			myPlatyReturnToTransmissionBtn.setIcon(new EMImageIcon(ImagesPath.LEFT_BASIC_IMG));
		}
		EMLogger.logMethodExit();
		return myPlatyReturnToTransmissionBtn;
	}
     /**
	  * This method initializes myPlatySendSCFButton
	  *
	  * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	  */
	 public EMButton getPlatySendSCFButton() {
	  EMLogger.logMethodEntry();
	  if(myPlatySendSCFButton == null){
	   myPlatySendSCFButton = EMButton.getInstance();
           // Requests true, so the button starts enabled only when the user has read-write access
           // to the mapped feature. This depends on muUALCHandler having been set in the
           // constructor.
           myPlatySendSCFButton.setEnabled(muUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.WIZARD_UI_SET_BTN, true));
	   myPlatySendSCFButton.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN));
	   myPlatySendSCFButton.setName("Send SCF");
	   myPlatySendSCFButton.setSize(new Dimension(102,24));
	   myPlatySendSCFButton.setPreferredSize(new Dimension(102,24));
	   myPlatySendSCFButton.setMinimumSize(new Dimension(102,24));
	   myPlatySendSCFButton.setLocation(299, 8);
	   myPlatySendSCFButton.setFont(EpsilonTheme.getFontA());
	   myPlatySendSCFButton.setVisible(false);
	   // Shortcut S. Like the other buttons here, it stays hidden until step code shows it.
	   myPlatySendSCFButton.setMnemonic('S');
	  }
	  EMLogger.logMethodExit();
	  return myPlatySendSCFButton;
	 }

	 /**
	  * This method initializes myPlatySaveSCFButton
	  *
	  * @return com.nokia.ebts.eem.common.emcomponents.EMButton
	  */
	 public EMButton getPlatySaveSCFButton() {
	  EMLogger.logMethodEntry();
	  if(myPlatySaveSCFButton == null){
	   myPlatySaveSCFButton = EMButton.getInstance();
	   myPlatySaveSCFButton.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_SAVEANDEXIT_BTN));
	   // No mnemonic is set; the fixed size is 102x24.
	   myPlatySaveSCFButton.setName("Save & Exit");
	   myPlatySaveSCFButton.setSize(new Dimension(102,24));
	   myPlatySaveSCFButton.setPreferredSize(new Dimension(102,24));
	   myPlatySaveSCFButton.setMinimumSize(new Dimension(102,24));
	   myPlatySaveSCFButton.setLocation(299, 8);
	   myPlatySaveSCFButton.setFont(EpsilonTheme.getFontA());
	   myPlatySaveSCFButton.setVisible(false);
	  }
	  EMLogger.logMethodExit();
	  return myPlatySaveSCFButton;
	 }

         /**
          * getPlatySendSCFButton must have run first; otherwise the field is null and this call
          * throws NullPointerException. Passing false always disables the button, while passing
          * true enables it only under read-write access.
          */
         public void setPlatySendSCFButtonState(boolean inState) {
            myPlatySendSCFButton.setEnabled(muUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.WIZARD_UI_SET_BTN, inState));
    }

        /**
         * Returns the image panel without creating it, so the result is null until
         * getPlatyNavigationPnl has run.
         */
        public ImagePanel getMyNavigationImagePnl() {
        	EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
            return myNavigationImagePnl;
        }
	/**
	* Creates the view title bar with the view name label and the help button.
	*/
        public EMPanel createTitleBar() {
            EMLogger.logMethodEntry();

            // Built once. With a null layout, children keep exactly the bounds they are given, so
            // the 912x33 bar depends on the hard-coded positions below.
            if(myPlatyViewInfoPnl == null)
            {
                myPlatyViewInfoPnl = EMPanel.getInstance();
                myPlatyViewInfoPnl.setLayout(null);
                myPlatyViewInfoPnl.setPreferredSize(new Dimension(912,33));

                EMLabel myPlatyViewNameLbl = new EMLabel();
                // The title label takes 260x20 at (20,6) and shows the view title next to an icon,
                // 8 pixels apart.
                myPlatyViewNameLbl.setSize(260,20);
                myPlatyViewNameLbl.setLocation(20,6);
                myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
                myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
               myPlatyViewNameLbl.setIconTextGap(8);
               myPlatyViewNameLbl.setIcon(new EMImageIcon(ImagesPath.WCDMA_BTS_INACTIVE_IMG));
               myPlatyViewNameLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_UI_VIEW_TITLE));
                myPlatyViewInfoPnl.add(myPlatyViewNameLbl, null);


                // getPlatyViewPnlHlpBtn gives the help button bounds 880,5,24,24, placing it at
                // the right end of the 912-pixel bar. Explicit bounds are needed because a null
                // layout never sizes its children.
                myPlatyViewInfoPnl.add(getPlatyViewPnlHlpBtn(),null);
            }

            EMLogger.logMethodExit();
            return myPlatyViewInfoPnl;
        }
        /**
	* Adds the snapshot description label on the view title bar.
         * This Description Label attached when displaying snapshot of the Template.
	*/
        public void addSnapshotDescriptionLabel()
        {

            // Makes sure the title bar exists, so myPlatyViewInfoPnl is not null below.
            createTitleBar();
            EMLabel myPlatyViewNameLbl = new EMLabel();
                myPlatyViewNameLbl.setSize(100,20);
                myPlatyViewNameLbl.setLocation(134,6);
                myPlatyViewNameLbl.setFont(EpsilonTheme.getFontA());
                myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
               myPlatyViewNameLbl.setIconTextGap(8);
                myPlatyViewNameLbl.setText(" - Snapshot");
                // Index 1 inserts the label between the title label at index 0 and the help
                // button, which moves to index 2. Each call adds one more label at the same
                // bounds; nothing here removes an earlier one.
                myPlatyViewInfoPnl.add(myPlatyViewNameLbl,1);

            // Repaints so the new label shows on a bar that is already visible.
            myPlatyViewInfoPnl.repaint();
        }
        
        /**
    	 * Help button in the button panel
    	 *
    	 * @return com.nokia.ebts.eem.common.guiutil.EMHelpButton
    	 */
        
    	public EMHelpButton getPlatyBtnPnlHelpBtn() {
    	    
    		// Created once. Only a preferred size is set, so its position depends on whichever
    		// container the caller adds it to.
    		if (myPlatyBtnPnlHelpBtn == null) {
                
    	        myPlatyBtnPnlHelpBtn = EMHelpButton.getInstance();
    			myPlatyBtnPnlHelpBtn.setPreferredSize(new Dimension(24,24));
                myPlatyBtnPnlHelpBtn.setName("BtnPanelHelpBtn");
    		    myPlatyBtnPnlHelpBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.EMUI_HELP));
    	    }
    	
    		return myPlatyBtnPnlHelpBtn;
        }
    
    	
    /**
     * This method initializes the scroll pane that wraps this panel
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane
     */    	
    public EMScrollPane getScrollPane() {
            EMLogger.logMethodEntry();
            // The scroll pane uses this WizardUI itself as its view. setViewportView makes the
            // viewport this panel's parent, so callers add the returned pane instead of this
            // panel.
            if (null == this.myScrollPane) {
	        	this.myScrollPane = EMScrollPane.getInstance();
	        	this.myScrollPane.setName("CommissioningScrollPane");
		        this.myScrollPane.setViewportView(this);               
		        this.myScrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		        this.myScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                    EMLogger.logMethodExit();
	        }
            
            return myScrollPane;
    } 
 
     /**
	  * This method initializes jNavigationScrollPane	
	  * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane 
	  */    
	public EMScrollPane getJNavgationScrollPane(NavigationTreeModel myNavigationTree) { 
			
		// Built only on the first call. Later calls return the cached pane and ignore their
		// argument, so the tree passed first stays shown.
		if(jNavigationScrollPane == null) {
			this.jNavigationScrollPane = EMScrollPane.getInstance();  
			jNavigationScrollPane.setViewportView(getNavigationEMPanel(myNavigationTree));  
			jNavigationScrollPane.setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// Horizontal scrolling is turned off, so content wider than the viewport cannot be
			// scrolled into view; vertical scrollbars appear only when needed.
			jNavigationScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
			  
		return jNavigationScrollPane; 
	}
	
	/**
	 * Follows the same first-call-only rule as the scroll pane. The white background shows
	 * wherever the tree does not cover the panel.
	 */
	private EMPanel getNavigationEMPanel(NavigationTreeModel myNavigationTree) {
		if(navigationEMPanel == null) {
			navigationEMPanel = EMPanel.getInstance();
			navigationEMPanel.setBackground(EpsilonTheme.getWhite());
			navigationEMPanel.setLayout(new BorderLayout());
			navigationEMPanel.add(myNavigationTree, BorderLayout.CENTER, 0);
		}
		
		return navigationEMPanel;
	}
      
    /**
	 * This method initializes MainEMUIScrollPane
	 * @return com.nokia.ebts.eem.common.emcomponents.EMScrollPane
	 */
    protected EMScrollPane getEMScrollPane() {
         // Built once around the step configuration panel with a preferred size of 800x400; only
         // the horizontal scrollbar policy is set here.
         if(emScrollPane == null) { 
	  		emScrollPane = EMScrollPane.getInstance();
	  		emScrollPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	  		emScrollPane.setPreferredSize(new Dimension(800,400));
	  		emScrollPane.setViewportView(getPlatyConfigPnl());	  		
        }
           
        return emScrollPane;
     }      

	/**
	 * Created once. It is given explicit bounds because it sits inside the null-layout title bar,
	 * where a preferred size alone does not size or place it.
	 */
	public EMHelpButton getPlatyViewPnlHlpBtn()
	{
		if (myPlatyViewPnlHlpBtn == null) {
		    myPlatyViewPnlHlpBtn = EMHelpButton.getInstance();
		    myPlatyViewPnlHlpBtn.setPreferredSize(new Dimension(24,24));
		    myPlatyViewPnlHlpBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_HELP));
		    myPlatyViewPnlHlpBtn.setName("ViewPanelHelpBtn");
		    myPlatyViewPnlHlpBtn.setBounds(880,5,24,24);
	    }
	
		return myPlatyViewPnlHlpBtn;
	}

    /**
     * Maps UI component codes to the access-controlled feature each one belongs to, and reduces a
     * requested enabled state to the allowed one. As a non-static inner class, each instance is
     * tied to its WizardUI.
     */
    private class WizardUIComponentToUALCFeatureMapHandler
    {
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public WizardUIComponentToUALCFeatureMapHandler()
        {
            // Only WIZARD_UI_SET_BTN is mapped, to the SCF commissioning feature.
            myComponentToFeatureMap = new HashMap<>(1);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.WIZARD_UI_SET_BTN, EMSecurityConstants.FeatureUnderUALC.SCF_Commissioning);
        }

        public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue)
        {
            EMLogger.logMethodEntry();
            // A request to disable is granted straight away without checking access rights: false
            // in gives false out.
            if(desiredValue == false)
                return desiredValue;

            // For any code that is not in the map, this lookup returns null, and that null is
            // passed on as the feature name.
            EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            EMSecurityConstants.UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

            // Only read-write access keeps the requested true. Read-only and every other level
            // return !desiredValue, which is false here because desiredValue is always true past
            // the first check. For example, Read_Write gives true and Read_Only gives false.
            if(EMSecurityConstants.UserAccessLevels.Read_Write.equals(accessLevel))
            {
                EMLogger.logMethodEntry();
                return desiredValue;
            }
            else if(EMSecurityConstants.UserAccessLevels.Read_Only.equals(accessLevel))
            {
                EMLogger.logMethodEntry();
                return !desiredValue;
            }

            EMLogger.logMethodEntry();
            return !desiredValue;
        }

    }//end of inner class
	/**
	 * Second to last in the navigation row; 142 pixels wide and hidden at creation. Unlike most
	 * buttons here, it uses a directly constructed 12-point plain font instead of the theme font.
	 */
	public EMButton getPlatyModifyPWEBtn() {
		EMLogger.logMethodEntry();

        if (myModifyPWEConnBtn == null) {
                myModifyPWEConnBtn = EMButton.getInstance();
              myModifyPWEConnBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MODIFY_PWE_CONN_BUTTON));
                                            myModifyPWEConnBtn.setName("Modify PWE Connection");
                                            myModifyPWEConnBtn.setSize(new Dimension(142,24));
                                            myModifyPWEConnBtn.setPreferredSize(new Dimension(142,24));
                                            myModifyPWEConnBtn.setMinimumSize(new Dimension(142,24));
                                            myModifyPWEConnBtn.setLocation(702, 8);
                                            myModifyPWEConnBtn.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
                                            myModifyPWEConnBtn.setVisible(false);
                    }
		EMLogger.logMethodExit();
		return myModifyPWEConnBtn;
	}

	/**
	 * Added right after the SCF Preview button in the row; 105 pixels wide, hidden at creation,
	 * and set to the same directly constructed font as Modify PWE.
	 */
	public EMButton getPlatyMonitorPWEBtn() {
		EMLogger.logMethodEntry();

         if (myMonitorPWEBtn == null) 
         {
                 myMonitorPWEBtn = EMButton.getInstance();
                 myMonitorPWEBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MONITOR_PWE_BUTTON));
                 myMonitorPWEBtn.setName("Monitor PWE Button");
                 myMonitorPWEBtn.setSize(new Dimension(105,24));
                 myMonitorPWEBtn.setPreferredSize(new Dimension(105,24));
                 myMonitorPWEBtn.setMinimumSize(new Dimension(105,24));
                 myMonitorPWEBtn.setLocation(620, 8);
                 myMonitorPWEBtn.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
                 myMonitorPWEBtn.setVisible(false);
         }

		EMLogger.logMethodExit();
		return myMonitorPWEBtn;
	} 
	
	
}
