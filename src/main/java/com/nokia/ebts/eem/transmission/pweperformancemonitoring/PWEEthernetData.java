package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The Class PWEEthernetData.
 * 
 */
public class PWEEthernetData {

    /** The Constant dtFormat. */
    private static final DateFormat dtFormat = new SimpleDateFormat(
            "dd MMM yyyy HH:mm:ss");
    
    private long    myReceivedPackets;
    private long    myReceivedErrorPackets;
    private long    myTransmittedPackets;
    private long    myPacketsWithUnknownVLANid;
    private long    myEROctets;
    private long    myETOctets;
    private long    myTimeStamp;
    private String  myPMFlag;

    /**
     * Instantiates a new PWE ethernet data.
     */
    public PWEEthernetData() {
        EMLogger.logMethodEntry();
        // A value of -1 means a counter has not been set yet. A time stamp of 0 and an empty flag
        // play the same role for those two fields. Getters return these values until a setter or
        // parse fills them in.
        myReceivedPackets = -1;
        myReceivedErrorPackets = -1;
        myTransmittedPackets = -1;
        myPacketsWithUnknownVLANid = -1;
        myEROctets = -1;
        myETOctets = -1;
        myTimeStamp = 0;
        myPMFlag = "";
        EMLogger.logMethodExit();
    }

    /**
     * Instantiates a new PWE ethernet data.
     * 
     * @param receivedPackets
     *            the received packets
     * @param receivedErrorPackets
     *            the received error packets
     * @param transmittedPackets
     *            the transmitted packets
     * @param packetsWithUnknownVLANid
     *            the packets with unknown vlanid
     * @param timeStamp
     *            the time stamp
     * @param pMFlag
     *            the pm flag
     * @param eROctets
     *            the received octets
     * @param eTOctets
     *            the transmitted octets
     */
    public PWEEthernetData(long receivedPackets, long receivedErrorPackets,
            long transmittedPackets, long packetsWithUnknownVLANid,
            long timeStamp, String pMFlag, long eROctets, long eTOctets) {
        // Values are stored exactly as given and are not range-checked. Negative counts and a null
        // PM flag are kept as they are.
        myReceivedPackets = receivedPackets;
        myReceivedErrorPackets = receivedErrorPackets;
        myTransmittedPackets = transmittedPackets;
        myPacketsWithUnknownVLANid = packetsWithUnknownVLANid;
        myTimeStamp = timeStamp;
        myPMFlag = pMFlag;
        myEROctets = eROctets;
        myETOctets = eTOctets;
        
    }

    /**
     * Copies every field through its getter, so each copy logs eight entry and exit pairs. The PM
     * flag string is shared with the source, and a null source throws NullPointerException.
     */
    public PWEEthernetData(final PWEEthernetData data) {
        myEROctets = data.getMyEROctets();
        myETOctets = data.getMyETOctets();
        myPacketsWithUnknownVLANid = data.getPacketsWithUnknownVLANid();
        myPMFlag = data.getPMFlag();
        myReceivedErrorPackets = data.getReceivedErrorPackets();
        myReceivedPackets = data.getReceivedPackets();
        myTimeStamp = data.getTimeStamp();
        myTransmittedPackets = data.getTransmittedPackets();
    }

    /**
     * Parses the PWE ethernet data.
     * 
     * @param receivedPackets
     *            the received packets
     * @param receivedErrorPackets
     *            the received error packets
     * @param transmittedPackets
     *            the transmitted packets
     * @param packetsWithUnknownVLANid
     *            the packets with unknown vlanid
     * @param timeStamp
     *            the time stamp
     * @param pMFlag
     *            the pm flag
     * @param eROctets
     *            the received octets
     * @param eTOctets
     *            the transmitted octets
     * 
     * @return the PWE ethernet data, or null if the time stamp cannot be parsed
     */
    public static PWEEthernetData parsePWEEthernetData(String receivedPackets,
            String receivedErrorPackets, String transmittedPackets,
            String packetsWithUnknownVLANid, String timeStamp, String pMFlag, 
            String eROctets, String eTOctets) {

        PWEEthernetData ret = null;

        // Only a time stamp that fails to parse is turned into a null result. A counter string
        // that is null or not a whole number makes Long.parseLong throw NumberFormatException, and
        // that reaches the caller unchanged.
        try {
            long myReceivedPackets = Long.parseLong(receivedPackets);
            long myReceivedErrorPackets = Long.parseLong(receivedErrorPackets);
            long myTransmittedPackets = Long.parseLong(transmittedPackets);
            long myPacketsWithUnknownVLANid = Long
                    .parseLong(packetsWithUnknownVLANid);
            // The string must follow the "dd MMM yyyy HH:mm:ss" pattern: two-digit day, month
            // abbreviation, four-digit year and 24-hour time. It is read in the default time zone
            // and locale and stored as epoch milliseconds. Text after the seconds need not be
            // consumed.
            long myTimeStamp;
            synchronized (dtFormat) {
                myTimeStamp = dtFormat.parse(timeStamp).getTime();
            }
            long myEROctets = Long.parseLong(eROctets);
            long myETOctets = Long.parseLong(eTOctets);


            // The argument order here follows the constructor, not the field list: time stamp and
            // PM flag come before the two octet counts. Swapping them would still compile, because
            // the time stamp and the octet counts are all longs.
            ret = new PWEEthernetData(myReceivedPackets,
                    myReceivedErrorPackets, myTransmittedPackets,
                    myPacketsWithUnknownVLANid, myTimeStamp, pMFlag, myEROctets, myETOctets);

        } catch (ParseException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            ret = null;
        }

        return ret;
    }

    /**
     * Gets the received packets.
     * 
     * @return the received packets
     */
    public long getReceivedPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myReceivedPackets;
    }

    /**
     * Sets the received packets.
     * 
     * @param receivedPackets
     *            the new received packets
     */
    public void setReceivedPackets(long receivedPackets) {
        EMLogger.logMethodEntry();
        this.myReceivedPackets = receivedPackets;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the received error packets.
     * 
     * @return the received error packets
     */
    public long getReceivedErrorPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myReceivedErrorPackets;
    }

    /**
     * Sets the received error packets.
     * 
     * @param receivedErrorPackets
     *            the new received error packets
     */
    public void setReceivedErrorPackets(long receivedErrorPackets) {
        EMLogger.logMethodEntry();
        this.myReceivedErrorPackets = receivedErrorPackets;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the transmitted packets.
     * 
     * @return the transmitted packets
     */
    public long getTransmittedPackets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTransmittedPackets;
    }

    /**
     * Sets the transmitted packets.
     * 
     * @param transmittedPackets
     *            the new transmitted packets
     */
    public void setTransmittedPackets(long transmittedPackets) {
        EMLogger.logMethodEntry();
        this.myTransmittedPackets = transmittedPackets;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the packets with unknown vlanid.
     * 
     * @return the packets with unknown vlanid
     */
    public long getPacketsWithUnknownVLANid() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPacketsWithUnknownVLANid;
    }

    /**
     * Sets the packets with unknown vlanid.
     * 
     * @param packetsWithUnknownVLANid
     *            the new packets with unknown vlanid
     */
    public void setPacketsWithUnknownVLANid(long packetsWithUnknownVLANid) {
        EMLogger.logMethodEntry();
        this.myPacketsWithUnknownVLANid = packetsWithUnknownVLANid;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the time stamp.
     * 
     * @param timeStamp
     *            the new time stamp
     */
    public void setTimeStamp(long timeStamp) {
        EMLogger.logMethodEntry();
        this.myTimeStamp = timeStamp;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the time stamp.
     * 
     * @return the time stamp
     */
    public long getTimeStamp() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTimeStamp;
    }

    /**
     * Gets the pm flag.
     * 
     * @return the pm flag
     */
    public String getPMFlag() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPMFlag;
    }

    /**
     * Sets the pm flag.
     * 
     * @param pmflag
     *            the new pm flag
     */
    public void setPMFlag(String pmflag) {
        EMLogger.logMethodEntry();
        this.myPMFlag = pmflag;
        EMLogger.logMethodExit();
    }

    /**
     * The octet accessors keep the "my" prefix in their names, unlike the packet counter
     * accessors. Callers such as the copy constructor use these exact names.
     */
    public long getMyEROctets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myEROctets;
    }

    public void setMyEROctets(long myEROctets) {
        EMLogger.logMethodEntry();
        this.myEROctets = myEROctets;
        EMLogger.logMethodExit();
    }

    public long getMyETOctets() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myETOctets;
    }

    public void setMyETOctets(long myETOctets) {
        EMLogger.logMethodEntry();
        this.myETOctets = myETOctets;
        EMLogger.logMethodExit();
    }

}
