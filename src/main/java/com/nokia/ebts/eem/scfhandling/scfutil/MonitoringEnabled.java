package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * This is an enum class to define variable for yes or
 * no parameter.
 */

public enum MonitoringEnabled
{
  YES("Yes"), NO("No");
  
  /**
   * Variable defining monitoring to be enabled or not.
   */
  private String monitoringEnabled = null;
  
  /**
   * Constructor
   * @param monitoringEnabledStr
   */
  private MonitoringEnabled(String monitoringEnabledStr)
  {
    this.monitoringEnabled = monitoringEnabledStr;
  }
  
  /**
   * get for monitoring enabled.
   */
  public String toString()
  {
    return monitoringEnabled;
  }
  
  /**
   * Get monitoring enabled enum type.
   * @param monitoringType
   * @return EnumConst of class MonitoringEnabled
   */
  public static MonitoringEnabled getMonitoringEnabled(String monitoringType)
  {
    for( MonitoringEnabled monitoringEnabled : MonitoringEnabled.values())
    {
      // Matching is case-insensitive on the display text, so "yes", "YES" and "Yes" all give YES.
      if(monitoringEnabled.toString().equalsIgnoreCase(monitoringType))
      {
        return monitoringEnabled;
      }
    }
    // A null argument matches nothing and fails at toUpperCase with NullPointerException.
    throw new IllegalArgumentException("No enum const MonitoringEnabled." + monitoringType.toUpperCase());
  }
}
