/*
 * Pushes the module configuration from the UI into an SCF data model. It does this through the
 * controller's data model converter: the radio master is first updated from the UI helper, then
 * the converter updates the given SCF model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class ModuleConfigUISCFUpdator 
{
	private ModuleConfigUIHelper myUI= null;
	private ModuleConfigUIControllerBase myCtrl = null;
	public void setMyModuleConfigDataModelConverter(
			ModuleConfigDataModelConverter myModuleConfigDataModelConverter) {
		this.myModuleConfigDataModelConverter = myModuleConfigDataModelConverter;
	}

	private ModuleConfigDataModelConverter myModuleConfigDataModelConverter= null;

	/**
	 * The UI helper and controller given here are used on every update, so the controller must
	 * return a converter by then.
	 */
	public ModuleConfigUISCFUpdator(ModuleConfigUIHelper myUI,ModuleConfigUIControllerBase ctrl)
	{
		this.myUI = myUI;
		myCtrl = ctrl;
	}
	
	public void updateSCFModel (SCFDataModel mySCFDataModel)
	{
		updateSCFFromLocalDataModel(mySCFDataModel,myModuleConfigDataModelConverter);
	}

	
	/**
	 * Updates the SCF with the local Data Model Instance.
	 *
	 */
	public void updateSCFFromLocalDataModel(SCFDataModel mySCFDataModel,ModuleConfigDataModelConverter myModuleConfigDataModelConverter)
	{
		
		// Both calls use the converter returned by the controller.
		myCtrl.getMyModuleConfigDataModelConverter().updateRadioMaster(myUI);
	
		myCtrl.getMyModuleConfigDataModelConverter().updateDataModel(mySCFDataModel);
		
 	}
	
}
