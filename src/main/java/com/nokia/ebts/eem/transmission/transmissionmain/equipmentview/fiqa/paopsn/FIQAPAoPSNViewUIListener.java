package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;

public class FIQAPAoPSNViewUIListener implements ViewUIListenerInterface,ModelTriggerRegisterInterface {
	/**
	 * Static, so a registerUIModel call on any listener replaces the reference for all of them.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
	private FIQAPAoPSNModelObjectAdapter myModelAdapter;
	private FIQAPAoPSNModel domainModel =FIQAPAoPSNModel.getInstance();
	
	/**
	 * Constructor
	 * @param modelAdapter
	 */
	public FIQAPAoPSNViewUIListener(FIQAPAoPSNModelObjectAdapter modelAdapter) {
		myModelAdapter = modelAdapter;
	}
	
	public  FIQAPAoPSNViewUIListener(FIQAPAoPSNFrameworkAdapter adapter){
		myModelAdapter = new FIQAPAoPSNModelObjectAdapter();
	}
	/**
	 * This function is implementation of ViewUiListenerInterface function which takes event as Input,
	 * dispatches it for the view object of the given unit id and then updates the domain model.
	 */
	public void handleEvent(String unitID, ActionTypeEnum event, String data,Object objGain) 
	{
		// Looks only in the objects built by the most recent fetchAllObjects call.
		ViewObject source = FIQAPAoPSNModelObjectAdapter.getViewObject(unitID);
		if (source == null)
		{
			EMLogger.logError("View Object not found");
		}   
		else if (event == ActionTypeEnum.ITEM_STATE_CHANGED)
		{
			handleEventForItemStateChange(source, data);
		}
		else if (event == ActionTypeEnum.CLICK)
		{
			handleEventForClick(source);
		}
		// Runs for every event, including when no view object matched and for event types other
		// than item state change and click.
		domainModel.update(this);
	}
	
	/**
	 * This function raises handleEvent(unitID, event, data, objGain) with a null objGain.
	 */
	public void handleEvent(String unitID, ActionTypeEnum event, String data) 
	{
		handleEvent(unitID, event,data,null);
	}
	
	/**
	 * Function for handling item state change event.
	 * @param source
	 * @param data
	 */
	private void handleEventForItemStateChange(ViewObject source, String data)
	{
		
	}
	
	/**
	 * This function handle the Click Events from different type of objects.
	 * TWISTER_BUTTON_OBJ plus and minus click. IF_PANEL is responsible to launch the Interface 
	 * Configuration Panel
	 * 
	 * @param source
	 */
	private void handleEventForClick(ViewObject source)
	{
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ)
		{
			
			IFTypeEnum ifType=null;
			try{
				// The button's parent identifies the interface type whose handler is toggled. If
				// the lookup throws, the error is logged and ifType stays null.
				ifType=IFTypeEnum.getIFTypeEnum(source.getParent());
			}
			catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType,source.getLevel());
		}
		else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL)
		{
			 // An IF_PANEL is expected to carry an "IFNO" property holding a list whose first
			 // element is the interface id string.
			 switchInterface((String)((ArrayList)source.getPropertyMap().get("IFNO")).get(0));
		}
		else
		{
			EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		}
	}
	/**
	 * This Function used to toggle the handler levels.
	 * @param ifType  The interface type
	 * @param prevLevel The current level of the object.
	 */
	private void updateHandlerLevel(IFTypeEnum ifType,String prevLevel)
	{
		// Only EXPANDED collapses. Any other level string, including an unrecognised one, expands,
		// so repeated clicks alternate between the two.
		if(prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
		{
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
		}else
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
	}
	/**
	 * Sends trigger to controller to switch specified interface.
	 * @param id ID of interface to be switched.
	 */
	private void switchInterface(String id)
	{
		try {
			InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("User clicked on interface"
					+ interfaceId.getInterfaceID());
			TransmissionBaseController myController = domainModel
					.getTransmissionMainReference();
			// If no controller is set, the click is only logged and no switch is made.
			if (null != myController) {
				myController.switchInterface(interfaceId, false);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"
					+ e.getMessage(), e);
		}
	}
	
	
	/**
	 * Update graphic view.
	 */
	public void updateGraphicView() 
	{
		// Without a registered model trigger, the update is logged and dropped. performZoom
		// behaves the same way.
		if (myModelTriggerInterfaceRef == null)
		{
			EMLogger.logError("modelTriggerInterface is null");
		}
		else
		{
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
			modelEvent.setViewData("modelEvent");
				
			try
			{
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			}
			catch (EMException e)
			{
				EMLogger.logError("Update view-model for view framework failed", e);
			}
		}
	}
	
	/**
	 * Set ModelTriggerInterface reference.
	 * @param uiModelRef ModelTriggerInterface reference.
	 */
	public void registerUIModel(ModelTriggerInterface uiModelRef) 
	{
		myModelTriggerInterfaceRef = uiModelRef;
	}
	
	/**
	 * To perform UI-Model zooming.
	 */
	public void performZoom(ZoomAction zoomAction)
	{
		if (myModelTriggerInterfaceRef == null)
		{
			EMLogger.logError("modelTriggerInterface is null");
		}
		else
		{
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}
}
