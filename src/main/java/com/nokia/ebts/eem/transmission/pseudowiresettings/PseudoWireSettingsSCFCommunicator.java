/*
 * Links the pseudo wire settings screen to the SCF data model: it reads and writes pseudo wire
 * settings and checks whether a pseudo wire still carries Abis traffic or OMU signalling.
 * Construction runs initialize. Initialize uses the nested builder to pick a controller by launch
 * context, takes the SCF model handler and the PDH allocation controller from it, and builds a
 * PseudoWireConfigAssociations over the latest model. Reads go through that associations object.
 * Writes rebuild it on the current latest model and then refresh the PDH allocations. The second
 * constructor accepts any builder, which the tests use to supply a mock.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;
import java.util.HashMap;

public class PseudoWireSettingsSCFCommunicator 
{
	
	/**
	 * Source of every controller and model lookup done in initialize.
	 */
	private  PseudoWireSettingsSCFCommunicatorBuilder myBuilder = null;
	/**
	 * writePseudoWireSettings, isTrafficExist and isOMUSIGExist ask this handler for the latest
	 * model on each call instead of keeping a model.
	 */
	private  SCFModelInstanceHandler               mySCFHandler       = null;
   private  TransmissionMainUIController          myTRSMainController = null;
   private  TransmissionMainCommWizardUIController myTRSMainCommWizardController = null;
   /**
    * Taken from whichever main controller initialize selects; writePseudoWireSettings passes the
    * pseudo wire config to it after each write.
    */
   private CommonPDHAllocationController commnPDHController; 
	
	/**
	 * Built in initialize over the model current at that time and rebuilt by each write; the two
	 * getters read through whichever instance is current.
	 */
	private PseudoWireConfigAssociations myPseudoWireConfigAssociations;
	/**
	 * Chooses the branch in initialize; only the context constructor sets it.
	 */
	private ContextType myContextType;
	
	
	/**
	 * Uses the default builder. Because the builder is an inner class it is bound to this
	 * instance, so its handler lookups also store into mySCFHandler.
	 */
	public PseudoWireSettingsSCFCommunicator(ContextType contextType) throws EMException
	{
		// Constructing using default PseudoWireSettingsSCFCommunicatorBuilder
		myBuilder = new PseudoWireSettingsSCFCommunicatorBuilder();
		// Must be set before initialize, which branches on it.
		myContextType = contextType;
		initialize();
	}
	
	
	public void writePseudoWireSettings(PseudoWireSettingsData data)
		throws EMException {

	// With no model loaded, the write is skipped with only a log entry and the caller gets no
	// exception.
	if (mySCFHandler.getLatestScfModel() == null ){				
			EMLogger.logError("Unable to write Pseudo Wire settings to data model");
			return;
		}
		
		// Rebuilt here so the write goes into the latest model, which may not be the one seen at
		// construction.
		myPseudoWireConfigAssociations  = new PseudoWireConfigAssociations(mySCFHandler.getLatestScfModel());		
		myPseudoWireConfigAssociations.writePseudoWireSettings(data);
		// Runs after the write so the PDH allocation controller gets the updated
		// PseudoWireConfigmo.
		commnPDHController.updateAllocation(mySCFHandler.getLatestScfModel().getMyTRScmData().getMyPseudoWireConfigmo());
	}

	/**
	 * Leaves myContextType null, so initialize always takes the commissioning-wizard branch; the
	 * tests build the communicator this way with a mocked builder.
	 */
	public PseudoWireSettingsSCFCommunicator( PseudoWireSettingsSCFCommunicatorBuilder builder) throws EMException
	{
		// Storing the instances of PseudoWireSettingsSCFCommunicatorBuilder
		myBuilder = builder;
		initialize();
	}

	private void initialize() throws EMException
	{
		try {
			// based on context intialization of necessary elements is done here

			if (myContextType == ContextType.LAUNCHED_STANDALONE) {
				// Standalone launch: the main transmission controller comes from the general
				// controller repository.
				myTRSMainController = (TransmissionMainUIController) myBuilder
						.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

				mySCFHandler = myBuilder.getNewSCFModelInstanceHandlerReference(myTRSMainController);
            commnPDHController = myTRSMainController.getCommonPDHAllocationCtrlRef();	
			} else {
				// Any other context, including null, takes the wizard controller from the wizard
				// repository.
				myTRSMainCommWizardController = (TransmissionMainCommWizardUIController) myBuilder.getController(
						UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

				mySCFHandler = myBuilder
						.getSCFModelInstanceHandlerReferenceForCommWizard(myTRSMainCommWizardController);
            commnPDHController = myTRSMainCommWizardController.getCommonPDHAllocationCtrlRef();	

			}  

			// Taken after either branch has set the handler; it is null when no model is loaded
			// and is passed on as is.
			SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne(mySCFHandler);
			//Preparing PseudoWireConfigAssociations 
			myPseudoWireConfigAssociations  = myBuilder.getPseudoWireConfigAssociations(scfDataModel);
		} catch (EMException e) {
			// Logged and rethrown, so construction fails with the original exception.
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw e;
		}
	} 

	/**
	 * Reads through the associations built in initialize or by the last write, not through a fresh
	 * one.
	 */
	public PseudoWireConfigmo getPWEConfigMO()
	{
		PseudoWireConfigmo pwConfigMo = null;
		
		pwConfigMo = myPseudoWireConfigAssociations.getPWEConfigMO();
		return pwConfigMo;
	}
	
	/**
	 * Like getPWEConfigMO, this uses the associations from initialize or the last write, so it
	 * reflects the model current at that time.
	 */
	public HashMap<PWIDType, PseudoWireSettingsData> getPseudoWireSettingsData() throws EMException
	{
		HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettingsDataHashMap;
		pseudoWireSettingsDataHashMap= myPseudoWireConfigAssociations.getPseudoWireSettingsData();
		return pseudoWireSettingsDataHashMap;
	}
	
	 /**
	  * Each method does a single lookup, so a mock can replace it. The two handler getters also
	  * assign the outer instance's mySCFHandler as a side effect.
	  */
	 public class PseudoWireSettingsSCFCommunicatorBuilder
	   {

	   public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionMainUIController myTRSMainController)
	   { 
	      return PseudoWireSettingsSCFCommunicator.this.mySCFHandler = myTRSMainController.getSCFModelInstanceHandlerRef();
	   }

		public SCFModelInstanceHandler getSCFModelInstanceHandlerReferenceForCommWizard(
				TransmissionMainCommWizardUIController myTRSMainCommWizardController) {			
			  return PseudoWireSettingsSCFCommunicator.this.mySCFHandler = myTRSMainCommWizardController.getSCFModelInstanceHandlerRef();
		}
	      
	
	   /**
	    * Uses the handler passed in, which shadows the outer field.
	    */
	   public  SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler)
	   { 
	      return mySCFHandler.getLatestScfModel();
	   }
	
	 //Return pseudo wire association
	   
	   public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel scfDataModel )
	   {
		   return new PseudoWireConfigAssociations(scfDataModel);
	   }   
   

	   
	   /**
	    * This function returns the reference of the controller
	    * 
	    * @param contrlID
	    * @return controller
	    * @throws EMException
	    */
	   public ControllerInterface getController(ControllerId contrlID) throws EMException
	   {
	      // Entry and exit are logged before the lookup, so the exit entry appears even when the
	      // lookup throws.
	      EMLogger.logMethodEntry();
	      EMLogger.logMethodExit();
	      return ControllerRepository.getController(contrlID);
	   }
	   

	   /**
	    * Overload keyed by wizard controller ID; it reads from the wizard repository instead of
	    * the general one.
	    */
	   public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException
	   {
	      EMLogger.logMethodEntry();
	      EMLogger.logMethodExit();
	      return WizardControllerRepository.getUIController(ID);
	   }
	   
	   }

	/**
	 * This function is used to fetch all the allocations in the system and traverse them one by one
	 * checks whether  any traffic timeslots are allocated in the given pseudo wire id
	 * @param pwID - Pseudo wire ID
	 * @return returns true if traffic exist in the system
	 */
	public boolean isTrafficExist(PWIDType pwID)
	{
		// A fresh TrafficAssociations over the latest model on each call, so the answer follows
		// the current model.
		TrafficAssociations trafficAsso = new TrafficAssociations(mySCFHandler.getLatestScfModel());
		AbisMappingmo abisMappingMO = trafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		AbisTerminationmo abisTerminationMo = trafficAsso
				.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		// Fallback used when the lookup below throws, for example when pwID.getInt() 3, looked up
		// as the string "3", has no matching interface; the failure is only logged.
		InterfaceIDType interfaceId = InterfaceIDType.IF_1;
		try
		{
		interfaceId =	InterfaceIDType.getTsc(pwID.getInt()+"");
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// OMU signalling on this interface counts as traffic on its own, before any timeslot is
		// checked.
		if(abisTerminationMo != null && interfaceId == abisTerminationMo.getMyOmusigInterface())
		{
			return true;
		}
		ArrayList abisSignals = trafficAsso.getAbisAllocationsList(interfaceId, abisMappingMO,
				abisTerminationMo);
		int i =0;		
		// A null list and an empty list both end in false.
		if(abisSignals != null)
		{
			if(abisSignals.isEmpty())
			{
				return false;
		}
			
			for(i=0;i<abisSignals.size();i++)
			{
				AbisSignalAllocationsItem abisSignalItem = (AbisSignalAllocationsItem) abisSignals.get(i);
				// The first item with both a signal ID and a traffic timeslot gives true; items
				// without them are skipped.
				if ( null != abisSignalItem && null !=abisSignalItem.getMyAbisSigID() && isTCHAllocated(abisSignalItem))
				{
					return true;
				}
			}
		}
		return false;
	}
	
   /**
    * True only when the item, its signal ID and its traffic timeslot are all non-null; the exit is
    * logged on both paths.
    */
   public boolean isTCHAllocated(AbisSignalAllocationsItem abisSignal)
   {
      EMLogger.logMethodEntry();
      if(  null != abisSignal && null != abisSignal.getMyAbisSigID()
            && null != abisSignal.getMyAbisTrafficTS())
      {
         EMLogger.logMethodExit();
         return true;
      }
      EMLogger.logMethodExit();
      return false;
   }

   /**
    * Resolves the interface the same way as isTrafficExist, including the IF_1 fallback, but only
    * checks whether it matches the termination's OMU signalling interface; allocations are not
    * examined.
    */
   public boolean isOMUSIGExist(PWIDType pwID)
   {
      TrafficAssociations trafficAsso = new TrafficAssociations(mySCFHandler.getLatestScfModel());
      AbisMappingmo abisMappingMO = trafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
      AbisTerminationmo abisTerminationMo = trafficAsso
            .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
      InterfaceIDType interfaceId = InterfaceIDType.IF_1;
      try
      {
      interfaceId =  InterfaceIDType.getTsc(pwID.getInt()+"");
      }
      catch (EMException e){
         EMLogger.logError(e.getStackTrace().toString(),e);
      }
      if(abisTerminationMo != null && interfaceId == abisTerminationMo.getMyOmusigInterface())
      {
         return true;
      }
      return false;
   }

   
   
}
