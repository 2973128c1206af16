package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import java.util.Collection;

/**
 * Groups a MEG identifier, its level and its MEPs. The constructor and setter keep the given
 * collection itself, so changes made through the caller's reference show here.
 */
public class MEGSetting {

    private MEGId megId;
    private MEGLevel megLevel;
    private Collection<MEPSetting> mepSetting;
    
    public MEGSetting() {}
    
    public MEGSetting(MEGId megId,
            MEGLevel megLevel,
            Collection<MEPSetting> mepSetting) {
        this.megId = megId;
        this.megLevel = megLevel;
        this.mepSetting = mepSetting;
    }

    /**
     * @return the megId
     */
    public MEGId getMegId() {
        return megId;
    }

    /**
     * @param megId the megId to set
     */
    public void setMegId(MEGId megId) {
        this.megId = megId;
    }

    /**
     * @return the megLevel
     */
    public MEGLevel getMegLevel() {
        return megLevel;
    }

    /**
     * @param megLevel the megLevel to set
     */
    public void setMegLevel(MEGLevel megLevel) {
        this.megLevel = megLevel;
    }

    /**
     * @return the mepSetting
     */
    public Collection<MEPSetting> getMepSetting() {
        return mepSetting;
    }

    /**
     * @param mepSetting the mepSetting to set
     */
    public void setMepSetting(Collection<MEPSetting> mepSetting) {
        this.mepSetting = mepSetting;
    }
    
    
    
}
