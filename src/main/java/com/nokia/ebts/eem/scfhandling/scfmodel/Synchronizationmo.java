/*
 * Holds the synchronization configuration: the sync source and MCB/LCB item lists, the 2 MHz clock
 * output, and the top* and ssm* message settings. The constructor fills defaults that depend on
 * BTSName, MIVCheckUtility and ModeType. setToPSyncEdata overwrites the message and state fields
 * from a ToPSyncEdataModel and reads extra fields only from the ToPSyncEdataModelEX5_1 subtype.
 * copy() starts from super.clone() and then deep-copies both item lists through each item's own
 * copy(), while the other fields are set to the same values and references.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.util.ArrayList;

/**
 * Sync Source Managed Object
 * 
 */
public class Synchronizationmo extends Attribute implements Cloneable {

	/**
	 * Raw list; copySyncItemList casts every element to SyncSourcesItem, so only those may be
	 * stored here. The MCB/LCB list below is cast to MCBLCBSourceItem in the same way.
	 */
	private ArrayList syncSourceItemList;	
	private ArrayList mCBLCBItemList;
	private TwoMHzClockOutputEnum twoMHzClockOutput;

	private State ssmState;
	private int ssmRTO;
	private int syncMsgRate;
	private int syncMsgInterval;
	private int annouceMsgRate;
	private int unicastTransmissionTime;
	private State topState;
	private IPAddress unicastMasterIpAddress;
	private State topMonitoring;
	private int delayRequestMsgRate;
	private String ieeeTelecomProfile;
	private ArrayList<Integer> acceptedClockClassesList;
	/**
	 * Null until setTopDomainNumber or the profile branch of setToPSyncEdata sets it.
	 */
	private Integer topDomainNumber;



	public Synchronizationmo() {
		// Both lists start null; the copy methods treat null as empty and return a new empty list.
		syncSourceItemList = null;
		mCBLCBItemList = null;
		twoMHzClockOutput = TwoMHzClockOutputEnum.DISABLED;
		ssmState = State.DISABLED;
		ssmRTO = 5;
		syncMsgRate = 16;
		syncMsgInterval = 2;
		annouceMsgRate = 2;
		unicastTransmissionTime = 300;
		topState = State.DISABLED;
		topMonitoring = State.DISABLED;
		// The value is -9999 when isMIVLessThanEX5_1 returns true, and 128 otherwise.
		delayRequestMsgRate = ( new MIVCheckUtility().isMIVLessThanEX5_1()) ? -9999 : 128;
		// The GF check runs after this one, so a GF node always ends with topMonitoring disabled
		// even if FC enabled it.
		if(BTSName.isFC()){
			topMonitoring = State.ENABLED;
		}
		if(BTSName.isGF()){
			setDefaultVersion("GF1.0");
			topMonitoring = State.DISABLED;
			}else{
			setDefaultVersion("EX4.1");
			}
		// The master address gets a value only on GF or FC nodes in PAoPSN or PAoTDM mode;
		// otherwise it stays null.
		if(BTSName.isGF() || BTSName.isFC()){
			//For PAoTDM and PAoPSN unicastMasterIpAddress will have value
			if(ModeType.currentModeType() == ModeType.PAoPSNMode
					|| ModeType.currentModeType() == ModeType.PAoTDMMode){
				this.unicastMasterIpAddress = new IPAddress("0.0.0.0");
			}
			EMLogger.logMethodExit();
		}
	}
	


	public String getIeeeTelecomProfile() {
		return ieeeTelecomProfile;
	}

	public void setIeeeTelecomProfile(String ieeeTelecomProfile) {
		this.ieeeTelecomProfile = ieeeTelecomProfile;
	}
	

	public ArrayList<Integer> getAcceptedClockClassesList() {
		return acceptedClockClassesList;
	}

	public void setAcceptedClockClassesList(
			ArrayList<Integer> acceptedClockClassesList) {
		this.acceptedClockClassesList = acceptedClockClassesList;
	}

	public int getDelayRequestMsgRate() {
		return delayRequestMsgRate;
	}

	public void setDelayRequestMsgRate(int delayRequestMsgRate) {
		EMLogger.logMethodEntry();
		this.delayRequestMsgRate = delayRequestMsgRate;
		EMLogger.logMethodExit();
	}

	/**
	 * this method gives sync source item list
	 * 
	 * @return ArrayList
	 */
	public ArrayList getSyncSourceItemList() {
		// Returns the stored list itself, so changes made by the caller change this object.
		return syncSourceItemList;
	}
	
	/**
	 * This method returns MCBLCB source item list
	 * @return ArrayList
	 */
	public ArrayList getMCBLCBSourceItemList() {
		return mCBLCBItemList;
	}

	/**
	 * this method sets sync source item list
	 * 
	 * @param syncSourceItemList
	 * 
	 */
	public void setSyncSourceItemList(ArrayList syncSourceItemList) {
		EMLogger.logMethodEntry();
		this.syncSourceItemList = syncSourceItemList;
		EMLogger.logMethodExit();
	}
	
	/**
	 * this method set MCBLCBItem list.
	 * @param mcblcbItemList
	 */
	public void setMCBLCBSourceItemList(ArrayList mcblcbItemList){
		EMLogger.logMethodEntry();
		this.mCBLCBItemList = mcblcbItemList;
		EMLogger.logMethodExit();
	}

	public Synchronizationmo copy(){
		EMLogger.logMethodEntry();
		Synchronizationmo copySynchMo = null;
		try {
			// super.clone already copies the fields, so the setters below reassign the same
			// values; the two item lists are the exception and are replaced by deep copies, so
			// editing items in the copy leaves the original unchanged.
			copySynchMo = (Synchronizationmo) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logError("Cloning not supported for Synchronizationmo class.", e);
		}
		copySynchMo.setSyncSourceItemList(this.copySyncItemList());
		copySynchMo.setMCBLCBSourceItemList(this.copyMCBLCBItemList());
		copySynchMo.setMyClassAtrb(this.getMyClassAtrb());
		copySynchMo.setMyTwoMHzClockOutput(this.getMyTwoMHzClockOutput());
		copySynchMo.setMyDistNameAtrb(this.getMyDistNameAtrb());
		copySynchMo.setMyIdAtrb(this.getMyIdAtrb());
		copySynchMo.setMyOperationAtrb(this.getMyOperationAtrb());
		copySynchMo.setMyTimestampAtrb(this.getMyTimestampAtrb());
		copySynchMo.setMyVendorAtrb(this.getMyVendorAtrb());
		copySynchMo.setSsmState(this.getSsmState());
		copySynchMo.setSsmRTO(this.getSsmRTO());
		copySynchMo.setSyncMsgRate(this.getSyncMsgRate());
		copySynchMo.setSyncMsgInterval(this.getSyncMsgInterval());
		copySynchMo.setAnnouceMsgRate(this.getAnnouceMsgRate());
		copySynchMo.setUnicastTransmissionTime(this.getUnicastTransmissionTime());
		copySynchMo.setDelayRequestMsgRate(this.getDelayRequestMsgRate());
		copySynchMo.setTopState(this.getTopState());
		copySynchMo.setTopMonitoring(this.getTopMonitoring());
		// The IP address and the accepted clock classes list are shared with the original by
		// reference.
		copySynchMo.setUnicastMasterIpAddress(this.getUnicastMasterIpAddress());
		copySynchMo.setAcceptedClockClassesList(this.getAcceptedClockClassesList());
		copySynchMo.setIeeeTelecomProfile(this.getIeeeTelecomProfile());
		copySynchMo.setTopDomainNumber(this.getTopDomainNumber());
		EMLogger.logMethodExit();


		return copySynchMo;
	}

	public ArrayList copySyncItemList() {
		EMLogger.logMethodEntry();
		ArrayList copySyncItemList = new ArrayList();
		if(syncSourceItemList !=null){
			for(int i= 0; i<syncSourceItemList.size(); i++){
				// add(i, ...) keeps the original order; an element that is not a SyncSourcesItem
				// throws ClassCastException.
				copySyncItemList.add(i, ((SyncSourcesItem)syncSourceItemList.get(i)).copy());
			}
		}
		EMLogger.logMethodExit();
		return copySyncItemList;
	}
		
	/**
	 * this method performs deep copy of MCBLCB Item List.
	 * @return ArrayList
	 */
	public ArrayList copyMCBLCBItemList(){
		EMLogger.logMethodEntry();
		ArrayList copyMCBLCBItemList = new ArrayList();
		if(mCBLCBItemList !=null){
			for(int i = 0; i<mCBLCBItemList.size(); i++){
				copyMCBLCBItemList.add(i,((MCBLCBSourceItem)mCBLCBItemList.get(i)).copy()); 
			}
		}
		EMLogger.logMethodExit();
		return copyMCBLCBItemList;
	}	

	/**
	 * Same field as getMCBLCBSourceItemList; the setter below also replaces that field.
	 */
	public ArrayList getMyMCBLCBItemList() {
		return mCBLCBItemList;
	}

	public void setMyMCBLCBItemList(ArrayList myMCBLCBItemList) {
		this.mCBLCBItemList = myMCBLCBItemList;
	}
	
	/**
	 * @return the twoMHzClockOutput
	 */
	public TwoMHzClockOutputEnum getMyTwoMHzClockOutput() {
		return twoMHzClockOutput;
	}
	
	/**
	 * Alias of getMyTwoMHzClockOutput.
	 */
	public TwoMHzClockOutputEnum getTwoMHzClockOutput() {
		return getMyTwoMHzClockOutput();
	}

	/**
	 * @param myTwoMHzClockOutput the twoMHzClockOutput to set
	 */
	public void setMyTwoMHzClockOutput(TwoMHzClockOutputEnum myTwoMHzClockOutput) {
		this.twoMHzClockOutput = myTwoMHzClockOutput;
	}

	public int getSsmRTO() {
		return ssmRTO;
	}

	public void setSsmRTO(int ssmRTO) {
		this.ssmRTO = ssmRTO;
	}

	public int getSyncMsgRate() {
		return syncMsgRate;
	}

	public void setSyncMsgRate(int syncMsgRate) {
		this.syncMsgRate = syncMsgRate;
	}

	public int getSyncMsgInterval() {
		return syncMsgInterval;
	}

	public void setSyncMsgInterval(int syncMsgInterval) {
		this.syncMsgInterval = syncMsgInterval;
	}

	public int getAnnouceMsgRate() {
		return annouceMsgRate;
	}

	public void setAnnouceMsgRate(int announceMsgRate) {
		this.annouceMsgRate = announceMsgRate;
	}

	public int getUnicastTransmissionTime() {
		return unicastTransmissionTime;
	}

	public void setUnicastTransmissionTime(int unicastTransmissionTime) {
		this.unicastTransmissionTime = unicastTransmissionTime;
	}

	public IPAddress getUnicastMasterIpAddress() {
		return unicastMasterIpAddress;
	}

	public void setUnicastMasterIpAddress(IPAddress unicastMasterIpAddress) {
		this.unicastMasterIpAddress = unicastMasterIpAddress;
	}

	public State getSsmState() {
		return ssmState;
	}

	public void setSsmState(State ssmState) {
		this.ssmState = ssmState;
	}

	public State getTopState() {
		return topState;
	}

	public void setTopState(State topState) {
		this.topState = topState;
	}

	public State getTopMonitoring() {
		return topMonitoring;
	}

	public void setTopMonitoring(State topMonitoring) {
		this.topMonitoring = topMonitoring;
	}

	/**
	 * This Method is used for Top parameters configuration for each table
	 * element.
	 * 
	 * @param topSyncEdata
	 */
	public void setToPSyncEdata(ToPSyncEdataModel topSyncEdata) {
		// A null model leaves every field unchanged.
		if(null != topSyncEdata){
		this.topState = topSyncEdata.getTopOperationState();
		this.syncMsgRate = topSyncEdata.getSyncMessageRate();
		this.syncMsgInterval = topSyncEdata.getSyncMessageTimeInterval();
		this.annouceMsgRate = topSyncEdata.getAnnounceMessageRate();
		this.unicastTransmissionTime = topSyncEdata
				.getUnicastTransmissionDuration();
		this.topMonitoring = topSyncEdata.getTopMonitoringState();
		this.ssmState = topSyncEdata.getSsmState();
		this.ssmRTO = topSyncEdata.getSsmReceptionTimeOutValue();
		this.unicastMasterIpAddress = topSyncEdata.getToPMasterIP();			
		// delayRequestMsgRate is taken only from EX5_1 models and only when the node is neither GF
		// nor FC; otherwise the previous value is kept.
		if(topSyncEdata instanceof ToPSyncEdataModelEX5_1){ 
			if(!BTSName.isGF() && !BTSName.isFC()){
				delayRequestMsgRate= ((ToPSyncEdataModelEX5_1)topSyncEdata).getDelayRequestMsgRate();
			}
		}
		
		// Profile fields need both an EX5_1 model and the feature flag. The profile is stored by
		// its enum name(), and the accepted classes are copied into a new list, so later changes
		// to the model's list do not reach this object.
		if(topSyncEdata instanceof ToPSyncEdataModelEX5_1 && InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PROFILE_SELECTION_FEATURE_SUPPORTED)){
			setIeeeTelecomProfile(((ToPSyncEdataModelEX5_1)topSyncEdata).getTelecomProfile().name());
			setAcceptedClockClassesList(new ArrayList(((ToPSyncEdataModelEX5_1)topSyncEdata).getAcceptedClockValList()));
			setTopDomainNumber(((ToPSyncEdataModelEX5_1)topSyncEdata).getPtpDomainNo());
		}
		}
	
	}	
	

	public Integer getTopDomainNumber() {
		return topDomainNumber;
	}

	public void setTopDomainNumber(Integer topDomainNumber) {
		this.topDomainNumber = topDomainNumber;
	}

}
