/*
 * Takes UI events from the view framework and finds the source view object through the adapter's
 * static lookup. A click on a twister button switches that group's handler between expanded and
 * collapsed. A click on an IF panel asks the controller to switch to the interface named in its
 * IFNO property. After every event, update(this) on the shared model makes this listener the
 * model's notifier and calls updateGraphicView. That method sends an UPDATED model event through
 * the trigger interface stored by registerUIModel. Zoom requests use the same interface.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1;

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

public class EthE1T1_PAoPSN_E1ViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface {
	
	private EthE1T1_PAoPSN_E1ModelObjectAdapter myModelAdapter;
	/**
	 * Static, so a registration through any listener instance serves all of them, including
	 * updates caused by another instance.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
	private EthE1T1_PAoPSN_E1Model domainModel = EthE1T1_PAoPSN_E1Model.getInstance();

	public EthE1T1_PAoPSN_E1ViewUIListener(EthE1T1_PAoPSN_E1ModelObjectAdapter modelAdapter) {
		myModelAdapter = modelAdapter;
	}
	
	public EthE1T1_PAoPSN_E1ViewUIListener(
			FSM_EthE1T1_PAoPSN_E1FrameworkAdapter fsmEthE1T1PAoPSNE1FrameworkAdapter) {
	}

	/**
	 * The model update and redraw run for every call, even when the source is not found or the
	 * event type is not handled.
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		ViewObject source = EthE1T1_PAoPSN_E1ModelObjectAdapter.getViewObject(unitID);
		if (source == null){
			EMLogger.logError("View Object not found");
		} else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source,data);
		} else if (event == ActionTypeEnum.CLICK) {
			handleEventForClick(source);
		}
		// update view after handling event:
		domainModel.update(this);
	}

	private void handleEventForItemStateChange(ViewObject source, String data) {
		//here changes to domain model to be handled
			
	}

	private void handleEventForClick(ViewObject source) {
		// Only the twister button and IF panel types have click actions; any other object is just
		// logged.
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			//should we expand or shrink?
			IFTypeEnum ifType = null;
			try {
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType,source.getLevel());
		} else if(source.getObjectType() == ObjectTypeEnum.IF_PANEL) {
			//switch to interface:
			switchInterface((String)((ArrayList<?>)source.getPropertyMap().get("IFNO")).get(0));
		} else {
			EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		}
	}
	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
		// Any level other than EXPANDED, COLLAPSED included, becomes EXPANDED; for example,
		// "EXPANDED" becomes COLLAPSED.
		if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
		else
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
	}

	private void switchInterface(String id) {
		try {
			//here for clicked is, switch to that interface
			InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface"+interfaceId.getInterfaceID());
			TransmissionBaseController myController = domainModel.getTransmissionMainReference();
			// With no controller set on the model, the click is logged but no switch happens.
			if (null != myController){
				myController.switchInterface(interfaceId,false);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"+e.getMessage(), e);
		}
		
	}
	public void updateGraphicView() {
		//trigger a view-model update so the view is rebuilt from the domain model
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
			return;
		} else {
			// The event carries an empty ViewObject, so the framework rebuilds the whole view by
			// calling the adapter's fetchAllObjects.
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
			modelEvent.setViewData("modelEvent");
			try {
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException exception) {
				EMLogger.logError("Update view-model for view framework failed",	exception);
			}
		}
	}
	/**
	 * This four-argument overload does nothing.
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data,
			Object objGain) {
	}

	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
		
	}

	public void performZoom(ZoomAction zoomAction) {
		// Zooms are dropped with a log entry until registerUIModel has been called.
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}
}
