package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

/** The interface for the notification of the model changes 
 * 
 */

public interface BTSViewModelNotificationInterface{
    
    /**
     * notifies the update of btsobject
     * @param bTSobject modified object 
     */
    public void notifyUpdate(BTSObject bTSobject );
    
    /**
     * notifies the update of btsobject model
     * */
  public void notifyUpdate();
}
