/*
 * Defines three reachability states, each holding display text fetched once from EMResourceBundle
 * while the constants are initialised; getReachabilityStatusString returns that stored text.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/*This enums class is responsible for maintaining different kinds of Reachability status */
public enum ReachabilityStatusTSC
{
   UNKNOWN(getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNKNOWN)),
   REACHABLE(getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_REACHABLE)),
   UNREACHABLE(getMessageFromResourceBundle(ResourceBundleType.PWE_TUNNEL_SETTINGS_PEER_STATUS_UNREACHABLE));

   private String myReachabilityStatusString;

   private ReachabilityStatusTSC(String myString)
   {
      myReachabilityStatusString = myString;
   }

   /**
    * A static method, so the constant initialisers above can call it before any instance exists.
    */
   private static String getMessageFromResourceBundle(ResourceBundleType bundleType)
   {
      return EMResourceBundle.getMessage(bundleType);
   }

   public String getReachabilityStatusString()
   {
      return myReachabilityStatusString;
   }
}
//EOF
