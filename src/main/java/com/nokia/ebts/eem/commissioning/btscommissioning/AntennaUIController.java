package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JComponent;

/**
 * Controller interface for the antenna screens of the commissioning wizard. <br>
 * <br>
 * 
 * 
 */

public interface AntennaUIController {
	
	/**
	 * Method Name : launchWizardUI 
	 * @param inWizardFrameScreenName, mySCFDataModel, wizardController, inBtsState, inWizardMode 
	 * @return the launched screen
	 * @throws EMException
	 */
		
	 public JComponent launchWizardUI (
			ScreenNameType inWizardFrameScreenName, 
			SCFDataModel mySCFDataModel, 
			WizardControllerInterface wizardController, 
			BTSStateType inBtsState, 
			WizardModeType inWizardMode)
		throws EMException;

	/**
	 * Method Name : isDataValid 
	 * @param inWizardFrameScreenName, inWizardMode 
	 * @return true if the screen data is valid
	 */
	public boolean isDataValid (ScreenNameType inWizardFrameScreenName, WizardModeType inWizardMode);
	
	/**
	 * Method Name : updateDataModel 
	 * @param scfModelforUpdation 
	 * @throws EMException
	 */
	public void updateDataModel (SCFDataModel scfModelforUpdation)
	throws EMException;
	
	/**
	 * Method Name : updateLocalDataModel 
	 * @param scfModel 
	 */
	public void updateLocalDataModel (SCFDataModel scfModel);
	
	/**
	 * This method is to initilize the UIListener. It should be called 
	 * once and before the Launch wizard is invoked
	 * 
	 * @param inParamInfo
	 *            BTSParamInfo Implementation - Through which the Basic BTS
	 *            parameter/authorization are obtained
	 * @param inDatamode
	 *            SCFDataModel
	 * @returns None
	 * @throws None
	 */

	public void init(BTSParamInfoInterface inParamInfo, SCFDataModel inDatamode);
	
	/**
	 * Method used for the valid options in the screen.
	 * @param None 
	 * @return Integer 
	 */
	public int getSelectedOption () ;
	
	/**
	 * Method used for the valid options in the screen.
	 * @param None 
	 * @return WizardModeType 
	 */
	public WizardModeType getSelectedMode();
	
	/**
	 * Method Name : getPopupContext 
	 * @param None 
	 * @return PopupContext 
	 * @throws None 
	 */
	public PopupContext getPopupContext();
	
	/**
	 * Method Name : setConnectionState 
	 * @param inConnectionState 
	 * @return None 
	 * @throws None 
	 */
	public void setConnectionState(EMState inConnectionState);
	
	/**
	 * This method is used to handle suspending of the Frame Controller
	 * 
	 * @param None
	 * @returns None
	 * @throws None
	 */

	public void suspendUIController();
	
	}
