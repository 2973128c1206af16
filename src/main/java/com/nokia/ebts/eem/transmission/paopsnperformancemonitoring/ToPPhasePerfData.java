/*
 * Bundles the ToP phase performance results for one query: a ToPCounters object of running
 * counters plus separate 15-minute and 1-minute history lists. Each setter stores the caller's
 * reference as given, and each getter hands that same reference back. A list edited after setting
 * or after getting is therefore the list this holder sees. Every field is null until its setter
 * runs.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class ToPPhasePerfData {

    private ToPCounters myInfiniteCounters;

    private ArrayList<ToPPhase15MinHistoryData> my15MinToPPhaseHistory;

    /**
     * May be null, because nothing in this class creates an empty list, so callers iterating it
     * must check first.
     */
    private ArrayList<ToPPhase1MinHistoryData> my1MinToPPhaseHistory;

    /**
     * @return the myInfiniteCounters
     */
    public ToPCounters getInfiniteCounters() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInfiniteCounters;
    }

    /**
     * @param infiniteCounters the infiniteCounters to set
     */
    public void setInfiniteCounters(ToPCounters infiniteCounters) {
        EMLogger.logMethodEntry();
        this.myInfiniteCounters = infiniteCounters;
        EMLogger.logMethodExit();
    }

    /**
     * @return the my15MinToPPhaseHistory
     */
    public ArrayList<ToPPhase15MinHistoryData> get15MinToPPhaseHistory() {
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
    public ArrayList<ToPPhase1MinHistoryData> get1MinToPPhaseHistory() {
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

}
