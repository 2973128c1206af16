/*
 * Receives user events from the E1/T1 equipment view and turns them into model changes and redraw
 * requests. A click on a twister button toggles the matching handler between expanded and
 * collapsed, and a click on an interface panel asks the controller to switch to that interface.
 * After each event handleEvent calls back into the shared model, which calls updateGraphicView and
 * so pushes an UPDATED event to the model trigger registered by the framework. That trigger is
 * held statically, so the one registered last is used by every listener instance.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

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
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;

public class EthE1T1_PAoTDM_E1ViewUIListener implements ViewUIListenerInterface,ModelTriggerRegisterInterface{

	/**
	 * Set by registerUIModel and read by updateGraphicView and performZoom; until it is set, both
	 * only log an error.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef;
	private EthE1T1_PAoTDM_E1Model domainModel;
	EthE1T1_PAoTDM_E1ModelObjectAdapter myModelAdapter;
	/**
	 * The argument is not stored, and with this constructor myModelAdapter stays null.
	 */
	public EthE1T1_PAoTDM_E1ViewUIListener(FSM_EthE1T1_PAoTDM_E1FrameworkAdapter frameworkAdapter) {
		domainModel = EthE1T1_PAoTDM_E1Model.getInstance();
	}

	public EthE1T1_PAoTDM_E1ViewUIListener(EthE1T1_PAoTDM_E1ModelObjectAdapter _modelAdapter){
		domainModel = EthE1T1_PAoTDM_E1Model.getInstance();
		myModelAdapter = _modelAdapter;
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		// Looks the object up in the adapter's static list from the last fetch.
		ViewObject source = EthE1T1_PAoTDM_E1ModelObjectAdapter.getViewObject(unitID);
		if (source == null) {
			EMLogger.logError("View Object not found");
		} else {
			if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
				handleEventForItemStateChange(source, data);
			} else if (event == ActionTypeEnum.CLICK) {
				handleEventForClick(source);
			}

		}
		// Runs even when the source was not found or the event type has no handling, so each event
		// ends with a redraw request.
		domainModel.update(this);
	}

	private void handleEventForItemStateChange(ViewObject source,String data) {
	}

	private void handleEventForClick(ViewObject source) {

		// Objects of other types are only logged.
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			IFTypeEnum ifType = null;
			try {
				// On failure the error is logged and ifType stays null, and that null is still
				// passed to updateHandlerLevel.
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// The level the object currently shows decides the toggle.
			updateHandlerLevel(ifType, source.getLevel());
		} else  if (source.getObjectType() == ObjectTypeEnum.IF_PANEL) {
			// The panel's "IFNO" property must be a list whose first element is the interface id
			// string, or the casts throw.
			switchInterface((String)(((ArrayList)source.getPropertyMap().get("IFNO")).get(0)));
		} else {
			EMLogger.logInfo("Click action not defined for this SVG object"+source.getObjectId());
		}

	}
	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
		// EXPANDED becomes COLLAPSED; any other level string, such as COLLAPSED, becomes EXPANDED.
		if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())) {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
		} else {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
		}
	}
	private void switchInterface(String id) {
		try {
			// An unknown id throws EMException, which is logged below, and no switch happens.
			InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface" 
					+ interfaceId.getInterfaceID());
			TransmissionBaseController myController = domainModel.getTransmissionMainReference();
			// With no controller set yet, the click is only logged.
			if (null != myController) {
				myController.switchInterface(interfaceId,false);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class"+":"+e.getMessage(),e);
		}
	}
	/**
	 * This four-argument variant, unclickSelectedObject, updateModel, updateView and updateZoom do
	 * nothing here; zoom reaches the framework through performZoom.
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data,
			Object objGain) {
		
	}

	public void unclickSelectedObject() {
		
	}

	public void updateModel(ModelEvent modelEvent) throws EMException {
		
	}

	public void updateView(ViewEvent viewEvent) throws EMException {
		
	}

	public void updateZoom(ZoomAction zoomAction) {
		
	}

	/**
	 * notifies the ModelTrigger to update GraphicView
	 */
	public void updateGraphicView ()
	{				
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			// The event carries an empty ViewObject, the UPDATED action and a fixed label.
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,"UpdateEvent",new ViewObject());
			try {
				// An EMException is logged, not rethrown to the caller.
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException e) {
				EMLogger.logError("updateGraphicView()->Update view-model for view framework failed",e);
			}
		}
	}
	
	/**
	 * registers the ViewModel object
	 */
	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// Replaces any earlier trigger for every instance, since the field is static.
		myModelTriggerInterfaceRef = uiModelRef;
		
	}

	/**
	 * update zoom action to ModelTrigger
	 * @param zoomAction
	 */
	public void performZoom(ZoomAction zoomAction) {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			// Reached from the model's zoom notification, after the model was given this listener
			// through update.
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}

	

	
}
