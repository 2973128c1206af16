/*
 * Handles user events from the relay's graphical view and pushes model changes back to the view
 * framework. handleEvent resolves the clicked id through the object adapter's static list. A
 * twister button toggles its section's expanded level, and an interface or pseudowire panel makes
 * the controller switch to that item. Every event then ends with the model's update, which
 * registers this listener and triggers updateGraphicView. Redraws and zooms go through a single
 * static trigger reference set by registerUIModel, and until that is set both are only logged.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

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
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;

/************************************************************/
/**
 * This class represents the view UI for FC PAoPSN Relay
 */
public class FCPAoPSNRelayViewUIListener implements
		ViewUIListenerInterface, ModelTriggerRegisterInterface {

	/**
	 * Static, so a registration through any instance serves redraws and zooms from all instances.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;

	private FCPAoPSNRelayModel domainModel = FCPAoPSNRelayModel.getInstance();
	private FCPAoPSNRelayModelObjectAdapter myModelAdapter;
	/**
	 * Leaves the model adapter null, so setMyModelAdapter must supply one before a twister click,
	 * which looks up handlers through it.
	 */
	public FCPAoPSNRelayViewUIListener(FCPAoPSNRelayFrameworkAdapter baseMsgHandler) {}
	public FCPAoPSNRelayViewUIListener(FCPAoPSNRelayModelObjectAdapter modelAdapter) {
		myModelAdapter = modelAdapter;
	}
	
	public void setMyModelAdapter(FCPAoPSNRelayModelObjectAdapter myModelAdapter) {
		this.myModelAdapter = myModelAdapter;
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		ViewObject source = FCPAoPSNRelayModelObjectAdapter.getViewObject(unitID);
		if (source == null) {
			EMLogger.logError("View Object not found");
		} else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source, data);
		} else if (event == ActionTypeEnum.CLICK) {
			handleEventForClick(source);
		}
		// Runs even when the view object was not found, so every event ends with a redraw request.
		domainModel.update(this);		
	}

	private void handleEventForItemStateChange(ViewObject source, String data) {
	}

	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
		// Toggles the level: EXPANDED becomes COLLAPSED, and any other level string becomes
		// EXPANDED.
		if(prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())) {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
		} else {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
		}
		
	}
	
	private void handleEventForClick(ViewObject source) {

		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			IFTypeEnum ifType = null;
			try {
				// The twister's parent id names its interface type; if that lookup fails, the
				// error is logged and ifType stays null.
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType, source.getLevel());
		} else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL) {
			// The panel's IFNO property is a list whose first element is the interface id string.
			switchInterface((String) ((ArrayList) source.getPropertyMap().get("IFNO")).get(0));
		} else if (source.getObjectType() == ObjectTypeEnum.PW_PANEL) {
			switchPseudoWireInterface((String) ((ArrayList) source.getPropertyMap().get("IFNO")).get(0));
		} else {
			EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		}
	}

	private void switchPseudoWireInterface(String id) {		
		try {
			// Converts the id string to a pseudowire id; an EMException here is logged and no
			// switch happens.
			PseudowireIDType interfaceId = PseudowireIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());

			TransmissionBaseController myController = domainModel.getTransmissionMainReference();

			// Without a controller reference from the model, the click is only logged.
			if (null != myController) {
				// Passes false for a pseudowire, while switchInterface passes true for a physical
				// interface.
				myController.switchInterface(interfaceId, false);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
		}
		
	}

	private void switchInterface(String id) {
		try {
			InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());

			TransmissionBaseController myController = domainModel.getTransmissionMainReference();

			if (null != myController) {
				myController.switchInterface(interfaceId, true);
			}
		} catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
		}
		
	}

	public void updateGraphicView() {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
			return;
		}

		// The attached view object is empty, so the update carries no object-specific data.
		ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,
				"UpdateEvent", new ViewObject());
		try {
			myModelTriggerInterfaceRef.updateModel(modelEvent);
		} catch (EMException e) {
			EMLogger.logError("Update view-model for view framework failed", e);
		}
	}

	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		setModelTriggerInterfaceRef(uiModelRef);
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data,
			Object objGain) {
	}

	private static void setModelTriggerInterfaceRef(
			ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
	}

	/**
	 * Called from the model's updateZoomAction; it logs and drops the zoom if no trigger is
	 * registered yet.
	 */
	public void performZoom(ZoomAction zoomAction) {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
			return;
		}
		myModelTriggerInterfaceRef.updateZoom(zoomAction);
	}
}
