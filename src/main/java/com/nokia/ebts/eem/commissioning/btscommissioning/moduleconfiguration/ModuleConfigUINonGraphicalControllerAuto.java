package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;

/**
 * This class is the super class for all controller pertaining to the Module Configuration tool.
 */
public class ModuleConfigUINonGraphicalControllerAuto  {
	// UI and UI Helper
	protected ModuleConfigUIHelper myModuleConfigUIHelper;

	// controllers
	protected ModuleConfigUIActionHandlerSupport myModuleConfigUIActionHandlerSupport;
	
	
	// data model
	protected ModuleConfigDataModel myModuleConfigDataModel = null;
	
	// global objects
	protected ZoomActionHandler myZoomActionHandler = null;
	
	//controller instances
	protected ModuleConfigUINonGraphicalController	 myModuleConfigUINonGraphicalController	 = null;
	/**
	 * This class never assigns any of these fields, so each getter returns null until something
	 * else sets them.
	 */
	protected ModuleConfigGraphicViewController    myModuleConfigGraphicViewController    = null;
	
	//classes
	protected ModuleConfigDataModelConverter myModuleConfigDataModelConverter = null;
	protected ModuleConfigUIDataProvider myModuleConfigUIDataProvider		  = null;
	
	
	
	/* **************************** Getter methods for the sub components of the module configuration controller ********************************** */
	/**
	 * The method returns the instance of the UI class.
	 * @return	ModuleConfigUIHelper
	 */
	public ModuleConfigUIHelper getUI()
	{
		// The getters return the fields exactly as stored and may return null.
		return myModuleConfigUIHelper;
	}
	
	/**
	 * The method returns the instance of the ModuleConfigDataModel.
	 * @return	ModuleConfigDataModel		
	 */
	public ModuleConfigDataModel getMyModuleConfigDataModel()
	{
		return myModuleConfigDataModel;
	}
	
	/**
	 * The method returns the instance of the Zoom Action Handler.
	 * @return ZoomActionHandler
	 */
	public ZoomActionHandler getMyZoomActionHandler()
	{
		return myZoomActionHandler;
	}
	
	/**
	 * The method returns the instance of the ModuleConfigUINonGraphicalController.
	 * @return	ModuleConfigUINonGraphicalController
	 */
	public ModuleConfigUINonGraphicalController getMyModuleConfigUINonGraphicalController()
	{
		return myModuleConfigUINonGraphicalController;
	}
	
	/**
	 * The method returns the instance of the ModuleConfigGraphicViewController.
	 * @return	ModuleConfigGraphicViewController
	 */
	public ModuleConfigGraphicViewController getMyModuleConfigGraphicViewController()
	{
		return myModuleConfigGraphicViewController;
	}
	
	/**
	 * The method returns the instance of the ModuleConfigDataModelConverter.
	 * @return ModuleConfigDataModelConverter
	 */
	public ModuleConfigDataModelConverter getMyModuleConfigDataModelConverter()
	{
		return myModuleConfigDataModelConverter;
	}
	
	/**
	 * The method returns the instance of the ModuleConfigUIDataProvider.
	 * @return ModuleConfigUIDataProvider
	 */
	public ModuleConfigUIDataProvider getMyModuleConfigUIDataProvider()
	{
		return myModuleConfigUIDataProvider;
	}
}
