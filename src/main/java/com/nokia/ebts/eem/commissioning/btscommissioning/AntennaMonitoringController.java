package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;

import javax.swing.JComponent;

/**
 * Connects the antenna monitoring screen to the SCF data model. The UI listener always comes from
 * a builder, and the second constructor lets a caller supply that builder.
 */
public class AntennaMonitoringController {

	// Antennamonitoring listener object reference.
	private AntennaMonitoringUIListener myAntennaMonitoringListenerObj = null;

	// The builder
	private AntennaMonitoringControllerBuilder myBuilder = null;

	// Class constructor
	public AntennaMonitoringController() {
		EMLogger.logMethodEntry();
		myBuilder = new AntennaMonitoringControllerBuilder();
		myAntennaMonitoringListenerObj = myBuilder
				.getAntennaMonitoringUIListenerRef();
		EMLogger.logMethodExit();
	}

	/**
	 * inBuilder must not be null, because its listener is fetched at once.
	 */
	public AntennaMonitoringController(AntennaMonitoringControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		myAntennaMonitoringListenerObj = myBuilder
				.getAntennaMonitoringUIListenerRef();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method Name : initiateAntennaListener 
	 * Launches the antenna monitoring screen through the UI listener.
	 * 
	 * @param mySCFDataModel
	 * @param inWizardref 
	 * @param inBtsState
	 * @param inWizardMode
	 * @return the antenna monitoring screen
	 * @throws EMException
	 */
	public JComponent initiateAntennaListener(
			SCFDataModel mySCFDataModel,
			WizardControllerInterface inWizardref, 
			BTSStateType inBtsState, 
			WizardModeType inWizardMode) 
			throws EMException 
	{		
		EMLogger.logMethodEntry();
		
		if (myAntennaMonitoringListenerObj == null) { 
			//Called for for 1st time
			myAntennaMonitoringListenerObj = myBuilder
			.getAntennaMonitoringUIListenerRef();	
		}
		
		EMLogger.logMethodExit();
		// The listener keeps its screen between calls until suspendUIController clears it, so
		// later calls reuse the same panel with the new model and mode.
		return myAntennaMonitoringListenerObj.launchWizardUI(
				mySCFDataModel, 
				inWizardref,
				inBtsState, 
				inWizardMode);
	}

	/**
	 * Method Name : suspendUIController 
	 * @param None
	 * @return None 
	 * @throws None 
	 */
	public void suspendUIController() {
		EMLogger.logMethodEntry();
		// The listener only queues the screen teardown on the event dispatch thread, so it may not
		// have finished when this returns.
		myAntennaMonitoringListenerObj.suspendUIController();
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update "SCFDataModel" from screen data 
	 * 
	 * @param scfModelforUpdation -- [I] Reference of the SCFDataModel to be updated 
	 * 
	 * @Returns Nothing 
	 * 
	 * @Throws EMException 
	 */
	public void updateDataModel(SCFDataModel scfModelforUpdation)
			throws EMException {
		EMLogger.logMethodEntry();
		
		// A null model is only logged, and no EMException is thrown. Otherwise the BTS cm data is
		// created if missing, and the combo box selection is then written to its BTSNEmo. This
		// method does not create the BTSNEmo, so it must already exist.
		if (scfModelforUpdation == null) {
			EMLogger.logError("SCFDataModel reference passed is null");
			EMLogger.logMethodExit();
			return;
		}
		//making sure BTSCmData is not null
		createBTSCmData(scfModelforUpdation);
		
		//Setting rxdsValue in BTSNEmo MO.
		scfModelforUpdation.getMyBTScmData()
			.getMyBTSNEmo().setRxdsValue(myAntennaMonitoringListenerObj.getRxdsComboBoxValue());

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to update "LocalDataModel" from Existing DataModel 
	 * 
	 * @param scfModel -- [I] SCFDatamodel From Which the values are picked up 
	 *  
	 * 
	 * @Returns Nothing 
	 * 
	 * @Throws Nothing 
	 */	
	public void updateLocalDataModel(SCFDataModel scfModel) {
		EMLogger.logMethodEntry();

		// A null model is ignored. A missing BTSNEmo or RXDS value falls back to the default
		// below.
		if (null != scfModel) {	

		//Making sure BTSCmData is not null.	
		createBTSCmData(scfModel);	
			
		//Getting the rxdsValue from SCFDataModel.	
		RXDSType tempRxdsValue = null;	

		//Making sure BTSNEmo MO is not null.		
		if (scfModel.getMyBTScmData().getMyBTSNEmo() != null) {
			tempRxdsValue = scfModel.getMyBTScmData().getMyBTSNEmo().getRxdsValue();
		}
		
		//Creating a temporary BTSNEmo MO and setting rxdsValue in it.	
		BTSNEmo tempBtsneMo = new BTSNEmo();
		
		//Making sure the RXDSType is not null;
		if (tempRxdsValue == null) {
			// This is the same default the listener selects when the model holds no RXDS value.
			tempRxdsValue = RXDSType.VAL_160000;
		}
		
		tempBtsneMo.setRxdsValue(tempRxdsValue);
		
		//Setting the rxdsType to local model.
		 AntennaMonitoringModel tempModel = new AntennaMonitoringModel();
		 EMLogger.logInfo("Updating LocalDataModel for rxdsValue present in Data Model.");
		 
		 tempModel.setModelFromBtsneMoForRxds(tempBtsneMo);
		}
		EMLogger.logMethodExit();
	}

	// Creates a default BTS OM cm data when the model has none.
	private void createBTSCmData(SCFDataModel scfModelforUpdation) {
		EMLogger.logMethodEntry();		
		// Only a missing BTS cm data is replaced. An existing one keeps its own phase and scope. A
		// new one gets FULL phase and BTS_OM scope.
		if (scfModelforUpdation.getMyBTScmData() == null) {
			BTSOMcmData btscmData = new BTSOMcmData();
			btscmData
					.setMyPhaseAtrb(CmDataPhaseType.FULL);
			btscmData
					.setMyScopeAtrb(CmDataScopeType.BTS_OM);
			scfModelforUpdation.setMyBTScmData(btscmData);
			EMLogger.logInfo("BTSCmdata passed in SCFDataModel was null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates the antenna monitoring UI listener.
	 */
	protected class AntennaMonitoringControllerBuilder {
		/**
		 * Method Name : getAntennaMonitoringUIListenerRef 
		 * @param None 
		 * @return AntennaMonitoringUIListener  
		 * @throws None 
		 */
		public AntennaMonitoringUIListener getAntennaMonitoringUIListenerRef() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new listener, so every controller has its own screen state.
			return new AntennaMonitoringUIListener();
		}
	}
	

}
