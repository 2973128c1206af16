package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * PhysicalIFSettingsModelBuilder gives reference of the basic 
 * Models which are used for different view modules.
 * Each model is created lazily and cached until it is reset to null.
 */
public class PhysicalIFSettingsModelBuilder
{
	private PhysicalIFSettingsPWEModel physicalIFSettingsPWEModel;
	private PhysicalIFSettingsFCModel physicalIFSettingsFCModel;
	private PhysicalIFSettingsTDMModel physicalIFSettingsTDMModel;
	private PhysicalIFSettingsPAoPSNModel physicalIFSettingsPAoPSNModel;
	private PhysicalIFSettingsPSNModel physicalIFSettingsPSNModel;
	/**
	 * Context saved when the PAoP-SN or a PSN model was last created; the reset methods check it
	 * before clearing model copies. Both model kinds share this one field, so creating either
	 * overwrites the value saved for the other. PWE, TDM and FC creation never set it.
	 */
	private ContextType myContextType;
	
	/**
	 * Creates the model on the first call only. Later calls ignore both arguments and return the
	 * cached instance with the state and context it was built with.
	 */
	private PhysicalIFSettingsPWEModel getPhysicalIFSettingsPWEModel(final EMState currentState, final ContextType myContext)
	{
		if (null == physicalIFSettingsPWEModel)
		{
			physicalIFSettingsPWEModel = new PhysicalIFSettingsPWEModel(currentState, myContext);
		}
			
		return physicalIFSettingsPWEModel;
	}
	
	// This method creates null reference for physicalIFSettingsPWEModel
	public void setPhysicalIFSettingsPWEModelNull(){
		physicalIFSettingsPWEModel = null;
	}
	
	private PhysicalIFSettingsPAoPSNModel getPhysicalIFSettingsPAoPSNModel(final EMState currentState, final ContextType myContext)
	{
		if (null == physicalIFSettingsPAoPSNModel)
		{
			// Context is recorded only when a new model is built, so a later call with another
			// context leaves the reset behaviour unchanged.
			myContextType = myContext;
			physicalIFSettingsPAoPSNModel = new PhysicalIFSettingsPAoPSNModel(currentState, myContext);
		}
			
		return physicalIFSettingsPAoPSNModel;
	}

	// This method creates null reference for physicalIFSettingsPAoPSNModel
	public void setPhysicalIFSettingsPAoPSNModelNull() {
		// Copies are cleared only in commissioning context. In any other context the reference is
		// dropped and the model keeps its copy.
		if (physicalIFSettingsPAoPSNModel != null && myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			physicalIFSettingsPAoPSNModel.setModelCopy(null);
		}
		physicalIFSettingsPAoPSNModel = null;
	}
	
	/**
	 * Only a null check is made, so this returns whatever PSN model is cached, including a GF or
	 * GFC subtype built by the other getters.
	 */
	private PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModel(final EMState currentState, final ContextType myContext)
	{
		if (null == physicalIFSettingsPSNModel)
		{
			myContextType = myContext;
			physicalIFSettingsPSNModel = new PhysicalIFSettingsPSNModel(currentState, myContext);
		}
			
		return physicalIFSettingsPSNModel;
	}
	
	/**
	 * The cached PSN model is reused only if it is already this subtype. Otherwise the shared
	 * field is replaced, even when it holds a plain PSN, GFC or NoPIUGF model, and the old model's
	 * copies are not cleared.
	 */
	private PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModelPIUGF(final EMState currentState, final ContextType myContext)
	{
		if (physicalIFSettingsPSNModel instanceof PhysicalIFSettingsPSNModelPIUGF)
		{
			return physicalIFSettingsPSNModel;
		}
		else
		{
			myContextType = myContext;
			physicalIFSettingsPSNModel = new PhysicalIFSettingsPSNModelPIUGF(currentState, myContext);
			return physicalIFSettingsPSNModel;
		}
	}
	
	/**
	 * Same rule as the PIUGF getter: any cached PSN model of another subtype is replaced by a new
	 * GFC model.
	 */
	private PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModelGFC(final EMState currentState, final ContextType myContext)
	{
		if (physicalIFSettingsPSNModel instanceof PhysicalIFSettingsPSNModelGFC)
		{
			return physicalIFSettingsPSNModel;
		}
		else
		{
			myContextType = myContext;
			physicalIFSettingsPSNModel = new PhysicalIFSettingsPSNModelGFC(currentState, myContext);
			return physicalIFSettingsPSNModel;
		}
	}
	
	/**
	 * Same rule as the PIUGF getter: any cached PSN model of another subtype is replaced by a new
	 * NoPIUGF model.
	 */
	private PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModelNoPIUGF(final EMState currentState, final ContextType myContext)
	{
		if (physicalIFSettingsPSNModel instanceof PhysicalIFSettingsPSNModelNoPIUGF)
		{
			return physicalIFSettingsPSNModel;
		}
		else
		{
			myContextType = myContext;
			physicalIFSettingsPSNModel = new PhysicalIFSettingsPSNModelNoPIUGF(currentState, myContext);
			return physicalIFSettingsPSNModel;
		}
	}
	
	// This method creates null reference for physicalIFSettingsPSNModel
	public void setPhysicalIFSettingsPSNModelNull()
	{
		// Same context check as the PAoP-SN reset. All three port model copies are cleared before
		// the reference is dropped.
		if (physicalIFSettingsPSNModel != null && myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			physicalIFSettingsPSNModel.setPortRoleModelCopy(null);
			physicalIFSettingsPSNModel.setPortSpeedModelCopy(null);
			physicalIFSettingsPSNModel.setPortShaperModelCopy(null);
		}
		physicalIFSettingsPSNModel = null;
	}

	private PhysicalIFSettingsTDMModel getPhysicalIFSettingsTDMModel(final EMState currentState, final ContextType myContext)
	{
		if(null == physicalIFSettingsTDMModel)
		{
			physicalIFSettingsTDMModel = new PhysicalIFSettingsTDMModel(currentState, myContext);
		}
		return physicalIFSettingsTDMModel;
	}
	
	private PhysicalIFSettingsFCModel getPhysicalIFSettingsFCModel(final EMState currentState, final ContextType myContext)
	{
		if(null == physicalIFSettingsFCModel)
		{
			physicalIFSettingsFCModel = new PhysicalIFSettingsFCModel(currentState, myContext);
		}
		return physicalIFSettingsFCModel;
	}
	
	// public method to return object of FC class for change Operation
	public PhysicalIFSettingsFCModel getPhysicalIFSettingsFCModelChange(final EMState currentState, final ContextType myContext)
	{
		// This class never clears the FC model, so the same instance is returned for the builder's
		// whole lifetime.
		return getPhysicalIFSettingsFCModel(currentState, myContext);
		
	}
	
	// Used to create null reference for physicalIFSettingsTDMModel
	public void setPhysicalIFSettingsTDMModelNull(){
		physicalIFSettingsTDMModel = null;
	}

	// Public method to return object of PWE class for change Operation
	public PhysicalIFSettingsPWEChangeInterface getPhysicalIFSettingsPWEChange(final EMState currentState, final ContextType myContext)
	{
		// The change, query and register getters for PWE all return one cached object. A change
		// made through one interface is therefore seen through the others.
		return getPhysicalIFSettingsPWEModel(currentState, myContext);
	}
	
	// Public method to return object of PWE class for query Operation
	public PhysicalIFSettingsPWEQueryInterface getPhysicalIFSettingsPWEQuery(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPWEModel(currentState, myContext);
	}
	
	// Public method to return object of PAoP-SN class for Change Operation
	public PhysicalIFSettingsPAoPSNChangeInterface getPhysicalIFSettingsPAoPSNChange(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPAoPSNModel(currentState, myContext);
	}
	
	// Public method to return object of PAoP-SN class for Query Operation
	public PhysicalIFSettingsPAoPSNQueryInterface getPhysicalIFSettingsPAoPSNQuery(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPAoPSNModel(currentState, myContext);
	}
	
	// Public method to return object of PSN class for Change Operation
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChange(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPSNModel(currentState, myContext);
	}
	
	// Public method to return object of PSN class for Change Operation for GF
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGF(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		// Calling this with a different PIU type than before replaces the shared PSN model; see
		// getPhysicalIFSettingsPSNModelGF.
		return getPhysicalIFSettingsPSNModelGF(currentState, myContext, piuType);
	}
	
	// Public method to return object of PSN class for Query Operation for GF
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGF(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		return getPhysicalIFSettingsPSNModelGF(currentState, myContext, piuType);
	}

	// Public method to return object of PSN class for Register Operation for GF
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGF(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		return getPhysicalIFSettingsPSNModelGF(currentState, myContext, piuType);
	}
	
	// Public method to return object of PSN class for Change Operation for GFC
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGFC(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		return getPhysicalIFSettingsPSNModelGFC(currentState, myContext, piuType);
	}
	
	// Public method to return object of PSN class for Query Operation for GFC
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGFC(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		return getPhysicalIFSettingsPSNModelGFC(currentState, myContext, piuType);
	}

	// Public method to return object of PSN class for Register Operation for GFC
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGFC(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		return getPhysicalIFSettingsPSNModelGFC(currentState, myContext, piuType);
	}
	
	// Public method to return object of PSN class for Query Operation 
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQuery(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPSNModel(currentState, myContext);
	}
	
	// Public method to return object of TDM class for Change Operation
	public PhysicalIFSettingsTDMChangeInterface getPhysicalIFSettingsTDMChange(final EMState currentState, final ContextType myContext)
	{ 
		return getPhysicalIFSettingsTDMModel(currentState, myContext);
	}
	
	// Public method to return object of TDM class for Query Operation
	public PhysicalIFSettingsTDMQueryInterface getPhysicalIFSettingsTDMQuery(final EMState currentState, final ContextType myContext)
	{ 
		return getPhysicalIFSettingsTDMModel(currentState, myContext);
	}

	// Public method to return object of TDM class for Register Operation
	public PhysicalIFSettingsTDMRegisterInterface getPhysicalIFSettingsTDMRegister(final EMState currentState, final ContextType myContext)
	{ 
		return getPhysicalIFSettingsTDMModel(currentState, myContext);
	}
	
	// Public method to return object of PWE class for Register Operation
	public PhysicalIFSettingsPWERegisterInterface getPhysicalIFSettingsPWERegister(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPWEModel(currentState, myContext);
	}
	
	// Public method to return object of PAoP-SN class for Register Operation
	public PhysicalIFSettingsPAoPSNRegisterInterface getPhysicalIFSettingsPAoPSNRegister(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPAoPSNModel(currentState, myContext);
	}
	
	// Public method to return object of PSN class for Register Operation
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegister(final EMState currentState, final ContextType myContext)
	{
		return getPhysicalIFSettingsPSNModel(currentState, myContext);
	}
	
	// Public method to return specific object of PSN class for GF
	public PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModelGF(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		// Only TYPE_ETH_E1T1 selects the PIUGF model. Every other value, including null, selects
		// NoPIUGF, and the == comparison does not throw on null.
		if (piuType == PIUType.TYPE_ETH_E1T1)
		{
			return getPhysicalIFSettingsPSNModelPIUGF(currentState, myContext);
		}
		else
		{
			return getPhysicalIFSettingsPSNModelNoPIUGF(currentState, myContext);
		}
	}
	
	// Public method to return specific object of PSN class for GFC
	public PhysicalIFSettingsPSNModel getPhysicalIFSettingsPSNModelGFC(final EMState currentState, final ContextType myContext, final PIUType piuType)
	{
		// piuType is ignored here; the two-argument private overload always yields a GFC model.
		return getPhysicalIFSettingsPSNModelGFC(currentState, myContext);
	}

}
