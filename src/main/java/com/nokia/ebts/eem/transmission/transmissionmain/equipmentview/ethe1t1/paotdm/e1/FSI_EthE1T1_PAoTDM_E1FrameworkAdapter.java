/*
 * Builds the E1 or T1 equipment view panel for the view framework and maps interface-level events
 * (edit, error, loop, usage, alarm, selection) onto the eight shared model objects. Each view
 * getter creates a new model adapter and view listener, hands them to a new framework initializer
 * with the matching XML mapping, and pushes one redraw. The listener, the initializer and a
 * populated flag are static, so the latest view built is the one refreshViewobject and
 * disposeGraphicView act on. The setters only change object states; a redraw needs
 * refreshViewobject, which setTransmissionReference calls after loading the controller's data.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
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
 * Adapter class for the View Framework
 *
 */
public class FSI_EthE1T1_PAoTDM_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter{

	/**
	 * The model singleton, fetched once when this class loads.
	 */
	private static EthE1T1_PAoTDM_E1Model svgViewModel;
	static {
		svgViewModel = EthE1T1_PAoTDM_E1Model.getInstance();
	}

	private static UIFrameworkInitializer uiFrameworkInitializer;

	private static ViewUIListenerInterface viewListener;

	/**
	 * False while a getter is building a view, and refreshViewobject skips redraws until it turns
	 * true.
	 */
	private static boolean isViewPopulated = false;

	/**
	 * returns EMPanel of SVG view
	 * @return EMPanel
	 */
	public static EMPanel getEquipmentE1View() {
		isViewPopulated = false;
		// The adapter and listener are new on each call, but the adapter's view-object list and
		// the listener's trigger are static, so they are shared with earlier views.
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoTDM_E1ModelObjectAdapter();
		viewListener = new EthE1T1_PAoTDM_E1ViewUIListener(
				(EthE1T1_PAoTDM_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces
				.add((ModelTriggerRegisterInterface) viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail = null;
		// disposeGraphicView locks the same static listener, so it cannot dispose the initializer
		// while this block is building it.
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
					modelTriggerRegisterInterfaces, viewListener, modelAdapter,
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSI_ETHE1T1_PAoTDM_E1_XML_FILE_MAPPING);
			// The redraw right after needs a registered model trigger; if none is registered,
			// updateGraphicView only logs an error.
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener).updateGraphicView();
		}

		isViewPopulated = true;

		return frameworkdetail.getMyViewData().getViewUI();
	}
	/**
	 * returns the Equipment view panel
	 * @return EMPanel
	 */
	public static EMPanel getEquipmentT1View() {
		// Same build as getEquipmentE1View; only the XML mapping differs, and the T1 view also
		// reads the model's E1T1 list.
		isViewPopulated = false;
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoTDM_E1ModelObjectAdapter();
		viewListener = new EthE1T1_PAoTDM_E1ViewUIListener(
				(EthE1T1_PAoTDM_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces
				.add((ModelTriggerRegisterInterface) viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail = null;
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING,
					modelTriggerRegisterInterfaces, viewListener, modelAdapter,
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSI_ETHE1T1_PAoTDM_T1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener).updateGraphicView();
		}

		isViewPopulated = true;

		return frameworkdetail.getMyViewData().getViewUI();
	}


	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID,
			boolean isSelected) {

		// Same mapping as the alarms: 9..16 subtract 8 and others use mod 9. For example, 11 gives
		// slot 3 and 7 gives slot 7.
		int myInterfaceId=Integer.parseInt(interfaceID.getInterfaceID());
		// The number is parsed from the id string here, while setErrorIcon uses getInt.
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = myInterfaceId - 8;
		} else {
			myInterfaceId = myInterfaceId % 9;
		}
		
		// The list index is the slot minus one, so slot 3 reads element 2.
		TransmissionIFObject ifObj = svgViewModel.getInterafceList(IFTypeEnum.E1T1)
				.get(myInterfaceId - 1);
		ifObj.setEditIconState(isSelected ? StateEnum.ENABLED
				: StateEnum.DISABLED);
	}

	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID,
			boolean isSelected) {
		// Same remapping as setEditIcon.
		int myInterfaceId=interfaceID.getInt();
		// For example, 16 gives 8 and reads element 7, while 5 % 9 = 5 reads element 4.
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = myInterfaceId - 8;
		} else {
			myInterfaceId = myInterfaceId % 9;
		}
		TransmissionIFObject ifObj = svgViewModel.getInterafceList(IFTypeEnum.E1T1)
				.get(myInterfaceId - 1);
		ifObj.setErrorState(isSelected ? StateEnum.ENABLED
				: StateEnum.DISABLED);
	}

	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// Loading the controller's data sets the LED states first, then the redraw shows them if a
		// view is populated.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}

	@Override
	public void clearValues() {
		// Rebuilding replaces the objects the adapters read, and the next fetch picks up the new
		// list.
		svgViewModel.clear();
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceLoopType loopType) {
		// Only subtracting 8 is done here: 13 gives slot 5 and reads element 4.
		int myInterfaceId=interfaceID.getInt()-8;	
		TransmissionIFObject ifObj = svgViewModel.getInterafceList(IFTypeEnum.E1T1)
				.get(myInterfaceId - 1);
		
		// Any of these three loop types turns the loop indicator on; every other value, null
		// included, turns it off.
		if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD) {
			ifObj.setLoopState(StateEnum.ENABLED);
		} else {
			ifObj.setLoopState(StateEnum.DISABLED);
		}
	}
	
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,
			InterfaceUsageType loopType) {
		int myInterfaceId=interfaceID.getInt();
		
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = myInterfaceId - 8;
		} else {
			myInterfaceId = myInterfaceId % 9;
		}
		
		TransmissionIFObject ifObj = svgViewModel.getInterafceList(IFTypeEnum.E1T1)
				.get(myInterfaceId - 1);
		
		// Only INTERFACE_USAGE_YES turns the LED on, in line with the "Yes" test the model applies
		// to SCF data.
		if (loopType == InterfaceUsageType.INTERFACE_USAGE_YES) {
			ifObj.setLedState(StateEnum.ENABLED);
		} else {
			ifObj.setLedState(StateEnum.DISABLED);
		}
	}

	@Override
	public void clearAlarm(int index) {
		// 9..16 map to 1..8 by subtracting 8, and other values wrap onto 1..8, so 8 stays 8.
		if (index >= 9 && index <= 16) {
			index = index - 8;
		} else {
			// For example, 3 gives (3 - 1) % 8 + 1 = 3, and 20 gives 19 % 8 + 1 = 4.
			index = (index - 1) % 8 + 1;
		}
		TransmissionIFObject ifObj = svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(index - 1);
		ifObj.setAlarmState(StateEnum.DISABLED);
	}

	@Override
	public void clearAllAlarm() {
		// The second loop alone reaches all eight slots, since ids 9..16 map to slots 1..8.
		for (int i = 1; i < 5; i++)
			clearAlarm(i);
		for (int i = 9; i < 17; i++)
			clearAlarm(i);
	}

	@Override
	public void setAlarm(int index) {
		if (index >= 9 && index <= 16) {
			index = index - 8;
		} else {
			// Same wrap as clearAlarm: 5 stays 5, and 17 gives 16 % 8 + 1 = 1.
			index = (index - 1) % 8 + 1;
		}
		TransmissionIFObject ifObj = svgViewModel
				.getInterafceList(IFTypeEnum.E1T1).get(index - 1);
		ifObj.setAlarmState(StateEnum.ENABLED);

	}

	@Override
	public void setLEDState(InterfaceIDSuper id, boolean isSet) {

	}

	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}
	
	@Override
	public void refreshViewobject() {
		// Skips the redraw before any view exists and while a getter is still building one.
		if (viewListener != null && isViewPopulated){
			((EthE1T1_PAoTDM_E1ViewUIListener) viewListener).updateGraphicView();
		}
	}

	public void disposeGraphicView() {
		// Needs a view to have been built, since it locks on the static listener; afterwards the
		// initializer is null and another dispose call skips it.
		synchronized (viewListener) {
			if (uiFrameworkInitializer != null) {
				uiFrameworkInitializer.dispose();
			}
			uiFrameworkInitializer = null;
		}
	}

	public void setSelectedState(InterfaceIDSuper interfaceID) {
		// Same remapping as setEditIcon; selection is only set here, and clearSelection does
		// nothing.
		int myInterfaceId=Integer.parseInt(interfaceID.getInterfaceID());
		if (myInterfaceId >= 9 && myInterfaceId <= 16) {
			myInterfaceId = myInterfaceId - 8;
		} else {
			myInterfaceId = myInterfaceId % 9;
		}
		
		TransmissionIFObject ifObj = svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		ifObj.setSelectionState(Boolean.TRUE);
	}

	public void clearSelection() {

	}
}
