/*
 * Holds one sample of four traffic counters, uplink and downlink IP packets and octets, plus a
 * timestamp and a flag string. parsePAoPSNTrafficCounters turns six strings into an instance
 * through the full constructor, which stores the numbers as given. The setters instead scale on
 * write: packet counts by 10 and octet counts by 1000. The timestamp and flag are stored
 * unchanged. A counter is therefore scaled only when it passes through a setter, which includes
 * clear.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PAoPSNTrafficCounters
{

  /**
   * Holds the scaled value when set through setMyUplinkIPPackets, or the raw value when passed to
   * the full constructor. The other three counters behave the same way with their own factors.
   */
  private long myUplinkIPPackets;
  private long myUplinkIPOctets;
  private long myDownlinkIPOctets;
  private long myDownlinkIPPackets;
  private long myTimeStamp;
  private static final long MULTIPLICATION_FACTOR_FOR_PACKETS = 10;
  private static final long MULTIPLICATION_FACTOR_FOR_OCTETS = 1000;
    private String myPMFlag;
  /**
   * clear goes through the scaling setters, but 0 times any factor stays 0, so every counter and
   * the timestamp start at zero; the flag stays null.
   */
  public PAoPSNTrafficCounters()
  {
    clear();
  }

  public PAoPSNTrafficCounters(long myUplinkIPPackets,
                               long myUplinkIPOctets,
                               long myDownlinkIPOctets,
                               long myDownlinkIPPackets,
                               long myTimeStamp,
                               String pMFlag)
  {
      this.myUplinkIPPackets = myUplinkIPPackets;
      this.myUplinkIPOctets = myUplinkIPOctets;
      this.myDownlinkIPOctets = myDownlinkIPOctets;
      this.myDownlinkIPPackets = myDownlinkIPPackets;
      this.myTimeStamp = myTimeStamp;
      myPMFlag = pMFlag;
  }

  public static PAoPSNTrafficCounters parsePAoPSNTrafficCounters(String uplinkIPPacketsStr,
                                                                 String uplinkIPOctetsStr,
                                                                 String downlinkIPOctetsStr,
                                                                 String downlinkIPPacketsStr,
                                                                 String timeStampStr,
                                                                 String PMFlag)
  {
      
      long myUplinkIPPackets;
      long myUplinkIPOctets;
      long myDownlinkIPOctets;
      long myDownlinkIPPackets;
      long myTimeStamp;
      // Stays null if any of the five number strings fails to parse, such as null, empty, "12a" or
      // a value beyond the long range. Long.parseLong then throws NumberFormatException, and the
      // catch turns that into a null return after logging.
      PAoPSNTrafficCounters ret = null;

      try
      {

          myUplinkIPPackets = Long.parseLong(uplinkIPPacketsStr);

          myUplinkIPOctets = Long.parseLong(uplinkIPOctetsStr);

          myDownlinkIPOctets = Long.parseLong(downlinkIPOctetsStr);

          myDownlinkIPPackets = Long.parseLong(downlinkIPPacketsStr);

          myTimeStamp = Long.parseLong(timeStampStr);

          // Going through the constructor skips the setters' scaling, so "12" packets are stored
          // as 12, not 120.
          ret = new PAoPSNTrafficCounters(myUplinkIPPackets, myUplinkIPOctets,
                  myDownlinkIPOctets, myDownlinkIPPackets, myTimeStamp,PMFlag);
      }
      catch(Exception ex)
      {
          EMLogger.logError(ex.getStackTrace().toString(), ex);
          ret = null;
      }

      return ret;
  }

  /**
   * Leaves myPMFlag unchanged; only the four counters and the timestamp are reset to 0.
   */
  public void clear()
  {
      EMLogger.logMethodEntry();

      long clearValue = 0;
      setMyUplinkIPPackets(clearValue);
      setMyUplinkIPOctets(clearValue);
      setMyDownlinkIPOctets(clearValue);
      setMyDownlinkIPPackets(clearValue);
      setMyTimeStamp(clearValue);

      EMLogger.logMethodExit();

  }

  public long getMyUplinkIPPackets()
  {
    return myUplinkIPPackets;
  }

  public void setMyUplinkIPPackets(long myUplinkIPPackets)
  {
    // Example: setMyUplinkIPPackets(7) stores 70. An argument above Long.MAX_VALUE / 10 wraps
    // around in the multiplication without an exception, as long arithmetic does.
    this.myUplinkIPPackets = myUplinkIPPackets * MULTIPLICATION_FACTOR_FOR_PACKETS;
  }

  public long getMyUplinkIPOctets()
  {
    return myUplinkIPOctets;
  }

  public void setMyUplinkIPOctets(long myUplinkIPOctets)
  {
    // Example: setMyUplinkIPOctets(3) stores 3000. Arguments above Long.MAX_VALUE / 1000 wrap
    // around without an exception.
    this.myUplinkIPOctets = myUplinkIPOctets * MULTIPLICATION_FACTOR_FOR_OCTETS;
  }

  public long getMyDownlinkIPOctets()
  {
    return myDownlinkIPOctets;
  }

  public void setMyDownlinkIPOctets(long myDownlinkIPOctets)
  {
    this.myDownlinkIPOctets = myDownlinkIPOctets * MULTIPLICATION_FACTOR_FOR_OCTETS;
  }

  public long getMyDownlinkIPPackets()
  {
    return myDownlinkIPPackets;
  }

  public void setMyDownlinkIPPackets(long myDownlinkIPPackets)
  {
    this.myDownlinkIPPackets = myDownlinkIPPackets * MULTIPLICATION_FACTOR_FOR_PACKETS;
  }

  public long getMyTimeStamp()
  {
    return myTimeStamp;
  }

  public void setMyTimeStamp(long myTimeStamp)
  {
    // Stored as given, with no scaling, unlike the four counter setters.
    this.myTimeStamp = myTimeStamp;
  }

    public String getMyPMFlag() {
        return myPMFlag;
    }

    public void setMyPMFlag(String myPMFlag) {
        this.myPMFlag = myPMFlag;
    }
  
}
