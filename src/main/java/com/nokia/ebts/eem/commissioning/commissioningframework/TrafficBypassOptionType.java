/*
 * Holds a fixed set of traffic bypass choices as constants; the private constructor allows no
 * instances beyond ERASE_BYPASS and KEEP_BYPASS.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

public class TrafficBypassOptionType
{

   /**
    * Label string given to each constant when it is created.
    */
   private String bypassOption = null;

   private TrafficBypassOptionType(String bypassOption)
   {
      this.bypassOption = bypassOption;
   }

   /**
    * Erase bypass option
    */
   public static final TrafficBypassOptionType ERASE_BYPASS = new TrafficBypassOptionType(
         "Erase_Bypass");

   /**
    * Retain bypass option
    */
   public static final TrafficBypassOptionType KEEP_BYPASS = new TrafficBypassOptionType(
         "Keep_Bypass");

}
