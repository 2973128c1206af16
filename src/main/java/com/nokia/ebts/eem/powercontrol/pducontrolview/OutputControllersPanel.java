package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

/**
 * This class creates and adds the 'Output Controllers' panel to the PDU Control
 * User Interface layout.
 */
public class OutputControllersPanel extends EMPanel {

	// Output Control Panel [Start Line]

	/** This EM Button shows the 'Change...' button on the PDU Control window */
	private EMButton myPlatyOutputsCtrlBtn;

	/** This EM Label shows the 'Output Controllers' text */
	private EMLabel myPlatyOutputsCtrlLbl;

	/** This EM Label shows the 'BTS' sign on the PDU Control window */
	private EMLabel myPlatyOutputsCtrlValLbl;

	/** This EM Label shows the 'Icon' sign on the PDU Control window */
	private EMLabel myPlatyOutputsCtrlIconLbl;

	/** This variable stores the Unit Type for the Output Controllers EMButton */
	UnitTypeTSC myUnitType = null;

	/**
	 * Reference handler to UALC feature map which returns feature names for
	 * components of this class.
	 */
	private PDUControlUIComponentToUALCFeatureMapHandler myUALCHandler = null;
	
	/**
	 * This constructor initializes the whole OutputControllersPanel. Consists of the
	 * 'Change' button, the 'Output Controllers' label, the value label and the icon label.
	 *
	 * We are using the GridBagLayout with column span as 2 and rowspan as 2.
	 * The gridx and gridy are added accordingly. The EMButton,EMlabels are inserted in empty spaces.
	 * 
	 * @param	typeTSC	TSC unit type
	 */
	

	OutputControllersPanel(UnitTypeTSC typeTSC) {

		// The grid has two columns and three rows. The title label spans both columns of row 0,
		// and the icon fills column 0 of rows 1 and 2. The value label sits at column 1 row 1, and
		// the button at column 1 row 2.
		setLayout(new GridBagLayout());
		GridBagConstraints gbcOutputsCtrlBtn;
		GridBagConstraints gbcOutputsCtrlLbl;
		GridBagConstraints gbcOutputsCtrlValLbl;
		GridBagConstraints gbcOutputsCtrlIconLbl;
		
		// Created before the button because the button's enabled state below is read from it.
		myUALCHandler=new PDUControlUIComponentToUALCFeatureMapHandler();

		setSize(60, 120);
		setBackground(EpsilonTheme.getNewUserBackground());
		// The fixed 131 x 98 equals the components plus their insets. Width: icon 32+12+5 = 49
		// plus value label 70+12 = 82 gives 131, and the title row needs 102+12+12 = 126, which
		// fits. Height: title 20+12+5 = 37, value 20+5 = 25 and button 24+12 = 36 give 98. Change
		// sizes and insets together.
		setPreferredSize(new Dimension(131, 98));
		setMinimumSize(new Dimension(131, 98));
		setMaximumSize(new Dimension(131, 98));
		
	// Positioning of the EMButton in Gridbag Panel
		gbcOutputsCtrlBtn = new GridBagConstraints();
		gbcOutputsCtrlBtn.gridx = 1;
		gbcOutputsCtrlBtn.gridy = 2;
		gbcOutputsCtrlBtn.insets = new Insets(0, 0, 12, 12);

		// Positioning of the EMLabel in Gridbag Panel
		gbcOutputsCtrlLbl = new GridBagConstraints();
		gbcOutputsCtrlLbl.gridx = 0;
		gbcOutputsCtrlLbl.gridy = 0;
		gbcOutputsCtrlLbl.gridwidth = 2;
		gbcOutputsCtrlLbl.insets = new Insets(12, 12, 5, 12);

		// Positioning of the LabelValLabel in Gridbag Panel
		gbcOutputsCtrlValLbl = new GridBagConstraints();
		gbcOutputsCtrlValLbl.gridx = 1;
		gbcOutputsCtrlValLbl.gridy = 1;
		gbcOutputsCtrlValLbl.insets = new Insets(0, 0, 5, 12);

		// Positioning of the IconLabel in Gridbag Panel
		gbcOutputsCtrlIconLbl = new GridBagConstraints();
		gbcOutputsCtrlIconLbl.gridx = 0;
		gbcOutputsCtrlIconLbl.gridy = 1;
		gbcOutputsCtrlIconLbl.gridheight = 2;
		gbcOutputsCtrlIconLbl.insets = new Insets(0, 12, 12, 5);

		myPlatyOutputsCtrlBtn = EMButton.getInstance();
		 // Enabled only when the user's access level for the Power_Control feature is Read_Write.
		 // Read_Only or any other level leaves the button disabled.
		 myPlatyOutputsCtrlBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.OUTPUT_CONT_PANEL_OUTPUT_CTRL_BTN,true));
		myPlatyOutputsCtrlBtn
				.setText(getResourceBundleString(ResourceBundleType.PWRCTRL_CHANGE_CTRL_TEXT_BTN));
		myPlatyOutputsCtrlBtn.setMargin(new Insets(2, 2, 2, 2));
		myPlatyOutputsCtrlBtn.setPreferredSize(new Dimension(70, 24));
		myPlatyOutputsCtrlBtn.setMinimumSize(new Dimension(70, 24));
		myPlatyOutputsCtrlBtn.setMaximumSize(new Dimension(70, 24));
		myPlatyOutputsCtrlBtn.setBackground(EpsilonTheme.getNewUserBackground());
		// Must match the "CHANGE_BTN" string checked in PDUControlUIListener.actionPerformed.
		myPlatyOutputsCtrlBtn
				.setActionCommand("CHANGE_BTN");

		// 'Output Controllers' label
		myPlatyOutputsCtrlLbl = EMLabel.getInstance();
		myPlatyOutputsCtrlLbl.setText(getResourceBundleString(ResourceBundleType.PDU_CTRL_OUTPUT_CONTROLLERS_TXT));
		myPlatyOutputsCtrlLbl
				.setPreferredSize(new Dimension(102, 20));
		myPlatyOutputsCtrlLbl
				.setMinimumSize(new Dimension(102, 20));
		myPlatyOutputsCtrlLbl
				.setMaximumSize(new Dimension(102, 20));
		myPlatyOutputsCtrlLbl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyOutputsCtrlLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyOutputsCtrlLbl.setFont(EpsilonTheme.getFontA());

		myPlatyOutputsCtrlValLbl = EMLabel.getInstance();
		myPlatyOutputsCtrlValLbl.setText(getResourceBundleString(ResourceBundleType.PDU_CTRL_BTS_TXT));
		myPlatyOutputsCtrlValLbl
				.setPreferredSize(new Dimension(70, 20));
		myPlatyOutputsCtrlValLbl
				.setMinimumSize(new Dimension(70, 20));
		myPlatyOutputsCtrlValLbl
				.setMaximumSize(new Dimension(70, 20));
		myPlatyOutputsCtrlValLbl.setBackground(EpsilonTheme.getNewUserBackground());
		myPlatyOutputsCtrlValLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyOutputsCtrlValLbl.setFont(EpsilonTheme.getFontA());

		myPlatyOutputsCtrlIconLbl = EMLabel.getInstance();

		myPlatyOutputsCtrlIconLbl.setIcon(new EMImageIcon(ImagesPath.PDU_BTS_CTRL_IMG));
		myPlatyOutputsCtrlIconLbl
				.setPreferredSize(new Dimension(32, 44));
		myPlatyOutputsCtrlIconLbl
				.setMinimumSize(new Dimension(32, 44));
		myPlatyOutputsCtrlIconLbl
				.setMaximumSize(new Dimension(32, 44));
		myPlatyOutputsCtrlIconLbl.setBackground(EpsilonTheme.getNewUserBackground());

		add(myPlatyOutputsCtrlBtn, gbcOutputsCtrlBtn);
		add(myPlatyOutputsCtrlLbl, gbcOutputsCtrlLbl);
		add(myPlatyOutputsCtrlValLbl, gbcOutputsCtrlValLbl);
		add(myPlatyOutputsCtrlIconLbl, gbcOutputsCtrlIconLbl);

		// Returned by getUnitType exactly as passed in, including null.
		myUnitType = typeTSC;
	}

	/**
	 * Getter Method - It provides the reference of the 'Output Controllers'
	 * button created in the PDU Control Layout.
	 * 
	 * @param None.
	 * 
	 * @return EMButton -'Output Controllers' button from the PDU Control Layout.
	 */
	public EMButton getOutputsCtrlBtn() {
		return myPlatyOutputsCtrlBtn;
	}

	/**
	 * Returns Reference of the EMLabel showing 'BTS' in the Output Controllers
	 * Panel
	 * 
	 * @param None.
	 * @return EMLabel Reference of the EMLabel showing 'BTS' in the Output
	 *         Controllers Panel
	 */
	public EMLabel getOutputsCtrlValLbl() {
		return myPlatyOutputsCtrlValLbl;
	}

	/**
	 * Returns Reference of the EMLabel showing 'Output Controllers' in the
	 * Output Controllers Panel
	 * 
	 * @param None.
	 * @return EMLabel Reference of the EMLabel showing 'Output Controllers' in
	 *         the Output Controllers Panel
	 */
	public EMLabel getOutputsCtrlLbl() {
		return myPlatyOutputsCtrlLbl;
	}

	/**
	 * Returns Reference of the EMLabel showing 'Icon' in the Output Controllers
	 * Panel
	 * 
	 * @param None.
	 * @return EMLabel Reference of the EMLabel showing 'Icon' in the Output
	 *         Controllers Panel
	 */
	public EMLabel getOutputsCtrlIconLbl() {
		return myPlatyOutputsCtrlIconLbl;
	}

	// Output Control Panel [End Line]
	public UnitTypeTSC getUnitType() {
		return myUnitType;
	}

	/**
	 * This method gets resourceBundle string
	 *
	 * @param key
	 *            : type of resource bundle
	 * 
	 * @return String : the resource bundle
	 */
	public String getResourceBundleString(ResourceBundleType key) {
		return EMResourceBundle.getMessage(key);
	}
	
	 /**
     * Maps several types of GUI Components to corresponding features, which control them under UALC mechanism.
     * This class was introduced to be able easier maintain numerous places in GUI code, which 
     * need to differentiate access level for the the certain data under certain feature. The class allow to 
     * closer centralize the mapping UI component -> UALC feature code. So this handler related to
     * this container only. 
     *
     * Components here could be Labels (fields which value), checkboxes, input fields, buttons etc.   
*/
	private  class PDUControlUIComponentToUALCFeatureMapHandler
		{
	/**
    * Hash map keeping mapping of UI component to the feature name which controls the edit/visibility of it
    */
	private HashMap myComponentToFeatureMap=null;

   /**
     * 
     * Constructs map of UI components in PDUControlUIComponentToUALCFeatureMapHandler container, and 
     * their relations with UALC features, which control their edit/vsibility. 
     */
   public PDUControlUIComponentToUALCFeatureMapHandler()
	{   	
		// Capacity 1 for the single mapped component. Keys are the toString of the component code,
		// so every lookup must use toString as well.
		myComponentToFeatureMap= new HashMap(1);
		myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.OUTPUT_CONT_PANEL_OUTPUT_CTRL_BTN.toString(),EMSecurityConstants.FeatureUnderUALC.Power_Control);			

   	}
   
   /**
    * Gets the state of the GUI component (visible / invisible, editable or not editable) from UALC
    * 
    * @param componentID  ID of GUI UI component which state is of intrest.
    * @param desiredValue will be returned if it is false or if the current access level of the
    *        feature mapped to the component is Read_Write.
    *        
    * @return state of the component: the desired value for Read_Write access level, the opposite
    *         of the desired value in other cases
    */
   public boolean getComponentState(EMSecurityConstants.UIComponentCode componentID, boolean desiredValue)                  
   {
   	EMLogger.logMethodEntry();
   	// A false request is returned at once without consulting UALC. The access level can only
   	// disable a component, never enable one.
   	if(!desiredValue) 
   	{
   		return desiredValue;
   	}
   	
   	// Only OUTPUT_CONT_PANEL_OUTPUT_CTRL_BTN is mapped, so any other code yields a null feature
   	// here.
   	EMSecurityConstants.FeatureUnderUALC featureName=(EMSecurityConstants.FeatureUnderUALC)myComponentToFeatureMap.get(componentID.toString());
   	
   	EMSecurityConstants.UserAccessLevels accessLevel=EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
   	
   	// With desiredValue true, Read_Write gives true, while Read_Only and every other level give
   	// false.
   	if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Write)
   	{
   		EMLogger.logMethodExit();
   		return desiredValue;
   	}
   	else if(accessLevel==EMSecurityConstants.UserAccessLevels.Read_Only)
   	{
   		EMLogger.logMethodExit();
   		return !desiredValue;
   	}
   	else
   	{
   		EMLogger.logMethodExit();
      // any other access level disables the component
   		return !desiredValue;
   	}
   }
 }//end of PDUControlUIComponentToUALCFeatureMapHandler 
	
}
