/*
 * Turns view framework events on the TDM equipment view into model changes. handleEvent finds the
 * clicked object in the adapter's static list, then either flips the twister's collapse state or
 * switches the transmission controller to the clicked interface, and finally calls the model's
 * update with this listener. A model trigger registered through registerUIModel is kept in a
 * static field. updateGraphicView and performZoom use it to push refresh and zoom requests back to
 * the view framework, and both only log an error when nothing has been registered yet.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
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

import java.util.HashMap;
import java.util.Map;

public class FIIFTDMViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface{
	/**
	 * Static, so a trigger registered through any listener instance serves all of them, and a
	 * later registration replaces the earlier one for every instance.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
	private FIIFTDMModel domainModel;

	private Map<ObjectTypeEnum, String> myInterfaceMap;
	private FIIFTDMFrameworkAdapter myAdapter;

	public FIIFTDMViewUIListener() {
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		domainModel = FIIFTDMModel.getInstance();
		// maps each interface panel to its interface id
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
		myInterfaceMap.put(ObjectTypeEnum.IF5_PANEL, "5");
		myInterfaceMap.put(ObjectTypeEnum.IF6_PANEL, "6");		
		myInterfaceMap.put(ObjectTypeEnum.IF7_PANEL, "7");
		myInterfaceMap.put(ObjectTypeEnum.IF8_PANEL, "8");

	}
	
	public FIIFTDMViewUIListener (FIIFTDMFrameworkAdapter adapter)
	{
		domainModel = FIIFTDMModel.getInstance();
		myAdapter = adapter;
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		// maps each interface panel to its interface id
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
		myInterfaceMap.put(ObjectTypeEnum.IF5_PANEL, "5");
		myInterfaceMap.put(ObjectTypeEnum.IF6_PANEL, "6");
		myInterfaceMap.put(ObjectTypeEnum.IF7_PANEL, "7");
		myInterfaceMap.put(ObjectTypeEnum.IF8_PANEL, "8");
		

	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		// The lookup depends on the adapter's fetchAllObjects having built the list, since ids
		// such as IF2_PANEL's text plus _1 exist only after it runs.
		ViewObject source = FIIFTDMModelObjectAdapter.getViewObject(unitID);
		if (source == null) {
			EMLogger.logError( "View Object not found" );
		} else {
			if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
				this.handleEventForItemStateChange(source, data);
			} else if (event == ActionTypeEnum.CLICK) {
				this.handleEventForClick(source);
			}
		}
		// Runs on every call, even when the object was not found or the event was neither a state
		// change nor a click.
		domainModel.update(this);
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
	}

	private void handleEventForItemStateChange(ViewObject source, String data) {  
		// no item state changes are handled in this view
	}

	private void handleEventForClick(ViewObject source) {
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			boolean collapsed;
			// A collapsed twister sets the state to false, which the adapter renders as
			// EXPANDED, and any other level sets it to true (COLLAPSED), so each click flips the view.
			collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
			domainModel.setState(!collapsed);
		} else if (source.getObjectType() == ObjectTypeEnum.IF1_PANEL
				|| source.getObjectType() == ObjectTypeEnum.IF2_PANEL
				|| source.getObjectType() == ObjectTypeEnum.IF3_PANEL
				|| source.getObjectType() == ObjectTypeEnum.IF4_PANEL
				|| source.getObjectType() == ObjectTypeEnum.IF5_PANEL			
				|| source.getObjectType() == ObjectTypeEnum.IF6_PANEL			
				|| source.getObjectType() == ObjectTypeEnum.IF7_PANEL			
				|| source.getObjectType() == ObjectTypeEnum.IF8_PANEL) {			
			// The map turns the panel type into an id string from "1" to "8"; for example, a click
			// on IF4_PANEL passes "4".
			this.switchInterface((myInterfaceMap.get(source.getObjectType())));
		} 
		else {
			EMLogger.logInfo("Click action not defined for this SVG object"
					+ source.getObjectId());
		}

	}
	
	private void switchInterface(String id) {
		InterfaceIDType interfaceId;
		try {
			// getTsc can throw EMException; the catch below logs it and leaves the interface
			// unchanged.
			interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface"+ interfaceId.getInterfaceID());
			TransmissionBaseController myController = domainModel.getTransmissionMainReference();
			// With no controller reference in the model, the click is dropped without any log
			// entry.
			if(null != myController){
				myController.switchInterface(interfaceId, false);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"+e.getMessage(), e);
		}
		
	}

	public void updateGraphicView() {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError( "modelTriggerInterface is null");
		} else {
			// An UPDATED event that wraps an empty ViewObject; it asks the framework to refresh
			// rather than carrying any object data.
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,
					"UpdateEvent", new ViewObject());
			modelEvent.setViewData("modelEvent");
			try {
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException e) {
				EMLogger.logError( "Update view-model for view framework failed",
						e);
			}
		}
	}

	/**
	 * Must be called before updateGraphicView or performZoom do anything; passing null disables
	 * both again.
	 */
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
	}

	public void performZoom(ZoomAction zoomAction) {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError( "modelTriggerInterface is null");
		} else {
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}
	
}
