/*
 * Builds a Swing equipment view for E1 or T1 TDM interfaces through the view framework, then
 * forwards per-interface state (edit icon, error, loop, LED usage, alarm, selection) into the E1T1
 * interface list of a singleton model and redraws the view. The model, framework initializer, view
 * listener, populated flag and panel are static, so every adapter instance shares them, and a
 * static view builder must run before refresh or dispose can reach a listener. Most setters accept
 * interface ids 1 to 16 and fold them onto eight model slots with modulo 8. Redraws happen only
 * once a build has completed.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1;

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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.EventHandlerCreator;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

import java.util.ArrayList;

public class FSM_EthE1T1_TDM_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter {

    /**
     * Instance of equipment view model object.
     */
    private static EthE1T1_TDM_E1Model svgViewModel = EthE1T1_TDM_E1Model
            .getInstance();
    private static UIFrameworkInitializer uiFrameworkInitializer;
    private static ViewUIListenerInterface viewListener;
    private static boolean isViewPopulated = false;

    /**
     * Kept from the last view build so clearSelection can reset selection on the visible panel;
     * stays null until a view is built.
     */
    private static EMPanel graphicPanel = null;
	
    /**
     * Get the equipment view
     * @return EMPanel view UI object
     */
    public static EMPanel getEquipmentE1View() {
        // Cleared first so any refreshViewobject call made while the framework is being built
        // skips the redraw instead of drawing a half-built view.
        isViewPopulated = false;
        ObjectModelAdapterInterface modelAdapter = new EthE1T1_TDM_E1ModelObjectAdapter();
        // Replaces the shared static listener, so later refreshes and disposeGraphicView act on
        // this view and no longer on any earlier one.
        viewListener = new EthE1T1_TDM_E1ViewUIListener(
                (EthE1T1_TDM_E1ModelObjectAdapter) modelAdapter);

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces
                .add((ModelTriggerRegisterInterface) viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        FrameworkDetail frameworkdetail = null;
        // Locks the new listener, which is also the monitor disposeGraphicView takes while this
        // listener is current, so a dispose cannot run in the middle of construction.
        synchronized (viewListener) {
            uiFrameworkInitializer = new UIFrameworkInitializer();
            // The XML mapping constant is the only input that differs from getEquipmentT1View; it
            // selects the E1 layout.
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
                    modelTriggerRegisterInterfaces, viewListener, modelAdapter,
                    eqptViewEventHandlerCreator,
                    ConfigUtilType.FSM_ETHE1T1_TDM_E1_XML_FILE_MAPPING);
            // The graphic is drawn once inside the lock from the model's current state, before the
            // flag below allows later refreshes.
            frameworkdetail = uiFrameworkInitializer
                    .makeUIFramework(frameworkData);

            ((EthE1T1_TDM_E1ViewUIListener) viewListener).updateGraphicView();
        }

        isViewPopulated = true;
        // The view data is read only after makeUIFramework returned, so frameworkdetail is set
        // here.
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * Get the equipment view
     * @return EMPanel view UI object
     */
    public static EMPanel getEquipmentT1View() {
        
        // Same sequence as getEquipmentE1View, with the same listener and model types; only the T1
        // mapping constant differs.
        isViewPopulated = false;
        ObjectModelAdapterInterface modelAdapter = new EthE1T1_TDM_E1ModelObjectAdapter();
        viewListener = new EthE1T1_TDM_E1ViewUIListener(
                (EthE1T1_TDM_E1ModelObjectAdapter) modelAdapter);

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces
                .add((ModelTriggerRegisterInterface) viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        FrameworkDetail frameworkdetail = null;
        synchronized (viewListener) {
            uiFrameworkInitializer = new UIFrameworkInitializer();
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
                    modelTriggerRegisterInterfaces, viewListener, modelAdapter,
                    eqptViewEventHandlerCreator,
                    ConfigUtilType.FSM_ETHE1T1_TDM_T1_XML_FILE_MAPPING);
            frameworkdetail = uiFrameworkInitializer
                    .makeUIFramework(frameworkData);

            ((EthE1T1_TDM_E1ViewUIListener) viewListener).updateGraphicView();
        }

        isViewPopulated = true;
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * @param interfaceID
     *            of the interface from where the event is fired
     * @param isSelected
     *            flag to represent true and false.
     */
    @Override
    public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
        // A non-numeric id throws NumberFormatException, and this method does not catch it.
        int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
        // Covers ids 1 to 16, which are folded onto slots 1 to 8: id 3 stays 3 (list index 2), id
        // 11 gives 11 % 8 = 3, and id 16 gives 0, which becomes 8 (index 7).
        if (myInterfaceId >= 1 && myInterfaceId <= 8
                || myInterfaceId >= 9 && myInterfaceId <= 16) {
            myInterfaceId = myInterfaceId % 8;
            if (myInterfaceId == 0) {
                myInterfaceId = 8;
            }
            ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                    myInterfaceId - 1)).setEditIconState(isSelected ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        }
    }

    /**
     * @param interfaceID
     *            of the interface from where the event is fired
     * @param isSelected
     *            flag to represent true and false.
     */
    @Override
    public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

        int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
        // Only ids 1 to 8 are used, directly and without folding; ids 9 to 16 and any others leave
        // the model unchanged.
        if (myInterfaceId >= 1 && myInterfaceId <= 8) {
            ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                    myInterfaceId - 1)).setErrorState(isSelected ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        }
    }

    /**
     * This will set the reference of the transmission base controller
     * 
     * @param myController
     *            transmission base controller
     */
    @Override
    public void setTransmissionReference(TransmissionBaseController myController) {
        // Redraws straight away so the view reflects the new controller reference, but only if a
        // view is already populated.
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }

    @Override
    public void clearValues() {
        svgViewModel.clear();
    }

    /**
     * @param myInterfaceId
     *            interface id receieve from TDM model.
     * @param stateEnum
     *            specifies the enable and disable state.
     */
    public void setE1T1LoopState(int myInterfaceId, StateEnum stateEnum) {
        ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                myInterfaceId - 1)).setLoopState(stateEnum);
    }

    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID,
            InterfaceLoopType loopType) {

        int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
        // Only ids 9 to 16 reach the model here, for example 13 gives 13 % 8 = 5; ids 1 to 8 are
        // ignored.
        if (myInterfaceId >= 9 && myInterfaceId <= 16) {
            myInterfaceId = myInterfaceId % 8;
            if (myInterfaceId == 0) {
                myInterfaceId = 8;
            }
            // Any of the three loop types lights the loop state; every other value, including
            // null, turns it off.
            if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
                    || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
                    || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
                setE1T1LoopState(myInterfaceId, StateEnum.ENABLED);
            } else {
                setE1T1LoopState(myInterfaceId, StateEnum.DISABLED);
            }
        }
    }

    /**
     * @param myInterfaceId
     *            interface id receieve from TDM model.
     * @param stateEnum
     *            specifies the enable and disable state.
     */
    public void setE1T1LedState(int myInterfaceId, StateEnum stateEnum) {
        ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                myInterfaceId - 1)).setLedState(stateEnum);

    }

    /**
     * Despite the name, this overload drives the LED state from interface usage, for ids 1 to 16
     * folded onto slots 1 to 8; it does not redraw.
     */
    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID,
            InterfaceUsageType loopType) {
        int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
        if (myInterfaceId >= 1 && myInterfaceId <= 8 || myInterfaceId >= 9
                && myInterfaceId <= 16) {
            myInterfaceId = myInterfaceId % 8;
            if (myInterfaceId == 0) {
                myInterfaceId = 8;
            }

            if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
                setE1T1LedState(myInterfaceId, StateEnum.ENABLED);
            } else {
                setE1T1LedState(myInterfaceId, StateEnum.DISABLED);
            }
        }
    }

    @Override
    public void clearAlarm(int index) {
        // Same folding as setAlarm: id 10 clears slot 2. Ids outside 1 to 16 are ignored, and no
        // redraw is made.
        if (index >= 1 && index <= 8 || index >= 9 && index <= 16) {
            index = index % 8;
            if (index == 0) {
                index = 8;
            }
            ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                    index - 1)).setAlarmState(StateEnum.DISABLED);
        }
    }

    @Override
    public void clearAllAlarm() {
        int i;
        // Clears ids 1 to 4 directly; the second loop's ids 9 to 16 fold onto slots 1 to 8, so
        // every slot ends up cleared.
        for (i = 1; i < 5; i++) {
            clearAlarm(i);
        }
        for (i = 9; i < 17; i++) {
            clearAlarm(i);
        }
    }

    @Override
    public void setAlarm(int index) {
        // Id 9 gives 9 % 8 = 1, so it sets slot 1, the same slot as id 1.
        if (index >= 1 && index <= 8 || index >= 9 && index <= 16) {
            index = index % 8;
            if (index == 0) {
                index = 8;
            }
            ((TransmissionIFObject) svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(
                    index - 1)).setAlarmState(StateEnum.ENABLED);
        }
    }

    /**
     * Intentionally empty; LED state is set through the InterfaceUsageType overload of
     * setIfLoopState.
     */
    @Override
    public void setLEDState(InterfaceIDSuper id, boolean isSelected) {
    }

    @Override
    public void clearEditState() {
        svgViewModel.clearEditValues();

    }

    @Override
    public void refreshViewobject() {
        // Does nothing before the first build completes or while a build is in progress.
        if (viewListener != null && isViewPopulated) {
            ((EthE1T1_TDM_E1ViewUIListener) viewListener).updateGraphicView();
        }
    }

    public void disposeGraphicView() {
        // Must be called after a view build, because locking on a null listener throws
        // NullPointerException.
        synchronized (viewListener) {
            if (uiFrameworkInitializer != null) {
                uiFrameworkInitializer.dispose();
            }
            // Nulled so that a second dispose does nothing and the next build creates a new
            // initializer.
            uiFrameworkInitializer = null;
        }
    }

    @Override
    public void setSelectedState(InterfaceIDSuper interfaceID) {

        try {
            // No folding here: the id is used directly as a 1-based list position, and any parse
            // or index error is logged and swallowed, skipping the redraw.
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            ifObj.setSelectionState(Boolean.TRUE);
            refreshViewobject();
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIPATDMModel", myEx);
        }
    }

    @Override
    public void clearSelection() {
        // The null checks let this run before any model list exists.
        if( svgViewModel != null && svgViewModel.getInterafceList(IFTypeEnum.E1T1) != null) {
          for (TransmissionIFObject ifObj : svgViewModel.getInterafceList(IFTypeEnum.E1T1)) {
              ifObj.setSelectionState(Boolean.FALSE);
          }
        }
        // Relies on the framework's panel implementing UpdateViewUIInterface; otherwise the cast
        // throws ClassCastException.
        if( graphicPanel != null) {
            ((UpdateViewUIInterface) graphicPanel).clearSelection();
        } 
        refreshViewobject();
    }

}
