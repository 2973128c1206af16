/*
 * Builds the E1 or T1 front-panel graphic for this equipment view and maps interface events onto
 * icon states in a shared singleton model. The two static builders each create a fresh framework
 * initializer, model adapter and view listener, render once while holding the listener's lock, and
 * then publish the panel. The instance overrides turn interface IDs or alarm indexes into
 * positions in the model's E1T1, ETHERNET_FTIF or ETHERNET_FSM lists and set a state there, and
 * several of them then call refreshViewobject. All view state is static, so every instance updates
 * whichever view was built last.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1;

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
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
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

public class FSM_EthE1T1_PAoPSN_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter{
	/**
	 * Fetched once when the class loads, so every instance and both builders work on the same
	 * model.
	 */
	private static EthE1T1_PAoPSN_E1Model svgViewModel = EthE1T1_PAoPSN_E1Model.getInstance();
	private static UIFrameworkInitializer uiFrameworkInitializer;
	private static ViewUIListenerInterface viewListener;
	/**
	 * Stays false while a builder runs, so refreshViewobject calls made during construction do not
	 * repaint a half-built view.
	 */
	private static boolean isViewPopulated = false;
	private static EMPanel graphicPanel;
	
	/**
	 * This method builds e1 front panel
	 * @return
	 */
	public static EMPanel getEquipmentE1View(){
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoPSN_E1ModelObjectAdapter();
		// The listener gets the same adapter that is later passed to FrameworkData, so both work
		// through one model adapter.
		viewListener = new EthE1T1_PAoPSN_E1ViewUIListener((EthE1T1_PAoPSN_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail;
		// Construction and the first repaint run under the listener's monitor, so other code
		// synchronizing on this listener waits until the view is drawn.
		synchronized(viewListener){
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces, viewListener, modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSM_ETHE1T1_PAOPSN_E1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			((EthE1T1_PAoPSN_E1ViewUIListener) viewListener).updateGraphicView();			
		}
		isViewPopulated = true;
		// Kept in a static field so that clearSelection can reach the panel's own selection
		// handling.
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}
	/**
	 * This method builds t1 front panel
	 * @return
	 */

	public static EMPanel getEquipmentT1View(){
		// Same steps as the E1 builder, but with the T1 XML mapping; because the fields are
		// shared, building either view replaces the other's listener and initializer.
		isViewPopulated = false;
		uiFrameworkInitializer = new UIFrameworkInitializer();
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_PAoPSN_E1ModelObjectAdapter();
		viewListener = new EthE1T1_PAoPSN_E1ViewUIListener((EthE1T1_PAoPSN_E1ModelObjectAdapter) modelAdapter);
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();
		FrameworkDetail frameworkdetail;
		synchronized(viewListener){
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, modelTriggerRegisterInterfaces, viewListener, modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSM_ETHE1T1_PAOPSN_T1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			((EthE1T1_PAoPSN_E1ViewUIListener) viewListener).updateGraphicView();			
		}
		isViewPopulated = true;
		graphicPanel = frameworkdetail.getMyViewData().getViewUI();
		return graphicPanel;
	}
	
	@Override
	public void setEditIcon(InterfaceIDSuper interfaceID,boolean isSelected) {
		// parseInt throws NumberFormatException if the ID string is not numeric.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		TransmissionIFObject ifObj;
		if(interfaceID instanceof EthernetInterfaceIDType){
			// Ethernet ID 1 is the single FSM port at index 0 of its list.
			if(myInterfaceId == 1){
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM).get(0);
			ifObj.setEditIconState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
			}
			else if(myInterfaceId>=5 && myInterfaceId<=8){
			myInterfaceId = myInterfaceId - 4;
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF).get(myInterfaceId-1);
			ifObj.setEditIconState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
			}
		}
		else{
			// Non-Ethernet IDs are folded by mod 9 before being used as 1-based positions; for
			// example 3 gives index 2, and 12 also gives 3 and so index 2.
			myInterfaceId = myInterfaceId%9;
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
			ifObj.setEditIconState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
		}
			refreshViewobject();
	}


	@Override
	public void setErrorIcon(InterfaceIDSuper interfaceID,boolean isSelected) {
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		TransmissionIFObject ifObj;
		if(interfaceID instanceof EthernetInterfaceIDType){
			if(myInterfaceId == 1){
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM).get(0);
			ifObj.setErrorState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
			}
			else if(myInterfaceId >= 11 && myInterfaceId <= 14){
			myInterfaceId = myInterfaceId%10;	
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF).get(myInterfaceId-1);
			ifObj.setErrorState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
			}
		}
		else{
		myInterfaceId = myInterfaceId%9;
		ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId - 1);
		ifObj.setErrorState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
		}
		refreshViewobject();
	}

	@Override
	public void setTransmissionReference(TransmissionBaseController myController) {
		// Repaints after the controller is stored on the model.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}
	
	@Override
	public void clearValues() {
		svgViewModel.clear();
	}
	
	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,InterfaceLoopType loopType) {
		// getInt is 1-based and is folded onto the eight E1T1 slots; for example ID 10 gives 9 % 8
		// = 1, which is index 1. There is no repaint here.
		int myInterfaceId = (interfaceID.getInt() - 1 ) % 8;
		TransmissionIFObject ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId);
		// Any of the three loop kinds shows the loop icon; every other value, null included, hides
		// it.
		if(loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE || loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
			ifObj.setLoopState(StateEnum.ENABLED);
		else
			ifObj.setLoopState(StateEnum.DISABLED);
	}

	@Override
	public void clearAlarm(int index) {
		// Indexes 9 to 16 map to E1T1 positions 0 to 7 (12 gives 4, then index 3), and 1 to 4 map
		// directly to positions 0 to 3. Other indexes are ignored, and the view is not repainted.
		if(index >= 9 && index <=16){
			int myInterfaceId = index - 8;
			TransmissionIFObject ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId -1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}else if(index >= 1 && index <=4){
			TransmissionIFObject ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(index -1);
			ifObj.setAlarmState(StateEnum.DISABLED);
		}
	}
	@Override
	public void clearAllAlarm() {
		// Because 9 to 16 already cover all eight positions, this first loop clears positions 0 to
		// 3 a second time.
		for(int i =1; i < 5 ; i++){
			clearAlarm(i);
		}
		for(int i =9; i < 17 ; i++){
			clearAlarm(i);
		}
	}

	@Override
	public void setAlarm(int index) {
		// The index is folded into 1 to 8; for example 13 gives 12 % 8 + 1 = 5, which is index 4.
		// Index 71 would give 7 but is forced to position 1.
		int myInterfaceId = (index - 1)%8 + 1;
		if(index == 71)
		{
			myInterfaceId=1;
		}
		TransmissionIFObject ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId -1);
		ifObj.setAlarmState(StateEnum.ENABLED);
		refreshViewobject();
	}

	@Override
	public void setIfLoopState(InterfaceIDSuper interfaceID,	InterfaceUsageType loopType) {
		// Uses the same slot mapping as the loop overload, but drives the LED: it is lit only for
		// INTERFACE_USAGE_YES.
		int myInterfaceId = (interfaceID.getInt() - 1 ) % 8;
		TransmissionIFObject ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId);
		if(loopType == InterfaceUsageType.INTERFACE_USAGE_YES)
			ifObj.setLedState(StateEnum.ENABLED);
		else
			ifObj.setLedState(StateEnum.DISABLED);
	}

	@Override
	public void setLEDState(InterfaceIDSuper interfaceID,boolean isSelected) {
		TransmissionIFObject ifObj;
		// Enum constants are compared by identity. FSM_EIF1 drives the one FSM LED.
		if(interfaceID == EthernetInterfaceIDType.FSM_EIF1){
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM).get(0);
			ifObj.setLedState(StateEnum.getStateEnum(isSelected));
		}else{
			ArrayList<TransmissionIFObject> ifObj1 = svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF);
			// FTIF ports work in pairs: EIF1 and EIF3 share positions 0 and 2, and EIF2 and EIF4
			// share 1 and 3. Setting one port's LED always turns its partner off. An unknown ID
			// returns before the repaint.
			if(interfaceID == EthernetInterfaceIDType.FTIF_EIF1){
				ifObj1 .get(0).setLedState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
				ifObj1 .get(2).setLedState(StateEnum.DISABLED);
			}
			else if(interfaceID == EthernetInterfaceIDType.FTIF_EIF2){
				ifObj1 .get(1).setLedState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
				ifObj1 .get(3).setLedState(StateEnum.DISABLED);
			}
			else if(interfaceID == EthernetInterfaceIDType.FTIF_EIF3){
				ifObj1 .get(2).setLedState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
				ifObj1 .get(0).setLedState(StateEnum.DISABLED);
			}
			else if(interfaceID == EthernetInterfaceIDType.FTIF_EIF4){
				ifObj1 .get(3).setLedState(isSelected?StateEnum.ENABLED:StateEnum.DISABLED);
				ifObj1 .get(1).setLedState(StateEnum.DISABLED);
			}
			else{
				return;
			}

		}
		refreshViewobject();
	}
	
	@Override
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}

	@Override
	public void refreshViewobject() {
		// Repaints only after a builder has finished; before any build, or during one, this does
		// nothing.
		if(viewListener!=null && isViewPopulated)
			((EthE1T1_PAoPSN_E1ViewUIListener) viewListener).updateGraphicView();
	}

	/**
	 * The initializer is disposed and then cleared, so a second call does nothing until a builder
	 * creates a new one.
	 */
	public void disposeGraphicView() {
		if(uiFrameworkInitializer!=null)
			uiFrameworkInitializer.dispose();
		uiFrameworkInitializer = null;
	}
	@Override
	public void setSelectedState(InterfaceIDSuper interfaceID) {
		TransmissionIFObject ifObj;
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		// Only non-Ethernet IDs mark a selection, and it adds to any earlier selection until
		// clearSelection runs. For Ethernet IDs the method only repaints.
		if(!(interfaceID instanceof EthernetInterfaceIDType)){
			myInterfaceId = myInterfaceId%9;
			ifObj= (TransmissionIFObject) svgViewModel.getInterfaceList(IFTypeEnum.E1T1).get(myInterfaceId-1);
			ifObj.setSelectionState(Boolean.TRUE);
		}
		refreshViewobject();
	}
	@Override
	public void clearSelection() {
		// Each list is checked for null before it is cleared. All three lists are reset, then the
		// panel's own selection is cleared if a view has been built, and the view is repainted.
		if(svgViewModel!=null && svgViewModel.getInterfaceList(IFTypeEnum.E1T1)!=null)
			for(TransmissionIFObject ifObj:svgViewModel.getInterfaceList(IFTypeEnum.E1T1)){
				ifObj.setSelectionState(Boolean.FALSE);
			}
		if(svgViewModel!=null && svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF)!=null)
			for(TransmissionIFObject ifObj:svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FTIF)){
				ifObj.setSelectionState(Boolean.FALSE);
			}
		if(svgViewModel!=null && svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM)!=null)
			for(TransmissionIFObject ifObj:svgViewModel.getInterfaceList(IFTypeEnum.ETHERNET_FSM)){
				ifObj.setSelectionState(Boolean.FALSE);
			}
		if(graphicPanel != null){
		((UpdateViewUIInterface)graphicPanel).clearSelection();
		}
		refreshViewobject();
	}


}
