package com.nokia.ebts.eem.commissioning.commissioningframework;

/**
 * Interface which provides the traffic bypass option selection
 */
public interface TrafficBypassOptionInterface
{

   /**
    * Checks Traffic Bypass option selected by User
    * @return true if the erase bypass option is selected
    */
   public boolean isEraseTrafficBypassOptionSelected();


}
