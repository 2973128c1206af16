package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1;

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
 * Class implements {@link ViewUIListenerInterface} to define its own eventHandler and 
 * register model for update event.
 */
public class FIQATDME1ViewUIListener implements ViewUIListenerInterface, ModelTriggerRegisterInterface {

    //-----------------------------------------------
    // ------------  Class Variable ----------------
    //-----------------------------------------------
    private static ModelTriggerInterface myModelTriggerInterfaceRef;
    private FIQATDME1Model domainModel = FIQATDME1Model.getInstance();
    private FIQATDME1ModelObjectAdapter myModelAdapter;
    
    //-----------------------------------------------
    // ------------  Constructor ------------------
    //-----------------------------------------------
    /**
     * Constructor.
     *
     */
    public FIQATDME1ViewUIListener(FIQATDME1ModelObjectAdapter modelAdapter) {
        myModelAdapter = modelAdapter;
    }

    /**
     * This constructor gives the listener a model adapter of its own, whose handlers the twister
     * clicks toggle.
     */
    public FIQATDME1ViewUIListener(FIQATDME1FrameworkAdapter adapter) {

        super();
        myModelAdapter = new FIQATDME1ModelObjectAdapter();
    }

    //----------------------------------------------------------------------
    // ----------------------- Overridden Methods ------------------------
    //---------------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface#handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)
     */
    public void handleEvent(String unitID, ActionTypeEnum event, String data) {
    	
    	handleEvent(unitID, event, data, null);
    }
    
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface#handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String, java.lang.Object)
     */
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {

        // get the corresponding view object from model
        ViewObject source = FIQATDME1ModelObjectAdapter
            .getViewObject(unitID);
        
        // An unknown unit id is logged, yet the model update below still runs.
        if (source == null) {
            EMLogger.logError("View Object not found");

        } else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {

            // handle item state changed
            handleEventForItemStateChange(source, data);

        } else if (event == ActionTypeEnum.CLICK) {

            //handle click event
            handleEventForClick(source);
        }
        // This runs for every event. It redraws the view and makes this listener the target of
        // zoom updates.
        domainModel.update(this);
    }

    /**
     * This method handles the event fire on Item State change.
     * Like collapse/ Expand event on on Troll bar.
     * @param source
     * @param data
     */
    private void handleEventForItemStateChange(
        ViewObject source,
        String data) {

    }

    /**
     * This method handles the event fire on Item state click.
     * Events to be handled:
     * 1. Clicking on Troller button. Level should expand on collapsed
     * 2. Click on %STATE% svg group on that perticular IF, to show the specific IF which is selected .
     *
     * @param source
     */
    private void handleEventForClick(ViewObject source) {

        if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ)
        {
        	IFTypeEnum ifType = null;
			try
			{
				// If the lookup fails, the error is logged and ifType stays null. That null is
				// still passed on.
				ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
			}
			catch (EMException e)
			{
				EMLogger.logError(
					e.getStackTrace().toString(),
					e);
			}
			updateHandlerLevel(ifType, source.getLevel());
        }
        else if (source.getObjectType() == ObjectTypeEnum.IF_PANEL)
        {
        	//switching TSC per interface.
        	String ifID = ((ArrayList<String>)source.getPropertyMap().get("IFNO")).get(0);
        	switchInterface(ifID);
        }
        else
        {
        	EMLogger.logInfo("Click action not defined for this SVG object"+source.getObjectId());
        }
         
    }

	/**
	 * This toggles the level. Any value other than EXPANDED, not only COLLAPSED, leads to
	 * EXPANDED.
	 */
	private void updateHandlerLevel(
		IFTypeEnum ifType,
		String prevLevel)
	{
		//update the levels for the interfaces
		if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
		{
			//Collapse all interfaces for  the T1_E1 into one
			myModelAdapter
				.getHandler(ifType)
				.setMyLevel(
					ViewFrameworkXMLLevelEnum.COLLAPSED);
		}
		else
		{
			//Expand all interfaces for E1_t1 into separate for each
			myModelAdapter
				.getHandler(ifType)
				.setMyLevel(
					ViewFrameworkXMLLevelEnum.EXPANDED);
		}
	}
    /**
     * Switches the controller to the interface with the given id
     * @param id
     */
    private void switchInterface(String id)
    {
        try
        {
            // An id that getTsc cannot resolve throws EMException. It is logged, and no switch
            // happens.
            final InterfaceIDType interfaceId = InterfaceIDType
                .getTsc(id);
            EMLogger.logInfo("User clicked on interface"
                + interfaceId.getInterfaceID());
            final TransmissionBaseController myController = domainModel
                .getTransmissionMainReference();
            // Before a controller reference is set on the model, clicks on an interface only log.
            if (null != myController)
            {
                myController.switchInterface(interfaceId, false);
            }
        }
        catch (EMException e)
        {
            EMLogger
                .logError(
                    "Exception: can't get TSC from InterfaceIDType class :"
                        + e.getMessage(), e);
        }
    }
    
    
    /**
     * Triggers an update of the view model so that the graphic view is redrawn.
     */
    public void updateGraphicView() {

        // Without a registered model trigger, nothing is redrawn. The error is logged instead of
        // thrown.
        if (myModelTriggerInterfaceRef == null) {
            EMLogger.logError("modelTriggerInterface is null");
            return;
        }

        // trigger model update.
        ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent",
            new ViewObject());
        try {
            // The blank ViewObject only carries the UPDATED event. An update failure is logged and
            // not rethrown.
            myModelTriggerInterfaceRef.updateModel(modelEvent);
        } catch (EMException e) {
            EMLogger.logError("updateGraphicView()->Update view-model for view framework failed",e);
        }
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface#registerUIModel(com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface)
     */
    public void registerUIModel(ModelTriggerInterface uiModelRef) {
        myModelTriggerInterfaceRef = uiModelRef;
    }

	public void performZoom(ZoomAction zoomAction)
	{
		// Zoom uses the same static trigger as updateGraphicView and is dropped in the same way
		// when none is registered.
		if (myModelTriggerInterfaceRef == null)
        {
            EMLogger.logError("modelTriggerInterface is null");
            return;
        }
		myModelTriggerInterfaceRef.updateZoom(zoomAction);	
	}

}
