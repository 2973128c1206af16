/*
 * Carries a climate settings response, pairing the inherited response type and reference number
 * with the hardware unit concerned and its settings data.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.HWUnit;

public class ClimateSettingRespData extends ClimateResponseData {
    
    private HWUnit myHWUnit;
    private ClimateSettingsData myResponseData;
    
    public void setResponseData(ClimateSettingsData settingsData) {
        myResponseData = settingsData;
    }

    public ClimateSettingsData getResponseData() {
        return myResponseData;
    }

    public HWUnit getHWUnit() {
        return myHWUnit;
    }

    /**
     * The parameter shadows the field, so this. is required to store it.
     */
    public void setHWUnit(HWUnit myHWUnit) {
        this.myHWUnit = myHWUnit;
    }
}
