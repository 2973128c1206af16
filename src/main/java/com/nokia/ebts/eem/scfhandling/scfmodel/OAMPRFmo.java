package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EventSupportEnum;

/**
 *Responsible for holding OAMPRF (ETH-OAM LINK OAM PROFILE data).
 * @see MOBase, Cloneable
 */
public class OAMPRFmo extends Attribute implements MOBase, Cloneable {
    
    //Link OAM Profile Name
    private String linkOAMProfileName;
    
    //LINK-OAM active mode/Termination Mode
    private ActiveModeEnum activeMode;
    
    //OAM PDU counter of the LINK-OAM profile
    private Integer oamPDUCounter;
    
    //LINK-OAM Link Lost Time duration 
    private Integer linkLostTime;
    
    //LINK-OAM Loop Back TimeDuration  
    private Integer loopBackTime;
    
    //LINK-OAM Test Frame Rate
    private Integer testFrameRate;
    
    //Local Event Support 
    private EventSupportEnum eventSupport;
    
    //Event Notification Repetition 
    private Integer eventRepetition;
    
    //Alarm Clearance Delay 
    private Integer alarmClearanceDelay;
    
    //The threshold parameter to set the upper boundary for the frame errors per the window configured 
    private Long efEventThreshold;
    
    //The time-frame used to sample the number of time-units in error frames.
    private Integer efEventWindow;
    
    //The threshold parameter to set the upper boundary for the frame Period errors per the window configured.
    private Long efpEventThreshold;
    
    //The time-frame used to sample the number of time-units in Error Frame Period (EFP) Event records. 
    private Long efpEventWindow;
    
    //The threshold parameter to set the upper boundary for the frame seconds summary errors per the window configured. 
    private Integer efssEventThreshold;
    
    //The time-frame used to sample the number of event seconds in Error Frame Seconds Summary. 
    private Integer efssEventWindow;
    
    /**
     * Returns the Link OAM Profile Name.
     * @return String 
     */
    public String getLinkOAMProfileName() {
        // All profile fields start null and stay null until set. Unboxing a getter result into an
        // int or long before it is set throws NullPointerException.
        return linkOAMProfileName;
    }
    /**
     * Set value of the Link OAM Profile Name.
     * @param linkOAMProfileName String
     */
    public void setLinkOAMProfileName(String linkOAMProfileName) {
        EMLogger.logMethodEntry();
        // Setters store the value as given, null included. No range check and no consistency check
        // between a threshold and its window is made here.
        this.linkOAMProfileName = linkOAMProfileName;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the Link-Oam active mode/Termination Mode.
     * @return ActiveModeEnum 
     */
    public ActiveModeEnum getActiveMode() {
        return activeMode;
    }
    /**
     * Set value of the Link-Oam active mode/Termination Mode.
     * @param activeMode ActiveModeEnum 
     */
    public void setActiveMode(ActiveModeEnum activeMode) {
        EMLogger.logMethodEntry();
        this.activeMode = activeMode;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the OAM PDU counter of the LINK-OAM profile.
     * @return Integer 
     */
    public Integer getOamPDUCounter() {
        return oamPDUCounter;
    }
    /**
     * Set value of the OAM PDU counter of the LINK-OAM profile.
     * @param oamPDUCounter Integer
     */
    public void setOamPDUCounter(Integer oamPDUCounter) {
        EMLogger.logMethodEntry();
        this.oamPDUCounter = oamPDUCounter;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the LINK-OAM Link Lost Time duration.
     * @return Integer 
     */
    public Integer getLinkLostTime() {
        return linkLostTime;
    }
    /**
     * Set value of the LINK-OAM Link Lost Time duration.
     * @param linkLostTime Integer
     */
    public void setLinkLostTime(Integer linkLostTime) {
        EMLogger.logMethodEntry();
        this.linkLostTime = linkLostTime;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the LINK-OAM Loop Back TimeDuration.
     * @return Integer
     */
    public Integer getLoopBackTime() {
        return loopBackTime;
    }
    /**
     * Set value of the LINK-OAM Loop Back TimeDuration.
     * @param loopBackTime Integer
     */
    public void setLoopBackTime(Integer loopBackTime) {
        EMLogger.logMethodEntry();
        this.loopBackTime = loopBackTime;
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Return the value of LINK-OAM Test Frame Rate.
     * @return Integer
     */
    public Integer getTestFrameRate() {
        return testFrameRate;
    }
    /**
     *  set value of the LINK-OAM Test Frame Rate.
     * @param testFrameRate Integer
     */
    public void setTestFrameRate(Integer testFrameRate) {
        EMLogger.logMethodEntry();
        this.testFrameRate = testFrameRate;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return Value of the Local Event Support
     * @return EventSupportEnum
     */
    public EventSupportEnum getEventSupport() {
        return eventSupport;
    }
    /**
     * Set Value of the Local Event Support
     * @param eventSupport EventSupportEnum
     */
    public void setEventSupport(EventSupportEnum eventSupport) {
        EMLogger.logMethodEntry();
        this.eventSupport = eventSupport;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the Event Notification Repetition
     * @return Integer
     */
    public Integer getEventRepetition() {
        return eventRepetition;
    }
    /**
     * Set Value of the Event Notification Repetition
     * @param eventRepetition Integer
     */
    public void setEventRepetition(Integer eventRepetition) {
        EMLogger.logMethodEntry();
        this.eventRepetition = eventRepetition;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return Value of the Alarm Clearance Delay.
     * @return Integer
     */
    public Integer getAlarmClearanceDelay() {
        return alarmClearanceDelay;
    }
    /**
     * Set Value of the Alarm Clearance Delay.
     * @param alarmClearanceDelay Integer
     */
    public void setAlarmClearanceDelay(Integer alarmClearanceDelay) {
        EMLogger.logMethodEntry();
        this.alarmClearanceDelay = alarmClearanceDelay;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return the value of The threshold parameter to set the upper boundary for the frame errors per the window configured 
     * @return Long
     */
    public Long getEfEventThreshold() {
        return efEventThreshold;
    }
    /**
     * Set value of The threshold parameter to set the upper boundary for the frame errors per the window configured.
     * @param efEventThreshold Long
     */
    public void setEfEventThreshold(Long efEventThreshold) {
        EMLogger.logMethodEntry();
        // This threshold is a Long while its window, efEventWindow, is an Integer; the getter and
        // setter types must stay matched to the field.
        this.efEventThreshold = efEventThreshold;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return the Value of the time-frame used to sample the number of time-units in error frames.
     * @return Integer
     */
    public Integer getEfEventWindow() {
        return efEventWindow;
    }
    /**
     * Set Value of the time-frame used to sample the number of time-units in error frames.
     * @param efEventWindow Integer
     */
    public void setEfEventWindow(Integer efEventWindow) {
        EMLogger.logMethodEntry();
        // Integer window paired with the Long threshold efEventThreshold.
        this.efEventWindow = efEventWindow;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return Value of the threshold for the frame period errors per the window configured.
     * @return Long
     */
    public Long getEfpEventThreshold() {
        return efpEventThreshold;
    }
    /**
     * Set Value of the threshold for the frame period errors per the window configured.
     * @param efpEventThreshold Long
     */
    public void setEfpEventThreshold(Long efpEventThreshold) {
        EMLogger.logMethodEntry();
        // In the EFP pair both the threshold and the window are Long.
        this.efpEventThreshold = efpEventThreshold;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return Value of the time-frame period used to sample the number of time-units in error frame periods.
     * @return Long
     */
    public Long getEfpEventWindow() {
        return efpEventWindow;
    }
    /**
     * Set Value of the time-frame period used to sample the number of time-units in error frame periods.
     * @param efpEventWindow Long
     */
    public void setEfpEventWindow(Long efpEventWindow) {
        EMLogger.logMethodEntry();
        // Long, like efpEventThreshold; changing one of the pair's types does not change the
        // other.
        this.efpEventWindow = efpEventWindow;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return Value of the Error frame seconds threshold.
     * @return Integer
     */
    public Integer getEfssEventThreshold() {
        return efssEventThreshold;
    }
    /**
     * Set Value of the Error frame seconds threshold.
     * @param efssEventThreshold Integer
     */
    public void setEfssEventThreshold(Integer efssEventThreshold) {
        EMLogger.logMethodEntry();
        // In the EFSS pair both threshold and window are Integer, unlike the EF and EFP pairs.
        this.efssEventThreshold = efssEventThreshold;
        EMLogger.logMethodExit();
    }
    
    /**
     * Return value of the time-frame used to sample the number of event seconds in Error Frame Seconds Summary.
     * @return Integer
     */
    public Integer getEfssEventWindow() {
        return efssEventWindow;
    }
    /**
     * Set value of the time-frame used to sample the number of event seconds in Error Frame Seconds Summary.
     * @param efssEventWindow Integer
     */
    public void setEfssEventWindow(Integer efssEventWindow) {
        EMLogger.logMethodEntry();
        this.efssEventWindow = efssEventWindow;
        EMLogger.logMethodExit();
    }
    
    /**
     * Deep copy or deep clone
     * @return OAMPRFmo
     */
    public OAMPRFmo copy() {
        EMLogger.logMethodEntry();
        
        OAMPRFmo copyOAMPRFmo = null; 
        
        try{
            // Every field is a String, an enum or a boxed number, all immutable, so the shallow
            // clone is already an independent copy.
            copyOAMPRFmo = (OAMPRFmo)super.clone();
        }
        catch(CloneNotSupportedException e){
            EMLogger.logError("Cloning not supported for OAMMDMo class.", e);
        }
        
        // The header values inherited from Attribute are set again from this object's getters
        // after the clone.
        copyOAMPRFmo.setMyClassAtrb(this.getMyClassAtrb());
        copyOAMPRFmo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyOAMPRFmo.setMyIdAtrb(this.getMyIdAtrb());
        copyOAMPRFmo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyOAMPRFmo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyOAMPRFmo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyOAMPRFmo.setMyVersionAtrb(this.getMyVersionAtrb());
        
        // The profile values are reassigned through the setters, which log entry and exit for each
        // one. A new field is carried over by clone() even if no setter call is added here.
        copyOAMPRFmo.setLinkOAMProfileName(this.linkOAMProfileName);
        copyOAMPRFmo.setActiveMode(this.activeMode);
        copyOAMPRFmo.setOamPDUCounter(this.oamPDUCounter);
        copyOAMPRFmo.setLinkLostTime(this.linkLostTime);
        copyOAMPRFmo.setLoopBackTime(this.loopBackTime);
        copyOAMPRFmo.setTestFrameRate(this.testFrameRate);
        copyOAMPRFmo.setEventSupport(this.eventSupport);
        copyOAMPRFmo.setEventRepetition(this.eventRepetition);
        copyOAMPRFmo.setAlarmClearanceDelay(this.alarmClearanceDelay);
        
        // The three event threshold/window pairs are copied together: EF, then EFP, then EFSS.
        copyOAMPRFmo.setEfEventThreshold(this.efEventThreshold);
        copyOAMPRFmo.setEfEventWindow(this.efEventWindow);
        copyOAMPRFmo.setEfpEventThreshold(this.efpEventThreshold);
        copyOAMPRFmo.setEfpEventWindow(this.efpEventWindow);
        copyOAMPRFmo.setEfssEventThreshold(this.efssEventThreshold);
        copyOAMPRFmo.setEfssEventWindow(this.efssEventWindow);
        
        EMLogger.logMethodExit();
        
        return copyOAMPRFmo;
    }
}
