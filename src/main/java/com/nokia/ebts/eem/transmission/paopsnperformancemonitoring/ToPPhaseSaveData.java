/*
 * Collects everything saved for one ToP phase report: the network element type, site and unit it
 * came from, the 15-minute and 1-minute phase histories, and five status values kept as text. It
 * is a plain holder with no checks. Each setter stores its argument as given, null included, and
 * each getter returns the stored value or reference unchanged. Fields stay null until set, so a
 * reader must handle missing values itself.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class ToPPhaseSaveData {

    private String neType;

    private String siteName;

    private String unitType;

    /**
     * Stored by reference and shared with whoever passed it to set15MinToPPhaseHistory; the
     * 1-minute list below works the same way.
     */
    private ArrayList<ToPPhase15MinHistoryData> my15MinToPPhaseHistory;

    private ArrayList<ToPPhase1MinHistoryData> my1MinToPPhaseHistory;
    
    /**
     * The five status fields are plain strings with no parsing or range check, so whatever text
     * the caller supplies, including null, is returned unchanged by the matching getMy getter.
     */
    private String myLockStatus;

    private String myLockValue;

    private String mySyncMsgRate;

    private String myUnicastMsgNeg;

    /**
     * Kept as text rather than a number, so the count arrives already formatted and is never
     * validated here.
     */
    private String myNoOfLockTrans;
    
    /**
     * @return the NeType
     */
    public String getNeType() {
        return neType;
    }

    /**
     * @param neType the Network element type  to set
     */
    public void setNeType(String neType) {
        this.neType = neType;
    }
    
    /**
     * @return siteName the siteName of the configuration
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * @param siteName the site name to set
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
    
    /**
     * @return the Unit type   
     */
    public String getUnitType() {
        return unitType;
    }

    /**
     * @param unitType the Unit type
     */
    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * @return the my15MinToPPhaseHistory
     */
    public ArrayList<ToPPhase15MinHistoryData> getMy15MinToPPhaseHistory() {
        // Logging wraps only the return; the list is neither copied nor created here, so this
        // returns null until set15MinToPPhaseHistory has been called.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return my15MinToPPhaseHistory;
    }

    /**
     * @param topPhase15MinHistory the topPhase15MinHistory to set
     */
    public void set15MinToPPhaseHistory(ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistory) {
        EMLogger.logMethodEntry();
        this.my15MinToPPhaseHistory = topPhase15MinHistory;
        EMLogger.logMethodExit();
    }

    /**
     * @return the my1MinToPPhaseHistory
     */
    public ArrayList<ToPPhase1MinHistoryData> getMy1MinToPPhaseHistory() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return my1MinToPPhaseHistory;
    }

    /**
     * @param topPhase1MinHistory the my1MinToPPhaseHistory to set
     */
    public void set1MinToPPhaseHistory(ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistory) {
        EMLogger.logMethodEntry();
        this.my1MinToPPhaseHistory = topPhase1MinHistory;
        EMLogger.logMethodExit();
    }

    public void setLockStatus(String lockStatus) {
        myLockStatus = lockStatus;
    }

    public String getMyLockStatus() {
        return myLockStatus;
    }

    public void setLockValue(String lockValue) {
        myLockValue = lockValue;
    }

    public String getMyLockValue() {
        return myLockValue;
    }

    public void setUnicastMsgNeg(String unicastMsgNeg) {
        myUnicastMsgNeg = unicastMsgNeg;
    }

    public String getMyUnicastMsgNeg() {
        return myUnicastMsgNeg;
    }

    public void setSyncMsgRate(String syncMsgRate) {
        mySyncMsgRate = syncMsgRate;
    }

    public String getMySyncMsgRate() {
        return mySyncMsgRate;
    }

    public void setNoOfLockTrans(String numOfLockTrans) {
        myNoOfLockTrans = numOfLockTrans;
    }

    public String getMyNoOfLockTrans() {
        return myNoOfLockTrans;
    }    
}
