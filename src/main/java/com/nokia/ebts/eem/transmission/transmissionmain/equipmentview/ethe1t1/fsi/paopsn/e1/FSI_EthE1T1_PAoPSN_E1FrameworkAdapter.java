/*
 * Adapts the equipment view framework to one SVG-drawn board view by turning interface events into
 * state changes in a single shared model. getEquipmentE1View builds the framework, its listener
 * and model adapter, draws the view once, and only then marks it populated. The edit, error, alarm
 * and LED setters map string interface IDs or integer indexes to fixed model slots and call
 * refreshViewobject, which redraws only after that build. Both setIfLoopState variants and the
 * clear methods change the model without redrawing. All state is static, so every adapter instance
 * works on the same model, listener and view.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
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

public class FSI_EthE1T1_PAoPSN_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter {

	/**
	 * Singleton model shared by every instance; each setter below writes into it and the listener
	 * draws from it.
	 */
	private static FSI_EthE1T1_PAoPSN_E1Model svgViewModel = FSI_EthE1T1_PAoPSN_E1Model.getInstance();

	private static UIFrameworkInitializer uiFrameworkInitializer;
	private static ViewUIListenerInterface viewListener;
	/**
	 * Stays false while getEquipmentE1View is building the view, so refreshViewobject does nothing
	 * until the framework exists.
	 */
	private static boolean isViewPopulated = false;
	private static EMPanel graphicPanel;

	/**
	 * Each call replaces the static initializer and listener, builds a new framework for the SVG
	 * view and returns its panel. Model changes made before this call are kept in the model and
	 * show up in this first drawing.
	 */
	public static EMPanel getEquipmentE1View() {
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		viewListener = new FSI_EthE1T1_PAoPSN_E1ViewUIListener();
		ObjectModelAdapterInterface modelAdapter = new FSI_EthE1T1_PAoPSN_E1ModelObjectAdapter();
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		// The same listener object serves as the model trigger registrant and as the view
		// listener, so the cast only works while FSI_EthE1T1_PAoPSN_E1ViewUIListener implements
		// ModelTriggerRegisterInterface.
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
		FrameworkData frameworkData = null;
		FrameworkDetail frameworkdetail = null;
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		// The lock is the listener just created, so only code that already holds this listener can
		// contend for it.
		synchronized (viewListener) {
			frameworkData = new FrameworkData(UITypeEnum.SVG, modelTriggerRegisterInterfaces, viewListener,
					modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSI_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING);
			// The view is drawn directly here because isViewPopulated is still false, and
			// refreshViewobject would skip the redraw.
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			((FSI_EthE1T1_PAoPSN_E1ViewUIListener) viewListener).updateGraphicView();
		}
		isViewPopulated = true;
		return frameworkdetail.getMyViewData().getViewUI();
	}

	/**
	 * Always returns null, so callers asking for this view must handle a null panel.
	 */
	public static EMPanel getEquipmentT1View() {
		return null;
	}

	/**
	 * IDs "1" to "4" set the edit state of Eif1 to Eif4, and "51" and "52" set FIIF1 and FIIF2.
	 * Any other ID changes nothing but still triggers a redraw.
	 */
	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		if (interfaceID.getInterfaceID().equals("1")) {
			svgViewModel.setEif1EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);

		} else if (interfaceID.getInterfaceID().equals("2")) {
			svgViewModel.setEif2EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("3")) {
			svgViewModel.setEif3EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("4")) {
			svgViewModel.setEif4EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);

		} else if (interfaceID.getInterfaceID().equals("51")) {
			svgViewModel.setFIIF1EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("52")) {
			svgViewModel.setFIIF2EditState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}
		refreshViewobject();

	}

	/**
	 * The ID scheme differs from setEditIcon: "1" maps to FIIF1, and "11" to "14" map to Eif1 to
	 * Eif4. For example, "13" sets the Eif3 error state. Unmatched IDs still redraw.
	 */
	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

		if (interfaceID.getInterfaceID().equals("1")) {
			svgViewModel.setFIIF1ErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("11")) {
			svgViewModel.setEif1ErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("13")) {
			svgViewModel.setEif3ErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("12")) {
			svgViewModel.setEif2ErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("14")) {
			svgViewModel.setEif4ErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}
		refreshViewobject();

	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {

	}

	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// The controller is stored in the shared model, and the view is redrawn once it has been
		// built.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}

	@Override
	public void clearValues() {
		svgViewModel.clear();
	}

	/**
	 * IDs "9" to "16" map to loop states If1 to If8. Loop to equipment, loop to interface line and
	 * loop to interface payload all count as enabled, and any other loop type disables the slot.
	 * This method does not redraw.
	 */
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopType) {
		if (interfaceID.getInterfaceID().equals("9")) {
			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {

				svgViewModel.setIf1LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf1LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("10")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {

				svgViewModel.setIf2LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf2LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("11")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {

				svgViewModel.setIf3LoopState(StateEnum.ENABLED);
			} else {

				svgViewModel.setIf3LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("12")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				svgViewModel.setIf4LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf4LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("13")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				svgViewModel.setIf5LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf5LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("14")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				svgViewModel.setIf6LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf6LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("15")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				svgViewModel.setIf7LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf7LoopState(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("16")) {

			if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				svgViewModel.setIf8LoopState(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf8LoopState(StateEnum.DISABLED);
			}
		}
	}

	/**
	 * Only indexes 1, 2, 3, 4 and 71 clear anything; other indexes are ignored. This method does not
	 * redraw.
	 */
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
		} else if (index == 71) {
			svgViewModel.setFIIF1AlarmState(StateEnum.DISABLED);
		}
	}

	/**
	 * Passes indexes 71 to 73, then 1 to 4, through clearAlarm without redrawing.
	 */
	@Override
	public void clearAllAlarm() {
		// Indexes 72 and 73 match no branch of clearAlarm, so this loop only clears FIIF1.
		for (int i = 71; i < 74; i++)
			clearAlarm(i);
		for (int i = 1; i < 5; i++)
			clearAlarm(i);
	}

	/**
	 * The checks form three separate if/else chains, and at most one branch matches for any index.
	 * Both 1 and 9 enable If1, 2 and 10 enable If2, 3 and 11 enable If3, 4 and 12 enable If4, and
	 * 71 enables FIIF1. For example, index 10 enables If2. The view is redrawn even when nothing
	 * matched.
	 */
	@Override
	public void setAlarm(int index) {
		if (index == 1) {
			svgViewModel.setIf1AlarmState(StateEnum.ENABLED);
		} else if (index == 2) {
			svgViewModel.setIf2AlarmState(StateEnum.ENABLED);
		} else if (index == 3) {
			svgViewModel.setIf3AlarmState(StateEnum.ENABLED);
		}
		if (index == 4) {
			svgViewModel.setIf4AlarmState(StateEnum.ENABLED);
		} else if (index == 9) {
			svgViewModel.setIf1AlarmState(StateEnum.ENABLED);
		} else if (index == 10) {
			svgViewModel.setIf2AlarmState(StateEnum.ENABLED);
		}
		if (index == 11) {
			svgViewModel.setIf3AlarmState(StateEnum.ENABLED);
		} else if (index == 12) {
			svgViewModel.setIf4AlarmState(StateEnum.ENABLED);
		} else if (index == 71) {
			svgViewModel.setFIIF1AlarmState(StateEnum.ENABLED);
		}
		refreshViewobject();
	}

	/**
	 * This overload uses the interface usage type, not the loop type, and sets LEDs rather than
	 * loop states. IDs "9" to "16" map to If1 to If8, and only INTERFACE_USAGE_YES turns an LED
	 * on. No redraw follows.
	 */
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType) {
		if (interfaceID.getInterfaceID().equals("9")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf1Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf1Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("10")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf2Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf2Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("11")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf3Led(StateEnum.ENABLED);
			} else {

				svgViewModel.setIf3Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("12")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf4Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf4Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("13")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf5Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf5Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("14")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf6Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf6Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("15")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf7Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf7Led(StateEnum.DISABLED);
			}
		} else if (interfaceID.getInterfaceID().equals("16")) {

			if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
				svgViewModel.setIf8Led(StateEnum.ENABLED);
			} else {
				svgViewModel.setIf8Led(StateEnum.DISABLED);
			}
		}
	}

	/**
	 * Uses the same ID mapping as setEditIcon, but an unknown ID returns early, so only a matched
	 * ID causes a redraw.
	 */
	@Override
	public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected) {
		if (interfaceID.getInterfaceID().equals("1")) {
			svgViewModel.setEif1Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);

		} else if (interfaceID.getInterfaceID().equals("2")) {
			svgViewModel.setEif2Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("3")) {
			svgViewModel.setEif3Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("4")) {
			svgViewModel.setEif4Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);

		} else if (interfaceID.getInterfaceID().equals("51")) {
			svgViewModel.setFIIF1Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("52")) {
			svgViewModel.setFIIF2Led(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else
			return;
		refreshViewobject();
	}

	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}

	/**
	 * The redraw needs both a listener and a finished getEquipmentE1View, so calls made before or
	 * during the build only change the model.
	 */
	@Override
	public void refreshViewobject() {
		if (viewListener != null && isViewPopulated)
			((FSI_EthE1T1_PAoPSN_E1ViewUIListener) viewListener).updateGraphicView();
	}

	/**
	 * Disposes the framework and drops the initializer, so calling it twice is harmless. The
	 * static listener and the populated flag are left as they are.
	 */
	public void disposeGraphicView() {
		if (uiFrameworkInitializer != null) {
			uiFrameworkInitializer.dispose();
		}
		uiFrameworkInitializer = null;
	}

	/**
	 * The panel must implement UpdateViewUIInterface for the cast to succeed. While graphicPanel
	 * is null this method does nothing.
	 */
	@Override
	public void clearSelection() {
		if (graphicPanel != null) {
			((UpdateViewUIInterface) graphicPanel).clearSelection();
		}
	}
}
