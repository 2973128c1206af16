/*
 * Carries user events from the FRM EAC graphic view to its controller, and update and zoom
 * requests to the UI model. registerUIModel stores the model and sets a flag that
 * updateGraphicView checks. handleEvent resolves the view object through the controller; for a
 * click on an FRM detail object it reads the LinkID and PositionInChain properties and sets the
 * selected FRM. Exceptions raised inside its try block, and EMException from updateModel, are
 * logged rather than rethrown.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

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
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;

/**
 * Listener class for events of the FRM EAC graphic view and their handling.
 */
public class FRMEACGraphicViewListener implements ModelTriggerRegisterInterface,
        ViewUIListenerInterface {
    private ModelTriggerInterface modelTriggerInterface;
    private FRMEACGraphicViewController controller;
    /**
     * Stays false until registerUIModel runs, so updateGraphicView does nothing before
     * registration.
     */
    private boolean isRegister = false;

    /**
     * A null controller is accepted; updateGraphicView and registerUIModel never use it, but
     * handleEvent does.
     */
    public FRMEACGraphicViewListener(FRMEACGraphicViewController ctrl) {
        controller = ctrl;
    }

    /**
     * Sends an update event to the registered UI model, if any.
     */
    public void updateGraphicView() {
        ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED,
                "UpdateEvent", new ViewObject());
        try {
            if (isRegister) {
                (modelTriggerInterface).updateModel(modelEvent);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Handles different events.
     * 
     * @param unitID
     *            Unique id of the ViewObject.
     * @param actionType
     *            Action type of performed on ViewObject.
     * @param data
     *            Contains user input data.
     */
    @Override
    public void handleEvent(String unitID, ActionTypeEnum actionType,
    		String data) {
    	// These two lookups sit outside the try, so anything they throw reaches the caller instead
    	// of the log.
    	ViewObject affectedVOb=controller.fetchViewObject(unitID);
    	ObjectTypeEnum vObType=affectedVOb.getObjectType();
        try {
        	if(ObjectTypeEnum.FRM_DETAIL_OBJ.equals(vObType)){
        		if(ActionTypeEnum.CLICK.equals(actionType)){
        			ArrayList<String> frmPosition = new ArrayList<String>();
        			ArrayList<String> chainPosition = new ArrayList<String>();
        			//Extracting LinkID			
        			chainPosition=(ArrayList<String>)affectedVOb.getPropertyMap().get("LinkID");
        			// Each property holds a list of strings and only its first element is used; a
        			// missing property or an empty list throws, and the generic catch logs it.
        			LinkIdEnum linkId = LinkIdEnum.getLinkIdEnum(chainPosition.get(0));
        			//Extracting PositionInChain			
        			frmPosition=(ArrayList<String>)affectedVOb.getPropertyMap().get("PositionInChain");
        			PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(frmPosition.get(0));
        			controller.setSelectedFRM(linkId, positionInChain);
        		}
        	}
        }catch(EMException ex){
        	EMLogger.logError(ex.getMessage(), ex);
        }catch(Exception ex){
        	EMLogger.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Registers the UI model that receives the view updates.
     * 
     * @param uiModelRef
     *            UIModel listener
     */
    @Override
    public void registerUIModel(ModelTriggerInterface uiModelRef) {
        this.modelTriggerInterface = uiModelRef;
        isRegister = true;
    }

    public void performZoom(ZoomAction zoomAction) {
        // Unlike updateGraphicView this does not check isRegister, so registerUIModel must have
        // run first or the call fails on the null model.
        modelTriggerInterface.updateZoom(zoomAction);
    }

	/**
	 * Events delivered with the extra object argument are accepted and ignored.
	 */
	@Override
	public void handleEvent(String unitID, ActionTypeEnum event, String data,
			Object objGain) {
	}
}
