/*
 * Builds the flat list of view objects that the view framework renders for the FSIP equipment
 * panel, taking LED, edit, error, alarm and loop states from the singleton model. fetchAllObjects
 * clears a static list that every instance shares. It then calls three private builders, and each
 * one creates a ViewObject with a LinkID property, an unselected default state and a collapsed or
 * expanded level, then appends it. The model's ethernet-state flag sets that level for every
 * object. The static getViewObject searches the same list by object id, so it only finds objects
 * from the most recent fetch.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn;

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
 * This is a domain model adapter for FSIP model.
 */
public class FSIPAoPSNModelObjectAdapter implements ObjectModelAdapterInterface 
{
	
	/**
	 * List containing all panel level view objects for rendering.
	 */
	private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();	
	
	/**
	 * Reference to the FSIP domain model.
	 */
	private FSIPAoPSNModel domainModel;
	
	@Override
	public Object getExtObject(String UnitID) {
		// A new plain Object is returned on each call, and the unit id is never read.
		return new Object();
	}


	/**
	 * One call yields 32 objects: the twister, the equipment panel, five interface panels, and
	 * five each of LEDs, edit icons, error icons, alarms and loop icons. The static list itself is
	 * returned, not a copy, so a later fetch clears and refills what an earlier caller holds.
	 */
	@Override
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {

		//obtain instance of Model
		this.domainModel = FSIPAoPSNModel.getInstance();
				
		//build the list
		//create twister button object and add it to the list
		currentViewObejctList.clear();
		// Clearing first keeps repeated fetches from piling up duplicates, and it puts the twister
		// at index 0 of the list.
		addTwisterViewObject(domainModel.isEthernetState());
		
		//create equipment view panel object and add it to list
		addAdditionalPanelObjects(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL,domainModel.isEthernetState());

		//Add interface specific panels
		
        addAdditionalPanelObjects(ObjectTypeEnum.EIF1_PANEL, domainModel.isEthernetState());            
        addAdditionalPanelObjects(ObjectTypeEnum.EIF2_PANEL, domainModel.isEthernetState());            
        addAdditionalPanelObjects(ObjectTypeEnum.EIF3_PANEL, domainModel.isEthernetState());            
        addAdditionalPanelObjects(ObjectTypeEnum.EIF4_PANEL, domainModel.isEthernetState()); 
        addAdditionalPanelObjects(ObjectTypeEnum.EIF5_PANEL, domainModel.isEthernetState()); 
        
		//Add Interface LEDs
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_LED, domainModel.getEif1Led(), domainModel.isEthernetState());
		// Each LED, icon, alarm and loop object takes its state from its own model getter per
		// interface, passed in as the state argument.
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_LED, domainModel.getEif2Led(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_LED, domainModel.getEif3Led(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_LED, domainModel.getEif4Led(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EIF5_LED, domainModel.getEif5Led(), domainModel.isEthernetState());
		
		//Add Interface Edit Icons		
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF1, domainModel.getEif1EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF2, domainModel.getEif2EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF3, domainModel.getEif3EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF4, domainModel.getEif4EditState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_EIF5, domainModel.getEif5EditState(), domainModel.isEthernetState());
        
		//Add Error Icons for interface
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF1, domainModel.getEif1ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF2, domainModel.getEif2ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF3, domainModel.getEif3ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF4, domainModel.getEif4ErrorState(), domainModel.isEthernetState());
		addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_EIF5, domainModel.getEif5ErrorState(), domainModel.isEthernetState());
        
        //Add Alarm LEDs
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_ALARM, domainModel.getEif1AlarmState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_ALARM, domainModel.getEif2AlarmState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_ALARM, domainModel.getEif3AlarmState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_ALARM, domainModel.getEif4AlarmState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF5_ALARM, domainModel.getEif5AlarmState(), domainModel.isEthernetState());
        
        //Add Interface Loop Icons
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF1_LOOP, domainModel.getEif1LoopState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF2_LOOP, domainModel.getEif2LoopState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF3_LOOP, domainModel.getEif3LoopState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF4_LOOP, domainModel.getEif4LoopState(), domainModel.isEthernetState());
        addViewObjectWithDynamicState(ObjectTypeEnum.EIF5_LOOP, domainModel.getEif5LoopState(), domainModel.isEthernetState());
  
		return currentViewObejctList;
	}

	/**
	 * This is factory method for panels with diverse states.
	 * @param type
	 * @param state
	 * @param collapsed
	 */
	private void addViewObjectWithDynamicState(ObjectTypeEnum type, StateEnum state, boolean collapsed)
	{
		// Builds an object whose property map holds LinkID plus a state entry taken from the
		// model, so these objects change look with model data.
		ViewObject aViewObject = new ViewObject();
		aViewObject.setObjectType(type);
		// Every object from this builder uses link id 1, so its id is the type text plus _1, for
		// example EIF3_LED_1. The id is unique in the list only because each type is added once
		// per fetch.
		String linkID = "1";
		aViewObject.setObjectId(type.toString() + "_" + linkID);
		aViewObject.setParent(null);
		
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key="";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		aViewObject.setPropertyMap(propertyMap);
		
		//set the initial state of the object
		ArrayList<String> propertyList = new ArrayList<String>(1);
		// The state is stored as a one-element list of its text under the key state. A null state
		// throws NullPointerException here and leaves the shared list partly built.
		propertyList.add(state.toString());
        aViewObject.getPropertyMap().put("state", propertyList);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setSelectedState(false);
		
		// A true flag gives COLLAPSED and false gives EXPANDED. fetchAllObjects always passes the
		// model's ethernet state.
		if(collapsed)
		{
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		}
		else
		{
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());	
		}
		
		currentViewObejctList.add(aViewObject);
	}
	
	/**
	 * Factory method for creating panel for basic unit level with limited states.
	 * @param type
	 * @param collapsed
	 */
	private void addAdditionalPanelObjects(ObjectTypeEnum type, boolean collapsed)
	{
		// This builder differs from the dynamic one only in storing a fixed View_State of default
		// instead of a model state.
		ViewObject aViewObject = new ViewObject();
		aViewObject.setObjectType(type);
		String linkID = "1";
		aViewObject.setObjectId(type.toString() + "_" + linkID);
		aViewObject.setSelectedState(false);
		aViewObject.setMouseOver(false);
		aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aViewObject.setParent(null);
		
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key="";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);
		
		// A fresh list is needed here, because reusing values would add default to the LinkID
		// entry as well.
		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);
		aViewObject.setPropertyMap(propertyMap);

			// level according to the collapsed state
		if(collapsed)
		{
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());			
		}
		else
		{
			aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());			
		}
		currentViewObejctList.add(aViewObject);		
	}
	
    /**
     * Twister button is used to show expand and collapse view. This factory method is used to create object for it.
     * @param collapsed
     */
	private void addTwisterViewObject(boolean collapsed)
	{
		//This is a twister button level panel
		ViewObject twisterViewObject = new ViewObject();
		twisterViewObject.setObjectType(ObjectTypeEnum.TWISTER_BUTTON_OBJ);
		// Only the twister uses link id 0, so its id cannot clash with any panel or icon built
		// with link id 1.
		String linkID = "0";//Default
		twisterViewObject.setObjectId(ObjectTypeEnum.TWISTER_BUTTON_OBJ.toString() + "_" + linkID);
		twisterViewObject.setSelectedState(false);
		twisterViewObject.setMouseOver(false);
		twisterViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		twisterViewObject.setParent(null);
		
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key="";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);
		
		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);
		twisterViewObject.setPropertyMap(propertyMap);

			// level according to the collapsed state
		if(collapsed)
		{
			// The listener reads this level back on click and sets the ethernet flag to its
			// opposite. A click on a COLLAPSED twister sets the flag to false, so the next fetch
			// makes every object EXPANDED, and the reverse also holds.
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());			
		}
		else
		{
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());			
		}
		currentViewObejctList.add(twisterViewObject);		
	}

	/**
	 * Util function to get view object for an unit using unit id.
	 */
	public static ViewObject getViewObject(String unitID) {		
		// The search is linear over the last fetched list and returns the first object whose id
		// matches exactly. Before any fetch, or for an unknown id, it falls through to null, which
		// the listener logs as not found.
		for (ViewObject viewObject : currentViewObejctList) {
			if (viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}
		return null;
	}
}
