package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.HashMap;

/**
 * This class holds the sync master, radio master and technology details of a
 * system module
 * 
 * 
 */

public class SystemModule {
    /**
     * SystemModule has the corresponding module properties namely <b>Radio
     * Master, Sync Master</b> etc.
     */
    private boolean syncMaster = true;
    /**
     * Only the technology constructor creates this map. After the default constructor or
     * disposeRadioMasterList it is null, so setRadioMasterList must run before isRadioMaster,
     * setRadioMaster or setDefaultValue are used.
     */
    private HashMap<LinkIdEnum, Boolean> radioMasterList;
    /**
     * TechnologyEnum of the SystemModule
     */
    private TechnologyEnum technology;

    /**
     * Content of the distinguishedNameIndex attribute in System MO
     */
    private String distNameIndex;

    /**
     * Default Constructor
     */
    public SystemModule() {
        // No default initialisation is required
    }

    /**
     * This method is used to initialise the technology of the module
     * 
     * @param tech
     */
    public SystemModule(TechnologyEnum tech) {
        this.technology = tech;
        this.radioMasterList = new HashMap<LinkIdEnum, Boolean>();
        // The map must exist before setDefaultValue runs. Every GERAN link then starts as radio
        // master for 2G and as not radio master for any other technology.
        this.setDefaultValue(TechnologyEnum.TECHNOLOGY_2G.equals(tech));
    }

    /**
     * This method is used to get the masterType of the module
     * 
     * @return
     */
    public boolean isSyncMaster() {
        return syncMaster;
    }

    /**
     * This method is used to set the sync master value
     * 
     * @param syncMaster
     */
    public void setSyncMaster(boolean syncMaster) {
        this.syncMaster = syncMaster;
    }

    /**
     * Returns true if no radio master value is stored for the link
     * 
     * @param linkID
     */
    public boolean isRadioMaster(LinkIdEnum linkID) {
        // A link with no stored entry counts as radio master, so links outside the GERAN defaults
        // read true until set.
        if (radioMasterList.get(linkID) == null) {
            return true;
        } else {
            return radioMasterList.get(linkID);
        }
    }

    /**
     * @param linkId
     * @param master
     */
    public void setRadioMaster(LinkIdEnum linkId, boolean master) {
        this.radioMasterList.put(linkId, master);
    }

    /**
     * This method is used to fetch the Technology
     * 
     * @return
     */
    public TechnologyEnum getTechnology() {
        return technology;
    }

    /**
     * This method is used to set the Technology in the module
     * 
     * @param technology
     */
    public void setTechnology(TechnologyEnum technology) {
        this.technology = technology;
    }

    /**
     * @return distNameIndex
     */
    public String getDistNameIndex() {
        return distNameIndex;
    }

    /**
     * This method is used to set the distNameIndex in the module
     * 
     * @param distNameIndex
     */
    public void setDistNameIndex(String distNameIndex) {
        this.distNameIndex = distNameIndex;
    }

    /**
     * This method nullifies the radio master list
     */
    public void disposeRadioMasterList() {
        // After this, radio master lookups and setters need a new map from setRadioMasterList.
        this.radioMasterList = null;
    }

    /**
     * This method returns the Radio Master List
     * 
     * @return
     */
    public HashMap<LinkIdEnum, Boolean> getRadioMasterList() {
        // This returns the stored map itself, so a caller's changes alter this module.
        return radioMasterList;
    }

    /**
     * This method is used to set the Radio Master List
     * 
     * @param radioMasterList
     */
    public void setRadioMasterList(HashMap<LinkIdEnum, Boolean> radioMasterList) {
        EMLogger.logMethodEntry();
        this.radioMasterList = radioMasterList;
        EMLogger.logMethodExit();
    }

    /**
     * This method will set the default boolean value to the radio list object.
     * 
     * @param value
     */
    public void setDefaultValue(boolean value) {
        // This overwrites entries for GERAN link ids only. Entries for other links are kept.
        for (LinkIdEnum linkId : MEManagedObjectUtil.getGERANLinkIdEnumValues()) {
            this.radioMasterList.put(linkId, value);
        }
    }

    /**
     * Return the master type of the module
     * 
     * @return
     */
    public SyncMasterEnum getSyncMaster() {
        // String.valueOf gives "true" or "false". If that string is rejected, the error is logged
        // and FALSE is returned instead of an exception being thrown.
        SyncMasterEnum result = SyncMasterEnum.FALSE;
        try {
            result = SyncMasterEnum.getSyncMasterEnum(String.valueOf(this.syncMaster));
        } catch (EMException e) {
            EMLogger.logError("An exception occurs", e);
        }
        return result;
    }

}
