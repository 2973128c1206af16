/*
 * Builds the SVG graphic panel for an eight-interface TDM equipment view, in an E1 or T1 variant,
 * and turns per-interface status calls into state changes on a shared singleton model. Each static
 * factory makes a new framework initializer, view listener and model adapter, and registers the
 * listener as the model trigger. It then builds the framework while holding the listener's lock,
 * draws once, marks the view populated and keeps the resulting panel. All state is static, so
 * every instance and both factories share one model, listener and panel, and the latest factory
 * call replaces what earlier calls set. Most instance methods write to the model, and some then
 * redraw through refreshViewobject, which acts only after a view has been populated.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1;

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

public class FIIFTDMFrameworkAdapter extends EquipmentViewFrameworkAdapter {

	/**
	 * Shared by every instance and both factories; each per-interface setter in this class writes
	 * here.
	 */
	private static FIIFTDMModel svgViewModel = FIIFTDMModel.getInstance();
	
	/**
	 * Replaced on every factory call; disposeGraphicView disposes it and sets it to null.
	 */
	private static UIFrameworkInitializer uiFrameworkInitializer;

	/**
	 * The listener from the latest factory call; refreshViewobject redraws through it after
	 * casting it to FIIFTDMViewUIListener.
	 */
	private static ViewUIListenerInterface viewListener;
	
	/**
	 * Gate for refreshViewobject: false while a framework is being built and true once building
	 * finishes, so redraws requested during construction are skipped.
	 */
	private static boolean isViewPopulated = false;

	/**
	 * Panel from the latest factory call; stays null until a factory has run, which clearSelection
	 * checks.
	 */
	private static EMPanel graphicPanel;
	

	/**
	 * Resets the populated flag first so no refresh reaches the half-built view, then builds the
	 * E1 framework from the E1 XML mapping and returns its view panel.
	 */
	public static EMPanel getEquipmentE1View() {
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		viewListener = new FIIFTDMViewUIListener();
		ObjectModelAdapterInterface modelAdapter = new FIIFTDMModelObjectAdapter();
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		// The same listener object serves both as the model trigger register and as the view
		// listener passed to FrameworkData.
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail;
		// Holds the listener's monitor during the build and the first draw, so other code that
		// synchronizes on this listener object waits until both are done.
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SVG,
					modelTriggerRegisterInterfaces, viewListener,
					modelAdapter, eqptViewEventHandlerCreator,
					ConfigUtilType.FIIF_TDM_E1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer
					.makeUIFramework(frameworkData);
			((FIIFTDMViewUIListener)viewListener).updateGraphicView();
		}
		// Set only after the build; if makeUIFramework throws, the flag stays false and later
		// refreshes do nothing.
		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;

	}
	
	/**
	 * Same steps as getEquipmentE1View; only the XML mapping constant differs, so a change to one
	 * factory usually belongs in both.
	 */
	public static EMPanel getEquipmentT1View() {
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		viewListener = new FIIFTDMViewUIListener();
		ObjectModelAdapterInterface modelAdapter = new FIIFTDMModelObjectAdapter();
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail;
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SVG,
					modelTriggerRegisterInterfaces, viewListener,
					modelAdapter, eqptViewEventHandlerCreator,
					ConfigUtilType.FIIF_TDM_T1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer
					.makeUIFramework(frameworkData);
			((FIIFTDMViewUIListener)viewListener).updateGraphicView();
		}
		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;

	}

	@Override
	public void clearAlarm(int index) {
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
		// Runs i from 1 to 8 inclusive, covering every index clearAlarm handles.
		for (int i = 1; i<9 ; i++) {
			clearAlarm(i);
		}
	}

	@Override
	public void clearValues() {
		svgViewModel.clear();
	}

	@Override
	public void setAlarm(int index) {
		// Same index mapping as clearAlarm, setting ENABLED; out-of-range indexes are ignored.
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
			// Parses the interface ID as a decimal int; for example "3" selects If3, and
			// isSelected true sets ENABLED, false sets DISABLED.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			switch (myInterfaceId) {
			case 1:
				svgViewModel.setIf1EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 2:
				svgViewModel.setIf2EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 3:
				svgViewModel.setIf3EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 4:
				svgViewModel.setIf4EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 5:
				svgViewModel.setIf5EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 6:
				svgViewModel.setIf6EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 7:
				svgViewModel.setIf7EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 8:
				svgViewModel.setIf8EditState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			// IDs outside 1 to 8 return here, before the redraw below.
			default: return;
		}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
		// Reached after a matched case, or after a parse or model exception has been logged, so
		// those failures still trigger a redraw.
		refreshViewobject();
	}

	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		try {
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			switch (myInterfaceId) {
			case 1:
				svgViewModel.setIf1ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 2:
				svgViewModel.setIf2ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 3:
				svgViewModel.setIf3ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 4:
				svgViewModel.setIf4ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 5:
				svgViewModel.setIf5ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 6:
				svgViewModel.setIf6ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 7:
				svgViewModel.setIf7ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 8:
				svgViewModel.setIf8ErrorState(isSelected ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			default: return;
		}
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceLoopType loopType) {
		// Starts at 0 so a failed parse falls through to the default case and changes no state.
		int myInterfaceId = 0;
		try {
			myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
		// The switch sits outside the try, so an exception thrown by a model setter here goes to
		// the caller instead of being logged.
		switch (myInterfaceId) {
			case 1:
				svgViewModel.setIf1LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 2:
				svgViewModel.setIf2LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 3:
				svgViewModel.setIf3LoopState(isIfLoop(loopType)  ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 4:
				svgViewModel.setIf4LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 5:
				svgViewModel.setIf5LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 6:
				svgViewModel.setIf6LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 7:
				svgViewModel.setIf7LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 8:
				svgViewModel.setIf8LoopState(isIfLoop(loopType) ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			default: return;
		}
	}	
	
	/**
	 * True only for loop to equipment, interface line or interface payload; any other value, null
	 * included, counts as no loop.
	 */
	private boolean isIfLoop(InterfaceLoopType loopType)
	{
		if(loopType ==InterfaceLoopType.LOOP_TO_EQUIPMENT ||
				loopType ==InterfaceLoopType.LOOP_TO_INTERFACE_LINE ||
				loopType ==InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
		{
			return true;
		}
		return false;
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType) {
		try {
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			switch (myInterfaceId) {
			case 1:
				svgViewModel.setIf1Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 2:
				svgViewModel.setIf2Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 3:
				svgViewModel.setIf3Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 4:
				svgViewModel.setIf4Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 5:
				svgViewModel.setIf5Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 6:
				svgViewModel.setIf6Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 7:
				svgViewModel.setIf7Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			case 8:
				svgViewModel.setIf8Led(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ? StateEnum.ENABLED
						: StateEnum.DISABLED);
				break;
			default: return;
		}

		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
	}

	
	
	@Override
	public void setLEDState(InterfaceIDSuper id,boolean isSelected) {
		
	}
	
	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// Stores the controller on the shared model and then redraws if a view is populated.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}


	@Override
	public void clearEditState() {
		// Delegates to the model's edit-value reset, with no redraw here.
		svgViewModel.clearEditValues();
	}
	
	@Override
	public void refreshViewobject() {
		// Skips the redraw when no factory has run yet or while a framework is still being built.
		if(viewListener != null && isViewPopulated)
		{
			((FIIFTDMViewUIListener)viewListener).updateGraphicView();
		}
	}	
	
	/**
	 * Disposes and drops the initializer but keeps viewListener, isViewPopulated and graphicPanel
	 * as they are.
	 */
	public void disposeGraphicView()
	{
		if(uiFrameworkInitializer != null)
		{
			uiFrameworkInitializer.dispose();
		}
		uiFrameworkInitializer = null;
	}

	@Override
	public void clearSelection() {
		// Does nothing before any factory call; otherwise the panel is cast to
		// UpdateViewUIInterface to clear its selection.
		if (graphicPanel != null )
		((UpdateViewUIInterface)graphicPanel).clearSelection();
	}

}
