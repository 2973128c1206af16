/*
 * Holds the synchronization settings the UI shows and edits, with defaults set by the field
 * initializers and the constructor. setAll fills the object from a Synchronization model, turning
 * numeric values into strings and first passing the sync message rate through
 * validateSyncMessageRate. Setters store the lists, IP address and map they are given without
 * copying them, so callers and this object share the same instances. getPrioritySyncSource
 * searches the priority list for one sync type. ifUsage is handled apart from setAll and is
 * replaced only when a non-empty map arrives.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SynchronizationUIData
{

	/**
	 * Sources offered for selection. The constructor starts this as an empty list, and
	 * setAvailableSources or setAll replace it by reference.
	 */
	private List<SyncSourcesItem> availableSources;
	private SyncSourcesItem activeSource;
	/**
	 * Sources in priority order. getPrioritySyncSource walks this list from the front, so the
	 * earliest entry of a given type wins.
	 */
	private List<SyncSourcesItem> prioritySyncSources;
	private State twoMHzClockOutputState = State.DISABLED;
	/**
	 * The default format text is looked up through TransmissionUtilities.getMessage when each
	 * instance is created.
	 */
	private String btsSyncOutputFormat = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_LEGACY_FCLK_OR_FN_FORMAT);
	private State topOperationState = State.ENABLED;
	private State topMonitoringState = State.ENABLED;
	/**
	 * Has no initializer; the constructor sets it to an address built from DEFAULT_IP or EMPTY_IP.
	 */
	private IPAddress toPMasterIP;
	/**
	 * Numeric settings are held as strings for the UI. setAll refills them with String.valueOf of
	 * the model's numbers.
	 */
	private String syncMessageRate = String.valueOf(16);
	private String syncMessageTimeInterval = String.valueOf(2);
	private String announceMessageRate = String.valueOf(2);
	private String unicastTransmissionDuration = String.valueOf(300);
	private State ssmState = State.DISABLED;
	private String ssmReceptionTimeOutValue = String.valueOf(5);
	/**
	 * Has no default and stays null until setSSMQualityLevel or setAll assigns it.
	 */
	private SSMQualityLevel sSMQualityLevel;
	private boolean isTopInPriorityList;
	private int timingHysMultiplier = 100;
	private String delayRequestMsgRate = String.valueOf(128);
	// TOP PROFILE ADAPTIVE FEATURE -- START
	private ClockQualityEnum telecomProfile = ClockQualityEnum.IEEE1588;
	/**
	 * The default accepted clock values are the IEEE1588 list joined into one string, which
	 * matches the default telecomProfile.
	 */
	private String acceptedClockVal = TransmissionUtilities.getStringFromList(ClockQualityEnum.IEEE1588.getClockQualityValues());
	private int ptpDomainNo = 0;
	// TOP PROFILE ADAPTIVE FEATURE -- END
	private HashMap<Integer, Integer> ifUsage;
	static final String DEFAULT_IP = "0.0.0.0";
	static final String EMPTY_IP = "";
	/**
	 * Used together with the maximum below: on interface versions older than MIV5_1, any rate
	 * above 32 is reset to 16.
	 */
	private static final int EX5_DEFAULT_SYNC_MEG_RATE_VALUE = 16;
	private static final int EX5_MAX_SYNC_MEG_RATE_VALUE = 32;
	
	// TOP PROFILE ADAPTIVE FEATURE -- START
	public int getPtpDomainNo()
	{
		return ptpDomainNo;
	}

	public void setPtpDomainNo(int ptpDomainNo)
	{
		this.ptpDomainNo = ptpDomainNo;
	}

	public String getAcceptedClockVal()
	{
		return acceptedClockVal;
	}

	public void setAcceptedClockVal(String acceptedClockVal)
	{
		this.acceptedClockVal = acceptedClockVal;
	}

	public ClockQualityEnum getTelecomProfile()
	{
		return telecomProfile;
	}

	public void setTelecomProfile(ClockQualityEnum telecomProfile)
	{
		this.telecomProfile = telecomProfile;
	}
	
	// TOP PROFILE ADAPTIVE FEATURE -- END

	public SynchronizationUIData()
	{
		// Both lists start empty, so getPrioritySyncSource on a fresh object returns null instead
		// of failing.
		availableSources = new ArrayList<SyncSourcesItem>();
		prioritySyncSources = new ArrayList<SyncSourcesItem>();
		if (BTSName.isFC() || BTSName.isGF())
			toPMasterIP = new IPAddress (DEFAULT_IP);
		else
			toPMasterIP = new IPAddress (EMPTY_IP);
		ifUsage = new HashMap<Integer, Integer>(); 
	}

	public String getDelayRequestMsgRate()
	{
		return delayRequestMsgRate;
	}

	public void setDelayRequestMsgRate(String delayRequestMsgRate)
	{
		this.delayRequestMsgRate = delayRequestMsgRate;
	}

	public SyncSourcesItem getActiveSource()
	{
		return activeSource;
	}

	public void setActiveSource(SyncSourcesItem activeSource)
	{
		this.activeSource = activeSource;
	}

	public List<SyncSourcesItem> getPrioritySyncSources()
	{
		return prioritySyncSources;
	}

	public void setPrioritySyncSources(List<SyncSourcesItem> prioritySyncSources)
	{
		this.prioritySyncSources = prioritySyncSources;
	}

	public List<SyncSourcesItem> getAvailableSources()
	{
		return availableSources;
	}

	public void setAvailableSources(List<SyncSourcesItem> availableSources)
	{
		this.availableSources = availableSources;
	}

	public State getTwoMHzClockOutputState()
	{
		return twoMHzClockOutputState;
	}

	public void setTwoMHzClockOutputState(State twoMHzClockOutputState)
	{
		this.twoMHzClockOutputState = twoMHzClockOutputState;
	}

	public String getBtsSyncOutputFormat()
	{
		return btsSyncOutputFormat;
	}

	public void setBtsSyncOutputFormat(String btsSyncOutputFormat)
	{
		this.btsSyncOutputFormat = btsSyncOutputFormat;
	}

	/**
	 * Method for getting the priority sync source of the given sync type
	 * 
	 * @param syncType sync type to look up
	 * @return first matching priority source, or null if none matches
	 */
	public SyncSourcesItem getPrioritySyncSource(SynchType syncType)
	{
		// Stays null when the list is empty or no entry has the requested type.
		SyncSourcesItem syncSourceSelectedItem = null;

		for (SyncSourcesItem syncSourcesItem : prioritySyncSources)
		{
			if (syncSourcesItem.getSyncType() == syncType)
			{
				syncSourceSelectedItem = syncSourcesItem;
				// Stops at the first match, so a later entry of the same type is never returned.
				break;
			}
		}
		return syncSourceSelectedItem;
	}

	public State getTopOperationState()
	{
		return topOperationState;
	}

	public void setTopOperationState(State topOperationState)
	{
		this.topOperationState = topOperationState;
	}

	public State getTopMonitoringState()
	{
		return topMonitoringState;
	}

	public void setTopMonitoringState(State topMonitoringState)
	{
		this.topMonitoringState = topMonitoringState;
	}

	public IPAddress getToPMasterIP()
	{
		return toPMasterIP;
	}

	public void setToPMasterIP(IPAddress toPMasterIP)
	{
		this.toPMasterIP = toPMasterIP;
	}

	public String getSyncMessageRate()
	{
		return syncMessageRate;
	}

	public void setSyncMessageRate(String syncMessageRate)
	{
		this.syncMessageRate = syncMessageRate;
	}

	public String getSyncMessageTimeInterval()
	{
		return syncMessageTimeInterval;
	}

	public void setSyncMessageTimeInterval(String syncMessageTimeInterval)
	{
		this.syncMessageTimeInterval = syncMessageTimeInterval;
	}

	public String getAnnounceMessageRate()
	{
		return announceMessageRate;
	}

	public void setAnnounceMessageRate(String announceMessageRate)
	{
		this.announceMessageRate = announceMessageRate;
	}

	public String getUnicastTransmissionDuration()
	{
		return unicastTransmissionDuration;
	}

	public void setUnicastTransmissionDuration(String unicastTransmissionDuration)
	{
		this.unicastTransmissionDuration = unicastTransmissionDuration;
	}

	public State getSsmState()
	{
		return ssmState;
	}

	public void setSsmState(State ssmState)
	{
		this.ssmState = ssmState;
	}

	public String getSsmReceptionTimeOutValue()
	{
		return ssmReceptionTimeOutValue;
	}

	public void setSsmReceptionTimeOutValue(String ssmReceptionTimeOutValue)
	{
		this.ssmReceptionTimeOutValue = ssmReceptionTimeOutValue;
	}

	public SSMQualityLevel getSSMQualityLevel()
	{
		return sSMQualityLevel;
	}

	public void setSSMQualityLevel(SSMQualityLevel qualityLevel)
	{
		sSMQualityLevel = qualityLevel;
	}

	/**
	 * Sets whether ToP is present in the priority list
	 * 
	 * @param value true if ToP is in the priority list
	 */
	public void setIsTopInPriorityList(boolean value)
	{
		// The flag is only stored here. Nothing in this class derives it from prioritySyncSources.
		isTopInPriorityList = value;
	}

	public boolean IsTopInPriorityList()
	{
		return isTopInPriorityList;
	}

	public void setTimingHysMultiplier(int timingHysMultiplier)
	{
		this.timingHysMultiplier = timingHysMultiplier;
	}

	public int getTimingHysMultiplier()
	{
		return timingHysMultiplier;
	}

	/**
	 * Copies the model into this object. Only the sync message rate is checked. activeSource,
	 * ifUsage and isTopInPriorityList are left unchanged.
	 */
	public void setAll(Synchronization synchronization)
	{
		// Example: a model rate of 64 on an interface version below MIV5_1 becomes "16". On MIV5_1
		// or later it stays "64".
		setSyncMessageRate(String.valueOf(validateSyncMessageRate(synchronization.getSyncMessageRate())));
		setSyncMessageTimeInterval(String.valueOf(synchronization.getSyncMessageTimeInterval()));
		setAnnounceMessageRate(String.valueOf(synchronization.getAnnounceMessageRate()));
		setUnicastTransmissionDuration(String.valueOf(synchronization.getUnicastTransmissionDuration()));
		setDelayRequestMsgRate(String.valueOf(synchronization.getDelayRequestMsgRate()));
		setSsmState(synchronization.getSsmState());
		setTopMonitoringState(synchronization.getTopMonitoringState());
		setTopOperationState(synchronization.getTopOperationState());
		setSsmReceptionTimeOutValue(String.valueOf(synchronization.getSsmReceptionTimeOutValue()));
		setSSMQualityLevel(synchronization.getSSMQualityLevel());
		setToPMasterIP(synchronization.getToPMasterIP());
		setAvailableSources(synchronization.getAvailableSources());
		setPrioritySyncSources(synchronization.getPrioritySyncSources());
		setTwoMHzClockOutputState(synchronization.getTwoMHzClockOutputState());
		setBtsSyncOutputFormat(synchronization.getBtsSyncOutputFormat());
		setTimingHysMultiplier(synchronization.getTimingHysMultiplier());
		// TOP PROFILE ADAPTIVE FEATURE -- START
		setTelecomProfile(synchronization.getTelecomProfile());
		// The model keeps the accepted clock values as a list, while this class holds them as one
		// string joined by getStringFromList.
		setAcceptedClockVal(TransmissionUtilities.getStringFromList(synchronization.getAcceptedClockValList()));
		setPtpDomainNo(synchronization.getPtpDomainNumber());
		// TOP PROFILE ADAPTIVE FEATURE -- END
	}
	
	/**
	 * Returns the rate unchanged unless both conditions hold: the EM interface version, built from
	 * EM_IF_VER_1 and EM_IF_VER_2, is below MIV5_1, and the rate exceeds 32. In that case it
	 * returns 16. A rate of exactly 32 is kept.
	 */
	private int validateSyncMessageRate(int syncMsgRate)
	{
		int ret = syncMsgRate;
		// A new MIV is built on every call, so the check always uses the current interface version
		// constants.
		MIV emMIV = new MIV(sack_conditions_em.EM_IF_VER_1,sack_conditions_em.EM_IF_VER_2);
		if (emMIV.getMivValue() < ObjectModel.MIV5_1.getMivValue() && syncMsgRate > EX5_MAX_SYNC_MEG_RATE_VALUE) {
			ret = EX5_DEFAULT_SYNC_MEG_RATE_VALUE;
		}
		return ret;
	}

	/**
	 * Returns the live map, not a copy, so changes made by the caller show up here.
	 */
	public HashMap<Integer, Integer> getIfUsage() {
		return ifUsage;
	}

	public void setIfUsage(HashMap<Integer, Integer> ifUsage) {
		// An empty map is ignored, so the current entries stay. Otherwise a different previous map is
		// cleared before the new one replaces it, so anyone still holding the old map sees it
		// empty.
		if(!ifUsage.isEmpty()){
			if (this.ifUsage != ifUsage) this.ifUsage.clear();
			this.ifUsage = ifUsage;
		}			
	}
	
}
