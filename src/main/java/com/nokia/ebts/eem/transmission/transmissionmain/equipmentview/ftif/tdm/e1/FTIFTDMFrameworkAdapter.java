/*
 * Builds the SVG equipment view for E1 or T1 TDM interfaces and maps status calls for interfaces 1
 * to 8 onto the FTIFTDMModel singleton. Each factory method creates a new initializer, listener
 * and model object adapter and passes them with an XML mapping to the framework. It builds the
 * framework and pushes a first update while holding the listener's monitor, then records the
 * resulting panel. Every field is static, so the latest factory call sets the listener and panel
 * that every instance uses for refresh, selection clearing and disposal. Interface IDs arrive as
 * strings and are parsed to int, and IDs outside 1 to 8 change no state.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.EventHandlerCreator;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

import java.util.ArrayList;

/** 
 * Class to adapt the Equipment View specific 
 */

public class FTIFTDMFrameworkAdapter extends EquipmentViewFrameworkAdapter {

  /**
   * Shared model holding the alarm, edit, error, loop and LED state of each interface.
   */
  private static FTIFTDMModel svgViewModel = FTIFTDMModel.getInstance();
  /**
   * Replaced by each factory call and set to null by disposeGraphicView.
   */
  private static UIFrameworkInitializer uiFrameworkInitializer;
  /**
   * Listener of the most recently built view; refreshes cast it to FTIFTDMViewUIListener.
   */
  private static ViewUIListenerInterface viewListener;
  /**
   * Kept false while a view is being built, so refreshViewobject does not push updates into a
   * half-built framework.
   */
  private static boolean isViewPopulated = false;
  /**
   * Panel of the last built view, used by clearSelection.
   */
  private static EMPanel graphicPanel = null;

  public static EMPanel getEquipmentE1View() {

    // Cleared first so refreshes from other callers are skipped until this build finishes.
    isViewPopulated = false;
    uiFrameworkInitializer =
        new UIFrameworkInitializer();
    viewListener = new FTIFTDMViewUIListener();
    ObjectModelAdapterInterface modelAdapter = new FTIFTDMModelObjectAdapter();
    ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces =
        new ArrayList<ModelTriggerRegisterInterface>();
    // The new listener is the only entry in the registrant list, and it is also passed as the view
    // listener.
    modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
    UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

    //Prepare framework data for the model
    //Generic framework populate a model depending on the framework data supplied
    FrameworkDetail frameworkdetail;
    // Build and first update run under the new listener's monitor, so code that synchronizes on
    // the same listener waits until the view has its initial data.
    synchronized(viewListener) {
      // The XML mapping constant is the only input that differs from the T1 factory.
      FrameworkData frameworkData =
          new FrameworkData(UITypeEnum.SVG, modelTriggerRegisterInterfaces, viewListener,
              modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FTIF_TDM_E1_XML_FILE_MAPPING);

      //Create framework detail for the model
      frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);

      ((FTIFTDMViewUIListener) viewListener).updateGraphicView();
    }
    // Set only after a successful build; if makeUIFramework throws, the flag stays false and
    // graphicPanel keeps the earlier panel.
    isViewPopulated = true;
    graphicPanel = frameworkdetail.getMyViewData().getViewUI();
    return graphicPanel;
  }

  /**
   * Same steps as getEquipmentE1View, using the T1 XML mapping.
   */
  public static EMPanel getEquipmentT1View() {

    isViewPopulated = false;
    uiFrameworkInitializer =
        new UIFrameworkInitializer();
    viewListener = new FTIFTDMViewUIListener();
    ObjectModelAdapterInterface modelAdapter = new FTIFTDMModelObjectAdapter();
    ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces =
        new ArrayList<ModelTriggerRegisterInterface>();
    modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
    UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

    //Prepare framework data for the model
    //Generic framework populate a model depending on the framework data supplied
    FrameworkDetail frameworkdetail;
    synchronized(viewListener) {
      FrameworkData frameworkData =
          new FrameworkData(UITypeEnum.SVG, modelTriggerRegisterInterfaces, viewListener,
              modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FTIF_TDM_T1_XML_FILE_MAPPING);

      //Create framework detail for the model
      frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);

      ((FTIFTDMViewUIListener) viewListener).updateGraphicView();
    }
    isViewPopulated = true;
    graphicPanel = frameworkdetail.getMyViewData().getViewUI();
    return graphicPanel;
  }

  @Override
  public void clearAlarm(int index) {
    // Indices 1 to 8 map to the model's eight interface alarm setters; other values change
    // nothing.
    if (index == 1) {
      svgViewModel.setIf1AlarmState(StateEnum.DISABLED);
    } else if (index == 2) {

      svgViewModel.setIf2AlarmState(StateEnum.DISABLED);

    } else if (index == 3) {

      svgViewModel.setIf3AlarmState(StateEnum.DISABLED);

    } else if (index == 4) {

      svgViewModel.setIf4AlarmState(StateEnum.DISABLED);

    } else if (index == 5) {

      svgViewModel.setIf5AlarmState(StateEnum.DISABLED);

    } else if (index == 6) {

      svgViewModel.setIf6AlarmState(StateEnum.DISABLED);

    } else if (index == 7) {

      svgViewModel.setIf7AlarmState(StateEnum.DISABLED);

    } else if (index == 8) {
      svgViewModel.setIf8AlarmState(StateEnum.DISABLED);
    }
  }

  @Override
  public void clearAllAlarm() {
    // Runs for indices 1 to 8, matching the eight branches of clearAlarm.
    for (int iCtr = 1; iCtr < 9; iCtr++)
      clearAlarm(iCtr);
  }

  @Override
  public void clearValues() {
    svgViewModel.clear();
  }

  @Override
  public void setAlarm(int index) {

    if (index == 1) {
      svgViewModel.setIf1AlarmState(StateEnum.ENABLED);
    } else if (index == 2) {

      svgViewModel.setIf2AlarmState(StateEnum.ENABLED);

    } else if (index == 3) {

      svgViewModel.setIf3AlarmState(StateEnum.ENABLED);

    } else if (index == 4) {

      svgViewModel.setIf4AlarmState(StateEnum.ENABLED);

    } else if (index == 5) {

      svgViewModel.setIf5AlarmState(StateEnum.ENABLED);

    } else if (index == 6) {

      svgViewModel.setIf6AlarmState(StateEnum.ENABLED);

    } else if (index == 7) {

      svgViewModel.setIf7AlarmState(StateEnum.ENABLED);

    } else if (index == 8) {
      svgViewModel.setIf8AlarmState(StateEnum.ENABLED);
    }
  }

  @Override
  public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

    try {
      // A non-numeric ID throws, and the generic catch below logs it, so no edit state changes.
      int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
      switch (myInterfaceId) {
        case 1:
          // True selection shows the edit icon as ENABLED, false as DISABLED.
          svgViewModel
              .setIf1EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 2:
          svgViewModel
              .setIf2EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 3:
          svgViewModel
              .setIf3EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 4:
          svgViewModel
              .setIf4EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 5:
          svgViewModel
              .setIf5EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 6:
          svgViewModel
              .setIf6EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 7:
          svgViewModel
              .setIf7EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 8:
          svgViewModel
              .setIf8EditState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        // Returning here also skips the refresh at the end of the method.
        default:
          // Unknown interface: leave the view untouched
          return;
      }
    } catch (Exception myEx) {
      EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
    }
    // Runs after a matched case and after a caught exception, but not for an unknown ID.
    refreshViewobject();
  }

  @Override
  public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

    try {
      // There is no default branch, so unknown IDs are ignored; this method does not refresh, so
      // the new error state is shown only on a later refresh.
      int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
      switch (myInterfaceId) {
        case 1:
          svgViewModel.setIf1ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 2:
          svgViewModel.setIf2ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 3:
          svgViewModel.setIf3ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 4:
          svgViewModel.setIf4ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 5:
          svgViewModel.setIf5ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 6:
          svgViewModel.setIf6ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 7:
          svgViewModel.setIf7ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
        case 8:
          svgViewModel.setIf8ErrorState(isSelected == true ? StateEnum.ENABLED : StateEnum.DISABLED);
          break;
      }
    } catch (Exception myEx) {
      EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
    }
  }

  @Override
  public void setLEDState(InterfaceIDSuper id, boolean isSelected) {

  }

  @Override
  public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopType) {

    // Starts at 0, so a failed parse reaches the switch with 0, matches no case and leaves every
    // loop state unchanged.
    int myInterfaceId = 0;
    try {
      myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
    } catch (Exception myEx) {
      EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
    }

    switch (myInterfaceId) {
      case 1:
        svgViewModel.setIf1LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 2:
        svgViewModel.setIf2LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 3:
        svgViewModel.setIf3LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 4:
        svgViewModel.setIf4LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 5:
        svgViewModel.setIf5LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 6:
        svgViewModel.setIf6LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 7:
        svgViewModel.setIf7LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
      case 8:
        svgViewModel.setIf8LoopState(isIfLoop(loopType) == true ? StateEnum.ENABLED
            : StateEnum.DISABLED);
        break;
    }
  }

  /**
   * Only equipment, line and payload loops count as looped; any other value, null included,
   * returns false. For example, LOOP_TO_INTERFACE_LINE on interface 3 sets If3LoopState to
   * ENABLED.
   */
  private boolean isIfLoop(InterfaceLoopType loopType) {

    if ((loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT)
        || (loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE)
        || (loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD))
      return true;
    return false;
  }

  /**
   * This overload drives the LED state rather than loop state: INTERFACE_USAGE_YES gives ENABLED,
   * any other usage gives DISABLED.
   */
  @Override
  public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType) {

    try {
      int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

      switch (myInterfaceId) {
        case 1:
          svgViewModel
              .setIf1Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 2:
          svgViewModel
              .setIf2Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 3:
          svgViewModel
              .setIf3Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 4:
          svgViewModel
              .setIf4Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 5:
          svgViewModel
              .setIf5Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 6:
          svgViewModel
              .setIf6Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 7:
          svgViewModel
              .setIf7Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
        case 8:
          svgViewModel
              .setIf8Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                  : StateEnum.DISABLED);
          break;
      }
    } catch (Exception myEx) {
      EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#
   * setTransmissionReference(com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController)
   */
  @Override
  public void setTransmissionReference(TransmissionBaseController myController) {
    // The controller is stored in the model before the refresh, so the refreshed view can read it.
    svgViewModel.setTransmissionMainReference(myController);
    refreshViewobject();
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearEditState() 
   */
  @Override
  public void clearEditState() {
    // Delegates resetting of the edit states to the model.
    svgViewModel.clearEditValues();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#
   * refreshViewobject()
   */
  @Override
  public void refreshViewobject() {
    // The listener is null before the first factory call, and the flag is false while a build is
    // under way.
    if (viewListener != null && isViewPopulated) {
      ((FTIFTDMViewUIListener) viewListener).updateGraphicView();
    }
  }

  public void disposeGraphicView() {
    // The initializer is disposed only if it is set; the listener and panel fields are left as
    // they are.
    if(uiFrameworkInitializer != null) {
      uiFrameworkInitializer.dispose();
    }
    // Cleared so that a repeated dispose call skips the dispose step.
    uiFrameworkInitializer = null;
  }

  /* 
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setSelectedState(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper) 
   */
  @Override
  public void setSelectedState(InterfaceIDSuper interfaceID) {
    // Nothing to be done for this case - No implementation.
  }

  /* 
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearSelection() 
   */
  @Override
  public void clearSelection() {
    // The panel is cast to UpdateViewUIInterface, so a built panel that does not implement it
    // would throw ClassCastException here.
    if(graphicPanel != null) {
      ((UpdateViewUIInterface)graphicPanel).clearSelection();
    }
  }
}
