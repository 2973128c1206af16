/*
 * Builds the equipment-view objects for the plain Ethernet interface group, using the generic
 * EQUIPMENT_VIEW_PANEL type for its summary panel. It emits a twister, that panel, and then an
 * error icon, an edit icon and an EIF panel for each interface, all through EqViewIFHandler's
 * builders. Group states are combined in the inherited stateIcons array, reset by initstateIcons
 * first, and each interface adds an LED entry to the panel.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EthernetIFEqViewHandler extends EqViewIFHandler {

   @Override
   public ArrayList<ViewObject> getIFViewObjects(ArrayList<TransmissionIFObject> modelObjects)
         throws EMException {
      ArrayList<ViewObject> viewObjList = new ArrayList<ViewObject>();

      // The first two entries do not depend on the input, so n interfaces produce 2 + 3n objects.
      viewObjList.add(addTwisterViewObject(IFTypeEnum.ETHERNET));
      viewObjList.add(createEthernetIFViewObject(modelObjects));

      for (TransmissionIFObject dataObj : modelObjects) {
         viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.ERROR_ICON, IFTypeEnum.ETHERNET));
         viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.EDIT_ICON, IFTypeEnum.ETHERNET));
         viewObjList.add(addAdditionalIFsObjects(dataObj, ObjectTypeEnum.EIF_PANEL,
               IFTypeEnum.ETHERNET));
      }

      return viewObjList;
   }

   private ViewObject createEthernetIFViewObject(ArrayList<TransmissionIFObject> objList) {
      // Resets the shared slots to DISABLED; they only rise to ENABLED during aggregation.
      initstateIcons();
      ViewObject aViewObject = new ViewObject();

      // Object Properties start
      aViewObject.setObjectType(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL);
      String linkID = IFTypeEnum.ETHERNET.toString();
      aViewObject.setObjectId(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL.toString() + "_" + linkID);
      aViewObject.setSelectedState(false);

      aViewObject.setParent(IFTypeEnum.ETHERNET.toString());
      aViewObject.setLevel(getMyLevel().toString());

      LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
      setViewObjProperty(propertyMap, LINK_ID, linkID);

      // Must run before setStateIcons, which only copies whatever the slots hold at that point.
      populateStateIcons(objList);
      setStateIcons(objList, propertyMap);
      setLEDStates(objList, propertyMap);
      aViewObject.setPropertyMap(propertyMap);

      return aViewObject;

   }

   private void setLEDStates(ArrayList<TransmissionIFObject> objList,
         LinkedHashMap<String, ArrayList<String>> propertyMap) {
      for (TransmissionIFObject ifObj : objList) {
         setLEDProperty(ifObj, propertyMap, ifObj.getIFNo());
      }
   }

   private void setLEDProperty(TransmissionIFObject obj,
         LinkedHashMap<String, ArrayList<String>> propertyMap, int index) {
      // Interface 2 maps to "EIF2_LED"; the value is that interface's LED state as a string.
      String key = EqViewUtil.EIF_NAME + index + "_" + LED_STR;
      ArrayList<String> values = new ArrayList<String>();

      values.add(obj.getLedState().toString());

      propertyMap.put(key, values);
   }
}
