/*
 * Builds the Swing graphic view for eight E1/T1 interfaces and pushes state changes from the
 * transmission controller into the shared FIPATDMModel singleton. getEquipmentE1View and
 * getEquipmentT1View each create a fresh object adapter and view listener, give them to
 * UIFrameworkInitializer with an XML mapping, and then push one update so the panel shows the
 * current model state. The setters look up an interface by its 1-based numeric ID and change one
 * state on its TransmissionIFObject. Some of them then call refreshViewobject, which redraws only
 * after a view has been built. The listener, initializer, populated flag and panel are static, so
 * every instance works on the last view built.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1;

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

public class FIPATDMFrameworkAdapter extends EquipmentViewFrameworkAdapter
{

    /**
     * This is the same singleton that the listener and object adapter read, so state set here is
     * what the next fetchAllObjects turns into view objects.
     */
    private static FIPATDMModel svgViewModel = FIPATDMModel.getInstance();
    private static UIFrameworkInitializer uiFrameworkInitializer;
    private static ViewUIListenerInterface viewListener;
    /**
     * While this is false, refreshViewobject skips the redraw. It is false from the start of a
     * view build until that build returns.
     */
    private static boolean isViewPopulated = false;
    /**
     * Stored so that clearSelection can clear the selection on the built panel. It stays null
     * until the first view is built.
     */
    private static EMPanel graphicPanel = null;

    /**
     * Each call replaces the static listener and initializer, so later refreshes and selection
     * clears go to this newest view. The listener is the only entry in the model-trigger list and
     * also receives the UI events.
     */
    public static EMPanel getEquipmentE1View()
    {
        isViewPopulated = false;
        uiFrameworkInitializer = new UIFrameworkInitializer();
        ObjectModelAdapterInterface modelAdapter = new FIPATDMModelObjectAdapter();
        viewListener = new FIPATDMViewUIListener((FIPATDMModelObjectAdapter) modelAdapter);
        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        FrameworkDetail frameworkdetail;
        // The framework build and the first redraw run under the listener's monitor.
        // updateGraphicView redraws only if registerUIModel has already stored a model reference;
        // otherwise it just logs an error.
        synchronized (viewListener)
        {
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
                    modelTriggerRegisterInterfaces, viewListener, modelAdapter,
                    eqptViewEventHandlerCreator, ConfigUtilType.FIPA_TDM_E1_XML_FILE_MAPPING);
            frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
            ((FIPATDMViewUIListener)viewListener).updateGraphicView();
        }
        // Set only after a successful build. If makeUIFramework throws, the flag stays false and
        // refreshViewobject keeps doing nothing.
        isViewPopulated = true;
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    /**
     * Follows the same steps as getEquipmentE1View with the T1 XML mapping. Both views read the
     * same E1T1 list of the same model.
     */
    public static EMPanel getEquipmentT1View()
    {
        isViewPopulated = false;
        uiFrameworkInitializer = new UIFrameworkInitializer();
        ObjectModelAdapterInterface modelAdapter = new FIPATDMModelObjectAdapter();
        viewListener = new FIPATDMViewUIListener((FIPATDMModelObjectAdapter) modelAdapter);
        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        FrameworkDetail frameworkdetail;
        synchronized (viewListener)
        {
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
                    modelTriggerRegisterInterfaces, viewListener, modelAdapter,
                    eqptViewEventHandlerCreator, ConfigUtilType.FIPA_TDM_T1_XML_FILE_MAPPING);
            frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
            ((FIPATDMViewUIListener)viewListener).updateGraphicView();
        }
        isViewPopulated = true;
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    @Override
    public void clearAlarm(int index)
    {
        TransmissionIFObject ifObj;
        // Indexes are 1-based: 1..8 map to list positions 0..7, so index 3 changes element 2. Any
        // other index is ignored, and no redraw follows.
        if (index >= 1 && index <= 8)
        {
            ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index-1);
            ifObj.setAlarmState(StateEnum.DISABLED);
        }
    }

    @Override
    public void clearAllAlarm()
    {
        // i runs from 1 to 8, which matches the eight interfaces the model creates.
        for (int i = 1; i < 9; i++)
        {
            clearAlarm(i);
        }
    }

    @Override
    public void clearValues()
    {
        // The model replaces its E1T1 list with new objects, so every earlier state is dropped. No
        // redraw happens here.
        svgViewModel.clear();
    }

    @Override
    public void setAlarm(int index)
    {
        // Uses the same 1..8 range as clearAlarm; an index outside it is ignored without an error.
        if (index >= 1 && index <= 8)
        {
            TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index-1);
            ifObj.setAlarmState(StateEnum.ENABLED);
        }
    }

    /**
     * The ID string is parsed as a number, so "5" selects list element 4. A non-numeric or
     * out-of-range ID throws inside the try and is only logged, and the view is still refreshed
     * afterwards.
     */
    @Override
    public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected)
    {
        int myInterfaceId;
        TransmissionIFObject ifObj;
        try
        {
            myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setEditIconState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);

        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),myEx);
        }
        refreshViewobject();
    }

    /**
     * Follows the same lookup and error handling as setEditIcon but sets the error state. The
     * refresh runs even if the lookup failed.
     */
    @Override
    public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected)
    {
        try
        {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);

        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),myEx);
        }
        refreshViewobject();
    }

    /**
     * Loop state is ENABLED for any of the three loop types that isIfLoop accepts. Any other
     * value, including null, gives DISABLED. No redraw follows.
     */
    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopType)
    {
        try
        {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setLoopState((isIfLoop(loopType)) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),myEx);
        }
    }

    private boolean isIfLoop(InterfaceLoopType loopType)
    {
        if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT ||
                loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE ||
                loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
        {
            return true;
        }
        return false;
    }

    /**
     * This overload sets the LED state, not the loop state. It is ENABLED only for
     * INTERFACE_USAGE_YES; a bad ID is logged and no redraw follows.
     */
    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType)
    {
        try
        {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setLedState((loopType == InterfaceUsageType.INTERFACE_USAGE_YES) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),myEx);
        }

    }

    /**
     * Sets the LED state through the same ID lookup. Failures are logged with their own message,
     * and no redraw follows.
     */
    @Override
    public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected)
    {
        int myInterfaceId;
        TransmissionIFObject ifObj;
        try
        {
            myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setLedState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
        catch(Exception ex)
        {
            EMLogger.logError("Test FIEA/FIPATDMFrameworkAdapter.setLEDState" + ex.getMessage(), ex);
        }
    }

    /**
     * The model copies each interface's in-use flag from the controller's latest configuration
     * into the LED states, and then the view is redrawn.
     */
    @Override
    public void setTransmissionReference(TransmissionBaseController myController)
    {
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }

    @Override
    public void clearEditState()
    {
        svgViewModel.clearEditValues();
    }

    /**
     * Needs both a listener and a completed build. Before the first getEquipment call returns,
     * this does nothing.
     */
    @Override
    public void refreshViewobject()
    {
        if (viewListener != null && isViewPopulated)
        {
            ((FIPATDMViewUIListener)viewListener).updateGraphicView();
        }
    }

    /**
     * Only the initializer is disposed and dropped. The static listener, panel and populated flag
     * stay set, so refreshViewobject still targets the last listener.
     */
    public void disposeGraphicView()
    {
        if (uiFrameworkInitializer != null)
        {
            uiFrameworkInitializer.dispose();
        }
        uiFrameworkInitializer = null;
    }

    /**
     * Only this interface's selection flag is set; the others keep theirs. The refresh is inside
     * the try, so a bad ID is logged and no redraw happens.
     */
    @Override
    public void setSelectedState(InterfaceIDSuper interfaceID)
    {
        try
        {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
            ifObj.setSelectionState(Boolean.TRUE);
            refreshViewobject();
        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),myEx);
        }
    }

    /**
     * Clears the selection flag of every model interface, then clears the selection on the panel,
     * which is cast to UpdateViewUIInterface. This method does not redraw the view itself.
     */
    @Override
    public void clearSelection()
    {
        if (svgViewModel != null &&
                svgViewModel.getInterfaceList(IFTypeEnum.E1T1) != null)
        {
            for (TransmissionIFObject ifObj : svgViewModel.getInterfaceList(IFTypeEnum.E1T1))
            {
                ifObj.setSelectionState(Boolean.FALSE);
            }
        }
        if (graphicPanel != null)
        {
            ((UpdateViewUIInterface) graphicPanel).clearSelection();
        }
    }
}
