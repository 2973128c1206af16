/*
 * Keeps one shared set of LED states, built when the class loads and reached through getInstance:
 * one FSM Ethernet slot, four FTIF Ethernet slots and eight E1T1 slots, grouped by IFTypeEnum.
 * setTransmissionMainReference fills these states from the controller's latest SCF data model.
 * Interface items set E1T1 slots, and Ethernet port items set FSM or FTIF slots. update stores the
 * view listener and asks it to redraw. updateZoomAction later forwards zooms to that stored
 * listener, so update must have run first. clear throws the lists away and builds new ones, which
 * drops every LED and edit state.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EthE1T1_PAoPSN_E1Model implements ZoomActionUpdaterInterface {
	private EthE1T1_PAoPSN_E1ViewUIListener viewStateChangeNotifier;
	private TransmissionBaseController myController;
	
	/**
	 * Maps each interface type to its slot list; the lists are created only in initModel, so their
	 * sizes stay 1, 4 and 8 until clear rebuilds them.
	 */
	private HashMap<IFTypeEnum,ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum,ArrayList<TransmissionIFObject>>();

	private static final int NO_OF_ETHERNET_FSM = 1;
	private static final int NO_OF_ETHERNET_FTIF = 4;
	private static final int NO_OF_E1T1 = 8;

	
	/**
	 * Created eagerly in the static block below, so getInstance never returns null and every
	 * caller shares this one model.
	 */
	private static EthE1T1_PAoPSN_E1Model svgViewModel;

	public static EthE1T1_PAoPSN_E1Model getInstance() {
		return svgViewModel;
	}
	static {
		svgViewModel = new EthE1T1_PAoPSN_E1Model();
	}

	private EthE1T1_PAoPSN_E1Model() {
		initModel();
	}

	private void initModel(){
		// Both Ethernet groups use the "EIF" prefix, and only E1T1 uses "IF".
		myObjects.put(IFTypeEnum.ETHERNET_FSM, EqViewUtil.createTransmissionIFObjects("EIF", NO_OF_ETHERNET_FSM ));
		myObjects.put(IFTypeEnum.ETHERNET_FTIF, EqViewUtil.createTransmissionIFObjects("EIF", 
				NO_OF_ETHERNET_FTIF ));
		myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF",NO_OF_E1T1 ));
		
		
	}
	public void clear(){
		myObjects.clear();
		initModel();
	}
	/**
	 * Returns the live list rather than a copy, so setLedState calls on its elements change the
	 * model; a type that initModel never put gives null.
	 */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type){
			return myObjects.get(type);
	}

	/**
	 * Package-private; the view listener calls this after each UI event, which also makes that
	 * listener the target for later zoom notifications.
	 */
	void update(EthE1T1_PAoPSN_E1ViewUIListener viewStateChangeNotifier) {
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		viewStateChangeNotifier.updateGraphicView();
	}
	
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
            // A null zoom is only logged and never reaches the view.
            if (zoomAction == null) {
                EMLogger.logError("ZoomAction found null");
            } else {
                notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
            }
		
	}
	private void notifyListeners(
			DataModelUpdateEventTypeEnum eventType,
			ZoomAction zoomAction) {
		// eventType is not used; every notification becomes a zoom on the listener stored by
		// update, and a NullPointerException follows if update was never called.
		viewStateChangeNotifier.performZoom(zoomAction);
		
	}
	
	/**
	 * A null controller is ignored, leaving the earlier controller and LED states in place. Each
	 * call only overwrites the slots that appear in the current SCF data, so slots without data
	 * keep their previous state.
	 */
	public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
		if (null != controllerRef){
			myController = controllerRef;
			//populate interface details
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Each link of the chain down to the unit object is checked, so a missing SCF model or
			// TRS data skips the E1T1 update silently.
			if ((null != scfDataModel) && (null != scfDataModel.getMyTRScmData())&&
				(null != scfDataModel.getMyTRScmData().getMyUnitmo())){
				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
				ArrayList<?> myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator<?> myIter = myInterfaceList.iterator();
				while (myIter.hasNext()){
					// The list is untyped, so a non-matching element here would throw
					// ClassCastException; null elements are skipped.
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
					if (null != item){
						setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());
					}
				}
			}
			//populate ethernet ports details
			if ((null != scfDataModel) && (null != scfDataModel.getMyTRScmData())&&
					(null != scfDataModel.getMyTRScmData().getMyEthernetPortmo())){
					EthernetPortmo myEthernetMO = scfDataModel.getMyTRScmData().getMyEthernetPortmo();
					ArrayList<PortInterfaceSettingsItemList> myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();
					Iterator<PortInterfaceSettingsItemList> myIter = myethernetList.iterator();
					// When BTSName.isGF() is true, only the four outdoor ports kept by
					// filteredEthernetList are applied; otherwise every port except Port_PWE is
					// passed on.
					if(BTSName.isGF()){
						myIter = filteredEthernetList(myethernetList).iterator();
					}
					while (myIter.hasNext()){
						PortInterfaceSettingsItemList item = myIter.next();
						if (null != item && item.getPortID()!=PortIDType.Port_PWE){
							setEthernetValues(item.getPortID(), item.getPortInUse(), item.getMyportType());
						}
					}
				}
		}
	}
	/**
	 * Keeps the order of the input and drops every port id other than Outdoor EIF1, EIF2, Virtual
	 * EIF5 and Virtual EIF6.
	 */
	private List<PortInterfaceSettingsItemList> filteredEthernetList(List<PortInterfaceSettingsItemList> ethernetList) {
		List<PortInterfaceSettingsItemList> filteredList = new ArrayList<PortInterfaceSettingsItemList>();
		for(PortInterfaceSettingsItemList item : ethernetList) {
			if(PortIDType.Port_Outdoor_EIF1 == item.getPortID() || PortIDType.Port_Outdoor_EIF2 == item.getPortID()
					|| PortIDType.Port_Outdoor_Virtual_EIF5 == item.getPortID() || PortIDType.Port_Outdoor_Virtual_EIF6 == item.getPortID()) {
				filteredList.add(item);
			}
		}
		return filteredList;
	}
	private void setInterfaceValues(InterfaceIDType interfaceId,
			InterfaceUsageType inUse) {
		// Ids 1 to 8 and 9 to 16 are made zero based and wrap onto the eight slots, as in the
		// adapters. For example, "3" and "11" go to slot 2. Other ids have no slot and are
		// skipped. A non-numeric id throws NumberFormatException.
		int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
		if (inTFid < 1 || inTFid > 2 * NO_OF_E1T1) {
			return;
		}
		TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.E1T1).get((inTFid - 1) % NO_OF_E1T1);
		ifObj.setLedState(getIFinUseStateEnum(inUse));
	}

	/**
	 * Reads usage as text and compares it to "Yes" ignoring case, while getLedState compares the
	 * enum constant itself.
	 */
	private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {
		return ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) )?
				StateEnum.ENABLED :
					StateEnum.DISABLED;
	}
	
	/**
	 * EIF1 sets the single FSM slot. Virtual EIF5 sets FTIF slot 2 for an RJ45 port and slot 0
	 * otherwise, and EIF6 sets slot 3 or 1 the same way. For example, EIF6 on RJ45 lights FTIF
	 * slot 3. Any other port, Outdoor EIF2 included, changes nothing.
	 */
	private void setEthernetValues(PortIDType portId, InterfaceUsageType inUse, PortType portType){
		if (portId == PortIDType.Port_Outdoor_EIF1){
			//update led state of 1 Ethernet FSM interface:
			myObjects.get(IFTypeEnum.ETHERNET_FSM).get(0).setLedState(getLedState(inUse));
		} else if (portId == PortIDType.Port_Outdoor_Virtual_EIF5) {
			//FTIF if 1 and 2 are optical, 3 and 4 are electric
			if (portType == PortType.PORT_TYPE_RJ45)
				myObjects.get(IFTypeEnum.ETHERNET_FTIF).get(2).setLedState(getLedState(inUse));
			else{
				myObjects.get(IFTypeEnum.ETHERNET_FTIF).get(0).setLedState(getLedState(inUse));
			}
		} else if (portId == PortIDType.Port_Outdoor_Virtual_EIF6) {
			if (portType == PortType.PORT_TYPE_RJ45)
				myObjects.get(IFTypeEnum.ETHERNET_FTIF).get(3).setLedState(getLedState(inUse));
			else{
				myObjects.get(IFTypeEnum.ETHERNET_FTIF).get(1).setLedState(getLedState(inUse));
			}
		}
	}
	
	/**
	 * Only INTERFACE_USAGE_YES gives ENABLED; every other value, null included, gives DISABLED.
	 */
	private StateEnum getLedState(InterfaceUsageType interfaceUsage){
		StateEnum stateEnum = StateEnum.DISABLED;
		if(interfaceUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
			stateEnum = StateEnum.ENABLED;
		}
		return stateEnum;
	}

	public TransmissionBaseController getTransmissionMainReference(){
		return myController;
	}
	
	/**
	 * Resets edit states in all three groups, but LED states stay as they were.
	 */
	public void clearEditValues(){
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.ETHERNET_FSM));
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.ETHERNET_FTIF));
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));

	}
}
