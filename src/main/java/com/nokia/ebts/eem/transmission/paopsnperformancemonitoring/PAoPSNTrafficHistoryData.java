/*
 * Holds one history record of the four traffic counters, a millisecond timestamp and a flag
 * string, stored exactly as given with no scaling. parsePAoPSNTrafficHistoryData builds a record
 * from strings: it reads the counters as decimal longs and the timestamp as formatted date text.
 * The copy constructor builds a separate record from another one. The no-argument constructor sets
 * every counter to -1 and the timestamp to 0.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class PAoPSNTrafficHistoryData 
{
    private   long   myUplinkIPPackets;
    private   long   myUplinkIPOctets;
    private   long   myDownlinkIPOctets;
    private   long   myDownlinkIPPackets;
    private   long   myTimeStamp;
    /**
     * Expects day, abbreviated month name, four-digit year and 24-hour time laid out as in the
     * pattern. It is built without a Locale, so month names are read in the JVM's default locale.
     */
    private static final DateFormat dtFormat = new SimpleDateFormat( "dd MMM yyyy HH:mm:ss" );
    private String myPMFlag;
    /**
     * Counters start at -1, unlike the zeros that PAoPSNTrafficCounters.clear produces. The
     * timestamp starts at 0 and the flag stays null.
     */
    public PAoPSNTrafficHistoryData() 
    {
        EMLogger.logMethodEntry();
        
        myUplinkIPPackets      = -1;
        myUplinkIPOctets       = -1;
        myDownlinkIPOctets     = -1;
        myDownlinkIPPackets    = -1;        
        myTimeStamp            = 0;

        EMLogger.logMethodExit();
    }

    /**
     * Copies each field through the getters; a null argument throws NullPointerException. The flag
     * reference is shared, but String is immutable, so neither record can change the other through
     * it.
     */
    public PAoPSNTrafficHistoryData(PAoPSNTrafficHistoryData data) 
    {
        this.myUplinkIPPackets      = data.getMyUplinkIPPackets();
        this.myUplinkIPOctets       = data.getMyUplinkIPOctets();
        this.myDownlinkIPOctets     = data.getMyDownlinkIPOctets();
        this.myDownlinkIPPackets    = data.getMyDownlinkIPPackets();
        this.myTimeStamp            = data.getMyTimeStamp();
        this.myPMFlag = data.getMyPMFlag();
    }

    public  PAoPSNTrafficHistoryData(long uplinkIPPackets,
                                    long uplinkIPOctets,
                                    long downlinkIPOctets,
                                    long downlinkIPPackets,
                                    long timeStamp,
                                    String PMFlag)
    {
        myUplinkIPPackets = uplinkIPPackets;
        myUplinkIPOctets = uplinkIPOctets;
        myDownlinkIPOctets = downlinkIPOctets;
        myDownlinkIPPackets = downlinkIPPackets;
        myTimeStamp = timeStamp;
        myPMFlag = PMFlag;
    }

    public static PAoPSNTrafficHistoryData parsePAoPSNTrafficHistoryData(String uplinkIPPacketsStr,
                                                                         String uplinkIPOctetsStr,
                                                                         String downlinkIPOctetsStr,
                                                                         String downlinkIPPacketsStr,
                                                                         String timeStampStr,
                                                                         String PMFlag) 
    {
        long uplinkIPPackets;
        long uplinkIPOctets;
        long downlinkIPOctets;
        long downlinkIPPackets;
        long timeStamp;
        // Stays null if any counter string fails Long.parseLong, the timestamp text does not match
        // the pattern (ParseException), or an input is null. The catch logs a warning and returns
        // null, so callers must check for null.
        PAoPSNTrafficHistoryData ret = null;

        try
        {
            uplinkIPPackets = Long.parseLong(uplinkIPPacketsStr);
            uplinkIPOctets = Long.parseLong(uplinkIPOctetsStr);
            downlinkIPOctets = Long.parseLong(downlinkIPOctetsStr);
            downlinkIPPackets = Long.parseLong(downlinkIPPacketsStr);
            // Converts the date text to milliseconds since the epoch in the JVM's default time
            // zone. SimpleDateFormat is lenient by default, so an out-of-range field such as a
            // 32nd day rolls into the next month instead of failing, and parse(String) ignores
            // trailing text after a match.
            timeStamp = dtFormat.parse(timeStampStr).getTime();
            // Values are stored exactly as parsed, unlike the PAoPSNTrafficCounters setters, which
            // multiply by 10 or 1000.
            ret = new PAoPSNTrafficHistoryData(uplinkIPPackets,uplinkIPOctets,
                                               downlinkIPOctets,downlinkIPPackets,
                                               timeStamp, PMFlag);
        }
        catch(Exception ex)
        {
            ret = null;
            EMLogger.logWarning("Exception while parsing PAoPSN traffic history data", ex);
        }

        return ret;
        
    }
    
    public void setMyUplinkIPPackets(long myUplinkIPPackets) 
    {
        this.myUplinkIPPackets = myUplinkIPPackets;
    }

    public long getMyUplinkIPPackets() {
        return myUplinkIPPackets;
    }

    public void setMyUplinkIPOctets(long myUplinkIPOctets) 
    {
        this.myUplinkIPOctets = myUplinkIPOctets;
    }

    public long getMyUplinkIPOctets() {
        return myUplinkIPOctets;
    }

    public void setMyDownlinkIPOctets(long myDownlinkIPOctets) {
        this.myDownlinkIPOctets = myDownlinkIPOctets;
    }

    public long getMyDownlinkIPOctets() {
        return myDownlinkIPOctets;
    }

    public void setMyDownlinkIPPackets(long myDownlinkIPPackets) {
        this.myDownlinkIPPackets = myDownlinkIPPackets;
    }

    public long getMyDownlinkIPPackets() {
        return myDownlinkIPPackets;
    }

    public void setMyTimeStamp(long myTimeStamp) {
        this.myTimeStamp = myTimeStamp;
    }

    public long getMyTimeStamp() 
    {
        return myTimeStamp;
    }

    public String getMyPMFlag() {
        return myPMFlag;
    }

    public void setMyPMFlag(String myPMFlag) {
        this.myPMFlag = myPMFlag;
    }
}
