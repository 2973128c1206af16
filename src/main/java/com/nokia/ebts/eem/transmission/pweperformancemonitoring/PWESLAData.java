package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the same SLA counter set as PWESLACounters, but its parse method reads the time stamp from
 * a formatted date string instead of a number.
 */
public class PWESLAData {
    
    /**
     * Expects a two-digit day, an abbreviated month name, a four-digit year and a 24-hour time.
     * Month names follow the default locale, and no time zone is set, so the JVM default applies.
     */
    private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    
    
    /** 
     * This will have will have the Average Packet Delay in msecs
     */
    private long delayAverage;

    /** 
     * This will have will have the Minimum Packet Delay in msecs
     */
    private long delayMinimum;

    /** 
     * This will have will have the Maximum Packet Delay in msecs
     */
    private long delayMaximum;

    /** 
     * This will have will have the Average Delay Variation in msecs
     */
    private long delayVariationAverage;

    /** 
     * This will have will have the Minimum Delay Variation in msecs
     */
    private long delayVariationMinimum;

    /** 
     * This will have will have the Maximum Delay Variation in msecs
     */
    private long delayVariationMaximum;

    /** 
     * This will have will have the Packet Loss in %
     */
    private long packetLossInPercentage;

    /** 
     * Time Stamp of received SLA Report
     */
    private long myTimeStamp;

    
    /** 
     * Used to set the PM Popup is triggered
     */
    private String myPMFlag;


    public PWESLAData () {

        EMLogger.logMethodEntry ();

        // Counters start at -1 to mean "no value received".
        this.delayAverage = -1;
        this.delayMinimum = -1;
        this.delayMaximum = -1;
        this.delayVariationAverage = -1;
        this.delayVariationMinimum = -1;
        this.delayVariationMaximum = -1;
        this.packetLossInPercentage = -1;
        this.myTimeStamp = 0;
        // The flag starts empty here, while PWESLACounters starts it as a single space. A check
        // against one default will not match the other.
        this.myPMFlag = "";

        EMLogger.logMethodExit ();        
    }
    
    /**
     * @param delayAverage
     * @param delayMinimum
     * @param delayMaximum
     * @param delayVariationAverage
     * @param delayVariationMinimum
     * @param delayVariationMaximum
     * @param packetLossInPercentage
     * @param timeStamp
     * @param pMFlag
     */
    public PWESLAData (long delayAverage, long delayMinimum,
            long delayMaximum,long delayVariationAverage,long delayVariationMinimum,
            long delayVariationMaximum, long packetLossInPercentage,long timeStamp,String pMFlag) {
        
        this.delayAverage = delayAverage;
        this.delayMinimum = delayMinimum;
        this.delayMaximum = delayMaximum;
        this.delayVariationAverage = delayVariationAverage;
        this.delayVariationMinimum = delayVariationMinimum;
        this.delayVariationMaximum = delayVariationMaximum;
        this.packetLossInPercentage = packetLossInPercentage;
        this.myTimeStamp = timeStamp;
        this.myPMFlag = pMFlag;        
    }
    
    /**
     * @param delayAverage
     * @param delayMinimum
     * @param delayMaximum
     * @param delayVariationAverage
     * @param delayVariationMinimum
     * @param delayVariationMaximum
     * @param packetLossInPercentage
     * @param timeStamp
     * @param pMFlag
     * @return
     */
    public static PWESLAData parsePWESLAData (String delayAverage, String delayMinimum,
            String delayMaximum,String delayVariationAverage,String delayVariationMinimum,
            String delayVariationMaximum, String packetLossInPercentage,String timeStamp,String pMFlag) {
        
        // The default object is only a starting value. Any parse failure replaces it with null, so
        // callers never receive the -1 defaults from this method.
        PWESLAData ret = new PWESLAData ();
        
        try {            
            long myDelayAverage = Long.parseLong (delayAverage);
            long myDelayMinimum = Long.parseLong (delayMinimum);
            long myDelayMaximum = Long.parseLong (delayMaximum);
            long myDelayVariationAverage = Long.parseLong (delayVariationAverage);
            long myDelayVariationMinimum = Long.parseLong (delayVariationMinimum);
            long myDelayVariationMaximum = Long.parseLong (delayVariationMaximum);
            long myPacketLossInPercentage = Long.parseLong (packetLossInPercentage);
            // DateFormat.parse reads from the start of the text and throws ParseException when
            // nothing matches. The formatter is lenient by default, so an out-of-range field such
            // as day 32 rolls over into the next month.
            Date parsedDate;
            synchronized (dtFormat) {
                parsedDate = dtFormat.parse(timeStamp);
            }
            // Converts to milliseconds since the epoch, with the wall-clock time taken in the
            // default time zone.
            long myTimeStamp = parsedDate.getTime();
            
            ret =new PWESLAData (myDelayAverage, myDelayMinimum,myDelayMaximum,
                    myDelayVariationAverage, myDelayVariationMinimum,
                    myDelayVariationMaximum, myPacketLossInPercentage,myTimeStamp,pMFlag);                                 
                   
        } catch (Exception ex) {
            EMLogger.logError (ex.getStackTrace ().toString (), ex);
            
            ret = null;
        }        
        return ret;
    }
    
    /**
     * @return the delayAverage
     */
    public long getDelayAverage() {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        return delayAverage;
    }

    /**
     * @param delayAverage the delayAverage to set
     */
    public void setDelayAverage(long delayAverage) {
        EMLogger.logMethodEntry ();
        // Setters store the value unchecked, so -1 keeps its meaning of "unset".
        this.delayAverage = delayAverage;
        EMLogger.logMethodExit ();
    }

    /**
     * @return the delayMinimum
     */
    public long getDelayMinimum() {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        return delayMinimum;
    }

    /**
     * @param delayMinimum the delayMinimum to set
     */
    public void setDelayMinimum(long delayMinimum) {
        EMLogger.logMethodEntry ();
        this.delayMinimum = delayMinimum;
        EMLogger.logMethodExit ();
    }

    /**
     * @return the delayMaximum
     */
    public long getDelayMaximum() {
        EMLogger.logMethodEntry ();
        return delayMaximum;
    }

    /**
     * @param delayMaximum the delayMaximum to set
     */
    public void setDelayMaximum(long delayMaximum) {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        this.delayMaximum = delayMaximum;
    }

    /**
     * @return the delayVariationAverage
     */
    public long getDelayVariationAverage() {
        
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        
        return delayVariationAverage;
    }

    /**
     * @param delayVariationAverage the delayVariationAverage to set
     */
    public void setDelayVariationAverage(long delayVariationAverage) {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        this.delayVariationAverage = delayVariationAverage;
    }

    /**
     * @return the delayVariationMinimum
     */
    public long getDelayVariationMinimum() {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        return delayVariationMinimum;
    }

    /**
     * @param delayVariationMinimum the delayVariationMinimum to set
     */
    public void setDelayVariationMinimum(long delayVariationMinimum) {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        this.delayVariationMinimum = delayVariationMinimum;
    }

    /**
     * @return the delayVariationMaximum
     */
    public long getDelayVariationMaximum() {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        return delayVariationMaximum;
    }

    /**
     * @param delayVariationMaximum the delayVariationMaximum to set
     */
    public void setDelayVariationMaximum(long delayVariationMaximum) {
        EMLogger.logMethodEntry ();
        this.delayVariationMaximum = delayVariationMaximum;
        EMLogger.logMethodExit ();
    }

    /**
     * @return the packetLossInPercentage
     */
    public long getPacketLossInPercentage() {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        return packetLossInPercentage;
    }

    /**
     * @param packetLossInPercentage the packetLossInPercentage to set
     */
    public void setPacketLossInPercentage(long packetLossInPercentage) {
        EMLogger.logMethodEntry ();
        this.packetLossInPercentage = packetLossInPercentage;
        EMLogger.logMethodExit ();
    }

    /**
     * @param timeStamp
     */
    public void setTimeStamp (long timeStamp) {
        EMLogger.logMethodEntry ();

        this.myTimeStamp = timeStamp;
        
        EMLogger.logMethodExit ();        
    }

    /**
     * @return time stamp is returned
     */
    public long getTimeStamp () {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        
        return this.myTimeStamp;        
    }
    
    /**
     * @return PM flag is returned
     */
    public String getPMFlag () {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        
        return this.myPMFlag;        
    }
    
    /**
     * @param pmflag
     */
    public void setPMFlag (String pmflag) {
        EMLogger.logMethodEntry ();

        this.myPMFlag = pmflag;
        
        EMLogger.logMethodExit ();        
    }
}
