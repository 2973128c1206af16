/*
 * Holds one editable set of synchronization settings: TOP/PTP timing values, SSM settings, clock
 * output options, the available and prioritized sync source lists, and per-interface usage maps.
 * getCopy builds a separate instance, duplicating each source item and the clock value list while
 * sharing other object fields. equals and isOnlyOptionalParametersChange compare this model with a
 * SynchronizationUIData snapshot through shared private checkers: optional parameters, TOP master
 * IP, output format, 2 MHz clock state, and sources at priorities 1 to 4. checkForEIF3 reads the
 * global SFP selection and adds or removes the SyncE source on interface 3 in both source lists.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.data;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.EMCommissioningConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Synchronization {
	
	//Synchronization state
	private State twoMHzClockOutputState = State.DISABLED;
	private String btsSyncOutputFormat = "legacy FCLK/FN format";
	private int timingHysMultiplier = 100;
	private State topOperationState = State.ENABLED;
	private State topMonitoringState = State.ENABLED;
	private IPAddress toPMasterIP;
	private int syncMessageRate = 16;
	private int syncMessageTimeInterval = 2;
	private int announceMessageRate = 2;
	private int unicastTransmissionDuration = 300;
	/**
	 * The value -9999 means the rate is unset; getCopy copies the rate only when it differs from
	 * this value, and a new instance already holds it.
	 */
	private int delayRequestMsgRate =-9999;

	private State ssmState = State.DISABLED;
	private int ssmReceptionTimeOutValue = 5;
	private SSMQualityLevel sSMQualityLevel;
	/**
	 * The constructor uses DEFAULT_IP as the TOP master address on FC or GF hardware and EMPTY_IP
	 * on all others.
	 */
	static final String DEFAULT_IP = "0.0.0.0";
	static final String EMPTY_IP = "";
	/**
	 * Maps an interface index to the icon state of the sync source on it; setIFUsage fills it only
	 * for indices inside a hardware-dependent window.
	 */
	private HashMap<Integer , Integer > ifUsageMap;
	private ClockQualityEnum telecomProfile = ClockQualityEnum.IEEE1588;
	/**
	 * Starts as the list that the IEEE1588 profile returns; checkAccClockValEquality compares it
	 * element by element, in order, with the parsed UI string.
	 */
	private List<Integer> acceptedClockValList = ClockQualityEnum.IEEE1588.getClockQualityValues();
	private int ptpDomainNumber=0;
	/**
	 * Read and written only through its getter and setter here; hashCode mixes it in, but none of
	 * the equality checks look at it.
	 */
	private HashMap<Integer , Integer > ifUsageMapUpdate;

	

    public int getPtpDomainNumber() {
        return ptpDomainNumber;
    }

    public void setPtpDomainNumber(int ptpDomainNumber) {
        this.ptpDomainNumber = ptpDomainNumber;
    }
    
    

    public ClockQualityEnum getTelecomProfile() {
        return telecomProfile;
    }

    public void setTelecomProfile(ClockQualityEnum telecomProfile) {
        this.telecomProfile = telecomProfile;
    }

    /**
     * Returns the live list, so a caller's changes alter this model; getCopy avoids this by
     * building a new ArrayList.
     */
    public List<Integer> getAcceptedClockValList() {
        return acceptedClockValList;
    }


    public void setAcceptedClockValList(List<Integer> acceptedClockValList) {
        this.acceptedClockValList = acceptedClockValList;
    }
    

    //Each model has a list of synch sources
	private List<SyncSourcesItem>   availableSources;
	/**
	 * Each item carries a priority ID; the comparison code looks up items by IDs 1 to 4 rather
	 * than by list position.
	 */
	private  List<SyncSourcesItem> prioritySyncSources;
	private SyncSourcesItem activeSource; 
	
	/**
	 * Both source lists and both usage maps start empty and non-null, which the for-each loops in
	 * getPrioritySyncSource and checkForEIF3 rely on unless a setter later passes null.
	 */
	public Synchronization() {
		availableSources = new ArrayList<SyncSourcesItem>();
		prioritySyncSources = new ArrayList<SyncSourcesItem>();
		if (BTSName.isFC() || BTSName.isGF()) {
		    toPMasterIP = new IPAddress(DEFAULT_IP);
		}else {
		    toPMasterIP = new IPAddress(EMPTY_IP);
		}
		ifUsageMap = new HashMap<Integer, Integer>();
		ifUsageMapUpdate = new HashMap<Integer, Integer>();
	}

	public HashMap<Integer , Integer  > getIfUsageMapUpdate() {
            return ifUsageMapUpdate;
        }
    
    public void setIfUsageMapUpdate(HashMap<Integer , Integer  > ifUsageMapUpdate) {
        this.ifUsageMapUpdate = ifUsageMapUpdate;
    }
	
	public int getDelayRequestMsgRate() {
		return delayRequestMsgRate;
	}

	public void setDelayRequestMsgRate(int delayRequestMsgRate) {
		this.delayRequestMsgRate = delayRequestMsgRate;
	}
	
	public SyncSourcesItem getActiveSource() {
		return activeSource;
	}

	public void setActiveSource(SyncSourcesItem activeSource) {
		this.activeSource = activeSource;
	}

	/**
	 * Returns the live list; checkForEIF3 removes entries from it in place.
	 */
	public List<SyncSourcesItem> getPrioritySyncSources() {
		return prioritySyncSources;
	}

	public void setPrioritySyncSources(
			List<SyncSourcesItem> prioritySyncSources) {
		this.prioritySyncSources = prioritySyncSources;
	}

	public List<SyncSourcesItem> getAvailableSources() {
		return availableSources;
	}

	public void setAvailableSources(List<SyncSourcesItem> availableSources) {
		this.availableSources = availableSources;
	}

	public State getTwoMHzClockOutputState() {
		return twoMHzClockOutputState;
	}

	public void setTwoMHzClockOutputState(State twoMHzClockOutputState) {
		this.twoMHzClockOutputState = twoMHzClockOutputState;
	}

	public String getBtsSyncOutputFormat() {
		return btsSyncOutputFormat;
	}
	
	public void setBtsSyncOutputFormat(String btsSyncOutputFormat) {
		this.btsSyncOutputFormat = btsSyncOutputFormat;
	}

	public int getTimingHysMultiplier() {
	    return timingHysMultiplier;
	}

	public void setTimingHysMultiplier(int timingHysMultiplier) {
	    this.timingHysMultiplier = timingHysMultiplier;
	}

	/**
	 * Scans the priority list in order and returns the first item whose sync type is the same as
	 * syncType, or null when no item matches or the list is empty.
	 */
	public SyncSourcesItem getPrioritySyncSource(SynchType syncType){
		SyncSourcesItem  syncSourcesItem = null;
		
		for (SyncSourcesItem tempSyncSourcesItem : prioritySyncSources) {
			if (tempSyncSourcesItem.getSyncType() == syncType) {
				syncSourcesItem = tempSyncSourcesItem;
				break;
			}
		}
		
		return syncSourcesItem;
	}

	public State getTopOperationState() {
		return topOperationState;
	}

	public void setTopOperationState(State topOperationState) {
		this.topOperationState = topOperationState;
	}

	public State getTopMonitoringState() {
		return topMonitoringState;
	}

	public void setTopMonitoringState(State topMonitoringState) {
		this.topMonitoringState = topMonitoringState;
	}

	public IPAddress getToPMasterIP() {
		return toPMasterIP;
	}

	public void setToPMasterIP(IPAddress toPMasterIP) {
		this.toPMasterIP = toPMasterIP;
	}

	public int getSyncMessageRate() {
		return syncMessageRate;
	}

	public void setSyncMessageRate(int syncMessageRate) {
		this.syncMessageRate = syncMessageRate;
	}
	public int getSyncMessageTimeInterval() {
	    return syncMessageTimeInterval;
	}
	public void setSyncMessageTimeInterval(int syncMessageTimeInterval) {
	    this.syncMessageTimeInterval = syncMessageTimeInterval;
	}
	public int getAnnounceMessageRate() {
		return announceMessageRate;
	}

	public void setAnnounceMessageRate(int announceMessageRate) {
		this.announceMessageRate = announceMessageRate;
	}

	public int getUnicastTransmissionDuration() {
		return unicastTransmissionDuration;
	}

	public void setUnicastTransmissionDuration(int unicastTransmissionDuration) {
		this.unicastTransmissionDuration = unicastTransmissionDuration;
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

	public SSMQualityLevel getSSMQualityLevel(){
		return sSMQualityLevel;
	}
	
	public void setSSMQualityLevel(SSMQualityLevel qualityLevel){
		sSMQualityLevel = qualityLevel;
	}

	/**
	 * Scalar and state fields are copied by value, while the TOP master IP and SSM quality level
	 * are passed by reference, so the original and the copy share those objects. The active
	 * source, every item in both source lists, and the clock value list are duplicated.
	 */
	public Synchronization getCopy(){
		// The constructor picks a TOP master IP by BTS type, but the setter below overwrites it.
		// Both interface usage maps are not copied, so the copy keeps empty maps.
		Synchronization copyOfOriginal = new Synchronization();
		
		copyOfOriginal.setSsmState(getSsmState());
		copyOfOriginal.setSsmReceptionTimeOutValue(getSsmReceptionTimeOutValue());
		copyOfOriginal.setSyncMessageRate(getSyncMessageRate());
		copyOfOriginal.setSyncMessageTimeInterval(getSyncMessageTimeInterval());
		copyOfOriginal.setAnnounceMessageRate(getAnnounceMessageRate());
		copyOfOriginal.setUnicastTransmissionDuration(getUnicastTransmissionDuration());
		if (getDelayRequestMsgRate() != -9999) {
		    copyOfOriginal.setDelayRequestMsgRate(getDelayRequestMsgRate());
		}
		
		copyOfOriginal.setTopOperationState(getTopOperationState());
		copyOfOriginal.setTopMonitoringState(getTopMonitoringState());
		// The same IPAddress object ends up in both instances, so changing it in place affects the
		// original too.
		copyOfOriginal.setToPMasterIP(getToPMasterIP());

		copyOfOriginal.setSSMQualityLevel(getSSMQualityLevel());
		copyOfOriginal.setBtsSyncOutputFormat(getBtsSyncOutputFormat());
		copyOfOriginal.setTwoMHzClockOutputState(getTwoMHzClockOutputState());
		copyOfOriginal.setTimingHysMultiplier(getTimingHysMultiplier());
		
		// The active source is copied only when one is set, so a null active source stays null in
		// the copy.
		if(activeSource != null)
			copyOfOriginal.setActiveSource((getActiveSource()).copy());
		
		copyOfOriginal.setAvailableSources(getCopyOfAvailableSources());
		copyOfOriginal.setPrioritySyncSources(getCopyOfPrioritySources());
        copyOfOriginal.setTelecomProfile(getTelecomProfile()); 
        copyOfOriginal.setAcceptedClockValList(getCopyOfAcceptedClockValList());
        copyOfOriginal.setPtpDomainNumber(getPtpDomainNumber());

		return copyOfOriginal;
	}

        /**
         * Copies element by element into a new ArrayList; a null list becomes an empty list
         * instead of null.
         */
        private List<Integer> getCopyOfAcceptedClockValList() {      
          List<Integer> copyOfAcceptedClockValList = new ArrayList<Integer>();
          if (acceptedClockValList != null) { 
              for (int index = 0; index < acceptedClockValList.size(); index++)
              {
                  copyOfAcceptedClockValList.add(acceptedClockValList.get(index));
               }
          }
        return copyOfAcceptedClockValList;
    }

    /**
     * Each item is duplicated through its copy method, so edits to the copy's sources leave the
     * original untouched. A null list yields an empty list.
     */
    private List<SyncSourcesItem> getCopyOfAvailableSources() {
		List<SyncSourcesItem> copyOfAvailableSources = new ArrayList<SyncSourcesItem>();
		if (availableSources != null) {
			for(int index = 0; index < availableSources.size(); index++) { 
				SyncSourcesItem syncSourceItem = availableSources.get(index);
				copyOfAvailableSources.add(syncSourceItem.copy());
			}
        }
		return copyOfAvailableSources;
	}

	/**
	 * Keeps the original order, so priority lookups by ID give the same items in the copy.
	 */
	private List<SyncSourcesItem> getCopyOfPrioritySources() {
		List<SyncSourcesItem> copyOfPrioritySources = new ArrayList<SyncSourcesItem>();
		if (prioritySyncSources  != null) {
			for(int index = 0; index < prioritySyncSources.size(); index++) { 
				SyncSourcesItem syncSourceItem = prioritySyncSources.get(index);
				copyOfPrioritySources.add(syncSourceItem.copy());
			}
        }
		return copyOfPrioritySources;
	}

	/**
	 * Folds each listed field into the result with multiplier 31, using 0 for null references.
	 * Both usage maps are included. The telecom profile, accepted clock values and PTP domain
	 * number are not included.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((activeSource == null) ? 0 : activeSource.hashCode());
		result = prime * result + announceMessageRate;
		result = prime * result + ((availableSources == null) ? 0 : availableSources.hashCode());
		result = prime * result + ((btsSyncOutputFormat == null) ? 0 : btsSyncOutputFormat.hashCode());
		result = prime * result + delayRequestMsgRate;
		
		result = prime * result + ((ifUsageMap == null) ? 0 : ifUsageMap.hashCode());
		result = prime * result + ((ifUsageMapUpdate == null) ? 0 : ifUsageMapUpdate.hashCode());
		
		result = prime * result + ((prioritySyncSources == null) ? 0 : prioritySyncSources.hashCode());
		result = prime * result + ((sSMQualityLevel == null) ? 0 : sSMQualityLevel.hashCode());
		result = prime * result + ssmReceptionTimeOutValue;
		result = prime * result + ((ssmState == null) ? 0 : ssmState.hashCode());
		result = prime * result + syncMessageRate;
		result = prime * result + syncMessageTimeInterval;
		result = prime * result + timingHysMultiplier;
		result = prime * result + ((toPMasterIP == null) ? 0 : toPMasterIP.hashCode());
		result = prime * result + ((topMonitoringState == null) ? 0 : topMonitoringState.hashCode());
		result = prime * result + ((topOperationState == null) ? 0 : topOperationState.hashCode());
		result = prime * result + ((twoMHzClockOutputState == null) ? 0 : twoMHzClockOutputState.hashCode());
		result = prime * result + unicastTransmissionDuration;
		return result;
	}

	/**
	 * Returns true only when obj is a SynchronizationUIData and every group matches: optional
	 * parameters, TOP master IP, output format, 2 MHz clock state, and sources at priorities 1 to
	 * 4. All checks run, even after one has failed.
	 */
	@Override
	public boolean equals(Object obj) {
		SynchronizationUIData synchUIData = null;
		if (obj instanceof SynchronizationUIData) {
 			synchUIData = (SynchronizationUIData)obj;
 			boolean equivalence = true;
		
			if (!checkForOptionalParametersEquality(synchUIData)) {
				equivalence = false;
			}
			
			if (!checkForTopIpAddressEquality(synchUIData)) {
				equivalence = false;
			}

			if (!btsSyncOutputFormat.equals(synchUIData.getBtsSyncOutputFormat())) {
				equivalence = false;
			}

			// The two states are compared by their text form, so both must be non-null.
			if (!twoMHzClockOutputState.toString().equals(synchUIData.getTwoMHzClockOutputState().toString()))
			{
				equivalence = false;
			}

			List<SyncSourcesItem> sourcePriorityList = prioritySyncSources; 
			List<SyncSourcesItem> destinationPriorityList = synchUIData.getPrioritySyncSources();
		
			if (!checkForPriorityListEquality(sourcePriorityList, destinationPriorityList)) {
				equivalence = false;
			}
			
			return equivalence;
		}
		
		return false;
	}

	/**
	 * Returns true only when at least one optional parameter differs while the TOP IP, output
	 * format, 2 MHz clock state and priority sources all match. For example, a different sync
	 * message rate alone gives true, and the same rate change plus a different TOP IP gives false.
	 */
	public boolean isOnlyOptionalParametersChange(Synchronization sync) {
		boolean isChange = false;
		// Turns sync into the UI form so the same checkers that equals uses can compare it with
		// this model.
		SynchronizationUIData synchUIData = new SynchronizationUIData();
		synchUIData.setAll( sync );
		
		//Check the optional parameters
		if (!checkForOptionalParametersEquality(synchUIData)) {
			// A change is assumed here, and any mismatch in the checks below cancels it, because
			// the change is then no longer only optional.
			isChange = true;
			
			//Check for Top IP address 
			if (!checkForTopIpAddressEquality(synchUIData)) {
				isChange = false;
			}
			
			//check for other parameters
			if (!btsSyncOutputFormat.equals(synchUIData.getBtsSyncOutputFormat())) {
				isChange = false;
			}

			if (!twoMHzClockOutputState.toString().equals(synchUIData.getTwoMHzClockOutputState().toString())) {
				isChange = false;
			}

			List<SyncSourcesItem> sourcePriorityList = prioritySyncSources; 
			List<SyncSourcesItem> destinationPriorityList = synchUIData.getPrioritySyncSources();
		
			if (!checkForPriorityListEquality(sourcePriorityList, destinationPriorityList)) {
				isChange = false;
			}
		}
		return isChange;
	}
	
	/**
	 * Two null addresses count as equal; a null and a non-null address are unequal; otherwise
	 * IPAddress.equals decides.
	 */
	private boolean checkForTopIpAddressEquality(SynchronizationUIData synchUIData) {
		boolean equivalence = true;
		if (toPMasterIP == null && synchUIData.getToPMasterIP() != null) {
			equivalence = false;	
		} else if (toPMasterIP != null && synchUIData.getToPMasterIP() == null)  {
			equivalence = false;	
		} else if (toPMasterIP != null && synchUIData.getToPMasterIP() != null) {
			if (!toPMasterIP.equals(synchUIData.getToPMasterIP())) {
			    equivalence = false;	
			}
		}
		return equivalence;
	}

	/**
	 * For each priority ID from 1 to 4, finds the matching item in each list. The lists are
	 * unequal if only one list has that ID or if isEqual fails for the pair. Items with other IDs,
	 * and the order of the lists, are ignored.
	 */
	private boolean checkForPriorityListEquality(List<SyncSourcesItem> sourcePriorityList, List<SyncSourcesItem> destinationPriorityList) {

		boolean equivalence = true;
		
		// The loop does not stop at the first mismatch, so every priority lookup runs and logs.
		for (int priorityId = 1; priorityId <= 4; priorityId++) {
			SyncSourcesItem sourceSyncItem      = getSynchSourceItem(priorityId, sourcePriorityList);		
			SyncSourcesItem destinationSyncItem = getSynchSourceItem(priorityId, destinationPriorityList);
		
			//now compare
			
			//Null checks
			if (sourceSyncItem == null && destinationSyncItem != null) {
				equivalence = false;
			} else if (sourceSyncItem != null && destinationSyncItem == null) {
				equivalence = false;
			} else if (sourceSyncItem != null && destinationSyncItem != null) {
				//Sync source check
				if (!sourceSyncItem.isEqual(destinationSyncItem)) {
					equivalence = false;
				}	
			}
		}
		return equivalence;
	}

	/**
	 * Returns false if any optional field differs. The int fields are compared as decimal text
	 * with the UI strings, the states are compared by toString, and the hysteresis multiplier and
	 * PTP domain are compared as ints.
	 */
	private boolean checkForOptionalParametersEquality( SynchronizationUIData synchUIData ) {
		boolean equivalence = true;

		// Example: a rate of 16 becomes "16" and matches "16", but it does not match "016" or "
		// 16", because no parsing takes place.
		if ( !Integer.valueOf(syncMessageRate).toString().equals(synchUIData.getSyncMessageRate())) {
			equivalence = false;
		}

		if ( !Integer.valueOf(syncMessageTimeInterval).toString().equals(synchUIData.getSyncMessageTimeInterval())) {
            equivalence = false;
        }
		if ( !Integer.valueOf(announceMessageRate).toString().equals(synchUIData.getAnnounceMessageRate())) {
			equivalence = false;
		}

		if ( !Integer.valueOf(unicastTransmissionDuration).toString().equals(synchUIData.getUnicastTransmissionDuration())) {
			equivalence = false;
		}

		if ( !Integer.valueOf(delayRequestMsgRate).toString().equals(synchUIData.getDelayRequestMsgRate())) {
			equivalence = false;
		}
		
		if ( !Integer.valueOf(ssmReceptionTimeOutValue).toString().equals(synchUIData.getSsmReceptionTimeOutValue())) {
			equivalence = false;
		}

		// topOperationState, topMonitoringState and ssmState, and the matching UI values, must be
		// non-null, because toString is called on each.
		if (!topOperationState.toString().equals(synchUIData.getTopOperationState().toString())) {
			equivalence = false;
		}

		if (!topMonitoringState.toString().equals(synchUIData.getTopMonitoringState().toString())) {
			equivalence = false;
		}

		if (!ssmState.toString().equals(synchUIData.getSsmState().toString())) {
			equivalence = false;
		}

        if (timingHysMultiplier != synchUIData.getTimingHysMultiplier()) {
            equivalence = false;
        }
        
        // Compared with equals, so telecomProfile must be non-null.
        if (!telecomProfile.equals(synchUIData.getTelecomProfile())) {
            equivalence = false;
        }
        
        if (!checkAccClockValEquality(synchUIData)) {
            equivalence = false;
        }
		
        // The PTP domain number is compared as an int with the UI's domain number.
        if (getPtpDomainNumber() != synchUIData.getPtpDomainNo()) {
            equivalence = false;
        }
        
		return equivalence;
	}

    /**
     * Parses the UI clock value text into an Integer list and compares it in order with this
     * model's list. A NumberFormatException is logged and counts as unequal.
     */
    private boolean checkAccClockValEquality(SynchronizationUIData synchUIData) {
        boolean accClockValEqual = false;
        try {
            accClockValEqual = getAcceptedClockValList().equals(TransmissionUtilities.getIntegerList(synchUIData.getAcceptedClockVal()));
        } catch (NumberFormatException ex) {
            EMLogger.logWarning("NumberFormatException while checking clock value", ex);
        }
        return accClockValEqual;
    }

	/**
	 * Returns the first item whose priority ID matches, or null when the ID equals the invalid
	 * constant, when the list is null, or when no item matches. Each call and each non-matching
	 * item is logged.
	 */
	private SyncSourcesItem getSynchSourceItem(int priorityID, List<SyncSourcesItem> syncPriorityList) {
		List<SyncSourcesItem> priorityList = syncPriorityList;

		EMLogger.logInfo("Get synch source item with priority: " + priorityID);
		SyncSourcesItem synchSource = null;

		// The invalid-integer constant marks an unassigned priority, so no lookup is done for it.
		if (EMCommissioningConstants.SCF_INVALID_INT.getEMCommissioningConstantsVal() != priorityID) {
			if (priorityList != null) {
				for (int count = 0; count < priorityList.size(); count++) {
					SyncSourcesItem tempSyncSource = priorityList.get(count);
					if (priorityID == tempSyncSource.getPriorityID()) {
						synchSource = tempSyncSource;
						break;	
					} else {
						EMLogger.logInfo("getSynchSourceItem::Priority ID not matched");
					}
				}
			} else {
				EMLogger.logError("Priority list is null. Null will be returned");
			}
		} else {
			EMLogger.logError("Priority ID is invalid. Null will be returned");
		}	 
		
		return synchSource;
	}
	
	
	/**
	 * Records the source's icon state under ifCount only when 8 < ifCount < lastIfIndex, that is 9
	 * to 16 on GF hardware and 9 to 12 otherwise. Other indices are dropped silently, and
	 * syncSourcesItem is read only inside the window.
	 */
	public void setIFUsage( int ifCount , SyncSourcesItem syncSourcesItem){
        int lastIfIndex = 0;
	    if(BTSName.isGF()){
             lastIfIndex=17;
	    }else {
	        lastIfIndex=13;
	    }
        // Example: with the limit 13, ifCount 12 is stored and 13 is dropped, while on GF hardware
        // 13 is stored and 17 is dropped.
        if(ifCount < lastIfIndex && ifCount > 8){
            ifUsageMap.put(ifCount,syncSourcesItem.getIconState());
	    }
        
	}
	
	public HashMap<Integer , Integer > getIfUsageMap(){
	    return ifUsageMap;
	}

    public void setIfUsage(HashMap<Integer, Integer> ifUsage) {
        this.ifUsageMap = ifUsage;
    }
	
    // Adds or removes the SyncE source on interface 3 depending on whether SFP is selected
    public void checkForEIF3() {
        
        // Finds the index of the first SyncE source on interface 3 in each list; -1 means the list
        // has none.
        int eif3AvailPosition = -1;
        int pos = 0;
        for (SyncSourcesItem item : availableSources) {
            if (item.getSyncType() == SynchType.TYPE_SYNC_E) {
                if (item.getInterface().getInt() == 3) {
                    eif3AvailPosition = pos;
                    break;
                }
            }
            pos++;
        }
        int eif3PrioPosition = -1;
        pos = 0;
        for (SyncSourcesItem item : prioritySyncSources) {
            if (item.getSyncType() == SynchType.TYPE_SYNC_E) {
                if (item.getInterface().getInt() == 3) {
                    eif3PrioPosition = pos;
                    break;
                }
            }
            pos++;
        }
        
        // With SFP selected, a new interface-3 SyncE source is appended to the available list only
        // when neither list holds one, so the source is never listed twice.
        if (HwVariant.sfpSelected) {
            if ((eif3AvailPosition < 0) && (eif3PrioPosition < 0)) {
                availableSources.add(SynchronizationModel.createSYNCESourcesItem3());
            }
        } else {
            if (eif3AvailPosition >= 0) {
                // Removal uses the int index, and it removes only the first match found in each
                // list.
                availableSources.remove(eif3AvailPosition);
            }
            if (eif3PrioPosition >= 0) {
                prioritySyncSources.remove(eif3PrioPosition);
            }
        }
        
    }
	
}
