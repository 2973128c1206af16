/*
 * Copies M-Plane settings into the current SCF data model. writeMPlaneSettingstoSCFModel reads the
 * SCF handler from the transmission base controller, takes its latest SCF model, asks the builder
 * for a MPlaneSettingAssociations bound to that model and lets that association write the data. A
 * different builder can be passed in through the two-argument constructor to supply another
 * association source.
 */
package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.MPlaneSettingAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * @description	Class to enable communication of the Model data with SCF.
 * 
 *Writes the M-Plane settings from the model object into the latest SCF data model.
 */

public class MPlaneSettingsSCFCommunicator {
	
	/**
	 * Factory for the association object; the one-argument constructor creates the default inner
	 * builder.
	 */
	private MPlaneSettingsSCFCommunicatorBuilder myBuilder = null;
	

	//Member Variables
	private SCFModelInstanceHandler mySCFHandler=null;
	private TransmissionBaseController myTransmissionBaseController = null;
	MPlaneSettingAssociations myMPlaneSettingAssociations; // M-Plane settings SCF association object
	private ContextType myContextType;
	private CommonPDHAllocationController commnPDHController;
	private TransmissionMainUIController  myTRSMainController=null;
	private TransmissionMainCommWizardUIController myTRSMainCommWizardController=null;

	//Constructor 
	/**
	 * @description	Constructor for creating an object of MPlaneSettingsSCFCommunicator
	 * 
	 * @param 		myTransmissionBaseController
	 * @throws 		EMException 
	 */
	public MPlaneSettingsSCFCommunicator( TransmissionBaseController myTransmissionBaseController) throws EMException
	{
		// Only the two-argument constructor runs initialize, so here the SCF handler stays null
		// until the first write looks it up.
		myBuilder = new MPlaneSettingsSCFCommunicatorBuilder();
		this.myTransmissionBaseController = myTransmissionBaseController;
	}

	public MPlaneSettingsSCFCommunicator(TransmissionBaseController myTransmissionBaseController, MPlaneSettingsSCFCommunicatorBuilder builder) {
		
		myBuilder = builder;
		this.myTransmissionBaseController = myTransmissionBaseController;
		initialize();
	}
	
	private void initialize(){
		 mySCFHandler = myTransmissionBaseController.getSCFModelInstanceHandlerRef();
	}
	
	/**
	 * Inner non-static class, so a builder instance needs an enclosing communicator; each call
	 * returns a new association bound to the given model.
	 */
	public class MPlaneSettingsSCFCommunicatorBuilder{

		public MPlaneSettingAssociations getMPlaneSettingAssociations(
				SCFDataModel scfDataModel) {
			return  new MPlaneSettingAssociations(scfDataModel);
		}

	}
	
	public void writeMPlaneSettingstoSCFModel(MPlaneSettingsData data) throws EMException {
		 // Fetched again on every write, so the current handler from the base controller is used
		 // whichever constructor ran.
		 mySCFHandler = myTransmissionBaseController.getSCFModelInstanceHandlerRef();
		// With no SCF model loaded, the write is skipped after logging and the caller gets no
		// exception.
		if(mySCFHandler.getLatestScfModel() == null){
			EMLogger.logError("Unable to write to SCF Data model");
			return ;
		}
		myMPlaneSettingAssociations = myBuilder.getMPlaneSettingAssociations(mySCFHandler.getLatestScfModel());
		myMPlaneSettingAssociations.writeMPlaneSettings(data);
	}
}
