package com.nokia.ebts.eem.common.util;

/**
 * The Class MarkUp.
 */
public final class MarkUp
{
  // these are the values
  public static final MarkUp BLUE_MARK_UP = new MarkUp("BLUE_MARK_UP");
  /**
   * Only these three instances exist because the constructor is private, so they can be compared
   * with ==.
   */
  public static final MarkUp RED_MARK_UP = new MarkUp("RED_MARK_UP");
  public static final MarkUp BLACK_MARK_UP = new MarkUp("BLACK_MARK_UP");

  // the name that represents this value
  private String name;

  /* (non-Javadoc)
 * @see java.lang.Object#toString()
 */
@Override
public String toString ()
  {
    // Returns the constant's own name, for example "RED_MARK_UP".
    return name;
  }

  /**
   * Private constructor.
   * 
   * @param n
   *            the name of the enum
   */
  private MarkUp (final String n)
  {
    name = n;
  }
}
