/*
 * Holds one performance report's data as a plain mutable bean, with no logic beyond storing and
 * returning values. Descriptive strings identify the report type, network element, site, unit and
 * interface. Long counters record packet totals, and four lists carry 15-minute and 24-hour
 * PWEData history. Each item, whether a direct count or its tunnel count, has its own field.
 * Nothing here is validated or computed, so callers must fill every field they later read.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import java.util.ArrayList;

/**
 * All fields start at Java defaults until a setter runs: strings and lists are null and counters
 * are 0. A freshly built instance therefore reports zero counts and null histories rather than
 * empty lists.
 */
public class PWESaveData {
    /**
     * Identity strings are stored exactly as given, with no trimming or null check, so a null set
     * here comes back as null from the getter.
     */
    private String reportType;
    private String neType;
    private String siteName;
    private String unitType;
    private String interfaceID;
    private String interfaceName;
    private String interfaceType;
    
    /**
     * Packet counters are plain longs with no range or sign check, so any value a caller passes,
     * including a negative one, is kept unchanged.
     */
    private long myReceivedPacketsInTunnels;
    private long myTransmittedPacketsInTunnels;
    private long myReceivedPacketsWithIncorrectUDPPortId;
    private long myNumPacketsLost;
    /**
     * Each tunnel counter sits in a separate field beside its direct counterpart. Writing one
     * never updates the other, and both must be set for a report that shows both.
     */
    private long myTunnelNumPacketsLost;
    private long myReceivedPacketsWithLBitSet;
    private long myEarlyPWPackets;
    private long myTunnelEarlyPWPackets;
    private long myLatePWPackets;
    private long myTunnelLatePWPackets;
    /**
     * The four history lists stay null until their setters are called, so readers must handle null
     * as well as empty.
     */
    private ArrayList<PWEData> my15MinPWEHistory;
    private ArrayList<PWEData> my24HrsPWEHistory;
    private ArrayList<PWEData> my15MinPWETunnelHistory;
    private ArrayList<PWEData> my24HrsPWETunnelHistory;

    
    public String getReportType() {
        return reportType;
    }
    
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getNeType() {
        return neType;
    }

    public void setNeType(String neType) {
        this.neType = neType;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getInterfaceID() {
        return interfaceID;
    }

    public void setInterfaceID(String interfaceID) {
        this.interfaceID = interfaceID;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    /**
     * Counter getters return the stored primitive value, so a caller cannot change the bean
     * through them.
     */
    public long getMyReceivedPacketsInTunnels() {
        return myReceivedPacketsInTunnels;
    }

    public void setMyReceivedPacketsInTunnels(long myReceivedPacketsInTunnels) {
        this.myReceivedPacketsInTunnels = myReceivedPacketsInTunnels;
    }

    public long getMyTransmittedPacketsInTunnels() {
        return myTransmittedPacketsInTunnels;
    }

    public void setMyTransmittedPacketsInTunnels(long myTransmittedPacketsInTunnels) {
        this.myTransmittedPacketsInTunnels = myTransmittedPacketsInTunnels;
    }

    public long getMyReceivedPacketsWithIncorrectUDPPortId() {
        return myReceivedPacketsWithIncorrectUDPPortId;
    }

    public void setMyReceivedPacketsWithIncorrectUDPPortId(long myReceivedPacketsWithIncorrectUDPPortId) {
        this.myReceivedPacketsWithIncorrectUDPPortId = myReceivedPacketsWithIncorrectUDPPortId;
    }

    public long getMyNumPacketsLost() {
        return myNumPacketsLost;
    }

    public void setMyNumPacketsLost(long myNumPacketsLost) {
        this.myNumPacketsLost = myNumPacketsLost;
    }

    public long getMyReceivedPacketsWithLBitSet() {
        return myReceivedPacketsWithLBitSet;
    }

    public void setMyReceivedPacketsWithLBitSet(long myReceivedPacketsWithLBitSet) {
        this.myReceivedPacketsWithLBitSet = myReceivedPacketsWithLBitSet;
    }

    public long getMyEarlyPWPackets() {
        return myEarlyPWPackets;
    }

    public void setMyEarlyPWPackets(long myEarlyPWPackets) {
        this.myEarlyPWPackets = myEarlyPWPackets;
    }
    
    public long getMyLatePWPackets() {
        return myLatePWPackets;
    }

    public void setMyLatePWPackets(long myLatePWPackets) {
        this.myLatePWPackets = myLatePWPackets;
    }

    /**
     * This getter and its setter cover the tunnel lost-packet count, which is independent of the
     * count behind getMyNumPacketsLost.
     */
    public long getMyTunnelNumPacketsLost() {
        return myTunnelNumPacketsLost;
    }

    public void setMyTunnelNumPacketsLost(long myTunnelNumPacketsLost) {
        this.myTunnelNumPacketsLost = myTunnelNumPacketsLost;
    }
    
    public long getMyTunnelEarlyPWPackets() {
        return myTunnelEarlyPWPackets;
    }

    public void setMyTunnelEarlyPWPackets(long myTunnelEarlyPWPackets) {
        this.myTunnelEarlyPWPackets = myTunnelEarlyPWPackets;
    }

    public long getMyTunnelLatePWPackets() {
        return myTunnelLatePWPackets;
    }

    public void setMyTunnelLatePWPackets(long myTunnelLatePWPackets) {
        this.myTunnelLatePWPackets = myTunnelLatePWPackets;
    }
    
    /**
     * History getters hand back the stored list itself, so adding to or clearing the returned list
     * changes this bean's history.
     */
    public ArrayList<PWEData> getMy15MinPWEHistory() {
        return my15MinPWEHistory;
    }
    
    public ArrayList<PWEData> getMy15MinPWETunnelHistory() {
        return my15MinPWETunnelHistory;
    }

    public void setMy15MinPWETunnelHistory(ArrayList<PWEData> my15MinPWETunnelHistory) {
        this.my15MinPWETunnelHistory = my15MinPWETunnelHistory;
    }

    public ArrayList<PWEData> getMy24HrsPWETunnelHistory() {
        return my24HrsPWETunnelHistory;
    }

    public void setMy24HrsPWETunnelHistory(ArrayList<PWEData> my24HrsPWETunnelHistory) {
        this.my24HrsPWETunnelHistory = my24HrsPWETunnelHistory;
    }
    
    /**
     * The list reference is kept, not copied, so later changes the caller makes to the passed list
     * show up through getMy15MinPWEHistory.
     */
    public void setMy15MinPWEHistory(ArrayList<PWEData> my15MinG826History){
        this.my15MinPWEHistory = my15MinG826History;
    }
    public ArrayList<PWEData> getMy24HrsPWEHistory() {
        return my24HrsPWEHistory;
    }
    
    /**
     * As with the 15-minute setter, the reference is stored as is, and passing null leaves the
     * 24-hour history unset again.
     */
    public void setMy24HrsPWEHistory(ArrayList<PWEData> my24HrsG826History){
        this.my24HrsPWEHistory = my24HrsG826History;
    }
}
