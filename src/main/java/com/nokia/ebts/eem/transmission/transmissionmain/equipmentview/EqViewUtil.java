/*
 * Creates the numbered TransmissionIFObject models for one interface group and can reset their
 * edit-icon state. The name constants also serve the handlers as prefixes for LED keys.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;

import java.util.ArrayList;

public class EqViewUtil {
   public static final String PWE_NAME = "PW";
   public static final String EIF_NAME = "EIF";
   public static final String IF_NAME_E = "IF";
   public static final String IF_NO = "IFNO";

   /**
    * Numbers run from 1 to size inclusive, so a size of zero or below gives an empty list.
    */
   public static ArrayList<TransmissionIFObject> createTransmissionIFObjects(String IfName, int size) {
      ArrayList<TransmissionIFObject> objList = new ArrayList<TransmissionIFObject>();
      TransmissionIFObject obj = null;

      for (int no = 1; no <= size; no++) {
         obj = createTransmissionIFObject(IfName, no);
         objList.add(obj);
      }

      return objList;
   }

   private static TransmissionIFObject createTransmissionIFObject(String name, int ifNo) {
      TransmissionIFObject obj = new TransmissionIFObject();

      // "IF" interfaces are named after their interface ID string
      if (name != null && name.startsWith(IF_NAME_E)) {
         try {
            InterfaceIDType interfaceIDType = InterfaceIDType.getTsc(ifNo);
            String interfaceInString = InterfaceIDType.getStringFromInterfaceID(interfaceIDType);
            obj.setName(name + interfaceInString);
            obj.setIFNo(ifNo);
         } catch (EMException e) {
            EMLogger.logError(e.getStack(), e);
         }
      } else {
         // Other prefixes just get the number appended, e.g. "EIF" with 2 gives "EIF2"; "EIF" does
         // not start with "IF", so it takes this branch.
         obj.setName(name + ifNo);
         obj.setIFNo(ifNo);
      }
      return obj;
   }

   /**
    * Sets each model's edit icon to DISABLED in place; the list itself is not changed.
    */
   public static void clearEditStatesForeachIF(ArrayList<TransmissionIFObject> ifObjList) {
      for (TransmissionIFObject transmissionIFObject : ifObjList) {
         transmissionIFObject.setEditIconState(StateEnum.DISABLED);
      }
   }
}
