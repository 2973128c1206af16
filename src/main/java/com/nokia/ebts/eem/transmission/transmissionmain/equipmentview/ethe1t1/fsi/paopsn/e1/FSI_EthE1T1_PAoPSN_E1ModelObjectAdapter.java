/*
 * Builds the flat list of view objects that the view framework draws for this equipment view,
 * reading the singleton domain model afresh on each fetch. fetchAllObjects clears a static list
 * shared by every instance and refills it in a fixed order through three private builders: one for
 * the main twister, one for panels and the FTIF/IF twisters with a "View_State" of "default", and
 * one for LEDs, icons, alarms and loops that carry a "state" taken from the model. Each object is
 * set COLLAPSED or EXPANDED from one of three model flags, chosen by its group. The static
 * getViewObject, which the listener in this package calls with the clicked id, searches that same
 * list, so it only sees what the most recent fetch produced.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * This adapter class should be used to get the model data and provide it to the
 * view-framework in its interface format according to the interface contract
 */

public class FSI_EthE1T1_PAoPSN_E1ModelObjectAdapter implements
		ObjectModelAdapterInterface {

	/**
	 * Static, so every adapter instance and the static getViewObject share one list; the list
	 * returned by fetchAllObjects is this very instance, which the next fetch clears and refills.
	 */
	private static ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
	/**
	 * Null until the first fetchAllObjects call, which sets it from the model singleton.
	 */
	private FSI_EthE1T1_PAoPSN_E1Model domainModel;

	/**
	 * This is an overrided method which fetches all the domainModel registry
	 * objects and sets it to the currently used variable "currentViewObjectList"
	 * from where the view-framework could get all the data
	 * 
	 * @return this should return Arraylist of framework view-objects with all
	 *         the domainModel information set in it.
	 */
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		// Read on every fetch, so the objects below always reflect the model's current flags and
		// states.
		domainModel = FSI_EthE1T1_PAoPSN_E1Model.getInstance();

		// Clearing first keeps each id present once; without it every fetch would append another
		// copy, and getViewObject, which returns the first match, would hand back the oldest,
		// stale object.
		currentViewObjectList.clear();
		// Added first and with link id "0", so it is the only object whose id ends in "_0"; all
		// others end in "_1".
		addTwisterViewObject(domainModel.isEthernetState());
		// for eif panel
		addAdditionalPanelObjects(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL, domainModel.isEthernetState());
		// The main panel and the four port panels all take their level from isEthernetState, so
		// one change of that flag moves all five together.
		addAdditionalPanelObjects(ObjectTypeEnum.EIF1_PANEL, domainModel.isEthernetState());
		addAdditionalPanelObjects(ObjectTypeEnum.EIF2_PANEL, domainModel.isEthernetState());
		addAdditionalPanelObjects(ObjectTypeEnum.EIF3_PANEL, domainModel.isEthernetState());
		addAdditionalPanelObjects(ObjectTypeEnum.EIF4_PANEL, domainModel.isEthernetState());

		// EIF port 1/2/3/4 leds		
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_LED,
				domainModel.getEif1Led(), domainModel.isEthernetState());
		// Each getter must return a non-null StateEnum, because the builder calls toString on it
		// and would throw NullPointerException on null.
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_LED,
				domainModel.getEif2Led(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_LED,
				domainModel.getEif3Led(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_LED,
				domainModel.getEif4Led(), domainModel.isEthernetState());
		
		// EIF port 1/2/3/4 icons
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF1,
				domainModel.getEif1EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF2,
				domainModel.getEif2EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF3,
				domainModel.getEif3EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF4,
				domainModel.getEif4EditState(), domainModel.isEthernetState());
		// Error icons follow the same pattern as the edit icons: one object per port, levelled by
		// the Ethernet flag.
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF1,
				domainModel.getEif1ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF2,
				domainModel.getEif2ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF3,
				domainModel.getEif3ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF4,
				domainModel.getEif4ErrorState(), domainModel.isEthernetState());
		// EIF port 1/2/3/4 Alarms
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_ALARM,
				domainModel.getEif1AlarmState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_ALARM,
				domainModel.getEif2AlarmState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_ALARM,
				domainModel.getEif3AlarmState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_ALARM,
				domainModel.getEif4AlarmState(), domainModel.isEthernetState());
		
		// EIF port 1/2/3/4 Loops
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_LOOP,
				domainModel.getEif1LoopState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_LOOP,
				domainModel.getEif2LoopState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_LOOP,
				domainModel.getEif3LoopState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_LOOP,
				domainModel.getEif4LoopState(), domainModel.isEthernetState());
		
		//FTIF
		addAdditionalPanelObjects(ObjectTypeEnum.TWISTER_BUTTON_OBJ_FTIF, domainModel.isFtifEthernetState());
		// The FTIF group uses its own flag, isFtifEthernetState, so it expands and collapses
		// independently of the four-port group above.
		addAdditionalPanelObjects(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_FTIF, domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF1_LED, domainModel.getFIIF1Led(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF2_LED, domainModel.getFIIF2Led(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF1_EDIT, domainModel.getFIIF1EditState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF2_EDIT, domainModel.getFIIF2EditState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF1_ERROR, domainModel.getFIIF1ErrorState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF2_ERROR, domainModel.getFIIF2ErrorState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF1_ALARM, domainModel.getFIIF1AlarmState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF2_ALARM, domainModel.getFIIF2AlarmState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF1_LOOP, domainModel.getFIIF1LoopState(), domainModel.isFtifEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.FTIF_EIF2_LOOP, domainModel.getFIIF2LoopState(), domainModel.isFtifEthernetState());
		//IF
		addAdditionalPanelObjects(ObjectTypeEnum.TWISTER_BUTTON_OBJ_IF, domainModel.isIf1State());
		// All eight IF LEDs below share the single isIf1State flag with this panel and the IF
		// twister.
		addAdditionalPanelObjects(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_IF, domainModel.isIf1State());
		
		// IF port 1-8 leds
		addViewObjectWithDynamicState(ObjectTypeEnum.IF1_LED, domainModel.getIf1Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF2_LED, domainModel.getIf2Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF3_LED, domainModel.getIf3Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF4_LED, domainModel.getIf4Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF5_LED, domainModel.getIf5Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF6_LED, domainModel.getIf6Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF7_LED, domainModel.getIf7Led(), domainModel.isIf1State());
		addViewObjectWithDynamicState(ObjectTypeEnum.IF8_LED, domainModel.getIf8Led(), domainModel.isIf1State());

		// The shared static list itself is returned, not a copy.
		return currentViewObjectList;
	}

	/**
	 * Method to add Object details to the currentViewObjectList.
	 * Variation: State
	 * @param objectType type of the view object
	 * @param state dynamic state stored under the "state" property
	 * @param collapsed whether the object is shown at collapsed level
	 */
	private void addViewObjectWithDynamicState(ObjectTypeEnum objectType, StateEnum state, boolean collapsed) {

		// Builds one stateful object: id "<type>_1", a LinkID of "1", a "state" entry holding the
		// model state's string form, unselected and without hover.
		ViewObject aViewObject = new ViewObject();

		// Adding details related objectType such as Highlight, hover
		aViewObject.setObjectType(objectType);
		// The link id is fixed, so ids stay unique only because each object type is added once per
		// fetch.
		String linkID = "1";
		aViewObject.setObjectId(objectType.toString() + "_" + linkID);
		// No parent: every object sits at the top level of the flat list.
		aViewObject.setParent(null);

		// Adding properties such as linkId, dynamic state
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";

		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);
		// The "state" entry below is added through getPropertyMap, so it relies on this map being
		// set first.
		aViewObject.setPropertyMap(propertyMap);

		ArrayList<String> propertyList = new ArrayList<String>(1);
		// Capacity 1 because the "state" property always holds exactly one value.
		propertyList.add(state.toString());
		aViewObject.getPropertyMap().put("state", propertyList);

		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setSelectedState(false);

		// True maps to the COLLAPSED level string, false to EXPANDED; for example, with
		// isEthernetState true every EIF LED is stored as COLLAPSED.
		if (collapsed)
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED
					.toString());
		else
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());

		currentViewObjectList.add(aViewObject);
	}
	
	/**
	 * Builds a stateless panel-type object with the same id scheme and LinkID as the stateful
	 * builder, but with a fixed "View_State" of "default" in place of a model state; the panels
	 * and the FTIF and IF twister buttons are built here.
	 */
	private void addAdditionalPanelObjects(ObjectTypeEnum objectType, boolean collapsed) {

		ViewObject aViewObject = new ViewObject();

		// Adding details related objectType such as Highlight, hover
		aViewObject.setObjectType(objectType);
		String linkID = "1";
		aViewObject.setObjectId(objectType.toString() + "_" + linkID);
		aViewObject.setSelectedState(false);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setParent(null);
		
		// Adding properties such as linkId, view state
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";

		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		// A new list is needed; reusing the LinkID list would make both keys share and mutate the
		// same values.
		values = new ArrayList<String>();
		key = "View_State";
		
		values.add("default");
		propertyMap.put(key, values);
		// The map is set only after both entries are in, so the object never holds a half-built
		// map.
		aViewObject.setPropertyMap(propertyMap);
		
		// Same level rule as the stateful builder: collapsed selects COLLAPSED, otherwise
		// EXPANDED.
		if (collapsed)
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED
					.toString());
		else
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());

		currentViewObjectList.add(aViewObject);
	}
	
	/**
	 * Same as the panel builder except that the type is fixed to TWISTER_BUTTON_OBJ and the link
	 * id is "0", giving an id of "<type>_0" that cannot collide with any "_1" id.
	 */
	private void addTwisterViewObject(boolean collapsed) {

		ViewObject twisterViewObject = new ViewObject();

		// Adding details related objectType such as Highlight, hover
		ObjectTypeEnum type = ObjectTypeEnum.TWISTER_BUTTON_OBJ;
		twisterViewObject.setObjectType(type);
		// LinkID "0" is stored both in the id suffix and in the "LinkID" property.
		String linkID = "0";
		twisterViewObject.setObjectId(type.toString() + "_" + linkID);
		
		twisterViewObject.setSelectedState(false);
		twisterViewObject.setMouseOver(false);
		twisterViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		
		twisterViewObject.setParent(null);
		
		// Adding properties such as linkId, view state
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";

		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		values = new ArrayList<String>();
		key = "View_State";
		
		values.add("default");
		propertyMap.put(key, values);
		twisterViewObject.setPropertyMap(propertyMap);
		
		if (collapsed)
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED
					.toString());
		else
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		

		// Appended before any panel, so it is the first element of the list.
		currentViewObjectList.add(twisterViewObject);
	}

	/**
	 * This is an overrided method which gets the external data from the
	 * external models using the domain model references
	 * 
	 * @return this should return any external domainModel object as needed by
	 *         the call
	 */
	@Override
	public Object getExtObject(String UnitID) {
		// Whatever UnitID is passed, each call returns a new plain Object carrying no model data.
		Object extObj = new Object();
		return extObj;
	}

	/**
	 * Linear scan of the shared list by object id; returns null when no object matches, including
	 * before the first fetch, when the list is still empty.
	 */
	public static ViewObject getViewObject(String unitID) {
		for (ViewObject viewObject : currentViewObjectList) {
			// Returns on the first match, which is the only match as long as fetchAllObjects
			// clears the list before refilling it.
			if (viewObject.getObjectId().equals(unitID))
				return viewObject;
		}
		return null;
	}
}
