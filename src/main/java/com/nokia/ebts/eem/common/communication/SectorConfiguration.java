/*
 * Associates one BTS id with a list of TRX ids; the default constructor gives id zero and an empty
 * list.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

public class SectorConfiguration
{
   private int  myBTSId;
   private ArrayList<Integer> myTRXid;
   
   public SectorConfiguration()
   {
      myBTSId = 0x0000;
      myTRXid = new ArrayList<Integer>();
   }

   /**
    * The copy shares the source's TRX list object, so adding to or removing from the list through
    * either instance is seen by both.
    */
   public SectorConfiguration(SectorConfiguration argSectorConfiguration)
   {
      this.myBTSId = argSectorConfiguration.myBTSId;     
      this.myTRXid = argSectorConfiguration.myTRXid;
   }
   
   public int getBTSId()
   {
      return myBTSId;
   }
   
   public ArrayList<Integer> getTRXid()
   {
      return myTRXid;
   }
   
   public void setBTSId(int argBTSId)
   {
      myBTSId = argBTSId;
   }
   
   public void setTRXid(ArrayList<Integer> argTRXid)
   {
      myTRXid = argTRXid;
   }   
}
