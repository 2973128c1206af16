/*
 * Shows a dialog in which the user picks one of three adaptive clock recovery modes as radio
 * buttons, then confirms with Set or closes with Cancel. Each constructor stores the controller
 * and the data model, registers as a change listener, and builds the whole dialog at once in
 * initialize, which preselects the button that matches the model's current recovery mode. Set and
 * Cancel send their action commands to the controller, and Enter on either button sends the same
 * command through keyReleased. The controller can read the choice with
 * getSelectedClockRecoveryModeType. Set is enabled only when the user's access level for the
 * feature it is mapped to is read-write.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The Purpose of the Class is to display
 * the Advanced Setting UI Dialog. From this dialog user
 * can set the clock recovery mode.
 */
public class AdvancedSyncSettingsUI implements KeyListener,PWESynchChangeNotificationListenerInterface {

    /**
     * Holds the three mode buttons so at most one stays selected; it is created lazily through
     * getButtonGroup during initialize.
     */
    private EMButtonGroup						myButtonGroup            		= null;
    private PWESynchronizationUIController      myController             		= null;
    /**
     * Built once in initialize; removeAdvanceSettingUIDialog sets it to null, so it is only usable
     * between construction and removal.
     */
    private javax.swing.JDialog 				myDialog                 		= null;
    private com.nokia.ebts.eem.common.emcomponents.EMRadioButton 			myMode1TypeRadBtn                                               = null;
    private com.nokia.ebts.eem.common.emcomponents.EMRadioButton 			myMode2TypeRadBtn                                               = null;
    private com.nokia.ebts.eem.common.emcomponents.EMRadioButton 			myMode3TypeRadBtn                                               = null;
    private com.nokia.ebts.eem.common.emcomponents.EMPanel       			myPlatyButtonPnl                                              	= null;
    private com.nokia.ebts.eem.common.emcomponents.EMButton      			myPlatyCancelBtn                                              	= null;
    private com.nokia.ebts.eem.common.emcomponents.EMPanel       			myPlatyPnl                                                    	= null;
    private com.nokia.ebts.eem.common.emcomponents.EMButton      			platypusSetButton                              = null;
    private com.nokia.ebts.eem.common.emcomponents.EMLabel       			myPlatySelectLbl                                                = null;
    private com.nokia.ebts.eem.common.emcomponents.EMPanel       			myPlatyTopPnl                                                 	= null;
	/**
	 * Both this field and notificationDataModel point to the same data model passed in, seen
	 * through two interfaces: one for reading the recovery mode, one for listener registration.
	 */
	private PWESynchronizationModelQueryInterface						    queryDataModel                                        			= null;
	private PWESynchChangeNotificationRegistrationInterface 				notificationDataModel                                 			= null;
	/**
	 * Must exist before initialize runs, because building the Set button asks it for the button's
	 * enabled state.
	 */
	private AdvanceSynchUIComponentToUALCFeatureMapHandler 					myUALCHandler;
    /**
     * Supplies the access level looked up by the inner handler; it must be assigned before
     * initialize for the same reason as myUALCHandler.
     */
    private AdvancedSyncSettingsUIBuidler 									myBuilder;


    /**
     * Constructor, Creates the new dialog object.
     *
     * @param controllerRef the controller handling the dialog's actions.
     * @param dataModel the PWE synchronization data model.
     */
    public AdvancedSyncSettingsUI(PWESynchronizationUIController controllerRef,PWESynchronizationDataModel dataModel) {
    		// Assignments come in a fixed order: builder, models and access handler are all set
    		// before initialize, which reads every one of them while building the components.
    		this.myBuilder= new AdvancedSyncSettingsUIBuidler();
            
            myController = controllerRef;
    
            queryDataModel = dataModel;
            
            notificationDataModel = dataModel;
    
            // Registers this dialog with the model before any component exists, so a notification
            // may reach this object before the dialog is fully built.
            notificationDataModel.register(this);
            
            myUALCHandler= new AdvanceSynchUIComponentToUALCFeatureMapHandler();
            
            // Builds the dialog but does not show it; showAdvanceSettingUIDialog must be called
            // separately.
            initialize();
    }

    /**
     * Constructor taking the access level builder to use.
     *
     * @param controllerRef the controller handling the dialog's actions.
     * @param dataModel the PWE synchronization data model.
	 * @param myBuilder Feature Access Level Builder
     */
    private AdvancedSyncSettingsUI(PWESynchronizationUIController controllerRef,PWESynchronizationDataModel dataModel, AdvancedSyncSettingsUIBuidler myBuilder) {
            // Same steps as the public constructor, but with a builder supplied by the caller
            // instead of a new one, so access levels can come from another source; being private,
            // only code in this class can use it.
            this.myBuilder                   = myBuilder;
    
            myController = controllerRef;
    
            queryDataModel                   = dataModel;
    
         	notificationDataModel                   = dataModel; 
         	
         	notificationDataModel.register(this);
            
            myUALCHandler= new AdvanceSynchUIComponentToUALCFeatureMapHandler();
            
            initialize();
    }
    

    
    /**
     * Maps the selected button to a mode by checking mode 1, then mode 2, and treating anything
     * else as mode 3, so mode 3 is also returned if no button is selected.
     */
    public AdaptiveClkRecoveryAlgoType getSelectedClockRecoveryModeType()
    {
    	AdaptiveClkRecoveryAlgoType modeType;
    	if (myMode1TypeRadBtn.isSelected())
    	{
    		modeType=AdaptiveClkRecoveryAlgoType.MODE_1;
    	}else if(myMode2TypeRadBtn.isSelected())
    	{
    		modeType= AdaptiveClkRecoveryAlgoType.MODE_2;
    	}else
    	{
    		modeType= AdaptiveClkRecoveryAlgoType.MODE_3;
    	}
    	return modeType;
    }
    
    /**
     * Hides the dialog and drops the reference, so showAdvanceSettingUIDialog must not be called
     * on this instance afterwards; a new instance is needed to show the dialog again.
     */
    public void removeAdvanceSettingUIDialog() {
        myDialog.setVisible(false);
        myDialog = null;
    }

    /**
     * Expects initialize to have built the dialog and removeAdvanceSettingUIDialog not to have run
     * yet.
     */
    public void showAdvanceSettingUIDialog() {
    	myDialog.setVisible(true);
 
    }


    /**
     * Method to initialize the creation of the advanced setting dialog.
     *
     * Builds the dialog's panels and centers it on the owner frame.
     */
    private void initialize() {
        // The owner frame is used both as the dialog's parent and, further down, for centering, so
        // it must be non-null here.
        JFrame parent = Popup.getOwner();
        
        myDialog = new EMDialog(parent,TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_ADVANCE_SETTING_TITLE),true);
        myDialog.setName("AdvSettingDialog");
        myPlatyPnl                        = EMPanel.getInstance(new java.awt.BorderLayout());
        myPlatyPnl.setName("AdvSettingDialogPnl");
        myPlatyPnl.setSize(290, 180);
        myPlatyPnl.setBackground(EpsilonTheme.getNewUserBackground());
        // Building the top panel creates all three radio buttons, so they exist before the button
        // group is filled below.
        myPlatyPnl.add(getMyPlatyTopPnl(), java.awt.BorderLayout.NORTH);
        myPlatyPnl.add(getMyPlatyButtonPnl(), java.awt.BorderLayout.SOUTH);
        // The buttons are grouped before the model's mode is applied; setSelected on one grouped
        // button then clears the others, including mode 1, which its getter marks selected when it
        // is created.
        myButtonGroup      =getButtonGroup();
        myButtonGroup.add(myMode1TypeRadBtn);
        myButtonGroup.add(myMode2TypeRadBtn);
        myButtonGroup.add(myMode3TypeRadBtn);

    	// Reads the current mode from the model once; later model notifications do not change the
    	// selection.
    	updateRecoveryModeSelection();

         myDialog.setContentPane(myPlatyPnl);
        myPlatyPnl.setPreferredSize(new java.awt.Dimension(298,180));
        myPlatyPnl.setOpaque(false);
        
        myDialog.setSize(298, 220);
        myDialog.setResizable(true);
        
        Rectangle bounds = parent.getBounds();
        Dimension size   = myDialog.getSize();
        // Centers the dialog on its owner: with the owner at x=100, y=50 and size 1000 by 800, and
        // this dialog at 298 by 220, the location is (100 + 702/2, 50 + 580/2) = (451, 340).
        myDialog.setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
		myDialog.setPreferredSize(new java.awt.Dimension(298,215));
    }

	/**
	 * Chooses which radio button starts selected from the model's recovery mode, one comparison
	 * per mode.
	 */
	private void updateRecoveryModeSelection() {
		AdaptiveClkRecoveryAlgoType  recoveryMode =queryDataModel.getRecoveryMode();
		// Any value other than the three modes, including null, falls through to the final branch
		// and selects mode 2.
		if (recoveryMode == AdaptiveClkRecoveryAlgoType.MODE_1)
    	{
    		myMode1TypeRadBtn.setSelected(true);
    	}else if (recoveryMode == AdaptiveClkRecoveryAlgoType.MODE_2)
    	{
    		myMode2TypeRadBtn.setSelected(true);
    	}else if (recoveryMode == AdaptiveClkRecoveryAlgoType.MODE_3)
    	{
    		myMode3TypeRadBtn.setSelected(true);
    	}else
    	{
    		// default selected button
    		myMode2TypeRadBtn.setSelected(true);
	}
	}
	
	

    /**
     * This method returns a radio button.
     *
     * @return The mode 3 radio button of the advanced setting dialog.
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMRadioButton getMyModeType3RadBtn(){
           // Created lazily on the first call only; later calls return the same button with its
           // key listener still attached, so no listener is added twice.
           if (myMode3TypeRadBtn == null) {
        	   myMode3TypeRadBtn = EMRadioButton.getInstance();
        	   myMode3TypeRadBtn.setName("mode1");
        	   myMode3TypeRadBtn.setFont(EpsilonTheme.getFontA());
        	   myMode3TypeRadBtn.setForeground(EpsilonTheme.getSystemText());
        	   myMode3TypeRadBtn.setBackground(EpsilonTheme.getNewUserBackground());       
        	   myMode3TypeRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_MODE_3));
        	   myMode3TypeRadBtn.addKeyListener(this);
          } 
          return myMode3TypeRadBtn;
    }
    
    /**
     * This method returns a radio button.
     *
     * @return The mode 2 radio button of the advanced setting dialog.
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMRadioButton getMyModeType2RadBtn(){
           if (myMode2TypeRadBtn == null) {
        	   myMode2TypeRadBtn = EMRadioButton.getInstance();
        	   myMode3TypeRadBtn.setName("mode2");
        	   myMode2TypeRadBtn.setFont(EpsilonTheme.getFontA());
        	   myMode2TypeRadBtn.setForeground(EpsilonTheme.getSystemText());
        	   myMode2TypeRadBtn.setBackground(EpsilonTheme.getNewUserBackground());       
        	   myMode2TypeRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_MODE_2));
        	   myMode2TypeRadBtn.addKeyListener(this);
          } 
          return myMode2TypeRadBtn;
    }
    
    /**
     * This method returns a radio button.
     *
     * @return The mode 1 radio button of the advanced setting dialog.
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMRadioButton getMyModeType1RadBtn(){
           if (myMode1TypeRadBtn == null) {
        	   myMode1TypeRadBtn = EMRadioButton.getInstance();
        	   myMode3TypeRadBtn.setName("mode3");
        	   myMode1TypeRadBtn.setFont(EpsilonTheme.getFontA());
        	   myMode1TypeRadBtn.setForeground(EpsilonTheme.getSystemText());
        	   myMode1TypeRadBtn.setBackground(EpsilonTheme.getNewUserBackground());     
        	   // This initial selection holds only until the buttons are grouped and
        	   // updateRecoveryModeSelection applies the model's mode.
        	   myMode1TypeRadBtn.setSelected(true);
        	   myMode1TypeRadBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_MODE_1));
        	   myMode1TypeRadBtn.addKeyListener(this);
          } 
          return myMode1TypeRadBtn;
    }




    /**
     * Private method to implement the button panel.
     *
     * @return The panel containing the Set and Cancel buttons.
     */
    private com.nokia.ebts.eem.common.emcomponents.EMPanel getMyPlatyButtonPnl(){
        // Built once and reused; it holds Set then Cancel in a FlowLayout, so they appear side by
        // side in that order.
        if (myPlatyButtonPnl == null) {
            myPlatyButtonPnl                = EMPanel.getInstance();
            myPlatyButtonPnl.setName("InstallDialogButtonPnl");
            myPlatyButtonPnl.setLayout(new java.awt.FlowLayout());
            myPlatyButtonPnl.setFont(EpsilonTheme.getFontA());
            myPlatyButtonPnl.setSize(298, 39);
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyButtonPnl.setPreferredSize(new java.awt.Dimension(290,47));
            myPlatyButtonPnl.add(getPlatypusSetButton());
            myPlatyButtonPnl.add(getMyPlatyCancelBtn());
            
        } 
        return myPlatyButtonPnl;
    }

    /**
     * This method returns a button.
     *
     * @return The Cancel button of the advanced setting dialog.
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMButton getMyPlatyCancelBtn(){
           if (myPlatyCancelBtn == null) {
                  myPlatyCancelBtn = EMButton.getInstance();
                  myPlatyCancelBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_STR));
                  myPlatyCancelBtn.setName("Cancel");
                  // The action command "Cancel" is what the controller receives on a click;
                  // keyReleased sends the button's name instead, which is also "Cancel", so both
                  // paths deliver the same command.
                  myPlatyCancelBtn.setActionCommand("Cancel");
                  myPlatyCancelBtn.addActionListener(myController);
                  myPlatyCancelBtn.addKeyListener(this);
           } 
          return myPlatyCancelBtn;
    }

    /**
     * Method to implement the panel containing the heading label and the mode radio buttons.
     *
     * @return The panel object.
     */
    private com.nokia.ebts.eem.common.emcomponents.EMPanel getMyPlatyTopPnl(){
        java.awt.GridBagConstraints consMode3RBtn  = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints consMode2RBtn  = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints consFillLabel  = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints consMode1RBtn  = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints consSelectLabel  = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints consFillLabel2  = new java.awt.GridBagConstraints();
        // Unlike the other getters, this one builds a new panel and label every time it is called;
        // initialize calls it only once.
        myPlatyTopPnl          = EMPanel.getInstance();
        myPlatyTopPnl.setName("InstallDialogTopPnl");
        myPlatySelectLbl          = EMLabel.getInstance();
        myPlatySelectLbl.setName("SelectLbl");
        java.awt.GridBagLayout layout    = new java.awt.GridBagLayout();
        myPlatyTopPnl.setLayout(layout);
        layout.columnWeights          = new double[] { 0.1 };
        layout.columnWidths          = new int[] { 7 };
        layout.rowWeights          = new double[] { 0.0, 0.0, 0.0, 0.0};
        // Minimum heights for grid rows 0 to 3, which hold in turn the heading, mode 1, mode 3 and
        // mode 2 according to the constraints used in the add calls below.
        layout.rowHeights          = new int[] { 26,20,20,7 };
        myPlatyTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
        myPlatyTopPnl.setPreferredSize(new java.awt.Dimension(290,132));
        myPlatySelectLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_ADVANCE_SETTING_DIALOG_HEADING));
        myPlatySelectLbl.setFont(EpsilonTheme.getFontC());
        myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());
        consMode3RBtn.gridx              = 0;
        consMode3RBtn.gridy              = 1;
        consMode3RBtn.ipadx              = 80;
        consMode3RBtn.ipady              = 3;
        consMode3RBtn.anchor             = java.awt.GridBagConstraints.WEST;
        consMode3RBtn.insets             = new java.awt.Insets(4, 59, 0, 91);
        consMode2RBtn.gridx              = 0;
        consMode2RBtn.gridy              = 2;
        consMode2RBtn.ipadx              = 63;
        consMode2RBtn.ipady              = 3;
        consMode2RBtn.anchor             = java.awt.GridBagConstraints.WEST;
        consMode2RBtn.insets             = new java.awt.Insets(0, 59, 0, 92);
        consFillLabel.gridx              = 0;
        consFillLabel.gridy              = 0;
        consFillLabel.ipadx              = 30;
        consFillLabel.ipady              = -1;
        consFillLabel.insets             = new java.awt.Insets(14, 19, 3, 146);
        consMode1RBtn.gridx              = 0;
        consMode1RBtn.gridy              = 3;
        consMode1RBtn.ipadx              = 0;
        consMode1RBtn.ipady              = 0;
        consMode1RBtn.anchor             = java.awt.GridBagConstraints.WEST;
        consMode1RBtn.insets             = new java.awt.Insets(0, 59, 0, 32);
        consSelectLabel.gridx              = 0;
        consSelectLabel.gridy              = 4;
        consSelectLabel.ipadx              = 0;
        consSelectLabel.ipady              = 3;
        consSelectLabel.anchor             = java.awt.GridBagConstraints.WEST;
        consSelectLabel.insets             = new java.awt.Insets(0, 59, 0, 0);
        consFillLabel2.gridx              = 0;
        consFillLabel2.gridy              = 5;
        consFillLabel2.ipadx              = 0;
        consFillLabel2.ipady              = 3;
        consFillLabel2.anchor             = java.awt.GridBagConstraints.WEST;
        consFillLabel2.insets             = new java.awt.Insets(0, 59, 0, 0);
        // Components are placed by the constraints built inline in these calls; mode 1 sits in row
        // 1 under the heading, then mode 3 in row 2 and mode 2 in row 3, each indented 24 pixels
        // against 12 for the heading.
        myPlatyTopPnl.add(getMyModeType3RadBtn(), new java.awt.GridBagConstraints(0,2,1,1,0.0,0.0,java.awt.GridBagConstraints.WEST,java.awt.GridBagConstraints.NONE,new java.awt.Insets(0, 24, 0, 0),80,3));
        myPlatyTopPnl.add(getMyModeType2RadBtn(), new java.awt.GridBagConstraints(0,3,1,1,0.0,0.0,java.awt.GridBagConstraints.WEST,java.awt.GridBagConstraints.NONE,new java.awt.Insets(0, 24, 0, 0),63,3));
        myPlatyTopPnl.add(getMyModeType1RadBtn(), new java.awt.GridBagConstraints(0,1,1,1,0.0,0.0,java.awt.GridBagConstraints.WEST,java.awt.GridBagConstraints.NONE,new java.awt.Insets(0, 24,0 , 0),0,0));
        myPlatyTopPnl.add(myPlatySelectLbl, new java.awt.GridBagConstraints(0,0,1,1,0.0,0.0,java.awt.GridBagConstraints.WEST,java.awt.GridBagConstraints.NONE,new java.awt.Insets(1, 12, 12, 0),0,0));
        return myPlatyTopPnl;
    }

	public void keyPressed(KeyEvent e) {
		
	}
	//Added For Keyboard Accessibility
	public void keyReleased(KeyEvent keyEvent) {
		// Enter on a button triggers that button's action
        if (keyEvent.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER) {
            // Only button sources are turned into actions; Enter on a radio button reaches this
            // branch, but nothing happens unless the source is an EMButton.
            if(keyEvent.getSource() instanceof EMButton){
                String name=((EMButton)keyEvent.getSource()).getName();
                keyEvent.consume();
                // Uses the button's name as the action command, so the controller sees "Set" or
                // "Cancel" exactly as it would from a mouse click; the event is consumed first so
                // it is not handled again elsewhere.
                ActionEvent actionEvent = new ActionEvent(keyEvent.getSource(),1,name);
                myController.actionPerformed(actionEvent);
            }
        }   
        else if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE){
        	// Escape hides the dialog and clears its reference without telling the controller,
        	// unlike Cancel.
        	removeAdvanceSettingUIDialog();
        } else {
			// Every other released key, such as arrow keys moving between radio buttons, is only
			// logged.
			EMLogger.logInfo("No explicit handling needed for KeyEvent: " + keyEvent.getKeyCode());
        }	

        }
	
	public void keyTyped(KeyEvent keyEvent) {
	}

    /**
     * This method returns a button.
     *
     * @return The Set button of the advanced setting dialog.
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMButton getPlatypusSetButton(){
           if (platypusSetButton == null) {
                  platypusSetButton = EMButton.getInstance();
                  // Asks for the enabled state with true as the wanted value, so the button ends
                  // up enabled only under read-write access and disabled under any other level.
                  platypusSetButton.setEnabled(myUALCHandler.getComponentState(UIComponentCode.ADVANCE_SYNCH_UI_SET_BTN,true));
                  platypusSetButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_ADV_SETTING_SET_BTN_TEXT));
                  platypusSetButton.setName("Set");
                  platypusSetButton.setActionCommand("Set");
                  platypusSetButton.addKeyListener(this);
                  platypusSetButton.addActionListener(myController);
           }
          return platypusSetButton;
    }

    
    /**
     *  Private Class that Handles Mapping From UI Components to Appropriate Feature's Access Level.
     *  It also Handles mapping UI Components to the Access Level's Specified by the UALC Handler. 
     */
    private class AdvanceSynchUIComponentToUALCFeatureMapHandler {
    	/**
    	 * Maps each UI component to the feature whose access level decides its state; only the Set
    	 * button is mapped.
    	 */
    	private HashMap<UIComponentCode,FeatureUnderUALC> 		myComponentToFeatureMap = null;
    	
    	public AdvanceSynchUIComponentToUALCFeatureMapHandler(){

          	// Capacity 1 matches the single entry put in just below.
          	myComponentToFeatureMap= new HashMap<UIComponentCode,FeatureUnderUALC>(1);
          	
      	    myComponentToFeatureMap.put(UIComponentCode.ADVANCE_SYNCH_UI_SET_BTN,FeatureUnderUALC.PWE_Syncronization);
   	    
    	}
    	/**
    	 * Return the enabled state for the Given UI Component based on its feature's access level.
    	 * @param componentID the UI component
    	 * @param desiredValue the state wanted when access is read-write
    	 * @return the state to apply to the component
    	 */
    	public boolean getComponentState(UIComponentCode componentID,boolean desiredValue){
		 	// A wanted value of false is returned unchanged, so access checks can only turn a
		 	// component off and never on.
		 	if(!desiredValue)return desiredValue;
    		

		 	FeatureUnderUALC featureName 	   = myComponentToFeatureMap.get(componentID);

		 	// Reads the outer instance's builder, so the access level comes from whichever builder
		 	// the constructor stored.
		 	UserAccessLevels accessLevel = AdvancedSyncSettingsUI.this.myBuilder.getAccessLevel(featureName);

		 	
		 	// With desiredValue true, Read_Write yields true and Read_Only yields false.
		 	if(accessLevel == UserAccessLevels.Read_Write)

		 		return		desiredValue;
		 	else if(accessLevel == UserAccessLevels.Read_Only)

		 		return		(!	desiredValue);

		 	// Any other level, including null, also yields false, so a component is enabled only
		 	// when read-write access is confirmed.
		 	return (! desiredValue);
    	}
    		

   }
    
	/**
	 * Provides the feature access levels used when configuring the dialog.
	 */
	
	public class AdvancedSyncSettingsUIBuidler {
    	/**
    	 * Fetches The Access Level For The Given Feature From The UALC Handler.
    	 *
    	 * @param featureName the feature
    	 * @return the user's access level for the feature
    	 */
		public UserAccessLevels  getAccessLevel(FeatureUnderUALC featureName) {	 
			// Asks the security controller's access-level handler for this feature's level each
			// time it is called.
			return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

		}
	}
	
   /**
    * These listener callbacks leave the dialog untouched; its selection comes from the model only
    * once, during initialize.
    */
   public void notifyFetchClockRecoveryStateCompletionForSIR() {

   }
   
   public void notifyFetchActiveSynchSourceAndRecoveryStateCompletion() {
		
	}

   /* (non-Javadoc)
    * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifySendPWESyncSettingsComplete()
    */
   public void notifySendPWESyncSettingsComplete() {
       
   }
   /* (non-Javadoc)
    * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifyFetchPWESyncSettingsComplete()
    */
   public void notifyFetchPWESyncSettingsComplete() {
       
   }
   /* (non-Javadoc)
    * @see com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchChangeNotificationListenerInterface#notifyFetchActiveSynchSourceComplete()
    */
   public void notifyFetchActiveSynchSourceComplete() {
       
   }
   /**
    * Creates the group on first use and returns the same group on later calls.
    */
   protected EMButtonGroup getButtonGroup() {
       if(myButtonGroup== null) {
           myButtonGroup= EMButtonGroup.getInstance();
       }
       return myButtonGroup;
   }

}
