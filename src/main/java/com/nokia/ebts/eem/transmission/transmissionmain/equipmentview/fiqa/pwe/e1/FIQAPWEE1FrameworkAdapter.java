/*
 * Builds the Swing graphic view for the E1 or T1 pseudowire equipment panel through the view
 * framework, and maps per-interface state changes (edit, error, alarm, loop, LED, selection) onto
 * the interface lists of a shared singleton model. The static factory methods combine a model
 * object adapter, a view listener that is also the model trigger, and an event handler creator
 * into a FrameworkData. They keep the initializer, the listener and the resulting panel in static
 * fields. Instance methods parse the interface id, pick the PWE, Ethernet or E1T1 list by the id's
 * runtime type, fold the number into a one-based slot, update that object and often redraw through
 * refreshViewobject. Redraws happen only once a view has been fully built, which the populated
 * flag tracks.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1;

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
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.EventHandlerCreator;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

import java.util.ArrayList;

/**
 * 
 * FIQA PWE Equipment view FIQA PWE framework adapter
 */
public class FIQAPWEE1FrameworkAdapter extends EquipmentViewFrameworkAdapter {
    /**
     * Singleton model shared by every adapter instance; all state setters below write into its
     * PWE, ETHERNET and E1T1 interface lists, which are read with zero-based indexes.
     */
    protected static final FIQAPWEE1Model svgViewModel = FIQAPWEE1Model.getInstance();
    /**
     * Static, so one initializer serves the whole class; it is replaced on every view build and
     * set to null by disposeGraphicView.
     */
    private static UIFrameworkInitializer uiFrameworkInitializer;
    /**
     * Created anew on each view build; instance methods read it through the static getter, so they
     * act on the most recently built view.
     */
    private static ViewUIListenerInterface viewListener;
    /**
     * False while a view is being built, so that refreshViewobject does not redraw a half-made
     * framework; set true once makeUIFramework and the first redraw are done.
     */
    private static boolean isViewPopulated;
    /**
     * Last panel returned by a view build; clearSelection casts it to UpdateViewUIInterface to
     * clear the panel's own selection.
     */
    private static EMPanel graphicPanel;

    /**
     * Provides the graphic view
     * 
     * @return graphic view
     */
    public static EMPanel getEquipmentE1View() {
        // The view is marked unpopulated first, so any refreshViewobject call made while the
        // framework is assembled does nothing.
        setViewPopulated(false);
        setUiFrameworkInitializer(new UIFrameworkInitializer());

        // The same adapter object goes to the listener and to FrameworkData, so the listener and
        // the framework work on one model adapter.
        ObjectModelAdapterInterface modelAdapter = new FIQAPWEE1ModelObjectAdapter();

        setViewListener(new FIQAPWEE1ViewUIListener((FIQAPWEE1ModelObjectAdapter) modelAdapter));

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces =
                new ArrayList<ModelTriggerRegisterInterface>();

        // The listener is the only model trigger registrant, which is how model changes reach it.
        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) getViewListener());

        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

        FrameworkDetail frameworkdetail;
        // Holding the listener's monitor covers framework creation and the first redraw, so other
        // code that synchronizes on the same listener cannot run between them.
        synchronized (getViewListener()) {
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces,
                    getViewListener(), modelAdapter, eqptViewEventHandlerCreator,
                    ConfigUtilType.FIQA_PWE_E1_XML_FILE_MAPPING);
            // The E1 mapping constant selects which XML layout the framework loads.
            frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);

            ((FIQAPWEE1ViewUIListener) getViewListener()).updateGraphicView();
        }
        // Only from here on may refreshViewobject redraw.
        setViewPopulated(true);

        // Stored in the static field for clearSelection as well as returned.
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * Builds the framework in the same steps as getEquipmentE1View and differs only in passing the
     * T1 XML mapping, so both views use the same adapter and listener classes.
     */
    public static EMPanel getEquipmentT1View() {
        setViewPopulated(false);
        setUiFrameworkInitializer(new UIFrameworkInitializer());

        ObjectModelAdapterInterface modelAdapter = new FIQAPWEE1ModelObjectAdapter();

        setViewListener(new FIQAPWEE1ViewUIListener((FIQAPWEE1ModelObjectAdapter) modelAdapter));

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces =
                new ArrayList<ModelTriggerRegisterInterface>();

        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) getViewListener());

        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

        FrameworkDetail frameworkdetail;

        synchronized (getViewListener()) {

            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces,
                    getViewListener(), modelAdapter, eqptViewEventHandlerCreator,
                    ConfigUtilType.FIQA_PWE_T1_XML_FILE_MAPPING);
            frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);

            ((FIQAPWEE1ViewUIListener) getViewListener()).updateGraphicView();
        }
        setViewPopulated(true);

        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * Sets the edit icon
     * 
     * @param interfaceID
     * @param isSelected
     */
    @Override
    public void setEditIcon(final InterfaceIDSuper interfaceID, final boolean isSelected) {
        try {
            // The id string must parse as an integer; a NumberFormatException is caught below and
            // logged, the icon stays unchanged, and refreshViewobject still runs.
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            if (interfaceID instanceof PseudowireIDType) {
                // Folds the pseudowire number into a one-based slot: 23 % 20 gives 3, so list
                // index 2 is updated; a multiple of 20 gives 0, and get(-1) throws, which the
                // catch logs.
                myInterfaceId = myInterfaceId % 20;
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId - 1);

                ifObj.setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else if (interfaceID instanceof EthernetInterfaceIDType) {
                // Ethernet numbers fold modulo 4, e.g. 6 gives 2 and index 1; a multiple of 4
                // gives index -1 and the exception is caught.
                myInterfaceId = myInterfaceId % 4;
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);

                ifObj.setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else {
                // Any other id type is treated as E1/T1 and folded modulo 8, e.g. 11 gives 3 and
                // index 2.
                myInterfaceId = myInterfaceId % 8;
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
                ifObj.setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(), myEx);
        }

        // Runs even after a logged failure, and does nothing until a view has been populated.
        refreshViewobject();
        return;
    }

    /**
     * Sets the error icon
     * 
     * @param interfaceID
     * @param isSelected
     */
    @Override
    public void setErrorIcon(final InterfaceIDSuper interfaceID, final boolean isSelected) {
        try {
            // Unlike setEditIcon, the number is not folded, so it must already be a one-based
            // position in the chosen list; an out-of-range value throws and is only logged. No
            // redraw follows in this method.
            final int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

            if (interfaceID instanceof PseudowireIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId - 1);
                ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else if (interfaceID instanceof EthernetInterfaceIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
                ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
                ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }
        return;
    }

    /**
     * Sets the model transmission reference
     */

    @Override
    public void setTransmissionReference(final TransmissionBaseController myController) {
        // Hands the controller to the shared model, then redraws so the view reflects it.
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }

    /**
     * Clear equipment values
     */
    @Override
    public void clearValues() {
        // Clears the shared singleton model, which every view reading that model sees.
        svgViewModel.clear();

        final Runnable r = new Runnable() {

            @Override
            public void run() {
                final Runtime r = Runtime.getRuntime();
                final long mem1 = r.freeMemory();
                EMLogger.logInfo(" --> Free memory bfore garbage collection @ clearValues : " + mem1);
                r.gc();
                final long mem2 = r.freeMemory();
                EMLogger.logInfo(" --> Free memory after allocation @ clearValues : " + mem2);
            }
        };
        return;
    }

    @Override
    public void clearAlarm(int index) {
        // The number encodes the list: 1–8 and 81–88 both go to PWE, where % 80 leaves 1–8
        // unchanged and turns 81–88 into 1–8; 71–73 % 70 give Ethernet 1–3; 9–12 % 8 give E1T1
        // 1–4, e.g. 10 becomes 2 and index 1. Any other number is ignored.
        if ((index >= 1 && index <= 8) || (index >= 81 && index <= 88)) {
            index = index % 80;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(index - 1);
            // This method does not call refreshViewobject, so the view is not redrawn by it.
            ifObj.setAlarmState(StateEnum.DISABLED);
        } else if (index >= 71 && index <= 73) {
            index = index % 70;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(index - 1);
            ifObj.setAlarmState(StateEnum.DISABLED);
        } else if (index >= 9 && index <= 12) {
            index = index % 8;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index - 1);
            ifObj.setAlarmState(StateEnum.DISABLED);
        }

    }

    @Override
    public void clearAllAlarm() {
        int i;
        // Walks every number clearAlarm accepts: 71–73, then 1–12, then 81–88; 1–8 and 81–88 reach
        // the same PWE entries, so those are disabled twice and end in the same state.
        for (i = 71; i < 74; i++) {
            clearAlarm(i);
        }
        for (i = 1; i < 13; i++) {
            clearAlarm(i);
        }

        for (i = 81; i < 89; i++) {
            clearAlarm(i);
        }

    }

    @Override
    public void setAlarm(int index) {
        // Uses the same number ranges and folding as clearAlarm, e.g. 85 % 80 gives 5 and PWE
        // index 4; numbers outside the ranges are ignored, and no redraw is done.
        if ((index >= 1 && index <= 8) || (index >= 81 && index <= 88)) {
            index = index % 80;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(index - 1);

            ifObj.setAlarmState(StateEnum.ENABLED);
        } else if (index >= 71 && index <= 73) {
            index = index % 70;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(index - 1);
            ifObj.setAlarmState(StateEnum.ENABLED);
        } else if (index >= 9 && index <= 12) {
            index = index % 8;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index - 1);
            ifObj.setAlarmState(StateEnum.ENABLED);
        }

    }

    /**
     * Sets the loop state
     * 
     * @param interfaceID
     * @param loopType
     */
    @Override
    public void setIfLoopState(final InterfaceIDSuper interfaceID, final InterfaceLoopType loopType) {
        // Starts at 0, so if parsing fails and is logged, the code below still runs and updates
        // the first entry of the chosen list.
        int myInterfaceId = 0;
        try {
            // Subtracting 1 here turns the value directly into a zero-based index.
            myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID()) - 1;
        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }

        // The lookups sit outside the try, so an out-of-range index throws to the caller; this
        // method does not redraw.
        if (interfaceID instanceof PseudowireIDType) {
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId);
            ifObj.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED : StateEnum.DISABLED);
        } else if (interfaceID instanceof EthernetInterfaceIDType) {
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId);
            ifObj.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED : StateEnum.DISABLED);
        } else {
            // Only the E1/T1 index is folded, modulo 8 after the subtraction, e.g. id 10 gives 9
            // and then 1; PWE and Ethernet ids are used as they are.
            myInterfaceId = myInterfaceId % 8;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId);
            ifObj.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }

    private boolean isIfLoop(final InterfaceLoopType loopType) {
        // Any of these three loop kinds enables the loop marker; every other value, including
        // null, disables it.
        if ((loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT)
                || (loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE)
                || (loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Sets the led state
     * 
     * @param interfaceID
     * @param isSelected
     */
    @Override
    public void setLEDState(final InterfaceIDSuper interfaceID, final boolean isSelected) {
        try {
            // The number must already be a one-based position in the chosen list; an out-of-range
            // or unparsable id is logged and the LED stays as it was, but the view is still
            // redrawn.
            final int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

            if (interfaceID instanceof PseudowireIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId - 1);
                ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else if (interfaceID instanceof EthernetInterfaceIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
                ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            } else {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
                ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(), myEx);
        }

        refreshViewobject();
        return;
    }

    /**
     * clears the edit state
     */
    @Override
    public void clearEditState() {
        // Delegates to the shared model; no redraw follows.
        svgViewModel.clearEditValues();
    }

    /**
     * Sets the loop state
     * 
     * @param interfaceID
     * @param loopType
     */
    @Override
    public void setIfLoopState(final InterfaceIDSuper interfaceID, final InterfaceUsageType loopType) {
        // This overload takes a usage value instead of a loop type and drives the LED state, which
        // is enabled only for INTERFACE_USAGE_YES; it does not redraw.
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            if (interfaceID instanceof PseudowireIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId - 1);
                ifObj.setLedState((loopType == InterfaceUsageType.INTERFACE_USAGE_YES) ? StateEnum.ENABLED
                        : StateEnum.DISABLED);
            } else if (interfaceID instanceof EthernetInterfaceIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
                ifObj.setLedState((loopType == InterfaceUsageType.INTERFACE_USAGE_YES) ? StateEnum.ENABLED
                        : StateEnum.DISABLED);
            } else {
                // Only the E1/T1 number is folded modulo 8, e.g. 12 gives 4 and index 3; a
                // multiple of 8 leads to get(-1), which the catch logs.
                myInterfaceId = myInterfaceId % 8;
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
                ifObj.setLedState((loopType == InterfaceUsageType.INTERFACE_USAGE_YES) ? StateEnum.ENABLED
                        : StateEnum.DISABLED);
            }

        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }
    }

    /**
     * Fire refresh view object for changing the model state
     */
    @Override
    public void refreshViewobject() {
        // Both checks stop a redraw before the first view build and while a build is in progress.
        if ((getViewListener() != null) && isViewPopulated()) {
            ((FIQAPWEE1ViewUIListener) getViewListener()).updateGraphicView();
        }
    }

    public void disposeGraphicView() {
        // Disposes the current framework only if one was built; the listener and the populated
        // flag are not reset here.
        if (getUiFrameworkInitializer() != null) {
            getUiFrameworkInitializer().dispose();
        }
        setUiFrameworkInitializer(null);
    }

    /**
     * @return the isViewPopulated
     */
    protected static boolean isViewPopulated() {
        return isViewPopulated;
    }

    /**
     * @param isViewPopulated the isViewPopulated to set
     */
    protected static void setViewPopulated(final boolean isViewPopulated) {
        FIQAPWEE1FrameworkAdapter.isViewPopulated = isViewPopulated;
    }

    /**
     * @return the uiFrameworkInitializer
     */
    protected static UIFrameworkInitializer getUiFrameworkInitializer() {
        return uiFrameworkInitializer;
    }

    /**
     * @param uiFrameworkInitializer the uiFrameworkInitializer to set
     */
    protected static void setUiFrameworkInitializer(final UIFrameworkInitializer uiFrameworkInitializer) {
        FIQAPWEE1FrameworkAdapter.uiFrameworkInitializer = uiFrameworkInitializer;
    }

    /**
     * @return the viewListener
     */
    protected static ViewUIListenerInterface getViewListener() {
        return viewListener;
    }

    /**
     * @param viewListener the viewListener to set
     */
    protected static void setViewListener(final ViewUIListenerInterface viewListener) {
        FIQAPWEE1FrameworkAdapter.viewListener = viewListener;
    }

    /**
     * Sets the selected state
     */
    @Override
    public void setSelectedState(final InterfaceIDSuper interfaceID) {
        try {
            // Only pseudowire ids and InterfaceIDType ids change selection; for any other id type
            // the method just redraws.
            final int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

            if (interfaceID instanceof PseudowireIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.PWE).get(myInterfaceId - 1);
                // Sets this entry's flag without clearing the others; clearSelection resets them.
                ifObj.setSelectionState(Boolean.TRUE);
            } else if (interfaceID instanceof InterfaceIDType) {
                final TransmissionIFObject ifObj =
                        svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
                ifObj.setSelectionState(Boolean.TRUE);
            }

            refreshViewobject();
        }
        catch (Exception myEx) {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
        }
        return;
    }

    @Override
    public void clearSelection() {
        // Clears selection on the E1T1 and PWE lists only, leaving Ethernet entries untouched; a
        // null list is skipped.
        if ((svgViewModel != null) && (svgViewModel.getInterfaceList(IFTypeEnum.E1T1) != null)) {
            for (final TransmissionIFObject ifObj : svgViewModel.getInterfaceList(IFTypeEnum.E1T1)) {
                ifObj.setSelectionState(Boolean.FALSE);
            }
        }

        if ((svgViewModel != null) && (svgViewModel.getInterfaceList(IFTypeEnum.PWE) != null)) {
            for (final TransmissionIFObject ifObj : svgViewModel.getInterfaceList(IFTypeEnum.PWE)) {
                ifObj.setSelectionState(Boolean.FALSE);
            }
        }
        // The panel keeps its own selection, cleared through the interface cast; the field is null
        // until a view has been built.
        if (graphicPanel != null) {
            ((UpdateViewUIInterface) graphicPanel).clearSelection();
        }
        refreshViewobject();
        return;
    }
}
