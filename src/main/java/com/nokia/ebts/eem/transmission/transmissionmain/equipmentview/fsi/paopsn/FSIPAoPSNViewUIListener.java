package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn;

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
 * This is a View Controller class for FSIP model.
 */
public class FSIPAoPSNViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface {

    /**
     * Reference to FSIP Domain Model.
     */
    private FSIPAoPSNModel domainModel;
    /**
     * Reference to Transmission framework adapter class for FSIP model.
     */
    private FSIPAoPSNFrameworkAdapter myAdapter;
    /**
     * Map containing mapping between Object type and interface ID type.
     */
    private Map<ObjectTypeEnum, String> myInterfaceMap;
    /**
     * Static reference to Model trigger interface.
     */
    private static ModelTriggerInterface myModelTriggerInterfaceRef = null;


    /**
     * Constructor.
     */
    public FSIPAoPSNViewUIListener() {
        // This constructor leaves the adapter reference null.
        domainModel = FSIPAoPSNModel.getInstance();
        populateInterfaceMap();
    }

    /**
     * Constructor with adapter parameter
     * @param adapter Adapter reference.
     */
    public FSIPAoPSNViewUIListener(FSIPAoPSNFrameworkAdapter adapter) {
        domainModel = FSIPAoPSNModel.getInstance();
        this.myAdapter = adapter;
        populateInterfaceMap();
    }

    /**
     * Function to store mapping of ObjectType and InterfaceID.
     */
    private void populateInterfaceMap() {
        myInterfaceMap = new HashMap<ObjectTypeEnum, String>();
        myInterfaceMap.put(ObjectTypeEnum.IF1_PANEL, "1");
        myInterfaceMap.put(ObjectTypeEnum.IF2_PANEL, "2");
        myInterfaceMap.put(ObjectTypeEnum.IF3_PANEL, "3");
        myInterfaceMap.put(ObjectTypeEnum.IF4_PANEL, "4");
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data) {
        ViewObject source = FSIPAoPSNModelObjectAdapter.getViewObject(unitID);

        if (source == null)
        {
            // Nothing else runs for an unknown unit id; the event is only logged.
            EMLogger.logError("View Object not found");
        }
        else {
            if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {
                handleEventForItemStateChange(source, data);
            }
            else if (event == ActionTypeEnum.CLICK) {
                handleEventForClick(source);
            }
        }
        // The model update runs after every event, even when the unit id was not found or the
        // event type is not handled.
        domainModel.update(this);
    }

    /**
     * Event handler for ITEM State Change event.
     * @param source Reference to ViewObject that contains event information.
     * @param data data string.
     */
    private void handleEventForItemStateChange(ViewObject source, String data) {
    }


    /**
     * EventHandler for click events.
     * @param source Reference to ViewObject that contains event information.
     */
    private void handleEventForClick(ViewObject source) {
        if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ ) {
        	//Adjust the status of the twister.
        	boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel());
        	// The ethernet state is set to true unless the clicked twister is collapsed. The
        	// adapter passes this flag as the collapsed argument for every object on the next
        	// fetch.
        	domainModel.setEthernetState(!collapsed);
        }
        else if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ_IF || 
        		 source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ_IF_ECC) {
        	boolean collapsed = ViewFrameworkXMLLevelEnum.COLLAPSED.toString().equals(source.getLevel()) ? true : false;
        }
        else if (source.getObjectType() == ObjectTypeEnum.IF1_PANEL ||
                source.getObjectType() == ObjectTypeEnum.IF2_PANEL ||
                source.getObjectType() == ObjectTypeEnum.IF3_PANEL ||
                source.getObjectType() == ObjectTypeEnum.IF4_PANEL)

        {
            // Only IF1 to IF4 have entries in the map, and the mapped string is passed to
            // InterfaceIDType.getTsc.
            switchInterface(myInterfaceMap.get(source.getObjectType()));
        }
        else {
            EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
        }
    }

    /**
     * Function to switch interface to local interface type.
     * @param interfaceID Interface ID.
     */
    private void switchInterface(String interfaceID) {
        try {
            // If getTsc throws, the exception is logged below and no switch takes place.
            InterfaceIDType interfaceType = InterfaceIDType.getTsc(interfaceID);
            EMLogger.logInfo("User clicked on interface" + interfaceType.getInterfaceID());
            TransmissionBaseController myController =  domainModel.getTransmissionMainReference();
            // With no controller in the model, the click is dropped without any log entry.
            if ( null != myController ) {
                myController.switchInterface(interfaceType, false);
            }
        } catch (EMException e) {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
        }
    }
    
    
    
    /**
     * Treat model changes for view
     */
    public void updateGraphicView() {
    		// Until registerUIModel has been called, updates only produce a log entry and never
    		// reach the view.
    		if ( null == myModelTriggerInterfaceRef) {
    			EMLogger.logError("modelTriggerInterface is null"); //changes are not sent to GUI
    		}
    		else {
    			ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
    			modelEvent.setViewData("modelEvent");
    			
    			try {
    				myModelTriggerInterfaceRef.updateModel(modelEvent);
    			}
    			catch (EMException e) {
    				EMLogger.logError("Update view-model for view framework failed", e);
    			}
    		}
    }
    
    /**
     * This four-argument overload does nothing.
     */
    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
    }

	@Override
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// The field is static, so the most recent registration from any instance is the one all
		// instances use.
		this.myModelTriggerInterfaceRef  = uiModelRef;
	}
	
	/**
	 * Function to perform zoom action.
	 * @param zoomAction Zoom action.
	 */
	public void performZoom(ZoomAction zoomAction) {
		// Same rule as updateGraphicView: without a registered model reference, the zoom is logged
		// and dropped.
		if (null == myModelTriggerInterfaceRef ) {
			EMLogger.logError("modelTriggerInterface is null");
		}
		else {
			myModelTriggerInterfaceRef.updateZoom(zoomAction);
		}
	}
}
