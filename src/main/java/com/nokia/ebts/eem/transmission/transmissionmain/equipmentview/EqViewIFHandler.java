/*
 * Supplies the shared builders that subclasses combine into the equipment view of one interface
 * group, turning TransmissionIFObject models into ViewObjects. Each object gets a type, an id made
 * from the interface type and often the interface number, a parent equal to the interface type
 * name, the handler's current level and a map of single-value string lists. Group-wide alarm, loop
 * and error states live in the stateIcons array, which is reused across calls: initstateIcons must
 * reset it, then populateStateIcons fills it, then setStateIcons copies it into a map.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class EqViewIFHandler {
   /**
    * Stored as a string in every object built afterwards; changing it with setMyLevel does not
    * affect objects already returned.
    */
   private ViewFrameworkXMLLevelEnum myLevel = ViewFrameworkXMLLevelEnum.COLLAPSED;
   /**
    * Property keys written into the view-object maps; the same names are used by the icon, panel
    * and summary builders below.
    */
   protected static final String ALARM_STR = "Alarm";
   protected static final String LOOP_STR = "Loop";
   protected static final String LED_STR = "LED";
   protected static final String NAME_STR = "Name";
   protected static final String IF_NO = "IFNO";
   protected static final String LINK_ID = "LinkID";
   protected static final String ERROR_STATE = "ErrorState";
   protected static final String EDIT_STATE = "EditState";
   protected static final String SELECTION_STATE = "isSelected";

   /**
    * Slot positions inside stateIcons; NO_OF_STATE_ICONS has to stay one above the highest index
    * or the array writes go out of bounds.
    */
   private static final int LOOP_ICON_INDEX = 0;
   private static final int ALARM_ICON_INDEX = 1;
   private static final int ERROR_ICON_INDEX = 2;
   private static final int NO_OF_STATE_ICONS = 3;

   private boolean isLevelChanged = Boolean.FALSE;
   /**
    * Entries are null until initstateIcons runs, so calling setStateIcons first would fail on
    * toString.
    */
   private StateEnum stateIcons[] = new StateEnum[NO_OF_STATE_ICONS];

   public ViewFrameworkXMLLevelEnum getMyLevel() {
      return myLevel;
   }

   public void setMyLevel(ViewFrameworkXMLLevelEnum myLevel) {
      this.myLevel = myLevel;
   }

   /**
    * Resets all three slots to DISABLED, because populateStateIcons only ever raises them and
    * would otherwise keep ENABLED values from the previous group.
    */
   protected void initstateIcons() {
      stateIcons[ALARM_ICON_INDEX] = StateEnum.DISABLED;
      stateIcons[LOOP_ICON_INDEX] = StateEnum.DISABLED;
      stateIcons[ERROR_ICON_INDEX] = StateEnum.DISABLED;
   }

   /**
    * The twister id is the object type, an underscore and the interface type, so for E1T1 it ends
    * in "_E1T1"; LinkID is its only property.
    */
   protected ViewObject addTwisterViewObject(IFTypeEnum ifType) {
      ViewObject twisterViewObject = new ViewObject();
      // Object Properties start
      ObjectTypeEnum type = ObjectTypeEnum.TWISTER_BUTTON_OBJ;

      twisterViewObject.setObjectType(type);
      String linkID = ifType.toString();
      twisterViewObject.setObjectId(type.toString() + "_" + linkID);
      twisterViewObject.setSelectedState(false);
      twisterViewObject.setMouseOver(false);
      twisterViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);

      twisterViewObject.setParent(ifType.toString());
      LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
      setViewObjProperty(propertyMap, LINK_ID, linkID);
      twisterViewObject.setPropertyMap(propertyMap);
      twisterViewObject.setLevel(getMyLevel().toString());
      // Object Properties end

      return twisterViewObject;
   }

   public abstract ArrayList<ViewObject> getIFViewObjects(
         ArrayList<TransmissionIFObject> modelObjects) throws EMException;

   /**
    * Per-interface panel: the base object from createInterfaceViewObject, the current level, and
    * then IFNO, Name, LED, Alarm, Loop and isSelected from the model, added after LinkID in that
    * order.
    */
   protected ViewObject addAdditionalIFsObjects(TransmissionIFObject modelObj, ObjectTypeEnum type,
         IFTypeEnum ifType) {
      ViewObject aViewObject = createInterfaceViewObject(modelObj, type, ifType);
      aViewObject.setLevel(getMyLevel().toString());
      updateIFObjProperties(aViewObject, modelObj);
      return aViewObject;
   }

   /**
    * The id joins interface type, object type and interface number with underscores, e.g.
    * "ETHERNET_" + type + "_2" for interface 2. The level is not set here, so each caller sets it.
    */
   private ViewObject createInterfaceViewObject(TransmissionIFObject modelObj, ObjectTypeEnum type,
         IFTypeEnum ifType) {
      ViewObject aViewObject = new ViewObject();
      // Object Properties start
      aViewObject.setObjectType(type);

      String linkID = ifType.toString();
      aViewObject.setObjectId(linkID + "_" + type.toString() + "_" + modelObj.getIFNo());
      aViewObject.setSelectedState(false);
      aViewObject.setMouseOver(false);
      aViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);

      aViewObject.setParent(ifType.toString());

      LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
      setViewObjProperty(propertyMap, LINK_ID, linkID);
      aViewObject.setPropertyMap(propertyMap);
      return aViewObject;
   }

   /**
    * Both the error-icon and edit-icon objects carry ErrorState and EditState plus IFNO, so one
    * builder serves both icon types and only the object type and id differ.
    */
   protected ViewObject addIconObjects(TransmissionIFObject modelObj, ObjectTypeEnum type,
         IFTypeEnum ifType) {
      ViewObject aViewObject = createInterfaceViewObject(modelObj, type, ifType);

      LinkedHashMap<String, ArrayList<String>> propertyMap = aViewObject.getPropertyMap();
      setViewObjProperty(propertyMap, ERROR_STATE, modelObj.getErrorState().toString());
      setViewObjProperty(propertyMap, EDIT_STATE, modelObj.getEditIconState().toString());
      setViewObjProperty(propertyMap, IF_NO, String.valueOf(modelObj.getIFNo()));
      aViewObject.setLevel(getMyLevel().toString());

      return aViewObject;
   }

   /**
    * Wraps the value in a new one-element list; putting an existing key replaces its value but
    * keeps its original position in the LinkedHashMap.
    */
   protected void setViewObjProperty(LinkedHashMap<String, ArrayList<String>> propertyMap,
         String key, String value) {
      ArrayList<String> values = new ArrayList<String>();
      values.add(value);
      propertyMap.put(key, values);
   }

   /**
    * Writes the three aggregated slots, not any single interface's state, so populateStateIcons
    * must have run for the same group first.
    */
   protected void setStateIcons(ArrayList<TransmissionIFObject> objList,
         LinkedHashMap<String, ArrayList<String>> propertyMap) {
      setViewObjProperty(propertyMap, ALARM_STR, stateIcons[ALARM_ICON_INDEX].toString());
      setViewObjProperty(propertyMap, LOOP_STR, stateIcons[LOOP_ICON_INDEX].toString());
      setViewObjProperty(propertyMap, ERROR_STATE, stateIcons[ERROR_ICON_INDEX].toString());

   }

   /**
    * Each slot is an OR across interfaces: it becomes ENABLED if any model has that state ENABLED
    * and is never set back here. For example, three interfaces with only the second looped give
    * Loop ENABLED while Alarm and ErrorState stay DISABLED. Null or empty input leaves the slots
    * as they were.
    */
   protected void populateStateIcons(ArrayList<TransmissionIFObject> objList) {
      if ((objList != null) && (objList.size() > 0)) {
         for (TransmissionIFObject transmissionIFObject : objList) {
            if (transmissionIFObject.getAlarmState().equals(StateEnum.ENABLED)) {
               stateIcons[ALARM_ICON_INDEX] = StateEnum.ENABLED;
            }

            if (transmissionIFObject.getLoopState().equals(StateEnum.ENABLED)) {
               stateIcons[LOOP_ICON_INDEX] = StateEnum.ENABLED;
            }

            if (transmissionIFObject.getErrorState().equals(StateEnum.ENABLED)) {
               stateIcons[ERROR_ICON_INDEX] = StateEnum.ENABLED;
            }
         }
      }
   }

   /**
    * Every state is stored in its toString form, so the map holds strings only, one value per key.
    */
   private void updateIFObjProperties(ViewObject aViewObject, TransmissionIFObject modelObj) {
      LinkedHashMap<String, ArrayList<String>> propertyMap = aViewObject.getPropertyMap();
      setViewObjProperty(propertyMap, IF_NO, String.valueOf(modelObj.getIFNo()));
      setViewObjProperty(propertyMap, NAME_STR, modelObj.getName());
      setViewObjProperty(propertyMap, LED_STR, modelObj.getLedState().toString());
      setViewObjProperty(propertyMap, ALARM_STR, modelObj.getAlarmState().toString());
      setViewObjProperty(propertyMap, LOOP_STR, modelObj.getLoopState().toString());
      setViewObjProperty(propertyMap, SELECTION_STATE, modelObj.getSelectionState().toString());
   }

}
