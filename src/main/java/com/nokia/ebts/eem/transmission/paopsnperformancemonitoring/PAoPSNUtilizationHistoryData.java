package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Holds 15 Min History data of the selected PaoPSN for UL and DL - collects IP
 * Utilization values of UL and DL when it reaches 0-25%,25%-50%,50%-75%,
 * 75%-90%,and 90%-100% to be shown as columns in History Data table
 * 
 */
public class PAoPSNUtilizationHistoryData {

  /**
   * One formatter is shared by every parse call. SimpleDateFormat keeps state between calls, so
   * parses must not run at the same time. Month names and time zone follow the JVM defaults.
   */
  private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

  private long UL_IP_Utilization_0_25; // 0-25% Uplink IP Utilization
  private long UL_IP_Utilization_25_50; // 25%-50% Uplink IP Utilization
  private long UL_IP_Utilization_50_75; // 50%-75% Uplink IP Utilization
  private long UL_IP_Utilization_75_90; // 75%-90% Uplink IP Utilization
  private long UL_IP_Utilization_90_100; // 90%-100% Uplink IP Utilization
  private long DL_IP_Utilization_0_25; // 0-25% Downlink IP Utilization
  private long DL_IP_Utilization_25_50; // 25%-50% Downlink IP Utilization
  private long DL_IP_Utilization_50_75; // 50%-75% Downlink IP Utilization
  private long DL_IP_Utilization_75_90; // 75%-90% Downlink IP Utilization
  private long DL_IP_Utilization_90_100; // 90%-100% Downlink IP Utilization
  /**
   * Milliseconds since the epoch, as returned by Date.getTime(), or -1 after clear().
   */
  private long myTimeStamp; // Time stamp
  /**
   * clear() never touches this field, so an object built with the no-arg constructor holds null
   * here.
   */
  private String myPMFlag; // PMFlag
  private long Peak_Uplink_Bandwidth; // Peak UL bandwidth
  private long Peak_Downlink_Bandwidth; // Peak DL bandwidth

  public PAoPSNUtilizationHistoryData() {
    // Every numeric field starts at -1 and the PM flag stays null until it is set.
    clear();
  }

  /**
   * Constructor
   * 
   * @param uL_IP_Utilization_0_25
   * @param uL_IP_Utilization_25_50
   * @param uL_IP_Utilization_50_75
   * @param uL_IP_Utilization_75_90
   * @param uL_IP_Utilization_90_100
   * @param dL_IP_Utilization_0_25
   * @param dL_IP_Utilization_25_50
   * @param dL_IP_Utilization_50_75
   * @param dL_IP_Utilization_75_90
   * @param dL_IP_Utilization_90_100
   * @param peak_Uplink_Bandwidth
   * @param peak_Downlink_Bandwidth
   * @param timeStamp
   * @param pMFlag
   */
  public PAoPSNUtilizationHistoryData(long uL_IP_Utilization_0_25, long uL_IP_Utilization_25_50,
      long uL_IP_Utilization_50_75, long uL_IP_Utilization_75_90, long uL_IP_Utilization_90_100,
      long dL_IP_Utilization_0_25, long dL_IP_Utilization_25_50, long dL_IP_Utilization_50_75,
      long dL_IP_Utilization_75_90, long dL_IP_Utilization_90_100, long peak_Uplink_Bandwidth,
      long peak_Downlink_Bandwidth, long timeStamp, String pMFlag) {
    // Values are stored as given. Nothing checks ranges or whether the bucket values add up.
    this.UL_IP_Utilization_0_25 = uL_IP_Utilization_0_25;
    this.UL_IP_Utilization_25_50 = uL_IP_Utilization_25_50;
    this.UL_IP_Utilization_50_75 = uL_IP_Utilization_50_75;
    this.UL_IP_Utilization_75_90 = uL_IP_Utilization_75_90;
    this.UL_IP_Utilization_90_100 = uL_IP_Utilization_90_100;
    this.DL_IP_Utilization_0_25 = dL_IP_Utilization_0_25;
    this.DL_IP_Utilization_25_50 = dL_IP_Utilization_25_50;
    this.DL_IP_Utilization_50_75 = dL_IP_Utilization_50_75;
    this.DL_IP_Utilization_75_90 = dL_IP_Utilization_75_90;
    this.DL_IP_Utilization_90_100 = dL_IP_Utilization_90_100;
    this.Peak_Uplink_Bandwidth = peak_Uplink_Bandwidth;
    this.Peak_Downlink_Bandwidth = peak_Downlink_Bandwidth;
    this.myTimeStamp = timeStamp;
    this.myPMFlag = pMFlag;
  }

  /**
   * Parses the history data
   * 
   * @param uL_IP_Utilization_0_25
   * @param uL_IP_Utilization_25_50
   * @param uL_IP_Utilization_50_75
   * @param uL_IP_Utilization_75_90
   * @param uL_IP_Utilization_90_100
   * @param dL_IP_Utilization_0_25
   * @param dL_IP_Utilization_25_50
   * @param dL_IP_Utilization_50_75
   * @param dL_IP_Utilization_75_90
   * @param dL_IP_Utilization_90_100
   * @param peak_Uplink_Bandwidth
   * @param peak_Downlink_Bandwidth
   * @param timeStamp
   * @param pmFlag
   * @return the parsed data, or null if any value cannot be parsed
   */
  public static PAoPSNUtilizationHistoryData parsePAoPSNUtilizationHistoryData(String uL_IP_Utilization_0_25,
      String uL_IP_Utilization_25_50, String uL_IP_Utilization_50_75, String uL_IP_Utilization_75_90,
      String uL_IP_Utilization_90_100, String dL_IP_Utilization_0_25, String dL_IP_Utilization_25_50,
      String dL_IP_Utilization_50_75, String dL_IP_Utilization_75_90, String dL_IP_Utilization_90_100,
      String peak_Uplink_Bandwidth, String peak_Downlink_Bandwidth, String timeStamp, String pmFlag) {

    // Stays null unless all thirteen numeric and time values parse. The PM flag is passed through
    // unchecked and may be null.
    PAoPSNUtilizationHistoryData ret = null;

    try {
      // Long.parseLong throws on null, empty, padded or out-of-range text. The catch below turns
      // that into a null result.
      long UL_IP_Utilization_0_25 = Long.parseLong(uL_IP_Utilization_0_25);
      long UL_IP_Utilization_25_50 = Long.parseLong(uL_IP_Utilization_25_50);
      long UL_IP_Utilization_50_75 = Long.parseLong(uL_IP_Utilization_50_75);
      long UL_IP_Utilization_75_90 = Long.parseLong(uL_IP_Utilization_75_90);
      long UL_IP_Utilization_90_100 = Long.parseLong(uL_IP_Utilization_90_100);
      long DL_IP_Utilization_0_25 = Long.parseLong(dL_IP_Utilization_0_25);
      long DL_IP_Utilization_25_50 = Long.parseLong(dL_IP_Utilization_25_50);
      long DL_IP_Utilization_50_75 = Long.parseLong(dL_IP_Utilization_50_75);
      long DL_IP_Utilization_75_90 = Long.parseLong(dL_IP_Utilization_75_90);
      long DL_IP_Utilization_90_100 = Long.parseLong(dL_IP_Utilization_90_100);
      long Peak_Uplink_Bandwidth = Long.parseLong(peak_Uplink_Bandwidth);
      long Peak_Downlink_Bandwidth = Long.parseLong(peak_Downlink_Bandwidth);
      // DateFormat.parse is lenient by default, so an out-of-range day or hour rolls over rather
      // than failing. It also ignores text after a valid prefix. A null timestamp throws and
      // yields null.
      long myTimeStamp = dtFormat.parse(timeStamp).getTime();

      ret = new PAoPSNUtilizationHistoryData(UL_IP_Utilization_0_25, UL_IP_Utilization_25_50, UL_IP_Utilization_50_75,
          UL_IP_Utilization_75_90, UL_IP_Utilization_90_100, DL_IP_Utilization_0_25, DL_IP_Utilization_25_50,
          DL_IP_Utilization_50_75, DL_IP_Utilization_75_90, DL_IP_Utilization_90_100, Peak_Uplink_Bandwidth,
          Peak_Downlink_Bandwidth, myTimeStamp, pmFlag);

    }
    catch (Exception ex) {
      // Any failure, including one in the first field, gives null with no partial object, so
      // callers must check for null.
      ret = null;
      EMLogger.logWarning("Exception while parsing PAoPSN Utilization History Data", ex);
    }

    return ret;
  }

  /**
   * Sets all the data to -1
   */
  public void clear() {
    EMLogger.logMethodEntry();

    // -1 marks a field as having no value. A parsed "-1" looks the same, because parseLong accepts
    // negative numbers.
    long clearValue = -1;

    this.DL_IP_Utilization_0_25 = clearValue;
    this.DL_IP_Utilization_25_50 = clearValue;
    this.DL_IP_Utilization_50_75 = clearValue;
    this.DL_IP_Utilization_75_90 = clearValue;
    this.DL_IP_Utilization_90_100 = clearValue;
    this.UL_IP_Utilization_0_25 = clearValue;
    this.UL_IP_Utilization_25_50 = clearValue;
    this.UL_IP_Utilization_50_75 = clearValue;
    this.UL_IP_Utilization_75_90 = clearValue;
    this.UL_IP_Utilization_90_100 = clearValue;
    // The PM flag is not reset here, so a value set earlier survives clear().
    this.myTimeStamp = clearValue;
    this.Peak_Uplink_Bandwidth = clearValue;
    this.Peak_Downlink_Bandwidth = clearValue;

    EMLogger.logMethodExit();
  }

  /**
   * @return the myTimeStamp
   */
  public long getMyTimeStamp() {
    return myTimeStamp;
  }

  /**
   * @param myTimeStamp
   *            the myTimeStamp to set
   */
  public void setMyTimeStamp(long myTimeStamp) {
    this.myTimeStamp = myTimeStamp;
  }

  /**
   * @return the myPMFlag
   */
  public String getMyPMFlag() {
    return myPMFlag;
  }

  /**
   * @param myPMFlag
   *            the myPMFlag to set
   */
  public void setMyPMFlag(String myPMFlag) {
    this.myPMFlag = myPMFlag;
  }

  /**
   * @return the uL_IP_Utilization_0_25
   */
  public long getUL_IP_Utilization_0_25() {
    return UL_IP_Utilization_0_25;
  }

  /**
   * @param utilization_0_25
   *            the uL_IP_Utilization_0_25 to set
   */
  public void setUL_IP_Utilization_0_25(long utilization_0_25) {
    UL_IP_Utilization_0_25 = utilization_0_25;
  }

  /**
   * @return the uL_IP_Utilization_25_50
   */
  public long getUL_IP_Utilization_25_50() {
    return UL_IP_Utilization_25_50;
  }

  /**
   * @param utilization_25_50
   *            the uL_IP_Utilization_25_50 to set
   */
  public void setUL_IP_Utilization_25_50(long utilization_25_50) {
    UL_IP_Utilization_25_50 = utilization_25_50;
  }

  /**
   * @return the uL_IP_Utilization_50_75
   */
  public long getUL_IP_Utilization_50_75() {
    return UL_IP_Utilization_50_75;
  }

  /**
   * @param utilization_50_75
   *            the uL_IP_Utilization_50_75 to set
   */
  public void setUL_IP_Utilization_50_75(long utilization_50_75) {
    UL_IP_Utilization_50_75 = utilization_50_75;
  }

  /**
   * @return the uL_IP_Utilization_75_90
   */
  public long getUL_IP_Utilization_75_90() {
    return UL_IP_Utilization_75_90;
  }

  /**
   * @param utilization_75_90
   *            the uL_IP_Utilization_75_90 to set
   */
  public void setUL_IP_Utilization_75_90(long utilization_75_90) {
    UL_IP_Utilization_75_90 = utilization_75_90;
  }

  /**
   * @return the uL_IP_Utilization_90_100
   */
  public long getUL_IP_Utilization_90_100() {
    return UL_IP_Utilization_90_100;
  }

  /**
   * @param utilization_90_100
   *            the uL_IP_Utilization_90_100 to set
   */
  public void setUL_IP_Utilization_90_100(long utilization_90_100) {
    UL_IP_Utilization_90_100 = utilization_90_100;
  }

  /**
   * @return the dL_IP_Utilization_0_25
   */
  public long getDL_IP_Utilization_0_25() {
    return DL_IP_Utilization_0_25;
  }

  /**
   * @param utilization_0_25
   *            the dL_IP_Utilization_0_25 to set
   */
  public void setDL_IP_Utilization_0_25(long utilization_0_25) {
    DL_IP_Utilization_0_25 = utilization_0_25;
  }

  /**
   * @return the dL_IP_Utilization_25_50
   */
  public long getDL_IP_Utilization_25_50() {
    return DL_IP_Utilization_25_50;
  }

  /**
   * @param utilization_25_50
   *            the dL_IP_Utilization_25_50 to set
   */
  public void setDL_IP_Utilization_25_50(long utilization_25_50) {
    DL_IP_Utilization_25_50 = utilization_25_50;
  }

  /**
   * @return the dL_IP_Utilization_50_75
   */
  public long getDL_IP_Utilization_50_75() {
    return DL_IP_Utilization_50_75;
  }

  /**
   * @param utilization_50_75
   *            the dL_IP_Utilization_50_75 to set
   */
  public void setDL_IP_Utilization_50_75(long utilization_50_75) {
    DL_IP_Utilization_50_75 = utilization_50_75;
  }

  /**
   * @return the dL_IP_Utilization_75_90
   */
  public long getDL_IP_Utilization_75_90() {
    return DL_IP_Utilization_75_90;
  }

  /**
   * @param utilization_75_90
   *            the dL_IP_Utilization_75_90 to set
   */
  public void setDL_IP_Utilization_75_90(long utilization_75_90) {
    DL_IP_Utilization_75_90 = utilization_75_90;
  }

  /**
   * @return the dL_IP_Utilization_90_100
   */
  public long getDL_IP_Utilization_90_100() {
    return DL_IP_Utilization_90_100;
  }

  /**
   * @param utilization_90_100
   *            the dL_IP_Utilization_90_100 to set
   */
  public void setDL_IP_Utilization_90_100(long utilization_90_100) {
    DL_IP_Utilization_90_100 = utilization_90_100;
  }

  /**
   * @return the peak_Uplink_Bandwidth
   */
  public long getPeak_Uplink_Bandwidth() {
    return Peak_Uplink_Bandwidth;
  }

  /**
   * @param peak_Uplink_Bandwidth
   *            the peak_Uplink_Bandwidth to set
   */
  public void setPeak_Uplink_Bandwidth(long peak_Uplink_Bandwidth) {
    Peak_Uplink_Bandwidth = peak_Uplink_Bandwidth;
  }

  /**
   * @return the peak_Downlink_Bandwidth
   */
  public long getPeak_Downlink_Bandwidth() {
    return Peak_Downlink_Bandwidth;
  }

  /**
   * @param peak_Downlink_Bandwidth
   *            the peak_Downlink_Bandwidth to set
   */
  public void setPeak_Downlink_Bandwidth(long peak_Downlink_Bandwidth) {
    Peak_Downlink_Bandwidth = peak_Downlink_Bandwidth;
  }
}
