package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * <p>
 * Title: GCSVersionData
 * </p>
 * <p>
 * Description: the class contains the version information about GCS.
 * </p>
 * 
 * 
 */
public class GCSVersionData
{

  /** the first level version information. */
  private int  myVersion1;
  
  /** the second level version information. */
  private int  myVersion2;
  
  /** the third level version information. */
  private int   myVersion3;
  
  /** the fourth level version information. */
  private int  myVersion4;   

  /** 
   * Returns the Version1 Member.
   * @return the version1
   */
  public int getVersion1()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myVersion1;
  }
  /** 
   * Returns the Version2 Member.
   * @return the version2
   */
  public int getVersion2()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // With a first part of 4, a second part of exactly 2 marks R4.2; any other value does not.
    return myVersion2;
  }
  /** 
   * Returns the Version3 Member.
   * @return the version3
   */
  public int getVersion3()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myVersion3;
  }
  /** 
   * Returns the Version4 Member.
   * @return the version4
   */
  public int getVersion4()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myVersion4;
  }
  
  /**
   * Set the Version1 Member.
   * @param version1 the version1 to set
   */
  public void setVersion1(final int version1)
  {
    EMLogger.logMethodEntry();
    // Values are stored without range checks, so a negative part prints as-is in the dotted
    // version string.
    this.myVersion1 = version1;
    EMLogger.logMethodExit();
  }
  
 
  /**
   * Set the Version2 Member.
   * @param version2 the version2 to set
   */
  public void setVersion2(final int version2)
  {
    EMLogger.logMethodEntry();
    this.myVersion2 = version2;
    EMLogger.logMethodExit();
  }
 
  
  
  /**
   * Set the Version3 Member.
   * @param version3 the version3 to set
   */
  public void setVersion3(final int version3)
  {
    EMLogger.logMethodEntry();
    this.myVersion3 = version3;
    EMLogger.logMethodExit();
  }
  
  /**
   * Set the Version4 Member.
   * @param version4 the version4 to set
   */
  public void setVersion4(final int version4)
  {
    EMLogger.logMethodEntry();
    this.myVersion4 = version4;
    EMLogger.logMethodExit();
  }
}
