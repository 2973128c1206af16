/*
 * Carries one interface's identity, a set of G826 time and error counts and two lists of history
 * records as a mutable bean with a getter and setter for every field. The constructor sets
 * nothing, so strings and lists start null and counts start at 0 until the setters are called.
 * Values pass through unchanged: no getter derives one count from another, and no setter checks a
 * value.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;

import java.util.ArrayList;

public class G826SaveData {
	
	private String neType;
	private String siteName; 
	private String unitType;
	private String interfaceID;
	/**
	 * Name and type sit beside interfaceID as separate strings, and nothing keeps the three
	 * consistent with each other.
	 */
	private String interfaceName;
	private String interfaceType;
	/**
	 * Counts are primitive longs, so a field that was never set reads 0 and cannot be told apart
	 * from a real zero count.
	 */
	private long totalTime;
	private long availableTime;
	private long erroredSeconds;
	private long severelyErroredSeconds;
	private long backgroundBlockErrors;
	private long erroredBlocks;
	private long frameSynchBitErrorCounter;
	private long controlSlipEventCounter;
	private long lineCodeViolationCounter;
	/**
	 * Both history lists start null rather than empty, so a reader must test for null before
	 * iterating.
	 */
	private ArrayList<PWEG826Data> my15MinG826History;
	private ArrayList<PWEG826Data> my24HrsG826History;
	

    public G826SaveData() {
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

	public long getTotalTime() {
        return totalTime;
    }

    /**
     * Accepts any long, negatives included, and nothing ties availableTime to totalTime or keeps
     * it no larger.
     */
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(long availableTime) {
        this.availableTime = availableTime;
    }

    public long getErroredSeconds() {
        return erroredSeconds;
    }

    public void setErroredSeconds(long erroredSeconds) {
        this.erroredSeconds = erroredSeconds;
    }

    public long getSeverelyErroredSeconds() {
        return severelyErroredSeconds;
    }

    /**
     * No relation to erroredSeconds is enforced, so a severely errored count above the errored
     * count is stored as given.
     */
    public void setSeverelyErroredSeconds(long severelyErroredSeconds) {
        this.severelyErroredSeconds = severelyErroredSeconds;
    }

    public long getBackgroundBlockErrors() {
        return backgroundBlockErrors;
    }

    public void setBackgroundBlockErrors(long backgroundBlockErrors) {
        this.backgroundBlockErrors = backgroundBlockErrors;
    }

    public long getErroredBlocks() {
        return erroredBlocks;
    }

    public void setErroredBlocks(long erroredBlocks) {
        this.erroredBlocks = erroredBlocks;
    }

    public long getFrameSynchBitErrorCounter() {
		return frameSynchBitErrorCounter;
	}

	public void setFrameSynchBitErrorCounter(long frameSynchBitErrorCounter) {
		this.frameSynchBitErrorCounter = frameSynchBitErrorCounter;
	}

	public long getControlSlipEventCounter() {
		return controlSlipEventCounter;
	}

	public void setControlSlipEventCounter(long controlSlipEventCounter) {
		this.controlSlipEventCounter = controlSlipEventCounter;
	}

	public long getLineCodeViolationCounter() {
        return lineCodeViolationCounter;
    }

    public void setLineCodeViolationCounter(long lineCodeViolationCounter) {
        this.lineCodeViolationCounter = lineCodeViolationCounter;
    }

    public ArrayList<PWEG826Data> getMy15MinG826History() {
        return my15MinG826History;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getMy15MinG826History.
     */
    public void setMy15MinG826History(ArrayList<PWEG826Data> my15MinG826History) {
        this.my15MinG826History = my15MinG826History;
    }

    public ArrayList<PWEG826Data> getMy24HrsG826History() {
        return my24HrsG826History;
    }

    /**
     * Shares the list the same way as setMy15MinG826History: the caller's object is stored and
     * later returned by getMy24HrsG826History.
     */
    public void setMy24HrsG826History(ArrayList<PWEG826Data> my24HrsG826History) {
        this.my24HrsG826History = my24HrsG826History;
    }
	

}
