package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class to represent an LUAC Mo.
 * 
 */
public class LUACmo extends Attribute implements Cloneable
{
  /**
   * These fields start at 0. btsMaxFailedLoginAttempts and emIdleSessionTime start at -1 instead,
   * so a value left unset differs from an explicit 0.
   */
  private short btsAccountLockoutDuration;
  private short btsFailedLoginCountingPeriod;
  private short pwdAgeing;
  /**
   * As a byte this holds -128 to 127. A caller holding an int must cast, and values above 127 wrap
   * to negatives.
   */
  private byte btsMaxFailedLoginAttempts = -1;
  /**
   * The short fields hold -32768 to 32767, and the same narrowing applies when setting them from
   * an int.
   */
  private short emIdleSessionTime = -1;
  private short btsSessionLoginDelay;

  /**
   * @return the btsAccountLockoutDuration
   */
  public short getBtsAccountLockoutDuration()
  {
    return btsAccountLockoutDuration;
  }

  /**
   * @param btsAccountLockoutDuration
   *          the btsAccountLockoutDuration to set
   */
  public void setBtsAccountLockoutDuration(short btsAccountLockoutDuration)
  {
    this.btsAccountLockoutDuration = btsAccountLockoutDuration;
  }

  /**
   * @return the btsFailedLoginCountingPeriod
   */
  public short getBtsFailedLoginCountingPeriod()
  {
    return btsFailedLoginCountingPeriod;
  }

  /**
   * @param btsFailedLoginCountingPeriod
   *          the btsFailedLoginCountingPeriod to set
   */
  public void setBtsFailedLoginCountingPeriod(short btsFailedLoginCountingPeriod)
  {
    this.btsFailedLoginCountingPeriod = btsFailedLoginCountingPeriod;
  }

  /**
   * @return the pwdAgeing
   */
  public short getPwdAgeing()
  {
    return pwdAgeing;
  }

  /**
   * @param pwdAgeing
   *          the pwdAgeing to set
   */
  public void setPwdAgeing(short pwdAgeing)
  {
    this.pwdAgeing = pwdAgeing;
  }

  /**
   * @return the btsMaxFailedLoginAttempts
   */
  public byte getBtsMaxFailedLoginAttempts()
  {
    return btsMaxFailedLoginAttempts;
  }

  /**
   * @param btsMaxfailedLoginAttempts
   *          the btsMaxFailedLoginAttempts to set
   */
  public void setBtsMaxfailedLoginAttempts(byte btsMaxfailedLoginAttempts)
  {
    this.btsMaxFailedLoginAttempts = btsMaxfailedLoginAttempts;
  }

  /**
   * @return the emIdleSessionTime
   */
  public short getEmIdleSessionTime()
  {
    return emIdleSessionTime;
  }

  /**
   * @param emIdleSessionTime
   *          the emIdleSessionTime to set
   */
  public void setEmIdleSessionTime(short emIdleSessionTime)
  {
    this.emIdleSessionTime = emIdleSessionTime;
  }

  /**
   * @return the btsSessionLoginDelay
   */
  public short getBtsSessionLoginDelay()
  {
    return btsSessionLoginDelay;
  }

  /**
   * @param btsSessionLoginDelay
   *          the btsSessionLoginDelay to set
   */
  public void setBtsSessionLoginDelay(short btsSessionLoginDelay)
  {
    this.btsSessionLoginDelay = btsSessionLoginDelay;
  }

  /**
   * Every field declared here is a primitive, so the clone holds its own values for them. If
   * cloning throws, the error is logged and null is returned.
   */
  public LUACmo copy()
  {
    LUACmo copyLUACmo = null;
    try
    {
      copyLUACmo = (LUACmo) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    return copyLUACmo;
  }
}
