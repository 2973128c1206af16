/*
 * Holds one bundle entry for a list and builds its display text from localized messages and the
 * bundle ID.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class BundleListItem {

   public BundleIdType myBundleName;
   /**
    * Not read by toString, so it never changes the label.
    */
   public boolean myIsConflict;

   @Override
   public String toString() {
      EMLogger.logMethodEntry();
      
      // A bundle whose ID matches the no-bundle message, ignoring case, shows only that message; a
      // null bundle falls to the else branch.
      if (null != myBundleName && myBundleName.getBundleID().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_NO_BSC_BUNDLE))) {
         EMLogger.logMethodExit();
         return TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_NO_BSC_BUNDLE);
      } else {
         EMLogger.logMethodExit();
         // The prefix and ID are joined with no separator, and a null bundle yields the prefix
         // alone.
         return TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_BSC_BUNDLE) + (null != myBundleName ? myBundleName.getBundleID() : "");
      }
   }
}
