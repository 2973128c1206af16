package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/** Abstract base class for the label string of BTSObject.
    This class holds the reference to the BTSObject.
    Provides a generic implementation (for all sub classes) to set/get the 
    BTSObject reference. 
    Subclasses should implement the method "getPropertiesLabel" for
    constructing and providing label string.
*/


public abstract class BTSObjectLabelString
{
    /**
     * This stays null until setBtsObject is called, so subclasses building labels must cope with a
     * null object.
     */
    private BTSObject btsObject = null;
    
    /**Abstract method for getting the label string.
      Subclasses should provide specific implementation to
      get the label string for the objects. 
      @return  the label string associated with the BTSObject.
    */
    abstract public String getPropertiesLabel();
    
    /**To set the reference to the BTSObject
       @param objName BTSObject to be set
    */
    public void setBtsObject(BTSObject objName){
        // Only the reference is stored. Later changes to the object show in the label.
        this.btsObject = objName;
    }
    
    /**To get the reference to the BTSObject
      @return objName referred BTSObject
    */
    public BTSObject getBtsObject(){
        return btsObject;
    }
}
