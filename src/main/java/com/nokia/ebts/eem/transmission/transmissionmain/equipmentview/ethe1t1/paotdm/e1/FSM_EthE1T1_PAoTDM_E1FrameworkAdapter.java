/*
 * Builds the Swing equipment view for an E1 or T1 panel and copies per-interface state (edit,
 * error, LED, loop, alarm, selection) onto the E1T1 interface list of the shared
 * EthE1T1_PAoTDM_E1Model. The two static view getters create a model adapter and a view listener,
 * register the listener as the model trigger and build the framework from an XML mapping. They
 * then draw the view and keep the listener, initializer and panel in static fields. The instance
 * setters fold interface IDs onto 1-based list slots and change object states. Some of them call
 * refreshViewobject, which redraws only once a view has been built.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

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

public class FSM_EthE1T1_PAoTDM_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter {

	/**
	 * One model instance is fetched when the class loads, and every instance method reads and
	 * writes its E1T1 list.
	 */
	private static EthE1T1_PAoTDM_E1Model svgViewModel = EthE1T1_PAoTDM_E1Model
			.getInstance();
	private static UIFrameworkInitializer uiFrameworkInitializer;
	private static ViewUIListenerInterface viewListener;
	/**
	 * Stays false while a view is being built, so refreshViewobject skips redraws until
	 * makeUIFramework and the first updateGraphicView have finished.
	 */
	private static boolean isViewPopulated = false;
	private static EMPanel graphicPanel;

	/**
	 * Each call replaces the static listener, initializer and panel, so later refreshes and
	 * disposal act only on the most recently built view.
	 */
	public static EMPanel getEquipmentE1View() {
		isViewPopulated = false;
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoTDM_E1ModelObjectAdapter();
		viewListener = new EthE1T1_PAoTDM_E1ViewUIListener(
				(EthE1T1_PAoTDM_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		// The listener is the only registered trigger, so it is the one object that gets notified
		// of model changes.
		modelTriggerRegisterInterfaces
				.add((ModelTriggerRegisterInterface) viewListener);

		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail;
		// disposeGraphicView locks the object that viewListener refers to at that moment, so it
		// cannot tear down the initializer while this build is still in progress.
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			FrameworkData frameworkData = new FrameworkData(
					UITypeEnum.SWING,
					modelTriggerRegisterInterfaces,
					viewListener,
					modelAdapter,
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSM_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING);
			// The framework is built first, and the view is then drawn once from the current model
			// state.
			frameworkdetail = uiFrameworkInitializer
					.makeUIFramework(frameworkData);
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener)
					.updateGraphicView();
		}

		isViewPopulated = true;
		// The panel is kept so that clearSelection can reset the selection the panel holds itself.
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}

	/**
	 * This getter uses the same listener and adapter classes as the E1 view and differs only in
	 * the T1 XML mapping.
	 */
	public static EMPanel getEquipmentT1View() {
		isViewPopulated = false;
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoTDM_E1ModelObjectAdapter();
		viewListener = new EthE1T1_PAoTDM_E1ViewUIListener(
				(EthE1T1_PAoTDM_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces
				.add((ModelTriggerRegisterInterface) viewListener);

		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail;
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			FrameworkData frameworkData = new FrameworkData(
					UITypeEnum.SWING,
					modelTriggerRegisterInterfaces,
					viewListener,
					modelAdapter,
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSM_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer
					.makeUIFramework(frameworkData);
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener)
					.updateGraphicView();
		}

		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}

	public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// The ID is parsed from its string form, so a non-numeric ID throws NumberFormatException
		// before any state changes.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

		// Folds the parsed ID onto a 1-based slot. For example, IDs 9..16 give 1..8 (11 - 8 = 3),
		// and other IDs use % 9 (3 gives 3, 8 gives 8). A result of 0 makes get(-1) throw
		// IndexOutOfBoundsException.
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = (myInterfaceId - 8);
		} else {
			myInterfaceId = (myInterfaceId % 9);
		}

		TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		ifObj.setEditIconState(isSelected ? StateEnum.ENABLED
				: StateEnum.DISABLED);
		// The redraw is skipped when no view has been built yet.
		refreshViewobject();
	}

	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// Same folding as setEditIcon. Nothing is refreshed here, so the change appears on the
		// next refreshViewobject.
		int myInterfaceId = interfaceID.getInt();
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = (myInterfaceId - 8);
		} else {
			myInterfaceId = (myInterfaceId % 9);
		}

		TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
	}

	public void setLEDState(InterfaceIDSuper id, boolean isSelected) {

	}

	/**
	 * After the controller reference is handed to the model, the view is redrawn if one exists.
	 */
	public void setTransmissionReference(TransmissionBaseController myController) {
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}

	/**
	 * The model is reset without a redraw, so the view shows the old states until the next
	 * refreshViewobject.
	 */
	public void clearValues() {
		svgViewModel.clear();
	}

	/**
	 * IDs 1..8 are used as they are, and IDs 9..16 are shifted down by 8 (for example, 12 gives
	 * slot 4). Any other ID is ignored here, whereas the other setters wrap it with % 9.
	 */
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceLoopType loopType) {
		int myInterfaceId = interfaceID.getInt();

		if (myInterfaceId >= 1 && myInterfaceId <= 8) {
			setLoopStateForIF(loopType, myInterfaceId);
		} else if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = interfaceID.getInt() - 8;
			setLoopStateForIF(loopType, myInterfaceId);
		}
	}

	private void setLoopStateForIF(InterfaceLoopType loopType, int myInterfaceId) {
		TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		// Any of these three loop types turns the loop indicator on, and every other value turns
		// it off.
		if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
			ifObj.setLoopState(StateEnum.ENABLED);
		} else {
			ifObj.setLoopState(StateEnum.DISABLED);
		}
	}

	/**
	 * Despite its parameter name, this overload sets the LED state rather than the loop state.
	 * INTERFACE_USAGE_YES turns the LED on.
	 */
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceUsageType loopType) {
		int myInterfaceId = interfaceID.getInt();

		// Same folding as setEditIcon, for example 10 - 8 = 2 and 5 % 9 = 5.
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = (myInterfaceId - 8);
		} else {
			myInterfaceId = (myInterfaceId % 9);
		}
		TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
			ifObj.setLedState(StateEnum.ENABLED);
		} else {
			ifObj.setLedState(StateEnum.DISABLED);
		}
	}

	/**
	 * Indexes 9..16 clear slots 1..8, for example 12 clears slot 4. Indexes 1..4 clear the
	 * same-numbered slot, and any other index, including 5..8, does nothing.
	 */
	public void clearAlarm(int index) {
		if (index >= 9 && index <= 16) {
			index = index - 8;
			TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
					.getInterafceList(IFTypeEnum.E1T1).get(index - 1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		} else if (index >= 1 && index <= 4) {
			TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
					.getInterafceList(IFTypeEnum.E1T1).get(index - 1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}
	}

	/**
	 * The first loop covers 1..4 and the second covers 9..16. The second loop folds onto slots
	 * 1..8, so together the two loops clear all eight slots.
	 */
	public void clearAllAlarm() {
		for (int i = 1; i < 5; i++) {
			clearAlarm(i);
		}
		for (int i = 9; i < 17; i++) {
			clearAlarm(i);
		}
	}

	public void setAlarm(int index) {
		// IDs 9..16 subtract 8, and other IDs wrap onto 1..8 (for example, 3 gives 3 and 8 gives
		// 8).
		if (index >= 9 && index <= 16) {
			index = index - 8;
		} else {
			// For example, 17 gives (16 % 8) + 1 = 1. For 0, Java's -1 % 8 is -1, so the result is
			// 0, and get(-1) then throws.
			index = (index - 1) % 8 + 1;
		}
		// There is no refresh here, so the alarm appears on the next refreshViewobject.
		TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(index - 1);
		ifObj.setAlarmState(StateEnum.ENABLED);
	}

	public void clearEditState() {
		svgViewModel.clearEditValues();
	}

	public void refreshViewobject() {
		// The view is redrawn only after a view getter has set the listener and finished building.
		if (null != viewListener && isViewPopulated) {
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener)
					.updateGraphicView();
		}
	}

	/**
	 * A view getter must have run first, because synchronizing on a null viewListener throws
	 * NullPointerException.
	 */
	public void disposeGraphicView() {
		synchronized (viewListener) {
			if (uiFrameworkInitializer != null)
				uiFrameworkInitializer.dispose();
			uiFrameworkInitializer = null;
		}
	}

	/**
	 * The parsed ID is used directly as a 1-based index, without folding. Any parse or index
	 * exception is logged, and the selection and view stay unchanged.
	 */
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		try {
			int myInterfaceId = Integer
					.parseInt(interfaceID.getInterfaceID());
			TransmissionIFObject ifObj = (TransmissionIFObject) svgViewModel
					.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
			ifObj.setSelectionState(Boolean.TRUE);
			refreshViewobject();
		} catch (Exception myEx) {
			EMLogger.logError(
					"Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
	}

	/**
	 * Model selection flags are cleared first, then the panel's own selection is cleared, then the
	 * view is redrawn.
	 */
	public void clearSelection() {
		if (null != svgViewModel
				&& null != svgViewModel.getInterfaceList(IFTypeEnum.E1T1)) {
			for (TransmissionIFObject ifObj : svgViewModel
					.getInterfaceList(IFTypeEnum.E1T1)) {
				ifObj.setSelectionState(Boolean.FALSE);
			}
		}

		// The panel must implement UpdateViewUIInterface, or this cast throws ClassCastException.
		if (null != graphicPanel) {
			((UpdateViewUIInterface) graphicPanel).clearSelection();
		}
		refreshViewobject();
	}

}
