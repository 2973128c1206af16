/*
 * Builds base-station buttons through static factories that match the five EMButton constructors,
 * taking an action, an icon, text and icon, text, or nothing. Each numbered getInstance_N
 * constructs a new button, records it as the last created instance and logs entry and exit around
 * the work. Each getInstance overload forwards to the matching numbered factory and returns the
 * same object typed as EMButton.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

public class EMBaseStationButton extends EMButton
{
  /**
   * Most recent button made by a numbered factory; every factory call overwrites it, while calling
   * a constructor directly leaves it unchanged.
   */
  private static EMBaseStationButton myLastCreatedInstance;

  public EMBaseStationButton(javax.swing.Action action)
  {
    super(action);
    // Logging starts only after super returns, because Java requires the superclass call first, so
    // the entry log never covers the superclass work.
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBaseStationButton getInstance_2(javax.swing.Action action)
  {
    EMLogger.logMethodEntry();
    // The chained assignment stores the new button in the static field and in the local together,
    // so the field and the return value are the same object.
    final EMBaseStationButton created = myLastCreatedInstance = new EMBaseStationButton(action);
    EMLogger.logMethodExit();
    return created;
  }

  public EMBaseStationButton(javax.swing.Icon icon)
  {
    super(icon);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBaseStationButton getInstance_3(javax.swing.Icon icon)
  {
    EMLogger.logMethodEntry();
    final EMBaseStationButton created = myLastCreatedInstance = new EMBaseStationButton(icon);
    EMLogger.logMethodExit();
    return created;
  }

  public EMBaseStationButton(String text, javax.swing.Icon icon)
  {
    super(text, icon);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBaseStationButton getInstance_4(String text, javax.swing.Icon icon)
  {
    EMLogger.logMethodEntry();
    final EMBaseStationButton created = myLastCreatedInstance = new EMBaseStationButton(text, icon);
    EMLogger.logMethodExit();
    return created;
  }

  public EMBaseStationButton(String text)
  {
    super(text);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBaseStationButton getInstance_5(String text)
  {
    EMLogger.logMethodEntry();
    final EMBaseStationButton created = myLastCreatedInstance = new EMBaseStationButton(text);
    EMLogger.logMethodExit();
    return created;
  }

  public EMBaseStationButton()
  {
    super();
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBaseStationButton getInstance_6()
  {
    EMLogger.logMethodEntry();
    final EMBaseStationButton created = myLastCreatedInstance = new EMBaseStationButton();
    EMLogger.logMethodExit();
    return created;
  }

  /**
   * These overloads declare EMButton as the return type, so callers that need the subclass type
   * use the numbered factories or cast.
   */
  public static EMButton getInstance()
  {
    return EMBaseStationButton.getInstance_6();
  }

  public static EMButton getInstance(String text)
  {
    return EMBaseStationButton.getInstance_5(text);
  }

  public static EMButton getInstance(String text, javax.swing.Icon icon)
  {
    return EMBaseStationButton.getInstance_4(text, icon);
  }

  public static EMButton getInstance(javax.swing.Icon icon)
  {
    return EMBaseStationButton.getInstance_3(icon);
  }

  public static EMButton getInstance(javax.swing.Action action)
  {
    return EMBaseStationButton.getInstance_2(action);
  }

}
