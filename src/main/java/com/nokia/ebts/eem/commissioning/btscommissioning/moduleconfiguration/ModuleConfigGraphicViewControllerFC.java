/*
 * Builds the SVG graphic view of the module configuration for the 2GFC mapping and sends module
 * additions straight to the data model. getGraphicView asks the inherited builder for a new
 * framework initializer, object model adapter and graphic view listener. It packs them into a
 * FrameworkData, lets the initializer make the framework, refreshes the listener and returns the
 * framework's view panel. addFRM chooses between adding an IRM and adding an FRM.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;

public class ModuleConfigGraphicViewControllerFC extends ModuleConfigGraphicViewController
{

	public ModuleConfigGraphicViewControllerFC(ModuleConfigDataModel moduleConfigDataModel)
	{
		super(moduleConfigDataModel);
	}	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public EMPanel getGraphicView()
	{
		// Called before the fields below are reassigned, so the previous view's objects are still
		// reachable while it runs.
		disposeGraphicView();
		uiFrameworkInitializer = builder.makeNewUIFrameworkInitializer();
		moduleConfigObjectModelAdapter = builder.makeNewModuleConfigObjectModelAdapter(moduleConfigDataModel);
		moduleConfigGraphicViewListener = builder.makeNewModuleConfigGraphicViewListener(this);
		UIModelListenerCreator moduleConfigUIModelListenerCreator = new ModuleConfigUIModelListenerCreator();
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList = new ArrayList<ModelTriggerRegisterInterface>();
		// The listener is the only registered model trigger, and it is also passed on its own into
		// the FrameworkData below.
		modelTriggerRegisterList.add(moduleConfigGraphicViewListener);

		moduleConfigMakeFrameworkData = new FrameworkData(
				UITypeEnum.SVG,
				modelTriggerRegisterList,
				moduleConfigGraphicViewListener,
				moduleConfigObjectModelAdapter,
				moduleConfigUIModelListenerCreator,
				ConfigUtilType.MODULE_CONFIG_UIFRAMEWORK_XML_FILE_MAPPING_2GFC);

		moduleConfigFrameworkDetail = uiFrameworkInitializer.makeUIFramework(moduleConfigMakeFrameworkData);
		moduleConfigGraphicViewListener.updateGraphicView();
		graphicView = moduleConfigFrameworkDetail.getMyViewData().getViewUI();

		return graphicView;
	}
	
	
	/** 
	 * Method to add FRM module(s) based on link id and UI.
	 * The first module on link RP3_4 is added as IRM if no IRM exists yet.
	 * @param linkID - Enum value for Link ID
	 * @param positionInChain - Enum value for Chain position
	 * @param radioTypeName - Radio type
	 */
	@Override
	public void addFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain, String radioTypeName)
	{
		// Example: RP3_4 with POS_IN_CHAIN_1 while isIRMAdded is false adds an IRM; once
		// isIRMAdded reports true, or for any other link or position, an FRM is added.
		// super.addFRM is not called, so only the data model is updated here.
		if(LinkIdEnum.RP3_4.equals(linkID)
			&& PositionInChainEnum.POS_IN_CHAIN_1.equals(positionInChain)
			&& !moduleConfigDataModel.isIRMAdded())
		{
			moduleConfigDataModel.addIRM(linkID,positionInChain,radioTypeName);
		}
		else
		{
			moduleConfigDataModel.addFRM(linkID,positionInChain,radioTypeName);
		}		
	}
	
}
