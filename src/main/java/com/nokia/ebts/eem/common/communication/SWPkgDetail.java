package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * Holds the file descriptions of one software package.
 */
public class SWPkgDetail
{
   private ArrayList <SWDescription> myswDescription;

   public SWPkgDetail()
   {
      myswDescription = new ArrayList <SWDescription> ();
   }
   
   /**
    * Shares the source's list rather than copying it, so a change to one list shows in both
    * objects.
    */
   public SWPkgDetail(SWPkgDetail argSWPkgDetail)
   {
      this.myswDescription = argSWPkgDetail.myswDescription;            
   }
     
   /**
    * Gets the file description values belonging to active/running/ standby
    * SW file package .
    * @return SW file package file name and version information
    * as a list of SWDescription.
    */
   public ArrayList<SWDescription> getswDescription()
   {
      return  myswDescription;         
   }
        
   /**
    * Sets the file description values belonging to active/running/ standby
    * SW file package .
    * @param argswDescription SW file package file name and version information
    * as a list of SWDescription.
    */
   public void setswDescription(ArrayList<SWDescription> argswDescription)
   {
      // Stores the caller's list itself, so later changes the caller makes to it show here.
      myswDescription = argswDescription;     
   }
}
