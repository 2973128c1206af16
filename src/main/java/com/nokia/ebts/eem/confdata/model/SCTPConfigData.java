package com.nokia.ebts.eem.confdata.model;

/**
 * All nine settings are kept as strings, exactly as supplied. Nothing is parsed, range-checked or
 * compared, for example that the minimum does not exceed the maximum. Any conversion or validation
 * falls to whoever reads them.
 */
public class SCTPConfigData 
{
	/**
	 * These fields are package-private, so classes in this package can read or write them
	 * directly, bypassing the setters.
	 */
	String mySigId;				// Signalling Identifier
	String myBundling;          // Bundling
	String myRTOMin;			// RTO (Min)
    String myRTOMax;            // RTO (Max)
    String myRTOInit;           // RTO (Init)
    String mySackPeriod;        // Sack Period
    String myHBInterval;        // Heartbeat Interval
    String myPathMaxRetrans;    // Path Max Retransmission
    String myAssocMaxRetrans;   // Assoc Max Retransmission
    
    
    /**
     * Nine String parameters in a fixed order: signalling id, bundling, RTO min, RTO max, RTO
     * init, sack period, heartbeat interval, then path and assoc retransmission limits. Because
     * every parameter is a String, a swapped pair compiles without complaint and silently lands in
     * the wrong field. Null is stored as given.
     */
    public SCTPConfigData(String sigId, String bundling, String rTOMin, String rTOMax, String rTOInit,
            String sackPeriod, String hBInterval, String pathMaxRetrans, String assocMaxRetrans) {

        this.mySigId = sigId;
        this.myBundling = bundling;
        this.myRTOMin = rTOMin;
        this.myRTOMax = rTOMax;
        this.myRTOInit = rTOInit;
        this.mySackPeriod = sackPeriod;
        this.myHBInterval = hBInterval;
        this.myPathMaxRetrans = pathMaxRetrans;
        this.myAssocMaxRetrans = assocMaxRetrans;
    }
    
    
    /**
     * @return the mySigId
     */
    public String getMySigId() {
        return mySigId;
    }
    /**
     * @param mySigId the mySigId to set
     */
    public void setMySigId(String mySigId) {
        this.mySigId = mySigId;
    }
    /**
     * @return the myBundling
     */
    public String getMyBundling() {
        return myBundling;
    }
    /**
     * @param myBundling the myBundling to set
     */
    public void setMyBundling(String myBundling) {
        this.myBundling = myBundling;
    }
    /**
     * @return the myRTOMin
     */
    public String getMyRTOMin() {
        return myRTOMin;
    }
    /**
     * @param myRTOMin the myRTOMin to set
     */
    public void setMyRTOMin(String myRTOMin) {
        this.myRTOMin = myRTOMin;
    }
    /**
     * @return the myRTOMax
     */
    public String getMyRTOMax() {
        return myRTOMax;
    }
    /**
     * @param myRTOMax the myRTOMax to set
     */
    public void setMyRTOMax(String myRTOMax) {
        this.myRTOMax = myRTOMax;
    }
    /**
     * @return the myRTOInit
     */
    public String getMyRTOInit() {
        return myRTOInit;
    }
    /**
     * @param myRTOInit the myRTOInit to set
     */
    public void setMyRTOInit(String myRTOInit) {
        this.myRTOInit = myRTOInit;
    }
    /**
     * @return the mySackPeriod
     */
    public String getMySackPeriod() {
        return mySackPeriod;
    }
    /**
     * @param mySackPeriod the mySackPeriod to set
     */
    public void setMySackPeriod(String mySackPeriod) {
        this.mySackPeriod = mySackPeriod;
    }
    /**
     * @return the myHBInterval
     */
    public String getMyHBInterval() {
        return myHBInterval;
    }
    /**
     * @param myHBInterval the myHBInterval to set
     */
    public void setMyHBInterval(String myHBInterval) {
        this.myHBInterval = myHBInterval;
    }
    /**
     * @return the myPathMaxRetrans
     */
    public String getMyPathMaxRetrans() {
        return myPathMaxRetrans;
    }
    /**
     * @param myPathMaxRetrans the myPathMaxRetrans to set
     */
    public void setMyPathMaxRetrans(String myPathMaxRetrans) {
        this.myPathMaxRetrans = myPathMaxRetrans;
    }
    /**
     * @return the myAssocMaxRetrans
     */
    public String getMyAssocMaxRetrans() {
        return myAssocMaxRetrans;
    }
    /**
     * @param myAssocMaxRetrans the myAssocMaxRetrans to set
     */
    public void setMyAssocMaxRetrans(String myAssocMaxRetrans) {
        this.myAssocMaxRetrans = myAssocMaxRetrans;
    }
}
