/*
 * Receives events from an SVG view framework and passes refresh and zoom requests back to it. Each
 * event's unit ID is looked up as a ViewObject through the model object adapter's static lookup,
 * then dispatched by action type. A click on a twister button flips the level of the handler for
 * the parent's interface type between expanded and collapsed. The domain model singleton's update
 * is then called with this listener. The framework hands in a ModelTriggerInterface through
 * registerUIModel, and updateGraphicView and performZoom only log an error until that has
 * happened.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn;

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

/**
 * This class handles events generated from UI (View). 
 * 
 */
public class FSMPAoPSNViewUIListener implements
    ViewUIListenerInterface,
    ModelTriggerRegisterInterface {

  /**
   * Gives the per-interface-type handlers whose level a twister click flips; only the
   * model-adapter constructor assigns it.
   */
  private FSMPAoPSNModelObjectAdapter myModelAdapter = null;
  /**
   * Singleton model that is told after every event and that supplies the transmission controller
   * used by switchInterface.
   */
  private FSMPAoPSNModel domainModel = FSMPAoPSNModel.getInstance();
  /**
   * Static, so the last reference registered by any instance serves every instance; null until
   * registerUIModel runs.
   */
  private static ModelTriggerInterface myModelTriggerInterfaceRef = null;

  /**
   * Constructor.
   * 
   * @param adapter
   */
  public FSMPAoPSNViewUIListener(FSMPAoPSNFrameworkAdapter adapter) {
  }

  public FSMPAoPSNViewUIListener(FSMPAoPSNModelObjectAdapter modelAdapter) {
    myModelAdapter = modelAdapter;  
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface
   * #handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String)
   */
  @Override
  public void handleEvent(String unitID, ActionTypeEnum event, String data) {

    //Get corresponding view object to SVG unit id
    ViewObject source =
        FSMPAoPSNModelObjectAdapter.getViewObject(unitID);

    // An unknown unit ID is only logged; control still reaches the model update below.
    if (source == null) {
      EMLogger.logError("View Object not found");
    } else if (event == ActionTypeEnum.ITEM_STATE_CHANGED) {

      handleEventForItemStateChange(source, data);
    } else if (event == ActionTypeEnum.CLICK) {

      handleEventForClick(source);
    }
    // Reached for every event, including an unknown source and action types other than item-state
    // change and click.
    domainModel.update(this);
  }


  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface
   * #handleEvent(java.lang.String, com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum, java.lang.String,
   * java.lang.Object)
   */
  @Override
  public void handleEvent(String unitID, ActionTypeEnum event, String data,
      Object objGain) {
  }



  private void handleEventForItemStateChange(ViewObject source, String data) {
  }

  private void handleEventForClick(ViewObject source) {

    // The twister's parent is resolved to an interface type; a lookup failure is logged and the
    // level update still runs.
    if (source.getObjectType() == ObjectTypeEnum.TWISTER_BUTTON_OBJ) {
      IFTypeEnum ifType = null;
      try {
        ifType = IFTypeEnum.getIFTypeEnum(source.getParent());
      } catch (EMException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
      updateHandlerLevel(ifType, source.getLevel());
    } else if (source.getObjectType() == ObjectTypeEnum.EIF_PANEL) {
    //currently we are not doing anything on panel click
    } else {
      // Any object type other than twister or panel only produces an info log.
      EMLogger.logInfo("Click action not defined for this SVG object"
          + source.getObjectId());

    }
  }

  /**
   * @param ifType
   * @param prevLevel
   */
  private void updateHandlerLevel(IFTypeEnum ifType, String prevLevel) {

    // Only an exact EXPANDED string collapses the handler; any other level, COLLAPSED included,
    // expands it, so EXPANDED becomes COLLAPSED and COLLAPSED becomes EXPANDED. prevLevel must not
    // be null.
    if (prevLevel.equals(ViewFrameworkXMLLevelEnum.EXPANDED.toString()))
      myModelAdapter.getHandler(ifType).setMyLevel(
          ViewFrameworkXMLLevelEnum.COLLAPSED);
    else
      myModelAdapter.getHandler(ifType).setMyLevel( 
          ViewFrameworkXMLLevelEnum.EXPANDED);
  }

  /**
   * Switch the interface on the selected interface
   * 
   * @param the id of the selection
   */
  private void switchInterface(String id) {

    try {
      // If the ID cannot be mapped, the EMException is caught below and no switch takes place.
      InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
      EMLogger.logInfo("User clicked on interface" + interfaceId.getInterfaceID());
      TransmissionBaseController myController = domainModel.getTransmissionMainReference();
      // Without a controller in the domain model the request is dropped without a log entry.
      if(null != myController) {
        myController.switchInterface(interfaceId, false);
      }
    } catch (EMException e) {
      EMLogger.logError("Exception: can't get TSC from InterfaceIDType class :"
          + e.getMessage(), e);
    }
  }

  /**
   * To update the model on the view
   * 
   */
  public void updateGraphicView() {

    //Set the data in model
    if (myModelTriggerInterfaceRef == null) {
      EMLogger.logError("modelTriggerInterface is null");
    } else {

      ModelEvent modelEvent =
          new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
      //Send only the model name for update

      modelEvent.setViewData("modelEvent");

      // An update failure is logged and not rethrown, so callers cannot tell whether the view
      // changed.
      try {
        //Update the view-model
        myModelTriggerInterfaceRef.updateModel(modelEvent);
      } catch (EMException e) {
        EMLogger.logError("Update view-model for view framework failed", e);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface
   * #registerUIModel(com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface)
   */
  @Override
  public void registerUIModel(ModelTriggerInterface uiModelRef) {

    // Replaces the reference for all instances, because the field is static.
    myModelTriggerInterfaceRef = uiModelRef;
  }

  /**
   * To perform zoom on model (when zoom utility is used)
   * 
   */
  public void performZoom(ZoomAction zoomAction2) {
    // Zoom requests made before registration are dropped after logging.
    if (myModelTriggerInterfaceRef == null) {
      EMLogger.logError("modelTriggerInterface is null");
    } else {
      myModelTriggerInterfaceRef.updateZoom(zoomAction2);
    }
  }

}
