/*
 * Turns the shared FSMPAoPSNModel into the list of view objects the UI framework draws, and
 * chooses how the Ethernet interfaces are shown from three static configuration values. Each
 * fetchAllObjects call checks whether any of those values is set to transmission interface. It
 * then switches between the RP3 handler and the inner transmission-interface handler and rebuilds
 * a static list that getViewObject later searches by ID. The setters are static and are called by
 * FSMPAoPSNFrameworkAdapter, so they take effect on the next fetch for every adapter instance.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewIFHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EthernetIFEqViewHandler;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FSMPAoPSNModelObjectAdapter implements
		ObjectModelAdapterInterface {


	/**
	 * Shared by all instances and returned directly by fetchAllObjects, so the caller holds the
	 * same list object that is cleared and refilled on the next fetch.
	 */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();

	private FSMPAoPSNModel domainModel;

	/**
	 * All three settings start at the RP3 value, so the RP3 handler is used until a setter marks
	 * one of them as transmission interface.
	 */
	private static PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

	private static PhysicalIFSettingsUIComponentsEnum eif3Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

	private static PhysicalIFSettingsUIComponentsEnum eif4Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

	private EqViewIFHandler myEthRP3Handler = new EthernetIFEqViewHandler();

	private EqViewIFHandler myEthTRHandler = new EthernetTRIFHandler();

	private EqViewIFHandler myHandler = null;

	/**
	 * Both Ethernet keys always point to the same handler, so getHandler returns the current
	 * choice for either type.
	 */
	private HashMap<IFTypeEnum, EqViewIFHandler> handlersMap = new HashMap<IFTypeEnum, EqViewIFHandler>();

	public FSMPAoPSNModelObjectAdapter() {
		myHandler = myEthRP3Handler;
		handlersMap.put(IFTypeEnum.ETHERNET, myHandler);
		handlersMap.put(IFTypeEnum.ETHERNET_TRIF, myHandler);
	}

	public EqViewIFHandler getHandler(IFTypeEnum type){
		return handlersMap.get(type);
	}

	/**
	 * This method creates an ArrayList of ViewObjects for the Ethernet
	 * interfaces of the data model, using the handler that matches the
	 * current interface configuration.
	 * 
	 * @return ArrayList of ViewObject.
	 * @throws EMException 
	 */
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		domainModel = FSMPAoPSNModel.getInstance();
		currentViewObejctList.clear();

		// The handler is chosen again on every fetch, so a configuration change takes effect here,
		// not when the setter runs.
		switchIFHandler(isTransmissionIFConfigured());
		ArrayList<ViewObject> viewObjList = myHandler
				.getIFViewObjects(domainModel
						.getInterfaceList(IFTypeEnum.ETHERNET));
		currentViewObejctList.addAll(viewObjList);

		return currentViewObejctList;
	}

	public static void setFSMEIF2Configured(
			PhysicalIFSettingsUIComponentsEnum fsmEIF2Config) {
		fsmEIF2Configured = fsmEIF2Config;
	}

	public static void setEIF3Configured(
			PhysicalIFSettingsUIComponentsEnum eif3Config) {
		eif3Configured = eif3Config;
	}

	public static void setEIF4Configured(
			PhysicalIFSettingsUIComponentsEnum eif4Config) {
		eif4Configured = eif4Config;
	}

	/**
	 * This method will provide the external object to the view
	 * 
	 * @return Returns Object
	 */
	@Override
	public Object getExtObject(String UnitID) {
		// The unit ID is ignored, and a new plain Object is returned on every call.
		return new Object();
	}

	public static ViewObject getViewObject(String unitID) {
		// Returns the first object with that ID from the last fetch, or null when none matches or
		// nothing has been fetched yet.
		for (ViewObject viewObject : currentViewObejctList) {
			if (viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}
		return null;
	}

	public boolean isTransmissionIFConfigured() {
		// One value set to transmission interface is enough: with only EIF4 set that way, the
		// result is true.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE
				|| eif3Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE
				|| eif4Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;

	}

	private void switchIFHandler(boolean isTRIFConfigured) {

		if(isTRIFConfigured){
			myHandler = myEthTRHandler;
		}else{
			myHandler = myEthRP3Handler;
		}
		handlersMap.put(IFTypeEnum.ETHERNET, myHandler);	
		handlersMap.put(IFTypeEnum.ETHERNET_TRIF, myHandler);
	}

	/**
	 * Lays the view out in a fixed order: the twister object, one panel object carrying link ID
	 * and LED properties, then an error icon, an edit icon and an EIF panel for each interface
	 * object. With n interface objects the list holds 2 + 3n entries, for example 26 for 8.
	 */
	private class EthernetTRIFHandler extends EqViewIFHandler {
		@Override
		public ArrayList<ViewObject> getIFViewObjects(
				ArrayList<TransmissionIFObject> modelObjects) throws EMException{
			ArrayList<ViewObject> viewObjList = new ArrayList<ViewObject>();
			viewObjList.add(addTwisterViewObject(IFTypeEnum.ETHERNET_TRIF));
			viewObjList.add(createEthernetIFViewObject(modelObjects));

			for (TransmissionIFObject dataObj : modelObjects) {
				viewObjList.add(addIconObjects(dataObj,ObjectTypeEnum.ERROR_ICON ,IFTypeEnum.ETHERNET_TRIF));
				viewObjList.add(addIconObjects(dataObj,ObjectTypeEnum.EDIT_ICON ,IFTypeEnum.ETHERNET_TRIF));
				viewObjList.add(addAdditionalIFsObjects(dataObj,ObjectTypeEnum.EIF_PANEL,IFTypeEnum.ETHERNET_TRIF));
			}

			return viewObjList;
		}

		private ViewObject createEthernetIFViewObject(ArrayList<TransmissionIFObject> objList) {
			// The inherited icon helpers run in this order: reset, fill from the interface list,
			// then write into the property map, and the LED entries are added after them.
			initstateIcons();
			ViewObject aViewObject = new ViewObject();
			aViewObject.setObjectType(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_TR);
			String linkID = IFTypeEnum.ETHERNET_TRIF.toString();
			// The ID joins the panel type's string and the link ID with an underscore, and the
			// panel takes the link type as its parent.
			aViewObject.setObjectId(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_TR
					.toString()+"_"+linkID);
			aViewObject.setSelectedState(false);
			aViewObject.setParent(IFTypeEnum.ETHERNET_TRIF.toString());
			aViewObject.setLevel(getMyLevel().toString());

			// A LinkedHashMap keeps properties in insertion order: LinkID first, then the icon
			// entries, then one LED entry per interface.
			final LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
			setViewObjProperty(propertyMap, "LinkID", linkID);

			populateStateIcons(objList);
			setStateIcons(objList,propertyMap);
			setLEDStates(objList,propertyMap);
			aViewObject.setPropertyMap(propertyMap);
			return aViewObject;
		}


		private void setLEDStates(ArrayList<TransmissionIFObject> objList,
				final LinkedHashMap<String, ArrayList<String>> propertyMap) {
			for (TransmissionIFObject ifObj : objList) {
				setLEDProperty(ifObj,propertyMap,ifObj.getIFNo());
			}

		}

		private void setLEDProperty(TransmissionIFObject obj,final LinkedHashMap<String, ArrayList<String>> propertyMap,int index) {
			// The key is built from the interface number, so number 2 gives "EIF2_LED"; its single
			// value is the LED state's string form, and a repeated number overwrites the earlier
			// entry.
			String key = "EIF"+index+"_"+"LED";
			final ArrayList<String> values = new ArrayList<String>();
			values.add(obj.getLedState().toString());
			propertyMap.put(key,values);
		}
	}
}
