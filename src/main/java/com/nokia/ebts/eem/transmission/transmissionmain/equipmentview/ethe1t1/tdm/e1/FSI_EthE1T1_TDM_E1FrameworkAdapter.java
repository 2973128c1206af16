package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1;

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
 * All state in this class is static, so only one E1/T1 view is live at a time. Building a new view
 * replaces the previous listener and initializer.
 */
public class FSI_EthE1T1_TDM_E1FrameworkAdapter extends EquipmentViewFrameworkAdapter {

	private static EthE1T1_TDM_E1Model svgViewModel = EthE1T1_TDM_E1Model.getInstance();
	private static UIFrameworkInitializer uiFrameworkInitializer = null;
	private static ViewUIListenerInterface viewListener = null;
	/**
	 * Refreshes are allowed only while this is true, that is, after a view has been fully built.
	 */
	private static boolean isViewPopulated = false;

	
	/**
	 * @return the frameworkDetail Panel
	 */
	public static EMPanel getEquipmentE1View() {
		// This is cleared first so that refreshViewobject calls made during construction are
		// skipped until the framework exists and has had its initial update.
		isViewPopulated = false;
		
		// Create the view model adapter.
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_TDM_E1ModelObjectAdapter();
		
		// Initialize ViewListener Object.
		viewListener = new EthE1T1_TDM_E1ViewUIListener((EthE1T1_TDM_E1ModelObjectAdapter)modelAdapter);
		
		/*
		 * Populate the register ui interface implementation list.
		 * Ex. ViewUIListener implements ModelTriggerRegisterInterface
		 */
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
		
		/*
		 * Create the Event Handler Creator Object.
		 */
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail = null; 
		// The lock on the new listener covers framework construction and the first update.
		// disposeGraphicView takes the same lock, so it cannot tear down a half-built framework.
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			// The E1 view is built as a SWING UI with the E1 XML mapping.
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SWING, 
					modelTriggerRegisterInterfaces, 
					viewListener, 
					modelAdapter, 
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSI_ETHE1T1_TDM_E1_XML_FILE_MAPPING);
			// The initial updateGraphicView must follow this call, because the listener only gets
			// its model trigger once the framework registers it.
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			
			// Update Graphic view.
			((EthE1T1_TDM_E1ViewUIListener)viewListener).updateGraphicView();
		}
		isViewPopulated = true;
		return (EMPanel) frameworkdetail.getMyViewData().getViewUI();
	}

	/**
	 * Same construction as the E1 view, except that it uses the SVG UI type and the T1 XML
	 * mapping.
	 */
	public static EMPanel getEquipmentT1View() {
		isViewPopulated = false;
		
		// Create the view model adapter.
		ObjectModelAdapterInterface modelAdapter = new EthE1T1_TDM_E1ModelObjectAdapter();
		
		// Initialize ViewListener Object.
		viewListener = new EthE1T1_TDM_E1ViewUIListener((EthE1T1_TDM_E1ModelObjectAdapter)modelAdapter);
		
		/*
		 * Populate the register ui interface implementation list.
		 * Ex. ViewUIListener implements ModelTriggerRegisterInterface
		 */
		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
		modelTriggerRegisterInterfaces.add((ModelTriggerRegisterInterface)viewListener);
		
		/*
		 * Create the Event Handler Creator Object.
		 */
		UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

		FrameworkDetail frameworkdetail = null; 
		synchronized (viewListener) {
			uiFrameworkInitializer = new UIFrameworkInitializer();
			FrameworkData frameworkData = new FrameworkData(UITypeEnum.SVG, 
					modelTriggerRegisterInterfaces, 
					viewListener, 
					modelAdapter, 
					eqptViewEventHandlerCreator,
					ConfigUtilType.FSI_ETHE1T1_TDM_T1_XML_FILE_MAPPING);
			frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
			
			// Update Graphic view.
			((EthE1T1_TDM_E1ViewUIListener)viewListener).updateGraphicView();
		}
		isViewPopulated = true;
		return (EMPanel) frameworkdetail.getMyViewData().getViewUI();
	}
	
	/**
	 * Sets edit icon. Interface ids 1..8 and 9..16 both map to positions 1..8.
	 * 
	 * @param interfaceID
	 *            as interface id.
	 * @param isSelected
	 *            as status.
	 */
	public void setEditIcon(final InterfaceIDSuper interfaceID, boolean isSelected)
	{
		// A non-numeric interface id throws NumberFormatException.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		if ( ((myInterfaceId >= 1) && (myInterfaceId <= 8)) 
			|| ((myInterfaceId >= 9) && (myInterfaceId <= 16)) )
		{
			// Ids 1..16 fold onto positions 1..8. For example, 9%8 is 1, and 16%8 is 0, which is
			// mapped to 8.
			myInterfaceId = myInterfaceId%8;
			if(0==myInterfaceId)
				myInterfaceId = 8;
			// Position 1..8 maps to list index 0..7, so the E1T1 list must hold at least eight
			// entries.
			TransmissionIFObject myIf = (TransmissionIFObject)(svgViewModel.getInterafceList(IFTypeEnum.E1T1)).get(myInterfaceId - 1);
			myIf.setEditIconState((isSelected ? StateEnum.ENABLED : StateEnum.DISABLED));
		}
	}
	
	/**
	 * Sets error icon.
	 * 
	 * @param interfaceID
	 *            as interface id.
	 * @param isSelected
	 *            as status.
	 */
	public void setErrorIcon(final InterfaceIDSuper interfaceID, boolean isSelected)
	{
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		// Only ids 1..8 are handled here and no folding is applied, so ids 9..16 leave the error
		// icon unchanged.
		if (  ((myInterfaceId >= 1) && (myInterfaceId <= 8)) )
		{
			TransmissionIFObject myIf = (TransmissionIFObject)(svgViewModel.getInterafceList(IFTypeEnum.E1T1)).get(myInterfaceId - 1);
			myIf.setErrorState((isSelected ? StateEnum.ENABLED : StateEnum.DISABLED));
		}
	}
	
	/**
	 * Sets transmission reference.
	 * 
	 * @param myController
	 *            as reference of transmission.
	 */
	public void setTransmissionReference(final TransmissionBaseController myController){
		// The controller is stored before the refresh so the redrawn view and later clicks use it.
		svgViewModel.setTransmissionMainReference(myController);
		refreshViewobject();
	}
	
	/**
	 * Clear all values to default.
	 */
	public void clearValues(){
		svgViewModel.clear();
	}
	
	/**
	 * Sets interface loop state for E1/T1.
	 * 
	 * @param i
	 *            as interface position.
	 * @param status
	 *            as status.
	 */
	public void setE1T1LoopState(int i, StateEnum status)
	{
		((TransmissionIFObject)(svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(i-1))).setLoopState(status);
	}
	
	/**
	 * Sets interface loop state.
	 * 
	 * @param interfaceID
	 *            as interface id.
	 * @param loopType
	 *            as interface loop type.
	 */
	public void setIfLoopState(final InterfaceIDSuper interfaceID, InterfaceLoopType loopType)
	{
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		// Loop state is shown only for ids 9..16, which fold to positions 1..8.
		if (  ((myInterfaceId >= 9) && (myInterfaceId <= 16)) )
		{
			myInterfaceId = myInterfaceId%8;
			if(0==myInterfaceId)
				myInterfaceId = 8;
			// Any of the three loop types enables the loop indicator. Every other loop type,
			// including null, disables it.
			if(loopType == InterfaceLoopType.LOOP_TO_EQUIPMENT
					|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_LINE
							|| loopType == InterfaceLoopType.LOOP_TO_INTERFACE_PAYLOAD)
			{
				setE1T1LoopState(myInterfaceId, StateEnum.ENABLED);
			}
			else
			{
				setE1T1LoopState(myInterfaceId, StateEnum.DISABLED);
			}
		}
	}
	
	/**
	 * Sets interface LED state for E1/T1.
	 * 
	 * @param i
	 *            as interface position.
	 * @param status
	 *            as status.
	 */
	public void setE1T1LedState(int i, StateEnum status)
	{
		((TransmissionIFObject)(svgViewModel.getInterafceList(IFTypeEnum.E1T1).get(i-1))).setLedState(status);
	}


	
	/**
	 * Sets interface LED from the interface usage.
	 * 
	 * @param interfaceID
	 *            as interface id.
	 * @param loopType
	 *            as interface usage type.
	 */
	public void setIfLoopState(final InterfaceIDSuper interfaceID, InterfaceUsageType loopType)
	{
		// Despite its name, this overload drives the LED from interface usage, not the loop
		// indicator.
		int myInterfaceId = Integer.parseInt(interfaceID.getInterfaceID());
		if (  ((myInterfaceId >= 1) && (myInterfaceId <= 8)) 
				||  ((myInterfaceId >= 9) && (myInterfaceId <= 16)) )
		{
			myInterfaceId = myInterfaceId%8;
			if(0==myInterfaceId)
				myInterfaceId = 8;
			// Only INTERFACE_USAGE_YES lights the LED. Any other value turns it off.
			if(loopType == InterfaceUsageType.INTERFACE_USAGE_YES)
			{
				setE1T1LedState(myInterfaceId, StateEnum.ENABLED);
			}
			else
			{
				setE1T1LedState(myInterfaceId, StateEnum.DISABLED);
			}
		}
	}

	/**
	 * Clears alarm state.
	 * 
	 * @param index
	 *            alarm id.
	 */
	public void clearAlarm(int index) {
		if (((index >= 1) && (index <= 8)) 
				|| ((index >= 9) && (index <= 16)) ) {
			index = index%8;
			if(0==index){
				index = 8;
				}
			
			TransmissionIFObject myIf = (TransmissionIFObject) (svgViewModel
					.getInterafceList(IFTypeEnum.E1T1)).get(index - 1);
			myIf.setAlarmState(StateEnum.DISABLED);
		}
	}

	/**
	 * Clears all alarm states.
	 */
	public void clearAllAlarm() {
		// Ids 1..4 and 9..16 are cleared. Because 9..16 fold onto positions 1..8, all eight
		// positions end up cleared.
		for (int i = 1; i < 5; i++) {
			clearAlarm(i);
		}
		for (int i = 9; i < 17; i++) {
			clearAlarm(i);
		}
	}

	/**
	 * Sets alarm state.
	 * 
	 * @param index
	 *            alarm id.
	 */
	public void setAlarm(int index) {
		if (((index >= 1) && (index <= 8)) 
				|| ((index >= 9) && (index <= 16)) ) {
			index = index%8;
			if(0==index){
				index = 8;
				}
			TransmissionIFObject myIf = (TransmissionIFObject) (svgViewModel
					.getInterafceList(IFTypeEnum.E1T1)).get(index - 1);
			myIf.setAlarmState(StateEnum.ENABLED);
		}
	}

	@Override
	public void setSelectedState(InterfaceIDSuper id) {

	}

	@Override
	public void setLEDState(InterfaceIDSuper id, boolean isSelected) {

	}

	/** Clears the edit values of the view model.
	 * 
	 */
	public void clearEditState() {
		svgViewModel.clearEditValues();
	}
	@Override
	public void clearSelection() {

	}
	/**
	 * Refresh is skipped before any view exists and while a view is being built.
	 */
	public void refreshViewobject() {
		if (viewListener != null && isViewPopulated)
			((EthE1T1_TDM_E1ViewUIListener) viewListener).updateGraphicView();
	}
	
	public void disposeGraphicView() {
		// getEquipmentE1View or getEquipmentT1View must have run first. Synchronizing on a null
		// viewListener throws NullPointerException.
		synchronized (viewListener) {
			if (uiFrameworkInitializer != null)
				uiFrameworkInitializer.dispose();
			uiFrameworkInitializer = null;
		}
	}
}
