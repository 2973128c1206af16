/*
 * Builds the Swing equipment view for this unit's E1 TDM interfaces through the view framework and
 * maps interface state changes onto the E1T1 list of a singleton model. No T1 view exists here,
 * and the view-building method, refresh and dispose share static state: the initializer, the
 * listener, a populated flag and the panel. Interface ids are used directly as 1-based list
 * positions with no folding. Most setters catch and log errors from bad ids, and alarm clearing
 * does nothing in this adapter.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm;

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

public class FIFATDMFrameworkAdapter extends EquipmentViewFrameworkAdapter {

    /**
     * Instance of equipment view model object.
     */
    private static FIFATDMModel svgViewModel = FIFATDMModel.getInstance();
    private static UIFrameworkInitializer uiFrameworkInitializer;
    private static ViewUIListenerInterface viewListener;
    private static boolean isViewPopulated = false;

    private static EMPanel graphicPanel;

    /**
     * Get the equipment view
     * 
     * @return EMPanel view UI object
     */
    public static EMPanel getEquipmentE1View() {
        // Blocks redraws until construction has finished, in the same way refreshViewobject checks
        // it.
        isViewPopulated = false;
        // Unlike the E1 adapter of the other unit, the initializer is created before the listener
        // and outside the lock.
        uiFrameworkInitializer = new UIFrameworkInitializer();
        ObjectModelAdapterInterface modelAdapter = new FIFATDMModelObjectAdapter();
        // Goes through the static setter, which replaces the shared listener used by refresh and
        // selection.
        setViewListener(new FIFATDMViewUIListener(
                (FIFATDMModelObjectAdapter) modelAdapter));

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces
                .add((ModelTriggerRegisterInterface) viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        FrameworkDetail frameworkdetail = null;
        // Locks the new listener so the framework build and the first draw form one step.
        synchronized (viewListener) {

            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
                    modelTriggerRegisterInterfaces, viewListener, modelAdapter,
                    eqptViewEventHandlerCreator,
                    ConfigUtilType.FIFA_TDM_E1_XML_FILE_MAPPING);
            frameworkdetail = uiFrameworkInitializer
                    .makeUIFramework(frameworkData);
            ((FIFATDMViewUIListener) viewListener).updateGraphicView();
        }
        isViewPopulated = true;
        // Stored so that clearSelection can reach the panel later.
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * Get the equipment view; no T1 view exists for this unit.
     * 
     * @return always null
     */
    public static EMPanel getEquipmentT1View() {
        // Callers must handle a null panel, since this unit has only the E1 layout.
        return null;
    }

    @Override
    public void clearValues() {
        svgViewModel.clear();
    }

    @Override
    public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

        try {
            // Id 3 addresses list index 2; a non-numeric or out-of-range id is logged and the
            // model is left as it was.
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            final TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            ifObj.setEditIconState(isSelected ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIFATDMModel" + myEx.getMessage(),
                    myEx);
        }
        // Placed after the catch, so the redraw runs even when the update failed.
        refreshViewobject();
    }

    @Override
    public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            final TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            ifObj.setErrorState(isSelected ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIFATDMModel" + myEx.getMessage(),
                    myEx);
        }
        refreshViewobject();
    }

    @Override
    public void setTransmissionReference(TransmissionBaseController myController) {
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }

    @Override
    public void setAlarm(int index) {
        // No range check and no try block: an index below 1 or past the list size throws to the
        // caller, and no redraw follows.
        final TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                .getInterfaceList(IFTypeEnum.E1T1).get(index - 1);
        ifObj.setAlarmState(StateEnum.ENABLED);
    }

    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID,
            InterfaceLoopType loopType) {
        // Declared outside the try so the value is available once parsing has succeeded; it stays
        // 0 if parsing throws.
        int myInterfaceId = 0;
        try {
            myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            final TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            ifObj.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIFATDMModel" + myEx.getMessage(),
                    myEx);
        }
    }

    /**
     * True only for the three loop types; every other value, including null, counts as no loop.
     */
    private boolean isIfLoop(InterfaceLoopType loopType) {
        if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
                || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
                || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID,
            InterfaceUsageType loopType) {
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            final TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            // Interface usage YES switches the LED on; any other value switches it off. There is
            // no redraw here.
            ifObj.setLedState((loopType == InterfaceUsageType.INTERFACE_USAGE_YES) ? StateEnum.ENABLED
                    : StateEnum.DISABLED);
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIFATDMModel" + myEx.getMessage(),
                    myEx);
        }
    }

    /**
     * Intentionally empty; LED state is driven by the InterfaceUsageType overload of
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
        // Skips the redraw until a view has been fully built.
        if (viewListener != null && isViewPopulated) {
            ((FIFATDMViewUIListener) viewListener).updateGraphicView();
        }
    }

    public void disposeGraphicView() {
        // Takes no lock and checks for null, so it can be called when no view was ever built.
        if (uiFrameworkInitializer != null) {
            uiFrameworkInitializer.dispose();
        }
        uiFrameworkInitializer = null;
    }

    /**
     * Static, and writes the shared field by class name because the parameter hides it.
     */
    protected static void setViewListener(ViewUIListenerInterface viewListener) {
        FIFATDMFrameworkAdapter.viewListener = viewListener;
    }

    @Override
    public void setSelectedState(InterfaceIDSuper interfaceID) {
        try {
            // The id is used directly as a 1-based position; errors are logged and the redraw is
            // skipped.
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
            ifObj.setSelectionState(Boolean.TRUE);
            refreshViewobject();
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),
                    myEx);
        }

    }

    @Override
    public void clearSelection() {
        // Guards against a missing list before resetting every interface's selection.
        if (svgViewModel != null
                && svgViewModel.getInterfaceList(IFTypeEnum.E1T1) != null) {
            for (TransmissionIFObject ifObj : svgViewModel
                    .getInterfaceList(IFTypeEnum.E1T1)) {
                ifObj.setSelectionState(Boolean.FALSE);
            }
        }
        // Relies on the built panel implementing UpdateViewUIInterface.
        if (graphicPanel != null) {
            ((UpdateViewUIInterface) graphicPanel).clearSelection();
        }
        refreshViewobject();
    }

	/**
	 * Empty, so alarm states set by setAlarm stay in the model until clearValues resets it.
	 */
	@Override
	public void clearAlarm(int index) {
	}

	/**
	 * Empty, like clearAlarm.
	 */
	@Override
	public void clearAllAlarm() {
	}
}
