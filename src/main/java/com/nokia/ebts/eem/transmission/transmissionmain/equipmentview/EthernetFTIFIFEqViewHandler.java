/*
 * Builds the equipment-view objects for the Ethernet FTIF interface group, in the same shape as
 * the other Ethernet handlers but under an EQUIPMENT_VIEW_PANEL_FTIF summary panel. The list holds
 * a twister, the summary panel, and then an error icon, an edit icon and an EIF panel for each
 * interface. The summary state is combined through the inherited stateIcons array, which
 * initstateIcons resets before each aggregation.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class EthernetFTIFIFEqViewHandler extends EqViewIFHandler {

   @Override
   public ArrayList<ViewObject> getIFViewObjects(ArrayList<TransmissionIFObject> modelObjects)
         throws EMException {
      ArrayList<ViewObject> viewObjList = new ArrayList<ViewObject>();

      // Twister and summary panel always come first, so with n interfaces the list has 2 + 3n
      // entries and an empty list yields two.
      viewObjList.add(addTwisterViewObject(IFTypeEnum.ETHERNET_FTIF));
      viewObjList.add(createEthernetIFViewObject(modelObjects));

      for (TransmissionIFObject dataObj : modelObjects) {
         viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.ERROR_ICON,
               IFTypeEnum.ETHERNET_FTIF));
         viewObjList.add(addIconObjects(dataObj, ObjectTypeEnum.EDIT_ICON,
               IFTypeEnum.ETHERNET_FTIF));
         viewObjList.add(addAdditionalIFsObjects(dataObj, ObjectTypeEnum.EIF_PANEL,
               IFTypeEnum.ETHERNET_FTIF));
      }

      return viewObjList;
   }

   private ViewObject createEthernetIFViewObject(ArrayList<TransmissionIFObject> objList) {
      // Without this reset an ENABLED state from a previous group would carry over, because
      // aggregation never lowers a slot.
      initstateIcons();
      ViewObject aViewObject = new ViewObject();

      // Object Properties start
      aViewObject.setObjectType(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_FTIF);
      String linkID = IFTypeEnum.ETHERNET_FTIF.toString();
      aViewObject.setObjectId(ObjectTypeEnum.EQUIPMENT_VIEW_PANEL_FTIF.toString() + "_" + linkID);
      aViewObject.setSelectedState(false);

      aViewObject.setParent(IFTypeEnum.ETHERNET_FTIF.toString());
      aViewObject.setLevel(getMyLevel().toString());

      LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
      setViewObjProperty(propertyMap, LINK_ID, linkID);

      // populateStateIcons fills the slots across all models, and then setStateIcons writes them
      // as Alarm, Loop and ErrorState.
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
      // Uses the "EIF" prefix like the other Ethernet handlers, e.g. interface 1 gives "EIF1_LED";
      // two models with the same number share one key.
      String key = EqViewUtil.EIF_NAME + index + "_" + LED_STR;
      ArrayList<String> values = new ArrayList<String>();

      values.add(obj.getLedState().toString());

      propertyMap.put(key, values);
   }
}
