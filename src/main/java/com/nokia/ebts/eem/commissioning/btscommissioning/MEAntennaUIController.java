package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings.MEAntennaUIControllerBase;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.JComponent;

/**
 * This class is a controller for the Antenna Settings UI updates
 * on the commissioning wizard. The application controller will
 * trigger this controller via AntennaUIController interface. 
 */
public class MEAntennaUIController 
  extends MEAntennaUIControllerBase implements AntennaUIController {

  /**
	 * Launches Antenna Settings UI screen
	 * @param screenName Antenna Setting UI Screen
	 * @param scfDataModel Scf Data Model
	 * @param wizardController Wizard Controller
	 * @param btsState BTS State
	 * @param wizardMode Wizard Mode
	 * @return JComponent
	 * @throws EMException
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
			WizardControllerInterface wizardController, BTSStateType btsState, WizardModeType wizardMode ) throws EMException
	{
		// The five-argument interface call goes to the base class with null as the sixth argument.
		return super.launchWizardUI(screenName, scfDataModel, wizardController, btsState, wizardMode , null);
	}
	
	/**
	 * Updates Data Model
	 * @param scfModelforUpdation scfModelforUpdation
	 */
	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
		// Delegates unchanged to the base class.
		super.updateDataModel(scfModelforUpdation);
	}
}
