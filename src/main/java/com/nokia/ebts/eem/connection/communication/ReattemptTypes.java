/*
 * Defines a fixed set of named re-attempt kinds as type-safe constants. The constructor is
 * private, so no other instances can be made outside this class, and callers can compare the
 * twelve constants by reference. Each instance carries only its label, which toString returns.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class contains the different kinds of re-attempts possible.
 * 
 *  
 */
public class ReattemptTypes {
  /**
   * Each constant's label matches its field name, so LOCAL_ON_REMOTE.toString() yields
   * "LOCAL_ON_REMOTE".
   */
  public static final ReattemptTypes LOCAL_ON_REMOTE = new ReattemptTypes(
                                                          "LOCAL_ON_REMOTE");

  public static final ReattemptTypes LOCAL_ON_LOCAL = new ReattemptTypes(
                                                          "LOCAL_ON_LOCAL");

  public static final ReattemptTypes REMOTE_ON_LOCAL = new ReattemptTypes(
                                                          "REMOTE_ON_LOCAL");

  public static final ReattemptTypes REMOTE_ON_REMOTE = new ReattemptTypes(
                                                          "REMOTE_ON_REMOTE");

  public static final ReattemptTypes LOCAL_ON_ATTEMPTINGLOCAL = new ReattemptTypes(
                                                          "LOCAL_ON_ATTEMPTINGLOCAL");

  public static final ReattemptTypes LOCAL_ON_ATTEMPTINGREMOTE = new ReattemptTypes(
                                                          "LOCAL_ON_ATTEMPTINGREMOTE");

  public static final ReattemptTypes REMOTE_ON_ATTEMPTINGLOCAL = new ReattemptTypes(
                                                          "REMOTE_ON_ATTEMPTINGLOCAL");

  public static final ReattemptTypes REMOTE_ON_ATTEMPTINGREMOTE = new ReattemptTypes(
                                                          "REMOTE_ON_ATTEMPTINGREMOTE");
  
  public static final ReattemptTypes RECONNECT_ATTEMPTING_REMOTE = new ReattemptTypes(
                                                         "RECONNECT_ATTEMPTING_REMOTE");

  public static final ReattemptTypes RECONNECT_REMOTE = new ReattemptTypes(
                                                         "RECONNECT_REMOTE");

  public static final ReattemptTypes RECONNECT_ATTEMPTING_LOCAL = new ReattemptTypes(
                                                         "RECONNECT_ATTEMPTING_LOCAL");

  public static final ReattemptTypes RECONNECT_LOCAL = new ReattemptTypes(
                                                         "RECONNECT_LOCAL");


  /**
   * Holds the label given at construction. It is package-private, so other classes in this package
   * can read it directly without going through toString.
   */
  String myReattemptType = null;

  /**
   * Private, so only the static constants above ever create instances. The label is stored exactly
   * as passed.
   */
  private ReattemptTypes(String attemptType) {
    myReattemptType = attemptType;
  }

  /**
   * Accessor method to get String equivalent for this object.
   * 
   * @return String representation of this Object.
   */
  @Override
  public String toString() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // Returns the stored label unchanged. The entry and exit logging does not affect the result.
    return myReattemptType;
  }
}
