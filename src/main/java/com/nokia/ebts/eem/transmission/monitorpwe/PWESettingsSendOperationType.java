/*
 * Fixed set of send-operation markers built as a type-safe enumeration; the constants carry no
 * data and differ only by identity.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

public class PWESettingsSendOperationType
{

  /**
   * The private constructor stops other classes making instances, so the five constants can be
   * compared with ==.
   */
  @SuppressWarnings("unused")
  private PWESettingsSendOperationType()
  {
  };

  public static final PWESettingsSendOperationType PHYSICAL_IF_SETTINGS = new PWESettingsSendOperationType();

  public static final PWESettingsSendOperationType ALSO_TUNNEL_SETTINGS = new PWESettingsSendOperationType();

  public static final PWESettingsSendOperationType ALSO_PSEUDOWIRE_SETTINGS = new PWESettingsSendOperationType();

  public static final PWESettingsSendOperationType ALSO_SYNC_SETTINGS = new PWESettingsSendOperationType();

  public static final PWESettingsSendOperationType ALSO_ETHERNET_MONITORING_SETTINGS = new PWESettingsSendOperationType();
  
}
