package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * <p>
 * Title: GCSStringData
 * </p>
 * <p>
 * Description: Wrapper class for GCS containing fields corresponding to the DLL Members
 * </p>
 *
 */
public class GCSStringData
{

  /** The Button Name of Selected Connection *. */
  private int     myButtonName;
  
  /**Display Name / Connection Name selected. */
  private String  myDisplayName;
  
   /*** The Target String for the selected connection. */
  private String  myTarget;
  
  /** 
   * Returns the Button Name.
   * @return the button name
   */
  public int getButtonName()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // There is no Java setter for the button name; the native browse call fills it. It reads 0 on
    // a fresh instance.
    return myButtonName;
  }
  
  /** 
   * Returns the Display Name.
   * @return the DisplayName
   */
  public String getDisplayName()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myDisplayName;
  }
  
  /** 
   * Returns the Target String for the selected connection.
   * @return the Target String
   */
  public String getTarget()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // There is no Java setter for the target; it is null until a native fetch or browse fills it.
    return myTarget;
  }
  
  /** 
   * Sets the Display Name.
   * @param displayName : Display Name
   */
  public void setDisplayName(final String displayName)
  {
    EMLogger.logMethodEntry();
    // The display name is the input to fetch and is overwritten by browse.
    this.myDisplayName = displayName;
    EMLogger.logMethodExit();
  }
}
