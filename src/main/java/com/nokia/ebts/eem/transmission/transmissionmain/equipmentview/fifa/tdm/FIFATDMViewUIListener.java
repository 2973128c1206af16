/*
 * Receives user events from the view framework and acts on the shared FIFATDMModel. handleEvent
 * finds the clicked unit among the view objects last fetched by FIFATDMModelObjectAdapter. It then
 * either toggles the expand level of an interface handler or switches the controller to the
 * clicked interface. Last it calls the model's update, which stores this listener and calls back
 * updateGraphicView. Redraws and zooms go through a model trigger that registerUIModel keeps in a
 * static field, and until registration both only log an error.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm;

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
import java.util.Map;

public class FIFATDMViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface {

    /**
     * Static, so one registration serves all listener instances and the last registerUIModel call
     * wins.
     */
    private static ModelTriggerInterface myModelTriggerInterfaceRef = null;

    private FIFATDMModel domainModel;

    private Map<ObjectTypeEnum, String> myInterfaceMap;

    private FIFATDMFrameworkAdapter myAdapter;

    private FIFATDMModelObjectAdapter myModelAdapter;

    /**
     * With this constructor myAdapter stays null.
     */
    public FIFATDMViewUIListener(FIFATDMModelObjectAdapter adapter) {
        domainModel = FIFATDMModel.getInstance();
        myModelAdapter = adapter;
    }

    /**
     * This constructor leaves myModelAdapter unset. The adapter can be filled later, via
     * setMyModelAdapter.
     */
    public FIFATDMViewUIListener(FIFATDMFrameworkAdapter adapter) {
        domainModel = FIFATDMModel.getInstance();
        myAdapter = adapter;
    }

    public void setMyModelAdapter(FIFATDMModelObjectAdapter adapter) {
        myModelAdapter = adapter;
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
        ViewObject source = FIFATDMModelObjectAdapter.getViewObject(unitID);
        // A missing view object is logged, but the refresh below still runs.
        if(source == null){
            EMLogger.logError("View Object not found");
        }else{
            if(event == ActionTypeEnum.ITEM_STATE_CHANGED) {
                handleEventForItemStateChange(source, data);
            } else if(event == ActionTypeEnum.CLICK){
                handleEventForClick(source);
            }
        }
        // Runs for every event, found or not. Through the model it stores this listener again as
        // the zoom target and triggers updateGraphicView.
        domainModel.update(this);
    }

    /**
     * Handles an event without an additional object.
     * 
     * @param unitID
     *            id of the view object the event belongs to
     * @param event
     *            type of the event
     * @param data
     *            event data
     */
    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data) {
        // Passes null as the extra object, which handleEvent never reads.
        handleEvent(unitID, event, data, null);
    }

    /*******************************************************************************
     *<code>handleEventForItemStateChange<code> To handle Check box update.  To be Implemented
     * @param source
     * @param data
     */
    private void handleEventForItemStateChange(ViewObject source, String data) {
        
    }

    private void handleEventForClick(ViewObject source) {
        if(source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
            // If the parent does not map to a type, the exception is logged and ifType stays null
            // but is still passed on.
            IFTypeEnum ifType = null;
            try {
                ifType= IFTypeEnum.getIFTypeEnum(source.getParent());
            }
            catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            // Passes the button's current level, which updateHandlerLevel flips.
            updateHandlerLevel(ifType, source.getLevel());
        }else if(source.getObjectType() == ObjectTypeEnum.IF_PANEL){
            // The panel's "IFNO" property holds a list whose first element is the interface ID
            // string.
            switchInterface((String)((ArrayList)source.getPropertyMap().get("IFNO")).get(0));
        }else{
            EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
        }
    }

    private void switchInterface(String id) {
        InterfaceIDType interfaceId;
        try {
            // getTsc turns the string into an interface ID; if it throws EMException, the error is
            // logged and no switch happens.
            interfaceId = InterfaceIDType.getTsc(id);
            EMLogger.logInfo("Used clicked on interface" + interfaceId.getInterfaceID());
            TransmissionBaseController myController = domainModel.getTransmissionMainReference();
            // If no controller is set on the model, the click only logs.
            if(null != myController){
                myController.switchInterface(interfaceId, true);
            }
            
        }
        catch (EMException e) {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
        }
        
    }

    private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {
        // Compares against the EXPANDED name: EXPANDED becomes COLLAPSED, and any other level
        // becomes EXPANDED. This needs myModelAdapter, which the framework-adapter constructor
        // leaves unset until setMyModelAdapter is called.
        if(prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString())){
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
        } else{
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
        }
    }

    public void updateGraphicView() {
        if (myModelTriggerInterfaceRef == null) {
            EMLogger.logError("modelTriggerInterface is null");
        } else {
            // Sends a generic UPDATED event with an empty view object to ask the framework to
            // refresh the whole view model. A failure is logged, not thrown.
            ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
            try {
                myModelTriggerInterfaceRef.updateModel(modelEvent);
            } catch (EMException e) {
                EMLogger.logError("Update view-model for view framework failed", e);
            }
        }

    }

    @Override
    public void registerUIModel(ModelTriggerInterface uiModelRef) {
        myModelTriggerInterfaceRef = uiModelRef;
    }

    public void performZoom(ZoomAction zoomAction) {
        if (myModelTriggerInterfaceRef == null) {
            EMLogger.logError("modelTriggerInterface is null");
        } else {
            // Forwards the zoom as given. The model's updateZoomAction already stops null actions
            // before they reach here.
            myModelTriggerInterfaceRef.updateZoom(zoomAction);
        }
    }

}
