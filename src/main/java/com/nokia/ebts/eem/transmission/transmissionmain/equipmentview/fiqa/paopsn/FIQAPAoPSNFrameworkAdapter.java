/*
 * Drives the graphical FIQA PA oPSN equipment view. The two static view builders create the Swing
 * framework from a model adapter, a view listener and an event handler creator, draw the view
 * once, and then mark it as populated. All state is static and shared across instances: the
 * singleton model, the current listener, the initializer and the panel. The instance methods turn
 * an interface ID or an alarm index into a position in the model's ETHERNET or E1T1 list and set
 * one state on that object. Some of them then redraw through refreshViewobject, which does nothing
 * until a builder has completed.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn;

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
 * This class is for FIQA_PA_oPSN. It will provide necessary methods to
 * update swing view according to change in software data model. It extends
 * EquipmentViewFrameworkAdapter
 * 
 */
public class FIQAPAoPSNFrameworkAdapter extends EquipmentViewFrameworkAdapter {
	/**
	 * Points to the same singleton the model class hands out, so state set here is visible to
	 * every user of FIQAPAoPSNModel.getInstance().
	 */
	private static FIQAPAoPSNModel svgViewModel;
	private static UIFrameworkInitializer uiFrameworkInitializer;
	private static ViewUIListenerInterface viewListener;
	/**
	 * Set to false while a view is being built and to true only after the first draw. It gates
	 * refreshViewobject so that redraws never reach a half-built framework.
	 */
	private static boolean isViewPopulated;
	/**
	 * The last built panel. clearSelection uses it and skips it while it is still null.
	 */
	private static EMPanel graphicPanel;
	static {
		svgViewModel = FIQAPAoPSNModel.getInstance();
		isViewPopulated = false;
		graphicPanel = null;
	}
	
	/**
	 * This method Will return reference to EMPanel
	 * @return
	 */
	public static EMPanel getEquipmentE1View() {
		// Any earlier listener and initializer are overwritten below. The flag is reset first, so
		// refreshes arriving during the rebuild are ignored.
		isViewPopulated = false;

		uiFrameworkInitializer = new UIFrameworkInitializer();
		ObjectModelAdapterInterface modelAdapter = new FIQAPAoPSNModelObjectAdapter();
		viewListener = new FIQAPAoPSNViewUIListener((FIQAPAoPSNModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);

		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail = null;
		// The listener is locked while the framework is built and first drawn, so other code that
		// synchronizes on the same listener cannot interleave with setup.
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces, viewListener, modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FIQA_PAoPSN_XML_FILE_MAPPING);

			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);

			((FIQAPAoPSNViewUIListener) viewListener).updateGraphicView();
		}

		// Set only after the initial updateGraphicView, so later refreshViewobject calls are
		// allowed to redraw.
		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}
	
	/**
	 * Same construction as getEquipmentE1View; the only difference is the T1 XML mapping passed to
	 * FrameworkData.
	 */
	public static EMPanel getEquipmentT1View() {
		isViewPopulated = false;

		uiFrameworkInitializer = new UIFrameworkInitializer();
		ObjectModelAdapterInterface modelAdapter = new FIQAPAoPSNModelObjectAdapter();
		viewListener = new FIQAPAoPSNViewUIListener((FIQAPAoPSNModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface) viewListener);

		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail = null;
		synchronized (viewListener) {
			FrameworkData frameworkData = new FrameworkData(	UITypeEnum.SWING, 
																modelTriggerRegisterInterfaces,
																viewListener, 
																modelAdapter, 
																eqptViewEventHandlerCreator,
																ConfigUtilType.FIQA_PAoPSN_T1_XML_FILE_MAPPING);

			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);

			((FIQAPAoPSNViewUIListener) viewListener).updateGraphicView();
		}

		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}
	
	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// The ID string must be numeric, otherwise parseInt throws NumberFormatException to the
		// caller.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());

		if(interfaceID instanceof EthernetInterfaceIDType){
			// Ethernet IDs are reduced modulo NO_OF_ETHERNET_IF (4) and then used as a 1-based
			// position. Example: ID 3 gives 3 % 4 = 3, which is get(2), the third Ethernet object.
			myInterfaceId = myInterfaceId % FIQAPAoPSNModel.NO_OF_ETHERNET_IF;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
			ifObj.setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}else{
			// E1T1 IDs are reduced modulo 8, so IDs 3 and 11 both select get(2).
			myInterfaceId = myInterfaceId % 8;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
			ifObj.setEditIconState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}
		refreshViewobject();
	}

	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		try {
			int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
			// Only E1T1 IDs are marked, after the same % 8 reduction as setEditIcon. Other ID
			// types only trigger a refresh.
			if(interfaceID instanceof InterfaceIDType){//E1-T1
				myInterfaceId = myInterfaceId % 8;
				TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
				ifObj.setSelectionState(Boolean.TRUE);
			}
			refreshViewobject();
		} catch (Exception myEx) {
			// Any failure while parsing or indexing is logged and swallowed, so no selection is
			// marked and no refresh happens.
			EMLogger.logError("Exception in FIQAPAOPSNModel"+myEx.getMessage(), myEx);
		}
	}

	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
		// The raw Ethernet ID is the 1-based position; E1T1 IDs are reduced % 8. No refresh follows.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		if(interfaceID instanceof EthernetInterfaceIDType){//Ethernet-error
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
			ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}else{//E1-T1-error
			myInterfaceId = myInterfaceId % 8;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
			ifObj.setErrorState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		}
	}

	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// The model reads the latest SCF data through the controller and sets the LED states from
		// interface and port usage. The redraw then shows them.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}

	@Override
	public void clearValues() {
		// The model clears its map and rebuilds both interface lists, so every per-interface state
		// is reset, not only edit or alarm states.
		svgViewModel.clear();
	}
	
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceLoopType loopType) {
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
            // Same modulo 8 E1T1 mapping as setEditIcon. The state changes in the model only and
            // is drawn on the next refresh.
            myInterfaceId = myInterfaceId % 8;
		TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1); 
		ifObj.setLoopState(getIFLoopState(loopType));	
        }

	/**
	 * Any of the three loop types gives ENABLED; every other value, null included, gives DISABLED.
	 */
	private StateEnum getIFLoopState(InterfaceLoopType loopType) {
		if (loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
				|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
			return StateEnum.ENABLED;
		else
			return StateEnum.DISABLED;

	}
	
	@Override
	public void clearAlarm(int index) {
		// Indexes 71 to 73 map to Ethernet positions; example: 72 % 70 = 2, so get(1). Indexes 1
		// to 4 map to the same E1T1 positions. Any other index is ignored and nothing is redrawn.
		if(index>=71 && index<=73){//EIF-1,2,3
			index = index % 70;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(index - 1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}else if(index>=1 && index<=4){//if-1,2,3,4
			index = index % 8;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index - 1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}
	}

	@Override
	public void clearAllAlarm() {
		// The two loops visit exactly the indexes clearAlarm accepts, 71 to 73 and 1 to 4. Each
		// call only changes model state.
		for(int i=71; i<74; i++)
			clearAlarm(i);
		for(int i=1; i<5; i++)
			clearAlarm(i);
	}
	
	
	@Override
	public void setAlarm(int index) {
		if(index>=71 && index<=73){//EIF-1,2,3
			index = index % 70;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(index - 1);
			ifObj.setAlarmState(StateEnum.ENABLED);
		}else if((index>=1 && index<=4) || (index>=9 && index<=12)){//if-1,2,3,4
			index = index % 8;
			TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index - 1);
			ifObj.setAlarmState(StateEnum.ENABLED);
		}
		// The redraw happens even when the index matched neither range.
		refreshViewobject();
	}
	
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID, InterfaceUsageType loopType) {
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		myInterfaceId = myInterfaceId % 8;
		TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
        ifObj.setLedState(loopType == InterfaceUsageType.INTERFACE_USAGE_YES ?  StateEnum.ENABLED : StateEnum.DISABLED);
	}
	
	@Override
	public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected) {
		// The raw ID is used as a 1-based Ethernet position without any modulo reduction.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		TransmissionIFObject ifObj = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET).get(myInterfaceId - 1);
		ifObj.setLedState(isSelected ? StateEnum.ENABLED : StateEnum.DISABLED);
		refreshViewobject();
	}

	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}
	
	@Override
	public void refreshViewobject() {
		// A redraw needs both a built listener and a completed first draw; before a view is built,
		// or while one is being built, this is a no-op.
		if (null != viewListener && isViewPopulated) {
			((FIQAPAoPSNViewUIListener) viewListener).updateGraphicView();
		}
	}
	
	public void disposeGraphicView() {
		// Disposes of the current initializer and clears the reference. A second call does
		// nothing.
		if (null != uiFrameworkInitializer)
			uiFrameworkInitializer.dispose();
		uiFrameworkInitializer = null;
	}

    @Override
	public void clearSelection() {
		// Only E1T1 objects carry a selection flag here, matching setSelectedState, which marks
		// only E1T1 IDs.
		if(null != svgViewModel && null != svgViewModel.getInterfaceList(IFTypeEnum.E1T1)){
			for(TransmissionIFObject ifObj : svgViewModel.getInterfaceList(IFTypeEnum.E1T1)){
				ifObj.setSelectionState(Boolean.FALSE);
			}
		}
		
		// The panel built by the framework must implement UpdateViewUIInterface so that its own
		// selection can be cleared.
		if(null != graphicPanel){
			 
			((UpdateViewUIInterface) graphicPanel).clearSelection();
		}
		refreshViewobject();
	}
}
