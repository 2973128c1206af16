package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class defines members related to each local sector.
 */
public class LocalSector {

    /**
     * All fields start non-null: empty strings, empty collections and false flags. Getters return
     * non-null values until a setter is passed null.
     */
    private LSECTmo myLocalSectorMO = new LSECTmo();

    private boolean myIsIDValid = false;

    private ArrayList<AntennaLine> myAvailableAntennaList = new ArrayList<AntennaLine>();

    private String mycurrentlySelectedRadioName = new String();

    private String myperTrxPower = new String();

    private HashMap<String, ArrayList<AntennaLine>> myradioToAssociatedAntennaLineMap
            = new HashMap<String, ArrayList<AntennaLine>>();

    private HashMap<String, String> mylocalSectorAssociatedAntTXRXUsageMap = new HashMap<String, String>();

    private HashMap<String, String> myradioNameToPowerMap = new HashMap<String, String>();

    private String myTxPowerPooling = new String();

    private boolean myCompositeCell = false;

    private boolean mySharedCase = false;

    private boolean myisMOBSSConfig = false;

    /**
     * Default constructor
     */
    public LocalSector() {
    }

    /**
     * Copy constructor
     */
    public LocalSector(LocalSector argLocalSector) {
        // Shallow copy: the LSECTmo, the antenna list and all three maps are shared with the
        // source, so changing them through either object changes both. Strings and booleans stay
        // independent, since strings cannot be mutated and booleans are copied by value.
        this.myLocalSectorMO = argLocalSector.myLocalSectorMO;
        this.myIsIDValid = argLocalSector.myIsIDValid;
        this.myAvailableAntennaList = argLocalSector.myAvailableAntennaList;
        this.mycurrentlySelectedRadioName = argLocalSector.mycurrentlySelectedRadioName;
        this.myperTrxPower = argLocalSector.myperTrxPower;
        this.myradioToAssociatedAntennaLineMap = argLocalSector.myradioToAssociatedAntennaLineMap;
        this.mylocalSectorAssociatedAntTXRXUsageMap = argLocalSector.mylocalSectorAssociatedAntTXRXUsageMap;
        this.myradioNameToPowerMap = argLocalSector.myradioNameToPowerMap;
        this.myTxPowerPooling = argLocalSector.myTxPowerPooling;
        this.myCompositeCell = argLocalSector.myCompositeCell;
        this.mySharedCase = argLocalSector.mySharedCase;
        this.myisMOBSSConfig = argLocalSector.myisMOBSSConfig;
    }

    /**
     * This function to get myLocalSectorMO
     *
     * @return myLocalSectorMO
     */
    public LSECTmo getLocalSectorMO() {
        return myLocalSectorMO;
    }

    /**
     * This function to get myIsIDValid
     *
     * @return myIsIDValid.
     */
    public boolean getIsIDValid() {
        return myIsIDValid;
    }

    /**
     * This function to get myAvailableAntennaList.
     *
     * @return myAvailableAntennaList.
     */
    public ArrayList<AntennaLine> getAvailableAntennaList() {
        // Returns the live list, not a copy; callers that add or remove lines change this sector
        // and any copy made from it.
        return myAvailableAntennaList;
    }

    /**
     * This function to get mycurrentlySelectedRadioName.
     *
     * @return mycurrentlySelectedRadioName.
     */
    public String getcurrentlySelectedRadioName() {
        return mycurrentlySelectedRadioName;
    }

    /**
     * This function to get myperTrxPower
     *
     * @return myperTrxPower.
     */
    public String getperTrxPower() {
        return myperTrxPower;
    }

    /**
     * This function to get myradioToAssociatedAntennaLineMap
     *
     * @return myradioToAssociatedAntennaLineMap
     */
    public HashMap<String, ArrayList<AntennaLine>> getradioToAssociatedAntennaLineMap() {
        // Live map keyed by radio name; edits made through it are seen by every LocalSector
        // sharing it.
        return myradioToAssociatedAntennaLineMap;
    }

    /**
     * This function to get mylocalSectorAssociatedAntTXRXUsageMap
     *
     * @return mylocalSectorAssociatedAntTXRXUsageMap.
     */
    public HashMap<String, String> getlocalSectorAssociatedAntTXRXUsageMap() {
        // Live map, shared in the same way as the other collections.
        return mylocalSectorAssociatedAntTXRXUsageMap;
    }

    /**
     * This function to get myradioNameToPowerMap.
     *
     * @return myradioNameToPowerMap
     */
    public HashMap<String, String> getradioNameToPowerMap() {
        // Live map from radio name to a power value kept as text.
        return myradioNameToPowerMap;
    }

    /**
     * This function to get myTxPowerPooling.
     *
     * @return myTxPowerPooling
     */
    public String getTxPowerPooling() {
        return myTxPowerPooling;
    }

    /**
     * This function to get myCompositeCell
     *
     * @return myCompositeCell
     */
    public boolean getCompositeCell() {
        return myCompositeCell;
    }

    /**
     * This function to get mySharedCase
     *
     * @return mySharedCase
     */
    public boolean getSharedCase() {
        return mySharedCase;
    }

    /**
     * This function to get myisMOBSSConfig
     *
     * @return myisMOBSSConfig
     */
    public boolean getisMOBSSConfig() {
        return myisMOBSSConfig;
    }

    /**
     * This function set myLocalSectorMO .
     *
     * @param argLocalSectorMO
     */
    public void setLocalSectorMO(LSECTmo argLocalSectorMO) {
        // Copies made before this call keep the previous LSECTmo.
        this.myLocalSectorMO = argLocalSectorMO;
    }

    /**
     * This function set myIsIDValid .
     *
     * @param argIsIDValid
     */
    public void setIsIDValid(boolean argIsIDValid) {
        this.myIsIDValid = argIsIDValid;
    }

    /**
     * This function set myAvailableAntennaList .
     *
     * @param argAvailableAntennaList
     */
    public void setAvailableAntennaList(ArrayList<AntennaLine> argAvailableAntennaList) {
        // Stores the given list itself, so later changes by the caller show up here. It replaces
        // the reference only for this object, not for copies made earlier.
        this.myAvailableAntennaList = argAvailableAntennaList;
    }

    /**
     * This function set mycurrentlySelectedRadioName .
     *
     * @param argcurrentlySelectedRadioName
     */
    public void setcurrentlySelectedRadioName(String argcurrentlySelectedRadioName) {
        this.mycurrentlySelectedRadioName = argcurrentlySelectedRadioName;
    }

    /**
     * This function set myperTrxPower .
     *
     * @param argperTrxPower
     */
    public void setperTrxPower(String argperTrxPower) {
        this.myperTrxPower = argperTrxPower;
    }

    /**
     * This function set myradioToAssociatedAntennaLineMap .
     *
     * @param argradioToAssociatedAntennaLineMap
     */
    public void setradioToAssociatedAntennaLineMap(HashMap<String, ArrayList<AntennaLine>> argradioToAssociatedAntennaLineMap) {
        // The map is held by reference, as in setAvailableAntennaList, and copies made earlier
        // keep the old map.
        this.myradioToAssociatedAntennaLineMap = argradioToAssociatedAntennaLineMap;
    }

    /**
     * This function set mylocalSectorAssociatedAntTXRXUsageMap .
     *
     * @param arglocalSectorAssociatedAntTXRXUsageMap
     */
    public void setlocalSectorAssociatedAntTXRXUsageMap(HashMap<String, String> arglocalSectorAssociatedAntTXRXUsageMap) {
        this.mylocalSectorAssociatedAntTXRXUsageMap = arglocalSectorAssociatedAntTXRXUsageMap;
    }

    /**
     * This function set myradioNameToPowerMap.
     *
     * @param argradioNameToPowerMap
     */
    public void setradioNameToPowerMap(HashMap<String, String> argradioNameToPowerMap) {
        this.myradioNameToPowerMap = argradioNameToPowerMap;
    }

    /**
     * This function set myTxPowerPooling.
     *
     * @param argTxPowerPooling
     */
    public void setTxPowerPooling(String argTxPowerPooling) {
        this.myTxPowerPooling = argTxPowerPooling;
    }

    /**
     * This function set myCompositeCell.
     *
     * @param argCompositeCell
     */
    public void setCompositeCell(boolean argCompositeCell) {
        this.myCompositeCell = argCompositeCell;
    }

    /**
     * This function set mySharedCase.
     *
     * @param argSharedCase
     */
    public void setSharedCase(boolean argSharedCase) {
        this.mySharedCase = argSharedCase;
    }

    /**
     * This function set myisMOBSSConfig.
     *
     * @param argisMOBSSConfig
     */
    public void setisMOBSSConfig(boolean argisMOBSSConfig) {
        this.myisMOBSSConfig = argisMOBSSConfig;
    }

}
