/*
 * Enumerates screen contexts as a type-safe enum of five static instances. Each instance carries
 * its own name as a string.
 */
package com.nokia.ebts.eem.commissioning.util;

/**
 * The class that defines enumeration for the different states used for screen context.
 */

public class ScreenContextType
{
  private String myContext = "";

  public static ScreenContextType SCF_NOT_SENT = new ScreenContextType ("SCF_NOT_SENT");
  public static ScreenContextType COMM_COMPLETE = new ScreenContextType ("COMM_COMPLETE");
  public static ScreenContextType COMM_IN_PROGRESS = new ScreenContextType ("COMM_IN_PROGRESS");
  public static ScreenContextType COMM_FAILED_LAPD = new ScreenContextType ("COMM_FAILED_LAPD");
  public static ScreenContextType PWE_SETTINGS_SENT = new ScreenContextType ("PWE_SETTINGS_SENT");

  /**
   * Private, so only the constants above exist.
   */
  private ScreenContextType(String state) {
    myContext = state;
  }

  /**
   * Returns the name each constant was built with, for example "COMM_COMPLETE".
   */
  public String getScreenContext()
  {
    return myContext;
  }
}
