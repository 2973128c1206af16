package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1;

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

/**
 * This class implements ViewUIListener for the EthE1T1 TDM E1 view and
 * provides methods for updating graphic view.
 * 
 */
public class EthE1T1_TDM_E1ViewUIListener implements ViewUIListenerInterface,
		ModelTriggerRegisterInterface {

	// Model Trigger i.e View Interface reference.
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;

	// Model Adapter class reference
	private EthE1T1_TDM_E1ModelObjectAdapter myAdapter = null;

	// Equipment View Model class reference
	private EthE1T1_TDM_E1Model domainModel = null;

	/**
	 * Instantiates a new EthE1T1_TDM_E1 view ui listener.
	 * 
	 * @param adapter
	 *            the EthE1T1_TDM_E1 Model Adapter object
	 */
	public EthE1T1_TDM_E1ViewUIListener(EthE1T1_TDM_E1ModelObjectAdapter adapter) {
		// This adapter is the one used by updateHandlerLevel when a twister button is clicked.
		myAdapter = adapter;
		domainModel = EthE1T1_TDM_E1Model.getInstance();
	}

	/**
	 * This constructor ignores its argument and leaves myAdapter null. setMyModelAdapter must be
	 * called before a twister-button click reaches updateHandlerLevel.
	 */
	public EthE1T1_TDM_E1ViewUIListener(
			FSI_EthE1T1_TDM_E1FrameworkAdapter adapter) {
		domainModel = EthE1T1_TDM_E1Model.getInstance();
	}

	public EthE1T1_TDM_E1ViewUIListener(
			FSM_EthE1T1_TDM_E1FrameworkAdapter adapter) {
		domainModel = EthE1T1_TDM_E1Model.getInstance();
	}

	/**
	 * Sets the value of myModelAdapter
	 * 
	 * @param myModelAdapter
	 *            the myModelAdapter to set
	 */
	public void setMyModelAdapter(EthE1T1_TDM_E1ModelObjectAdapter myModelAdapter) {
		myAdapter = myModelAdapter;
	}

	/**
	 * Handles call backs by calling the appropriate method depending on the
	 * event and source
	 * 
	 * @param id
	 *            the id of the source element on which the event has occured
	 * @param event
	 *            the event
	 * @param data
	 *            the event data
	 */
	public void handleEvent(String id, ActionTypeEnum event, String data) {

		// A missing adapter is only logged. Processing continues, and the view object lookup below
		// does not depend on it because it is a static call.
		if (myAdapter == null) {
			EMLogger.logError("controller is null");
		}

		// The id is resolved through the adapter class, not the instance. When it is not found,
		// only an error is logged.
		ViewObject source = EthE1T1_TDM_E1ModelObjectAdapter
				.getViewObject(id);
		if (source == null) {
			EMLogger.logError("View Object not found");
		} else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source, data);
		} else if (event == ActionTypeEnum.CLICK) {
			handleEventForClick(source);
		}

		// The domain model is updated after every event, including an unknown source or an event
		// type with no handler.
		domainModel.update(this);
	}

	public void handleEvent(String id, ActionTypeEnum event, String data, Object objGain)
	{

	}

	/**
	 * Handles Item State Change Events
	 * 
	 * @param source
	 *            the source
	 * @param data
	 *            the event data
	 */
	private void handleEventForItemStateChange(ViewObject source, String data) {
	}

	/**
	 * Handles Click Events
	 * 
	 * @param source
	 *            the source
	 */
	private void handleEventForClick(ViewObject source) {
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			IFTypeEnum ifType = null;
			try {
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent()) ;
			} catch (EMException e) {
				// If the lookup fails, ifType stays null and is still passed on to
				// updateHandlerLevel.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType, source.getLevel());
		} else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL) {
			// The IFNO property holds a list whose first element is the interface number as a
			// string.
			switchInterface((String) ((ArrayList) source.getPropertyMap().get(
					"IFNO")).get(0));
		} else {
			EMLogger.logInfo("Click action not defined for this SVG object"
					+ source.getObjectId());
		}
	}

	/**
	 * Toggles the handler level between expanded and collapsed.
	 * 
	 * @param ifType
	 *            the interface type of the handler
	 * @param prevLevel
	 *            the previous level of the parent
	 */
	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {

		// Any level other than EXPANDED, including COLLAPSED, toggles to EXPANDED.
		if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())) {
			myAdapter.getHandler(ifType).setMyLevel(
					ViewFrameworkXMLLevelEnum.COLLAPSED);

		} else {
			myAdapter.getHandler(ifType).setMyLevel(
					ViewFrameworkXMLLevelEnum.EXPANDED);
		}
	}

	/**
	 * Switches the transmission view to the clicked interface.
	 * 
	 * @param id
	 *            the interface number
	 */
	private void switchInterface(String id) {

		try {

			InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface"
					+ interfaceId.getInterfaceID());

			TransmissionBaseController myController = domainModel
					.getTransmissionMainReference();
			// Without a transmission controller the click is only logged and the view does not
			// switch.
			if(null!= myController)
				myController.switchInterface(interfaceId, false);

		} catch (EMException e) {
			EMLogger
					.logError(
									"Exception: can't get TSC from InterfaceIDType class :"
											+ e.getMessage(), e);
		}
	}

	/**
	 * Updates the framework. Fires a modelEvent to the ui framework library when
	 * an event other than the click/item state changed event occurs.
	 */
	public void updateGraphicView() {
		// Until registerUIModel has been called, refresh requests are logged and dropped.
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			// The update carries an empty ViewObject, so it signals a refresh of the whole view
			// rather than of one element.
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,
					"UpdateEvent",
					new ViewObject());
			try {
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException e) {
				EMLogger.logError("updateGraphicView()->"
								+ "Update view-model for view framework failed",
						 e);
			}
		}
	}

	/**
	 * Registers the ui model.
	 * 
	 * @param uiModelRef
	 *            the ui model ref
	 */
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// The field is static, so the latest registration replaces the reference for every
		// listener instance.
		myModelTriggerInterfaceRef = uiModelRef;
	}

	public void performZoom(ZoomAction zoomAction) {
		// Zoom requests are dropped with a log entry until a UI model is registered.
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}

}
