/*
 * Receives UI events from the view framework and redraws through the model trigger reference that
 * registerUIModel stores. A click on a twister button switches its handler between EXPANDED and
 * COLLAPSED. A click on an interface panel asks the controller to switch to that interface. Each
 * event then ends with domainModel.update, which stores this listener for zooms and pushes an
 * UPDATED model event.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1;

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

public class FIPATDMViewUIListener implements ViewUIListenerInterface,ModelTriggerRegisterInterface{

    /**
     * Static, so whichever listener registered last serves updateGraphicView and performZoom for
     * every instance.
     */
    private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
    private FIPATDMModel domainModel = FIPATDMModel.getInstance();
    private FIPATDMModelObjectAdapter myModelAdapter;

    public FIPATDMViewUIListener(FIPATDMModelObjectAdapter modelAdapter)
    {
        this.myModelAdapter = modelAdapter;
    }

    /**
     * With this constructor, myModelAdapter stays null until setMyModelAdapter is called.
     */
    public FIPATDMViewUIListener(FIPATDMFrameworkAdapter adapter)
    {

    }

    public void setMyModelAdapter(FIPATDMModelObjectAdapter myModelAdapter)
    {
        this.myModelAdapter = myModelAdapter;
    }

    /**
     * The redraw through domainModel.update runs even when the object is not found or the event is
     * neither a state change nor a click.
     */
    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain)
    {
        ViewObject source = FIPATDMModelObjectAdapter.getViewObject(unitID);
        if (source == null)
        {
            EMLogger.logError("View Object not found");
        }
        else
        {
            if (event == ActionTypeEnum.ITEM_STATE_CHANGED)
            {
                handleEventForItemStateChange(source, data);
            }
            else if (event == ActionTypeEnum.CLICK)
            {
                handleEventForClick(source);
            }
        }
        domainModel.update(this);
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data)
    {
        handleEvent(unitID, event, data, null);
    }

    private void handleEventForItemStateChange(ViewObject source, String data)
    {

    }

    private void handleEventForClick(ViewObject source)
    {
        if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ)
        {
            IFTypeEnum ifType = null;
            try
            {
                // If the parent cannot be mapped to an interface type, the error is logged and
                // ifType stays null.
                ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            updateHandlerLevel(ifType,source.getLevel());
        }
        else
        {
            if(source.getObjectType() == ObjectTypeEnum.IF_PANEL)
            {
                // The interface ID is the first element of the list stored under the "IFNO"
                // property.
                switchInterface((String)((ArrayList)source.getPropertyMap().get("IFNO")).get(0));
            }
            else
            {
                EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
            }
        }
    }

    /**
     * Only the exact EXPANDED string gives COLLAPSED; any other level gives EXPANDED. A click on a
     * collapsed twister therefore expands it.
     */
    private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel)
    {
        if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
        {
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
        }
        else
        {
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
        }
    }

    /**
     * Without a stored controller the click is only logged. An ID that InterfaceIDType rejects is
     * logged and nothing is switched.
     */
    private void switchInterface(String id)
    {
        try
        {
            InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
            EMLogger.logInfo("User clicked on interface" + interfaceId.getInterfaceID());
            TransmissionBaseController myController = this.domainModel.getTransmissionMainReference();
            if (null != myController)
            {
                myController.switchInterface(interfaceId,false);
            }
        }
        catch (EMException e)
        {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" +
                    e.getMessage(), e);
        }

    }

    /**
     * Sends an UPDATED event with an empty ViewObject. If no model reference is registered yet, it
     * only logs an error and no redraw happens.
     */
    public void updateGraphicView()
    {
        if (myModelTriggerInterfaceRef == null)
        {
            EMLogger.logError("modelTriggerInterface is null");
        }
        else
        {
            ModelEvent modelEvent =
                    new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
            modelEvent.setViewData("modelEvent");
            try
            {
                myModelTriggerInterfaceRef.updateModel(modelEvent);
            }
            catch (EMException e)
            {
                EMLogger.logError("Update view-model for view framework failed", e);
            }
        }
    }

    @Override
    public void registerUIModel(ModelTriggerInterface uiModelRef)
    {
        FIPATDMViewUIListener.myModelTriggerInterfaceRef = uiModelRef;
    }

    /**
     * Forwards the zoom to the registered model, or logs an error when none is registered yet.
     */
    public void performZoom(ZoomAction zoomAction)
    {
        if (myModelTriggerInterfaceRef == null)
        {
            EMLogger.logError("modelTriggerInterface is null");
        }
        else
        {
            myModelTriggerInterfaceRef.updateZoom(zoomAction);
        }
    }
}
