package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.HtmlButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlUIListener;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlQueryInterface;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUProperties;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JFrame;

/**
 * PDUControlViewCreator
 * <p>
 * This is the concrete view creator for PDU control view.
 * <p>
 * 
 */
public class PDUControlViewCreator implements IPDUControlViewCreator {
	/* Reference for PDUControlUI */
	private PDUControlUI myPDUControlUIRef = null;
	/* Main Platypus Control Panel */
	private EMPanel myPlatyPwrCtrlMainPnl = null;

	private EMPanel myPlatyPwrCtrlMainPnl1 = null;

	/* PDU specific panel */
	private PDUPanelMode pduPnl = null;
		
	/*Handler for performing the UserAccessLevelControl. This will provide the Access Level 
	 * of various features*/
	private PDUControlUIComponentToUALCFeatureMapHandler myUALCHandler = null;	
	
//	Keeps the state of the user i.e. Local Connection or Remote Connection
	private EMState mystate = null;
	
	/* Properties Object */
	private PDUProperties myPDUProperties = null;

	private IPowerControlQueryInterface myPowerControlModel = null;
	
	/*
	 *Keeps the access level of the feature under the test. This will be provided
	 *by UALCHandler 
	 */
	private UserAccessLevels accessLevel = UserAccessLevels.Unknown;
	
	/**
	 * This is the constructor for PDUControlViewCreator.
	 * 
	 * @param inPDUControlUI
	 */
	PDUControlViewCreator(PDUControlUI inPDUControlUI,EMState state, PDUProperties inPDUProperties, IPowerControlQueryInterface inPowerControlModel) {
		//Get a reference to the Helper for UALC
		myUALCHandler = new PDUControlUIComponentToUALCFeatureMapHandler();
		
		//Get the Access level for the Feature Under the test.
		accessLevel = myUALCHandler
				.getUALCforFeature(FeatureUnderUALC.Power_Control);
		
		myPDUControlUIRef = inPDUControlUI;
		
		mystate = state;
		
		myPDUProperties = inPDUProperties;
		
		myPowerControlModel = inPowerControlModel;
		
	}

	/**
	 * Adds the PDU Pnls to the HashMap
	 * @param unit unit whose PDU panels are created
	 */
	@Override	
	public void addPDUPnls(UnitTypeTSC unit) {
		
		EMLogger.logMethodEntry();
		
		// A new map replaces the old one on each call, so each unit keeps its own map in
		// mydevicePDUHashMap. Afterwards myPDUHashMap holds only the unit built last, and
		// getPDUPnl and getPDUNumberLbl read from it.
		myPDUControlUIRef.myPDUHashMap = new HashMap();
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(unit); pduNumber++) {
		String label = myPDUProperties.getLabel(unit,pduNumber);
		// Local states, including a local connection still being attempted, always get the
		// local-mode panel, whatever the access level.
		if ((mystate == EMState.LOCALLY_ONLINE) || (mystate == EMState.ATTEMPTING_LOCAL_CONNECTION)) {
				pduPnl = new PDUPanelLocalMode(pduNumber, label);					
		}	
		else if ((mystate == EMState.REMOTELY_ONLINE) || (mystate == EMState.ATTEMPTING_REMOTE_CONNECTION)) {										
			// A remote user with Read_Write access gets the same operable panel as a
			// local user. Any other access level gets the remote-mode panel.
			if (accessLevel == UserAccessLevels.Read_Write) {	
				pduPnl = new PDUPanelLocalMode(pduNumber, label);
			}
			else 	{
				pduPnl = new PDUPanelRemoteMode (pduNumber, label);	
			}
		}
		else {
			// Any state that is neither local nor remote gets the remote-mode panel.
			pduPnl = new PDUPanelRemoteMode(pduNumber, label);
		}
		
		try {
			// If getTsc rejects the number, that PDU gets no entry and the loop goes on with the
			// next one.
			myPDUControlUIRef.myPDUHashMap.put(PDUNumber.getTsc(pduNumber), pduPnl);
		} catch (EMException e) {
			EMLogger.logError("Invalid PDU Number", e);
		}
		}
		// With zero PDUs an empty map is still stored for the unit, so later lookups find the unit
		// but no panels.
		myPDUControlUIRef.mydevicePDUHashMap.put(unit, myPDUControlUIRef.myPDUHashMap);

		EMLogger.logMethodExit();
	}																																																																																																							

	/**
	 * This method is used to set bounds and size for the dialog 
	 * @param parent
	 */
	@Override
	public void setBoundsAndSize(JFrame parent) {
		myPDUControlUIRef.myPwrCtrlDlg.setSize(720,myPDUControlUIRef.getDialogWidth());
		Rectangle bounds = parent.getBounds();
		// This centres a 720 x 430 box on the parent. Example: a parent at x = 0 with width 1280
		// gives x = (1280 - 720) / 2 = 280.
		myPDUControlUIRef.myPwrCtrlDlg.setLocation(
				bounds.x + (bounds.width - 720) / 2,
				bounds.y + (bounds.height-430) / 2);
	}	

	/**
	 * This method creates the main platypus pnl for pdu control UI
	 * @return EMPanel
	 */
	@Override
	public EMPanel getPlatyPwrCtrlMainPnl() {

		// The panel is built on the first call only. Later calls return the same panel, even if
		// the PDU count has changed.
		if (myPlatyPwrCtrlMainPnl == null) {
			myPlatyPwrCtrlMainPnl = EMPanel
					.getInstance();
			myPlatyPwrCtrlMainPnl.setLayout(new BorderLayout());
			myPlatyPwrCtrlMainPnl1 = EMPanel
					.getInstance();
			myPlatyPwrCtrlMainPnl1.setLayout(new GridBagLayout());
			myPlatyPwrCtrlMainPnl1.setBackground(EpsilonTheme
					.getNewUserBackground());
			// Preferred, minimum and maximum sizes are the same, so the layout cannot stretch or
			// shrink this panel. Example: a dialog width of 430 gives a 720 x 390 panel.
			myPlatyPwrCtrlMainPnl1
					.setPreferredSize(new Dimension(720, myPDUControlUIRef.getDialogWidth()-40));
			myPlatyPwrCtrlMainPnl1
					.setMinimumSize(new Dimension(720, myPDUControlUIRef.getDialogWidth()-40));
			myPlatyPwrCtrlMainPnl1
					.setMaximumSize(new Dimension(720, myPDUControlUIRef.getDialogWidth()-40));
			GridBagConstraints gbcESMAPnl = new GridBagConstraints();
			gbcESMAPnl.gridx = 0;
			gbcESMAPnl.gridy = 0;
			gbcESMAPnl.insets = new Insets(6, 12, 6, 6);
			GridBagConstraints gbcLegendPnl = new GridBagConstraints();
			gbcLegendPnl.gridx = 1;
			gbcLegendPnl.gridy = 0;
			gbcLegendPnl.gridheight = 1;
			int myfactor = PDUControlUI.getFactor(myPowerControlModel.getNumOfPDU(myPDUControlUIRef.getSysteModuleUnitTypeTSC())).intValue();
			// The legend moves 130 pixels lower for each factor step above 1. Factor 1 gives a top
			// inset of 24, factor 3 gives 24 + 260 = 284.
			int inset6 = 24+130*(myfactor - 1);
			gbcLegendPnl.insets = new Insets(inset6, 6, 0, 12);
			
			GridBagConstraints gbcPlatyPanel = new GridBagConstraints();
			gbcPlatyPanel.gridx = 1;
			gbcPlatyPanel.gridy = 0;
			gbcPlatyPanel.insets = new Insets(0, 0, 90, 0);
			
			// The system module panel shows PDUs 1 through getNumOfPDU, in column 0.
			myPlatyPwrCtrlMainPnl1.add(
					myPDUControlUIRef.getPlatyPDUPnl(1 ,myPowerControlModel.getNumOfPDU(myPDUControlUIRef.getSysteModuleUnitTypeTSC()),myPDUControlUIRef.getSysteModuleUnitTypeTSC()), gbcESMAPnl);
			myPlatyPwrCtrlMainPnl1.add(myPDUControlUIRef
					.getPlatyLegendPnl(), gbcLegendPnl);
			
			myPlatyPwrCtrlMainPnl1.add(myPDUControlUIRef.getPlatyResponsePanel(), gbcPlatyPanel);
			
			myPlatyPwrCtrlMainPnl.add(myPlatyPwrCtrlMainPnl1,
					BorderLayout.CENTER);
			
			myPlatyPwrCtrlMainPnl.add(myPDUControlUIRef.getPlatyBtnPnl(),
					BorderLayout.SOUTH);
		}
		return myPlatyPwrCtrlMainPnl;
	}

	/**
	 * This method returns PDU pnl 
	 * @param pduNumber
	 * @return EMPanel
	 */
	public EMPanel getPDUPnl(PDUNumber pduNumber) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		return (EMPanel) myPDUControlUIRef.myPDUHashMap.get(pduNumber);
	}

	/**
	 * This method returns PDU Button
	 * @param inUnitType unit the PDU belongs to
	 * @param pduNumber
	 * @return HtmlButton
	 */
	@Override
	public HtmlButton getPDUButton(UnitTypeTSC inUnitType,PDUNumber pduNumber) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
		UnitTypeTSC myUnitType = null;		
		myUnitType=inUnitType;		
		
		// addPDUPnls must have run for this unit first. Otherwise the unit lookup returns null and
		// this line throws NullPointerException.
		return ((PDUPanelMode) ((HashMap) myPDUControlUIRef.mydevicePDUHashMap.get(myUnitType)).get(pduNumber))
				.getPDUBtn();
	}

	/**
	 * This method is used to return the LED icon present beside every PDU
	 * button
	 * @param inUnitType unit the PDU belongs to
	 * @param pduNumber
	 * @return EMLabel
	 */
	@Override
	public EMLabel getPDULEDIconLbl(UnitTypeTSC inUnitType,PDUNumber pduNumber) {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ((PDUPanelMode) ((HashMap) myPDUControlUIRef.mydevicePDUHashMap.get(inUnitType)).get(pduNumber))
				.getPDULEDIconLbl();
	}

	/**
	 * This method is used to return the PDU number label of the given PDU
	 * 
	 * @param pduNumber
	 * @return EMLabel
	 */
	public EMLabel getPDUNumberLbl(PDUNumber pduNumber) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ((PDUPanelMode) myPDUControlUIRef.myPDUHashMap.get(pduNumber))
				.getPDUNumberLbl();
	}

	/**
	 * This method is used to register listeners with all the GUI components
	 * 
	 * @param uil
	 */
	@Override
	public void register(PDUControlUIListener uil) {

		EMLogger.logMethodEntry();
		
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(myPDUControlUIRef.getSysteModuleUnitTypeTSC()); pduNumber++) {
		String label = myPDUProperties.getLabel(myPDUControlUIRef.getSysteModuleUnitTypeTSC(),pduNumber);
		if (mystate == EMState.LOCALLY_ONLINE) {
				pduPnl = new PDUPanelLocalMode(pduNumber, label);					
		}	
		else {
			pduPnl = new PDUPanelRemoteMode(pduNumber, label);
		}
		
		try {
			// addPDUPnls must already have run for the system module unit, because this lookup
			// reads the per-unit map.
			getPDUButton(myPDUControlUIRef.getSysteModuleUnitTypeTSC(), PDUNumber.getTsc(pduNumber))
				.addActionListener(uil);
		} catch (EMException e) {
			EMLogger.logError("Invalid PDU Number", e);
		}
		}
		
		myPDUControlUIRef.getOutputControllersButton(myPDUControlUIRef.getSysteModuleUnitTypeTSC()).addActionListener(uil);
		
		// ESEA buttons and ESEA output controllers get the listener only when ESEA is present.
		if(myPDUControlUIRef.isESEAPresent())
		{
			for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(UnitTypeTSC.ESEA); pduNumber++) {
			String label = myPDUProperties.getLabel(UnitTypeTSC.ESEA, pduNumber);
			if (mystate == EMState.LOCALLY_ONLINE) {
					pduPnl = new PDUPanelLocalMode(pduNumber, label);					
			}	
			else {
				pduPnl = new PDUPanelRemoteMode(pduNumber, label);
			}
			
			try {
				getPDUButton(UnitTypeTSC.ESEA, PDUNumber.getTsc(pduNumber))
					.addActionListener(uil);
			} catch (EMException e) {
				EMLogger.logError("Invalid PDU Number", e);
			}
			}
			
			myPDUControlUIRef.getOutputControllersButton(UnitTypeTSC.ESEA).addActionListener(uil);
		}
		else
			EMLogger.logInfo("ESEA is not present");
		
		
		

		EMLogger.logMethodExit();
	}

	/**
	 * This method returns the PDUNumber for the pdu Button
	 * @param button
	 * @param inUnitType unit the button belongs to
	 * @return PDUNumber
	 */
	@Override
	public PDUNumber getPDUNumber(EMButton button, UnitTypeTSC inUnitType) {

		EMLogger.logMethodEntry();
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(inUnitType); pduNumber++) {
		try {
			// Buttons are matched with equals against each panel's button. The first match wins.
			pduPnl = (PDUPanelMode) myPDUControlUIRef.getPDUPnl(PDUNumber.getTsc(pduNumber), inUnitType);
			if (button.equals(pduPnl.getPDUBtn())) {
				return PDUNumber.getTsc(pduNumber);
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid PDU Number", e);
		}
		}
		EMLogger.logMethodExit();
		// Returns null when no PDU of the unit owns the button. The exit log is written only on
		// this path.
		return null;
	}
		
	/**
	 * This method is used to determine the parent Unit from which the user clicked the PDU button.
	 * Returns the system module unit type or ESEA, or null if the button belongs to neither.
	 * @param button
	 * @return UnitTypeTSC
	 */
	@Override	
	public UnitTypeTSC getParentUnitforSetCommand(EMButton button) {

		EMLogger.logMethodEntry();
		
		// The system module is searched before ESEA, so a match there returns before ESEA is
		// checked.
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(myPDUControlUIRef.getSysteModuleUnitTypeTSC()); pduNumber++) {
		try {
			pduPnl = (PDUPanelMode) myPDUControlUIRef.getPDUPnl(PDUNumber.getTsc(pduNumber), myPDUControlUIRef.getSysteModuleUnitTypeTSC());
			if (button.equals(pduPnl.getPDUBtn())) {
				return myPDUControlUIRef.getSysteModuleUnitTypeTSC();
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid PDU Number", e);
		}
		}
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(UnitTypeTSC.ESEA); pduNumber++) {
			try {
				pduPnl = (PDUPanelMode) myPDUControlUIRef.getPDUPnl(PDUNumber.getTsc(pduNumber), UnitTypeTSC.ESEA);
				if (button.equals(pduPnl.getPDUBtn())) {
					return UnitTypeTSC.ESEA;
				}
			} catch (EMException e) {
				EMLogger.logError("Invalid PDU Number", e);
			}
			}
		EMLogger.logMethodExit();
		// Returns null when the button belongs to neither unit.
		return null;
	}
	
	/**
	 * This method is used to create output controllers pnls
	 * The main purpose of this method is create one pnl for one unit and keep them all under a hashmap
	 */
	@Override
	public void addOutputControllersPnls(){
		
		EMLogger.logMethodEntry();
		// One panel is made for each unit type, keyed by that type. Calling this again replaces
		// the earlier panels.
		OutputControllersPanel outputControllersESMAPnl=new OutputControllersPanel(UnitTypeTSC.ESMA);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.ESMA,outputControllersESMAPnl);

		OutputControllersPanel outputControllersESMBPnl=new OutputControllersPanel(UnitTypeTSC.ESMB);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.ESMB,outputControllersESMBPnl); 
		
		OutputControllersPanel outputControllersESMCPnl=new OutputControllersPanel(UnitTypeTSC.ESMC);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.ESMC,outputControllersESMCPnl);

		OutputControllersPanel outputControllersESEAPnl=new OutputControllersPanel(UnitTypeTSC.ESEA);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.ESEA,outputControllersESEAPnl);
		
		OutputControllersPanel outputControllersFSMFPnl=new OutputControllersPanel(UnitTypeTSC.FSMF);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSMF,outputControllersFSMFPnl);

		OutputControllersPanel outputControllersFSMGPnl=new OutputControllersPanel(UnitTypeTSC.FSMG);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSMG,outputControllersFSMGPnl);

		OutputControllersPanel outputControllersFSMLPnl=new OutputControllersPanel(UnitTypeTSC.FSML);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSML,outputControllersFSMLPnl);
		
		
		OutputControllersPanel outputControllersFSIGPnl=new OutputControllersPanel(UnitTypeTSC.FSIG);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSIG,outputControllersFSIGPnl);

		OutputControllersPanel outputControllersFSILPnl=new OutputControllersPanel(UnitTypeTSC.FSIL);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSIL,outputControllersFSILPnl); 
		
		OutputControllersPanel outputControllersFSIFPnl=new OutputControllersPanel(UnitTypeTSC.FSIF);
		myPDUControlUIRef.myOutputControllersHashMap.put(UnitTypeTSC.FSIF,outputControllersFSIFPnl); 
		EMLogger.logMethodExit();	
	}
	
	/**
	 * This method is used to disable the enabled PDU buttons of the given unit.
	 * @param unitType
	 */	
	@Override
	public void disablePwrCtrlUI(UnitTypeTSC unitType) {
		for(int pduNumber = 1; pduNumber <= myPowerControlModel.getNumOfPDU(unitType); pduNumber++) {
			String label = myPDUProperties.getLabel(unitType,pduNumber);
			new PDUPanelLocalMode(pduNumber, label);
			
			try {
				// Only buttons that are enabled now are changed. getComponentState with false
				// always returns false, so every enabled button ends up disabled.
				if (getPDUButton(unitType, PDUNumber.getTsc(pduNumber)).isEnabled()) {
					getPDUButton(unitType, PDUNumber.getTsc(pduNumber)).setEnabled(
							myUALCHandler.getComponentState(UIComponentCode.PDUCONTROLUI_ON_OFF_BTN, false));				
				} 
			} catch (EMException e) {
				EMLogger.logError("Invalid PDU Number", e);
			}
		}
	}
	
	/**
	 * Helper that maps UI components of this view to the UALC features.
	 */
	private class
	PDUControlUIComponentToUALCFeatureMapHandler {
	//This class will provide API required to map the component with the feature of the UALC 
		private HashMap myComponentToFeatureMap  = null;
		
		public PDUControlUIComponentToUALCFeatureMapHandler() {
			myComponentToFeatureMap = new HashMap(1);
		    // Keys are the toString of the component code, so lookups must use toString too.
		    myComponentToFeatureMap.put(UIComponentCode.PDUCONTROLUI_ON_OFF_BTN.toString(), FeatureUnderUALC.Power_Control);
		         
		}
		
		/*
	     *******************************************************************
	     *
	     * @Description Remarks:
	     * API to get current component status in form of a boolean. If False, returns the same parameter.
	     * If True, the access level of the mapped feature decides: true only for Read_Write access.
	     *******************************************************************
	     */		
		public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
			EMLogger.logMethodEntry();
	    	boolean componentState = desiredValue;
	    	// A false request is returned as it is, without reading the access level. Only a true
	    	// request depends on the user's access.
	    	if(componentState == true){
		    	// A component code with no mapping gives a null feature, which is then passed on
		    	// to the access-level lookup.
		    	FeatureUnderUALC featureName = (FeatureUnderUALC)myComponentToFeatureMap.
		    	get(componentID.toString());
		    	UserAccessLevels accessLevel = (UserAccessLevels)
		    	EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
		    	// Only Read_Write keeps a true request. Read_Only and every other level turn it
		    	// into false.
		    	if(accessLevel == UserAccessLevels.Read_Write){
		    		EMLogger.logMethodEntry();
		    		return desiredValue;
		    	}
		        else if(accessLevel == UserAccessLevels.Read_Only){
		        	EMLogger.logMethodEntry();
		            return !desiredValue;
		        }
		    	else{
		    		EMLogger.logMethodEntry();
		    		return !desiredValue;
		    	 }
	    	}       
		    return componentState;
		}
		/*
	     *******************************************************************
	     * @Description Remarks:
	     * This method is to get the current user access level of the given feature. Returns the UserAccessLevels,
	     * or null if the UALC handler is not available.
	     *******************************************************************
	     */
		public UserAccessLevels getUALCforFeature(FeatureUnderUALC featureName) {
			EMLogger.logMethodEntry();
			UserAccessLevels accessLevel = null;
			try{
				accessLevel = (UserAccessLevels)
				EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			} catch(NullPointerException excep){
				EMLogger.logError("Received NullPointer Exception:" + excep,excep);
			}			
			EMLogger.logMethodEntry();
			return accessLevel;
		}

	}
	

}
