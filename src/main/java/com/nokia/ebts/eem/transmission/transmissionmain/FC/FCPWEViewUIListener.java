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

/**
 * Agent between UI Model and Domain Model
 * ViewUIListenerInterface and ModelTriggerRegisterInterface interfaces are implemented.<br/>
 * ViewUIListenerInterface : Listener class of View (UI)<br/>
 * ModelTriggerRegisterInterface :Update View based on ModelEvent<br/>
 */
public class FCPWEViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface {
	/** Interface used for updating model.
	 * Ref initialized from Framework */
	private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
	
	// reference to the model data (single instance)
	private FCPWEModel domainModel;
	/**
	 * Must be set before a twister button click, since updateHandlerLevel calls through it.
	 */
	private FCPWEModelObjectAdapter myModelAdapter;
	
	/**
	 * The argument is not kept; both constructors bind to the shared FCPWEModel instance.
	 */
	public FCPWEViewUIListener(FCPAoPSNFrameworkAdapter fcpAoPSNFrameworkAdapter) {
		domainModel = FCPWEModel.getInstance();	
	}
	
	public FCPWEViewUIListener(FCTDMFrameworkAdapter fcTdmFrameworkAdapter) {
		domainModel = FCPWEModel.getInstance();
	}

	public void setMyModelAdapter(FCPWEModelObjectAdapter myModelAdapter) {
		this.myModelAdapter = myModelAdapter;
	}

	/**
	 * Handles events from the UI level and perform action in the underlying domain model
	 * @param unitID - SVG Element to which the event is related
	 * @param event - User Action enum on the view
	 */
	@Override
	public void handleEvent(final String unitID, final ActionTypeEnum event, final String data) {
		
		// Only objects from the latest fetchAllObjects call are found. domainModel.update(this)
		// below runs for every event, even an unknown source, so each event redraws the view and
		// makes this listener the zoom target.
		final ViewObject source = FCPWEModelObjectAdapter.getViewObject(unitID);
		if (source == null) {
			EMLogger.logError("View Object not found");
		} else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
			handleEventForItemStateChange(source, data);
		} else if(event == ActionTypeEnum.CLICK) {
			handleEventForClick(source);
		}
		// update the changes to the transmission main GW
		domainModel.update(this);
		
	}		
	
	/**
	 * Handles Item State Changed Action on SVG
	 * @param source - event source SVGObject
	 * @param data 
	 */
	private void handleEventForItemStateChange(final ViewObject source, final String data) {

	}
	
	
	private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
		// Toggle: EXPANDED becomes COLLAPSED, and any other level, including COLLAPSED, becomes
		// EXPANDED.
		if(prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())) {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);;
		}
		else {
			myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);;	
		}
		
	}

	/**
	 * Handles Click Action on SVG
	 * @param source - event source SWINGObject
	 */
	private void handleEventForClick(final ViewObject source) {
		if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
			IFTypeEnum ifType=null;
			try {
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			updateHandlerLevel(ifType, source.getLevel());
		}
		else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL) {
			// Panels carry "IFNO" as an ArrayList whose first element is the String ID. Any other
			// shape throws ClassCastException or IndexOutOfBoundsException.
			switchInterface((String)((ArrayList)source.getPropertyMap().get("IFNO")).get(0));
		}
		else if (source.getObjectType() == ObjectTypeEnum.PW_PANEL) {
			switchPseudoWireInterface((String)((ArrayList)source.getPropertyMap().get("IFNO")).get(0));
		}
		else {
			EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
		}
	}
	
	private void switchPseudoWireInterface(String id) {
		try {
			final PseudowireIDType interfaceId = PseudowireIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());
			final TransmissionBaseController myController=domainModel.getTransmissionMainReference();
			// With no controller set, the click is only logged.
			if(null!=myController){
				// Passes false here and true in switchInterface; the flag is the only difference
				// in how the controller is called.
				myController.switchInterface(interfaceId,false);
			}
		} catch (EMException e) {
			// An unknown ID is logged, and the controller is not called.
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"+e.getMessage(),e);
		}
	}
	
	private void switchInterface(String id) {
		try{
			final InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
			EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());
			final TransmissionBaseController myController=domainModel.getTransmissionMainReference();
			if(null!=myController){
				myController.switchInterface(interfaceId,true);
			}
		
		}catch (EMException e) {
			EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"+e.getMessage(),e);
		}
	}
	
	/** Update this UI model, so that UI can be updated based on the changes
	 * done by user on the UI. 
	 * 
	 * This object is used to notify listeners about the changes. This model
	 * triggers a "Action" from there on the FW flows to all listeners and eventually Java 
	 * Adapters/layers take care of updating the UI
	 */
	public void updateGraphicView() {
		// Until registerUIModel has run, updates are logged and dropped.
		if (null == myModelTriggerInterfaceRef) {
			EMLogger.logError("modelTriggerInterface is null");
			return;
		}
		
		ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
		//update event for framework which update view based on new changes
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

	/**
	 * The reference is static, so a registration through any listener instance applies to all
	 * instances.
	 */
	private static void setModelTriggerInterfaceRef(ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
	}
	
	public void performZoom(ZoomAction zoomAction) {
		if (null == myModelTriggerInterfaceRef) {
			EMLogger.logError("modelTriggerInterface is null");
			return;
		}
		
		myModelTriggerInterfaceRef.updateZoom(zoomAction);
	}
	
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
		
	}
}
