/*
 * Adapts the shared FCPWEModel to the equipment view: it builds the Swing view and then maps
 * interface IDs and alarm indices from the transmission module onto the PWE and Ethernet interface
 * objects of the model. getEquipmentE1View must run first. It creates the framework initializer,
 * the model adapter and the listener, builds the view from the PWE XML mapping, and only then
 * marks the view populated. After that, each state setter updates a TransmissionIFObject in the
 * model, and several of them call refreshViewobject, which asks the listener to push the model to
 * the view. All state is held in static fields, so every instance of the adapter shares one view,
 * listener and model.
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

/**
 * FCPWEFrameworkAdapter is an FCPWEModel view adapter
 */

public class FCPWEFrameworkAdapter extends EquipmentViewFrameworkAdapter {


	/**
	 * The model singleton that every setter below writes into and that clearValues empties.
	 */
	private static FCPWEModel svgViewModel = FCPWEModel.getInstance();
	private static UIFrameworkInitializer uiFrameworkInitializer;
	private static ViewUIListenerInterface viewListener;
	//This flag is set as true when UI Model adapter changes get flushed in View 
	private static boolean isViewPopulated = false;
	/**
	 * Panel returned by the last build; clearSelection forwards to it when it exists.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Builds the graphical view and returns its panel
	 */
	public static EMPanel getEquipmentE1View() {
		// Reset first so that refreshViewobject ignores calls made while the view is being
		// rebuilt.
		isViewPopulated = false;

		// Each build replaces any previous initializer with a new one; disposeGraphicView disposes
		// of it and clears it.
		setUiFrameworkInitializer(new UIFrameworkInitializer());

		//Initialize adapter 
		ObjectModelAdapterInterface modelAdapter = new FCPWEModelObjectAdapter();

		// The listener binds to the shared FCPWEModel; its twister clicks go through the model adapter
		viewListener = new FCPWEViewUIListener((FCPAoPSNFrameworkAdapter) null);
		((FCPWEViewUIListener) viewListener).setMyModelAdapter((FCPWEModelObjectAdapter) modelAdapter);

		// initialize Interface list
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();

		// The listener is the only entry in the list of model-trigger receivers passed to the
		// framework.
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
		
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail;
		// The framework is built and the first model update is pushed while the new listener's
		// monitor is held.
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
					modelTriggerRegisterInterfaces, viewListener, modelAdapter,
					eqptViewEventHandlerCreator, ConfigUtilType.FQXX_PWE_XML_FILE_MAPPING);

			// populate the Frame work with mapping of UI and Model adapter
			frameworkdetail = getUiFrameworkInitializer().makeUIFramework(
					frameworkData);

			// This method will initiate the Model update and flush changes to UI
			((FCPWEViewUIListener) viewListener).updateGraphicView();
		}

		// Only from here on does refreshViewobject forward updates to the listener.
		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}

	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

		try {
			// A non-numeric ID throws here; like any exception from the list lookups, it is
			// logged, and the view is refreshed anyway.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

			// PWE_SDH
			if (interfaceID instanceof PseudowireIDType
					&& ((myInterfaceId >= 1 && myInterfaceId <= 8) || (myInterfaceId >= 21 && myInterfaceId <= 28))) {
				// Pseudowire IDs 1 to 8 and 21 to 28 fold onto the same eight PWE objects: 23 % 20
				// is 3, giving list index 2, while 3 % 20 stays 3.
				myInterfaceId %= 20;
				((TransmissionIFObject) svgViewModel.getInterafceList(
						IFTypeEnum.PWE).get(myInterfaceId - 1))
						.setEditIconState(isSelected ? StateEnum.ENABLED
								: StateEnum.DISABLED);
				// ETHERNET 
			} else if (interfaceID instanceof EthernetInterfaceIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 4)) {
				((TransmissionIFObject) svgViewModel
						.getInterafceList(IFTypeEnum.ETHERNET).get(
								myInterfaceId - 1)).setEditIconState(isSelected ? StateEnum.ENABLED
														: StateEnum.DISABLED);
			}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(),
					myEx);
		}
		this.refreshViewobject();
	}

	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

		try {
			// Only pseudowire IDs 1 to 8 and Ethernet IDs 1 to 4 change an error state; other IDs
			// are ignored, and no view refresh follows.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

			// PWE_SDH
			if (interfaceID instanceof PseudowireIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 8)) {
				((TransmissionIFObject) svgViewModel.getInterafceList(
						IFTypeEnum.PWE).get(myInterfaceId - 1))
						.setErrorState(isSelected ? StateEnum.ENABLED
								: StateEnum.DISABLED);
				// ETHERNET 
			} else if (interfaceID instanceof EthernetInterfaceIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 4)) {
				((TransmissionIFObject) svgViewModel
						.getInterafceList(IFTypeEnum.ETHERNET).get(
															myInterfaceId - 1))
							.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
			}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(),
					myEx);
		}
	}

	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// Stores the controller in the shared model before refreshing the view.
		svgViewModel.setTransmissionMainReference(myController);
		this.refreshViewobject();
	}

	@Override
	public void clearValues() {
		svgViewModel.clear();
		// The collection runs later on the Swing event thread, after the model has been cleared.
		Runnable doRun = new GarbageCollectRunnable();
		SwingUtilities.invokeLater(doRun);
	}

	private static class GarbageCollectRunnable implements Runnable {

		@Override
		public void run() {
			// Logs free memory before and after asking the runtime for a garbage collection, so
			// the effect of clearValues can be read from the log.
			Runtime r = Runtime.getRuntime();
			long mem1;
			long mem2;
			mem1 = r.freeMemory();
			EMLogger.logInfo(" --> Free memory bfore garbage collection @ clearValues : " + mem1);
			r.gc();
			mem2 = r.freeMemory();
			EMLogger.logInfo(" --> Free memory after allocation @ clearValues : " + mem2);
		}	
			 
	}	

	@Override
	public void clearAlarm(int index) {
		// This method clears the given alarm and disables it in the
		// objects list
		// PWE
		if ((index >= 1 && index <= 8) || (index >= 81 && index <= 88)) {
			// PWE alarm indices 1 to 8 and 81 to 88 share the PWE objects: 85 % 80 is 5, giving
			// list index 4.
			index %= 80;
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.PWE).get(index - 1)).setAlarmState(StateEnum.DISABLED);
		// Ethernet
		} else if (index >= 71 && index <= 73) {
			// Ethernet alarm indices 71 to 73 become 1 to 3 after % 70, so 72 clears the second
			// Ethernet object; any other index is ignored.
			index %= 70;
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.ETHERNET).get(index - 1)).setAlarmState(StateEnum.DISABLED);
		}
	}

	/**
	 * Calls clearAlarm for indices 71 to 73, 1 to 12 and 81 to 88; clearAlarm itself decides which
	 * object, if any, each index disables, and no view refresh follows.
	 */
	@Override
	public void clearAllAlarm() {
		// This method clears and disables all the alarms
		for (int i = 71; i < 74; i++)
			clearAlarm(i);
		for (int i = 1; i < 13; i++)
			clearAlarm(i);
		for (int i = 81; i < 89; i++)
			clearAlarm(i);

	}

	@Override
	public void setAlarm(int index) {
		// This method triggers the specified alarm given in the transmission
		// module and enables them in the objects list
		// PWE
		if ((index >= 1 && index <= 8) || (index >= 81 && index <= 88)) {
			// Uses the same index folding as clearAlarm, but enables the alarm.
			index %= 80;
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.PWE).get(index - 1)).setAlarmState(StateEnum.ENABLED);
		// Ethernet
		} else if (index >= 71 && index <= 73) {
			index %= 70;
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.ETHERNET).get(index - 1)).setAlarmState(StateEnum.ENABLED);
		}
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceLoopType loopType) {
		//This method sets the flag of the SVG objects to sets Interface loop state of the application
		int myInterfaceId = 0;

		try {
			// If parsing fails, the ID stays 0, which matches neither branch below, so nothing
			// changes.
			myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(),
					myEx);
		}

		// PWE
		if (interfaceID instanceof PseudowireIDType
				&& (myInterfaceId >= 1 && myInterfaceId <= 8)) {
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.PWE).get(myInterfaceId - 1))
					.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED
							: StateEnum.DISABLED);
			// ETHERNET
		} else if (interfaceID instanceof InterfaceIDType
				&& (myInterfaceId >= 1 && myInterfaceId <= 4)) {
			((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.ETHERNET).get(myInterfaceId - 1))
					.setLoopState(isIfLoop(loopType) ? StateEnum.ENABLED
							: StateEnum.DISABLED);
		}
	}

	/**
	 * Any of the three loop kinds counts as a loop; every other value, including null, disables
	 * the loop state.
	 */
	private boolean isIfLoop(InterfaceLoopType loopType) {
		return loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD;
	}

	@Override
	/**
	 * This method enables or disables the LED state for the given SVG object in the mode
	 */
	public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected) {
		try {
			// Pseudowire IDs 1 to 8 and interface IDs 1 to 4 map to list index ID minus 1; other
			// IDs are ignored, but the view is still refreshed.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			// PWE SDH
			if (interfaceID instanceof PseudowireIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 8)) {
				((TransmissionIFObject) svgViewModel.getInterafceList(
						IFTypeEnum.PWE).get(myInterfaceId - 1))
						.setLedState(isSelected ? StateEnum.ENABLED
								: StateEnum.DISABLED);
				// ETHERNET 
			} else if (interfaceID instanceof InterfaceIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 4)) {
				((TransmissionIFObject) svgViewModel
						.getInterafceList(IFTypeEnum.ETHERNET).get(
								myInterfaceId - 1))
						.setLedState(isSelected ? StateEnum.ENABLED
								: StateEnum.DISABLED);
			}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIQAPWE Model" + myEx.getMessage(),
					myEx);
		}
		this.refreshViewobject();
	}

	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}

	@Override
	public void clearSelection() {
		// Only E1/T1 objects are deselected, and only when the model holds such a list.
		if(svgViewModel != null && svgViewModel.getInterafceList(
				IFTypeEnum.E1T1) != null){
			for (TransmissionIFObject ifObj : svgViewModel.getInterafceList(IFTypeEnum.E1T1)) {
				 ifObj.setSelectionState(Boolean.FALSE);
			}
		}
		// The panel exists only after getEquipmentE1View has run.
		if(graphicPanel!=null){
			((UpdateViewUIInterface)graphicPanel).clearSelection();
		}
		this.refreshViewobject();

		
	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceUsageType loopType) {
		try {
			// Interface usage YES turns on the LED of the matching PWE object (IDs 1 to 8) or
			// Ethernet object (IDs 1 to 3), and any other usage turns it off; no view refresh
			// follows.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			// PWE SDH
			if (interfaceID instanceof PseudowireIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 8)) {
				((TransmissionIFObject) svgViewModel.getInterafceList(
						IFTypeEnum.PWE).get(myInterfaceId - 1))
						.setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES 
								? StateEnum.ENABLED
								: StateEnum.DISABLED);
				// ETHERNET 
			} else if (interfaceID instanceof InterfaceIDType
					&& (myInterfaceId >= 1 && myInterfaceId <= 3)) {
				((TransmissionIFObject) svgViewModel
						.getInterafceList(IFTypeEnum.ETHERNET).get(
								myInterfaceId - 1))
								.setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES 
		 								? StateEnum.ENABLED
										: StateEnum.DISABLED);
			}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIQAPWEModel" + myEx.getMessage(),
					myEx);
		}
	}

	/**
	 * This method calls method to update model for refreshing view.
	 */
	@Override
	public void refreshViewobject() {
		// Skips the update before the first build and while a rebuild is in progress.
		if (viewListener != null && isViewPopulated == true) {
			((FCPWEViewUIListener) viewListener).updateGraphicView();
		}
	}

	/**
	 * Method to dispose and clear the UI
	 */
	
	public void disposeGraphicView(){
		// After disposal the initializer is cleared, so a later getEquipmentE1View creates a new
		// one.
		if(getUiFrameworkInitializer() != null){
			getUiFrameworkInitializer().dispose();
		}
		setUiFrameworkInitializer(null);
	}
	
	protected static UIFrameworkInitializer getUiFrameworkInitializer() {
		return uiFrameworkInitializer;
	}

	protected static void setUiFrameworkInitializer(
			UIFrameworkInitializer uiFrameworkInitializer) {
		FCPWEFrameworkAdapter.uiFrameworkInitializer = uiFrameworkInitializer;
	}

	
}
