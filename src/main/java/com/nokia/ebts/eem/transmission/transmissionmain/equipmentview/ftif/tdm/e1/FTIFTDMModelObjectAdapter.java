/*
 * Builds the flat list of view objects that the view framework draws for this equipment view,
 * reading each object's dynamic state from the singleton domain model. fetchAllObjects fills a
 * static list in a fixed order: twister button, equipment panel, eight interface panels, then LED,
 * alarm and loop objects, then error and edit icons for each of the eight interfaces. Every object
 * gets the collapsed or expanded level from the model's single collapse flag. The list is static,
 * so the static getViewObject lookup, which the UI listener uses to resolve event sources, sees
 * whatever the latest fetch produced and finds nothing before the first fetch.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FTIFTDMModelObjectAdapter implements ObjectModelAdapterInterface {
    
   /**
    * Static, so it is shared by every adapter instance and by the static getViewObject; each call
    * to fetchAllObjects empties and refills this same list.
    */
   private static ArrayList<ViewObject> currentViewObejctList = new ArrayList<ViewObject>();
   /***Domain Model to fetch back-end values**/
   private FTIFTDMModel domainModel;
    
   /**
    * This method will create view object for each interface
    * and sets the object properties from the model
    * @return currentViewObejctList
    * @exception EMException
    */
   @Override
   public ArrayList<ViewObject> fetchAllObjects() throws EMException {
	  // The private builders below read domainModel, so it must be assigned here before any of
	  // them runs; they are only called from this method.
	  domainModel = FTIFTDMModel.getInstance();
  	  // Clearing first keeps repeated fetches from piling up copies; since getViewObject returns
  	  // the first id match, a leftover object from an older fetch would otherwise shadow the fresh
  	  // one.
  	  currentViewObejctList.clear();
	  //add the twister obj
  	  addTwisterViewObject();
  	  //add the equipment panel
  	  addEquipmentPanel();
	  // Panels are added in interface order 1 to 8, each with id type.toString() plus "_1".
	  addAdditionalPanelObjects(ObjectTypeEnum.IF1_PANEL); 
	  addAdditionalPanelObjects(ObjectTypeEnum.IF2_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF3_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF4_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF5_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF6_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF7_PANEL);
	  addAdditionalPanelObjects(ObjectTypeEnum.IF8_PANEL);

	  //Led Objects
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF1_LED, domainModel.getIf1Led());
	  // Each getter is read once per fetch, so the returned objects hold a snapshot of the model's
	  // states taken at this call.
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF2_LED, domainModel.getIf2Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF3_LED, domainModel.getIf3Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF4_LED, domainModel.getIf4Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF5_LED, domainModel.getIf5Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF6_LED, domainModel.getIf6Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF7_LED, domainModel.getIf7Led());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF8_LED, domainModel.getIf8Led());
	  //add Alarm Objects
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF1_ALARM, domainModel.getIf1AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF2_ALARM, domainModel.getIf2AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF3_ALARM, domainModel.getIf3AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF4_ALARM, domainModel.getIf4AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF5_ALARM, domainModel.getIf5AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF6_ALARM, domainModel.getIf6AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF7_ALARM, domainModel.getIf7AlarmState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF8_ALARM, domainModel.getIf8AlarmState());
	  
	  //add Loop Objects
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF1_LOOP, domainModel.getIf1LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF2_LOOP, domainModel.getIf2LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF3_LOOP, domainModel.getIf3LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF4_LOOP, domainModel.getIf4LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF5_LOOP, domainModel.getIf5LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF6_LOOP, domainModel.getIf6LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF7_LOOP, domainModel.getIf7LoopState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.IF8_LOOP, domainModel.getIf8LoopState());

	  /**Add Error and Edit Objects**/
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF1,domainModel.getIf1ErrorState());
	  // Error and edit icons alternate per interface, which keeps both icons of an interface next
	  // to each other in the list.
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF1,domainModel.getIf1EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF2,domainModel.getIf2ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF2,domainModel.getIf2EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF3,domainModel.getIf3ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF3,domainModel.getIf3EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF4,domainModel.getIf4ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF4,domainModel.getIf4EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF5,domainModel.getIf5ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF5,domainModel.getIf5EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF6,domainModel.getIf6ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF6,domainModel.getIf6EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF7,domainModel.getIf7ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF7,domainModel.getIf7EditState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.ERROR_ICON_IF8,domainModel.getIf8ErrorState());
	  addViewObjectWithDynamicState(ObjectTypeEnum.EDIT_ICON_IF8,domainModel.getIf8EditState());
	  
      // Fifty objects in all: 1 twister, 1 equipment panel, 8 panels, 8 LEDs, 8 alarms, 8 loops
      // and 16 error or edit icons; the static list itself is returned, not a copy.
      return currentViewObejctList;
   }//fetchAllObjects
   
   /**
    * Builds one status object whose "state" property carries the given state's text, with no
    * parent and unselected by default; state must not be null, since its toString is called.
    */
   private void addViewObjectWithDynamicState(ObjectTypeEnum type,StateEnum state){
			   ViewObject aViewObject = new ViewObject();
			   aViewObject.setObjectType(type);
			   String linkID="1";
			   // For example, type IF2_LED gives the id of IF2_LED's toString followed by "_1",
			   // the same form the listener receives back as unitID.
			   aViewObject.setObjectId(type.toString() + "_" + linkID);
			   aViewObject.setParent(null);
			   LinkedHashMap<String,ArrayList<String>> propertyMap = new LinkedHashMap<String,ArrayList<String>>();
			   String key = "";
			   ArrayList<String> values = new ArrayList<String>();
			   key = "LinkID";
			   values.add(linkID);
			   propertyMap.put(key, values);
			   //update state to view
			   aViewObject.setPropertyMap(propertyMap);
			   // The state list holds exactly one entry, the state's toString; it is stored under
			   // "state" next to the "LinkID" entry already in the map.
			   ArrayList<String> propertyList = new ArrayList<String>(1);
			   propertyList.add(state.toString());
			   aViewObject.getPropertyMap().put("state", propertyList);
			   aViewObject.setMouseOver(false);
			   aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			   aViewObject.setSelectedState(false);
			   // True means collapsed; all four builders use this same rule, so every object built
			   // in one fetch carries the same level.
			   Boolean collapsed = domainModel.isState();
			   if(collapsed){
			    	  aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
			   } else {
			    	  aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
			   }

			   currentViewObejctList.add(aViewObject);
			
   }
   
   /**
    * Builds the equipment panel object with id suffix "_1" and properties LinkID "1" and
    * View_State "default", in that insertion order.
    */
   private void addEquipmentPanel(){
	   ViewObject aViewObject = new ViewObject();
	   ObjectTypeEnum type = ObjectTypeEnum.EQUIPMENT_VIEW_PANEL;
	 	   aViewObject.setObjectType(type);
	 	   String linkID="1";
		   aViewObject.setObjectId(type.toString() + "_" + linkID);
		   aViewObject.setSelectedState(false);
		   aViewObject.setMouseOver(false);
		   aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		   aViewObject.setParent(null);
		   LinkedHashMap<String,ArrayList<String>> propertyMap = new LinkedHashMap<String,ArrayList<String>>();
		   String key = "";
		   ArrayList<String> values = new ArrayList<String>();
		   key = "LinkID";
		   values.add(linkID);
		   propertyMap.put(key, values);
		   // A fresh list is needed here; reusing the previous one would put "default" into the
		   // LinkID entry as well.
		   values = new ArrayList<String>();
	  	   key = "View_State";
		   values.add("default");
	  	   propertyMap.put(key, values);
		   aViewObject.setPropertyMap(propertyMap);
		   Boolean collapsed = domainModel.isState();
	   	   if(collapsed){
	     	  aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
	   	   } else {
	     	  aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
	   	   }
		   currentViewObejctList.add(aViewObject);
	   }

	   /**
	    * Builds one interface panel object; it has the same properties as the equipment panel and
	    * differs only in object type and therefore id.
	    */
	   private void addAdditionalPanelObjects(ObjectTypeEnum type){
		   ViewObject aViewObject = new ViewObject();
		   aViewObject.setObjectType(type);
		   String linkID="1";
		   aViewObject.setObjectId(type.toString() + "_" + linkID);
		   
		   aViewObject.setSelectedState(false);
		   aViewObject.setMouseOver(false);
		   aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		   aViewObject.setParent(null);
		   LinkedHashMap<String,ArrayList<String>> propertyMap = new LinkedHashMap<String,ArrayList<String>>();
		   String key = "";
		   ArrayList<String> values = new ArrayList<String>();
		   key = "LinkID";
		   values.add(linkID);
		   propertyMap.put(key, values);
		   values = new ArrayList<String>();
		   key = "View_State";
		   values.add("default");
		   propertyMap.put(key, values);
		   aViewObject.setPropertyMap(propertyMap);
		   // The panel's level follows the model's collapse flag: COLLAPSED when it is true,
		   // EXPANDED otherwise.
		   Boolean collapsed = domainModel.isState();
		   if(collapsed){
			   aViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		   } else {
			   aViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		   }

		   currentViewObejctList.add(aViewObject);
	   }
	   
	   /**
	    * Builds the twister button, the only object with link id "0", so its id ends in "_0"; the
	    * listener reads this object's level to decide which way to flip the collapse flag.
	    */
	   private void addTwisterViewObject(){
			   ViewObject twisterViewObject = new ViewObject();
			   ObjectTypeEnum type = ObjectTypeEnum.TWISTER_BUTTON_OBJ;
			   twisterViewObject.setObjectType(type);
			   String linkID="0";
			   twisterViewObject.setObjectId(type.toString() + "_" + linkID);
			   twisterViewObject.setSelectedState(false);
			   twisterViewObject.setMouseOver(false);
			   twisterViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
			   twisterViewObject.setParent(null);
			   LinkedHashMap<String,ArrayList<String>> propertyMap = new LinkedHashMap<String,ArrayList<String>>();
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
			   Boolean collapsed = domainModel.isState();
			   if(collapsed){
			    	  twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
			   } else {
			    	  twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
			   }

			   currentViewObejctList.add(twisterViewObject);
	   }

   /**
    * Implementation is not available. Added to satisfy view interface.
    * @param UnitID
    * @return Object
    */
   @Override
   public Object getExtObject(String UnitID) {
      // Returns a new, empty Object on every call, whatever UnitID is passed.
      return new Object();
   }

   /**
    * This method will get back the object from list for given object ID
    * @return matching view object, or null if none matches
    */
   public static ViewObject getViewObject(String unitID) {
      // Linear scan in insertion order returning the first object whose id equals unitID; a null
      // unitID or an empty list, as before any fetch, yields null.
      for (ViewObject viewObject : currentViewObejctList) {
         if(viewObject.getObjectId().equals(unitID)){
            return viewObject;
         }
      }
      return null;
   }


}
