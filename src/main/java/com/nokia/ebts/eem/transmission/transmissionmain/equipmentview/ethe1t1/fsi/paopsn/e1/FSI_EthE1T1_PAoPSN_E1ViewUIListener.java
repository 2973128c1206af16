package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1;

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

/**
 * This listener class is an implementation for the viewFrameworkUIListener
 * class of the framework
 */

public class FSI_EthE1T1_PAoPSN_E1ViewUIListener implements ViewUIListenerInterface,
																ModelTriggerRegisterInterface
{
	/**
	 * Static, so a registration through any listener instance replaces the reference for all of
	 * them. Until one is registered, updateGraphicView and performZoom only log an error.
	 */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;

	private FSI_EthE1T1_PAoPSN_E1Model domainModel ;


	private FSI_EthE1T1_PAoPSN_E1FrameworkAdapter myAdapter;
	/**
	 * Maps the four IF panel types to the interface ids "1" to "4", which are handed to
	 * InterfaceIDType.getTsc on click.
	 */
	private Map<ObjectTypeEnum, String> myInterfaceMap;
	/**
	 * Default constructor
	 */
	public FSI_EthE1T1_PAoPSN_E1ViewUIListener()
	{
		// This constructor leaves myAdapter null.
		domainModel = FSI_EthE1T1_PAoPSN_E1Model.getInstance();
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
	}

	/**
	 * Constructor with the adapter handle
	 */
	public FSI_EthE1T1_PAoPSN_E1ViewUIListener(FSI_EthE1T1_PAoPSN_E1FrameworkAdapter adapter)
	{
		domainModel = FSI_EthE1T1_PAoPSN_E1Model.getInstance();
		myAdapter = adapter;
		myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
		myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
		myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
		myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
		myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
	}

	/**
	 * This is an handleEvent method for the jfx listener actions; it does
	 * nothing here
	 * 
	 * @param unitID
	 *            id of the UI object on which the event occurred
	 * @param event
	 *            type of the event
	 * @param data
	 *            event data
	 * @param objGain
	 *            additional event object
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event,
			String data, Object objGain) {
		
	}

	/**
	 * This is an overrided method which handles all the listener actions on the
	 * UI and updates the model accordingly
	 * 
	 * @param unitID
	 *            id of the UI object on which the event occurred
	 * @param event
	 *            type of the event
	 * @param data
	 *            event data
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event,
			String data) {
		// The lookup uses the adapter's last fetched list, so an ID not in the latest fetch is
		// reported as not found.
		ViewObject source = FSI_EthE1T1_PAoPSN_E1ModelObjectAdapter.getViewObject(unitID);
		if(source == null){
			EMLogger.logError("View Object not found");			
		}else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source, data);
		}else if(event == ActionTypeEnum.CLICK){
			handleEventForClick(source);
		}
		
		// Runs after every event, including when the source is missing or the event is neither
		// ITEM_STATE_CHANGED nor CLICK.
		domainModel.update(this);
	}
	
	/**
	 * Handles the Item State Changed event for the UI; currently does nothing
	 * 
	 * @param source
	 *            view object on which the event occurred
	 * @param data
	 *            event data
	 */
	private void handleEventForItemStateChange(ViewObject source,
			String data) {
	}
	
	/**
	 * Handles the Click event for the UI and updates the model accordingly
	 * 
	 * @param source
	 *            view object on which the event occurred
	 */
	private void handleEventForClick(ViewObject source) {
		// Each twister drives its own model flag (Ethernet, FTIF, IF1). The adapter reads that
		// flag back as the collapsed argument on its next fetch.
		if(source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ){
			boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
			domainModel.setEthernetState(!collapsed);
		}else if(source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ_FTIF){
			boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
			domainModel.setFtifEthernetState(!collapsed);
		}else if(source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ_IF){
			boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
			domainModel.setIf1State(!collapsed);
		}else if(source.getObjectType() == ObjectTypeEnum.IF1_PANEL 
				|| source.getObjectType() == ObjectTypeEnum.IF2_PANEL 
				|| source.getObjectType() == ObjectTypeEnum.IF3_PANEL 
				|| source.getObjectType() == ObjectTypeEnum.IF4_PANEL){
			// The map always yields a value here, since this branch admits only the four types put
			// in the map.
			switchInterface(myInterfaceMap.get(source.getObjectType()));
		}else{
			// Other objects, such as LEDs and icons, only log here. handleEvent still calls the
			// model update afterwards.
			EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		}
	}
	 /**
     *  invoked when an interface is clicked in GUI
     *  @param id interface id
     */
    private void switchInterface(String id) {
        try {
            // If getTsc throws, the exception is logged below and no interface switch happens.
            InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
            EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());
            TransmissionBaseController myController = domainModel.getTransmissionMainReference();
            // Without a controller reference the click is logged but otherwise ignored.
            if (null != myController) {
                myController.switchInterface(interfaceId, false);
            }
        } catch (EMException e) {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
        }
    }


	/**
	 * An updateGraphicView method which is called by the Transmission controller This would use the
	 * modelTriggerInterface Reference and call the update method defined in the
	 * framework with the event
	 */
	public void updateGraphicView() {
		if (myModelTriggerInterfaceRef == null) {
			EMLogger.logError("modelTriggerInterface is null");
		} else {
			// creating model event, setting event properties
			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
			// Setting view-model update data
			modelEvent.setViewData("modelEvent");

			// Update view-model for view-framework
			try { 
				// The event carries an empty ViewObject. A failure is logged and not passed on to
				// the caller.
				myModelTriggerInterfaceRef.updateModel(modelEvent);
			} catch (EMException e) {
				EMLogger.logError("Update view-model for view framework failed", e);
			}
		}
	}
	
	/**
	 * This is an overrided method that registers the model trigger interface
	 * for sending any model changes to the view model to get updated
	 */
	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {

		myModelTriggerInterfaceRef = uiModelRef;
	}

	/**
	 * Method to handle zoom functionality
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
