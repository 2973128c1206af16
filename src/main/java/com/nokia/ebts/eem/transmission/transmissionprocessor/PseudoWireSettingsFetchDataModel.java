/*
 * Holds fetched pseudowire settings as a plain mutable holder, with one single settings object and
 * a map of settings keyed by pseudowire ID, each stored and returned by reference through its own
 * setter and getter without checks.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;

import java.util.HashMap;

/**
 * This is a bean class, which holds the fetched PseudoWire settings.
 */
public class PseudoWireSettingsFetchDataModel {
    private PseudoWireSettingsData pseudoWireSettingsData;
    /**
     * Stays null until the setter runs, and the getter returns that same map instance, so changes
     * a caller makes are visible through this model.
     */
    private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap;

    public PseudoWireSettingsData getPseudoWireSettingsData() {
        return pseudoWireSettingsData;
    }

    public void setPseudoWireSettingsData(PseudoWireSettingsData pseudoWireSettingsData) {
        this.pseudoWireSettingsData = pseudoWireSettingsData;
    }

    public void setPseudoWireDataMap(HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap) {
        this.pseudoWireDataMap = pseudoWireDataMap;
    }

    public HashMap<PWIDType, PseudoWireSettingsData> getPseudoWireDataMap() {
        return pseudoWireDataMap;
    }


}
