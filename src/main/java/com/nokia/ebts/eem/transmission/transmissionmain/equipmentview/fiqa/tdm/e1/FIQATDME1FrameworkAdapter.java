/*
 * Builds the Swing equipment view for the E1/T1 interfaces and passes interface state from the
 * controller into the shared FIQATDME1Model singleton. That state covers edit, error, loop, in-use
 * LED, alarm and selection, and most setters then ask the view listener to redraw.
 * getEquipmentE1View and getEquipmentT1View both go through getEquipmentView. That method wires a
 * new FIQATDME1ModelObjectAdapter and FIQATDME1ViewUIListener into a UIFrameworkInitializer and
 * keeps the listener, initializer and panel in static fields. Because those fields and the model
 * are static, every adapter instance and both the E1 and T1 views share them, and building either
 * view replaces what the other stored. Most setters take decimal id strings and reduce them modulo
 * 8 to a 1-based slot in the model's E1/T1 list.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1;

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

/**
 * View Framework Adapter class for FIQA TDM E1.
 * Handles all the UI specific calls and delegates them to the model.
 */
public class FIQATDME1FrameworkAdapter extends EquipmentViewFrameworkAdapter {

    //-----------------------------------------------
    // ------------  Class Variable ----------------
    //-----------------------------------------------
    private static FIQATDME1Model svgViewModel = FIQATDME1Model
        .getInstance();
    /**
     * Static, so disposeGraphicView on any instance disposes the framework built by the latest
     * getEquipmentView call; it is null before the first build and after disposal.
     */
    private static UIFrameworkInitializer uiFrameworkInitializer;
    /**
     * Listener of the most recent build; it is also the object that both the build and
     * disposeGraphicView lock on.
     */
    private static ViewUIListenerInterface viewListener ;
    /**
     * Stays false while getEquipmentView is wiring the framework, so refreshViewobject does not
     * redraw a half-built view; it becomes true only after the initial draw.
     */
    private static boolean isViewPopulated = false;
    /**
     * Panel returned by the last build; clearSelection casts it to UpdateViewUIInterface, so the
     * framework's view UI must implement that interface.
     */
    protected static EMPanel graphicPanel;
    
    public static EMPanel getEquipmentE1View() {

        return getEquipmentView(
            ConfigUtilType.FIQA_TDM_E1_XML_FILE_MAPPING);
    }
    
	/**
	 * The listener must exist before FrameworkData is made, because it is passed both as the UI
	 * listener and as the only model trigger register. The first updateGraphicView call draws only
	 * if a model trigger was registered on that listener by then; otherwise it logs an error and
	 * returns.
	 */
	private static EMPanel getEquipmentView(ConfigUtilType fiqaTdmXmlFileMapping) {

		// Blocks refreshViewobject until the new framework is complete.
		setViewPopulated(false);

        final ObjectModelAdapterInterface modelAdapter = new FIQATDME1ModelObjectAdapter();
        // The listener gets the same object adapter that the framework uses, so its twister clicks
        // change the level of the handlers that produce the displayed view objects.
        setViewListener(new FIQATDME1ViewUIListener(
        		(FIQATDME1ModelObjectAdapter) modelAdapter));

        final ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces =
            new ArrayList<ModelTriggerRegisterInterface>();
        modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) 
        				getViewListener()); 
        							
        
        final UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
        
        FrameworkDetail frameworkdetail;
        
        // Shares this lock with disposeGraphicView, so a dispose through the same listener cannot
        // run between creating the initializer and the first draw.
        synchronized(getViewListener()) {
        // Initialize the UI framework
        setUiFrameworkInitializer(new UIFrameworkInitializer());
        FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces, 
        		getViewListener(), modelAdapter, eqptViewEventHandlerCreator, fiqaTdmXmlFileMapping);
        frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);
        
        // this is done to initially draw the view
        ((FIQATDME1ViewUIListener) getViewListener()).updateGraphicView();
        }
        // Reached only after the initial draw; if makeUIFramework throws, the method exits here
        // and later refreshes stay disabled.
        setViewPopulated(true);
        graphicPanel = frameworkdetail.getMyViewData().getViewUI();
        return graphicPanel;
	}

    /**
     * Same build as the E1 view with only the XML mapping changed, so it reuses the same model and
     * its interface slots.
     */
    public static EMPanel getEquipmentT1View() {

        return getEquipmentView(
            ConfigUtilType.FIQA_TDM_T1_XML_FILE_MAPPING);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setEditIcon(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper,
     *      boolean)
     */
    public void setEditIcon(
        InterfaceIDSuper interfaceID,
        boolean isSelected) {

        // A non-decimal id throws NumberFormatException, which is not caught here and reaches the
        // caller.
        int myInterfaceId = Integer.parseInt(interfaceID.
            getInterfaceID());
        // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
        myInterfaceId = myInterfaceId % 8;
        // Example: interface id "10" gives 10 % 8 = 2, so list index 1, the second E1/T1 object;
        // ids 1 to 4 and 9 to 12 land on the same four slots.
        final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
            .get(myInterfaceId - 1);
        ifObj.setEditIconState(
            isSelected ? StateEnum.ENABLED
                : StateEnum.DISABLED);
        // Redraws only if a view is populated; otherwise the new state stays in the model and
        // shows on the next draw.
        refreshViewobject();

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setErrorIcon(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper,
     *      boolean)
     */
    public void setErrorIcon(
        InterfaceIDSuper interfaceID,
        boolean isSelected) {

        // Same mapping as setEditIcon, done inside the get call: id "3" gives 3 % 8 - 1 = 2.
        final int myInterfaceId = Integer.parseInt(interfaceID.
            getInterfaceID());
        // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
        final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
            .get(myInterfaceId % 8 - 1);
        ifObj.setErrorState(
            isSelected ? StateEnum.ENABLED
                : StateEnum.DISABLED);
        refreshViewobject();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setTransmissionReference
     */
    public void setTransmissionReference(
        TransmissionBaseController myController) {

        // The model reads the latest SCF interface settings through the controller and sets each
        // matching interface's in-use LED before the redraw.
        svgViewModel
            .setTransmissionMainReference(myController);
        refreshViewobject();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearValues
     */
    public void clearValues() {

        // The model drops its interface objects and creates fresh ones, so edit, error, alarm,
        // loop and selection states start over; no redraw is requested here.
        svgViewModel.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setIfLoopState
     */
    public void setIfLoopState(
        InterfaceIDSuper interfaceID,
        InterfaceLoopType loopType) {

        int myInterfaceId = Integer.parseInt(interfaceID.
            getInterfaceID());
        // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
        myInterfaceId = myInterfaceId % 8;
        final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
            .get(myInterfaceId - 1);
        // This overload does not call refreshViewobject, so the loop icon changes on screen only
        // at the next redraw.
        ifObj.setLoopState(getIFLoopState(loopType));
    }

    /**
     * This method finds out the right state of the interface based on the loop type provided
     * from the controller
     * @param loopType
     */
    private StateEnum getIFLoopState(InterfaceLoopType loopType) {

        // Each of the three loop-back types turns the loop icon on; any other value, null
        // included, gives DISABLED.
        if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
            ||
            loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
            ||
            loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
            return StateEnum.ENABLED;
        } else {
            return StateEnum.DISABLED;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setIfLoopState
     */
    public void setIfLoopState(
        InterfaceIDSuper interfaceID,
        InterfaceUsageType loopType) {

        // This overload takes an InterfaceUsageType and drives the in-use LED, not the loop icon.
        int myInterfaceId = Integer.parseInt(interfaceID.
            getInterfaceID());
        // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
        myInterfaceId = myInterfaceId % 8;
        final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
            .get(myInterfaceId - 1);
        // Only INTERFACE_USAGE_YES enables the LED; every other value disables it.
        ifObj
            .setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
                : StateEnum.DISABLED);
        refreshViewobject();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearAlarm
     */
    public void clearAlarm(
        int index) {

        // Indices outside 1 to 12 are ignored without a message, and no redraw is requested, so
        // the change shows on a later refresh.
        if (index >= 1 && index <= 12) {
            // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
            index = index % 8;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
                .get(index - 1);
            ifObj.setAlarmState(StateEnum.DISABLED);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearAllAlarm
     */
    public void clearAllAlarm() {

        int i;
        // Covers 1 to 4 and then 9 to 12, which modulo 8 both map onto list slots 0 to 3, so each
        // of the four interfaces is cleared twice.
        for (i = 1; i < 5; i++) {
            clearAlarm(i);
        }
        for (i = 9; i < 13; i++) {
            clearAlarm(i);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setAlarm(int)
     */
    public void setAlarm(
        int index) {

        // Same range check as clearAlarm, but setAlarm redraws even when the index is out of range
        // and nothing changed.
        if (index >= 1 && index <= 12) {
            // Modulo 8 maps the interface id onto the E1/T1 interfaces handled here
            index = index % 8;
            final TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1)
                .get(index - 1);
            ifObj.setAlarmState(StateEnum.ENABLED);
        }
        refreshViewobject();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setLEDState
     */
    public void setLEDState(
        InterfaceIDSuper id,
        boolean value) {

        // intentionally empty
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearEditState()
     */
    public void clearEditState() {

        svgViewModel.clearEditValues();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#refreshViewobject()
     */
    public void refreshViewobject() {

        // Both checks are needed: the listener is null before the first build, and isViewPopulated
        // is false while a build is in progress.
        if ((getViewListener() != null) && isViewPopulated()) {
            ((FIQATDME1ViewUIListener) getViewListener()).
                updateGraphicView();
        }
    }

    /**
     * This will take care of destroying the graphic view instance
     */
    public void disposeGraphicView() {

        // Nothing to dispose before the first getEquipmentView call.
        if (getViewListener() == null) {
            return;
        }
        synchronized(getViewListener()) {
            if (getUiFrameworkInitializer() != null) {
                getUiFrameworkInitializer().dispose();
            }
            // Clearing the field makes a second dispose a no-op. The listener, panel and
            // isViewPopulated are left as they are, so refreshViewobject still calls
            // updateGraphicView after disposal.
            setUiFrameworkInitializer(null);
        }
    }

	protected static UIFrameworkInitializer getUiFrameworkInitializer() {
		return uiFrameworkInitializer;
	}

	protected static void setUiFrameworkInitializer(UIFrameworkInitializer uiFrameworkInitializer) {
		FIQATDME1FrameworkAdapter.uiFrameworkInitializer = uiFrameworkInitializer;
	}

	protected static ViewUIListenerInterface getViewListener() {
		return viewListener;
	}

	protected static void setViewListener(ViewUIListenerInterface viewListener) {
		FIQATDME1FrameworkAdapter.viewListener = viewListener;
	}

	protected static boolean isViewPopulated() {
		return isViewPopulated;
	}

	protected static void setViewPopulated(boolean isViewPopulated) {
		FIQATDME1FrameworkAdapter.isViewPopulated = isViewPopulated;
	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		// The id is not reduced modulo 8 here: id "3" selects list index 2. An id past the list
		// end or a non-numeric id throws; the exception is caught and logged, and the method
		// returns without redrawing.
		try {
            final int myInterfaceId = Integer.parseInt(interfaceID.
                getInterfaceID());
            final TransmissionIFObject ifObj = svgViewModel
                .getInterfaceList(IFTypeEnum.E1T1).get(
                    myInterfaceId - 1);
            ifObj.setSelectionState(Boolean.TRUE);
            refreshViewobject();
        } catch (Exception myEx) {
            EMLogger.logError("Exception in FIPATDMModel"
                + myEx.getMessage(), myEx);
        }
	}

	@Override
	public void clearSelection() {
		// Clears the selection flag in the model first, then the panel's own selection, then
		// redraws, so the model and the panel agree.
		if (svgViewModel != null && svgViewModel.getInterfaceList(IFTypeEnum.E1T1) != null)
		{
			for (final TransmissionIFObject ifObj : svgViewModel
				.getInterfaceList(IFTypeEnum.E1T1)) {
				ifObj.setSelectionState(Boolean.FALSE);
			}
		}
		// graphicPanel is null until the first getEquipmentView call finishes.
		if (graphicPanel!=null)
			((UpdateViewUIInterface)graphicPanel).clearSelection();
		refreshViewobject();
		
	}
}
