/*
 * Models one ABDELM managed object. The constructor fills in the default version, the AUTO
 * operation and the class tag. The object then carries a port string, a nested list of TDM
 * allocation items and three lists of RAML entries, each reached only through plain getters and
 * setters. copy() builds a new instance and moves the base attributes, the port and a deep copy of
 * the allocation lists across to it.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

public class ABDELMmo extends Attribute implements MOBase
{
   private String  myPort ;
   /**
    * Raw list whose elements are themselves lists of TDMAllocationsItem, as copyTDMAllocationsItem
    * casts them; either level may hold null entries.
    */
   private ArrayList myTDMAllocationsItem = null ;

   private ArrayList<RAMLParameterList> unKnParamListArray = null ;
   private ArrayList<RAMLParameter> unKnParamArray = null ;
   private ArrayList<RAMLItemList> unKnItemListArray = null ;


   /**
    * These base attributes are only defaults; copy() overwrites the class, operation, version and
    * other base attributes right after calling this constructor.
    */
   public ABDELMmo()
   {
      super() ;
      setDefaultVersion("EX4.1");
      setMyOperationAtrb(MoAttributeTagOperationValueType.AUTO) ;
      MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen() ;
      setMyClassAtrb(moClasssName.getABDELM()) ;
   } 

   public String getMyPort() {
      return myPort;
   }

   public void setMyPort(String myPort) {
      this.myPort = myPort;
   }

   /**
    * Returns the stored list itself, so changes the caller makes show up in this object; copy()
    * gives an independent list.
    */
   public ArrayList getMyTDMAllocationsItem() {
      return myTDMAllocationsItem;
   }

   public void setMyTDMAllocationsItem(ArrayList myTDMAllocationsItem) {
      this.myTDMAllocationsItem = myTDMAllocationsItem;
   }


   public ArrayList<RAMLParameterList> getUnKnParamListArray() {
      return unKnParamListArray;
   }


   public void setUnKnParamListArray(
         ArrayList<RAMLParameterList> unKnParamListArray) {
      this.unKnParamListArray = unKnParamListArray;
   }


   public ArrayList<RAMLParameter> getUnKnParamArray() {
      return unKnParamArray;
   }


   public void setUnKnParamArray(ArrayList<RAMLParameter> unKnParamArray) {
      this.unKnParamArray = unKnParamArray;
   }


   public ArrayList<RAMLItemList> getUnKnItemListArray() {
      return unKnItemListArray;
   }


   public void setUnKnItemListArray(ArrayList<RAMLItemList> unKnItemListArray) {
      this.unKnItemListArray = unKnItemListArray;
   }


   /**
    * The port string is shared, which is harmless because strings cannot change, while the
    * allocation lists are rebuilt so the copy can be edited without touching the original.
    */
   public ABDELMmo copy()
   {
      ABDELMmo copyABDELMmo = new ABDELMmo(); 
      copyABDELMmo.setMyClassAtrb(getMyClassAtrb());
      copyABDELMmo.setMyOperationAtrb(getMyOperationAtrb());
      copyABDELMmo.setMyVersionAtrb(getMyVersionAtrb());
      copyABDELMmo.setMyTimestampAtrb(getMyTimestampAtrb());
      copyABDELMmo.setMyIdAtrb(getMyIdAtrb());
      copyABDELMmo.setMyVendorAtrb(getMyVendorAtrb());
      copyABDELMmo.setMyDistNameAtrb(getMyDistNameAtrb());
      copyABDELMmo.setMyPort(myPort);
      copyABDELMmo.setMyTDMAllocationsItem(copyTDMAllocationsItem());


      return copyABDELMmo ;
   }

   /**
    * Copies both levels deeply and keeps nulls in place: for [[a, null], null] it returns
    * [[a.copy(), null], null], and a null outer list gives null. An entry of the wrong type fails
    * with ClassCastException at the cast.
    */
   private ArrayList copyTDMAllocationsItem()
   {
      EMLogger.logMethodEntry();
      ArrayList toRet = null ;
      if (null != myTDMAllocationsItem)
      {
         toRet = new ArrayList() ;
         for (int index=0; index < myTDMAllocationsItem.size(); index++)
         {
            ArrayList innerList =  (ArrayList)myTDMAllocationsItem.get(index) ;
            if (null != innerList)
            {
               ArrayList  cloneList = new ArrayList() ;
               for(int innerIndex =0 ; innerIndex < innerList.size() ; innerIndex++)
               {
                  TDMAllocationsItem item = (TDMAllocationsItem)innerList.get(innerIndex);
                  if(null != item)
                  {
                     cloneList.add(item.copy()) ;
                  }
                  else
                  {
                     cloneList.add(null) ;
                  }
               }
               toRet.add(cloneList);
            }
            else
            {
               toRet.add(null) ;
            }
         }
      }
      EMLogger.logMethodExit();
      return toRet ;
   }
}
