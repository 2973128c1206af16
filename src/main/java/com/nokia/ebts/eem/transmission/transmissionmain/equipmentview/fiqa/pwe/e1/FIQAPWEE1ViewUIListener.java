/*
 * Receives user actions from the view framework for this equipment view and turns them into
 * handler level changes or interface switches on the controller. handleEvent finds the view object
 * by ID through the adapter's static lookup and dispatches clicks by object type. It then always
 * calls the model's update, which makes this listener the model's notifier and triggers a redraw.
 * Redraws and zooms go to the view model registered through registerUIModel. That view model is
 * held in a static field, so the last registration serves every instance, and before any
 * registration redraw and zoom requests are only logged as errors.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1;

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
 * <p/>
 * This class catches the event from View on fiqa Pwe e1 and forwards it to Model for updation of H/W status
 * It has an object of View-Model which is used to trigger update on UI
 */
public class FIQAPWEE1ViewUIListener implements ViewUIListenerInterface,
                                                ModelTriggerRegisterInterface
{
    /**
     * Static and shared by all listener instances; null until registerUIModel is called.
     */
    private static ModelTriggerInterface myModelTriggerInterfaceRef = null;
    private FIQAPWEE1Model domainModel = FIQAPWEE1Model.getInstance();

    private FIQAPWEE1ModelObjectAdapter myModelAdapter;

    public FIQAPWEE1ViewUIListener(final FIQAPWEE1ModelObjectAdapter modelAdapter)
    {
        myModelAdapter = modelAdapter;
    }

    /**
     * Leaves myModelAdapter null and does not store the framework adapter argument.
     * setMyModelAdapter must be called before a twister button click, because that path uses the
     * adapter's handlers.
     */
    public FIQAPWEE1ViewUIListener(FIQAPWEE1FrameworkAdapter fiqaPweE1FrameworkAdapter)
    {
    }

    public void setMyModelAdapter(final FIQAPWEE1ModelObjectAdapter myModelAdapter)
    {
        this.myModelAdapter = myModelAdapter;
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain)
    {
        // Null when the ID is not in the adapter's latest fetch, for example before
        // fetchAllObjects has run.
        final ViewObject source = FIQAPWEE1ModelObjectAdapter.getViewObject(unitID);
        if (source == null)
        {
            EMLogger.logError("View Object not found");
        } else if (event == ActionTypeEnum.ITEM_STATE_CHANGED)
        {
            handleEventForItemStateChange(source, data);
        } else if (event == ActionTypeEnum.CLICK)
        {
            handleEventForClick(source);
        }
        // Runs for every event, including an unknown ID or an action type with no branch, so the
        // view is redrawn after each one.
        domainModel.update(this);
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data)
    {
        // Delegates with a null extra object, which the four-argument form never reads.
        handleEvent(unitID, event, data, null);
    }

    private void handleEventForItemStateChange(final ViewObject source, final String data)
    {

    }

    /**
     * A twister button toggles the level of the handler for the interface type named by its
     * parent. IF_PANEL and PW_PANEL use the first entry of their "IFNO" property as the interface
     * ID. Any other object type is only logged.
     */
    private void handleEventForClick(final ViewObject source)
    {
        if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ)
        {

            IFTypeEnum ifType = null;
            try
            {
                // If the parent ID cannot be mapped, the error is logged and ifType stays null.
                ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
            } catch (final EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            updateHandlerLevel(ifType, source.getLevel());
        } else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL)
        {
            // Relies on "IFNO" holding an ArrayList whose first element is a String; anything else
            // makes the casts throw ClassCastException.
            switchInterface((String) ((ArrayList) source.getPropertyMap().get("IFNO")).get(0));
        } else if (source.getObjectType() == ObjectTypeEnum.PW_PANEL)
        {
            switchPseudoWireInterface((String) ((ArrayList) source.getPropertyMap().get("IFNO")).get(0));
        }
        else
        {
            EMLogger.logInfo("Click action not defined for this SVG object" + source.getObjectId());
        }
    }

    /**
     * EXPANDED becomes COLLAPSED, and any other level string, COLLAPSED included, becomes
     * EXPANDED; prevLevel must not be null.
     */
    private void updateHandlerLevel(final IFTypeEnum ifType, final String prevLevel)
    {
        if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.COLLAPSED);
        else
            myModelAdapter.getHandler(ifType).setMyLevel(ViewFrameworkXMLLevelEnum.EXPANDED);
    }

    /**
     * Converts the ID with PseudowireIDType.getTsc and asks the controller to switch with the flag
     * false. A conversion failure is logged, and nothing happens when the model has no controller
     * yet.
     */
    private void switchPseudoWireInterface(final String id)
    {
        try
        {
            final PseudowireIDType interfaceId = PseudowireIDType.getTsc(id);
            
            EMLogger.logInfo("User clicked on interface" + interfaceId.getInterfaceID());
            final TransmissionBaseController myController = domainModel.getTransmissionMainReference();
            if (null != myController)
            {
                myController.switchInterface(interfaceId,false);
            }
        } catch (EMException e)
        {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
        }

    }
    
    /**
     * Same steps as the pseudo-wire path, but converts with InterfaceIDType and passes the flag
     * true.
     */
    private void switchInterface(final String id)
    {
        try
        {
            final InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
            
            EMLogger.logInfo("User clicked on interface" + interfaceId.getInterfaceID());
            final TransmissionBaseController myController = domainModel.getTransmissionMainReference();
            if (null != myController)
            {
                myController.switchInterface(interfaceId,true);
            }
        } catch (EMException e)
        {
            EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :" + e.getMessage(), e);
        }
        
    }

    /**
     * Reached through the model's update. Builds an UPDATED event around a new, empty ViewObject;
     * a failure from the view model is logged, not thrown, so event handling carries on.
     */
    public void updateGraphicView()
    {
        if (myModelTriggerInterfaceRef == null)
        {
            EMLogger.logError("modelTriggerInterface is null");
        } else
        {
            // Construct a modelEvent object to pass it as a paremeter of update method for updating the UI model
            // which will update view also.
            final ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
            try
            {
                myModelTriggerInterfaceRef.updateModel(modelEvent);
            } catch (final EMException e)
            {
                EMLogger.logError("Update view-model for view framework failed", e);
            }

        }
    }

    @Override
    public void registerUIModel(final ModelTriggerInterface uiModelRef)
    {
        myModelTriggerInterfaceRef = uiModelRef;
    }

    /**
     * Reached through the model's updateZoomAction; if no view model is registered, the zoom is
     * only logged.
     */
    public void performZoom(final ZoomAction zoomAction)
    {
        if (myModelTriggerInterfaceRef == null)
        {
            EMLogger.logError("modelTriggerInterface is null");
        } else
        {
            // update the zoom action in view model
            myModelTriggerInterfaceRef.updateZoom(zoomAction);
        }
    }
}
