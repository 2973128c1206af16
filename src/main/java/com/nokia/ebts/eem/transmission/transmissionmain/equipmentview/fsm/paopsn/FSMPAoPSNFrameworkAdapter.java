/*
 * Builds and drives the Swing equipment view for this FSM configuration, and passes state changes
 * from the transmission screens into the shared FSMPAoPSNModel singleton. getEquipmentFSMNOPIUView
 * connects a FSMPAoPSNModelObjectAdapter, a FSMPAoPSNViewUIListener and an EventHandlerCreator to
 * the UI framework and returns the panel it produces. The setter methods change icon, LED, alarm
 * and selection states on the model's interface objects, picked by position in an interface list,
 * and several then call refreshViewobject to redraw. All framework state lives in static fields,
 * so every instance of the adapter works on the same view, and refreshes do nothing until a view
 * has been built.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn;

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
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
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
 * This class is an adapter which interacts with remaining
 * components of Electrical Equipment View Framework and provides
 * the functionality for Electrical Equipment View for FSM.
 */
public class FSMPAoPSNFrameworkAdapter extends EquipmentViewFrameworkAdapter{

	/**
	 * Taken once at class load; the model is a singleton, so this is the same instance the object
	 * adapter reads.
	 */
	private static FSMPAoPSNModel svgViewModel = FSMPAoPSNModel.getInstance();

	private static UIFrameworkInitializer uiFrameworkInitializer;

	private static ViewUIListenerInterface viewListener;

	/**
	 * False while a view is being built and true once makeUIFramework has returned;
	 * refreshViewobject checks it, so redraws asked for before the framework exists are skipped.
	 */
	private static boolean isViewPopulated = false;

	/**
	 * Panel of the most recently built view; clearSelection casts it to UpdateViewUIInterface.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Each call builds a fresh framework and replaces the static initializer, listener and panel.
	 * The listener is registered as the only model trigger and also as the view listener. The
	 * first drawing calls updateGraphicView directly, because isViewPopulated is still false at
	 * that point and refreshViewobject would do nothing.
	 */
	public static EMPanel getEquipmentFSMNOPIUView() {
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		ObjectModelAdapterInterface modelAdapter = new FSMPAoPSNModelObjectAdapter();
		viewListener = new FSMPAoPSNViewUIListener((FSMPAoPSNModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail;
		// Holds the new listener's monitor while the framework is set up and first drawn, so other
		// code synchronizing on that listener waits for both steps.
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
					modelTriggerRegisterInterfaces, viewListener,
					modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSM_PAoPSN_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer
					.makeUIFramework(frameworkData);
			((FSMPAoPSNViewUIListener) viewListener).updateGraphicView();
		}
		isViewPopulated = true;
		// The returned panel comes from the framework's view data, not from the listener.
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}

	/**
	 * No T1 view is provided here.
	 *
	 * @return always null
	 */
	public static EMPanel getEquipmentT1View(){
		return null;
	}

	/**
	 * Stores the interface setting in the object adapter's static field and redraws; once any of
	 * the three settings is transmission interface, the next fetch uses the transmission-interface
	 * handler.
	 */
	public void setFSMEIF2Configured(PhysicalIFSettingsUIComponentsEnum fsmEIF2Config) {
		FSMPAoPSNModelObjectAdapter.setFSMEIF2Configured(fsmEIF2Config);
		refreshViewobject();;
	}

	public void setEIF3Configured(PhysicalIFSettingsUIComponentsEnum eif3Config) {
		FSMPAoPSNModelObjectAdapter.setEIF3Configured(eif3Config);
		refreshViewobject();;
	}

	public void setEIF4Configured(PhysicalIFSettingsUIComponentsEnum eif4Config) {
		FSMPAoPSNModelObjectAdapter.setEIF4Configured(eif4Config);
		refreshViewobject();;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setEditIcon(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper, boolean)
	 */
	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// Only interface IDs "1" and "3" are mapped, to entries 0 and 1 of the Ethernet list; any
		// other ID changes nothing but still triggers a redraw.
		if (interfaceID.getInterfaceID().equals("1")) {
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.ETHERNET).get(0);
			ifObj.setEditIconState(isSelected ? StateEnum.ENABLED: StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("3")) {
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.ETHERNET).get(1);
			ifObj.setEditIconState(isSelected ? StateEnum.ENABLED: StateEnum.DISABLED);

		}
		refreshViewobject();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setErrorIcon(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper, boolean)
	 */
	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// The ID is parsed and used as a 1-based position, so "2" selects entry 1; unlike
		// setEditIcon every number is mapped, a non-numeric ID throws NumberFormatException, and
		// no redraw follows.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
				IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
		ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setTransmissionReference(com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController)
	 */
	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// Loads LED states from the controller's latest SCF data into the model before redrawing.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearValues()
	 */
	@Override
	public void clearValues() {
		// Rebuilds the model's interface objects with their starting states; no redraw is
		// requested here.
		svgViewModel.clear();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearAlarm(int)
	 */
	@Override
	public void clearAlarm(int index) {
		// Only 71 to 74 and 1 to 4 are handled; other values are ignored. Taking the value modulo
		// 70 folds both ranges onto list positions, for example 72 gives 2 and then entry 1. No
		// refresh follows.
		if ((index >= 71 && index<=74) || (index >= 1 && index<=4) ) {
			index = index%70;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.ETHERNET).get(index - 1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearAllAlarm()
	 */
	@Override
	public void clearAllAlarm() {
		// Both loops reach the same four list entries, because clearAlarm folds 71 to 74 and 1 to
		// 4 onto positions 0 to 3, so each of those entries is cleared twice; nothing is redrawn.
		for (int i=71; i<=74; i++) {
			clearAlarm(i);
		}
		for (int j=1; j<=4; j++) {
			clearAlarm(j);
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setAlarm(int)
	 */
	@Override
	public void setAlarm(int index) {
		// Folds the value the same way as clearAlarm but with no range check: 73 gives 3 and then
		// position 2, while 70 gives -1 and makes ArrayList.get throw.
		index = (index % 70) - 1;
		TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
				IFTypeEnum.ETHERNET).get(index );
		ifObj.setAlarmState(StateEnum.ENABLED);
		refreshViewobject();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#setLEDState(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper, boolean)
	 */
	@Override
	public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected) {
		// Uses the same "1"/"3" mapping as setEditIcon, but any other ID returns without a redraw.
		if (interfaceID.getInterfaceID().equals("1")) {
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.ETHERNET).get(0);
			ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else if (interfaceID.getInterfaceID().equals("3")) {
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.ETHERNET).get(1);
			ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		} else {
			return;
		}
		refreshViewobject();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter#clearEditState()
	 */
	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}

	@Override
	public void refreshViewobject() {
		// Does nothing before the first view has been built or when no listener exists.
		if (viewListener != null && isViewPopulated) {
			((FSMPAoPSNViewUIListener) viewListener).updateGraphicView();
		}
	}

	/**
	 * Disposes graphic view
	 */
	public void disposeGraphicView() {
		// Only the initializer is released and cleared; the listener, panel and populated flag
		// keep their values.
		if (uiFrameworkInitializer != null) {
			uiFrameworkInitializer.dispose();
		}
		uiFrameworkInitializer = null;
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper id, InterfaceUsageType loopType) {
		// currently ethernet IF does not have any loop type information
		//need not be implemented here
	}
	
	@Override
	public void setIfLoopState(InterfaceIDSuper id, InterfaceLoopType loopType) {
		// currently ethernet IF does not have any loop type information
		//need not be implemented here
	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		try {
			// Selection works on the model's E1T1 list with a 1-based position; any exception,
			// including a failed parse or lookup, is logged, and the method then returns without a
			// redraw.
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(
					IFTypeEnum.E1T1).get(myInterfaceId - 1);
			ifObj.setSelectionState(Boolean.TRUE);
			refreshViewobject();
		} catch (Exception myEx) {
			EMLogger.logError("Exception in FIPATDMModel" + myEx.getMessage(),
					myEx);
		}
	}

	@Override
	public void clearSelection() {

		// The null checks let this run when the model holds no E1T1 list or no panel has been
		// built; the redraw at the end happens in every case.
		if (svgViewModel != null
				&& svgViewModel
						.getInterfaceList(IFTypeEnum.E1T1) != null)
			for (TransmissionIFObject ifObj : svgViewModel
					.getInterfaceList(IFTypeEnum.E1T1)) {
				ifObj.setSelectionState(Boolean.FALSE);
			}

		if (graphicPanel != null)
			((UpdateViewUIInterface) graphicPanel).clearSelection();
		refreshViewobject();
	}
}
