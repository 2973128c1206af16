/*
 * Holds one set of pseudowire SLA measurements as longs (packet delay, delay variation, packet
 * loss), plus a timestamp and a PM flag string. The default constructor fills every measurement
 * with -1, and clear() resets them to 0, so the two "empty" states differ. parsePWESLACounters
 * turns nine strings into an instance, or returns null if any numeric text fails to parse. The
 * other members read or replace single fields without checks.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PWESLACounters {

    /** 
     * Average Packet Delay in msecs
     */
    private long delayAverage;

    /** 
     * Minimum Packet Delay in msecs
     */
    private long delayMinimum;

    /** 
     * Maximum Packet Delay in msecs
     */
    private long delayMaximum;

    /** 
     * Average Delay Variation in msecs
     */
    private long delayVariationAverage;

    /** 
     * Minimum Delay Variation in msecs
     */
    private long delayVariationMinimum;

    /** 
     * Maximum Delay Variation in msecs
     */
    private long delayVariationMaximum;

    /** 
     * Packet Loss in %
     */
    private long packetLossInPercentage;

    /** 
     * Time Stamp of received Counter
     */
    private long myTimeStamp;

    /** 
     * Used to set the PM Popup is triggered
     */
    private String myPMFlag;

    
    /**
     * A fresh instance has -1 in all seven measurements, 0 as timestamp and a single space (not an
     * empty string) as flag; code that tests for "no data" must match these values rather than the
     * zeros left by clear().
     */
    public PWESLACounters () {
        EMLogger.logMethodEntry ();

        this.delayAverage = -1;
        this.delayMinimum = -1;
        this.delayMaximum = -1;
        this.delayVariationAverage = -1;
        this.delayVariationMinimum = -1;
        this.delayVariationMaximum = -1;
        this.packetLossInPercentage = -1;
        this.myTimeStamp = 0;
        this.myPMFlag = " ";

        EMLogger.logMethodExit ();
        
    }


    /**
     * Stores each argument as given with no range or consistency check, so a negative delay, a
     * minimum above the maximum, or a null flag are all kept.
     */
    public PWESLACounters (long delayAverage, long delayMinimum,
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
     * Each numeric argument must be plain decimal text accepted by Long.parseLong; for example
     * "12" parses, while "12.5", " 7", "" or null throw and make the method return null. The
     * timeStamp text is read as a raw long number, not as a formatted date. pMFlag is passed
     * through unparsed, even if null.
     */
    public static PWESLACounters parsePWESLACounters (String delayAverage, String delayMinimum,
            String delayMaximum,String delayVariationAverage,String delayVariationMinimum,
            String delayVariationMaximum, String packetLossInPercentage,String timeStamp,String pMFlag) {
        
        // Stays null unless every parse below succeeds, so callers receive either a complete
        // instance or null.
        PWESLACounters ret = null;
        
        try {            
            long mydelayAverage = Long.parseLong (delayAverage);
            long mydelayMinimum = Long.parseLong (delayMinimum);
            long mydelayMaximum = Long.parseLong (delayMaximum);
            long mydelayVariationAverage = Long.parseLong (delayVariationAverage);
            long mydelayVariationMinimum = Long.parseLong (delayVariationMinimum);
            long mydelayVariationMaximum = Long.parseLong (delayVariationMaximum);
            long mypacketLossInPercentage = Long.parseLong (packetLossInPercentage);
            long myTimeStamp = Long.parseLong (timeStamp);                    
            
            // Reached only after all eight parses have succeeded, so no partly filled object is
            // ever built.
            ret =new PWESLACounters(mydelayAverage, mydelayMinimum,mydelayMaximum,
                    mydelayVariationAverage, mydelayVariationMinimum,
                    mydelayVariationMaximum, mypacketLossInPercentage,myTimeStamp,pMFlag);                                 
                   
        } catch (Exception ex) {
            // The caught exception is handed to the logger along with a message text, and the
            // failure is not rethrown.
            EMLogger.logError (ex.getStackTrace ().toString (), ex);
            
            // Callers must check the result for null, since a parse failure is reported only
            // through the log.
            ret = null;
        }        
        return ret;
    }

    /**
     * Resets the measurements and timestamp to 0 rather than to the constructor's -1, and puts the
     * flag back to a single space.
     */
    public void clear () {
        EMLogger.logMethodEntry ();

        this.delayAverage = 0;
        this.delayMinimum = 0;
        this.delayMaximum = 0;
        this.delayVariationAverage = 0;
        this.delayVariationMinimum = 0;
        this.delayVariationMaximum = 0;
        this.packetLossInPercentage = 0;
        this.myTimeStamp = 0;
        this.myPMFlag = " ";
        

        EMLogger.logMethodExit ();        
    }

    /**
     * @param timeStamp
     */
    public void setTimeStamp (long timeStamp) {
        EMLogger.logMethodEntry ();

        // Any long is accepted, including 0 or a negative value.
        this.myTimeStamp = timeStamp;
        
        EMLogger.logMethodExit ();        
    }

    /**
     * @return time stamp is returned
     */
    public long getTimeStamp () {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        
        // Returns 0 both for a new instance and after clear().
        return this.myTimeStamp;        
    }
    
    /**
     * @return PM flag is returned
     */
    public String getPMFlag () {
        EMLogger.logMethodEntry ();
        EMLogger.logMethodExit ();
        
        // Returns a single space for a new or cleared instance, and null only if null was stored
        // through a constructor or setPMFlag.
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

    /**
     * @return the delayAverage
     */
    public long getDelayAverage() {
        return delayAverage;
    }

    /**
     * @param delayAverage the delayAverage to set
     */
    public void setDelayAverage(long delayAverage) {
        this.delayAverage = delayAverage;
    }

    /**
     * @return the delayMinimum
     */
    public long getDelayMinimum() {
        return delayMinimum;
    }

    /**
     * @param delayMinimum the delayMinimum to set
     */
    public void setDelayMinimum(long delayMinimum) {
        this.delayMinimum = delayMinimum;
    }

    /**
     * @return the delayMaximum
     */
    public long getDelayMaximum() {
        return delayMaximum;
    }

    /**
     * @param delayMaximum the delayMaximum to set
     */
    public void setDelayMaximum(long delayMaximum) {
        this.delayMaximum = delayMaximum;
    }

    /**
     * @return the delayVariationAverage
     */
    public long getDelayVariationAverage() {
        return delayVariationAverage;
    }

    /**
     * @param delayVariationAverage the delayVariationAverage to set
     */
    public void setDelayVariationAverage(long delayVariationAverage) {
        this.delayVariationAverage = delayVariationAverage;
    }

    /**
     * @return the delayVariationMinimum
     */
    public long getDelayVariationMinimum() {
        return delayVariationMinimum;
    }

    /**
     * @param delayVariationMinimum the delayVariationMinimum to set
     */
    public void setDelayVariationMinimum(long delayVariationMinimum) {
        this.delayVariationMinimum = delayVariationMinimum;
    }

    /**
     * @return the delayVariationMaximum
     */
    public long getDelayVariationMaximum() {
        return delayVariationMaximum;
    }

    /**
     * @param delayVariationMaximum the delayVariationMaximum to set
     */
    public void setDelayVariationMaximum(long delayVariationMaximum) {
        this.delayVariationMaximum = delayVariationMaximum;
    }

    /**
     * @return the packetLossInPercentage
     */
    public long getPacketLossInPercentage() {
        return packetLossInPercentage;
    }

    /**
     * @param packetLossInPercentage the packetLossInPercentage to set
     */
    public void setPacketLossInPercentage(long packetLossInPercentage) {
        // Accepts any long, with no check that the value lies between 0 and 100.
        this.packetLossInPercentage = packetLossInPercentage;
    }
    
}
