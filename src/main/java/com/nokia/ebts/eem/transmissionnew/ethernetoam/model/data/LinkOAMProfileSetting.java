/*
 * Holds one link OAM profile's configuration as plain mutable values: an identifier, a name and
 * sixteen Integer settings, four of them threshold and window pairs for error events. Callers
 * either fill it in one go through the eighteen-argument constructor or create it empty and set
 * fields one at a time. Each getter returns exactly what was last stored. No method checks ranges,
 * relations between fields or null, so any validation is up to the code that builds or reads these
 * objects.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class LinkOAMProfileSetting {
    //LinkOAMProfile config. data
    private Integer profileId;
    private String  profileName;
    /**
     * Numeric fields are boxed Integer rather than int, so each can be null, meaning not set;
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer activeMode;
    private Integer oamPDUCounter;
    private Integer linkLostTime;
    private Integer remoteLBTimeout;
    private Integer testFrameRate;
    private Integer linkEventState;
    private Integer linkEventRepetition;
    private Integer alarmClearanceDelay;
    /**
     * Each error-event setting is a Thres and Window pair stored separately; nothing here keeps a
     * threshold consistent with its window, so calling one setter leaves its partner unchanged.
     */
    private Integer errSymPeriodEvThres;
    private Integer errSymPeriodEvWindow;
    private Integer errFrameEventThres;
    private Integer errFrameEventWindow;
    private Integer errFramePeriodEvThres;
    private Integer errFramePeriodEvWindow;
    private Integer errFrameSecSumEvThres;
    private Integer errFrameSecSumEvWindow;

   
    /**
     * Leaves every field null; use this when filling the object through setters, and expect null
     * from any getter whose field has not been set yet.
     */
    public LinkOAMProfileSetting() {
        
    }
    
    /**
     * Arguments are matched only by position, and seventeen of the eighteen are Integer. Swapping
     * two, for example passing linkLostTime where oamPDUCounter belongs, compiles without warning
     * and stores the values in the wrong fields, so callers must follow the parameter order
     * exactly.
     */
    public LinkOAMProfileSetting(Integer _profileId, String _profileName, Integer _activeMode,
            Integer _oamPDUCounter, Integer _linkLostTime, Integer _remoteLBTimeout,
            Integer _testFrameRate, Integer _linkEventState, Integer _linkEventRepetition,
            Integer _alarmClearanceDelay, Integer _errSymPeriodEvThres, Integer _errSymPeriodEvWindow,
            Integer _errFrameEventThres, Integer _errFrameEventWindow, Integer _errFramePeriodEvThres,
            Integer _errFramePeriodEvWindow, Integer _errFrameSecSumEvThres, 
            Integer _errFrameSecSumEvWindow) {
        // Each argument is assigned directly to its field, null included, with no default put in
        // its place.
        profileId           = _profileId;
        profileName         = _profileName;
        activeMode          = _activeMode;
        oamPDUCounter       = _oamPDUCounter;
        linkLostTime        = _linkLostTime;
        remoteLBTimeout     = _remoteLBTimeout;
        testFrameRate       = _testFrameRate;
        linkEventState      = _linkEventState;
        linkEventRepetition = _linkEventRepetition;
        alarmClearanceDelay = _alarmClearanceDelay;
        errSymPeriodEvThres = _errSymPeriodEvThres;
        errSymPeriodEvWindow = _errSymPeriodEvWindow;
        errFrameEventThres   = _errFrameEventThres;
        errFrameEventWindow  = _errFrameEventWindow;
        errFramePeriodEvThres = _errFramePeriodEvThres;
        errFramePeriodEvWindow = _errFramePeriodEvWindow;
        errFrameSecSumEvThres = _errFrameSecSumEvThres;
        errFrameSecSumEvWindow = _errFrameSecSumEvWindow;
        
    }    
    
    public Integer getProfileId() {
        return profileId;
    }

    /**
     * Replaces the identifier without any check; LinkOAMProfileToPortAssoc also carries a
     * profileId, and changing it here updates no such object.
     */
    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public Integer getActiveMode() {
        return activeMode;
    }

    public void setActiveMode(Integer activeMode) {
        this.activeMode = activeMode;
    }

    public Integer getOamPDUCounter() {
        return oamPDUCounter;
    }

    public void setOamPDUCounter(Integer oamPDUCounter) {
        this.oamPDUCounter = oamPDUCounter;
    }

    public Integer getLinkLostTime() {
        return linkLostTime;
    }

    public void setLinkLostTime(Integer linkLostTime) {
        this.linkLostTime = linkLostTime;
    }

    public Integer getRemoteLBTimeout() {
        return remoteLBTimeout;
    }

    public void setRemoteLBTimeout(Integer remoteLBTimeout) {
        this.remoteLBTimeout = remoteLBTimeout;
    }

    public Integer getTestFrameRate() {
        return testFrameRate;
    }

    public void setTestFrameRate(Integer testFrameRate) {
        this.testFrameRate = testFrameRate;
    }

    public Integer getLinkEventState() {
        return linkEventState;
    }

    public void setLinkEventState(Integer linkEventState) {
        this.linkEventState = linkEventState;
    }

    public Integer getLinkEventRepetition() {
        return linkEventRepetition;
    }

    public void setLinkEventRepetition(Integer linkEventRepetition) {
        this.linkEventRepetition = linkEventRepetition;
    }

    public Integer getAlarmClearanceDelay() {
        return alarmClearanceDelay;
    }

    public void setAlarmClearanceDelay(Integer alarmClearanceDelay) {
        this.alarmClearanceDelay = alarmClearanceDelay;
    }

    public Integer getErrSymPeriodEvThres() {
        return errSymPeriodEvThres;
    }

    public void setErrSymPeriodEvThres(Integer errSymPeriodEvThres) {
        this.errSymPeriodEvThres = errSymPeriodEvThres;
    }

    public Integer getErrSymPeriodEvWindow() {
        return errSymPeriodEvWindow;
    }

    public void setErrSymPeriodEvWindow(Integer errSymPeriodEvWindow) {
        this.errSymPeriodEvWindow = errSymPeriodEvWindow;
    }

    public Integer getErrFrameEventThres() {
        return errFrameEventThres;
    }

    public void setErrFrameEventThres(Integer errFrameEventThres) {
        this.errFrameEventThres = errFrameEventThres;
    }

    public Integer getErrFrameEventWindow() {
        return errFrameEventWindow;
    }

    public void setErrFrameEventWindow(Integer errFrameEventWindow) {
        this.errFrameEventWindow = errFrameEventWindow;
    }

    public Integer getErrFramePeriodEvThres() {
        return errFramePeriodEvThres;
    }

    public void setErrFramePeriodEvThres(Integer errFramePeriodEvThres) {
        this.errFramePeriodEvThres = errFramePeriodEvThres;
    }

    public Integer getErrFramePeriodEvWindow() {
        return errFramePeriodEvWindow;
    }

    public void setErrFramePeriodEvWindow(Integer errFramePeriodEvWindow) {
        this.errFramePeriodEvWindow = errFramePeriodEvWindow;
    }

    public Integer getErrFrameSecSumEvThres() {
        return errFrameSecSumEvThres;
    }

    public void setErrFrameSecSumEvThres(Integer errFrameSecSumEvThres) {
        this.errFrameSecSumEvThres = errFrameSecSumEvThres;
    }

    public Integer getErrFrameSecSumEvWindow() {
        return errFrameSecSumEvWindow;
    }

    /**
     * Like every other setter here, accepts null, zero or a negative value without complaint.
     */
    public void setErrFrameSecSumEvWindow(Integer errFrameSecSumEvWindow) {
        this.errFrameSecSumEvWindow = errFrameSecSumEvWindow;
    }

}
