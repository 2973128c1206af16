/*
 * Builds the equipment-view objects for the E1/T1 interface group from its model objects.
 * getIFViewObjects emits a twister button, then one summary panel for the whole group, then an
 * error icon, an edit icon and an IF panel for each interface, using the shared builders in
 * EqViewIFHandler. The summary panel reads the inherited stateIcons array, which is instance
 * state, so initstateIcons clears it before the states are aggregated again.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class E1T1EqViewHandler extends EqViewIFHandler {

   @Override
   public ArrayList<ViewObject> getIFViewObjects(ArrayList<TransmissionIFObject> modelObjects)
         throws EMException {
      ArrayList<ViewObject> viewObjList = new ArrayList<ViewObject>();

      // Null or empty input gives an empty list, so no twister or panel appears; otherwise n
      // interfaces give 2 + 3n objects.
      if ((modelObjects != null) && (modelObjects.size() > 0)) {
         viewObjList.add(addTwisterViewObject(IFTypeEnum.E1T1));
         viewObjList.add(createIFViewObject(modelObjects));

         // For each interface the order is error icon, edit icon, IF panel, and all three ids end
         // in that interface's number.
         for (TransmissionIFObject dataObj : modelObjects) {
            viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.ERROR_ICON, IFTypeEnum.E1T1));
            viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.EDIT_ICON, IFTypeEnum.E1T1));
            viewObjList.add(addAdditionalIFsObjects(dataObj, ObjectTypeEnum.IF_PANEL,
                  IFTypeEnum.E1T1));
         }
      }

      return viewObjList;
   }

   private ViewObject createIFViewObject(ArrayList<TransmissionIFObject> objList) {
      initstateIcons();
      ViewObject aViewObject = new ViewObject();

      // Object Properties start
      aViewObject.setObjectType(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_IF);
      String linkID = IFTypeEnum.E1T1.toString();
      aViewObject.setObjectId(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_IF.toString() + "_" + linkID);
      aViewObject.setSelectedState(false);

      aViewObject.setParent(IFTypeEnum.E1T1.toString());
      aViewObject.setLevel(getMyLevel().toString());

      LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
      setViewObjProperty(propertyMap, LINK_ID, linkID);
      // Must follow initstateIcons: populateStateIcons combines the states of all interfaces into
      // the freshly reset slots, and setStateIcons then writes them as Alarm, Loop and ErrorState.
      populateStateIcons(objList);
      setStateIcons(objList, propertyMap);
      setLEDStates(objList, propertyMap);
      aViewObject.setPropertyMap(propertyMap);

      return aViewObject;

   }

   /**
    * Adds one LED entry per interface to the summary panel, keyed by interface number, so two
    * models with the same number leave only the later one's state.
    */
   private void setLEDStates(ArrayList<TransmissionIFObject> objList,
         LinkedHashMap<String, ArrayList<String>> propertyMap) {
      if ((objList != null) && (objList.size() > 0)) {
         for (TransmissionIFObject ifObj : objList) {
            setLEDProperty(ifObj, propertyMap, ifObj.getIFNo());
         }
      }
   }

   private void setLEDProperty(TransmissionIFObject obj,
         LinkedHashMap<String, ArrayList<String>> propertyMap, int index) {
      // For interface 3 the key is "IF3_LED"; the Ethernet handlers build the same key with the
      // "EIF" prefix.
      String key = EqViewUtil.IF_NAME_E + index + "_" + LED_STR;
      ArrayList<String> values = new ArrayList<String>();

      values.add(obj.getLedState().toString());

      propertyMap.put(key, values);
   }

}
