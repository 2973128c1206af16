/*
 * Builds the flat list of view objects the view framework draws for the eight-interface TDM
 * equipment view. The list holds a twister button, an equipment panel and eight interface panels,
 * plus an LED, an alarm, a loop, an error icon and an edit icon for each interface: 50 objects in
 * all. fetchAllObjects reads the model, empties a static list and refills it through four builder
 * helpers. Each helper stamps its object with an id, a LinkID property and a COLLAPSED or EXPANDED
 * level taken from the model's isState(). The static getViewObject lets other classes, such as the
 * UI listener, find a built object by id in that same list, so lookups only see what the latest
 * fetchAllObjects produced.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class FIIFTDMModelObjectAdapter implements ObjectModelAdapterInterface {
	/**
	 * Static, so one list is shared by every adapter instance and by getViewObject.
	 * fetchAllObjects returns this very list rather than a copy, so a caller holding it sees it
	 * cleared and refilled on the next fetch.
	 */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();

	/**
	 * Set at the start of each fetchAllObjects. Every builder helper reads isState() from it, so
	 * the helpers must not run before that assignment.
	 */
	private FIIFTDMModel domainModel;

	public FIIFTDMModelObjectAdapter() {
	}

	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {
		// Must come first: the helpers below dereference domainModel, which is null on a new
		// adapter until this line runs.
		domainModel = FIIFTDMModel.getInstance();
		// Clearing before rebuilding keeps the list from growing by 50 entries on each fetch and
		// drops objects from earlier calls, so getViewObject cannot return stale ones.
		currentViewObejctList.clear();
		// The twister is the only object given link id 0; everything else built here uses 1.
		this.addTwisterViewObject();
		this.addEquipmentPanel();
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF1_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF2_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF3_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF4_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF5_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF6_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF7_PANEL);
		this.addAdditionalPanelObjects(ObjectTypeEnum.IF8_PANEL);

		// LEDs, alarms and loops take their state from the matching model getter, one object per
		// interface from 1 to 8, read fresh on every fetch.
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF1_LED,domainModel.getIf1Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF2_LED,domainModel.getIf2Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF3_LED,domainModel.getIf3Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF4_LED,domainModel.getIf4Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF5_LED,domainModel.getIf5Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF6_LED,domainModel.getIf6Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF7_LED,domainModel.getIf7Led());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF8_LED,domainModel.getIf8Led());

		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF1_ALARM,domainModel.getIf1AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF2_ALARM,domainModel.getIf2AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF3_ALARM,domainModel.getIf3AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF4_ALARM,domainModel.getIf4AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF5_ALARM,domainModel.getIf5AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF6_ALARM,domainModel.getIf6AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF7_ALARM,domainModel.getIf7AlarmState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF8_ALARM,domainModel.getIf8AlarmState());

		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF1_LOOP,domainModel.getIf1LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF2_LOOP,domainModel.getIf2LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF3_LOOP,domainModel.getIf3LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF4_LOOP,domainModel.getIf4LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF5_LOOP,domainModel.getIf5LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF6_LOOP,domainModel.getIf6LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF7_LOOP,domainModel.getIf7LoopState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.IF8_LOOP,domainModel.getIf8LoopState());
		//Error and edit
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF1,domainModel.getIf1ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF1,domainModel.getIf1EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF2,domainModel.getIf2ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF2,domainModel.getIf2EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF3,domainModel.getIf3ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF3,domainModel.getIf3EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF4,domainModel.getIf4ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF4,domainModel.getIf4EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF5,domainModel.getIf5ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF5,domainModel.getIf5EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF6,domainModel.getIf6ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF6,domainModel.getIf6EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF7,domainModel.getIf7ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF7,domainModel.getIf7EditState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF8,domainModel.getIf8ErrorState());
		this.addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF8,domainModel.getIf8EditState());
		// The list order follows the calls above: twister, equipment panel, the eight panels,
		// LEDs, alarms, loops, then error and edit icons paired per interface.
		return currentViewObejctList;
	}

	/**
	 * Builds an object whose only properties are LinkID and state; unlike the panels it gets no
	 * View_State entry. The state argument must be non-null, because its toString() becomes the
	 * single value stored under "state".
	 */
	private void addViewObjectWithDynamicState(ObjectTypeEnum type,
			StateEnum state) {
		ViewObject aViewObject = new ViewObject();
		aViewObject.setObjectType(type);
		String linkID = "1";
		// The id is the type's text plus _1. For example, an IF3_LED type whose toString() gives
		// IF3_LED becomes IF3_LED_1, which is the id getViewObject and the UI listener match
		// clicks against.
		aViewObject.setObjectId(type.toString() + "_" + linkID);
		aViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		aViewObject.setPropertyMap(propertyMap);
		ArrayList<String> propertyList = new ArrayList<String>(1);
		propertyList.add(state.toString());
		aViewObject.getPropertyMap().put("state", propertyList);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setSelectedState(false);
		// isState() returns a Boolean that is unboxed here, so a null from the model would throw.
		// True gives the COLLAPSED level and false gives EXPANDED, the same rule every helper
		// repeats.
		Boolean collapsed = domainModel.isState();
		if (collapsed) {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}
		currentViewObejctList.add(aViewObject);
	}

	/**
	 * Builds the single equipment panel with properties LinkID=1 and View_State=default, kept in
	 * that insertion order because the map is a LinkedHashMap.
	 */
	private void addEquipmentPanel() {
		ViewObject aViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.EQUIPMENT_VIEW_PANEL;
		aViewObject.setObjectType(type);
		String linkID = "1";
		aViewObject.setObjectId(type.toString() + "_" + linkID);
		aViewObject.setSelectedState(false);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		// A new list is needed for the second key; reusing the first would make both keys share
		// one list.
		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);
		aViewObject.setPropertyMap(propertyMap);
		Boolean collapsed = domainModel.isState();
		if (collapsed) {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}
		currentViewObejctList.add(aViewObject);
	}

	/**
	 * Builds one interface panel. Its id, for example IF5_PANEL's text plus _1, is what the
	 * listener looks up when the panel is clicked, and the listener then maps that panel type to
	 * interface 5.
	 */
	private void addAdditionalPanelObjects(ObjectTypeEnum type) {
		ViewObject aViewObject = new ViewObject();
		aViewObject.setObjectType(type);
		String linkID = "1";
		aViewObject.setObjectId(type.toString() + "_" + linkID);
		aViewObject.setSelectedState(false);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setParent(null);
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "LinkID";
		ArrayList<String> values = new ArrayList<String>();
		values.add(linkID);
		propertyMap.put(key, values);
		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);
		aViewObject.setPropertyMap(propertyMap);
		Boolean collapsed = domainModel.isState();
		if (collapsed) {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}
		currentViewObejctList.add(aViewObject);
	}

	/**
	 * Builds the twister button that toggles the view between collapsed and expanded. Its level
	 * here reflects the model state, and the listener reads that level back on a click to decide
	 * the new state.
	 */
	private void addTwisterViewObject() {
		ViewObject twisterViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.TWISTER_BUTTON_OBJ;
		twisterViewObject.setObjectType(type);
		String linkID = "0";
		twisterViewObject.setObjectId(type.toString() + "_" + linkID);
		twisterViewObject.setSelectedState(false);
		twisterViewObject.setMouseOver(false);
		twisterViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		twisterViewObject.setParent(null);
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "LinkID";
		ArrayList<String> values = new ArrayList<String>();
		values.add(linkID);
		propertyMap.put(key, values);
		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);
		twisterViewObject.setPropertyMap(propertyMap);
		Boolean collapsed = domainModel.isState();
		if (collapsed) {
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}
		currentViewObejctList.add(twisterViewObject);
	}

	/**
	 * Returns a new, empty Object on every call; no domain object is looked up by the given id.
	 */
	public Object getExtObject(String domainObjectID) {
		return new Object();
	}

	/**
	 * Searches the static list in order and returns the first object whose id equals unitID. It
	 * returns null when nothing matches, including before any fetch has filled the list; a null
	 * unitID simply matches nothing.
	 */
	public static ViewObject getViewObject(String unitID) {
		for (Iterator<ViewObject> iterator = currentViewObejctList.iterator(); iterator
				.hasNext();) {
			ViewObject viewObject = iterator.next();
			if (viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}
		return null;
	}
}
