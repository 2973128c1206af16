/*
 * Receives user events from the SVG-based view framework for the FCPAoPSN equipment view and turns
 * them into model changes. handleEvent resolves the event's unit ID to a ViewObject through
 * FCPAoPSNModelObjectAdapter and then dispatches clicks. A twister button toggles the expander
 * level of its interface handler, and an interface panel asks the controller held by the shared
 * FCPAoPSNModel singleton to switch interface. Every call to the three-argument handleEvent ends
 * by calling update on that model. Refreshing and zooming go through a ModelTriggerInterface that
 * must first be handed in through registerUIModel; it is kept in a static field, so all listener
 * instances share it.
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
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FCPAoPSNViewUIListener implements ViewUIListenerInterface,
		ModelTriggerRegisterInterface {

	/**
	 * Static, so the last reference registered through registerUIModel is the one every instance
	 * uses in updateGraphicView and performZoom; it stays null until then, and while it is null
	 * both methods only log an error.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
	/**
	 * Shared singleton model; handleEvent calls update on it after every event, and
	 * switchInterface reads the controller reference from it.
	 */
	private FCPAoPSNModel domainModel = FCPAoPSNModel.getInstance();
	/**
	 * Supplies the per-interface handlers whose expander level updateHandlerLevel toggles; it must
	 * be set through the adapter constructor or setMyModelAdapter before a twister click arrives.
	 */
	private FCPAoPSNModelObjectAdapter myModelAdapter;
	private Map<ObjectTypeEnum, String> myInterfaceMap;

	/**
	 * Listener constructor
	 */
	public FCPAoPSNViewUIListener() {

		super();
		// Maps each interface panel type, plain and ECC alike, to its interface number as a
		// string, so IF2_PANEL and IF2_PANEL_ECC both give "2".
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL_ECC, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL_ECC, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL_ECC, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL_ECC, "4");
	}

	/**
	 * Listener constructor with the model object adapter
	 * 
	 * @param adapter
	 */
	public FCPAoPSNViewUIListener(FCPAoPSNModelObjectAdapter adapter) {
		myModelAdapter = adapter;
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL_ECC, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL_ECC, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL_ECC, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL_ECC, "4");
	}

	/**
	 * Sets no field, so both the model adapter and the interface map stay null; the adapter can be
	 * supplied later through setMyModelAdapter.
	 */
	public FCPAoPSNViewUIListener(FCPAoPSNFrameworkAdapter adapter) {
	}

	/**
	 * set the reference view adapter
	 * 
	 * @param adapter
	 */
	public void setMyModelAdapter(FCPAoPSNModelObjectAdapter adapter) {
		this.myModelAdapter = adapter;
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		// identify the view framework object added through "SVG id" in
		// FCPAoPSNModelObjectAdapter class
		ViewObject source = FCPAoPSNModelObjectAdapter.getViewObject(unitID);
		// An unknown unit ID is only logged; the model update below still runs.
		if (source == null) {
			EMLogger.logError("View Object not found");
		} else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source, data);
		} else if (event == ActionTypeEnum.CLICK) {
			handleEventForClick(source);
		}
		// Runs for every event, including unknown sources and event types other than click and
		// item state change.
		this.domainModel.update(this);
	}

	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data,
			Object objGain) {

	}

	/*
	 * This function handles item state change type of events only
	 */
	private void handleEventForItemStateChange(ViewObject source,
			String newItemStateData) {

	}

	// updates the level of expander icon for tabs of IF
	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
		// Toggles the level: EXPANDED becomes COLLAPSED, and any other value becomes EXPANDED;
		// prevLevel must not be null.
		if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())) {
			myModelAdapter.getHandler(ifType).setMyLevel(
					ViewFrameworkXMLLevelEnum.COLLAPSED);
		} else {

			myModelAdapter.getHandler(ifType).setMyLevel(
					ViewFrameworkXMLLevelEnum.EXPANDED);
		}

	}

	/*
	 * This function handles click type of events only
	 */
	private void handleEventForClick(ViewObject source) {

		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			IFTypeEnum ifType = null;
			try {
				// The interface type is derived from the twister's parent object; if that lookup
				// throws, the error is logged and ifType is passed on as null.
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType, source.getLevel());
		} else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL) {

			// The IFNO property holds a list whose first entry is the interface number as a
			// string, for example "3", which switchInterface converts to an interface ID.
			String ifno = (String) ((ArrayList) source.getPropertyMap().get("IFNO")).get(0);
			switchInterface(ifno);
		} else {
			// No action is defined for other clicks, only logged
			EMLogger.logInfo("Click action not defined for this SVG object"
					+ source.getObjectId());
		}
	}

	private void switchInterface(String id) {
		InterfaceIDType interfaceId;
		try {
			// A conversion failure raises EMException, which is logged and ends the switch without
			// touching the controller.
			interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface"
					+ interfaceId.getInterfaceID());
			TransmissionBaseController myController = this.domainModel
					.getTransmissionMainReference();
			// Nothing is switched while no controller has been stored in the model.
			if (null != myController)
				myController.switchInterface(interfaceId, false);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: can't get TSC from InterfaceIDType class :"
							+ e.getMessage(), e);
		}

	}

	/**
	 * Method to update model for refreshing view.
	 */
	public void updateGraphicView() {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			// Posts an UPDATED event carrying an empty ViewObject, which the registered view model
			// receives through updateModel.
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,
					"UpdateEvent", new ViewObject());
			modelEvent.setViewData("modelEvent");
			try {
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException e) {
				EMLogger.logError("Update view-model for view framework failed",
						e);
			}
		}
	}

	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// Receives the model trigger that refresh and zoom use.
		setModelTriggerInterfaceRef(uiModelRef);
	}

	private static void setModelTriggerInterfaceRef(
			ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
	}

	/**
	 * Method to pass the zoom action to the view model
	 * 
	 * @param zoomAction
	 */
	public void performZoom(ZoomAction zoomAction) {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}
}
