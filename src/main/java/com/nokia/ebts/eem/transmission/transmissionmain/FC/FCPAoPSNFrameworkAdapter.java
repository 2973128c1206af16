package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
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
 * This is the MVC views' adapter for FC PAoPSN EquipmentView.
 */
public class FCPAoPSNFrameworkAdapter extends EquipmentViewFrameworkAdapter {

	// Model instance
	private static FCPAoPSNModel svgViewModel = FCPAoPSNModel.getInstance();

	// UI FrameWorkInitializer
	private static UIFrameworkInitializer uiFrameworkInitializer;
	// FCPAoPSN equipment view UI
	private static ViewUIListenerInterface viewListener;
	/**
	 * Shared by every adapter instance. refreshViewobject redraws only while this is true, so it
	 * stays false until the first drawing in getEquipmentViewForPAoPSN has run.
	 */
	private static boolean isViewPopulated = Boolean.FALSE;
	
	/**
	 * Kept from the last view built so clearSelection can reach the panel. It stays null until a
	 * view has been created.
	 */
	private static EMPanel graphicPanel = null;
	
	/**
	 * This method will do all neccessary initilization of FCPAoPSN View
	 * Framework
	 * 
	 * @return EMPanel
	 */
	public static EMPanel getEquipmentPAoPSNView() {
		return getEquipmentViewForPAoPSN(ConfigUtilType.FQXX_PAoPSN_XML_FILE_MAPPING);
	}
	
	/**
	 * This method will do all neccessary initilization of FCPAoPSN(T1) View
	 * Framework
	 * 
	 * @return EMPanel
	 */
	public static EMPanel getEquipmentPAoPSNView_T1() {
		return getEquipmentViewForPAoPSN(ConfigUtilType.FQXX_PAoPSN_T1_XML_FILE_MAPPING);
	}

	/**
	 * This method will create necessary framework data for creating the PAoPSN
	 * view
	 * 
	 * @param pDriverScreenXmlFileMapping
	 *            this is file mapping for creation of the view
	 * @return EMPanel
	 */
	private static EMPanel getEquipmentViewForPAoPSN(ConfigUtilType pDriverScreenXmlFileMapping) {
		EMPanel graphicPanelLocal;

		// Cleared first so that refreshViewobject calls made while the framework is being rebuilt
		// do not redraw a half-built view.
		setViewPopulated(Boolean.FALSE);
		// An existing initializer is reused. disposeGraphicView nulls it, so the next build
		// creates a new one. Tests put a mock into this field to skip the real one.
		if (getUiFrameworkInitializer() == null) {
			setUiFrameworkInitializer(new UIFrameworkInitializer());
		}
		ObjectModelAdapterInterface modelAdapter = new FCPAoPSNModelObjectAdapter();
		// The listener and the framework get the same adapter instance, so both act on one model
		// object.
		setViewListener(new FCPAoPSNViewUIListener((FCPAoPSNModelObjectAdapter) modelAdapter));

		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) getViewListener());

		// create an event handler receiver from View Specific EventHandlerCreator.
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		
		FrameworkData frameworkData;
		FrameworkDetail frameworkdetail;
		// Framework creation and the first drawing run while holding the listener's lock.
		synchronized (getViewListener()) {
			frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces,
					getViewListener(), modelAdapter, eqptViewEventHandlerCreator,
					pDriverScreenXmlFileMapping);
			frameworkdetail = getUiFrameworkInitializer().makeUIFramework(frameworkData);
			((FCPAoPSNViewUIListener) getViewListener()).updateGraphicView();
		}
		
		// Set only after the first updateGraphicView, so from here on refreshViewobject redraws.
		setViewPopulated(Boolean.TRUE);
		
		graphicPanelLocal = frameworkdetail.getMyViewData().getViewUI();
		graphicPanel = graphicPanelLocal;
		return graphicPanelLocal;
	}
		
	/**
	 * This method will set the Edit state for a ifType depending on the
	 * boolean passed
	 * 
	 * @param firstInterface
	 *            The first InterfaceID
	 * @param secondInterface
	 *            The second InterfaceID
	 * @param pValue
	 * 			   pValue must be true if boolean is enabled or false if is disabled
	 */
	private void setTransmissionEditIconState(int firstInterface, int secondInterface, boolean pValue) {
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(firstInterface))
				.setEditIconState(StateEnum.getStateEnum(pValue));
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(secondInterface))
				.setEditIconState(StateEnum.DISABLED);
	}
	
	/**
	 * This method will set the Edit state for a given InterfaceIDType
	 * 
	 * @param pInterfaceIdType
	 *            The InterfaceIDType
	 */
	@Override
	public void setEditIcon(InterfaceIDSuper pInterfaceIdType, boolean pValue) {
		// Ethernet IDs change state only when FULL_GE is supported, and only for "1" to "4". Each
		// ID maps to a list index and a partner index that is forced DISABLED: "1" maps to index 0
		// with partner 3, "2" to 1 with partner 2, "3" to 2 with partner 1, "4" to 3 with partner
		// 0. Any other ID changes nothing.
		if (pInterfaceIdType instanceof EthernetInterfaceIDType) {
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
				if (pInterfaceIdType.getInterfaceID().equals("1")) {
					setTransmissionEditIconState(0, 3, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("2")) {
					setTransmissionEditIconState(1, 2, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("3")) {
					setTransmissionEditIconState(2, 1, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("4")) {
					setTransmissionEditIconState(3, 0, pValue);
				}
			}
		}
		else if(pInterfaceIdType instanceof InterfaceIDType){
			// A non-numeric ID throws NumberFormatException. E1T1 IDs 1 to 5 map to list indices 0
			// to 4, and any other value is ignored.
			int cInterfaceId = Integer.parseInt(pInterfaceIdType.getInterfaceID());
			if(cInterfaceId >= 1 && cInterfaceId <= 5)
			((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.E1T1))
					.get(cInterfaceId-1)).setEditIconState(pValue?StateEnum.ENABLED:StateEnum.DISABLED);
		}
		// Runs even when no state changed.
		refreshViewobject();
	}
	
	
	
	/**
	 * This method will set the Error state for a ifType depending on the boolean passed.
	 * @param firstInterface
	 *            The first InterfaceID
	 * @param secondInterface
	 *            The second InterfaceID
	 * @param pValue
	 * 			   pValue must be true if boolean is enabled or false if is disabled
	 */
	private void setTransmissionErrorState(int firstInterface, int secondInterface, boolean pValue) {
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET))
				.get(firstInterface)).setErrorState(StateEnum.getStateEnum(pValue));
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET))
				.get(secondInterface)).setErrorState(StateEnum.DISABLED);
	}
	
	/**
	 * This method will set the Error state for a given InterfaceIDType
	 * 
	 * @param pInterfaceIdType
	 *            The InterfaceIDType
	 */
	@Override
	public void setErrorIcon(InterfaceIDSuper pInterfaceIdType, boolean pValue) {
		// Same ID-to-index mapping as setEditIcon. No redraw is triggered here, so the change
		// shows on the next refresh.
		if (pInterfaceIdType instanceof EthernetInterfaceIDType) {
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
				if (pInterfaceIdType.getInterfaceID().equals("1")) {
					setTransmissionErrorState(0, 3, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("2")) {
					setTransmissionErrorState(1, 2, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("3")) {
					setTransmissionErrorState(2, 1, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("4")) {
					setTransmissionErrorState(3, 0, pValue);
				}
			}
		}
		else if(pInterfaceIdType instanceof InterfaceIDType){
			int cInterfaceId = Integer.parseInt(pInterfaceIdType.getInterfaceID());
			if(cInterfaceId >= 1 && cInterfaceId <= 5)
			((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.E1T1))
					.get(cInterfaceId-1)).setErrorState(pValue?StateEnum.ENABLED:StateEnum.DISABLED);
		}
	}

	/**
	 * This method is used to set the selected state and will refresh the view
	 */
	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		try {
			// IDs are 1-based; for example, ID 3 selects E1T1 index 2. Parse errors and
			// out-of-range indices are caught and logged, so nothing is selected.
			int cIfId = Integer.parseInt(interfaceID.getInterfaceID());
			TransmissionIFObject ifObj = ((TransmissionIFObject) svgViewModel.getInterafceList(
					IFTypeEnum.E1T1).get(cIfId - 1)); 
					ifObj.setSelectionState(Boolean.TRUE);
			
			refreshViewobject();
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(), myEx);
		}
	}
	
	/**
	 * This method is used to set the transmission controller reference and will
	 * refresh the view
	 * 
	 * @param myController
	 *            TransmissionBaseController object
	 */
	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}
	
	/**
	 * This method is used to clear all values
	 */
	@Override
	public void clearValues() {
		svgViewModel.clear();
	}
	
	/**
	 * This method is used to clear the alarm in the view. Alarm indices 71 to 73
	 * map to the Ethernet interfaces 1 to 3.
	 * 
	 * @param alarmSeverity
	 *            Value of the alarmSeverity
	 */
	@Override
	public void clearAlarm(int alarmSeverity) {
		// Only 71 to 73 change state; for example, 72 % 70 = 2 clears Ethernet index 1. Other
		// values, including 1 to 3, leave the model unchanged. No redraw happens here.
		if ((alarmSeverity < 1 || alarmSeverity > 3) && alarmSeverity >= 71 && alarmSeverity <= 73) {
			alarmSeverity %= 70;
			((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(alarmSeverity - 1))
					.setAlarmState(StateEnum.DISABLED);
		}
	}
	
	/**
	 * This method is used to clear all the alarms
	 */
	@Override
	public void clearAllAlarm() {
		// Clears Ethernet indices 0 to 2 without redrawing.
		for (int i = 71; i < 74; i++)
			clearAlarm(i);
		for (int i = 1; i < 4; i++)
			clearAlarm(i);

	}

	/**
	 * This method is used to set the alarm in the view and will refresh the
	 * view. Alarm indices 71 to 73 map to the Ethernet interfaces 1 to 3.
	 * 
	 * @param alarmSeverity
	 *            Value of the alarmSeverity
	 */
	@Override
	public void setAlarm(int alarmSeverity) {

		if (alarmSeverity >= 71 && alarmSeverity <= 73) {
			// Maps 71 to 73 onto interfaces 1 to 3; for example, 73 % 70 = 3 gives list index 2.
			alarmSeverity %= 70;
			((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(alarmSeverity - 1))
					.setAlarmState(StateEnum.ENABLED);
		}

		// Redraws even when the value was outside 71 to 73.
		refreshViewobject();
	}
	
	// Private methods
	private void setTransmissionLedState(int firstInterface, int secondInterface, boolean pValue) {
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(firstInterface))
				.setLedState(StateEnum.getStateEnum(pValue));
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.ETHERNET)).get(secondInterface))
				.setLedState(StateEnum.DISABLED);
	}

	/**
	 * This method will set the LED state for a given InterfaceIDType
	 * 
	 * @param pInterfaceIdType
	 *            The InterfaceIDType
	 */
	@Override
	public void setLEDState(InterfaceIDSuper pInterfaceIdType, boolean pValue) {
		// Ethernet handling uses the same ID-to-index and partner mapping as setEditIcon.
		if (pInterfaceIdType instanceof EthernetInterfaceIDType) {
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
				if (pInterfaceIdType.getInterfaceID().equals("1")) {
					setTransmissionLedState(0, 3, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("2")) {
					setTransmissionLedState(1, 2, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("3")) {
					setTransmissionLedState(2, 1, pValue);
				} else if (pInterfaceIdType.getInterfaceID().equals("4")) {
					setTransmissionLedState(3, 0, pValue);
				}
			}
		}
		else if(pInterfaceIdType instanceof InterfaceIDType){
			int cInterfaceId = Integer.parseInt(pInterfaceIdType.getInterfaceID());
			if(cInterfaceId >= 1 && cInterfaceId <= 4)
				((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.E1T1))
					.get(cInterfaceId-1)).setLedState(pValue?StateEnum.ENABLED:StateEnum.DISABLED);
		}
		refreshViewobject();
	}

	/**
	 * This method will clear the Edit state for all interface in the equipment.
	 * It's not applicable in PAoPSN MV GUI
	 */
	@Override
	public void clearEditState() {
		// It's not applicable in PAoPSN MV GUI
	}
	
	/**
	 * This method refresh the entire View
	 */
	@Override
	public void refreshViewobject() {
		// Calls made before a view exists, or while one is being built, are no-ops.
		if (getViewListener() != null && isViewPopulated()) {
			((FCPAoPSNViewUIListener) getViewListener()).updateGraphicView();
		}

	}
	
	/**
	 * This method will dispose the graphic view
	 */
	public void disposeGraphicView() {
		// Only the initializer is released. The listener, the panel and the populated flag keep
		// their last values.
		if (getUiFrameworkInitializer() != null) {
			getUiFrameworkInitializer().dispose();
		}
		setUiFrameworkInitializer(null);
	}
	
	/**
	 * This method will set the LED state for a given E1T1 interface index
	 * 
	 * @param interfaceId
	 *            The zero based interface index
	 * @param pState
	 *            The LED state
	 */
	private void getTransmissionLedState(int interfaceId, StateEnum pState) {
		((TransmissionIFObject) svgViewModel.getInterafceList((IFTypeEnum.E1T1)).get(interfaceId))
				.setLedState(pState);
	
	}
			
	/**
	 * This method will set the Loop Status for a given InterfaceIDType
	 * 
	 * @param interfaceID
	 *            The InterfaceIDType
	 */
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopstatus) {
		int cIfId = Integer.parseInt(interfaceID.getInterfaceID());

		// Both 1 to 4 and 9 to 12 reach E1T1 indices 0 to 3; for example, 11 % 8 = 3 and 3 % 8 = 3
		// both give index 2. No redraw happens here.
		if ((cIfId >= 1 && cIfId <= 4) || (cIfId >= 9 && cIfId <= 12)) {
			cIfId %= 8;
			if (loopstatus == InterfaceUsageType.INTERFACE_USAGE_YES) {
				getTransmissionLedState(cIfId - 1, StateEnum.ENABLED);
			} else {
				getTransmissionLedState(cIfId - 1, StateEnum.DISABLED);
			}
		}

	}

	/**
	 * This method will set the LED Loopstatus for a given InterfaceIDType
	 * 
	 * @param interfaceID
	 *            The InterfaceIDType
	 */
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopstatus) {

		int cIfId = Integer.parseInt(interfaceID.getInterfaceID());
		// Only IDs 9 to 12 are handled here. The three loop types below turn the LED on, and any
		// other loop value turns it off.
		if (cIfId >= 9 && cIfId <= 12) {

			cIfId %= 8;
			if (loopstatus == InterfaceLoopType.LOOP_TO_EQUIPMENT
					|| loopstatus == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
					|| loopstatus == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
				getTransmissionLedState(cIfId - 1, StateEnum.ENABLED);
			} else {
				getTransmissionLedState(cIfId - 1, StateEnum.DISABLED);
			}

		}

	}
	
	// private getters and setters
		private static UIFrameworkInitializer getUiFrameworkInitializer() {
			return uiFrameworkInitializer;
		}

		private static void setUiFrameworkInitializer(UIFrameworkInitializer uiFrameworkInitializer) {
			FCPAoPSNFrameworkAdapter.uiFrameworkInitializer = uiFrameworkInitializer;
		}

		private static ViewUIListenerInterface getViewListener() {
			return viewListener;
		}

		private static void setViewListener(ViewUIListenerInterface viewListener) {
			FCPAoPSNFrameworkAdapter.viewListener = viewListener;
		}

		private static boolean isViewPopulated() {
			return isViewPopulated;
		}

		private static void setViewPopulated(boolean isViewPopulated) {
			FCPAoPSNFrameworkAdapter.isViewPopulated = isViewPopulated;
		}
		
		/**
		 * This method clears the selection state of all interfaces and of the graphic panel
		 */
		@Override
		public void clearSelection() {
			// The E1T1 list can be null before the model is filled.
			if (svgViewModel != null && svgViewModel.getInterafceList(IFTypeEnum.E1T1) != null) {
				for (TransmissionIFObject ifObj : svgViewModel.getInterafceList(IFTypeEnum.E1T1)) {
					ifObj.setSelectionState(Boolean.FALSE);
				}
			}
			// The panel must implement UpdateViewUIInterface, or this cast throws
			// ClassCastException.
			if (graphicPanel != null) {
				((UpdateViewUIInterface) graphicPanel).clearSelection();
			}
			
			refreshViewobject();
		}

}
