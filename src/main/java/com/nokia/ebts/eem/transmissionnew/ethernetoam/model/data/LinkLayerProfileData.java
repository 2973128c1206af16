/*
 * Models one link OAM profile: its id and name, an active-mode flag, PDU counter, timers, loopback
 * frame rate, event settings and three threshold/window pairs for error-frame events. Values start
 * from setDefaultValues and change through setters or through fromMO, which copies an OAMPRFmo.
 * isValid checks every value against fixed ranges, and toMO writes the values into a new OAMPRFmo
 * marked CREATE. setId also fills an empty name, so calling setId before or after setName decides
 * which name survives.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EventSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;

public class LinkLayerProfileData implements LinkLayerDataInterface{
	
	private boolean linkLayerMode;
	private int id;
	private String name;
	private int pduCounter;
	private int localLostLinkTimer;
	private int remoteLBTimer;
	private int remoteLBFrameRate;
	private boolean eventSupport;
	private int criticalAlarmClearanceDelay;
	private int maxRepetitionNumber;
	
	private long errorFrameEvThreshold;
	private long errorFrameEvInterval;
	
	private long errorFramePeriodThreshhold;
	private long errorFramePeriodInterval;
	
	private int errorFrameSecondThreshhold;
	private int errorFrameSecondInterval;
	
	/**
	 * A name passes only if it is non-empty and every char lies in 0x20..0x7F, that is printable
	 * ASCII or DEL; "Profile 1" passes, while "" or a name containing a tab or an accented letter
	 * fails.
	 */
	public static boolean isValidName(String profileName){
		if(profileName == null || profileName.length() < 1)
			return false;
		for (int i = 0; i < profileName.length(); i++){
			char chkChar = profileName.charAt(i);
			if ( ( chkChar < 0x20 ) || ( chkChar > 0x7F ) ){
				return false;
			}
		}
		return true;
	}
	
	public LinkLayerProfileData() {
		super();
		setDefaultValues();		
	}
	
	/**
	 * Every default lies inside the range isValid checks except id 0 and the empty name, so a new
	 * profile is invalid until setId is called with a positive id, which also sets a name such as
	 * "Profile 1".
	 */
	@Override
	public void setDefaultValues() {
		linkLayerMode = false;
		id = 0;
		name = "";
		pduCounter = 10;
		localLostLinkTimer = 5;
		remoteLBTimer = 10;
		remoteLBFrameRate = 1;
		eventSupport = true;
		maxRepetitionNumber = 2;
		criticalAlarmClearanceDelay = 3;
		
		errorFrameEvThreshold = 1;
		errorFrameEvInterval = 1;
		
		errorFramePeriodThreshhold = 1;
		errorFramePeriodInterval = 1;
		
		errorFrameSecondThreshhold = 1;
		errorFrameSecondInterval = 60;
	}
		
	/**
	 * All conditions must hold at once. The 0xFFFFFFFFL limits keep the long thresholds and the
	 * period window within unsigned 32-bit range. Example: remoteLBTimer 5 fails because the
	 * minimum is 10, and errorFrameSecondInterval 60 passes the 10..900 check.
	 */
	@Override
	public boolean isValid(){
		return getId() > 0 && 
			   (pduCounter >= 1 && pduCounter <= 10) &&
			   (localLostLinkTimer >= 2 && localLostLinkTimer <= 10) &&
			   (remoteLBTimer >= 10 && remoteLBTimer <= 300) &&
			   (remoteLBFrameRate >= 0 && remoteLBFrameRate <= 6500) &&
			   name != null &&
			   isValidName(name)&&
			   (criticalAlarmClearanceDelay >= 1 && criticalAlarmClearanceDelay <= 10) &&
			   (maxRepetitionNumber >= 1 && maxRepetitionNumber <= 4) &&
			   (errorFrameEvThreshold >= 0 && errorFrameEvThreshold <= 0xFFFFFFFFL) && 
			   (errorFrameEvInterval >= 1 && errorFrameEvInterval <= 60) &&
			   (errorFramePeriodThreshhold >= 0 && errorFramePeriodThreshhold <= 0xFFFFFFFFL) &&
			   (errorFramePeriodInterval >= 1 && errorFramePeriodInterval <= 0xFFFFFFFFL) &&
			   (errorFrameSecondThreshhold >= 0 && errorFrameSecondThreshhold <=  65535) &&
			   (errorFrameSecondInterval >= 10 && errorFrameSecondInterval <= 900);
		
	}

	/**
	 * Falls back to a single space when the name is null or empty, so the text shown for a profile
	 * is never empty.
	 */
	public String toString(){
		return getName() != null && !"".equals(getName()) ? getName() : " ";
	}

	public int getId() {
		return id;
	}

	/**
	 * Only a null or empty name is replaced: setId(3) on a new profile gives "Profile 3", and a
	 * later setId(4) keeps "Profile 3". fromMO calls setName after setId, so the name from the MO
	 * replaces the generated one.
	 */
	public void setId(int id) {
		this.id = id;
		if (name == null || name.length() == 0){
			name = "Profile " + id;
		}
	}

	public boolean isLinkLayerMode() {
		return linkLayerMode;
	}

	public void setLinkLayerMode(boolean linkLayerMode) {
		this.linkLayerMode = linkLayerMode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPduCounter() {
		return pduCounter;
	}

	public void setPduCounter(int pduCounter) {
		this.pduCounter = pduCounter;
	}

	public int getLocalLostLinkTimer() {
		return localLostLinkTimer;
	}

	public void setLocalLostLinkTimer(int localLostLinkTimer) {
		this.localLostLinkTimer = localLostLinkTimer;
	}

	public int getRemoteLBTimer() {
		return remoteLBTimer;
	}
	/**
	 * Converts seconds to milliseconds; the 1000L literal makes the multiplication run in long,
	 * e.g. 300 becomes 300000.
	 */
	public long getRemoteLBTimerMilisecond(){
		return getRemoteLBTimer() * 1000L;
	}

	public void setRemoteLBTimer(int remoteLBTimer) {
		this.remoteLBTimer = remoteLBTimer;
	}

	public int getRemoteLBFrameRate() {
		return remoteLBFrameRate;
	}

	public void setRemoteLBFrameRate(int remoteLBFrameRate) {
		this.remoteLBFrameRate = remoteLBFrameRate;
	}

	public boolean isEventSupport() {
		return eventSupport;
	}

	public void setEventSupport(boolean eventSupport) {
		this.eventSupport = eventSupport;
	}

	public int getCriticalAlarmClearanceDelay() {
		return criticalAlarmClearanceDelay;
	}

	public void setCriticalAlarmClearanceDelay(int criticalAlarmClearanceDelay) {
		this.criticalAlarmClearanceDelay = criticalAlarmClearanceDelay;
	}

	public int getMaxRepetitionNumber() {
		return maxRepetitionNumber;
	}

	public void setMaxRepetitionNumber(int maxRepetitionNumber) {
		this.maxRepetitionNumber = maxRepetitionNumber;
	}

	public long getErrorFrameEvThreshold() {
		return errorFrameEvThreshold;
	}

	public void setErrorFrameEvThreshold(long errorFrameEvThreshold) {
		this.errorFrameEvThreshold = errorFrameEvThreshold;
	}

	public long getErrorFrameEvInterval() {
		return errorFrameEvInterval;
	}

	public void setErrorFrameEvInterval(long errorFrameEvInterval) {
		this.errorFrameEvInterval = errorFrameEvInterval;
	}

	public long getErrorFramePeriodThreshhold() {
		return errorFramePeriodThreshhold;
	}

	public void setErrorFramePeriodThreshhold(long errorFramePeriodThreshhold) {
		this.errorFramePeriodThreshhold = errorFramePeriodThreshhold;
	}

	public long getErrorFramePeriodInterval() {
		return errorFramePeriodInterval;
	}

	public void setErrorFramePeriodInterval(long errorFramePeriodInterval) {
		this.errorFramePeriodInterval = errorFramePeriodInterval;
	}

	public int getErrorFrameSecondThreshhold() {
		return errorFrameSecondThreshhold;
	}

	public void setErrorFrameSecondThreshhold(int errorFrameSecondThreshhold) {
		this.errorFrameSecondThreshhold = errorFrameSecondThreshhold;
	}

	public int getErrorFrameSecondInterval() {
		return errorFrameSecondInterval;
	}

	public void setErrorFrameSecondInterval(int errorFrameSecondInterval) {
		this.errorFrameSecondInterval = errorFrameSecondInterval;
	}

	/**
	 * The new MO is marked CREATE and named by the id as a string, and the two booleans become the
	 * MO's TRUE/FALSE enum constants. The values are copied without being checked, so callers
	 * should check isValid first.
	 */
	public OAMPRFmo toMO() {
		OAMPRFmo mo = TransmissionUtilities.getNewOAMPRFMo(MoAttributeTagOperationValueType.CREATE, String.valueOf(getId()));
		
		mo.setLinkOAMProfileName(getName());
		mo.setActiveMode(isLinkLayerMode() ? ActiveModeEnum.TRUE : ActiveModeEnum.FALSE);
		mo.setOamPDUCounter(getPduCounter());
		mo.setLinkLostTime(getLocalLostLinkTimer());
		mo.setLoopBackTime(getRemoteLBTimer());
		mo.setTestFrameRate(getRemoteLBFrameRate());
		mo.setEventSupport(isEventSupport() ? EventSupportEnum.TRUE : EventSupportEnum.FALSE);
		mo.setAlarmClearanceDelay(getCriticalAlarmClearanceDelay());
		mo.setEventRepetition(getMaxRepetitionNumber());
		mo.setEfEventThreshold(getErrorFrameEvThreshold());
		// The interval is held as a long but the MO takes an int; within the 1..60 range isValid
		// accepts, the cast keeps the value unchanged.
		mo.setEfEventWindow((int)getErrorFrameEvInterval());
		mo.setEfpEventThreshold(getErrorFramePeriodThreshhold());
		mo.setEfpEventWindow(getErrorFramePeriodInterval());
		// Converting the int to a string and parsing it back yields the same int, e.g. 65535 stays
		// 65535.
		mo.setEfssEventThreshold(Integer.parseInt(getErrorFrameSecondThreshhold() + ""));
		mo.setEfssEventWindow(getErrorFrameSecondInterval());
				
		return mo;
	}

	/**
	 * The id is parsed from the text after the last '-' in the MO's distinguished name, so a name
	 * ending in "-3" gives id 3. A name without '-' is parsed whole, and a suffix that is not a
	 * number throws NumberFormatException.
	 */
	public static LinkLayerProfileData fromMO(OAMPRFmo mo) {
		EMLogger.logMethodEntry();
		
		LinkLayerProfileData profile = new LinkLayerProfileData();
		
		profile.setId(Integer.valueOf(mo.getMyDistNameAtrb().substring(mo.getMyDistNameAtrb().lastIndexOf("-")+1)));
		profile.setName(mo.getLinkOAMProfileName());
		// The enum's toString is parsed with Boolean.valueOf, so only text equal to "true",
		// ignoring case, yields true; any other text yields false.
		profile.setLinkLayerMode(Boolean.valueOf(mo.getActiveMode().toString()));
		profile.setPduCounter(mo.getOamPDUCounter());
		profile.setLocalLostLinkTimer(mo.getLinkLostTime());
		profile.setRemoteLBTimer(mo.getLoopBackTime());
		profile.setRemoteLBFrameRate(mo.getTestFrameRate());
		profile.setEventSupport(Boolean.valueOf(mo.getEventSupport().toString()));
		profile.setCriticalAlarmClearanceDelay(mo.getAlarmClearanceDelay());
		profile.setMaxRepetitionNumber(mo.getEventRepetition());
		profile.setErrorFrameEvThreshold(mo.getEfEventThreshold());
		// intValue narrows the MO's window value to an int, which is then widened back into the
		// long field.
		profile.setErrorFrameEvInterval(mo.getEfEventWindow().intValue());		
		profile.setErrorFramePeriodThreshhold(mo.getEfpEventThreshold());		
		profile.setErrorFramePeriodInterval(mo.getEfpEventWindow());
		profile.setErrorFrameSecondThreshhold(mo.getEfssEventThreshold());
		profile.setErrorFrameSecondInterval(mo.getEfssEventWindow());
		
	
		EMLogger.logMethodExit();
		return profile;
	}

	

}
