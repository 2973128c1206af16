package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;

/**
 * E data model for ToP synchronization.
 * 
 * Each attributes will have their default values set in this model.
 * 
 */
public class ToPSyncEdataModel {

    /**
     * Both states start ENABLED, while ssmState starts DISABLED. New instances take these
     * initializers as their defaults, and copy() overwrites them.
     */
    protected State topOperationState = State.ENABLED;
    protected State topMonitoringState = State.ENABLED;

    /**
     * Has no default and stays null until set. copy() passes a null on unchanged.
     */
    protected IPAddress toPMasterIP;
    protected int syncMessageRate = 16;
    protected int syncMessageTimeInterval = 2;
    protected int announceMessageRate = 2;
    protected int unicastTransmissionDuration = 300;
    // default diffserv code point, kept as its bit pattern written in decimal digits
    protected int diffserv1 = 101110;
    /**
     * Computed once at construction from diffserv1, giving "101110". setDiffserv changes only this
     * string, and diffserv1 keeps its initial value.
     */
    protected String diffserv = String.valueOf(diffserv1);
    
    protected State ssmState = State.DISABLED;
    protected int ssmReceptionTimeOutValue = 5;
    /**
     * Each new instance gets its own SSMQualityLevel, but copy() hands this same object to the new
     * instance.
     */
    protected SSMQualityLevel sSMQualityLevel = new SSMQualityLevel();
    
    /**
     * Same value as the syncMessageRate initializer. That field does not read this constant, so
     * both must be changed together.
     */
    public static final Integer SYNC_MSG_RATE_DEFAULT_VAL = 16; // default value for Sync message rate

    /**
	 * @return the topOperationState
	 */
	public State getTopOperationState() {
		return topOperationState;
	}

	/**
	 * @param topOperationState the topOperationState to set
	 */
	public void setTopOperationState(State topOperationState) {
		this.topOperationState = topOperationState;
	}
    
    /**
	 * @return the topMonitoringState
	 */
	public State getTopMonitoringState() {
		return topMonitoringState;
	}

	/**
	 * @param topMonitoringState the topMonitoringState to set
	 */
	public void setTopMonitoringState(State topMonitoringState) {
		this.topMonitoringState = topMonitoringState;
	}

	/**
     * @return the toPMasterIP
     */
    public IPAddress getToPMasterIP()
    {
        return toPMasterIP;
    }

    /**
     * @param toPMasterIP the toPMasterIP to set
     */
    public void setToPMasterIP(IPAddress toPMasterIP)
    {
        this.toPMasterIP = toPMasterIP;
    }
    
    /**
	 * @return the syncMessageRate
	 */
	public int getSyncMessageRate() {
		return syncMessageRate;
	}

	/**
	 * @param syncMessageRate
	 *            the syncMessageRate to set
	 */
	public void setSyncMessageRate(int syncMessageRate) {
		this.syncMessageRate = syncMessageRate;
	}

	/**
	 * @return the syncMessageTimeInterval
	 */
	public int getSyncMessageTimeInterval() {
        return syncMessageTimeInterval;
    }

    /**
     * @param syncMessageTimeInterval the syncMessageTimeInterval to set
     */
    public void setSyncMessageTimeInterval(int syncMessageTimeInterval)
    {
        this.syncMessageTimeInterval = syncMessageTimeInterval;
    }
    
    /**
	 * @return the announceMessageRate
	 */
	public int getAnnounceMessageRate() {
		return announceMessageRate;
	}

	/**
	 * @param announceMessageRate
	 *            the announceMessageRate to set
	 */
	public void setAnnounceMessageRate(int announceMessageRate) {
		this.announceMessageRate = announceMessageRate;
	}

	/**
	 * @return the unicastTransmissionDuration
	 */
	public int getUnicastTransmissionDuration() {
		return unicastTransmissionDuration;
	}

	/**
	 * @param unicastTransmissionDuration
	 *            the unicastTransmissionDuration to set
	 */
	public void setUnicastTransmissionDuration(int unicastTransmissionDuration) {
		this.unicastTransmissionDuration = unicastTransmissionDuration;
	}
	
	/**
	 * @return the diffserv
	 */
	public String getDiffserv() {
		return diffserv;
	}

	/**
	 * @param diffserv
	 *            the diffserv to set
	 */
	public void setDiffserv(String diffserv) {
		this.diffserv = diffserv;
	}

	public State getSsmState() {
		return ssmState;
	}

	public void setSsmState(State ssmState) {
		this.ssmState = ssmState;
	}

	public int getSsmReceptionTimeOutValue() {
		return ssmReceptionTimeOutValue;
	}

	public void setSsmReceptionTimeOutValue(int ssmReceptionTimeOutValue) {
		this.ssmReceptionTimeOutValue = ssmReceptionTimeOutValue;
	}
	
	public SSMQualityLevel getSSMQualityLevel() {
		return sSMQualityLevel;
	}

	public void setSSMQualityLevel(SSMQualityLevel qualityLevel) {
		sSMQualityLevel = qualityLevel;
	}

    /**
     * This method does copying for the current state of ToP configuration data
     * to the new instance of same class.
     * 
     * @return The instance of ToP configuration data object.
     */
    public ToPSyncEdataModel copy()
    {
        // Always builds the base class and copies only the fields declared here, so subclasses
        // override copy() to carry their own fields.
        ToPSyncEdataModel newObj = new ToPSyncEdataModel();
        newObj.setTopOperationState(topOperationState);
        newObj.setSyncMessageRate(syncMessageRate);
        newObj.setSyncMessageTimeInterval(syncMessageTimeInterval);
        newObj.setAnnounceMessageRate(announceMessageRate);
        newObj.setUnicastTransmissionDuration(unicastTransmissionDuration);
        newObj.setDiffserv(diffserv);
        newObj.setTopMonitoringState(topMonitoringState);
        newObj.setSsmState(ssmState);
        newObj.setSsmReceptionTimeOutValue(ssmReceptionTimeOutValue);
        // The SSMQualityLevel and IPAddress objects are shared rather than duplicated. A change
        // made inside either object is seen through both instances.
        newObj.setSSMQualityLevel(sSMQualityLevel);
        newObj.setToPMasterIP(toPMasterIP);
        return newObj;
    }

}
