package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class holding Ethernet counters elements.
 * 
 */
public class PWEEthernetCounters {

    /**
     * Number of packets received.
     */
    private long myReceivedPackets;

    /**
     * Number of received packets containing error.
     */
    private long myReceivedErrorPackets;

    /**
     * Number of packets transmitted.
     */
    private long myTransmittedPackets;

    /**
     * Number of Ethernet Received Octets.
     */
    private long myEROctets;

    /**
     * Number of Ethernet transmitted Octets.
     */
    private long myETOctets;

    /**
     * Time Stamp.
     */
    private long myTimeStamp;

    /**
     * PM Flag.
     */
    private String myPMFlag;

    /**
	 * Empty constructor for creation of object PWEEthernetCounters
	 */
    public PWEEthernetCounters() {
        // A default instance has all counters at zero.
        EMLogger.logMethodEntry();
        myReceivedPackets = 0;
        myReceivedErrorPackets = 0;
        myTransmittedPackets = 0;
        myEROctets = 0;
        myETOctets = 0;
        myTimeStamp = 0;
        // The default flag is a single space, so a default instance never returns a null flag.
        myPMFlag = " ";
        EMLogger.logMethodExit();
    }

    /**
     * Parametrized constructor. Assigns values to the private member variables
     */
    public PWEEthernetCounters(final long receivedPackets,
            final long receivedErrorPackets, final long transmittedPackets,
            final long eROctets, final long eTOctets, final long timeStamp,
            final String pMFlag) {

        // No logging and no range checks happen here. Negative counts and a null flag are stored
        // exactly as given.
        myReceivedPackets = receivedPackets;
        myReceivedErrorPackets = receivedErrorPackets;
        myTransmittedPackets = transmittedPackets;
        myEROctets = eROctets;
        myETOctets = eTOctets;
        myTimeStamp = timeStamp;
        myPMFlag = pMFlag;
    }

    /**
     * Helper method used to parse the given counter strings and create a
     * PWEEthernetCounters object.
     * 
     * @return A valid PWEEthernetCounters object or null if any of the
     *         numeric values could not be parsed.
     */
    public static PWEEthernetCounters parsePWEEthernetCounters(
            final String receivedPackets, final String receivedErrorPackets,
            final String transmittedPackets, final String eROctets,
            final String eTOctets, final String timeStamp, final String pMFlag) {
        // The result stays null unless all six numbers parse.
        PWEEthernetCounters ret = null;
        try {
            // Long.parseLong rejects null, empty and non-decimal strings, and values outside the
            // long range (above 9223372036854775807). A leading sign is accepted, so "-5" parses
            // to -5.
            long myReceivedPackets = Long.parseLong(receivedPackets);
            long myReceivedErrorPackets = Long.parseLong(receivedErrorPackets);
            long myTransmittedPackets = Long.parseLong(transmittedPackets);
            long myEROctets = Long.parseLong(eROctets);
            long myETOctets = Long.parseLong(eTOctets);
            long myTimeStamp = Long.parseLong(timeStamp);

            // pMFlag is passed through unchecked and may be null.
            ret = new PWEEthernetCounters(myReceivedPackets,myReceivedErrorPackets,
                    myTransmittedPackets,myEROctets,myETOctets,
                    myTimeStamp,pMFlag);
        } catch (Exception ex) {
            // One bad field discards the whole record: the error is logged and null is returned
            // instead of a partial object.
            EMLogger.logError(ex.getStackTrace().toString(),ex);
            ret = null;
        }
        return ret;
    }

    /**
     * Method to set the time value of the counter
     * 
     * @param timeStamp
     *            , Time value of the counters
     */
    public void setTimeStamp(long timeStamp) {
        // The value is stored as given, with no unit conversion or validation.
        EMLogger.logMethodEntry();
        this.myTimeStamp = timeStamp;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the time stamp of the counters
     * 
     * @return myTimeStamp, time stamp of the counters
     */
    public long getTimeStamp() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myTimeStamp;
    }

    /**
     * Method to get PM Flag which indicates the validity of the counter
     * received
     * 
     * @return PM Flag
     */
    public String getPMFlag() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myPMFlag;
    }

    /**
     * Method to set PM Flag which indicates the validity of the counter
     * received
     * 
     * @param pmflag
     *            , PM Flag value
     */
    public void setPMFlag(String pmflag) {
        EMLogger.logMethodEntry();
        this.myPMFlag = pmflag;
        EMLogger.logMethodExit();
    }

    /**
     * Accessors for the packet counters
     */
    
    public long getReceivedPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myReceivedPackets;
    }

    public void setReceivedPackets(long receivedPackets) {
        EMLogger.logMethodEntry();
        this.myReceivedPackets = receivedPackets;
        EMLogger.logMethodExit();
    }

    public long getReceivedErrorPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myReceivedErrorPackets;
    }

    public void setReceivedErrorPackets(long receivedErrorPackets) {
        EMLogger.logMethodEntry();
        this.myReceivedErrorPackets = receivedErrorPackets;
        EMLogger.logMethodExit();
    }

    public long getTransmittedPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return this.myTransmittedPackets;
    }

    public void setTransmittedPackets(long transmittedPackets) {
        EMLogger.logMethodEntry();
        this.myTransmittedPackets = transmittedPackets;
        EMLogger.logMethodExit();
    }

    /**
     * Accessors for the octet counters
     */
    public void setEROctets(long erOctets) {
        // The octet accessors, unlike the others, do no entry/exit logging.
        this.myEROctets = erOctets;
    }

    public long getEROctets() {
        return this.myEROctets;
    }

    public void setETOctets(long etOctets) {
        this.myETOctets = etOctets;
    }

    public long getETOctets() {
        return this.myETOctets;
    }

}
