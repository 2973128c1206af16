/*
 * Drives a graphic equipment view of a relay board. Interface IDs and alarm indexes are translated
 * into positions in the PWE, E1T1 and ETHERNET lists of the model obtained from
 * FCPAoPSNRelayModel.getInstance(), and alarm, loop, LED, edit-icon and error states are set on
 * those entries. getEquipmentE1View builds the UI framework and keeps the listener, initializer,
 * panel and populated flag in static fields shared by every instance. refreshViewobject redraws
 * only after that build has finished, so the instance methods change nothing on screen until
 * getEquipmentE1View has run. Input outside the accepted ranges is ignored, and parse or lookup
 * failures are logged rather than thrown.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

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

import javax.swing.SwingUtilities;

public class FCPAoPSNRelayFrameworkAdapter extends EquipmentViewFrameworkAdapter
{
    /**
     * Static and initialized when the class loads, so every adapter instance and both build and
     * update paths work on the same model object.
     */
    private static FCPAoPSNRelayModel svgViewModel = FCPAoPSNRelayModel.getInstance();
    private static UIFrameworkInitializer uiFrameworkInitializer;
    private static ViewUIListenerInterface viewListener;
    /**
     * False while getEquipmentE1View is building the framework; refreshViewobject checks it so it
     * never redraws a half-built view.
     */
    private static boolean isViewPopulated;
    /**
     * Set at the end of getEquipmentE1View and read by clearSelection, which casts it to
     * UpdateViewUIInterface; it stays null until a view has been built.
     */
    private static EMPanel graphicPanel;

    /**
     * Builds the UI framework for the graphic view, populates it and returns its panel.
     */
    public static EMPanel getEquipmentE1View()
    {
        // Reset first so a refresh arriving during a rebuild is skipped instead of drawing through
        // a listener whose framework is not ready yet.
        setViewPopulated(false);
        setUiFrameworkInitializer(new UIFrameworkInitializer());
        ObjectModelAdapterInterface modelAdapter = new FCPAoPSNRelayModelObjectAdapter();
        // The listener wraps this same adapter instance, so the cast always succeeds here and the
        // listener and framework share one model adapter.
        setViewListener(new FCPAoPSNRelayViewUIListener((FCPAoPSNRelayModelObjectAdapter)modelAdapter));
        /*Create Framework data for the graphic view */
        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        // The listener is also registered as the model trigger, which requires the concrete
        // listener to implement ModelTriggerRegisterInterface, or this cast throws.
        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)getViewListener());
        UIModelListenerCreator eqptViewEventHandlerCreator =new EventHandlerCreator();
        FrameworkDetail frameworkdetail;
        // The lock on the listener is held across framework creation and the first draw, so other
        // code that synchronizes on the same listener waits until the view has been drawn once.
        synchronized (getViewListener()) 
        {
            FrameworkData frameworkData = new FrameworkData(UITypeEnum.SVG,modelTriggerRegisterInterfaces,
                                                            getViewListener(), modelAdapter,eqptViewEventHandlerCreator,ConfigUtilType.FQXX_PAoPSN_Relay_XML_FILE_MAPPING);
            // The returned detail holds the view data whose UI panel is read below; the framework
            // must exist before updateGraphicView can draw into it.
            frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);
            ((FCPAoPSNRelayViewUIListener)getViewListener()).updateGraphicView();
        }
        // Set only after the first draw, so from here on refreshViewobject actually redraws.
        setViewPopulated(true);
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
    }

    
    @Override
    public void refreshViewobject()
    {
        // Does nothing when no view was ever built or one is still being built, so the many
        // callers below may call it freely.
        if (getViewListener()!= null && isViewPopulated())
          ((FCPAoPSNRelayViewUIListener)getViewListener()).updateGraphicView();
    }

    @Override
    public void setAlarm(int index)
    {
        // Alarm indexes use three numbering ranges; anything else is ignored and no redraw happens
        // here. For example, 81 % 80 = 1 gives PWE position 0, while 5 % 80 = 5 gives position 4,
        // so 1..8 and 81..88 address the same eight PWE entries.
        if((index >= 1 && index <= 8) || (index >= 81 && index <= 88))
        {
            index = index % 80;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(index - 1)).
                setAlarmState(StateEnum.ENABLED);
        }else if(index >= 9 && index <= 12)
        {
            // Maps 9..12 onto E1T1 positions 0..3, for example 10 % 8 = 2, which is position 1.
            index = index % 8;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(index - 1)).
            setAlarmState(StateEnum.ENABLED);
        }
        else if(index >= 71 && index <= 73)
        {
            // Maps 71..73 onto ETHERNET positions 0..2, for example 73 % 70 = 3, which is position
            // 2.
            index = index % 70;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(index - 1)).
            setAlarmState(StateEnum.ENABLED);
        }
    }

    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopType)
    {
        // Stays 0 when parsing fails, and every branch below needs an ID of at least 1, so a bad
        // ID changes nothing.
        int myInterfaceId = 0;
        try
        {
            myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
        }
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }
        // The branches are tested in order, so an ID that matches an earlier type test never
        // reaches a later one. Any loop type accepted by isIfLoop enables the loop marker; every
        // other type disables it. No redraw is triggered.
        if(interfaceID instanceof PseudowireIDType && (myInterfaceId >= 1 && myInterfaceId <= 8 ))
        {
            
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId - 1)).
            setLoopState(isIfLoop(loopType)?StateEnum.ENABLED : StateEnum.DISABLED);
        }
        else if(interfaceID instanceof EthernetInterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 3 ))
        {
            
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1)).
            setLoopState(isIfLoop(loopType)?StateEnum.ENABLED : StateEnum.DISABLED);
        }
        else if(interfaceID instanceof InterfaceIDType && ((myInterfaceId >= 1 && myInterfaceId <= 4) || (myInterfaceId >= 9 && myInterfaceId <= 12)))
        {
            // IDs 1..4 keep their value under % 8 and 9..12 fold onto 1..4, for example 12 % 8 =
            // 4, which is position 3, so both numberings reach the same four E1T1 entries.
            myInterfaceId = myInterfaceId % 8;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1)).
            setLoopState(isIfLoop(loopType)?StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }
    
    /**
     * Returns true only for the three listed loop types; any other value, including null, yields
     * false and so a disabled loop marker.
     */
    private boolean isIfLoop(InterfaceLoopType loopType)
    {
        if(loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT 
        || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE 
        || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
            return true;
        return false;
    }
    
    @Override
    public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected)
    {

        try 
        {
            // Parsing and list access happen inside the try, so a non-numeric ID or a list shorter
            // than the checked range is logged, and the refresh at the end still runs.
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());       
            if(interfaceID instanceof PseudowireIDType && (myInterfaceId >= 1 && myInterfaceId <= 8))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId - 1)).
                setLedState(isSelected?StateEnum.ENABLED : StateEnum.DISABLED);
                
            }else if(interfaceID instanceof EthernetInterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 4))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1)).
                setLedState(isSelected?StateEnum.ENABLED : StateEnum.DISABLED);
            }
            else if(interfaceID instanceof InterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 4))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1)).
                setLedState(isSelected?StateEnum.ENABLED : StateEnum.DISABLED);
            }
        } 
        catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(), myEx);
        }
        // Outside the try so the view is redrawn even when the LED update failed.
        refreshViewobject();
    }

    /**
     * Nothing is stored as edit state in this adapter, so there is nothing to clear.
     */
    @Override
    public void clearEditState()
    {

    }
    
    /**
     * This overload drives the LED, not the loop marker: INTERFACE_USAGE_YES enables it and any
     * other usage value disables it. It uses the same ID ranges and E1T1 folding as the loop-type
     * overload and does not redraw.
     */
    @Override
    public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType)
    {
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());          
            if(interfaceID instanceof PseudowireIDType && (myInterfaceId >= 1 && myInterfaceId <= 8))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId - 1)).
                setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
            else if (interfaceID instanceof EthernetInterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 3))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1)).
                setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
            else if(interfaceID instanceof InterfaceIDType && ((myInterfaceId >= 1 && myInterfaceId <= 4) || (myInterfaceId >= 9 && myInterfaceId <= 12)))
            {
                myInterfaceId = myInterfaceId % 8;
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1)).
                setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
        }catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }
    }
    
    @Override
    public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected)
    {
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            // Dispatch is by ID type only; each helper applies its own range. Any ID that is
            // neither a pseudowire nor an Ethernet ID is treated as a plain interface.
            if(interfaceID instanceof PseudowireIDType)
            {
                setEditIconForPseudowire(isSelected, myInterfaceId);
            }
            else if (interfaceID instanceof EthernetInterfaceIDType)
            {
                setEditIconForEthernetInterface(isSelected, myInterfaceId);
            }
            else
            {
                setEditIconForInterface(isSelected, myInterfaceId);

            }
        }catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(), myEx);
        }
        // Redraws whether or not the icon update succeeded.
        refreshViewobject();
    }
    
    private void setEditIconForInterface(boolean isSelected, int myInterfaceId)
    {
        // Same folding as for loop state: 9 % 8 = 1 gives position 0, and 4 stays 4, which is
        // position 3.
        if((myInterfaceId >= 1 && myInterfaceId <= 4) || (myInterfaceId >= 9 && myInterfaceId <= 12))
        {
            myInterfaceId = myInterfaceId % 8;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1)).
            setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }

    private void setEditIconForEthernetInterface(boolean isSelected, int myInterfaceId)
    {
        // Unlike the other helpers there is no second numbering range here; only 1..4 map directly
        // to positions 0..3.
        if((myInterfaceId >= 1 && myInterfaceId <= 4))
        {
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1)).
            setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }

    private void setEditIconForPseudowire(boolean isSelected, int myInterfaceId)
    {
        // Pseudowires accept a second range 21..28. For example, 25 % 20 = 5 gives position 4, and
        // 1..8 are unchanged by % 20.
        if((myInterfaceId >= 1 && myInterfaceId <= 8) || (myInterfaceId >= 21 && myInterfaceId <= 28))
        {
            myInterfaceId = myInterfaceId % 20;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId - 1)).
            setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }
    
    /**
     * Uses the direct ranges only (no 9..12 or 21..28 folding) and does not redraw, so callers
     * must refresh the view themselves.
     */
    @Override
    public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected)
    {
        try {
            int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());          
            if(interfaceID instanceof PseudowireIDType && (myInterfaceId >= 1 && myInterfaceId <= 8))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId - 1)).
                setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
            else if (interfaceID instanceof EthernetInterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 4))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1)).
                setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
            else if(interfaceID instanceof InterfaceIDType && (myInterfaceId >= 1 && myInterfaceId <= 4))
            {
                ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1)).
                setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
            }
        }catch(Exception myEx)
        {
            EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(), myEx);
        }
    }
    /**
     * Selection of a single interface is not tracked by this adapter.
     */
    @Override
    public void setSelectedState(InterfaceIDSuper interfaceID)
    {
    }

    @Override
    public void clearSelection()
    {
        // Only E1T1 entries have their selection flag reset in the model; PWE and Ethernet entries
        // are cleared only through the panel below.
        if(svgViewModel != null && svgViewModel.getInterafceList(IFTypeEnum.E1T1) != null)
        {
            for(TransmissionIFObject ifObj : svgViewModel.getInterafceList(IFTypeEnum.E1T1))
            {
                ifObj.setSelectionState(Boolean.FALSE);
            }
        }
        // The panel is null until getEquipmentE1View has run; the cast requires the built view UI
        // to implement UpdateViewUIInterface.
        if(graphicPanel != null)
            ((UpdateViewUIInterface)graphicPanel).clearSelection();
        refreshViewobject();
    }

    @Override
    public void setTransmissionReference(TransmissionBaseController myController)
    {
        // The controller is handed to the shared model, and the view is then redrawn so it
        // reflects the new reference.
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }

    @Override
    public void clearValues()
    {
        // The model is emptied first. invokeLater then queues the collection task on the Swing
        // event thread, so it runs after events already queued there rather than blocking this
        // call.
        svgViewModel.clear();
        Runnable doRun = new GarbageCollectTask();
        SwingUtilities.invokeLater(doRun);
    }
    /*Garbage collection task, logs free memory before and after */
    private static class GarbageCollectTask implements Runnable 
    {
        @Override
        @SuppressWarnings("boxing")
        public void run()
        {
            // Free memory is read before and after the collection request so the log shows how
            // much was reclaimed; Runtime.gc only asks the JVM to collect.
            Runtime r = Runtime.getRuntime();
            final long mem1 = r.freeMemory();
            EMLogger.logInfo(" --> Free memory bfore garbage collection @ clearValues : " + mem1);
            r.gc();
            final long mem2 = r.freeMemory();
            EMLogger.logInfo(" --> Free memory after allocation @ clearValues : " + mem2);
        }
    }

    /**
     * This method will clear the alarm of the interface at the given index
     */
    @Override
    public void clearAlarm(int index)
    {
        // Mirrors setAlarm: 1..8 and 81..88 go to PWE positions via % 80, 9..12 to E1T1 via % 8,
        // 71..73 to Ethernet via % 70. Other indexes are ignored, and no redraw happens.
        if((index >= 1 && index <= 8) || (index >= 81 && index <= 88))
        {
            index = index % 80;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.PWE).get(index - 1)).
            setAlarmState(StateEnum.DISABLED);
        }else if(index >= 9 && index <= 12)
        {
            index = index % 8;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(index - 1)).
            setAlarmState(StateEnum.DISABLED);
        }
        else if(index >= 71 && index <= 73)
        {
            index = index % 70;
            ((TransmissionIFObject)svgViewModel.getInterafceList(IFTypeEnum.ETHERNET).get(index - 1)).
            setAlarmState(StateEnum.DISABLED);
        }
    }

    @Override
    public void clearAllAlarm()
    {
        // The three loops cover 71..73, 1..12 and 81..88, which are exactly the indexes clearAlarm
        // accepts. Since 1..8 and 81..88 address the same PWE entries, those are disabled twice,
        // and 1..12 also covers the E1T1 range 9..12.
        for(int i=71;i<74;i++)
            clearAlarm(i);
        for(int i=1;i<13;i++)
            clearAlarm(i);
        for(int i=81;i<89;i++)
            clearAlarm(i);
    }

    /**
     * @return the isViewPopulated
     */
    protected static boolean isViewPopulated()
    {
        return isViewPopulated;
    }

    /**
     * @param isViewPopulated the isViewPopulated to set
     */
    protected static void setViewPopulated(boolean isViewPopulated)
    {
        // The class name is needed because the parameter hides the static field of the same name.
        FCPAoPSNRelayFrameworkAdapter.isViewPopulated = isViewPopulated;
    }

    /**
     * @return the uiFrameworkInitializer
     */
    protected static UIFrameworkInitializer getUiFrameworkInitializer()
    {
        return uiFrameworkInitializer;
    }

    /**
     * @param uiFrameworkInitializer the uiFrameworkInitializer to set
     */
    protected static void setUiFrameworkInitializer(UIFrameworkInitializer uiFrameworkInitializer)
    {
        // Qualified with the class name for the same reason as the other setters: the parameter
        // hides the static field.
        FCPAoPSNRelayFrameworkAdapter.uiFrameworkInitializer = uiFrameworkInitializer;
    }

    /**
     * @return the viewListener
     */
    protected static ViewUIListenerInterface getViewListener()
    {
        return viewListener;
    }

    /**
     * @param viewListener the viewListener to set
     */
    protected static void setViewListener(ViewUIListenerInterface viewListener)
    {
        // Replaced on each getEquipmentE1View call; refreshViewobject and the build path read this
        // shared static value.
        FCPAoPSNRelayFrameworkAdapter.viewListener = viewListener;
    }
}
