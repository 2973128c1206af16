/*
 * Extends the base ToP model with the PTP attributes of the EX5_1 data set, each starting at a
 * fixed default, and overrides copy so that duplicates keep the subclass type and its extra
 * fields. Values are read and written only through plain getters and setters, with no range
 * checks.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;

import java.util.List;

/**
 * E data model for ToP synchronization with the additional EX5_1 attributes.
 * 
 * Each attributes will have their default values set in this model.
 * 
 */
public class ToPSyncEdataModelEX5_1 extends ToPSyncEdataModel{
	
	private int timingHysMultiplier = 100;
	private int delayRequestMsgRate = 128;
	private ClockQualityEnum telecomProfile = ClockQualityEnum.IEEE1588;
	/**
	 * Filled from the IEEE1588 profile's values at construction; setTelecomProfile does not
	 * refresh it, so callers that change the profile must set this list as well.
	 */
	private List <Integer> acceptedClockValList = ClockQualityEnum.IEEE1588.getClockQualityValues();
	private int ptpDomainNo = 0; 	
	
	public int getPtpDomainNo() {
		return ptpDomainNo;
	}

	public void setPtpDomainNo(int ptbDomainNo) {
		this.ptpDomainNo = ptbDomainNo;
	}

	public ClockQualityEnum getTelecomProfile() {
		return telecomProfile;
	}

	

	public void setTelecomProfile(ClockQualityEnum telecomProfile) {
		this.telecomProfile = telecomProfile;
	}

	public List<Integer> getAcceptedClockValList() {
		return acceptedClockValList;
	}

	public void setAcceptedClockValList(List<Integer> acceptedClockValList) {
		this.acceptedClockValList = acceptedClockValList;
	}

	public int getDelayRequestMsgRate() {
		return delayRequestMsgRate;
	}

	public void setDelayRequestMsgRate(int delayRequestMsgRate) {
		this.delayRequestMsgRate = delayRequestMsgRate;
	}
	
	public int getTimingHysMultiplier() {
		return timingHysMultiplier;
	}

	public void setTimingHysMultiplier(int timingHysMultiplier) {
		this.timingHysMultiplier = timingHysMultiplier;
	}
		


    /**
     * This method does copying for the current state of ToP configuration data
     * to the new instance of same class.
     * 
     * @return The instance of ToP configuration data object.
     */
    @Override
    public ToPSyncEdataModel copy()
    {
        // Built as the subclass so callers can downcast the result; the inherited copy would
        // create a plain ToPSyncEdataModel and drop the five attributes added here.
        ToPSyncEdataModelEX5_1 newObj = new ToPSyncEdataModelEX5_1();
        newObj.setTopOperationState(topOperationState);
        newObj.setSyncMessageRate(getSyncMessageRate());
        newObj.setSyncMessageTimeInterval(getSyncMessageTimeInterval());
        newObj.setAnnounceMessageRate(getAnnounceMessageRate());
        newObj.setUnicastTransmissionDuration(getUnicastTransmissionDuration());
        newObj.setDiffserv(getDiffserv());
        newObj.setTopMonitoringState(getTopMonitoringState());
        newObj.setSsmState(getSsmState());
        newObj.setSsmReceptionTimeOutValue(getSsmReceptionTimeOutValue());
        // The quality level, master IP and accepted list are passed as the same object references,
        // so the copy shares those objects with this instance.
        newObj.setSSMQualityLevel(getSSMQualityLevel());
        newObj.setToPMasterIP(getToPMasterIP());
        newObj.setTimingHysMultiplier(timingHysMultiplier);
        newObj.setDelayRequestMsgRate(delayRequestMsgRate);
        newObj.setTelecomProfile(getTelecomProfile());
        newObj.setAcceptedClockValList(getAcceptedClockValList());
        newObj.setPtpDomainNo(getPtpDomainNo());
        return newObj;
    }

}
